/*
 * Runs a one-axis touch scroller over a rectangular area: vertical when enabled is true,
 * horizontal otherwise. Each frame, computeState reads the shared TouchInput statics and drags the
 * target and current positions with the pointer. It also picks a cell index on a tap or long hold,
 * starts a fling on release, and returns a new ScrollStep. update then feeds the fling into the
 * target and eases the current position toward it. draw or drawAt clip a Renderer and shift it by
 * that position. setup must run first to set the geometry and limits.
 */
package p;

public final class Scroller {
    /**
     * Read by slot everywhere below, so after clears both the constructor and every method fail
     * with NullPointerException until cinitclone runs again.
     */
    private static int[] constants;
    public static Scroller instance = null;

    static {
        Static.regClass(184);
        cinitclone();
    }

    public int originX;
    public int originY;
    public int areaWidth;
    public int areaHeight;
    public int cellSize;
    public int currentX;
    public int currentY;

    /**
     * Scroll offset that the position eases toward; dragging, flinging and dragTo keep it between
     * constants[2] and the axis limit.
     */
    private int targetX;
    private int targetY;

    private int velocityX;
    private int velocityY;
    private int accelX;
    private int accelY;

    /**
     * Set on release from recent pointer motion and added to the target by update. A new press
     * inside the area clears it.
     */
    private int flingVelocity;

    private boolean enabled;
    private int columns;
    private int maxTargetX;
    private int maxTargetY;

    /**
     * Recent pointer coordinates on the active axis, newest first, shifted along by one on each
     * dragged frame; its length comes from constants[0].
     */
    private int[] history = new int[constants[0]];
    private int anchor;
    private boolean moving;
    private int stillFrames;
    private int targetIndex;
    /**
     * Set when a press stopped a running fling; while set, the gesture can neither select a cell
     * nor start a new fling.
     */
    private boolean snapped;

    public final void setup(int i4, int i, int ox, int oy, int aw, int ah, boolean flag, int cols) {
        originX = ox;
        originY = oy;
        cellSize = i;
        areaWidth = aw;
        areaHeight = ah;
        enabled = flag;
        columns = cols;

        // Lays i4 cells of size i along the active axis. With enabled true, i4=10, i=20 and ah=150
        // give maxTargetY = 200 - 150 = 50. Only that axis limit is written, and a shorter content
        // gives a negative value, raised to constants[2].
        if (isNonZero(enabled ? 1 : 0)) maxTargetY = i4 * i - ah;
        else maxTargetX = i4 * i - aw;

        if (isNegative(maxTargetY)) maxTargetY = constants[2];
        if (isNegative(maxTargetX)) maxTargetX = constants[2];
    }

    /**
     * Writes constants[2] into positions, velocities, area size and limits; origin, cell size,
     * columns and gesture fields are untouched, so setup is needed again to restore the area and
     * limits.
     */
    public final void resetPositions() {
        currentX = currentY = targetX = targetY = constants[2];
        velocityX = velocityY = accelX = accelY = constants[2];
        areaWidth = areaHeight = constants[2];
        maxTargetX = maxTargetY = constants[2];
    }

    /**
     * Clips to the stored area with its height cut by constants[1], cancels the offset the
     * renderer reports, then translates by minus the current position so content appears scrolled.
     */
    public final void draw(Renderer r) {
        r.setClip(originX, originY, areaWidth, areaHeight - constants[1]);
        r.translate(-r.getOffsetX(), -r.getOffsetY());

        r.translate(-currentX, -currentY);
    }

    public final void drawAt(Renderer r, int x_offset, int y_offset, int width, int height) {
        r.setClip(x_offset, y_offset, width, height - constants[1]);
        r.translate(-r.getOffsetX(), -r.getOffsetY());

        r.translate(-currentX, -currentY);
    }

    /**
     * Aims the scroll so coordinate a sits (area size - cellSize) / constants[6] in from the
     * leading edge, clamped to the limits; only the target moves, and update eases toward it.
     */
    public final void dragTo(int a) {
        if (isNonZero(enabled ? 1 : 0)) {
            targetY = a - (areaHeight - cellSize) / constants[6];
            if (isNegative(targetY)) targetY = constants[2];
            if (isGreater(targetY, maxTargetY)) targetY = maxTargetY;
        } else {
            targetX = a - (areaWidth - cellSize) / constants[6];
            if (isNegative(targetX)) targetX = constants[2];
            if (isGreater(targetX, maxTargetX)) targetX = maxTargetX;
        }
    }

