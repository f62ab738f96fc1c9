/*
 * Defines a task whose update only sends request action 0 each tick, plus static tables pairing
 * name strings with bit flags. The constructor records the player's target server name and the
 * current map and zone, and publishes itself through current. findSpot searches a 24-pixel grid
 * around a player for a standable point. logTimeDiff prints how far two players' lastTick values
 * differ. The static block must fill codes first, because tileKeys, offsets and names all index
 * through it.
 */
package game;

public class TestMode extends AutoTask {
    private static String[] tileKeys;
    private String levelName;
    public static String[] names;
    public static int[] offsets;
    /**
     * Set by each constructor call; clears resets it to null.
     */
    public static TestMode current;
    private static int[] codes;

    @Override
    public void update() {
        // codes[1] is 0, so the same action goes out every tick.
        Requests.getInstance().sendAction(codes[1]);
    }

    @Override
    public String getName() {
        // codes[36] is 20, the "Testing mode" entry.
        return tileKeys[codes[36]];
    }

    public TestMode() {
        // levelName stays null when the player has no target.
        if(isNotNull(Player.getInstance().target)) {
            levelName = Player.getInstance().target.serverName;
        }

        mapId = TileMap.mapId;
        zoneId = TileMap.zoneId;
        current = this;
    }

    private void logTimeDiff() {
        Player player = Player.getInstance();
        // With no session player there is nothing to compare, so nothing is printed.
        Player old = World.currentSession();
        if(isNull(old)) {
            return;
        }

        // The two Clock.now() reads almost cancel, leaving roughly the absolute gap between
        // old.lastTick and player.lastTick.
        long diff = Math.abs(Clock.now() - player.lastTick - (Clock.now() - old.lastTick));
        System.out.println(diff);
        // The labelled second line (tileKeys[19]) prints only when diff is strictly above 30000
        // and old.isHovered is set; compareLong returns 1 only for greater.
        if(isPositive(compareLong(diff, 30000L)) && isNonZero(old.isHovered ? 1 : 0)) {
            System.out.println(String.valueOf((new StringBuilder(tileKeys[codes[0]])).append(diff)));
        }
    }

    public static void cinitclone() {
        initCodes();
        initTileKeys();
        // codes[0] is 19, one flag per name index 0 to 18.
        int[] flags = new int[codes[0]];
        // The assignments below cover every index 0 to 18, and index i always gets 2 << i: index 0
        // gets 2, index 2 gets 8, index 18 gets 524288.
        flags[codes[1]] = codes[2];
        flags[codes[3]] = codes[4];
        flags[codes[2]] = codes[5];
        flags[codes[6]] = codes[7];
        flags[codes[4]] = codes[8];
        flags[codes[9]] = codes[10];
        flags[codes[11]] = codes[12];
        flags[codes[13]] = codes[14];
        flags[codes[5]] = codes[15];
        flags[codes[16]] = codes[17];
        flags[codes[18]] = codes[19];
        flags[codes[20]] = codes[21];
        flags[codes[22]] = codes[23];
        flags[codes[24]] = codes[25];
        flags[codes[26]] = codes[27];
        flags[codes[28]] = codes[29];
        flags[codes[7]] = codes[30];
        flags[codes[31]] = codes[32];
        flags[codes[33]] = codes[34];
        offsets = flags;
        // names copies tileKeys entries 0 to 18, so names[i] and offsets[i] describe the same
        // entry: "T_TOP" pairs with 2, "T_NT0" with 262144.
        String[] keys = new String[codes[0]];
        keys[codes[1]] = tileKeys[codes[1]];
        keys[codes[3]] = tileKeys[codes[3]];
        keys[codes[2]] = tileKeys[codes[2]];
        keys[codes[6]] = tileKeys[codes[6]];
        keys[codes[4]] = tileKeys[codes[4]];
        keys[codes[9]] = tileKeys[codes[9]];
        keys[codes[11]] = tileKeys[codes[11]];
        keys[codes[13]] = tileKeys[codes[13]];
        keys[codes[5]] = tileKeys[codes[5]];
        keys[codes[16]] = tileKeys[codes[16]];
        keys[codes[18]] = tileKeys[codes[18]];
        keys[codes[20]] = tileKeys[codes[20]];
        keys[codes[22]] = tileKeys[codes[22]];
        keys[codes[24]] = tileKeys[codes[24]];
        keys[codes[26]] = tileKeys[codes[26]];
        keys[codes[28]] = tileKeys[codes[28]];
        keys[codes[7]] = tileKeys[codes[7]];
        keys[codes[31]] = tileKeys[codes[31]];
        keys[codes[33]] = tileKeys[codes[33]];
        names = keys;
    }

