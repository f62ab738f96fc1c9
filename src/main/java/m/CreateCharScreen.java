/*
 * Runs a character creation screen: a name field plus a row choice and an option choice, whose
 * pair picks the part sheets of a live preview, with create and back actions. The static block
 * fills intConstants, strings and the lookup tables before anything else. The instance from
 * getInstance keeps cursor and focus state in static fields that paint, updateItems and
 * handleEvent all share. updateItems turns pressed keys and touches into focus and cursor moves,
 * paint draws the preview and controls from that state, and handleEvent answers button actions by
 * calling Service.createCharacter or switching screens. clears drops all static state.
 */
package m;

public final class CreateCharScreen extends BaseScreen implements ActionHandler {

   private Button rowButton;
   private Button optionButton;
   /**
    * Set by the row and option button actions in handleEvent and compared right after with
    * focusIndex.
    */
   private int lastAction;
   private static Class_TextField nameField;
   /**
    * Which control takes key input: zero is the name field, intConstants[4] the row choice,
    * intConstants[0] the option choice; updateItems wraps it over Texts.focusItems.length.
    */
   private static int focusIndex;
   /**
    * Indexes slotIndices, secondaryIcons, iconIndices and Texts.rowNames, so it must stay below
    * the length of each of them.
    */
   private static int cursorRow;
   private static int cursorColumn;
   /**
    * Maps a cursorRow and cursorColumn pair to an index into World.spriteSets for the preview's
    * slot part, and gives handleEvent the value passed to createCharacter.
    */
   private static int[][] slotIndices;
   private static int[] secondaryIcons;
   private static int[] iconIndices;
   private static CreateCharScreen instance;
   /**
    * Filled by initConstants; every other static table and most numbers in the class index it.
    */
   private static int[] intConstants;
   private static String[] strings;


   static {
      Static.regClass(123);
      cinitclone();
   }

   /**
    * Public so the tables can be rebuilt after clears sets them null; the static block runs it
    * once at class load.
    */
   public static void cinitclone() {
      // Must run first, because initStrings and the tables below index intConstants, which stays
      // null until this fills it.
      initConstants();
      initStrings();
      // Part sheet indices of the preview, one row per cursor row
      int[][] table = new int[intConstants[0]][];
      int firstRow = intConstants[1];
      // Each row has intConstants[2] entries, which matches the modulo show() applies to
      // cursorColumn. Entries not assigned here keep Java's default 0.
      int[] firstSlots = new int[intConstants[2]];
      firstSlots[intConstants[1]] = intConstants[3];
      firstSlots[intConstants[4]] = intConstants[5];
      firstSlots[intConstants[0]] = intConstants[6];
      firstSlots[intConstants[7]] = intConstants[8];
      table[firstRow] = firstSlots;
      int secondRow = intConstants[4];
      int[] secondSlots = new int[intConstants[2]];
      secondSlots[intConstants[1]] = intConstants[0];
      secondSlots[intConstants[4]] = intConstants[9];
      secondSlots[intConstants[0]] = intConstants[10];
      secondSlots[intConstants[7]] = intConstants[11];
      table[secondRow] = secondSlots;
      // Rows whose index is neither intConstants[1] nor intConstants[4] stay null.
      slotIndices = table;
      // Indexed by cursorRow. Entries not assigned keep the default 0 and so select
      // World.spriteSets[0].
      int[] secondary = new int[intConstants[0]];
      secondary[intConstants[1]] = intConstants[12];
      secondaryIcons = secondary;
      // Same length as secondaryIcons and also indexed by cursorRow; it picks the sheet drawn
      // between the secondary and slot parts.
      int[] icons = new int[intConstants[0]];
      icons[intConstants[1]] = intConstants[13];
      icons[intConstants[4]] = intConstants[4];
      iconIndices = icons;
   }

