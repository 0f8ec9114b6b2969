/*
 * Holds an element's configured polygon points, their count and a cache state. flushToCache fills
 * the cache with copies of the points, and computeChangeKey hashes the configured points so a
 * change can be detected.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

public class ElementBuffer {
	public Point[] points;
	public short pointCount;
	public BoundsState cacheState;

	public ElementBuffer(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.points = (Point[]) null;
		this.pointCount = (short) 0;
		this.cacheState = new BoundsState(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		ElementBuffer __result = new ElementBuffer(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		ElementBuffer __from = (ElementBuffer) section;
		// The points array is taken by reference, so both buffers share it. Only the cache state
		// is moved into this buffer's own object.
		this.points = __from.points;
		this.pointCount = __from.pointCount;
		this.cacheState.__MOVE(__from.cacheState, g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	// The configured points to the cache: an IEC assignment copies them, so the element's animation moves
	// the copy and the configured points stay.
	public void flushToCache(IGlobalContext g) {
		// points must hold at least pointCount non-null entries. A count of 0 gives an empty cache
		// array and skips the loop.
		this.cacheState.count = this.pointCount;
		this.cacheState.points = new Point[this.pointCount];
		for (short i = 0; i <= this.pointCount - 1; i++) {
			this.cacheState.points[i] = (Point) this.points[i].__getDeepCopy(g);
		}
	}

	public long computeChangeKey(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		return ctx.Visuelembase.getPolygonHash(this.points, this.pointCount, g);
	}
}
