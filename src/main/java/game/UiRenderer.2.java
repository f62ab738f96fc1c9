/*
 * Draws interface chrome on a Painter: filled and bordered panels, tiled button frames with text,
 * the soft-key bar at the bottom of the screen and a list of centred labels. Sizes, offsets and
 * colours come from constTable, and cinitclone copies the public colour fields and barHeight from
 * it, so initConstants must run before initLabels and before those copies. MainCanvas.largeScreen
 * picks the layout: large screens add corner images to panels and draw soft keys on background
 * images. After clears nulls the table, every drawing method throws NullPointerException until
 * cinitclone runs again.
 */
package game;

import javax.microedition.lcdui.Image;

public final class UiRenderer {
   /**
    * Panel fill colour from constTable[0]; highlightColor, shadowColor, bgColor and whiteColor
    * come from indexes 1 to 4.
    */
   public static int frameColor;
   public static int bgColor;
   public static int whiteColor;
   public static int highlightColor;
   public static int shadowColor;
   /**
    * Height in pixels of the bottom bar painted by drawSeparators, 24 after cinitclone.
    */
   public static int barHeight;
   /**
    * Width of the last soft-key label measured by drawCommandBar on large screens.
    */
   private static int lastMeasure;
   /**
    * Default labels for the left, centre and right soft keys, at index 0, 1 and 2.
    */
   private static String[] labelTexts;
   private static int[] constTable;

   static {
      Static.regClass(259);
      cinitclone();
   }

   private static void initConstants() {
      // Indexes 0..4 are colours and 5 is the bar height; the rest are offsets, tile sizes, source
      // rows, transform codes and anchor values read by the drawing methods.
      constTable = new int[29];
      constTable[0] = 0x642200;
      constTable[1] = 0x923200;
      constTable[2] = 0x3C1400;
      constTable[3] = 0xE84F00;
      constTable[4] = 0xFFFFFF;
      constTable[5] = 24;
      constTable[6] = 0;
      constTable[7] = 3;
      constTable[8] = 1;
      constTable[9] = 2;
      constTable[10] = 5;
      constTable[11] = 4;
      constTable[12] = 11;
      constTable[13] = 10;
      constTable[14] = 35;
      constTable[15] = 71;
      constTable[16] = 0x888888;
      constTable[17] = 81;
      constTable[18] = 29;
      constTable[19] = 27;
      constTable[20] = 135;
      constTable[21] = 108;
      constTable[22] = 58;
      constTable[23] = 54;
      constTable[24] = 20;
      constTable[25] = 33;
      constTable[26] = 0xD4D4D4;
      constTable[27] = 0x574949;
      constTable[28] = 8;
   }

   public static void fillBackRect(int x, int y, int w, int h, Painter g) {
      // Reads frameColor on each call, so a change to that field shows on the next draw.
      g.setColor(frameColor);
      g.fillRect(x, y, w, h);
   }

   public static void fillHighlightRect(int x, int y, int w, int h, Painter g) {
      g.setColor(highlightColor);
      g.fillRect(x, y, w, h);
   }

