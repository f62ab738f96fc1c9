/*
 * A Hashtable whose lookup, store, remove and clear each run under the table's own monitor; lookup
 * and store take String keys, and store returns the previous value. cinitclone and clears do
 * nothing.
 */
package u;

import java.util.Hashtable;

public final class SyncTable extends Hashtable {
    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {}

    @Override
    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object lookup(String s) {
        return super.get(s);
    }

    public final synchronized Object store(String s, Object o) {
        return super.put(s, o);
    }

    @Override
    public final synchronized Object remove(Object o) {
        return super.remove(o);
    }

    public static void clears() {}
}
