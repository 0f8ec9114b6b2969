/*
 * Holds exactly four points, each a separate Point object. Copies move the coordinates into this
 * object's own points.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

public class Bounds {
	public Point[] points;

	public Bounds(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// resetState allocates a new array here, dropping the old points.
		this.points = new Point[4];
		for (int i = 0; i < this.points.length; i++) {
			this.points[i] = new Point(g);
		}
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Bounds __result = new Bounds(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		Bounds __from = (Bounds) section;
		// The loop runs over this object's four points, so the source must hold at least four, or
		// the array access throws.
		for (int i = 0; i < this.points.length; i++) {
			this.points[i].__MOVE(__from.points[i], g);
		}
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
