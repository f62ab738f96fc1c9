/*
 * Keeps the tile map's state in static fields and provides the routines that read it: a ground
 * test on tile cells, a snap to the tile grid, image loading, the per-frame tile drawing loop and
 * the viewport clamp. Pixel positions become grid cells by dividing by constants[35] or tileSize.
 * A cell's entry sits at row * mapWidth + column in both tileFlags and buffer. drawTiles reads the
 * cell range that Camera has already set and the images filled in by loadImages and reloadImages,
 * so those loads must run before any drawing.
 */
package game;

import javax.microedition.lcdui.Image;

public final class GameMap {
    /**
     * isWalkable compares this value with fixed map numbers to choose which set of ground rules
     * applies.
     */
    public static short flags;
    /**
     * updateViewport uses count as the vertical span it keeps on screen.
     */
    public static int count;
    public static Actor player;
    public static int limit;
    public static int frame;
    /**
     * Per-cell flag words, stored row by row with mapWidth entries per row; drawTiles masks them
     * and isWalkable passes them through findBitmask.
     */
    public static int[] tileFlags;
    public static int mapDepth;
    /**
     * Tile sheet that most drawTiles calls draw from; reloadImages replaces it each time layerMode
     * changes the file name it builds.
     */
    private static Image background;
    public static int frameCounter;
    /**
     * Strings indexed through constants; the methods here use them as image names or name parts
     * for Engine.loadImage.
     */
    private static String[] errorMessages;
    /**
     * Table of numbers indexed for sizes, flag masks, tile numbers, image names and boolean
     * results, so the meaning of each branch depends on its contents.
     */
    private static int[] constants;
    public static byte mode;
    public static int currentPage;
    /**
     * Horizontal view offset computed by updateViewport from the hero's position.
     */
    private static int mapOffset;
    public static Actor cameraTarget;
    public static String defaultName;
    public static byte animFrame;
    private static Image overlayImage;
    private static Image hudImage;
    private static Image bgImage;
    private static Image animatedTiles;
    private static Image cursorImage;
    private static Image bgImage2;
    /**
     * Map height in rows; updateViewport multiplies it by frameCounter to get the lower bound for
     * bgOffset.
     */
    public static int mapRows;
    /**
     * Vertical view offset computed by updateViewport.
     */
    private static int bgOffset;
    private static Scene currentScene;
    /**
     * Cell size used for grid snapping and for turning tile numbers and cells into pixel positions
     * in drawTiles.
     */
    public static byte tileSize;
    public static String[] labels;
    public static int viewX;
    /**
     * Selects the drawTiles branch for the map's layer, and is spliced into the image names that
     * reloadImages builds.
     */
    public static int layerMode;
    public static int level;
    /**
     * Tile numbers, one char per cell in the same order as tileFlags; drawTiles subtracts
     * constants[3] before using them.
     */
    public static char[] buffer;
    public static int frameCount;
    /**
     * Row stride for both tileFlags and buffer; a wrong value shifts every lookup.
     */
    public static int mapWidth;
    /**
     * updateViewport uses cursorIndex as the horizontal span it keeps on screen.
     */
    public static int cursorIndex;

