/*
 * Static map state for a tile-based game, shared by every caller through static fields.
 * loadMapData reads two dimension bytes and then one value per cell into attrs, and allocates
 * cellFlags with the same length so the two arrays line up cell by cell. findOpenTile uses flag
 * checks and the heightBound and bound limits to move a position onto a nearby cell that passes
 * the flag test. allFlagsSet checks a code against a fixed set of values, and startLevel resolves
 * a MapPath and then processes a queue. All of this reads the constants table, so initConstants
 * has to fill it before any other method runs.
 */
package game;

import java.io.DataInputStream;
import java.io.IOException;

public final class TileMap {
    public static byte currentState;
    public static int mode;
    /**
     * Set by startLevel from findPath. It keeps its old value if findPath throws.
     */
    private static MapPath current;
    public static String[] texts;
    public static int direction;
    public static short[][] tileTable;
    public static int mapHeight2;
    public static byte currentLayer;
    /**
     * Lookup table indexed by position. Value and index differ (index 35 holds 24), so each use
     * has to be read against initConstants. It is null until initConstants runs.
     */
    private static int[] constants;
    /**
     * Upper limit for the row coordinate of a candidate in findOpenTile.
     */
    public static int heightBound;
    public static String title;
    /**
     * Entries 37 and 38 are used to build the map resource lookup in loadMapData.
     */
    private static String[] strings;
    public static int lastIndex;
    public static short flagBits;
    public static int mapHeight;
    public static int mapHeight3;
    /**
     * One int per cell, sized to attrs by loadMapData.
     */
    public static int[] cellFlags;
    public static int stepCount;
    public static byte currentType;
    /**
     * Raw per-cell values. Only the first mapHeight * mapHeight2 entries are filled from the
     * stream.
     */
    public static char[] attrs;
    /**
     * Horizontal extent. findOpenTile keeps candidates more than 24 inside it on both sides.
     */
    public static int bound;

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    // If the cell is not flagged, looks for a flagged cell in a 5x5 grid of 24-pixel steps around it.
    public static int findOpenTile(int i, int i2) {
        // Only the row coordinate is snapped. The column i is tested as given.
        int i3 = snapToCell(i2);
        // If the starting cell passes the flag test with constants[2] (2), the snapped row is
        // returned without searching.
        if(!isZero(isFlagSet(i, i3, constants[2]) ? 1 : 0)){
            return i3;
        } else {
            int i4 = constants[1];
            if("   ".length() <= -" ".length()) {
                return 0;
            } else {
                // The outer counter starts at constants[1] (0) and stops once isAtLeast reports it
                // has reached constants[9] (5). Candidates are scanned row by row and, within a
                // row, in increasing column order, so the first hit in that order wins.
                while(!isAtLeast(i4, constants[9])) {
                    // Row offsets are i4 * 24, giving 0, 24, 48, 72 and 96 past the snapped row.
                    // None lies before it.
                    int i5 = i3 + (i4 * constants[35]);
                    int i6 = constants[1];
                    if(null != null) {
                        return 0;
                    } else {
                        while(!isAtLeast(i6, constants[9])) {
                            // Column offsets are i6 * 24 - 48, giving -48, -24, 0, 24 and 48. For
                            // example, with i = 100 the columns tried are 52, 76, 100, 124 and
                            // 148.
                            int i7 = -constants[56] + (i + i6 * constants[35]);
                            // A candidate is accepted only if its row is below heightBound, its
                            // column lies strictly between 24 and bound - 24, and its flag test
                            // passes. Anything outside these limits is skipped.
                            if(isBelow(i5, heightBound) && isGreater(i7, constants[35]) && isBelow(i7, bound - constants[35]) && isNonZero(isFlagSet(i7, i5,
                                    constants[2]) ? 1 : 0)) {
                                // Only the column is returned on success. The row found is not
                                // passed back.
                                return i7;
                            }

                            i6++;
                        }

                        i4++;
                    }
                }

                // If no candidate passes, the snapped row is returned, the same value as the early
                // exit.
                return i3;
            }
        }
    }

