/*
 * GameMap keeps the static state of the map panel: a flat tile-flag grid, the panel's origin and
 * size, minimap scroll offsets and a vector of page entries. tileAt turns pixel coordinates into
 * grid cells, and findFreeTile and findNearestWalkable probe that grid in vertical steps to adjust
 * a y coordinate. drawHud and drawMap paint text and a minimap inside the rectangle stored by
 * setBounds. moveToSelection and scrollToPage choose a point, move the player there and then hand
 * a target to Orders. Nearly every number is read from the constants table, which class
 * initialization fills.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Map state: tile lookups, minimap drawing and walking to map targets.
 */
public final class GameMap {
    /**
     * Integer lookup table indexed everywhere in this class; it must be filled before any method
     * here runs.
     */
    private static int[] constants;
    public static int cameraX;
    public static Screen activeScreen;
    public static int currentLevel;
    public static int cameraSpeed;
    public static int mapWidth;
    public static int mapHeight;
    public static char[] charBuffer;
    public static byte difficulty;
    public static short fileSuffix;
    public static String pending;
    public static int menuY;
    public static String label;
    public static byte tileSize;
    public static short[][] adjacency;
    public static byte defaultTile;
    public static byte direction;
    public static int layerMode;
    public static Image minimapImage;
    public static int listOffset;
    public static int maxScroll;
    public static String[] labels;
    public static int renderScale;
    public static int limitY;
    public static int seed;
    public static int frameCounter;
    public static int focusIndex;
    public static int cursorIndex;
    private static long lastTime;
    public static int minLevel;
    public static Vector entries;
    public static int limit;
    public static int lastX;
    /**
     * Row-major grid of per-tile flags, mapWidth cells per row, read by tileAt.
     */
    public static int[] tileFlags;
    public static String[] labels2;
    public static int counter;
    public static int count;
    public static Screen activeLoader;
    public static int[] bitMasks;
    private static Image arrowImage;
    private static Image highlightImage;
    private static Image backdrop;
    private static Image backgroundImage;
    private static Image tileImage;
    private static Image altTileImage;
    private static Image flagImage;
    private static String[] assetNames;
    private static short[] loadedShorts;
    private static int[] gCost;
    private static boolean[] closedFlags;
    private static int fallbackTile;
    private static int targetY;
    private static int dragStart;
    private static Route current;
    private static int maxDist;
    private static int targetX;
    private static int deltaX;
    private static int offsetX;
    static Thread loaderThread;
    private static int lastIndex;
    private static int dragEnd;
    private static int pendingCount;
    static Thread loadThread;
    static Thread musicThread;
    private static int[] cachedValues;

    static {
        // Registration comes before initStatics, and the static block finishes before any static
        // method can run, so constants and assetNames are ready for every caller.
        Static.regClass(53);
        initStatics();
    }

    /**
     * Draws the map info text.
     * @param g graphics
     */
    public static void drawHud(GraphicsContext g) {
        // The text is drawn only while HudState.collapsed is true; otherwise the method returns at
        // once.
        if (isZero(HudState.collapsed ? 1 : 0)) {
            return;
        }

        // All three lines share the x position focusIndex plus constants[4] and differ only in
        // their offset below cursorIndex.
        Texts.font.drawText(
                g,
                assetNames[constants[71]] + fileSuffix,
                focusIndex + constants[4],
                cursorIndex + constants[9],
                constants[1],
                Texts.color);

        Texts.font.drawText(
                g,
                assetNames[constants[72]] + defaultTile,
                focusIndex + constants[4],
                cursorIndex + constants[31],
                constants[1],
                Texts.color);

        // The player's x and y are joined by the assetNames entry at constants[63].
        Texts.font.drawText(
                g,
                assetNames[constants[73]] + Player.getInstance().posX + assetNames[constants[63]] + Player.getInstance().posY,
                focusIndex + constants[4],
                cursorIndex + constants[67],
                constants[1],
                Texts.color);
    }

    private static boolean differs(int a, int b) {
        return a != b;
    }

