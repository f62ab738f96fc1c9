/*
 * Holds the engine's shared static state and builds a tile map from it. buildMap reads the
 * per-cell tile codes in buffer and turns them into bit flags in tileFlags, using a rule set
 * chosen by the map type. It then paints the tiles from the barImage strip into a new backImage
 * and, depending on flagMask, may queue events on EventQueue. hasTileFlag later turns a pixel
 * position into a cell and tests those bits, so it only gives meaningful answers after buildMap
 * has run for the current map. clears zeroes or nulls the whole state, including the constants
 * table that buildMap and hasTileFlag index, so that table has to be filled again before either
 * runs.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Static state and helpers for the engine.
 */
public final class TileMap {

    /**
     * startWorker2 sets this and clears nulls it; startWorker2 treats any non-null value as a
     * thread already present, even one that has finished.
     */
    static Thread updateThread;
    static Thread loadThread;

    static Thread mainThread;

    public static int cameraX;

    public static int cursorPos;
    /**
     * Pixel size of one tile in the drawn backImage, used by the drawing loop in buildMap; hit
     * tests in hasTileFlag use tileSize instead.
     */
    public static int animFrame;

    public static KeyValueStore collisionMap;
    /**
     * buildMap looks this up with the decimal cell index as key, so cell 37 is looked up as "37";
     * a non-null result gives that cell the constants[2] bit for every map type, and a null store
     * skips the step.
     */
    public static KeyValueStore levelInfo;

    /**
     * After the map is drawn, buildMap compares this against single entries and ranges of
     * constants to decide which events to queue.
     */
    public static short flagMask;
    public static int cursorIndex;

    public static String message;
    public static String mapName;

