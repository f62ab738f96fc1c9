/*
 * WorldLogic keeps static state for the map view and runs the player's queued automatic actions.
 * It looks up tiles against a flag grid, maps key codes to values, processes the pendingActions
 * queue and walks the player by sending a series of position updates. The methods share static
 * fields: tileFlags, gridColumns and cellSize for the grid, currentMap for the map, lastNoticeTime
 * for notice timing, and pendingActions for the queue. Every threshold, mask and index is read
 * from the constants array, so that array must be filled before any method here is called.
 */
package d;

import javax.microedition.lcdui.Image;

public final class WorldLogic {
    public static byte modeFlag;
    public static int stepCount;
    /**
     * Queue read by runPending; when it is null, runPending shows a message and does nothing else.
     */
    private static IntegerList pendingActions;
    public static String[] menuLabels;
    /**
     * Indexed as markerTable[action][i]; runPending scans one row for the entry equal to the
     * action's argument.
     */
    public static short[][] markerTable;
    public static int selectedRow;
    /**
     * Time of the last rate-limited notice; runPending shows a new notice only when the elapsed
     * time compared against 5000 ms comes out positive, so repeats are spaced out.
     */
    private static long lastNoticeTime;
    /**
     * Source of every index, mask, step bound and return flag used in this class; constants[175]
     * serves as the not-found value in both getTileKind and runPending.
     */
    private static int[] constants;
    public static int viewX;
    /**
     * Exclusive lower bound for the downward search in findFreeY; candidate rows at or past it are
     * skipped.
     */
    public static int mapHeight;
    public static String statusText;
    /**
     * Notice texts, chosen by indexes taken from constants.
     */
    private static String[] messages;
    public static int viewY;
    /**
     * Compared with each action's argument after the action runs; a mismatch ends runPending.
     */
    public static short currentMap;
    private static Image cachedImage;
    public static ScreenView view;
    /**
     * Row width of the tileFlags grid, used by clearTileFlag to turn a cell row and column into a
     * flat index.
     */
    public static int gridColumns;
    public static int cursorIndex;
    /**
     * Row-major per-cell flag words, cellSize pixels per cell in each direction.
     */
    public static int[] tileFlags;
    public static int scrollOffset;
    public static int frameCount;
    public static byte cellSize;
    public static int pendingCount;
    public static char[] textBuffer;
    static Thread workerThread;

    // Looks above, then below the snapped row for a free tile and returns its y.
    public static int findFreeY(int x, int y) {
        // Fast path: when the tile constants[7] pixels above y has none of the constants[189] bits
        // set, y is returned as it is, without snapping.
        if (isZero(tileAt(x, y - constants[7]) & constants[189])) {
            return y;
        }
        // Both searches start from the snapped row rather than the raw y.
        int snapped = snapToGrid(y);
        int offset = constants[35];
        "".length();
        if (((151 + 218 - 197 + 75 ^ 160 + 100 - 134 + 42)
                & (93 + 178 - 140 + 77 ^ 13 + 134 - 112 + 108 ^ -" ".length())) > 0) {
            return (0x81 ^ 0x96 ^ (0x66 ^ 0x4c)) & (146 + 186 - 283 + 138 ^ 133 + 130 - 164 + 35 ^ -" ".length());
        }
        // Upward scan in 24-pixel steps, from offset constants[35] up to but not including
        // constants[190]. A hit must stay at a positive y, and constants[35] is added back, so a
        // hit at offset o from snapped row 240 returns 240 - o + constants[35].
        for (; !isGreaterOrEqual(offset, constants[190]); offset += 24) {
            int tile = tileAt(x, snapped - offset);
            if (isPositive(snapped - offset) && isZero(tile & constants[189])) {
                return snapped - offset + constants[35];
            }
        }
        int downOffset = constants[35];
        "".length();
        if ("   ".length() < "  ".length()) {
            return (19 + 16 - -14 + 78 ^ (0xe9 ^ 0x8c)) & (0x83 ^ 0xbb ^ (0 ^ 0x22) ^ -" ".length());
        }
        // Downward scan in the same 24-pixel steps while the offset stays below constants[140].
        // Candidates must lie above mapHeight, and the row is returned with no adjustment.
        for (; !isGreaterOrEqual(downOffset, constants[140]); downOffset += 24) {
            int tile = tileAt(x, snapped + downOffset);
            if (isLessThan(snapped + downOffset, mapHeight) && isZero(tile & constants[189])) {
                return snapped + downOffset;
            }
        }
        // No free tile was found in either direction, so the snapped row itself is returned.
        return snapped;
    }

