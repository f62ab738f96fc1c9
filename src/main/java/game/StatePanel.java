/*
 * Panel whose hide step selects a screen by a stored code, then resets the UI and empties its
 * overlay. state is a shared static value that clears resets to 0.
 */
package game;

public final class StatePanel extends Panel {
   private static int[] codes;
   public static int state = 0;

   public static void cinitclone() {
      initConstants();
   }

   @Override
   public final void hide() {
      Screens.select(codes[0]);
      Ui.reset();
      Ui.overlay.clear();
   }

   private static void initConstants() {
      codes = new int[1];
      codes[0] = (237 ^ 185 ^ (169 ^ 183)) & (53 ^ 39 ^ (74 ^ 18) ^ -" ".length());
   }

   public static void clears() {
      state = 0;
      codes = null;
   }

   static {
      Static.regClass(156);
      cinitclone();
   }
}
