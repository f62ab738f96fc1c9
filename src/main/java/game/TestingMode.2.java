/*
 * Defines an AutoMode whose update sends request 0 through GameService and whose label is a fixed
 * string from the keys table. The constructor records the current character's target display name
 * and the map and zone ids, then stores itself as the static instance. The static block runs
 * initConstants, then initKeys, then builds the public offsets and names tables; this order
 * matters because keys and both tables are indexed through constants. findSpawnPosition scans the
 * tiles around a character for a standable spot, and logTimeDelta prints the gap between two
 * characters' lastTime values. clears nulls every static table and the instance.
 */
package game;

public class TestingMode extends AutoMode
{
    private String playerName;

    public static int[] offsets = null;
    public static String[] names = null;
    public static TestingMode instance = null;

    public TestingMode()
    {
        // playerName stays null when the character has no target.
        if (isNotNull(GameCharacter.getInstance().target))
            this.playerName = GameCharacter.getInstance().target.displayName;

        this.mapId = TileMap.mapId;
        // The zone id goes into the invincible field, which comes from AutoMode since this class
        // does not declare it.
        this.invincible = TileMap.zoneId;

        // Each new mode overwrites the static instance, so it always refers to the most recently
        // built one.
        TestingMode.instance = this;
    }

    @Override
    public void update()
    {
        GameService.getInstance().sendRequest(0);
    }

    @Override
    public String getLabel()
    {
        // constants[36] is the slot that initKeys fills with "Testing mode".
        return TestingMode.keys[TestingMode.constants[36]];
    }

    private void logTimeDelta()
    {
        final GameCharacter instance = GameCharacter.getInstance();
        final GameCharacter session = CharacterList.currentSession();

        // Prints nothing when there is no current session.
        if (isNull(session))
            return;

        final long lastTime = instance.lastTime;
        final long currentMillis = Clock.currentMillis();
        // (now - instance.lastTime) - (now - session.lastTime) reduces to session.lastTime -
        // instance.lastTime, plus the small gap between the two clock reads. For example, lastTime
        // values of 1000 and 4000 give a delta of 3000.
        final long delta = Math.abs(currentMillis - lastTime - (Clock.currentMillis() - session.lastTime));

        System.out.println(delta);

        // The delta alone is printed on every call. A second line with the "Fix phan than: "
        // prefix is printed only when the gap exceeds 30000 ms and the session is a clone.
        if (isPositive(compareLong(delta, 30000L)) && isNonZero(session.isClone ? 1 : 0))
            System.out.println(new StringBuilder(TestingMode.keys[TestingMode.constants[0]]).append(delta));
    }

    private static String[] keys = null;
    private static int[] constants;

    private static boolean isNonZero(final int n)
    {
        return n != 0;
    }

    private static boolean isPositive(final int n)
    {
        return n > 0;
    }

    private static boolean isNull(final Object o)
    {
        return o == null;
    }

    private static boolean isZero(final int n)
    {
        return n == 0;
    }

    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    private static boolean isBelow(final int n, final int n2)
    {
        return n < n2;
    }

    private static boolean isGreater(final int n, final int n2)
    {
        return n > n2;
    }

    private static boolean isAtLeast(final int n, final int n2)
    {
        return n >= n2;
    }

