/*
 * A task whose update sends one action each tick, plus static tables that pair tile codes with
 * tile label strings. cinitclone builds tileConstants, then tileLabels, and then fills tileCodes
 * and tileNames at the same indices, so tileNames[i] labels tileCodes[i]. The constructor records
 * the target's image key and the current map flags and anim frame, then publishes itself through
 * instance. reportTimeGap compares the player's and a world character's last tick, and
 * findNearbyCell searches outward from a unit for a walkable grid position.
 */
package game;

public class TestingTask extends AutoTask {
    /**
     * Holds the most recently built instance, replaced by each new one and nulled by clears.
     */
    public static TestingTask instance;
    public static int[] tileCodes;
    public static String[] tileNames;
    /**
     * Set from the current target's imageKey, and left null when there is no target.
     */
    private String playerName;
    private static int[] tileConstants;
    private static String[] tileLabels;

    static {
        Static.regClass(332);
        cinitclone();
    }

    public TestingTask() {
        if (isNotNull(GameCharacter.getInstance().target2)) {
            this.playerName = GameCharacter.getInstance().target2.imageKey;
        }
        // savedFlags and invincible are inherited from AutoTask and here take the map's current
        // flags and anim frame.
        this.savedFlags = TileMap.flags;
        this.invincible = TileMap.animFrame;
        instance = this;
    }

    @Override
    public String getMessage() {
        return tileLabels[tileConstants[36]];
    }

    @Override
    public void update() {
        // Sends the same action every tick and never calls finish, so the task runs until another
        // replaces it.
        Service.getInstance().sendAction(tileConstants[1]);
    }

    public static void cinitclone() {
        initConstants();
        initLabels();

        // tileCodes has length tileConstants[0], and each slot set here receives one code
        // constant.
        int[] codes = new int[tileConstants[0]];
        codes[tileConstants[1]] = tileConstants[2];
        codes[tileConstants[3]] = tileConstants[4];
        codes[tileConstants[2]] = tileConstants[5];
        codes[tileConstants[6]] = tileConstants[7];
        codes[tileConstants[4]] = tileConstants[8];
        codes[tileConstants[9]] = tileConstants[10];
        codes[tileConstants[11]] = tileConstants[12];
        codes[tileConstants[13]] = tileConstants[14];
        codes[tileConstants[5]] = tileConstants[15];
        codes[tileConstants[16]] = tileConstants[17];
        codes[tileConstants[18]] = tileConstants[19];
        codes[tileConstants[20]] = tileConstants[21];
        codes[tileConstants[22]] = tileConstants[23];
        codes[tileConstants[24]] = tileConstants[25];
        codes[tileConstants[26]] = tileConstants[27];
        codes[tileConstants[28]] = tileConstants[29];
        codes[tileConstants[7]] = tileConstants[30];
        codes[tileConstants[31]] = tileConstants[32];
        codes[tileConstants[33]] = tileConstants[34];
        tileCodes = codes;

        // Copies labels at the same indices used for the codes. The label at tileConstants[0] is a
        // message prefix that sits at index 0x3e ^ 0x2d, one past the last slot of this array, and
        // the label at [36] is the task name; neither is copied.
        String[] names = new String[tileConstants[0]];
        names[tileConstants[1]] = tileLabels[tileConstants[1]];
        names[tileConstants[3]] = tileLabels[tileConstants[3]];
        names[tileConstants[2]] = tileLabels[tileConstants[2]];
        names[tileConstants[6]] = tileLabels[tileConstants[6]];
        names[tileConstants[4]] = tileLabels[tileConstants[4]];
        names[tileConstants[9]] = tileLabels[tileConstants[9]];
        names[tileConstants[11]] = tileLabels[tileConstants[11]];
        names[tileConstants[13]] = tileLabels[tileConstants[13]];
        names[tileConstants[5]] = tileLabels[tileConstants[5]];
        names[tileConstants[16]] = tileLabels[tileConstants[16]];
        names[tileConstants[18]] = tileLabels[tileConstants[18]];
        names[tileConstants[20]] = tileLabels[tileConstants[20]];
        names[tileConstants[22]] = tileLabels[tileConstants[22]];
        names[tileConstants[24]] = tileLabels[tileConstants[24]];
        names[tileConstants[26]] = tileLabels[tileConstants[26]];
        names[tileConstants[28]] = tileLabels[tileConstants[28]];
        names[tileConstants[7]] = tileLabels[tileConstants[7]];
        names[tileConstants[31]] = tileLabels[tileConstants[31]];
        names[tileConstants[33]] = tileLabels[tileConstants[33]];
        tileNames = names;
    }

