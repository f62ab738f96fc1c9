/*
 * Turns pointer input into scrolling and item selection for a list or grid along one axis, and
 * applies the scroll when drawing. configure sets the viewport and the scroll limit. step runs
 * once per input tick to track a press, a drag and a release, and update runs once per frame to
 * coast after a fling and ease the drawn position toward its target. draw then clips and
 * translates the graphics context by that position. The vertical flag picks the axis: posA,
 * targetA and maxA with pointer Y when set, otherwise the B fields with pointer X.
 */
package r;

public final class Scroller {
    /**
     * originX and originY give the viewport's top-left corner; draw, configure and setTarget use
     * extentY as its width and extentX as its height.
     */
    public int originX;
    public int originY;
    /**
     * Size of one item, so a content offset divided by it gives an index.
     */
    public int scale;
    public int extentY;
    public int extentX;
    /**
     * Selects the axis used by step, setTarget, configure and the coasting in update.
     */
    private boolean vertical = true;
    /**
     * Items per row; above 1, a vertical scroller selects in a grid with index = row * columns +
     * column.
     */
    private int columns;
    /**
     * Drawn scroll offsets. A drag moves them directly and may push them past 0..max; otherwise
     * update eases them toward the targets.
     */
    public int posA;
    public int posB;
    /**
     * Destination offsets, clamped to 0..maxA or 0..maxB whenever step, setTarget or update writes
     * them.
     */
    private int targetA;
    private int targetB;
    /**
     * Easing state in fixed point with 4 fractional bits: accel is four times the remaining gap,
     * and velocity keeps only the sub-pixel remainder between updates.
     */
    private int accelA;
    private int accelB;
    private int velocityA;
    private int velocityB;
    /**
     * Largest offset per axis: content length minus viewport length, raised to 0 if negative.
     */
    private int maxA;
    private int maxB;
    /**
     * Coasting speed in hundredths of a pixel per update, since update adds springVel / 100; a new
     * press or a tap clears it.
     */
    private int springVel;
    /**
     * Last three pointer samples on the active axis, newest at index 0. The length comes from
     * constants, so the table must exist before any instance is made.
     */
    private int[] history = new int[Scroller.constants[0]];
    /**
     * Set when the press landed during a coast; that press only stops the coast, and its release
     * gives no tap, selection or fling.
     */
    private boolean bouncing;
    /**
     * Pointer coordinate at the press, or -1000 once a hold or a tap has selected.
     */
    private int lastSample;
    /**
     * Selected index, or -1 for none; it is kept across steps until a new press or pointer
     * movement clears it.
     */
    private int frame;
    private boolean moving;
    /**
     * Drag steps since the press; more than 5 with the pointer still counts as a hold.
     */
    private int idleTicks;
    public static Scroller instance;
    private static int[] constants;

    /**
     * Table of values: 3 history slots, 0 and 1, -1 for no selection, 5 hold steps, -1000 sample
     * marker, 2 as halving divisor, 20 tap tolerance, ±10 fling clamp, 100 speed scale, 9/10
     * decay, -100 stop threshold, and 4 and 15 as easing shift and mask.
     */
    private static void initTable() {
        constants = new int[15];
        constants[0] = "   ".length();
        constants[1] = " ".length();
        constants[2] = 0;
        constants[3] = -" ".length();
        constants[4] = 5;
        constants[5] = -1000;
        constants[6] = "  ".length();
        constants[7] = 20;
        constants[8] = 10;
        constants[9] = -10;
        constants[10] = 100;
        constants[11] = 9;
        constants[12] = -100;
        // 0x69 ^ 0x6d is 4, the number of fractional bits in the easing velocity.
        constants[13] = 0x69 ^ 0x6d;
        constants[14] = 15;
    }

    /**
     * Clips to the viewport with its height shortened by one, cancels any existing translation,
     * then shifts by the scroll offsets, so content drawn at content coordinates appears scrolled.
     */
    public void draw(final GraphicsContext graphics) {
        graphics.setClip(this.originX, this.originY, this.extentY, this.extentX - constants[1]);
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.translate(-this.posB, -this.posA);
    }

