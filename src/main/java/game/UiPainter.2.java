/*
 * Draws interface pieces onto a GraphicsContext: shadow-filled panels with layered outlines, the
 * bottom bar, soft-key labels, and frames built from sprite-sheet pieces. Colors and offsets come
 * from the constants table that cinitclone fills; it also copies some entries into public fields
 * that callers can change. ScreenLayout.largeLayout switches between plain drawing and drawing
 * that adds images from ScreenLayout and GameData. drawPanel is a shadowColor fill followed by the
 * same outlines that drawFrame draws.
 */
package game;

import javax.microedition.lcdui.Image;

public final class UiPainter {
   /**
    * Holds every number the drawing code uses. Entry 6 is 0, 8 is 1, 9 is 2 and 7 is 3, and these
    * small values serve as offsets, indices and anchors throughout.
    */
   private static int[] constants;
   /**
    * Fallback labels for the left, middle and right soft keys, at indices 0, 1 and 2.
    */
   private static String[] labels;
   /**
    * Starts as constants[0]. Because it is public, a change made by other code alters every later
    * panel and shadow fill.
    */
   public static int shadowColor;
   public static int clearColor;
   public static int accentColor;
   public static int barHeight;
   public static int highlightColor;
   public static int borderColor;
   /**
    * Overwritten with each soft-key label width measured in large layout; clears resets it to 0.
    */
   private static int lastState;

	static {
		Static.regClass(259);
		cinitclone();
	}

	/**
	 * initConstants must run first, because initLabels sizes and indexes its array from the table,
	 * and the color fields below are copied from it.
	 */
	public static void cinitclone() {
		initConstants();
		initLabels();
		shadowColor = constants[0];
		highlightColor = constants[1];
		accentColor = constants[2];
		borderColor = constants[3];
		clearColor = constants[4];
		barHeight = constants[5];
		lastState = constants[6];
	}
	
	private static void initLabels() {
		labels = new String[constants[7]];
		labels[constants[6]] = "";
		labels[constants[8]] = "";
		labels[constants[9]] = "";
	}
	
	private static void initConstants() {
		constants = new int[29];
		constants[0] = 6562304;
		constants[1] = 9581056;
		constants[2] = 3937280;
		constants[3] = 15224576;
		constants[4] = 16777215;
		constants[5] = 24;
		constants[6] = 0;
		constants[7] = 3;
		constants[8] = 1;
		constants[9] = 2;
		constants[10] = 5;
		constants[11] = 4;
		constants[12] = 11;
		constants[13] = 10;
		constants[14] = 35;
		constants[15] = 71;
		constants[16] = 8947848;
		constants[17] = 81;
		constants[18] = 29;
		constants[19] = 27;
		constants[20] = 135;
		constants[21] = 108;
		constants[22] = 58;
		constants[23] = 54;
		constants[24] = 20;
		constants[25] = 33;
		constants[26] = 13948116;
		constants[27] = 5720393;
		constants[28] = 8;
	}

   /**
    * Draws only in small layout. It fills a band barHeight+1 tall starting at
    * screenHeight-barHeight, then draws a one-pixel line in constants[16] one pixel lower. With
    * screenHeight 320 and barHeight 24, the band starts at 296 and the line at 297.
    */
   public static void drawBottomLines(GraphicsContext graphics) {
	   if(!ScreenLayout.largeLayout) {
		    graphics.setColor(constants[6]);
	      graphics.fillRect(constants[6], ScreenLayout.screenHeight - barHeight, ScreenLayout.screenWidth, barHeight + constants[8]);
	      graphics.setColor(constants[16]);
	      graphics.fillRect(constants[6], ScreenLayout.screenHeight - (barHeight - constants[8]), ScreenLayout.screenWidth, constants[8]);
	   }

   }

