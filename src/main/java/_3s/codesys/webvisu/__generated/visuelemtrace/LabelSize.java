/*
 * Carries a label width and height as floats. The context constructor resets both to 0. The
 * no-argument constructor, used by __getDeepCopy, leaves them at Java's default of 0 until __MOVE
 * copies the source's values.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// the measured size of an axis label (Visuelemtrace.getLabelSize)
public    class LabelSize
{
    public   LabelSize( IGlobalContext __context )
    {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        reset( false , false ,  __context );
    }

    public   LabelSize()
    {
    }

    public  float width ;

    public  float height ;

    public  void __init(IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        width = (0.0f);
        height = (0.0f);
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        LabelSize temp = new LabelSize();
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        LabelSize _o = (LabelSize) _obj;
        width = _o.width;
        height = _o.height;
    }

    /**
     * The two flags have no effect: reset only runs __init, setting width and height back to 0,
     * and returns false.
     */
    public boolean reset(boolean reset_getoldvalues, boolean reset_silent, IGlobalContext __context) {
        __init( __context );

        return false;
    }


}
