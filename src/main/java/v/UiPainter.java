/*
 * Draws shared interface chrome on a GameGraphics: filled and outlined panels, tiled text bars, a
 * bottom bar, a label list and three soft-key captions. Colours, offsets, tile coordinates and
 * anchors all come from a static consts table. cinitclone builds that table, then the default
 * captions, then copies the public colour and bar-height fields from it; this order matters
 * because the later steps index consts. Drawing branches on ScreenInfo.touchMode: touch layouts
 * add frame corner images and key images, while non-touch layouts draw plain text captions and a
 * bar. clears resets every static so that cinitclone can rebuild them.
 */
package v;

import javax.microedition.lcdui.Image;

public final class UiPainter {

	/**
	 * The public colours and bar height start from consts in clonevars, and callers may overwrite
	 * them. drawPanel and fillRectBackground read fillColor, and fillRectHighlight reads
	 * lineColor.
	 */
	public static int fillColor;
	public static int lineColor;
	public static int accentColor;
	public static int highlightColor;
	public static int backColor;
	public static int barHeight;
	/**
	 * Holds the last caption width measured by drawSoftKeys. It is only used to test whether that
	 * caption has any width.
	 */
	private static int lastResult;
	/**
	 * Default captions for the left, middle and right soft keys, filled by initLabels.
	 */
	private static String[] labels;
	private static int[] consts;

	// Constant table used by the drawing routines
	private static void initConstants() {
		// Every drawing method reads entries by fixed index, so reordering or resizing this table
		// changes every call that uses it.
		consts = new int[29];
		consts[0] = -(131 + 27 - 55 + 76) & (~0x4001 & 0x6462b3);
		consts[1] = ~0x549 & 0x923749;
		consts[2] = ~0x17f & 0x3c157f;
		consts[3] = ~0x20fc & 0xe86ffc;
		consts[4] = -" ".length() & (~0 & 0xffffff);
		consts[5] = 34 + 66 - 97 + 156 ^ 116 + 60 - 113 + 72;
		consts[6] = (0x2b ^ 0x72) & ~(0xf8 ^ 0xa1);
		consts[7] = "   ".length();
		consts[8] = " ".length();
		consts[9] = "  ".length();
		consts[10] = 50 + 48 - -27 + 27 ^ 62 + 139 - 89 + 45;
		consts[11] = 0x93 ^ 0x97;
		consts[12] = 8 ^ 0x3f ^ (1 ^ 0x3d);
		consts[13] = 0xb5 ^ 0xbf;
		consts[14] = 0x72 ^ 0x6d ^ (0x1b ^ 0x27);
		consts[15] = 0x26 ^ 0x61;
		consts[16] = -(~0xc84 & 0x2d95) & (~0x1245 & 0x88bbdd);
		consts[17] = 8 ^ 0x59;
		consts[18] = 0x82 ^ 0x9f;
		consts[19] = 0xe4 ^ 0x8b ^ (3 ^ 0x77);
		consts[20] = 3 + 13 - -79 + 40;
		consts[21] = 0x11 ^ 0x7d;
		consts[22] = 0xe ^ 0x34;
		consts[23] = 0xbc ^ 0xa6 ^ (0x49 ^ 0x65);
		consts[24] = 0x2f ^ 0x3b;
		consts[25] = 0x15 ^ 0x34;
		consts[26] = -(~0x5d2 & 0xfdb) & (~0x2022 & 0xd4fefe);
		consts[27] = ~0x3202 & 0x577b4b;
		consts[28] = 0xa6 ^ 0x9d ^ (0x8d ^ 0xbe);
	}

	// Default soft key captions, used when a button has no label
	private static void initLabels() {
		// The array length and all three indices come from consts, so initConstants must run
		// first.
		labels = new String[consts[7]];
		labels[consts[6]] = "";
		labels[consts[8]] = "";
		labels[consts[9]] = "";
	}

