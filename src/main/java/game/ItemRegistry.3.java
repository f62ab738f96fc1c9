/*
 * A shared ObjectTable maps boxed Short item ids to Item instances. register keys each item by its
 * own itemId, and get and getPrice look items up by that same id.
 */
package game;

public final class ItemRegistry {
    public static ObjectTable registry;

    static {
        Static.regClass(169);
        cinitclone();
    }
    
    public static void cinitclone() {
        registry = new ObjectTable();
    }
    
    public static void clears() {
        registry = null;
    }
    
    public static Item get(short itemId) {
        return (Item) registry.get(new Short(itemId));
    }
    
    public static void register(Item item) {
        registry.put(new Short(item.itemId), item);
    }
    
    public static short getPrice(short itemId) {
        // Dereferences the lookup result directly, so the id must already be registered and the
        // registry not cleared.
        return get(itemId).price;
    }
}
