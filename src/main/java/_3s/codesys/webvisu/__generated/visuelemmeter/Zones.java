/*
 * Couples the show-all switch with a ZoneList. __init, run on construction and on resetState,
 * turns showAll off and creates an empty list.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// Zones of the round meter: all of them, or only the one holding the value.
public class Zones {
	public boolean showAll;
	public ZoneList list;

	public Zones(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.showAll = false;
		this.list = new ZoneList(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Zones __result = new Zones(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		Zones __from = (Zones) section;
		this.showAll = __from.showAll;
		// The list is copied through ZoneList.__getDeepCopy. That gives a new ZoneList object but
		// keeps the source's entries array, so both Zones see the same entries.
		this.list = (ZoneList) __from.list.__getDeepCopy(g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