   /**
    * The first two entries are the starting labels of rowButton and optionButton; the third
    * prefixes the error line that paint prints.
    */
   private static void initStrings() {
      strings = new String[intConstants[7]];
      strings[intConstants[1]] = "";
      strings[intConstants[4]] = "";
      strings[intConstants[0]] = "CreateCharScr.paint(): ";
   }

   /**
    * Creates the screen on first call; later calls return the same object until clears sets
    * instance to null.
    */
   public static CreateCharScreen getInstance() {
      if(isNull(instance)) {
         instance = new CreateCharScreen();
      }

      return instance;
   }

   @Override
   public final void show() {
      // Java's % keeps the sign of the dividend, so these stay within the row and column counts of
      // slotIndices only while frameCount is non-negative. This runs before super.show() and
      // replaces the cursor values set by keys or buttons.
      cursorRow = GameState.frameCount % intConstants[0];
      cursorColumn = GameState.frameCount % intConstants[2];
      super.show();
   }

   /**
    * Draws background, panel, a three-part character preview, the row and option controls and the
    * name field, then the base screen on top. Every index comes from the static cursor and focus
    * fields that updateItems and handleEvent change. Any exception is caught inside, so a failing
    * frame is only logged.
    */
   @Override
   public final void paint(ScaledGraphics painter) {
      // Never changed below, so the error line always reports this starting value.
      int stage = intConstants[1];

      try {
         GameState.paintBackground(painter);
         UiPainter.paintPanel(PanelLayout.x, PanelLayout.y, PanelLayout.width, PanelLayout.height, painter);
         int rowSpacing = intConstants[37];
         // Same screen width test as the constructor's compact layout, so row spacing follows the
         // panel size chosen there.
         if(isEqual(GameState.screenWidth, intConstants[14])) {
            rowSpacing = intConstants[38];
         }

         // An out-of-range cursor or a null table row throws here and ends the frame in the catch
         // below.
         int slotIndex = slotIndices[cursorRow][cursorColumn];
         int secondaryIndex = secondaryIcons[cursorRow];
         int iconIndex = iconIndices[cursorRow];
         TileMap slotSheet = World.spriteSets[slotIndex];
         TileMap secondarySheet = World.spriteSets[secondaryIndex];
         TileMap iconSheet = World.spriteSets[iconIndex];
         // Preview parts are placed from the screen centre horizontally and a fixed offset below
         // the panel top; each part adds its cell's own tileX and tileY.
         int centerX = GameState.screenWidth / intConstants[0];
         int baseY = PanelLayout.y + intConstants[39];
         // Character preview assembled from three part sheets
         ImageDrawer.drawImage(painter, secondarySheet.cells[Player.frameOffsets[intConstants[1]][intConstants[4]][intConstants[1]]].tileId, centerX + Player.frameOffsets[intConstants[1]][intConstants[4]][intConstants[4]] + secondarySheet.cells[Player.frameOffsets[intConstants[1]][intConstants[4]][intConstants[1]]].tileX, baseY - Player.frameOffsets[intConstants[1]][intConstants[4]][intConstants[0]] + secondarySheet.cells[Player.frameOffsets[intConstants[1]][intConstants[4]][intConstants[1]]].tileY, intConstants[1], intConstants[1]);
         // Drawn after the secondary part and before the slot part, so later parts cover earlier
         // ones where they overlap. Each Player.frameOffsets triple holds the cell index, x shift
         // and upward rise at positions intConstants[1], intConstants[4] and intConstants[0].
         ImageDrawer.drawImage(painter, iconSheet.cells[Player.frameOffsets[intConstants[1]][intConstants[0]][intConstants[1]]].tileId, centerX + Player.frameOffsets[intConstants[1]][intConstants[0]][intConstants[4]] + iconSheet.cells[Player.frameOffsets[intConstants[1]][intConstants[0]][intConstants[1]]].tileX, baseY - Player.frameOffsets[intConstants[1]][intConstants[0]][intConstants[0]] + iconSheet.cells[Player.frameOffsets[intConstants[1]][intConstants[0]][intConstants[1]]].tileY, intConstants[1], intConstants[1]);
         // Drawn last, so the slot part covers the other two; its offsets come from entry
         // intConstants[1] of Player.frameOffsets.
         ImageDrawer.drawImage(painter, slotSheet.cells[Player.frameOffsets[intConstants[1]][intConstants[1]][intConstants[1]]].tileId, centerX + Player.frameOffsets[intConstants[1]][intConstants[1]][intConstants[4]] + slotSheet.cells[Player.frameOffsets[intConstants[1]][intConstants[1]][intConstants[1]]].tileX, baseY - Player.frameOffsets[intConstants[1]][intConstants[1]][intConstants[0]] + slotSheet.cells[Player.frameOffsets[intConstants[1]][intConstants[1]][intConstants[1]]].tileY, intConstants[1], intConstants[1]);
         // Arrows are drawn only without touch input; touch devices get the row and option buttons
         // painted below instead.
         if(isZero(GameState.touchScreen?1:0)) {
            // Arrows on both sides of the focused row, nudged by one pixel with the tick count
            for(int item = intConstants[1]; item < Texts.focusItems.length; ++item) {
               if(isEqual(focusIndex, item)) {
                  int shift;
                  // Rows after the first are moved by intConstants[40] so the arrows line up with
                  // the lower controls.
                  if(item > intConstants[1]) {
                     shift = intConstants[40];
                  } else {
                     shift = intConstants[1];
                  }

                  int offset = shift;
                  int rightX = PanelLayout.x + PanelLayout.width - intConstants[44];
                  int leftX = PanelLayout.x + intConstants[13];
                  int arrowImage = intConstants[41];
                  int arrowTop = intConstants[43];
                  int bounce;
                  // frameCount modulo intConstants[42] above intConstants[7] gives the
                  // intConstants[4] nudge, else none, so the arrows pulse as frames pass.
                  if(isGreater(GameState.frameCount % intConstants[42], intConstants[7])) {
                     bounce = intConstants[4];
                  } else {
                     bounce = intConstants[1];
                  }

                  // The left arrow moves right by bounce and the right arrow moves left by it, so
                  // the pair pulses toward each other.
                  ImageDrawer.drawImage(painter, arrowImage, leftX + bounce, PanelLayout.y + arrowTop + item * rowSpacing + offset, intConstants[0], Anchors.defaultAnchor);
                  // These reassign the same values as before, so both arrows share image, top
                  // offset and bounce.
                  arrowImage = intConstants[41];
                  arrowTop = intConstants[43];
                  if(isGreater(GameState.frameCount % intConstants[42], intConstants[7])) {
                     bounce = intConstants[4];
                  } else {
                     bounce = intConstants[1];
                  }

                  ImageDrawer.drawImage(painter, arrowImage, rightX - bounce, PanelLayout.y + arrowTop + item * rowSpacing + offset, intConstants[1], Anchors.defaultAnchor);
               }
            }
         }

         // On touch screens the button labels are refreshed from the cursors every frame before
         // painting.
         if(isNonZero(GameState.touchScreen?1:0)) {
            rowButton.text = Texts.rowNames[cursorRow];
            rowButton.paint(painter);
            optionButton.text = Texts.optionNames[cursorRow][cursorColumn];
            optionButton.paint(painter);
         } else {
            // Both controls always get a frame; the focused one is then filled with lineColor and
            // framed again so its border shows over the fill.
            UiPainter.paintFrame(rowButton.posX, rowButton.posY, rowButton.width, rowButton.height, painter);
            if(isEqual(focusIndex, intConstants[4])) {
               painter.setColor(UiPainter.lineColor);
               painter.fillRect(rowButton.posX, rowButton.posY, rowButton.width, rowButton.height);
               UiPainter.paintFrame(rowButton.posX, rowButton.posY, rowButton.width, rowButton.height, painter);
            }

            UiPainter.paintFrame(optionButton.posX, optionButton.posY, optionButton.width, optionButton.height, painter);
            if(isEqual(focusIndex, intConstants[0])) {
               painter.setColor(UiPainter.lineColor);
               painter.fillRect(optionButton.posX, optionButton.posY, optionButton.width, optionButton.height);
               UiPainter.paintFrame(optionButton.posX, optionButton.posY, optionButton.width, optionButton.height, painter);
            }

            // Row and option texts sit at one and two multiples of rowSpacing below the panel
            // offset.
            BitmapFont.standard.drawString(painter, Texts.rowNames[cursorRow], PanelLayout.x + intConstants[45], PanelLayout.y + intConstants[46] + rowSpacing * intConstants[4], intConstants[0]);
            BitmapFont.standard.drawString(painter, Texts.optionNames[cursorRow][cursorColumn], PanelLayout.x + intConstants[45], PanelLayout.y + intConstants[46] + rowSpacing * intConstants[0], intConstants[0]);
         }

         // Recentred every frame with the field's current width, so a width set after construction
         // is still centred.
         nameField.x = PanelLayout.x + PanelLayout.width / intConstants[0] - nameField.width / intConstants[0];
         nameField.y = PanelLayout.y + intConstants[21];
         nameField.label = Texts.nameCaption;
         nameField.render(painter);
         // Called after this screen's content so the base screen's drawing lands on top.
         super.paint(painter);
         painter.setColor(intConstants[1]);
      } catch (Exception ex) {
         System.out.println(String.valueOf(new StringBuilder(strings[intConstants[0]]).append(stage)));
         ex.printStackTrace();
      }

   }