    /**
     * Same as draw, but clips to the given rectangle; the scroll offsets still apply.
     */
    public void drawAt(final GraphicsContext graphics, final int x, final int y, final int width, final int height) {
        graphics.setClip(x, y, width, height - constants[1]);
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.translate(-this.posB, -this.posA);
    }

    /**
     * Comparison helpers used throughout; booleans are passed to them as 1 or 0.
     */
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean differs(final int a, final int b) {
        return a != b;
    }

    private static boolean atLeast(final int a, final int b) {
        return a >= b;
    }

    private static boolean greaterThan(final int a, final int b) {
        return a > b;
    }

    private static boolean isNonZero(final int a) {
        return a != 0;
    }

    private static boolean isNegative(final int a) {
        return a < 0;
    }

    private static boolean isNonNegative(final int a) {
        return a >= 0;
    }

    private static boolean notPositive(final int a) {
        return a <= 0;
    }

    private static boolean isZero(final int a) {
        return a == 0;
    }

    // Handles pointer press, drag and release; returns the item under the pointer and whether it was tapped.
    public ScrollState step() {
        // The two paths mirror each other: this one reads pointer Y and the A fields, the other
        // pointer X and the B fields. A drag starts only on a press inside the viewport, but later
        // drag steps run wherever the pointer goes.
        if (this.isNonZero(this.vertical ? 1 : 0)) {
            final Scroller scroller = this;
            final int originX = this.originX;
            final int originY = scroller.originY;
            final int extentY = scroller.extentY;
            final int extentX = scroller.extentX;
            if (this.isNonZero(Input.pointerDown ? 1 : 0)) {
                if (this.isZero(scroller.moving ? 1 : 0) && this.isNonZero(Input.pointerInRect(originX, originY, extentY, extentX) ? 1 : 0)) {
                    // Filling every slot with the press point makes the first drag delta and the
                    // fling distance start from zero.
                    final int length = scroller.history.length;
                    for (int i = constants[2]; !this.atLeast(i, length); ++i) {
                        scroller.history[i] = Input.pointerY;
                    }
                    scroller.lastSample = Input.pointerY;
                    scroller.moving = (constants[1] != 0);
                    scroller.frame = constants[3];
                    // grabbing a list that is still coasting only stops it
                    int wasFlinging;
                    if (this.isNonZero(scroller.springVel)) {
                        wasFlinging = constants[1];
                    }
                    else {
                        wasFlinging = constants[2];
                    }
                    // True exactly when springVel was non-zero, that is, when the press caught a
                    // coast, which stops here.
                    scroller.bouncing = this.isNonZero(wasFlinging & constants[1]);
                    scroller.springVel = constants[2];
                }
                else if (this.isNonZero(scroller.moving ? 1 : 0)) {
                    ++scroller.idleTicks;
                    // A hold: after more than 5 steps with the pointer still on its press
                    // coordinate, select the item under it. Moving lastSample to -1000 keeps this
                    // from matching again and, for on-screen pointers, fails the tap test on
                    // release.
                    if (this.greaterThan(scroller.idleTicks, constants[4]) && this.isEqual(scroller.lastSample, Input.pointerY) && this.isZero(scroller.bouncing ? 1 : 0)) {
                        scroller.lastSample = constants[5];
                        if (this.greaterThan(scroller.columns, constants[1])) {
                            // Row = (targetA - originY + pointerY) / scale; e.g. 120, 40, 100 and
                            // scale 30 give 6, and with 4 columns, targetB 0, originX 0 and
                            // pointerX 70 the index is 6 * 4 + 2 = 26.
                            scroller.frame = (scroller.targetA - originY + Input.pointerY) / scroller.scale * scroller.columns + (scroller.targetB - originX + Input.pointerX) / scroller.scale;
                        }
                        else {
                            scroller.frame = (scroller.targetA - originY + Input.pointerY) / scroller.scale;
                        }
                    }
                    // Movement since the previous sample; any movement drops a held selection.
                    final int delta = Input.pointerY - scroller.history[constants[2]];
                    if (this.isNonZero(delta) && this.differs(scroller.frame, constants[3])) {
                        scroller.frame = constants[3];
                    }
                    // Age every sample by one slot, dropping the oldest, before the newest goes in
                    // at index 0.
                    for (int j = scroller.history.length - constants[1]; !this.notPositive(j); --j) {
                        scroller.history[j] = scroller.history[j - constants[1]];
                    }
                    scroller.history[constants[2]] = Input.pointerY;
                    // targetA follows the finger but stays within 0..maxA, while posA below is
                    // left unclamped.
                    scroller.targetA -= delta;
                    if (this.isNegative(scroller.targetA)) {
                        scroller.targetA = constants[2];
                    }
                    if (this.greaterThan(scroller.targetA, scroller.maxA)) {
                        scroller.targetA = scroller.maxA;
                    }
                    // dragging past either end moves at half speed
                    final int outOfBounds = this.isNonNegative(scroller.posA) ? ((this.greaterThan(scroller.posA, scroller.maxA)) ? 1 : 0) : 1;
                    // posA moves by delta, halved by integer division while outside 0..maxA: delta
                    // 7 moves it 7 in bounds and 3 beyond.
                    final int shift = delta;
                    int divisor;
                    if (outOfBounds != 0) {
                        divisor = constants[6];
                    }
                    else {
                        divisor = constants[1];
                    }
                    scroller.posA -= shift / divisor;
                }
            }
            // Becomes 1 when this release selects; reported as ScrollState.oddPhase for this step
            // only.
            int tapped = constants[2];
            // Input.game3 marks the release; it is cleared here and again at the end, so one
            // release is handled once.
            if (this.isNonZero(Input.game3 ? 1 : 0) && this.isNonZero(scroller.moving ? 1 : 0)) {
                final int lastDelta = Input.pointerY - scroller.history[constants[2]];
                Input.game3 = (constants[2] != 0);
                // Tap: under 20 pixels from the previous sample and from the press, on a press
                // that did not stop a coast.
                if (this.isLess(MathUtil.abs(lastDelta), constants[7]) && this.isLess(MathUtil.abs(Input.pointerY - scroller.lastSample), constants[7]) && this.isZero(scroller.bouncing ? 1 : 0)) {
                    scroller.springVel = constants[2];
                    // The view stops where it is, or eases back within bounds, with no coasting left.
                    scroller.targetA = scroller.posA;
                    if (this.isNegative(scroller.targetA)) {
                        scroller.targetA = constants[2];
                    }
                    if (this.greaterThan(scroller.targetA, scroller.maxA)) {
                        scroller.targetA = scroller.maxA;
                    }
                    scroller.lastSample = constants[5];
                    if (this.greaterThan(scroller.columns, constants[1])) {
                        scroller.frame = (scroller.targetA - originY + Input.pointerY) / scroller.scale * scroller.columns + (scroller.targetB - originX + Input.pointerX) / scroller.scale;
                    }
                    else {
                        scroller.frame = (scroller.targetA - originY + Input.pointerY) / scroller.scale;
                    }
                    scroller.idleTicks = constants[2];
                    tapped = constants[1];
                }
                else if (this.differs(scroller.frame, constants[3]) && this.greaterThan(scroller.idleTicks, constants[4])) {
                    scroller.idleTicks = constants[2];
                    tapped = constants[1];
                }
                else if (this.isEqual(scroller.frame, constants[3]) && this.isZero(scroller.bouncing ? 1 : 0)) {
                    if (this.isNegative(scroller.posA)) {
                        scroller.targetA = constants[2];
                    }
                    else if (this.greaterThan(scroller.posA, scroller.maxA)) {
                        scroller.targetA = scroller.maxA;
                    }
                    else {
                        // fling speed from the last samples, clamped
                        final int flingDistance = Input.pointerY - scroller.history[constants[2]] + (scroller.history[constants[2]] - scroller.history[constants[1]]) + (scroller.history[constants[1]] - scroller.history[constants[6]]);
                        int flingSpeed;
                        if (this.greaterThan(flingDistance, constants[8])) {
                            flingSpeed = constants[8];
                        }
                        else if (this.isLess(flingDistance, constants[9])) {
                            flingSpeed = constants[9];
                        }
                        else {
                            flingSpeed = constants[2];
                        }
                        // The sign flips because moving the pointer toward smaller coordinates
                        // scrolls to larger offsets: travel -25 clamps to -10, giving springVel
                        // 1000, or 10 pixels on the first update.
                        scroller.springVel = -flingSpeed * constants[10];
                    }
                }
                // The drag ends whichever branch ran, including when none did.
                scroller.moving = (constants[2] != 0);
                scroller.idleTicks = constants[2];
                Input.game3 = (constants[2] != 0);
            }
            final ScrollState result;
            (result = new ScrollState()).frame = scroller.frame;
            result.oddPhase = this.isNonZero(tapped & constants[1]);
            result.moving = scroller.moving;
            return result;
        }
        // Horizontal path: the same steps on pointer X, posB, targetB and maxB, with columns
        // ignored, so the index is (targetB - originX + pointerX) / scale.
        final Scroller scroller = this;
        final int originX = this.originX;
        final int originY = scroller.originY;
        final int extentY = scroller.extentY;
        final int extentX = scroller.extentX;
        if (this.isNonZero(Input.pointerDown ? 1 : 0)) {
            if (this.isZero(scroller.moving ? 1 : 0) && this.isNonZero(Input.pointerInRect(originX, originY, extentY, extentX) ? 1 : 0)) {
                final int length = scroller.history.length;
                for (int i = constants[2]; !this.atLeast(i, length); ++i) {
                    scroller.history[i] = Input.pointerX;
                }
                scroller.lastSample = Input.pointerX;
                scroller.moving = (constants[1] != 0);
                scroller.frame = constants[3];
                int wasFlinging;
                if (this.isNonZero(scroller.springVel)) {
                    wasFlinging = constants[1];
                }
                else {
                    wasFlinging = constants[2];
                }
                scroller.bouncing = this.isNonZero(wasFlinging & constants[1]);
                scroller.springVel = constants[2];
            }
            else if (this.isNonZero(scroller.moving ? 1 : 0)) {
                ++scroller.idleTicks;
                if (this.greaterThan(scroller.idleTicks, constants[4]) && this.isEqual(scroller.lastSample, Input.pointerX) && this.isZero(scroller.bouncing ? 1 : 0)) {
                    scroller.lastSample = constants[5];
                    scroller.frame = (scroller.targetB - originX + Input.pointerX) / scroller.scale;
                }
                final int delta = Input.pointerX - scroller.history[constants[2]];
                if (this.isNonZero(delta) && this.differs(scroller.frame, constants[3])) {
                    scroller.frame = constants[3];
                }
                for (int j = scroller.history.length - constants[1]; !this.notPositive(j); --j) {
                    scroller.history[j] = scroller.history[j - constants[1]];
                }
                scroller.history[constants[2]] = Input.pointerX;
                scroller.targetB -= delta;
                if (this.isNegative(scroller.targetB)) {
                    scroller.targetB = constants[2];
                }
                if (this.greaterThan(scroller.targetB, scroller.maxB)) {
                    scroller.targetB = scroller.maxB;
                }
                // Same half-speed rule while posB is outside 0..maxB.
                final int outOfBounds = this.isNonNegative(scroller.posB) ? ((this.greaterThan(scroller.posB, scroller.maxB)) ? 1 : 0) : 1;
                final int shift = delta;
                int divisor;
                if (outOfBounds != 0) {
                    divisor = constants[6];
                }
                else {
                    divisor = constants[1];
                }
                scroller.posB -= shift / divisor;
            }
        }
        int tapped = constants[2];
        if (this.isNonZero(Input.game3 ? 1 : 0) && this.isNonZero(scroller.moving ? 1 : 0)) {
            final int lastDelta = Input.pointerX - scroller.history[constants[2]];
            Input.game3 = (constants[2] != 0);
            if (this.isLess(MathUtil.abs(lastDelta), constants[7]) && this.isLess(MathUtil.abs(Input.pointerX - scroller.lastSample), constants[7]) && this.isZero(scroller.bouncing ? 1 : 0)) {
                scroller.springVel = constants[2];
                scroller.targetB = scroller.posB;
                if (this.isNegative(scroller.targetB)) {
                    scroller.targetB = constants[2];
                }
                if (this.greaterThan(scroller.targetB, scroller.maxB)) {
                    scroller.targetB = scroller.maxB;
                }
                scroller.lastSample = constants[5];
                scroller.frame = (scroller.targetB - originX + Input.pointerX) / scroller.scale;
                scroller.idleTicks = constants[2];
                tapped = constants[1];
            }
            else if (this.differs(scroller.frame, constants[3]) && this.greaterThan(scroller.idleTicks, constants[4])) {
                scroller.idleTicks = constants[2];
                tapped = constants[1];
            }
            else if (this.isEqual(scroller.frame, constants[3]) && this.isZero(scroller.bouncing ? 1 : 0)) {
                if (this.isNegative(scroller.posB)) {
                    scroller.targetB = constants[2];
                }
                else if (this.greaterThan(scroller.posB, scroller.maxB)) {
                    scroller.targetB = scroller.maxB;
                }
                else {
                    // Travel over the last samples, pointerX - history[2], clamped to ±10 and
                    // zeroed inside that range.
                    final int flingDistance = Input.pointerX - scroller.history[constants[2]] + (scroller.history[constants[2]] - scroller.history[constants[1]]) + (scroller.history[constants[1]] - scroller.history[constants[6]]);
                    int flingSpeed;
                    if (this.greaterThan(flingDistance, constants[8])) {
                        flingSpeed = constants[8];
                    }
                    else if (this.isLess(flingDistance, constants[9])) {
                        flingSpeed = constants[9];
                    }
                    else {
                        flingSpeed = constants[2];
                    }
                    scroller.springVel = -flingSpeed * constants[10];
                }
            }
            scroller.moving = (constants[2] != 0);
            scroller.idleTicks = constants[2];
            Input.game3 = (constants[2] != 0);
        }
        final ScrollState result;
        (result = new ScrollState()).frame = scroller.frame;
        result.oddPhase = this.isNonZero(tapped & constants[1]);
        result.moving = scroller.moving;
        return result;
    }

