/*
 * Implements drag-to-scroll for a list or grid on one axis, chosen by the enabled flag. When
 * enabled is true, the code drives the vertical pair posPrimary/posA from Input.posY; when it is
 * false, it drives the horizontal pair posSecondary/posB from Input.posX. posPrimary and
 * posSecondary are clamped target offsets. posA and posB are the drawn offsets: they can
 * overscroll while dragging, and update() eases them back toward the targets. advance() consumes
 * pointer state and returns a DragResult, update() runs fling and spring motion, and
 * draw()/drawAt() apply the drawn offsets to a Surface. configure() supplies cellSize, which
 * advance() divides by whenever it computes a cell index.
 */
package v;

public final class DragScroller {
    /**
     * Shared handle that clears() releases.
     */
    public static DragScroller instance;

    /**
     * Filled by initTable from the static block. Entry 0 sizes history (3), entries 1 and 2 are
     * one and zero, entry 3 is the no-selection index -1, and entry 5 is the -1000 marker. The
     * rest are frame, distance, fling and spring tuning values.
     */
    private static int[] constants;
    /**
     * Pointer coordinate where the current press began. Once a long-press or tap has used it, it
     * is set to -1000, so the exact-equality long-press test cannot fire twice in one press.
     */
    private int edgeMarker;
    private boolean moving;
    /**
     * Frames held since the press; a long-press needs more than 5.
     */
    private int frameCount;
    /**
     * Cell chosen by long-press or tap, or -1 when none.
     */
    private int targetIndex;
    /**
     * Cells per row in vertical grid mode; a value above 1 makes the index row*columnCount+col.
     */
    private int columnCount;
    public int cellSize;
    /**
     * True when the press landed during a fling. Such a press only stops the fling and never
     * selects or starts a new fling.
     */
    private boolean touching;
    /**
     * Scratch value for the scaled gap; it is recomputed before each use.
     */
    private int springA;
    /**
     * Spring velocity with 4 fractional bits; only the remainder below 16 carries between frames.
     */
    private int velocityA;
    private int springB;
    private int velocityB;
    private int posSecondary;
    private int posPrimary;
    /**
     * Drawn vertical offset; it may go below 0 or above maxPrimary while dragging.
     */
    public int posA;
    public int posB;
    private int maxSecondary;
    private int maxPrimary;
    /**
     * Speed in 1/100 offset units; update() adds flingVelocity/100 per call.
     */
    private int flingVelocity;
    private boolean enabled;
    public int left;
    public int top;
    /**
     * right and bottom act as viewport width and height in configure() and centerOn(), matching
     * the w and h that drawAt passes to setClip.
     */
    public int right;
    public int bottom;

    /**
     * The last three pointer coordinates on the active axis, newest at index 0. This initializer
     * reads constants, so construction throws NullPointerException after clears() unless
     * cinitclone() ran again.
     */
    private int[] history = new int[DragScroller.constants[0]];

    static {
        Static.regClass(184);
        cinitclone();
    }

    public DragScroller() {
        this.enabled = DragScroller.constants[1] != 0;
    }

