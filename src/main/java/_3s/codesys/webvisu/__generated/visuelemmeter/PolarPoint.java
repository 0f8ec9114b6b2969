/*
 * Holds a point as an angle in radians and a radius, and converts it both ways. setFromCartesian
 * reads a CartesianPoint, while toPoint goes through CartesianPoint.setPolar and offset to give an
 * integer Point around a centre. toPoints appends that Point to an array at a caller-held index.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

public class PolarPoint {
	public PolarPoint(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		initFields(false,false,pCtx);
	}
	
	public float angle;
	public float radius;
	public short extra;
	
	public void __init(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		angle = 0.0F;
		radius = 0.0F;
		extra = (short)0;
	}
	
	public java.lang.Object __getDeepCopy(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		PolarPoint copy = new PolarPoint(pCtx);
		copy.__MOVE(this, pCtx);
		return copy;
	}
	
	public void __MOVE(Object origin, IGlobalContext pCtx) {
		PolarPoint other = (PolarPoint)origin;
		this.angle = other.angle;
		this.radius = other.radius;
		this.extra = other.extra;
	}
	
	public boolean initFields(boolean rebuild, boolean frame, IGlobalContext pCtx) {
		__init(pCtx);
		return false;
	}
	
	public boolean toPoints(Point pa[], CartesianPoint cp, ShortWrapper p,
					IGlobalContext pCtx) {
		CartesianPoint _cp_ = (CartesianPoint)cp.__getDeepCopy(pCtx);
		boolean result = false;
		Point tmpPnt = new Point(pCtx);
		tmpPnt = toPoint(_cp_, pCtx);
		// p works as a write cursor: the point goes into pa[p.value], then p.value rises by one,
		// so repeated calls fill pa in order; pa needs room at that index, or Java throws
		// ArrayIndexOutOfBoundsException.
		pa[p.value - 0] = (Point)tmpPnt.__getDeepCopy(pCtx);
		p.value++;
		return result;
	}
	
	public boolean setRadius(float pr, IGlobalContext pCtx) {
		boolean result = false;
		this.radius = pr;
		return result;
	}
	
	public boolean setAngle(float pa, IGlobalContext pCtx) {
		boolean result = false;
		this.angle = pa;
		return result;
	}
	
	public float getAngle(IGlobalContext pCtx) {
		float result = 0.0F;
		result = angle;
		return result;
	}
	
	public float getRadius(IGlobalContext pCtx) {
		float result = 0.0F;
		result = radius;
		return result;
	}
	
	public boolean setPolar(float pr, float pa, IGlobalContext pCtx) {
		boolean result = false;
		this.radius = pr;
		this.angle = pa;
		return result;
	}
	
	public boolean setFromCartesian(CartesianPoint cp, IGlobalContext pCtx) {
		CartesianPoint _cp_ = (CartesianPoint)cp.__getDeepCopy(pCtx);
		boolean result = false;
		// For (3,4) the radius is sqrt(9 + 16) = 5 and the angle atan2(4,3) ≈ 0.927; atan2 gives
		// angles from -pi to pi.
		this.radius = ((float)(java.lang.Math.sqrt(((_cp_.getX(pCtx) * _cp_.getX(pCtx)) + (_cp_.getY(pCtx) * _cp_.getY(pCtx))))));
		this.angle = ((float)(java.lang.Math.atan2(_cp_.getY(pCtx), _cp_.getX(pCtx))));
		return result;
	}
	
	public void release(IGlobalContext pCtx) {
	}
	
	public Point toPoint(CartesianPoint center,
					IGlobalContext pCtx) {
		CartesianPoint _center_ = (CartesianPoint)center.__getDeepCopy(pCtx);
		CartesianPoint np = new CartesianPoint(pCtx);
		np.setPolar(this, pCtx);
		// Radius 10 and angle 0 around centre (100,100) give CartesianPoint (10,0) and then Point
		// (110,100).
		return np.offset(_center_, pCtx);
	}
	
}
