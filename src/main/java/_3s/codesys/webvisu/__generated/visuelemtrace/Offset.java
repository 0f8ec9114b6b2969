/*
 * Holds a two-dimensional float offset that starts at zero. The context constructor runs reset,
 * which calls __init to zero both fields. The no-argument constructor is what __getDeepCopy uses,
 * and __MOVE then copies both values across.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

public    class Offset
{
    public   Offset( IGlobalContext __context )
    {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        reset( false , false ,  __context );
    }

    public   Offset()
    {
    }

    public  float offsetX ;

    public  float offsetY ;

    public  void __init(IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        offsetX = (0.0f);
        offsetY = (0.0f);
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        // The bare constructor skips __init, because __MOVE overwrites both fields straight away.
        Offset temp = new Offset();
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        Offset _o = (Offset) _obj;
        offsetX = _o.offsetX;
        offsetY = _o.offsetY;
    }

    /**
     * Both flags are ignored: every reset simply re-zeroes the fields and returns false.
     */
    public boolean reset(boolean reset_getoldvalues, boolean reset_silent, IGlobalContext __context) {
        __init( __context );

        return false;
    }


}
