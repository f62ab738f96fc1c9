/*
 * Keeps the current map as static state shared by every method: a row-major tile grid, a parallel
 * array of per-cell flag bits, map size, tile size, images and lookup strings. Every index,
 * sentinel and flag mask comes from the constants array, so it must be filled before any method is
 * called. Movement works through scrollTo, which walks the player towards a target in 50-unit
 * steps, sends each step through Service and then stores the final position on the Player.
 * drawMap2 draws overlays for the cells between the Camera tile bounds, then repeats the bottom
 * map row below the map edge.
 */
package j;

import javax.microedition.lcdui.Image;

public final class TileMap {
	/**
	 * Lookup table of indices, sentinels and bit masks read by every method here.
	 */
	private static int[] constants;
	public static int xStart;
	public static short[][] layers;
	public static int viewX;
	public static int cameraX;
	public static int cameraY;
	private static Image tileImage;
	public static int count;
	/**
	 * Replacement bottom-row tile used by drawMap2. It is static, so a value set for one map
	 * carries into later draws.
	 */
	private static int defaultTile;
	/**
	 * Tile ids stored row by row: cell (col, row) is at row * mapWidth + col.
	 */
	public static char[] tileData;
	public static byte mapType;
	private static String[] strings;
	public static int mapWidth;
	public static int mapHeight;
	public static byte tileSize;
	public static short mapId;
	public static Panel activeScreen;
	public static Panel mainScreen;
	public static int[] checkpoints;
	/**
	 * Flag bits for each cell, using the same row-major index as tileData.
	 */
	public static int[] tileFlags;
	public static String title;
	private static Screen currentScreen;
	public static byte bgType;
	private static Image iconImage;
	private static Image backgroundImage;
	private static Image bgImage;
	private static Image backTile;
	public static int layerMode;
	public static byte zoneId;
	public static String[] mapFiles;

