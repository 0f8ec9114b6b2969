/*
 * Holds every setting of a trace axis system as public fields: x and y value ranges, origin and
 * scale points, flag words, a pen, label positions and lists, element lists and fonts. The context
 * constructor calls reset, which runs __init and fills each field with a new default object. The
 * no-argument constructor leaves every object field null. __getDeepCopy uses it and then
 * immediately lets __MOVE replace every field with a copy of the source's value.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visuinterfaceextensions.trace.IVisu_FbAxisSystemConfig;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;

// the configuration of an axis system (VisuElemTrace.EditProperties): value ranges,
// where the axes lie (origin), their directions (scale), range flags, pens, titles and subdivisions
public    class AxisSystemConfig
        implements  IVisu_FbAxisSystemConfig
{
    public   AxisSystemConfig( IGlobalContext __context )
    {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        reset( false , false ,  __context );
    }

    /**
     * Leaves all object fields null; the instance becomes usable only once __MOVE or __init has
     * filled them.
     */
    public   AxisSystemConfig()
    {
    }

    public  RealVector xRange ;

    public  RealVector yRange ;

    public  Point origin ;

    public  Point scale ;

    public  short flags ;

    public  LineStyle lineStyle ;

    public  int arrowFlags ;

    public  short xLabelPosition ;

    public  short yLabelPosition ;

    public  LabelList xLabels ;

    public  LabelList yLabels ;

    public  TraceElementList xElements ;

    public  TraceElementList yElements ;

    public  FontData xFont ;

    public  FontData yFont ;

    public  void __init(IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        xRange = new RealVector(__context );
        yRange = new RealVector(__context );
        origin = new _3s.codesys.webvisu.__generated.cmpvisuhandler.Point(__context );
        // The defaults place origin at (-1, 1) and scale at (1, -1). __init sets these right after
        // creating each point, so they replace whatever Point's own constructor set.
        origin.x = (-1);
        origin.y = (1);
        scale = new _3s.codesys.webvisu.__generated.cmpvisuhandler.Point(__context );
        scale.x = (1);
        scale.y = (-1);
        flags = (7);
        lineStyle = new LineStyle(__context );
        // Both colours of the default pen get the same value, replacing whatever ColorSettings
        // starts with.
        lineStyle.colors.fillColor = 4278190080L;
        lineStyle.colors.frameColor = 4278190080L;
        arrowFlags = (1);
        xLabelPosition = (0);
        yLabelPosition = (0);
        xLabels = new LabelList(__context );
        yLabels = new LabelList(__context );
        xElements = new TraceElementList(__context );
        yElements = new TraceElementList(__context );
        xFont = new _3s.codesys.webvisu.__generated.visuelembase.FontData(__context );
        yFont = new _3s.codesys.webvisu.__generated.visuelembase.FontData(__context );
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        AxisSystemConfig temp = new AxisSystemConfig();
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        AxisSystemConfig _o = (AxisSystemConfig) _obj;
        // Each object field is replaced by the result of its own __getDeepCopy rather than shared
        // with the source; flags, arrowFlags and the label positions are plain values assigned
        // directly.
        xRange = (RealVector) _o.xRange.__getDeepCopy(__context);
        yRange = (RealVector) _o.yRange.__getDeepCopy(__context);
        origin = (Point) _o.origin.__getDeepCopy(__context);
        scale = (Point) _o.scale.__getDeepCopy(__context);
        flags = _o.flags;
        lineStyle = (LineStyle) _o.lineStyle.__getDeepCopy(__context);
        arrowFlags = _o.arrowFlags;
        xLabelPosition = _o.xLabelPosition;
        yLabelPosition = _o.yLabelPosition;
        xLabels = (LabelList) _o.xLabels.__getDeepCopy(__context);
        yLabels = (LabelList) _o.yLabels.__getDeepCopy(__context);
        xElements = (TraceElementList) _o.xElements.__getDeepCopy(__context);
        yElements = (TraceElementList) _o.yElements.__getDeepCopy(__context);
        xFont = (FontData) _o.xFont.__getDeepCopy(__context);
        yFont = (FontData) _o.yFont.__getDeepCopy(__context);
    }

    /**
     * Both flags are ignored: reset always reapplies the __init defaults, discarding current
     * values, and returns false.
     */
    public boolean reset(boolean reset_getoldvalues, boolean reset_silent, IGlobalContext __context) {
        __init( __context );

        return false;
    }


}
