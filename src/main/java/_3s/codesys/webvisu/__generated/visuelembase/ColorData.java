/*
 * A plain pair of colour values with the usual reset, copy and deep-copy members. Both start at 0,
 * and ColorAnim sets its pair to -1 to mark the colours as not bound.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The colours of an element: its normal (fill) colour and its alarm colour, DWORD 0xAARRGGBB
public class ColorData {
	public long fillColor;
	public long alarmColor;

	public ColorData(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.fillColor = 0L;
		this.alarmColor = 0L;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ColorData __result = new ColorData(g);
		__result.__MOVE(this, g);
		return __result;
	}

	/**
	 * Copies the two values; __getDeepCopy relies on this to fill its fresh instance.
	 */
	public void __MOVE(Object section, IGlobalContext g) {
		ColorData __from = (ColorData) section;
		this.fillColor = __from.fillColor;
		this.alarmColor = __from.alarmColor;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
