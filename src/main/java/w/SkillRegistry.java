/*
 * Static map from a Skill's short code, boxed as Short, to the Skill; clears nulls the map, so put
 * and get throw until cinitclone runs again.
 */
package w;

public final class SkillRegistry {
   private static ObjectMap cache;

   public static void put(Skill frame) {
      cache.put(new Short(frame.code), frame);
   }

   public static void cinitclone() {
      cache = new ObjectMap();
   }

   public static Skill get(short id) {
      return (Skill)cache.get(new Short(id));
   }

   public static void clears() {
      cache = null;
   }

   static {
      Static.regClass(5);
      cinitclone();
   }
}
