/*
 * Global registry of ItemType objects keyed by their id boxed as a Short. register stores an
 * entry, findById reads one, and getWidthById reads the width of a lookup result it expects to
 * exist. cinitclone starts an empty table and clears drops it.
 */
package m;

public final class ItemTypes {
    public static ObjectTable registry;

    public ItemTypes() {
    }

    public static short getWidthById(final short id) {
        return findById(id).width;
    }

    public static void cinitclone() {
        ItemTypes.registry = new ObjectTable();
    }

    public static ItemType findById(final short id) {
        return (ItemType) ItemTypes.registry.get(new Short(id));
    }

    public static void register(final ItemType itemType) {
        ItemTypes.registry.put(new Short(itemType.id), itemType);
    }

    public static void clears() {
        ItemTypes.registry = null;
    }

    static {
        Static.regClass(169);
        cinitclone();
    }
}
