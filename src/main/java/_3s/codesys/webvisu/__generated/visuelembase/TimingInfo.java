/*
 * Holds three colour values, zeroed by __init when the constructor calls resetState; __MOVE copies
 * them by value, so a copy from __getDeepCopy is independent of its source.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class TimingInfo {
	public long frameColor;
	public long highlightColor;
	public long shadowColor;

	public TimingInfo(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.frameColor = 0L;
		this.highlightColor = 0L;
		this.shadowColor = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		TimingInfo __result = new TimingInfo(g);
		__result.__MOVE(this, g);
		return __result;
	}

	/**
	 * The argument must be a TimingInfo, or the cast throws a ClassCastException.
	 */
	public void __MOVE(Object section, IGlobalContext g) {
		TimingInfo __from = (TimingInfo) section;
		this.frameColor = __from.frameColor;
		this.highlightColor = __from.highlightColor;
		this.shadowColor = __from.shadowColor;
	}

	/**
	 * Ignores both flags, sets every colour back to 0 and always returns false.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
