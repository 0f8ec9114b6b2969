package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;

// Draws for one client: maps the elements' coordinates to the screen (the offset and scaling set by
// beginScaling/endScaling), skips what lies outside the clip rect or outside the client's invalid region
// and writes one paint command per primitive into the DrawContext.
// Colours are DWORD 0xAARRGGBB and are written as #RRGGBB.
// Line styles: 0 solid .. 4 dash-dot-dot, 5 none; fill style 1: no fill.
// Shapes: 0 rectangle, 1 rounded rectangle, 2 ellipse, 3 line from corner 0 to corner 2,
// 4 line from corner 1 to corner 3. Polygon types: 0 polygon, 1 polyline, 2 bezier curve.
public class Renderer {
	public RenderState state;
	/**
	 * Stack for beginScaling/endScaling: at most 16 nested scalings, and every beginScaling needs
	 * its endScaling.
	 */
	public RenderState[] savedStates;
	public short savedCount;
	public Painter frame3d;

	public Renderer(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.state = new RenderState(g);
		this.savedStates = new RenderState[16];
		this.savedCount = (short) 0;
		this.frame3d = new Painter(g);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	// ---------------------------------------------------------------- state

	public RenderState getRenderState(IGlobalContext g) {
		// A copy, so later changes to state do not alter a saved state.
		return (RenderState) this.state.__getDeepCopy(g);
	}

	// Makes a copy of newState the current state; returns the state that was current
	public RenderState swapRenderState(RenderState newState, IGlobalContext g) {
		// The previous state object itself is returned, not a copy.
		RenderState previous = this.state;
		this.state = (RenderState) newState.__getDeepCopy(g);
		return previous;
	}

	// Draws the area of the given size into the target rect until endScaling: stretched (isotropic:
	// the same factor in both directions; fixed: unscaled, only moved) and, with clip, clipped to the target
	public void beginScaling(Point size, Rect target, boolean isotropic, boolean fixed, boolean clip,
			DrawContext drawContext, IGlobalContext g) {
		// Saved before any change, so endScaling restores offset, scale and clip exactly.
		saveState(g);
		float scaleX = 1.0F;
		float scaleY = 1.0F;
		if (!fixed) {
			// Example: target 0..200 wide, size.x 100 gives scaleX 2. A size of 0 gives an
			// infinite factor.
			scaleX = (float) (target.bottomRight.x - target.topLeft.x) / size.x;
			scaleY = (float) (target.bottomRight.y - target.topLeft.y) / size.y;
			if (isotropic) {
				// The smaller factor is used, so the whole area fits: target 200x100 for size
				// 100x100 gives 1 in both directions.
				scaleX = Math.min(scaleX, scaleY);
				scaleY = scaleX;
			}
		}
		if (clip) {
			// The clip is computed with the outer mapping, since target is in the outer
			// coordinates.
			clipTo(toScreen(target, g), g);
		}
		// The offset uses the old scale, so it must come before the scale update. Example: offset
		// 10, scale 2, target left 5 gives offset 20.
		this.state.offsetX = this.state.offsetX + this.state.scaleX * target.topLeft.x;
		this.state.offsetY = this.state.offsetY + this.state.scaleY * target.topLeft.y;
		this.state.scaleX = this.state.scaleX * scaleX;
		this.state.scaleY = this.state.scaleY * scaleY;
	}

	// Ends the drawing begun by beginScaling with the same arguments
	public void endScaling(Point size, Rect target, boolean isotropic, boolean fixed, boolean clip,
			DrawContext drawContext, IGlobalContext g) {
		// Only pops the saved state; the arguments are not used.
		restoreState();
	}

	// As beginScaling, into the target less a border of the given width (a frame's or group's border line)
	public void beginScaling(Point size, Rect target, boolean isotropic, boolean fixed, boolean clip, short border,
			DrawContext drawContext, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// Copied so the caller's target is not shrunk.
		Rect inner = (Rect) target.__getDeepCopy(g);
		ctx.Visuelembase.shrinkRect(inner, border, border, border, border, g);
		beginScaling(size, inner, isotropic, fixed, clip, drawContext, g);
	}

	public void endScaling(Point size, Rect target, boolean isotropic, boolean fixed, boolean clip, short border,
			DrawContext drawContext, IGlobalContext g) {
		// No shrinking is needed here, as ending restores the saved state regardless of geometry.
		endScaling(size, target, isotropic, fixed, clip, drawContext, g);
	}

	private void saveState(IGlobalContext g) {
		this.savedStates[this.savedCount] = getRenderState(g);
		this.savedCount++;
	}

	private void restoreState() {
		// Only valid after a matching saveState; with nothing saved the index goes below 0.
		this.savedCount--;
		this.state = this.savedStates[this.savedCount];
		this.savedStates[this.savedCount] = null;
	}

	private void clipTo(Rect screenRect, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// Nested clips intersect, so an inner clip never widens the outer one; the first clip is a
		// copy.
		this.state.clipRect = this.state.clipped ? ctx.Visuelembase.intersectRects(this.state.clipRect, screenRect, g)
				: (Rect) screenRect.__getDeepCopy(g);
		this.state.clipped = true;
	}

	// Mode 1: the following primitives draw the background layer, 0: back to the elements' layer
	public void setOverlayMode(short mode, ClientData clientData, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		boolean active = mode != 0;
		// The mode flag lives in Visuelembase, not in this renderer; a command is written only
		// when it changes there.
		if (active != ctx.Visuelembase.__Renderer__setOverlayMode__active) {
			ctx.Visuelembase.__Renderer__setOverlayMode__active = active;
			clientData.drawContext.add("overlay " + mode);
		}
	}

	public Painter getPainter(short painterId, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// Only the frame3d painter exists; any other id gives null.
		return painterId == ctx.Visuelembase.PainterIds.frame3d ? this.frame3d : null;
	}

	// ---------------------------------------------------------------- geometry

	private Point transformPoint(Point point, IGlobalContext g) {
		Point screen = new Point(g);
		// Example: offset 10, scale 1.5, x 3 gives 14.5, rounded to 15. Results outside the short
		// range wrap.
		screen.x = (short) Math.round(this.state.offsetX + this.state.scaleX * point.x);
		screen.y = (short) Math.round(this.state.offsetY + this.state.scaleY * point.y);
		return screen;
	}

	// The bounds on the screen
	public Bounds transformBounds(Bounds bounds, IGlobalContext g) {
		Bounds screen = new Bounds(g);
		for (int i = 0; i < 4; i++) {
			// Exactly four corners are mapped.
			screen.points[i] = transformPoint(bounds.points[i], g);
		}
		return screen;
	}

	// Maps the points of the polygon to the screen, in place
	public void transformPolygon(BoundsState polygon, IGlobalContext g) {
		// Only the first count points are mapped, and the element coordinates are overwritten.
		for (int i = 0; i < polygon.count; i++) {
			polygon.points[i] = transformPoint(polygon.points[i], g);
		}
	}

	private Rect toScreen(Rect rect, IGlobalContext g) {
		Rect screen = new Rect(g);
		screen.topLeft = transformPoint(rect.topLeft, g);
		screen.bottomRight = transformPoint(rect.bottomRight, g);
		return screen;
	}

	// Sets clipRect to the clip rect on the screen; false when nothing is clipped
	public boolean getClipRect(Rect clipRect, IGlobalContext g) {
		if (this.state.clipped) {
			// When nothing is clipped, clipRect is left as it was.
			clipRect.__MOVE(this.state.clipRect, g);
		}
		return this.state.clipped;
	}

	// The point on the screen in the elements' coordinates
	public Point getOffsetPoint(Point screenPoint, IGlobalContext g) {
		Point point = new Point(g);
		// Inverse of transformPoint. Example: offset 10, scale 2, screen x 30 gives 10.
		point.x = (short) Math.round((screenPoint.x - this.state.offsetX) / this.state.scaleX);
		point.y = (short) Math.round((screenPoint.y - this.state.offsetY) / this.state.scaleY);
		return point;
	}
	// Whether the screen rect, widened by the line width, reaches into the clip rect and into the part of
	// the client's screen repainted in this cycle (its invalid region)
	private boolean isOnScreen(Rect screenRect, short lineWidth, ClientData clientData, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Rect widened = (Rect) screenRect.__getDeepCopy(g);
		// Widened so thick lines reaching past the rect are still repainted.
		ctx.Visuelembase.inflateRectForLineWidth(widened, lineWidth, g);
		if (this.state.clipped && !ctx.Visuelembase.rectsIntersect(widened, this.state.clipRect, g)) {
			return false;
		}
		InvalidRegion region = clientData.context.invalidRegion;
		// An infinite region counts as invalid everywhere; otherwise touching any one rect is
		// enough.
		boolean invalid = region.infinite;
		for (int i = 0; i < region.count && !invalid; i++) {
			invalid = ctx.Visuelembase.rectsIntersect(widened, region.rects[i], g);
		}
		return invalid;
	}

	// Whether the bounds (element coordinates) are to be drawn
	public boolean isVisible(Bounds bounds, ClientData clientData, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		return isOnScreen(ctx.Visuelembase.getBoundsRect(transformBounds(bounds, g), g), (short) 0, clientData, g);
	}

	// Whether the polygon (element coordinates) drawn with the line width is to be drawn
	public boolean intersectsClip(BoundsState polygon, ClientData clientData, short lineWidth, IGlobalContext g) {
		return isOnScreen(screenRectOf(screenPoints(polygon, true, g), polygon.count, g), lineWidth, clientData, g);
	}

	private Point[] screenPoints(BoundsState polygon, boolean transform, IGlobalContext g) {
		Point[] points = new Point[polygon.count];
		for (int i = 0; i < polygon.count; i++) {
			points[i] = transform ? transformPoint(polygon.points[i], g) : polygon.points[i];
		}
		return points;
	}

	private Rect screenRectOf(Point[] points, short count, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		return ctx.Visuelembase.getPointsBoundingRect(points, count, g);
	}

	// ---------------------------------------------------------------- primitives

	public void drawShape(Bounds bounds, short shape, DrawParams params, ColorSettings colors, boolean transform,
			ClientData clientData, DrawContext drawContext, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Bounds screen = transform ? transformBounds(bounds, g) : bounds;
		Rect rect = ctx.Visuelembase.getBoundsRect(screen, g);
		// Visibility uses the unscaled line width; the drawn width is scaled.
		if (!isOnScreen(rect, params.lineWidth, clientData, g)) {
			return;
		}
		short lineWidth = scaled(params.lineWidth, transform);
		if (shape == 3 || shape == 4) {
			// Shape 3 joins corners 0 and 2; shape 4 joins corners 1 and 3.
			Point from = screen.points[shape - 3];
			Point to = screen.points[shape - 1];
			drawContext.add("line " + from.x + " " + from.y + " " + to.x + " " + to.y + " color="
					+ colorText(colors.frameColor) + " width=" + lineWidth + " style=" + params.lineStyle);
		} else if (screen.points[0].y == screen.points[1].y && screen.points[0].x == screen.points[3].x) {
			// Only plain rectangles are cut to the clip rect; cutting would change the outline of
			// a rounded rect or an ellipse.
			if (shape == 0 && this.state.clipped) {
				rect = ctx.Visuelembase.intersectRects(rect, this.state.clipRect, g);
			}
			drawContext.add((shape == 1 ? "roundrect " : shape == 2 ? "ellipse " : "rect ") + DrawContext.rectText(rect)
					+ " " + styleText(params, colors, lineWidth));
		} else {
			drawContext.add("polygon 4 " + pointsText(screen.points, (short) 4) + " " + styleText(params, colors, lineWidth));
		}
	}

	public void fillRectangle(Bounds bounds, short shape, DrawParams params, ColorSettings colors,
			ClientData clientData, DrawContext drawContext, IGlobalContext g) {
		drawShape(bounds, shape, params, colors, true, clientData, drawContext, g);
	}

	// A polygon (filled as params.fillStyle says) or a polyline / bezier curve in the frame colour
	public void drawPolygon(BoundsState polygon, short type, DrawParams params, ColorSettings colors,
			boolean transform, boolean close, ClientData clientData, DrawContext drawContext, IGlobalContext g) {
		Point[] points = screenPoints(polygon, transform, g);
		if (!isOnScreen(screenRectOf(points, polygon.count, g), params.lineWidth, clientData, g)) {
			return;
		}
		short lineWidth = scaled(params.lineWidth, transform);
		// Example: two points give "2 1,2 3,4 "; zero points give "0 " with no extra space.
		String head = polygon.count + (polygon.count > 0 ? " " : "") + pointsText(points, polygon.count) + " ";
		if (type == 0) {
			drawContext.add("polygon " + head + styleText(params, colors, lineWidth));
		} else {
			// Polylines and bezier curves are not filled; they are drawn in the frame colour only.
			drawContext.add((type == 2 ? "bezier " : "polyline ") + head + "color=" + colorText(colors.frameColor)
					+ " width=" + lineWidth + " style=" + params.lineStyle);
		}
	}

	// A filled polygon; polylines and bezier curves take the fill colour as their colour
	public void fillPolygon(BoundsState polygon, short type, DrawParams params, ColorSettings colors,
			ClientData clientData, DrawContext drawContext, IGlobalContext g) {
		// A copy, so the caller's colours are not changed.
		ColorSettings fillColors = (ColorSettings) colors.__getDeepCopy(g);
		if (type != 0) {
			fillColors.frameColor = colors.fillColor;
		}
		drawPolygon(polygon, type, params, fillColors, true, true, clientData, drawContext, g);
	}

	// The text in the bounds; flags: the alignment (1 centred, 2 right, 4 vertically centred, 8 bottom)
	public void drawText(Bounds bounds, FontData font, char[] text, boolean wideString, long flags, boolean transform,
			ClientData clientData, DrawContext drawContext, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Bounds screen = transform ? transformBounds(bounds, g) : bounds;
		Rect rect = ctx.Visuelembase.getBoundsRect(screen, g);
		if (!isOnScreen(rect, (short) 0, clientData, g)) {
			return;
		}
		// A copy, so the caller's font size stays unscaled.
		FontData screenFont = (FontData) font.__getDeepCopy(g);
		screenFont.size = scaled(font.size, transform);
		drawContext.add("text " + DrawContext.rectText(rect) + " " + quote(new __IecString(text).GetString()) + " "
				+ fontText(screenFont) + " flags=" + flags);
	}

	// The image named imageName of the image pool of the namespace, placed into the bounds as the flags say
	// (alignment, fixed size), with the line style of imageState and the fill and transparent colours
	public void drawImage(__IecString namespace, __IecString imageName, Bounds bounds, long flags,
			DrawParams imageState, long fillColor, long transparentColor, boolean transform, ClientData clientData,
			DrawContext drawContext, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Bounds screen = transform ? transformBounds(bounds, g) : bounds;
		Rect rect = ctx.Visuelembase.getBoundsRect(screen, g);
		if (!isOnScreen(rect, imageState.lineWidth, clientData, g)) {
			return;
		}
		// The image is named by namespace, a dot, and imageName, quoted as one token.
		drawContext.add("image " + DrawContext.rectText(rect) + " " + quote(namespace.GetString() + "." + imageName.GetString())
				+ " flags=" + flags + " fill=" + colorText(fillColor) + " transparent=" + colorText(transparentColor)
				+ " line=" + scaled(imageState.lineWidth, transform) + " style=" + imageState.lineStyle);
	}

	public void drawImage(__IecString namespace, __IecString imageName, Bounds bounds, long flags,
			DrawParams imageState, long fillColor, long transparentColor, ClientData clientData,
			DrawContext drawContext, IGlobalContext g) {
		drawImage(namespace, imageName, bounds, flags, imageState, fillColor, transparentColor, true, clientData,
				drawContext, g);
	}

	// ---------------------------------------------------------------- text of the commands

	// A width or font size on the screen
	private short scaled(short width, boolean transform) {
		// Scaled by the smaller factor. Example: width 3 with scales 2 and 1.5 gives 4.5, rounded
		// to 5.
		return transform ? (short) Math.round(width * Math.min(this.state.scaleX, this.state.scaleY)) : width;
	}

	static String colorText(long color) {
		// Only the low 24 bits are kept, so alpha is dropped: 0xFF00FF00 gives #00FF00, and -1
		// gives #FFFFFF.
		return String.format("#%06X", color & 0xffffffL);
	}

	static String styleText(DrawParams params, ColorSettings colors, short lineWidth) {
		// Fill style 1 writes no fill; line style 5 writes no frame.
		return "fill=" + (params.fillStyle == 1L ? "none" : colorText(colors.fillColor)) + " frame="
				+ (params.lineStyle == 5L ? "none" : colorText(colors.frameColor)) + " line=" + lineWidth + " style="
				+ params.lineStyle;
	}

	static String pointsText(Point[] points, short count) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < count; i++) {
			text.append(i > 0 ? " " : "").append(points[i].x).append(',').append(points[i].y);
		}
		return text.toString();
	}

	static String fontText(FontData font) {
		// Spaces become underscores so the font name stays a single space-separated token.
		return "font=" + font.Name.GetString().replace(' ', '_') + " size=" + font.size + " color="
				+ colorText(font.color) + " style=" + font.style;
	}

	static String quote(String text) {
		// Backslashes are escaped first, so those added for quotes are not doubled. CR and LF are
		// escaped to keep the command on one line.
		return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n") + '"';
	}
}
