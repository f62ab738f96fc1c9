package game;

public class TestingTask extends Task {
    // Tile type bit flags, parallel to tileNames
    public static int[] tileOffsets;
    public static String[] tileNames;
    private String playerName;
    private static int[] constants;
    private static String[] labels;
    public static TestingTask instance;

    static {
        Static.regClass(332);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[38];
        constants[0] = 19;
        constants[1] = 0;
        constants[2] = 2;
        constants[3] = " ".length();
        constants[4] = 4;
        constants[5] = 8;
        constants[6] = "   ".length();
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

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    // Searches around the player for a solid tile; returns {x, tile-aligned y} or null
    private static int[] findFreeSpot(final Player player) {
        // A null player gives null, and so does finding no solid tile in any pass. The first match
        // in pass order is returned, so reordering the passes changes which spot is picked.
        if (isNull(player)) {
            return null;
        }
        final int posX = player.posX;
        final int posY = player.posY;
        // The player's own position is accepted here without the edge checks that the later passes
        // apply.
        if (isNonZero(TileMap.isSolid(posX, posY) ? 1 : 0)) {
            final int[] spot = new int[TestingTask.constants[2]];
            spot[TestingTask.constants[1]] = posX;
            spot[TestingTask.constants[3]] =
                    TileMap.snapToTile(posY);
            return spot;
        }
        int row = TestingTask.constants[1];
        "".length();
        if (null != null) {
            return null;
        }
        // The first pass scans five rows downward, with y = posY + row*24 for rows 0 to 4. Within
        // each row the column offsets alternate sides and widen: 0, -24, +48, -72, +96.
        while (!isAtLeast(row, TestingTask.constants[9])) {
            final int y = posY
                    + row * TestingTask.constants[35];
            int column = TestingTask.constants[1];
            "".length();
            if (null != null) {
                return null;
            }
            while (!isAtLeast(column,
                    TestingTask.constants[9])) {
                int offset;
                if (isZero(column % TestingTask.constants
                        [2])) {
                    offset = column * TestingTask.constants[35];
                } else {
                    offset = -column * TestingTask.constants[35];
                }
                final int x = posX + offset;
                // A candidate must lie below boundX and strictly between 24 and extent - 24 on x
                // before isSolid is asked.
                if (isLessThan(y,
                        TileMap.boundX)
                        && isGreaterThan(x,
                        TestingTask.constants[35])
                        && isLessThan(x,
                        TileMap.extent
                                - TestingTask.constants[35])
                        && isNonZero(TileMap.isSolid(x, y) ? 1 : 0)) {
                    final int[] spot = new int[TestingTask.constants[2]];
                    spot[TestingTask.constants[1]] = x;
                    spot[TestingTask.constants[3]] =
                            TileMap.snapToTile(y);
                    return spot;
                }
                ++column;
            }
            ++row;
        }
        int rowUp = TestingTask.constants[1];
        "".length();
        if (null != null) {
            return null;
        }
        // The second pass scans rows upward, with y = posY - rowUp*24, using the same alternating
        // columns. When rowUp is 0 this is the player's own row again.
        while (!isAtLeast(rowUp, TestingTask.constants[9])) {
            final int y = posY
                    - rowUp * TestingTask.constants[35];
            int column = TestingTask.constants[1];
            "".length();
            if ("   ".length() < "  ".length()) {
                return null;
            }
            while (!isAtLeast(column,
                    TestingTask.constants[9])) {
                int offset;
                if (isZero(column % TestingTask.constants
                        [2])) {
                    offset = column * TestingTask.constants[35];
                } else {
                    offset = -column * TestingTask.constants[35];
                }
                final int x = posX + offset;
                if (isLessThan(y,
                        TileMap.boundX)
                        && isGreaterThan(x,
                        TestingTask.constants[35])
                        && isLessThan(x,
                        TileMap.extent
                                - TestingTask.constants[35])
                        && isNonZero(TileMap.isSolid(x, y) ? 1 : 0)) {
                    final int[] spot = new int[TestingTask.constants[2]];
                    spot[TestingTask.constants[1]] = x;
                    spot[TestingTask.constants[3]] =
                            TileMap.snapToTile(y);
                    return spot;
                }
                ++column;
            }
            ++rowUp;
        }
        // The last two passes cover a three-row band at posY - 24, posY and posY + 24. The first
        // goes only leftward (x = posX - column*24) and the second only rightward, each out to
        // four tiles.
        final int startY = posY
                - TestingTask.constants[35];
        int leftRow = TestingTask.constants[1];
        "".length();
        if (null != null) {
            return null;
        }
        while (!isAtLeast(leftRow, TestingTask.constants[6])) {
            final int y = startY
                    + leftRow * TestingTask.constants[35];
            int column = TestingTask.constants[1];
            "".length();
            if (null != null) {
                return null;
            }
            while (!isAtLeast(column,
                    TestingTask.constants[9])) {
                final int x = posX
                        - column * TestingTask.constants[35];
                if (isLessThan(y,
                        TileMap.boundX)
                        && isGreaterThan(x,
                        TestingTask.constants[35])
                        && isLessThan(x,
                        TileMap.extent
                                - TestingTask.constants[35])
                        && isNonZero(TileMap.isSolid(x, y) ? 1 : 0)) {
                    final int[] spot = new int[TestingTask.constants[2]];
                    spot[TestingTask.constants[1]] = x;
                    spot[TestingTask.constants[3]] =
                            TileMap.snapToTile(y);
                    return spot;
                }
                ++column;
            }
            ++leftRow;
        }
        int rightRow = TestingTask.constants[1];
        "".length();
        if (null != null) {
            return null;
        }
        while (!isAtLeast(rightRow, TestingTask.constants[6])) {
            final int y = startY
                    + rightRow * TestingTask.constants[35];
            int column = TestingTask.constants[1];
            "".length();
            if (null != null) {
                return null;
            }
            while (!isAtLeast(column,
                    TestingTask.constants[9])) {
                final int x = posX
                        + column * TestingTask.constants[35];
                if (isLessThan(y,
                        TileMap.boundX)
                        && isGreaterThan(x,
                        TestingTask.constants[35])
                        && isLessThan(x,
                        TileMap.extent
                                - TestingTask.constants[35])
                        && isNonZero(TileMap.isSolid(x, y) ? 1 : 0)) {
                    final int[] spot = new int[TestingTask.constants[2]];
                    spot[TestingTask.constants[1]] = x;
                    spot[TestingTask.constants[3]] =
                            TileMap.snapToTile(y);
                    return spot;
                }
                ++column;
            }
            ++rightRow;
        }
        return null;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    // Prints the tick gap between the player and the current session's character
    private void checkLatency() {
        final Player player = Player.getInstance();
        final Player currentSession = Session.currentSession();
        // Without a current session there is nothing to compare, so nothing is printed.
        if (isNull(currentSession)) {
            return;
        }
        // The two now() calls can return different values, so the result is the gap between the
        // two lastTick values plus any time that passed between the calls.
        final long abs = Math.abs(TimeUtil.now() -
                player.lastTick - (TimeUtil.now() -
                currentSession.lastTick));
        System.out.println(abs);
        // The gap is printed on every call, but the labelled line only appears when it exceeds
        // 30000 and the session character is flagged.
        if (isPositive(compareLong
                (abs, 30000L)) && isNonZero(currentSession.flagged ? 1 : 0)) {
            System.out.println(new StringBuilder(TestingTask.labels
                    [TestingTask.constants[0]]).append(abs));
        }
    }

    private static int compareLong(final long left, final long right) {
        int result;
        if (left < right) {
            result = -" ".length();
            "".length();
            if (2 != 2) {
                return 0;
            }
        } else if (left == right) {
            // Equal values give 16 & (32 ^ 1) = 16 & 33 = 0, so the result is always -1, 0 or 1.
            result = TestingTask.constants[7] &
                    (TestingTask.constants[8] ^ 1);
            "".length();
            if (1 >= 2) {
                return 0;
            }
        } else {
            result = " ".length();
        }
        return result;
    }

    private static void initLabels() {
        (TestingTask.labels = new String[TestingTask.constants[37]])
        [TestingTask.constants[1]] = "T_TOP";
        TestingTask.labels[TestingTask.constants[3]] = "T_LEFT";
        TestingTask.labels[TestingTask.constants[2]] = "T_RIGHT";
        TestingTask.labels[TestingTask.constants[6]] = "T_TREE";
        TestingTask.labels[TestingTask.constants[4]] = "T_WATERFALL";
        TestingTask.labels[TestingTask.constants[9]] = "T_WATERFLOW";
        TestingTask.labels[TestingTask.constants[11]] = "T_TOPFALL";
        TestingTask.labels[TestingTask.constants[13]] = "T_OUTSIDE";
        TestingTask.labels[TestingTask.constants[5]] = "T_DOWN1PIXEL";
        TestingTask.labels[TestingTask.constants[16]] = "T_BRIDGE";
        TestingTask.labels[TestingTask.constants[18]] = "T_UNDERWATER";
        TestingTask.labels[TestingTask.constants[20]] = "T_SOLIDGROUND";
        TestingTask.labels[TestingTask.constants[22]] = "T_BOTTOM";
        TestingTask.labels[TestingTask.constants[24]] = "T_DIE";
        TestingTask.labels[TestingTask.constants[26]] = "T_HEBI";
        TestingTask.labels[TestingTask.constants[28]] = "T_BANG";
        TestingTask.labels[TestingTask.constants[7]] = "T_JUM8";
        TestingTask.labels[TestingTask.constants[31]] = "T_NT0";
        TestingTask.labels[TestingTask.constants[33]] = "T_NT1";
        TestingTask.labels[TestingTask.constants[0]] = "Fix phan than: ";
        TestingTask.labels[TestingTask.constants[36]] = "Testing mode";
    }

    private static boolean isAtLeast(final int value, final int limit) {
        return value >= limit;
    }

    private static boolean isLessThan(final int value, final int limit) {
        return value < limit;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public TestingTask() {
        // playerName stays null when the player has no target2.
        if (isNotNull(Player.getInstance().target2)) {
            this.playerName = Player.getInstance().target2.displayName;
        }
        // The values of TileMap.flags and direction are copied once here, so later changes to
        // TileMap do not reach this task.
        this.mode = TileMap.flags;
        this.invincible = TileMap.direction;
        // The most recently constructed task replaces any earlier one in this static field.
        TestingTask.instance = this;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    @Override
    public String getTaskName() {
        return TestingTask.labels[TestingTask.constants[36]];
    }

    public static void cinitclone() {
        // Constants are filled first, then labels, then the tile arrays, because every index below
        // is read from the constants and every name from the labels.
        initConstants();
        initLabels();
        // Entry i holds 2^(i+1): index 0 is 2, index 16 is 131072 and index 18 is 524288. Both
        // arrays hold 19 entries, and tileNames[i] labels tileOffsets[i].
        final int[] tileOffsets = new int[TestingTask.constants[0]];
        tileOffsets[TestingTask.constants[1]] = TestingTask.constants[2];
        tileOffsets[TestingTask.constants[3]] = TestingTask.constants[4];
        tileOffsets[TestingTask.constants[2]] = TestingTask.constants[5];
        tileOffsets[TestingTask.constants[6]] = TestingTask.constants[7];
        tileOffsets[TestingTask.constants[4]] = TestingTask.constants[8];
        tileOffsets[TestingTask.constants[9]] = TestingTask.constants[10];
        tileOffsets[TestingTask.constants[11]] = TestingTask.constants[12];
        tileOffsets[TestingTask.constants[13]] = TestingTask.constants[14];
        tileOffsets[TestingTask.constants[5]] = TestingTask.constants[15];
        tileOffsets[TestingTask.constants[16]] = TestingTask.constants
                [17];
        tileOffsets[TestingTask.constants[18]] = TestingTask.constants
                [19];
        tileOffsets[TestingTask.constants[20]] = TestingTask.constants
                [21];
        tileOffsets[TestingTask.constants[22]] = TestingTask.constants
                [23];
        tileOffsets[TestingTask.constants[24]] = TestingTask.constants
                [25];
        tileOffsets[TestingTask.constants[26]] = TestingTask.constants
                [27];
        tileOffsets[TestingTask.constants[28]] = TestingTask.constants
                [29];
        tileOffsets[TestingTask.constants[7]] = TestingTask.constants
                [30];
        tileOffsets[TestingTask.constants[31]] = TestingTask.constants
                [32];
        tileOffsets[TestingTask.constants[33]] = TestingTask.constants
                [34];
        TestingTask.tileOffsets = tileOffsets;
        final String[] tileNames = new String[TestingTask.constants[0]];
        tileNames[TestingTask.constants[1]] = TestingTask.labels
                [TestingTask.constants[1]];
        tileNames[TestingTask.constants[3]] = TestingTask.labels
                [TestingTask.constants[3]];
        tileNames[TestingTask.constants[2]] = TestingTask.labels
                [TestingTask.constants[2]];
        tileNames[TestingTask.constants[6]] = TestingTask.labels
                [TestingTask.constants[6]];
        tileNames[TestingTask.constants[4]] = TestingTask.labels
                [TestingTask.constants[4]];
        tileNames[TestingTask.constants[9]] = TestingTask.labels
                [TestingTask.constants[9]];
        tileNames[TestingTask.constants[11]] = TestingTask.labels
                [TestingTask.constants[11]];
        tileNames[TestingTask.constants[13]] = TestingTask.labels
                [TestingTask.constants[13]];
        tileNames[TestingTask.constants[5]] = TestingTask.labels
                [TestingTask.constants[5]];
        tileNames[TestingTask.constants[16]] = TestingTask.labels
                [TestingTask.constants[16]];
        tileNames[TestingTask.constants[18]] = TestingTask.labels
                [TestingTask.constants[18]];
        tileNames[TestingTask.constants[20]] = TestingTask.labels
                [TestingTask.constants[20]];
        tileNames[TestingTask.constants[22]] = TestingTask.labels
                [TestingTask.constants[22]];
        tileNames[TestingTask.constants[24]] = TestingTask.labels
                [TestingTask.constants[24]];
        tileNames[TestingTask.constants[26]] = TestingTask.labels
                [TestingTask.constants[26]];
        tileNames[TestingTask.constants[28]] = TestingTask.labels
                [TestingTask.constants[28]];
        tileNames[TestingTask.constants[7]] = TestingTask.labels
                [TestingTask.constants[7]];
        tileNames[TestingTask.constants[31]] = TestingTask.labels
                [TestingTask.constants[31]];
        tileNames[TestingTask.constants[33]] = TestingTask.labels
                [TestingTask.constants[33]];
        TestingTask.tileNames = tileNames;
    }

    @Override
    public void tick() {
        // A test request with argument 0 is sent on every tick.
        Service.getInstance().sendTest(TestingTask.constants[1]);
    }

    private static boolean isGreaterThan(final int value, final int limit) {
        return value > limit;
    }

    /**
     * After this every static array is null, so getTaskName, the tile lookups and new instances
     * fail with NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        TestingTask.tileNames = null;
        TestingTask.constants = null;
        TestingTask.tileOffsets = null;
        TestingTask.labels = null;
        TestingTask.instance = null;
    }
}
