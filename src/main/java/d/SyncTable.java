/*
 * Hashtable subclass whose lookup and store forward to get and put under the instance lock. store
 * returns the key's previous value or null, and like Hashtable it rejects null keys and values.
 */
package d;

import java.util.Hashtable;

public final class SyncTable extends Hashtable {

    public static void cinitclone() {
    }

    public synchronized final Object lookup(final String key) {
        return super.get(key);
    }

    public synchronized final Object store(final String key, final Object value) {
        return super.put(key, value);
    }

    public synchronized final Object remove(final Object o) {
        return super.remove(o);
    }

    public synchronized final void clear() {
        super.clear();
    }

    public static void clears() {
    }

    static {
        Static.regClass(8);
        cinitclone();
    }
}
