/*
 * Draws framed panels, centred text blocks, skinned label boxes, a bottom divider and softkey
 * hints on a Painter, taking colours and sizes from a constant table. cinitclone fills that table
 * and the default labels, then copies colours into the public fields; clears nulls them, so any
 * drawing between clears and the next cinitclone fails on the table lookup. MainCanvas.largeLayout
 * picks the style: when set, frames gain corner images and softkeys become image buttons,
 * otherwise divider lines are drawn and softkeys are plain text.
 */
package game;

import javax.microedition.lcdui.Image;

public final class UiRenderer {
   // Colours, offsets and sizes used by the drawing routines
   private static int[] intConstants;
   /**
    * Fallback texts for the left, centre and right softkeys at indexes 0, 1 and 2, written into a
    * Softkey whose text is null.
    */
   private static String[] labelTexts;
   // Width of the softkey label measured last
   private static int lastTextWidth;
   /**
    * These colours and borderWidth are copied from intConstants by cinitclone and zeroed by
    * clears; within this class only borderColor, fillColor and borderWidth are read.
    */
   public static int fillColor;
   public static int borderColor;
   public static int shadowColor;
   public static int highlightColor;
   public static int accentColor;
   public static int borderWidth;

   /**
    * Fills with borderColor (0x642200 after init), the same colour drawPanel uses for its body.
    */
   public static void fillRectPrimary(int x, int y, int width, int height, Painter g) {
      g.setColor(borderColor);
      g.fillRect(x, y, width, height);
   }

   public static void fillRectBackground(int x, int y, int width, int height, Painter g) {
      g.setColor(fillColor);
      g.fillRect(x, y, width, height);
   }

   /**
    * Draws three nested outlines: black at (x-2, y-2) sized width+3 by height+3, 0xd4d4d4 at (x-1,
    * y-1) sized width+1 by height+1, and 0x574949 at (x, y) sized width-1 by height-1. For width
    * 100 their right edges fall at x+101, x+100 and x+99.
    */
   public static void drawBorderedBox(int x, int y, int width, int height, Painter g) {
      g.setColor(intConstants[6]);
      g.drawRect(x - intConstants[9], y - intConstants[9], width + intConstants[7], height + intConstants[7]);
      g.setColor(intConstants[26]);
      g.drawRect(x - intConstants[8], y - intConstants[8], width + intConstants[8], height + intConstants[8]);
      g.setColor(intConstants[27]);
      g.drawRect(x, y, width - intConstants[8], height - intConstants[8]);
      // In the large layout frameImages[0] goes at the top-left (x-4, y-3), its cornerWidth by
      // cornerHeight region is redrawn with transform values 2, 1 and 3 at (x+width+4, y-3), (x-4,
      // y+height+3) and (x+width+4, y+height+3), and frameImages[1] is placed at the top centre
      // (x+width/2, y-4).
      if(isNonZero(MainCanvas.largeLayout?1:0)) {
         g.drawImage(MainCanvas.frameImages[intConstants[6]], x - intConstants[11], y - intConstants[7], intConstants[24]);
         g.drawRegion(MainCanvas.frameImages[intConstants[6]], intConstants[6], intConstants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight, intConstants[9], x + width + intConstants[11], y - intConstants[7], LayoutConsts.sizeB);
         g.drawRegion(MainCanvas.frameImages[intConstants[6]], intConstants[6], intConstants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight, intConstants[8], x - intConstants[11], y + height + intConstants[7], LayoutConsts.stateA);
         g.drawRegion(MainCanvas.frameImages[intConstants[6]], intConstants[6], intConstants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight, intConstants[7], x + width + intConstants[11], y + height + intConstants[7], LayoutConsts.modeF);
         g.drawImage(MainCanvas.frameImages[intConstants[8]], x + width / intConstants[9], y - intConstants[11], LayoutConsts.limitH);
      }
   }

