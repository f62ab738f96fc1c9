/*
 * Holds static map logic over a tile grid. It finds a free vertical position by scanning tile
 * flags and clears flags on a cell. It walks the markers in currentLevel, sending commands through
 * Commands, Levels and ScreenManager. It also moves the player in stepped moveTo calls and maps
 * key codes to entries of the constants table. The methods share static state: the constants
 * array, the grid fields and lastNoticeTime, which limits repeated notices in updateTurn to one
 * per 5000 ms window.
 */
package s;

import javax.microedition.lcdui.Image;

public final class MapLogic {
    public static MapData mapSource;
    public static int mapWidth;
    public static int mapHeight;
    public static int cellCount;
    public static int mapHeight2;
    public static byte tileSize;
    public static byte tileScale;
    public static short[][] adjacency;
    public static int[] tileFlags;
    public static int counter2;
    public static int scale;
    public static int frame;
    public static int drawX;
    public static short blockTile;
    public static String title;
    public static String[] labels;
    public static int offsetX;
    public static char[] textBuffer;
    /**
     * Sequence of Integer markers read by updateTurn, which compares each entry with the one
     * before it; when null, updateTurn logs a notice and stops.
     */
    private static IntegerList currentLevel;
    /**
     * Time of the last throttled notice, shared by every notice branch in updateTurn, so one
     * notice holds back the others for the next 5000 ms.
     */
    private static long lastNoticeTime;
    private static Image backImage2;
    private static String[] assetPaths;
    /**
     * Source of the indices, masks, thresholds, sentinels and boolean results used below; indexing
     * it while it is null would throw, so it must be filled before any method here runs.
     */
    private static int[] constants;
    static Thread loadThread;

    /** Returns cellY when the tile above it is clear; otherwise searches upward and then
     *  downward from the snapped position, in steps of 24, for a clear tile. */
    public static int findFreeY(int cellX, int cellY) {
        // Fast path: the unsnapped cellY is returned unchanged when the tile offset by
        // constants[7] has no bits in the constants[189] mask.
        if (isZero(tileAt(cellX, cellY - constants[7]) & constants[189])) {
            return cellY;
        }
        // Both scans start from the snapped position, not from cellY, so their results line up
        // with grid steps.
        int startY = snapToGrid(cellY);
        int mask = constants[189];
        // Upward scan: offsets grow by 24 from constants[35] until they reach constants[190]; a
        // hit needs a positive scanY and a clear masked tile, and returns scanY shifted back by
        // constants[35].
        for (int i = constants[35]; !isAtLeast(i, constants[190]); i += 24) {
            int scanY = startY - i;
            int tile = tileAt(cellX, scanY);
            if (isPositive(scanY) && isZero(tile & mask)) {
                return scanY + constants[35];
            }
        }
        // Downward scan, bounded by constants[140] and by mapHeight2; here the hit is returned
        // without the constants[35] shift.
        for (int i = constants[35]; !isAtLeast(i, constants[140]); i += 24) {
            int scanY = startY + i;
            int tile = tileAt(cellX, scanY);
            if (isLessThan(scanY, mapHeight2) && isZero(tile & mask)) {
                return scanY;
            }
        }
        // No clear tile in either direction, so the snapped start is the fallback.
        return startY;
    }

    public static final void clearCell(int cellX, int cellY, int flagClear) {
        // Coordinates are divided by tileScale with truncation to get the tile column and row,
        // then flattened row-major; with tileScale 4 and mapWidth 10, cell (13, 9) gives row 2,
        // column 3, index 23.
        int index = (cellY / tileScale) * mapWidth + (cellX / tileScale);
        // ANDing with the constants[199] mask keeps only the bits it contains, so the other flags
        // of that tile are cleared.
        tileFlags[index] &= constants[199];
    }

