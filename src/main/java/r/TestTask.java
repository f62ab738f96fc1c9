/*
 * Provides a testing-mode task along with static tile-label tables and two helper checks. Static
 * setup computes 38 constants and 21 strings, then builds names and codes, two parallel 19-entry
 * arrays in which names[i] is a tile label and codes[i] is 1 << (i + 1), from 2 up to 524288. The
 * constructor copies the current TileMap.flagBits and TileMap.health into targetMap and
 * invincible, keeps the player's target text and publishes itself as instance, while update only
 * forwards request(0) to Controller. checkAndBuildSpiralList probes positions around a character
 * with TileMap.isBlocked, and checkClone prints the timestamp gap between the player and
 * CloneControl's current character.
 */
package r;

public class TestTask extends AutoTask
{
    /**
     * Values used below include [1] = 0, [2] = 2, [6] = 3, [9] = 5, [35] = 24, [0] = 19, [36] = 20
     * and [37] = 21.
     */
    private static int[] constants;
    /**
     * Null before cinitclone and after clears; same length and order as codes.
     */
    public static String[] names;
    /**
     * Stays null when the player had no target at construction.
     */
    private String tag;
    public static int[] codes;
    private static String[] strings;
    /**
     * Each constructor call overwrites it, so it refers to the most recently built TestTask.
     */
    public static TestTask instance;
    