    public static void clears() {
        // After this, getMessage, cinitclone's callers and the search helpers fail until
        // cinitclone runs again.
        tileNames = null;
        tileConstants = null;
        tileCodes = null;
        tileLabels = null;
        instance = null;
    }

    private static void initConstants() {
        // Holds 38 values. [2], [3] and [6] come from string lengths (2, 1 and 3). [35] is the
        // search step, [9] the search count, [0] the table size, [36] the task name index and [37]
        // the label table size.
        tileConstants = new int[38];
        tileConstants[0] = 0x3e ^ 0x2d;
        tileConstants[1] = (0xf ^ 0x3f) & ~(0x58 ^ 0x68);
        tileConstants[2] = "  ".length();
        tileConstants[3] = " ".length();
        tileConstants[4] = 0xaf ^ 0x84 ^ (0x52 ^ 0x7d);
        tileConstants[5] = 0x8b ^ 0x83;
        tileConstants[6] = "   ".length();
        tileConstants[7] = 0xc1 ^ 0xc5 ^ (0x3a ^ 0x2e);
        tileConstants[8] = 0x77 ^ 0x5e ^ (0x58 ^ 0x51);
        tileConstants[9] = 72 + 59 - 98 + 128 ^ 69 + 138 - 127 + 84;
        tileConstants[10] = 0x59 ^ 0x19;
        tileConstants[11] = 0x2a ^ 0x2c;
        tileConstants[12] = 123 + 32 - 30 + 3;
        tileConstants[13] = 0x80 ^ 0x87;
        tileConstants[14] = -(~0x2108 & 0x37b9) & (~0x84e & 0x1ffe);
        tileConstants[15] = -(~0x221 & 0x7ff9) & (~0x20 & 0x7ff7);
        tileConstants[16] = 86 + 59 - 51 + 74 ^ 110 + 66 - 101 + 86;
        tileConstants[17] = ~0x1966 & 0x1d66;
        tileConstants[18] = 0xf ^ 0x2d ^ (0x7d ^ 0x55);
        tileConstants[19] = ~0x1c6 & 0x9c6;
        tileConstants[20] = 93 + 180 - 178 + 90 ^ 63 + 81 - 101 + 135;
        tileConstants[21] = ~0x159 & 0x1159;
        tileConstants[22] = 0x7b ^ 0x77;
        tileConstants[23] = ~0x5ad0 & 0x7ad0;
        tileConstants[24] = 0x2f ^ 0x63 ^ (0x5d ^ 0x1c);
        tileConstants[25] = ~0x373a & 0x773a;
        tileConstants[26] = 2 ^ 0x67 ^ (0xe6 ^ 0x8d);
        tileConstants[27] = ~0x5437 & 0xd437;
        tileConstants[28] = 33 + 34 - 18 + 92 ^ 4 + 5 - -110 + 11;
        tileConstants[29] = ~0x3906 & 0x13906;
        tileConstants[30] = -(~0x1606 & 0x5fff) & (~0x2601 & 0x26ff9);
        tileConstants[31] = 0 ^ 0x11;
        tileConstants[32] = ~0x5903 & 0x45903;
        tileConstants[33] = 0x92 ^ 0xb3 ^ (0xf ^ 0x3c);
        tileConstants[34] = ~0xc7c & 0x80c7c;
        tileConstants[35] = 0xa0 ^ 0xb8;
        tileConstants[36] = 0xb6 ^ 0xaf ^ (0x9a ^ 0x97);
        tileConstants[37] = 0x63 ^ 0x76;
    }

