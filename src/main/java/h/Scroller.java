/*
 * Turns pointer input into a one-axis scrolling view over a row or grid of equal-sized cells.
 * computeStep is called once per frame: it reads the static TouchInput state to start and follow a
 * drag and to detect a tap or a hold on a cell. On release it starts a fling or a bounce back, and
 * it returns the touched index in a ScrollResult. update then advances any fling and eases
 * offsetX/offsetY towards targetX/targetY, and draw or drawRegion applies those offsets to a
 * Painter. configure must run before input arrives, since cellSize is a divisor and the max
 * targets bound every clamp; invincible decides whether only the Y fields or only the X fields
 * take part.
 */
package h;

public final class Scroller {
    /**
     * Filled by the static initializer through cinitclone and set to null by clears; creating a
     * Scroller while it is null fails in the samples initializer, which reads constants[0].
     */
    private static int[] constants;

    static {
        Static.regClass(184);
        cinitclone();
    }

    public int offsetX;      // current horizontal scroll offset
    public int offsetY;      // current vertical scroll offset

    public static Scroller sharedInstance;

    private int idleFrames;   // frames the current drag has lasted
    private int lastSample;   // pointer position when the touch began
    private int snapIndex;    // touched cell index, -1 if none
    /**
     * Top-left corner and size of the touch area in screen coordinates, used for the inside test
     * when a touch starts and for the clip in draw; cellSize is one cell's length along either
     * axis and divides every index calculation.
     */
    public int originX;
    public int originY;
    public int extentX;
    public int extentY;
    public int cellSize;
    /**
     * Cells per row in vertical mode; when above 1 the touched index is row * columns + column,
     * otherwise just the row.
     */
    private int columns;
    private boolean edgeHit;   // the touch interrupted a running fling
    private boolean flinging;  // the pointer is dragging the view

    // smoothing towards the target offsets
    private int velocityX;
    private int velocityY;
    private int accelX;
    /**
     * Fling speed in hundredths of a pixel per frame; a release only ever sets it to -1000, 0 or
     * 1000.
     */
    private int flingVelocity;
    private int accelY;
    /**
     * Where the easing in update is heading; during a drag it follows the pointer but stays within
     * 0..max, while the offset itself may overshoot.
     */
    private int targetX;
    private int targetY;
    /**
     * With samples[0] holding last frame's pointer, pointer minus samples[0] is this frame's
     * movement, and samples[2] is the position two frames back, used for the release speed.
     */
    private int[] samples = new int[constants[0]];  // recent pointer positions, newest first

    // largest allowed target offsets
    private int maxTargetY;
    private int maxTargetX;

    /**
     * Defaults to vertical; both max targets stay 0 until configure runs.
     */
    public Scroller() {
        this.invincible = true;
    }

