/*
 * Tracks a scrollable tile view that moves along one axis, driven by pointer state in TouchInput:
 * rows when invincible is set, columns otherwise. configure sets the view rectangle and the scroll
 * bound. step runs each frame to turn presses, drags and releases into target and position changes
 * plus a MoveState. update then applies fling velocity and eases the position toward its target
 * while no drag is active. render and renderAt clip a Painter to the view and shift it by the
 * scroll position, and step consumes the shared TouchInput.pointerReleased flag.
 */
package o;

public final class Walker {
    public int anchorX;
    public int anchorY;
    public int tileSize;
    public int sizeY;
    public int sizeX;
    /**
     * Selects the axis: true uses targetRow, rowPos, pointerY and elapsedTicks, false uses
     * targetCol, colPos, pointerX and leftLimit.
     */
    private boolean invincible;
    /**
     * Tiles per row; when above constants[1], row-mode selection adds the column offset into the
     * frame index.
     */
    private int columns;
    /**
     * Largest allowed targetRow, set by configure from content length minus sizeX.
     */
    private int elapsedTicks;
    /**
     * Largest allowed targetCol, set by configure from content length minus sizeY.
     */
    private int leftLimit;
    /**
     * Counts step calls during a drag; once it passes constants[4] with the pointer still on its
     * press coordinate, the press becomes a selection.
     */
    private int idleTicks;
    /**
     * Drawn scroll offset on the row axis; it chases targetRow but may overshoot the bounds while
     * dragging.
     */
    private int rowPos;
    private int colPos;
    private int targetCol;
    private int targetRow;
    /**
     * Fling speed scaled by constants[10]; update adds velocity / constants[10] to the target each
     * tick.
     */
    private int velocity;
    private int colForce;
    private int rowForce;
    private int colVelocity;
    private int rowVelocity;
    /**
     * Recent pointer coordinates on the active axis, newest at index 0.
     */
    private int[] history;
    private boolean moving;
    private int frame;
    /**
     * Pointer coordinate at press time, replaced by constants[5] once a selection is made.
     */
    private int sampleIndex;
    /**
     * Set when a press lands while a fling is running; it suppresses both selection and a new
     * fling for that gesture.
     */
    private boolean blocked;
    private static int[] constants;
    public static Walker instance;

    static {
        // Registration runs first; the table must then exist before any constructor or method
        // reads it.
        Static.regClass(184);
        cinitclone();
    }

    private static void initTable() {
        constants = new int[15];
        constants[0] = "   ".length();
        constants[1] = " ".length();
        constants[2] = (0x22 ^ 0x4c ^ (0x1a ^ 0x29)) & (0x50 ^ 0x3d ^ (0xaf ^ 0x9f) ^ -" ".length());
        constants[3] = -" ".length();
        constants[4] = 0x70 ^ 0x75;
        constants[5] = -(~0x411 & 0x7f9);
        constants[6] = "  ".length();
        constants[7] = 0x71 ^ 0x65;
        constants[8] = 0xb3 ^ 0xb9;
        constants[9] = -(141 + 153 - 264 + 151 ^ 190 + 140 - 156 + 17);
        constants[10] = 0x46 ^ 0x4a ^ (0x7d ^ 0x15);
        constants[11] = 0xa1 ^ 0xa8;
        constants[12] = -(0xe ^ 0x6a);
        constants[13] = 0x25 ^ 0x21;
        constants[14] = 24 + 3 - -14 + 97 ^ 68 + 2 - -44 + 19;
    }

    /**
     * Works like render but with a caller-supplied rectangle whose clip height is shortened by
     * constants[1]. Translation is first undone back to the origin so repeated calls do not stack
     * offsets, then shifted by the scroll position so content drawn at its own coordinates appears
     * scrolled.
     */
    public final void renderAt(final Painter gfx, final int colPos, final int rowPos, final int width, final int height) {
        gfx.setClip(colPos, rowPos, width, height - Walker.constants[1]);
        gfx.translate(-gfx.getTranslateX(), -gfx.getTranslateY());
        gfx.translate(-this.colPos, -this.rowPos);
    }

