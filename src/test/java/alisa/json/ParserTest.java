/*
 * Checks Parser.load against JSON text written to temporary files. It covers how each value kind
 * is typed, the inputs for which load returns null, and edge cases such as empty containers,
 * arrays of numbers and absent keys.
 */
package alisa.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParserTest
{
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so written
     * files never outlast a test.
     */
    @Rule
    public TemporaryFolder _folder = new TemporaryFolder();

    /**
     * Closes the writer before parsing so all text reaches the file that load reads.
     */
    private Object load( String text ) throws IOException
    {
        File file = _folder.newFile();
        FileWriter writer = new FileWriter( file );
        writer.write( text );
        writer.close();

        return new Parser().load( file.getPath() );
    }

    @Test
    public void loadsEachKindOfValue() throws IOException
    {
        Object object = load( "{ \"name\": \"alisa\", \"steps\": 12, \"ratio\": 1.5, \"big\": 10000000000,"
            + " \"active\": true, \"parent\": null, \"owner\": { \"first\": \"Ada\" },"
            + " \"items\": [ { \"id\": 1 }, { \"id\": 2 } ] }" );

        assertEquals( 8, object.countData() );
        assertEquals( "alisa", object.findData( "name" ).getString() );
        assertEquals( Data.Type.Integer, object.findData( "steps" ).getType() );
        assertEquals( 12, object.findData( "steps" ).getInteger() );
        assertEquals( Data.Type.Double, object.findData( "ratio" ).getType() );
        assertEquals( 1.5, object.findData( "ratio" ).getDouble(), 0.0 );
        // 10000000000 is above Integer.MAX_VALUE (2147483647), so it is expected as Double rather
        // than Integer.
        assertEquals( Data.Type.Double, object.findData( "big" ).getType() );
        assertEquals( 1.0E10, object.findData( "big" ).getDouble(), 0.0 );
        assertEquals( Data.Type.Boolean, object.findData( "active" ).getType() );
        assertEquals( true, object.findData( "active" ).getBoolean() );
        assertEquals( Data.Type.Null, object.findData( "parent" ).getType() );
        assertEquals( Data.Type.Object, object.findData( "owner" ).getType() );
        assertEquals( "Ada", object.findData( "owner" ).getObject().findData( "first" ).getString() );

        Array items = object.findData( "items" ).getArray();
        assertEquals( 2, items.countObject() );
        assertEquals( 1, items.getObject( 0 ).findData( "id" ).getInteger() );
        assertEquals( 2, items.getObject( 1 ).findData( "id" ).getInteger() );
    }

    @Test
    public void loadReturnsNullWhenTheFileIsNoObject() throws IOException
    {
        // Three null cases: a file that does not exist, truncated text, and a top-level array
        // instead of an object.
        assertNull( new Parser().load( new File( _folder.getRoot(), "missing.json" ).getPath() ) );
        assertNull( load( "{ \"name\": " ) );
        assertNull( load( "[ { \"id\": 1 } ]" ) );
    }

    @Test
    public void edgeCasesOfTheTree() throws IOException
    {
        Object object = load( "{ \"numbers\": [ 1, 2 ], \"empty\": {}, \"none\": [] }" );

        // An array holding plain numbers is expected as Null, since an Array stores only Objects.
        assertEquals( Data.Type.Null, object.findData( "numbers" ).getType() );
        assertEquals( 0, object.findData( "empty" ).getObject().countData() );
        assertEquals( 0, object.findData( "none" ).getArray().countObject() );
        // A key the object lacks gives null rather than an exception.
        assertNull( object.findData( "absent" ) );
    }
}
