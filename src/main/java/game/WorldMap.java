/*
 * Holds the static state of a map view and uses it to draw a minimap, look up tiles and move the
 * player between regions. setViewport fixes the screen rectangle that drawMap and drawDebugInfo
 * draw into. getTile reads the flat tileFlags grid through tileSize and mapWidth, and findOpenRow
 * and pickMin scan rows built on those lookups. moveToTarget and travelToRegion walk the player
 * toward a stage or a region edge, pause, then ask Controller for a transfer or an update.
 * loadLevel stores the level from findPath and starts a MapLoader thread.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

// Minimap drawing, debug position text, tile lookups and travel between map regions.
public final class WorldMap {
    public static char[] charBuffer;
    public static byte difficulty;
    public static byte dirIndex;
    public static byte mode;
    public static byte tileSize;
    public static Sprite camera;
    /**
     * Minimap image drawn by drawMap; when it is wider or taller than the view, it is shifted by
     * camX and camY.
     */
    public static Image backBuffer;
    public static Sprite cursorSprite;
    /**
     * Items are cast to MapRegion and chosen by index in travelToRegion.
     */
    public static Vector entries;
    private static int skewIndex;
    public static int skin;
    /**
     * Shown in the debug text; travelToRegion also compares it with three constants to pick
     * between walkTo and moveTowards.
     */
    public static short flags;
    public static int animTick;
    public static int animFrame;
    public static int cursorY;
    public static int cursorIndex;
    public static int depth;
    public static int brushSize;
    public static int mapWidth;
    public static int mapHeight;
    /**
     * Row-major grid with mapWidth cells per row, indexed from pixel positions by getTile.
     */
    public static int[] tileFlags;
    public static String statusText;
    public static String label;
    static Thread gameThread;
    public static String[] descriptions;
    public static String[] labels;
    public static int[] flagMasks;
    public static int entryCount;
    public static int exitCount;
    /**
     * Screen position and size set by setViewport; drawing offsets are added to the origin.
     */
    public static int originX;
    public static int originY;
    public static int viewWidth;
    public static int viewHeight;
    public static int scrollY;
    static Thread workerThread;
    static Thread backgroundThread;
    private static String[] xMessages;
    private static Image backBuffer2;
    private static Image cursorImage;
    private static Image auxImage;
    private static Image iconImage;
    private static Image effectImage;
    private static Image backgroundImage;
    private static Image cursorHighlight;
    private static int flagCount;
    private static int deltaX;
    private static int deltaY;
    private static short[] parents;
    /**
     * travelToRegion compares it with x coordinates and count with y coordinates, each halved
     * through constants[2].
     */
    public static int limit;
    private static int[] costs;
    private static int pathCount;
    public static int count;
    private static int hoverCount;
    public static int lastX;
    public static int lastTileValue;
    private static int[] constants;
    private static boolean[] visited;
    private static int retryCount;
    private static int lastAction;
    /**
     * Minimap scroll offset: drawMap translates by its negation and clamps party markers into the
     * window that starts there.
     */
    private static int camY;
    private static int camX;
    private static MapInfo currentLevel;
    private static long lastNotifyTime;
    public static short[][] edges;
    private static int[] borderColors;

    static {
        Static.regClass(53);
        initStatics();
    }

    /**
     * Draws three text rows in debug mode only: flags, dirIndex, then the player's x and y joined
     * by a message string, all in the same column at originX + constants[4].
     */
    public static void drawDebugInfo(ScaledGraphics canvas) {
        int enabled = GameConfig.debugMode ? 1 : 0;
        if (isZero(enabled)) {
            return;
        }
        FontManager.defaultFont.drawString(canvas, String.valueOf(new StringBuilder(xMessages[constants[71]]).append(flags)), originX + constants[4], originY + constants[9], constants[1], FontManager.textColor);
        FontManager.defaultFont.drawString(canvas, String.valueOf(new StringBuilder(xMessages[constants[72]]).append(dirIndex)), originX + constants[4], originY + constants[31], constants[1], FontManager.textColor);
        FontManager.defaultFont.drawString(canvas, String.valueOf(new StringBuilder(xMessages[constants[73]]).append(Player.getInstance().posX).append(xMessages[constants[63]]).append(Player.getInstance().posY)), originX + constants[4], originY + constants[67], constants[1], FontManager.textColor);
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    /**
     * Must run before drawing, since drawMap and drawDebugInfo place everything relative to these
     * four values.
     */
    public static void setViewport(int x, int y, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        originX = x;
        originY = y;
    }

    /**
     * Three-way result for doubles; a NaN on either side fails both tests and gives -1.
     */
    private static int compare(double first, double second) {
        return first > second ? 1 : first == second ? 0 : -1;
    }

    // Returns the aligned row, or a nearby free row when the aligned one is not free.
    public static int pickMin(int x, int y) {
        // The aligned row is tried first; the scan below runs only when it lacks the constants[2]
        // flag.
        int baseY = nextIndex(y);
        int flagged = hasTileFlag(x, baseY, constants[2]) ? 1 : 0;
        if (isZero(flagged)) {
            int step = constants[1];
            "".length();
            if (null != null) {
                return ("  ".length() ^ (0x6d ^ 0x69)) & (70 + 88 - 53 + 52 ^ 136 + 145 - 231 + 105 ^ -" ".length());
            }
            while (!isAtOrAbove(step, constants[9])) {
                // Candidates start at baseY - constants[56] + constants[1] * constants[35] and
                // rise by constants[35] per step, so the first accepted one is the lowest row that
                // passes all three checks.
                int candidateY = baseY - constants[56] + step * constants[35];
                if (isDeep(candidateY) && checkBounds(candidateY, count) && isMarked(hasTileFlag(x, candidateY, constants[2]) ? 1 : 0)) {
                    return candidateY;
                }
                ++step;
            }
            return baseY;
        }
        return baseY;
    }

    // Tile flags at a pixel position; anything out of range gives the default value.
    public static final int getTile(int tx, int ty) {
        try {
            // Example with tileSize 16 and mapWidth 10: tx 50, ty 30 give row 1 and column 3, so
            // index 13.
            return tileFlags[ty / tileSize * mapWidth + tx / tileSize];
        } catch (Exception ignored) {
            // Covers an index beyond the array, a zero tileSize and a missing array alike.
            return constants[198];
        }
    }

    // Searches upward, then downward, for the nearest row whose tile is free.
    public static int findOpenRow(int x, int y) {
        int aboveY = y - constants[7];
        // Only a nonzero masked tile starts the search; otherwise y comes back as given, without
        // the nextIndex alignment.
        int solid = getTile(x, aboveY) & constants[189];
        if (isMarked(solid)) {
            y = nextIndex(y);
            int offset = constants[35];
            "".length();
            if ("   ".length() == 0) {
                return (74 + 144 - 59 + 91 ^ 122 + 143 - 139 + 70) & ((0x49 ^ 0x47) & ~(0x46 ^ 0x48) ^ (0x56 ^ 0x68) ^ -" ".length());
            }
            while (!isAtOrAbove(offset, constants[190])) {
                int tile = getTile(x, y - offset);
                if (isDeep(y - offset) && isZero(tile & constants[189])) {
                    // The upward hit adds constants[35] back, while a downward hit below returns
                    // its row as is.
                    return y - offset + constants[35];
                }
                offset += 24;
            }
            int downOffset = constants[35];
            "".length();
            if (((0x42 ^ 0x1e) & ~(0xe0 ^ 0xbc)) != 0) {
                return (0xd0 ^ 0x87) & ~(0x13 ^ 0x44);
            }
            // Reached only when no row in the upward range was free; if this scan also fails, the
            // aligned y is returned.
            while (!isAtOrAbove(downOffset, constants[140])) {
                int belowY = y + downOffset;
                int tile = getTile(x, y + downOffset);
                if (checkBounds(belowY, count) && isZero(tile & constants[189])) {
                    return y + downOffset;
                }
                downOffset += 24;
            }
            return y;
        }
        return y;
    }

    public static void moveToTarget(int idx) {
        // With a matching stage, the player first walks to it; without one, the transfer target
        // comes from DataTable instead.
        Stage target = StageManager.findStage(constants[24]);
        if (isNotNull(target)) {
            double distance = Utils.distance(Player.getInstance().posX, Player.getInstance().posY, target.posX, target.posY);
            // Walking happens only at a distance of 60 or more; a NaN distance compares as -1 and
            // skips it.
            if (isNonNegative(compare(distance, 60.0))) {
                WorldMap.walkTo(target.posX, target.posY);
                "".length();
                // Gives the walk half a second before the transfer request.
                Delay.sleep(500L);
            }
            Controller.getInstance().requestTransfer(idx, constants[175]);
            MapScreen.close();
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
        } else {
            // constants[175] is treated as the no-result value: id constants[75] is tried first,
            // then constants[73], and no transfer is requested if both give it.
            int value = DataTable.findValueById(constants[75]);
            if (isEqual(value, constants[175])) {
                value = DataTable.findValueById(constants[73]);
            }
            if (notEqual(value, constants[175])) {
                Controller.getInstance().requestTransfer(idx, value);
                MapScreen.close();
            }
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Picks a point just outside the region, moves there, waits 300 ms and asks Controller for an
     * update.
     */
    public static void travelToRegion(int i) {
        Object none = null;
        int targetX = constants[175];
        int targetY = constants[175];
        MapRegion region;
        try {
            // An index out of range or an item that is not a MapRegion shows a notice and leaves
            // the player where it is.
            region = (MapRegion) entries.elementAt(i);
        } catch (Exception ignored) {
            Notice.enqueue(xMessages[constants[64]], constants[51], FontManager.defaultFont);
            return;
        }
        "".length();
        if (-"   ".length() >= 0) {
            return;
        }
        // The region's top-left corner is the fallback when none of the cases below applies.
        targetX = region.left;
        targetY = region.top;
        // Horizontal case: a region in the upper band with its bottom above count - constants[35]
        // is left by its right side when it lies in the low half of limit, or by its left side
        // when it lies in the high half, at its bottom row.
        if (isMarked(region.top) && checkBounds(region.bottom, count - constants[35])) {
            if (isAtOrBelow(region.right, limit / constants[2])) {
                targetX = region.right + constants[22];
                targetY = region.bottom;
                "".length();
                if ((4 ^ 0x64 ^ (0xdc ^ 0xb8)) <= 0) {
                    return;
                }
            } else if (isAtOrAbove(region.left, limit / constants[2])) {
                targetX = region.left - constants[22];
                targetY = region.bottom;
                "".length();
                if (((0x73 ^ 0x63) & ~(0x6b ^ 0x7b)) != 0) {
                    return;
                }
            }
        } else if (isAtOrBelow(region.bottom, count / constants[2])) {
            targetX = (region.right + region.left) / constants[2];
            targetY = region.bottom + constants[35];
            "".length();
            if (-(40 + 42 - -22 + 29 ^ 2 + 84 - 55 + 98) >= 0) {
                return;
            }
        } else if (isAtOrAbove(region.top, count / constants[2])) {
            targetX = (region.right + region.left) / constants[2] + constants[35];
            targetY = region.bottom - constants[56];
        }
        // Any flags value other than these three uses walkTo; those three use moveTowards.
        if (notEqual(flags, constants[44]) && notEqual(flags, constants[135]) && notEqual(flags, constants[136])) {
            WorldMap.walkTo(targetX, targetY);
            "".length();
            "".length();
            if (null != null) {
                return;
            }
        } else {
            WorldMap.moveTowards(targetX, targetY);
        }
        Delay.sleep(300L);
        Controller.getInstance().requestUpdate();
    }

    /**
     * Returns the constants[1] result when value matches none of the 22 listed constants, and the
     * constants[3] result when it matches any of them.
     */
    public static boolean canPlace(int value) {
        if (notEqual(value, constants[41]) && notEqual(value, constants[116]) && notEqual(value, constants[117]) && notEqual(value, constants[42]) && notEqual(value, constants[118]) && notEqual(value, constants[119]) && notEqual(value, constants[120]) && notEqual(value, constants[43]) && notEqual(value, constants[129]) && notEqual(value, constants[128]) && notEqual(value, constants[130]) && notEqual(value, constants[131]) && notEqual(value, constants[44]) && notEqual(value, constants[135]) && notEqual(value, constants[136]) && notEqual(value, constants[45]) && notEqual(value, constants[145]) && notEqual(value, constants[146]) && notEqual(value, constants[12]) && notEqual(value, constants[46]) && notEqual(value, constants[173]) && notEqual(value, constants[174])) {
            return constants[1] != 0;
        }
        return constants[3] != 0;
    }

    public static final void drawMap(ScaledGraphics canvas) {
        // Nothing is drawn while screenMode is at or below constants[193].
        int screen = GameState.screenMode;
        if (isAtOrBelow(screen, constants[193])) {
            return;
        }
        Utils.negatePosition(canvas);
        canvas.translate(originX + constants[3], originY + constants[2]);
        // World positions are divided by constants[22] to get minimap pixels; party markers use
        // the same scale.
        int playerX = Player.getInstance().posX / constants[22];
        int playerY = Player.getInstance().posY / constants[22];
        canvas.setColor(constants[1]);
        canvas.fillRect(constants[194], constants[194], viewWidth + constants[2], viewHeight);
        canvas.setClip(constants[194], constants[194], viewWidth + constants[4], viewHeight + constants[4]);
        int border = constants[1];
        "".length();
        if (-" ".length() >= 0) {
            return;
        }
        // Draws nested frames, one per borderColors entry, each inset by one pixel on every side
        // and made smaller by border shifted left by constants[3].
        while (!isAtOrAbove(border, constants[2])) {
            canvas.setColor(borderColors[border]);
            canvas.drawRect(border - constants[2], border - constants[2], viewWidth + constants[2] - (border << constants[3]), viewHeight - (border << constants[3]));
            ++border;
        }
        canvas.setClip(constants[1], constants[1], viewWidth - constants[2], viewHeight - constants[6]);
        // Scrolling is applied only when the minimap overflows the view in at least one direction;
        // a smaller image stays fixed at the origin.
        if (!isAtOrBelow(ScaledGraphics.getScaledWidth(backBuffer), viewWidth) || isGreater(ScaledGraphics.getScaledHeight(backBuffer), viewHeight)) {
            canvas.translate(-camX, -camY);
        }
        canvas.drawScaledImage(backBuffer, constants[1], constants[1], constants[1]);
        // Player marker: an outer square in colour constants[195] with a smaller inner square in
        // colour constants[196].
        canvas.setColor(constants[195]);
        canvas.fillRect(playerX - constants[2], playerY - constants[2], constants[9], constants[9]);
        canvas.setColor(constants[196]);
        canvas.fillRect(playerX - constants[3], playerY - constants[3], constants[6], constants[6]);
        int idx = constants[1];
        "".length();
        if (" ".length() < ((8 ^ 0x5b) & ~(0x5c ^ 0xf))) {
            return;
        }
        // Skips members without a target and members whose target is the player, who already has
        // its own marker.
        while (!isAtOrAbove(idx, GameData.partyMembers.size())) {
            PartyMember member = (PartyMember) GameData.partyMembers.elementAt(idx);
            if (isNotNull(member.target) && isNotSame(member.target, Player.getInstance())) {
                int markerX = member.target.posX / constants[22];
                int markerY = member.target.posY / constants[22];
                // Markers outside the visible part stick to its edges.
                if (checkBounds(markerX, camX)) {
                    markerX = camX;
                }
                if (checkBounds(markerY, camY)) {
                    markerY = camY;
                }
                if (isGreater(markerX, camX + viewWidth)) {
                    markerX = camX + viewWidth;
                }
                if (isGreater(markerY, camY + viewHeight)) {
                    markerY = camY + viewHeight;
                }
                // Drawn only on part of each frameCount cycle of length constants[18], so the
                // markers blink.
                if (checkBounds(GameState.frameCount % constants[18], constants[5])) {
                    canvas.setColor(constants[195]);
                    canvas.fillRect(markerX - constants[2], markerY - constants[2], constants[9], constants[9]);
                    canvas.setColor(constants[197]);
                    canvas.fillRect(markerX - constants[3], markerY - constants[3], constants[6], constants[6]);
                }
            }
            ++idx;
        }
        Utils.negatePosition(canvas);
        int showIcon = GameState.showMapIcon ? 1 : 0;
        // The map icon is drawn after the second negatePosition call, beside the origin rather
        // than inside the scrolled map.
        if (isMarked(showIcon)) {
            canvas.drawScaledImage(GameData.mapIcon, originX - constants[3], originY, constants[1]);
        }
    }

    public static void loadLevel(int level) {
        loading: {
            try {
                // If findPath throws, the trace is printed, currentLevel keeps its previous value
                // and the loader thread still starts.
                currentLevel = findPath(level);
            } catch (Exception e) {
                Utils.printStackTrace(e);
                break loading;
            }
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
        }
        boolean noThread = WorldMap.isNull(WorldMap.gameThread);
        if (noThread) {
            WorldMap.gameThread = new Thread(new MapLoader());
            WorldMap.gameThread.start();
        }
        WorldMap.gameThread = null;
    }
}