    private static void initTileKeys() {
        // 21 slots: 19 tile names, the logTimeDiff label at 19 and the task name at 20.
        tileKeys = new String[codes[37]];
        tileKeys[codes[1]] = "T_TOP";
        tileKeys[codes[3]] = "T_LEFT";
        tileKeys[codes[2]] = "T_RIGHT";
        tileKeys[codes[6]] = "T_TREE";
        tileKeys[codes[4]] = "T_WATERFALL";
        tileKeys[codes[9]] = "T_WATERFLOW";
        tileKeys[codes[11]] = "T_TOPFALL";
        tileKeys[codes[13]] = "T_OUTSIDE";
        tileKeys[codes[5]] = "T_DOWN1PIXEL";
        tileKeys[codes[16]] = "T_BRIDGE";
        tileKeys[codes[18]] = "T_UNDERWATER";
        tileKeys[codes[20]] = "T_SOLIDGROUND";
        tileKeys[codes[22]] = "T_BOTTOM";
        tileKeys[codes[24]] = "T_DIE";
        tileKeys[codes[26]] = "T_HEBI";
        tileKeys[codes[28]] = "T_BANG";
        tileKeys[codes[7]] = "T_JUM8";
        tileKeys[codes[31]] = "T_NT0";
        tileKeys[codes[33]] = "T_NT1";
        tileKeys[codes[0]] = "Fix phan than: ";
        tileKeys[codes[36]] = "Testing mode";
    }

    private static void initCodes() {
        // Every other static table and findSpot read their indices and sizes from here, so this
        // must run before them.
        codes = new int[38];
        codes[0] = 19;
        codes[1] = 0;
        codes[2] = 2;
        codes[3] = 1;
        codes[4] = 4;
        codes[5] = 8;
        codes[6] = 3;
        codes[7] = 16;
        codes[8] = 32;
        codes[9] = 5;
        codes[10] = 64;
        codes[11] = 6;
        codes[12] = 128;
        codes[13] = 7;
        codes[14] = 256;
        codes[15] = 512;
        codes[16] = 9;
        codes[17] = 1024;
        codes[18] = 10;
        codes[19] = 2048;
        codes[20] = 11;
        codes[21] = 4096;
        codes[22] = 12;
        codes[23] = 8192;
        codes[24] = 13;
        codes[25] = 16384;
        codes[26] = 14;
        codes[27] = 32768;
        codes[28] = 15;
        codes[29] = 65536;
        codes[30] = 131072;
        codes[31] = 17;
        codes[32] = 262144;
        codes[33] = 18;
        codes[34] = 524288;
        // codes[35] is 24, the grid step that findSpot uses for rows, columns and the edge margin.
        codes[35] = 24;
        codes[36] = 20;
        codes[37] = 21;
    }

    private static boolean isNonZero(int paramInt1) {
        return paramInt1 != 0;
    }

    private static boolean isGreater(int paramInt1, int paramInt2) {
        return paramInt1 > paramInt2;
    }

    private static int compareLong(long paramLong1, long paramLong2) {
        return paramLong1 < paramLong2 ? -1 : paramLong1 == paramLong2 ? 0 : 1;
    }

    private static boolean isLessThan(int paramInt1, int paramInt2) {
        return paramInt1 < paramInt2;
    }

