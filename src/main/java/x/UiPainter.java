/*
 * Static drawing helpers that render softkey labels, framed panels, tiled title strips and a bar
 * along the screen edge through a Painter. Colours, offsets, tile positions and anchor arguments
 * come from one constants table. cinitclone fills this table at class load and copies its first
 * entries into the public colour fields. clears discards the table, so any helper that indexes it
 * needs cinitclone to have run since the last clears. ScreenInfo.skinned selects the font, the
 * label offsets, and whether frame corner images are drawn. drawFrame is drawButtonFrame preceded
 * by a fill, and drawTitledBoxEx is drawTitledBox with a clip added.
 */
package x;

import javax.microedition.lcdui.Image;

public final class UiPainter {
	/**
	 * Used by drawFrame and fillRect; set from constants[0].
	 */
	public static int fillColor;
	public static int lineColor;
	public static int highlightColor;
	public static int shadowColor;
	public static int nullColor;
	/**
	 * Height of the band drawn by drawTopBar; 24 after cinitclone.
	 */
	public static int barHeight;
	/**
	 * Width of the most recent label measured by the skinned branch of drawCommands.
	 */
	private static int lastMeasure;
	/**
	 * One default label for each button: index 0 for the first, 1 for the second and 2 for the
	 * third.
	 */
	private static String[] labels;
	/**
	 * Entries 0 to 5 seed the public fields. Entry 6 holds 0, and entries 7 to 9 hold 3, 1 and 2;
	 * these are reused as zero, small offsets, and label or button indices.
	 */
	private static int[] constants;

	static {
		Static.regClass(259);
		cinitclone();
	}

