/*
 * Pairs a point count with a point array that is null until set. The constructor and resetState
 * both clear both fields.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

public class BoundsState {
	public short count;
	public Point[] points;

	public BoundsState(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.count = (short) 0;
		this.points = (Point[]) null;
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		BoundsState __result = new BoundsState(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		BoundsState __from = (BoundsState) section;
		this.count = __from.count;
		// The array reference is shared, not copied, so a deep copy and its source see the same
		// points. count is copied separately and is not tied to the array's length.
		this.points = __from.points;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
