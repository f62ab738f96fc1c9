/*
 * Thin wrapper that stores and fetches values by key in a Hashtable.
 */
package app;

import java.util.Hashtable;

public final class ObjectTable
{
    static
    {
        Static.regClass(0x112);
        cinitclone();
    }

    public Hashtable map = new Hashtable();

    public ObjectTable()
    {
        super();
    }

    public final void put(Object key, Object value)
    {
        map.put(key, value);
        "".length();
    }

    public final Object get(Object key)
    {
        return map.get(key);
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Two tables are equal when their maps are; any other object is compared directly with the
        // map, so a plain Hashtable with the same entries also counts as equal.
        if (obj instanceof ObjectTable)
        {
            return map.equals(((ObjectTable) obj).map);
        }
        return map.equals(obj);
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }
}
