/*
 * Runs one automatic combat step per execute call, using the MapState flags and direction captured
 * at construction. It stops when the character's speed is zero or below, and attacks while those
 * two MapState values are unchanged. Otherwise it calls returnTo with the saved pair. Its static
 * tables come from cinitclone in the static initializer.
 */
package b;

public class AutoFightTask extends AutoTask {
    private static int[] indexes;
    private static String[] strings;

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void cinitclone() {
        initIndexes();
        initStrings();
    }

    @Override
    protected Target findTarget(GameCharacter actor, int targetX, int targetY, GameCharacter other, boolean flag) {
        // Prepares a target first only when alerts are on and the page list for the current map
        // flags holds at least one entry. The search then always runs at the actor's own position.
        if (isNonZero(Settings.alertEnabled ? 1 : 0) && isPositive(Settings.pageArray[MapState.flags].size())) {
            super.prepareTarget(targetY, flag);
        }
        return super.findTargetAt(actor.posX, actor.posY);
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static void initIndexes() {
        indexes = new int[5];
        indexes[0] = " ".length();
        indexes[1] = -" ".length();
        // Both operands of the xor are 0x53, so masking by the complement gives slot 0. That is
        // the only slot in the one-element strings array.
        indexes[2] = (0x2f ^ 0x7c) & ~(0x72 ^ 0x21);
        indexes[3] = 0xf ^ 7;
        indexes[4] = "  ".length();
    }

    private static void initStrings() {
        strings = new String[indexes[0]];
        strings[indexes[2]] = "T\u1ef1 \u0111\u00e1nh";
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    public AutoFightTask() {
        // init runs before the snapshot, so the saved flags and direction are the ones current
        // when the task is created.
        super.init();
        savedFlags = MapState.flags;
        savedDirection = MapState.direction;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    @Override
    public void execute() {
        if (isNonPositive(GameCharacter.getInstance().currentSpeed)) {
            // indexes[0] is 1, so stop receives true.
            super.stop(indexes[0] != 0);
        } else if (isEqual(MapState.flags, savedFlags) && !isNotEqual(MapState.direction, savedDirection)) {
            // chooseSkill is called again for each action, so the attack and the follow-up may use
            // different skills. Both get -1 from indexes[1].
            super.attackWith(indexes[1],
                    super.chooseSkill(indexes[0] != 0, GameCharacter.bossMode, GameCharacter.enabled));
            super.followUpWith(indexes[1],
                    super.chooseSkill(indexes[0] != 0, GameCharacter.bossMode, GameCharacter.enabled));
        } else {
            returnTo(savedFlags, savedDirection);
        }
    }

    @Override
    public String getName() {
        return strings[indexes[2]];
    }

    public static void clears() {
        indexes = null;
        strings = null;
    }

    static {
        Static.regClass(235);
        cinitclone();
    }
}
