/*
 * Keeps the map state of a tile-based game in static fields, and uses that state to answer cell
 * queries, load images and draw the visible part of the map. Per-cell flags live in tileFlags and
 * tile graphic indices in charBuffer, both read as row * mapWidth + col. Numeric parameters come
 * from the constants table and image file names from the strings table. loadTileSheets and
 * loadLevelImages must fill the image fields before drawMap reads them through the Renderer.
 * updateScroll derives cellCount and highlight from the player position, and drawMap writes the
 * cursor fields as a side effect while drawing one kind of tile.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {
    public static byte mode;
    private static Image bannerImage;
    public static int lastKey;
    private static LevelData levelData;
    private static int cellCount;
    public static String[] labels;
    private static Image animationSheet;
    private static Image foregroundImage;
    public static byte direction;
    public static int levelIndex;
    private static Image floorImage;
    public static int mapHeight;
    private static Image backgroundImage;
    /**
     * Lookup table supplying most numeric parameters in this class: sizes, flag masks, tile ids
     * and the two entries turned into the true and false results; nothing in this class assigns
     * it.
     */
    private static int[] constants;
    public static int cursorX;
    public static int step;
    public static String title;
    private static String[] strings;
    public static int cols;
    /**
     * Within this class it is read only by isWalkable, which uses it to pick a rule set.
     */
    public static short ammo;
    private static Image background;
    public static int mapWidth;
    public static int cursorX2;
    /**
     * Per-cell bit flags, one int per cell in row-major order; drawMap masks them with table
     * entries and isWalkable passes them through findMatchingFlag.
     */
    public static int[] tileFlags;
    public static int state;
    public static byte tileScale;
    public static int mapHeight2;
    /**
     * Per-cell tile graphic index stored with an offset of constants[3], which drawMap subtracts
     * before multiplying by tileScale to get the sheet x offset.
     */
    public static char[] charBuffer;
    public static int layer;
    private static Image gridImage;
    public static GameScreen gameScreen;
    private static int highlight;
    public static int cursorPixelX;
    public static int clipWidth;

    // Checks the tile at (x, y) against the tile above it; the accepted pairs depend on the current level.
    public static boolean isWalkable(int x, int y) {
        // The pixel position becomes a cell by integer division, with the same divisor,
        // constants[35], for both axes.
        int col = x / constants[35];
        int row = y / constants[35];
        // When isZero accepts the row the method returns early, so the row above at row -
        // constants[3] is never read for it.
        if (isZero(row)) {
            return constants[1] != 0;
        }
        // Both cells are reduced with findMatchingFlag before they are compared, and they are read
        // straight from tileFlags without getTile's exception fallback, so col and row must lie
        // inside the map.
        int tile = findMatchingFlag(tileFlags[row * mapWidth + col]);
        int tileAbove = findMatchingFlag(tileFlags[(row - constants[3]) * mapWidth + col]);
        short s = ammo;
        // The value of ammo picks one rule set; the first three values share the same rule, where
        // the cell must match constants[2] and the cell above must differ from it. Any unlisted
        // value falls through to the default at the end.
        if (!differs(s, 35)) {
            return isEqual(tile, constants[2]) && differs(tileAbove, constants[2]) ? constants[3] != 0 : constants[1] != 0;
        } else if (!differs(s, 37)) {
            return isEqual(tile, constants[2]) && differs(tileAbove, constants[2]) ? constants[3] != 0 : constants[1] != 0;
        } else if (!differs(s, 53)) {
            return isEqual(tile, constants[2]) && differs(tileAbove, constants[2]) ? constants[3] != 0 : constants[1] != 0;
        } else if (!differs(s, 134)) {
            // In these longer chains every test needs the cell itself to equal constants[2] and
            // only the cell above varies; the first passing test returns constants[3] != 0, else
            // the set ends with constants[1] != 0.
            if (isEqual(tile, constants[2]) && isZero(tileAbove)) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[5])) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[7])) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[8])) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[10])) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[15])) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[21])) {
                return constants[3] != 0;
            }
            // An identical cell above is accepted only while withinLimit holds for the row against
            // constants[68], so the outcome also depends on the row number.
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[2]) && withinLimit(row, constants[68])) {
                return constants[3] != 0;
            }
            return constants[1] != 0;
        } else if (!differs(s, 135)) {
            if (isEqual(tile, constants[2]) && isZero(tileAbove)) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[7])) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[10])) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[15])) {
                return constants[3] != 0;
            }
            return constants[1] != 0;
        } else if (!differs(s, 136)) {
            if (isEqual(tile, constants[2]) && isZero(tileAbove)) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[21])) {
                return constants[3] != 0;
            }
            return constants[1] != 0;
        } else if (!differs(s, 137)) {
            if (isEqual(tile, constants[2]) && isZero(tileAbove)) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[5])) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[10])) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[14])) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[21])) {
                return constants[3] != 0;
            }
            // This rule looks two rows up; reachedLimit(row, constants[2]) comes first and &&
            // short-circuits, so the extra tileFlags read at row - constants[2] happens only after
            // the earlier conditions pass.
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[25]) && reachedLimit(row, constants[2])
                    && differs(findMatchingFlag(tileFlags[(row - constants[2]) * mapWidth + col]), constants[25])) {
                return constants[3] != 0;
            }
            return constants[1] != 0;
        } else if (!differs(s, 138)) {
            if (isEqual(tile, constants[2]) && isZero(tileAbove)) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[5])) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[21])) {
                return constants[3] != 0;
            }
            if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[2]) && withinLimit(row, constants[33])) {
                return constants[3] != 0;
            }
            return constants[1] != 0;
        }
        return isEqual(tile, constants[2]) ? constants[3] != 0 : constants[1] != 0;
    }

    public static boolean isOnScreen(int i) {
        // Gives constants[3] != 0 only when i passes reachedLimit against constants[152] and then
        // withinLimit against constants[50]; the second check is skipped if the first fails.
        return reachedLimit(i, constants[152]) && withinLimit(i, constants[50]) ? constants[3] != 0 : constants[1] != 0;
    }

    public static final int snapToTile(int i) {
        // Integer division truncates toward zero before the multiply: with tileScale 16, 37
        // becomes 2 * 16 = 32, and -5 becomes 0 rather than -16. A tileScale of zero throws
        // ArithmeticException.
        return (i / tileScale) * tileScale;
    }

    public static void loadLevelImages() {
        // The old background is released and a collection requested before the new one is
        // allocated, so the two images need not be held at once; foregroundImage is replaced
        // without this step.
        background = null;
        System.gc();
        // Each name is a strings-table prefix, the current layer number and a suffix, so setting
        // layer before this call selects a different pair of images.
        background = GameCanvas.loadImage(strings[constants[78]] + layer + strings[constants[80]]);
        foregroundImage = GameCanvas.loadImage(strings[constants[82]] + layer + strings[constants[83]]);
    }

    static final void loadTileSheets() {
        // Each sheet is loaded only while its field is null, so repeated calls keep the images
        // already loaded; System.gc() still runs on every call.
        if (isNull(backgroundImage)) {
            backgroundImage = GameCanvas.loadImage(strings[constants[39]]);
        }
        if (isNull(animationSheet)) {
            animationSheet = GameCanvas.loadImage(strings[constants[65]]);
        }
        if (isNull(gridImage)) {
            gridImage = GameCanvas.loadImage(strings[constants[67]]);
        }
        if (isNull(floorImage)) {
            floorImage = GameCanvas.loadImage(strings[constants[68]]);
        }
        if (isNull(bannerImage)) {
            bannerImage = GameCanvas.loadImage(strings[constants[69]]);
        }
        System.gc();
    }

    // Draws the visible tiles; the layer selects which special tiles and animations are used.
    public static final void drawMap(Renderer renderer) {
        // Walks the camera's column and row ranges cell by cell; a continue ends work on a cell
        // right after its drawRegion call.
        for (int col = Camera.firstCol; !reachedLimit(col, Camera.lastCol); col++) {
            for (int row = Camera.firstRow; !reachedLimit(row, Camera.lastRow); row++) {
                // It may be replaced below by the tile from the row above, and later branches then
                // use that value.
                int tile = charBuffer[row * mapWidth + col] - constants[3];
                // Cells whose flags contain every bit of constants[14] are skipped entirely.
                if (differs(getTile(col, row) & constants[14], constants[14])) {
                    if (isEqual(layer, constants[4]) && isEqual(getTile(col, row) & constants[10], constants[10])) {
                        // The tile index is replaced by the one from the row above, so the special
                        // cases here and the generic draws further down use the upper cell's
                        // graphic.
                        if (isEqual(tile = charBuffer[(row - constants[3]) * mapWidth + col] - constants[3], constants[28])) {
                            renderer.drawRegion(background, constants[1], constants[31] * tileScale, constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (isEqual(tile, constants[9])) {
                            renderer.drawRegion(background, constants[1], constants[13] * tileScale, constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (!differs(tile, constants[33]) || !differs(tile, constants[53]) || isEqual(tile, constants[28])) {
                            renderer.drawRegion(background, constants[1], constants[31] * tileScale, constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        // Each listed group of tiles shares one replacement sheet column,
                        // constants[31] or constants[96] times tileScale.
                        if (!differs(tile, constants[85]) || !differs(tile, constants[93]) || isEqual(tile, constants[92])) {
                            renderer.drawRegion(background, constants[1], constants[96] * tileScale, constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        // These tile values, and constants[24], draw nothing for this cell.
                        if (!differs(tile, constants[35]) || !differs(tile, constants[59]) || !differs(tile, constants[51])
                                || !differs(tile, constants[52]) || !differs(tile, constants[0]) || !differs(tile, constants[22])) {
                            continue;
                        }
                        if (isEqual(tile, constants[24])) {
                            continue;
                        }
                        // A tile other than constants[175] is drawn here without a continue, so
                        // the same cell still goes through the later layer checks and the generic
                        // draw.
                        if (differs(tile, constants[175])) {
                            renderer.drawRegion(background, constants[1], tile * tileScale, constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                        } else if (isEqual(tile, constants[175])) {
                            continue;
                        }
                    }
                    if (isEqual(layer, constants[3])) {
                        if (isEqual(getTile(col, row) & constants[8], constants[8])) {
                            // The frame is GameCanvas.ticks modulo constants[4], giving a sheet x
                            // offset of constants[35] times that remainder, so the frame cycles as
                            // ticks advance.
                            renderer.drawRegion(animationSheet, constants[1], constants[35] * (GameCanvas.ticks % constants[4]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        // For cells with the constants[10] or constants[19] flag, the cell above
                        // decides the graphic; getTile is used for it because that row can fall
                        // outside tileFlags.
                        if (isEqual(getTile(col, row) & constants[10], constants[10]) || isEqual(getTile(col, row) & constants[19], constants[19])) {
                            if (isEqual(getTile(col, row - constants[3]) & constants[8], constants[8])) {
                                renderer.drawRegion(animationSheet, constants[1], constants[35] * (GameCanvas.ticks % constants[4]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                                continue;
                            }
                            if (isEqual(getTile(col, row - constants[3]) & constants[21], constants[21])) {
                                renderer.drawRegion(background, constants[1], constants[192], constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                                continue;
                            }
                        }
                    }
                    if (isEqual(layer, constants[2])) {
                        if (isEqual(getTile(col, row) & constants[8], constants[8])) {
                            // Because % binds tighter than >>, this is (ticks % constants[5]) >>
                            // constants[3], so each frame is held for several ticks instead of
                            // one.
                            renderer.drawRegion(animationSheet, constants[1], constants[35] * (GameCanvas.ticks % constants[5] >> constants[3]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (isEqual(tile, constants[31])) {
                            renderer.drawRegion(gridImage, constants[1], constants[35] * (GameCanvas.ticks % constants[5] >> constants[3]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (isEqual(tile, constants[151])) {
                            renderer.drawRegion(background, constants[1], constants[150] * tileScale, constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (isEqual(getTile(col, row) & constants[10], constants[10]) || isEqual(getTile(col, row) & constants[19], constants[19])) {
                            if (isEqual(getTile(col, row - constants[3]) & constants[8], constants[8])) {
                                renderer.drawRegion(animationSheet, constants[1], constants[35] * (GameCanvas.ticks % constants[4]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                                continue;
                            }
                            if (isEqual(getTile(col, row - constants[3]) & constants[21], constants[21])) {
                                int tileAbove;
                                int frame;
                                // The frame comes from the tile above: constants[95] maps to
                                // constants[94], and other values except constants[0] and
                                // constants[73] map to constants[52] or constants[132] by
                                // comparison with constants[80]. Otherwise the tile two rows up is
                                // tested; if it is neither constants[95] nor below constants[80],
                                // its own value becomes the frame.
                                if (isEqual(tileAbove = tileAt2(col, row - constants[3]), constants[95])) {
                                    frame = constants[94];
                                } else if (differs(tileAbove, constants[0]) && !isEqual(tileAbove, constants[73])) {
                                    if (isLessThan(tileAbove, constants[80])) {
                                        frame = constants[52];
                                    } else {
                                        frame = constants[132];
                                    }
                                } else if (isEqual(frame = tileAt2(col, row - constants[2]), constants[95])) {
                                    frame = constants[94];
                                } else if (isLessThan(frame, constants[80])) {
                                    frame = constants[52];
                                }
                                // The sheet x offset here is frame * constants[35], not the tile *
                                // tileScale form used elsewhere.
                                renderer.drawRegion(background, constants[1], frame * constants[35], constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                                continue;
                            }
                        }
                    }
                    if (isEqual(layer, constants[6])) {
                        if (isEqual(getTile(col, row) & constants[8], constants[8])) {
                            renderer.drawRegion(animationSheet, constants[1], constants[35] * (GameCanvas.ticks % constants[5] >> constants[3]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (isEqual(tile, constants[59])) {
                            renderer.drawRegion(gridImage, constants[1], constants[35] * (GameCanvas.ticks % constants[5] >> constants[3]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (isEqual(getTile(col, row) & constants[10], constants[10]) || isEqual(getTile(col, row) & constants[19], constants[19])) {
                            if (isEqual(getTile(col, row - constants[3]) & constants[8], constants[8])) {
                                renderer.drawRegion(animationSheet, constants[1], constants[35] * (GameCanvas.ticks % constants[4]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                                continue;
                            }
                            if (isEqual(getTile(col, row - constants[3]) & constants[21], constants[21])) {
                                int tileAbove;
                                // A tile above equal to constants[61] is passed over for the cell
                                // two rows up, and constants[86] is replaced by constants[85]. The
                                // result is then decremented, so the drawn sheet column is one
                                // before that value.
                                if (isEqual(tileAbove = tileAt2(col, row - constants[3]), constants[61])) {
                                    tileAbove = tileAt2(col, row - constants[2]);
                                }
                                if (isEqual(tileAbove, constants[86])) {
                                    tileAbove = constants[85];
                                }
                                tileAbove--;
                                renderer.drawRegion(background, constants[1], tileAbove * constants[35], constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                                continue;
                            }
                        }
                    }
                    // For cells with the constants[7] flag, the x position relative to
                    // Camera.scrollX is scaled by (tileScale - constants[2]) / tileScale with
                    // truncating division, so these tiles shift at a different rate from the rest
                    // of the map as the view scrolls. The intermediate values stay in the public
                    // cursorPixelX, cursorX, cols and cursorX2 fields.
                    if (isEqual(getTile(col, row) & constants[7], constants[7])) {
                        cursorX = (cursorPixelX = col * tileScale - Camera.originX) - Camera.scrollX;
                        cursorX2 = (cols = (tileScale - constants[2]) * cursorX / tileScale) + Camera.scrollX;
                        renderer.drawRegion(background, constants[1], tile * tileScale, constants[35], constants[35], constants[1], cursorX2 + Camera.originX, row * tileScale, constants[1]);
                    } else if (isEqual(getTile(col, row) & constants[15], constants[15])) {
                        // Cells with the constants[15] flag are drawn twice: a strip constants[3]
                        // tall at the cell's top, then the full tile shifted down by constants[3].
                        if (differs(tile, constants[175])) {
                            renderer.drawRegion(background, constants[1], tile * tileScale, constants[35], constants[3], constants[1], col * tileScale, row * tileScale, constants[1]);
                            renderer.drawRegion(background, constants[1], tile * tileScale, constants[35], constants[35], constants[1], col * tileScale, (row * tileScale) + constants[3], constants[1]);
                        }
                    } else if (differs(tile, constants[175])) {
                        renderer.drawRegion(background, constants[1], tile * tileScale, constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                    }
                }
            }
        }
    }

    /**
     * Any exception, such as an index past either end of tileFlags, yields constants[198] instead,
     * which lets drawMap query rows above the top edge. Only the flattened index is checked, so an
     * x past a row's end reads the start of the next row.
     */
    private static int getTile(int x, int y) {
        try {
            return tileFlags[(y * mapWidth) + x];
        } catch (Exception e) {
            return constants[198];
        }
    }

    public static void updateScroll() {
        // Player coordinates are divided by constants[22], then shifted back by clipWidth /
        // constants[2] horizontally and by levelIndex / constants[2] vertically.
        cellCount = Player.getInstance().x / constants[22];
        highlight = Player.getInstance().y / constants[22];
        if (isGreater(cellCount, (mapWidth * mapHeight2) - (clipWidth / constants[2]))) {
            cellCount = (mapWidth * mapHeight2) - clipWidth;
        } else if (isLessThan(cellCount, clipWidth / constants[2])) {
            cellCount = constants[1];
        } else {
            cellCount -= clipWidth / constants[2];
        }
        // Vertically the lower clamp runs first and the upper clamp last, so when mapHeight *
        // mapHeight2 is smaller than levelIndex the final value is negative.
        if (isLessThan(highlight, levelIndex / constants[2])) {
            highlight = constants[1];
        } else {
            highlight -= levelIndex / constants[2];
        }
        if (isGreater(highlight, (mapHeight * mapHeight2) - levelIndex)) {
            highlight = (mapHeight * mapHeight2) - levelIndex;
        }
    }
}
