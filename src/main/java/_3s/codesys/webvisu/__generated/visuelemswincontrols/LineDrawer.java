package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.DrawParams;
import _3s.codesys.webvisu.__generated.visuelembase.Renderer;

// Draws the single lines of the 3D frames of the Windows controls (element coordinates).
public class LineDrawer {

	public LineDrawer(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	// A line from one point to the other in the fill colour of the colours
	public void drawLine(Point from, Point to, ColorSettings colors, DrawParams params, Renderer renderer,
			ClientData clientData, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Bounds line = new Bounds(g);
		ColorSettings lineColors = (ColorSettings) colors.__getDeepCopy(g);
		ctx.Visuelembase.setBoundsFromCorners(from, to, line, g);
		lineColors.frameColor = colors.fillColor;
		renderer.drawShape(line, (short) 3, params, lineColors, true, clientData, clientData.drawContext, g);
	}

	// A vertical line at x from y1 to y2
	public void drawVerticalLine(Renderer renderer, ClientData clientData, short x, short y1, short y2, long color,
			IGlobalContext g) {
		Point from = new Point(g);
		Point to = new Point(g);
		from.x = x;
		from.y = y1;
		to.x = x;
		to.y = y2;
		drawLine(from, to, lineColor(color, g), new DrawParams(g), renderer, clientData, g);
	}

	// A horizontal line at y from x1 to x2
	public void drawHorizontalLine(Renderer renderer, ClientData clientData, short y, short x1, short x2, long color,
			IGlobalContext g) {
		Point from = new Point(g);
		Point to = new Point(g);
		from.x = x1;
		from.y = y;
		to.x = x2;
		to.y = y;
		drawLine(from, to, lineColor(color, g), new DrawParams(g), renderer, clientData, g);
	}

	private ColorSettings lineColor(long color, IGlobalContext g) {
		ColorSettings colors = new ColorSettings(g);
		colors.fillColor = color;
		return colors;
	}
}