    private static void initLabels() {
        // The label table is sized by tileConstants[37], so it also fits the message prefix and
        // the task name beside the tile labels.
        tileLabels = new String[tileConstants[37]];
        tileLabels[tileConstants[1]] = "T_TOP";
        tileLabels[tileConstants[3]] = "T_LEFT";
        tileLabels[tileConstants[2]] = "T_RIGHT";
        tileLabels[tileConstants[6]] = "T_TREE";
        tileLabels[tileConstants[4]] = "T_WATERFALL";
        tileLabels[tileConstants[9]] = "T_WATERFLOW";
        tileLabels[tileConstants[11]] = "T_TOPFALL";
        tileLabels[tileConstants[13]] = "T_OUTSIDE";
        tileLabels[tileConstants[5]] = "T_DOWN1PIXEL";
        tileLabels[tileConstants[16]] = "T_BRIDGE";
        tileLabels[tileConstants[18]] = "T_UNDERWATER";
        tileLabels[tileConstants[20]] = "T_SOLIDGROUND";
        tileLabels[tileConstants[22]] = "T_BOTTOM";
        tileLabels[tileConstants[24]] = "T_DIE";
        tileLabels[tileConstants[26]] = "T_HEBI";
        tileLabels[tileConstants[28]] = "T_BANG";
        tileLabels[tileConstants[7]] = "T_JUM8";
        tileLabels[tileConstants[31]] = "T_NT0";
        tileLabels[tileConstants[33]] = "T_NT1";
        tileLabels[tileConstants[0]] = "Fix phan than: ";
        tileLabels[tileConstants[36]] = "Testing mode";
    }

    /**
     * Prints the gap on every call; a second line with the label prefix is printed only when the
     * gap is over 30 s and the world character is flagged. It returns early when findWorld gives
     * null.
     */
    private void reportTimeGap() {
        GameCharacter player = GameCharacter.getInstance();
        GameCharacter world = PlayerHelper.findWorld();
        if (isNull(world)) {
            return;
        }
        // This equals roughly the absolute difference between the two lastTick values;
        // currentMillis is read twice, so time passing between the reads adds to it. For example,
        // a player tick 1000 ms ago and a world tick 35000 ms ago give a gap near 34000, which
        // passes the 30000 check.
        long gap = Math.abs(TimeUtil.currentMillis() - player.lastTick - (TimeUtil.currentMillis() - world.lastTick));
        System.out.println(gap);
        if (isPositive(compareLong(gap, 30000L)) && isNonZero(world.flagged ? 1 : 0)) {
            System.out.println(String.valueOf(new StringBuilder(tileLabels[tileConstants[0]]).append(gap)));
        }
    }

