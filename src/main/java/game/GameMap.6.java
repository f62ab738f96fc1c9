/*
 * Holds a tile map's state in static fields and turns raw tile codes into per-tile flag bits that
 * later queries read. buildMinimap walks tileData in index order and ORs bits into tileFlags under
 * one of four rule sets chosen by its argument. It then draws one cell per tile from auxImage into
 * a fresh backBuffer and may queue notifications tied to levelId. hasTileFlag maps pixel
 * coordinates onto the same tileFlags array. Every number in the rules comes from the constants
 * table, so constants, tileData, tileFlags and the map size must be set before those calls;
 * clears() resets every static field to its default.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * All members are static and the class is final, so the shown code uses it only as a shared
 * holder, never as an instance.
 */
public final class GameMap {
    public static byte mode;
    static Thread audioThread;
    private static Image cursorImage;
    public static int viewX;
    private static LevelInfo currentLevel;
    /**
     * visited, costs, parents and edges are not touched by the shown methods apart from clears().
     */
    private static boolean[] visited;
    /**
     * costs is not touched by the shown methods apart from clears().
     */
    private static int[] costs;
    private static int pathCount;
    public static String[] labels;
    private static int deltaY;
    private static Image iconImage;
    private static Image auxImage;
    public static byte dirIndex;
    public static int viewHeight;
    private static Image effectImage;
    /**
     * edges is not touched by the shown methods apart from clears().
     */
    public static short[][] edges;
    public static int mapHeight;
    public static byte difficulty;
    private static int camY;
    private static Image backgroundImage;
    /**
     * lastNotifyTime is not read by the shown methods; clears() resets it to 0L.
     */
    private static long lastNotifyTime;
    /**
     * Table that supplies every index, bit value and bound used in the shown methods, including
     * the values whose != 0 test stands in for true or false; it must be filled before
     * buildMinimap or hasTileFlag runs.
     */
    private static int[] constants;
    public static int animFrame;
    public static int pixelHeight;
    private static int camX;
    public static String statusText;
    /**
     * Text table; buildMinimap prints the entry at index constants[8] when it fails.
     */
    private static String[] messages;
    /**
     * Written by buildMinimap from the tile codes that match the current rule set; the last
     * matching tile in index order decides the final value.
     */
    private static int spawnTileIndex;
    public static int cursorY;
    public static short levelId;
    private static Image backBuffer2;
    /**
     * Looked up with a tile's linear index turned into a decimal string, so tile 37 is looked up
     * under the key "37".
     */
    public static DataStore tileTable;
    public static int mapWidth;
    public static int lastX;
    /**
     * One bit set per tile, indexed row * mapWidth + column like tileData; buildMinimap only ORs
     * bits in, and hasTileFlag reads them.
     */
    public static int[] tileFlags;
    public static int cursorIndex;
    public static int depth;
    public static byte tileSize;
    public static int zoom;
    /**
     * Raw tile codes in row-major order; being chars, they take part in int arithmetic when offset
     * by constants[3].
     */
    public static char[] tileData;
    public static int skin;
    public static String[] descriptions;
    public static int scrollY;
    private static Image cursorHighlight;
    public static int originY;
    /**
     * parents is not touched by the shown methods apart from clears().
     */
    private static short[] parents;
    private static int lastAction;
    /**
     * Replaced by a new image on each successful pass of buildMinimap's drawing step.
     */
    public static Image backBuffer;
    public static int pixelWidth;
    public static int exitCount;
    private static int hoverCount;
    public static DataStore cursorSprite;
    public static int entryCount;
    private static int flagCount;
    public static Vector entries;
    public static String label;
    /**
     * Holds the thread started by startWorker; while it is non-null, startWorker does not create
     * another.
     */
    static Thread renderThread;
    static Thread gameThread;
    private static int retryCount;
    private static int deltaX;
    public static int originX;
    private static int[] cornerOffsets;
    public static int brushSize;
    public static int viewWidth;
    public static int[] flagMasks;

