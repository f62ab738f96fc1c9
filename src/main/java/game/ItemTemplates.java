/*
 * Static registry from item id to ItemTemplate. register stores each template under its itemId
 * boxed as a Short, and getTemplate and getPower box the id the same way, so keys match by value;
 * after clears() every call throws NullPointerException.
 */
package game;

/*
 * Indexes item templates by id and exposes template lookup and basic stats.
 */
public final class ItemTemplates {

    public static ObjectMap templates;

    static {
        Static.regClass(169);
        cinitclone();
    }

    public static ItemTemplate getTemplate(short id) {
        return (ItemTemplate) templates.get(new Short(id));
    }

    public static short getPower(short id) {
        return ItemTemplates.getTemplate(id).power;
    }

    public static void cinitclone() {
        templates = new ObjectMap();
    }

    public static void register(ItemTemplate itemTemplate) {
        templates.put(new Short(itemTemplate.itemId), itemTemplate);
    }

    public static void clears() {
        templates = null;
    }
}