    /**
     * Zeroes offsets, targets, easing state, limits and viewport size; springVel, moving, history,
     * frame, origin, scale and columns keep their values, so configure is needed before scrolling
     * again.
     */
    public void reset() {
        final int zero = constants[2];
        this.targetB = zero;
        this.targetA = zero;
        this.posB = zero;
        this.posA = zero;
        this.accelB = zero;
        this.accelA = zero;
        this.velocityB = zero;
        this.velocityA = zero;
        this.maxB = zero;
        this.maxA = zero;
        this.extentX = zero;
        this.extentY = zero;
    }

    // Centres the view on the given position, kept within bounds.
    public void setTarget(final int position) {
        if (this.isNonZero(this.vertical ? 1 : 0)) {
            // Subtracting half of (viewport length - item size) centres the item: position 300,
            // extentX 200 and scale 40 give 220. Only the target moves; update eases the view
            // there.
            this.targetA = position - (this.extentX - this.scale) / constants[6];
            if (this.isNegative(this.targetA)) {
                this.targetA = constants[2];
            }
            if (this.isLess(this.maxA, this.targetA)) {
                this.targetA = this.maxA;
                return;
            }
        }
        else {
            this.targetB = position - (this.extentY - this.scale) / constants[6];
            if (this.isNegative(this.targetB)) {
                this.targetB = constants[2];
            }
            if (this.isLess(this.maxB, this.targetB)) {
                this.targetB = this.maxB;
            }
        }
    }

