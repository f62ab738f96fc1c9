/*
 * Shows three save slots side by side and lets the player move a selection by keys or pointer. It
 * then opens the chosen slot, or the create screen for an empty one. The constructor picks layout
 * sizes from the constants table by screen width and touch support. updateTargets turns input into
 * selected and a short pauseTicks countdown, which onPause runs down to open the slot. paint draws
 * the cell frames, then a layered figure and text for each filled slot. The public per-slot arrays
 * must hold three entries before updateScreen or paint run.
 */
package h;

public final class SlotSelectScreen extends BaseScreen implements CommandListener {

   private static String[] strings;
   private static int[] constants;
   private static SlotSelectScreen instance = null;
   /**
    * Per-slot indexes into GameState.spriteSets for the four figure layers drawn in paint.
    */
   public int[] topFrames;
   public int[] midFrames;
   public int[] botFrames;
   public int[] sideFrames;
   /**
    * Frames left before a released tap opens the selected slot; 0 means no open is pending.
    */
   private int pauseTicks;
   private int originY;
   private int cellHeight;
   private int originX;
   private int cellWidth;
   private int cellGap;
   /**
    * Soft button sending command 1000, the open command handled in handleEvent.
    */
   private SoftButton menuItem;
   public String[] titles;
   public String[] subtitles;
   /**
    * Selected slot, 0 to 2, or -1 after a release outside the cells.
    */
   public int selected;
   public static String currentTitle;
   public int[] values3;
   public byte[] kinds;
   /**
    * Starts true and is cleared by updateScreen when any title is filled; while it is true,
    * updateScreen jumps to the create screen.
    */
   public boolean pendingSelect;


   @Override
   public final void onPause() {
      // Advances the shared scroll offset by one per pause tick and wraps it to 100 once it passes
      // three screen widths plus 100, e.g. past 820 on a screen 240 wide.
      GameState.scrollOffset += constants[0];
      if(GameState.scrollOffset > GameCanvas.width * constants[6] + constants[24]) {
         GameState.scrollOffset = constants[24];
      }

      // a tap on a cell opens it once the short delay has run out
      if(this.pauseTicks > 0) {
         --this.pauseTicks;
         if(this.pauseTicks == 0 && this.selected >= 0) {
            this.openSelected();
         }
      }

   }

   public SlotSelectScreen() {
      // Default layout: cells 48 by 85 (32 wide below 160 pixels) with a gap of 7, the strip
      // centred less 5. Subtraction binds before the shift, so at width 240 originX is ((240 -
      // 144) >> 1) - 5 = 43.
      this.pendingSelect = constants[0] != 0;
      this.cellWidth = constants[1];
      this.cellHeight = constants[2];
      if(GameCanvas.width < constants[3]) {
         this.cellWidth = constants[4];
      }

      this.cellGap = constants[5];
      this.originX = (GameCanvas.width - constants[6] * this.cellWidth >> constants[0]) - constants[7];
      this.originY = GameCanvas.centerY - (this.cellHeight >> constants[0]) + constants[8];
      // Touch screens wider than 200 get 74 by 110 cells with a gap of 25; below 320 the gap drops
      // to 6, so at width 240 originX is ((240 - 222) >> 1) - 6 = 3.
      if(GameCanvas.touchScreen && GameCanvas.width > constants[9]) {
         this.cellWidth = constants[10];
         this.cellGap = constants[11];
         this.cellHeight = constants[12];
         this.originX = (GameCanvas.width - constants[6] * this.cellWidth >> constants[0]) - constants[13];
         this.originY = GameCanvas.centerY - (this.cellHeight >> constants[0]);
         if(GameCanvas.width < constants[14]) {
            this.cellGap = constants[15];
            this.originX = (GameCanvas.width - constants[6] * this.cellWidth >> constants[0]) - constants[15];
         }
      }

      this.leftTarget = null;
      this.menuItem = new SoftButton(Texts.menuLabel, this, constants[16], (SoftButton)null);
      this.topTarget = new SoftButton(strings[constants[17]], this, constants[16], (SoftButton)null);
      this.rightTarget = new SoftButton(Texts.backLabel, this, constants[18], (SoftButton)null);
      this.leftTarget = this.menuItem;
      // On touch screens only the back button stays; taps open slots through pauseTicks instead.
      if(GameCanvas.touchScreen) {
         this.leftTarget = this.topTarget = null;
      }

      // Places the back button at width / 2 + 88 and 26 above the bottom edge.
      if(GameCanvas.touchScreen && GameCanvas.width >= constants[14]) {
         this.rightTarget.x = GameCanvas.width / constants[19] + constants[20];
         this.rightTarget.y = GameCanvas.height - constants[21];
      }

   }

