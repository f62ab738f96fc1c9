/*
 * Runs a character-creation dialog where the player types a name, cycles a type row and a style
 * column, and then sends those choices as a creation request. The constructor sizes and places the
 * dialog from the screen size, builds the name input and two buttons, and registers this object as
 * their event handler. refreshTargets and handleEvent move selectedSlot, rowIndex and colIndex,
 * and render reads the same fields to pick sprites, labels and highlights. The fields are static
 * and shared with the single object that getInstance hands out, and clears resets them all at
 * once.
 */
package d;

public final class CreateCharScreen extends Screen implements EventHandler
{
  /**
   * Upper of the two stacked buttons; on touch screens it shows the current type name, otherwise
   * it is only outlined and filled when selectedSlot is 1.
   */
  private UiButton upperButton;
  /**
   * Name entry field; while selectedSlot is 0 its okButton serves as the right soft button, and
   * its text is the name sent in the creation request.
   */
  private static TextInput scrollList;
  private UiButton lowerButton;
  /**
   * Style column into layoutTable[rowIndex] and Texts.styleNames[rowIndex]; wrapping is bounded by
   * the length of Texts.styleNames[intConsts[1]].
   */
  private static int colIndex;
  /**
   * The object handed out by getInstance; clears drops it so the next call builds a new one.
   */
  private static CreateCharScreen instance;
  /**
   * For each type row, the sprite-sheet index of each style; cinitclone fills two rows, and the
   * chosen entry is what the creation request sends.
   */
  private static int[][] layoutTable;
  /**
   * Type row; selects the layoutTable row, the frameTable and iconTable entries and the entry of
   * Texts.typeNames.
   */
  private static int rowIndex;
  private static int[] iconTable;
  /**
   * Focused row: 0 is the name input, 1 the type row, 2 the style row; it wraps over
   * Texts.rowLabels.
   */
  private static int selectedSlot;
  /**
   * Set by handleEvent to the same value it then stores in selectedSlot.
   */
  private int lastKey = CreateCharScreen.intConsts[1];
  /**
   * Runs once at class load, so the tables already exist when the lastKey initializer reads
   * intConsts during construction.
   */
  static
  {
    Static.regClass(123);
    cinitclone();
  }
  
  /**
   * Builds intConsts first because every index below reads it, then the two-row layoutTable
   * (intConsts[0] comes from the length of a two-character literal), frameTable and iconTable.
   */
  public static void cinitclone()
  {
    initIntConstants();
    initConstants();
    int[][] layout = new int[intConsts[0]][];
    int firstRow = intConsts[1];
    int[] firstLooks = new int[intConsts[2]];
    firstLooks[intConsts[1]] = intConsts[3];firstLooks[intConsts[4]] = intConsts[5];firstLooks[intConsts[0]] = intConsts[6];firstLooks[intConsts[7]] = intConsts[8];layout[firstRow] = firstLooks;int secondRow = intConsts[4];
    int[] secondLooks = new int[intConsts[2]];
    secondLooks[intConsts[1]] = intConsts[0];secondLooks[intConsts[4]] = intConsts[9];secondLooks[intConsts[0]] = intConsts[10];secondLooks[intConsts[7]] = intConsts[11];layout[secondRow] = secondLooks;layoutTable = layout;
    
    int[] frames = new int[intConsts[0]];frames[intConsts[1]] = intConsts[12];frameTable = frames;
    
    int[] icons = new int[intConsts[0]];icons[intConsts[1]] = intConsts[13];icons[intConsts[4]] = intConsts[4];iconTable = icons;
  }
  
  /**
   * Three strings: the first two are the captions of the upper and lower buttons, the third
   * prefixes the error line render prints.
   */
  private static void initConstants()
  {
    labels = new String[intConsts[7]];
    labels[intConsts[1]] = "";
    labels[intConsts[4]] = "";
    labels[intConsts[0]] = "CreateCharScr.paint(): ";
  }
  
