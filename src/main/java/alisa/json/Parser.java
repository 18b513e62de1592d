/*
 * Turns a JSON file into the package's own tree. load reads the file into one string, org.json
 * parses it as a top-level object, and _getObject walks that object recursively, making one Data
 * per key. Each value is typed by trying array, object, string, integer, double and boolean in
 * that order, and the first read that succeeds wins.
 */
package alisa.json;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Parser
{
    /**
     * Returns null instead of throwing when the file can't be read or its text is not a JSON
     * object, such as a top-level array, so callers must check for null.
     */
    public Object load( String pathname )
    {
        BufferedReader br = null;

        try
        {
            String text = "";
            br = new BufferedReader( new FileReader( pathname ) );
            String line;
            while( (line = br.readLine()) != null )
            {
                // Lines are joined with nothing between them, so line breaks vanish rather than
                // becoming spaces.
                text += line;
            }

            br.close();

            JSONObject json_object = new JSONObject( text );

            return _getObject( json_object );
        }
        catch ( IOException | JSONException ex )
        {
            // br is still null when the FileReader constructor failed, for example on a missing
            // file.
            if ( br != null )
            {
                try
                {
                    br.close();
                }
                catch ( IOException ex_close )
                {
                }
            }

            return null;
        }
    }

    /**
     * Never returns null: an object with no keys gives an empty Object, and keys that match no
     * type stay in it as Null entries.
     */
    private Object _getObject( JSONObject root_object )
    {
        Object object = new Object();

        if ( root_object.length() > 0 )
        {
            // --------------------------------------
            // preprocess
            // --------------------------------------
            Iterator<String> keys = root_object.keys();
            while( keys.hasNext() )
            {
                String child_key = keys.next();

                Data data = new Data( child_key );
                object.addData( data );
            }

            // Try each value type in turn until one matches
            for ( int i = 0; i < object.countData(); i ++ )
            {
                Data data = object.getData( i );

                // Once set, found skips every later branch. Integer is tried before Double because
                // getDouble would also accept a whole number.
                boolean found = false;

                // --------------------------------------
                // Array
                // --------------------------------------
                if ( !found )
                {
                    try
                    {
                        // Throws when the value is not an array, which moves control on to the
                        // Object branch.
                        JSONArray child_array = root_object.getJSONArray( data.getKey() );

                        Array array = new Array();

                        for ( int j = 0; j < child_array.length(); j ++ )
                        {
                            // Each element must be a JSON object. Any other element throws here,
                            // and the partly built array is dropped because setArray has not run.
                            // The key then falls through to the later branches.
                            JSONObject child_object = child_array.getJSONObject( j );

                            /**
                             *  recursive
                             */
                            Object sub_object = _getObject( child_object );
                            array.addObject( sub_object );
                        }

                        data.setArray( array );

                        found = true;
                    }
                    catch ( JSONException ex )
                    {
                    }
                }

                // ----------------------------------
                // Object
                // ----------------------------------
                if ( !found )
                {
                    try
                    {
                        JSONObject child_object = root_object.getJSONObject( data.getKey() );

                        /**
                         *  recursive
                         */
                        Object sub_object = _getObject( child_object );
                        data.setObject( sub_object );

                        found = true;
                    }
                    catch ( JSONException ex )
                    {
                    }
                }

                // ----------------------------------
                // String
                // ----------------------------------
                if ( !found )
                {
                    try
                    {
                        data.setString( root_object.getString( data.getKey() ) );

                        found = true;
                    }
                    catch ( JSONException ex )
                    {
                    }
                }

                // ----------------------------------
                // Integer
                // ----------------------------------
                if ( !found && root_object.opt( data.getKey() ) instanceof Integer )
                {
                    // The instanceof test above limits this branch to values org.json stored as
                    // Integer, because getInt would truncate 2.5 to 2. Fractions and whole numbers
                    // beyond int range go on to getDouble.
                    try
                    {
                        data.setInteger( root_object.getInt( data.getKey() ) );

                        found = true;
                    }
                    catch ( JSONException ex )
                    {
                    }
                }

                // ----------------------------------
                // Double
                // ----------------------------------
                if ( !found )
                {
                    try
                    {
                        data.setDouble( root_object.getDouble( data.getKey() ) );

                        found = true;
                    }
                    catch ( JSONException ex )
                    {
                    }
                }

                // ----------------------------------
                // Boolean
                // ----------------------------------
                if ( !found )
                {
                    try
                    {
                        // If this read also throws, the Data keeps the Null type it was
                        // constructed with.
                        data.setBoolean( root_object.getBoolean( data.getKey() ) );

                        found = true;
                    }
                    catch ( JSONException ex )
                    {
                    }
                }
            }
        }

        return object;
    }
}
