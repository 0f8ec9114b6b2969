package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// The colours of an element: its normal (fill) colour and its alarm colour, DWORD 0xAARRGGBB
public class ColorData2 {
	public long fillColor;
	public long alarmColor;

	public ColorData2(IGlobalContext g) {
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
		ColorData2 __result = new ColorData2(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ColorData2 __from = (ColorData2) section;
		this.fillColor = __from.fillColor;
		this.alarmColor = __from.alarmColor;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
