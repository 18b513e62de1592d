/*
 * Holds the elements of a parsed JSON array as Object instances, read back by zero-based position.
 */
package alisa.json;

import java.util.ArrayList;

/**
 * Objects keep insertion order.
 */
public class Array
{
    private final ArrayList<Object> _objects = new ArrayList<Object>();

    public void addObject( Object object )
    {
        _objects.add( object );
    }

    public Object getObject( int index )
    {
        // Throws IndexOutOfBoundsException for an index outside 0 to countObject() minus one.
        return _objects.get( index );
    }

    public int countObject()
    {
        return _objects.size();
    }
}