  /**
   * Creates the screen on the first call and returns that same object until clears sets instance
   * back to null.
   */
  public static CreateCharScreen getInstance()
  {
    if (isNull(instance)) {
      instance = new CreateCharScreen();
    }
    return instance;
  }
  
  @Override
  public final void refreshTargets()
  {
    // Decrement with wrap: with three row labels, slot 0 becomes -1, which is negative, so it is
    // set to 2.
    if ((isNonZero(GameCanvas.keyHit[intConsts[0]] ? 1 : 0)) && (isNegative(selectedSlot -= intConsts[4])))
    {
      selectedSlot = (Texts.rowLabels.length - intConsts[4]);
    }
    // Increment with wrap: reaching rowLabels.length sends the slot back to the first row.
    if ((isNonZero(GameCanvas.keyHit[intConsts[33]] ? 1 : 0)) && (isAtLeast(selectedSlot += intConsts[4], Texts.rowLabels.length)))
    {
      selectedSlot = intConsts[1];
    }
    // Only while the name row is focused does the field get per-frame updates and supply the right
    // soft button.
    if (isZero(selectedSlot))
    {
      rightButton = scrollList.okButton;
      scrollList.update();
    }
    // The type row cycles rowIndex over Texts.typeNames and removes the right soft button; moving
    // back to slot 0 restores it.
    if (isEqual(selectedSlot, intConsts[4]))
    {
      if ((isNonZero(GameCanvas.keyHit[intConsts[2]] ? 1 : 0)) && (isNegative(rowIndex -= intConsts[4])))
      {
        rowIndex = (Texts.typeNames.length - intConsts[4]);
      }
      // rowIndex + 1 > length - 1 is the same as reaching length; with two type names, index 1
      // steps to 2, which exceeds 1, so it wraps.
      if ((isNonZero(GameCanvas.keyHit[intConsts[34]] ? 1 : 0)) && (isGreater(rowIndex += intConsts[4], Texts.typeNames.length - intConsts[4])))
      {
        rowIndex = intConsts[1];
      }
      rightButton = null;
    }
    // The style row cycles colIndex with the same wrap scheme, using the length of the style list
    // at intConsts[1] for every type row.
    if (isEqual(selectedSlot, intConsts[0]))
    {
      if ((isNonZero(GameCanvas.keyHit[intConsts[2]] ? 1 : 0)) && (isNegative(colIndex -= intConsts[4])))
      {
        colIndex = (Texts.styleNames[intConsts[1]].length - intConsts[4]);
      }
      if ((isNonZero(GameCanvas.keyHit[intConsts[34]] ? 1 : 0)) && (isGreater(colIndex += intConsts[4], Texts.styleNames[intConsts[1]].length - intConsts[4])))
      {
        colIndex = intConsts[1];
      }
    }
    // A press inside a strip one button high, starting intConsts[35] right of and intConsts[36]
    // below the dialog's corner, moves focus to the name input.
    if ((isNonZero(GameCanvas.pointerPressed ? 1 : 0)) && (isNonZero(GameCanvas.isPointerIn(DialogLayout.dialogX + intConsts[35], DialogLayout.dialogY + intConsts[36], DialogLayout.dialogWidth - intConsts[35], Screen.buttonHeight) ? 1 : 0)))
    {
      selectedSlot = intConsts[1];
    }
    // The base class runs after this screen's own key handling and before the keys are cleared.
    super.refreshTargets();
    GameCanvas.clearKeys();
    GameCanvas.clearPointer();
  }
  
  private static boolean isZero(int x)
  {
    return x == 0;
  }
  
  private static boolean isNegative(int x)
  {
    return x < 0;
  }
  
  private static boolean notEquals(int x, int y)
  {
    return x != y;
  }
  
  private static boolean isNull(Object x)
  {
    return x == null;
  }
  
