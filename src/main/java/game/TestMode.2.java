/*
 * Provides a testing auto mode whose update() sends a test request with argument 0 on each tick.
 * The constructor stores the player's target caption, copies the current TileMap.flagMask and
 * layer into the inherited fields, and publishes itself through the static instance field. Static
 * setup pairs each power of two from 2 to 524288 in tileCodes with the tile-type name at the same
 * index in tileNames. findNearbyTile searches outward from the player in four passes for a blocked
 * tile, and checkLatency compares the lastTick2 times of two player objects.
 */
package game;

public class TestMode extends AutoMode {
    public static String[] tileNames;
    public static int[] tileCodes;
    public static TestMode instance;
    private static String[] tileLabels;
    private String ownerName;
    private static int[] constants;

    static {
        Static.regClass(332);
        cinitclone();
    }

    public TestMode() {
        if (this.isNotNull((Object) Player.getInstance().target)) {
            this.ownerName = Player.getInstance().target.caption;
        }
        this.flagMask = TileMap.flagMask;
        this.layer = TileMap.layer;
        instance = this;
    }

    // Looks for a blocked tile near the player: rows below, rows above, then a band to the left and to the right.
    private static int[] findNearbyTile(Player player) {
        if (isNull((Object) player)) { // Không lấy đc không trả về cái gì =))
            return null;
        }

        int col;
        int row;
        // Positions are in pixels and the search steps by 24 pixels, one grid cell.
        int pixelX = player.posX;
        int pixelY = player.posY;
        // If the player already stands on a blocked tile, that X is returned with Y snapped to the
        // grid.
        boolean isBlock = TileMap.isBlocked(pixelX, pixelY);
        if (isNonZero(isBlock ? 1 : 0)) {
            int[] result = new int[2];
            result[0] = pixelX;
            result[1] = TileMap.snapToGrid(pixelY);
            return result;
        }
        // First pass goes down the rows (Y increasing by 24); even columns step right and odd ones
        // left, so for pixelX=200 the X values tried are 200, 176, 248, 128 and 296.
        row = 0;
        while (!isAtLeast(row, 5)) {
            int checkY = pixelY + row * 24;
            col = 0;
            while (!isAtLeast(col, 5)) {
                int checkX;
                if (isZero(col % 2)) {
                    checkX = pixelX + col * 24;
                } else {
                    checkX = pixelX - col * 24;
                }
                // A candidate counts only with Y below TileMap.limit, X above 24 and X below
                // centerX minus 24.
                if (isLessThan(checkY, TileMap.limit) && 
                    isGreater(checkX, 24) && 
                    isLessThan(checkX, TileMap.centerX - 24) &&
                    isNonZero(TileMap.isBlocked(checkX, checkY) ? 1 : 0)) {
                    int[] result = new int[2];
                    result[0] = checkX;
                    result[1] = TileMap.snapToGrid(checkY);
                    return result;
                }
                ++col;
            }
            ++row;
        }
        // Second pass repeats the same column pattern upward; its row 0 repeats checks already
        // made by the first pass.
        row = 0;
        while (!isAtLeast(row, 5)) {
            int checkY = pixelY - row * 24;
            col = 0;
            while (!isAtLeast(col, 5)) {
                int checkX;
                if (isZero(col % 2)) {
                    checkX = pixelX + col * 24;
                } else {
                    checkX = pixelX - col * 24;
                }
                if (isLessThan(checkY, TileMap.limit) && 
                    isGreater(checkX, 24) && 
                    isLessThan(checkX, TileMap.centerX - 24) &&
                    isNonZero(TileMap.isBlocked(checkX, checkY) ? 1 : 0)) {
                    int[] result = new int[2];
                    result[0] = checkX;
                    result[1] = TileMap.snapToGrid(checkY);
                    return result;
                }
                ++col;
            }
            ++row;
        }
        // Third pass scans three rows, from one cell above the player to one cell below, moving
        // left up to four cells.
        int checkY = pixelY - 24;
        col = 0;
        while (!isAtLeast(col, 3)) {
            int checkX;
            int upDown = checkY + col * 24;
            int step = 0;
            while (!isAtLeast(step, 5)) {
                checkX = pixelX - step * 24;
                if (isLessThan(upDown, TileMap.limit) &&
                    isGreater(checkX, 24) &&
                    isLessThan(checkX, TileMap.centerX - 24) &&
                    isNonZero(TileMap.isBlocked(checkX, upDown) ? 1 : 0)) {
                    int[] result = new int[2];
                    result[0] = checkX;
                    result[1] = TileMap.snapToGrid(upDown);
                    return result;
                }
                ++step;
            }
            ++col;
        }
        // Fourth pass scans the same three rows moving right; null is returned when no pass finds
        // a blocked tile.
        row = 0;
        while (!isAtLeast(row, 3)) {
            int upDown = checkY + row * 24;
            int step = 0;
            while (!isAtLeast(step, 5)) {
                int checkX = pixelX + step * 24;
                if (isLessThan(upDown, TileMap.limit) &&
                    isGreater(checkX, 24) &&
                    isLessThan(checkX, TileMap.centerX - 24) &&
                    isNonZero(TileMap.isBlocked(checkX, upDown) ? 1 : 0)) {
                    int[] result = new int[2];
                    result[0] = checkX;
                    result[1] = TileMap.snapToGrid(upDown);
                        return result;
                }
                ++step;
            }
            ++row;
        }
        return null;
    }

