/*
 * Runs the character-creation screen: the player types a name into a TextField, picks a class
 * (row) and a style (column) that together choose sprite sheets for a preview, and confirms.
 * updateTargets moves the selection, row and column from key and pointer input, handleMessage
 * reacts to button ids, and draw reads the same static state each frame. One instance is kept
 * through getInstance. constants53 must be filled before any instance exists, since even the state
 * field initializer reads it; clears nulls it, so cinitclone has to run again before reuse.
 */
package game;

/**
 * Passes itself to every Button it creates, together with an id that handleMessage switches on.
 */
public final class CreateCharScr extends Screen implements CommandHandler {
   /**
    * Lazily created by getInstance and reset to null by clears.
    */
   private static CreateCharScr instance = null;
   /**
    * Filled by initConstants32 and indexed by nearly every method, so it must be non-null before
    * any instance is built.
    */
   private static int[] constants53;
   /**
    * Only used inside handleMessage, where it is set to the same value as selectedIndex right
    * before the two are compared.
    */
   private int state = constants53[1];
   /**
    * Focused line: zero is the name field, constants53[4] (1) the class line, constants53[0] (2)
    * the style line; it wraps over Texts.menuItems.length.
    */
   private static int selectedIndex;
   /**
    * Name input shared by the constructor, updateTargets, draw, onKey and handleMessage; each new
    * instance replaces it.
    */
   private static TextField actor = null;
   /**
    * Per-row sprite sheet ids for the first two preview layers, leftSprites drawn first and
    * rightSprites second.
    */
   private static int[] leftSprites;
   private static int[] rightSprites;
   /**
    * Sprite sheet id indexed [row][column] for the top preview layer; the same id is passed to
    * createCharacter.
    */
   private static int[][] spriteTable;
   private static String[] labels;
   /**
    * Selected class: an index into Texts.classNames and the first index of all three sprite
    * tables.
    */
   private static int row;
   /**
    * Selected style: an index into Texts.styleNames[row] and the second index of spriteTable.
    */
   private static int column;
   /**
    * On touch screens these buttons show the class and style names; otherwise only their bounds
    * are used, to draw framed boxes.
    */
   private Button rightCursor;
   private Button leftCursor;

   private static boolean isGreaterOrEqual(int value1, int value2) {
      return value1 >= value2;
   }

   static {
      Static.regClass(123);
      cinitclone();
   }

   /**
    * Runs after initConstants32 because every size and value comes from that table. spriteTable
    * gets constants53[0] rows of constants53[2] entries with four entries set per row; leftSprites
    * has one slot set and rightSprites two.
    */
   public static void cinitclone() {
      initConstants32();
      initConstants();
      int[][] initConstantsLabel = new int[constants53[0]][];
      int declineType = constants53[1];
      int[] cccveta = new int[constants53[2]];
      cccveta[constants53[1]] = constants53[3];
      cccveta[constants53[4]] = constants53[5];
      cccveta[constants53[0]] = constants53[6];
      cccveta[constants53[7]] = constants53[8];
      initConstantsLabel[declineType] = cccveta;
      int declineNegaitve = constants53[4];
      int[] cccvetanegtive = new int[constants53[2]];
      cccvetanegtive[constants53[1]] = constants53[0];
      cccvetanegtive[constants53[4]] = constants53[9];
      cccvetanegtive[constants53[0]] = constants53[10];
      cccvetanegtive[constants53[7]] = constants53[11];
      initConstantsLabel[declineNegaitve] = cccvetanegtive;
      spriteTable = initConstantsLabel;
      int[] Treturn = new int[constants53[0]];
      Treturn[constants53[1]] = constants53[12];
      leftSprites = Treturn;
      int[] ARTICULO = new int[constants53[0]];
      ARTICULO[constants53[1]] = constants53[13];
      ARTICULO[constants53[4]] = constants53[4];
      rightSprites = ARTICULO;
   }

   private static void initConstants() {
      // Two empty cursor captions plus the prefix printed when draw fails.
      labels = new String[constants53[7]];
      labels[constants53[1]] = "";
      labels[constants53[4]] = "";
      labels[constants53[0]] = "CreateCharScr.paint(): ";
   }

   public static CreateCharScr getInstance() {
      if (isNull(instance)) {
         instance = new CreateCharScr();
      }

      return instance;
   }

