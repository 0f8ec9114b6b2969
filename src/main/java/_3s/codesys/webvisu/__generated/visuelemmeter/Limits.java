/*
 * Holds the colour and zone settings of a bar meter as plain public fields. The constructor runs
 * resetState, which runs __init, so a new instance starts with zero colours, no grid, zones
 * hidden, and fresh Alarm and ZoneList objects. Copies are made by __getDeepCopy, which builds
 * such a default instance and overwrites it with __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// Bar meter colours: band colour, optional grid box and its colour, the alarm and the zones.
public class Limits {
	public long normalColor;
	public boolean hasGrid;
	public long gridColor;
	public Alarm alarm;
	public boolean showZones;
	public ZoneList zoneList;

	public Limits(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.normalColor = 0L;
		this.hasGrid = false;
		this.gridColor = 0L;
		this.alarm = new Alarm(g);
		this.showZones = false;
		this.zoneList = new ZoneList(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Limits __result = new Limits(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		Limits __from = (Limits) section;
		this.normalColor = __from.normalColor;
		this.hasGrid = __from.hasGrid;
		this.gridColor = __from.gridColor;
		// Nested objects are copied through their own __getDeepCopy, so the copy gets its own
		// Alarm and ZoneList objects. The zone entries array stays shared, because ZoneList.__MOVE
		// assigns only the array reference.
		this.alarm = (Alarm) __from.alarm.__getDeepCopy(g);
		this.showZones = __from.showZones;
		this.zoneList = (ZoneList) __from.zoneList.__getDeepCopy(g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
