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
    private static Image minimapTileImage;
    public static int selection;
    private static int[] route;
    private static boolean[] visited;
    private static int[] pathCosts;
    private static int pathLength;
    public static String[] labels;
    private static int animFrame;
    private static Image underwaterImage;
    private static Image waterfallImage;
    public static byte floorNumber;
    public static int minimapHeight;
    private static Image waterImage;
    public static short[][] routeTable;
    public static int currentMap;
    public static byte direction;
    private static int scrollX;
    private static Image secondWaterImage;
    private static long lastUpdate;
    private static int[] constants;
    public static int cursorX;
    public static int mapHeight;
    private static int scrollY;
    public static String mapName;

    /**
     * The name of map id, where the copies read their mapNames, which no file fills (written for
     * this port): the current map's own name, or "Map id" for another.
     */
    public static String getMapName(int id) {
        if (id == World.mapId && mapName != null) {
            return mapName;
        }
        return "Map " + id;
    }
    private static String[] stringTable;
    private static int pendingAction;
    public static int cursorY;
    public static short mapId;
    private static Image topWaterfallImage;
    public static Image tileSetImage;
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
    public static int minimapY;
    private static short[] queue;
    private static int queueSize;
    public static Image minimapImage;
    public static int mapWidth;
    public static int centerY;
    private static int queueHead;
    public static Image overlayAsset;
    public static int itemCount;
    private static int blinkTimer;
    public static Vector areaList = new Vector();
    public static String title;
    static Thread walkThread;
    static Thread routeThread;
    private static int lastKey;
    private static int keyRepeat;
    public static int minimapX;
    private static int[] borderColors;
    public static int selectedArea;
    public static int minimapWidth;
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
                String.valueOf(new StringBuilder(stringTable[constants[71]]).append(mapId)),
                minimapX + constants[4], minimapY + constants[9], constants[1], BitmapFont.labelColor);
        BitmapFont.main.drawColoredString(graphics,
                String.valueOf(new StringBuilder(stringTable[constants[72]]).append(floorNumber)),
                minimapX + constants[4], minimapY + constants[31], constants[1], BitmapFont.labelColor);
        BitmapFont.main.drawColoredString(graphics,
                String.valueOf(new StringBuilder(stringTable[constants[73]]).append(Player.getInstance().posX)
                        .append(stringTable[constants[63]]).append(Player.getInstance().posY)),
                minimapX + constants[4], minimapY + constants[67], constants[1], BitmapFont.labelColor);
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * x and y become the drawing origin (minimapX, minimapY), while innerWidth and innerHeight
     * become the minimap's inner width and height (minimapWidth, minimapHeight) as drawMinimap uses
     * them.
     */
    public static void setViewport(int x, int y, int innerWidth, int innerHeight) {
        minimapWidth = innerWidth;
        minimapHeight = innerHeight;
        minimapX = x;
        minimapY = y;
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
        NpcActor targetLevel = TargetSelector.findNearestNpc(constants[24]);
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

    /**
     * Starts LoadTask (walk to the exit, then map levelId) unless one is running: walkThread is
     * set until LoadTask clears it when goToExit returns.
     */
    public static void startExitWalk(int levelId) {
        if (isNull(walkThread)) {
            walkThread = new Thread(new LoadTask(levelId));
            walkThread.start();
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * A bad index or a missing list shows a message and moves nothing.
     */
    public static void walkToArea(int listIndex) {
        Object target = null;
        int ix = constants[175];
        int iy = constants[175];
        Area pos;
        try {
            pos = (Area) areaList.elementAt(listIndex);
        } catch (Exception ex) {
            GameState.showMessage(stringTable[constants[64]]);
            GameState.popup = MessageDialog.getInstance(); // closes when its timer runs out
            MessageDialog.getInstance().timer = constants[51];
            return;
        }
        "".length();
        if (-"   ".length() >= 0) {
            return;
        }
        int tx = pos.left;
        int ty = pos.top;
        // Areas clear of the top and bottom edges are approached from the side facing the centre;
        // one that straddles mapWidth / constants[2] keeps its top-left corner.
        if (isNonZero(pos.top)
                && isLess(pos.bottom, mapHeight - constants[35])) {
            if (isAtOrBefore(pos.right, mapWidth / constants[2])) {
                tx = pos.right + constants[22];
                ty = pos.bottom;
                "".length();
                if ((4 ^ 0x64 ^ (0xdc ^ 0xb8)) <= 0) {
                    return;
                }
            } else if (isAtOrAfter(pos.left, mapWidth / constants[2])) {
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
        if (notEqual(mapId, constants[44])
                && notEqual(mapId, constants[135])
                && notEqual(mapId, constants[136])) {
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
        graphics.translate(minimapX + constants[3], minimapY + constants[2]);
        // World positions are divided by constants[22] to get minimap pixels; units use the same
        // divisor.
        int px = Player.getInstance().posX / constants[22];
        int py = Player.getInstance().posY / constants[22];
        graphics.setColor(constants[1]);
        graphics.fillRect(constants[194], constants[194], minimapWidth + constants[2], minimapHeight);
        graphics.setClip(constants[194], constants[194], minimapWidth + constants[4], minimapHeight + constants[4]);
        int i = constants[1];
        "".length();
        if (-" ".length() >= 0) {
            return;
        }
        // Draws one border ring per colour, so borderColors needs at least constants[2] entries.
        for (; !isAtOrAfter(i, constants[2]); i++) {
            graphics.setColor(borderColors[i]);
            graphics.drawRect(i - constants[2], i - constants[2], minimapWidth + constants[2] - (i << constants[3]),
                    minimapHeight - (i << constants[3]));
        }
        graphics.setClip(constants[1], constants[1], minimapWidth - constants[2], minimapHeight - constants[6]);
        // The scroll offset applies only when the image is larger than the frame on either axis,
        // and it also shifts the dots drawn after it.
        if (!isAtOrBefore(ScaledGraphics.getImageWidth(minimapImage), minimapWidth)
                || isGreater(ScaledGraphics.getImageHeight(minimapImage), minimapHeight)) {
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
                if (isGreater(ux, scrollX + minimapWidth)) {
                    ux = scrollX + minimapWidth;
                }
                if (isGreater(uy, scrollY + minimapHeight)) {
                    uy = scrollY + minimapHeight;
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
            graphics.drawImage(minimapFrame, minimapX - constants[3], minimapY, constants[1]);
        }
    }

    public static void startRouteWalk(int levelId) {
        load: {
            try {
                // If findPath throws, the error is logged, route keeps its previous value
                // and loading still goes ahead.
                route = findPath(levelId);
            } catch (Exception e) {
                Utils.printStack(e);
                break load;
            }
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
        }
        if (isNull(routeThread)) {
            routeThread = new Thread(new LoadAllTask());
            routeThread.start();
        }
        // The reference is dropped right after start, so this field does not track a running
        // loader.
        routeThread = null;
    }

    /** Tile flag bits of the play map: a floor a character stands on, and a wall that blocks. */
    public static final int FLAG_FLOOR = 2;
    public static final int FLAG_WALL = 0x4000;
    /** Map screen mode (the minimap is drawn above constants[193]) and whether its frame shows. */
    public static int screenMode;
    public static boolean drawFrame;
    public static Image minimapFrame;
    /**
     * Read by findPath: which of the two exit maps (constants[121] or constants[127]) the hub maps
     * lead to, and whether maps stay closed below their level threshold (Player.level).
     */
    public static boolean alternateExit;
    public static boolean levelGated;

    /** Tile flags at pixel (x, y); outside the map, constants[198] (no flag a walk can use). */
    public static int flagsAt(int x, int y) {
        if (x < 0 || y < 0 || x >= width * tileSize || y >= mapHeight) {
            return constants[198] | FLAG_WALL;
        }
        return tileAt(x, y);
    }

    /**
     * Whether the cell under pixel (x, y) carries every bit of mask (game/TileMap.20 isFlagSet);
     * a pixel outside blockBits carries none.
     */
    public static final boolean hasFlag(int x, int y, int mask) {
        try {
            if (isEqual(blockBits[y / tileSize * width + x / tileSize] & mask, mask)) {
                return constants[3] != 0;
            }
            return constants[1] != 0;
        } catch (Exception ex) {
            return constants[1] != 0;
        }
    }

    /** True for a wall tile or a point off the map: nothing walks into it. */
    public static boolean isBlocked(int x, int y) {
        return (flagsAt(x, y) & FLAG_WALL) != 0;
    }

    /** Top y of the tile row containing y (game/TileMap.15 snapToTile). */
    public static int rowTop(int y) {
        return y / tileSize * tileSize;
    }

    /** Top y of the tile row containing y (game/GameMap.18 snapToGrid). */
    public static int snapToGrid(int y) {
        return y / tileSize * tileSize;
    }

    /**
     * Walks the player to (x, y) as a chain of moves sent to the server, 50 pixels apart along the
     * row (each on a clear row found by nearestOpenRow), then the move to (x, y) itself (game/
     * TileMap.11 moveTo). constants[175] as x or y keeps the player's value on that axis. False
     * when the player already stands there.
     */
    public static boolean moveToPosition(int x, int y) {
        Player player = Player.getInstance();
        if (isEqual(x, constants[175])) {
            x = player.posX;
        }
        if (isEqual(y, constants[175])) {
            y = player.posY;
        }
        if (isEqual(x, player.posX) && isEqual(y, player.posY)) {
            return constants[1] != 0;
        }
        int stepX = player.posX;
        int targetY;
        // When the cell above the target carries flag constants[10], intermediate steps aim at
        // the snapped row minus constants[35] instead of y.
        if (isNonZero(hasFlag(x, y - constants[22], constants[10]) ? 1 : 0)) {
            targetY = snapToGrid(y) - constants[35];
        } else {
            targetY = y;
        }
        if (isGreater(x, stepX)) {
            while (true) {
                stepX += 50;
                if (isAtOrAfter(stepX, x)) {
                    break;
                }
                Service.getInstance().walkTo(stepX, nearestOpenRow(stepX, targetY));
            }
        } else {
            while (true) {
                stepX -= 50;
                if (isAtOrBefore(stepX, x)) {
                    break;
                }
                Service.getInstance().walkTo(stepX, nearestOpenRow(stepX, targetY));
            }
        }
        Service.getInstance().walkTo(x, y);
        // The position is set only after all moves are sent, with the last move sent noted so the
        // frame loop sends no other.
        synchronized (GameState.LOCK) {
            player.posX = x;
            player.posY = y;
            player.lastSentX = x;
            player.lastSentY = y;
        }
        // While the automation runs a task, each walk is followed by a short pause.
        if (isNotNull(AutoController.getInstance().currentTask)) {
            Utils.sleep(150L);
        }
        return constants[3] != 0;
    }


    /**
     * Sends the move as a series of short hops: first horizontally at a fixed row, then vertically
     * at the target column.
     */
    private static void moveCameraTo(int x, int y) {
        Player player = Player.getInstance();
        // xsteps is the x distance divided by constants[90]; each hop moves 50 units, and the
        // final send lands exactly on x.
        int xsteps = Utils.abs(x - player.posX) / constants[90];
        int ysteps = Utils.abs(y - player.posY) / constants[18];
        int startX = player.posX;
        int startY = player.posY;
        // When too few vertical hops would be made, the path starts from y - constants[66] and
        // uses constants[6] hops of 10.
        if (isLess(ysteps, constants[6])) {
            startY = y - constants[66];
            Service.getInstance().walkTo(player.posX, startY);
            ysteps = constants[6];
        }
        for (int i = constants[1]; !isAtOrAfter(i, xsteps); i++) {
            if (isGreater(x, player.posX)) {
                startX += 50;
            } else {
                startX -= 50;
            }
            Service.getInstance().walkTo(startX, startY);
        }
        Service.getInstance().walkTo(x, startY);
        for (int i = constants[1]; !isAtOrAfter(i, ysteps); i++) {
            if (isGreater(y, player.posY)) {
                startY += 10;
            } else {
                startY -= 10;
            }
            Service.getInstance().walkTo(x, startY);
        }
        Service.getInstance().walkTo(x, y);
        // The local position is only updated after all moves are sent.
        player.setPosition(x, y);
    }

    /**
     * Shortest route over routeTable from the current map (World.mapId) to map levelId: the maps
     * from the current one on, each but the last combined with flags for the kind of move that
     * leaves it (the top bit set marks such a step; mask with constants[176] for the map). Null when
     * either map is outside the graph, the current map has no exits, or levelId cannot be reached.
     */
    public static int[] findPath(int levelId) {
        int[] path = null;
        queueHead = World.mapId;
        // Returns null if either endpoint is outside the graph, if queueHead has no neighbours, or
        // if the search runs out of candidates.
        if (isNonNegative(queueHead) && isLess(queueHead, routeTable.length) && isNonNegative(levelId) && isLess(levelId, routeTable.length)) {
            if (!isPositive(routeTable[queueHead].length)) {
                return path;
            }
            // An entry bound to the player (id constants[1]) names one more map the hubs lead to.
            BoundEntry destinationNode = PlayerHelper.findEntry(constants[1]);

            // visited, pathCosts and queue must each be at least routeTable.length long, because
            // the scan below indexes them up to that length.
            for (int k = constants[1]; !isAtOrAfter(k, visited.length); k++) {
                visited[k] = constants[3] != 0;
                // constants[175] is the "unset" marker for distances and predecessors. It also
                // stops the walk back along the path.
                pathCosts[k] = constants[175];
                queue[k] = (short) constants[175];
            }

            pathCosts[queueHead] = constants[1];

            do {
                if (isZero(visited[levelId] ? 1 : 0)) {
                    Vector pathNodes = new Vector();
                    pathNodes.addElement(new Integer(levelId));

                    int cellId = levelId;
                    // Follows predecessors from levelId until queueSize (never a map) or an unset
                    // link is reached. The first element is levelId itself, left unencoded.
                    for (; notEqual(cellId, queueSize) && !isEqual(cellId, constants[175]); cellId = queue[cellId]) {
                        int step = queue[cellId];
                        // the high bit marks an encoded transition step
                        if (isNonZero(isGateNode(step) ? 1 : 0)) {
                            if (isNonZero(isGateNode(cellId) ? 1 : 0) && notEqual(cellId, constants[50])) {
                                int kind = constants[3];

                                if (isEqual(cellId, constants[18])) {
                                    kind = constants[3];
                                } else if (isEqual(cellId, constants[31])) {
                                    kind = constants[2];
                                } else if (isEqual(cellId, constants[53])) {
                                    kind = constants[6];
                                } else if (isEqual(cellId, constants[8])) {
                                    kind = constants[4];
                                } else if (isEqual(cellId, constants[54])) {
                                    kind = constants[9];
                                } else if (isEqual(cellId, constants[55])) {
                                    kind = constants[11];
                                } else if (isEqual(cellId, constants[56])) {
                                    kind = constants[13];
                                }

                                // Setting the top bit makes every encoded step negative, so it
                                // cannot be mistaken for a plain map id. kind is shifted into its
                                // field and masked, so values too wide for constants[180] lose
                                // their high bits.
                                step = step | 0x80000000 | constants[179] | ((kind << constants[51]) & constants[180]);
                            } else if (isEqual(cellId, constants[47])) {
                                step = step | 0x80000000 | constants[181] | constants[182];
                            }
                        } else if (isNonZero(isHubNode(step) ? 1 : 0)) {
                            if (isNonZero(isHubNode(cellId) ? 1 : 0)) {
                                int kind = constants[1];

                                if (isEqual(cellId, constants[3])) {
                                    kind = constants[1];
                                } else if (isEqual(cellId, constants[39])) {
                                    kind = constants[3];
                                } else if (isEqual(cellId, constants[40])) {
                                    kind = constants[2];
                                }

                                step = step | 0x80000000 | constants[183] | ((kind << constants[51]) & constants[180]);
                            } else if (isNotNull(destinationNode) && isEqual(cellId, destinationNode.value)) {
                                step = step | 0x80000000 | constants[184] | ((World.zoneId << constants[51]) & constants[180]) | constants[185];
                            } else if (isEqual(cellId, 80)) {
                                step = step | 0x80000000 | constants[186] | constants[29];
                            } else if (isEqual(cellId, 91)) {
                                step = step | 0x80000000 | constants[182] | constants[29];
                            } else if (isEqual(cellId, 94)) {
                                step = step | 0x80000000 | constants[182] | constants[30];
                            } else if (isEqual(cellId, 98)) {
                                step = step | 0x80000000 | constants[184] | (((World.zoneId + constants[2]) << constants[51]) & constants[180]);
                            } else if (isEqual(cellId, 104)) {
                                step = step | 0x80000000 | constants[184] | (((World.zoneId + constants[2]) << constants[51]) & constants[180]) | constants[29];
                            } else if (isEqual(cellId, 105)) {
                                step = step | 0x80000000 | constants[182] | constants[185];
                            } else if (isEqual(cellId, 113)) {
                                step = step | 0x80000000 | constants[184] | (((World.zoneId + constants[6]) << constants[51]) & constants[180]);
                            } else if (isEqual(cellId, 114)) {
                                step = step | 0x80000000 | constants[182] | constants[32];
                            } else if (isEqual(cellId, 125)) {
                                step = step | 0x80000000 | constants[182] | constants[187];
                            } else if (isEqual(cellId, 139)) {
                                step = step | 0x80000000 | constants[181] | constants[182];
                            } else if (isEqual(cellId, 157)) {
                                step = step | 0x80000000 | constants[182] | constants[188];
                            }
                        }

                        // Steps still equal to the unset marker are dropped rather than added to
                        // the path.
                        if (notEqual(step, constants[175])) {
                            pathNodes.addElement(new Integer(step));
                        }
                    }

                    // The list was built from levelId backwards; reversing it makes the path run
                    // from the start to levelId.
                    path = new int[pathNodes.size()];
                    for (int k = pathNodes.size() - constants[3]; isNonNegative(k); k--) {
                        path[pathNodes.size() - constants[3] - k] = ((Integer) pathNodes.elementAt(k)).intValue();
                    }

                    pathLength = path.length;
                    return path;
                } else {
                    // bestCost holds the smallest distance found so far and bestNode its map.
                    int bestCost = constants[175];
                    int bestNode = constants[175];

                    for (int k = constants[1]; !isAtOrAfter(k, routeTable.length); k++) {
                        // A linear scan picks the next map, so each search costs time
                        // proportional to the square of the map count.
                        if (isNonZero(visited[k] ? 1 : 0) && notEqual(pathCosts[k], constants[175]) && (!isAtOrAfter(pathCosts[k], bestCost) || isEqual(bestCost, constants[175]))) {
                            bestCost = pathCosts[k];
                            // Map ids are stored as shorts here and in queue, so the graph must
                            // stay within short range.
                            bestNode = (short) k;
                        }
                    }

                    if (isEqual(bestNode, constants[175])) {
                        break;
                    }

                    visited[bestNode] = constants[1] != 0;
                    boolean fromHub = isHubNode(bestNode);
                    short[] neighbors = routeTable[bestNode];

                    for (int k = constants[1]; !isAtOrAfter(k, neighbors.length); k++) {
                        int neighbor = neighbors[k];

                        if (isNonZero(visited[neighbor] ? 1 : 0)) {
                            boolean accessible;

                            // While levelGated is set, maps stay closed until the player's level
                            // reaches their threshold; otherwise every neighbour is open.
                            if (isNonZero(levelGated ? 1 : 0)) {
                                int playerLevel = Player.getInstance().level;
                                if ((!notEqual(neighbor, constants[3]) || !notEqual(neighbor, constants[39]) || isEqual(neighbor, constants[40])) && isLess(playerLevel, constants[11])) {
                                    accessible = constants[1] != 0;
                                } else if ((!notEqual(neighbor, constants[18]) || !notEqual(neighbor, constants[8]) || isEqual(neighbor, constants[56])) && isLess(playerLevel, constants[31])) {
                                    accessible = constants[1] != 0;
                                } else if (isEqual(neighbor, constants[54]) && isLess(playerLevel, constants[65])) {
                                    accessible = constants[1] != 0;
                                } else if (isEqual(neighbor, constants[55]) && isLess(playerLevel, constants[71])) {
                                    accessible = constants[1] != 0;
                                } else if (isEqual(neighbor, constants[31]) && isLess(playerLevel, constants[54])) {
                                    accessible = constants[1] != 0;
                                } else if (isEqual(neighbor, constants[13]) && isLess(playerLevel, constants[28])) {
                                    accessible = constants[1] != 0;
                                } else {
                                    accessible = constants[3] != 0;
                                }
                            } else {
                                accessible = constants[3] != 0;
                            }

                            // A neighbour is updated only when its distance is unset or strictly
                            // larger, so on a tie the first predecessor found is kept. Every edge
                            // adds the same cost; hub-to-hub moves need level constants[16].
                            if (accessible && (!isNonZero(fromHub ? 1 : 0) || !isNonZero(isHubNode(neighbor) ? 1 : 0) || isAtOrAfter(Player.getInstance().level, constants[16])) && (!notEqual(pathCosts[neighbor], constants[175]) || isGreater(pathCosts[neighbor], pathCosts[bestNode] + constants[3]))) {
                                pathCosts[neighbor] = pathCosts[bestNode] + constants[3];
                                queue[neighbor] = (short) bestNode;
                            }
                        }
                    }

                    // destinationNode, the exit map and, in debug mode, constants[50] are linked
                    // as extra edges that do not appear in routeTable.
                    if (isNonZero(fromHub ? 1 : 0) && isNotNull(destinationNode) && isNonNegative(destinationNode.value) && isLess(destinationNode.value, routeTable.length) && isNonZero(visited[destinationNode.value] ? 1 : 0) && (!notEqual(pathCosts[destinationNode.value], constants[175]) || isGreater(pathCosts[destinationNode.value], pathCosts[bestNode] + constants[3]))) {
                        pathCosts[destinationNode.value] = pathCosts[bestNode] + constants[3];
                        queue[destinationNode.value] = (short) bestNode;
                    }

                    if (isNonZero(fromHub ? 1 : 0)) {
                        // alternateExit chooses which of the two exit maps receives this extra edge.
                        short exitNode = (short) (isNonZero(alternateExit ? 1 : 0) ? constants[121] : constants[127]);
                        if (!notEqual(pathCosts[exitNode], constants[175]) || isGreater(pathCosts[exitNode], pathCosts[bestNode] + constants[3])) {
                            pathCosts[exitNode] = pathCosts[bestNode] + constants[3];
                            queue[exitNode] = (short) bestNode;
                        }
                    }

                    if (isNonZero(Player.debugMode ? 1 : 0) && (!notEqual(pathCosts[constants[50]], constants[175]) || isGreater(pathCosts[constants[50]], pathCosts[bestNode] + constants[3]))) {
                        pathCosts[constants[50]] = pathCosts[bestNode] + constants[3];
                        queue[constants[50]] = (short) bestNode;
                    }
                }
            } while (true);

            // This is reached only through the break, so an unreachable levelId yields null.
            return path;
        }
        return path;
    }

    /** The gate maps: 10, 17, 22, 32, 38, 43, 48 and 138 with the table values. */
    public static boolean isGateNode(int node) {
        if (notEqual(node, constants[18]) && notEqual(node, constants[31]) && notEqual(node, constants[53]) && notEqual(node, constants[8])
                && notEqual(node, constants[54]) && notEqual(node, constants[55]) && notEqual(node, constants[56]) && notEqual(node, constants[50])) {
            return constants[1] != 0;
        }
        return constants[3] != 0;
    }

    /** The hub maps constants[3], constants[39] and constants[40] (1, 27 and 72). */
    public static boolean isHubNode(int node) {
        if (notEqual(node, constants[3]) && notEqual(node, constants[39]) && notEqual(node, constants[40])) {
            return constants[1] != 0;
        }
        return constants[3] != 0;
    }

    /*
     * Map loading, tile drawing and the minimap's camera, from class 53's pieces: loadMap
     * (game/World), buildCellFlags (game/TileMap.20), drawTiles, reloadImages, loadMissingImages,
     * updateViewport (game/TileMap.15), initTileNames (game/TileMap.14), drawMap
     * and setTileFlag (game/TileMap.11), moveCameraTo, classifyCode, clearTileBit and
     * releaseImage (game/WorldMap.6), easeCamera (game/GameMap.18).
     */
    /** The tiles in view, set by the map screen before drawTiles and drawMap (end exclusive). */
    public static int startCol;
    public static int endCol;
    public static int startRow;
    public static int endRow;
    /** Minimap pixels per tile (world pixels / constants[22]). */
    public static int renderScale;
    /** The tile drawn below the map's bottom row where the bottom is water (set by buildCellFlags). */
    private static int defaultTile;
    /** Where the minimap's scroll (scrollX, scrollY) eases to, and easeCamera's carries. */
    private static int scrollTargetX;
    private static int scrollTargetY;
    private static int scrollCarryX;
    private static int scrollCarryY;

    /**
     * Reads the map file of mapId (resource stringTable[constants[54]] + mapId, e.g. /map/0): its
     * width and height in tiles, one byte each, then width * height tile codes, row by row (0 is
     * no tile, code n is tile n - 1 of the tile set's strip). blockBits starts all clear, so no
     * flag of the previous map stays; buildCellFlags fills it.
     */
    public static void loadMap() throws java.io.IOException {
        // Resolved through this class: on a desktop VM String.class (the copy's stringTable[...]
        // .getClass()) sees only the VM's own resources. A missing resource gives a null stream,
        // and the first read then throws.
        java.io.DataInputStream dis = new java.io.DataInputStream(GameMap.class
                .getResourceAsStream(
                        new StringBuilder(stringTable[constants[54]])
                                .append(mapId)
                                .toString()));
        // Each dimension comes from a single read(), so it is 0 to 255.
        width = (char) dis.read();
        rowCount = (char) dis.read();
        // The array length is whatever available() reports after the two header bytes; the loop
        // writes width * rowCount entries.
        tileData = new char[dis.available()];
        for (int ci = constants[1]; !isAtOrAfter(ci, width * rowCount); ci++) {
            tileData[ci] = (char) dis.read();
        }
        blockBits = new int[tileData.length];
    }

    /**
     * Derives the per-cell flags (blockBits) from the tile codes for the tile set selectedIndex,
     * then renders the tiles into the minimap image from the tile set's minimap strip (minimapTileImage,
     * tiles of renderScale pixels stacked vertically).
     */
    public static void buildCellFlags(int selectedIndex) {
        // Pixel extent of the map is cells times tileSize.
        mapHeight = rowCount * tileSize;
        mapWidth = width * tileSize;
        try {
            int cell = constants[1];
            // Visits every cell once in row-major order (index = y * width + x), so when a cell
            // is handled, the cell one row above has already been handled in this same pass.
            for (; !isAtOrAfter(cell, width * rowCount); cell++) {
                // Each branch below maps tile codes to flag bits for one tile set. Bits are only
                // ever OR'ed in here and never cleared, so any bits already present in blockBits
                // survive the call.
                if (isEqual(selectedIndex, constants[4])) {
                    if (!notEqual(tileData[cell], constants[3]) || !notEqual(tileData[cell], constants[2]) || !notEqual(tileData[cell], constants[6]) || !notEqual(tileData[cell], constants[4]) || !notEqual(tileData[cell], constants[9]) || !notEqual(tileData[cell], constants[11]) || !notEqual(tileData[cell], constants[16]) || !notEqual(tileData[cell], constants[18]) || !notEqual(tileData[cell], constants[105]) || !notEqual(tileData[cell], constants[49]) || !notEqual(tileData[cell], constants[24]) || !notEqual(tileData[cell], constants[26]) || !notEqual(tileData[cell], constants[55]) || !notEqual(tileData[cell], constants[85]) || !notEqual(tileData[cell], constants[86]) || isEqual(tileData[cell], constants[90])) {
                        blockBits[cell] |= constants[2];
                    }

                    if (!notEqual(tileData[cell], constants[16]) || isEqual(tileData[cell], constants[20])) {
                        blockBits[cell] |= constants[4];
                    }

                    if (!notEqual(tileData[cell], constants[18]) || isEqual(tileData[cell], constants[22])) {
                        blockBits[cell] |= constants[5];
                    }

                    if (!notEqual(tileData[cell], constants[24]) || isEqual(tileData[cell], constants[26])) {
                        blockBits[cell] |= constants[17];
                    }

                    if (!notEqual(tileData[cell], constants[102]) || isEqual(tileData[cell], constants[103])) {
                        blockBits[cell] |= constants[10];
                        if (isEqual(tileData[cell], constants[104])) {
                            blockBits[cell] |= constants[21];
                        }
                    }
                }

                if (isEqual(selectedIndex, constants[3])) {
                    if (isEqual(tileData[cell], constants[53])) {
                        // Every matching cell overwrites defaultTile, so the last match in scan
                        // order wins. The stored value is the tile code minus constants[3].
                        defaultTile = tileData[cell] - constants[3];
                    }

                    if (!notEqual(tileData[cell], constants[3]) || !notEqual(tileData[cell], constants[2]) || !notEqual(tileData[cell], constants[6]) || !notEqual(tileData[cell], constants[4]) || !notEqual(tileData[cell], constants[9]) || !notEqual(tileData[cell], constants[11]) || !notEqual(tileData[cell], constants[13]) || !notEqual(tileData[cell], constants[63]) || !notEqual(tileData[cell], constants[75]) || !notEqual(tileData[cell], constants[94]) || !notEqual(tileData[cell], constants[41]) || !notEqual(tileData[cell], constants[116]) || !notEqual(tileData[cell], constants[117]) || !notEqual(tileData[cell], constants[42]) || !notEqual(tileData[cell], constants[99]) || !notEqual(tileData[cell], constants[100]) || !notEqual(tileData[cell], constants[120]) || !notEqual(tileData[cell], constants[121]) || !notEqual(tileData[cell], constants[136]) || !notEqual(tileData[cell], constants[137]) || !notEqual(tileData[cell], constants[138]) || !notEqual(tileData[cell], constants[140]) || isEqual(tileData[cell], constants[70])) {
                        blockBits[cell] |= constants[2];
                    }

                    if (!notEqual(tileData[cell], constants[2]) || !notEqual(tileData[cell], constants[6]) || !notEqual(tileData[cell], constants[4]) || !notEqual(tileData[cell], constants[9]) || !notEqual(tileData[cell], constants[11]) || !notEqual(tileData[cell], constants[51]) || !notEqual(tileData[cell], constants[52]) || !notEqual(tileData[cell], constants[53]) || !notEqual(tileData[cell], constants[59]) || !notEqual(tileData[cell], constants[63]) || !notEqual(tileData[cell], constants[75]) || !notEqual(tileData[cell], constants[54]) || !notEqual(tileData[cell], constants[78]) || isEqual(tileData[cell], constants[70])) {
                        blockBits[cell] |= constants[21];
                    }

                    if (!notEqual(tileData[cell], constants[5]) || !notEqual(tileData[cell], constants[16]) || !notEqual(tileData[cell], constants[18]) || !notEqual(tileData[cell], constants[22]) || !notEqual(tileData[cell], constants[24]) || !notEqual(tileData[cell], constants[26]) || isEqual(tileData[cell], constants[68])) {
                        blockBits[cell] |= constants[7];
                    }

                    if (isEqual(tileData[cell], constants[31])) {
                        blockBits[cell] |= constants[8];
                    }

                    if (isEqual(tileData[cell], constants[33])) {
                        blockBits[cell] |= constants[12];
                    }

                    if (!notEqual(tileData[cell], constants[75]) || !notEqual(tileData[cell], constants[54]) || isEqual(tileData[cell], constants[70])) {
                        blockBits[cell] |= constants[4];
                    }

                    if (!notEqual(tileData[cell], constants[63]) || !notEqual(tileData[cell], constants[78]) || isEqual(tileData[cell], constants[70])) {
                        blockBits[cell] |= constants[5];
                    }

                    if (isEqual(tileData[cell], constants[0])) {
                        blockBits[cell] |= constants[10];
                        // Copies the constants[21] bit down from the cell directly above, so a
                        // vertical run of these tiles inherits it from its top cell. A matching
                        // cell in the first row reads a negative index; the exception lands in the
                        // catch below and stops the whole build.
                        if (isEqual(blockBits[cell - width] & constants[21], constants[21])) {
                            blockBits[cell] |= constants[21];
                        }
                    }

                    if (isEqual(tileData[cell], constants[73])) {
                        blockBits[cell] |= constants[19];
                    }

                    if (isEqual(tileData[cell], constants[13])) {
                        blockBits[cell] |= constants[17];
                    }

                    if (!notEqual(tileData[cell], constants[8]) || !notEqual(tileData[cell], constants[71]) || isEqual(tileData[cell], constants[72])) {
                        blockBits[cell] |= constants[14];
                    }
                }

                if (isEqual(selectedIndex, constants[2])) {
                    if (!notEqual(tileData[cell], constants[53]) || !notEqual(tileData[cell], constants[126]) || isEqual(tileData[cell], constants[133])) {
                        // The last match in scan order wins, as in the other tile sets.
                        defaultTile = tileData[cell] - constants[3];
                    }

                    if (!notEqual(tileData[cell], constants[3]) || !notEqual(tileData[cell], constants[2]) || !notEqual(tileData[cell], constants[6]) || !notEqual(tileData[cell], constants[4]) || !notEqual(tileData[cell], constants[9]) || !notEqual(tileData[cell], constants[11]) || !notEqual(tileData[cell], constants[13]) || !notEqual(tileData[cell], constants[63]) || !notEqual(tileData[cell], constants[75]) || !notEqual(tileData[cell], constants[94]) || !notEqual(tileData[cell], constants[70]) || !notEqual(tileData[cell], constants[99]) || !notEqual(tileData[cell], constants[102]) || !notEqual(tileData[cell], constants[103]) || !notEqual(tileData[cell], constants[104]) || !notEqual(tileData[cell], constants[105]) || !notEqual(tileData[cell], constants[107]) || !notEqual(tileData[cell], constants[108]) || !notEqual(tileData[cell], constants[121]) || !notEqual(tileData[cell], constants[122]) || !notEqual(tileData[cell], constants[124]) || !notEqual(tileData[cell], constants[125]) || !notEqual(tileData[cell], constants[126]) || !notEqual(tileData[cell], constants[130]) || !notEqual(tileData[cell], constants[131]) || !notEqual(tileData[cell], constants[132]) || !notEqual(tileData[cell], constants[134]) || !notEqual(tileData[cell], constants[48]) || !notEqual(tileData[cell], constants[136]) || !notEqual(tileData[cell], constants[137]) || !notEqual(tileData[cell], constants[45]) || !notEqual(tileData[cell], constants[145]) || !notEqual(tileData[cell], constants[146]) || !notEqual(tileData[cell], constants[147]) || isEqual(tileData[cell], constants[148])) {
                        blockBits[cell] |= constants[2];
                    }

                    if (!notEqual(tileData[cell], constants[3]) || !notEqual(tileData[cell], constants[6]) || !notEqual(tileData[cell], constants[4]) || !notEqual(tileData[cell], constants[9]) || !notEqual(tileData[cell], constants[11]) || !notEqual(tileData[cell], constants[51]) || !notEqual(tileData[cell], constants[52]) || !notEqual(tileData[cell], constants[53]) || !notEqual(tileData[cell], constants[59]) || !notEqual(tileData[cell], constants[63]) || !notEqual(tileData[cell], constants[75]) || !notEqual(tileData[cell], constants[54]) || !notEqual(tileData[cell], constants[78]) || !notEqual(tileData[cell], constants[95]) || !notEqual(tileData[cell], constants[131]) || !notEqual(tileData[cell], constants[133]) || !notEqual(tileData[cell], constants[134]) || !notEqual(tileData[cell], constants[48]) || !notEqual(tileData[cell], constants[44]) || !notEqual(tileData[cell], constants[135]) || !notEqual(tileData[cell], constants[136]) || !notEqual(tileData[cell], constants[146]) || !notEqual(tileData[cell], constants[147]) || isEqual(tileData[cell], constants[148])) {
                        blockBits[cell] |= constants[21];
                    }

                    if (!notEqual(tileData[cell], constants[5]) || !notEqual(tileData[cell], constants[16]) || !notEqual(tileData[cell], constants[18]) || !notEqual(tileData[cell], constants[22]) || !notEqual(tileData[cell], constants[24]) || !notEqual(tileData[cell], constants[26]) || !notEqual(tileData[cell], constants[68]) || isEqual(tileData[cell], constants[153])) {
                        blockBits[cell] |= constants[7];
                    }

                    if (isEqual(tileData[cell], constants[31])) {
                        blockBits[cell] |= constants[8];
                    }

                    if (isEqual(tileData[cell], constants[33])) {
                        blockBits[cell] |= constants[12];
                    }

                    if (!notEqual(tileData[cell], constants[70]) || !notEqual(tileData[cell], constants[75]) || !notEqual(tileData[cell], constants[54]) || !notEqual(tileData[cell], constants[146]) || !notEqual(tileData[cell], constants[148]) || isEqual(tileData[cell], constants[149])) {
                        blockBits[cell] |= constants[4];
                    }

                    if (!notEqual(tileData[cell], constants[70]) || !notEqual(tileData[cell], constants[63]) || !notEqual(tileData[cell], constants[78]) || !notEqual(tileData[cell], constants[146]) || !notEqual(tileData[cell], constants[147]) || isEqual(tileData[cell], constants[150])) {
                        blockBits[cell] |= constants[5];
                    }

                    if (isEqual(tileData[cell], constants[0])) {
                        blockBits[cell] |= constants[10];
                        // Same downward copy as above. A matching cell in row 0 aborts the build
                        // through the catch.
                        if (isEqual(blockBits[cell - width] & constants[21], constants[21])) {
                            blockBits[cell] |= constants[21];
                        }
                    }

                    if (isEqual(tileData[cell], constants[152])) {
                        blockBits[cell] |= constants[10];
                        // Same downward copy of the constants[21] bit for this second code.
                        if (isEqual(blockBits[cell - width] & constants[21], constants[21])) {
                            blockBits[cell] |= constants[21];
                        }
                    }

                    if (isEqual(tileData[cell], constants[73])) {
                        blockBits[cell] |= constants[19];
                    }

                    if (isEqual(tileData[cell], constants[13])) {
                        blockBits[cell] |= constants[17];
                    }

                    if (!notEqual(tileData[cell], constants[8]) || !notEqual(tileData[cell], constants[71]) || isEqual(tileData[cell], constants[72])) {
                        blockBits[cell] |= constants[14];
                    }

                    if (!notEqual(tileData[cell], constants[70]) || isEqual(tileData[cell], constants[146])) {
                        blockBits[cell] |= constants[23];
                    }
                }

                if (isEqual(selectedIndex, constants[6])) {
                    if (!notEqual(tileData[cell], constants[22]) || !notEqual(tileData[cell], constants[92]) || !notEqual(tileData[cell], constants[113]) || !notEqual(tileData[cell], constants[136]) || isEqual(tileData[cell], constants[12])) {
                        // Offset by constants[3] here, while the two codes in the next check are
                        // stored as they are.
                        defaultTile = tileData[cell] - constants[3];
                    }

                    if (!notEqual(tileData[cell], constants[131]) || isEqual(tileData[cell], constants[132])) {
                        // Runs after the check above, so for these codes this unoffset value is
                        // what remains.
                        defaultTile = tileData[cell];
                    }

                    if (!notEqual(tileData[cell], constants[3]) || !notEqual(tileData[cell], constants[2]) || !notEqual(tileData[cell], constants[6]) || !notEqual(tileData[cell], constants[4]) || !notEqual(tileData[cell], constants[9]) || !notEqual(tileData[cell], constants[11]) || !notEqual(tileData[cell], constants[13]) || !notEqual(tileData[cell], constants[20]) || !notEqual(tileData[cell], constants[26]) || !notEqual(tileData[cell], constants[31]) || !notEqual(tileData[cell], constants[55]) || !notEqual(tileData[cell], constants[92]) || !notEqual(tileData[cell], constants[88]) || !notEqual(tileData[cell], constants[81]) || !notEqual(tileData[cell], constants[76]) || !notEqual(tileData[cell], constants[77]) || !notEqual(tileData[cell], constants[98]) || !notEqual(tileData[cell], constants[40]) || !notEqual(tileData[cell], constants[108]) || !notEqual(tileData[cell], constants[109]) || !notEqual(tileData[cell], constants[110]) || !notEqual(tileData[cell], constants[112]) || !notEqual(tileData[cell], constants[41]) || !notEqual(tileData[cell], constants[42]) || !notEqual(tileData[cell], constants[120]) || !notEqual(tileData[cell], constants[121]) || !notEqual(tileData[cell], constants[129]) || !notEqual(tileData[cell], constants[128]) || !notEqual(tileData[cell], constants[133]) || !notEqual(tileData[cell], constants[48]) || !notEqual(tileData[cell], constants[137]) || !notEqual(tileData[cell], constants[138]) || !notEqual(tileData[cell], constants[139]) || !notEqual(tileData[cell], constants[45]) || !notEqual(tileData[cell], constants[145]) || !notEqual(tileData[cell], constants[147]) || !notEqual(tileData[cell], constants[148]) || !notEqual(tileData[cell], constants[149]) || !notEqual(tileData[cell], constants[151]) || !notEqual(tileData[cell], constants[154]) || !notEqual(tileData[cell], constants[50]) || !notEqual(tileData[cell], constants[47]) || isEqual(tileData[cell], constants[158])) {
                        blockBits[cell] |= constants[2];
                    }

                    if (!notEqual(tileData[cell], constants[144]) || !notEqual(tileData[cell], constants[136]) || !notEqual(tileData[cell], constants[143]) || !notEqual(tileData[cell], constants[85]) || !notEqual(tileData[cell], constants[22]) || !notEqual(tileData[cell], constants[28]) || !notEqual(tileData[cell], constants[7]) || !notEqual(tileData[cell], constants[86]) || !notEqual(tileData[cell], constants[18]) || isEqual(tileData[cell], constants[16])) {
                        blockBits[cell] |= constants[21];
                    }

                    if (isEqual(tileData[cell], constants[59])) {
                        blockBits[cell] |= constants[8];
                    }

                    if (isEqual(tileData[cell], constants[35])) {
                        blockBits[cell] |= constants[12];
                    }

                    if (!notEqual(tileData[cell], constants[11]) || !notEqual(tileData[cell], constants[28]) || !notEqual(tileData[cell], constants[92]) || !notEqual(tileData[cell], constants[118]) || !notEqual(tileData[cell], constants[120]) || !notEqual(tileData[cell], constants[129]) || !notEqual(tileData[cell], constants[133]) || !notEqual(tileData[cell], constants[143]) || !notEqual(tileData[cell], constants[45]) || !notEqual(tileData[cell], constants[50]) || isEqual(tileData[cell], constants[156])) {
                        blockBits[cell] |= constants[4];
                    }

                    if (!notEqual(tileData[cell], constants[13]) || !notEqual(tileData[cell], constants[7]) || !notEqual(tileData[cell], constants[92]) || !notEqual(tileData[cell], constants[119]) || !notEqual(tileData[cell], constants[121]) || !notEqual(tileData[cell], constants[128]) || !notEqual(tileData[cell], constants[133]) || !notEqual(tileData[cell], constants[144]) || !notEqual(tileData[cell], constants[145]) || !notEqual(tileData[cell], constants[47]) || isEqual(tileData[cell], constants[157])) {
                        blockBits[cell] |= constants[5];
                    }

                    if (isEqual(tileData[cell], constants[61])) {
                        blockBits[cell] |= constants[10];
                        // Same downward copy, keyed to a different code in this tile set.
                        if (isEqual(blockBits[cell - width] & constants[21], constants[21])) {
                            blockBits[cell] |= constants[21];
                        }
                    }

                    if (isEqual(tileData[cell], constants[72])) {
                        blockBits[cell] |= constants[19];
                    }

                    if (isEqual(tileData[cell], constants[31])) {
                        blockBits[cell] |= constants[17];
                    }

                    if (!notEqual(tileData[cell], constants[71]) || !notEqual(tileData[cell], constants[126]) || !notEqual(tileData[cell], constants[127]) || !notEqual(tileData[cell], constants[43]) || !notEqual(tileData[cell], constants[64]) || isEqual(tileData[cell], constants[71])) {
                        blockBits[cell] |= constants[14];
                    }

                    if (!notEqual(tileData[cell], constants[92]) || !notEqual(tileData[cell], constants[133]) || isEqual(tileData[cell], constants[77])) {
                        blockBits[cell] |= constants[23];
                    }

                    if (!notEqual(tileData[cell], constants[107]) || !notEqual(tileData[cell], constants[132]) || isEqual(tileData[cell], constants[159])) {
                        blockBits[cell] |= constants[25];
                    }

                    if (isEqual(tileData[cell], constants[48])) {
                        blockBits[cell] |= constants[29];
                    }

                    if (isEqual(tileData[cell], constants[158])) {
                        blockBits[cell] |= constants[27];
                    }

                    if (!notEqual(tileData[cell], constants[80]) || isEqual(tileData[cell], constants[82])) {
                        blockBits[cell] |= constants[30];
                    }

                    if (isEqual(tileData[cell], constants[132])) {
                        blockBits[cell] |= constants[32];
                    }

                    if (isEqual(tileData[cell], constants[159])) {
                        blockBits[cell] |= constants[34];
                    }
                }
            }

            minimapImage = Image.createImage(width * renderScale * ScaledGraphics.scale, rowCount * renderScale * ScaledGraphics.scale);
            ScaledGraphics graphics = new ScaledGraphics(minimapImage.getGraphics());
            // Clears the whole layer first, so skipped tiles below show this fill.
            graphics.setColor(constants[1]);
            graphics.fillRect(constants[1], constants[1], width * renderScale, rowCount * renderScale);
            for (int x = constants[1]; !isAtOrAfter(x, width); x++) {
                for (int y = constants[1]; !isAtOrAfter(y, rowCount); y++) {
                    int tile;
                    // A tile equal to constants[175] (code 0) is not drawn and keeps the fill.
                    if (notEqual(tile = tileData[y * width + x] - constants[3], constants[175])) {
                        graphics.drawRegion(minimapTileImage, constants[1], tile * renderScale, renderScale, renderScale, constants[1], x * renderScale, y * renderScale, constants[1]);
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure, including out-of-range reads in the passes above, ends up here;
            // blockBits and minimapImage may be left partly built.
            System.out.println(stringTable[constants[8]]);
            Utils.printStack(ex);
        }
    }

    /**
     * The tile set's images (/t/<mapType>.png, its minimap strip /t/mini_<mapType>.png). The old
     * strip is dropped and the collector asked to run before the new one is loaded.
     */
    public static void reloadImages() {
        tileSetImage = null;
        System.gc();
        tileSetImage = ImageDrawer.load(String.valueOf(new StringBuilder(stringTable[constants[78]]).append(mapType)
                .append(stringTable[constants[80]])));
        minimapTileImage = ImageDrawer.load(String.valueOf(new StringBuilder(stringTable[constants[82]]).append(mapType)
                .append(stringTable[constants[83]])));
    }

    /** The water images; only those still null get loaded, so repeated calls load nothing new. */
    static final void loadMissingImages() {
        if (isNull(underwaterImage)) {
            underwaterImage = ImageDrawer.load(stringTable[constants[39]]);
        }
        if (isNull(waterfallImage)) {
            waterfallImage = ImageDrawer.load(stringTable[constants[65]]);
        }
        if (isNull(topWaterfallImage)) {
            topWaterfallImage = ImageDrawer.load(stringTable[constants[67]]);
        }
        if (isNull(waterImage)) {
            waterImage = ImageDrawer.load(stringTable[constants[68]]);
        }
        if (isNull(secondWaterImage)) {
            secondWaterImage = ImageDrawer.load(stringTable[constants[69]]);
        }
        System.gc();
    }

    /** Flag word of the cell (col, row); cells outside the map yield constants[198]. */
    private static int getTile(int col, int row) {
        try {
            return blockBits[row * width + col];
        } catch (Exception e) {
            return constants[198];
        }
    }

    /** Tile code of the cell (col, row); cells outside the map yield constants[198]. */
    private static int tileCodeAt(int col, int row) {
        try {
            return tileData[row * width + col];
        } catch (Exception e) {
            return constants[198];
        }
    }

    /**
     * The background layer of the tiles in view, in map pixels: each cell draws at most one
     * special case (water, waterfall, the cell under a flagged one), else its tile from the strip.
     */
    public static final void drawTiles(ScaledGraphics g) {
        for (int col = startCol; !isAtOrAfter(col, endCol); col++) {
            for (int row = startRow; !isAtOrAfter(row, endRow); row++) {
                int tileIndex = (tileData[row * width + col] - constants[3]);
                if (notEqual(getTile(col, row) & constants[14], constants[14])) {
                    if (isEqual(mapType, constants[4])
                            && isEqual(getTile(col, row) & constants[10], constants[10])) {
                        tileIndex = (tileData[(row - constants[3]) * width + col] - constants[3]);
                        if (isEqual(tileIndex, constants[28])) {
                            g.drawRegion(tileSetImage, constants[1], constants[31] * tileSize, constants[35],
                                    constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (isEqual(tileIndex, constants[9])) {
                            g.drawRegion(tileSetImage, constants[1], constants[13] * tileSize, constants[35],
                                    constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEqual(tileIndex, constants[33]) || !notEqual(tileIndex, constants[53])
                                || isEqual(tileIndex, constants[28])) {
                            g.drawRegion(tileSetImage, constants[1], constants[31] * tileSize, constants[35],
                                    constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEqual(tileIndex, constants[85]) || !notEqual(tileIndex, constants[93])
                                || isEqual(tileIndex, constants[92])) {
                            g.drawRegion(tileSetImage, constants[1], constants[96] * tileSize, constants[35],
                                    constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEqual(tileIndex, constants[35]) || !notEqual(tileIndex, constants[59])
                                || !notEqual(tileIndex, constants[51]) || !notEqual(tileIndex, constants[52])
                                || !notEqual(tileIndex, constants[0]) || !notEqual(tileIndex, constants[22])) {
                            continue;
                        }
                        if (isEqual(tileIndex, constants[24])) {
                            continue;
                        }
                        if (notEqual(tileIndex, constants[175])) {
                            g.drawRegion(tileSetImage, constants[1], tileIndex * tileSize, constants[35],
                                    constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                        } else if (isEqual(tileIndex, constants[175])) {
                            continue;
                        }
                    }

                    if (isEqual(mapType, constants[3])) {
                        if (isEqual(getTile(col, row) & constants[8], constants[8])) {
                            g.drawRegion(waterfallImage, constants[1],
                                    constants[35] * (GameState.frameCount % constants[4]),
                                    constants[35], constants[35], constants[1], col * tileSize, row * tileSize,
                                    constants[1]);
                            continue;
                        }
                        if (!notEqual(getTile(col, row) & constants[10], constants[10])
                                || isEqual(getTile(col, row) & constants[19], constants[19])) {
                            if (isEqual(getTile(col, row - constants[3]) & constants[8], constants[8])) {
                                g.drawRegion(waterfallImage, constants[1],
                                        constants[35] * (GameState.frameCount % constants[4]),
                                        constants[35], constants[35], constants[1], col * tileSize, row * tileSize,
                                        constants[1]);
                                continue;
                            }
                            if (isEqual(getTile(col, row - constants[3]) & constants[21], constants[21])) {
                                g.drawRegion(tileSetImage, constants[1], constants[192], constants[35],
                                        constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }

                    if (isEqual(mapType, constants[2])) {
                        if (isEqual(getTile(col, row) & constants[8], constants[8])) {
                            g.drawRegion(waterfallImage, constants[1],
                                    constants[35] * ((GameState.frameCount % constants[5]) >> constants[3]), constants[35],
                                    constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (isEqual(tileIndex, constants[31])) {
                            g.drawRegion(topWaterfallImage, constants[1],
                                    constants[35] * ((GameState.frameCount % constants[5]) >> constants[3]), constants[35],
                                    constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (isEqual(tileIndex, constants[151])) {
                            g.drawRegion(tileSetImage, constants[1], constants[150] * tileSize, constants[35],
                                    constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEqual(getTile(col, row) & constants[10], constants[10])
                                || isEqual(getTile(col, row) & constants[19], constants[19])) {
                            if (isEqual(getTile(col, row - constants[3]) & constants[8], constants[8])) {
                                g.drawRegion(waterfallImage, constants[1],
                                        constants[35] * (GameState.frameCount % constants[4]),
                                        constants[35], constants[35], constants[1], col * tileSize, row * tileSize,
                                        constants[1]);
                                continue;
                            }
                            if (isEqual(getTile(col, row - constants[3]) & constants[21], constants[21])) {
                                int aboveCode;
                                int frame;
                                // Chosen from the code above, else from the code two rows up.
                                if (isEqual(aboveCode = tileCodeAt(col, row - constants[3]), constants[95])) {
                                    frame = constants[94];
                                } else if (notEqual(aboveCode, constants[0]) && !isEqual(aboveCode, constants[73])) {
                                    if (isLess(aboveCode, constants[80])) {
                                        frame = constants[52];
                                    } else {
                                        frame = constants[132];
                                    }
                                } else if (isEqual(frame = tileCodeAt(col, row - constants[2]), constants[95])) {
                                    frame = constants[94];
                                } else if (isLess(frame, constants[80])) {
                                    frame = constants[52];
                                }
                                g.drawRegion(tileSetImage, constants[1], frame * constants[35], constants[35],
                                        constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }

                    if (isEqual(mapType, constants[6])) {
                        if (isEqual(getTile(col, row) & constants[8], constants[8])) {
                            g.drawRegion(waterfallImage, constants[1],
                                    constants[35] * ((GameState.frameCount % constants[5]) >> constants[3]), constants[35],
                                    constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (isEqual(tileIndex, constants[59])) {
                            g.drawRegion(topWaterfallImage, constants[1],
                                    constants[35] * ((GameState.frameCount % constants[5]) >> constants[3]), constants[35],
                                    constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                            continue;
                        }
                        if (!notEqual(getTile(col, row) & constants[10], constants[10])
                                || isEqual(getTile(col, row) & constants[19], constants[19])) {
                            if (isEqual(getTile(col, row - constants[3]) & constants[8], constants[8])) {
                                g.drawRegion(waterfallImage, constants[1],
                                        constants[35] * (GameState.frameCount % constants[4]),
                                        constants[35], constants[35], constants[1], col * tileSize, row * tileSize,
                                        constants[1]);
                                continue;
                            }
                            if (isEqual(getTile(col, row - constants[3]) & constants[21], constants[21])) {
                                int aboveCode;
                                // Under a constants[61] code the code two rows up is used.
                                if (isEqual(aboveCode = tileCodeAt(col, row - constants[3]), constants[61])) {
                                    aboveCode = tileCodeAt(col, row - constants[2]);
                                }
                                if (isEqual(aboveCode, constants[86])) {
                                    aboveCode = constants[85];
                                }
                                aboveCode--;
                                g.drawRegion(tileSetImage, constants[1], aboveCode * constants[35], constants[35],
                                        constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }

                    if (isEqual(getTile(col, row) & constants[7], constants[7])) {
                        // Parallax tile: shifted horizontally by (tileSize - constants[2]) /
                        // tileSize of its distance from the view's left edge.
                        int shift = (tileSize - constants[2]) * (col * tileSize - GameState.viewX) / tileSize;
                        g.drawRegion(tileSetImage, constants[1], tileIndex * tileSize, constants[35],
                                constants[35], constants[1], shift + GameState.viewX, row * tileSize,
                                constants[1]);
                    } else if (isEqual(getTile(col, row) & constants[15], constants[15])) {
                        // Drawn in two pieces: a strip constants[3] high at the cell top, then the
                        // full tile constants[3] pixels lower.
                        if (notEqual(tileIndex, constants[175])) {
                            g.drawRegion(tileSetImage, constants[1], tileIndex * tileSize, constants[35],
                                    constants[3], constants[1], col * tileSize, row * tileSize, constants[1]);
                            g.drawRegion(tileSetImage, constants[1], tileIndex * tileSize, constants[35],
                                    constants[35], constants[1], col * tileSize, (row * tileSize) + constants[3],
                                    constants[1]);
                        }
                    } else if (notEqual(tileIndex, constants[175])) {
                        g.drawRegion(tileSetImage, constants[1], tileIndex * tileSize, constants[35],
                                constants[35], constants[1], col * tileSize, row * tileSize,
                                constants[1]);
                    }
                }
            }
        }
    }

    /**
     * The layer drawn over the characters: underwater cells, flowing water and the cells outside
     * (their tile again); then, with effects on, the water below the map's bottom row.
     */
    public static final void drawMap(ScaledGraphics g) {
        for (int col = startCol; !isAtOrAfter(col, endCol); col++) {
            for (int row = startRow; !isAtOrAfter(row, endRow); row++) {
                Image water;
                // Tile set constants[4] swaps the flowing water to its second image.
                if (isEqual(mapType, constants[4])) {
                    water = secondWaterImage;
                } else {
                    water = waterImage;
                }
                if (isEqual(getTile(col, row) & constants[19], constants[19])) {
                    g.drawImage(underwaterImage, col * tileSize, row * tileSize, constants[1]);
                }
                if (isEqual(getTile(col, row) & constants[10], constants[10])) {
                    g.drawRegion(water, constants[1], (GameState.frameCount % constants[5] >> constants[2]) * constants[35], constants[35], constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                }
                if (isEqual(getTile(col, row) & constants[14], constants[14])) {
                    g.drawRegion(tileSetImage, constants[1], (tileData[row * width + col] - constants[3]) * tileSize, constants[35], constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                }
            }
        }
        if (!notEqual(mapType, constants[4]) || !Player.effectsOn || !isAtOrAfter(endRow, rowCount - constants[2])) {
            return;
        }
        for (int col = startCol; !isAtOrAfter(col, endCol); col++) {
            int row = rowCount - constants[2];
            int tile = tileData[row * width + col] - constants[3];
            if (isEqual(getTile(col, row) & constants[8], constants[8])) {
                // Repeats the waterfall in the rows below the map edge, constants[3] to constants[4].
                for (int i = constants[3]; !isGreater(i, constants[4]); i++) {
                    g.drawRegion(waterfallImage, constants[1], constants[35] * (GameState.frameCount % constants[4]), constants[35], constants[35], constants[1], col * tileSize, (row + i) * tileSize, constants[1]);
                }
            } else {
                if (isEqual(mapId, constants[10])) {
                    defaultTile = constants[135];
                }
                if (!notEqual(getTile(col, row) & constants[2], constants[2]) || isEqual(getTile(col, row) & constants[10], constants[10])) {
                    tile = defaultTile;
                }
                // A negative tile index draws nothing.
                if (isNonNegative(tile)) {
                    for (int j = constants[3]; !isGreater(j, constants[4]); j++) {
                        g.drawRegion(tileSetImage, constants[1], tile * tileSize, constants[35], constants[35], constants[1], col * tileSize, (row + j) * tileSize, constants[1]);
                    }
                }
            }
        }
    }

    /**
     * Targets of the minimap's scroll: the player's minimap position less half the minimap frame
     * (minimapWidth by minimapHeight), kept inside the minimap image.
     */
    public static void updateViewport() {
        scrollTargetX = Player.getInstance().posX / constants[22];
        scrollTargetY = Player.getInstance().posY / constants[22];
        // The upper bound is tested before half the frame is subtracted, so the value assigned is
        // already the final right-hand limit.
        if (isGreater(scrollTargetX, (width * renderScale) - (minimapWidth / constants[2]))) {
            scrollTargetX = (width * renderScale) - minimapWidth;
        } else if (isLess(scrollTargetX, (minimapWidth / constants[2]))) {
            scrollTargetX = constants[1];
        } else {
            scrollTargetX -= (minimapWidth / constants[2]);
        }
        // Clamped at zero first and capped second: a minimap lower than the frame is left with a
        // negative offset.
        if (isLess(scrollTargetY, (minimapHeight / constants[2]))) {
            scrollTargetY = constants[1];
        } else {
            scrollTargetY -= (minimapHeight / constants[2]);
        }
        if (isGreater(scrollTargetY, (rowCount * renderScale) - minimapHeight)) {
            scrollTargetY = (rowCount * renderScale) - minimapHeight;
        }
    }

    /**
     * Moves the minimap's scroll a fraction of the remaining distance towards its target; nothing
     * when the minimap is smaller than its frame on both axes.
     */
    public static void easeCamera() {
        if (isLess(width * renderScale, minimapWidth) && !isAtOrAfter(rowCount * renderScale, minimapHeight)) {
            return;
        }
        // The carry keeps the fractional part of each move, so slow approaches still arrive.
        if (notEqual(scrollY, scrollTargetY)) {
            scrollCarryY += scrollTargetY - scrollY << constants[2];
            scrollY += scrollCarryY >> constants[4];
            scrollCarryY &= constants[28];
        }
        if (notEqual(scrollX, scrollTargetX)) {
            scrollCarryX += scrollTargetX - scrollX << constants[2];
            scrollX += scrollCarryX >> constants[4];
            scrollCarryX &= constants[28];
        }
    }

    /** Sets the given flag bits of the tile under pixel (x, y). */
    public static final void setTileFlag(int x, int y, int flag) {
        int index = y / tileSize * width + x / tileSize;
        blockBits[index] |= flag;
    }

    /** Clears the constants[15] bit (mask constants[199]) of the tile under pixel (x, y). */
    public static final void clearTileBit(int x, int y, int layer) {
        int index = y / tileSize * width + x / tileSize;
        blockBits[index] &= constants[199];
    }

    /**
     * The map id that a special cell code stands for (isSpecialCell); every other code gives
     * constants[175].
     */
    public static int classifyCode(int code) {
        if (isNonZero(isSpecialCell(code) ? 1 : 0)) {
            switch (code) {
                case 91:
                    return constants[116];
                case 92:
                    return constants[117];
                case 94:
                    return constants[118];
                case 95:
                    return constants[119];
                case 96:
                    return constants[120];
                case 105:
                    return constants[129];
                case 106:
                    return constants[128];
                case 107:
                    return constants[130];
                case 108:
                    return constants[131];
                case 114:
                    return constants[135];
                case 115:
                    return constants[136];
                case 125:
                    return constants[145];
                case 126:
                    return constants[146];
                case 127:
                    return constants[12];
                case 157:
                    return constants[173];
                case 158:
                    return constants[174];
                case 159:
                    return constants[46];
                default:
                    break;
            }
        }
        return constants[175];
    }

    /** Drops the tile set's strip and asks the collector to run. */
    public static void releaseImage() {
        tileSetImage = null;
        System.gc();
    }

    /** The tile type names (stringTable[0..18], labels), the map messages and resource names. */
    private static void initTileNames() {
        // The array size comes from constants[55], so every index assigned below must be smaller
        // than it. Several indices deliberately hold the same text.
        stringTable = new String[constants[55]];
        stringTable[constants[1]] = "T_TOP";
        stringTable[constants[3]] = "T_LEFT";
        stringTable[constants[2]] = "T_RIGHT";
        stringTable[constants[6]] = "T_TREE";
        stringTable[constants[4]] = "T_WATERFALL";
        stringTable[constants[9]] = "T_WATERFLOW";
        stringTable[constants[11]] = "T_TOPFALL";
        stringTable[constants[13]] = "T_OUTSIDE";
        stringTable[constants[5]] = "T_DOWN1PIXEL";
        stringTable[constants[16]] = "T_BRIDGE";
        stringTable[constants[18]] = "T_UNDERWATER";
        stringTable[constants[20]] = "T_SOLIDGROUND";
        stringTable[constants[22]] = "T_BOTTOM";
        stringTable[constants[24]] = "T_DIE";
        stringTable[constants[26]] = "T_HEBI";
        stringTable[constants[28]] = "T_BANG";
        stringTable[constants[7]] = "T_JUM8";
        stringTable[constants[31]] = "T_NT0";
        stringTable[constants[33]] = "T_NT1";
        stringTable[constants[0]] = "";
        stringTable[constants[51]] = "Kh\u00f4ng th\u1ec3 chuy\u1ec3n map!";
        stringTable[constants[52]] = "H\u00e0nh trang kh\u00f4ng \u0111\u1ee7 c\u1ed5 l\u1ec7nh! H\u00e3y b\u1eadt t\u1ef1 \u0111\u1ed9ng mua trong c\u00e0i \u0111\u1eb7t";
        stringTable[constants[53]] = "L\u01b0\u1ee3ng hi\u1ec7n t\u1ea1i kh\u00f4ng \u0111\u1ee7!";
        stringTable[constants[59]] = "H\u00e0nh trang kh\u00f4ng c\u00f3 ho\u00e0n l\u01b0\u01a1ng chi th\u1ea3o!";
        stringTable[constants[35]] = "Ch\u01b0a b\u1eadt t\u1ef1 d\u00f9ng c\u1ed5 l\u1ec7nh! H\u00e3y v\u00e0o c\u00e0i \u0111\u1eb7t \u0111\u1ec3 b\u1eadt";
        stringTable[constants[61]] = "Kh\u00f4ng th\u1ec3 chuy\u1ec3n map!";
        stringTable[constants[64]] = "Kh\u00f4ng th\u1ec3 chuy\u1ec3n map!";
        stringTable[constants[39]] = "/t/uwt.png";
        stringTable[constants[65]] = "/t/wtf.png";
        stringTable[constants[67]] = "/t/twtf.png";
        stringTable[constants[68]] = "/t/wts.png";
        stringTable[constants[69]] = "/t/wts1.png";
        stringTable[constants[8]] = "Error Load Map";
        stringTable[constants[71]] = "Map: ";
        stringTable[constants[72]] = "Khu: ";
        stringTable[constants[73]] = "XY: ";
        stringTable[constants[63]] = ",";
        stringTable[constants[75]] = "";
        stringTable[constants[54]] = "/map/";
        stringTable[constants[78]] = "/t/";
        stringTable[constants[80]] = ".png";
        stringTable[constants[82]] = "/t/mini_";
        stringTable[constants[83]] = ".png";
    }

    public static void cinitclone() {
        initTables();
        initTileNames();
        initCodes();
        tileSize = (byte) constants[35];
        initAreaNames();
        renderScale = constants[2];
        initRoutes();
    }

    /*
     * Pieces of 53 that m's copy lacked: the names and texts of the static initializer (game/
     * GameMap.4 initStatics), the free-cell search and the waiting route walk of game/World
     * (findTile, showScreen) and the AreaWalkTask starter of game/MapManager.3 (startRenderThread).
     */
    /**
     * The tile type names by slot (areaNames[i] is stringTable[i] for the 19 T_* slots, null
     * elsewhere), no map name yet and the empty status text.
     */
    private static void initAreaNames() {
        String[] names = new String[constants[0]];
        names[constants[1]] = stringTable[constants[1]];
        names[constants[3]] = stringTable[constants[3]];
        names[constants[2]] = stringTable[constants[2]];
        names[constants[6]] = stringTable[constants[6]];
        names[constants[4]] = stringTable[constants[4]];
        names[constants[9]] = stringTable[constants[9]];
        names[constants[11]] = stringTable[constants[11]];
        names[constants[13]] = stringTable[constants[13]];
        names[constants[5]] = stringTable[constants[5]];
        names[constants[16]] = stringTable[constants[16]];
        names[constants[18]] = stringTable[constants[18]];
        names[constants[20]] = stringTable[constants[20]];
        names[constants[22]] = stringTable[constants[22]];
        names[constants[24]] = stringTable[constants[24]];
        names[constants[26]] = stringTable[constants[26]];
        names[constants[28]] = stringTable[constants[28]];
        names[constants[7]] = stringTable[constants[7]];
        names[constants[31]] = stringTable[constants[31]];
        names[constants[33]] = stringTable[constants[33]];
        areaNames = names;
        mapName = null;
        title = stringTable[constants[0]];
    }

    /**
     * A column near (x, y) whose cell carries flag constants[2]: y is snapped to its row first;
     * when that cell lacks the flag, five rows from there down, each scanning five columns from
     * x - constants[56] in steps of constants[35], inside the map and a step clear of its left and
     * right edges. The first column found is returned; with none (or when the snapped cell has the
     * flag) x is.
     */
    public static int findOpenCell(int x, int y) {
        y = snapToGrid(y);
        if (isZero(hasFlag(x, y, constants[2]) ? 1 : 0)) {
            for (int j = constants[1]; !isAtOrAfter(j, constants[9]); j++) {
                int ty = y + j * constants[35];
                for (int i = constants[1]; !isAtOrAfter(i, constants[9]); i++) {
                    int tx = x - constants[56] + i * constants[35];
                    if (isLess(ty, mapHeight)
                            && isGreater(tx, constants[35])
                            && isLess(tx, mapWidth - constants[35])
                            && isNonZero(hasFlag(tx, ty, constants[2]) ? 1 : 0)) {
                        return tx;
                    }
                }
            }
        }
        return x;
    }

    /**
     * The route walk to map levelId on the caller's thread (game/World showScreen): the route from
     * findPath, then walkRoute, then a 50 ms pause. Any failure is printed, not passed on.
     */
    public static void walkRouteAndWait(int levelId) {
        try {
            route = findPath(levelId);
            walkRoute();
            Thread.sleep(50L);
        } catch (Exception e) {
            Utils.printStack(e);
        }
    }

    /** Starts AreaWalkTask (the area walk to list entry index) unless one is running. */
    public static void startAreaWalk(int index) {
        if (isNull(walkThread)) {
            walkThread = new Thread(new AreaWalkTask(index));
            walkThread.start();
        }
    }

    /** Resets every field of the class, which also drops the loaded tables and images. */
    public static void clears() {
        mapType = 0;
        backgroundThread = null;
        minimapTileImage = null;
        selection = 0;
        route = null;
        visited = null;
        pathCosts = null;
        pathLength = 0;
        labels = null;
        animFrame = 0;
        underwaterImage = null;
        waterfallImage = null;
        floorNumber = 0;
        minimapHeight = 0;
        waterImage = null;
        routeTable = null;
        currentMap = 0;
        direction = 0;
        scrollX = 0;
        secondWaterImage = null;
        lastUpdate = 0L;
        constants = null;
        cursorX = 0;
        mapHeight = 0;
        scrollY = 0;
        mapName = null;
        stringTable = null;
        pendingAction = 0;
        cursorY = 0;
        mapId = 0;
        topWaterfallImage = null;
        tileSetImage = null;
        width = 0;
        rowCount = 0;
        blockBits = null;
        targetX = 0;
        targetY = 0;
        tileSize = 0;
        tileCount = 0;
        tileData = null;
        selectedItem = 0;
        areaNames = null;
        areaCount = 0;
        playerIcon = null;
        minimapY = 0;
        queue = null;
        queueSize = 0;
        minimapImage = null;
        mapWidth = 0;
        centerY = 0;
        queueHead = 0;
        overlayAsset = null;
        itemCount = 0;
        blinkTimer = 0;
        areaList = null;
        title = null;
        walkThread = null;
        routeThread = null;
        lastKey = 0;
        keyRepeat = 0;
        minimapX = 0;
        borderColors = null;
        selectedArea = 0;
        minimapWidth = 0;
        exitIds = null;
    }

    private static void resetGraphics(ScaledGraphics g) {
        g.translate(-g.getOriginX(), -g.getOriginY());
    }

    /**
     * The map graph (from the other copies' static initializer): routeTable[map] lists the maps
     * reached from that map, and visited, pathCosts and queue are findPath's work arrays, one slot
     * per map. Also fills borderColors, the minimap's two border colours.
     */
    private static void initRoutes() {
        // Both indices written below must be under constants[2], or this throws
        // ArrayIndexOutOfBoundsException.
        int[] pairArray = new int[constants[2]];
        pairArray[constants[1]] = constants[36];
        pairArray[constants[3]] = constants[37];
        borderColors = pairArray;
        // routeTable and the three parallel arrays share the length constants[38]. Every node index
        // used below must be under it. Otherwise initRoutes throws partway, and fields assigned
        // before that point already hold new values while later ones keep old ones.
        GameMap.routeTable = new short[constants[38]][];
        pathCosts = new int[constants[38]];
        queue = new short[constants[38]];
        visited = new boolean[constants[38]];
        // Each block below allocates one node's list with a fixed length and writes its slots. If
        // the length constant exceeds the number of writes, the extra slots keep the short default
        // 0, which reads as a link to node 0. If the same node index is assigned twice, the later
        // block wins.
        short[][] graph0 = GameMap.routeTable;
        int node0 = constants[1];
        short[] neighbors0 = new short[constants[3]];
        // Links are directed. This node links to constants[39], but the list built later for
        // constants[39] does not contain constants[1], so a walk along these links cannot come
        // back here.
        neighbors0[constants[1]] = (short) constants[39];
        graph0[node0] = neighbors0;
        short[][] graph1 = GameMap.routeTable;
        int node1 = constants[3];
        // This node, constants[39] and constants[40] link to one another, and their lists all end
        // with the same run constants[41] through constants[50]. A change to that shared run has
        // to be made in all three lists.
        short[] neighbors1 = new short[constants[26]];
        neighbors1[constants[1]] = (short) constants[2];
        neighbors1[constants[3]] = (short) constants[6];
        // The (short) casts here and below keep only the low 16 bits, so a node index above 32767
        // would turn into a negative link.
        neighbors1[constants[2]] = (short) constants[39];
        neighbors1[constants[6]] = (short) constants[40];
        neighbors1[constants[4]] = (short) constants[41];
        neighbors1[constants[9]] = (short) constants[42];
        neighbors1[constants[11]] = (short) constants[43];
        neighbors1[constants[13]] = (short) constants[44];
        neighbors1[constants[5]] = (short) constants[45];
        neighbors1[constants[16]] = (short) constants[46];
        neighbors1[constants[18]] = (short) constants[47];
        neighbors1[constants[20]] = (short) constants[48];
        neighbors1[constants[22]] = (short) constants[49];
        neighbors1[constants[24]] = (short) constants[50];
        graph1[node1] = neighbors1;
        short[][] graph2 = GameMap.routeTable;
        int node2 = constants[2];
        short[] neighbors2 = new short[constants[2]];
        neighbors2[constants[1]] = (short) constants[11];
        neighbors2[constants[3]] = (short) constants[3];
        graph2[node2] = neighbors2;
        short[][] graph3 = GameMap.routeTable;
        int node3 = constants[6];
        short[] neighbors3 = new short[constants[2]];
        neighbors3[constants[1]] = (short) constants[3];
        neighbors3[constants[3]] = (short) constants[4];
        graph3[node3] = neighbors3;
        short[][] graph4 = GameMap.routeTable;
        int node4 = constants[4];
        short[] neighbors4 = new short[constants[2]];
        neighbors4[constants[1]] = (short) constants[6];
        neighbors4[constants[3]] = (short) constants[9];
        graph4[node4] = neighbors4;
        short[][] graph5 = GameMap.routeTable;
        int node5 = constants[9];
        short[] neighbors5 = new short[constants[2]];
        neighbors5[constants[1]] = (short) constants[13];
        neighbors5[constants[3]] = (short) constants[4];
        graph5[node5] = neighbors5;
        short[][] graph6 = GameMap.routeTable;
        int node6 = constants[11];
        short[] neighbors6 = new short[constants[4]];
        neighbors6[constants[1]] = (short) constants[13];
        neighbors6[constants[3]] = (short) constants[2];
        neighbors6[constants[2]] = (short) constants[51];
        neighbors6[constants[6]] = (short) constants[52];
        graph6[node6] = neighbors6;
        short[][] graph7 = GameMap.routeTable;
        int node7 = constants[13];
        short[] neighbors7 = new short[constants[6]];
        neighbors7[constants[1]] = (short) constants[11];
        neighbors7[constants[3]] = (short) constants[9];
        neighbors7[constants[2]] = (short) constants[5];
        graph7[node7] = neighbors7;
        short[][] graph8 = GameMap.routeTable;
        int node8 = constants[5];
        short[] neighbors8 = new short[constants[2]];
        neighbors8[constants[1]] = (short) constants[13];
        neighbors8[constants[3]] = (short) constants[16];
        graph8[node8] = neighbors8;
        short[][] graph9 = GameMap.routeTable;
        int node9 = constants[16];
        short[] neighbors9 = new short[constants[2]];
        neighbors9[constants[1]] = (short) constants[5];
        neighbors9[constants[3]] = (short) constants[18];
        graph9[node9] = neighbors9;
        short[][] graph10 = GameMap.routeTable;
        int node10 = constants[18];
        // Seven hub nodes, constants[18], [31], [53], [8], [54], [55] and [56], each list their
        // own two neighbours first. Then come the other six hubs and finally constants[47] and
        // constants[50]. Adding or removing a hub means editing all seven lists so they stay
        // consistent.
        short[] neighbors10 = new short[constants[18]];
        neighbors10[constants[1]] = (short) constants[16];
        neighbors10[constants[3]] = (short) constants[20];
        neighbors10[constants[2]] = (short) constants[31];
        neighbors10[constants[6]] = (short) constants[53];
        neighbors10[constants[4]] = (short) constants[8];
        neighbors10[constants[9]] = (short) constants[54];
        neighbors10[constants[11]] = (short) constants[55];
        neighbors10[constants[13]] = (short) constants[56];
        neighbors10[constants[5]] = (short) constants[47];
        neighbors10[constants[16]] = (short) constants[50];
        graph10[node10] = neighbors10;
        short[][] graph11 = GameMap.routeTable;
        int node11 = constants[20];
        short[] neighbors11 = new short[constants[2]];
        neighbors11[constants[1]] = (short) constants[22];
        neighbors11[constants[3]] = (short) constants[18];
        graph11[node11] = neighbors11;
        short[][] graph12 = GameMap.routeTable;
        int node12 = constants[22];
        short[] neighbors12 = new short[constants[2]];
        neighbors12[constants[1]] = (short) constants[20];
        neighbors12[constants[3]] = (short) constants[57];
        graph12[node12] = neighbors12;
        short[][] graph13 = GameMap.routeTable;
        int node13 = constants[24];
        short[] neighbors13 = new short[constants[2]];
        neighbors13[constants[1]] = (short) constants[57];
        neighbors13[constants[3]] = (short) constants[26];
        graph13[node13] = neighbors13;
        short[][] graph14 = GameMap.routeTable;
        int node14 = constants[26];
        short[] neighbors14 = new short[constants[2]];
        neighbors14[constants[1]] = (short) constants[24];
        neighbors14[constants[3]] = (short) constants[28];
        graph14[node14] = neighbors14;
        short[][] graph15 = GameMap.routeTable;
        int node15 = constants[28];
        short[] neighbors15 = new short[constants[2]];
        neighbors15[constants[1]] = (short) constants[26];
        neighbors15[constants[3]] = (short) constants[7];
        graph15[node15] = neighbors15;
        short[][] graph16 = GameMap.routeTable;
        int node16 = constants[7];
        short[] neighbors16 = new short[constants[2]];
        neighbors16[constants[1]] = (short) constants[28];
        neighbors16[constants[3]] = (short) constants[31];
        graph16[node16] = neighbors16;
        short[][] graph17 = GameMap.routeTable;
        int node17 = constants[31];
        short[] neighbors17 = new short[constants[18]];
        neighbors17[constants[1]] = (short) constants[7];
        neighbors17[constants[3]] = (short) constants[33];
        neighbors17[constants[2]] = (short) constants[18];
        neighbors17[constants[6]] = (short) constants[53];
        neighbors17[constants[4]] = (short) constants[8];
        neighbors17[constants[9]] = (short) constants[54];
        neighbors17[constants[11]] = (short) constants[55];
        neighbors17[constants[13]] = (short) constants[56];
        neighbors17[constants[5]] = (short) constants[47];
        neighbors17[constants[16]] = (short) constants[50];
        graph17[node17] = neighbors17;
        short[][] graph18 = GameMap.routeTable;
        int node18 = constants[33];
        short[] neighbors18 = new short[constants[2]];
        neighbors18[constants[1]] = (short) constants[31];
        neighbors18[constants[3]] = (short) constants[0];
        graph18[node18] = neighbors18;
        short[][] graph19 = GameMap.routeTable;
        // constants[0] is used here as a node index and also as the length of labels and labelIds.
        // Changing it affects both the graph and the label tables.
        int node19 = constants[0];
        short[] neighbors19 = new short[constants[2]];
        neighbors19[constants[1]] = (short) constants[33];
        // constants[58] lists only constants[0] in return, so the chain ends there.
        neighbors19[constants[3]] = (short) constants[58];
        graph19[node19] = neighbors19;
        short[][] graph20 = GameMap.routeTable;
        int node20 = constants[51];
        // This list has a single link, back to constants[11].
        short[] neighbors20 = new short[constants[3]];
        neighbors20[constants[1]] = (short) constants[11];
        graph20[node20] = neighbors20;
        short[][] graph21 = GameMap.routeTable;
        int node21 = constants[52];
        short[] neighbors21 = new short[constants[2]];
        neighbors21[constants[1]] = (short) constants[53];
        neighbors21[constants[3]] = (short) constants[11];
        graph21[node21] = neighbors21;
        short[][] graph22 = GameMap.routeTable;
        int node22 = constants[53];
        short[] neighbors22 = new short[constants[18]];
        neighbors22[constants[1]] = (short) constants[59];
        neighbors22[constants[3]] = (short) constants[52];
        neighbors22[constants[2]] = (short) constants[18];
        neighbors22[constants[6]] = (short) constants[31];
        neighbors22[constants[4]] = (short) constants[8];
        neighbors22[constants[9]] = (short) constants[54];
        neighbors22[constants[11]] = (short) constants[55];
        neighbors22[constants[13]] = (short) constants[56];
        neighbors22[constants[5]] = (short) constants[47];
        neighbors22[constants[16]] = (short) constants[50];
        graph22[node22] = neighbors22;
        short[][] graph23 = GameMap.routeTable;
        int node23 = constants[59];
        short[] neighbors23 = new short[constants[6]];
        neighbors23[constants[1]] = (short) constants[53];
        neighbors23[constants[3]] = (short) constants[60];
        neighbors23[constants[2]] = (short) constants[61];
        graph23[node23] = neighbors23;
        short[][] graph24 = GameMap.routeTable;
        int node24 = constants[35];
        short[] neighbors24 = new short[constants[2]];
        neighbors24[constants[1]] = (short) constants[62];
        neighbors24[constants[3]] = (short) constants[63];
        graph24[node24] = neighbors24;
        short[][] graph25 = GameMap.routeTable;
        int node25 = constants[61];
        short[] neighbors25 = new short[constants[2]];
        neighbors25[constants[1]] = (short) constants[59];
        neighbors25[constants[3]] = (short) constants[64];
        graph25[node25] = neighbors25;
        short[][] graph26 = GameMap.routeTable;
        int node26 = constants[64];
        short[] neighbors26 = new short[constants[2]];
        neighbors26[constants[1]] = (short) constants[39];
        neighbors26[constants[3]] = (short) constants[61];
        graph26[node26] = neighbors26;
        short[][] graph27 = GameMap.routeTable;
        int node27 = constants[39];
        short[] neighbors27 = new short[constants[26]];
        neighbors27[constants[1]] = (short) constants[64];
        neighbors27[constants[3]] = (short) constants[65];
        neighbors27[constants[2]] = (short) constants[3];
        neighbors27[constants[6]] = (short) constants[40];
        neighbors27[constants[4]] = (short) constants[41];
        neighbors27[constants[9]] = (short) constants[42];
        neighbors27[constants[11]] = (short) constants[43];
        neighbors27[constants[13]] = (short) constants[44];
        neighbors27[constants[5]] = (short) constants[45];
        neighbors27[constants[16]] = (short) constants[46];
        neighbors27[constants[18]] = (short) constants[47];
        neighbors27[constants[20]] = (short) constants[48];
        neighbors27[constants[22]] = (short) constants[49];
        neighbors27[constants[24]] = (short) constants[50];
        graph27[node27] = neighbors27;
        short[][] graph28 = GameMap.routeTable;
        int node28 = constants[65];
        short[] neighbors28 = new short[constants[2]];
        neighbors28[constants[1]] = (short) constants[39];
        neighbors28[constants[3]] = (short) constants[66];
        graph28[node28] = neighbors28;
        short[][] graph29 = GameMap.routeTable;
        int node29 = constants[67];
        short[] neighbors29 = new short[constants[2]];
        neighbors29[constants[1]] = (short) constants[66];
        neighbors29[constants[3]] = (short) constants[68];
        graph29[node29] = neighbors29;
        short[][] graph30 = GameMap.routeTable;
        int node30 = constants[68];
        short[] neighbors30 = new short[constants[2]];
        neighbors30[constants[1]] = (short) constants[67];
        neighbors30[constants[3]] = (short) constants[69];
        graph30[node30] = neighbors30;
        short[][] graph31 = GameMap.routeTable;
        int node31 = constants[69];
        short[] neighbors31 = new short[constants[2]];
        neighbors31[constants[1]] = (short) constants[8];
        neighbors31[constants[3]] = (short) constants[68];
        graph31[node31] = neighbors31;
        short[][] graph32 = GameMap.routeTable;
        int node32 = constants[8];
        short[] neighbors32 = new short[constants[18]];
        neighbors32[constants[1]] = (short) constants[69];
        neighbors32[constants[3]] = (short) constants[70];
        neighbors32[constants[2]] = (short) constants[18];
        neighbors32[constants[6]] = (short) constants[31];
        neighbors32[constants[4]] = (short) constants[53];
        neighbors32[constants[9]] = (short) constants[54];
        neighbors32[constants[11]] = (short) constants[55];
        neighbors32[constants[13]] = (short) constants[56];
        neighbors32[constants[5]] = (short) constants[47];
        neighbors32[constants[16]] = (short) constants[50];
        graph32[node32] = neighbors32;
        short[][] graph33 = GameMap.routeTable;
        int node33 = constants[71];
        short[] neighbors33 = new short[constants[2]];
        neighbors33[constants[1]] = (short) constants[70];
        neighbors33[constants[3]] = (short) constants[72];
        graph33[node33] = neighbors33;
        short[][] graph34 = GameMap.routeTable;
        int node34 = constants[72];
        short[] neighbors34 = new short[constants[2]];
        neighbors34[constants[1]] = (short) constants[73];
        neighbors34[constants[3]] = (short) constants[71];
        graph34[node34] = neighbors34;
        short[][] graph35 = GameMap.routeTable;
        int node35 = constants[73];
        short[] neighbors35 = new short[constants[2]];
        neighbors35[constants[1]] = (short) constants[72];
        neighbors35[constants[3]] = (short) constants[74];
        graph35[node35] = neighbors35;
        short[][] graph36 = GameMap.routeTable;
        int node36 = constants[63];
        short[] neighbors36 = new short[constants[2]];
        neighbors36[constants[1]] = (short) constants[75];
        neighbors36[constants[3]] = (short) constants[35];
        graph36[node36] = neighbors36;
        short[][] graph37 = GameMap.routeTable;
        int node37 = constants[75];
        short[] neighbors37 = new short[constants[3]];
        neighbors37[constants[1]] = (short) constants[63];
        graph37[node37] = neighbors37;
        short[][] graph38 = GameMap.routeTable;
        int node38 = constants[54];
        short[] neighbors38 = new short[constants[18]];
        neighbors38[constants[1]] = (short) constants[76];
        neighbors38[constants[3]] = (short) constants[77];
        neighbors38[constants[2]] = (short) constants[18];
        neighbors38[constants[6]] = (short) constants[31];
        neighbors38[constants[4]] = (short) constants[53];
        neighbors38[constants[9]] = (short) constants[8];
        neighbors38[constants[11]] = (short) constants[55];
        neighbors38[constants[13]] = (short) constants[56];
        neighbors38[constants[5]] = (short) constants[47];
        neighbors38[constants[16]] = (short) constants[50];
        graph38[node38] = neighbors38;
        short[][] graph39 = GameMap.routeTable;
        int node39 = constants[78];
        short[] neighbors39 = new short[constants[6]];
        neighbors39[constants[1]] = (short) constants[40];
        neighbors39[constants[3]] = (short) constants[79];
        neighbors39[constants[2]] = (short) constants[80];
        graph39[node39] = neighbors39;
        short[][] graph40 = GameMap.routeTable;
        int node40 = constants[80];
        short[] neighbors40 = new short[constants[6]];
        neighbors40[constants[1]] = (short) constants[78];
        neighbors40[constants[3]] = (short) constants[81];
        neighbors40[constants[2]] = (short) constants[82];
        graph40[node40] = neighbors40;
        short[][] graph41 = GameMap.routeTable;
        int node41 = constants[82];
        short[] neighbors41 = new short[constants[6]];
        neighbors41[constants[1]] = (short) constants[83];
        neighbors41[constants[3]] = (short) constants[80];
        neighbors41[constants[2]] = (short) constants[55];
        graph41[node41] = neighbors41;
        short[][] graph42 = GameMap.routeTable;
        int node42 = constants[83];
        short[] neighbors42 = new short[constants[2]];
        neighbors42[constants[1]] = (short) constants[84];
        neighbors42[constants[3]] = (short) constants[82];
        graph42[node42] = neighbors42;
        short[][] graph43 = GameMap.routeTable;
        int node43 = constants[55];
        short[] neighbors43 = new short[constants[18]];
        neighbors43[constants[1]] = (short) constants[82];
        neighbors43[constants[3]] = (short) constants[85];
        neighbors43[constants[2]] = (short) constants[18];
        neighbors43[constants[6]] = (short) constants[31];
        neighbors43[constants[4]] = (short) constants[53];
        neighbors43[constants[9]] = (short) constants[8];
        neighbors43[constants[11]] = (short) constants[54];
        neighbors43[constants[13]] = (short) constants[56];
        neighbors43[constants[5]] = (short) constants[47];
        neighbors43[constants[16]] = (short) constants[50];
        graph43[node43] = neighbors43;
        short[][] graph44 = GameMap.routeTable;
        int node44 = constants[85];
        short[] neighbors44 = new short[constants[2]];
        neighbors44[constants[1]] = (short) constants[55];
        neighbors44[constants[3]] = (short) constants[86];
        graph44[node44] = neighbors44;
        short[][] graph45 = GameMap.routeTable;
        int node45 = constants[86];
        short[] neighbors45 = new short[constants[2]];
        neighbors45[constants[1]] = (short) constants[85];
        neighbors45[constants[3]] = (short) constants[87];
        graph45[node45] = neighbors45;
        short[][] graph46 = GameMap.routeTable;
        int node46 = constants[79];
        short[] neighbors46 = new short[constants[6]];
        neighbors46[constants[1]] = (short) constants[88];
        neighbors46[constants[3]] = (short) constants[78];
        neighbors46[constants[2]] = (short) constants[89];
        graph46[node46] = neighbors46;
        short[][] graph47 = GameMap.routeTable;
        int node47 = constants[89];
        short[] neighbors47 = new short[constants[2]];
        neighbors47[constants[1]] = (short) constants[79];
        neighbors47[constants[3]] = (short) constants[56];
        graph47[node47] = neighbors47;
        short[][] graph48 = GameMap.routeTable;
        int node48 = constants[56];
        short[] neighbors48 = new short[constants[18]];
        neighbors48[constants[1]] = (short) constants[89];
        neighbors48[constants[3]] = (short) constants[90];
        neighbors48[constants[2]] = (short) constants[18];
        neighbors48[constants[6]] = (short) constants[31];
        neighbors48[constants[4]] = (short) constants[53];
        neighbors48[constants[9]] = (short) constants[8];
        neighbors48[constants[11]] = (short) constants[54];
        neighbors48[constants[13]] = (short) constants[55];
        neighbors48[constants[5]] = (short) constants[47];
        neighbors48[constants[16]] = (short) constants[50];
        graph48[node48] = neighbors48;
        short[][] graph49 = GameMap.routeTable;
        int node49 = constants[91];
        short[] neighbors49 = new short[constants[2]];
        neighbors49[constants[1]] = (short) constants[90];
        neighbors49[constants[3]] = (short) constants[92];
        graph49[node49] = neighbors49;
        short[][] graph50 = GameMap.routeTable;
        int node50 = constants[90];
        short[] neighbors50 = new short[constants[2]];
        neighbors50[constants[1]] = (short) constants[56];
        neighbors50[constants[3]] = (short) constants[91];
        graph50[node50] = neighbors50;
        short[][] graph51 = GameMap.routeTable;
        int node51 = constants[92];
        short[] neighbors51 = new short[constants[2]];
        neighbors51[constants[1]] = (short) constants[93];
        neighbors51[constants[3]] = (short) constants[91];
        graph51[node51] = neighbors51;
        short[][] graph52 = GameMap.routeTable;
        int node52 = constants[93];
        short[] neighbors52 = new short[constants[2]];
        neighbors52[constants[1]] = (short) constants[92];
        neighbors52[constants[3]] = (short) constants[10];
        graph52[node52] = neighbors52;
        short[][] graph53 = GameMap.routeTable;
        int node53 = constants[87];
        short[] neighbors53 = new short[constants[2]];
        neighbors53[constants[1]] = (short) constants[94];
        neighbors53[constants[3]] = (short) constants[86];
        graph53[node53] = neighbors53;
        short[][] graph54 = GameMap.routeTable;
        int node54 = constants[94];
        short[] neighbors54 = new short[constants[2]];
        neighbors54[constants[1]] = (short) constants[95];
        neighbors54[constants[3]] = (short) constants[87];
        graph54[node54] = neighbors54;
        short[][] graph55 = GameMap.routeTable;
        int node55 = constants[95];
        short[] neighbors55 = new short[constants[3]];
        neighbors55[constants[1]] = (short) constants[94];
        graph55[node55] = neighbors55;
        short[][] graph56 = GameMap.routeTable;
        int node56 = constants[96];
        short[] neighbors56 = new short[constants[3]];
        neighbors56[constants[1]] = (short) constants[40];
        graph56[node56] = neighbors56;
        short[][] graph57 = GameMap.routeTable;
        int node57 = constants[57];
        short[] neighbors57 = new short[constants[2]];
        neighbors57[constants[1]] = (short) constants[22];
        neighbors57[constants[3]] = (short) constants[24];
        graph57[node57] = neighbors57;
        short[][] graph58 = GameMap.routeTable;
        int node58 = constants[58];
        short[] neighbors58 = new short[constants[3]];
        neighbors58[constants[1]] = (short) constants[0];
        graph58[node58] = neighbors58;
        short[][] graph59 = GameMap.routeTable;
        int node59 = constants[62];
        short[] neighbors59 = new short[constants[2]];
        neighbors59[constants[1]] = (short) constants[77];
        neighbors59[constants[3]] = (short) constants[35];
        graph59[node59] = neighbors59;
        short[][] graph60 = GameMap.routeTable;
        int node60 = constants[66];
        short[] neighbors60 = new short[constants[2]];
        neighbors60[constants[1]] = (short) constants[65];
        neighbors60[constants[3]] = (short) constants[67];
        graph60[node60] = neighbors60;
        short[][] graph61 = GameMap.routeTable;
        int node61 = constants[70];
        short[] neighbors61 = new short[constants[2]];
        neighbors61[constants[1]] = (short) constants[71];
        neighbors61[constants[3]] = (short) constants[8];
        graph61[node61] = neighbors61;
        short[][] graph62 = GameMap.routeTable;
        int node62 = constants[84];
        short[] neighbors62 = new short[constants[3]];
        neighbors62[constants[1]] = (short) constants[83];
        graph62[node62] = neighbors62;
        short[][] graph63 = GameMap.routeTable;
        int node63 = constants[88];
        short[] neighbors63 = new short[constants[3]];
        neighbors63[constants[1]] = (short) constants[79];
        graph63[node63] = neighbors63;
        short[][] graph64 = GameMap.routeTable;
        int node64 = constants[10];
        short[] neighbors64 = new short[constants[3]];
        neighbors64[constants[1]] = (short) constants[93];
        graph64[node64] = neighbors64;
        short[][] graph65 = GameMap.routeTable;
        int node65 = constants[81];
        short[] neighbors65 = new short[constants[3]];
        neighbors65[constants[1]] = (short) constants[80];
        graph65[node65] = neighbors65;
        short[][] graph66 = GameMap.routeTable;
        int node66 = constants[74];
        short[] neighbors66 = new short[constants[2]];
        neighbors66[constants[1]] = (short) constants[76];
        neighbors66[constants[3]] = (short) constants[73];
        graph66[node66] = neighbors66;
        short[][] graph67 = GameMap.routeTable;
        int node67 = constants[76];
        short[] neighbors67 = new short[constants[2]];
        neighbors67[constants[1]] = (short) constants[74];
        neighbors67[constants[3]] = (short) constants[54];
        graph67[node67] = neighbors67;
        short[][] graph68 = GameMap.routeTable;
        int node68 = constants[77];
        short[] neighbors68 = new short[constants[2]];
        neighbors68[constants[1]] = (short) constants[62];
        neighbors68[constants[3]] = (short) constants[54];
        graph68[node68] = neighbors68;
        short[][] graph69 = GameMap.routeTable;
        int node69 = constants[60];
        short[] neighbors69 = new short[constants[2]];
        neighbors69[constants[1]] = (short) constants[97];
        neighbors69[constants[3]] = (short) constants[59];
        graph69[node69] = neighbors69;
        short[][] graph70 = GameMap.routeTable;
        int node70 = constants[97];
        short[] neighbors70 = new short[constants[2]];
        neighbors70[constants[1]] = (short) constants[60];
        neighbors70[constants[3]] = (short) constants[98];
        graph70[node70] = neighbors70;
        short[][] graph71 = GameMap.routeTable;
        int node71 = constants[98];
        short[] neighbors71 = new short[constants[2]];
        neighbors71[constants[1]] = (short) constants[40];
        neighbors71[constants[3]] = (short) constants[97];
        graph71[node71] = neighbors71;
        short[][] graph72 = GameMap.routeTable;
        int node72 = constants[40];
        short[] neighbors72 = new short[constants[26]];
        neighbors72[constants[1]] = (short) constants[98];
        neighbors72[constants[3]] = (short) constants[78];
        neighbors72[constants[2]] = (short) constants[3];
        neighbors72[constants[6]] = (short) constants[39];
        neighbors72[constants[4]] = (short) constants[41];
        neighbors72[constants[9]] = (short) constants[42];
        neighbors72[constants[11]] = (short) constants[43];
        neighbors72[constants[13]] = (short) constants[44];
        neighbors72[constants[5]] = (short) constants[45];
        neighbors72[constants[16]] = (short) constants[46];
        neighbors72[constants[18]] = (short) constants[47];
        neighbors72[constants[20]] = (short) constants[48];
        neighbors72[constants[22]] = (short) constants[49];
        neighbors72[constants[24]] = (short) constants[50];
        graph72[node72] = neighbors72;
        short[][] graph73 = GameMap.routeTable;
        int node73 = constants[99];
        short[] neighbors73 = new short[constants[3]];
        neighbors73[constants[1]] = (short) constants[3];
        graph73[node73] = neighbors73;
        // These nodes get an array of length constants[1] and nothing is written into it. This is
        // an assigned array, unlike the null left in any slot that no block reaches.
        GameMap.routeTable[constants[100]] = new short[constants[1]];
        GameMap.routeTable[constants[101]] = new short[constants[1]];
        GameMap.routeTable[constants[102]] = new short[constants[1]];
        GameMap.routeTable[constants[103]] = new short[constants[1]];
        GameMap.routeTable[constants[104]] = new short[constants[1]];
        GameMap.routeTable[constants[105]] = new short[constants[1]];
        short[][] graph74 = GameMap.routeTable;
        int node74 = constants[49];
        short[] neighbors74 = new short[constants[6]];
        neighbors74[constants[1]] = (short) constants[106];
        neighbors74[constants[3]] = (short) constants[107];
        neighbors74[constants[2]] = (short) constants[108];
        graph74[node74] = neighbors74;
        short[][] graph75 = GameMap.routeTable;
        int node75 = constants[106];
        short[] neighbors75 = new short[constants[2]];
        neighbors75[constants[1]] = (short) constants[49];
        neighbors75[constants[3]] = (short) constants[109];
        graph75[node75] = neighbors75;
        short[][] graph76 = GameMap.routeTable;
        int node76 = constants[107];
        short[] neighbors76 = new short[constants[2]];
        neighbors76[constants[1]] = (short) constants[49];
        neighbors76[constants[3]] = (short) constants[110];
        graph76[node76] = neighbors76;
        short[][] graph77 = GameMap.routeTable;
        int node77 = constants[108];
        short[] neighbors77 = new short[constants[2]];
        neighbors77[constants[1]] = (short) constants[49];
        neighbors77[constants[3]] = (short) constants[111];
        graph77[node77] = neighbors77;
        short[][] graph78 = GameMap.routeTable;
        int node78 = constants[109];
        short[] neighbors78 = new short[constants[2]];
        neighbors78[constants[1]] = (short) constants[106];
        neighbors78[constants[3]] = (short) constants[112];
        graph78[node78] = neighbors78;
        short[][] graph79 = GameMap.routeTable;
        int node79 = constants[110];
        short[] neighbors79 = new short[constants[2]];
        neighbors79[constants[1]] = (short) constants[107];
        neighbors79[constants[3]] = (short) constants[113];
        graph79[node79] = neighbors79;
        short[][] graph80 = GameMap.routeTable;
        int node80 = constants[111];
        short[] neighbors80 = new short[constants[2]];
        neighbors80[constants[1]] = (short) constants[108];
        neighbors80[constants[3]] = (short) constants[114];
        graph80[node80] = neighbors80;
        short[][] graph81 = GameMap.routeTable;
        int node81 = constants[112];
        short[] neighbors81 = new short[constants[2]];
        neighbors81[constants[1]] = (short) constants[109];
        neighbors81[constants[3]] = (short) constants[115];
        graph81[node81] = neighbors81;
        short[][] graph82 = GameMap.routeTable;
        int node82 = constants[113];
        short[] neighbors82 = new short[constants[2]];
        neighbors82[constants[1]] = (short) constants[110];
        neighbors82[constants[3]] = (short) constants[115];
        graph82[node82] = neighbors82;
        short[][] graph83 = GameMap.routeTable;
        int node83 = constants[114];
        short[] neighbors83 = new short[constants[2]];
        neighbors83[constants[1]] = (short) constants[111];
        neighbors83[constants[3]] = (short) constants[115];
        graph83[node83] = neighbors83;
        // constants[115] is linked from constants[112], [113] and [114], but its own array has
        // length constants[1] and nothing is written into it.
        GameMap.routeTable[constants[115]] = new short[constants[1]];
        short[][] graph84 = GameMap.routeTable;
        int node84 = constants[41];
        short[] neighbors84 = new short[constants[3]];
        neighbors84[constants[1]] = (short) constants[116];
        graph84[node84] = neighbors84;
        short[][] graph85 = GameMap.routeTable;
        int node85 = constants[116];
        short[] neighbors85 = new short[constants[2]];
        neighbors85[constants[1]] = (short) constants[41];
        neighbors85[constants[3]] = (short) constants[117];
        graph85[node85] = neighbors85;
        short[][] graph86 = GameMap.routeTable;
        int node86 = constants[117];
        short[] neighbors86 = new short[constants[3]];
        neighbors86[constants[1]] = (short) constants[116];
        graph86[node86] = neighbors86;
        short[][] graph87 = GameMap.routeTable;
        int node87 = constants[42];
        short[] neighbors87 = new short[constants[3]];
        neighbors87[constants[1]] = (short) constants[118];
        graph87[node87] = neighbors87;
        short[][] graph88 = GameMap.routeTable;
        int node88 = constants[118];
        short[] neighbors88 = new short[constants[2]];
        neighbors88[constants[1]] = (short) constants[42];
        neighbors88[constants[3]] = (short) constants[119];
        graph88[node88] = neighbors88;
        short[][] graph89 = GameMap.routeTable;
        int node89 = constants[119];
        short[] neighbors89 = new short[constants[2]];
        neighbors89[constants[1]] = (short) constants[118];
        neighbors89[constants[3]] = (short) constants[120];
        graph89[node89] = neighbors89;
        short[][] graph90 = GameMap.routeTable;
        int node90 = constants[120];
        short[] neighbors90 = new short[constants[3]];
        neighbors90[constants[1]] = (short) constants[119];
        graph90[node90] = neighbors90;
        short[][] graph91 = GameMap.routeTable;
        int node91 = constants[121];
        short[] neighbors91 = new short[constants[3]];
        neighbors91[constants[1]] = (short) constants[122];
        graph91[node91] = neighbors91;
        short[][] graph92 = GameMap.routeTable;
        int node92 = constants[122];
        // constants[122] branches to constants[123], [124] and [125], and each of those leads to
        // constants[126]. constants[126] links back to all three and on to constants[127], whose
        // only link points back.
        short[] neighbors92 = new short[constants[4]];
        neighbors92[constants[1]] = (short) constants[121];
        neighbors92[constants[3]] = (short) constants[123];
        neighbors92[constants[2]] = (short) constants[124];
        neighbors92[constants[6]] = (short) constants[125];
        graph92[node92] = neighbors92;
        short[][] graph93 = GameMap.routeTable;
        int node93 = constants[124];
        short[] neighbors93 = new short[constants[2]];
        neighbors93[constants[1]] = (short) constants[122];
        neighbors93[constants[3]] = (short) constants[126];
        graph93[node93] = neighbors93;
        short[][] graph94 = GameMap.routeTable;
        int node94 = constants[123];
        short[] neighbors94 = new short[constants[2]];
        neighbors94[constants[1]] = (short) constants[122];
        neighbors94[constants[3]] = (short) constants[126];
        graph94[node94] = neighbors94;
        short[][] graph95 = GameMap.routeTable;
        int node95 = constants[125];
        short[] neighbors95 = new short[constants[2]];
        neighbors95[constants[1]] = (short) constants[122];
        neighbors95[constants[3]] = (short) constants[126];
        graph95[node95] = neighbors95;
        short[][] graph96 = GameMap.routeTable;
        int node96 = constants[126];
        short[] neighbors96 = new short[constants[4]];
        neighbors96[constants[1]] = (short) constants[123];
        neighbors96[constants[3]] = (short) constants[125];
        neighbors96[constants[2]] = (short) constants[127];
        neighbors96[constants[6]] = (short) constants[124];
        graph96[node96] = neighbors96;
        short[][] graph97 = GameMap.routeTable;
        int node97 = constants[127];
        short[] neighbors97 = new short[constants[3]];
        neighbors97[constants[1]] = (short) constants[126];
        graph97[node97] = neighbors97;
        short[][] graph98 = GameMap.routeTable;
        int node98 = constants[43];
        // Same diamond shape: constants[43] branches to constants[128], [129] and [130], which all
        // lead to constants[131]. constants[131] links back to the three branches but not to
        // constants[43].
        short[] neighbors98 = new short[constants[6]];
        neighbors98[constants[1]] = (short) constants[128];
        neighbors98[constants[3]] = (short) constants[129];
        neighbors98[constants[2]] = (short) constants[130];
        graph98[node98] = neighbors98;
        short[][] graph99 = GameMap.routeTable;
        int node99 = constants[129];
        short[] neighbors99 = new short[constants[2]];
        neighbors99[constants[1]] = (short) constants[43];
        neighbors99[constants[3]] = (short) constants[131];
        graph99[node99] = neighbors99;
        short[][] graph100 = GameMap.routeTable;
        int node100 = constants[128];
        short[] neighbors100 = new short[constants[2]];
        neighbors100[constants[1]] = (short) constants[43];
        neighbors100[constants[3]] = (short) constants[131];
        graph100[node100] = neighbors100;
        short[][] graph101 = GameMap.routeTable;
        int node101 = constants[130];
        short[] neighbors101 = new short[constants[2]];
        neighbors101[constants[1]] = (short) constants[43];
        neighbors101[constants[3]] = (short) constants[131];
        graph101[node101] = neighbors101;
        short[][] graph102 = GameMap.routeTable;
        int node102 = constants[131];
        short[] neighbors102 = new short[constants[6]];
        neighbors102[constants[1]] = (short) constants[129];
        neighbors102[constants[3]] = (short) constants[128];
        neighbors102[constants[2]] = (short) constants[130];
        graph102[node102] = neighbors102;
        GameMap.routeTable[constants[132]] = new short[constants[1]];
        GameMap.routeTable[constants[133]] = new short[constants[1]];
        short[][] graph103 = GameMap.routeTable;
        int node103 = constants[134];
        short[] neighbors103 = new short[constants[3]];
        neighbors103[constants[1]] = (short) constants[48];
        graph103[node103] = neighbors103;
        short[][] graph104 = GameMap.routeTable;
        int node104 = constants[48];
        short[] neighbors104 = new short[constants[3]];
        neighbors104[constants[1]] = (short) constants[134];
        graph104[node104] = neighbors104;
        short[][] graph105 = GameMap.routeTable;
        int node105 = constants[44];
        short[] neighbors105 = new short[constants[3]];
        neighbors105[constants[1]] = (short) constants[135];
        graph105[node105] = neighbors105;
        short[][] graph106 = GameMap.routeTable;
        int node106 = constants[135];
        short[] neighbors106 = new short[constants[2]];
        neighbors106[constants[1]] = (short) constants[44];
        neighbors106[constants[3]] = (short) constants[136];
        graph106[node106] = neighbors106;
        short[][] graph107 = GameMap.routeTable;
        int node107 = constants[136];
        short[] neighbors107 = new short[constants[3]];
        neighbors107[constants[1]] = (short) constants[135];
        graph107[node107] = neighbors107;
        GameMap.routeTable[constants[137]] = new short[constants[1]];
        GameMap.routeTable[constants[138]] = new short[constants[1]];
        GameMap.routeTable[constants[139]] = new short[constants[1]];
        GameMap.routeTable[constants[140]] = new short[constants[1]];
        GameMap.routeTable[constants[141]] = new short[constants[1]];
        GameMap.routeTable[constants[142]] = new short[constants[1]];
        GameMap.routeTable[constants[143]] = new short[constants[1]];
        GameMap.routeTable[constants[144]] = new short[constants[1]];
        short[][] graph108 = GameMap.routeTable;
        int node108 = constants[45];
        short[] neighbors108 = new short[constants[3]];
        neighbors108[constants[1]] = (short) constants[145];
        graph108[node108] = neighbors108;
        short[][] graph109 = GameMap.routeTable;
        int node109 = constants[145];
        short[] neighbors109 = new short[constants[2]];
        neighbors109[constants[1]] = (short) constants[45];
        neighbors109[constants[3]] = (short) constants[146];
        graph109[node109] = neighbors109;
        short[][] graph110 = GameMap.routeTable;
        int node110 = constants[146];
        short[] neighbors110 = new short[constants[2]];
        neighbors110[constants[1]] = (short) constants[145];
        neighbors110[constants[3]] = (short) constants[12];
        graph110[node110] = neighbors110;
        short[][] graph111 = GameMap.routeTable;
        int node111 = constants[12];
        short[] neighbors111 = new short[constants[3]];
        neighbors111[constants[1]] = (short) constants[146];
        graph111[node111] = neighbors111;
        GameMap.routeTable[constants[147]] = new short[constants[1]];
        GameMap.routeTable[constants[148]] = new short[constants[1]];
        GameMap.routeTable[constants[149]] = new short[constants[1]];
        GameMap.routeTable[constants[150]] = new short[constants[1]];
        GameMap.routeTable[constants[151]] = new short[constants[1]];
        short[][] graph112 = GameMap.routeTable;
        int node112 = constants[152];
        short[] neighbors112 = new short[constants[3]];
        neighbors112[constants[1]] = (short) constants[50];
        graph112[node112] = neighbors112;
        short[][] graph113 = GameMap.routeTable;
        int node113 = constants[153];
        short[] neighbors113 = new short[constants[3]];
        neighbors113[constants[1]] = (short) constants[50];
        graph113[node113] = neighbors113;
        short[][] graph114 = GameMap.routeTable;
        int node114 = constants[154];
        short[] neighbors114 = new short[constants[3]];
        neighbors114[constants[1]] = (short) constants[50];
        graph114[node114] = neighbors114;
        short[][] graph115 = GameMap.routeTable;
        int node115 = constants[155];
        short[] neighbors115 = new short[constants[3]];
        neighbors115[constants[1]] = (short) constants[50];
        graph115[node115] = neighbors115;
        short[][] graph116 = GameMap.routeTable;
        int node116 = constants[50];
        // constants[50] lists the four nodes constants[152] to constants[155], and each of those
        // lists only constants[50]. constants[50] is also the final entry in every hub list above.
        short[] neighbors116 = new short[constants[4]];
        neighbors116[constants[1]] = (short) constants[152];
        neighbors116[constants[3]] = (short) constants[153];
        neighbors116[constants[2]] = (short) constants[154];
        neighbors116[constants[6]] = (short) constants[155];
        graph116[node116] = neighbors116;
        short[][] graph117 = GameMap.routeTable;
        int node117 = constants[47];
        // constants[47] links only forward into a chain running from constants[156] to
        // constants[164]. Each chain node lists its predecessor first and its successor second.
        // The chain end, constants[164], lists only constants[163].
        short[] neighbors117 = new short[constants[3]];
        neighbors117[constants[1]] = (short) constants[156];
        graph117[node117] = neighbors117;
        short[][] graph118 = GameMap.routeTable;
        int node118 = constants[156];
        short[] neighbors118 = new short[constants[2]];
        neighbors118[constants[1]] = (short) constants[47];
        neighbors118[constants[3]] = (short) constants[157];
        graph118[node118] = neighbors118;
        short[][] graph119 = GameMap.routeTable;
        int node119 = constants[157];
        short[] neighbors119 = new short[constants[2]];
        neighbors119[constants[1]] = (short) constants[156];
        neighbors119[constants[3]] = (short) constants[158];
        graph119[node119] = neighbors119;
        short[][] graph120 = GameMap.routeTable;
        int node120 = constants[158];
        short[] neighbors120 = new short[constants[2]];
        neighbors120[constants[1]] = (short) constants[157];
        neighbors120[constants[3]] = (short) constants[159];
        graph120[node120] = neighbors120;
        short[][] graph121 = GameMap.routeTable;
        int node121 = constants[159];
        short[] neighbors121 = new short[constants[2]];
        neighbors121[constants[1]] = (short) constants[158];
        neighbors121[constants[3]] = (short) constants[160];
        graph121[node121] = neighbors121;
        short[][] graph122 = GameMap.routeTable;
        int node122 = constants[160];
        short[] neighbors122 = new short[constants[2]];
        neighbors122[constants[1]] = (short) constants[159];
        neighbors122[constants[3]] = (short) constants[161];
        graph122[node122] = neighbors122;
        short[][] graph123 = GameMap.routeTable;
        int node123 = constants[161];
        short[] neighbors123 = new short[constants[2]];
        neighbors123[constants[1]] = (short) constants[160];
        neighbors123[constants[3]] = (short) constants[162];
        graph123[node123] = neighbors123;
        short[][] graph124 = GameMap.routeTable;
        int node124 = constants[162];
        short[] neighbors124 = new short[constants[2]];
        neighbors124[constants[1]] = (short) constants[161];
        neighbors124[constants[3]] = (short) constants[163];
        graph124[node124] = neighbors124;
        short[][] graph125 = GameMap.routeTable;
        int node125 = constants[163];
        short[] neighbors125 = new short[constants[2]];
        neighbors125[constants[1]] = (short) constants[162];
        neighbors125[constants[3]] = (short) constants[164];
        graph125[node125] = neighbors125;
        short[][] graph126 = GameMap.routeTable;
        int node126 = constants[164];
        short[] neighbors126 = new short[constants[3]];
        neighbors126[constants[1]] = (short) constants[163];
        graph126[node126] = neighbors126;
        GameMap.routeTable[constants[165]] = new short[constants[1]];
        GameMap.routeTable[constants[166]] = new short[constants[1]];
        GameMap.routeTable[constants[167]] = new short[constants[1]];
        GameMap.routeTable[constants[168]] = new short[constants[1]];
        GameMap.routeTable[constants[169]] = new short[constants[1]];
        GameMap.routeTable[constants[170]] = new short[constants[1]];
        GameMap.routeTable[constants[171]] = new short[constants[1]];
        GameMap.routeTable[constants[172]] = new short[constants[1]];
        short[][] graph127 = GameMap.routeTable;
        int node127 = constants[46];
        // constants[46], [173] and [174] form a triangle in which each node lists the other two.
        short[] neighbors127 = new short[constants[2]];
        neighbors127[constants[1]] = (short) constants[173];
        neighbors127[constants[3]] = (short) constants[174];
        graph127[node127] = neighbors127;
        short[][] graph128 = GameMap.routeTable;
        int node128 = constants[173];
        short[] neighbors128 = new short[constants[2]];
        neighbors128[constants[1]] = (short) constants[46];
        neighbors128[constants[3]] = (short) constants[174];
        graph128[node128] = neighbors128;
        short[][] graph129 = GameMap.routeTable;
        int node129 = constants[174];
        short[] neighbors129 = new short[constants[2]];
        neighbors129[constants[1]] = (short) constants[173];
        neighbors129[constants[3]] = (short) constants[46];
        graph129[node129] = neighbors129;
        // This equals constants[38], the length allocated above, as long as nothing replaces
        // routeTable afterwards.
        queueSize = GameMap.routeTable.length;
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

    /** -1, 0 or 1 as a is below, equal to or above b (game/GameMap's, the load slice). */
    private static int compareLong(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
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

    // The route walk, the map kinds the automation asks for and the search for a cell to stand on
    // (pieces of 53: game/WorldMap.6 processEvents, TileMap.21 isClear and isBlockedAt, TileMap.22
    // findMask and tryMoveTo, GameMap.18 findNearestFreeCell, WorldMap.8's codes).

    /**
     * The route walk LoadAllTask runs: route is the one findPath gave (startRouteWalk), and each
     * pair of entries is one step, from the map being left to the next map. True only when every
     * step ends on the map it was for; any stop returns false.
     */
    public static boolean walkRoute() {
        // With no route there is nothing to walk, so a message is shown and the walk fails.
        if (isNull(route)) {
            BottomTicker.enqueue(stringTable[constants[51]], constants[51], BitmapFont.main);
            return constants[1] != 0;
        }
        for (int i = constants[3]; !isAtOrAfter(i, route.length); i++) {
            // Checked before every step, so a dead player stops the whole route.
            if (isNonZero(AutoTask.isDead(Player.getInstance()) ? 1 : 0)) {
                return constants[1] != 0;
            }
            // The previous entry is the map being left (negative: a gate step, packed), the
            // current one, masked by constants[176], the map to reach.
            int from = route[i - constants[3]];
            int to = route[i] & constants[176];
            if (isEqual(from, constants[50]) && isNonZero(isSpecialMap(to) ? 1 : 0)
                    && isZero(PlayerHelper.containsId(constants[73]) ? 1 : 0)
                    && isZero(PlayerHelper.containsId(constants[75]) ? 1 : 0)
                    && isPositive(PlayerHelper.countEmptyBodySlots())) {
                TargetSelector.askNpc(constants[4], constants[1], constants[1]);
                Service.getInstance().chooseMenuOption(constants[16], constants[11], constants[3]);
                // Waits for the answer before the step's own move is attempted.
                ResponseWaiter.waitForMenuAnswer();
            }
            if (isNegative(from)) {
                // The three packed fields are the NPC type and the option and variant to ask it for.
                TargetSelector.askNpc((from >> constants[35]) & constants[146],
                        (from >> constants[51]) & constants[28], (from >> constants[7]) & constants[28]);
            } else if (isAtOrAfter(from, constants[152]) && isAtOrBefore(from, constants[50])
                    || notEqual(to, constants[50])) {
                if (isNonZero(isSpecialMap(from) ? 1 : 0) && isNonZero(isSpecialMap(to) ? 1 : 0)) {
                    walkToArea(constants[1]);
                } else if (isNonZero(from) && notEqual(from, constants[96]) && notEqual(from, constants[99])) {
                    // The exit taken is the place of the next map among the neighbours routeTable
                    // lists for this one (areaList holds the exits in that order).
                    int exit = constants[175];
                    for (int d = constants[1]; !isAtOrAfter(d, routeTable[from].length); d++) {
                        if (isEqual(routeTable[from][d], to)) {
                            exit = d;
                            break;
                        }
                    }
                    // The next map is not a neighbour of this one, so the route cannot go on.
                    if (isEqual(exit, constants[175])) {
                        BottomTicker.enqueue(stringTable[constants[61]], constants[51], BitmapFont.main);
                        return constants[1] != 0;
                    }
                    walkToArea(exit);
                } else {
                    // Maps 0, 56 and 73 are left through their first NPC: walk to it, point at it
                    // and ask it.
                    NpcActor npc = (NpcActor) World.npcActors.elementAt(constants[1]);
                    if (isNotNull(npc) && notEqual(npc.state, constants[28])) {
                        moveToPosition(npc.posX, npc.posY);
                        Player.getInstance().cursor = npc;
                        Service.getInstance().selectType(npc.data.type);
                        Service.getInstance().sendAction((byte) constants[1], npc.data.type, constants[1], constants[1]);
                    }
                }
            } else {
                // Onto map 138 from a map outside 134..138: the copies check the items and ask
                // the NPC's menu for it, which m does not hold (see README), so the walk stops.
                return constants[1] != 0;
            }
            ResponseWaiter.waitForIdle();
            // A step that did not land on the map it was for would start the rest from the wrong
            // place, so the walk stops.
            if (notEqual(World.mapId, to)) {
                return constants[1] != 0;
            }
        }
        return constants[3] != 0;
    }

    /** The maps 134 to 138 (constants[152] to constants[50]). */
    public static boolean isSpecialMap(int map) {
        return isAtOrAfter(map, constants[152]) && isAtOrBefore(map, constants[50]) ? constants[3] != 0 : constants[1] != 0;
    }

    /**
     * The cell flag bits in the order findMask tries them: 2, 4, 8 up to 0x80000 (constants[2] to
     * constants[34]; game/WorldMap.8's codes).
     */
    private static int[] codes;

    private static void initCodes() {
        int[] codeArray = new int[constants[0]];
        codeArray[constants[1]] = constants[2];
        codeArray[constants[3]] = constants[4];
        codeArray[constants[2]] = constants[5];
        codeArray[constants[6]] = constants[7];
        codeArray[constants[4]] = constants[8];
        codeArray[constants[9]] = constants[10];
        codeArray[constants[11]] = constants[12];
        codeArray[constants[13]] = constants[14];
        codeArray[constants[5]] = constants[15];
        codeArray[constants[16]] = constants[17];
        codeArray[constants[18]] = constants[19];
        codeArray[constants[20]] = constants[21];
        codeArray[constants[22]] = constants[23];
        codeArray[constants[24]] = constants[25];
        codeArray[constants[26]] = constants[27];
        codeArray[constants[28]] = constants[29];
        codeArray[constants[7]] = constants[30];
        codeArray[constants[31]] = constants[32];
        codeArray[constants[33]] = constants[34];
        codes = codeArray;
    }

    /** The first of codes whose bits are all set in value (game/TileMap.22), or constants[1]. */
    public static int findMask(int value) {
        for (int i = constants[1]; !isAtOrAfter(i, codes.length); i++) {
            if (isEqual(value & codes[i], codes[i])) {
                return codes[i];
            }
        }
        return constants[1];
    }

    /**
     * Whether a character can stand in the cell at (px, py) (game/TileMap.21): its kind (findMask)
     * is constants[2] and, on the maps with their own rules, the cell above allows it.
     */
    public static boolean isBlockedAt(int px, int py) {
        int tx = px / constants[35];
        int ty = py / constants[35];
        // Row zero is answered before any array read.
        if (isZero(ty)) {
            return constants[1] != 0;
        }
        int tile = findMask(blockBits[ty * width + tx]);
        int above = findMask(blockBits[(ty - constants[3]) * width + tx]);
        // The map (mapId) picks the rule set. Maps with no case use the single test at the end
        // of the method.
        switch (mapId) {
            case 35:
            case 37:
            case 53:
                return isEqual(tile, constants[2]) && notEqual(above, constants[2]) ? constants[3] != 0 : constants[1] != 0;
            case 134:
                // Each alternative needs the tile to equal constants[2] plus one allowed value for
                // the cell above. The last alternative also holds only while ty is at most
                // constants[68].
                return isEqual(tile, constants[2]) && isZero(above) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[5]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[7]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[8]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[10]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[15]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[21]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[2]) && isAtOrBefore(ty, constants[68]) ? constants[3] != 0 : constants[1] != 0;
            case 135:
                return isEqual(tile, constants[2]) && isZero(above) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[7]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[10]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[15]) ? constants[3] != 0 : constants[1] != 0;
            case 136:
                return isEqual(tile, constants[2]) && isZero(above) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[21]) ? constants[3] != 0 : constants[1] != 0;
            case 137:
                // The isAtLeast test comes before the read two rows up, so that row index, ty -
                // constants[2], is never negative.
                return isEqual(tile, constants[2]) && isZero(above) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[5]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[10]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[14]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[21]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[25]) && isAtOrAfter(ty, constants[2]) && notEqual(findMask(blockBits[(ty - constants[2]) * width + tx]), constants[25]) ? constants[3] != 0 : constants[1] != 0;
            case 138:
                return isEqual(tile, constants[2]) && isZero(above) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[5]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[21]) ? constants[3] != 0 : isEqual(tile, constants[2]) && isEqual(above, constants[2]) && isAtOrBefore(ty, constants[33]) ? constants[3] != 0 : constants[1] != 0;
        }
        // Used for any map without a case: the cell alone decides, and the row above is read but
        // ignored.
        return isEqual(tile, constants[2]) ? constants[3] != 0 : constants[1] != 0;
    }

    /**
     * A cell near (x, y) to stand on (game/GameMap.18): the cell itself, then rows below, rows
     * above, then strips to the left and right, each alternating sides outward. Only y is snapped
     * to the grid. Null when no cell matches.
     */
    public static int[] findNearestFreeCell(int x, int y) {
        int offset;
        if (isNonZero(isBlockedAt(x, y) ? 1 : 0)) {
            int[] result = new int[constants[2]];
            result[constants[1]] = x;
            result[constants[3]] = snapToGrid(y);
            return result;
        } else {
            // rows below, alternating left and right
            for (int row = constants[1]; !isAtOrAfter(row, constants[9]); ++row) {
                int rowY = y + row * constants[35];

                for (int col = constants[1]; !isAtOrAfter(col, constants[9]); ++col) {
                    // Even columns step right and odd columns step left, so the probe alternates
                    // sides as it moves outward; column zero is the start column itself.
                    if (isZero(col % constants[2])) {
                        offset = col * constants[35];
                    } else {
                        offset = -col * constants[35];
                    }

                    int cellX = x + offset;
                    // A candidate must lie above mapHeight and strictly inside a margin of one
                    // step from both horizontal edges.
                    if (isLess(rowY, mapHeight) && isGreater(cellX, constants[35]) && isLess(cellX, mapWidth - constants[35]) && isNonZero(isBlockedAt(cellX, rowY) ? 1 : 0)) {
                        int[] result = new int[constants[2]];
                        result[constants[1]] = cellX;
                        result[constants[3]] = snapToGrid(rowY);
                        return result;
                    }
                }
            }

            // rows above, alternating left and right
            for (int row = constants[1]; !isAtOrAfter(row, constants[9]); ++row) {
                int rowY = y - row * constants[35];

                for (int col = constants[1]; !isAtOrAfter(col, constants[9]); ++col) {
                    if (isZero(col % constants[2])) {
                        offset = col * constants[35];
                    } else {
                        offset = -col * constants[35];
                    }

                    int cellX = x + offset;
                    if (isLess(rowY, mapHeight) && isGreater(cellX, constants[35]) && isLess(cellX, mapWidth - constants[35]) && isNonZero(isBlockedAt(cellX, rowY) ? 1 : 0)) {
                        int[] result = new int[constants[2]];
                        result[constants[1]] = cellX;
                        result[constants[3]] = snapToGrid(rowY);
                        return result;
                    }
                }
            }

            // The side strips start one step above y.
            int startY = y - constants[35];

            // cells to the left
            for (int row = constants[1]; !isAtOrAfter(row, constants[6]); ++row) {
                int rowY = startY + row * constants[35];

                for (int col = constants[1]; !isAtOrAfter(col, constants[9]); ++col) {
                    int cellX = x - col * constants[35];
                    if (isLess(rowY, mapHeight) && isGreater(cellX, constants[35]) && isLess(cellX, mapWidth - constants[35]) && isNonZero(isBlockedAt(cellX, rowY) ? 1 : 0)) {
                        int[] result = new int[constants[2]];
                        result[constants[1]] = cellX;
                        result[constants[3]] = snapToGrid(rowY);
                        return result;
                    }
                }
            }

            // cells to the right
            for (int row = constants[1]; !isAtOrAfter(row, constants[6]); ++row) {
                int rowY = startY + row * constants[35];

                for (int col = constants[1]; !isAtOrAfter(col, constants[9]); ++col) {
                    int cellX = x + col * constants[35];
                    if (isLess(rowY, mapHeight) && isGreater(cellX, constants[35]) && isLess(cellX, mapWidth - constants[35]) && isNonZero(isBlockedAt(cellX, rowY) ? 1 : 0)) {
                        int[] result = new int[constants[2]];
                        result[constants[1]] = cellX;
                        result[constants[3]] = snapToGrid(rowY);
                        return result;
                    }
                }
            }

            return null;
        }
    }

    /** Moves to the cell to stand on nearest (x, y) (game/TileMap.22); false when there is none. */
    public static boolean tryMoveTo(int x, int y) {
        int[] freeCell = findNearestFreeCell(x, y);
        if (isNull(freeCell)) {
            // Nothing moves when no free cell is found.
            return constants[1] != 0;
        }
        moveToPosition(freeCell[constants[1]], freeCell[constants[3]]);
        return constants[3] != 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }
}
