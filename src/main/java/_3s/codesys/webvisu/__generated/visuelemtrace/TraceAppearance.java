package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.DrawParams;

public    class TraceAppearance
{
    public   TraceAppearance( IGlobalContext __context )
    {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        reset( false , false ,  __context );
    }

    public  float opacity ;

    public  boolean highlighted ;

    public  DrawParams font ;

    public  ColorSettings lineColour ;

    public  void __init(IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        opacity = (0.0f);
        highlighted = (false);
        font = new _3s.codesys.webvisu.__generated.visuelembase.DrawParams(__context );
        font.lineWidth = (1);
        lineColour = new _3s.codesys.webvisu.__generated.visuelembase.ColorSettings(__context );
        lineColour.fillColor = (0);
        lineColour.frameColor = (0);
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        TraceAppearance temp = new TraceAppearance( __context );
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        TraceAppearance _o = (TraceAppearance) _obj;
        opacity = _o.opacity;
        highlighted = _o.highlighted;
        font = (DrawParams) _o.font.__getDeepCopy(__context);
        lineColour = (ColorSettings) _o.lineColour.__getDeepCopy(__context);
    }

    public boolean reset(boolean reset_getoldvalues, boolean reset_silent, IGlobalContext __context) {
        __init( __context );

        return false;
    }

    public void refresh( IGlobalContext __context )
    {
    }

    public  boolean setOpacity( float opacity , IGlobalContext __context )
    {
        this.opacity = opacity;
        return false;
    }

    public  float getOpacity( IGlobalContext __context )
    {
        float result = (0.0f);
        result = this.opacity ;

        return result ;
    }

    public  boolean setLineColour( ColorSettings colour , IGlobalContext __context )
    {
        ColorSettings colourCopy = (ColorSettings)colour.__getDeepCopy( __context );
        lineColour = (ColorSettings)colourCopy.__getDeepCopy( __context );
        return false;
    }

    public  boolean setFont( DrawParams font , IGlobalContext __context )
    {
        DrawParams fontCopy = (DrawParams)font.__getDeepCopy( __context );
        this.font = (DrawParams)fontCopy.__getDeepCopy( __context );
        return false;
    }

    public  boolean isHighlighted( IGlobalContext __context )
    {
        boolean result = (false);
        result = this.highlighted ;

        return result ;
    }

    public  DrawParams getFont( IGlobalContext __context )
    {
        DrawParams result = new _3s.codesys.webvisu.__generated.visuelembase.DrawParams(__context );
        DrawParams fontCopy = new _3s.codesys.webvisu.__generated.visuelembase.DrawParams(__context );
        fontCopy = (DrawParams)font.__getDeepCopy( __context );
        result = (DrawParams)fontCopy.__getDeepCopy( __context );

        return result ;
    }

    public  ColorSettings getLineColour( IGlobalContext __context )
    {
        ColorSettings result = new _3s.codesys.webvisu.__generated.visuelembase.ColorSettings(__context );
        ColorSettings colourCopy = new _3s.codesys.webvisu.__generated.visuelembase.ColorSettings(__context );
        colourCopy = (ColorSettings)lineColour.__getDeepCopy( __context );
        result = (ColorSettings)colourCopy.__getDeepCopy( __context );

        return result ;
    }

    public  boolean setHighlighted( boolean highlight , IGlobalContext __context )
    {
        this.highlighted = highlight;
        return false;
    }
}
