/*
 * Holds a graph type's settings: a draw style, an upper and a lower limit each with its own enable
 * flag, and three LineStyle pens. The context constructor and reset both go through __init, which
 * writes every default. The no-argument constructor leaves the pens null and serves only
 * __getDeepCopy, which fills the new instance through __MOVE right away. __MOVE copies the numbers
 * and deep-copies each pen, so a copy and its source never share a pen.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visuinterfaceextensions.trace.IVisu_FbGraphTypeConfig;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// the graph type configuration: how a graph draws its series (1 line, 2 crosses, 3 filled, 4 steps)
// and the pens of the bands above the upper and below the lower limit
public    class PlotController
        implements  IVisu_FbGraphTypeConfig
{
    public   PlotController( IGlobalContext __context )
    {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        // reset ignores both flags, so construction is just a run of __init.
        reset( false , false ,  __context );
    }

    public   PlotController()
    {
    }

    public  int drawStyle ;

    public  boolean upperEnabled ;

    public  float upperLimit ;

    public  boolean lowerEnabled ;

    public  float lowerLimit ;

    public  LineStyle normalPen ;

    public  LineStyle upperPen ;

    public  LineStyle lowerPen ;

    public  void __init(IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        // Starts as 1, the line style in the class comment's numbering.
        drawStyle = (1);
        upperEnabled = (false);
        upperLimit = (0.0f);
        lowerEnabled = (false);
        lowerLimit = (0.0f);
        normalPen = new LineStyle(__context );
        // Only the normal pen gets explicit colours, the same value for fill and frame; the two
        // limit pens keep whatever LineStyle sets by default.
        normalPen.colors.fillColor = 4278255615L;
        normalPen.colors.frameColor = 4278255615L;
        upperPen = new LineStyle(__context );
        lowerPen = new LineStyle(__context );
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        // The bare constructor skips __init, because __MOVE overwrites every field at once.
        PlotController temp = new PlotController();
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        PlotController _o = (PlotController) _obj;
        drawStyle = _o.drawStyle;
        upperEnabled = _o.upperEnabled;
        upperLimit = _o.upperLimit;
        lowerEnabled = _o.lowerEnabled;
        lowerLimit = _o.lowerLimit;
        // Precondition: the source's three pens must be non-null, as they are after __init or an
        // earlier __MOVE; otherwise this throws NullPointerException.
        normalPen = (LineStyle) _o.normalPen.__getDeepCopy(__context);
        upperPen = (LineStyle) _o.upperPen.__getDeepCopy(__context);
        lowerPen = (LineStyle) _o.lowerPen.__getDeepCopy(__context);
    }

    public boolean reset(boolean reset_getoldvalues, boolean reset_silent, IGlobalContext __context) {
        // Both flags are ignored and the result is always false.
        __init( __context );

        return false;
    }


}
