/*
 * A task that keeps the character fighting in the map and zone it was created in. Each update
 * first checks for death, then either moves toward and attacks a monster through base-class
 * helpers, or travels back to the recorded place. The number and label tables are filled in the
 * static block through cinitclone, and clears empties them.
 */
package game;

public class Class_AutoAttack
extends Class_AutoTask {
    private static String[] labels;
    private static int[] ints;

    public static void cinitclone() {
        Class_AutoAttack.initInts();
        Class_AutoAttack.initLabels();
    }

    /**
     * Captures the map and zone that are current at construction; update compares against these on
     * every call to decide between fighting and travelling back.
     */
    public Class_AutoAttack() {
        this.reset();
        this.mapId = Class_Navigator.fileSuffix;
        this.zoneId = Class_Navigator.defaultTile;
    }

    @Override
    protected Class_Target chooseTarget(Class_Character p, int j, int i, Class_Character c, boolean next) {
        // Base-class target selection runs only when Class_Config.flagAl is set and the current
        // map's list in pageList is non-empty; either way the result is the base-class lookup at
        // the player's position.
        if (Class_AutoAttack.isNonZero(Class_Config.flagAl ? 1 : 0) && Class_AutoAttack.isPositive(Class_Config.pageList[Class_Navigator.fileSuffix].size())) {
            super.selectTarget(i, next);
        }
        return super.targetAt(p.posX, p.posY);
    }

    @Override
    public void update() {
        // Health of zero or below counts as dead, and death handling replaces the rest of this
        // update.
        if (Class_AutoAttack.isNonPositive(Class_Character.getInstance().currentHealth)) {
            super.onDeath(ints[0] != 0);
            return;
        }
        // Both checks must pass, since the negated isNotEqual is an equality test on the zone.
        if (Class_AutoAttack.isEqual(Class_Navigator.fileSuffix, this.mapId) && !Class_AutoAttack.isNotEqual(Class_Navigator.defaultTile, this.zoneId)) {
            // The monster is looked up separately for the move and for the attack, each time with
            // the same flags read from Class_Character.
            super.moveToward(ints[1], super.findMonster(ints[0] != 0, Class_Character.collideSolid, Class_Character.enabled));
            super.attack(ints[1], super.findMonster(ints[0] != 0, Class_Character.collideSolid, Class_Character.enabled));
            return;
        }
        this.goToZone(this.mapId, this.zoneId);
    }

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static void initInts() {
        ints = new int[5];
        // ints[0] is 1 and serves both as a true flag and as the size of the labels table, and
        // ints[1] is -1.
        Class_AutoAttack.ints[0] = " ".length();
        Class_AutoAttack.ints[1] = -" ".length();
        Class_AutoAttack.ints[2] = (0x2f ^ 0x7c) & ~(0x72 ^ 0x21);
        Class_AutoAttack.ints[3] = 0xf ^ 7;
        Class_AutoAttack.ints[4] = "  ".length();
    }

    @Override
    public String getName() {
        return labels[ints[2]];
    }

    private static void initLabels() {
        // The label table has a single slot, and getName reads it back through ints[2].
        labels = new String[ints[0]];
        Class_AutoAttack.labels[ints[2]] = "Tự đánh";
    }

    static {
        Static.regClass(235);
        Class_AutoAttack.cinitclone();
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    public static void clears() {
        // After clears, getName and update would dereference null tables, so clears belongs after
        // the last use of this class.
        ints = null;
        labels = null;
    }
}
