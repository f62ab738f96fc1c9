/*
 * A Hashtable with synchronized String-keyed get and put wrappers and synchronized remove and
 * clear overrides; all lock the table itself, the same monitor Hashtable's own methods use.
 */
package m;

import java.util.Hashtable;

public final class SyncTable extends Hashtable {
    public final synchronized Object getByKey(String key) {
        return super.get(key);
    }

    public final synchronized Object putByKey(String key, Object value) {
        return super.put(key, value);
    }

    @Override
    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    @Override
    public final synchronized void clear() {
        super.clear();
    }

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