    private void checkLatency() {
        Player player = Player.getInstance();
        Player instance = PlayerHelper.currentGameState();
        if (isNull((Object) instance)) {
            return;
        }
        // The expression reduces to the absolute difference between the two lastTick2 values,
        // apart from the two nowMillis reads; values 1000 and 40000 give about 39000.
        long lag = Math.abs(TimeUtil.nowMillis() - player.lastTick2 - (TimeUtil.nowMillis() - instance.lastTick2));
        System.out.println(lag);
        // The prefixed message is printed only for a gap above 30000 ms while the other object is
        // ticking; the raw gap is printed on every call.
        if (isPositive(compareLong(lag, 30000)) && isNonZero(instance.ticking ? 1 : 0)) {
            System.out.println(new StringBuilder(tileLabels[19]).append(lag).toString());
        }
    }

    @Override
    public String getMessage() {
        return tileLabels[20];
    }

    /**
     * initTileNames must run before the names are copied, because each tileNames entry is read
     * from tileLabels; tileCodes[i] equals 2 to the power i+1.
     */
    public static void cinitclone() {
        TestMode.initConstants();
        TestMode.initTileNames();
        int[] codes = new int[19];
        codes[0] = 2;
        codes[1] = 4;
        codes[2] = 8;
        codes[3] = 16;
        codes[4] = 32;
        codes[5] = 64;
        codes[6] = 128;
        codes[7] = 256;
        codes[8] = 512;
        codes[9] = 1024;
        codes[10] = 2048;
        codes[11] = 4096;
        codes[12] = 8192;
        codes[13] = 16384;
        codes[14] = 32768;
        codes[15] = 65536;
        codes[16] = 131072;
        codes[17] = 262144;
        codes[18] = 524288;
        tileCodes = codes;
        String[] names = new String[19];
        names[0] = tileLabels[0];
        names[1] = tileLabels[1];
        names[2] = tileLabels[2];
        names[3] = tileLabels[3];
        names[4] = tileLabels[4];
        names[5] = tileLabels[5];
        names[6] = tileLabels[6];
        names[7] = tileLabels[7];
        names[8] = tileLabels[8];
        names[9] = tileLabels[9];
        names[10] = tileLabels[10];
        names[11] = tileLabels[11];
        names[12] = tileLabels[12];
        names[13] = tileLabels[13];
        names[14] = tileLabels[14];
        names[15] = tileLabels[15];
        names[16] = tileLabels[16];
        names[17] = tileLabels[17];
        names[18] = tileLabels[18];
        tileNames = names;
    }

    private static void initTileNames() {
        tileLabels = new String[21];
        TestMode.tileLabels[0] = "T_TOP";
        TestMode.tileLabels[1] = "T_LEFT";
        TestMode.tileLabels[2] = "T_RIGHT";
        TestMode.tileLabels[3] = "T_TREE";
        TestMode.tileLabels[4] = "T_WATERFALL";
        TestMode.tileLabels[5] = "T_WATERFLOW";
        TestMode.tileLabels[6] = "T_TOPFALL";
        TestMode.tileLabels[7] = "T_OUTSIDE";
        TestMode.tileLabels[8] = "T_DOWN1PIXEL";
        TestMode.tileLabels[9] = "T_BRIDGE";
        TestMode.tileLabels[10] = "T_UNDERWATER";
        TestMode.tileLabels[11] = "T_SOLIDGROUND";
        TestMode.tileLabels[12] = "T_BOTTOM";
        TestMode.tileLabels[13] = "T_DIE";
        TestMode.tileLabels[14] = "T_HEBI";
        TestMode.tileLabels[15] = "T_BANG";
        TestMode.tileLabels[16] = "T_JUM8";
        TestMode.tileLabels[17] = "T_NT0";
        TestMode.tileLabels[18] = "T_NT1";
        TestMode.tileLabels[19] = "Fix phan than: ";
        TestMode.tileLabels[20] = "Testing mode";
    }

    @Override
    public void update() {
        Service.getInstance().sendTest(0);
    }

    private static void initConstants() {
        constants = new int[38];
        constants[0] = 19;
        constants[1] = 0;
        constants[2] = 2;
        constants[3] = 1;
        constants[4] = 4;
        constants[5] = 8;
        constants[6] = 3;
        constants[7] = 16;
        constants[8] = 32;
        constants[9] = 5;
        constants[10] = 64;
        constants[11] = 6;
        constants[12] = 128;
        constants[13] = 7;
        constants[14] = 256;
        constants[15] = 512;
        constants[16] = 9;
        constants[17] = 1024;
        constants[18] = 10;
        constants[19] = 2048;
        constants[20] = 11;
        constants[21] = 4096;
        constants[22] = 12;
        constants[23] = 8192;
        constants[24] = 13;
        constants[25] = 16384;
        constants[26] = 14;
        constants[27] = 32768;
        constants[28] = 15;
        constants[29] = 65536;
        constants[30] = 131072;
        constants[31] = 17;
        constants[32] = 262144;
        constants[33] = 18;
        constants[34] = 524288;
        constants[35] = 24;
        constants[36] = 20;
        constants[37] = 21;
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    /**
     * Nulls every static table and the shared instance; getMessage then throws
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        tileNames = null;
        constants = null;
        tileCodes = null;
        tileLabels = null;
        instance = null;
    }
}
