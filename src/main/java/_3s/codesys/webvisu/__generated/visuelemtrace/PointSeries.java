/*
 * Holds one PointBuffer per series index. Reads (getBuffer, getLength, getPoint) never grow the
 * list and answer null, 0 or a fresh Offset for a missing series. Writes (setBuffer, setPoint)
 * first pad the list with empty buffers up to the series. __MOVE deep-copies every buffer, so
 * copies share no points.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;

import java.util.Vector;

// one point buffer per series of a graph
public    class PointSeries
{
    private Vector<PointBuffer> _vector = new Vector<PointBuffer>();

    public   PointSeries( IGlobalContext __context )
    {
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        PointSeries temp = new PointSeries( __context );
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        PointSeries _o = (PointSeries) _obj;
        _vector.removeAllElements();
        for( int i = 0; i < _o._vector.size(); i++ ) {
            _vector.add( (PointBuffer) _o._vector.elementAt( i ).__getDeepCopy( __context ) );
        }
    }

    public void Clear( IGlobalContext __context )
    {
        _vector.removeAllElements();
    }

    public  int size( IGlobalContext __context )
    {
        return _vector.size();
    }

    public void reserve( long number , IGlobalContext __context )
    {
        // Only capacity grows; size stays the same, so getBuffer still returns null for a reserved
        // but unwritten series.
        _vector.ensureCapacity( (int) number );
    }

    // the buffer of a series, null when there is none
    public  PointBuffer getBuffer( long series , IGlobalContext __context )
    {
        PointBuffer result = null ;

        if( series >= 0 && series < _vector.size() ) {
            // Returns the stored buffer itself, so changes made through it show in the series.
            result = _vector.elementAt( (int) series );
        }

        return result ;
    }

    // gives the series a copy of buffer; the list grows up to it
    public void setBuffer( long series , PointBuffer buffer , IGlobalContext __context )
    {
        // Example: setBuffer(3, b) on an empty list adds empty buffers 0 to 3, then index 3 is
        // replaced by a copy of b.
        while( _vector.size() <= series ) {
            _vector.add( new PointBuffer( __context ) );
        }
        _vector.setElementAt( (PointBuffer) buffer.__getDeepCopy( __context ), (int) series );
    }

    public  long getLength( long series , IGlobalContext __context )
    {
        PointBuffer buffer = getBuffer( series, __context );
        // A missing series counts as length 0.
        return buffer == null ? 0L : buffer.getLength( __context );
    }

    public  Offset getPoint( long series , long index , IGlobalContext __context )
    {
        PointBuffer buffer = getBuffer( series, __context );
        // A missing series gives a new default Offset, the same default that PointBuffer.getPoint
        // returns past its end.
        return buffer == null ? new Offset( __context ) : buffer.getPoint( index, __context );
    }

    public void setPoint( long series , long index , Offset point , IGlobalContext __context )
    {
        while( _vector.size() <= series ) {
            _vector.add( new PointBuffer( __context ) );
        }
        // Unlike setBuffer, this writes into the existing buffer, which grows up to index on its
        // own.
        _vector.elementAt( (int) series ).setPoint( index, point, __context );
    }
}
