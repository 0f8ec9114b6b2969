package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.FloatWrapper;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visuinterfaceextensions.trace.IVisu_FbAxisSystem;
import _3s.codesys.visuinterfaceextensions.trace.IVisu_FbAxisSystemConfig;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.BoundsState;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.DrawContext;
import _3s.codesys.webvisu.__generated.visuelembase.DrawParams;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;

/**
 * Keeps all of its state in public fields. The constructor resets every field through resetAll and
 * __init. Each method receives the global context, and the methods that need the shared helpers
 * (sign, getLabelSize, getLabelBounds, roundToDigits, isNanOrInfinite) cast it to __GlobalContext
 * to reach them.
 */
public class VisuElemTrace implements AxisSystem, IVisu_FbAxisSystem
{
    /**
     * Rebuilds every field through __init, which replaces the ranges, sample buffers, fonts and
     * tick tables with new objects and sets config and owner back to null. Neither flag argument
     * is read, and the result is always false.
     */
    public boolean resetAll(boolean bPaint, boolean bUseDefaults, IGlobalContext _globals )  
    {
        boolean resetAll__ret = false;
        __init( _globals );
        return resetAll__ret;
    }
    
    /**
     * Returns the current ranges to the caller through xrange and yrange, then takes over the new
     * ranges unless bit value 1 of axisFlags is set or newXRange is empty. The result is true only
     * when a stored range value was replaced or a stored empty range was filled.
     */
    public boolean updateRanges(final RealVector newXRange, final RealVector newYRange, RealVector xrange, RealVector yrange, IGlobalContext _globals )  
    {
        // One index serves both comparison loops below; each loop resets it to 0 before use.
        int rangeIdx = 0;
        boolean bRepaint = false;
        
        // hand out the current ranges
        xrange.Clear(_globals);
        // The output vectors are cleared and then filled from the fields before any update, so the
        // caller always gets the ranges as they were on entry, not the merged result.
        xrange.__MOVE(this.xRange, _globals);
        yrange.Clear(_globals);
        yrange.__MOVE(this.yRange, _globals);
        
        // take over the new ranges only if flag bit 0 is clear and a new x range is given
        if (((__ConversionFunctions.INT_TO_UINT(this.axisFlags) & 1) != __ConversionFunctions.INT_TO_UINT((short)1)) && (newXRange.getSize(_globals) != 0))
        {
        	
            // check if there is a difference in the range
            if (this.xRange.getSize(_globals) == 0)
            {
            	// With no stored x range yet, the new vector is taken over whole through
            	// __getDeepCopy instead of value by value.
            	this.xRange = (RealVector) newXRange.__getDeepCopy(_globals);
                bRepaint = true;
            }
            else 
            {
                // Compares element by element over the stored count only. Stored [0,100] with new
                // [0,200,5] updates index 1 to 200, and the extra 5 is ignored. A new range
                // shorter than the stored one stops the loop at its end and keeps the remaining
                // stored values.
                for(rangeIdx = 0; rangeIdx <= this.xRange.getCount(_globals) - 1; rangeIdx += 1)
                {
                    if (rangeIdx < newXRange.getCount(_globals))
                    {
                        if (this.xRange.getReal(rangeIdx, _globals) != newXRange.getReal(rangeIdx, _globals))
                        {
                            this.xRange.SetReal(rangeIdx, newXRange.getReal(rangeIdx, _globals), _globals);
                            bRepaint = true;
                        }
                    }
                    else 
                    {
                        break;
                    }
                    
                }
            }
            // The y range is only considered inside the x branch, so it is taken over only when
            // bit value 1 is clear and a new x range was given as well.
            if (newYRange.getSize(_globals) != 0)
            {
                // check if there is a difference in the range
                
                if (this.yRange.getSize(_globals) == 0)
                {
                	this.yRange = (RealVector) newYRange.__getDeepCopy(_globals);
                    bRepaint = true;
                }
                else 
                {
                    // Uses the same count-limited comparison as the x loop: only indices that
                    // exist in both vectors are compared and overwritten.
                    for(rangeIdx = 0; rangeIdx <= this.yRange.getCount(_globals) - 1; rangeIdx += 1)
                    {
                        if (rangeIdx < newYRange.getCount(_globals))
                        {
                            if (this.yRange.getReal(rangeIdx, _globals) != newYRange.getReal(rangeIdx, _globals))
                            {
                                this.yRange.SetReal(rangeIdx, newYRange.getReal(rangeIdx, _globals), _globals);
                                bRepaint = true;
                            }
                        }
                        else 
                        {
                            break;
                        }
                        
                    }
                }
            }
            else 
            {
                bRepaint = false;
            }
        }
        else 
        {
            bRepaint = false;
        }
        return bRepaint;
    }
    
    /**
     * Inverse of mapPoint: turns a pixel position inside the plot area into data values and writes
     * them back into position. The return value is always false, so the result lives only in
     * position. Both ranges need at least two values (start at index 0, end at index 1); otherwise
     * position is left unchanged.
     */
    public boolean mapPointInPlace(Offset position, final PlotLib plotLib, IGlobalContext _globals )  
    {
        boolean mapPointInPlace__ret = false;
        float xstart = 0.0f;
        float xend = 0.0f;
        float ystart = 0.0f;
        float yend = 0.0f;
        float xScaleFactor = 0.0f;
        float yScaleFactor = 0.0f;
        float scaledX = 0.0f;
        float scaledY = 0.0f;
        ElementBounds bounds = new ElementBounds(_globals);
        Point curPos = new Point(_globals);
        
        // Returns early when either range is empty or holds fewer than two values, because indices
        // 0 and 1 are read next.
        if (this.xRange.getSize(_globals) == 0 || this.xRange.getCount(_globals) < 2 || this.yRange.getSize(_globals) == 0 || this.yRange.getCount(_globals) < 2)
            return mapPointInPlace__ret;
        
        xstart = this.xRange.getReal(0l, _globals);
        xend = this.xRange.getReal(1l, _globals);
        ystart = this.yRange.getReal(0l, _globals);
        yend = this.yRange.getReal(1l, _globals);
        
        // The plot area spans from the PlotLib position to position plus size minus 1, so the last
        // pixel counts as inside. For example, a 101-pixel-wide area at x 20 spans 20..120.
        curPos = (Point) plotLib.getPosition(_globals).__getDeepCopy(_globals);
        float ystartOff = curPos.y;
        bounds = (ElementBounds) plotLib.getSize(_globals).__getDeepCopy(_globals);
        float yendOff = (bounds.height + ystartOff) - 1.0f;
        float xstartOff = curPos.x;
        float xendOff = (bounds.width + xstartOff) - 1.0f;
        
        // An area one pixel wide or high gives a zero pixel span, which would divide by zero in
        // the scale factors below, so position is left as is.
        if (xendOff - xstartOff == 0.0f || yendOff - ystartOff == 0.0f)
            return mapPointInPlace__ret;
        // Data units per pixel. For example, xRange 0..100 over pixels 20..120 gives
        // (100-0)/(120-20) = 1.0.
        xScaleFactor = (xend - xstart) / (xendOff - xstartOff);
        yScaleFactor = (yend - ystart) / (yendOff - ystartOff);
        
        // Pixel distance from the area start, converted to data units but not yet shifted by the
        // range start.
        scaledX = (position.offsetX - xstartOff) * xScaleFactor;
        scaledY = (position.offsetY - ystartOff) * yScaleFactor;
        
        // scale.x 1 counts forward from xstart; any other value adds the scaled distance times
        // scale.x to xend, which mirrors the axis when scale.x is -1. With range 0..100 and factor
        // 1, pixel 45 gives a distance of 25, which yields 25 for scale 1 and -25+100 = 75 for
        // scale -1.
        position.offsetX = scaledX * (float) scale.x + (scale.x == 1 ? xstart : xend);
        position.offsetY = scaledY * (float) scale.y + (scale.y == 1 ? ystart : yend);
        
        return mapPointInPlace__ret;
    }
    
    /**
     * Applies a configuration. The reference is cast to AxisSystemConfig, so a different
     * implementation throws ClassCastException. The method copies the first two values of each
     * range into the stored range vectors, copies origin and scale and reduces scale to signs, and
     * takes the flags. It adopts the line style and colours only when they are not both zero. The
     * result is false when either stored range ends up with fewer than two values, otherwise true.
     */
    public boolean EditProperties(final IVisu_FbAxisSystemConfig _cfg, IGlobalContext _globals )  
    {
        __GlobalContext g = (__GlobalContext)_globals;
        boolean EditProperties__ret = false;
        RealVector setXRange = new RealVector(_globals);
        RealVector setYRange = new RealVector(_globals);
        
        EditProperties__ret = true;
        
        // Only the reference is stored, so getConfig, paintTraces, paintAxes, collectNames and
        // reloadProperties all read this same object, and later changes made to it by its owner
        // are seen by them.
        config = (AxisSystemConfig)_cfg;
        
        // Only indices 0 and 1 of these copies are used below; any further values in the
        // configured ranges are not carried over.
        setXRange = (RealVector) config.xRange.__getDeepCopy(_globals);
        setYRange = (RealVector) config.yRange.__getDeepCopy(_globals);
        
        // Writes into the existing range vectors instead of replacing them, so the size check at
        // the end reflects what those vectors hold after the writes.
        this.xRange.SetReal(0l, setXRange.getReal(0l, _globals), _globals);
        this.xRange.SetReal(1l, setXRange.getReal(1l, _globals), _globals);
        
        this.yRange.SetReal(0l, setYRange.getReal(0l, _globals), _globals);
        this.yRange.SetReal(1l, setYRange.getReal(1l, _globals), _globals);
        
        this.origin = (Point) config.origin.__getDeepCopy(_globals);
        this.scale = (Point) config.scale.__getDeepCopy(_globals);
        
        // Each scale component is passed through the sign helper; the rest of the class compares
        // scale.x and scale.y only against 1 and -1, so any magnitude in the configuration has no
        // other effect.
        this.scale.x = g.Visuelemtrace.sign(this.scale.x, _globals);
        this.scale.y = g.Visuelemtrace.sign(this.scale.y, _globals);
        
        this.axisFlags = config.flags;
        
        // A frame colour of 0 together with line style 0 counts as no style given, and the current
        // traceLine and colors are kept. If either value is non-zero, both structures are replaced
        // by copies from the configuration.
        if (!(config.lineStyle.colors.frameColor == 0 && config.lineStyle.style.lineStyle == 0l))
        {
            this.traceLine = (DrawParams) config.lineStyle.style.__getDeepCopy(_globals);
            this.colors = (ColorSettings) config.lineStyle.colors.__getDeepCopy(_globals);
        }
        
        // Fewer than two values means mapPoint, mapPointInPlace and Paint will refuse to work with
        // this range, so the caller is told through a false result.
        if (this.xRange.getSize(_globals) < 2)
            EditProperties__ret = false;
        
        if (this.yRange.getSize(_globals) < 2)
            EditProperties__ret = false;
        
        return EditProperties__ret;
    }
    
    /**
     * Draws the axis titles: the first x label centred on the end of the horizontal axis line, and
     * the first y label centred on the top end of the vertical one. It uses the axis-line fields
     * set by paintTraces and the fonts set by Paint or paintTraces, so it must run after both. The
     * result is always false.
     */
    public boolean paintLabels(final ClientData clientData, final DrawContext dc, IGlobalContext _globals )  
    {
        __GlobalContext g = (__GlobalContext)_globals;
        boolean paintLabels__ret = false;
        LabelSize labelBounds = new LabelSize(_globals);
        
        Bounds ppTraceBounds = new Bounds(_globals);
        
        AxisSystemConfig config = null;
        
        __IecString traceLabel = new __IecString();
        
        __IecString traceLabel2 = new __IecString();
        
        
        // getConfig returns the shared config field; it is null until EditProperties has run.
        config = getConfig(_globals);
        
        
        // The title is skipped when its position value is 0, when there is no label text, or when
        // the x font has size 0, which also keeps getLabelSize from being called with an empty
        // font.
        if (config.xLabelPosition != 0 && config.xLabels.getSize(_globals) != 0 && this.xFont.size != 0)
        {
            traceLabel.__MOVE(config.xLabels.GetString(0l, _globals));
            labelBounds = g.Visuelemtrace.getLabelSize(traceLabel, xFont, _globals);
            
            
            // Builds the four text-box corners around xAxisX2. For xAxisX2 300, xAxisY2 200 and a
            // 40 x 12 label, x runs from 280 to 320, the top edge sits at 208 (8 below the line),
            // and the bottom edge sits at REAL_TO_INT(200+12)+3 = 215.
            ppTraceBounds.points[0].x = __ConversionFunctions.REAL_TO_INT(this.xAxisX2 - (labelBounds.width / 2.0f));
            ppTraceBounds.points[0].y = (short) (__ConversionFunctions.REAL_TO_INT(this.xAxisY2) + 8);
            
            ppTraceBounds.points[1].x = __ConversionFunctions.REAL_TO_INT(this.xAxisX2 + (labelBounds.width / 2.0f));
            ppTraceBounds.points[1].y = (short) (__ConversionFunctions.REAL_TO_INT(this.xAxisY2) + 8);
            
            ppTraceBounds.points[2].x = __ConversionFunctions.REAL_TO_INT(this.xAxisX2 + (labelBounds.width / 2.0f));
            ppTraceBounds.points[2].y = (short) (__ConversionFunctions.REAL_TO_INT(this.xAxisY2 + labelBounds.height) + 3);
            
            ppTraceBounds.points[3].x = __ConversionFunctions.REAL_TO_INT(this.xAxisX2 - (labelBounds.width / 2.0f));
            ppTraceBounds.points[3].y = (short) (__ConversionFunctions.REAL_TO_INT(this.xAxisY2 + labelBounds.height) + 3);
            
            // visible is set only through handleEnable; the box is computed either way, but the
            // text is drawn only while it is true.
            if (this.visible)
                clientData.context.renderer.drawText( ppTraceBounds, xFont, traceLabel.value, g.Visuelembase.VisuGlobals.bWString, 5L, true, clientData, dc, _globals);
        }
        
        
        // Uses the same three skip conditions as the x title, tested against the y position, the y
        // labels and the y font.
        if (config.yLabelPosition != 0 && config.yLabels.getSize(_globals) != 0 && this.yFont.size != 0)
        {
            traceLabel2.__MOVE(config.yLabels.GetString(0l, _globals));
            labelBounds = g.Visuelemtrace.getLabelSize(traceLabel2, yFont, _globals);
            
            // Centres the title on yAxisX1, 2 pixels below yAxisY1, with the lower edge at the
            // label height plus 1. For yAxisX1 50, yAxisY1 0 and a 30 x 10 label, the box is
            // 35..65 by 2..11.
            ppTraceBounds.points[0].x = __ConversionFunctions.REAL_TO_INT(this.yAxisX1 - (labelBounds.width / 2.0f));
            ppTraceBounds.points[0].y = (short) (__ConversionFunctions.REAL_TO_INT(this.yAxisY1) + 2);
            
            ppTraceBounds.points[1].x = __ConversionFunctions.REAL_TO_INT(this.yAxisX1 + (labelBounds.width / 2.0f));
            ppTraceBounds.points[1].y = (short) (__ConversionFunctions.REAL_TO_INT(this.yAxisY1) + 2);
            
            ppTraceBounds.points[2].x = __ConversionFunctions.REAL_TO_INT(this.yAxisX1 + (labelBounds.width / 2.0f));
            ppTraceBounds.points[2].y = (short) (__ConversionFunctions.REAL_TO_INT(this.yAxisY1 + labelBounds.height) + 1);
            
            ppTraceBounds.points[3].x = __ConversionFunctions.REAL_TO_INT(this.yAxisX1 - (labelBounds.width / 2.0f));
            ppTraceBounds.points[3].y = (short) (__ConversionFunctions.REAL_TO_INT(this.yAxisY1 + labelBounds.height) + 1);
            
            if (this.visible)
                clientData.context.renderer.drawText( ppTraceBounds, yFont, traceLabel2.value, g.Visuelembase.VisuGlobals.bWString, 4L, true, clientData, dc, _globals);
        }
        
        return paintLabels__ret;
    }
    
