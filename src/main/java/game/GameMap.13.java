/*
 * Holds the current map as static state and turns its raw tile codes into per-cell flag bits, a
 * pre-rendered backdrop image and queued level events. buildMinimap walks tileData (row-major,
 * cols by height) and, for the selected tileset, ORs bit values from codeTable into the matching
 * cellFlags entry. It then paints each tile from a strip image into backdrop and, when events are
 * enabled, adds GameEvent objects to EventQueue.queue according to flagMask. hasFlag later answers
 * pixel-position queries against those cellFlags, so it sees only what buildMinimap and earlier
 * code have set. codeTable, tileData, cellFlags and the size fields must be filled before
 * buildMinimap runs, and clears() sets every static field back to null or zero.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * All state and methods are static, so there is one map per running program and every caller
 * shares the same fields.
 */
public final class GameMap {
    static Thread loadThread;
    /**
     * Worker thread started by startWorker; it stays non-null until clears() runs, which is what
     * stops a second worker from being created.
     */
    static Thread pageThread;
    static Thread loadThread2;
    /**
     * Set by buildMinimap from the last cell whose tile code matches the tileset's list, so a
     * later matching cell overwrites an earlier one.
     */
    private static int pendingTile;
    private static short[] codes;
    /**
     * Integer table that buildMinimap and hasFlag index for every tile code, flag bit, loop start
     * and comparison bound; all flag tests and results depend on it being loaded first.
     */
    private static int[] codeTable;
    /**
     * Pixel edge of one tile in the source strip and in backdrop; with cellSize 16, tile 5 is read
     * from source y 80.
     */
    public static int cellSize;
    /**
     * One bit set per cell, indexed row * cols + col, with cols * height entries; buildMinimap
     * only ORs bits in, so any bits already present before the call are kept.
     */
    public static int[] cellFlags;
    public static int centerX;
    private static Image floorImage;
    /**
     * Source strip for backdrop: tiles are stacked vertically, cellSize pixels each, and a tile's
     * number selects its y offset.
     */
    private static Image ceilImage;
    private static Image doorImage;
    private static Image backImage;
    public static int cellCount;
    private static Image backgroundImage;
    private static MapConfig config;
    public static int layerIndex;
    public static int level;
    public static short[][] tileGrid;
    public static int rowCount;
    public static int cols;
    /**
     * Its lookup is asked for the cell index as a decimal string, and a non-null answer marks that
     * cell in buildMinimap.
     */
    public static Screen currentScreen;
    public static int height;
    public static int[] lookup;
    public static int depth;
    public static int cursor;
    public static int frame;
    public static String footer;
    /**
     * Raw tile code per cell, row-major with the same indexing as cellFlags; the char values are
     * compared as ints against codeTable entries.
     */
    public static char[] tileData;
    public static Vector entries;
    private static int goalX;
    public static int drawX;
    public static String[] labels;
    public static Screen activeMenu;
    private static int anchorX;
    public static int focusX;
    /**
     * Divisor that hasFlag uses to turn pixel coordinates into a cell; also scales limit and
     * centerX in buildMinimap.
     */
    public static byte tileSize;
    public static int focusY;
    private static int bestScore;
    /**
     * Image built by buildMinimap, replaced on each call and cleared by clears().
     */
    public static Image backdrop;
    public static int limit;
    public static int heroY;
    public static int offsetY;
    private static Image fontImage;
    private static Image gemImage;
    public static int baseIndex;
    /**
     * Text table; the entry at codeTable[8] is printed when buildMinimap fails.
     */
    private static String[] messages;
    private static int cooldown;
    public static byte layer;
    private static int clipLeft;
    private static int clipTop;
    public static int frameDelay;
    private static long lastNotifyTime;
    private static int frameCount;
    public static byte defaultTileFlag;
    public static String statusText;
    public static byte mode;
    /**
     * Level selector that buildMinimap compares against single values and inclusive ranges to
     * decide which GameEvent objects to queue.
     */
    public static short flagMask;
    private static boolean[] visited;
    private static int[] cache;
    public static int index;
    private static int pathCount;
    private static int[] cost;
    private static int anchorY;
    public static String[] hints;

