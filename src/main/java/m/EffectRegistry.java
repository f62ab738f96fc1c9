/*
 * Keeps a static table of TimedEffect objects keyed by their frameIndex; register stores one and
 * lookup fetches it with the same short key.
 */
package m;

public final class EffectRegistry {
   private static ObjectTable cache;

   public static void register(TimedEffect effect) {
      cache.put(new Short(effect.frameIndex), effect);
   }

   public static TimedEffect lookup(short id) {
      return (TimedEffect)cache.get(new Short(id));
   }

   public static void cinitclone() {
      cache = new ObjectTable();
   }

   static {
      Static.regClass(5);
      cinitclone();
   }

   public static void clears() {
      cache = null;
   }
}
