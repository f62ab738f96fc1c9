package t;

/**
 * A plain map coordinate with an optional scenario index; the two-argument constructor leaves
 * scenarioIndex at 0.
 */
public final class MapPoint {
   public int x;
   public int scenarioIndex;
   public int y;

   static {
      Static.regClass(145);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public MapPoint(int x, int y, int scenarioIndex, int introWait) {
      this.x = x;
      this.y = y;
      this.scenarioIndex = scenarioIndex;
   }

   public static void clears() {
   }

   public MapPoint(int x, int y) {
      this.x = x;
      this.y = y;
   }
}