    /** Walks the consecutive pairs of entries in currentLevel and performs the action each pair calls for. */
    public static boolean updateTurn() {
        // Without a marker list nothing can be walked, so a notice is posted and the early-exit
        // result is returned.
        if (isNull(currentLevel)) {
            MessageLog.pushEntry(assetPaths[constants[51]], constants[51], MessageStyle.normal);
            return constants[1] != 0;
        }
        // The loop starts at constants[3] so that i - constants[3] always addresses an earlier
        // entry; each pass handles one pair of markers.
        for (int i = constants[3]; !isAtLeast(i, currentLevel.size()); i++) {
            // A busy player ends the walk at once, before any command for this pair is sent.
            if (isNonZero(StateCheck.isBusy(Player.getInstance()) ? 1 : 0)) {
                return constants[1] != 0;
            }
            int prevMarker = ((Integer) currentLevel.elementAt(i - constants[3])).intValue();
            // Only the current marker is masked; the previous one keeps its sign bit, which the
            // negative test below depends on.
            int curMarker  = ((Integer) currentLevel.elementAt(i)).intValue() & constants[176];
            // Special case: the pair matches and neither inventory item is held while entities
            // remain, so the mode is changed and a level started before the pair is handled
            // normally.
            if (isEqual(prevMarker, constants[50]) && isNonZero(isClear(curMarker) ? 1 : 0)
                    && isZero(Inventory.contains(constants[73]) ? 1 : 0)
                    && isZero(Inventory.contains(constants[75]) ? 1 : 0)
                    && isPositive(Inventory.countEntities())) {
                World.getInstance().setMode(constants[16]);
                Levels.enterAndStart(constants[4], constants[1], constants[1]);
                Commands.getInstance().sendAction(constants[16], constants[11], constants[3]);
                ScreenManager.refresh();
            }
            // A negative previous marker packs three fields, which are pulled out by shift and
            // mask and passed straight to Levels.enterAndStart.
            if (isNegative(prevMarker)) {
                Levels.enterAndStart(
                        prevMarker >> constants[35] & constants[146],
                        prevMarker >> constants[51] & constants[28],
                        prevMarker >> constants[7]  & constants[28]);
            } else if ((isAtLeast(prevMarker, constants[152]) && !isGreater(prevMarker, constants[50]))
                    || !isEqual(curMarker, constants[50])) {
                // When both markers are clear, the bounce uses the constants[1] argument;
                // otherwise an adjacency lookup supplies the argument.
                if (isNonZero(isClear(prevMarker) ? 1 : 0) && isNonZero(isClear(curMarker) ? 1 : 0)) {
                    bounceSprite(constants[1]);
                } else if (isNonZero(prevMarker) && differs(prevMarker, constants[96])
                        && differs(prevMarker, constants[99])) {
                    // constants[175] marks "not found" here, as it does for pathResult and for
                    // codeFor.
                    int matchIdx = constants[175];
                    // Linear search of the adjacency row of prevMarker for curMarker; the index of
                    // the match becomes the bounce argument.
                    for (int j = constants[1]; !isAtLeast(j, adjacency[prevMarker].length); j++) {
                        if (isEqual(adjacency[prevMarker][j], curMarker)) {
                            matchIdx = j;
                            break;
                        }
                    }
                    // A pair with no adjacency link stops the walk after a notice.
                    if (isEqual(matchIdx, constants[175])) {
                        MessageLog.pushEntry(assetPaths[constants[61]], constants[51], MessageStyle.normal);
                        return constants[1] != 0;
                    }
                    bounceSprite(matchIdx);
                } else {
                    // Falls back to the first world object, acting on it only when it is set and
                    // its state differs from constants[28].
                    MapObject cursor = (MapObject) World.objects.elementAt(constants[1]);
                    if (isSet(cursor) && differs(cursor.state, constants[28])) {
                        scrollTo(cursor.x, cursor.y);
                        Player.getInstance().target = cursor;
                        Commands.getInstance().select(cursor.cellData.id);
                        Commands.getInstance().sendTarget((byte) constants[1], cursor.cellData.id, constants[1], constants[1]);
                        Commands.getInstance().confirm(cursor.cellData.id, constants[1], constants[1]);
                    }
                }
            } else {
                // Branch taken when the constants[177] item is absent: pause, energy and
                // block-tile checks run in that order before a path to the found level is
                // requested.
                if (isZero(Inventory.contains(constants[177]) ? 1 : 0)) {
                    if (isZero(Player.paused ? 1 : 0)) {
                        // Throttled notice: posted only when the time since lastNoticeTime
                        // compares as greater than 5000 ms, and that time is then reset.
                        if (isPositive(compareDoubles(System.currentTimeMillis() - lastNoticeTime, 5000L))) {
                            MessageLog.pushEntry(assetPaths[constants[52]], constants[18], MessageStyle.normal);
                            lastNoticeTime = Util.currentMillis();
                        }
                        return constants[1] != 0;
                    }
                    if (isLessThan(Player.getInstance().energy, constants[18])) {
                        if (isPositive(compareDoubles(Util.currentMillis() - lastNoticeTime, 5000L))) {
                            MessageLog.pushEntry(assetPaths[constants[53]], constants[18], MessageStyle.normal);
                            lastNoticeTime = Util.currentMillis();
                        }
                        return constants[1] != 0;
                    }
                    // A blockTile that is neither solid nor allowed triggers a config reload, a
                    // 2000 ms wait and a command flush before the path search.
                    if (isZero(isSolid(blockTile) ? 1 : 0)
                            && isZero(isAllowed(blockTile) ? 1 : 0)) {
                        Settings.applyConfig();
                        Util.sleep(2000L);
                        Commands.getInstance().flush();
                    }
                    // World.pathTarget is reset here and then read again when PathFinder.findPath
                    // is called below.
                    World.pathTarget = null;
                    MapObject nextLevel = Levels.findLevel(constants[64]);
                    if (isNull(nextLevel)) {
                        return constants[1] != 0;
                    }
                    scrollTo(nextLevel.x, nextLevel.y);
                    Commands.getInstance().sendTarget((byte) constants[1], constants[64], constants[1], constants[1]);
                    ScreenManager.clear();
                    int pathResult = PathFinder.findPath(constants[177], World.pathTarget);
                    // A path result equal to the sentinel means no path, so no action is sent.
                    if (isEqual(pathResult, constants[175])) {
                        return constants[1] != 0;
                    }
                    Commands.getInstance().sendAction(constants[26], pathResult, constants[3]);
                    ScreenManager.refresh();
                    return constants[1] != 0;
                }
                // Branch taken when the constants[177] item is held.
                Commands.getInstance().sendText(Player.getInstance().caption, constants[1]);
                ScreenManager.redraw();
                // A positive byteFlag means the constants[178] item is used instead; if it is
                // missing, only a throttled notice follows and the walk ends.
                if (isPositive(Player.getInstance().byteFlag)) {
                    Item holdItem = Inventory.findFirstById(constants[178]);
                    if (isSet(holdItem)) {
                        Commands.getInstance().useItem(holdItem.count);
                        Util.sleep(1000L);
                        return constants[1] != 0;
                    }
                    if (isPositive(compareDoubles(Util.currentMillis() - lastNoticeTime, 5000L))) {
                        MessageLog.pushEntry(assetPaths[constants[59]], constants[18], MessageStyle.normal);
                        lastNoticeTime = Util.currentMillis();
                        return constants[1] != 0;
                    }
                    return constants[1] != 0;
                }
                Item debugItem = Inventory.findFirstById(constants[177]);
                if (isNull(debugItem)) {
                    return constants[1] != 0;
                }
                // Outside debug mode the held item is not used; a throttled notice is posted
                // instead.
                if (isZero(Player.debugMode ? 1 : 0)) {
                    if (isPositive(compareDoubles(Util.currentMillis() - lastNoticeTime, 5000L))) {
                        MessageLog.pushEntry(assetPaths[constants[35]], constants[18], MessageStyle.normal);
                        lastNoticeTime = Util.currentMillis();
                    }
                    return constants[1] != 0;
                }
                Commands.getInstance().useItem(debugItem.count);
            }
            // Reached only by branches that did not return: the screen is reset and the pathfinder
            // reconfigured before the next pair.
            ScreenManager.reset();
            PathFinder.configure(Settings.bestLevel);
            // The walk goes on only while curMarker equals blockTile.
            if (differs(blockTile, curMarker)) {
                return constants[1] != 0;
            }
        }
        // A full walk of the list returns the constants[3] result, unlike the constants[1] result
        // returned by every early exit.
        return constants[3] != 0;
    }

