/*
 * Static map from item id to ItemDef: register stores a definition under its id boxed as a Short,
 * and getUnit and getAttackPower look it up with the id boxed the same way.
 */
package i;

public final class ItemRegistry {
    public static ObjectMap registry;

    static {
        Static.regClass(169);
        cinitclone();
    }

    public static ItemDef getUnit(short s) {
        return (ItemDef) registry.get(new Short(s));
    }

    public static short getAttackPower(short s) {
        // Reads attackPower straight off the looked-up ItemDef, with no null check.
        return getUnit(s).attackPower;
    }

    public static void cinitclone() {
        registry = new ObjectMap();
    }

    public static void register(ItemDef itemDef) {
        registry.put(new Short(itemDef.id), itemDef);
    }

    public static void clears() {
        // Afterwards register and getUnit throw NullPointerException until cinitclone creates a
        // new map.
        registry = null;
    }
}
