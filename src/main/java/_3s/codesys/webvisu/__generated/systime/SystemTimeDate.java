/*
 * Holds a calendar date and time of day as separate int fields, from year down to milliseconds,
 * plus day of week and day of year. All fields are 0 after construction or resetState, and copies
 * are made field by field.
 */
package _3s.codesys.webvisu.__generated.systime;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class SystemTimeDate {
	public int year;
	public int month;
	public int day;
	public int hour;
	public int minute;
	public int second;
	public int milliseconds;
	public int dayOfWeek;
	public int dayOfYear;

	public SystemTimeDate(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.year = 0;
		this.month = 0;
		this.day = 0;
		this.hour = 0;
		this.minute = 0;
		this.second = 0;
		this.milliseconds = 0;
		this.dayOfWeek = 0;
		this.dayOfYear = 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// The new object starts zeroed by its constructor, and __MOVE then overwrites all nine
		// fields, so the copy shares nothing with this one.
		SystemTimeDate __result = new SystemTimeDate(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		SystemTimeDate __from = (SystemTimeDate) section;
		this.year = __from.year;
		this.month = __from.month;
		this.day = __from.day;
		this.hour = __from.hour;
		this.minute = __from.minute;
		this.second = __from.second;
		this.milliseconds = __from.milliseconds;
		this.dayOfWeek = __from.dayOfWeek;
		this.dayOfYear = __from.dayOfYear;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
