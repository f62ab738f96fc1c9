/*
 * Paints the game's framed UI boxes, title bars and soft-key bar using colours and offsets from a
 * shared static constants table. drawPanel and drawBevelFrame draw a three-ring frame (drawPanel
 * also fills the body), and add corner images when GameCanvas.skinEnabled is set. The title-bar
 * methods tile slices of ImageStore.titleBarImage across a width. drawItemRow and drawSideBars
 * paint the bar along the screen bottom. cinitclone, run from the static block, fills constants,
 * labels and the public colour fields, and clears nulls them again, so each draw call needs
 * cinitclone to have run since the last clears.
 */
package game;

import javax.microedition.lcdui.Image;

public final class PanelPainter
{
  /**
   * The five public colours are copied from constants[0] to constants[4] by cinitclone, which also
   * restores them after clears zeroes them.
   */
  public static int fillColor;
  public static int lineColor;
  public static int shadowColor;
  public static int highlightColor;
  public static int accentColor;
  /**
   * Height in pixels of the plain soft-key bar, 24 after cinitclone; drawSideBars measures it up
   * from the screen bottom.
   */
  public static int barHeight;
  /**
   * Scratch value that drawItemRow overwrites with each key label's width to decide whether that
   * key is drawn.
   */
  private static int lastWidth;
  /**
   * Shared table of colours, offsets and image slice coordinates; index 6 holds 0 and is reused as
   * a zero coordinate, loop start, anchor and colour.
   */
  private static int[] constants;
  /**
   * Default soft-key labels for the left, centre and right keys, given by drawItemRow to any key
   * whose label is null.
   */
  private static String[] labels;

  static
  {
    Static.regClass(259);
    // Builds the tables at class load so they exist before any drawing method runs.
    cinitclone();
  }

  public static void clears()
  {
    // After this, any draw method fails on the null constants until cinitclone runs again.
    constants = null;
    fillColor = 0;
    lineColor = 0;
    shadowColor = 0;
    highlightColor = 0;
    accentColor = 0;
    barHeight = 0;
    lastWidth = 0;
    labels = null;
  }

  public static void cinitclone()
  {
    // initConstants must come first: initStrings sizes and indexes labels through constants, and
    // so do the field copies below.
    initConstants();
    initStrings();
    fillColor = constants[0];
    highlightColor = constants[1];
    accentColor = constants[2];
    lineColor = constants[3];
    shadowColor = constants[4];
    barHeight = constants[5];
    // lastWidth starts at constants[6], which is 0.
    lastWidth = constants[6];
  }

  public static void drawPanel(int paramInt1, int paramInt2, int paramInt3, int paramInt4, GameGraphics paramGraphics)
  {
    // The body is filled first so the frame rings drawn next sit on top of it.
    paramGraphics.setColor(fillColor);
    paramGraphics.fillRect(paramInt1, paramInt2, paramInt3, paramInt4);
    // With constants 2, 3, 1 and 0, a box at x, y, w, h gets an outer black ring at (x-2, y-2,
    // w+3, h+3), a light 0xD4D4D4 ring at (x-1, y-1, w+1, h+1) and a dark 0x574949 ring at (x, y,
    // w-1, h-1).
    paramGraphics.setColor(constants[6]);
    paramGraphics.drawRect(paramInt1 - constants[9], paramInt2 - constants[9], paramInt3 + constants[7], paramInt4 + constants[7]);
    paramGraphics.setColor(constants[26]);
    paramGraphics.drawRect(paramInt1 - constants[8], paramInt2 - constants[8], paramInt3 + constants[8], paramInt4 + constants[8]);
    paramGraphics.setColor(constants[27]);
    paramGraphics.drawRect(paramInt1, paramInt2, paramInt3 - constants[8], paramInt4 - constants[8]);
    // Without the skin only the frame is drawn, and GameCanvas.decorImages is not touched.
    if (!isNonZero(GameCanvas.skinEnabled ? 1 : 0))
      return;
    // Corner decorations: the same image mirrored into each corner
    paramGraphics.drawImage(GameCanvas.decorImages[constants[6]], paramInt1 - constants[11], paramInt2 - constants[7], constants[24]);
    // The other three corners pass the values 2, 1 and 3 in the argument after the region size.
    // They are anchored 4 pixels outside the box horizontally and 3 pixels outside vertically.
    paramGraphics.drawRegion(GameCanvas.decorImages[constants[6]], constants[6], constants[6], GameCanvas.cornerWidth, GameCanvas.cornerHeight, constants[9], paramInt1 + paramInt3 + constants[11], paramInt2 - constants[7], Anchors.topRight);
    paramGraphics.drawRegion(GameCanvas.decorImages[constants[6]], constants[6], constants[6], GameCanvas.cornerWidth, GameCanvas.cornerHeight, constants[8], paramInt1 - constants[11], paramInt2 + paramInt4 + constants[7], Anchors.bottomLeft);
    paramGraphics.drawRegion(GameCanvas.decorImages[constants[6]], constants[6], constants[6], GameCanvas.cornerWidth, GameCanvas.cornerHeight, constants[7], paramInt1 + paramInt3 + constants[11], paramInt2 + paramInt4 + constants[7], Anchors.bottomRight);
    // decorImages[1] is centred on the top edge at x + w/2, 4 pixels above the box.
    paramGraphics.drawImage(GameCanvas.decorImages[constants[8]], paramInt1 + paramInt3 / constants[9], paramInt2 - constants[11], Anchors.topCenter);
  }

