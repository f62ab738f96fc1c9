/*
 * Runs an automatic fight loop, one step per update call. It handles death when the player's
 * hitCount drops to zero or below. If the map has changed, it returns to the saved map; otherwise
 * it moves toward and attacks a target chosen through AutoTask. pickTarget is overridden so that
 * the target is the one at the player's own position, with an optional prepareAttack first.
 */
package game;

public class AutoFight extends AutoTask {
   private static int[] constants;
   private static String[] names;

   static {
      Static.regClass(235);
      cinitclone();
   }

   public AutoFight() {
      super.init();
      // Records the map state at creation; update compares the live values against these to decide
      // between fighting and returning.
      this.savedFlags = MapNavigator.cellFlags;
      this.invincible = MapNavigator.cellSize;
   }

   @Override
   public void update() {
      if(isNotPositive(GameChar.getInstance().hitCount)) {
         super.handleDeath(constants[0] != 0);
      } else if(isEqual(MapNavigator.cellFlags, this.savedFlags) && !isNotEqual(MapNavigator.cellSize, this.invincible)) {
         // findTarget is called separately for approach and for attack, so the two calls can
         // receive different targets if the world changes between them. constants[1] is -1 and
         // constants[0] != 0 is true.
         super.approach(constants[1], super.findTarget(constants[0] != 0, GameChar.dirty, GameChar.enabled));
         super.attack(constants[1], super.findTarget(constants[0] != 0, GameChar.dirty, GameChar.enabled));
      } else {
         returnToMap(this.savedFlags, this.invincible);
      }

   }

   @Override
   protected Target pickTarget(GameChar player, int param, int skillSlot, GameChar previous, boolean enabled) {
      // AutoConfig.levelData is indexed by the current cellFlags, which therefore must lie within
      // that array's bounds whenever isHeld is set.
      if(isNonZero((AutoConfig.isHeld?1:0)) && isPositive(AutoConfig.levelData[MapNavigator.cellFlags].size())) {
         super.prepareAttack(skillSlot, enabled);
      }

      // The target is looked up at the player's own coordinates, whether or not prepareAttack ran.
      return super.findTargetAt(player.posX, player.posY);
   }

   public static void cinitclone() {
      initConstants();
      initNames();
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   @Override
   public String getText() {
      return names[constants[2]];
   }

   private static void initNames() {
      // constants[0] is 1, so names has a single slot for the task label.
      names = new String[constants[0]];
      names[constants[2]] = "T\u1ef1 \u0111\u00e1nh";
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = " ".length();
      constants[1] = -" ".length();
      constants[2] = (47 ^ 124) & ~(114 ^ 33);
      constants[3] = 15 ^ 7;
      constants[4] = "  ".length();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   public static void clears() {
      constants = null;
      names = null;
   }
}
