/*
 * Keeps tile-type lookup tables and a bot task whose tick only sends GameService.requestAction
 * with constants[1]. The static initialiser builds constants, then labels, then the parallel
 * arrays tileCodes and tileNames, pairing a numeric code and a label at each index. The
 * constructor records the current tile type and direction and publishes itself as instance.
 * findFreeSpot() searches outward from a character for a tile GameMap.isBlockedTile accepts, and
 * printTimeDelta() prints how far two characters' last-update ages differ.
 */
package game;

public class TestModeTask extends BotTask {
    /**
     * Parallel to tileNames: the code at index i belongs to the label tileNames[i], since
     * cinitclone fills both with the same index sequence.
     */
    public static int[] tileCodes;
    public static String[] tileNames;
    private String mapName;
    private static int[] constants;
    private static String[] labels;
    /**
     * Most recently constructed task; set by the constructor, nulled by clears().
     */
    public static TestModeTask instance;

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Scans the tiles around the character in 24-pixel steps and returns the first matching position.
    private static int[] findFreeSpot(GameCharacter character) {
        // Result is null for a null character or when no pass finds a candidate; otherwise an
        // array of constants[2] slots holding x at constants[1] and y passed through
        // GameMap.snapToTile at constants[3].
        if (isNull((Object)character)) {
            return null;
        } else {
            int x;
            x = character.posX;
            int y;
            y = character.posY;
            // The character's own position is returned at once if accepted; only its y goes
            // through snapToTile, x is kept as is.
            boolean onTile = isNonZero(GameMap.isBlockedTile(x, y) ? 1 : 0);
            if (onTile) {
                int[] spot = new int[TestModeTask.constants[2]];
                spot[TestModeTask.constants[1]] = x;
                spot[TestModeTask.constants[3]] = GameMap.snapToTile(y);
                return spot;
            } else {
                // First pass walks rows at y and increasing y by constants[35]. Within a row, even
                // columns add column*step and odd columns subtract it, so with step s columns
                // 0,1,2,3 test x, x-s, x+2s, x-3s.
                for (int row = TestModeTask.constants[1]; !isAtLeast(row, TestModeTask.constants[9]); row++) {
                    int tileY = y + row * TestModeTask.constants[35];

                    for (int column = TestModeTask.constants[1]; !isAtLeast(column, TestModeTask.constants[9]); column++) {
                        int offset;
                        if (isZero(column % TestModeTask.constants[2])) {
                            offset = column * TestModeTask.constants[35];
                        } else {
                            offset = -column * TestModeTask.constants[35];
                        }

                        int tileX = x + offset;
                        // A candidate needs tileY less than GameMap.cursorY, tileX strictly
                        // between step and mapWidth - step, and isBlockedTile accepting it; the
                        // first hit ends the search.
                        if (isLessThan(tileY, GameMap.cursorY) && isGreaterThan(tileX, TestModeTask.constants[35]) && isLessThan(tileX, GameMap.mapWidth - TestModeTask.constants[35]) && isNonZero(GameMap.isBlockedTile(tileX, tileY) ? 1 : 0)) {
                            int[] spot = new int[TestModeTask.constants[2]];
                            spot[TestModeTask.constants[1]] = tileX;
                            spot[TestModeTask.constants[3]] = GameMap.snapToTile(tileY);
                            return spot;
                        }
                    }
                }

                // Second pass repeats the zig-zag over rows at y and decreasing y.
                for (int row = TestModeTask.constants[1]; !isAtLeast(row, TestModeTask.constants[9]); row++) {
                    int tileY = y - row * TestModeTask.constants[35];

                    for (int column = TestModeTask.constants[1]; !isAtLeast(column, TestModeTask.constants[9]); column++) {
                        int offset;
                        if (isZero(column % TestModeTask.constants[2])) {
                            offset = column * TestModeTask.constants[35];
                        } else {
                            offset = -column * TestModeTask.constants[35];
                        }

                        int tileX = x + offset;
                        if (isLessThan(tileY, GameMap.cursorY) && isGreaterThan(tileX, TestModeTask.constants[35]) && isLessThan(tileX, GameMap.mapWidth - TestModeTask.constants[35]) && isNonZero(GameMap.isBlockedTile(tileX, tileY) ? 1 : 0)) {
                            int[] spot = new int[TestModeTask.constants[2]];
                            spot[TestModeTask.constants[1]] = tileX;
                            spot[TestModeTask.constants[3]] = GameMap.snapToTile(tileY);
                            return spot;
                        }
                    }
                }

                // Last two passes start one step back at y - step and cover constants[6] rows
                // each, sweeping columns from x leftward, then from x rightward.
                int startY = y - TestModeTask.constants[35];

                for (int row = TestModeTask.constants[1]; !isAtLeast(row, TestModeTask.constants[6]); row++) {
                    int tileY = startY + row * TestModeTask.constants[35];

                    for (int column = TestModeTask.constants[1]; !isAtLeast(column, TestModeTask.constants[9]); column++) {
                        int tileX = x - column * TestModeTask.constants[35];
                        if (isLessThan(tileY, GameMap.cursorY) && isGreaterThan(tileX, TestModeTask.constants[35]) && isLessThan(tileX, GameMap.mapWidth - TestModeTask.constants[35]) && isNonZero(GameMap.isBlockedTile(tileX, tileY) ? 1 : 0)) {
                            int[] spot = new int[TestModeTask.constants[2]];
                            spot[TestModeTask.constants[1]] = tileX;
                            spot[TestModeTask.constants[3]] = GameMap.snapToTile(tileY);
                            return spot;
                        }
                    }
                }

                for (int row = TestModeTask.constants[1]; !isAtLeast(row, TestModeTask.constants[6]); row++) {
                    int tileY = startY + row * TestModeTask.constants[35];

                    for (int column = TestModeTask.constants[1]; !isAtLeast(column, TestModeTask.constants[9]); column++) {
                        int tileX = x + column * TestModeTask.constants[35];
                        if (isLessThan(tileY, GameMap.cursorY) && isGreaterThan(tileX, TestModeTask.constants[35]) && isLessThan(tileX, GameMap.mapWidth - TestModeTask.constants[35]) && isNonZero(GameMap.isBlockedTile(tileX, tileY) ? 1 : 0)) {
                            int[] spot = new int[TestModeTask.constants[2]];
                            spot[TestModeTask.constants[1]] = tileX;
                            spot[TestModeTask.constants[3]] = GameMap.snapToTile(tileY);
                            return spot;
                        }
                    }
                }

                // No pass found an accepted tile within bounds.
                return null;
            }
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static int compare(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isLessThan(int value, int limit) {
        return value < limit;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Delta is |(now - player.lastUpdate) - (now - other.lastUpdate)|, which equals
     * |other.lastUpdate - player.lastUpdate| when both clock reads match. E.g. 1000 and 40000 give
     * 39000, printed alone and, since it exceeds 30000, printed again after labels[constants[0]]
     * when other.lockedOn is set. A null other returns without output.
     */
    private void printTimeDelta() {
        GameCharacter player = GameCharacter.getInstance();
        GameCharacter other = CharRegistry.currentState();
        if (isNull((Object)other)) {
            return;
        } else {
            long delta = Math.abs(TimeUtil.currentMillis() - player.lastUpdate - (TimeUtil.currentMillis() - other.lastUpdate));
            System.out.println(delta);
            if (isPositive(compare(delta, 30000L)) && isNonZero(other.lockedOn ? 1 : 0)) {
                System.out.println(String.valueOf((new StringBuilder(labels[TestModeTask.constants[0]])).append(delta)));
            }

        }
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * mapName comes from the player's target sprite name only when a target exists, otherwise it
     * stays null. startTileType and invincible are not declared here; they take the current tile
     * type and direction.
     */
    public TestModeTask() {
        if (isNotNull((Object)GameCharacter.getInstance().target)) {
            mapName = GameCharacter.getInstance().target.spriteName;
        }

        startTileType = GameMap.currentTileType;
        invincible = GameMap.direction;
        instance = this;
    }

    @Override
    public String getStatusText() {
        return labels[TestModeTask.constants[36]];
    }

    /**
     * Nothing else runs per tick; the search and timing helpers are not called from here.
     */
    @Override
    public void update() {
        GameService.getInstance().requestAction(TestModeTask.constants[1]);
    }

    private static boolean isGreaterThan(int value, int limit) {
        return value > limit;
    }

    /**
     * Afterwards cinitclone() must run again before getStatusText or any table read, or a
     * NullPointerException follows.
     */
    public static void clears() {
        tileNames = null;
        constants = null;
        tileCodes = null;
        labels = null;
        instance = null;
    }

    /**
     * Order matters: initLabels sizes its array from constants, and the name table copies labels.
     * Both tables get constants[0] slots and the same 19 index writes, so a code and its label
     * share an index; any slot not written keeps 0 in tileCodes and null in tileNames.
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
        int[] codes = new int[TestModeTask.constants[0]];
        codes[TestModeTask.constants[1]] = TestModeTask.constants[2];
        codes[TestModeTask.constants[3]] = TestModeTask.constants[4];
        codes[TestModeTask.constants[2]] = TestModeTask.constants[5];
        codes[TestModeTask.constants[6]] = TestModeTask.constants[7];
        codes[TestModeTask.constants[4]] = TestModeTask.constants[8];
        codes[TestModeTask.constants[9]] = TestModeTask.constants[10];
        codes[TestModeTask.constants[11]] = TestModeTask.constants[12];
        codes[TestModeTask.constants[13]] = TestModeTask.constants[14];
        codes[TestModeTask.constants[5]] = TestModeTask.constants[15];
        codes[TestModeTask.constants[16]] = TestModeTask.constants[17];
        codes[TestModeTask.constants[18]] = TestModeTask.constants[19];
        codes[TestModeTask.constants[20]] = TestModeTask.constants[21];
        codes[TestModeTask.constants[22]] = TestModeTask.constants[23];
        codes[TestModeTask.constants[24]] = TestModeTask.constants[25];
        codes[TestModeTask.constants[26]] = TestModeTask.constants[27];
        codes[TestModeTask.constants[28]] = TestModeTask.constants[29];
        codes[TestModeTask.constants[7]] = TestModeTask.constants[30];
        codes[TestModeTask.constants[31]] = TestModeTask.constants[32];
        codes[TestModeTask.constants[33]] = TestModeTask.constants[34];
        tileCodes = codes;
        // Names are copied from labels index for index; labels also holds entries at constants[0]
        // and constants[36], which printTimeDelta and getStatusText read.
        String[] names = new String[TestModeTask.constants[0]];
        names[TestModeTask.constants[1]] = labels[TestModeTask.constants[1]];
        names[TestModeTask.constants[3]] = labels[TestModeTask.constants[3]];
        names[TestModeTask.constants[2]] = labels[TestModeTask.constants[2]];
        names[TestModeTask.constants[6]] = labels[TestModeTask.constants[6]];
        names[TestModeTask.constants[4]] = labels[TestModeTask.constants[4]];
        names[TestModeTask.constants[9]] = labels[TestModeTask.constants[9]];
        names[TestModeTask.constants[11]] = labels[TestModeTask.constants[11]];
        names[TestModeTask.constants[13]] = labels[TestModeTask.constants[13]];
        names[TestModeTask.constants[5]] = labels[TestModeTask.constants[5]];
        names[TestModeTask.constants[16]] = labels[TestModeTask.constants[16]];
        names[TestModeTask.constants[18]] = labels[TestModeTask.constants[18]];
        names[TestModeTask.constants[20]] = labels[TestModeTask.constants[20]];
        names[TestModeTask.constants[22]] = labels[TestModeTask.constants[22]];
        names[TestModeTask.constants[24]] = labels[TestModeTask.constants[24]];
        names[TestModeTask.constants[26]] = labels[TestModeTask.constants[26]];
        names[TestModeTask.constants[28]] = labels[TestModeTask.constants[28]];
        names[TestModeTask.constants[7]] = labels[TestModeTask.constants[7]];
        names[TestModeTask.constants[31]] = labels[TestModeTask.constants[31]];
        names[TestModeTask.constants[33]] = labels[TestModeTask.constants[33]];
        tileNames = names;
    }

    static {
        Static.regClass(332);
        cinitclone();
    }

    /**
     * Must run first: constants[35] is the step findFreeSpot uses, constants[9] its column count
     * and first-pass row count, and constants[6] the row count of its last two passes.
     */
    private static void initConstants() {
        TestModeTask.constants = new int[38];
        TestModeTask.constants[0] = 0x3e ^ 0x2d;
        TestModeTask.constants[1] = (0xf ^ 0x3f) & ~(0x58 ^ 0x68);
        TestModeTask.constants[2] = "  ".length();
        TestModeTask.constants[3] = " ".length();
        TestModeTask.constants[4] = 0xaf ^ 0x84 ^ (0x52 ^ 0x7d);
        TestModeTask.constants[5] = 0x8b ^ 0x83;
        TestModeTask.constants[6] = "   ".length();
        TestModeTask.constants[7] = 0xc1 ^ 0xc5 ^ (0x3a ^ 0x2e);
        TestModeTask.constants[8] = 0x77 ^ 0x5e ^ (0x58 ^ 0x51);
        TestModeTask.constants[9] = 72 + 59 - 98 + 128 ^ 69 + 138 - 127 + 84;
        TestModeTask.constants[10] = 0x59 ^ 0x19;
        TestModeTask.constants[11] = 0x2a ^ 0x2c;
        TestModeTask.constants[12] = 123 + 32 - 30 + 3;
        TestModeTask.constants[13] = 0x80 ^ 0x87;
        TestModeTask.constants[14] = -(~0x2108 & 0x37b9) & (~0x84e & 0x1ffe);
        TestModeTask.constants[15] = -(~0x221 & 0x7ff9) & (~0x20 & 0x7ff7);
        TestModeTask.constants[16] = 86 + 59 - 51 + 74 ^ 110 + 66 - 101 + 86;
        TestModeTask.constants[17] = ~0x1966 & 0x1d66;
        TestModeTask.constants[18] = 0xf ^ 0x2d ^ (0x7d ^ 0x55);
        TestModeTask.constants[19] = ~0x1c6 & 0x9c6;
        TestModeTask.constants[20] = 93 + 180 - 178 + 90 ^ 63 + 81 - 101 + 135;
        TestModeTask.constants[21] = ~0x159 & 0x1159;
        TestModeTask.constants[22] = 0x7b ^ 0x77;
        TestModeTask.constants[23] = ~0x5ad0 & 0x7ad0;
        TestModeTask.constants[24] = 0x2f ^ 0x63 ^ (0x5d ^ 0x1c);
        TestModeTask.constants[25] = ~0x373a & 0x773a;
        TestModeTask.constants[26] = 2 ^ 0x67 ^ (0xe6 ^ 0x8d);
        TestModeTask.constants[27] = ~0x5437 & 0xd437;
        TestModeTask.constants[28] = 33 + 34 - 18 + 92 ^ 4 + 5 - -110 + 11;
        TestModeTask.constants[29] = ~0x3906 & 0x13906;
        TestModeTask.constants[30] = -(~0x1606 & 0x5fff) & (~0x2601 & 0x26ff9);
        TestModeTask.constants[31] = 0 ^ 0x11;
        TestModeTask.constants[32] = ~0x5903 & 0x45903;
        TestModeTask.constants[33] = 0x92 ^ 0xb3 ^ (0xf ^ 0x3c);
        TestModeTask.constants[34] = ~0xc7c & 0x80c7c;
        TestModeTask.constants[35] = 0xa0 ^ 0xb8;
        TestModeTask.constants[36] = 0xb6 ^ 0xaf ^ (0x9a ^ 0x97);
        TestModeTask.constants[37] = 0x63 ^ 0x76;
    }

    /**
     * Label indexes mirror the name order in cinitclone; the array of constants[37] slots must
     * reach past both constants[0] and constants[36].
     */
    private static void initLabels() {
        TestModeTask.labels = new String[TestModeTask.constants[37]];
        TestModeTask.labels[TestModeTask.constants[1]] = "T_TOP";
        TestModeTask.labels[TestModeTask.constants[3]] = "T_LEFT";
        TestModeTask.labels[TestModeTask.constants[2]] = "T_RIGHT";
        TestModeTask.labels[TestModeTask.constants[6]] = "T_TREE";
        TestModeTask.labels[TestModeTask.constants[4]] = "T_WATERFALL";
        TestModeTask.labels[TestModeTask.constants[9]] = "T_WATERFLOW";
        TestModeTask.labels[TestModeTask.constants[11]] = "T_TOPFALL";
        TestModeTask.labels[TestModeTask.constants[13]] = "T_OUTSIDE";
        TestModeTask.labels[TestModeTask.constants[5]] = "T_DOWN1PIXEL";
        TestModeTask.labels[TestModeTask.constants[16]] = "T_BRIDGE";
        TestModeTask.labels[TestModeTask.constants[18]] = "T_UNDERWATER";
        TestModeTask.labels[TestModeTask.constants[20]] = "T_SOLIDGROUND";
        TestModeTask.labels[TestModeTask.constants[22]] = "T_BOTTOM";
        TestModeTask.labels[TestModeTask.constants[24]] = "T_DIE";
        TestModeTask.labels[TestModeTask.constants[26]] = "T_HEBI";
        TestModeTask.labels[TestModeTask.constants[28]] = "T_BANG";
        TestModeTask.labels[TestModeTask.constants[7]] = "T_JUM8";
        TestModeTask.labels[TestModeTask.constants[31]] = "T_NT0";
        TestModeTask.labels[TestModeTask.constants[33]] = "T_NT1";
        TestModeTask.labels[TestModeTask.constants[0]] = "Fix phan than: ";
        TestModeTask.labels[TestModeTask.constants[36]] = "Testing mode";
    }
}
