/*
 * A Class_Feature for a testing mode. The constructor records the current map and zone into mode
 * and invincible and registers itself as instance, and each update sends a select request through
 * Class_Service. Class loading builds a constant table, a string table, and the public parallel
 * arrays tileCodes and names, where each index pairs a tile flag with its name. findPlacement
 * scans a grid around the character for a tile that canStand accepts, and logTimeDifference prints
 * how far apart two characters' lastTime values are.
 */
package p;

public class Class_TestMode
extends Class_Feature {
    private String mapName;
    /**
     * Same indexing as names: tileCodes[i] holds the flag whose name is names[i].
     */
    public static int[] tileCodes;
    public static String[] names;
    /**
     * Holds the tile names and two UI texts, reached through indexes from constants rather than
     * literals.
     */
    private static String[] strings;
    public static Class_TestMode instance;
    /**
     * Index and value table built first at load; every other static array is sized and filled
     * through it.
     */
    private static int[] constants;

    static {
        // Registers the class, then builds all static tables once at load.
        Static.regClass(332);
        Class_TestMode.cinitclone();
    }

    /**
     * Must run before initStrings and before the array building in cinitclone, because both index
     * through this table.
     */
    private static void initConstants() {
        Class_TestMode.constants = new int[38];
        Class_TestMode.constants[0] = 0x3E ^ 0x2D;
        Class_TestMode.constants[1] = 0xF ^ 0x3F & ~(0x58 ^ 0x68);
        Class_TestMode.constants[2] = "  ".length();
        Class_TestMode.constants[3] = " ".length();
        Class_TestMode.constants[4] = 0xAF ^ 0x84 ^ (0x52 ^ 0x7D);
        Class_TestMode.constants[5] = 0x8B ^ 0x83;
        Class_TestMode.constants[6] = "   ".length();
        Class_TestMode.constants[7] = 0xC1 ^ 0xC5 ^ (0x3A ^ 0x2E);
        Class_TestMode.constants[8] = 0x77 ^ 0x5E ^ (0x58 ^ 0x51);
        Class_TestMode.constants[9] = 72 + 59 - 98 + 128 ^ 69 + 138 - 127 + 84;
        Class_TestMode.constants[10] = 0x59 ^ 0x19;
        Class_TestMode.constants[11] = 0x2A ^ 0x2C;
        Class_TestMode.constants[12] = 123 + 32 - 30 + 3;
        Class_TestMode.constants[13] = 0x80 ^ 0x87;
        Class_TestMode.constants[14] = -(~0x2108 & 0x37B9) & (~0x84E & 0x1FFE);
        Class_TestMode.constants[15] = -(~0x221 & 0x7FF9) & (~0x20 & 0x7FF7);
        Class_TestMode.constants[16] = 0x68 ^ 0x6F & -(0x37 ^ 0x38);
        Class_TestMode.constants[17] = ~0x1966 & 0x1D66;
        Class_TestMode.constants[18] = 0xF ^ 0x2D ^ (0x7D ^ 0x55);
        Class_TestMode.constants[19] = ~0x1C6 & 0x9C6;
        Class_TestMode.constants[20] = 93 + 180 - 178 + 90 ^ 63 + 81 - 101 + 135;
        Class_TestMode.constants[21] = ~0x159 & 0x1159;
        Class_TestMode.constants[22] = 0x7B ^ 0x77;
        Class_TestMode.constants[23] = ~0x5AD0 & 0x7AD0;
        Class_TestMode.constants[24] = 0x2F ^ 0x63 ^ (0x5D ^ 0x1C);
        Class_TestMode.constants[25] = ~0x373A & 0x773A;
        Class_TestMode.constants[26] = 2 ^ 0x67 ^ (0xE6 ^ 0x8D);
        Class_TestMode.constants[27] = ~0x5437 & 0xD437;
        Class_TestMode.constants[28] = 33 + 34 - 18 + 92 ^ 4 + 5 - -110 + 11;
        Class_TestMode.constants[29] = ~0x3906 & 0x13906;
        Class_TestMode.constants[30] = -(~0x1606 & 0x5FFF) & (~0x2601 & 0x26FF9);
        Class_TestMode.constants[31] = 0x68 ^ 0x79;
        Class_TestMode.constants[32] = ~0x5903 & 0x45903;
        Class_TestMode.constants[33] = 0x92 ^ 0xB3 ^ (0xF ^ 0x3C);
        Class_TestMode.constants[34] = ~0xC7C & 0x80C7C;
        Class_TestMode.constants[35] = 0xA0 ^ 0xB8;
        Class_TestMode.constants[36] = 0xB6 ^ 0xAF ^ (0x9A ^ 0x97);
        Class_TestMode.constants[37] = 0x63 ^ 0x76;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Searches tiles around the character, one tile size apart, for a spot to stand on
    private static int[] findPlacement(Class_Character actor) {
        // A null character yields null, the same result as finding no spot.
        if (Class_TestMode.isNull((Object)actor)) {
            return null;
        }
        int posX = actor.posX;
        int posY = actor.posY;
        // If the character's own tile is standable, it wins: x stays as it is, y is snapped with
        // alignY, and the result is an {x, y} pair.
        if (Class_TestMode.isNonZero(Class_TileMap.canStand(posX, posY) ? 1 : 0)) {
            // The pair has length constants[2], with x at constants[1] and y at constants[3];
            // every return below uses the same layout.
            int[] result = new int[Class_TestMode.constants[2]];
            result[Class_TestMode.constants[1]] = posX;
            result[Class_TestMode.constants[3]] = Class_TileMap.alignY(posY);
            return result;
        }
        int down = Class_TestMode.constants[1];
        "".length();
        if (-" ".length() != -" ".length()) {
            return null;
        }
        // First pass: rows below the character, nearest row first, so any lower spot is preferred
        // over every spot above.
        while (!Class_TestMode.isAtLeast(down, Class_TestMode.constants[9])) {
            // Rows are one step S = constants[35] apart, so down = d gives row posY + d*S.
            int rowY = posY + down * Class_TestMode.constants[35];
            int col = Class_TestMode.constants[1];
            "".length();
            if (((0xCA ^ 0x8C ^ (0x2F ^ 0x25)) & (135 + 227 - 245 + 138 ^ 110 + 157 - 188 + 100 ^ -" ".length())) < -" ".length()) {
                return null;
            }
            // The column loop has the same bound constants[9] as the row loop, so this pass checks
            // a square of candidates.
            while (!Class_TestMode.isAtLeast(col, Class_TestMode.constants[9])) {
                int offsetX;
                // Even columns go right and odd ones go left, so the search fans out on both
                // sides: col 2 gives +2S, col 3 gives -3S, col 4 gives +4S.
                if (Class_TestMode.isZero(col % Class_TestMode.constants[2])) {
                    offsetX = col * Class_TestMode.constants[35];
                    "".length();
                    if (1 < -1) {
                        return null;
                    }
                } else {
                    offsetX = -col * Class_TestMode.constants[35];
                }
                int tileX = posX + offsetX;
                // A candidate row must be below TileMap.height, x must lie strictly more than one
                // step inside both side edges, and canStand must accept the tile. For example,
                // with S = 10 and width 200, x must be from 11 to 189.
                if (Class_TestMode.isLessThan(rowY, Class_TileMap.height) && Class_TestMode.isGreaterThan(tileX, Class_TestMode.constants[35]) && Class_TestMode.isLessThan(tileX, Class_TileMap.width - Class_TestMode.constants[35]) && Class_TestMode.isNonZero(Class_TileMap.canStand(tileX, rowY) ? 1 : 0)) {
                    int[] result = new int[Class_TestMode.constants[2]];
                    result[Class_TestMode.constants[1]] = tileX;
                    // Only y goes through alignY; x is returned as posX plus the offset,
                    // unaligned.
                    result[Class_TestMode.constants[3]] = Class_TileMap.alignY(rowY);
                    return result;
                }
                ++col;
            }
            ++down;
        }
        int up = Class_TestMode.constants[1];
        "".length();
        if (null != null) {
            return null;
        }
        // Second pass: rows above, tried only after every row below has failed, using the same
        // column fan-out.
        while (!Class_TestMode.isAtLeast(up, Class_TestMode.constants[9])) {
            // rowY falls by S per row, and only the height bound is checked on it.
            int rowY = posY - up * Class_TestMode.constants[35];
            int col = Class_TestMode.constants[1];
            "".length();
            if (3 < 2) {
                return null;
            }
            while (!Class_TestMode.isAtLeast(col, Class_TestMode.constants[9])) {
                int offsetX;
                if (Class_TestMode.isZero(col % Class_TestMode.constants[2])) {
                    offsetX = col * Class_TestMode.constants[35];
                    "".length();
                    if (2 < 1) {
                        return null;
                    }
                } else {
                    offsetX = -col * Class_TestMode.constants[35];
                }
                int tileX = posX + offsetX;
                if (Class_TestMode.isLessThan(rowY, Class_TileMap.height) && Class_TestMode.isGreaterThan(tileX, Class_TestMode.constants[35]) && Class_TestMode.isLessThan(tileX, Class_TileMap.width - Class_TestMode.constants[35]) && Class_TestMode.isNonZero(Class_TileMap.canStand(tileX, rowY) ? 1 : 0)) {
                    int[] result = new int[Class_TestMode.constants[2]];
                    result[Class_TestMode.constants[1]] = tileX;
                    result[Class_TestMode.constants[3]] = Class_TileMap.alignY(rowY);
                    return result;
                }
                ++col;
            }
            ++up;
        }
        // Third pass: starts one step above the character and walks down through constants[6]
        // rows, checking only the left side.
        int startY = posY - Class_TestMode.constants[35];
        int leftRow = Class_TestMode.constants[1];
        "".length();
        if (((9 ^ 0x65 ^ (0x9A ^ 0x95)) & (0x1B ^ 0x35 ^ (0xEE ^ 0xA3) ^ -" ".length())) != 0) {
            return null;
        }
        // Only constants[6] rows here, against constants[9] in the first two passes.
        while (!Class_TestMode.isAtLeast(leftRow, Class_TestMode.constants[6])) {
            // leftRow counts rows from startY, which is one step above the character.
            int rowY = startY + leftRow * Class_TestMode.constants[35];
            int col = Class_TestMode.constants[1];
            "".length();
            if (null != null) {
                return null;
            }
            while (!Class_TestMode.isAtLeast(col, Class_TestMode.constants[9])) {
                // Left side only: x falls by S per column, unlike the alternating offsets of the
                // first two passes.
                int tileX = posX - col * Class_TestMode.constants[35];
                if (Class_TestMode.isLessThan(rowY, Class_TileMap.height) && Class_TestMode.isGreaterThan(tileX, Class_TestMode.constants[35]) && Class_TestMode.isLessThan(tileX, Class_TileMap.width - Class_TestMode.constants[35]) && Class_TestMode.isNonZero(Class_TileMap.canStand(tileX, rowY) ? 1 : 0)) {
                    int[] result = new int[Class_TestMode.constants[2]];
                    result[Class_TestMode.constants[1]] = tileX;
                    result[Class_TestMode.constants[3]] = Class_TileMap.alignY(rowY);
                    return result;
                }
                ++col;
            }
            ++leftRow;
        }
        int rightRow = Class_TestMode.constants[1];
        "".length();
        if (null != null) {
            return null;
        }
        // Fourth pass mirrors the third on the right side, so a left spot in any of these rows
        // beats every right spot.
        while (!Class_TestMode.isAtLeast(rightRow, Class_TestMode.constants[6])) {
            int rowY = startY + rightRow * Class_TestMode.constants[35];
            int col = Class_TestMode.constants[1];
            "".length();
            if (3 < 0) {
                return null;
            }
            while (!Class_TestMode.isAtLeast(col, Class_TestMode.constants[9])) {
                // x grows by S per column.
                int tileX = posX + col * Class_TestMode.constants[35];
                if (Class_TestMode.isLessThan(rowY, Class_TileMap.height) && Class_TestMode.isGreaterThan(tileX, Class_TestMode.constants[35]) && Class_TestMode.isLessThan(tileX, Class_TileMap.width - Class_TestMode.constants[35]) && Class_TestMode.isNonZero(Class_TileMap.canStand(tileX, rowY) ? 1 : 0)) {
                    int[] result = new int[Class_TestMode.constants[2]];
                    result[Class_TestMode.constants[1]] = tileX;
                    result[Class_TestMode.constants[3]] = Class_TileMap.alignY(rowY);
                    return result;
                }
                ++col;
            }
            ++rightRow;
        }
        // Returns null when all four passes fail, so callers must handle a missing result.
        return null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Compares the local character with the current state from Class_Units; without a current
     * state it prints nothing.
     */
    private void logTimeDifference() {
        Class_Character actor = Class_Character.getInstance();
        Class_Character current = Class_Units.getCurrentState();
        if (Class_TestMode.isNull((Object)current)) {
            return;
        }
        // Both ages are measured against separate now() reads, so the result is |current.lastTime
        // - actor.lastTime| plus any tick between the two reads. For example, lastTime values of
        // 1000 and 40000 give 39000.
        long difference = Math.abs(Class_Clock.now() - actor.lastTime - (Class_Clock.now() - current.lastTime));
        // The raw difference is printed on every call that gets this far.
        System.out.println(difference);
        // compareTime gives 1 only when the difference is strictly greater, so exactly 30000
        // prints nothing extra; the extra line also needs current.isClone.
        if (Class_TestMode.isPositive(Class_TestMode.compareTime(difference, 30000L)) && Class_TestMode.isNonZero(current.isClone ? 1 : 0)) {
            // The prefix is strings[constants[0]], the "Fix phan than: " entry.
            System.out.println(String.valueOf(new StringBuilder(Class_TestMode.strings[Class_TestMode.constants[0]]).append(difference)));
        }
    }

    /**
     * Three-way compare of longs returning -1, 0 or 1, which avoids the overflow that subtracting
     * two longs could cause.
     */
    private static int compareTime(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static void initStrings() {
        // The array size comes from constants[37], and the slots are filled in scattered order
        // because each index is looked up in constants.
        Class_TestMode.strings = new String[Class_TestMode.constants[37]];
        Class_TestMode.strings[Class_TestMode.constants[1]] = "T_TOP";
        Class_TestMode.strings[Class_TestMode.constants[3]] = "T_LEFT";
        Class_TestMode.strings[Class_TestMode.constants[2]] = "T_RIGHT";
        Class_TestMode.strings[Class_TestMode.constants[6]] = "T_TREE";
        Class_TestMode.strings[Class_TestMode.constants[4]] = "T_WATERFALL";
        Class_TestMode.strings[Class_TestMode.constants[9]] = "T_WATERFLOW";
        Class_TestMode.strings[Class_TestMode.constants[11]] = "T_TOPFALL";
        Class_TestMode.strings[Class_TestMode.constants[13]] = "T_OUTSIDE";
        Class_TestMode.strings[Class_TestMode.constants[5]] = "T_DOWN1PIXEL";
        Class_TestMode.strings[Class_TestMode.constants[16]] = "T_BRIDGE";
        Class_TestMode.strings[Class_TestMode.constants[18]] = "T_UNDERWATER";
        Class_TestMode.strings[Class_TestMode.constants[20]] = "T_SOLIDGROUND";
        Class_TestMode.strings[Class_TestMode.constants[22]] = "T_BOTTOM";
        Class_TestMode.strings[Class_TestMode.constants[24]] = "T_DIE";
        Class_TestMode.strings[Class_TestMode.constants[26]] = "T_HEBI";
        Class_TestMode.strings[Class_TestMode.constants[28]] = "T_BANG";
        Class_TestMode.strings[Class_TestMode.constants[7]] = "T_JUM8";
        Class_TestMode.strings[Class_TestMode.constants[31]] = "T_NT0";
        Class_TestMode.strings[Class_TestMode.constants[33]] = "T_NT1";
        // The last two entries are UI text rather than tile names: the log prefix and the label
        // that getLabel returns.
        Class_TestMode.strings[Class_TestMode.constants[0]] = "Fix phan than: ";
        Class_TestMode.strings[Class_TestMode.constants[36]] = "Testing mode";
    }

    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    private static boolean isLessThan(int value, int bound) {
        return value < bound;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * target2 may be null, in which case mapName stays null.
     */
    public Class_TestMode() {
        if (Class_TestMode.isNotNull((Object)Class_Character.getInstance().target2)) {
            this.mapName = Class_Character.getInstance().target2.animName;
        }
        // Stores the map and zone active when the mode is created into the inherited mode and
        // invincible fields.
        this.mode = Class_TileMap.mapId;
        this.invincible = Class_TileMap.zoneId;
        // Each new object replaces the shared instance, so the last one built wins.
        instance = this;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    @Override
    public String getLabel() {
        // Throws NullPointerException after clears until cinitclone runs again.
        return Class_TestMode.strings[Class_TestMode.constants[36]];
    }

    public static void cinitclone() {
        Class_TestMode.initConstants();
        Class_TestMode.initStrings();
        // Tile type flags, in the same order as their names below
        int[] codes = new int[Class_TestMode.constants[0]];
        // Index and value both come from constants; these 19 assignments and the 19 for tileNames
        // use the same index sequence, which keeps the two arrays aligned.
        codes[Class_TestMode.constants[1]] = Class_TestMode.constants[2];
        codes[Class_TestMode.constants[3]] = Class_TestMode.constants[4];
        codes[Class_TestMode.constants[2]] = Class_TestMode.constants[5];
        codes[Class_TestMode.constants[6]] = Class_TestMode.constants[7];
        codes[Class_TestMode.constants[4]] = Class_TestMode.constants[8];
        codes[Class_TestMode.constants[9]] = Class_TestMode.constants[10];
        codes[Class_TestMode.constants[11]] = Class_TestMode.constants[12];
        codes[Class_TestMode.constants[13]] = Class_TestMode.constants[14];
        codes[Class_TestMode.constants[5]] = Class_TestMode.constants[15];
        codes[Class_TestMode.constants[16]] = Class_TestMode.constants[17];
        codes[Class_TestMode.constants[18]] = Class_TestMode.constants[19];
        codes[Class_TestMode.constants[20]] = Class_TestMode.constants[21];
        codes[Class_TestMode.constants[22]] = Class_TestMode.constants[23];
        codes[Class_TestMode.constants[24]] = Class_TestMode.constants[25];
        codes[Class_TestMode.constants[26]] = Class_TestMode.constants[27];
        codes[Class_TestMode.constants[28]] = Class_TestMode.constants[29];
        codes[Class_TestMode.constants[7]] = Class_TestMode.constants[30];
        codes[Class_TestMode.constants[31]] = Class_TestMode.constants[32];
        codes[Class_TestMode.constants[33]] = Class_TestMode.constants[34];
        // Assigned only after all entries have been set.
        tileCodes = codes;
        // Names are copied from strings at the same index as the code slot, so names[i] equals
        // strings[i] for each filled i.
        String[] tileNames = new String[Class_TestMode.constants[0]];
        tileNames[Class_TestMode.constants[1]] = Class_TestMode.strings[Class_TestMode.constants[1]];
        tileNames[Class_TestMode.constants[3]] = Class_TestMode.strings[Class_TestMode.constants[3]];
        tileNames[Class_TestMode.constants[2]] = Class_TestMode.strings[Class_TestMode.constants[2]];
        tileNames[Class_TestMode.constants[6]] = Class_TestMode.strings[Class_TestMode.constants[6]];
        tileNames[Class_TestMode.constants[4]] = Class_TestMode.strings[Class_TestMode.constants[4]];
        tileNames[Class_TestMode.constants[9]] = Class_TestMode.strings[Class_TestMode.constants[9]];
        tileNames[Class_TestMode.constants[11]] = Class_TestMode.strings[Class_TestMode.constants[11]];
        tileNames[Class_TestMode.constants[13]] = Class_TestMode.strings[Class_TestMode.constants[13]];
        tileNames[Class_TestMode.constants[5]] = Class_TestMode.strings[Class_TestMode.constants[5]];
        tileNames[Class_TestMode.constants[16]] = Class_TestMode.strings[Class_TestMode.constants[16]];
        tileNames[Class_TestMode.constants[18]] = Class_TestMode.strings[Class_TestMode.constants[18]];
        tileNames[Class_TestMode.constants[20]] = Class_TestMode.strings[Class_TestMode.constants[20]];
        tileNames[Class_TestMode.constants[22]] = Class_TestMode.strings[Class_TestMode.constants[22]];
        tileNames[Class_TestMode.constants[24]] = Class_TestMode.strings[Class_TestMode.constants[24]];
        tileNames[Class_TestMode.constants[26]] = Class_TestMode.strings[Class_TestMode.constants[26]];
        tileNames[Class_TestMode.constants[28]] = Class_TestMode.strings[Class_TestMode.constants[28]];
        tileNames[Class_TestMode.constants[7]] = Class_TestMode.strings[Class_TestMode.constants[7]];
        tileNames[Class_TestMode.constants[31]] = Class_TestMode.strings[Class_TestMode.constants[31]];
        tileNames[Class_TestMode.constants[33]] = Class_TestMode.strings[Class_TestMode.constants[33]];
        names = tileNames;
    }

    @Override
    public void update() {
        // Runs on every update tick, sending select with constants[1] through the service
        // singleton.
        Class_Service.getInstance().select(Class_TestMode.constants[1]);
    }

    private static boolean isGreaterThan(int value, int bound) {
        return value > bound;
    }

    /**
     * Drops all static state and the instance; later use of the arrays throws NullPointerException
     * until cinitclone rebuilds them, and instance stays null until a new object is constructed.
     */
    public static void clears() {
        Class_TestMode.names = null;
        Class_TestMode.constants = null;
        Class_TestMode.tileCodes = null;
        Class_TestMode.strings = null;
        instance = null;
    }
}
