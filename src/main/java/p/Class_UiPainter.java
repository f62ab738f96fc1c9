/*
 * Painting helpers for the soft-key bar, tiled label strips, framed panels and the bottom
 * separator, all drawn through a Class_Gfx. The drawing methods other than fillBlock and
 * fillAccent index the constants table. So cinitclone must have run, which the static block does,
 * and clears must not have been called since, or they throw NullPointerException when they reach
 * it. Class_Screen.decorated switches each routine between a plain layout and one that adds images
 * from Class_Game and Class_Screen. The color fields are public, so values written by other code
 * replace the defaults that cinitclone copies from the table.
 */
package p;

import javax.microedition.lcdui.Image;

public final class Class_UiPainter {
  /**
   * Panel background, 0x642200 after cinitclone; drawPanel, drawTextList and fillAccent paint with
   * it.
   */
  public static int fillColor;
  /**
   * Set by cinitclone to 0xE84F00, the result of masking 0xE86FFC with 0xFFFFDF03.
   */
  public static int borderColor;
  public static int whiteColor;
  /**
   * 0x923200 after cinitclone; fillBlock paints with it.
   */
  public static int outlineColor;
  public static int extraColor;
  /**
   * Depth of the band drawSeparator paints above Class_Screen.height, 24 after cinitclone.
   */
  public static int bottomMargin;
  /**
   * Width of the last soft-key text measured in the decorated layout; a width of zero or less
   * makes drawMenuItems skip that key.
   */
  private static int lastTextWidth;
  /**
   * Replacement texts for soft keys whose text is null: slot 0 for the left key, 1 for the center
   * and 2 for the right.
   */
  private static String[] strings;
  private static int[] constants;

  /**
   * Sizes the table from constants[7] (3) and fills slots 0, 1 and 2, so it can only run after
   * initConstants.
   */
  private static void initStrings() {
    strings = new String[constants[7]];
    strings[constants[6]] = "";
    strings[constants[8]] = "";
    strings[constants[9]] = "";
  }

  /**
   * Entries 0–4 seed the color fields and 16, 26 and 27 go straight to setColor; the rest are
   * offsets, sizes, indices and drawing-call arguments. Several are written as masks or XORs:
   * entry 11 is 0x93 ^ 0x97 = 4, 13 is 10, 15 is 71, 21 is 108, 22 is 58, 25 is 33 and 27 is
   * 0x574949.
   */
  private static void initConstants() {
    constants = new int[29];
    constants[0] = 0x00642200;
    constants[1] = 0x00923200;
    constants[2] = 0x003C1400;
    constants[3] = 0x00E86FFC & 0xFFFFDF03;
    constants[4] = 0x00FFFFFF & 0xFFFFFFFF;
    constants[5] = 0x00000018;
    constants[6] = 0x00000000;
    constants[7] = 0x00000003;
    constants[8] = 0x00000001;
    constants[9] = 0x00000002;
    constants[10] = 0x00000005;
    constants[11] = 0x00000093 ^ 0x00000097;
    constants[12] = 0x0000000B;
    constants[13] = 0x000000B5 ^ 0x000000BF;
    constants[14] = 0x00000023;
    constants[15] = 0x00000026 ^ 0x00000061;
    constants[16] = 0x00888888;
    constants[17] = 0x00000051;
    constants[18] = 0x0000001D;
    constants[19] = 0x0000001B;
    constants[20] = 0x00000087;
    constants[21] = 0x00000011 ^ 0x0000007D;
    constants[22] = 0x00000013 ^ 0x00000029;
    constants[23] = 0x00000036;
    constants[24] = 0x00000014;
    constants[25] = 0x00000015 ^ 0x00000034;
    constants[26] = 0x00D4D4D4;
    constants[27] = 0x00577B4B & 0xFFFFCDFD;
    constants[28] = 0x00000008;
  }

  static {
    Static.regClass(259);
    cinitclone();
  }

