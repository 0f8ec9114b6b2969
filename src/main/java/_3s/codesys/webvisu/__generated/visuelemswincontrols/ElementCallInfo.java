package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

// What a table tells its element callback: the kind of call, the row range that scrolled out of or into view,
// and the cell, its state and the point of a cell event.
public class ElementCallInfo {
	public long callKind;
	public short firstIndex;
	public short lastIndex;
	public short column;
	public short row;
	public short eventState;
	public boolean isSet;
	public Point point;

	public ElementCallInfo(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.callKind = 0L;
		this.firstIndex = (short) 0;
		this.lastIndex = (short) 0;
		this.column = (short) 0;
		this.row = (short) 0;
		this.eventState = (short) 0;
		this.isSet = false;
		this.point = new Point(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ElementCallInfo __result = new ElementCallInfo(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ElementCallInfo __from = (ElementCallInfo) section;
		this.callKind = __from.callKind;
		this.firstIndex = __from.firstIndex;
		this.lastIndex = __from.lastIndex;
		this.column = __from.column;
		this.row = __from.row;
		this.eventState = __from.eventState;
		this.isSet = __from.isSet;
		this.point = (Point) __from.point.__getDeepCopy(g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
