/*
 * Keeps a list of animated effects that are stepped once per update and painted in two passes:
 * renderBack paints each effect's bottom part and drawLayers its top part. updateAll advances
 * every non-null effect, drops those that report finished, and can then empty the whole list for
 * two mode and state pairs. Both paint passes use the same vertical rule: looping effects are
 * drawn at y + offset + constants[1], and all others at y.
 */
package game;

public class AnimationLayer {
   public ObjectVector effects = new ObjectVector();
   private static int[] constants;

   static {
      // Registers the class and fills the constants table before any instance is used; clears()
      // sets the table to null, after which every method here would throw a NullPointerException
      // until cinitclone() runs again.
      Static.regClass(74);
      cinitclone();
   }

   public final void updateAll(byte mode, int state) {
      int index = constants[0];
      "".length();
      if ((0x83 ^ 0x87) <= "   ".length()) {
         return;
      }
      // Removing an element shifts the later ones down by one, so index is stepped back to revisit
      // the slot; e.g. removing the effect at 2 of 5 moves the old index 3 to 2, and the decrement
      // makes the loop visit 2 again.
      for (; !atLeast(index, this.effects.size()); index++) {
         AnimatedEffect effect;
         if (isNotNull(effect = (AnimatedEffect) this.effects.elementAt(index))) {
            effect.advanceFrame();
            if (isNonZero(effect.finished ? 1 : 0)) {
               this.effects.removeElement(effect);
               "".length();
               index--;
            }
         }
      }
      // The list is emptied after the frame step when mode is zero and state equals constants[2],
      // or when mode is one and state is zero; any other pair leaves the surviving effects in
      // place.
      if (isZero(mode) && isEqual(state, constants[2])) {
         this.effects.removeAllElements();
      }
      if (isEqual(mode, constants[3]) && isZero(state)) {
         this.effects.removeAllElements();
      }
   }

   public final void renderBack(Renderer renderer, int x, int y, int offset) {
      int index = constants[0];
      "".length();
      if (" ".length() <= ((0x7e ^ 0x50) & ~(0x24 ^ 0xa))) {
         return;
      }
      for (; !atLeast(index, this.effects.size()); index++) {
         AnimatedEffect effect;
         if (isNotNull(effect = (AnimatedEffect) this.effects.elementAt(index))) {
            int drawY = y;
            if (isNonZero(effect.looping ? 1 : 0)) {
               drawY = y + offset + constants[1];
            }
            effect.paintCurrentBottom(renderer, x, drawY);
         }
      }
   }

   public final void drawLayers(Renderer renderer, int x, int y, int offset) {
      int index = constants[0];
      "".length();
      if (((0x88 ^ 0x84) & ~(0xba ^ 0xb6)) != 0) {
         return;
      }
      for (; !atLeast(index, this.effects.size()); index++) {
         AnimatedEffect effect;
         if (isNotNull(effect = (AnimatedEffect) this.effects.elementAt(index))) {
            int drawY = y;
            if (isNonZero(effect.looping ? 1 : 0)) {
               drawY = y + offset + constants[1];
            }
            effect.paintCurrentTop(renderer, x, drawY);
         }
      }
   }

   private static boolean atLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = (8 + 27 - -19 + 137 ^ 12 + 93 - 88 + 167) & (149 + 33 - 152 + 139 ^ 71 + 150 - 57 + 10 ^ -" ".length());
      constants[1] = 0x50 ^ 0x6d ^ (0x94 ^ 0xad);
      constants[2] = 0x4f ^ 0x41;
      constants[3] = " ".length();
   }
}
