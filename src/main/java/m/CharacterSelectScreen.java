/*
 * Shows three character slots side by side, lets the player move a highlight over them with keys
 * or a tap, and on a select command or a released tap either asks the service to enter the chosen
 * character or opens the creation screen for an empty slot. The caller fills the parallel slot
 * arrays (names, levels, labels, kinds and four sprite-id arrays) before show(), which may open
 * the creation screen when no slot holds a name. updateItems() turns input into selectedIndex and
 * a countdown, tick() counts that down and calls openSelected(), and paint() draws the slot boxes
 * and then each named slot's layered sprite and text. cinitclone() must fill the static tables
 * before any instance is built, and clears() empties them again.
 */
package m;

public final class CharacterSelectScreen extends BaseScreen implements ActionHandler {
   /**
    * Level printed after the second stat label for each slot; paint reads indexes 0 to 2.
    */
   public int[] levels;
   /**
    * A null entry marks an empty slot: paint draws only its box, show() looks for any non-null
    * entry, and openSelected() opens the creation screen for it. Must hold at least three entries,
    * since paint reads indexes 0 to 2.
    */
   public String[] names;
   /**
    * Extra text line per named slot: above the row for the selected slot on key screens, under
    * each cell on touch screens wider than 200.
    */
   public String[] labels;
   /**
    * Ids into World.spriteSets for the layer drawn last; the set is swapped for
    * Player.getEntryAt(kinds[i]) when it is incomplete.
    */
   public int[] spriteIdsA;
   /**
    * Ids of the set drawn second, placed with frameOffsets[0][1].
    */
   public int[] spriteIdsB;
   /**
    * Ids of the set drawn third, placed with frameOffsets[0][2].
    */
   public int[] spriteIdsC;
   /**
    * Ids of the set drawn first, under the others, placed with frameOffsets[0][3].
    */
   public int[] spriteIdsD;
   /**
    * Passed to Player.getEntryAt to pick the fallback set for the last layer.
    */
   public byte[] kinds;
   /**
    * Left soft button firing event 1000; removed on touch screens.
    */
   private Button selectCommand;
   /**
    * Slot geometry is set once in the constructor from the screen size: slot i spans from left + i
    * * (cellWidth + gap) for cellWidth across and from top for cellHeight down, and both paint and
    * the touch hit test use this layout.
    */
   private int left;
   private int top;
   private int cellWidth;
   private int cellHeight;
   private int gap;
   /**
    * Starts true and only show() clears it, once any named slot is found; nothing here sets it
    * back.
    */
   public boolean noCharacters = true;
   /**
    * Highlighted slot, 0 to 2, or -1 after a tap released outside the slots, which draws no
    * highlight and stops tick() from opening anything.
    */
   public int selectedIndex;
   /**
    * Ticks left before tick() opens the selected slot; 0 means no open is pending.
    */
   private int countdown;
   /**
    * Created on first use by getInstance().
    */
   private static CharacterSelectScreen instance;
   /**
    * Set by openSelected() to the name sent to chooseCharacter.
    */
   public static String selectedName;
   /**
    * Numeric table filled by initConstants(); layout sizes, offsets, key indexes and button event
    * codes are read from it, so it must be filled before construction.
    */
   private static int[] constants;
   /**
    * Four strings; indexes 1 to 3 hold the separator placed between a stat label and its value.
    */
   private static String[] texts;

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Reads constants for its size and indexes, so initConstants() has to run first; the array gets
    * constants[22] = 4 entries.
    */
   private static void initTexts() {
      texts = new String[constants[22]];
      texts[constants[17]] = "";
      texts[constants[0]] = ": ";
      texts[constants[19]] = ": ";
      texts[constants[6]] = ": ";
   }