    static {
        Static.regClass(332);
        cinitclone();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static void initConstants() {
        (TestTask.constants = new int[38])[0] = 0x3e ^ 0x2d;
        // 0x30 & ~0x30 = 0, the start of every search loop and the first table index.
        TestTask.constants[1] = (0xf ^ 0x3f) & ~(0x58 ^ 0x68);
        TestTask.constants[2] = "  ".length();
        TestTask.constants[3] = " ".length();
        TestTask.constants[4] = 0xaf ^ 0x84 ^ (0x52 ^ 0x7d);
        TestTask.constants[5] = 0x8b ^ 0x83;
        TestTask.constants[6] = "   ".length();
        TestTask.constants[7] = 0xc1 ^ 0xc5 ^ (0x3a ^ 0x2e);
        TestTask.constants[8] = 0x77 ^ 0x5e ^ (0x58 ^ 0x51);
        // + binds tighter than ^, so this is 161 ^ 164 = 5, the step count along each search axis.
        TestTask.constants[9] = 72 + 59 - 98 + 128 ^ 69 + 138 - 127 + 84;
        TestTask.constants[10] = 0x59 ^ 0x19;
        TestTask.constants[11] = 0x2a ^ 0x2c;
        TestTask.constants[12] = 123 + 32 - 30 + 3;
        TestTask.constants[13] = 0x80 ^ 0x87;
        // -0x16b1 & 0x17b0 = 0x100 = 256, stored as codes[7]; from here to [34] each entry is
        // either a table index from 9 to 18 or a power of two from 256 to 524288.
        TestTask.constants[14] = -(~0x2108 & 0x37b9) & (~0x84e & 0x1ffe);
        TestTask.constants[15] = -(~0x221 & 0x7ff9) & (~0x20 & 0x7ff7);
        TestTask.constants[16] = 86 + 59 - 51 + 74 ^ 110 + 66 - 101 + 86;
        TestTask.constants[17] = ~0x1966 & 0x1d66;
        TestTask.constants[18] = 0xf ^ 0x2d ^ (0x7d ^ 0x55);
        TestTask.constants[19] = ~0x1c6 & 0x9c6;
        TestTask.constants[20] = 93 + 180 - 178 + 90 ^ 63 + 81 - 101 + 135;
        TestTask.constants[21] = ~0x159 & 0x1159;
        TestTask.constants[22] = 0x7b ^ 0x77;
        TestTask.constants[23] = ~0x5ad0 & 0x7ad0;
        TestTask.constants[24] = 0x2f ^ 0x63 ^ (0x5d ^ 0x1c);
        TestTask.constants[25] = ~0x373a & 0x773a;
        TestTask.constants[26] = 2 ^ 0x67 ^ (0xe6 ^ 0x8d);
        TestTask.constants[27] = ~0x5437 & 0xd437;
        TestTask.constants[28] = 33 + 34 - 18 + 92 ^ 4 + 5 - -110 + 11;
        TestTask.constants[29] = ~0x3906 & 0x13906;
        TestTask.constants[30] = -(~0x1606 & 0x5fff) & (~0x2601 & 0x26ff9);
        TestTask.constants[31] = 0 ^ 0x11;
        TestTask.constants[32] = ~0x5903 & 0x45903;
        TestTask.constants[33] = 0x92 ^ 0xb3 ^ (0xf ^ 0x3c);
        TestTask.constants[34] = ~0xc7c & 0x80c7c;
        // 0xa0 ^ 0xb8 = 24, the search step and the margin kept from both horizontal edges.
        TestTask.constants[35] = 0xa0 ^ 0xb8;
        TestTask.constants[36] = 0xb6 ^ 0xaf ^ (0x9a ^ 0x97);
        TestTask.constants[37] = 0x63 ^ 0x76;
    }
    
    // Searches tiles around the character in 24 px steps; returns {x, snapped y} of the first match or null
    private static int[] checkAndBuildSpiralList(final GameCharacter character) {
        // A null character yields null before TileMap is queried.
        if (isNull(character)) {
            return null;
        }
        final int x = character.posX;
        final int y = character.posY;
        // The exact position is tried first and, unlike the later probes, without any bounds test.
        if (isNonZero(TileMap.isBlocked(x, y) ? 1 : 0)) {
            return new int[] { x, TileMap.snapToCell(y) };
        }
        // First pass walks rows y, y+24, ... y+96.
        for (int i = TestTask.constants[1]; !isGreaterOrEqual(i, TestTask.constants[9]); ++i) {
            final int n = y + i * TestTask.constants[35];
            for (int j = TestTask.constants[1]; !isGreaterOrEqual(j, TestTask.constants[9]); ++j) {
                int n2;
                // Even j steps right and odd j steps left, so each row is tried at x, x-24, x+48,
                // x-72, x+96, a zigzag whose offset grows by 24.
                if (isZero(j % TestTask.constants[2])) {
                    n2 = j * TestTask.constants[35];
                }
                else {
                    n2 = -j * TestTask.constants[35];
                }
                final int n3 = x + n2;
                // The && chain short-circuits, so isBlocked is asked only for points with y below
                // mapHeight2 and x strictly between 24 and bound-24; with x = 30 the offset -24
                // gives 6 and that probe is skipped.
                if (isLessThan(n, TileMap.mapHeight2) && isLaterThan(n3, TestTask.constants[35]) && isLessThan(n3, TileMap.bound - TestTask.constants[35]) && isNonZero(TileMap.isBlocked(n3, n) ? 1 : 0)) {
                    return new int[] { n3, TileMap.snapToCell(n) };
                }
            }
        }
        // Second pass repeats the zigzag upward over rows y, y-24, ... y-96; k = 0 revisits row y.
        for (int k = TestTask.constants[1]; !isGreaterOrEqual(k, TestTask.constants[9]); ++k) {
            final int n4 = y - k * TestTask.constants[35];
            for (int l2 = TestTask.constants[1]; !isGreaterOrEqual(l2, TestTask.constants[9]); ++l2) {
                int n5;
                if (isZero(l2 % TestTask.constants[2])) {
                    n5 = l2 * TestTask.constants[35];
                }
                else {
                    n5 = -l2 * TestTask.constants[35];
                }
                final int n6 = x + n5;
                if (isLessThan(n4, TileMap.mapHeight2) && isLaterThan(n6, TestTask.constants[35]) && isLessThan(n6, TileMap.bound - TestTask.constants[35]) && isNonZero(TileMap.isBlocked(n6, n4) ? 1 : 0)) {
                    return new int[] { n6, TileMap.snapToCell(n4) };
                }
            }
        }
        // The last two passes cover only rows y-24, y and y+24, since constants[6] is 3.
        final int n7 = y - TestTask.constants[35];
        for (int n8 = TestTask.constants[1]; !isGreaterOrEqual(n8, TestTask.constants[6]); ++n8) {
            final int n9 = n7 + n8 * TestTask.constants[35];
            for (int n10 = TestTask.constants[1]; !isGreaterOrEqual(n10, TestTask.constants[9]); ++n10) {
                // Straight strides left add columns x-48 and x-96, which the zigzag skipped.
                final int n11 = x - n10 * TestTask.constants[35];
                if (isLessThan(n9, TileMap.mapHeight2) && isLaterThan(n11, TestTask.constants[35]) && isLessThan(n11, TileMap.bound - TestTask.constants[35]) && isNonZero(TileMap.isBlocked(n11, n9) ? 1 : 0)) {
                    return new int[] { n11, TileMap.snapToCell(n9) };
                }
            }
        }
        for (int n12 = TestTask.constants[1]; !isGreaterOrEqual(n12, TestTask.constants[6]); ++n12) {
            final int n13 = n7 + n12 * TestTask.constants[35];
            for (int n14 = TestTask.constants[1]; !isGreaterOrEqual(n14, TestTask.constants[9]); ++n14) {
                // Straight strides right add columns x+24 and x+72 in the same way.
                final int n15 = x + n14 * TestTask.constants[35];
                if (isLessThan(n13, TileMap.mapHeight2) && isLaterThan(n15, TestTask.constants[35]) && isLessThan(n15, TileMap.bound - TestTask.constants[35]) && isNonZero(TileMap.isBlocked(n15, n13) ? 1 : 0)) {
                    return new int[] { n15, TileMap.snapToCell(n13) };
                }
            }
        }
        // Reached only when every probe fails.
        return null;
    }
    
    private void checkClone() {
        final GameCharacter player = GameCharacter.getInstance();
        final GameCharacter current = CloneControl.getCurrent();
        if (isNull(current)) {
            return;
        }
        // Both terms subtract Clock.now(), so n is about |current.lastUpdate - player.lastUpdate|;
        // with 1000 and 40000 it is about 39000, differing only by time elapsed between the two
        // now() calls.
        final long n = Math.abs(Clock.now() - player.lastUpdate - (Clock.now() - current.lastUpdate));
        // Printed on every call, whatever the gap.
        System.out.println(n);
        // Reports when the two characters' timestamps drift apart by more than 30000
        if (isPositive(compareLong(n, 30000L)) && isNonZero(current.active ? 1 : 0)) {
            // The prefix is strings[19].
            System.out.println(String.valueOf(new StringBuilder(TestTask.strings[TestTask.constants[0]]).append(n)));
        }
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static void initStrings() {
        (TestTask.strings = new String[TestTask.constants[37]])[TestTask.constants[1]] = "T_TOP";
        TestTask.strings[TestTask.constants[3]] = "T_LEFT";
        TestTask.strings[TestTask.constants[2]] = "T_RIGHT";
        TestTask.strings[TestTask.constants[6]] = "T_TREE";
        TestTask.strings[TestTask.constants[4]] = "T_WATERFALL";
        TestTask.strings[TestTask.constants[9]] = "T_WATERFLOW";
        TestTask.strings[TestTask.constants[11]] = "T_TOPFALL";
        TestTask.strings[TestTask.constants[13]] = "T_OUTSIDE";
        TestTask.strings[TestTask.constants[5]] = "T_DOWN1PIXEL";
        TestTask.strings[TestTask.constants[16]] = "T_BRIDGE";
        TestTask.strings[TestTask.constants[18]] = "T_UNDERWATER";
        TestTask.strings[TestTask.constants[20]] = "T_SOLIDGROUND";
        TestTask.strings[TestTask.constants[22]] = "T_BOTTOM";
        TestTask.strings[TestTask.constants[24]] = "T_DIE";
        TestTask.strings[TestTask.constants[26]] = "T_HEBI";
        TestTask.strings[TestTask.constants[28]] = "T_BANG";
        // constants[7] is 16, so this label sits after T_BANG at index 15.
        TestTask.strings[TestTask.constants[7]] = "T_JUM8";
        TestTask.strings[TestTask.constants[31]] = "T_NT0";
        TestTask.strings[TestTask.constants[33]] = "T_NT1";
        TestTask.strings[TestTask.constants[0]] = "Fix phan than: ";
        TestTask.strings[TestTask.constants[36]] = "Testing mode";
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public TestTask() {
        // Assumes getInstance() returns a player here; no null check is made on it.
        if (isNotNull(GameCharacter.getInstance().target)) {
            this.tag = GameCharacter.getInstance().target.text;
        }
        // Copied once, so later map changes do not move these fields.
        super.targetMap = TileMap.flagBits;
        super.invincible = TileMap.health;
        TestTask.instance = this;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    @Override
    public String getTitle() {
        return TestTask.strings[TestTask.constants[36]];
    }
    
    private static int compareLong(final long n, final long n2) {
        // Gives -1, 0 or 1 for less, equal or greater; constants[1] is 0.
        return (n < n2) ? (-" ".length()) : ((n == n2) ? TestTask.constants[1] : " ".length());
    }
    
    /**
     * initConstants, then initStrings, then codes and names, because each step reads the arrays
     * built before it.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        final int[] codes = new int[TestTask.constants[0]];
        // codes[0] = 2 here; likewise codes[constants[13]] = constants[14] sets codes[7] = 256.
        codes[TestTask.constants[1]] = TestTask.constants[2];
        codes[TestTask.constants[3]] = TestTask.constants[4];
        codes[TestTask.constants[2]] = TestTask.constants[5];
        codes[TestTask.constants[6]] = TestTask.constants[7];
        codes[TestTask.constants[4]] = TestTask.constants[8];
        codes[TestTask.constants[9]] = TestTask.constants[10];
        codes[TestTask.constants[11]] = TestTask.constants[12];
        codes[TestTask.constants[13]] = TestTask.constants[14];
        codes[TestTask.constants[5]] = TestTask.constants[15];
        codes[TestTask.constants[16]] = TestTask.constants[17];
        codes[TestTask.constants[18]] = TestTask.constants[19];
        codes[TestTask.constants[20]] = TestTask.constants[21];
        codes[TestTask.constants[22]] = TestTask.constants[23];
        codes[TestTask.constants[24]] = TestTask.constants[25];
        codes[TestTask.constants[26]] = TestTask.constants[27];
        codes[TestTask.constants[28]] = TestTask.constants[29];
        codes[TestTask.constants[7]] = TestTask.constants[30];
        codes[TestTask.constants[31]] = TestTask.constants[32];
        codes[TestTask.constants[33]] = TestTask.constants[34];
        TestTask.codes = codes;
        final String[] names = new String[TestTask.constants[0]];
        // names[i] = strings[i] for i from 0 to 18, so the prefix and title at 19 and 20 are left
        // out.
        names[TestTask.constants[1]] = TestTask.strings[TestTask.constants[1]];
        names[TestTask.constants[3]] = TestTask.strings[TestTask.constants[3]];
        names[TestTask.constants[2]] = TestTask.strings[TestTask.constants[2]];
        names[TestTask.constants[6]] = TestTask.strings[TestTask.constants[6]];
        names[TestTask.constants[4]] = TestTask.strings[TestTask.constants[4]];
        names[TestTask.constants[9]] = TestTask.strings[TestTask.constants[9]];
        names[TestTask.constants[11]] = TestTask.strings[TestTask.constants[11]];
        names[TestTask.constants[13]] = TestTask.strings[TestTask.constants[13]];
        names[TestTask.constants[5]] = TestTask.strings[TestTask.constants[5]];
        names[TestTask.constants[16]] = TestTask.strings[TestTask.constants[16]];
        names[TestTask.constants[18]] = TestTask.strings[TestTask.constants[18]];
        names[TestTask.constants[20]] = TestTask.strings[TestTask.constants[20]];
        names[TestTask.constants[22]] = TestTask.strings[TestTask.constants[22]];
        names[TestTask.constants[24]] = TestTask.strings[TestTask.constants[24]];
        names[TestTask.constants[26]] = TestTask.strings[TestTask.constants[26]];
        names[TestTask.constants[28]] = TestTask.strings[TestTask.constants[28]];
        names[TestTask.constants[7]] = TestTask.strings[TestTask.constants[7]];
        names[TestTask.constants[31]] = TestTask.strings[TestTask.constants[31]];
        names[TestTask.constants[33]] = TestTask.strings[TestTask.constants[33]];
        TestTask.names = names;
    }
    
    @Override
    public void update() {
        // constants[1] is 0, so this always requests 0 and changes no task state.
        Controller.getInstance().request(TestTask.constants[1]);
    }
    
    private static boolean isLaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    /**
     * Until cinitclone runs again, getTitle, the searches and checkClone read null arrays.
     */
    public static void clears() {
        TestTask.names = null;
        TestTask.constants = null;
        TestTask.codes = null;
        TestTask.strings = null;
        TestTask.instance = null;
    }
}
