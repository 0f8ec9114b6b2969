/*
 * Keeps two corner offsets and the bounds they move. apply shifts bounds.points in place, and
 * computeChangeStamp hashes the four offset values so that a change in them gives a new stamp.
 * __getDeepCopy builds a fresh instance and fills it through __MOVE field by field, so the copy
 * shares no Point or Bounds with the original.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

// The relative movement of an element: its top-left and bottom-right corners shifted by their bound variables
public class BoundsAnimation {
	public Point topLeft;
	public Point bottomRight;
	public Bounds bounds;

	public BoundsAnimation(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.topLeft = new Point(g);
		this.bottomRight = new Point(g);
		this.bounds = new Bounds(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		BoundsAnimation __result = new BoundsAnimation(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		BoundsAnimation __from = (BoundsAnimation) section;
		this.topLeft.__MOVE(__from.topLeft, g);
		this.bottomRight.__MOVE(__from.bottomRight, g);
		this.bounds.__MOVE(__from.bounds, g);
	}

	/**
	 * Both flags are ignored: resetState always re-runs __init, which replaces all three objects
	 * with new ones.
	 */
	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	// Shifts the corners of bounds (in place): the top-left corner by topLeft, the bottom-right one by
	// bottomRight, the other two by the matching parts of both
	public void apply(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// corners is the same array as bounds.points, so the assignments below change bounds
		// itself. The x/y pairs show the order: 0 top-left, 1 top-right, 2 bottom-right, 3
		// bottom-left. For example, with topLeft (5,0) and bottomRight (10,2), corner 1 gets dx 10
		// and dy 0.
		Point[] corners = this.bounds.points;
		corners[0] = ctx.Visuelembase.offsetPoint(corners[0], this.topLeft.x, this.topLeft.y, g);
		corners[1] = ctx.Visuelembase.offsetPoint(corners[1], this.bottomRight.x, this.topLeft.y, g);
		corners[2] = ctx.Visuelembase.offsetPoint(corners[2], this.bottomRight.x, this.bottomRight.y, g);
		corners[3] = ctx.Visuelembase.offsetPoint(corners[3], this.topLeft.x, this.bottomRight.y, g);
	}

	/**
	 * Only the offsets feed the stamp; the current corner positions in bounds do not.
	 */
	public long computeChangeStamp(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		long stamp = 0L;
		stamp = ctx.Visuelembase.combineHash(stamp, this.topLeft.x, g);
		stamp = ctx.Visuelembase.combineHash(stamp, this.topLeft.y, g);
		stamp = ctx.Visuelembase.combineHash(stamp, this.bottomRight.x, g);
		return ctx.Visuelembase.combineHash(stamp, this.bottomRight.y, g);
	}
}
