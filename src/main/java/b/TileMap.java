/*
 * Holds map state in static fields and draws the visible tiles. It also moves the hero toward a
 * target by sending intermediate positions to the move service. Tile values sit in a row-major
 * character buffer indexed row * mapWidth + column. A parallel cells array gets flag bits OR'd in
 * by pixel coordinate. Every method indexes the constants table, so it must be filled before any
 * call, or the first lookup throws.
 */
package b;

import javax.microedition.lcdui.Image;

public final class TileMap {
	public static short flags;
	public static byte tileSize;
	
	public static int mapWidth;
	public static int mapHeight;
	public static int columnCount;
	
	public static short[][] tiles;
	/**
	 * Per-cell flag bits, one entry per map cell, grown only by OR in setTileFlag.
	 */
	public static int[] cells;
	/**
	 * Row-major tile values read by tileAt3 and drawMapTiles; width is mapWidth.
	 */
	public static char[] charBuffer;
	
	public static String title2;
	
	public static int[] codes;

	public static int countU;
	public static int countR;
	
	public static Tileset defaultTileset;
	public static Tileset currentTileset;
	
	public static byte animFrame;
	public static int frameCount;
	
	private static int[] constants;
	private static Animator animator;
	public static int currentTile;
	private static String[] messages;
	public static String[] labels;
	public static byte direction;
	
	public static byte cellFlag;
	/**
	 * Static, so a value chosen in one draw carries into later draws until flags match again.
	 */
	private static int hoverTile;
	
	private static Image cursorImage;
	private static Image background__1; 
	private static Image backgroundImage__1;
	private static Image bridgeImage__1;
	private static Image background__1_1;

	/**
	 * Each text goes into the slot named by a constants entry; the array has constants[55] slots,
	 * so every index used must be below it. If two entries hold the same value, the later store
	 * overwrites the earlier text.
	 */
	private static void loadTileNames() {
		messages = new String[constants[55]];
		messages[constants[1]] = "T_TOP";
		messages[constants[3]] = "T_LEFT";
		messages[constants[2]] = "T_RIGHT";
		messages[constants[6]] = "T_TREE";
		messages[constants[4]] = "T_WATERFALL";
		messages[constants[9]] = "T_WATERFLOW";
		messages[constants[11]] = "T_TOPFALL";
		messages[constants[13]] = "T_OUTSIDE";
		messages[constants[5]] = "T_DOWN1PIXEL";
		messages[constants[16]] = "T_BRIDGE";
		messages[constants[18]] = "T_UNDERWATER";
		messages[constants[20]] = "T_SOLIDGROUND";
		messages[constants[22]] = "T_BOTTOM";
		messages[constants[24]] = "T_DIE";
		messages[constants[26]] = "T_HEBI";
		messages[constants[28]] = "T_BANG";
		messages[constants[7]] = "T_JUM8";
		messages[constants[31]] = "T_NT0";
		messages[constants[33]] = "T_NT1";
		messages[constants[0]] = "";
		messages[constants[51]] = "Không thể chuyển map!";
		messages[constants[52]] = "Hành trang không đủ cổ lệnh! Hãy bật tự động mua trong cài đặt";
		messages[constants[53]] = "Lượng hiện tại không đủ!";
		messages[constants[59]] = "Hành trang không có hoàn lương chi thảo!";
		messages[constants[35]] = "Chưa bật tự dùng cổ lệnh! Hãy vào cài đặt để bật";
		messages[constants[61]] = "Không thể chuyển map!";
		messages[constants[64]] = "Không thể chuyển map!";
		messages[constants[39]] = "/t/uwt.png";
		messages[constants[65]] = "/t/wtf.png";
		messages[constants[67]] = "/t/twtf.png";
		messages[constants[68]] = "/t/wts.png";
		messages[constants[69]] = "/t/wts1.png";
		messages[constants[8]] = "Error Load Map";
		messages[constants[71]] = "Map: ";
		messages[constants[72]] = "Khu: ";
		messages[constants[73]] = "XY: ";
		messages[constants[63]] = ",";
		messages[constants[75]] = "";
		messages[constants[54]] = "/map/";
		messages[constants[78]] = "/t/";
		messages[constants[80]] = ".png";
		messages[constants[82]] = "/t/mini_";
		messages[constants[83]] = ".png";
		}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	/**
	 * With mapWidth 20, column 3 and row 2 read index 43. A column outside the row wraps into a
	 * neighbouring row instead of failing. Any exception, such as an index past the buffer, yields
	 * constants[198].
	 */
	private static int tileAt3(int column, int row) {
		try {
			return charBuffer[row * mapWidth + column];
		} catch (Exception e) {
			return constants[198];
		}
	}

