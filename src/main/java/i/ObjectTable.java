/*
 * Thin wrapper over a public Hashtable: put rejects null keys or values with NullPointerException,
 * and get returns null for missing keys.
 */
package i;

import java.util.Hashtable;

public final class ObjectTable {
    
    public Hashtable table = new Hashtable();
    
    public final void put(Object key, Object value) {
        table.put(key, value);
    }
    
    /**
     * Delegates to Hashtable.equals, so it is true only for a Map with the same entries, not for
     * another ObjectTable.
     */
    public final boolean equals(Object obj) {
        return table.equals(obj);
    }
    
    public final Object get(Object key) {
        return table.get(key);
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(274);
        cinitclone();
    }
}
