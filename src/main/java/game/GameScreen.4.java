/*
 * Base screen that ties three soft-key commands (left, up and right) to keys, screen taps and
 * painting, and installs itself as GameCanvas.currentScreen through showScreen. canMoveTo
 * hit-tests three areas along the bottom edge: an open dialog's commands are checked first,
 * otherwise the current screen's items. updateItems then activates the matching command, and paint
 * draws whichever set is active. When ChatManager is connected, its tabs take the place of the
 * left and right items. baseX (70 times the graphics scale) and offsetY size the hit areas.
 * moveDirection records the area last hovered: 0 left, 1 centre, 2 right, -1 reset.
 */
package game;

public class GameScreen {
   public static int baseX;
   private static int[] constants;
   public static int seedValue;
   public static int offsetY;
   public static int moveDirection;
   public MenuCommand itemLeft;
   public MenuCommand itemRight;
   public MenuCommand itemUp;

   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   // Checks whether the given soft key command was tapped on screen
   public static boolean canMoveTo(MenuCommand command) {
      // A null command never counts as tapped.
      if(isNull(command)) {
         return constants[8] != 0;
      } else if(command.x != null && command.y != null) {
         return command.refreshSelected();
      } else {
         // While a dialog is open, its centre, left and right commands are tested instead of the
         // screen items.
         if(isNotNull(GameCanvas.activeDialog)) {
            // Each area is passed to isTapIn as x, then height - offsetY - 5, then baseX, then
            // offsetY + 10. The centre x is (width - baseX) >> 1, the left x is 0 and the right x
            // is width - baseX. For width 240 and baseX 70, the centre starts at 85 and the right
            // at 170.
            if(isNotNull(GameCanvas.activeDialog.centerCommand) && isTrue(GameCanvas.isTapIn(GameCanvas.width - baseX >> constants[4], GameCanvas.height - offsetY - constants[7], baseX, offsetY + constants[11]) ? 1 : 0)) {
               // moveDirection is set whenever the pointer is in the area, before the command and
               // tap checks, so it changes even when no tap is accepted.
               moveDirection = constants[4];
               if(isSame(command, GameCanvas.activeDialog.centerCommand) && isTrue(GameCanvas.touchEnabled ? 1 : 0) && isTrue(GameCanvas.pointerTapped ? 1 : 0)) {
                  return constants[4] != 0;
               }
            }

            if(isNotNull(GameCanvas.activeDialog.leftCommand) && isTrue(GameCanvas.isTapIn(constants[8], GameCanvas.height - offsetY - constants[7], baseX, offsetY + constants[11]) ? 1 : 0)) {
               moveDirection = constants[8];
               if(isSame(command, GameCanvas.activeDialog.leftCommand) && isTrue(GameCanvas.touchEnabled ? 1 : 0) && isTrue(GameCanvas.pointerTapped ? 1 : 0)) {
                  return constants[4] != 0;
               }
            }

            if(isNotNull(GameCanvas.activeDialog.rightCommand) && isTrue(GameCanvas.isTapIn(GameCanvas.width - baseX, GameCanvas.height - offsetY - constants[7], baseX, offsetY + constants[11]) ? 1 : 0)) {
               moveDirection = constants[12];
               // The right area also accepts ChatManager's input tab as the command.
               if((!isNotSame(command, GameCanvas.activeDialog.rightCommand) || isSame(command, ChatManager.getInstance().inputTab)) && isTrue(GameCanvas.touchEnabled ? 1 : 0) && isTrue(GameCanvas.pointerTapped ? 1 : 0)) {
                  return constants[4] != 0;
               }
            }
         } else {
            // This is a static method, so it tests GameCanvas.currentScreen's items, which need
            // not be this instance's.
            if(isSame(command, GameCanvas.currentScreen.itemLeft) && isTrue(GameCanvas.isTapIn(constants[8], GameCanvas.height - offsetY - constants[7], baseX, offsetY + constants[11]) ? 1 : 0)) {
               moveDirection = constants[8];
               if(isTrue(GameCanvas.touchEnabled ? 1 : 0) && isTrue(GameCanvas.pointerTapped ? 1 : 0)) {
                  return constants[4] != 0;
               }
            }

            if(isSame(command, GameCanvas.currentScreen.itemRight) && isTrue(GameCanvas.isTapIn(GameCanvas.width - baseX, GameCanvas.height - offsetY - constants[7], baseX, offsetY + constants[11]) ? 1 : 0)) {
               moveDirection = constants[12];
               if(isTrue(GameCanvas.touchEnabled ? 1 : 0) && isTrue(GameCanvas.pointerTapped ? 1 : 0)) {
                  return constants[4] != 0;
               }
            }

            // While any popup menu is open, the centre area accepts whatever command is passed.
            if((!isNotSame(command, GameCanvas.currentScreen.itemUp) || isNotNull(PopupMenu.current)) && isTrue(GameCanvas.isTapIn(GameCanvas.width - baseX >> constants[4], GameCanvas.height - offsetY - constants[7], baseX, offsetY + constants[11]) ? 1 : 0)) {
               moveDirection = constants[4];
               if(isTrue(GameCanvas.touchEnabled ? 1 : 0) && isTrue(GameCanvas.pointerTapped ? 1 : 0)) {
                  return constants[4] != 0;
               }
            }
         }

         // No area matched with a tap, so the result is false.
         return constants[8] != 0;
      }
   }

   public void onResume() {
   }

