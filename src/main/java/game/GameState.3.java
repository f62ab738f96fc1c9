/*
 * Holds a game's state in static fields shared by every method, so the class is used without
 * instances and all callers see the same values. Integer constants are read by index from a table
 * that initConstants fills; constants stays null until that runs, so it must come before any other
 * method here that reads it. loadLevel reads a level resource into mapWidth, mapHeight and
 * charBuffer and sizes tileFlags to match. findNearestOpen probes a grid of points around a
 * position through hasTileFlag, and runWithDelay stores a path, runs one update and then pauses.
 */
package game;

import java.io.DataInputStream;
import java.io.IOException;

public final class GameState {
    public static int cursorX2;
    public static int[] tileFlags;
    public static String title;
    public static byte direction2;
    /**
     * Table of integer constants read by index throughout the class; only initConstants fills it,
     * with 200 entries, so valid indexes run from 0 to 199.
     */
    private static int[] constants;
    /**
     * Read by loadLevel at indexes 37 and 38 to build the resource lookup; nothing in this class
     * assigns it.
     */
    private static String[] strings;
    public static int lastKey;
    /**
     * Upper bound that findNearestOpen compares each probe's y against.
     */
    public static int cellY;
    /**
     * Set by runWithDelay to the result of findPath before each update.
     */
    private static Path animator;
    public static byte tileScale;
    public static int levelIndex;
    public static short[][] tileGrid;
    public static int cols;
    public static String[] labels;
    public static int counter;
    public static int score;
    /**
     * Sets the right-hand bound of findNearestOpen's probes: a column must come before halfWidth
     * minus 24.
     */
    public static int halfWidth;
    /**
     * The first two bytes of the level resource fill mapWidth and mapHeight, and their product is
     * how many cells loadLevel reads.
     */
    public static int mapWidth;
    public static int mapHeight;
    /**
     * Holds the level cells read by loadLevel; its length is the stream's available byte count
     * after the two header bytes, not width times height.
     */
    public static char[] charBuffer;
    public static byte mode;
    /**
     * Its decimal value is appended to a name from strings to form the level resource name in
     * loadLevel.
     */
    public static short ammo;

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    /**
     * Looks for a spot near (picked, alignedAbove) whose tile passes hasTileFlag with constants[2]
     * (2). It first aligns alignedAbove with alignToGrid and returns that value at once if the
     * point already passes. Otherwise it scans rows offset from the aligned value by multiples of
     * 24 and, in each row, columns starting 48 left of picked and moving right by 24. It returns
     * the first column that passes and falls back to the aligned value if none does.
     */
    public static int findNearestOpen(final int picked, final int alignedAbove) {
        final int myMiddleY = alignToGrid(alignedAbove);
        final boolean heightBelow = hasTileFlag(picked, myMiddleY, GameState.constants[2]);
        if (!isZero(heightBelow ? 1 : 0)) {
            return myMiddleY;
        }
        // Row offsets start at constants[1] (0) and stop when reachedLimit reports constants[9]
        // (5); y for row n is the aligned value plus n times 24, so n = 2 gives aligned + 48.
        for (int n = GameState.constants[1], i = n; !reachedLimit(n, GameState.constants[9]); n = ++i) {
            final int y = myMiddleY + n * GameState.constants[35];
            for (int n2 = GameState.constants[1], heightAbove = n2; !reachedLimit(n2, GameState.constants[9]); n2 = ++heightAbove) {
                // Column for step n2 is picked - 48 + n2 * 24, so with picked = 100 the first
                // columns probed are 52, 76 and 100.
                final int n3 = picked - GameState.constants[56] + n2 * GameState.constants[35];
                // A probe counts only if y is below cellY and the column lies between 24 and
                // halfWidth - 24 as isGreater and isLessThan judge it, which keeps probes off both
                // edges; the flag test comes last.
                if (isLessThan(y, GameState.cellY) && isGreater(n3, GameState.constants[35]) && isLessThan(n3, GameState.halfWidth - GameState.constants[35]) && isNonZero(hasTileFlag(n3, y, GameState.constants[2]) ? 1 : 0)) {
                    return n3;
                }
            }
        }
        // Reached when no probe passes; the caller then gets the same aligned value as from the
        // first check.
        return myMiddleY;
    }

