/*
 * Holds the static tile map state and its images, answers per-cell solidity and range questions,
 * draws the visible cells and computes the scroll offsets. cells and charBuffer share one
 * row-major layout indexed by row * mapWidth + column: isSolid and drawTiles test attribute bits
 * and types from cells, while drawTiles takes image offsets from charBuffer. Almost every
 * threshold, mask, image-name index and boolean result is read from the constants table, and image
 * names from messages, so both must hold their entries before any method here runs. The image
 * loaders must run before drawTiles, and frameCount picks both the level image names and the
 * drawing branches.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {

	public static Tileset currentTileset;
	public static Tileset defaultTileset;

	/**
	 * currentTile, drawX, cellHeight and columnCount are written by drawTiles as scratch values
	 * for shifted tiles, so after a frame they hold the numbers of the last such tile drawn.
	 */
	public static int currentTile;
	public static int viewWidth;
	public static int viewHeight;
	/**
	 * Row stride for both cells and charBuffer; it also sets the pixel width that updateScroll
	 * clamps against.
	 */
	public static int mapWidth;
	public static int mapHeight;
	/**
	 * Selects which special-case block drawTiles runs and is spliced into the level image names
	 * built by loadLevelImages.
	 */
	public static int frameCount;
	/**
	 * Vertical scroll offset produced by updateScroll, the counterpart of scrollX.
	 */
	private static int flagValue;
	private static int scrollX;
	public static int cellHeight;
	public static int drawX;
	public static int columnCount;
	public static int countR;
	/**
	 * Pixel size per cell used by updateScroll to turn map dimensions into a scroll limit; drawing
	 * uses tileSize instead.
	 */
	public static int tilePixels;
	public static int boundX;
	public static byte direction;

	public static String[] labels;
	public static String title2;
	public static byte animFrame;
	/**
	 * Per-cell attribute words; drawTiles masks them with constants entries and isSolid passes
	 * them through tileType.
	 */
	public static int[] cells;
	private static Animator animator;
	/**
	 * Pixel step between drawn cells and the multiplier for source offsets taken from charBuffer.
	 */
	public static byte tileSize;
	/**
	 * Mode value that isSolid compares against fixed numbers to pick which tile combinations
	 * block.
	 */
	public static short flags;
	/**
	 * Lookup table for thresholds, masks, image-name indices and the values behind the booleans
	 * returned by isSolid and isInBounds.
	 */
	private static int[] constants;
	/**
	 * Image names read by the loaders through constants indices.
	 */
	private static String[] messages;
	/**
	 * Per-cell image offsets; drawTiles subtracts constants[3] from an entry to get the strip
	 * index it draws.
	 */
	public static char[] charBuffer;
	private static Image backgroundImage;
	private static Image background;
	private static Image backImage;
	private static Image altImage;
	private static Image panelImage;
	private static Image bridgeImage;
	private static Image cursorImage;

	public static boolean isSolid(int x, int y) {
		// Pixel coordinates become cell coordinates by truncating division, so every pixel inside
		// one cell gives the same answer.
		x /= constants[35];
		y /= constants[35];
		// This row test runs before the lookup at row y - constants[3], so that lookup is never
		// reached for the row handled here.
		if (isZero(y)) {
			return constants[1] != 0;
		}
		int i = tileType(cells[y * mapWidth + x]);
		// j is the type of the cell constants[3] rows above, so most rules below depend on both
		// the cell and what sits over it.
		int j = tileType(cells[(y - constants[3]) * mapWidth + x]);
		short mode = flags;
		// the tile combinations that count as solid depend on the map mode
		if (differs(mode, 35)) {
			if (differs(mode, 37)) {
				if (differs(mode, 53)) {
					if (differs(mode, 134)) {
						if (differs(mode, 135)) {
							if (differs(mode, 136)) {
								if (differs(mode, 137)) {
									if (differs(mode, 138)) {
										// Reached only when all eight differs tests above hold;
										// this is the rule for any mode number not listed.
										if (intsEqual(i, constants[2])) {
											return constants[3] != 0;
										}
										return constants[1] != 0;
									}
									// The statements after each nested differs block apply when
									// that block's test fails for its number, so this group is the
									// rule for 138, the next for 137, and so on outward to 35.
									if (intsEqual(i, constants[2]) && isZero(j)) {
										return constants[3] != 0;
									}
									if (intsEqual(i, constants[2]) && intsEqual(j, constants[5])) {
										return constants[3] != 0;
									}
									if (intsEqual(i, constants[2]) && intsEqual(j, constants[21])) {
										return constants[3] != 0;
									}
									if (intsEqual(i, constants[2]) && intsEqual(j, constants[2])
											&& isAtMost(y, constants[33])) {
										return constants[3] != 0;
									}
									return constants[1] != 0;
								}
								if (intsEqual(i, constants[2]) && isZero(j)) {
									return constants[3] != 0;
								}
								if (intsEqual(i, constants[2]) && intsEqual(j, constants[5])) {
									return constants[3] != 0;
								}
								if (intsEqual(i, constants[2]) && intsEqual(j, constants[10])) {
									return constants[3] != 0;
								}
								if (intsEqual(i, constants[2]) && intsEqual(j, constants[14])) {
									return constants[3] != 0;
								}
								if (intsEqual(i, constants[2]) && intsEqual(j, constants[21])) {
									return constants[3] != 0;
								}
								// The isAtLeast guard keeps the extra lookup at row y -
								// constants[2] inside the array, and the rule then also needs the
								// cell two rows up to be of a different type.
								if (intsEqual(i, constants[2]) && intsEqual(j, constants[25])
										&& isAtLeast(y, constants[2])
										&& differs(tileType(cells[(y - constants[2]) * mapWidth + x]),
												constants[25])) {
									return constants[3] != 0;
								}
								return constants[1] != 0;
							}
							if (intsEqual(i, constants[2]) && isZero(j)) {
								return constants[3] != 0;
							}
							if (intsEqual(i, constants[2]) && intsEqual(j, constants[21])) {
								return constants[3] != 0;
							}
							return constants[1] != 0;
						}
						if (intsEqual(i, constants[2]) && isZero(j)) {
							return constants[3] != 0;
						}
						if (intsEqual(i, constants[2]) && intsEqual(j, constants[7])) {
							return constants[3] != 0;
						}
						if (intsEqual(i, constants[2]) && intsEqual(j, constants[10])) {
							return constants[3] != 0;
						}
						if (intsEqual(i, constants[2]) && intsEqual(j, constants[15])) {
							return constants[3] != 0;
						}
						return constants[1] != 0;
					}
					if (intsEqual(i, constants[2]) && isZero(j)) {
						return constants[3] != 0;
					}
					if (intsEqual(i, constants[2]) && intsEqual(j, constants[5])) {
						return constants[3] != 0;
					}
					if (intsEqual(i, constants[2]) && intsEqual(j, constants[7])) {
						return constants[3] != 0;
					}
					if (intsEqual(i, constants[2]) && intsEqual(j, constants[8])) {
						return constants[3] != 0;
					}
					if (intsEqual(i, constants[2]) && intsEqual(j, constants[10])) {
						return constants[3] != 0;
					}
					if (intsEqual(i, constants[2]) && intsEqual(j, constants[15])) {
						return constants[3] != 0;
					}
					if (intsEqual(i, constants[2]) && intsEqual(j, constants[21])) {
						return constants[3] != 0;
					}
					// Same-type stacking only counts here for rows up to constants[68]; lower rows
					// fall through to the default result.
					if (intsEqual(i, constants[2]) && intsEqual(j, constants[2])
							&& isAtMost(y, constants[68])) {
						return constants[3] != 0;
					}
					return constants[1] != 0;
				}
				// For modes 53, 37 and 35 a single rule applies: the cell matches constants[2] and
				// the cell above does not.
				if (intsEqual(i, constants[2]) && differs(j, constants[2])) {
					return constants[3] != 0;
				}
				return constants[1] != 0;
			}
			if (intsEqual(i, constants[2]) && differs(j, constants[2])) {
				return constants[3] != 0;
			}
			return constants[1] != 0;
		}
		if (intsEqual(i, constants[2]) && differs(j, constants[2])) {
			return constants[3] != 0;
		}
		return constants[1] != 0;
	}

	/**
	 * Inclusive range check: both bounds are tested, so x equal to either limit is in range.
	 */
	public static boolean isInBounds(int x) {
		if ((
				isAtLeast(x, constants[152]))
				&& (isAtMost(x, constants[50]))) {
			return constants[3] != 0;
		}
		return constants[1] != 0;
	}

	public static final int alignToTile(int x) {
		// Integer division truncates toward zero before multiplying back, e.g. with a tileSize of
		// 16, 37 becomes 2 * 16 = 32 and -5 becomes 0.
		return x / tileSize * tileSize;
	}

	public static void loadLevelImages() {
		// The old image reference is dropped and a collection requested before loading, so the
		// previous level image's memory can be reclaimed before the new one is allocated.
		backImage = null;
		System.gc();
		// Names are built as prefix + frameCount + suffix from messages, so a frameCount of 3
		// yields the prefix, then "3", then the suffix.
		backImage = Engine
				.loadImage(String
						.valueOf(new StringBuilder(messages[constants[78]]).append(
								frameCount).append(messages[constants[80]])));
		altImage = Engine
				.loadImage(String
						.valueOf(new StringBuilder(messages[constants[82]]).append(
								frameCount).append(messages[constants[83]])));
	}

	/**
	 * Each image is loaded only if its field is still null, so repeated calls keep images already
	 * in memory and load only the rest.
	 */
	static final void loadMissingImages() {
		if (isNull(background)) {
			background = Engine.loadImage(messages[constants[39]]);
		}
		if (isNull(backgroundImage)) {
			backgroundImage = Engine.loadImage(messages[constants[65]]);
		}
		if (isNull(panelImage)) {
			panelImage = Engine.loadImage(messages[constants[67]]);
		}
		if (isNull(bridgeImage)) {
			bridgeImage = Engine.loadImage(messages[constants[68]]);
		}
		if (isNull(cursorImage)) {
			cursorImage = Engine.loadImage(messages[constants[69]]);
		}
		System.gc();
	}

	public static final void drawTiles(Renderer g) {
		// Columns form the outer loop and rows the inner one; both end bounds are exclusive.
		for (int j = Viewport.firstColumn; !isAtLeast(j, Viewport.lastColumn); j++) {
			for (int i = Viewport.firstRow; !isAtLeast(i, Viewport.lastRow); i++) {
				// k is the strip index for this cell; several branches below replace it before
				// drawing.
				int k = charBuffer[i * mapWidth + j] - constants[3];
				if (differs(tileAt2(j, i) & constants[14], constants[14])) {
					// Each frameCount block handles special cells and uses continue once it has
					// drawn, so the first matching case wins and the generic draw at the end is
					// skipped.
					if (intsEqual(frameCount, constants[4])
							&& intsEqual(tileAt2(j, i) & constants[10], constants[10])) {
						// k is overwritten here with the entry from the row above; if no branch
						// continues, later blocks and the generic draw use that value for this
						// cell.
						if (intsEqual(k = charBuffer[(i - constants[3]) * mapWidth + j] - constants[3],
								constants[28])) {
							g.drawRegion(backImage, constants[1], constants[31] * tileSize,
									constants[35], constants[35], constants[1], j * tileSize,
									i * tileSize, constants[1]);
							continue;
						}
						if (intsEqual(k, constants[9])) {
							g.drawRegion(backImage, constants[1], constants[13] * tileSize,
									constants[35], constants[35], constants[1], j * tileSize,
									i * tileSize, constants[1]);
							continue;
						}
						if (!differs(k, constants[33]) || !differs(k, constants[53])
								|| intsEqual(k, constants[28])) {
							g.drawRegion(backImage, constants[1], constants[31] * tileSize,
									constants[35], constants[35], constants[1], j * tileSize,
									i * tileSize, constants[1]);
							continue;
						}
						if (!differs(k, constants[85]) || !differs(k, constants[93])
								|| intsEqual(k, constants[92])) {
							g.drawRegion(backImage, constants[1], constants[96] * tileSize,
									constants[35], constants[35], constants[1], j * tileSize,
									i * tileSize, constants[1]);
							continue;
						}
						// Cells whose upper neighbour has any of these values draw nothing.
						if (!differs(k, constants[35]) || !differs(k, constants[59])
								|| !differs(k, constants[51]) || !differs(k, constants[52])
								|| !differs(k, constants[0]) || !differs(k, constants[22])) {
							continue;
						}
						if (intsEqual(k, constants[24])) {
							continue;
						}
						if (differs(k, constants[175])) {
							// No continue follows this draw, so the remaining checks still run for
							// the cell.
							g.drawRegion(backImage, constants[1], k * tileSize,
									constants[35], constants[35], constants[1],
									j * tileSize, i * tileSize, constants[1]);
						} else if (intsEqual(k, constants[175])) {
							continue;
						}
					}
					if (intsEqual(frameCount, constants[3])) {
						if (intsEqual(tileAt2(j, i) & constants[8], constants[8])) {
							// Animated cells step through frames of width constants[35] as
							// Engine.ticks advances, wrapping at constants[4] frames.
							g.drawRegion(backgroundImage, constants[1], constants[35]
									* (Engine.ticks % constants[4]), constants[35], constants[35],
									constants[1], j * tileSize, i * tileSize, constants[1]);
							continue;
						}
						// Cells with the constants[10] or constants[19] pattern take their look
						// from the cell above: animated if that cell is animated, a fixed strip if
						// it has the constants[21] pattern.
						if (!differs(tileAt2(j, i) & constants[10], constants[10])
								|| intsEqual(tileAt2(j, i) & constants[19], constants[19])) {
							if (intsEqual(tileAt2(j, i - constants[3]) & constants[8], constants[8])) {
								g.drawRegion(backgroundImage, constants[1], constants[35]
										* (Engine.ticks % constants[4]), constants[35], constants[35],
										constants[1], j * tileSize, i * tileSize, constants[1]);
								continue;
							}
							if (intsEqual(tileAt2(j, i - constants[3]) & constants[21], constants[21])) {
								g.drawRegion(backImage, constants[1], constants[192], constants[35],
										constants[35], constants[1], j * tileSize, i * tileSize,
										constants[1]);
								continue;
							}
						}
					}
					if (intsEqual(frameCount, constants[2])) {
						if (intsEqual(tileAt2(j, i) & constants[8], constants[8])) {
							// % binds tighter than >>, so the frame is (ticks % constants[5])
							// shifted right, which slows the animation; a remainder of 5 shifted
							// by 1 gives frame 2.
							g.drawRegion(backgroundImage, constants[1], constants[35]
									* (Engine.ticks % constants[5] >> constants[3]), constants[35],
									constants[35], constants[1], j * tileSize, i * tileSize,
									constants[1]);
							continue;
						}
						if (intsEqual(k, constants[31])) {
							g.drawRegion(panelImage, constants[1], constants[35]
									* (Engine.ticks % constants[5] >> constants[3]), constants[35],
									constants[35], constants[1], j * tileSize, i * tileSize,
									constants[1]);
							continue;
						}
						if (intsEqual(k, constants[151])) {
							g.drawRegion(backImage, constants[1], constants[150] * tileSize,
									constants[35], constants[35], constants[1], j * tileSize,
									i * tileSize, constants[1]);
							continue;
						}
						if (!differs(tileAt2(j, i) & constants[10], constants[10])
								|| intsEqual(tileAt2(j, i) & constants[19], constants[19])) {
							if (intsEqual(tileAt2(j, i - constants[3]) & constants[8], constants[8])) {
								g.drawRegion(backgroundImage, constants[1], constants[35]
										* (Engine.ticks % constants[4]), constants[35], constants[35],
										constants[1], j * tileSize, i * tileSize, constants[1]);
								continue;
							}
							if (intsEqual(tileAt2(j, i - constants[3]) & constants[21], constants[21])) {
								int i1;
								// The source column comes from the cell above, and from two rows
								// up when that value equals constants[0] or constants[73];
								// constants[95] is remapped to constants[94] and values below
								// constants[80] collapse to constants[52], with constants[132] for
								// larger values in the first case.
								if (intsEqual(
										i1 = tileAt3(j, i - constants[3]),
										constants[95])) {
									i1 = constants[94];
								} else if (
										(differs(i1, constants[0]))
										&& (!intsEqual(i1, constants[73]))) {
									if (
											isLess(i1, constants[80])) {
										i1 = constants[52];
									} else {
										i1 = constants[132];
									}
								} else if (
										intsEqual(
										i1 = tileAt3(j, i - constants[2]),
										constants[95])) {
									i1 = constants[94];
								} else if (
										isLess(i1, constants[80])) {
									i1 = constants[52];
								}
								g.drawRegion(backImage, constants[1], i1 * constants[35], constants[35],
										constants[35], constants[1], j * tileSize, i * tileSize,
										constants[1]);
								continue;
							}
						}
					}
					if (intsEqual(frameCount, constants[6])) {
						if (intsEqual(tileAt2(j, i) & constants[8], constants[8])) {
							g.drawRegion(backgroundImage, constants[1], constants[35]
									* (Engine.ticks % constants[5] >> constants[3]), constants[35],
									constants[35], constants[1], j * tileSize, i * tileSize,
									constants[1]);
							continue;
						}
						if (intsEqual(k, constants[59])) {
							g.drawRegion(panelImage, constants[1], constants[35]
									* (Engine.ticks % constants[5] >> constants[3]), constants[35],
									constants[35], constants[1], j * tileSize, i * tileSize,
									constants[1]);
							continue;
						}
						if (!differs(tileAt2(j, i) & constants[10], constants[10])
								|| intsEqual(tileAt2(j, i) & constants[19], constants[19])) {
							if (intsEqual(tileAt2(j, i - constants[3]) & constants[8], constants[8])) {
								g.drawRegion(backgroundImage, constants[1], constants[35]
										* (Engine.ticks % constants[4]), constants[35], constants[35],
										constants[1], j * tileSize, i * tileSize, constants[1]);
								continue;
							}
							if (intsEqual(tileAt2(j, i - constants[3]) & constants[21], constants[21])) {
								int j1;
								// A constants[61] value above defers to the cell two rows up,
								// constants[86] is remapped to constants[85], and the result is
								// decremented, so a stored 5 draws column 4 times constants[35].
								if (intsEqual(
										j1 = tileAt3(j, i - constants[3]),
										constants[61])) {
									j1 = tileAt3(j, i - constants[2]);
								}
								if (
										intsEqual(j1, constants[86])) {
									j1 = constants[85];
								}
								j1--;
								g.drawRegion(backImage, constants[1], j1 * constants[35], constants[35],
										constants[35], constants[1], j * tileSize, i * tileSize,
										constants[1]);
								continue;
							}
						}
					}
					if (
							intsEqual(tileAt2(j, i) & constants[7],
									constants[7])) {
						// tile drawn shifted horizontally relative to the camera
						currentTile = tileSize * j - Viewport.cameraX;
						drawX = currentTile - Viewport.centerX;
						cellHeight = (tileSize - constants[2])
								* drawX / tileSize;
						columnCount = cellHeight + Viewport.centerX;
						g.drawRegion(backImage, constants[1], k * tileSize, constants[35], constants[35],
								constants[1], columnCount + Viewport.cameraX, i
										* tileSize, constants[1]);
					} else if (
							(intsEqual(
							tileAt2(j, i) & constants[15],
							constants[15]))) {
						if (differs(k, constants[175])) {
							// Split cells are drawn twice: a strip constants[3] high at the cell's
							// top, then the full tile moved down by constants[3].
							g.drawRegion(backImage, constants[1], k * tileSize,
									constants[35], constants[3], constants[1], j * tileSize,
									i * tileSize, constants[1]);
							g.drawRegion(backImage, constants[1], k * tileSize,
									constants[35], constants[35], constants[1], j * tileSize, i
											* tileSize + constants[3], constants[1]);
						}
					} else if (differs(k, constants[175])) {
						g.drawRegion(backImage, constants[1], k * tileSize, constants[35], constants[35],
								constants[1], j * tileSize, i * tileSize, constants[1]);
					}
				}
			}
		}
	}

	private static int tileAt2(int x, int y) {
		// Indices outside cells, including negative rows from the row-above lookups, return
		// constants[198] instead of throwing, so edge cells get a fixed attribute value.
		try {
			return cells[y * mapWidth + x];
		} catch (Exception ex) {
			return constants[198];
		}
	}

	public static void updateScroll() {
		// Positions are divided by constants[22] to reach the same pixel scale as mapWidth *
		// tilePixels.
		scrollX = Player.getInstance().posX
				/ constants[22];
		flagValue = Player.getInstance().posY
				/ constants[22];
		// The right-edge test uses the raw position before the viewWidth / constants[2] offset is
		// taken off; e.g. with a limit of 300, a position of 310 clamps to the last full view.
		if (isGreater(scrollX, mapWidth * tilePixels - viewWidth / constants[2])) {
			scrollX = mapWidth * tilePixels - viewWidth;
		} else if (isLess(scrollX, viewWidth / constants[2])) {
			scrollX = constants[1];
		} else {
			scrollX -= viewWidth / constants[2];
		}
		// The vertical axis subtracts first and clamps at the bottom last, so when mapHeight *
		// tilePixels is less than viewHeight the final value is negative.
		if (isLess(flagValue, viewHeight / constants[2])) {
			flagValue = constants[1];
		} else {
			flagValue -= viewHeight / constants[2];
		}
		if (isGreater(flagValue, mapHeight * tilePixels - viewHeight)) {
			flagValue = mapHeight * tilePixels - viewHeight;
		}
	}
}