    public final void update() {
        // Fling and easing both run only between gestures, since moving blocks them while the
        // pointer drags.
        if (isNonZero(flingVelocity) && isZero(moving ? 1 : 0)) {
            if (isNonZero(enabled ? 1 : 0)) {
                // On the first frame after release this step equals minus the clamped motion sum,
                // because computeState stored that sum times constants[10].
                targetY += flingVelocity / constants[10];
                // At a limit the target is pinned and current is left for the easing to pull in;
                // inside the range current jumps straight to the target.
                if (isNegative(targetY)) {
                    targetY = constants[2];
                } else if (isGreater(targetY, maxTargetY)) {
                    targetY = maxTargetY;
                } else {
                    currentY = targetY;
                }
            } else {
                targetX += flingVelocity / constants[10];
                if (isNegative(targetX)) {
                    targetX = constants[2];
                } else if (isGreater(targetX, maxTargetX)) {
                    targetX = maxTargetX;
                } else {
                    currentX = targetX;
                }
            }
            // Decays by constants[11]/constants[8] each frame; once it falls strictly between
            // constants[12] and constants[10] it drops to constants[2] and the fling ends.
            flingVelocity = flingVelocity * constants[11] / constants[8];
            if (isLess(flingVelocity, constants[10]) && isGreater(flingVelocity, constants[12]))
                flingVelocity = constants[2];
        }
        // ease the current position toward the target, keeping the fractional part of the velocity
        if (isNotEqual(currentX, targetX) && isZero(moving ? 1 : 0)) {
            // Acceleration is the remaining distance shifted left by constants[6]; velocity >>
            // constants[13] is the whole-unit move applied this frame.
            accelX = targetX - currentX << constants[6];
            velocityX += accelX;
            currentX += velocityX >> constants[13];
            velocityX &= constants[14];
        }
        if (isNotEqual(currentY, targetY) && isZero(moving ? 1 : 0)) {
            accelY = targetY - currentY << constants[6];
            velocityY += accelY;
            currentY += velocityY >> constants[13];
            velocityY &= constants[14];
        }
    }

