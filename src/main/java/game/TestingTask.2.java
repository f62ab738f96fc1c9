/*
 * Holds a task whose onUpdate sends a test command on every tick. cinitclone builds two parallel
 * static tables: codes holds tile values, and displayNames holds the matching tile names copied
 * from messages. The constructor records the current map and zone and publishes the new object as
 * instance. A private grid search, findFreeSpot, looks for standable ground around a character.
 * reportTimeDelta prints how far the player's elapsed value differs from that of the character
 * returned by CharacterFinder.currentWorld.
 */
package game;

public class TestingTask extends AutoTask {
    /**
     * Parallel to codes: the name at index k describes the tile value at codes[k].
     */
    public static String[] displayNames;
    private static int[] constants;
    public static int[] codes;
    private static String[] messages;
    /**
     * The most recently constructed task; clears resets it to null.
     */
    public static TestingTask instance;
    /**
     * The text of the character's target at construction time; it stays null when there was no
     * target.
     */
    private String ownerLabel;

    static {
        Static.regClass(332);
        cinitclone();
    }

    /**
     * Every other table in the class is sized and indexed through these values, so this must run
     * before initMessages and the table building.
     */
    private static void initConstants() {
        constants = new int[38];
        constants[0] = 62 ^ 45;
        constants[1] = (15 ^ 63) & ~(88 ^ 104);
        constants[2] = "  ".length();
        constants[3] = " ".length();
        constants[4] = 175 ^ 132 ^ (82 ^ 125);
        constants[5] = 139 ^ 131;
        constants[6] = "   ".length();
        constants[7] = 193 ^ 197 ^ (58 ^ 46);
        constants[8] = 119 ^ 94 ^ (88 ^ 81);
        constants[9] = 72 + 59 - 98 + 128 ^ 69 + 138 - 127 + 84;
        constants[10] = 89 ^ 25;
        constants[11] = 42 ^ 44;
        constants[12] = 123 + 32 - 30 + 3;
        constants[13] = 128 ^ 135;
        constants[14] = -(~0x2108 & 0x37B9) & (~0x84E & 0x1FFE);
        constants[15] = -(~0x221 & 0x7FF9) & (~0x20 & 0x7FF7);
        constants[16] = 86 + 59 - 51 + 74 ^ 110 + 66 - 101 + 86;
        constants[17] = ~0x1966 & 0x1D66;
        constants[18] = 15 ^ 45 ^ (125 ^ 85);
        constants[19] = ~0x1C6 & 0x9C6;
        constants[20] = 93 + 180 - 178 + 90 ^ 63 + 81 - 101 + 135;
        constants[21] = ~0x159 & 0x1159;
        constants[22] = 123 ^ 119;
        constants[23] = ~0x5AD0 & 0x7AD0;
        constants[24] = 47 ^ 99 ^ (93 ^ 28);
        constants[25] = ~0x373A & 0x773A;
        constants[26] = 2 ^ 103 ^ (230 ^ 141);
        constants[27] = ~0x5437 & 0xD437;
        constants[28] = 33 + 34 - 18 + 92 ^ 4 + 5 - -110 + 11;
        constants[29] = ~0x3906 & 0x13906;
        constants[30] = -(~0x1606 & 0x5FFF) & (~0x2601 & 0x26FF9);
        constants[31] = 0 ^ 17;
        constants[32] = ~0x5903 & 0x45903;
        constants[33] = 146 ^ 179 ^ (15 ^ 60);
        constants[34] = ~0xC7C & 0x80C7C;
        constants[35] = 160 ^ 184;
        constants[36] = 182 ^ 175 ^ (154 ^ 151);
        constants[37] = 99 ^ 118;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Searches the tiles around the character for a standable spot; returns {x, y} or null.
    private static int[] findFreeSpot(GameCharacter player) {
        if (isNull((Object) player)) {
            return null;
        }
        int posX = player.posX;
        int posY = player.posY;

        // Standing on ground gives the current x with the ground height for posY, without any
        // search.
        if (isNonZero(TileMap.isGround(posX, posY) ? 1 : 0)) {
            int[] spot = new int[constants[2]];
            spot[constants[1]] = posX;
            spot[constants[3]] = TileMap.groundY(posY);
            return spot;
        }

        int dy = 0;
        "".length();
        if (-" ".length() != -" ".length()) {
            return null;
        }
        // First pass: rows go downward from posY, one constants[35] unit apart, for up to
        // constants[9] rows. Within a row, even steps move right and odd steps move left by step
        // units. For example, steps 0, 1, 2, 3 give offsets 0, -1, +2, -3 units.
        while (dy < constants[9]) {
            int candY = posY + dy * constants[35];
            int step = 0;
            "".length();
            if (((0xCA ^ 0x8C ^ (0x2F ^ 0x25)) & (135 + 227 - 245 + 138 ^ 110 + 157 - 188 + 100 ^ -" ".length())) < -" ".length()) {
                return null;
            }
            while (step < constants[9]) {
                int offX;
                if (isZero(step % constants[2])) {
                    offX = step * constants[35];
                    "".length();
                    if (" ".length() < " ".length()) {
                        return null;
                    }
                } else {
                    offX = -step * constants[35];
                }

                int candX = posX + offX;
                // A candidate must lie above the map's pixel height and more than one unit inside
                // both the left and the right edge.
                if (isLessThan(candY, TileMap.pixelHeight) && isGreater(candX, constants[35])
                        && isLessThan(candX, TileMap.pixelWidth - constants[35])
                        && isNonZero(TileMap.isGround(candX, candY) ? 1 : 0)) {
                    int[] spot = new int[constants[2]];
                    spot[constants[1]] = candX;
                    spot[constants[3]] = TileMap.groundY(candY);
                    return spot;
                }
                step++;
            }
            dy++;
        }

        int row = 0;
        "".length();
        if (null != null) {
            return null;
        }
        // Second pass: the same alternating scan, but rows go upward, so row 0 repeats the
        // starting row.
        while (row < constants[9]) {
            int candY = posY - row * constants[35];
            int step = 0;
            "".length();
            if ("   ".length() < "  ".length()) {
                return null;
            }
            while (step < constants[9]) {
                int offX;
                if (isZero(step % constants[2])) {
                    offX = step * constants[35];
                    "".length();
                    if ("  ".length() < " ".length()) {
                        return null;
                    }
                } else {
                    offX = -step * constants[35];
                }

                int candX = posX + offX;
                if (isLessThan(candY, TileMap.pixelHeight) && isGreater(candX, constants[35])
                        && isLessThan(candX, TileMap.pixelWidth - constants[35])
                        && isNonZero(TileMap.isGround(candX, candY) ? 1 : 0)) {
                    int[] spot = new int[constants[2]];
                    spot[constants[1]] = candX;
                    spot[constants[3]] = TileMap.groundY(candY);
                    return spot;
                }
                step++;
            }
            row++;
        }

        // The last two passes cover constants[6] rows starting one unit above posY. The third pass
        // walks columns only to the left, and the fourth only to the right.
        int y0 = posY - constants[35];
        int row2 = 0;
        "".length();
        if (((9 ^ 0x65 ^ (0x9A ^ 0x95)) & (0x1B ^ 0x35 ^ (0xEE ^ 0xA3) ^ -" ".length())) != 0) {
            return null;
        }
        while (row2 < constants[6]) {
            int candY = y0 + row2 * constants[35];
            int col = 0;
            "".length();
            if (null != null) {
                return null;
            }
            while (col < constants[9]) {
                int candX = posX - col * constants[35];
                if (isLessThan(candY, TileMap.pixelHeight) && isGreater(candX, constants[35])
                        && isLessThan(candX, TileMap.pixelWidth - constants[35])
                        && isNonZero(TileMap.isGround(candX, candY) ? 1 : 0)) {
                    int[] spot = new int[constants[2]];
                    spot[constants[1]] = candX;
                    spot[constants[3]] = TileMap.groundY(candY);
                    return spot;
                }
                col++;
            }
            row2++;
        }

        int row3 = 0;
        "".length();
        if (null != null) {
            return null;
        }
        while (row3 < constants[6]) {
            int candY = y0 + row3 * constants[35];
            int col = 0;
            "".length();
            if ("   ".length() < 0) {
                return null;
            }
            while (col < constants[9]) {
                int candX = posX + col * constants[35];
                if (isLessThan(candY, TileMap.pixelHeight) && isGreater(candX, constants[35])
                        && isLessThan(candX, TileMap.pixelWidth - constants[35])
                        && isNonZero(TileMap.isGround(candX, candY) ? 1 : 0)) {
                    int[] spot = new int[constants[2]];
                    spot[constants[1]] = candX;
                    spot[constants[3]] = TileMap.groundY(candY);
                    return spot;
                }
                col++;
            }
            row3++;
        }

        // Null means no pass found ground within the searched window.
        return null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private void reportTimeDelta() {
        GameCharacter player = GameCharacter.getInstance();
        GameCharacter current = CharacterFinder.currentWorld();
        if (isNull((Object) current)) {
            return;
        }

        // Each side is computed as now minus an elapsed value, and TimeUtil.now() is read twice,
        // so the delta is the gap between the two elapsed values plus any tick between the reads.
        // For example, elapsed values of 1000 and 40000 give about 39000.
        long abs = Math.abs(TimeUtil.now() - player.elapsed - (TimeUtil.now() - current.elapsed));
        // The delta is always printed; the labelled line follows only if it exceeds 30000 and
        // current.ready is set.
        System.out.println(abs);
        if (isPositive(compareLongs(abs, 30000L)) && isNonZero(current.ready ? 1 : 0)) {
            System.out.println(String.valueOf(new StringBuilder(messages[constants[0]]).append(abs)));
        }
    }

    /**
     * Gives -1, 0 or 1; callers only test whether the result is positive.
     */
    private static int compareLongs(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    private static void initMessages() {
        // The array is sized by constants[37]. It holds the tile names at the same slots codes
        // uses, plus a log prefix and the task label.
        messages = new String[constants[37]];
        messages[constants[1]] = "T_TOP";
        messages[constants[3]] = "T_LEFT";
        messages[constants[2]] = "T_RIGHT";
        messages[constants[6]] = "T_TREE";
        messages[constants[4]] = "T_WATERFALL";
        messages[constants[9]] = "T_WATERFLOW";
        messages[constants[11]] = "T_TOPFALL";
        messages[constants[13]] = "T_OUTSIDE";
        messages[constants[5]] = "T_DOWN1PIXEL";
        messages[constants[16]] = "T_BRIDGE";
        messages[constants[18]] = "T_UNDERWATER";
        messages[constants[20]] = "T_SOLIDGROUND";
        messages[constants[22]] = "T_BOTTOM";
        messages[constants[24]] = "T_DIE";
        messages[constants[26]] = "T_HEBI";
        messages[constants[28]] = "T_BANG";
        messages[constants[7]] = "T_JUM8";
        messages[constants[31]] = "T_NT0";
        messages[constants[33]] = "T_NT1";
        messages[constants[0]] = "Fix phan than: ";
        messages[constants[36]] = "Testing mode";
    }

    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    private static boolean isLessThan(int value, int threshold) {
        return value < threshold;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    public TestingTask() {
        // The target is optional, but GameCharacter.getInstance() must already exist.
        if (isNotNull((Object) GameCharacter.getInstance().target)) {
            this.ownerLabel = GameCharacter.getInstance().target.text;
        }
        this.mapId = TileMap.mapId;
        // The zone id goes into the inherited invincible field, alongside the inherited mapId.
        this.invincible = TileMap.zoneId;
        instance = this;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    @Override
    public String getLabel() {
        return messages[constants[36]];
    }

    public static void cinitclone() {
        initConstants();
        initMessages();

        // Tile type bit flags, indexed like displayNames.
        int[] table = new int[constants[0]];
        table[constants[1]] = constants[2];
        table[constants[3]] = constants[4];
        table[constants[2]] = constants[5];
        table[constants[6]] = constants[7];
        table[constants[4]] = constants[8];
        table[constants[9]] = constants[10];
        table[constants[11]] = constants[12];
        table[constants[13]] = constants[14];
        table[constants[5]] = constants[15];
        table[constants[16]] = constants[17];
        table[constants[18]] = constants[19];
        table[constants[20]] = constants[21];
        table[constants[22]] = constants[23];
        table[constants[24]] = constants[25];
        table[constants[26]] = constants[27];
        table[constants[28]] = constants[29];
        table[constants[7]] = constants[30];
        table[constants[31]] = constants[32];
        table[constants[33]] = constants[34];
        codes = table;

        // Each name is placed at the same index its tile value has in the table above, which keeps
        // displayNames and codes aligned; both arrays are sized by constants[0].
        String[] names = new String[constants[0]];
        names[constants[1]] = messages[constants[1]];
        names[constants[3]] = messages[constants[3]];
        names[constants[2]] = messages[constants[2]];
        names[constants[6]] = messages[constants[6]];
        names[constants[4]] = messages[constants[4]];
        names[constants[9]] = messages[constants[9]];
        names[constants[11]] = messages[constants[11]];
        names[constants[13]] = messages[constants[13]];
        names[constants[5]] = messages[constants[5]];
        names[constants[16]] = messages[constants[16]];
        names[constants[18]] = messages[constants[18]];
        names[constants[20]] = messages[constants[20]];
        names[constants[22]] = messages[constants[22]];
        names[constants[24]] = messages[constants[24]];
        names[constants[26]] = messages[constants[26]];
        names[constants[28]] = messages[constants[28]];
        names[constants[7]] = messages[constants[7]];
        names[constants[31]] = messages[constants[31]];
        names[constants[33]] = messages[constants[33]];
        displayNames = names;
    }

    @Override
    public void onUpdate() {
        // The command is sent on every update; this task has no condition that stops it.
        GameService.getInstance().sendTestCommand(constants[1]);
    }

    private static boolean isGreater(int value, int threshold) {
        return value > threshold;
    }

    /**
     * Clears every static table and the instance reference; cinitclone must run again before any
     * further use.
     */
    public static void clears() {
        displayNames = null;
        constants = null;
        codes = null;
        messages = null;
        instance = null;
    }

}
