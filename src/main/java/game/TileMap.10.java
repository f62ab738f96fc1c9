/*
 * Holds one level's tile grid in shared static state, and answers collision and passability
 * queries against it, draws it and keeps a clamped view position. isCollidingAt turns a pixel
 * position into a cell and tests that cell's blockBits entry, and the entries above it, against a
 * rule set chosen by cellFlags. paintTiles walks the cell range given by Camera, taking tile ids
 * from tileData and flag bits from blockBits, and draws strips from images that loadImages and
 * reloadTileset fill in. updateViewport clamps destY and cursorIndex from the player position.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {

	/**
	 * Tile id per cell, stored row-major as row * width + col; paintTiles subtracts constants[3]
	 * from each entry to get the strip index it draws.
	 */
	public static char[] tileData;
	public static byte mode;
	/**
	 * blockBits uses the same row-major layout as tileData but holds per-cell flag bits that
	 * paintTiles tests by masking; limit, depth, index and hitX are overwritten for every shifted
	 * cell paintTiles draws.
	 */
	public static int limit, depth, hitX, index, blockBits[];
	/**
	 * alpha picks the tileset, both in the file names built by reloadTileset and in the
	 * alpha-specific branches of paintTiles; frameCount bounds destY and entryCount bounds
	 * cursorIndex in updateViewport.
	 */
	public static int cursorX, entryCount, frameCount, alpha, scrollOffset;
	/**
	 * width is the row length of both grid arrays; updateViewport uses width * mapRows and height
	 * * mapRows as the outer limits of the view.
	 */
	public static int mapHeight, mapRows, width, height;

	/**
	 * Set only by updateViewport: destY is derived from the player's posX and cursorIndex from
	 * posY.
	 */
	private static int destY, cursorIndex;
	/**
	 * Every number this class compares, indexes or draws with comes from this table, and no code
	 * here writes to it.
	 */
	private static int[] constants;
	private static Image cachedImage, bannerImage, bufferImage, pressedIcon, decorImage, backgroundImage, altTileImage;
	private static Level currentLevel;
	/**
	 * Selects which rule set isCollidingAt applies; any value without its own case falls to the
	 * default rule.
	 */
	public static short cellFlags;
	public static Menu menuSource, overlayMenu;
	private static String stringTable[];
	public static String[] messages;
	public static byte cellSize, tileSize;

	/**
	 * Every path returns either constants[3] != 0 or constants[1] != 0, so those two entries act
	 * as the hit and no-hit answers. The cell size here is constants[35], not tileSize. A cell in
	 * the top row returns the no-hit answer before any read of the row above, so that read cannot
	 * go above the grid.
	 */
	public static boolean isCollidingAt(int x, int y) {
		int col = x / constants[35];
		int row = y / constants[35];
		if (isZero(row)) {
			return constants[1] != 0;
		}
		int curTile = findMatch(blockBits[row * width + col]);
		int aboveTile = findMatch(blockBits[(row - constants[3]) * width + col]);
		// each level has its own set of tiles that may sit on top of a floor tile
		switch (cellFlags) {
		// Cases 35, 37 and 53 share one rule: a hit needs the cell to match constants[2] while the
		// cell above does not.
		case 35:
			if (isEqual(curTile, constants[2]) && notEqual(aboveTile, constants[2]))
				return constants[3] != 0;
			break;

		case 37:
			if (isEqual(curTile, constants[2]) && notEqual(aboveTile, constants[2]))
				return constants[3] != 0;
			break;

		case 53:
			if (isEqual(curTile, constants[2]) && notEqual(aboveTile, constants[2]))
				return constants[3] != 0;
			break;

		// A constants[2] cell counts only if the cell above is empty by isZero or matches one of
		// the listed entries; any other tile above leaves it passable.
		case 135:
			if (isEqual(curTile, constants[2]) && isZero(aboveTile))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[7]))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[10]))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[15]))
				return constants[3] != 0;
			break;

		case 137:
			if (isEqual(curTile, constants[2]) && isZero(aboveTile))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[5]))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[10]))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[14]))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[21]))
				return constants[3] != 0;
			// A constants[25] tile above counts only when the cell two rows up differs from it;
			// the row check keeps that second lookup inside the grid.
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[25]) && isAtOrAfter(row, constants[2])) {
				int upperAbove = findMatch(blockBits[(row - constants[2]) * width + col]);
				if (notEqual(upperAbove, constants[25])) {
					return constants[3] != 0;
				}
			}
			break;

		case 136:
			if (isEqual(curTile, constants[2]) && isZero(aboveTile))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[21]))
				return constants[3] != 0;
			break;

		case 134:
			if (isEqual(curTile, constants[2]) && isZero(aboveTile))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[5]))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[7]))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[8]))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[10]))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[15]))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[21]))
				return constants[3] != 0;
			// A constants[2] tile under another one counts here only in rows up to constants[68];
			// case 138 applies the same test with constants[33].
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[2]) && isAtOrBefore(row, constants[68]))
				return constants[3] != 0;
			break;

		case 138:
			if (isEqual(curTile, constants[2]) && isZero(aboveTile))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[5]))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[21]))
				return constants[3] != 0;
			if (isEqual(curTile, constants[2]) && isEqual(aboveTile, constants[2]) && isAtOrBefore(row, constants[33]))
				return constants[3] != 0;
			break;

		default:
			// Levels without a case of their own check only the current cell and ignore what lies
			// above it.
			if (isEqual(curTile, constants[2]))
				return constants[3] != 0;
			break;
		}

		return constants[1] != 0;
	}

	/**
	 * Inclusive range test: a cell value from constants[152] up to constants[50], both ends
	 * included, gives the constants[3] answer.
	 */
	public static boolean isPassable(int cell) {
		if (isAtOrAfter(cell, constants[152]) && isAtOrBefore(cell, constants[50])) {
			return constants[3] != 0;
		}
		return constants[1] != 0;
	}

	/**
	 * Integer division drops the remainder, so with a tileSize of 16 the coordinate 37 becomes 32;
	 * negative values move toward zero, so -5 becomes 0.
	 */
	public static final int alignToTile(int coord) {
		return coord / tileSize * tileSize;
	}

	/**
	 * The old image reference is cleared and System.gc() called before the new load, so the old
	 * image can be freed before the new one is created. Each name is a stringTable prefix, then
	 * the alpha number, then a stringTable suffix.
	 */
	public static void reloadTileset() {
		cachedImage = null;
		System.gc();
		cachedImage = Resources.createImage(String.valueOf(new StringBuilder(stringTable[constants[78]]).append(alpha).append(stringTable[constants[80]])));
		altTileImage = Resources.createImage(String.valueOf(new StringBuilder(stringTable[constants[82]]).append(alpha).append(stringTable[constants[83]])));
	}

	/**
	 * Loads only images that are still null, so repeated calls keep the ones already loaded.
	 */
	static final void loadImages() {
		if (isNull(bufferImage))
			bufferImage = Resources.createImage(stringTable[constants[39]]);
		if (isNull(pressedIcon))
			pressedIcon = Resources.createImage(stringTable[constants[65]]);
		if (isNull(decorImage))
			decorImage = Resources.createImage(stringTable[constants[67]]);
		if (isNull(backgroundImage))
			backgroundImage = Resources.createImage(stringTable[constants[68]]);
		if (isNull(bannerImage))
			bannerImage = Resources.createImage(stringTable[constants[69]]);
		System.gc();
	}

	/**
	 * Columns run from Camera.startCol and rows from Camera.startRow, each up to but not including
	 * the end value. Every continue skips the general draw at the bottom of the loop.
	 */
	public static final void paintTiles(Renderer canvas) {
		for (int col = Camera.startCol; !isAtOrAfter(col, Camera.endCol); col++) {
			for (int row = Camera.startRow; !isAtOrAfter(row, Camera.endRow); row++) {
				int pixelX = col * tileSize;
				int pixelY = row * tileSize;
				int tileId = tileData[row * width + col] - constants[3];

				// A cell with all constants[14] bits set draws nothing.
				if (notEqual(getTileValue(col, row) & constants[14], constants[14])) {
					// For this tileset, cells with the constants[10] bits take their id from the
					// cell above (when not in the top row) and map it to a replacement strip or to
					// no draw.
					if (isEqual(alpha, constants[4]) && isEqual(getTileValue(col, row) & constants[10], constants[10])) {
						if (isAtOrAfter(row, constants[3]))
							tileId = tileData[(row - constants[3]) * width + col] - constants[3];
						if (isEqual(tileId, constants[28])) {
							canvas.drawRegion(cachedImage, constants[1], constants[31] * tileSize, constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
							continue;
						}
						if (isEqual(tileId, constants[9])) {
							canvas.drawRegion(cachedImage, constants[1], constants[13] * tileSize, constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
							continue;
						}
						// !notEqual reads as equality, so each chain is a test against a set of
						// ids.
						if (!notEqual(tileId, constants[33]) || !notEqual(tileId, constants[53]) || isEqual(tileId, constants[28])) {
							canvas.drawRegion(cachedImage, constants[1], constants[31] * tileSize, constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
							continue;
						}
						if (!notEqual(tileId, constants[85]) || !notEqual(tileId, constants[93]) || isEqual(tileId, constants[92])) {
							canvas.drawRegion(cachedImage, constants[1], constants[96] * tileSize, constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
							continue;
						}
						if (!notEqual(tileId, constants[35]) || !notEqual(tileId, constants[59]) || !notEqual(tileId, constants[51]) || !notEqual(tileId, constants[52]) || !notEqual(tileId, constants[0]) || !notEqual(tileId, constants[22]))
							continue;
						if (isEqual(tileId, constants[24]))
							continue;
						if (notEqual(tileId, constants[175])) {
							canvas.drawRegion(cachedImage, constants[1], tileId * tileSize, constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
						} else if (isEqual(tileId, constants[175]))
							continue;
					}
					if (isEqual(alpha, constants[3])) {
						if (isEqual(getTileValue(col, row) & constants[8], constants[8])) {
							// The source x moves by one cell width per frame, cycling through the
							// pressedIcon frames as Resources.frameCounter advances.
							canvas.drawRegion(pressedIcon, constants[1], constants[35] * (Resources.frameCounter % constants[4]), constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
							continue;
						} else if (!notEqual(getTileValue(col, row) & constants[10], constants[10]) || isEqual(getTileValue(col, row) & constants[19], constants[19])) {
							if (isEqual(getTileValue(col, row - constants[3]) & constants[8], constants[8])) {
								canvas.drawRegion(pressedIcon, constants[1], constants[35] * (Resources.frameCounter % constants[4]), constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
								continue;
							} else if (isEqual(getTileValue(col, row - constants[3]) & constants[21], constants[21])) {
								canvas.drawRegion(cachedImage, constants[1], constants[192], constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
								continue;
							}
						}
					}
					if (isEqual(alpha, constants[2])) {
						if (isEqual(getTileValue(col, row) & constants[8], constants[8])) {
							// The shift binds more loosely than %, so the remainder is shifted,
							// and several consecutive counter values show the same frame, which
							// slows the animation.
							canvas.drawRegion(pressedIcon, constants[1], constants[35] * (Resources.frameCounter % constants[5] >> constants[3]), constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
							continue;
						} else if (isEqual(tileId, constants[31])) {
							canvas.drawRegion(decorImage, constants[1], constants[35] * (Resources.frameCounter % constants[5] >> constants[3]), constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
							continue;
						} else if (isEqual(tileId, constants[151])) {
							canvas.drawRegion(cachedImage, constants[1], constants[150] * tileSize, constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
							continue;
						} else if (!notEqual(getTileValue(col, row) & constants[10], constants[10]) || isEqual(getTileValue(col, row) & constants[19], constants[19])) {
							if (isEqual(getTileValue(col, row - constants[3]) & constants[8], constants[8])) {
								canvas.drawRegion(pressedIcon, constants[1], constants[35] * (Resources.frameCounter % constants[4]), constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
								continue;
							} else if (isEqual(getTileValue(col, row - constants[3]) & constants[21], constants[21])) {
								// Picks the strip for a cell under a constants[21]-flagged cell
								// from the tile above. When that tile is constants[0] or
								// constants[73], the choice falls back to the tile two rows up,
								// and that value is kept whenever none of the later tests match.
								// This draw scales by constants[35], not by tileSize.
								int visualTile = 0;
								int aboveId = getTile(col, row - constants[3]);
								if (isEqual(aboveId, constants[95]))
									visualTile = constants[94];
								else if (notEqual(aboveId, constants[0]) && !isEqual(aboveId, constants[73])) {
									if (isLess(aboveId, constants[80]))
										visualTile = constants[52];
									else
										visualTile = constants[132];
								} else if (isEqual(visualTile = getTile(col, row - constants[2]), constants[95]))
									visualTile = constants[94];
								else if (isLess(visualTile, constants[80]))
									visualTile = constants[52];
								canvas.drawRegion(cachedImage, constants[1], visualTile * constants[35], constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
								continue;
							}
						}
					}
					if (isEqual(alpha, constants[6])) {
						if (isEqual(getTileValue(col, row) & constants[8], constants[8])) {
							canvas.drawRegion(pressedIcon, constants[1], constants[35] * (Resources.frameCounter % constants[5] >> constants[3]), constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
							continue;
						} else if (isEqual(tileId, constants[59])) {
							canvas.drawRegion(decorImage, constants[1], constants[35] * (Resources.frameCounter % constants[5] >> constants[3]), constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
							continue;
						} else if (!notEqual(getTileValue(col, row) & constants[10], constants[10]) || isEqual(getTileValue(col, row) & constants[19], constants[19])) {
							if (isEqual(getTileValue(col, row - constants[3]) & constants[8], constants[8])) {
								canvas.drawRegion(pressedIcon, constants[1], constants[35] * (Resources.frameCounter % constants[4]), constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
								continue;
							} else if (isEqual(getTileValue(col, row - constants[3]) & constants[21], constants[21])) {
								// A constants[61] tile above is replaced by the tile two rows up,
								// and constants[86] is mapped to constants[85]. The id is then
								// lowered by one before it is used as the strip index.
								int bTileId = getTile(col, row - constants[3]);
								if (isEqual(bTileId, constants[61]))
									bTileId = getTile(col, row - constants[2]);
								if (isEqual(bTileId, constants[86]))
									bTileId = constants[85];
								bTileId--;
								canvas.drawRegion(cachedImage, constants[1], bTileId * constants[35], constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
								continue;
							}
						}
					}
					if (isEqual(getTileValue(col, row) & constants[7], constants[7])) {
						// shifted horizontally in proportion to its distance from the camera anchor
						depth = pixelX - Camera.scrollX;
						index = depth - Camera.anchorX;
						// The offset from the anchor is multiplied before it is divided, which
						// keeps the integer scaling precise; hitX goes back to anchor-relative
						// screen space, and Camera.scrollX is added again for the draw.
						limit = (tileSize - constants[2]) * index / tileSize;
						hitX = limit + Camera.anchorX;
						canvas.drawRegion(cachedImage, constants[1], tileId * tileSize, constants[35], constants[35], constants[1], hitX + Camera.scrollX, pixelY, constants[1]);
					} else if (isEqual(getTileValue(col, row) & constants[15], constants[15])) {
						if (notEqual(tileId, constants[175])) {
							canvas.drawRegion(cachedImage, constants[1], tileId * tileSize, constants[35], constants[3], constants[1], pixelX, pixelY, constants[1]);
							canvas.drawRegion(cachedImage, constants[1], tileId * tileSize, constants[35], constants[35], constants[1], pixelX, pixelY + constants[3], constants[1]);
						}
					} else if (notEqual(tileId, constants[175]))
						canvas.drawRegion(cachedImage, constants[1], tileId * tileSize, constants[35], constants[35], constants[1], pixelX, pixelY, constants[1]);
				}
			}
		}
	}

	/**
	 * An index outside blockBits throws, and the catch turns that into constants[198].
	 */
	private static int getTileValue(int col, int row) {
		try {
			return blockBits[row * width + col];
		} catch (Exception e) {
			return constants[198];
		}
	}

	/**
	 * Both positions are divided by constants[22] and centred by subtracting half the span, then
	 * clamped. For example, with width * mapRows of 100 and frameCount of 20, a destY of 95 is
	 * past 90 and becomes 80, 5 is below 10 and becomes constants[1], and 50 becomes 40.
	 */
	public static void updateViewport() {
		destY = Player.getInstance().posX / constants[22];
		cursorIndex = Player.getInstance().posY / constants[22];
		if (isGreater(destY, width * mapRows - frameCount / constants[2])) {
			destY = width * mapRows - frameCount;
		} else if (isLess(destY, frameCount / constants[2])) {
			destY = constants[1];
		} else
			destY -= frameCount / constants[2];
		if (isLess(cursorIndex, entryCount / constants[2]))
			cursorIndex = constants[1];
		else
			cursorIndex -= entryCount / constants[2];
		// The upper clamp runs after the lower one, so a map shorter than entryCount can leave
		// cursorIndex negative.
		if (isGreater(cursorIndex, height * mapRows - entryCount))
			cursorIndex = height * mapRows - entryCount;
	}
}
