/*
 * Keeps a JSON object's entries as a list of Data in insertion order. findData scans it linearly
 * and returns the first entry with the given key, or null when none matches.
 */
package alisa.json;

import java.util.ArrayList;

public class Object
{
    private final ArrayList<Data> _datas = new ArrayList<Data>();

    public void addData( Data data )
    {
        _datas.add( data );
    }

    public Data getData( int index )
    {
        return _datas.get( index );
    }

    public int countData()
    {
        return _datas.size();
    }

    public Data findData( String key )
    {
        for ( int i = 0; i < _datas.size(); i ++ )
        {
            Data data = _datas.get( i );

            if ( data.getKey().equals( key ) )
                return data;
        }

        return null;
    }
}