    /**
     * Sets positions, targets, easing state, bounds and view size to constants[2]. Fling velocity,
     * history, drag state, frame and anchors are left unchanged, and both bounds stay at
     * constants[2] until configure runs again.
     */
    public final void reset() {
        this.rowVelocity = Walker.constants[2];
        this.colVelocity = Walker.constants[2];
        this.rowForce = Walker.constants[2];
        this.colForce = Walker.constants[2];
        this.rowPos = Walker.constants[2];
        this.colPos = Walker.constants[2];
        this.targetRow = Walker.constants[2];
        this.targetCol = Walker.constants[2];
        this.elapsedTicks = Walker.constants[2];
        this.leftLimit = Walker.constants[2];
        this.sizeY = Walker.constants[2];
        this.sizeX = Walker.constants[2];
    }

    private static boolean notEqual(final int value, final int other) {
        return value != other;
    }

    /**
     * Aims the view so content coordinate position ends up offset by (view extent − tileSize) /
     * constants[6] from the view start, then clamps into the axis range; update eases there.
     * Example in row mode: sizeX 200, tileSize 40, position 500 gives targetRow 500 − 160 /
     * constants[6] before clamping.
     */
    public final void setTargetPosition(final int position) {
        if (isNonZero(this.invincible ? 1 : 0)) {
            this.targetRow = position - (this.sizeX - this.tileSize) / Walker.constants[6];
            if (isNegative(this.targetRow)) {
                this.targetRow = Walker.constants[2];
            }
            if (greaterThan(this.targetRow, this.elapsedTicks)) {
                this.targetRow = this.elapsedTicks;
            }
        }
        else {
            this.targetCol = position - (this.sizeY - this.tileSize) / Walker.constants[6];
            if (isNegative(this.targetCol)) {
                this.targetCol = Walker.constants[2];
            }
            if (greaterThan(this.targetCol, this.leftLimit)) {
                this.targetCol = this.leftLimit;
            }
        }
    }

    public final void update() {
        // The fling only advances while no drag holds the view. Hitting a bound clamps the target
        // and leaves the position to the easing below; otherwise the position jumps straight to
        // the new target.
        if (isNonZero(this.velocity) && isZero(this.moving ? 1 : 0)) {
            if (isNonZero(this.invincible ? 1 : 0)) {
                this.targetRow += this.velocity / Walker.constants[10];
                if (isNegative(this.targetRow)) {
                    this.targetRow = Walker.constants[2];
                }
                else if (greaterThan(this.targetRow, this.elapsedTicks)) {
                    this.targetRow = this.elapsedTicks;
                }
                else {
                    this.rowPos = this.targetRow;
                }
            }
            else {
                this.targetCol += this.velocity / Walker.constants[10];
                if (isNegative(this.targetCol)) {
                    this.targetCol = Walker.constants[2];
                }
                else if (greaterThan(this.targetCol, this.leftLimit)) {
                    this.targetCol = this.leftLimit;
                }
                else {
                    this.colPos = this.targetCol;
                }
            }
            // damp the fling velocity and stop once it is small
            this.velocity = this.velocity * Walker.constants[11] / Walker.constants[8];
            // Velocities strictly between constants[12] and constants[10] count as stopped, which
            // ends the fling.
            if (isLessThan(this.velocity, Walker.constants[10]) && greaterThan(this.velocity, Walker.constants[12])) {
                this.velocity = Walker.constants[2];
            }
        }
        // ease the position toward the target, keeping the fractional part in the velocity
        if (notEqual(this.colPos, this.targetCol) && isZero(this.moving ? 1 : 0)) {
            // Force is the remaining distance shifted left by constants[6]. The accumulated
            // velocity shifted right by constants[13] gives the whole-pixel step, so each tick
            // closes roughly a fixed share of the gap while the mask keeps the leftover bits for
            // the next tick.
            this.colForce = this.targetCol - this.colPos << Walker.constants[6];
            this.colVelocity += this.colForce;
            this.colPos += this.colVelocity >> Walker.constants[13];
            this.colVelocity &= Walker.constants[14];
        }
        // Same easing on the row axis.
        if (notEqual(this.rowPos, this.targetRow) && isZero(this.moving ? 1 : 0)) {
            this.rowForce = this.targetRow - this.rowPos << Walker.constants[6];
            this.rowVelocity += this.rowForce;
            this.rowPos += this.rowVelocity >> Walker.constants[13];
            this.rowVelocity &= Walker.constants[14];
        }
    }

