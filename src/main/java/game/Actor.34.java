/*
 * Actor extends Entity with sprite-frame choice, animation-state mapping, bag-slot lookup and
 * reference clearing. Most branches compare against entries of the static constants table, so
 * their results depend on those entries. findMatch reads the static current actor's cooldown, so
 * current must be set before it runs on a non-null bag.
 */
package game;

public class Actor extends Entity {
    private static Template defaultTemplate;
    private static Actor current;
    public static boolean debug;
    public Sprite sprite;
    public long time;
    public int posX;
    public int posY;
    private short[] frames;
    public Actor target;
    private int frameIndex;
    public boolean active;
    public short variant;
    public Animation animation;
    public int baseFrame;
    public Waypoint currentWaypoint;
    public boolean ready;
    public int state;
    private static int[] constants;
    public boolean alerted;
    public Spot bestSpot;
    private int facing;
    public BagItem[] bag;

    /**
     * Returns constants[5] != 0 once a match has been selected in the HUD, or constants[0] != 0
     * when the bag is null or nothing matches. The scan starts at index constants[0], so any slots
     * below that index are never checked.
     */
    public final boolean findMatch(int position) {
        if (isNull(this.bag)) {
            return constants[0] != 0;
        }
        // Selects the first bag item whose owner is at the given position and within the current actor's bound
        for (int idx = constants[0]; !atLeast(idx, this.bag.length); idx++) {
            // Null slots are skipped, but a non-null item's owner is read with no null check.
            if (notNull(this.bag[idx]) && equal(this.bag[idx].owner.position, position)
                    && atMost(this.bag[idx].owner.level, current.cooldown)) {
                // Selecting the slot is a side effect of the lookup, and it happens before the
                // method returns.
                Hud.getInstance().selectSlot(idx);
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    /**
     * Each facing step shifts the returned frame by constants[6], in both the idle and the
     * animated case.
     */
    private int evaluate() {
        // Idle actors use the base frame, otherwise the animated frame for the current state
        if (isZero(this.alerted ? 1 : 0) && isZero(this.ready ? 1 : 0) && isZero(this.active ? 1 : 0)) {
            return this.baseFrame + this.facing * constants[6];
        }
        int frame;
        // States equal to constants[5] or constants[30] use the base frame even when the actor is
        // active. Any other state indexes frames by frameIndex, which must then be in range.
        if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
            frame = this.frames[this.frameIndex] + this.facing * constants[6];
        } else {
            frame = this.baseFrame + this.facing * constants[6];
        }
        return frame;
    }

    /**
     * Maps animation.state pairwise: constants[5] or [10] gives constants[5]; [8] or [7] gives
     * constants[10]; [4] or [30] gives constants[8]; anything else gives constants[0]. The
     * animation field must be non-null.
     */
    public final int classify() {
        if (notEqual(this.animation.state, constants[5]) && notEqual(this.animation.state, constants[10])) {
            if (notEqual(this.animation.state, constants[8]) && notEqual(this.animation.state, constants[7])) {
                int resultState;
                if (notEqual(this.animation.state, constants[4]) && notEqual(this.animation.state, constants[30])) {
                    resultState = constants[0];
                } else {
                    resultState = constants[8];
                }
                return resultState;
            }
            return constants[10];
        }
        return constants[5];
    }

    private static boolean isFullyMatched() {
        // False when the stage number is one of the listed values
        if (notEqual(Stage.number, constants[5])
                && notEqual(Stage.number, constants[43])
                && notEqual(Stage.number, constants[83])
                && notEqual(Stage.number, constants[37])
                && notEqual(Stage.number, constants[29])
                && notEqual(Stage.number, constants[49])
                && notEqual(Stage.number, constants[11])
                && notEqual(Stage.number, constants[92])
                && notEqual(Stage.number, constants[334])
                && notEqual(Stage.number, constants[161])) {
            // Reached only when none of the ten listed entries equals the stage number.
            return constants[0] != 0;
        }
        return constants[5] != 0;
    }

    /**
     * Negating Integer.MIN_VALUE overflows back to itself, so that input comes back negative.
     */
    private static int toAbsolute(int v) {
        int result;
        if (nonNegative(v)) {
            result = v;
        } else {
            result = -v;
        }
        return result;
    }

    /**
     * Mode 0 keeps bestSpot, constants[5] keeps whatever clearTarget2 clears, constants[10] keeps
     * target, and constants[8] keeps currentWaypoint. Any other value changes nothing.
     */
    private void reset(int direction) {
        // Clears every target reference except the one selected by the given mode
        if (isZero(direction)) {
            clearTarget2();
            this.target = null;
            this.currentWaypoint = null;
        } else if (equal(direction, constants[5])) {
            this.bestSpot = null;
            this.target = null;
            this.currentWaypoint = null;
        } else if (equal(direction, constants[10])) {
            this.bestSpot = null;
            clearTarget2();
            this.currentWaypoint = null;
        } else if (equal(direction, constants[8])) {
            this.bestSpot = null;
            clearTarget2();
            this.target = null;
        }
    }

}