  /**
   * Paints up to three soft-key captions along the bottom edge, and any key passed as null is
   * skipped. In the plain layout the texts sit at fixed x positions 5, centerX and width − 5. In
   * the decorated layout a key paints itself when both its x and y are positive. Otherwise it gets
   * a key image plus a caption, with keyHighlightImage used for the key whose index (0 left, 1
   * center, 2 right) equals Class_KeyBar.direction.
   */
  public static void drawMenuItems(Class_Gfx g, Class_SoftKey leftKey, Class_SoftKey centerKey, Class_SoftKey rightKey) {
    boolean altStyle;
    // Both length tests reduce to Class_Screen.decorated: 3 − 1 > 0 is true and 2 − 2 > 0 is
    // false, so a decorated screen uses altFont and a plain one uses mainFont.
    if (isNonZero(Class_Screen.decorated ? 1 : 0)) {
      altStyle = "   ".length() - " ".length() > 0;
    } else {
      altStyle = "  ".length() - "  ".length() > 0;
    }

    Class_TextFont font;
    if (altStyle) {
      font = Class_TextFont.altFont;
    } else {
      font = Class_TextFont.mainFont;
    }

    // The same reduction again (2 − 1 > 0 versus 1 − 1 > 0), giving a vertical text shift of 3
    // when decorated and 1 otherwise.
    if (isNonZero(Class_Screen.decorated ? 1 : 0)) {
      altStyle = "  ".length() - " ".length() > 0;
    } else {
      altStyle = " ".length() - " ".length() > 0;
    }

    int shift;
    if (altStyle) {
      shift = constants[7];
    } else {
      shift = constants[8];
    }

    int textShift = shift;
    // Null texts are replaced from the strings table before any drawing, and the replacement stays
    // in the caller's key object; stringWidth and drawString below then get that text instead of
    // null.
    if (isNotNull(leftKey) && isNull(leftKey.text)) {
      leftKey.text = strings[constants[6]];
    }

    if (isNotNull(centerKey) && isNull(centerKey.text)) {
      centerKey.text = strings[constants[8]];
    }

    if (isNotNull(rightKey) && isNull(rightKey.text)) {
      rightKey.text = strings[constants[9]];
    }

    // In the plain layout every caption's y is height − Class_KeyBar.offsetY + 4 + 1, so height
    // 320 with offsetY 24 gives 301.
    if (isZero(Class_Screen.decorated ? 1 : 0)) {
      if (isNotNull(leftKey)) {
        font.drawString(g, leftKey.text, constants[10], Class_Screen.height - Class_KeyBar.offsetY + constants[11] + textShift, constants[6]);
      }

      if (isNotNull(centerKey)) {
        font.drawString(g, centerKey.text, Class_Screen.centerX, Class_Screen.height - Class_KeyBar.offsetY + constants[11] + textShift, constants[9]);
      }

      if (isNotNull(rightKey)) {
        // A right key with an icon shows only the icon, at width − 5 and height − 11, without
        // using Class_KeyBar.offsetY.
        if (isNotNull(rightKey.icon)) {
          g.drawImage(rightKey.icon, Class_Screen.width - constants[10], Class_Screen.height - constants[12], constants[13]);
        } else {
          font.drawString(g, rightKey.text, Class_Screen.width - constants[10], Class_Screen.height - Class_KeyBar.offsetY + constants[11] + textShift, constants[8]);
        }
      }
    } else {
      // In the decorated layout the measured width is stored in lastTextWidth, and a width of zero
      // or less skips the key entirely, image included.
      if (isNotNull(leftKey) && (lastTextWidth = font.stringWidth(leftKey.text)) > 0) {
        if (leftKey.x > 0 && leftKey.y > 0) {
          leftKey.paint(g);
        } else {
          // Direction 0 selects keyHighlightImage for the left key, drawn at x 1 and y height −
          // offsetY + 1; its caption is centered on x 35 with argument 2.
          if (Class_KeyBar.direction == 0) {
            g.drawImage(Class_Game.keyHighlightImage, constants[8], Class_Screen.height - Class_KeyBar.offsetY + constants[8], constants[6]);
          } else {
            g.drawImage(Class_Game.keyImage, constants[8], Class_Screen.height - Class_KeyBar.offsetY + constants[8], constants[6]);
          }

          font.drawString(g, leftKey.text, constants[14], Class_Screen.height - Class_KeyBar.offsetY + constants[11] + textShift, constants[9]);
        }
      }

      if (isNotNull(centerKey) && (lastTextWidth = font.stringWidth(centerKey.text)) > 0) {
        if (centerKey.x > 0 && centerKey.y > 0) {
          centerKey.paint(g);
        } else {
          // The center key uses direction 1, with its image starting 35 left of centerX and its
          // caption at centerX.
          if (Class_KeyBar.direction == constants[8]) {
            g.drawImage(Class_Game.keyHighlightImage, Class_Screen.centerX - constants[14], Class_Screen.height - Class_KeyBar.offsetY + constants[8], constants[6]);
          } else {
            g.drawImage(Class_Game.keyImage, Class_Screen.centerX - constants[14], Class_Screen.height - Class_KeyBar.offsetY + constants[8], constants[6]);
          }

          font.drawString(g, centerKey.text, Class_Screen.centerX, Class_Screen.height - Class_KeyBar.offsetY + constants[11] + textShift, constants[9]);
        }
      }

      if (isNotNull(rightKey) && (lastTextWidth = font.stringWidth(rightKey.text)) > 0) {
        if (rightKey.x > 0 && rightKey.y > 0) {
          rightKey.paint(g);
        } else {
          // The right key uses direction 2, with its image at width − 71 and its caption at width
          // − 35; a 240-wide screen gives 169 and 205.
          if (Class_KeyBar.direction == constants[9]) {
            g.drawImage(Class_Game.keyHighlightImage, Class_Screen.width - constants[15], Class_Screen.height - Class_KeyBar.offsetY + constants[8], constants[6]);
          } else {
            g.drawImage(Class_Game.keyImage, Class_Screen.width - constants[15], Class_Screen.height - Class_KeyBar.offsetY + constants[8], constants[6]);
          }

          font.drawString(g, rightKey.text, Class_Screen.width - constants[14], Class_Screen.height - Class_KeyBar.offsetY + constants[11] + textShift, constants[9]);
        }
      }
    }

  }