    /** Computes the flag bits of every tile for the given map type, then renders the tiles into the background image. */
    public static void buildMap(int mapIndex) {
        // Pixel bounds come from the map size in cells times tileSize; a map 20 cells wide and 15
        // high with tileSize 16 gives boundX 240 (from mapHeight) and boundY 320 (from mapWidth).
        boundX = mapHeight * tileSize;
        boundY = mapWidth * tileSize;

        try {
            // Walks every cell in row-major order, index = row * mapWidth + column. Bits are only
            // ever ORed in and never cleared, so anything already set in tileFlags stays set.
            for (int cell = constants[1]; !isGreaterOrEqual(cell, mapWidth * mapHeight); cell++) {
                if (isNotNull(levelInfo) && isNotNull(levelInfo.lookup(String.valueOf(cell)))) {
                    tileFlags[cell] |= constants[2];
                }
                // The map-type blocks are separate ifs, not else-if, so each is tested on its own;
                // a mapIndex matching none of constants[4], constants[3], constants[2] or
                // constants[6] leaves a cell with at most the levelInfo bit.
                if (isEqual(mapIndex, constants[4])) {
                    // A tile code equal to any constants entry in this chain gives the cell the
                    // constants[2] bit; each map type has its own list, so one code can carry
                    // different bits in different maps.
                    if (!isNotEqual(buffer[cell], constants[3]) || !isNotEqual(buffer[cell], constants[2]) || !isNotEqual(buffer[cell], constants[6]) || !isNotEqual(buffer[cell], constants[4]) || !isNotEqual(buffer[cell], constants[9])
                            || !isNotEqual(buffer[cell], constants[11]) || !isNotEqual(buffer[cell], constants[16]) || !isNotEqual(buffer[cell], constants[18]) || !isNotEqual(buffer[cell], constants[105])
                            || !isNotEqual(buffer[cell], constants[49]) || !isNotEqual(buffer[cell], constants[24]) || !isNotEqual(buffer[cell], constants[26]) || !isNotEqual(buffer[cell], constants[55])
                            || !isNotEqual(buffer[cell], constants[85]) || !isNotEqual(buffer[cell], constants[86]) || isEqual(buffer[cell], constants[90])) {
                        tileFlags[cell] |= constants[2];
                    }
                    if (!isNotEqual(buffer[cell], constants[16]) || isEqual(buffer[cell], constants[20])) {
                        tileFlags[cell] |= constants[4];
                    }
                    if (!isNotEqual(buffer[cell], constants[18]) || isEqual(buffer[cell], constants[22])) {
                        tileFlags[cell] |= constants[5];
                    }
                    if (!isNotEqual(buffer[cell], constants[24]) || isEqual(buffer[cell], constants[26])) {
                        tileFlags[cell] |= constants[17];
                    }
                    // Codes in this pair get the constants[10] bit, and a code equal to
                    // constants[104] also gets constants[21] on top.
                    if (!isNotEqual(buffer[cell], constants[102]) || isEqual(buffer[cell], constants[103])) {
                        tileFlags[cell] |= constants[10];
                        if (isEqual(buffer[cell], constants[104])) {
                            tileFlags[cell] |= constants[21];
                        }
                    }
                }
                if (isEqual(mapIndex, constants[3])) {
                    // fallbackTile is overwritten by each matching cell, so the last match in
                    // row-major order wins; it stores the code minus constants[3], the same offset
                    // the drawing loop subtracts.
                    if (isEqual(buffer[cell], constants[53])) {
                        fallbackTile = buffer[cell] - constants[3];
                    }
                    // Same role as the constants[2] chain of the first map type, with this type's
                    // own list of codes.
                    if (!isNotEqual(buffer[cell], constants[3]) || !isNotEqual(buffer[cell], constants[2]) || !isNotEqual(buffer[cell], constants[6]) || !isNotEqual(buffer[cell], constants[4]) || !isNotEqual(buffer[cell], constants[9])
                            || !isNotEqual(buffer[cell], constants[11]) || !isNotEqual(buffer[cell], constants[13]) || !isNotEqual(buffer[cell], constants[63]) || !isNotEqual(buffer[cell], constants[75])
                            || !isNotEqual(buffer[cell], constants[94]) || !isNotEqual(buffer[cell], constants[41]) || !isNotEqual(buffer[cell], constants[116]) || !isNotEqual(buffer[cell], constants[117])
                            || !isNotEqual(buffer[cell], constants[42]) || !isNotEqual(buffer[cell], constants[99]) || !isNotEqual(buffer[cell], constants[100]) || !isNotEqual(buffer[cell], constants[120])
                            || !isNotEqual(buffer[cell], constants[121]) || !isNotEqual(buffer[cell], constants[136]) || !isNotEqual(buffer[cell], constants[137]) || !isNotEqual(buffer[cell], constants[138])
                            || !isNotEqual(buffer[cell], constants[140]) || isEqual(buffer[cell], constants[70])) {
                        tileFlags[cell] |= constants[2];
                    }
                    if (!isNotEqual(buffer[cell], constants[2]) || !isNotEqual(buffer[cell], constants[6]) || !isNotEqual(buffer[cell], constants[4]) || !isNotEqual(buffer[cell], constants[9])
                            || !isNotEqual(buffer[cell], constants[11]) || !isNotEqual(buffer[cell], constants[51]) || !isNotEqual(buffer[cell], constants[52]) || !isNotEqual(buffer[cell], constants[53])
                            || !isNotEqual(buffer[cell], constants[59]) || !isNotEqual(buffer[cell], constants[63]) || !isNotEqual(buffer[cell], constants[75]) || !isNotEqual(buffer[cell], constants[54])
                            || !isNotEqual(buffer[cell], constants[78]) || isEqual(buffer[cell], constants[70])) {
                        tileFlags[cell] |= constants[21];
                    }
                    if (!isNotEqual(buffer[cell], constants[5]) || !isNotEqual(buffer[cell], constants[16]) || !isNotEqual(buffer[cell], constants[18]) || !isNotEqual(buffer[cell], constants[22])
                            || !isNotEqual(buffer[cell], constants[24]) || !isNotEqual(buffer[cell], constants[26]) || isEqual(buffer[cell], constants[68])) {
                        tileFlags[cell] |= constants[7];
                    }
                    if (isEqual(buffer[cell], constants[31])) {
                        tileFlags[cell] |= constants[8];
                    }
                    if (isEqual(buffer[cell], constants[33])) {
                        tileFlags[cell] |= constants[12];
                    }
                    if (!isNotEqual(buffer[cell], constants[75]) || !isNotEqual(buffer[cell], constants[54]) || isEqual(buffer[cell], constants[70])) {
                        tileFlags[cell] |= constants[4];
                    }
                    if (!isNotEqual(buffer[cell], constants[63]) || !isNotEqual(buffer[cell], constants[78]) || isEqual(buffer[cell], constants[70])) {
                        tileFlags[cell] |= constants[5];
                    }
                    // Cells with code constants[0] get the constants[10] bit and may inherit
                    // constants[21] from the cell above.
                    if (isEqual(buffer[cell], constants[0])) {
                        tileFlags[cell] |= constants[10];
                        // cell - mapWidth is the cell one row up, which this loop has already
                        // finished, so its constants[21] bit is final by now; the bit therefore
                        // runs down a column, e.g. three constants[0] cells stacked under a marked
                        // cell all receive it in turn.
                        if (isEqual(tileFlags[cell - mapWidth] & constants[21], constants[21])) {
                            tileFlags[cell] |= constants[21];
                        }
                    }
                    if (isEqual(buffer[cell], constants[73])) {
                        tileFlags[cell] |= constants[19];
                    }
                    if (isEqual(buffer[cell], constants[13])) {
                        tileFlags[cell] |= constants[17];
                    }
                    // One cell can collect several bits, because every test in the block runs
                    // whatever the earlier ones found.
                    if (!isNotEqual(buffer[cell], constants[8]) || !isNotEqual(buffer[cell], constants[71]) || isEqual(buffer[cell], constants[72])) {
                        tileFlags[cell] |= constants[14];
                    }
                }
                // Same scheme as the previous type with longer lists; here constants[152] cells
                // also inherit constants[21] from above, and codes constants[70] and
                // constants[146] get the extra constants[23] bit.
                if (isEqual(mapIndex, constants[2])) {
                    // Any of these three codes overwrites fallbackTile, again offset by
                    // constants[3], with the last matching cell winning.
                    if (!isNotEqual(buffer[cell], constants[53]) || !isNotEqual(buffer[cell], constants[126]) || isEqual(buffer[cell], constants[133])) {
                        fallbackTile = buffer[cell] - constants[3];
                    }
                    if (!isNotEqual(buffer[cell], constants[3]) || !isNotEqual(buffer[cell], constants[2]) || !isNotEqual(buffer[cell], constants[6]) || !isNotEqual(buffer[cell], constants[4]) || !isNotEqual(buffer[cell], constants[9])
                            || !isNotEqual(buffer[cell], constants[11]) || !isNotEqual(buffer[cell], constants[13]) || !isNotEqual(buffer[cell], constants[63]) || !isNotEqual(buffer[cell], constants[75])
                            || !isNotEqual(buffer[cell], constants[94]) || !isNotEqual(buffer[cell], constants[70]) || !isNotEqual(buffer[cell], constants[99]) || !isNotEqual(buffer[cell], constants[102])
                            || !isNotEqual(buffer[cell], constants[103]) || !isNotEqual(buffer[cell], constants[104]) || !isNotEqual(buffer[cell], constants[105]) || !isNotEqual(buffer[cell], constants[107])
                            || !isNotEqual(buffer[cell], constants[108]) || !isNotEqual(buffer[cell], constants[121]) || !isNotEqual(buffer[cell], constants[122]) || !isNotEqual(buffer[cell], constants[124])
                            || !isNotEqual(buffer[cell], constants[125]) || !isNotEqual(buffer[cell], constants[126]) || !isNotEqual(buffer[cell], constants[130]) || !isNotEqual(buffer[cell], constants[131])
                            || !isNotEqual(buffer[cell], constants[132]) || !isNotEqual(buffer[cell], constants[134]) || !isNotEqual(buffer[cell], constants[48]) || !isNotEqual(buffer[cell], constants[136])
                            || !isNotEqual(buffer[cell], constants[137]) || !isNotEqual(buffer[cell], constants[45]) || !isNotEqual(buffer[cell], constants[145]) || !isNotEqual(buffer[cell], constants[146])
                            || !isNotEqual(buffer[cell], constants[147]) || isEqual(buffer[cell], constants[148])) {
                        tileFlags[cell] |= constants[2];
                    }
                    if (!isNotEqual(buffer[cell], constants[3]) || !isNotEqual(buffer[cell], constants[6]) || !isNotEqual(buffer[cell], constants[4]) || !isNotEqual(buffer[cell], constants[9])
                            || !isNotEqual(buffer[cell], constants[11]) || !isNotEqual(buffer[cell], constants[51]) || !isNotEqual(buffer[cell], constants[52]) || !isNotEqual(buffer[cell], constants[53])
                            || !isNotEqual(buffer[cell], constants[59]) || !isNotEqual(buffer[cell], constants[63]) || !isNotEqual(buffer[cell], constants[75]) || !isNotEqual(buffer[cell], constants[54])
                            || !isNotEqual(buffer[cell], constants[78]) || !isNotEqual(buffer[cell], constants[95]) || !isNotEqual(buffer[cell], constants[131]) || !isNotEqual(buffer[cell], constants[133])
                            || !isNotEqual(buffer[cell], constants[134]) || !isNotEqual(buffer[cell], constants[48]) || !isNotEqual(buffer[cell], constants[44]) || !isNotEqual(buffer[cell], constants[135])
                            || !isNotEqual(buffer[cell], constants[136]) || !isNotEqual(buffer[cell], constants[146]) || !isNotEqual(buffer[cell], constants[147]) || isEqual(buffer[cell], constants[148])) {
                        tileFlags[cell] |= constants[21];
                    }
                    if (!isNotEqual(buffer[cell], constants[5]) || !isNotEqual(buffer[cell], constants[16]) || !isNotEqual(buffer[cell], constants[18]) || !isNotEqual(buffer[cell], constants[22])
                            || !isNotEqual(buffer[cell], constants[24]) || !isNotEqual(buffer[cell], constants[26]) || !isNotEqual(buffer[cell], constants[68]) || isEqual(buffer[cell], constants[153])) {
                        tileFlags[cell] |= constants[7];
                    }
                    if (isEqual(buffer[cell], constants[31])) {
                        tileFlags[cell] |= constants[8];
                    }
                    if (isEqual(buffer[cell], constants[33])) {
                        tileFlags[cell] |= constants[12];
                    }
                    if (!isNotEqual(buffer[cell], constants[70]) || !isNotEqual(buffer[cell], constants[75]) || !isNotEqual(buffer[cell], constants[54]) || !isNotEqual(buffer[cell], constants[146])
                            || !isNotEqual(buffer[cell], constants[148]) || isEqual(buffer[cell], constants[149])) {
                        tileFlags[cell] |= constants[4];
                    }
                    if (!isNotEqual(buffer[cell], constants[70]) || !isNotEqual(buffer[cell], constants[63]) || !isNotEqual(buffer[cell], constants[78]) || !isNotEqual(buffer[cell], constants[146])
                            || !isNotEqual(buffer[cell], constants[147]) || isEqual(buffer[cell], constants[150])) {
                        tileFlags[cell] |= constants[5];
                    }
                    if (isEqual(buffer[cell], constants[0])) {
                        tileFlags[cell] |= constants[10];
                        if (isEqual(tileFlags[cell - mapWidth] & constants[21], constants[21])) {
                            tileFlags[cell] |= constants[21];
                        }
                    }
                    // Same downward inheritance as the constants[0] case just above, so a column
                    // mixing both kinds of cell still passes the bit along.
                    if (isEqual(buffer[cell], constants[152])) {
                        tileFlags[cell] |= constants[10];
                        if (isEqual(tileFlags[cell - mapWidth] & constants[21], constants[21])) {
                            tileFlags[cell] |= constants[21];
                        }
                    }
                    if (isEqual(buffer[cell], constants[73])) {
                        tileFlags[cell] |= constants[19];
                    }
                    if (isEqual(buffer[cell], constants[13])) {
                        tileFlags[cell] |= constants[17];
                    }
                    if (!isNotEqual(buffer[cell], constants[8]) || !isNotEqual(buffer[cell], constants[71]) || isEqual(buffer[cell], constants[72])) {
                        tileFlags[cell] |= constants[14];
                    }
                    if (!isNotEqual(buffer[cell], constants[70]) || isEqual(buffer[cell], constants[146])) {
                        tileFlags[cell] |= constants[23];
                    }
                }
                // This type fills fallbackTile in two ways: codes in the first list store the code
                // minus constants[3], while constants[131] and constants[132] store the raw code.
                if (isEqual(mapIndex, constants[6])) {
                    if (!isNotEqual(buffer[cell], constants[22]) || !isNotEqual(buffer[cell], constants[92]) || !isNotEqual(buffer[cell], constants[113]) || !isNotEqual(buffer[cell], constants[136])
                            || isEqual(buffer[cell], constants[12])) {
                        fallbackTile = buffer[cell] - constants[3];
                    }
                    // Being the later assignment, the raw code wins over the offset form if a
                    // cell's code sits in both lists.
                    if (!isNotEqual(buffer[cell], constants[131]) || isEqual(buffer[cell], constants[132])) {
                        fallbackTile = buffer[cell];
                    }
                    if (!isNotEqual(buffer[cell], constants[3]) || !isNotEqual(buffer[cell], constants[2]) || !isNotEqual(buffer[cell], constants[6]) || !isNotEqual(buffer[cell], constants[4]) || !isNotEqual(buffer[cell], constants[9])
                            || !isNotEqual(buffer[cell], constants[11]) || !isNotEqual(buffer[cell], constants[13]) || !isNotEqual(buffer[cell], constants[20]) || !isNotEqual(buffer[cell], constants[26])
                            || !isNotEqual(buffer[cell], constants[31]) || !isNotEqual(buffer[cell], constants[55]) || !isNotEqual(buffer[cell], constants[92]) || !isNotEqual(buffer[cell], constants[88])
                            || !isNotEqual(buffer[cell], constants[81]) || !isNotEqual(buffer[cell], constants[76]) || !isNotEqual(buffer[cell], constants[77]) || !isNotEqual(buffer[cell], constants[98])
                            || !isNotEqual(buffer[cell], constants[40]) || !isNotEqual(buffer[cell], constants[108]) || !isNotEqual(buffer[cell], constants[109]) || !isNotEqual(buffer[cell], constants[110])
                            || !isNotEqual(buffer[cell], constants[112]) || !isNotEqual(buffer[cell], constants[41]) || !isNotEqual(buffer[cell], constants[42]) || !isNotEqual(buffer[cell], constants[120])
                            || !isNotEqual(buffer[cell], constants[121]) || !isNotEqual(buffer[cell], constants[129]) || !isNotEqual(buffer[cell], constants[128]) || !isNotEqual(buffer[cell], constants[133])
                            || !isNotEqual(buffer[cell], constants[48]) || !isNotEqual(buffer[cell], constants[137]) || !isNotEqual(buffer[cell], constants[138]) || !isNotEqual(buffer[cell], constants[139])
                            || !isNotEqual(buffer[cell], constants[45]) || !isNotEqual(buffer[cell], constants[145]) || !isNotEqual(buffer[cell], constants[147]) || !isNotEqual(buffer[cell], constants[148])
                            || !isNotEqual(buffer[cell], constants[149]) || !isNotEqual(buffer[cell], constants[151]) || !isNotEqual(buffer[cell], constants[154]) || !isNotEqual(buffer[cell], constants[50])
                            || !isNotEqual(buffer[cell], constants[47]) || isEqual(buffer[cell], constants[158])) {
                        tileFlags[cell] |= constants[2];
                    }
                    if (!isNotEqual(buffer[cell], constants[144]) || !isNotEqual(buffer[cell], constants[136]) || !isNotEqual(buffer[cell], constants[143]) || !isNotEqual(buffer[cell], constants[85])
                            || !isNotEqual(buffer[cell], constants[22]) || !isNotEqual(buffer[cell], constants[28]) || !isNotEqual(buffer[cell], constants[7]) || !isNotEqual(buffer[cell], constants[86])
                            || !isNotEqual(buffer[cell], constants[18]) || isEqual(buffer[cell], constants[16])) {
                        tileFlags[cell] |= constants[21];
                    }
                    if (isEqual(buffer[cell], constants[59])) {
                        tileFlags[cell] |= constants[8];
                    }
                    if (isEqual(buffer[cell], constants[35])) {
                        tileFlags[cell] |= constants[12];
                    }
                    if (!isNotEqual(buffer[cell], constants[11]) || !isNotEqual(buffer[cell], constants[28]) || !isNotEqual(buffer[cell], constants[92]) || !isNotEqual(buffer[cell], constants[118])
                            || !isNotEqual(buffer[cell], constants[120]) || !isNotEqual(buffer[cell], constants[129]) || !isNotEqual(buffer[cell], constants[133]) || !isNotEqual(buffer[cell], constants[143])
                            || !isNotEqual(buffer[cell], constants[45]) || !isNotEqual(buffer[cell], constants[50]) || isEqual(buffer[cell], constants[156])) {
                        tileFlags[cell] |= constants[4];
                    }
                    if (!isNotEqual(buffer[cell], constants[13]) || !isNotEqual(buffer[cell], constants[7]) || !isNotEqual(buffer[cell], constants[92]) || !isNotEqual(buffer[cell], constants[119])
                            || !isNotEqual(buffer[cell], constants[121]) || !isNotEqual(buffer[cell], constants[128]) || !isNotEqual(buffer[cell], constants[133]) || !isNotEqual(buffer[cell], constants[144])
                            || !isNotEqual(buffer[cell], constants[145]) || !isNotEqual(buffer[cell], constants[47]) || isEqual(buffer[cell], constants[157])) {
                        tileFlags[cell] |= constants[5];
                    }
                    // In this map type, cells with code constants[61] take the constants[10] bit
                    // and the inherited constants[21] bit from the cell above.
                    if (isEqual(buffer[cell], constants[61])) {
                        tileFlags[cell] |= constants[10];
                        if (isEqual(tileFlags[cell - mapWidth] & constants[21], constants[21])) {
                            tileFlags[cell] |= constants[21];
                        }
                    }
                    if (isEqual(buffer[cell], constants[72])) {
                        tileFlags[cell] |= constants[19];
                    }
                    if (isEqual(buffer[cell], constants[31])) {
                        tileFlags[cell] |= constants[17];
                    }
                    if (!isNotEqual(buffer[cell], constants[71]) || !isNotEqual(buffer[cell], constants[126]) || !isNotEqual(buffer[cell], constants[127]) || !isNotEqual(buffer[cell], constants[43])
                            || !isNotEqual(buffer[cell], constants[64]) || isEqual(buffer[cell], constants[71])) {
                        tileFlags[cell] |= constants[14];
                    }
                    if (!isNotEqual(buffer[cell], constants[92]) || !isNotEqual(buffer[cell], constants[133]) || isEqual(buffer[cell], constants[77])) {
                        tileFlags[cell] |= constants[23];
                    }
                    // The tests from here to the end of the block give single codes their own
                    // bits, constants[25], [29], [27], [30], [32] and [34]; constants[132] and
                    // constants[159] each collect two of them.
                    if (!isNotEqual(buffer[cell], constants[107]) || !isNotEqual(buffer[cell], constants[132]) || isEqual(buffer[cell], constants[159])) {
                        tileFlags[cell] |= constants[25];
                    }
                    if (isEqual(buffer[cell], constants[48])) {
                        tileFlags[cell] |= constants[29];
                    }
                    if (isEqual(buffer[cell], constants[158])) {
                        tileFlags[cell] |= constants[27];
                    }
                    if (!isNotEqual(buffer[cell], constants[80]) || isEqual(buffer[cell], constants[82])) {
                        tileFlags[cell] |= constants[30];
                    }
                    if (isEqual(buffer[cell], constants[132])) {
                        tileFlags[cell] |= constants[32];
                    }
                    if (isEqual(buffer[cell], constants[159])) {
                        tileFlags[cell] |= constants[34];
                    }
                }
            }
            // The backdrop size is cells times animFrame pixels per tile, scaled by
            // GraphicsContext.ledTester. Only Exception subclasses reach the catch below, so an
            // Error such as OutOfMemoryError from createImage passes to the caller.
            backImage = Image.createImage(mapWidth * animFrame * GraphicsContext.ledTester, mapHeight * animFrame * GraphicsContext.ledTester);
            GraphicsContext painter = new GraphicsContext(backImage.getGraphics());
            painter.setColor(constants[1]);
            // Fills the tile area with colour constants[1] first, so cells skipped by the drawing
            // loop keep that colour.
            painter.fillRect(constants[1], constants[1], mapWidth * animFrame, mapHeight * animFrame);

            // Column i is the outer loop and row n the inner one; n * mapWidth + i is the same
            // row-major index that tileFlags uses.
            for (int i = constants[1]; !isGreaterOrEqual(i, mapWidth); i++) {
                for (int n = constants[1]; !isGreaterOrEqual(n, mapHeight); n++) {
                    int tile;
                    // Stored codes carry an offset of constants[3]; a result equal to
                    // constants[175] draws nothing. The source is a vertical strip, tile t at y =
                    // t * animFrame, so with animFrame 16, tile 5 is copied from y 80 to (i * 16,
                    // n * 16).
                    if (isNotEqual(tile = buffer[n * mapWidth + i] - constants[3], constants[175])) {
                        painter.drawRegion(barImage, constants[1], tile * animFrame, animFrame, animFrame, constants[1], i * animFrame, n * animFrame, constants[1]);
                    }
                }
            }

            // With GameFlags.suppressEffects set, tileFlags and backImage are already built but no
            // events are queued.
            if (!isZero(GameFlags.suppressEffects ? 1 : 0)) {
                return;
            }
            // Queues the first event when flagMask is zero, not above constants[4], inside
            // [constants[7], constants[33]], [constants[35], constants[39]] or [constants[97],
            // constants[101]], or equal to one of the listed single entries.
            if (!isNonZero(flagMask) || !isGreater(flagMask, constants[4]) || isGreaterOrEqual(flagMask, constants[7]) && !isGreater(flagMask, constants[33])
                    || isGreaterOrEqual(flagMask, constants[35]) && !isGreater(flagMask, constants[39]) || !isNotEqual(flagMask, constants[53])
                    || !isNotEqual(flagMask, constants[71]) || !isNotEqual(flagMask, constants[72]) || !isNotEqual(flagMask, constants[54]) || !isNotEqual(flagMask, constants[57])
                    || !isNotEqual(flagMask, constants[58]) || !isNotEqual(flagMask, constants[66]) || !isNotEqual(flagMask, constants[77])
                    || isGreaterOrEqual(flagMask, constants[97]) && !isGreater(flagMask, constants[101]) || isEqual(flagMask, constants[106])) {
                EventQueue.events.addElement(new EventEntry((byte) constants[3], constants[3] != 0, constants[18]));
            }
            // Returns unless flagMask lies in [constants[78], constants[85]], [constants[79],
            // constants[56]] or [constants[84], constants[81]], or equals constants[96]; only
            // those values reach the second event.
            if ((!isGreaterOrEqual(flagMask, constants[78]) || isGreater(flagMask, constants[85])) && (!isGreaterOrEqual(flagMask, constants[79]) || isGreater(flagMask, constants[56]))
                    && isNotEqual(flagMask, constants[96]) && (!isGreaterOrEqual(flagMask, constants[84]) || !isAtMost(flagMask, constants[81]))) {
                return;
            }
            // addElement appends, so when both events are queued this one comes after the first;
            // its value is drawn by MathUtil.randomInRange between constants[166] and
            // constants[191].
            EventQueue.events.addElement(new EventEntry((byte) constants[6], constants[3] != 0, MathUtil.randomInRange(constants[166], constants[191])));
        } catch (Exception exception) {
            // Any Exception during the build, e.g. an index outside buffer or tileFlags, prints
            // the message at errorMessages[constants[8]] and the stack trace, then hands over to
            // GameMidlet.instance.onError. tileFlags and backImage may be left only partly built.
            System.out.println(errorMessages[constants[8]]);
            exception.printStackTrace();
            GameMidlet.instance.onError();
            return;
        }
    }

