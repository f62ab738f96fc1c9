/*
 * Thin wrapper over a java.util.Hashtable: put and get delegate directly, so a null key or value
 * throws NullPointerException, and equals compares the inner map with the given object.
 */
package j;

import java.util.Hashtable;

public final class Class_Table {
    public Hashtable map;

    public final void put(Object object, Object object2) {
        this.map.put(object, object2);
        "".length();
    }

    public Class_Table() {
        this.map = new Hashtable();
    }

    public static void cinitclone() {
    }

    public final Object get(Object object) {
        return this.map.get(object);
    }

    static {
        Static.regClass(274);
        cinitclone();
    }

    @Override
    public final boolean equals(Object object) {
        return this.map.equals(object);
    }

    public static void clears() {
    }
}