    /**
     * Derives the per-cell flags from the tile codes of the given tileset and
     * renders the tiles into the backdrop image.
     */
    public static void buildMinimap(int tileset) {
        // Pixel extent of the map in tileSize units: height 15 and tileSize 16 give limit 240;
        // cols 20 give centerX 320.
        limit = height * tileSize;
        centerX = cols * tileSize;

        try {
            // Cells are visited in ascending index order, so the cell one row up (cell - cols) has
            // already received its bits for this pass when the current cell reads it.
            for (int cell = codeTable[1]; cell < cols * height; ++cell) {
                // Cells that the current screen has an entry for get the codeTable[2] bit no
                // matter which tileset is active.
                if (isNotNull(currentScreen) && isNotNull(currentScreen.lookup(String.valueOf(cell)))) {
                    cellFlags[cell] |= codeTable[2];
                }

                // Exactly one block below applies, picked by comparing tileset with codeTable[4],
                // [3], [2] or [6]; a tileset matching none of them adds no tile-based bits, but
                // the screen check above and the drawing still run.
                if (isEqual(tileset, codeTable[4])) {
                    // Each test is a chain of alternatives: the cell gains the bit when its tile
                    // code matches any listed entry through notEqual or isEqual. A code can appear
                    // in several chains and so gain several bits.
                    if (!notEqual(tileData[cell], codeTable[3]) || !notEqual(tileData[cell], codeTable[2]) || !notEqual(tileData[cell], codeTable[6]) || !notEqual(tileData[cell], codeTable[4]) || !notEqual(tileData[cell], codeTable[9]) || !notEqual(tileData[cell], codeTable[11]) || !notEqual(tileData[cell], codeTable[16]) || !notEqual(tileData[cell], codeTable[18]) || !notEqual(tileData[cell], codeTable[105]) || !notEqual(tileData[cell], codeTable[49]) || !notEqual(tileData[cell], codeTable[24]) || !notEqual(tileData[cell], codeTable[26]) || !notEqual(tileData[cell], codeTable[55]) || !notEqual(tileData[cell], codeTable[85]) || !notEqual(tileData[cell], codeTable[86]) || isEqual(tileData[cell], codeTable[90])) {
                        cellFlags[cell] |= codeTable[2];
                    }

                    if (!notEqual(tileData[cell], codeTable[16]) || isEqual(tileData[cell], codeTable[20])) {
                        cellFlags[cell] |= codeTable[4];
                    }

                    if (!notEqual(tileData[cell], codeTable[18]) || isEqual(tileData[cell], codeTable[22])) {
                        cellFlags[cell] |= codeTable[5];
                    }

                    if (!notEqual(tileData[cell], codeTable[24]) || isEqual(tileData[cell], codeTable[26])) {
                        cellFlags[cell] |= codeTable[17];
                    }

                    // Only cells that pass this test can get the codeTable[21] bit in this
                    // tileset, and only if they also match codeTable[104].
                    if (!notEqual(tileData[cell], codeTable[102]) || isEqual(tileData[cell], codeTable[103])) {
                        cellFlags[cell] |= codeTable[10];
                        if (isEqual(tileData[cell], codeTable[104])) {
                            cellFlags[cell] |= codeTable[21];
                        }
                    }
                }

                if (isEqual(tileset, codeTable[3])) {
                    if (isEqual(tileData[cell], codeTable[53])) {
                        // Stores the tile code shifted down by codeTable[3], the same offset the
                        // drawing loop subtracts to get a strip index.
                        pendingTile = tileData[cell] - codeTable[3];
                    }

                    if (!notEqual(tileData[cell], codeTable[3]) || !notEqual(tileData[cell], codeTable[2]) || !notEqual(tileData[cell], codeTable[6]) || !notEqual(tileData[cell], codeTable[4]) || !notEqual(tileData[cell], codeTable[9]) || !notEqual(tileData[cell], codeTable[11]) || !notEqual(tileData[cell], codeTable[13]) || !notEqual(tileData[cell], codeTable[63]) || !notEqual(tileData[cell], codeTable[75]) || !notEqual(tileData[cell], codeTable[94]) || !notEqual(tileData[cell], codeTable[41]) || !notEqual(tileData[cell], codeTable[116]) || !notEqual(tileData[cell], codeTable[117]) || !notEqual(tileData[cell], codeTable[42]) || !notEqual(tileData[cell], codeTable[99]) || !notEqual(tileData[cell], codeTable[100]) || !notEqual(tileData[cell], codeTable[120]) || !notEqual(tileData[cell], codeTable[121]) || !notEqual(tileData[cell], codeTable[136]) || !notEqual(tileData[cell], codeTable[137]) || !notEqual(tileData[cell], codeTable[138]) || !notEqual(tileData[cell], codeTable[140]) || isEqual(tileData[cell], codeTable[70])) {
                        cellFlags[cell] |= codeTable[2];
                    }

                    if (!notEqual(tileData[cell], codeTable[2]) || !notEqual(tileData[cell], codeTable[6]) || !notEqual(tileData[cell], codeTable[4]) || !notEqual(tileData[cell], codeTable[9]) || !notEqual(tileData[cell], codeTable[11]) || !notEqual(tileData[cell], codeTable[51]) || !notEqual(tileData[cell], codeTable[52]) || !notEqual(tileData[cell], codeTable[53]) || !notEqual(tileData[cell], codeTable[59]) || !notEqual(tileData[cell], codeTable[63]) || !notEqual(tileData[cell], codeTable[75]) || !notEqual(tileData[cell], codeTable[54]) || !notEqual(tileData[cell], codeTable[78]) || isEqual(tileData[cell], codeTable[70])) {
                        cellFlags[cell] |= codeTable[21];
                    }

                    if (!notEqual(tileData[cell], codeTable[5]) || !notEqual(tileData[cell], codeTable[16]) || !notEqual(tileData[cell], codeTable[18]) || !notEqual(tileData[cell], codeTable[22]) || !notEqual(tileData[cell], codeTable[24]) || !notEqual(tileData[cell], codeTable[26]) || isEqual(tileData[cell], codeTable[68])) {
                        cellFlags[cell] |= codeTable[7];
                    }

                    if (isEqual(tileData[cell], codeTable[31])) {
                        cellFlags[cell] |= codeTable[8];
                    }

                    if (isEqual(tileData[cell], codeTable[33])) {
                        cellFlags[cell] |= codeTable[12];
                    }

                    if (!notEqual(tileData[cell], codeTable[75]) || !notEqual(tileData[cell], codeTable[54]) || isEqual(tileData[cell], codeTable[70])) {
                        cellFlags[cell] |= codeTable[4];
                    }

                    if (!notEqual(tileData[cell], codeTable[63]) || !notEqual(tileData[cell], codeTable[78]) || isEqual(tileData[cell], codeTable[70])) {
                        cellFlags[cell] |= codeTable[5];
                    }

                    // This bit is added here, and codeTable[21] is copied from the cell directly
                    // above only when that cell already holds every bit of codeTable[21], so a
                    // vertical run of matching cells inherits it from the top.
                    if (isEqual(tileData[cell], codeTable[0])) {
                        cellFlags[cell] |= codeTable[10];
                        // cell - cols must be a valid index, so this relies on the matching cell
                        // not lying in the first row read by the loop; an out-of-range index ends
                        // in the catch block.
                        if (isEqual(cellFlags[cell - cols] & codeTable[21], codeTable[21])) {
                            cellFlags[cell] |= codeTable[21];
                        }
                    }

                    if (isEqual(tileData[cell], codeTable[73])) {
                        cellFlags[cell] |= codeTable[19];
                    }

                    if (isEqual(tileData[cell], codeTable[13])) {
                        cellFlags[cell] |= codeTable[17];
                    }

                    if (!notEqual(tileData[cell], codeTable[8]) || !notEqual(tileData[cell], codeTable[71]) || isEqual(tileData[cell], codeTable[72])) {
                        cellFlags[cell] |= codeTable[14];
                    }
                }

                // This tileset tests the longest lists and adds codeTable[23], which the two
                // tilesets above never set.
                if (isEqual(tileset, codeTable[2])) {
                    if (!notEqual(tileData[cell], codeTable[53]) || !notEqual(tileData[cell], codeTable[126]) || isEqual(tileData[cell], codeTable[133])) {
                        pendingTile = tileData[cell] - codeTable[3];
                    }

                    if (!notEqual(tileData[cell], codeTable[3]) || !notEqual(tileData[cell], codeTable[2]) || !notEqual(tileData[cell], codeTable[6]) || !notEqual(tileData[cell], codeTable[4]) || !notEqual(tileData[cell], codeTable[9]) || !notEqual(tileData[cell], codeTable[11]) || !notEqual(tileData[cell], codeTable[13]) || !notEqual(tileData[cell], codeTable[63]) || !notEqual(tileData[cell], codeTable[75]) || !notEqual(tileData[cell], codeTable[94]) || !notEqual(tileData[cell], codeTable[70]) || !notEqual(tileData[cell], codeTable[99]) || !notEqual(tileData[cell], codeTable[102]) || !notEqual(tileData[cell], codeTable[103]) || !notEqual(tileData[cell], codeTable[104]) || !notEqual(tileData[cell], codeTable[105]) || !notEqual(tileData[cell], codeTable[107]) || !notEqual(tileData[cell], codeTable[108]) || !notEqual(tileData[cell], codeTable[121]) || !notEqual(tileData[cell], codeTable[122]) || !notEqual(tileData[cell], codeTable[124]) || !notEqual(tileData[cell], codeTable[125]) || !notEqual(tileData[cell], codeTable[126]) || !notEqual(tileData[cell], codeTable[130]) || !notEqual(tileData[cell], codeTable[131]) || !notEqual(tileData[cell], codeTable[132]) || !notEqual(tileData[cell], codeTable[134]) || !notEqual(tileData[cell], codeTable[48]) || !notEqual(tileData[cell], codeTable[136]) || !notEqual(tileData[cell], codeTable[137]) || !notEqual(tileData[cell], codeTable[45]) || !notEqual(tileData[cell], codeTable[145]) || !notEqual(tileData[cell], codeTable[146]) || !notEqual(tileData[cell], codeTable[147]) || isEqual(tileData[cell], codeTable[148])) {
                        cellFlags[cell] |= codeTable[2];
                    }

                    if (!notEqual(tileData[cell], codeTable[3]) || !notEqual(tileData[cell], codeTable[6]) || !notEqual(tileData[cell], codeTable[4]) || !notEqual(tileData[cell], codeTable[9]) || !notEqual(tileData[cell], codeTable[11]) || !notEqual(tileData[cell], codeTable[51]) || !notEqual(tileData[cell], codeTable[52]) || !notEqual(tileData[cell], codeTable[53]) || !notEqual(tileData[cell], codeTable[59]) || !notEqual(tileData[cell], codeTable[63]) || !notEqual(tileData[cell], codeTable[75]) || !notEqual(tileData[cell], codeTable[54]) || !notEqual(tileData[cell], codeTable[78]) || !notEqual(tileData[cell], codeTable[95]) || !notEqual(tileData[cell], codeTable[131]) || !notEqual(tileData[cell], codeTable[133]) || !notEqual(tileData[cell], codeTable[134]) || !notEqual(tileData[cell], codeTable[48]) || !notEqual(tileData[cell], codeTable[44]) || !notEqual(tileData[cell], codeTable[135]) || !notEqual(tileData[cell], codeTable[136]) || !notEqual(tileData[cell], codeTable[146]) || !notEqual(tileData[cell], codeTable[147]) || isEqual(tileData[cell], codeTable[148])) {
                        cellFlags[cell] |= codeTable[21];
                    }

                    if (!notEqual(tileData[cell], codeTable[5]) || !notEqual(tileData[cell], codeTable[16]) || !notEqual(tileData[cell], codeTable[18]) || !notEqual(tileData[cell], codeTable[22]) || !notEqual(tileData[cell], codeTable[24]) || !notEqual(tileData[cell], codeTable[26]) || !notEqual(tileData[cell], codeTable[68]) || isEqual(tileData[cell], codeTable[153])) {
                        cellFlags[cell] |= codeTable[7];
                    }

                    if (isEqual(tileData[cell], codeTable[31])) {
                        cellFlags[cell] |= codeTable[8];
                    }

                    if (isEqual(tileData[cell], codeTable[33])) {
                        cellFlags[cell] |= codeTable[12];
                    }

                    if (!notEqual(tileData[cell], codeTable[70]) || !notEqual(tileData[cell], codeTable[75]) || !notEqual(tileData[cell], codeTable[54]) || !notEqual(tileData[cell], codeTable[146]) || !notEqual(tileData[cell], codeTable[148]) || isEqual(tileData[cell], codeTable[149])) {
                        cellFlags[cell] |= codeTable[4];
                    }

                    if (!notEqual(tileData[cell], codeTable[70]) || !notEqual(tileData[cell], codeTable[63]) || !notEqual(tileData[cell], codeTable[78]) || !notEqual(tileData[cell], codeTable[146]) || !notEqual(tileData[cell], codeTable[147]) || isEqual(tileData[cell], codeTable[150])) {
                        cellFlags[cell] |= codeTable[5];
                    }

                    if (isEqual(tileData[cell], codeTable[0])) {
                        cellFlags[cell] |= codeTable[10];
                        if (isEqual(cellFlags[cell - cols] & codeTable[21], codeTable[21])) {
                            cellFlags[cell] |= codeTable[21];
                        }
                    }

                    // Same inheritance as the codeTable[0] case: a second tile code that also
                    // copies codeTable[21] from the cell above.
                    if (isEqual(tileData[cell], codeTable[152])) {
                        cellFlags[cell] |= codeTable[10];
                        if (isEqual(cellFlags[cell - cols] & codeTable[21], codeTable[21])) {
                            cellFlags[cell] |= codeTable[21];
                        }
                    }

                    if (isEqual(tileData[cell], codeTable[73])) {
                        cellFlags[cell] |= codeTable[19];
                    }

                    if (isEqual(tileData[cell], codeTable[13])) {
                        cellFlags[cell] |= codeTable[17];
                    }

                    if (!notEqual(tileData[cell], codeTable[8]) || !notEqual(tileData[cell], codeTable[71]) || isEqual(tileData[cell], codeTable[72])) {
                        cellFlags[cell] |= codeTable[14];
                    }

                    if (!notEqual(tileData[cell], codeTable[70]) || isEqual(tileData[cell], codeTable[146])) {
                        cellFlags[cell] |= codeTable[23];
                    }
                }

                // This tileset sets the most bits, including codeTable[25], [27], [29], [30], [32]
                // and [34], which only its tile codes produce.
                if (isEqual(tileset, codeTable[6])) {
                    if (!notEqual(tileData[cell], codeTable[22]) || !notEqual(tileData[cell], codeTable[92]) || !notEqual(tileData[cell], codeTable[113]) || !notEqual(tileData[cell], codeTable[136]) || isEqual(tileData[cell], codeTable[12])) {
                        pendingTile = tileData[cell] - codeTable[3];
                    }

                    // Runs after the shifted assignment above, so for these two codes pendingTile
                    // holds the unshifted code whenever this test matches.
                    if (!notEqual(tileData[cell], codeTable[131]) || isEqual(tileData[cell], codeTable[132])) {
                        pendingTile = tileData[cell];
                    }

                    if (!notEqual(tileData[cell], codeTable[3]) || !notEqual(tileData[cell], codeTable[2]) || !notEqual(tileData[cell], codeTable[6]) || !notEqual(tileData[cell], codeTable[4]) || !notEqual(tileData[cell], codeTable[9]) || !notEqual(tileData[cell], codeTable[11]) || !notEqual(tileData[cell], codeTable[13]) || !notEqual(tileData[cell], codeTable[20]) || !notEqual(tileData[cell], codeTable[26]) || !notEqual(tileData[cell], codeTable[31]) || !notEqual(tileData[cell], codeTable[55]) || !notEqual(tileData[cell], codeTable[92]) || !notEqual(tileData[cell], codeTable[88]) || !notEqual(tileData[cell], codeTable[81]) || !notEqual(tileData[cell], codeTable[76]) || !notEqual(tileData[cell], codeTable[77]) || !notEqual(tileData[cell], codeTable[98]) || !notEqual(tileData[cell], codeTable[40]) || !notEqual(tileData[cell], codeTable[108]) || !notEqual(tileData[cell], codeTable[109]) || !notEqual(tileData[cell], codeTable[110]) || !notEqual(tileData[cell], codeTable[112]) || !notEqual(tileData[cell], codeTable[41]) || !notEqual(tileData[cell], codeTable[42]) || !notEqual(tileData[cell], codeTable[120]) || !notEqual(tileData[cell], codeTable[121]) || !notEqual(tileData[cell], codeTable[129]) || !notEqual(tileData[cell], codeTable[128]) || !notEqual(tileData[cell], codeTable[133]) || !notEqual(tileData[cell], codeTable[48]) || !notEqual(tileData[cell], codeTable[137]) || !notEqual(tileData[cell], codeTable[138]) || !notEqual(tileData[cell], codeTable[139]) || !notEqual(tileData[cell], codeTable[45]) || !notEqual(tileData[cell], codeTable[145]) || !notEqual(tileData[cell], codeTable[147]) || !notEqual(tileData[cell], codeTable[148]) || !notEqual(tileData[cell], codeTable[149]) || !notEqual(tileData[cell], codeTable[151]) || !notEqual(tileData[cell], codeTable[154]) || !notEqual(tileData[cell], codeTable[50]) || !notEqual(tileData[cell], codeTable[47]) || isEqual(tileData[cell], codeTable[158])) {
                        cellFlags[cell] |= codeTable[2];
                    }

                    if (!notEqual(tileData[cell], codeTable[144]) || !notEqual(tileData[cell], codeTable[136]) || !notEqual(tileData[cell], codeTable[143]) || !notEqual(tileData[cell], codeTable[85]) || !notEqual(tileData[cell], codeTable[22]) || !notEqual(tileData[cell], codeTable[28]) || !notEqual(tileData[cell], codeTable[7]) || !notEqual(tileData[cell], codeTable[86]) || !notEqual(tileData[cell], codeTable[18]) || isEqual(tileData[cell], codeTable[16])) {
                        cellFlags[cell] |= codeTable[21];
                    }

                    if (isEqual(tileData[cell], codeTable[59])) {
                        cellFlags[cell] |= codeTable[8];
                    }

                    if (isEqual(tileData[cell], codeTable[35])) {
                        cellFlags[cell] |= codeTable[12];
                    }

                    if (!notEqual(tileData[cell], codeTable[11]) || !notEqual(tileData[cell], codeTable[28]) || !notEqual(tileData[cell], codeTable[92]) || !notEqual(tileData[cell], codeTable[118]) || !notEqual(tileData[cell], codeTable[120]) || !notEqual(tileData[cell], codeTable[129]) || !notEqual(tileData[cell], codeTable[133]) || !notEqual(tileData[cell], codeTable[143]) || !notEqual(tileData[cell], codeTable[45]) || !notEqual(tileData[cell], codeTable[50]) || isEqual(tileData[cell], codeTable[156])) {
                        cellFlags[cell] |= codeTable[4];
                    }

                    if (!notEqual(tileData[cell], codeTable[13]) || !notEqual(tileData[cell], codeTable[7]) || !notEqual(tileData[cell], codeTable[92]) || !notEqual(tileData[cell], codeTable[119]) || !notEqual(tileData[cell], codeTable[121]) || !notEqual(tileData[cell], codeTable[128]) || !notEqual(tileData[cell], codeTable[133]) || !notEqual(tileData[cell], codeTable[144]) || !notEqual(tileData[cell], codeTable[145]) || !notEqual(tileData[cell], codeTable[47]) || isEqual(tileData[cell], codeTable[157])) {
                        cellFlags[cell] |= codeTable[5];
                    }

                    // Here the codeTable[21] copy from the row above is tied to codeTable[61]
                    // instead of codeTable[0].
                    if (isEqual(tileData[cell], codeTable[61])) {
                        cellFlags[cell] |= codeTable[10];
                        if (isEqual(cellFlags[cell - cols] & codeTable[21], codeTable[21])) {
                            cellFlags[cell] |= codeTable[21];
                        }
                    }

                    if (isEqual(tileData[cell], codeTable[72])) {
                        cellFlags[cell] |= codeTable[19];
                    }

                    if (isEqual(tileData[cell], codeTable[31])) {
                        cellFlags[cell] |= codeTable[17];
                    }

                    if (!notEqual(tileData[cell], codeTable[71]) || !notEqual(tileData[cell], codeTable[126]) || !notEqual(tileData[cell], codeTable[127]) || !notEqual(tileData[cell], codeTable[43]) || !notEqual(tileData[cell], codeTable[64]) || isEqual(tileData[cell], codeTable[71])) {
                        cellFlags[cell] |= codeTable[14];
                    }

                    if (!notEqual(tileData[cell], codeTable[92]) || !notEqual(tileData[cell], codeTable[133]) || isEqual(tileData[cell], codeTable[77])) {
                        cellFlags[cell] |= codeTable[23];
                    }

                    if (!notEqual(tileData[cell], codeTable[107]) || !notEqual(tileData[cell], codeTable[132]) || isEqual(tileData[cell], codeTable[159])) {
                        cellFlags[cell] |= codeTable[25];
                    }

                    if (isEqual(tileData[cell], codeTable[48])) {
                        cellFlags[cell] |= codeTable[29];
                    }

                    if (isEqual(tileData[cell], codeTable[158])) {
                        cellFlags[cell] |= codeTable[27];
                    }

                    if (!notEqual(tileData[cell], codeTable[80]) || isEqual(tileData[cell], codeTable[82])) {
                        cellFlags[cell] |= codeTable[30];
                    }

                    if (isEqual(tileData[cell], codeTable[132])) {
                        cellFlags[cell] |= codeTable[32];
                    }

                    if (isEqual(tileData[cell], codeTable[159])) {
                        cellFlags[cell] |= codeTable[34];
                    }
                }
            }

            // The image is allocated at Renderer.scale times the map's pixel size, while the fill
            // and draw calls below use unscaled cellSize coordinates and go through a Renderer on
            // this image's graphics.
            backdrop = Image.createImage(cols * cellSize * Renderer.scale, height * cellSize * Renderer.scale);
            Renderer painter = new Renderer(backdrop.getGraphics());
            painter.setColor(codeTable[1]);
            // Clears the whole map area to one color before tiles are drawn, so skipped cells keep
            // that color.
            painter.fillRect(codeTable[1], codeTable[1], cols * cellSize, height * cellSize);

            // Outer loop over columns, inner over rows; order does not matter since each cell
            // draws into its own square.
            for (int col = codeTable[1]; col < cols; ++col) {
                for (int row = codeTable[1]; row < height; ++row) {
                    int tile;
                    // Subtracts codeTable[3] to get the strip index and skips cells whose index
                    // equals codeTable[175], leaving them at the fill color.
                    if (notEqual(tile = tileData[row * cols + col] - codeTable[3], codeTable[175])) {
                        // Copies one cellSize square from ceilImage at source y tile * cellSize to
                        // col * cellSize, row * cellSize; with cellSize 16, tile 5 at col 3 row 2
                        // comes from y 80 and lands at (48, 32).
                        painter.drawRegion(ceilImage, codeTable[1], tile * cellSize, cellSize, cellSize, codeTable[1], col * cellSize, row * cellSize, codeTable[1]);
                    }
                }
            }

            // With events turned off in Settings the method ends here: flags and backdrop are done
            // but nothing is queued.
            if (!isNonZero(Settings.eventsEnabled ? 1 : 0)) {
                return;
            }

            // Queue the events that belong to the current level.
            if (!isPositive(flagMask) || !isGreater(flagMask, codeTable[4]) || isAtLeast(flagMask, codeTable[7]) && !isGreater(flagMask, codeTable[33]) || isAtLeast(flagMask, codeTable[35]) && !isGreater(flagMask, codeTable[39]) || !notEqual(flagMask, codeTable[53]) || !notEqual(flagMask, codeTable[71]) || !notEqual(flagMask, codeTable[72]) || !notEqual(flagMask, codeTable[54]) || !notEqual(flagMask, codeTable[57]) || !notEqual(flagMask, codeTable[58]) || !notEqual(flagMask, codeTable[66]) || !notEqual(flagMask, codeTable[77]) || isAtLeast(flagMask, codeTable[97]) && !isGreater(flagMask, codeTable[101]) || isEqual(flagMask, codeTable[106])) {
                // Added when flagMask passes the first check; this does not end the method, so the
                // range check below may queue a second event for the same level.
                EventQueue.queue.addElement(new GameEvent((byte) codeTable[3], codeTable[3] != 0, codeTable[18]));
            }

            // Returns unless flagMask falls in one of four cases: the two inclusive ranges from
            // codeTable[78] to [85] and from [79] to [56], the single value codeTable[96], or the
            // range from [84] to [81].
            if ((!isAtLeast(flagMask, codeTable[78]) || isGreater(flagMask, codeTable[85])) && (!isAtLeast(flagMask, codeTable[79]) || isGreater(flagMask, codeTable[56])) && notEqual(flagMask, codeTable[96]) && (!isAtLeast(flagMask, codeTable[84]) || !isAtMost(flagMask, codeTable[81]))) {
                return;
            }

            // The third argument is drawn by Util.randomRange between codeTable[166] and
            // codeTable[191], so this event's value changes on each call.
            EventQueue.queue.addElement(new GameEvent((byte) codeTable[6], codeTable[3] != 0, Util.randomRange(codeTable[166], codeTable[191])));
        } catch (Exception e) {
            // Any exception in the method, from a bad index, a missing table or image creation, is
            // printed and then shuts the program down through App.instance.abort().
            System.out.println(messages[codeTable[8]]);
            e.printStackTrace();
            App.instance.abort();
            return;
        }
    }

