/*
 * Holds the shared static map and game state and drives scripted actions over it. tick walks the
 * current scene's Integer entries as overlapping pairs and, for each pair, switches level,
 * scrolls, selects a building or uses a unit, issuing work through Commands and Display.
 * findClearY2 searches tile flags above and then below a point for a free row, and clearCellFlag
 * masks one cell's flag word. moveTowards splits a move into fixed horizontal and then vertical
 * steps, and decodeKind maps key codes to entries of the constants table. constants, tiles,
 * cellFlags, tileSize and colCount must be set before these methods run, and startTime limits
 * repeated warnings to one per five seconds.
 */
package game;

import javax.microedition.lcdui.Image;

public final class MapController {
    public static byte mode;
    public static int viewX;
    /**
     * Sequence of Integer values that tick reads in pairs; when it is null, tick only posts an
     * error message.
     */
    private static Scene currentScene;
    public static String[] labels;
    /**
     * Rows indexed by a target code; tick scans a row for the source code to find the entry index
     * it scrolls to.
     */
    public static short[][] tiles;
    public static int points;
    /**
     * Time of the last throttled warning in tick; a new warning is posted only once more than 5000
     * ms have passed since it.
     */
    private static long startTime;
    /**
     * Lookup table that nearly every branch, index, mask and return value in this class reads, so
     * its contents decide the behaviour.
     */
    private static int[] constants;
    public static int level;
    public static int limit;
    public static String defaultName;
    /**
     * Message texts, chosen by entries of constants, that tick posts through Messages.
     */
    private static String[] errorMessages;
    public static int mapWidth;
    public static short flags;
    private static Image background;
    public static Actor player;
    public static int colCount;
    public static int mapHeight;
    /**
     * One flag word per map cell, stored row by row with colCount cells per row.
     */
    public static int[] cellFlags;
    public static int moveCount;
    public static int frame;
    public static byte tileSize;
    public static int currentPage;
    public static char[] buffer;
    static Thread loaderThread;

    /**
     * Returns y unchanged when the probe point above it is free of the constants[189] bits.
     * Otherwise it snaps y to the grid, scans upward in 24-unit steps and then downward in 24-unit
     * steps, and returns the first free position it finds.
     */
    public static int findClearY2(int x, int y) {
        if ((tileAt(x, y - constants[7]) & constants[189]) == 0) {
            return y;
        }

        // From here on the snapped y is used, so even the fallback result at the end is
        // grid-aligned rather than the caller's value.
        y = snapToGrid(y);

        int offset = constants[35];
        // The upward scan skips offsets that reach the top (y - offset <= 0) or hit a flagged
        // tile, and adds constants[35] back to the free position it returns.
        while (offset < constants[190]) {
            int tile = tileAt(x, y - offset);
            if (y - offset <= 0 || (tile & constants[189]) != 0) {
                offset += 24;
            } else {
                return y - offset + constants[35];
            }
        }

        offset = constants[35];
        // The downward scan treats limit as the bottom edge and returns the free position itself,
        // with no extra adjustment.
        while (offset < constants[140]) {
            int tile = tileAt(x, y + offset);
            if (y + offset >= limit || (tile & constants[189]) != 0) {
                offset += 24;
            } else {
                return y + offset;
            }
        }

        return y;
    }

    // Codes without an entry here map to constants[175].
    public static int decodeKind(int kind) {
        // Codes that isIdleKey rejects skip the table entirely and also get the default.
        if (isIdleKey(kind)) {
            if (kind == 91) {
                return constants[116];
            } else if (kind == 92) {
                return constants[117];
            } else if (kind == 94) {
                return constants[118];
            } else if (kind == 95) {
                return constants[119];
            } else if (kind == 96) {
                return constants[120];
            } else if (kind == 105) {
                return constants[129];
            } else if (kind == 106) {
                return constants[128];
            } else if (kind == 107) {
                return constants[130];
            } else if (kind == 108) {
                return constants[131];
            } else if (kind == 114) {
                return constants[135];
            } else if (kind == 115) {
                return constants[136];
            } else if (kind == 125) {
                return constants[145];
            } else if (kind == 126) {
                return constants[146];
            } else if (kind == 127) {
                return constants[12];
            } else if (kind == 157) {
                return constants[173];
            } else if (kind == 158) {
                return constants[174];
            } else if (kind == 159) {
                return constants[46];
            }
        }
        return constants[175];
    }

    // Clears bits of the flag word of the map cell that holds the given point.
    public static final void clearCellFlag(int x, int y, int unused) {
        // Integer division turns the point into a row and a column; for example, with tileSize 16
        // and colCount 20, the point (40, 35) gives row 2 and column 2, so index 42. The third
        // argument is not read.
        int index = y / tileSize * colCount + x / tileSize;
        // The AND keeps only the bits set in the constants[199] mask.
        cellFlags[index] &= constants[199];
    }

