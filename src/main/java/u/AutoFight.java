/*
 * Fights automatically: each tick, while the local character has health above zero and Mover still
 * has the flags and mode captured at construction, it asks the base class to attack and then chase
 * a target from findTarget. Otherwise it stops on death, or calls returnTo to go back to the saved
 * state. pickTarget overrides a base-class hook: it optionally calls selectTarget and then moves
 * to the candidate's position.
 */
package u;

public class AutoFight extends AutoTask {
   private static String[] labels;
   private static int[] indices;

   static {
      Static.regClass(235);
      cinitclone();
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void cinitclone() {
      initIndices();
      initLabels();
   }

   @Override
   protected ActionResult pickTarget(GameChar npc, int direction, int index, GameChar target, boolean flag) {
      // selectTarget runs only when AutoConfig.useCategories is on and the list for the current
      // Mover.activeFlags is non-empty. activeFlags is used directly as an index into categories,
      // so it must lie within that array.
      if (isNonZero(AutoConfig.useCategories ? 1 : 0) && isPositive(AutoConfig.categories[Mover.activeFlags].size())) {
         super.selectTarget(index, flag);
      }

      // The move to the candidate happens whether or not selectTarget ran.
      return super.moveTo(npc.posX, npc.posY);
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   private static void initIndices() {
      indices = new int[5];
      indices[0] = " ".length();
      indices[1] = -" ".length();
      indices[2] = (0x2f ^ 0x7c) & ~(0x72 ^ 0x21);
      indices[3] = 0xf ^ 7;
      indices[4] = "  ".length();
   }

   private static void initLabels() {
      labels = new String[indices[0]];
      // The label array holds a single element, sized by indices[0], and getName returns it.
      labels[indices[2]] = "T\u1ef1 \u0111\u00e1nh";
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   public AutoFight() {
      super.init();
      super.savedFlags = Mover.activeFlags;
      super.savedMode = Mover.displayMode;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   @Override
   public void tick() {
      // Health at or below zero stops the task, passing indices[0] != 0, which is true because
      // indices[0] is 1.
      if (isNotPositive(GameChar.getInstance().health)) {
         super.stop(indices[0] != 0);
      } else {
         if (isEqual(Mover.activeFlags, super.savedFlags) && !isNotEqual(Mover.displayMode, super.savedMode)) {
            // findTarget is called once for attack and again for chase, both times with true,
            // GameChar.dark and GameChar.freezeFlag; indices[1] is -1 in both calls.
            super.attack(indices[1], super.findTarget(indices[0] != 0, GameChar.dark, GameChar.freezeFlag));
            super.chase(indices[1], super.findTarget(indices[0] != 0, GameChar.dark, GameChar.freezeFlag));
         } else {
            super.returnTo(super.savedFlags, super.savedMode);
         }

      }
   }

   @Override
   public String getName() {
      return labels[indices[2]];
   }

   public static void clears() {
      indices = null;
      labels = null;
   }
}