   /**
    * Applies this frame's key and touch input to focusIndex and the cursors, then lets the base
    * screen act and clears the input so it is handled once.
    */
   @Override
   public final void updateItems() {
      if(isNonZero(GameState.keyPressed[intConstants[0]]?1:0)) {
         // Moving above the first item wraps to the last of Texts.focusItems.
         if(isNegative(focusIndex -= intConstants[4])) {
            focusIndex = Texts.focusItems.length - intConstants[4];
         }
      }

      if(isNonZero(GameState.keyPressed[intConstants[33]]?1:0)) {
         // Moving past the last item wraps back to the first.
         if(isAtLeast(focusIndex += intConstants[4], Texts.focusItems.length)) {
            focusIndex = intConstants[1];
         }
      }

      // With the name field focused, the right soft key becomes the field's button and the field
      // processes input.
      if(isZero(focusIndex)) {
         super.rightItem = nameField.button;
         nameField.update();
      }

      // Row focus clears the right soft key; option focus leaves it as the last update set it.
      if(isEqual(focusIndex, intConstants[4])) {
         if(isNonZero(GameState.keyPressed[intConstants[2]]?1:0)) {
            if(isNegative(cursorRow -= intConstants[4])) {
               cursorRow = Texts.rowNames.length - intConstants[4];
            }
         }

         if(isNonZero(GameState.keyPressed[intConstants[34]]?1:0)) {
            // Passing the last row name wraps to the first.
            if(isGreater(cursorRow += intConstants[4], Texts.rowNames.length - intConstants[4])) {
               cursorRow = intConstants[1];
            }
         }

         super.rightItem = null;
      }

      if(isEqual(focusIndex, intConstants[0])) {
         if(isNonZero(GameState.keyPressed[intConstants[2]]?1:0)) {
            if(isNegative(cursorColumn -= intConstants[4])) {
               // Column wrapping uses the length of Texts.optionNames[intConstants[1]] for every
               // row, so each row must have at least that many options.
               cursorColumn = Texts.optionNames[intConstants[1]].length - intConstants[4];
            }
         }

         if(isNonZero(GameState.keyPressed[intConstants[34]]?1:0)) {
            if(isGreater(cursorColumn += intConstants[4], Texts.optionNames[intConstants[1]].length - intConstants[4])) {
               cursorColumn = intConstants[1];
            }
         }
      }

      // A touch released inside the panel area, offset by intConstants[35] and intConstants[36]
      // from its corner and BaseScreen.bottomY tall, moves focus to intConstants[1].
      if(isNonZero(GameState.touchUp?1:0)) {
         if(isNonZero(GameState.isTouchInside(PanelLayout.x + intConstants[35], PanelLayout.y + intConstants[36], PanelLayout.width - intConstants[35], BaseScreen.bottomY)?1:0)) {
            focusIndex = intConstants[1];
         }
      }

      // The base screen runs before the clear, so it sees the same key and touch state this method
      // just read.
      super.updateItems();
      GameState.clearTouchState();
      GameState.clearKeyState();
   }

