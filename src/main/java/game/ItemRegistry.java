/*
 * Keeps item definitions in one static table keyed by the boxed id, which getItem and getCost look
 * up. After clears drops the table, every call fails until cinitclone builds a new one.
 */
package game;

public final class ItemRegistry {
   public static ObjectTable registry;

   static {
      Static.regClass(169);
      cinitclone();
   }

   public static void register(ItemDef item) {
      registry.put(new Short(item.id), item);
   }

   public static ItemDef getItem(short id) {
      return (ItemDef)registry.get(new Short(id));
   }

   public static short getCost(short id) {
      return getItem(id).cost;
   }

   public static void cinitclone() {
      registry = new ObjectTable();
   }

   public static void clears() {
      registry = null;
   }
}
