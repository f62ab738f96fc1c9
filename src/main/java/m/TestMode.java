/*
 * Implements a testing-mode automated task. Class loading runs cinitclone, which builds every
 * static table from the constants array, and clears drops them all again. Each new task records
 * the current map, zone and the character's target sprite name, and each update call sends one
 * test request through Service. Two private helpers sit beside this: a grid search for a point
 * near a character where GameMap.isBlockedAt reports true, and a routine that prints the gap
 * between two characters' last hit times. Every index and bound goes through constants, so no
 * method works until initConstants has run or after clears has nulled the tables.
 */
package m;

public class TestMode extends AutoTask {

    /**
     * Index and value table behind every other table, array slot and loop bound in the class; it
     * is null before initConstants and after clears.
     */
    private static int[] constants;
    /**
     * Parallel to codes: cinitclone fills names[i] and codes[i] under the same index expressions,
     * copying each label from tileNames.
     */
    public static String[] names;
    public static int[] codes;
    /**
     * Holds the tile labels plus two message strings, the delay prefix at constants[0] and the
     * task label at constants[36]; names copies only the labels.
     */
    private static String[] tileNames;
    /**
     * Points to the most recently constructed task, because the constructor overwrites it.
     */
    public static TestMode instance;
    private String label;

    static {
        // Registration with Static happens before cinitclone builds the tables.
        Static.regClass(332);
        cinitclone();
    }

    /**
     * Must run before initNames and the table building in cinitclone, since those read every array
     * size and index from here. Each entry is a constant expression, so the table is the same on
     * every load.
     */
    private static void initConstants() {
        constants = new int[38];
        constants[0] = 0x3e ^ 0x2d;
        constants[1] = (0xf ^ 0x3f) & ~(0x58 ^ 0x68);
        constants[2] = "  ".length();
        constants[3] = " ".length();
        constants[4] = 0xaf ^ 0x84 ^ (0x52 ^ 0x7d);
        constants[5] = 0x8b ^ 0x83;
        constants[6] = "   ".length();
        constants[7] = 0xc1 ^ 0xc5 ^ (0x3a ^ 0x2e);
        constants[8] = 0x77 ^ 0x5e ^ (0x58 ^ 0x51);
        constants[9] = 72 + 59 - 98 + 128 ^ 69 + 138 - 127 + 84;
        constants[10] = 0x59 ^ 0x19;
        constants[11] = 0x2a ^ 0x2c;
        constants[12] = 123 + 32 - 30 + 3;
        constants[13] = 0x80 ^ 0x87;
        constants[14] = -(~0x2108 & 0x37b9) & (~0x84e & 0x1ffe);
        constants[15] = -(~0x221 & 0x7ff9) & (~0x20 & 0x7ff7);
        constants[16] = 86 + 59 - 51 + 74 ^ 110 + 66 - 101 + 86;
        constants[17] = ~0x1966 & 0x1d66;
        constants[18] = 0xf ^ 0x2d ^ (0x7d ^ 0x55);
        constants[19] = ~0x1c6 & 0x9c6;
        constants[20] = 93 + 180 - 178 + 90 ^ 63 + 81 - 101 + 135;
        constants[21] = ~0x159 & 0x1159;
        constants[22] = 0x7b ^ 0x77;
        constants[23] = ~0x5ad0 & 0x7ad0;
        constants[24] = 0x2f ^ 0x63 ^ (0x5d ^ 0x1c);
        constants[25] = ~0x373a & 0x773a;
        constants[26] = 2 ^ 0x67 ^ (0xe6 ^ 0x8d);
        constants[27] = ~0x5437 & 0xd437;
        constants[28] = 33 + 34 - 18 + 92 ^ 4 + 5 - -110 + 11;
        constants[29] = ~0x3906 & 0x13906;
        constants[30] = -(~0x1606 & 0x5fff) & (~0x2601 & 0x26ff9);
        constants[31] = 0 ^ 0x11;
        constants[32] = ~0x5903 & 0x45903;
        constants[33] = 0x92 ^ 0xb3 ^ (0xf ^ 0x3c);
        constants[34] = ~0xc7c & 0x80c7c;
        constants[35] = 0xa0 ^ 0xb8;
        constants[36] = 0xb6 ^ 0xaf ^ (0x9a ^ 0x97);
        constants[37] = 0x63 ^ 0x76;
    }

