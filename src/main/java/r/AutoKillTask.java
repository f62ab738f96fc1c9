/*
 * Runs an automatic attack loop, one step per update call. When isDamaging reports true for the
 * player character it halts. When the current TileMap.flagBits equals targetMap and either dark is
 * set or TileMap.health equals invincible, it picks a target with findTarget and acts on it;
 * otherwise it calls moveTo toward the stored map. The constructor stores these settings and
 * computes dark once from TileMap.isIdleKey; static setup must fill constants before strings.
 */
package r;

public class AutoKillTask extends AutoTask
{
    private static String[] strings;
    private int stateId;
    private static int[] constants;
    
    static {
        Static.regClass(19);
        cinitclone();
    }
    
    private static boolean checkConstantEquality(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean checkConstantNonEquality(final int n, final int n2) {
        return n != n2;
    }
    
    @Override
    public void update() {
        // halt gets constants[0] != 0, which is true since constants[0] is 1, and this check runs
        // before any attack or movement.
        if (isNonZero(this.isDamaging(GameCharacter.getInstance()) ? 1 : 0)) {
            super.halt(AutoKillTask.constants[0] != 0);
        }
        // On the target map: attack when the map ignores zones or the zone matches, otherwise travel there
        else if (checkConstantEquality(TileMap.flagBits, super.targetMap) && (!checkConstantZero(super.dark ? 1 : 0) || !checkConstantNonEquality(TileMap.health, super.invincible))) {
            // The first argument is true (1 != 0); the same target then goes to changeState with
            // the stored stateId and to act with constants[1], which is -1.
            final int target = super.findTarget(AutoKillTask.constants[0] != 0, GameCharacter.dark, GameCharacter.paused2);
            this.changeState(this.stateId, target);
            this.act(AutoKillTask.constants[1], target);
        }
        else {
            this.moveTo(super.targetMap, super.invincible);
        }
    }
    
    /**
     * Sized by constants[0] = 1, so the array has one slot, the title at index constants[2] = 0.
     */
    private static void initStrings() {
        (AutoKillTask.strings = new String[AutoKillTask.constants[0]])[AutoKillTask.constants[2]] = "Auto t\u00e0n s\u00e1t";
    }
    
    @Override
    public String getTitle() {
        return AutoKillTask.strings[AutoKillTask.constants[2]];
    }
    
    public AutoKillTask(final int stateId, final int targetMap, final int invincible) {
        super.reset();
        this.stateId = stateId;
        super.targetMap = targetMap;
        super.invincible = invincible;
        // Evaluated only here, so later changes in what isIdleKey reports for this map are not
        // seen by update.
        super.dark = TileMap.isIdleKey(targetMap);
    }
    
    private static boolean checkConstantZero(final int n) {
        return n == 0;
    }
    
    /**
     * initStrings reads constants for its size and index, so initConstants must run first.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
    }
    
    private static void initConstants() {
        (AutoKillTask.constants = new int[4])[0] = " ".length();
        AutoKillTask.constants[1] = -" ".length();
        // 1 & (1 ^ -1) = 1 & -2 = 0, the title index.
        AutoKillTask.constants[2] = (" ".length() & (" ".length() ^ -" ".length()));
        AutoKillTask.constants[3] = "  ".length();
    }
    
    /**
     * After this, getTitle and update index null arrays until cinitclone runs again.
     */
    public static void clears() {
        AutoKillTask.strings = null;
        AutoKillTask.constants = null;
    }
}
