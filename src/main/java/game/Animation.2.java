/*
 * Plain data holder for an animation's frame count and two frame arrays; loading the class
 * registers it with Static.
 */
package game;

public final class Animation {
   public int count;
   public AnimFrame[] frames;
   public AnimFrame[] altFrames;

   static {
      Static.regClass(44);
      cinitclone();
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }

   public Animation() {
   }
}
