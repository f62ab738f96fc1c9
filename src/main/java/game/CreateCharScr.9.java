/*
 * Character creation dialog in which the player types a name, picks a type and a variant, and sees
 * a preview built from three layered sprites. refresh turns key and pointer input into changes of
 * the selected row and of the indices currentTargetID and myCreatureID, onEvent handles the
 * buttons, and paint draws everything from those same static fields. Confirming sends the name,
 * the type index and the chosen appearance sprite to Requests.createCharacter. getInstance keeps
 * one instance, but the selection state is static. The constants table built in the static block
 * must exist before the constructor or any other method runs.
 */
package game;

public final class CreateCharScr extends Screen implements ButtonListener {

   private Button typeButton;
   private Button variantButton;
   /**
    * Static, so all instances and static methods share one text input. The constructor replaces it
    * and clears sets it to null.
    */
   private static TextInput nameInput;
   /**
    * Variant index. It is the column of appearanceSprites for the current type and the index into
    * Texts.tempList[currentTargetID] that is shown.
    */
   private static int myCreatureID;
   /**
    * onEvent sets this to the row a selector event chooses, just before comparing it with
    * selectedRow.
    */
   private int lastKey = CreateCharScr.constants[1];
   private static String[] strings;
   private static CreateCharScr instance;
   /**
    * Rows are indexed by currentTargetID and columns by myCreatureID. Each entry is a Ui.sprites
    * index used for the preview and sent with the create request.
    */
   private static int[][] appearanceSprites;
   /**
    * Type index into Texts.spriteSortedList, baseSprites, overlaySprites and the rows of
    * appearanceSprites. refresh and onEvent wrap it within spriteSortedList.
    */
   private static int currentTargetID;
   /**
    * Per-type Ui.sprites indices for the base preview layer. It is drawn first, under the overlay
    * and appearance layers.
    */
   private static int[] baseSprites;
   /**
    * Selected dialog row, wrapped by refresh within Texts.brushSortedList.length.
    */
   private static int selectedRow;
   /**
    * Per-type Ui.sprites indices for the overlay layer, drawn between base and appearance.
    */
   private static int[] overlaySprites;
   private static int[] constants;

   static {
      Static.regClass(123);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      initStrings();
      // Only rows constants[1] and constants[4] of the constants[0] rows are filled, each with
      // constants[2] entries. switchTo takes tick modulo these same two sizes to pick the starting
      // indices.
      int[][] table = new int[constants[0]][];
      int firstIndex = constants[1];
      int[] firstRow = new int[constants[2]];
      firstRow[constants[1]] = constants[3];
      firstRow[constants[4]] = constants[5];
      firstRow[constants[0]] = constants[6];
      firstRow[constants[7]] = constants[8];
      table[firstIndex] = firstRow;
      int secondIndex = constants[4];
      int[] secondRow = new int[constants[2]];
      secondRow[constants[1]] = constants[0];
      secondRow[constants[4]] = constants[9];
      secondRow[constants[0]] = constants[10];
      secondRow[constants[7]] = constants[11];
      table[secondIndex] = secondRow;
      appearanceSprites = table;
      // Only the entry at constants[1] is assigned. Any other entry keeps Java's default of zero,
      // which paint uses as an index into Ui.sprites.
      int[] base = new int[constants[0]];
      base[constants[1]] = constants[12];
      baseSprites = base;
      int[] overlay = new int[constants[0]];
      overlay[constants[1]] = constants[13];
      overlay[constants[4]] = constants[4];
      overlaySprites = overlay;
   }

   private static void initStrings() {
      // The entry at constants[0] prefixes the message paint prints when it catches an exception.
      // The other two entries are the initial texts of the type and variant buttons.
      strings = new String[constants[7]];
      strings[constants[1]] = "";
      strings[constants[4]] = "";
      strings[constants[0]] = "CreateCharScr.paint(): ";
   }

   public static CreateCharScr getInstance() {
      // Created lazily. clears resets instance to null, and because the constructor reads
      // constants, cinitclone must have run again before the next call.
      if(isNull(instance)) {
         instance = new CreateCharScr();
      }

      return instance;
   }