    /**
     * Stores enable in visible, which gates only text output in paintLabels and paintTickLabels.
     * Axis lines, ticks, grid lines and markers are drawn regardless. The result is always false.
     */
    public boolean handleEnable(boolean enable, IGlobalContext _globals )  
    {
        boolean handleEnable__ret = false;
        this.visible = enable;
        return handleEnable__ret;
    }
    
    /**
     * Returns the stored reference, not a copy; it is null before the first EditProperties.
     */
    public AxisSystemConfig getConfig(IGlobalContext _globals )  
    {
        return config;
    }
    
    /**
     * Registers this axis system as the PlotLib's axis so the plot can call back into it; the
     * result is always true.
     */
    public boolean setPlotLib(final PlotLib plotLib, IGlobalContext _globals )  
    {
        plotLib.axis = this;
        return true;
    }
    
    public boolean applyConfig(final AxisSystemConfig cfg, IGlobalContext _globals )  
    {
        boolean applyConfig__ret = false;
        AxisSystemConfig cfgCopy = (AxisSystemConfig) cfg.__getDeepCopy(_globals);
        return applyConfig__ret;
    }
    
    /**
     * Returns a copy of the x range when isX is true and of the y range otherwise. The RealVector
     * created first is replaced by that copy.
     */
    public RealVector getRange(boolean isX, IGlobalContext _globals ) 
    {
        RealVector getRange__ret = new RealVector(_globals);
        RealVector range = xRange;
        if (!isX)
            range = yRange;
        getRange__ret = (RealVector) range.__getDeepCopy(_globals);
        return getRange__ret;
        
    }
    
    
    
