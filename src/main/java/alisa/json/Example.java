/*
 * Prints a version banner and loads the JSON file named by the first argument through Parser. It
 * then walks the resulting tree recursively, printing one line per member with its key, its type
 * and, for scalars, its value.
 */
package alisa.json;

import alisa.Config;

/**
 * Loads the JSON file named as the first argument and prints its tree, one line a member.
 */
public class Example
{
    public static void main( String[] args )
    {
        System.out.println( "alisa " + Config.Version + " (" + Config.Update + ")" );

        // Throws ArrayIndexOutOfBoundsException when no argument is given. Load yields null for a
        // missing, malformed or non-object file.
        Object object = new Parser().load( args[0] );

        if ( object == null )
        {
            System.out.println( "Could not load " + args[0] );
            return;
        }

        print( object, "" );
    }

    private static void print( Object object, String indent )
    {
        for ( int i = 0; i < object.countData(); i ++ )
        {
            Data data = object.getData( i );

            // Stays empty for object, array and null members, so their lines end after the type.
            String value = "";
            if ( data.isString() )  value = " " + data.getString();
            if ( data.isInteger() ) value = " " + data.getInteger();
            if ( data.isDouble() )  value = " " + data.getDouble();
            if ( data.isBoolean() ) value = " " + data.getBoolean();

            System.out.println( indent + data.getKey() + " " + data.getType() + value );

            if ( data.isObject() )
                print( data.getObject(), indent + "    " );

            if ( data.isArray() )
            {
                // Each element gets a [j] marker one level in, with its members two levels in. For
                // example, items at indent "" prints "    [0]", then its members at eight spaces.
                for ( int j = 0; j < data.getArray().countObject(); j ++ )
                {
                    System.out.println( indent + "    [" + j + "]" );
                    print( data.getArray().getObject( j ), indent + "        " );
                }
            }
        }
    }
}