    /**
     * Used on booleans converted to 1 or 0, so it is simply a test for true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Looks for a passable spot around the character; returns {x, tile-snapped y} or null.
    private static int[] findNearbyPosition(Player player) {
        // Four passes follow, and the first hit wins. The order is: the character's own point,
        // rows below, rows above, then two leftward and rightward column sweeps. Returned x is the
        // raw candidate; y is snapped with GameMap.rowTop.
        if (isNull(player)) {
            return null;
        }
        int x1 = player.posX;
        int y1 = player.posY;
        // The character's own point is accepted without the map-bounds test the later candidates
        // must pass.
        if (isNonZero(GameMap.isBlockedAt(x1, y1) ? 1 : 0)) {
            // Result layout shared by every return: slot constants[1] holds x, slot constants[3]
            // holds the snapped y.
            int[] result = new int[constants[2]];
            result[constants[1]] = x1;
            result[constants[3]] = GameMap.rowTop(y1);
            return result;
        }
        int step = constants[1];
        "".length();
        if (-" ".length() != -" ".length()) {
            return null;
        }
        // Loops here run while the counter is below the bound, so this pass visits constants[9]
        // rows spaced constants[35] apart below the character.
        while (!isAtLeast(step, constants[9])) {
            int y2 = y1 + step * constants[35];
            int offset = constants[1];
            "".length();
            if (((0xca ^ 0x8c ^ (0x2f ^ 0x25)) & (135 + 227 - 245 + 138 ^ 110 + 157 - 188 + 100
                    ^ -" ".length())) < -" ".length()) {
                return null;
            }
            while (!isAtLeast(offset, constants[9])) {
                // Even offsets go right and odd ones go left. With spacing s, dx runs 0, -s, +2s,
                // -3s, +4s, so each side sees only every other multiple of s.
                int dx = isZero(offset % constants[2])
                        ? offset * constants[35]
                        : -offset * constants[35];
                int x2 = x1 + dx;
                // A candidate needs y below GameMap.mapHeight and x strictly between 24 and
                // halfWidth-24. Points outside that range are skipped, not clamped.
                if (isLessThan(y2, GameMap.mapHeight)
                        && isGreaterThan(x2, constants[35])
                        && isLessThan(x2,
                                GameMap.mapWidth - constants[35])
                        && isNonZero(GameMap.isBlockedAt(x2, y2) ? 1
                                : 0)) {
                    int[] result = new int[constants[2]];
                    result[constants[1]] = x2;
                    result[constants[3]] = GameMap
                            .rowTop(y2);
                    return result;
                }
                ++offset;
            }
            ++step;
        }
        // The upward pass repeats the same row-by-offset walk with y1 - step * constants[35].
        step = constants[1];
        "".length();
        if (null != null) {
            return null;
        }
        while (!isAtLeast(step, constants[9])) {
            int y2 = y1 - step * constants[35];
            int offset = constants[1];
            "".length();
            if ("   ".length() < "  ".length()) {
                return null;
            }
            while (!isAtLeast(offset, constants[9])) {
                int dx = isZero(offset % constants[2])
                        ? offset * constants[35]
                        : -offset * constants[35];
                int x2 = x1 + dx;
                // Only an upper bound on y is tested, so rows above the map's top reach
                // GameMap.isBlockedAt as negative y values.
                if (isLessThan(y2, GameMap.mapHeight)
                        && isGreaterThan(x2, constants[35])
                        && isLessThan(x2,
                                GameMap.mapWidth - constants[35])
                        && isNonZero(GameMap.isBlockedAt(x2, y2) ? 1
                                : 0)) {
                    int[] result = new int[constants[2]];
                    result[constants[1]] = x2;
                    result[constants[3]] = GameMap
                            .rowTop(y2);
                    return result;
                }
                ++offset;
            }
            ++step;
        }
        // The column sweeps start one spacing above the character and go downward for constants[6]
        // rows.
        int baseY = y1 - constants[35];
        int row = constants[1];
        "".length();
        if (((9 ^ 0x65 ^ (0x9a ^ 0x95)) & (0x1b ^ 0x35 ^ (0xee ^ 0xa3) ^ -" ".length())) != 0) {
            return null;
        }
        while (!isAtLeast(row, constants[6])) {
            int rowY = baseY + row * constants[35];
            int col = constants[1];
            "".length();
            if (null != null) {
                return null;
            }
            while (!isAtLeast(col, constants[9])) {
                // This sweep moves only leftward from the character; the next sweep mirrors it
                // rightward.
                int x3 = x1 - col * constants[35];
                if (isLessThan(rowY, GameMap.mapHeight)
                        && isGreaterThan(x3, constants[35])
                        && isLessThan(x3,
                                GameMap.mapWidth - constants[35])
                        && isNonZero(GameMap.isBlockedAt(x3, rowY) ? 1
                                : 0)) {
                    int[] result = new int[constants[2]];
                    result[constants[1]] = x3;
                    result[constants[3]] = GameMap
                            .rowTop(rowY);
                    return result;
                }
                ++col;
            }
            ++row;
        }
        row = constants[1];
        "".length();
        if (null != null) {
            return null;
        }
        while (!isAtLeast(row, constants[6])) {
            int rowY = baseY + row * constants[35];
            int col = constants[1];
            "".length();
            if ("   ".length() < 0) {
                return null;
            }
            while (!isAtLeast(col, constants[9])) {
                int x3 = x1 + col * constants[35];
                if (isLessThan(rowY, GameMap.mapHeight)
                        && isGreaterThan(x3, constants[35])
                        && isLessThan(x3,
                                GameMap.mapWidth - constants[35])
                        && isNonZero(GameMap.isBlockedAt(x3, rowY) ? 1
                                : 0)) {
                    int[] result = new int[constants[2]];
                    result[constants[1]] = x3;
                    result[constants[3]] = GameMap
                            .rowTop(rowY);
                    return result;
                }
                ++col;
            }
            ++row;
        }
        // Reached when no candidate in any pass satisfied the bounds and isBlockedAt.
        return null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Both terms call Utils.currentMillis, so gap is about |other.lastHitTime -
     * player.lastHitTime|, off by the time between the two calls. Without a session character
     * this returns silently; player is dereferenced without a check.
     */
    private void reportDelay() {
        // player comes from the session singleton and other from PlayerHelper.findNamesake; only
        // other is checked for null.
        Player player = Player.getInstance();
        Player other = PlayerHelper.findNamesake();
        if (isNull(other)) {
            return;
        }
        long gap = Math
                .abs(Utils.currentMillis() - player.lastHitTime
                        - (Utils.currentMillis() - other.lastHitTime));
        System.out.println(gap);
        // The raw gap is printed on every call. The prefixed line (tileNames[19]) appears only
        // when the gap exceeds 30000 and other.flagged is set.
        if (isPositive(
                compareLong(gap, 30000L))
                && isNonZero(other.flagged ? 1 : 0)) {
            System.out.println(new StringBuilder(
                    tileNames[constants[0]])
                            .append(gap).toString());
        }
    }

