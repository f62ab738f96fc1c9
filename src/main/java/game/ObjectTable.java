/*
 * A thin wrapper over one Hashtable. equals compares that table with the argument, so it is true
 * against a Map with the same entries but false against another ObjectTable.
 */
package game;

import java.util.Hashtable;

public final class ObjectTable {
    public Hashtable map = new Hashtable();

    static {
        Static.regClass(274);
        cinitclone();
    }


    public static void cinitclone() {
    }

    public final Object get(Object key) {
        return this.map.get(key);
    }

    public final boolean equals(Object other) {
        return this.map.equals(other);
    }

    public static void clears() {
    }

    public final void put(Object key, Object value) {
        this.map.put(key, value);
    }
}
