package x;

public class Class_AutoKill extends Class_Task {
   private static String[] labels;
   private int mode;
   private static int[] constants;

   @Override
   public void act() {
      // Runs only while checkPlayer is false; once it turns true the task finishes, and
      // constants[0] is 1, so finish always gets true.
      if(!isNonZero(this.checkPlayer(Class_Player.getInstance()) ? 1 : 0)) {
         if(isEqual(Class_TileMap.currentMap, this.targetMap)) {
            // The game flag is set once from checkMap in the constructor. When it is set, any zone
            // on the target map will do; otherwise the zone must equal invincible.
            if(!isZero(game?1:0) || !isNotEqual(Class_TileMap.currentZone, invincible)) {
               int target = super.pickTarget(constants[0] != 0, Class_Player.dkEnabled, Class_Player.freezeFlag);
               super.apply(mode, target);
               super.send(constants[1], target);
               return;
            }
         }

         // The player is on the wrong map, or on the right map in the wrong zone without the flag,
         // so travel there first.
         super.moveTo(this.targetMap, invincible);
      } else {
         super.finish(constants[0] != 0);
      }
   }

   private static void initLabels() {
      // Needs initConstants first: constants[0] is 1 and constants[2] is 0, so this is a one-slot
      // array.
      labels = new String[constants[0]];
      labels[constants[2]] = "Auto tàn sát";
   }

   @Override
   public String getLabel() {
      return labels[constants[2]];
   }

   /**
    * Afterwards getLabel throws until cinitclone runs again.
    */
   public static void clears() {
      labels = null;
      constants = null;
   }

   public Class_AutoKill(int mode, int targetMap, int invincible) {
      super.init();
      this.mode = mode;
      this.targetMap = targetMap;
      this.invincible = invincible;
      this.game = Class_TileMap.checkMap(targetMap);
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void cinitclone() {
      initConstants();
      initLabels();
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = " ".length();
      constants[1] = -" ".length();
      constants[2] = " ".length() & (" ".length() ^ -" ".length());
      constants[3] = "  ".length();
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   static {
      Static.regClass(19);
      cinitclone();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }
}