   /**
    * Fills the box, then draws three nested borders: colour 0 at (x-2, y-2) sized w+3 by h+3,
    * constTable[26] at (x-1, y-1) sized w+1 by h+1, and constTable[27] at (x, y) sized w-1 by h-1.
    * For w = 40 the outer rectangle starts at x-2 with width 43.
    */
   public static void drawPanel(int x, int y, int w, int h, Painter g) {
      g.setColor(frameColor);
      g.fillRect(x, y, w, h);
      g.setColor(constTable[6]);
      g.drawRect(x - constTable[9], y - constTable[9], w + constTable[7], h + constTable[7]);
      g.setColor(constTable[26]);
      g.drawRect(x - constTable[8], y - constTable[8], w + constTable[8], h + constTable[8]);
      g.setColor(constTable[27]);
      g.drawRect(x, y, w - constTable[8], h - constTable[8]);
      // The whole of frameImages[0] goes at the top left, 4 pixels left and 3 up. Its cornerWidth
      // by cornerHeight region is then drawn with transform codes 2, 1 and 3 at the top right,
      // bottom left and bottom right, at the same offsets. frameImages[1] is centred on x + w/2, 4
      // pixels above the top.
      if (MainCanvas.largeScreen) {
         g.drawImage(MainCanvas.frameImages[constTable[6]], x - constTable[11], y - constTable[7], constTable[24]);
         g.drawRegion(
            MainCanvas.frameImages[constTable[6]],
            constTable[6],
            constTable[6],
            MainCanvas.cornerWidth,
            MainCanvas.cornerHeight,
            constTable[9],
            x + w + constTable[11],
            y - constTable[7],
            Anchors.topRight
         );
         g.drawRegion(
            MainCanvas.frameImages[constTable[6]],
            constTable[6],
            constTable[6],
            MainCanvas.cornerWidth,
            MainCanvas.cornerHeight,
            constTable[8],
            x - constTable[11],
            y + h + constTable[7],
            Anchors.bottomLeft
         );
         g.drawRegion(
            MainCanvas.frameImages[constTable[6]],
            constTable[6],
            constTable[6],
            MainCanvas.cornerWidth,
            MainCanvas.cornerHeight,
            constTable[7],
            x + w + constTable[11],
            y + h + constTable[7],
            Anchors.bottomRight
         );
         g.drawImage(MainCanvas.frameImages[constTable[8]], x + w / constTable[9], y - constTable[11], Anchors.topCenter);
      }
   }

   /**
    * Draws the same three borders and large-screen corner images as drawPanel but without the
    * fill, so the area inside keeps what was drawn before; a change to one frame must be copied to
    * the other for the two to match.
    */
   public static void drawFocusRing(int x, int y, int w, int h, Painter g) {
      g.setColor(constTable[6]);
      g.drawRect(x - constTable[9], y - constTable[9], w + constTable[7], h + constTable[7]);
      g.setColor(constTable[26]);
      g.drawRect(x - constTable[8], y - constTable[8], w + constTable[8], h + constTable[8]);
      g.setColor(constTable[27]);
      g.drawRect(x, y, w - constTable[8], h - constTable[8]);
      if (MainCanvas.largeScreen) {
         g.drawImage(MainCanvas.frameImages[constTable[6]], x - constTable[11], y - constTable[7], constTable[24]);
         g.drawRegion(
            MainCanvas.frameImages[constTable[6]],
            constTable[6],
            constTable[6],
            MainCanvas.cornerWidth,
            MainCanvas.cornerHeight,
            constTable[9],
            x + w + constTable[11],
            y - constTable[7],
            Anchors.topRight
         );
         g.drawRegion(
            MainCanvas.frameImages[constTable[6]],
            constTable[6],
            constTable[6],
            MainCanvas.cornerWidth,
            MainCanvas.cornerHeight,
            constTable[8],
            x - constTable[11],
            y + h + constTable[7],
            Anchors.bottomLeft
         );
         g.drawRegion(
            MainCanvas.frameImages[constTable[6]],
            constTable[6],
            constTable[6],
            MainCanvas.cornerWidth,
            MainCanvas.cornerHeight,
            constTable[7],
            x + w + constTable[11],
            y + h + constTable[7],
            Anchors.bottomRight
         );
         g.drawImage(MainCanvas.frameImages[constTable[8]], x + w / constTable[9], y - constTable[11], Anchors.topCenter);
      }
   }