  /**
   * Draws a strip built from regions of Class_Game.labelBoxImage, all with size arguments 29 and
   * 27, then writes text in mainFont. with_l_r selects source offsets 81, 135 and 108 in place of
   * 0, 54 and 27. The text position comes from l_w as x and l_x_offset as y.
   */
  public static void drawLabelBox(Class_Gfx g, boolean with_l_r, int x_offset, int y_offset, int width, int l_w, int l_x_offset, String text) {
    g.setColor(constants[6]);
    if (isNonZero(with_l_r ? 1 : 0)) {
      // The pieces are a left end at x_offset, a right end at x_offset + width − 29, and an extra
      // fill piece at x_offset + width − 58 that shares the fill tiles' source.
      g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[17], constants[18], constants[19], constants[6], x_offset, y_offset, constants[6]);
      g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[20], constants[18], constants[19], constants[6], x_offset + width - constants[18], y_offset, constants[6]);
      g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[21], constants[18], constants[19], constants[6], x_offset + width - constants[22], y_offset, constants[6]);

      // Fill tiles step by 29 from x_offset + 29, and there are (width − 58) / 29 of them by
      // integer division. For width 150 that gives 3 tiles at +29, +58 and +87 reaching +116, and
      // the extra piece at +92 with the right end at +121 closes the gap. Any width below 87 gives
      // no tiles.
      for(int i = constants[6]; !isAtLeast(i, (width - constants[22]) / constants[18]); ++i) {
        g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[21], constants[18], constants[19], constants[6], x_offset + constants[18] + i * constants[18], y_offset, constants[6]);
      }
    } else {
      g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[6], constants[18], constants[19], constants[6], x_offset, y_offset, constants[6]);
      g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[23], constants[18], constants[19], constants[6], x_offset + width - constants[18], y_offset, constants[6]);
      g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[19], constants[18], constants[19], constants[6], x_offset + width - constants[22], y_offset, constants[6]);

      for(int i = constants[6]; !isAtLeast(i, (width - constants[22]) / constants[18]); ++i) {
        g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[19], constants[18], constants[19], constants[6], x_offset + constants[18] + i * constants[18], y_offset, constants[6]);
      }
    }

    Class_TextFont.mainFont.drawString(g, text, l_w, l_x_offset, constants[6]);
  }

  /**
   * Builds the same strip as drawLabelBox, but here box_height is the x, box_heigth the y and l_w
   * the strip width; the text goes at (box_x, l_x_offset). The clip set before the text is left in
   * place on return, so later drawing on g stays inside it until the caller resets it.
   */
  public static void drawLabelBoxSized(Class_Gfx g, boolean with_l_r, int box_height, int box_heigth, int l_w, int width, int box_x, int l_x_offset, String text) {
    g.setColor(constants[6]);
    if (isNonZero(with_l_r ? 1 : 0)) {
      g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[17], constants[18], constants[19], constants[6], box_height, box_heigth, constants[6]);
      g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[20], constants[18], constants[19], constants[6], box_height + l_w - constants[18], box_heigth, constants[6]);
      g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[21], constants[18], constants[19], constants[6], box_height + l_w - constants[22], box_heigth, constants[6]);

      // The tile count is (l_w − 58) / 29, so l_w 116 gives 2 tiles at +29 and +58.
      for(int i = constants[6]; !isAtLeast(i, (l_w - constants[22]) / constants[18]); ++i) {
        g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[21], constants[18], constants[19], constants[6], box_height + constants[18] + i * constants[18], box_heigth, constants[6]);
      }
    } else {
      g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[6], constants[18], constants[19], constants[6], box_height, box_heigth, constants[6]);
      g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[23], constants[18], constants[19], constants[6], box_height + l_w - constants[18], box_heigth, constants[6]);
      g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[19], constants[18], constants[19], constants[6], box_height + l_w - constants[22], box_heigth, constants[6]);

      for(int i = constants[6]; !isAtLeast(i, (l_w - constants[22]) / constants[18]); ++i) {
        g.drawRegion(Class_Game.labelBoxImage, constants[6], constants[19], constants[18], constants[19], constants[6], box_height + constants[18] + i * constants[18], box_heigth, constants[6]);
      }
    }

    // The clip is an inset rectangle: for x 10, y 40, l_w 120 and width 30 it is 13, 41, 116, 26.
    g.setClip(box_height + constants[7], box_heigth + constants[8], l_w - constants[11], width - constants[11]);
    Class_TextFont.mainFont.drawString(g, text, box_x, l_x_offset, constants[6]);
  }

  /**
   * Fills a panel and writes the lines centered on x + w/2, starting at y + 20 − font height and
   * stepping one font height per line; font height 12 and y 100 put lines at 108, 120 and 132.
   * With an image, the panel grows upward by the image height and the image goes at (x + w/2, y +
   * h/2 − 4) with argument 33. Every line also moves up by that height. An empty array draws only
   * the panel, and unlike the other painters this needs an instance.
   */
  public final void drawTextList(Class_Gfx g, int x, int y, int w, int h, String[] text, Image img) {
    if (isNull(img)) {
      drawPanel(x, y, w, h, g);
      int y2 = y + constants[24] - Class_TextFont.mainFont.getHeight();

      for(int i = constants[6]; !isAtLeast(i, text.length); ++i) {
        Class_TextFont.mainFont.drawString(g, text[i], x + w / constants[9], y2, constants[9]);
        y2 += Class_TextFont.mainFont.getHeight();
      }
    } else {
      drawPanel(x, y - img.getHeight(), w, h + img.getHeight(), g);
      g.drawImage(img, x + w / constants[9], y + h / constants[9] - constants[11], constants[25]);
      int y2 = y + constants[24] - Class_TextFont.mainFont.getHeight();

      for(int i = constants[6]; !isAtLeast(i, text.length); ++i) {
        Class_TextFont.mainFont.drawString(g, text[i], x + w / constants[9], y2 - img.getHeight(), constants[9]);
        y2 += Class_TextFont.mainFont.getHeight();
      }
    }

  }

  /**
   * Fills (x, y, w, h) with fillColor, then draws three nested outlines from outside in: color 0
   * from x − 2, y − 2 sized w + 3, h + 3; 0xD4D4D4 from x − 1, y − 1 sized w + 1, h + 1; and
   * 0x574949 at x, y sized w − 1, h − 1. For x 10, y 10, w 100 and h 50 these are 8,8,103,53, then
   * 9,9,101,51, then 10,10,99,49.
   */
  public static void drawPanel(int x, int y, int w, int h, Class_Gfx g) {
    g.setColor(fillColor);
    g.fillRect(x, y, w, h);
    g.setColor(constants[6]);
    g.drawRect(x - constants[9], y - constants[9], w + constants[7], h + constants[7]);
    g.setColor(constants[26]);
    g.drawRect(x - constants[8], y - constants[8], w + constants[8], h + constants[8]);
    g.setColor(constants[27]);
    g.drawRect(x, y, w - constants[8], h - constants[8]);
    // Decorated screens add corner pieces from frameImages[0], 4 outside horizontally and 3
    // vertically. The top-left one uses drawImage, and the other three use drawRegion with
    // arguments 2, 1 and 3 and Class_Anchors positions. frameImages[1] is drawn centered on x +
    // w/2 at y − 4.
    if (isNonZero(Class_Screen.decorated ? 1 : 0)) {
      g.drawImage(Class_Screen.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
      g.drawRegion(Class_Screen.frameImages[constants[6]], constants[6], constants[6], Class_Screen.cornerWidth, Class_Screen.cornerHeight, constants[9], x + w + constants[11], y - constants[7], Class_Anchors.topRight);
      g.drawRegion(Class_Screen.frameImages[constants[6]], constants[6], constants[6], Class_Screen.cornerWidth, Class_Screen.cornerHeight, constants[8], x - constants[11], y + h + constants[7], Class_Anchors.bottomLeft);
      g.drawRegion(Class_Screen.frameImages[constants[6]], constants[6], constants[6], Class_Screen.cornerWidth, Class_Screen.cornerHeight, constants[7], x + w + constants[11], y + h + constants[7], Class_Anchors.bottomRight);
      g.drawImage(Class_Screen.frameImages[constants[8]], x + w / constants[9], y - constants[11], Class_Anchors.headerAnchor);
    }

  }

  /**
   * Fills with outlineColor, 0x923200 by default; it draws no outline and never touches the
   * constants table, so it still runs after clears, using color 0.
   */
  public static void fillBlock(int x, int y, int w, int h, Class_Gfx g) {
    g.setColor(outlineColor);
    g.fillRect(x, y, w, h);
  }

  /**
   * Fills with fillColor, the same background drawPanel uses, but draws no border.
   */
  public static void fillAccent(int x, int y, int w, int h, Class_Gfx g) {
    g.setColor(fillColor);
    g.fillRect(x, y, w, h);
  }

  /**
   * Draws the same outlines and decorated frame as drawPanel without the background fill, so what
   * is already inside stays visible.
   */
  public static void drawBorder(int X, int Y, int width, int heigth, Class_Gfx gr) {
    gr.setColor(constants[6]);
    gr.drawRect(X - constants[9], Y - constants[9], width + constants[7], heigth + constants[7]);
    gr.setColor(constants[26]);
    gr.drawRect(X - constants[8], Y - constants[8], width + constants[8], heigth + constants[8]);
    gr.setColor(constants[27]);
    gr.drawRect(X, Y, width - constants[8], heigth - constants[8]);
    if (isNonZero(Class_Screen.decorated ? 1 : 0)) {
      gr.drawImage(Class_Screen.frameImages[constants[6]], X - constants[11], Y - constants[7], constants[24]);
      gr.drawRegion(Class_Screen.frameImages[constants[6]], constants[6], constants[6], Class_Screen.cornerWidth, Class_Screen.cornerHeight, constants[9], X + width + constants[11], Y - constants[7], Class_Anchors.topRight);
      gr.drawRegion(Class_Screen.frameImages[constants[6]], constants[6], constants[6], Class_Screen.cornerWidth, Class_Screen.cornerHeight, constants[8], X - constants[11], Y + heigth + constants[7], Class_Anchors.bottomLeft);
      gr.drawRegion(Class_Screen.frameImages[constants[6]], constants[6], constants[6], Class_Screen.cornerWidth, Class_Screen.cornerHeight, constants[7], X + width + constants[11], Y + heigth + constants[7], Class_Anchors.bottomRight);
      gr.drawImage(Class_Screen.frameImages[constants[8]], X + width / constants[9], Y - constants[11], Class_Anchors.headerAnchor);
    }

  }
  
  private static boolean isNotNull(Object object){
    return object != null;
  }
  
  private static boolean isNull(Object object){
    return object == null;
  }
  
  private static boolean isAtLeast(int x, int y) {
    return x >= y;
  }
  
  private static boolean isZero(int x){
    return x == 0;
  }
  
  private static boolean isNonZero(int x){
    return x != 0;
  }

  /**
   * Order matters: initStrings indexes constants and the color fields copy from it, so
   * initConstants must come first. A repeated call rebuilds both tables and resets every color
   * field to its default.
   */
  public static void cinitclone() {
    initConstants();
    initStrings();
    fillColor = constants[0];
    outlineColor = constants[1];
    extraColor = constants[2];
    borderColor = constants[3];
    whiteColor = constants[4];
    bottomMargin = constants[5];
    lastTextWidth = constants[6];
  }

  /**
   * Drops both tables and zeroes the fields; any drawing method that indexes constants then throws
   * NullPointerException until cinitclone runs again.
   */
  public static void clears() {
    constants = null;
    fillColor = 0;
    borderColor = 0;
    whiteColor = 0;
    outlineColor = 0;
    extraColor = 0;
    bottomMargin = 0;
    lastTextWidth = 0;
    strings = null;
  }

  /**
   * Only the plain layout gets a separator: bottomMargin + 1 rows of color 0 starting at height −
   * bottomMargin, with a one-row 0x888888 line one row below that start. With height 320 and the
   * default 24, the band starts at 296 and the line sits at 297.
   */
  public static void drawSeparator(Class_Gfx g) {
    if (isZero(Class_Screen.decorated ? 1 : 0)) {
      g.setColor(constants[6]);
      g.fillRect(constants[6], Class_Screen.height - bottomMargin, Class_Screen.width, bottomMargin + constants[8]);
      g.setColor(constants[16]);
      g.fillRect(constants[6], Class_Screen.height - (bottomMargin - constants[8]), Class_Screen.width, constants[8]);
    }
  }
}
