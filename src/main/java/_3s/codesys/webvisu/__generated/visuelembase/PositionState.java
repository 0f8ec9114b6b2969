/*
 * Holds a line width, a line style and a mirrored flag, all set to zero or false on construction
 * and by resetState, which ignores its arguments and returns false. __MOVE copies the three
 * fields, and __getDeepCopy builds a fresh instance and moves into it.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class PositionState {
	public short lineWidth;
	public short lineStyle;
	public boolean mirrored;

	public PositionState(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.lineWidth = (short) 0;
		this.lineStyle = (short) 0;
		this.mirrored = false;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		PositionState __result = new PositionState(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		PositionState __from = (PositionState) section;
		this.lineWidth = __from.lineWidth;
		this.lineStyle = __from.lineStyle;
		this.mirrored = __from.mirrored;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
