/*
 * Runs an automatic attack task on top of AutoTask. Each update either calls the death handler
 * when the player's fireRate is not positive, or approaches and attacks a target while the player
 * is on the map and layer recorded at construction, or otherwise calls returnTo to go back there.
 * Target selection may call prioritize first, then returns the object at the player's own
 * position.
 */
package game;

public class AutoAttack extends AutoTask {
   private static int[] constants;
   private static String[] strings;

   @Override
   protected MapObject selectTarget(GameCharacter player, int range, int targetType, GameCharacter previous, boolean force) {
      // prioritize runs only when compactView is on and the bucket at index Navigator.flagMask
      // holds at least one entry, so flagMask must be a valid bucket index here.
      if(isNonZero(AutoSettings.compactView ? 1 : 0) && isPositive(AutoSettings.buckets[Navigator.flagMask].size())) {
         super.prioritize(targetType, force);
      }

      return super.findObjectAt(player.posX, player.posY);
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   @Override
   public void update() {
      // A fireRate of zero or below is read as the player being down, and onDead is called with
      // true.
      if(isNotPositive(GameCharacter.getInstance().fireRate)) {
         super.onDead(constants[0] != 0);
      } else if(isEqual(Navigator.flagMask, super.startFlagMask) && !isNotEqual(Navigator.layer, super.startLayer)) {
         // approach and attack each get their own findTarget call with the same arguments (true,
         // dark, enabled) and -1 as their first argument.
         super.approach(constants[1], super.findTarget(constants[0] != 0, GameCharacter.dark, GameCharacter.enabled));
         super.attack(constants[1], super.findTarget(constants[0] != 0, GameCharacter.dark, GameCharacter.enabled));
      } else {
         // Off the recorded map or layer, the task moves back instead of attacking.
         super.returnTo(startFlagMask, super.startLayer);
      }

   }

   private static void initConstants() {
      // constants[0] serves both as the true flag and as the string table size, and constants[2]
      // as the name index.
      constants = new int[5];
      constants[0] = 1;
      constants[1] = -1;
      constants[2] = 0;
      constants[3] = 8;
      constants[4] = 2;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   public static void clears() {
      constants = null;
      strings = null;
   }

   @Override
   public String getName() {
      return strings[constants[2]];
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public AutoAttack() {
      // The start map and layer are captured once here, so the task stays tied to where it was
      // created.
      super.init();
      super.startFlagMask = Navigator.flagMask;
      super.startLayer = Navigator.layer;
   }

   public static void cinitclone() {
      initConstants();
      initStrings();
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static void initStrings() {
      strings = new String[constants[0]];
      strings[constants[2]] = "T\u1ef1 \u0111\u00e1nh";
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   static {
      // update and getName read the static tables, so calling them after clears() without a new
      // cinitclone() throws NullPointerException.
      Static.regClass(235);
      cinitclone();
   }
}