  public static void drawTitledPanel(GameGraphics paramGraphics, boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, String paramString)
  {
    paramGraphics.setColor(constants[6]);
    // The flag picks one of two sets of source rows in titleBarImage: y offsets 81, 135 and 108
    // when true, or 0, 54 and 27 when false. Each slice is 29 wide and 27 tall.
    if (isNonZero(paramBoolean ? 1 : 0))
    {
      // The left cap goes at x, then the two right-hand pieces go at x+w-29 and x+w-58.
      paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[17], constants[18], constants[19], constants[6], paramInt1, paramInt2, constants[6]);
      paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[20], constants[18], constants[19], constants[6], paramInt1 + paramInt3 - constants[18], paramInt2, constants[6]);
      paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[21], constants[18], constants[19], constants[6], paramInt1 + paramInt3 - constants[22], paramInt2, constants[6]);
      int i = constants[6];
      // Fills the gap with (w-58)/29 middle slices starting at x+29. For w=200 that is 142/29 = 4
      // slices, at x+29, x+58, x+87 and x+116; the last one ends at x+145 and overlaps the piece
      // at x+142. Any width under 87 gives a count of zero or less, so no middle slices are drawn.
      while (!isGreaterOrEqual(i, (paramInt3 - constants[22]) / constants[18]))
      {
        paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[21], constants[18], constants[19], constants[6], paramInt1 + constants[18] + i * constants[18], paramInt2, constants[6]);
        i += 1;
      }
    }
    else
    {
      paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[6], constants[18], constants[19], constants[6], paramInt1, paramInt2, constants[6]);
      paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[23], constants[18], constants[19], constants[6], paramInt1 + paramInt3 - constants[18], paramInt2, constants[6]);
      paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[19], constants[18], constants[19], constants[6], paramInt1 + paramInt3 - constants[22], paramInt2, constants[6]);
      int j = constants[6];
      while (!isGreaterOrEqual(j, (paramInt3 - constants[22]) / constants[18]))
      {
        paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[19], constants[18], constants[19], constants[6], paramInt1 + constants[18] + j * constants[18], paramInt2, constants[6]);
        j += 1;
      }
    }
    // The clip (x+3, y+1, w-4, h-4) is still set when the method returns, so later drawing on this
    // graphics stays clipped until the caller resets it. The height argument is used only here.
    paramGraphics.setClip(paramInt1 + constants[7], paramInt2 + constants[8], paramInt3 - constants[11], paramInt4 - constants[11]);
    // The text goes at the caller's own coordinates, not at a position relative to the bar.
    GameFont.defaultFont.drawString(paramGraphics, paramString, paramInt5, paramInt6, constants[6]);
  }

  /**
   * Draws the same tiled bar as drawTitledPanel but sets no clip; here paramInt4 and paramInt5 are
   * the text position, not a height.
   */
  public static void drawTitleBar(GameGraphics paramGraphics, boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, String paramString)
  {
    paramGraphics.setColor(constants[6]);
    if (isNonZero(paramBoolean ? 1 : 0))
    {
      paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[17], constants[18], constants[19], constants[6], paramInt1, paramInt2, constants[6]);
      paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[20], constants[18], constants[19], constants[6], paramInt1 + paramInt3 - constants[18], paramInt2, constants[6]);
      paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[21], constants[18], constants[19], constants[6], paramInt1 + paramInt3 - constants[22], paramInt2, constants[6]);
      int i = constants[6];
      while (!isGreaterOrEqual(i, (paramInt3 - constants[22]) / constants[18]))
      {
        paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[21], constants[18], constants[19], constants[6], paramInt1 + constants[18] + i * constants[18], paramInt2, constants[6]);
        i += 1;
      }
    }
    else
    {
      paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[6], constants[18], constants[19], constants[6], paramInt1, paramInt2, constants[6]);
      paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[23], constants[18], constants[19], constants[6], paramInt1 + paramInt3 - constants[18], paramInt2, constants[6]);
      paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[19], constants[18], constants[19], constants[6], paramInt1 + paramInt3 - constants[22], paramInt2, constants[6]);
      int j = constants[6];
      while (!isGreaterOrEqual(j, (paramInt3 - constants[22]) / constants[18]))
      {
        paramGraphics.drawRegion(ImageStore.titleBarImage, constants[6], constants[19], constants[18], constants[19], constants[6], paramInt1 + constants[18] + j * constants[18], paramInt2, constants[6]);
        j += 1;
      }
    }
    GameFont.defaultFont.drawString(paramGraphics, paramString, paramInt4, paramInt5, constants[6]);
  }

  // Draws the left, middle and right soft keys along the bottom of the screen
  public static void drawItemRow(GameGraphics paramGraphics, SoftKey paramSoftKey1, SoftKey paramSoftKey2, SoftKey paramSoftKey3)
  {
    GameFont localFont;
    // The skin switches to alternateFont and moves text down 3 pixels instead of 1.
    if (isNonZero(GameCanvas.skinEnabled ? 1 : 0))
      localFont = GameFont.alternateFont;
    else
      localFont = GameFont.defaultFont;
    int i;
    if (isNonZero(GameCanvas.skinEnabled ? 1 : 0))
      i = constants[7];
    else
      i = constants[8];
    // A key with a null label gets its default from labels by its position. The assignment stays
    // on the SoftKey, so later frames skip this step.
    if (isNotNull(paramSoftKey1))
      if (isNull(paramSoftKey1.label))
        paramSoftKey1.label = labels[constants[6]];
    if (isNotNull(paramSoftKey2))
      if (isNull(paramSoftKey2.label))
        paramSoftKey2.label = labels[constants[8]];
    if (isNotNull(paramSoftKey3))
      if (isNull(paramSoftKey3.label))
        paramSoftKey3.label = labels[constants[9]];
    // Unskinned keys are text only: left at x=5, centre at screenCenterX and right at
    // screenWidth-5, all at y = screenHeight - softKeyBarHeight + 4 + i.
    if (isZero(GameCanvas.skinEnabled ? 1 : 0))
    {
      if (isNotNull(paramSoftKey1))
        localFont.drawString(paramGraphics, paramSoftKey1.label, constants[10], GameCanvas.screenHeight - ScreenState.softKeyBarHeight + constants[11] + i, constants[6]);
      if (isNotNull(paramSoftKey2))
        localFont.drawString(paramGraphics, paramSoftKey2.label, GameCanvas.screenCenterX, GameCanvas.screenHeight - ScreenState.softKeyBarHeight + constants[11] + i, constants[9]);
      if (isNotNull(paramSoftKey3))
      {
        // A right key with an icon shows the icon, not its label, and returns early.
        if (isNotNull(paramSoftKey3.icon))
        {
          paramGraphics.drawImage(paramSoftKey3.icon, GameCanvas.screenWidth - constants[10], GameCanvas.screenHeight - constants[12], constants[13]);
          return;
        }
        localFont.drawString(paramGraphics, paramSoftKey3.label, GameCanvas.screenWidth - constants[10], GameCanvas.screenHeight - ScreenState.softKeyBarHeight + constants[11] + i, constants[8]);
      }
      return;
    }
    // Skinned keys are drawn only when their label measures wider than zero.
    if (isNotNull(paramSoftKey1))
    {
      lastWidth = localFont.stringWidth(paramSoftKey1.label);
      if (isPositive(lastWidth))
      {
        // Keys with neither a listener nor a command draw themselves. Other keys get a background
        // image plus a centred label.
        if (isNull(paramSoftKey1.listener) && isNull(paramSoftKey1.command))
        {
          paramSoftKey1.draw(paramGraphics);
        }
        else
        {
          // pressedKeyImage replaces keyImage when ScreenState.pressedSoftKey is 0 here, 1 for the
          // centre key or 2 for the right key. The left background sits at x=1 and its label is
          // centred at x=35.
          if (isZero(ScreenState.pressedSoftKey))
            paramGraphics.drawImage(ImageStore.pressedKeyImage, constants[8], GameCanvas.screenHeight - ScreenState.softKeyBarHeight + constants[8], constants[6]);
          else
            paramGraphics.drawImage(ImageStore.keyImage, constants[8], GameCanvas.screenHeight - ScreenState.softKeyBarHeight + constants[8], constants[6]);
          localFont.drawString(paramGraphics, paramSoftKey1.label, constants[14], GameCanvas.screenHeight - ScreenState.softKeyBarHeight + constants[11] + i, constants[9]);
        }
      }
    }
    if (isNotNull(paramSoftKey2))
    {
      lastWidth = localFont.stringWidth(paramSoftKey2.label);
      if (isPositive(lastWidth))
      {
        if (isNull(paramSoftKey2.listener) && isNull(paramSoftKey2.command))
        {
          paramSoftKey2.draw(paramGraphics);
        }
        else
        {
          // The centre background starts 35 pixels left of screenCenterX.
          if (isSame(ScreenState.pressedSoftKey, constants[8]))
            paramGraphics.drawImage(ImageStore.pressedKeyImage, GameCanvas.screenCenterX - constants[14], GameCanvas.screenHeight - ScreenState.softKeyBarHeight + constants[8], constants[6]);
          else
            paramGraphics.drawImage(ImageStore.keyImage, GameCanvas.screenCenterX - constants[14], GameCanvas.screenHeight - ScreenState.softKeyBarHeight + constants[8], constants[6]);
          localFont.drawString(paramGraphics, paramSoftKey2.label, GameCanvas.screenCenterX, GameCanvas.screenHeight - ScreenState.softKeyBarHeight + constants[11] + i, constants[9]);
        }
      }
    }
    if (isNotNull(paramSoftKey3))
    {
      lastWidth = localFont.stringWidth(paramSoftKey3.label);
      if (isPositive(lastWidth))
      {
        if (isNull(paramSoftKey3.listener) && isNull(paramSoftKey3.command))
        {
          paramSoftKey3.draw(paramGraphics);
          return;
        }
        // The right background starts at screenWidth-71, and its label is centred at
        // screenWidth-35.
        if (isSame(ScreenState.pressedSoftKey, constants[9]))
          paramGraphics.drawImage(ImageStore.pressedKeyImage, GameCanvas.screenWidth - constants[15], GameCanvas.screenHeight - ScreenState.softKeyBarHeight + constants[8], constants[6]);
        else
          paramGraphics.drawImage(ImageStore.keyImage, GameCanvas.screenWidth - constants[15], GameCanvas.screenHeight - ScreenState.softKeyBarHeight + constants[8], constants[6]);
        localFont.drawString(paramGraphics, paramSoftKey3.label, GameCanvas.screenWidth - constants[14], GameCanvas.screenHeight - ScreenState.softKeyBarHeight + constants[11] + i, constants[9]);
      }
    }
  }

  // Plain soft key bar, only drawn when the skin is off
  public static void drawSideBars(GameGraphics paramGraphics)
  {
    if (isZero(GameCanvas.skinEnabled ? 1 : 0))
    {
      paramGraphics.setColor(constants[6]);
      // With barHeight 24, this paints a black bar 25 pixels tall from screenHeight-24, then a
      // one-pixel 0x888888 line at screenHeight-23.
      paramGraphics.fillRect(constants[6], GameCanvas.screenHeight - barHeight, GameCanvas.screenWidth, barHeight + constants[8]);
      paramGraphics.setColor(constants[16]);
      paramGraphics.fillRect(constants[6], GameCanvas.screenHeight - (barHeight - constants[8]), GameCanvas.screenWidth, constants[8]);
    }
  }

  /**
   * An instance method, unlike the rest, though it reads only static state. Without an image it
   * draws a panel and stacks the strings centred at x + w/2: the first line is at y + 20 -
   * fontHeight, and each later line is one font height lower. The height does not limit how many
   * lines are drawn.
   */
  public final void drawLabelList(GameGraphics paramGraphics, int paramInt1, int paramInt2, int paramInt3, int paramInt4, String[] paramArrayOfString, Image paramImage)
  {
    if (isNull(paramImage))
    {
      drawPanel(paramInt1, paramInt2, paramInt3, paramInt4, paramGraphics);
      int i = paramInt2 + constants[24] - GameFont.defaultFont.getHeight();
      int j = constants[6];
      while (!isGreaterOrEqual(j, paramArrayOfString.length))
      {
        GameFont.defaultFont.drawString(paramGraphics, paramArrayOfString[j], paramInt1 + paramInt3 / constants[9], i, constants[9]);
        j += 1;
        i += GameFont.defaultFont.getHeight();
      }
    }
    else
    {
      // With an image, the panel grows upward by the image height, and the image is placed at (x +
      // w/2, y + h/2 - 4) with anchor value 33. Each text line moves up by the image height; for
      // example, y=100 and image height 30 give a panel top at 70 and the first line at 90 -
      // fontHeight.
      drawPanel(paramInt1, paramInt2 - paramImage.getHeight(), paramInt3, paramInt4 + paramImage.getHeight(), paramGraphics);
      paramGraphics.drawImage(paramImage, paramInt1 + paramInt3 / constants[9], paramInt2 + paramInt4 / constants[9] - constants[11], constants[25]);
      int k = paramInt2 + constants[24] - GameFont.defaultFont.getHeight();
      int m = constants[6];
      while (!isGreaterOrEqual(m, paramArrayOfString.length))
      {
        GameFont.defaultFont.drawString(paramGraphics, paramArrayOfString[m], paramInt1 + paramInt3 / constants[9], k - paramImage.getHeight(), constants[9]);
        m += 1;
        k += GameFont.defaultFont.getHeight();
      }
    }
  }

  public static void fillBackground(int paramInt1, int paramInt2, int paramInt3, int paramInt4, GameGraphics paramGraphics)
  {
    // Paints the same solid fillColor body as drawPanel, but without the frame.
    paramGraphics.setColor(fillColor);
    paramGraphics.fillRect(paramInt1, paramInt2, paramInt3, paramInt4);
  }

  public static void drawOutline(int paramInt1, int paramInt2, int paramInt3, int paramInt4, GameGraphics paramGraphics)
  {
    // Fills the whole rectangle with highlightColor rather than stroking its edge.
    paramGraphics.setColor(highlightColor);
    paramGraphics.fillRect(paramInt1, paramInt2, paramInt3, paramInt4);
  }

  public static void drawBevelFrame(int paramInt1, int paramInt2, int paramInt3, int paramInt4, GameGraphics paramGraphics)
  {
    // Draws the same rings and skin decorations as drawPanel without filling the body, so content
    // already inside shows through.
    paramGraphics.setColor(constants[6]);
    paramGraphics.drawRect(paramInt1 - constants[9], paramInt2 - constants[9], paramInt3 + constants[7], paramInt4 + constants[7]);
    paramGraphics.setColor(constants[26]);
    paramGraphics.drawRect(paramInt1 - constants[8], paramInt2 - constants[8], paramInt3 + constants[8], paramInt4 + constants[8]);
    paramGraphics.setColor(constants[27]);
    paramGraphics.drawRect(paramInt1, paramInt2, paramInt3 - constants[8], paramInt4 - constants[8]);
    if (!isNonZero(GameCanvas.skinEnabled ? 1 : 0))
      return;
    paramGraphics.drawImage(GameCanvas.decorImages[constants[6]], paramInt1 - constants[11], paramInt2 - constants[7], constants[24]);
    paramGraphics.drawRegion(GameCanvas.decorImages[constants[6]], constants[6], constants[6], GameCanvas.cornerWidth, GameCanvas.cornerHeight, constants[9], paramInt1 + paramInt3 + constants[11], paramInt2 - constants[7], Anchors.topRight);
    paramGraphics.drawRegion(GameCanvas.decorImages[constants[6]], constants[6], constants[6], GameCanvas.cornerWidth, GameCanvas.cornerHeight, constants[8], paramInt1 - constants[11], paramInt2 + paramInt4 + constants[7], Anchors.bottomLeft);
    paramGraphics.drawRegion(GameCanvas.decorImages[constants[6]], constants[6], constants[6], GameCanvas.cornerWidth, GameCanvas.cornerHeight, constants[7], paramInt1 + paramInt3 + constants[11], paramInt2 + paramInt4 + constants[7], Anchors.bottomRight);
    paramGraphics.drawImage(GameCanvas.decorImages[constants[8]], paramInt1 + paramInt3 / constants[9], paramInt2 - constants[11], Anchors.topCenter);
  }

  private static void initConstants()
  {
    // Entries 0 to 4 are colours copied into the public fields, and entry 5 becomes barHeight. The
    // rest are offsets, sizes and slice coordinates read by the draw methods.
    constants = new int[29];
    constants[0] = 0x642200;
    constants[1] = 0x923200;
    constants[2] = 0x3C1400;
    constants[3] = 0xE84F00;
    constants[4] = 0xFFFFFF;
    constants[5] = 24;
    constants[6] = 0;
    constants[7] = 3;
    // This evaluates to 1.
    constants[8] = (0xFFFFFFFF ^ 0xFFFFFFFE);
    constants[9] = 2;
    constants[10] = 5;
    constants[11] = 4;
    constants[12] = 11;
    constants[13] = 10;
    constants[14] = 35;
    constants[15] = 71;
    constants[16] = 0x888888;
    constants[17] = 81;
    constants[18] = 29;
    constants[19] = 27;
    constants[20] = 135;
    constants[21] = 108;
    constants[22] = 58;
    constants[23] = 54;
    constants[24] = 20;
    constants[25] = 33;
    constants[26] = 0xD4D4D4;
    constants[27] = 0x574949;
    constants[28] = 8;
  }

  private static void initStrings()
  {
    // Sized by constants[7], which is 3: one slot per soft key, filled at indices 0, 1 and 2.
    labels = new String[constants[7]];
    labels[constants[6]] = "";
    labels[constants[8]] = "";
    labels[constants[9]] = "";
  }

  /**
   * Conditions in this class go through these small predicates, each of which applies only the
   * comparison its body shows.
   */
  private static boolean isGreaterOrEqual(int paramInt1, int paramInt2)
  {
    return paramInt1 >= paramInt2;
  }

  private static boolean isNonZero(int paramInt)
  {
    return paramInt != 0;
  }

  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }

  private static boolean isNull(Object paramObject)
  {
    return paramObject == null;
  }

  private static boolean isPositive(int paramInt)
  {
    return paramInt > 0;
  }

  private static boolean isSame(int paramInt1, int paramInt2)
  {
    return paramInt1 == paramInt2;
  }

  private static boolean isZero(int paramInt)
  {
    return paramInt == 0;
  }
}
