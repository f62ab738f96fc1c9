/*
 * Hashtable whose String-keyed get and put, clear and remove run under the table's lock. As with
 * any Hashtable, a null key or value throws NullPointerException.
 */
package game;

import java.util.Hashtable;

public final class SyncTable extends Hashtable {
    static {
        Static.regClass(8);
        cinitclone();
    }

    public final synchronized Object getEntry(String key) {
        return super.get(key);
    }

    /**
     * Returns the value the key held before, or null if it had none.
     */
    public final synchronized Object putEntry(String key, Object value) {
        return super.put(key, value);
    }

    public static void cinitclone() {}

    @Override
    public final synchronized void clear() {
        super.clear();
    }

    @Override
    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public static void clears() {}
}
