package game;

public class GameScreen {
   public MenuCommand left;
   public MenuCommand top;
   public MenuCommand right;
   public static int moveDir;
   public static int offsetX;
   public static int offsetY;
   public static int seedValue;
   private static int[] constants;

   static {
      Static.regClass(244);
      cinitclone();
   }

   /**
    * Clears pending keys and pointer state, and ends the previous screen before replacing it.
    * Bootstrap.start runs only while Bootstrap.started is false, and the flag is then set to true.
    */
   public void applyFullScreen() {
      GameCanvas.clearKeyPressed();
      GameCanvas.clearPointer();
      if(isNotNull(GameCanvas.currentScreen)) {
         GameCanvas.currentScreen.onEnd();
      }

      if(isZero((Bootstrap.started?1:0))) {
         Bootstrap.start();
         Bootstrap.started = constants[4] != 0;
      }

      GameCanvas.currentScreen = this;
      MainCanvas.instance.setFullScreenMode(constants[4] != 0);
   }

   // True when the pointer was released over the soft-key slot that holds the given command.
   public static boolean canMoveTo(MenuCommand command) {
      if(isNull((Object)command)) {
         return constants[8] != 0;
      } else if(isNotNull(command.posX) && isNotNull(command.posY)) {
         return command.isEnabled();
      } else if(isNotNull(GameCanvas.activeMenu)) {
         // The centre box starts at (width - offsetX) >> 1. For example, a width of 240 and an
         // offsetX of 60 put its left edge at 90.
         if(isNotNull(GameCanvas.activeMenu.center) && isNonZero((GameCanvas.isPointerIn(GameCanvas.width - offsetX >> constants[4], GameCanvas.height - offsetY - constants[7], offsetX, offsetY + constants[11])?1:0))) {
            moveDir = constants[4];
            if(isSame(command, GameCanvas.activeMenu.center) && isNonZero((GameCanvas.pointerReleased?1:0)) && isNonZero((GameCanvas.pointerTapped?1:0))) {
               return constants[4] != 0;
            }
         }

         if(isNotNull(GameCanvas.activeMenu.left) && isNonZero((GameCanvas.isPointerIn(constants[8], GameCanvas.height - offsetY - constants[7], offsetX, offsetY + constants[11])?1:0))) {
            moveDir = constants[8];
            if(isSame(command, GameCanvas.activeMenu.left) && isNonZero((GameCanvas.pointerReleased?1:0)) && isNonZero((GameCanvas.pointerTapped?1:0))) {
               return constants[4] != 0;
            }
         }

         if(isNotNull(GameCanvas.activeMenu.right) && isNonZero((GameCanvas.isPointerIn(GameCanvas.width - offsetX, GameCanvas.height - offsetY - constants[7], offsetX, offsetY + constants[11])?1:0))) {
            moveDir = constants[12];
            // The right slot accepts either the menu's right command or TabPanel's statusTab.
            if(((!isNotSame(command, GameCanvas.activeMenu.right) || isSame(command, TabPanel.getInstance().statusTab)) && isNonZero((GameCanvas.pointerReleased?1:0)) && isNonZero((GameCanvas.pointerTapped?1:0)))) {
               return constants[4] != 0;
            }
         }
      } else {
         if(isSame(command, GameCanvas.currentScreen.left) && isNonZero((GameCanvas.isPointerIn(constants[8], GameCanvas.height - offsetY - constants[7], offsetX, offsetY + constants[11])?1:0))) {
            moveDir = constants[8];
            if(isNonZero((GameCanvas.pointerReleased?1:0)) && isNonZero((GameCanvas.pointerTapped?1:0))) {
               return constants[4] != 0;
            }
         }

         if(isSame(command, GameCanvas.currentScreen.right) && isNonZero((GameCanvas.isPointerIn(GameCanvas.width - offsetX, GameCanvas.height - offsetY - constants[7], offsetX, offsetY + constants[11])?1:0))) {
            moveDir = constants[12];
            if(isNonZero((GameCanvas.pointerReleased?1:0)) && isNonZero((GameCanvas.pointerTapped?1:0))) {
               return constants[4] != 0;
            }
         }

         // The top slot also accepts any command while a Dialog is open.
         if(((!isNotSame(command, GameCanvas.currentScreen.top) || isNotNull(Dialog.current)) && isNonZero((GameCanvas.isPointerIn(GameCanvas.width - offsetX >> constants[4], GameCanvas.height - offsetY - constants[7], offsetX, offsetY + constants[11])?1:0)))) {
            moveDir = constants[4];
            if(isNonZero((GameCanvas.pointerReleased?1:0)) && isNonZero((GameCanvas.pointerTapped?1:0))) {
               return constants[4] != 0;
            }
         }
      }

      return constants[8] != 0;
   }

   public void update() {
   }

   public static void updateOffsetY() {
      if(isNonZero((GameCanvas.touchScreen?1:0))) {
         offsetY = constants[5];
      } else {
         offsetY = constants[6];
      }
   }

