/*
 * Stores the four layout codes of a bar meter as shorts. Constructing or resetting runs __init,
 * which zeroes them all: style 0, a horizontal scale and no reversal. __getDeepCopy builds such a
 * default and overwrites every field with __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// Bar meter layout: bar style (0, 1, 2), orientation (0 = horizontal scale, 1 = vertical), reversed scale per direction (1 = reversed).
public class MeterConfig {
	public short style;
	public short orientation;
	public short reversedX;
	public short reversedY;

	public MeterConfig(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.style = (short) 0;
		this.orientation = (short) 0;
		this.reversedX = (short) 0;
		this.reversedY = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		MeterConfig __result = new MeterConfig(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		MeterConfig __from = (MeterConfig) section;
		this.style = __from.style;
		this.orientation = __from.orientation;
		this.reversedX = __from.reversedX;
		this.reversedY = __from.reversedY;
	}

	/**
	 * Both flags are ignored: every reset just reapplies the zero defaults, and the result is
	 * always false.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
