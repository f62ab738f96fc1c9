/*
 * Paints the game's screen chrome through ScaledGraphics: soft-key command labels at the bottom,
 * bordered panels and frames, message boxes and tiled text boxes. Most painters read layout
 * offsets, colours and image region sizes from the private constants table, which initConstants
 * fills when the class loads. cinitclone then builds the default command labels and copies colours
 * into the public colour fields, and clears drops both. GameState.decoratedSkin picks between two
 * looks: the decorated skin adds soft-key images and frame corner images, while the plain skin
 * draws text only and adds a bottom divider strip. paintMessageBox builds on paintPanel and draws
 * centred BitmapFont.defaultFont lines over it.
 */
package m;

import javax.microedition.lcdui.Image;

public final class UiPainter {
   public static int shadowColor;
   public static int fillColor;
   /**
    * Default labels at index 0, 1 and 2 for the left, centre and right commands; null after
    * clears.
    */
   private static String[] strings;
   public static int lineColor;
   /**
    * Height of the bottom strip paintDivider fills, 24 after cinitclone; being public, a changed
    * value takes effect on the next paint.
    */
   public static int borderWidth;
   /**
    * Shared table of colours, offsets and region sizes; null after clears, and the painters that
    * read it then throw NullPointerException.
    */
   private static int[] constants;
   public static int itemColor;
   public static int frameColor;
   private static int labelWidth;

