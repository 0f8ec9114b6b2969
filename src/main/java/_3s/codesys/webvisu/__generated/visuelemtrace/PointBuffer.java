package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;

import java.util.Vector;

// the points of one series, as data values or as pixel positions
public    class PointBuffer
{
    private Vector<Offset> _vector = new Vector<Offset>();

    public   PointBuffer( IGlobalContext __context )
    {
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        PointBuffer temp = new PointBuffer( __context );
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        PointBuffer _o = (PointBuffer) _obj;
        _vector.removeAllElements();
        for( int i = 0; i < _o._vector.size(); i++ ) {
            _vector.add( (Offset) _o._vector.elementAt( i ).__getDeepCopy( __context ) );
        }
    }

    public  long getLength( IGlobalContext __context )
    {
        return _vector.size();
    }

    // a copy of the point at index (0,0 beyond the end)
    public  Offset getPoint( long index , IGlobalContext __context )
    {
        Offset result = new Offset( __context );

        if( index >= 0 && index < _vector.size() ) {
            result.__MOVE( _vector.elementAt( (int) index ), __context );
        }

        return result ;
    }

    // stores a copy of the point at index; the buffer grows up to it
    public void setPoint( long index , Offset point , IGlobalContext __context )
    {
        while( _vector.size() <= index ) {
            _vector.add( new Offset( __context ) );
        }
        _vector.setElementAt( (Offset) point.__getDeepCopy( __context ), (int) index );
    }
}