    private static boolean isNull(final Object value) {
        return value == null;
    }

    /**
     * Stores findPath(tileX) in animator, calls updateGame and sleeps 50 ms, so calling it in a
     * loop spaces updates at least 50 ms apart. Any exception from the three steps, including an
     * interrupted sleep, is printed and swallowed, so the caller never learns of it; if the
     * failure came after findPath, animator already holds the new path.
     */
    public static void runWithDelay(final int tileX) {
        try {
            GameState.animator = findPath(tileX);
            updateGame();
            Thread.sleep(50L);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns -1, 0 or 1 by the order of a and b, e.g. compareLongs(3, 7) is -1 and
     * compareLongs(7, 7) is 0.
     */
    private static int compareLongs(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    /**
     * Returns constants[1] != 0, which is false because constants[1] is 0, when differs holds
     * against all eight values 10, 17, 22, 32, 38, 43, 48 and 138. It returns constants[3] != 0,
     * which is true, as soon as one differs check fails; the && chain stops at that first failing
     * check.
     */
    public static boolean hasAllFlags(final int width) {
        if (differs(width, GameState.constants[18]) && differs(width, GameState.constants[31]) && differs(width, GameState.constants[53]) && differs(width, GameState.constants[8]) && differs(width, GameState.constants[54]) && differs(width, GameState.constants[55]) && differs(width, GameState.constants[56]) && differs(width, GameState.constants[50])) {
            return GameState.constants[1] != 0;
        }
        return GameState.constants[3] != 0;
    }

    private static boolean isPositive(final int x) {
        return x > 0;
    }

    /**
     * Opens the level resource, reads a two-byte header and then the cells into charBuffer, and
     * allocates tileFlags to the same length. Stream reads can throw IOException, and each call
     * replaces the previous level's buffers outright.
     */
    public static void loadLevel() throws IOException {
        // The resource is found through the class of strings[37], which is String, and is named
        // strings[38] followed by the decimal ammo value, so ammo 3 gives that prefix plus "3".
        final DataInputStream dataInputStream = new DataInputStream(GameState.strings[GameState.constants[75]].getClass().getResourceAsStream(String.valueOf(new StringBuilder(GameState.strings[GameState.constants[54]]).append(GameState.ammo))));
        // Each header value is one unsigned byte, so width and height range from 0 to 255; at end
        // of stream read returns -1, which the char cast turns into 65535.
        GameState.mapWidth = (char)dataInputStream.read();
        GameState.mapHeight = (char)dataInputStream.read();
        // Sized from available() after the header, so slots past width times height stay at char
        // 0.
        GameState.charBuffer = new char[dataInputStream.available()];
        // Reads one byte per cell from index constants[1] (0) until reachedLimit reports mapWidth
        // * mapHeight.
        for (int n = GameState.constants[1], i = n; !reachedLimit(n, GameState.mapWidth * GameState.mapHeight); n = ++i) {
            GameState.charBuffer[n] = (char)dataInputStream.read();
        }
        // One flag slot per buffered cell, all starting at 0.
        GameState.tileFlags = new int[GameState.charBuffer.length];
    }

    // Fills the table of integer constants used throughout the class.
    private static void initConstants() {
        (GameState.constants = new int[200])[0] = 19;
        // Index 1 holds 0 and index 3 holds 1; hasAllFlags returns them as false and true, and
        // every loop in findNearestOpen and loadLevel starts its counter at index 1.
        GameState.constants[1] = 0;
        GameState.constants[2] = 2;
        GameState.constants[3] = 1;
        GameState.constants[4] = 4;
        GameState.constants[5] = 8;
        GameState.constants[6] = 3;
        GameState.constants[7] = 16;
        GameState.constants[8] = 32;
        GameState.constants[9] = 5;
        GameState.constants[10] = 64;
        GameState.constants[11] = 6;
        GameState.constants[12] = 128;
        GameState.constants[13] = 7;
        GameState.constants[14] = 256;
        GameState.constants[15] = 512;
        GameState.constants[16] = 9;
        GameState.constants[17] = 1024;
        GameState.constants[18] = 10;
        GameState.constants[19] = 2048;
        GameState.constants[20] = 11;
        GameState.constants[21] = 4096;
        GameState.constants[22] = 12;
        GameState.constants[23] = 8192;
        GameState.constants[24] = 13;
        GameState.constants[25] = 16384;
        GameState.constants[26] = 14;
        GameState.constants[27] = 32768;
        GameState.constants[28] = 15;
        GameState.constants[29] = 65536;
        GameState.constants[30] = 131072;
        GameState.constants[31] = 17;
        GameState.constants[32] = 262144;
        GameState.constants[33] = 18;
        GameState.constants[34] = 524288;
        // Index 35 (24) is findNearestOpen's probe step and edge margin; index 56 (48) below is
        // its starting column offset and one of hasAllFlags' eight values.
        GameState.constants[35] = 24;
        GameState.constants[36] = 5257738;
        GameState.constants[37] = 8807192;
        GameState.constants[38] = 160;
        GameState.constants[39] = 27;
        GameState.constants[40] = 72;
        GameState.constants[41] = 91;
        GameState.constants[42] = 94;
        GameState.constants[43] = 105;
        GameState.constants[44] = 114;
        GameState.constants[45] = 125;
        GameState.constants[46] = 157;
        GameState.constants[47] = 139;
        GameState.constants[48] = 113;
        GameState.constants[49] = 80;
        GameState.constants[50] = 138;
        GameState.constants[51] = 20;
        GameState.constants[52] = 21;
        GameState.constants[53] = 22;
        GameState.constants[54] = 38;
        GameState.constants[55] = 43;
        GameState.constants[56] = 48;
        GameState.constants[57] = 57;
        GameState.constants[58] = 58;
        GameState.constants[59] = 23;
        GameState.constants[60] = 69;
        GameState.constants[61] = 25;
        GameState.constants[62] = 59;
        GameState.constants[63] = 36;
        GameState.constants[64] = 26;
        GameState.constants[65] = 28;
        GameState.constants[66] = 60;
        GameState.constants[67] = 29;
        GameState.constants[68] = 30;
        GameState.constants[69] = 31;
        GameState.constants[70] = 61;
        GameState.constants[71] = 33;
        GameState.constants[72] = 34;
        GameState.constants[73] = 35;
        GameState.constants[74] = 66;
        // Index 75 (37) and index 54 (38) pick the strings that loadLevel uses for its resource
        // lookup.
        GameState.constants[75] = 37;
        GameState.constants[76] = 67;
        GameState.constants[77] = 68;
        GameState.constants[78] = 39;
        GameState.constants[79] = 46;
        GameState.constants[80] = 40;
        GameState.constants[81] = 65;
        GameState.constants[82] = 41;
        GameState.constants[83] = 42;
        GameState.constants[84] = 62;
        GameState.constants[85] = 44;
        GameState.constants[86] = 45;
        GameState.constants[87] = 53;
        GameState.constants[88] = 63;
        GameState.constants[89] = 47;
        GameState.constants[90] = 50;
        GameState.constants[91] = 49;
        GameState.constants[92] = 51;
        GameState.constants[93] = 52;
        GameState.constants[94] = 54;
        GameState.constants[95] = 55;
        GameState.constants[96] = 56;
        GameState.constants[97] = 70;
        GameState.constants[98] = 71;
        GameState.constants[99] = 73;
        GameState.constants[100] = 74;
        GameState.constants[101] = 75;
        GameState.constants[102] = 76;
        GameState.constants[103] = 77;
        GameState.constants[104] = 78;
        GameState.constants[105] = 79;
        GameState.constants[106] = 81;
        GameState.constants[107] = 82;
        GameState.constants[108] = 83;
        GameState.constants[109] = 84;
        GameState.constants[110] = 85;
        GameState.constants[111] = 86;
        GameState.constants[112] = 87;
        GameState.constants[113] = 88;
        GameState.constants[114] = 89;
        GameState.constants[115] = 90;
        GameState.constants[116] = 92;
        GameState.constants[117] = 93;
        GameState.constants[118] = 95;
        GameState.constants[119] = 96;
        GameState.constants[120] = 97;
        GameState.constants[121] = 98;
        GameState.constants[122] = 99;
        GameState.constants[123] = 101;
        GameState.constants[124] = 100;
        GameState.constants[125] = 102;
        GameState.constants[126] = 103;
        GameState.constants[127] = 104;
        GameState.constants[128] = 107;
        GameState.constants[129] = 106;
        GameState.constants[130] = 108;
        GameState.constants[131] = 109;
        GameState.constants[132] = 110;
        GameState.constants[133] = 111;
        GameState.constants[134] = 112;
        GameState.constants[135] = 115;
        GameState.constants[136] = 116;
        GameState.constants[137] = 117;
        GameState.constants[138] = 118;
        GameState.constants[139] = 119;
        GameState.constants[140] = 120;
        GameState.constants[141] = 121;
        GameState.constants[142] = 122;
        GameState.constants[143] = 123;
        GameState.constants[144] = 124;
        GameState.constants[145] = 126;
        GameState.constants[146] = 127;
        GameState.constants[147] = 129;
        GameState.constants[148] = 130;
        GameState.constants[149] = 131;
        GameState.constants[150] = 132;
        GameState.constants[151] = 133;
        GameState.constants[152] = 134;
        GameState.constants[153] = 135;
        GameState.constants[154] = 136;
        GameState.constants[155] = 137;
        GameState.constants[156] = 140;
        GameState.constants[157] = 141;
        GameState.constants[158] = 142;
        GameState.constants[159] = 143;
        GameState.constants[160] = 144;
        GameState.constants[161] = 145;
        GameState.constants[162] = 146;
        GameState.constants[163] = 147;
        GameState.constants[164] = 148;
        GameState.constants[165] = 149;
        GameState.constants[166] = 150;
        GameState.constants[167] = 151;
        GameState.constants[168] = 152;
        GameState.constants[169] = 153;
        GameState.constants[170] = 154;
        GameState.constants[171] = 155;
        GameState.constants[172] = 156;
        GameState.constants[173] = 158;
        GameState.constants[174] = 159;
        GameState.constants[175] = -1;
        GameState.constants[176] = 65535;
        GameState.constants[177] = 490;
        GameState.constants[178] = 257;
        GameState.constants[179] = 117440512;
        GameState.constants[180] = 15728640;
        GameState.constants[181] = 83886080;
        GameState.constants[182] = 2097152;
        GameState.constants[183] = 134217728;
        GameState.constants[184] = 419430400;
        GameState.constants[185] = 196608;
        GameState.constants[186] = 1048576;
        GameState.constants[187] = 327680;
        GameState.constants[188] = 393216;
        GameState.constants[189] = 16386;
        GameState.constants[190] = 240;
        GameState.constants[191] = 200;
        GameState.constants[192] = 504;
        GameState.constants[193] = 176;
        GameState.constants[194] = -2;
        GameState.constants[195] = 16777215;
        GameState.constants[196] = 16711680;
        GameState.constants[197] = 65280;
        GameState.constants[198] = 1000;
        // Index 199 is the last slot, so any new entry needs the 200-element allocation grown
        // first or its assignment throws ArrayIndexOutOfBoundsException.
        GameState.constants[199] = -513;
    }

    /**
     * True for zero as well as negatives, the complement of isPositive.
     */
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
}
