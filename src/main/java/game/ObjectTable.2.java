/*
 * Thin wrapper around a Hashtable that stores and looks up values by key and compares equal
 * through that table.
 */
package game;

import java.util.Hashtable;

public final class ObjectTable {
    static {
        Static.regClass(274);
        cinitclone();
    }

    public Hashtable table = new Hashtable();

    /**
     * Hashtable replaces any earlier value for the key and rejects a null key or value with
     * NullPointerException.
     */
    public final void put(Object key, Object value) {
        this.table.put(key, value);
        "".length();
    }

    public final Object get(Object key) {
        return this.table.get(key);
    }

    @Override
    public final boolean equals(Object other) {
        return this.table.equals(other);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
