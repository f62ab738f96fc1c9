/*
 * Unit extends Entity with per-unit combat, animation and targeting fields, plus static helpers
 * that compare values against entries of a shared constants table. resolveState maps stats.count
 * to a table entry, resetByState clears all but one targeting reference, computeOffset picks a
 * frame base, and isNonZero searches facings for a match. The static constants, registry and
 * current fields are shared by all units.
 */
package h;

public class Unit extends Entity {
    public boolean active;
    public int posY;
    public int level;
    public int animState;
    public short frameDelay;
    public int state;
    public Stats stats;
    private short[] buffer;
    public boolean attacking;
    public boolean canAttack;
    public Animation animation;
    private int cursor;
    public Command command;
    private int cloakFrame;

    private static int magnitude(int n) {
        // For Integer.MIN_VALUE, -n overflows back to MIN_VALUE, so that input stays negative.
        if (!isNonNegative(n)) {
            return -n;
        }
        return n;
    }

    // True when the global flags match any of the listed values
    private static boolean allFlagsSet() {
        // If flags differs from all ten entries, the result is constants[0] != 0; any single match
        // gives constants[5] != 0.
        if(notEqual(GameState.flags, constants[5]) && notEqual(GameState.flags, constants[43]) && notEqual(GameState.flags, constants[83]) && notEqual(GameState.flags, constants[37]) && notEqual(GameState.flags, constants[29]) && notEqual(GameState.flags, constants[49]) && notEqual(GameState.flags, constants[11]) && notEqual(GameState.flags, constants[92]) && notEqual(GameState.flags, constants[334]) && notEqual(GameState.flags, constants[161])) {
            return constants[0] != 0;
        }
        return constants[5] != 0;
    }

    public static boolean enabled;
    public Facing[] facings;
    public Focus focus;
    public static boolean paused;
    public Unit focusUnit;
    private static Registry registry;
    private static int[] constants;
    private static Unit current;

    public final int resolveState()
    {

        int resolvedState;

        // Checks run in order, so if table entries coincide the earlier group wins: [5]/[10] give
        // [5], [8]/[7] give [10], [4]/[30] give [8], and anything else gives [0].
        if (notEqual(stats.count, constants[5]) && notEqual(stats.count, constants[10])) {
            if (notEqual(stats.count, constants[8]) && notEqual(stats.count, constants[7])) {
            } else {
                return constants[10];
            }
        } else {
            return constants[5];
        }

        if (notEqual(stats.count, constants[4]) && notEqual(stats.count, constants[30])) {
            resolvedState = constants[0];
        } else {
            resolvedState = constants[8];
        }

        return resolvedState;
    }

    private void resetByState(int state) {
        // Each branch keeps exactly one of command, target, focusUnit and focus; a state matching
        // no branch changes nothing.
        if (isZero(state)) {
            clearTarget();
            focusUnit = null;
            focus = null;
        } else if (isEqual(state, constants[5])) {
            command = null;
            focusUnit = null;
            focus = null;
        } else if (isEqual(state, constants[10])) {
            command = null;
            clearTarget();
            focus = null;
        } else if (isEqual(state, constants[8])) {
            command = null;
            clearTarget();
            focusUnit = null;
        }
    }

    private int computeOffset() {
        int cloakRad = animState + cloakFrame * constants[6];

        if (isZero(canAttack ? 1 : 0) && isZero(attacking ? 1 : 0) && isZero(active ? 1 : 0)) {
        } else if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
            // Reached when any of the three flags is set; buffer must then be non-null with cursor
            // in range.
            cloakRad = buffer[cursor] + cloakFrame * constants[6];
        }


        return cloakRad;
    }

    public final boolean isNonZero(int direction) {
        if (isNull(facings)) {
            return constants[0] != 0;
        } else {
            for(int i = constants[0]; !isAtLeast(i, (facings.length)); ++i) {
                // Null slots are skipped, and current is read only after the direction matches;
                // the first match is selected by index and ends the scan.
                if (isNotNull(facings[i]) && isEqual(facings[i].parent.direction, direction) && isAtMost(facings[i].parent.posY, current.hitboxW)) {
                    Selection.getInstance().select(i);
                    return constants[5] != 0;
                }
            }
            return constants[0] != 0;
        }
    }
}