    /**
     * These helpers are plain comparisons used in place of inline operators throughout the class.
     */
    private static boolean isNonZero(int val) {
        return val != 0;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    private static boolean atLeast(int val, int min) {
        return val >= min;
    }

    private static boolean isNegative(int val) {
        return val < 0;
    }

    private static boolean exceeds(int val, int max) {
        return val > max;
    }

    private static boolean isNonNegative(int val) {
        return val >= 0;
    }

    private static boolean isLessThan(int val, int limit) {
        return val < limit;
    }

    private static boolean atMostZero(int val) {
        return val <= 0;
    }

    /**
     * The clip height is one less than h. The first translate cancels the offset the Surface
     * reports through getScaledTranslateX/Y, and the second shifts by the negated drawn offsets,
     * so the two calls must stay in this order.
     */
    public final void drawAt(Surface buf, int x, int y, int w, int h) {
        buf.setClip(x, y, w, h - DragScroller.constants[1]);
        buf.translate(-buf.getScaledTranslateX(), -buf.getScaledTranslateY());
        buf.translate(-(this.posB), -(this.posA));
    }

    // Handles one frame of pointer input and reports the selected cell.
    public final DragResult advance() {
        // Horizontal branch, taken when enabled is false. It mirrors the vertical branch below on
        // posX, left, posSecondary/posB and maxSecondary, without grid indexing.
        if (isZero(this.enabled ? 1 : 0)) {
            DragScroller self = this;
            int sl = self.left;
            int st = self.top;
            int sr = self.right;
            int sb = self.bottom;

            if (isNonZero(Input.pressed ? 1 : 0)) {
                // A fresh press inside the bounds starts a drag. Filling history with the press
                // coordinate makes the first dx 0 and keeps older coordinates out of the fling
                // sum.
                if (isZero(self.moving ? 1 : 0) && isNonZero(Input.inside(sl, st, sr, sb) ? 1 : 0)) {
                    for (int idx = DragScroller.constants[2]; !atLeast(idx, self.history.length); idx++) {
                        self.history[idx] = Input.posX;
                    }
                    self.edgeMarker = Input.posX;
                    self.moving = DragScroller.constants[1] != 0;
                    self.targetIndex = DragScroller.constants[3];

                    // A press made while a fling is running sets touching, which blocks selection
                    // and the release logic for this whole drag.
                    int was = isNonZero(self.flingVelocity) ? DragScroller.constants[1] : DragScroller.constants[2];
                    self.touching = (was & 1) != 0;
                    self.flingVelocity = DragScroller.constants[2];
                } else if (isNonZero(self.moving ? 1 : 0)) {
                    self.frameCount += DragScroller.constants[1];

                    // Long-press: after more than 5 held frames with the pointer exactly at the
                    // press coordinate, the cell under it is chosen. For example, posSecondary 30,
                    // posX 70, left 10 and cellSize 40 give (30+60)/40 = 2.
                    if (exceeds(self.frameCount, DragScroller.constants[4])
                            && isEqual(self.edgeMarker, Input.posX)
                            && isZero(self.touching ? 1 : 0)) {
                        self.edgeMarker = DragScroller.constants[5];
                        self.targetIndex = (self.posSecondary + Input.posX - sl) / self.cellSize;
                    }

                    // dx is the movement since the previous frame, read before the history shift;
                    // any movement cancels a pending long-press selection.
                    int dx = Input.posX - self.history[DragScroller.constants[2]];
                    if (isNonZero(dx) && differs(self.targetIndex, DragScroller.constants[3])) {
                        self.targetIndex = DragScroller.constants[3];
                    }

                    // Shift history so that index 0 can take this frame's coordinate.
                    for (int idx = self.history.length - DragScroller.constants[1]; !atMostZero(idx); idx--) {
                        self.history[idx] = self.history[idx - DragScroller.constants[1]];
                    }
                    self.history[DragScroller.constants[2]] = Input.posX;

                    self.posSecondary -= dx;
                    // The target follows the drag but stays within [0, maxSecondary].
                    if (isNegative(self.posSecondary)) self.posSecondary = DragScroller.constants[2];
                    if (exceeds(self.posSecondary, self.maxSecondary)) self.posSecondary = self.maxSecondary;

                    // Once posB is already outside the range, only half of dx is applied, which
                    // gives resistance past the ends. For example, posB -10 with dx 7 moves by 3
                    // (7/2 truncates) to -13.
                    if (!isNonNegative(self.posB) || exceeds(self.posB, self.maxSecondary)) {
                        dx /= DragScroller.constants[6];
                    }
                    self.posB -= dx;
                }
            }

            int tap = DragScroller.constants[2];
            // Input.game3 marks a release; clearing it here consumes that release once.
            if (isNonZero(Input.game3 ? 1 : 0) && isNonZero(self.moving ? 1 : 0)) {
                int velocity = Input.posX - self.history[DragScroller.constants[2]];
                Input.game3 = DragScroller.constants[2] != 0;

                // A tap is a release that moved under 20 both since the last frame and from the
                // press point. It freezes the target at the drawn offset and selects the cell
                // under the pointer.
                if (isLessThan(MathUtil.abs(velocity), DragScroller.constants[7])
                        && isLessThan(MathUtil.abs(Input.posX - self.edgeMarker), DragScroller.constants[7])
                        && isZero(self.touching ? 1 : 0)) {
                    tap = DragScroller.constants[1];
                    self.flingVelocity = DragScroller.constants[2];
                    self.posSecondary = self.posB;
                    self.edgeMarker = DragScroller.constants[5];
                    self.targetIndex = (self.posSecondary + Input.posX - sl) / self.cellSize;
                    self.frameCount = DragScroller.constants[2];
                } else if (differs(self.targetIndex, DragScroller.constants[3])
                        && exceeds(self.frameCount, DragScroller.constants[4])) {
                    // Otherwise, a long-press selection that survived without movement is reported
                    // as a tap on release.
                    self.frameCount = DragScroller.constants[2];
                    tap = DragScroller.constants[1];
                } else if (isEqual(self.targetIndex, DragScroller.constants[3]) && isZero(self.touching ? 1 : 0)) {
                    // With no selection, an overscrolled release snaps the target to the nearer
                    // limit, so update() springs posB back.
                    if (isNegative(self.posB)) {
                        self.posSecondary = DragScroller.constants[2];
                    } else if (exceeds(self.posB, self.maxSecondary)) {
                        self.posSecondary = self.maxSecondary;
                    } else {
                        // The three deltas telescope to posX - history[2], the travel over the
                        // last three frames. Only travel beyond ±10 flings, and it is capped at
                        // 10. For example, a sum of 25 gives clipped 10 and flingVelocity -1000,
                        // while 8 gives 0 and no fling.
                        int flingSum = (Input.posX - self.history[DragScroller.constants[2]])
                                + (self.history[DragScroller.constants[2]] - self.history[DragScroller.constants[1]])
                                + (self.history[DragScroller.constants[1]] - self.history[DragScroller.constants[6]]);
                        int clipped;
                        if (exceeds(flingSum, DragScroller.constants[8])) {
                            clipped = DragScroller.constants[8];
                        } else if (isLessThan(flingSum, DragScroller.constants[9])) {
                            clipped = DragScroller.constants[9];
                        } else {
                            clipped = DragScroller.constants[2];
                        }
                        // The sign is negated because content offsets move opposite to the
                        // pointer.
                        self.flingVelocity = -clipped * DragScroller.constants[10];
                    }
                }
                self.moving = DragScroller.constants[2] != 0;
                self.frameCount = DragScroller.constants[2];
                Input.game3 = DragScroller.constants[2] != 0;
            }

            // Here result.touching carries the tap flag, not the touching field.
            DragResult result = new DragResult();
            result.lastIndex = self.targetIndex;
            result.touching = (tap & 1) != 0;
            result.moving = self.moving;
            return result;
        } else {
            // Vertical branch: the same steps as above on posY, top, posPrimary/posA and
            // maxPrimary, with grid indexing when columnCount exceeds 1.
            DragScroller self = this;
            int sl = self.left;
            int st = self.top;
            int sr = self.right;
            int sb = self.bottom;

            if (isNonZero(Input.pressed ? 1 : 0)) {
                if (isZero(self.moving ? 1 : 0) && isNonZero(Input.inside(sl, st, sr, sb) ? 1 : 0)) {
                    for (int idx = DragScroller.constants[2]; !atLeast(idx, self.history.length); idx++) {
                        self.history[idx] = Input.posY;
                    }
                    self.edgeMarker = Input.posY;
                    self.moving = DragScroller.constants[1] != 0;
                    self.targetIndex = DragScroller.constants[3];

                    int was = isNonZero(self.flingVelocity) ? DragScroller.constants[1] : DragScroller.constants[2];
                    self.touching = (was & 1) != 0;
                    self.flingVelocity = DragScroller.constants[2];
                } else if (isNonZero(self.moving ? 1 : 0)) {
                    self.frameCount += DragScroller.constants[1];

                    if (exceeds(self.frameCount, DragScroller.constants[4])
                            && isEqual(self.edgeMarker, Input.posY)
                            && isZero(self.touching ? 1 : 0)) {
                        self.edgeMarker = DragScroller.constants[5];
                        // In grid mode, the row comes from posPrimary/posY and the column from
                        // posSecondary/posX. For example, cellSize 40, columnCount 3, posPrimary
                        // 80, posY 20 and top 0 give row 2; posSecondary 0, posX 50 and left 0
                        // give column 1, so the index is 7.
                        if (exceeds(self.columnCount, DragScroller.constants[1])) {
                            int col = (self.posPrimary + Input.posY - st) / self.cellSize;
                            int col2 = (self.posSecondary + Input.posX - sl) / self.cellSize;
                            self.targetIndex = col * self.columnCount + col2;
                        } else {
                            self.targetIndex = (self.posPrimary + Input.posY - st) / self.cellSize;
                        }
                    }

                    int dy = Input.posY - self.history[DragScroller.constants[2]];
                    if (isNonZero(dy) && differs(self.targetIndex, DragScroller.constants[3])) {
                        self.targetIndex = DragScroller.constants[3];
                    }

                    for (int idx = self.history.length - DragScroller.constants[1]; !atMostZero(idx); idx--) {
                        self.history[idx] = self.history[idx - DragScroller.constants[1]];
                    }
                    self.history[DragScroller.constants[2]] = Input.posY;

                    // The target is clamped to [0, maxPrimary], while posA below may overscroll at
                    // half speed.
                    self.posPrimary -= dy;
                    if (isNegative(self.posPrimary)) self.posPrimary = DragScroller.constants[2];
                    if (exceeds(self.posPrimary, self.maxPrimary)) self.posPrimary = self.maxPrimary;

                    if (!isNonNegative(self.posA) || exceeds(self.posA, self.maxPrimary)) {
                        dy /= DragScroller.constants[6];
                    }
                    self.posA -= dy;
                }
            }

            int tap = DragScroller.constants[2];
            if (isNonZero(Input.game3 ? 1 : 0) && isNonZero(self.moving ? 1 : 0)) {
                int velocity = Input.posY - self.history[DragScroller.constants[2]];
                Input.game3 = DragScroller.constants[2] != 0;

                if (isLessThan(MathUtil.abs(velocity), DragScroller.constants[7])
                        && isLessThan(MathUtil.abs(Input.posY - self.edgeMarker), DragScroller.constants[7])
                        && isZero(self.touching ? 1 : 0)) {
                    tap = DragScroller.constants[1];
                    self.flingVelocity = DragScroller.constants[2];
                    self.posPrimary = self.posA;
                    self.edgeMarker = DragScroller.constants[5];
                    // Same grid or list indexing as the long-press case, now using the tap
                    // position.
                    if (exceeds(self.columnCount, DragScroller.constants[1])) {
                        int col = (self.posPrimary + Input.posY - st) / self.cellSize;
                        int col2 = (self.posSecondary + Input.posX - sl) / self.cellSize;
                        self.targetIndex = col * self.columnCount + col2;
                    } else {
                        self.targetIndex = (self.posPrimary + Input.posY - st) / self.cellSize;
                    }
                    self.frameCount = DragScroller.constants[2];
                } else if (differs(self.targetIndex, DragScroller.constants[3])
                        && exceeds(self.frameCount, DragScroller.constants[4])) {
                    self.frameCount = DragScroller.constants[2];
                    tap = DragScroller.constants[1];
                } else if (isEqual(self.targetIndex, DragScroller.constants[3]) && isZero(self.touching ? 1 : 0)) {
                    if (isNegative(self.posA)) {
                        self.posPrimary = DragScroller.constants[2];
                    } else if (exceeds(self.posA, self.maxPrimary)) {
                        self.posPrimary = self.maxPrimary;
                    } else {
                        // Same telescoped three-frame travel and ±10 cap as the horizontal branch.
                        int flingSum = (Input.posY - self.history[DragScroller.constants[2]])
                                + (self.history[DragScroller.constants[2]] - self.history[DragScroller.constants[1]])
                                + (self.history[DragScroller.constants[1]] - self.history[DragScroller.constants[6]]);
                        int clipped;
                        if (exceeds(flingSum, DragScroller.constants[8])) {
                            clipped = DragScroller.constants[8];
                        } else if (isLessThan(flingSum, DragScroller.constants[9])) {
                            clipped = DragScroller.constants[9];
                        } else {
                            clipped = DragScroller.constants[2];
                        }
                        self.flingVelocity = -clipped * DragScroller.constants[10];
                    }
                }
                self.moving = DragScroller.constants[2] != 0;
                self.frameCount = DragScroller.constants[2];
                Input.game3 = DragScroller.constants[2] != 0;
            }

            DragResult result = new DragResult();
            result.lastIndex = self.targetIndex;
            result.touching = (tap & 1) != 0;
            result.moving = self.moving;
            return result;
        }
    }

    public final void update() {
        // A fling only runs once the drag has ended. Inside the range, the drawn offset jumps with
        // the target; once the target is clamped, the spring below brings the drawn offset in.
        if (isNonZero(this.flingVelocity) && isZero(this.moving ? 1 : 0)) {
            if (isNonZero(this.enabled ? 1 : 0)) {
                this.posPrimary += this.flingVelocity / DragScroller.constants[10];
                if (isNegative(this.posPrimary)) {
                    this.posPrimary = DragScroller.constants[2];
                } else if (exceeds(this.posPrimary, this.maxPrimary)) {
                    this.posPrimary = this.maxPrimary;
                } else {
                    this.posA = this.posPrimary;
                }
            } else {
                this.posSecondary += this.flingVelocity / DragScroller.constants[10];
                if (isNegative(this.posSecondary)) {
                    this.posSecondary = DragScroller.constants[2];
                } else if (exceeds(this.posSecondary, this.maxSecondary)) {
                    this.posSecondary = this.maxSecondary;
                } else {
                    this.posB = this.posSecondary;
                }
            }
            // The fling decays by 9/10 per call and stops once it is strictly between -100 and
            // 100. For example, -1000 becomes -900 and then -810, giving steps of -10, -9 and -8.
            this.flingVelocity = this.flingVelocity * DragScroller.constants[11] / DragScroller.constants[8];
            if (isLessThan(this.flingVelocity, DragScroller.constants[10])
                    && exceeds(this.flingVelocity, DragScroller.constants[12])) {
                this.flingVelocity = DragScroller.constants[2];
            }
        }

        // The gap is scaled by 4 and accumulated in a velocity with 4 fractional bits, so posB
        // moves about a quarter of the gap per frame. For example, a gap of 100 from rest gives
        // velocity 400, posB +25 and remainder 0; the next gap of 75 gives 300, posB +18 and
        // remainder 12. For negative values, the shift floors and the mask keeps the matching
        // non-negative remainder.
        if (differs(this.posB, this.posSecondary) && isZero(this.moving ? 1 : 0)) {
            this.springB = this.posSecondary - this.posB << DragScroller.constants[6];
            this.velocityB += this.springB;
            this.posB += this.velocityB >> DragScroller.constants[13];
            this.velocityB &= DragScroller.constants[14];
        }

        // Same spring for the vertical pair; it is suspended while dragging.
        if (differs(this.posA, this.posPrimary) && isZero(this.moving ? 1 : 0)) {
            this.springA = this.posPrimary - this.posA << DragScroller.constants[6];
            this.velocityA += this.springA;
            this.posA += this.velocityA >> DragScroller.constants[13];
            this.velocityA &= DragScroller.constants[14];
        }
    }

    /**
     * horizontal sets enabled, so true selects the vertical pair. Only that axis's limit is
     * recomputed, and both limits are clamped to at least 0. For example, 10 cells of 40 in a 300
     * viewport give a limit of 100, and content shorter than the viewport gives 0.
     */
    public final void configure(int totalCells, int cellSize, int left, int top, int right, int bottom, boolean horizontal, int columnCount) {
        this.left = left;
        this.top = top;
        this.cellSize = cellSize;
        this.right = right;
        this.bottom = bottom;
        this.enabled = horizontal;
        this.columnCount = columnCount;

        if (isNonZero(horizontal ? 1 : 0)) {
            this.maxPrimary = totalCells * cellSize - bottom;
        } else {
            this.maxSecondary = totalCells * cellSize - right;
        }

        if (isNegative(this.maxPrimary)) this.maxPrimary = DragScroller.constants[2];
        if (isNegative(this.maxSecondary)) this.maxSecondary = DragScroller.constants[2];
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean differs(int a, int b) {
        return a != b;
    }

    /**
     * Only the target changes, so update() eases the drawn offset toward it. For example, pos 400,
     * bottom 300 and cellSize 40 give 400 - 130 = 270 before clamping.
     */
    public final void centerOn(int pos) {
        if (isNonZero(this.enabled ? 1 : 0)) {
            this.posPrimary = pos - (this.bottom - this.cellSize) / DragScroller.constants[6];
            if (isNegative(this.posPrimary)) this.posPrimary = DragScroller.constants[2];
            if (exceeds(this.posPrimary, this.maxPrimary)) this.posPrimary = this.maxPrimary;
        } else {
            this.posSecondary = pos - (this.right - this.cellSize) / DragScroller.constants[6];
            if (isNegative(this.posSecondary)) this.posSecondary = DragScroller.constants[2];
            if (exceeds(this.posSecondary, this.maxSecondary)) this.posSecondary = this.maxSecondary;
        }
    }

    /**
     * Zeroes the offsets, spring state, limits and extents. flingVelocity, drag state, left, top
     * and cellSize are left as they are.
     */
    public final void reset() {
        this.posA = DragScroller.constants[2];
        this.posB = DragScroller.constants[2];
        this.posPrimary = DragScroller.constants[2];
        this.posSecondary = DragScroller.constants[2];
        this.velocityA = DragScroller.constants[2];
        this.springA = DragScroller.constants[2];
        this.velocityB = DragScroller.constants[2];
        this.springB = DragScroller.constants[2];
        this.maxPrimary = DragScroller.constants[2];
        this.maxSecondary = DragScroller.constants[2];
        this.bottom = DragScroller.constants[2];
        this.right = DragScroller.constants[2];
    }

    /**
     * Same clip and translation steps as drawAt, but the box comes from the stored bounds.
     */
    public final void draw(Surface buf) {
        buf.setClip(this.left, this.top, this.right, this.bottom - DragScroller.constants[1]);
        buf.translate(-buf.getScaledTranslateX(), -buf.getScaledTranslateY());
        buf.translate(-(this.posB), -(this.posA));
    }

    private static void initTable() {
        // Must run before any instance is built, because the history initializer reads entry 0.
        DragScroller.constants = new int[15];
        DragScroller.constants[0] = "   ".length();
        DragScroller.constants[1] = " ".length();
        DragScroller.constants[2] = 0;
        DragScroller.constants[3] = -" ".length();
        DragScroller.constants[4] = 5;
        DragScroller.constants[5] = -1000;
        DragScroller.constants[6] = "  ".length();
        DragScroller.constants[7] = 20;
        DragScroller.constants[8] = 10;
        DragScroller.constants[9] = -10;
        DragScroller.constants[10] = 100;
        DragScroller.constants[11] = 9;
        DragScroller.constants[12] = -100;
        DragScroller.constants[13] = 4;
        DragScroller.constants[14] = 15;
    }

    public static void cinitclone() {
        initTable();
    }

    /**
     * After this, construction and most methods throw NullPointerException on the table until
     * cinitclone() runs again.
     */
    public static void clears() {
        DragScroller.constants = null;
        DragScroller.instance = null;
    }
}
