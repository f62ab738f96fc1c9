/*
 * A character creation screen with a name input, a type row and a style row, all driven by keys or
 * pointer, and a three-layer character preview drawn from image sets that the current type and
 * style pick. All selection state and lookup tables are static, built by the static initializer
 * through cinitclone and shared by the single instance from getInstance. updateItems moves the
 * selection, paint renders panel, preview, markers and input, and handleEvent turns button ids
 * 8000 to 8003 into creating the character through GameService, leaving the screen, or stepping
 * type and style. clears nulls everything, so cinitclone must run again before the constructor or
 * any method reads constants.
 */
package v;

public final class CreateCharScr extends GameScreen implements ButtonListener {
   private MenuButton rightButton;
   /**
    * Image set index per type row for one preview layer, filled in cinitclone as {10, 1}.
    */
   private static int[] frameIndexC;
   private MenuButton leftButton;
   private static int colIndex;
   private static int[] constants;
   private static int rowIndex;
   /**
    * Starts at 0 and is overwritten by the 8002 and 8003 handlers with the row they select.
    */
   private int lastState = constants[1];
   private static TextInput cursor;
   /**
    * Image set index for the main preview layer, read as [rowIndex][colIndex]: row 0 is {11, 26,
    * 27, 28} and row 1 is {2, 23, 24, 25}.
    */
   private static int[][] spriteIndex;
   /**
    * Only index 0 is assigned (9) in cinitclone, so index 1 holds Java's default 0.
    */
   private static int[] frameIndexB;
   private static CreateCharScr instance;
   /**
    * Three strings: indices 0 and 1 are the selector buttons' starting labels, and index 2
    * prefixes the paint error log.
    */
   private static String[] messages;
   /**
    * Selected row: 0 is the name input, 1 the type row and 2 the style row, as updateItems and
    * paint compare it.
    */
   private static int menuIndex;

   @Override
   public final void updateItems() {
      // Slots 2 and 8 move between rows and wrap at both ends, so with three menu rows, going up
      // from 0 lands on 2.
      if(AppState.keyPressed[constants[0]]) {
         menuIndex -= constants[4];
         if(menuIndex < 0) {
            menuIndex = Texts.menuRows.length - constants[4];
         }
      }

      if(AppState.keyPressed[constants[33]]) {
         menuIndex += constants[4];
         if(menuIndex >= Texts.menuRows.length) {
            menuIndex = constants[1];
         }
      }

      // the first row is the name input
      if(menuIndex == 0) {
         // While the name row is selected, the down soft command becomes the input's own command
         // and the input processes its keys; on the type row the command is removed.
         this.downItem = cursor.command;
         cursor.update();
      }

      if(menuIndex == constants[4]) {
         // Slots 4 and 6 step the type backwards and forwards, wrapping within Texts.typeNames.
         if(AppState.keyPressed[constants[2]]) {
            rowIndex -= constants[4];
            if(rowIndex < 0) {
               rowIndex = Texts.typeNames.length - constants[4];
            }
         }

         if(AppState.keyPressed[constants[34]]) {
            rowIndex += constants[4];
            if(rowIndex > Texts.typeNames.length - constants[4]) {
               rowIndex = constants[1];
            }
         }

         this.downItem = null;
      }

      if(menuIndex == constants[0]) {
         // For every type, the style wrap bound comes from the length of styleNames[0].
         if(AppState.keyPressed[constants[2]]) {
            colIndex -= constants[4];
            if(colIndex < 0) {
               colIndex = Texts.styleNames[constants[1]].length - constants[4];
            }
         }

         if(AppState.keyPressed[constants[34]]) {
            colIndex += constants[4];
            if(colIndex > Texts.styleNames[constants[1]].length - constants[4]) {
               colIndex = constants[1];
            }
         }
      }

      // A pointer release in the strip 5 px in from the panel's left edge and 65 px below its top,
      // one line high, reselects the name row.
      if(AppState.pointerReleased && AppState.isPointerIn(UiState.panelX + constants[35], UiState.panelY + constants[36], UiState.panelWidth - constants[35], lineHeight)) {
         menuIndex = constants[1];
      }

      // After the base class handles its commands, keys and pointer are cleared, so a press acts
      // on one update only.
      super.updateItems();
      AppState.clearKeys();
      AppState.clearPointer();
   }

