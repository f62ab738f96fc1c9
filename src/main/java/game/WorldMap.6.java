/*
 * Holds shared map state in static fields: the tile grid, per-tile block bits, a table of
 * neighbouring maps, camera and grid position. It also drives travel along a route of map numbers.
 * processEvents walks currentLevel one hop at a time. For each hop it enters a level directly,
 * scrolls to a neighbouring exit, walks to an entity, or uses an inventory item, then waits on
 * Sync before the next hop. moveCameraTo turns a target point into a series of move commands,
 * while findOpenSpot and clearTileBit read and change the grid. Every lookup goes through the
 * constants table, which must be filled before any of these methods runs.
 */
package game;

import javax.microedition.lcdui.Image;

public final class WorldMap {
    public static byte mode;
    public static int mapIndex;
    /**
     * Route of boxed Integer map entries. processEvents reads the entry at i - constants[3] as the
     * map being left and the entry at i as the map to reach.
     */
    private static ObjectList currentLevel;
    public static String[] labels;
    /**
     * Indexed by a map number; each row lists the maps reachable from it, and the position of a
     * match is what scrollToItem receives.
     */
    public static short[][] adjacency;
    public static int cameraX;
    /**
     * One timestamp shared by every warning branch in processEvents, so at most one of those
     * messages is queued per 5000 ms whichever branch fires.
     */
    private static long lastTickTime;
    private static int[] constants;
    public static int cameraY;
    public static int height;
    private static String[] stringTable;
    public static int currentRow;
    public static short currentMap;
    private static Image cachedImage;
    public static GameFont font;
    public static int width;
    public static int currentColumn;
    /**
     * One int per tile, stored row by row with width as the row stride, so tile (column, row) sits
     * at row * width + column.
     */
    public static int[] blockBits;
    public static int rowCount;
    public static int columnCount;
    public static byte tileSize;
    public static int levelCounter;
    public static char[] tileData;
    static Thread loadThread;

    /**
     * If the tile at y - constants[7] has no bit of mask constants[189] set, y comes back
     * unchanged. Otherwise it searches upward in 24-unit steps, then downward, from the snapped y,
     * and returns the snapped y when neither search finds a clear tile. Example: if the first
     * clear tile upward is at offset i = constants[35] + 24, the result is y - i + constants[35] =
     * y - 24.
     */
    public static int findOpenSpot(int position, int y) {
        if (isZero(tileAt(position, y - constants[7])
                & constants[189])) {
            return y;
        }

        y = snapToGrid(y);

        // Upward search, limited to offsets below constants[190] and to positive coordinates.
        for (int i = constants[35]; !isAtLeast(i, constants[190]); i += 24) {
            int flags = tileAt(position, y - i);

            if (isPositive(y - i)
                    && isZero(flags & constants[189])) {
                return y - i + constants[35];
            }
        }

        // Downward search, limited to offsets below constants[140] and to coordinates inside
        // height; here the free coordinate itself is returned.
        for (int i = constants[35]; !isAtLeast(i, constants[140]); i += 24) {
            int flags = tileAt(position, y + i);

            if (isLess(y + i, height)
                    && isZero(flags & constants[189])) {
                return y + i;
            }
        }

        return y;
    }

