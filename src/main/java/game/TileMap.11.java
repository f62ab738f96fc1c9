/*
 * Keeps one tile map's state in static fields and drives the player across it. tileAt reads the
 * row-major tileData grid, and markTile sets bits in the parallel blockBits grid. moveTo walks the
 * player toward a target in 50-unit horizontal steps through Controller, and tryMoveTo first
 * resolves a target with findPosition. drawMap paints the cells inside the Viewport range, then
 * may paint extra rows below the map's bottom edge. Every index and numeric choice comes from the
 * constants table, so it must be filled before any method runs.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {
	public static byte cellKind;

	private static Image bannerImage;

	public static int hitX;

	private static Level currentLevel;

	public static String[] labels;

	private static Image pressedIcon;

	public static byte cellSize;

	private static Image backgroundImage;

	public static short[][] adjacency;

	public static int mapHeight;

	public static byte tileType;

	private static Image bufferImage;

	/**
	 * Lookup table that supplies almost every index, flag and size in this class. While it is
	 * null, any method that reads it throws NullPointerException.
	 */
	private static int[] constants;

	public static int index;

	private static String[] tileNames;

	private static int defaultTile;

	public static short cellFlags;

	private static Image cachedImage;

	public static GameFont font;

	public static int mapWidth;

	public static int offsetX;

	public static int[] blockBits;

	public static int offsetY;

	public static byte tileSize;

	public static int cameraX;

	public static char[] tileData;

	public static int alpha;

	public static GameFont titleFont;

	public static int[] masks;

	private static void initStrings() {
		// The array length and every slot index come from constants. Two equal indices would let
		// the later assignment overwrite the earlier one, and tileNames is replaced as a whole.
		final String[] names = new String[TileMap.constants[55]];
		names[TileMap.constants[1]] = "T_TOP";
		names[TileMap.constants[3]] = "T_LEFT";
		names[TileMap.constants[2]] = "T_RIGHT";
		names[TileMap.constants[6]] = "T_TREE";
		names[TileMap.constants[4]] = "T_WATERFALL";
		names[TileMap.constants[9]] = "T_WATERFLOW";
		names[TileMap.constants[11]] = "T_TOPFALL";
		names[TileMap.constants[13]] = "T_OUTSIDE";
		names[TileMap.constants[5]] = "T_DOWN1PIXEL";
		names[TileMap.constants[16]] = "T_BRIDGE";
		names[TileMap.constants[18]] = "T_UNDERWATER";
		names[TileMap.constants[20]] = "T_SOLIDGROUND";
		names[TileMap.constants[22]] = "T_BOTTOM";
		names[TileMap.constants[24]] = "T_DIE";
		names[TileMap.constants[26]] = "T_HEBI";
		names[TileMap.constants[28]] = "T_BANG";
		names[TileMap.constants[7]] = "T_JUM8";
		names[TileMap.constants[31]] = "T_NT0";
		names[TileMap.constants[33]] = "T_NT1";
		names[TileMap.constants[0]] = "";
		names[TileMap.constants[51]] = "Kh\u00f4ng th\u1ec3 chuy\u1ec3n map!";
		names[TileMap.constants[52]] = "H\u00e0nh trang kh\u00f4ng \u0111\u1ee7 c\u1ed5 l\u1ec7nh! H\u00e3y b\u1eadt t\u1ef1 \u0111\u1ed9ng mua trong c\u00e0i \u0111\u1eb7t";
		names[TileMap.constants[53]] = "L\u01b0\u1ee3ng hi\u1ec7n t\u1ea1i kh\u00f4ng \u0111\u1ee7!";
		names[TileMap.constants[59]] = "H\u00e0nh trang kh\u00f4ng c\u00f3 ho\u00e0n l\u01b0\u01a1ng chi th\u1ea3o!";
		names[TileMap.constants[35]] = "Ch\u01b0a b\u1eadt t\u1ef1 d\u00f9ng c\u1ed5 l\u1ec7nh! H\u00e3y v\u00e0o c\u00e0i \u0111\u1eb7t \u0111\u1ec3 b\u1eadt";
		names[TileMap.constants[61]] = "Kh\u00f4ng th\u1ec3 chuy\u1ec3n map!";
		names[TileMap.constants[64]] = "Kh\u00f4ng th\u1ec3 chuy\u1ec3n map!";
		names[TileMap.constants[39]] = "/t/uwt.png";
		names[TileMap.constants[65]] = "/t/wtf.png";
		names[TileMap.constants[67]] = "/t/twtf.png";
		names[TileMap.constants[68]] = "/t/wts.png";
		names[TileMap.constants[69]] = "/t/wts1.png";
		names[TileMap.constants[8]] = "Error Load Map";
		names[TileMap.constants[71]] = "Map: ";
		names[TileMap.constants[72]] = "Khu: ";
		names[TileMap.constants[73]] = "XY: ";
		names[TileMap.constants[63]] = ",";
		names[TileMap.constants[75]] = "";
		names[TileMap.constants[54]] = "/map/";
		names[TileMap.constants[78]] = "/t/";
		names[TileMap.constants[80]] = ".png";
		names[TileMap.constants[82]] = "/t/mini_";
		names[TileMap.constants[83]] = ".png";
		tileNames = names;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	// Out-of-range coordinates fall back to a fixed tile value.
	private static int tileAt(final int n, final int n2) {
		try {
			// The index is y * mapWidth + x; with mapWidth 20, (3, 2) reads index 43. An x past
			// the row width but inside the array reads the next row, and only indices outside the
			// array reach the catch.
			return TileMap.tileData[n2 * TileMap.mapWidth + n];
		} catch (Exception e) {
			return TileMap.constants[198];
		}
	}

	private static boolean equal(final int n, final int n2) {
		return n == n2;
	}

	public static boolean tryMoveTo(final int n, final int n2) {
		// A null position returns constants[1] != 0 without moving. Otherwise the result is
		// constants[3] != 0, whatever moveTo returns.
		final int[] position = findPosition(n, n2);
		if (isNull(position)) {
			return TileMap.constants[1] != 0;
		}
		moveTo(position[TileMap.constants[1]], position[TileMap.constants[3]]);
		return TileMap.constants[3] != 0;
	}

	private static boolean notSame(final Object o, final Object o2) {
		return o != o2;
	}

	public static boolean moveTo(int x, int y) {
		final Player player = Player.getInstance();
		// A coordinate equal to constants[175] means the player's current value on that axis.
		if (equal(x, TileMap.constants[175])) {
			x = player.x;
		}
		if (equal(y, TileMap.constants[175])) {
			y = player.y;
		}
		// If the player is already at the target, it returns without any Controller call.
		if (equal(x, player.x) && equal(y, player.y)) {
			return TileMap.constants[1] != 0;
		}
		int stepX = player.x;
		int targetY;
		// When the tile above the target has flag constants[10], the intermediate steps follow
		// groundY(y) minus constants[35] instead of y.
		if (isTrue(tileHasFlag(x, y - TileMap.constants[22], TileMap.constants[10]) ? 1 : 0)) {
			targetY = groundY(y) - TileMap.constants[35];
		}
		else {
			targetY = y;
		}
		// With player.x 100 and x 220, steps go to 150 and 200, each at surfaceY. 250 is at least
		// 220, so the loop stops and the exact target is sent after it.
		if (isGreater(x, stepX)) {
			while (true) {
				stepX += 50;
				if (isAtLeast(stepX, x)) {
					break;
				}
				Controller.getInstance().moveTo(stepX, surfaceY(stepX, targetY));
			}
		}
		else {
			while (true) {
				stepX -= 50;
				if (isAtMost(stepX, x)) {
					break;
				}
				Controller.getInstance().moveTo(stepX, surfaceY(stepX, targetY));
			}
		}
		Controller.getInstance().moveTo(x, y);
		// The player's position is written only after every Controller move has been issued.
		player.x = x;
		player.y = y;
		if (isTrue(Settings.getInstance().isSlowMove() ? 1 : 0)) {
			Util.sleep(150L);
		}
		return TileMap.constants[3] != 0;
	}

	public static final void markTile(final int n, final int n2, final int n3) {
		// Pixel coordinates become a cell index by integer division. With tileSize 24, (50, 30)
		// gives row 1, column 2, which is index mapWidth + 2. The OR only adds the constants[15]
		// bit and never clears it.
		final int n4 = n2 / TileMap.tileSize * TileMap.mapWidth + n / TileMap.tileSize;
		TileMap.blockBits[n4] |= TileMap.constants[15];
	}

	public static int findMatch(int mask) {
		// Returns the first entry, in array order, whose bits are all set in mask. With mask
		// 0b0110, an entry 0b0100 matches but 0b1000 does not. If no entry matches, it returns
		// constants[1].
		for (int i = TileMap.constants[1]; !isAtLeast(i, TileMap.masks.length); i++) {
			if (equal(mask & TileMap.masks[i], TileMap.masks[i])) {
				return TileMap.masks[i];
			}
		}
		return TileMap.constants[1];
	}

	public static final void drawMap(final Painter painter) {
		// Columns and rows run from the Viewport start up to the Viewport end, with the end
		// excluded. Each cell can draw up to three layers, and each later layer covers the earlier
		// ones.
		for (int br = Viewport.startCol; !isAtLeast(br, Viewport.endCol); ++br) {
			for (int cd = Viewport.startRow; !isAtLeast(cd, Viewport.endRow); ++cd) {
				Image backgroundImageForRow;
				if (equal(TileMap.alpha, TileMap.constants[4])) {
					backgroundImageForRow = TileMap.bannerImage;
				}
				else {
					backgroundImageForRow = TileMap.backgroundImage;
				}
				if (equal(getTileValue(br, cd) & TileMap.constants[19], TileMap.constants[19])) {
					painter.drawTile(TileMap.bufferImage, br * TileMap.tileSize, cd * TileMap.tileSize, TileMap.constants[1]);
				}
				if (equal(getTileValue(br, cd) & TileMap.constants[10], TileMap.constants[10])) {
					// % binds tighter than >>, so the tick remainder is shifted and then scaled by
					// constants[35] to choose a frame row.
					painter.drawRegion(backgroundImageForRow, TileMap.constants[1], (Game.tick % TileMap.constants[5] >> TileMap.constants[2]) * TileMap.constants[35], TileMap.constants[35], TileMap.constants[35], TileMap.constants[1], br * TileMap.tileSize, cd * TileMap.tileSize, TileMap.constants[1]);
				}
				if (equal(getTileValue(br, cd) & TileMap.constants[14], TileMap.constants[14])) {
					// The source column is the cell's tileData value minus constants[3],
					// multiplied by tileSize.
					painter.drawRegion(TileMap.cachedImage, TileMap.constants[1], (TileMap.tileData[cd * TileMap.mapWidth + br] - TileMap.constants[3]) * TileMap.tileSize, TileMap.constants[35], TileMap.constants[35], TileMap.constants[1], br * TileMap.tileSize, cd * TileMap.tileSize, TileMap.constants[1]);
				}
			}
		}
		// The bottom pass runs only when alpha differs from constants[4], both effectsOn and
		// waterOn are set, and endRow reaches mapHeight - constants[2].
		if (!notEqual(TileMap.alpha, TileMap.constants[4]) || !isTrue(Game.effectsOn ? 1 : 0) || !isTrue(Game.waterOn ? 1 : 0) || !isAtLeast(Viewport.endRow, TileMap.mapHeight - TileMap.constants[2])) {
			return;
		}
		for (int br2 = Viewport.startCol; !isAtLeast(br2, Viewport.endCol); ++br2) {
			// Rows n + constants[3] through n + constants[4], inclusive, are filled below row n,
			// so they can extend past the map.
			final int n = TileMap.mapHeight - TileMap.constants[2];
			int n2 = TileMap.tileData[n * TileMap.mapWidth + br2] - TileMap.constants[3];
			// Cells with flag constants[8] draw pressedIcon frames, stepping constants[35] pixels
			// across as the tick advances.
			if (equal(getTileValue(br2, n) & TileMap.constants[8], TileMap.constants[8])) {
				for (int i = TileMap.constants[3]; !isGreater(i, TileMap.constants[4]); ++i) {
					painter.drawRegion(TileMap.pressedIcon, TileMap.constants[1], TileMap.constants[35] * (Game.tick % TileMap.constants[4]), TileMap.constants[35], TileMap.constants[35], TileMap.constants[1], br2 * TileMap.tileSize, (n + i) * TileMap.tileSize, TileMap.constants[1]);
				}
			}
			else {
				if (equal(TileMap.cellFlags, TileMap.constants[10])) {
					// defaultTile is static, so this value stays in place for later columns and
					// later calls.
					TileMap.defaultTile = TileMap.constants[135];
				}
				// Cells with flag constants[2] or flag constants[10] use defaultTile instead of
				// their own tile value.
				if (!notEqual(getTileValue(br2, n) & TileMap.constants[2], TileMap.constants[2]) || equal(getTileValue(br2, n) & TileMap.constants[10], TileMap.constants[10])) {
					n2 = TileMap.defaultTile;
				}
				// A negative column draws nothing, for example when the tileData value is below
				// constants[3].
				if (isNonNegative(n2)) {
					for (int j = TileMap.constants[3]; !isGreater(j, TileMap.constants[4]); ++j) {
						painter.drawRegion(TileMap.cachedImage, TileMap.constants[1], n2 * TileMap.tileSize, TileMap.constants[35], TileMap.constants[35], TileMap.constants[1], br2 * TileMap.tileSize, (n + j) * TileMap.tileSize, TileMap.constants[1]);
					}
				}
			}
		}
	}
}