   // Action ids are the ones given to the soft keys and row buttons in the constructor
   @Override
   public final void handleEvent(int action, Object data) {
      switch(action) {
      // Passes the typed name, the row and the slot index of the current cursor pair.
      case ~0x85 & 0x1fc5:
         Service.getInstance().createCharacter(nameField.getText(), cursorRow, slotIndices[cursorRow][cursorColumn]);
         return;
      case ~0x2000 & 0x3f41:
         // With a selection present the home screen is shown; otherwise the select screen is.
         if(isNonZero(CharacterSelectScreen.getInstance().noCharacters?1:0)) {
            GameState.mainMenu.show();
            return;
         }

         CharacterSelectScreen.getInstance().show();
         return;
      // Moves focus to the row choice and steps the row back with wrap; the check compares two
      // fields just set to the same value, so the step always runs.
      case ~0x6021 & 0x7f63:
         this.lastAction = intConstants[4];
         focusIndex = intConstants[4];
         if(isEqual(this.lastAction, focusIndex)) {
            if(isNegative(cursorRow -= intConstants[4])) {
               cursorRow = Texts.rowNames.length - intConstants[4];
               return;
            }
         }

         return;
      // Moves focus to the option choice and steps the column forward, wrapping past the length of
      // Texts.optionNames[intConstants[1]].
      case ~0xa0 & 0x1fe3:
         this.lastAction = intConstants[0];
         focusIndex = intConstants[0];
         if(isEqual(this.lastAction, focusIndex)) {
            if(isGreater(cursorColumn += intConstants[4], Texts.optionNames[intConstants[1]].length - intConstants[4])) {
               cursorColumn = intConstants[1];
            }
         }

         return;
      default:
         return;
      }
   }