   /**
    * Fills the body with borderColor, then draws the same outlines and large-layout corners as
    * drawBorderedBox; a change to one body should be made in the other too.
    */
   public static void drawPanel(int x, int y, int width, int height, Painter g) {
      g.setColor(borderColor);
      g.fillRect(x, y, width, height);
      g.setColor(intConstants[6]);
      g.drawRect(x - intConstants[9], y - intConstants[9], width + intConstants[7], height + intConstants[7]);
      g.setColor(intConstants[26]);
      g.drawRect(x - intConstants[8], y - intConstants[8], width + intConstants[8], height + intConstants[8]);
      g.setColor(intConstants[27]);
      g.drawRect(x, y, width - intConstants[8], height - intConstants[8]);
      if(isNonZero(MainCanvas.largeLayout?1:0)) {
         g.drawImage(MainCanvas.frameImages[intConstants[6]], x - intConstants[11], y - intConstants[7], intConstants[24]);
         g.drawRegion(MainCanvas.frameImages[intConstants[6]], intConstants[6], intConstants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight, intConstants[9], x + width + intConstants[11], y - intConstants[7], LayoutConsts.sizeB);
         g.drawRegion(MainCanvas.frameImages[intConstants[6]], intConstants[6], intConstants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight, intConstants[8], x - intConstants[11], y + height + intConstants[7], LayoutConsts.stateA);
         g.drawRegion(MainCanvas.frameImages[intConstants[6]], intConstants[6], intConstants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight, intConstants[7], x + width + intConstants[11], y + height + intConstants[7], LayoutConsts.modeF);
         g.drawImage(MainCanvas.frameImages[intConstants[8]], x + width / intConstants[9], y - intConstants[11], LayoutConsts.limitH);
      }
   }

   /**
    * Only in the small layout: a black band starting at screenHeight-borderWidth, borderWidth+1
    * high across the screen, then a one-pixel 0x888888 line one row below its top. With
    * borderWidth 24 and a 320-pixel screen the band starts at y 296 and the grey line sits at y
    * 297.
    */
   public static void drawDividerLines(Painter g) {
      if(isZero(MainCanvas.largeLayout?1:0)) {
         g.setColor(intConstants[6]);
         g.fillRect(intConstants[6], MainCanvas.screenHeight - borderWidth, MainCanvas.screenWidth, borderWidth + intConstants[8]);
         g.setColor(intConstants[16]);
         g.fillRect(intConstants[6], MainCanvas.screenHeight - (borderWidth - intConstants[8]), MainCanvas.screenWidth, intConstants[8]);
      }
   }

   /**
    * Without an icon, draws the panel and stacks lines at the horizontal centre x+width/2,
    * starting at y+20 minus the font height; textX holds that vertical start despite its name.
    * With an icon, the panel grows upward by the icon height and every line moves up by it. A null
    * lines array throws NullPointerException; an empty one draws only the panel.
    */
   public final void drawTextLines(Painter g, int x, int y, int width, int height, String[] lines, Image iconImage) {
      if(isNull(iconImage)) {
         drawPanel(x, y, width, height, g);
         int textX = y + intConstants[24] - BitmapFont.regular.getHeight();
         int idx = intConstants[6];
         y = textX;

         // Example: y 100 and font height 12 put the first line at 108 and the second at 120.
         while(!isAtLeast(idx, lines.length)) {
            BitmapFont.regular.drawString(g, lines[idx], x + width / intConstants[9], y, intConstants[9]);
            ++idx;
            y += BitmapFont.regular.getHeight();
         }

      } else {
         // Example: icon height 30, y 100 and font height 12 start the panel at 70 with height+30,
         // put the icon at y+height/2-4, and the first text line at 108-30 = 78.
         drawPanel(x, y - iconImage.getHeight(), width, height + iconImage.getHeight(), g);
         g.drawImage(iconImage, x + width / intConstants[9], y + height / intConstants[9] - intConstants[11], intConstants[25]);
         int textY = y + intConstants[24] - BitmapFont.regular.getHeight();
         int idx = intConstants[6];
         y = textY;

         while(!isAtLeast(idx, lines.length)) {
            BitmapFont.regular.drawString(g, lines[idx], x + width / intConstants[9], y - iconImage.getHeight(), intConstants[9]);
            ++idx;
            y += BitmapFont.regular.getHeight();
         }

      }
   }