    /**
     * Changes boundaries of panel.
     *
     * @param focusIndex left edge
     * @param cursorIndex top edge
     * @param width width in pixels
     * @param height height in pixels
     */
    public static void setBounds(int focusIndex, int cursorIndex, int width, int height) {
        // Width is stored in minLevel and height in currentLevel; drawMap reads these two fields
        // as the panel size.
        GameMap.minLevel = width;
        GameMap.currentLevel = height;
        GameMap.focusIndex = focusIndex;
        GameMap.cursorIndex = cursorIndex;
    }

    /** Returns 1, 0 or -1 as the first value is greater than, equal to or less than the second. */
    private static int compareDoubles(double first, double second) {
        return first > second ? 1 : first == second ? 0 : -1;
    }

    /**
     * Returns free tile on map.
     * @param x x coordinate
     * @param y y coordinate
     * @return y coordinate of the free tile
     */
    public static int findFreeTile(int x, int y) {
        // Both return paths give the snapped value, not the raw y.
        int ly = snapToGrid(y);

        // The search runs only when the flag test at the snapped row fails; if the test passes,
        // the snapped row is returned.
        if (isZero(isTileFlagSet(x, ly, constants[2]) ? 1 : 0)) {
            for (int n = constants[1]; !isAtOrAbove(n, constants[9]); ++n) {
                // Candidates start constants[56] before ly and advance by constants[35] per step,
                // so the scan can cover rows on both sides of ly.
                int ny = ly - constants[56] + n * constants[35];

                // A candidate must pass isPositive, lie below count and pass the same flag test;
                // the first such row wins.
                if (isPositive(ny) && isLessThan(ny, count) && isSet(isTileFlagSet(x, ny, constants[2]) ? 1 : 0)) {
                    return ny;
                }
            }

            // If no candidate qualifies, the snapped row is returned.
            return ly;
        }

        return ly;
    }

    /**
     * Gets tile at a specific location.
     * @param x x coordinate
     * @param y y coordinate
     * @return tile
     */
    public static final int tileAt(int x, int y) {
        try {
            // Integer division maps pixels to cells, e.g. with tileSize 16 and mapWidth 10, (40,
            // 33) gives row 2, column 2 and index 22.
            return tileFlags[y / tileSize * mapWidth + x / tileSize];
        } catch (Exception ex) {
            // An index outside the array, a null grid or a zero tileSize all end up here and yield
            // the fallback value constants[198].
            return constants[198];
        }
    }

    /**
     * Gets walkable point on the nearest tile from a specific location.
     * @param x x coordinate
     * @param y y coordinate
     * @return y coordinate of the walkable tile
     */
    public static int findNearestWalkable(int x, int y) {
        // The search runs only when the tile constants[7] pixels above y has a bit of the mask
        // constants[189] set; otherwise y is returned unchanged.
        if (isSet(tileAt(x, y - constants[7]) & constants[189])) {
            y = snapToGrid(y);

            // The upward scan moves 24 pixels per step from constants[35] up to constants[190] and
            // returns the first clear tile, shifted back down by constants[35].
            for (int n = constants[35]; !isAtOrAbove(n, constants[190]); n += 24) {
                int tile = tileAt(x, y - n);
                if (isPositive(y - n) && isZero(tile & constants[189])) {
                    return y - n + constants[35];
                }
            }

            // The downward scan uses the same 24-pixel step, is bounded by constants[140] and
            // accepts only rows below count.
            for (int n = constants[35]; !isAtOrAbove(n, constants[140]); n += 24) {
                int tile = tileAt(x, y + n);
                if (isLessThan(y + n, count) && isZero(tile & constants[189])) {
                    return y + n;
                }
            }

            // When both scans fail, the snapped y is returned and the unsnapped input is dropped.
            return y;
        }

        return y;
    }

