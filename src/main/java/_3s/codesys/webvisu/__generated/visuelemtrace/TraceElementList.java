/*
 * Keeps an ordered list of TraceElement by reference. AddElement appends the given object and
 * getElement returns it, or null out of range. getCount and getSize give the same number. __MOVE
 * copies only the list, so a copy and its source share the elements.
 */
package _3s.codesys.webvisu.__generated.visuelemtrace;

import _3s.codesys.convertedieccode.IGlobalContext;

import java.util.Vector;

// the subdivisions (ticks, grid, labels) of one axis
public    class TraceElementList
{
    private Vector<TraceElement> _vector = new Vector<TraceElement>();

    public   TraceElementList( IGlobalContext __context )
    {
    }

    public Object __getDeepCopy( IGlobalContext __context) {
        TraceElementList temp = new TraceElementList( __context );
        temp.__MOVE( this , __context );
        return temp;
    }

    public void __MOVE(Object _obj, IGlobalContext __context) {
        TraceElementList _o = (TraceElementList) _obj;
        _vector.removeAllElements();
        // This is a shallow copy: the elements are shared, not duplicated.
        _vector.addAll(_o._vector);
    }

    public  int getSize( IGlobalContext __context )
    {
        return _vector.size();
    }

    public  int getCount( IGlobalContext __context )
    {
        return getSize( __context );
    }

    public  TraceElement getElement( int index , IGlobalContext __context )
    {
        TraceElement result = null ;

        // A negative index or one past the end gives null, which callers must check for.
        if( index >= 0 && index < _vector.size() ) {
            result = _vector.elementAt( index );
        }

        return result ;
    }

    public void AddElement( TraceElement element , IGlobalContext __context )
    {
        _vector.add( element );
    }
}
