/*
 * Static registry of UnitType entries keyed by a Short built from each entry's key. Callers
 * register entries and then look them up through find or getWidth.
 */
package game;

public final class UnitTypes {
    public static KeyedTable registry;

    static {
        Static.regClass(169);
        cinitclone();
    }

    public static UnitType find(short key) {
        // The key is boxed the same way as in register, so lookups match on the short value.
        return (UnitType) registry.get(new Short(key));
    }

    public static short getWidth(short key) {
        // Assumes the key was registered; the result of find is dereferenced without a check.
        return find(key).width;
    }

    public static void cinitclone() {
        registry = new KeyedTable();
    }

    public static void register(UnitType entry) {
        registry.put(new Short(entry.key), entry);
    }

    public static void clears() {
        registry = null;
    }
}