    /**
     * A three-way comparison; reportDelay uses only whether the result is positive, meaning left
     * exceeds right.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1
                : left == right ? 0
                        : 1;
    }

    /**
     * Array slots not assigned below stay null. Slot constants[0] feeds reportDelay's prefix, and
     * slot constants[36] feeds getLabel.
     */
    private static void initNames() {
        tileNames = new String[constants[37]];
        tileNames[constants[1]] = "T_TOP";
        tileNames[constants[3]] = "T_LEFT";
        tileNames[constants[2]] = "T_RIGHT";
        tileNames[constants[6]] = "T_TREE";
        tileNames[constants[4]] = "T_WATERFALL";
        tileNames[constants[9]] = "T_WATERFLOW";
        tileNames[constants[11]] = "T_TOPFALL";
        tileNames[constants[13]] = "T_OUTSIDE";
        tileNames[constants[5]] = "T_DOWN1PIXEL";
        tileNames[constants[16]] = "T_BRIDGE";
        tileNames[constants[18]] = "T_UNDERWATER";
        tileNames[constants[20]] = "T_SOLIDGROUND";
        tileNames[constants[22]] = "T_BOTTOM";
        tileNames[constants[24]] = "T_DIE";
        tileNames[constants[26]] = "T_HEBI";
        tileNames[constants[28]] = "T_BANG";
        tileNames[constants[7]] = "T_JUM8";
        tileNames[constants[31]] = "T_NT0";
        tileNames[constants[33]] = "T_NT1";
        tileNames[constants[0]] = "Fix phan than: ";
        tileNames[constants[36]] = "Testing mode";
    }

