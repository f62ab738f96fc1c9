package f;

/**
 * Bound to the map and zone current at construction; update fights only while the player stays
 * there, otherwise it returns to them.
 */
public class AutoAttack extends AutoFeature {
    //strings: 0 = name
    private static String[] strings;
    private static int[] ints;

    static {
        Static.regClass(235);
        AutoAttack.cinitclone();
    }

    public AutoAttack() {
        super.init();
        this.mapId = MapManager.mapId;
        zoneId = MapManager.zoneId;
    }

    @Override
    protected AttackTarget selectTarget(Player attacker, int type, int countdown, Player target, boolean skipTrail) {
        // Quick slots fire only if allowed and this map has buttons; mapId must index buttons. A
        // target is returned regardless.
        if (isNonZero(AutoSettings.allowed ? 1 : 0)) if (isPositive(AutoSettings.buttons[MapManager.mapId].size())) super.useQuickSlots(countdown, skipTrail);
        return super.findTarget(attacker.posX, attacker.posY);
    }

    @Override
    public void update() {
        if (isNotPositive(Player.getInstance().current)) {
            super.handlePlayerState(ints[0] != 0);
        }
        else if (equalsInt(MapManager.mapId, mapId) && !notEquals(MapManager.zoneId, zoneId)) {
            // Attack runs before chase, and each gets its own findTargets result.
            super.attackTargets(ints[1], super.findTargets(ints[0] != 0, Player.isHidden, Player.flagAlt));
            super.chaseTargets(ints[1], super.findTargets(ints[0] != 0, Player.isHidden, Player.flagAlt));
        }
        else {
            returnToMap(mapId, zoneId);
        }
    }

    @Override
    public String getName() {
        return strings[ints[2]];
    }

    public static void cinitclone() {
        initInts();
        initStrings();
    }

    private static void initInts() {
        ints = new int[5];
        ints[0] = " ".length();
        ints[1] = -" ".length();
        // Evaluates to 0, the only index of strings.
        ints[2] = (0xa9 ^ 0xfa) & ~(0x21 ^ 0x72);
        ints[3] = 0xd ^ 0x5;
        ints[4] = "  ".length();
    }

    private static void initStrings() {
        strings = new String[ints[0]];
        strings[ints[2]] = "Tự đánh";
    }

    public static void clears() {
        ints = null;
        strings = null;
    }

    private static boolean isNotPositive(int n) { return n <= 0; }
    private static boolean isPositive(int n) { return n > 0; }
    private static boolean notEquals(int a, int b) { return a != b; }
    private static boolean equalsInt(int a, int b) { return a == b; }
    private static boolean isNonZero(int n) { return n != 0; }
}
