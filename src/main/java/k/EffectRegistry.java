/*
 * Static table of timed effects keyed by their short id boxed as a Short: register stores an
 * effect and find fetches it. Both need the map that cinitclone creates and clears removes.
 */
package k;

public final class EffectRegistry {
   private static ObjectMap effects;

   static {
      Static.regClass(5);
      cinitclone();
   }

   public static void register(TimedEffect effect) {
      effects.put(new Short(effect.id), effect);
   }

   public static void cinitclone() {
      effects = new ObjectMap();
   }

   public static TimedEffect find(short id) {
      return (TimedEffect)effects.get(new Short(id));
   }

   public static void clears() {
      effects = null;
   }
}
