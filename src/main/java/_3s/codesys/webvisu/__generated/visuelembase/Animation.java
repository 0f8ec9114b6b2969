package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

// The absolute movement of an element: offset, rotation, scaling (percent) and interior rotation,
// each from its bound variable
public class Animation {
	public Transform transform;

	// The bound values of the movement; scaling stays 100 percent while it is not bound
	public static class Transform {
		public Point offset;
		public short rotation;
		public short scaling;
		public short angle;

		public Transform(IGlobalContext g) {
			__GlobalContext ctx = (__GlobalContext) g;
			this.offset = new Point(g);
			this.rotation = (short) 0;
			this.scaling = ctx.Visuelembase.VisuConstants.percentBase;
			this.angle = (short) 0;
		}

		public void __MOVE(Object section, IGlobalContext g) {
			Transform __from = (Transform) section;
			this.offset.__MOVE(__from.offset, g);
			this.rotation = __from.rotation;
			this.scaling = __from.scaling;
			this.angle = __from.angle;
		}
	}

	public Animation(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.transform = new Transform(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Animation __result = new Animation(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		Animation __from = (Animation) section;
		this.transform.__MOVE(__from.transform, g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	// Moves the first count points in place: scales them about the centre, turns them about it by rotation
	// and interior rotation, then shifts them by the offset
	public boolean Execute(short count, Point[] points, Point center, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		for (short i = 0; i <= count - 1; i++) {
			Point moved = ctx.Visuelembase.scalePointPercent(points[i], center, this.transform.scaling, g);
			moved = ctx.Visuelembase.rotatePoint(moved, center, (short) (this.transform.rotation + this.transform.angle), g);
			points[i] = ctx.Visuelembase.addPoints(moved, this.transform.offset, g);
		}
		return false;
	}

	public long computeChangeStamp(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		long stamp = 0L;
		stamp = ctx.Visuelembase.combineHash(stamp, this.transform.offset.x, g);
		stamp = ctx.Visuelembase.combineHash(stamp, this.transform.offset.y, g);
		stamp = ctx.Visuelembase.combineHash(stamp, this.transform.rotation, g);
		stamp = ctx.Visuelembase.combineHash(stamp, this.transform.scaling, g);
		return ctx.Visuelembase.combineHash(stamp, this.transform.angle, g);
	}
}
