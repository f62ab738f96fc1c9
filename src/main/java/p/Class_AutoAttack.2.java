/*
 * A Class_Feature that, on each update, stops when the character is blocked, fights when the
 * character is on the map in mode (and in zone invincible, unless that map is special), and
 * otherwise travels there. Its static values and label are built when the class loads, and clears
 * drops them.
 */
package p;

public class Class_AutoAttack
extends Class_Feature {
    private int slot;
    private static String[] labels;
    private static int[] values;

    static {
        // Registers the class, then builds the static tables once at load.
        Static.regClass(19);
        Class_AutoAttack.cinitclone();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    @Override
    public void update() {
        // Being blocked takes priority over everything else; stop gets true because values[0] is
        // 1.
        if (Class_AutoAttack.isNonZero(this.isBlocked(Class_Character.getInstance()) ? 1 : 0)) {
            super.stop(Class_AutoAttack.values[0] != 0);
            return;
        }
        // Attacks only on map mode; if game was set in the constructor, any zone of that map
        // counts, otherwise zoneId must equal invincible.
        if (Class_AutoAttack.isEqual(Class_TileMap.mapId, this.mode) && (!Class_AutoAttack.isZero(this.game ? 1 : 0) || !Class_AutoAttack.notEquals(Class_TileMap.zoneId, this.invincible))) {
            int target = super.selectTarget(Class_AutoAttack.values[0] != 0, Class_Character.targetMode, Class_Character.paused);
            super.attack(this.slot, target);
            // approach is given values[1], which is -1.
            super.approach(Class_AutoAttack.values[1], target);
            return;
        }
        super.travel(this.mode, this.invincible);
    }

    private static void initLabels() {
        Class_AutoAttack.labels = new String[Class_AutoAttack.values[0]];
        // initValues must run first, because the size comes from values[0] = 1 and the slot from
        // values[2] = 1 & (1 ^ -1) = 0.
        Class_AutoAttack.labels[Class_AutoAttack.values[2]] = "Auto t\u00e0n s\u00e1t";
    }

    @Override
    public String getLabel() {
        return Class_AutoAttack.labels[Class_AutoAttack.values[2]];
    }

    public Class_AutoAttack(int slot, int mode, int invincible) {
        super.init();
        this.slot = slot;
        this.mode = mode;
        this.invincible = invincible;
        // isSpecial is evaluated once here, so update uses the answer for mode as it was at
        // construction.
        this.game = Class_TileMap.isSpecial(mode);
    }

    private static boolean notEquals(int value, int bound) {
        return value != bound;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void cinitclone() {
        Class_AutoAttack.initValues();
        Class_AutoAttack.initLabels();
    }

    private static void initValues() {
        Class_AutoAttack.values = new int[4];
        Class_AutoAttack.values[0] = " ".length();
        Class_AutoAttack.values[1] = -" ".length();
        Class_AutoAttack.values[2] = " ".length() & (" ".length() ^ -" ".length());
        Class_AutoAttack.values[3] = "  ".length();
    }

    private static boolean isEqual(int value, int bound) {
        return value == bound;
    }

    /**
     * After this, getLabel and the stop and attack paths of update throw NullPointerException
     * until cinitclone runs again.
     */
    public static void clears() {
        Class_AutoAttack.labels = null;
        Class_AutoAttack.values = null;
    }
}