	/**
	 * Draws up to three softkey labels at the left, centre and right of the screen bottom, and
	 * skips any null button. A button with a null label first receives its default from labels, so
	 * the label field is changed in place.
	 */
	public static void drawCommands(Painter gfx, SoftButton btnA,
			SoftButton btnB, SoftButton btnC) {
		BitmapFont fontUi = ((ScreenInfo.skinned ? 1 : 0) != 0) ? BitmapFont.alternate
				: BitmapFont.regular;
		BitmapFont font = fontUi;
		// Extra vertical offset for the text: 3 when skinned and 1 otherwise, so labels sit at
		// screenHeight - offsetY + 7 or + 5.
		int buttonHeight = ((ScreenInfo.skinned ? 1 : 0) != 0) ? constants[7]
				: constants[8];
		int btnH = buttonHeight;
		if ((btnA != null) && (btnA.label == null)) {
			btnA.label = labels[constants[6]];
		}
		if ((btnB != null) && (btnB.label == null)) {
			btnB.label = labels[constants[8]];
		}
		if ((btnC != null) && (btnC.label == null)) {
			btnC.label = labels[constants[9]];
		}
		// Plain layout draws text only, at x 5, at the centre, and at screenWidth - 5. The third
		// button draws its icon instead when it has one, at screenHeight - 11 without the offsetY
		// shift.
		if ((ScreenInfo.skinned ? 1 : 0) == 0) {
			if (btnA != null) {
				font.drawString(gfx, btnA.label, constants[10],
						ScreenInfo.screenHeight - MainCanvas.offsetY
								+ constants[11] + btnH, constants[6]);
			}
			if (btnB != null) {
				font.drawString(gfx, btnB.label, ScreenInfo.screenCenterX,
						ScreenInfo.screenHeight - MainCanvas.offsetY
								+ constants[11] + btnH, constants[9]);
			}
			if (btnC != null) {
				if (btnC.icon != null) {
					gfx.drawImage(btnC.icon, ScreenInfo.screenWidth
							- constants[10], ScreenInfo.screenHeight
							- constants[12], constants[13]);
				} else {
					font.drawString(gfx, btnC.label, ScreenInfo.screenWidth
							- constants[10], ScreenInfo.screenHeight
							- MainCanvas.offsetY + constants[11]
							+ btnH, constants[8]);
				}
			}
		} else {
			// Skinned layout skips a button whose label measures zero width or less. A button with
			// positive left and top draws itself. Otherwise a key image is drawn with the label,
			// and the pressed image is used when MainCanvas.pendingDir equals the button's index
			// (0, 1 or 2).
			if ((btnA != null)
					&& ((lastMeasure = font.stringWidth(btnA.label)) > 0)) {
				if ((btnA.left > 0) && (btnA.top > 0)) {
					btnA.draw(gfx);
				} else {
					// the pressed key is drawn with its own image
					if (MainCanvas.pendingDir == constants[6]) {
						gfx.drawImage(GameState.keyPressedImage, constants[8], ScreenInfo.screenHeight
								- MainCanvas.offsetY
								+ constants[8], constants[6]);
					} else {
						gfx.drawImage(GameState.keyImage, constants[8], ScreenInfo.screenHeight
								- MainCanvas.offsetY
								+ constants[8], constants[6]);
					}
					// The label goes at x 35, while its key image is drawn at x 1.
					font.drawString(gfx, btnA.label, constants[14],
							ScreenInfo.screenHeight - MainCanvas.offsetY
									+ constants[11] + btnH,
							constants[9]);
				}
			}
			if ((btnB != null)
					&& ((lastMeasure = font.stringWidth(btnB.label)) > 0)) {
				if ((btnB.left > 0) && (btnB.top > 0)) {
					btnB.draw(gfx);
				} else {
					// The centre key image starts 35 left of screenCenterX. The third button
					// mirrors the first: its image is at screenWidth - 71 and its label at
					// screenWidth - 35.
					if (MainCanvas.pendingDir == constants[8]) {
						gfx.drawImage(GameState.keyPressedImage, ScreenInfo.screenCenterX
								- constants[14], ScreenInfo.screenHeight
								- MainCanvas.offsetY
								+ constants[8], constants[6]);
					} else {
						gfx.drawImage(GameState.keyImage, ScreenInfo.screenCenterX
								- constants[14], ScreenInfo.screenHeight
								- MainCanvas.offsetY
								+ constants[8], constants[6]);
					}
					font.drawString(gfx, btnB.label, ScreenInfo.screenCenterX,
							ScreenInfo.screenHeight - MainCanvas.offsetY
									+ constants[11] + btnH,
							constants[9]);
				}
			}
			if ((btnC != null)
					&& ((lastMeasure = font.stringWidth(btnC.label)) > 0)) {
				if ((btnC.left > 0) && (btnC.top > 0)) {
					btnC.draw(gfx);
				} else {
					if (MainCanvas.pendingDir == constants[9]) {
						gfx.drawImage(GameState.keyPressedImage, ScreenInfo.screenWidth
								- constants[15], ScreenInfo.screenHeight
								- MainCanvas.offsetY
								+ constants[8], constants[6]);
					} else {
						gfx.drawImage(GameState.keyImage, ScreenInfo.screenWidth
								- constants[15], ScreenInfo.screenHeight
								- MainCanvas.offsetY
								+ constants[8], constants[6]);
					}
					font.drawString(gfx, btnC.label, ScreenInfo.screenWidth
							- constants[14], ScreenInfo.screenHeight
							- MainCanvas.offsetY + constants[11]
							+ btnH, constants[9]);
				}
			}
		}
	}