    /** Starts the update thread unless one is already set. */
    public static void startWorker2(int taskParam) {
        // The check looks at the field, not at whether the thread is still alive, so a second call
        // does nothing until something sets updateThread back to null, as clears does.
        if (isNull(updateThread)) {
            updateThread = new Thread(new UpdateTask(taskParam));
            updateThread.start();
        }
    }

    /** Returns whether the tile at the given pixel position has every bit of the mask set. */
    public static final boolean hasTileFlag(int x, int y, int mask) {
        try {
            // Converts pixels to a cell by integer division; with tileSize 16 and mapWidth 20, (x
            // 40, y 70) gives column 2, row 4, index 82. The result is true only if all bits of
            // mask are set, not just any one of them.
            if (isEqual(tileFlags[y / tileSize * mapWidth + x / tileSize] & mask, mask)) {
                return constants[3] != 0;
            } else {
                return constants[1] != 0;
            }
        } catch (Exception e) {
            // An index outside tileFlags, a null tileFlags or a zero tileSize (division by zero)
            // lands here and reports the flag as not set.
            return constants[1] != 0;
        }
    }

    /**
     * Used for both loop bounds and range tests in buildMap; true when left equals right.
     */
    private static boolean isGreaterOrEqual(int left, int right) {
        return (left >= right);
    }

