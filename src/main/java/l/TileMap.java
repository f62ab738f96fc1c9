/*
 * Holds the static state of a tile map and draws it. The tile codes in tileData and the per-cell
 * bits in cellFlags are both stored row-major, and both are indexed as row * cols + column.
 * drawTiles reads this state and the Camera bounds on each frame to draw animated and background
 * tiles. scrollTo moves the player across the map by sending a chain of positions through
 * Controller. moveToCell finds a cell with findNearbyTile and then passes its coordinates to
 * scrollTo. Most constants come from codeTable, so that table must be filled before any method
 * here runs.
 */
package l;

import javax.microedition.lcdui.Image;

public final class TileMap {
    /**
     * String table filled by initTileNames and indexed through codeTable entries rather than
     * literal positions.
     */
    private static String[] messages;

    public static int height;
    public static String statusText;
    public static String[] labels;
    private static Image backImage;
    private static Image doorImage;
    private static Image backgroundImage;
    public static int baseIndex;
    public static byte mode;
    public static byte layer;
    public static Screen currentScreen;
    public static Screen activeMenu;

    public static int[] lookup;
    public static short[][] tileGrid;
    public static byte tileSize;
    public static int cellSize;
    private static Image fontImage;
    private static Image floorImage;
    public static byte defaultTileFlag;
    private static int[] codeTable;
    public static int rowCount;
    public static int index;
    public static int cols;
    /**
     * Tile codes, one char per cell, row-major with cols entries per row.
     */
    public static char[] tileData;
    public static int drawX;
    public static short flagMask;
    /**
     * Per-cell flag bits, laid out like tileData and OR-ed into by setTileFlag.
     */
    public static int[] cellFlags;
    private static MapConfig config;
    private static int pendingTile;
    public static int layerIndex;