    private static boolean greaterOrEqual(final int value, final int other) {
        return value >= other;
    }

    /**
     * Handles one frame of pointer input for the active axis and reports the result. The row and
     * column branches mirror each other, and only row mode adds columns into the frame index.
     * grounded in the result is set only when a release ends in a tap or a completed long press.
     */
    public final MoveState step() {
        if (isNonZero(this.invincible ? 1 : 0)) {
            final Walker walker = this;
            final int anchorX = this.anchorX;
            final int anchorY = walker.anchorY;
            final int sizeY = walker.sizeY;
            final int sizeX = walker.sizeX;
            if (isNonZero(TouchInput.pointerDown ? 1 : 0)) {
                // A press inside the view starts a drag. History is filled with the press
                // coordinate so the first delta is measured from it, frame is cleared to
                // constants[3], and a running fling is stopped and recorded in blocked.
                if (isZero(walker.moving ? 1 : 0) && isNonZero(TouchInput.pointerIn(anchorX, anchorY, sizeY, sizeX) ? 1 : 0)) {
                    for (int i = Walker.constants[2]; !greaterOrEqual(i, walker.history.length); ++i) {
                        walker.history[i] = TouchInput.pointerY;
                    }
                    walker.sampleIndex = TouchInput.pointerY;
                    walker.moving = (Walker.constants[1] != 0);
                    walker.frame = Walker.constants[3];
                    int wasScrolling;
                    if (isNonZero(walker.velocity)) {
                        wasScrolling = Walker.constants[1];
                    }
                    else {
                        wasScrolling = Walker.constants[2];
                    }
                    walker.blocked = ((wasScrolling & 0x1) != 0x0);
                    walker.velocity = Walker.constants[2];
                }
                else if (isNonZero(walker.moving ? 1 : 0)) {
                    ++walker.idleTicks;
                    // Long press: the tile under the pointer becomes the frame. Example with
                    // tileSize 40 and 4 columns: a row offset of 130 and a column offset of 90
                    // give 130 / 40 * 4 + 90 / 40 = 3 * 4 + 2 = 14.
                    if (greaterThan(walker.idleTicks, Walker.constants[4]) && isEqual(walker.sampleIndex, TouchInput.pointerY) && isZero(walker.blocked ? 1 : 0)) {
                        walker.sampleIndex = Walker.constants[5];
                        if (greaterThan(walker.columns, Walker.constants[1])) {
                            walker.frame = (walker.targetRow + TouchInput.pointerY - anchorY) / walker.tileSize * walker.columns + (walker.targetCol + TouchInput.pointerX - anchorX) / walker.tileSize;
                        }
                        else {
                            walker.frame = (walker.targetRow + TouchInput.pointerY - anchorY) / walker.tileSize;
                        }
                    }
                    // delta is the movement since the previous step; any movement drops a pending
                    // selection back to constants[3].
                    final int delta = TouchInput.pointerY - walker.history[Walker.constants[2]];
                    if (isNonZero(delta) && notEqual(walker.frame, Walker.constants[3])) {
                        walker.frame = Walker.constants[3];
                    }
                    // shift the pointer history; the newest sample goes to index 0
                    for (int j = walker.history.length - Walker.constants[1]; !nonPositive(j); --j) {
                        walker.history[j] = walker.history[j - Walker.constants[1]];
                    }
                    walker.history[Walker.constants[2]] = TouchInput.pointerY;
                    // The target follows the pointer and stays clamped, while rowPos is moved
                    // separately and may run past the bounds; update eases it back once the drag
                    // ends.
                    walker.targetRow -= delta;
                    if (isNegative(walker.targetRow)) {
                        walker.targetRow = Walker.constants[2];
                    }
                    if (greaterThan(walker.targetRow, walker.elapsedTicks)) {
                        walker.targetRow = walker.elapsedTicks;
                    }
                    // dragging past the edges moves at half speed
                    final boolean b = isNonNegative(walker.rowPos);
                    int shift;
                    if (b && !greaterThan(walker.rowPos, walker.elapsedTicks)) {
                        shift = delta;
                    }
                    else {
                        shift = delta / Walker.constants[6];
                    }
                    walker.rowPos -= shift;
                }
            }
            // Starts as not grounded; only the tap and long-press release branches set it.
            int grounded = Walker.constants[2];
            if (isNonZero(TouchInput.pointerReleased ? 1 : 0) && isNonZero(walker.moving ? 1 : 0)) {
                // A tap needs the last step's movement and the total travel from the press both
                // under constants[7], and no fling interrupted by this press.
                final int dragDistance = TouchInput.pointerY - walker.history[Walker.constants[2]];
                TouchInput.pointerReleased = (Walker.constants[2] != 0);
                if (isLessThan(MathUtil.abs(dragDistance), Walker.constants[7]) && isLessThan(MathUtil.abs(TouchInput.pointerY - walker.sampleIndex), Walker.constants[7]) && isZero(walker.blocked ? 1 : 0)) {
                    walker.velocity = Walker.constants[2];
                    // A tap freezes scrolling by pinning the target to the current position before
                    // picking the tile under the pointer.
                    walker.targetRow = walker.rowPos;
                    walker.sampleIndex = Walker.constants[5];
                    if (greaterThan(walker.columns, Walker.constants[1])) {
                        walker.frame = (walker.rowPos + TouchInput.pointerY - anchorY) / walker.tileSize * walker.columns + (walker.targetCol + TouchInput.pointerX - anchorX) / walker.tileSize;
                    }
                    else {
                        walker.frame = (walker.rowPos + TouchInput.pointerY - anchorY) / walker.tileSize;
                    }
                    walker.idleTicks = Walker.constants[2];
                    grounded = Walker.constants[1];
                }
                else if (notEqual(walker.frame, Walker.constants[3]) && greaterThan(walker.idleTicks, Walker.constants[4])) {
                    walker.idleTicks = Walker.constants[2];
                    grounded = Walker.constants[1];
                }
                else if (isEqual(walker.frame, Walker.constants[3]) && isZero(walker.blocked ? 1 : 0)) {
                    if (isNegative(walker.rowPos)) {
                        walker.targetRow = Walker.constants[2];
                    }
                    else if (greaterThan(walker.rowPos, walker.elapsedTicks)) {
                        walker.targetRow = walker.elapsedTicks;
                    }
                    else {
                        // The three step differences sum to pointerY − history[constants[6]], the
                        // travel over the last few steps. Only travel above constants[8] or below
                        // constants[9] starts a fling, and its size is fixed at that threshold
                        // rather than growing with speed.
                        final int swipe = TouchInput.pointerY - walker.history[Walker.constants[2]] + (walker.history[Walker.constants[2]] - walker.history[Walker.constants[1]]) + (walker.history[Walker.constants[1]] - walker.history[Walker.constants[6]]);
                        int impulse;
                        if (greaterThan(swipe, Walker.constants[8])) {
                            impulse = Walker.constants[8];
                        }
                        else if (isLessThan(swipe, Walker.constants[9])) {
                            impulse = Walker.constants[9];
                        }
                        else {
                            impulse = Walker.constants[2];
                        }
                        // The sign is flipped because content moves opposite to the pointer,
                        // matching targetRow -= delta; on the first update tick the target moves
                        // by −impulse.
                        walker.velocity = -impulse * Walker.constants[10];
                    }
                }
                // Every release ends the drag, whichever branch ran.
                walker.moving = (Walker.constants[2] != 0);
                walker.idleTicks = Walker.constants[2];
                TouchInput.pointerReleased = (Walker.constants[2] != 0);
            }
            // A new MoveState is returned on each call, with its constructor defaults overwritten
            // by the current state.
            final MoveState moveState = new MoveState();
            moveState.frame = walker.frame;
            moveState.grounded = ((grounded & 0x1) != 0x0);
            moveState.moving = walker.moving;
            return moveState;
        }
        // Column mode follows the same flow using pointerX, targetCol, colPos and leftLimit; here
        // the frame index is the column offset divided by tileSize, and columns is ignored.
        final Walker walker2 = this;
        final int anchorX2 = this.anchorX;
        final int anchorY2 = walker2.anchorY;
        final int sizeY2 = walker2.sizeY;
        final int sizeX2 = walker2.sizeX;
        if (isNonZero(TouchInput.pointerDown ? 1 : 0)) {
            if (isZero(walker2.moving ? 1 : 0) && isNonZero(TouchInput.pointerIn(anchorX2, anchorY2, sizeY2, sizeX2) ? 1 : 0)) {
                for (int k = Walker.constants[2]; !greaterOrEqual(k, walker2.history.length); ++k) {
                    walker2.history[k] = TouchInput.pointerX;
                }
                walker2.sampleIndex = TouchInput.pointerX;
                walker2.moving = (Walker.constants[1] != 0);
                walker2.frame = Walker.constants[3];
                int wasScrolling;
                if (isNonZero(walker2.velocity)) {
                    wasScrolling = Walker.constants[1];
                }
                else {
                    wasScrolling = Walker.constants[2];
                }
                walker2.blocked = ((wasScrolling & 0x1) != 0x0);
                walker2.velocity = Walker.constants[2];
            }
            else if (isNonZero(walker2.moving ? 1 : 0)) {
                ++walker2.idleTicks;
                if (greaterThan(walker2.idleTicks, Walker.constants[4]) && isEqual(walker2.sampleIndex, TouchInput.pointerX) && isZero(walker2.blocked ? 1 : 0)) {
                    walker2.sampleIndex = Walker.constants[5];
                    // Example: with targetCol 100, the pointer 30 past anchorX and tileSize 40,
                    // the frame is 130 / 40 = 3.
                    walker2.frame = (walker2.targetCol + TouchInput.pointerX - anchorX2) / walker2.tileSize;
                }
                final int delta = TouchInput.pointerX - walker2.history[Walker.constants[2]];
                if (isNonZero(delta) && notEqual(walker2.frame, Walker.constants[3])) {
                    walker2.frame = Walker.constants[3];
                }
                for (int l = walker2.history.length - Walker.constants[1]; !nonPositive(l); --l) {
                    walker2.history[l] = walker2.history[l - Walker.constants[1]];
                }
                walker2.history[Walker.constants[2]] = TouchInput.pointerX;
                walker2.targetCol -= delta;
                if (isNegative(walker2.targetCol)) {
                    walker2.targetCol = Walker.constants[2];
                }
                if (greaterThan(walker2.targetCol, walker2.leftLimit)) {
                    walker2.targetCol = walker2.leftLimit;
                }
                final boolean b2 = isNonNegative(walker2.colPos);
                int shift;
                // Within the bounds colPos tracks the pointer one to one; outside them it moves by
                // delta / constants[6].
                if (b2 && !greaterThan(walker2.colPos, walker2.leftLimit)) {
                    shift = delta;
                }
                else {
                    shift = delta / Walker.constants[6];
                }
                walker2.colPos -= shift;
            }
        }
        int grounded = Walker.constants[2];
        if (isNonZero(TouchInput.pointerReleased ? 1 : 0) && isNonZero(walker2.moving ? 1 : 0)) {
            final int dragDistance = TouchInput.pointerX - walker2.history[Walker.constants[2]];
            TouchInput.pointerReleased = (Walker.constants[2] != 0);
            if (isLessThan(MathUtil.abs(dragDistance), Walker.constants[7]) && isLessThan(MathUtil.abs(TouchInput.pointerX - walker2.sampleIndex), Walker.constants[7]) && isZero(walker2.blocked ? 1 : 0)) {
                walker2.velocity = Walker.constants[2];
                // As in row mode, a tap freezes scrolling at the current position.
                walker2.targetCol = walker2.colPos;
                walker2.sampleIndex = Walker.constants[5];
                walker2.frame = (walker2.targetCol + TouchInput.pointerX - anchorX2) / walker2.tileSize;
                walker2.idleTicks = Walker.constants[2];
                grounded = Walker.constants[1];
            }
            else if (notEqual(walker2.frame, Walker.constants[3]) && greaterThan(walker2.idleTicks, Walker.constants[4])) {
                walker2.idleTicks = Walker.constants[2];
                grounded = Walker.constants[1];
            }
            else if (isEqual(walker2.frame, Walker.constants[3]) && isZero(walker2.blocked ? 1 : 0)) {
                if (isNegative(walker2.colPos)) {
                    walker2.targetCol = Walker.constants[2];
                }
                else if (greaterThan(walker2.colPos, walker2.leftLimit)) {
                    walker2.targetCol = walker2.leftLimit;
                }
                else {
                    // Same summed travel and threshold impulse as in row mode.
                    final int swipe = TouchInput.pointerX - walker2.history[Walker.constants[2]] + (walker2.history[Walker.constants[2]] - walker2.history[Walker.constants[1]]) + (walker2.history[Walker.constants[1]] - walker2.history[Walker.constants[6]]);
                    int impulse;
                    if (greaterThan(swipe, Walker.constants[8])) {
                        impulse = Walker.constants[8];
                    }
                    else if (isLessThan(swipe, Walker.constants[9])) {
                        impulse = Walker.constants[9];
                    }
                    else {
                        impulse = Walker.constants[2];
                    }
                    walker2.velocity = -impulse * Walker.constants[10];
                }
            }
            walker2.moving = (Walker.constants[2] != 0);
            walker2.idleTicks = Walker.constants[2];
            TouchInput.pointerReleased = (Walker.constants[2] != 0);
        }
        final MoveState moveState2 = new MoveState();
        moveState2.frame = walker2.frame;
        moveState2.grounded = ((grounded & 0x1) != 0x0);
        moveState2.moving = walker2.moving;
        return moveState2;
    }