    /**
     * Inclusive upper bound, used for the [constants[84], constants[81]] range in buildMap.
     */
    private static boolean isAtMost(int x, int y) {
        return (x <= y);
    }

    private static long lastTick;

    /** Resets every static field so a fresh run starts from a clean slate. */
    public static void clears() {
        // Threads are not stopped here: nulling updateThread and loadThread only drops the
        // references, and a running thread keeps running. A null updateThread also lets
        // startWorker2 start a new one.
        mode = 0;
        mainThread = null;
        bannerImage = null;
        cameraX2 = 0;
        currentMap = null;
        flags = null;
        counts = null;
        count = 0;
        labels = null;
        forceY = 0;
        iconImage = null;
        barImage = null;
        dirty = 0;
        lastKey = 0;
        baseImage = null;
        neighbors = null;
        mapHeight = 0;
        dirty2 = 0;
        posY = 0;
        backgroundImage = null;
        lastTick = 0;
        // Once this is null, buildMap and hasTileFlag can no longer index the table, so it has to
        // be filled again before either is called.
        constants = null;
        cursorIndex = 0;
        boundX = 0;
        frameIndex = 0;
        mapName = null;
        errorMessages = null;
        fallbackTile = 0;
        width = 0;
        flagMask = 0;
        background = null;
        levelInfo = null;
        mapWidth = 0;
        cursorPos = 0;
        tileFlags = null;
        rowCount = 0;
        frameCount = 0;
        tileSize = 0;
        animFrame = 0;
        buffer = null;
        entityCount = 0;
        levelNames = null;
        score = 0;
        hudImage = null;
        lives = 0;
        cells = null;
        cachedCount = 0;
        backImage = null;
        boundY = 0;
        pixelX = 0;
        dragStart = 0;
        collisionMap = null;
        lastIndex = 0;
        lastTick2 = 0;
        items = null;
        message = null;
        updateThread = null;
        loadThread = null;
        maxDepth = 0;
        delay = 0;
        cameraX = 0;
        mapCache = null;
        battleX = 0;
        battleY = 0;
        codes = null;
    }