   @Override
   public final void handleEvent(int command, Object data) {
      // 1000 opens the selected slot, and 1001 resets the network client and returns to the main
      // screen; other commands are ignored.
      if(command != 1000) {
         if(command == 1001) {
            NetworkClient.getInstance().reset();
            GameCanvas.mainScreen.show();
         }
      } else {
         this.openSelected();
      }
   }

   private void openSelected() {
      // An empty slot has a null title and leads to the create screen instead of loading; selected
      // must be a valid slot index here.
      if(this.titles[this.selected] != null) {
         currentTitle = this.titles[this.selected];
         GameSession.getInstance().selectSlot(this.titles[this.selected]);
         GameCanvas.showMessage(Texts.loadingText);
         // Sets waiting to true, since constants[0] is 1.
         GameCanvas.waiting = constants[0] != 0;
      } else {
         CreateScreen.getInstance().updateScreen();
      }

   }

   @Override
   public final void updateTargets() {
      super.updateTargets();
      // Key 6 moves right and key 4 moves left, each wrapping round the three slots.
      if(GameCanvas.keys[constants[15]]) {
         ++this.selected;
         if(this.selected >= constants[6]) {
            this.selected = constants[17];
         }
      }

      if(GameCanvas.keys[constants[22]]) {
         --this.selected;
         if(this.selected < constants[17]) {
            this.selected = constants[19];
         }
      }

      // While pressed inside the strip, the cell under the pointer is selected. The strip width
      // counts a trailing gap, so the index is clamped to 0..2. With originX 43 and a stride of
      // 55, pointerX 150 gives 107 / 55 = 1.
      if(GameCanvas.pointerDown && GameCanvas.isPointerIn(this.originX, this.originY, constants[6] * (this.cellWidth + this.cellGap), this.cellHeight)) {
         int cell;
         if((cell = (GameCanvas.pointerX - this.originX) / (this.cellWidth + this.cellGap)) > constants[19]) {
            cell = constants[19];
         }

         if(cell < constants[17]) {
            cell = constants[17];
         }

         this.selected = cell;
      }

      // A release inside the strip starts a five tick countdown to open the slot; a release
      // elsewhere sets the selection to -1.
      if(GameCanvas.pointerReleased) {
         if(GameCanvas.isPointerIn(this.originX, this.originY, constants[6] * (this.cellWidth + this.cellGap), this.cellHeight)) {
            this.pauseTicks = constants[7];
         } else {
            this.selected = constants[23];
         }
      }

      // Input is cleared after each update so a press or tap acts only once.
      GameCanvas.resetKeys();
      GameCanvas.resetPointer();
   }

   @Override
   public final void updateScreen() {
      // Drops cached images and requests a garbage collection before the base class refreshes.
      ImageCache.clear();
      System.gc();
      super.updateScreen();
      String[] names;
      int count = (names = this.titles).length;

      // Stops at the first filled slot; the titles array itself must not be null.
      for(int index = constants[17]; index < count; ++index) {
         if(names[index] != null) {
            this.pendingSelect = constants[17] != 0;
            break;
         }
      }

      // with no filled slot at all, go straight to creating one
      if(this.pendingSelect) {
         CreateScreen.getInstance().updateScreen();
      }

   }