    /**
     * Steps through the scene with a sliding pair of entries and acts on each pair. It returns
     * constants[1] != 0 on any early exit and constants[3] != 0 only after every pair has been
     * handled.
     */
    public static boolean tick() {
        if (isNull(currentScene)) {
            Messages.addEntryWithRenderer(errorMessages[constants[51]], constants[51], MessageRenderer.current);

            return constants[1] != 0;
        } else {
            // Starting the pointer at constants[3] lets elementAt(pointer - constants[3]) read the
            // earlier entry of each pair.
            int pointer = constants[3];
            while (pointer < currentScene.size()) {
                // An input interruption is checked before each pair and ends the run with the
                // early-exit result.
                if (InputMonitor.isInterrupted(PlayerState.getInstance())) {
                    return constants[1] != 0;
                }

                int target = ((Integer) currentScene.elementAt(pointer - constants[3])).intValue();
                // Only the source is masked with constants[176]; the target is compared at full
                // width, so its sign bit can select the level branch.
                int source = ((Integer) currentScene.elementAt(pointer)).intValue() & constants[176];

                // This check runs before the branch below and can fire in the same iteration as
                // it.
                if ((target == constants[50]) && isSeen(source) && !Units.hasUnit(constants[73])
                        && !Units.hasUnit(constants[75]) && Units.countUnits() > 0) {
                    World.current().activate(constants[16]);

                    Levels.selectLevel(constants[4], constants[1], constants[1]);

                    Commands.getInstance().send(constants[16], constants[11], constants[3]);

                    Display.repaint();
                }

                if (target < 0) {
                    // The level, width and screen values are packed in bit fields of a negative
                    // target. These locals shadow the static mapHeight and mapWidth, so those
                    // fields are left unchanged.
                    int mapHeight = target >> constants[35] & constants[146];
                    int mapWidth = target >> constants[51] & constants[28];
                    int screenWidth = target >> constants[7] & constants[28];
                    Levels.selectLevel(mapHeight, mapWidth, screenWidth);
                } else if (target >= constants[152] && !isGreater(target, constants[50])
                        || source != constants[50]) {
                    if (isSeen(target) && isSeen(source)) {
                        scrollToEntry(constants[1]);
                    } else if (target != 0 && target != constants[96] && target != constants[99]) {
                        int tileIndex = constants[175];
                        int j;

                        // The linear search stops at the first match, so a duplicate source code
                        // resolves to its lowest index.
                        for (j = constants[1]; j < tiles[target].length; j++) {
                            if (tiles[target][j] == source) {
                                tileIndex = j;

                                break;
                            }
                        }

                        if (tileIndex == constants[175]) {
                            Messages.addEntryWithRenderer(errorMessages[constants[61]], constants[51],
                                    MessageRenderer.current);

                            return constants[1] != 0;
                        } else {
                            scrollToEntry(tileIndex);
                        }
                    } else {
                        // Only the first element of World.buildings is considered, and only when
                        // its state differs from constants[28].
                        Building buildingState = (Building) World.buildings.elementAt(constants[1]);

                        if (isNotNull(buildingState) && buildingState.state != constants[28]) {
                            scrollTo(buildingState.posX, buildingState.posY);
                            PlayerState.getInstance().focusedBuilding = buildingState;
                            Commands.getInstance().select(buildingState.sprite.id);
                            Commands.getInstance().perform((byte) constants[1], buildingState.sprite.id, constants[1],
                                    constants[1]);
                            Commands.getInstance().confirm(buildingState.sprite.id, constants[1], constants[1]);
                        }
                    }
                } else if (!Units.hasUnit(constants[177])) {
                    if (!PlayerState.active) {
                        // Each guard below returns early; the warning is only rate-limited by
                        // startTime, while the early exit happens every time.
                        long diff = System.currentTimeMillis() - startTime;

                        if (diff > 5000L) {
                            Messages.addEntryWithRenderer(errorMessages[constants[52]],
                                    constants[18], MessageRenderer.current);
                            startTime = Utils.currentMillis();
                        }

                        return constants[1] != 0;
                    }

                    if (PlayerState.getInstance().energy < constants[18]) {
                        long diff = Utils.currentMillis() - startTime;

                        if (diff > 5000L) {
                            Messages.addEntryWithRenderer(errorMessages[constants[53]],
                                    constants[18], MessageRenderer.current);
                            startTime = Utils.currentMillis();
                        }

                        return constants[1] != 0;
                    }

                    // When both flag checks fail, the support page opens and a 2-second pause
                    // precedes the command reset, after which the branch continues.
                    if (!isFlagSet(flags) && !checkFlags(flags)) {
                        Platform.openSupportPage();

                        Utils.sleep(2000L);
                        Commands.getInstance().reset();
                    }

                    // Clearing the selection before perform lets Dispatcher.indexOf look up the
                    // unit in the selection that perform and Display.prepare leave behind.
                    World.selection = null;
                    Building tileState = Levels.findLevel(constants[64]);

                    if (isNull(tileState)) {
                        return constants[1] != 0;
                    }

                    scrollTo(tileState.posX, tileState.posY);
                    Commands.getInstance().perform((byte) constants[1], constants[64], constants[1],
                            constants[1]);
                    Display.prepare();

                    int unitIndex = Dispatcher.indexOf(constants[177], World.selection);
                    if (unitIndex == constants[175]) {
                        return constants[1] != 0;
                    }

                    Commands.getInstance().send(constants[26], unitIndex, constants[3]);
                    Display.repaint();

                    return constants[1] != 0;
                } else {
                    Commands.getInstance().showImage(PlayerState.getInstance().imageKey, constants[1]);
                    Display.update();

                    // A positive direction uses the first constants[178] unit, and any other
                    // direction uses the constants[177] unit, which the debugMode check gates.
                    if (isPositive(PlayerState.getInstance().direction)) {
                        Unit unit = Units.findFirstUnit(constants[178]);

                        if (isNotNull(unit)) {
                            Commands.getInstance().useUnit(unit.index);
                            Utils.sleep(1000L);
                            return constants[1] != 0;
                        } else {
                            long diff = Utils.currentMillis() - startTime;
                            if (diff > 5000L) {
                                Messages.addEntryWithRenderer(errorMessages[constants[59]],
                                        constants[18], MessageRenderer.current);
                                startTime = Utils.currentMillis();
                                return constants[1] != 0;
                            }
                            return constants[1] != 0;
                        }
                    } else {
                        Unit unit = Units.findFirstUnit(constants[177]);
                        if (isNull(unit)) {
                            return constants[1] != 0;
                        }
                        if (!PlayerState.debugMode) {
                            long diff = Utils.currentMillis() - startTime;
                            if (diff > 5000L) {
                                Messages.addEntryWithRenderer(errorMessages[constants[35]],
                                        constants[18], MessageRenderer.current);
                                startTime = Utils.currentMillis();
                            }
                            return constants[1] != 0;
                        }
                        Commands.getInstance().useUnit(unit.index);
                    }
                }

                // Only branches that did not return reach this point; any flags value differing
                // from the source also stops the walk with the early-exit result.
                Display.flush();
                Dispatcher.apply(Platform.bonusCount4);

                if (flags != source) {
                    return constants[1] != 0;
                }

                // The pointer advances by one, so consecutive pairs overlap: the source of this
                // pair becomes the target of the next.
                pointer++;
            }

            return constants[3] != 0;
        }
    }

