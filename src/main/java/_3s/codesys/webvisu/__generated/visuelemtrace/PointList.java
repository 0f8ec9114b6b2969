/*
 * Keeps an ordered list of Point objects in a Vector and tolerates indexes past the end instead of
 * failing. getPoint hands back a fresh default Point for such an index. setPoint appends instead
 * of storing at that position. setOffset turns a float Offset into an integer Point through
 * REAL_TO_INT and stores it via setPoint, and toArray returns a typed array of the current
 * elements.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;

import java.util.Vector;

public    class PointList
{
    private Vector _vector = new Vector();

    public   PointList( IGlobalContext __context )
    {
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        PointList temp = new PointList( __context );
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        PointList _o = (PointList) _obj;
        // Only references are copied, so after a move both lists point at the same Point objects;
        // clearing first keeps the old elements from lingering.
        _vector.removeAllElements();
        _vector.addAll(_o._vector);
    }

    public  int count( IGlobalContext __context )
    {
        return _vector.size();
    }

    public void reserve( long number , IGlobalContext __context )
    {
        // The long is narrowed to int, so a value outside int range wraps, and a non-positive
        // result leaves the capacity as it is.
        _vector.ensureCapacity( (int) number );
    }

    public void Clear( IGlobalContext __context )
    {
        _vector.removeAllElements();
    }

    public  Point getPoint( long index , IGlobalContext __context )
    {
        Point result = null ;

        // A negative index passes this test and makes elementAt throw; an index of 5 on a list of
        // 3 returns an unstored default Point.
        if( index < _vector.size() ) {
            result = (Point) _vector.elementAt( (int) index );
        }
        else {
            result = new Point( __context );
        }

        return result ;
    }

    public long addPoint( Point point , IGlobalContext __context )
    {
        _vector.add( point );
        // Always returns 0 and appends at the end, whatever the current size.
        return 0;
    }

    public long setPoint( long index , Point point , IGlobalContext __context )
    {
        // Past the end, the point is appended rather than placed: index 7 on a list of 2 lands at
        // position 2.
        if( index < _vector.size() ) {
            _vector.setElementAt( point, (int) index );
        }
        else {
            addPoint( point, __context );
        }
        return 0;
    }

    public long setOffset( long index , Offset offset , IGlobalContext __context )
    {
        _3s.codesys.webvisu.__generated.cmpvisuhandler.Point value = new _3s.codesys.webvisu.__generated.cmpvisuhandler.Point( __context );
        // Both axes go through REAL_TO_INT, so the stored Point holds integer coordinates.
        value.x = __ConversionFunctions.REAL_TO_INT(offset.offsetX);
        value.y = __ConversionFunctions.REAL_TO_INT(offset.offsetY);
        return setPoint(index, value, __context );
    }

    public Point[] toArray( IGlobalContext __context )
    {
        Point[] arr = null ;
        Point[] _arr = new Point[0] ;

        // The zero-length array only supplies the element type, and Vector allocates a Point[] of
        // the exact size; an empty list yields an empty array.
        arr = (Point[]) _vector.toArray( _arr );

        return arr ;
    }
}
