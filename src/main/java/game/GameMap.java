/*
 * Map data is held in static fields shared by every caller, with no instance state. loadMapData
 * reads a resource stream into mapWidth, mapHeight and charBuffer, then allocates cells to match
 * charBuffer's length. findOpenCell2 reads boundX and extent as limits for its search. Every
 * method that indexes constants needs initConstants to have filled that array first; otherwise the
 * lookup fails on a null array.
 */
package game;

import java.io.DataInputStream;
import java.io.IOException;

// Map state: loading of map data, shared constants and tile-search helpers.
public final class GameMap {
    /**
     * Set by loadMapData from the first header byte, so it ranges from 0 to 255, or is 65535 when
     * the stream is already at its end.
     */
    public static int mapWidth;
    public static int mapHeight;
    /**
     * Sized from the bytes left after the two header bytes. Only the first mapWidth times
     * mapHeight entries are filled.
     */
    public static char[] charBuffer;
    /**
     * Allocated by loadMapData with the same length as charBuffer, so it is replaced on every
     * load.
     */
    public static int[] cells;
    public static byte tileSize;
    public static byte animFrame;
    public static byte mode;
    public static int cellFlag;
    /**
     * Upper limit on candidate x values in findOpenCell2.
     */
    public static int boundX;
    /**
     * findOpenCell2 keeps candidate y values more than constants[35] (24) inside this limit at
     * both ends.
     */
    public static int extent;
    public static int columnIndex;
    public static int columnCount;
    /**
     * Replaced by each startLoop call with the result of buildPath.
     */
    private static Route animator;
    public static int countE;
    public static int countR;
    public static String title2;
    private static String[] messages;
    /**
     * Filled by initConstants with 200 entries. Most other methods index into it rather than using
     * literals.
     */
    private static int[] constants;
    public static short[][] tiles;
    /**
     * Appended to messages[constants[54]] to form the resource name that loadMapData opens.
     */
    public static short flags;
    public static String[] labels;

