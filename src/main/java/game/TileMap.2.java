/*
 * Holds a tile map as static state and answers three kinds of question about it: whether a pixel
 * position passes a tile test that depends on the map type, where the view should scroll for the
 * player, and how the visible cells are drawn. tileFlags and charBuffer share one row-major
 * layout, indexed as y * mapWidth + x. Nearly every number is read from the constants table, and
 * image paths come from messages through constants indices. drawMap2 draws from backBuffer2,
 * iconImage and cursorHighlight, which clearSelection and flushBuffers load, so those loaders are
 * expected to run before drawing. updateScroll derives pathCount and flagCount from the Player
 * singleton's position.
 */
package game;

import javax.microedition.lcdui.Image;

/**
 * Tile map state, tile checks and map drawing.
 */

public final class TileMap
{
    public static byte inputMode;
    private static Image cursorImage;
    public static int biomeIndex;
    private static MapLayer mapLayer;
    /** Horizontal scroll position. */
    private static int pathCount;
    /**
     * Animated strip that drawMap2 draws for cells whose flags match constants[8], and for cells
     * whose upper neighbour has that flag; flushBuffers loads it once.
     */
    private static Image iconImage;
    /**
     * Loaded by clearSelection from a theme-specific path, together with backBuffer2.
     */
    private static Image auxImage;
    public static byte mode;
    /** View height. */
    public static int viewHeight;
    private static Image effectImage;
    /** Map height in tiles. */
    public static int mapHeight;
    /**
     * One of the images flushBuffers loads lazily; once set it is kept, because flushBuffers
     * reloads only what isNull reports.
     */
    private static Image backgroundImage;
    /** Table of integer constants. */
    private static int[] constants;
    /**
     * Written by drawMap2 as the shifted tile's distance from Viewport.centerX; it keeps the value
     * from the last shifted cell drawn.
     */
    public static int cursorY;
    public static int cursorIndex;
    public static String statusText;
    /** Resource strings. */
    private static String[] messages;
    /**
     * Written by drawMap2 as the scaled distance from the centre; it keeps the value from the last
     * shifted cell.
     */
    public static int glyphX;
    /** Current map type. */
    public static short flags;
    /**
     * Tile sheet used by most drawMap2 cells. clearSelection replaces it for the current theme.
     * The source offset inside it is the tile code times tileSize, or times constants[35].
     */
    private static Image backBuffer2;
    public static Sprite cursorSprite;
    /** Map width in tiles (row stride of the map arrays). */
    public static int mapWidth;
    /**
     * Written by drawMap2 as the scaled screen x of the last shifted cell, before the camera
     * offset is added back for drawing.
     */
    public static int lastX;
    /** Flag values of the map tiles. */
    public static int[] tileFlags;
    public static int count;
    /** Tile size in pixels used for drawing. */
    public static byte tileSize;
    /** Tile size used for scrolling. */
    public static int cellSize;
    /** Tile codes of the map. */
    public static char[] charBuffer;
    /** Current tile set theme. */
    public static int theme;
    /**
     * Animated strip that drawMap2 draws for one specific tile code in each of two themes;
     * flushBuffers loads it.
     */
    private static Image cursorHighlight;
    public static Sprite frameSprite;
    /** Vertical scroll position. */
    private static int flagCount;
    /**
     * Written by drawMap2 as the screen x of the last shifted cell, computed as x * tileSize -
     * Viewport.cameraX.
     */
    public static int tileScreenX;
    /** View width. */
    public static int viewWidth;

