/*
 * Stores one zone as a float value range plus a colour. Every field is zero after construction or
 * resetState, so a default zone spans 0 to 0. __getDeepCopy yields an independent copy, since
 * __MOVE only assigns primitives.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// One coloured zone of a meter scale: from lower to upper value.
public class ZoneEntry {
	public float lower;
	public float upper;
	public long color;

	public ZoneEntry(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.lower = 0.0F;
		this.upper = 0.0F;
		this.color = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ZoneEntry __result = new ZoneEntry(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ZoneEntry __from = (ZoneEntry) section;
		// No check keeps lower at or below upper; both bounds are copied exactly as the source
		// holds them.
		this.lower = __from.lower;
		this.upper = __from.upper;
		this.color = __from.color;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
