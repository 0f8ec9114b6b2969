/*
 * Acts as a Renderer that paints nothing and only widens a box of minimum and maximum x and y
 * around the points handed to it. Callers run Initialize first, then issue drawing calls.
 * drawShape, drawFont, drawPolygon, drawBounds, drawBoundsState, drawBoundsTimed and the Bounds
 * form of drawText pass points through extendByBounds or extendByPoints into extendByPoint.
 * getWidth and getHeight then read the box. The remaining overrides leave the box untouched.
 */
package _3s.codesys.webvisu.__generated.visuelemmeter;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsState;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.DrawContext;
import _3s.codesys.webvisu.__generated.visuelembase.DrawParams;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;
import _3s.codesys.webvisu.__generated.visuelembase.RenderState;
import _3s.codesys.webvisu.__generated.visuelembase.Renderer;
import _3s.codesys.webvisu.__generated.visuelembase.TimingInfo;
import _3s.codesys.webvisu.__generated.visuelembase.TextOptions;

// The round meter's measuring renderer: draws nothing, keeps the extents of what is drawn into it.
public class ExtentsTracker extends Renderer {
	public ExtentsTracker(IGlobalContext pCtx) {
		super(pCtx);
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		initFields(false,false,pCtx);
	}
	
	/**
	 * The four edges move only outward in extendByPoint; only __init and Initialize reset them.
	 */
	public short minX;
	public short maxX;
	public short minY;
	public short maxY;
	public boolean hasData;
	
	/**
	 * Run by the constructor, this zeroes the box, so a box not reset by Initialize always
	 * contains (0,0): for points (5,5) and (9,7) it would report width 9 instead of 4.
	 */
	public void __init(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		minX = (short)0;
		maxX = (short)0;
		minY = (short)0;
		maxY = (short)0;
		hasData = false;
	}
	
	public java.lang.Object __getDeepCopy(IGlobalContext pCtx) {
		__GlobalContext __ctx__ = (__GlobalContext)pCtx;
		ExtentsTracker copy = new ExtentsTracker(pCtx);
		copy.__MOVE(this, pCtx);
		return copy;
	}
	
	public void __MOVE(Object origin, IGlobalContext pCtx) {
		ExtentsTracker other = (ExtentsTracker)origin;
		this.minX = other.minX;
		this.maxX = other.maxX;
		this.minY = other.minY;
		this.maxY = other.maxY;
		this.hasData = other.hasData;
	}
	
	public boolean initFields(boolean rebuild, boolean frame, IGlobalContext pCtx) {
		__init(pCtx);
		return false;
	}
	
	public boolean getClipRect(Rect rect, IGlobalContext pCtx) {
		return false;
	}
	
	/**
	 * Starts a new measuring pass; call it before the first drawing call that should count, and it
	 * also clears hasData.
	 */
	public void Initialize(IGlobalContext pCtx) {
		// Start inverted so that the first point sets all extents.
		minX = (short)32767;
		maxX = (short)-32768;
		minY = (short)32767;
		maxY = (short)-32768;
		hasData = false;
	}
	
	/**
	 * This overload has no Bounds argument, so it only copies its inputs and leaves the box
	 * unchanged; the Bounds overload of drawText is the one that counts.
	 */
	public boolean drawText(__IecString text, __IecString font, short height,
					__IecString spacing[], boolean scale, long startIdx,
					TextOptions options, long endIdx, ShortWrapper spacingInfo,
					DrawContext context, IGlobalContext pCtx) {
		boolean result = false;
		text.__getDeepCopy();
		font.__getDeepCopy();
		TextOptions _options_ = (TextOptions)options.__getDeepCopy(pCtx);
		return result;
	}
	
	/**
	 * The four corners of points widen the box; shape, params and colors have no effect on it.
	 */
	public void drawShape(Bounds points, short shape, DrawParams params,
					ColorSettings colors, boolean transform, ClientData cd,
					DrawContext context, IGlobalContext pCtx) {
		Bounds _points_ = (Bounds)points.__getDeepCopy(pCtx);
		DrawParams _params_ = (DrawParams)params.__getDeepCopy(pCtx);
		ColorSettings _colors_ = (ColorSettings)colors.__getDeepCopy(pCtx);
		extendByBounds(_points_, pCtx);
	}
	
	public RenderState copyRegion(RenderState region, IGlobalContext pCtx) {
		RenderState _region_ = (RenderState)region.__getDeepCopy(pCtx);
		return new RenderState(pCtx);
	}
	
