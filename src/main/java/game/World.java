/*
 * Global game state lives here in public static fields, next to a private table of integer
 * constants that every other method indexes by fixed position. loadMap reads a map resource chosen
 * by coins into mapWidth, mapHeight and tileData and resets tileFlags to match. findTile searches
 * outward from a point for a column whose tile passes a flag test, bounded by height and limitX.
 * showScreen swaps in a new currentScreen, runs one tick and pauses. initConstants has to fill the
 * table before any of these run, because until then constants is null and the first index throws
 * NullPointerException.
 */
package game;

import java.io.DataInputStream;
import java.io.IOException;

public final class World {
    public static int counter;
    public static int frameCount;
    public static int tileSize;
    public static int cameraX;
    public static int cameraY;
    /**
     * mapWidth and mapHeight are each read from a single byte by loadMap, so a map spans at most
     * 255 cells per side.
     */
    public static int mapWidth;
    public static int mapHeight;
    public static char[] tileData;
    /**
     * Same length as tileData and created all zeros by loadMap, so every load clears any flags
     * from the previous map.
     */
    public static int[] tileFlags;
    public static int lives;
    /**
     * limitX and height bound the columns and rows that findTile may return or probe.
     */
    public static int limitX;
    public static int height;
    public static String title;
    public static short[][] tileGrid;
    /**
     * Besides its count, the decimal text of this value is appended to the resource name in
     * loadMap, so it picks which map file is read.
     */
    public static short coins;
    public static byte mode;
    public static byte direction;
    public static byte direction2;
    public static String[] mapFiles;
    /**
     * Indexed through constants, e.g. loadMap takes the resource name prefix from
     * messages[constants[54]].
     */
    private static String[] messages;
    /**
     * Positions matter more than values: callers read fixed slots such as 1, 2, 3, 9, 35 and 56,
     * so moving an entry changes every method that uses it.
     */
    private static int[] constants;
    /**
     * Only showScreen assigns this in the code shown.
     */
    private static Screen currentScreen;

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    /**
     * y is snapped before both the first flag test and the scan, so every offset is measured from
     * the snapped row. The scan runs only when the tile at (x, y) fails the constants[2] flag
     * test. It walks rows and then columns in steps of constants[35], starting at column x -
     * constants[56], and returns the first column that passes the test; otherwise x.
     */
    public static int findTile(int x, int y) {
        y = snapToGrid(y);
        // The boolean is turned into 1 or 0 before the isZero check, so the scan below runs only
        // on a failed flag test.
        if (isZero(isTileFlagSet(x, y, constants[2]) ? 1 : 0)) {
            // Both loops start at constants[1], which is 0, so the first probe is (x -
            // constants[56], y) on the snapped row itself.
            for (int j = constants[1]; !isAtOrAbove(j, constants[9]); j++) {
                int ty = y + j * constants[35];
                for (int i = constants[1]; !isAtOrAbove(i, constants[9]); i++) {
                    // With j and i both 1, the probe is (x - constants[56] + constants[35], y +
                    // constants[35]); each step moves by one constants[35] unit.
                    int tx = x - constants[56] + i * constants[35];
                    // && stops at the first failing check, so a point outside the three bound
                    // checks is never passed to isTileFlagSet.
                    if (isLess(ty, height)
                            && isGreaterThan(tx, constants[35])
                            && isLess(tx, limitX - constants[35])
                            && isNonZero(isTileFlagSet(tx, ty,
                                    constants[2]) ? 1 : 0)) {
                        return tx;
                    }
                }
            }
        }
        return x;
    }

    private static boolean isNull(Object v) {
        return v == null;
    }

