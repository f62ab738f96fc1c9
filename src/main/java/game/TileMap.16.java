/*
 * Holds the current map as static state and acts on it in three ways: it fills a string table,
 * walks the player across the map, and draws tile overlays. The grid is stored row-major in
 * charBuffer, one code per cell, and tileFlags is a parallel array of bit fields for the same
 * cells. walkToTarget gets a target from findWalkTarget and hands it to walkTo, which sends
 * stepped moves through GameService and then updates the Player position. drawTiles2 reads the
 * flag bits of each cell inside the Camera bounds to decide what to paint. Most methods take their
 * indices, masks and return values from the constants array, so it must be filled before they run.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {

    private static Image backgroundImage;
    private static Image flagImage;
    private static Image highlightImage;
    private static Image altTileImage;
    private static Image arrowImage;

    /**
     * Lookup table used for array slots, bit masks, pixel sizes and boolean results; a null or
     * short table makes most methods here throw.
     */
    private static int[] constants;

    /**
     * Size of the grid in cells; mapWidth is also the row stride used for charBuffer and
     * tileFlags.
     */
    public static int mapWidth;
    public static int mapHeight;

    /**
     * Cell (x, y) is stored at y * mapWidth + x; with mapWidth 40, cell (3, 2) is at index 83.
     */
    public static char[] charBuffer;

    private static String[] assetNames;

    public static String label;
    public static String[] labels;

    /**
     * Pixel edge of one cell: markTile divides pixel coordinates by it, and drawing multiplies
     * cell indices by it.
     */
    public static byte tileSize;
    public static byte defaultTile;

    public static byte direction;
    public static byte difficulty;

    private static MapData current;


    public static int cameraX;
    public static int cameraX2;

	public static int limitY;

	public static int frameCounter;

	public static MapObject activeScreen;

	public static short fileSuffix;
	public static int renderScale;

	public static int layerMode;
	/**
	 * Static, so once drawTiles2 sets it, the value carries over into later frames.
	 */
	private static int fallbackTile;

	public static int[] bitMasks;

	/**
	 * One bit field per cell, indexed the same way as charBuffer.
	 */
	public static int[] tileFlags;

	public static short[][] adjacency;

	public static MapObject activeLoader;



	private static void initTileNames() {
        // Every slot index comes from constants and must be below constants[0x37]. Where two keys
        // give the same index, the later write wins.
        assetNames = new String[constants[0x37]];
        assetNames[constants[0x1]] = "T_TOP";
        assetNames[constants[0x3]] = "T_LEFT";
        assetNames[constants[0x2]] = "T_RIGHT";
        assetNames[constants[0x6]] = "T_TREE";
        assetNames[constants[0x4]] = "T_WATERFALL";
        assetNames[constants[0x9]] = "T_WATERFLOW";
        assetNames[constants[0xB]] = "T_TOPFALL";
        assetNames[constants[0xD]] = "T_OUTSIDE";
        assetNames[constants[0x5]] = "T_DOWN1PIXEL";
        assetNames[constants[0x10]] = "T_BRIDGE";
        assetNames[constants[0x12]] = "T_UNDERWATER";
        assetNames[constants[0x14]] = "T_SOLIDGROUND";
        assetNames[constants[0x16]] = "T_BOTTOM";
        assetNames[constants[0x18]] = "T_DIE";
        assetNames[constants[0x1A]] = "T_HEBI";
        assetNames[constants[0x1C]] = "T_BANG";
        assetNames[constants[0x7]] = "T_JUM8";
        assetNames[constants[0x1F]] = "T_NT0";
        assetNames[constants[0x21]] = "T_NT1";
        assetNames[constants[0x0]] = "";
        assetNames[constants[0x33]] = "Không thể chuyển map!";
        assetNames[constants[0x34]] = "Hành trang không đủ cổ lệnh! Hãy bật tự động mua trong cài đặt";
        assetNames[constants[0x35]] = "Lượng hiện tại không đủ!";
        assetNames[constants[0x3B]] = "Hành trang không có hoàn lương chi thảo!";
        assetNames[constants[0x23]] = "Chưa bật tự dùng cổ lệnh! Hãy vào cài đặt để bật";
        assetNames[constants[0x3D]] = "Không thể chuyển map!";
        assetNames[constants[0x40]] = "Không thể chuyển map!";
        // These entries are resource paths and messages for the user, not tile names.
        assetNames[constants[0x27]] = "/t/uwt.png";
        assetNames[constants[0x41]] = "/t/wtf.png";
        assetNames[constants[0x43]] = "/t/twtf.png";
        assetNames[constants[0x44]] = "/t/wts.png";
        assetNames[constants[0x45]] = "/t/wts1.png";
        assetNames[constants[0x8]] = "Error Load Map";
        assetNames[constants[0x47]] = "Map: ";
        assetNames[constants[0x48]] = "Khu: ";
        assetNames[constants[0x49]] = "XY: ";
        assetNames[constants[0x3F]] = ",";
        assetNames[constants[0x4B]] = "";
        // These hold prefix and extension fragments rather than whole paths.
        assetNames[constants[0x36]] = "/map/";
        assetNames[constants[0x4E]] = "/t/";
        assetNames[constants[0x50]] = ".png";
        assetNames[constants[0x52]] = "/t/mini_";
        assetNames[constants[0x53]] = ".png";
    }


    private static boolean isNotNull(final Object o) {
        return o != null;
    }


    // Out-of-range cells yield a fixed fallback code instead of failing.
    private static int tileCodeAt(final int x, final int y) {
        try {
            // A column past the row end does not throw; it wraps into the next row. With mapWidth
            // 10, (12, 0) reads the cell at (2, 1). Only an index outside the whole array, or a
            // null buffer, reaches the catch.
            return TileMap.charBuffer[y * TileMap.mapWidth + x];
        } catch (Exception e) {
            return TileMap.constants[0xC6];
        }
    }


    private static boolean intsEqual(final int n, final int n2) {
        return n == n2;
    }


    public static boolean walkToTarget(final int n, final int n2) {
        // If no target is found, the method returns constants[0x1] != 0 without moving. Otherwise
        // the result is constants[0x3] != 0, whatever walkTo returns.
        final int[] target = TileMap.findWalkTarget(n, n2);
        if (TileMap.isNull(target)) {
            return TileMap.constants[0x1] != 0;
        }
        TileMap.walkTo(target[TileMap.constants[0x1]], target[TileMap.constants[0x3]]);
        return TileMap.constants[0x3] != 0;
    }


    private static boolean refsDiffer(final Object o, final Object o2) {
        return o != o2;
    }


    // Moves the player toward the target in 50-pixel steps, then to the exact target.
    public static boolean walkTo(final int n, final int n2) {
        final Player instance = Player.getInstance();
        // A coordinate equal to constants[0xAF] keeps the player's current value on that axis.
        final int n3 = TileMap.intsEqual(n,  TileMap.constants[0xAF]) ? instance.posX: n;
        final int n4 = TileMap.intsEqual(n2,  TileMap.constants[0xAF]) ? instance.posY: n2;
        // When the player is already at the target, no move is sent.
        if (TileMap.intsEqual(n3, instance.posX) && TileMap.intsEqual(n4, instance.posY)) {
            return TileMap.constants[0x1] != 0;
        }
        int n6 = instance.posX;
        int isTileFlagSet;
        // If flag constants[0xA] is set on the cell constants[0x16] above the target, the
        // intermediate steps use a snapped row. The final move still uses the unmodified n4.
        if (TileMap.isSet(TileMap.isTileFlagSet(n3, n4 -  TileMap.constants[0x16],  TileMap.constants[0xA]) ? 1: 0)) {
            isTileFlagSet = TileMap.snapToGrid(n4) -  TileMap.constants[0x23];
        }
        else {
            isTileFlagSet = n4;
        }
        final int n5 = isTileFlagSet;
        // Moves go out every 50 pixels, and the first step that reaches or passes the target is
        // dropped. From x 100 to 220, steps are sent at 150 and 200, then the final move goes to
        // 220.
        if (TileMap.isGreater(n3, n6)) {
            while (true) {
                n6 += 50;
                if (TileMap.isAtOrAbove(n6, n3)) {
                    break;
                }
                GameService.getInstance().moveTo(n6, findOpenRow(n6, n5));
            }
        }
        else {
            // This branch also runs when only y changes. In that case the first step already
            // passes the target, so only the final move is sent. From 100 to 0, one step is sent
            // at 50.
            while (true) {
                n6 -= 50;
                if (TileMap.isAtOrBelow(n6, n3)) {
                    break;
                }
                GameService.getInstance().moveTo(n6, findOpenRow(n6, n5));
            }
        }
        GameService.getInstance().moveTo(n3, n4);
        // The position is set locally so that the next walk starts from the target without waiting
        // for the server.
        instance.posX = n3;
        instance.posY = n4;
        if (TileMap.isSet(Settings.getInstance().isStateSet() ? 1: 0)) {
            Utils.sleep(150L);
        }
        return TileMap.constants[0x3] != 0;
    }


    /**
     * Integer division turns pixels into a cell. With tileSize 24, pixel (50, 30) becomes column
     * 2, row 1, index mapWidth + 2. The flag bit is ORed in, so bits already set stay set.
     */
    public static final void markTile(final int n, final int n2, final int n3) {
        final int n4 = n2 / TileMap.tileSize * TileMap.mapWidth + n / TileMap.tileSize;
        TileMap.tileFlags[n4] |= TileMap.constants[0xF];
    }


    public static int findBitMask(final int n) {
        // Returns the first mask whose bits are all present in n. For example, n 0b1110 matches
        // mask 0b0110 but not 0b0001. If nothing matches, constants[0x1] itself is returned.
        for (int i = TileMap.constants[0x1]; !TileMap.isAtOrAbove(i, TileMap.bitMasks.length); ++i) {
            if (TileMap.intsEqual(n & TileMap.bitMasks[i], TileMap.bitMasks[i])) {
                return TileMap.bitMasks[i];
            }
        }
        return TileMap.constants[0x1];
    }


    public static final void drawTiles2(final Painter painter) {
        // Columns and rows run up to, but not including, endCol and endRow.
        for (int i = Camera.startCol; !TileMap.isAtOrAbove(i, Camera.endCol); ++i) {
            for (int j = Camera.startRow; !TileMap.isAtOrAbove(j, Camera.endRow); ++j) {
                Image image;
                if (TileMap.intsEqual(TileMap.layerMode,  TileMap.constants[0x4])) {
                    image = TileMap.altTileImage;
                }
                else {
                    image = TileMap.highlightImage;
                }
                // Each flag bit is tested on its own, so one cell can receive up to three overlays
                // in this order.
                if (TileMap.intsEqual(tileFlagsAt(i, j) & TileMap.constants[0x13],  TileMap.constants[0x13])) {
                    painter.drawImage(TileMap.flagImage, i * TileMap.tileSize, j * TileMap.tileSize,  TileMap.constants[0x1]);
                }
                if (TileMap.intsEqual(tileFlagsAt(i, j) & TileMap.constants[0xA],  TileMap.constants[0xA])) {
                    // The source row is (animTick % constants[0x5]) >> constants[0x2], scaled by
                    // constants[0x23]. If the modulus were 8 and the shift 1, ticks 0 to 7 would
                    // give frames 0, 0, 1, 1, 2, 2, 3, 3.
                    painter.drawRegion(image,  TileMap.constants[0x1], (GameScreen.animTick %  TileMap.constants[0x5] >>  TileMap.constants[0x2]) *  TileMap.constants[0x23],  TileMap.constants[0x23],  TileMap.constants[0x23],  TileMap.constants[0x1], i * TileMap.tileSize, j * TileMap.tileSize,  TileMap.constants[0x1]);
                }
                if (TileMap.intsEqual(tileFlagsAt(i, j) & TileMap.constants[0xE],  TileMap.constants[0xE])) {
                    // The source column is the cell code minus constants[0x3], times tileSize.
                    painter.drawRegion(TileMap.backgroundImage,  TileMap.constants[0x1], (TileMap.charBuffer[j * TileMap.mapWidth + i] -  TileMap.constants[0x3]) * TileMap.tileSize,  TileMap.constants[0x23],  TileMap.constants[0x23],  TileMap.constants[0x1], i * TileMap.tileSize, j * TileMap.tileSize,  TileMap.constants[0x1]);
                }
            }
        }
        // This extra pass runs only outside the alternate layer mode, when both animation flags
        // are set and the view reaches row mapHeight - constants[0x2]. It then repeats that row's
        // graphic downward over offsets constants[0x3] through constants[0x4], inclusive.
        if (TileMap.differs(TileMap.layerMode,  TileMap.constants[0x4]) && TileMap.isSet(GameScreen.animStep ? 1: 0) && TileMap.isSet(GameScreen.animActive ? 1: 0) && TileMap.isAtOrAbove(Camera.endRow,  TileMap.mapHeight -  TileMap.constants[0x2])) {
            for (int k = Camera.startCol; !TileMap.isAtOrAbove(k, Camera.endCol); ++k) {
                final int mapHeight = TileMap.mapHeight;
                final int n = TileMap.constants[0x2];
                final int n2 = mapHeight - n;
                int n3 = TileMap.charBuffer[n2 * TileMap.mapWidth + k] -  TileMap.constants[0x3];
                if (TileMap.intsEqual(tileFlagsAt(k, n2) &  TileMap.constants[0x8],  TileMap.constants[0x8])) {
                    for (int l = TileMap.constants[0x3]; !TileMap.isGreater(l,  TileMap.constants[0x4]); ++l) {
                        // The frame is picked by animTick % constants[0x4] and does not depend on
                        // the cell code.
                        painter.drawRegion(TileMap.arrowImage,  TileMap.constants[0x1],  TileMap.constants[0x23] * (GameScreen.animTick %  TileMap.constants[0x4]),  TileMap.constants[0x23],  TileMap.constants[0x23],  TileMap.constants[0x1], k * TileMap.tileSize, (n2 + l) * TileMap.tileSize,  TileMap.constants[0x1]);
                    }
                }
                else {
                    if (TileMap.intsEqual(TileMap.fileSuffix,  TileMap.constants[0xA])) {
                        TileMap.fallbackTile =  TileMap.constants[0x87];
                    }
                    // If bit constants[0x2] or bit constants[0xA] is set, the cell's own code is
                    // swapped for fallbackTile.
                    if (!TileMap.differs(tileFlagsAt(k, n2) &  TileMap.constants[0x2],  TileMap.constants[0x2]) || TileMap.intsEqual(tileFlagsAt(k, n2) &  TileMap.constants[0xA],  TileMap.constants[0xA])) {
                        n3 = TileMap.fallbackTile;
                    }
                    // A negative code, either from fallbackTile or from a code below
                    // constants[0x3], skips the repeat for that column.
                    if (TileMap.isNonNegative(n3)) {
                        for (int n4 = TileMap.constants[0x3]; !TileMap.isGreater(n4,  TileMap.constants[0x4]); ++n4) {
                            painter.drawRegion(TileMap.backgroundImage,  TileMap.constants[0x1], n3 * TileMap.tileSize,  TileMap.constants[0x23],  TileMap.constants[0x23],  TileMap.constants[0x1], k * TileMap.tileSize, (n2 + n4) * TileMap.tileSize,  TileMap.constants[0x1]);
                        }
                    }
                }
            }
        }
    }

}