    /**
     * Three-way compare that returns -1, 0 or 1, so isPositive on the result means n > n2.
     */
    private static int compareLong(final long n, final long n2)
    {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    // Searches the tiles around the character for a position it can stand on
    private static int[] findSpawnPosition(final GameCharacter character)
    {
        // Returns null for a null character, and also at the end when every pass fails.
        if (isNull(character))
            return null;
        final int x = character.posX;
        final int y = character.posY;
        // The character's own tile is tried first. x is returned as is and y is snapped by
        // TileMap.groundY.
        if (isNonZero(TileMap.isStandable(x, y) ? 1 : 0))
        {
            // Each result has constants[2] = 2 slots: x goes in the slot at constants[1] and the
            // ground y in the slot at constants[3] = 1.
            final int[] array = new int[TestingMode.constants[2]];
            array[TestingMode.constants[1]] = x;
            array[TestingMode.constants[3]] = TileMap.groundY(y);
            return array;
        }
        int below = TestingMode.constants[1];
        "".length();
        if (-" ".length() != -" ".length())
            return null;
        // First pass walks downward from the character's row, one constants[35]-pixel step per
        // row, for constants[9] rows.
        while (!isAtLeast(below, TestingMode.constants[9]))
        {
            final int tryY = y + below * TestingMode.constants[35];
            int col = TestingMode.constants[1];
            "".length();
            if (((0xCA ^ 0x8C ^ (0x2F ^ 0x25)) & (135 + 227 - 245 + 138 ^ 110 + 157 - 188 + 100 ^ -" ".length())) < -" ".length())
                return null;
            while (!isAtLeast(col, TestingMode.constants[9]))
            {
                int offsetX;
                // Columns alternate sides: even col steps right and odd col steps left. Cols 0, 1,
                // 2, 3 give offsets 0, -step, 2*step and -3*step.
                if (isZero(col % TestingMode.constants[2]))
                {
                    offsetX = col * TestingMode.constants[35];
                    "".length();
                    if (" ".length() < " ".length())
                        return null;
                }
                else
                    offsetX = -col * TestingMode.constants[35];

                final int tryX = x + offsetX;

                // A candidate needs y below TileMap.pixelHeight, x more than one step inside both
                // horizontal map edges, and a standable tile. The first candidate that passes ends
                // the search.
                if (isBelow(tryY, TileMap.pixelHeight) && isGreater(tryX, TestingMode.constants[35]) && isBelow(tryX, TileMap.pixelWidth - TestingMode.constants[35]) && isNonZero(TileMap.isStandable(tryX, tryY) ? 1 : 0))
                {
                    final int[] array2 = new int[TestingMode.constants[2]];
                    array2[TestingMode.constants[1]] = tryX;
                    array2[TestingMode.constants[3]] = TileMap.groundY(tryY);
                    return array2;
                }
                col++;
            }
            below++;
        }
        int above = TestingMode.constants[1];
        "".length();
        if (null != null)
            return null;
        // Second pass mirrors the first but walks upward. Any standable spot found below the
        // character therefore wins over every spot above it.
        while (!isAtLeast(above, TestingMode.constants[9]))
        {
            // Moving up, tryY is only checked against pixelHeight, not against zero.
            final int tryY = y - above * TestingMode.constants[35];
            int col = TestingMode.constants[1];
            "".length();
            if ("   ".length() < "  ".length())
                return null;
            while (!isAtLeast(col, TestingMode.constants[9]))
            {
                int offsetX;
                if (isZero(col % TestingMode.constants[2]))
                {
                    offsetX = col * TestingMode.constants[35];
                    "".length();
                    if ("  ".length() < " ".length())
                        return null;
                }
                else
                    offsetX = -col * TestingMode.constants[35];

                final int tryX = x + offsetX;

                if (isBelow(tryY, TileMap.pixelHeight) && isGreater(tryX, TestingMode.constants[35]) && isBelow(tryX, TileMap.pixelWidth - TestingMode.constants[35]) && isNonZero(TileMap.isStandable(tryX, tryY) ? 1 : 0))
                {
                    final int[] array3 = new int[TestingMode.constants[2]];
                    array3[TestingMode.constants[1]] = tryX;
                    array3[TestingMode.constants[3]] = TileMap.groundY(tryY);
                    return array3;
                }
                col++;
            }
            above++;
        }
        // The last two passes start one step above the character and cover constants[6] = 3 rows:
        // y - step, y and y + step.
        final int startY = y - TestingMode.constants[35];
        int leftRow = TestingMode.constants[1];
        "".length();
        if (((9 ^ 0x65 ^ (0x9A ^ 0x95)) & (0x1B ^ 0x35 ^ (0xEE ^ 0xA3) ^ -" ".length())) != 0x0)
            return null;
        // Third pass tries only the left side, at x - col*step. This reaches left columns the
        // alternating passes skip, such as 2*step to the left.
        while (!isAtLeast(leftRow, TestingMode.constants[6]))
        {
            final int tryY = startY + leftRow * TestingMode.constants[35];

            int col = TestingMode.constants[1];
            "".length();
            if (null != null)
                return null;

            while (!isAtLeast(col, TestingMode.constants[9]))
            {
                final int tryX = x - col * TestingMode.constants[35];

                if (isBelow(tryY, TileMap.pixelHeight) && isGreater(tryX, TestingMode.constants[35]) && isBelow(tryX, TileMap.pixelWidth - TestingMode.constants[35]) && isNonZero(TileMap.isStandable(tryX, tryY) ? 1 : 0))
                {
                    final int[] array4 = new int[TestingMode.constants[2]];
                    array4[TestingMode.constants[1]] = tryX;
                    array4[TestingMode.constants[3]] = TileMap.groundY(tryY);
                    return array4;
                }
                col++;
            }
            leftRow++;
        }
        int rightRow = TestingMode.constants[1];
        "".length();
        if (null != null)
            return null;
        // Fourth pass covers the same three rows on the right side only, at x + col*step, which
        // reaches right columns such as 1*step that the alternating passes tried only on the left.
        while (!isAtLeast(rightRow, TestingMode.constants[6]))
        {
            final int tryY = startY + rightRow * TestingMode.constants[35];
            int col = TestingMode.constants[1];
            "".length();
            if ("   ".length() < 0)
                return null;
            while (!isAtLeast(col, TestingMode.constants[9]))
            {
                final int tryX = x + col * TestingMode.constants[35];

                if (isBelow(tryY, TileMap.pixelHeight) && isGreater(tryX, TestingMode.constants[35]) && isBelow(tryX, TileMap.pixelWidth - TestingMode.constants[35]) && isNonZero(TileMap.isStandable(tryX, tryY) ? 1 : 0))
                {
                    final int[] array5 = new int[TestingMode.constants[2]];
                    array5[TestingMode.constants[1]] = tryX;
                    array5[TestingMode.constants[3]] = TileMap.groundY(tryY);
                    return array5;
                }
                col++;
            }
            rightRow++;
        }
        // Every pass failed to find a standable spot.
        return null;
    }

    private static void initConstants() {
        (TestingMode.constants = new int[38])[0] = (0x3E ^ 0x2D);
        TestingMode.constants[1] = (0xF ^ 0x3F) & ~(0x58 ^ 0x68);
        TestingMode.constants[2] = "  ".length();
        TestingMode.constants[3] = " ".length();
        TestingMode.constants[4] = (0xAF ^ 0x84) ^ (0x52 ^ 0x7D);
        TestingMode.constants[5] = (0x8B ^ 0x83);
        TestingMode.constants[6] = "   ".length();
        TestingMode.constants[7] = (0xC1 ^ 0xC5) ^ (0x3A ^ 0x2E);
        TestingMode.constants[8] = (0x77 ^ 0x5E) ^ (0x58 ^ 0x51);
        TestingMode.constants[9] = (72 + 59 - 98 + 128 ^ 69 + 138 - 127 + 84);
        TestingMode.constants[10] = (0x59 ^ 0x19);
        TestingMode.constants[11] = (0x2A ^ 0x2C);
        TestingMode.constants[12] = 123 + 32 - 30 + 3;
        TestingMode.constants[13] = (0x80 ^ 0x87);
        TestingMode.constants[14] = -(~0x2108 & 0x37B9) & (~0x84E & 0x1FFE);
        TestingMode.constants[15] = -(~0x221 & 0x7FF9) & (~0x20 & 0x7FF7);
        TestingMode.constants[16] = (86 + 59 - 51 + 74 ^ 110 + 66 - 101 + 86);
        TestingMode.constants[17] = ~0x1966 & 0x1D66;
        TestingMode.constants[18] = (0xF ^ 0x2D) ^ (0x7D ^ 0x55);
        TestingMode.constants[19] = ~0x1C6 & 0x9C6;
        TestingMode.constants[20] = (93 + 180 - 178 + 90 ^ 63 + 81 - 101 + 135);
        TestingMode.constants[21] = ~0x159 & 0x1159;
        TestingMode.constants[22] = (0x7B ^ 0x77);
        TestingMode.constants[23] = ~0x5AD0 & 0x7AD0;
        TestingMode.constants[24] = (0x2F ^ 0x63) ^ (0x5D ^ 0x1C);
        TestingMode.constants[25] = ~0x373A & 0x773A;
        TestingMode.constants[26] = (2 ^ 0x67) ^ (0xE6 ^ 0x8D);
        TestingMode.constants[27] = ~0x5437 & 0xD437;
        TestingMode.constants[28] = (33 + 34 - 18 + 92 ^ 4 + 5 - -110 + 11);
        TestingMode.constants[29] = ~0x3906 & 0x13906;
        TestingMode.constants[30] = -(~0x1606 & 0x5FFF) & (~0x2601 & 0x26FF9);
        TestingMode.constants[31] = (0 ^ 0x11);
        TestingMode.constants[32] = ~0x5903 & 0x45903;
        TestingMode.constants[33] = (0x92 ^ 0xB3) ^ (0xF ^ 0x3C);
        TestingMode.constants[34] = ~0xC7C & 0x80C7C;
        TestingMode.constants[35] = (0xA0 ^ 0xB8);
        TestingMode.constants[36] = (0xB6 ^ 0xAF) ^ (0x9A ^ 0x97);
        TestingMode.constants[37] = (0x63 ^ 0x76);
    }

    public static void cinitclone() {
        initConstants();
        // initKeys needs constants, and the two tables built below need both.
        initKeys();
        // Tile type bit flags, in the same order as their names below
        int[] offsets = new int[TestingMode.constants[0]];
        offsets[TestingMode.constants[1]] = TestingMode.constants[2];
        offsets[TestingMode.constants[3]] = TestingMode.constants[4];
        offsets[TestingMode.constants[2]] = TestingMode.constants[5];
        offsets[TestingMode.constants[6]] = TestingMode.constants[7];
        offsets[TestingMode.constants[4]] = TestingMode.constants[8];
        offsets[TestingMode.constants[9]] = TestingMode.constants[10];
        offsets[TestingMode.constants[11]] = TestingMode.constants[12];
        offsets[TestingMode.constants[13]] = TestingMode.constants[14];
        offsets[TestingMode.constants[5]] = TestingMode.constants[15];
        offsets[TestingMode.constants[16]] = TestingMode.constants[17];
        offsets[TestingMode.constants[18]] = TestingMode.constants[19];
        offsets[TestingMode.constants[20]] = TestingMode.constants[21];
        offsets[TestingMode.constants[22]] = TestingMode.constants[23];
        offsets[TestingMode.constants[24]] = TestingMode.constants[25];
        offsets[TestingMode.constants[26]] = TestingMode.constants[27];
        offsets[TestingMode.constants[28]] = TestingMode.constants[29];
        offsets[TestingMode.constants[7]] = TestingMode.constants[30];
        offsets[TestingMode.constants[31]] = TestingMode.constants[32];
        offsets[TestingMode.constants[33]] = TestingMode.constants[34];
        // The local array is filled before it is assigned, so the static field goes from null
        // straight to a complete table.
        TestingMode.offsets = offsets;
        // names matches offsets slot for slot, copying from keys at the same indices. Its length
        // is constants[0], so it cannot hold the keys entry at index constants[0], which is the
        // log prefix.
        String[] names = new String[TestingMode.constants[0]];
        names[TestingMode.constants[1]] = TestingMode.keys[TestingMode.constants[1]];
        names[TestingMode.constants[3]] = TestingMode.keys[TestingMode.constants[3]];
        names[TestingMode.constants[2]] = TestingMode.keys[TestingMode.constants[2]];
        names[TestingMode.constants[6]] = TestingMode.keys[TestingMode.constants[6]];
        names[TestingMode.constants[4]] = TestingMode.keys[TestingMode.constants[4]];
        names[TestingMode.constants[9]] = TestingMode.keys[TestingMode.constants[9]];
        names[TestingMode.constants[11]] = TestingMode.keys[TestingMode.constants[11]];
        names[TestingMode.constants[13]] = TestingMode.keys[TestingMode.constants[13]];
        names[TestingMode.constants[5]] = TestingMode.keys[TestingMode.constants[5]];
        names[TestingMode.constants[16]] = TestingMode.keys[TestingMode.constants[16]];
        names[TestingMode.constants[18]] = TestingMode.keys[TestingMode.constants[18]];
        names[TestingMode.constants[20]] = TestingMode.keys[TestingMode.constants[20]];
        names[TestingMode.constants[22]] = TestingMode.keys[TestingMode.constants[22]];
        names[TestingMode.constants[24]] = TestingMode.keys[TestingMode.constants[24]];
        names[TestingMode.constants[26]] = TestingMode.keys[TestingMode.constants[26]];
        names[TestingMode.constants[28]] = TestingMode.keys[TestingMode.constants[28]];
        names[TestingMode.constants[7]] = TestingMode.keys[TestingMode.constants[7]];
        names[TestingMode.constants[31]] = TestingMode.keys[TestingMode.constants[31]];
        names[TestingMode.constants[33]] = TestingMode.keys[TestingMode.constants[33]];
        TestingMode.names = names;
    }

    private static void initKeys() {
        (TestingMode.keys = new String[TestingMode.constants[37]])[TestingMode.constants[1]] = "T_TOP";
        TestingMode.keys[TestingMode.constants[3]] = "T_LEFT";
        TestingMode.keys[TestingMode.constants[2]] = "T_RIGHT";
        TestingMode.keys[TestingMode.constants[6]] = "T_TREE";
        TestingMode.keys[TestingMode.constants[4]] = "T_WATERFALL";
        TestingMode.keys[TestingMode.constants[9]] = "T_WATERFLOW";
        TestingMode.keys[TestingMode.constants[11]] = "T_TOPFALL";
        TestingMode.keys[TestingMode.constants[13]] = "T_OUTSIDE";
        TestingMode.keys[TestingMode.constants[5]] = "T_DOWN1PIXEL";
        TestingMode.keys[TestingMode.constants[16]] = "T_BRIDGE";
        TestingMode.keys[TestingMode.constants[18]] = "T_UNDERWATER";
        TestingMode.keys[TestingMode.constants[20]] = "T_SOLIDGROUND";
        TestingMode.keys[TestingMode.constants[22]] = "T_BOTTOM";
        TestingMode.keys[TestingMode.constants[24]] = "T_DIE";
        TestingMode.keys[TestingMode.constants[26]] = "T_HEBI";
        TestingMode.keys[TestingMode.constants[28]] = "T_BANG";
        TestingMode.keys[TestingMode.constants[7]] = "T_JUM8";
        TestingMode.keys[TestingMode.constants[31]] = "T_NT0";
        TestingMode.keys[TestingMode.constants[33]] = "T_NT1";
        TestingMode.keys[TestingMode.constants[0]] = "Fix phan than: ";
        TestingMode.keys[TestingMode.constants[36]] = "Testing mode";
    }

    static {
        Static.regClass(332);
        cinitclone();
    }

    /**
     * cinitclone must run again before getLabel, findSpawnPosition or logTimeDelta read constants
     * or keys.
     */
    public static void clears() {
        TestingMode.names = null;
        TestingMode.constants = null;
        TestingMode.offsets = null;
        TestingMode.keys = null;
        TestingMode.instance = null;
    }
}
