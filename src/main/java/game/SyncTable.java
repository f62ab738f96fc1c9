/*
 * A Hashtable subclass that adds String-keyed store and lookup wrappers around put and get. As in
 * Hashtable itself, every method locks the table, and a null key or value makes put throw
 * NullPointerException.
 */
package game;

import java.util.Hashtable;

public final class SyncTable extends Hashtable
{
    static {
        Static.regClass(8);
        cinitclone();
    }
    
    public SyncTable() {
        super();
    }
    
    public static void cinitclone() {
    }
    
    /**
     * Returns the value previously stored under s, or null if there was none.
     */
    public final synchronized Object store(final String s, final Object o) {
        return super.put(s, o);
    }
    
    @Override
    public final synchronized void clear() {
        super.clear();
    }
    
    public final synchronized Object lookup(final String s) {
        return super.get(s);
    }
    
    @Override
    public final synchronized Object remove(final Object o) {
        return super.remove(o);
    }
    
    public static void clears() {
    }
}