    /**
     * Creates and starts a MapWorker for the given value only when no worker thread is recorded;
     * later calls do nothing until clears() nulls pageThread.
     */
    public static void startWorker(int i) {
        if (isNull(pageThread)) {
            pageThread = new Thread(new MapWorker(i));
            pageThread.start();
        }
    }

    /**
     * Converts pixel coordinates to a cell with integer division by tileSize and checks that the
     * cell holds every bit of flag, not just one; with tileSize 16 and cols 20, x 40 and y 35 map
     * to row 2, col 2, cell 42.
     */
    public static final boolean hasFlag(int x, int y, int flag) {
        try {
            // Masking and then comparing to flag means a multi-bit flag is true only when all of
            // its bits are present.
            if (isEqual(cellFlags[y / tileSize * cols + x / tileSize] & flag, flag)) {
                return codeTable[3] != 0;
            }
            return codeTable[1] != 0;
        } catch (Exception e) {
            return codeTable[1] != 0;
        }
    }

    /**
     * Inclusive lower bound used by buildMinimap's range checks on flagMask: isAtLeast(5, 5) is
     * true.
     */
    private static boolean isAtLeast(int value, int min) {
        return value >= min;
    }

    /**
     * Inclusive upper bound; together with isAtLeast it forms the closed ranges tested before the
     * random event is queued.
     */
    private static boolean isAtMost(int value, int max) {
        return value <= max;
    }

