/*
 * Holds shared game state in static fields and implements tile lookups and a command-driven
 * routine that moves the player and drives the client. processCommands walks the current command
 * list in pairs. For each pair it decodes a packed action, scrolls to a page found in trackPaths,
 * walks to a world object, or uses units and inventory slots, with most client calls followed by a
 * Sync wait. findOpenRow and clearTileFlag address map tiles in pixels through tileSize and
 * mapWidth. stepTowards sends a series of small moveTo calls before storing the new player
 * position. Most thresholds, masks and indexes come from the constants table, and startTime
 * throttles repeated warnings.
 */
package game;

import javax.microedition.lcdui.Image;

public final class GameLogic {

    public static byte direction;
    public static int seed;
    /**
     * Command list read by processCommands; when it is null that method only posts a warning and
     * returns.
     */
    private static CommandList current;
    public static String[] labels;
    /**
     * Per-command target lists; processCommands scrolls to the position at which a target is
     * found.
     */
    public static short[][] trackPaths;
    public static int frameCounter;
    /**
     * Time of the last throttled warning in processCommands; every such warning checks and resets
     * this one value, so any warning also holds back the others for 5000 ms.
     */
    private static long startTime;
    // Table of numeric values indexed throughout the class
    private static int[] constants;
    public static int cameraX;
    /**
     * Upper bound for rows probed downward by findOpenRow.
     */
    public static int count;
    public static String label;
    private static String[] messages;
    public static int limitY;
    /**
     * Compared with each pair's masked target in processCommands, and also passed to the key and
     * flag checks made before walking.
     */
    public static short fileSuffix;
    private static Image backgroundImage;
    public static Screen activeScreen;
    public static int mapWidth;
    public static int mapHeight;
    /**
     * One entry per tile, mapWidth entries per row; clearTileFlag shows the index formula.
     */
    public static int[] tileFlags;
    public static int cameraX2;
    public static int renderScale;
    public static byte tileSize;
    public static int selectedIndex;
    public static char[] charBuffer;
    static Thread loaderThread;

    /**
     * Clearing the field lets the image be reclaimed if nothing else holds it; System.gc only
     * requests a collection.
     */
    public static void releaseImage() {
        backgroundImage = null;
        System.gc();
    }

    public static int findOpenRow(int x, int y) {
        // Fast path: if the tile at y minus entry 7 has none of the mask bits in entry 189, y is
        // returned unchanged and not snapped.
        if (isZero(tileAt(x, y - constants[7]) & constants[189])) {
            return y;
        }
        int row = snapToGrid(y);
        int offset = constants[35];
        // Scans upward in 24-pixel steps, probing row minus entry 35, then 24 further, and so on,
        // until the offset reaches entry 190. A clear probe returns the probed row plus entry 35,
        // so a hit on the first probe returns row itself and a hit on the second returns row - 24.
        while (!isAtOrAbove(offset, constants[190])) {
            int tile = tileAt(x, row - offset);
            if (isPositive(row - offset) && isZero(tile & constants[189])) {
                return row - offset + constants[35];
            }
            offset += 24;
        }
        // Then scans the other way with the same step, bounded by entry 140 and by count, and this
        // time returns the probed row itself.
        int offsetDown = constants[35];
        while (!isAtOrAbove(offsetDown, constants[140])) {
            int tile = tileAt(x, row + offsetDown);
            if (isLessThan(row + offsetDown, count) && isZero(tile & constants[189])) {
                return row + offsetDown;
            }
            offsetDown += 24;
        }
        // No clear tile either way: falls back to the grid-snapped row, not the original y.
        return row;
    }

