package v;

/**
 * Keeps a static table of item definitions keyed by their short key, boxed as Short. register and
 * getInfo must therefore agree on that key type.
 */
public final class Class_ItemDefs {
   public static Class_Table cache;

   static {
      Static.regClass(169);
      cinitclone();
   }

   public static Class_ItemDef getInfo(short key) {
      return (Class_ItemDef)cache.get(new Short(key));
   }

   public static short getWidth(short key) {
      return getInfo(key).width;
   }

   public static void cinitclone() {
      // A fresh empty table; clears() sets it to null, so register and getInfo fail until this
      // runs again.
      cache = new Class_Table();
   }

   public static void register(Class_ItemDef item) {
      cache.put(new Short(item.key), item);
   }

   public static void clears() {
      cache = null;
   }
}