    /**
     * Places both axis lines, adjusts them to leave room for the axis titles, then draws ticks and
     * grid lines, then tick labels, and finally the two axis lines. The result is always false. A
     * non-zero label position outside the accepted values ends the method early, and nothing from
     * it is drawn.
     */
    public boolean paintTraces(final ClientData clientData, final PlotLib plotLib, final DrawContext dc, IGlobalContext _globals )  
    {
        __GlobalContext g = (__GlobalContext)_globals;
        boolean paintTraces__ret = false;
        LabelSize labelBounds = new LabelSize(_globals);
        Bounds ppTraceBounds = new Bounds(_globals);
        
        Bounds traceBounds = new Bounds(_globals);
        
        ColorSettings ppColor = new ColorSettings(_globals);
        
        
        TraceElement subdivision = null;
        
        AxisSystemConfig config = null;
        
        __IecString traceLabel = new __IecString();
        
        
        // The horizontal axis line always spans the full width of the area, from left to right as
        // set by Paint.
        xAxisX1 = left;
        xAxisX2 = right;
        
        
        // origin.x places the horizontal axis line vertically. 1 puts it at the top and -1 at the
        // bottom. Otherwise it goes where the y value 0 falls when the range crosses zero, and in
        // the middle when it does not.
        if (origin.x == 1)
        {
            xAxisY2 = this.top;
            xAxisY1 = this.top;
        }
        else if (origin.x == -1)
        {
            xAxisY2 = this.bottom;
            xAxisY1 = this.bottom;
        }
        else if (yRange.getReal(1l, _globals) * yRange.getReal(0l, _globals) < 0f)
        {
            // The zero crossing sits |ystart|/(yend-ystart) of the height below top. With top 0,
            // bottom 200 and yRange -50..150, this gives 200*50/200 = 50. mapPoint puts y value 0
            // at the same pixel for scale.y 1.
            xAxisY2 = this.top + Math.abs((this.bottom - this.top) * yRange.getReal(0l, _globals)) / (yRange.getReal(1l, _globals) - yRange.getReal(0l, _globals));
            xAxisY1 = this.top + Math.abs((this.bottom - this.top) * yRange.getReal(0l, _globals)) / (yRange.getReal(1l, _globals) - yRange.getReal(0l, _globals));
            
            // For a mirrored y scale the position is reflected inside the frame. In the example
            // above, 0+200-50 = 150.
            if (this.scale.y == -1)
            {
                xAxisY2 = (this.bottom + this.top) - xAxisY2;
                xAxisY1 = (this.bottom + this.top) - xAxisY1;
            }
        }
        else
        {
            // When the range does not cross zero, the line goes halfway between top and bottom,
            // e.g. 100 for 0..200.
            xAxisY2 = this.top + ((this.bottom - this.top) / 2.0f);
            xAxisY1 = this.top + ((this.bottom - this.top) / 2.0f);
        }
        
        // Reads the shared config; it must already be set by EditProperties.
        config = getConfig(_globals);
        
        
        // Room for the x title is reserved only when a position is set and at least one label
        // string exists.
        if (config.xLabelPosition != 0 && config.xLabels.getSize(_globals) != 0 && config.xLabels.getSize(_globals) > 0)
        {
            // Paint copies config.xFont every frame; when that font has size 0 and tick elements
            // exist, the font of the last x element is used instead, so the title width can still
            // be measured.
            if (this.xFont.size == 0 && config.xElements.getCount(_globals) != 0 && config.xElements.getCount(_globals) > 0)
            {
                subdivision = config.xElements.getElement(config.xElements.getCount(_globals) - 1, _globals);
                this.xFont = (FontData) subdivision.font.__getDeepCopy(_globals);
            }
            // labelBounds is measured only when a label exists; otherwise it keeps the values of
            // the freshly created LabelSize.
            if (config.xLabels.getCount(_globals) > 0)
            {
                traceLabel.__MOVE(config.xLabels.GetString(0l, _globals));
                labelBounds = g.Visuelemtrace.getLabelSize(traceLabel, xFont, _globals);
            }
            
            // The lower limit used for position 2 adds half of the left edge to the bottom edge.
            float bottomOffset = bottom + (left / 2.0f);
            // Position 1 keeps the line at least one label height below pixel row 0 of the
            // display. For a label height of 14 and a line at row 5, the line moves to row 14.
            if (config.xLabelPosition == 1)
            {
                if (xAxisY2 <= labelBounds.height)
                {
                    xAxisY2 = labelBounds.height;
                    xAxisY1 = labelBounds.height;
                }
            }
            else if (config.xLabelPosition == 2)
            {
                if (xAxisY2 >= (bottomOffset - labelBounds.height))
                {
                    xAxisY2 = bottomOffset - labelBounds.height;
                    xAxisY1 = bottomOffset - labelBounds.height;
                }
            }
            else
            {
                // Positions 4, 8 and 16 leave the line where it is. Any other non-zero value
                // returns at once, before ticks or axis lines are drawn, and leaves the y-axis
                // fields at the zeros set by Paint.
                if (!(config.xLabelPosition == 4 || config.xLabelPosition == 8 || config.xLabelPosition == 16))
                    return paintTraces__ret;
            }
        }
        
        // The vertical axis line always spans from top to bottom.
        yAxisY1 = top;
        yAxisY2 = bottom;
        
        
        // origin.y places the vertical axis line horizontally. 1 puts it at the left edge and -1
        // at the right. Otherwise it goes where the x value 0 falls when the range crosses zero,
        // and in the centre when it does not.
        if (origin.y == 1)
        {
            yAxisX1 = left;
            yAxisX2 = left;
        }
        else if (origin.y == -1)
        {
            yAxisX1 = right;
            yAxisX2 = right;
        }
        else if (xRange.getReal(1l, _globals) * xRange.getReal(0l, _globals) < 0f)
        {
            // The zero crossing sits |xstart|/(xend-xstart) of the width right of left. For left
            // 0, right 300 and xRange -100..200, this gives 300*100/300 = 100.
            yAxisX2 = left + Math.abs((right - left) * xRange.getReal(0l, _globals)) / (xRange.getReal(1l, _globals) - xRange.getReal(0l, _globals));
            yAxisX1 = left + Math.abs((right - left) * xRange.getReal(0l, _globals)) / (xRange.getReal(1l, _globals) - xRange.getReal(0l, _globals));
            // A mirrored x scale reflects the crossing: 0+300-100 = 200, matching where mapPoint
            // puts x value 0 for scale.x -1.
            if (this.scale.x == -1)
            {
                yAxisX2 = (right + left) - yAxisX2;
                yAxisX1 = (right + left) - yAxisX1;
            }
        }
        else
        {
            // When the x range does not cross zero, the line goes halfway across, e.g. 150 for
            // 0..300.
            yAxisX1 = left + ((right - left) / 2.0f);
            yAxisX2 = left + ((right - left) / 2.0f);
        }
        
        // The same room reservation for the y title, using the y labels and the y font.
        if (config.yLabelPosition != 0 && config.yLabels.getSize(_globals) != 0 && config.yLabels.getSize(_globals) > 0)
        {
            // Falls back to the font of the last y element when the configured y font has size 0.
            if (this.yFont.size == 0 && config.yElements.getCount(_globals) != 0 && config.yElements.getCount(_globals) > 0)
            {
                subdivision = config.yElements.getElement(config.yElements.getCount(_globals) - 1, _globals);
                this.yFont = (FontData) subdivision.font.__getDeepCopy(_globals);
            }
            if (config.yLabels.getCount(_globals) > 0)
            {
                traceLabel.__MOVE(config.yLabels.GetString(0l, _globals));
                labelBounds = g.Visuelemtrace.getLabelSize(traceLabel, yFont, _globals);
            }
            else
            {
                // Without a y label the reserved size is zero, so the clamps below leave the line
                // where it is.
                labelBounds.height = 0;
                labelBounds.width = 0;
            }
            // Position 4 keeps the vertical line at least one label width right of pixel column 0;
            // position 8 keeps it at least one label width left of the right edge.
            if (config.yLabelPosition == 4)
            {
                if (yAxisX2 <= labelBounds.width)
                {
                    yAxisX2 = labelBounds.width;
                    yAxisX1 = labelBounds.width;
                }
            }
            else if (config.yLabelPosition == 8)
            {
                if (yAxisX2 >= right - labelBounds.width)
                {
                    yAxisX2 = right - labelBounds.width;
                    yAxisX1 = right - labelBounds.width;
                }
            }
            else
            {
                // Positions 1, 2 and 16 need no shift. Any other non-zero value returns before
                // anything is drawn, just as for the x title.
                if (!(config.yLabelPosition == 2 || config.yLabelPosition == 1 || config.yLabelPosition == 16))
                    return paintTraces__ret;
            }
        }
        
        // Ticks must come before tick labels: paintTicks stores each tick rectangle into
        // xTickRects/yTickRects, and paintTickLabels places the labels from those rectangles.
        paintTicks(xTrace, xTraceLabel, xTickRects, clientData, plotLib, config.xElements, xAxisX1, xAxisY1, xAxisX2, xAxisY2, dc, _globals);
        
        paintTicks(yTrace, yTraceLabel, yTickRects, clientData, plotLib, config.yElements, yAxisX1, yAxisY1, yAxisX2, yAxisY2, dc, _globals);
        
        paintTickLabels(xTickRects, clientData, plotLib, config.xElements, xAxisX1, xAxisY1, xAxisX2, xAxisY2, dc, _globals);
        
        paintTickLabels(yTickRects, clientData, plotLib, config.yElements, yAxisX1, yAxisY1, yAxisX2, yAxisY2, dc, _globals);
        
        // The x axis line is sent as a four-point shape: points 0 and 1 at the start (X1,Y1),
        // points 2 and 3 at the end (X2,Y2). Coordinates are converted with REAL_TO_INT.
        ppTraceBounds.points[0].x = __ConversionFunctions.REAL_TO_INT(xAxisX1);
        ppTraceBounds.points[1].x = __ConversionFunctions.REAL_TO_INT(xAxisX1);
        ppTraceBounds.points[0].y = __ConversionFunctions.REAL_TO_INT(xAxisY1);
        ppTraceBounds.points[1].y = __ConversionFunctions.REAL_TO_INT(xAxisY1);
        
        ppTraceBounds.points[2].x = __ConversionFunctions.REAL_TO_INT(xAxisX2);
        ppTraceBounds.points[3].x = __ConversionFunctions.REAL_TO_INT(xAxisX2);
        ppTraceBounds.points[2].y = __ConversionFunctions.REAL_TO_INT(xAxisY2);
        ppTraceBounds.points[3].y = __ConversionFunctions.REAL_TO_INT(xAxisY2);
        
        
        // traceLine is overwritten here with width 1 and style 0, replacing whatever
        // EditProperties copied in, and paintAxes then draws its markers with these values.
        traceLine.lineWidth = 1;
        traceLine.lineStyle = 0l;
        
        ppColor.fillColor = colors.fillColor;
        ppColor.frameColor = colors.frameColor;
        
        // Shape type 3 is passed for both axis lines and for the ticks and grid lines in
        // paintTicks.
        clientData.context.renderer.drawShape(ppTraceBounds, (short)3, traceLine, ppColor, true, clientData,  dc, _globals);
        
        
        // The vertical line runs from (X1,Y2) at the bottom to (X2,Y1) at the top, the reverse of
        // the order in the yAxis fields.
        traceBounds.points[0].x = __ConversionFunctions.REAL_TO_INT(yAxisX1);
        traceBounds.points[1].x = __ConversionFunctions.REAL_TO_INT(yAxisX1);
        traceBounds.points[0].y = __ConversionFunctions.REAL_TO_INT(yAxisY2);
        traceBounds.points[1].y = __ConversionFunctions.REAL_TO_INT(yAxisY2);
        
        traceBounds.points[2].x = __ConversionFunctions.REAL_TO_INT(yAxisX2);
        traceBounds.points[3].x = __ConversionFunctions.REAL_TO_INT(yAxisX2);
        traceBounds.points[2].y = __ConversionFunctions.REAL_TO_INT(yAxisY1);
        traceBounds.points[3].y = __ConversionFunctions.REAL_TO_INT(yAxisY1);
        
        traceLine.lineWidth = 1;
        traceLine.lineStyle = 0l;
        
        ppColor.fillColor = colors.fillColor;
        ppColor.frameColor = colors.frameColor;
        
        clientData.context.renderer.drawShape(traceBounds, (short)3, traceLine, ppColor, true, clientData,  dc, _globals);
        
        
        return paintTraces__ret;
    }
    
    
    /**
     * Draws the grid lines and tick marks along one axis line from (startX,startY) to (endX,endY),
     * for at most the first two elements in the list. Each tick rectangle is stored in tickRects
     * at the row of its element, for paintTickLabels to read. An element with divisionCount 0 uses
     * a data step that is doubled or halved until the spacing fits; any other element is split
     * into divisionCount equal pixel steps plus a closing tick. The result is always false.
     */
    public boolean paintTicks(RectList trace, RectList labelBuffer, RectTable tickRects, final ClientData clientData, final PlotLib plotLib, final TraceElementList elements, float startX, float startY, float endX, float endY, final DrawContext dc, IGlobalContext _globals )  
    {
        __GlobalContext g = (__GlobalContext)_globals;
        boolean paintTicks__ret = false;
        int i_1 = 0;
        int i_2 = 0;
        
        float xstart = 0.0f;
        float xend = 0.0f;
        float ystart = 0.0f;
        float yend = 0.0f;
        float xstartOff = 0.0f;
        float ystartOff = 0.0f;
        float xendOff = 0.0f;
        float yendOff = 0.0f;
        float xendLimit = 0.0f;
        float yendLimit = 0.0f;
        
        float drawXOffset = 0.0f;
        float drawYOffset = 0.0f;
        
        float alignXPercent = 0.0f;
        float alignYPercent = 0.0f;
        float alignYOffset = 0.0f;
        float alignXOffset = 0.0f;
        
        float dataXPixel = 0.0f;
        float dataYPixel = 0.0f;
        float xStep = 0.0f;
        float yStep = 0.0f;
        float gridX = 0.0f;
        float gridY = 0.0f;
        float tickWidth = 0.0f;
        float tickHeight = 0.0f;
        float tickX = 0.0f;
        float tickY = 0.0f;
        float tickEndX = 0.0f;
        float tickEndY = 0.0f;
        
        short xTickDir = 0;
        short yTickDir = 0;
        short xNumLabels = 0;
        short yNumLabels = 0;
        
        float xRangeDelta = 0.0f;
        
        long a = 0l;
        
        float yRangeDelta = 0.0f;
        float xDirection = 0.0f;
        float yDirection = 0.0f;
        float xLabelDeltaOff = 0.0f;
        float yLabelDeltaOff = 0.0f;
        float xDivisionStep = 0.0f;
        float yDivisionStep = 0.0f;
        
        float rangeDelta = 0.0f;
        
        float divisionsXDbl = 0.0f;
        Bounds traceBounds = new Bounds(_globals);
        Bounds ppTraceBounds = new Bounds(_globals);
        Rect traceBoundsElem = new Rect(_globals);
        Rect w = new Rect(_globals);
        Rect w1 = new Rect(_globals);
        
        TraceElement subdivision = null;
        
        Point curPos = new Point(_globals);
        
        ElementBounds bounds = new ElementBounds(_globals);
        
        // With no elements there is nothing to draw, and tickRects is left as it was.
        if (elements.getSize(_globals) == 0)
            return paintTicks__ret;
        
        // Pixel bounds of the plot area, inclusive of the last row and column, as in
        // mapPointInPlace.
        curPos = (Point) plotLib.getPosition(_globals).__getDeepCopy(_globals);
        ystartOff = curPos.y;
        bounds = (ElementBounds) plotLib.getSize(_globals).__getDeepCopy(_globals);
        yendOff = (bounds.height + ystartOff) - 1.0f;
        xstartOff = curPos.x;
        xendOff = (bounds.width + xstartOff) - 1.0f;
        // xendLimit equals the last pixel column; the tick code compares endX against it to detect
        // an axis line on the right edge.
        xendLimit = xendOff;
        // yendLimit lies 20 pixels below the last row, so an axis line pulled down by label room
        // still matches.
        yendLimit = yendOff + 20.0f;
        
        
        // Paint has already checked that both ranges hold at least two values before it gets here.
        xstart = xRange.getReal(0l, _globals);
        xend = xRange.getReal(1l, _globals);
        ystart = yRange.getReal(0l, _globals);
        yend = yRange.getReal(1l, _globals);
        
        
        // direction signs of the axis line
        xDirection = (float) g.Visuelemtrace.sign(__ConversionFunctions.REAL_TO_INT(startX - endX), _globals);
        // The code below treats xDirection 0 as a vertical axis line (startX and endX round to the
        // same value) and yDirection 0 as a horizontal one. It uses these zeros to choose which
        // way grid lines run and which tick dimension is used.
        yDirection = (float) g.Visuelemtrace.sign(__ConversionFunctions.REAL_TO_INT(startY - endY), _globals);
        
        for (i_1 = 0; i_1 <= elements.getSize(_globals) - 1; i_1 += 1)
        {
            
            // Only element indices 0 and 1 are handled, because the tick table is given two rows,
            // one from each RectList.
            if (i_1 >= 2)
                break;
            
            // Row 0 is set from trace and row 1 from labelBuffer before setRect writes the
            // rectangles into that row.
            if (i_1 == 0)
                tickRects.setRow(i_1, trace, _globals);
            else 
                tickRects.setRow(i_1, labelBuffer, _globals);
            
            subdivision = elements.getElement(i_1, _globals);
            // A divisionCount that converts to integer 0 selects step mode; in step mode a
            // divisionStep that converts to 0 skips the element, since doubling 0 never changes
            // it.
            if ((__ConversionFunctions.REAL_TO_INT(subdivision.divisionCount) == 0))
            {
                if ((__ConversionFunctions.REAL_TO_INT(subdivision.divisionStep) == 0))
                    continue;
                
                // The y span is made positive, but the x span keeps its sign.
                rangeDelta = subdivision.divisionStep;
                yRangeDelta = yend - ystart;
                xRangeDelta = xend - xstart;
                
                if (yRangeDelta < 0f)
                    yRangeDelta = yRangeDelta * -1f;
                
                // A zero span would divide by zero in the pixel-per-step formulas, so the element
                // is skipped.
                if (yRangeDelta == 0f || xRangeDelta == 0f)
                    continue;
                
                // These alignment values are only changed by the flag-2 branch below; without it
                // they stay at the centre and zero offset.
                alignXPercent = 0.5f;
                alignYPercent = 0.5f;
                drawXOffset = 0;
                drawYOffset = 0;
                
                dataXPixel = ((endX - startX) * (rangeDelta / xRangeDelta));
                dataYPixel = ((endY - startY) * (rangeDelta / yRangeDelta));
                
                // The number of divisions is taken along whichever direction actually has a pixel
                // length: x when dataXPixel is non-zero (100/10 = 10 in the example above), else
                // y.
                if (dataXPixel == 0)
                    divisionsXDbl = (yRangeDelta / rangeDelta);
                else 
                    divisionsXDbl = (xRangeDelta / rangeDelta);
                a = 0l;
                
                // widen the step until the divisions are at least 10 pixels apart and at most 50
                while ((dataXPixel < 10.0f && dataYPixel < 10.0f) || divisionsXDbl > 50.0f)
                {
                    // The step is doubled. Starting from step 1 on 0..100 over 300 pixels: step 1
                    // gives 3 px and 100 divisions, step 2 gives 6 px and 50, and step 4 gives 12
                    // px and 25, which ends the loop.
                    rangeDelta = 2.0f * rangeDelta;
                    
                    dataXPixel = ((endX - startX) * (rangeDelta / xRangeDelta));
                    dataYPixel = ((endY - startY) * (rangeDelta / yRangeDelta));
                    
                    
                    if (dataXPixel == 0)
                        divisionsXDbl = (yRangeDelta / rangeDelta);
                    else 
                        divisionsXDbl = (xRangeDelta / rangeDelta);
                    
                    FloatWrapper rangeDelta_4 = new FloatWrapper(rangeDelta);
                    // isNanOrInfinite gets the value in a FloatWrapper, so whatever it leaves
                    // there is read back. A NaN or infinite step is replaced by 0, which makes the
                    // check after both loops skip the element.
                    if (g.Visuelemtrace.isNanOrInfinite(rangeDelta_4, _globals))
                    {
                        rangeDelta = rangeDelta_4.value;
                        rangeDelta = 0f;
                        break;
                    }
                    else 
                    {
                        rangeDelta = rangeDelta_4.value;
                    }
                    
                    
                    // Stops after 101 doublings. Forcing the pixel and division values to 10 lets
                    // the checks after the loops pass with the step reached so far.
                    a = a + 1l;
                    if (a > 100l)
                    {
                        dataXPixel = 10.0f;
                        dataYPixel = 10.0f;
                        divisionsXDbl = 10.0f;
                        break;
                    }
                    
                }
                
                // The second loop halves the step while there are fewer than two divisions. For
                // step 80 on 0..100 (1.25 divisions), one halving gives 40 and 2.5 divisions.
                a = 0l;
                while (divisionsXDbl < 2.0f && __ConversionFunctions.REAL_TO_INT(rangeDelta) != 0)
                {
                    rangeDelta = rangeDelta / 2.0f;
                    
                    dataXPixel = ((endX - startX) * (rangeDelta / xRangeDelta));
                    dataYPixel = ((endY - startY) * (rangeDelta / yRangeDelta));
                    
                    
                    if (dataXPixel == 0)
                        divisionsXDbl = (yRangeDelta / rangeDelta);
                    else 
                        divisionsXDbl = (xRangeDelta / rangeDelta);
                    
                    FloatWrapper rangeDelta_9 = new FloatWrapper(rangeDelta);
                    if (g.Visuelemtrace.isNanOrInfinite(rangeDelta_9, _globals))
                    {
                        rangeDelta = rangeDelta_9.value;
                        rangeDelta = 0f;
                        break;
                    }
                    else 
                    {
                        rangeDelta = rangeDelta_9.value;
                    }
                    
                    
                    a = a + 1l;
                    if (a > 100l)
                    {
                        dataXPixel = 10.0f;
                        dataYPixel = 10.0f;
                        divisionsXDbl = 10.0f;
                        break;
                    }
                    
                }
                
                
                // A step that ended at or converts to integer 0 has no usable spacing, so the
                // element is skipped.
                if (__ConversionFunctions.REAL_TO_INT(rangeDelta) == 0)
                    continue;
                
                // If either loop stopped without meeting its condition, the element is skipped
                // instead of being drawn with a spacing outside the 10-pixel and 2-to-50-division
                // bounds.
                if ((dataXPixel < 10.0f && dataYPixel < 10.0f) || divisionsXDbl > 50.0f)
                    continue;
                if (divisionsXDbl < 2.0f && __ConversionFunctions.REAL_TO_INT(rangeDelta) != 0)
                    continue;
                
                // Pixel step per tick, mirrored by the scale signs. With both steps converting to
                // 0, the ticks would pile up on one point, so the element is skipped.
                xStep = dataXPixel * scale.x;
                yStep = dataYPixel * scale.y;
                if (__ConversionFunctions.REAL_TO_INT(xStep) == 0 && __ConversionFunctions.REAL_TO_INT(yStep) == 0)
                    continue;
                
                // Flag value 2 aligns the ticks with the data value 0: alignXPercent becomes the
                // share of the range below zero when xstart*xend is below 0.1, e.g. |-50/(150+50)|
                // = 0.25 for -50..150.
                if ((subdivision.flags & 2) != 0)
                {
                    if (xstart * xend < 0.1)
                        alignXPercent = Math.abs(xstart / (xend - xstart));
                    if (ystart * yend < 0.1)
                        alignYPercent = Math.abs(ystart / (yend - ystart));
                    
                    
                    // When the vertical axis line sits at the zero crossing or centre (origin.y
                    // 0), the anchor is at that share of the area width, e.g. 300*0.25 = 75, or
                    // 300-75 = 225 when mirrored. Otherwise the anchor is the line start, with
                    // share 0 or 1 by scale.
                    if (origin.y == 0)
                    {
                        alignXOffset = (xendOff - xstartOff) * alignXPercent;
                        if (scale.x == -1)
                            alignXOffset = (xendOff - xstartOff) - alignXOffset;
                        drawXOffset = alignXOffset + xstartOff;
                    }
                    else 
                    {
                        drawXOffset = startX;
                        alignXPercent = (scale.x == 1) ? 0 : 1;
                    }
                    
                    // Uses the same anchor rule in y: with origin.x 0 the anchor is at
                    // alignYPercent of the height (mirrored for scale.y -1); otherwise it is
                    // startY, with share 0 or 1.
                    if (origin.x == 0)
                    {
                        alignYOffset = (yendOff - ystartOff) * alignYPercent;
                        if (scale.y == -1)
                            alignYOffset = (yendOff - ystartOff) - alignYOffset;
                        drawYOffset = alignYOffset + ystartOff;
                    }
                    else 
                    {
                        drawYOffset = startY;
                        alignYPercent = (scale.y == 1) ? 0 : 1;
                    }
                }
                
                // Tick direction across a vertical line: 1 when the line starts at pixel column 0,
                // otherwise the sign of the element direction times yDirection. xNumLabels changes
                // that to -1 when the line ends at xendLimit. The y pair applies the same rule to
                // horizontal lines.
                xTickDir = __ConversionFunctions.REAL_TO_INT(startX == 0f && yDirection != 0f ? 1.0f : g.Visuelemtrace.sign(subdivision.direction.x, _globals) * yDirection);
                xNumLabels = __ConversionFunctions.REAL_TO_INT(endX == xendLimit && yDirection != 0f ? (short) -1 : xTickDir);
                yTickDir = __ConversionFunctions.REAL_TO_INT(startY == 0f && xDirection != 0f ? 1.0f : g.Visuelemtrace.sign(subdivision.direction.y, _globals) * xDirection);
                yNumLabels = endY == yendLimit && xDirection != 0f ? (short) -1 : yTickDir;
                
                // A direction of 0 centres the tick on the line: the rectangle starts half a tick
                // length back, and its width or height is the full tick length. A direction of ±1
                // starts the tick on the line and extends it tickLength in that direction. With
                // tickLength 8, that is 4 each side, or 8 one way.
                xLabelDeltaOff = xNumLabels == 0 ? subdivision.tickLength / 2 * yDirection : 0.0f;
                yLabelDeltaOff = yNumLabels == 0 ? subdivision.tickLength / 2 * xDirection : 0.0f;
                tickWidth = (xNumLabels == 0 ? subdivision.tickLength / 2 * yDirection : 0.0f) + (xNumLabels == 0 ? subdivision.tickLength / 2 * yDirection : subdivision.tickLength * xNumLabels);
                tickHeight = (yNumLabels == 0 ? subdivision.tickLength / 2 * xDirection : 0.0f) + (yNumLabels == 0 ? subdivision.tickLength / 2 * xDirection : subdivision.tickLength * yNumLabels);
                
                
                // The count is compared as a float, so 25 divisions give i_2 0..24 and 2.5
                // divisions give 0, 1 and 2.
                for(i_2 = 0; i_2 < divisionsXDbl; i_2 += 1)
                {
                    // Flag value 1 counts ticks from the line end for scale 1 and from the start
                    // when mirrored. Without flags 1 or 2 it is the other way round. With start 0
                    // and a step of 12, the ticks fall at 0, 12 and 24.
                    if ((subdivision.flags & 1) != 0)
                    {
                        gridX = scale.x == 1 ? endX + i_2 * xStep : startX + i_2 * xStep;
                        gridY = scale.y == 1 ? endY + i_2 * yStep : startY + i_2 * yStep;
                    }
                    else if ((subdivision.flags & 2) != 0)
                    {
                        // Aligned ticks are counted back from the anchor. With anchor 75, 25
                        // divisions, share 0.25 and step 12, i_2 0 gives 75+(0-6.25)*12 = 0, so
                        // one tick lands on the anchor at i_2 6.25 and the first one at the start.
                        gridX = drawXOffset + (i_2 - divisionsXDbl * alignXPercent) * xStep;
                        gridY = drawYOffset + (i_2 - divisionsXDbl * alignYPercent) * yStep;
                    }
                    else
                    {
                        gridX = scale.x == 1 ? startX + i_2 * xStep : endX + i_2 * xStep;
                        gridY = scale.y == 1 ? startY + i_2 * yStep : endY + i_2 * yStep;
                    }
                    
                    // Grid lines cross the whole plot area at right angles to the axis: a
                    // horizontal axis gets vertical lines at gridX from ystartOff to yendOff, and
                    // a vertical axis gets horizontal lines at gridY.
                    if (subdivision.showGrid)
                    {
                        ppTraceBounds.points[0].x = __ConversionFunctions.REAL_TO_INT(yDirection == 0f ? gridX : xstartOff);
                        ppTraceBounds.points[1].x = __ConversionFunctions.REAL_TO_INT(yDirection == 0f ? gridX : xstartOff);
                        ppTraceBounds.points[2].x = __ConversionFunctions.REAL_TO_INT(yDirection == 0f ? gridX : xendOff);
                        ppTraceBounds.points[3].x = __ConversionFunctions.REAL_TO_INT(yDirection == 0f ? gridX : xendOff);
                        ppTraceBounds.points[0].y = __ConversionFunctions.REAL_TO_INT(xDirection == 0f ? gridY : ystartOff);
                        ppTraceBounds.points[1].y = __ConversionFunctions.REAL_TO_INT(xDirection == 0f ? gridY : ystartOff);
                        ppTraceBounds.points[2].y = __ConversionFunctions.REAL_TO_INT(xDirection == 0f ? gridY : yendOff);
                        ppTraceBounds.points[3].y = __ConversionFunctions.REAL_TO_INT(xDirection == 0f ? gridY : yendOff);
                        
                        clientData.context.renderer.drawShape( ppTraceBounds, (short) 3, subdivision.gridLine.style, subdivision.gridLine.colors, true, clientData, dc, _globals);
                        
                    }
                    
                    // The stored rectangle is the tick itself; paintTickLabels anchors each label
                    // at its far corner (left+width, top+height).
                    w.left = gridX - xLabelDeltaOff;
                    w.top = gridY - yLabelDeltaOff;
                    w.width = tickWidth;
                    w.height = tickHeight;
                    
                    tickRects.setRect(i_1, i_2, w, _globals);
                    
                    // A tickLength of 0 still records the rectangle, so labels get positions, but
                    // no tick line is drawn.
                    if (subdivision.tickLength != 0)
                    {
                        ppTraceBounds.points[0].x = __ConversionFunctions.REAL_TO_INT(w.left);
                        ppTraceBounds.points[1].x = __ConversionFunctions.REAL_TO_INT(w.left);
                        ppTraceBounds.points[2].x = __ConversionFunctions.REAL_TO_INT(w.left + w.width);
                        ppTraceBounds.points[3].x = __ConversionFunctions.REAL_TO_INT(w.left + w.width);
                        ppTraceBounds.points[0].y = __ConversionFunctions.REAL_TO_INT(w.top);
                        ppTraceBounds.points[1].y = __ConversionFunctions.REAL_TO_INT(w.top);
                        ppTraceBounds.points[2].y = __ConversionFunctions.REAL_TO_INT(w.top + w.height);
                        ppTraceBounds.points[3].y = __ConversionFunctions.REAL_TO_INT(w.top + w.height);
                        
                        clientData.context.renderer.drawShape( ppTraceBounds, (short) 3, subdivision.tickLine.style, subdivision.tickLine.colors, true, clientData, dc, _globals);
                        
                    }
                }
                
            }
            else 
            {
                // fixed number of divisions
                
                xDivisionStep = (endX - startX) / subdivision.divisionCount;
                yDivisionStep = (endY - startY) / subdivision.divisionCount;
                for (i_2 = 0; i_2 < subdivision.divisionCount; i_2 += 1)
                {
                    // Here dataXPixel and dataYPixel hold absolute tick positions, not step
                    // lengths as in step mode.
                    dataXPixel = startX + i_2 * xDivisionStep;
                    dataYPixel = startY + i_2 * yDivisionStep;
                    
                    // Grid lines use the same perpendicular rule as in step mode, placed at the
                    // tick position.
                    if (subdivision.showGrid)
                    {
                        ppTraceBounds.points[0].x = __ConversionFunctions.REAL_TO_INT(yDirection == 0f ? dataXPixel : xstartOff);
                        ppTraceBounds.points[1].x = __ConversionFunctions.REAL_TO_INT(yDirection == 0f ? dataXPixel : xstartOff);
                        ppTraceBounds.points[2].x = __ConversionFunctions.REAL_TO_INT(yDirection == 0f ? dataXPixel : xendOff);
                        ppTraceBounds.points[3].x = __ConversionFunctions.REAL_TO_INT(yDirection == 0f ? dataXPixel : xendOff);
                        ppTraceBounds.points[0].y = __ConversionFunctions.REAL_TO_INT(xDirection == 0f ? dataYPixel : ystartOff);
                        ppTraceBounds.points[1].y = __ConversionFunctions.REAL_TO_INT(xDirection == 0f ? dataYPixel : ystartOff);
                        ppTraceBounds.points[2].y = __ConversionFunctions.REAL_TO_INT(xDirection == 0f ? dataYPixel : yendOff);
                        ppTraceBounds.points[3].y = __ConversionFunctions.REAL_TO_INT(xDirection == 0f ? dataYPixel : yendOff);
                        
                        clientData.context.renderer.drawShape(ppTraceBounds, (short)3, subdivision.gridLine.style, subdivision.gridLine.colors, true, clientData, dc, _globals);
                        
                    }
                    
                    // Uses the same inward-forcing rule as step mode, but tested against each
                    // tick's own position and with the raw direction value instead of its sign.
                    xTickDir = __ConversionFunctions.REAL_TO_INT(dataXPixel == 0.0f && yDirection != 0.0f ? 1.0f : subdivision.direction.x * yDirection);
                    xNumLabels = __ConversionFunctions.REAL_TO_INT(dataXPixel == xendLimit && yDirection != 0.0f ? (short) -1 : xTickDir);
                    yTickDir = __ConversionFunctions.REAL_TO_INT(dataYPixel == 0.0f && xDirection != 0.0f ? 1.0f : subdivision.direction.y * xDirection);
                    yNumLabels = __ConversionFunctions.REAL_TO_INT(dataYPixel == yendLimit && xDirection != 0.0f ? (short) -1 : yTickDir);
                    
                    // A direction of 0 pulls the tick start back by half a tick length so it
                    // straddles the line; otherwise it starts on the line.
                    drawXOffset = dataXPixel - (xNumLabels == 0 ? subdivision.tickLength / 2 * yDirection : 0.0f);
                    drawYOffset = dataYPixel - (yNumLabels == 0 ? subdivision.tickLength / 2 * xDirection : 0.0f);
                    tickWidth = (xNumLabels == 0 ? subdivision.tickLength / 2 * yDirection : 0.0f) + (xNumLabels == 0 ? subdivision.tickLength / 2 * yDirection : subdivision.tickLength * xNumLabels);
                    tickHeight = (yNumLabels == 0 ? subdivision.tickLength / 2 * xDirection : 0.0f) + (yNumLabels == 0 ? subdivision.tickLength / 2 * xDirection : subdivision.tickLength * yNumLabels);
                    
                    traceBounds.points[0].x = __ConversionFunctions.REAL_TO_INT(drawXOffset);
                    traceBounds.points[1].x = __ConversionFunctions.REAL_TO_INT(drawXOffset);
                    traceBounds.points[2].x = __ConversionFunctions.REAL_TO_INT(drawXOffset + tickWidth);
                    traceBounds.points[3].x = __ConversionFunctions.REAL_TO_INT(drawXOffset + tickWidth);
                    traceBounds.points[0].y = __ConversionFunctions.REAL_TO_INT(drawYOffset);
                    traceBounds.points[1].y = __ConversionFunctions.REAL_TO_INT(drawYOffset);
                    traceBounds.points[2].y = __ConversionFunctions.REAL_TO_INT(drawYOffset + tickHeight);
                    traceBounds.points[3].y = __ConversionFunctions.REAL_TO_INT(drawYOffset + tickHeight);
                    
                    // The stored rectangle starts at the rounded pixel start but keeps the
                    // unrounded width and height.
                    traceBoundsElem.left = traceBounds.points[0].x;
                    traceBoundsElem.top = traceBounds.points[0].y;
                    traceBoundsElem.width = tickWidth;
                    traceBoundsElem.height = tickHeight;
                    
                    tickRects.setRect(i_1, i_2, traceBoundsElem, _globals);
                    
                    clientData.context.renderer.drawShape(traceBounds, (short)3, subdivision.tickLine.style, subdivision.tickLine.colors, true, clientData, dc, _globals);
                }
                
                // closing tick at the end of the axis line
                gridX = endX;
                gridY = endY;
                // The closing tick length: tickX is non-zero only for a vertical line (yDirection
                // non-zero) and tickY only for a horizontal one, each signed by the element
                // direction.
                tickX = subdivision.tickLength * __ConversionFunctions.REAL_TO_INT(yDirection) * g.Visuelemtrace.sign(subdivision.direction.x, _globals);
                tickY = subdivision.tickLength * __ConversionFunctions.REAL_TO_INT(xDirection) * g.Visuelemtrace.sign(subdivision.direction.y, _globals);
                
                // A closing tick that would leave the plot area is flipped to the other side. At
                // gridX 300 with xendOff 300 and tickX 8, 308 exceeds the edge, so the tick ends
                // at 292.
                if (!(gridX + tickX > xendOff) && !(gridX + tickX < xstartOff))
                    tickEndX = gridX + tickX;
                else 
                    tickEndX = gridX - tickX;
                
                if (!(gridY + tickY > yendOff) && !(gridY + tickY < ystartOff))
                    tickEndY = gridY + tickY;
                else 
                    tickEndY = gridY - tickY;
                
                
                // The closing tick is drawn as a line from the axis end to the tick end, not as a
                // rectangle anchored by w.left/w.top.
                ppTraceBounds.points[0].x = __ConversionFunctions.REAL_TO_INT(gridX);
                ppTraceBounds.points[1].x = __ConversionFunctions.REAL_TO_INT(gridX);
                ppTraceBounds.points[0].y = __ConversionFunctions.REAL_TO_INT(gridY);
                ppTraceBounds.points[1].y = __ConversionFunctions.REAL_TO_INT(gridY);
                ppTraceBounds.points[2].x = __ConversionFunctions.REAL_TO_INT(tickEndX);
                ppTraceBounds.points[3].x = __ConversionFunctions.REAL_TO_INT(tickEndX);
                ppTraceBounds.points[2].y = __ConversionFunctions.REAL_TO_INT(tickEndY);
                ppTraceBounds.points[3].y = __ConversionFunctions.REAL_TO_INT(tickEndY);
                
                clientData.context.renderer.drawShape(ppTraceBounds, (short)3, subdivision.tickLine.style, subdivision.tickLine.colors, true, clientData, dc, _globals);
                
                w1.left = gridX;
                w1.top = gridY;
                w1.width = tickEndX - gridX;
                w1.height = tickEndY - gridY;
                
                // After the loop i_2 equals divisionCount, so this rectangle fills the slot after
                // the last regular tick, e.g. index 4 for four divisions.
                tickRects.setRect(i_1, i_2, w1, _globals);
                
            }
        }
        
        return paintTicks__ret;
    }
    
    
    public void reset( IGlobalContext _globals )  
    {
    }
    
    
    
