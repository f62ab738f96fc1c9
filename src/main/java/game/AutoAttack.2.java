/*
 * Runs an automatic fight loop tied to the map and zone where it was created. The constructor
 * records Navigator's map and zone. Each update either idles when the player's hitFrames is zero
 * or less, attacks and casts a skill while the player is still there, or asks the base task to
 * walk back. chooseTarget can rebuild the target list for the current map before searching from
 * the player's position. The static block passes the class id to Static.regClass and fills the
 * constant and label tables that the methods read, so after clears, cinitclone must run again
 * before the task is used.
 */
package game;

public class AutoAttack extends AutoTask {
    private static String[] labels;
    private static int[] constants;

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
        initConstants();
        initLabels();
    }

    @Override
    protected Target chooseTarget(Player player, int skillId, int level, Player skillLevel2, boolean useNinja) {
        // Targets are only prepared when the setting is on and the current map's entry in
        // Settings.listArray has at least one element. Otherwise findTarget runs without a fresh
        // prepareTargets call.
        if (isNonZero(Settings.mapTargetsEnabled ? 1 : 0) && isPositive(Settings.listArray[Navigator.mapId].size())) {
            super.prepareTargets(level, useNinja);
        }
        return super.findTarget(player.posX, player.posY);
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static void initConstants() {
    constants = new int[5];
        constants[0] = " ".length();
        constants[1] = -" ".length();
        constants[2] = (0x2f ^ 0x7c) & ~(0x72 ^ 0x21);
        constants[3] = 0xf ^ 7;
        constants[4] = "  ".length();
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    public AutoAttack() {
        super.init();
        this.mapId = Navigator.mapId;
        this.zoneId = Navigator.zoneId;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initLabels() {
    labels = new String[constants[0]];
        labels[constants[2]] = "T\u1ef1 \u0111\u00e1nh";
    }

    @Override
    public void update() {
        if (isNonPositive(Player.getInstance().hitFrames)) {
            // constants[0] is 1, so idle receives true here.
            super.idle(constants[0] != 0);
            return;
        }
        // Attack only while still in the map and zone where the task was started.
        if (isEqual(Navigator.mapId, this.mapId) && !isNotEqual(Navigator.zoneId, this.zoneId)) {
            // constants[1] is -1 and constants[0] is 1, so both calls pass -1 and true.
            // selectTarget is evaluated separately for each call, so the attack and the cast can
            // get different targets if the selection changes between them.
            super.attack(constants[1], super.selectTarget(constants[0] != 0, Player.dirty, Player.debugMode2));
            super.castSkill(constants[1], super.selectTarget(constants[0] != 0, Player.dirty, Player.debugMode2));
            return;
        }
        this.returnToZone(this.mapId, this.zoneId);
    }

    @Override
    public String getName() {
        return labels[constants[2]];
    }

    public static void clears() {
        constants = null;
        labels = null;
    }
}