   /**
    * Any of the three commands may be null and is then skipped. A null text is replaced in place
    * by its slot's default label, so the Button keeps that label afterwards.
    */
   public static void paintSoftKeys(ScaledGraphics graphics, Button leftCommand, Button centerCommand, Button rightCommand) {
      BitmapFont commandFont = GameState.decoratedSkin ? BitmapFont.skinFont : BitmapFont.defaultFont;
      // The offset is 3 for the decorated skin and 1 for the plain one and is added to every text
      // row; screenHeight 320 and viewHeight 30 give a decorated row of 320 - 30 + 4 + 3 = 297.
      int commandFontOffset = GameState.decoratedSkin ? constants[7] : constants[8];
      // Left takes strings[0], centre strings[1] and right strings[2], since constants 6, 8 and 9
      // are 0, 1 and 2.
      if (isNotNull(leftCommand) && isNull(leftCommand.text)) {
         leftCommand.text = strings[constants[6]];
      }

      if (isNotNull(centerCommand) && isNull(centerCommand.text)) {
         centerCommand.text = strings[constants[8]];
      }

      if (isNotNull(rightCommand) && isNull(rightCommand.text)) {
         rightCommand.text = strings[constants[9]];
      }

      int commandY;
      // Plain skin: text only, 5 px in from each side and at centerX, drawn with anchor values 0,
      // 2 and 1. No key images are drawn and Button positions are ignored.
      if (isZero(GameState.decoratedSkin ? 1 : 0)) {
         if (isNotNull(leftCommand)) {
            commandY = GameState.screenHeight - BaseScreen.viewHeight + constants[11] + commandFontOffset;
            commandFont.drawString(graphics, leftCommand.text, constants[10], commandY, constants[6]);
         }

         if (isNotNull(centerCommand)) {
            commandY = GameState.screenHeight - BaseScreen.viewHeight + constants[11] + commandFontOffset;
            commandFont.drawString(graphics, centerCommand.text, GameState.centerX, commandY, constants[9]);
         }

         if (isNotNull(rightCommand)) {
            // A right command that has an icon shows the icon in place of its text.
            if (isNotNull(rightCommand.icon)) {
               // The icon is placed from the screen bottom at screenWidth - 5, screenHeight - 11,
               // not from viewHeight like the text rows.
               graphics.drawImage(rightCommand.icon, GameState.screenWidth - constants[10], GameState.screenHeight - constants[12], constants[13]);
            } else {
               commandY = GameState.screenHeight - BaseScreen.viewHeight + constants[11] + commandFontOffset;
               commandFont.drawString(graphics, rightCommand.text, GameState.screenWidth - constants[10], commandY, constants[8]);
            }
         }
      } else {
         // A label that measures no pixels skips the whole command, key image included. The
         // measured width is stored in labelWidth.
         if (isNotNull(leftCommand) && isPositive(labelWidth = commandFont.stringWidth(leftCommand.text))) {
            // A Button with both posX and posY above zero paints itself; if either is zero or
            // negative it goes to the fixed slot.
            if (isPositive(leftCommand.posX) && isPositive(leftCommand.posY)) {
               leftCommand.paint(graphics);
            } else {
               // The left key is highlighted when selectedSide is 0. Centre compares against
               // constants[8] and right against constants[9].
               if (isZero(BaseScreen.selectedSide)) {
                  // Key images sit one pixel below screenHeight - viewHeight. The left key image
                  // starts at x 1 and its text is centred on x 35.
                  commandY = GameState.screenHeight - BaseScreen.viewHeight + constants[8];
                  graphics.drawImage(GameState.selectedSoftKeyImage, constants[8], commandY, constants[6]);
               } else {
                  commandY = GameState.screenHeight - BaseScreen.viewHeight + constants[8];
                  graphics.drawImage(GameState.softKeyImage, constants[8], commandY, constants[6]);
               }

               commandY = GameState.screenHeight - BaseScreen.viewHeight + constants[11] + commandFontOffset;
               commandFont.drawString(graphics, leftCommand.text, constants[14], commandY, constants[9]);
            }
         }

         if (isNotNull(centerCommand) && isPositive(labelWidth = commandFont.stringWidth(centerCommand.text))) {
            if (isPositive(centerCommand.posX) && isPositive(centerCommand.posY)) {
               centerCommand.paint(graphics);
            } else {
               // Text lands 34, 35 and 36 px past the left edge of the left, centre and right key
               // images, because the images start at 1, centerX - 35 and screenWidth - 71.
               if (isEqual(BaseScreen.selectedSide, constants[8])) {
                  commandY = GameState.screenHeight - BaseScreen.viewHeight + constants[8];
                  graphics.drawImage(GameState.selectedSoftKeyImage, GameState.centerX - constants[14], commandY, constants[6]);
               } else {
                  commandY = GameState.screenHeight - BaseScreen.viewHeight + constants[8];
                  graphics.drawImage(GameState.softKeyImage, GameState.centerX - constants[14], commandY, constants[6]);
               }

               commandY = GameState.screenHeight - BaseScreen.viewHeight + constants[11] + commandFontOffset;
               commandFont.drawString(graphics, centerCommand.text, GameState.centerX, commandY, constants[9]);
            }
         }

         if (isNotNull(rightCommand) && isPositive(labelWidth = commandFont.stringWidth(rightCommand.text))) {
            if (isPositive(rightCommand.posX) && isPositive(rightCommand.posY)) {
               rightCommand.paint(graphics);
            } else {
               if (isEqual(BaseScreen.selectedSide, constants[9])) {
                  commandY = GameState.screenHeight - BaseScreen.viewHeight + constants[8];
                  // With screenWidth 240 the right key image starts at 169 and its text is centred
                  // on 205. This path never draws rightCommand.icon.
                  graphics.drawImage(GameState.selectedSoftKeyImage, GameState.screenWidth - constants[15], commandY, constants[6]);
               } else {
                  commandY = GameState.screenHeight - BaseScreen.viewHeight + constants[8];
                  graphics.drawImage(GameState.softKeyImage, GameState.screenWidth - constants[15], commandY, constants[6]);
               }

               commandY = GameState.screenHeight - BaseScreen.viewHeight + constants[11] + commandFontOffset;
               commandFont.drawString(graphics, rightCommand.text, GameState.screenWidth - constants[14], commandY, constants[9]);
            }
         }
      }

   }