   /**
    * Builds a button from labelBoxSkin strips 29 wide and 27 high: the normal state takes left
    * cap, middle and right cap from source y 0, 27 and 54, the highlighted state from 81, 108 and
    * 135. The right cap sits at x+width-29, one middle piece at x+width-58, then (width-58)/29
    * middle pieces are tiled from x+29. For width 150 the loop covers x+29 to x+116, the fixed
    * piece x+92 to x+121 and the cap ends at x+150, so the fixed piece closes the gap when width
    * is not a multiple of 29.
    */
   public static void drawLabeledBox(Painter g, boolean isHighlighted, int x, int y, int width, int textX, int textY, String text) {
      g.setColor(intConstants[6]);
      int idx;
      if(isNonZero(isHighlighted?1:0)) {
         g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[17], intConstants[18], intConstants[19], intConstants[6], x, y, intConstants[6]);
         g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[20], intConstants[18], intConstants[19], intConstants[6], x + width - intConstants[18], y, intConstants[6]);
         g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[21], intConstants[18], intConstants[19], intConstants[6], x + width - intConstants[22], y, intConstants[6]);
         idx = intConstants[6];

         while(!isAtLeast(idx, (width - intConstants[22]) / intConstants[18])) {
            g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[21], intConstants[18], intConstants[19], intConstants[6], x + intConstants[18] + idx * intConstants[18], y, intConstants[6]);
            ++idx;
         }
      } else {
         g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[6], intConstants[18], intConstants[19], intConstants[6], x, y, intConstants[6]);
         g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[23], intConstants[18], intConstants[19], intConstants[6], x + width - intConstants[18], y, intConstants[6]);
         g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[19], intConstants[18], intConstants[19], intConstants[6], x + width - intConstants[22], y, intConstants[6]);
         idx = intConstants[6];

         while(!isAtLeast(idx, (width - intConstants[22]) / intConstants[18])) {
            g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[19], intConstants[18], intConstants[19], intConstants[6], x + intConstants[18] + idx * intConstants[18], y, intConstants[6]);
            ++idx;
         }
      }

      // The label goes at textX and textY as given, not derived from the box, so callers must
      // place it inside the button themselves.
      BitmapFont.regular.drawString(g, text, textX, textY, intConstants[6]);
   }

   /**
    * Same skin drawing as drawLabeledBox; height only sizes the text clip.
    */
   public static void drawLabeledBoxSized(Painter g, boolean isHighlighted, int x, int y, int width, int height, int textX, int textY, String text) {
      g.setColor(intConstants[6]);
      int idx;
      if(isNonZero(isHighlighted?1:0)) {
         g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[17], intConstants[18], intConstants[19], intConstants[6], x, y, intConstants[6]);
         g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[20], intConstants[18], intConstants[19], intConstants[6], x + width - intConstants[18], y, intConstants[6]);
         g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[21], intConstants[18], intConstants[19], intConstants[6], x + width - intConstants[22], y, intConstants[6]);
         idx = intConstants[6];

         while(!isAtLeast(idx, (width - intConstants[22]) / intConstants[18])) {
            g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[21], intConstants[18], intConstants[19], intConstants[6], x + intConstants[18] + idx * intConstants[18], y, intConstants[6]);
            ++idx;
         }
      } else {
         g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[6], intConstants[18], intConstants[19], intConstants[6], x, y, intConstants[6]);
         g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[23], intConstants[18], intConstants[19], intConstants[6], x + width - intConstants[18], y, intConstants[6]);
         g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[19], intConstants[18], intConstants[19], intConstants[6], x + width - intConstants[22], y, intConstants[6]);
         idx = intConstants[6];

         while(!isAtLeast(idx, (width - intConstants[22]) / intConstants[18])) {
            g.drawRegion(ImageStore.labelBoxSkin, intConstants[6], intConstants[19], intConstants[18], intConstants[19], intConstants[6], x + intConstants[18] + idx * intConstants[18], y, intConstants[6]);
            ++idx;
         }
      }

      // Clips text to (x+3, y+1) sized width-4 by height-4, e.g. (13, 21, 146, 23) for a 150 by 27
      // box at (10, 20). The clip stays set on g after return, so later drawing is limited to it
      // until the caller resets it.
      g.setClip(x + intConstants[7], y + intConstants[8], width - intConstants[11], height - intConstants[11]);
      BitmapFont.regular.drawString(g, text, textX, textY, intConstants[6]);
   }

   // Draws the left, centre and right softkey labels at the bottom of the screen
   public static void drawControlHints(Painter g, Softkey leftKey, Softkey centerKey, Softkey rightKey) {
      // The large layout uses BitmapFont.large and a 3-pixel text drop, the small one
      // BitmapFont.regular and 1 pixel; both add 4 below the top of the softkey bar at
      // screenHeight - Hud.softkeyBarHeight.
      BitmapFont font = isNonZero(MainCanvas.largeLayout?1:0)?BitmapFont.large:BitmapFont.regular;
      int textOffset = isNonZero(MainCanvas.largeLayout?1:0)?intConstants[7]:intConstants[8];
      // A null text is replaced in the Softkey object itself with its labelTexts entry, so the
      // change persists after this call.
      if(isNotNull(leftKey) && isNull(leftKey.text)) {
         leftKey.text = labelTexts[intConstants[6]];
      }

      if(isNotNull(centerKey) && isNull(centerKey.text)) {
         centerKey.text = labelTexts[intConstants[8]];
      }

      if(isNotNull(rightKey) && isNull(rightKey.text)) {
         rightKey.text = labelTexts[intConstants[9]];
      }

      // Small layout: left text at x 5, centre text at centerX, right text at screenWidth-5; a
      // right key with an icon shows the icon at (screenWidth-5, screenHeight-11) instead of its
      // text.
      if(isZero(MainCanvas.largeLayout?1:0)) {
         if(isNotNull(leftKey)) {
            font.drawString(g, leftKey.text, intConstants[10], MainCanvas.screenHeight - Hud.softkeyBarHeight + intConstants[11] + textOffset, intConstants[6]);
         }

         if(isNotNull(centerKey)) {
            font.drawString(g, centerKey.text, MainCanvas.centerX, MainCanvas.screenHeight - Hud.softkeyBarHeight + intConstants[11] + textOffset, intConstants[9]);
         }

         if(isNotNull(rightKey)) {
            if(isNotNull(rightKey.icon)) {
               g.drawImage(rightKey.icon, MainCanvas.screenWidth - intConstants[10], MainCanvas.screenHeight - intConstants[12], intConstants[13]);
            } else {
               font.drawString(g, rightKey.text, MainCanvas.screenWidth - intConstants[10], MainCanvas.screenHeight - Hud.softkeyBarHeight + intConstants[11] + textOffset, intConstants[8]);
            }
         }
      } else {
         // Large layout: a key is drawn only when its text measures wider than 0, the width being
         // kept in lastTextWidth. A key with posX and posY both above 0 draws itself; otherwise
         // the pressed image is used when Hud.moveDir is 0, 1 or 2 for left, centre and right, and
         // the normal image for any other value.
         if(isNotNull(leftKey) && isPositive(lastTextWidth = font.stringWidth(leftKey.text))) {
            if(isPositive(leftKey.posX) && isPositive(leftKey.posY)) {
               leftKey.draw(g);
            } else {
               if(isZero(Hud.moveDir)) {
                  g.drawImage(ImageStore.softkeyPressed, intConstants[8], MainCanvas.screenHeight - Hud.softkeyBarHeight + intConstants[8], intConstants[6]);
               } else {
                  g.drawImage(ImageStore.softkeyNormal, intConstants[8], MainCanvas.screenHeight - Hud.softkeyBarHeight + intConstants[8], intConstants[6]);
               }

               font.drawString(g, leftKey.text, intConstants[14], MainCanvas.screenHeight - Hud.softkeyBarHeight + intConstants[11] + textOffset, intConstants[9]);
            }
         }

         if(isNotNull(centerKey) && isPositive(lastTextWidth = font.stringWidth(centerKey.text))) {
            if(isPositive(centerKey.posX) && isPositive(centerKey.posY)) {
               centerKey.draw(g);
            } else {
               if(isEqual(Hud.moveDir, intConstants[8])) {
                  g.drawImage(ImageStore.softkeyPressed, MainCanvas.centerX - intConstants[14], MainCanvas.screenHeight - Hud.softkeyBarHeight + intConstants[8], intConstants[6]);
               } else {
                  g.drawImage(ImageStore.softkeyNormal, MainCanvas.centerX - intConstants[14], MainCanvas.screenHeight - Hud.softkeyBarHeight + intConstants[8], intConstants[6]);
               }

               font.drawString(g, centerKey.text, MainCanvas.centerX, MainCanvas.screenHeight - Hud.softkeyBarHeight + intConstants[11] + textOffset, intConstants[9]);
            }
         }

         if(isNotNull(rightKey) && isPositive(lastTextWidth = font.stringWidth(rightKey.text))) {
            if(isPositive(rightKey.posX) && isPositive(rightKey.posY)) {
               rightKey.draw(g);
            } else {
               // Example: on a 240-wide screen the right button image starts at x 169 and its text
               // is drawn at x 205.
               if(isEqual(Hud.moveDir, intConstants[9])) {
                  g.drawImage(ImageStore.softkeyPressed, MainCanvas.screenWidth - intConstants[15], MainCanvas.screenHeight - Hud.softkeyBarHeight + intConstants[8], intConstants[6]);
               } else {
                  g.drawImage(ImageStore.softkeyNormal, MainCanvas.screenWidth - intConstants[15], MainCanvas.screenHeight - Hud.softkeyBarHeight + intConstants[8], intConstants[6]);
               }

               font.drawString(g, rightKey.text, MainCanvas.screenWidth - intConstants[14], MainCanvas.screenHeight - Hud.softkeyBarHeight + intConstants[11] + textOffset, intConstants[9]);
            }
         }
      }

   }

   /**
    * initConstants must run first, because initLabels sizes and indexes its array from
    * intConstants and the field copies read it too. Afterwards borderColor is 0x642200, fillColor
    * 0x923200, borderWidth 24 and lastTextWidth 0.
    */
   public static void cinitclone() {
      initConstants();
      initLabels();
      borderColor = intConstants[0];
      fillColor = intConstants[1];
      accentColor = intConstants[2];
      shadowColor = intConstants[3];
      highlightColor = intConstants[4];
      borderWidth = intConstants[5];
      lastTextWidth = intConstants[6];
   }

   private static void initConstants() {
      intConstants = new int[29];
      intConstants[0] = 0x642200;
      intConstants[1] = 0x923200;
      intConstants[2] = 0x3c1400;
      intConstants[3] = 0xe84f00;
      intConstants[4] = 0xffffff;
      intConstants[5] = 24;
      intConstants[6] = 0;
      intConstants[7] = 3;
      intConstants[8] = 1;
      intConstants[9] = 2;
      intConstants[10] = 5;
      intConstants[11] = 4;
      intConstants[12] = 11;
      intConstants[13] = 10;
      intConstants[14] = 35;
      intConstants[15] = 71;
      intConstants[16] = 0x888888;
      intConstants[17] = 81;
      intConstants[18] = 29;
      intConstants[19] = 27;
      intConstants[20] = 135;
      intConstants[21] = 108;
      intConstants[22] = 58;
      intConstants[23] = 54;
      intConstants[24] = 20;
      intConstants[25] = 33;
      intConstants[26] = 0xd4d4d4;
      intConstants[27] = 0x574949;
      intConstants[28] = 8;
   }

   private static void initLabels() {
      labelTexts = new String[intConstants[7]];
      labelTexts[intConstants[6]] = "";
      labelTexts[intConstants[8]] = "";
      labelTexts[intConstants[9]] = "";
   }

   /**
    * Resets every static to null or 0; drawing calls made before cinitclone runs again throw
    * NullPointerException on intConstants.
    */
   public static void clears() {
      intConstants = null;
      borderColor = 0;
      shadowColor = 0;
      highlightColor = 0;
      fillColor = 0;
      accentColor = 0;
      borderWidth = 0;
      lastTextWidth = 0;
      labelTexts = null;
   }

   static {
      Static.regClass(259);
      cinitclone();
   }

   private static boolean isEqual(int x, int y) {
      return x == y;
   }

   /**
    * Serves as the loop exit test, so a count of 0 or less runs no iteration; label boxes narrower
    * than 58 get a tile count of 0 or below and show only the caps and fixed piece.
    */
   private static boolean isAtLeast(int x, int y) {
      return x >= y;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isZero(int x) {
      return x == 0;
   }

   private static boolean isNonZero(int x) {
      return x != 0;
   }

   /**
    * Zero is not positive, so a Softkey with posX or posY of 0 uses the built-in button slot
    * instead of its own draw.
    */
   private static boolean isPositive(int x) {
      return x > 0;
   }
}
