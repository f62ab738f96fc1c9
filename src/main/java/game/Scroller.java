/*
 * Turns pointer input into scrolling and cell selection over a row or column of equal-size cells,
 * optionally a grid. computeMove reads InputState each frame to track a drag, detect taps and long
 * presses, pick the cell under the pointer and start a fling. update then advances the fling and
 * eases the displayed offset towards its target, and draw and drawAt clip and translate a Painter
 * by that offset. Only the axis chosen by configure's horizontal flag scrolls. configure must run
 * before cells are picked, because cellSize is the divisor.
 */
package game;

public final class Scroller {
    // Recent pointer positions, newest first
    private int[] history = new int[3];
    public static Scroller sharedInstance;

    /**
     * Pointer coordinate at the press. It is set to -1000 once a long press selects a cell, so
     * neither the long-press test nor the tap test on release can match it again during that
     * press.
     */
    private int anchor;
    /**
     * Selected cell index, or -1 for none. It survives release and is cleared only by the next
     * press or by movement during a drag.
     */
    private int frameIndex;
    /**
     * True when the press landed while a fling was moving. That press only stops the fling and
     * blocks long-press, tap and fling handling until the next press.
     */
    private boolean reversed;
    private int springX;
    private int springY;
    /**
     * Fixed-point velocity with 4 fractional bits; after each easing step only the low 4 bits
     * remain, carrying the sub-pixel remainder into the next frame.
     */
    private int velocityX;
    private int velocityY;
    /**
     * Fling speed in hundredths of a pixel per frame. Its sign is opposite to the pointer motion,
     * matching the drag rule that subtracts movement from the target.
     */
    private int flingVelocity;
    /**
     * Offset the view comes to rest at, kept within 0 and the axis limit; displayX and displayY
     * ease towards it.
     */
    private int targetX;
    private int targetY;
    /**
     * Frames counted while the pointer is held, moving or not; cleared when the release is
     * handled.
     */
    private int stallCount;
    /**
     * Set from a press inside the view until its release is handled; while set, update neither
     * flings nor eases.
     */
    private boolean running;
    /**
     * Drawn offset. Unlike the target it may go below 0 or past the limit while dragging, and
     * easing pulls it back afterwards.
     */
    public int displayX;
    public int displayY;
    public int startX;
    public int startY;
    public int cellSize;
    public int endX;
    public int endY;
    /**
     * Largest scroll offset on each axis: content length minus viewport extent, never below 0.
     */
    private int verticalLimit;
    private int horizontalLimit;
    private boolean horizontal;
    /**
     * Values above 1 make horizontal selection combine both axes into a grid index.
     */
    private int columns;

    /**
     * Tuning table filled by fillConstants; the constructor and most methods read it.
     */
    private static int[] constants;

    public final void draw(Painter gfx) {
        // Clips with endY as width and endX minus 1 as height. Translating by the negated current
        // translation cancels it before shifting by the scroll offset, with displayY applied on x
        // and displayX on y.
        gfx.setClip(this.startX, this.startY, this.endY, this.endX - constants[1]);
        gfx.translate(-gfx.getTranslateX(), -gfx.getTranslateY());
        gfx.translate(-this.displayY, -this.displayX);
    }

    /**
     * Same translation as draw, but clipped to the given rectangle, again one pixel shorter in
     * height.
     */
    public final void drawAt(Painter gfx, int x, int y, int width, int height) {
        gfx.setClip(x, y, width, height - constants[1]);
        gfx.translate(-gfx.getTranslateX(), -gfx.getTranslateY());
        gfx.translate(-this.displayY, -this.displayX);
    }

    public Scroller() {
        // A new Scroller starts in horizontal mode, since constants[1] is 1, until configure sets
        // the flag.
        this.horizontal = constants[1] != 0;
    }

    public final void configure(int count, int cellSize, int startX, int startY, int endY, int endX, boolean horizontal, int columns) {
        this.startX = startX;
        this.startY = startY;
        this.cellSize = cellSize;
        this.endY = endY;
        this.endX = endX;
        this.horizontal = horizontal;
        this.columns = columns;
        // Only the active axis's limit is recomputed; the other keeps its previous value. Example:
        // 10 cells of 20 with endY 150 give verticalLimit 200 - 150 = 50.
        if (horizontal) this.horizontalLimit = (count * cellSize) - this.endX;
        else this.verticalLimit = (count * cellSize) - this.endY;
        // Content that fits the viewport gives a negative limit, clamped to 0 so it never scrolls;
        // 5 cells of 20 in 150 would give -50.
        if (isNegative(this.horizontalLimit)) this.horizontalLimit = constants[2];
        if (isNegative(this.verticalLimit)) this.verticalLimit = constants[2];
    }

