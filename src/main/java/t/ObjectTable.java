package t;

import java.util.Hashtable;

public final class ObjectTable {

    public ObjectTable() {
    }

    /**
     * Hashtable throws NullPointerException for a null key or value.
     */
    public final void put(Object key, Object value) {
        map.put(key, value);
    }

    public final Object get(Object key) {
        return map.get(key);
    }

    @Override
    public final boolean equals(Object other) {
        // Delegates to Hashtable.equals. It is true only for a Map with the same entries, never
        // for an ObjectTable argument.
        return map.equals(other);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public Hashtable map = new Hashtable();

    static {
        Static.regClass(274);
        {
            cinitclone();
        }
    }
}