	/**
	 * Draws a one-row strip of 29-wide tiles from GameState.boxImage across boxW, then draws the
	 * label in the regular font at its own coordinates. opaque selects the tile set: source
	 * arguments 81, 135 and 108 for the left, right and middle pieces, or 0, 54 and 27.
	 */
	public static void drawTitledBox(Painter gfx, boolean opaque,
			int boxX, int boxY, int boxW, int labelX, int labelY,
			String label) {
		gfx.setColor(constants[6]);
		if ((opaque ? 1 : 0) != 0) {
			gfx.drawRegion(GameState.boxImage, constants[6], constants[17],
					constants[18], constants[19], constants[6], boxX,
					boxY, constants[6]);
			gfx.drawRegion(GameState.boxImage, constants[6], constants[20],
					constants[18], constants[19], constants[6],
					(boxX + boxW) - constants[18], boxY,
					constants[6]);
			gfx.drawRegion(GameState.boxImage, constants[6], constants[21],
					constants[18], constants[19], constants[6],
					(boxX + boxW) - constants[22], boxY,
					constants[6]);
			// Middle tiles start 29 past boxX and cover whole steps of 29 over boxW - 58; the
			// extra middle piece at boxX + boxW - 58 covers the remainder. For boxW 150, (150 -
			// 58) / 29 = 3 tiles at +29, +58 and +87, reaching +116; pieces at +92 and +121 then
			// reach +150. When boxW is under 87 the loop draws nothing.
			for (int k = constants[6]; k < ((boxW - constants[22]) / constants[18]); k++) {
				gfx.drawRegion(GameState.boxImage, constants[6], constants[21],
						constants[18], constants[19], constants[6],
						(boxX + constants[18])
								+ (k * constants[18]), boxY,
						constants[6]);
			}
		} else {
			gfx.drawRegion(GameState.boxImage, constants[6], constants[6],
					constants[18], constants[19], constants[6], boxX,
					boxY, constants[6]);
			gfx.drawRegion(GameState.boxImage, constants[6], constants[23],
					constants[18], constants[19], constants[6],
					(boxX + boxW) - constants[18], boxY,
					constants[6]);
			gfx.drawRegion(GameState.boxImage, constants[6], constants[19],
					constants[18], constants[19], constants[6],
					(boxX + boxW) - constants[22], boxY,
					constants[6]);
			// Same layout with the other tile set; the middle tile also fills the gap piece.
			for (int k = constants[6]; k < ((boxW - constants[22]) / constants[18]); k++) {
				gfx.drawRegion(GameState.boxImage, constants[6], constants[19],
						constants[18], constants[19], constants[6],
						(boxX + constants[18])
								+ (k * constants[18]), boxY,
						constants[6]);
			}
		}
		// Always uses the regular font, whatever the skin.
		BitmapFont.regular.drawString(gfx, label, labelX, labelY, constants[6]);
	}

	/**
	 * Outlines a box with three nested rectangles and no fill. The outer rectangle is colour 0 at
	 * x - 2 with size w + 3, the middle is 0xd4d4d4 at x - 1 with size w + 1, and the inner is
	 * 0x574949 at x with size w - 1.
	 */
	public static void drawButtonFrame(int x, int y, int w, int h,
			Painter gfx) {
		gfx.setColor(constants[6]);
		gfx.drawRect(x - constants[9], y - constants[9],
				w + constants[7], h + constants[7]);
		gfx.setColor(constants[26]);
		gfx.drawRect(x - constants[8], y - constants[8],
				w + constants[8], h + constants[8]);
		gfx.setColor(constants[27]);
		gfx.drawRect(x, y, w - constants[8], h - constants[8]);
		// When skinned, frameImages[0] is placed 4 left of and 3 above the box and redrawn as a
		// region at the other three corners, each anchored by the matching Anchors corner.
		// frameImages[1] is centred on the top edge, 4 above it.
		if ((ScreenInfo.skinned ? 1 : 0) != 0) {
			gfx.drawImage(ScreenInfo.frameImages[constants[6]],
					x - constants[11], y - constants[7],
					constants[24]);
			gfx.drawRegion(
					ScreenInfo.frameImages[constants[6]],
					constants[6],
					constants[6],
					ScreenInfo.cornerWidth,
					ScreenInfo.cornerHeight,
					constants[9],
					(x + w) + constants[11],
					y - constants[7], Anchors.topRight);
			gfx.drawRegion(
					ScreenInfo.frameImages[constants[6]],
					constants[6],
					constants[6],
					ScreenInfo.cornerWidth,
					ScreenInfo.cornerHeight,
					constants[8],
					x - constants[11],
					(y + h) + constants[7],
					Anchors.bottomLeft);
			gfx.drawRegion(
					ScreenInfo.frameImages[constants[6]],
					constants[6],
					constants[6],
					ScreenInfo.cornerWidth,
					ScreenInfo.cornerHeight,
					constants[7],
					(x + w) + constants[11],
					(y + h) + constants[7],
					Anchors.bottomRight);
			gfx.drawImage(ScreenInfo.frameImages[constants[8]],
					x + (w / constants[9]),
					y - constants[11], Anchors.topCenter);
		}
	}