    /** Moves the player to (posX, posY), sending the positions on the way in horizontal
     *  steps of 50 and then vertical steps of 10. */
    public static void moveCursorTo(int posX, int posY) {
        Player player = Player.getInstance();
        // Step counts come from dividing the absolute distances by constants[90] and
        // constants[18]; integer division drops any remainder, which the exact moves afterwards
        // make up.
        int stepsX = Util.abs(posX - player.x) / constants[90];
        int stepsY = Util.abs(posY - player.y)  / constants[18];
        int cx = player.x;
        int cy = player.y;
        // With too few vertical steps, the player is first moved to an offset row at the original
        // x, and stepsY is raised to constants[6] so the vertical walk still has steps.
        if (isLessThan(stepsY, constants[6])) {
            cy = posY - constants[66];
            Commands.getInstance().moveTo(player.x, cy);
            stepsY = constants[6];
        }
        // The direction is decided against the unchanged player.x; if stepsX is 2 and the target
        // lies right of x = 0, the moves send x = 50, then x = 100.
        for (int i = constants[1]; !isAtLeast(i, stepsX); i++) {
            cx = isGreater(posX, player.x) ? cx + 50 : cx - 50;
            Commands.getInstance().moveTo(cx, cy);
        }
        // Sets x exactly to posX, since the steps of 50 need not land on it (120 in the example
        // above).
        Commands.getInstance().moveTo(posX, cy);
        for (int i = constants[1]; !isAtLeast(i, stepsY); i++) {
            cy = isGreater(posY, player.y) ? cy + 10 : cy - 10;
            Commands.getInstance().moveTo(posX, cy);
        }
        // The last move lands exactly on the target; player.x and player.y are updated only after
        // all moves are sent.
        Commands.getInstance().moveTo(posX, posY);
        player.x = posX;
        player.y  = posY;
    }

