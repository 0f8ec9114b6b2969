package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

public class ElementBuffer {
	public Point[] elementArray;
	public short offset;
	public BoundsState cacheState;

	public ElementBuffer(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.elementArray = (Point[]) null;
		this.offset = (short) 0;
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
		this.elementArray = (Point[]) __from.elementArray;
		this.offset = __from.offset;
		this.cacheState.__MOVE(__from.cacheState, g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	// The configured points to the cache: an IEC assignment copies them, so the element's animation moves
	// the copy and the configured points stay.
	public void flushToCache(IGlobalContext g) {
		this.cacheState.count = (short) (int) this.offset;
		this.cacheState.points = new Point[this.offset];
		for (short i = 0; i <= this.offset - 1; i++) {
			this.cacheState.points[i] = (Point) this.elementArray[i].__getDeepCopy(g);
		}
	}

	public long computeTotal(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		long total = 0L;
		return (long) (ctx.Visuelembase.getPolygonHash((Point[]) this.elementArray, (short) (int) this.offset, g));
	}
}
