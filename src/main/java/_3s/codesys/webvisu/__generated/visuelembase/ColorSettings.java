/*
 * Holds a fill color and a frame color as long values, both 0 after construction or resetState.
 * Copies take both values.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ColorSettings {
	public long fillColor;
	public long frameColor;

	public ColorSettings(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.fillColor = 0L;
		this.frameColor = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// The constructor already zeroes the new object, and __MOVE then overwrites both colors,
		// which gives an independent copy.
		ColorSettings __result = new ColorSettings(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ColorSettings __from = (ColorSettings) section;
		this.fillColor = __from.fillColor;
		this.frameColor = __from.frameColor;
	}

	/**
	 * The flags are ignored: every call resets both colors and returns false.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
