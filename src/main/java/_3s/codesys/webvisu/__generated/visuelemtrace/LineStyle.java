/*
 * Bundles a pen's DrawParams, its ColorSettings and a draw mode. reset, called by the context
 * constructor, creates new defaults with a line width of 1 and draw mode 0. __getDeepCopy starts
 * from the no-argument constructor, whose object fields are null, and relies on __MOVE to fill all
 * three.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.DrawParams;

// a pen of the trace: line parameters and colours (axis lines, ticks, grid, graph bands)
public    class LineStyle
{
    public   LineStyle( IGlobalContext __context )
    {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        reset( false , false ,  __context );
    }

    public   LineStyle()
    {
    }

    public  DrawParams style ;

    public  ColorSettings colors ;

    public  int drawMode ;

    public  void __init(IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        style = new _3s.codesys.webvisu.__generated.visuelembase.DrawParams(__context );
        // The width is set after DrawParams is created, so a default pen has line width 1 whatever
        // DrawParams itself starts with.
        style.lineWidth = (1);
        colors = new _3s.codesys.webvisu.__generated.visuelembase.ColorSettings(__context );
        drawMode = (0);
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        LineStyle temp = new LineStyle();
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        LineStyle _o = (LineStyle) _obj;
        // style and colors are copied through their own __getDeepCopy, so the copy does not share
        // these objects with the source; drawMode is a plain int.
        style = (DrawParams) _o.style.__getDeepCopy(__context);
        colors = (ColorSettings) _o.colors.__getDeepCopy(__context);
        drawMode = _o.drawMode;
    }

    public boolean reset(boolean reset_getoldvalues, boolean reset_silent, IGlobalContext __context) {
        __init( __context );

        return false;
    }


}
