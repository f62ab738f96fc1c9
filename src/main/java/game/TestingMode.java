/*
 * A mode whose onUpdate sends request 0 to the server on every update and whose title is the last
 * tileNames entry. The constructor records TileMap.flags, TileMap.dirIndex and the name of the
 * character's target2, and publishes itself as instance. Class setup builds two parallel public
 * tables, tileCodes and tileLabels, where entry i pairs a tile label with the code 2 to the power
 * i+1. Private helpers compare the characters' lastTick values and search for a passable spot near
 * a character.
 */
package game;

public class TestingMode extends BaseMode
{

    static
    {
        Static.regClass(332);
        cinitclone();
    }

    public TestingMode()
    {
        // playerName stays null when target2 is absent; each newly constructed mode replaces any
        // earlier instance.
        if(isNotNull(GameCharacter.getInstance().target2))
            playerName = GameCharacter.getInstance().target2.name;
        savedFlags = TileMap.flags;
        invincible = TileMap.dirIndex;
        instance = this;
    }

    @Override
    public String getTitle()
    {
        return tileNames[numConsts[36]];
    }

    private void reportLatency()
    {
        GameCharacter m = GameCharacter.getInstance();
        GameCharacter n = CharacterList.currentState();
        if(isNull(n))
            return;
        // Both ages use the current time, so l3 is about |l2 - l|, the gap between the two
        // lastTick values; ticks at 10000 and 45000 give 35000. That gap is always printed, and
        // printed again after the tileNames[19] prefix when it is over 30000 ms and n.isForced is
        // set. Nothing prints when there is no current state.
        long l = m.lastTick, l2 = n.lastTick;
        long l3 = Math.abs((TimeUtil.currentTimeMillis() - l) - (TimeUtil.currentTimeMillis() - l2));
        System.out.println(l3);
        if(isPositive(compareLong(l3, 30000L)) && isNonZero(n.isForced ? 1 : 0))
        {
            System.out.println((new StringBuilder()).append(tileNames[numConsts[0]]).append(l3).toString());
        }
    }

    @Override
    public void onUpdate()
    {
        Service.getInstance().sendRequest(0);
    }

    public static void cinitclone()
    {
        // Both tables must be filled first, because the arrays below are sized and filled from
        // them.
        initNumConsts();
        initTileNames();
        // tileCodes[i] is 2 to the power i+1, from 2 for the first label to 524288 for the last,
        // and tileLabels[i] copies tileNames[i] for i from 0 to 18, so the two arrays line up by
        // index; the last two names are left out.
        int ai[] = new int[numConsts[0]];
        ai[0] = numConsts[2];
        ai[1] = numConsts[4];
        ai[2] = numConsts[5];
        ai[3] = numConsts[7];
        ai[4] = numConsts[8];
        ai[5] = numConsts[10];
        ai[6] = numConsts[12];
        ai[7] = numConsts[14];
        ai[8] = numConsts[15];
        ai[9] = numConsts[17];
        ai[10] = numConsts[19];
        ai[11] = numConsts[21];
        ai[12] = numConsts[23];
        ai[13] = numConsts[25];
        ai[14] = numConsts[27];
        ai[15] = numConsts[29];
        ai[16] = numConsts[30];
        ai[17] = numConsts[32];
        ai[18] = numConsts[34];
        tileCodes = ai;
        String as[] = new String[numConsts[0]];
        as[0] = tileNames[0];
        as[1] = tileNames[1];
        as[2] = tileNames[2];
        as[3] = tileNames[3];
        as[4] = tileNames[4];
        as[5] = tileNames[5];
        as[6] = tileNames[6];
        as[7] = tileNames[7];
        as[8] = tileNames[8];
        as[9] = tileNames[9];
        as[10] = tileNames[10];
        as[11] = tileNames[11];
        as[12] = tileNames[12];
        as[13] = tileNames[13];
        as[14] = tileNames[14];
        as[15] = tileNames[15];
        as[16] = tileNames[16];
        as[17] = tileNames[17];
        as[18] = tileNames[18];
        tileLabels = as;
    }

