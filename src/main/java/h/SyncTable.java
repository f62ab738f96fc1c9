/*
 * A Hashtable reached through lookup and store by string key, with lookup, store, remove and clear
 * declared synchronized and passing straight to Hashtable; its static hooks add nothing beyond
 * registration.
 */
package h;

import java.util.Hashtable;

public final class SyncTable extends Hashtable {
    static {
        Static.regClass(8);
        cinitclone();
    }

    public final synchronized Object lookup(final String k) {
        return super.get(k);
    }

    @Override
    public final synchronized void clear() {
        super.clear();
    }

    public static void cinitclone() {
    }

    public final synchronized Object store(final String k, final Object o) {
        return super.put(k, o);
    }

    @Override
    public final synchronized Object remove(final Object k) {
        return super.remove(k);
    }

    public static void clears() {
    }
}
