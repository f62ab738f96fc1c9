package i;

public final class ItemRegistry {
    private static ObjectCache cache;

    /**
     * Registers the specified item into the global hash.
     * 
     * @param item the item to register
     */

    public static void registerItem(Item item) {
        // Items are keyed by their boxed itemId, so findItem with the same id reaches them.
        cache.put(new Short(item.itemId), item);
    }

    public static void cinitclone() {
        cache = new ObjectCache();
    }

    /**
     * Obtains the registered item instance for a 
     * specified ID.
     * 
     * @param itemId the item's ID
     * @return the registered item's instance
     */

    public static Item findItem(short itemId) {
        return (Item) cache.get(new Short(itemId));
    }

    public static void clears() {
        // Until cinitclone runs again, registerItem and findItem throw NullPointerException.
        cache = null;
    }

    static {
        Static.regClass(5);
        cinitclone();
    }

}
