/*
 * Holds a rectangle as a top-left and a bottom-right point. Copying goes point by point through
 * Point.__MOVE.
 */
package _3s.codesys.webvisu.__generated.cmpvisuhandler;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisuStructSimpleRectangle;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public class Rect implements IVisuStructSimpleRectangle {
	public Point topLeft;
	public Point bottomRight;

	public Rect(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// New Point objects are made here, so resetState replaces the corners rather than zeroing
		// them. References held elsewhere to the old corners keep their values.
		this.topLeft = new Point(g);
		this.bottomRight = new Point(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Rect __result = new Rect(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		Rect __from = (Rect) section;
		// Copying into the existing points keeps their identity.
		this.topLeft.__MOVE(__from.topLeft, g);
		this.bottomRight.__MOVE(__from.bottomRight, g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}
}