    private boolean invincible;  // true: scrolls vertically

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
        sharedInstance = null;
    }

    private static void initConstants() {
        // Roles: [0] sample count 3, [1] one, [2] zero, [3] -1 for no cell, [4] hold frames 5, [5]
        // -1000 marker that no pointer position matches, [6] divisor 2, [7] tap limit 20, [8]/[9]
        // release delta cap ±10, [10] fling scale 100, [11] decay 9 (over 10), [12] -100 stop
        // bound, [13] easing shift 4, [14] low-bit mask 15.
        constants = new int[15];
        constants[0] = 3;
        constants[1] = 0 % (0xA8 ^ 0xA5) + " ".length();
        constants[2] = 0;
        constants[3] = -" ".length();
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

    /**
     * One-line comparison wrappers; the booleans are passed to them as 1 or 0.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Vertical and horizontal modes run the same steps on Y or X; only the vertical one maps a
     * touch to a grid cell. position keeps the selected index on later frames until the pointer
     * moves or a new touch starts, but clamped is set only on the frame a tap or hold is released.
     */
    public ScrollResult computeStep() {
        ScrollResult scrollResult = new ScrollResult();
        if (isNonZero(this.invincible ? 1 : 0)) {
            final int originX = this.originX;
            final int originY = this.originY;
            final int width = this.extentX;
            final int height = this.extentY;
            if (isNonZero(TouchInput.touching ? 1 : 0)) {
                // A touch starts only if no drag is running and the pointer is inside the view;
                // all samples take the current position so the first delta and the release speed
                // start from zero.
                if (isZero(this.flinging ? 1 : 0) && isNonZero(TouchInput.inside(originX, originY, width, height) ? 1 : 0)) {
                    for (int i = constants[2]; !isGreaterOrEqual(i, this.samples.length); ++i) {
                        this.samples[i] = TouchInput.pointerY;
                    }
                    this.lastSample = TouchInput.pointerY;
                    this.flinging = (constants[1] != 0);
                    this.snapIndex = constants[3];
                    // Reduces to flingVelocity != 0: touching during a fling only stops it and
                    // blocks tap, hold and new fling for this touch.
                    this.edgeHit = ((isNonZero(this.flingVelocity) ? constants[1] : constants[2]) & constants[1]) != 0x0;
                    this.flingVelocity = constants[2];
                }
                else if (isNonZero(this.flinging ? 1 : 0)) {
                    ++this.idleFrames;
                    // A hold is more than 5 drag frames with the pointer back exactly where it
                    // began; setting lastSample to -1000 makes this fire once per touch.
                    if (isGreater(this.idleFrames, constants[4]) && isEqual(this.lastSample, TouchInput.pointerY) && isZero(this.edgeHit ? 1 : 0)) {
                        this.lastSample = constants[5];
                        if (isGreater(this.columns, constants[1])) {
                            // Uses targetY, not offsetY, as the content shift. Example: cellSize
                            // 40, originY 100, pointerY 190, targetY 80 gives row (190+80-100)/40
                            // = 4; with 3 columns, originX 10, pointerX 50 and targetX 0 the
                            // column is 1, so the index is 13.
                            this.snapIndex = (TouchInput.pointerY + this.targetY - originY) / this.cellSize * this.columns + (TouchInput.pointerX + this.targetX - originX) / this.cellSize;
                        }
                        else {
                            this.snapIndex = (TouchInput.pointerY + this.targetY - originY) / this.cellSize;
                        }
                    }
                    final int n = TouchInput.pointerY - this.samples[constants[2]];
                    // Any movement after a hold cancels the selection.
                    if (isNonZero(n) && notEqual(this.snapIndex, constants[3])) {
                        this.snapIndex = constants[3];
                    }
                    // Shifts the history one place towards the older end before storing this
                    // frame's position at index 0.
                    for (int j = this.samples.length - constants[1]; !isNonPositive(j); --j) {
                        this.samples[j] = this.samples[j - constants[1]];
                    }
                    this.samples[constants[2]] = TouchInput.pointerY;
                    // Dragging down (positive delta) lowers the target, so the content follows the
                    // finger.
                    this.targetY -= n;
                    if (isNegative(this.targetY)) {
                        this.targetY = constants[2];
                    }
                    if (isGreater(this.targetY, this.maxTargetY)) {
                        this.targetY = this.maxTargetY;
                    }
                    int n2 = n;
                    // dragging past the edges moves at half speed
                    if (!isNonNegative(this.offsetY) || isGreater(this.offsetY, this.maxTargetY)) {
                        // Integer halving truncates towards zero: a delta of 5 moves 2, a delta of
                        // 1 moves nothing.
                        n2 /= constants[6];
                    }
                    this.offsetY -= n2;
                }
            }
            int n3 = constants[2];
            // The release frame: pressed and a running drag. Every path below ends the drag and
            // clears idleFrames and pressed.
            if (isNonZero(TouchInput.pressed ? 1 : 0) && isNonZero(this.flinging ? 1 : 0)) {
                final int n4 = TouchInput.pointerY - this.samples[constants[2]];
                TouchInput.pressed = (constants[2] != 0);
                // Tap: under 20 of movement since the last frame and since the touch began.
                // The target takes the offset, kept within 0..maxTargetY, so the easing stops or
                // brings the view back inside. After a hold, lastSample is -1000, so this fails and
                // the next branch reports the selection.
                if (isLess(MathUtil.abs(n4), constants[7]) && isLess(MathUtil.abs(TouchInput.pointerY - this.lastSample), constants[7]) && isZero(this.edgeHit ? 1 : 0)) {
                    this.flingVelocity = constants[2];
                    this.targetY = this.offsetY;
                    this.lastSample = constants[5];
                    if (isGreater(this.columns, constants[1])) {
                        this.snapIndex = (TouchInput.pointerY + this.targetY - originY) / this.cellSize * this.columns + (TouchInput.pointerX + this.targetX - originX) / this.cellSize;
                    }
                    else {
                        this.snapIndex = (TouchInput.pointerY + this.targetY - originY) / this.cellSize;
                    }
                    if (isNegative(this.targetY)) {
                        this.targetY = constants[2];
                    }
                    if (isGreater(this.targetY, this.maxTargetY)) {
                        this.targetY = this.maxTargetY;
                    }
                    this.idleFrames = constants[2];
                    n3 = constants[1];
                }
                else if (notEqual(this.snapIndex, constants[3]) && isGreater(this.idleFrames, constants[4])) {
                    // A hold already chose a cell during the drag; the release only reports it.
                    this.idleFrames = constants[2];
                    n3 = constants[1];
                }
                else if (isEqual(this.snapIndex, constants[3]) && isZero(this.edgeHit ? 1 : 0)) {
                    // No cell chosen: an overshot view gets a bounded target that update eases
                    // back to; otherwise the release speed decides a fling.
                    if (isNegative(this.offsetY)) {
                        this.targetY = constants[2];
                    }
                    else if (isGreater(this.offsetY, this.maxTargetY)) {
                        this.targetY = this.maxTargetY;
                    }
                    else {
                        int n5;
                        // The sum telescopes to pointerY - samples[2], the movement over the last
                        // three frames. Beyond ±10 it becomes ±10, anything smaller becomes 0, so
                        // a fling is full speed or none.
                        if (isGreater(n5 = TouchInput.pointerY - this.samples[constants[2]] + (this.samples[constants[2]] - this.samples[constants[1]]) + (this.samples[constants[1]] - this.samples[constants[6]]), constants[8])) {
                            n5 = constants[8];
                        }
                        else if (isLess(n5, constants[9])) {
                            n5 = constants[9];
                        }
                        else {
                            n5 = constants[2];
                        }
                        // Negated like the drag: moving the pointer up by more than 10 gives
                        // +1000, which pushes the target down the content.
                        this.flingVelocity = -n5 * constants[10];
                    }
                }
                this.flinging = (constants[2] != 0);
                this.idleFrames = constants[2];
                TouchInput.pressed = (constants[2] != 0);
            }
            // The result's clamped flag is true only when the tap or hold branch ran this frame.
            scrollResult.position = this.snapIndex;
            scrollResult.clamped = ((n3 & constants[1]) != 0x0);
            scrollResult.moving = this.flinging;
            return scrollResult;
        }
        // Horizontal mode: the same steps along X, where the index is just the column under the
        // pointer.
        final int originX2 = this.originX;
        final int originY2 = this.originY;
        final int width2 = this.extentX;
        final int height2 = this.extentY;
        if (isNonZero(TouchInput.touching ? 1 : 0)) {
            if (isZero(this.flinging ? 1 : 0) && isNonZero(TouchInput.inside(originX2, originY2, width2, height2) ? 1 : 0)) {
                for (int k = constants[2]; !isGreaterOrEqual(k, this.samples.length); ++k) {
                    this.samples[k] = TouchInput.pointerX;
                }
                this.lastSample = TouchInput.pointerX;
                this.flinging = (constants[1] != 0);
                this.snapIndex = constants[3];
                this.edgeHit = ((isNonZero(this.flingVelocity) ? constants[1] : constants[2]) & constants[1]) != 0x0;
                this.flingVelocity = constants[2];
            }
            else if (isNonZero(this.flinging ? 1 : 0)) {
                ++this.idleFrames;
                if (isGreater(this.idleFrames, constants[4]) && isEqual(this.lastSample, TouchInput.pointerX) && isZero(this.edgeHit ? 1 : 0)) {
                    this.lastSample = constants[5];
                    this.snapIndex = (TouchInput.pointerX + this.targetX - originX2) / this.cellSize;
                }
                final int n6 = TouchInput.pointerX - this.samples[constants[2]];
                if (isNonZero(n6) && notEqual(this.snapIndex, constants[3])) {
                    this.snapIndex = constants[3];
                }
                for (int l = this.samples.length - constants[1]; !isNonPositive(l); --l) {
                    this.samples[l] = this.samples[l - constants[1]];
                }
                this.samples[constants[2]] = TouchInput.pointerX;
                this.targetX -= n6;
                if (isNegative(this.targetX)) {
                    this.targetX = constants[2];
                }
                if (isGreater(this.targetX, this.maxTargetX)) {
                    this.targetX = this.maxTargetX;
                }
                int n7 = n6;
                if (!isNonNegative(this.offsetX) || isGreater(this.offsetX, this.maxTargetX)) {
                    n7 /= constants[6];
                }
                this.offsetX -= n7;
            }
        }
        int n8 = constants[2];
        if (isNonZero(TouchInput.pressed ? 1 : 0) && isNonZero(this.flinging ? 1 : 0)) {
            final int n9 = TouchInput.pointerX - this.samples[constants[2]];
            TouchInput.pressed = (constants[2] != 0);
            // Same tap test on X; the index ignores columns.
            if (isLess(MathUtil.abs(n9), constants[7]) && isLess(MathUtil.abs(TouchInput.pointerX - this.lastSample), constants[7]) && isZero(this.edgeHit ? 1 : 0)) {
                this.flingVelocity = constants[2];
                this.targetX = this.offsetX;
                this.lastSample = constants[5];
                this.snapIndex = (TouchInput.pointerX + this.targetX - originX2) / this.cellSize;
                if (isNegative(this.targetX)) {
                    this.targetX = constants[2];
                }
                if (isGreater(this.targetX, this.maxTargetX)) {
                    this.targetX = this.maxTargetX;
                }
                this.idleFrames = constants[2];
                n8 = constants[1];
            }
            else if (notEqual(this.snapIndex, constants[3]) && isGreater(this.idleFrames, constants[4])) {
                this.idleFrames = constants[2];
                n8 = constants[1];
            }
            else if (isEqual(this.snapIndex, constants[3]) && isZero(this.edgeHit ? 1 : 0)) {
                if (isNegative(this.offsetX)) {
                    this.targetX = constants[2];
                }
                else if (isGreater(this.offsetX, this.maxTargetX)) {
                    this.targetX = this.maxTargetX;
                }
                else {
                    int n10;
                    // Telescopes to pointerX - samples[2], capped to ±10 or zero, as in vertical
                    // mode.
                    if (isGreater(n10 = TouchInput.pointerX - this.samples[constants[2]] + (this.samples[constants[2]] - this.samples[constants[1]]) + (this.samples[constants[1]] - this.samples[constants[6]]), constants[8])) {
                        n10 = constants[8];
                    }
                    else if (isLess(n10, constants[9])) {
                        n10 = constants[9];
                    }
                    else {
                        n10 = constants[2];
                    }
                    this.flingVelocity = -n10 * constants[10];
                }
            }
            this.flinging = (constants[2] != 0);
            this.idleFrames = constants[2];
            TouchInput.pressed = (constants[2] != 0);
        }
        scrollResult.position = this.snapIndex;
        scrollResult.clamped = ((n8 & constants[1]) != 0x0);
        scrollResult.moving = this.flinging;
        return scrollResult;
    }

    /**
     * Puts the given content position near the middle of the view: extentY 400, cellSize 40 and
     * position 600 give 600 - 180 = 420, cut to maxTargetY if larger. The argument is used for X
     * in horizontal mode.
     */
    public void moveTarget(final int targetY) {
        if (isNonZero(this.invincible ? 1 : 0)) {
            this.targetY = targetY - (this.extentY - this.cellSize) / constants[6];
            if (isNegative(this.targetY)) {
                this.targetY = constants[2];
            }
            if (isGreater(this.targetY, this.maxTargetY)) {
                this.targetY = this.maxTargetY;
            }
        }
        else {
            this.targetX = targetY - (this.extentX - this.cellSize) / constants[6];
            if (isNegative(this.targetX)) {
                this.targetX = constants[2];
            }
            if (isGreater(this.targetX, this.maxTargetX)) {
                this.targetX = this.maxTargetX;
            }
        }
    }

    public void update() {
        // Flings run only after release, since flinging is true during a drag.
        if (isNonZero(this.flingVelocity) && isZero(this.flinging ? 1 : 0)) {
            if (isNonZero(this.invincible ? 1 : 0)) {
                this.targetY += this.flingVelocity / constants[10];
                if (isNegative(this.targetY)) {
                    this.targetY = constants[2];
                }
                else if (isGreater(this.targetY, this.maxTargetY)) {
                    this.targetY = this.maxTargetY;
                }
                else {
                    // Within bounds the offset jumps with the target; at a bound only the target
                    // is clamped and the easing below brings the offset there.
                    this.offsetY = this.targetY;
                }
            }
            else {
                this.targetX += this.flingVelocity / constants[10];
                if (isNegative(this.targetX)) {
                    this.targetX = constants[2];
                }
                else if (isGreater(this.targetX, this.maxTargetX)) {
                    this.targetX = this.maxTargetX;
                }
                else {
                    this.offsetX = this.targetX;
                }
            }
            // Decays by a tenth each frame with integer division, 1000 to 900 to 810 and so on,
            // and stops once the magnitude is under 100, so each step moves the target 9 pixels or
            // fewer and never 0.
            this.flingVelocity = this.flingVelocity * constants[11] / constants[8];
            if (isLess(this.flingVelocity, constants[10]) && isGreater(this.flingVelocity, constants[12])) {
                this.flingVelocity = constants[2];
            }
        }
        if (notEqual(this.offsetX, this.targetX) && isZero(this.flinging ? 1 : 0)) {
            // Fixed-point easing in sixteenths: four times the distance is added to the velocity,
            // the whole pixels (velocity >> 4) move the offset, and only the low four bits carry
            // over. Example: distance 10 gives velocity 40, the offset moves 2, and 8 remains.
            this.accelX = this.targetX - this.offsetX << constants[6];
            this.velocityX += this.accelX;
            this.offsetX += this.velocityX >> constants[13];
            this.velocityX &= constants[14];
        }
        if (notEqual(this.offsetY, this.targetY) && isZero(this.flinging ? 1 : 0)) {
            this.accelY = this.targetY - this.offsetY << constants[6];
            this.velocityY += this.accelY;
            this.offsetY += this.velocityY >> constants[13];
            this.velocityY &= constants[14];
        }
    }

    // clips to the view and shifts drawing by the scroll offset
    public void draw(final Painter painter) {
        // The clip is one pixel shorter than the view. The painter's reported origin is negated
        // before the scroll shift, so the shift is not stacked on that origin.
        painter.setClipRect(this.originX, this.originY, this.extentX, this.extentY - constants[1]);
        painter.translate(-painter.getOriginX(), -painter.getOriginY());
        painter.translate(-this.offsetX, -this.offsetY);
    }

    // same as draw, with an explicit clip rectangle
    public void drawRegion(final Painter painter, final int n, final int n2, final int n3, final int n4) {
        // As in draw, the given height is reduced by one.
        painter.setClipRect(n, n2, n3, n4 - constants[1]);
        painter.translate(-painter.getOriginX(), -painter.getOriginY());
        painter.translate(-this.offsetX, -this.offsetY);
    }

    /**
     * Clears motion, extents and bounds. flingVelocity, flinging, samples, snapIndex, origin,
     * cellSize and columns keep their values, and with both bounds at 0 any remaining fling only
     * clamps the target to 0.
     */
    public void reset() {
        this.targetY = constants[2];
        this.targetX = constants[2];
        this.offsetX = constants[2];
        this.offsetY = constants[2];
        this.velocityX = constants[2];
        this.velocityY = constants[2];
        this.accelX = constants[2];
        this.accelY = constants[2];
        this.extentX = constants[2];
        this.extentY = constants[2];
        this.maxTargetY = constants[2];
        this.maxTargetX = constants[2];
    }

    /**
     * The first argument is the cell count along the scroll axis and the last one becomes columns.
     * The scroll limit is content length minus the visible extent, never below 0; only the limit
     * of the active axis is recomputed.
     */
    public void configure(final int columns, final int cellSize, final int originX, final int originY, final int extentX, final int extentY, final boolean invincible, final int n) {
        this.originX = originX;
        this.originY = originY;
        this.cellSize = cellSize;
        this.extentX = extentX;
        this.extentY = extentY;
        this.invincible = invincible;
        this.columns = n;
        if (isNonZero(this.invincible ? 1 : 0)) {
            // Example: 20 cells of 40 in a 300-high view give maxTargetY 800 - 300 = 500; 5 cells
            // give -100, which becomes 0 below.
            this.maxTargetY = columns * cellSize - this.extentY;
        }
        else {
            this.maxTargetX = columns * cellSize - this.extentX;
        }
        if (isNegative(this.maxTargetY)) {
            this.maxTargetY = constants[2];
        }
        if (isNegative(this.maxTargetX)) {
            this.maxTargetX = constants[2];
        }
    }
}
