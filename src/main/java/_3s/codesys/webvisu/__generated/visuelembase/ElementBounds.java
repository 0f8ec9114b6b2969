/*
 * A record of an element's position, size and angle as 16-bit values. The constructor zeroes them
 * via resetState and __init, and __getDeepCopy makes a separate instance by building a zeroed one
 * and copying each field with __MOVE.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class ElementBounds {
	public short x;
	public short y;
	public short width;
	public short height;
	public short angle;

	public ElementBounds(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.x = (short) 0;
		this.y = (short) 0;
		this.width = (short) 0;
		this.height = (short) 0;
		this.angle = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ElementBounds __result = new ElementBounds(g);
		__result.__MOVE(this, g);
		return __result;
	}

	/**
	 * section must be an ElementBounds, or the cast throws ClassCastException.
	 */
	public void __MOVE(Object section, IGlobalContext g) {
		ElementBounds __from = (ElementBounds) section;
		this.x = __from.x;
		this.y = __from.y;
		this.width = __from.width;
		this.height = __from.height;
		this.angle = __from.angle;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
