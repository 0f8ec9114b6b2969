/*
 * Holds Rects in two levels: each row index maps to a RectList. setRow stores a copy of a whole
 * list and setRect writes one rect inside a row; both pad with empty rows first. getRow returns
 * the stored row, or a new unstored list when the index is out of range. __MOVE deep-copies each
 * row, and each row copy deep-copies its rects.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;

import java.util.Vector;

// the tick rectangles of an axis: one row per subdivision
public    class RectTable
{
    private Vector<RectList> _vector = new Vector<RectList>();

    public   RectTable( IGlobalContext __context )
    {
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        RectTable temp = new RectTable( __context );
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        RectTable _o = (RectTable) _obj;
        _vector.removeAllElements();
        for( int i = 0; i < _o._vector.size(); i++ ) {
            _vector.add( (RectList) _o._vector.elementAt( i ).__getDeepCopy( __context ) );
        }
    }

    public  int getCount( IGlobalContext __context )
    {
        return _vector.size();
    }

    // starts row index as a copy of list; the table grows up to it
    public void setRow( int index , RectList list , IGlobalContext __context )
    {
        while( _vector.size() <= index ) {
            _vector.add( new RectList( __context ) );
        }
        // Stores a copy, so the caller can keep filling its own list without changing the table.
        _vector.setElementAt( (RectList) list.__getDeepCopy( __context ), index );
    }

    public  RectList getRow( int index , IGlobalContext __context )
    {
        RectList result = null ;

        if( index >= 0 && index < _vector.size() ) {
            result = _vector.elementAt( index );
        }
        else {
            // The empty list is not stored, so setRect on a row read past the end is lost;
            // RectTable.setRect pads the table instead.
            result = new RectList( __context );
        }

        return result ;
    }

    // stores a copy of rect in row at index
    public void setRect( int row , int index , Rect rect , IGlobalContext __context )
    {
        // Example: setRect(2, 0, r) on an empty table creates rows 0, 1 and 2, then row 2 gets a
        // copy of r at index 0.
        while( _vector.size() <= row ) {
            _vector.add( new RectList( __context ) );
        }
        // Padding inside the row is left to RectList.setRect.
        _vector.elementAt( row ).setRect( index, rect, __context );
    }
}