    /**
     * Per-frame entry point. It clears the axis-line fields, merges buffered samples, lets
     * axisFlags shift or refit the ranges and requests a refresh when they change, then checks
     * ranges and visibility. It then sets the pixel frame and fonts and draws traces, axes and
     * labels in that order. The result is true only when drawing happened.
     */
    public boolean Paint(final ClientData clientData, final DrawContext dc, final PlotLib plotLib, IGlobalContext _globals )  
    {
        __GlobalContext g = (__GlobalContext)_globals;
        boolean paint__ret = false;
        
        
        float rangeDelta = 0.0f;
        
        ElementBounds bounds = new ElementBounds(_globals);
        
        Point curPos = new Point(_globals);
        
        AxisSystemConfig config = null;
        
        // Zeroing first keeps paintAxes and paintLabels from reusing positions of an earlier frame
        // when paintTraces returns early.
        xAxisX1 = 0f;
        xAxisY1 = 0f;
        xAxisX2 = 0f;
        xAxisY2 = 0f;
        yAxisX1 = 0f;
        yAxisY1 = 0f;
        yAxisX2 = 0f;
        yAxisY2 = 0f;
        
        
        // Merging also empties the sample buffers, so each batch added by addSamples affects the
        // ranges once. Index 0 of the merged vectors feeds the x range and index 1 feeds the y
        // range.
        RealVector updateMax = mergeMaxSamples(_globals);
        RealVector updateMin = mergeMinSamples(_globals);
        boolean bRepaint = false;
        
        
        // An empty buffer produces no merged vector, and the ranges are then left alone.
        if (updateMax != g.Visuelembase.VisuConstants.nullValue && updateMin != g.Visuelembase.VisuConstants.nullValue)
        {
            if (updateMax.getSize(_globals) != 0 && updateMin.getSize(_globals) != 0)
            {
                
                
                // Bit value 8 scrolls the x window and keeps its width. With xRange 0..100 and a
                // newest maximum of 250, the range becomes 150..250. With a maximum of 60, 60-100
                // is negative, so it stays 0..100.
                if ((__ConversionFunctions.INT_TO_UINT(axisFlags) & 8) != 0)
                {
                    rangeDelta = xRange.getReal(1l, _globals) - xRange.getReal(0l, _globals);
                    
                    // While the maximum is still smaller than the window width, the window is
                    // pinned to start at 0.
                    if ((updateMax.getReal(0l, _globals) - rangeDelta) < 0f)
                    {
                        if (xRange.getReal(1l, _globals) != rangeDelta || xRange.getReal(0l, _globals) != 0f)
                        {
                            xRange.SetReal(1l, rangeDelta, _globals);
                            xRange.SetReal(0l, 0f, _globals);
                            bRepaint = true;
                        }
                    }
                    else
                    {
                        // Rewrites the range and requests a repaint only when it differs from the
                        // current one.
                        if (xRange.getReal(1l, _globals) != updateMax.getReal(0l, _globals) || xRange.getReal(0l, _globals) != (updateMax.getReal(0l, _globals) - rangeDelta))
                        {
                            xRange.SetReal(1l, updateMax.getReal(0l, _globals), _globals);
                            xRange.SetReal(0l, (updateMax.getReal(0l, _globals) - rangeDelta), _globals);
                            bRepaint = true;
                        }
                    }
                }
                else if ((__ConversionFunctions.INT_TO_UINT(axisFlags) & 3) != 0)
                {
                    // Bit values 1 or 2 fit the x range to the merged minimum and maximum, e.g.
                    // 3..9. When both are equal, the range is left alone to avoid a zero-width
                    // range.
                    if ((xRange.getReal(1l, _globals) != updateMax.getReal(0l, _globals) || xRange.getReal(0l, _globals) != updateMin.getReal(0l, _globals))
                            && (updateMax.getReal(0l, _globals) != updateMin.getReal(0l, _globals)))
                    {
                        xRange.SetReal(1l, updateMax.getReal(0l, _globals), _globals);
                        xRange.SetReal(0l, updateMin.getReal(0l, _globals), _globals);
                        bRepaint = true;
                    }
                }
            }
            if (updateMax.getSize(_globals) != 0 && updateMin.getSize(_globals) != 0)
            {
                
                
                // Bit value 0x10 scrolls the y window in the same way, using index 1 of the merged
                // maximum and keeping the current height.
                if ((__ConversionFunctions.INT_TO_UINT(axisFlags) & 0x10) != 0)
                {
                    // The height is taken before any change, so the window keeps its size while it
                    // moves.
                    rangeDelta = yRange.getReal(1l, _globals) - yRange.getReal(0l, _globals);
                    
                    // Unlike the x case, the window moves only when the newest maximum differs
                    // from the current top end.
                    if (updateMax.getReal(1l, _globals) != yRange.getReal(1l, _globals))
                    {
                        if ((updateMax.getReal(1l, _globals) - rangeDelta) < 0f)
                        {
                            yRange.SetReal(1l, rangeDelta, _globals);
                            yRange.SetReal(0l, 0f, _globals);
                            bRepaint = true;
                        }
                        else
                        {
                            yRange.SetReal(1l, updateMax.getReal(1l, _globals), _globals);
                            yRange.SetReal(0l, (updateMax.getReal(1l, _globals) - rangeDelta), _globals);
                            bRepaint = true;
                        }
                    }
                    
                }
                else if ((__ConversionFunctions.INT_TO_UINT(axisFlags) & 5) != 0)
                {
                    // Bit values 1 or 4 fit the y range to index 1 of the merged minimum and
                    // maximum. Bit value 1 appears in both fit masks, so it refits both axes, and
                    // it is the same bit that makes updateRanges ignore new ranges.
                    if ((yRange.getReal(1l, _globals) != updateMax.getReal(1l, _globals) || yRange.getReal(0l, _globals) != updateMin.getReal(1l, _globals))
                            && (updateMax.getReal(1l, _globals) != updateMin.getReal(1l, _globals)))
                    {
                        yRange.SetReal(1l, updateMax.getReal(1l, _globals), _globals);
                        yRange.SetReal(0l, updateMin.getReal(1l, _globals), _globals);
                        bRepaint = true;
                    }
                }
            }
        }
        
        // refreshTarget asks the PlotLib to refresh, so the plotted data can follow the new
        // ranges.
        if (bRepaint == true)
            refreshTarget(plotLib, _globals);
        
        // Without at least two values per range there is no frame to map into. The method returns
        // false, although a refresh may already have been requested above.
        if (xRange.getSize(_globals) == 0 || xRange.getSize(_globals) < 2 || yRange.getSize(_globals) == 0 || yRange.getSize(_globals) < 2)
            return paint__ret;
        
        // A hidden plot skips drawing after its ranges have been updated.
        if (!plotLib.visible)
            return paint__ret;
        
        // The pixel frame follows the current PlotLib position and size, with right and bottom on
        // the last pixel inside: a 200-wide area at x 10 gives 10..209.
        curPos = (Point) plotLib.getPosition(_globals).__getDeepCopy(_globals);
        bounds = (ElementBounds) plotLib.getSize(_globals).__getDeepCopy(_globals);
        
        
        left = curPos.x;
        right = (bounds.width + left) - 1.0f;
        top = curPos.y;
        bottom = (bounds.height + top) - 1.0f;
        
        
        config = getConfig(_globals);
        // The fonts are copied from config each frame; paintTraces may replace a size-0 font with
        // the font of the last tick element.
        this.xFont = (FontData) config.xFont.__getDeepCopy(_globals);
        this.yFont = (FontData) config.yFont.__getDeepCopy(_globals);
        
        
        // paintTraces must run first, because it sets the axis-line fields that paintAxes and
        // paintLabels read.
        paintTraces(clientData, plotLib, dc, _globals);
        paintAxes(clientData, dc, _globals);
        paintLabels(clientData, dc, _globals);
        
        return true;
        
    }
    
    
    