    /**
     * Nulls every static table and the instance; cinitclone must run again before getTitle or
     * anything else reads them.
     */
    public static void clears()
    {
        numConsts = null;
        tileCodes = null;
        tileLabels = null;
        tileNames = null;
        instance = null;
    }

    private String playerName;
    private static String tileNames[];
    private static int numConsts[];
    public static int tileCodes[];
    public static String tileLabels[];
    public static TestingMode instance;

    private static int compareLong(long a, long b)
    {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean isBelow(int i, int j)
    {
        return i < j;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isAtLeast(int i, int j)
    {
        return i >= j;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isGreater(int i, int j)
    {
        return i > j;
    }

    // Returns the first passable spot around the character, searched in steps of 24, or null.
    private static int[] findFreeTile(GameCharacter t)
    {
        if(isNull(t))
            return null;
        int i = t.posX, j = t.posY;
        // The character's own spot is used when passable; every return path passes y through
        // TileMap.nextIndex.
        if(isNonZero(TileMap.isPassable(i, j) ? 1 : 0))
        {
            int k[] = new int[2];
            k[numConsts[1]] = i;
            k[numConsts[3]] = TileMap.nextIndex(j);
            return k;
        }
        // First pass walks five rows downward (y, y+24, ..., y+96). In each row, even steps go
        // right and odd steps go left, giving x offsets 0, -24, +48, -72, +96. For a character at
        // (200, 100), the first row tries x 200, 176, 248, 128 and 296.
        for(int iter1 = numConsts[1]; !isAtLeast(iter1, numConsts[9]); iter1++)
        {
            int y = j + iter1 * numConsts[35];
            for(int iter2 = numConsts[1]; !isAtLeast(iter2, numConsts[9]); iter2++)
            {
                int k3 = isZero(iter2 % numConsts[2]) ? iter2 * numConsts[35] : -iter2 * numConsts[35];
                int x = i + k3;
                // A candidate must have y below TileMap.count and x strictly between 24 and
                // TileMap.limit - 24 before passability is checked.
                if(isBelow(y, TileMap.count) && isGreater(x, numConsts[35]) && isBelow(x, TileMap.limit - numConsts[35]) && TileMap.isPassable(x, y))
                {
                    int d[] = new int[2];
                    d[numConsts[1]] = x;
                    d[numConsts[3]] = TileMap.nextIndex(y);
                    return d;
                }
            }

        }

        // Second pass repeats the same x pattern on rows y, y-24, ..., y-96, so row y is tried
        // twice.
        for(int iter3 = numConsts[1]; !isAtLeast(iter3, numConsts[9]); iter3++)
        {
            int y = j - iter3 * numConsts[35];
            for(int iter2 = numConsts[1]; !isAtLeast(iter2, numConsts[9]); iter2++)
            {
                int k3 = isZero(iter2 % numConsts[2]) ? iter2 * numConsts[35] : -iter2 * numConsts[35];
                int x = i + k3;
                if(isBelow(y, TileMap.count) && isGreater(x, numConsts[35]) && isBelow(x, TileMap.limit - numConsts[35]) && TileMap.isPassable(x, y))
                {
                    int d[] = new int[2];
                    d[numConsts[1]] = x;
                    d[numConsts[3]] = TileMap.nextIndex(y);
                    return d;
                }
            }

        }

        // Last two passes cover the three rows y-24, y and y+24, first moving left by 0 to 96 and
        // then right by 0 to 96.
        int baseY = j - numConsts[35];
        for(int iter4 = numConsts[1]; !isAtLeast(iter4, numConsts[6]); iter4++)
        {
            int y = baseY + iter4 * numConsts[35];
            for(int iter2 = numConsts[1]; !isAtLeast(iter2, numConsts[9]); iter2++)
            {
                int x = i - iter2 * numConsts[35];
                if(isBelow(y, TileMap.count) && isGreater(x, numConsts[35]) && isBelow(x, TileMap.limit - numConsts[35]) && TileMap.isPassable(x, y))
                {
                    int d[] = new int[2];
                    d[numConsts[1]] = x;
                    d[numConsts[3]] = TileMap.nextIndex(y);
                    return d;
                }
            }

        }

        for(int iter5 = numConsts[1]; !isAtLeast(iter5, numConsts[6]); iter5++)
        {
            int y = baseY + iter5 * numConsts[35];
            for(int iter2 = numConsts[1]; !isAtLeast(iter2, numConsts[9]); iter2++)
            {
                int x = i + iter2 * numConsts[35];
                if(isBelow(y, TileMap.count) && isGreater(x, numConsts[35]) && isBelow(x, TileMap.limit - numConsts[35]) && TileMap.isPassable(x, y))
                {
                    int d[] = new int[2];
                    d[numConsts[1]] = x;
                    d[numConsts[3]] = TileMap.nextIndex(y);
                    return d;
                }
            }

        }

        return null;
    }

    private static void initNumConsts()
    {
        // Mixes array indices with tile code values: entry 35 is the 24-unit search step, entry 9
        // the five steps per direction and entry 6 the three rows of the last passes.
        numConsts = new int[38];
        numConsts[0] = 19;
        numConsts[1] = 0;
        numConsts[2] = "  ".length();
        numConsts[3] = " ".length();
        numConsts[4] = 4;
        numConsts[5] = 8;
        numConsts[6] = "   ".length();
        numConsts[7] = 16;
        numConsts[8] = 32;
        numConsts[9] = 5;
        numConsts[10] = 64;
        numConsts[11] = 6;
        numConsts[12] = 128;
        numConsts[13] = 7;
        numConsts[14] = 256;
        numConsts[15] = 512;
        numConsts[16] = 9;
        numConsts[17] = 1024;
        numConsts[18] = 10;
        numConsts[19] = 2048;
        numConsts[20] = 11;
        numConsts[21] = 4096;
        numConsts[22] = 12;
        numConsts[23] = 8192;
        numConsts[24] = 13;
        numConsts[25] = 16384;
        numConsts[26] = 14;
        numConsts[27] = 32768;
        numConsts[28] = 15;
        numConsts[29] = 65536;
        numConsts[30] = 131072;
        numConsts[31] = 17;
        numConsts[32] = 262144;
        numConsts[33] = 18;
        numConsts[34] = 524288;
        numConsts[35] = 24;
        numConsts[36] = 20;
        numConsts[37] = 21;
    }

    private static void initTileNames()
    {
        // Sized 21: indices 0 to 18 are the tile labels, 19 is the prefix that reportLatency
        // prints, and 20 is the title.
        tileNames = new String[numConsts[37]];
        tileNames[numConsts[1]] = "T_TOP";
        tileNames[numConsts[3]] = "T_LEFT";
        tileNames[numConsts[2]] = "T_RIGHT";
        tileNames[numConsts[6]] = "T_TREE";
        tileNames[numConsts[4]] = "T_WATERFALL";
        tileNames[numConsts[9]] = "T_WATERFLOW";
        tileNames[numConsts[11]] = "T_TOPFALL";
        tileNames[numConsts[13]] = "T_OUTSIDE";
        tileNames[numConsts[5]] = "T_DOWN1PIXEL";
        tileNames[numConsts[16]] = "T_BRIDGE";
        tileNames[numConsts[18]] = "T_UNDERWATER";
        tileNames[numConsts[20]] = "T_SOLIDGROUND";
        tileNames[numConsts[22]] = "T_BOTTOM";
        tileNames[numConsts[24]] = "T_DIE";
        tileNames[numConsts[26]] = "T_HEBI";
        tileNames[numConsts[28]] = "T_BANG";
        tileNames[numConsts[7]] = "T_JUM8";
        tileNames[numConsts[31]] = "T_NT0";
        tileNames[numConsts[33]] = "T_NT1";
        tileNames[numConsts[0]] = "Fix phan than: ";
        tileNames[numConsts[36]] = "Testing mode";
    }
}
