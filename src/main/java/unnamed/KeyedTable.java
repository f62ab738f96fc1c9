/*
 * A Hashtable whose store and lookup take String keys; each access runs under the table's own
 * lock, and like any Hashtable it rejects null keys or values.
 */
package unnamed;

import java.util.Hashtable;

public final class KeyedTable extends Hashtable {
    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {}

    public final synchronized Object store(String key, Object value) {
        return super.put(key, value);
    }
    public final synchronized Object lookup(String key) {
        return super.get(key);
    }
    @Override
    public final synchronized Object remove(Object x) {
        return super.remove(x);
    }
    @Override
    public final synchronized void clear() {
        super.clear();
    }

    public static void clears() {
    }

}
