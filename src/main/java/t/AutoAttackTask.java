package t;

public class AutoAttackTask extends AutoTask {
    private static int[] ints;
    private static String[] strings;

    static {
        Static.regClass(235);
        cinitclone();
    }

    /**
     * The map and zone are recorded at creation. execute only fights there and otherwise calls
     * returnTo to go back.
     */
    public AutoAttackTask() {
        super.init();
        startMapId = Navigator.mapId;
        startZoneId = Navigator.zoneId;
    }

    public static void cinitclone() {
        initInts();
        initStrings();
    }

    public static void clears() {
        ints = null;
        strings = null;
    }

    @Override
    public String getTitle() {
        return strings[ints[2]];
    }

    @Override
    protected Mob pickTarget(GameChar entity, int startIndex, int attackId, GameChar avoidEntity, boolean includePlayers) {
        // Extra targets come from selectTargets only when map targets are on and this map has
        // entries. counters must hold an entry for every mapId reached here. The result always
        // comes from findNearestMob.
        boolean priorityTargets = isNonZero(AutoSettings.useMapTargets ? 1 : 0) && isPositive(AutoSettings.counters[Navigator.mapId].size());
        if (priorityTargets) {
            super.selectTargets(attackId, includePlayers);
        }
        return super.findNearestMob(entity.posX, entity.posY);
    }

    @Override
    public void execute() {
        if (isNotPositive(GameChar.getInstance().anchorY)) {
            super.finish(ints[0] != 0);
            return;
        }
        if (isEqual(Navigator.mapId, startMapId) && !isNotEqual(Navigator.zoneId, startZoneId)) {
            // findTarget is asked twice, so moveToward and attack each work from a fresh lookup.
            super.moveToward(ints[1], super.findTarget(ints[0] != 0, GameChar.focusedChar, GameChar.focusedMob));
            super.attack(ints[1], super.findTarget(ints[0] != 0, GameChar.focusedChar, GameChar.focusedMob));
            return;
        }
        returnTo(startMapId, startZoneId);
    }

    private static boolean isNotEqual(int a, int b) { return a != b; } private static boolean isNotPositive(int value) { return value <= 0; } private static boolean isEqual(int a, int b) { return a == b; } private static boolean isNonZero(int value) { return value != 0; } private static boolean isPositive(int value) { return value > 0; }

    private static void initStrings() {
        strings = new String[ints[0]];
        strings[ints[2]] = "Tự đánh";
    }

    private static void initInts() {
        ints = new int[5];
        ints[0] = 439 >>> 4 >>> 4;
        ints[1] = -(1 << 0);
        ints[2] = 134 - 91 + 6 ^ 784 >>> 4;
        ints[3] = 28 ^ 20;
        ints[4] = 49 - 47;
    }
}
