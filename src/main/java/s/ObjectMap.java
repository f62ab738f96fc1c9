/*
 * Forwards put and get directly to a public Hashtable made by the constructor, so the Hashtable
 * rules hold: null keys or values throw NullPointerException. equals passes its argument straight
 * to the Hashtable's equals.
 */
package s;

import java.util.Hashtable;

public final class ObjectMap {
    static {
        Static.regClass(274);
        cinitclone();
    }

    public Hashtable map;

    public final void put(final Object o, final Object o2) {
        this.map.put(o, o2);
    }

    public final Object get(final Object o) {
        return this.map.get(o);
    }

    @Override
    public final boolean equals(final Object o) {
        return this.map.equals(o);
    }

    public ObjectMap() {
        this.map = new Hashtable();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