   @Override
   public final void show() {
      // Starting type and style come from the tick: tick 7 gives type 7 % 2 = 1 and style 7 % 4 =
      // 3.
      rowIndex = AppState.tick % constants[0];
      colIndex = AppState.tick % constants[2];
      super.show();
   }

   @Override
   public final void onKeyPressed(int keyCode) {
      cursor.keyPressed(keyCode);
   }

   @Override
   public final void onShow() {
      // The scroll offset grows by 1 per call and wraps to 100 once it passes screenWidth*3+100;
      // at width 240 that is after 820.
      UiState.scrollOffset += constants[4];
      if(UiState.scrollOffset > AppState.screenWidth * constants[7] + constants[19]) {
         UiState.scrollOffset = constants[19];
      }

      // On touch screens at least 320 wide, the soft commands sit 26 px above the bottom edge at
      // width/2-160 (up), width/2-35 (left) and width/2+88 (down).
      if(AppState.touchMode && AppState.screenWidth >= constants[29]) {
         if(this.upItem != null) {
            this.upItem.x = AppState.screenWidth / constants[0] - constants[30];
            this.upItem.y = AppState.screenHeight - constants[5];
         }

         if(this.leftItem != null) {
            this.leftItem.x = AppState.screenWidth / constants[0] - constants[31];
            this.leftItem.y = AppState.screenHeight - constants[5];
         }

         if(this.downItem != null) {
            this.downItem.x = AppState.screenWidth / constants[0] + constants[32];
            this.downItem.y = AppState.screenHeight - constants[5];
         }
      }

      if(this.rightButton != null) {
         this.rightButton.tryActivate();
      }

      if(this.leftButton != null) {
         this.leftButton.tryActivate();
      }

   }

   /**
    * The constructor rewrites panel geometry and resets the static selection, so it runs only on
    * the first call after class setup or clears.
    */
   public static CreateCharScr getInstance() {
      if(instance == null) {
         instance = new CreateCharScr();
      }

      return instance;
   }

