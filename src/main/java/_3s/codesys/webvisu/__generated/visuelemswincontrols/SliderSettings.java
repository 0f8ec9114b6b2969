/*
 * Holds three scroll bar layout codes as shorts. The constructor and resetState both run __init,
 * which sets all three to 0: a horizontal bar with both directions normal.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// Layout of a scroll bar: orientation 0 horizontal, 1 vertical; direction 0 normal, 1 inverted.
public class SliderSettings {
	public short orientation;
	/**
	 * Each orientation has its own direction code, so changing orientation leaves both stored
	 * directions untouched.
	 */
	public short horizontalDirection;
	public short verticalDirection;

	public SliderSettings(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.orientation = (short) 0;
		this.horizontalDirection = (short) 0;
		this.verticalDirection = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		SliderSettings __result = new SliderSettings(g);
		__result.__MOVE(this, g);
		return __result;
	}

	/**
	 * All fields are primitives, so __getDeepCopy yields a fully independent copy.
	 */
	public void __MOVE(Object section, IGlobalContext g) {
		SliderSettings __from = (SliderSettings) section;
		this.orientation = __from.orientation;
		this.horizontalDirection = __from.horizontalDirection;
		this.verticalDirection = __from.verticalDirection;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