	private static void initTileTypeNames() {
		// Fills the string table at constant-derived slots with tile type names, messages, labels
		// and resource path parts. Several slots hold the same text, and the array size comes from
		// constants[55].
		strings = new String[constants[55]];
		strings[constants[1]] = "T_TOP";
		strings[constants[3]] = "T_LEFT";
		strings[constants[2]] = "T_RIGHT";
		strings[constants[6]] = "T_TREE";
		strings[constants[4]] = "T_WATERFALL";
		strings[constants[9]] = "T_WATERFLOW";
		strings[constants[11]] = "T_TOPFALL";
		strings[constants[13]] = "T_OUTSIDE";
		strings[constants[5]] = "T_DOWN1PIXEL";
		strings[constants[16]] = "T_BRIDGE";
		strings[constants[18]] = "T_UNDERWATER";
		strings[constants[20]] = "T_SOLIDGROUND";
		strings[constants[22]] = "T_BOTTOM";
		strings[constants[24]] = "T_DIE";
		strings[constants[26]] = "T_HEBI";
		strings[constants[28]] = "T_BANG";
		strings[constants[7]] = "T_JUM8";
		strings[constants[31]] = "T_NT0";
		strings[constants[33]] = "T_NT1";
		strings[constants[0]] = "";
		strings[constants[51]] = "Không thể chuyển map!";
		strings[constants[52]] = "Hành trang không đủ cổ lệnh! Hãy bật tự động mua trong cài đặt";
		strings[constants[53]] = "Lượng hiện tại không đủ!";
		strings[constants[59]] = "Hành trang không có hoàn lương chi thảo!";
		strings[constants[35]] = "Chưa bật tự dùng cổ lệnh! Hãy vào cài đặt để bật";
		strings[constants[61]] = "Không thể chuyển map!";
		strings[constants[64]] = "Không thể chuyển map!";
		strings[constants[39]] = "/t/uwt.png";
		strings[constants[65]] = "/t/wtf.png";
		strings[constants[67]] = "/t/twtf.png";
		strings[constants[68]] = "/t/wts.png";
		strings[constants[69]] = "/t/wts1.png";
		strings[constants[8]] = "Error Load Map";
		strings[constants[71]] = "Map: ";
		strings[constants[72]] = "Khu: ";
		strings[constants[73]] = "XY: ";
		strings[constants[63]] = ",";
		strings[constants[75]] = "";
		strings[constants[54]] = "/map/";
		strings[constants[78]] = "/t/";
		strings[constants[80]] = ".png";
		strings[constants[82]] = "/t/mini_";
		strings[constants[83]] = ".png";
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static int getTile(int cir, int top) {
		// An index outside tileData throws. The catch turns that into the constants[198] value
		// instead of failing.
		try {
			return tileData[top * mapWidth + cir];
		} catch (java.lang.Exception e) {
			return constants[198];
		}
	}

	private static boolean isEqual(int cir, int top) {
		return cir == top;
	}

	public static boolean moveTo(int cir, int top) {
		int[] findNearestFree = findNearestFree(cir, top);
		// With no free spot found, this returns without sending any move.
		if (isNull(findNearestFree)) {
			return constants[1] != 0;
		}
		scrollTo(findNearestFree[constants[1]], findNearestFree[constants[3]]);
		return constants[3] != 0;
	}

	private static boolean isDifferent(Object obj, Object other) {
		return obj != other;
	}

	public static boolean scrollTo(int cir, int top) {
		Player findNearestFree = Player.getInstance();
		// constants[175] is a sentinel meaning "keep the player's current coordinate" for that
		// axis.
		if (isEqual(cir, constants[175])) {
			cir = findNearestFree.x;
		}
		if (isEqual(top, constants[175])) {
			top = findNearestFree.y;
		}
		if (isEqual(cir, findNearestFree.x) && isEqual(top, findNearestFree.y)) {
			// The target already equals the player position, so nothing is sent.
			return constants[1] != 0;
		}
		int i = findNearestFree.x;
		// If the checked cell above the target has the constants[10] flag, intermediate steps use
		// a snapped y. The final move still uses the requested top.
		int isTileFlagSet = isNonZero(isTileFlagSet(cir, top - constants[22], constants[10]) ? 1 : 0)
				? snapToTile(top) - constants[35]
				: top;
		// Walk towards the target in steps of 50, sending each intermediate position
		if (isGreaterThan(cir, i)) {
			while (true) {
				// Example: x=100 to 230 sends 150 and 200, stops at 250, then sends 230 below. If
				// cir equals x, the else loop breaks at once and only the final move is sent.
				i += 50;
				if (isAtOrAbove(i, cir)) {
					break;
				}
				Service.getInstance().sendMove(i, findClearPosition(i, isTileFlagSet));
			}
		} else {
			while (true) {
				i -= 50;
				if (isAtOrBelow(i, cir)) {
					break;
				}
				Service.getInstance().sendMove(i, findClearPosition(i, isTileFlagSet));
			}
		}
		Service.getInstance().sendMove(cir, top);
		// The Player keeps the target even though the server was only sent the moves.
		findNearestFree.x = cir;
		findNearestFree.y = top;
		if (isNonZero(TaskManager.getInstance().hasTask() ? 1 : 0)) {
			// While a task is active, a pause spaces out consecutive scrollTo calls.
			Utils.sleep(150L);
		}
		return constants[3] != 0;
	}

	public static final void setTileFlag(int x, int y, int flag) {
		// Pixel coordinates become a cell index. With tileSize 24 and mapWidth 10, (50, 30) gives
		// row 1, col 2, index 12. There is no range guard as in getTile.
		int i = (y / tileSize) * mapWidth + (x / tileSize);
		tileFlags[i] = tileFlags[i] | constants[15];
	}

	public static int findMaskValue(int i) {
		for (int i2 = constants[1]; !isAtOrAbove(i2,
				checkpoints.length); i2++) {
			// Matches a checkpoint only when all of its bits are set in i. The first match in
			// array order wins.
			if (isEqual(checkpoints[i2] & i, checkpoints[i2])) {
				return checkpoints[i2];
			}
		}
		return constants[1];
	}

	public static final void drawMap2(Painter Graphics) {
		for (int i = Camera.tileStartX; !isAtOrAbove(i,
				Camera.tileEndX); i++) {
			for (int i2 = Camera.tileStartY; !isAtOrAbove(i2,
					Camera.tileEndY); i2++) {
				// layerMode picks which sheet holds the animated frames.
				Image image = isEqual(layerMode,
						constants[4]) ? tileImage : backgroundImage;
				if (isEqual(getTileFlag(i, i2) & constants[19],
						constants[19])) {
					Graphics.drawScaledImage(iconImage, i * tileSize, i2 * tileSize, constants[1]);
				}
				if (isEqual(getTileFlag(i, i2) & constants[10],
						constants[10])) {
					// The source row steps with gameTick, so cells with this flag cycle through
					// frames stacked vertically in the sheet.
					Graphics.drawScaledRegion(image, constants[1],
							((GameCanvas.gameTick % constants[5]) >> constants[2]) * constants[35],
							constants[35], constants[35], constants[1], i * tileSize, i2 * tileSize,
							constants[1]);
				}
				if (isEqual(getTileFlag(i, i2)
						& constants[14], constants[14])) {
					// The tile id minus constants[3] selects the column of bgImage, so ids start
					// one above the first column.
					Graphics.drawScaledRegion(bgImage, constants[1],
							(tileData[i2 * mapWidth + i] - constants[3]) * tileSize, constants[35], constants[35],
							constants[1], i * tileSize, i2 * tileSize, constants[1]);
				}
			}
		}
		// Extend the bottom row of the map downwards when it is in view
		if (isNotEqual(layerMode,
				constants[4]) && isNonZero(GameCanvas.waterEnabled ? 1 : 0)
				&& isNonZero(GameCanvas.effectsEnabled ? 1 : 0) && isAtOrAbove(Camera.tileEndY,
				mapHeight - constants[2])) {
			for (int i3 = Camera.tileStartX; !isAtOrAbove(i3,
					Camera.tileEndX); i3++) {
				// Last map row whose tiles are copied below the map edge.
				int i4 = mapHeight - constants[2];
				int i5 = tileData[i4 * mapWidth + i3] - constants[3];
				if (isEqual(getTileFlag(i3, i4) & constants[8],
						constants[8])) {
					// Draws the animated back tile in each row from constants[3] to constants[4]
					// under the last row.
					for (int i6 = constants[3]; !isGreaterThan(i6,
							constants[4]); i6++) {
						Graphics.drawScaledRegion(backTile, constants[1],
								constants[35] * (GameCanvas.gameTick % constants[4]),
								constants[35], constants[35], constants[1], i3 * tileSize,
								(i4 + i6) * tileSize, constants[1]);
					}
				} else {
					if (isEqual(mapId,
							constants[10])) {
						defaultTile = constants[135];
					}
					// Cells with the constants[2] or constants[10] flag use defaultTile instead of
					// their own id.
					if (!isNotEqual(getTileFlag(i3, i4) & constants[2], constants[2])
							|| isEqual(getTileFlag(i3, i4) & constants[10], constants[10])) {
						i5 = defaultTile;
					}
					// A negative id, such as tile 0 after the minus-one shift, draws nothing.
					if (isNonNegative(i5)) {
						for (int i7 = constants[3]; !isGreaterThan(i7,
								constants[4]); i7++) {
							Graphics.drawScaledRegion(bgImage, constants[1],
									i5 * tileSize, constants[35], constants[35], constants[1],
									i3 * tileSize, (i4 + i7) * tileSize, constants[1]);
						}
					}
				}
			}
		}
	}
}
