/*
 * Pairs a zone array with the number of zones in use; a new or reset list has an empty array and a
 * count of 0.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The zones of a meter (the array is the runtime's) and how many of them are used.
public class ZoneList {
	public ZoneEntry[] entries;
	public short count;

	public ZoneList(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.entries = new ZoneEntry[0];
		this.count = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ZoneList __result = new ZoneList(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ZoneList __from = (ZoneList) section;
		// Only the array reference is assigned, so a copy made by __getDeepCopy and its source
		// share the same ZoneEntry objects. count is copied separately and is not checked against
		// the array length.
		this.entries = __from.entries;
		this.count = __from.count;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