    /**
     * Every loop in findNearbyPosition is written as while not isAtLeast, so it stops once the
     * counter reaches the bound.
     */
    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    private static boolean isLessThan(int value, int bound) {
        return value < bound;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * label stays null when the current character has no target. map and zone capture
     * the map state at creation, and each new task replaces the static instance.
     */
    public TestMode() {
        // Player.getInstance() is called again on the next line, so the target read there is the
        // one current at that moment.
        if (isNotNull(Player.getInstance().target)) {
            label = Player.getInstance().target.spriteName;
        }
        // map and zone are not declared here, so they come from AutoTask.
        map = World.mapId;
        zone = World.zoneId;
        instance = this;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    @Override
    public String getLabel() {
        // Reads the static table, so calling it after clears throws a NullPointerException.
        return tileNames[constants[36]];
    }

    /**
     * Order matters: constants first, then tileNames, because both tables below are sized and
     * indexed through them. The local codes hides the static field until it is published at the
     * end.
     */
    public static void cinitclone() {
        TestMode.initConstants();
        TestMode.initNames();
        int[] codes = new int[constants[0]];
        codes[constants[1]] = constants[2];
        codes[constants[3]] = constants[4];
        codes[constants[2]] = constants[5];
        codes[constants[6]] = constants[7];
        codes[constants[4]] = constants[8];
        codes[constants[9]] = constants[10];
        codes[constants[11]] = constants[12];
        codes[constants[13]] = constants[14];
        codes[constants[5]] = constants[15];
        codes[constants[16]] = constants[17];
        codes[constants[18]] = constants[19];
        codes[constants[20]] = constants[21];
        codes[constants[22]] = constants[23];
        codes[constants[24]] = constants[25];
        codes[constants[26]] = constants[27];
        codes[constants[28]] = constants[29];
        codes[constants[7]] = constants[30];
        codes[constants[31]] = constants[32];
        codes[constants[33]] = constants[34];
        TestMode.codes = codes;
        // Every slot filled in codes gets its matching tile label here, so a code and its name
        // share an index.
        String[] names = new String[constants[0]];
        names[constants[1]] = tileNames[constants[1]];
        names[constants[3]] = tileNames[constants[3]];
        names[constants[2]] = tileNames[constants[2]];
        names[constants[6]] = tileNames[constants[6]];
        names[constants[4]] = tileNames[constants[4]];
        names[constants[9]] = tileNames[constants[9]];
        names[constants[11]] = tileNames[constants[11]];
        names[constants[13]] = tileNames[constants[13]];
        names[constants[5]] = tileNames[constants[5]];
        names[constants[16]] = tileNames[constants[16]];
        names[constants[18]] = tileNames[constants[18]];
        names[constants[20]] = tileNames[constants[20]];
        names[constants[22]] = tileNames[constants[22]];
        names[constants[24]] = tileNames[constants[24]];
        names[constants[26]] = tileNames[constants[26]];
        names[constants[28]] = tileNames[constants[28]];
        names[constants[7]] = tileNames[constants[7]];
        names[constants[31]] = tileNames[constants[31]];
        names[constants[33]] = tileNames[constants[33]];
        TestMode.names = names;
    }

    @Override
    public void update() {
        // The Service singleton is fetched on each call, and the same argument constants[1] is
        // sent every time.
        Service service = Service.getInstance();
        service.sendTestRequest(constants[1]);
    }

    private static boolean isGreaterThan(int value, int bound) {
        return value > bound;
    }

    /**
     * All static tables and the shared instance are dropped, but an existing task keeps its own
     * label. Calling cinitclone again rebuilds the tables, since it starts from initConstants.
     */
    public static void clears() {
        names = null;
        constants = null;
        codes = null;
        tileNames = null;
        instance = null;
    }
}
