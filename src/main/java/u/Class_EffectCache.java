/*
 * Static cache that maps a Short built from an effect code to its Class_Effect; put keys each
 * effect by its code field.
 */
package u;

public final class Class_EffectCache {
    private static Class_Table cache;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static Class_Effect get(short key) {
        return (Class_Effect) cache.get(new Short(key));
    }

    public static void put(Class_Effect effect) {
        cache.put(new Short(effect.code), effect);
    }

    public static void cinitclone() {
        cache = new Class_Table();
    }

    public static void clears() {
        cache = null;
    }
}
