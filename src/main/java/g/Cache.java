/*
 * Keeps a static map from an Effect's itemKey, boxed as a Short, to that Effect; after clears, put
 * and get fail until cinitclone builds a new map.
 */
package g;

public final class Cache {
    private static ObjectMap cache;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static void put(Effect data) {
        cache.put(new Short(data.itemKey), data);
    }

    public static void cinitclone() {
        cache = new ObjectMap();
    }

    public static void clears() {
        cache = null;
    }

    public static Effect get(short id) {
        Effect data = (Effect) cache.get(new Short(id));
        return data;
    }
}
