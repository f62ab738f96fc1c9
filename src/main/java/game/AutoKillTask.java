/*
 * Runs one step of an automated fight each time execute is called. While the player is busy it
 * idles. On the task's map, and in its zone unless ignoreZone is set, it picks a target, uses the
 * stored slot on it and attacks. Anywhere else it travels to the stored map and zone.
 */
package game;

public class AutoKillTask extends Task {
   private static int[] constants;
   private static String[] labels;
   private int slot;

   private static boolean isNonZero(int x) {
      return x != 0;
   }

   @Override
   public void execute() {
      // The busy check comes before everything else; idle receives true because constants[0] is 1.
      if (isNonZero(this.isPlayerBusy(Player.getInstance()) ? 1 : 0)) {
         super.idle(constants[0] != 0);
      } else if (isEqual(TileMap.mapId, this.mapId) && (!isZero(this.ignoreZone ? 1 : 0) || !isDifferent(TileMap.zoneId, this.zoneId))) {
         int result = super.findTarget(constants[0] != 0, Player.targetRange, Player.targetType);
         super.useSlot(this.slot, result);
         super.attack(constants[1], result);
      } else {
         super.moveTo(this.mapId, this.zoneId);
      }

   }

   private static void initLabels() {
      labels = new String[constants[0]];
      labels[constants[2]] = "Auto t\u00e0n s\u00e1t";
   }

   @Override
   public String getLabel() {
      return labels[constants[2]];
   }

   public AutoKillTask(int slot, int x, int y) {
      super.init();
      this.slot = slot;
      this.mapId = x;
      this.zoneId = y;
      // ignoreZone is worked out once, from the map id given at construction.
      this.ignoreZone = TileMap.isNoKeyHeld(x);
   }

   private static boolean isDifferent(int a, int b) {
      return a != b;
   }

   private static boolean isZero(int x) {
      return x == 0;
   }

   static {
      // initFlags has to run before initLabels, because labels is sized and indexed from
      // constants. After clears, cinitclone must run again before getLabel is called.
      Static.regClass(19);
      cinitclone();
   }

   public static void cinitclone() {
      initFlags();
      initLabels();
   }

   private static void initFlags() {
      constants = new int[4];
      constants[0] = " ".length();
      constants[1] = -" ".length();
      constants[2] = " ".length() & (" ".length() ^ -" ".length());
      constants[3] = "  ".length();
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   public static void clears() {
      labels = null;
      constants = null;
   }
}
