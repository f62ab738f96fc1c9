/*
 * Holds the active level's data in static fields and offers routines to load a level, read its
 * tile grid from a bundled resource, test tile codes and pick a free horizontal position near a
 * point. Every routine that indexes the constants table needs initConstants to have run first,
 * because the table is only allocated there. loadTileData builds its resource name from mapId and
 * the strings table, then fills mapColumns, mapRows, tiles and tileStates, which stay shared until
 * the next load. findPlacement checks candidates against mapWidth and mapHeight, so those fields
 * must describe the current map before it is called.
 */
package game;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * All members are static, so there is one loaded map at a time and every caller shares it.
 */
public final class MapManager {
    public static byte state;
    public static int current;
    private static GameMap currentMap;
    public static String[] texts;
    public static int count;
    public static short[][] tileGrid;
    public static int mapRows;
    // Lookup table of integer constants, filled by initConstants()
    private static int[] constants;
    /**
     * Candidate Y values in findPlacement must pass isLess against this value.
     */
    public static int mapHeight;
    public static String name;
    /**
     * Supplies both the resource name prefix and the string whose class resolves the resource in
     * loadTileData.
     */
    private static String[] strings;
    public static int selected;
    /**
     * Appended to the text in strings[constants[54]] to form the resource name read by
     * loadTileData, so it must be set before that call.
     */
    public static short mapId;
    /**
     * Taken from the first byte of the tile resource; together with mapRows it fixes how many tile
     * bytes loadTileData reads.
     */
    public static int mapColumns;
    public static int offset;
    /**
     * One int per entry of tiles, recreated as zeros on every loadTileData call.
     */
    public static int[] tileStates;
    public static int limit;
    public static int total;
    public static byte subState;
    /**
     * Flat tile codes, one per resource byte, so a present byte gives a value in 0..255.
     */
    public static char[] tiles;
    /**
     * findPlacement keeps candidate X below mapWidth minus constants[35], leaving a margin of one
     * step at the right edge as well as the left.
     */
    public static int mapWidth;

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Searches a grid of cells around the given point for a position that canPlace accepts
    public static int findPlacement(int x, int y) {
        // The search is anchored on adjustY(y), and every candidate row is offset from this value
        // rather than from y itself.
        int baseY = adjustY(y);
        // When canPlace already accepts x at baseY, the block is skipped and x is returned
        // unchanged; the grid is searched only when this first test fails.
        if (isZero(canPlace(x, baseY, constants[2]) ? 1 : 0)) {
            int row = constants[1];
            "".length();
            if ("   ".length() <= -" ".length()) {
                return (0x14 ^ 0x37) & ~(0x22 ^ 1);
            }
            // Rows run from constants[1] until hasReached(row, constants[9]) is true, and every
            // column of a row is tried before the next row, so an accepted cell in an earlier row
            // wins over any cell in a later row.
            for (; !hasReached(row, constants[9]); row++) {
                // Rows are spaced constants[35] apart; for example row 2 tests baseY + 2 *
                // constants[35].
                int candidateY = baseY + row * constants[35];
                int column = constants[1];
                "".length();
                if (null != null) {
                    return "  ".length() & ("  ".length() ^ -" ".length());
                }
                for (; !hasReached(column, constants[9]); column++) {
                    // Columns start constants[56] to the left of x and step right by
                    // constants[35]; column 3, say, tests x - constants[56] + 3 * constants[35].
                    int candidateX = x - constants[56] + column * constants[35];
                    // The bounds tests come first and && short-circuits, so canPlace is only
                    // called once isLess and atLeast have accepted the candidate's coordinates.
                    if (isLess(candidateY, mapHeight) && atLeast(candidateX, constants[35])
                            && isLess(candidateX, mapWidth - constants[35])
                            && isNonZero(canPlace(candidateX, candidateY, constants[2]) ? 1 : 0)) {
                        // Only the X coordinate is returned; the caller does not learn which
                        // candidateY was accepted.
                        return candidateX;
                    }
                }
            }
            // Reached when no grid cell passed; the result equals the one returned when the first
            // test succeeds, so callers cannot tell the two cases apart.
            return x;
        }
        return x;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Any exception from loadMap, setupMap or the pause is printed and swallowed, so callers get
     * no signal that loading failed.
     */
    public static void loadLevel(int level) {
        try {
            // Assigned before setupMap runs, so currentMap already holds the new map even if
            // setupMap then throws.
            currentMap = loadMap(level);
            setupMap();
            "".length();
            // Blocks the calling thread for 50 milliseconds after setup; an interrupt during the
            // pause lands in the catch block below.
            Thread.sleep(50L);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        "".length();
        if (((153 + 112 - 159 + 112 ^ 79 + 22 - 17 + 56) & (0x17 ^ 0xc ^ (0xdc ^ 0x91) ^ -" ".length()))
                >= "   ".length()) {
            return;
        }
    }

    /**
     * Orders two longs as -1, 0 or 1, the same result Long.compare gives.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Checks tile against eight table entries through differs; the answer is constants[3] != 0
     * when any entry matches and constants[1] != 0 when none does, so what true means depends on
     * those two entries.
     */
    public static boolean isSpecialTile(int tile) {
        if (differs(tile, constants[18]) && differs(tile, constants[31]) && differs(tile, constants[53])
                && differs(tile, constants[8]) && differs(tile, constants[54]) && differs(tile, constants[55])
                && differs(tile, constants[56]) && differs(tile, constants[50])) {
            return constants[1] != 0;
        }
        return constants[3] != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Reads one map's tile grid from a classpath resource laid out as a column byte, a row byte,
     * then one byte per tile.
     */
    public static void loadTileData() throws IOException {
        DataInputStream stream;
        // getClass on a String yields String's class, so getResourceAsStream resolves a relative
        // name against that class's package and a name starting with a slash from the classpath
        // root; a missing resource gives null, and the first read then throws
        // NullPointerException.
        mapColumns = (char) (stream = new DataInputStream(strings[constants[75]].getClass()
                .getResourceAsStream(String.valueOf(new StringBuilder(strings[constants[54]]).append(mapId))))).read();
        // read returns -1 at end of stream, which the char cast turns into 65535, so a truncated
        // header yields a very large count.
        mapRows = (char) stream.read();
        // The length comes from available, which is only an estimate of the remaining bytes; if it
        // is smaller than mapColumns * mapRows the loop below throws
        // ArrayIndexOutOfBoundsException, and if larger the extra entries stay zero.
        tiles = new char[stream.available()];
        int i = constants[1];
        "".length();
        if ("   ".length() == 0) {
            return;
        }
        // Exactly mapColumns * mapRows bytes are read; a 20 by 15 grid means 300 reads filling
        // tiles[0] to tiles[299], and a byte past the end is stored as 65535.
        for (; !hasReached(i, mapColumns * mapRows); i++) {
            tiles[i] = (char) stream.read();
        }
        // Sized from tiles rather than from the grid product, so both arrays always have the same
        // length.
        tileStates = new int[tiles.length];
    }

    /**
     * Allocates the shared table that findPlacement, isSpecialTile and loadTileData index, so it
     * must run before any of them.
     */
    private static void initConstants() {
        // Indices run from 0 to 199 and each is assigned below from literal arithmetic, so the
        // table holds the same values on every run and a second call rebuilds identical contents.
        constants = new int[200];
        constants[0] = 0x95 ^ 0x86;
        constants[1] = " ".length() & (" ".length() ^ -" ".length());
        constants[2] = "  ".length();
        constants[3] = " ".length();
        constants[4] = 0xad ^ 0xa9;
        constants[5] = 8 ^ 0;
        constants[6] = "   ".length();
        constants[7] = 0x48 ^ 0x47 ^ (0x8b ^ 0x94);
        constants[8] = 0x52 ^ 0x64 ^ (0x59 ^ 0x4f);
        constants[9] = 0x24 ^ 0x21;
        constants[10] = 0x2b ^ 0x6b;
        constants[11] = 0x81 ^ 0xae ^ (0xa8 ^ 0x81);
        constants[12] = (0x28 ^ 0x2f) + (0x6c ^ 0x6b) - -(0x69 ^ 0x25) + (0x33 ^ 0x15);
        constants[13] = 0x4d ^ 0x3f ^ (0x50 ^ 0x25);
        constants[14] = ~0x3aa7 & 0x3ba7;
        constants[15] = ~0x51ea & 0x53ea;
        constants[16] = 0x46 ^ 0x4f;
        constants[17] = -(~9 & 0x730b) & (~0x818 & 0x7f19);
        constants[18] = 0xb5 ^ 0xbf;
        constants[19] = ~0x1317 & 0x1b17;
        constants[20] = 0x60 ^ 0x6b;
        constants[21] = -(~0x30 & 0x6ef1) & (~0x13 & 0x7ed3);
        constants[22] = 0x38 ^ 0x34;
        constants[23] = ~0x426f & 0x626f;
        constants[24] = 0x73 ^ 0x7e;
        constants[25] = -(~0x62e5 & 0x6fe5) & (~0x2100 & 0x6dff);
        constants[26] = 63 + 192 - 167 + 112 ^ 90 + 60 - 89 + 137;
        constants[27] = -(~0x3032 & 0x7fbf) & (~0x3002 & 0xff8e);
        constants[28] = 0x51 ^ 0x5e;
        constants[29] = ~0x351f & 0x1351f;
        constants[30] = -(~0x18 & 0x13fd) & (~0xc13 & 0x21ff7);
        constants[31] = 140 + 138 - 218 + 117 ^ 53 + 2 - 22 + 127;
        constants[32] = -(~0x30c2 & 0x7bdb) & (~0x14a4 & 0x45fbc);
        constants[33] = 0xd6 ^ 0xc4;
        constants[34] = -(~0x75a & 0x77df) & (~0xb58 & 0x87bdc);
        constants[35] = 0x72 ^ 0x6a;
        constants[36] = ~0x114 & 0x503b1e;
        constants[37] = ~0x1067 & 0x86737f;
        constants[38] = (8 ^ 0x28) + (0x44 ^ 0x50) - -(0xf ^ 6) + (0xf2 ^ 0x91);
        constants[39] = 0x79 ^ 0x39 ^ (0x54 ^ 0xf);
        constants[40] = 0xc1 ^ 0x89;
        constants[41] = 0x73 ^ 0x28;
        constants[42] = 0x35 ^ 0x6b;
        constants[43] = 0x21 ^ 0x4d ^ (0x4e ^ 0x4b);
        constants[44] = 0x9b ^ 0x95 ^ (0xe8 ^ 0x94);
        constants[45] = 81 + 104 - 128 + 175 ^ 78 + 54 - 73 + 90;
        constants[46] = 129 + 102 - 187 + 113;
        constants[47] = 23 + 54 - 64 + 126;
        constants[48] = 0x80 ^ 0xb0 ^ (0x78 ^ 0x39);
        constants[49] = 0x7b ^ 0xd ^ (0xba ^ 0x9c);
        constants[50] = (0x5d ^ 0x1a) + (0xef ^ 0xad) - (0xe5 ^ 0xa4) + (0x84 ^ 0xc6);
        constants[51] = 0x5b ^ 0x4f;
        constants[52] = 0x4a ^ 0x5f;
        constants[53] = 0xd0 ^ 0xc6;
        constants[54] = 0x2b ^ 0x14 ^ (0x98 ^ 0x81);
        constants[55] = 0xeb ^ 0xc0;
        constants[56] = 0x3c ^ 0xc;
        constants[57] = 0x27 ^ 0x54 ^ (0x61 ^ 0x2b);
        constants[58] = 0xce ^ 0xb5 ^ (0xec ^ 0xad);
        constants[59] = 0xbf ^ 0xa8;
        constants[60] = 0xb0 ^ 0xb9 ^ (0x6f ^ 0x23);
        constants[61] = 0x89 ^ 0xb8 ^ (0x17 ^ 0x3f);
        constants[62] = 0xb8 ^ 0x83;
        constants[63] = 0x10 ^ 0x74 ^ (0x57 ^ 0x17);
        constants[64] = 0xb6 ^ 0xa5 ^ (0x55 ^ 0x5c);
        constants[65] = 0x13 ^ 0x29 ^ (0x58 ^ 0x7e);
        constants[66] = 41 + 142 - 166 + 233 ^ 40 + 145 - 80 + 93;
        constants[67] = 0x64 ^ 0x44 ^ (0xbb ^ 0x86);
        constants[68] = 2 ^ 0x1c;
        constants[69] = 0x36 ^ 0x29;
        constants[70] = 0xb5 ^ 0x88;
        constants[71] = 0x5f ^ 0x7e;
        constants[72] = 0x77 ^ 0x32 ^ (0x30 ^ 0x57);
        constants[73] = 0x87 ^ 0xa4;
        constants[74] = 0x54 ^ 0x16;
        constants[75] = 0x5e ^ 0x28 ^ (0x4c ^ 0x1f);
        constants[76] = 0x6d ^ 0x2e;
        constants[77] = 0x39 ^ 0x6f ^ (0x6a ^ 0x78);
        constants[78] = 0x81 ^ 0xa6;
        constants[79] = 0xa8 ^ 0x86;
        constants[80] = 0x20 ^ 0x19 ^ (0x2f ^ 0x3e);
        constants[81] = 0x65 ^ 0x24;
        constants[82] = 0x96 ^ 0xbf;
        constants[83] = 0x49 ^ 0x63;
        constants[84] = 0x1e ^ 0x20;
        constants[85] = 0x57 ^ 0x7b;
        constants[86] = 0x11 ^ 0x3c;
        constants[87] = 0x76 ^ 0x43;
        constants[88] = 0xb ^ 0x6f ^ (0x76 ^ 0x2d);
        constants[89] = 0x2a ^ 5;
        constants[90] = 0x4f ^ 0x53 ^ (0x19 ^ 0x37);
        constants[91] = 0xf0 ^ 0xc1;
        constants[92] = 109 + 94 - 110 + 95 ^ 44 + 135 - 93 + 57;
        constants[93] = 31 + 21 - -72 + 7 ^ 168 + 121 - 253 + 147;
        constants[94] = 0x79 ^ 0x4f;
        constants[95] = 0x86 ^ 0xb1;
        constants[96] = 0x82 ^ 0xa8 ^ (0xa9 ^ 0xbb);
        constants[97] = 0x81 ^ 0xc7;
        constants[98] = 0x34 ^ 0x73;
        constants[99] = 0x37 ^ 0x7e;
        constants[100] = 0xf0 ^ 0x96 ^ (0x59 ^ 0x75);
        constants[101] = 254 + 201 - 244 + 44 ^ 17 + 131 - 24 + 56;
        constants[102] = 198 + 194 - 337 + 163 ^ 44 + 112 - 81 + 75;
        constants[103] = 0x5d ^ 0x51 ^ (0xca ^ 0x8b);
        constants[104] = 0x6b ^ 0x19 ^ (0xa4 ^ 0x98);
        constants[105] = 0xf3 ^ 0xbc;
        constants[106] = 0x29 ^ 0x78;
        constants[107] = 13 + 227 - 127 + 133 ^ 60 + 20 - -80 + 4;
        constants[108] = 0x69 ^ 0x3a;
        constants[109] = 0xef ^ 0xbb;
        constants[110] = 3 + 236 - 71 + 70 ^ 107 + 171 - 172 + 81;
        constants[111] = 0xf4 ^ 0xa2;
        constants[112] = 0x5c ^ 0xb;
        constants[113] = 0x66 ^ 0x3e;
        constants[114] = 126 + 74 - 176 + 212 ^ 145 + 128 - 198 + 106;
        constants[115] = 104 + 70 - 162 + 211 ^ 55 + 10 - 59 + 127;
        constants[116] = 0x36 ^ 5 ^ (0xc5 ^ 0xaa);
        constants[117] = 0x6f ^ 0x3e ^ (0x62 ^ 0x6e);
        constants[118] = 0x79 ^ 0x26;
        constants[119] = 0x2d ^ 0x4d;
        constants[120] = 0x3f ^ 0x5e;
        constants[121] = 0xe6 ^ 0x84;
        constants[122] = 0xea ^ 0x89;
        constants[123] = 0x3d ^ 0x5c ^ (0x5d ^ 0x59);
        constants[124] = 0x68 ^ 0xc;
        constants[125] = 0x89 ^ 0xb8 ^ (0x22 ^ 0x75);
        constants[126] = 0x18 ^ 0x7f;
        constants[127] = 43 + 160 - 180 + 191 ^ 126 + 155 - 257 + 166;
        constants[128] = 0x5f ^ 0x60 ^ (0xde ^ 0x8a);
        constants[129] = 0x6b ^ 1;
        constants[130] = 0xac ^ 0xc0;
        constants[131] = 0x9a ^ 0x95 ^ (0xca ^ 0xa8);
        constants[132] = 0x1c ^ 0x41 ^ (0xb4 ^ 0x87);
        constants[133] = 0 ^ 0x64 ^ (0x25 ^ 0x2e);
        constants[134] = 0xa8 ^ 0xb5 ^ (0xf4 ^ 0x99);
        constants[135] = 69 + 138 - 112 + 82 ^ 121 + 120 - 58 + 11;
        constants[136] = 0x4d ^ 0x47 ^ (0x1a ^ 0x64);
        constants[137] = 0x7d ^ 8;
        constants[138] = 0xf2 ^ 0x84;
        constants[139] = 0x24 ^ 0x53;
        constants[140] = 0xf7 ^ 0xc0 ^ (0xc1 ^ 0x8e);
        constants[141] = 0x20 ^ 0x59;
        constants[142] = 0x4a ^ 0x30;
        constants[143] = 0xc6 ^ 0xbd;
        constants[144] = 0xd8 ^ 0xa4;
        constants[145] = 0x2d ^ 0xa ^ (0x12 ^ 0x4b);
        constants[146] = 122 + 80 - 167 + 92;
        constants[147] = (0x60 ^ 0xe) + (0x8c ^ 0x81) - ((0x54 ^ 6) & ~(0xd8 ^ 0x8a)) + (0xa1 ^ 0xa7);
        constants[148] = 67 + 36 - 26 + 53;
        constants[149] = 54 + 76 - 115 + 116;
        constants[150] = (0xdd ^ 0x94) + (0x11 ^ 0x3b) - (0xb ^ 0x33) + (0xe8 ^ 0xa1);
        constants[151] = (1 ^ 0xd) + (0 + 37 - -50 + 43) - (6 ^ 0x65) + (0x18 ^ 0x42);
        constants[152] = 96 + 101 - 95 + 32;
        constants[153] = 14 + 107 - 24 + 38;
        constants[154] = 74 + 123 - 120 + 59;
        constants[155] = (0x27 ^ 0x33) + (0x88 ^ 0x94) - -(0x68 ^ 0x5d) + (0x8c ^ 0xa8);
        constants[156] = (0x75 ^ 0x43) + (0x36 ^ 0x2d) - (0x51 ^ 0x74) + (0x12 ^ 0x72);
        constants[157] = 121 + 81 - 141 + 80;
        constants[158] = (0xc1 ^ 0x92) + (0xa1 ^ 0xc2) - (67 + 18 - 16 + 86) + (0x4d ^ 0x3e);
        constants[159] = 69 + 15 - 69 + 123 + (0x33 ^ 0x3c) - (9 ^ 0x31) + (0x81 ^ 0xaf);
        constants[160] = 51 + 42 - 48 + 99;
        constants[161] = (0x6e ^ 0x1d) + (0xef ^ 0xc1) - (85 + 27 - 2 + 27) + (0xec ^ 0x95);
        constants[162] = (0x71 ^ 0x41) + (0xd8 ^ 0xc3) - -(0xaa ^ 0x83) + (0x7c ^ 0x62);
        constants[163] = (0xc1 ^ 0x95) + (0x50 ^ 0x14) - (0x19 ^ 0x7b) + (0x19 ^ 0x44);
        constants[164] = 47 + 47 - 4 + 58;
        constants[165] = 75 + 148 - 181 + 107;
        constants[166] = (0xbf ^ 0xa5) + "  ".length() - -(0x4f ^ 0x2e) + (0xb6 ^ 0xaf);
        constants[167] = (0x1d ^ 0x18) + (0x69 ^ 0x7e) - -(0x62 ^ 0x25) + (0x46 ^ 0x72);
        constants[168] = (0x23 ^ 0x1e) + (0xc ^ 0xb) - -(0x33 ^ 0x76) + (0x21 ^ 0x2e);
        constants[169] = 17 + 130 - 81 + 72 + (0xb3 ^ 0x82) - (0x1c ^ 0x2c) + (0x21 ^ 0x2f);
        constants[170] = 151 + 123 - 149 + 29;
        constants[171] = 144 + 93 - 185 + 103;
        constants[172] = (0x4d ^ 0x53) + (0x55 ^ 0x70) - (0x2e ^ 0x6f) + (41 + 10 - 44 + 147);
        constants[173] = (0xb ^ 0x65) + (123 + 124 - 204 + 95) - (0 ^ 0x61) + (0x4a ^ 0x4d);
        constants[174] = 117 + 152 - 122 + 12;
        constants[175] = -" ".length();
        constants[176] = -" ".length() & (~0 & 0xffff);
        constants[177] = ~0x2c14 & 0x2dfe;
        constants[178] = -(~0x2d00 & 0x3dff) & (~0x6e00 & 0x7fff);
        constants[179] = ~0x29b4 & 0x70029b4;
        constants[180] = -(~0x882 & 0x6dff) & (~0xa00 & 0xf06f7c);
        constants[181] = ~0x58fd & 0x50058fd;
        constants[182] = -(~2 & 0x773a) & (~0x880 & 0x207fb7);
        constants[183] = ~0x4874 & 0x8004874;
        constants[184] = -(~0x6008 & 0x659d) & (~9 & 0x1900059d);
        constants[185] = ~0x750d & 0x3750d;
        constants[186] = -(~0x210 & 0x5eba) & (~0x2054 & 0x107cfd);
        constants[187] = -(~0x1c7 & 0x5bff) & (~0x2580 & 0x57fb7);
        constants[188] = -(~0x3808 & 0x7ebc) & (~0x848 & 0x64efb);
        constants[189] = ~0xc2d & 0x4c2f;
        constants[190] = 0 + 50 - -47 + 89 + (37 + 53 - 80 + 136) - (146 + 31 - 105 + 82) + (0x4b ^ 0x75);
        constants[191] = 31 + 191 - 196 + 174;
        constants[192] = -(~0x1af8 & 0x3eff) & (~0x5801 & 0x7dff);
        constants[193] = (0xe8 ^ 0x99) + (0x77 ^ 0x48) - (0x87 ^ 0x90) + (0x10 ^ 7);
        constants[194] = -"  ".length();
        constants[195] = -" ".length() & (~0 & 0xffffff);
        constants[196] = -(~0x3040 & 0x7a7b) & (~0x3104 & 0xff7b3e);
        constants[197] = ~0xa9 & 0xffa9;
        constants[198] = ~0x7c12 & 0x7ffa;
        constants[199] = -(-(~0x4904 & 0x6dff) & (~0x904 & 0x2fff));
    }

    /**
     * Tests value <= 0, the exact complement of isPositive.
     */
    private static boolean isNotPositive(int value) {
        return value <= 0;
    }
}