    /**
     * Converts a pixel point to a cell and answers from that cell's tile and the tile above it.
     * Each map number in flags has its own list of accepted pairs. Every list requires the cell's
     * tile to match constants[2] and differs only in what the tile above may be. Results come out
     * as constants[3] != 0 on a match and constants[1] != 0 otherwise.
     */
    public static boolean isWalkable(int x, int y) {
        // Both axes divide by the same constants[35], so cells are treated as square.
        int column = x / constants[35];
        int row = y / constants[35];
        // This early return comes before tileAbove is read at row - constants[3], so a row that
        // isZero accepts never reaches that lookup.
        if (isZero(row)) {
            return constants[1] != 0;
        }
        int tile = findBitmask(tileFlags[(row * mapWidth) + column]);
        int tileAbove = findBitmask(tileFlags[((row - constants[3]) * mapWidth) + column]);
        // The tile pairs that count as ground depend on the current map
        if (!notEquals(flags, 35) || !notEquals(flags, 37) || !notEquals(flags, 53)) {
            // For these three maps a cell counts only when the tile above is not the same ground
            // tile.
            if (isEqualInt(tile, constants[2]) && notEquals(tileAbove, constants[2])) {
                return constants[3] != 0;
            }
            return constants[1] != 0;
        }
        if (!notEquals(flags, 134)) {
            if (isEqualInt(tile, constants[2]) && isZero(tileAbove)) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[5])) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[7])) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[8])) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[10])) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[15])) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[21])) {
                return constants[3] != 0;
            }
            // The same-tile-above pair is accepted only at or above the row bound constants[68].
            // Below it, the method falls through to the refusal.
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[2]) && isAtMost(row, constants[68])) {
                return constants[3] != 0;
            }
            return constants[1] != 0;
        }
        if (!notEquals(flags, 135)) {
            if (isEqualInt(tile, constants[2]) && isZero(tileAbove)) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[7])) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[10])) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[15])) {
                return constants[3] != 0;
            }
            return constants[1] != 0;
        }
        if (!notEquals(flags, 136)) {
            if (isEqualInt(tile, constants[2]) && isZero(tileAbove)) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[21])) {
                return constants[3] != 0;
            }
            return constants[1] != 0;
        }
        if (!notEquals(flags, 137)) {
            if (isEqualInt(tile, constants[2]) && isZero(tileAbove)) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[5])) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[10])) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[14])) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[21])) {
                return constants[3] != 0;
            }
            // Looks two rows up as well. Because && evaluates left to right, the index row -
            // constants[2] is computed only after isAtLeast(row, constants[2]) has passed.
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[25]) && isAtLeast(row, constants[2])
                    && notEquals(findBitmask(tileFlags[((row - constants[2]) * mapWidth) + column]), constants[25])) {
                return constants[3] != 0;
            }
            return constants[1] != 0;
        }
        if (!notEquals(flags, 138)) {
            if (isEqualInt(tile, constants[2]) && isZero(tileAbove)) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[5])) {
                return constants[3] != 0;
            }
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[21])) {
                return constants[3] != 0;
            }
            // Same pattern as map 134, but the row bound here is constants[33].
            if (isEqualInt(tile, constants[2]) && isEqualInt(tileAbove, constants[2]) && isAtMost(row, constants[33])) {
                return constants[3] != 0;
            }
            return constants[1] != 0;
        }
        // Any flags value not listed above uses only the tile itself, so the tile above is read
        // but ignored.
        if (isEqualInt(tile, constants[2])) {
            return constants[3] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Range test on value between constants[152] and constants[50], returning the same two boolean
     * encodings as isWalkable.
     */
    public static boolean isSeen(int value) {
        if (isAtLeast(value, constants[152]) && isAtMost(value, constants[50])) {
            return constants[3] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Integer division truncates before multiplying. With tileSize 16, 37 gives 32 and 47 gives
     * 32, while -5 gives 0 because Java rounds toward zero.
     */
    public static final int snapToTile(int value) {
        return (value / tileSize) * tileSize;
    }

    /**
     * Builds each image name as a prefix string, then layerMode, then a suffix string, so each
     * layer mode loads its own sheets.
     */
    public static void reloadImages() {
        // Dropping the old sheet and asking for collection before loading lets its memory be
        // reclaimed before the new sheet is allocated. System.gc is only a request.
        background = null;
        System.gc();
        background = Engine.loadImage(new StringBuilder(errorMessages[constants[78]]).append(layerMode).append(errorMessages[constants[80]]).toString());
        bgImage = Engine.loadImage(new StringBuilder(errorMessages[constants[82]]).append(layerMode).append(errorMessages[constants[83]]).toString());
    }

    /**
     * Loads each image only while its field is null, so repeated calls cost nothing once all are
     * loaded. background is not loaded here; reloadImages must also run before drawTiles.
     */
    static final void loadImages() {
        if (isNull(overlayImage)) {
            overlayImage = Engine.loadImage(errorMessages[constants[39]]);
        }
        if (isNull(animatedTiles)) {
            animatedTiles = Engine.loadImage(errorMessages[constants[65]]);
        }
        if (isNull(cursorImage)) {
            cursorImage = Engine.loadImage(errorMessages[constants[67]]);
        }
        if (isNull(bgImage2)) {
            bgImage2 = Engine.loadImage(errorMessages[constants[68]]);
        }
        if (isNull(hudImage)) {
            hudImage = Engine.loadImage(errorMessages[constants[69]]);
        }
        System.gc();
    }

    /**
     * Visits every cell from Camera.firstColumn and Camera.firstRow up to the last bounds, with
     * the loops ending once isAtLeast reports the bound reached. For each cell it takes the tile
     * number from buffer and the flags from getTile. A layerMode-specific branch may draw an
     * animated or substituted tile and move to the next cell. Otherwise the common block at the
     * end draws the tile with the parallax, offset or plain placement.
     */
    public static final void drawTiles(Renderer renderer) {
        for (int column = Camera.firstColumn; !isAtLeast(column, Camera.lastColumn); column++) {
            for (int row = Camera.firstRow; !isAtLeast(row, Camera.lastRow); row++) {
                // Sheet position is tile * tileSize, so buffer values are stored constants[3]
                // above the sheet index.
                int tile = buffer[((row * mapWidth) + column)] - constants[3];
                // All drawing for the cell sits inside this test on the constants[14] flag bits; a
                // cell that fails it draws nothing.
                if (notEquals(getTile(column, row) & constants[14], constants[14])) {
                    // The isAtLeast(row, constants[3]) test keeps the row above inside buffer
                    // before it is read.
                    if (isEqualInt(layerMode, constants[4]) && isEqualInt(getTile(column, row) & constants[10], constants[10]) && isAtLeast(row, constants[3])) {
                        // From here on the tile above is the one drawn
                        tile = buffer[((row - constants[3]) * mapWidth) + column] - constants[3];
                        if (isEqualInt(tile, constants[28])) {
                            renderer.drawRegion(background, constants[1], constants[31] * tileSize, constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (isEqualInt(tile, constants[9])) {
                            renderer.drawRegion(background, constants[1], constants[13] * tileSize, constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEquals(tile, constants[33]) || !notEquals(tile, constants[53]) || isEqualInt(tile, constants[28])) {
                            renderer.drawRegion(background, constants[1], constants[31] * tileSize, constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEquals(tile, constants[85]) || !notEquals(tile, constants[93]) || isEqualInt(tile, constants[92])) {
                            renderer.drawRegion(background, constants[1], constants[96] * tileSize, constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEquals(tile, constants[35]) || !notEquals(tile, constants[59]) || !notEquals(tile, constants[51]) || !notEquals(tile, constants[52]) || !notEquals(tile, constants[0]) || !notEquals(tile, constants[22])) {
                            continue;
                        }
                        if (isEqualInt(tile, constants[24])) {
                            continue;
                        }
                        // After this draw there is no continue, so the later layerMode checks and
                        // the common block at the end also run, with tile now holding the upper
                        // cell's number.
                        if (notEquals(tile, constants[175])) {
                            renderer.drawRegion(background, constants[1], tile * tileSize, constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                        } else if (isEqualInt(tile, constants[175])) {
                            continue;
                        }
                    }
                    if (isEqualInt(layerMode, constants[3])) {
                        if (isEqualInt(getTile(column, row) & constants[8], constants[8])) {
                            // The frame is Engine.tick % constants[4] times the cell width. If
                            // constants[4] held 4, tick 10 would show frame 2.
                            renderer.drawRegion(animatedTiles, constants[1], (Engine.tick % constants[4]) * constants[35], constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEquals(getTile(column, row) & constants[10], constants[10]) || isEqualInt(getTile(column, row) & constants[19], constants[19])) {
                            // row - constants[3] can be off the top of the map. getTile turns the
                            // failed index into constants[198] rather than throwing.
                            if (isEqualInt(getTile(column, row - constants[3]) & constants[8], constants[8])) {
                                renderer.drawRegion(animatedTiles, constants[1], (Engine.tick % constants[4]) * constants[35], constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                                continue;
                            }
                            if (isEqualInt(getTile(column, row - constants[3]) & constants[21], constants[21])) {
                                renderer.drawRegion(background, constants[1], constants[192], constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }
                    if (isEqualInt(layerMode, constants[2])) {
                        if (isEqualInt(getTile(column, row) & constants[8], constants[8])) {
                            // Shifting the tick right by constants[3] holds each frame for several
                            // ticks. If constants[5] were 8 and constants[3] were 1, tick 5 would
                            // give (5 % 8) >> 1 = 2.
                            renderer.drawRegion(animatedTiles, constants[1], constants[35] * ((Engine.tick % constants[5]) >> constants[3]), constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (isEqualInt(tile, constants[31])) {
                            renderer.drawRegion(cursorImage, constants[1], constants[35] * ((Engine.tick % constants[5]) >> constants[3]), constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (isEqualInt(tile, constants[151])) {
                            renderer.drawRegion(background, constants[1], constants[150] * tileSize, constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEquals(getTile(column, row) & constants[10], constants[10]) || isEqualInt(getTile(column, row) & constants[19], constants[19])) {
                            if (isEqualInt(getTile(column, row - constants[3]) & constants[8], constants[8])) {
                                renderer.drawRegion(animatedTiles, constants[1], (Engine.tick % constants[4]) * constants[35], constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                                continue;
                            }
                            if (isEqualInt(getTile(column, row - constants[3]) & constants[21], constants[21])) {
                                // The sheet tile comes from the cell above. When that number is
                                // constants[0] or constants[73], the cell two rows up is used
                                // instead. Low numbers map to constants[52] or constants[132].
                                int tileAbove = getTile2(column, row - constants[3]);
                                int sourceTile;
                                if (isEqualInt(tileAbove, constants[95])) {
                                    sourceTile = constants[94];
                                } else if (notEquals(tileAbove, constants[0]) && !isEqualInt(tileAbove, constants[73])) {
                                    sourceTile = isLessThan(tileAbove, constants[80]) ? constants[52] : constants[132];
                                } else {
                                    sourceTile = getTile2(column, row - constants[2]);
                                    if (isEqualInt(sourceTile, constants[95])) {
                                        sourceTile = constants[94];
                                    } else if (isLessThan(sourceTile, constants[80])) {
                                        sourceTile = constants[52];
                                    }
                                }
                                // Unlike the next mode, this offset multiplies sourceTile by
                                // constants[35] without subtracting one.
                                renderer.drawRegion(background, constants[1], sourceTile * constants[35], constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }
                    if (isEqualInt(layerMode, constants[6])) {
                        if (isEqualInt(getTile(column, row) & constants[8], constants[8])) {
                            renderer.drawRegion(animatedTiles, constants[1], constants[35] * ((Engine.tick % constants[5]) >> constants[3]), constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (isEqualInt(tile, constants[59])) {
                            renderer.drawRegion(cursorImage, constants[1], constants[35] * ((Engine.tick % constants[5]) >> constants[3]), constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEquals(getTile(column, row) & constants[10], constants[10]) || isEqualInt(getTile(column, row) & constants[19], constants[19])) {
                            if (isEqualInt(getTile(column, row - constants[3]) & constants[8], constants[8])) {
                                renderer.drawRegion(animatedTiles, constants[1], (Engine.tick % constants[4]) * constants[35], constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                                continue;
                            }
                            if (isEqualInt(getTile(column, row - constants[3]) & constants[21], constants[21])) {
                                int sourceTile = getTile2(column, row - constants[3]);
                                if (isEqualInt(sourceTile, constants[61])) {
                                    sourceTile = getTile2(column, row - constants[2]);
                                }
                                if (isEqualInt(sourceTile, constants[86])) {
                                    sourceTile = constants[85];
                                }
                                // Here the source number is reduced by one before scaling,
                                // matching buffer's stored offset.
                                renderer.drawRegion(background, constants[1], (sourceTile - 1) * constants[35], constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }
                    if (isEqualInt(getTile(column, row) & constants[7], constants[7])) {
                        // Parallax tile: shifted towards the camera origin
                        mapDepth = (column * tileSize) - Camera.scrollX;
                        currentPage = mapDepth - Camera.parallaxOrigin;
                        level = ((tileSize - constants[2]) * currentPage) / tileSize;
                        viewX = level + Camera.parallaxOrigin;
                        renderer.drawRegion(background, constants[1], tile * tileSize, constants[35], constants[35], constants[1], viewX + Camera.scrollX, row * tileSize, constants[1]);
                    } else if (isEqualInt(getTile(column, row) & constants[15], constants[15])) {
                        if (notEquals(tile, constants[175])) {
                            renderer.drawRegion(background, constants[1], tile * tileSize, constants[35], constants[3], constants[1], column * tileSize, row * tileSize, constants[1]);
                            renderer.drawRegion(background, constants[1], tile * tileSize, constants[35], constants[35], constants[1], column * tileSize, (row * tileSize) + constants[3], constants[1]);
                        }
                    } else if (notEquals(tile, constants[175])) {
                        renderer.drawRegion(background, constants[1], tile * tileSize, constants[35], constants[35], constants[1], column * tileSize, row * tileSize, constants[1]);
                    }
                }
            }
        }
    }

    /**
     * Any exception, such as a negative index for a row above the map, yields constants[198]. A
     * column past the row end stays in range and reads the neighbouring row instead.
     */
    private static int getTile(int column, int row) {
        try {
            return tileFlags[(row * mapWidth) + column];
        } catch (Exception e) {
            return constants[198];
        }
    }

    // Centres the view on the hero and keeps it inside the map
    public static void updateViewport() {
        // Hero pixel positions are divided by constants[22] to get the centre the view follows.
        mapOffset = Hero.getInstance().posX / constants[22];
        bgOffset = Hero.getInstance().posY / constants[22];
        // With a world width of 640, cursorIndex 176 and constants[2] of 2, a centre at 600
        // exceeds 552 and is pinned to 464, while 300 becomes 212.
        if (isGreater(mapOffset, (mapWidth * frameCounter) - (cursorIndex / constants[2]))) {
            mapOffset = (mapWidth * frameCounter) - cursorIndex;
        } else if (isLessThan(mapOffset, cursorIndex / constants[2])) {
            mapOffset = constants[1];
        } else {
            mapOffset -= cursorIndex / constants[2];
        }
        // The top clamp runs first and the bottom clamp can override it. If mapRows * frameCounter
        // is smaller than count, bgOffset ends up negative.
        if (isLessThan(bgOffset, count / constants[2])) {
            bgOffset = constants[1];
        } else {
            bgOffset -= count / constants[2];
        }
        if (isGreater(bgOffset, (mapRows * frameCounter) - count)) {
            bgOffset = (mapRows * frameCounter) - count;
        }
    }
}