    private static boolean greaterThan(final int value, final int other) {
        return value > other;
    }

    /**
     * Stores the view rectangle and selection settings, and sets only the bound for the chosen
     * axis to content length minus view extent; the other bound keeps its previous value. Example:
     * 10 tiles of 40 with sizeX 160 in row mode give elapsedTicks 400 − 160 = 240. Content shorter
     * than the view gives a negative bound, which is raised to constants[2].
     */
    public final void configure(final int tileCount, final int tileSize, final int anchorX, final int anchorY, final int sizeY, final int sizeX, final boolean invincible, final int columns) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.tileSize = tileSize;
        this.sizeY = sizeY;
        this.sizeX = sizeX;
        this.invincible = invincible;
        this.columns = columns;
        if (isNonZero(invincible ? 1 : 0)) {
            this.elapsedTicks = tileCount * tileSize - sizeX;
        }
        else {
            this.leftLimit = tileCount * tileSize - sizeY;
        }
        if (isNegative(this.elapsedTicks)) {
            this.elapsedTicks = Walker.constants[2];
        }
        if (isNegative(this.leftLimit)) {
            this.leftLimit = Walker.constants[2];
        }
    }

    private static boolean nonPositive(final int value) {
        return value <= 0;
    }

    /**
     * Builds the constants table; the static block calls it, and calling it again restores the
     * table after clears().
     */
    public static void cinitclone() {
        initTable();
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    /**
     * Clips to the configured view, using sizeY as width and sizeX less constants[1] as height,
     * then places the origin at minus the current scroll offsets.
     */
    public final void render(final Painter gfx) {
        gfx.setClip(this.anchorX, this.anchorY, this.sizeY, this.sizeX - Walker.constants[1]);
        gfx.translate(-gfx.getTranslateX(), -gfx.getTranslateY());
        gfx.translate(-this.colPos, -this.rowPos);
    }

    /**
     * history length comes from constants[0], and step reads indices up to constants[6], so the
     * table must keep those in range. A new Walker starts in row mode when constants[1] is
     * non-zero.
     */
    public Walker() {
        this.history = new int[Walker.constants[0]];
        this.invincible = (Walker.constants[1] != 0);
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    private static boolean isLessThan(final int value, final int other) {
        return value < other;
    }

    /**
     * Drops the table and the shared instance; anything that reads constants needs cinitclone to
     * run again first.
     */
    public static void clears() {
        Walker.constants = null;
        Walker.instance = null;
    }
}