   /**
    * Builds a button from 29 by 27 tiles of GameData.buttonSheet, all taken from source x 0:
    * selected buttons use source rows 81, 135 and 108 for left cap, right cap and middle, others
    * rows 0, 54 and 27. With no height argument, the frame is always 27 pixels tall.
    */
   public static void drawFramedText(Painter g, boolean selected, int x, int y, int w, int textX, int textY, String text) {
      g.setColor(constTable[6]);
      // Left cap, right cap, then the middle tiles from the button sheet
      if (selected) {
         g.drawRegion(GameData.buttonSheet, constTable[6], constTable[17], constTable[18], constTable[19], constTable[6], x, y, constTable[6]);
         g.drawRegion(GameData.buttonSheet, constTable[6], constTable[20], constTable[18], constTable[19], constTable[6], x + w - constTable[18], y, constTable[6]);
         // This extra middle tile sits flush against the right cap and covers what the loop
         // leaves: for w = 150 the loop fits (150-58)/29 = 3 tiles from x+29 to x+116, and this
         // tile spans x+92 to x+121, where the cap begins.
         g.drawRegion(GameData.buttonSheet, constTable[6], constTable[21], constTable[18], constTable[19], constTable[6], x + w - constTable[22], y, constTable[6]);

         // Integer division truncates toward zero, so for any w below 87 the loop draws no tiles
         // and the fixed pieces overlap.
         for (int i = constTable[6]; !isAtLeast(i, (w - constTable[22]) / constTable[18]); i++) {
            g.drawRegion(GameData.buttonSheet, constTable[6], constTable[21], constTable[18], constTable[19], constTable[6], x + constTable[18] + i * constTable[18], y, constTable[6]);
         }
      } else {
         g.drawRegion(GameData.buttonSheet, constTable[6], constTable[6], constTable[18], constTable[19], constTable[6], x, y, constTable[6]);
         g.drawRegion(GameData.buttonSheet, constTable[6], constTable[23], constTable[18], constTable[19], constTable[6], x + w - constTable[18], y, constTable[6]);
         g.drawRegion(GameData.buttonSheet, constTable[6], constTable[19], constTable[18], constTable[19], constTable[6], x + w - constTable[22], y, constTable[6]);

         for (int i = constTable[6]; !isAtLeast(i, (w - constTable[22]) / constTable[18]); i++) {
            g.drawRegion(GameData.buttonSheet, constTable[6], constTable[19], constTable[18], constTable[19], constTable[6], x + constTable[18] + i * constTable[18], y, constTable[6]);
         }
      }

      // Text goes on top of the tiles at the caller's textX and textY; this method does no
      // centring.
      BitmapFont.defaultFont.drawString(g, text, textX, textY, constTable[6]);
   }

   /**
    * Draws the same tiled frame as drawFramedText; h does not change the 27-pixel tile height and
    * is used only for the text clip.
    */
   public static void drawFramedTextWide(Painter g, boolean selected, int x, int y, int w, int h, int textX, int textY, String text) {
      g.setColor(constTable[6]);
      if (selected) {
         g.drawRegion(GameData.buttonSheet, constTable[6], constTable[17], constTable[18], constTable[19], constTable[6], x, y, constTable[6]);
         g.drawRegion(GameData.buttonSheet, constTable[6], constTable[20], constTable[18], constTable[19], constTable[6], x + w - constTable[18], y, constTable[6]);
         g.drawRegion(GameData.buttonSheet, constTable[6], constTable[21], constTable[18], constTable[19], constTable[6], x + w - constTable[22], y, constTable[6]);

         for (int i = constTable[6]; !isAtLeast(i, (w - constTable[22]) / constTable[18]); i++) {
            g.drawRegion(GameData.buttonSheet, constTable[6], constTable[21], constTable[18], constTable[19], constTable[6], x + constTable[18] + i * constTable[18], y, constTable[6]);
         }
      } else {
         g.drawRegion(GameData.buttonSheet, constTable[6], constTable[6], constTable[18], constTable[19], constTable[6], x, y, constTable[6]);
         g.drawRegion(GameData.buttonSheet, constTable[6], constTable[23], constTable[18], constTable[19], constTable[6], x + w - constTable[18], y, constTable[6]);
         g.drawRegion(GameData.buttonSheet, constTable[6], constTable[19], constTable[18], constTable[19], constTable[6], x + w - constTable[22], y, constTable[6]);

         for (int i = constTable[6]; !isAtLeast(i, (w - constTable[22]) / constTable[18]); i++) {
            g.drawRegion(GameData.buttonSheet, constTable[6], constTable[19], constTable[18], constTable[19], constTable[6], x + constTable[18] + i * constTable[18], y, constTable[6]);
         }
      }

      // Keep the text inside the frame
      g.setClip(x + constTable[7], y + constTable[8], w - constTable[11], h - constTable[11]);
      BitmapFont.defaultFont.drawString(g, text, textX, textY, constTable[6]);
   }

