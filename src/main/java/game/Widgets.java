/*
 * Draws menu chrome onto a Painter: soft-key labels, a bottom border strip, bordered panels and
 * dialogs, and tiled progress bars, each choosing plain rectangles or skin images by
 * ScreenLayout.skinned. The static block registers the class and then runs cinitclone, which
 * builds the constants table and copies the colors and the border width out of it. clears sets
 * every field back to zero or null, so any drawing call before cinitclone runs again fails on the
 * null constants array. Most offsets, anchors and colors are read by index from that one shared
 * table.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Widgets
{
	/**
	 * Interior color used by fillPanelRect and drawPanel.
	 */
	public static int fillColor;
	public static int highlightColor;
	public static int transparentColor;
	/**
	 * Despite its name, this is the color that fillHighlightRect paints with.
	 */
	public static int borderColor;
	public static int shadowColor;
	/**
	 * Height of the strip that drawTopBorder fills above the screen's bottom edge.
	 */
	public static int borderWidth;
	/**
	 * Overwritten with each soft key's measured width in skinned mode; only whether it is positive
	 * affects drawing.
	 */
	private static int lastResult;
	/**
	 * Default soft-key texts: three slots, one each for left, middle and right, all set to empty
	 * strings by initLabels.
	 */
	private static String[] labels;
	private static int[] constants;
	static
	{
		Static.regClass(259);
		cinitclone();
	}

	/**
	 * Null keys are skipped. A key whose text is null is given its default label before drawing,
	 * so this call changes the key objects it is passed. Every baseline is ScreenLayout.height
	 * minus MenuState.offsetY, so a larger offset raises all three labels together.
	 */
	public static void drawSoftKeys(Painter g, SoftKey left, SoftKey mid, SoftKey right)
	{
		BitmapFont f = isNonZero(ScreenLayout.skinned ? 1 : 0) ? BitmapFont.altFont : BitmapFont.defaultFont;
		// The extra baseline offset is constants[7] (3) in skinned mode and constants[8] (1) in
		// plain mode.
		int y = constants[(isNonZero(ScreenLayout.skinned ? 1 : 0) ? 7 : 8)];
		if ((isNotNull(left)) && (isNull(left.text)))
		{
			left.text = labels[constants[6]];
		}
		if ((isNotNull(mid)) && (isNull(mid.text)))
		{
			mid.text = labels[constants[8]];
		}
		if ((isNotNull(right)) && (isNull(right.text)))
		{
			right.text = labels[constants[9]];
		}
		// In plain mode the left label sits at constants[10], the middle one at centerX and the
		// right one at width minus constants[10], each with its own anchor.
		if (isZero(ScreenLayout.skinned ? 1 : 0))
		{
			if (isNotNull(left))
			{
				f.drawString(g, left.text, constants[10], ScreenLayout.height - MenuState.offsetY + constants[11] + y, constants[6]);
			}
			if (isNotNull(mid))
			{
				f.drawString(g, mid.text, ScreenLayout.centerX, ScreenLayout.height - MenuState.offsetY + constants[11] + y, constants[9]);
			}
			if (isNotNull(right))
			{
				// A right key that has an icon shows the icon instead of its text.
				if (isNotNull(right.icon))
				{
					g.drawImage(right.icon, ScreenLayout.width - constants[10], ScreenLayout.height - constants[12], constants[13]);
				}
				else
				{
					f.drawString(g, right.text, ScreenLayout.width - constants[10], ScreenLayout.height - MenuState.offsetY + constants[11] + y, constants[8]);
				}
			}
		}
		else
		{
			// In skinned mode a key is drawn only when its measured text width is above zero.
			if ((isNotNull(left)) && (isPositive(lastResult = f.stringWidth(left.text))))
			{
				// A key with x and y both above zero paints itself; a key at 0 on either axis
				// falls back to the fixed slot layout below.
				if ((isPositive(left.x)) && (isPositive(left.y)))
				{
					left.paint(g);
				}
				else
				{
					// MenuState.selection picks which background is pressed: 0 selects left, 1
					// middle and 2 right, matching the checks in the other two branches.
					if (isZero(MenuState.selection))
					{
						g.drawImage(GameData.keyPressedImage, constants[8], ScreenLayout.height - MenuState.offsetY + constants[8], constants[6]);
					}
					else
					{
						g.drawImage(GameData.keyImage, constants[8], ScreenLayout.height - MenuState.offsetY + constants[8], constants[6]);
					}
					f.drawString(g, left.text, constants[14], ScreenLayout.height - MenuState.offsetY + constants[11] + y, constants[9]);
				}
			}
			if ((isNotNull(mid)) && (isPositive(lastResult = f.stringWidth(mid.text))))
			{
				if ((isPositive(mid.x)) && (isPositive(mid.y)))
				{
					mid.paint(g);
				}
				else
				{
					if (isEqual(MenuState.selection, constants[8]))
					{
						g.drawImage(GameData.keyPressedImage, ScreenLayout.centerX - constants[14], ScreenLayout.height - MenuState.offsetY + constants[8], constants[6]);
					}
					else
					{
						g.drawImage(GameData.keyImage, ScreenLayout.centerX - constants[14], ScreenLayout.height - MenuState.offsetY + constants[8], constants[6]);
					}
					// The middle key's background starts constants[14] left of centerX, so its
					// text is centered on the screen's middle.
					f.drawString(g, mid.text, ScreenLayout.centerX, ScreenLayout.height - MenuState.offsetY + constants[11] + y, constants[9]);
				}
			}
			if ((isNotNull(right)) && (isPositive(lastResult = f.stringWidth(right.text))))
			{
				if ((isPositive(right.x)) && (isPositive(right.y)))
				{
					right.paint(g);
				}
				else
				{
					if (isEqual(MenuState.selection, constants[9]))
					{
						g.drawImage(GameData.keyPressedImage, ScreenLayout.width - constants[15], ScreenLayout.height - MenuState.offsetY + constants[8], constants[6]);
					}
					else
					{
						g.drawImage(GameData.keyImage, ScreenLayout.width - constants[15], ScreenLayout.height - MenuState.offsetY + constants[8], constants[6]);
					}
					// The right key's text is placed from constants[14] while its background uses
					// constants[15], so the two offsets must change together to keep the text on
					// its key.
					f.drawString(g, right.text, ScreenLayout.width - constants[14], ScreenLayout.height - MenuState.offsetY + constants[11] + y, constants[9]);
				}
			}
		}
	}

	/**
	 * Draws only in plain mode. It fills a strip borderWidth + 1 high from height - borderWidth,
	 * then draws a one-pixel line one pixel lower in a second color.
	 */
	public static void drawTopBorder(Painter g)
	{
		if (isZero(ScreenLayout.skinned ? 1 : 0))
		{
			g.setColor(constants[6]);
			g.fillRect(constants[6], ScreenLayout.height - borderWidth, ScreenLayout.width, borderWidth + constants[8]);
			g.setColor(constants[16]);
			g.fillRect(constants[6], ScreenLayout.height - (borderWidth - constants[8]), ScreenLayout.width, constants[8]);
		}
	}

	/**
	 * Lines are centered at x + w / 2 (constants[9] is 2), so with x = 10 and w = 100 they center
	 * on 60. Each line is one font height below the one before. An empty msg draws only the panel.
	 */
	public final void drawDialog(Painter g, int x, int y, int w, int h, String[] msg, Image icon)
	{
		if (isNull(icon))
		{
			drawPanel(x, y, w, h, g);
			int x1 = y + constants[24] - BitmapFont.defaultFont.getHeight();
			for (int i = constants[6]; !atLeast(i, msg.length); i++)
			{
				BitmapFont.defaultFont.drawString(g, msg[i], x + w / constants[9], x1, constants[9]);
				x1 += BitmapFont.defaultFont.getHeight();
			}
		}
		else
		{
			// With an icon, the panel grows upward by the icon's height while its bottom edge
			// stays at y + h.
			drawPanel(x, y - icon.getHeight(), w, h + icon.getHeight(), g);
			// The icon is centered horizontally and raised constants[11] above the panel's
			// original vertical midpoint.
			g.drawImage(icon, x + w / constants[9], y + h / constants[9] - constants[11], constants[25]);
			int x2 = y + constants[24] - BitmapFont.defaultFont.getHeight();
			for (int i = constants[6]; !atLeast(i, msg.length); i++)
			{
				// Text is shifted up by the icon height so it stays in the same place relative to
				// the panel's bottom edge.
				BitmapFont.defaultFont.drawString(g, msg[i], x + w / constants[9], x2 - icon.getHeight(), constants[9]);
				x2 += BitmapFont.defaultFont.getHeight();
			}
		}
	}

	/**
	 * type picks one of two sets of source y-offsets in GameData.barImage. The x-offset is the
	 * same for both, and each piece is constants[18] wide and constants[19] high.
	 */
	public static void drawProgressBar(Painter g, boolean type, int x, int y, int width, int textX, int textY, String string)
	{
		g.setColor(constants[6]);
		// Left cap, right cap, then the middle tiles.
		if (isNonZero(type ? 1 : 0))
		{
			g.drawRegion(GameData.barImage, constants[6], constants[17], constants[18], constants[19], constants[6], x, y, constants[6]);
			// The piece at x + width - constants[22] fills the space that integer division of the
			// tile count can leave before the right cap.
			g.drawRegion(GameData.barImage, constants[6], constants[20], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
			g.drawRegion(GameData.barImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
			// The middle-tile count is (width - constants[22]) / constants[18] rounded down, so
			// widths below constants[22] draw no middle tiles.
			for (int i = constants[6]; !atLeast(i, (width - constants[22]) / constants[18]); i++)
			{
				g.drawRegion(GameData.barImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
			}
		}
		else
		{
			g.drawRegion(GameData.barImage, constants[6], constants[6], constants[18], constants[19], constants[6], x, y, constants[6]);
			g.drawRegion(GameData.barImage, constants[6], constants[23], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
			g.drawRegion(GameData.barImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
			for (int i = constants[6]; !atLeast(i, (width - constants[22]) / constants[18]); i++)
			{
				g.drawRegion(GameData.barImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
			}
		}
		// Text is drawn last so it sits on top of the bar.
		BitmapFont.defaultFont.drawString(g, string, textX, textY, constants[6]);
	}

	/**
	 * Draws the same bar as drawProgressBar, then clips the text to the bar's inner area.
	 */
	public static void drawProgressBarFull(Painter g, boolean type, int x, int y, int width, int height, int textX, int textY, String string)
	{
		g.setColor(constants[6]);
		// Left cap, right cap, then the middle tiles.
		if (isNonZero(type ? 1 : 0))
		{
			g.drawRegion(GameData.barImage, constants[6], constants[17], constants[18], constants[19], constants[6], x, y, constants[6]);
			g.drawRegion(GameData.barImage, constants[6], constants[20], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
			g.drawRegion(GameData.barImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
			for (int i = constants[6]; !atLeast(i, (width - constants[22]) / constants[18]); i++)
			{
				g.drawRegion(GameData.barImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
			}
		}
		else
		{
			g.drawRegion(GameData.barImage, constants[6], constants[6], constants[18], constants[19], constants[6], x, y, constants[6]);
			g.drawRegion(GameData.barImage, constants[6], constants[23], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
			g.drawRegion(GameData.barImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
			for (int i = constants[6]; !atLeast(i, (width - constants[22]) / constants[18]); i++)
			{
				g.drawRegion(GameData.barImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
			}
		}
		// The clip is inset 3 pixels on the left (constants[7]) and 1 on top (constants[8]), and
		// the width and height shrink by constants[11]. It is not restored here, so later drawing
		// by the caller stays clipped.
		g.setClip(x + constants[7], y + constants[8], width - constants[11], height - constants[11]);
		BitmapFont.defaultFont.drawString(g, string, textX, textY, constants[6]);
	}

	public static void fillPanelRect(int x, int y, int w, int h, Painter g)
	{
		g.setColor(fillColor);
		g.fillRect(x, y, w, h);
	}

	/**
	 * Paints with borderColor, not highlightColor.
	 */
	public static void fillHighlightRect(int x, int y, int w, int h, Painter g)
	{
		g.setColor(borderColor);
		g.fillRect(x, y, w, h);
	}

	/**
	 * Draws three nested rectangles, each in its own color: the outer one 2 pixels outside the box
	 * and 3 pixels larger, the middle one 1 pixel outside and 1 pixel larger, and the inner one at
	 * x, y but 1 pixel smaller.
	 */
	public static void drawFrame(int x, int y, int w, int h, Painter g)
	{
		g.setColor(constants[6]);
		g.drawRect(x - constants[9], y - constants[9], w + constants[7], h + constants[7]);
		g.setColor(constants[26]);
		g.drawRect(x - constants[8], y - constants[8], w + constants[8], h + constants[8]);
		g.setColor(constants[27]);
		g.drawRect(x, y, w - constants[8], h - constants[8]);
		// In skinned mode one corner image is drawn at all four corners, using transforms 2, 1 and
		// 3 for the three corners other than the top left. A second image is centered on the top
		// edge.
		if (isNonZero(ScreenLayout.skinned ? 1 : 0))
		{
			g.drawImage(ScreenLayout.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
			g.drawRegion(ScreenLayout.frameImages[constants[6]], constants[6], constants[6], ScreenLayout.frameWidth, ScreenLayout.frameHeight, constants[9], x + w + constants[11], y - constants[7], Anchors.topRight);
			g.drawRegion(ScreenLayout.frameImages[constants[6]], constants[6], constants[6], ScreenLayout.frameWidth, ScreenLayout.frameHeight, constants[8], x - constants[11], y + h + constants[7], Anchors.bottomLeft);
			g.drawRegion(ScreenLayout.frameImages[constants[6]], constants[6], constants[6], ScreenLayout.frameWidth, ScreenLayout.frameHeight, constants[7], x + w + constants[11], y + h + constants[7], Anchors.bottomRight);
			g.drawImage(ScreenLayout.frameImages[constants[8]], x + w / constants[9], y - constants[11], Anchors.topCenter);
		}
	}

	/**
	 * Same border as drawFrame, drawn after filling the box with fillColor so the border lines
	 * stay visible over the fill.
	 */
	public static void drawPanel(int x, int y, int w, int h, Painter g)
	{
		g.setColor(fillColor);
		g.fillRect(x, y, w, h);
		g.setColor(constants[6]);
		g.drawRect(x - constants[9], y - constants[9], w + constants[7], h + constants[7]);
		g.setColor(constants[26]);
		g.drawRect(x - constants[8], y - constants[8], w + constants[8], h + constants[8]);
		g.setColor(constants[27]);
		g.drawRect(x, y, w - constants[8], h - constants[8]);
		if (isNonZero(ScreenLayout.skinned ? 1 : 0))
		{
			g.drawImage(ScreenLayout.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
			g.drawRegion(ScreenLayout.frameImages[constants[6]], constants[6], constants[6], ScreenLayout.frameWidth, ScreenLayout.frameHeight, constants[9], x + w + constants[11], y - constants[7], Anchors.topRight);
			g.drawRegion(ScreenLayout.frameImages[constants[6]], constants[6], constants[6], ScreenLayout.frameWidth, ScreenLayout.frameHeight, constants[8], x - constants[11], y + h + constants[7], Anchors.bottomLeft);
			g.drawRegion(ScreenLayout.frameImages[constants[6]], constants[6], constants[6], ScreenLayout.frameWidth, ScreenLayout.frameHeight, constants[7], x + w + constants[11], y + h + constants[7], Anchors.bottomRight);
			g.drawImage(ScreenLayout.frameImages[constants[8]], x + w / constants[9], y - constants[11], Anchors.topCenter);
		}
	}

	private static void initLabels()
	{
		// The array length and its indices come from constants, so initLabels must run after
		// initConstants.
		labels = new String[constants[7]];
		labels[constants[6]] = "";
		labels[constants[8]] = "";
		labels[constants[9]] = "";
	}

	private static boolean isNull(Object o)
	{
		return o == null;
	}

	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

	private static boolean isEqual(int x, int y)
	{
		return x == y;
	}

	/**
	 * Zero does not count as positive, so zero widths and zero coordinates take the not-positive
	 * branch.
	 */
	private static boolean isPositive(int i)
	{
		return i > 0;
	}

	private static boolean atLeast(int x, int y)
	{
		return x >= y;
	}

	private static boolean isNonZero(int i)
	{
		return i != 0;
	}

	private static boolean isZero(int i)
	{
		return i == 0;
	}

	/**
	 * The order matters: initLabels reads constants, and the color fields are copied from the
	 * table just built.
	 */
	public static void cinitclone()
	{
		initConstants();
		initLabels();
		fillColor = constants[0];
		borderColor = constants[1];
		shadowColor = constants[2];
		highlightColor = constants[3];
		transparentColor = constants[4];
		borderWidth = constants[5];
		lastResult = constants[6];
	}

	/**
	 * After this call, colors and the border width read as 0 and any drawing method fails until
	 * cinitclone runs again.
	 */
	public static void clears()
	{
		constants = null;
		fillColor = 0;
		highlightColor = 0;
		transparentColor = 0;
		borderColor = 0;
		shadowColor = 0;
		borderWidth = 0;
		lastResult = 0;
		labels = null;
	}

	private static void initConstants()
	{
		// Many entries serve more than one role. constants[8] (1) is a label index, a one-pixel
		// offset and the middle key's selection number, so changing one entry affects every call
		// that shares it.
		constants = new int[29];
		constants[0] = -(131 + 27 - 55 + 76) & (~0x4001 & 0x6462b3);
		constants[1] = ~0x549 & 0x923749;
		constants[2] = ~0x17f & 0x3c157f;
		constants[3] = ~0x20fc & 0xe86ffc;
		constants[4] = -" ".length() & (~0 & 0xffffff);
		constants[5] = 34 + 66 - 97 + 156 ^ 116 + 60 - 113 + 72;
		constants[6] = (0x2b ^ 0x72) & ~(0xf8 ^ 0xa1);
		constants[7] = "   ".length();
		constants[8] = " ".length();
		constants[9] = "  ".length();
		constants[10] = 50 + 48 - -27 + 27 ^ 62 + 139 - 89 + 45;
		constants[11] = 0x93 ^ 0x97;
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
		constants[27] = ~0x3202 & 0x577b4b;
		constants[28] = 0xa6 ^ 0x9d ^ (0x8d ^ 0xbe);
	}
}
