/*
 * Keeps a static table from an effect's short code to its Effect, filled with register and read
 * with lookup; the table exists only between cinitclone and clears.
 */
package game;

public final class EffectRegistry {
    private static KeyedTable registry;

    public static void cinitclone() {
        EffectRegistry.registry = new KeyedTable();
    }

    public static void register(final Effect entry) {
        // The code is boxed as a Short, so lookups match by numeric value rather than by object
        // identity.
        EffectRegistry.registry.put(new Short(entry.code), entry);
    }

    public static Effect lookup(final short id) {
        return (Effect) EffectRegistry.registry.get(new Short(id));
    }

    public static void clears() {
        EffectRegistry.registry = null;
    }

    static {
        Static.regClass(5);
        cinitclone();
    }
}