    /**
     * Maps a key code to a value from constants through a chain of equality tests on literal
     * codes. Keys rejected by isNotSpecialKey give constants[175]. Codes that match any member of
     * one of the grouped exclusion lists, or the single code tested just before the first group,
     * skip every inner test and also give constants[175].
     */
    public static int getTileKind(int key) {
        if (nonZero(isNotSpecialKey(key) ? 1 : 0)) {
            int code = key;
            if (!notEqual(code, 0x65 ^ 0x3e)) {
                return constants[116];
            }
            if (!notEqual(code, 0xea ^ 0xb6)) {
                return constants[117];
            }
            if (notEqual(code, 0x5f ^ 2)) {
                if (!notEqual(code, 0xd9 ^ 0x87)) {
                    return constants[118];
                }
                if (!notEqual(code, 0xde ^ 0x81)) {
                    return constants[119];
                }
                if (!notEqual(code, 0x3b ^ 0x5b)) {
                    return constants[120];
                }
                // When code equals any code in this group, the whole condition is false, so none
                // of the later tests run and the method ends at the final return.
                if (notEqual(code, 0x3b ^ 0x5a) && notEqual(code, 0x7c ^ 0x1e) && notEqual(code, 0xe ^ 0x6d)
                        && notEqual(code, 0xe7 ^ 0x83) && notEqual(code, 0x16 ^ 0x73) && notEqual(code, 0x15 ^ 0x73)
                        && notEqual(code, 0xd1 ^ 0xb6) && notEqual(code, 0x69 ^ 1)) {
                    if (!notEqual(code, 0x7f ^ 0x16)) {
                        return constants[129];
                    }
                    if (!notEqual(code, 0x32 ^ 0x58)) {
                        return constants[128];
                    }
                    if (!notEqual(code, 0x42 ^ 0x29)) {
                        return constants[130];
                    }
                    if (!notEqual(code, 0xe7 ^ 0x8b)) {
                        return constants[131];
                    }
                    // Same exclusion pattern as above: a match here skips the remaining tests.
                    if (notEqual(code, 0xfe ^ 0x93) && notEqual(code, 0x2c ^ 0x42) && notEqual(code, 0x4e ^ 0x21)
                            && notEqual(code, 0x6d ^ 0x1d) && notEqual(code, 0x68 ^ 0x19)) {
                        if (!notEqual(code, 0x3c ^ 0x4e)) {
                            return constants[135];
                        }
                        if (!notEqual(code, 0x39 ^ 0x4a)) {
                            return constants[136];
                        }
                        // Another exclusion group; a match jumps straight to the final return.
                        if (notEqual(code, 0x2c ^ 0x58) && notEqual(code, 0xc ^ 0x79) && notEqual(code, 0x33 ^ 0x45)
                                && notEqual(code, 0x4c ^ 0x3b) && notEqual(code, 7 ^ 0x7f) && notEqual(code, 0xd8 ^ 0xa1)
                                && notEqual(code, 0x69 ^ 0x13) && notEqual(code, 0xc2 ^ 0xb9)
                                && notEqual(code, 0xc2 ^ 0xbe)) {
                            if (!notEqual(code, 0x51 ^ 0x2c)) {
                                return constants[145];
                            }
                            if (!notEqual(code, 0x7c ^ 2)) {
                                return constants[146];
                            }
                            if (!notEqual(code, 116 + 76 - 118 + 53)) {
                                return constants[12];
                            }
                            // The longest exclusion group; any code equal to one of these values
                            // yields constants[175].
                            if (notEqual(code, 76 + 79 - 28 + 1) && notEqual(code, 126 + 67 - 151 + 87)
                                    && notEqual(code, 52 + 110 - 117 + 85)
                                    && notEqual(code, 56 + 108 - 115 + 82) && notEqual(code, 5 + 68 - -53 + 6)
                                    && notEqual(code, 61 + 0 - 2 + 74)
                                    && notEqual(code, 131 + 1 - 74 + 76) && notEqual(code, 32 + 87 - 91 + 107)
                                    && notEqual(code, 119 + 85 - 199 + 131) && notEqual(code, 15 + 5 - 3 + 120)
                                    && notEqual(code, 60 + 103 - 80 + 55) && notEqual(code, 68 + 115 - 105 + 61)
                                    && notEqual(code, 122 + 119 - 101 + 0) && notEqual(code, 37 + 110 - 61 + 55)
                                    && notEqual(code, 30 + 28 - 22 + 106) && notEqual(code, 12 + 26 - -26 + 79)
                                    && notEqual(code, 99 + 109 - 82 + 18) && notEqual(code, 26 + 98 - 3 + 24)
                                    && notEqual(code, 136 + 64 - 137 + 83) && notEqual(code, 132 + 136 - 172 + 51)
                                    && notEqual(code, 72 + 43 - 22 + 55) && notEqual(code, 0 + 65 - -77 + 7)
                                    && notEqual(code, 81 + 46 - 84 + 107)
                                    && notEqual(code, 32 + 61 - -21 + 37) && notEqual(code, 71 + 95 - 95 + 81)
                                    && notEqual(code, 24 + 98 - 98 + 129) && notEqual(code, 27 + 150 - 140 + 117)
                                    && notEqual(code, 104 + 151 - 253 + 153) && notEqual(code, 45 + 106 - 21 + 26)) {
                                // Only codes outside all the exclusion groups reach these last
                                // three tests; any other code falls through.
                                if (!notEqual(code, 32 + 129 - 14 + 10)) {
                                    return constants[173];
                                }
                                if (!notEqual(code, 19 + 123 - 135 + 151)) {
                                    return constants[174];
                                }
                                if (!notEqual(code, 19 + 67 - -57 + 16)) {
                                    return constants[46];
                                }
                                "".length();
                                if (((0x6d ^ 0x3e ^ (2 ^ 6)) & (114 + 131 - 80 + 41 ^ 3 + 95 - 43 + 98 ^ -" ".length()))
                                        != ((9 + 19 - 22 + 148 ^ 35 + 119 - 66 + 98)
                                        & (0x97 ^ 0xbe ^ (0x32 ^ 0x3b) ^ -" ".length()))) {
                                    return (0x99 ^ 0xc5 ^ (0x60 ^ 0x12)) & (0x32 ^ 0x47 ^ (0xff ^ 0xa4) ^ -" ".length());
                                }
                            }
                        }
                    }
                }
            }
            "".length();
            if (-(0x1e ^ 0x7e ^ (0xe ^ 0x6b)) >= 0) {
                return (0xfb ^ 0x8f ^ (0x2f ^ 0x7e)) & (0x28 ^ 0x52 ^ (0x49 ^ 0x16) ^ -" ".length());
            }
        }
        return constants[175];
    }

