/*
 * Keeps the current map as static state and answers three things about it: a yes/no test on the
 * tile under a pixel point, how the visible tiles are drawn, and where the camera sits. Per-cell
 * data lives in two row-major arrays indexed by row * mapWidth + col. tileFlags holds flag words,
 * and buffer holds each cell's graphic index offset by constants[3]. isPassable and drawMap2 read
 * these arrays and branch on the mode fields flagMask and entityCount, while updateScroll derives
 * camera offsets from the player's position. drawMap2 draws from images that reloadTileImages and
 * reloadCoreImages put into the static image fields, and the numeric thresholds and image paths
 * come from the constants and errorMessages tables.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {
    public static String mapName;
    public static byte mode;
    /**
     * Row stride of tileFlags and buffer, so cell (col, row) sits at index row * mapWidth + col.
     * updateScroll also multiplies it by animFrame to get the horizontal extent the view is
     * clamped to.
     */
    public static int mapWidth;
    public static int mapHeight;
    public static int cursorPos;
    /**
     * Pixel step used by drawMap2 for destination positions and source offsets, and by
     * alignToTile. As a byte it cannot exceed 127.
     */
    public static byte tileSize;
    public static int cameraX2;
    public static int width;
    /**
     * battleX, cursorIndex, slideOffset and cursorPos are all overwritten by drawMap2 for each
     * shifted tile it draws, so after a draw they hold the values of the last such tile.
     */
    public static int battleX;
    public static int viewWidth;
    public static int slideOffset;
    public static int boundX;
    /**
     * Multiplier applied to mapWidth and mapHeight in updateScroll to get the extents the camera
     * is clamped against.
     */
    public static int animFrame;
    public static String[] labels;
    /**
     * Camera offsets written by updateScroll: count on the horizontal axis and lastTick2 on the
     * vertical one.
     */
    private static int count, lastTick2;
    /**
     * Vertical view extent in updateScroll, used there the way viewWidth is used horizontally.
     */
    public static int lastKey;
    /**
     * Selects the rule set isPassable applies. It is compared against eight fixed values, and any
     * other value falls to a default rule.
     */
    public static short flagMask;
    /**
     * One char per cell, laid out row-major like tileFlags. drawMap2 subtracts constants[3] from
     * it to get the graphic index it draws.
     */
    public static char[] buffer;
    public static LevelData collisionMap;
    /**
     * Selects the tile image set, because its value is spliced into the image paths built in
     * reloadTileImages. It also selects which special-case drawing rules drawMap2 applies.
     */
    public static int entityCount;
    /**
     * Per-cell words read two ways: isPassable passes them through tileKind, while drawMap2 and
     * tileAt2 test them against bit masks taken from constants.
     */
    public static int[] tileFlags;
    public static int cursorIndex;
    private static GameMap currentMap;
    public static LevelData levelInfo;
    /**
     * Lookup table for the thresholds, masks, sizes and table indices used below. Its contents
     * decide how each branch resolves.
     */
    private static int[] constants;
    /**
     * Strings looked up by constants-derived indices. Both image loaders build their image paths
     * from these entries.
     */
    private static String[] errorMessages;
    /**
     * background and barImage are filled by reloadTileImages. iconImage, hudImage,
     * backgroundImage, baseImage and bannerImage are filled by reloadCoreImages. drawMap2 draws
     * from background, iconImage and hudImage.
     */
    private static Image background, barImage, iconImage, hudImage, backgroundImage, baseImage,
            bannerImage;

    /**
     * Turns the pixel point into a cell by dividing both coordinates by constants[35]. It then
     * decides from that cell's kind and the kind constants[3] rows above it, under the rule set
     * picked by flagMask. The rules return constants[3] != 0 only when the cell's kind equals
     * constants[2] and the rule's condition on the cells above holds; otherwise they return
     * constants[1] != 0. Unlike tileAt2, the array reads here are not guarded, so a point whose
     * cell falls outside the arrays throws.
     */
    public static boolean isPassable(int x, int y) {
        int col = x / constants[35];
        int row = y / constants[35];
        // The top row is answered before any array read. The next step reads the row constants[3]
        // above, which from row zero would lie before the start of the array whenever that offset
        // is positive.
        if (isZero(row)) {
            return constants[1] != 0;
        }
        // kindAbove comes from the cell in the same column, constants[3] rows higher.
        int kind = tileKind(tileFlags[row * mapWidth + col]);
        int kindAbove = tileKind(tileFlags[(row - constants[3]) * mapWidth + col]);
        short mask = flagMask;
        // The nested inequality tests act as a switch on flagMask. The first of the eight values
        // that matches picks the rule in the corresponding else-side block further down: the
        // outermost test leads to the last block, the innermost to the first. No match at all
        // reaches the default rule at the centre.
        if (notEqual(mask, 0x68 ^ 0x4b)) {
            if (notEqual(mask, 0x91 ^ 0xb4)) {
                if (notEqual(mask, 0x68 ^ 0x5d)) {
                    if (notEqual(mask, 83 + 103 - 124 + 72)) {
                        if (notEqual(mask, 80 + 94 - 39 + 0)) {
                            if (notEqual(mask, 57 + 129 - 176 + 126)) {
                                if (notEqual(mask, 64 + 102 - 147 + 118)) {
                                    if (notEqual(mask, 117 + 27 - 28 + 22)) {
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return ((0xd8 ^ 0x84) & ~(0x56 ^ 0xa)) != 0;
                                        }
                                        // Default rule for unmatched flagMask values: the cell's
                                        // own kind decides alone, with no condition on the cell
                                        // above.
                                        if (equal(kind, constants[2])) {
                                            return constants[3] != 0;
                                        }
                                        return constants[1] != 0;
                                    }
                                    // Rule for the last-tested mask value. The cell qualifies
                                    // under a kind-zero cell above, or one of kinds constants[5]
                                    // or constants[21], or under kind constants[2] while the row
                                    // is at most constants[33].
                                    if (equal(kind, constants[2]) && isZero(kindAbove)) {
                                        return constants[3] != 0;
                                    }
                                    if (equal(kind, constants[2]) && equal(kindAbove, constants[5])) {
                                        return constants[3] != 0;
                                    }
                                    if (equal(kind, constants[2]) && equal(kindAbove, constants[21])) {
                                        return constants[3] != 0;
                                    }
                                    if (equal(kind, constants[2]) && equal(kindAbove, constants[2])
                                            && lessOrEqual(row, constants[33])) {
                                        return constants[3] != 0;
                                    }
                                    return constants[1] != 0;
                                }
                                // Qualifying kinds above here are zero, constants[5],
                                // constants[10], constants[14] and constants[21], plus a
                                // constants[25] cell that does not itself have another
                                // constants[25] cell above it.
                                if (equal(kind, constants[2]) && isZero(kindAbove)) {
                                    return constants[3] != 0;
                                }
                                if (equal(kind, constants[2]) && equal(kindAbove, constants[5])) {
                                    return constants[3] != 0;
                                }
                                if (equal(kind, constants[2]) && equal(kindAbove, constants[10])) {
                                    return constants[3] != 0;
                                }
                                if (equal(kind, constants[2]) && equal(kindAbove, constants[14])) {
                                    return constants[3] != 0;
                                }
                                if (equal(kind, constants[2]) && equal(kindAbove, constants[21])) {
                                    return constants[3] != 0;
                                }
                                // && evaluates left to right, so the read constants[2] rows up
                                // only runs once greaterOrEqual has confirmed that row minus
                                // constants[2] is not negative.
                                if (equal(kind, constants[2]) && equal(kindAbove, constants[25])
                                        && greaterOrEqual(row, constants[2])
                                        && notEqual(tileKind(tileFlags[(row - constants[2]) * mapWidth + col]),
                                                constants[25])) {
                                    return constants[3] != 0;
                                }
                                return constants[1] != 0;
                            }
                            // Only a kind-zero or constants[21] cell above qualifies under this
                            // mask value.
                            if (equal(kind, constants[2]) && isZero(kindAbove)) {
                                return constants[3] != 0;
                            }
                            if (equal(kind, constants[2]) && equal(kindAbove, constants[21])) {
                                return constants[3] != 0;
                            }
                            return constants[1] != 0;
                        }
                        // Kinds zero, constants[7], constants[10] and constants[15] above qualify
                        // under this mask value.
                        if (equal(kind, constants[2]) && isZero(kindAbove)) {
                            return constants[3] != 0;
                        }
                        if (equal(kind, constants[2]) && equal(kindAbove, constants[7])) {
                            return constants[3] != 0;
                        }
                        if (equal(kind, constants[2]) && equal(kindAbove, constants[10])) {
                            return constants[3] != 0;
                        }
                        if (equal(kind, constants[2]) && equal(kindAbove, constants[15])) {
                            return constants[3] != 0;
                        }
                        return constants[1] != 0;
                    }
                    // The widest list: kinds zero, constants[5], constants[7], constants[8],
                    // constants[10], constants[15] or constants[21] above qualify, or constants[2]
                    // above while the row is at most constants[68].
                    if (equal(kind, constants[2]) && isZero(kindAbove)) {
                        return constants[3] != 0;
                    }
                    if (equal(kind, constants[2]) && equal(kindAbove, constants[5])) {
                        return constants[3] != 0;
                    }
                    if (equal(kind, constants[2]) && equal(kindAbove, constants[7])) {
                        return constants[3] != 0;
                    }
                    if (equal(kind, constants[2]) && equal(kindAbove, constants[8])) {
                        return constants[3] != 0;
                    }
                    if (equal(kind, constants[2]) && equal(kindAbove, constants[10])) {
                        return constants[3] != 0;
                    }
                    if (equal(kind, constants[2]) && equal(kindAbove, constants[15])) {
                        return constants[3] != 0;
                    }
                    if (equal(kind, constants[2]) && equal(kindAbove, constants[21])) {
                        return constants[3] != 0;
                    }
                    if (equal(kind, constants[2]) && equal(kindAbove, constants[2])
                            && lessOrEqual(row, constants[68])) {
                        return constants[3] != 0;
                    }
                    return constants[1] != 0;
                }
                // The first three mask values tested share this rule, as the two blocks below
                // repeat it: the cell qualifies whenever the cell above has any kind other than
                // constants[2].
                if (equal(kind, constants[2]) && notEqual(kindAbove, constants[2])) {
                    return constants[3] != 0;
                }
                return constants[1] != 0;
            }
            if (equal(kind, constants[2]) && notEqual(kindAbove, constants[2])) {
                return constants[3] != 0;
            }
            return constants[1] != 0;
        }
        if (equal(kind, constants[2]) && notEqual(kindAbove, constants[2])) {
            return constants[3] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Range check with both ends inclusive, constants[152] <= i <= constants[50]. If the lower
     * bound exceeds the upper one, no i passes.
     */
    public static boolean isInView(int i) {
        if (greaterOrEqual(i, constants[152]) && lessOrEqual(i, constants[50])) {
            return constants[3] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Snaps i to a multiple of tileSize by integer division. Java division truncates toward zero,
     * so with tileSize 16 an input of 37 gives 32 but -5 gives 0 rather than -16. A tileSize of
     * zero throws ArithmeticException.
     */
    public static final int alignToTile(int i) {
        return i / tileSize * tileSize;
    }

    /**
     * Reloads the two images that depend on entityCount. Each path is an errorMessages entry, then
     * entityCount, then a second entry, so changing entityCount without calling this keeps the
     * previous set on screen.
     */
    public static void reloadTileImages() {
        // Dropping the old reference and requesting a collection before loading lets the old
        // image's memory be reclaimed before the new one is allocated, so the two need not be held
        // together. System.gc is only a request.
        background = null;
        System.gc();
        background = GameCanvas
                .loadImage(new StringBuilder(errorMessages[constants[78]])
                        .append(entityCount)
                        .append(errorMessages[constants[80]]).toString());
        barImage = GameCanvas
                .loadImage(new StringBuilder(errorMessages[constants[82]])
                        .append(entityCount)
                        .append(errorMessages[constants[83]]).toString());
    }

    /**
     * Loads each of its five images only while its field is null, so repeated calls do not reload
     * images that are already present. It never touches background or barImage, which only
     * reloadTileImages replaces.
     */
    static final void reloadCoreImages() {
        if (isNull(backgroundImage)) {
            backgroundImage = GameCanvas.loadImage(errorMessages[constants[39]]);
        }
        if (isNull(iconImage)) {
            iconImage = GameCanvas.loadImage(errorMessages[constants[65]]);
        }
        if (isNull(hudImage)) {
            hudImage = GameCanvas.loadImage(errorMessages[constants[67]]);
        }
        if (isNull(baseImage)) {
            baseImage = GameCanvas.loadImage(errorMessages[constants[68]]);
        }
        if (isNull(bannerImage)) {
            bannerImage = GameCanvas.loadImage(errorMessages[constants[69]]);
        }
        System.gc();
    }

    /**
     * Walks the Viewport cells in the half-open ranges firstColumn <= cx < lastColumn and firstRow
     * <= cy < lastRow, column by column. For each cell it first tries special cases chosen by
     * entityCount. Each special case draws an override, or nothing, and moves on to the next cell.
     * Cells no special case finishes fall through to the generic draw at the end, which picks a
     * shifted, doubled or plain draw from the cell's flags.
     */
    public static final void drawMap2(GameGraphics g2) {
        int cx = Viewport.firstColumn;
        "".length();
        if ((41 + 66 - 12 + 76 ^ 15 + 15 - -78 + 67) <= 0) {
            return;
        }
        for (; !greaterOrEqual(cx, Viewport.lastColumn); cx++) {
            int cy = Viewport.firstRow;
            "".length();
            if ("   ".length() == -" ".length()) {
                return;
            }
            for (; !greaterOrEqual(cy, Viewport.lastRow); cy++) {
                // Destinations throughout are map pixel positions cx * tileSize and cy * tileSize.
                // The shifted draw further down converts back to this form by adding
                // Viewport.scrollX.
                int idx = buffer[cy * mapWidth + cx] - constants[3];
                // A cell whose flag word has all bits of constants[14] set is skipped entirely;
                // one missing bit is enough for it to be drawn.
                if (notEqual(tileAt2(cx, cy) & constants[14], constants[14])) {
                    // Special cases for entityCount equal to constants[4], applied to cells
                    // carrying all constants[10] bits.
                    if (equal(entityCount, constants[4]) && equal(tileAt2(cx, cy) & constants[10], constants[10])) {
                        // idx is overwritten here with the graphic of the cell above. It keeps
                        // that value for every later test and draw of this cell, including the
                        // generic draw at the end.
                        if (equal(idx = buffer[(cy - constants[3]) * mapWidth + cx] - constants[3], constants[28])) {
                            // Draws the region at constants[31] * tileSize of background instead
                            // of the cell's own graphic.
                            g2.drawRegion(background, constants[1], constants[31] * tileSize, constants[35],
                                    constants[35], constants[1], cx * tileSize, cy * tileSize, constants[1]);
                            "".length();
                            if (null != null) {
                                return;
                            }
                            continue;
                        }
                        if (equal(idx, constants[9])) {
                            g2.drawRegion(background, constants[1], constants[13] * tileSize, constants[35],
                                    constants[35], constants[1], cx * tileSize, cy * tileSize, constants[1]);
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                            continue;
                        }
                        if (!notEqual(idx, constants[33]) || !notEqual(idx, constants[53])
                                || equal(idx, constants[28])) {
                            g2.drawRegion(background, constants[1], constants[31] * tileSize, constants[35],
                                    constants[35], constants[1], cx * tileSize, cy * tileSize, constants[1]);
                            "".length();
                            if (null != null) {
                                return;
                            }
                            continue;
                        }
                        if (!notEqual(idx, constants[85]) || !notEqual(idx, constants[93])
                                || equal(idx, constants[92])) {
                            g2.drawRegion(background, constants[1], constants[96] * tileSize, constants[35],
                                    constants[35], constants[1], cx * tileSize, cy * tileSize, constants[1]);
                            "".length();
                            if (((199 + 207 - 373 + 179 ^ 55 + 40 - 6 + 93)
                                    & (0x61 ^ 0x7c ^ 126 + 21 - 54 + 34 ^ -" ".length())) > 0) {
                                return;
                            }
                            continue;
                        }
                        // For these graphic indices of the cell above, the cell is left undrawn.
                        // The same applies to constants[24] below and to constants[175] at the end
                        // of this block.
                        if (!notEqual(idx, constants[35]) || !notEqual(idx, constants[59])
                                || !notEqual(idx, constants[51]) || !notEqual(idx, constants[52])
                                || !notEqual(idx, constants[0]) || !notEqual(idx, constants[22])) {
                            continue;
                        }
                        if (equal(idx, constants[24])) {
                            "".length();
                            if ("  ".length() > (0x19 ^ 0x1d)) {
                                return;
                            }
                            continue;
                        }
                        // Any other index from above is drawn as is. This branch does not
                        // continue, so the cell also goes on through the later entityCount checks
                        // and the generic draw, still using the replaced idx.
                        if (notEqual(idx, constants[175])) {
                            g2.drawRegion(background, constants[1], idx * tileSize, constants[35], constants[35],
                                    constants[1], cx * tileSize, cy * tileSize, constants[1]);
                            "".length();
                            if (-" ".length() > "  ".length()) {
                                return;
                            }
                        } else if (equal(idx, constants[175])) {
                            "".length();
                            if ("   ".length() >= (0x2f ^ 0x2b)) {
                                return;
                            }
                            continue;
                        }
                    }
                    // entityCount equal to constants[3]: cells with all constants[8] bits are
                    // drawn from iconImage. The strip is chosen by GameCanvas.frameCounter %
                    // constants[4], times constants[35], so it cycles with the frame counter.
                    if (equal(entityCount, constants[3])) {
                        if (equal(tileAt2(cx, cy) & constants[8], constants[8])) {
                            g2.drawRegion(iconImage, constants[1],
                                    constants[35] * (GameCanvas.frameCounter % constants[4]), constants[35],
                                    constants[35], constants[1], cx * tileSize, cy * tileSize, constants[1]);
                            "".length();
                            if ((0x79 ^ 0x7d) <= 0) {
                                return;
                            }
                            continue;
                        }
                        // Cells with all constants[10] bits or all constants[19] bits copy the
                        // look of the cell above. That is the animated icon when the cell above
                        // has constants[8] bits, or the fixed region at constants[192] when it has
                        // constants[21] bits.
                        if (!notEqual(tileAt2(cx, cy) & constants[10], constants[10])
                                || equal(tileAt2(cx, cy) & constants[19], constants[19])) {
                            if (equal(tileAt2(cx, cy - constants[3]) & constants[8], constants[8])) {
                                g2.drawRegion(iconImage, constants[1],
                                        constants[35] * (GameCanvas.frameCounter % constants[4]), constants[35],
                                        constants[35], constants[1], cx * tileSize, cy * tileSize, constants[1]);
                                "".length();
                                if ("  ".length() == 0) {
                                    return;
                                }
                                continue;
                            }
                            if (equal(tileAt2(cx, cy - constants[3]) & constants[21], constants[21])) {
                                g2.drawRegion(background, constants[1], constants[192], constants[35], constants[35],
                                        constants[1], cx * tileSize, cy * tileSize, constants[1]);
                                "".length();
                                if ("  ".length() == ((0xa9 ^ 0x93) & ~(0xb7 ^ 0x8d))) {
                                    return;
                                }
                                continue;
                            }
                        }
                    }
                    // entityCount equal to constants[2]: the strip index is (frameCounter %
                    // constants[5]) >> constants[3], because % binds tighter than >>. For a
                    // non-negative counter, each strip is therefore held for 2 to the power
                    // constants[3] steps of the remainder.
                    if (equal(entityCount, constants[2])) {
                        if (equal(tileAt2(cx, cy) & constants[8], constants[8])) {
                            g2.drawRegion(iconImage, constants[1],
                                    constants[35] * (GameCanvas.frameCounter % constants[5] >> constants[3]),
                                    constants[35], constants[35], constants[1], cx * tileSize, cy * tileSize,
                                    constants[1]);
                            "".length();
                            if ((0x74 ^ 0x70) == "   ".length()) {
                                return;
                            }
                            continue;
                        }
                        // Graphic constants[31] is replaced by the animated hudImage strip, and
                        // graphic constants[151] by the fixed region at constants[150].
                        if (equal(idx, constants[31])) {
                            g2.drawRegion(hudImage, constants[1],
                                    constants[35] * (GameCanvas.frameCounter % constants[5] >> constants[3]),
                                    constants[35], constants[35], constants[1], cx * tileSize, cy * tileSize,
                                    constants[1]);
                            "".length();
                            if ("  ".length() <= ((0x68 ^ 0x73) & ~(0x9c ^ 0x87))) {
                                return;
                            }
                            continue;
                        }
                        if (equal(idx, constants[151])) {
                            g2.drawRegion(background, constants[1], constants[150] * tileSize, constants[35],
                                    constants[35], constants[1], cx * tileSize, cy * tileSize, constants[1]);
                            "".length();
                            if ("  ".length() < ((0x5a ^ 0x3e ^ (0xf4 ^ 0xb8))
                                    & (109 + 33 - 39 + 72 ^ 19 + 82 - 23 + 57 ^ -" ".length()))) {
                                return;
                            }
                            continue;
                        }
                        if (!notEqual(tileAt2(cx, cy) & constants[10], constants[10])
                                || equal(tileAt2(cx, cy) & constants[19], constants[19])) {
                            if (equal(tileAt2(cx, cy - constants[3]) & constants[8], constants[8])) {
                                g2.drawRegion(iconImage, constants[1],
                                        constants[35] * (GameCanvas.frameCounter % constants[4]), constants[35],
                                        constants[35], constants[1], cx * tileSize, cy * tileSize, constants[1]);
                                "".length();
                                if (-" ".length() > 0) {
                                    return;
                                }
                                continue;
                            }
                            if (equal(tileAt2(cx, cy - constants[3]) & constants[21], constants[21])) {
                                int upperTile;
                                int frame;
                                // Picks the region from tileAt3 of the cell above. constants[95]
                                // maps to constants[94]. Any value other than constants[0] and
                                // constants[73] maps to constants[52] when below constants[80],
                                // and to constants[132] otherwise. For constants[0] or
                                // constants[73], the cell two rows up is read instead, with the
                                // same first two mappings, and any other value there is used
                                // directly.
                                if (equal(upperTile = tileAt3(cx, cy - constants[3]), constants[95])) {
                                    frame = constants[94];
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                } else if (notEqual(upperTile, constants[0]) && !equal(upperTile, constants[73])) {
                                    if (lessThan(upperTile, constants[80])) {
                                        frame = constants[52];
                                        "".length();
                                        if ((0x3b ^ 0x3f) != (0xc3 ^ 0xc7)) {
                                            return;
                                        }
                                    } else {
                                        frame = constants[132];
                                    }
                                } else if (equal(frame = tileAt3(cx, cy - constants[2]), constants[95])) {
                                    frame = constants[94];
                                    "".length();
                                    if ((0x5f ^ 0x5b) < 0) {
                                        return;
                                    }
                                } else if (lessThan(frame, constants[80])) {
                                    frame = constants[52];
                                    "".length();
                                    if ("   ".length() < "   ".length()) {
                                        return;
                                    }
                                }
                                // This draw multiplies the chosen value by constants[35] rather
                                // than by tileSize.
                                g2.drawRegion(background, constants[1], frame * constants[35], constants[35],
                                        constants[35], constants[1], cx * tileSize, cy * tileSize, constants[1]);
                                "".length();
                                if ((0xe2 ^ 0x84 ^ (0x53 ^ 0x31)) <= "  ".length()) {
                                    return;
                                }
                                continue;
                            }
                        }
                    }
                    // entityCount equal to constants[6] follows the constants[2] pattern, with
                    // hudImage standing in for graphic constants[59].
                    if (equal(entityCount, constants[6])) {
                        if (equal(tileAt2(cx, cy) & constants[8], constants[8])) {
                            g2.drawRegion(iconImage, constants[1],
                                    constants[35] * (GameCanvas.frameCounter % constants[5] >> constants[3]),
                                    constants[35], constants[35], constants[1], cx * tileSize, cy * tileSize,
                                    constants[1]);
                            "".length();
                            if (((0x65 ^ 0x7e ^ (0x50 ^ 0x13))
                                    & (103 + 249 - 165 + 66 ^ 0 + 113 - -29 + 23 ^ -" ".length())) == "  ".length()) {
                                return;
                            }
                            continue;
                        }
                        if (equal(idx, constants[59])) {
                            g2.drawRegion(hudImage, constants[1],
                                    constants[35] * (GameCanvas.frameCounter % constants[5] >> constants[3]),
                                    constants[35], constants[35], constants[1], cx * tileSize, cy * tileSize,
                                    constants[1]);
                            "".length();
                            if (-" ".length() >= " ".length()) {
                                return;
                            }
                            continue;
                        }
                        if (!notEqual(tileAt2(cx, cy) & constants[10], constants[10])
                                || equal(tileAt2(cx, cy) & constants[19], constants[19])) {
                            if (equal(tileAt2(cx, cy - constants[3]) & constants[8], constants[8])) {
                                g2.drawRegion(iconImage, constants[1],
                                        constants[35] * (GameCanvas.frameCounter % constants[4]), constants[35],
                                        constants[35], constants[1], cx * tileSize, cy * tileSize, constants[1]);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                continue;
                            }
                            if (equal(tileAt2(cx, cy - constants[3]) & constants[21], constants[21])) {
                                int upperTile;
                                // The value comes from tileAt3 of the cell above, moving to two
                                // rows up when that value is constants[61], and constants[86] is
                                // mapped to constants[85]. The decrement then gives the value
                                // multiplied by constants[35] in the draw.
                                if (equal(upperTile = tileAt3(cx, cy - constants[3]), constants[61])) {
                                    upperTile = tileAt3(cx, cy - constants[2]);
                                }
                                if (equal(upperTile, constants[86])) {
                                    upperTile = constants[85];
                                }
                                upperTile--;
                                g2.drawRegion(background, constants[1], upperTile * constants[35], constants[35],
                                        constants[35], constants[1], cx * tileSize, cy * tileSize, constants[1]);
                                "".length();
                                if (-" ".length() >= "   ".length()) {
                                    return;
                                }
                                continue;
                            }
                        }
                    }
                    // Tiles with this flag are drawn shifted towards the focus point of the view.
                    if (equal(tileAt2(cx, cy) & constants[7], constants[7])) {
                        // battleX is the tile's left edge relative to Viewport.scrollX, and
                        // cursorIndex is its signed distance from Viewport.focusX. That distance
                        // is scaled by (tileSize - constants[2]) / tileSize, added back to focusX,
                        // and moved back to map coordinates by scrollX. Multiplying before
                        // dividing keeps the truncation within one pixel, and because Java
                        // truncates toward zero, tiles at equal distances on either side of the
                        // focus shift by matching amounts.
                        cursorIndex = (battleX = cx * tileSize - Viewport.scrollX) - Viewport.focusX;
                        cursorPos = (slideOffset = (tileSize - constants[2]) * cursorIndex / tileSize)
                                + Viewport.focusX;
                        g2.drawRegion(background, constants[1], idx * tileSize, constants[35], constants[35],
                                constants[1], cursorPos + Viewport.scrollX, cy * tileSize, constants[1]);
                        "".length();
                        if (-" ".length()
                                >= ((0x7d ^ 0x29 ^ (0x34 ^ 0x6f)) & (0x6e ^ 0x43 ^ (0xa8 ^ 0x8a) ^ -" ".length()))) {
                            return;
                        }
                    } else if (equal(tileAt2(cx, cy) & constants[15], constants[15])) {
                        if (notEqual(idx, constants[175])) {
                            g2.drawRegion(background, constants[1], idx * tileSize, constants[35], constants[3],
                                    constants[1], cx * tileSize, cy * tileSize, constants[1]);
                            g2.drawRegion(background, constants[1], idx * tileSize, constants[35], constants[35],
                                    constants[1], cx * tileSize, cy * tileSize + constants[3], constants[1]);
                            "".length();
                            if (((0xa0 ^ 0x81 ^ 104 + 1 - 95 + 117)
                                    & (233 + 79 - 264 + 192 ^ 35 + 80 - 16 + 75 ^ -" ".length())) != ((203 + 129 - 168
                                    + 59 ^ 13 + 116 - -33 + 33)
                                    & (0x60 ^ 0x7c ^ (0x73 ^ 0x6d) & ~(0x2c ^ 0x32) ^ -" ".length()))) {
                                return;
                            }
                        }
                    } else if (notEqual(idx, constants[175])) {
                        g2.drawRegion(background, constants[1], idx * tileSize, constants[35], constants[35],
                                constants[1], cx * tileSize, cy * tileSize, constants[1]);
                    }
                }
            }
        }
    }

    // Flag word of the tile at (x, y); cells outside the map yield a fixed fallback value.
    private static int tileAt2(int x, int y) {
        try {
            // A column past either edge of an existing row does not throw; it reads the cell at
            // the other end of the neighbouring row. Only a linear index outside the array, or a
            // null array, reaches the fallback.
            return tileFlags[mapWidth * y + x];
        } catch (Exception ex) {
            return constants[198];
        }
    }

    // Centres the view on the player, clamped to the map bounds.
    public static void updateScroll() {
        // Both axes start from the player's position divided by constants[22].
        count = Player.getInstance().posX / constants[22];
        lastTick2 = Player.getInstance().posY / constants[22];
        // Horizontal offset is the position minus viewWidth / constants[2], pinned to constants[1]
        // near the left end. Positions above the extent mapWidth * animFrame minus viewWidth /
        // constants[2] pin it to that extent minus the full viewWidth. The right-hand test is made
        // first, so it wins when both limits apply.
        if (greaterThan(count, mapWidth * animFrame - viewWidth / constants[2])) {
            count = mapWidth * animFrame - viewWidth;
            "".length();
            if ("   ".length() <= ((0xc ^ 0x1e) & ~(0x33 ^ 0x21))) {
                return;
            }
        } else if (lessThan(count, viewWidth / constants[2])) {
            count = constants[1];
            "".length();
            if (((0x1a ^ 0x43 ^ (0x7e ^ 9)) & (0x37 ^ 0x47 ^ (0x17 ^ 0x49) ^ -" ".length()))
                    >= (115 + 100 - 91 + 26 ^ 38 + 37 - 57 + 128)) {
                return;
            }
        } else {
            count -= viewWidth / constants[2];
        }
        // Vertical uses lastKey as the view extent. Unlike the horizontal case, the far-end clamp
        // runs after the subtraction and also applies to the near-end result, so on a map shorter
        // than lastKey the far-end value decides.
        if (lessThan(lastTick2, lastKey / constants[2])) {
            lastTick2 = constants[1];
            "".length();
            if ("   ".length() >= (125 + 138 - 239 + 158 ^ 18 + 96 - -13 + 51)) {
                return;
            }
        } else {
            lastTick2 -= lastKey / constants[2];
        }
        if (greaterThan(lastTick2, mapHeight * animFrame - lastKey)) {
            lastTick2 = mapHeight * animFrame - lastKey;
        }
    }
}