    /**
     * Zeroes offsets, velocities, limits and also the viewport extents endX and endY, so configure
     * must run again before draw clips a usable area. flingVelocity, running, the selection and
     * history are left as they are.
     */
    public final void reset() {
        this.targetX = constants[2];
        this.targetY = constants[2];
        this.displayX = constants[2];
        this.displayY = constants[2];
        this.springX = constants[2];
        this.springY = constants[2];
        this.velocityX = constants[2];
        this.velocityY = constants[2];
        this.verticalLimit = constants[2];
        this.horizontalLimit = constants[2];
        this.endY = constants[2];
        this.endX = constants[2];
    }

    /**
     * Sets the rest offset so the cell starting at content position coord sits centred in the
     * viewport, clamped to 0 and the limit. For example, endY 150, cellSize 20 and coord 100 give
     * 100 - 65 = 35. Only the target changes, so update eases the view there over the following
     * frames.
     */
    public final void updateTarget(int coord) {
        if (this.horizontal) {
            this.targetX = coord - ((this.endX - this.cellSize) / 2);
            if (isNegative(this.targetX)) {
                this.targetX = 0;
            }
            if (isGreater(this.targetX, this.horizontalLimit)) {
                this.targetX = this.horizontalLimit;
            }
        } else {
            this.targetY = coord - (this.endY - this.cellSize) / 2;
            if (isNegative(this.targetY)) {
                this.targetY = 0;
            }
            if (isGreater(this.targetY, this.verticalLimit)) {
                this.targetY = this.verticalLimit;
            }
        }
    }

    public final void update() {
        // Fling only moves the view while the pointer is not held
        if (this.flingVelocity != 0 && !this.running) {
            if (this.horizontal) {
                // The fling moves the target by flingVelocity / 100. Inside the range the display
                // jumps to the target directly; at an edge only the clamped target changes, and
                // the easing below brings the display there.
                this.targetX += this.flingVelocity / constants[10];
                if (isNegative(this.targetX)) {
                    this.targetX = 0;
                } else if (isGreater(this.targetX, this.horizontalLimit)) {
                    this.targetX = this.horizontalLimit;
                } else {
                    this.displayX = this.targetX;
                }
            } else {
                this.targetY += this.flingVelocity / constants[10];
                if (isNegative(this.targetY)) {
                    this.targetY = 0;
                } else if (isGreater(this.targetY, this.verticalLimit)) {
                    this.targetY = this.verticalLimit;
                } else {
                    this.displayY = this.targetY;
                }
            }
            // Decays by a tenth per frame with integer division and snaps to 0 once the magnitude
            // falls under 100, where the per-frame step would be 0. Example: 1000 moves the target
            // 10, then 900 moves 9, then 810 moves 8.
            this.flingVelocity = this.flingVelocity * constants[11] / constants[8];
            if (isLess(this.flingVelocity, constants[10]) && isGreater(this.flingVelocity, constants[12])) {
                this.flingVelocity = constants[2];
            }
        }
        // Ease the displayed position towards its target
        if (differs(this.displayY, this.targetY) && isZero(this.running ? 1 : 0)) {
            // Adds four times the gap to the 1/16-pixel velocity, applies the whole pixels and
            // keeps the low 4 bits as carry. Gap 10 from rest gives velocity 40, a 2-pixel move
            // and carry 8; gap 8 then gives 40 again. For a negative velocity, -40 moves -3 and
            // leaves 8, since the shift floors.
            this.springY = (this.targetY - this.displayY) << constants[6];
            this.velocityY += this.springY;
            this.displayY = this.displayY + (this.velocityY >> constants[13]);
            this.velocityY = this.velocityY & constants[14];
        }
        // Same easing on the other offset; it stops once displayX equals targetX.
        if (differs(this.displayX, this.targetX) && isZero(this.running ? 1 : 0)) {
            this.springX = (this.targetX - this.displayX) << constants[6];
            this.velocityX += this.springX;
            this.displayX = this.displayX + (this.velocityX >> constants[13]);
            this.velocityX = this.velocityX & constants[14];
        }
    }