    // Clears the flag bits of the grid cell under the given pixel position.
    public static final void clearTileFlag(int x, int y, int layer) {
        // Converts pixels to a row-major cell: with cellSize 24 and gridColumns 10, the point (50,
        // 30) maps to row 1, column 2, index 1*10+2 = 12.
        int cell = y / cellSize * gridColumns + x / cellSize;
        // The AND keeps only the bits set in the constants[199] mask and clears the rest of that
        // cell's flag word.
        tileFlags[cell] &= constants[199];
    }

    /**
     * Runs the queued actions in order and returns constants[1] != 0 whenever it stops early, or
     * constants[3] != 0 after handling every entry. Several branches block on Waiter calls, so
     * this must run off the UI thread.
     */
    public static boolean runPending() {
        if (isNull(pendingActions)) {
            Notice.queueEntry(messages[constants[51]], constants[51], Colors.messageColor);
            return constants[1] != 0;
        }
        int index = constants[3];
        "".length();
        if (null != null) {
            return ((0x43 ^ 0x7e) & ~(0x5b ^ 0x66) & 1) != 0;
        }
        // Each pass reads entry index together with entry index - constants[3]; the earlier entry
        // is the action and the later one, masked by constants[176], is its argument.
        for (; !isGreaterOrEqual(index, pendingActions.size()); index++) {
            // Checked before each entry, so a blocked player halts the queue before any command is
            // sent for it.
            if (nonZero(ActionGuard.isBlocked(Player.getInstance()) ? 1 : 0)) {
                return constants[1] != 0;
            }
            int action = (Integer) pendingActions.elementAt(index - constants[3]);
            int argument = ((Integer) pendingActions.elementAt(index)).intValue() & constants[176];
            // Before the action is handled, this pre-step runs only when the action equals
            // constants[50], the argument is in view, neither unit constants[73] nor constants[75]
            // is held, and at least one inventory entry is counted.
            if (isEqual(action, constants[50]) && nonZero(isInView(argument) ? 1 : 0)
                    && isZero(Inventory.hasUnit(constants[73]) ? 1 : 0)
                    && isZero(Inventory.hasUnit(constants[75]) ? 1 : 0) && isPositive(Inventory.countPresent())) {
                // Order matters: the tab is shown, the attack issued and the command sent, then
                // the thread blocks for the reply so the steps below see its result.
                GameScreen.getInstance().showTab(constants[16]);
                Combat.attack(constants[4], constants[1], constants[1]);
                Commands.getInstance().send(constants[16], constants[11], constants[3]);
                Waiter.waitForReply();
            }
            if (isNegative(action)) {
                // A negative action packs three attack arguments into its bits.
                Combat.attack(action >> constants[35] & constants[146], action >> constants[51] & constants[28],
                        action >> constants[7] & constants[28]);
                "".length();
                if ("   ".length() <= ((107 + 236 - 147 + 55 ^ 39 + 154 - 23 + 21)
                        & (136 + 48 - 119 + 178 ^ 32 + 110 - -38 + 3 ^ -" ".length()))) {
                    return ((59 + 34 - -6 + 43 ^ 87 + 169 - 152 + 92) & (0x70 ^ 0x46 ^ (0xeb ^ 0x97) ^ -" ".length())
                            & 1) != 0;
                }
            } else if (isGreaterOrEqual(action, constants[152]) && !exceeds(action, constants[50])
                    || !isEqual(argument, constants[50])) {
                // Reached when the action lies between constants[152] and constants[50], or when
                // the argument is not constants[50]. If both values are in view, the view scrolls
                // straight to marker constants[1] and no table lookup is made.
                if (nonZero(isInView(action) ? 1 : 0) && nonZero(isInView(argument) ? 1 : 0)) {
                    scrollToMarker(constants[1]);
                    "".length();
                    if (((0x25 ^ 0x7a ^ (0xd8 ^ 0xc7)) & (69 + 50 - 42 + 56 ^ 159 + 110 - 161 + 89 ^ -" ".length()))
                            != 0) {
                        return ((0x2d ^ 0x5c ^ (0x31 ^ 0x55)) & (0xae ^ 0xb5 ^ (0x64 ^ 0x6a) ^ -" ".length()) & 1) != 0;
                    }
                } else if (nonZero(action) && notEqual(action, constants[96]) && notEqual(action, constants[99])) {
                    // found stays at the not-found value constants[175] unless the scan below
                    // matches.
                    int found = constants[175];
                    int marker = constants[1];
                    "".length();
                    if (null != null) {
                        return ((0x3c ^ 0x13) & ~(0x92 ^ 0xbd) & 1) != 0;
                    }
                    // Linear scan of the action's row; it stops at the first equal entry, so
                    // duplicate values resolve to the lowest index.
                    while (!isGreaterOrEqual(marker, markerTable[action].length)) {
                        if (!isEqual(markerTable[action][marker], argument)) {
                            marker++;
                            continue;
                        }
                        found = marker;
                        "".length();
                        if ("  ".length() == (160 + 132 - 273 + 164 ^ 149 + 157 - 131 + 4)) {
                            return ((125 + 53 - 129 + 131 ^ 136 + 98 - 124 + 59)
                                    & (0xa4 ^ 0x8c ^ (1 ^ 0x34) ^ -" ".length()) & 1) != 0;
                        }
                        break;
                    }
                    // No marker holds the argument: a notice is shown and the whole run stops
                    // rather than skipping the entry.
                    if (isEqual(found, constants[175])) {
                        Notice.queueEntry(messages[constants[61]], constants[51], Colors.messageColor);
                        return constants[1] != 0;
                    }
                    scrollToMarker(found);
                    "".length();
                    if ("  ".length()
                            < ((0x62 ^ 0x26 ^ (0xc0 ^ 0x9f)) & (13 + 96 - 97 + 204 ^ 5 + 149 - 18 + 59 ^ -" ".length()))) {
                        return ((0x83 ^ 0xb0 ^ (0x33 ^ 0x12)) & (0x31 ^ 0x72 ^ (0xe ^ 0x5f) ^ -" ".length()) & 1) != 0;
                    }
                } else {
                    // Fallback for action zero and the two excluded actions: it uses the entity at
                    // index constants[1], and skips it when its state equals constants[28].
                    Creature creature = (Creature) GameScreen.entities.elementAt(constants[1]);
                    if (isPresent(creature) && notEqual(creature.state, constants[28])) {
                        moveTo(creature.x, creature.y);
                        "".length();
                        // The local target is set before the commands go out; selection, action
                        // and use are then sent in that order for the same creature id.
                        Player.getInstance().target = creature;
                        Commands.getInstance().selectTarget(creature.info.id);
                        Commands.getInstance().sendAction((byte) constants[1], creature.info.id, constants[1], constants[1]);
                        Commands.getInstance().sendUse(creature.info.id, constants[1], constants[1]);
                    }
                }
            } else {
                // Path taken when unit constants[177] is not held; each failure below ends the
                // run, whether or not its notice was shown.
                if (isZero(Inventory.hasUnit(constants[177]) ? 1 : 0)) {
                    // Not ready: a notice is shown only if enough time has passed since
                    // lastNoticeTime; for example, 4000 ms after the last one, nothing is shown
                    // but the method still returns.
                    if (isZero(Player.ready ? 1 : 0)) {
                        if (isPositive(compareLong(System.currentTimeMillis() - lastNoticeTime, 5000L))) {
                            Notice.queueEntry(messages[constants[52]], constants[18], Colors.messageColor);
                            lastNoticeTime = Util.nowMillis();
                        }
                        return constants[1] != 0;
                    }
                    // Too few of countAg, measured against constants[18], gets the same
                    // rate-limited notice and return.
                    if (isLessThan(Player.getInstance().countAg, constants[18])) {
                        if (isPositive(compareLong(Util.nowMillis() - lastNoticeTime, 5000L))) {
                            Notice.queueEntry(messages[constants[53]], constants[18], Colors.messageColor);
                            lastNoticeTime = Util.nowMillis();
                        }
                        return constants[1] != 0;
                    }
                    // On maps that fail both checks, the panel is opened and the thread pauses
                    // 2000 ms before a refresh, ahead of targeting.
                    if (isZero(isSolid(currentMap) ? 1 : 0) && isZero(checkConfig(currentMap) ? 1 : 0)) {
                        MenuPanel.showPanel();
                        Util.sleep(2000L);
                        Commands.getInstance().refresh();
                    }
                    // Selection is cleared so that the lookup after waitForTarget reads only a
                    // selection made by this request.
                    GameScreen.selection = null;
                    Creature target = Combat.findTarget(constants[64]);
                    if (isNull(target)) {
                        return constants[1] != 0;
                    }
                    moveTo(target.x, target.y);
                    "".length();
                    Commands.getInstance().sendAction((byte) constants[1], constants[64], constants[1], constants[1]);
                    Waiter.waitForTarget();
                    // constants[175] marks a selection that has no menu entry; the run then stops
                    // without sending.
                    int menuIndex = MenuList.indexOf(constants[177], GameScreen.selection);
                    if (isEqual(menuIndex, constants[175])) {
                        return constants[1] != 0;
                    }
                    Commands.getInstance().send(constants[26], menuIndex, constants[3]);
                    Waiter.waitForReply();
                    // This path sends at most one menu command and always ends the run afterwards.
                    return constants[1] != 0;
                }
                // Path taken when unit constants[177] is held: the label text is sent and the
                // thread waits for the text reply before checking kindByte.
                Commands.getInstance().sendText(Player.getInstance().labelText, constants[1]);
                Waiter.waitForText();
                // A positive kindByte uses the first item of type constants[178] and pauses 1000
                // ms. With no such item, a rate-limited notice is shown; either way the run ends.
                if (isPositive(Player.getInstance().kindByte)) {
                    Item item = Inventory.findFirstByType(constants[178]);
                    if (isPresent(item)) {
                        Commands.getInstance().useItem(item.id);
                        Util.sleep(1000L);
                        return constants[1] != 0;
                    }
                    if (isPositive(compareLong(Util.nowMillis() - lastNoticeTime, 5000L))) {
                        Notice.queueEntry(messages[constants[59]], constants[18], Colors.messageColor);
                        lastNoticeTime = Util.nowMillis();
                        return constants[1] != 0;
                    }
                    return constants[1] != 0;
                }
                // Otherwise the first item of type constants[177] is needed; without one the run
                // ends silently.
                Item item = Inventory.findFirstByType(constants[177]);
                if (isNull(item)) {
                    return constants[1] != 0;
                }
                // While debugHitboxes is false the item is not used, only the rate-limited notice
                // is shown.
                if (isZero(Player.debugHitboxes ? 1 : 0)) {
                    if (isPositive(compareLong(Util.nowMillis() - lastNoticeTime, 5000L))) {
                        Notice.queueEntry(messages[constants[35]], constants[18], Colors.messageColor);
                        lastNoticeTime = Util.nowMillis();
                    }
                    return constants[1] != 0;
                }
                Commands.getInstance().useItem(item.id);
                "".length();
                if ((0x6b ^ 0x43 ^ (0x99 ^ 0xb5)) == 0) {
                    return ((5 ^ 0x7c ^ (0x1d ^ 0x3a)) & (0x40 ^ 0x76 ^ (0x6c ^ 4) ^ -" ".length()) & 1) != 0;
                }
            }
            // Shared tail for entries that did not return: it waits for idle, then closes the
            // active menu.
            Waiter.waitForIdle();
            MenuList.close(MenuPanel.activeMenu);
            // The queue continues only while currentMap still equals this entry's argument.
            if (notEqual(currentMap, argument)) {
                return constants[1] != 0;
            }
        }
        return constants[3] != 0;
    }

