/*
 * Keeps a static table from animation kind, boxed as a Short, to Animation; clears drops the
 * table, so lookup and register then fail until cinitclone installs a new empty one.
 */
package game;

public final class AnimationRegistry {
    private static ObjectTable cache;

    public static Animation lookup(short kind) {
        return (Animation) cache.get(new Short(kind));
    }

    public static void register(Animation animation) {
        cache.put(new Short(animation.kind), animation);
    }

    public static void clears() {
        cache = null;
    }

    public static void cinitclone() {
        cache = new ObjectTable();
    }

    static {
        Static.regClass(5);
        cinitclone();
    }
}
