/*
 * Builds static parallel tables of terrain label names and codes when the class loads, and
 * provides a task whose update sends one action through GameService. The constructor records the
 * actor's target label and the current TileMap flag and dirty values, then publishes itself as
 * instance. findFreeSpot searches the grid around an actor for a passable cell in four fixed
 * phases and returns the first hit. reportLatency compares the deadlines of the local actor and
 * the session actor and prints the gap. All tables depend on initConstants running first, which
 * cinitclone guarantees.
 */
package d;

public class TerrainProbe extends AutoTask {
    /**
     * Target's labelText captured at construction; stays null when the actor has no target.
     */
    private String savedName;
    /**
     * Parallel to terrainCodes: the same index gives a terrain label and its code, both filled in
     * cinitclone.
     */
    public static String[] terrainNames;
    private static int[] constTable;
    public static int[] terrainCodes;
    /**
     * Holds the terrain labels at the indices copied into terrainNames, plus two extra texts: the
     * prefix printed by reportLatency and the task name.
     */
    private static String[] terrainLabels;
    /**
     * Set to the most recently constructed probe; cleared by clears().
     */
    public static TerrainProbe instance;

    static {
        Static.regClass(332);
        cinitclone();
    }

    /**
     * Produces every index, array size and code that initLabels and cinitclone use, so it must run
     * before both.
     */
    private static void initConstants() {
        constTable = new int[38];
        constTable[0] = 0x3e ^ 0x2d;
        constTable[1] = (0xf ^ 0x3f) & ~(0x58 ^ 0x68);
        constTable[2] = "  ".length();
        constTable[3] = " ".length();
        constTable[4] = 0xaf ^ 0x84 ^ (0x52 ^ 0x7d);
        constTable[5] = 0x8b ^ 0x83;
        constTable[6] = "   ".length();
        constTable[7] = 0xc1 ^ 0xc5 ^ (0x3a ^ 0x2e);
        constTable[8] = 0x77 ^ 0x5e ^ (0x58 ^ 0x51);
        constTable[9] = 72 + 59 - 98 + 128 ^ 69 + 138 - 127 + 84;
        constTable[10] = 0x59 ^ 0x19;
        constTable[11] = 0x2a ^ 0x2c;
        constTable[12] = 123 + 32 - 30 + 3;
        constTable[13] = 0x80 ^ 0x87;
        constTable[14] = -(~0x2108 & 0x37b9) & (~0x84e & 0x1ffe);
        constTable[15] = -(~0x221 & 0x7ff9) & (~0x20 & 0x7ff7);
        constTable[16] = 86 + 59 - 51 + 74 ^ 110 + 66 - 101 + 86;
        constTable[17] = ~0x1966 & 0x1d66;
        constTable[18] = 0xf ^ 0x2d ^ (0x7d ^ 0x55);
        constTable[19] = ~0x1c6 & 0x9c6;
        constTable[20] = 93 + 180 - 178 + 90 ^ 63 + 81 - 101 + 135;
        constTable[21] = ~0x159 & 0x1159;
        constTable[22] = 0x7b ^ 0x77;
        constTable[23] = ~0x5ad0 & 0x7ad0;
        constTable[24] = 0x2f ^ 0x63 ^ (0x5d ^ 0x1c);
        constTable[25] = ~0x373a & 0x773a;
        constTable[26] = 2 ^ 0x67 ^ (0xe6 ^ 0x8d);
        constTable[27] = ~0x5437 & 0xd437;
        constTable[28] = 33 + 34 - 18 + 92 ^ 4 + 5 - -110 + 11;
        constTable[29] = ~0x3906 & 0x13906;
        constTable[30] = -(~0x1606 & 0x5fff) & (~0x2601 & 0x26ff9);
        constTable[31] = 0 ^ 0x11;
        constTable[32] = ~0x5903 & 0x45903;
        constTable[33] = 0x92 ^ 0xb3 ^ (0xf ^ 0x3c);
        constTable[34] = ~0xc7c & 0x80c7c;
        constTable[35] = 0xa0 ^ 0xb8;
        constTable[36] = 0xb6 ^ 0xaf ^ (0x9a ^ 0x97);
        constTable[37] = 0x63 ^ 0x76;
    }

