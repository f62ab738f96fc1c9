/*
 * Plain holder for a weighted segment running from a start point to an end point.
 */
package m;

public final class Segment {
   public int endY;
   public int startY;
   public int weight;
   public int endX;
   public int startX;

   public static void cinitclone() { }

   static {
      Static.regClass(318);
      cinitclone();
   }

   public static void clears() { }
}
