package m;

import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Static-only map view state; every method reads its offsets and ids from constants and its text
 * from stringTable instead of literals.
 */
public final class GameMap {
    public static byte mapType;
    static Thread backgroundThread;
    private static Image tileImage;
    public static int selection;
    private static int[] currentLevel;
    private static boolean[] visited;
    private static int[] pathCosts;
    private static int pathLength;
    public static String[] labels;
    private static int animFrame;
    private static Image markerImage;
    private static Image arrowImage;
    public static byte floorNumber;
    public static int entryCount;
    private static Image iconImage;
    public static short[][] routeTable;
    public static int currentMap;
    public static byte direction;
    private static int scrollX;
    private static Image cursorImage;
    private static long lastUpdate;
    private static int[] constants;
    public static int cursorX;
    public static int mapHeight;
    private static int scrollY;
    public static String mapName;
    private static String[] stringTable;
    private static int pendingAction;
    public static int cursorY;
    public static short cellFlags;
    private static Image doorImage;
    public static Image mapAsset;
    public static int width;
    public static int rowCount;
    public static int[] blockBits;
    public static int targetX;
    public static int targetY;
    public static byte tileSize;
    public static int tileCount;
    public static char[] tileData;
    public static int selectedItem;
    public static String[] areaNames;
    public static int areaCount;
    private static Image playerIcon;
    public static int rows;
    private static short[] queue;
    private static int queueSize;
    public static Image minimapImage;
    public static int centerX;
    public static int centerY;
    private static int queueHead;
    public static Image overlayAsset;
    public static int itemCount;
    private static int blinkTimer;
    public static Vector areaList;
    public static String title;
    static Thread renderThread;
    static Thread loadThread;
    private static int lastKey;
    private static int keyRepeat;
    public static int focus;
    private static int[] borderColors;
    public static int selectedArea;
    public static int frameCount;
    public static int[] exitIds;

    static {
        Static.regClass(53);
        // Runs once, the first time the class is used, after the class is registered.
        cinitclone();
    }