    /**
     * Returns the current axisFlags unchanged.
     */
    public short getFlags( IGlobalContext _globals )  
    {
        
        short getFlags__ret = 0;
        getFlags__ret = axisFlags;
        
        return getFlags__ret;
    }
    
    
    
    /**
     * Rounds dataVal to a precision one decimal place finer than the magnitude of yRangeDelta. For
     * delta 250, log10 is 2.39, the int cast gives 2 and l is 1, so the value is divided by 10,
     * passed to roundToDigits with 0 digits and multiplied by 10 again. For delta 0.05, log10
     * -1.30 truncates to -1 and l is -2, so 2 digits are passed.
     */
    public float roundToPrecision(float dataVal, float yRangeDelta, IGlobalContext _globals )  
    {
        __GlobalContext g = (__GlobalContext)_globals;
        float roundToPrecision__ret = 0.0f;
        int l = 0;
        float retVal = 0.0f;
        
        // The int cast truncates toward zero. A delta of 0 makes the logarithm negative infinity,
        // which casts to Integer.MIN_VALUE; subtracting 1 wraps to Integer.MAX_VALUE, so the range
        // check returns the value unrounded. A negative delta gives NaN, which casts to 0, so l is
        // -1.
        l = (int) (float) (Math.log(yRangeDelta) / Math.log(10.0)) - 1;
        // Exponents outside -15..15 leave the value as it is.
        if (l < -15 || l > 15)
            retVal = dataVal;
        
        else if (l < 0)
            retVal = g.Visuelemtrace.roundToDigits(dataVal, 0-l, _globals);
        else
            retVal = g.Visuelemtrace.roundToDigits(dataVal/(int)Math.pow(10.0,l), 0, _globals)*(int)Math.pow(10.0,l);
        
        roundToPrecision__ret = retVal;
        return roundToPrecision__ret;
    }
    
    
    /**
     * Buffers one max and one min sample vector for the next Paint, where index 0 feeds the x
     * range and index 1 the y range. Each vector is added only when it holds more than one value.
     * A rejected one does not stop the other from being added, but the result is then false.
     */
    public boolean addSamples(final RealVector minRange, final RealVector maxRange, IGlobalContext _globals )  
    {
        __GlobalContext g = (__GlobalContext)_globals;
        boolean addSamples__ret = false;
        
        addSamples__ret = true;
        
        if (maxRange != g.Visuelembase.VisuConstants.nullValue && maxRange.getCount(_globals) > 1)
            maxSamples.AddRealVector(maxRange, _globals);
        else
            addSamples__ret = false;
        
        if (minRange != g.Visuelembase.VisuConstants.nullValue && minRange.getCount(_globals) > 1)
            minSamples.AddRealVector(minRange, _globals);
        else 
            addSamples__ret = false;
        
        return addSamples__ret;
    }
    
    
    /**
     * Merges the buffered maximum vectors element-wise over indices 0 and 1, keeping the larger
     * value at each index. [3,7] and [5,2] merge to [5,7]. The result is null when nothing was
     * buffered, and the buffer is cleared in both cases.
     */
    public RealVector mergeMaxSamples( IGlobalContext _globals )  
    {
        __GlobalContext g = (__GlobalContext)_globals;
        RealVector mergeMaxSamples__ret = null;
        long i = 0l;
        RealVector sample = ((RealVector) null);
        
        
        float currentSample = 0.0f;
        RealVector merged = ((RealVector) null);
        
        // An empty buffer yields null, which Paint compares against nullValue before reading any
        // values.
        if (maxSamples.size(_globals) > 0)
        {
            // The first buffered series is the starting value and is written into directly. The
            // loop starts at index 0 again, so it is also compared with itself, which leaves it
            // unchanged.
            merged = maxSamples.getSeries(0l, _globals);
            for(i = 0l; i <= (__ConversionFunctions.DINT_TO_UDINT(maxSamples.size(_globals))) - 1l; i += 1l)
            {
                
                sample = maxSamples.getSeries(i, _globals);
                // Series with fewer than two values are skipped, because indices 0 and 1 are read.
                if (sample.getCount(_globals) >= 2)
                {
                    
                    currentSample = sample.getReal(0l, _globals);
                    if (currentSample > merged.getReal(0l, _globals))
                        merged.SetReal(0l, currentSample, _globals);
                    else
                        merged.SetReal(0l, merged.getReal(0l, _globals), _globals);
                    
                    currentSample = sample.getReal(1l, _globals);
                    if (currentSample > merged.getReal(1l, _globals))
                        merged.SetReal(1l, currentSample, _globals);
                    else 
                        merged.SetReal(1l, merged.getReal(1l, _globals), _globals);
                }
            }
        }
        else
            merged = ((RealVector) null);
        
        // Clearing happens after the merge, so the returned vector reflects exactly the samples
        // buffered since the previous call.
        maxSamples.Clear(_globals);
        mergeMaxSamples__ret = merged;
        return mergeMaxSamples__ret;
    }
    
    
    
