/*
 * Builds per-cell attribute bit masks for a tile map, renders an overview image of the map, and
 * answers flag queries on those masks, keeping all map state in static fields. initMap reads tile
 * codes from charBuffer and ORs masks taken from the constants table into cells, using rules
 * picked by its map-type argument. It then draws cell tiles from altImage into a new mapImage and
 * may queue messages based on flags. isTileFlagSet turns world coordinates into a cell index and
 * tests bits in cells, so it only gives useful answers after initMap has filled them. clears()
 * drops the shared state, and constants, charBuffer, cells and the images must be loaded again
 * before initMap can run.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Holds no instances; every member is static, so the map state is shared by the render, loader and
 * load threads and by callers on the UI side.
 */
public final class GameMap {
    public static int drawX;
    public static String title;
    public static String title2;
    public static int total;
    static Thread loadThread;
    private static Image cursorImage;
    private static long startTime;
    private static int accelX;
    /**
     * Lookup table from which this class reads every numeric value, bit mask and tile code. It is
     * null after clears(), and any use of it before it is reloaded throws inside the try blocks.
     */
    private static int[] constants;
    public static int amount;
    public static int selectedIndex;
    private static Image background;
    public static int anchorX;
    public static int cursorX;
    private static boolean[] visited;
    private static int[] distance;
    private static int scrollX;
    private static int boundsTop;
    private static Image backgroundImage;
    private static int boundsLeft;
    private static Image backImage;
    private static int limit;
    private static int accelY;
    private static int gaugeSizes[];
    /**
     * Attribute bits for each map cell, stored row-major at index row * mapWidth + column. initMap
     * ORs bits into the existing contents without clearing them first, so a fresh or zeroed array
     * is expected before it runs.
     */
    public static int[] cells;
    private static Animator animator;
    public static Vector actors;
    /**
     * Numeric code tested against ranges and single entries of constants at the end of initMap to
     * decide which messages to queue.
     */
    public static short flags;
    public static int mapWidth;
    public static int mapHeight;
    static Thread renderThread;
    public static int boundX;
    /**
     * Overview image that initMap creates on each call, replacing any earlier one.
     */
    public static Image mapImage;
    private static int bufferSize;
    private static short fillCodes[];
    public static int[] codes;
    public static int originX;
    public static int extent;
    public static int currentTile;
    /**
     * Pixel edge of one tile, both in the altImage source strip and in the destination grid of
     * mapImage.
     */
    public static int tileDrawSize;
    public static int cellHeight;
    public static int height;
    private static int flagValue;
    public static byte cellFlag;
    public static byte direction;
    public static int counter;
    static Thread loaderThread;
    private static int dirtyCount;
    private static String[] messages;
    /**
     * Written by initMap whenever a cell holds one of the listed codes; a later cell in scan order
     * overwrites an earlier one, so the last match in the map wins.
     */
    private static int hoverTile;
    public static String[] hints;
    public static String[] labels;
    public static Tileset defaultTileset;
    public static Tileset currentTileset;
    /**
     * Source strip for the overview; tile t is read from the column at constants[1] and rows
     * starting at t * tileDrawSize.
     */
    private static Image altImage;
    public static int layerCount;
    public static int frameCount;
    private static Image panelImage;
    private static Image bridgeImage;
    public static int columnIndex;
    public static int columnCount;
    /**
     * Tile code for each cell, indexed the same way as cells; initMap reads it but never changes
     * it.
     */
    public static char[] charBuffer;
    public static short[][] tiles;
    /**
     * World units per cell edge; it divides coordinates in isTileFlagSet and scales the map size
     * into boundX and extent.
     */
    public static byte tileSize;
    public static byte animFrame;

