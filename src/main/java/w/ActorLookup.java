/*
 * Scans the shared World.actors vector from index 0 upward and returns the first actor whose
 * running flag is false and whose frame delay, or animation in the second search, equals the
 * argument. It returns null when the vector is empty or nothing matches.
 */
package w;

public class ActorLookup {
   private static int[] consts;


   public static Actor findVisibleByFrameDelay(int frameDelay) {
      for(int index = consts[0]; !isAtLeast(index, World.actors.size()); ++index) {
         Actor actor;
         // A running actor is skipped even when its value matches, and if several match, the
         // lowest index wins.
         if(isZero(((actor = (Actor)World.actors.elementAt(index)).running?1:0)) && isEqual(actor.frameDelay, frameDelay)) {
            return actor;
         }
      }

      return null;
   }

   public static Actor findVisibleByAnimation(int animation) {
      for(int index = consts[0]; !isAtLeast(index, World.actors.size()); ++index) {
         Actor actor;
         if(isZero(((actor = (Actor)World.actors.elementAt(index)).running?1:0)) && isEqual(actor.animation, animation)) {
            return actor;
         }
      }

      return null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   static {
      Static.regClass(111);
      cinitclone();
   }

   /**
    * Both searches read their start index from consts, so this must have run since the last clears
    * call.
    */
   public static void cinitclone() {
      int[] values = new int[1];
      values[0] = 0;
      consts = values;
   }

   public static void clears() {
      consts = null;
   }
}