    // Looks for a walkable cell around the unit: rows below, rows above, then sideways to the left and right.
    private static int[] findNearbyCell(GameCharacter unit) {
        // Returns a two-element array of x and the grid-snapped y, or null for a null unit or when
        // no cell is found.
        if (isNull(unit)) {
            return null;
        }
        int posX = unit.posX;
        int posY = unit.posY;
        // The unit's own position is used first when it is walkable.
        if (isNonZero(TileMap.isWalkable(posX, posY) ? 1 : 0)) {
            int[] result = new int[tileConstants[2]];
            result[tileConstants[1]] = posX;
            result[tileConstants[3]] = TileMap.snapToGrid(posY);
            return result;
        }

        // Rows below the unit: y = posY + dy * step. dx alternates sides by parity, so dx = 1, 2,
        // 3 give offsets -step, +2*step, -3*step.
        for (int dy = tileConstants[1]; !isAtLeast(dy, tileConstants[9]); dy++) {
            int y = posY + dy * tileConstants[35];
            for (int dx = tileConstants[1]; !isAtLeast(dx, tileConstants[9]); dx++) {
                int delta = isZero(dx % tileConstants[2]) ? dx * tileConstants[35] : -dx * tileConstants[35];
                int x = posX + delta;
                // A candidate needs y below TileMap.limit, x at least one step inside both map
                // edges, and a walkable tile there.
                if (isLessThan(y, TileMap.limit)
                        && isGreaterThan(x, tileConstants[35])
                        && isLessThan(x, TileMap.bound - tileConstants[35])
                        && isNonZero(TileMap.isWalkable(x, y) ? 1 : 0)) {
                    int[] result = new int[tileConstants[2]];
                    result[tileConstants[1]] = x;
                    result[tileConstants[3]] = TileMap.snapToGrid(y);
                    return result;
                }
            }
        }

        int baseY;
        // Same zig-zag scan for rows above: y = posY - baseY * step.
        for (baseY = tileConstants[1]; !isAtLeast(baseY, tileConstants[9]); baseY++) {
            int y = posY - baseY * tileConstants[35];
            for (int dx = tileConstants[1]; !isAtLeast(dx, tileConstants[9]); dx++) {
                int delta = isZero(dx % tileConstants[2]) ? dx * tileConstants[35] : -dx * tileConstants[35];
                int x = posX + delta;
                if (isLessThan(y, TileMap.limit)
                        && isGreaterThan(x, tileConstants[35])
                        && isLessThan(x, TileMap.bound - tileConstants[35])
                        && isNonZero(TileMap.isWalkable(x, y) ? 1 : 0)) {
                    int[] result = new int[tileConstants[2]];
                    result[tileConstants[1]] = x;
                    result[tileConstants[3]] = TileMap.snapToGrid(y);
                    return result;
                }
            }
        }

        // The sideways scan covers tileConstants[6] rows starting one step above the unit. Here x
        // moves only leftwards, x = posX - dx * step.
        baseY = posY - tileConstants[35];
        for (int dy = tileConstants[1]; !isAtLeast(dy, tileConstants[6]); dy++) {
            int y = baseY + dy * tileConstants[35];
            for (int dx = tileConstants[1]; !isAtLeast(dx, tileConstants[9]); dx++) {
                int x = posX - dx * tileConstants[35];
                if (isLessThan(y, TileMap.limit)
                        && isGreaterThan(x, tileConstants[35])
                        && isLessThan(x, TileMap.bound - tileConstants[35])
                        && isNonZero(TileMap.isWalkable(x, y) ? 1 : 0)) {
                    int[] result = new int[tileConstants[2]];
                    result[tileConstants[1]] = x;
                    result[tileConstants[3]] = TileMap.snapToGrid(y);
                    return result;
                }
            }
        }
        // The same rows are then scanned rightwards, so a left match is always preferred over a
        // right one.
        for (int dy = tileConstants[1]; !isAtLeast(dy, tileConstants[6]); dy++) {
            int y = baseY + dy * tileConstants[35];
            for (int dx = tileConstants[1]; !isAtLeast(dx, tileConstants[9]); dx++) {
                int x = posX + dx * tileConstants[35];
                if (isLessThan(y, TileMap.limit)
                        && isGreaterThan(x, tileConstants[35])
                        && isLessThan(x, TileMap.bound - tileConstants[35])
                        && isNonZero(TileMap.isWalkable(x, y) ? 1 : 0)) {
                    int[] result = new int[tileConstants[2]];
                    result[tileConstants[1]] = x;
                    result[tileConstants[3]] = TileMap.snapToGrid(y);
                    return result;
                }
            }
        }
        return null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static int compareLong(long first, long second) {
        return Long.compare(first, second);
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }
}