    // Searches the rows around the player for a standable position; returns {x, y} or null.
    private static int[] findSpot(Player ex) {
        // A null player yields null rather than a position.
        if(isNull((Object) ex)) {
            return null;
        } else {
            int minX = ex.posX;
            int minY = ex.posY;
            // If the player's own point is standable, it is returned with only y aligned.
            if(isNonZero(TileMap.isStandable(minX, minY) ? 1 : 0)) {
                int[] spot = new int[codes[2]];
                spot[codes[1]] = minX;
                spot[codes[3]] = TileMap.alignY(minY);
                return spot;
            } else {
                int dy;
                int dx;
                int xx;
                // First pass: rows minY, minY+24, up to minY+96, each scanned before moving to the
                // next row.
                for(dy = codes[1]; !isAtLeast(dy, codes[9]); ++dy) {
                    xx = minY + dy * codes[35];

                    for(dx = codes[1]; !isAtLeast(dx, codes[9]); ++dx) {
                        // Even dx moves right by dx*24 and odd dx moves left, giving offsets 0,
                        // -24, +48, -72, +96.
                        int yx = isZero(dx % codes[2]) ? dx * codes[35] : dx * -1 * codes[35];
                        int target = minX + yx;
                        // A candidate needs y below pixelHeight, x strictly between 24 and
                        // pixelWidth - 24, and a standable tile; the first match wins.
                        if(isLessThan(xx, TileMap.pixelHeight) && isGreater(target, codes[35]) && isLessThan(target, TileMap.pixelWidth - codes[35]) && isNonZero(TileMap.isStandable(target, xx) ? 1 : 0)) {
                            int[] ay = new int[codes[2]];
                            ay[codes[1]] = target;
                            ay[codes[3]] = TileMap.alignY(xx);
                            return ay;
                        }
                    }
                }

                // Second pass: rows minY, minY-24, up to minY-96, with the same column order; row
                // minY is tested again.
                for(dy = codes[1]; !isAtLeast(dy, codes[9]); ++dy) {
                    xx = minY - dy * codes[35];

                    for(dx = codes[1]; !isAtLeast(dx, codes[9]); ++dx) {
                        int yx = isZero(dx % codes[2]) ? dx * codes[35] : dx * -1 * codes[35];
                        int target = minX + yx;
                        if(isLessThan(xx, TileMap.pixelHeight) && isGreater(target, codes[35]) && isLessThan(target, TileMap.pixelWidth - codes[35]) && isNonZero(TileMap.isStandable(target, xx) ? 1 : 0)) {
                            int[] ay = new int[codes[2]];
                            ay[codes[1]] = target;
                            ay[codes[3]] = TileMap.alignY(xx);
                            return ay;
                        }
                    }
                }

                // dy is reused as the base row minY - 24 for the last two passes.
                dy = minY - codes[35];

                // Third pass: rows minY-24, minY and minY+24, with columns from minX leftward to
                // minX-96.
                for(dx = codes[1]; !isAtLeast(dx, codes[6]); ++dx) {
                    xx = dy + dx * codes[35];

                    for(int step = codes[1]; !isAtLeast(step, codes[9]); ++step) {
                        int target = minX - step * codes[35];
                        if(isLessThan(xx, TileMap.pixelHeight) && isGreater(target, codes[35]) && isLessThan(target, TileMap.pixelWidth - codes[35]) && isNonZero(TileMap.isStandable(target, xx) ? 1 : 0)) {
                            int[] ay = new int[codes[2]];
                            ay[codes[1]] = target;
                            ay[codes[3]] = TileMap.alignY(xx);
                            return ay;
                        }
                    }
                }

                // Fourth pass: the same three rows, with columns from minX rightward to minX+96.
                for(dx = codes[1]; !isAtLeast(dx, codes[6]); ++dx) {
                    xx = dy + dx * codes[35];

                    for(int step = codes[1]; !isAtLeast(step, codes[9]); ++step) {
                        int target = minX + step * codes[35];
                        if(isLessThan(xx, TileMap.pixelHeight) && isGreater(target, codes[35]) && isLessThan(target, TileMap.pixelWidth - codes[35]) && isNonZero(TileMap.isStandable(target, xx) ? 1 : 0)) {
                            int[] ay = new int[codes[2]];
                            ay[codes[1]] = target;
                            ay[codes[3]] = TileMap.alignY(xx);
                            return ay;
                        }
                    }
                }

                // No candidate passed the checks in any of the four passes.
                return null;
            }
        }
    }

    private static boolean isNull(Object paramObject) {
        return paramObject == null;
    }

    private static boolean isAtLeast(int paramInt1, int paramInt2) {
        return paramInt1 >= paramInt2;
    }

    private static boolean isNotNull(Object paramObject) {
        return paramObject != null;
    }

    private static boolean isPositive(int paramInt1) {
        return paramInt1 > 0;
    }

    private static boolean isZero(int paramInt1) {
        return paramInt1 == 0;
    }

    static {
        Static.regClass(332);
        cinitclone();
    }

    /**
     * Afterwards, getName, update and the constructor's table users fail until cinitclone runs
     * again.
     */
    public static void clears() {
        names = null;
        codes = null;
        offsets = null;
        tileKeys = null;
        current = null;
    }
}
