/*
 * Keeps a static table of Skill objects keyed by their stage boxed as Short, so lookups need the
 * matching short id.
 */
package b;

public final class SkillRegistry {
    private static ObjectTable cache;

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static void put(Skill sprite) {
        cache.put(new Short(sprite.stage), sprite);
    }

    public static void cinitclone() {
        cache = new ObjectTable();
    }

    public static Skill get(short id) {
        return (Skill) cache.get(new Short(id));
    }

    /**
     * Leaves no table; cinitclone must recreate it before put or get.
     */
    public  static void clears() {
        cache = null;
    }

}