    /**
     * Draws the value labels for the ticks that paintTicks recorded. Each label's text is the data
     * value found by mapping the far corner of its tick rectangle through mapPointInPlace. The
     * method repeats paintTicks' step widening and narrowing to get the step, which sets the
     * rounding precision and the skip rules, and it leaves out labels that would overlap the
     * previous one or leave the display. The result is always true.
     */
    public boolean paintTickLabels(RectTable tickRects, final ClientData clientData, final PlotLib plotLib, final TraceElementList elements, float startX, float startY, float endX, float endY, final DrawContext dc, IGlobalContext _globals )  
    {
        __GlobalContext g = (__GlobalContext)_globals;
        boolean paintTickLabels__ret = true;
        Rect w = null;
        LabelSize labelBounds = new LabelSize(_globals);
        Bounds traceBounds = new Bounds(_globals);
        __IecString label = new __IecString();
        Offset position = new Offset(_globals);
        RectList w1 = null;
        
        float xstart = 0.0f;
        float xend = 0.0f;
        float ystart = 0.0f;
        float yend = 0.0f;
        float xstartOff = 0.0f;
        float ystartOff = 0.0f;
        float xendOff = 0.0f;
        float yendOff = 0.0f;
        float xendLimit = 0.0f;
        float yendLimit = 0.0f;
        
        float dataXPixel = 0.0f;
        float dataYPixel = 0.0f;
        
        float xRangeDelta = 0.0f;
        float yRangeDelta = 0.0f;
        
        long a = 0l;
        
        float xDirection = 0.0f;
        float labelStep = 0.0f;
        float labelX = 0.0f;
        float labelY = 0.0f;
        float labelTop = 0.0f;
        float dataValue = 0.0f;
        float bottomY = 0.0f;
        
        int i_1 = 0;
        int i_2 = 0;
        int i = 0;
        
        float rangeDelta = 0.0f;
        float divisionsXDbl = 0.0f;
        
        boolean bHasBounds = false;
        boolean bLabelDrawn = false;
        boolean bIsLabelOver = false;
        boolean bOutside = false;
        
        TraceElement subdivision = null;
        
        Point curPos = new Point(_globals);
        
        ElementBounds bounds = new ElementBounds(_globals);
        
        // Nothing is drawn when there are no elements or when the tick table has no rows yet.
        if (elements == g.Visuelembase.VisuConstants.nullValue || elements.getSize(_globals) == 0 || tickRects.getCount(_globals) == 0)
            return paintTickLabels__ret;
        
        curPos = (Point) plotLib.getPosition(_globals).__getDeepCopy(_globals);
        ystartOff = curPos.y;
        bounds = (ElementBounds) plotLib.getSize(_globals).__getDeepCopy(_globals);
        yendOff = (bounds.height + ystartOff) - 1.0f;
        xstartOff = curPos.x;
        xendOff = (bounds.width + xstartOff) - 1.0f;
        
        
        // Labels may reach one pixel past the last column and 21 pixels below the last row before
        // counting as outside.
        xendLimit = xendOff + 1.0f;
        yendLimit = yendOff + 21.0f;
        
        xstart = xRange.getReal(0l, _globals);
        xend = xRange.getReal(1l, _globals);
        ystart = yRange.getReal(0l, _globals);
        yend = yRange.getReal(1l, _globals);
        
        
        
        // Only the x sign is needed: non-zero means a horizontal line, whose labels show x values;
        // zero means a vertical line, whose labels show y values.
        xDirection = (float)g.Visuelemtrace.sign( __ConversionFunctions.REAL_TO_INT((startX - endX)), _globals);
        
        // At most elements 0 and 1, matching the two rows that paintTicks fills.
        for (i_1 = 0; i_1 <= elements.getSize(_globals) - 1; i_1 += 1)
        {
            
            if (i_1 >= 2)
                break;
            
            // Reads the row that paintTicks wrote for the same element index.
            w1 = tickRects.getRow(i_1, _globals);
            subdivision = elements.getElement(i_1, _globals);
            
            // Elements with showLabels 0 keep their ticks but get no labels.
            if (subdivision.showLabels == 0)
                continue;
            
            // Step mode repeats the calculation from paintTicks so that rangeDelta, which sets the
            // rounding precision, matches the tick spacing.
            if ((__ConversionFunctions.REAL_TO_INT(subdivision.divisionCount) == 0))
            {
                if ((__ConversionFunctions.REAL_TO_INT(subdivision.divisionStep) == 0))
                    continue;
                
                rangeDelta = subdivision.divisionStep;
                yRangeDelta = yend - ystart;
                xRangeDelta = xend - xstart;
                
                if (yRangeDelta < 0.0f)
                    yRangeDelta = yRangeDelta * -1;
                
                if (yRangeDelta == 0f || xRangeDelta == 0f)
                    continue;
                
                // Both spans were checked to be non-zero just above, so the zero guards here
                // always take the division branch.
                dataXPixel = (xRangeDelta == 0f) ? 0.0f : ((endX - startX) * (rangeDelta / xRangeDelta));
                dataYPixel = (yRangeDelta == 0f) ? 0.0f : ((endY - startY) * (rangeDelta / yRangeDelta));
                
                if (dataXPixel == 0)
                    divisionsXDbl = (yRangeDelta / rangeDelta);
                else
                    divisionsXDbl = (xRangeDelta / rangeDelta);
                
                
                a = 0l;
                
                // Uses the same doubling as in paintTicks: from step 1 on 0..100 over 300 pixels,
                // it ends at step 4 with 25 divisions.
                while ((dataXPixel < 10.0f && dataYPixel < 10.0f) || divisionsXDbl > 50.0f)
                {
                    rangeDelta = 2.0f * rangeDelta;
                    
                    
                    dataXPixel = (xRangeDelta == 0f) ? 0.0f : ((endX - startX) * (rangeDelta / xRangeDelta));
                    dataYPixel = (yRangeDelta == 0f) ? 0.0f : ((endY - startY) * (rangeDelta / yRangeDelta));
                    
                    if (dataXPixel == 0)
                        divisionsXDbl = (yRangeDelta / rangeDelta);
                    else
                        divisionsXDbl = (xRangeDelta / rangeDelta);
                    
                    if (yRangeDelta == 0f && xRangeDelta == 0f)
                        break;
                    
                    a = a + 1l;
                    if (a > 100l)
                    {
                        dataXPixel = 10.0f;
                        dataYPixel = 10.0f;
                        divisionsXDbl = 10.0f;
                        break;
                    }
                }
                
                a = 0l;
                while (divisionsXDbl < 2.0f && __ConversionFunctions.REAL_TO_INT(rangeDelta) != 0)
                {
                    // The halved value is checked before it replaces rangeDelta, so a NaN or
                    // infinite half sets the step to 0 and skips the element.
                    float halfDelta = rangeDelta / 2.0f;
                    
                    dataXPixel = ((endX - startX) * (halfDelta / xRangeDelta));
                    dataYPixel = ((endY - startY) * (halfDelta / yRangeDelta));
                    
                    if (dataXPixel == 0)
                        divisionsXDbl = (yRangeDelta / halfDelta);
                    else
                        divisionsXDbl = (xRangeDelta / halfDelta);
                    
                    // The value goes through a FloatWrapper so isNanOrInfinite can write back into
                    // it; it is read back before use.
                    FloatWrapper rangeDelta_5 = new FloatWrapper(halfDelta);
                    if (g.Visuelemtrace.isNanOrInfinite(rangeDelta_5, _globals))
                    {
                        rangeDelta = rangeDelta_5.value;
                        
                        rangeDelta = 0f;
                        break;
                    }
                    else 
                    {
                        rangeDelta = rangeDelta_5.value;
                    }
                    
                    a = a + 1l;
                    if (a > 100l)
                    {
                        dataXPixel = 10.0f;
                        dataYPixel = 10.0f;
                        divisionsXDbl = 10.0f;
                        break;
                    }
                }
                
                
                // The label check on a zero step compares the float with 0 directly, not its
                // integer conversion.
                if (rangeDelta == 0f)
                    continue;
                
                // Uses the same bounds as paintTicks: spacing of at least 10 pixels in one
                // direction and 2 to 50 divisions, or the element is skipped.
                if ((dataXPixel < 10.0f && dataYPixel < 10.0f) || divisionsXDbl > 50.0f)
                    continue;
                
                if (divisionsXDbl < 2.0f && rangeDelta != 0f)
                    continue;
                
                // The reference box is cleared, and the first label measured becomes the box that
                // later labels are tested against for overlap.
                bHasBounds = false;
                for (i = 0; i <= 3; i += 1)
                {
                    traceBounds.points[i - 0].x = 0;
                    traceBounds.points[i - 0].y = 0;
                }
                
                bLabelDrawn = false;
                // Walks every rectangle stored in the row, one per tick, in the order paintTicks
                // stored them.
                for(i_2 = 0; i_2 <= w1.getCount(_globals) - 1; i_2 += 1)
                {
                    w = w1.getRect(i_2, _globals);
                    
                    // A label needs horizontal or vertical alignment flags, a font size that is
                    // not 0 and a non-zero label fill colour; otherwise that tick is skipped.
                    if (subdivision.showLabels != 0 && (subdivision.labelAlign.horizontalFlags | subdivision.labelAlign.verticalFlags) != 0 && subdivision.font.size != 0 && subdivision.labelColors.fillColor != 0l)
                    {
                        // xRangeDelta and yRangeDelta are reused here as the far corner of the
                        // tick rectangle, which anchors the label.
                        xRangeDelta = w.left + w.width;
                        yRangeDelta = w.top + w.height;
                        labelX = xRangeDelta;
                        labelY = yRangeDelta;
                        // label starts from the literal __lit2 and is replaced in both branches
                        // below before it is measured.
                        label.__MOVE(__GlobalContext.__lit2);
                        
                        if (__ConversionFunctions.REAL_TO_INT(xDirection) != 0)
                        {
                            // The anchor pixel is converted back to data values, and the x value
                            // becomes the label.
                            position.offsetX = labelX;
                            position.offsetY = labelY;
                            mapPointInPlace(position, plotLib, _globals);
                            dataValue = position.offsetX;
                            // Flag value 4 rounds the value to the step's precision first. The
                            // number is then cut to a whole number and formatted with
                            // TIME_TO_STRING.
                            if ((subdivision.flags & 4) != 0)
                                label.__MOVE(__ConversionFunctions.TIME_TO_STRING((long) roundToPrecision(dataValue, rangeDelta, _globals)));
                            else
                                label.__MOVE(__ConversionFunctions.TIME_TO_STRING((long) dataValue));
                            labelBounds = g.Visuelemtrace.getLabelSize(label, subdivision.font, _globals);
                            // The label goes one label height above the anchor when the element
                            // points down and the label fits above row 0, or when it would pass
                            // yendLimit below. Otherwise its top sits 3 pixels above the anchor.
                            if ((subdivision.direction.y > 0 && !(yRangeDelta - labelBounds.height < 0.0f)) || yRangeDelta + labelBounds.height > yendLimit)
                                labelTop = labelY - labelBounds.height;
                            else
                                labelTop = labelY - 3.0f;
                        }
                        else
                        {
                            position.offsetX = labelX;
                            position.offsetY = labelY;
                            mapPointInPlace(position, plotLib, _globals);
                            dataValue = position.offsetY;
                            // A vertical axis shows the y value as a whole number formatted with
                            // INT_TO_STRING, rounded first when flag value 4 is set.
                            if ((subdivision.flags & 4) != 0)
                                label.__MOVE(__ConversionFunctions.INT_TO_STRING(__ConversionFunctions.REAL_TO_INT(roundToPrecision(dataValue, rangeDelta, _globals))));
                            else
                                label.__MOVE(__ConversionFunctions.INT_TO_STRING(__ConversionFunctions.REAL_TO_INT(dataValue)));
                            labelBounds = g.Visuelemtrace.getLabelSize(label, subdivision.font, _globals);
                            // The label is moved 3 pixels left of the anchor when the element
                            // points right and the label clears column 0, or when it would pass
                            // xendLimit. Otherwise it moves half a label width to the right.
                            if ((subdivision.direction.x > 0 && !(labelX - labelBounds.width < 0.0f)) || labelX + labelBounds.width > xendLimit)
                            {
                                labelX -= 3.0f;
                                labelTop = labelY;
                            }
                            else
                            {
                                labelX += labelBounds.width / 2.0f;
                                // Centres the label on the anchor row (anchor 100, height 12 gives
                                // top 94) unless the centre would fall below the last row, in
                                // which case it is moved down half a height.
                                labelTop = labelY - labelBounds.height / 2.0f * (labelY - labelBounds.height / 2.0f > yendOff ? -1 : 1);
                            }
                        }
                        
                        if (!bHasBounds)
                        {
                            if (__ConversionFunctions.REAL_TO_INT(xDirection) != 0)
                                traceBounds = g.Visuelemtrace.getLabelBounds(labelBounds, labelX, labelTop, true, false, _globals);
                            else
                                traceBounds = g.Visuelemtrace.getLabelBounds(labelBounds, labelX, labelTop, false, true, _globals);
                            bHasBounds = true;
                        }
                        
                        // skip labels overlapping the last drawn one or leaving the element
                        bIsLabelOver = labelX + labelBounds.width > traceBounds.points[0].x && labelX - labelBounds.width < traceBounds.points[0].x
                                && labelTop + labelBounds.height > traceBounds.points[0].y && labelTop - 2.0f < traceBounds.points[0].y && bLabelDrawn;
                        // A label counts as outside when half its width passes column 0 or
                        // xendLimit, or when its box passes row 0 (with a 2-pixel margin) or
                        // yendLimit.
                        bOutside = labelX + labelBounds.width / 2.0f > xendLimit || labelX - labelBounds.width / 2.0f < 0.0f
                                || labelTop + labelBounds.height > yendLimit || labelTop - 2.0f < 0.0f;
                        
                        // The overlap test is active only after a label has been drawn, and it
                        // compares with corner 0 of the last stored box, so each label is tested
                        // against its predecessor, not against all of them.
                        if (!bOutside && !bIsLabelOver)
                        {
                            bLabelDrawn = true;
                            // bLabelDrawn is set even while hidden, but the reference box is only
                            // replaced when drawing, so hidden labels are all tested against the
                            // first measured box.
                            if (visible)
                            {
                                if (__ConversionFunctions.REAL_TO_INT(xDirection) != 0)
                                {
                                    // The box is rebuilt from the final position, and it becomes
                                    // the reference for the next overlap test.
                                    traceBounds = g.Visuelemtrace.getLabelBounds(labelBounds, labelX, labelTop, true, false, _globals);
                                    clientData.context.renderer.drawText( traceBounds, subdivision.font, label.value, g.Visuelembase.VisuGlobals.bWString, 9L, true, clientData, dc, _globals);
                                }
                                else
                                {
                                    traceBounds = g.Visuelemtrace.getLabelBounds(labelBounds, labelX, labelTop, false, true, _globals);
                                    clientData.context.renderer.drawText( traceBounds, subdivision.font, label.value, g.Visuelembase.VisuGlobals.bWString, 6L, true, clientData, dc, _globals);
                                }
                            }
                        }
                    }
                }
            }
            
            else 
            {
                // Fixed mode uses the data span of one division as the rounding precision, e.g.
                // (100-0)/4 = 25.
                if (xDirection != 0.0f)
                    labelStep = (xend - xstart) / subdivision.divisionCount;
                else
                    labelStep = (yend - ystart) / subdivision.divisionCount;
                
                // Resets the reference box before the first label of this element, as in step
                // mode.
                bHasBounds = false;
                for (i = 0; i <= 3; i += 1)
                {
                    traceBounds.points[i - 0].x = 0;
                    traceBounds.points[i - 0].y = 0;
                }
                
                bLabelDrawn = false;
                for(i_2 = 0; i_2 <= w1.getCount(_globals) - 1; i_2 += 1)
                {
                    w = w1.getRect(i_2, _globals);
                    
                    if (subdivision.showLabels != 0 && (subdivision.labelAlign.horizontalFlags | subdivision.labelAlign.verticalFlags) != 0 && subdivision.font.size != 0 && subdivision.labelColors.fillColor != 0l)
                    {
                        // The anchor is the far corner of the stored tick rectangle, as in step
                        // mode.
                        labelX = w.left + w.width;
                        labelY = w.top + w.height;
                        
                        if (xDirection != 0.0f)
                        {
                            position.offsetX = labelX;
                            position.offsetY = labelY;
                            mapPointInPlace(position, plotLib, _globals);
                            dataValue = position.offsetX;
                            // Both axes format fixed-mode labels with REAL_TO_STRING, rounded
                            // first when flag value 4 is set.
                            if ((subdivision.flags & 4) != 0)
                                label.__MOVE(__ConversionFunctions.REAL_TO_STRING(roundToPrecision(dataValue, labelStep, _globals)));
                            else
                                label.__MOVE(__ConversionFunctions.REAL_TO_STRING(dataValue));
                            labelBounds = g.Visuelemtrace.getLabelSize(label, subdivision.font, _globals);
                            bottomY = w.top + w.height;
                            // Same placement test as step mode, but the fallback puts the label
                            // top 3 pixels below the anchor instead of above it.
                            if ((subdivision.direction.y > 0 && !(bottomY - labelBounds.height < 0.0f)) || bottomY + labelBounds.height > yendLimit)
                                labelTop = labelY - labelBounds.height;
                            else
                                labelTop = labelY + 3.0f;
                        }
                        else
                        {
                            position.offsetX = labelX;
                            position.offsetY = labelY;
                            mapPointInPlace(position, plotLib, _globals);
                            dataValue = position.offsetY;
                            if ((subdivision.flags & 4) != 0)
                                label.__MOVE(__ConversionFunctions.REAL_TO_STRING(roundToPrecision(dataValue, labelStep, _globals)));
                            else
                                label.__MOVE(__ConversionFunctions.REAL_TO_STRING(dataValue));
                            labelBounds = g.Visuelemtrace.getLabelSize(label, subdivision.font, _globals);
                            // Both outcomes centre the label vertically; the test only decides
                            // whether it moves half a width left or right of the anchor.
                            if ((subdivision.direction.x > 0 && !(labelX - labelBounds.width < 0.0f)) || labelX + labelBounds.width > xendLimit)
                            {
                                labelX -= labelBounds.width / 2.0f;
                                labelTop = labelY - labelBounds.height / 2.0f * (labelY - labelBounds.height / 2.0f > yendOff ? -1 : 1);
                            }
                            else
                            {
                                labelX += labelBounds.width / 2.0f;
                                labelTop = labelY - labelBounds.height / 2.0f * (labelY - labelBounds.height / 2.0f > yendOff ? -1 : 1);
                            }
                        }
                        
                        // Marks the first measured label box as the overlap reference.
                        if (!bHasBounds)
                        {
                            if (__ConversionFunctions.REAL_TO_INT(xDirection) != 0)
                                traceBounds = g.Visuelemtrace.getLabelBounds(labelBounds, labelX, labelTop, true, false, _globals);
                            else
                                traceBounds = g.Visuelemtrace.getLabelBounds(labelBounds, labelX, labelTop, false, true, _globals);
                            bHasBounds = true;
                        }
                        
                        bIsLabelOver = labelX + labelBounds.width > traceBounds.points[0].x && labelX - labelBounds.width < traceBounds.points[0].x
                                && labelTop + labelBounds.height > traceBounds.points[0].y && labelTop - 2.0f < traceBounds.points[0].y && bLabelDrawn;
                        bOutside = labelX + labelBounds.width / 2.0f > xendLimit || labelX - labelBounds.width / 2.0f < 0.0f
                                || labelTop + labelBounds.height > yendLimit || labelTop - 2.0f < 0.0f;
                        
                        // Here visible is tested before bLabelDrawn is set, so while hidden the
                        // overlap test never becomes active, unlike in step mode.
                        if (visible && !bOutside && !bIsLabelOver)
                        {
                            bLabelDrawn = true;
                            if (__ConversionFunctions.REAL_TO_INT(xDirection) != 0)
                            {
                                traceBounds = g.Visuelemtrace.getLabelBounds(labelBounds, labelX, labelTop, true, false, _globals);
                                clientData.context.renderer.drawText( traceBounds, subdivision.font, label.value, g.Visuelembase.VisuGlobals.bWString, 9L, true, clientData, dc, _globals);
                            }
                            else
                            {
                                traceBounds = g.Visuelemtrace.getLabelBounds(labelBounds, labelX, labelTop, false, true, _globals);
                                clientData.context.renderer.drawText( traceBounds, subdivision.font, label.value, g.Visuelembase.VisuGlobals.bWString, 6L, true, clientData, dc, _globals);
                            }
                        }
                    }
                }
            }
            
            
        }
        return paintTickLabels__ret;
    }
    
    
    public boolean collectNames(Offset mousePos, IGlobalContext _globals )  
    {
        boolean collectNames__ret = false;
        int i_1 = 0;
        
        __IecString name = new __IecString();
        
        
        collectNames__ret = false;
        
        
        for(i_1 = 0; i_1 <= config.xElements.getCount(_globals) - 1; i_1 += 1)
            name.__MOVE(config.xElements.getElement(i_1, _globals).font.Name);
        for(i_1 = 0; i_1 <= config.yElements.getCount(_globals) - 1; i_1 += 1)
            name.__MOVE(config.yElements.getElement(i_1, _globals).font.Name);
        
        
        return collectNames__ret;
    }
    
    
    /**
     * Converts a data point into pixel coordinates in the plot area: it writes the result into
     * point and returns a copy of it. When either range has fewer than two values or a zero span,
     * point is set to (0,0) instead. With xRange 0..100 and pixels 20..120, value 30 maps to
     * 20+1*30 = 50 for scale 1 and to 20-(30-100) = 90 for scale -1.
     */
    public Offset mapPoint(Offset point, final PlotLib plotLib, IGlobalContext _globals )  
    {
        Offset mapPoint__ret = new Offset(_globals);
        float xstart = 0.0f;
        float xend = 0.0f;
        float ystart = 0.0f;
        float yend = 0.0f;
        float xstartOff = 0.0f;
        float ystartOff = 0.0f;
        float xendOff = 0.0f;
        float yendOff = 0.0f;
        float xScaleFactor = 0.0f;
        float yScaleFactor = 0.0f;
        float scaledX = 0.0f;
        float scaledY = 0.0f;
        ElementBounds bounds = new ElementBounds(_globals);
        Point curPos = new Point(_globals);
        
        
        // The fallback changes the caller's point as well as the returned copy.
        if (xRange.getSize(_globals) == 0 || xRange.getCount(_globals) < 2 || yRange.getSize(_globals) == 0 || yRange.getCount(_globals) < 2)
        {
            point.offsetX = 0f;
            point.offsetY = 0f;
            return (Offset) point.__getDeepCopy(_globals);
        }
        
        xstart = xRange.getReal(0l, _globals);
        xend = xRange.getReal(1l, _globals);
        ystart = yRange.getReal(0l, _globals);
        yend = yRange.getReal(1l, _globals);
        
        // A zero data span would divide by zero in the pixel-per-unit factors below.
        if (xend - xstart == 0.0f || yend - ystart == 0.0f)
        {
            point.offsetX = 0f;
            point.offsetY = 0f;
            return (Offset) point.__getDeepCopy(_globals);
        }
        
        // Uses the same inclusive pixel bounds as mapPointInPlace, so the two methods undo each
        // other.
        curPos = (Point) plotLib.getPosition(_globals).__getDeepCopy(_globals);
        ystartOff = curPos.y;
        bounds = (ElementBounds) plotLib.getSize(_globals).__getDeepCopy(_globals);
        yendOff = (bounds.height + ystartOff) - 1.0f;
        xstartOff = curPos.x;
        xendOff = (bounds.width + xstartOff) - 1.0f;
        
        // Pixels per data unit, the reciprocal of the factor used by mapPointInPlace.
        xScaleFactor = (xendOff - xstartOff) / (xend - xstart);
        yScaleFactor = (yendOff - ystartOff) / (yend - ystart);
        
        if (scale.x == 1)
        {
            scaledX = xstartOff + (xScaleFactor * (point.offsetX - xstart));
        }
        else 
        {
            // For any scale other than 1 the offset is measured from the range end and negated, so
            // xend lands on the first pixel.
            scaledX = xstartOff + (float) -1 * (xScaleFactor * (point.offsetX - xend));
        }
        
        if (scale.y == 1)
        {
            scaledY = ystartOff + (yScaleFactor * (point.offsetY - ystart));
        }
        
        else 
        {
            // The y axis follows the same rule: with scale.y 1, ystart is at the top row;
            // otherwise yend is.
            scaledY = ystartOff + (float) -1 * (yScaleFactor * (point.offsetY - yend));
        }
        
        point.offsetX = scaledX;
        point.offsetY = scaledY;
        
        
        
        // The caller gets both the updated point and a separate copy of it.
        mapPoint__ret = (Offset) point.__getDeepCopy(_globals);
        
        return mapPoint__ret;
    }
    
    
    /**
     * Runs EditProperties again on the stored config, so changes made to the shared config object
     * reach the ranges, scale and flags. The result is false regardless of what EditProperties
     * returns.
     */
    public boolean reloadProperties( IGlobalContext _globals )  
    {
        boolean reloadProperties__ret = false;
        EditProperties(config, _globals);
        return reloadProperties__ret;
    }
    
    
    /**
     * Merges the buffered minimum vectors element-wise over indices 0 and 1, keeping the smaller
     * value at each index. [3,7] and [5,2] merge to [3,2]. The result is null when nothing was
     * buffered, and the buffer is cleared in both cases.
     */
    public RealVector mergeMinSamples( IGlobalContext _globals )  
    {
        __GlobalContext g = (__GlobalContext)_globals;
        RealVector mergeMinSamples__ret = null;
        long i = 0l;
        RealVector sample = ((RealVector) null);
        
        
        float currentSample = 0.0f;
        RealVector merged = ((RealVector) null);
        
        // An empty buffer returns null, which Paint checks before it reads any minimum.
        if (minSamples.size(_globals) > 0)
        {
            merged = minSamples.getSeries(0l, _globals);
            for(i = 0l; i <= (__ConversionFunctions.DINT_TO_UDINT(minSamples.size(_globals))) - 1l; i += 1l)
            {
                
                sample = minSamples.getSeries(i, _globals);
                if (sample.getCount(_globals) >= 2)
                {
                    
                    currentSample = sample.getReal(0l, _globals);
                    // A larger sample writes back the current value, and any other sample replaces
                    // it, which keeps the minimum at each index.
                    if (currentSample > merged.getReal(0l, _globals))
                        merged.SetReal(0l, merged.getReal(0l, _globals), _globals);
                    else
                        merged.SetReal(0l, currentSample, _globals);
                    
                    currentSample = sample.getReal(1l, _globals);
                    if (currentSample > merged.getReal(1l, _globals))
                        merged.SetReal(1l, merged.getReal(1l, _globals), _globals);
                    else 
                        merged.SetReal(1l, currentSample, _globals);
                }
            }
        }
        else
            merged = ((RealVector) null);
        
        // Cleared after merging, like the max buffer, so one Paint call consumes each batch.
        minSamples.Clear(_globals);
        mergeMinSamples__ret = merged;
        return mergeMinSamples__ret;
    }
    
    
    /**
     * Replaces all flag bits at once; the next updateRanges and Paint calls read the new value.
     */
    public boolean setFlags(short newFlags, IGlobalContext _globals )  
    {
        boolean setFlags__ret = false;
        this.axisFlags = newFlags;
        return setFlags__ret;
    }
    
    
    /**
     * Asks the PlotLib to refresh; Paint calls it only when a range changed. The result is always
     * false.
     */
    public boolean refreshTarget(final PlotLib plotLib, IGlobalContext _globals )  
    {
        __GlobalContext g = (__GlobalContext)_globals;
        boolean refreshTarget__ret = false;
        
        
        plotLib.refresh(_globals);
        
        return refreshTarget__ret;
    }
    
    
    /**
     * Draws a three-point marker at one end of each axis line. Marker drawing needs arrowFlags bit
     * value 1 or 2; bit value 4 suppresses the x marker and 8 the y marker. The fill argument is 0
     * when bit value 2 is set and 1 otherwise, and the coordinates are the same in both cases. The
     * result is always false.
     */
    public boolean paintAxes(final ClientData clientData, final DrawContext dc, IGlobalContext _globals )  
    {
        boolean paintAxes__ret = false;
        // BoundsState.points is given these arrays directly, so the three Point objects must exist
        // before coordinates are written into them.
        Point[] yArrowPoints = new Point[3];
        yArrowPoints[0] = new Point(_globals);
        yArrowPoints[1] = new Point(_globals);
        yArrowPoints[2] = new Point(_globals);
        Point[] xArrowPoints = new Point[3];
        xArrowPoints[0] = new Point(_globals);
        xArrowPoints[1] = new Point(_globals);
        xArrowPoints[2] = new Point(_globals);
        BoundsState y = new BoundsState(_globals);
        BoundsState x = new BoundsState(_globals);
        ColorSettings arrowColors = new ColorSettings(_globals);
        
        // Fill and frame share one fixed colour value, so the markers do not depend on the
        // configured axis colours.
        arrowColors.fillColor = 4278190080L;
        arrowColors.frameColor = arrowColors.fillColor;
        
        
        // three-point marker at the end of the first axis line
        if (((config.arrowFlags & 2) != 0 || (config.arrowFlags & 1) != 0) && (config.arrowFlags & 4) == 0)
        {
            // The marker is drawn with traceLine, which paintTraces has just set to width 1 and
            // style 0.
            x.count = 3;
            x.points = xArrowPoints;
            
            if ((config.arrowFlags & 2) != 0)
            {
                // The tip sits on the axis end, at X2 normally or at X1 when scale.x is -1, and
                // the base lies 3 pixels back, 3 pixels either side of the line. With X2 300 and
                // Y2 150 the points are (297,147), (300,150) and (297,153).
                x.points[0].x = __ConversionFunctions.REAL_TO_INT(scale.x == -1 ? xAxisX1 + 3.0f : xAxisX2 - 3.0f);
                x.points[0].y = __ConversionFunctions.REAL_TO_INT(scale.x == -1 ? xAxisY1 - 3.0f : xAxisY2 - 3.0f);
                
                x.points[1].x = __ConversionFunctions.REAL_TO_INT(scale.x == -1 ? xAxisX1 : xAxisX2);
                x.points[1].y = __ConversionFunctions.REAL_TO_INT(scale.x == -1 ? xAxisY1 : xAxisY2);
                
                x.points[2].x = __ConversionFunctions.REAL_TO_INT(scale.x == -1 ? xAxisX1 + 3.0f : xAxisX2 - 3.0f);
                x.points[2].y = __ConversionFunctions.REAL_TO_INT(scale.x == -1 ? xAxisY1 + 3.0f : xAxisY2 + 3.0f);
                
                clientData.context.renderer.fillPolygon( x, (short)0, traceLine, arrowColors, clientData, dc, _globals);
            }
            else
            {
                // Same coordinates as the branch above; only the fill argument passed to
                // fillPolygon differs.
                x.points[0].x = __ConversionFunctions.REAL_TO_INT(scale.x == -1 ? xAxisX1 + 3.0f : xAxisX2 - 3.0f);
                x.points[0].y = __ConversionFunctions.REAL_TO_INT(scale.x == -1 ? xAxisY1 - 3.0f : xAxisY2 - 3.0f);
                
                x.points[1].x = __ConversionFunctions.REAL_TO_INT(scale.x == -1 ? xAxisX1 : xAxisX2);
                x.points[1].y = __ConversionFunctions.REAL_TO_INT(scale.x == -1 ? xAxisY1 : xAxisY2);
                
                x.points[2].x = __ConversionFunctions.REAL_TO_INT(scale.x == -1 ? xAxisX1 + 3.0f : xAxisX2 - 3.0f);
                x.points[2].y = __ConversionFunctions.REAL_TO_INT(scale.x == -1 ? xAxisY1 + 3.0f : xAxisY2 + 3.0f);
                
                clientData.context.renderer.fillPolygon( x, (short)1, traceLine, arrowColors, clientData, dc, _globals);
            }
        }
        
        
        // three-point marker at the end of the second axis line
        if (((config.arrowFlags & 2) != 0 || (config.arrowFlags & 1) != 0) && (config.arrowFlags & 8) == 0)
        {
            // The y marker uses the same enabling bits, with bit value 8 as its own suppress bit.
            y.count = 3;
            y.points = yArrowPoints;
            
            if ((config.arrowFlags & 2) != 0)
            {
                // With scale.y -1 the tip sits at the top end (X1,Y1) and the base 3 pixels below
                // it. Otherwise the tip sits at the bottom end (X2,Y2) and the base 3 pixels above
                // it: X2 100, Y2 250 gives (97,247), (100,250) and (103,247).
                y.points[0].x = __ConversionFunctions.REAL_TO_INT(scale.y == -1 ? yAxisX1 - 3.0f : yAxisX2 - 3.0f);
                y.points[0].y = __ConversionFunctions.REAL_TO_INT(scale.y == -1 ? yAxisY1 + 3.0f : yAxisY2 - 3.0f);
                
                y.points[1].x = __ConversionFunctions.REAL_TO_INT(scale.y == -1 ? yAxisX1 : yAxisX2);
                y.points[1].y = __ConversionFunctions.REAL_TO_INT(scale.y == -1 ? yAxisY1 : yAxisY2);
                
                y.points[2].x = __ConversionFunctions.REAL_TO_INT(scale.y == -1 ? yAxisX1 + 3.0f : yAxisX2 + 3.0f);
                y.points[2].y = __ConversionFunctions.REAL_TO_INT(scale.y == -1 ? yAxisY1 + 3.0f : yAxisY2 - 3.0f);
                
                clientData.context.renderer.fillPolygon( y, (short)0, traceLine, arrowColors, clientData, dc, _globals);
            }
            else
            {
                // Same coordinates as the bit-value-2 branch, drawn with fill argument 1.
                y.points[0].x = __ConversionFunctions.REAL_TO_INT(scale.y == -1 ? yAxisX1 - 3.0f : yAxisX2 - 3.0f);
                y.points[0].y = __ConversionFunctions.REAL_TO_INT(scale.y == -1 ? yAxisY1 + 3.0f : yAxisY2 - 3.0f);
                
                y.points[1].x = __ConversionFunctions.REAL_TO_INT(scale.y == -1 ? yAxisX1 : yAxisX2);
                y.points[1].y = __ConversionFunctions.REAL_TO_INT(scale.y == -1 ? yAxisY1 : yAxisY2);
                
                y.points[2].x = __ConversionFunctions.REAL_TO_INT(scale.y == -1 ? yAxisX1 + 3.0f : yAxisX2 + 3.0f);
                y.points[2].y = __ConversionFunctions.REAL_TO_INT(scale.y == -1 ? yAxisY1 + 3.0f : yAxisY2 - 3.0f);
                
                clientData.context.renderer.fillPolygon( y, (short)1, traceLine, arrowColors, clientData, dc, _globals);
            }
        }
        
        
        
        return paintAxes__ret;
    }
    
    

