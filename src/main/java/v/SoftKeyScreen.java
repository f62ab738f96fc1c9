/*
 * A base for screens with three soft commands. handleKey writes device key codes into AppState key
 * slots, updateButtons checks slots 5, 12 and 13 or a tap on the center, left and right commands
 * and dispatches them, and paint draws the bottom bar with the commands. The static constants are
 * set by cinitclone from the static initializer and nulled by clears, so cinitclone must run again
 * before further use.
 */
package v;

public abstract class SoftKeyScreen {
   MenuButton leftCommand;
   MenuButton centerCommand;
   private static int[] constants;
   MenuButton rightCommand;

   public void updateButtons() {
      // Before dispatching, the key slot, pointer flags and selectedIndex (-1) are reset so the
      // dispatched action does not see the same press; selectedIndex is reset again afterwards.
      if(this.centerCommand != null && (AppState.keyPressed[constants[6]] || GameScreen.isTapped(this.centerCommand))) {
         AppState.keyPressed[constants[6]] = constants[0] != 0;
         AppState.pointerDown = constants[0] != 0;
         GameScreen.selectedIndex = constants[7];
         AppState.pointerReleased = constants[0] != 0;
         if(this.centerCommand != null) {
            this.centerCommand.dispatch();
         }

         GameScreen.selectedIndex = constants[7];
      }

      if(this.leftCommand != null && (AppState.keyPressed[constants[5]] || GameScreen.isTapped(this.leftCommand))) {
         AppState.keyPressed[constants[5]] = constants[0] != 0;
         AppState.pointerDown = constants[0] != 0;
         GameScreen.selectedIndex = constants[7];
         AppState.pointerReleased = constants[0] != 0;
         if(this.leftCommand != null) {
            this.leftCommand.dispatch();
         }

         GameScreen.selectedIndex = constants[7];
      }

      if(this.rightCommand != null && (AppState.keyPressed[constants[4]] || GameScreen.isTapped(this.rightCommand))) {
         AppState.keyPressed[constants[4]] = constants[0] != 0;
         AppState.pointerDown = constants[0] != 0;
         AppState.pointerReleased = constants[0] != 0;
         GameScreen.selectedIndex = constants[7];
         if(this.rightCommand != null) {
            this.rightCommand.dispatch();
         }

         GameScreen.selectedIndex = constants[7];
      }

      // Clearing after all three checks drops any input left over.
      AppState.clearPointer();
      AppState.clearKeys();
   }

   private static void initConstants() {
      // Slots 8 and 2 are written by handleKey but not checked in updateButtons.
      constants = new int[8];
      constants[0] = 0;
      constants[1] = 8;
      constants[2] = 1;
      constants[3] = 2;
      constants[4] = 13;
      constants[5] = 12;
      constants[6] = 5;
      constants[7] = -1;
   }

   // maps device key codes to input slots
   public void handleKey(int keyCode) {
      switch(keyCode) {
      // Codes map in pairs: -39 and -2 go to slot 8, -38 and -1 to slot 2, -22 and -7 to slot 13,
      // -21 and -6 to slot 12, -5 and 10 to slot 5; each sets keyDown and keyPressed to true, and
      // other codes are ignored.
      case -39:
         AppState.keyDown[constants[1]] = constants[2] != 0;
         AppState.keyPressed[constants[1]] = constants[2] != 0;
         break;
      case -38:
         AppState.keyDown[constants[3]] = constants[2] != 0;
         AppState.keyPressed[constants[3]] = constants[2] != 0;
         break;
      case -22:
         AppState.keyDown[constants[4]] = constants[2] != 0;
         AppState.keyPressed[constants[4]] = constants[2] != 0;
         break;
      case -21:
         AppState.keyDown[constants[5]] = constants[2] != 0;
         AppState.keyPressed[constants[5]] = constants[2] != 0;
         break;
      case -7:
         AppState.keyDown[constants[4]] = constants[2] != 0;
         AppState.keyPressed[constants[4]] = constants[2] != 0;
         break;
      case -6:
         AppState.keyDown[constants[5]] = constants[2] != 0;
         AppState.keyPressed[constants[5]] = constants[2] != 0;
         break;
      case -5:
         AppState.keyDown[constants[6]] = constants[2] != 0;
         AppState.keyPressed[constants[6]] = constants[2] != 0;
         break;
      case -2:
         AppState.keyDown[constants[1]] = constants[2] != 0;
         AppState.keyPressed[constants[1]] = constants[2] != 0;
         break;
      case -1:
         AppState.keyDown[constants[3]] = constants[2] != 0;
         AppState.keyPressed[constants[3]] = constants[2] != 0;
         break;
      case 10:
         AppState.keyDown[constants[6]] = constants[2] != 0;
         AppState.keyPressed[constants[6]] = constants[2] != 0;
      }

   }

   static {
      Static.regClass(143);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }

   public void paint(GameGraphics graphics) {
      // Undoes the current translation and clips to the whole screen, so the bar is drawn in
      // screen coordinates whatever the subclass painted before.
      graphics.translate(-graphics.getScaledTranslateX(), -graphics.getScaledTranslateY());
      graphics.setClip(constants[0], constants[0], AppState.screenWidth, AppState.screenHeight);
      UiPainter.drawBottomBar(graphics);
      UiPainter.drawSoftKeys(graphics, this.leftCommand, this.centerCommand, this.rightCommand);
   }
}