    /**
     * Checks the tile at a pixel position together with the tile above it,
     * depending on the current map type.
     */
    public static boolean isPassable(int xPos, int yPos)
    {
        // Pixel coordinates become block indices by integer division by constants[35], which
        // truncates toward zero. Both tileFlags reads below use these indices with mapWidth as the
        // row stride.
        int xBlock = xPos / constants[35];
        int yBlock = yPos / constants[35];
        // This test runs before any tileFlags access, so a row for which isLocked holds returns
        // the constants[1] result without touching the array.
        if (isLocked(yBlock)) return constants[1] != 0;
        int tile = tileFlags[yBlock * mapWidth + xBlock];
        // Each tile is reduced through countBits, and every case compares these reduced values
        // rather than the raw flags.
        int hasCount = countBits(tile);
        // The comparison tile lies constants[3] rows up, in the same column.
        int tileAbove = tileFlags[(yBlock - constants[3]) * mapWidth + xBlock];
        int aboveCount = countBits(tileAbove);
        // The map type in flags selects which reduced values of the tile above are accepted. In
        // every case the constants[3] result first needs isEqual(hasCount, constants[2]); the test
        // on the tile above only narrows which of those tiles pass. Types with no case fall
        // through to the test after the switch.
        switch (flags)
        {
            case 35:
            case 37:
            case 53:
                // For these three map types, a single hasBits condition on the tile above is
                // enough.
                if (isEqual(hasCount, constants[2])
                        && hasBits(aboveCount, constants[2])) return constants[3] != 0;
                return constants[1] != 0;
            // The checks are tried in order and the first match returns. The last check adds a row
            // limit through isAtOrBelow on yBlock, so a tile whose upper neighbour matches
            // constants[2] passes only in some rows.
            case 134:
                if (isEqual(hasCount, constants[2]) && isLocked(
                        aboveCount)) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[5])) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[7])) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[8])) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[10])) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[15])) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[21])) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[2])
                        && isAtOrBelow(yBlock, constants[68])) return constants[3] != 0;
                return constants[1] != 0;
            // Same shape as case 134, with a different set of accepted values. The final check
            // reaches a third tile constants[2] rows up. Because && short-circuits, that index is
            // built only after isAtOrAbove on yBlock has held.
            case 137:
                if (isEqual(hasCount, constants[2]) && isLocked(
                        aboveCount)) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[5])) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[10])) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[14])) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[21])) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[25])
                        && isAtOrAbove(yBlock, constants[2])
                        && hasBits(countBits(tileFlags[(yBlock - constants[2]) * mapWidth
                        + xBlock]), constants[25])) return constants[3] != 0;
                return constants[1] != 0;
            // Accepts the tile above only in the isLocked form or when it equals constants[21].
            case 136:
                if (isEqual(hasCount, constants[2]) && isLocked(
                        aboveCount)) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[21])) return constants[3] != 0;
                return constants[1] != 0;
            case 135:
                if (isEqual(hasCount, constants[2]) && isLocked(
                        aboveCount)) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[7])) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[10])) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[15])) return constants[3] != 0;
                return constants[1] != 0;
            // Same shape as case 134, with fewer accepted values, and the row limit taken from
            // constants[33].
            case 138:
                if (isEqual(hasCount, constants[2]) && isLocked(
                        aboveCount)) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[5])) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[21])) return constants[3] != 0;
                if (isEqual(hasCount, constants[2])
                        && isEqual(aboveCount, constants[2])
                        && isAtOrBelow(yBlock, constants[33])) return constants[3] != 0;
                return constants[1] != 0;
        }
        // Default for map types without a case: only the tile's own reduced value is tested, and
        // the tile above is read but ignored.
        if (isEqual(hasCount, constants[2])) return constants[3] != 0;
        return constants[1] != 0;
    }

    /**
     * Checks whether a tile code lies between constants[152] and constants[50].
     */
    public static boolean isSolid(int tileCode)
    {
        // Returns the same pair of results as isPassable, the constants[3] and constants[1] tests
        // against zero.
        if (isAtOrAbove(tileCode, constants[152]) && isAtOrBelow(tileCode,
                constants[50])) return constants[3] != 0;
        return constants[1] != 0;
    }

    /**
     * Align a pixel coordinate to the tile boundary below it.
     */
    public static final int alignToTile(int pixel) {
        // Integer division drops the remainder, so multiplying back gives the cell edge: with
        // tileSize 16, pixel 37 gives 2 and then 32. Division truncates toward zero, so -5 yields
        // 0 rather than -16, and a tileSize of 0 throws ArithmeticException.
        int result = pixel / tileSize;
        return result * tileSize;
    }

    /**
     * Reloads the tile images of the current theme.
     */
    public static void clearSelection()
    {
        // Dropping the old sheet and collecting before the load lets its memory be reclaimed
        // before the replacement is allocated. auxImage is overwritten without this step.
        backBuffer2 = null;
        System.gc();

        // The path joins messages[constants[78]], the decimal theme number and
        // messages[constants[80]], so theme must be set before this call.
        backBuffer2 = GameCanvas.loadImage(
                String.valueOf(new StringBuilder(messages[constants[78]]).append(
                        theme).append(messages[constants[80]])));

        auxImage = GameCanvas.loadImage(
                String.valueOf(new StringBuilder(messages[constants[82]]).append(
                        theme).append(messages[constants[83]])));
    }

    /**
     * Loads the shared images that are not loaded yet.
     */
    static final void flushBuffers()
    {
        // Each image is loaded only when isNull reports it, so repeated calls keep the existing
        // images and only fill gaps. Paths come from messages through constants indices.
        if (isNull(backgroundImage)) backgroundImage = GameCanvas.loadImage(
                messages[constants[39]]);
        if (isNull(iconImage)) iconImage = GameCanvas.loadImage(
                messages[constants[65]]);
        if (isNull(cursorHighlight)) cursorHighlight = GameCanvas.loadImage(
                messages[constants[67]]);
        if (isNull(effectImage)) effectImage = GameCanvas.loadImage(
                messages[constants[68]]);
        if (isNull(cursorImage)) cursorImage = GameCanvas.loadImage(
                messages[constants[69]]);
        // gc runs once after all the checks, whether or not any image was loaded.
        System.gc();
    }

    /**
     * Draw the visible part of the map, tile by tile.
     */
    public static final void drawMap2(GameGraphics g)
    {
        // Columns run from Viewport.startCol and rows from Viewport.startRow until isAtOrAbove
        // reports the end column or row. x is the outer loop, so the map is drawn column by
        // column.
        for (int x = Viewport.startCol; !isAtOrAbove(x, Viewport.endCol); x++)
        {
            for (int y = Viewport.startRow; !isAtOrAbove(y, Viewport.endRow); y++)
            {
                
                // The code read from charBuffer is offset by constants[3]. It is then used both
                // for comparisons and, multiplied by tileSize, as the source offset in
                // backBuffer2.
                int tileCode = charBuffer[y * mapWidth + x] - constants[3] ;

                // mixValue gives a fallback instead of throwing when the index leaves tileFlags.
                // This matters for the neighbour reads at y - constants[3] below.
                int cellFlags = mixValue(x,y);

                // Cells whose flags fail this test are not drawn at all; every draw below is
                // inside this block.
                if (hasBits(cellFlags & constants[14], constants[14]))
                {
                    // Theme constants[4] block, only for cells matching constants[10]. The
                    // condition below replaces tileCode with the code of the tile above, and that
                    // replacement stays in effect for every later check in this cell.
                    if (isEqual(theme, constants[4]) && isEqual(cellFlags
                            & constants[10], constants[10]))
                    {
                        if (isEqual(tileCode = (charBuffer[(y - constants[3])
                                * mapWidth + x] - constants[3]), constants[28]))
                        {
                            // Each draw passes x * tileSize and y * tileSize, the cell's map-pixel
                            // corner, as the destination, with a source offset that picks the tile
                            // inside the sheet.
                            g.drawRegion(backBuffer2, constants[1],
                                    constants[31] * tileSize,
                                    constants[35], constants[35], constants[1], x
                                            * tileSize, y * tileSize, constants[1]);
                            continue;
                        }
                        if (isEqual(tileCode, constants[9]))
                        {
                            g.drawRegion(backBuffer2, constants[1],
                                    constants[13] * tileSize,
                                    constants[35], constants[35], constants[1], x
                                            * tileSize, y * tileSize, constants[1]);
                            continue;
                        }
                        // These tests on the replaced code each either pick one fixed sheet tile
                        // or leave the cell blank. Order matters, because the first match ends the
                        // cell with continue.
                        if (!hasBits(tileCode, constants[33]) || !hasBits(tileCode,
                                constants[53]) || isEqual(tileCode, constants[28]))
                        {
                            g.drawRegion(backBuffer2, constants[1],
                                    constants[31] * tileSize, constants[35],
                                    constants[35], constants[1], x * tileSize, y
                                            * tileSize, constants[1]);
                            continue;
                        }
                        if (!hasBits(tileCode, constants[85]) || !hasBits(tileCode,
                                constants[93]) || isEqual(tileCode, constants[92]))
                        {
                            g.drawRegion(backBuffer2, constants[1],
                                    constants[96] * tileSize, constants[35],
                                    constants[35], constants[1], x * tileSize, y
                                            * tileSize, constants[1]);
                            continue;
                        }
                        // If any of these six hasBits tests fails, the cell is left blank.
                        if (!hasBits(tileCode, constants[35]) || !hasBits(tileCode,
                                constants[59]) || !hasBits(tileCode, constants[51])
                                || !hasBits(tileCode, constants[52]) || !hasBits(tileCode,
                                constants[0]) || !hasBits(tileCode, constants[22]))
                        {
                            continue;
                        }
                        if (isEqual(tileCode, constants[24]))
                        {
                            continue;
                        }
                        // This draw has no continue. After it, control still reaches the later
                        // theme blocks and the final flag-based draws, using the replaced
                        // tileCode.
                        if (hasBits(tileCode, constants[175]))
                        {
                            g.drawRegion(backBuffer2, constants[1],
                                    tileCode * tileSize, constants[35],
                                    constants[35], constants[1], x
                                            * tileSize, y * tileSize, constants[1]);
                        }
                        else if (isEqual(tileCode, constants[175]))
                        {
                            continue;
                        }
                    }
                    // Theme constants[3]: flags matching constants[8] draw an animated frame from
                    // iconImage. The source offset steps by constants[35] as frameCounter modulo
                    // constants[4] cycles, so the frame changes every tick.
                    if (isEqual(theme, constants[3]))
                    {
                        if (isEqual(cellFlags & constants[8], constants[8]))
                        {
                            g.drawRegion(iconImage, constants[1],
                                    constants[35]
                                            * (GameCanvas.frameCounter % constants[4]),
                                    constants[35], constants[35], constants[1], x
                                            * tileSize, y * tileSize, constants[1]);
                            continue;
                        }
                        // For cells passing this test, the tile above decides. Its constants[8]
                        // flag repeats the animation here, and its constants[21] flag draws the
                        // fixed backBuffer2 offset constants[192].
                        if (!hasBits(cellFlags & constants[10], constants[10])
                                || isEqual(cellFlags & constants[19], constants[19]))
                        {
                            if (isEqual(mixValue(x,y-constants[3])
                                    & constants[8], constants[8]))
                            {
                                g.drawRegion(iconImage, constants[1],
                                        constants[35]
                                                * (GameCanvas.frameCounter % constants[4]),
                                        constants[35], constants[35], constants[1], x
                                                * tileSize, y * tileSize, constants[1]);
                                continue;
                            }
                            if (isEqual(mixValue(x,y-constants[3])
                                    & constants[21], constants[21]))
                            {
                                g.drawRegion(backBuffer2, constants[1],
                                        constants[192], constants[35], constants[35],
                                        constants[1], x * tileSize, y * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }
                    if (isEqual(theme, constants[2]))
                    {
                        if (isEqual(cellFlags & constants[8], constants[8]))
                        {
                            // Here the frame index is (frameCounter % constants[5]) >>
                            // constants[3]. The shift holds each frame for 2^constants[3] ticks,
                            // unlike the unshifted form, which changes frame every tick.
                            g.drawRegion(iconImage, constants[1], constants[35]
                                    * (GameCanvas.frameCounter % constants[5] >> constants[3]),
                                    constants[35], constants[35], constants[1], x
                                            * tileSize, y * tileSize, constants[1]);
                            continue;
                        }
                        if (isEqual(tileCode, constants[31]))
                        {
                            g.drawRegion(cursorHighlight, constants[1],
                                    constants[35]
                                            * (GameCanvas.frameCounter % constants[5] >> constants[3]),
                                    constants[35], constants[35], constants[1], x
                                            * tileSize, y * tileSize, constants[1]);
                            continue;
                        }
                        if (isEqual(tileCode, constants[151]))
                        {
                            g.drawRegion(backBuffer2, constants[1],
                                    constants[150] * tileSize,
                                    constants[35], constants[35], constants[1], x
                                            * tileSize, y * tileSize, constants[1]);
                            continue;
                        }
                        if (!hasBits(cellFlags & constants[10], constants[10])
                                || isEqual(cellFlags & constants[19], constants[19]))
                        {
                            if (isEqual(mixValue(x,y-constants[3])
                                    & constants[8], constants[8]))
                            {
                                g.drawRegion(iconImage, constants[1], constants[35]
                                        * (GameCanvas.frameCounter % constants[4]),
                                        constants[35], constants[35], constants[1],
                                        x * tileSize, y * tileSize, constants[1]);
                                continue;
                            }
                            // Picks the sheet row from the tile above. constants[95] maps to
                            // constants[94]. A tile passing hasBits with constants[0] and not
                            // equal to constants[73] becomes constants[52] or constants[132],
                            // depending on checkBounds. Any other tile is replaced by the one
                            // constants[2] rows up, which is remapped the same way.
                            if (isEqual(mixValue(x,y-constants[3])
                                    & constants[21], constants[21]))
                            {
                                tileCode = (getTileAt(x,y-constants[3]));
                                if (isEqual(tileCode, constants[95]))
                                {
                                    tileCode = constants[94];
                                    
                                }
                                else
                                {
                                    if (hasBits(tileCode, constants[0])
                                            && !isEqual(tileCode, constants[73]))
                                    {
                                        if (checkBounds(tileCode, constants[80]))
                                        {
                                            tileCode = constants[52];
                                            
                                        }
                                        else
                                        {
                                            tileCode = constants[132];
                                        }
                                    }
                                    else
                                    {
                                        // When neither test matches, tileCode keeps the raw code
                                        // read from constants[2] rows up and is used directly as
                                        // the source row.
                                        if (isEqual(tileCode = (getTileAt(x,y-constants[2])),
                                                constants[95]))
                                        {
                                            tileCode = constants[94];
                                            
                                        }
                                        else if (checkBounds(tileCode,
                                                constants[80]))
                                        {
                                            tileCode = constants[52];
                                            
                                        }
                                    }
                                }
                                // Unlike most draws, the source offset here is constants[35] *
                                // tileCode rather than tileCode * tileSize.
                                g.drawRegion(backBuffer2, constants[1], constants[35]
                                        * tileCode, constants[35], constants[35],
                                        constants[1], x * tileSize, y * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }
                    // Theme constants[6] repeats the pattern of theme constants[2], with
                    // cursorHighlight drawn for code constants[59].
                    if (isEqual(theme, constants[6]))
                    {
                        if (isEqual(cellFlags & constants[8], constants[8]))
                        {
                            g
                                    .drawRegion(iconImage, constants[1], constants[35]
                                            * (GameCanvas.frameCounter % constants[5]
                                                    >> constants[3]), constants[35],
                                            constants[35], constants[1], x
                                                    * tileSize, y * tileSize, constants[1]);
                            continue;
                        }
                        if (isEqual(tileCode, constants[59]))
                        {
                            g
                                    .drawRegion(cursorHighlight, constants[1], constants[35]
                                            * (GameCanvas.frameCounter % constants[5]
                                                    >> constants[3]), constants[35],
                                            constants[35], constants[1], x
                                                    * tileSize, y * tileSize, constants[1]);
                            continue;
                        }
                        if (!hasBits(cellFlags & constants[10], constants[10])
                                || isEqual(cellFlags & constants[19], constants[19]))
                        {
                            if (isEqual(mixValue(x,y-constants[3])
                                    & constants[8], constants[8]))
                            {
                                g.drawRegion(iconImage, constants[1], constants[35]
                                        * (GameCanvas.frameCounter % constants[4]),
                                        constants[35], constants[35], constants[1],
                                        x * tileSize, y * tileSize, constants[1]);
                                continue;
                            }
                            if (isEqual(mixValue(x,y-constants[3])
                                    & constants[21], constants[21]))
                            {
                                // A tile above equal to constants[61] is skipped in favour of the
                                // one constants[2] rows up. constants[86] is remapped to
                                // constants[85], and the result is decremented by one before
                                // scaling by constants[35].
                                if (isEqual(tileCode = (getTileAt(x,y-constants[3])),
                                        constants[61]))
                                {
                                    tileCode = (getTileAt(x,y-constants[2]));
                                }
                                if (isEqual(tileCode, constants[86]))
                                {
                                    tileCode = constants[85];
                                }
                                tileCode--;
                                g.drawRegion(backBuffer2, constants[1],
                                        tileCode
                                                * constants[35], constants[35],
                                        constants[35], constants[1], x * tileSize, y
                                                * tileSize, constants[1]);
                                continue;
                            }
                        }
                    }
                    // Fallback draws shared by all themes, reached when no earlier branch ended
                    // the cell. A cell matching constants[7] is drawn shifted sideways: its screen
                    // offset from Viewport.centerX is scaled by (tileSize - constants[2]) /
                    // tileSize, and the camera offset is then added back.
                    if (isEqual(cellFlags & constants[7], constants[7]))
                    {
                        
                        // The chain sets tileScreenX to the screen x, cursorY to its distance from
                        // the centre, glyphX to the scaled distance, and lastX to the scaled
                        // screen x. If tileSize - constants[2] were three quarters of tileSize, a
                        // tile 80 px right of centre would land 60 px right. Integer division
                        // truncates toward zero on either side.
                        lastX = ((glyphX = (cursorY = (tileScreenX = x * tileSize - Viewport.cameraX)
                                - Viewport.centerX)
                                * ((tileSize - constants[2]))
                                / tileSize)
                                + Viewport.centerX);
                        g.drawRegion(backBuffer2, constants[1],
                                tileCode * tileSize,
                                constants[35], constants[35], constants[1], lastX
                                        + Viewport.cameraX, y * tileSize, constants[1]);
                    }
                    else if (isEqual(cellFlags & constants[15], constants[15]))
                    {
                        // A cell matching constants[15] whose code passes hasBits is drawn twice.
                        // The first call passes constants[3] where the other draws pass a second
                        // constants[35]. The second call draws the full tile constants[3] pixels
                        // lower.
                        if (hasBits(tileCode, constants[175]))
                        {
                            g.drawRegion(backBuffer2, constants[1],
                                    tileCode * tileSize, constants[35],
                                    constants[3], constants[1], x * tileSize, y
                                            * tileSize, constants[1]);

                            g.drawRegion(backBuffer2, constants[1],
                                    tileCode * tileSize, constants[35],
                                    constants[35], constants[1], x * tileSize, y
                                            * tileSize + constants[3], constants[1]);
                        }
                    }
                    else if (hasBits(tileCode, constants[175]))
                    {
                        // Plain case: the tile is copied from backBuffer2 at tileCode * tileSize
                        // when hasBits accepts the code.
                        g.drawRegion(backBuffer2, constants[1],
                                tileCode * tileSize, constants[35],
                                constants[35], constants[1], x * tileSize, y
                                        * tileSize, constants[1]);
                    }
                }
            }
        }
    }
    
    /**
     * Returns the tileFlags entry for column v and row b. Any exception, such as an index outside
     * the array from a negative row, yields constants[198] instead. A column past the row end that
     * still gives an index inside the array reads the neighbouring row's entry.
     */
    private static int mixValue(int v, int b) {
        try
        {
            return tileFlags[b * mapWidth + v];
        }
        catch (Exception e) {
            return constants[198];
        }
    }

    /**
     * Update scroll position based on player position.
     * Centers on the player and keeps the view inside the map.
     */
    public static void updateScroll()
    {
        // The player position is divided by constants[22] before use, while the map extent below
        // is mapWidth * cellSize.
        pathCount = Player.getInstance().posX / constants[22];
        flagCount = Player.getInstance().posY / constants[22];
        // Horizontal: past the right limit the view snaps to mapWidth * cellSize - viewWidth, near
        // the left edge it snaps to 0, and otherwise it is centred by subtracting half the view
        // width. With a 320 px map and a 128 px view, the right snap value is 192 and an unclamped
        // 100 becomes 36.
        if (isGreater(pathCount, mapWidth * cellSize - viewWidth
                / constants[2]))
        {
            pathCount = mapWidth * cellSize - viewWidth;
        }
        else if (checkBounds(pathCount,  viewWidth / constants[2]))
        {
            pathCount = constants[1];
        }
        else
        {
            pathCount -= viewWidth / constants[2];
        }
        // Vertical handling checks the top edge first and applies the bottom clamp last, after
        // centring.
        if (checkBounds(flagCount,  viewHeight / constants[2]))
        {
            flagCount = constants[1];
        }
        else
        {
            flagCount -= viewHeight / constants[2];
        }
        if (isGreater(flagCount,
                mapHeight * cellSize - viewHeight))
        {
            flagCount = mapHeight * cellSize - viewHeight;
        }
    }
}
