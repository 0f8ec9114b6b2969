/*
 * Holds the line width, line style and fill style for drawing a shape, such as the focus frame
 * FocusManager configures. The constructor zeroes all three through resetState and __init, and
 * __getDeepCopy builds a zeroed instance and copies the values in with __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class DrawParams {
	public short lineWidth;
	public long lineStyle;
	public long fillStyle;

	public DrawParams(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.lineWidth = (short) 0;
		this.lineStyle = 0L;
		this.fillStyle = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		DrawParams __result = new DrawParams(g);
		__result.__MOVE(this, g);
		return __result;
	}

	/**
	 * section must be a DrawParams, or the cast throws ClassCastException.
	 */
	public void __MOVE(Object section, IGlobalContext g) {
		DrawParams __from = (DrawParams) section;
		this.lineWidth = __from.lineWidth;
		this.lineStyle = __from.lineStyle;
		this.fillStyle = __from.fillStyle;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
