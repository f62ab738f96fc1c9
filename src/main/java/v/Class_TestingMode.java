/*
 * Provides a test-mode feature, shared tile tables, and a helper that searches for a standable
 * spot near a character. The static block fills intConstants first, then tileNames, then builds
 * the parallel tileCodes and names arrays, whose entries share indices 0 to 18, so that order must
 * hold. Constructing an instance records the current map, zone and target name and publishes it as
 * the static instance; activation only switches the controller mode. A private routine compares
 * elapsed times of the local and session characters and prints the gap, and clears drops every
 * static reference.
 */
package v;

public class Class_TestingMode extends Class_Feature {
    /**
     * Copied from the character's target in the constructor; it stays null when there was no
     * target.
     */
    private String displayName;
    /**
     * Tile names at indices 0 to 18, copied from tileNames so that names[i] matches tileCodes[i].
     */
    public static String[] names;
    /**
     * Shared numeric table; every other static table is sized and indexed through it, so it must
     * be built before them.
     */
    private static int[] intConstants;
    /**
     * Codes paired by index with names; for example, index 0 holds 2 and index 1 holds 4.
     */
    public static int[] tileCodes;
    /**
     * Has 21 entries: tile names at 0 to 18, the prefix for the distance message at 19 and the
     * feature label at 20.
     */
    private static String[] tileNames;
    /**
     * Holds the last constructed instance; the constructor sets it and clears resets it to null.
     */
    public static Class_TestingMode instance;

    static {
        Static.regClass(332);
        cinitclone();
    }