   /**
    * Fills with shadowColor, then draws three nested outlines and, in large layout, frame images
    * at the corners and the top middle. The outline steps are the same as in drawFrame.
    */
   public static void drawPanel(int x, int y, int width, int height, GraphicsContext graphics) {
      graphics.setColor(shadowColor);
      graphics.fillRect(x, y, width, height);
      graphics.setColor(constants[6]);
      // The outer outline starts two pixels out and is 3 wider and taller: x 10 with width 20
      // gives 8 and 23. The middle outline starts one out with width+1, and the inner one sits at
      // x with width-1.
      graphics.drawRect(x - constants[9], y - constants[9], width + constants[7], height + constants[7]);
      graphics.setColor(constants[26]);
      graphics.drawRect(x - constants[8], y - constants[8], width + constants[8], height + constants[8]);
      graphics.setColor(constants[27]);
      graphics.drawRect(x, y, width - constants[8], height - constants[8]);
      // frameImages[0] is drawn whole at x-4, y-3. Its cornerWidth by cornerHeight region is then
      // reused with arguments 2, 1 and 3 at x+width+4 and y+height+3. frameImages[1] goes at the
      // horizontal middle, 4 above y.
      if(ScreenLayout.largeLayout) {
         graphics.drawScaledImage(ScreenLayout.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
         graphics.drawRegion(ScreenLayout.frameImages[constants[6]], constants[6], constants[6], ScreenLayout.cornerWidth, ScreenLayout.cornerHeight, constants[9], x + width + constants[11], y - constants[7], DrawFlags.shift);
         graphics.drawRegion(ScreenLayout.frameImages[constants[6]], constants[6], constants[6], ScreenLayout.cornerWidth, ScreenLayout.cornerHeight, constants[8], x - constants[11], y + height + constants[7], DrawFlags.mode);
         graphics.drawRegion(ScreenLayout.frameImages[constants[6]], constants[6], constants[6], ScreenLayout.cornerWidth, ScreenLayout.cornerHeight, constants[7], x + width + constants[11], y + height + constants[7], DrawFlags.bits);
         graphics.drawScaledImage(ScreenLayout.frameImages[constants[8]], x + width / constants[9], y - constants[11], DrawFlags.baseOffset);
      }

   }

  
   /**
    * Draws a panel with centered text lines. When an image is given, the panel grows upward by the
    * image height to hold it. lines must not be null; an empty array draws only the panel.
    */
   public final void drawListPanel(GraphicsContext graphics, int x, int y, int width, int height, String [] lines, Image image) {
      if(null == image) {
         drawPanel(x, y, width, height, graphics);
         // The first line sits 20 minus one font height below y, and each later line one font
         // height lower. With a 12-pixel font and y 100, the lines fall at 108, 120 and 132.
         y += constants[24] - BitmapFont.normalFont.getHeight();
         int lineIndex = constants[6];

         for(; lineIndex < lines.length; y += BitmapFont.normalFont.getHeight()) {
            BitmapFont.normalFont.drawString(graphics, lines[lineIndex], x + width / constants[9], y, constants[9]);
            ++lineIndex;
         }

      } else {
         // The top moves up by the image height and the height grows by the same amount, so the
         // bottom stays at y+height. With y 100 and a 30-pixel image, the panel starts at 70.
         drawPanel(x, y - image.getHeight(), width, height + image.getHeight(), graphics);
         graphics.drawScaledImage(image, x + width / constants[9], y + height / constants[9] - constants[11], constants[25]);
         y += constants[24] - BitmapFont.normalFont.getHeight();
         int lineIndex = constants[6];

         for(; lineIndex < lines.length; y += BitmapFont.normalFont.getHeight()) {
            // Same spacing as the no-image branch, shifted up by the image height, so the example
            // above puts the first line at 78.
            BitmapFont.normalFont.drawString(graphics, lines[lineIndex], x + width / constants[9], y - image.getHeight(), constants[9]);
            ++lineIndex;
         }

      }
   }
   public static void fillHighlightRect(int x, int y, int width, int height, GraphicsContext graphics) {
	   graphics.setColor(highlightColor);
	   graphics.fillRect(x, y, width, height);
   }

   // Draws the left, middle and right soft-key labels along the bottom of the screen.
   public static void drawActionBar(GraphicsContext graphics, SoftKey leftKey, SoftKey middleKey, SoftKey rightKey) {
	   
      // Large layout uses largeFont with a 3-pixel label offset; small layout uses normalFont with
      // 1.
      BitmapFont chosenFont;
      if(ScreenLayout.largeLayout) {
         chosenFont = BitmapFont.largeFont;
      } else {
         chosenFont = BitmapFont.normalFont;
      }

      BitmapFont font = chosenFont;
      int offset;
      if(ScreenLayout.largeLayout) {
         offset = constants[7];
      } else {
         offset = constants[8];
      }

      int labelOffset = offset;
      // A key without a label gets the matching fallback, written into the SoftKey itself, so the
      // label stays set for later calls.
      if(leftKey != null && leftKey.label == null) {
    	  leftKey.label = labels[constants[6]];
      }

      if(middleKey != null && middleKey.label == null) {
    	  middleKey.label = labels[constants[8]];
      }

      if(rightKey != null && rightKey.label == null) {
    	  rightKey.label = labels[constants[9]];
      }

      // Small layout draws text only: the left key at x 5, the middle at centerX and the right at
      // screenWidth-5. All sit at screenHeight - GameScreen.offsetY + 4 + labelOffset, which is
      // 301 for height 320 and offsetY 24.
      if(!ScreenLayout.largeLayout) {
         if(leftKey != null) {
            font.drawString(graphics, leftKey.label, constants[10], ScreenLayout.screenHeight - GameScreen.offsetY + constants[11] + labelOffset, constants[6]);
         }

         if(middleKey != null) {
            font.drawString(graphics, middleKey.label, ScreenLayout.centerX, ScreenLayout.screenHeight - GameScreen.offsetY + constants[11] + labelOffset, constants[9]);
         }

         if(rightKey != null) {
            // A right key with an icon shows the icon instead of its label, 11 pixels above the
            // bottom edge.
            if(rightKey.icon != null) {
               graphics.drawScaledImage(rightKey.icon, ScreenLayout.screenWidth - constants[10], ScreenLayout.screenHeight - constants[12], constants[13]);
            } else {
               font.drawString(graphics, rightKey.label, ScreenLayout.screenWidth - constants[10], ScreenLayout.screenHeight - GameScreen.offsetY + constants[11] + labelOffset, constants[8]);
            }
         }
      } else {
         // A key is drawn only if its label measures wider than 0. A key with both x and y
         // positive draws itself; otherwise a key image goes under the label. The active image is
         // used when GameScreen.moveDirection names this slot: 0 left, 1 middle, 2 right.
         if(leftKey != null) {
        	 lastState = font.stringWidth(leftKey.label);
            if(lastState > 0) {
               if(leftKey.x > 0 && leftKey.y > 0) {
                  leftKey.draw(graphics);
               } else if(GameScreen.moveDirection == 0) {
                  graphics.drawScaledImage(GameData.activeKeyImage, constants[8], ScreenLayout.screenHeight - GameScreen.offsetY + constants[8], constants[6]);
                  font.drawString(graphics, leftKey.label, constants[14], ScreenLayout.screenHeight - GameScreen.offsetY + constants[11] + labelOffset, constants[9]);
               } else {
                  graphics.drawScaledImage(GameData.keyImage, constants[8], ScreenLayout.screenHeight - GameScreen.offsetY + constants[8], constants[6]);
                  font.drawString(graphics, leftKey.label, constants[14], ScreenLayout.screenHeight - GameScreen.offsetY + constants[11] + labelOffset, constants[9]);
               }
            }
         }

         if(middleKey != null) {
            lastState = font.stringWidth(middleKey.label);
            if(lastState > 0) {
               if(middleKey.x > 0 && middleKey.y > 0) {
                  middleKey.draw(graphics);
               } else if(GameScreen.moveDirection == constants[8]) {
                  // The middle image starts 35 left of centerX, under its label. The left pair
                  // uses x 1 with text at 35, and the right pair uses screenWidth-71 with text at
                  // screenWidth-35.
                  graphics.drawScaledImage(GameData.activeKeyImage, ScreenLayout.centerX - constants[14], ScreenLayout.screenHeight - GameScreen.offsetY + constants[8], constants[6]);
                  font.drawString(graphics, middleKey.label, ScreenLayout.centerX, ScreenLayout.screenHeight - GameScreen.offsetY + constants[11] + labelOffset, constants[9]);
               } else {
                  graphics.drawScaledImage(GameData.keyImage, ScreenLayout.centerX - constants[14], ScreenLayout.screenHeight - GameScreen.offsetY + constants[8], constants[6]);
                  font.drawString(graphics, middleKey.label, ScreenLayout.centerX, ScreenLayout.screenHeight - GameScreen.offsetY + constants[11] + labelOffset, constants[9]);
               }
            }
         }

         if(rightKey != null) {
            lastState = font.stringWidth(rightKey.label);
            if(lastState > 0) {
               if(rightKey.x > 0 && rightKey.y > 0) {
                  rightKey.draw(graphics);
               } else if(GameScreen.moveDirection == constants[9]) {
                  graphics.drawScaledImage(GameData.activeKeyImage, ScreenLayout.screenWidth - constants[15], ScreenLayout.screenHeight - GameScreen.offsetY + constants[8], constants[6]);
                  font.drawString(graphics, rightKey.label, ScreenLayout.screenWidth - constants[14], ScreenLayout.screenHeight - GameScreen.offsetY + constants[11] + labelOffset, constants[9]);
               } else {
                  graphics.drawScaledImage(GameData.keyImage, ScreenLayout.screenWidth - constants[15], ScreenLayout.screenHeight - GameScreen.offsetY + constants[8], constants[6]);
                  font.drawString(graphics, rightKey.label, ScreenLayout.screenWidth - constants[14], ScreenLayout.screenHeight - GameScreen.offsetY + constants[11] + labelOffset, constants[9]);
               }
            }
         }
      }

   }
   /**
    * Nulls both tables and zeroes the color and size fields. Afterwards, any method that reads
    * constants or labels throws NullPointerException until cinitclone runs again.
    */
   public static void clears() {
	   constants = null;
	   shadowColor = 0;
	   borderColor = 0;
	   clearColor = 0;
	   highlightColor = 0;
	   accentColor = 0;
	   barHeight = 0;
	   lastState = 0;
	   labels = null;
	   
   }
   
   /**
    * Draws the same outlines and large-layout images as drawPanel but without the fill, so the
    * inside keeps what was drawn before.
    */
   public static void drawFrame(int x, int y, int width, int height, GraphicsContext graphics) {
	     
	      graphics.setColor(constants[6]);
	      graphics.drawRect(x - constants[9], y - constants[9], width + constants[7], height + constants[7]);
	      graphics.setColor(constants[26]);
	      graphics.drawRect(x - constants[8], y - constants[8], width + constants[8], height + constants[8]);
	      graphics.setColor(constants[27]);
	      graphics.drawRect(x, y, width - constants[8], height - constants[8]);
	      if(ScreenLayout.largeLayout) {
	         graphics.drawScaledImage(ScreenLayout.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
	         graphics.drawRegion(ScreenLayout.frameImages[constants[6]], constants[6], constants[6], ScreenLayout.cornerWidth, ScreenLayout.cornerHeight, constants[9], x + width + constants[11], y - constants[7], DrawFlags.shift);
	         graphics.drawRegion(ScreenLayout.frameImages[constants[6]], constants[6], constants[6], ScreenLayout.cornerWidth, ScreenLayout.cornerHeight, constants[8], x - constants[11], y + height + constants[7], DrawFlags.mode);
	         graphics.drawRegion(ScreenLayout.frameImages[constants[6]], constants[6], constants[6], ScreenLayout.cornerWidth, ScreenLayout.cornerHeight, constants[7], x + width + constants[11], y + height + constants[7], DrawFlags.bits);
	         graphics.drawScaledImage(ScreenLayout.frameImages[constants[8]], x + width / constants[9], y - constants[11], DrawFlags.baseOffset);
	      }

	   }

   public static void fillShadowRect(int x, int y, int width, int height, GraphicsContext graphics) {
	      graphics.setColor(shadowColor);
	      graphics.fillRect(x, y, width, height);
	   }
   /**
    * Builds a one-row frame from GameData.frameSheet pieces passed to drawRegion as 29 by 27. It
    * places a left piece at x, two pieces at x+width-29 and x+width-58, and middle tiles from
    * x+29. The highlighted state reads sheet offsets 81, 135 and 108; the plain state reads 0, 54
    * and 27.
    */
   public static void drawLabeledFrame(GraphicsContext graphics, boolean highlighted, int x, int y, int width, int textX, int textY, String text) {
	   graphics.setColor(constants[6]);
	      if(highlighted) {
	         graphics.drawRegion(GameData.frameSheet, constants[6], constants[17], constants[18], constants[19], constants[6], x, y, constants[6]);
	         graphics.drawRegion(GameData.frameSheet, constants[6], constants[20], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
	         graphics.drawRegion(GameData.frameSheet, constants[6], constants[21], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
	         int column = constants[6];

	         // The middle tile count is (width - 58) / 29, rounded down. Width 150 gives 3 tiles
	         // at x+29, x+58 and x+87, and widths under 87 give none.
	         for(; column < (width - constants[22]) / constants[18]; ++column) {
	            graphics.drawRegion(GameData.frameSheet, constants[6], constants[21], constants[18], constants[19], constants[6], x + constants[18] + column * constants[18], y, constants[6]);
	         }
	      } else {
	         graphics.drawRegion(GameData.frameSheet, constants[6], constants[6], constants[18], constants[19], constants[6], x, y, constants[6]);
	         graphics.drawRegion(GameData.frameSheet, constants[6], constants[23], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
	         graphics.drawRegion(GameData.frameSheet, constants[6], constants[19], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
	         int column = constants[6];

	         for(; column < (width - constants[22]) / constants[18]; ++column) {
	            graphics.drawRegion(GameData.frameSheet, constants[6], constants[19], constants[18], constants[19], constants[6], x + constants[18] + column * constants[18], y, constants[6]);
	         }
	      }

	      BitmapFont.normalFont.drawString(graphics, text, textX, textY, constants[6]);
   }
   /**
    * Draws the same frame as drawLabeledFrame, then clips to the inside before drawing the text.
    */
   public static void drawSliderFrame(GraphicsContext graphics, boolean highlighted, int x, int y, int width, int height, int textX, int textY, String text) {
      int column = 0;
      graphics.setColor(constants[6]);
      if(highlighted) {
         graphics.drawRegion(GameData.frameSheet, constants[6], constants[17], constants[18], constants[19], constants[6], x, y, constants[6]);
         graphics.drawRegion(GameData.frameSheet, constants[6], constants[20], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
         graphics.drawRegion(GameData.frameSheet, constants[6], constants[21], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
         column = constants[6];

         for(; column < (width - constants[22]) / constants[18]; ++column) {
            graphics.drawRegion(GameData.frameSheet, constants[6], constants[21], constants[18], constants[19], constants[6], x + constants[18] + column * constants[18], y, constants[6]);
         }
      } else {
         graphics.drawRegion(GameData.frameSheet, constants[6], constants[6], constants[18], constants[19], constants[6], x, y, constants[6]);
         graphics.drawRegion(GameData.frameSheet, constants[6], constants[23], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
         graphics.drawRegion(GameData.frameSheet, constants[6], constants[19], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
         column = constants[6];

         for(; column < (width - constants[22]) / constants[18]; ++column) {
            graphics.drawRegion(GameData.frameSheet, constants[6], constants[19], constants[18], constants[19], constants[6], x + constants[18] + column * constants[18], y, constants[6]);
         }
      }

      // The clip starts 3 right of x and 1 below y and is 4 narrower and 4 shorter: 10, 20, 100,
      // 30 gives 13, 21, 96, 26. It stays set after return, so the caller must reset it.
      graphics.setClip(x + constants[7], y + constants[8], width - constants[11], height - constants[11]);
      BitmapFont.normalFont.drawString(graphics, text, textX, textY, constants[6]);
   }
}