   public void updateItems() {
      // Each of the three blocks fires on a key flag (index 5, 12 or 13) or on a tap accepted by
      // canMoveTo. Clearing pointerTapped before activating means the later blocks in this same
      // call cannot fire on the same tap.
      if(!isZero(GameCanvas.keyPressed[constants[7]] ? 1 : 0) || isTrue(canMoveTo(GameCanvas.currentScreen.itemUp) ? 1 : 0)) {
         GameCanvas.keyPressed[constants[7]] = constants[8] != 0;
         moveDirection = constants[3];
         GameCanvas.pointerTapped = constants[8] != 0;
         if(isNotNull(this.itemUp)) {
            this.itemUp.activate();
         }
      }

      if(!isZero(GameCanvas.keyPressed[constants[9]] ? 1 : 0) || isTrue(canMoveTo(GameCanvas.currentScreen.itemLeft) ? 1 : 0)) {
         GameCanvas.keyPressed[constants[9]] = constants[8] != 0;
         moveDirection = constants[3];
         GameCanvas.pointerTapped = constants[8] != 0;
         // When chat is connected, the left input opens the chat tab instead of itemLeft.
         if(isTrue(ChatManager.getInstance().connected ? 1 : 0)) {
            if(isNotNull(ChatManager.getInstance().chatTab)) {
               ChatManager.getInstance().chatTab.activate();
            }
         } else if(isNotNull(this.itemLeft)) {
            this.itemLeft.activate();
         }
      }

      if(!isZero(GameCanvas.keyPressed[constants[10]] ? 1 : 0) || isTrue(canMoveTo(GameCanvas.currentScreen.itemRight) ? 1 : 0)) {
         GameCanvas.keyPressed[constants[10]] = constants[8] != 0;
         moveDirection = constants[3];
         GameCanvas.pointerTapped = constants[8] != 0;
         // When chat is connected, the right input opens the input tab instead of itemRight.
         if(isTrue(ChatManager.getInstance().connected ? 1 : 0)) {
            if(isNotNull(ChatManager.getInstance().inputTab)) {
               ChatManager.getInstance().inputTab.activate();
            }
         } else if(isNotNull(this.itemRight)) {
            this.itemRight.activate();
         }
      }

   }

   public void onKey(int key) {
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public void paint(GameGraphics graphics) {
      // The translation is reset to the origin and the clip covers the full canvas plus one row,
      // so earlier painting offsets do not shift the banner or keys.
      graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
      graphics.setClip(constants[8], constants[8], GameCanvas.width, GameCanvas.height + constants[4]);
      HudPainter.drawBanner(graphics);
      // Soft keys are chosen in this order: a popup menu shows only its middle sprite, then the
      // chat tabs, then this screen's own items. The own items appear only when no dialog is open
      // and the chat box is hidden, and otherwise no soft keys are drawn.
      if(isNotNull(PopupMenu.current)) {
         HudPainter.drawSoftKeys(graphics, null, PopupMenu.current.sprite, null);
      } else if(isTrue(ChatManager.getInstance().connected ? 1 : 0)) {
         HudPainter.drawSoftKeys(graphics, ChatManager.getInstance().chatTab, ChatManager.getInstance().serverTab, ChatManager.getInstance().inputTab);
      } else if(isNull(GameCanvas.activeDialog) && isZero(GameCanvas.chatBox.visible ? 1 : 0)) {
         HudPainter.drawSoftKeys(graphics, this.itemLeft, this.itemUp, this.itemRight);
      }

   }

   public void onTick() {
   }

   public void showScreen() {
      GameCanvas.resetKeys();
      GameCanvas.resetPointer();
      if(isNotNull(GameCanvas.currentScreen)) {
         // The outgoing screen gets one onTick call before it is replaced.
         GameCanvas.currentScreen.onTick();
      }

      // The started flag is set here, so RefreshService.start runs only on the first showScreen.
      if(isZero(RefreshService.started ? 1 : 0)) {
         RefreshService.start();
         RefreshService.started = constants[4] != 0;
      }

      GameCanvas.currentScreen = this;
      MainCanvas.instance.setFullScreenMode(constants[4] != 0);
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public static void resetOffsetY() {
      // Touch mode uses a 26 px key height and key mode uses 24 px, replacing the 22 px set at
      // load.
      if(isTrue(GameCanvas.touchMode ? 1 : 0)) {
         offsetY = constants[5];
      } else {
         offsetY = constants[6];
      }

   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static void initConstants() {
      constants = new int[13];
      constants[0] = 8;
      constants[1] = 70;
      constants[2] = 22;
      constants[3] = -1;
      constants[4] = 1;
      constants[5] = 26;
      constants[6] = 24;
      constants[7] = 5;
      constants[8] = 0;
      constants[9] = 12;
      constants[10] = 13;
      constants[11] = 10;
      constants[12] = 2;
   }

   public static void cinitclone() {
      initConstants();
      // seedValue is the regular font height plus 8, so GameFont.regular must exist before this
      // class is loaded.
      seedValue = GameFont.regular.getHeight() + constants[0];
      // baseX scales with GameGraphics.scale as read at load time. For example, scale 2 gives 140.
      baseX = constants[1] * GameGraphics.scale;
      offsetY = constants[2];
      moveDirection = constants[3];
   }

   public static void clears() {
      moveDirection = 0;
      baseX = 0;
      seedValue = 0;
      constants = null;
      offsetY = 0;
   }

   static {
      Static.regClass(244);
      cinitclone();
   }
}
