/*
 * Holds the map state as static fields shared across the program. buildCellFlags turns the tile
 * codes in charBuffer into bit flags in cellFlags, then draws the tile layer from cursorImage into
 * a new backBuffer, and may queue Notifications chosen by flagBits. isFlagSet reads those flags
 * back for a pixel position. charBuffer, cellFlags, constants, the map size, tileSize, frameCount
 * and cursorImage must all be set before buildCellFlags runs. startWorker2 starts one LoaderTask
 * thread, and clears sets every field back to zero or null.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class TileMap {
    public static byte direction;
    static Thread mainThread;
    private static Image backgroundImage;
    public static int level;
    private static GameSprite playerSprite;
    /**
     * Every numeric value in this class, including array indices, flag bits, colours and tile
     * codes, is read from the constants table rather than written inline.
     */
    private static boolean[] visitedFlags;
    private static int[] cellStates;
    private static int lastKey;
    public static String[] messages;
    private static int pendingAction;
    private static Image edgeSheet;
    private static Image cursorImage;
    public static byte health;
    public static int lives;
    private static Image backgroundImage2;
    public static short[][] attrs;
    public static int mapHeight;
    public static byte mode;
    private static int animStep;
    private static Image backgroundImage3;
    private static long lastTimeMs;
    /**
     * Looked up by index throughout, so it must be loaded before buildCellFlags or isFlagSet run;
     * clears sets it to null.
     */
    private static int[] constants;
    public static int cursorX;
    public static int mapHeight2;
    private static int lastCheck;
    public static String title;
    private static String[] logMessages;
    private static int specialTile;
    public static int cursorY;
    public static short flagBits;
    private static Image animSheet;
    /**
     * Consulted in buildCellFlags with the decimal string of a cell index as the key; it may be
     * null, and that case is tested before any lookup.
     */
    public static LookupTable cellTable;
    public static int mapWidth;
    public static int scrollX;
    /**
     * One int of OR-ed bits per map cell, indexed y * mapWidth + x, the same layout as charBuffer.
     */
    public static int[] cellFlags;
    public static int offsetY;
    public static int deltaX;
    /**
     * Pixel size of one map cell for collision lookups; isFlagSet divides pixel coordinates by it,
     * and mapWidth2 and mapHeight2 multiply by it.
     */
    public static byte tileSize;
    /**
     * Side length in pixels of one tile frame when drawing the back buffer; it is separate from
     * tileSize.
     */
    public static int frameCount;
    /**
     * Tile code of each cell, indexed y * mapWidth + x; buildCellFlags reads it but never changes
     * it.
     */
    public static char[] charBuffer;
    public static int deltaY;
    public static String[] labels;
    public static int cellWidth;
    private static Image effectImage;
    public static int count;
    private static short[] shortTable;
    private static int elapsedTicks;
    public static Image backBuffer;
    public static int mapWidth2;
    public static int currentLayer;
    private static int cameraX2;
    public static LookupTable extraTable;
    public static int lastIndex;
    private static int cameraY;
    public static Vector entities;
    public static String message;
    /**
     * Non-null once startWorker2 has started a loader; only clears sets it back to null in this
     * class.
     */
    static Thread loaderThread;
    static Thread idleThread;
    private static int fallbackTile;
    private static int keyDelay;
    public static int frameIndex;
    private static int[] indexBuffer;
    public static int bound;
    public static int cameraX;
    public static int[] slots;

    // Derives the per-cell flags from the tile codes for the selected tile set,
    // then renders the tile layer into the back buffer.
    public static void buildCellFlags(int selectedIndex) {
        // Pixel extents of the map for collision space. For example, a 20 by 15 map with tileSize
        // 16 gives mapWidth2 320 and mapHeight2 240.
        mapHeight2 = mapHeight * tileSize;
        mapWidth2 = mapWidth * tileSize;
        // Any exception in the flag pass, the rendering or the notification step ends up in the
        // catch below, so a failure part way leaves cellFlags partly updated.
        try {
            // cell is a linear index over the whole map, matching the y * mapWidth + x layout used
            // by the render loop further down.
            int cell = constants[1];
            for (; !greaterOrEqual(cell, mapWidth * mapHeight); cell++) {
                // The key is the cell index as decimal text. Cell 42 is looked up as "42", and a
                // non-null result adds the constants[2] bit whatever the tile set.
                if (isNotNull(cellTable) && isNotNull(cellTable.lookup(String.valueOf(cell)))) {
                    cellFlags[cell] |= constants[2];
                }
                // selectedIndex picks which block of tile-code tests runs. The four blocks test
                // constants[4], constants[3], constants[2] and constants[6]. Each is a separate if
                // with no else, so every block whose test passes runs.
                if (isEqual(selectedIndex, constants[4])) {
                    // Flags are only ever OR-ed in and never cleared. This method does not reset
                    // cellFlags, so bits already in the array stay, and one cell can collect
                    // several flag bits from different groups.
                    if (!notEqual(charBuffer[cell], constants[3]) || !notEqual(charBuffer[cell], constants[2]) || !notEqual(charBuffer[cell], constants[6]) || !notEqual(charBuffer[cell], constants[4]) || !notEqual(charBuffer[cell], constants[9]) || !notEqual(charBuffer[cell], constants[11]) || !notEqual(charBuffer[cell], constants[16]) || !notEqual(charBuffer[cell], constants[18]) || !notEqual(charBuffer[cell], constants[105]) || !notEqual(charBuffer[cell], constants[49]) || !notEqual(charBuffer[cell], constants[24]) || !notEqual(charBuffer[cell], constants[26]) || !notEqual(charBuffer[cell], constants[55]) || !notEqual(charBuffer[cell], constants[85]) || !notEqual(charBuffer[cell], constants[86]) || isEqual(charBuffer[cell], constants[90])) {
                        cellFlags[cell] |= constants[2];
                    }

                    if (!notEqual(charBuffer[cell], constants[16]) || isEqual(charBuffer[cell], constants[20])) {
                        cellFlags[cell] |= constants[4];
                    }

                    if (!notEqual(charBuffer[cell], constants[18]) || isEqual(charBuffer[cell], constants[22])) {
                        cellFlags[cell] |= constants[5];
                    }

                    if (!notEqual(charBuffer[cell], constants[24]) || isEqual(charBuffer[cell], constants[26])) {
                        cellFlags[cell] |= constants[17];
                    }

                    // The constants[21] bit in the nested test below can only be added to codes
                    // that passed this outer test.
                    if (!notEqual(charBuffer[cell], constants[102]) || isEqual(charBuffer[cell], constants[103])) {
                        cellFlags[cell] |= constants[10];
                        if (isEqual(charBuffer[cell], constants[104])) {
                            cellFlags[cell] |= constants[21];
                        }
                    }
                }

                if (isEqual(selectedIndex, constants[3])) {
                    // specialTile is overwritten at every matching cell, so after the scan it
                    // holds the value from the matching cell with the highest index.
                    if (isEqual(charBuffer[cell], constants[53])) {
                        specialTile = charBuffer[cell] - constants[3];
                    }

                    // This block's test lists differ from the other tile sets, so the same code
                    // can get different bits depending on selectedIndex.
                    if (!notEqual(charBuffer[cell], constants[3]) || !notEqual(charBuffer[cell], constants[2]) || !notEqual(charBuffer[cell], constants[6]) || !notEqual(charBuffer[cell], constants[4]) || !notEqual(charBuffer[cell], constants[9]) || !notEqual(charBuffer[cell], constants[11]) || !notEqual(charBuffer[cell], constants[13]) || !notEqual(charBuffer[cell], constants[63]) || !notEqual(charBuffer[cell], constants[75]) || !notEqual(charBuffer[cell], constants[94]) || !notEqual(charBuffer[cell], constants[41]) || !notEqual(charBuffer[cell], constants[116]) || !notEqual(charBuffer[cell], constants[117]) || !notEqual(charBuffer[cell], constants[42]) || !notEqual(charBuffer[cell], constants[99]) || !notEqual(charBuffer[cell], constants[100]) || !notEqual(charBuffer[cell], constants[120]) || !notEqual(charBuffer[cell], constants[121]) || !notEqual(charBuffer[cell], constants[136]) || !notEqual(charBuffer[cell], constants[137]) || !notEqual(charBuffer[cell], constants[138]) || !notEqual(charBuffer[cell], constants[140]) || isEqual(charBuffer[cell], constants[70])) {
                        cellFlags[cell] |= constants[2];
                    }

                    if (!notEqual(charBuffer[cell], constants[2]) || !notEqual(charBuffer[cell], constants[6]) || !notEqual(charBuffer[cell], constants[4]) || !notEqual(charBuffer[cell], constants[9]) || !notEqual(charBuffer[cell], constants[11]) || !notEqual(charBuffer[cell], constants[51]) || !notEqual(charBuffer[cell], constants[52]) || !notEqual(charBuffer[cell], constants[53]) || !notEqual(charBuffer[cell], constants[59]) || !notEqual(charBuffer[cell], constants[63]) || !notEqual(charBuffer[cell], constants[75]) || !notEqual(charBuffer[cell], constants[54]) || !notEqual(charBuffer[cell], constants[78]) || isEqual(charBuffer[cell], constants[70])) {
                        cellFlags[cell] |= constants[21];
                    }

                    if (!notEqual(charBuffer[cell], constants[5]) || !notEqual(charBuffer[cell], constants[16]) || !notEqual(charBuffer[cell], constants[18]) || !notEqual(charBuffer[cell], constants[22]) || !notEqual(charBuffer[cell], constants[24]) || !notEqual(charBuffer[cell], constants[26]) || isEqual(charBuffer[cell], constants[68])) {
                        cellFlags[cell] |= constants[7];
                    }

                    if (isEqual(charBuffer[cell], constants[31])) {
                        cellFlags[cell] |= constants[8];
                    }

                    if (isEqual(charBuffer[cell], constants[33])) {
                        cellFlags[cell] |= constants[12];
                    }

                    if (!notEqual(charBuffer[cell], constants[75]) || !notEqual(charBuffer[cell], constants[54]) || isEqual(charBuffer[cell], constants[70])) {
                        cellFlags[cell] |= constants[4];
                    }

                    if (!notEqual(charBuffer[cell], constants[63]) || !notEqual(charBuffer[cell], constants[78]) || isEqual(charBuffer[cell], constants[70])) {
                        cellFlags[cell] |= constants[5];
                    }

                    // The nested test reads cellFlags[cell - mapWidth], the cell directly above.
                    // That row was scanned earlier in this pass, so a constants[21] bit carries
                    // down a vertical run of such cells. A match in the top row gives a negative
                    // index, which throws and ends in the catch.
                    if (isEqual(charBuffer[cell], constants[0])) {
                        cellFlags[cell] |= constants[10];
                        if (isEqual(cellFlags[cell - mapWidth] & constants[21], constants[21])) {
                            cellFlags[cell] |= constants[21];
                        }
                    }

                    if (isEqual(charBuffer[cell], constants[73])) {
                        cellFlags[cell] |= constants[19];
                    }

                    if (isEqual(charBuffer[cell], constants[13])) {
                        cellFlags[cell] |= constants[17];
                    }

                    if (!notEqual(charBuffer[cell], constants[8]) || !notEqual(charBuffer[cell], constants[71]) || isEqual(charBuffer[cell], constants[72])) {
                        cellFlags[cell] |= constants[14];
                    }
                }

                // This tile set accepts three codes for specialTile, and all three store the code
                // minus constants[3].
                if (isEqual(selectedIndex, constants[2])) {
                    if (!notEqual(charBuffer[cell], constants[53]) || !notEqual(charBuffer[cell], constants[126]) || isEqual(charBuffer[cell], constants[133])) {
                        specialTile = charBuffer[cell] - constants[3];
                    }

                    if (!notEqual(charBuffer[cell], constants[3]) || !notEqual(charBuffer[cell], constants[2]) || !notEqual(charBuffer[cell], constants[6]) || !notEqual(charBuffer[cell], constants[4]) || !notEqual(charBuffer[cell], constants[9]) || !notEqual(charBuffer[cell], constants[11]) || !notEqual(charBuffer[cell], constants[13]) || !notEqual(charBuffer[cell], constants[63]) || !notEqual(charBuffer[cell], constants[75]) || !notEqual(charBuffer[cell], constants[94]) || !notEqual(charBuffer[cell], constants[70]) || !notEqual(charBuffer[cell], constants[99]) || !notEqual(charBuffer[cell], constants[102]) || !notEqual(charBuffer[cell], constants[103]) || !notEqual(charBuffer[cell], constants[104]) || !notEqual(charBuffer[cell], constants[105]) || !notEqual(charBuffer[cell], constants[107]) || !notEqual(charBuffer[cell], constants[108]) || !notEqual(charBuffer[cell], constants[121]) || !notEqual(charBuffer[cell], constants[122]) || !notEqual(charBuffer[cell], constants[124]) || !notEqual(charBuffer[cell], constants[125]) || !notEqual(charBuffer[cell], constants[126]) || !notEqual(charBuffer[cell], constants[130]) || !notEqual(charBuffer[cell], constants[131]) || !notEqual(charBuffer[cell], constants[132]) || !notEqual(charBuffer[cell], constants[134]) || !notEqual(charBuffer[cell], constants[48]) || !notEqual(charBuffer[cell], constants[136]) || !notEqual(charBuffer[cell], constants[137]) || !notEqual(charBuffer[cell], constants[45]) || !notEqual(charBuffer[cell], constants[145]) || !notEqual(charBuffer[cell], constants[146]) || !notEqual(charBuffer[cell], constants[147]) || isEqual(charBuffer[cell], constants[148])) {
                        cellFlags[cell] |= constants[2];
                    }

                    if (!notEqual(charBuffer[cell], constants[3]) || !notEqual(charBuffer[cell], constants[6]) || !notEqual(charBuffer[cell], constants[4]) || !notEqual(charBuffer[cell], constants[9]) || !notEqual(charBuffer[cell], constants[11]) || !notEqual(charBuffer[cell], constants[51]) || !notEqual(charBuffer[cell], constants[52]) || !notEqual(charBuffer[cell], constants[53]) || !notEqual(charBuffer[cell], constants[59]) || !notEqual(charBuffer[cell], constants[63]) || !notEqual(charBuffer[cell], constants[75]) || !notEqual(charBuffer[cell], constants[54]) || !notEqual(charBuffer[cell], constants[78]) || !notEqual(charBuffer[cell], constants[95]) || !notEqual(charBuffer[cell], constants[131]) || !notEqual(charBuffer[cell], constants[133]) || !notEqual(charBuffer[cell], constants[134]) || !notEqual(charBuffer[cell], constants[48]) || !notEqual(charBuffer[cell], constants[44]) || !notEqual(charBuffer[cell], constants[135]) || !notEqual(charBuffer[cell], constants[136]) || !notEqual(charBuffer[cell], constants[146]) || !notEqual(charBuffer[cell], constants[147]) || isEqual(charBuffer[cell], constants[148])) {
                        cellFlags[cell] |= constants[21];
                    }

                    if (!notEqual(charBuffer[cell], constants[5]) || !notEqual(charBuffer[cell], constants[16]) || !notEqual(charBuffer[cell], constants[18]) || !notEqual(charBuffer[cell], constants[22]) || !notEqual(charBuffer[cell], constants[24]) || !notEqual(charBuffer[cell], constants[26]) || !notEqual(charBuffer[cell], constants[68]) || isEqual(charBuffer[cell], constants[153])) {
                        cellFlags[cell] |= constants[7];
                    }

                    if (isEqual(charBuffer[cell], constants[31])) {
                        cellFlags[cell] |= constants[8];
                    }

                    if (isEqual(charBuffer[cell], constants[33])) {
                        cellFlags[cell] |= constants[12];
                    }

                    if (!notEqual(charBuffer[cell], constants[70]) || !notEqual(charBuffer[cell], constants[75]) || !notEqual(charBuffer[cell], constants[54]) || !notEqual(charBuffer[cell], constants[146]) || !notEqual(charBuffer[cell], constants[148]) || isEqual(charBuffer[cell], constants[149])) {
                        cellFlags[cell] |= constants[4];
                    }

                    if (!notEqual(charBuffer[cell], constants[70]) || !notEqual(charBuffer[cell], constants[63]) || !notEqual(charBuffer[cell], constants[78]) || !notEqual(charBuffer[cell], constants[146]) || !notEqual(charBuffer[cell], constants[147]) || isEqual(charBuffer[cell], constants[150])) {
                        cellFlags[cell] |= constants[5];
                    }

                    // Two separate codes here, constants[0] and constants[152], both get the
                    // constants[10] bit and the same downward carry of constants[21] from the cell
                    // above.
                    if (isEqual(charBuffer[cell], constants[0])) {
                        cellFlags[cell] |= constants[10];
                        if (isEqual(cellFlags[cell - mapWidth] & constants[21], constants[21])) {
                            cellFlags[cell] |= constants[21];
                        }
                    }

                    if (isEqual(charBuffer[cell], constants[152])) {
                        cellFlags[cell] |= constants[10];
                        if (isEqual(cellFlags[cell - mapWidth] & constants[21], constants[21])) {
                            cellFlags[cell] |= constants[21];
                        }
                    }

                    if (isEqual(charBuffer[cell], constants[73])) {
                        cellFlags[cell] |= constants[19];
                    }

                    if (isEqual(charBuffer[cell], constants[13])) {
                        cellFlags[cell] |= constants[17];
                    }

                    if (!notEqual(charBuffer[cell], constants[8]) || !notEqual(charBuffer[cell], constants[71]) || isEqual(charBuffer[cell], constants[72])) {
                        cellFlags[cell] |= constants[14];
                    }

                    // The constants[23] bit is set only in this block and the constants[6] block,
                    // so other tile sets never produce it.
                    if (!notEqual(charBuffer[cell], constants[70]) || isEqual(charBuffer[cell], constants[146])) {
                        cellFlags[cell] |= constants[23];
                    }
                }

                // This block sets the widest range of bits, including constants[25], [27], [29],
                // [30], [32] and [34], which no other tile set assigns.
                if (isEqual(selectedIndex, constants[6])) {
                    if (!notEqual(charBuffer[cell], constants[22]) || !notEqual(charBuffer[cell], constants[92]) || !notEqual(charBuffer[cell], constants[113]) || !notEqual(charBuffer[cell], constants[136]) || isEqual(charBuffer[cell], constants[12])) {
                        specialTile = charBuffer[cell] - constants[3];
                    }

                    // This test runs after the one above and stores the raw code without
                    // subtracting constants[3]. If both match the same cell, this value replaces
                    // the earlier one.
                    if (!notEqual(charBuffer[cell], constants[131]) || isEqual(charBuffer[cell], constants[132])) {
                        specialTile = charBuffer[cell];
                    }

                    if (!notEqual(charBuffer[cell], constants[3]) || !notEqual(charBuffer[cell], constants[2]) || !notEqual(charBuffer[cell], constants[6]) || !notEqual(charBuffer[cell], constants[4]) || !notEqual(charBuffer[cell], constants[9]) || !notEqual(charBuffer[cell], constants[11]) || !notEqual(charBuffer[cell], constants[13]) || !notEqual(charBuffer[cell], constants[20]) || !notEqual(charBuffer[cell], constants[26]) || !notEqual(charBuffer[cell], constants[31]) || !notEqual(charBuffer[cell], constants[55]) || !notEqual(charBuffer[cell], constants[92]) || !notEqual(charBuffer[cell], constants[88]) || !notEqual(charBuffer[cell], constants[81]) || !notEqual(charBuffer[cell], constants[76]) || !notEqual(charBuffer[cell], constants[77]) || !notEqual(charBuffer[cell], constants[98]) || !notEqual(charBuffer[cell], constants[40]) || !notEqual(charBuffer[cell], constants[108]) || !notEqual(charBuffer[cell], constants[109]) || !notEqual(charBuffer[cell], constants[110]) || !notEqual(charBuffer[cell], constants[112]) || !notEqual(charBuffer[cell], constants[41]) || !notEqual(charBuffer[cell], constants[42]) || !notEqual(charBuffer[cell], constants[120]) || !notEqual(charBuffer[cell], constants[121]) || !notEqual(charBuffer[cell], constants[129]) || !notEqual(charBuffer[cell], constants[128]) || !notEqual(charBuffer[cell], constants[133]) || !notEqual(charBuffer[cell], constants[48]) || !notEqual(charBuffer[cell], constants[137]) || !notEqual(charBuffer[cell], constants[138]) || !notEqual(charBuffer[cell], constants[139]) || !notEqual(charBuffer[cell], constants[45]) || !notEqual(charBuffer[cell], constants[145]) || !notEqual(charBuffer[cell], constants[147]) || !notEqual(charBuffer[cell], constants[148]) || !notEqual(charBuffer[cell], constants[149]) || !notEqual(charBuffer[cell], constants[151]) || !notEqual(charBuffer[cell], constants[154]) || !notEqual(charBuffer[cell], constants[50]) || !notEqual(charBuffer[cell], constants[47]) || isEqual(charBuffer[cell], constants[158])) {
                        cellFlags[cell] |= constants[2];
                    }

                    if (!notEqual(charBuffer[cell], constants[144]) || !notEqual(charBuffer[cell], constants[136]) || !notEqual(charBuffer[cell], constants[143]) || !notEqual(charBuffer[cell], constants[85]) || !notEqual(charBuffer[cell], constants[22]) || !notEqual(charBuffer[cell], constants[28]) || !notEqual(charBuffer[cell], constants[7]) || !notEqual(charBuffer[cell], constants[86]) || !notEqual(charBuffer[cell], constants[18]) || isEqual(charBuffer[cell], constants[16])) {
                        cellFlags[cell] |= constants[21];
                    }

                    if (isEqual(charBuffer[cell], constants[59])) {
                        cellFlags[cell] |= constants[8];
                    }

                    if (isEqual(charBuffer[cell], constants[35])) {
                        cellFlags[cell] |= constants[12];
                    }

                    if (!notEqual(charBuffer[cell], constants[11]) || !notEqual(charBuffer[cell], constants[28]) || !notEqual(charBuffer[cell], constants[92]) || !notEqual(charBuffer[cell], constants[118]) || !notEqual(charBuffer[cell], constants[120]) || !notEqual(charBuffer[cell], constants[129]) || !notEqual(charBuffer[cell], constants[133]) || !notEqual(charBuffer[cell], constants[143]) || !notEqual(charBuffer[cell], constants[45]) || !notEqual(charBuffer[cell], constants[50]) || isEqual(charBuffer[cell], constants[156])) {
                        cellFlags[cell] |= constants[4];
                    }

                    if (!notEqual(charBuffer[cell], constants[13]) || !notEqual(charBuffer[cell], constants[7]) || !notEqual(charBuffer[cell], constants[92]) || !notEqual(charBuffer[cell], constants[119]) || !notEqual(charBuffer[cell], constants[121]) || !notEqual(charBuffer[cell], constants[128]) || !notEqual(charBuffer[cell], constants[133]) || !notEqual(charBuffer[cell], constants[144]) || !notEqual(charBuffer[cell], constants[145]) || !notEqual(charBuffer[cell], constants[47]) || isEqual(charBuffer[cell], constants[157])) {
                        cellFlags[cell] |= constants[5];
                    }

                    // Same carry-down rule as the other tile sets, but keyed on constants[61], so
                    // here too a match in the top row reaches a negative index.
                    if (isEqual(charBuffer[cell], constants[61])) {
                        cellFlags[cell] |= constants[10];
                        if (isEqual(cellFlags[cell - mapWidth] & constants[21], constants[21])) {
                            cellFlags[cell] |= constants[21];
                        }
                    }

                    if (isEqual(charBuffer[cell], constants[72])) {
                        cellFlags[cell] |= constants[19];
                    }

                    if (isEqual(charBuffer[cell], constants[31])) {
                        cellFlags[cell] |= constants[17];
                    }

                    if (!notEqual(charBuffer[cell], constants[71]) || !notEqual(charBuffer[cell], constants[126]) || !notEqual(charBuffer[cell], constants[127]) || !notEqual(charBuffer[cell], constants[43]) || !notEqual(charBuffer[cell], constants[64]) || isEqual(charBuffer[cell], constants[71])) {
                        cellFlags[cell] |= constants[14];
                    }

                    if (!notEqual(charBuffer[cell], constants[92]) || !notEqual(charBuffer[cell], constants[133]) || isEqual(charBuffer[cell], constants[77])) {
                        cellFlags[cell] |= constants[23];
                    }

                    // Codes constants[132] and constants[159] also get their own bits below, so
                    // those cells carry both constants[25] and a specific bit.
                    if (!notEqual(charBuffer[cell], constants[107]) || !notEqual(charBuffer[cell], constants[132]) || isEqual(charBuffer[cell], constants[159])) {
                        cellFlags[cell] |= constants[25];
                    }

                    if (isEqual(charBuffer[cell], constants[48])) {
                        cellFlags[cell] |= constants[29];
                    }

                    if (isEqual(charBuffer[cell], constants[158])) {
                        cellFlags[cell] |= constants[27];
                    }

                    if (!notEqual(charBuffer[cell], constants[80]) || isEqual(charBuffer[cell], constants[82])) {
                        cellFlags[cell] |= constants[30];
                    }

                    if (isEqual(charBuffer[cell], constants[132])) {
                        cellFlags[cell] |= constants[32];
                    }

                    if (isEqual(charBuffer[cell], constants[159])) {
                        cellFlags[cell] |= constants[34];
                    }
                }
            }

            // The buffer is scaled by GraphicsHelper.scale, while the fill and tile coordinates
            // below use the unscaled frameCount size. With 20 columns, frameCount 16 and scale 2,
            // the width is 640 and the fill spans 320.
            backBuffer = Image.createImage(mapWidth * frameCount * GraphicsHelper.scale, mapHeight * frameCount * GraphicsHelper.scale);
            // All drawing into backBuffer goes through this GraphicsHelper wrapper rather than the
            // raw Graphics object.
            GraphicsHelper graphics = new GraphicsHelper(backBuffer.getGraphics());
            // The whole layer is painted with colour constants[1] first, so cells that get no tile
            // below show this colour.
            graphics.setColor(constants[1]);
            graphics.fillRect(constants[1], constants[1], mapWidth * frameCount, mapHeight * frameCount);

            // Columns are the outer loop and rows the inner one. The cell index is y * mapWidth +
            // x, matching the layout of charBuffer.
            for (int x = constants[1]; !greaterOrEqual(x, mapWidth); x++) {
                for (int y = constants[1]; !greaterOrEqual(y, mapHeight); y++) {
                    int tile;
                    // The tile number is the code minus constants[3] and picks a frame in a
                    // vertical strip of cursorImage. For example, tile 3 with frameCount 16 copies
                    // the 16 by 16 square at source y 48 to (x * 16, y * 16). A tile equal to
                    // constants[175] is not drawn.
                    if (notEqual(tile = charBuffer[y * mapWidth + x] - constants[3], constants[175])) {
                        graphics.drawRegion(cursorImage, constants[1], tile * frameCount, frameCount, frameCount, constants[1], x * frameCount, y * frameCount, constants[1]);
                    }
                }
            }

            // Settings.eventFlag decides whether the method stops here. Returning at this point
            // keeps the rendered layer and queues no Notification.
            if (!isZero(Settings.eventFlag ? 1 : 0)) {
                return;
            }
            // Compares flagBits against single values and inclusive ranges of constants entries.
            // On a match it queues a Notification whose last argument is constants[18].
            if (!isNonZero(flagBits) || !isGreater(flagBits, constants[4]) || greaterOrEqual(flagBits, constants[7]) && !isGreater(flagBits, constants[33]) || greaterOrEqual(flagBits, constants[35]) && !isGreater(flagBits, constants[39]) || !notEqual(flagBits, constants[53]) || !notEqual(flagBits, constants[71]) || !notEqual(flagBits, constants[72]) || !notEqual(flagBits, constants[54]) || !notEqual(flagBits, constants[57]) || !notEqual(flagBits, constants[58]) || !notEqual(flagBits, constants[66]) || !notEqual(flagBits, constants[77]) || greaterOrEqual(flagBits, constants[97]) && !isGreater(flagBits, constants[101]) || isEqual(flagBits, constants[106])) {
                Notifications.queue.addElement(new Notification((byte)constants[3], (boolean)(constants[3] != 0), constants[18]));
            }

            // A second, independent check. It returns unless flagBits falls in one of these ranges
            // or equals constants[96], so a single call can queue both notifications.
            if ((!greaterOrEqual(flagBits, constants[78]) || isGreater(flagBits, constants[85])) && (!greaterOrEqual(flagBits, constants[79]) || isGreater(flagBits, constants[56])) && notEqual(flagBits, constants[96]) && (!greaterOrEqual(flagBits, constants[84]) || !lessOrEqual(flagBits, constants[81]))) {
                return;
            }
            // Unlike the first notification, the last argument here is MathUtil.random over
            // constants[166] to constants[191], so it can differ between calls.
            Notifications.queue.addElement(new Notification((byte)constants[6], (boolean)(constants[3] != 0), MathUtil.random(constants[166], constants[191])));
        } catch (Exception ex) {
            // Prints the logMessages entry at index constants[8] and the stack trace, then hands
            // control to Main.instance.handleError.
            System.out.println(logMessages[constants[8]]);
            ex.printStackTrace();
            Main.instance.handleError();
        }

    }

    /**
     * Starts a LoaderTask for index only while loaderThread is null. Later calls do nothing, even
     * after that thread finishes, until clears sets the field to null again.
     */
    public static void startWorker2(final int index) {
        if (isNull(loaderThread)) {
            loaderThread = new Thread(new LoaderTask(index));
            loaderThread.start();
        }

    }

    /**
     * Converts pixel coordinates to a cell with integer division and returns constants[3] != 0
     * when the cell has every bit of mask set. For example, x 37, y 50 and tileSize 16 give column
     * 2, row 3 and index 3 * mapWidth + 2. Java division truncates toward zero, so x from -15 to
     * -1 still maps to column 0. An x past the right edge moves into the next row. An index
     * outside cellFlags is caught and gives constants[1] != 0.
     */
    public static final boolean isFlagSet(int x, int y, int mask) {
        try {
            if (isEqual(cellFlags[y / tileSize * mapWidth + x / tileSize] & mask, mask)) {
                return constants[3] != 0;
            } else {
                return constants[1] != 0;
            }
        } catch (Exception ex) {
            return constants[1] != 0;
        }
    }

    /**
     * Inclusive lower-bound test, used as the loop bound in buildCellFlags and in its flagBits
     * range checks.
     */
    private static boolean greaterOrEqual(int value, int limit) {
        return value >= limit;
    }

    /**
     * Inclusive upper-bound test, used only in the last flagBits check of buildCellFlags.
     */
    private static boolean lessOrEqual(int value, int limit) {
        return value <= limit;
    }

    /**
     * Sets every static field to zero, null or false, including the table and map arrays. It drops
     * the thread references without stopping the threads. A map must be loaded again before
     * buildCellFlags or isFlagSet are called.
     */
    public static void clears() {
        direction = 0;
        mainThread = null;
        backgroundImage = null;
        level = 0;
        playerSprite = null;
        visitedFlags = null;
        cellStates = null;
        lastKey = 0;
        messages = null;
        pendingAction = 0;
        edgeSheet = null;
        cursorImage = null;
        health = 0;
        lives = 0;
        backgroundImage2 = null;
        attrs = null;
        mapHeight = 0;
        mode = 0;
        animStep = 0;
        backgroundImage3 = null;
        lastTimeMs = 0L;
        constants = null;
        cursorX = 0;
        mapHeight2 = 0;
        lastCheck = 0;
        title = null;
        logMessages = null;
        specialTile = 0;
        cursorY = 0;
        flagBits = 0;
        animSheet = null;
        cellTable = null;
        mapWidth = 0;
        scrollX = 0;
        cellFlags = null;
        offsetY = 0;
        deltaX = 0;
        tileSize = 0;
        frameCount = 0;
        charBuffer = null;
        deltaY = 0;
        labels = null;
        cellWidth = 0;
        effectImage = null;
        count = 0;
        shortTable = null;
        elapsedTicks = 0;
        backBuffer = null;
        mapWidth2 = 0;
        currentLayer = 0;
        cameraX2 = 0;
        extraTable = null;
        lastIndex = 0;
        cameraY = 0;
        entities = null;
        message = null;
        loaderThread = null;
        idleThread = null;
        fallbackTile = 0;
        keyDelay = 0;
        frameIndex = 0;
        indexBuffer = null;
        bound = 0;
        cameraX = 0;
        slots = null;
    }

}