    /**
     * Fills the per-cell attribute flags from the tile codes for the given map type,
     * then renders the map overview image.
     */
    public static void initMap(final int n) {
        // Pixel extents of the map in world units: boundX comes from the row count and extent from
        // the column count. For example, a 20×15 map with tileSize 16 gives extent 320 and boundX
        // 240.
        boundX = mapHeight * tileSize;
        extent = mapWidth * tileSize;
        // Everything up to the message queueing sits in one try, so a null table, a bad index or a
        // failed image creation ends the whole setup in the catch below.
        try {
            // Scans each cell once in increasing index order. A cell's row-above neighbour
            // therefore always has its bits set before the cell itself is examined.
            for (int i = constants[1]; !greaterOrEqual(i, mapWidth * mapHeight); ++i) {
                // Looks the cell up in the current tileset by the decimal text of its index (cell
                // 42 uses the key "42"). A hit sets the constants[2] bit whatever the map type.
                if (isNotNull(currentTileset) && isNotNull(currentTileset.lookup(String.valueOf(i)))) {
                    cells[i] |= constants[2];
                }
                // Each of the four map types has its own table of codes. Every block tests
                // charBuffer[i] against entries of constants through the equal/notEqual helpers
                // and ORs the matching masks into cells[i]. One code can match several tests and
                // collect several bits.
                if (equal(n, constants[4])) {
                    if (!notEqual(charBuffer[i], constants[3]) || !notEqual(charBuffer[i], constants[2]) || !notEqual(charBuffer[i], constants[6]) || !notEqual(charBuffer[i], constants[4]) || !notEqual(charBuffer[i], constants[9])
                            || !notEqual(charBuffer[i], constants[11]) || !notEqual(charBuffer[i], constants[16]) || !notEqual(charBuffer[i], constants[18]) || !notEqual(charBuffer[i], constants[105])
                            || !notEqual(charBuffer[i], constants[49]) || !notEqual(charBuffer[i], constants[24]) || !notEqual(charBuffer[i], constants[26]) || !notEqual(charBuffer[i], constants[55])
                            || !notEqual(charBuffer[i], constants[85]) || !notEqual(charBuffer[i], constants[86]) || equal(charBuffer[i], constants[90])) {
                        cells[i] |= constants[2];
                    }
                    if (!notEqual(charBuffer[i], constants[16]) || equal(charBuffer[i], constants[20])) {
                        cells[i] |= constants[4];
                    }
                    if (!notEqual(charBuffer[i], constants[18]) || equal(charBuffer[i], constants[22])) {
                        cells[i] |= constants[5];
                    }
                    if (!notEqual(charBuffer[i], constants[24]) || equal(charBuffer[i], constants[26])) {
                        cells[i] |= constants[17];
                    }
                    // The inner test on constants[104] can only add the constants[21] bit to a
                    // cell that has already matched this outer test.
                    if (!notEqual(charBuffer[i], constants[102]) || equal(charBuffer[i], constants[103])) {
                        cells[i] |= constants[10];
                        if (equal(charBuffer[i], constants[104])) {
                            cells[i] |= constants[21];
                        }
                    }
                }
                // Second rule table. Besides the static masks, it copies the constants[21] bit
                // down from the cell above in the block for constants[0].
                if (equal(n, constants[3])) {
                    if (equal(charBuffer[i], constants[53])) {
                        // Stores the code with the same constants[3] offset that the overview
                        // drawing subtracts, so hoverTile is a strip index into altImage.
                        hoverTile = charBuffer[i] - constants[3];
                    }
                    if (!notEqual(charBuffer[i], constants[3]) || !notEqual(charBuffer[i], constants[2]) || !notEqual(charBuffer[i], constants[6]) || !notEqual(charBuffer[i], constants[4]) || !notEqual(charBuffer[i], constants[9])
                            || !notEqual(charBuffer[i], constants[11]) || !notEqual(charBuffer[i], constants[13]) || !notEqual(charBuffer[i], constants[63]) || !notEqual(charBuffer[i], constants[75])
                            || !notEqual(charBuffer[i], constants[94]) || !notEqual(charBuffer[i], constants[41]) || !notEqual(charBuffer[i], constants[116]) || !notEqual(charBuffer[i], constants[117])
                            || !notEqual(charBuffer[i], constants[42]) || !notEqual(charBuffer[i], constants[99]) || !notEqual(charBuffer[i], constants[100]) || !notEqual(charBuffer[i], constants[120])
                            || !notEqual(charBuffer[i], constants[121]) || !notEqual(charBuffer[i], constants[136]) || !notEqual(charBuffer[i], constants[137]) || !notEqual(charBuffer[i], constants[138])
                            || !notEqual(charBuffer[i], constants[140]) || equal(charBuffer[i], constants[70])) {
                        cells[i] |= constants[2];
                    }
                    if (!notEqual(charBuffer[i], constants[2]) || !notEqual(charBuffer[i], constants[6]) || !notEqual(charBuffer[i], constants[4]) || !notEqual(charBuffer[i], constants[9])
                            || !notEqual(charBuffer[i], constants[11]) || !notEqual(charBuffer[i], constants[51]) || !notEqual(charBuffer[i], constants[52]) || !notEqual(charBuffer[i], constants[53])
                            || !notEqual(charBuffer[i], constants[59]) || !notEqual(charBuffer[i], constants[63]) || !notEqual(charBuffer[i], constants[75]) || !notEqual(charBuffer[i], constants[54])
                            || !notEqual(charBuffer[i], constants[78]) || equal(charBuffer[i], constants[70])) {
                        cells[i] |= constants[21];
                    }
                    if (!notEqual(charBuffer[i], constants[5]) || !notEqual(charBuffer[i], constants[16]) || !notEqual(charBuffer[i], constants[18]) || !notEqual(charBuffer[i], constants[22])
                            || !notEqual(charBuffer[i], constants[24]) || !notEqual(charBuffer[i], constants[26]) || equal(charBuffer[i], constants[68])) {
                        cells[i] |= constants[7];
                    }
                    if (equal(charBuffer[i], constants[31])) {
                        cells[i] |= constants[8];
                    }
                    if (equal(charBuffer[i], constants[33])) {
                        cells[i] |= constants[12];
                    }
                    if (!notEqual(charBuffer[i], constants[75]) || !notEqual(charBuffer[i], constants[54]) || equal(charBuffer[i], constants[70])) {
                        cells[i] |= constants[4];
                    }
                    if (!notEqual(charBuffer[i], constants[63]) || !notEqual(charBuffer[i], constants[78]) || equal(charBuffer[i], constants[70])) {
                        cells[i] |= constants[5];
                    }
                    if (equal(charBuffer[i], constants[0])) {
                        cells[i] |= constants[10];
                        // Reads the cell one row up. Because of the scan order, that cell's bits
                        // are final for this pass, so the constants[21] bit runs down a vertical
                        // chain of matching cells. In row 0, i - mapWidth is negative, the array
                        // access throws, and the catch runs onError.
                        if (equal(cells[i - mapWidth] & constants[21], constants[21])) {
                            cells[i] |= constants[21];
                        }
                    }
                    if (equal(charBuffer[i], constants[73])) {
                        cells[i] |= constants[19];
                    }
                    if (equal(charBuffer[i], constants[13])) {
                        cells[i] |= constants[17];
                    }
                    if (!notEqual(charBuffer[i], constants[8]) || !notEqual(charBuffer[i], constants[71]) || equal(charBuffer[i], constants[72])) {
                        cells[i] |= constants[14];
                    }
                }
                // Third rule table, the largest one. Besides the common masks it adds a second
                // inherit-from-above code (constants[152]) and the constants[23] bit.
                if (equal(n, constants[2])) {
                    if (!notEqual(charBuffer[i], constants[53]) || !notEqual(charBuffer[i], constants[126]) || equal(charBuffer[i], constants[133])) {
                        hoverTile = charBuffer[i] - constants[3];
                    }
                    if (!notEqual(charBuffer[i], constants[3]) || !notEqual(charBuffer[i], constants[2]) || !notEqual(charBuffer[i], constants[6]) || !notEqual(charBuffer[i], constants[4]) || !notEqual(charBuffer[i], constants[9])
                            || !notEqual(charBuffer[i], constants[11]) || !notEqual(charBuffer[i], constants[13]) || !notEqual(charBuffer[i], constants[63]) || !notEqual(charBuffer[i], constants[75])
                            || !notEqual(charBuffer[i], constants[94]) || !notEqual(charBuffer[i], constants[70]) || !notEqual(charBuffer[i], constants[99]) || !notEqual(charBuffer[i], constants[102])
                            || !notEqual(charBuffer[i], constants[103]) || !notEqual(charBuffer[i], constants[104]) || !notEqual(charBuffer[i], constants[105]) || !notEqual(charBuffer[i], constants[107])
                            || !notEqual(charBuffer[i], constants[108]) || !notEqual(charBuffer[i], constants[121]) || !notEqual(charBuffer[i], constants[122]) || !notEqual(charBuffer[i], constants[124])
                            || !notEqual(charBuffer[i], constants[125]) || !notEqual(charBuffer[i], constants[126]) || !notEqual(charBuffer[i], constants[130]) || !notEqual(charBuffer[i], constants[131])
                            || !notEqual(charBuffer[i], constants[132]) || !notEqual(charBuffer[i], constants[134]) || !notEqual(charBuffer[i], constants[48]) || !notEqual(charBuffer[i], constants[136])
                            || !notEqual(charBuffer[i], constants[137]) || !notEqual(charBuffer[i], constants[45]) || !notEqual(charBuffer[i], constants[145]) || !notEqual(charBuffer[i], constants[146])
                            || !notEqual(charBuffer[i], constants[147]) || equal(charBuffer[i], constants[148])) {
                        cells[i] |= constants[2];
                    }
                    if (!notEqual(charBuffer[i], constants[3]) || !notEqual(charBuffer[i], constants[6]) || !notEqual(charBuffer[i], constants[4]) || !notEqual(charBuffer[i], constants[9])
                            || !notEqual(charBuffer[i], constants[11]) || !notEqual(charBuffer[i], constants[51]) || !notEqual(charBuffer[i], constants[52]) || !notEqual(charBuffer[i], constants[53])
                            || !notEqual(charBuffer[i], constants[59]) || !notEqual(charBuffer[i], constants[63]) || !notEqual(charBuffer[i], constants[75]) || !notEqual(charBuffer[i], constants[54])
                            || !notEqual(charBuffer[i], constants[78]) || !notEqual(charBuffer[i], constants[95]) || !notEqual(charBuffer[i], constants[131]) || !notEqual(charBuffer[i], constants[133])
                            || !notEqual(charBuffer[i], constants[134]) || !notEqual(charBuffer[i], constants[48]) || !notEqual(charBuffer[i], constants[44]) || !notEqual(charBuffer[i], constants[135])
                            || !notEqual(charBuffer[i], constants[136]) || !notEqual(charBuffer[i], constants[146]) || !notEqual(charBuffer[i], constants[147]) || equal(charBuffer[i], constants[148])) {
                        cells[i] |= constants[21];
                    }
                    if (!notEqual(charBuffer[i], constants[5]) || !notEqual(charBuffer[i], constants[16]) || !notEqual(charBuffer[i], constants[18]) || !notEqual(charBuffer[i], constants[22])
                            || !notEqual(charBuffer[i], constants[24]) || !notEqual(charBuffer[i], constants[26]) || !notEqual(charBuffer[i], constants[68]) || equal(charBuffer[i], constants[153])) {
                        cells[i] |= constants[7];
                    }
                    if (equal(charBuffer[i], constants[31])) {
                        cells[i] |= constants[8];
                    }
                    if (equal(charBuffer[i], constants[33])) {
                        cells[i] |= constants[12];
                    }
                    if (!notEqual(charBuffer[i], constants[70]) || !notEqual(charBuffer[i], constants[75]) || !notEqual(charBuffer[i], constants[54]) || !notEqual(charBuffer[i], constants[146])
                            || !notEqual(charBuffer[i], constants[148]) || equal(charBuffer[i], constants[149])) {
                        cells[i] |= constants[4];
                    }
                    if (!notEqual(charBuffer[i], constants[70]) || !notEqual(charBuffer[i], constants[63]) || !notEqual(charBuffer[i], constants[78]) || !notEqual(charBuffer[i], constants[146])
                            || !notEqual(charBuffer[i], constants[147]) || equal(charBuffer[i], constants[150])) {
                        cells[i] |= constants[5];
                    }
                    if (equal(charBuffer[i], constants[0])) {
                        cells[i] |= constants[10];
                        // Same copy-down rule as in the previous table. It depends on the
                        // ascending scan, and in the top row it throws into the catch.
                        if (equal(cells[i - mapWidth] & constants[21], constants[21])) {
                            cells[i] |= constants[21];
                        }
                    }
                    if (equal(charBuffer[i], constants[152])) {
                        cells[i] |= constants[10];
                        if (equal(cells[i - mapWidth] & constants[21], constants[21])) {
                            cells[i] |= constants[21];
                        }
                    }
                    if (equal(charBuffer[i], constants[73])) {
                        cells[i] |= constants[19];
                    }
                    if (equal(charBuffer[i], constants[13])) {
                        cells[i] |= constants[17];
                    }
                    if (!notEqual(charBuffer[i], constants[8]) || !notEqual(charBuffer[i], constants[71]) || equal(charBuffer[i], constants[72])) {
                        cells[i] |= constants[14];
                    }
                    if (!notEqual(charBuffer[i], constants[70]) || equal(charBuffer[i], constants[146])) {
                        cells[i] |= constants[23];
                    }
                }
                // Fourth rule table. Its tile codes and masks differ from the other three, and it
                // adds the constants[25] through constants[34] bits used only here.
                if (equal(n, constants[6])) {
                    if (!notEqual(charBuffer[i], constants[22]) || !notEqual(charBuffer[i], constants[92]) || !notEqual(charBuffer[i], constants[113]) || !notEqual(charBuffer[i], constants[136])
                            || equal(charBuffer[i], constants[12])) {
                        hoverTile = charBuffer[i] - constants[3];
                    }
                    if (!notEqual(charBuffer[i], constants[131]) || equal(charBuffer[i], constants[132])) {
                        // Unlike the other assignments, this stores the raw code without
                        // subtracting the constants[3] offset.
                        hoverTile = charBuffer[i];
                    }
                    if (!notEqual(charBuffer[i], constants[3]) || !notEqual(charBuffer[i], constants[2]) || !notEqual(charBuffer[i], constants[6]) || !notEqual(charBuffer[i], constants[4]) || !notEqual(charBuffer[i], constants[9])
                            || !notEqual(charBuffer[i], constants[11]) || !notEqual(charBuffer[i], constants[13]) || !notEqual(charBuffer[i], constants[20]) || !notEqual(charBuffer[i], constants[26])
                            || !notEqual(charBuffer[i], constants[31]) || !notEqual(charBuffer[i], constants[55]) || !notEqual(charBuffer[i], constants[92]) || !notEqual(charBuffer[i], constants[88])
                            || !notEqual(charBuffer[i], constants[81]) || !notEqual(charBuffer[i], constants[76]) || !notEqual(charBuffer[i], constants[77]) || !notEqual(charBuffer[i], constants[98])
                            || !notEqual(charBuffer[i], constants[40]) || !notEqual(charBuffer[i], constants[108]) || !notEqual(charBuffer[i], constants[109]) || !notEqual(charBuffer[i], constants[110])
                            || !notEqual(charBuffer[i], constants[112]) || !notEqual(charBuffer[i], constants[41]) || !notEqual(charBuffer[i], constants[42]) || !notEqual(charBuffer[i], constants[120])
                            || !notEqual(charBuffer[i], constants[121]) || !notEqual(charBuffer[i], constants[129]) || !notEqual(charBuffer[i], constants[128]) || !notEqual(charBuffer[i], constants[133])
                            || !notEqual(charBuffer[i], constants[48]) || !notEqual(charBuffer[i], constants[137]) || !notEqual(charBuffer[i], constants[138]) || !notEqual(charBuffer[i], constants[139])
                            || !notEqual(charBuffer[i], constants[45]) || !notEqual(charBuffer[i], constants[145]) || !notEqual(charBuffer[i], constants[147]) || !notEqual(charBuffer[i], constants[148])
                            || !notEqual(charBuffer[i], constants[149]) || !notEqual(charBuffer[i], constants[151]) || !notEqual(charBuffer[i], constants[154]) || !notEqual(charBuffer[i], constants[50])
                            || !notEqual(charBuffer[i], constants[47]) || equal(charBuffer[i], constants[158])) {
                        cells[i] |= constants[2];
                    }
                    if (!notEqual(charBuffer[i], constants[144]) || !notEqual(charBuffer[i], constants[136]) || !notEqual(charBuffer[i], constants[143]) || !notEqual(charBuffer[i], constants[85])
                            || !notEqual(charBuffer[i], constants[22]) || !notEqual(charBuffer[i], constants[28]) || !notEqual(charBuffer[i], constants[7]) || !notEqual(charBuffer[i], constants[86])
                            || !notEqual(charBuffer[i], constants[18]) || equal(charBuffer[i], constants[16])) {
                        cells[i] |= constants[21];
                    }
                    if (equal(charBuffer[i], constants[59])) {
                        cells[i] |= constants[8];
                    }
                    if (equal(charBuffer[i], constants[35])) {
                        cells[i] |= constants[12];
                    }
                    if (!notEqual(charBuffer[i], constants[11]) || !notEqual(charBuffer[i], constants[28]) || !notEqual(charBuffer[i], constants[92]) || !notEqual(charBuffer[i], constants[118])
                            || !notEqual(charBuffer[i], constants[120]) || !notEqual(charBuffer[i], constants[129]) || !notEqual(charBuffer[i], constants[133]) || !notEqual(charBuffer[i], constants[143])
                            || !notEqual(charBuffer[i], constants[45]) || !notEqual(charBuffer[i], constants[50]) || equal(charBuffer[i], constants[156])) {
                        cells[i] |= constants[4];
                    }
                    if (!notEqual(charBuffer[i], constants[13]) || !notEqual(charBuffer[i], constants[7]) || !notEqual(charBuffer[i], constants[92]) || !notEqual(charBuffer[i], constants[119])
                            || !notEqual(charBuffer[i], constants[121]) || !notEqual(charBuffer[i], constants[128]) || !notEqual(charBuffer[i], constants[133]) || !notEqual(charBuffer[i], constants[144])
                            || !notEqual(charBuffer[i], constants[145]) || !notEqual(charBuffer[i], constants[47]) || equal(charBuffer[i], constants[157])) {
                        cells[i] |= constants[5];
                    }
                    if (equal(charBuffer[i], constants[61])) {
                        cells[i] |= constants[10];
                        // Copy-down for this table's code constants[61]. It needs the row above,
                        // so a match in row 0 ends in the catch.
                        if (equal(cells[i - mapWidth] & constants[21], constants[21])) {
                            cells[i] |= constants[21];
                        }
                    }
                    if (equal(charBuffer[i], constants[72])) {
                        cells[i] |= constants[19];
                    }
                    if (equal(charBuffer[i], constants[31])) {
                        cells[i] |= constants[17];
                    }
                    if (!notEqual(charBuffer[i], constants[71]) || !notEqual(charBuffer[i], constants[126]) || !notEqual(charBuffer[i], constants[127]) || !notEqual(charBuffer[i], constants[43])
                            || !notEqual(charBuffer[i], constants[64]) || equal(charBuffer[i], constants[71])) {
                        cells[i] |= constants[14];
                    }
                    if (!notEqual(charBuffer[i], constants[92]) || !notEqual(charBuffer[i], constants[133]) || equal(charBuffer[i], constants[77])) {
                        cells[i] |= constants[23];
                    }
                    if (!notEqual(charBuffer[i], constants[107]) || !notEqual(charBuffer[i], constants[132]) || equal(charBuffer[i], constants[159])) {
                        cells[i] |= constants[25];
                    }
                    if (equal(charBuffer[i], constants[48])) {
                        cells[i] |= constants[29];
                    }
                    if (equal(charBuffer[i], constants[158])) {
                        cells[i] |= constants[27];
                    }
                    if (!notEqual(charBuffer[i], constants[80]) || equal(charBuffer[i], constants[82])) {
                        cells[i] |= constants[30];
                    }
                    if (equal(charBuffer[i], constants[132])) {
                        cells[i] |= constants[32];
                    }
                    if (equal(charBuffer[i], constants[159])) {
                        cells[i] |= constants[34];
                    }
                }
            }
            // The image is created at tile size multiplied by GraphicsWrapper.scale, while the
            // fill and drawRegion calls below pass coordinates based only on tileDrawSize through
            // the wrapper.
            mapImage = Image.createImage(mapWidth * tileDrawSize * GraphicsWrapper.scale, mapHeight * tileDrawSize * GraphicsWrapper.scale);
            final GraphicsWrapper graphics = new GraphicsWrapper(mapImage.getGraphics());
            graphics.setColor(constants[1]);
            // Clears the whole grid to the constants[1] colour, so skipped tiles show that colour
            // instead of leftover pixels.
            graphics.fillRect(constants[1], constants[1], mapWidth * tileDrawSize, mapHeight * tileDrawSize);
            // Column-major walk, with x as the outer loop and rows inside it. The order does not
            // change the result, because each cell draws only into its own square.
            for (int i = constants[1]; !greaterOrEqual(i, mapWidth); ++i) {
                for (int row = constants[1]; !greaterOrEqual(row, mapHeight); ++row) {
                    // Turns the cell code into a strip index by subtracting the constants[3]
                    // offset. For example, with tileDrawSize 8, index 5 is copied from source y 40
                    // to destination (i * 8, row * 8).
                    final int tile = charBuffer[row * mapWidth + i] - constants[3];
                    // Cells whose index equals constants[175] are not drawn and keep the
                    // background fill.
                    if (notEqual(tile, constants[175])) {
                        graphics.drawRegion(altImage, constants[1], tile * tileDrawSize, tileDrawSize, tileDrawSize, constants[1], i * tileDrawSize, row * tileDrawSize, constants[1]);
                    }
                }
            }
            // Message queueing happens only when the options flag is on. Returning here still
            // leaves cells and mapImage fully built.
            if (!isNonZero(Options.messagesEnabled ? 1 : 0)) {
                return;
            }
            // Chooses the first message from flags: out-of-range or small values, several closed
            // ranges built from greaterOrEqual and greaterThan pairs, and a list of single codes.
            // A match appends one Message to the shared pending queue.
            if (!isPositive(flags) || !greaterThan(flags, constants[4]) || greaterOrEqual(flags, constants[7]) && !greaterThan(flags, constants[33]) || greaterOrEqual(flags, constants[35]) && !greaterThan(flags, constants[39]) || !notEqual(flags, constants[53])
                    || !notEqual(flags, constants[71]) || !notEqual(flags, constants[72]) || !notEqual(flags, constants[54]) || !notEqual(flags, constants[57]) || !notEqual(flags, constants[58])
                    || !notEqual(flags, constants[66]) || !notEqual(flags, constants[77]) || greaterOrEqual(flags, constants[97]) && !greaterThan(flags, constants[101]) || equal(flags, constants[106])) {
                MessageQueue.pending.addElement(new Message((byte) constants[3], constants[3] != 0, constants[18]));
            }
            // A second, separate test. A flags value matching both tests queues two messages, and
            // the second message's last argument is drawn from MathUtil.randomRange over two table
            // entries.
            if (greaterOrEqual(flags, constants[78]) && !greaterThan(flags, constants[85]) || greaterOrEqual(flags, constants[79]) && !greaterThan(flags, constants[56]) || !notEqual(flags, constants[96])
                    || greaterOrEqual(flags, constants[84]) && lessOrEqual(flags, constants[81])) {
                MessageQueue.pending.addElement(new Message((byte) constants[6], constants[3] != 0, MathUtil.randomRange(constants[166], constants[191])));
            }
        }
        catch (Exception ex) {
            // Logs a text from the messages table and the stack trace, then hands control to the
            // application's error handler. If messages or constants is itself null, this line
            // throws again out of initMap.
            System.out.println(messages[constants[8]]);
            ex.printStackTrace();
            App.instance.onError();
        }
    }