	/**
	 * Draws each line at x + w / 2 inside a drawFrame panel, one font height apart, starting one
	 * font height above y + 20. For y 100 and a font height of 12, the lines sit at 108, 120 and
	 * 132. An empty array draws only the frame.
	 */
	public final void drawTextList(Painter gfx, int x, int y, int w,
			int h, String[] lines, Image bgImage) {
		if (bgImage == null) {
			drawFrame(x, y, w, h, gfx);
			int py = (y + constants[24]) - BitmapFont.regular.getHeight();
			for (int k = constants[6]; k < lines.length; k++) {
				BitmapFont.regular.drawString(gfx, lines[k], x
						+ (w / constants[9]), py,
						constants[9]);
				py += BitmapFont.regular.getHeight();
			}
		} else {
			// With an image, the frame grows upward by the image height, the image is drawn at x +
			// w / 2, y + h / 2 - 4, and every line moves up by that same height.
			drawFrame(x, y - bgImage.getHeight(), w,
					h + bgImage.getHeight(), gfx);
			gfx.drawImage(bgImage, x + (w / constants[9]),
					y + (h / constants[9]) - constants[11],
					constants[25]);
			int py = (y + constants[24]) - BitmapFont.regular.getHeight();
			for (int k = constants[6]; k < lines.length; k++) {
				BitmapFont.regular.drawString(gfx, lines[k], x
						+ (w / constants[9]),
						py - bgImage.getHeight(),
						constants[9]);
				py += BitmapFont.regular.getHeight();
			}
		}
	}

	/**
	 * Uses the same strip and tile rules as drawTitledBox; boxH only sizes the clip set before the
	 * label.
	 */
	public static void drawTitledBoxEx(Painter gfx, boolean opaque,
			int boxX, int boxY, int boxW, int boxH, int labelX,
			int labelY, String label) {
		gfx.setColor(constants[6]);
		if ((opaque ? 1 : 0) != 0) {
			gfx.drawRegion(GameState.boxImage, constants[6], constants[17],
					constants[18], constants[19], constants[6], boxX,
					boxY, constants[6]);
			gfx.drawRegion(GameState.boxImage, constants[6], constants[20],
					constants[18], constants[19], constants[6],
					(boxX + boxW) - constants[18], boxY,
					constants[6]);
			gfx.drawRegion(GameState.boxImage, constants[6], constants[21],
					constants[18], constants[19], constants[6],
					(boxX + boxW) - constants[22], boxY,
					constants[6]);
			for (int k = constants[6]; k < ((boxW - constants[22]) / constants[18]); k++) {
				gfx.drawRegion(GameState.boxImage, constants[6], constants[21],
						constants[18], constants[19], constants[6],
						(boxX + constants[18])
								+ (k * constants[18]), boxY,
						constants[6]);
			}
		} else {
			gfx.drawRegion(GameState.boxImage, constants[6], constants[6],
					constants[18], constants[19], constants[6], boxX,
					boxY, constants[6]);
			gfx.drawRegion(GameState.boxImage, constants[6], constants[23],
					constants[18], constants[19], constants[6],
					(boxX + boxW) - constants[18], boxY,
					constants[6]);
			gfx.drawRegion(GameState.boxImage, constants[6], constants[19],
					constants[18], constants[19], constants[6],
					(boxX + boxW) - constants[22], boxY,
					constants[6]);
			for (int k = constants[6]; k < ((boxW - constants[22]) / constants[18]); k++) {
				gfx.drawRegion(GameState.boxImage, constants[6], constants[19],
						constants[18], constants[19], constants[6],
						(boxX + constants[18])
								+ (k * constants[18]), boxY,
						constants[6]);
			}
		}
		// The clip is inset by 3 on the left and 1 on top and shrunk by 4 in each direction.
		// Nothing here restores it, so it is still set on gfx after the method returns.
		gfx.setClip(boxX + constants[7], boxY + constants[8],
				boxW - constants[11], boxH - constants[11]);
		BitmapFont.regular.drawString(gfx, label, labelX, labelY, constants[6]);
	}

