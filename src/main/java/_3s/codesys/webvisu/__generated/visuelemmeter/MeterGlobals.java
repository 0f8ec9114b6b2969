package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

public class MeterGlobals {
	// the two points of a bar meter tick
	public Point[] tempPoints;
	// round meter: points of an arc, a zone ring (4 * (inner + outer radius) + 4 at most, radius up to
	// MeterConstants.maxTableIndex) or a pointer
	public Point[] points;
	// round meter: the scale angles of the major ticks
	public float[] tickAngles;

	public MeterGlobals(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public void __Init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.tempPoints = new Point[2];
		for (int i = 0; i < this.tempPoints.length; i++) {
			this.tempPoints[i] = new Point(g);
		}
		this.points = new Point[8004];
		for (int i = 0; i < this.points.length; i++) {
			this.points[i] = new Point(g);
		}
		this.tickAngles = new float[1001];
	}
}
