/*
 * Scrolls a viewport along one axis at a time. When humanControlled is set, the primary position
 * follows pointer X; otherwise the secondary position follows pointer Y. configure sets the
 * viewport and the scroll limit. handlePointer is polled with the shared Input state to drag, spot
 * taps, holds and flings, and report a chosen cell. advance runs each tick to apply the fling and
 * ease the drawn offsets toward the target positions, which draw or drawAt then apply to a canvas.
 */
package unnamed;

public final class Scroller {
    /**
     * Picks the axis: true drives primaryPos from pointer X, false drives secondaryPos from
     * pointer Y; the constructor sets it true.
     */
    private boolean humanControlled;

    // drawing
    public int lastPrimaryPos;
    public int lastSecondaryPos;

    // sizing
    public int originY;
    public int originX;
    public int bottomLimit;
    public int cellSize;
    public int rightLimit;
    /**
     * Largest target offset, content length minus viewport as set by configure, clamped up to 0.
     */
    private int limitPrimary;
    private int limitSecondary;

    // position state
    private boolean moving;
    /**
     * Target offsets; lastPrimaryPos and lastSecondaryPos are the drawn values that advance eases
     * toward them, and during a drag those may run past the limits.
     */
    private int primaryPos;
    private int secondaryPos;

    // velocity / physics
    private int primaryDelta;
    private int secondaryDelta;
    /**
     * Easing remainders in sixteenths of a unit, left in 0..15 after each advance step.
     */
    private int primaryVelocity;
    private int secondaryVelocity;
    /**
     * Signed fling speed in hundredths of a unit per tick, applied and decayed by advance.
     */
    private int flingSpeed;
    private int columns;
    /**
     * Cell chosen by a tap or hold, or -1 for none.
     */
    private int targetCell;
    /**
     * handlePointer calls counted while a drag is held; more than 5 allows a hold to select.
     */
    private int idleTicks;
    /**
     * Pointer coordinate at press, set to -1000 once a selection is computed so the hold test
     * stops matching the resting pointer.
     */
    private int lastSample;
    /**
     * Last three pointer samples on the active axis, index 0 newest; the static block fills the
     * constants table before any instance is built, which this size needs.
     */
    private int[] history = new int[constants[0]];
    /**
     * Set when a press lands during a running fling; it keeps that gesture from selecting a cell
     * or starting a new fling.
     */
    private boolean bouncing;
    private static int[] constants;
    public static Scroller instance;