    /**
     * Starts a single background RenderTask for map type n. While renderThread holds a reference,
     * the isNull guard makes further calls do nothing; clears() resets the reference so a later
     * call can start a new thread.
     */
    public static void startRenderThread(final int n) {
        if (isNull(renderThread)) {
            (renderThread = new Thread(new RenderTask(n))).start();
        }
    }

    /**
     * Check if the tile at the specified map coordinates has the specified attribute set.
     *
     * @param nX
     * 		World x position to check
     * @param nY
     * 		World y position to check
     * @param nValue
     * 		Tile attribute flag being checked
     * @return true if tile has attribute set.
     */
    public static final boolean isTileFlagSet(final int nX, final int nY, final int nValue) {
        try {
            // Converts world coordinates to a row-major cell index using integer division. For
            // example, tileSize 16, mapWidth 20 and (35, 50) give row 3, column 2, index 62.
            // Negative coordinates above -tileSize truncate to 0. An x past the right edge yields
            // an index in the next row, and only indices outside the array reach the catch.
            int i = nY / tileSize * mapWidth + nX / tileSize;
            // The test passes only when every bit in nValue is set in the cell, so a mask of
            // several flags needs all of them, not any one.
            return equal(cells[i] & nValue, nValue) ? constants[3] != 0 : constants[1] != 0;
        } catch (Exception ex) {
            // Out-of-range indices, a null cells array and a zero tileSize all fall here and
            // return the constants[1] != 0 result.
            return constants[1] != 0;
        }
    }