   /**
    * Every raw key goes to the name field, whatever control has focus.
    */
   @Override
   public final void onKey(int key) {
      nameField.handleKey(key);
   }

   @Override
   public final void tick() {
      // Advance the panel animation and wrap it around
      if(isGreater(GameState.backgroundScroll += intConstants[4], GameState.screenWidth * intConstants[7] + intConstants[19])) {
         GameState.backgroundScroll = intConstants[19];
      }

      // On touch screens at least intConstants[29] wide, the soft key buttons are placed around
      // the screen centre near the bottom; this repeats each tick, so a width change is picked up.
      if(isNonZero(GameState.touchScreen?1:0) && isAtLeast(GameState.screenWidth, intConstants[29])) {
         if(isNotNull(super.leftItem)) {
            super.leftItem.posX = GameState.screenWidth / intConstants[0] - intConstants[30];
            super.leftItem.posY = GameState.screenHeight - intConstants[5];
         }

         if(isNotNull(super.centerItem)) {
            super.centerItem.posX = GameState.screenWidth / intConstants[0] - intConstants[31];
            super.centerItem.posY = GameState.screenHeight - intConstants[5];
         }

         if(isNotNull(super.rightItem)) {
            super.rightItem.posX = GameState.screenWidth / intConstants[0] + intConstants[32];
            super.rightItem.posY = GameState.screenHeight - intConstants[5];
         }
      }

      // Both row controls get click() on every tick, after the soft keys are placed.
      if(isNotNull(this.optionButton)) {
         this.optionButton.click();
      }

      if(isNotNull(this.rowButton)) {
         this.rowButton.click();
      }

   }

