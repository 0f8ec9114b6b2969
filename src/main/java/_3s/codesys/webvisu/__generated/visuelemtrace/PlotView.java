/*
 * Keeps an ordered list of TraceAppearance markers by reference. addMarker appends, getEntry reads
 * by index, and Clear empties the list. __MOVE and __getDeepCopy copy only the list, so a copy and
 * its source hold the same marker objects and both see any change made to one of them.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;

import java.util.Vector;

// the marker lines (cursor, ruler) a plot draws over its graph
public    class PlotView
{
    private Vector<TraceAppearance> _vector = new Vector<TraceAppearance>();

    public   PlotView( IGlobalContext __context )
    {
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        PlotView temp = new PlotView( __context );
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        PlotView _o = (PlotView) _obj;
        // Emptying first makes __MOVE replace the contents instead of appending to them.
        _vector.removeAllElements();
        _vector.addAll(_o._vector);
    }

    public void Clear( IGlobalContext __context )
    {
        _vector.removeAllElements();
    }

    public  int size( IGlobalContext __context )
    {
        return _vector.size();
    }

    // the marker itself is kept, so later changes to it show in the plot
    public void addMarker( TraceAppearance marker , IGlobalContext __context )
    {
        _vector.add( marker );
    }

    public  TraceAppearance getEntry( long index , IGlobalContext __context )
    {
        TraceAppearance result = null ;

        // A negative index or one past the end returns null instead of throwing; the long is
        // narrowed to int only after this check.
        if( index >= 0 && index < _vector.size() ) {
            result = _vector.elementAt( (int) index );
        }

        return result ;
    }
}
