/*
 * Stores item templates in a table keyed by itemId boxed as a Short, and getSize returns the
 * stored template's width. The table exists only between cinitclone and clears.
 */
package s;

public final class ItemRegistry {
    public static ObjectTable registry;

    static {
        Static.regClass(169);
        cinitclone();
    }

    public static ItemTemplate getTemplate(short id) {
        return (ItemTemplate) registry.get(new Short(id));
    }

    public static short getSize(short id) {
        return getTemplate(id).width;
    }

    public static void cinitclone() {
        registry = new ObjectTable();
    }

    public static void register(ItemTemplate item) {
        registry.put(new Short(item.itemId), item);
    }

    public static void clears() {
        registry = null;
    }
}
