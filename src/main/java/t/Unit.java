package t;

/**
 * Unit keeps its animation, item and link state in public fields, and its branching tests go
 * through shared helper predicates and the static constants table.
 */
public class Unit extends GameObject {
    private static Unit instance;

    /**
     * Scanned by isNonZero to find an item whose owner matches a given facing.
     */
    public Item[] backItems;

    public static boolean enabled;
    public boolean flipped;
    public int posY;
    public boolean grounded;
    public int offsetX;
    public int state;
    private static int[] constants;
    private static SpriteSheet spriteSheet;
    public Animation animation;
    private int jumpVelocity;
    public Building building;
    public Unit target2;
    public static boolean visible;
    public short ammo;
    public Sprite sprite;
    public int animState;
    public long startTime;
    private int cycleE;
    /**
     * Indexed by jumpVelocity in computeOffset, so jumpVelocity must stay within this array's
     * bounds whenever that branch runs.
     */
    private short[] frameOffsets;
    public Animator animator;
    public boolean active2;

    /**
     * Returns early with the constants[0] flag when backItems fails isNotNull. Otherwise it walks
     * backItems from index constants[0] and stops at the first item that passes isValid, whose
     * owner's facing2 matches n, and whose owner's posY passes lessOrEqual against the shared
     * instance's countAb. That index is pushed into the ItemSelector singleton before the
     * constants[5] flag is returned. If no item qualifies, the selector is left untouched.
     */
    public final boolean isNonZero(int n) {
        if (!isNotNull(backItems)) {
            return (constants[0] != 0);
        }
        int i = constants[0];
        "".length();
        if (null != null) {
            return ((0xc8 ^ 0xac ^ (0x79 ^ 0x46)) & (0x60 ^ 0x47 ^ (0x1d ^ 0x61) ^ -" ".length())) != 0;
        }
        for (; !isAtLeast(i, backItems.length); ++i) {
            if (isValid(backItems[i]) && matches(backItems[i].owner.facing2, n) && lessOrEqual(backItems[i].owner.posY, instance.countAb)) {
                ItemSelector.getInstance().selectIndex(i);
                return (constants[5] != 0);
            }
        }
        return constants[0] != 0;
    }

    /**
     * Both branches add the same cycleE times constants[6] term and differ only in the base. The
     * base is frameOffsets[jumpVelocity] only when at least one of the three flags is set and
     * state passes both isEqual tests. In every other case the base is animState.
     */
    private int computeOffset() {
        if (isZero(this.active2 ? 1 : 0) && isZero(this.grounded ? 1 : 0) && isZero(this.flipped ? 1 : 0)) {
            return this.animState + this.cycleE * constants[6];
        }
        int offset;
        if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
            offset = this.frameOffsets[this.jumpVelocity] + this.cycleE * constants[6];
            "".length();
            if (" ".length() == ((0xbd ^ 0x8e) & ~(0x45 ^ 0x76))) {
                return (0xfd ^ 0xb5) & ~(0x41 ^ 9);
            }
        } else {
            offset = this.animState + this.cycleE * constants[6];
        }
        return offset;
    }

    /**
     * Tests animation.count in three nested pairs. The first failing pair decides the result:
     * constants[5], then constants[10]. If the third pair fails the result is constants[8], and
     * constants[0] is returned only when every pair passes.
     */
    public final int selectStep() {
        if (isEqual(this.animation.count, constants[5]) && isEqual(this.animation.count, constants[10])) {
            if (isEqual(this.animation.count, constants[8]) && isEqual(this.animation.count, constants[7])) {
                int step;
                if (isEqual(this.animation.count, constants[4]) && isEqual(this.animation.count, constants[30])) {
                    step = constants[0];
                    "".length();
                    if ("   ".length() <= " ".length()) {
                        return (0x44 ^ 0x7d) & ~(0x88 ^ 0xb1);
                    }
                } else {
                    step = constants[8];
                }
                return step;
            } else {
                return constants[10];
            }
        } else {
            return constants[5];
        }
    }

    /**
     * GameState.mode must pass all ten isEqual tests for the constants[0] flag. A single failure
     * yields the constants[5] flag instead.
     */
    private static boolean checkAllFlags() {
        if (isEqual(GameState.mode, constants[5]) && isEqual(GameState.mode, constants[43]) && isEqual(GameState.mode, constants[83]) && isEqual(GameState.mode, constants[37]) && isEqual(GameState.mode, constants[29]) && isEqual(GameState.mode, constants[49]) && isEqual(GameState.mode, constants[11]) && isEqual(GameState.mode, constants[92]) && isEqual(GameState.mode, constants[334]) && isEqual(GameState.mode, constants[161])) {
            return constants[0] != 0;
        }
        return constants[5] != 0;
    }

    /**
     * Negating Integer.MIN_VALUE overflows in Java and returns the same negative value, so the
     * result is not always non-negative.
     */
    private static int absoluteValue(int n) {
        int result;
        if (isPositive(n)) {
            result = n;
            "".length();
            if ((0x48 ^ 0x4c) <= 0) {
                return (0x45 ^ 0x48) & ~(0x5e ^ 0x53);
            }
        } else {
            result = -n;
        }
        return result;
    }

    /**
     * Each recognised n keeps exactly one link and drops the other three. For n zero the building
     * is kept, for constants[5] the target behind releaseTarget is kept, for constants[10] target2
     * is kept, and for constants[8] the animator is kept. Any other n changes nothing.
     */
    private void clearLinks(int n) {
        if (isZero(n)) {
            this.releaseTarget();
            this.target2 = null;
            this.animator = null;
            "".length();
            if (" ".length() != " ".length()) {
                return;
            }
        } else if (matches(n, constants[5])) {
            this.building = null;
            this.target2 = null;
            this.animator = null;
            "".length();
            if (null != null) {
                return;
            }
        } else if (matches(n, constants[10])) {
            this.building = null;
            this.releaseTarget();
            this.animator = null;
            "".length();
            if (null != null) {
                return;
            }
        } else if (matches(n, constants[8])) {
            this.building = null;
            this.releaseTarget();
            this.target2 = null;
        }
    }
}