  @Override
  public final void activate()
  {
    rowIndex = (GameCanvas.frameCount % intConsts[0]);
    colIndex = (GameCanvas.frameCount % intConsts[2]);
    super.activate();
  }
  
  @Override
  public final void onPause()
  {
    if (isGreater(DialogLayout.marqueeX += intConsts[4], GameCanvas.screenWidth * intConsts[7] + intConsts[19]))
    {
      DialogLayout.marqueeX = intConsts[19];
    }
    // Only on touch screens at least intConsts[29] wide do the soft buttons move to a row near the
    // bottom edge, left and center offset left of the middle and right offset right.
    if ((isNonZero(GameCanvas.touchScreen ? 1 : 0)) && (isAtLeast(GameCanvas.screenWidth, intConsts[29]))) {
      if (isNotNull(leftButton))
      {
        leftButton.x = (GameCanvas.screenWidth / intConsts[0] - intConsts[30]);
        leftButton.y = (GameCanvas.screenHeight - intConsts[5]);
      }
      if (isNotNull(centerButton))
      {
        centerButton.x = (GameCanvas.screenWidth / intConsts[0] - intConsts[31]);
        centerButton.y = (GameCanvas.screenHeight - intConsts[5]);
      }
      if (isNotNull(rightButton))
      {
        rightButton.x = (GameCanvas.screenWidth / intConsts[0] + intConsts[32]);
        rightButton.y = (GameCanvas.screenHeight - intConsts[5]);
      }
    }
    if (isNotNull(lowerButton))
    {
      lowerButton.update();
    }
    if (isNotNull(upperButton)) {
      upperButton.update();
    }
  }
  
  /**
   * Picks the layout: at a screen width of exactly intConsts[14] the dialog is that wide and
   * pinned to the top, otherwise it gets the other size and is centered both ways.
   */
  public CreateCharScreen()
  {
    if (isEqual(GameCanvas.screenWidth, intConsts[14]))
    {
      DialogLayout.setDialogSize(intConsts[14], intConsts[15]);
      DialogLayout.dialogX = ((GameCanvas.screenWidth - intConsts[14]) / intConsts[0]);
      DialogLayout.dialogY = intConsts[1];
      "".length();
      if (" ".length() == (3 ^ 0x7)) {
        throw null;
      }
    }
    else
    {
      DialogLayout.setDialogSize(intConsts[16], intConsts[17]);
      DialogLayout.dialogX = ((GameCanvas.screenWidth - intConsts[16]) / intConsts[0]);
      DialogLayout.dialogY = ((GameCanvas.screenHeight - intConsts[18]) / intConsts[0]);
    }
    rowIndex = intConsts[4];
    scrollList = new TextInput();
    scrollList.caption = Texts.nameCaption;
    scrollList.width = intConsts[19];
    scrollList.x = (DialogLayout.dialogX + intConsts[20]);
    // Centers the input horizontally in the dialog; render recomputes this every frame.
    scrollList.x = (DialogLayout.dialogX + DialogLayout.dialogWidth / intConsts[0] - scrollList.width / intConsts[0]);
    scrollList.y = (DialogLayout.dialogY + intConsts[21]);
    if (isEqual(GameCanvas.screenWidth, intConsts[14])) {
      scrollList.width = intConsts[22];
    }
    scrollList.maxLength = intConsts[5];
    // intConsts[4] comes from the length of a one-character literal, so the input starts focused.
    scrollList.focused = (intConsts[4] != 0);
    scrollList.setMode(intConsts[1]);
    rowIndex = intConsts[4];
    colIndex = intConsts[1];
    // The ids given to each button come back as eventType in handleEvent, which dispatches on
    // them.
    centerButton = new UiButton(Texts.createLabel, this, intConsts[23], null);
    leftButton = new UiButton(Texts.backLabel, this, intConsts[24], null);
    // Both buttons are centered horizontally; the upper one sits intConsts[26] + intConsts[27]
    // below the dialog top, the lower one 2 × intConsts[26] below it.
    upperButton = new UiButton(labels[intConsts[1]], this, intConsts[25], null, 
      DialogLayout.dialogX + DialogLayout.dialogWidth / intConsts[0] - Screen.buttonWidth / intConsts[0], DialogLayout.dialogY + intConsts[26] + intConsts[27]);
    
    lowerButton = new UiButton(labels[intConsts[4]], this, intConsts[28], null, 
      DialogLayout.dialogX + DialogLayout.dialogWidth / intConsts[0] - Screen.buttonWidth / intConsts[0], DialogLayout.dialogY + intConsts[26] + intConsts[26]);
    
    // selectedSlot starts at 0, so the name input's OK button begins as the right soft button.
    rightButton = scrollList.okButton;
  }
  
