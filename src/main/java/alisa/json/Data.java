/*
 * Holds one keyed JSON value as a tagged union. _type records which kind is current, and each
 * setter both stores its value in that kind's own field and switches _type. Fields for the other
 * kinds are not cleared. A getter for a kind other than _type therefore returns whatever was last
 * stored there, or that field's default.
 */
package alisa.json;

public class Data
{
    // ------------------------------------------------------------------------
    // Type
    // ------------------------------------------------------------------------
    public static enum Type
    {
        /**
         * Every new Data starts with this type, and the parser leaves a value Null when none of
         * its typed reads succeeds.
         */
        Null,
        Object,
        Array,
        String,
        Integer,
        Double,
        Boolean,
    }

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------
    public Data( String key )
    {
        // The key is fixed here because there is no setter for it, and Object.findData matches
        // entries by this key.
        _key = key;
    }

    // ------------------------------------------------------------------------
    // Type
    // ------------------------------------------------------------------------
    public Type getType() { return _type; }

    /**
     * The field is public and writable, so code can change the tag without touching the stored
     * value; getType and the is* checks read it directly.
     */
    public Type _type = Type.Null;

    public boolean isNull()    { return (_type == Type.Null);    }
    public boolean isObject()  { return (_type == Type.Object);  }
    public boolean isArray()   { return (_type == Type.Array);   }
    public boolean isString()  { return (_type == Type.String);  }
    public boolean isInteger() { return (_type == Type.Integer); }
    public boolean isDouble()  { return (_type == Type.Double);  }
    public boolean isBoolean() { return (_type == Type.Boolean); }

    // ------------------------------------------------------------------------
    // Key
    // ------------------------------------------------------------------------
    public String getKey() { return _key; }

    private String _key = "";

    // ------------------------------------------------------------------------
    // String
    // ------------------------------------------------------------------------
    public void setString( String value )
    {
        // The tag is set before the value is stored. A later call to a different setter retags the
        // Data without clearing this field, so getString would still return the old text.
        _type = Type.String;

        _string = value;
    }

    public String getString() { return _string; }

    private String _string = "";

    // ------------------------------------------------------------------------
    // Integer
    // ------------------------------------------------------------------------
    public void setInteger( int value )
    {
        _type = Type.Integer;

        _integer =  value;
    }

    public int getInteger() { return _integer; }

    private int _integer = 0;

    // ------------------------------------------------------------------------
    // Double
    // ------------------------------------------------------------------------
    public void setDouble( double value )
    {
        _type = Type.Double;

        _double = value;
    }

    public double getDouble() { return _double; }

    private double _double = 0.0;

    // ------------------------------------------------------------------------
    // Boolean
    // ------------------------------------------------------------------------
    public void setBoolean( boolean value )
    {
        _type = Type.Boolean;

        _boolean = value;
    }

    public boolean getBoolean() { return _boolean; }

    private boolean _boolean = false;

    // ------------------------------------------------------------------------
    // Object
    // ------------------------------------------------------------------------
    public void setObject( Object object )
    {
        _type = Type.Object;

        _object = object;
    }

    /**
     * Returns null unless setObject has run, so check isObject first.
     */
    public Object getObject() { return _object; }

    private Object _object = null;

    // ------------------------------------------------------------------------
    // Array
    // ------------------------------------------------------------------------
    public void setArray( Array array )
    {
        _type = Type.Array;

        _array = array;
    }

    /**
     * Stays null until setArray runs; a parsed empty JSON array still gives a non-null Array with
     * no entries.
     */
    public Array getArray() { return _array; }

    private Array _array = null;
}
