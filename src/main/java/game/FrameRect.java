/*
 * Plain data holder for a frame's rectangle: left, top, width, height and frame number.
 */
package game;

public final class FrameRect {
   public int top;
   public int width;
   public int height;
   public int frame;
   public int left;

   static {
      Static.regClass(318);
      cinitclone();
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }

   public FrameRect() {
   }
}