    private static void initIntConstants() {
        // Values that drive the search below: index 1 gives 0, index 3 gives 1, index 2 gives 2,
        // index 6 gives 3, index 9 gives 5 and index 35 gives 24.
        intConstants = new int[38];
        intConstants[0] = 0x3e ^ 0x2d;
        intConstants[1] = (0xf ^ 0x3f) & ~(0x58 ^ 0x68);
        intConstants[2] = "  ".length();
        intConstants[3] = " ".length();
        intConstants[4] = 0xaf ^ 0x84 ^ (0x52 ^ 0x7d);
        intConstants[5] = 0x8b ^ 0x83;
        intConstants[6] = "   ".length();
        intConstants[7] = 0xc1 ^ 0xc5 ^ (0x3a ^ 0x2e);
        intConstants[8] = 0x77 ^ 0x5e ^ (0x58 ^ 0x51);
        intConstants[9] = 72 + 59 - 98 + 128 ^ 69 + 138 - 127 + 84;
        intConstants[10] = 0x59 ^ 0x19;
        intConstants[11] = 0x2a ^ 0x2c;
        intConstants[12] = 123 + 32 - 30 + 3;
        intConstants[13] = 0x80 ^ 0x87;
        intConstants[14] = -(~0x2108 & 0x37b9) & (~0x84e & 0x1ffe);
        intConstants[15] = -(~0x221 & 0x7ff9) & (~0x20 & 0x7ff7);
        intConstants[16] = 86 + 59 - 51 + 74 ^ 110 + 66 - 101 + 86;
        intConstants[17] = ~0x1966 & 0x1d66;
        intConstants[18] = 0xf ^ 0x2d ^ (0x7d ^ 0x55);
        intConstants[19] = ~0x1c6 & 0x9c6;
        intConstants[20] = 93 + 180 - 178 + 90 ^ 63 + 81 - 101 + 135;
        intConstants[21] = ~0x159 & 0x1159;
        intConstants[22] = 0x7b ^ 0x77;
        intConstants[23] = ~0x5ad0 & 0x7ad0;
        intConstants[24] = 0x2f ^ 0x63 ^ (0x5d ^ 0x1c);
        intConstants[25] = ~0x373a & 0x773a;
        intConstants[26] = 2 ^ 0x67 ^ (0xe6 ^ 0x8d);
        intConstants[27] = ~0x5437 & 0xd437;
        intConstants[28] = 33 + 34 - 18 + 92 ^ 4 + 5 - -110 + 11;
        intConstants[29] = ~0x3906 & 0x13906;
        intConstants[30] = -(~0x1606 & 0x5fff) & (~0x2601 & 0x26ff9);
        intConstants[31] = 0 ^ 0x11;
        intConstants[32] = ~0x5903 & 0x45903;
        intConstants[33] = 0x92 ^ 0xb3 ^ (0xf ^ 0x3c);
        intConstants[34] = ~0xc7c & 0x80c7c;
        intConstants[35] = 0xa0 ^ 0xb8;
        intConstants[36] = 0xb6 ^ 0xaf ^ (0x9a ^ 0x97);
        intConstants[37] = 0x63 ^ 0x76;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    // Looks for a standable cell around the character: first below, then above,
    // then in a small band to the left and to the right.
    private static int[] findNearbyCell(Class_Character character) {
        // Returns null for a missing character; every result is a two-slot array holding x at
        // index 0 and the row-aligned y at index 1.
        if (isNull((Object) character)) {
            return null;
        }
        int x = character.posX;
        int y = character.posY;
        // If the character's own cell is standable it wins outright, with its y passed through
        // alignY.
        if (isNonZero(Class_TileMap.canStandAt(x, y) ? 1 : 0)) {
            int[] array = new int[intConstants[2]];
            array[intConstants[1]] = x;
            array[intConstants[3]] = Class_TileMap.alignY(y);
            return array;
        }
        // Downward scan: rows 0 to 4 sit at y + row*24, reaching y+96, and each row tries five
        // columns on alternating sides.
        int row = intConstants[1];
        "".length();
        if (-" ".length() != -" ".length()) {
            return null;
        }
        for (; !isAtLeast(row, intConstants[9]); row++) {
            int rowY = y + row * intConstants[35];
            int col = intConstants[1];
            "".length();
            if (((0xca ^ 0x8c ^ (0x2f ^ 0x25)) & (135 + 227 - 245 + 138 ^ 110 + 157 - 188 + 100 ^ -" ".length()))
                    < -" ".length()) {
                return null;
            }
            for (; !isAtLeast(col, intConstants[9]); col++) {
                int offset;
                // Even columns step right and odd ones left, giving offsets 0, -24, +48, -72 and
                // +96; for example, col 3 gives -72.
                if (isZeroValue(col % intConstants[2])) {
                    offset = col * intConstants[35];
                    "".length();
                    if (" ".length() < " ".length()) {
                        return null;
                    }
                } else {
                    offset = -col * intConstants[35];
                }
                int cellX = x + offset;
                // A candidate must lie below pixelHeight and stay more than 24 px from both side
                // edges before canStandAt is asked; on a 480-px-wide map, cellX must fall in
                // 25..455.
                if (isLessThan(rowY, Class_TileMap.pixelHeight) && isGreaterThan(cellX, intConstants[35]) && isLessThan(cellX, Class_TileMap.pixelWidth - intConstants[35]) && isNonZero(Class_TileMap.canStandAt(cellX, rowY) ? 1 : 0)) {
                    final int[] array2 = new int[intConstants[2]];
                    array2[intConstants[1]] = cellX;
                    array2[intConstants[3]] = Class_TileMap.alignY(rowY);
                    return array2;
                }
            }
        }
        // Upward scan with the same column pattern; its row 0 repeats the cells of the first
        // downward row, and rows reach up to y-96.
        int upRow = intConstants[1];
        "".length();
        if (null != null) {
            return null;
        }
        for (; !isAtLeast(upRow, intConstants[9]); upRow++) {
            int upY = y - upRow * intConstants[35];
            int col = intConstants[1];
            "".length();
            if ("   ".length() < "  ".length()) {
                return null;
            }
            for (; !isAtLeast(col, intConstants[9]); col++) {
                int offset;
                if (isZeroValue(col % intConstants[2])) {
                    offset = col * intConstants[35];
                    "".length();
                    if ("  ".length() < " ".length()) {
                        return null;
                    }
                } else {
                    offset = -col * intConstants[35];
                }
                int cellX = x + offset;
                if (isLessThan(upY, Class_TileMap.pixelHeight) && isGreaterThan(cellX, intConstants[35]) && isLessThan(cellX, Class_TileMap.pixelWidth - intConstants[35]) && isNonZero(Class_TileMap.canStandAt(cellX, upY) ? 1 : 0)) {
                    final int[] array3 = new int[intConstants[2]];
                    array3[intConstants[1]] = cellX;
                    array3[intConstants[3]] = Class_TileMap.alignY(upY);
                    return array3;
                }
            }
        }
        // The side bands start one 24-px step above the character and cover three rows: y-24, y
        // and y+24.
        int bandTop = y - intConstants[35];
        int leftRow = intConstants[1];
        "".length();
        if (((9 ^ 0x65 ^ (0x9a ^ 0x95)) & (0x1b ^ 0x35 ^ (0xee ^ 0xa3) ^ -" ".length())) != 0) {
            return null;
        }
        for (; !isAtLeast(leftRow, intConstants[6]); leftRow++) {
            int leftY = bandTop + leftRow * intConstants[35];
            int step = intConstants[1];
            "".length();
            if (null != null) {
                return null;
            }
            // Walks left in 24-px steps, from 0 to 96 px away from x, nearest first within each
            // row.
            for (; !isAtLeast(step, intConstants[9]); step++) {
                int leftX = x - step * intConstants[35];
                if (isLessThan(leftY, Class_TileMap.pixelHeight) && isGreaterThan(leftX, intConstants[35]) && isLessThan(leftX, Class_TileMap.pixelWidth - intConstants[35]) && isNonZero(Class_TileMap.canStandAt(leftX, leftY) ? 1 : 0)) {
                    final int[] array4 = new int[intConstants[2]];
                    array4[intConstants[1]] = leftX;
                    array4[intConstants[3]] = Class_TileMap.alignY(leftY);
                    return array4;
                }
            }
        }
        int rightRow = intConstants[1];
        "".length();
        if (null != null) {
            return null;
        }
        // Mirror of the left band walking right; every left-band cell is tried before any
        // right-band cell.
        for (; !isAtLeast(rightRow, intConstants[6]); rightRow++) {
            int rightY = bandTop + rightRow * intConstants[35];
            int step = intConstants[1];
            "".length();
            if ("   ".length() < 0) {
                return null;
            }
            for (; !isAtLeast(step, intConstants[9]); step++) {
                int rightX = x + step * intConstants[35];
                if (isLessThan(rightY, Class_TileMap.pixelHeight) && isGreaterThan(rightX, intConstants[35]) && isLessThan(rightX, Class_TileMap.pixelWidth - intConstants[35]) && isNonZero(Class_TileMap.canStandAt(rightX, rightY) ? 1 : 0)) {
                    final int[] array5 = new int[intConstants[2]];
                    array5[intConstants[1]] = rightX;
                    array5[intConstants[3]] = Class_TileMap.alignY(rightY);
                    return array5;
                }
            }
        }
        // Nothing standable was found in any of the four scans.
        return null;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Compares the time elapsed since each character's startTime, each measured against its own
     * clock read, and prints the absolute gap; a gap over 30000 with the session character's
     * confused flag set also prints it after the prefix in tileNames[19].
     */
    private void logDistance() {
        final Class_Character me = Class_Character.getInstance();
        final Class_Character currentGame = Class_Session.currentGame();
        // Without a session character there is nothing to compare.
        if (isNull((Object) currentGame)) {
            return;
        }
        final long myStartTime = me.startTime;
        final long currentTimeMillis = Class_Clock.currentTimeMillis();
        final long startTime = currentGame.startTime;
        final long currentTimeMillis2 = Class_Clock.currentTimeMillis();
        // Example: my startTime 1000, its startTime 4000 and both clocks at 10000 give |9000 -
        // 6000| = 3000.
        final long abs = Math.abs(currentTimeMillis - myStartTime - (currentTimeMillis2 - startTime));
        System.out.println(abs);
        // compareLong returns 1 only when abs exceeds 30000, so a gap of exactly 30000 does not
        // print the second message.
        if (isPositive(compareLong(abs, 30000L)) && isNonZero(currentGame.confused ? 1 : 0)) {
            System.out.println(String.valueOf(new StringBuilder(tileNames[intConstants[0]]).append(abs)));
        }
    }

    /**
     * Three-way comparison returning -1, 0 or 1.
     */
    private static int compareLong(long lhs, long rhs) {
        return (lhs < rhs) ? -1 : ((lhs == rhs) ? 0 : 1);
    }

    private static void initTileNames() {
        tileNames = new String[intConstants[37]];
        tileNames[intConstants[1]] = "T_TOP";
        tileNames[intConstants[3]] = "T_LEFT";
        tileNames[intConstants[2]] = "T_RIGHT";
        tileNames[intConstants[6]] = "T_TREE";
        tileNames[intConstants[4]] = "T_WATERFALL";
        tileNames[intConstants[9]] = "T_WATERFLOW";
        tileNames[intConstants[11]] = "T_TOPFALL";
        tileNames[intConstants[13]] = "T_OUTSIDE";
        tileNames[intConstants[5]] = "T_DOWN1PIXEL";
        tileNames[intConstants[16]] = "T_BRIDGE";
        tileNames[intConstants[18]] = "T_UNDERWATER";
        tileNames[intConstants[20]] = "T_SOLIDGROUND";
        tileNames[intConstants[22]] = "T_BOTTOM";
        tileNames[intConstants[24]] = "T_DIE";
        tileNames[intConstants[26]] = "T_HEBI";
        tileNames[intConstants[28]] = "T_BANG";
        tileNames[intConstants[7]] = "T_JUM8";
        tileNames[intConstants[31]] = "T_NT0";
        tileNames[intConstants[33]] = "T_NT1";
        // Indices 19 and 20 fall outside names and tileCodes, which stop at 18.
        tileNames[intConstants[0]] = "Fix phan than: ";
        tileNames[intConstants[36]] = "Testing mode";
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public Class_TestingMode() {
        // When there is no target, displayName keeps its default null.
        if (isNotNull((Object) Class_Character.getInstance().target)) {
            this.displayName = Class_Character.getInstance().target.displayName2;
        }
        // Records the map and zone current at construction time in the inherited fields.
        super.mapId = Class_TileMap.mapId;
        super.invincible = Class_TileMap.zoneId;
        // Each construction replaces the shared instance, so only the newest one stays reachable
        // through it.
        Class_TestingMode.instance = this;
    }

    private static boolean isZeroValue(int n) {
        return n == 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    @Override
    public String getLabel() {
        return tileNames[intConstants[36]];
    }

    public static void cinitclone() {
        initIntConstants();
        initTileNames();
        // Both parallel tables get 19 slots, covering indices 0 to 18.
        final int[] tileCodes = new int[intConstants[0]];
        tileCodes[intConstants[1]] = intConstants[2];
        tileCodes[intConstants[3]] = intConstants[4];
        tileCodes[intConstants[2]] = intConstants[5];
        tileCodes[intConstants[6]] = intConstants[7];
        tileCodes[intConstants[4]] = intConstants[8];
        tileCodes[intConstants[9]] = intConstants[10];
        tileCodes[intConstants[11]] = intConstants[12];
        tileCodes[intConstants[13]] = intConstants[14];
        tileCodes[intConstants[5]] = intConstants[15];
        tileCodes[intConstants[16]] = intConstants[17];
        tileCodes[intConstants[18]] = intConstants[19];
        tileCodes[intConstants[20]] = intConstants[21];
        tileCodes[intConstants[22]] = intConstants[23];
        tileCodes[intConstants[24]] = intConstants[25];
        tileCodes[intConstants[26]] = intConstants[27];
        tileCodes[intConstants[28]] = intConstants[29];
        tileCodes[intConstants[7]] = intConstants[30];
        tileCodes[intConstants[31]] = intConstants[32];
        tileCodes[intConstants[33]] = intConstants[34];
        // The static field is assigned only after the local array is fully filled; names follows
        // the same pattern.
        Class_TestingMode.tileCodes = tileCodes;
        final String[] names = new String[intConstants[0]];
        // Entry i copies tileNames[i], so names and tileCodes line up index by index.
        names[intConstants[1]] = tileNames[intConstants[1]];
        names[intConstants[3]] = tileNames[intConstants[3]];
        names[intConstants[2]] = tileNames[intConstants[2]];
        names[intConstants[6]] = tileNames[intConstants[6]];
        names[intConstants[4]] = tileNames[intConstants[4]];
        names[intConstants[9]] = tileNames[intConstants[9]];
        names[intConstants[11]] = tileNames[intConstants[11]];
        names[intConstants[13]] = tileNames[intConstants[13]];
        names[intConstants[5]] = tileNames[intConstants[5]];
        names[intConstants[16]] = tileNames[intConstants[16]];
        names[intConstants[18]] = tileNames[intConstants[18]];
        names[intConstants[20]] = tileNames[intConstants[20]];
        names[intConstants[22]] = tileNames[intConstants[22]];
        names[intConstants[24]] = tileNames[intConstants[24]];
        names[intConstants[26]] = tileNames[intConstants[26]];
        names[intConstants[28]] = tileNames[intConstants[28]];
        names[intConstants[7]] = tileNames[intConstants[7]];
        names[intConstants[31]] = tileNames[intConstants[31]];
        names[intConstants[33]] = tileNames[intConstants[33]];
        Class_TestingMode.names = names;
    }

    @Override
    public void onActivate() {
        // Activation only switches the controller to mode 0; the captured map, zone and name are
        // not read here.
        Class_Controller.getInstance().setMode(intConstants[1]);
    }

    private static boolean isGreaterThan(int n, int n2) {
        return n > n2;
    }

    /**
     * After this, getLabel and every lookup through intConstants throw NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        Class_TestingMode.names = null;
        intConstants = null;
        Class_TestingMode.tileCodes = null;
        tileNames = null;
        Class_TestingMode.instance = null;
    }
}
