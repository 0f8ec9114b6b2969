package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;

import java.util.Vector;

// a list of REAL series: the time axis and the traced values a graph is filled with,
// and the sample ranges an axis system collects
public    class TraceData
{
    private Vector<RealVector> _vector = new Vector<RealVector>();

    public   TraceData( IGlobalContext __context )
    {
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        TraceData temp = new TraceData( __context );
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        TraceData _o = (TraceData) _obj;
        _vector.removeAllElements();
        for( int i = 0; i < _o._vector.size(); i++ ) {
            _vector.add( (RealVector) _o._vector.elementAt( i ).__getDeepCopy( __context ) );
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

    // appends a copy of the series
    public void AddRealVector( RealVector series , IGlobalContext __context )
    {
        _vector.add( (RealVector) series.__getDeepCopy( __context ) );
    }

    // the series at index, null when there is none
    public  RealVector getSeries( long index , IGlobalContext __context )
    {
        RealVector result = null ;

        if( index >= 0 && index < _vector.size() ) {
            result = _vector.elementAt( (int) index );
        }

        return result ;
    }

    public  long getLength( long index , IGlobalContext __context )
    {
        RealVector series = getSeries( index, __context );
        return series == null ? 0L : series.getSize( __context );
    }

    public  float getValue( long index , long sample , IGlobalContext __context )
    {
        RealVector series = getSeries( index, __context );
        return series == null ? 0.0f : series.getReal( sample, __context );
    }
}