    // Fills the string table with tile type names, messages and resource paths.
    private static void initTileNames() {
        // The table size and every slot index come from codeTable, so each slot written below must
        // fall within codeTable[55].
        messages = new String[codeTable[55]];
        messages[codeTable[1]] = "T_TOP";
        messages[codeTable[3]] = "T_LEFT";
        messages[codeTable[2]] = "T_RIGHT";
        messages[codeTable[6]] = "T_TREE";
        messages[codeTable[4]] = "T_WATERFALL";
        messages[codeTable[9]] = "T_WATERFLOW";
        messages[codeTable[11]] = "T_TOPFALL";
        messages[codeTable[13]] = "T_OUTSIDE";
        messages[codeTable[5]] = "T_DOWN1PIXEL";
        messages[codeTable[16]] = "T_BRIDGE";
        messages[codeTable[18]] = "T_UNDERWATER";
        messages[codeTable[20]] = "T_SOLIDGROUND";
        messages[codeTable[22]] = "T_BOTTOM";
        messages[codeTable[24]] = "T_DIE";
        messages[codeTable[26]] = "T_HEBI";
        messages[codeTable[28]] = "T_BANG";
        messages[codeTable[7]] = "T_JUM8";
        messages[codeTable[31]] = "T_NT0";
        messages[codeTable[33]] = "T_NT1";
        messages[codeTable[0]] = "";
        messages[codeTable[51]] = "Kh\u00f4ng th\u1ec3 chuy\u1ec3n map!";
        messages[codeTable[52]] = "H\u00e0nh trang kh\u00f4ng \u0111\u1ee7 c\u1ed5 l\u1ec7nh! H\u00e3y b\u1eadt t\u1ef1 \u0111\u1ed9ng mua trong c\u00e0i \u0111\u1eb7t";
        messages[codeTable[53]] = "L\u01b0\u1ee3ng hi\u1ec7n t\u1ea1i kh\u00f4ng \u0111\u1ee7!";
        messages[codeTable[59]] = "H\u00e0nh trang kh\u00f4ng c\u00f3 ho\u00e0n l\u01b0\u01a1ng chi th\u1ea3o!";
        messages[codeTable[35]] = "Ch\u01b0a b\u1eadt t\u1ef1 d\u00f9ng c\u1ed5 l\u1ec7nh! H\u00e3y v\u00e0o c\u00e0i \u0111\u1eb7t \u0111\u1ec3 b\u1eadt";
        messages[codeTable[61]] = "Kh\u00f4ng th\u1ec3 chuy\u1ec3n map!";
        messages[codeTable[64]] = "Kh\u00f4ng th\u1ec3 chuy\u1ec3n map!";
        messages[codeTable[39]] = "/t/uwt.png";
        messages[codeTable[65]] = "/t/wtf.png";
        messages[codeTable[67]] = "/t/twtf.png";
        messages[codeTable[68]] = "/t/wts.png";
        messages[codeTable[69]] = "/t/wts1.png";
        messages[codeTable[8]] = "Error Load Map";
        messages[codeTable[71]] = "Map: ";
        messages[codeTable[72]] = "Khu: ";
        messages[codeTable[73]] = "XY: ";
        messages[codeTable[63]] = ",";
        messages[codeTable[75]] = "";
        messages[codeTable[54]] = "/map/";
        messages[codeTable[78]] = "/t/";
        messages[codeTable[80]] = ".png";
        messages[codeTable[82]] = "/t/mini_";
        messages[codeTable[83]] = ".png";
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static int getTile(int x, int y) {
        try {
            // Row-major lookup. For example, with cols = 20, x = 3 and y = 2, the index is 2 * 20
            // + 3 = 43. Any out-of-range index, or a null array, is caught and replaced by the
            // codeTable[198] fallback.
            return tileData[y * cols + x];
        } catch (Exception e) {
            return codeTable[198];
        }
    }

    private static boolean isEqualInt(int a, int b) {
        return a == b;
    }

    public static boolean moveToCell(int targetX, int targetY) {
        // When no cell is found, the method returns at once without moving. Otherwise the first
        // two entries of the returned array are used as the target coordinates.
        int[] cell = findNearbyTile(targetX, targetY);

        if (!isNotNull(cell)) {
            return codeTable[1] != 0;
        }

        scrollTo(cell[codeTable[1]], cell[codeTable[3]]);
        "".length();
        return codeTable[3] != 0;
    }

    private static boolean isDifferent(Object a, Object b) {
        return a != b;
    }

    // Moves the player toward the target in 50-pixel steps, sending every intermediate position.
    public static boolean scrollTo(int targetX, int targetY) {
        Player hero = Player.getInstance();

        // A coordinate equal to the codeTable[175] sentinel means that axis keeps the player's
        // current value.
        if (isEqualInt(targetX, codeTable[175])) {
            targetX = hero.posX;
        }

        if (isEqualInt(targetY, codeTable[175])) {
            targetY = hero.posY;
        }

        // The method returns early when the target is the current position, so nothing is sent.
        if (isEqualInt(targetX, hero.posX) && isEqualInt(targetY, hero.posY)) {
            return codeTable[1] != 0;
        }

        int y = targetY;
        // If the cell a fixed offset above the target has the codeTable[10] flag, the y used for
        // intermediate steps is snapped with snapToGrid and shifted. The final move still uses the
        // unmodified targetY.
        if (isNonZero(hasFlag(targetX, y - codeTable[22], codeTable[10]) ? 1 : 0)) {
            y = snapToGrid(y) - codeTable[35];
        }

        int currentX = hero.posX;
        // Moving right, positions are sent every 50 pixels before the target. From 100 toward 260,
        // moves go to 150, 200 and 250, then 300 reaches the target and the loop stops.
        if (isGreater(targetX, currentX)) {
            while (true) {
                currentX += 50;
                if (isAtLeast(currentX, targetX)) {
                    break;
                }

                // Each intermediate y goes through findOpenSpot, so the steps can follow open
                // space instead of one fixed row.
                int safeY = findOpenSpot(currentX, y);
                Controller.getInstance().moveTo(currentX, safeY);
            }
        } else {
            // Moving left, x is decreased before each check. From 260 toward 100, moves go to 210,
            // 160 and 110, then 60 is at or below the target and the loop ends.
            while (!isAtMost(currentX -= 50, targetX)) {
                int safeY = findOpenSpot(currentX, y);
                Controller.getInstance().moveTo(currentX, safeY);
            }
        }

        // The exact target is always sent last, whatever the step size left over.
        Controller.getInstance().moveTo(targetX, targetY);
        // The local position is updated only after the final move, so the next call starts its
        // steps from the new spot.
        hero.posY = targetY;
        hero.posX = targetX;

        // Adds a 150 ms pause after the move, but only when the settings report a state.
        if (isNonZero(Settings.getInstance().hasState() ? 1 : 0)) {
            Utils.sleep(150L);
        }

        return codeTable[3] != 0;
    }

    public static final void setTileFlag(int x, int y, int mask) {
        // Pixel coordinates are turned into a cell index. With tileSize = 24 and cols = 20, the
        // point (50, 30) maps to row 1, column 2, which is index 22.
        int index = y / tileSize * cols + x / tileSize;
        cellFlags[index] |= mask;
    }

    public static int findMatchingMask(int mask) {
        int index = codeTable[1];
        "".length();

        if (" ".length() <= 0) {
            return -1;
        }

        while (!isAtLeast(index, lookup.length)) {
            // Returns the first lookup entry whose bits are all present in mask. With mask 0b0110
            // and lookup {0b1000, 0b0010}, the result is 0b0010.
            if (isEqualInt(mask & lookup[index], lookup[index])) {
                return lookup[index];
            }

            index++;
        }

        // If no entry matches, the codeTable[1] value is returned.
        return codeTable[1];
    }

    public static final void drawTiles(Renderer canvas) {
        int y = Camera.startCol;
        "".length();

        if ("  ".length() < 0) {
            return;
        }

        // The outer loop walks the visible columns and the inner loop walks the visible rows. The
        // column times tileSize gives the horizontal pixel, and the row times tileSize gives the
        // vertical pixel.
        for (; !isAtLeast(y, Camera.endCol); y++) {
            int x = Camera.startRow;
            "".length();

            if (-" ".length() > "  ".length()) {
                return;
            }

            for (; !isAtLeast(x, Camera.endRow); x++) {
                Image sourceImage;

                // Picks which strip the codeTable[10]-flagged cells take their frames from, chosen
                // by the current layerIndex.
                if (isEqualInt(layerIndex, codeTable[4])) {
                    sourceImage = backImage;
                } else {
                    sourceImage = doorImage;
                }

                // Up to three layers can be drawn into the same cell, in a fixed order, so later
                // layers paint over earlier ones.
                if (isEqualInt(getTileFlags(y, x) & codeTable[19], codeTable[19])) {
                    canvas.drawImage(fontImage, y * tileSize, x * tileSize, codeTable[1]);
                }

                if (isEqualInt(getTileFlags(y, x) & codeTable[10], codeTable[10])) {
                    // The source offset depends on Game.tick, so flagged cells cycle through
                    // frames as the tick advances.
                    canvas.drawRegion(
                            sourceImage,
                            codeTable[1],
                            (Game.tick % codeTable[5] >> codeTable[2]) * codeTable[35],
                            codeTable[35],
                            codeTable[35],
                            codeTable[1],
                            y * tileSize,
                            x * tileSize,
                            codeTable[1]);
                }

                if (isEqualInt(getTileFlags(y, x) & codeTable[14], codeTable[14])) {
                    // The tile code, less codeTable[3], picks the tile's slot in backgroundImage,
                    // stepping in tileSize units.
                    canvas.drawRegion(
                            backgroundImage,
                            codeTable[1],
                            (tileData[x * cols + y] - codeTable[3]) * tileSize,
                            codeTable[35],
                            codeTable[35],
                            codeTable[1],
                            y * tileSize,
                            x * tileSize,
                            codeTable[1]);
                }
            }
        }

        // The extra bottom band is drawn only when the layer differs from codeTable[4], both Game
        // switches are on, and the camera reaches the last rows of the map.
        if (notEqual(layerIndex, codeTable[4])
                && isNonZero(Game.drawEffects ? 1 : 0)
                && isNonZero(Game.drawBottom ? 1 : 0)
                && isAtLeast(Camera.endRow, height - codeTable[2])) {
            y = Camera.startCol;
            "".length();

            if (((0x17 ^ 0x46) & ~(0x5e ^ 0xf)) != ((0x1e ^ 8) & ~(0x30 ^ 0x26))) {
                return;
            }

            for (; !isAtLeast(y, Camera.endCol); y++) {
                // Only one source row near the bottom is read. Its tile is repeated downward over
                // offsets codeTable[3] through codeTable[4] inclusive.
                int x = height - codeTable[2];
                int tileIndex = tileData[x * cols + y] - codeTable[3];

                if (isEqualInt(getTileFlags(y, x) & codeTable[8], codeTable[8])) {
                    for (int i = codeTable[3]; !isGreater(i, codeTable[4]); i++) {
                        canvas.drawRegion(
                                floorImage,
                                codeTable[1],
                                codeTable[35] * (Game.tick % codeTable[4]),
                                codeTable[35],
                                codeTable[35],
                                codeTable[1],
                                y * tileSize,
                                (x + i) * tileSize,
                                codeTable[1]);
                    }
                    "".length();

                    if (-"   ".length() > 0) {
                        return;
                    }
                } else {
                    // pendingTile keeps its value between frames and is only reassigned here, when
                    // flagMask equals codeTable[10].
                    if (isEqualInt(flagMask, codeTable[10])) {
                        pendingTile = codeTable[135];
                    }

                    // Cells with the codeTable[2] or codeTable[10] flag bits draw pendingTile
                    // instead of their own code.
                    if (!notEqual(getTileFlags(y, x) & codeTable[2], codeTable[2])
                            || isEqualInt(getTileFlags(y, x) & codeTable[10], codeTable[10])) {
                        tileIndex = pendingTile;
                    }

                    // A negative index, such as a tile code below codeTable[3], skips drawing that
                    // column.
                    if (isNonNegative(tileIndex)) {
                        for (int i = codeTable[3]; !isGreater(i, codeTable[4]); i++) {
                            canvas.drawRegion(
                                    backgroundImage,
                                    codeTable[1],
                                    tileIndex * tileSize,
                                    codeTable[35],
                                    codeTable[35],
                                    codeTable[1],
                                    y * tileSize,
                                    (x + i) * tileSize,
                                    codeTable[1]);
                        }
                    }
                }
            }
            return;
        }
    }

}
