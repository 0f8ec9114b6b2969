/*
 * Turns trace data into a line graph. FillData takes one time series and one or more value series,
 * stores each as raw points in dataSeries and as pixel points in pointSeries through the axis
 * system, and sorts sample indices into normal, upper and lower bands against the configured
 * limits. The bands are kept as flat lists of start and end index pairs in normalRanges,
 * upperRanges and lowerRanges; classifySample builds them and closeLastRange closes the last one.
 * layoutRegions turns the limits into pixel rectangles that clip filled polygons. Paint draws
 * plot-view guide lines and then each series in one of four draw styles, handing off to the
 * band-aware helpers whenever a limit is enabled; recomputeRanges redoes the mapping and banding
 * from the stored raw points without new input.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visuinterfaceextensions.trace.IVisu_FbAxisSystem;
import _3s.codesys.visuinterfaceextensions.trace.IVisu_FbGraphTypeConfig;
import _3s.codesys.visuinterfaceextensions.trace.IVisu_FbLineGraph;
import _3s.codesys.visuinterfaceextensions.trace.IVisu_FbPlotLib;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsState;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.DrawContext;
import _3s.codesys.webvisu.__generated.visuelembase.DrawParams;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;

public class TraceLineGraph extends TraceElementBase implements IVisu_FbLineGraph{
    /**
     * FillData passes emptyDataBuffer to setBuffer as the starting buffer of every value series in
     * dataSeries, and emptyPointBuffer likewise for pointSeries.
     */
    public PointBuffer emptyDataBuffer;
    public PointBuffer emptyPointBuffer;
    /**
     * Raw (time, value) points per value series, stored in time order after the rotation by
     * phaseOffset.
     */
    public PointSeries dataSeries;
    /**
     * The same points mapped to pixels by axisSystem.mapPoint, index for index with dataSeries;
     * every drawing step reads from here.
     */
    public PointSeries pointSeries;
    /**
     * Flat list of sample-index pairs [start, end], stored as reals; each pair marks a run drawn
     * in the normal pen covering the segments from start to end. The upper and lower lists use the
     * same layout.
     */
    public RealVector normalRanges;
    public RealVector upperRanges;
    public RealVector lowerRanges;
    /**
     * Pixel clip rectangles built by layoutRegions and used by drawFilledPolygon; the comment
     * there says which band each one holds.
     */
    public Rect regionUpper;
    public Rect regionMiddle;
    public Rect regionLower;
    /**
     * Pixel rectangle of the whole plot, taken from the plot library's position and size; Paint's
     * guide lines span it.
     */
    public Rect plotArea;
    public BoundsState polygonShape;
    public ClientData paintTarget;
    /**
     * Scratch point list reused to build point arrays for drawPolygon.
     */
    public PointList polyBuilder;
    /**
     * Set by Initialize through setInitialized and reported by __getIsInitialized.
     */
    public boolean initialized;
    public short lastState;
    public DrawParams brushStyle;
    public ColorSettings penStyle;
    
    /**
     * The constructor calls reset, which runs __init, so every object field exists as soon as the
     * instance is built.
     */
    public TraceLineGraph(IGlobalContext g) {
		super(g);
		__GlobalContext globals = (__GlobalContext) g;
		reset(false, false, g);
	}
    @Override
    public void __init(IGlobalContext g) {
		// The base part is set up first; then each object field gets a fresh empty instance, and
		// paintTarget starts out null.
		super.__init(g);
		__GlobalContext globals = (__GlobalContext) g;
		emptyDataBuffer = new PointBuffer(g);
		emptyPointBuffer = new PointBuffer(g);
		dataSeries = new PointSeries(g);
		pointSeries = new PointSeries(g);
		normalRanges = new RealVector(g);
		upperRanges = new RealVector(g);
		lowerRanges = new RealVector(g);
		regionUpper = new Rect(g);
		regionMiddle = new Rect(g);
		regionLower = new Rect(g);
		plotArea = new Rect(g);
		polygonShape = new BoundsState(g);
		paintTarget = (ClientData) null;
		polyBuilder = new PointList(g);
		initialized = false;
		lastState = 0;
		brushStyle = new DrawParams(g);
		penStyle = new ColorSettings(g);
	}
    @Override
    public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext globals = (__GlobalContext) g;
		TraceLineGraph n = new TraceLineGraph(g);
		n.__MOVE(this, g);
		return n;
	}
    @Override
    public void __MOVE(Object img, IGlobalContext g) {
		// Takes over base and own state from img: axisSystem, config, primary, secondary and
		// paintTarget are assigned by reference, while the range vectors, series, rectangles and
		// style objects are assigned from their __getDeepCopy results.
		TraceLineGraph n = (TraceLineGraph) img;
		phaseOffset = n.phaseOffset;
		dirty = n.dirty;
		axisSystem = n.axisSystem;
		config = n.config;
		primary = n.primary;
		secondary = n.secondary;
		minRange = (RealVector) n.minRange.__getDeepCopy(g);
		maxRange = (RealVector) n.maxRange.__getDeepCopy(g);
		hasSeries = n.hasSeries;
		emptyDataBuffer = (PointBuffer) n.emptyDataBuffer.__getDeepCopy(g);
		emptyPointBuffer = (PointBuffer) n.emptyPointBuffer.__getDeepCopy(g);
		dataSeries = (PointSeries) n.dataSeries.__getDeepCopy(g);
		pointSeries = (PointSeries) n.pointSeries.__getDeepCopy(g);
		normalRanges = (RealVector) n.normalRanges.__getDeepCopy(g);
		upperRanges = (RealVector) n.upperRanges.__getDeepCopy(g);
		lowerRanges = (RealVector) n.lowerRanges.__getDeepCopy(g);
		regionUpper = (Rect) n.regionUpper.__getDeepCopy(g);
		regionMiddle = (Rect) n.regionMiddle.__getDeepCopy(g);
		regionLower = (Rect) n.regionLower.__getDeepCopy(g);
		plotArea = (Rect) n.plotArea.__getDeepCopy(g);
		polygonShape = (BoundsState) n.polygonShape.__getDeepCopy(g);
		paintTarget = n.paintTarget;
		polyBuilder = (PointList) n.polyBuilder.__getDeepCopy(g);
		initialized = n.initialized;
		lastState = n.lastState;
		brushStyle = (DrawParams) n.brushStyle.__getDeepCopy(g);
		penStyle = (ColorSettings) n.penStyle.__getDeepCopy(g);
	}
    @Override
    public boolean reset(boolean bWarmStart, boolean bInitRetains, IGlobalContext g) {
		this.__init(g);
		return false;
	}
    /**
     * Draws an X of two diagonal strokes, four pixels across, at each point listed in one series'
     * band ranges: upper, then lower (each only if enabled), then normal, each in its band's pen.
     * For a pair [3, 6], points 3, 4 and 5 get a mark, and the end index is left out. Returns
     * false.
     */
    public boolean drawCrossMarkers(long seriesIndex, ClientData cr, DrawContext dc, IGlobalContext g) {
		boolean out = false;
		RealVector spans = new RealVector(g);
		RealVector ranges = new RealVector(g);
		Bounds marker = new Bounds(g);
		Offset p1 = new Offset(g);

		if(config.upperEnabled) {
			spans.Clear(g);
			spans = (RealVector) upperRanges.__getDeepCopy(g);
			{ long i = 0L;
			// Pairs are read two entries at a time; the i + 1 test stops before a trailing start
			// that has no end.
			for (; i + 1L < __ConversionFunctions.DINT_TO_UDINT(spans.getSize(g)); i += 2) {
				{ long k = __ConversionFunctions.REAL_TO_UDINT(spans.getReal(i, g));
				for (; k < __ConversionFunctions.REAL_TO_UDINT(spans.getReal(i + 1L, g)); k += 1) {
					p1 = pointSeries.getBuffer(seriesIndex, g).getPoint(k, g);
					// Points 0 and 2 of the bounds carry the stroke's two ends, 2 pixels to each
					// side of the point. Example: a point at (100.0, 50.0) gives a first stroke
					// from (98, 48) to (102, 52).
					marker.points[0].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX - 2.0f);
					marker.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY - 2.0f);
					marker.points[2].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX + 2.0f);
					marker.points[2].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY + 2.0f);
					cr.context.renderer.drawShape(marker, (short) 3, config.upperPen.style, config.upperPen.colors, true, cr, dc, g);
					// The second stroke runs from top-right to bottom-left, from (102, 48) to (98,
					// 52) in the same example, which completes the X.
					marker.points[0].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX + 2.0f);
					marker.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY - 2.0f);
					marker.points[2].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX - 2.0f);
					marker.points[2].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY + 2.0f);
					cr.context.renderer.drawShape(marker, (short) 3, config.upperPen.style, config.upperPen.colors, true, cr, dc, g);
				} }
			} }
		}
		if(config.lowerEnabled) {
			spans.Clear(g);
			ranges = (RealVector) lowerRanges.__getDeepCopy(g);
			{ long m = 0L;
			for (; m + 1L < __ConversionFunctions.DINT_TO_UDINT(ranges.getSize(g)); m += 2) {
				{ long n = __ConversionFunctions.REAL_TO_UDINT(ranges.getReal(m, g));
				for (; n < __ConversionFunctions.REAL_TO_UDINT(ranges.getReal(m + 1L, g)); n += 1) {
					p1 = pointSeries.getBuffer(seriesIndex, g).getPoint(n, g);
					marker.points[0].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX - 2.0f);
					marker.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY - 2.0f);
					marker.points[2].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX + 2.0f);
					marker.points[2].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY + 2.0f);
					cr.context.renderer.drawShape(marker, (short) 3, config.lowerPen.style, config.lowerPen.colors, true, cr, dc, g);
					marker.points[0].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX + 2.0f);
					marker.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY - 2.0f);
					marker.points[2].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX - 2.0f);
					marker.points[2].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY + 2.0f);
					cr.context.renderer.drawShape(marker, (short) 3, config.lowerPen.style, config.lowerPen.colors, true, cr, dc, g);
				} }
			} }
		}
		// The normal band is drawn whatever the limit flags are.
		ranges = (RealVector) normalRanges.__getDeepCopy(g);
		{ long p = 0L;
		for (; p + 1L < __ConversionFunctions.DINT_TO_UDINT(ranges.getSize(g)); p += 2) {
			{ long q = __ConversionFunctions.REAL_TO_UDINT(ranges.getReal(p, g));
			for (; q < __ConversionFunctions.REAL_TO_UDINT(ranges.getReal(p + 1L, g)); q += 1) {
				p1 = pointSeries.getBuffer(seriesIndex, g).getPoint(q, g);
				marker.points[0].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX - 2.0f);
				marker.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY - 2.0f);
				marker.points[2].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX + 2.0f);
				marker.points[2].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY + 2.0f);
				cr.context.renderer.drawShape(marker, (short) 3, config.normalPen.style, config.normalPen.colors, true, cr, dc, g);
				marker.points[0].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX + 2.0f);
				marker.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY - 2.0f);
				marker.points[2].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX - 2.0f);
				marker.points[2].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY + 2.0f);
				cr.context.renderer.drawShape(marker, (short) 3, config.normalPen.style, config.normalPen.colors, true, cr, dc, g);
			} }
		} }
		return out;
	}
    /**
     * Assigns sample idx to a band and returns it: 1 when the upper limit is enabled and value is
     * strictly above hiThreshold, else 2 when the lower limit is enabled and value is strictly
     * below loThreshold, else 0. Only a change from previous touches the lists: the band being
     * left gets idx as its end, and the band being entered starts at idx - 1 (0 at idx 0), so a
     * segment that crosses a limit falls in both bands. With hi 10, values 5, 5, 12, 12, 5 give
     * normal [0, 2], upper [1, 4] and, after closeLastRange, normal [3, 4].
     */
    public short classifySample(float value, float hiThreshold, float loThreshold, long seriesIndex, long idx, short previous, IGlobalContext g) {
		int classOut = 0;
		if(config.upperEnabled && value > hiThreshold) {
			if(previous != 1) {
				switch (previous) {
					case 0:
						normalRanges.AddReal(idx, g);
						break;
					// A direct jump from the lower band ends the lower range at idx and also
					// records a one-segment normal pair [idx - 1, idx] for the crossing step.
					case 2:
						normalRanges.AddReal(idx - 1L, g);
						normalRanges.AddReal(idx, g);
						lowerRanges.AddReal(idx, g);
						break;
					default:
						break;
				}
				upperRanges.AddReal(idx != 0L ? idx - 1L : 0L, g);
			}
			classOut = 1;
		} else if(config.lowerEnabled && value < loThreshold) {
			if(previous != 2) {
				switch (previous) {
					case 0:
						normalRanges.AddReal(idx, g);
						break;
					case 1:
						normalRanges.AddReal(idx - 1L, g);
						normalRanges.AddReal(idx, g);
						upperRanges.AddReal(idx, g);
						break;
					default:
						break;
				}
				lowerRanges.AddReal(idx != 0L ? idx - 1L : 0L, g);
			}
			classOut = 2;
		} else {
			// A first sample arrives with previous -1, which hits default and only opens a normal
			// range at 0.
			if(previous != 0) {
				switch (previous) {
					case 2:
						lowerRanges.AddReal(idx, g);
						break;
					case 1:
						upperRanges.AddReal(idx, g);
						break;
					default:
						break;
				}
				normalRanges.AddReal(idx != 0L ? idx - 1L : 0L, g);
			}
			classOut = 0;
		}
		return (short) classOut;
	}
    /**
     * Draws one series as straight segments from point k to point k + 1 for every k in each band
     * pair: upper and lower first when enabled, then normal, each in its band's pen. A pair [2, 5]
     * gives the segments 2-3, 3-4 and 4-5, so a pair's end point is joined but never starts a
     * segment. Returns false.
     */
    public boolean drawLineSegments(long seriesIndex, ClientData cr, DrawContext dc, IGlobalContext g) {
		boolean result = false;
		RealVector band = new RealVector(g);
		RealVector rangesSnapshot = new RealVector(g);
		Bounds stroke = new Bounds(g);
		PointBuffer renderTarget = null;
		Offset p1 = new Offset(g);
		Offset p2 = new Offset(g);

		if(config.upperEnabled) {
			band.Clear(g);
			band = (RealVector) upperRanges.__getDeepCopy(g);
			{ long i = 0L;
			for (; i + 1L < __ConversionFunctions.DINT_TO_UDINT(band.getSize(g)); i += 2) {
				{ long k = __ConversionFunctions.REAL_TO_UDINT(band.getReal(i, g));
				for (; k < __ConversionFunctions.REAL_TO_UDINT(band.getReal(i + 1L, g)); k += 1) {
					renderTarget = pointSeries.getBuffer(seriesIndex, g);
					p1 = renderTarget.getPoint(k, g);
					p2 = renderTarget.getPoint(k + 1L, g);
					// Only points 0 and 2 are set; they hold the segment's start and end in
					// pixels, rounded to int.
					stroke.points[0].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX);
					stroke.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
					stroke.points[2].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
					stroke.points[2].y = __ConversionFunctions.REAL_TO_INT(p2.offsetY);
					cr.context.renderer.drawShape(stroke, (short) 3, config.upperPen.style, config.upperPen.colors, true, cr, dc, g);
				} }
			} }
		}
		if(config.lowerEnabled) {
			band.Clear(g);
			rangesSnapshot = (RealVector) lowerRanges.__getDeepCopy(g);
			{ long m = 0L;
			for (; m + 1L < __ConversionFunctions.DINT_TO_UDINT(rangesSnapshot.getSize(g)); m += 2) {
				{ long n = __ConversionFunctions.REAL_TO_UDINT(rangesSnapshot.getReal(m, g));
				for (; n < __ConversionFunctions.REAL_TO_UDINT(rangesSnapshot.getReal(m + 1L, g)); n += 1) {
					renderTarget = pointSeries.getBuffer(seriesIndex, g);
					p1 = renderTarget.getPoint(n, g);
					p2 = renderTarget.getPoint(n + 1L, g);
					stroke.points[0].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX);
					stroke.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
					stroke.points[2].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
					stroke.points[2].y = __ConversionFunctions.REAL_TO_INT(p2.offsetY);
					cr.context.renderer.drawShape(stroke, (short) 3, config.lowerPen.style, config.lowerPen.colors, true, cr, dc, g);
				} }
			} }
		}
		rangesSnapshot.Clear(g);
		rangesSnapshot = (RealVector) normalRanges.__getDeepCopy(g);
		{ long p = 0L;
		for (; p + 1L < __ConversionFunctions.DINT_TO_UDINT(rangesSnapshot.getSize(g)); p += 2) {
			{ long q = __ConversionFunctions.REAL_TO_UDINT(rangesSnapshot.getReal(p, g));
			// The same walk over pairs as the two loops above, written as a while loop with the
			// step at its end.
			while (q < __ConversionFunctions.REAL_TO_UDINT(rangesSnapshot.getReal(p + 1L, g))) {
				renderTarget = pointSeries.getBuffer(seriesIndex, g);
				p1 = renderTarget.getPoint(q, g);
				p2 = renderTarget.getPoint(q + 1L, g);
				stroke.points[0].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX);
				stroke.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
				stroke.points[2].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
				stroke.points[2].y = __ConversionFunctions.REAL_TO_INT(p2.offsetY);
				cr.context.renderer.drawShape(stroke, (short) 3, config.normalPen.style, config.normalPen.colors, true, cr, dc, g);
				q += 1;
			} }
		} }
		return result;
	}
    /**
     * Closes the range still open after the last sample by appending sampleCount - 1 to the list
     * of the band named by state, and returns state as a short. A state other than 0, 1 or 2, such
     * as the -1 left when a series has no samples, appends nothing. Example: five samples ending
     * in the upper band append 4 to upperRanges.
     */
    public short closeLastRange(short sampleCount, long state, long seriesIndex, IGlobalContext g) {
		if(state == 0L) {
			normalRanges.AddReal(sampleCount - 1, g);
		} else {
			if(state == 1L) {
				upperRanges.AddReal(sampleCount - 1, g);
			} else if(state == 2L) {
				lowerRanges.AddReal(sampleCount - 1, g);
			}
		}
		return __ConversionFunctions.UDINT_TO_INT(state);
	}
    @Override
    public boolean hasPendingChanges(boolean reset, IGlobalContext g) {
		return false;
	}
    /**
     * Draws one series as steps. For each k in each band pair it draws a horizontal stroke at
     * point k's height out to the x of point k + 1, then a vertical stroke at that x to point k +
     * 1. Bands go upper, lower, normal, as in drawLineSegments. Example: (10, 40) to (20, 30)
     * gives (10, 40)-(20, 40) and (20, 40)-(20, 30). Returns false.
     */
    public boolean drawStepSegments(long seriesIndex, ClientData cr, DrawContext dc, IGlobalContext g) {
		boolean state = false;
		RealVector scratchRanges = new RealVector(g);
		RealVector rangesCopy = new RealVector(g);
		Bounds stroke = new Bounds(g);
		PointBuffer buffer = null;
		Offset p1 = new Offset(g);
		Offset p2 = new Offset(g);

		if(config.upperEnabled) {
			scratchRanges.Clear(g);
			scratchRanges = (RealVector) upperRanges.__getDeepCopy(g);
			{ long i = 0L;
			for (; i + 1L < __ConversionFunctions.DINT_TO_UDINT(scratchRanges.getSize(g)); i += 2) {
				{ long k = __ConversionFunctions.REAL_TO_UDINT(scratchRanges.getReal(i, g));
				for (; k < __ConversionFunctions.REAL_TO_UDINT(scratchRanges.getReal(i + 1L, g)); k += 1) {
					buffer = pointSeries.getBuffer(seriesIndex, g);
					p1 = buffer.getPoint(k, g);
					p2 = buffer.getPoint(k + 1L, g);
					stroke.points[0].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX);
					stroke.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
					stroke.points[2].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
					// The end keeps p1's y, so the first stroke is horizontal.
					stroke.points[2].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
					cr.context.renderer.drawShape(stroke, (short) 3, config.upperPen.style, config.upperPen.colors, true, cr, dc, g);
					// The second stroke is vertical at p2's x, from p1's y to p2's y.
					stroke.points[0].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
					stroke.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
					stroke.points[2].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
					stroke.points[2].y = __ConversionFunctions.REAL_TO_INT(p2.offsetY);
					cr.context.renderer.drawShape(stroke, (short) 3, config.upperPen.style, config.upperPen.colors, true, cr, dc, g);
				} }
			} }
		}
		if(config.lowerEnabled) {
			scratchRanges.Clear(g);
			scratchRanges = (RealVector) lowerRanges.__getDeepCopy(g);
			{ long m = 0L;
			for (; m + 1L < __ConversionFunctions.DINT_TO_UDINT(scratchRanges.getSize(g)); m += 2) {
				{ long n = __ConversionFunctions.REAL_TO_UDINT(scratchRanges.getReal(m, g));
				for (; n < __ConversionFunctions.REAL_TO_UDINT(scratchRanges.getReal(m + 1L, g)); n += 1) {
					buffer = pointSeries.getBuffer(seriesIndex, g);
					p1 = buffer.getPoint(n, g);
					p2 = buffer.getPoint(n + 1L, g);
					stroke.points[0].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX);
					stroke.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
					stroke.points[2].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
					stroke.points[2].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
					cr.context.renderer.drawShape(stroke, (short) 3, config.lowerPen.style, config.lowerPen.colors, true, cr, dc, g);
					stroke.points[0].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
					stroke.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
					stroke.points[2].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
					stroke.points[2].y = __ConversionFunctions.REAL_TO_INT(p2.offsetY);
					cr.context.renderer.drawShape(stroke, (short) 3, config.lowerPen.style, config.lowerPen.colors, true, cr, dc, g);
				} }
			} }
		}
		rangesCopy.Clear(g);
		rangesCopy = (RealVector) normalRanges.__getDeepCopy(g);
		{ long p = 0L;
		for (; p + 1L < __ConversionFunctions.DINT_TO_UDINT(rangesCopy.getSize(g)); p += 2) {
			{ long q = __ConversionFunctions.REAL_TO_UDINT(rangesCopy.getReal(p, g));
			for (; q < __ConversionFunctions.REAL_TO_UDINT(rangesCopy.getReal(p + 1L, g)); q += 1) {
				buffer = pointSeries.getBuffer(seriesIndex, g);
				p1 = buffer.getPoint(q, g);
				p2 = buffer.getPoint(q + 1L, g);
				stroke.points[0].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX);
				stroke.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
				stroke.points[2].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
				stroke.points[2].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
				cr.context.renderer.drawShape(stroke, (short) 3, config.normalPen.style, config.normalPen.colors, true, cr, dc, g);
				stroke.points[0].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
				stroke.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
				stroke.points[2].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
				stroke.points[2].y = __ConversionFunctions.REAL_TO_INT(p2.offsetY);
				cr.context.renderer.drawShape(stroke, (short) 3, config.normalPen.style, config.normalPen.colors, true, cr, dc, g);
			} }
		} }
		return state;
	}
    @Override
	public void prepareFrame(IGlobalContext g) {
	}
	@Override
    public boolean Paint(ClientData clientData, DrawContext drawContext, PlotLib plotLib, IGlobalContext g) {
		__GlobalContext globals = (__GlobalContext) g;
		boolean out = false;
		TraceAppearance entry = null;
		Offset p1 = new Offset(g);
		Offset p2 = new Offset(g);
		Bounds b = new Bounds(g);
		Offset offset = new Offset(g);
		PlotView markers = null;
		float t = 0.0f;
		BoundsState pl = new BoundsState(g);
		ColorSettings penStyle = new ColorSettings(g);


		if (
			primary != globals.Visuelembase.VisuConstants.nullValue &&
			secondary != globals.Visuelembase.VisuConstants.nullValue
		) {
			if (
				hasSeries &&
				secondary.size(g) != 0 &&
				primary.getSeries(0L, g) != globals.Visuelembase.VisuConstants.nullValue
			) {
				{ long k = 0L;
				for (; k < __ConversionFunctions.DINT_TO_UDINT(secondary.size(g)) && secondary.getSeries(k, g) != globals.Visuelembase.VisuConstants.nullValue; k += 1) {
					// A point pairs a time with a value, so a series has as many points as the
					// shorter of the value series and time series 0.
					long numPoints = Math.min(secondary.getLength(k, g), primary.getLength(0L, g));
					// Only a series without a buffer is refilled here. Both series lists are
					// cleared and reserved first; then series k is read in time order and each raw
					// point is mapped to pixels.
					if(dataSeries.getBuffer(k, g) == globals.Visuelembase.VisuConstants.nullValue) {
						if(primary.getSeries(0L, g) == globals.Visuelembase.VisuConstants.nullValue) {
							out = false;
						}
						dataSeries.Clear(g);
						dataSeries.reserve(Math.min(secondary.getLength(k, g), primary.getLength(0L, g)), g);
						pointSeries.Clear(g);
						pointSeries.reserve(Math.min(secondary.getLength(k, g), primary.getLength(0L, g)), g);
						{ long m = 0L;
						for (; m <= numPoints - 1L; m += 1) {
							// Reading starts at phaseOffset and wraps. Example: 5 points with
							// phaseOffset 2 read the indices 2, 3, 4, 0, 1.
							offset.offsetX = primary.getValue(0L, __ConversionFunctions.LINT_TO_UDINT((m + phaseOffset) % numPoints), g);
							offset.offsetY = secondary.getValue(k, __ConversionFunctions.LINT_TO_UDINT((m + phaseOffset) % numPoints), g);
							dataSeries.setPoint(k, m, offset, g);
							Offset source = dataSeries.getPoint(k, m, g);
							Offset mapped = axisSystem.mapPoint(source, plotLib, g);
							pointSeries.setPoint(k, m, mapped, g);
						} }
					}
					// The guide lines come from the plot library's view and are drawn again for
					// every value series.
					markers = plotLib.getPlotView(g);
					if(markers != globals.Visuelembase.VisuConstants.nullValue && markers.size(g) > 0) {
						{ long n = 0L;
						for (; n <= __ConversionFunctions.DINT_TO_UDINT(markers.size(g)) - 1L; n += 1) {
							entry = markers.getEntry(n, g);
							// A horizontal entry's position is a value; mapping it with x 0 only
							// yields the pixel y, and the line then spans plotArea's width at that
							// y. The first two bounds points are set to the start and the last two
							// to the end.
							if(entry.isHorizontal(g)) {
								p1.offsetX = 0.0f;
								p1.offsetY = entry.getPosition(g);
								p1 = axisSystem.mapPoint(p1, plotLib, g);
								p1.offsetX = plotArea.left;
								p2.offsetX = plotArea.left + plotArea.width;
								p2.offsetY = p1.offsetY;
								b.points[0].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX);
								b.points[1].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX);
								b.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
								b.points[1].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
								b.points[2].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
								b.points[3].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
								b.points[2].y = __ConversionFunctions.REAL_TO_INT(p2.offsetY);
								b.points[3].y = __ConversionFunctions.REAL_TO_INT(p2.offsetY);
								clientData.context.renderer.drawShape(b, (short) 3, entry.getLineParams(g), entry.getLineColour(g), true, clientData, drawContext, g);
							} else {
								// A vertical entry's position is a time; mapping yields the pixel
								// x, and the line spans plotArea from top to bottom.
								p1.offsetX = entry.getPosition(g);
								p1.offsetY = 0.0f;
								p1 = axisSystem.mapPoint(p1, plotLib, g);
								p1.offsetY = plotArea.top;
								p2.offsetX = p1.offsetX;
								p2.offsetY = plotArea.top + plotArea.height;
								b.points[0].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX);
								b.points[1].x = __ConversionFunctions.REAL_TO_INT(p1.offsetX);
								b.points[0].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
								b.points[1].y = __ConversionFunctions.REAL_TO_INT(p1.offsetY);
								b.points[2].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
								b.points[3].x = __ConversionFunctions.REAL_TO_INT(p2.offsetX);
								b.points[2].y = __ConversionFunctions.REAL_TO_INT(p2.offsetY);
								b.points[3].y = __ConversionFunctions.REAL_TO_INT(p2.offsetY);
								clientData.context.renderer.drawShape(b, (short) 3, entry.getLineParams(g), entry.getLineColour(g), true, clientData, drawContext, g);
							}
						} }
					}
					// Fewer than two points form no segment, so such a series gets only the guide
					// lines.
					if(pointSeries.getLength(k, g) < 2L)
						continue;
					// With either limit enabled, each style goes to its band helper, which picks a
					// pen per band; otherwise the whole series is drawn here in the normal pen.
					if(config.drawStyle == 4) {
						if (
							config.upperEnabled ||
							config.lowerEnabled
						) {
							drawStepSegments(k, clientData, drawContext, g);
						} else {
							// lastIndex is the point count minus one, and the loop joins r to r +
							// 1 for r up to lastIndex - 1. Example: 4 points give lastIndex 3 and
							// the steps 0-1, 1-2 and 2-3.
							short lastIndex = (short)(-1 + __ConversionFunctions.UDINT_TO_INT(Math.min(secondary.getLength(k, g), primary.getLength(0L, g))));
							{ long r = 0L;
							for (; r <= __ConversionFunctions.DINT_TO_UDINT(lastIndex) - 1L; r += 1) {
								Offset current = pointSeries.getPoint(k, r, g);
								offset.offsetX = current.offsetX;
								offset.offsetY = current.offsetY;
								// t holds the next point's x, so the first stroke is the flat part
								// at the current height.
								t = pointSeries.getPoint(k, r + 1L, g).offsetX;
								b.points[0].x = __ConversionFunctions.REAL_TO_INT(offset.offsetX);
								b.points[1].x = __ConversionFunctions.REAL_TO_INT(offset.offsetX);
								b.points[0].y = __ConversionFunctions.REAL_TO_INT(offset.offsetY);
								b.points[1].y = __ConversionFunctions.REAL_TO_INT(offset.offsetY);
								b.points[2].x = __ConversionFunctions.REAL_TO_INT(t);
								b.points[3].x = __ConversionFunctions.REAL_TO_INT(t);
								b.points[2].y = __ConversionFunctions.REAL_TO_INT(offset.offsetY);
								b.points[3].y = __ConversionFunctions.REAL_TO_INT(offset.offsetY);
								clientData.context.renderer.drawShape(b, (short) 3, config.normalPen.style, config.normalPen.colors, true, clientData, drawContext, g);
								Offset next = pointSeries.getPoint(k, r + 1L, g);
								offset.offsetX = next.offsetX;
								offset.offsetY = next.offsetY;
								// t now holds the current point's y, so the second stroke rises or
								// falls at the next point's x.
								t = pointSeries.getPoint(k, r, g).offsetY;
								b.points[0].x = __ConversionFunctions.REAL_TO_INT(offset.offsetX);
								b.points[1].x = __ConversionFunctions.REAL_TO_INT(offset.offsetX);
								b.points[0].y = __ConversionFunctions.REAL_TO_INT(t);
								b.points[1].y = __ConversionFunctions.REAL_TO_INT(t);
								b.points[2].x = __ConversionFunctions.REAL_TO_INT(offset.offsetX);
								b.points[3].x = __ConversionFunctions.REAL_TO_INT(offset.offsetX);
								b.points[2].y = __ConversionFunctions.REAL_TO_INT(offset.offsetY);
								b.points[3].y = __ConversionFunctions.REAL_TO_INT(offset.offsetY);
								clientData.context.renderer.drawShape(b, (short) 3, config.normalPen.style, config.normalPen.colors, true, clientData, drawContext, g);
							} }
						}
					} else if(config.drawStyle == 3) {
						if (
							config.upperEnabled ||
							config.lowerEnabled
						) {
							drawFilledPolygon(k, clientData, g);
						} else {
							// All points go into polyBuilder and become the polygon's point array,
							// and pl.count is set to the point count.
							polyBuilder.reserve(pointSeries.getLength(k, g), g);
							pl.count = __ConversionFunctions.UDINT_TO_INT(pointSeries.getLength(k, g));
							penStyle.fillColor = 4278255615L;
							penStyle.frameColor = 4278255615L;
							// The drawMode is written to config.normalPen itself, so the setting
							// stays on config after this frame.
							config.normalPen.drawMode = 1;
							{ long s = 0L;
							for (; s <= pointSeries.getLength(k, g) - 1L; s += 1) {
								Offset point = pointSeries.getPoint(k, s, g);
								polyBuilder.setOffset(s, point, g);
							} }
							pl.points = polyBuilder.toArray(g);
							clientData.context.renderer.drawPolygon(pl, (short) 0, config.normalPen.style, config.normalPen.colors, true, true, clientData, drawContext, g);
						}
					} else if(config.drawStyle == 2) {
						if (
							config.upperEnabled ||
							config.lowerEnabled
						) {
							drawCrossMarkers(k, clientData, drawContext, g);
						} else {
							{ long u = 0L;
							// The same X mark as drawCrossMarkers, here drawn for every point
							// including the last, all in the normal pen. The second stroke changes
							// only points 0 and 2, so points 1 and 3 keep the first stroke's
							// corners.
							for (; u <= pointSeries.getLength(k, g) - 1L; u += 1) {
								Offset point = pointSeries.getPoint(k, u, g);
								b.points[0].x = __ConversionFunctions.REAL_TO_INT(point.offsetX - 2.0f);
								b.points[1].x = __ConversionFunctions.REAL_TO_INT(point.offsetX - 2.0f);
								b.points[0].y = __ConversionFunctions.REAL_TO_INT(point.offsetY - 2.0f);
								b.points[1].y = __ConversionFunctions.REAL_TO_INT(point.offsetY - 2.0f);
								b.points[2].x = __ConversionFunctions.REAL_TO_INT(point.offsetX + 2.0f);
								b.points[3].x = __ConversionFunctions.REAL_TO_INT(point.offsetX + 2.0f);
								b.points[2].y = __ConversionFunctions.REAL_TO_INT(point.offsetY + 2.0f);
								b.points[3].y = __ConversionFunctions.REAL_TO_INT(point.offsetY + 2.0f);
								clientData.context.renderer.drawShape(b, (short) 3, config.normalPen.style, config.normalPen.colors, true, clientData, drawContext, g);
								b.points[0].x = __ConversionFunctions.REAL_TO_INT(point.offsetX + 2.0f);
								b.points[0].y = __ConversionFunctions.REAL_TO_INT(point.offsetY - 2.0f);
								b.points[2].x = __ConversionFunctions.REAL_TO_INT(point.offsetX - 2.0f);
								b.points[2].y = __ConversionFunctions.REAL_TO_INT(point.offsetY + 2.0f);
								clientData.context.renderer.drawShape(b, (short) 3, config.normalPen.style, config.normalPen.colors, true, clientData, drawContext, g);
							} }
						}
					} else if(config.drawStyle == 1) {
						if (
							config.upperEnabled ||
							config.lowerEnabled
						) {
							drawLineSegments(k, clientData, drawContext, g);
						} else {
							// Draws all points in one drawPolygon call with the same point list as
							// style 3, but with a different kind argument and false as the second
							// flag.
							polyBuilder.reserve(pointSeries.getLength(k, g), g);
							pl.count = __ConversionFunctions.UDINT_TO_INT(pointSeries.getLength(k, g));
							{ long v = 0L;
							for (; v <= pointSeries.getLength(k, g) - 1L; v += 1) {
								Offset point = pointSeries.getPoint(k, v, g);
								polyBuilder.setOffset(v, point, g);
							} }
							pl.points = polyBuilder.toArray(g);
							clientData.context.renderer.drawPolygon(pl, (short) 1, config.normalPen.style, config.normalPen.colors, true, false, clientData, drawContext, g);
						}
					}
				} }
			}
			dirty = false;
			return true;
		}
		return false;
	}
	@Override
    public boolean FillData(TraceData times, TraceData values, PlotLib plotLib, IGlobalContext g) {
		__GlobalContext globals = (__GlobalContext) g;
		long i = 0L;
		Offset p1 = new Offset(g);
		Offset t = new Offset(g);
		RealVector rl = null;
		Offset p2 = new Offset(g);
		int seeded = 0;


		this.primary = times;
		this.secondary = values;
		// The extremes are 2-element vectors, with index 0 for time and index 1 for value; they
		// are reset to 0 here and seeded from real samples below.
		maxRange.SetReal( 0L, 0.0f, g);
		maxRange.SetReal( 1L, 0.0f, g);
		minRange.SetReal( 0L, 0.0f, g);
		minRange.SetReal( 1L, 0.0f, g);
		float minTime = 0.0f;
		float minValue = 0.0f;
		float maxTime = 0.0f;
		float maxValue = 0.0f;
		float limitUpper = config.upperLimit;
		float limitLower = config.lowerLimit;
		normalRanges.Clear(g);
		upperRanges.Clear(g);
		lowerRanges.Clear(g);
		dataSeries.Clear(g);
		dataSeries.reserve(secondary.getLength( 0L, g), g);
		pointSeries.Clear(g);
		pointSeries.reserve(secondary.getLength( 0L, g), g);
		// hasSeries below rests on this count, not on how many series the loop handled.
		long seriesCount = __ConversionFunctions.DINT_TO_UDINT(secondary.size(g));
		{ long s = 0L;
		for (; s < seriesCount && secondary.getSeries( s, g) != globals.Visuelembase.VisuConstants.nullValue && primary.getSeries( 0L, g) != globals.Visuelembase.VisuConstants.nullValue; s += 1) {
			dataSeries.reserve(Math.min(secondary.getLength( s, g), primary.getLength( 0L, g)), g);
			dataSeries.setBuffer(s, emptyDataBuffer, g);
			pointSeries.reserve(Math.min(secondary.getLength( s, g), primary.getLength( 0L, g)), g);
			pointSeries.setBuffer(s, emptyPointBuffer, g);
			long sampleCount = Math.min(secondary.getLength( s, g), primary.getLength( 0L, g));
			// Only the first series handled seeds the extremes; later series can only widen them.
			if (
				seeded == 0
			) {
				if (
					primary.getSeries( 0L, g) != globals.Visuelembase.VisuConstants.nullValue &&
					primary.getLength( 0L, g) != 0L
				) {
					// Time extremes are seeded with the first time, and the scan keeps the index
					// of the smallest time as phaseOffset. Example: times 5, 6, 2, 3, 4 give
					// phaseOffset 2, so the reads go 2, 3, 4, 0, 1 and yield 2, 3, 4, 5, 6.
					maxRange.SetReal( 0L, primary.getValue( 0L, 0L, g), g);
					maxTime = maxRange.getReal( 0L, g);
					minRange.SetReal( 0L, primary.getValue( 0L, 0L, g), g);
					phaseOffset = 0L;
					// the samples are read from the oldest one (the smallest time) on
					for (i = 1L; i < sampleCount; i += 1) {
						if(primary.getValue( 0L, i, g) < minRange.getReal( 0L, g)) {
							minRange.SetReal( 0L, primary.getValue( 0L, i, g), g);
							phaseOffset = i;
						}
					}
					minTime = minRange.getReal( 0L, g);
				}
				if (
					secondary.getSeries( s, g) != globals.Visuelembase.VisuConstants.nullValue &&
					secondary.getLength( s, g) != 0L
				) {
					maxRange.SetReal( 1L, secondary.getValue( s, 0L, g), g);
					maxValue = maxRange.getReal( 1L, g);
					minRange.SetReal( 1L, secondary.getValue( s, 0L, g), g);
					minValue = minRange.getReal( 1L, g);
				}
				seeded = 1;
			}
			// State -1 means no band yet, so the first classifySample call opens a range at index
			// 0.
			short state = -1;
			{ long m = 0L;
			for (; m <= sampleCount - 1L; m += 1) {
				// The m-th sample in time order sits at index (m + phaseOffset) mod sampleCount.
				t.offsetX = (primary.getSeries( 0L, g)).getReal( (m + __ConversionFunctions.LINT_TO_UDINT(phaseOffset)) % sampleCount, g );
				rl = secondary.getSeries( s, g);
				t.offsetY = (rl).getReal( (m + __ConversionFunctions.LINT_TO_UDINT(phaseOffset)) % sampleCount, g );
				dataSeries.setPoint(s, m, t, g);
				// axisSystem is taken from the plot library on every sample, and this is the axis
				// system that later gets the extremes through addSamples.
				axisSystem = plotLib.GetAxis(g);
				p1 = dataSeries.getPoint(s, m, g);
				p2 = axisSystem.mapPoint(p1, plotLib, g);
				pointSeries.setPoint(s, m, p2, g);
				// Banding uses the raw value, not the pixel y, against the limits read from config
				// at the start.
				state = classifySample(dataSeries.getPoint(s, m, g).offsetY, limitUpper, limitLower, s, m, state, g);
				if (
					s < __ConversionFunctions.DINT_TO_UDINT(primary.size(g)) &&
					m < primary.getLength( s, g)
				) {
					if(t.offsetX < minTime) {
						minRange.SetReal( 0L, t.offsetX, g);
						rl.getReal( m, g );
						phaseOffset = m;
						minTime = minRange.getReal( 0L, g);
					} else if(t.offsetX > maxTime) {
						maxRange.SetReal( 0L, t.offsetX, g);
						maxTime = maxRange.getReal( 0L, g);
					}
				}
				if (
					s < __ConversionFunctions.DINT_TO_UDINT(secondary.size(g)) &&
					m < secondary.getLength( s, g)
				) {
					if(t.offsetY < minValue) {
						minRange.SetReal( 1L, t.offsetY, g);
						minValue = minRange.getReal( 1L, g);
					} else if(t.offsetY > maxValue) {
						maxRange.SetReal( 1L, t.offsetY, g);
						maxValue = maxRange.getReal( 1L, g);
					}
				}
			} }
			// Closes the band range that is still open after this series' last sample.
			closeLastRange(__ConversionFunctions.UDINT_TO_INT(sampleCount), __ConversionFunctions.INT_TO_UDINT(state), s, g);
		} }

		dirty = true;
		hasSeries = seriesCount != 0L;
		if(axisSystem != globals.Visuelembase.VisuConstants.nullValue) {
			// The extremes reach the axis system only when one is set.
			axisSystem.addSamples(minRange, maxRange, g);
		}
		// layoutRegions runs after addSamples and maps the limits through the same axis system.
		layoutRegions(plotLib, g);
		return true;
	}
	public boolean __getIsInitialized(IGlobalContext g) {
		return initialized;
	}
    /**
     * Draws one series as a filled polygon once for each band shown, each time clipped to that
     * band's region and filled in its pen, so the parts of the shape inside each band take that
     * band's colours. The normal band is always drawn, so the result is true whenever the series
     * has a buffer and false when it has none.
     */
    public boolean drawFilledPolygon(long seriesIndex, ClientData cr, IGlobalContext g) {
		__GlobalContext globals = (__GlobalContext) g;
		boolean out = false;
		DrawContext dc = cr.drawContext;
		PointBuffer obj = pointSeries.getBuffer(seriesIndex, g);
		Point t = null;
		BoundsState pl = new BoundsState(g);
		Bounds clip = new Bounds(g);
		Point bottomRight = new Point(g);
		// layoutRegions: regionUpper above the upper limit, regionLower between the limits, regionMiddle below the lower limit
		Rect[] regions = { regionUpper, regionLower, regionMiddle };
		// Index r picks a region, a pen and a shown flag together: 0 upper, 1 normal, 2 lower.
		LineStyle[] pens = { config.upperPen, config.normalPen, config.lowerPen };
		boolean[] shown = { config.upperEnabled, true, config.lowerEnabled };
		if(obj == null)
			return out;
		// The polygon is built once and reused for every band.
		pl.count = __ConversionFunctions.UDINT_TO_INT(obj.getLength(g));
		{ long v = 0L;
		for (; v <= obj.getLength(g) - 1L; v += 1) {
			polyBuilder.setOffset(v, obj.getPoint(v, g), g);
		} }
		pl.points = polyBuilder.toArray(g);
		// the series polygon once per band, clipped to the band, in the band's pen
		for (int r = 0; r < regions.length; r++) {
			if(!shown[r])
				continue;
			t = new Point(g);
			// The region's corners, rounded to int, become bounds; the renderer transforms them to
			// screen coordinates, and the clip is set on the draw context only around this band's
			// drawPolygon call.
			t.x = __ConversionFunctions.REAL_TO_INT(regions[r].left);
			t.y = __ConversionFunctions.REAL_TO_INT(regions[r].top);
			bottomRight.x = __ConversionFunctions.REAL_TO_INT(regions[r].left + regions[r].width);
			bottomRight.y = __ConversionFunctions.REAL_TO_INT(regions[r].top + regions[r].height);
			globals.Visuelembase.setBoundsFromCorners(t, bottomRight, clip, g);
			_3s.codesys.webvisu.__generated.cmpvisuhandler.Rect screenClip = globals.Visuelembase.getBoundsRect(cr.context.renderer.transformBounds(clip, g), g);
			dc.beginClip(screenClip, g);
			cr.context.renderer.drawPolygon(pl, (short) 0, pens[r].style, pens[r].colors, true, true, cr, dc, g);
			dc.endClip(screenClip, g);
			out = true;
		}
		return out;
	}
    /**
     * Re-derives the pixel points and band ranges from the raw points already in dataSeries
     * without reading new input. Each stored point is mapped through the current axisSystem and
     * reclassified against the current limits, and layoutRegions runs last. Returns false, and
     * returns early with no series stored.
     */
    public boolean recomputeRanges(PlotLib plotLib, IGlobalContext g) {
		boolean out = false;
		long barCount = 0L;
		float limitUpper = 0.0f;
		float limitLower = 0.0f;
		Offset p1 = new Offset(g);
		Offset p2 = new Offset(g);


		if(dataSeries.size(g) == 0)
		return out;
		barCount = __ConversionFunctions.DINT_TO_UDINT(dataSeries.size(g));
		limitUpper = config.upperLimit;
		limitLower = config.lowerLimit;
		normalRanges.Clear(g);
		upperRanges.Clear(g);
		lowerRanges.Clear(g);
		{ long k = 0L;
		for (; k < barCount; k += 1) {
			long sampleCount = dataSeries.getLength(k, g);
			// Each series starts again from -1, as in FillData, so its first sample opens a range
			// at 0.
			short state = -1;
			{ long n = 0L;
			for (; n <= sampleCount - 1L; n += 1) {
				p1 = dataSeries.getPoint(k, n, g);
				p2 = axisSystem.mapPoint(p1, plotLib, g);
				pointSeries.setPoint(k, n, p2, g);
				state = classifySample(dataSeries.getPoint(k, n, g).offsetY, limitUpper, limitLower, k, n, state, g);
			} }
			closeLastRange(__ConversionFunctions.UDINT_TO_INT(sampleCount), __ConversionFunctions.INT_TO_UDINT(state), k, g);
		} }
		layoutRegions(plotLib, g);
		return out;
	}
    /**
     * Sets plotArea from the plot library's position and size, maps the upper and lower limits to
     * pixel y by mapping (0, limit), and from these cuts the plot into the three band rectangles.
     * The branch taken depends on the axis y scale and on which limits are enabled; with neither
     * limit enabled, the regions keep their former values. Returns false.
     */
    public boolean layoutRegions(PlotLib plotLib, IGlobalContext g) {
		boolean out = false;
		Offset upperRect = new Offset(g);
		Offset lowerRect = new Offset(g);
		ElementBounds ctx = new ElementBounds(g);
		Point off = new Point(g);
		plotArea.left = 0.0f;
		plotArea.top = 0.0f;
		plotArea.height = 0.0f;
		plotArea.width = 0.0f;
		off = (Point) plotLib.getPosition(g).__getDeepCopy(g);
		plotArea.left = off.x;
		plotArea.top = off.y;
		ctx = (ElementBounds) plotLib.getSize(g).__getDeepCopy(g);
		plotArea.width = ctx.width;
		plotArea.height = ctx.height;
		upperRect.offsetX = 0.0f;
		upperRect.offsetY = config.upperLimit;
		upperRect = axisSystem.mapPoint(upperRect, plotLib, g);
		lowerRect.offsetX = 0.0f;
		lowerRect.offsetY = config.lowerLimit;
		lowerRect = axisSystem.mapPoint(lowerRect, plotLib, g);
		// With y scale -1, regionUpper runs from the plot top down to the upper limit's y, so
		// higher values lie toward the top. Example with both limits: top 10, height 200, upper y
		// 60 and lower y 150 give regionUpper 10 to 60 (height 50), regionLower from 59 with
		// height 91 up to 150, and regionMiddle from 150 with height 60 to the bottom at 210;
		// regionLower overlaps regionUpper by one pixel.
		if(axisSystem.getConfig(g).scale.y == -1) {
			if(config.upperEnabled && config.lowerEnabled) {
				regionUpper.left = plotArea.left;
				regionUpper.top = plotArea.top;
				regionUpper.width = plotArea.width;
				regionUpper.height = upperRect.offsetY - plotArea.top;
				regionMiddle.left = plotArea.left;
				regionMiddle.top = lowerRect.offsetY;
				regionMiddle.width = plotArea.width;
				regionMiddle.height = plotArea.top + ctx.height - lowerRect.offsetY;
				regionLower.left = plotArea.left;
				regionLower.top = upperRect.offsetY - 1.0f;
				regionLower.width = plotArea.width;
				regionLower.height = lowerRect.offsetY - upperRect.offsetY + 1.0f;
		} else if(config.upperEnabled) {
			regionUpper.left = plotArea.left;
			regionUpper.top = plotArea.top;
			regionUpper.width = plotArea.width;
			regionUpper.height = upperRect.offsetY - plotArea.top;
			regionMiddle.left = plotArea.left;
			regionMiddle.top = plotArea.top;
			regionMiddle.width = plotArea.width;
			regionMiddle.height = plotArea.height;
			regionLower.left = plotArea.left;
			regionLower.top = upperRect.offsetY - 1.0f;
			regionLower.width = plotArea.width;
			regionLower.height = plotArea.top + plotArea.height - upperRect.offsetY + 1.0f;
		} else if(config.lowerEnabled) {
			regionUpper.left = plotArea.left;
			regionUpper.top = plotArea.top;
			regionUpper.width = plotArea.width;
			regionUpper.height = plotArea.height;
			regionMiddle.left = plotArea.left;
			regionMiddle.top = lowerRect.offsetY;
			regionMiddle.width = plotArea.width;
			regionMiddle.height = plotArea.top + ctx.height - lowerRect.offsetY;
			regionLower.left = plotArea.left;
			regionLower.top = plotArea.top;
			regionLower.width = plotArea.width;
			regionLower.height = lowerRect.offsetY - plotArea.top + 1.0f;
			}
		} else {
			// With other y scales, the rectangles start at left 0 and use the limit y values
			// directly, without the plot position. With both limits, regionUpper runs from the
			// upper y to the plot height, regionMiddle from 0 to the lower y, and regionLower from
			// the lower y to one pixel past the upper y.
			if(config.upperEnabled && config.lowerEnabled) {
				regionUpper.left = 0.0f;
				regionUpper.top = upperRect.offsetY;
				regionUpper.width = plotArea.width;
				regionUpper.height = plotArea.height - upperRect.offsetY;
				regionMiddle.left = 0.0f;
				regionMiddle.top = 0.0f;
				regionMiddle.width = plotArea.width;
				regionMiddle.height = lowerRect.offsetY;
				regionLower.left = 0.0f;
				regionLower.top = lowerRect.offsetY;
				regionLower.width = plotArea.width;
				regionLower.height = upperRect.offsetY - lowerRect.offsetY + 1.0f;
			} else if(config.upperEnabled) {
				regionUpper.left = 0.0f;
				regionUpper.top = 0.0f;
				regionUpper.width = plotArea.width;
				regionUpper.height = plotArea.height;
				regionMiddle.left = 0.0f;
				regionMiddle.top = 0.0f;
				regionMiddle.width = plotArea.width;
				regionMiddle.height = lowerRect.offsetY;
				regionLower.left = 0.0f;
				regionLower.top = 0.0f;
				regionLower.width = plotArea.width;
				regionLower.height = plotArea.height - regionUpper.height + 1.0f;
			} else if(config.lowerEnabled) {
				regionUpper.left = 0.0f;
				regionUpper.top = 0.0f;
				regionUpper.width = plotArea.width;
				regionUpper.height = plotArea.height;
				regionMiddle.left = 0.0f;
				regionMiddle.top = 0.0f;
				regionMiddle.width = plotArea.width;
				regionMiddle.height = lowerRect.offsetY;
				regionLower.left = 0.0f;
				regionLower.top = lowerRect.offsetY - 1.0f;
				regionLower.width = plotArea.width;
				regionLower.height = plotArea.height - lowerRect.offsetY + 1.0f;
			}
		}
		return out;
	}
    /**
     * Stores value as the initialized mark and always returns false.
     */
    public boolean setInitialized(boolean value, IGlobalContext g) {
		boolean out = false;
		initialized = value;
		return out;
	}
	@Override
    public boolean Dispose(IGlobalContext g) {
		boolean out = false;
		normalRanges.Clear(g);
		upperRanges.Clear(g);
		lowerRanges.Clear(g);
		return out;
	}
    /**
     * Deep-copies the given time and value data and compares it with the kept primary and
     * secondary. A null kept set, a different series count, a different series length or any
     * different value counts as a change. On a change the copies replace primary and secondary and
     * true is returned; otherwise the kept data stays and false is returned. Points and ranges are
     * not touched here.
     */
    public boolean snapshotInputs(TraceData times, TraceData values, IGlobalContext g) {
		TraceData timesCopy = (TraceData) times.__getDeepCopy(g);
		TraceData valuesCopy = (TraceData) values.__getDeepCopy(g);
		boolean out = false;
		int i = 0;
		TraceData[] kept = { primary, secondary };
		TraceData[] given = { timesCopy, valuesCopy };
		// changed: another number of series, another length or another value
		for (; i < kept.length && !out; i++) {
			// The null test comes first, so size is never called on a null kept set.
			out = kept[i] == null || kept[i].size(g) != given[i].size(g);
			for (long s = 0L; !out && s < given[i].size(g); s++) {
				// Lengths are compared series by series, and the value loop runs only while
				// nothing has differed yet.
				out = kept[i].getLength(s, g) != given[i].getLength(s, g);
				for (long m = 0L; !out && m < given[i].getLength(s, g); m++) {
					out = kept[i].getValue(s, m, g) != given[i].getValue(s, m, g);
				}
			}
		}
		if(out) {
			primary = timesCopy;
			secondary = valuesCopy;
		}
		return out;
	}
	@Override
	public boolean Initialize(IVisu_FbAxisSystem axisSystem, IVisu_FbGraphTypeConfig config,
			IVisu_FbPlotLib plotLib, IGlobalContext g) {
		super.Initialize(axisSystem, config, plotLib, g);
		this.axisSystem.setPlotLib((PlotLib) plotLib, g);
		setInitialized(true, g);
		return true;
	}
}
