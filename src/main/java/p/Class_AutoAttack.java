/*
 * Drives one step of automatic fighting per execute call. It stops automation when the character's
 * home X is not positive, fights when the current map and zone equal those captured at
 * construction, and otherwise travels back there. Its static label and index tables come from
 * cinitclone and are dropped by clears.
 */
package p;

public class Class_AutoAttack extends Class_AutoTask
{
    private static String[] labels;

    private static int[] indices;

    @Override
    public void execute() {
        // A home X of zero or less ends the task; stopAuto gets true because indices[0] is 1.
        if (isNotPositive(Class_Character.getInstance().homeX)) {
            super.stopAuto(Class_AutoAttack.indices[0] != 0);
        }
        else if (isEqual(Class_Map.currentMap, super.mapId) && !isNotEqual(Class_Map.currentZone, super.zoneId)) {
            // pickTarget runs separately for approach and attack, so each gets its own pick; both
            // calls pass -1 from indices[1].
            super.approach(Class_AutoAttack.indices[1], super.pickTarget(Class_AutoAttack.indices[0] != 0, Class_Character.flagDk, Class_Character.paused));
            super.attack(Class_AutoAttack.indices[1], super.pickTarget(Class_AutoAttack.indices[0] != 0, Class_Character.flagDk, Class_Character.paused));
        }
        else {
            super.travelTo(super.mapId, super.zoneId);
        }
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    public static void clears() {
        Class_AutoAttack.indices = null;
        Class_AutoAttack.labels = null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    @Override
    protected Class_Mob findTarget(final Class_Character character, final int mode, final int targetId, final Class_Character target, final boolean force) {
        if (isNonZero(Class_Config.highContrast ? 1 : 0) && isPositive(Class_Config.buckets[Class_Map.currentMap].size())) {
            super.changeTarget(targetId, force);
        }
        return super.findNearest(character.posX, character.posY);
    }

    private static void initIndices() {
        Class_AutoAttack.indices = new int[5];
        Class_AutoAttack.indices[0] = " ".length();
        Class_AutoAttack.indices[1] = -" ".length();
        Class_AutoAttack.indices[2] = (0x2F ^ 0x7C) & ~(0x72 ^ 0x21);
        Class_AutoAttack.indices[3] = (0xF ^ 7);
        Class_AutoAttack.indices[4] = "  ".length();
    }

    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }

    private static boolean isNotPositive(final int value) {
        return value <= 0;
    }

    @Override
    public String getName() {
        return Class_AutoAttack.labels[Class_AutoAttack.indices[2]];
    }

    private static void initLabels() {
        (Class_AutoAttack.labels = new String[Class_AutoAttack.indices[0]])[Class_AutoAttack.indices[2]] = "T\u1ef1 \u0111\u00e1nh";
    }

    /**
     * execute compares the live map and zone against these captured values.
     */
    public Class_AutoAttack() {
        super.init();
        super.mapId = Class_Map.currentMap;
        super.zoneId = Class_Map.currentZone;
    }

    public static void cinitclone() {
        initIndices();
        initLabels();
    }

    static {
        Static.regClass(235);
        cinitclone();
    }
}
