/*
 * A Hashtable whose String-keyed lookup and store, clear and remove lock the table, so their calls
 * do not interleave.
 */
package game;

import java.util.Hashtable;

public final class Class_SyncTable extends Hashtable {

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {}

    /**
     * lookup and store take only String keys, while get and put keep Hashtable's Object
     * signatures.
     */
    public final synchronized Object lookup(String key) {
        return super.get(key);
    }

    public final synchronized Object store(String key, Object value) {
        return super.put(key, value);
    }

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