   @Override
   public final void tick() {
      // Advances the shared background scroll one step per tick and resets it to 100 once it
      // passes three screen widths plus 100; for example, a width of 240 resets after the value
      // exceeds 820.
      GameState.backgroundScroll += constants[0];

      if (isGreaterThan(GameState.backgroundScroll, GameState.screenWidth * constants[6] + constants[24])) {
         GameState.backgroundScroll = constants[24];
      }

      // A released tap opens the selected slot once the countdown runs out
      if (isPositive(this.countdown)) {
         // Counts down from the 5 that updateItems() sets on a release inside the slots, so the
         // open happens on the fifth tick; a later release outside sets selectedIndex to -1, which
         // the check below skips.
         this.countdown -= constants[0];

         if (isZero(this.countdown) && isNonNegative(this.selectedIndex)) {
            this.openSelected();
         }
      }
   }

   public static void cinitclone() {
      // Constants must come first, because initTexts() sizes and indexes its array from them.
      initConstants();
      initTexts();
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isGreaterThan(int value, int comparison) {
      return value > comparison;
   }

   private static boolean isLessThan(int a, int b) {
      return a < b;
   }

   @Override
   public final void show() {
      ResourceManager.release();
      System.gc();
      super.show();

      // names must be filled before show() runs; a null array fails here.
      String[] entries = this.names;
      int entryCount = entries.length;
      int entryIndex = constants[17];

      "".length();
      if (3 > (12 ^ 70 ^ (223 ^ 145))) {
         return;
      }

      // Scans from slot 0 for the first non-null name. Finding one stores false in noCharacters
      // and ends the scan. Reaching the end with noCharacters still true opens the creation
      // screen.
      while (true) {
         if (isAtLeast(entryIndex, entryCount)) {
            if (isNonZero(this.noCharacters ? 1 : 0)) {
               CreateCharScreen.getInstance().show();
            }
            return;
         }

         String currentEntry = entries[entryIndex];

         if (isNotNull(currentEntry)) {
            // constants[17] is 0, so this stores false.
            this.noCharacters = (constants[17] != 0);

            "".length();
            if ((0x53 ^ 0x57) != (189 ^ 185)) {
               return;
            }
            break;
         }

         entryIndex++;
      }
   }

   @Override
   public final void updateItems() {
      super.updateItems();

      // Key index 6 moves right and wraps from 2 to 0; key index 4 below moves left and wraps from
      // 0 (or from -1) to 2.
      if (isNonZero(GameState.keyPressed[constants[15]] ? 1 : 0)) {
         this.selectedIndex += constants[0];

         if (isAtLeast(this.selectedIndex, constants[6])) {
            this.selectedIndex = constants[17];
         }
      }

      if (isNonZero(GameState.keyPressed[constants[22]] ? 1 : 0)) {
         this.selectedIndex -= constants[0];

         if (isNegative(this.selectedIndex)) {
            this.selectedIndex = constants[19];
         }
      }

      if (isNonZero(GameState.touchActive ? 1 : 0)) {
         // The hit rectangle covers three strides of cellWidth + gap, so a press in the gap after
         // a cell counts for that cell; for example, with a stride of 55, pointerX - left = 120
         // gives 120 / 55 = 2.
         if (isNonZero(GameState.isTouchInside(this.left, this.top, constants[6] * (this.cellWidth + this.gap), this.cellHeight) ? 1 : 0)) {
            int selectionIndex = (GameState.pointerX - this.left) / (this.cellWidth + this.gap);

            // Keeps the computed slot within 0 to 2 so the slot arrays are read in range.
            if (isGreaterThan(selectionIndex, constants[19])) {
               selectionIndex = constants[19];
            }

            if (isNegative(selectionIndex)) {
               selectionIndex = constants[17];
            }

            this.selectedIndex = selectionIndex;
         }
      }

      // A release inside the slots starts a 5-tick countdown instead of opening at once, and
      // tick() opens the slot when the countdown reaches 0; a release outside clears the selection
      // to -1.
      if (isNonZero(GameState.touchUp ? 1 : 0)) {
         if (isNonZero(GameState.isTouchInside(this.left, this.top, constants[6] * (this.cellWidth + this.gap), this.cellHeight) ? 1 : 0)) {
            this.countdown = constants[7];

            "".length();
            if (2 < 1) {
               return;
            }
         } else {
            this.selectedIndex = constants[23];
         }
      }

      GameState.clearKeyState();
      GameState.clearTouchState();
   }

   @Override
   public final void paint(ScaledGraphics g) {
      GameState.paintBackground(g);
      int i = constants[17];

      "".length();
      if (1 < 0) {
         return;
      }

      // First pass draws every slot's box, filling the selected one with fillRectLine and the
      // others with fillBackRect, then a frame over each; sprites and text come in a second pass
      // so they sit on top.
      while (!isAtLeast(i, constants[6])) {
         if (isEqual(this.selectedIndex, i)) {
            UiPainter.fillRectLine(
               this.left + i * (this.cellWidth + this.gap),
               this.top,
               this.cellWidth,
               this.cellHeight,
               g
            );

            "".length();
            if (-1 > 0) {
               return;
            }
         } else {
            UiPainter.fillBackRect(
               this.left + i * (this.cellWidth + this.gap),
               this.top,
               this.cellWidth,
               this.cellHeight,
               g
            );
         }

         UiPainter.paintFrame(
            this.left + i * (this.cellWidth + this.gap),
            this.top,
            this.cellWidth,
            this.cellHeight,
            g
         );
         i++;
      }

      i = constants[17];

      "".length();
      if (null != null) {
         return;
      }

      // Second pass: only slots with a name get sprites and text, and empty slots keep just their
      // box.
      while (!isAtLeast(i, constants[6])) {
         if (isNotNull(this.names[i])) {
            // Four sprite sets per slot, looked up by id; each id must be a valid index into
            // World.spriteSets.
            TileMap spriteBodyM = World.spriteSets[this.spriteIdsA[i]];
            TileMap spriteEyes = World.spriteSets[this.spriteIdsB[i]];
            TileMap spriteHair = World.spriteSets[this.spriteIdsC[i]];
            TileMap spriteBodyF = World.spriteSets[this.spriteIdsD[i]];
            TileMap spriteToShow = spriteBodyM;

            // spriteBodyM is shown only if it has at least eight cells and every cell is present
            // with its image loaded; otherwise the sprite set Player.getEntryAt picks by kinds[i] is shown.
            if (isNotNull(spriteBodyM.cells)
               && isAtLeast(spriteBodyM.cells.length, constants[25])) {
               int cellIndex = constants[17];

               "".length();
               if (((133 ^ 151) & ~(190 ^ 172)) != 0) {
                  return;
               }

               // Fall back to the stored look as soon as a frame is missing or its image isn't ready
               while (true) {
                  if (isAtLeast(cellIndex, spriteBodyM.cells.length)) {
                     "".length();
                     if (1 == (137 ^ 141)) {
                        return;
                     }
                     break;
                  }

                  if (isNotNull(spriteBodyM.cells[cellIndex])
                     && !isZero(ImageDrawer.isLoaded(spriteBodyM.cells[cellIndex].tileId) ? 1 : 0)) {
                     cellIndex++;
                     continue;
                  }

                  Player.getInstance();
                  "".length();
                  spriteToShow = Player.getEntryAt(this.kinds[i]);

                  "".length();
                  if (2 <= -1) {
                     return;
                  }
                  break;
               }
            } else {
               Player.getInstance();
               "".length();
               spriteToShow = Player.getEntryAt(this.kinds[i]);
            }

            boolean isPlayerSelection = (isEqual(this.selectedIndex, i));
            // xDraw is the slot's horizontal centre, left + i * stride + cellWidth / 2; for
            // example, left 11, stride 55 and width 48 give 11 + 55 + 24 = 90 for slot 1.
            int xDraw = this.left + i * (this.cellWidth + this.gap) + this.cellWidth / constants[19];
            int yDraw = constants[17];

            if (isZero(GameState.touchScreen ? 1 : 0)) {
               // Key screens place the figure 16 below the cell's vertical centre and print the
               // selected slot's details above the row, while touch screens put it 5 above the
               // centre and print each slot's details under its own cell.
               yDraw = this.top + this.cellHeight / constants[19] + constants[26];

               // Layers are drawn back to front: set D with frameOffsets[0][3], B with [0][1], C
               // with [0][2], then the chosen body with [0][0]. For each layer, entry [0] picks
               // the cell, [1] is added to x, [2] is subtracted from y, and the cell's own tileX
               // and tileY are added. These cells are read without null checks, so every set must
               // hold the indexed cell.
               ImageDrawer.drawImage(
                  g,
                  spriteBodyF.cells[Player.frameOffsets[constants[17]][constants[6]][constants[17]]].tileId,
                  xDraw
                     + Player.frameOffsets[constants[17]][constants[6]][constants[0]]
                     + spriteBodyF.cells[Player.frameOffsets[constants[17]][constants[6]][constants[17]]].tileX,
                  yDraw
                     - Player.frameOffsets[constants[17]][constants[6]][constants[19]]
                     + spriteBodyF.cells[Player.frameOffsets[constants[17]][constants[6]][constants[17]]].tileY,
                  constants[17],
                  constants[17]
               );

               ImageDrawer.drawImage(
                  g,
                  spriteEyes.cells[Player.frameOffsets[constants[17]][constants[0]][constants[17]]].tileId,
                  xDraw
                     + Player.frameOffsets[constants[17]][constants[0]][constants[0]]
                     + spriteEyes.cells[Player.frameOffsets[constants[17]][constants[0]][constants[17]]].tileX,
                  yDraw
                     - Player.frameOffsets[constants[17]][constants[0]][constants[19]]
                     + spriteEyes.cells[Player.frameOffsets[constants[17]][constants[0]][constants[17]]].tileY,
                  constants[17],
                  constants[17]
               );

               ImageDrawer.drawImage(
                  g,
                  spriteHair.cells[Player.frameOffsets[constants[17]][constants[19]][constants[17]]].tileId,
                  xDraw
                     + Player.frameOffsets[constants[17]][constants[19]][constants[0]]
                     + spriteHair.cells[Player.frameOffsets[constants[17]][constants[19]][constants[17]]].tileX,
                  yDraw
                     - Player.frameOffsets[constants[17]][constants[19]][constants[19]]
                     + spriteHair.cells[Player.frameOffsets[constants[17]][constants[19]][constants[17]]].tileY,
                  constants[17],
                  constants[17]
               );

               ImageDrawer.drawImage(
                  g,
                  spriteToShow.cells[Player.frameOffsets[constants[17]][constants[17]][constants[17]]].tileId,
                  xDraw
                     + Player.frameOffsets[constants[17]][constants[17]][constants[0]]
                     + spriteToShow.cells[Player.frameOffsets[constants[17]][constants[17]][constants[17]]].tileX,
                  yDraw
                     - Player.frameOffsets[constants[17]][constants[17]][constants[19]]
                     + spriteToShow.cells[Player.frameOffsets[constants[17]][constants[17]][constants[17]]].tileY,
                  constants[17],
                  constants[17]
               );

               // Only the selected slot prints its name, level and label, centred on the screen at
               // 45, 28 and 16 above the top of the row.
               if (isPlayerSelection) {
                  BitmapFont.bold.drawText(
                     g,
                     Texts.statLabels[constants[17]] + texts[constants[0]] + this.names[i],
                     GameState.centerX,
                     this.top - constants[27],
                     constants[19]
                  );

                  BitmapFont.small.drawColoredText(
                     g,
                     Texts.statLabels[constants[0]] + texts[constants[19]] + this.levels[i],
                     GameState.centerX,
                     this.top - constants[28],
                     constants[19],
                     BitmapFont.highlightColor
                  );

                  BitmapFont.small.drawColoredText(
                     g,
                     this.labels[i],
                     GameState.centerX,
                     this.top - constants[26],
                     constants[19],
                     BitmapFont.highlightColor
                  );

                  "".length();
                  if (((10 ^ 22) & ~(121 ^ 101)) != ((148 ^ 141) & ~(130 ^ 155))) {
                     return;
                  }
               }
            } else {
               // Touch layout puts the figure 5 above the cell's centre, with the name, level and
               // label under it at centre + 5, + 22 and + 34.
               yDraw = this.top + this.cellHeight / constants[19] - constants[7];

               ImageDrawer.drawImage(
                  g,
                  spriteBodyF.cells[Player.frameOffsets[constants[17]][constants[6]][constants[17]]].tileId,
                  xDraw
                     + Player.frameOffsets[constants[17]][constants[6]][constants[0]]
                     + spriteBodyF.cells[Player.frameOffsets[constants[17]][constants[6]][constants[17]]].tileX,
                  yDraw
                     - Player.frameOffsets[constants[17]][constants[6]][constants[19]]
                     + spriteBodyF.cells[Player.frameOffsets[constants[17]][constants[6]][constants[17]]].tileY,
                  constants[17],
                  constants[17]
               );

               ImageDrawer.drawImage(
                  g,
                  spriteEyes.cells[Player.frameOffsets[constants[17]][constants[0]][constants[17]]].tileId,
                  xDraw
                     + Player.frameOffsets[constants[17]][constants[0]][constants[0]]
                     + spriteEyes.cells[Player.frameOffsets[constants[17]][constants[0]][constants[17]]].tileX,
                  yDraw
                     - Player.frameOffsets[constants[17]][constants[0]][constants[19]]
                     + spriteEyes.cells[Player.frameOffsets[constants[17]][constants[0]][constants[17]]].tileY,
                  constants[17],
                  constants[17]
               );

               ImageDrawer.drawImage(
                  g,
                  spriteHair.cells[Player.frameOffsets[constants[17]][constants[19]][constants[17]]].tileId,
                  xDraw
                     + Player.frameOffsets[constants[17]][constants[19]][constants[0]]
                     + spriteHair.cells[Player.frameOffsets[constants[17]][constants[19]][constants[17]]].tileX,
                  yDraw
                     - Player.frameOffsets[constants[17]][constants[19]][constants[19]]
                     + spriteHair.cells[Player.frameOffsets[constants[17]][constants[19]][constants[17]]].tileY,
                  constants[17],
                  constants[17]
               );

               ImageDrawer.drawImage(
                  g,
                  spriteToShow.cells[Player.frameOffsets[constants[17]][constants[17]][constants[17]]].tileId,
                  xDraw
                     + Player.frameOffsets[constants[17]][constants[17]][constants[0]]
                     + spriteToShow.cells[Player.frameOffsets[constants[17]][constants[17]][constants[17]]].tileX,
                  yDraw
                     - Player.frameOffsets[constants[17]][constants[17]][constants[19]]
                     + spriteToShow.cells[Player.frameOffsets[constants[17]][constants[17]][constants[17]]].tileY,
                  constants[17],
                  constants[17]
               );

               BitmapFont.bold.drawText(
                  g,
                  this.names[i],
                  xDraw,
                  this.top + this.cellHeight / constants[19] + constants[7],
                  constants[19]
               );

               BitmapFont.small.drawText(
                  g,
                  Texts.statLabels[constants[0]] + texts[constants[6]] + this.levels[i],
                  xDraw,
                  this.top + this.cellHeight / constants[19] + constants[29],
                  constants[19]
               );

               // The label line is left out on screens 200 wide or narrower.
               if (isGreaterThan(GameState.screenWidth, constants[9])) {
                  BitmapFont.small.drawText(
                     g,
                     this.labels[i],
                     xDraw,
                     this.top + this.cellHeight / constants[19] + constants[30],
                     constants[19]
                  );
               }
            }
         }

         i++;
      }

      // The base screen paints last, over the slots.
      super.paint(g);
   }

   @Override
   public final void handleEvent(int event, Object param) {
      // Event 1000 comes from both select buttons and opens the selected slot, 1001 comes from the
      // back button and shuts down the network client before returning to the main menu, and any
      // other event is ignored.
      if (isNotEqual(event, 1000)) {

         if (isNotEqual(event, 1001)) {
            "".length();
            if (4 < "  ".length()) {
               return;
            }
         } else {
            NetClient.getInstance().shutdown();
            GameState.mainMenu.show();
         }
         return;

      }

      this.openSelected();
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static void initConstants() {
      // For example, [6] = 3 is the number of slots the loops walk, and [17] = 0, [0] = 1 and [19]
      // = 2 serve as small indexes and steps.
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

   private static boolean isAtLeast(int value, int threshold) {
      return value >= threshold;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private void openSelected() {
      // Reads names[selectedIndex] directly, so selectedIndex must be 0 to 2 here, and tick()
      // checks for -1 before calling. A named slot records selectedName, sends chooseCharacter,
      // shows the loading text and sets GameState.busy; an empty slot opens the creation screen.
      if (isNotNull(this.names[this.selectedIndex])) {
         selectedName = this.names[this.selectedIndex];
         Service.getInstance().chooseCharacter(this.names[this.selectedIndex]);
         GameState.showMessage(Texts.loadingText);
         GameState.busy = true;

         "".length();
         if (3 == 0) {
            return;
         }
      } else {
         CreateCharScreen.getInstance().show();
      }
   }

   public static CharacterSelectScreen getInstance() {
      // The constructor reads constants, texts and the GameState screen sizes, so all of these
      // must be ready before the first call.
      if (isNull(instance)) {
         instance = new CharacterSelectScreen();
      }
      return instance;
   }

   public CharacterSelectScreen() {
      // Key-screen layout uses 48 x 85 cells (32 wide below a width of 160) with a gap of 7; left
      // centres three cell widths and shifts 5 left, and top centres the cell and shifts it 10
      // down. For example, a width of 176 gives left = ((176 - 144) >> 1) - 5 = 11.
      this.cellWidth = constants[1];
      this.cellHeight = constants[2];

      if (isLessThan(GameState.screenWidth, constants[3])) {
         this.cellWidth = constants[4];
      }

      this.gap = constants[5];
      this.left = ((GameState.screenWidth - constants[6] * this.cellWidth) >> constants[0]) - constants[7];
      this.top = GameState.centerY - (this.cellHeight >> constants[0]) + constants[8];

      // Touch screens wider than 200 use 74 x 110 cells with a gap of 25 and left = ((w - 222) >>
      // 1) - 20; for example, w = 320 gives left 29 and slots at 29, 128 and 227.
      if (isNonZero(GameState.touchScreen ? 1 : 0) && isGreaterThan(GameState.screenWidth, constants[9])) {
         this.cellWidth = constants[10];
         this.gap = constants[11];
         this.cellHeight = constants[12];
         this.left = ((GameState.screenWidth - constants[6] * this.cellWidth) >> constants[0]) - constants[13];
         this.top = GameState.centerY - (this.cellHeight >> constants[0]);

         // Below 320 the gap shrinks to 6 so the row fits: w = 240 gives left ((240 - 222) >> 1) -
         // 6 = 3 and slots at 3, 83 and 163, ending at 237.
         if (isLessThan(GameState.screenWidth, constants[14])) {
            this.gap = constants[15];
            this.left = ((GameState.screenWidth - constants[6] * this.cellWidth) >> constants[0]) - constants[15];
         }
      }

      this.leftItem = null;
      this.selectCommand = new Button(
         Texts.selectLabel,
         this,
         constants[16],
         null
      );

      // The centre button also fires 1000, so either select button opens the slot; the right
      // button fires 1001 for back.
      this.centerItem = new Button(
         texts[constants[17]],
         this,
         constants[16],
         null
      );

      this.rightItem = new Button(
         Texts.backLabel,
         this,
         constants[18],
         null
      );

      this.leftItem = this.selectCommand;

      // Touch screens keep only the back button, and selection there comes from tapping a slot.
      if (isNonZero(GameState.touchScreen ? 1 : 0)) {
         this.centerItem = null;
         this.leftItem = null;
      }

      if (isNonZero(GameState.touchScreen ? 1 : 0) && isAtLeast(GameState.screenWidth, constants[14])) {
         // On touch screens 320 or wider, the back button moves to half the width plus 88 and 26
         // above the bottom.
         this.rightItem.posX = GameState.screenWidth / constants[19] + constants[20];
         this.rightItem.posY = GameState.screenHeight - constants[21];
      }
   }

   /**
    * After this the static tables are null, and cinitclone() must run again before getInstance()
    * builds a new screen.
    */
   public static void clears() {
      constants = null;
      instance = null;
      texts = null;
      selectedName = null;
   }

   static {
      Static.regClass(212);
      cinitclone();
   }
}
