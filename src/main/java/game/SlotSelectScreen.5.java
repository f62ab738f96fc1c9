/*
 * Screen offering three saved slots in a row, each drawn as a box with layered sprites and its
 * name, count and subtitle. updateItems turns key and pointer input into the selected index.
 * Releasing a tap inside the row starts a delay that onResume counts down before selectCurrent
 * runs. selectCurrent either hands the slot's text to ProfileStore or falls back to the main menu.
 * The constructor derives the row layout from screen size and touch support, and paint reads the
 * parallel per-slot arrays up to index 2.
 */
package game;

public final class SlotSelectScreen extends BaseScreen implements ScreenListener {
   /**
    * Text of the last slot chosen through selectCurrent; it is static, so it outlives screen
    * changes until clears.
    */
   public static String selectedText;
   private static SlotSelectScreen instance;
   private static int[] constants;
   private MenuButton titleWidget;
   /**
    * Row layout in pixels: each of the three cells is cellWidth wide with spacing after it, so
    * cell i starts at originX + i * (cellWidth + spacing), and height is shared by all cells.
    */
   private int spacing;
   private int originX;
   private int originY;
   private int cellWidth;
   private int height;
   /**
    * The entry at constants[17] is empty and labels the itemUp button; the others join field
    * labels to values in paint.
    */
   private static String[] separators;
   /**
    * Parallel per-slot arrays: the four id arrays index GameData.spriteSets, flags picks a
    * fallback sprite definition, and a null entry in texts marks an empty slot.
    */
   public int[] spriteIds;
   public int[] stateIds;
   public int[] iconIds;
   public int[] cellIds;
   public String[] texts;
   public String[] subtitles;
   public int[] counts;
   public byte[] flags;
   /**
    * Calls to onResume left before a released tap triggers selectCurrent; zero means no selection
    * is pending.
    */
   private int delay;
   /**
    * Index of the highlighted slot, or -1 after a release outside the row, which also stops a
    * pending delay from selecting anything.
    */
   public int selected;
   /**
    * Starts true. showScreen overwrites it from constants[17] when it finds a filled slot, and
    * leaves for the main menu while it is true.
    */
   public boolean ready = constants[0] != 0;