   /**
    * constants is nulled too, so the instance field initializer and every method fail with
    * NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      cursor = null;
      colIndex = 0;
      instance = null;
      spriteIndex = null;
      rowIndex = 0;
      frameIndexC = null;
      menuIndex = 0;
      constants = null;
      frameIndexB = null;
      messages = null;
   }

   private static void initConstants() {
      // Reads constants, so it must run after initNumbers.
      messages = new String[constants[7]];
      messages[constants[1]] = "";
      messages[constants[4]] = "";
      messages[constants[0]] = "CreateCharScr.paint(): ";
   }

   @Override
   public final void paint(GameGraphics graphics) {
      // Only printed if painting throws; nothing here changes it from 0.
      int stage = constants[1];

      try {
         AppState.paintBackground(graphics);
         int panelStep = constants[4];
         UiPainter.drawPanel(UiState.panelX, UiState.panelY, UiState.panelWidth, UiState.panelHeight, graphics);
         // Rows are 40 px apart, or 20 px on a 128-wide screen.
         int rowHeight = constants[37];
         if(AppState.screenWidth == constants[14]) {
            rowHeight = constants[38];
         }

         int partsStep = constants[4];
         // The main layer depends on type and style, while the other two depend only on type; each
         // value indexes UiState.imageSets.
         int spriteId = spriteIndex[rowIndex][colIndex];
         int frameB = frameIndexB[rowIndex];
         int frameC = frameIndexC[rowIndex];
         int imagesStep = constants[4];
         ImageSet spriteImages = UiState.imageSets[spriteId];
         ImageSet imagesB = UiState.imageSets[frameB];
         ImageSet imagesC = UiState.imageSets[frameC];
         int centerX = AppState.screenWidth / constants[0];
         int baseY = UiState.panelY + constants[39];
         int originStep = constants[4];
         // Layers are drawn in the order B, C, main, so later ones cover earlier ones; for layer
         // k, frameTable[0][k] holds the frame index at [0], an x offset from the centre at [1]
         // and a height subtracted from baseY at [2], and the frame's own offsets are added.
         ImageDrawer.drawImage(graphics, imagesB.frames[CharFrames.frameTable[constants[1]][constants[4]][constants[1]]].imageId, centerX + CharFrames.frameTable[constants[1]][constants[4]][constants[4]] + imagesB.frames[CharFrames.frameTable[constants[1]][constants[4]][constants[1]]].offsetX, baseY - CharFrames.frameTable[constants[1]][constants[4]][constants[0]] + imagesB.frames[CharFrames.frameTable[constants[1]][constants[4]][constants[1]]].offsetY, constants[1], constants[1]);
         ImageDrawer.drawImage(graphics, imagesC.frames[CharFrames.frameTable[constants[1]][constants[0]][constants[1]]].imageId, centerX + CharFrames.frameTable[constants[1]][constants[0]][constants[4]] + imagesC.frames[CharFrames.frameTable[constants[1]][constants[0]][constants[1]]].offsetX, baseY - CharFrames.frameTable[constants[1]][constants[0]][constants[0]] + imagesC.frames[CharFrames.frameTable[constants[1]][constants[0]][constants[1]]].offsetY, constants[1], constants[1]);
         ImageDrawer.drawImage(graphics, spriteImages.frames[CharFrames.frameTable[constants[1]][constants[1]][constants[1]]].imageId, centerX + CharFrames.frameTable[constants[1]][constants[1]][constants[4]] + spriteImages.frames[CharFrames.frameTable[constants[1]][constants[1]][constants[1]]].offsetX, baseY - CharFrames.frameTable[constants[1]][constants[1]][constants[0]] + spriteImages.frames[CharFrames.frameTable[constants[1]][constants[1]][constants[1]]].offsetY, constants[1], constants[1]);
         int spritesStep = constants[4];
         int row;
         int arrowOffset;
         int rowOffset;
         int leftArrowImage;
         int leftArrowX;
         int rightArrowImage;
         int rightArrowX;
         // without touch input the selected row is marked with blinking arrows
         if(!AppState.touchMode) {
            for(row = constants[1]; row < Texts.menuRows.length; ++row) {
               // Rows after the first have their markers shifted 5 px up.
               if(menuIndex == row) {
                  arrowOffset = constants[1];
                  if(row > 0) {
                     arrowOffset = constants[40];
                  }

                  rowOffset = arrowOffset;
                  leftArrowImage = constants[41];
                  leftArrowX = UiState.panelX + constants[13];
                  // tick % 7 is 4, 5 or 6 on three of every seven ticks, and on those ticks both
                  // markers move 1 px inward.
                  if((AppState.tick % constants[42] > constants[7])) {
                     leftArrowX += constants[4];
                  }

                  ImageDrawer.drawImage(graphics, leftArrowImage, leftArrowX, UiState.panelY + constants[43] + row * rowHeight + rowOffset, constants[0], Anchors.center);
                  rightArrowImage = constants[41];
                  rightArrowX = UiState.panelX + UiState.panelWidth - constants[44];
                  if((AppState.tick % constants[42] > constants[7])) {
                     rightArrowX -= constants[4];
                  }

                  ImageDrawer.drawImage(graphics, rightArrowImage, rightArrowX, UiState.panelY + constants[43] + row * rowHeight + rowOffset, constants[1], Anchors.center);
               }
            }
         }

         int buttonsStep = constants[4];
         // In touch mode the selector buttons show the current names as labels; otherwise plain
         // boxes are framed, the selected one is filled with lineColor and framed again so its
         // border stays on top, and the names are drawn as text at rows 1 and 2.
         if(AppState.touchMode) {
            this.leftButton.label = Texts.typeNames[rowIndex];
            this.leftButton.draw(graphics);
            this.rightButton.label = Texts.styleNames[rowIndex][colIndex];
            this.rightButton.draw(graphics);
         } else {
            UiPainter.drawFrame(this.leftButton.x, this.leftButton.y, this.leftButton.width, this.leftButton.height, graphics);
            if(menuIndex == constants[4]) {
               graphics.setColor(UiPainter.lineColor);
               graphics.fillRect(this.leftButton.x, this.leftButton.y, this.leftButton.width, this.leftButton.height);
               UiPainter.drawFrame(this.leftButton.x, this.leftButton.y, this.leftButton.width, this.leftButton.height, graphics);
            }

            UiPainter.drawFrame(this.rightButton.x, this.rightButton.y, this.rightButton.width, this.rightButton.height, graphics);
            if(menuIndex == constants[0]) {
               graphics.setColor(UiPainter.lineColor);
               graphics.fillRect(this.rightButton.x, this.rightButton.y, this.rightButton.width, this.rightButton.height);
               UiPainter.drawFrame(this.rightButton.x, this.rightButton.y, this.rightButton.width, this.rightButton.height, graphics);
            }

            GameFont.regular.drawString(graphics, Texts.typeNames[rowIndex], UiState.panelX + constants[45], UiState.panelY + constants[46] + rowHeight * constants[4], constants[0]);
            GameFont.regular.drawString(graphics, Texts.styleNames[rowIndex][colIndex], UiState.panelX + constants[45], UiState.panelY + constants[46] + rowHeight * constants[0], constants[0]);
         }

         cursor.x = UiState.panelX + UiState.panelWidth / constants[0] - cursor.width / constants[0];
         cursor.y = UiState.panelY + constants[21];
         cursor.label = Texts.nameTitle;
         cursor.paint(graphics);
         super.paint(graphics);
         // Leaves colour 0 set after the frame.
         graphics.setColor(constants[1]);
      } catch (Exception ex) {
         // Any exception ends this frame's drawing early, keeping what is already drawn; the next
         // paint starts over.
         System.out.println(messages[constants[0]] + stage);
         ex.printStackTrace();
      }

   }

   @Override
   public final void handleEvent(int id, Object data) {
      // These ids are the ones the constructor gives its buttons: 8000 OK, 8001 back, 8002 the
      // type button, 8003 the style button.
      switch(id) {
      case 8000:
         // Sends the typed name, the type row and the resolved image set index from spriteIndex,
         // not the style column.
         GameService.getInstance().createChar(cursor.getText(), rowIndex, spriteIndex[rowIndex][colIndex]);
         break;
      case 8001:
         // Goes to the main screen if the MenuScreen object is enabled, and shows that MenuScreen
         // otherwise.
         if(MenuScreen.initConstants().enabled) {
            AppState.mainScreen.show();
         } else {
            MenuScreen.initConstants().show();
         }
         break;
      case 8002:
         // Tapping the type button selects row 1 and steps the type backwards with wrap; tapping
         // the style button selects row 2 and steps the style forwards.
         this.lastState = constants[4];
         menuIndex = constants[4];
         if(this.lastState == menuIndex) {
            rowIndex -= constants[4];
            if(rowIndex < 0) {
               rowIndex = Texts.typeNames.length - constants[4];
            }
         }
         break;
      case 8003:
         this.lastState = constants[0];
         menuIndex = constants[0];
         if(this.lastState == menuIndex) {
            colIndex += constants[4];
            if(colIndex > Texts.styleNames[constants[1]].length - constants[4]) {
               colIndex = constants[1];
            }
         }
      }

   }

   private static void initNumbers() {
      // Every other member reads these values by index, so this must run first in cinitclone.
      constants = new int[47];
      constants[0] = 2;
      constants[1] = 0;
      constants[2] = 4;
      constants[3] = 11;
      constants[4] = 1;
      constants[5] = 26;
      constants[6] = 27;
      constants[7] = 3;
      constants[8] = 28;
      constants[9] = 23;
      constants[10] = 24;
      constants[11] = 25;
      constants[12] = 9;
      constants[13] = 10;
      constants[14] = 128;
      constants[15] = 120;
      constants[16] = 170;
      constants[17] = 190;
      constants[18] = 220;
      constants[19] = 100;
      constants[20] = 45;
      constants[21] = 62;
      constants[22] = 60;
      constants[23] = 8000;
      constants[24] = 8001;
      constants[25] = 8002;
      constants[26] = 70;
      constants[27] = 30;
      constants[28] = 8003;
      constants[29] = 320;
      constants[30] = 160;
      constants[31] = 35;
      constants[32] = 88;
      constants[33] = 8;
      constants[34] = 6;
      constants[35] = 5;
      constants[36] = 65;
      constants[37] = 40;
      constants[38] = 20;
      constants[39] = 50;
      constants[40] = -5;
      constants[41] = 989;
      constants[42] = 7;
      constants[43] = 76;
      constants[44] = 15;
      constants[45] = 85;
      constants[46] = 66;
   }

   static {
      Static.regClass(123);
      cinitclone();
   }

   public static void cinitclone() {
      // The order matters: initConstants and the table code below index constants.
      initNumbers();
      initConstants();
      // Builds the 2x4 spriteIndex table row by row; each row holds one image set index per style.
      int[][] table = new int[constants[0]][];
      int row = constants[1];
      int[] parts = new int[constants[2]];
      parts[0] = constants[3];
      parts[1] = constants[5];
      parts[2] = constants[6];
      parts[3] = constants[8];
      table[row] = parts;
      row = constants[4];
      parts = new int[constants[2]];
      parts[0] = constants[0];
      parts[1] = constants[9];
      parts[2] = constants[10];
      parts[3] = constants[11];
      table[row] = parts;
      spriteIndex = table;
      frameIndexB = new int[constants[0]];
      frameIndexB[constants[1]] = constants[12];
      frameIndexC = new int[constants[0]];
      frameIndexC[constants[1]] = constants[13];
      frameIndexC[constants[4]] = constants[4];
   }

   public CreateCharScr() {
      // A 128-wide screen gets a 128x120 panel at the top; otherwise a 170x190 panel is centred
      // horizontally at (height-220)/2, so a 240x320 screen puts it at x 35, y 50.
      if(AppState.screenWidth == constants[14]) {
         UiState.setPanelSize(constants[14], constants[15]);
         UiState.panelX = (AppState.screenWidth - constants[14]) / constants[0];
         UiState.panelY = constants[1];
      } else {
         UiState.setPanelSize(constants[16], constants[17]);
         UiState.panelX = (AppState.screenWidth - constants[16]) / constants[0];
         UiState.panelY = (AppState.screenHeight - constants[18]) / constants[0];
      }

      // show() later replaces the type and style with tick-based values.
      rowIndex = constants[4];
      cursor = new TextInput();
      cursor.title = Texts.nameTitle;
      cursor.width = constants[19];
      cursor.x = UiState.panelX + constants[20];
      cursor.x = UiState.panelX + UiState.panelWidth / constants[0] - cursor.width / constants[0];
      cursor.y = UiState.panelY + constants[21];
      if(AppState.screenWidth == constants[14]) {
         cursor.width = constants[22];
      }

      cursor.height = constants[5];
      // Evaluates to true.
      cursor.focused = constants[4] != 0;
      cursor.setMode(constants[1]);
      rowIndex = constants[4];
      colIndex = constants[1];
      // The selector buttons start with empty labels and are centred on the panel, 100 px (70+30)
      // and 140 px (70+70) below its top.
      this.leftItem = new MenuButton(Texts.okLabel, this, constants[23], (MenuButton)null);
      this.upItem = new MenuButton(Texts.backLabel, this, constants[24], (MenuButton)null);
      this.leftButton = new MenuButton(messages[constants[1]], this, constants[25], (MenuButton)null, UiState.panelX + UiState.panelWidth / constants[0] - buttonWidth / constants[0], UiState.panelY + constants[26] + constants[27]);
      this.rightButton = new MenuButton(messages[constants[4]], this, constants[28], (MenuButton)null, UiState.panelX + UiState.panelWidth / constants[0] - buttonWidth / constants[0], UiState.panelY + constants[26] + constants[26]);
      // Matches menuIndex 0, where the name input is selected.
      this.downItem = cursor.command;
   }
}
