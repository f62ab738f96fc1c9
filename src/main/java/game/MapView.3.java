/*
 * MapView keeps static state for a tile map view and the helpers that read it: the viewport origin
 * and size, a flat tile-flag array, a cursor, a zone list and a minimap back buffer. The tile
 * helpers turn pixel coordinates into tile lookups and search up or down for a nearby position
 * that passes a flag test. The drawing methods use the state set by setViewport, so setViewport
 * should run before drawStats or drawOverlay. The level and cursor methods move the camera, block
 * the calling thread for a short sleep, then hand control to Session.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class MapView
{
    public static byte mode;
    static Thread loopThread;
    private static Image gridImage;
    public static int cursorPixelX;
    private static Route animator;
    private static boolean[] visited;
    private static int[] pixelStore;
    private static int cellCount;
    public static String[] messages;
    private static int gap;
    private static Image cursorImage;
    private static Image floorImage;
    public static byte direction;
    public static int levelIndex;
    private static Image backgroundImage;
    /**
     * Per-tile data kept as a flat row-major array, indexed in tileAt as row * mapWidth + column.
     */
    public static short[][] tileGrid;
    public static int cursorX;
    public static byte direction2;
    private static int animFrame;
    private static Image coverImage;
    private static long lastMessageTime;
    // Shared integer constant table
    private static int[] numbers;
    public static int cursorY;
    /**
     * Exclusive upper bound on y positions that findFreeTile and snapToTile may return, and the
     * reference height for moveCursorTo's zone tests.
     */
    public static int cellY;
    private static int marginY;
    public static String title;
    private static String[] strings;
    private static int batchSize;
    public static int halfHeight;
    public static short ammo;
    private static Image bannerImage;
    public static Screen levelLoader;
    public static int mapWidth;
    public static int mapHeight;
    public static int[] tileFlags;
    public static int cols;
    public static int spawnX;
    /**
     * Divisor from pixel coordinates to tile coordinates in tileAt; a zero value makes every
     * lookup take the fallback path.
     */
    public static byte tileScale;
    public static int counter;
    public static char[] charBuffer;
    public static int lastKey;
    public static String[] labels;
    public static int layer;
    private static Image overlayImage;
    public static int originY;
    private static short[] colorTable;
    private static int defaultTile;
    /**
     * Image that drawOverlay shows as the minimap; it is scrolled by animFrame and marginY only
     * when it is larger than the viewport.
     */
    public static Image backBuffer;
    public static int halfWidth;
    public static int score;
    private static int accel;
    public static Screen gameScreen;
    public static int lineCount;
    private static int accelY;
    public static Vector entities;
    public static String fallbackName;
    static Thread workerThread;
    static Thread renderThread0;
    private static int idleTicks;
    private static int frameCounter;
    public static int originX;
    /**
     * One colour per border ring, indexed by the loop counter in drawOverlay.
     */
    private static int[] borderColors;
    public static int spawnY;
    public static int clipWidth;
    public static int[] values;
    
    static {
        Static.regClass(53);
        cinitclone();
    }
    
    public static void drawStats(GameGraphics graphics) {
        if (isZero(Config.blinking ? 1 : 0)) {
            return;
        }
        // Draws three lines at the same x and different y offsets: a label with ammo, a label with
        // direction, and the player position with a separator string between x and y.
        Fonts.font.drawString(graphics, String.valueOf(new StringBuilder(strings[numbers[71]]).append(ammo)), originX + numbers[4], originY + numbers[9], numbers[1], Fonts.defaultColor);
        Fonts.font.drawString(graphics, String.valueOf(new StringBuilder(strings[numbers[72]]).append(direction)), originX + numbers[4], originY + numbers[31], numbers[1], Fonts.defaultColor);
        Fonts.font.drawString(graphics, String.valueOf(new StringBuilder(strings[numbers[73]]).append(Player.getInstance().posX).append(strings[numbers[63]]).append(Player.getInstance().posY)), originX + numbers[4], originY + numbers[67], numbers[1], Fonts.defaultColor);
    }
    
    private static boolean notEqual(int first, int second) {
        return first != second;
    }
    
    /**
     * The fourth argument goes into levelIndex, which drawOverlay uses as the overlay height next
     * to clipWidth as its width.
     */
    public static void setViewport(final int originX, final int originY, final int clipWidth, final int levelIndex) {
        MapView.clipWidth = clipWidth;
        MapView.levelIndex = levelIndex;
        MapView.originX = originX;
        MapView.originY = originY;
    }
    
    /**
     * Returns 1, 0 or -1. If either value is NaN, both tests fail and the result is -1.
     */
    private static int compareDouble(final double n, final double n2) {
        return (n > n2) ? 1 : ((n == n2) ? 0 : -1);
    }
    
    /**
     * When the aligned tile fails the hasTileFlag test, nearby rows are tried. If none passes, or
     * the first tile already passes, alignedY is returned.
     */
    public static int findFreeTile(final int x, final int y) {
        final int alignedY = alignToGrid(y);
        if (isZero(hasTileFlag(x, alignedY, numbers[2]) ? 1 : 0)) {
            int step = numbers[1];
            "".length();
            if (null != null) {
                return ("  ".length() ^ (0x6d ^ 0x69)) & (70 + 88 - 53 + 52 ^ 136 + 145 - 231 + 105 ^ -" ".length());
            }
            for (; !isAtLeast(step, numbers[9]); step++) {
                // Candidates start numbers[56] above the aligned row and move down by numbers[35]
                // per step, so the first passing candidate wins.
                final int candidate = alignedY - numbers[56] + step * numbers[35];
                // Only rows inside 0 to cellY (exclusive) are accepted, which keeps the result on
                // the map.
                if (isNonNegative(candidate) && isLess(candidate, cellY) && isNonZero(hasTileFlag(x, candidate, numbers[2]) ? 1 : 0)) {
                    return candidate;
                }
            }
            return alignedY;
        }
        return alignedY;
    }
    
    public static final int tileAt(final int x, final int y) {
        try {
            // Example with tileScale 8 and mapWidth 10: pixel (20, 17) gives row 2 and column 2,
            // so index 22. Java division truncates toward zero, so x from -7 to -1 still maps to
            // column 0.
            return tileFlags[y / tileScale * mapWidth + x / tileScale];
        }
        catch (Exception ex) {
            // Any exception returns this fallback value, including an index past the array, a zero
            // tileScale or a null array.
            return numbers[198];
        }
    }
    
    public static int snapToTile(final int x, int y) {
        // Only snaps when the tile a fixed distance above y has one of the numbers[189] bits set.
        // Otherwise y comes back unaligned.
        if (isNonZero(tileAt(x, y - numbers[7]) & numbers[189])) {
            y = alignToGrid(y);
            int up = numbers[35];
            "".length();
            if ("   ".length() == 0) {
                return (74 + 144 - 59 + 91 ^ 122 + 143 - 139 + 70)
                        & ((0x49 ^ 0x47) & ~(0x46 ^ 0x48) ^ (0x56 ^ 0x68) ^ -" ".length());
            }
            // Walks upward in fixed 24-pixel steps until the limit numbers[190] and stops at the
            // first tile whose masked bits are clear.
            for (; !isAtLeast(up, numbers[190]); up += 24) {
                final int tile = tileAt(x, y - up);
                // tileAt is read before the y - up bound check. This works because tileAt swallows
                // out-of-range lookups.
                if (isNonNegative(y - up) && isZero(tile & numbers[189])) {
                    // Adds numbers[35] back, so the result sits that far below the clear tile that
                    // was found.
                    return y - up + numbers[35];
                }
            }
            int down = numbers[35];
            "".length();
            if (((0x42 ^ 0x1e) & ~(0xe0 ^ 0xbc)) != 0) {
                return (0xd0 ^ 0x87) & ~(0x13 ^ 0x44);
            }
            // Only after the upward search fails, it walks downward to the limit numbers[140].
            // Results must stay below cellY.
            for (; !isAtLeast(down, numbers[140]); down += 24) {
                final int tile = tileAt(x, y + down);
                if (isLess(y + down, cellY) && isZero(tile & numbers[189])) {
                    return y + down;
                }
            }
            // No clear tile in either direction, so the aligned y is used.
            return y;
        }
        return y;
    }
    
    public static void openNextLevel(final int room) {
        final Level level = LevelRegistry.findLevel(numbers[24]);
        if (isNotNull(level)) {
            // Scrolls only when the player is more than 60.0 units from the level; at exactly 60
            // compareDouble gives 0 and no scroll happens. The 500 ms sleep blocks the calling
            // thread.
            if (isPositive(compareDouble(Util.distance(Player.getInstance().posX, Player.getInstance().posY, level.posX, level.posY), 60.0))) {
                scrollTo(level.posX, level.posY);
                "".length();
                Timing.sleep(500L);
            }
            Session.getInstance().enter(room, numbers[175]);
            Transition.begin();
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
        }
        else {
            // Without a level, two entry lookups are tried in order. A result equal to
            // numbers[175] is treated as no entry, and then nothing is entered.
            int entry = EntryTable.findEntry(numbers[75]);
            if (isEqual(entry, numbers[175])) {
                entry = EntryTable.findEntry(numbers[73]);
            }
            if (notEqual(entry, numbers[175])) {
                Session.getInstance().enter(room, entry);
                Transition.begin();
            }
        }
    }
    
    private static boolean isZero(int value) {
        return value == 0;
    }
    
    public static void moveCursorTo(final int index) {
        Object pending = null;
        int defaultX = numbers[175];
        int defaultY = numbers[175];
        Zone zone;
        try {
            // A bad index or a non-Zone element logs a message and leaves the cursor unchanged.
            zone = (Zone) entities.elementAt(index);
        }
        catch (Exception e) {
            MessageLog.pushEntry(strings[numbers[64]], numbers[51], Fonts.font);
            return;
        }
        "".length();
        if (-"   ".length() >= 0) {
            return;
        }
        int targetX = zone.left;
        int targetY = zone.top;
        // Zones that start below the top and end clear of the bottom margin get a target beside
        // them, to the right or left depending on which side of halfWidth / numbers[2] they lie.
        // Other zones get a target centred below or above them. If no branch applies, the target
        // stays at the zone's top-left corner.
        if (isNonZero(zone.top) && isLess(zone.bottom, cellY - numbers[35])) {
            if (isAtMost(zone.right, halfWidth / numbers[2])) {
                targetX = zone.right + numbers[22];
                targetY = zone.bottom;
                "".length();
                if ((4 ^ 0x64 ^ (0xdc ^ 0xb8)) <= 0) {
                    return;
                }
            }
            else if (isAtLeast(zone.left, halfWidth / numbers[2])) {
                targetX = zone.left - numbers[22];
                targetY = zone.bottom;
                "".length();
                if (((0x73 ^ 0x63) & ~(0x6b ^ 0x7b)) != 0) {
                    return;
                }
            }
        }
        else if (isAtMost(zone.bottom, cellY / numbers[2])) {
            targetX = (zone.right + zone.left) / numbers[2];
            targetY = zone.bottom + numbers[35];
            "".length();
            if (-(40 + 42 - -22 + 29 ^ 2 + 84 - 55 + 98) >= 0) {
                return;
            }
        }
        else if (isAtLeast(zone.top, cellY / numbers[2])) {
            targetX = (zone.right + zone.left) / numbers[2] + numbers[35];
            targetY = zone.bottom - numbers[56];
        }
        // These three ammo values are also in isKeyHeld's list. For them the view moves with
        // moveTowards; every other value uses scrollTo.
        if (notEqual(ammo, numbers[44]) && notEqual(ammo, numbers[135]) && notEqual(ammo, numbers[136])) {
            scrollTo(targetX, targetY);
            "".length();
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            moveTowards(targetX, targetY);
        }
        // Waits 300 ms before resuming the session, so this call blocks its thread.
        Timing.sleep(300L);
        Session.getInstance().resume();
    }
    
    public static boolean isKeyHeld(final int key) {
        // Compares the key against 22 table values. The two results come from table entries, not
        // from literals.
        if (notEqual(key, numbers[41]) && notEqual(key, numbers[116]) && notEqual(key, numbers[117]) && notEqual(key, numbers[42]) && notEqual(key, numbers[118]) && notEqual(key, numbers[119])
                && notEqual(key, numbers[120]) && notEqual(key, numbers[43]) && notEqual(key, numbers[129]) && notEqual(key, numbers[128]) && notEqual(key, numbers[130]) && notEqual(key, numbers[131])
                && notEqual(key, numbers[44]) && notEqual(key, numbers[135]) && notEqual(key, numbers[136]) && notEqual(key, numbers[45]) && notEqual(key, numbers[145]) && notEqual(key, numbers[146])
                && notEqual(key, numbers[12]) && notEqual(key, numbers[46]) && notEqual(key, numbers[173]) && notEqual(key, numbers[174])) {
            return numbers[1] != 0;
        }
        return numbers[3] != 0;
    }
    
    // Draws the minimap with the player and the other actors marked on it
    public static final void drawOverlay(final GameGraphics graphics) {
        // Nothing is drawn while MainCanvas.gameState is at or below numbers[193].
        if (isAtMost(MainCanvas.gameState, numbers[193])) {
            return;
        }
        // Paired with the call at the end of the method, so the translate below does not leak into
        // later drawing.
        Util.reverseOffset(graphics);
        graphics.translate(originX + numbers[3], originY + numbers[2]);
        // The player and the actors are scaled by the same divisor, numbers[22], so their markers
        // line up on the back buffer.
        final int playerX = Player.getInstance().posX / numbers[22];
        final int playerY = Player.getInstance().posY / numbers[22];
        graphics.setColor(numbers[1]);
        graphics.fillRect(numbers[194], numbers[194], clipWidth + numbers[2], levelIndex);
        graphics.setClip(numbers[194], numbers[194], clipWidth + numbers[4], levelIndex + numbers[4]);
        int border = numbers[1];
        "".length();
        if (-" ".length() >= 0) {
            return;
        }
        for (; !isAtLeast(border, numbers[2]); border++) {
            graphics.setColor(borderColors[border]);
            // Each pass draws one ring with its own colour. The width and height shrink by border
            // shifted left by numbers[3].
            graphics.drawRect(border - numbers[2], border - numbers[2], clipWidth + numbers[2] - (border << numbers[3]), levelIndex - (border << numbers[3]));
        }
        graphics.setClip(numbers[1], numbers[1], clipWidth - numbers[2], levelIndex - numbers[6]);
        // Scrolls the buffer only if it is wider than clipWidth or taller than levelIndex.
        if (!isAtMost(GameGraphics.imageWidth(backBuffer), clipWidth) || isGreater(GameGraphics.imageHeight(backBuffer), levelIndex)) {
            graphics.translate(-animFrame, -marginY);
        }
        graphics.drawImage(backBuffer, numbers[1], numbers[1], numbers[1]);
        graphics.setColor(numbers[195]);
        graphics.fillRect(playerX - numbers[2], playerY - numbers[2], numbers[9], numbers[9]);
        graphics.setColor(numbers[196]);
        graphics.fillRect(playerX - numbers[3], playerY - numbers[3], numbers[6], numbers[6]);
        int index = numbers[1];
        "".length();
        if (" ".length() < ((8 ^ 0x5b) & ~(0x5c ^ 0xf))) {
            return;
        }
        for (; !isAtLeast(index, World.actors.size()); index++) {
            final Actor actor = (Actor) World.actors.elementAt(index);
            // Skips actors without an owner and the player's own actor, which is drawn above.
            if (isNotNull(actor.owner) && isDifferent(actor.owner, Player.getInstance())) {
                int posX = actor.owner.posX / numbers[22];
                int posY = actor.owner.posY / numbers[22];
                // Clamps each marker to the visible window, so off-screen actors stay pinned to
                // the nearest edge.
                if (isLess(posX, animFrame)) {
                    posX = animFrame;
                }
                if (isLess(posY, marginY)) {
                    posY = marginY;
                }
                if (isGreater(posX, animFrame + clipWidth)) {
                    posX = animFrame + clipWidth;
                }
                if (isGreater(posY, marginY + levelIndex)) {
                    posY = marginY + levelIndex;
                }
                // Draws actor markers only on some frames, when frameCount modulo numbers[18] is
                // below numbers[5], which makes them blink.
                if (isLess(MainCanvas.frameCount % numbers[18], numbers[5])) {
                    graphics.setColor(numbers[195]);
                    graphics.fillRect(posX - numbers[2], posY - numbers[2], numbers[9], numbers[9]);
                    graphics.setColor(numbers[197]);
                    graphics.fillRect(posX - numbers[3], posY - numbers[3], numbers[6], numbers[6]);
                }
            }
        }
        Util.reverseOffset(graphics);
        if (isNonZero(MainCanvas.showFrame ? 1 : 0)) {
            // Drawn after the offset is reversed, so the frame uses screen coordinates from
            // originX and originY.
            graphics.drawImage(World.minimapFrame, originX - numbers[3], originY, numbers[1]);
        }
    }
    
    public static void startLoader(final int index) {
        load: {
            try {
                // If findPath throws, the trace is printed, animator keeps its old value and the
                // thread is still started.
                animator = findPath(index);
            }
            catch (Exception e) {
                Util.printTrace(e);
                break load;
            }
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
        }
        if (isNull(renderThread0)) {
            renderThread0 = new Thread(new LoaderTask());
            renderThread0.start();
        }
        // Clearing the handle means the null check passes again on the next call, so each call
        // starts a new LoaderTask thread.
        renderThread0 = null;
    }
}