    /**
     * Moves order to selected position.
     * @param id id of order
     */
    public static void moveToSelection(int id) {
        Actor actor = Actors.findByIndex(constants[24]);
        int dx;
        int dy;

        if (isNotNull(actor)) {
            dx = actor.posX;
            dy = actor.posY;
            // The player walks only when the distance to the actor is 60 or more; the 500 ms pause
            // gives the walk time before the target is assigned.
            if (isNonNegative(compareDoubles(Util.distance(Player.getInstance().posX, Player.getInstance().posY, dx, dy), 60.0))) {
                walkTo(dx, dy);
                Timing.sleep(500L);
            }

            Orders.getInstance().assignTarget(id, constants[175]);
            Menus.dismiss();
        } else {
            // Without that actor, two lookups are tried in order, and constants[175] counts as no
            // result from either.
            int index = Targets.findActorValue(constants[75]);

            if (intsEqual(index, constants[175])) {
                index = Targets.findActorValue(constants[73]);
            }

            // When both lookups return constants[175], nothing is assigned and the menu stays
            // open.
            if (differs(index, constants[175])) {
                Orders.getInstance().assignTarget(id, index);
                Menus.dismiss();
            }
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Walks to a spot next to the entry at the given index.
     * @param index index
     */
    public static void scrollToPage(int index) {
        Page page = null;

        int dx = constants[175];
        int dy = constants[175];
        try {
            // A bad index makes elementAt throw; the message is queued and the method returns
            // before any movement.
            page = (Page) entries.elementAt(index);
        } catch (Exception ex) {
            Messages.addEntry(assetNames[constants[64]], constants[51], Texts.font);
            return;
        }

        // The page's top-left corner is the default goal whenever no branch below picks another
        // point.
        int x = page.left;
        int y = page.top;

        // For a page with a nonzero top whose bottom is far enough above count, the goal is beside
        // the page, constants[22] pixels past its right or left edge, depending on where that edge
        // lies against limit / constants[2].
        if (isSet(page.top) && isLessThan(page.bottom, count - constants[35])) {
            if (isAtOrBelow(page.right, limit / constants[2])) {
                x = page.right + constants[22];
                y = page.bottom;
            } else {
                if (isAtOrAbove(page.left, limit / constants[2])) {
                    x = page.left - constants[22];
                    y = page.bottom;
                }
            }
        } else if (isAtOrBelow(page.bottom, count / constants[2])) {
            x = (page.right + page.left) / constants[2];
            y = page.bottom + constants[35];
        } else if (isAtOrAbove(page.top, count / constants[2])) {
            x = (page.right + page.left) / constants[2] + constants[35];
            y = page.bottom - constants[56];
        }

        // The three fileSuffix values that choose stepTowards over walkTo also appear in the key
        // list of isNoKeyHeld.
        if (differs(fileSuffix, constants[44]) && differs(fileSuffix, constants[135]) && differs(fileSuffix, constants[136])) {
            walkTo(x, y);
        } else {
            stepTowards(x,y);
        }

        // The 300 ms pause lets the movement start before the orders are committed.
        Timing.sleep(300L);
        Orders.getInstance().commit();
    }

    /**
     * Checks the key against the keys handled by the map.
     * @param key key
     * @return result for the key
     */
    public static boolean isNoKeyHeld(int key) {
        // The result is constants[1] != 0 when the key matches none of the 22 listed values, and
        // constants[3] != 0 otherwise, so both outcomes depend on the table's contents.
        return differs(key, constants[41])
                && differs(key, constants[116]) && differs(key, constants[117]) && differs(key, constants[42])
                && differs(key, constants[118]) && differs(key, constants[119]) && differs(key, constants[120])
                && differs(key, constants[43]) && differs(key, constants[129]) && differs(key, constants[128])
                && differs(key, constants[130]) && differs(key, constants[131]) && differs(key, constants[44])
                && differs(key, constants[135]) && differs(key, constants[136]) && differs(key, constants[45])
                && differs(key, constants[145]) && differs(key, constants[146]) && differs(key, constants[12])
                && differs(key, constants[46]) && differs(key, constants[173]) && differs(key, constants[174])
                ? constants[1] != 0
                : constants[3] != 0;
    }

    /**
     * Draws map on screen.
     * @param g graphics
     */
    public static final void drawMap(GraphicsContext g) {
        // Nothing is drawn while GameState.state is at or below constants[193].
        if (isAtOrBelow(GameState.state, constants[193])) {
            return;
        }

        // This call pairs with the matching Util.negate after the unit markers.
        Util.negate(g);
        g.translate(focusIndex + constants[3], cursorIndex + constants[2]);

        // World positions are divided by constants[22] to get minimap pixels; unit markers use the
        // same scale.
        final int tempX = Player.getInstance().posX / constants[22];
        final int tempY = Player.getInstance().posY / constants[22];

        g.setColor(constants[1]);
        g.fillRect(constants[194], constants[194], minLevel + constants[2], currentLevel);
        // This first clip is a little larger than the panel so the frame rectangles below fit
        // inside it.
        g.setClip(constants[194], constants[194], minLevel + constants[4], currentLevel + constants[4]);

        // Each pass draws one frame from cachedValues, inset by n and shrunk by n shifted left by
        // constants[3].
        for (int n = constants[1]; !isAtOrAbove(n, constants[2]); ++n) {
            g.setColor(cachedValues[n]);
            g.drawRect(
                    n - constants[2],
                    n - constants[2],
                    minLevel + constants[2] - (n << constants[3]),
                    currentLevel - (n << constants[3]));
        }

        // A tighter clip keeps the minimap image and the markers inside the frame.
        g.setClip(constants[1], constants[1], minLevel - constants[2], currentLevel - constants[6]);

        // The offsetX/lastIndex scroll is applied only when the minimap image is wider or taller
        // than the panel.
        if (!isAtOrBelow(GraphicsContext.getImageWidth(minimapImage), minLevel) || isGreater(GraphicsContext.getImageHeight(minimapImage), currentLevel)) {
            g.translate(-offsetX, -lastIndex);
        }

        g.drawImage(minimapImage, constants[1], constants[1], constants[1]);

        // The player marker is a square in colour constants[195] with a smaller square in
        // constants[196] drawn over it.
        g.setColor(constants[195]);
        g.fillRect(tempX - constants[2], tempY - constants[2], constants[9], constants[9]);

        g.setColor(constants[196]);
        g.fillRect(tempX - constants[3], tempY - constants[3], constants[6], constants[6]);

        for (int n = constants[1]; !isAtOrAbove(n, World.units.size()); ++n) {
            Unit unit = (Unit) World.units.elementAt(n);
            // Only units whose owner is set and is not the player get a marker.
            if (isNotNull(unit.owner) && refsDiffer(unit.owner, Player.getInstance())) {
                int px = unit.owner.posX / constants[22];
                int py = unit.owner.posY / constants[22];

                // Each position is clamped to the visible window, so an owner outside it is shown
                // pinned to the nearest edge.
                if (isLessThan(px, offsetX)) {
                    px = offsetX;
                }

                if (isLessThan(py, lastIndex)) {
                    py = lastIndex;
                }

                if (isGreater(px, offsetX + minLevel)) {
                    px = offsetX + minLevel;
                }

                if (isGreater(py, lastIndex + currentLevel)) {
                    py = lastIndex + currentLevel;
                }

                // The marker is drawn only on ticks where tick modulo constants[18] is below
                // constants[5], which makes it blink.
                if (isLessThan(GameState.tick % constants[18], constants[5])) {
                    g.setColor(constants[195]);
                    g.fillRect(px - constants[2], py - constants[2], constants[9], constants[9]);
                    g.setColor(constants[197]);
                    g.fillRect(px - constants[3], py - constants[3], constants[6], constants[6]);
                }
            }
        }

        Util.negate(g);

        if (isSet(GameState.animStep ? 1 : 0)) {
            g.drawImage(World.mapIcon, focusIndex - constants[3], cursorIndex, constants[1]);
        }
    }

    /**
     * Loads map.
     * @param i idx
     */
    public static void loadMapAsync(int i) {
        try {
            // If findPath throws, the trace is printed and current keeps its previous route.
            current = findPath(i);
        } catch (Exception ex) {
            Util.printStackTrace(ex);
        }

        // A new LoadTask thread starts only when musicThread is null, and the field is cleared
        // straight after, so every call starts a fresh thread.
        if (isNull(musicThread)) {
            musicThread = new Thread(new LoadTask());
            musicThread.start();
        }
        musicThread = null;
    }
}
