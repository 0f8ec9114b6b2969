/*
 * Keeps one UpdateRecord per element slot; __init allocates them, and __MOVE copies each record
 * from a source into this object's own records.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class UpdateInfo {
	public UpdateRecord[] records;

	public UpdateInfo(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// The count is VisuGlobals.maxElements at the time __init runs; with maxElements 0 the
		// array is empty.
		this.records = new UpdateRecord[ctx.Visuelembase.VisuGlobals.maxElements];
		for (int i = 0; i < this.records.length; i++) {
			this.records[i] = new UpdateRecord(g);
		}
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		UpdateInfo __result = new UpdateInfo(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		UpdateInfo __from = (UpdateInfo) section;
		// The loop runs over this object's records, so the source needs at least as many.
		for (int i = 0; i < this.records.length; i++) {
			this.records[i].__MOVE(__from.records[i], g);
		}
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