   /**
    * Draws one row of textBoxImage pieces, then the text without clipping; the nine-argument form
    * differs only by clipping the text. enabled picks the piece offsets 81, 135 and 108, otherwise
    * 0, 54 and 27, each piece 29 by 27.
    */
   public static void paintTextBox(ScaledGraphics graphics, boolean enabled, int x, int y, int width, int textX, int textY, String text) {
      graphics.setColor(constants[6]);
      int i;
      if (isNonZero(enabled ? 1 : 0)) {
         graphics.drawRegion(GameState.textBoxImage, constants[6], constants[17], constants[18], constants[19], constants[6], x, y, constants[6]);
         graphics.drawRegion(GameState.textBoxImage, constants[6], constants[20], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
         graphics.drawRegion(GameState.textBoxImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
         i = constants[6];

         // Middle pieces step 29 px from x + 29, (width - 58) / 29 of them. Width 145 gives 3
         // pieces at x + 29, 58 and 87, the last overlapping the fixed piece at x + width - 58. A
         // width under 87 gives none, because the division truncates toward zero.
         while(!isAtLeast(i, (width - constants[22]) / constants[18])) {
            graphics.drawRegion(GameState.textBoxImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
            ++i;
         }
      } else {
         graphics.drawRegion(GameState.textBoxImage, constants[6], constants[6], constants[18], constants[19], constants[6], x, y, constants[6]);
         graphics.drawRegion(GameState.textBoxImage, constants[6], constants[23], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
         graphics.drawRegion(GameState.textBoxImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
         i = constants[6];

         while(!isAtLeast(i, (width - constants[22]) / constants[18])) {
            graphics.drawRegion(GameState.textBoxImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
            ++i;
         }
      }

      // textX and textY do not depend on x and y, so callers give the text position in the same
      // coordinates as the box.
      BitmapFont.defaultFont.drawColoredString(graphics, text, textX, textY, constants[6], constants[6]);
   }

   /**
    * Draws three nested rectangles in colour 0, constants[26] and constants[27], starting 2 px
    * outside the area and moving one pixel in each time. x 10 with width 50 gives outer x 8 width
    * 53, middle x 9 width 51, inner x 10 width 49.
    */
   public static void paintFrame(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(constants[6]);
      graphics.drawRect(x - constants[9], y - constants[9], width + constants[7], height + constants[7]);
      graphics.setColor(constants[26]);
      graphics.drawRect(x - constants[8], y - constants[8], width + constants[8], height + constants[8]);
      graphics.setColor(constants[27]);
      graphics.drawRect(x, y, width - constants[8], height - constants[8]);
      // frameImages[0] fills all four corners, 4 px outside horizontally and 3 px vertically. The
      // first corner is drawn as is, the others through drawRegion over the full frameImageWidth
      // by frameImageHeight with transform values 2, 1 and 3. frameImages[1] sits centred 4 px
      // above the top, so frameImages needs at least two entries.
      if (isNonZero(GameState.decoratedSkin ? 1 : 0)) {
         graphics.drawImage(GameState.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
         graphics.drawRegion(GameState.frameImages[constants[6]], constants[6], constants[6], GameState.frameImageWidth, GameState.frameImageHeight, constants[9], x + width + constants[11], y - constants[7], Anchors.topRight);
         graphics.drawRegion(GameState.frameImages[constants[6]], constants[6], constants[6], GameState.frameImageWidth, GameState.frameImageHeight, constants[8], x - constants[11], y + height + constants[7], Anchors.bottomLeft);
         graphics.drawRegion(GameState.frameImages[constants[6]], constants[6], constants[6], GameState.frameImageWidth, GameState.frameImageHeight, constants[7], x + width + constants[11], y + height + constants[7], Anchors.bottomRight);
         graphics.drawImage(GameState.frameImages[constants[8]], x + width / constants[9], y - constants[11], Anchors.topCenter);
      }

   }

   private static boolean isNull(Object object) {
      return object == null;
   }

   // colours, offsets and image regions used by the painters
   private static void initConstants() {
      // Index 6 evaluates to 0 and is used as zero throughout, for colour, anchor, region start
      // and loop start; 7, 8 and 9 are 3, 1 and 2.
      constants = new int[29];
      constants[0] = -(131 + 27 - 55 + 76) & (~16385 & 6578867);
      constants[1] = ~1353 & 9582409;
      constants[2] = ~383 & 3937663;
      constants[3] = ~8444 & 15233020;
      constants[4] = -" ".length() & (~0 & 16777215);
      // 159 ^ 135 gives 24, which cinitclone copies into borderWidth.
      constants[5] = 34 + 66 - 97 + 156 ^ 116 + 60 - 113 + 72;
      constants[6] = (43 ^ 114) & ~(248 ^ 161);
      constants[7] = "   ".length();
      constants[8] = " ".length();
      constants[9] = "  ".length();
      constants[10] = 50 + 48 - -27 + 27 ^ 62 + 139 - 89 + 45;
      constants[11] = 147 ^ 151;
      constants[12] = 8 ^ 63 ^ (1 ^ 61);
      constants[13] = 181 ^ 191;
      constants[14] = 114 ^ 109 ^ (27 ^ 39);
      constants[15] = 38 ^ 97;
      constants[16] = -(~3204 & 11669) & (~4677 & 8960989);
      constants[17] = 8 ^ 89;
      constants[18] = 130 ^ 159;
      constants[19] = 228 ^ 139 ^ (3 ^ 119);
      constants[20] = 3 + 13 - -79 + 40;
      constants[21] = 17 ^ 125;
      constants[22] = 14 ^ 52;
      constants[23] = 188 ^ 166 ^ (73 ^ 101);
      constants[24] = 47 ^ 59;
      constants[25] = 21 ^ 52;
      constants[26] = -(~1490 & 4059) & (~8226 & 13958910);
      constants[27] = ~12802 & 5733195;
      constants[28] = 166 ^ 157 ^ (141 ^ 190);
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * Uses lineColor as it is at call time and reads no constants, so it still runs after clears,
    * then painting in colour 0; fillBackRect does the same with frameColor.
    */
   public static void fillRectLine(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(lineColor);
      graphics.fillRect(x, y, width, height);
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   /**
    * Plain skin only. Fills borderWidth + 1 rows from screenHeight - borderWidth in colour 0, then
    * a one-pixel line in constants[16] one row lower. With screenHeight 320 and borderWidth 24,
    * the strip starts at 296 and the line at 297.
    */
   public static void paintDivider(ScaledGraphics graphics) {
      if (isZero(GameState.decoratedSkin ? 1 : 0)) {
         graphics.setColor(constants[6]);
         graphics.fillRect(constants[6], GameState.screenHeight - borderWidth, GameState.screenWidth, borderWidth + constants[8]);
         graphics.setColor(constants[16]);
         graphics.fillRect(constants[6], GameState.screenHeight - (borderWidth - constants[8]), GameState.screenWidth, constants[8]);
      }

   }

   public static void fillBackRect(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(frameColor);
      graphics.fillRect(x, y, width, height);
   }

   public static void cinitclone() {
      // initConstants must run first, because initStrings and every colour copy below read the
      // table.
      initConstants();
      initStrings();
      frameColor = constants[0];
      lineColor = constants[1];
      itemColor = constants[2];
      shadowColor = constants[3];
      fillColor = constants[4];
      borderWidth = constants[5];
      // Its starting value is replaced by every string width measured in paintSoftKeys.
      labelWidth = constants[6];
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   public static void paintTextBox(ScaledGraphics graphics, boolean enabled, int x, int y, int width, int height, int textX, int textY, String text) {
      graphics.setColor(constants[6]);
      int i;
      if (isNonZero(enabled ? 1 : 0)) {
         graphics.drawRegion(GameState.textBoxImage, constants[6], constants[17], constants[18], constants[19], constants[6], x, y, constants[6]);
         graphics.drawRegion(GameState.textBoxImage, constants[6], constants[20], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
         graphics.drawRegion(GameState.textBoxImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
         i = constants[6];

         while(!isAtLeast(i, (width - constants[22]) / constants[18])) {
            graphics.drawRegion(GameState.textBoxImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
            ++i;
         }
      } else {
         graphics.drawRegion(GameState.textBoxImage, constants[6], constants[6], constants[18], constants[19], constants[6], x, y, constants[6]);
         graphics.drawRegion(GameState.textBoxImage, constants[6], constants[23], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
         graphics.drawRegion(GameState.textBoxImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
         i = constants[6];

         while(!isAtLeast(i, (width - constants[22]) / constants[18])) {
            graphics.drawRegion(GameState.textBoxImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
            ++i;
         }
      }

      // The clip is the box inset 3 px on the left and 1 px on top, with width and height each cut
      // by 4. x 10, y 20 and a 100 by 30 box give a clip at 13, 21 of 96 by 26. The clip is still
      // set when the method returns.
      graphics.setClip(x + constants[7], y + constants[8], width - constants[11], height - constants[11]);
      BitmapFont.defaultFont.drawColoredString(graphics, text, textX, textY, constants[6], constants[6]);
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   /**
    * This needs an instance although it reads no instance field. lines must not be null; an empty
    * array draws only the panel, and nothing checks that the lines fit inside height.
    */
   public final void paintMessageBox(ScaledGraphics graphics, int x, int y, int width, int height, String[] lines, Image image) {
      int lineY;
      int line;
      if (isNull(image)) {
         paintPanel(x, y, width, height, graphics);
         // The first line is at y + 20 - font height, and each later one is a font height lower; y
         // 100 and font height 12 put lines at 108, 120 and 132.
         lineY = y + constants[24] - BitmapFont.defaultFont.getHeight();

         for(line = constants[6]; !isAtLeast(line, lines.length); ++line) {
            BitmapFont.defaultFont.drawString(graphics, lines[line], x + width / constants[9], lineY, constants[9]);
            lineY += BitmapFont.defaultFont.getHeight();
         }
      } else {
         // the panel grows upwards by the image height to make room for it
         paintPanel(x, y - image.getHeight(), width, height + image.getHeight(), graphics);
         // The image is drawn with anchor value 33 at x + width / 2, y + height / 2 - 4. The lines
         // move up by the image height, so an image 30 high moves the first line from 108 to 78.
         graphics.drawImage(image, x + width / constants[9], y + height / constants[9] - constants[11], constants[25]);
         lineY = y + constants[24] - BitmapFont.defaultFont.getHeight();

         for(line = constants[6]; !isAtLeast(line, lines.length); ++line) {
            BitmapFont.defaultFont.drawString(graphics, lines[line], x + width / constants[9], lineY - image.getHeight(), constants[9]);
            lineY += BitmapFont.defaultFont.getHeight();
         }
      }

   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   // default labels for commands without text
   private static void initStrings() {
      // Three slots, sized by constants[7], which is "   ".length(). They supply the left, centre
      // and right default labels.
      strings = new String[constants[7]];
      strings[constants[6]] = "";
      strings[constants[8]] = "";
      strings[constants[9]] = "";
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   /**
    * The area is filled with frameColor before the border is drawn, so the fill never covers the
    * border; the rectangles and decorated corners match paintFrame.
    */
   public static void paintPanel(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(frameColor);
      graphics.fillRect(x, y, width, height);
      graphics.setColor(constants[6]);
      graphics.drawRect(x - constants[9], y - constants[9], width + constants[7], height + constants[7]);
      graphics.setColor(constants[26]);
      graphics.drawRect(x - constants[8], y - constants[8], width + constants[8], height + constants[8]);
      graphics.setColor(constants[27]);
      graphics.drawRect(x, y, width - constants[8], height - constants[8]);
      if (isNonZero(GameState.decoratedSkin ? 1 : 0)) {
         graphics.drawImage(GameState.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
         graphics.drawRegion(GameState.frameImages[constants[6]], constants[6], constants[6], GameState.frameImageWidth, GameState.frameImageHeight, constants[9], x + width + constants[11], y - constants[7], Anchors.topRight);
         graphics.drawRegion(GameState.frameImages[constants[6]], constants[6], constants[6], GameState.frameImageWidth, GameState.frameImageHeight, constants[8], x - constants[11], y + height + constants[7], Anchors.bottomLeft);
         graphics.drawRegion(GameState.frameImages[constants[6]], constants[6], constants[6], GameState.frameImageWidth, GameState.frameImageHeight, constants[7], x + width + constants[11], y + height + constants[7], Anchors.bottomRight);
         graphics.drawImage(GameState.frameImages[constants[8]], x + width / constants[9], y - constants[11], Anchors.topCenter);
      }

   }

   /**
    * Until cinitclone runs again, painters that read constants or strings throw
    * NullPointerException, while fillRectLine and fillBackRect draw in colour 0.
    */
   public static void clears() {
      constants = null;
      frameColor = 0;
      shadowColor = 0;
      fillColor = 0;
      lineColor = 0;
      itemColor = 0;
      borderWidth = 0;
      labelWidth = 0;
      strings = null;
   }

   static {
      Static.regClass(259);
      cinitclone();
   }
}
