/*
 * Runs an automatic fighting task: each activation either ends the task, fights on the saved map,
 * or travels to it. The constructor stores the map, the zone and a special-map flag, and
 * onActivate reads them. The static block builds constants before labels because the label array's
 * size comes from constants.
 */
package v;

public class Class_AutoKill extends Class_Feature {
   private int variant;
   private static String[] labels;
   private static int[] constants;

   static {
      Static.regClass(19);
      cinitclone();
   }

   private static boolean isNonZero(int n) {
      return n != 0;
   }

   @Override
   public void onActivate() {
      if(isNonZero(this.shouldStop(Class_Character.getInstance()) ? 1:0)) {
         super.setDone(constants[0] != 0);
      } else if(isEqual(Class_TileMap.mapId, this.mapId) && (!isZero(game?1:0) || !isNotEqual(Class_TileMap.zoneId, invincible))) {
         int target = super.pickTarget(constants[0] != 0, Class_Character.blinkCursor, Class_Character.freezeFlag);
         super.attack(this.variant, target);
         // constants[1] is -1 here, and constants[0] is 1, so the true flags above come from it.
         super.follow(constants[1], target);
      } else {
         super.goToMap(this.mapId, invincible);
      }

   }

   private static void initLabels() {
      labels = new String[constants[0]];
      labels[constants[2]] = "Auto tàn sát";
   }

   @Override
   public String getLabel() {
      return labels[constants[2]];
   }

   public Class_AutoKill(int variant, int mapId, int zone) {
      super.reset();
      this.variant = variant;
      this.mapId = mapId;
      this.invincible = zone;
      this.game = Class_TileMap.isSpecialMap(mapId);
   }

   private static boolean isNotEqual(int n, int n2) {
      return n != n2;
   }

   private static boolean isZero(int n) {
      return n == 0;
   }

   public static void cinitclone() {
      initConstants();
      initLabels();
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = " ".length();
      constants[1] = -" ".length();
      // Evaluates to 0, since 1 ^ -1 is -2 and -2 & 1 is 0, so the only label sits at index 0 of a
      // one-slot array.
      constants[2] = (" ".length() ^ -" ".length()) & " ".length();
      constants[3] = "  ".length();
   }

   private static boolean isEqual(int n, int n2) {
      return n == n2;
   }

   /**
    * After this, getLabel throws NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      labels = null;
      constants = null;
   }
}
