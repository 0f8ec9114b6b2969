/*
 * Holds the subdivision settings for a trace axis: direction, tick and grid line styles, tick
 * length, division count and step, flags, and label font, colours and alignment. Construction runs
 * reset and __init, which give zero or default values. Initialize then writes concrete values into
 * a subset of the fields and nested objects, so it must be called after construction if those
 * settings are wanted. __getDeepCopy builds a context-constructed instance and __MOVE deep-copies
 * every nested object into it while copying the scalars directly.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visuinterfaceextensions.trace.IVisu_FbSubDivisionConfig;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;
import _3s.codesys.webvisu.__generated.visuelembase.FontStyle;

public  class TraceElement
        implements  IVisu_FbSubDivisionConfig
{

    public   TraceElement( IGlobalContext __context )
    {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        reset( false , false ,  __context );
    }

    public  Point direction ;

    public  LineStyle tickLine ;

    public  short tickLength ;

    public  float divisionCount ;

    public  float divisionStep ;

    public  short flags ;

    public  short showLabels ;

    public  FontData font ;

    public  ColorSettings labelColors ;

    public  FontStyle labelAlign ;

    public  boolean showGrid ;

    public  LineStyle gridLine ;

    public  void __init(IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        direction = new _3s.codesys.webvisu.__generated.cmpvisuhandler.Point(__context );
        tickLine = new _3s.codesys.webvisu.__generated.visuelemtrace.LineStyle(__context );
        tickLength = (0);
        divisionCount = (0.0f);
        divisionStep = (0.0f);
        // The two values are ORed as unsigned and converted back, so flags starts at 6.
        flags = (__ConversionFunctions.UINT_TO_INT(__ConversionFunctions.INT_TO_UINT((short)4) | __ConversionFunctions.INT_TO_UINT((short)2)));
        showLabels = (0);
        font = new _3s.codesys.webvisu.__generated.visuelembase.FontData(__context );
        labelColors = new _3s.codesys.webvisu.__generated.visuelembase.ColorSettings(__context );
        labelAlign = new _3s.codesys.webvisu.__generated.visuelembase.FontStyle(__context );
        showGrid = (false);
        gridLine = new _3s.codesys.webvisu.__generated.visuelemtrace.LineStyle(__context );
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        // Defaults from __init are built first and then fully replaced by __MOVE.
        TraceElement temp = new TraceElement( __context );
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        TraceElement _o = (TraceElement) _obj;
        direction = (Point) _o.direction.__getDeepCopy(__context);
        tickLine = (LineStyle) _o.tickLine.__getDeepCopy(__context);
        tickLength = _o.tickLength;
        divisionCount = _o.divisionCount;
        divisionStep = _o.divisionStep;
        flags = _o.flags;
        showLabels = _o.showLabels;
        font = (FontData) _o.font.__getDeepCopy(__context);
        labelColors = (ColorSettings) _o.labelColors.__getDeepCopy(__context);
        labelAlign = (FontStyle) _o.labelAlign.__getDeepCopy(__context);
        showGrid = _o.showGrid;
        gridLine = (LineStyle) _o.gridLine.__getDeepCopy(__context);
    }

    public boolean reset(boolean reset_getoldvalues, boolean reset_silent, IGlobalContext __context) {
        __init( __context );

        return false;
    }

    /**
     * Only the fields written below change, and flags keeps its current value; nested objects are
     * modified in place, and the method always returns true.
     */
    public  boolean Initialize( IGlobalContext __context )
    {
        // The direction is set to x 1 and y -1.
        direction.x = 1;
        direction.y = -1;
        tickLine.style.lineStyle = 0;
        tickLine.style.lineWidth = 1;
        // Name is filled through its own __MOVE instead of being reassigned, so the existing Name
        // object is kept.
        font.Name.__MOVE( __GlobalContext.__lit75 );
        font.size = 10;
        labelColors.fillColor = 4278190080L;
        labelColors.frameColor = 4278190080L;
        labelAlign.horizontalFlags = 2;
        labelAlign.verticalFlags = 4;
        // A tick length of 3, a division count of 0 and a step of 1.0 replace the zeros from
        // __init.
        tickLength = 3;
        divisionCount = 0.0f;
        divisionStep = 1.0f;
        showLabels = 0;
        showGrid = true;
        // Only the grid's frame colour and line width are set, and its other style values stay as
        // they were.
        gridLine.colors.frameColor = 12500670;
        gridLine.style.lineWidth = 1;
        return true;
    }

    public  void SetLabelFontName(String Name , IGlobalContext __context )
    {
        // The same in-place fill as in Initialize, here using the caller's string.
        font.Name.__MOVE(Name);
    }

    /**
     * The body is empty, so calling refresh has no effect.
     */
    public  void refresh( IGlobalContext __context )
    {
    }
}
