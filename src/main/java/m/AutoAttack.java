/*
 * Keeps the player attacking monsters in the map and zone that were current when the task was
 * built. The constructor records `World.mapId` and `World.zoneId`. Each `update()` first calls
 * `recover` if the player's hp is zero or below. If the player is still in the recorded map and
 * zone, it walks to and attacks the target from `pickTarget`; otherwise it calls `goToMap` to
 * return. `chooseMonster` may first move to a zone, then returns the monster nearest the given
 * player. The static `ints` and `labels` are filled by `cinitclone` from the static initializer;
 * after `clears()`, `update` and `getLabel` need `cinitclone` to run again.
 */
package m;

public class AutoAttack extends AutoTask {
    private static String[] labels;
    private static int[] ints;

    static {
        Static.regClass(235);
        cinitclone();
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void cinitclone() {
        initInts();
        initLabels();
    }

    @Override
    protected Actor chooseMonster(Player target, int skill, int zone, Player other, boolean hyper) {
        // Zone travel happens only when position switching is on and the positions list for the
        // current map, not the recorded one, has at least one entry.
        if (isNonZero(Settings.switchPositions ? 1 : 0) != false) {
            if (isPositive(Settings.positions[World.mapId].size()) != false) {
                super.travelToZone(zone, hyper);
            }
        }
        // The nearest-monster search always runs, whether or not a zone change was requested
        // above.
        return super.findNearestMonster(target.posX, target.posY);
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static void initInts() {
        ints = new int[5];
        ints[0] = 1;
        ints[1] = -1;
        ints[2] = 0;
        ints[3] = 8;
        ints[4] = 2;
    }

    private static void initLabels() {
        labels = new String[ints[0]];
        labels[ints[2]] = "Tự đánh";
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    public AutoAttack() {
        super.init();
        // Location is captured once, so later `update` calls steer back to where the task was
        // started.
        map = World.mapId;
        zone = World.zoneId;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    @Override
    public void update() {
        if (isNonPositive(Player.getInstance().hp) != false) {
            // `ints[0]` is 1, so `recover` receives true.
            super.recover(ints[0] != 0);
            return;
        }
        if (isEqual(World.mapId, map) != false && !isNotEqual(World.zoneId, zone)) {
            // `pickTarget` is called separately for walking and attacking, so the two calls can
            // return different targets if state changes between them; both pass true and `ints[1]`
            // (-1).
            super.walkTo(ints[1], super.pickTarget(ints[0] != 0, Player.lockTarget, Player.freezeFlag));
            super.attackAt(ints[1], super.pickTarget(ints[0] != 0, Player.lockTarget, Player.freezeFlag));
        } else {
            this.goToMap(map, zone);
        }
    }

    @Override
    public String getLabel() {
        // `ints[2]` is 0, selecting the only label.
        return labels[ints[2]];
    }

    public static void clears() {
        ints = null;
        labels = null;
    }
}