   @Override
   public final void paint(GraphicsContext g) {
      GameCanvas.drawBackground(g);

      int slot;
      // The first pass draws all three cell frames, the selected one highlighted, each with a
      // border; figures come in a second pass so they sit above every frame.
      for(slot = constants[17]; slot < constants[6]; ++slot) {
         if(this.selected == slot) {
            FramePainter.drawSelected(this.originX + slot * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, g);
         } else {
            FramePainter.drawNormal(this.originX + slot * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, g);
         }

         FramePainter.drawBorder(this.originX + slot * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, g);
      }

      for(slot = constants[17]; slot < constants[6]; ++slot) {
         if(this.titles[slot] != null) {
            SpriteSet top = GameState.spriteSets[this.topFrames[slot]];
            SpriteSet side = GameState.spriteSets[this.sideFrames[slot]];
            SpriteSet mid = GameState.spriteSets[this.midFrames[slot]];
            SpriteSet bot = GameState.spriteSets[this.botFrames[slot]];
            // Only the top layer is checked: it needs at least 8 slot entries, each present with a
            // loaded image, or it is replaced by the skin for this slot's kind.
            if(top.slots != null && top.slots.length >= constants[25]) {
               // fall back to the default skin when any part is missing or not loaded
               int part = constants[17];

               while(part < top.slots.length) {
                  if(top.slots[part] == null || !ImageUtil.isLoaded(top.slots[part].image)) {
                     SkinManager.prepare();
                     top = SkinManager.getSkin(this.kinds[slot]);
                     break;
                  }

                  ++part;
               }
            } else {
               SkinManager.prepare();
               top = SkinManager.getSkin(this.kinds[slot]);
            }

            // slotX is the horizontal centre of the cell; for slot 1 with originX 43, width 48 and
            // gap 7 it is 43 + 55 + 24 = 122.
            int slotX = this.originX + slot * (this.cellWidth + this.cellGap) + this.cellWidth / constants[19];
            int drawFlags = constants[17];
            if(!GameCanvas.touchScreen) {
               // Key layout: the figure sits 16 below the cell middle, and text appears only for
               // the selected slot, centred above the strip.
               int baseY = this.originY + this.cellHeight / constants[19] + constants[26];
               // Layers draw bottom, side, middle, then top, so later ones cover earlier ones.
               // Each frameTable[0][part] row gives a slot index, an x offset added to slotX and a
               // y offset subtracted from baseY, with part 3, 1, 2 and 0 for these layers. The
               // sprite's own offsets are added on top.
               ImageUtil.drawImage(g, bot.slots[SkinManager.frameTable[constants[17]][constants[6]][constants[17]]].image, slotX + SkinManager.frameTable[constants[17]][constants[6]][constants[0]] + bot.slots[SkinManager.frameTable[constants[17]][constants[6]][constants[17]]].offsetX, baseY - SkinManager.frameTable[constants[17]][constants[6]][constants[19]] + bot.slots[SkinManager.frameTable[constants[17]][constants[6]][constants[17]]].offsetY, drawFlags, constants[17]);
               ImageUtil.drawImage(g, side.slots[SkinManager.frameTable[constants[17]][constants[0]][constants[17]]].image, slotX + SkinManager.frameTable[constants[17]][constants[0]][constants[0]] + side.slots[SkinManager.frameTable[constants[17]][constants[0]][constants[17]]].offsetX, baseY - SkinManager.frameTable[constants[17]][constants[0]][constants[19]] + side.slots[SkinManager.frameTable[constants[17]][constants[0]][constants[17]]].offsetY, drawFlags, constants[17]);
               ImageUtil.drawImage(g, mid.slots[SkinManager.frameTable[constants[17]][constants[19]][constants[17]]].image, slotX + SkinManager.frameTable[constants[17]][constants[19]][constants[0]] + mid.slots[SkinManager.frameTable[constants[17]][constants[19]][constants[17]]].offsetX, baseY - SkinManager.frameTable[constants[17]][constants[19]][constants[19]] + mid.slots[SkinManager.frameTable[constants[17]][constants[19]][constants[17]]].offsetY, drawFlags, constants[17]);
               ImageUtil.drawImage(g, top.slots[SkinManager.frameTable[constants[17]][constants[17]][constants[17]]].image, slotX + SkinManager.frameTable[constants[17]][constants[17]][constants[0]] + top.slots[SkinManager.frameTable[constants[17]][constants[17]][constants[17]]].offsetX, baseY - SkinManager.frameTable[constants[17]][constants[17]][constants[19]] + top.slots[SkinManager.frameTable[constants[17]][constants[17]][constants[17]]].offsetY, drawFlags, constants[17]);
               if(this.selected == slot) {
                  // Title, value and subtitle lines go 45, 28 and 16 above the strip, centred on
                  // screen, with 2 passed as the anchor.
                  BitmapFont.large.drawString(g, (new StringBuilder(String.valueOf(Texts.fieldLabels[constants[17]]))).append(strings[constants[0]]).append(this.titles[slot]).toString(), GameCanvas.centerX, this.originY - constants[27], constants[19]);
                  BitmapFont.small.drawStringColored(g, (new StringBuilder(String.valueOf(Texts.fieldLabels[constants[0]]))).append(strings[constants[19]]).append(this.values3[slot]).toString(), GameCanvas.centerX, this.originY - constants[28], constants[19], BitmapFont.altStyle);
                  BitmapFont.small.drawStringColored(g, this.subtitles[slot], GameCanvas.centerX, this.originY - constants[26], constants[19], BitmapFont.altStyle);
               }
            } else {
               // Touch layout: the figure sits 5 above the cell middle, and each filled slot shows
               // its own text under it at 5, 22 and 34 below the middle, the last only on screens
               // wider than 200.
               int baseY = this.originY + this.cellHeight / constants[19] - constants[7];
               ImageUtil.drawImage(g, bot.slots[SkinManager.frameTable[constants[17]][constants[6]][constants[17]]].image, slotX + SkinManager.frameTable[constants[17]][constants[6]][constants[0]] + bot.slots[SkinManager.frameTable[constants[17]][constants[6]][constants[17]]].offsetX, baseY - SkinManager.frameTable[constants[17]][constants[6]][constants[19]] + bot.slots[SkinManager.frameTable[constants[17]][constants[6]][constants[17]]].offsetY, drawFlags, constants[17]);
               ImageUtil.drawImage(g, side.slots[SkinManager.frameTable[constants[17]][constants[0]][constants[17]]].image, slotX + SkinManager.frameTable[constants[17]][constants[0]][constants[0]] + side.slots[SkinManager.frameTable[constants[17]][constants[0]][constants[17]]].offsetX, baseY - SkinManager.frameTable[constants[17]][constants[0]][constants[19]] + side.slots[SkinManager.frameTable[constants[17]][constants[0]][constants[17]]].offsetY, drawFlags, constants[17]);
               ImageUtil.drawImage(g, mid.slots[SkinManager.frameTable[constants[17]][constants[19]][constants[17]]].image, slotX + SkinManager.frameTable[constants[17]][constants[19]][constants[0]] + mid.slots[SkinManager.frameTable[constants[17]][constants[19]][constants[17]]].offsetX, baseY - SkinManager.frameTable[constants[17]][constants[19]][constants[19]] + mid.slots[SkinManager.frameTable[constants[17]][constants[19]][constants[17]]].offsetY, drawFlags, constants[17]);
               ImageUtil.drawImage(g, top.slots[SkinManager.frameTable[constants[17]][constants[17]][constants[17]]].image, slotX + SkinManager.frameTable[constants[17]][constants[17]][constants[0]] + top.slots[SkinManager.frameTable[constants[17]][constants[17]][constants[17]]].offsetX, baseY - SkinManager.frameTable[constants[17]][constants[17]][constants[19]] + top.slots[SkinManager.frameTable[constants[17]][constants[17]][constants[17]]].offsetY, drawFlags, constants[17]);
               BitmapFont.large.drawString(g, this.titles[slot], slotX, this.originY + this.cellHeight / constants[19] + constants[7], constants[19]);
               BitmapFont.small.drawString(g, (new StringBuilder(String.valueOf(Texts.fieldLabels[constants[0]]))).append(strings[constants[6]]).append(this.values3[slot]).toString(), slotX, this.originY + this.cellHeight / constants[19] + constants[29], constants[19]);
               if(GameCanvas.width > constants[9]) {
                  BitmapFont.small.drawString(g, this.subtitles[slot], slotX, this.originY + this.cellHeight / constants[19] + constants[30], constants[19]);
               }
            }
         }
      }

      // The base class paints last, over the slots.
      super.paint(g);
   }

   private static void clinit() {
      // Layout and command values read by index throughout; clinit2 reads this table, so it must
      // be filled first.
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

   /**
    * Drops all static state including the singleton; cinitclone must run again before the class is
    * used.
    */
   public static void clears() {
      constants = null;
      instance = null;
      strings = null;
      currentTitle = null;
   }

   /**
    * Lazily creates the single shared screen and returns that same one on every later call until
    * clears.
    */
   public static SlotSelectScreen initConstants() {
      if(instance == null) {
         instance = new SlotSelectScreen();
      }

      return instance;
   }

   public static void cinitclone() {
      clinit();
      clinit2();
   }

   private static void clinit2() {
      // Four label strings: index 0 is the top soft button label, and 1 to 3 are separators placed
      // between labels and values in paint.
      strings = new String[constants[22]];
      strings[constants[17]] = "";
      strings[constants[0]] = ": ";
      strings[constants[19]] = ": ";
      strings[constants[6]] = ": ";
   }

   static {
      h.Static.regClass(212);
      cinitclone();
   }

}