	/**
	 * As with drawShape, only the four corners of points count; the font and text do not.
	 */
	public boolean drawFont(Bounds points, FontData font, char[] text,
					boolean stop, long scroll, ClientData cd,
					DrawContext context, IGlobalContext pCtx) {
		boolean result = false;
		Bounds _points_ = (Bounds)points.__getDeepCopy(pCtx);
		FontData _font_ = (FontData)font.__getDeepCopy(pCtx);
		extendByBounds(_points_, pCtx);
		return result;
	}
	
	/**
	 * Returns true for any bounds, so nothing is filtered out as hidden.
	 */
	public boolean isVisible(Bounds bounds, ClientData cd, IGlobalContext pCtx) {
		Bounds _bounds_ = (Bounds)bounds.__getDeepCopy(pCtx);
		return true;
	}
	
	/**
	 * A polygon counts by every listed vertex through extendByPoints, not by four corners.
	 */
	public void drawPolygon(BoundsState points, short type,
					DrawParams params, ColorSettings colors,
					boolean transform, boolean close, ClientData cd,
					DrawContext context, IGlobalContext pCtx) {
		BoundsState _points_ = (BoundsState)points.__getDeepCopy(pCtx);
		DrawParams _params_ = (DrawParams)params.__getDeepCopy(pCtx);
		ColorSettings _colors_ = (ColorSettings)colors.__getDeepCopy(pCtx);
		extendByPoints(_points_, pCtx);
	}
	
	/**
	 * Visits points[0] through points[count - 1]; a count of 0 or less adds nothing.
	 */
	public void extendByPoints(BoundsState state, IGlobalContext pCtx) {
		BoundsState _state_ = (BoundsState)state.__getDeepCopy(pCtx);
		short idx = 0;
		for (idx = 0 ; idx <= _state_.count - 1 ; idx++) {
			extendByPoint(_state_.points[idx - (0)], pCtx);
		}
	}
	
	/**
	 * Returns an unchanged copy of source; no transform is applied while measuring.
	 */
	public Bounds transformBounds(Bounds source, IGlobalContext pCtx) {
		Bounds _source_ = (Bounds)source.__getDeepCopy(pCtx);
		return _source_;
	}
	
	public boolean drawStrings(__IecString text, __IecString font, short height,
					__IecString values[], boolean scale, long startIdx,
					long endIdx, ShortWrapper widths, DrawContext context,
					IGlobalContext pCtx) {
		boolean result = false;
		text.__getDeepCopy();
		font.__getDeepCopy();
		return result;
	}
	
	/**
	 * A single point drawn here does not widen the box, and neither does one drawn through
	 * paintPoint.
	 */
	public boolean drawPoint(Point pos, Rect clip, boolean blink,
					boolean fill, boolean scale, DrawContext context,
					IGlobalContext pCtx) {
		boolean result = false;
		Point _pos_ = (Point)pos.__getDeepCopy(pCtx);
		Rect _clip_ = (Rect)clip.__getDeepCopy(pCtx);
		return result;
	}
	
	public void release(IGlobalContext pCtx) {
	}
	
	public void drawText(Bounds points, FontData font, char[] text,
					boolean wideString, long flags, boolean transform, ClientData cd,
					DrawContext context, IGlobalContext pCtx) {
		Bounds _points_ = (Bounds)points.__getDeepCopy(pCtx);
		FontData _font_ = (FontData)font.__getDeepCopy(pCtx);
		extendByBounds(_points_, pCtx);
	}
	
	public boolean prepare(DrawParams params, ColorSettings colors,
					DrawContext context, IGlobalContext pCtx) {
		return false;
	}
	
	public boolean drawBounds(Bounds bounds, short numPoints, DrawParams params,
					ColorSettings colors, ClientData cd, DrawContext context,
					IGlobalContext pCtx) {
		boolean result = false;
		Bounds _bounds_ = (Bounds)bounds.__getDeepCopy(pCtx);
		DrawParams _params_ = (DrawParams)params.__getDeepCopy(pCtx);
		ColorSettings _colors_ = (ColorSettings)colors.__getDeepCopy(pCtx);
		extendByBounds(_bounds_, pCtx);
		return result;
	}
	
	/**
	 * Returns true for any points and zone.
	 */
	public boolean isInside(BoundsState points, ClientData cd, short zone, IGlobalContext pCtx) {
		BoundsState _points_ = (BoundsState)points.__getDeepCopy(pCtx);
		return true;
	}
	