  @Override
  public final void onTick(int frameStep)
  {
    scrollList.keyPressed(frameStep);"".length();
  }
  
  private static String[] labels;
  private static int[] frameTable;
  private static int[] intConsts;

  // Fills the table of integer constants used throughout this screen.
  private static void initIntConstants()
  {
    // Entries from index 37 up are read only by render.
    intConsts = new int[47];
    intConsts[0] = "  ".length();
    intConsts[1] = (0xaa ^ 0xaf) & ~(0xab ^ 0xae);
    intConsts[2] = 0x83 ^ 0x87;
    intConsts[3] = 0x67 ^ 0x56 ^ (0x55 ^ 0x6f);
    intConsts[4] = " ".length();
    intConsts[5] = 0x12 ^ 8;
    intConsts[6] = 30 + 49 - -12 + 49 ^ 143 + 34 - 69 + 43;
    intConsts[7] = "   ".length();
    intConsts[8] = 6 ^ 0x2a ^ (0xe ^ 0x3e);
    intConsts[9] = 0 + 56 - -14 + 74 ^ 86 + 57 - 55 + 47;
    intConsts[10] = 6 + 140 - 35 + 32 ^ 132 + 72 - 58 + 5;
    intConsts[11] = 36 + 18 - 50 + 215 ^ 67 + 100 - 133 + 160;
    intConsts[12] = 0x5f ^ 0x56;
    intConsts[13] = 0xec ^ 0x82 ^ (0x4e ^ 0x2a);
    intConsts[14] = 118 + 45 - 114 + 79;
    intConsts[15] = 184 + 192 - 229 + 96 ^ 3 + 131 - 113 + 118;
    intConsts[16] = 150 + 94 - 211 + 137;
    intConsts[17] = 41 + 108 - 145 + 186;
    intConsts[18] = 194 + 78 - 233 + 181;
    intConsts[19] = 0x54 ^ 0x46 ^ (0x5f ^ 0x29);
    intConsts[20] = 6 ^ 0xb ^ (0x2f ^ 0xf);
    intConsts[21] = 1 ^ 0x3f;
    intConsts[22] = 0x89 ^ 0xb5;
    intConsts[23] = -(0x48 ^ 0x5e) & (~0x20 & 0x1f75);
    intConsts[24] = ~0x6080 & 0x7fc1;
    intConsts[25] = -(~0xbd1 & 0x6bf3) & (~0x8c & 0x7fef);
    intConsts[26] = 0xde ^ 0x98;
    intConsts[27] = 0x41 ^ 0x1b ^ (0x42 ^ 6);
    intConsts[28] = ~0x4030 & 0x5f73;
    intConsts[29] = -(~0x2761 & 0x7ff7) & (~0x2208 & 0x7bdd);
    intConsts[30] = 36 + 96 - -4 + 24;
    intConsts[31] = 5 ^ 0x26;
    intConsts[32] = 0xd ^ 0x55;
    intConsts[33] = 0xdb ^ 0x9b ^ (0xfd ^ 0xb5);
    intConsts[34] = 1 + 137 - 40 + 79 ^ 52 + 108 - 53 + 76;
    intConsts[35] = 0xa7 ^ 0xaf ^ (0xae ^ 0xa3);
    intConsts[36] = 6 ^ 0x1f ^ (0xd2 ^ 0x8a);
    intConsts[37] = 0x84 ^ 0xac;
    intConsts[38] = 70 + 125 - 93 + 42 ^ 24 + 34 - 56 + 130;
    intConsts[39] = 0x8e ^ 0x9c ^ (0x5a ^ 0x7a);
    intConsts[40] = -(0xec ^ 0xb7 ^ (0x77 ^ 0x29));
    intConsts[41] = ~0x7400 & 0x77dd;
    intConsts[42] = 142 + 142 - 110 + 2 ^ 153 + 54 - 191 + 167;
    intConsts[43] = 0xf6 ^ 0xba;
    intConsts[44] = 0x56 ^ 0x59;
    intConsts[45] = 0x2f ^ 0x48 ^ (0x66 ^ 0x54);
    intConsts[46] = 0xe4 ^ 0xa6;
  }
  