    // Shows the map id, floor and player coordinates when debug output is enabled.
    public static void drawDebugInfo(ScaledGraphics graphics) {
        if (isZero(World.showDebug ? 1 : 0)) {
            return;
        }
        BitmapFont.main.drawColoredString(graphics,
                String.valueOf(new StringBuilder(stringTable[constants[71]]).append(cellFlags)),
                focus + constants[4], rows + constants[9], constants[1], BitmapFont.labelColor);
        BitmapFont.main.drawColoredString(graphics,
                String.valueOf(new StringBuilder(stringTable[constants[72]]).append(floorNumber)),
                focus + constants[4], rows + constants[31], constants[1], BitmapFont.labelColor);
        BitmapFont.main.drawColoredString(graphics,
                String.valueOf(new StringBuilder(stringTable[constants[73]]).append(Player.getInstance().posX)
                        .append(stringTable[constants[63]]).append(Player.getInstance().posY)),
                focus + constants[4], rows + constants[67], constants[1], BitmapFont.labelColor);
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    /**
     * w and h become the drawing origin (focus, rows), while xOffset and yOffset become the
     * minimap's inner width and height (frameCount, entryCount) as drawMinimap uses them.
     */
    public static void setViewport(int w, int h, int xOffset, int yOffset) {
        frameCount = xOffset;
        entryCount = yOffset;
        focus = w;
        rows = h;
    }

    /**
     * Gives 1, 0 or -1; if either value is NaN both tests fail and the result is -1.
     */
    private static int compareDoubles(double a, double b) {
        return a > b ? 1 : (a == b ? 0 : -1);
    }

    /**
     * When the snapped row already has the flag, it is returned as is. Otherwise the first
     * candidate row that passes isPositive, is below mapHeight and has the flag wins, falling back
     * to the snapped row.
     */
    public static int findWalkable(int x, int y) {
        int row = snapToGrid(y);
        if (isZero(hasFlag(x, row, constants[2]) ? 1 : 0)) {
            int i = constants[1];
            "".length();
            if (null != null) {
                return ("  ".length() ^ (0x6d ^ 0x69)) & (70 + 88 - 53 + 52 ^ 136 + 145 - 231 + 105 ^ -" ".length());
            }
            for (; !isAtOrAfter(i, constants[9]); i++) {
                int candidate = row - constants[56] + i * constants[35];
                if (isPositive(candidate)
                        && isLess(candidate, mapHeight)
                        && isNonZero(hasFlag(x, candidate, constants[2]) ? 1 : 0)) {
                    return candidate;
                }
            }
            return row;
        }
        return row;
    }

    /**
     * blockBits is row-major with width columns; with tileSize 24 and width 10, (50, 30) gives
     * column 2, row 1, index 12. Any exception, including a bad index or a zero tileSize, returns
     * constants[198] instead of throwing.
     */
    public static final int tileAt(int x, int y) {
        try {
            int tx = x / tileSize;
            int ty = y / tileSize;
            return blockBits[ty * width + tx];
        } catch (Exception ex) {
            return constants[198];
        }
    }

    /**
     * Returns y untouched when the tile just above it is clear of the constants[189] bits.
     * Otherwise it scans up, then down, and if nothing is clear it returns the grid-snapped y, not
     * the original.
     */
    public static int nearestOpenRow(int x, int y) {
        if (!isNonZero(tileAt(x, y - constants[7]) & constants[189])) {
            return y;
        }
        y = snapToGrid(y);
        int i = constants[35];
        "".length();
        if ("   ".length() == 0) {
            return (74 + 144 - 59 + 91 ^ 122 + 143 - 139 + 70)
                    & ((0x49 ^ 0x47) & ~(0x46 ^ 0x48) ^ (0x56 ^ 0x68) ^ -" ".length());
        }
        // Steps a fixed 24 pixels, whatever tileSize is.
        for (; !isAtOrAfter(i, constants[190]); i += 24) {
            int tile = tileAt(x, y - i);
            if (isPositive(y - i)
                    && isZero(tile & constants[189])) {
                // Adds constants[35] back onto the clear row that was found, so the upward result
                // is offset from that row.
                return y - i + constants[35];
            }
        }
        int k = constants[35];
        "".length();
        if (((0x42 ^ 0x1e) & ~(0xe0 ^ 0xbc)) != 0) {
            return (0xd0 ^ 0x87) & ~(0x13 ^ 0x44);
        }
        for (; !isAtOrAfter(k, constants[140]); k += 24) {
            int tile = tileAt(x, y + k);
            if (isLess(y + k, mapHeight)
                    && isZero(tile & constants[189])) {
                return y + k;
            }
        }
        return y;
    }

    // Walks to the exit marker if there is one, otherwise looks up the exit location, then opens the level.
    public static void goToExit(int levelId) {
        // The marker is looked up by a fixed key; levelId only chooses which level opens.
        NpcActor targetLevel = TargetSelector.findLevel(constants[24]);
        if (isNotNull(targetLevel)) {
            // A distance of exactly 60 still counts as far, so the player walks first; a closer
            // marker opens the level at once.
            if (isNonNegative(compareDoubles(Utils.distance(Player.getInstance().posX, Player.getInstance().posY,
                    targetLevel.posX, targetLevel.posY), 60.0))) {
                moveToPosition(targetLevel.posX, targetLevel.posY);
                "".length();
                Utils.sleep(500L);
            }
            World.openLevel(levelId, constants[175]);
            World.closeMapMenu();
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
        } else {
            // constants[175] is the not-found value; if both keys miss, no level opens and the
            // menu stays open.
            int portal = World.findPortal(constants[75]);
            if (isEqual(portal, constants[175])) {
                portal = World.findPortal(constants[73]);
            }
            if (notEqual(portal, constants[175])) {
                World.openLevel(levelId, portal);
                World.closeMapMenu();
            }
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * A bad index or a missing list shows a message and moves nothing.
     */
    public static void scrollToItem(int listIndex) {
        Object target = null;
        int ix = constants[175];
        int iy = constants[175];
        Area pos;
        try {
            pos = (Area) areaList.elementAt(listIndex);
        } catch (Exception ex) {
            World.post(constants[64], stringTable[constants[64]], constants[51]);
            return;
        }
        "".length();
        if (-"   ".length() >= 0) {
            return;
        }
        int tx = pos.left;
        int ty = pos.top;
        // Areas clear of the top and bottom edges are approached from the side facing the centre;
        // one that straddles centerX / constants[2] keeps its top-left corner.
        if (isNonZero(pos.top)
                && isLess(pos.bottom, mapHeight - constants[35])) {
            if (isAtOrBefore(pos.right, centerX / constants[2])) {
                tx = pos.right + constants[22];
                ty = pos.bottom;
                "".length();
                if ((4 ^ 0x64 ^ (0xdc ^ 0xb8)) <= 0) {
                    return;
                }
            } else if (isAtOrAfter(pos.left, centerX / constants[2])) {
                tx = pos.left - constants[22];
                ty = pos.bottom;
                "".length();
                if (((0x73 ^ 0x63) & ~(0x6b ^ 0x7b)) != 0) {
                    return;
                }
            }
        } else if (isAtOrBefore(pos.bottom, mapHeight / constants[2])) {
            tx = (pos.right + pos.left) / constants[2];
            ty = pos.bottom + constants[35];
            "".length();
            if (-(40 + 42 - -22 + 29 ^ 2 + 84 - 55 + 98) >= 0) {
                return;
            }
        } else if (isAtOrAfter(pos.top, mapHeight / constants[2])) {
            tx = (pos.right + pos.left) / constants[2] + constants[35];
            ty = pos.bottom - constants[56];
        }
        // On these three map ids the camera moves instead of the player; they are also in the
        // isSpecialCell list.
        if (notEqual(cellFlags, constants[44])
                && notEqual(cellFlags, constants[135])
                && notEqual(cellFlags, constants[136])) {
            moveToPosition(tx, ty);
            "".length();
            "".length();
            if (null != null) {
                return;
            }
        } else {
            moveCameraTo(tx, ty);
        }
        Utils.sleep(300L);
        World.showMapLabel();
    }

    // True when the id is one of the map ids that get special handling.
    public static boolean isSpecialCell(int id) {
        if (notEqual(id, constants[41]) && notEqual(id, constants[116]) && notEqual(id, constants[117])
                && notEqual(id, constants[42]) && notEqual(id, constants[118]) && notEqual(id, constants[119])
                && notEqual(id, constants[120]) && notEqual(id, constants[43]) && notEqual(id, constants[129])
                && notEqual(id, constants[128]) && notEqual(id, constants[130]) && notEqual(id, constants[131])
                && notEqual(id, constants[44]) && notEqual(id, constants[135]) && notEqual(id, constants[136])
                && notEqual(id, constants[45]) && notEqual(id, constants[145]) && notEqual(id, constants[146])
                && notEqual(id, constants[12]) && notEqual(id, constants[46]) && notEqual(id, constants[173])
                && notEqual(id, constants[174])) {
            // The result comes from constants entries, not literal true or false.
            return constants[1] != 0;
        }
        return constants[3] != 0;
    }

    // Draws the minimap with its border, the player dot and blinking dots for the other units.
    public static final void drawMinimap(ScaledGraphics graphics) {
        // Nothing is drawn while screenMode is at or below constants[193].
        if (isAtOrBefore(screenMode, constants[193])) {
            return;
        }
        resetGraphics(graphics);
        graphics.translate(focus + constants[3], rows + constants[2]);
        // World positions are divided by constants[22] to get minimap pixels; units use the same
        // divisor.
        int px = Player.getInstance().posX / constants[22];
        int py = Player.getInstance().posY / constants[22];
        graphics.setColor(constants[1]);
        graphics.fillRect(constants[194], constants[194], frameCount + constants[2], entryCount);
        graphics.drawRect(constants[194], constants[194], frameCount + constants[4], entryCount + constants[4]);
        int i = constants[1];
        "".length();
        if (-" ".length() >= 0) {
            return;
        }
        // Draws one border ring per colour, so borderColors needs at least constants[2] entries.
        for (; !isAtOrAfter(i, constants[2]); i++) {
            graphics.setColor(borderColors[i]);
            graphics.drawRect(i - constants[2], i - constants[2], frameCount + constants[2] - (i << constants[3]),
                    entryCount - (i << constants[3]));
        }
        graphics.drawRect(constants[1], constants[1], frameCount - constants[2], entryCount - constants[6]);
        // The scroll offset applies only when the image is larger than the frame on either axis,
        // and it also shifts the dots drawn after it.
        if (!isAtOrBefore(ScaledGraphics.getImageWidth(minimapImage), frameCount)
                || isGreater(ScaledGraphics.getImageHeight(minimapImage), entryCount)) {
            graphics.translate(-scrollX, -scrollY);
        }
        graphics.drawImage(minimapImage, constants[1], constants[1], constants[1]);
        graphics.setColor(constants[195]);
        graphics.fillRect(px - constants[2], py - constants[2], constants[9], constants[9]);
        graphics.setColor(constants[196]);
        graphics.fillRect(px - constants[3], py - constants[3], constants[6], constants[6]);
        int k = constants[1];
        "".length();
        if (" ".length() < ((8 ^ 0x5b) & ~(0x5c ^ 0xf))) {
            return;
        }
        for (; !isAtOrAfter(k, World.players.size()); k++) {
            Player unit = (Player) World.players.elementAt(k);
            // Units without a character are skipped, and so is the player, whose dot is drawn
            // above.
            if (isNotNull(unit) && isNotSame(unit, Player.getInstance())) {
                int ux = unit.posX / constants[22];
                int uy = unit.posY / constants[22];
                // Clamping keeps off-screen units pinned to the edge of the visible window.
                if (isLess(ux, scrollX)) {
                    ux = scrollX;
                }
                if (isLess(uy, scrollY)) {
                    uy = scrollY;
                }
                if (isGreater(ux, scrollX + frameCount)) {
                    ux = scrollX + frameCount;
                }
                if (isGreater(uy, scrollY + entryCount)) {
                    uy = scrollY + entryCount;
                }
                // Units blink, showing only while tick modulo constants[18] is below constants[5].
                if (isLess(GameState.frameCount % constants[18], constants[5])) {
                    graphics.setColor(constants[195]);
                    graphics.fillRect(ux - constants[2], uy - constants[2], constants[9], constants[9]);
                    graphics.setColor(constants[197]);
                    graphics.fillRect(ux - constants[3], uy - constants[3], constants[6], constants[6]);
                }
            }
        }
        // Reset first so the frame image is placed in screen coordinates.
        resetGraphics(graphics);
        if (isNonZero(drawFrame ? 1 : 0)) {
            graphics.drawImage(minimapFrame, focus - constants[3], rows, constants[1]);
        }
    }

    public static void startLoading(int levelId) {
        load: {
            try {
                // If findPath throws, the error is logged, currentLevel keeps its previous value
                // and loading still goes ahead.
                currentLevel = findPath(levelId);
            } catch (Exception e) {
                Utils.printStack(e);
                break load;
            }
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
        }
        if (isNull(loadThread)) {
            loadThread = new Thread(new LoadAllTask());
            loadThread.start();
        }
        // The reference is dropped right after start, so this field does not track a running
        // loader.
        loadThread = null;
    }

    /** Tile flag bits of the play map: a floor a character stands on, and a wall that blocks. */
    public static final int FLAG_FLOOR = 2;
    public static final int FLAG_WALL = 0x4000;
    /** Map screen mode (the minimap is drawn above constants[193]) and whether its frame shows. */
    public static int screenMode;
    public static boolean drawFrame;
    public static Image minimapFrame;

    /** Tile flags at pixel (x, y); outside the map, constants[198] (no flag a walk can use). */
    public static int flagsAt(int x, int y) {
        if (x < 0 || y < 0 || x >= width * tileSize || y >= mapHeight) {
            return constants[198] | FLAG_WALL;
        }
        return tileAt(x, y);
    }

    public static boolean hasFlag(int x, int y, int flag) {
        return (flagsAt(x, y) & flag) == flag;
    }

    /** True for a wall tile or a point off the map: nothing walks into it. */
    public static boolean isBlocked(int x, int y) {
        return (flagsAt(x, y) & FLAG_WALL) != 0;
    }

    /** Solid for the flying monsters: a floor or wall tile `rows` rows below (x, y). */
    public static boolean isSolid(int x, int y, int rows) {
        return (flagsAt(x, y + rows) & (FLAG_FLOOR | FLAG_WALL)) != 0;
    }

    /** Top y of the tile row containing y. */
    public static int rowTop(int y) {
        return y / tileSize * tileSize;
    }

    public static int snapY(int y) {
        return rowTop(y);
    }

    private static int snapToGrid(int y) {
        return rowTop(y) + tileSize - constants[3];
    }

    /**
     * Moves the view so that (x, y) is in its middle, kept inside the map: the view follows the
     * player. The view is GameState.viewX/viewY, screenWidth by visibleHeight.
     */
    public static void follow(int x, int y) {
        int viewWidth = GameState.screenWidth;
        int viewHeight = GameState.visibleHeight > 0 ? GameState.visibleHeight : GameState.screenHeight;
        GameState.viewX = clamp(x - viewWidth / 2, 0, width * tileSize - viewWidth);
        GameState.viewY = clamp(y - viewHeight / 2, 0, mapHeight - viewHeight);
    }

    private static int clamp(int v, int low, int high) {
        if (high < low) {
            return low;
        }
        return v < low ? low : (v > high ? high : v);
    }

    /** Walks the player to (x, y) and tells the server (World.moveTo). */
    private static void moveToPosition(int x, int y) {
        World.moveTo(x, y);
    }

    /** Looks at (x, y) without moving the player. */
    private static void moveCameraTo(int x, int y) {
        follow(x, y);
    }

    /**
     * The list of maps to pass from the current map to levelId: here the target itself (the
     * server tells the way through portals).
     */
    private static int[] findPath(int levelId) {
        return new int[] { World.mapId, levelId };
    }

    /**
     * Reads map `id` (resource /map/<id>.dat: width and height in tiles, one byte each, then
     * width * height tile flag bytes, row by row) into width, rows, mapHeight and blockBits.
     */
    public static void load(int id) throws java.io.IOException {
        java.io.InputStream in = GameMap.class.getResourceAsStream("/map/" + id + ".dat");
        if (in == null) {
            throw new java.io.IOException("no map " + id);
        }
        java.io.DataInputStream dis = new java.io.DataInputStream(in);
        try {
            int w = dis.readUnsignedByte();
            int h = dis.readUnsignedByte();
            int[] bits = new int[w * h];
            for (int i = 0; i < bits.length; i++) {
                int b = dis.readUnsignedByte();
                bits[i] = (b & 0x80) != 0 ? (b & 0x7f) | FLAG_WALL : b;
            }
            tileSize = (byte) constants[35];
            width = w;
            rows = h;
            mapHeight = h * tileSize;
            centerX = w * tileSize;
            blockBits = bits;
            currentMap = id;
        } finally {
            dis.close();
        }
    }

    /** Loads the map of World.mapId (the body LoadAllTask runs). */
    public static void loadAll() {
        // Before the first map (at connect time) there is nothing to load yet.
        if (World.mapId < 0) {
            return;
        }
        try {
            load(World.mapId);
        } catch (Exception e) {
            Utils.printStack(e);
        }
    }

    public static void cinitclone() {
        initTables();
    }

    public static void clears() {
        constants = null;
        stringTable = null;
    }

    private static void resetGraphics(ScaledGraphics g) {
        g.translate(-g.getOriginX(), -g.getOriginY());
    }

    private static void initTables() {
        constants = new int[200];
        constants[0] = 0x95 ^ 0x86;
        constants[1] = 0x0;
        constants[2] = 0x2;
        constants[3] = 0x1;
        constants[4] = 0xad ^ 0xa9;
        constants[5] = 0x8 ^ 0x0;
        constants[6] = 0x3;
        constants[7] = 0x48 ^ 0x47 ^ 0x8b ^ 0x94;
        constants[8] = 0x52 ^ 0x64 ^ 0x59 ^ 0x4f;
        constants[9] = 0x24 ^ 0x21;
        constants[10] = 0x2b ^ 0x6b;
        constants[11] = 0x81 ^ 0xae ^ 0xa8 ^ 0x81;
        constants[12] = 0x80;
        constants[13] = 0x4d ^ 0x3f ^ 0x50 ^ 0x25;
        constants[14] = 0x100;
        constants[15] = 0x200;
        constants[16] = 0x46 ^ 0x4f;
        constants[17] = 0x400;
        constants[18] = 0xb5 ^ 0xbf;
        constants[19] = 0x800;
        constants[20] = 0x60 ^ 0x6b;
        constants[21] = 0x1000;
        constants[22] = 0x38 ^ 0x34;
        constants[23] = 0x2000;
        constants[24] = 0x73 ^ 0x7e;
        constants[25] = 0x4000;
        constants[26] = 0xe;
        constants[27] = 0x8000;
        constants[28] = 0x51 ^ 0x5e;
        constants[29] = 0x10000;
        constants[30] = 0x20000;
        constants[31] = 0x11;
        constants[32] = 0x40000;
        constants[33] = 0xd6 ^ 0xc4;
        constants[34] = 0x80000;
        constants[35] = 0x72 ^ 0x6a;
        constants[36] = 0x503a0a;
        constants[37] = 0x866318;
        constants[38] = 0xa0;
        constants[39] = 0x79 ^ 0x39 ^ (0x54 ^ 0xf);
        constants[40] = 0xc1 ^ 0x89;
        constants[41] = 0x73 ^ 0x28;
        constants[42] = 0x35 ^ 0x6b;
        constants[43] = 0x21 ^ 0x4d ^ 0x4e ^ 0x4b;
        constants[44] = 0x9b ^ 0x95 ^ 0xe8 ^ 0x94;
        constants[45] = 0x7d;
        constants[46] = 0x9d;
        constants[47] = 0x8b;
        constants[48] = 0x80 ^ 0xb0 ^ 0x78 ^ 0x39;
        constants[49] = 0x7b ^ 0xd ^ 0xba ^ 0x9c;
        constants[50] = 0x8a;
        constants[51] = 0x5b ^ 0x4f;
        constants[52] = 0x4a ^ 0x5f;
        constants[53] = 0xd0 ^ 0xc6;
        constants[54] = 0x2b ^ 0x14 ^ 0x98 ^ 0x81;
        constants[55] = 0xeb ^ 0xc0;
        constants[56] = 0x3c ^ 0xc;
        constants[57] = 0x27 ^ 0x54 ^ 0x61 ^ 0x2b;
        constants[58] = 0xce ^ 0xb5 ^ 0xec ^ 0xad;
        constants[59] = 0xbf ^ 0xa8;
        constants[60] = 0xb0 ^ 0xb9 ^ 0x6f ^ 0x23;
        constants[61] = 0x89 ^ 0xb8 ^ 0x17 ^ 0x3f;
        constants[62] = 0xb8 ^ 0x83;
        constants[63] = 0x10 ^ 0x74 ^ 0x57 ^ 0x17;
        constants[64] = 0xb6 ^ 0xa5 ^ 0x55 ^ 0x5c;
        constants[65] = 0x13 ^ 0x29 ^ 0x58 ^ 0x7e;
        constants[66] = 0x3c;
        constants[67] = 0x64 ^ 0x44 ^ 0xbb ^ 0x86;
        constants[68] = 0x1e;
        constants[69] = 0x36 ^ 0x29;
        constants[70] = 0xb5 ^ 0x88;
        constants[71] = 0x5f ^ 0x7e;
        constants[72] = 0x77 ^ 0x32 ^ 0x30 ^ 0x57;
        constants[73] = 0x87 ^ 0xa4;
        constants[74] = 0x54 ^ 0x16;
        constants[75] = 0x5e ^ 0x28 ^ 0x4c ^ 0x1f;
        constants[76] = 0x6d ^ 0x2e;
        constants[77] = 0x39 ^ 0x6f ^ 0x6a ^ 0x78;
        constants[78] = 0x81 ^ 0xa6;
        constants[79] = 0xa8 ^ 0x86;
        constants[80] = 0x20 ^ 0x19 ^ 0x2f ^ 0x3e;
        constants[81] = 0x65 ^ 0x24;
        constants[82] = 0x96 ^ 0xbf;
        constants[83] = 0x49 ^ 0x63;
        constants[84] = 0x1e ^ 0x20;
        constants[85] = 0x57 ^ 0x7b;
        constants[86] = 0x11 ^ 0x3c;
        constants[87] = 0x76 ^ 0x43;
        constants[88] = 0xb ^ 0x6f ^ 0x76 ^ 0x2d;
        constants[89] = 0x2a ^ 0x5;
        constants[90] = 0x4f ^ 0x53 ^ 0x19 ^ 0x37;
        constants[91] = 0xf0 ^ 0xc1;
        constants[92] = 0x33;
        constants[93] = 0x34;
        constants[94] = 0x79 ^ 0x4f;
        constants[95] = 0x86 ^ 0xb1;
        constants[96] = 0x82 ^ 0xa8 ^ 0xa9 ^ 0xbb;
        constants[97] = 0x81 ^ 0xc7;
        constants[98] = 0x34 ^ 0x73;
        constants[99] = 0x37 ^ 0x7e;
        constants[100] = 0xf0 ^ 0x96 ^ 0x59 ^ 0x75;
        constants[101] = 0x4b;
        constants[102] = 0x4c;
        constants[103] = 0x5d ^ 0x51 ^ 0xca ^ 0x8b;
        constants[104] = 0x6b ^ 0x19 ^ 0xa4 ^ 0x98;
        constants[105] = 0xf3 ^ 0xbc;
        constants[106] = 0x29 ^ 0x78;
        constants[107] = 0x52;
        constants[108] = 0x69 ^ 0x3a;
        constants[109] = 0xef ^ 0xbb;
        constants[110] = 0x55;
        constants[111] = 0xf4 ^ 0xa2;
        constants[112] = 0x5c ^ 0xb;
        constants[113] = 0x66 ^ 0x3e;
        constants[114] = 0x59;
        constants[115] = 0x5a;
        constants[116] = 0x36 ^ 0x5 ^ 0xc5 ^ 0xaa;
        constants[117] = 0x6f ^ 0x3e ^ 0x62 ^ 0x6e;
        constants[118] = 0x79 ^ 0x26;
        constants[119] = 0x2d ^ 0x4d;
        constants[120] = 0x3f ^ 0x5e;
        constants[121] = 0xe6 ^ 0x84;
        constants[122] = 0xea ^ 0x89;
        constants[123] = 0x3d ^ 0x5c ^ 0x5d ^ 0x59;
        constants[124] = 0x68 ^ 0xc;
        constants[125] = 0x89 ^ 0xb8 ^ 0x22 ^ 0x75;
        constants[126] = 0x18 ^ 0x7f;
        constants[127] = 0x68;
        constants[128] = 0x5f ^ 0x60 ^ 0xde ^ 0x8a;
        constants[129] = 0x6b ^ 0x1;
        constants[130] = 0xac ^ 0xc0;
        constants[131] = 0x9a ^ 0x95 ^ 0xca ^ 0xa8;
        constants[132] = 0x1c ^ 0x41 ^ 0xb4 ^ 0x87;
        constants[133] = 0x0 ^ 0x64 ^ 0x25 ^ 0x2e;
        constants[134] = 0xa8 ^ 0xb5 ^ 0xf4 ^ 0x99;
        constants[135] = 0x73;
        constants[136] = 0x4d ^ 0x47 ^ 0x1a ^ 0x64;
        constants[137] = 0x7d ^ 0x8;
        constants[138] = 0xf2 ^ 0x84;
        constants[139] = 0x24 ^ 0x53;
        constants[140] = 0xf7 ^ 0xc0 ^ 0xc1 ^ 0x8e;
        constants[141] = 0x20 ^ 0x59;
        constants[142] = 0x4a ^ 0x30;
        constants[143] = 0xc6 ^ 0xbd;
        constants[144] = 0xd8 ^ 0xa4;
        constants[145] = 0x2d ^ 0xa ^ 0x12 ^ 0x4b;
        constants[146] = 0x7f;
        constants[147] = 0x81;
        constants[148] = 0x82;
        constants[149] = 0x83;
        constants[150] = 0x84;
        constants[151] = 0x85;
        constants[152] = 0x86;
        constants[153] = 0x87;
        constants[154] = 0x88;
        constants[155] = 0x89;
        constants[156] = 0x8c;
        constants[157] = 0x8d;
        constants[158] = 0x8e;
        constants[159] = 0x8f;
        constants[160] = 0x90;
        constants[161] = 0x91;
        constants[162] = 0x92;
        constants[163] = 0x93;
        constants[164] = 0x94;
        constants[165] = 0x95;
        constants[166] = 0x96;
        constants[167] = 0x97;
        constants[168] = 0x98;
        constants[169] = 0x99;
        constants[170] = 0x9a;
        constants[171] = 0x9b;
        constants[172] = 0x9c;
        constants[173] = 0x9e;
        constants[174] = 0x9f;
        constants[175] = -1;
        constants[176] = 0xffff;
        constants[177] = 0x2dfe & ~0x2c14;
        constants[178] = 0x101;
        constants[179] = 0x7000000;
        constants[180] = 0xf00000;
        constants[181] = 0x5000000;
        constants[182] = 0x200000;
        constants[183] = 0x8000000;
        constants[184] = 0x19000000;
        constants[185] = 0x30000;
        constants[186] = 0x100000;
        constants[187] = 0x50000;
        constants[188] = 0x60000;
        constants[189] = 0x4002;
        constants[190] = 0xf0;
        constants[191] = 0xc8;
        constants[192] = 0x1f8;
        constants[193] = 0xb0;
        constants[194] = -0x2;
        constants[195] = 0xffffff;
        constants[196] = 0xff0000;
        constants[197] = 0xff00;
        constants[198] = 0x3e8;
        constants[199] = -0x201;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isAtOrAfter(int a, int b) {
        return a >= b;
    }

    private static boolean isAtOrBefore(int a, int b) {
        return a <= b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }
}
