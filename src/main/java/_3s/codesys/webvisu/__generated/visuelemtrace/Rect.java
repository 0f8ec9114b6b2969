/*
 * Stores a float rectangle as left, top, width and height, all zeroed by __init when the context
 * constructor calls reset. The no-argument constructor is used by __getDeepCopy, whose __MOVE then
 * copies the four fields by value, so the copy stays independent of the source.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public    class Rect
{
    public   Rect( IGlobalContext __context )
    {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        reset( false , false ,  __context );
    }

    public   Rect()
    {
    }

    public  float left ;

    public  float top ;

    public  float width ;

    public  float height ;

    public  void __init(IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        left = (0.0f);
        top = (0.0f);
        width = (0.0f);
        height = (0.0f);
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        // The bare constructor is enough here because __MOVE sets all four fields immediately.
        Rect temp = new Rect();
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        Rect _o = (Rect) _obj;
        left = _o.left;
        top = _o.top;
        width = _o.width;
        height = _o.height;
    }

    /**
     * Neither flag changes the behaviour: reset always zeroes the rectangle and returns false.
     */
    public boolean reset(boolean reset_getoldvalues, boolean reset_silent, IGlobalContext __context) {
        __init( __context );

        return false;
    }


}