	/**
	 * Small comparison helpers used in place of inline operators. Each returns the plain Java
	 * comparison of its arguments.
	 */
	private static boolean isNull(final Object obj) {
		return obj == null;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean isNotNull(final Object obj) {
		return obj != null;
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	private static boolean isEqual(final int lhs, final int rhs) {
		return lhs == rhs;
	}

	private static boolean isGreaterOrEqual(final int lhs, final int rhs) {
		return lhs >= rhs;
	}

	/**
	 * Without a collar image, draws a panel of the given size and writes each entry one
	 * regular-font line below the previous one. With a collar, the panel grows upward by the
	 * collar's height and the collar is drawn inside it. Every text line is then raised by that
	 * same height, so the text keeps its offset from the panel's new top edge.
	 */
	public final void drawLabelList(final GameGraphics g, final int frameLeft, final int frameTop, final int width, final int height, final String[] entries, final Image collar) {
		// A null collar selects the plain path. A null entries array throws NullPointerException
		// in either branch.
		noImage: {
			if (!isNull(collar)) {
				break noImage;
			}
			drawPanel(frameLeft, frameTop, width, height, g);
			int textY = frameTop + consts[24] - GameFont.regular.getHeight();
			int i = consts[6];
			// The outer while(true) runs only once: the inner loop draws every entry, break leaves
			// the loop, and return skips the collar path.
			while (true) {
				while (!isGreaterOrEqual(i, entries.length)) {
					GameFont.regular.drawString(g, entries[i], frameLeft + width / consts[9], textY, consts[9]);
					textY += GameFont.regular.getHeight();
					++i;
				}
				break;
			}
			return;
		}
		drawPanel(frameLeft, frameTop - collar.getHeight(), width, height + collar.getHeight(), g);
		g.drawImage(collar, frameLeft + width / consts[9], frameTop + height / consts[9] - consts[11], consts[25]);
		int textY = frameTop + consts[24] - GameFont.regular.getHeight();
		for (int i = consts[6]; !isGreaterOrEqual(i, entries.length); ++i) {
			GameFont.regular.drawString(g, entries[i], frameLeft + width / consts[9], textY - collar.getHeight(), consts[9]);
			textY += GameFont.regular.getHeight();
		}
	}

	/**
	 * First gives each non-null button with a null label its default caption, then draws the three
	 * buttons. Without touch, captions are drawn as text along the bottom; a right button with an
	 * icon draws only the icon. With touch, each button whose caption has positive width either
	 * draws itself or gets a key image plus its caption on top.
	 */
	public static void drawSoftKeys(final GameGraphics g, final SoftButton leftBtn, final SoftButton midBtn, final SoftButton rightBtn) {
		// Touch mode uses the large font with the consts[7] vertical offset; otherwise it uses the
		// regular font with consts[8].
		final GameFont btnFont = isNonZero(ScreenInfo.touchMode ? 1 : 0) ? GameFont.large : GameFont.regular;
		final int btnFontY = isNonZero(ScreenInfo.touchMode ? 1 : 0) ? consts[7] : consts[8];
		// The default caption is written into the button object itself, so it stays after this
		// call returns.
		if (isNotNull(leftBtn) && isNull(leftBtn.label)) {
			leftBtn.label = labels[consts[6]];
		}
		if (isNotNull(midBtn) && isNull(midBtn.label)) {
			midBtn.label = labels[consts[8]];
		}
		if (isNotNull(rightBtn) && isNull(rightBtn.label)) {
			rightBtn.label = labels[consts[9]];
		}
		if (isZero(ScreenInfo.touchMode ? 1 : 0)) {
			if (isNotNull(leftBtn)) {
				btnFont.drawString(g, leftBtn.label, consts[10], ScreenInfo.screenHeight - MenuBar.cellHeight + consts[11] + btnFontY, consts[6]);
			}
			if (isNotNull(midBtn)) {
				btnFont.drawString(g, midBtn.label, ScreenInfo.centerX, ScreenInfo.screenHeight - MenuBar.cellHeight + consts[11] + btnFontY, consts[9]);
			}
			if (isNotNull(rightBtn)) {
				// The icon replaces the right caption, and the return ends the method; the left
				// and middle captions were already drawn above.
				if (isNotNull(rightBtn.icon)) {
					g.drawImage(rightBtn.icon, ScreenInfo.screenWidth - consts[10], ScreenInfo.screenHeight - consts[12], consts[13]);
					return;
				}
				btnFont.drawString(g, rightBtn.label, ScreenInfo.screenWidth - consts[10], ScreenInfo.screenHeight - MenuBar.cellHeight + consts[11] + btnFontY, consts[8]);
			}
		}
		else {
			buttons: {
				if (isNotNull(leftBtn)) {
					// A caption that measures zero width hides the button entirely, key image
					// included.
					lastResult = btnFont.stringWidth(leftBtn.label);
					if (isPositive(lastResult)) {
						// A button with both x and y positive draws itself. Otherwise it goes into
						// a fixed slot whose top is MenuBar.cellHeight above the screen bottom.
						if (isPositive(leftBtn.x) && isPositive(leftBtn.y)) {
							leftBtn.draw(g);
						}
						else {
							// The left slot is highlighted when MenuBar.selectedIndex is zero; the
							// middle and right slots compare it against consts[8] and consts[9].
							if (isZero(MenuBar.selectedIndex)) {
								g.drawImage(GameState.selectedKeyImage, consts[8], ScreenInfo.screenHeight - MenuBar.cellHeight + consts[8], consts[6]);
							}
							else {
								g.drawImage(GameState.keyImage, consts[8], ScreenInfo.screenHeight - MenuBar.cellHeight + consts[8], consts[6]);
							}
							btnFont.drawString(g, leftBtn.label, consts[14], ScreenInfo.screenHeight - MenuBar.cellHeight + consts[11] + btnFontY, consts[9]);
						}
					}
				}
				if (isNotNull(midBtn)) {
					lastResult = btnFont.stringWidth(midBtn.label);
					if (isPositive(lastResult)) {
						if (isPositive(midBtn.x) && isPositive(midBtn.y)) {
							midBtn.draw(g);
						}
						else {
							if (isEqual(MenuBar.selectedIndex, consts[8])) {
								g.drawImage(GameState.selectedKeyImage, ScreenInfo.centerX - consts[14], ScreenInfo.screenHeight - MenuBar.cellHeight + consts[8], consts[6]);
							}
							else {
								g.drawImage(GameState.keyImage, ScreenInfo.centerX - consts[14], ScreenInfo.screenHeight - MenuBar.cellHeight + consts[8], consts[6]);
							}
							btnFont.drawString(g, midBtn.label, ScreenInfo.centerX, ScreenInfo.screenHeight - MenuBar.cellHeight + consts[11] + btnFontY, consts[9]);
						}
					}
				}
				if (isNotNull(rightBtn)) {
					lastResult = btnFont.stringWidth(rightBtn.label);
					if (isPositive(lastResult)) {
						if (isPositive(rightBtn.x) && isPositive(rightBtn.y)) {
							// break buttons only leaves the block early. The right button is drawn
							// last, so no other drawing is skipped.
							rightBtn.draw(g);
							break buttons;
						}
						if (isEqual(MenuBar.selectedIndex, consts[9])) {
							g.drawImage(GameState.selectedKeyImage, ScreenInfo.screenWidth - consts[15], ScreenInfo.screenHeight - MenuBar.cellHeight + consts[8], consts[6]);
						}
						else {
							g.drawImage(GameState.keyImage, ScreenInfo.screenWidth - consts[15], ScreenInfo.screenHeight - MenuBar.cellHeight + consts[8], consts[6]);
						}
						btnFont.drawString(g, rightBtn.label, ScreenInfo.screenWidth - consts[14], ScreenInfo.screenHeight - MenuBar.cellHeight + consts[11] + btnFontY, consts[9]);
					}
				}
			}
		}
	}

	// Plain bottom bar with a one pixel line along its top edge
	public static void drawBottomBar(final GameGraphics g) {
		// Draws nothing in touch mode. Otherwise it fills a band barHeight plus consts[8] tall,
		// starting at screenHeight minus barHeight, in colour consts[6]. It then draws a strip in
		// consts[16] starting consts[8] lower. For example, with screenHeight 320 and barHeight
		// 20, the band starts at y 300.
		if (isZero(ScreenInfo.touchMode ? 1 : 0)) {
			g.setColor(consts[6]);
			g.fillRect(consts[6], ScreenInfo.screenHeight - barHeight, ScreenInfo.screenWidth, barHeight + consts[8]);
			g.setColor(consts[16]);
			g.fillRect(consts[6], ScreenInfo.screenHeight - (barHeight - consts[8]), ScreenInfo.screenWidth, consts[8]);
		}
	}

	/**
	 * Resets every static, including the public colours. cinitclone must run again before drawing,
	 * because every drawing method except fillRectHighlight and fillRectBackground indexes consts.
	 */
	public static void clears() {
		consts = null;
		fillColor = 0;
		highlightColor = 0;
		backColor = 0;
		lineColor = 0;
		accentColor = 0;
		barHeight = 0;
		lastResult = 0;
		labels = null;
	}

	/**
	 * The order is fixed: initLabels and clonevars both read consts, so initConstants has to come
	 * first.
	 */
	public static void cinitclone() {
		initConstants();
		initLabels();
		clonevars();
	}

	/**
	 * Overwrites any colours a caller has set, so running cinitclone again restores the defaults;
	 * lastResult is reset too.
	 */
	private static void clonevars() {
		fillColor = consts[0];
		lineColor = consts[1];
		accentColor = consts[2];
		highlightColor = consts[3];
		backColor = consts[4];
		barHeight = consts[5];
		lastResult = consts[6];
	}

	static {
		Static.regClass(259);
		cinitclone();
	}

	/**
	 * Fills with lineColor and leaves that colour set on g for whatever draws next.
	 */
	public static void fillRectHighlight(final int x, final int y, final int w, final int h, final GameGraphics g) {
		g.setColor(lineColor);
		g.fillRect(x, y, w, h);
	}

	/**
	 * Fills with fillColor, the same colour drawPanel uses for its interior, and leaves it set on
	 * g.
	 */
	public static void fillRectBackground(final int x, final int y, final int w, final int h, final GameGraphics g) {
		g.setColor(fillColor);
		g.fillRect(x, y, w, h);
	}

	/**
	 * Draws one row of GameState.barTiles pieces: one at x, two ending near x plus width, and a
	 * middle piece repeated (width - consts[22]) / consts[18] times, starting one piece width in.
	 * The behind flag switches the tile source offsets passed to drawRegion. The text is then
	 * drawn at tx, ty, which the caller places independently of x and y.
	 */
	public static void drawTextBar(final GameGraphics g, final boolean behind, final int x, final int y, final int width, final int tx, final int ty, final String text) {
		g.setColor(consts[6]);
		tiles: {
			if (isNonZero(behind ? 1 : 0)) {
				g.drawRegion(GameState.barTiles, consts[6], consts[17], consts[18], consts[19], consts[6], x, y, consts[6]);
				g.drawRegion(GameState.barTiles, consts[6], consts[20], consts[18], consts[19], consts[6], x + width - consts[18], y, consts[6]);
				g.drawRegion(GameState.barTiles, consts[6], consts[21], consts[18], consts[19], consts[6], x + width - consts[22], y, consts[6]);
				// while(true) with break tiles runs the loop once, then skips the non-behind
				// drawing and goes straight to the text.
				int k = consts[6];
				while (true) {
					while (!isGreaterOrEqual(k, (width - consts[22]) / consts[18])) {
						g.drawRegion(GameState.barTiles, consts[6], consts[21], consts[18], consts[19], consts[6], x + consts[18] + k * consts[18], y, consts[6]);
						++k;
					}
					break tiles;
				}
			}
			g.drawRegion(GameState.barTiles, consts[6], consts[6], consts[18], consts[19], consts[6], x, y, consts[6]);
			g.drawRegion(GameState.barTiles, consts[6], consts[23], consts[18], consts[19], consts[6], x + width - consts[18], y, consts[6]);
			g.drawRegion(GameState.barTiles, consts[6], consts[19], consts[18], consts[19], consts[6], x + width - consts[22], y, consts[6]);
			// The repeat count uses integer division, so any leftover narrower than one piece is
			// not covered by this loop; only the piece placed from the right end covers that edge.
			for (int k = consts[6]; !isGreaterOrEqual(k, (width - consts[22]) / consts[18]); ++k) {
				g.drawRegion(GameState.barTiles, consts[6], consts[19], consts[18], consts[19], consts[6], x + consts[18] + k * consts[18], y, consts[6]);
			}
		}
		// The text is drawn with whatever clip g already has, so long text can spill past the bar.
		GameFont.regular.drawString(g, text, tx, ty, consts[6]);
	}

	/**
	 * Draws the same tiles as drawTextBar, then narrows the clip to an inset of the bar before
	 * drawing the text, so text longer than the bar is cut off. The clip is not restored
	 * afterwards, so later drawing on g stays clipped until the caller resets it.
	 */
	public static void drawTextBarFramed(final GameGraphics g, final boolean behind, final int x, final int y, final int width, final int height, final int tx, final int ty, final String text) {
		g.setColor(consts[6]);
		tiles: {
			if (isNonZero(behind ? 1 : 0)) {
				g.drawRegion(GameState.barTiles, consts[6], consts[17], consts[18], consts[19], consts[6], x, y, consts[6]);
				g.drawRegion(GameState.barTiles, consts[6], consts[20], consts[18], consts[19], consts[6], x + width - consts[18], y, consts[6]);
				g.drawRegion(GameState.barTiles, consts[6], consts[21], consts[18], consts[19], consts[6], x + width - consts[22], y, consts[6]);
				int k = consts[6];
				while (true) {
					while (!isGreaterOrEqual(k, (width - consts[22]) / consts[18])) {
						g.drawRegion(GameState.barTiles, consts[6], consts[21], consts[18], consts[19], consts[6], x + consts[18] + k * consts[18], y, consts[6]);
						++k;
					}
					break tiles;
				}
			}
			g.drawRegion(GameState.barTiles, consts[6], consts[6], consts[18], consts[19], consts[6], x, y, consts[6]);
			g.drawRegion(GameState.barTiles, consts[6], consts[23], consts[18], consts[19], consts[6], x + width - consts[18], y, consts[6]);
			g.drawRegion(GameState.barTiles, consts[6], consts[19], consts[18], consts[19], consts[6], x + width - consts[22], y, consts[6]);
			for (int k = consts[6]; !isGreaterOrEqual(k, (width - consts[22]) / consts[18]); ++k) {
				g.drawRegion(GameState.barTiles, consts[6], consts[19], consts[18], consts[19], consts[6], x + consts[18] + k * consts[18], y, consts[6]);
			}
		}
		g.setClip(x + consts[7], y + consts[8], width - consts[11], height - consts[11]);
		GameFont.regular.drawString(g, text, tx, ty, consts[6]);
	}

	/**
	 * Draws three nested outlines from the outside in, in colours consts[6], consts[26] and
	 * consts[27]. The interior is not filled, so whatever lies underneath shows through.
	 */
	public static void drawFrame(final int x, final int y, final int width, final int height, final GameGraphics g) {
		g.setColor(consts[6]);
		g.drawRect(x - consts[9], y - consts[9], width + consts[7], height + consts[7]);
		g.setColor(consts[26]);
		g.drawRect(x - consts[8], y - consts[8], width + consts[8], height + consts[8]);
		g.setColor(consts[27]);
		g.drawRect(x, y, width - consts[8], height - consts[8]);
		// In touch mode, corner art is added. frameImages[consts[6]] is drawn as-is at the
		// top-left and reused for the other three corners through drawRegion, with a different
		// sixth argument for each corner. frameImages[consts[8]] is then anchored with TOP_CENTER
		// at x + width / consts[9].
		if (isNonZero(ScreenInfo.touchMode ? 1 : 0)) {
			g.drawImage(ScreenInfo.frameImages[consts[6]], x - consts[11], y - consts[7], consts[24]);
			g.drawRegion(ScreenInfo.frameImages[consts[6]], consts[6], consts[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, consts[9], x + width + consts[11], y - consts[7], Anchors.TOP_RIGHT);
			g.drawRegion(ScreenInfo.frameImages[consts[6]], consts[6], consts[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, consts[8], x - consts[11], y + height + consts[7], Anchors.BOTTOM_LEFT);
			g.drawRegion(ScreenInfo.frameImages[consts[6]], consts[6], consts[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, consts[7], x + width + consts[11], y + height + consts[7], Anchors.BOTTOM_RIGHT);
			g.drawImage(ScreenInfo.frameImages[consts[8]], x + width / consts[9], y - consts[11], Anchors.TOP_CENTER);
		}
	}

	/**
	 * Fills the interior with fillColor, then draws exactly the same outlines and touch-mode
	 * corners as drawFrame. A change to one of these frame styles has to be repeated in the other.
	 */
	public static void drawPanel(final int x, final int y, final int width, final int height, final GameGraphics g) {
		g.setColor(fillColor);
		g.fillRect(x, y, width, height);
		g.setColor(consts[6]);
		g.drawRect(x - consts[9], y - consts[9], width + consts[7], height + consts[7]);
		g.setColor(consts[26]);
		g.drawRect(x - consts[8], y - consts[8], width + consts[8], height + consts[8]);
		g.setColor(consts[27]);
		g.drawRect(x, y, width - consts[8], height - consts[8]);
		if (isNonZero(ScreenInfo.touchMode ? 1 : 0)) {
			g.drawImage(ScreenInfo.frameImages[consts[6]], x - consts[11], y - consts[7], consts[24]);
			g.drawRegion(ScreenInfo.frameImages[consts[6]], consts[6], consts[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, consts[9], x + width + consts[11], y - consts[7], Anchors.TOP_RIGHT);
			g.drawRegion(ScreenInfo.frameImages[consts[6]], consts[6], consts[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, consts[8], x - consts[11], y + height + consts[7], Anchors.BOTTOM_LEFT);
			g.drawRegion(ScreenInfo.frameImages[consts[6]], consts[6], consts[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, consts[7], x + width + consts[11], y + height + consts[7], Anchors.BOTTOM_RIGHT);
			g.drawImage(ScreenInfo.frameImages[consts[8]], x + width / consts[9], y - consts[11], Anchors.TOP_CENTER);
		}
	}
}
