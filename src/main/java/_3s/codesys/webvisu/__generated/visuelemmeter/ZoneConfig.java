/*
 * Wraps a single Zones object for the round meter. __init, run by the constructor and by
 * resetState, replaces it with a new default Zones. __MOVE gives the target its own Zones through
 * Zones.__getDeepCopy, which in turn copies its ZoneList.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// Zone settings of the round meter.
public class ZoneConfig {
	public Zones zones;

	public ZoneConfig(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.zones = new Zones(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ZoneConfig __result = new ZoneConfig(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ZoneConfig __from = (ZoneConfig) section;
		this.zones = (Zones) __from.zones.__getDeepCopy(g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