    // Maps a passable type to its table value; every other type gets the default entry.
    public static int translateType(int type) {
        if (isSet(isPassable(type) ? 1 : 0)) {
            switch (type) {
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
        // Entry 175 is also the not-found value that processCommands tests after its path search
        // and slot lookup.
        return constants[175];
    }

    public static final void clearTileFlag(int x, int y, int ignored) {
        // Pixel coordinates become tile column and row, laid out row-major. For example, with
        // tileSize 16 and mapWidth 100, x 40 and y 35 give row 2 and column 2, so index 202.
        int index = y / tileSize * mapWidth + x / tileSize;
        // ANDing with the mask in entry 199 clears the masked flag bits in place and keeps the
        // others.
        tileFlags[index] &= constants[199];
    }

    public static boolean processCommands() {
        if (isNull(current)) {
            Messages.addEntry(messages[constants[51]], constants[51], MessageStyle.defaultStyle);
            return constants[1] != 0;
        }
        // The loop starts at entry 3 and treats the element entry 3 places back as the command and
        // the current element, masked by entry 176, as its target, so the list is read as sliding
        // pairs.
        for (int index = constants[3]; !isAtOrAbove(index, current.size()); index++) {
            // Stops as soon as the player is busy, before handling this pair.
            if (isSet(PlayerState.isBusy(Player.getInstance()) ? 1 : 0)) {
                return constants[1] != 0;
            }
            int command = (Integer) current.elementAt(index - constants[3]);
            int target = (((Integer) current.elementAt(index)).intValue()) & constants[176];
            // Extra step before the main branches. For command entry 50 on an edge target, when no
            // units of kinds entry 73 or 75 exist but some units do, it switches the world state,
            // activates, sends a command and blocks for the reply.
            if (intsEqual(command, constants[50])
                    && isSet(isEdgeTile(target) ? 1 : 0)
                    && isZero(Units.hasKind(constants[73]) ? 1 : 0)
                    && isZero(Units.hasKind(constants[75]) ? 1 : 0)
                    && isPositive(Units.countUnits())) {
                World.getInstance().setState(constants[16]);
                Actions.activate(constants[4], constants[1], constants[1]);
                Client.getInstance().sendCommand(constants[16], constants[11], constants[3]);
                Sync.awaitReply();
            }
            // A negative command packs three fields, taken out with shifts by entries 35, 51 and 7
            // and masks entries 146, 28 and 28.
            if (isNegative(command)) {
                Actions.activate(command >> constants[35] & constants[146], command >> constants[51] & constants[28], command >> constants[7] & constants[28]);
            } else if ((isAtOrAbove(command, constants[152]) && !isGreater(command, constants[50])) || !intsEqual(target, constants[50])) {
                if (isSet(isEdgeTile(command) ? 1 : 0)
                        && isSet(isEdgeTile(target) ? 1 : 0)) {
                    scrollToPage(constants[1]);
                } else if (isSet(command)
                        && differs(command, constants[96])
                        && differs(command, constants[99])) {
                    // Linear search for the target in this command's path list; the found position
                    // becomes the page, and entry 175 means not found.
                    int foundIndex = constants[175];
                    int pathIndex = constants[1];
                    while (!isAtOrAbove(pathIndex, trackPaths[command].length)) {
                        if (intsEqual(trackPaths[command][pathIndex], target)) {
                            foundIndex = pathIndex;
                            break;
                        }
                        pathIndex++;
                    }
                    if (intsEqual(foundIndex, constants[175])) {
                        Messages.addEntry(messages[constants[61]], constants[51], MessageStyle.defaultStyle);
                        return constants[1] != 0;
                    }
                    scrollToPage(foundIndex);
                } else {
                    // Commands that are zero or equal to entry 96 or 99 act on the first world
                    // object, unless its state equals entry 28.
                    WorldObject first = (WorldObject) World.objects.elementAt(constants[1]);
                    if (isNotNull(first) && differs(first.state, constants[28])) {
                        walkTo(first.posX, first.posY);
                        Player.getInstance().target = first;
                        Client.getInstance().selectObject(first.tileDef.id);
                        Client.getInstance().interact((byte) constants[1], first.tileDef.id, constants[1], constants[1]);
                        Client.getInstance().approach(first.tileDef.id, constants[1], constants[1]);
                    }
                }
            } else if (isZero(Units.hasKind(constants[177]) ? 1 : 0)) {
                if (isZero(Player.paused ? 1 : 0)) {
                    if (isPositive(compare(System.currentTimeMillis() - startTime, 5000L))) {
                        Messages.addEntry(messages[constants[52]], constants[18], MessageStyle.defaultStyle);
                        startTime = Util.now();
                    }
                    return constants[1] != 0;
                }
                if (isLessThan(Player.getInstance().stamina, constants[18])) {
                    if (isPositive(compare(Util.now() - startTime, 5000L))) {
                        Messages.addEntry(messages[constants[53]], constants[18], MessageStyle.defaultStyle);
                        startTime = Util.now();
                    }
                    return constants[1] != 0;
                }
                // When both checks on fileSuffix fail, the display is reloaded and the client
                // refreshed after a 2 second pause, before walking.
                if (isZero(isNoKeyHeld(fileSuffix) ? 1 : 0) && isZero(checkAllFlags(fileSuffix) ? 1 : 0)) {
                    Display.reloadDisplay();
                    Util.sleep(2000L);
                    Client.getInstance().refresh();
                }
                // The selection is cleared before the walk, so the slot lookup after the arrival
                // wait sees only a selection made since then.
                World.selection = null;
                WorldObject destination = Actions.findByIndex(constants[64]);
                if (isNull(destination)) {
                    return constants[1] != 0;
                }
                walkTo(destination.posX, destination.posY);
                Client.getInstance().interact((byte) constants[1], constants[64], constants[1], constants[1]);
                Sync.awaitArrival();
                int slot = Inventory.findSlot(constants[177], World.selection);
                if (intsEqual(slot, constants[175])) {
                    return constants[1] != 0;
                }
                Client.getInstance().sendCommand(constants[26], slot, constants[3]);
                Sync.awaitReply();
                return constants[1] != 0;
            } else {
                // A unit of kind entry 177 exists: send the player's text, wait for an update,
                // then choose a unit by facing.
                Client.getInstance().sendValue(Player.getInstance().text, constants[1]);
                Sync.awaitUpdate();
                if (isPositive(Player.getInstance().facing)) {
                    Unit unit = Units.findUnit(constants[178]);
                    if (isNotNull(unit)) {
                        Client.getInstance().useUnit(unit.level);
                        Util.sleep(1000L);
                        return constants[1] != 0;
                    }
                    if (isPositive(compare(Util.now() - startTime, 5000L))) {
                        Messages.addEntry(messages[constants[59]], constants[18], MessageStyle.defaultStyle);
                        startTime = Util.now();
                        return constants[1] != 0;
                    }
                    return constants[1] != 0;
                }
                Unit fallbackUnit = Units.findUnit(constants[177]);
                if (isNull(fallbackUnit)) {
                    return constants[1] != 0;
                }
                // The fallback unit is used only in debug mode; otherwise a throttled warning is
                // shown and the method returns.
                if (isZero(Player.debugMode ? 1 : 0)) {
                    if (isPositive(compare(Util.now() - startTime, 5000L))) {
                        Messages.addEntry(messages[constants[35]], constants[18], MessageStyle.defaultStyle);
                        startTime = Util.now();
                    }
                    return constants[1] != 0;
                }
                Client.getInstance().useUnit(fallbackUnit.level);
            }
            // Reached only by branches that did not return: ends the step and updates the
            // inventory from the display status.
            Sync.endStep();
            Inventory.update(Display.status);
            // A target different from fileSuffix stops processing after this pair.
            if (differs(fileSuffix, target)) {
                return constants[1] != 0;
            }
        }
        // Reached only when every pair was handled; it returns entry 3, whereas each early exit
        // returns entry 1.
        return constants[3] != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    public static void stepTowards(int x, int y) {
        Player player = Player.getInstance();
        int stepsX = Util.abs(x - player.posX) / constants[90];
        int stepsY = Util.abs(y - player.posY) / constants[18];
        int currentX = player.posX;
        int currentY = player.posY;
        // Too few vertical steps: first move to y minus entry 66 at the current x, and raise the
        // vertical step count to entry 6.
        if (isLessThan(stepsY, constants[6])) {
            Client.getInstance().moveTo(player.posX, currentY = y - constants[66]);
            stepsY = constants[6];
        }
        // Horizontal steps of 50 each. The direction stays fixed because player.posX is not
        // updated until the end. For example, going from x 100 toward 260 with 3 steps moves to
        // 150, 200 and 250, and then the exact x is sent.
        for (int step = constants[1]; !isAtOrAbove(step, stepsX); step++) {
            if (isGreater(x, player.posX)) {
                currentX += 50;
            } else {
                currentX -= 50;
            }
            Client.getInstance().moveTo(currentX, currentY);
        }
        Client.getInstance().moveTo(x, currentY);
        // Vertical steps of 10 from the current y, which may already be the pre-moved value,
        // followed by the exact target.
        for (int step = constants[1]; !isAtOrAbove(step, stepsY); step++) {
            if (isGreater(y, player.posY)) {
                currentY += 10;
            } else {
                currentY -= 10;
            }
            Client.getInstance().moveTo(x, currentY);
        }
        Client.getInstance().moveTo(x, y);
        // The stored position is set only after all moves are sent, without waiting on the client.
        player.posX = x;
        player.posY = y;
    }
}