    /**
     * Pixel end points of the two axis lines. Paint zeroes them, paintTraces computes them, and
     * paintAxes and paintLabels read them. Index 1 is the start and index 2 the end for x; for y,
     * index 1 is the top and index 2 the bottom.
     */
    public float xAxisX1;
    public float xAxisY1;
    public float xAxisX2;
    public float xAxisY2;
    public float yAxisX1;
    public float yAxisY1;
    public float yAxisX2;
    public float yAxisY2;
    /**
     * Data range per axis: index 0 is the start and index 1 the end. Mapping and drawing require
     * at least two values in each.
     */
    public RealVector xRange;
    public RealVector yRange;
    /**
     * Flag bits as read here: 1 blocks updateRanges and refits both axes, 2 refits x, 4 refits y,
     * 8 scrolls x and 0x10 scrolls y.
     */
    public short axisFlags;
    /**
     * Each component places one axis line: x for the horizontal line and y for the vertical one. 1
     * and -1 pick an edge; any other value puts the line at the zero crossing or the centre.
     */
    public Point origin;
    /**
     * Reduced to signs by EditProperties; -1 mirrors the data-to-pixel mapping of that axis.
     */
    public Point scale;
    /**
     * The RectLists installed as rows 0 and 1 of the matching tick table before paintTicks writes
     * tick rectangles into them.
     */
    public RectList xTrace;
    public RectList xTraceLabel;
    /**
     * Tick rectangles per element row; paintTicks writes them and paintTickLabels reads them in
     * the same frame.
     */
    public RectTable xTickRects;
    public RectList yTrace;
    public RectList yTraceLabel;
    public RectTable yTickRects;
    /**
     * Line parameters for the axis lines and end markers; paintTraces sets width 1 and style 0 on
     * each call.
     */
    public DrawParams traceLine;
    public ColorSettings background;
    public long updateCount;
    /**
     * Colours of the axis lines, copied from the configuration when a line style or frame colour
     * is given.
     */
    public ColorSettings colors;
    /**
     * Sample buffers filled by addSamples and emptied by the merge methods at the start of each
     * Paint.
     */
    public TraceData maxSamples;
    public TraceData minSamples;
    /**
     * Pixel frame of the plot area, inclusive, set by Paint from the PlotLib position and size.
     */
    public float left;
    public float top;
    public float right;
    public float bottom;
    /**
     * Fonts for the axis titles, copied from config each Paint, or taken from the last tick
     * element when their size is 0.
     */
    public FontData xFont;
    public FontData yFont;
    public ClientData owner;
    /**
     * Starts false after __init, so text stays hidden until handleEnable(true) is called.
     */
    public boolean visible;
    /**
     * Shared reference to the applied configuration, kept by EditProperties and shared again by
     * __MOVE.
     */
    public AxisSystemConfig config;