    // Scans neighbouring cells, spaced constants[35] apart, for one that passes the tile check.
    public static int findOpenCell2(final int y, final int x) {
        // Snapping happens first, so every candidate column is a multiple of the snapped step away
        // from a tile-aligned x.
        final int snappedX = snapToTile(x);
        // If the tile check passes at the snapped column with mode constants[2] (2), the snapped x
        // is returned at once and no search is done.
        if (!isZero(isTileFlagSet(y, snappedX, constants[2]) ? 1 : 0)) {
            return snappedX;
        }
        // n starts at constants[1], which evaluates to 0, and stops once isAtLeast reports it has
        // reached constants[9] (5), giving five column offsets of 24 each.
        for (int n = constants[1]; !isAtLeast(n, constants[9]); ++n) {
            final int candidateX = snappedX + n * constants[35];
            for (int i = constants[1]; !isAtLeast(i, constants[9]); ++i) {
                // Rows run from y - 48 in steps of 24. For y = 100, the candidates are 52, 76,
                // 100, 124 and 148.
                final int candidateY = y - constants[56] + i * constants[35];
                if (isLess(candidateX, boundX) && isGreater(candidateY, constants[35]) && isLess(candidateY, extent - constants[35])) {
                    if (isNonZero(isTileFlagSet(candidateY, candidateX, constants[2]) ? 1 : 0)) {
                        // Returns the y of the first passing candidate, scanning column by column
                        // and then row by row.
                        return candidateY;
                    }
                }
            }
        }
        // When no candidate passes, the caller gets the snapped x back.
        return snappedX;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Builds a new animator from userInput, runs updateQueue, then sleeps 50 ms. An exception from
     * any of these steps is printed and swallowed, so the caller cannot tell success from failure.
     */
    public static void startLoop(final int userInput) {
        try {
            GameMap.animator = buildPath(userInput);
            updateQueue();
            Thread.sleep(50L);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    private static int compareLong(final long n, final long n2) {
        // Returns -1, 0 or 1 from string lengths: the length of a one-space string, negated when n
        // is less than n2, or the length of the empty string when they are equal.
        return (n < n2) ? (-" ".length()) : ((n == n2) ? "".length() : " ".length());
    }
    
    public static boolean checkFlags(final int n) {
        // If differs holds for all eight listed values (10, 17, 22, 32, 38, 43, 48, 138), the
        // result is constants[1] != 0, which is false. Otherwise it is constants[3] != 0, which is
        // true.
        return (differs(n, constants[18]) && differs(n, constants[31]) && differs(n, constants[53]) && differs(n, constants[8]) && differs(n, constants[54]) && differs(n, constants[55]) && differs(n, constants[56]) && differs(n, constants[50])) ? (constants[1] != 0) : (constants[3] != 0);
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    public static void loadMapData() throws IOException {
        // getClass() on a String element gives String.class, so the resource path is resolved
        // relative to that class.
        final DataInputStream dataInputStream = new DataInputStream(messages[constants[75]].getClass().getResourceAsStream(String.valueOf(new StringBuilder(messages[constants[54]]).append(GameMap.flags))));
        // read() returns one byte from 0 to 255, or -1 at end of stream, and -1 cast to char
        // becomes 65535.
        mapWidth = (char)dataInputStream.read();
        mapHeight = (char)dataInputStream.read();
        // available() is taken after the two header bytes are consumed. If mapWidth times
        // mapHeight exceeds it, the loop below indexes past the array's end.
        GameMap.charBuffer = new char[dataInputStream.available()];
        for (int n = constants[1]; !isAtLeast(n, GameMap.mapWidth * GameMap.mapHeight); ++n) {
            GameMap.charBuffer[n] = (char)dataInputStream.read();
        }
        GameMap.cells = new int[GameMap.charBuffer.length];
    }
    
    // Shared integer constants used throughout the class.
    private static void initConstants() {
        constants = new int[200];
        constants[0] = 19;
        // Evaluates to 0: 1 ^ -1 is -2, and 1 & -2 is 0.
        constants[1] = (" ".length() & (" ".length() ^ -" ".length()));
        constants[2] = "  ".length();
        constants[3] = " ".length();
        constants[4] = 4;
        // 8 ^ 0 is 8.
        constants[5] = (8 ^ 0);
        constants[6] = "   ".length();
        constants[7] = 16;
        constants[8] = 32;
        constants[9] = 5;
        constants[10] = 64;
        constants[11] = 6;
        constants[12] = 128;
        constants[13] = 7;
        constants[14] = 256;
        constants[15] = 512;
        constants[16] = 9;
        constants[17] = 1024;
        constants[18] = 10;
        constants[19] = 2048;
        constants[20] = 11;
        constants[21] = 4096;
        constants[22] = 12;
        constants[23] = 8192;
        constants[24] = 13;
        constants[25] = 16384;
        constants[26] = 14;
        constants[27] = 32768;
        constants[28] = 15;
        constants[29] = 65536;
        constants[30] = 131072;
        constants[31] = 17;
        constants[32] = 262144;
        constants[33] = 18;
        constants[34] = 524288;
        constants[35] = 24;
        constants[36] = 0x503A0A;
        constants[37] = 0x866318;
        constants[38] = 160;
        constants[39] = 27;
        constants[40] = 72;
        constants[41] = 91;
        constants[42] = 94;
        constants[43] = 105;
        constants[44] = 114;
        constants[45] = 125;
        constants[46] = 157;
        constants[47] = 139;
        constants[48] = 113;
        constants[49] = 80;
        constants[50] = 138;
        constants[51] = 20;
        constants[52] = 21;
        constants[53] = 22;
        constants[54] = 38;
        constants[55] = 43;
        constants[56] = 48;
        constants[57] = 57;
        constants[58] = 58;
        constants[59] = 23;
        constants[60] = 69;
        constants[61] = 25;
        constants[62] = 59;
        constants[63] = 36;
        constants[64] = 26;
        constants[65] = 28;
        constants[66] = 60;
        constants[67] = 29;
        constants[68] = 30;
        constants[69] = 31;
        constants[70] = 61;
        constants[71] = 33;
        constants[72] = 34;
        constants[73] = 35;
        constants[74] = 66;
        constants[75] = 37;
        constants[76] = 67;
        constants[77] = 68;
        constants[78] = 39;
        constants[79] = 46;
        constants[80] = 40;
        constants[81] = 65;
        constants[82] = 41;
        // Evaluates to -1. Entry 194 below evaluates the same way to -2.
        constants[83] = 42;
        constants[84] = 62;
        constants[85] = 44;
        constants[86] = 45;
        constants[87] = 53;
        constants[88] = 63;
        constants[89] = 47;
        constants[90] = 50;
        constants[91] = 49;
        constants[92] = 51;
        constants[93] = 52;
        constants[94] = 54;
        constants[95] = 55;
        constants[96] = 56;
        constants[97] = 70;
        constants[98] = 71;
        constants[99] = 73;
        constants[100] = 74;
        constants[101] = 75;
        constants[102] = 76;
        constants[103] = 77;
        constants[104] = 78;
        constants[105] = 79;
        constants[106] = 81;
        constants[107] = 82;
        constants[108] = 83;
        constants[109] = 84;
        constants[110] = 85;
        constants[111] = 86;
        constants[112] = 87;
        constants[113] = 88;
        constants[114] = 89;
        constants[115] = 90;
        constants[116] = 92;
        constants[117] = 93;
        constants[118] = 95;
        constants[119] = 96;
        constants[120] = 97;
        constants[121] = 98;
        constants[122] = 99;
        constants[123] = 101;
        constants[124] = 100;
        constants[125] = 102;
        constants[126] = 103;
        constants[127] = 104;
        constants[128] = 107;
        constants[129] = 106;
        constants[130] = 108;
        constants[131] = 109;
        constants[132] = 110;
        constants[133] = 111;
        constants[134] = 112;
        constants[135] = 115;
        constants[136] = 116;
        constants[137] = 117;
        constants[138] = 118;
        constants[139] = 119;
        constants[140] = 120;
        constants[141] = 121;
        constants[142] = 122;
        constants[143] = 123;
        constants[144] = 124;
        constants[145] = 126;
        constants[146] = 127;
        constants[147] = 129;
        constants[148] = 130;
        constants[149] = 131;
        constants[150] = 132;
        constants[151] = 133;
        constants[152] = 134;
        constants[153] = 135;
        constants[154] = 136;
        constants[155] = 137;
        constants[156] = 140;
        constants[157] = 141;
        constants[158] = 142;
        constants[159] = 143;
        constants[160] = 144;
        constants[161] = 145;
        constants[162] = 146;
        constants[163] = 147;
        constants[164] = 148;
        constants[165] = 149;
        constants[166] = 150;
        constants[167] = 151;
        constants[168] = 152;
        constants[169] = 153;
        constants[170] = 154;
        constants[171] = 155;
        constants[172] = 156;
        constants[173] = 158;
        constants[174] = 159;
        constants[175] = -" ".length();
        constants[176] = 0xFFFF;
        constants[177] = 490;
        constants[178] = 257;
        constants[179] = 0x7000000;
        constants[180] = 0xF00000;
        constants[181] = 0x5000000;
        constants[182] = 0x200000;
        constants[183] = 0x8000000;
        constants[184] = 0x19000000;
        constants[185] = 0x30000;
        constants[186] = 0x100000;
        constants[187] = 0x50000;
        constants[188] = 0x60000;
        constants[189] = 16386;
        constants[190] = 240;
        constants[191] = 200;
        constants[192] = 504;
        constants[193] = 176;
        constants[194] = -"  ".length();
        constants[195] = 0xFFFFFF;
        constants[196] = 0xFF0000;
        constants[197] = 0xFF00;
        constants[198] = 1000;
        constants[199] = -513;
    }
    
    private static boolean isNotPositive(final int n) {
        // Treats zero as not positive, so it is the exact complement of isPositive.
        return n <= 0;
    }
    
    
    /**
     * Used in findOpenCell2 to turn a boolean tile check, converted to 1 or 0, back into a
     * condition.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
}