    /**
     * Advances the gesture one frame from TouchInput and returns a fresh ScrollStep. The enabled
     * branch tracks pointerY and may index a grid; the later branch repeats it on pointerX with a
     * one-row index.
     */
    public final ScrollStep computeState() {
        if (isNonZero(enabled ? 1 : 0)) {
            if (isNonZero(TouchInput.pointerDown ? 1 : 0)) {
                // A press starts a gesture only inside the area; filling history with the press
                // point makes the first drag delta and fling sum start there.
                if (isZero(moving ? 1 : 0)
                        && isNonZero(TouchInput.pointerInside(originX, originY, areaWidth, areaHeight) ? 1 : 0)) {
                    int slot = constants[2];
                    while (!isAtLeast(slot, history.length)) {
                        history[slot] = TouchInput.pointerY;
                        ++slot;
                    }
                    anchor = TouchInput.pointerY;
                    moving = constants[1] != 0;
                    targetIndex = constants[3];
                    snapped = (isNonZero(flingVelocity) ? constants[1] : constants[2] & 1) != 0;
                    flingVelocity = constants[2];
                } else if (isNonZero(moving ? 1 : 0)) {
                    stillFrames += constants[1];
                    // Long hold: more than constants[4] frames with the pointer still on the press
                    // point, and no snap, selects the cell under it.
                    if (isGreater(stillFrames, constants[4]) && isEqual(anchor, TouchInput.pointerY)
                            && isZero(snapped ? 1 : 0)) {
                        anchor = constants[5];
                        if (isGreater(columns, constants[1])) {
                            // Row times columns plus column, in content coordinates: targetY=40,
                            // pointerY-originY=25 and cellSize=20 give row 3; targetX=0 and
                            // pointerX-originX=50 give column 2; with 4 columns the index is 14.
                            targetIndex = (targetY + TouchInput.pointerY - originY) / cellSize * columns
                                    + (targetX + TouchInput.pointerX - originX) / cellSize;
                        } else {
                            targetIndex = (targetY + TouchInput.pointerY - originY) / cellSize;
                        }
                    }
                    // Delta against the previous frame's pointer; any movement cancels a pending
                    // selection.
                    int touchDelta = TouchInput.pointerY - history[constants[2]];
                    if (isNonZero(touchDelta) && isNotEqual(targetIndex, constants[3])) targetIndex = constants[3];
                    // shift the pointer history by one frame
                    int slot = history.length - constants[1];
                    while (!isNotPositive(slot)) {
                        history[slot] = history[slot - constants[1]];
                        --slot;
                    }
                    history[constants[2]] = TouchInput.pointerY;

                    // The target moves against the pointer and is clamped. Current follows
                    // unclamped, but only by touchDelta / constants[6] while already past a limit,
                    // which damps overscroll.
                    if (isNegative(targetY -= touchDelta)) targetY = constants[2];
                    if (isGreater(targetY, maxTargetY)) targetY = maxTargetY;
                    if (!isNonNegative(currentY) || isGreater(currentY, maxTargetY))
                        touchDelta /= constants[6];

                    currentY -= touchDelta;
                }
            }

            // Its low bit becomes the step's wrapped flag; constants[1] is stored here whenever a
            // selection fires.
            int selected = constants[2];
            // On release, the first matching case wins. A tap with little movement selects the
            // cell under the pointer, and an index already chosen by a long hold is confirmed.
            // Otherwise an unsnapped gesture springs back inside the limits or starts a fling.
            if (isNonZero(TouchInput.pointerReleased ? 1 : 0) && isNonZero(moving ? 1 : 0)) {
                int releaseDelta = TouchInput.pointerY - history[constants[2]];
                TouchInput.pointerReleased = constants[2] != 0;
                if (isLess(MathUtil.abs(releaseDelta), constants[7])
                        && isLess(MathUtil.abs(TouchInput.pointerY - anchor), constants[7])
                        && isZero(snapped ? 1 : 0)) {
                    flingVelocity = constants[2];
                    targetY = currentY;
                    anchor = constants[5];
                    if (isGreater(columns, constants[1])) {
                        targetIndex = (targetY + TouchInput.pointerY - originY) / cellSize * columns
                                + (targetX + TouchInput.pointerX - originX) / cellSize;
                    } else {
                        targetIndex = (targetY + TouchInput.pointerY - originY) / cellSize;
                    }
                    stillFrames = constants[2];
                    selected = constants[1];
                } else if (isNotEqual(targetIndex, constants[3]) && isGreater(stillFrames, constants[4])) {
                    stillFrames = constants[2];
                    selected = constants[1];
                } else if (isEqual(targetIndex, constants[3]) && isZero(snapped ? 1 : 0)) {
                    if (isNegative(currentY)) {
                        targetY = constants[2];
                    } else if (isGreater(currentY, maxTargetY)) {
                        targetY = maxTargetY;
                    } else {
                        // fling speed from the movement over the last frames
                        int sum = TouchInput.pointerY - history[constants[2]];
                        sum += history[constants[2]] - history[constants[1]];
                        sum += history[constants[1]] - history[constants[6]];
                        // The three deltas telescope to pointerY minus history[constants[6]]. Only
                        // a sum above constants[8] or below constants[9] starts a fling, clamped
                        // to that value; smaller sums give none.
                        if (isGreater(sum, constants[8])) sum = constants[8];
                        else if (isLess(sum, constants[9])) sum = constants[9];
                        else sum = constants[2];
                        flingVelocity = -sum * constants[10];
                    }
                }
                moving = constants[2] != 0;
                stillFrames = constants[2];
                TouchInput.pointerReleased = constants[2] != 0;
            }

            ScrollStep step;
            step = new ScrollStep();
            step.index = targetIndex;
            step.wrapped = (selected & 1) != 0;
            step.moving = moving;
            return step;
        }

        // Horizontal mode runs the same gesture logic on pointerX and targetX, and its cell index
        // ignores columns.
        if (isNonZero(TouchInput.pointerDown ? 1 : 0)) {
            if (isZero(moving ? 1 : 0)
                    && isNonZero(TouchInput.pointerInside(originX, originY, areaWidth, areaHeight) ? 1 : 0)) {
                int slot = constants[2];
                while (!isAtLeast(slot, history.length)) {
                    history[slot] = TouchInput.pointerX;
                    ++slot;
                }
                anchor = TouchInput.pointerX;
                moving = constants[1] != 0;
                targetIndex = constants[3];
                snapped = (isNonZero(flingVelocity) ? constants[1] : constants[2] & 1) != 0;
                flingVelocity = constants[2];
            } else if (isNonZero(moving ? 1 : 0)) {
                stillFrames += constants[1];
                if (isGreater(stillFrames, constants[4]) && isEqual(anchor, TouchInput.pointerX)
                        && isZero(snapped ? 1 : 0)) {
                    anchor = constants[5];
                    // One-dimensional index: targetX=30, with the pointer 45 past originX and
                    // cellSize=20, gives (30+45)/20 = 3.
                    targetIndex = (targetX + TouchInput.pointerX - originX) / cellSize;
                }
                int touchDelta = TouchInput.pointerX - history[constants[2]];
                if (isNonZero(touchDelta) && isNotEqual(targetIndex, constants[3])) targetIndex = constants[3];
                // shift the pointer history by one frame
                int slot = history.length - constants[1];
                while (!isNotPositive(slot)) {
                    history[slot] = history[slot - constants[1]];
                    --slot;
                }
                history[constants[2]] = TouchInput.pointerX;

                if (isNegative(targetX -= touchDelta)) targetX = constants[2];
                if (isGreater(targetX, maxTargetX)) targetX = maxTargetX;
                if (!isNonNegative(currentX) || isGreater(currentX, maxTargetX))
                    touchDelta /= constants[6];

                currentX -= touchDelta;
            }
        }

        int selected = constants[2];
        if (isNonZero(TouchInput.pointerReleased ? 1 : 0) && isNonZero(moving ? 1 : 0)) {
            int releaseDelta = TouchInput.pointerX - history[constants[2]];
            TouchInput.pointerReleased = constants[2] != 0;
            if (isLess(MathUtil.abs(releaseDelta), constants[7])
                    && isLess(MathUtil.abs(TouchInput.pointerX - anchor), constants[7])
                    && isZero(snapped ? 1 : 0)) {
                flingVelocity = constants[2];
                targetX = currentX;
                anchor = constants[5];
                targetIndex = (targetX + TouchInput.pointerX - originX) / cellSize;
                stillFrames = constants[2];
                selected = constants[1];
            } else if (isNotEqual(targetIndex, constants[3]) && isGreater(stillFrames, constants[4])) {
                stillFrames = constants[2];
                selected = constants[1];
            } else if (isEqual(targetIndex, constants[3]) && isZero(snapped ? 1 : 0)) {
                if (isNegative(currentX)) {
                    targetX = constants[2];
                } else if (isGreater(currentX, maxTargetX)) {
                    targetX = maxTargetX;
                } else {
                    // fling speed from the movement over the last frames
                    int sum = TouchInput.pointerX - history[constants[2]];
                    sum += history[constants[2]] - history[constants[1]];
                    sum += history[constants[1]] - history[constants[6]];
                    if (isGreater(sum, constants[8])) sum = constants[8];
                    else if (isLess(sum, constants[9])) sum = constants[9];
                    else sum = constants[2];
                    flingVelocity = -sum * constants[10];
                }
            }
            moving = constants[2] != 0;
            stillFrames = constants[2];
            TouchInput.pointerReleased = constants[2] != 0;
        }

        ScrollStep step;
        step = new ScrollStep();
        step.index = targetIndex;
        step.wrapped = (selected & 1) != 0;
        step.moving = moving;
        return step;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNotPositive(int a) {
        return a <= 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    public Scroller() {
        enabled = constants[1] != 0;
    }

    public static void cinitclone() {
        fillConstants();
    }

    /**
     * Drops the table and the shared instance; existing Scroller objects keep their history
     * arrays, but any method reading constants fails until cinitclone.
     */
    public static void clears() {
        constants = null;
        instance = null;
    }

    private static void fillConstants() {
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
}
