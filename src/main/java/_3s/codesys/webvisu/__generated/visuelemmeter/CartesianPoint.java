/*
 * Holds a point as float x and y, set either directly or from a PolarPoint by cosine and sine, and
 * turns it into an integer Point placed around a centre. PolarPoint.toPoint uses both steps in
 * turn: it calls setPolar on a fresh instance, then calls offset with the centre. Each method that
 * reads another CartesianPoint or PolarPoint first deep-copies it and works on the copy.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

public class CartesianPoint {
	public CartesianPoint(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		initFields(false,false,pCtx);
	}
	
	public float x;
	public float y;
	
	public void __init(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		x = 0.0F;
		y = 0.0F;
	}
	
	public java.lang.Object __getDeepCopy(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		CartesianPoint copy = new CartesianPoint(pCtx);
		copy.__MOVE(this, pCtx);
		return copy;
	}
	
	public void __MOVE(Object origin, IGlobalContext pCtx) {
		CartesianPoint other = (CartesianPoint)origin;
		this.x = other.x;
		this.y = other.y;
	}
	
	public boolean initFields(boolean rebuild, boolean frame, IGlobalContext pCtx) {
		__init(pCtx);
		return false;
	}
	
	/**
	 * Returns false in every case, as do setY, setPolar and set, so the return value carries no
	 * result.
	 */
	public boolean setX(float px, IGlobalContext pCtx) {
		boolean result = false;
		this.x = px;
		return result;
	}
	
	public boolean setY(float py, IGlobalContext pCtx) {
		boolean result = false;
		this.y = py;
		return result;
	}
	
	public boolean setPolar(PolarPoint pp, IGlobalContext pCtx) {
		PolarPoint _pp_ = (PolarPoint)pp.__getDeepCopy(pCtx);
		boolean result = false;
		// The angle is in radians, as Math.cos and Math.sin take it; radius 10 and angle 0 give x
		// 10 and y 0.
		this.x = (_pp_.getRadius(pCtx) * ((float)(java.lang.Math.cos(_pp_.getAngle(pCtx)))));
		this.y = (_pp_.getRadius(pCtx) * ((float)(java.lang.Math.sin(_pp_.getAngle(pCtx)))));
		return result;
	}
	
	public boolean set(float px, float py, IGlobalContext pCtx) {
		boolean result = false;
		this.x = px;
		this.y = py;
		return result;
	}
	
	public float getX(IGlobalContext pCtx) {
		float result = 0.0F;
		result = x;
		return result;
	}
	
	public float getY(IGlobalContext pCtx) {
		float result = 0.0F;
		result = y;
		return result;
	}
	
	public void release(IGlobalContext pCtx) {
	}
	
	public Point offset(CartesianPoint cp,
					IGlobalContext pCtx) {
		CartesianPoint _cp_ = (CartesianPoint)cp.__getDeepCopy(pCtx);
		float nX = 0.0F;
		float nY = 0.0F;
		Point result = new Point(pCtx);
		nX = (x + _cp_.getX(pCtx));
		// The point's y is subtracted from the centre's y, so a positive y moves the result to a
		// smaller y: centre (100,100) with x 0 and y 10 gives (100,90).
		nY = (_cp_.getY(pCtx) - y);
		// Rounds half away from zero, because the int cast truncates toward zero: 2.6 becomes 3,
		// -2.6 becomes -3 and 2.4 becomes 2.
		if((nX > 0.0f)) {
			result.x = __ConversionFunctions.DINT_TO_INT((int)(nX + 0.5));
		} else {
			result.x = __ConversionFunctions.DINT_TO_INT((int)(nX - 0.5));
		}
		if((nY > 0.0f)) {
			result.y = __ConversionFunctions.DINT_TO_INT((int)(nY + 0.5));
		} else {
			result.y = __ConversionFunctions.DINT_TO_INT((int)(nY - 0.5));
		}
		return (Point)result.__getDeepCopy(pCtx);
	}
	
}