    private static int delay;
    private static Image baseImage;

    private static Image background;
    public static int boundX;
    public static int boundY;
    private static Image bannerImage;

    public static int cameraX2;

    private static Image iconImage;
    private static GameMap currentMap;
    private static Image backgroundImage;

    public static int mapWidth;
    public static int mapHeight;
    private static int posY;
    public static int pixelX;
    public static int rowCount;
    public static int frameCount;
    /**
     * Divisor in hasTileFlag and multiplier for boundX and boundY; it is a byte, so cell sizes
     * above 127 cannot be held.
     */
    public static byte tileSize;
    private static short[] cells;
    private static int cachedCount;
    private static int[] mapCache;

    public static byte dirty;

    private static int dragStart;

    public static Vector items;

    public static int lastIndex;
    private static int lastTick2;
    public static short[][] neighbors;
    private static boolean[] flags;
    private static int[] counts;
    private static int count;
    private static int forceY;
    /**
     * Source strip for the tiles drawn by buildMap, one animFrame-sized square per tile stacked
     * vertically.
     */
    private static Image barImage;
    public static byte dirty2;
    public static int lastKey;

    public static byte mode;

    public static int score;
    public static int lives;

    static private int maxDepth;

    public static int width;
    public static int entityCount;

    public static int battleX;
    public static int battleY;

    public static String[] labels;
    /**
     * Table every numeric value in buildMap and hasTileFlag is read from, including loop starts,
     * bit masks, tile codes and colours.
     */
    private static int[] constants;
    private static int frameIndex;
    private static String[] errorMessages;
    /**
     * Set by buildMap from the last matching cell, either offset by constants[3] or as the raw
     * code, depending on the map type.
     */
    private static int fallbackTile;
    /**
     * One int of bit flags per cell in row-major order, built by buildMap and read by hasTileFlag.
     */
    public static int[] tileFlags;
    /**
     * Tile code per cell in the same row-major order as tileFlags; drawing subtracts constants[3]
     * to get the strip index.
     */
    public static char[] buffer;
    public static String[] levelNames;
    private static Image hudImage;
    /**
     * Built by buildMap from scratch on each call; the painter draws into its Graphics.
     */
    public static Image backImage;
    public static int[] codes;
}
