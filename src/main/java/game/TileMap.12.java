/*
 * Holds a level's tile grid, its per-cell flag words and the tile sheets that draw it, all as
 * static state shared by the methods here. isBlocked turns a pixel position into a cell index into
 * cellFlags and tests that cell and the one above it, using rules picked by flagMask. updateScroll
 * derives a scroll origin from the player position, clamped to the map extent. drawMap walks the
 * camera's cell window and, per cell, picks a sheet and a region from layerIndex, flag bits and
 * neighbouring cells. Images are loaded lazily, and the sheet file names read layerIndex, so it
 * must be set before reloadImages runs.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {

    /**
     * Flag word per cell in row-major order; each reader here indexes it as row * cols + col.
     */
    public static int[] cellFlags;
    public static int height;
    /**
     * Integer division truncates toward zero, so with a tileSize of 16, 37 snaps to 32 but -5
     * snaps to 0, not -16; a tileSize of zero throws ArithmeticException.
     */
    public static final int snapToTile(int coord) {
        return (coord / tileSize) * tileSize;
    }
    /**
     * Resource names and text, reached only through indices read from codeTable.
     */
    private static String[] messages;
    public static Screen currentScreen;
    public static int rowCount;
    public static int cellCount;
    public static int focusY;
    private static Image fontImage;
    public static byte mode;
    public static int focusX;
    /**
     * Selects which rule set isBlocked applies; each branch there compares it with a literal.
     */
    public static short flagMask;
    private static Image gemImage;
    private static Image doorImage;
    public static int heroY;
    private static Image floorImage;
    public static String[] labels;
    /**
     * Clears the background sheet and requests a collection before loading its replacement, so the
     * old sheet can be reclaimed before the new one is allocated. Each file name is a prefix from
     * messages, then layerIndex, then a suffix. ceilImage is replaced without being cleared first.
     */
    public static void reloadImages() {
        backgroundImage = null;
        System.gc();
        backgroundImage = Game.loadImage(new StringBuilder(messages[codeTable[78]]).append(layerIndex)
                .append(messages[codeTable[80]]).toString());
        ceilImage = Game.loadImage(new StringBuilder(messages[codeTable[82]]).append(layerIndex)
                .append(messages[codeTable[83]]).toString());
    }

    /**
     * Column and row come from dividing by codeTable[35], not tileSize. A negative pixel position
     * truncates toward row or column zero. Nothing bounds-checks the column, so a column past the
     * last one reads a cell in the next row or throws ArrayIndexOutOfBoundsException.
     */
    public static boolean isBlocked(final int pixelX, final int pixelY) {
        final int col = pixelX / codeTable[35];
        final int row = pixelY / codeTable[35];
        // The top row returns here, before the lookup of the row above is made.
        if (isZero(row)) {
            return codeTable[1] != 0;
        }
        // The cell and the one above are both passed through findMatchingMask before any
        // comparison, so every rule below works on its results, not on raw flag words.
        final int cell = findMatchingMask(cellFlags[row * cols + col]);
        final int above = findMatchingMask(cellFlags[(row - codeTable[3]) * cols + col]);
        // From here each branch returns, so only the first branch whose literal test passes is
        // applied.
        final short f = flagMask;
        // The literals 35, 37 and 53 share one rule: the result is codeTable[3] != 0 only when the
        // cell matches codeTable[2] and the cell above does not.
        if (!isNotEqual(f, 35)) {
            if (isEqual(cell, codeTable[2]) && isNotEqual(above, codeTable[2])) {
                return codeTable[3] != 0;
            }
            return codeTable[1] != 0;
        }
        if (!isNotEqual(f, 37)) {
            if (isEqual(cell, codeTable[2]) && isNotEqual(above, codeTable[2])) {
                return codeTable[3] != 0;
            }
            return codeTable[1] != 0;
        }
        if (!isNotEqual(f, 53)) {
            if (isEqual(cell, codeTable[2]) && isNotEqual(above, codeTable[2])) {
                return codeTable[3] != 0;
            }
            return codeTable[1] != 0;
        }
        // For 134, a cell matching codeTable[2] gives codeTable[3] != 0 when the cell above is
        // zero or one of six listed kinds. When the cell above also matches codeTable[2], the row
        // must also be no greater than codeTable[68].
        if (!isNotEqual(f, 134)) {
            if (isEqual(cell, codeTable[2]) && isZero(above)) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[5])) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[7])) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[8])) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[10])) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[15])) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[21])) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[2]) && isAtMost(row, codeTable[68])) {
                return codeTable[3] != 0;
            }
            return codeTable[1] != 0;
        }
        // Same form as the 134 branch, with a shorter list of allowed kinds above.
        if (!isNotEqual(f, 135)) {
            if (isEqual(cell, codeTable[2]) && isZero(above)) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[7])) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[10])) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[15])) {
                return codeTable[3] != 0;
            }
            return codeTable[1] != 0;
        }
        if (!isNotEqual(f, 136)) {
            if (isEqual(cell, codeTable[2]) && isZero(above)) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[21])) {
                return codeTable[3] != 0;
            }
            return codeTable[1] != 0;
        }
        if (!isNotEqual(f, 137)) {
            if (isEqual(cell, codeTable[2]) && isZero(above)) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[5])) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[10])) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[14])) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[21])) {
                return codeTable[3] != 0;
            }
            // The row check comes before the lookup two rows up, and && stops evaluating once the
            // check fails, so that lookup runs only for rows at or below codeTable[2].
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[25]) && isAtLeast(row, codeTable[2])
                    && isNotEqual(findMatchingMask(cellFlags[(row - codeTable[2]) * cols + col]), codeTable[25])) {
                return codeTable[3] != 0;
            }
            return codeTable[1] != 0;
        }
        if (!isNotEqual(f, 138)) {
            if (isEqual(cell, codeTable[2]) && isZero(above)) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[5])) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[21])) {
                return codeTable[3] != 0;
            }
            if (isEqual(cell, codeTable[2]) && isEqual(above, codeTable[2]) && isAtMost(row, codeTable[33])) {
                return codeTable[3] != 0;
            }
            return codeTable[1] != 0;
        }
        // Any other flagMask value ignores the cell above; only the cell itself decides.
        if (isEqual(cell, codeTable[2])) {
            return codeTable[3] != 0;
        }
        return codeTable[1] != 0;
    }

    private static Image ceilImage;
    public static int cols;

    /**
     * The range is inclusive at both ends. If codeTable[152] is greater than codeTable[50], no
     * flag passes.
     */
    public static boolean canStand(final int flag) {
        if (isAtLeast(flag, codeTable[152]) && isAtMost(flag, codeTable[50])) {
            return codeTable[3] != 0;
        }
        return codeTable[1] != 0;
    }

    /**
     * A byte, so the tile size can be at most 127.
     */
    public static byte tileSize;
    public static int limit;
    public static byte layer;
    public static Screen activeMenu;
    public static int cellSize;
    private static Image backImage;
    /**
     * Each image loads only while its field is null, so calling this again is cheap and never
     * replaces an image already loaded.
     */
    static final void loadMissingImages() {
        if (isNull(fontImage)) {
            fontImage = Game.loadImage(messages[codeTable[39]]);
        }
        if (isNull(floorImage)) {
            floorImage = Game.loadImage(messages[codeTable[65]]);
        }
        if (isNull(gemImage)) {
            gemImage = Game.loadImage(messages[codeTable[67]]);
        }
        if (isNull(doorImage)) {
            doorImage = Game.loadImage(messages[codeTable[68]]);
        }
        if (isNull(backImage)) {
            backImage = Game.loadImage(messages[codeTable[69]]);
        }
        System.gc();
    }

    /**
     * Writes the horizontal origin into pathCount and the vertical one into goalX, both from the
     * player position divided by codeTable[22].
     */
    public static void updateScroll() {
        pathCount = Player.getInstance().posX / codeTable[22];
        goalX = Player.getInstance().posY / codeTable[22];
        // The upper test compares against focusY / codeTable[2], but the value assigned subtracts
        // the whole focusY.
        if (isGreater(pathCount, cols * cellSize - focusY / codeTable[2])) {
            pathCount = cols * cellSize - focusY;
        } else if (isLess(pathCount, focusY / codeTable[2])) {
            // Near the left edge the origin is pinned to codeTable[1]. Otherwise it is shifted
            // back by focusY / codeTable[2].
            pathCount = codeTable[1];
        } else {
            pathCount -= focusY / codeTable[2];
        }
        if (isLess(goalX, cellCount / codeTable[2])) {
            goalX = codeTable[1];
        } else {
            goalX -= cellCount / codeTable[2];
        }
        // The upper clamp on goalX runs after the lower one, so it wins whenever both apply.
        if (isGreater(goalX, height * cellSize - cellCount)) {
            goalX = height * cellSize - cellCount;
        }
    }
    private static Image backgroundImage;
    /**
     * pathCount and goalX hold the scroll origin computed by updateScroll.
     */
    private static int pathCount;
    /**
     * Every index, size, bit mask and threshold in the class is read from this table, so it must
     * be filled before any method here runs.
     */
    private static int[] codeTable;
    private static int goalX;

    /**
     * Catches any exception, so a lookup outside the grid or into a null array returns
     * codeTable[198] and does not throw. drawMap relies on this for its lookups one and two rows
     * above the current cell.
     */
    private static int getTile(final int col, final int row) {
        try {
            return cellFlags[row * cols + col];
        } catch (Exception e) {
            return codeTable[198];
        }
    }

    /**
     * The camera window is half-open: columns from startColumn up to, but not including,
     * endColumn, and the same for rows.
     */
    public static final void drawMap(final Renderer renderer) {
        for (int col = Camera.startColumn; !isAtLeast(col, Camera.endColumn); col++) {
            for (int row = Camera.startRow; !isAtLeast(row, Camera.endRow); row++) {
                // The tile id is stored in tileData, parallel to cellFlags. The draws read the
                // sheet region starting at code * tileSize.
                int code = tileData[row * cols + col] - codeTable[3];
                // A cell whose flags hold every bit of codeTable[14] draws nothing at all.
                if (!isNotEqual(getTile(col, row) & codeTable[14], codeTable[14])) {
                    continue;
                }
                // For this layer, cells with the codeTable[10] bit take their tile code from the
                // cell above and map it to special regions.
                if (isEqual(layerIndex, codeTable[4]) && isEqual(getTile(col, row) & codeTable[10], codeTable[10])) {
                    code = tileData[(row - codeTable[3]) * cols + col] - codeTable[3];
                    if (isEqual(code, codeTable[28])) {
                        renderer.drawRegion(backgroundImage, codeTable[1], codeTable[31] * tileSize, codeTable[35],
                                codeTable[35], codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                        continue;
                    }
                    if (isEqual(code, codeTable[9])) {
                        renderer.drawRegion(backgroundImage, codeTable[1], codeTable[13] * tileSize, codeTable[35],
                                codeTable[35], codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                        continue;
                    }
                    if (!isNotEqual(code, codeTable[33]) || !isNotEqual(code, codeTable[53])
                            || isEqual(code, codeTable[28])) {
                        renderer.drawRegion(backgroundImage, codeTable[1], codeTable[31] * tileSize, codeTable[35],
                                codeTable[35], codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                        continue;
                    }
                    if (!isNotEqual(code, codeTable[85]) || !isNotEqual(code, codeTable[93])
                            || isEqual(code, codeTable[92])) {
                        renderer.drawRegion(backgroundImage, codeTable[1], codeTable[96] * tileSize, codeTable[35],
                                codeTable[35], codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                        continue;
                    }
                    // These codes, and those in the next two tests, leave the cell empty.
                    if (!isNotEqual(code, codeTable[35]) || !isNotEqual(code, codeTable[59])
                            || !isNotEqual(code, codeTable[51]) || !isNotEqual(code, codeTable[52])
                            || !isNotEqual(code, codeTable[0]) || !isNotEqual(code, codeTable[22])) {
                        continue;
                    }
                    if (isEqual(code, codeTable[24])) {
                        continue;
                    }
                    // After this draw there is no continue, so control falls through to the layer
                    // tests and the final draw below. Those can draw the cell again.
                    if (isNotEqual(code, codeTable[175])) {
                        renderer.drawRegion(backgroundImage, codeTable[1], code * tileSize, codeTable[35],
                                codeTable[35], codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                    } else if (isEqual(code, codeTable[175])) {
                        continue;
                    }
                }
                if (isEqual(layerIndex, codeTable[3])) {
                    if (isEqual(getTile(col, row) & codeTable[8], codeTable[8])) {
                        // The floor sheet is animated: the source x steps by codeTable[35] each
                        // frame, wrapping every codeTable[4] frames.
                        renderer.drawRegion(floorImage, codeTable[1], codeTable[35] * (Game.frameCount % codeTable[4]),
                                codeTable[35], codeTable[35], codeTable[1], col * tileSize, row * tileSize,
                                codeTable[1]);
                        continue;
                    }
                    // A cell with the codeTable[10] or codeTable[19] bit takes its look from the
                    // cell above: animated floor when that cell has the floor bit, a fixed
                    // background region when it has the codeTable[21] bit.
                    if (!isNotEqual(getTile(col, row) & codeTable[10], codeTable[10])
                            || isEqual(getTile(col, row) & codeTable[19], codeTable[19])) {
                        if (isEqual(getTile(col, row - codeTable[3]) & codeTable[8], codeTable[8])) {
                            renderer.drawRegion(floorImage, codeTable[1],
                                    codeTable[35] * (Game.frameCount % codeTable[4]), codeTable[35], codeTable[35],
                                    codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                            continue;
                        }
                        if (isEqual(getTile(col, row - codeTable[3]) & codeTable[21], codeTable[21])) {
                            renderer.drawRegion(backgroundImage, codeTable[1], codeTable[192], codeTable[35],
                                    codeTable[35], codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                            continue;
                        }
                    }
                }
                if (isEqual(layerIndex, codeTable[2])) {
                    if (isEqual(getTile(col, row) & codeTable[8], codeTable[8])) {
                        // The right shift by codeTable[3] makes each animation frame last
                        // 2^codeTable[3] ticks. For example, a shift of 1 shows frames
                        // 0,0,1,1,2,2.
                        renderer.drawRegion(floorImage, codeTable[1],
                                codeTable[35] * ((Game.frameCount % codeTable[5]) >> codeTable[3]), codeTable[35],
                                codeTable[35], codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                        continue;
                    }
                    if (isEqual(code, codeTable[31])) {
                        renderer.drawRegion(gemImage, codeTable[1],
                                codeTable[35] * ((Game.frameCount % codeTable[5]) >> codeTable[3]), codeTable[35],
                                codeTable[35], codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                        continue;
                    }
                    if (isEqual(code, codeTable[151])) {
                        renderer.drawRegion(backgroundImage, codeTable[1], codeTable[150] * tileSize, codeTable[35],
                                codeTable[35], codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                        continue;
                    }
                    if (!isNotEqual(getTile(col, row) & codeTable[10], codeTable[10])
                            || isEqual(getTile(col, row) & codeTable[19], codeTable[19])) {
                        if (isEqual(getTile(col, row - codeTable[3]) & codeTable[8], codeTable[8])) {
                            renderer.drawRegion(floorImage, codeTable[1],
                                    codeTable[35] * (Game.frameCount % codeTable[4]), codeTable[35], codeTable[35],
                                    codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                            continue;
                        }
                        if (isEqual(getTile(col, row - codeTable[3]) & codeTable[21], codeTable[21])) {
                            int tileId;
                            int frame;
                            // If the id above is codeTable[0] or codeTable[73], the id two rows up
                            // is used instead. On that path, when neither test below matches,
                            // frame keeps that raw id as its column.
                            if (isEqual(tileId = tileIdAt(col, row - codeTable[3]), codeTable[95])) {
                                frame = codeTable[94];
                            } else if (isNotEqual(tileId, codeTable[0]) && !isEqual(tileId, codeTable[73])) {
                                if (isLess(tileId, codeTable[80])) {
                                    frame = codeTable[52];
                                } else {
                                    frame = codeTable[132];
                                }
                            } else if (isEqual(frame = tileIdAt(col, row - codeTable[2]), codeTable[95])) {
                                frame = codeTable[94];
                            } else if (isLess(frame, codeTable[80])) {
                                frame = codeTable[52];
                            }
                            // The source column is scaled by codeTable[35] here, not by tileSize
                            // as in most other draws.
                            renderer.drawRegion(backgroundImage, codeTable[1], frame * codeTable[35], codeTable[35],
                                    codeTable[35], codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                            continue;
                        }
                    }
                }
                if (isEqual(layerIndex, codeTable[6])) {
                    if (isEqual(getTile(col, row) & codeTable[8], codeTable[8])) {
                        renderer.drawRegion(floorImage, codeTable[1],
                                codeTable[35] * ((Game.frameCount % codeTable[5]) >> codeTable[3]), codeTable[35],
                                codeTable[35], codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                        continue;
                    }
                    if (isEqual(code, codeTable[59])) {
                        renderer.drawRegion(gemImage, codeTable[1],
                                codeTable[35] * ((Game.frameCount % codeTable[5]) >> codeTable[3]), codeTable[35],
                                codeTable[35], codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                        continue;
                    }
                    if (!isNotEqual(getTile(col, row) & codeTable[10], codeTable[10])
                            || isEqual(getTile(col, row) & codeTable[19], codeTable[19])) {
                        if (isEqual(getTile(col, row - codeTable[3]) & codeTable[8], codeTable[8])) {
                            renderer.drawRegion(floorImage, codeTable[1],
                                    codeTable[35] * (Game.frameCount % codeTable[4]), codeTable[35], codeTable[35],
                                    codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                            continue;
                        }
                        if (isEqual(getTile(col, row - codeTable[3]) & codeTable[21], codeTable[21])) {
                            int tileId;
                            // An id of codeTable[61] one row up makes it look two rows up.
                            // codeTable[86] is remapped to codeTable[85]. The result is then
                            // decremented by one before it selects the source column.
                            if (isEqual(tileId = tileIdAt(col, row - codeTable[3]), codeTable[61])) {
                                tileId = tileIdAt(col, row - codeTable[2]);
                            }
                            if (isEqual(tileId, codeTable[86])) {
                                tileId = codeTable[85];
                            }
                            tileId--;
                            renderer.drawRegion(backgroundImage, codeTable[1], tileId * codeTable[35], codeTable[35],
                                    codeTable[35], codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                            continue;
                        }
                    }
                }
                if (isEqual(getTile(col, row) & codeTable[7], codeTable[7])) {
                    // Shift the tile horizontally relative to the anchor column
                    index = (focusX = col * tileSize - Camera.scrollX) - Camera.anchorX;
                    // Scales the cell's distance from anchorX by (tileSize - codeTable[2]) /
                    // tileSize, multiplying before dividing to keep precision. scrollX is added
                    // back because index was taken relative to the scrolled view.
                    drawX = (heroY = (tileSize - codeTable[2]) * index / tileSize) + Camera.anchorX;
                    renderer.drawRegion(backgroundImage, codeTable[1], code * tileSize, codeTable[35], codeTable[35],
                            codeTable[1], drawX + Camera.scrollX, row * tileSize, codeTable[1]);
                } else if (isEqual(getTile(col, row) & codeTable[15], codeTable[15])) {
                    // Draws a codeTable[3]-tall strip of the tile's top in place, then the full
                    // tile offset down by codeTable[3]. The tile appears shifted down, with its
                    // top strip filling the gap.
                    if (isNotEqual(code, codeTable[175])) {
                        renderer.drawRegion(backgroundImage, codeTable[1], code * tileSize, codeTable[35],
                                codeTable[3], codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                        renderer.drawRegion(backgroundImage, codeTable[1], code * tileSize, codeTable[35],
                                codeTable[35], codeTable[1], col * tileSize, row * tileSize + codeTable[3],
                                codeTable[1]);
                    }
                } else if (isNotEqual(code, codeTable[175])) {
                    // The plain case: any code except codeTable[175] is drawn unshifted at its
                    // cell.
                    renderer.drawRegion(backgroundImage, codeTable[1], code * tileSize, codeTable[35], codeTable[35],
                            codeTable[1], col * tileSize, row * tileSize, codeTable[1]);
                }
            }
        }
    }

    public static int index;
    /**
     * Tile ids per cell, row-major, indexed like cellFlags.
     */
    public static char[] tileData;
    public static String statusText;
    /**
     * Selects the drawing branches in drawMap and is part of the sheet file names in reloadImages.
     */
    public static int layerIndex;
    public static int baseIndex;
    public static int drawX;
    private static Config config;
}