   @Override
   public final void updateTargets() {
      // Because && short-circuits, selectedIndex only changes when the key is pressed; going below
      // zero wraps to the last menu item, and the constants53[33] key steps forward, wrapping past
      // the end to constants53[1].
      if (isNonZero(GameCanvas.keyPressed[constants53[0]] ? 1 : 0) && isNegative(selectedIndex -= constants53[4])) {
         selectedIndex = Texts.menuItems.length - constants53[4];
      }

      if (isNonZero(GameCanvas.keyPressed[constants53[33]] ? 1 : 0) && isGreaterOrEqual(selectedIndex += constants53[4], Texts.menuItems.length)) {
         selectedIndex = constants53[1];
      }

      // On the name line the right soft button becomes the field's edit button and the field
      // processes input; the class line sets right to null and the style line leaves it as it was.
      if (isZero(selectedIndex)) {
         this.right = actor.editButton;
         actor.update();
      }

      if (isEqual(selectedIndex, constants53[4])) {
         // Keys constants53[2] and constants53[34] cycle row with wrap-around; isGreater(row,
         // length - 1) is the same test as row >= length. Example: with three class names, row 2
         // plus one gives 3 > 2, so row becomes constants53[1].
         if (isNonZero(GameCanvas.keyPressed[constants53[2]] ? 1 : 0) && isNegative(row -= constants53[4])) {
            row = Texts.classNames.length - constants53[4];
         }

         if (isNonZero(GameCanvas.keyPressed[constants53[34]] ? 1 : 0) && isGreater(row += constants53[4], Texts.classNames.length - constants53[4])) {
            row = constants53[1];
         }

         this.right = null;
      }

      if (isEqual(selectedIndex, constants53[0])) {
         // Same keys cycle column, but the bound is the length of
         // Texts.styleNames[constants53[1]], whichever row is selected.
         if (isNonZero(GameCanvas.keyPressed[constants53[2]] ? 1 : 0) && isNegative(column -= constants53[4])) {
            column = Texts.styleNames[constants53[1]].length - constants53[4];
         }

         if (isNonZero(GameCanvas.keyPressed[constants53[34]] ? 1 : 0) && isGreater(column += constants53[4], Texts.styleNames[constants53[1]].length - constants53[4])) {
            column = constants53[1];
         }
      }

      // A tap inside the strip starting constants53[35] right and constants53[36] below the panel
      // corner, Screen.seedValue high, sets selectedIndex to constants53[1], the value the forward
      // wrap also uses.
      if (isNonZero(GameCanvas.pointerPressed ? 1 : 0) && isNonZero(GameCanvas.isPointerInside(PanelLayout.panelX + constants53[35], PanelLayout.panelY + constants53[36], PanelLayout.panelWidth - constants53[35], Screen.seedValue) ? 1 : 0)) {
         selectedIndex = constants53[1];
      }

      // Base-class handling runs before the reset so it still sees this frame's keys and pointer;
      // clearing afterwards keeps a press from acting twice.
      super.updateTargets();
      GameCanvas.resetPointer();
      GameCanvas.resetKeys();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   @Override
   public final void applyFullScreen() {
      // Each time the screen is shown, row and column are derived from the frame counter, row as
      // frameCount % 2, so the preview opens on a varying class and style.
      row = GameCanvas.frameCount % constants53[0];
      column = GameCanvas.frameCount % constants53[2];
      super.applyFullScreen();
   }

   @Override
   public final void update() {
      // Advances the shared PanelLayout.tick and restarts it at constants53[19] once it exceeds
      // three screen widths plus that value.
      if (isGreater(PanelLayout.tick += constants53[4], GameCanvas.screenWidth * constants53[7] + constants53[19])) {
         PanelLayout.tick = constants53[19];
      }

      // On touch screens at least constants53[29] wide, lays the soft buttons around the
      // horizontal centre, all constants53[5] above the bottom; each is null-checked because right
      // is cleared on the class line.
      if (isNonZero(GameCanvas.touchScreen ? 1 : 0) && isGreaterOrEqual(GameCanvas.screenWidth, constants53[29])) {
         if (isNotNull(this.left)) {
            this.left.posX = GameCanvas.screenWidth / constants53[0] - constants53[30];
            this.left.posY = GameCanvas.screenHeight - constants53[5];
         }

         if (isNotNull(this.top)) {
            this.top.posX = GameCanvas.screenWidth / constants53[0] - constants53[31];
            this.top.posY = GameCanvas.screenHeight - constants53[5];
         }

         if (isNotNull(this.right)) {
            this.right.posX = GameCanvas.screenWidth / constants53[0] + constants53[32];
            this.right.posY = GameCanvas.screenHeight - constants53[5];
         }
      }

      if (isNotNull(this.rightCursor)) {
         this.rightCursor.update();
      }

      if (isNotNull(this.leftCursor)) {
         this.leftCursor.update();
      }
   }

   public CreateCharScr() {
      // A screen exactly constants53[14] wide gets a panel of that width at the top; any other
      // width gets the other panel size, centred both ways.
      if (isEqual(GameCanvas.screenWidth, constants53[14])) {
         PanelLayout.setPanelSize(constants53[14], constants53[15]);
         PanelLayout.panelX = (GameCanvas.screenWidth - constants53[14]) / constants53[0];
         PanelLayout.panelY = constants53[1];
         "".length();
         if (" ".length() == (3 ^ 7)) {
            throw null;
         }
      } else {
         PanelLayout.setPanelSize(constants53[16], constants53[17]);
         PanelLayout.panelX = (GameCanvas.screenWidth - constants53[16]) / constants53[0];
         PanelLayout.panelY = (GameCanvas.screenHeight - constants53[18]) / constants53[0];
      }

      row = constants53[4];
      (actor = new TextField()).title = Texts.nameLabel;
      actor.width = constants53[19];
      actor.x = PanelLayout.panelX + constants53[20];
      // Replaces the x set just above, centring the field on the panel; draw repeats this every
      // frame.
      actor.x = PanelLayout.panelX + PanelLayout.panelWidth / constants53[0] - actor.width / constants53[0];
      actor.y = PanelLayout.panelY + constants53[21];
      if (isEqual(GameCanvas.screenWidth, constants53[14])) {
         // Narrowed after centring, so the x above used the wider width until draw recomputes it
         // with this one.
         actor.width = constants53[22];
      }

      actor.height = constants53[5];
      actor.focused = constants53[4] != 0;
      actor.setInputMode(constants53[1]);
      row = constants53[4];
      column = constants53[1];
      // Each button gets an id for handleMessage; the two cursor buttons are centred horizontally
      // and placed constants53[26] plus constants53[27] and constants53[26] plus constants53[26]
      // below the panel top.
      this.top = new Button(Texts.okLabel, this, constants53[23], null);
      this.left = new Button(Texts.backLabel, this, constants53[24], null);
      this.leftCursor = new Button(labels[constants53[1]], this, constants53[25], null, PanelLayout.panelX + PanelLayout.panelWidth / constants53[0] - offsetX / constants53[0], PanelLayout.panelY + constants53[26] + constants53[27]);
      this.rightCursor = new Button(labels[constants53[4]], this, constants53[28], null, PanelLayout.panelX + PanelLayout.panelWidth / constants53[0] - offsetX / constants53[0], PanelLayout.panelY + constants53[26] + constants53[26]);
      // The name line is focused first, so the right soft button starts as the field's edit
      // button.
      this.right = actor.editButton;
   }

   @Override
   public final void onKey(int key) {
      // Every key goes to the name field, whichever line is selected.
      actor.keyPressed(key);
      "".length();
   }

   private static void initConstants32() {
      // 47 values used as indices, sizes, button ids and pixel offsets throughout the class.
      constants53 = new int[47];
      constants53[0] = "  ".length();
      constants53[1] = (0xaa ^ 0xaf) & ~(0xab ^ 0xae);
      constants53[2] = 0x83 ^ 0x87;
      constants53[3] = 0x67 ^ 0x56 ^ (0x55 ^ 0x6f);
      constants53[4] = " ".length();
      constants53[5] = 0x12 ^ 8;
      constants53[6] = 30 + 49 - -12 + 49 ^ 143 + 34 - 69 + 43;
      constants53[7] = "   ".length();
      constants53[8] = 6 ^ 0x2a ^ (0xe ^ 0x3e);
      constants53[9] = 0 + 56 - -14 + 74 ^ 86 + 57 - 55 + 47;
      constants53[10] = 6 + 140 - 35 + 32 ^ 132 + 72 - 58 + 5;
      constants53[11] = 36 + 18 - 50 + 215 ^ 67 + 100 - 133 + 160;
      constants53[12] = 0x5f ^ 0x56;
      constants53[13] = 0xec ^ 0x82 ^ (0x4e ^ 0x2a);
      constants53[14] = 118 + 45 - 114 + 79;
      constants53[15] = 184 + 192 - 229 + 96 ^ 3 + 131 - 113 + 118;
      constants53[16] = 150 + 94 - 211 + 137;
      constants53[17] = 41 + 108 - 145 + 186;
      constants53[18] = 194 + 78 - 233 + 181;
      constants53[19] = 0x54 ^ 0x46 ^ (0x5f ^ 0x29);
      constants53[20] = 6 ^ 0xb ^ (0x2f ^ 0xf);
      constants53[21] = 1 ^ 0x3f;
      constants53[22] = 0x89 ^ 0xb5;
      constants53[23] = -(0x48 ^ 0x5e) & (~0x20 & 0x1f75);
      constants53[24] = ~0x6080 & 0x7fc1;
      constants53[25] = -(~0xbd1 & 0x6bf3) & (~0x8c & 0x7fef);
      constants53[26] = 0xde ^ 0x98;
      constants53[27] = 0x41 ^ 0x1b ^ (0x42 ^ 6);
      constants53[28] = ~0x4030 & 0x5f73;
      constants53[29] = -(~0x2761 & 0x7ff7) & (~0x2208 & 0x7bdd);
      constants53[30] = 36 + 96 - -4 + 24;
      constants53[31] = 5 ^ 0x26;
      constants53[32] = 0xd ^ 0x55;
      constants53[33] = 0xdb ^ 0x9b ^ (0xfd ^ 0xb5);
      constants53[34] = 1 + 137 - 40 + 79 ^ 52 + 108 - 53 + 76;
      constants53[35] = 0xa7 ^ 0xaf ^ (0xae ^ 0xa3);
      constants53[36] = 6 ^ 0x1f ^ (0xd2 ^ 0x8a);
      constants53[37] = 0x84 ^ 0xac;
      constants53[38] = 70 + 125 - 93 + 42 ^ 24 + 34 - 56 + 130;
      constants53[39] = 0x8e ^ 0x9c ^ (0x5a ^ 0x7a);
      constants53[40] = -(0xec ^ 0xb7 ^ (0x77 ^ 0x29));
      constants53[41] = ~0x7400 & 0x77dd;
      constants53[42] = 142 + 142 - 110 + 2 ^ 153 + 54 - 191 + 167;
      constants53[43] = 0xf6 ^ 0xba;
      constants53[44] = 0x56 ^ 0x59;
      constants53[45] = 0x2f ^ 0x48 ^ (0x66 ^ 0x54);
      constants53[46] = 0xe4 ^ 0xa6;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isGreater(int value1, int value2) {
      return value1 > value2;
   }

   @Override
   public final void draw(GraphicsContext canvas) {
      // Printed with the error prefix if drawing throws.
      int i = constants53[1];

      try {
         GameCanvas.clearScreen(canvas);
         int stage = constants53[4];
         Painter.drawPanel(PanelLayout.panelX, PanelLayout.panelY, PanelLayout.panelWidth, PanelLayout.panelHeight, canvas);
         int lineHeight = constants53[37];
         // Uses a different line spacing on the exact-width layout.
         if (isEqual(GameCanvas.screenWidth, constants53[14])) {
            lineHeight = constants53[38];
         }

         int step = constants53[4];
         // An out-of-range row or column throws here and ends up in the catch below.
         int faceId = spriteTable[row][column];
         int hairId = leftSprites[row];
         int bodyId = rightSprites[row];
         int phase = constants53[4];
         SpriteSheet face = PanelLayout.spriteSheets[faceId];
         SpriteSheet hair = PanelLayout.spriteSheets[hairId];
         SpriteSheet body = PanelLayout.spriteSheets[bodyId];
         int centerX = GameCanvas.screenWidth / constants53[0];
         int baseY = PanelLayout.panelY + constants53[39];
         step = constants53[4];
         // Each layer goes at the screen centre plus its frameTable x offset and the cell's dx,
         // and at baseY minus the frameTable y offset plus the cell's dy;
         // frameTable[constants53[1]][layer][constants53[1]] picks the cell. Drawn in the order
         // leftSprites, rightSprites, spriteTable, so the last paints over the others.
         Images.drawImage(canvas, hair.cells[Animations.frameTable[constants53[1]][constants53[4]][constants53[1]]].imageId, centerX + Animations.frameTable[constants53[1]][constants53[4]][constants53[4]] + hair.cells[Animations.frameTable[constants53[1]][constants53[4]][constants53[1]]].dx, baseY - Animations.frameTable[constants53[1]][constants53[4]][constants53[0]] + hair.cells[Animations.frameTable[constants53[1]][constants53[4]][constants53[1]]].dy, constants53[1], constants53[1]);
         Images.drawImage(canvas, body.cells[Animations.frameTable[constants53[1]][constants53[0]][constants53[1]]].imageId, centerX + Animations.frameTable[constants53[1]][constants53[0]][constants53[4]] + body.cells[Animations.frameTable[constants53[1]][constants53[0]][constants53[1]]].dx, baseY - Animations.frameTable[constants53[1]][constants53[0]][constants53[0]] + body.cells[Animations.frameTable[constants53[1]][constants53[0]][constants53[1]]].dy, constants53[1], constants53[1]);
         Images.drawImage(canvas, face.cells[Animations.frameTable[constants53[1]][constants53[1]][constants53[1]]].imageId, centerX + Animations.frameTable[constants53[1]][constants53[1]][constants53[4]] + face.cells[Animations.frameTable[constants53[1]][constants53[1]][constants53[1]]].dx, baseY - Animations.frameTable[constants53[1]][constants53[1]][constants53[0]] + face.cells[Animations.frameTable[constants53[1]][constants53[1]][constants53[1]]].dy, constants53[1], constants53[1]);
         step = constants53[4];
         // Without a touch screen, arrows mark the selected menu line on both sides of the panel.
         if (isZero(GameCanvas.touchScreen ? 1 : 0)) {
            int index = constants53[1];
            "".length();
            if (-(0x2a ^ 0x1c ^ (0x8f ^ 0xbd)) > 0) {
               return;
            }

            for(; !isGreaterOrEqual(index, Texts.menuItems.length); ++index) {
               if (isEqual(selectedIndex, index)) {
                  int shift;
                  // Every line after the first is shifted vertically by constants53[40].
                  if (isPositive(index)) {
                     shift = constants53[40];
                     "".length();
                     if ("   ".length() != "   ".length()) {
                        return;
                     }
                  } else {
                     shift = constants53[1];
                  }

                  int yOffset = shift;
                  int arrowId = constants53[41];
                  int arrowX = PanelLayout.panelX + constants53[13];
                  int blink;
                  // When frameCount % constants53[42] exceeds 3, both arrows move one pixel toward
                  // the panel's middle, which makes them nudge periodically.
                  if (isGreater(GameCanvas.frameCount % constants53[42], constants53[7])) {
                     blink = constants53[4];
                     "".length();
                     if ((0x5f ^ 0x7d ^ (0x5e ^ 0x78)) < 0) {
                        return;
                     }
                  } else {
                     blink = constants53[1];
                  }

                  // The same image id is drawn with flag constants53[0] on the left and
                  // constants53[1] on the right.
                  Images.drawImage(canvas, arrowId, arrowX + blink, PanelLayout.panelY + constants53[43] + index * lineHeight + yOffset, constants53[0], ImageFlags.startIndex);
                  arrowId = constants53[41];
                  arrowX = PanelLayout.panelX + PanelLayout.panelWidth - constants53[44];
                  if (isGreater(GameCanvas.frameCount % constants53[42], constants53[7])) {
                     blink = constants53[4];
                     "".length();
                     if (((0xf0 ^ 0xbf ^ (0xf0 ^ 0x99)) & (115 + 31 - 32 + 77 ^ 86 + 25 - 27 + 69 ^ -" ".length())) != 0) {
                        return;
                     }
                  } else {
                     blink = constants53[1];
                  }

                  Images.drawImage(canvas, arrowId, arrowX - blink, PanelLayout.panelY + constants53[43] + index * lineHeight + yOffset, constants53[1], ImageFlags.startIndex);
               }
            }
         }

         phase = constants53[4];
         // On touch screens the cursor buttons carry the class and style names as labels;
         // otherwise framed boxes are drawn, the focused one filled with Painter.lineColor and
         // reframed, with the names as text on lines one and two.
         if (isNonZero(GameCanvas.touchScreen ? 1 : 0)) {
            this.leftCursor.label = Texts.classNames[row];
            this.leftCursor.draw(canvas);
            this.rightCursor.label = Texts.styleNames[row][column];
            this.rightCursor.draw(canvas);
            "".length();
            if (((0xb1 ^ 0xac ^ (0x77 ^ 0x54)) & (17 + 14 - -5 + 147 ^ 133 + 105 - 146 + 45 ^ -" ".length())) != 0) {
               return;
            }
         } else {
            Painter.drawFrame(this.leftCursor.posX, this.leftCursor.posY, this.leftCursor.width, this.leftCursor.height, canvas);
            if (isEqual(selectedIndex, constants53[4])) {
               canvas.setColor(Painter.lineColor);
               canvas.fillRect(this.leftCursor.posX, this.leftCursor.posY, this.leftCursor.width, this.leftCursor.height);
               Painter.drawFrame(this.leftCursor.posX, this.leftCursor.posY, this.leftCursor.width, this.leftCursor.height, canvas);
            }

            Painter.drawFrame(this.rightCursor.posX, this.rightCursor.posY, this.rightCursor.width, this.rightCursor.height, canvas);
            if (isEqual(selectedIndex, constants53[0])) {
               canvas.setColor(Painter.lineColor);
               canvas.fillRect(this.rightCursor.posX, this.rightCursor.posY, this.rightCursor.width, this.rightCursor.height);
               Painter.drawFrame(this.rightCursor.posX, this.rightCursor.posY, this.rightCursor.width, this.rightCursor.height, canvas);
            }

            FontRenderer.defaultFont.drawString(canvas, Texts.classNames[row], PanelLayout.panelX + constants53[45], PanelLayout.panelY + constants53[46] + lineHeight * constants53[4], constants53[0]);
            FontRenderer.defaultFont.drawString(canvas, Texts.styleNames[row][column], PanelLayout.panelX + constants53[45], PanelLayout.panelY + constants53[46] + lineHeight * constants53[0], constants53[0]);
         }

         // Re-centres the name field every frame using its current width.
         actor.x = PanelLayout.panelX + PanelLayout.panelWidth / constants53[0] - actor.width / constants53[0];
         actor.y = PanelLayout.panelY + constants53[21];
         actor.caption = Texts.nameLabel;
         actor.draw(canvas);
         // Base-class drawing comes after the panel contents, so whatever it paints lies over
         // them.
         super.draw(canvas);
         canvas.setColor(constants53[1]);
      } catch (Exception e) {
         System.out.println(String.valueOf((new StringBuilder(labels[constants53[0]])).append(i)));
         e.printStackTrace();
         return;
      }

      "".length();
      if (" ".length() == "   ".length()) {
         return;
      }
   }

   @Override
   public final void handleMessage(int eventName, Object data) {
      // the ids are the ones given to the buttons in the constructor
      switch(eventName) {
      // Both values become constants53[0], so the equality holds and column steps forward,
      // wrapping past the last entry of Texts.styleNames[constants53[1]].
      case 8003:
         this.state = constants53[0];
         selectedIndex = constants53[0];
         if (isEqual(this.state, selectedIndex) && isGreater(column += constants53[4], Texts.styleNames[constants53[1]].length - constants53[4])) {
            column = constants53[1];
         }
         break;
      // Focuses the class line and steps row back, wrapping below zero to the last class name.
      case 8002:
         this.state = constants53[4];
         selectedIndex = constants53[4];
         if (isEqual(this.state, selectedIndex) && isNegative(row -= constants53[4])) {
            row = Texts.classNames.length - constants53[4];
         }
         break;
      // Shows the main screen if the dialog screen is active, otherwise shows the dialog screen.
      case 8001:
         if (isNonZero(DialogScreen.initConstants().active ? 1 : 0)) {
            GameCanvas.mainScreen.applyFullScreen();
         } else {
            DialogScreen.initConstants().applyFullScreen();
         }
         break;
      case 8000:
         // Submits the typed name, the class row and the sprite id from spriteTable[row][column].
         PlayerActions.getInstance().createCharacter(actor.getText(), row, spriteTable[row][column]);
      }

   }

   private static boolean isEqual(int value1, int value2) {
      return value1 == value2;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * A later getInstance builds a new screen whose field initializer reads constants53, so
    * cinitclone must run first.
    */
   public static void clears() {
       actor = null;
       column = 0;
       instance = null;
       spriteTable = null;
       row = 0;
       rightSprites = null;
       selectedIndex = 0;
       constants53 = null;
       leftSprites = null;
       labels = null;
   }
}