   public CreateCharScreen() {
      this.lastAction = intConstants[1];
      // A screen exactly intConstants[14] wide gets a panel of that width at the top; any other
      // width gets a panel centred both ways. PanelLayout is static, so this sets it for
      // everything that reads it.
      if(isEqual(GameState.screenWidth, intConstants[14])) {
         PanelLayout.setSize(intConstants[14], intConstants[15]);
         PanelLayout.x = (GameState.screenWidth - intConstants[14]) / intConstants[0];
         PanelLayout.y = intConstants[1];
      } else {
         PanelLayout.setSize(intConstants[16], intConstants[17]);
         PanelLayout.x = (GameState.screenWidth - intConstants[16]) / intConstants[0];
         PanelLayout.y = (GameState.screenHeight - intConstants[18]) / intConstants[0];
      }

      cursorRow = intConstants[4];
      nameField = new Class_TextField();
      nameField.label = Texts.nameCaption;
      nameField.width = intConstants[19];
      nameField.x = PanelLayout.x + intConstants[20];
      // Replaces the x assigned on the line above, centring the field on the panel.
      nameField.x = PanelLayout.x + PanelLayout.width / intConstants[0] - nameField.width / intConstants[0];
      nameField.y = PanelLayout.y + intConstants[21];
      // The compact width is applied after centring; paint recentres the field each frame with
      // this width.
      if(isEqual(GameState.screenWidth, intConstants[14])) {
         nameField.width = intConstants[22];
      }

      nameField.height = intConstants[5];
      // The field starts focused, matching focusIndex zero, which updateItems treats as name field
      // focus.
      nameField.focused = intConstants[4] != 0;
      nameField.setMode(intConstants[1]);
      cursorRow = intConstants[4];
      cursorColumn = intConstants[1];
      // The ids given to these buttons are the action values handleEvent switches on.
      super.centerItem = new Button(Texts.okLabel, this, intConstants[23], null);
      super.leftItem = new Button(Texts.backLabel, this, intConstants[24], null);
      // Row and option buttons share an x centred on BaseScreen.viewWidth and differ only in their
      // vertical offset.
      this.rowButton = new Button(strings[intConstants[1]], this, intConstants[25], null, PanelLayout.x + PanelLayout.width / intConstants[0] - BaseScreen.viewWidth / intConstants[0], PanelLayout.y + intConstants[26] + intConstants[27]);
      this.optionButton = new Button(strings[intConstants[4]], this, intConstants[28], null, PanelLayout.x + PanelLayout.width / intConstants[0] - BaseScreen.viewWidth / intConstants[0], PanelLayout.y + intConstants[26] + intConstants[26]);
      // The right soft key starts as the field's button, as updateItems sets it when focusIndex is
      // zero.
      super.rightItem = nameField.button;
   }