    // Walks the player in fixed steps, first horizontally, then vertically.
    public static void walkTo(int targetX, int targetY) {
        Player player = Player.getInstance();
        // Step counts use divisors from constants, while each loop step moves a fixed 50 px
        // horizontally or 10 px vertically.
        int stepsX = Util.abs(targetX - player.x) / constants[90];
        int stepsY = Util.abs(targetY - player.y) / constants[18];
        int curX = player.x;
        int curY = player.y;
        // When fewer than constants[6] vertical steps are due, an immediate update is sent at
        // targetY - constants[66], curY starts from there, and stepsY is raised to constants[6].
        if (isLessThan(stepsY, constants[6])) {
            Commands.getInstance().sendPosition(player.x, curY = targetY - constants[66]);
            stepsY = constants[6];
        }
        int step = constants[1];
        "".length();
        if (((128 + 2 - 86 + 90 ^ 23 + 40 - 49 + 126) & (0x20 ^ 0x56 ^ (0x6f ^ 0x13) ^ -" ".length())) != 0) {
            return;
        }
        // Direction is decided against player.x, which does not change during the loop, so every
        // step goes the same way; when targetX equals player.x, stepsX is 0 and no step runs.
        for (; !isGreaterOrEqual(step, stepsX); step++) {
            if (exceeds(targetX, player.x)) {
                curX += 50;
                "".length();
                if (" ".length() <= ((0x62 ^ 0x74) & ~(0xb0 ^ 0xa6))) {
                    return;
                }
            } else {
                curX -= 50;
            }
            Commands.getInstance().sendPosition(curX, curY);
        }
        // x is set to targetX before the vertical phase, so every vertical update carries targetX.
        Commands.getInstance().sendPosition(targetX, curY);
        int stepY = constants[1];
        "".length();
        if (((0xeb ^ 0x84 ^ (0x35 ^ 0x19)) & (0x12 ^ 0x16 ^ (5 ^ 0x42) ^ -" ".length()))
                != ((107 + 53 - 70 + 55 ^ 5 + 108 - 52 + 68) & (6 ^ 0x4b ^ (0xc0 ^ 0x9d) ^ -" ".length()))) {
            return;
        }
        for (; !isGreaterOrEqual(stepY, stepsY); stepY++) {
            if (exceeds(targetY, player.y)) {
                curY += 10;
                "".length();
                if (" ".length() > (0x85 ^ 0x81)) {
                    return;
                }
            } else {
                curY -= 10;
            }
            Commands.getInstance().sendPosition(targetX, curY);
        }
        // A final exact update is sent, then the local player position is updated; the
        // intermediate updates never change player.x or player.y.
        Commands.getInstance().sendPosition(targetX, targetY);
        player.x = targetX;
        player.y = targetY;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    /**
     * Strict comparison: equal values give false.
     */
    private static boolean exceeds(int n, int n2) {
        return n > n2;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    public static void releaseImage() {
        // Dropping the only field reference lets the image be collected; System.gc is just a
        // request to the runtime.
        cachedImage = null;
        System.gc();
    }
}