    /**
     * Stores the viewport and recomputes the limit for the chosen axis only: 10 items of 30 in a
     * viewport 200 tall give maxA 100, and 5 items give -50, raised to 0. Offsets and targets are
     * left as they are.
     */
    public void configure(final int count, final int scale, final int originX, final int originY, final int extentY, final int extentX, final boolean vertical, final int columns) {
        this.originX = originX;
        this.originY = originY;
        this.scale = scale;
        this.extentY = extentY;
        this.extentX = extentX;
        this.vertical = vertical;
        this.columns = columns;
        if (this.isNonZero(vertical ? 1 : 0)) {
            this.maxA = scale * count - extentX;
        }
        else {
            this.maxB = scale * count - extentY;
        }
        if (this.isNegative(this.maxA)) {
            this.maxA = constants[2];
        }
        if (this.isNegative(this.maxB)) {
            this.maxB = constants[2];
        }
    }

    /**
     * Both coasting and easing are skipped while a drag is under way.
     */
    public void update() {
        if (this.isNonZero(this.springVel) && this.isZero(this.moving ? 1 : 0)) {
            // coast with the remaining fling speed, which decays each step
            if (this.isNonZero(this.vertical ? 1 : 0)) {
                // While the target stays in range, the view snaps to it; at a limit only the
                // target is clamped, and the easing below brings the view there.
                this.targetA += this.springVel / constants[10];
                if (this.isNegative(this.targetA)) {
                    this.targetA = constants[2];
                }
                else if (this.greaterThan(this.targetA, this.maxA)) {
                    this.targetA = this.maxA;
                }
                else {
                    this.posA = this.targetA;
                }
            }
            else {
                this.targetB += this.springVel / constants[10];
                if (this.isNegative(this.targetB)) {
                    this.targetB = constants[2];
                }
                else if (this.greaterThan(this.targetB, this.maxB)) {
                    this.targetB = this.maxB;
                }
                else {
                    this.posB = this.targetB;
                }
            }
            // Decays by 9/10 per update, e.g. 1000, 900, 810, 729, and is zeroed once its size
            // drops below 100, when springVel / 100 would no longer move the target.
            this.springVel = this.springVel * constants[11] / constants[8];
            if (this.isLess(this.springVel, constants[10]) && this.greaterThan(this.springVel, constants[12])) {
                this.springVel = constants[2];
            }
        }
        // ease the position toward the target in fixed point
        if (this.differs(this.posB, this.targetB) && this.isZero(this.moving ? 1 : 0)) {
            // accel is the gap times 4, so velocity >> 4 moves about a quarter of the gap, and &
            // 15 carries the sub-pixel remainder. From pos 0 to target 100 with no remainder it
            // moves 25, then 18 carrying 12; a gap of 1 closes after four updates.
            this.accelB = this.targetB - this.posB << constants[6];
            this.velocityB += this.accelB;
            this.posB += this.velocityB >> constants[13];
            this.velocityB &= constants[14];
        }
        if (this.differs(this.posA, this.targetA) && this.isZero(this.moving ? 1 : 0)) {
            // >> rounds down and & 15 keeps the matching non-negative remainder, so negative gaps
            // ease the same way.
            this.accelA = this.targetA - this.posA << constants[6];
            this.velocityA += this.accelA;
            this.posA += this.velocityA >> constants[13];
            this.velocityA &= constants[14];
        }
    }

    /**
     * Builds the constants table, which instance creation and every method need.
     */
    public static void cinitclone() {
        initTable();
    }

    /**
     * After this, creating or using a Scroller throws NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        Scroller.constants = null;
        Scroller.instance = null;
    }

    static {
        Static.regClass(184);
        cinitclone();
    }
}
