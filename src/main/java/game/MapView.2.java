package game;

import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Static-only map view state; every method reads its offsets and ids from constants and its text
 * from stringTable instead of literals.
 */
public final class MapView {
    public static byte mapType;
    static Thread backgroundThread;
    private static Image tileImage;
    public static int selection;
    private static Route currentLevel;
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
    public static Asset mapAsset;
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
    public static Asset overlayAsset;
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
        initTables();
    }

    // Shows the map id, floor and player coordinates when debug output is enabled.
    public static void drawDebugInfo(GameGraphics graphics) {
        if (isZero(Config.showDebug ? 1 : 0)) {
            return;
        }
        FontManager.mainFont.drawString(graphics,
                String.valueOf(new StringBuilder(stringTable[constants[71]]).append(cellFlags)),
                focus + constants[4], rows + constants[9], constants[1], FontManager.textColor);
        FontManager.mainFont.drawString(graphics,
                String.valueOf(new StringBuilder(stringTable[constants[72]]).append(floorNumber)),
                focus + constants[4], rows + constants[31], constants[1], FontManager.textColor);
        FontManager.mainFont.drawString(graphics,
                String.valueOf(new StringBuilder(stringTable[constants[73]]).append(Player.getInstance().posX)
                        .append(stringTable[constants[63]]).append(Player.getInstance().posY)),
                focus + constants[4], rows + constants[67], constants[1], FontManager.textColor);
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
        Marker targetLevel = Markers.findLevel(constants[24]);
        if (isNotNull(targetLevel)) {
            // A distance of exactly 60 still counts as far, so the player walks first; a closer
            // marker opens the level at once.
            if (isNonNegative(compareDoubles(Utils.distance(Player.getInstance().posX, Player.getInstance().posY,
                    targetLevel.posX, targetLevel.posY), 60.0))) {
                moveToPosition(targetLevel.posX, targetLevel.posY);
                "".length();
                Timing.sleep(500L);
            }
            GameScreen.getInstance().openLevel(levelId, constants[175]);
            MapMenu.close();
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
        } else {
            // constants[175] is the not-found value; if both keys miss, no level opens and the
            // menu stays open.
            int portal = Locations.findValue(constants[75]);
            if (isEqual(portal, constants[175])) {
                portal = Locations.findValue(constants[73]);
            }
            if (notEqual(portal, constants[175])) {
                GameScreen.getInstance().openLevel(levelId, portal);
                MapMenu.close();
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
            MessageBox.show(stringTable[constants[64]], constants[51], FontManager.mainFont);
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
        Timing.sleep(300L);
        GameScreen.getInstance().showLabel();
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
    public static final void drawMinimap(GameGraphics graphics) {
        // Nothing is drawn while screenMode is at or below constants[193].
        if (isAtOrBefore(GameState.screenMode, constants[193])) {
            return;
        }
        Utils.resetGraphics(graphics);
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
            graphics.strokeRect(i - constants[2], i - constants[2], frameCount + constants[2] - (i << constants[3]),
                    entryCount - (i << constants[3]));
        }
        graphics.drawRect(constants[1], constants[1], frameCount - constants[2], entryCount - constants[6]);
        // The scroll offset applies only when the image is larger than the frame on either axis,
        // and it also shifts the dots drawn after it.
        if (!isAtOrBefore(GameGraphics.imageWidth(minimapImage), frameCount)
                || isGreater(GameGraphics.imageHeight(minimapImage), entryCount)) {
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
        for (; !isAtOrAfter(k, World.units.size()); k++) {
            Unit unit = (Unit) World.units.elementAt(k);
            // Units without a character are skipped, and so is the player, whose dot is drawn
            // above.
            if (isNotNull(unit.character) && isNotSame(unit.character, Player.getInstance())) {
                int ux = unit.character.posX / constants[22];
                int uy = unit.character.posY / constants[22];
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
                if (isLess(GameState.tick % constants[18], constants[5])) {
                    graphics.setColor(constants[195]);
                    graphics.fillRect(ux - constants[2], uy - constants[2], constants[9], constants[9]);
                    graphics.setColor(constants[197]);
                    graphics.fillRect(ux - constants[3], uy - constants[3], constants[6], constants[6]);
                }
            }
        }
        // Reset first so the frame image is placed in screen coordinates.
        Utils.resetGraphics(graphics);
        if (isNonZero(GameState.drawFrame ? 1 : 0)) {
            graphics.drawImage(World.minimapFrame, focus - constants[3], rows, constants[1]);
        }
    }

    public static void startLoading(int levelId) {
        load: {
            try {
                // If findPath throws, the error is logged, currentLevel keeps its previous value
                // and loading still goes ahead.
                currentLevel = findPath(levelId);
            } catch (Exception e) {
                Utils.logError(e);
                break load;
            }
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
        }
        if (isNull(loadThread)) {
            loadThread = new Thread(new MapLoader());
            loadThread.start();
        }
        // The reference is dropped right after start, so this field does not track a running
        // loader.
        loadThread = null;
    }
}
