/*
 * Drives one auto-attack step per update call. While the player character is alive and still on
 * the block tile and facing the direction recorded at construction, it asks the inherited target
 * search for a target, then moves toward it and attacks it. If the tile or direction has changed,
 * it asks the base class to go back to the recorded spot, and once hp is zero it stops.
 * chooseTarget first applies the configured map targets for the current tile when that feature is
 * on, then picks the target at the character's position.
 */
package s;

public class Class_AutoAttack extends Class_AutoFunction
{
    private static int[] intConsts;
    private static String[] strings;
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static void initInts() {
        (Class_AutoAttack.intConsts = new int[0x3 ^ 0x6])[0] = " ".length();
        Class_AutoAttack.intConsts[1] = -" ".length();
        Class_AutoAttack.intConsts[2] = (((0x6A ^ 0x77) & ~(0x6C ^ 0x5D)) ^ (0x54 ^ 0x58));
        Class_AutoAttack.intConsts[3] = ((" ".length() << "   ".length()) - "".length());
        Class_AutoAttack.intConsts[4] = "  ".length();
    }
    
    private static void initStrings() {
        (Class_AutoAttack.strings = new String[Class_AutoAttack.intConsts[0]])[Class_AutoAttack.intConsts[2]] = "Tự đánh";
    }
    
    static {
        Static.regClass(235);
        cinitclone();
    }
    
    public static void cinitclone() {
        initInts();
        initStrings();
    }
    
    /**
     * The start tile and direction are captured once here, so update treats any later change in
     * Class_MapControl as drift and calls goBack.
     */
    public Class_AutoAttack() {
        super.initialize();
        super.startBlockTile = Class_MapControl.blockTile;
        super.startDirection = Class_MapControl.direction;
    }
    
    @Override
    public void update() {
        // A dead character ends the function; stop receives true because intConsts[0] holds 1.
        if (isNonPositive(Class_Character.getInstance().hp)) {
            super.stop(Class_AutoAttack.intConsts[0] != 0);
            return;
        }
        if (isEqual(Class_MapControl.blockTile, super.startBlockTile) && !isNotEqual(Class_MapControl.direction, super.startDirection)) {
            // findTarget runs separately for the move and for the attack, so each step uses
            // whatever the search returns at that moment; both pass intConsts[1], which is -1, as
            // the first argument.
            super.moveToTarget(Class_AutoAttack.intConsts[1], super.findTarget(Class_AutoAttack.intConsts[0] != 0, Class_Character.targetType, Class_Character.targetRange));
            super.attackTarget(Class_AutoAttack.intConsts[1], super.findTarget(Class_AutoAttack.intConsts[0] != 0, Class_Character.targetType, Class_Character.targetRange));
        }
        else {
            super.goBack(super.startBlockTile, super.startDirection);
        }
    }
    
    @Override
    public String getName() {
        return Class_AutoAttack.strings[Class_AutoAttack.intConsts[2]];
    }
    
    public static void clears() {
        Class_AutoAttack.intConsts = null;
        Class_AutoAttack.strings = null;
    }
    
    @Override
    protected Class_Target chooseTarget(final Class_Character character, final int n, final int n2, final Class_Character otherCharacter, final boolean b) {
        // Map targets are applied only when the setting is on and the list for the current block
        // tile is non-empty; either way the result comes from targetAt at the character's own
        // coordinates.
        if (isNonZero(Class_Settings.mapTargetsEnabled ? 1 : 0) && isPositive(Class_Settings.mapTargets[Class_MapControl.blockTile].size())) {
            super.applyMapTarget(n2, b);
        }
        return super.targetAt(character.x, character.y);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
}
