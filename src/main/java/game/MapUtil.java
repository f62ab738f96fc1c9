/*
 * Static map and movement helpers that share one set of static fields. findOpenPosition and
 * clearMaskBit turn pixel positions into tile lookups. classifyCode maps a code to an entry of the
 * constants table. updateQueue walks the animator queue in pairs and turns each pair into travel,
 * item use or NPC menu requests sent through Service. moveCameraTo moves the player with a series
 * of small move requests. The constants, tiles, cells, tileSize and mapWidth fields must be filled
 * before any method runs, and no method here synchronizes access to them.
 */
package game;

import javax.microedition.lcdui.Image;

public final class MapUtil {
    public static int countU;
    public static int cellHeight;
    /**
     * Rows are indexed by a compound queue value in updateQueue, which scans a row for the first
     * entry equal to the masked current entry.
     */
    public static short[][] tiles;
    public static int currentTile;
    public static byte animFrame;
    /**
     * One int per tile, stored row-major with mapWidth entries per row; clearMaskBit indexes it
     * from pixel coordinates.
     */
    public static int[] cells;
    /**
     * Exclusive upper limit on y for the downward search in findOpenPosition.
     */
    public static int boundX;
    public static int mapHeight;
    /**
     * Compared with each entry's masked bits at the end of an updateQueue step; a mismatch ends
     * the pass.
     */
    public static short flags;
    public static int mapWidth;
    public static int columnCount;
    public static Tileset currentTileset;
    /**
     * Table of values read by index by every method here, so it must be filled before the first
     * call.
     */
    private static int[] constants;
    public static String title2;
    /**
     * Pixel size of one tile; clearMaskBit divides by it, so a zero value makes that division
     * throw.
     */
    public static byte tileSize;
    /**
     * Notice texts, picked by an index taken from constants.
     */
    private static String[] messages;
    public static int columnIndex;
    public static String[] labels;
    public static int countR;
    private static Image backImage;
    /**
     * Read by updateQueue as Integer entries; when it is null, updateQueue shows a notice and does
     * nothing else.
     */
    private static ActionList animator;
    /**
     * Time of the last throttled notice; updateQueue repeats those notices only after more than
     * 5000 ms have passed.
     */
    private static long startTime;
    public static char[] charBuffer;
    static Thread worker;

