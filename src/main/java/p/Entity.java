package p;

public class Entity extends EntityBase {

    private static Entity instance;
    private static EntityCache cache;
    public static boolean paused;
    public static boolean muted;

    /**
     * Shared lookup table that every method here except absolute indexes, so it must be filled
     * before any of them runs or the access throws a NullPointerException.
     */
    private static int[] constants81;

    public int posY;
    public int count2;
    public Entity target2;
    public boolean onLadder;
    public short frame;
    public Behavior ai;
    public Target bestTarget;
    public boolean onGround;
    public int baseX;
    public boolean visible2;
    public int state;
    public Owner owner;
    public Animator animator;

    private int bufferIndex;
    public BodyItem[] bodyItems;
    public long startTime;
    private short[] frameTable2;
    private int offsetIndex;

    // True unless the current game mode matches none of the listed modes.
    private static boolean allSet() {
        // The result is false only when matchesState holds for the current mode against all ten
        // listed entries; a single failing check makes it true.
        return !(matchesState(GameState.mode, constants81[5]) && matchesState(GameState.mode, constants81[43]) && matchesState(GameState.mode, constants81[83]) &&
                matchesState(GameState.mode, constants81[37]) && matchesState(GameState.mode, constants81[29]) && matchesState(GameState.mode, constants81[49]) &&
                matchesState(GameState.mode, constants81[11]) && matchesState(GameState.mode, constants81[92]) && matchesState(GameState.mode, constants81[334]) &&
                matchesState(GameState.mode, constants81[161]));
    }

    public final int computeState() {
        // The checks run in pairs, and the first pair with a failing check decides the result:
        // constants81[5], then [10], then [8]. When all six checks pass, constants81[0] is
        // returned.
        if (matchesState(ai.size, constants81[5]) && matchesState(ai.size, constants81[10])) {
            if (matchesState(ai.size, constants81[8]) && matchesState(ai.size, constants81[7])) {
                if (matchesState(ai.size, constants81[4]) && matchesState(ai.size, constants81[30])) {
                    return constants81[0];
                }
                return constants81[8];
            }
            return constants81[10];
        }
        return constants81[5];
    }

    private int computeIndex() {
        int i = 0;
        // frameTable2 is read only when at least one of the three flags fails isSolidTile and
        // state passes both checks; every other case falls back to baseX.
        if (isSolidTile(onGround ? 1 : 0) && isSolidTile(visible2 ? 1 : 0) && isSolidTile(onLadder ? 1 : 0)) {
            i = baseX;
        } else if (matchesState(state, constants81[5]) && matchesState(state, constants81[30])) {
            i = frameTable2[bufferIndex];
        } else {
            i = baseX;
        }
        // The base is then shifted by offsetIndex steps of constants81[6].
        return i + offsetIndex * constants81[6];
    }

    private static int absolute(int i) {
        // Returns i unchanged when isPositive holds, otherwise its negation.
        return isPositive(i) ? i : -i;
    }

    private void resetOnEvent(int i) {
        // Each branch clears three of bestTarget, target2 and animator, using releaseTarget for
        // bestTarget in the first branch, and keeps the fourth; a value matching no branch changes
        // nothing.
        if (isSolidTile(i)) {
            releaseTarget();
            target2 = null;
            animator = null;
        } else if (isEqual22(i, constants81[5])) {
            bestTarget = null;
            target2 = null;
            animator = null;
        } else if (isEqual22(i, constants81[10])) {
            bestTarget = null;
            releaseTarget();
            animator = null;
        } else if (isEqual22(i, constants81[8])) {
            bestTarget = null;
            releaseTarget();
            target2 = null;
        }
    }

    public final boolean isNonZero(int i) {
        if (!isNotNull(bodyItems)) {
            return constants81[0] != 0;
        }
        // Looks for the first set item whose owner faces direction i and whose posY is at most
        // instance.maxY. It selects that index and returns the constants81[5] result; otherwise it
        // returns the constants81[0] result.
        for (int i2 = constants81[0]; !isAtLeast8(i2, bodyItems.length); i2++) {
            if (isSet(bodyItems[i2]) && isEqual22(bodyItems[i2].owner.direction, i)
                    && isAtMost(bodyItems[i2].owner.posY, instance.maxY)) {
                Selector.get().select(i2);
                return constants81[5] != 0;
            }
        }
        return constants81[0] != 0;
    }
}
