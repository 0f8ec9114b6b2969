/*
 * Holds the bar meter's alarm threshold, direction and colour as plain values. The constructor
 * zeroes them through resetState and __init, and __MOVE copies them by value, so a copy from
 * __getDeepCopy is independent of its source.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// Alarm of the bar meter: past the threshold (above if direction is 1, else below) the band takes the alarm colour.
public class Alarm {
	public float threshold;
	public short direction;
	public long alarmColor;

	public Alarm(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.threshold = 0.0F;
		this.direction = (short) 0;
		this.alarmColor = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Alarm __result = new Alarm(g);
		__result.__MOVE(this, g);
		return __result;
	}

	/**
	 * The argument must be an Alarm, or the cast throws a ClassCastException.
	 */
	public void __MOVE(Object section, IGlobalContext g) {
		Alarm __from = (Alarm) section;
		this.threshold = __from.threshold;
		this.direction = __from.direction;
		this.alarmColor = __from.alarmColor;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
