/*
 * Keeps Buff objects in a static ObjectMap keyed by their id boxed as Short. cinitclone creates
 * the map and clears sets it to null, so put and get need cinitclone to have run.
 */
package game;

public final class BuffRegistry {
   private static ObjectMap cache;

   static {
      Static.regClass(5);
      cinitclone();
   }

   public static void put(Buff buff) {
      cache.put(new Short(buff.id), buff);
   }

   public static void cinitclone() {
      cache = new ObjectMap();
   }

   public BuffRegistry() {
   }

   public static Buff get(short id) {
      return (Buff)cache.get(new Short(id));
   }

   public static void clears() {
      cache = null;
   }
}
