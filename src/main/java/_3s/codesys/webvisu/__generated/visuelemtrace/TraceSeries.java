/*
 * Holds one traced variable's name, visible flag, sample count and values array. The context
 * constructor and reset run __init, which gives an empty name, visible set to true, zero samples
 * and an empty array. The bare constructor leaves the fields null and serves only __getDeepCopy
 * before its __MOVE. __MOVE deep-copies the name and clones the array, so a copy owns its own
 * values.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

// one traced variable: its name, whether it is shown, and its recorded values
// (values[i] belongs to the time stamp i of the plot)
public    class TraceSeries
{
    public   TraceSeries( IGlobalContext __context )
    {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        reset( false , false ,  __context );
    }

    public   TraceSeries()
    {
    }

    public  __IecString name ;

    public  boolean visible ;

    /**
     * A separate field; nothing here keeps it equal to values.length.
     */
    public  int sampleCount ;

    public  float[] values ;

    public  void __init(IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        name = new __IecString();
        visible = (true);
        sampleCount = (0);
        values = new float[0];
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        __GlobalContext __GlobalContext_ = (__GlobalContext) __context ;
        TraceSeries temp = new TraceSeries();
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        TraceSeries _o = (TraceSeries) _obj;
        name = _o.name.__getDeepCopy();
        visible = _o.visible;
        sampleCount = _o.sampleCount;
        // Cloning a float array copies its elements, so later writes to either array stay
        // separate.
        values = _o.values.clone();
    }

    public boolean reset(boolean reset_getoldvalues, boolean reset_silent, IGlobalContext __context) {
        __init( __context );

        return false;
    }


}
