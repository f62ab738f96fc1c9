/*
 * Static table of ItemDef values keyed by their id boxed as Short; register fills it, and getItem
 * and getDamage read it. getDamage dereferences the lookup result, so the id has to be registered
 * first.
 */
package game;

public final class ItemRegistry {
    public static ObjectMap registry;

    static {
        Static.regClass(169);
        cinitclone();
    }

    public static ItemDef getItem(short itemId) {
        return (ItemDef) registry.get(new Short(itemId));
    }

    public static short getDamage(short itemId) {
        return getItem(itemId).damage;
    }

    public static void cinitclone() {
        registry = new ObjectMap();
    }

    public static void register(ItemDef item) {
        registry.put(new Short(item.id), item);
    }

    public static void clears() {
        registry = null;
    }
}