    /**
     * Resets every static field of the class to null, zero or false, dropping all references to
     * images, tables and threads. Threads that are already running keep running; only the
     * references are dropped.
     */
    public static void clears() {
        mode = 0;
        loadThread = null;
        backImage = null;
        baseIndex = 0;
        config = null;
        visited = null;
        cost = null;
        pathCount = 0;
        labels = null;
        frameCount = 0;
        floorImage = null;
        ceilImage = null;
        layer = 0;
        cellCount = 0;
        doorImage = null;
        tileGrid = null;
        height = 0;
        defaultTileFlag = 0;
        clipLeft = 0;
        fontImage = null;
        lastNotifyTime = 0L;
        // After this codeTable is null, so buildMinimap and hasFlag cannot work until the table is
        // loaded again.
        codeTable = null;
        index = 0;
        limit = 0;
        clipTop = 0;
        statusText = null;
        messages = null;
        pendingTile = 0;
        heroY = 0;
        flagMask = 0;
        backgroundImage = null;
        currentScreen = null;
        cols = 0;
        drawX = 0;
        cellFlags = null;
        rowCount = 0;
        level = 0;
        tileSize = 0;
        cellSize = 0;
        tileData = null;
        layerIndex = 0;
        hints = null;
        offsetY = 0;
        gemImage = null;
        depth = 0;
        codes = null;
        bestScore = 0;
        backdrop = null;
        centerX = 0;
        frameDelay = 0;
        cooldown = 0;
        activeMenu = null;
        frame = 0;
        goalX = 0;
        entries = null;
        footer = null;
        // Nulling pageThread lets the next startWorker call create and start a new MapWorker.
        pageThread = null;
        loadThread2 = null;
        anchorX = 0;
        anchorY = 0;
        cursor = 0;
        cache = null;
        focusX = 0;
        focusY = 0;
        lookup = null;
    }
}
