/*
 * Keeps items in one static ObjectTable keyed by a Short of their itemId. clears drops that table
 * until cinitclone builds a new one.
 */
package game;

public final class ItemRegistry {
   public static ObjectTable cache;

   public static Item findItem(short itemId) {
      return (Item)cache.get(new Short(itemId));
   }

   public static void cinitclone() {
      cache = new ObjectTable();
   }

   public static void register(Item item) {
      // findItem builds the same kind of key, so it finds an item stored here under an equal
      // itemId.
      cache.put(new Short(item.itemId), item);
   }

   public static short getWidthOf(short itemId) {
      return findItem(itemId).width;
   }

   public static void clears() {
      cache = null;
   }

   static {
      Static.regClass(169);
      cinitclone();
   }
}