   @Override
   public final void refresh() {
      // rows: 0 = name, 1 = type, 2 = variant
      if(isSet(MainCanvas.keyPressed[constants[0]] ? 1 : 0) && isNegative(selectedRow -= constants[4])) {
         // The compound assignment moves the row inside the test, and only when slot constants[0]
         // is pressed. With three rows and a step of one, moving up from row 0 gives -1, which
         // wraps here to row 2.
         selectedRow = Texts.brushSortedList.length - constants[4];
      }

      // Moving down past the last row wraps to constants[1]. isAtLeast is used because the length
      // itself is out of range: row 2 plus one gives 3, which equals a length of 3.
      if(isSet(MainCanvas.keyPressed[constants[33]] ? 1 : 0) && isAtLeast(selectedRow += constants[4], Texts.brushSortedList.length)) {
         selectedRow = constants[1];
      }

      // Only the name row updates the text input and exposes its action button as optionButton. On
      // the variant row optionButton keeps whatever value it had.
      if(isZero(selectedRow)) {
         optionButton = nameInput.actionButton;
         nameInput.update();
      }

      if(isEqual(selectedRow, constants[4])) {
         // On the type row, slot constants[2] steps the type back and slot constants[34] steps it
         // forward, both wrapping within Texts.spriteSortedList. optionButton is cleared on this
         // row.
         if(isSet(MainCanvas.keyPressed[constants[2]] ? 1 : 0) && isNegative(currentTargetID -= constants[4])) {
            currentTargetID = Texts.spriteSortedList.length - constants[4];
         }

         if(isSet(MainCanvas.keyPressed[constants[34]] ? 1 : 0) && isGreater(currentTargetID += constants[4], Texts.spriteSortedList.length - constants[4])) {
            currentTargetID = constants[1];
         }

         optionButton = null;
      }

      if(isEqual(selectedRow, constants[0])) {
         if(isSet(MainCanvas.keyPressed[constants[2]] ? 1 : 0) && isNegative(myCreatureID -= constants[4])) {
            // The variant wraps within the length of Texts.tempList[constants[1]]: down to its
            // last index, and up to constants[1].
            myCreatureID = Texts.tempList[constants[1]].length - constants[4];
         }

         if(isSet(MainCanvas.keyPressed[constants[34]] ? 1 : 0) && isGreater(myCreatureID += constants[4], Texts.tempList[constants[1]].length - constants[4])) {
            myCreatureID = constants[1];
         }
      }

      // A pointer release inside the strip starting at dialogX + constants[35], dialogY +
      // constants[36], dialogWidth - constants[35] wide and one item high, selects row
      // constants[1].
      if(isSet(MainCanvas.pointerReleased ? 1 : 0)
            && isSet(MainCanvas.isPointerIn(Ui.dialogX + constants[35], Ui.dialogY + constants[36], Ui.dialogWidth - constants[35], Screen.itemHeight) ? 1 : 0)) {
         selectedRow = constants[1];
      }

      // super.refresh runs before the reset calls, so the base class can still read this update's
      // key and pointer flags.
      super.refresh();
      MainCanvas.resetPointer();
      MainCanvas.resetKeys();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   @Override
   public final void switchTo() {
      // Picks a starting type and variant from the tick counter. The moduli are the row count and
      // row length of appearanceSprites, so for a non-negative tick both indices fall inside the
      // table.
      currentTargetID = MainCanvas.tick % constants[0];
      myCreatureID = MainCanvas.tick % constants[2];
      super.switchTo();
   }

   @Override
   public final void animate() {
      // The scroll offset advances one step per frame. Once it passes screenWidth times
      // constants[7] plus constants[19], it restarts at constants[19].
      if(isGreater(Ui.scrollOffset += constants[4], MainCanvas.screenWidth * constants[7] + constants[19])) {
         Ui.scrollOffset = constants[19];
      }

      // on wide touch screens the soft buttons are laid out along the bottom edge
      if(isSet(MainCanvas.hasTouch ? 1 : 0) && isAtLeast(MainCanvas.screenWidth, constants[29])) {
         if(notNull(cancelButton)) {
            // Positions are taken from the horizontal screen centre: cancel and confirm subtract
            // constants[30] and constants[31], and the option button adds constants[32]. All three
            // sit constants[5] above the bottom edge.
            cancelButton.x = MainCanvas.screenWidth / constants[0] - constants[30];
            cancelButton.y = MainCanvas.screenHeight - constants[5];
         }

         if(notNull(confirmButton)) {
            confirmButton.x = MainCanvas.screenWidth / constants[0] - constants[31];
            confirmButton.y = MainCanvas.screenHeight - constants[5];
         }

         if(notNull(optionButton)) {
            optionButton.x = MainCanvas.screenWidth / constants[0] + constants[32];
            optionButton.y = MainCanvas.screenHeight - constants[5];
         }
      }

      // Both selector buttons animate every frame, whether or not the touch layout above applies.
      if(notNull(variantButton)) {
         variantButton.animate();
      }

      if(notNull(typeButton)) {
         typeButton.animate();
      }
   }

   public CreateCharScr() {
      // A screen exactly constants[14] wide gets a dialog of that width placed at the top. Any
      // other width gets the constants[16] dialog centred horizontally, with its top computed from
      // constants[18].
      if(isEqual(MainCanvas.screenWidth, constants[14])) {
         Ui.setDialogSize(constants[14], constants[15]);
         Ui.dialogX = (MainCanvas.screenWidth - constants[14]) / constants[0];
         Ui.dialogY = constants[1];
         "".length();
         if(" ".length() == (3 ^ 7)) {
            throw null;
         }
      } else {
         Ui.setDialogSize(constants[16], constants[17]);
         Ui.dialogX = (MainCanvas.screenWidth - constants[16]) / constants[0];
         Ui.dialogY = (MainCanvas.screenHeight - constants[18]) / constants[0];
      }

      currentTargetID = constants[4];
      // The input is static, so a new instance replaces the one used by any earlier instance.
      nameInput = new TextInput();
      nameInput.label = Texts.iconSpriteID;
      nameInput.width = constants[19];
      nameInput.x = Ui.dialogX + constants[20];
      // Centres the input in the dialog. paint recomputes x and y from the current width each
      // frame, so the narrower width set below for the exact-width screen takes effect there.
      nameInput.x = Ui.dialogX + Ui.dialogWidth / constants[0] - nameInput.width / constants[0];
      nameInput.y = Ui.dialogY + constants[21];
      if(isEqual(MainCanvas.screenWidth, constants[14])) {
         nameInput.width = constants[22];
      }

      nameInput.height = constants[5];
      nameInput.editable = constants[4] != 0;
      nameInput.setInputMode(constants[1]);
      currentTargetID = constants[4];
      myCreatureID = constants[1];
      // The four buttons carry ids constants[23], [24], [25] and [28], and each is given this
      // screen as its listener.
      confirmButton = new Button(Texts.okText, this, constants[23], null);
      cancelButton = new Button(Texts.backText, this, constants[24], null);
      // The type and variant buttons share a centred x. They sit at dialogY + constants[26] plus
      // constants[27] and plus constants[26] respectively.
      typeButton = new Button(strings[constants[1]], this, constants[25], null, Ui.dialogX + Ui.dialogWidth / constants[0] - Screen.itemWidth / constants[0],
            Ui.dialogY + constants[26] + constants[27]);
      variantButton = new Button(strings[constants[4]], this, constants[28], null, Ui.dialogX + Ui.dialogWidth / constants[0] - Screen.itemWidth / constants[0],
            Ui.dialogY + constants[26] + constants[26]);
      optionButton = nameInput.actionButton;
   }

   @Override
   public final void onKey(int key) {
      // Every key goes to the text input whatever row is selected. refresh only calls
      // nameInput.update on the name row.
      nameInput.onKey(key);
      "".length();
   }

   // table of the numeric constants used throughout this class
   private static void initConstants() {
      // Sized for indices 0 to 46. Entries are read by index throughout the class.
      constants = new int[47];
      constants[0] = "  ".length();
      constants[1] = (0xaa ^ 0xaf) & ~(0xab ^ 0xae);
      constants[2] = 0x83 ^ 0x87;
      constants[3] = 0x67 ^ 0x56 ^ (0x55 ^ 0x6f);
      constants[4] = " ".length();
      constants[5] = 0x12 ^ 8;
      constants[6] = 30 + 49 - -12 + 49 ^ 143 + 34 - 69 + 43;
      constants[7] = "   ".length();
      constants[8] = 6 ^ 0x2a ^ (0xe ^ 0x3e);
      constants[9] = 0 + 56 - -14 + 74 ^ 86 + 57 - 55 + 47;
      constants[10] = 6 + 140 - 35 + 32 ^ 132 + 72 - 58 + 5;
      constants[11] = 36 + 18 - 50 + 215 ^ 67 + 100 - 133 + 160;
      constants[12] = 0x5f ^ 0x56;
      constants[13] = 0xec ^ 0x82 ^ (0x4e ^ 0x2a);
      constants[14] = 118 + 45 - 114 + 79;
      constants[15] = 184 + 192 - 229 + 96 ^ 3 + 131 - 113 + 118;
      constants[16] = 150 + 94 - 211 + 137;
      constants[17] = 41 + 108 - 145 + 186;
      constants[18] = 194 + 78 - 233 + 181;
      constants[19] = 0x54 ^ 0x46 ^ (0x5f ^ 0x29);
      constants[20] = 6 ^ 0xb ^ (0x2f ^ 0xf);
      constants[21] = 1 ^ 0x3f;
      constants[22] = 0x89 ^ 0xb5;
      constants[23] = -(0x48 ^ 0x5e) & (~0x20 & 0x1f75);
      constants[24] = ~0x6080 & 0x7fc1;
      constants[25] = -(~0xbd1 & 0x6bf3) & (~0x8c & 0x7fef);
      constants[26] = 0xde ^ 0x98;
      constants[27] = 0x41 ^ 0x1b ^ (0x42 ^ 6);
      constants[28] = ~0x4030 & 0x5f73;
      constants[29] = -(~0x2761 & 0x7ff7) & (~0x2208 & 0x7bdd);
      constants[30] = 36 + 96 - -4 + 24;
      constants[31] = 5 ^ 0x26;
      constants[32] = 0xd ^ 0x55;
      constants[33] = 0xdb ^ 0x9b ^ (0xfd ^ 0xb5);
      constants[34] = 1 + 137 - 40 + 79 ^ 52 + 108 - 53 + 76;
      constants[35] = 0xa7 ^ 0xaf ^ (0xae ^ 0xa3);
      constants[36] = 6 ^ 0x1f ^ (0xd2 ^ 0x8a);
      constants[37] = 0x84 ^ 0xac;
      constants[38] = 70 + 125 - 93 + 42 ^ 24 + 34 - 56 + 130;
      constants[39] = 0x8e ^ 0x9c ^ (0x5a ^ 0x7a);
      constants[40] = -(0xec ^ 0xb7 ^ (0x77 ^ 0x29));
      constants[41] = ~0x7400 & 0x77dd;
      constants[42] = 142 + 142 - 110 + 2 ^ 153 + 54 - 191 + 167;
      constants[43] = 0xf6 ^ 0xba;
      constants[44] = 0x56 ^ 0x59;
      constants[45] = 0x2f ^ 0x48 ^ (0x66 ^ 0x54);
      constants[46] = 0xe4 ^ 0xa6;
   }

   private static boolean isSet(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   @Override
   public final void paint(GameGraphics graphics) {
      // stage keeps the value constants[1] and is printed with the message if drawing throws.
      int stage = constants[1];
      try {
         MainCanvas.paintBackground(graphics);
         int step = constants[4];
         Painter.drawDialog(Ui.dialogX, Ui.dialogY, Ui.dialogWidth, Ui.dialogHeight, graphics);
         int rowSpacing = constants[37];
         // The exact-width layout uses a different vertical spacing between rows.
         if(isEqual(MainCanvas.screenWidth, constants[14])) {
            rowSpacing = constants[38];
         }

         int layerCount = constants[4];
         // The three layers are looked up by type, with the appearance also looked up by variant,
         // then resolved to Sprite objects in Ui.sprites.
         int appearanceId = appearanceSprites[currentTargetID][myCreatureID];
         int baseId = baseSprites[currentTargetID];
         int overlayId = overlaySprites[currentTargetID];
         int scale = constants[4];
         Sprite appearance = Ui.sprites[appearanceId];
         Sprite base = Ui.sprites[baseId];
         Sprite overlay = Ui.sprites[overlayId];
         int centerX = MainCanvas.screenWidth / constants[0];
         int previewY = Ui.dialogY + constants[39];
         int frame = constants[4];
         // Each layer takes its frame from Animations.animFrames[constants[1]][layer]. In that
         // frame, element constants[1] picks the slot, element constants[4] is added to x and
         // element constants[0] is subtracted from y, and the slot's own offsets are added. Base
         // is drawn first and appearance last.
         Images.drawImage(graphics, base.slots[Animations.animFrames[constants[1]][constants[4]][constants[1]]].image,
               centerX + Animations.animFrames[constants[1]][constants[4]][constants[4]] + base.slots[Animations.animFrames[constants[1]][constants[4]][constants[1]]].offsetX,
               previewY - Animations.animFrames[constants[1]][constants[4]][constants[0]] + base.slots[Animations.animFrames[constants[1]][constants[4]][constants[1]]].offsetY, constants[1], constants[1]);
         Images.drawImage(graphics, overlay.slots[Animations.animFrames[constants[1]][constants[0]][constants[1]]].image,
               centerX + Animations.animFrames[constants[1]][constants[0]][constants[4]] + overlay.slots[Animations.animFrames[constants[1]][constants[0]][constants[1]]].offsetX,
               previewY - Animations.animFrames[constants[1]][constants[0]][constants[0]] + overlay.slots[Animations.animFrames[constants[1]][constants[0]][constants[1]]].offsetY, constants[1], constants[1]);
         Images.drawImage(graphics, appearance.slots[Animations.animFrames[constants[1]][constants[1]][constants[1]]].image,
               centerX + Animations.animFrames[constants[1]][constants[1]][constants[4]] + appearance.slots[Animations.animFrames[constants[1]][constants[1]][constants[1]]].offsetX,
               previewY - Animations.animFrames[constants[1]][constants[1]][constants[0]] + appearance.slots[Animations.animFrames[constants[1]][constants[1]][constants[1]]].offsetY, constants[1], constants[1]);
         int arrowStep = constants[4];
         // without touch input the selected row is marked with blinking arrows
         if(isZero(MainCanvas.hasTouch ? 1 : 0)) {
            int row = constants[1];
            "".length();
            if(-(0x2a ^ 0x1c ^ (0x8f ^ 0xbd)) > 0) {
               return;
            }
            // Only the selected row gets arrows. Rows after the first are shifted by constants[40]
            // in y.
            for(; !isAtLeast(row, Texts.brushSortedList.length); row++) {
               if(isEqual(CreateCharScr.selectedRow, row)) {
                  int shift;
                  if(isPositive(row)) {
                     shift = constants[40];
                     "".length();
                     if("   ".length() != "   ".length()) {
                        return;
                     }
                  } else {
                     shift = constants[1];
                  }
                  int rowShift = shift;
                  int leftArrowImage = constants[41];
                  int leftArrowX = Ui.dialogX + constants[13];
                  int leftBlink;
                  // While tick modulo constants[42] exceeds constants[7], the left arrow moves
                  // right and the right arrow moves left by one step, so the pair blinks inward
                  // for part of each cycle.
                  if(isGreater(MainCanvas.tick % constants[42], constants[7])) {
                     leftBlink = constants[4];
                     "".length();
                     if((0x5f ^ 0x7d ^ (0x5e ^ 0x78)) < 0) {
                        return;
                     }
                  } else {
                     leftBlink = constants[1];
                  }
                  Images.drawImage(graphics, leftArrowImage, leftArrowX + leftBlink, Ui.dialogY + constants[43] + row * rowSpacing + rowShift, constants[0], Anchors.CENTER);
                  int rightArrowImage = constants[41];
                  int rightArrowX = Ui.dialogX + Ui.dialogWidth - constants[44];
                  int rightBlink;
                  if(isGreater(MainCanvas.tick % constants[42], constants[7])) {
                     rightBlink = constants[4];
                     "".length();
                     if(((0xf0 ^ 0xbf ^ (0xf0 ^ 0x99))
                           & (115 + 31 - 32 + 77 ^ 86 + 25 - 27 + 69 ^ -" ".length())) != 0) {
                        return;
                     }
                  } else {
                     rightBlink = constants[1];
                  }
                  Images.drawImage(graphics, rightArrowImage, rightArrowX - rightBlink, Ui.dialogY + constants[43] + row * rowSpacing + rowShift, constants[1], Anchors.CENTER);
               }
            }
         }
         int touchStep = constants[4];
         // On touch screens the selectors are buttons whose text is refreshed each frame from the
         // current type and variant. Otherwise frames are drawn, the selected one is filled with
         // the highlight colour, and the names are written as text.
         if(isSet(MainCanvas.hasTouch ? 1 : 0)) {
            typeButton.text = Texts.spriteSortedList[currentTargetID];
            typeButton.paint(graphics);
            variantButton.text = Texts.tempList[currentTargetID][myCreatureID];
            variantButton.paint(graphics);
            "".length();
            if(((0xb1 ^ 0xac ^ (0x77 ^ 0x54)) & (17 + 14 - -5 + 147 ^ 133 + 105 - 146 + 45 ^ -" ".length())) != 0) {
               return;
            }
         } else {
            Painter.drawFrame(typeButton.x, typeButton.y, typeButton.width, typeButton.height, graphics);
            if(isEqual(CreateCharScr.selectedRow, constants[4])) {
               graphics.setColor(Painter.highlightColor);
               graphics.fillRect(typeButton.x, typeButton.y, typeButton.width, typeButton.height);
               // The frame is drawn again after the fill so it stays visible over the highlight.
               Painter.drawFrame(typeButton.x, typeButton.y, typeButton.width, typeButton.height, graphics);
            }
            Painter.drawFrame(variantButton.x, variantButton.y, variantButton.width, variantButton.height, graphics);
            if(isEqual(CreateCharScr.selectedRow, constants[0])) {
               graphics.setColor(Painter.highlightColor);
               graphics.fillRect(variantButton.x, variantButton.y, variantButton.width, variantButton.height);
               Painter.drawFrame(variantButton.x, variantButton.y, variantButton.width, variantButton.height, graphics);
            }
            Fonts.normal.drawString(graphics, Texts.spriteSortedList[currentTargetID], Ui.dialogX + constants[45], Ui.dialogY + constants[46] + rowSpacing * constants[4], constants[0]);
            Fonts.normal.drawString(graphics, Texts.tempList[currentTargetID][myCreatureID], Ui.dialogX + constants[45], Ui.dialogY + constants[46] + rowSpacing * constants[0], constants[0]);
         }
         // Repositioned on every paint because its width can differ from the one used when it was
         // first placed.
         nameInput.x = Ui.dialogX + Ui.dialogWidth / constants[0] - nameInput.width / constants[0];
         nameInput.y = Ui.dialogY + constants[21];
         nameInput.placeholder = Texts.iconSpriteID;
         nameInput.paint(graphics);
         super.paint(graphics);
         graphics.setColor(constants[1]);
      } catch (Exception e) {
         // Any exception while drawing is logged with the stage and the frame is abandoned without
         // rethrowing.
         System.out.println(String.valueOf(new StringBuilder(strings[constants[0]]).append(stage)));
         e.printStackTrace();
         return;
      }
      "".length();
      if(" ".length() == "   ".length()) {
         return;
      }
   }

   @Override
   public final void onEvent(int id, Object data) {
      int eventId = id;
      // Ids are compared in turn. The first sends the create request and the second leaves the
      // screen. The third selects the type row and steps the type back, and the fourth selects the
      // variant row and steps the variant forward. Any other id changes nothing.
      if(notEqual(eventId, ~0x85 & 0x1fc5)) {
         if(notEqual(eventId, ~0x2000 & 0x3f41)) {
            if(notEqual(eventId, ~0x6021 & 0x7f63)) {
               if(notEqual(eventId, ~0xa0 & 0x1fe3)) {
                  "".length();
                  if("   ".length() < " ".length()) {
                     return;
                  }
               } else {
                  lastKey = constants[0];
                  CreateCharScr.selectedRow = constants[0];
                  // Steps the variant forward, wrapping to constants[1] after the last index of
                  // Texts.tempList[constants[1]].
                  if(isEqual(lastKey, CreateCharScr.selectedRow) && isGreater(myCreatureID += constants[4], Texts.tempList[constants[1]].length - constants[4])) {
                     myCreatureID = constants[1];
                  }
               }
            } else {
               lastKey = constants[4];
               CreateCharScr.selectedRow = constants[4];
               if(isEqual(lastKey, CreateCharScr.selectedRow) && isNegative(currentTargetID -= constants[4])) {
                  // Stepping back from the first type wraps to the last entry of
                  // Texts.spriteSortedList.
                  currentTargetID = Texts.spriteSortedList.length - constants[4];
                  return;
               }
            }
            return;
         }
         // Returns to the previous screen when the character selection screen is already open,
         // otherwise switches to that screen.
         if(isSet(CharSelectScreen.getInstance().opened ? 1 : 0)) {
            MainCanvas.previousScreen.switchTo();
            return;
         }
         CharSelectScreen.getInstance().switchTo();
         return;
      }
      // Sends the text of the name input, the type index, and the appearance sprite index rather
      // than the variant index.
      Requests.getInstance().createCharacter(nameInput.getText(), currentTargetID, appearanceSprites[currentTargetID][myCreatureID]);
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   public static void clears() {
      // Resets every static field, including instance and constants, so the next getInstance needs
      // cinitclone to have run first.
      nameInput = null;
      myCreatureID = 0;
      instance = null;
      appearanceSprites = null;
      currentTargetID = 0;
      overlaySprites = null;
      selectedRow = 0;
      constants = null;
      baseSprites = null;
      strings = null;
   }

}