    private static boolean isTrue(int i) {
        return i != 0;
    }

    // Searches rows below, then above, then next to the actor for a passable cell; returns {x, snapped y}.
    private static int[] findFreeSpot(Actor actor) {
        // A null actor yields null; if the actor's own cell is passable, it is returned at once
        // without searching.
        if (isNull((Object) actor)) {
            return null;
        }
        int posX = actor.cx;
        int posY = actor.cy;
        if (isTrue(TileMap.isPassable(posX, posY) ? 1 : 0)) {
            int[] found = new int[constTable[2]];
            found[constTable[1]] = posX;
            found[constTable[3]] = TileMap.snapToGrid(posY);
            return found;
        }
        int i = constTable[1];
        "".length();
        if (-" ".length() != -" ".length()) {
            return null;
        }
        // Phase one scans rows below the actor in steps of s = constTable[35]. Column number c
        // gives an x offset of +c*s when c is even and -c*s when odd, e.g. c=2 gives +2s and c=3
        // gives -3s, so the search alternates sides while widening.
        for (; !isAtLeast(i, constTable[9]); i++) {
            int rowY = posY + i * constTable[35];
            int col = constTable[1];
            "".length();
            if (((0xca ^ 0x8c ^ (0x2f ^ 0x25)) & (135 + 227 - 245 + 138 ^ 110 + 157 - 188 + 100 ^ -" ".length()))
                    < -" ".length()) {
                return null;
            }
            for (; !isAtLeast(col, constTable[9]); col++) {
                int offX;
                if (isZero(col % constTable[2])) {
                    offX = col * constTable[35];
                    "".length();
                    if (" ".length() < " ".length()) {
                        return null;
                    }
                } else {
                    offX = -col * constTable[35];
                }
                int cellX = posX + offX;
                // A cell is accepted only if its row is below TileMap.boundX, its x is strictly
                // between s and TileMap.boundY - s, and TileMap reports it passable; cells within
                // one step of either edge are rejected.
                if (isLessThan(rowY, TileMap.boundX) && isGreaterThan(cellX, constTable[35])
                        && isLessThan(cellX, TileMap.boundY - constTable[35])
                        && isTrue(TileMap.isPassable(cellX, rowY) ? 1 : 0)) {
                    int[] found = new int[constTable[2]];
                    found[constTable[1]] = cellX;
                    found[constTable[3]] = TileMap.snapToGrid(rowY);
                    return found;
                }
            }
        }
        // Phase two repeats the same alternating column search on rows going upward from the
        // actor, posY - up*s.
        int up = constTable[1];
        "".length();
        if (null != null) {
            return null;
        }
        for (; !isAtLeast(up, constTable[9]); up++) {
            int rowUp = posY - up * constTable[35];
            int col = constTable[1];
            "".length();
            if ("   ".length() < "  ".length()) {
                return null;
            }
            for (; !isAtLeast(col, constTable[9]); col++) {
                int offX;
                if (isZero(col % constTable[2])) {
                    offX = col * constTable[35];
                    "".length();
                    if ("  ".length() < " ".length()) {
                        return null;
                    }
                } else {
                    offX = -col * constTable[35];
                }
                int cellX = posX + offX;
                if (isLessThan(rowUp, TileMap.boundX) && isGreaterThan(cellX, constTable[35])
                        && isLessThan(cellX, TileMap.boundY - constTable[35])
                        && isTrue(TileMap.isPassable(cellX, rowUp) ? 1 : 0)) {
                    int[] found = new int[constTable[2]];
                    found[constTable[1]] = cellX;
                    found[constTable[3]] = TileMap.snapToGrid(rowUp);
                    return found;
                }
            }
        }
        // Phase three starts one step above the actor and walks constTable[6] rows downward from
        // there. It looks only to the left, at posX - col*s, so each side gets its own full sweep
        // of near rows.
        int rowAbove = posY - constTable[35];
        int rowStep = constTable[1];
        "".length();
        if (((9 ^ 0x65 ^ (0x9a ^ 0x95)) & (0x1b ^ 0x35 ^ (0xee ^ 0xa3) ^ -" ".length())) != 0) {
            return null;
        }
        for (; !isAtLeast(rowStep, constTable[6]); rowStep++) {
            int rowNear = rowAbove + rowStep * constTable[35];
            int col = constTable[1];
            "".length();
            if (null != null) {
                return null;
            }
            for (; !isAtLeast(col, constTable[9]); col++) {
                int cellX = posX - col * constTable[35];
                if (isLessThan(rowNear, TileMap.boundX) && isGreaterThan(cellX, constTable[35])
                        && isLessThan(cellX, TileMap.boundY - constTable[35])
                        && isTrue(TileMap.isPassable(cellX, rowNear) ? 1 : 0)) {
                    int[] found = new int[constTable[2]];
                    found[constTable[1]] = cellX;
                    found[constTable[3]] = TileMap.snapToGrid(rowNear);
                    return found;
                }
            }
        }
        // Phase four scans the same near rows looking only to the right, at posX + col*s.
        int rowStep2 = constTable[1];
        "".length();
        if (null != null) {
            return null;
        }
        for (; !isAtLeast(rowStep2, constTable[6]); rowStep2++) {
            int rowNear2 = rowAbove + rowStep2 * constTable[35];
            int col2 = constTable[1];
            "".length();
            if ("   ".length() < 0) {
                return null;
            }
            for (; !isAtLeast(col2, constTable[9]); col2++) {
                int cellX2 = posX + col2 * constTable[35];
                if (isLessThan(rowNear2, TileMap.boundX) && isGreaterThan(cellX2, constTable[35])
                        && isLessThan(cellX2, TileMap.boundY - constTable[35])
                        && isTrue(TileMap.isPassable(cellX2, rowNear2) ? 1 : 0)) {
                    int[] found = new int[constTable[2]];
                    found[constTable[1]] = cellX2;
                    found[constTable[3]] = TileMap.snapToGrid(rowNear2);
                    return found;
                }
            }
        }
        // Null means that no phase found an in-bounds passable cell.
        return null;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Returns silently when there is no session actor. The local actor from Actor.getInstance() is
     * not null-checked here.
     */
    private void reportLatency() {
        Actor actor = Actor.getInstance();
        Actor session = ActorRegistry.currentSession();
        if (isNull((Object) session)) {
            return;
        }
        // Each side is the elapsed time since that actor's deadline, so the result is about
        // |session.deadline - actor.deadline|. For example, deadlines 100000 and 160000 at
        // now=200000 give |100000 - 40000| = 60000. The two clock reads may differ slightly.
        long abs = Math.abs(TimeUtil.nowMillis() - actor.deadline - (TimeUtil.nowMillis() - session.deadline));
        System.out.println(abs);
        // The labelled line is printed only when the gap exceeds 30000 ms strictly and the session
        // actor is invincible; the raw value is always printed first.
        if (isPositive(compareLong(abs, 30000L)) && isTrue(session.isInvincible ? 1 : 0)) {
            System.out.println(String.valueOf(new StringBuilder(terrainLabels[constTable[0]]).append(abs)));
        }
    }

    /**
     * Returns -1, 0 or 1; callers pair it with isPositive for strict "longer than" timeouts.
     */
    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Array size and slots come from constTable; the slot at constTable[0] holds the latency
     * prefix and the one at constTable[36] the task name, and neither is copied into terrainNames.
     */
    private static void initLabels() {
        terrainLabels = new String[constTable[37]];
        terrainLabels[constTable[1]] = "T_TOP";
        terrainLabels[constTable[3]] = "T_LEFT";
        terrainLabels[constTable[2]] = "T_RIGHT";
        terrainLabels[constTable[6]] = "T_TREE";
        terrainLabels[constTable[4]] = "T_WATERFALL";
        terrainLabels[constTable[9]] = "T_WATERFLOW";
        terrainLabels[constTable[11]] = "T_TOPFALL";
        terrainLabels[constTable[13]] = "T_OUTSIDE";
        terrainLabels[constTable[5]] = "T_DOWN1PIXEL";
        terrainLabels[constTable[16]] = "T_BRIDGE";
        terrainLabels[constTable[18]] = "T_UNDERWATER";
        terrainLabels[constTable[20]] = "T_SOLIDGROUND";
        terrainLabels[constTable[22]] = "T_BOTTOM";
        terrainLabels[constTable[24]] = "T_DIE";
        terrainLabels[constTable[26]] = "T_HEBI";
        terrainLabels[constTable[28]] = "T_BANG";
        terrainLabels[constTable[7]] = "T_JUM8";
        terrainLabels[constTable[31]] = "T_NT0";
        terrainLabels[constTable[33]] = "T_NT1";
        terrainLabels[constTable[0]] = "Fix phan than: ";
        terrainLabels[constTable[36]] = "Testing mode";
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Dereferences Actor.getInstance() directly, so an actor must exist before a probe is built.
     */
    public TerrainProbe() {
        if (isNotNull((Object) Actor.getInstance().target)) {
            savedName = Actor.getInstance().target.labelText;
        }
        // Snapshots the TileMap flag and dirty values into fields inherited from AutoTask.
        mapId = TileMap.flagMask;
        zoneId = TileMap.dirty;
        instance = this;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    @Override
    public String getName() {
        return terrainLabels[constTable[36]];
    }

    /**
     * Order matters: constants first, then labels, then the two parallel tables, which are filled
     * in locals and assigned to the static fields only once complete.
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
        int[] codes = new int[constTable[0]];
        codes[constTable[1]] = constTable[2];
        codes[constTable[3]] = constTable[4];
        codes[constTable[2]] = constTable[5];
        codes[constTable[6]] = constTable[7];
        codes[constTable[4]] = constTable[8];
        codes[constTable[9]] = constTable[10];
        codes[constTable[11]] = constTable[12];
        codes[constTable[13]] = constTable[14];
        codes[constTable[5]] = constTable[15];
        codes[constTable[16]] = constTable[17];
        codes[constTable[18]] = constTable[19];
        codes[constTable[20]] = constTable[21];
        codes[constTable[22]] = constTable[23];
        codes[constTable[24]] = constTable[25];
        codes[constTable[26]] = constTable[27];
        codes[constTable[28]] = constTable[29];
        codes[constTable[7]] = constTable[30];
        codes[constTable[31]] = constTable[32];
        codes[constTable[33]] = constTable[34];
        terrainCodes = codes;
        // Copies 19 labels from terrainLabels at the same indices used for codes; names has length
        // constTable[0], so the latency prefix stored at that index in terrainLabels lies one past
        // its end.
        String[] names = new String[constTable[0]];
        names[constTable[1]] = terrainLabels[constTable[1]];
        names[constTable[3]] = terrainLabels[constTable[3]];
        names[constTable[2]] = terrainLabels[constTable[2]];
        names[constTable[6]] = terrainLabels[constTable[6]];
        names[constTable[4]] = terrainLabels[constTable[4]];
        names[constTable[9]] = terrainLabels[constTable[9]];
        names[constTable[11]] = terrainLabels[constTable[11]];
        names[constTable[13]] = terrainLabels[constTable[13]];
        names[constTable[5]] = terrainLabels[constTable[5]];
        names[constTable[16]] = terrainLabels[constTable[16]];
        names[constTable[18]] = terrainLabels[constTable[18]];
        names[constTable[20]] = terrainLabels[constTable[20]];
        names[constTable[22]] = terrainLabels[constTable[22]];
        names[constTable[24]] = terrainLabels[constTable[24]];
        names[constTable[26]] = terrainLabels[constTable[26]];
        names[constTable[28]] = terrainLabels[constTable[28]];
        names[constTable[7]] = terrainLabels[constTable[7]];
        names[constTable[31]] = terrainLabels[constTable[31]];
        names[constTable[33]] = terrainLabels[constTable[33]];
        terrainNames = names;
    }

    @Override
    public void update() {
        // Each call sends one action with the value constTable[1].
        GameService.getInstance().sendAction(constTable[1]);
    }

    private static boolean isGreaterThan(int i, int i1) {
        return i > i1;
    }

    /**
     * Nulls every static table and the instance; getName fails until cinitclone runs again.
     */
    public static void clears() {
        terrainNames = null;
        constTable = null;
        terrainCodes = null;
        terrainLabels = null;
        instance = null;
    }
}