	private static boolean intsEqual(int a, int b) {
		return a == b;
	}

	/**
	 * A null result means no open tile was found: nothing moves and constants[1] != 0 is returned.
	 * Otherwise the first two entries of the result become the scroll target.
	 */
	public static boolean tryMoveTo(int targetX, int targetY) {
		int[] nearest = findNearestOpenTile(targetX, targetY);
		if (isNull(nearest)) {
			return constants[1] != 0;
		}
		scrollToPosition(nearest[constants[1]], nearest[constants[3]]);
		return constants[3] != 0;
	}

	private static boolean notSame(Object a, Object b) {
		return a != b;
	}

	/**
	 * constants[175] in either coordinate keeps the hero's current value. If the resolved target
	 * equals the hero's position, no request is sent.
	 */
	public static boolean scrollToPosition(int targetX, int targetY) {
		Hero hero = Hero.getInstance();
		if (intsEqual(targetX, constants[175])) {
			targetX = hero.posX;
		}

		if (intsEqual(targetY, constants[175])) {
			targetY = hero.posY;
		}

		if (intsEqual(targetX, hero.posX) && intsEqual(targetY, hero.posY)) {
			return constants[1] != 0;
		} else {
			int tempPosX = hero.posX;
			// If flag constants[10] is set constants[22] above the target, intermediate moves use
			// snapToTile(targetY) minus constants[35] as their row; otherwise they use targetY.
			int targetRowY = isNonZero(isTileFlagSet(targetX, targetY - constants[22], constants[10]) ? 1 : 0)
					? snapToTile(targetY) - constants[35] : targetY;
			// step toward the target in 50-pixel increments, sending each intermediate position
			if (isGreater(targetX, tempPosX)) {
				while (true) {
					// With the hero at x=100 and a target of 230, this sends 150 and 200, then 250
					// reaches the target and stops. Each intermediate y first passes through
					// findOpenPosition.
					tempPosX += 50;
					if (isAtLeast(tempPosX, targetX)) {
						break;
					}

					int safeRowY = findOpenPosition(tempPosX, targetRowY);
					MoveService.getInstance().requestMove(tempPosX, safeRowY);
				}
			} else {
				// An unchanged x also lands here, and the first step already passes the target, so
				// no intermediate move is sent.
				while (true) {
					tempPosX -= 50;
					if (isAtMost(tempPosX, targetX)) {
						break;
					}

					int safeRowY = findOpenPosition(tempPosX, targetRowY);
					MoveService.getInstance().requestMove(tempPosX, safeRowY);
				}
			}

			// The exact target always goes last, and only then is it stored in the hero.
			MoveService.getInstance().requestMove(targetX, targetY);
			hero.posX = targetX;
			hero.posY = targetY;
			// Pauses 150 ms only while the task manager reports a task.
			if (isNonZero(!TaskManager.getInstance().hasTask() ? 0 : 1)) {
				ThreadUtil.sleep(150L);
			}

			return constants[3] != 0;
		}
	}

	public static final void setTileFlag(int x, int y, int flag) {
		// With tileSize 24 and mapWidth 30, x=50 and y=75 give row 3, column 2 and index 92.
		// Coordinates must lie inside the map, or the write lands in another row or throws.
		int index = y / tileSize * mapWidth + x / tileSize;
		cells[index] |= flag;
	}

