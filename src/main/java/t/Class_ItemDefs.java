/*
 * Global registry that maps item ids to their Class_ItemDef in one static table, which register
 * fills and getDefinition reads with the id boxed as a Short.
 */
package t;

public final class Class_ItemDefs {
   public static Class_HashTable cache;

   public static Class_ItemDef getDefinition(short id) {
      return (Class_ItemDef)cache.get(new Short(id));
   }

   public static short getWidth(short id) {
      // Dereferences the lookup result directly, so the id must have been registered first.
      return getDefinition(id).width;
   }

   public static void register(Class_ItemDef definition) {
      cache.put(new Short(definition.id), definition);
   }

   public static void cinitclone() {
      // Creates a fresh table, so calling cinitclone again drops every registered definition.
      cache = new Class_HashTable();
   }

   public static void clears() {
      cache = null;
   }

   static {
      Static.regClass(169);
      cinitclone();
   }
}