    /**
     * Comparison helpers used in the loop bounds and the flags range tests of initMap.
     */
    private static boolean greaterOrEqual(int nX, int nY) {
        return nX >= nY;
    }

    private static boolean lessOrEqual(int nX, int nY) {
        return nX <= nY;
    }

    /**
     * Resets the class's static fields to null or zero so the images, arrays and tilesets can be
     * garbage-collected. It does not stop threads that are already running; it only drops the
     * references to them. After this, initMap and isTileFlagSet have no data until constants,
     * charBuffer, cells and the images are loaded again.
     */
    public static void clears() {
        animFrame = 0;
        loaderThread = null;
        cursorImage = null;
        cursorX = 0;
        animator = null;
        visited = null;
        distance = null;
        scrollX = 0;
        labels = null;
        accelY = 0;
        backgroundImage = null;
        altImage = null;
        direction = 0;
        counter = 0;
        bridgeImage = null;
        tiles = null;
        mapHeight = 0;
        cellFlag = 0;
        boundsLeft = 0;
        background = null;
        startTime = 0L;
        // After this, even the catch paths in initMap that index constants will throw.
        constants = null;
        currentTile = 0;
        boundX = 0;
        boundsTop = 0;
        title2 = null;
        messages = null;
        hoverTile = 0;
        cellHeight = 0;
        flags = 0;
        backImage = null;
        currentTileset = null;
        mapWidth = 0;
        columnCount = 0;
        cells = null;
        total = 0;
        columnIndex = 0;
        tileSize = 0;
        tileDrawSize = 0;
        charBuffer = null;
        frameCount = 0;
        hints = null;
        layerCount = 0;
        panelImage = null;
        originX = 0;
        fillCodes = null;
        bufferSize = 0;
        mapImage = null;
        extent = 0;
        height = 0;
        dirtyCount = 0;
        defaultTileset = null;
        selectedIndex = 0;
        flagValue = 0;
        actors = null;
        title = null;
        // Clearing this re-enables startRenderThread, even if an earlier render thread is still
        // running.
        renderThread = null;
        loadThread = null;
        limit = 0;
        accelX = 0;
        anchorX = 0;
        gaugeSizes = null;
        drawX = 0;
        amount = 0;
        codes = null;
    }
}
