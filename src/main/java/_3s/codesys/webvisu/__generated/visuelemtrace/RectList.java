/*
 * Keeps an ordered list of Rect by int index. In-range reads return the stored rect itself.
 * Out-of-range reads return a new empty Rect that is not stored, never null. setRect stores a copy
 * and pads with new Rects. __MOVE deep-copies each rect.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;

import java.util.Vector;

// the tick rectangles of one subdivision of an axis
public    class RectList
{
    private Vector<Rect> _vector = new Vector<Rect>();

    public   RectList( IGlobalContext __context )
    {
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        RectList temp = new RectList( __context );
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        RectList _o = (RectList) _obj;
        _vector.removeAllElements();
        for( int i = 0; i < _o._vector.size(); i++ ) {
            _vector.add( (Rect) _o._vector.elementAt( i ).__getDeepCopy( __context ) );
        }
    }

    public  int getCount( IGlobalContext __context )
    {
        return _vector.size();
    }

    public  Rect getRect( int index , IGlobalContext __context )
    {
        Rect result = null ;

        if( index >= 0 && index < _vector.size() ) {
            result = _vector.elementAt( index );
        }
        else {
            // This Rect is not added to the list, so any write to it is lost.
            result = new Rect( __context );
        }

        return result ;
    }

    // stores a copy of rect at index; the list grows up to it
    public void setRect( int index , Rect rect , IGlobalContext __context )
    {
        // Example: setRect(2, r) on an empty list adds three empty rects, then index 2 gets a copy
        // of r.
        while( _vector.size() <= index ) {
            _vector.add( new Rect( __context ) );
        }
        // Stored as a copy, so later changes to the caller's rect do not reach the list.
        _vector.setElementAt( (Rect) rect.__getDeepCopy( __context ), index );
    }
}
