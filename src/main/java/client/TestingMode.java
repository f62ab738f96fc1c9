package client;

public class TestingMode extends AutoAction {

    public static String[] names;
    public static int[] lookupTable;
    private static String[] tileNames;
    private String levelName;
    public static TestingMode instance;

    static {
        Static.regClass(332);
        cinitclone();
    }

    @Override
    public void run() {
        ModeController.getInstance().setMode(constants[1]);
    }

    private static boolean isAtLeast(int a, int b) { return a >= b; }

    private static boolean isPositive(int a) { return a > 0; }

    private static boolean isNonZero(int a) { return a != 0; }

    private static boolean isLessThan(int a, int b) { return a < b; }

    private static boolean isGreaterThan(int a, int b) { return a > b; }

    private static boolean isZero(int a) { return a == 0; }

    private static boolean isNull(Object value) { return value == null; }

    private static boolean isNotNull(Object value) { return value != null; }

    /**
     * [2], [3] and [6] come from string lengths: 2, 1 and 3. [35] = 24 is the pixel step of
     * findNearbyPosition; [36] = 20 and [37] = 21 are the label index and the tileNames size.
     * Tables are filled through these indices, so moving an entry changes them.
     */
    private static void initConstants() {
        constants = new int[38];
        constants[0] = 19;
        constants[1] = 0;
        constants[2] = "  ".length();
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

    private static void initTileNames() {
        // Slots 0-18 are tile names, 19 is the prefix reportLatency prints and 20 is the label.
        // Indices are scattered, e.g. T_JUM8 sits at 16 through constants[7].
        tileNames = new String[constants[37]];
        tileNames[constants[1]] = "T_TOP";
        tileNames[constants[3]] = "T_LEFT";
        tileNames[constants[2]] = "T_RIGHT";
        tileNames[constants[6]] = "T_TREE";
        tileNames[constants[4]] = "T_WATERFALL";
        tileNames[constants[9]] = "T_WATERFLOW";
        tileNames[constants[11]] = "T_TOPFALL";
        tileNames[constants[13]] = "T_OUTSIDE";
        tileNames[constants[5]] = "T_DOWN1PIXEL";
        tileNames[constants[16]] = "T_BRIDGE";
        tileNames[constants[18]] = "T_UNDERWATER";
        tileNames[constants[20]] = "T_SOLIDGROUND";
        tileNames[constants[22]] = "T_BOTTOM";
        tileNames[constants[24]] = "T_DIE";
        tileNames[constants[26]] = "T_HEBI";
        tileNames[constants[28]] = "T_BANG";
        tileNames[constants[7]] = "T_JUM8";
        tileNames[constants[31]] = "T_NT0";
        tileNames[constants[33]] = "T_NT1";
        tileNames[constants[0]] = "Fix phan than: ";
        tileNames[constants[36]] = "Testing mode";
    }

    public static void cinitclone() {
        // Order matters: constants must exist before anything indexes it, and tileNames before
        // names copies from it.
        initConstants();
        initTileNames();
        // 19 entries with lookupTable[i] = 2^(i+1): T_TOP (0) gets 2, T_JUM8 (16) gets 131072,
        // T_NT1 (18) gets 524288. All are distinct powers of two, so they can be OR-ed without
        // overlap.
        lookupTable = new int[constants[0]];
        lookupTable[constants[1]] = constants[2];
        lookupTable[constants[3]] = constants[4];
        lookupTable[constants[2]] = constants[5];
        lookupTable[constants[6]] = constants[7];
        lookupTable[constants[4]] = constants[8];
        lookupTable[constants[9]] = constants[10];
        lookupTable[constants[11]] = constants[12];
        lookupTable[constants[13]] = constants[14];
        lookupTable[constants[5]] = constants[15];
        lookupTable[constants[16]] = constants[17];
        lookupTable[constants[18]] = constants[19];
        lookupTable[constants[20]] = constants[21];
        lookupTable[constants[22]] = constants[23];
        lookupTable[constants[24]] = constants[25];
        lookupTable[constants[26]] = constants[27];
        lookupTable[constants[28]] = constants[29];
        lookupTable[constants[7]] = constants[30];
        lookupTable[constants[31]] = constants[32];
        lookupTable[constants[33]] = constants[34];
        // Same indices as lookupTable; the prefix and label at 19 and 20 are left out.
        names = new String[constants[0]];
        names[constants[1]] = tileNames[constants[1]];
        names[constants[3]] = tileNames[constants[3]];
        names[constants[2]] = tileNames[constants[2]];
        names[constants[6]] = tileNames[constants[6]];
        names[constants[4]] = tileNames[constants[4]];
        names[constants[9]] = tileNames[constants[9]];
        names[constants[11]] = tileNames[constants[11]];
        names[constants[13]] = tileNames[constants[13]];
        names[constants[5]] = tileNames[constants[5]];
        names[constants[16]] = tileNames[constants[16]];
        names[constants[18]] = tileNames[constants[18]];
        names[constants[20]] = tileNames[constants[20]];
        names[constants[22]] = tileNames[constants[22]];
        names[constants[24]] = tileNames[constants[24]];
        names[constants[26]] = tileNames[constants[26]];
        names[constants[28]] = tileNames[constants[28]];
        names[constants[7]] = tileNames[constants[7]];
        names[constants[31]] = tileNames[constants[31]];
        names[constants[33]] = tileNames[constants[33]];
    }

    /**
     * The static block runs once per class load, so afterwards the static tables throw
     * NullPointerException on use until cinitclone runs again.
     */
    public static void clears() {
        names = null;
        constants = null;
        lookupTable = null;
        tileNames = null;
        instance = null;
    }

    /**
     * instance always points at the latest object; levelName stays null when there is no target.
     */
    public TestingMode() {
        if (isNotNull(GameCharacter.getInstance().target)) {
            levelName = GameCharacter.getInstance().target.spriteName;
        }
        mapId = TileMap.mapId;
        invincible = TileMap.zoneId;
        instance = this;
    }

    // Searches for a standable spot around the character: rows below, rows above, then to the left and right
    private static int[] findNearbyPosition(GameCharacter sprite) {
        // Result is {x, snapY(y)}, or null for a null sprite or when no candidate passes.
        if (isNull((Object)sprite)) {
            return null;
        }
        int targetX = sprite.posX;
        int targetY = sprite.posY;
        if (isNonZero(TileMap.canStandAt(targetX, targetY) ? 1 : 0)) {
            int[] result = new int[constants[2]];
            result[constants[1]] = targetX;
            result[constants[3]] = TileMap.snapY(targetY);
            return result;
        }
        int y = constants[1];
        "".length();
        if (-" ".length() != -" ".length()) {
            return null;
        }
        for (; !isAtLeast(y, constants[9]); y++) {
            int searchY = targetY + y * constants[35];
            int segment = constants[1];
            "".length();
            if (((0xca ^ 0x8c ^ (0x2f ^ 0x25)) & (135 + 227 - 245 + 138 ^ 110 + 157 - 188 + 100 ^ -" ".length())) < -" ".length()) {
                return null;
            }
            for (; !isAtLeast(segment, constants[9]); segment++) {
                // Offsets alternate sides and grow: segments 0-4 give 0, -24, +48, -72, +96, so
                // this pass never tests +24 or +72.
                int offset = isZero(segment % constants[2])
                        ? segment * constants[35]
                        : -segment * constants[35];
                int searchX = targetX + offset;
                // X must be strictly between 24 and pixelWidth - 24, and Y under pixelHeight,
                // before canStandAt is asked.
                if (isLessThan(searchY, TileMap.pixelHeight) && isGreaterThan(searchX, constants[35]) && isLessThan(searchX, TileMap.pixelWidth - constants[35]) && isNonZero(TileMap.canStandAt(searchX, searchY) ? 1 : 0)) {
                    int[] found = new int[constants[2]];
                    found[constants[1]] = searchX;
                    found[constants[3]] = TileMap.snapY(searchY);
                    return found;
                }
            }
        }
        int startY = constants[1];
        "".length();
        if (null != null) {
            return null;
        }
        for (; !isAtLeast(startY, constants[9]); startY++) {
            // Row 0 repeats the first row of the previous pass, so the first new row is targetY -
            // 24.
            int searchY = targetY - startY * constants[35];
            int segment = constants[1];
            "".length();
            if ("   ".length() < "  ".length()) {
                return null;
            }
            for (; !isAtLeast(segment, constants[9]); segment++) {
                int offset = isZero(segment % constants[2])
                        ? segment * constants[35]
                        : -segment * constants[35];
                int searchX = targetX + offset;
                if (isLessThan(searchY, TileMap.pixelHeight) && isGreaterThan(searchX, constants[35]) && isLessThan(searchX, TileMap.pixelWidth - constants[35]) && isNonZero(TileMap.canStandAt(searchX, searchY) ? 1 : 0)) {
                    int[] found = new int[constants[2]];
                    found[constants[1]] = searchX;
                    found[constants[3]] = TileMap.snapY(searchY);
                    return found;
                }
            }
        }
        // Three rows (constants[6]): targetY - 24, targetY and targetY + 24. This pass walks only
        // toward smaller X, 0 to 96 px.
        int yBelow = targetY - constants[35];
        int col = constants[1];
        "".length();
        if (((9 ^ 0x65 ^ (0x9a ^ 0x95)) & (0x1b ^ 0x35 ^ (0xee ^ 0xa3) ^ -" ".length())) != 0) {
            return null;
        }
        for (; !isAtLeast(col, constants[6]); col++) {
            int searchY = yBelow + col * constants[35];
            int segment = constants[1];
            "".length();
            if (null != null) {
                return null;
            }
            for (; !isAtLeast(segment, constants[9]); segment++) {
                int searchX = targetX - segment * constants[35];
                if (isLessThan(searchY, TileMap.pixelHeight) && isGreaterThan(searchX, constants[35]) && isLessThan(searchX, TileMap.pixelWidth - constants[35]) && isNonZero(TileMap.canStandAt(searchX, searchY) ? 1 : 0)) {
                    int[] found = new int[constants[2]];
                    found[constants[1]] = searchX;
                    found[constants[3]] = TileMap.snapY(searchY);
                    return found;
                }
            }
        }
        int rowOffset = constants[1];
        "".length();
        if (null != null) {
            return null;
        }
        for (; !isAtLeast(rowOffset, constants[6]); rowOffset++) {
            int searchY = yBelow + rowOffset * constants[35];
            int segment = constants[1];
            "".length();
            if ("   ".length() < 0) {
                return null;
            }
            for (; !isAtLeast(segment, constants[9]); segment++) {
                // Same three rows, walking only toward larger X.
                int searchX = targetX + segment * constants[35];
                if (isLessThan(searchY, TileMap.pixelHeight) && isGreaterThan(searchX, constants[35]) && isLessThan(searchX, TileMap.pixelWidth - constants[35]) && isNonZero(TileMap.canStandAt(searchX, searchY) ? 1 : 0)) {
                    int[] found = new int[constants[2]];
                    found[constants[1]] = searchX;
                    found[constants[3]] = TileMap.snapY(searchY);
                    return found;
                }
            }
        }
        return null;
    }

    private void reportLatency() {
        GameCharacter player = GameCharacter.getInstance();
        GameCharacter target = CloneTracker.currentState();
        if (isNull((Object)target)) {
            return;
        }
        // Each offset is the time since that character's lastActiveTime; delta measures how far
        // the two differ.
        long worldOffset = TimeUtil.currentMillis() - player.lastActiveTime;
        long targetOffset = TimeUtil.currentMillis() - target.lastActiveTime;
        long delta = Math.abs(worldOffset - targetOffset);
        System.out.println(delta);
        // Long.compare is positive only when delta exceeds 30000, so exactly 30000 prints nothing.
        // Offsets 5000 and 40000 give delta 35000, printed when the target is active.
        if (isPositive(compareLong(delta, 30000L)) && isNonZero(target.isActive ? 1 : 0)) {
            System.out.println(String.valueOf(new StringBuilder(tileNames[constants[0]]).append(delta)));
        }
    }

    private static int compareLong(long a, long b) { return Long.compare(a, b); }

    @Override
    public String getLabel() {
        return tileNames[constants[36]];
    }

    /**
     * No initializer here, so the static block's assignment survives; an initializer on this line
     * would run after that block and overwrite it.
     */
    private static int[] constants;
}
