/*
 * Thin wrapper over a Hashtable. put and get forward directly, so a null key or value throws
 * NullPointerException.
 */
package w;

import java.util.Hashtable;

public final class ObjectMap {
    public Hashtable table;

    public ObjectMap() {
        this.table = new Hashtable();
    }

    public final void put(final Object o, final Object o2) {
        this.table.put(o, o2);
    }

    public final Object get(final Object o) {
        return this.table.get(o);
    }

    /**
     * Compares the wrapped table with the argument. Another ObjectMap is not a Map, so it never
     * compares equal.
     */
    @Override
    public final boolean equals(final Object o) {
        return this.table.equals(o);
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