    /**
     * Any exception, InterruptedException included, is printed and swallowed, so the caller sees
     * no failure; if runTick throws, currentScreen has already been replaced.
     */
    public static void showScreen(int idx) {
        try {
            currentScreen = findPath(idx);
            runTick();
            // Each successful call holds the calling thread for at least 50 ms after the tick.
            Thread.sleep(50L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives -1, 0 or 1 by sign alone, e.g. (3, 5) yields -1 and (5, 5) yields 0.
     */
    private static int compareLongs(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * && binds tighter than ?:, so all eight differs calls form the condition. Since constants[1]
     * is 0 and constants[3] is 1, the result is false when every check passes and true when any
     * one fails; the chain stops at the first failing check.
     */
    public static boolean isValidLevel(int lvl) {
        return differs(lvl, constants[18])
                && differs(lvl, constants[31])
                && differs(lvl, constants[53])
                && differs(lvl, constants[8])
                && differs(lvl, constants[54])
                && differs(lvl, constants[55])
                && differs(lvl, constants[56])
                && differs(lvl, constants[50]) ? constants[1] != 0
                : constants[3] != 0;
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    // The map resource starts with its width and height, followed by the tile data.
    public static void loadMap() throws IOException {
        // The name is messages[constants[54]] plus the decimal text of coins, resolved through the
        // Class of a messages entry. If no resource is found, getResourceAsStream returns null and
        // the first read throws NullPointerException.
        DataInputStream dis = new DataInputStream(messages[constants[75]]
                .getClass()
                .getResourceAsStream(
                        new StringBuilder(messages[constants[54]])
                                .append(coins)
                                .toString()));
        // read() returns one unsigned byte, 0 to 255; at end of stream it returns -1, which the
        // char cast turns into 65535.
        mapWidth = (char) dis.read();
        mapHeight = (char) dis.read();
        tileData = new char[dis.available()];
        // One read per cell, so a 20 by 15 map takes 300 reads.
        for (int ci = constants[1]; !isAtOrAbove(ci, mapWidth * mapHeight); ci++) {
            tileData[ci] = (char) dis.read();
        }
        tileFlags = new int[tileData.length];
    }

    /**
     * Each call allocates a fresh 200-slot array, replacing any previous table, and assigns every
     * index from 0 to 199. Slots 1, 2 and 3 hold the plain values 0, 2 and 1, which other methods
     * use as loop starts, a flag argument and boolean results.
     */
    private static void initConstants() {
        constants = new int[200];
        constants[0] = 0x95 ^ 0x86;
        constants[1] = 0x0;
        constants[2] = 0x2;
        constants[3] = 0x1;
        constants[4] = 0xad ^ 0xa9;
        constants[5] = 0x8 ^ 0x0;
        constants[6] = 0x3;
        constants[7] = 0x48 ^ 0x47 ^ 0x8b ^ 0x94;
        constants[8] = 0x52 ^ 0x64 ^ 0x59 ^ 0x4f;
        constants[9] = 0x24 ^ 0x21;
        constants[10] = 0x2b ^ 0x6b;
        constants[11] = 0x81 ^ 0xae ^ 0xa8 ^ 0x81;
        constants[12] = 0x80;
        constants[13] = 0x4d ^ 0x3f ^ 0x50 ^ 0x25;
        constants[14] = 0x100;
        constants[15] = 0x200;
        constants[16] = 0x46 ^ 0x4f;
        constants[17] = 0x400;
        constants[18] = 0xb5 ^ 0xbf;
        constants[19] = 0x800;
        constants[20] = 0x60 ^ 0x6b;
        constants[21] = 0x1000;
        constants[22] = 0x38 ^ 0x34;
        constants[23] = 0x2000;
        constants[24] = 0x73 ^ 0x7e;
        constants[25] = 0x4000;
        constants[26] = 0xe;
        constants[27] = 0x8000;
        constants[28] = 0x51 ^ 0x5e;
        constants[29] = 0x10000;
        constants[30] = 0x20000;
        constants[31] = 0x11;
        constants[32] = 0x40000;
        constants[33] = 0xd6 ^ 0xc4;
        constants[34] = 0x80000;
        constants[35] = 0x72 ^ 0x6a;
        constants[36] = 0x503a0a;
        constants[37] = 0x866318;
        constants[38] = 0xa0;
        constants[39] = 0x79 ^ 0x39 ^ (0x54 ^ 0xf);
        constants[40] = 0xc1 ^ 0x89;
        constants[41] = 0x73 ^ 0x28;
        constants[42] = 0x35 ^ 0x6b;
        constants[43] = 0x21 ^ 0x4d ^ 0x4e ^ 0x4b;
        constants[44] = 0x9b ^ 0x95 ^ 0xe8 ^ 0x94;
        constants[45] = 0x7d;
        constants[46] = 0x9d;
        constants[47] = 0x8b;
        constants[48] = 0x80 ^ 0xb0 ^ 0x78 ^ 0x39;
        constants[49] = 0x7b ^ 0xd ^ 0xba ^ 0x9c;
        constants[50] = 0x8a;
        constants[51] = 0x5b ^ 0x4f;
        constants[52] = 0x4a ^ 0x5f;
        constants[53] = 0xd0 ^ 0xc6;
        constants[54] = 0x2b ^ 0x14 ^ 0x98 ^ 0x81;
        constants[55] = 0xeb ^ 0xc0;
        constants[56] = 0x3c ^ 0xc;
        constants[57] = 0x27 ^ 0x54 ^ 0x61 ^ 0x2b;
        constants[58] = 0xce ^ 0xb5 ^ 0xec ^ 0xad;
        constants[59] = 0xbf ^ 0xa8;
        constants[60] = 0xb0 ^ 0xb9 ^ 0x6f ^ 0x23;
        constants[61] = 0x89 ^ 0xb8 ^ 0x17 ^ 0x3f;
        constants[62] = 0xb8 ^ 0x83;
        constants[63] = 0x10 ^ 0x74 ^ 0x57 ^ 0x17;
        constants[64] = 0xb6 ^ 0xa5 ^ 0x55 ^ 0x5c;
        constants[65] = 0x13 ^ 0x29 ^ 0x58 ^ 0x7e;
        constants[66] = 0x3c;
        constants[67] = 0x64 ^ 0x44 ^ 0xbb ^ 0x86;
        constants[68] = 0x1e;
        constants[69] = 0x36 ^ 0x29;
        constants[70] = 0xb5 ^ 0x88;
        constants[71] = 0x5f ^ 0x7e;
        constants[72] = 0x77 ^ 0x32 ^ 0x30 ^ 0x57;
        constants[73] = 0x87 ^ 0xa4;
        constants[74] = 0x54 ^ 0x16;
        constants[75] = 0x5e ^ 0x28 ^ 0x4c ^ 0x1f;
        constants[76] = 0x6d ^ 0x2e;
        constants[77] = 0x39 ^ 0x6f ^ 0x6a ^ 0x78;
        constants[78] = 0x81 ^ 0xa6;
        constants[79] = 0xa8 ^ 0x86;
        constants[80] = 0x20 ^ 0x19 ^ 0x2f ^ 0x3e;
        constants[81] = 0x65 ^ 0x24;
        constants[82] = 0x96 ^ 0xbf;
        constants[83] = 0x49 ^ 0x63;
        constants[84] = 0x1e ^ 0x20;
        constants[85] = 0x57 ^ 0x7b;
        constants[86] = 0x11 ^ 0x3c;
        constants[87] = 0x76 ^ 0x43;
        constants[88] = 0xb ^ 0x6f ^ 0x76 ^ 0x2d;
        constants[89] = 0x2a ^ 0x5;
        constants[90] = 0x4f ^ 0x53 ^ 0x19 ^ 0x37;
        constants[91] = 0xf0 ^ 0xc1;
        constants[92] = 0x33;
        constants[93] = 0x34;
        constants[94] = 0x79 ^ 0x4f;
        constants[95] = 0x86 ^ 0xb1;
        constants[96] = 0x82 ^ 0xa8 ^ 0xa9 ^ 0xbb;
        constants[97] = 0x81 ^ 0xc7;
        constants[98] = 0x34 ^ 0x73;
        constants[99] = 0x37 ^ 0x7e;
        constants[100] = 0xf0 ^ 0x96 ^ 0x59 ^ 0x75;
        constants[101] = 0x4b;
        constants[102] = 0x4c;
        constants[103] = 0x5d ^ 0x51 ^ 0xca ^ 0x8b;
        constants[104] = 0x6b ^ 0x19 ^ 0xa4 ^ 0x98;
        constants[105] = 0xf3 ^ 0xbc;
        constants[106] = 0x29 ^ 0x78;
        constants[107] = 0x52;
        constants[108] = 0x69 ^ 0x3a;
        constants[109] = 0xef ^ 0xbb;
        constants[110] = 0x55;
        constants[111] = 0xf4 ^ 0xa2;
        constants[112] = 0x5c ^ 0xb;
        constants[113] = 0x66 ^ 0x3e;
        constants[114] = 0x59;
        constants[115] = 0x5a;
        constants[116] = 0x36 ^ 0x5 ^ 0xc5 ^ 0xaa;
        constants[117] = 0x6f ^ 0x3e ^ 0x62 ^ 0x6e;
        constants[118] = 0x79 ^ 0x26;
        constants[119] = 0x2d ^ 0x4d;
        constants[120] = 0x3f ^ 0x5e;
        constants[121] = 0xe6 ^ 0x84;
        constants[122] = 0xea ^ 0x89;
        constants[123] = 0x3d ^ 0x5c ^ 0x5d ^ 0x59;
        constants[124] = 0x68 ^ 0xc;
        constants[125] = 0x89 ^ 0xb8 ^ 0x22 ^ 0x75;
        constants[126] = 0x18 ^ 0x7f;
        constants[127] = 0x68;
        constants[128] = 0x5f ^ 0x60 ^ 0xde ^ 0x8a;
        constants[129] = 0x6b ^ 0x1;
        constants[130] = 0xac ^ 0xc0;
        constants[131] = 0x9a ^ 0x95 ^ 0xca ^ 0xa8;
        constants[132] = 0x1c ^ 0x41 ^ 0xb4 ^ 0x87;
        constants[133] = 0x0 ^ 0x64 ^ 0x25 ^ 0x2e;
        constants[134] = 0xa8 ^ 0xb5 ^ 0xf4 ^ 0x99;
        constants[135] = 0x73;
        constants[136] = 0x4d ^ 0x47 ^ 0x1a ^ 0x64;
        constants[137] = 0x7d ^ 0x8;
        constants[138] = 0xf2 ^ 0x84;
        constants[139] = 0x24 ^ 0x53;
        constants[140] = 0xf7 ^ 0xc0 ^ 0xc1 ^ 0x8e;
        constants[141] = 0x20 ^ 0x59;
        constants[142] = 0x4a ^ 0x30;
        constants[143] = 0xc6 ^ 0xbd;
        constants[144] = 0xd8 ^ 0xa4;
        constants[145] = 0x2d ^ 0xa ^ 0x12 ^ 0x4b;
        constants[146] = 0x7f;
        constants[147] = 0x81;
        constants[148] = 0x82;
        constants[149] = 0x83;
        constants[150] = 0x84;
        constants[151] = 0x85;
        constants[152] = 0x86;
        constants[153] = 0x87;
        constants[154] = 0x88;
        constants[155] = 0x89;
        constants[156] = 0x8c;
        constants[157] = 0x8d;
        constants[158] = 0x8e;
        constants[159] = 0x8f;
        constants[160] = 0x90;
        constants[161] = 0x91;
        constants[162] = 0x92;
        constants[163] = 0x93;
        constants[164] = 0x94;
        constants[165] = 0x95;
        constants[166] = 0x96;
        constants[167] = 0x97;
        constants[168] = 0x98;
        constants[169] = 0x99;
        constants[170] = 0x9a;
        constants[171] = 0x9b;
        constants[172] = 0x9c;
        constants[173] = 0x9e;
        constants[174] = 0x9f;
        constants[175] = -1;
        constants[176] = 0xffff;
        constants[177] = 0x2dfe & ~0x2c14;
        constants[178] = 0x101;
        constants[179] = 0x7000000;
        constants[180] = 0xf00000;
        constants[181] = 0x5000000;
        constants[182] = 0x200000;
        constants[183] = 0x8000000;
        constants[184] = 0x19000000;
        constants[185] = 0x30000;
        constants[186] = 0x100000;
        constants[187] = 0x50000;
        constants[188] = 0x60000;
        constants[189] = 0x4002;
        constants[190] = 0xf0;
        constants[191] = 0xc8;
        constants[192] = 0x1f8;
        constants[193] = 0xb0;
        constants[194] = -0x2;
        constants[195] = 0xffffff;
        constants[196] = 0xff0000;
        constants[197] = 0xff00;
        constants[198] = 0x3e8;
        constants[199] = -0x201;
    }

    /**
     * Zero counts as not positive: isNotPositive(0) is true and isPositive(0) false, so the two
     * helpers are exact complements.
     */
    private static boolean isNotPositive(int v) {
        return v <= 0;
    }
}