    /**
     * Issues a path of moveTo commands: a vertical adjustment when too few vertical steps are
     * needed, then 50-unit horizontal steps, then 10-unit vertical steps, each leg ending exactly
     * on the destination coordinate. The stored position is updated only at the end.
     */
    public static void moveTowards(int destX, int destY) {
        PlayerState unit = PlayerState.getInstance();
        int xSteps = Utils.abs(destX - unit.posX) / constants[90];
        int ySteps = Utils.abs(destY - unit.posY) / constants[18];
        int curX = unit.posX;
        int curY = unit.posY;

        // When fewer than constants[6] vertical steps would be taken, the unit first moves to a
        // point offset by constants[66] from destY, and the vertical count is raised to
        // constants[6].
        if (ySteps < constants[6]) {
            Commands.getInstance().moveTo(unit.posX, curY = destY - constants[66]);
            ySteps = constants[6];
        }

        int xi = constants[1];
        while (xi < xSteps) {
            if (destX > unit.posX) {
                curX += 50;
            } else {
                curX -= 50;
            }

            Commands.getInstance().moveTo(curX, curY);
            xi++;
        }

        // This corrects any remainder that the integer division by constants[90] left over.
        Commands.getInstance().moveTo(destX, curY);

        int yi = constants[1];
        while (yi < ySteps) {
            // The vertical steps likewise compare with the starting posY, which is only
            // overwritten after the final move.
            if (destY > unit.posY) {
                curY += 10;
            } else {
                curY -= 10;
            }

            Commands.getInstance().moveTo(destX, curY);
            yi++;
        }

        Commands.getInstance().moveTo(destX, destY);

        unit.posX = destX;
        unit.posY = destY;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isGreater(int i, int j) {
        return i > j;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    public static void releaseImage() {
        // Dropping the only reference kept here makes the background image eligible for
        // collection; System.gc is a request that the runtime may ignore.
        background = null;

        System.gc();
    }
}