    private static boolean differs(int a, int b) {
        return !isEqual(a,b);
    }

    /**
     * Handles press, hold and release for the active axis and returns a fresh MoveState each call.
     * The non-horizontal branch follows InputState.sampleY and moves targetY and displayY. The
     * horizontal branch below mirrors it on sampleX and adds grid selection. The returned reversed
     * flag is true only on the frame a release confirms a selection, while frameIndex stays set
     * afterwards.
     */
    public final MoveState computeMove() {
        int cellX;
        int cellY;
        int delta;
        if (!this.horizontal) {
            int i;
            int frameOffset;
            int biasedDrag;
            int originX = this.startX;
            int originY = this.startY;
            int extentY = this.endY;
            int extentX = this.endX;
            if (isNonZero(InputState.active ? 1 : 0)) {
                if (isZero(this.running ? 1 : 0) && InputState.inBounds(originX, originY, extentY, extentX)) {
                    // Pointer pressed inside the view: start tracking a drag
                    for (i = 0; !isAtLeast(i, this.history.length); i++) {
                        this.history[i] = InputState.sampleY;
                    }
                    this.anchor = InputState.sampleY;
                    this.running = true;
                    this.frameIndex = -1;
                    // A press during a fling only stops it. Selection and the release fling stay
                    // blocked for this press.
                    this.reversed = this.flingVelocity != 0;
                    this.flingVelocity = 0;
                } else if (isNonZero(this.running ? 1 : 0)) {
                    // The long press fires on the sixth held frame at the earliest, and only if
                    // the pointer is exactly on the press coordinate then.
                    this.stallCount += 1;
                    // Pointer held still long enough: pick the cell under it
                    if (isGreater(this.stallCount, constants[4]) && isEqual(this.anchor, InputState.sampleY) && isZero(this.reversed ? 1 : 0)) {
                        // The -1000 sentinel stops this branch firing twice and fails the tap test
                        // on release, so the release goes to the long-press branch. Example:
                        // targetY 40, sampleY 75, startX 15 and cellSize 20 give (40 + 75 - 15) /
                        // 20 = 5.
                        this.anchor = constants[5];
                        cellX = (this.targetY + InputState.sampleY - originX) / this.cellSize;
                        this.frameIndex = cellX;
                    }
                    // Any movement since the previous frame cancels a selection already made, so a
                    // long press followed by a drag selects nothing.
                    if (isNonZero(biasedDrag = InputState.sampleY - this.history[0]) && differs(this.frameIndex, -1)) this.frameIndex = -1;
                    // Shifts history down one slot, so history[0] becomes this frame's sample and
                    // history[2] the oldest.
                    i = this.history.length - 1;
                    while (!isNonPositive(i)) {
                        this.history[i] = this.history[i - 1];
                        i--;
                    }
                    this.history[0] = InputState.sampleY;
                    // The movement lowers the target by the same amount, clamped to the range,
                    // while displayY takes it unclamped so the view can overscroll.
                    this.targetY -= biasedDrag;
                    if (isNegative(this.targetY)) {
                        this.targetY = constants[2];
                    }
                    if (isGreater(this.targetY, this.verticalLimit)) {
                        this.targetY = this.verticalLimit;
                    }
                    // Dragging past the edges moves at half speed
                    if (!isNonNegative(this.displayY) || isGreater(this.displayY, this.verticalLimit)) {
                        // Example: a 12-pixel move with displayY past the limit shifts the display
                        // by only 6; division rounds towards zero.
                        biasedDrag /= 2;
                    }
                    this.displayY -= biasedDrag;
                }
            }
            // Becomes 1 only when a release confirms a selection, and is returned as the MoveState
            // reversed flag.
            frameOffset = constants[2];
            if (isNonZero(InputState.pointerReleased ? 1 : 0) && isNonZero(this.running ? 1 : 0)) {
                // The tap test needs only this frame's movement and the release within 20 of the
                // press, so a drag that returns near its start still counts as a tap.
                delta = InputState.sampleY - this.history[0];
                InputState.pointerReleased = false;
                // Released without moving: treat as a tap
                if (isLess(Utils.abs(delta), constants[7]) && isLess(Utils.abs(InputState.sampleY - this.anchor), constants[7]) && isZero(this.reversed ? 1 : 0)) {
                    this.flingVelocity = constants[2];
                    // Stops the view where it is, pulled back into range, then selects the cell
                    // under the release point from that rest offset.
                    this.targetY = Math.max(0, Math.min(this.displayY, this.verticalLimit));
                    this.anchor = constants[5];
                    cellX = (this.targetY + InputState.sampleY - originX) / this.cellSize;
                    this.frameIndex = cellX;
                    this.stallCount = constants[2];
                    frameOffset = 1;
                } else if (differs(this.frameIndex, constants[3]) && isGreater(this.stallCount, constants[4])) {
                    this.stallCount = constants[2];
                    frameOffset = 1;
                } else if (isEqual(this.frameIndex, constants[3]) && isZero(this.reversed ? 1 : 0)) {
                    // No selection: an overscrolled display gets its edge as target, otherwise the
                    // recent movement may start a fling.
                    if (isNegative(this.displayY)) {
                        this.targetY = 0;
                    } else if (isGreater(this.displayY, this.verticalLimit)) {
                        this.targetY = this.verticalLimit;
                    } else {
                        // Start a fling from the recent movement
                        int threshold = InputState.sampleY - this.history[0];
                        int omega = this.history[0] - this.history[1];
                        // The three terms sum to sampleY - history[2], the movement over the last
                        // three frames. Beyond 10 either way, the fling is a fixed 1000 opposite
                        // to it, otherwise 0. A sum of 25 gives decision 10 and flingVelocity
                        // -1000, so update moves targetY by -10, then -9, and so on.
                        boolean isOk = (threshold + omega) + (this.history[1] - this.history[2]) > constants[8];
                        int decision = isOk ? constants[8] : (isLess((threshold + omega) + (this.history[1] - this.history[2]), constants[9]) ? constants[9] : 0);
                        this.flingVelocity = (-decision) * constants[10];
                    }
                }
                // Whichever branch ran, the press ends here: running and the stall count clear and
                // pointerReleased is consumed.
                this.running = constants[2] != 0;
                this.stallCount = constants[2];
                InputState.pointerReleased = constants[2] != 0;
            }
            MoveState moveState;
            (moveState = new MoveState()).frameIndex = this.frameIndex;
            moveState.reversed = (frameOffset & 1) != 0;
            moveState.running = this.running;
            return moveState;
        }
        // Horizontal mode: the same press, hold and release handling on sampleX, targetX, displayX
        // and horizontalLimit.
        int i;
        int frameOffset;
        int dx;
        int originX = this.startX;
        int originY = this.startY;
        int extentY = this.endY;
        int extentX = this.endX;
        if (isNonZero(InputState.active ? 1 : 0)) {
            if (isZero(this.running ? 1 : 0) && InputState.inBounds(originX, originY, extentY, extentX)) {
                // Pointer pressed inside the view: start tracking a drag
                for (i = 0; !isAtLeast(i, this.history.length); i++) {
                    this.history[i] = InputState.sampleX;
                }
                this.anchor = InputState.sampleX;
                this.running = true;
                this.frameIndex = -1;
                this.reversed = this.flingVelocity != 0;
                this.flingVelocity = 0;
            } else if (isNonZero(this.running ? 1 : 0)) {
                this.stallCount += 1;
                // Pointer held still long enough: pick the cell under it
                if (isGreater(this.stallCount, constants[4]) && isEqual(this.anchor, InputState.sampleX) && isZero(this.reversed ? 1 : 0)) {
                    this.anchor = constants[5];
                    // With more than one column the index combines both axes. cellX comes from the
                    // x offset measured from startY, and cellY from targetY and sampleY measured
                    // from startX. The index is cellX * columns + cellY, so columns 3, cellX 2 and
                    // cellY 1 give 7.
                    if (isGreater(this.columns, 1)) {
                        cellX = (this.targetX + InputState.sampleX - originY) / this.cellSize;
                        cellY = (this.targetY + InputState.sampleY - originX) / this.cellSize;
                        this.frameIndex = cellX * this.columns + cellY;
                    } else {
                        this.frameIndex = (this.targetX + InputState.sampleX - originY) / this.cellSize;
                    }
                }
                if (isNonZero(dx = InputState.sampleX - this.history[0]) && differs(this.frameIndex, -1)) this.frameIndex = -1;
                i = this.history.length - 1;
                while (!isNonPositive(i)) {
                    this.history[i] = this.history[i - 1];
                    i--;
                }
                this.history[0] = InputState.sampleX;
                // As in vertical mode, the target follows the drag clamped, while displayX
                // overscrolls at half speed past the edges.
                this.targetX -= dx;
                if (isNegative(this.targetX)) {
                    this.targetX = constants[2];
                }
                if (isGreater(this.targetX, this.horizontalLimit)) {
                    this.targetX = this.horizontalLimit;
                }
                // Dragging past the edges moves at half speed
                if (!isNonNegative(this.displayX) || isGreater(this.displayX, this.horizontalLimit)) {
                    dx /= 2;
                }
                this.displayX -= dx;
            }
        }
        frameOffset = constants[2];
        if (isNonZero(InputState.pointerReleased ? 1 : 0) && isNonZero(this.running ? 1 : 0)) {
            delta = InputState.sampleX - this.history[0];
            InputState.pointerReleased = false;
            // Released without moving: treat as a tap
            if (isLess(Utils.abs(delta), constants[7]) && isLess(Utils.abs(InputState.sampleX - this.anchor), constants[7]) && isZero(this.reversed ? 1 : 0)) {
                this.flingVelocity = constants[2];
                this.targetX = Math.max(0, Math.min(this.displayX, this.horizontalLimit));
                this.anchor = constants[5];
                // Same grid rule as the long press; constants[1] is 1, so this tests for more than
                // one column.
                if (isGreater(this.columns, constants[1])) {
                    cellX = (this.targetX + InputState.sampleX - originY) / this.cellSize;
                    cellY = (this.targetY + InputState.sampleY - originX) / this.cellSize;
                    this.frameIndex = cellX * this.columns + cellY;
                } else {
                    this.frameIndex = (this.targetX + InputState.sampleX - originY) / this.cellSize;
                }
                this.stallCount = constants[2];
                frameOffset = 1;
            } else if (differs(this.frameIndex, constants[3]) && isGreater(this.stallCount, constants[4])) {
                this.stallCount = constants[2];
                frameOffset = 1;
            } else if (isEqual(this.frameIndex, constants[3]) && isZero(this.reversed ? 1 : 0)) {
                if (isNegative(this.displayX)) {
                    this.targetX = constants[2];
                } else if (isGreater(this.displayX, this.horizontalLimit)) {
                    this.targetX = this.horizontalLimit;
                } else {
                    // Start a fling from the recent movement
                    int threshold = InputState.sampleX - this.history[0];
                    int omega = this.history[0] - this.history[1];
                    boolean isOk = (threshold + omega) + (this.history[1] - this.history[2]) > constants[8];
                    int decision = isOk ? constants[8] : (isLess((threshold + omega) + (this.history[1] - this.history[2]), constants[9]) ? constants[9] : 0);
                    // The fling comes from the last three frames' x movement, giving a fixed 1000
                    // or 0 as in vertical mode.
                    this.flingVelocity = (-decision) * constants[10];
                }
            }
            this.running = constants[2] != 0;
            this.stallCount = constants[2];
            InputState.pointerReleased = constants[2] != 0;
        }
        MoveState moveState;
        (moveState = new MoveState()).frameIndex = this.frameIndex;
        moveState.reversed = (frameOffset & 1) != 0;
        moveState.running = this.running;
        return moveState;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Called by the static initializer; it must run again after clears before any Scroller is
     * built or updated.
     */
    public static void cinitclone() {
        fillConstants();
    }

    /**
     * Roles as used: [1] column threshold, draw height trim and initial horizontal flag, [2] zero,
     * [3] no selection, [4] long-press frame count, [5] anchor sentinel, [6] spring shift, [7] tap
     * tolerance, [8] and [9] fling thresholds with [8] also the decay divisor, [10] fling scale,
     * [11] decay numerator, [12] fling snap bound, [13] fraction bits, [14] fraction mask.
     */
    private static void fillConstants() {
        constants = new int[15];
        constants[0] = 3;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = -1;
        constants[4] = 5;
        constants[5] = -1000;
        constants[6] = 2;
        constants[7] = 20;
        constants[8] = 10;
        constants[9] = -10;
        constants[10] = 100;
        constants[11] = 9;
        constants[12] = -100;
        constants[13] = 4;
        constants[14] = 15;
    }

    static {
        Static.regClass(184);
        cinitclone();
    }

    /**
     * Until cinitclone runs again, constructing a Scroller or calling methods that read the table
     * throws NullPointerException.
     */
    public static void clears() {
        constants = null;
        sharedInstance = null;
    }
}
