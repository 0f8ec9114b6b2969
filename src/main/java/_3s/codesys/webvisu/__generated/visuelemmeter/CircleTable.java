/*
 * Finds integer points on a circle of a set radius around the origin by table lookup instead of a
 * square root per call. setRadius must run first: it fills yTable with the rounded height sqrt(r²
 * - x²) for each integer x from 0 up to the smaller of the radius and
 * MeterConstants.maxTableIndex. step mirrors that one quarter to all four quadrants, pointAt picks
 * x and the side of the circle from an angle, and pointAtSafe handles angles near 0 and pi.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ArrayCopy;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

public class CircleTable {
	public CircleTable(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		initFields(false,false,pCtx);
	}
	
	public short radius;
	public short yTable[];
	
	public void __init(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		radius = (short)0;
		// 1001 entries, indices 0 to 1000, all zero until setRadius fills them.
		yTable = new short[0 + 1000 - (0) + 1];
	}
	
	public java.lang.Object __getDeepCopy(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		CircleTable copy = new CircleTable(pCtx);
		copy.__MOVE(this, pCtx);
		return copy;
	}
	
	public void __MOVE(Object origin, IGlobalContext pCtx) {
		CircleTable other = (CircleTable)origin;
		this.radius = other.radius;
		__ArrayCopy.__MOVE(other.yTable, yTable,pCtx);
	}
	
	public boolean initFields(boolean rebuild, boolean frame, IGlobalContext pCtx) {
		__init(pCtx);
		return false;
	}
	
	public Point pointAt(float theta, IGlobalContext pCtx) {
		short a = 0;
		boolean up = false;
		a = __ConversionFunctions.REAL_TO_INT((((float)radius) * ((float)(java.lang.Math.cos(theta)))));
		// sin(theta) <= 0 selects up, which step turns into a negative y; for radius 5 and theta
		// pi/2, a is 0 and the point is (0,5).
		up = ((((float)(java.lang.Math.sin(theta))) <= 0.0f));
		return step(a, up, pCtx);
	}
	
	public boolean setRadius(short nr, IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		boolean result = false;
		short x = 0;
		float y = 0.0F;
		// A negative radius is stored as its magnitude.
		radius = (short)(java.lang.Math.abs(nr));
		short m = (short)(java.lang.Math.min(radius, __ctx__.Visuelemmeter.MeterConstants.maxTableIndex));
		for (x = 0 ; x <= m ; x++) {
			// radius * radius is computed in int, not short; for radius 5, x 3 gives sqrt(16) = 4,
			// x 4 gives 3 and x 5 gives 0.
			y = ((float)(java.lang.Math.sqrt(((radius * radius) - (x * x)))));
			yTable[x - (0)] = __ConversionFunctions.DINT_TO_INT((int)(y + 0.5));
		}
		return result;
	}
	
	public Point pointAtSafe(float theta, IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		
		Point result = new Point(pCtx);
		Point p1 = new Point(pCtx);
		Point p2 = new Point(pCtx);
		// Near the horizontal axis the side of the circle is ambiguous, so average two neighbouring angles.
		if( (!(((java.lang.Math.abs((theta - __ctx__.Visuelembase.VisuConstants.pi)) < 0.2)))  && !(((java.lang.Math.abs(theta) < 0.2)))))  {
			result = pointAt(theta, pCtx);
		}else{
			// At theta 0 both neighbours give the same x, since cosine is even, while their y
			// values are equal and opposite, so y averages to 0.
			p1 = pointAt((float)(theta + 0.001), pCtx);
			p2 = pointAt((float)(theta - 0.001), pCtx);
			result.x = __ConversionFunctions.DINT_TO_INT((int)(((p1.x + p2.x) / 2) + 0.5));
			result.y = __ConversionFunctions.DINT_TO_INT((int)(((p1.y + p2.y) / 2) + 0.5));
		}
		return (Point)result.__getDeepCopy(pCtx);
	}
	
	public short maxStep(IGlobalContext pCtx) {
		short result = 0;
		result = radius;
		return result;
	}
	
	public void release(IGlobalContext pCtx) {
	}
	
	public Point step(short cx, boolean up,
					IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		
		Point result = new Point(pCtx);
		int sign = 0;
		// An x outside -radius..radius gives invalidCoordinate, converted with DWORD_TO_INT, for
		// both coordinates.
		if( !(((cx >= (0-radius)) && (cx <= radius))) )  {
			result.x = __ConversionFunctions.DWORD_TO_INT(__ctx__.Visuelemmeter.MeterConstants.invalidCoordinate);
			result.y = __ConversionFunctions.DWORD_TO_INT(__ctx__.Visuelemmeter.MeterConstants.invalidCoordinate);
		}else{
			if( up ) 
			{
				sign = -1;
			}else
			{
				sign = 1;
			}
			result.x = cx;
			// Passing this test and the radius test means |cx| <= min(radius, maxTableIndex),
			// exactly the range setRadius filled, so only filled entries are read.
			if(((short)(java.lang.Math.abs(cx))) <= __ctx__.Visuelemmeter.MeterConstants.maxTableIndex) 
			{
				result.y = ((short)(sign * yTable[((short)(java.lang.Math.abs(cx))) - (0)]));
			}else
			{
				result.y = __ConversionFunctions.DWORD_TO_INT(__ctx__.Visuelemmeter.MeterConstants.invalidCoordinate);
			}
		}
		return (Point)result.__getDeepCopy(pCtx);
	}
	
}
