/*
 * Hashtable subclass whose clear, lookup, put and remove all lock the instance; lookup takes a
 * String key and delegates to get.
 */
package g;

import java.util.Hashtable;

public final class SyncTable extends Hashtable
{
    static
    {
        Static.regClass(0x8);
        cinitclone();
    }

    public SyncTable()
    {
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    @Override
    public final synchronized void clear()
    {
        super.clear();
    }

    public final synchronized Object lookup(String string)
    {
        return super.get(string);
    }

    /**
     * This overloads Hashtable.put rather than overriding it, so a call with an Object key goes to
     * the inherited put.
     */
    public final synchronized Object put(String string, Object obj)
    {
        return super.put(string, obj);
    }

    @Override
    public final synchronized Object remove(Object obj)
    {
        return super.remove(obj);
    }


}
