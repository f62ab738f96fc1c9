/*
 * Wraps Hashtable with String-keyed lookup and store plus synchronized clear and remove overrides
 * that only forward to the base class. As a Hashtable it throws NullPointerException on a null key
 * or value.
 */
package n;

import java.util.Hashtable;

public final class NamedTable
        extends Hashtable {

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public final synchronized Object lookup(String key) {
        return super.get(key);
    }

    @Override
    public final synchronized void clear() {
        super.clear();
    }

    /**
     * Returns the value previously stored under the key, or null if there was none.
     */
    public final synchronized Object store(String key, Object value) {
        return super.put(key, value);
    }

    @Override
    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public static void clears() {
    }
}
