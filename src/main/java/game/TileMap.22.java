/*
 * Holds one tile map as flat row-major arrays (glyphs for tile graphics, tileFlags for bit flags,
 * cell index = row * mapWidth + column). It draws the window of cells given by Camera's bounds,
 * and it moves the player toward a target through MoveService in fixed steps. All state is static
 * and shared, and nearly every numeric value is read from the constants table, so that table and
 * the map arrays must be filled before any method here runs. drawMap2 reads per-cell flags through
 * tileAt2, and scrollTo writes the final position back to Player.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {

    /**
     * Column and row end bounds are exclusive. Each cell is tested against three flag masks in
     * turn, so a later draw in the same cell paints over an earlier one. Pixel position is cell
     * index times tileScale.
     */
    public static final void   drawMap2(Renderer g)
    {
        for (int i = Camera.startCol; i < Camera.endCol; i++)
        {
            for (int j = Camera.startRow; j < Camera.endRow; j++)
            {
                Image img;
                // The same image is chosen for every cell in one call, because frameCount does not
                // change inside the loops.
                if (frameCount == constants[4])
                {
                    img = bufferImage;
                } else
                {
                    img = bgImage;
                }
                // A mask test passes only when every bit of the mask is set in the cell's flags,
                // not just any one of them.
                if ((tileAt2(i, j) & constants[19]) == constants[19])
                {
                    g.drawImage(backImage, i * tileScale, j * tileScale, constants[1]);
                }
                if ((tileAt2(i, j) & constants[10]) == constants[10])
                {
                    // The source x offset comes from the global tick, so the drawn frame advances
                    // as tick grows and wraps each time tick modulo constants[5] wraps.
                    g.drawRegion(img, constants[1], (GameScreen.tick % constants[5] >> constants[2]) * constants[35], constants[35], constants[35], constants[1], i * tileScale, j * tileScale,
                            constants[1]);
                }
                if ((tileAt2(i, j) & constants[14]) == constants[14])
                {
                    // The cell's glyph, minus constants[3], selects the tile column in backImage2.
                    // A glyph below constants[3] gives a negative source offset.
                    g.drawRegion(backImage2, constants[1], (glyphs[j * mapWidth + i] - constants[3]) * tileScale, constants[35], constants[35], constants[1], i * tileScale, j * tileScale,
                            constants[1]);
                }
            }
        }

        // The rows below the bottom of the map are filled from the last map row
        if (frameCount != constants[4] && GameScreen.waterVisible && GameScreen.animationsOn && Camera.endRow >= mapHeight - constants[2])
        {
            for (int i = Camera.startCol; i < Camera.endCol; i++)
            {
                // k is the last map row, the same for every column.
                int k = mapHeight - constants[2];
                int l = glyphs[k * mapWidth + i] - constants[3];
                // When the last row's cell has this flag, animated frames from detailImage are
                // drawn in the rows from k + constants[3] to k + constants[4].
                if ((tileAt2(i, k) & constants[8]) == constants[8])
                {
                    for (int k1 = constants[3]; k1 <= constants[4]; k1++)
                    {
                        g.drawRegion(detailImage, constants[1], constants[35] * (GameScreen.tick % constants[4]), constants[35], constants[35], constants[1], i * tileScale, (k + k1) * tileScale,
                                constants[1]);
                    }

                } else
                {
                    // fallbackTile is static and only assigned here, so it keeps its previous
                    // value across calls whenever blockTile does not match.
                    if (blockTile == constants[10])
                    {
                        fallbackTile = constants[135];
                    }
                    // A cell with either flag uses fallbackTile in place of its own glyph.
                    if ((tileAt2(i, k) & constants[2]) == constants[2] || (tileAt2(i, k) & constants[10]) == constants[10])
                    {
                        l = fallbackTile;
                    }
                    // A negative tile index skips the fill for that column entirely.
                    if (isNonNegative(l))
                    {
                        for (int l1 = constants[3]; l1 <= constants[4]; l1++)
                        {
                            g.drawRegion(backImage2, constants[1], l * tileScale, constants[35], constants[35], constants[1], i * tileScale, (k + l1) * tileScale, constants[1]);
                        }
                    }
                }
            }
            return;
        }

    }

    /**
     * The combined index is not checked per axis: a column past mapWidth that still falls inside
     * the array reads a cell from the next row. Only an index outside the array, or a null glyphs,
     * reaches the catch and returns constants[198].
     */
    private static int   tileAt3(int i, int j)
    {
        try
        {
            return glyphs[j * mapWidth + i];
        } catch (Exception e)
        {
            return constants[198];
        }
    }

    /**
     * Slots are addressed by constants entries, and any slot not assigned here stays null. It must
     * run after constants has at least constants[55] entries.
     */
    private static void   initTileNames()
    {
        assetPaths = new String[constants[55]];
        assetPaths[constants[1]] = "T_TOP";
        assetPaths[constants[3]] = "T_LEFT";
        assetPaths[constants[2]] = "T_RIGHT";
        assetPaths[constants[6]] = "T_TREE";
        assetPaths[constants[4]] = "T_WATERFALL";
        assetPaths[constants[9]] = "T_WATERFLOW";
        assetPaths[constants[11]] = "T_TOPFALL";
        assetPaths[constants[13]] = "T_OUTSIDE";
        assetPaths[constants[5]] = "T_DOWN1PIXEL";
        assetPaths[constants[16]] = "T_BRIDGE";
        assetPaths[constants[18]] = "T_UNDERWATER";
        assetPaths[constants[20]] = "T_SOLIDGROUND";
        assetPaths[constants[22]] = "T_BOTTOM";
        assetPaths[constants[24]] = "T_DIE";
        assetPaths[constants[26]] = "T_HEBI";
        assetPaths[constants[28]] = "T_BANG";
        assetPaths[constants[7]] = "T_JUM8";
        assetPaths[constants[31]] = "T_NT0";
        assetPaths[constants[33]] = "T_NT1";
        assetPaths[constants[0]] = "";
        assetPaths[constants[51]] = "Kh\u00F4ng th\u1EC3 chuy\u1EC3n map!";
        assetPaths[constants[52]] = "H\u00E0nh trang kh\u00F4ng \u0111\u1EE7 c\u1ED5 l\u1EC7nh! H\u00E3y b\u1EADt t\u1EF1 \u0111\u1ED9ng mua trong c\u00E0i \u0111\u1EB7t";
        assetPaths[constants[53]] = "L\u01B0\u1EE3ng hi\u1EC7n t\u1EA1i kh\u00F4ng \u0111\u1EE7!";
        assetPaths[constants[59]] = "H\u00E0nh trang kh\u00F4ng c\u00F3 ho\u00E0n l\u01B0\u01A1ng chi th\u1EA3o!";
        assetPaths[constants[35]] = "Ch\u01B0a b\u1EADt t\u1EF1 d\u00F9ng c\u1ED5 l\u1EC7nh! H\u00E3y v\u00E0o c\u00E0i \u0111\u1EB7t \u0111\u1EC3 b\u1EADt";
        assetPaths[constants[61]] = "Kh\u00F4ng th\u1EC3 chuy\u1EC3n map!";
        assetPaths[constants[64]] = "Kh\u00F4ng th\u1EC3 chuy\u1EC3n map!";
        assetPaths[constants[39]] = "/t/uwt.png";
        assetPaths[constants[65]] = "/t/wtf.png";
        assetPaths[constants[67]] = "/t/twtf.png";
        assetPaths[constants[68]] = "/t/wts.png";
        assetPaths[constants[69]] = "/t/wts1.png";
        assetPaths[constants[8]] = "Error Load Map";
        assetPaths[constants[71]] = "Map: ";
        assetPaths[constants[72]] = "Khu: ";
        assetPaths[constants[73]] = "XY: ";
        assetPaths[constants[63]] = ",";
        assetPaths[constants[75]] = "";

        assetPaths[constants[54]] = "/map/";
        assetPaths[constants[78]] = "/t/";
        assetPaths[constants[80]]    = ".png";
        assetPaths[constants[82]]    = "/t/mini_";
        assetPaths[constants[83]]    = ".png";
    }

    public  static Panel                 activeMenu;
    public  static short[][]             adjacency;

    private static Image                 bufferImage;

    private static Image                 bgImage;
    private static Image                 backImage;
    private static Image                 backImage2;
    private static Image                 detailImage;

    private static Level                 currentLevel;

    public  static byte                  cellFlags;
    public  static byte                  direction;
    public  static byte                  layer;
    public  static int                   cellCount;
    /**
     * Every method here reads fixed positions of this table, so it must be long enough for the
     * highest index used (constants[198]).
     */
    private static int[]                 constants;
    /**
     * The draw loops do not bound-check, so its length must cover every cell the Camera bounds can
     * reach.
     */
    public  static char[]                glyphs;
    
    /**
     * Persists between draws and is used for the last-row fill when a cell has either of the two
     * flags checked there.
     */
    private static int                   fallbackTile;

    public static short                  blockTile;
    private static String[]              assetPaths;

    public  static String                title;
    public  static int                   drawX;

    public  static int                   frame;
    public  static int                   frameCount;
    public  static int                   scale;
    public  static int                   offsetX;

    public static int                    mapWidth;
    public static int                    mapHeight;


    /**
     * Pixel size of one cell. It multiplies cell indices when drawing and divides pixel
     * coordinates in setTileFlag, where zero would throw ArithmeticException.
     */
    public static byte                   tileScale;
    /**
     * Same row-major layout as glyphs. setTileFlag only ORs bits in and never clears them.
     */
    public static int[]                  tileFlags;
    public static Panel                  mapSource;

    /**
     * Masks scanned in order by findMask, so earlier entries take priority.
     */
    public static int[]                  indexMap;
    public static String[]               labels;

    /**
     * The result is the boolean form of constants[1] when no free cell is found, and of
     * constants[3] after scrolling. Element constants[1] of the free cell is used as x and element
     * constants[3] as y.
     */
    public static boolean tryMoveTo(int x, int y)
    {
        int[] freeCell = findNearestFreeCell(x, y);
        if (isNull(freeCell))
        {
            return constants[1] != 0;
        }
        scrollTo(freeCell[constants[1]], freeCell[constants[3]]);
        return constants[3] != 0;
    }

    /**
     * Passing constants[175] for a coordinate keeps the player's current value. If the target
     * equals the current position, it returns before any move.
     */
    public static boolean scrollTo(int targetX, int targetY)
    {
        Player pl  = Player.getInstance();

        if (isEqual(targetX, constants[175])) targetX = pl.posX;
        if (isEqual(targetY, constants[175])) targetY = pl.posY;

        if (isEqual(targetX, pl.posX) && isEqual(targetY, pl.posY))
        {
            return constants[1] != 0;
        }

        int scrollX = pl.posX;
        int pathY;
        
        // When the tile above the target has the constants[10] flag, intermediate steps use a
        // snapped y offset by constants[35].
        if (isNonZero(hasTileFlag(targetX, targetY - constants[22], constants[10]) ? 1 : 0))
        {
            pathY = snapToGrid(targetY) - constants[35];
        } else
        {
            pathY = targetY;
        }

        // Walk towards the target in steps of 50, then place at the exact target
        int step = 50;
        // Example: posX 100, targetX 260 moves through 150, 200 and 250, then 300 ≥ 260 breaks.
        // With equal x, the else loop breaks at once, leaving only the final move.
        if (isGreater(targetX, scrollX))
        {
            while (true)
            {
                scrollX += step;
                if (isAtLeast(scrollX, targetX))
                {
                    break;
                }
                int y = findFreeY(scrollX, pathY);
                MoveService.getInstance().moveTo(scrollX, y);
            }
        } else
        {
            while (true)
            {
                scrollX -= step;
                if (isAtMost(scrollX, targetX))
                {
                    break;
                }
                int y = findFreeY(scrollX, pathY);
                MoveService.getInstance().moveTo(scrollX, y);
            }
        }
        // Player coordinates are updated only after the final exact move, not after the
        // intermediate steps.
        MoveService.getInstance().moveTo(targetX, targetY);
        pl.posX = targetX;
        pl.posY = targetY;
        if (isNonZero(Settings.getInstance().hasMode() ? 1 : 0))
        {
            ThreadUtil.sleep(150L);
        }
        return constants[3] != 0;
    }

    private static boolean isSet(Object obj)
    {
        return obj != null;
    }
    
    /**
     * Compares references, not contents.
     */
    private static boolean isDifferent(Object obj, Object obj1)
    {
        return obj != obj1;
    }

    
    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    /**
     * Pixel coordinates become a cell through integer division. Example: with tileScale 24, x=50
     * and y=30 give column 2 and row 1, so index mapWidth + 2. Java division truncates toward
     * zero, so x from -23 to -1 also maps to column 0.
     */
    public static final void setTileFlag(int x, int y, int flag)
    {
        int index = (y / tileScale) * mapWidth + (x / tileScale);
        tileFlags[index] |= flag;
    }

    /**
     * Returns the first mask whose bits are all present in value. Example: value 6 with indexMap
     * {8, 4} skips 8 (6 & 8 = 0) and returns 4. A zero entry always matches, and constants[1] is
     * returned when nothing matches.
     */
    public static int findMask(int value)
    {
        for (int i = constants[1]; !isAtLeast(i, indexMap.length); i++)
        {
            if (isEqual(value & indexMap[i], indexMap[i]))
            {
                return indexMap[i];
            }
        }
        return constants[1];
    }
    
}
