/*
 * Base for screens with up to three soft buttons. onKey turns raw device key codes into flags in
 * the shared MainCanvas key slots, update reads those slots or a pointer hit on each button and
 * fires it, and paint draws the bars and buttons across the whole screen. Input state lives in
 * MainCanvas and Screen statics, so a key only takes effect if onKey runs before the next update.
 * The static constants table supplies the slot indices and flag values, and clears drops it.
 */
package game;

public abstract class BaseScreen {

   Button leftButton;
   Button centerButton;
   Button rightButton;
   /**
    * Filled by initConstants. Indices 4, 5 and 6 select the key slots checked for the right, left
    * and center buttons, index 7 is the value stored into Screen.pendingMode, and indices 0 and 2
    * give the flags written into the slots.
    */
   private static int[] constants;

   static {
      Static.regClass(143);
      // The table must exist before any instance method runs, so it is built during class
      // initialization.
      cinitclone();
   }

   private static boolean isSet(int value) {
      return value != 0;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   public void update() {
      // A button fires when its key slot is pressed or Screen.hitTest reports the pointer on it.
      // Its slot and both pointer flags are overwritten with the constants[0] flag before activate
      // runs.
      if(notNull(this.centerButton) && (!isZero(MainCanvas.keyPressed[constants[6]] ? 1 : 0) || isSet(Screen.hitTest(this.centerButton) ? 1 : 0))) {
         MainCanvas.keyPressed[constants[6]] = constants[0] != 0;
         MainCanvas.pointerPressed = constants[0] != 0;
         Screen.pendingMode = constants[7];
         MainCanvas.pointerReleased = constants[0] != 0;
         if(notNull(this.centerButton)) {
            this.centerButton.activate();
         }

         // Written again after activate, so any value activate stores in Screen.pendingMode is
         // replaced here.
         Screen.pendingMode = constants[7];
      }

      // Same pattern for the left button. The checks are independent, so several buttons can fire
      // in one update, center first.
      if(notNull(this.leftButton) && (!isZero(MainCanvas.keyPressed[constants[5]] ? 1 : 0) || isSet(Screen.hitTest(this.leftButton) ? 1 : 0))) {
         MainCanvas.keyPressed[constants[5]] = constants[0] != 0;
         MainCanvas.pointerPressed = constants[0] != 0;
         Screen.pendingMode = constants[7];
         MainCanvas.pointerReleased = constants[0] != 0;
         if(notNull(this.leftButton)) {
            this.leftButton.activate();
         }

         Screen.pendingMode = constants[7];
      }

      if(notNull(this.rightButton) && (!isZero(MainCanvas.keyPressed[constants[4]] ? 1 : 0) || isSet(Screen.hitTest(this.rightButton) ? 1 : 0))) {
         MainCanvas.keyPressed[constants[4]] = constants[0] != 0;
         MainCanvas.pointerPressed = constants[0] != 0;
         MainCanvas.pointerReleased = constants[0] != 0;
         Screen.pendingMode = constants[7];
         if(notNull(this.rightButton)) {
            this.rightButton.activate();
         }

         Screen.pendingMode = constants[7];
      }

      // Both reset calls run after all three checks, whether or not a button fired.
      MainCanvas.resetKeys();
      MainCanvas.resetPointer();
   }

   // maps raw device key codes to key slots
   public void onKey(int key) {
      // Codes are compared one at a time. A match sets keyDown and keyPressed in a single slot and
      // returns. Each of the slots constants[1], [3], [4], [5] and [6] is reached by exactly two
      // codes.
      int keyCode = key;
      if(notEqual(keyCode, -(0x70 ^ 0x57))) {
         if(!notEqual(keyCode, -(0x5f ^ 0x79))) {
            MainCanvas.keyDown[constants[3]] = constants[2] != 0;
            MainCanvas.keyPressed[constants[3]] = constants[2] != 0;
            return;
         }
         if(!notEqual(keyCode, -(0xb8 ^ 0xae))) {
            MainCanvas.keyDown[constants[4]] = constants[2] != 0;
            MainCanvas.keyPressed[constants[4]] = constants[2] != 0;
            return;
         }
         if(!notEqual(keyCode, -(0x3c ^ 0x29))) {
            MainCanvas.keyDown[constants[5]] = constants[2] != 0;
            MainCanvas.keyPressed[constants[5]] = constants[2] != 0;
            return;
         }
         if(!notEqual(keyCode, -(0x89 ^ 0x8e))) {
            MainCanvas.keyDown[constants[4]] = constants[2] != 0;
            MainCanvas.keyPressed[constants[4]] = constants[2] != 0;
            return;
         }
         if(!notEqual(keyCode, -(8 ^ 0xe))) {
            MainCanvas.keyDown[constants[5]] = constants[2] != 0;
            MainCanvas.keyPressed[constants[5]] = constants[2] != 0;
            return;
         }
         if(!notEqual(keyCode, -(0x68 ^ 0x6d))) {
            MainCanvas.keyDown[constants[6]] = constants[2] != 0;
            MainCanvas.keyPressed[constants[6]] = constants[2] != 0;
            return;
         }
         // A match here, like a match on the first comparison, falls through to the shared
         // assignment at the end of the method.
         if(notEqual(keyCode, -"  ".length())) {
            if(notEqual(keyCode, -" ".length())) {
               // A code that reaches this point and does not match returns without changing any
               // slot.
               if(notEqual(keyCode, 0xa6 ^ 0xac)) {
                  "".length();
                  if("   ".length() == ((0x44 ^ 0x68) & ~(0x6d ^ 0x41))) {
                     return;
                  }
                  return;
               }
               MainCanvas.keyDown[constants[6]] = constants[2] != 0;
               MainCanvas.keyPressed[constants[6]] = constants[2] != 0;
               return;
            }
            MainCanvas.keyDown[constants[3]] = constants[2] != 0;
            MainCanvas.keyPressed[constants[3]] = constants[2] != 0;
            return;
         }
      }
      // Reached only when the code equals the first compared value or the value tested at the
      // outer check below it.
      MainCanvas.keyDown[constants[1]] = constants[2] != 0;
      MainCanvas.keyPressed[constants[1]] = constants[2] != 0;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   public static void cinitclone() {
      initConstants();
   }

   // table of the numeric constants used throughout this class
   private static void initConstants() {
      // Eight entries, read by index from update, onKey and paint.
      constants = new int[8];
      constants[0] = (0x89 ^ 0xbd ^ (0x25 ^ 0x4b)) & (2 + 62 - 50 + 142 ^ 191 + 149 - 237 + 95 ^ -" ".length());
      constants[1] = 160 + 76 - 134 + 72 ^ 36 + 112 - 107 + 125;
      constants[2] = " ".length();
      constants[3] = "  ".length();
      constants[4] = 0xba ^ 0xb7;
      constants[5] = 0x81 ^ 0x99 ^ (0x1f ^ 0xb);
      constants[6] = 79 + 0 - 73 + 162 ^ 30 + 37 - 62 + 168;
      constants[7] = -" ".length();
   }

   public void paint(GameGraphics graphics) {
      // translateScaled receives the negated current translation. The clip is then set to
      // screenWidth by screenHeight at constants[0], constants[0]. Bars are drawn before the
      // buttons.
      graphics.translateScaled(-graphics.getTranslateX(), -graphics.getTranslateY());
      graphics.setClipScaled(constants[0], constants[0], MainCanvas.screenWidth, MainCanvas.screenHeight);
      Painter.drawBars(graphics);
      Painter.drawButtons(graphics, this.leftButton, this.centerButton, this.rightButton);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void clears() {
      // After this, update, onKey and paint fail with a null table until cinitclone builds it
      // again.
      constants = null;
   }

}
