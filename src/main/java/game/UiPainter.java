/*
 * Draws the interface chrome: filled backdrops, buttons tiled from one strip image, three-ring
 * frames and panels, the bottom bar and the three soft key labels. All state is static.
 * cinitclone() builds a number table and a fallback label table, then copies colours and the bar
 * height into public fields. Every draw method reads that table, so cinitclone() must have run
 * since the last clears(). Frame, panel, divider and label drawing branch on MainCanvas.decorated,
 * which switches between plain rectangles and extra images.
 */
package game;

import javax.microedition.lcdui.Image;

public final class UiPainter {
	static {
		Static.regClass(0x103);
		cinitclone();
	}

	/**
	 * The colour fields and barHeight are copied from the number table by cinitclone() and zeroed
	 * by clears().
	 */
	public static int backColor;
	public static int dialogColor;
	public static int whiteColor;
	public static int highlightColor;
	public static int lineColor;
	public static int barHeight;

	private static int[] constants;
	/**
	 * Holds the width of the label drawLabels measured most recently, and keeps it between calls.
	 */
	private static int lastWidth;
	/**
	 * Fallback texts for the left, center and right keys, at indices constants[6], constants[8]
	 * and constants[9]. drawLabels copies them into any key whose label is null.
	 */
	private static String[] labels;

	public static void fillHighlight(int x, int y, int width, int height, GameGraphics g) {
		// Leaves highlightColor as the current colour of g after returning, as fillBackdrop does
		// with backColor.
		g.setColor(highlightColor);
		g.fillRect(x, y, width, height);
	}

	public static void fillBackdrop(int x, int y, int width, int height, GameGraphics g) {
		g.setColor(backColor);
		g.fillRect(x, y, width, height);
	}

	// Draws a button from three slices of the button strip image and places the title over it.
	public static void drawButton(GameGraphics g, boolean pressed, int originX, int originY, int totalWidth,
			int titleXOffset, int titleYOffset, String title) {
		g.setColor(constants[6]);
		// The pressed and released branches place slices at the same spots and differ only in
		// which strip offsets they copy from.
		if (isNonZero(pressed ? 1 : 0)) {
			// Draws the left end slice at the origin and two right end slices, at totalWidth minus
			// constants[18] and totalWidth minus constants[22] from originX.
			g.drawRegion(Images.buttonStripImage, constants[6], constants[17], constants[18], constants[19], constants[6], originX,
					originY, constants[6]);
			g.drawRegion(Images.buttonStripImage, constants[6], constants[20], constants[18], constants[19], constants[6],
					originX + totalWidth - constants[18], originY, constants[6]);
			g.drawRegion(Images.buttonStripImage, constants[6], constants[21], constants[18], constants[19], constants[6],
					originX + totalWidth - constants[22], originY, constants[6]);
			// Fills the middle with (totalWidth - constants[22]) / constants[18] tiles, starting
			// one slice width right of originX. Integer division drops the remainder, and a width
			// below constants[22] gives no tiles. For example, with 10-pixel slices and totalWidth
			// - constants[22] equal to 35, three tiles land at originX + 10, 20 and 30.
			for (int current = constants[6];
					!isAtLeast(current, (totalWidth - constants[22]) / constants[18]);
					current++) {
				g.drawRegion(Images.buttonStripImage, constants[6], constants[21], constants[18], constants[19], constants[6],
						originX + constants[18] + current * constants[18], originY, constants[6]);
			}
		} else {
			g.drawRegion(Images.buttonStripImage, constants[6], constants[6], constants[18], constants[19], constants[6],
					originX, originY, constants[6]);
			g.drawRegion(Images.buttonStripImage, constants[6], constants[23], constants[18], constants[19], constants[6],
					originX + totalWidth - constants[18], originY, constants[6]);
			g.drawRegion(Images.buttonStripImage, constants[6], constants[19], constants[18], constants[19], constants[6],
					originX + totalWidth - constants[22], originY, constants[6]);
			for (int current = constants[6];
					!isAtLeast(current, (totalWidth - constants[22]) / constants[18]);
					current++) {
				g.drawRegion(Images.buttonStripImage, constants[6], constants[19], constants[18], constants[19], constants[6],
						originX + constants[18] + current * constants[18], originY, constants[6]);
			}
		}
		// The title coordinates are absolute, not offsets from originX and originY. The title is
		// drawn last, so it sits over the slices.
		BitmapFont.defaultFont.drawString(g, title, titleXOffset, titleYOffset, constants[6]);
	}

