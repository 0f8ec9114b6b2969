/*
 * Wraps a Vector of Float with lenient access. getReal returns 0.0 for any index out of range,
 * SetReal pads with zeros up to the index before it writes, and AddReal appends. getCount and
 * getSize give the same number. __MOVE copies the values.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;

import java.util.Vector;

// a growing list of REAL values (axis ranges, sample minima and maxima, [start,end) index pairs)
public    class RealVector
{
    private Vector<Float> _vector = new Vector<Float>();

    public   RealVector( IGlobalContext __context )
    {
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        RealVector temp = new RealVector( __context );
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        RealVector _o = (RealVector) _obj;
        _vector.removeAllElements();
        // A shallow copy is enough because Float objects cannot change.
        _vector.addAll(_o._vector);
    }

    public void Clear( IGlobalContext __context )
    {
        _vector.removeAllElements();
    }

    public  int getSize( IGlobalContext __context )
    {
        return _vector.size();
    }

    public  int getCount( IGlobalContext __context )
    {
        return getSize( __context );
    }

    public  float getReal( long index , IGlobalContext __context )
    {
        float result = 0.0f ;

        // Out-of-range reads, negative ones included, give 0.0, so a stored 0.0 cannot be told
        // apart from a missing value.
        if( index >= 0 && index < _vector.size() ) {
            result = _vector.elementAt( (int) index );
        }

        return result ;
    }

    // sets the value at index; the vector grows with zeros up to it
    public void SetReal( long index , float value , IGlobalContext __context )
    {
        // Example: SetReal(2, 5.0) on [1.0] gives [1.0, 0.0, 5.0].
        while( _vector.size() <= index ) {
            _vector.add( 0.0f );
        }
        _vector.setElementAt( value, (int) index );
    }

    public void AddReal( float value , IGlobalContext __context )
    {
        _vector.add( value );
    }
}