    /**
     * Construction goes through resetAll, which calls __init, so every object field exists and
     * config is null afterwards.
     */
    public VisuElemTrace(IGlobalContext context) { 
        __GlobalContext _globals = (__GlobalContext) context;
	    resetAll(false, false, context);
    }
    
    /**
     * Creates new empty objects for every reference field except owner and config, which are set
     * to null, and zeroes the numbers.
     */
    public void __init(IGlobalContext context) {
        __GlobalContext _globals = (__GlobalContext) context;
        xRange                                      = new RealVector(context);
        yRange                                      = new RealVector(context);
        axisFlags                                   = 0;
        origin                                      = new Point(context);
        scale                                       = new Point(context);
        xTrace                                      = new RectList(context);
        xTraceLabel                                 = new RectList(context);
        xTickRects                                = new RectTable(context);
        yTrace                                      = new RectList(context);
        yTraceLabel                                 = new RectList(context);
        yTickRects                                = new RectTable(context);
        traceLine                                   = new DrawParams(context);
        background                                  = new ColorSettings(context);
        updateCount                                 = 0l;
        colors                                      = new ColorSettings(context);
        maxSamples                                  = new TraceData(context);
        minSamples                                    = new TraceData(context);
        xAxisX1                                     = 0.0f;
        xAxisY1                                     = 0.0f;
        xAxisX2                                     = 0.0f;
        xAxisY2                                     = 0.0f;
        yAxisX1                                     = 0.0f;
        yAxisY1                                     = 0.0f;
        yAxisX2                                     = 0.0f;
        yAxisY2                                     = 0.0f;
        left                                        = 0.0f;
        right                                       = 0.0f;
        top                                         = 0.0f;
        bottom                                      = 0.0f;
        xFont                                       = new FontData(context);
        yFont                                       = new FontData(context);
        owner                                       = (ClientData)null;
        visible                                     = false;
        config                                      = (AxisSystemConfig)null;
    }
    
    /**
     * Builds a fresh instance and fills it through __MOVE, so the copy's value fields do not refer
     * to this instance's objects.
     */
    public Object __getDeepCopy(IGlobalContext context)
    {
        __GlobalContext _globals = (__GlobalContext) context;
        Object __getDeepCopy__ret = new VisuElemTrace(_globals);
        VisuElemTrace copy = (VisuElemTrace)__getDeepCopy__ret;
        copy.__MOVE(this, _globals);
        return copy;
    }

    /**
     * Copies every field from source: structured values through their own __getDeepCopy, numbers
     * and flags by value. owner and config are assigned by reference, so both instances share the
     * same configuration object.
     */
    public void __MOVE(Object source, IGlobalContext context)
    {
        VisuElemTrace src = (VisuElemTrace)source;
        xRange                                      = (RealVector)src.xRange                                .__getDeepCopy(context);
        yRange                                      = (RealVector)src.yRange                                .__getDeepCopy(context);
        axisFlags                                   = src.axisFlags;
        origin                                      = (Point)src.origin                                     .__getDeepCopy(context);
        scale                                       = (Point)src.scale                                      .__getDeepCopy(context);
        xTrace                                      = (RectList)src.xTrace                                  .__getDeepCopy(context);
        xTraceLabel                                 = (RectList)src.xTraceLabel                             .__getDeepCopy(context);
        xTickRects                                = (RectTable)src.xTickRects                           .__getDeepCopy(context);
        yTrace                                      = (RectList)src.yTrace                                  .__getDeepCopy(context);
        yTraceLabel                                 = (RectList)src.yTraceLabel                             .__getDeepCopy(context);
        yTickRects                                = (RectTable)src.yTickRects                           .__getDeepCopy(context);
        traceLine                                   = (DrawParams)src.traceLine                             .__getDeepCopy(context);
        background                                  = (ColorSettings)src.background                             .__getDeepCopy(context);
        updateCount                                 = src.updateCount;
        colors                                      = (ColorSettings)src.colors                             .__getDeepCopy(context);
        maxSamples                                  = (TraceData)src.maxSamples                        .__getDeepCopy(context);
        minSamples                                    = (TraceData)src.minSamples                          .__getDeepCopy(context);
        xAxisX1                                     = src.xAxisX1;
        xAxisY1                                     = src.xAxisY1;
        xAxisX2                                     = src.xAxisX2;
        xAxisY2                                     = src.xAxisY2;
        yAxisX1                                     = src.yAxisX1;
        yAxisY1                                     = src.yAxisY1;
        yAxisX2                                     = src.yAxisX2;
        yAxisY2                                     = src.yAxisY2;
        left                                        = src.left;
        right                                       = src.right;
        top                                         = src.top;
        bottom                                      = src.bottom;
        xFont                                       = (FontData)src.xFont                                   .__getDeepCopy(context);
        yFont                                       = (FontData)src.yFont                                   .__getDeepCopy(context);
        owner                                       = src.owner;
        visible                                     = src.visible;
        config                                      = src.config;
    }

}
