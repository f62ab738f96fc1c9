/*
 * Holds one tile map's shared static state and offers lookups, player movement and drawing over
 * it. That state is a row-major character buffer, a per-cell flag array, images and a table of
 * constants. tryMove looks up a nearby free tile and hands it to scrollTo, which walks the player
 * there through Movement in 50-pixel horizontal steps and then records the new position. drawMap2
 * draws image layers for each visible cell according to its flag bits. When the camera reaches the
 * map's bottom, it also repeats the bottom row into extra rows below. Every method reads indices,
 * masks and boolean results from the constants table, so that table must hold these entries before
 * any call.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {
    public static byte mode,tileScale,direction,direction2;
    private static Image background,backgroundImage,bannerImage,coverImage,floorImage;
    /**
     * Map characters in row-major order: the cell at column x, row y is at y * mapWidth + x.
     */
    public static char[] charBuffer;
    /**
     * Per-cell flag bits, indexed like charBuffer; setTileFlag fills it from pixel coordinates.
     */
    public static int[] tileFlags;
    private static int defaultTile;
    public static int[] codes;
    /**
     * Lookup table for array indices, bit masks and results; boolean results come from testing an
     * entry against zero.
     */
    private static int[] constants;

    public static int mapHeight;
    public static int mapWidth,mapHeight2,counter;
    public static int layer;
    public static int cols;
    public static short [][] tileGrid;
    public static String[] labels;
    public static String title;
    private static MapAnimator animator;
    private static String[] strings;
    public static GameScreen gameScreen;
    public static short ammo;
    public static int cursorX2,cursorX;

    /**
     * Sizes the table from constants[55] and stores each text at a slot taken from the constants
     * table. If two entries there are equal, the later assignment overwrites the earlier one.
     */
    private static void initTileNames() {
        strings = new String[constants[55]];
        strings[constants[1]] = "T_TOP";
        strings[constants[3]] = "T_LEFT";
        strings[constants[2]] = "T_RIGHT";
        strings[constants[6]] = "T_TREE";
        strings[constants[4]] = "T_WATERFALL";
        strings[constants[9]] = "T_WATERFLOW";
        strings[constants[11]] = "T_TOPFALL";
        strings[constants[13]] = "T_OUTSIDE";
        strings[constants[5]] = "T_DOWN1PIXEL";
        strings[constants[16]] = "T_BRIDGE";
        strings[constants[18]] = "T_UNDERWATER";
        strings[constants[20]] = "T_SOLIDGROUND";
        strings[constants[22]] = "T_BOTTOM";
        strings[constants[24]] = "T_DIE";
        strings[constants[26]] = "T_HEBI";
        strings[constants[28]] = "T_BANG";
        strings[constants[7]] = "T_JUM8";
        strings[constants[31]] = "T_NT0";
        strings[constants[33]] = "T_NT1";
        strings[constants[0]] = "";
        strings[constants[51]] = "Kh\u00f4ng th\u1ec3 chuy\u1ec3n map!";
        strings[constants[52]] = "H\u00e0nh trang kh\u00f4ng \u0111\u1ee7 c\u1ed5 l\u1ec7nh! H\u00e3y b\u1eadt t\u1ef1 \u0111\u1ed9ng mua trong c\u00e0i \u0111\u1eb7t";
        strings[constants[53]] = "L\u01b0\u1ee3ng hi\u1ec7n t\u1ea1i kh\u00f4ng \u0111\u1ee7!";
        strings[constants[59]] = "H\u00e0nh trang kh\u00f4ng c\u00f3 ho\u00e0n l\u01b0\u01a1ng chi th\u1ea3o!";
        strings[constants[35]] = "Ch\u01b0a b\u1eadt t\u1ef1 d\u00f9ng c\u1ed5 l\u1ec7nh! H\u00e3y v\u00e0o c\u00e0i \u0111\u1eb7t \u0111\u1ec3 b\u1eadt";
        strings[constants[61]] = "Kh\u00f4ng th\u1ec3 chuy\u1ec3n map!";
        strings[constants[64]] = "Kh\u00f4ng th\u1ec3 chuy\u1ec3n map!";
        strings[constants[39]] = "/t/uwt.png";
        strings[constants[65]] = "/t/wtf.png";
        strings[constants[67]] = "/t/twtf.png";
        strings[constants[68]] = "/t/wts.png";
        strings[constants[69]] = "/t/wts1.png";
        strings[constants[8]] = "Error Load Map";
        strings[constants[71]] = "Map: ";
        strings[constants[72]] = "Khu: ";
        strings[constants[73]] = "XY: ";
        strings[constants[63]] = ",";
        strings[constants[75]] = "";
        strings[constants[54]] = "/map/";
        strings[constants[78]] = "/t/";
        strings[constants[80]] = ".png";
        strings[constants[82]] = "/t/mini_";
        strings[constants[83]] = ".png";
    }

    private static boolean isSet(Object o) {
        return o != null;
    }

    // Reads a tile character; positions outside the map fall back to a default value.
    private static int charTileAt(int x, int y) {
        try {
            // An x beyond the row width but still inside the buffer reads into a neighbouring row.
            // Only indices outside the whole buffer reach the fallback.
            return charBuffer[y * mapWidth + x];
        } catch (Exception e) {
            return constants[198];
        }
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * A null result means no free tile was found, so nothing moves and the constants[1] truth
     * value is returned. Otherwise the pair's two slots, picked by constants[1] and constants[3],
     * give the target x and y.
     */
    public static boolean tryMove(int x, int y) {
        int nearest[] = findNearestFreeTile(x, y);
        if (isNull(nearest)) {
            return constants[1] != 0;
        }
        scrollTo(nearest[constants[1]], nearest[constants[3]]);
        return constants[3] != 0;
    }

    private static boolean isDifferent(Object o, Object o1) {
        return o != o1;
    }

    /**
     * constants[175] is a sentinel for either coordinate that means keep the player's current
     * value. A target equal to the current position returns at once without moving.
     */
    public static boolean scrollTo(int tx, int ty) {
        Player player = Player.getInstance();
        if (isEqual(tx, constants[175])) {
            tx = player.posX2;
        }
        if (isEqual(ty, constants[175])) {
            ty = player.posY2;
        }
        if (isEqual(tx, player.posX2) && isEqual(ty, player.posY2)) {
            return constants[1] != 0;
        }
        int stepX = player.posX2;
        int targetY;
        // If the cell constants[22] above the target has flag constants[10], the walking row is
        // snapped with alignToGrid and raised by constants[35]. Only the intermediate steps use
        // this row; the final move still goes to ty.
        if (isNonZero(
                (hasTileFlag(tx, ty - constants[22], constants[10])) ? (1) : 0)) {
            targetY = alignToGrid(ty) - constants[35];
        } else {
            targetY = ty;
        }
        int rowY = targetY;
        // Walk toward the target in 50-pixel steps.
        if (isGreater(tx, stepX)) {
            // stepX is advanced before each test, so the first waypoint lies 50 pixels from the
            // start. findFreeSpot picks a y for every waypoint in the chosen row.
            while (!reachedLimit(stepX += 50, tx)) {
                int freeY = findFreeSpot(stepX, rowY);
                Movement.getInstance().moveTo(stepX, freeY);
            }
        } else {
            while (!withinLimit(stepX -= 50, tx)) {
                int freeY = findFreeSpot(stepX, rowY);
                Movement.getInstance().moveTo(stepX, freeY);
            }
        }
        // The final move always lands exactly on (tx, ty), however far the last waypoint fell
        // short.
        Movement.getInstance().moveTo(tx, ty);
        // The position is stored only after the walk, so the next call measures from this target.
        player.posX2 = tx;
        player.posY2 = ty;
        if (isNonZero(
                (AutoMode.getInstance().isActive()) ? (1) : 0)) {
            // In auto mode each completed move is followed by a 150 ms pause.
            Utils.sleep(150L);
        }
        return constants[3] != 0;
    }

    public static final void setTileFlag(int x, int y, int flag) {
        // Converts pixels to a cell index. For example, with tileScale 24 and mapWidth 10, point
        // (50, 30) gives row 1, column 2 and index 12. Bits are OR'ed in and never cleared here.
        int i = (y / tileScale) * mapWidth + x / tileScale;
        tileFlags[i] |= flag;
    }

    /**
     * Returns the first code whose bits are all present in flags, so the order of codes decides
     * precedence. For example, flags 6 with codes {4, 2} returns 4. If nothing matches, it returns
     * constants[1].
     */
    public static int findMatchingFlag(int flags) {
        int i = constants[1];
        while (!reachedLimit(i, codes.length)) {
            if (isEqual(flags & codes[i], codes[i])) {
                return codes[i];
            }
            ++i;
        }
        return constants[1];
    }

    public static final void drawMap2(Renderer c) {
        for (int i = Camera.firstCol; !reachedLimit(i, Camera.lastCol); ++i) {
            for (int j = Camera.firstRow; !reachedLimit(j, Camera.lastRow); ++j) {
                Image fxImage;
                if (isEqual(layer, constants[4])) {
                    fxImage = bannerImage;
                } else {
                    fxImage = floorImage;
                }
                // Each flag bit draws an independent layer, and later layers paint over earlier
                // ones in the same cell.
                if (isEqual(getTile(i, j) & constants[19], constants[19])) {
                    c.drawImage(backgroundImage, i * tileScale, j * tileScale, constants[1]);
                }
                if (isEqual(getTile(i, j) & constants[10], constants[10])) {
                    // The animation row is (Game.frame % constants[5]) >> constants[2], scaled by
                    // constants[35]. The shift makes the image change more slowly than the frame
                    // counter.
                    c.drawRegion(fxImage, constants[1], ((Game.frame % constants[5]) >> constants[2]) * constants[35], constants[35], constants[35], constants[1], i * tileScale, j * tileScale, constants[1]);
                }
                if (isEqual(getTile(i, j) & constants[14], constants[14])) {
                    // The cell's character, minus constants[3], selects the source column in the
                    // background sheet.
                    c.drawRegion(background, constants[1], (charBuffer[j * mapWidth + i] - constants[3]) * tileScale, constants[35], constants[35], constants[1], i * tileScale, j * tileScale, constants[1]);
                }
            }
        }
        // The filler below the map is drawn only off the layer that uses bannerImage, with effects
        // and water both on, and once the camera's last row reaches mapHeight - constants[2].
        if (differs(layer, constants[4]) && isNonZero((Game.showEffects) ? (1) : 0) && isNonZero((Game.showWater) ? (1) : 0) && reachedLimit(Camera.lastRow, mapHeight - constants[2])) {
            for (int i = Camera.firstCol; !reachedLimit(i, Camera.lastCol); ++i) {
                int rowOffset = mapHeight - constants[2];
                int tile = charBuffer[rowOffset * mapWidth + i] - constants[3];
                // Cells with flag constants[8] get the animated cover image in every extra row,
                // and continue skips the tile fill for them.
                if (isEqual(getTile(i, rowOffset) & constants[8], constants[8])) {
                    // k runs from constants[3] through constants[4] inclusive, giving the rows
                    // drawn below the bottom map row.
                    for (int k = constants[3]; !isGreater(k, constants[4]); ++k) {
                        c.drawRegion(coverImage, constants[1], constants[35] * (Game.frame % constants[4]), constants[35], constants[35], constants[1], i * tileScale, (rowOffset + k) * tileScale, constants[1]);
                    }
                    continue;
                }
                // defaultTile is static, so once this replacement happens it stays for every later
                // call.
                if (isEqual(ammo, constants[10])) {
                    defaultTile = constants[135];
                }
                // Cells flagged with constants[2] or constants[10] use defaultTile instead of
                // their own character.
                if (!differs(getTile(i, rowOffset) & constants[2], constants[2]) || isEqual(getTile(i, rowOffset) & constants[10], constants[10])) {
                    tile = defaultTile;
                }
                // A negative tile index skips the fill, so a negative defaultTile leaves these
                // cells undrawn.
                if (isNonNegative(tile)) {
                    for (int m = constants[3]; !isGreater(m, constants[4]); ++m) {
                        c.drawRegion(background, constants[1], tile * tileScale, constants[35], constants[35], constants[1], i * tileScale, (rowOffset + m) * tileScale, constants[1]);
                    }
                }
            }
        }
    }
}
