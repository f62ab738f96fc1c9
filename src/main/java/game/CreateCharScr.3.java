/*
 * Character-creation screen: a name input field, a type choice kept in row, a style choice kept in
 * column, and a preview built from three frame sets picked by row and column. updateItems moves
 * focus between the items and changes whichever choice has focus, draw paints the panel, preview,
 * choices and field, and handleMessage reacts to command ids, one of which passes the name, row
 * and chosen frame-set index to Service.createCharacter. All choice state is static and shared
 * with the single instance that getInstance creates lazily. The static initializer fills
 * constants, messages and the index tables, which the constructor and every method depend on.
 */
package game;

public final class CreateCharScr extends Screen
  implements CommandHandler
{
  private Command lowerButton;
  private Command upperButton;
  /**
   * Besides the constructor's value, set only by handleMessage to 1 or 2, right before a
   * comparison with focusIndex that it therefore always passes.
   */
  private int inputMode;
  private static String[] messages;
  /**
   * Type choice: indexes Texts.typeNames, cellIndex, iconIndex and frameIndex, so it must stay
   * below typeNames.length and below the two rows of those tables.
   */
  private static int row;
  private static CreateCharScr instance;
  /**
   * Name field; its command becomes itemRight while focus is on it.
   */
  private static InputField cursor;
  private static int[] iconIndex;
  private static int[][] cellIndex;
  private static int[] frameIndex;
  /**
   * Style choice: indexes cellIndex[row], which has four entries, and Texts.styleNames[row].
   */
  private static int column;
  private static int[] constants;
  /**
   * Focused entry of Texts.createCharItems: updateItems and draw treat 0 as the name field, 1 as
   * the type choice and 2 as the style choice.
   */
  private static int focusIndex;

  static
  {
    Static.regClass(123);
    cinitclone();
  }

  public static void cinitclone()
  {
    // Constants must be built first because initStrings and the tables below index into them.
    initConstants();
    initStrings();
    // Frame set index for each row/column choice
    cellIndex = new int[constants[0]][];
    cellIndex[constants[1]] = new int[] { constants[3], 
      constants[5], constants[6], constants[8] };
    cellIndex[constants[4]] = new int[] { constants[0], 
      constants[9], constants[10], constants[11] };
    // One entry per row: the frame set drawn as the first preview layer, and in frameIndex the
    // second.
    iconIndex = new int[] { constants[12], constants[1] };
    frameIndex = new int[] { constants[13], constants[4] };
  }

  private static void initStrings()
  {
    // Three slots; the last is the prefix of the log line draw prints when painting throws.
    messages = new String[constants[7]];
    messages[constants[1]] = "";
    messages[constants[4]] = "";
    messages[constants[0]] = "CreateCharScr.paint(): ";
  }

  public static CreateCharScr getInstance()
  {
    if (isNull(instance))
      instance = new CreateCharScr();
    return instance;
  }

  @Override
  public final void updateItems()
  {
    // The compound assignments sit inside the && so focus moves only when the key slot is pressed,
    // and the wrap applies only when that move leaves the range. With three items, stepping back
    // from 0 gives -1, which wraps to 2; stepping forward from 2 gives 3, which wraps to 0.
    if ((isNonZero(GameCanvas.keyPressed[constants[0]] ? 1 : 0)) && (isNegative(focusIndex -= constants[4])))
      focusIndex = (Texts.createCharItems.length - constants[4]);
    if ((isNonZero(GameCanvas.keyPressed[constants[33]] ? 1 : 0)) && (isAtLeast(focusIndex += constants[4], Texts.createCharItems.length)))
      focusIndex = constants[1];
    // While the name field has focus, its command is shown on the right and the field gets its
    // per-frame update.
    if (isZero(focusIndex))
    {
      this.itemRight = cursor.command;
      cursor.update();
    }
    if (isEqual(focusIndex, constants[4]))
    {
      // Row wraps over Texts.typeNames; with two names, stepping back from 0 gives 1 and stepping
      // forward from 1 gives 0.
      if ((isNonZero(GameCanvas.keyPressed[constants[2]] ? 1 : 0)) && (isNegative(row -= constants[4])))
        row = (Texts.typeNames.length - constants[4]);
      if ((isNonZero(GameCanvas.keyPressed[constants[34]] ? 1 : 0)) && (isGreater(row += constants[4], Texts.typeNames.length - constants[4])))
        row = constants[1];
      // No right command while a choice has focus.
      this.itemRight = null;
    }
    if (isEqual(focusIndex, constants[0]))
    {
      if ((isNonZero(GameCanvas.keyPressed[constants[2]] ? 1 : 0)) && (isNegative(column -= constants[4])))
        column = (Texts.styleNames[constants[1]].length - constants[4]);
      if ((isNonZero(GameCanvas.keyPressed[constants[34]] ? 1 : 0)) && (isGreater(column += constants[4], Texts.styleNames[constants[1]].length - constants[4])))
        column = constants[1];
    }
    // A tap on the name field moves the focus back to it
    if ((isNonZero(GameCanvas.pointerReleased ? 1 : 0)) && (isNonZero(GameCanvas.isPointerIn(Layout.panelX + constants[35], Layout.panelY + constants[36], Layout.panelWidth - constants[35], Screen.rowHeight) ? 1 : 0)))
      focusIndex = constants[1];
    // Base handling sees this frame's input before both input sources are cleared.
    super.updateItems();
    GameCanvas.clearPointer();
    GameCanvas.clearKeys();
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isNegative(int value) {
    return value < 0;
  }

  private static boolean notEqual(int a, int b) {
    return a != b;
  }

  private static boolean isNull(Object o) {
    return o == null;
  }

  @Override
  public final void update()
  {
    // Every update overwrites both choices from the tick counter, row over two values and column
    // over constants[2], replacing any choice made in updateItems or handleMessage.
    row = (GameCanvas.tick % constants[0]);
    column = (GameCanvas.tick % constants[2]);
    super.update();
  }

  @Override
  public final void reset()
  {
    // scrollOffset advances by one per reset and wraps back to constants[19] once it passes three
    // screen widths plus that amount.
    if (isGreater(Layout.scrollOffset += constants[4], GameCanvas.screenWidth * constants[7] + constants[19]))
      Layout.scrollOffset = constants[19];
    // Only touch screens at least constants[29] wide get the bottom row: center, left and right
    // commands at fixed offsets around half the screen width, all constants[5] above the bottom
    // edge.
    if ((isNonZero(GameCanvas.touchScreen ? 1 : 0)) && (isAtLeast(GameCanvas.screenWidth, constants[29])))
    {
      if (isNotNull(this.itemCenter))
      {
        this.itemCenter.x = (GameCanvas.screenWidth / constants[0] - constants[30]);
        this.itemCenter.y = (GameCanvas.screenHeight - constants[5]);
      }
      if (isNotNull(this.itemLeft))
      {
        this.itemLeft.x = (GameCanvas.screenWidth / constants[0] - constants[31]);
        this.itemLeft.y = (GameCanvas.screenHeight - constants[5]);
      }
      if (isNotNull(this.itemRight))
      {
        this.itemRight.x = (GameCanvas.screenWidth / constants[0] + constants[32]);
        this.itemRight.y = (GameCanvas.screenHeight - constants[5]);
      }
    }
    // The two choice buttons are laid out on every reset, touch screen or not.
    if (isNotNull(this.lowerButton))
      this.lowerButton.layout();
    if (isNotNull(this.upperButton))
      this.upperButton.layout();
  }

  public CreateCharScr()
  {
    this.inputMode = constants[1];
    // A screen exactly constants[14] wide gets a panel of that width at the top; any other width
    // gets a fixed-size panel centred both ways.
    if (isEqual(GameCanvas.screenWidth, constants[14]))
    {
      Layout.setPanelSize(constants[14], constants[15]);
      Layout.panelX = ((GameCanvas.screenWidth - constants[14]) / constants[0]);
      Layout.panelY = constants[1];
    }
    else
    {
      Layout.setPanelSize(constants[16], constants[17]);
      Layout.panelX = ((GameCanvas.screenWidth - constants[16]) / constants[0]);
      Layout.panelY = ((GameCanvas.screenHeight - constants[18]) / constants[0]);
    }
    row = constants[4];
    cursor = new InputField();
    cursor.title = Texts.nameLabel;
    cursor.width = constants[19];
    cursor.x = (Layout.panelX + constants[20]);
    // Replaces the x set just above, centring the field in the panel with the width set so far;
    // draw repeats this centring every frame, so the later width change is picked up there.
    cursor.x = (Layout.panelX + Layout.panelWidth / constants[0] - cursor.width / constants[0]);
    cursor.y = (Layout.panelY + constants[21]);
    if (isEqual(GameCanvas.screenWidth, constants[14]))
      cursor.width = constants[22];
    cursor.height = constants[5];
    cursor.editable = (constants[4] != 0);
    cursor.setInputMode(constants[1]);
    row = constants[4];
    column = constants[1];
    // The choice buttons start with the labels stored in messages; on touch screens draw replaces
    // them each frame with the current type and style names.
    this.itemLeft = new Command(Texts.okLabel, this, constants[23], null);
    this.itemCenter = new Command(Texts.menuLabel, this, constants[24], null);
    this.upperButton = new Command(messages[constants[1]], this, constants[25], null, Layout.panelX + Layout.panelWidth / constants[0] - Screen.buttonWidth / constants[0], Layout.panelY + constants[26] + constants[27]);
    this.lowerButton = new Command(messages[constants[4]], this, constants[28], null, Layout.panelX + Layout.panelWidth / constants[0] - Screen.buttonWidth / constants[0], Layout.panelY + constants[26] + constants[26]);
    this.itemRight = cursor.command;
  }

  @Override
  public final void onKey(int key)
  {
    // Every key goes to the name field, whatever has focus.
    cursor.keyPressed(key);
    "".length();
  }

  private static void initConstants() {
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

  private static boolean isNonZero(int value)
  {
    return value != 0;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  private static boolean isGreater(int a, int b) {
    return a > b;
  }

  private static boolean isAtLeast(int a, int b) {
    return a >= b;
  }

  @Override
  public final void draw(Gfx canvas)
  {
    // Never reassigned, so the log line always carries this same code.
    int errorCode = constants[1];
    try
    {
      GameCanvas.paintBackground(canvas);
      Painter.paintPanel(Layout.panelX, Layout.panelY, Layout.panelWidth, Layout.panelHeight, canvas);
      // Vertical spacing between item rows, with a different value on a screen exactly
      // constants[14] wide.
      int spacing = constants[37];
      if (isEqual(GameCanvas.screenWidth, constants[14]))
        spacing = constants[38];
      // The preview needs row below two and column below four, or these lookups throw and the
      // catch below logs the failure.
      int currentFrame = cellIndex[row][column];
      int selectFrame = iconIndex[row];
      int bgFrame = frameIndex[row];
      FrameSet currentFs = Layout.frameSets[currentFrame];
      FrameSet selectFs = Layout.frameSets[selectFrame];
      FrameSet bgFs = Layout.frameSets[bgFrame];
      int curX = GameCanvas.screenWidth / constants[0];
      int curY = Layout.panelY + constants[39];
      // Three layers are drawn in the order select, background, current, so later layers cover
      // earlier ones. For each, PartData.offsets[constants[1]][part] gives the frame entry at
      // [constants[1]], an x shift at [constants[4]] added to mid-screen and a y shift at
      // [constants[0]] subtracted from curY; the entry's own offsets are then added.
      Images.drawImage(canvas, selectFs.entries[PartData.offsets[constants[1]][constants[4]][constants[1]]].imageId, curX + PartData.offsets[constants[1]][constants[4]][constants[4]] + selectFs.entries[PartData.offsets[constants[1]][constants[4]][constants[1]]].offsetX, curY - PartData.offsets[constants[1]][constants[4]][constants[0]] + selectFs.entries[PartData.offsets[constants[1]][constants[4]][constants[1]]].offsetY, constants[1], constants[1]);
      Images.drawImage(canvas, bgFs.entries[PartData.offsets[constants[1]][constants[0]][constants[1]]].imageId, curX + PartData.offsets[constants[1]][constants[0]][constants[4]] + bgFs.entries[PartData.offsets[constants[1]][constants[0]][constants[1]]].offsetX, curY - PartData.offsets[constants[1]][constants[0]][constants[0]] + bgFs.entries[PartData.offsets[constants[1]][constants[0]][constants[1]]].offsetY, constants[1], constants[1]);
      Images.drawImage(canvas, currentFs.entries[PartData.offsets[constants[1]][constants[1]][constants[1]]].imageId, curX + PartData.offsets[constants[1]][constants[1]][constants[4]] + currentFs.entries[PartData.offsets[constants[1]][constants[1]][constants[1]]].offsetX, curY - PartData.offsets[constants[1]][constants[1]][constants[0]] + currentFs.entries[PartData.offsets[constants[1]][constants[1]][constants[1]]].offsetY, constants[1], constants[1]);
      // Without a touch screen, blinking arrows mark the focused item
      if (isZero(GameCanvas.touchScreen ? 1 : 0))
      {
        for (int item = constants[1]; !isAtLeast(item, Texts.createCharItems.length); ++item)
        {
          if (isEqual(focusIndex, item))
          {
            // Items after the first get an extra vertical shift of constants[40].
            int yOffset = constants[1];
            if (isPositive(item))
              yOffset = constants[40];
            // While tick modulo constants[42] exceeds 3, each arrow moves one pixel inward, so the
            // pair twitches toward the focused item.
            int leftX = Layout.panelX + constants[13] + ((isGreater(GameCanvas.tick % constants[42], constants[7])) ? constants[4] : constants[1]);
            Images.drawImage(canvas, constants[41], leftX, Layout.panelY + constants[43] + item * spacing + yOffset, constants[0], Anchor.center);
            int rightX = Layout.panelX + Layout.panelWidth - constants[44] - ((isGreater(GameCanvas.tick % constants[42], constants[7])) ? constants[4] : constants[1]);
            Images.drawImage(canvas, constants[41], rightX, Layout.panelY + constants[43] + item * spacing + yOffset, constants[1], Anchor.center);
          }
        }
      }
      if (isNonZero(GameCanvas.touchScreen ? 1 : 0))
      {
        // Touch screens show the choices as labelled buttons, relabelled every frame from row and
        // column.
        this.upperButton.label = Texts.typeNames[row];
        this.upperButton.paint(canvas);
        this.lowerButton.label = Texts.styleNames[row][column];
        this.lowerButton.paint(canvas);
      } else {
        // Without touch the buttons are boxes; the focused one is filled with the highlight colour
        // and its box drawn again, so the outline stays on top of the fill.
        Painter.paintBox(this.upperButton.x, this.upperButton.y, this.upperButton.width, this.upperButton.height, canvas);
        if (isEqual(focusIndex, constants[4]))
        {
          canvas.setColor(Painter.highlightColor);
          canvas.fillRect(this.upperButton.x, this.upperButton.y, this.upperButton.width, this.upperButton.height);
          Painter.paintBox(this.upperButton.x, this.upperButton.y, this.upperButton.width, this.upperButton.height, canvas);
        }
        Painter.paintBox(this.lowerButton.x, this.lowerButton.y, this.lowerButton.width, this.lowerButton.height, canvas);
        if (isEqual(focusIndex, constants[0]))
        {
          canvas.setColor(Painter.highlightColor);
          canvas.fillRect(this.lowerButton.x, this.lowerButton.y, this.lowerButton.width, this.lowerButton.height);
          Painter.paintBox(this.lowerButton.x, this.lowerButton.y, this.lowerButton.width, this.lowerButton.height, canvas);
        }
        // Choice names are drawn as text at the first and second spaced rows below the panel top.
        FontRenderer.normal.drawString(canvas, Texts.typeNames[row], Layout.panelX + constants[45], Layout.panelY + constants[46] + spacing * constants[4], constants[0]);
        FontRenderer.normal.drawString(canvas, Texts.styleNames[row][column], Layout.panelX + constants[45], Layout.panelY + constants[46] + spacing * constants[0], constants[0]);
      }
      // The field's position is recomputed every frame from the panel and the field's current
      // width.
      cursor.x = (Layout.panelX + Layout.panelWidth / constants[0] - cursor.width / constants[0]);
      cursor.y = (Layout.panelY + constants[21]);
      cursor.label = Texts.nameLabel;
      cursor.paint(canvas);
      super.draw(canvas);
      canvas.setColor(constants[1]);
    }
    catch (Exception e) {
      // Any exception while drawing is logged with the prefix and errorCode and not rethrown, so
      // the rest of that frame's drawing is skipped.
      System.out.println(String.valueOf(new StringBuilder(messages[constants[0]]).append(errorCode)));
      e.printStackTrace();
    }
  }

  @Override
  public final void handleMessage(int type, Object param)
  {
    int i = type;
    // Type is tested against four ids. The first creates the character; the second updates the
    // main menu screen, or the previous screen if the menu is already active; the third and fourth
    // focus and step the type or style choice. Any other id does nothing.
    if (notEqual(i, ~0x85 & 0x1fc5))
    {
      if (notEqual(i, ~0x2000 & 0x3f41))
      {
        if (notEqual(i, ~0x6021 & 0x7f63))
        {
          if (notEqual(i, ~0xa0 & 0x1fe3))
          {
            "".length();
          } else {
            this.inputMode = constants[0];
            focusIndex = constants[0];
            // inputMode and focusIndex were just set equal, so only the wrap test decides; column
            // steps forward once.
            if ((isEqual(this.inputMode, focusIndex)) && (isGreater(column += constants[4], Texts.styleNames[constants[1]].length - constants[4])))
              column = constants[1];
          }
        } else {
          this.inputMode = constants[4];
          focusIndex = constants[4];
          // Here row steps back once, wrapping from 0 to the last type name.
          if ((isEqual(this.inputMode, focusIndex)) && (isNegative(row -= constants[4]))) {
            row = (Texts.typeNames.length - constants[4]);
            return;
          }
        }
        return;
      }
      if (isNonZero(MainMenuScreen.getInstance().active ? 1 : 0)) {
        GameCanvas.previousScreen.update();
        return;
      }
      MainMenuScreen.getInstance().update();
      return;
    }
    // The character is sent with the field text, the type row and the frame-set index for the
    // current row and column, not the column itself.
    Service.getInstance().createCharacter(cursor.getText(), row, cellIndex[row][column]);
  }

  private static boolean isEqual(int a, int b)
  {
    return a == b;
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  public static void clears()
  {
    // Resets all shared state; cinitclone must run again before getInstance, because the
    // constructor reads constants and the tables.
    cursor = null;
    column = 0;
    instance = null;
    cellIndex = null;
    row = 0;
    frameIndex = null;
    focusIndex = 0;
    constants = null;
    iconIndex = null;
    messages = null;
  }
}