    /** For values accepted by isUnmappedKey, returns the matching entry of constants;
     *  every other value gives constants[175]. */
    public static int codeFor(int keyCode) {
        // Only keys accepted by isUnmappedKey are looked up at all.
        if (isNonZero(isUnmappedKey(keyCode) ? 1 : 0)) {
            if (!differs(keyCode,  91))           return constants[116];
            if (!differs(keyCode,  92))           return constants[117];
            // The nested differs chains exclude 93, 97 to 104, 109 to 113, 116 to 124 and 128 to
            // 156; those codes, and codes outside 91 to 159, fall through to constants[175].
            if (differs(keyCode, 93)) {
                if (!differs(keyCode,  94))       return constants[118];
                if (!differs(keyCode,  95))       return constants[119];
                if (!differs(keyCode,  96))       return constants[120];
                if (differs(keyCode,  97) && differs(keyCode,  98) && differs(keyCode,  99)
                        && differs(keyCode, 100) && differs(keyCode, 101) && differs(keyCode, 102)
                        && differs(keyCode, 103) && differs(keyCode, 104)) {
                    if (!differs(keyCode, 105))   return constants[129];
                    if (!differs(keyCode, 106))   return constants[128];
                    if (!differs(keyCode, 107))   return constants[130];
                    if (!differs(keyCode, 108))   return constants[131];
                    if (differs(keyCode, 109) && differs(keyCode, 110) && differs(keyCode, 111)
                            && differs(keyCode, 112) && differs(keyCode, 113)) {
                        if (!differs(keyCode, 114)) return constants[135];
                        if (!differs(keyCode, 115)) return constants[136];
                        if (differs(keyCode, 116) && differs(keyCode, 117) && differs(keyCode, 118)
                                && differs(keyCode, 119) && differs(keyCode, 120) && differs(keyCode, 121)
                                && differs(keyCode, 122) && differs(keyCode, 123) && differs(keyCode, 124)) {
                            if (!differs(keyCode, 125)) return constants[145];
                            if (!differs(keyCode, 126)) return constants[146];
                            if (!differs(keyCode, 127)) return constants[12];
                            if (differs(keyCode, 128) && differs(keyCode, 129) && differs(keyCode, 130)
                                    && differs(keyCode, 131) && differs(keyCode, 132) && differs(keyCode, 133)
                                    && differs(keyCode, 134) && differs(keyCode, 135) && differs(keyCode, 136)
                                    && differs(keyCode, 137) && differs(keyCode, 138) && differs(keyCode, 139)
                                    && differs(keyCode, 140) && differs(keyCode, 141) && differs(keyCode, 142)
                                    && differs(keyCode, 143) && differs(keyCode, 144) && differs(keyCode, 145)
                                    && differs(keyCode, 146) && differs(keyCode, 147) && differs(keyCode, 148)
                                    && differs(keyCode, 149) && differs(keyCode, 150) && differs(keyCode, 151)
                                    && differs(keyCode, 152) && differs(keyCode, 153) && differs(keyCode, 154)
                                    && differs(keyCode, 155) && differs(keyCode, 156)) {
                                if (!differs(keyCode, 157)) return constants[173];
                                if (!differs(keyCode, 158)) return constants[174];
                                if (!differs(keyCode, 159)) return constants[46];
                            }
                        }
                    }
                }
            }
        }
        // Sentinel shared with the "not found" checks in updateTurn.
        return constants[175];
    }

    private static boolean isNegative(int value) { return value < 0; }
    private static boolean isGreater(int lhs, int rhs) { return lhs > rhs; }
    private static boolean isNonNegative(int value) { return value >= 0; }

    /** Drops the image reference and asks the garbage collector to run. */
    public static void releaseImage() {
        // Clearing the only reference held here lets the image be collected; System.gc only
        // requests a collection and does not guarantee it.
        backImage2 = null;
        System.gc();
    }
}