	public boolean hasFocus(short zone, ClientData cd, IGlobalContext pCtx) {
		return false;
	}
	
	/**
	 * Returns a new default RenderState each time; nothing is kept between calls.
	 */
	public RenderState createDefault(IGlobalContext pCtx) {
		return new RenderState(pCtx);
	}
	
	/**
	 * Reads exactly four entries, points[0] to points[3], as the corners of a Bounds; the result
	 * is always false.
	 */
	public boolean extendByBounds(Bounds bounds, IGlobalContext pCtx) {
		boolean result = false;
		int idx = 0;
		Bounds _bounds_ = (Bounds)bounds.__getDeepCopy(pCtx);
		for (idx = 0 ; idx <= 3 ; idx++) {
			extendByPoint(_bounds_.points[idx - (0)], pCtx);
		}
		return result;
	}
	
	public boolean measure(__IecString font, __IecString text,
					DrawContext context, IGlobalContext pCtx) {
		boolean result = false;
		return result;
	}
	
	/**
	 * Returns null for every filter.
	 */
	public java.lang.Object getValue(long filter, IGlobalContext pCtx) {
		return null;
	}
	
	public Point copyPoint(Point source, IGlobalContext pCtx) {
		Point _source_ = (Point)source.__getDeepCopy(pCtx);
		return new Point(pCtx);
	}
	
	/**
	 * Each axis has two independent tests, so after Initialize the first point sets min and max
	 * alike: (5,7) gives minX = maxX = 5 and minY = maxY = 7.
	 */
	public boolean extendByPoint(Point pt, IGlobalContext pCtx) {
		boolean result = false;
		Point _pt_ = (Point)pt.__getDeepCopy(pCtx);
		if(_pt_.x > maxX) 
		{
			maxX = _pt_.x;
		}
		if(_pt_.x < minX) 
		{
			minX = _pt_.x;
		}
		if(_pt_.y > maxY) 
		{
			maxY = _pt_.y;
		}
		if(_pt_.y < minY) 
		{
			minY = _pt_.y;
		}
		return result;
	}
	
	public boolean prepareDraw(DrawParams params, ColorSettings colors,
					DrawContext context, IGlobalContext pCtx) {
		return false;
	}
	
	public boolean drawFontRect(FontData font, DrawContext context,
					IGlobalContext pCtx) {
		return false;
	}
	
	public boolean drawBoundsState(BoundsState points, short numPoints,
					DrawParams params, ColorSettings colors,
					ClientData cd, DrawContext context,
					IGlobalContext pCtx) {
		boolean result = false;
		BoundsState _points_ = (BoundsState)points.__getDeepCopy(pCtx);
		DrawParams _params_ = (DrawParams)params.__getDeepCopy(pCtx);
		ColorSettings _colors_ = (ColorSettings)colors.__getDeepCopy(pCtx);
		extendByPoints(_points_, pCtx);
		return result;
	}
	
	public boolean drawBoundsTimed(boolean addCross, boolean highColor,
					short width, Bounds bounds, boolean isCross, ClientData cd,
					DrawContext context, TimingInfo timing,
					IGlobalContext pCtx) {
		boolean result = false;
		Bounds _bounds_ = (Bounds)bounds.__getDeepCopy(pCtx);
		extendByBounds(_bounds_, pCtx);
		return result;
	}
	
	/**
	 * The subtraction runs in int before the float conversion: with no point since Initialize, it
	 * gives -32768 - 32767 = -65535; getHeight behaves the same.
	 */
	public float getWidth(IGlobalContext pCtx) {
		float result = 0.0F;
		result = ((float)(maxX - minX));
		return result;
	}
	
	public float getHeight(IGlobalContext pCtx) {
		float result = 0.0F;
		result = ((float)(maxY - minY));
		return result;
	}
	
	public boolean paintPoint(Point pos, Rect clip, boolean blink,
					boolean fill, boolean scale, DrawContext context,
					IGlobalContext pCtx) {
		boolean result = false;
		Point _pos_ = (Point)pos.__getDeepCopy(pCtx);
		Rect _clip_ = (Rect)clip.__getDeepCopy(pCtx);
		return result;
	}
	
	/**
	 * Returns false for any state, including one whose count is 0.
	 */
	public boolean isEmpty(BoundsState state, IGlobalContext pCtx) {
		BoundsState _state_ = (BoundsState)state.__getDeepCopy(pCtx);
		boolean result = false;
		return result;
	}
	
}