   static {
      // constants must be filled before any instance exists, because the ready initializer and the
      // constructor both read it.
      Static.regClass(212);
      cinitclone();
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static void initStrings() {
      separators = new String[constants[22]];
      separators[constants[17]] = "";
      separators[constants[0]] = ": ";
      separators[constants[19]] = ": ";
      separators[constants[6]] = ": ";
   }

   @Override
   public final void onResume() {
      // Advances the shared scroll offset by one per call and wraps it back to constants[24] once
      // it passes three screen widths plus that base; on a 240-pixel screen the wrap comes after
      // 720 + constants[24].
      if(isGreater(GameData.scrollOffset += constants[0], Engine.screenWidth * constants[6] + constants[24])) {
         GameData.scrollOffset = constants[24];
      }

      // a tap on a slot selects it once the delay has run out
      if(isPositive(this.delay)) {
         // The decrement comes before the test, so a delay of n selects on the n-th call after the
         // release, and only if selected still points at a slot.
         --this.delay;
         if(isZero(this.delay) && isNonNegative(this.selected)) {
            this.selectCurrent();
         }
      }

   }

   public static void cinitclone() {
      initConstants();
      initStrings();
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isGreater(int value, int other) {
      return value > other;
   }

   private static boolean isLess(int value, int other) {
      return value < other;
   }

   @Override
   public final void showScreen() {
      // Frees a cached image and requests garbage collection before the base class shows the
      // screen.
      ImageCache.releaseImage();
      System.gc();
      super.showScreen();
      String[] texts;
      int length = (texts = this.texts).length;
      int index = constants[17];

      "".length();
      if("   ".length() > (0xc ^ 0x46 ^ (0xdf ^ 0x91))) {
         return;
      } else {
         // Scans for the first non-null text; finding one sets ready from constants[17] and stops
         // the scan, so a list with no filled slot leaves ready unchanged.
         while(!isAtLeast(index, length)) {
            if(!isNotNull(texts[index])) {
               ++index;
            } else {
               this.ready = constants[17] != 0;
               "".length();
               if((0x53 ^ 0x57) != (0xbd ^ 0xb9)) {
                  return;
               }
               break;
            }
         }

         // no slot is filled: leave for the main menu
         if(isNonZero(this.ready?1:0)) {
            MainMenuScreen.getInstance().showScreen();
         }

      }
   }

   @Override
   public final void updateItems() {
      super.updateItems();
      // Key constants[15] moves the highlight forward; stepping past the third slot wraps to
      // constants[17].
      if(isNonZero(Engine.keys[constants[15]]?1:0)) {
         ++this.selected;
         if(isAtLeast(this.selected, constants[6])) {
            this.selected = constants[17];
         }
      }

      // Key constants[22] moves back; going below zero wraps to index 2, the last cell.
      if(isNonZero(Engine.keys[constants[22]]?1:0)) {
         --this.selected;
         if(isNegative(this.selected)) {
            this.selected = constants[19];
         }
      }

      // The hit box spans all three cells, including the spacing after the last one.
      if(isNonZero(Engine.pointerPressed?1:0) && isNonZero(Engine.isPointerIn(this.originX, this.originY, constants[6] * (this.cellWidth + this.spacing), this.height)?1:0)) {
         int index;
         // Cell index comes from the horizontal offset, capped at 2 and raised to constants[17] if
         // negative. With originX 20, cellWidth 60, spacing 10 and pointerX 165, the index is 145
         // / 70 = 2. A press in the gap after a cell counts as that cell.
         if(isGreater(index = (Engine.pointerX - this.originX) / (this.cellWidth + this.spacing), constants[19])) {
            index = constants[19];
         }

         if(isNegative(index)) {
            index = constants[17];
         }

         this.selected = index;
      }

      // A release inside the row arms the delay; a release outside cancels the choice by setting
      // selected to -1.
      if(isNonZero(Engine.pointerReleased?1:0)) {
         if(isNonZero(Engine.isPointerIn(this.originX, this.originY, constants[6] * (this.cellWidth + this.spacing), this.height)?1:0)) {
            this.delay = constants[7];
            "".length();
            if(((0xb5 ^ 0x8d) & ~(0xa3 ^ 0x9b)) != 0) {
               return;
            }
         } else {
            this.selected = constants[23];
         }
      }

      // Input is cleared on every update, so each key press and pointer event is handled once.
      Engine.resetKeys();
      Engine.resetPointer();
   }

   @Override
   public final void paint(GraphicsContext g) {
      Engine.clearScreen(g);
      int slot = constants[17];

      "".length();
      if(" ".length() < 0) {
         return;
      } else {
         // Background pass: the selected cell gets fillBox and the others fillBackBox, then every
         // cell gets a border.
         while(!isAtLeast(slot, constants[6])) {
            if(isEqual(this.selected, slot)) {
               BoxPainter.fillBox(this.originX + slot * (this.cellWidth + this.spacing), this.originY, this.cellWidth, this.height, g);
               "".length();
               if(-" ".length() > 0) {
                  return;
               }
            } else {
               BoxPainter.fillBackBox(this.originX + slot * (this.cellWidth + this.spacing), this.originY, this.cellWidth, this.height, g);
            }

            BoxPainter.drawBorder(this.originX + slot * (this.cellWidth + this.spacing), this.originY, this.cellWidth, this.height, g);
            ++slot;
         }

         int entry = constants[17];

         "".length();
         if(null != null) {
            return;
         } else {
            while(!isAtLeast(entry, constants[6])) {
               entryBlock: {
                  // Empty slots keep only their box.
                  if(isNotNull(this.texts[entry])) {
                     // Four layers come from GameData.spriteSets; only the main sprite set is
                     // checked below for missing images.
                     SpriteSet spriteSet = GameData.spriteSets[this.spriteIds[entry]];
                     SpriteSet stateSet = GameData.spriteSets[this.stateIds[entry]];
                     SpriteSet cellSet = GameData.spriteSets[this.cellIds[entry]];
                     SpriteSet iconSet = GameData.spriteSets[this.iconIds[entry]];
                     int frame;
                     // fall back to the default sprite set when a frame image is missing
                     if(isNotNull(spriteSet.slots) && isAtLeast(spriteSet.slots.length, constants[25])) {
                        frame = constants[17];

                        "".length();
                        if(((0x85 ^ 0x97) & ~(0xbe ^ 0xac)) != 0) {
                           return;
                        }

                        while(true) {
                           if(isAtLeast(frame, spriteSet.slots.length)) {
                              "".length();
                              if(" ".length() == (0x89 ^ 0x8d)) {
                                 return;
                              }
                              break;
                           } else if(!isNotNull(spriteSet.slots[frame]) || isZero(ImageUtil.isLoaded(spriteSet.slots[frame].image)?1:0)) {
                              SpriteFactory.getInstance();
                              "".length();
                              spriteSet = SpriteFactory.getSpriteDef(this.flags[entry]);
                              "".length();
                              if((0xc5 ^ 0xc1) < 0) {
                                 return;
                              }
                              break;
                           }

                           ++frame;
                        }
                     } else {
                        // A null or too short slots array takes the same fallback as a missing
                        // frame.
                        SpriteFactory.getInstance();
                        "".length();
                        spriteSet = SpriteFactory.getSpriteDef(this.flags[entry]);
                     }

                     // frame is reused as the cell's centre x. With originX 20, cellWidth 60,
                     // spacing 10 and entry 1, it is 20 + 70 + 30 = 120.
                     frame = this.originX + entry * (this.cellWidth + this.spacing) + this.cellWidth / constants[19];
                     int pad = constants[17];
                     int textY;
                     // Without touch, the sprites sit lower in the cell and only the selected
                     // slot's details are shown, centred above the row. With touch, each slot
                     // shows its own text below its sprites.
                     if(isZero(Engine.touchScreen?1:0)) {
                        textY = this.originY + this.height / constants[19] + constants[26];
                        // Layers draw in the order icon, state, cell, main sprite, so later ones
                        // cover earlier ones. layoutTable[constants[17]][layer] holds the frame
                        // index at constants[17], an x offset at index 1 and a subtracted y offset
                        // at index 2; each is added to the frame's own offsets.
                        ImageUtil.drawImage(g, iconSet.slots[SpriteFactory.layoutTable[constants[17]][constants[6]][constants[17]]].image, frame + SpriteFactory.layoutTable[constants[17]][constants[6]][constants[0]] + iconSet.slots[SpriteFactory.layoutTable[constants[17]][constants[6]][constants[17]]].offsetX, textY - SpriteFactory.layoutTable[constants[17]][constants[6]][constants[19]] + iconSet.slots[SpriteFactory.layoutTable[constants[17]][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
                        ImageUtil.drawImage(g, stateSet.slots[SpriteFactory.layoutTable[constants[17]][constants[0]][constants[17]]].image, frame + SpriteFactory.layoutTable[constants[17]][constants[0]][constants[0]] + stateSet.slots[SpriteFactory.layoutTable[constants[17]][constants[0]][constants[17]]].offsetX, textY - SpriteFactory.layoutTable[constants[17]][constants[0]][constants[19]] + stateSet.slots[SpriteFactory.layoutTable[constants[17]][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
                        ImageUtil.drawImage(g, cellSet.slots[SpriteFactory.layoutTable[constants[17]][constants[19]][constants[17]]].image, frame + SpriteFactory.layoutTable[constants[17]][constants[19]][constants[0]] + cellSet.slots[SpriteFactory.layoutTable[constants[17]][constants[19]][constants[17]]].offsetX, textY - SpriteFactory.layoutTable[constants[17]][constants[19]][constants[19]] + cellSet.slots[SpriteFactory.layoutTable[constants[17]][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
                        ImageUtil.drawImage(g, spriteSet.slots[SpriteFactory.layoutTable[constants[17]][constants[17]][constants[17]]].image, frame + SpriteFactory.layoutTable[constants[17]][constants[17]][constants[0]] + spriteSet.slots[SpriteFactory.layoutTable[constants[17]][constants[17]][constants[17]]].offsetX, textY - SpriteFactory.layoutTable[constants[17]][constants[17]][constants[19]] + spriteSet.slots[SpriteFactory.layoutTable[constants[17]][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
                        if(isEqual(this.selected, entry)) {
                           // Three lines above the row: the labelled name, the labelled count,
                           // then the subtitle, with the last two wrapped to GameFont.lineWidth.
                           GameFont.titleFont.drawString(g, String.valueOf((new StringBuilder(String.valueOf(Texts.fieldLabels[constants[17]]))).append(separators[constants[0]]).append(this.texts[entry])), Engine.centerX, this.originY - constants[27], constants[19]);
                           GameFont.textFont.drawString(g, String.valueOf((new StringBuilder(String.valueOf(Texts.fieldLabels[constants[0]]))).append(separators[constants[19]]).append(this.counts[entry])), Engine.centerX, this.originY - constants[28], constants[19], GameFont.lineWidth);
                           GameFont.textFont.drawString(g, this.subtitles[entry], Engine.centerX, this.originY - constants[26], constants[19], GameFont.lineWidth);
                           "".length();
                           if(((0xa ^ 0x16) & ~(0x79 ^ 0x65)) != ((0x94 ^ 0x8d) & ~(0x82 ^ 0x9b))) {
                              return;
                           }
                           break entryBlock;
                        }
                     } else {
                        textY = this.originY + this.height / constants[19] - constants[7];
                        ImageUtil.drawImage(g, iconSet.slots[SpriteFactory.layoutTable[constants[17]][constants[6]][constants[17]]].image, frame + SpriteFactory.layoutTable[constants[17]][constants[6]][constants[0]] + iconSet.slots[SpriteFactory.layoutTable[constants[17]][constants[6]][constants[17]]].offsetX, textY - SpriteFactory.layoutTable[constants[17]][constants[6]][constants[19]] + iconSet.slots[SpriteFactory.layoutTable[constants[17]][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
                        ImageUtil.drawImage(g, stateSet.slots[SpriteFactory.layoutTable[constants[17]][constants[0]][constants[17]]].image, frame + SpriteFactory.layoutTable[constants[17]][constants[0]][constants[0]] + stateSet.slots[SpriteFactory.layoutTable[constants[17]][constants[0]][constants[17]]].offsetX, textY - SpriteFactory.layoutTable[constants[17]][constants[0]][constants[19]] + stateSet.slots[SpriteFactory.layoutTable[constants[17]][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
                        ImageUtil.drawImage(g, cellSet.slots[SpriteFactory.layoutTable[constants[17]][constants[19]][constants[17]]].image, frame + SpriteFactory.layoutTable[constants[17]][constants[19]][constants[0]] + cellSet.slots[SpriteFactory.layoutTable[constants[17]][constants[19]][constants[17]]].offsetX, textY - SpriteFactory.layoutTable[constants[17]][constants[19]][constants[19]] + cellSet.slots[SpriteFactory.layoutTable[constants[17]][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
                        ImageUtil.drawImage(g, spriteSet.slots[SpriteFactory.layoutTable[constants[17]][constants[17]][constants[17]]].image, frame + SpriteFactory.layoutTable[constants[17]][constants[17]][constants[0]] + spriteSet.slots[SpriteFactory.layoutTable[constants[17]][constants[17]][constants[17]]].offsetX, textY - SpriteFactory.layoutTable[constants[17]][constants[17]][constants[19]] + spriteSet.slots[SpriteFactory.layoutTable[constants[17]][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
                        // Name and count sit below the cell centre; the subtitle is drawn only
                        // when the screen is wider than constants[9].
                        GameFont.titleFont.drawString(g, this.texts[entry], frame, this.originY + this.height / constants[19] + constants[7], constants[19]);
                        GameFont.textFont.drawString(g, String.valueOf((new StringBuilder(String.valueOf(Texts.fieldLabels[constants[0]]))).append(separators[constants[6]]).append(this.counts[entry])), frame, this.originY + this.height / constants[19] + constants[29], constants[19]);
                        if(isGreater(Engine.screenWidth, constants[9])) {
                           GameFont.textFont.drawString(g, this.subtitles[entry], frame, this.originY + this.height / constants[19] + constants[30], constants[19]);
                        }
                     }
                  }
               }

               ++entry;
            }

            // Base-class items are painted last, so the buttons stay on top of the slots.
            super.paint(g);
         }
      }
   }

   @Override
   public final void onEvent(int event, Object payload) {
      int eventCode = event;
      // One event code selects the current slot, a second resets the network client and restarts
      // the session, and any other code is ignored.
      if(isNotEqual(eventCode, ~0x402 & 0x7ea)) {
         if(isNotEqual(eventCode, ~0x802 & 0xbeb)) {
            "".length();
            if(((0xab ^ 0x91 ^ (0x45 ^ 0x2b)) & (2 ^ 0x56 ^ (0xf0 ^ 0xad) & ~(0xd1 ^ 0x8c) ^ -" ".length())) != 0) {
               return;
            }
         } else {
            NetworkClient.getInstance().reset();
            Engine.session.restart();
         }

      } else {
         this.selectCurrent();
      }
   }

   public SlotSelectScreen() {
      // Default layout, with narrower cells when the screen is narrower than constants[3].
      this.cellWidth = constants[1];
      this.height = constants[2];
      if(isLess(Engine.screenWidth, constants[3])) {
         this.cellWidth = constants[4];
      }

      this.spacing = constants[5];
      // Subtraction binds tighter than the shift, so this is (screenWidth - 3 * cellWidth) / 2
      // minus constants[7]. With screenWidth 240 and cellWidth 60, that gives 30 - constants[7].
      // Spacing is not counted in the centring.
      this.originX = (Engine.screenWidth - constants[6] * this.cellWidth >> constants[0]) - constants[7];
      this.originY = Engine.centerY - (this.height >> constants[0]) + constants[8];
      // Wide touch screens get their own cell size, spacing and height and are centred vertically
      // without the extra offset; below constants[14], the spacing and the left shift change
      // again.
      if(isNonZero(Engine.touchScreen?1:0) && isGreater(Engine.screenWidth, constants[9])) {
         this.cellWidth = constants[10];
         this.spacing = constants[11];
         this.height = constants[12];
         this.originX = (Engine.screenWidth - constants[6] * this.cellWidth >> constants[0]) - constants[13];
         this.originY = Engine.centerY - (this.height >> constants[0]);
         if(isLess(Engine.screenWidth, constants[14])) {
            this.spacing = constants[15];
            this.originX = (Engine.screenWidth - constants[6] * this.cellWidth >> constants[0]) - constants[15];
         }
      }

      // itemLeft gets titleWidget only after itemUp is built; touch screens then drop both,
      // leaving only the back button.
      this.itemLeft = null;
      this.titleWidget = new MenuButton(Texts.selectLabel, this, constants[16], null);
      this.itemUp = new MenuButton(separators[constants[17]], this, constants[16], null);
      this.itemRight = new MenuButton(Texts.backLabel, this, constants[18], null);
      this.itemLeft = this.titleWidget;
      if(isNonZero(Engine.touchScreen?1:0)) {
         this.itemUp = null;
         this.itemLeft = null;
      }

      // On touch screens at least constants[14] wide, the back button moves to half the screen
      // width plus constants[20], constants[21] above the bottom edge.
      if(isNonZero(Engine.touchScreen?1:0) && isAtLeast(Engine.screenWidth, constants[14])) {
         this.itemRight.x = Engine.screenWidth / constants[19] + constants[20];
         this.itemRight.y = Engine.screenHeight - constants[21];
      }

   }

   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static void initConstants() {
      constants = new int[31];
      constants[0] = " ".length();
      constants[1] = 0x2f ^ 0x71 ^ (0xab ^ 0xc5);
      constants[2] = 215 + 184 - 283 + 107 ^ 5 + 98 - 25 + 60;
      constants[3] = 61 + 138 - 131 + 92;
      constants[4] = 0x13 ^ 0x33;
      constants[5] = 155 + 128 - 121 + 28 ^ 161 + 27 - 86 + 83;
      constants[6] = "   ".length();
      constants[7] = 0x7e ^ 0x24 ^ (0xe5 ^ 0xba);
      constants[8] = 0x1b ^ 0x11;
      constants[9] = (0x73 ^ 0x4d) + (28 + 44 - 68 + 129) - (0xe7 ^ 0xa7) + (0x44 ^ 1);
      constants[10] = 0xfd ^ 0xb7;
      constants[11] = 0xa2 ^ 0xbb;
      constants[12] = 23 + 206 - 45 + 56 ^ 140 + 75 - 205 + 148;
      constants[13] = 0x2b ^ 0x3f;
      constants[14] = -(~0x5041 & 0x7eed) & (~0 & 0x2feb);
      constants[15] = 65 + 6 - -69 + 43 ^ 129 + 35 - 4 + 17;
      constants[16] = ~0x3013 & 0x33fb;
      constants[17] = (130 + 137 - 123 + 109 ^ 155 + 92 - 77 + 7) & (0x6e ^ 8 ^ (0x17 ^ 0x3d) ^ -" ".length());
      constants[18] = -(~0x226c & 0x727f) & (~0x400 & 0x57fb);
      constants[19] = "  ".length();
      constants[20] = 0x1f ^ 0x6c ^ (0x59 ^ 0x72);
      constants[21] = 0x91 ^ 0x8b;
      constants[22] = 75 + 163 - 216 + 163 ^ 9 + 16 - -126 + 38;
      constants[23] = -" ".length();
      constants[24] = 0x4f ^ 0x2b;
      constants[25] = 0x58 ^ 0x33 ^ (0x66 ^ 5);
      constants[26] = 40 + 154 - 146 + 120 ^ 153 + 83 - 229 + 177;
      constants[27] = 37 + 58 - -41 + 24 ^ 90 + 122 - 149 + 78;
      constants[28] = 0x96 ^ 0x8a;
      constants[29] = 0x15 ^ 3;
      constants[30] = 0x22 ^ 0x6f ^ (0x3e ^ 0x51);
   }

   private static boolean isAtLeast(int value, int other) {
      return value >= other;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private void selectCurrent() {
      // Requires selected to index texts. A filled slot is stored in selectedText, passed to
      // ProfileStore and announced, and screenChanged is raised; an empty slot leads to the main
      // menu.
      if(isNotNull(this.texts[this.selected])) {
         selectedText = this.texts[this.selected];
         ProfileStore.getInstance().select(this.texts[this.selected]);
         Engine.showMessage(Texts.selectMessage);
         Engine.screenChanged = constants[0] != 0;
         "".length();
         if("   ".length() == 0) {
            return;
         }
      } else {
         MainMenuScreen.getInstance().showScreen();
      }

   }

   public static SlotSelectScreen getInstance() {
      // Created on first use and reused afterwards; after clears, the next call builds a new
      // screen, which needs cinitclone to have run again.
      if(isNull(instance)) {
         instance = new SlotSelectScreen();
      }

      return instance;
   }

   /**
    * Drops every static, including the instance and selectedText; constants must be restored
    * before getInstance is used again.
    */
   public static void clears() {
      constants = null;
      instance = null;
      separators = null;
      selectedText = null;
   }
}
