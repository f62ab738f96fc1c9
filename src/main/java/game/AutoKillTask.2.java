/*
 * Drives an automated fighting task that runs on each update. It finishes once the current
 * character should stop. It fights when the current map matches targetMap and either the game flag
 * is set or GameMap.direction equals invincible. Otherwise it travels toward targetMap. The
 * constants and labels arrays are shared static state built by the static initializer.
 */
package game;

public class AutoKillTask extends Task {

    private static int[] constants;
    private int zone;

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Fights in the target map (and zone, when required); otherwise travels there.
    @Override
    public void update() {
        // The stop check becomes 1 or 0 and is tested for nonzero; finish then receives true,
        // since constants[0] is 1.
        if (isNonZero(shouldStop(GameCharacter.current()) ? 1 : 0)) {
            super.finish(constants[0] != 0);
        } else if (isEqual(GameMap.collisionMask, targetMap)
                && (!isZero(game ? 1 : 0) || !isNotEqual(GameMap.direction, invincible))) {
            // The selected state feeds handleTarget with this task's zone and followTarget with
            // constants[1], which is -1.
            int state = super.selectTarget(constants[0] != 0, GameCharacter.fixed, GameCharacter.freezeFlag);
            super.handleTarget(zone, state);
            super.followTarget(constants[1], state);
        } else {
            super.travelTo(targetMap, invincible);
        }
    }

    private static String[] labels;

    private static void initLabels() {
        // The array has length constants[0], which is 1, so index constants[2] (0) is its only
        // slot.
        labels = new String[constants[0]];
        labels[constants[2]] = "Auto tàn sát";
    }

    @Override
    public String getLabel() {
        return labels[constants[2]];
    }

    public AutoKillTask(int zone, int state, int callbackIndex) {
        super.init();
        this.zone = zone;
        targetMap = state;
        invincible = callbackIndex;
        // The game flag is derived once here from the map id, so later changes are not reflected.
        game = GameMap.isNonNavigationKey(state);
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = " ".length();
        constants[1] = -" ".length();
        // With a length of 1, 1 ^ -1 is -2, and 1 & -2 is 0, so constants[2] is 0.
        constants[2] = " ".length() & (" ".length() ^ -" ".length());
        constants[3] = "  ".length();
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    public static void clears() {
        labels = null;
        constants = null;
    }

    static {
        Static.regClass(19);
        cinitclone();
    }
}