   /**
    * Builds the fixed table of 47 numbers that the other statics and methods of this class index.
    */
   private static void initConstants() {
      intConstants = new int[47];
      intConstants[0] = "  ".length();
      intConstants[1] = (0xaa ^ 0xaf) & ~(0xab ^ 0xae);
      intConstants[2] = 0x83 ^ 0x87;
      intConstants[3] = 0x67 ^ 0x56 ^ 0x55 ^ 0x6f;
      intConstants[4] = " ".length();
      intConstants[5] = 0x12 ^ 8;
      intConstants[6] = 30 + 49 - -12 + 49 ^ 143 + 34 - 69 + 43;
      intConstants[7] = "   ".length();
      intConstants[8] = 6 ^ 0x2a ^ 0xe ^ 0x3e;
      intConstants[9] = 0 + 56 - -14 + 74 ^ 86 + 57 - 55 + 47;
      intConstants[10] = 6 + 140 - 35 + 32 ^ 132 + 72 - 58 + 5;
      intConstants[11] = 36 + 18 - 50 + 215 ^ 67 + 100 - 133 + 160;
      intConstants[12] = 0x5f ^ 0x56;
      intConstants[13] = 0xec ^ 0x82 ^ 0x4e ^ 0x2a;
      intConstants[14] = 118 + 45 - 114 + 79;
      intConstants[15] = 184 + 192 - 229 + 96 ^ 3 + 131 - 113 + 118;
      intConstants[16] = 150 + 94 - 211 + 137;
      intConstants[17] = 41 + 108 - 145 + 186;
      intConstants[18] = 194 + 78 - 233 + 181;
      intConstants[19] = 0x54 ^ 0x46 ^ 0x5f ^ 0x29;
      intConstants[20] = 6 ^ 0xb ^ 0x2f ^ 0xf;
      intConstants[21] = 1 ^ 0x3f;
      intConstants[22] = 0x89 ^ 0xb5;
      intConstants[23] = -(0x48 ^ 0x5e) & ~0x20 & 0x1f75;
      intConstants[24] = ~0x6080 & 0x7fc1;
      intConstants[25] = -(~0xbd1 & 0x6bf3) & ~0x8c & 0x7fef;
      intConstants[26] = 0xde ^ 0x98;
      intConstants[27] = 0x41 ^ 0x1b ^ 0x42 ^ 6;
      intConstants[28] = ~0x4030 & 0x5f73;
      intConstants[29] = -(~0x2761 & 0x7ff7) & ~0x2208 & 0x7bdd;
      intConstants[30] = 36 + 96 - -4 + 24;
      intConstants[31] = 5 ^ 0x26;
      intConstants[32] = 0xd ^ 0x55;
      intConstants[33] = 0xdb ^ 0x9b ^ 0xfd ^ 0xb5;
      intConstants[34] = 1 + 137 - 40 + 79 ^ 52 + 108 - 53 + 76;
      intConstants[35] = 0xa7 ^ 0xaf ^ 0xae ^ 0xa3;
      intConstants[36] = 6 ^ 0x1f ^ 0xd2 ^ 0x8a;
      intConstants[37] = 0x84 ^ 0xac;
      intConstants[38] = 70 + 125 - 93 + 42 ^ 24 + 34 - 56 + 130;
      intConstants[39] = 0x8e ^ 0x9c ^ 0x5a ^ 0x7a;
      intConstants[40] = -(0xec ^ 0xb7 ^ 0x77 ^ 0x29);
      intConstants[41] = ~0x7400 & 0x77dd;
      intConstants[42] = 142 + 142 - 110 + 2 ^ 153 + 54 - 191 + 167;
      intConstants[43] = 0xf6 ^ 0xba;
      intConstants[44] = 0x56 ^ 0x59;
      intConstants[45] = 0x2f ^ 0x48 ^ 0x66 ^ 0x54;
      intConstants[46] = 0xe4 ^ 0xa6;
   }

   /**
    * Resets every static; since the constructor reads intConstants, cinitclone must run again
    * before getInstance builds a new screen.
    */
   public static void clears() {
      nameField = null;
      cursorColumn = 0;
      instance = null;
      slotIndices = null;
      cursorRow = 0;
      secondaryIcons = null;
      iconIndices = null;
      focusIndex = 0;
      intConstants = null;
      strings = null;
   }


   /**
    * Small predicates used by the checks above; boolean fields are turned into 1 or 0 before
    * reaching the int ones.
    */
   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isNegative(int i) {
      return i < 0;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isGreater(int a, int b) { return a > b; }

   private static boolean isAtLeast(int value, int min) { return value >= min; }

   private static boolean isEqual(int a, int b) { return a == b; }
}
