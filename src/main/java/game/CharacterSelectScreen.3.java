/*
 * Runs a three-slot character picker: the constructor sizes and places the cells for the screen
 * and input mode, `updateItems` turns keys and pointer input into `selectedRow`, `draw` paints the
 * cells with a layered avatar and text for each filled slot, and `onHide` counts down after a tap
 * before acting on the choice. `showSelected` either starts logging in with the chosen name or
 * opens character creation for an empty slot. `update` sends the player straight to creation when
 * no slot holds a name. All tuning numbers come from the static `constants` table, so `cinitclone`
 * must have run before an instance is built.
 */
package game;

public final class CharacterSelectScreen
        extends Screen
        implements ButtonListener {
   /**
    * Per-slot text drawn under or above the avatar, indexed like `rowNames`.
    */
   public String[] rowDetails;
   /**
    * Character name per slot; a null entry marks an empty slot, which draws nothing and opens
    * creation when chosen.
    */
   public String[] rowNames;
   private int cellHeight;
   /**
    * Indices into `GameState.spriteTable`, one per slot, for the four avatar layers drawn in
    * `draw`.
    */
   public int[] headTileIds;
   public int[] baseTileIds;
   public int[] bodyTileIds;
   public int[] footTileIds;
   private int posY;
   private int cellGap;
   private int originX;
   private Button titleButton;
   public int[] rowValues;
   /**
    * Cell width in pixels, also the stride unit (`cellWidth3 + cellGap`) for hit-testing and
    * drawing.
    */
   private int cellWidth3;
   private static CharacterSelectScreen instance;
   /**
    * Per-slot style passed to `AvatarFactory.getFrame` when the head sprite can't be used.
    */
   public byte[] rowStyles;
   /**
    * Index of the highlighted slot, 0 to 2, or -1 after a tap outside the strip.
    */
   public int selectedRow;
   /**
    * Starts true because `constants[0]` is 1; `update` clears it as soon as any slot has a name.
    */
   public boolean hasTarget = constants[0] != 0;
   public static String selectedName;
   /**
    * Frames left before a tap inside the strip is acted on; zero means idle.
    */
   private int pauseTimer;
   private static String[] labels;
   private static int[] constants;

   static {
      Static.regClass(212);
      cinitclone();
   }

   @Override
   public final void onHide() {
      // Scrolls the background by one pixel each call and wraps it back to 100 once it passes
      // three screen widths plus 100, e.g. 820 on a 240-pixel screen.
      GameState.backgroundOffset += constants[0];
      if (GameState.backgroundOffset > MainCanvas.screenWidth * constants[6] + constants[24]) {
         GameState.backgroundOffset = constants[24];
      }

      // A tap sets this to 5, so the fifth call after it runs `showSelected`, letting the
      // highlight show first; a tap outside resets `selectedRow` to -1 and the countdown then does
      // nothing.
      if (pauseTimer > 0) {
         --pauseTimer;
         if (pauseTimer == 0 && selectedRow >= 0) {
            showSelected();
         }
      }

   }

   /**
    * Expects `selectedRow` to be a valid slot; a named slot stores its name, asks the session to
    * select it and waits on the server, while an empty slot goes to character creation.
    */
   private void showSelected() {
      if (rowNames[selectedRow] != null) {
         selectedName = rowNames[selectedRow];
         PlayerSession.getInstance().selectCharacter(rowNames[selectedRow]);
         MainCanvas.showLoading(Texts.loadingText);
         MainCanvas.waitingForServer = constants[0] != 0;
      } else {
         CharacterCreateScreen.getInstance().update();
      }
   }

   /**
    * Lazily builds the single shared screen; after `clears` a new one is built on the next call.
    */
   public static CharacterSelectScreen getInstance() {
      if (instance == null) {
         instance = new CharacterSelectScreen();
      }

      return instance;
   }

   @Override
   public final void update() {
      // Releases cached images and asks for garbage collection before the base update runs.
      ImageCache.releaseImage();
      System.gc();
      super.update();
      String[] names;
      int count = (names = rowNames).length;

      // Stops at the first non-null name; if every slot is null `hasTarget` stays true and
      // creation opens instead of this list.
      for (int index = constants[17]; index < count; ++index) {
         String name = names[index];
         if (name != null) {
            hasTarget = constants[17] != 0;
            break;
         }
      }

      boolean noneFound = hasTarget;
      if (noneFound) {
         CharacterCreateScreen.getInstance().update();
      }

   }

   @Override
   public final void updateItems() {
      super.updateItems();
      // Key index 6 moves right and key index 4 moves left, each wrapping around the three slots
      // (2 goes to 0, 0 goes to 2).
      if (MainCanvas.keyPressed[constants[15]]) {
         ++selectedRow;
         if (selectedRow >= constants[6]) {
            selectedRow = constants[17];
         }
      }

      if (MainCanvas.keyPressed[constants[22]]) {
         --selectedRow;
         if (selectedRow < 0) {
            selectedRow = constants[19];
         }
      }

      // The hit area covers three strides of `cellWidth3 + cellGap`, gaps included.
      if (MainCanvas.pointerDown && MainCanvas.isPointerIn(originX, posY, constants[6] * (cellWidth3 + cellGap), cellHeight)) {
         // Column is the stride count from `originX`; e.g. with 48-pixel cells and a 7-pixel gap
         // the stride is 55, so a pointer 120 pixels in gives column 2, and the clamps keep it
         // within 0 to 2.
         int column = (MainCanvas.pointerX - originX) / (cellWidth3 + cellGap);
         if (column > constants[19]) {
            column = constants[19];
         }

         if (column < 0) {
            column = constants[17];
         }

         selectedRow = column;
      }

      if (MainCanvas.pointerClicked) {
         if (MainCanvas.isPointerIn(originX, posY, constants[6] * (cellWidth3 + cellGap), cellHeight)) {
            pauseTimer = constants[7];
         } else {
            selectedRow = constants[23];
         }
      }

      // Clears input after handling so each press or tap is processed once.
      MainCanvas.clearKeys();
      MainCanvas.clearPointer();
   }

   @Override
   public final void draw(GraphicsContext graphics) {
      MainCanvas.drawBackground(graphics);

      int index;
      // First pass paints all three cell backgrounds and frames so the avatars in the second pass
      // sit on top; the selected cell uses the primary fill.
      for (index = constants[17]; index < constants[6]; ++index) {
         if (index == selectedRow) {
            PanelPainter.fillRectPrimary(originX + index * (cellWidth3 + cellGap), posY, cellWidth3, cellHeight, graphics);
         } else {
            PanelPainter.fillRectSecondary(originX + index * (cellWidth3 + cellGap), posY, cellWidth3, cellHeight, graphics);
         }

         PanelPainter.drawPanelFrame(originX + index * (cellWidth3 + cellGap), posY, cellWidth3, cellHeight, graphics);
      }

      for (index = constants[17]; index < constants[6]; ++index) {
         if (rowNames[index] != null) {
            Sprite head = GameState.spriteTable[headTileIds[index]];
            Sprite foot = GameState.spriteTable[footTileIds[index]];
            Sprite body = GameState.spriteTable[bodyTileIds[index]];
            Sprite base = GameState.spriteTable[baseTileIds[index]];
            // The head sprite is used only if it has at least 8 slots and every slot image is
            // loaded; otherwise a default frame for the slot's style replaces it.
            if (head.slots != null && head.slots.length >= constants[25]) {
               for (int slotIndex = constants[17]; slotIndex < head.slots.length; ++slotIndex) {
                  // fall back to the default frame when a slot image is missing
                  if (head.slots[slotIndex] == null || !ImageUtil.isLoaded(head.slots[slotIndex].image)) {
                     AvatarFactory.getInstance();
                     head = AvatarFactory.getFrame(rowStyles[index]);
                     break;
                  }
               }
            } else {
               AvatarFactory.getInstance();
               head = AvatarFactory.getFrame(rowStyles[index]);
            }

            // Horizontal centre of the cell, used as the avatar anchor and the text centre in
            // touch mode.
            int slotX = originX + index * (cellWidth3 + cellGap) + cellWidth3 / constants[19];
            if (!MainCanvas.touchMode) {
               // Keypad layout puts the avatar's feet 16 pixels below the cell's middle.
               int baseY = posY + cellHeight / constants[19] + constants[26];
               // Layers are drawn base, foot, body, then head, so each later layer covers the
               // earlier; for each part `frameTable[0][part]` supplies the slot index at [0], an x
               // shift at [1] and a y lift at [2] that is subtracted from `baseY`.
               ImageUtil.drawImage(graphics, base.slots[AvatarFactory.frameTable[constants[17]][constants[6]][constants[17]]].image, slotX + AvatarFactory.frameTable[constants[17]][constants[6]][constants[0]] + base.slots[AvatarFactory.frameTable[constants[17]][constants[6]][constants[17]]].offsetX, baseY - AvatarFactory.frameTable[constants[17]][constants[6]][constants[19]] + base.slots[AvatarFactory.frameTable[constants[17]][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
               ImageUtil.drawImage(graphics, foot.slots[AvatarFactory.frameTable[constants[17]][constants[0]][constants[17]]].image, slotX + AvatarFactory.frameTable[constants[17]][constants[0]][constants[0]] + foot.slots[AvatarFactory.frameTable[constants[17]][constants[0]][constants[17]]].offsetX, baseY - AvatarFactory.frameTable[constants[17]][constants[0]][constants[19]] + foot.slots[AvatarFactory.frameTable[constants[17]][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
               ImageUtil.drawImage(graphics, body.slots[AvatarFactory.frameTable[constants[17]][constants[19]][constants[17]]].image, slotX + AvatarFactory.frameTable[constants[17]][constants[19]][constants[0]] + body.slots[AvatarFactory.frameTable[constants[17]][constants[19]][constants[17]]].offsetX, baseY - AvatarFactory.frameTable[constants[17]][constants[19]][constants[19]] + body.slots[AvatarFactory.frameTable[constants[17]][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
               ImageUtil.drawImage(graphics, head.slots[AvatarFactory.frameTable[constants[17]][constants[17]][constants[17]]].image, slotX + AvatarFactory.frameTable[constants[17]][constants[17]][constants[0]] + head.slots[AvatarFactory.frameTable[constants[17]][constants[17]][constants[17]]].offsetX, baseY - AvatarFactory.frameTable[constants[17]][constants[17]][constants[19]] + head.slots[AvatarFactory.frameTable[constants[17]][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
               // Only the selected slot gets its name, value and details, centred on the screen at
               // 45, 28 and 16 pixels above the strip.
               if (index == selectedRow) {
                  TextRenderer.large.drawString(graphics, Texts.infoLabels[constants[17]] + labels[constants[0]] + rowNames[index], MainCanvas.screenCenterX, posY - constants[27], constants[19]);
                  TextRenderer.small.drawColoredString(graphics, Texts.infoLabels[constants[0]] + labels[constants[19]] + rowValues[index], MainCanvas.screenCenterX, posY - constants[28], constants[19], TextRenderer.highlightColor);
                  TextRenderer.small.drawColoredString(graphics, this.rowDetails[index], MainCanvas.screenCenterX, posY - constants[26], constants[19], TextRenderer.highlightColor);
               }
            } else {
               // Touch layout lifts the avatar to 5 pixels above the cell's middle and writes
               // every slot's text below it.
               int baseY = posY + cellHeight / constants[19] - constants[7];
               ImageUtil.drawImage(graphics, base.slots[AvatarFactory.frameTable[constants[17]][constants[6]][constants[17]]].image, slotX + AvatarFactory.frameTable[constants[17]][constants[6]][constants[0]] + base.slots[AvatarFactory.frameTable[constants[17]][constants[6]][constants[17]]].offsetX, baseY - AvatarFactory.frameTable[constants[17]][constants[6]][constants[19]] + base.slots[AvatarFactory.frameTable[constants[17]][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
               ImageUtil.drawImage(graphics, foot.slots[AvatarFactory.frameTable[constants[17]][constants[0]][constants[17]]].image, slotX + AvatarFactory.frameTable[constants[17]][constants[0]][constants[0]] + foot.slots[AvatarFactory.frameTable[constants[17]][constants[0]][constants[17]]].offsetX, baseY - AvatarFactory.frameTable[constants[17]][constants[0]][constants[19]] + foot.slots[AvatarFactory.frameTable[constants[17]][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
               ImageUtil.drawImage(graphics, body.slots[AvatarFactory.frameTable[constants[17]][constants[19]][constants[17]]].image, slotX + AvatarFactory.frameTable[constants[17]][constants[19]][constants[0]] + body.slots[AvatarFactory.frameTable[constants[17]][constants[19]][constants[17]]].offsetX, baseY - AvatarFactory.frameTable[constants[17]][constants[19]][constants[19]] + body.slots[AvatarFactory.frameTable[constants[17]][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
               ImageUtil.drawImage(graphics, head.slots[AvatarFactory.frameTable[constants[17]][constants[17]][constants[17]]].image, slotX + AvatarFactory.frameTable[constants[17]][constants[17]][constants[0]] + head.slots[AvatarFactory.frameTable[constants[17]][constants[17]][constants[17]]].offsetX, baseY - AvatarFactory.frameTable[constants[17]][constants[17]][constants[19]] + head.slots[AvatarFactory.frameTable[constants[17]][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
               TextRenderer.large.drawString(graphics, rowNames[index], slotX, posY + cellHeight / constants[19] + constants[7], constants[19]);
               TextRenderer.small.drawString(graphics, Texts.infoLabels[constants[0]] + labels[constants[6]] + rowValues[index], slotX, posY + cellHeight / constants[19] + constants[29], constants[19]);
               // The details line is skipped on screens 200 pixels wide or narrower.
               if (MainCanvas.screenWidth > constants[9]) {
                  TextRenderer.small.drawString(graphics, this.rowDetails[index], slotX, posY + cellHeight / constants[19] + constants[30], constants[19]);
               }
            }
         }
      }

      // The base screen draws last so its menu buttons appear over the cells.
      super.draw(graphics);
   }

   @Override
   public final void onEvent(int eventId, Object source) {
      // Event 1000 comes from the select buttons and 1001 from the back button, matching the ids
      // given in the constructor.
      switch (eventId) {
         case 1000:
            showSelected();
            break;
         case 1001:
            // Going back resets the network client before the main menu opens.
            NetworkClient.getInstance().reset();
            MainCanvas.mainMenu.open();
            break;
      }

   }

   public CharacterSelectScreen() {
      // Default cells are 48 by 85 with a 7-pixel gap, narrowed to 32 wide below a 160-pixel
      // screen.
      this.cellWidth3 = constants[1];
      this.cellHeight = constants[2];
      if (MainCanvas.screenWidth < constants[3]) {
         this.cellWidth3 = constants[4];
      }

      this.cellGap = constants[5];
      // Centres three cell widths, not counting gaps, then shifts 5 pixels left; on a 240-pixel
      // screen (240 - 144) >> 1 - 5 gives 43.
      this.originX = (MainCanvas.screenWidth - constants[6] * this.cellWidth3 >> constants[0]) - constants[7];
      this.posY = MainCanvas.screenCenterY - (this.cellHeight >> constants[0]) + constants[8];
      // Touch screens wider than 200 use larger 74 by 110 cells with a 25-pixel gap, vertically
      // centred; below 320 pixels the gap drops to 6 and the left shift to 6.
      if (MainCanvas.touchMode && MainCanvas.screenWidth > constants[9]) {
         this.cellWidth3 = constants[10];
         this.cellGap = constants[11];
         this.cellHeight = constants[12];
         this.originX = (MainCanvas.screenWidth - constants[6] * this.cellWidth3 >> constants[0]) - constants[13];
         this.posY = MainCanvas.screenCenterY - (this.cellHeight >> constants[0]);
         if (MainCanvas.screenWidth < constants[14]) {
            this.cellGap = constants[15];
            this.originX = (MainCanvas.screenWidth - constants[6] * this.cellWidth3 >> constants[0]) - constants[15];
         }
      }

      this.menuLeft = null;
      this.titleButton = new Button(Texts.selectLabel, this, constants[16], null);
      this.menuMid = new Button(labels[constants[17]], this, constants[16], null);
      this.menuRight = new Button(Texts.backLabel, this, constants[18], null);
      this.menuLeft = this.titleButton;
      // In touch mode only the back button remains, since tapping a cell already selects it.
      if (MainCanvas.touchMode) {
         this.menuMid = null;
         this.menuLeft = null;
      }

      // On touch screens at least 320 wide, the back button sits 88 pixels right of centre and 26
      // pixels above the bottom.
      if (MainCanvas.touchMode && MainCanvas.screenWidth >= constants[14]) {
         this.menuRight.left = MainCanvas.screenWidth / constants[19] + constants[20];
         this.menuRight.top = MainCanvas.screenHeight - constants[21];
      }

   }

   /**
    * Drops all static state; `cinitclone` must run again before `getInstance` builds a new screen,
    * because the constructor and field initialiser read `constants`.
    */
   public static void clears() {
      constants = null;
      instance = null;
      labels = null;
      selectedName = null;
   }

   public static void cinitclone() {
      initConstants();
      initLabels();
   }

   private static void initConstants() {
      // Layout, key, event and timing numbers read throughout the class.
      constants = new int[31];
      constants[0] = 1;
      constants[1] = 48;
      constants[2] = 85;
      constants[3] = 160;
      constants[4] = 32;
      constants[5] = 7;
      constants[6] = 3;
      constants[7] = 5;
      constants[8] = 10;
      constants[9] = 200;
      constants[10] = 74;
      constants[11] = 25;
      constants[12] = 110;
      constants[13] = 20;
      constants[14] = 320;
      constants[15] = 6;
      constants[16] = 1000;
      constants[17] = 0;
      constants[18] = 1001;
      constants[19] = 2;
      constants[20] = 88;
      constants[21] = 26;
      constants[22] = 4;
      constants[23] = -1;
      constants[24] = 100;
      constants[25] = 8;
      constants[26] = 16;
      constants[27] = 45;
      constants[28] = 28;
      constants[29] = 22;
      constants[30] = 34;
   }

   private static void initLabels() {
      // Four labels: entry 0 is the middle button's caption and the rest are separators placed
      // between an info label and its value.
      labels = new String[constants[22]];
      labels[constants[17]] = "";
      labels[constants[0]] = ": ";
      labels[constants[19]] = ": ";
      labels[constants[6]] = ": ";
   }
}