  private static boolean isNonZero(int x)
  {
    return x != 0;
  }
  
  private static boolean isPositive(int x)
  {
    return x > 0;
  }
  
  private static boolean isGreater(int x, int y)
  {
    return x > y;
  }
  
  private static boolean isAtLeast(int x, int y)
  {
    return x >= y;
  }
  
  @Override
  public final void render(GameGraphics g)
  {
    int step = intConsts[1];
    try
    {
      GameCanvas.drawBackground(g);
      int boxStep = intConsts[4];
      
      Painter.drawBox(DialogLayout.dialogX, DialogLayout.dialogY, DialogLayout.dialogWidth, DialogLayout.dialogHeight, g);
      // Row spacing for the text and arrows depends on the same special screen width that the
      // constructor checks.
      int rowSpacing = intConsts[37];
      if (isEqual(GameCanvas.screenWidth, intConsts[14])) {
        rowSpacing = intConsts[38];
      }
      int tableStep = intConsts[4];
      
      // The look sheet depends on both indices, while the frame and icon sheets depend only on the
      // type row.
      int lookIndex = layoutTable[rowIndex][colIndex];
      int frameIndex = frameTable[rowIndex];
      int iconIndex = iconTable[rowIndex];
      int spriteStep = intConsts[4];
      
      SpriteSheet lookSprite = DialogLayout.sprites[lookIndex];
      SpriteSheet frameSprite = DialogLayout.sprites[frameIndex];
      SpriteSheet iconSprite = DialogLayout.sprites[iconIndex];
      
      int centerX = GameCanvas.screenWidth / intConsts[0];
      int baseY = DialogLayout.dialogY + intConsts[39];
      int partsStep = intConsts[4];
      // Each part reads a cell index, an x offset and a y offset from CharParts.offsets, adds the
      // cell's own offsets, and subtracts the y offset so larger values raise the part; later
      // layers paint over earlier ones.
      ImagePainter.draw(g, frameSprite.cells[
        CharParts.offsets[intConsts[1]][intConsts[4]][intConsts[1]]].imageId, 
        centerX + CharParts.offsets[intConsts[1]][intConsts[4]][intConsts[4]] + 
        frameSprite.cells[CharParts.offsets[intConsts[1]][intConsts[4]][intConsts[1]]].offsetX, 
        baseY - CharParts.offsets[intConsts[1]][intConsts[4]][intConsts[0]] + 
        frameSprite.cells[CharParts.offsets[intConsts[1]][intConsts[4]][intConsts[1]]].offsetY, intConsts[1], intConsts[1]);
      
      ImagePainter.draw(g, iconSprite.cells[
        CharParts.offsets[intConsts[1]][intConsts[0]][intConsts[1]]].imageId, 
        centerX + CharParts.offsets[intConsts[1]][intConsts[0]][intConsts[4]] + 
        iconSprite.cells[CharParts.offsets[intConsts[1]][intConsts[0]][intConsts[1]]].offsetX, 
        baseY - CharParts.offsets[intConsts[1]][intConsts[0]][intConsts[0]] + 
        iconSprite.cells[CharParts.offsets[intConsts[1]][intConsts[0]][intConsts[1]]].offsetY, intConsts[1], intConsts[1]);
      
      ImagePainter.draw(g, lookSprite.cells[
        CharParts.offsets[intConsts[1]][intConsts[1]][intConsts[1]]].imageId, 
        centerX + CharParts.offsets[intConsts[1]][intConsts[1]][intConsts[4]] + 
        lookSprite.cells[CharParts.offsets[intConsts[1]][intConsts[1]][intConsts[1]]].offsetX, 
        baseY - CharParts.offsets[intConsts[1]][intConsts[1]][intConsts[0]] + 
        lookSprite.cells[CharParts.offsets[intConsts[1]][intConsts[1]][intConsts[1]]].offsetY, intConsts[1], intConsts[1]);
      
      int arrowStep = intConsts[4];
      // Without a touch screen, arrows flank the focused row instead of buttons.
      if (isZero(GameCanvas.touchScreen ? 1 : 0)) {
        int slot = intConsts[1];
        "".length();
        if (-(0x2a ^ 0x1c ^ (0x8f ^ 0xbd)) > 0) {
          return;
        }
        for (; !isAtLeast(slot, Texts.rowLabels.length); slot++) {
          if (isEqual(selectedSlot, slot))
          {
            int shift;
            // Rows after the first have their arrows shifted vertically by intConsts[40].
            if (isPositive(slot)) {
              shift = intConsts[40];"".length();if ("   ".length() != "   ".length()) {}
            }
            else {
              shift = intConsts[1];
            }
            int arrowShift = shift;
            int leftArrowImage = intConsts[41];
            
            int leftX = DialogLayout.dialogX + intConsts[13];
            int leftBlink;
            // While frameCount % intConsts[42] exceeds 3 the left arrow moves one pixel right and
            // the right arrow one pixel left, so both pulse toward the middle.
            if (isGreater(GameCanvas.frameCount % intConsts[42], intConsts[7])) {
              leftBlink = intConsts[4];"".length();if (0 < -" ".length()) {
                return;
              }
            }
            else
            {
              leftBlink = intConsts[1];
            }
            ImagePainter.draw(g, leftArrowImage, leftX + leftBlink, DialogLayout.dialogY + intConsts[43] + slot * rowSpacing + arrowShift, intConsts[0], Anchor.center);
            
            int rightArrowImage = intConsts[41];
            int rightX = DialogLayout.dialogX + DialogLayout.dialogWidth - intConsts[44];
            int rightBlink;
            if (isGreater(GameCanvas.frameCount % intConsts[42], intConsts[7])) {
              rightBlink = intConsts[4];"".length();if (-" ".length() > -" ".length()) {
                return;
              }
            }
            else
            {
              rightBlink = intConsts[1];
            }
            ImagePainter.draw(g, rightArrowImage, 
              rightX - rightBlink, DialogLayout.dialogY + intConsts[43] + slot * rowSpacing + arrowShift, intConsts[1], Anchor.center);
          }
        }
      }
      int buttonStep = intConsts[4];
      // Touch screens draw the buttons labeled with the current names; otherwise frames are drawn,
      // the focused row gets an accent fill, and the names are written at one and two row spacings
      // down.
      if (isNonZero(GameCanvas.touchScreen ? 1 : 0))
      {
        upperButton.text = Texts.typeNames[rowIndex];
        upperButton.draw(g);
        lowerButton.text = Texts.styleNames[rowIndex][colIndex];
        lowerButton.draw(g);"".length();if ("  ".length() <= "  ".length()) {}
      }
      else
      {
        Painter.drawFrame(upperButton.x, upperButton.y, upperButton.width, upperButton.height, g);
        if (isEqual(selectedSlot, intConsts[4]))
        {
          g.setColor(Painter.colorAccent);
          g.fillRect(upperButton.x, upperButton.y, upperButton.width, upperButton.height);
          Painter.drawFrame(upperButton.x, upperButton.y, upperButton.width, upperButton.height, g);
        }
        Painter.drawFrame(lowerButton.x, lowerButton.y, lowerButton.width, lowerButton.height, g);
        if (isEqual(selectedSlot, intConsts[0]))
        {
          g.setColor(Painter.colorAccent);
          g.fillRect(lowerButton.x, lowerButton.y, lowerButton.width, lowerButton.height);
          Painter.drawFrame(lowerButton.x, lowerButton.y, lowerButton.width, lowerButton.height, g);
        }
        Fonts.main.drawString(g, Texts.typeNames[rowIndex], DialogLayout.dialogX + intConsts[45], 
          DialogLayout.dialogY + intConsts[46] + rowSpacing * intConsts[4], intConsts[0]);
        
        Fonts.main.drawString(g, Texts.styleNames[rowIndex][colIndex], DialogLayout.dialogX + intConsts[45], 
          DialogLayout.dialogY + intConsts[46] + rowSpacing * intConsts[0], intConsts[0]);
      }
      // Recomputed each frame from the current dialog position and width.
      scrollList.x = (DialogLayout.dialogX + DialogLayout.dialogWidth / intConsts[0] - scrollList.width / intConsts[0]);
      scrollList.y = (DialogLayout.dialogY + intConsts[21]);
      scrollList.label = Texts.nameCaption;
      scrollList.draw(g);
      super.render(g);
      // Resets the drawing color once everything is drawn.
      g.setColor(intConsts[1]);
    }
    catch (Exception ex)
    {
      System.out.println(new StringBuilder().append(labels[intConsts[0]]).append(step));
      ex.printStackTrace();
      return;
    }
    "".length();
    if (" ".length() == "   ".length()) {
      return;
    }
  }
  