    // Classifies every tile into flag bits for the given map type, renders the level image
    // and queues the notifications that belong to the current level.
    public static void buildMinimap(int param) {
        // Map size in pixels; for example a 20 by 15 tile map with tileSize 16 gives 320 by 240.
        pixelHeight = mapHeight * tileSize;
        pixelWidth = mapWidth * tileSize;
        try {
            // Visits each tile once by linear index while i stays below mapWidth * mapHeight,
            // since isAtOrAbove is a plain >= test. The start index comes from constants[1].
            for (int i=constants[1]; !isAtOrAbove(i, mapWidth*mapHeight); i++) {
                // Runs before the rule sets, so a tile with an entry in tileTable gets
                // constants[2] whatever param is.
                if (isNotNull(tileTable) && isNotNull(tileTable.getString(String.valueOf(i))))
                    tileFlags[i]|=constants[2];
                // The four blocks are separate ifs keyed on param compared with constants[4], [3],
                // [2] and [6]; each adds its own bits, and none clears any.
                if (isEqual(param,constants[4])) {
                    // Each long condition is a chain of ||, so it stops at the first true test.
                    // The bit is set when any negated hasBits test succeeds or the final isEqual
                    // matches.
                    if (!hasBits(tileData[i],constants[3])||!hasBits(tileData[i],constants[2])||
                        !hasBits(tileData[i],constants[6])||!hasBits(tileData[i],constants[4])||
                        !hasBits(tileData[i],constants[9])||!hasBits(tileData[i],constants[11])||
                        !hasBits(tileData[i],constants[16])||!hasBits(tileData[i],constants[18])||
                        !hasBits(tileData[i],constants[105])||!hasBits(tileData[i],constants[49])||
                        !hasBits(tileData[i],constants[24])||!hasBits(tileData[i],constants[26])||
                        !hasBits(tileData[i],constants[55])||!hasBits(tileData[i],constants[85])||
                        !hasBits(tileData[i],constants[86])||isEqual(tileData[i],constants[90]))
                        tileFlags[i] |= constants[2];
                    if (!hasBits(tileData[i],constants[16])||isEqual(tileData[i],constants[20]))
                        tileFlags[i] |= constants[4];
                    if (!hasBits(tileData[i],constants[18])||isEqual(tileData[i],constants[22]))
                        tileFlags[i] |= constants[5];
                    if (!hasBits(tileData[i],constants[24])||isEqual(tileData[i],constants[26]))
                        tileFlags[i]|= constants[17];
                    // The constants[21] bit in this rule set depends on two tests: the outer
                    // condition must pass, and the tile must also match constants[104].
                    if (!hasBits(tileData[i],constants[102])||isEqual(tileData[i],constants[103])) {
                        tileFlags[i]|= constants[10];
                        if(isEqual(tileData[i],constants[104]))tileFlags[i]|= constants[21];
                    }
                }
                if (isEqual(param,constants[3])) {
                    // Only in this rule set is spawnTileIndex set from a single isEqual test. The
                    // stored value is the tile code minus constants[3].
                    if (isEqual(tileData[i],constants[53])) spawnTileIndex=tileData[i]-constants[3];
                    if (!hasBits(tileData[i],constants[3])||!hasBits(tileData[i],constants[2])||
                        !hasBits(tileData[i],constants[6])||!hasBits(tileData[i],constants[4])||
                        !hasBits(tileData[i],constants[9])||!hasBits(tileData[i],constants[11])||
                        !hasBits(tileData[i],constants[13])||!hasBits(tileData[i],constants[63])||
                        !hasBits(tileData[i],constants[75])||!hasBits(tileData[i],constants[94])||
                        !hasBits(tileData[i],constants[41])||!hasBits(tileData[i],constants[116])||
                        !hasBits(tileData[i],constants[117])||!hasBits(tileData[i],constants[42])||
                        !hasBits(tileData[i],constants[99])||!hasBits(tileData[i],constants[100])||
                        !hasBits(tileData[i],constants[120])||!hasBits(tileData[i],constants[121])||
                        !hasBits(tileData[i],constants[136])||!hasBits(tileData[i],constants[137])||
                        !hasBits(tileData[i],constants[138])||!hasBits(tileData[i],constants[140])||
                        isEqual(tileData[i],constants[70]))
                        tileFlags[i] |= constants[2];
                    // Sets constants[21] from a separate list of tests. Later tiles in rows below
                    // read this bit through the inheritance checks further down.
                    if (!hasBits(tileData[i],constants[2])||!hasBits(tileData[i],constants[6])||
                        !hasBits(tileData[i],constants[4])||!hasBits(tileData[i],constants[9])||
                        !hasBits(tileData[i],constants[11])||!hasBits(tileData[i],constants[51])||
                        !hasBits(tileData[i],constants[52])||!hasBits(tileData[i],constants[53])||
                        !hasBits(tileData[i],constants[59])||!hasBits(tileData[i],constants[63])||
                        !hasBits(tileData[i],constants[75])||!hasBits(tileData[i],constants[54])||
                        !hasBits(tileData[i],constants[78])||
                        isEqual(tileData[i],constants[70]))
                        tileFlags[i] |= constants[21];
                    if (!hasBits(tileData[i],constants[5])||!hasBits(tileData[i],constants[16])||
                        !hasBits(tileData[i],constants[18])||!hasBits(tileData[i],constants[22])||
                        !hasBits(tileData[i],constants[24])||!hasBits(tileData[i],constants[26])||
                        isEqual(tileData[i],constants[68]))
                        tileFlags[i] |= constants[7];
                    // Single-code matches: each sets one extra bit when the tile code equals the
                    // given entry.
                    if (isEqual(tileData[i],constants[31]))tileFlags[i]|= constants[8];
                    if (isEqual(tileData[i],constants[33]))tileFlags[i]|= constants[12];
                    if (!hasBits(tileData[i],constants[75])||!hasBits(tileData[i],constants[54])||isEqual(tileData[i],constants[70]))
                        tileFlags[i] |= constants[4];
                    if (!hasBits(tileData[i],constants[63])||!hasBits(tileData[i],constants[78])||isEqual(tileData[i],constants[70]))
                        tileFlags[i] |= constants[5];
                    if (isEqual(tileData[i],constants[0])) {
                        tileFlags[i] |= constants[10];
                        // Reads the tile one row up (i - mapWidth). Tiles are visited in ascending
                        // index order, so that tile is already fully classified in this pass. A
                        // run of these tiles down a column inherits constants[21] from the top
                        // one. In row 0 there is no tile above, so the read is skipped.
                        if(isAtOrAbove(i,mapWidth)&&isEqual((tileFlags[i-mapWidth]&constants[21]),constants[21]))tileFlags[i]|= constants[21];
                    }
                    if (isEqual(tileData[i],constants[73]))tileFlags[i]|= constants[19];
                    if (isEqual(tileData[i],constants[13]))tileFlags[i]|= constants[17];
                    if (!hasBits(tileData[i],constants[8])||!hasBits(tileData[i],constants[71])||isEqual(tileData[i],constants[72]))
                        tileFlags[i] |= constants[14];
                }
                // This rule set covers more codes than the others under constants[2] and
                // constants[21], and it also sets constants[23].
                if(isEqual(param,constants[2])) {
                    // Runs for every matching tile, so with several matches in the map the one
                    // with the highest index wins.
                    if (!hasBits(tileData[i],constants[53])||!hasBits(tileData[i],constants[126])||isEqual(tileData[i],constants[133]))
                        spawnTileIndex = tileData[i]-constants[3];
                    if (!hasBits(tileData[i],constants[3])||!hasBits(tileData[i],constants[2])||
                        !hasBits(tileData[i],constants[6])||!hasBits(tileData[i],constants[4])||
                        !hasBits(tileData[i],constants[9])||!hasBits(tileData[i],constants[11])||
                        !hasBits(tileData[i],constants[13])||!hasBits(tileData[i],constants[63])||
                        !hasBits(tileData[i],constants[75])||!hasBits(tileData[i],constants[94])||
                        !hasBits(tileData[i],constants[70])||!hasBits(tileData[i],constants[99])||
                        !hasBits(tileData[i],constants[102])||!hasBits(tileData[i],constants[103])||
                        !hasBits(tileData[i],constants[104])||!hasBits(tileData[i],constants[105])||
                        !hasBits(tileData[i],constants[107])||!hasBits(tileData[i],constants[108])||
                        !hasBits(tileData[i],constants[121])||!hasBits(tileData[i],constants[122])||
                        !hasBits(tileData[i],constants[124])||!hasBits(tileData[i],constants[125])||
                        !hasBits(tileData[i],constants[126])||!hasBits(tileData[i],constants[130])||
                        !hasBits(tileData[i],constants[131])||!hasBits(tileData[i],constants[132])||
                        !hasBits(tileData[i],constants[134])||!hasBits(tileData[i],constants[48])||
                        !hasBits(tileData[i],constants[136])||!hasBits(tileData[i],constants[137])||
                        !hasBits(tileData[i],constants[45])||!hasBits(tileData[i],constants[145])||
                        !hasBits(tileData[i],constants[146])||!hasBits(tileData[i],constants[147])||
                        isEqual(tileData[i],constants[148])) 
                        tileFlags[i] |= constants[2];
                    if (!hasBits(tileData[i],constants[3])||!hasBits(tileData[i],constants[6])||
                        !hasBits(tileData[i],constants[4])||!hasBits(tileData[i],constants[9])||
                        !hasBits(tileData[i],constants[11])||!hasBits(tileData[i],constants[51])||
                        !hasBits(tileData[i],constants[52])||!hasBits(tileData[i],constants[53])||
                        !hasBits(tileData[i],constants[59])||!hasBits(tileData[i],constants[63])||
                        !hasBits(tileData[i],constants[75])||!hasBits(tileData[i],constants[54])||
                        !hasBits(tileData[i],constants[78])||!hasBits(tileData[i],constants[95])||
                        !hasBits(tileData[i],constants[131])||!hasBits(tileData[i],constants[133])||
                        !hasBits(tileData[i],constants[134])||!hasBits(tileData[i],constants[48])||
                        !hasBits(tileData[i],constants[44])||!hasBits(tileData[i],constants[135])||
                        !hasBits(tileData[i],constants[136])||!hasBits(tileData[i],constants[146])||
                        !hasBits(tileData[i],constants[147])||
                        isEqual(tileData[i],constants[148])) 
                        tileFlags[i] |= constants[21];
                    if (!hasBits(tileData[i],constants[5])||!hasBits(tileData[i],constants[16])||
                        !hasBits(tileData[i],constants[18])||!hasBits(tileData[i],constants[22])||
                        !hasBits(tileData[i],constants[24])||!hasBits(tileData[i],constants[26])||
                        !hasBits(tileData[i],constants[68])||isEqual(tileData[i],constants[153])) 
                        tileFlags[i] |= constants[7];
                    if (isEqual(tileData[i],constants[31]))tileFlags[i]|= constants[8];
                    if (isEqual(tileData[i],constants[33]))tileFlags[i]|= constants[12];
                    if (!hasBits(tileData[i],constants[70])||!hasBits(tileData[i],constants[75])||
                        !hasBits(tileData[i],constants[54])||!hasBits(tileData[i],constants[146])||
                        !hasBits(tileData[i],constants[148])||isEqual(tileData[i],constants[149]))
                        tileFlags[i] |= constants[4];
                    if (!hasBits(tileData[i],constants[70])||!hasBits(tileData[i],constants[63])||
                        !hasBits(tileData[i],constants[78])||!hasBits(tileData[i],constants[146])||
                        !hasBits(tileData[i],constants[147])||isEqual(tileData[i],constants[150]))
                        tileFlags[i] |= constants[5];
                    if (isEqual(tileData[i],constants[0])) {
                        tileFlags[i] |= constants[10];
                        // This read of the tile one row up has no row guard. For a matching tile
                        // in row 0, i - mapWidth is negative, the array access throws, and the
                        // catch at the end quits the application.
                        if(isEqual((tileFlags[i-mapWidth]&constants[21]),constants[21])) tileFlags[i]|= constants[21];
                    }
                    // Gives a second tile code the same treatment as the one above: constants[10]
                    // plus inheritance of constants[21] from the tile above.
                    if (isEqual(tileData[i],constants[152])) {
                        tileFlags[i] |= constants[10];
                        if(isEqual((tileFlags[i-mapWidth]&constants[21]),constants[21])) tileFlags[i]|= constants[21];
                    }
                    if (isEqual(tileData[i],constants[73]))tileFlags[i]|= constants[19];
                    if (isEqual(tileData[i],constants[13]))tileFlags[i]|= constants[17];
                    if (!hasBits(tileData[i],constants[8])||!hasBits(tileData[i],constants[71])||isEqual(tileData[i],constants[72]))
                        tileFlags[i] |= constants[14];
                    if (!hasBits(tileData[i],constants[70])||isEqual(tileData[i],constants[146])) 
                        tileFlags[i] |= constants[23];
                }
                // This rule set is the only one that also uses the bits constants[25], [27], [29],
                // [30], [32] and [34].
                if (isEqual(param,constants[6])) {
                    if (!hasBits(tileData[i],constants[22])||!hasBits(tileData[i],constants[92])||
                        !hasBits(tileData[i],constants[113])||!hasBits(tileData[i],constants[136])||
                        isEqual(tileData[i],constants[12])) 
                        spawnTileIndex=tileData[i]-constants[3];
                    // Runs after the assignment above, so when both conditions hold for one tile
                    // this one wins. Unlike the other assignments, it stores the code without
                    // subtracting constants[3].
                    if (!hasBits(tileData[i],constants[131])||isEqual(tileData[i],constants[132]))
                        spawnTileIndex=tileData[i];
                    if (!hasBits(tileData[i],constants[3])||!hasBits(tileData[i],constants[2])||
                        !hasBits(tileData[i],constants[6])||!hasBits(tileData[i],constants[4])||
                        !hasBits(tileData[i],constants[9])||!hasBits(tileData[i],constants[11])||
                        !hasBits(tileData[i],constants[13])||!hasBits(tileData[i],constants[20])||
                        !hasBits(tileData[i],constants[26])||!hasBits(tileData[i],constants[31])||
                        !hasBits(tileData[i],constants[55])||!hasBits(tileData[i],constants[92])||
                        !hasBits(tileData[i],constants[88])||!hasBits(tileData[i],constants[81])||
                        !hasBits(tileData[i],constants[76])||!hasBits(tileData[i],constants[77])||
                        !hasBits(tileData[i],constants[98])||!hasBits(tileData[i],constants[40])||
                        !hasBits(tileData[i],constants[108])||!hasBits(tileData[i],constants[109])||
                        !hasBits(tileData[i],constants[110])||!hasBits(tileData[i],constants[112])||
                        !hasBits(tileData[i],constants[41])||!hasBits(tileData[i],constants[42])||
                        !hasBits(tileData[i],constants[120])||!hasBits(tileData[i],constants[121])||
                        !hasBits(tileData[i],constants[129])||!hasBits(tileData[i],constants[128])||
                        !hasBits(tileData[i],constants[133])||!hasBits(tileData[i],constants[48])||
                        !hasBits(tileData[i],constants[137])||!hasBits(tileData[i],constants[138])||
                        !hasBits(tileData[i],constants[139])||!hasBits(tileData[i],constants[45])||
                        !hasBits(tileData[i],constants[145])||!hasBits(tileData[i],constants[147])||
                        !hasBits(tileData[i],constants[148])||!hasBits(tileData[i],constants[149])||
                        !hasBits(tileData[i],constants[151])||!hasBits(tileData[i],constants[154])||
                        !hasBits(tileData[i],constants[50])||!hasBits(tileData[i],constants[47])||
                        isEqual(tileData[i],constants[158])) 
                        tileFlags[i] |= constants[2];
                    if (!hasBits(tileData[i],constants[144])||!hasBits(tileData[i],constants[136])||
                        !hasBits(tileData[i],constants[143])||!hasBits(tileData[i],constants[85])||
                        !hasBits(tileData[i],constants[22])||!hasBits(tileData[i],constants[28])||
                        !hasBits(tileData[i],constants[7])||!hasBits(tileData[i],constants[86])||
                        !hasBits(tileData[i],constants[18])||isEqual(tileData[i],constants[16])) 
                        tileFlags[i] |= constants[21];
                    if (isEqual(tileData[i],constants[59]))tileFlags[i]|= constants[8];
                    if (isEqual(tileData[i],constants[35]))tileFlags[i]|= constants[12];
                    if (!hasBits(tileData[i],constants[11])||!hasBits(tileData[i],constants[28])||
                        !hasBits(tileData[i],constants[92])||!hasBits(tileData[i],constants[118])||
                        !hasBits(tileData[i],constants[120])||!hasBits(tileData[i],constants[129])||
                        !hasBits(tileData[i],constants[133])||!hasBits(tileData[i],constants[143])||
                        !hasBits(tileData[i],constants[45])||!hasBits(tileData[i],constants[50])||
                        isEqual(tileData[i],constants[156])) 
                        tileFlags[i] |= constants[4];
                    if (!hasBits(tileData[i],constants[13])||!hasBits(tileData[i],constants[7])||
                        !hasBits(tileData[i],constants[92])||!hasBits(tileData[i],constants[119])||
                        !hasBits(tileData[i],constants[121])||!hasBits(tileData[i],constants[128])||
                        !hasBits(tileData[i],constants[133])||!hasBits(tileData[i],constants[144])||
                        !hasBits(tileData[i],constants[145])||!hasBits(tileData[i],constants[47])||
                        isEqual(tileData[i],constants[157])) 
                        tileFlags[i] |= constants[5];
                    if (isEqual(tileData[i],constants[61])) {
                        tileFlags[i] |= constants[10];
                        // Inherits constants[21] from the tile one row up, which ascending index
                        // order has already classified. This read has no row guard either, so a
                        // match in row 0 throws and ends in the catch below.
                        if (isEqual(tileFlags[i-mapWidth]&constants[21], constants[21])) tileFlags[i]|= constants[21];
                    }
                    if (isEqual(tileData[i],constants[72]))tileFlags[i]|= constants[19];
                    if (isEqual(tileData[i],constants[31]))tileFlags[i]|= constants[17];
                    if (!hasBits(tileData[i],constants[71])||!hasBits(tileData[i],constants[126])||
                        !hasBits(tileData[i],constants[127])||!hasBits(tileData[i],constants[43])||
                        !hasBits(tileData[i],constants[64])||isEqual(tileData[i],constants[71]))
                        tileFlags[i] |= constants[14];
                    if (!hasBits(tileData[i],constants[92])||!hasBits(tileData[i],constants[133])||
                        isEqual(tileData[i],constants[77])) tileFlags[i] |= constants[23];
                    if (!hasBits(tileData[i],constants[107])||!hasBits(tileData[i],constants[132])||
                        isEqual(tileData[i],constants[159]))tileFlags[i] |= constants[25];
                    // From here on, each rule ties a single tile code or a short list of codes to
                    // one bit of its own.
                    if (isEqual(tileData[i],constants[48]))tileFlags[i] |= constants[29];
                    if (isEqual(tileData[i],constants[158]))tileFlags[i] |= constants[27];
                    if (!hasBits(tileData[i],constants[80])||isEqual(tileData[i],constants[82])) 
                        tileFlags[i] |= constants[30];
                    if (isEqual(tileData[i],constants[132]))tileFlags[i] |= constants[32];
                    if (isEqual(tileData[i],constants[159]))tileFlags[i] |= constants[34];
                }
            }
            // Only the image size includes GraphicsWrapper.scale; the fill and draw calls below
            // pass unscaled coordinates in multiples of zoom.
            backBuffer=Image.createImage(mapWidth*zoom*GraphicsWrapper.scale,mapHeight*zoom*GraphicsWrapper.scale);
            GraphicsWrapper graphics=new GraphicsWrapper(backBuffer.getGraphics());
            // Fills the whole map area with one colour first, so cells skipped by the test in the
            // inner loop keep that colour.
            graphics.setColor(constants[1]);
            graphics.fillRect(constants[1],constants[1],mapWidth*zoom,mapHeight*zoom);
            // The outer loop runs over columns and the inner loop over rows. Each cell is drawn
            // once at its own spot, so the order does not change the picture.
            for(int i=constants[1]; !isAtOrAbove(i,mapWidth); i++) {
                for(int i2=constants[1]; !isAtOrAbove(i2,mapHeight); i2++) {
                    // Reads tileData row-major at row i2, column i, and offsets the code by
                    // constants[3] to get the source cell.
                    int tile=(tileData[i2*mapWidth+i]-constants[3]);
                    // The arguments pick a zoom-by-zoom cell at vertical offset tile * zoom in
                    // auxImage and place it at (i * zoom, i2 * zoom). With zoom 4, tile 3 at
                    // column 5 and row 2 reads from y 12 and draws at (20, 8).
                    if (hasBits(tile,constants[175])) graphics.drawRegion(auxImage,constants[1],tile*zoom,zoom,zoom,constants[1],i*zoom,i2*zoom,constants[1]);
                }
            }
            // The hints option is turned into 1 or 0 for isLocked. When that check fails, the
            // method ends after drawing and queues nothing.
            if(!isLocked(Options.hintsEnabled?1:0))return;
            // The first notification depends only on levelId, tested against single values, ranges
            // and the hasBits checks. Its type byte is constants[3] and its last argument is
            // constants[18].
            if (!isMarked(levelId)||!isGreater(levelId,constants[4])||(isAtOrAbove(levelId,constants[7])&&
                !isGreater(levelId,constants[33]))||(isAtOrAbove(levelId,constants[35])&&
                !isGreater(levelId,constants[39]))||!hasBits(levelId,constants[53])||!hasBits(levelId,constants[71])||
                !hasBits(levelId,constants[72])||!hasBits(levelId,constants[54])||!hasBits(levelId,constants[57])||
                !hasBits(levelId,constants[58])||!hasBits(levelId,constants[66])||!hasBits(levelId,constants[77])||
                (isAtOrAbove(levelId,constants[97])&&!isGreater(levelId,constants[101]))||
                isEqual(levelId,constants[106])) Notifications.queue.addElement(new Notification(((byte)constants[3]),(constants[3]!=0),constants[18]));
            // Returns early unless levelId satisfies at least one of these four tests. Otherwise a
            // second notification follows.
            if ((!isAtOrAbove(levelId,constants[78])||isGreater(levelId,constants[85]))&&
                (!isAtOrAbove(levelId,constants[79])||isGreater(levelId,constants[56]))&&
                hasBits(levelId,constants[96])&&(!isAtOrAbove(levelId,constants[84])||
                !isAtOrBelow(levelId,constants[81])))return;
            // Its last argument is a random value from RandomUtil.range with the bounds
            // constants[166] and constants[191], so two passes over the same level can queue
            // different values.
            Notifications.queue.addElement(new Notification(((byte)constants[6]),(constants[3]!=0),RandomUtil.range(constants[166],constants[191])));
        } catch(Exception e) {
            // The try covers classification, drawing and notification queuing alike, so any
            // failure in them ends here.
            System.out.println(messages[constants[8]]);
            e.printStackTrace();
            // Quits the whole application instead of going on with a partly built map.
            MainMidlet.instance.quit();
            return;
        }
    }