   public static void drawCommandBar(Painter g, SoftKey left, SoftKey center, SoftKey right) {
      // Large screens use the large font and a text offset of 3 instead of 1, so labels sit at
      // screenHeight - bottomMargin + 7 rather than + 5.
      BitmapFont font = MainCanvas.largeScreen ? BitmapFont.largeFont : BitmapFont.defaultFont;
      int textOffset = MainCanvas.largeScreen ? constTable[7] : constTable[8];
      // A key with no label gets its default from labelTexts by position; the value is written
      // into the SoftKey, so it lasts past this call.
      if (isNotNull(left) && isNull(left.label)) {
         left.label = labelTexts[constTable[6]];
      }

      if (isNotNull(center) && isNull(center.label)) {
         center.label = labelTexts[constTable[8]];
      }

      if (isNotNull(right) && isNull(right.label)) {
         right.label = labelTexts[constTable[9]];
      }

      // Small screens draw plain text: left at x 5 with anchor 0, centre at screenCenterX with
      // anchor 2, right at screenWidth - 5 with anchor 1. A right key with an icon draws the icon
      // at screenHeight - 11 with anchor 10 instead of its label.
      if (!MainCanvas.largeScreen) {
         if (isNotNull(left)) {
            font.drawString(g, left.label, constTable[10], MainCanvas.screenHeight - GameScreen.bottomMargin + constTable[11] + textOffset, constTable[6]);
         }

         if (isNotNull(center)) {
            font.drawString(g, center.label, MainCanvas.screenCenterX, MainCanvas.screenHeight - GameScreen.bottomMargin + constTable[11] + textOffset, constTable[9]);
         }

         if (isNotNull(right)) {
            if (isNotNull(right.icon)) {
               g.drawImage(right.icon, MainCanvas.screenWidth - constTable[10], MainCanvas.screenHeight - constTable[12], constTable[13]);
            } else {
               font.drawString(g, right.label, MainCanvas.screenWidth - constTable[10], MainCanvas.screenHeight - GameScreen.bottomMargin + constTable[11] + textOffset, constTable[8]);
            }
         }
      } else {
         // The pressed soft key gets the highlighted background
         if (isNotNull(left) && isPositive(lastMeasure = font.stringWidth(left.label))) {
            // A key with both posX and posY positive draws itself; otherwise its background goes
            // at x 1, screenCenterX - 35 or screenWidth - 71 for left, centre and right, one pixel
            // below the top of the bottom margin, and the label is centred on x 35, screenCenterX
            // or screenWidth - 35.
            if (isPositive(left.posX) && isPositive(left.posY)) {
               left.draw(g);
            } else {
               // moveDirection 0, 1 and 2 choose the pressed image for the left, centre and right
               // key in turn.
               if (isZero(GameScreen.moveDirection)) {
                  g.drawImage(GameData.softKeyPressedImage, constTable[8], MainCanvas.screenHeight - GameScreen.bottomMargin + constTable[8], constTable[6]);
               } else {
                  g.drawImage(GameData.softKeyImage, constTable[8], MainCanvas.screenHeight - GameScreen.bottomMargin + constTable[8], constTable[6]);
               }

               font.drawString(g, left.label, constTable[14], MainCanvas.screenHeight - GameScreen.bottomMargin + constTable[11] + textOffset, constTable[9]);
            }
         }

         if (isNotNull(center) && isPositive(lastMeasure = font.stringWidth(center.label))) {
            if (isPositive(center.posX) && isPositive(center.posY)) {
               center.draw(g);
            } else {
               if (isEqual(GameScreen.moveDirection, constTable[8])) {
                  g.drawImage(GameData.softKeyPressedImage, MainCanvas.screenCenterX - constTable[14], MainCanvas.screenHeight - GameScreen.bottomMargin + constTable[8], constTable[6]);
               } else {
                  g.drawImage(GameData.softKeyImage, MainCanvas.screenCenterX - constTable[14], MainCanvas.screenHeight - GameScreen.bottomMargin + constTable[8], constTable[6]);
               }

               font.drawString(g, center.label, MainCanvas.screenCenterX, MainCanvas.screenHeight - GameScreen.bottomMargin + constTable[11] + textOffset, constTable[9]);
            }
         }

         if (isNotNull(right) && isPositive(lastMeasure = font.stringWidth(right.label))) {
            if (isPositive(right.posX) && isPositive(right.posY)) {
               right.draw(g);
            } else {
               if (isEqual(GameScreen.moveDirection, constTable[9])) {
                  g.drawImage(GameData.softKeyPressedImage, MainCanvas.screenWidth - constTable[15], MainCanvas.screenHeight - GameScreen.bottomMargin + constTable[8], constTable[6]);
               } else {
                  g.drawImage(GameData.softKeyImage, MainCanvas.screenWidth - constTable[15], MainCanvas.screenHeight - GameScreen.bottomMargin + constTable[8], constTable[6]);
               }

               font.drawString(g, right.label, MainCanvas.screenWidth - constTable[14], MainCanvas.screenHeight - GameScreen.bottomMargin + constTable[11] + textOffset, constTable[9]);
            }
         }
      }
   }