  @Override
  public final void handleEvent(int eventType, Object data)
  {
    if (notEquals(eventType, ~0x85 & 0x1fc5))
    {
      if (notEquals(eventType, ~0x2000 & 0x3f41))
      {
        if (notEquals(eventType, ~0x6021 & 0x7f63))
        {
          if (notEquals(eventType, ~0xa0 & 0x1fe3))
          {
            "".length();
            if ("   ".length() < " ".length()) {
              return;
            }
          }
          else
          {
            // lastKey is set equal to selectedSlot just before the test, so the step applies on
            // every such event.
            lastKey = intConsts[0];
            selectedSlot = intConsts[0];
            if ((isEqual(lastKey, selectedSlot)) && (isGreater(colIndex += intConsts[4], Texts.styleNames[intConsts[1]].length - intConsts[4]))) {
              colIndex = intConsts[1];
            }
          }
        }
        else
        {
          lastKey = intConsts[4];
          selectedSlot = intConsts[4];
          if ((isEqual(lastKey, selectedSlot)) && (isNegative(rowIndex -= intConsts[4]))) {
            rowIndex = (Texts.typeNames.length - intConsts[4]);
            return;
          }
        }
        return;
      }
      if (Options.getInstance().soundOn)
      {
        GameCanvas.popup.show();
        return;
      }
      Options.getInstance().activate();
      return;
    }
    // Sends the sprite index from layoutTable for the chosen row and column, not the raw column
    // number.
    Requests.getInstance().createCharacter(scrollList.getText(), rowIndex, layoutTable[rowIndex][colIndex]);
  }
  
  private static boolean isEqual(int x, int y)
  {
    return x == y;
  }
  
  private static boolean isNotNull(Object x)
  {
    return x != null;
  }
  
  public static void clears()
  {
    scrollList = null;
    colIndex = 0;
    instance = null;
    layoutTable = null;
    rowIndex = 0;
    iconTable = null;
    selectedSlot = 0;
    intConsts = null;
    frameTable = null;
    labels = null;
  }
}