    // Looks above, then below, in steps of 24 for a row whose tile is free.
    public static int findOpenPosition(int x, int y) {
        // When the tile constants[7] pixels above y has none of the constants[189] bits set, y is
        // returned unchanged and never snapped.
        if (isZero(tileAt(x, y - constants[7]) & constants[189])) {
            return y;
        }
        // Both scans start from this snapped position, so the results line up with the tile grid.
        int _cell_top = snapToTile(y);
        int offset = constants[35];
        "".length();
        if (((151 + 218 - 197 + 75 ^ 160 + 100 - 134 + 42)
                & (93 + 178 - 140 + 77 ^ 13 + 134 - 112 + 108 ^ -" ".length())) > 0) {
            return (0x81 ^ 0x96 ^ (0x66 ^ 0x4c)) & (146 + 186 - 283 + 138 ^ 133 + 130 - 164 + 35 ^ -" ".length());
        }
        // The upward scan tries offsets from constants[35] up to, but not including,
        // constants[190]. The isPositive test rejects any candidate above row 0, even when its
        // tile is free.
        while (!isAtLeast(offset, constants[190])) {
            int flagVal = tileAt(x, _cell_top - offset);
            if (isPositive(_cell_top - offset) && isZero(flagVal & constants[189])) {
                // Adding constants[35] back means the first offset returns _cell_top itself. Each
                // later step of 24 returns a position 24 pixels higher.
                return _cell_top - offset + constants[35];
            }
            offset = offset + 24;
        }
        int offset2 = constants[35];
        "".length();
        if ("   ".length() < "  ".length()) {
            return (19 + 16 - -14 + 78 ^ (0xe9 ^ 0x8c)) & (0x83 ^ 0xbb ^ (0 ^ 0x22) ^ -" ".length());
        }
        // The downward scan runs to constants[140] and keeps only candidates below boundX. Unlike
        // the upward scan, it returns the free tile's own position.
        while (!isAtLeast(offset2, constants[140])) {
            int flagVal2 = tileAt(x, _cell_top + offset2);
            if (isLess(_cell_top + offset2, boundX) && isZero(flagVal2 & constants[189])) {
                return _cell_top + offset2;
            }
            offset2 = offset2 + 24;
        }
        // No free tile was found in either direction, so the snapped position is used.
        return _cell_top;
    }
    // Maps a code to its category value; constants[175] when none applies.
    public static int classifyCode(int code) {
        // Only codes that isSolid accepts are classified; all other codes go straight to the
        // fallback at the end.
        if (isNonZero(isSolid(code) ? 1 : 0)) {
            // Each exact match returns its own constants entry. The tests run in order, so the
            // first match wins.
            if (!differs(code, 0x65 ^ 0x3e)) {
                return constants[116];
            }
            if (!differs(code, 0xea ^ 0xb6)) {
                return constants[117];
            }
            if (differs(code, 0x5f ^ 2)) {
                if (!differs(code, 0xd9 ^ 0x87)) {
                    return constants[118];
                }
                if (!differs(code, 0xde ^ 0x81)) {
                    return constants[119];
                }
                if (!differs(code, 0x3b ^ 0x5b)) {
                    return constants[120];
                }
                // A code listed in this group makes the condition false. It then skips every later
                // test and ends at constants[175].
                if (differs(code, 0x3b ^ 0x5a) && differs(code, 0x7c ^ 0x1e) && differs(code, 0xe ^ 0x6d)
                        && differs(code, 0xe7 ^ 0x83) && differs(code, 0x16 ^ 0x73) && differs(code, 0x15 ^ 0x73)
                        && differs(code, 0xd1 ^ 0xb6) && differs(code, 0x69 ^ 1)) {
                    if (!differs(code, 0x7f ^ 0x16)) {
                        return constants[129];
                    }
                    if (!differs(code, 0x32 ^ 0x58)) {
                        return constants[128];
                    }
                    if (!differs(code, 0x42 ^ 0x29)) {
                        return constants[130];
                    }
                    if (!differs(code, 0xe7 ^ 0x8b)) {
                        return constants[131];
                    }
                    if (differs(code, 0xfe ^ 0x93) && differs(code, 0x2c ^ 0x42) && differs(code, 0x4e ^ 0x21)
                            && differs(code, 0x6d ^ 0x1d) && differs(code, 0x68 ^ 0x19)) {
                        if (!differs(code, 0x3c ^ 0x4e)) {
                            return constants[135];
                        }
                        if (!differs(code, 0x39 ^ 0x4a)) {
                            return constants[136];
                        }
                        if (differs(code, 0x2c ^ 0x58) && differs(code, 0xc ^ 0x79) && differs(code, 0x33 ^ 0x45)
                                && differs(code, 0x4c ^ 0x3b) && differs(code, 7 ^ 0x7f) && differs(code, 0xd8 ^ 0xa1)
                                && differs(code, 0x69 ^ 0x13) && differs(code, 0xc2 ^ 0xb9)
                                && differs(code, 0xc2 ^ 0xbe)) {
                            if (!differs(code, 0x51 ^ 0x2c)) {
                                return constants[145];
                            }
                            if (!differs(code, 0x7c ^ 2)) {
                                return constants[146];
                            }
                            if (!differs(code, 116 + 76 - 118 + 53)) {
                                return constants[12];
                            }
                            if (differs(code, 76 + 79 - 28 + 1) && differs(code, 126 + 67 - 151 + 87)
                                    && differs(code, 52 + 110 - 117 + 85) && differs(code, 56 + 108 - 115 + 82)
                                    && differs(code, 5 + 68 - -53 + 6) && differs(code, 61 + 0 - 2 + 74)
                                    && differs(code, 131 + 1 - 74 + 76) && differs(code, 32 + 87 - 91 + 107)
                                    && differs(code, 119 + 85 - 199 + 131) && differs(code, 15 + 5 - 3 + 120)
                                    && differs(code, 60 + 103 - 80 + 55) && differs(code, 68 + 115 - 105 + 61)
                                    && differs(code, 122 + 119 - 101 + 0) && differs(code, 37 + 110 - 61 + 55)
                                    && differs(code, 30 + 28 - 22 + 106) && differs(code, 12 + 26 - -26 + 79)
                                    && differs(code, 99 + 109 - 82 + 18) && differs(code, 26 + 98 - 3 + 24)
                                    && differs(code, 136 + 64 - 137 + 83) && differs(code, 132 + 136 - 172 + 51)
                                    && differs(code, 72 + 43 - 22 + 55) && differs(code, 0 + 65 - -77 + 7)
                                    && differs(code, 81 + 46 - 84 + 107) && differs(code, 32 + 61 - -21 + 37)
                                    && differs(code, 71 + 95 - 95 + 81) && differs(code, 24 + 98 - 98 + 129)
                                    && differs(code, 27 + 150 - 140 + 117) && differs(code, 104 + 151 - 253 + 153)
                                    && differs(code, 45 + 106 - 21 + 26)) {
                                if (!differs(code, 32 + 129 - 14 + 10)) {
                                    return constants[173];
                                }
                                if (!differs(code, 19 + 123 - 135 + 151)) {
                                    return constants[174];
                                }
                                if (!differs(code, 19 + 67 - -57 + 16)) {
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
        // Fallback for non-solid codes, codes listed in the skip groups and codes that match
        // nothing.
        return constants[175];
    }
    public static final void clearMaskBit(int col, int row, int bit) {
        // Divides each coordinate by tileSize and adds row * mapWidth. Example: with tileSize 24
        // and mapWidth 40, col 50 and row 100 give 4 * 40 + 2 = 162.
        int idx = row / tileSize * mapWidth + col / tileSize;
        cells[idx] = cells[idx] & constants[199];
    }
    /**
     * Returns constants[3] != 0 only after every queue entry has been handled, and constants[1] !=
     * 0 on every early stop. A stopped pass restarts from the first pair on the next call.
     */
    public static boolean updateQueue() {
        if (isNull(animator)) {
            Notice.show(messages[constants[51]], constants[51], Screens.main);
            return constants[1] != 0;
        }
        // The loop pairs each entry with the one before it, so i starts at constants[3] and the
        // first previous index is i - constants[3].
        int i = constants[3];
        "".length();
        if (null != null) {
            return ((0x43 ^ 0x7e) & ~(0x5b ^ 0x66) & 1) != 0;
        }
        while (!isAtLeast(i, animator.size())) {
            // Checked before each pair, so a busy player stops the pass before any request for
            // that pair is sent.
            if (isNonZero(PlayerCheck.isBusy(Player.getInstance()) ? 1 : 0)) {
                return constants[1] != 0;
            }
            // compound is the previous entry. tb is the current entry masked by constants[176].
            int compound = (Integer) animator.elementAt(i - constants[3]);
            int tb = ((Integer) animator.elementAt(i)).intValue() & constants[176];
            // The sentinel compound constants[50] with a usable tb buys or fetches only when items
            // constants[73] and constants[75] are both absent and a slot is free.
            if (intsEqual(compound, constants[50]) && isNonZero(isUsableItem(tb) ? 1 : 0)
                    && isZero(Inventory.contains(constants[73]) ? 1 : 0)
                    && isZero(Inventory.contains(constants[75]) ? 1 : 0) && isPositive(Inventory.freeSlots())) {
                World.getInstance().select(constants[16]);
                Navigator.travelTo(constants[4], constants[1], constants[1]);
                Service.getInstance().sendAction(constants[16], constants[11], constants[3]);
                Panels.close();
            }
            // A negative compound packs a destination. The field at shift constants[35] is masked
            // by constants[146], and the fields at shifts constants[51] and constants[7] are
            // masked by constants[28]. All three go to travelTo.
            if (isNegative(compound)) {
                Navigator.travelTo(compound >> constants[35] & constants[146], compound >> constants[51] & constants[28], compound >> constants[7] & constants[28]);
                "".length();
                if ("   ".length() <= ((107 + 236 - 147 + 55 ^ 39 + 154 - 23 + 21)
                        & (136 + 48 - 119 + 178 ^ 32 + 110 - -38 + 3 ^ -" ".length()))) {
                    return ((59 + 34 - -6 + 43 ^ 87 + 169 - 152 + 92) & (0x70 ^ 0x46 ^ (0xeb ^ 0x97) ^ -" ".length())
                            & 1) != 0;
                }
            } else if (isAtLeast(compound, constants[152]) && !isGreater(compound, constants[50]) || !intsEqual(tb, constants[50])) {
                // When both values are usable items, focusActor gets the fixed index constants[1].
                if (isNonZero(isUsableItem(compound) ? 1 : 0) && isNonZero(isUsableItem(tb) ? 1 : 0)) {
                    focusActor(constants[1]);
                    "".length();
                    if (((0x25 ^ 0x7a ^ (0xd8 ^ 0xc7)) & (69 + 50 - 42 + 56 ^ 159 + 110 - 161 + 89 ^ -" ".length()))
                            != 0) {
                        return ((0x2d ^ 0x5c ^ (0x31 ^ 0x55)) & (0xae ^ 0xb5 ^ (0x64 ^ 0x6a) ^ -" ".length()) & 1) != 0;
                    }
                } else if (isNonZero(compound) && differs(compound, constants[96]) && differs(compound, constants[99])) {
                    // bestTile becomes the index of the first tiles[compound] entry equal to tb.
                    // If it stays constants[175], a notice is shown and the pass stops.
                    int bestTile = constants[175];
                    int k = constants[1];
                    "".length();
                    if (null != null) {
                        return ((0x3c ^ 0x13) & ~(0x92 ^ 0xbd) & 1) != 0;
                    }
                    while (!isAtLeast(k, tiles[compound].length)) {
                        if (!intsEqual(tiles[compound][k], tb)) {
                            ++k;
                        } else {
                            bestTile = k;
                            "".length();
                            if ("  ".length() == (160 + 132 - 273 + 164 ^ 149 + 157 - 131 + 4)) {
                                return ((125 + 53 - 129 + 131 ^ 136 + 98 - 124 + 59)
                                        & (0xa4 ^ 0x8c ^ (1 ^ 0x34) ^ -" ".length()) & 1) != 0;
                            }
                            break;
                        }
                    }
                    if (intsEqual(bestTile, constants[175])) {
                        Notice.show(messages[constants[61]], constants[51], Screens.main);
                        return constants[1] != 0;
                    }
                    focusActor(bestTile);
                    "".length();
                    if ("  ".length()
                            < ((0x62 ^ 0x26 ^ (0xc0 ^ 0x9f)) & (13 + 96 - 97 + 204 ^ 5 + 149 - 18 + 59 ^ -" ".length()))) {
                        return ((0x83 ^ 0xb0 ^ (0x33 ^ 0x12)) & (0x31 ^ 0x72 ^ (0xe ^ 0x5f) ^ -" ".length()) & 1) != 0;
                    }
                } else {
                    // For other compounds, the first NPC in World.npcs is scrolled to and focused,
                    // and its menu is opened and confirmed. This is skipped when the NPC is null
                    // or in state constants[28].
                    Npc trigger = (Npc) World.npcs.elementAt(constants[1]);
                    if (isNotNull(trigger) && differs(trigger.state, constants[28])) {
                        scrollToPosition(trigger.x, trigger.y);
                        "".length();
                        Player.getInstance().focusedNpc = trigger;
                        Service.getInstance().openNpc(trigger.template.id);
                        Service.getInstance().npcMenu((byte)constants[1], trigger.template.id, constants[1], constants[1]);
                        Service.getInstance().confirmMenu(trigger.template.id, constants[1], constants[1]);
                    }
                }
            } else {
                // Without item constants[177], the player must be ready and at least level
                // constants[18] before NPC constants[64] is visited to get it.
                if (isZero(Inventory.contains(constants[177]) ? 1 : 0)) {
                    if (isZero(Player.ready ? 1 : 0)) {
                        // Example: with startTime 1000 and a clock of 7000, the difference 6000
                        // compares positive, so the notice shows and startTime becomes 7000. A
                        // call at 9000 stays silent.
                        if (isPositive(compareLong(System.currentTimeMillis() - startTime, 5000L))) {
                            Notice.show(messages[constants[52]], constants[18], Screens.main);
                            startTime = Util.now();
                        }
                        return constants[1] != 0;
                    }
                    if (isLess(Player.getInstance().level, constants[18])) {
                        if (isPositive(compareLong(Util.now() - startTime, 5000L))) {
                            Notice.show(messages[constants[53]], constants[18], Screens.main);
                            startTime = Util.now();
                        }
                        return constants[1] != 0;
                    }
                    // When neither flag test passes on flags, the game pauses and waits 2000 ms,
                    // then asks the service to refresh before the NPC search.
                    if (isZero(isFlagSet(flags) ? 1 : 0) && isZero(checkFlags(flags) ? 1 : 0)) {
                        Game.pause();
                        Util.sleep(2000L);
                        Service.getInstance().refresh();
                    }
                    // The selection is cleared before the NPC menu is requested and read after
                    // Panels.open. A constants[175] index means item constants[177] was not found
                    // there, and the pass stops.
                    World.selection = null;
                    Npc targetTrigger = Navigator.findNpc(constants[64]);
                    if (isNull(targetTrigger)) {
                        return constants[1] != 0;
                    }
                    scrollToPosition(targetTrigger.x, targetTrigger.y);
                    "".length();
                    Service.getInstance().npcMenu((byte)constants[1], constants[64], constants[1], constants[1]);
                    Panels.open();
                    int spawn = Selector.indexOf(constants[177], World.selection);
                    if (intsEqual(spawn, constants[175])) {
                        return constants[1] != 0;
                    }
                    Service.getInstance().sendAction(constants[26], spawn, constants[3]);
                    Panels.close();
                    return constants[1] != 0;
                }
                // With the item in hand, the current target is selected first. Pending counts are
                // cleared by using item constants[178] before item constants[177] is considered.
                Service.getInstance().selectTarget(Player.getInstance().currentTarget, constants[1]);
                Panels.hide();
                if (isPositive(Player.getInstance().pendingCount)) {
                    Item atm = Inventory.find(constants[178]);
                    if (isNotNull(atm)) {
                        Service.getInstance().useItem(atm.id);
                        // Waits 1000 ms after using the item, then stops the pass so the next call
                        // sees the updated state.
                        Util.sleep(1000L);
                        return constants[1] != 0;
                    }
                    if (isPositive(compareLong(Util.now() - startTime, 5000L))) {
                        Notice.show(messages[constants[59]], constants[18], Screens.main);
                        startTime = Util.now();
                        return constants[1] != 0;
                    }
                    return constants[1] != 0;
                }
                Item atme = Inventory.find(constants[177]);
                if (isNull(atme)) {
                    return constants[1] != 0;
                }
                // Item constants[177] is used only while Player.busy is set; otherwise a throttled
                // notice is shown.
                if (isZero(Player.busy ? 1 : 0)) {
                    if (isPositive(compareLong(Util.now() - startTime, 5000L))) {
                        Notice.show(messages[constants[35]], constants[18], Screens.main);
                        startTime = Util.now();
                    }
                    return constants[1] != 0;
                }
                Service.getInstance().useItem(atme.id);
                "".length();
                if ((0x6b ^ 0x43 ^ (0x99 ^ 0xb5)) == 0) {
                    return ((5 ^ 0x7c ^ (0x1d ^ 0x3a)) & (0x40 ^ 0x76 ^ (0x6c ^ 4) ^ -" ".length()) & 1) != 0;
                }
            }
            // After each pair, panels and selection are refreshed. If flags no longer equals tb,
            // the remaining entries wait for a later call.
            Panels.update();
            Selector.apply(Game.state);
            if (differs(flags, tb)) {
                return constants[1] != 0;
            }
            ++i;
        }
        return constants[3] != 0;
    }
    public static void moveCameraTo(int targetX, int targetY) {
        Player self = Player.getInstance();
        // The step counts are the distances divided by constants[90] and constants[18], with any
        // remainder dropped; the final moves cover the rest. Example: from x 100 to 360, if
        // constants[90] were 50, five steps reach 350 and one more move reaches 360.
        int stepsX = Util.abs(targetX - self.x) / constants[90];
        int stepsY = Util.abs(targetY - self.y) / constants[18];
        int curX = self.x;
        int curY = self.y;
        // When fewer than constants[6] vertical steps are needed, the player first moves to
        // constants[66] pixels short of targetY, and the count is raised to constants[6].
        if (isLess(stepsY, constants[6])) {
            Service.getInstance().move(self.x, curY = targetY - constants[66]);
            stepsY = constants[6];
        }
        int i = constants[1];
        "".length();
        if (((128 + 2 - 86 + 90 ^ 23 + 40 - 49 + 126) & (0x20 ^ 0x56 ^ (0x6f ^ 0x13) ^ -" ".length())) != 0) {
            return;
        }
        while (!isAtLeast(i, stepsX)) {
            // The direction is judged against self.x, which is not updated until the end, so every
            // step in this loop goes the same way.
            if (isGreater(targetX, self.x)) {
                curX = curX + 50;
                "".length();
                if (" ".length() <= ((0x62 ^ 0x74) & ~(0xb0 ^ 0xa6))) {
                    return;
                }
            } else {
                curX = curX - 50;
            }
            Service.getInstance().move(curX, curY);
            ++i;
        }
        // x is set to the target before the vertical steps, and those steps keep targetX.
        Service.getInstance().move(targetX, curY);
        int j = constants[1];
        "".length();
        if (((0xeb ^ 0x84 ^ (0x35 ^ 0x19)) & (0x12 ^ 0x16 ^ (5 ^ 0x42) ^ -" ".length()))
                != ((107 + 53 - 70 + 55 ^ 5 + 108 - 52 + 68) & (6 ^ 0x4b ^ (0xc0 ^ 0x9d) ^ -" ".length()))) {
            return;
        }
        // Each vertical step moves curY by 10 toward targetY, judged from the starting self.y.
        while (!isAtLeast(j, stepsY)) {
            if (isGreater(targetY, self.y)) {
                curY = curY + 10;
                "".length();
                if (" ".length() > (0x85 ^ 0x81)) {
                    return;
                }
            } else {
                curY = curY - 10;
            }
            Service.getInstance().move(targetX, curY);
            ++j;
        }
        Service.getInstance().move(targetX, targetY);
        // The local position changes only after every move request has been sent.
        self.x = targetX;
        self.y = targetY;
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
    public static void releaseImage() {
        // Drops the only reference held here. System.gc is just a request, and the VM may ignore
        // it.
        backImage = null;
        System.gc();
    }
}
