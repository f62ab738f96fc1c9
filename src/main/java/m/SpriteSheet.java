package m;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    static {
        Static.regClass(228);
        cinitclone();
    }

    private Image sheet;        // source image (vertical strip)
    private int frameWidth;     // frame width
    private int tileSize;       // tile size for each row
    private int rowCount;       // number of rows
    private int[] rowOffsets;   // y-offsets of each row
    private int imageHeight;    // total image height

    public static void cinitclone() {
        initStartIndex();
    }

    public static void clears() {
        startIndex = null;
    }

    private static int[] startIndex;

    private static void initStartIndex() {
        startIndex = new int[1];
        startIndex[0] = 0;
    }

    /**
     * Fails if startIndex is null, as it is after clears() until cinitclone() runs again.
     */
    public SpriteSheet(Image sheet, int frameWidth, int tileSize) {
        this.sheet = sheet;
        this.frameWidth = frameWidth;
        this.tileSize = tileSize;
        this.imageHeight = sheet.getHeight();
        // Leftover pixels are dropped: height 100 with tileSize 32 gives 3 rows. A tileSize of 0
        // throws ArithmeticException.
        this.rowCount = imageHeight / tileSize;
    
        this.rowOffsets = new int[rowCount];
        int i = startIndex[0];
        while (!isAtLeast(i, rowCount)) {
            // Row i starts at i times tileSize, so row 2 of 32-pixel tiles starts at y 64.
            rowOffsets[i] = i * tileSize;
            i++;
        }
    }

    public final void draw(int row, int x, int y, int transform, int anchor, ScaledGraphics painter) {
        // An out-of-range row draws nothing and raises no error.
        if (!isNonNegative(row) || !isLessThan(row, rowCount)) {
            return;
        }
        // The source region always starts at x 0 and is frameWidth wide and tileSize tall.
        painter.drawRegion(sheet, startIndex[0], rowOffsets[row], frameWidth, tileSize, transform, x, y, anchor);
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }
}
