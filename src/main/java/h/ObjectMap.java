/*
 * Wraps a public Hashtable with put and get; equals compares the inner table itself, so it matches
 * an equal Map, not another ObjectMap.
 */
package h;

import java.util.Hashtable;

public final class ObjectMap {
    public Hashtable map = new Hashtable();

    static {
        Static.regClass(274);
        cinitclone();
    }

    public final void put(Object obj, Object obj1) {
        map.put(obj, obj1);
    }

    public final Object get(Object obj) {
        return map.get(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return map.equals(obj);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
