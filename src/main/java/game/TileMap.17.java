/*
 * Holds the static state of a tile map and draws it, answers collision queries on it and scrolls a
 * camera over it. Cell data lives in two row-major arrays, charBuffer for tile ids and cellFlags
 * for bit flags, both indexed row * mapWidth + column. Almost every number and every image path
 * comes from the constants and logMessages tables. loadCommonImages and reloadTileImages fill the
 * image fields that drawMap2 reads, so both must run before a frame is drawn, the second after
 * currentLayer is set. isBlocked picks its rule from flagBits, and updateCamera turns the player
 * position into a clamped camera origin.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {
    private static MapObject current;
    public static GameObject currentScreen;
    /**
     * Cells per row: the stride of both charBuffer and cellFlags, and, times frameCount, the
     * horizontal span that updateCamera clamps against.
     */
    public static int mapWidth;
    public static int mapHeight;
    public static int mapHeight2;
    public static int mapHeight3;
    /**
     * lastIndex, cursorX2, cursorY and scrollX are overwritten by drawMap2 for every cell drawn
     * with the constants[7] offset, so after a frame they hold the values of the last such cell.
     */
    public static int lastIndex;
    public static int cursorX2;
    public static int cursorY;
    /**
     * Camera origin written by updateCamera; no shown method reads it back.
     */
    private static int cameraX2;
    private static int cameraY;
    public static int scrollX;
    public static GameObject playerSprite;
    public static byte health;
    /**
     * Bit flags per cell, row-major with stride mapWidth; read directly by isBlocked and through
     * the bounds-tolerant getTileFlags by drawMap2.
     */
    public static int[] cellFlags;
    /**
     * Selects the per-layer branches in drawMap2 and is spliced into both image paths built by
     * reloadTileImages.
     */
    public static int currentLayer;
    /**
     * cellWidth and count are the window extents the camera is clamped by, horizontally and
     * vertically, while frameCount scales cell counts into the same units.
     */
    public static int cellWidth;
    public static int frameCount;
    public static int count;
    public static byte mode;
    private static Image animSheet;
    private static Image edgeSheet;
    public static String title;
    /**
     * Tile ids, one char per cell in the cellFlags layout; drawMap2 subtracts constants[3] before
     * using one as a sheet index.
     */
    public static char[] charBuffer;
    private static Image backgroundImage;
    private static Image backgroundImage2;
    private static Image backgroundImage3;
    private static Image effectImage;
    private static Image cursorImage;
    /**
     * Chooses the blocking rule in isBlocked; it is compared with literal values, not with table
     * entries.
     */
    public static short flagBits;
    /**
     * Image path pieces, each picked by an index read from constants.
     */
    private static String[] logMessages;
    public static byte tileSize;
    public static String[] labels;
    /**
     * Table behind nearly every number in this class: indexes, bit masks, tile ids and sizes. No
     * shown code writes to it.
     */
    private static int[] constants;

    /**
     * Rounds toward zero to a multiple of tileSize, e.g. 37 becomes 32 with tileSize 16, and -5
     * becomes 0 because integer division truncates. A tileSize of 0 throws ArithmeticException.
     */
    public static final int snapToTile(int coord) {
        return (coord / tileSize) * tileSize;
    }

    /**
     * Converts a pixel point to a cell and decides whether it blocks. The result is always one of
     * two expressions: constants[3] != 0 when a rule matches, otherwise constants[1] != 0.
     */
    public static boolean isBlocked(int x, int y) {
        // Pixel to cell conversion uses constants[35], the same value drawMap2 passes as the
        // region size, not tileSize.
        int tileX = x / constants[35];
        int tileY = y / constants[35];
        // This row returns before any array read, so no cell or row-above lookup happens for it.
        if (isZero(tileY)) {
            return constants[1] != 0;
        }
        // tile is findFlag of the cell itself and above is findFlag of the cell constants[3] rows
        // higher. Every rule below first tests tile against constants[2] and then looks at above.
        int tile = findFlag(cellFlags[tileY * mapWidth + tileX]);
        int above = findFlag(cellFlags[(tileY - constants[3]) * mapWidth + tileX]);
        short flags = flagBits;
        // The blocking rule depends on the value of flagBits
        if (notEqual(flags, 35)) {
            if (notEqual(flags, 37)) {
                if (notEqual(flags, 53)) {
                    if (notEqual(flags, 134)) {
                        if (notEqual(flags, 135)) {
                            if (notEqual(flags, 136)) {
                                if (notEqual(flags, 137)) {
                                    if (notEqual(flags, 138)) {
                                        // Default rule: only the tile itself counts, and above is
                                        // ignored.
                                        if (isEqual(tile, constants[2])) return constants[3] != 0;
                                        return constants[1] != 0;
                                    }
                                    // flagBits 138 blocks when tile matches constants[2] and above
                                    // is zero, constants[5] or constants[21], or when above also
                                    // matches constants[2] and tileY passes isAtMost against
                                    // constants[33].
                                    if (isEqual(tile, constants[2]) && isZero(above)) return constants[3] != 0;
                                    if (isEqual(tile, constants[2]) && isEqual(above, constants[5])) return constants[3] != 0;
                                    if (isEqual(tile, constants[2]) && isEqual(above, constants[21])) return constants[3] != 0;
                                    if (isEqual(tile, constants[2]) && isEqual(above, constants[2]) && isAtMost(tileY, constants[33]))
                                        return constants[3] != 0;
                                    return constants[1] != 0;
                                }
                                // flagBits 137 blocks when tile matches constants[2] and above is
                                // zero, constants[5], constants[10], constants[14] or
                                // constants[21], with a further case for constants[25] below.
                                if (isEqual(tile, constants[2]) && isZero(above)) return constants[3] != 0;
                                if (isEqual(tile, constants[2]) && isEqual(above, constants[5])) return constants[3] != 0;
                                if (isEqual(tile, constants[2]) && isEqual(above, constants[10])) return constants[3] != 0;
                                if (isEqual(tile, constants[2]) && isEqual(above, constants[14])) return constants[3] != 0;
                                if (isEqual(tile, constants[2]) && isEqual(above, constants[21])) return constants[3] != 0;
                                // The isAtLeast guard runs first and && short-circuits, so the
                                // cell constants[2] rows up is read only when tileY passes it. The
                                // rule blocks only if that deeper cell's findFlag differs from
                                // constants[25].
                                if (isEqual(tile, constants[2]) && isEqual(above, constants[25]) && isAtLeast(tileY, constants[2])
                                        && notEqual(findFlag(cellFlags[(tileY - constants[2]) * mapWidth + tileX]), constants[25]))
                                    return constants[3] != 0;
                                return constants[1] != 0;
                            }
                            // flagBits 136 blocks when tile matches constants[2] and above is zero
                            // or constants[21].
                            if (isEqual(tile, constants[2]) && isZero(above)) return constants[3] != 0;
                            if (isEqual(tile, constants[2]) && isEqual(above, constants[21])) return constants[3] != 0;
                            return constants[1] != 0;
                        }
                        // flagBits 135 blocks when tile matches constants[2] and above is zero,
                        // constants[7], constants[10] or constants[15].
                        if (isEqual(tile, constants[2]) && isZero(above)) return constants[3] != 0;
                        if (isEqual(tile, constants[2]) && isEqual(above, constants[7])) return constants[3] != 0;
                        if (isEqual(tile, constants[2]) && isEqual(above, constants[10])) return constants[3] != 0;
                        if (isEqual(tile, constants[2]) && isEqual(above, constants[15])) return constants[3] != 0;
                        return constants[1] != 0;
                    }
                    // flagBits 134 has the widest list: zero, constants[5], [7], [8], [10], [15]
                    // and [21].
                    if (isEqual(tile, constants[2]) && isZero(above)) return constants[3] != 0;
                    if (isEqual(tile, constants[2]) && isEqual(above, constants[5])) return constants[3] != 0;
                    if (isEqual(tile, constants[2]) && isEqual(above, constants[7])) return constants[3] != 0;
                    if (isEqual(tile, constants[2]) && isEqual(above, constants[8])) return constants[3] != 0;
                    if (isEqual(tile, constants[2]) && isEqual(above, constants[10])) return constants[3] != 0;
                    if (isEqual(tile, constants[2]) && isEqual(above, constants[15])) return constants[3] != 0;
                    if (isEqual(tile, constants[2]) && isEqual(above, constants[21])) return constants[3] != 0;
                    // Only this rule and the 138 rule accept a stack of two constants[2] cells,
                    // each with its own row limit: constants[68] here, constants[33] there.
                    if (isEqual(tile, constants[2]) && isEqual(above, constants[2]) && isAtMost(tileY, constants[68]))
                        return constants[3] != 0;
                    return constants[1] != 0;
                }
                // flagBits 53, like 37 and 35 below, blocks when tile matches constants[2] and
                // above does not.
                if (isEqual(tile, constants[2]) && notEqual(above, constants[2])) return constants[3] != 0;
                return constants[1] != 0;
            }
            if (isEqual(tile, constants[2]) && notEqual(above, constants[2])) return constants[3] != 0;
            return constants[1] != 0;
        }
        if (isEqual(tile, constants[2]) && notEqual(above, constants[2])) return constants[3] != 0;
        return constants[1] != 0;
    }

    /**
     * Passes when value clears isAtLeast against constants[152] and isAtMost against
     * constants[50]; both bounds are table entries.
     */
    public static boolean isFlagged(int value) {
        if (isAtLeast(value, constants[152]) && isAtMost(value, constants[50])) return constants[3] != 0;
        return constants[1] != 0;
    }

    /**
     * Replaces the two layer-specific sheets for the current currentLayer, so it must run after
     * currentLayer changes and before drawMap2.
     */
    public static void reloadTileImages() {
        // Dropping the old sheet before System.gc lets it be collected before the new one is
        // loaded, so the two are not meant to be held at once.
        backgroundImage2 = null;
        System.gc();
        // Each path is a prefix from logMessages, then the decimal currentLayer, then a suffix;
        // the cursor sheet uses its own pair of pieces.
        backgroundImage2 = Resources.loadImage(String.valueOf(new StringBuilder(logMessages[constants[78]]).append(currentLayer).append(logMessages[constants[80]])));
        cursorImage = Resources.loadImage(String.valueOf(new StringBuilder(logMessages[constants[82]]).append(currentLayer).append(logMessages[constants[83]])));
    }

    /**
     * Loads the layer-independent sheets. The null checks make repeated calls load nothing new, so
     * it can run on every map entry.
     */
    static final void loadCommonImages() {
        if (isNull(backgroundImage))
            backgroundImage = Resources.loadImage(logMessages[constants[39]]);
        if (isNull(edgeSheet))
            edgeSheet = Resources.loadImage(logMessages[constants[65]]);
        if (isNull(backgroundImage3))
            backgroundImage3 = Resources.loadImage(logMessages[constants[67]]);
        if (isNull(effectImage))
            effectImage = Resources.loadImage(logMessages[constants[68]]);
        if (isNull(animSheet))
            animSheet = Resources.loadImage(logMessages[constants[69]]);
        System.gc();
    }

    /**
     * Draws each visible cell once per frame. The sheets are read as vertical strips, where the
     * third argument picks the frame offset and the fourth and fifth give its size. Per-layer
     * branches draw first and mostly continue, and the generic draw at the end covers the rest.
     */
    public static final void drawMap2(Renderer canvas) {
        int column = Viewport.startColumn;
        // Columns and rows run from the Viewport start up to, but not including, the end value,
        // which the negated isAtLeast checks give.
        for (; !isAtLeast(column, Viewport.endColumn); column++) {
            int row = Viewport.startRow;
            for (; !isAtLeast(row, Viewport.endRow); row++) {
                // The id is shifted down by constants[3] so that it can serve directly as a strip
                // index.
                int tile = charBuffer[row * mapWidth + column] - constants[3];
                // Cells carrying every bit of constants[14] are skipped entirely.
                if (notEqual(getTileFlags(column, row) & constants[14], constants[14])) {
                    if (isEqual(currentLayer, constants[4]) && isEqual(getTileFlags(column, row) & constants[10], constants[10])) {
                        // For cells flagged constants[10] on this layer, the tile is replaced by
                        // the one in the row above, and that replacement also feeds every later
                        // check.
                        tile = charBuffer[(row - constants[3]) * mapWidth + column] - constants[3];
                        if (isEqual(tile, constants[28])) {
                            canvas.drawRegion(backgroundImage2,
                                    constants[1], constants[31] * tileSize, constants[35], constants[35],
                                    constants[1], column * tileSize, row * tileSize, constants[1]);
                            // continue moves to the next row of the same column, since it sits in
                            // the inner loop.
                            continue;
                        }
                        if (isEqual(tile, constants[9])) {
                            canvas.drawRegion(backgroundImage2,
                                    constants[1], constants[13] * tileSize, constants[35], constants[35],
                                    constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEqual(tile, constants[33]) || !notEqual(tile, constants[53]) || isEqual(tile, constants[28])) {
                            canvas.drawRegion(backgroundImage2,
                                    constants[1], constants[31] * tileSize, constants[35], constants[35],
                                    constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEqual(tile, constants[85]) || !notEqual(tile, constants[93]) || isEqual(tile, constants[92])) {
                            canvas.drawRegion(backgroundImage2,
                                    constants[1], constants[96] * tileSize, constants[35], constants[35],
                                    constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEqual(tile, constants[35]) || !notEqual(tile, constants[59]) || !notEqual(tile, constants[51])
                                || !notEqual(tile, constants[52]) || !notEqual(tile, constants[0])
                                || !notEqual(tile, constants[22])) {
                            continue;
                        }
                        if (isEqual(tile, constants[24])) {
                            continue;
                        }
                        // When none of the branches above continue, control falls through to the
                        // later checks and the generic draw with the replaced tile.
                        if (notEqual(tile, constants[175])) {
                            canvas.drawRegion(backgroundImage2,
                                    constants[1], tile * tileSize, constants[35], constants[35],
                                    constants[1], column * tileSize, row * tileSize, constants[1]);
                        } else if (isEqual(tile, constants[175])) {
                            continue;
                        }
                    }
                    if (isEqual(currentLayer, constants[3])) {
                        if (isEqual(getTileFlags(column, row) & constants[8], constants[8])) {
                            // The frame advances with Resources.tick and wraps every constants[4]
                            // ticks.
                            canvas.drawRegion(edgeSheet, constants[1], constants[35] * (Resources.tick % constants[4]), constants[35], constants[35],
                                    constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        // Cells flagged constants[10] or constants[19] take their look from the
                        // cell above: an animated edge, or for constants[21] a fixed region.
                        if (!notEqual(getTileFlags(column, row) & constants[10], constants[10]) || isEqual(getTileFlags(column, row) & constants[19], constants[19])) {
                            if (isEqual(getTileFlags(column, row - constants[3]) & constants[8], constants[8])) {
                                canvas.drawRegion(edgeSheet, constants[1], constants[35] * (Resources.tick % constants[4]), constants[35], constants[35],
                                        constants[1], column * tileSize, row * tileSize, constants[1]);
                                continue;
                            }
                            if (isEqual(getTileFlags(column, row - constants[3]) & constants[21], constants[21])) {
                                // constants[192] is used directly as the source offset, not
                                // multiplied by tileSize.
                                canvas.drawRegion(backgroundImage2, constants[1], constants[192], constants[35], constants[35],
                                        constants[1], column * tileSize, row * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }
                    if (isEqual(currentLayer, constants[2])) {
                        if (isEqual(getTileFlags(column, row) & constants[8], constants[8])) {
                            // % binds tighter than >>, so the remainder of tick modulo
                            // constants[5] is shifted, and each frame lasts several ticks.
                            canvas.drawRegion(edgeSheet, constants[1], constants[35] * (Resources.tick % constants[5] >> constants[3]), constants[35], constants[35],
                                    constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (isEqual(tile, constants[31])) {
                            canvas.drawRegion(backgroundImage3, constants[1], constants[35] * (Resources.tick % constants[5] >> constants[3]), constants[35], constants[35],
                                    constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (isEqual(tile, constants[151])) {
                            canvas.drawRegion(backgroundImage2, constants[1], constants[150] * tileSize, constants[35], constants[35],
                                    constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEqual(getTileFlags(column, row) & constants[10], constants[10]) || isEqual(getTileFlags(column, row) & constants[19], constants[19])) {
                            if (isEqual(getTileFlags(column, row - constants[3]) & constants[8], constants[8])) {
                                canvas.drawRegion(edgeSheet, constants[1], constants[35] * (Resources.tick % constants[4]), constants[35], constants[35],
                                        constants[1], column * tileSize, row * tileSize, constants[1]);
                                continue;
                            }
                            if (isEqual(getTileFlags(column, row - constants[3]) & constants[21], constants[21])) {
                                // The overlay is chosen from the tile above: constants[95] maps to
                                // constants[94], and other tiles map to constants[52] or
                                // constants[132] depending on constants[80]. For constants[0] or
                                // constants[73], the cell two rows up decides instead.
                                int tileAbove = tileAt(column, row - constants[3]);
                                int dst;
                                if (isEqual(tileAbove, constants[95])) {
                                    dst = constants[94];
                                } else if (notEqual(tileAbove, constants[0]) && !isEqual(tileAbove, constants[73])) {
                                    dst = isBelow(tileAbove, constants[80]) ? constants[52] : constants[132];
                                } else {
                                    int tileAboveDouble = tileAt(column, row - constants[2]);
                                    if (isEqual(tileAboveDouble, constants[95])) {
                                        dst = constants[94];
                                    } else if (isBelow(tileAboveDouble, constants[80])) {
                                        dst = constants[52];
                                    } else {
                                        dst = tileAboveDouble;
                                    }
                                }
                                // Unlike most draws, the offset here multiplies by constants[35]
                                // rather than tileSize.
                                canvas.drawRegion(backgroundImage2, constants[1], dst * constants[35], constants[35], constants[35],
                                        constants[1], column * tileSize, row * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }
                    if (isEqual(currentLayer, constants[6])) {
                        if (isEqual(getTileFlags(column, row) & constants[8], constants[8])) {
                            canvas.drawRegion(edgeSheet, constants[1], constants[35] * (Resources.tick % constants[5] >> constants[3]), constants[35], constants[35],
                                    constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (isEqual(tile, constants[59])) {
                            canvas.drawRegion(backgroundImage3, constants[1], constants[35] * (Resources.tick % constants[5] >> constants[3]), constants[35], constants[35],
                                    constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEqual(getTileFlags(column, row) & constants[10], constants[10]) || isEqual(getTileFlags(column, row) & constants[19], constants[19])) {
                            if (isEqual(getTileFlags(column, row - constants[3]) & constants[8], constants[8])) {
                                canvas.drawRegion(edgeSheet, constants[1], constants[35] * (Resources.tick % constants[4]), constants[35], constants[35],
                                        constants[1], column * tileSize, row * tileSize, constants[1]);
                                continue;
                            }
                            if (isEqual(getTileFlags(column, row - constants[3]) & constants[21], constants[21])) {
                                // A constants[61] above defers to the cell two rows up, a
                                // constants[86] is read as constants[85], and the result is then
                                // reduced by one to form the strip index.
                                int tileAbove = tileAt(column, row - constants[3]);
                                if (isEqual(tileAbove, constants[61])) {
                                    tileAbove = tileAt(column, row - constants[2]);
                                }
                                if (isEqual(tileAbove, constants[86])) {
                                    tileAbove = constants[85];
                                }
                                tileAbove--;
                                canvas.drawRegion(backgroundImage2, constants[1], tileAbove * constants[35], constants[35], constants[35],
                                        constants[1], column * tileSize, row * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }
                    // Cells flagged constants[7] are drawn shifted horizontally relative to
                    // Viewport.pivotX. Offset d = screen x minus pivot becomes (tileSize -
                    // constants[2]) * d / tileSize. If that factor is 14 with tileSize 16, d = 80
                    // gives 70, so the cell sits 10 pixels closer to the pivot.
                    if (isEqual(getTileFlags(column, row) & constants[7], constants[7])) {
                        // Draw x is pulled towards the pivot by (tileSize - 2) / tileSize
                        cursorX2 = (cursorY = column * tileSize - Viewport.cameraX) - Viewport.pivotX;
                        // Multiplying before dividing keeps precision, and the division truncates
                        // toward zero on either side of the pivot.
                        scrollX = (lastIndex = (tileSize - constants[2]) * cursorX2 / tileSize) + Viewport.pivotX;
                        canvas.drawRegion(backgroundImage2, constants[1], tile * tileSize, constants[35], constants[35],
                                constants[1], scrollX + Viewport.cameraX, row * tileSize, constants[1]);
                    } else if (isEqual(getTileFlags(column, row) & constants[15], constants[15])) {
                        // Cells flagged constants[15] get a strip of height constants[3] at the
                        // cell top, plus the full tile shifted down by constants[3].
                        if (notEqual(tile, constants[175])) {
                            canvas.drawRegion(backgroundImage2,
                                    constants[1], tile * tileSize, constants[35], constants[3],
                                    constants[1], column * tileSize, row * tileSize, constants[1]);
                            canvas.drawRegion(backgroundImage2,
                                    constants[1], tile * tileSize, constants[35], constants[35],
                                    constants[1], column * tileSize, row * tileSize + constants[3], constants[1]);
                        }
                    } else if (notEqual(tile, constants[175])) {
                        canvas.drawRegion(backgroundImage2,
                                constants[1], tile * tileSize, constants[35], constants[35],
                                constants[1], column * tileSize, row * tileSize, constants[1]);
                    }
                }
            }
        }
    }

    /**
     * Reads a cell's flags and returns constants[198] instead of throwing when the index falls
     * outside the array, as happens for row - constants[3] above the top row. An x past the row
     * end but still inside the array reads from the next row.
     */
    private static int getTileFlags(int x, int y) {
        try {
            return cellFlags[y * mapWidth + x];
        } catch (Exception ex) {
            return constants[198];
        }
    }

    /**
     * Computes the camera origin from the player's position divided by constants[22], centring by
     * cellWidth / constants[2] and count / constants[2], then clamping to the map.
     */
    public static void updateCamera() {
        cameraX2 = Player.getInstance().posX / constants[22];
        cameraY = Player.getInstance().posY / constants[22];

        // Horizontally, with span S = mapWidth * frameCount and q = cellWidth / constants[2]: a
        // value above S - q becomes S - cellWidth, one below q becomes constants[1], and any other
        // value has q subtracted. With S 320 and cellWidth 240, an over-limit value becomes 80.
        if (isGreater(cameraX2, mapWidth * frameCount - cellWidth / constants[2])) {
            cameraX2 = mapWidth * frameCount - cellWidth;
        } else if (isBelow(cameraX2, cellWidth / constants[2])) {
            cameraX2 = constants[1];
        } else {
            cameraX2 -= cellWidth / constants[2];
        }

        // Vertically, the lower clamp and the shift come first, and the upper clamp then bounds
        // the already shifted value.
        if (isBelow(cameraY, count / constants[2])) {
            cameraY = constants[1];
        } else {
            cameraY -= count / constants[2];
        }

        // The bound mapHeight * frameCount - count keeps the bottom of the window at or above the
        // map's bottom edge.
        if (isGreater(cameraY, mapHeight * frameCount - count)) {
            cameraY = mapHeight * frameCount - count;
        }
    }
}
