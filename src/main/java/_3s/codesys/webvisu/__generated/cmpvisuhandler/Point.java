/*
 * Holds a point as two 16-bit coordinates, both 0 after construction or resetState. __MOVE copies
 * the two values, and __getDeepCopy builds a new point and moves into it.
 */
package _3s.codesys.webvisu.__generated.cmpvisuhandler;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuStructPoint;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class Point implements IVisuStructPoint {
	public short x;
	public short y;

	public Point(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.x = (short) 0;
		this.y = (short) 0;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Point __result = new Point(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		// The cast throws ClassCastException when section is not a Point.
		Point __from = (Point) section;
		this.x = __from.x;
		this.y = __from.y;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