   /**
    * Only small screens get the bar: a fill of colour 0 starting barHeight above the bottom and
    * one pixel taller than barHeight, then a one-pixel line in constTable[16] one row lower. With
    * barHeight 24 the line lies 23 pixels above the bottom edge.
    */
   public static void drawSeparators(Painter g) {
      if (!MainCanvas.largeScreen) {
         g.setColor(constTable[6]);
         g.fillRect(constTable[6], MainCanvas.screenHeight - barHeight, MainCanvas.screenWidth, barHeight + constTable[8]);
         g.setColor(constTable[16]);
         g.fillRect(constTable[6], MainCanvas.screenHeight - (barHeight - constTable[8]), MainCanvas.screenWidth, constTable[8]);
      }
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isAtLeast(int value, int other) {
      return value >= other;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Labels go one per font line, centred on x + w/2 and starting at y + 20 - fontHeight; with a
    * 12-pixel font the first sits at y + 8 and the second at y + 20. h sizes the panel only and
    * does not limit how many labels are drawn.
    */
   public final void drawLabelList(Painter g, int x, int y, int w, int h, String[] labels, Image icon) {
      if (isNull(icon)) {
         drawPanel(x, y, w, h, g);
         int textY = y + constTable[24] - BitmapFont.defaultFont.getHeight();

         for (int i = constTable[6]; !isAtLeast(i, labels.length); textY += BitmapFont.defaultFont.getHeight()) {
            BitmapFont.defaultFont.drawString(g, labels[i], x + w / constTable[9], textY, constTable[9]);
            i++;
         }
      } else {
         // The panel grows upwards to make room for the icon
         drawPanel(x, y - icon.getHeight(), w, h + icon.getHeight(), g);
         // The icon is placed with anchor 33 at x + w/2, four pixels above the middle of the
         // original box, and every label moves up by the icon's height, the same amount the
         // panel's top moved.
         g.drawImage(icon, x + w / constTable[9], y + h / constTable[9] - constTable[11], constTable[25]);
         int textY = y + constTable[24] - BitmapFont.defaultFont.getHeight();

         for (int i = constTable[6]; !isAtLeast(i, labels.length); textY += BitmapFont.defaultFont.getHeight()) {
            BitmapFont.defaultFont.drawString(g, labels[i], x + w / constTable[9], textY - icon.getHeight(), constTable[9]);
            i++;
         }
      }
   }

   /**
    * Reads the array length 3 and indexes 0..2 from constTable, so it fails if run before
    * initConstants.
    */
   private static void initLabels() {
      labelTexts = new String[constTable[7]];
      labelTexts[constTable[6]] = "";
      labelTexts[constTable[8]] = "";
      labelTexts[constTable[9]] = "";
   }

   /**
    * Resets every static to zero or null; the colours and barHeight stay 0 until cinitclone copies
    * them again.
    */
   public static void clears() {
      constTable = null;
      frameColor = 0;
      bgColor = 0;
      whiteColor = 0;
      highlightColor = 0;
      shadowColor = 0;
      barHeight = 0;
      lastMeasure = 0;
      labelTexts = null;
   }

   /**
    * Runs from the static initializer and again after clears; lastMeasure restarts at
    * constTable[6], which is 0.
    */
   public static void cinitclone() {
      initConstants();
      initLabels();
      frameColor = constTable[0];
      highlightColor = constTable[1];
      shadowColor = constTable[2];
      bgColor = constTable[3];
      whiteColor = constTable[4];
      barHeight = constTable[5];
      lastMeasure = constTable[6];
   }
}