    private static boolean isNull(Object o)
    {
        return o == null;
    }

    public static void startLevel(int i) {
        try
        {
            // current is assigned before processQueue runs.
            TileMap.current = TileMap.findPath(i);
            TileMap.processQueue();
            Thread.sleep(50L);
        }
        catch(Exception ex)
        {
            // Any exception, including an interruption of the 50 ms sleep, is printed and then
            // swallowed, so callers never see a failure.
            ex.printStackTrace();
        }
        return;
    }

    private static int compareLong(long none, long other) {
        // Returns -1, 0 or 1 by comparing the values directly, so subtracting them can never
        // overflow.
        return none == other ? 0 : (none < other) ? -1 : 1;
    }

    public static boolean allFlagsSet(int check) {
        // Returns false when notEqual holds against all eight values (10, 17, 22, 32, 38, 43, 48,
        // 138). Returns true as soon as check matches any one of them.
        return (notEqual(check, constants[18]) && notEqual(check, constants[31]) && notEqual(check, constants[53]) && notEqual(check, constants[8]) && notEqual(check, constants[54]) && notEqual(check, constants[55]) && notEqual(check, constants[56]) && notEqual(check, constants[50])) ? (constants[1] != 0) : (constants[3] != 0);
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    // Reads the two map dimensions followed by the cell data.
    public static void loadMapData() throws IOException {
        // getClass on a String element always yields String's class, so the resource name is
        // resolved through that class. The name is strings[38] followed by the decimal value of
        // flagBits.
        DataInputStream dataInputStream = new DataInputStream(TileMap.strings[constants[75]].getClass().getResourceAsStream(TileMap.strings[constants[54]] + TileMap.flagBits));
        // Each dimension is a single unsigned byte (0 to 255). At end of stream read gives -1,
        // which the char cast turns into 65535.
        TileMap.mapHeight = (char)dataInputStream.read();
        TileMap.mapHeight2 = (char)dataInputStream.read();
        // The array is sized from the stream's available count after the two header bytes, not
        // from the dimensions.
        TileMap.attrs = new char[dataInputStream.available()];
        int i = constants[1];
        if("   ".length() != 0) {
            // Reads mapHeight * mapHeight2 bytes. With dimensions 10 and 12, for example, that is
            // 120 cells. The product must not exceed the available count, or the array index
            // throws.
            while(!isAtLeast(i, TileMap.mapHeight * TileMap.mapHeight2)) {
                TileMap.attrs[i] = ((char)dataInputStream.read());
                i++;
            }

            // Allocated after the cells are read, so its length matches attrs, including any
            // entries the loop did not fill.
            TileMap.cellFlags = new int[TileMap.attrs.length];
        }
    }

    private static void initConstants() {
        // Fills all 200 slots. Most hold small integers, and the rest are powers of two, bit masks
        // and a few sentinels such as -1 and -2.
        constants = new int[200];
        constants[0] = 19;
        constants[1] = 0;
        constants[2] = 2;
        constants[3] = 1;
        constants[4] = 4;
        constants[5] = 8;
        constants[6] = 3;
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
        // 24 is the step that findOpenTile uses for its offsets and for the margin at the edges.
        constants[35] = 24;
        constants[36] = 0x503a0a;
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
        constants[173] = 154;
        constants[174] = 159;
        constants[175] = -1;
        constants[176] = 0xffff;
        constants[177] = 490;
        constants[178] = 257;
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
        constants[189] = 16386;
        constants[190] = 240;
        constants[191] = 200;
        constants[192] = 504;
        constants[193] = 176;
        constants[194] = -2;
        constants[195] = 0xffffff;
        constants[196] = 0xff0000;
        constants[197] = 0xff00;
        constants[198] = 1000;
        constants[199] = -513;
    }

    /**
     * Unlike isPositive, this counts zero as a match.
     */
    private static boolean isNotPositive(int i)
    {
        return i <= 0;
    }
}
