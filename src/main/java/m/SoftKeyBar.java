/*
 * Holds up to three soft key buttons, turns raw key codes into GameState key flags, and fires a
 * button when its key is pressed or BaseScreen.canSelect accepts it. handleKey writes keyDown and
 * keyPressed, and update reads the entries at constants[6], [5] and [4] for the centre, left and
 * right button. Key and touch state are cleared at the end of every update. render resets the
 * painter's origin and clip before drawing the bar. The constants table comes from the static
 * block and clears sets it null.
 */
package m;

public abstract class SoftKeyBar {

   /**
    * A null button means no soft key on that side; update skips it.
    */
   Button rightButton;
   Button leftButton;
   Button centerButton;
   private static int[] constants;


   static {
      Static.regClass(143);
      cinitclone();
   }

   public void update() {
      // Buttons are checked in the order centre, left, right, and more than one button can
      // dispatch in the same update.
      if(isNotNull(this.centerButton)) {
         if(!isZero(GameState.keyPressed[constants[6]]?1:0) || isNonZero(BaseScreen.canSelect(this.centerButton)?1:0)) {
            // Key entry and touch flags are overwritten before dispatch, so the handler and the
            // later button checks in this call see the new values rather than the press.
            GameState.keyPressed[constants[6]] = constants[0] != 0;
            GameState.touchDown = constants[0] != 0;
            // selectedSide is set to constants[7] both before and after dispatch, so a handler
            // that changes it does not leave its change in place.
            BaseScreen.selectedSide = constants[7];
            GameState.touchUp = constants[0] != 0;
            if(isNotNull(this.centerButton)) {
               this.centerButton.dispatch();
            }

            BaseScreen.selectedSide = constants[7];
         }
      }

      if(isNotNull(this.leftButton)) {
         if(!isZero(GameState.keyPressed[constants[5]]?1:0) || isNonZero(BaseScreen.canSelect(this.leftButton)?1:0)) {
            GameState.keyPressed[constants[5]] = constants[0] != 0;
            GameState.touchDown = constants[0] != 0;
            BaseScreen.selectedSide = constants[7];
            GameState.touchUp = constants[0] != 0;
            if(isNotNull(this.leftButton)) {
               this.leftButton.dispatch();
            }

            BaseScreen.selectedSide = constants[7];
         }
      }

      if(isNotNull(this.rightButton)) {
         if(!isZero(GameState.keyPressed[constants[4]]?1:0) || isNonZero(BaseScreen.canSelect(this.rightButton)?1:0)) {
            GameState.keyPressed[constants[4]] = constants[0] != 0;
            GameState.touchDown = constants[0] != 0;
            GameState.touchUp = constants[0] != 0;
            BaseScreen.selectedSide = constants[7];
            if(isNotNull(this.rightButton)) {
               this.rightButton.dispatch();
            }

            BaseScreen.selectedSide = constants[7];
         }
      }

      // Runs whether or not any button fired, so no press carries into the next update.
      GameState.clearKeyState();
      GameState.clearTouchState();
   }

   public void render(ScaledGraphics painter) {
      // Translating by the negative origin returns the painter to untranslated coordinates, so the
      // bar draws at screen positions whatever earlier painting translated.
      painter.translate(-painter.getOriginX(), -painter.getOriginY());
      painter.setClip(constants[0], constants[0], GameState.screenWidth, GameState.screenHeight);
      UiPainter.paintDivider(painter);
      UiPainter.paintSoftKeys(painter, this.leftButton, this.centerButton, this.rightButton);
   }

   // Translates raw key codes into entries of the key state arrays
   public void handleKey(int key) {
      switch(key) {
      // Codes come in pairs: indices constants[1], [3], [4], [5] and [6] are each reached by two
      // cases, and both arrays get the same value.
      case -(0x70 ^ 0x57):
         GameState.keyDown[constants[1]] = constants[2] != 0;
         GameState.keyPressed[constants[1]] = constants[2] != 0;
         return;
      case -(0x5f ^ 0x79):
         GameState.keyDown[constants[3]] = constants[2] != 0;
         GameState.keyPressed[constants[3]] = constants[2] != 0;
         return;
      case -(0xb8 ^ 0xae):
         GameState.keyDown[constants[4]] = constants[2] != 0;
         GameState.keyPressed[constants[4]] = constants[2] != 0;
         return;
      case -(0x3c ^ 0x29):
         GameState.keyDown[constants[5]] = constants[2] != 0;
         GameState.keyPressed[constants[5]] = constants[2] != 0;
         return;
      case -(0x89 ^ 0x8e):
         GameState.keyDown[constants[4]] = constants[2] != 0;
         GameState.keyPressed[constants[4]] = constants[2] != 0;
         return;
      case -(8 ^ 0xe):
         GameState.keyDown[constants[5]] = constants[2] != 0;
         GameState.keyPressed[constants[5]] = constants[2] != 0;
         return;
      case -(0x68 ^ 0x6d):
         GameState.keyDown[constants[6]] = constants[2] != 0;
         GameState.keyPressed[constants[6]] = constants[2] != 0;
         return;
      case -2:
         GameState.keyDown[constants[1]] = constants[2] != 0;
         GameState.keyPressed[constants[1]] = constants[2] != 0;
         return;
      case -1:
         GameState.keyDown[constants[3]] = constants[2] != 0;
         GameState.keyPressed[constants[3]] = constants[2] != 0;
         return;
      case 0xa6 ^ 0xac:
         GameState.keyDown[constants[6]] = constants[2] != 0;
         GameState.keyPressed[constants[6]] = constants[2] != 0;
         return;
      // Any other code leaves the key state unchanged.
      default:
         return;
      }
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   /**
    * Public so the table can be rebuilt after clears.
    */
   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[8];
      constants[0] = (0x89 ^ 0xbd ^ 0x25 ^ 0x4b) & (2 + 62 - 50 + 142 ^ 191 + 149 - 237 + 95 ^ -" ".length());
      constants[1] = 160 + 76 - 134 + 72 ^ 36 + 112 - 107 + 125;
      constants[2] = " ".length();
      constants[3] = "  ".length();
      constants[4] = 0xba ^ 0xb7;
      constants[5] = 0x81 ^ 0x99 ^ 0x1f ^ 0xb;
      constants[6] = 79 + 0 - 73 + 162 ^ 30 + 37 - 62 + 168;
      constants[7] = -" ".length();
   }

   /**
    * update, render and handleKey all read constants, so cinitclone must run again before any of
    * them is used.
    */
   public static void clears() {
      constants = null;
   }
}
