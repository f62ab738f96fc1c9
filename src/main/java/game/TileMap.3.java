/*
 * Keeps the current map as static state: a row-major tile buffer with per-cell flag words, a
 * string table filled from indices in the numeric lookup table, and the images used to draw the
 * map. drawTiles reads the Camera's visible tile range and draws each cell's layers. A second pass
 * below the map's lower rows reuses a tile value that persists between calls. The movement methods
 * walk the shared Player through Movement in steps and then store the final position on the
 * Player.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {
    private static Level currentLevel;

    /**
     * Filled by initTileNames, which must run after constants is set. Any slot it does not assign
     * stays null.
     */
    private static String[] messages;

    // Numeric lookup table; every index used below refers to it
    private static int[] constants;

    public static int animFrame;
    public static int animTick;
    public static GameSprite cursorSprite;
    public static GameSprite overlaySprite;
    public static int cursorIndex;
    public static byte mode;
    public static byte stateIndex;
    public static int skin;

    /**
     * Every slot index comes from constants, so two entries with the same value make the later
     * string overwrite the earlier one. The array length is constants[55], so any index at or past
     * it throws.
     */
    private static void initTileNames() {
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
        messages[constants[51]] = "Kh\u00f4ng th\u1ec3 chuy\u1ec3n map!";
        messages[constants[52]] = "H\u00e0nh trang kh\u00f4ng \u0111\u1ee7 c\u1ed5 l\u1ec7nh! H\u00e3y b\u1eadt t\u1ef1 \u0111\u1ed9ng mua trong c\u00e0i \u0111\u1eb7t";
        messages[constants[53]] = "L\u01b0\u1ee3ng hi\u1ec7n t\u1ea1i kh\u00f4ng \u0111\u1ee7!";
        messages[constants[59]] = "H\u00e0nh trang kh\u00f4ng c\u00f3 ho\u00e0n l\u01b0\u01a1ng chi th\u1ea3o!";
        messages[constants[35]] = "Ch\u01b0a b\u1eadt t\u1ef1 d\u00f9ng c\u1ed5 l\u1ec7nh! H\u00e3y v\u00e0o c\u00e0i \u0111\u1eb7t \u0111\u1ec3 b\u1eadt";
        messages[constants[61]] = "Kh\u00f4ng th\u1ec3 chuy\u1ec3n map!";
        messages[constants[64]] = "Kh\u00f4ng th\u1ec3 chuy\u1ec3n map!";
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

    public static int mapId;
    public static int viewX;
    public static int mapWidth;
    public static int mapHeight;
    public static byte tileSize;
    public static short flags;
    public static byte dirIndex;
    /**
     * Tile codes in row-major order, with cell (x, y) at y * mapWidth + x, as read by getTileAt
     * and drawTiles.
     */
    public static short[][] tileLayers;
    public static char[] charBuffer;
    /**
     * One flag word per cell, indexed the same row-major way as charBuffer.
     */
    public static int[] tileFlags;
    public static String statusText;
    public static int[] flagMasks;

    /**
     * Static, so the value survives across columns and frames; a column whose flag test fails
     * draws whatever value the last column or frame left here.
     */
    private static int lastTileValue;

    private static Image backBuffer2;
    private static Image backgroundImage;
    private static Image cursorImage;
    private static Image effectImage;
    private static Image iconImage;

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNotSame(Object first, Object second) {
        return first != second;
    }

    /**
     * An x past mapWidth does not throw; it wraps into the next row. With mapWidth 10, x = 12 and
     * y = 2 reads index 32, which is cell (2, 3). Only an index outside the array falls back to
     * constants[198].
     */
    private static int getTileAt(int x, int y) {
        try {
            return charBuffer[y * mapWidth + x];
        } catch (Exception e) {
            return constants[198];
        }
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    /**
     * If findNearestFree gives no position, this returns constants[1] != 0 without moving.
     * Otherwise it reads x and y from that array, walks there through isInRange, and ignores
     * isInRange's result.
     */
    public static boolean moveIfFree(int x, int y) {
        int[] nextPos = findNearestFree(x, y);

        if (isNull(nextPos)) {
            return constants[1] != 0;
        }

        x = nextPos[constants[1]];
        y = nextPos[constants[3]];
        isInRange(x, y);

        return constants[3] != 0;
    }

    /**
     * A coordinate equal to constants[175] means "keep the player's current value". A target equal
     * to the current position returns at once, with no call to Movement.
     */
    public static boolean isInRange(int targetX, int targetY) {
        Player player = Player.getInstance();

        if (isEqual(targetX, constants[175])) targetX = player.posX;
        if (isEqual(targetY, constants[175])) targetY = player.posY;

        if (isEqual(targetX, player.posX) && isEqual(targetY, player.posY)) {
            return constants[1] != 0;
        }

        int x = player.posX;
        int y;

        // Looks up the flag constants[10] on the row constants[22] above the target. When it is
        // set, the row used for the intermediate steps is taken from nextIndex(targetY) instead of
        // the target row.
        if (isMarked(hasTileFlag(targetX, targetY - constants[22], constants[10]) ? 1 : 0)) {
            y = nextIndex(targetY) - constants[35];
        } else {
            y = targetY;
        }

        int ty = y;

        // Step towards the target in 50-unit strides, moving through each intermediate point
        if (isGreater(targetX, x)) {
            // ty is fixed before the loop, so every intermediate step passes the same row to
            // findOpenRow2. The last moveTo after the loop uses the exact target, even when the
            // final stride overshoots it.
            for (x += 50; !isAtOrAbove(x, targetX); x += 50) {
                int fy = findOpenRow2(x, ty);
                Movement.getInstance().moveTo(x, fy);
            }
        } else {
            for (x -= 50; !isAtOrBelow(x, targetX); x -= 50) {
                int fy = findOpenRow2(x, ty);
                Movement.getInstance().moveTo(x, fy);
            }
        }

        Movement.getInstance().moveTo(targetX, targetY);

        // The Player's position changes only after all moveTo calls are done, so nothing in the
        // loop sees a new position.
        player.posX = targetX;
        player.posY = targetY;

        if (isMarked(Settings.getInstance().hasMode() ? 1 : 0)) {
            Util.sleep(150L);
        }

        return constants[3] != 0;
    }

    public static final void setTileFlag(int x, int y, int flag) {
        // Takes pixel coordinates, not tile indices. With tileSize 24, the point (50, 30) maps to
        // column 2 and row 1, which is index mapWidth + 2. A tileSize of 0 throws
        // ArithmeticException.
        int index = y / tileSize * mapWidth + x / tileSize;
        // OR only adds bits, so flags set here build up and are never cleared by this method.
        tileFlags[index] |= flag;
    }

    /**
     * Does not count bits. It returns the first mask in flagMasks whose bits are all set in value.
     * If the scan starts at index 0, flagMasks {4, 6} and value 7 return 4. With no match it
     * returns constants[1].
     */
    public static int countBits(int value) {
        for (int k = constants[1]; !isAtOrAbove(k, flagMasks.length); k++) {
            if (isEqual(value & flagMasks[k], flagMasks[k])) {
                return flagMasks[k];
            }
        }

        return constants[1];
    }

    public static final void drawTiles(Renderer screen) {
        for (int tx = Camera.tileStartX; !isAtOrAbove(tx, Camera.tileEndX); tx++) {
            for (int ty = Camera.tileStartY; !isAtOrAbove(ty, Camera.tileEndY); ty++) {
                // The animated layer's source image depends only on skin.
                Image src = (isEqual(skin, constants[4])) ? cursorImage : effectImage;

                if (isEqual(mixValue(tx, ty) & constants[19], constants[19])) {
                    screen.drawScaledImage(backgroundImage, tx * tileSize, ty * tileSize, constants[1]);
                }

                if (isEqual(mixValue(tx, ty) & constants[10], constants[10])) {
                    // The source row steps with GameCanvas.frameCount, so the cell cycles through
                    // frames of that strip as the frame count rises.
                    screen.drawRegion(src, constants[1], (GameCanvas.frameCount % constants[5] >> constants[2]) * constants[35], constants[35], constants[35], constants[1], tx * tileSize, ty * tileSize, constants[1]);
                }

                if (isEqual(mixValue(tx, ty) & constants[14], constants[14])) {
                    // The tile code minus constants[3] picks the column in backBuffer2, so a code
                    // of 5 with tileSize 24 starts at x = (5 - constants[3]) * 24.
                    screen.drawRegion(backBuffer2, constants[1], (charBuffer[ty * mapWidth + tx] - constants[3]) * tileSize, constants[35], constants[35], constants[1], tx * tileSize
                            , ty * tileSize, constants[1]);
                }
            }
        }

        // The bottom-fill pass runs only when the skin bits match, effects and animations are both
        // on, and the camera reaches the last rows of the map.
        if (!hasBits(skin, constants[4]) || !isMarked(GameCanvas.showEffects ? 1 : 0) || !isMarked(GameCanvas.showAnimations ? 1 : 0) || (!isAtOrAbove(Camera.tileEndY, mapHeight - constants[2]))) {
            return;
        }

        for (int tx = Camera.tileStartX; !isAtOrAbove(tx, Camera.tileEndX); tx++) {
            int baseRow = mapHeight - constants[2];
            int tileValue = charBuffer[baseRow * mapWidth + tx] - constants[3];
            int offset;

            // Cells with the constants[8] bit take animated frames from iconImage, drawn into the
            // rows below baseRow.
            if (isEqual(mixValue(tx, baseRow) & constants[8], constants[8])) {
                for (offset = constants[3]; !isGreater(offset, constants[4]); offset++)
                    screen.drawRegion(iconImage, constants[1], constants[35] * (GameCanvas.frameCount % constants[4]), constants[35], constants[35], constants[1], tx * tileSize, (baseRow + offset) * tileSize, constants[1]);
            } else {
                // When flags equals constants[10], lastTileValue is reset to constants[135] for
                // this column before it is read.
                if (isEqual(flags, constants[10])) {
                    lastTileValue = constants[135];
                }

                if (!hasBits(mixValue(tx, baseRow) & constants[2], constants[2]) || isEqual(mixValue(tx, baseRow) & constants[10], constants[10]))
                    tileValue = lastTileValue;

                // A negative value skips the fill for that column.
                if (isNonNegative(tileValue)) {
                    for (offset = constants[3]; !isGreater(offset, constants[4]); offset++) {
                        screen.drawRegion(backBuffer2, constants[1], tileValue * tileSize, constants[35], constants[35], constants[1], tx * tileSize, (baseRow + offset) * tileSize, constants[1]);
                    }
                }
            }
        }
    }


}
