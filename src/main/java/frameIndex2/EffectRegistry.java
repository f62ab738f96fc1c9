/*
 * Keeps effects in one shared ObjectTable keyed by their priority boxed as a Short, so a lookup
 * must use the same short value.
 */
package frameIndex2;

public final class EffectRegistry {

    private static ObjectTable table;

    public static void register(Effect effect) {
        table.put(new Short(effect.priority), effect);
    }

    public static Effect lookup(short i) {
        return (Effect) table.get(new Short(i));
    }

    // cinit
    static {
        Static.regClass(5);
        cinitclone();
    }

    // cinitclone
    public static void cinitclone() {
        table = new ObjectTable();
    }

    // clears
    public static void clears() {
        // After clears, register and lookup throw until cinitclone creates a new table.
        table = null;
    }

}