    /**
     * Only when isUnbound accepts the code is it mapped, through one of the seventeen listed
     * cases, to a constants entry. Any other code, and any code isUnbound rejects, yields
     * constants[175], the same value processEvents uses as its not-found marker.
     */
    public static int classifyCode(int code) {
        if (isNonZero(isUnbound(code) ? 1 : 0)) {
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

    public static final void clearTileBit(int x, int y, int layer) {
        // Pixel coordinates become a tile index by integer division. Example: with tileSize 24 and
        // width 40, x = 50 and y = 100 give 100 / 24 = 4 and 50 / 24 = 2, so 4 * 40 + 2 = 162.
        int index = y / tileSize * width + x / tileSize;
        // ANDing with the mask constants[199] clears whichever bits are zero in that mask and
        // keeps the rest.
        blockBits[index] &= constants[199];
    }

    /**
     * Early exits return the value built from constants[1]; only walking the whole route returns
     * the one built from constants[3]. A null route queues a message and exits at once.
     */
    public static boolean processEvents() {
        if (isNull(currentLevel)) {
            MessageQueue.enqueueWithRenderer(stringTable[constants[51]], constants[51], GameScreen.current);
            return constants[1] != 0;
        }

        // Each step goes from one route entry to the next
        for (int i = constants[3]; !isAtLeast(i, currentLevel.size()); i++) {
            // Checked before every hop, so a blocked player stops the route between hops rather
            // than partway through one.
            if (isNonZero(ActionGuard.isBlocked(Player.getInstance()) ? 1 : 0)) {
                return constants[1] != 0;
            }

            int matchingFlags = ((Integer) currentLevel
                    .elementAt(i - constants[3])).intValue();
            // Only the bits in constants[176] of the target entry count, and this masked value is
            // what currentMap is compared with at the end of the hop.
            int flags = ((Integer) currentLevel.elementAt(i)).intValue() & constants[176];

            // Extra step taken before the normal branches: leaving map constants[50] for a special
            // map while holding neither item constants[73] nor constants[75] but some items.
            // Execution then continues into the branches below.
            if (isEqual(matchingFlags, constants[50])
                    && isNonZero(isSpecialMap(flags) ? 1 : 0)
                    && isZero(Inventory.hasItem(constants[73]) ? 1 : 0)
                    && isZero(Inventory.hasItem(constants[75]) ? 1 : 0)
                    && isPositive(Inventory.getItemCount())) {
                Scene.getInstance().setState(constants[16]);
                LevelLoader.enterLevel(constants[4], constants[1], constants[1]);
                Commands.getInstance().sendAction(constants[16], constants[11],
                        constants[3]);
                Sync.waitForReply();
            }

            if (isNegative(matchingFlags)) {
                // A negative entry packs three level fields, taken out by shifting by
                // constants[35], constants[51] and constants[7] and masking each.
                LevelLoader.enterLevel(((matchingFlags >> constants[35]) & constants[146]),
                        ((matchingFlags >> constants[51]) & constants[28]),
                        ((matchingFlags >> constants[7]) & constants[28]));
            } else if (isAtLeast(matchingFlags, constants[152]) && !isGreater(matchingFlags, constants[50])
                    || !isEqual(flags, constants[50])) {
                if (isNonZero(isSpecialMap(matchingFlags) ? 1 : 0)
                        && isNonZero(isSpecialMap(flags) ? 1 : 0)) {
                    scrollToItem(constants[1]);
                } else if (isNonZero(matchingFlags)
                        && notEqual(matchingFlags, constants[96])
                        && notEqual(matchingFlags, constants[99])) {
                    // Linear search of the source map's neighbour row. If the target is missing, j
                    // keeps the marker constants[175] and the route aborts with a message.
                    int j = constants[175];
                    int d = constants[1];

                    while (!isAtLeast(d,
                            adjacency[matchingFlags].length)) {
                        if (isEqual(adjacency[matchingFlags][d], flags)) {
                            j = d;
                            break;
                        }

                        d++;
                    }

                    if (isEqual(j, constants[175])) {
                        MessageQueue.enqueueWithRenderer(
                                stringTable[constants[61]],
                                constants[51], GameScreen.current);
                        return constants[1] != 0;
                    }

                    scrollToItem(j);
                } else {
                    // Fallback for a zero source or the two excluded maps: walk to the first scene
                    // entity, make it the target, then send select, request and interact for its
                    // id, provided its status is not constants[28].
                    Entity entity = ((Entity) Scene.entities
                            .elementAt(constants[1]));

                    if (isNotNull(entity)
                            && notEqual(entity.status, constants[28])) {
                        moveToPosition(entity.posX, entity.posY);
                        Player.getInstance().target = entity;
                        Commands.getInstance().sendSelect(entity.info.id);
                        Commands.getInstance().sendRequest(
                                (byte) constants[1],
                                entity.info.id, constants[1],
                                constants[1]);
                        Commands.getInstance().sendInteract(entity.info.id, constants[1],
                                constants[1]);
                    }
                }
            } else {
                // Reached only when the target is constants[50] and the source lies outside that
                // range. Every path through this branch returns, so no later hop of the route is
                // walked.
                if (isZero(Inventory.hasItem(constants[177]) ? 1 : 0)) {
                    if (isZero(Player.ready ? 1 : 0)) {
                        if (isPositive(compare(System.currentTimeMillis()
                                - lastTickTime, 5000L))) {
                            MessageQueue.enqueueWithRenderer(stringTable[constants[52]],
                                    constants[18], GameScreen.current);
                            lastTickTime = Utils.currentMillis();
                        }

                        return constants[1] != 0;
                    }

                    if (isLess(Player.getInstance().level, constants[18])) {
                        if (isPositive(compare(Utils.currentMillis()
                                - lastTickTime, 5000L))) {
                            MessageQueue.enqueueWithRenderer(stringTable[constants[53]],
                                    constants[18], GameScreen.current);
                            lastTickTime = Utils.currentMillis();
                        }

                        return constants[1] != 0;
                    }

                    // Outside open and safe maps, the main panel is shown and a reset is sent
                    // after a 2000 ms pause.
                    if (isZero(isOpenMap(currentMap) ? 1 : 0)
                            && isZero(isSafeMap(currentMap) ? 1 : 0)) {
                        Panels.showMainPanel();
                        Utils.sleepMillis(2000L);
                        Commands.getInstance().sendReset();
                    }

                    Scene.pendingTarget = null;
                    Entity entity = LevelLoader
                            .findLevel(constants[64]);

                    if (isNull(entity)) {
                        return constants[1] != 0;
                    }

                    moveToPosition(entity.posX, entity.posY);
                    Commands.getInstance().sendRequest(
                            (byte) constants[1],
                            constants[64], constants[1],
                            constants[1]);
                    // Scene.pendingTarget was cleared above so that findOption reads the target
                    // set by this request's load, not an older one.
                    Sync.waitForLoad();
                    int option = Menus.findOption(
                            constants[177],
                            Scene.pendingTarget);

                    if (isEqual(option, constants[175])) {
                        return constants[1] != 0;
                    }

                    Commands.getInstance().sendAction(constants[26],
                            option, constants[3]);
                    Sync.waitForReply();
                    return constants[1] != 0;
                }

                // With item constants[177] held, the player's text is sent first, and the reply
                // decides between using item constants[178] and the debugMode check below.
                Commands.getInstance().sendCommand(Player.getInstance().text, constants[1]);
                Sync.waitForUpdate();

                if (isPositive(Player.getInstance().dirX)) {
                    InventoryItem entry = Inventory
                            .findFirst(constants[178]);

                    if (isNotNull(entry)) {
                        Commands.getInstance().sendUseItem(entry.rank);
                        Utils.sleepMillis(1000L);
                        return constants[1] != 0;
                    }

                    if (isPositive(compare(Utils.currentMillis()
                            - lastTickTime, 5000L))) {
                        MessageQueue.enqueueWithRenderer(stringTable[constants[59]],
                                constants[18], GameScreen.current);
                        lastTickTime = Utils.currentMillis();
                        return constants[1] != 0;
                    }

                    return constants[1] != 0;
                }

                InventoryItem entry = Inventory
                        .findFirst(constants[177]);

                if (isNull(entry)) {
                    return constants[1] != 0;
                }

                // Outside debugMode the item is never used here; a throttled message is queued
                // instead.
                if (isZero(Player.debugMode ? 1 : 0)) {
                    if (isPositive(compare(Utils.currentMillis()
                            - lastTickTime, 5000L))) {
                        MessageQueue.enqueueWithRenderer(stringTable[constants[35]],
                                constants[18], GameScreen.current);
                        lastTickTime = Utils.currentMillis();
                    }

                    return constants[1] != 0;
                }

                Commands.getInstance().sendUseItem(entry.rank);
            }

            // Every hop that does not return waits here, then checks that the map actually changed
            // to the target; a mismatch ends the route instead of trying the next hop from the
            // wrong map.
            Sync.waitForIdle();
            Menus.update(Panels.difficultyLevel);

            if (notEqual(currentMap, flags)) {
                return constants[1] != 0;
            }
        }

        return constants[3] != 0;
    }

    /**
     * Sends a chain of moves: horizontal steps of 50 units, then vertical steps of 10. The step
     * counts come from dividing each distance by constants[90] and constants[18]. Example: from x
     * = 100 to x = 300, a quotient of 4 sends 150, 200, 250 and 300, then an exact move to x.
     */
    public static void moveCameraTo(int x, int y) {
        Player player = Player.getInstance();
        int xsteps = Utils.abs(x - player.posX) / constants[90];
        int ysteps = Utils.abs(y - player.posY) / constants[18];
        int startX = player.posX;
        int startY = player.posY;

        // Too few vertical steps: the path first jumps to y - constants[66] at the current x, and
        // the climb back is forced to constants[6] steps.
        if (isLess(ysteps, constants[6])) {
            startY = y - constants[66];
            Commands.getInstance().sendMove(player.posX, startY);
            ysteps = constants[6];
        }

        for (int i = constants[1]; !isAtLeast(i, xsteps); i++) {
            // Direction is judged against player.posX, which stays at the starting point until the
            // end, so it holds for every step.
            if (isGreater(x, player.posX)) {
                startX += 50;
            } else {
                startX -= 50;
            }

            Commands.getInstance().sendMove(startX, startY);
        }

        // Lands exactly on x, since integer division can leave the stepped position short.
        Commands.getInstance().sendMove(x, startY);

        for (int i = constants[1]; !isAtLeast(i, ysteps); i++) {
            if (isGreater(y, player.posY)) {
                startY += 10;
            } else {
                startY -= 10;
            }

            Commands.getInstance().sendMove(x, startY);
        }

        Commands.getInstance().sendMove(x, y);
        // The cached position is updated only after every move is sent; code reading posX
        // meanwhile still sees the start.
        player.posX = x;
        player.posY = y;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    public static void releaseImage() {
        // Drops the only reference held here and asks the VM to collect, so the image memory can
        // be reclaimed.
        cachedImage = null;
        System.gc();
    }
}
