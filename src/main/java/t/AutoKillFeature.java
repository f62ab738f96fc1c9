/*
 * Menu entry whose tap either switches the feature on, attacks a picked target on the configured
 * map and zone, or travels there first. Its title and small numbers live in two static arrays that
 * the static block builds at class load and clears releases.
 */
package t;

public class AutoKillFeature extends MenuFeature {
   private int index;
   private static int[] values;
   private static String[] labels;

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   @Override
   public void onTap() {
      // A passing character check only activates the feature: values[0] is 1, so setActive
      // receives true.
      if(isNonZero(this.checkChar(GameChar.getInstance())?1:0)) {
         super.setActive(values[0] != 0);
      } else if(isEqual(TileMap.mapId, this.mapId) && (!isZero(game?1:0) || !isDifferent(TileMap.zoneId, invincible))) {
         int result = super.pickTarget(values[0] != 0, GameChar.flagDk, GameChar.freezeFlag);
         super.applyIndex(this.index, result);
         super.applyValue(values[1], result);
      } else {
         // Not on the configured map yet: travel there first
         super.moveToMap(this.mapId, invincible);
      }

   }

   private static void initLabels() {
      // One slot, since values[0] is 1; values[2] is 0, so the title sits at index 0, which is
      // where getTitle reads it.
      labels = new String[values[0]];
      labels[values[2]] = "Auto t\u00e0n s\u00e1t";
   }

   @Override
   public String getTitle() {
      return labels[values[2]];
   }

   private static boolean isDifferent(int first, int second) {
      return first != second;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void cinitclone() {
      initValues();
      initLabels();
   }

   private static void initValues() {
      values = new int[4];
      // The four entries come out as 1, -1, 0 (1 & (1 ^ -1) = 1 & -2 = 0) and 2.
      values[0] = " ".length();
      values[1] = -" ".length();
      values[2] = " ".length() & (" ".length() ^ -" ".length());
      values[3] = "  ".length();
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   static {
      Static.regClass(19);
      cinitclone();
   }

   public static void clears() {
      labels = null;
      values = null;
   }

   public AutoKillFeature(int index, int mapId, int zoneId) {
      super.init();
      this.index = index;
      this.mapId = mapId;
      // The zone goes into the inherited invincible field, which onTap compares with
      // TileMap.zoneId and passes to moveToMap.
      this.invincible = zoneId;
      game = TileMap.isSpecialMap(mapId);
   }
}