    public static void startWorker(int workerId) {
        // A new thread starts only when the isNull check on renderThread passes. Once started, the
        // thread stays in renderThread, so repeated calls start nothing more until clears() drops
        // the reference.
        if (isNull(renderThread)) {
            renderThread = new Thread(new WorkerTask(workerId));
            renderThread.start();
        }
    }

    public static final boolean hasTileFlag(int x, int y, int mask) {
        try {
            // Converts pixel coordinates to a tile index by integer division. With tileSize 16 and
            // mapWidth 20, (35, 50) gives row 3, column 2, index 62. There is no column bound
            // check, so x = 330 gives column 20, which lands on column 0 of the next row. Negative
            // x down to -15 truncates to column 0.
            if (isEqual(tileFlags[y/tileSize*mapWidth+x/tileSize]&mask, mask))
                return constants[3] != 0;
            return constants[1] != 0;
        } catch (Exception ex) {
            // An index outside the array or a null tileFlags gives the same result as a miss.
            return constants[1] != 0;
        }
    }

    private static boolean isAtOrAbove(int i, int i1) {
        // Used as the loop bound test, so !isAtOrAbove(i, n) keeps a loop going while i < n.
        return i >= i1;
    }

    private static boolean isAtOrBelow(int i, int i1) {
        // Used only by buildMinimap's second levelId test.
        return i <= i1;
    }

