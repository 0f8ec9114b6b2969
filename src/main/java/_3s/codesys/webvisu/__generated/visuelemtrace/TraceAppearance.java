/*
 * Describes how a trace line looks: a float position, a horizontal flag, a DrawParams and a
 * ColorSettings. The accessor methods for the two nested objects deep-copy in both directions, so
 * data passed in or returned through them is not shared with this instance. The scalar setters
 * assign directly and return false, and reset re-runs __init, which swaps in newly built nested
 * objects.
 */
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

    public  float position ;

    public  boolean horizontal ;

    public  DrawParams lineParams ;

    public  ColorSettings lineColour ;

    public  void __init(IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        position = (0.0f);
        horizontal = (false);
        // New instances are created on each init, so a reset drops any nested objects handed out
        // earlier; the line width defaults to 1 and both colours to 0.
        lineParams = new _3s.codesys.webvisu.__generated.visuelembase.DrawParams(__context );
        lineParams.lineWidth = (1);
        lineColour = new _3s.codesys.webvisu.__generated.visuelembase.ColorSettings(__context );
        lineColour.fillColor = (0);
        lineColour.frameColor = (0);
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        // The context constructor first builds default nested objects, which __MOVE then replaces
        // with copies of the source's.
        TraceAppearance temp = new TraceAppearance( __context );
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        TraceAppearance _o = (TraceAppearance) _obj;
        position = _o.position;
        horizontal = _o.horizontal;
        // Deep copies keep the moved instance from aliasing the source's nested objects.
        lineParams = (DrawParams) _o.lineParams.__getDeepCopy(__context);
        lineColour = (ColorSettings) _o.lineColour.__getDeepCopy(__context);
    }

    public boolean reset(boolean reset_getoldvalues, boolean reset_silent, IGlobalContext __context) {
        __init( __context );

        return false;
    }

    /**
     * The body is empty, so calling refresh changes nothing.
     */
    public void refresh( IGlobalContext __context )
    {
    }

    public  boolean setPosition( float position , IGlobalContext __context )
    {
        this.position = position;
        return false;
    }

    public  float getPosition( IGlobalContext __context )
    {
        return this.position ;
    }

    public  boolean setLineColour( ColorSettings colour , IGlobalContext __context )
    {
        // The argument is copied, so later edits to it do not affect this trace; a null argument
        // fails on the copy call.
        lineColour = (ColorSettings)colour.__getDeepCopy( __context );
        return false;
    }

    public  boolean setLineParams( DrawParams lineParams , IGlobalContext __context )
    {
        this.lineParams = (DrawParams)lineParams.__getDeepCopy( __context );
        return false;
    }

    public  boolean isHorizontal( IGlobalContext __context )
    {
        return this.horizontal ;
    }

    public  DrawParams getLineParams( IGlobalContext __context )
    {
        // The caller gets a copy, so edits to it take effect only after passing it back through
        // setLineParams.
        return (DrawParams)lineParams.__getDeepCopy( __context );
    }

    public  ColorSettings getLineColour( IGlobalContext __context )
    {
        return (ColorSettings)lineColour.__getDeepCopy( __context );
    }

    public  boolean setHorizontal( boolean horizontal , IGlobalContext __context )
    {
        this.horizontal = horizontal;
        return false;
    }
}
