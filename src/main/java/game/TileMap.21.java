/*
 * Holds the shared static state of a tile map and the code that reads it. Per-cell flags
 * (tileFlags) and tile ids (tileIds) are stored row-major at row * mapWidth + col. isBlockedAt
 * turns a pixel point into a cell and tests the masked flags of that cell and the cell above
 * against rules picked by blockTile. paintTiles walks the Viewport's cell range and draws each
 * cell from the tile sheet or the animated images, depending on theme and flags. updateScroll
 * derives a clamped scroll origin from the Hero's position. constants and assetPaths must be
 * filled before any method except alignToTile runs, and the images before painting.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {
    public static byte direction;
    private static Image bufferImage;
    public static int frame;
    /**
     * Only assigned or read through code outside this document.
     */
    private static Level currentLevel;
    /**
     * Written only by updateScroll, as the top-left of the view after clamping to the map.
     */
    private static int scrollX;
    public static String[] labels;
    private static Image detailImage;
    private static Image groundImage;
    public static byte mode;
    public static int viewHeight;
    private static Image bgImage;
    public static int mapHeight;
    private static Image backImage;
    /**
     * Every index, bit mask and comparison value in this class is looked up here, so it must be
     * set and long enough before use.
     */
    private static int[] constants;
    public static int offsetX;
    public static int cellCount;
    public static String title;
    /**
     * Image paths picked by constants entries; reloadImages joins two of them around the theme
     * number.
     */
    private static String[] assetPaths;
    /**
     * scaledOffset, drawX, offsetX and screenX are scratch values written while painting a cell
     * flagged constants[7], and keep the last such cell's values afterwards.
     */
    public static int scaledOffset;
    /**
     * Chooses which rule set isBlockedAt applies to the cell and the cell above it.
     */
    public static short blockTile;
    private static Image tileSheet;
    public static Menu mapSource;
    public static int mapWidth;
    public static int drawX;
    /**
     * One int per cell, in the same layout as tileIds. Bits are tested against constants masks,
     * and isBlockedAt passes each entry through findMask first.
     */
    public static int[] tileFlags;
    public static int tileSize;
    /**
     * The pixel size of a cell on screen: it multiplies col and row to get a draw position and
     * sets the column stride in the tile sheet.
     */
    public static byte tileScale;
    public static int scale;
    public static char[] tileIds;
    public static int theme;
    private static Image itemImage;
    public static Menu activeMenu;
    private static int scrollY;
    public static int screenX;
    public static int viewWidth;

    /**
     * Divides both pixel coordinates by constants[35] to get the cell. It returns constants[3] !=
     * 0 when a rule matches and constants[1] != 0 otherwise. There is no bounds check, so the
     * caller must pass a point inside the map. A column past mapWidth reads the next row's data,
     * and a negative index throws.
     */
    public static boolean isBlockedAt(int px, int py) {
        int tx = px / constants[35];
        int ty = py / constants[35];
        // Returns before any row above is read, so the top-row case never builds an index from ty
        // - constants[3].
        if (isZero(ty)) {
            return constants[1] != 0;
        }
        int tile = findMask(tileFlags[ty * mapWidth + tx]);
        int above = findMask(tileFlags[(ty - constants[3]) * mapWidth + tx]);
        // Cases 35, 37 and 53 need the cell to match constants[2] and the cell above to differ
        // from it. Cases 134 to 138 each accept a fixed list of above values. Any other blockTile
        // uses only the cell itself.
        switch (TileMap.blockTile) {
            case 35:
            case 37:
            case 53:
                return isEqual(tile, constants[2]) && differs(above, constants[2]) ? constants[3] != 0 : constants[1] != 0;
            case 134:
                // The branches are tried in order and the first match wins. The last branch lets
                // an above value equal to constants[2] count only while ty is at most
                // constants[68].
                return isEqual(tile, constants[2]) && isZero(above) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[5]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[7]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[8]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[10]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[15]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[21]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[2]) && isAtMost(ty, constants[68]) ? constants[3] != 0 : constants[1] != 0;
            case 135:
                return isEqual(tile, constants[2]) && isZero(above) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[7]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[10]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[15]) ? constants[3] != 0 : constants[1] != 0;
            case 136:
                return isEqual(tile, constants[2]) && isZero(above) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[21]) ? constants[3] != 0 : constants[1] != 0;
            case 137:
                // The last branch also reads the cell constants[2] rows up. The && short-circuits,
                // so that read happens only after isAtLeast(ty, constants[2]) has passed, which
                // keeps the row index from going negative.
                return isEqual(tile, constants[2]) && isZero(above) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[5]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[10]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[14]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[21]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[25]) && isAtLeast(ty, constants[2]) && differs(findMask(tileFlags[(ty - constants[2]) * mapWidth + tx]), constants[25]) ? constants[3] != 0 : constants[1] != 0;
            case 138:
                return isEqual(tile, constants[2]) && isZero(above) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[5]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[21]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[2]) && isAtMost(ty, constants[33]) ? constants[3] != 0 : constants[1] != 0;
        }
        return isEqual(tile, constants[2]) ? constants[3] != 0 : constants[1] != 0;
    }

    public static boolean isClear(int y) {
        // Both bounds are inclusive, going by the isAtLeast and isAtMost names.
        return isAtLeast(y, constants[152]) && isAtMost(y, constants[50]) ? constants[3] != 0 : constants[1] != 0;
    }

    /**
     * Integer division then multiplication rounds down to a multiple of tileScale. For example,
     * with tileScale 16, px 37 gives 37 / 16 = 2 and then 32. Java division truncates toward zero,
     * so -5 also gives 0, and a tileScale of 0 throws ArithmeticException.
     */
    public static final int alignToTile(int px) {
        return px / tileScale * tileScale;
    }

    /**
     * tileSheet is dropped and gc is requested before loading, so the old sheet can be freed
     * before the new one is allocated. Each path is a prefix, then the theme number as decimal
     * text, then a suffix; theme 3 would insert "3". groundImage is replaced without being nulled
     * first.
     */
    public static void reloadImages() {
        tileSheet = null;
        System.gc();
        tileSheet = Resources.loadImage(String.valueOf(new StringBuilder(assetPaths[constants[78]]).append(theme).append(assetPaths[constants[80]])));
        groundImage = Resources.loadImage(String.valueOf(new StringBuilder(assetPaths[constants[82]]).append(theme).append(assetPaths[constants[83]])));
    }

    /**
     * Loads each image only while its field is null, so repeated calls do nothing for images
     * already present.
     */
    static final void loadMissingImages() {
        if (isNull(backImage)) {
            backImage = Resources.loadImage(assetPaths[constants[39]]);
        }
        if (isNull(detailImage)) {
            detailImage = Resources.loadImage(assetPaths[constants[65]]);
        }
        if (isNull(itemImage)) {
            itemImage = Resources.loadImage(assetPaths[constants[67]]);
        }
        if (isNull(bgImage)) {
            bgImage = Resources.loadImage(assetPaths[constants[68]]);
        }
        if (isNull(bufferImage)) {
            bufferImage = Resources.loadImage(assetPaths[constants[69]]);
        }
        System.gc();
    }

    /**
     * Columns run from firstCol up to endCol exclusive and rows from firstRow up to endRow
     * exclusive. tile is the stored id minus constants[3], which is also the column in the sheet.
     * Each continue ends a cell after exactly one draw. Paths without a continue fall through to
     * the generic draw at the bottom.
     */
    public static final void paintTiles(Renderer renderer) {
        for (int col = Viewport.firstCol; !isAtLeast(col, Viewport.endCol); ++col) {
            for (int row = Viewport.firstRow; !isAtLeast(row, Viewport.endRow); ++row) {
                int tile = tileIds[row * mapWidth + col] - constants[3];
                // Cells whose flags contain every bit of constants[14] are not drawn at all.
                if (differs(flagsAt(col, row) & constants[14], constants[14])) {
                    // From here on tile holds the id of the cell above. If this block ends without
                    // a continue, the theme checks and the generic draw below use that id.
                    if (isEqual(theme, constants[4]) && isEqual(flagsAt(col, row) & constants[10], constants[10])) {
                        // the sprite is chosen by the tile in the row above
                        if (isEqual(tile = tileIds[(row - constants[3]) * mapWidth + col] - constants[3], constants[28])) {
                            renderer.drawRegion(tileSheet, constants[1], constants[31] * tileScale, constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (isEqual(tile, constants[9])) {
                            renderer.drawRegion(tileSheet, constants[1], constants[13] * tileScale, constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (!differs(tile, constants[33]) || !differs(tile, constants[53]) || isEqual(tile, constants[28])) {
                            renderer.drawRegion(tileSheet, constants[1], constants[31] * tileScale, constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (!differs(tile, constants[85]) || !differs(tile, constants[93]) || isEqual(tile, constants[92])) {
                            renderer.drawRegion(tileSheet, constants[1], constants[96] * tileScale, constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (!differs(tile, constants[35]) || !differs(tile, constants[59]) || !differs(tile, constants[51]) || !differs(tile, constants[52]) || !differs(tile, constants[0])
                                || !differs(tile, constants[22])) {
                            continue;
                        }
                        if (isEqual(tile, constants[24])) {
                            continue;
                        }
                        // This draw has no continue, so the generic draw at the bottom may paint
                        // this cell a second time.
                        if (differs(tile, constants[175])) {
                            renderer.drawRegion(tileSheet, constants[1], tile * tileScale, constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                        } else if (isEqual(tile, constants[175])) {
                            continue;
                        }
                    }
                    if (isEqual(theme, constants[3])) {
                        if (isEqual(flagsAt(col, row) & constants[8], constants[8])) {
                            // The source x steps one cell width per tick, cycling through tick %
                            // constants[4] frames.
                            renderer.drawRegion(detailImage, constants[1], constants[35] * (Resources.tick % constants[4]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        // For these flagged cells the sprite is chosen by the flags of the cell
                        // above.
                        if (!differs(flagsAt(col, row) & constants[10], constants[10]) || isEqual(flagsAt(col, row) & constants[19], constants[19])) {
                            if (isEqual(flagsAt(col, row - constants[3]) & constants[8], constants[8])) {
                                renderer.drawRegion(detailImage, constants[1], constants[35] * (Resources.tick % constants[4]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                                continue;
                            }
                            if (isEqual(flagsAt(col, row - constants[3]) & constants[21], constants[21])) {
                                renderer.drawRegion(tileSheet, constants[1], constants[192], constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                                continue;
                            }
                        }
                    }
                    if (isEqual(theme, constants[2])) {
                        if (isEqual(flagsAt(col, row) & constants[8], constants[8])) {
                            // The frame index is tick modulo constants[5], shifted right by
                            // constants[3], so each frame lasts more than one tick whenever that
                            // shift is above zero.
                            renderer.drawRegion(detailImage, constants[1], constants[35] * ((Resources.tick % constants[5]) >> constants[3]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (isEqual(tile, constants[31])) {
                            renderer.drawRegion(itemImage, constants[1], constants[35] * ((Resources.tick % constants[5]) >> constants[3]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (isEqual(tile, constants[151])) {
                            renderer.drawRegion(tileSheet, constants[1], constants[150] * tileScale, constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (!differs(flagsAt(col, row) & constants[10], constants[10]) || isEqual(flagsAt(col, row) & constants[19], constants[19])) {
                            if (isEqual(flagsAt(col, row - constants[3]) & constants[8], constants[8])) {
                                renderer.drawRegion(detailImage, constants[1], constants[35] * (Resources.tick % constants[4]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                                continue;
                            }
                            if (isEqual(flagsAt(col, row - constants[3]) & constants[21], constants[21])) {
                                int candidate;
                                int sprite;
                                // The sprite depends on the id one row up and, when that id equals
                                // constants[0] or constants[73], on the id two rows up. In that
                                // second case an id of at least constants[80] other than
                                // constants[95] is used as-is. The sheet x here is sprite *
                                // constants[35], not sprite * tileScale as in the other draws.
                                if (isEqual(candidate = tileIdAt(col, row - constants[3]), constants[95])) {
                                    sprite = constants[94];
                                } else if (differs(candidate, constants[0]) && !isEqual(candidate, constants[73])) {
                                    if (isLessThan(candidate, constants[80])) {
                                        sprite = constants[52];
                                    } else {
                                        sprite = constants[132];
                                    }
                                } else if (isEqual(sprite = tileIdAt(col, row - constants[2]), constants[95])) {
                                    sprite = constants[94];
                                } else if (isLessThan(sprite, constants[80])) {
                                    sprite = constants[52];
                                }
                                renderer.drawRegion(tileSheet, constants[1], sprite * constants[35], constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                                continue;
                            }
                        }
                    }
                    if (isEqual(theme, constants[6])) {
                        if (isEqual(flagsAt(col, row) & constants[8], constants[8])) {
                            renderer.drawRegion(detailImage, constants[1], constants[35] * ((Resources.tick % constants[5]) >> constants[3]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (isEqual(tile, constants[59])) {
                            renderer.drawRegion(itemImage, constants[1], constants[35] * ((Resources.tick % constants[5]) >> constants[3]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                            continue;
                        }
                        if (!differs(flagsAt(col, row) & constants[10], constants[10]) || isEqual(flagsAt(col, row) & constants[19], constants[19])) {
                            if (isEqual(flagsAt(col, row - constants[3]) & constants[8], constants[8])) {
                                renderer.drawRegion(detailImage, constants[1], constants[35] * (Resources.tick % constants[4]), constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                                continue;
                            }
                            if (isEqual(flagsAt(col, row - constants[3]) & constants[21], constants[21])) {
                                int candidate;
                                // If the id above equals constants[61], the id two rows up is used
                                // instead. An id of constants[86] is mapped to constants[85], and
                                // the result is decremented before it becomes the sheet column.
                                if (isEqual(candidate = tileIdAt(col, row - constants[3]), constants[61])) {
                                    candidate = tileIdAt(col, row - constants[2]);
                                }
                                if (isEqual(candidate, constants[86])) {
                                    candidate = constants[85];
                                }
                                candidate--;
                                renderer.drawRegion(tileSheet, constants[1], candidate * constants[35], constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                                continue;
                            }
                        }
                    }
                    // Cells flagged constants[7] are drawn at a horizontal offset scaled toward
                    // the view centre. The offset from centreX is multiplied by tileScale -
                    // constants[2] before dividing by tileScale, so integer truncation happens
                    // only once.
                    if (isEqual(flagsAt(col, row) & constants[7], constants[7])) {
                        // drawn at a horizontally scaled offset from the view centre
                        offsetX = (screenX = col * tileScale - Viewport.cameraX) - Viewport.centerX;
                        drawX = (scaledOffset = (tileScale - constants[2]) * offsetX / tileScale) + Viewport.centerX;
                        renderer.drawRegion(tileSheet, constants[1], tile * tileScale, constants[35], constants[35], constants[1], drawX + Viewport.cameraX, row * tileScale, constants[1]);
                    } else if (isEqual(flagsAt(col, row) & constants[15], constants[15])) {
                        if (differs(tile, constants[175])) {
                            renderer.drawRegion(tileSheet, constants[1], tile * tileScale, constants[35], constants[3], constants[1], col * tileScale, row * tileScale, constants[1]);
                            renderer.drawRegion(tileSheet, constants[1], tile * tileScale, constants[35], constants[35], constants[1], col * tileScale, row * tileScale + constants[3], constants[1]);
                        }
                    } else if (differs(tile, constants[175])) {
                        renderer.drawRegion(tileSheet, constants[1], tile * tileScale, constants[35], constants[35], constants[1], col * tileScale, row * tileScale, constants[1]);
                    }
                }
            }
        }
    }

    /**
     * Returns constants[198] when the index throws. This lets paintTiles read row - 1 on the top
     * row without a separate check. An x past mapWidth does not throw while the index stays inside
     * the array; it reads a neighbouring row.
     */
    private static int flagsAt(int x, int y) {
        try {
            return tileFlags[y * mapWidth + x];
        } catch (Exception e) {
            return constants[198];
        }
    }

    /**
     * The Hero's position is divided by constants[22] and then centred by subtracting half the
     * view size. Horizontally, a position beyond the right limit pins to mapWidth * scale -
     * viewWidth, and one short of half a view pins to zero. Vertically, the low clamp is applied
     * first and the high clamp last. So on a map shorter than the view, the high clamp wins and
     * scrollY goes negative.
     */
    public static void updateScroll() {
        scrollX = Hero.getInstance().posX / constants[22];
        scrollY = Hero.getInstance().posY / constants[22];
        if (isGreater(scrollX, mapWidth * scale - viewWidth / constants[2])) {
            scrollX = mapWidth * scale - viewWidth;
        } else if (isLessThan(scrollX, viewWidth / constants[2])) {
            scrollX = constants[1];
        } else {
            scrollX -= viewWidth / constants[2];
        }
        if (isLessThan(scrollY, viewHeight / constants[2])) {
            scrollY = constants[1];
        } else {
            scrollY -= viewHeight / constants[2];
        }
        if (isGreater(scrollY, mapHeight * scale - viewHeight)) {
            scrollY = mapHeight * scale - viewHeight;
        }
    }
}
