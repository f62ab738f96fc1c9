/*
 * Keeps a static map from item id, boxed as a Short, to its ItemDef; register fills it, and
 * findItem and getPrice read it.
 */
package p;

public final class ItemRegistry {
    public static ObjectMap cache;

    public ItemRegistry() {
    }

    public static ItemDef findItem(final short itemId) {
        return (ItemDef) cache.get(new Short(itemId));
    }

    public static short getPrice(final short itemId) {
        // Dereferences the lookup directly, so the id must have been registered first.
        return findItem(itemId).price;
    }

    public static void cinitclone() {
        cache = new ObjectMap();
    }

    public static void register(final ItemDef item) {
        cache.put(new Short(item.itemId), item);
    }

    public static void clears() {
        cache = null;
    }

    static {
        Static.regClass(169);
        cinitclone();
    }
}