    static {
        Static.regClass(184);
        cinitclone();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean differs(int a, int b) {
        return a != b;
    }

    private static boolean atLeast(int a, int b) {
        return a >= b;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Clips to the given rectangle with its height shortened by one, drops the canvas translation
     * reported by getTranslateX and getTranslateY, then shifts by the negated drawn offsets.
     */
    public final void drawAt(Painter canvas, int x, int y, int width, int height) {
        canvas.setClip(x, y, width, height - constants[1]);
        canvas.translate(-canvas.getTranslateX(), -canvas.getTranslateY());
        canvas.translate(-lastSecondaryPos, -lastPrimaryPos);
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Index table read by the class: 2 serves as the halving divisor and the easing shift, 100
     * scales fling speed, 9 and 10 give the decay, 20 is the tap tolerance, and ±10 caps flick
     * distance.
     */
    private static void initConstants() {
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

    /**
     * Zeros offsets, remainders, limits and the viewport sizes, but keeps flingSpeed, moving,
     * targetCell and cellSize.
     */
    public final void reset() {
        this.secondaryPos = constants[2];
        this.primaryPos = constants[2];
        this.lastSecondaryPos = constants[2];
        this.lastPrimaryPos = constants[2];
        this.secondaryDelta = constants[2];
        this.primaryDelta = constants[2];
        this.secondaryVelocity = constants[2];
        this.primaryVelocity = constants[2];
        this.limitSecondary = constants[2];
        this.limitPrimary = constants[2];
        this.bottomLimit = constants[2];
        this.rightLimit = constants[2];
    }

    /**
     * Centres a content offset in the viewport: position = target - (viewport - cellSize)/2,
     * clamped to [0, limit]. Example: target 300, rightLimit 200, cellSize 40 gives 300 - 80 =
     * 220, then capped at limitPrimary; advance eases the drawn offset over.
     */
    public final void setTarget(int target) {
        if (isNonZero(this.humanControlled ? 1 : 0)) {
            this.primaryPos = target - (this.rightLimit - this.cellSize) / constants[6];
            if (isNegative(this.primaryPos)) {
                this.primaryPos = constants[2];
            }

            if (greaterThan(this.primaryPos, this.limitPrimary)) {
                this.primaryPos = this.limitPrimary;
            }
        }
        else {
            this.secondaryPos = target - (this.bottomLimit - this.cellSize) / constants[6];
            if (isNegative(this.secondaryPos)) {
                this.secondaryPos = constants[2];
            }

            if (greaterThan(this.secondaryPos, this.limitSecondary)) {
                this.secondaryPos = this.limitSecondary;
            }
        }

    }

    // Applies the fling velocity and eases the drawn offsets toward their targets.
    public final void advance() {
        // A fling moves the target only while no drag is held.
        if (isNonZero(this.flingSpeed) && isZero(this.moving ? 1 : 0)) {
            if (isNonZero(this.humanControlled ? 1 : 0)) {
                this.primaryPos += this.flingSpeed / constants[10];
                if (isNegative(this.primaryPos)) {
                    this.primaryPos = constants[2];
                }
                else if (greaterThan(this.primaryPos, this.limitPrimary)) {
                    this.primaryPos = this.limitPrimary;
                }
                else {
                    // Within range the drawn offset jumps with the target; at a bound it is left
                    // for the easing below to settle.
                    this.lastPrimaryPos = this.primaryPos;
                }
            }
            else {
                this.secondaryPos += this.flingSpeed / constants[10];
                if (isNegative(this.secondaryPos)) {
                    this.secondaryPos = constants[2];
                }
                else if (greaterThan(this.secondaryPos, this.limitSecondary)) {
                    this.secondaryPos = this.limitSecondary;
                }
                else {
                    this.lastSecondaryPos = this.secondaryPos;
                }
            }

            // Decays by a tenth each tick, e.g. 1000, 900, 810, 729, and zeroes it once it falls
            // strictly between -100 and 100.
            this.flingSpeed = this.flingSpeed * constants[11] / constants[8];
            if (isLess(this.flingSpeed, constants[10]) && greaterThan(this.flingSpeed, constants[12])) {
                this.flingSpeed = constants[2];
            }
        }

        if (differs(this.lastSecondaryPos, this.secondaryPos) && isZero(this.moving ? 1 : 0)) {
            // Moves the drawn offset a quarter of the gap each tick: with target 100 and drawn 0,
            // delta 400 gives +25 and remainder 0; next, gap 75 gives 300, +18, remainder 12 kept
            // for later.
            this.secondaryDelta = this.secondaryPos - this.lastSecondaryPos << constants[6];
            this.secondaryVelocity += this.secondaryDelta;
            this.lastSecondaryPos += this.secondaryVelocity >> constants[13];
            // Arithmetic shift floors, so masking keeps a non-negative remainder even for negative
            // sums, e.g. -300 gives -19 and remainder 4.
            this.secondaryVelocity &= constants[14];
        }

        if (differs(this.lastPrimaryPos, this.primaryPos) && isZero(this.moving ? 1 : 0)) {
            this.primaryDelta = this.primaryPos - this.lastPrimaryPos << constants[6];
            this.primaryVelocity += this.primaryDelta;
            this.lastPrimaryPos += this.primaryVelocity >> constants[13];
            this.primaryVelocity &= constants[14];
        }

    }

    // Input tracking, cell selection and fling detection.
    public final ScrollResult handlePointer() {
        if (isNonZero(this.humanControlled ? 1 : 0)) {
            Scroller self = this;
            int centerY = this.originY;
            int centerX = self.originX;
            int leftCount = self.bottomLimit;
            int rightCount = self.rightLimit;

            if (isNonZero(Input.pointerDown ? 1 : 0)) {
                // A press inside the viewport starts a drag, seeding every history slot so the
                // first delta is zero.
                if (isZero(self.moving ? 1 : 0) && isNonZero(Input.pointerInRect(centerY, centerX, leftCount, rightCount) ? 1 : 0)) {
                    for (int i = 0; !atLeast(i, self.history.length); ++i) {
                        self.history[i] = Input.pointerX;
                    }

                    self.lastSample = Input.pointerX;
                    self.moving = true;
                    self.targetCell = constants[3];
                    // Catching a running fling marks the gesture as bouncing and stops the fling.
                    int state = isNonZero(self.flingSpeed) ? 1 : 0;
                    self.bouncing = (state & 1) != 0;
                    self.flingSpeed = 0;
                }
                else if (isNonZero(self.moving ? 1 : 0)) {
                    ++self.idleTicks;
                    // Hold: after more than 5 polls with the pointer still at the press
                    // coordinate, selects the cell under it once.
                    if (greaterThan(self.idleTicks, constants[4]) &&
                            isEqual(self.lastSample, Input.pointerX) && isZero(self.bouncing ? 1 : 0)) {
                        self.lastSample = constants[5];
                        if (greaterThan(self.columns, constants[1])) {
                            // Grid index from content coordinates, e.g. primaryPos 80, pointer X
                            // 130, originX 10, cellSize 40 gives row 5; with 3 columns and col 1
                            // the cell is 16.
                            int row = (self.primaryPos + Input.pointerX - centerX) / self.cellSize;
                            int col = (self.secondaryPos + Input.pointerY - centerY) / self.cellSize;
                            self.targetCell = row * self.columns + col;
                        }
                        else {
                            self.targetCell = (self.primaryPos + Input.pointerX - centerX) / self.cellSize;
                        }
                    }

                    int deltaX = Input.pointerX - self.history[0];
                    // Any movement since the last poll withdraws a hold selection.
                    if (isNonZero(deltaX) && differs(self.targetCell, constants[3])) {
                        self.targetCell = constants[3];
                    }

                    // Shifts samples one slot older before storing the newest at index 0.
                    for (int i = self.history.length - constants[1]; !isNonPositive(i); --i) {
                        self.history[i] = self.history[i - constants[1]];
                    }

                    self.history[0] = Input.pointerX;
                    // The target moves opposite the pointer and is clamped, while the drawn offset
                    // follows freely.
                    self.primaryPos -= deltaX;
                    if (isNegative(self.primaryPos)) {
                        self.primaryPos = constants[2];
                    }

                    if (greaterThan(self.primaryPos, self.limitPrimary)) {
                        self.primaryPos = self.limitPrimary;
                    }

                    int correction = deltaX;
                    // Past either bound the drawn offset moves at half the pointer rate, truncated
                    // toward zero, e.g. delta 10 gives 5.
                    if (!isNonNegative(self.lastPrimaryPos) || greaterThan(self.lastPrimaryPos, self.limitPrimary)) {
                        correction = deltaX / constants[6];
                    }

                    self.lastPrimaryPos -= correction;
                }
            }

            boolean ownMoving = false;
            // Release ends the drag; flingPending is cleared here and again below.
            if (isNonZero(Input.flingPending ? 1 : 0) && isNonZero(self.moving ? 1 : 0)) {
                int deltaX = Input.pointerX - self.history[0];
                Input.flingPending = false;
                // Tap: a small last movement and a small distance from the press point select the
                // cell under the pointer and pin the target to the drawn offset. After a hold has
                // set lastSample to -1000, the second test passes only for a pointer within 20 of
                // -1000.
                if (isLess(MathUtil.abs(deltaX), constants[7]) &&
                        isLess(MathUtil.abs(Input.pointerX - self.lastSample), constants[7]) && isZero(self.bouncing ? 1 : 0)) {
                    self.flingSpeed = 0;
                    self.primaryPos = self.lastPrimaryPos;
                    self.lastSample = constants[5];
                    if (greaterThan(self.columns, constants[1])) {
                        int row = (self.primaryPos + Input.pointerX - centerX) / self.cellSize;
                        int col = (self.secondaryPos + Input.pointerY - centerY) / self.cellSize;
                        self.targetCell = row * self.columns + col;
                    }
                    else {
                        self.targetCell = (self.primaryPos + Input.pointerX - centerX) / self.cellSize;
                    }

                    self.idleTicks = 0;
                    ownMoving = true;
                }
                else if (differs(self.targetCell, constants[3]) && greaterThan(self.idleTicks, constants[4])) {
                    self.idleTicks = 0;
                    ownMoving = true;
                }
                else if (isEqual(self.targetCell, constants[3]) && isZero(self.bouncing ? 1 : 0)) {
                    // If the drawn offset overshot, the target snaps to the bound and easing pulls
                    // the drawn offset back.
                    if (isNegative(self.lastPrimaryPos)) {
                        self.primaryPos = constants[2];
                    }
                    else if (greaterThan(self.lastPrimaryPos, self.limitPrimary)) {
                        self.primaryPos = self.limitPrimary;
                    }
                    else {
                        // Sums to pointer minus history[2], the travel over the last samples, e.g.
                        // 80 - 50 = 30 gives speed 10.
                        int total = deltaX;
                        total += self.history[0] - self.history[1];
                        total += self.history[1] - self.history[2];
                        int speed;
                        if (greaterThan(total, constants[8])) {
                            speed = constants[8];
                        }
                        else if (isLess(total, constants[9])) {
                            speed = constants[9];
                        }
                        else {
                            speed = constants[2];
                        }

                        // Negated like the drag, so travel of 30 gives -1000 and advance moves the
                        // target 10 per tick against the pointer direction.
                        self.flingSpeed = -speed * constants[10];
                    }
                }

                self.moving = false;
                self.idleTicks = 0;
                Input.flingPending = false;
            }

            // flag is true only when this call chose or confirmed a cell; position is -1 when none
            // is chosen.
            ScrollResult result = new ScrollResult();
            result.position = self.targetCell;
            result.flag = ownMoving;
            result.moving = self.moving;
            return result;
        }

        // Same gesture handling on the Y axis with secondaryPos, but the cell index is always a
        // single row with no column term.
        Scroller self = this;
        int centerY = this.originY;
        int centerX = self.originX;
        int leftCount = self.bottomLimit;
        int rightCount = self.rightLimit;

        if (isNonZero(Input.pointerDown ? 1 : 0)) {
            if (isZero(self.moving ? 1 : 0) && isNonZero(Input.pointerInRect(centerY, centerX, leftCount, rightCount) ? 1 : 0)) {
                for (int i = 0; !atLeast(i, self.history.length); ++i) {
                    self.history[i] = Input.pointerY;
                }

                self.lastSample = Input.pointerY;
                self.moving = true;
                self.targetCell = constants[3];
                int state = isNonZero(self.flingSpeed) ? 1 : 0;
                self.bouncing = (state & 1) != 0;
                self.flingSpeed = 0;
            }
            else if (isNonZero(self.moving ? 1 : 0)) {
                ++self.idleTicks;
                if (greaterThan(self.idleTicks, constants[4]) &&
                        isEqual(self.lastSample, Input.pointerY) && isZero(self.bouncing ? 1 : 0)) {
                    self.lastSample = constants[5];
                    // Single index: (secondaryPos + pointer Y - originY) / cellSize.
                    self.targetCell = (self.secondaryPos + Input.pointerY - centerY) / self.cellSize;
                }

                int deltaY = Input.pointerY - self.history[0];
                if (isNonZero(deltaY) && differs(self.targetCell, constants[3])) {
                    self.targetCell = constants[3];
                }

                for (int i = self.history.length - constants[1]; !isNonPositive(i); --i) {
                    self.history[i] = self.history[i - constants[1]];
                }

                self.history[0] = Input.pointerY;
                self.secondaryPos -= deltaY;
                if (isNegative(self.secondaryPos)) {
                    self.secondaryPos = constants[2];
                }

                if (greaterThan(self.secondaryPos, self.limitSecondary)) {
                    self.secondaryPos = self.limitSecondary;
                }

                int correction = deltaY;
                if (!isNonNegative(self.lastSecondaryPos) || greaterThan(self.lastSecondaryPos, self.limitSecondary)) {
                    correction = deltaY / constants[6];
                }

                self.lastSecondaryPos -= correction;
            }
        }

        boolean ownMoving = false;
        if (isNonZero(Input.flingPending ? 1 : 0) && isNonZero(self.moving ? 1 : 0)) {
            int deltaY = Input.pointerY - self.history[0];
            Input.flingPending = false;
            if (isLess(MathUtil.abs(deltaY), constants[7]) &&
                    isLess(MathUtil.abs(Input.pointerY - self.lastSample), constants[7]) && isZero(self.bouncing ? 1 : 0)) {
                self.flingSpeed = 0;
                // As on the X axis, the target is set to the drawn offset without clamping.
                self.secondaryPos = self.lastSecondaryPos;
                self.lastSample = constants[5];
                self.targetCell = (self.secondaryPos + Input.pointerY - centerY) / self.cellSize;
                self.idleTicks = 0;
                ownMoving = true;
            }
            else if (differs(self.targetCell, constants[3]) && greaterThan(self.idleTicks, constants[4])) {
                self.idleTicks = 0;
                ownMoving = true;
            }
            else if (isEqual(self.targetCell, constants[3]) && isZero(self.bouncing ? 1 : 0)) {
                if (isNegative(self.lastSecondaryPos)) {
                    self.secondaryPos = constants[2];
                }
                else if (greaterThan(self.lastSecondaryPos, self.limitSecondary)) {
                    self.secondaryPos = self.limitSecondary;
                }
                else {
                    // pointer Y minus history[2]; flicks beyond ±10 fling at ±1000.
                    int total = deltaY;
                    total += self.history[0] - self.history[1];
                    total += self.history[1] - self.history[2];
                    int speed;
                    if (greaterThan(total, constants[8])) {
                        speed = constants[8];
                    }
                    else if (isLess(total, constants[9])) {
                        speed = constants[9];
                    }
                    else {
                        speed = constants[2];
                    }

                    self.flingSpeed = -speed * constants[10];
                }
            }

            self.moving = false;
            self.idleTicks = 0;
            Input.flingPending = false;
        }

        ScrollResult result = new ScrollResult();
        result.position = self.targetCell;
        result.flag = ownMoving;
        result.moving = self.moving;
        return result;
    }

    /**
     * Limit = count × cellSize − viewport, e.g. 10 cells of 40 in a 200 viewport gives 200. Only
     * the active axis limit is recomputed; both are raised to 0 if negative.
     */
    public final void configure(int count, int cellSize, int originY, int originX, int bottomLimit, int rightLimit, boolean humanControlled, int columns) {
        this.originY = originY;
        this.originX = originX;
        this.cellSize = cellSize;
        this.bottomLimit = bottomLimit;
        this.rightLimit = rightLimit;
        this.humanControlled = humanControlled;
        this.columns = columns;
        if (isNonZero(humanControlled ? 1 : 0)) {
            this.limitPrimary = count * cellSize - rightLimit;
        }
        else {
            this.limitSecondary = count * cellSize - bottomLimit;
        }

        if (isNegative(this.limitPrimary)) {
            this.limitPrimary = constants[2];
        }

        if (isNegative(this.limitSecondary)) {
            this.limitSecondary = constants[2];
        }

    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Same as drawAt, using the viewport stored by configure.
     */
    public final void draw(Painter canvas) {
        canvas.setClip(this.originY, this.originX, this.bottomLimit, this.rightLimit - constants[1]);
        canvas.translate(-canvas.getTranslateX(), -canvas.getTranslateY());
        canvas.translate(-this.lastSecondaryPos, -this.lastPrimaryPos);
    }

    /**
     * Releases the table and instance; constructing after this needs cinitclone first.
     */
    public static void clears() {
        constants = null;
        instance = null;
    }

    public Scroller() {
        this.humanControlled = constants[1] != 0;
    }
}
