/*
 * Pairs two ColorSettings, one named normal and one named alarm, and both start with zero colors.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ColorSet {
	public ColorSettings normal;
	public ColorSettings alarm;

	public ColorSet(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.normal = new ColorSettings(g);
		this.alarm = new ColorSettings(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ColorSet __result = new ColorSet(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ColorSet __from = (ColorSet) section;
		// Each color pair is copied into this object's own ColorSettings, so a deep copy shares no
		// objects with its source.
		this.normal.__MOVE(__from.normal, g);
		this.alarm.__MOVE(__from.alarm, g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