	/**
	 * The fill comes first so the outlines and skinned corner images, drawn by the same steps as
	 * drawButtonFrame, land on top of it.
	 */
	public static void drawFrame(int x, int y, int w, int h,
			Painter gfx) {
		gfx.setColor(fillColor);
		gfx.fillRect(x, y, w, h);
		gfx.setColor(constants[6]);
		gfx.drawRect(x - constants[9], y - constants[9],
				w + constants[7], h + constants[7]);
		gfx.setColor(constants[26]);
		gfx.drawRect(x - constants[8], y - constants[8],
				w + constants[8], h + constants[8]);
		gfx.setColor(constants[27]);
		gfx.drawRect(x, y, w - constants[8], h - constants[8]);
		if ((ScreenInfo.skinned ? 1 : 0) != 0) {
			gfx.drawImage(ScreenInfo.frameImages[constants[6]],
					x - constants[11], y - constants[7],
					constants[24]);
			gfx.drawRegion(
					ScreenInfo.frameImages[constants[6]],
					constants[6],
					constants[6],
					ScreenInfo.cornerWidth,
					ScreenInfo.cornerHeight,
					constants[9],
					(x + w) + constants[11],
					y - constants[7], Anchors.topRight);
			gfx.drawRegion(
					ScreenInfo.frameImages[constants[6]],
					constants[6],
					constants[6],
					ScreenInfo.cornerWidth,
					ScreenInfo.cornerHeight,
					constants[8],
					x - constants[11],
					(y + h) + constants[7],
					Anchors.bottomLeft);
			gfx.drawRegion(
					ScreenInfo.frameImages[constants[6]],
					constants[6],
					constants[6],
					ScreenInfo.cornerWidth,
					ScreenInfo.cornerHeight,
					constants[7],
					(x + w) + constants[11],
					(y + h) + constants[7],
					Anchors.bottomRight);
			gfx.drawImage(ScreenInfo.frameImages[constants[8]],
					x + (w / constants[9]),
					y - constants[11], Anchors.topCenter);
		}
	}

	/**
	 * Fills the area with lineColor; it draws no outline.
	 */
	public static void drawRect(int x, int y, int w, int h,
			Painter gfx) {
		gfx.setColor(lineColor);
		gfx.fillRect(x, y, w, h);
	}

	/**
	 * Draws nothing when skinned. Otherwise a colour 0 band covers the bottom barHeight rows plus
	 * one, with a one-pixel 0x888888 line one row below its top. For screenHeight 320 and
	 * barHeight 24, the band starts at 296 and the line is at 297.
	 */
	public static void drawTopBar(Painter gfx) {
		if ((ScreenInfo.skinned ? 1 : 0) == 0) {
			gfx.setColor(constants[6]);
			gfx.fillRect(constants[6], ScreenInfo.screenHeight - barHeight,
					ScreenInfo.screenWidth, barHeight + constants[8]);
			gfx.setColor(constants[16]);
			gfx.fillRect(constants[6], ScreenInfo.screenHeight
							- (barHeight - constants[8]),
					ScreenInfo.screenWidth, constants[8]);
		}
	}

	public static void fillRect(int x, int y, int w, int h,
			Painter gfx) {
		gfx.setColor(fillColor);
		gfx.fillRect(x, y, w, h);
	}

	/**
	 * Zeroes the public fields and drops both tables. Helpers that index constants or labels then
	 * throw NullPointerException until cinitclone runs again, while fillRect and drawRect still
	 * run, using colour 0.
	 */
	public static void clears() {
		fillColor = (shadowColor = nullColor = lineColor = highlightColor = 0);
		barHeight = (lastMeasure = 0);
		labels = null;
		constants = null;
	}

	/**
	 * initConstants must run before initLabels, which sizes and indexes its array through
	 * constants.
	 */
	public static void cinitclone() {
		initConstants();
		initLabels();
		// fill const variables here
		fillColor = constants[0];
		lineColor = constants[1];
		highlightColor = constants[2];
		shadowColor = constants[3];
		nullColor = constants[4];
		barHeight = constants[5];
		lastMeasure = constants[6];
	}

	private static void initConstants() {
		constants = new int[29];
		// init constants
		constants[0] = 0x642200;
		constants[1] = 0x923200;
		constants[2] = 0x3c1400;
		constants[3] = 0xe84f00;
		constants[4] = 0xffffff;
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
		constants[26] = 0xd4d4d4;
		constants[27] = 0x574949;
		constants[28] = 8;
	}

	/**
	 * Creates three slots at indices 0, 1 and 2, which drawCommands reads as defaults for the
	 * first, second and third button.
	 */
	private static void initLabels() {
		labels = new String[constants[7]];
		labels[constants[6]] = "";
		labels[constants[8]] = "";
		labels[constants[9]] = "";
	}

}
