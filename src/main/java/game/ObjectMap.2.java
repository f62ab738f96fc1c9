/*
 * A thin wrapper over a public Hashtable. Hashtable rejects null keys and values with a
 * NullPointerException. equals delegates to the inner table, so the argument is compared against
 * that Hashtable.
 */
package game;

import java.util.Hashtable;

public final class ObjectMap
{

    public ObjectMap()
    {
        table = new Hashtable();
    }

    public final void put(Object key, Object value)
    {
        table.put(key, value);
    }

    public final Object get(Object key)
    {
        return table.get(key);
    }

    public final boolean equals(Object obj)
    {
        return table.equals(obj);
    }

    public Hashtable table;

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    static{
        Static.regClass(274);
        cinitclone();
    }
}
