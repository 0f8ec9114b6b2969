/*
 * Keeps the axis title texts in a Vector of __IecString, starting empty. __MOVE clears this list
 * and refills it with a copy of each source string, keeping their order. getCount simply returns
 * getSize.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

import java.util.Vector;

// the title texts of an axis; the first one is drawn
public    class LabelList
{
    private Vector<__IecString> _vector = new Vector<__IecString>();

    public   LabelList( IGlobalContext __context )
    {
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        LabelList temp = new LabelList( __context );
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        LabelList _o = (LabelList) _obj;
        _vector.removeAllElements();
        for( int i = 0; i < _o._vector.size(); i++ ) {
            _vector.add( _o._vector.elementAt( i ).__getDeepCopy() );
        }
    }

    public  int getSize( IGlobalContext __context )
    {
        return _vector.size();
    }

    public  int getCount( IGlobalContext __context )
    {
        return getSize( __context );
    }

    /**
     * An index below 0, or not below the size, returns a new __IecString. A valid index returns
     * the stored string itself, not a copy, so changes to the result change the list. The long
     * index is cast to int only after the range check.
     */
    public  __IecString GetString( long index , IGlobalContext __context )
    {
        __IecString result = new __IecString();

        if( index >= 0 && index < _vector.size() ) {
            result = _vector.elementAt( (int) index );
        }

        return result ;
    }
}