	/**
	 * Returns the first code whose bits are all present in value, so order matters when codes
	 * overlap. Value 0b0110 with codes {0b0100, 0b0010} returns 0b0100.
	 */
	public static int findFlagMask(int value) {
		for (int i = constants[1]; !isAtLeast(i, codes.length); i++) {
			if (intsEqual(value & codes[i], codes[i])) {
				return codes[i];
			}
		}
		return constants[1];
	}

	public static final void drawMapTiles(GameGraphics canvas) {
		for (int x = Camera.startColumn; !isAtLeast(x, Camera.endColumn); x++) {
			for (int y = Camera.startRow; !isAtLeast(y, Camera.endRow); y++) {
					Image water;
					// frameCount picks which of two images supplies the water strip.
					if (intsEqual(frameCount, constants[4])) {
						water = cursorImage;
					} else {
						water = bridgeImage__1;
					}
					if (intsEqual(tileAt2(x, y) &  constants[19], constants[19])) {
						canvas.drawImage(background__1, x * tileSize, y * tileSize, constants[1]);
					}

					if (intsEqual(tileAt2(x, y) &  constants[10], constants[10])) {
						// The source y steps through frames, advancing once every 2^constants[2]
						// ticks within a cycle of constants[5] ticks.
						canvas.drawRegion(water, constants[1], ((GameScreen.tick % constants[5]) >> constants[2]) * constants[35], constants[35],
								constants[35], constants[1], x * tileSize, y * tileSize, constants[1]);
					}

					if (intsEqual(tileAt2(x, y) &  constants[14], constants[14])) {
						// The source x is the buffer value minus constants[3], scaled by tileSize.
						canvas.drawRegion(backgroundImage__1, constants[1], (charBuffer[y * mapWidth + x] - constants[3]) * tileSize, constants[35],
								constants[35], constants[1], x * tileSize, y * tileSize, constants[1]);
					}

			}
		}

		// The strip below the map is drawn only when the camera reaches the bottom row and both
		// screen flags are set.
		if (differs(frameCount, constants[4]) && isNonZero(!GameScreen.bottomVisible ? 0 : 1) && isNonZero(!GameScreen.waterVisible ? 0 : 1)
				&& isAtLeast(Camera.endRow, mapHeight - constants[2])) {
			for (int i = Camera.startColumn; !isAtLeast(i, Camera.endColumn); i++) {
				int bottomRow = mapHeight - constants[2];
				int index = charBuffer[bottomRow * mapWidth + i] - constants[3];
				// When these bits are set, the strip is animated from a separate image and
				// advances each tick.
				if (intsEqual(tileAt2(i, bottomRow) & constants[8], constants[8])) {
					for (int j = constants[3]; !isGreater(j, constants[4]); j++) {
						canvas.drawRegion(background__1_1, constants[1], constants[35] * (GameScreen.tick % constants[4]), constants[35],
								constants[35], constants[1], i * tileSize, (bottomRow + j) * tileSize, constants[1]);
					}
				} else {
					if (intsEqual(flags, constants[10])) {
						hoverTile = constants[135];
					}

					// The test is true when the constants[2] bits are all set or the constants[10]
					// bits are set, and then the stored hoverTile replaces the buffer index.
					if (!differs(tileAt2(i, bottomRow) & constants[2], constants[2])
							|| intsEqual(tileAt2(i, bottomRow) & constants[10], constants[10])) {
						index = hoverTile;
					}

					// A negative index skips the column; rows constants[3] through constants[4]
					// inclusive below bottomRow repeat the tile.
					if (isNonNegative(index)) {
						for (int j = constants[3]; !isGreater(j, constants[4]); j++) {
							canvas.drawRegion(backgroundImage__1, constants[1], index * tileSize, constants[35], constants[35], constants[1], i * tileSize,
									(bottomRow + j) * tileSize, constants[1]);
						}
					}
				}
			}
			return;
		}
	}

}