	/**
	 * Draws the same slices as drawButton, then limits the title to an inset area of the button.
	 */
	public static void drawButtonWithIcon(GameGraphics g, boolean pressed, int originX, int originY, int totalWidth,
			int totalHeight, int titleXOffset, int titleYOffset, String title) {
		g.setColor(constants[6]);
		if (isNonZero(pressed ? 1 : 0)) {
			g.drawRegion(Images.buttonStripImage, constants[6], constants[17], constants[18], constants[19], constants[6], originX,
					originY, constants[6]);
			g.drawRegion(Images.buttonStripImage, constants[6], constants[20], constants[18], constants[19], constants[6],
					originX + totalWidth - constants[18], originY, constants[6]);
			g.drawRegion(Images.buttonStripImage, constants[6], constants[21], constants[18], constants[19], constants[6],
					originX + totalWidth - constants[22], originY, constants[6]);
			for (int current = constants[6];
					!isAtLeast(current, (totalWidth - constants[22]) / constants[18]);
					current++) {
				g.drawRegion(Images.buttonStripImage, constants[6], constants[21], constants[18], constants[19], constants[6],
						originX + constants[18] + current * constants[18], originY, constants[6]);
			}
		} else {
			g.drawRegion(Images.buttonStripImage, constants[6], constants[6], constants[18], constants[19], constants[6],
					originX, originY, constants[6]);
			g.drawRegion(Images.buttonStripImage, constants[6], constants[23], constants[18], constants[19], constants[6],
					originX + totalWidth - constants[18], originY, constants[6]);
			g.drawRegion(Images.buttonStripImage, constants[6], constants[19], constants[18], constants[19], constants[6],
					originX + totalWidth - constants[22], originY, constants[6]);
			for (int current = constants[6];
					!isAtLeast(current, (totalWidth - constants[22]) / constants[18]);
					current++) {
				g.drawRegion(Images.buttonStripImage, constants[6], constants[19], constants[18], constants[19], constants[6],
						originX + constants[18] + current * constants[18], originY, constants[6]);
			}
		}
		// The clip starts constants[7] right and constants[8] below the origin and is
		// constants[11] smaller in each dimension. It is not restored, so later drawing on g stays
		// clipped until the caller resets it.
		g.setClip(originX + constants[7], originY + constants[8], totalWidth - constants[11], totalHeight - constants[11]);
		BitmapFont.defaultFont.drawString(g, title, titleXOffset, titleYOffset, constants[6]);
	}

