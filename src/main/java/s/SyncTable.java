/*
 * A Hashtable with String-keyed get and put overloads and redeclared clear and remove, each
 * synchronized and passing straight through to Hashtable.
 */
package s;

import java.util.Hashtable;

public final class SyncTable
extends Hashtable {
    static {
        Static.regClass(8);
        SyncTable.cinitclone();
    }

    /**
     * This overloads get(Object) rather than overriding it, so calls with a String argument bind
     * here.
     */
    public final synchronized Object get(String key) {
        return super.get(key);
    }

    @Override
    public final synchronized void clear() {
        super.clear();
    }

    public static void cinitclone() {
    }

    public final synchronized Object put(String key, Object value) {
        return super.put(key, value);
    }

    @Override
    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public static void clears() {
    }
}