   private static void initConstants() {
      constants = new int[13];
      constants[0] = 68 ^ 76;
      constants[1] = 87 ^ 17;
      constants[2] = 69 ^ 28 ^ (109 ^ 34);
      constants[3] = -" ".length();
      constants[4] = " ".length();
      constants[5] = 93 ^ 125 ^ (104 ^ 82);
      constants[6] = 72 + 69 - 35 + 21 ^ (47 ^ 72);
      constants[7] = 102 + 57 - 94 + 64 ^ 31 + 26 - -19 + 56;
      constants[8] = ("   ".length() ^ (118 ^ 98)) & (13 + 130 - 111 + 121 ^ 12 + 129 - 46 + 47 ^ -" ".length());
      constants[9] = 191 ^ 179;
      constants[10] = 192 ^ 198 ^ (120 ^ 115);
      constants[11] = 108 ^ 102;
      constants[12] = "  ".length();
   }

   public static void cinitclone() {
      initConstants();
      // seedValue is the regular font height plus constants[0], and offsetX grows with
      // GameGraphics.scale; offsetY is reset later by updateOffsetY.
      seedValue = GameFont.regular.getHeight() + constants[0];
      offsetX = constants[1] * GameGraphics.scale;
      offsetY = constants[2];
      moveDir = constants[3];
   }

   /**
    * A slot fires when its key flag at constants[7], [9] or [10] is set, or when canMoveTo reports
    * a tap on it. Clearing the key flag, setting moveDir back to -1 and clearing pointerTapped
    * keeps the same input from triggering the next slot. canMoveTo checks currentScreen's
    * commands, but this screen's own fields are the ones fired.
    */
   public void updateTargets() {
      if(!isZero((GameCanvas.keyPressed[constants[7]]?1:0)) || isNonZero((canMoveTo(GameCanvas.currentScreen.top)?1:0))) {
         GameCanvas.keyPressed[constants[7]] = constants[8] != 0;
         moveDir = constants[3];
         GameCanvas.pointerTapped = constants[8] != 0;
         if(isNotNull(top)) {
            top.fire();
         }
      }

      if(!isZero((GameCanvas.keyPressed[constants[9]]?1:0)) || isNonZero((canMoveTo(GameCanvas.currentScreen.left)?1:0))) {
         GameCanvas.keyPressed[constants[9]] = constants[8] != 0;
         moveDir = constants[3];
         GameCanvas.pointerTapped = constants[8] != 0;
         // While TabPanel is active, the left slot fires chatTab instead of left; the right slot
         // below behaves the same way with statusTab.
         if(isNonZero((TabPanel.getInstance().active?1:0))) {
            if(isNotNull(TabPanel.getInstance().chatTab)) {
               TabPanel.getInstance().chatTab.fire();
            }
         } else if(isNotNull(left)) {
            left.fire();
         }
      }

      if(!isZero((GameCanvas.keyPressed[constants[10]]?1:0)) || isNonZero((canMoveTo(GameCanvas.currentScreen.right)?1:0))) {
         GameCanvas.keyPressed[constants[10]] = constants[8] != 0;
         moveDir = constants[3];
         GameCanvas.pointerTapped = constants[8] != 0;
         if(isNonZero((TabPanel.getInstance().active?1:0))) {
            if(isNotNull(TabPanel.getInstance().statusTab)) {
               TabPanel.getInstance().statusTab.fire();
               return;
            }
         } else if(isNotNull(right)) {
            right.fire();
         }
      }

   }

   public void onEnd() {
   }

   public void onKey(int key) {
   }

   public void draw(GameGraphics graphics) {
      // Undoes any translation so that drawing uses screen coordinates, then clips to the full
      // screen plus constants[4] (1) extra row.
      graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
      graphics.setClip(constants[8], constants[8], GameCanvas.width, GameCanvas.height + constants[4]);
      PaintHelper.drawDivider(graphics);
      // Only one command bar is drawn, chosen in this order: an open dialog, then the active tab
      // panel, then this screen's commands. This screen's commands appear only when no menu is
      // active and the overlay is hidden.
      if(isNotNull(Dialog.current)) {
         PaintHelper.drawCommands(graphics, null, Dialog.current.frame, null);
      } else if(isNonZero((TabPanel.getInstance().active?1:0))) {
         PaintHelper.drawCommands(graphics, TabPanel.getInstance().chatTab, TabPanel.getInstance().logTab, TabPanel.getInstance().statusTab);
      } else if(isNull(GameCanvas.activeMenu) && isZero((GameCanvas.overlay.visible?1:0))) {
         PaintHelper.drawCommands(graphics, left, top, right);
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Resets every static layout value to zero and drops constants; cinitclone must run again
    * before canMoveTo or draw is used.
    */
   public static void clears() {
      seedValue = 0;
      moveDir = 0;
      offsetX = 0;
      offsetY = 0;
      constants = null;
   }
}
