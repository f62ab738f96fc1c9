/*
 * Wraps java.util.Hashtable with string-keyed get and put methods under the same lock; clear and
 * remove just delegate to it.
 */
package game;

import java.util.Hashtable;

public final class StringTable extends Hashtable
{
    public static void clears()
    {
    }
    
    public static void cinitclone()
    {
    }
    
    public final synchronized Object getString(final String s)
    {
        // Hashtable rejects null, so a null key here, or a null key or value in putString, throws
        // a NullPointerException.
        return super.get(s);
    }
    
    @Override
    public final synchronized void clear()
    {
        super.clear();
    }
    
    public final synchronized Object putString(final String s, final Object o)
    {
        return super.put(s, o);
    }
    
    @Override
    public final synchronized Object remove(final Object o)
    {
        return super.remove(o);
    }
    
    static
    {
        Static.regClass(8);
        cinitclone();
    }
}