    public static void clears() {
        // Resets every static field to its default, including constants, tileData and tileFlags,
        // so all of them must be reassigned before buildMinimap or hasTileFlag runs again.
        mode = 0;
        audioThread = null;
        cursorImage = null;
        viewX = 0;
        currentLevel = null;
        visited = null;
        costs = null;
        pathCount = 0;
        labels = null;
        deltaY = 0;
        iconImage = null;
        auxImage = null;
        dirIndex = 0;
        viewHeight = 0;
        effectImage = null;
        edges = null;
        mapHeight = 0;
        difficulty = 0;
        camY = 0;
        backgroundImage = null;
        lastNotifyTime = 0L;
        constants = null;
        animFrame = 0;
        pixelHeight = 0;
        camX = 0;
        statusText = null;
        messages = null;
        spawnTileIndex = 0;
        cursorY = 0;
        levelId = 0;
        backBuffer2 = null;
        tileTable = null;
        mapWidth = 0;
        lastX = 0;
        tileFlags = null;
        cursorIndex = 0;
        depth = 0;
        tileSize = 0;
        zoom = 0;
        tileData = null;
        skin = 0;
        descriptions = null;
        scrollY = 0;
        cursorHighlight = null;
        originY = 0;
        parents = null;
        lastAction = 0;
        backBuffer = null;
        pixelWidth = 0;
        exitCount = 0;
        hoverCount = 0;
        cursorSprite = null;
        entryCount = 0;
        flagCount = 0;
        entries = null;
        label = null;
        // Only the thread references are dropped; nothing here interrupts or joins the threads. A
        // later startWorker call will start a new render thread.
        renderThread = null;
        gameThread = null;
        retryCount = 0;
        deltaX = 0;
        originX = 0;
        cornerOffsets = null;
        brushSize = 0;
        viewWidth = 0;
        flagMasks = null;
    }
}
