/*
 * A record of three 16-bit style values that starts zeroed. resetState reruns __init to restore
 * the zeroes, and __getDeepCopy returns a separate instance by building a zeroed one and copying
 * the values over with __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The configured line width, fill style and line style of an element
public class DrawStyle {
	public short lineWidth;
	public short fillStyle;
	public short lineStyle;

	public DrawStyle(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.lineWidth = (short) 0;
		this.fillStyle = (short) 0;
		this.lineStyle = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		DrawStyle __result = new DrawStyle(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		DrawStyle __from = (DrawStyle) section;
		this.lineWidth = __from.lineWidth;
		this.fillStyle = __from.fillStyle;
		this.lineStyle = __from.lineStyle;
	}

	/**
	 * Both flags are ignored and the result is always false; every call sets all three fields back
	 * to zero.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