	/**
	 * Outlines three nested rectangles in three colours, outermost first. When decoration is on,
	 * it also adds corner and top images.
	 */
	public static void drawFrame(int x, int y, int width, int height, GameGraphics g) {
		g.setColor(constants[6]);
		// With the offsets 2, 1 and 0, a box at x=10 and width 20 gives outlines starting at 8, 9
		// and 10 with widths 23, 21 and 19. The height and y values follow the same pattern.
		g.drawRect(x - constants[9], y - constants[9], width + constants[7], height + constants[7]);
		g.setColor(constants[26]);
		g.drawRect(x - constants[8], y - constants[8], width + constants[8], height + constants[8]);
		g.setColor(constants[27]);
		g.drawRect(x, y, width - constants[8], height - constants[8]);
		// frameImages[constants[6]] is drawn plainly at the top-left. The same region is then
		// drawn three more times with different transform arguments and corner anchors for the
		// other corners. frameImages[constants[8]] is centred on the top edge and anchored by its
		// bottom.
		if (isNonZero(MainCanvas.decorated ? 1 : 0)) {
			g.drawImage(MainCanvas.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
			g.drawRegion(MainCanvas.frameImages[constants[6]], constants[6], constants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight,
					constants[9], x + width + constants[11], y - constants[7], Anchors.topRight);
			g.drawRegion(MainCanvas.frameImages[constants[6]], constants[6], constants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight,
					constants[8], x - constants[11], y + height + constants[7], Anchors.bottomLeft);
			g.drawRegion(MainCanvas.frameImages[constants[6]], constants[6], constants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight,
					constants[7], x + width + constants[11], y + height + constants[7], Anchors.bottomRight);
			g.drawImage(MainCanvas.frameImages[constants[8]], x + width / constants[9], y - constants[11], Anchors.bottomCenter);
		}
	}

	/**
	 * Fills with backColor and then repeats drawFrame's body line for line, so any change to the
	 * frame style must be made in both methods.
	 */
	public static void drawPanel(int x, int y, int width, int height, GameGraphics g) {
		g.setColor(backColor);
		g.fillRect(x, y, width, height);
		g.setColor(constants[6]);
		g.drawRect(x - constants[9], y - constants[9], width + constants[7], height + constants[7]);
		g.setColor(constants[26]);
		g.drawRect(x - constants[8], y - constants[8], width + constants[8], height + constants[8]);
		g.setColor(constants[27]);
		g.drawRect(x, y, width - constants[8], height - constants[8]);
		if (isNonZero(MainCanvas.decorated ? 1 : 0)) {
			g.drawImage(MainCanvas.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
			g.drawRegion(MainCanvas.frameImages[constants[6]], constants[6], constants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight,
					constants[9], x + width + constants[11], y - constants[7], Anchors.topRight);
			g.drawRegion(MainCanvas.frameImages[constants[6]], constants[6], constants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight,
					constants[8], x - constants[11], y + height + constants[7], Anchors.bottomLeft);
			g.drawRegion(MainCanvas.frameImages[constants[6]], constants[6], constants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight,
					constants[7], x + width + constants[11], y + height + constants[7], Anchors.bottomRight);
			g.drawImage(MainCanvas.frameImages[constants[8]], x + width / constants[9], y - constants[11], Anchors.bottomCenter);
		}
	}

	public static void drawDivider(GameGraphics g) {
		// Only the undecorated layout gets a bar: a black-fill strip barHeight + 1 tall starting
		// at screenHeight - barHeight, then a 1-pixel line in the constants[16] colour at
		// screenHeight - barHeight + 1.
		if (isZero(MainCanvas.decorated ? 1 : 0)) {
			g.setColor(constants[6]);
			g.fillRect(constants[6], MainCanvas.screenHeight - barHeight, MainCanvas.screenWidth,
					barHeight + constants[8]);
			g.setColor(constants[16]);
			g.fillRect(constants[6], MainCanvas.screenHeight - (barHeight - constants[8]),
					MainCanvas.screenWidth, constants[8]);
		}
	}

	// Draws the left, center and right soft key labels along the bottom of the screen.
	public static void drawLabels(GameGraphics g, SoftKey leftLabel, SoftKey centerLabel, SoftKey rightLabel) {
		// Decorated screens use the alternate font and a vertical offset of 3; plain screens use
		// the default font and an offset of 1.
		BitmapFont font = (MainCanvas.decorated ? 1 : 0) != 0 ? BitmapFont.alternateFont : BitmapFont.defaultFont;
		int verticalOffset = (MainCanvas.decorated ? 1 : 0) != 0 ? constants[7] : constants[8];
		// Fallbacks are written into the SoftKey objects themselves, so a filled label stays set
		// on later frames.
		if (isNotNull(leftLabel) && isNull(leftLabel.label)) {
			leftLabel.label = labels[constants[6]];
		}
		if (isNotNull(centerLabel) && isNull(centerLabel.label)) {
			centerLabel.label = labels[constants[8]];
		}
		if (isNotNull(rightLabel) && isNull(rightLabel.label)) {
			rightLabel.label = labels[constants[9]];
		}
		// In the plain layout, left text is constants[10] from the left edge, center text is at
		// screenCenterX, and right text is constants[10] from the right edge. A right key with an
		// icon shows the icon instead of text, placed from screenHeight - constants[12] rather
		// than from GameScreen.offsetY.
		if (isZero(MainCanvas.decorated ? 1 : 0)) {
			if (isNotNull(leftLabel)) {
				font.drawString(g, leftLabel.label, constants[10],
						MainCanvas.screenHeight - GameScreen.offsetY + constants[11] + verticalOffset, constants[6]);
			}
			if (isNotNull(centerLabel)) {
				font.drawString(g, centerLabel.label, MainCanvas.screenCenterX, MainCanvas.screenHeight - GameScreen.offsetY + constants[11]
						+ verticalOffset, constants[9]);
			}
			if (isNotNull(rightLabel)) {
				if (isNotNull(rightLabel.icon)) {
					g.drawImage(rightLabel.icon, MainCanvas.screenWidth - constants[10], MainCanvas.screenHeight -
							constants[12], constants[13]);
				} else {
					font.drawString(g, rightLabel.label, MainCanvas.screenWidth - constants[10], MainCanvas.screenHeight - GameScreen.offsetY
							+ constants[11] + verticalOffset, constants[8]);
				}
			}
		} else {
			// In the decorated layout, each key is skipped when its label measures zero width. A
			// key with neither a command nor a menu paints itself. Otherwise a backing image is
			// drawn, the active one when GameScreen.direction equals the key's index (0 left, 1
			// center, 2 right), and the label is drawn over it.
			if (isNotNull(leftLabel)) {
				lastWidth = font.stringWidth(leftLabel.label);
				if (isPositive(lastWidth)) {
					if (isNull(leftLabel.command) && isNull(leftLabel.menu)) {
						leftLabel.paint(g);
					} else {
						if (isZero(GameScreen.direction)) {
							g.drawImage(Images.softKeyActiveImage, constants[8],
									MainCanvas.screenHeight - GameScreen.offsetY + constants[8], constants[6]);
						} else {
							g.drawImage(Images.softKeyIdleImage, constants[8],
									MainCanvas.screenHeight - GameScreen.offsetY + constants[8], constants[6]);
						}
						font.drawString(g, leftLabel.label, constants[14],
								MainCanvas.screenHeight - GameScreen.offsetY + constants[11] + verticalOffset, constants[9]);
					}
				}
			}
			if (isNotNull(centerLabel)) {
				lastWidth = font.stringWidth(centerLabel.label);
				if (isPositive(lastWidth)) {
					if (isNull(centerLabel.command) && isNull(centerLabel.menu)) {
						centerLabel.paint(g);
					} else {
						if (isEqual(GameScreen.direction, constants[8])) {
							// The center backing image starts constants[14] left of the screen
							// centre, while its text is placed at the centre itself.
							g.drawImage(Images.softKeyActiveImage, MainCanvas.screenCenterX - constants[14],
									MainCanvas.screenHeight - GameScreen.offsetY + constants[8], constants[6]);
						} else {
							g.drawImage(Images.softKeyIdleImage, MainCanvas.screenCenterX - constants[14],
									MainCanvas.screenHeight - GameScreen.offsetY + constants[8], constants[6]);
						}
						font.drawString(g, centerLabel.label, MainCanvas.screenCenterX, MainCanvas.screenHeight -
								GameScreen.offsetY + constants[11] + verticalOffset, constants[9]);
					}
				}
			}
			if (isNotNull(rightLabel)) {
				lastWidth = font.stringWidth(rightLabel.label);
				if (isPositive(lastWidth)) {
					if (isNull(rightLabel.command) && isNull(rightLabel.menu)) {
						rightLabel.paint(g);
					} else {
						if (isEqual(GameScreen.direction, constants[9])) {
							// The right backing image starts constants[15] from the right edge,
							// while its text is placed constants[14] from it.
							g.drawImage(Images.softKeyActiveImage, MainCanvas.screenWidth - constants[15],
									MainCanvas.screenHeight - GameScreen.offsetY + constants[8], constants[6]);
						} else {
							g.drawImage(Images.softKeyIdleImage, MainCanvas.screenWidth - constants[15],
									MainCanvas.screenHeight - GameScreen.offsetY + constants[8], constants[6]);
						}
						font.drawString(g, rightLabel.label, MainCanvas.screenWidth - constants[14],
								MainCanvas.screenHeight - GameScreen.offsetY + constants[11] + verticalOffset, constants[9]);
					}
				}
			}
		}
	}

	// Resets all static state.
	public static void clears() {
		// After this, every draw method throws NullPointerException on the number table until
		// cinitclone() runs again.
		constants = null;
		backColor = 0;
		dialogColor = 0;
		whiteColor = 0;
		highlightColor = 0;
		lineColor = 0;
		barHeight = 0;
		lastWidth = 0;
		labels = null;
	}

	private static void initConstants() {
		// Entries serve as colours, pixel offsets, strip offsets, image indices, anchors and
		// transforms across the draw methods. Single indices such as 6, 8 and 9 play several of
		// these roles, so changing one value moves many drawings at once.
		constants = new int[29];
		constants[0] = -(131 + 27 - 55 + 76) & (~0x4001 & 0x6462b3);
		constants[1] = (~0x549 & 0x923749);
		constants[2] = (~0x17f & 0x3c157f);
		constants[3] = (~0x20fc & 0xe86ffc);
		constants[4] = -" ".length() & (~0 & 0xffffff);
		constants[5] = 34 + 66 - 97 + 156 ^ 116 + 60 - 113 + 72;
		constants[6] = (0x2b ^ 0x72) & ~(0xf8 ^ 0xa1);
		// Indices 7, 8 and 9 hold 3, 1 and 2. initLabels uses them as the label table length and
		// slots, and drawLabels uses them as key indices and offsets.
		constants[7] = "   ".length();
		constants[8] = " ".length();
		constants[9] = "  ".length();
		constants[10] = 50 + 48 - -27 + 27 ^ 62 + 139 - 89 + 45;
		constants[11] = 147 ^ 151;
		constants[12] = 8 ^ 0x3f ^ (1 ^ 0x3d);
		constants[13] = 0xb5 ^ 0xbf;
		constants[14] = 0x72 ^ 0x6d ^ (0x1b ^ 0x27);
		constants[15] = 0x26 ^ 0x61;
		constants[16] = -(~0xc84 & 0x2d95) & (~0x1245 & 0x88bbdd);
		constants[17] = 8 ^ 0x59;
		constants[18] = 0x82 ^ 0x9f;
		constants[19] = 0xe4 ^ 0x8b ^ (3 ^ 0x77);
		constants[20] = 3 + 13 - -79 + 40;
		constants[21] = 0x11 ^ 0x7d;
		constants[22] = 0xe ^ 0x34;
		constants[23] = 0xbc ^ 0xa6 ^ (0x49 ^ 0x65);
		constants[24] = 0x2f ^ 0x3b;
		constants[25] = 0x15 ^ 0x34;
		constants[26] = -(~0x5d2 & 0xfdb) & (~0x2022 & 0xd4fefe);
		constants[27] = (~0x3202 & 0x577b4b);
		constants[28] = 0xa6 ^ 0x9d ^ (0x8d ^ 0xbe);
	}

	private static void initLabels() {
		// The length comes from the number table, so initConstants must run first.
		labels = new String[constants[7]];
		labels[constants[6]] = "";
		labels[constants[8]] = "";
		labels[constants[9]] = "";
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isAtLeast(int value, int threshold) {
		return value >= threshold;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	// Builds the lookup tables and assigns the colour and size fields.
	public static void cinitclone() {
		// initConstants must come before initLabels and before the field copies, because both read
		// the table.
		initConstants();
		initLabels();
		backColor = constants[0];
		highlightColor = constants[1];
		lineColor = constants[2];
		dialogColor = constants[3];
		whiteColor = constants[4];
		barHeight = constants[5];
		lastWidth = constants[6];
	}

	public final void drawList(GameGraphics g, int x, int y, int width, int height,
			String[] items, Image icon) {
		// Without an icon, the panel covers the given box. Each item is drawn at x + width / 2,
		// one font height below the last, starting at y + constants[24] minus one font height. A
		// null items array throws; an empty one draws only the panel.
		if (isNull(icon)) {
			drawPanel(x, y, width, height, g);
			int itemY = y + constants[24] - BitmapFont.defaultFont.getHeight();
			for (int i = constants[6]; !isAtLeast(i, items.length); i++) {
				BitmapFont.defaultFont.drawString(g, items[i], x + width / constants[9], itemY, constants[9]);
				itemY += BitmapFont.defaultFont.getHeight();
			}
		} else {
			// With an icon, the panel grows upward by the icon height and keeps its bottom at y +
			// height. For example, an icon 16 high on a box at y=40 with height 60 gives a panel
			// from 24 that is 76 high.
			drawPanel(x, y - icon.getHeight(), width, height + icon.getHeight(), g);
			// Places the icon at the box's horizontal centre and constants[11] above its original
			// vertical middle.
			g.drawImage(icon, x + width / constants[9], y + height / constants[9] - constants[11],
					constants[25]);
			int itemY = y + constants[24] - BitmapFont.defaultFont.getHeight();
			for (int i = constants[6]; !isAtLeast(i, items.length); i++) {
				// Each item line is lifted by the icon height, the same amount the panel grew
				// upward.
				BitmapFont.defaultFont.drawString(g, items[i], x + width / constants[9], itemY - icon.getHeight(),
						constants[9]);
				itemY += BitmapFont.defaultFont.getHeight();
			}
		}
	}
}
