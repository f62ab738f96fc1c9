package game;

import java.util.Hashtable;

/**
 * A simple wrapper around a {@link java.util.Hashtable}.
 */
public final class ObjectMap {
    public Hashtable map;

    static {
        Static.regClass(274);
        ObjectMap.cinitclone();
    }

    /**
     * Puts a key-value pair into the hashtable.
     * @param key The key
     * @param value The value
     */
    public final void put(Object key, Object value) {
        // Hashtable rejects null keys and values with NullPointerException.
        this.map.put(key, value);
    }

    /**
     * Gets a value by key.
     * @param key The key
     * @return The value or null
     */
    public final Object get(Object key) {
        return this.map.get(key);
    }

    /**
     * Compares the wrapped hashtable with another object.
     * @param obj The object to compare
     * @return true if the hashtable equals the object
     */
    @Override
    public final boolean equals(Object obj) {
        // obj is compared with the inner Hashtable as is. Another ObjectMap is not unwrapped, so
        // compare against its map field.
        return this.map.equals(obj);
    }

    public static void cinitclone() {
    }

    {
        // The instance initializer creates the table before any constructor body runs, so map is
        // never null after construction.
        this.map = new Hashtable();
    }

    /** Creates a new Hashtable wrapper */
    public ObjectMap() {
    }

    public static void clears() {
    }

}
