/*
 * Turns pointer drags on one axis into a scroll offset for a grid or list of equal-sized cells,
 * with easing, overscroll and fling. Each frame, advance reads the shared PointerInput state to
 * drag, pick a cell or start a fling, and update then moves the drawn position (posX/posY) toward
 * the target (targetX/targetY). configure must run first so the cell size, view and scroll limit
 * are set, and drawBounds or drawOffset then clips and translates a DrawContext by the current
 * offset. The active flag picks the axis: true scrolls on Y, false on X, and both advance and
 * update branch on it.
 */
package t;

public final class KineticScroller
{
    /**
     * Top-left corner of the view in screen coordinates; pointer positions are turned into content
     * positions relative to it.
     */
    public int originX;
    public int originY;
    public int cellSize;
    public int viewWidth;
    public int viewHeight;
    /**
     * True selects vertical scrolling; the constructor sets it true until configure replaces it.
     */
    private boolean active;
    /**
     * Cells per row in grid mode; above 1, a vertical pick combines row and column into one index.
     */
    private int columns;
    /**
     * Drawn scroll offset; a drag changes it directly, while update eases it toward the target.
     */
    public int posX;
    public int posY;
    /**
     * Where easing heads; always clamped to the range from constants[2] to maxX/maxY, whereas
     * posX/posY may overshoot during a drag.
     */
    private int targetX;
    private int targetY;
    private int maxX;
    private int maxY;
    /**
     * Sub-pixel remainder of easing, kept between 0 and 15 by the mask in update.
     */
    private int velX;
    private int velY;
    private int accelX;
    private int accelY;
    /**
     * Fling speed in hundredths of a pixel per frame; update adds speed/100 to the target, and
     * nonzero means a fling is running.
     */
    private int speed;
    /**
     * Index of the picked cell, or -1 (constants[3]) when none is picked.
     */
    private int direction;
    /**
     * True while a drag is in progress; it stops both fling and easing in update.
     */
    private boolean moving;
    /**
     * Frames since the press, counted to tell a long press (more than 5) from a tap.
     */
    private int frames;
    /**
     * Pointer coordinate at press time; set to -1000 once a cell is picked, so the "pointer has
     * not moved" test fails afterwards.
     */
    private int phase;
    /**
     * Set at press when a fling was still running, so that catching a fling never counts as a tap
     * or a pick.
     */
    private boolean grounded;
    /**
     * Last three pointer coordinates on the scroll axis, newest at index 0, used for drag deltas
     * and release velocity.
     */
    private final int[] history;
    private static int[] constants;
    public static KineticScroller instance;
    
    public KineticScroller() {
        // Holds three entries, enough for the three-frame velocity sum taken on release.
        this.history = new int[KineticScroller.constants[0]];
        this.active = (KineticScroller.constants[1] != 0);
    }
    
    /**
     * Sets up the view and works out the scroll limit on the chosen axis as content length minus
     * view length, e.g. 20 cells of 40 in a 300-high view gives maxY = 800 - 300 = 500.
     */
    public final void configure(final int maxCol, final int cellSize, final int originX, final int originY, final int viewWidth, final int viewHeight, final boolean active, final int columns) {
        this.originX = originX;
        this.originY = originY;
        this.cellSize = cellSize;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.active = active;
        this.columns = columns;
        if (isNonZero(active ? 1 : 0)) {
            this.maxY = maxCol * cellSize - viewHeight;
        }
        else {
            this.maxX = maxCol * cellSize - viewWidth;
        }
        // Content shorter than the view gives a negative limit, e.g. 5*40 - 300 = -100, so the
        // limit is raised to the floor and no scrolling is possible; the limit of the other axis
        // keeps its old value.
        if (isNegative(this.maxY)) {
            this.maxY = KineticScroller.constants[2];
        }
        if (isNegative(this.maxX)) {
            this.maxX = KineticScroller.constants[2];
        }
    }
    
    /**
     * Returns offsets, targets, easing state, limits and view size to the floor value; speed,
     * moving, direction and history are left as they are.
     */
    public final void reset() {
        this.targetX = KineticScroller.constants[2];
        this.targetY = KineticScroller.constants[2];
        this.posX = KineticScroller.constants[2];
        this.posY = KineticScroller.constants[2];
        this.accelX = KineticScroller.constants[2];
        this.accelY = KineticScroller.constants[2];
        this.velX = KineticScroller.constants[2];
        this.velY = KineticScroller.constants[2];
        this.maxX = KineticScroller.constants[2];
        this.maxY = KineticScroller.constants[2];
        this.viewWidth = KineticScroller.constants[2];
        this.viewHeight = KineticScroller.constants[2];
    }
    
    /**
     * Clips to the view (one pixel shorter than viewHeight), undoes the context's reported
     * translation, then shifts by the negative offset so content drawn at content coordinates
     * shows scrolled.
     */
    public final void drawBounds(final DrawContext gfx) {
        gfx.setClip(this.originX, this.originY, this.viewWidth, this.viewHeight - KineticScroller.constants[1]);
        gfx.translate(-gfx.getTranslateX(), -gfx.getTranslateY());
        gfx.translate(-this.posX, -this.posY);
    }
    
    /**
     * Same clip and shift as drawBounds, but uses a rectangle given by the caller instead of the
     * configured view.
     */
    public final void drawOffset(final DrawContext gfx, final int ox, final int oy, final int vw, final int vh) {
        gfx.setClip(ox, oy, vw, vh - KineticScroller.constants[1]);
        gfx.translate(-gfx.getTranslateX(), -gfx.getTranslateY());
        gfx.translate(-this.posX, -this.posY);
    }
    
    /**
     * Scrolls so that content position v is centred, e.g. v=400, viewHeight 300, cellSize 40 gives
     * 400 - 260/2 = 270, clamped to the scroll range; only the target moves, and update eases the
     * drawn position there.
     */
    public final void setTarget(final int v) {
        if (isNonZero(this.active ? 1 : 0)) {
            this.targetY = v - (this.viewHeight - this.cellSize) / KineticScroller.constants[6];
            if (isNegative(this.targetY)) {
                this.targetY = KineticScroller.constants[2];
            }
            if (isGreater(this.targetY, this.maxY)) {
                this.targetY = this.maxY;
            }
        }
        else {
            this.targetX = v - (this.viewWidth - this.cellSize) / KineticScroller.constants[6];
            if (isNegative(this.targetX)) {
                this.targetX = KineticScroller.constants[2];
            }
            if (isGreater(this.targetX, this.maxX)) {
                this.targetX = this.maxX;
            }
        }
    }
    
    /**
     * Runs once per frame and does nothing while dragging; first it moves a running fling, then it
     * eases each axis whose drawn position differs from its target.
     */
    public final void update() {
        if (isNonZero(this.speed) && isZero(this.moving ? 1 : 0)) {
            if (isNonZero(this.active ? 1 : 0)) {
                this.targetY += this.speed / KineticScroller.constants[10];
                if (isNegative(this.targetY)) {
                    this.targetY = KineticScroller.constants[2];
                }
                else if (isGreater(this.targetY, this.maxY)) {
                    this.targetY = this.maxY;
                }
                else {
                    // Inside the range the drawn position jumps with the target, so a fling moves
                    // in whole steps; at an end only the target is clamped and easing pulls the
                    // position there.
                    this.posY = this.targetY;
                }
            }
            else {
                this.targetX += this.speed / KineticScroller.constants[10];
                if (isNegative(this.targetX)) {
                    this.targetX = KineticScroller.constants[2];
                }
                else if (isGreater(this.targetX, this.maxX)) {
                    this.targetX = this.maxX;
                }
                else {
                    this.posX = this.targetX;
                }
            }
            // Fling decays each frame and stops once it gets small.
            this.speed = this.speed * KineticScroller.constants[11] / KineticScroller.constants[8];
            // For example, speed -1000 moves the target by -10, then becomes -900, -810, -729 and
            // so on, until it falls strictly between -100 and 100 and is set to the floor value.
            if (isLess(this.speed, KineticScroller.constants[10]) && isGreater(this.speed, KineticScroller.constants[12])) {
                this.speed = KineticScroller.constants[2];
            }
        }
        // Ease the drawn position towards the target in 1/16 steps, keeping the remainder.
        if (differs(this.posX, this.targetX) && isZero(this.moving ? 1 : 0)) {
            // The gap is multiplied by 4 and added to the remainder; shifting right by 4 then
            // moves a quarter of the gap, e.g. a gap of 40 gives 160, so the position moves 10 and
            // the remainder is 0.
            this.accelX = this.targetX - this.posX << KineticScroller.constants[6];
            this.velX += this.accelX;
            this.posX += this.velX >> KineticScroller.constants[13];
            this.velX &= KineticScroller.constants[14];
        }
        if (differs(this.posY, this.targetY) && isZero(this.moving ? 1 : 0)) {
            this.accelY = this.targetY - this.posY << KineticScroller.constants[6];
            this.velY += this.accelY;
            this.posY += this.velY >> KineticScroller.constants[13];
            this.velY &= KineticScroller.constants[14];
        }
    }
    
    /**
     * Handles one frame of pointer input on the chosen axis and reports the picked cell, whether a
     * tap or pick finished on this release, and whether a drag is still running; the vertical
     * branch returns early, and the horizontal branch below it repeats the same steps on X.
     */
    public final ScrollState advance() {
        if (isNonZero(this.active ? 1 : 0)) {
            final KineticScroller scroll = this;
            final int originX = this.originX;
            final int originY = scroll.originY;
            final int viewWidth = scroll.viewWidth;
            final int viewHeight = scroll.viewHeight;
            if (isNonZero(PointerInput.pointerDown ? 1 : 0)) {
                // A press inside the view starts a drag.
                if (isZero(scroll.moving ? 1 : 0) && isNonZero(PointerInput.isPointerInside(originX, originY, viewWidth, viewHeight) ? 1 : 0)) {
                    // Filling all of history with the press position makes the first drag delta
                    // and the release velocity start from zero.
                    for (int hi = KineticScroller.constants[2]; !atLeast(hi, scroll.history.length); ++hi) {
                        scroll.history[hi] = PointerInput.pointerY;
                    }
                    scroll.phase = PointerInput.pointerY;
                    scroll.moving = (KineticScroller.constants[1] != 0);
                    scroll.direction = KineticScroller.constants[3];
                    // Any running fling marks the press as grounded and is stopped by zeroing
                    // speed.
                    final int wasGrounded = isNonZero(scroll.speed) ? KineticScroller.constants[1] : KineticScroller.constants[2];
                    scroll.grounded = ((wasGrounded & 0x1) != 0x0);
                    scroll.speed = KineticScroller.constants[2];
                }
                else if (isNonZero(scroll.moving ? 1 : 0)) {
                    scroll.frames += KineticScroller.constants[1];
                    // Long press: more than 5 frames held, pointer exactly at its press position,
                    // and no fling caught, so the cell under the pointer is picked once.
                    if (isGreater(scroll.frames, KineticScroller.constants[4]) && isEqual(scroll.phase, PointerInput.pointerY) && isZero(scroll.grounded ? 1 : 0)) {
                        scroll.phase = KineticScroller.constants[5];
                        if (isGreater(scroll.columns, KineticScroller.constants[1])) {
                            // Index = (content row) * columns + column; e.g. targetY 100, pointerY
                            // 60, originY 10, cellSize 50 gives 3; targetX 0, pointerX 70, originX
                            // 20 gives 1; with 4 columns the index is 13.
                            final int col = (scroll.targetY + PointerInput.pointerY - originY) / scroll.cellSize;
                            final int row = (scroll.targetX + PointerInput.pointerX - originX) / scroll.cellSize;
                            scroll.direction = col * scroll.columns + row;
                        }
                        else {
                            scroll.direction = (scroll.targetY + PointerInput.pointerY - originY) / scroll.cellSize;
                        }
                    }
                    // Movement since the previous frame; any movement clears a pick, so dragging
                    // after a long press cancels it.
                    final int dy = PointerInput.pointerY - scroll.history[KineticScroller.constants[2]];
                    if (isNonZero(dy) && differs(scroll.direction, KineticScroller.constants[3])) {
                        scroll.direction = KineticScroller.constants[3];
                    }
                    // Shifts history down one slot, dropping the oldest sample, before the newest
                    // pointer position goes into slot 0.
                    for (int k = scroll.history.length - KineticScroller.constants[1]; !isNonPositive(k); --k) {
                        scroll.history[k] = scroll.history[k - KineticScroller.constants[1]];
                    }
                    scroll.history[KineticScroller.constants[2]] = PointerInput.pointerY;
                    // Moving the finger up (negative dy) raises the target, so content follows the
                    // finger.
                    scroll.targetY -= dy;
                    if (isNegative(scroll.targetY)) {
                        scroll.targetY = KineticScroller.constants[2];
                    }
                    if (isGreater(scroll.targetY, scroll.maxY)) {
                        scroll.targetY = scroll.maxY;
                    }
                    // Dragging past either end moves at half speed.
                    int scrollDelta = dy;
                    if (!isNonNegative(scroll.posY) || isGreater(scroll.posY, scroll.maxY)) {
                        // Integer division, e.g. dy 7 gives 3 and -7 gives -3.
                        scrollDelta /= KineticScroller.constants[6];
                    }
                    scroll.posY -= scrollDelta;
                }
            }
            // Becomes 1 only when this release finishes a tap or long-press pick, and is reported
            // as result.grounded.
            int groundedFlag = KineticScroller.constants[2];
            // On release: a short tap selects a cell, otherwise the drag turns into a fling.
            if (isNonZero(PointerInput.pointerReleased ? 1 : 0) && isNonZero(scroll.moving ? 1 : 0)) {
                final int vy = PointerInput.pointerY - scroll.history[KineticScroller.constants[2]];
                // Clears the shared release flag so the same release is handled only once.
                PointerInput.pointerReleased = (KineticScroller.constants[2] != 0);
                // A tap: moved less than 20 in the last frame, ended less than 20 from the press
                // position, and no fling caught; after a long-press pick, phase is -1000, so this
                // usually fails and the next branch runs.
                final boolean falling = isLess(MathUtils.abs(vy), KineticScroller.constants[7]) && isLess(MathUtils.abs(PointerInput.pointerY - scroll.phase), KineticScroller.constants[7]) && isZero(scroll.grounded ? 1 : 0);
                if (falling) {
                    scroll.speed = KineticScroller.constants[2];
                    // Pinning the target to the drawn position stops the easing where the content
                    // currently sits, or at the nearer end when it sits past one.
                    scroll.targetY = scroll.posY;
                    if (isNegative(scroll.targetY)) {
                        scroll.targetY = KineticScroller.constants[2];
                    }
                    if (isGreater(scroll.targetY, scroll.maxY)) {
                        scroll.targetY = scroll.maxY;
                    }
                    scroll.phase = KineticScroller.constants[5];
                    if (isGreater(scroll.columns, KineticScroller.constants[1])) {
                        final int col = (scroll.targetY + PointerInput.pointerY - originY) / scroll.cellSize;
                        final int row = (scroll.targetX + PointerInput.pointerX - originX) / scroll.cellSize;
                        scroll.direction = col * scroll.columns + row;
                    }
                    else {
                        scroll.direction = (scroll.targetY + PointerInput.pointerY - originY) / scroll.cellSize;
                    }
                    scroll.frames = KineticScroller.constants[2];
                    groundedFlag = KineticScroller.constants[1];
                }
                else if (differs(scroll.direction, KineticScroller.constants[3]) && isGreater(scroll.frames, KineticScroller.constants[4])) {
                    scroll.frames = KineticScroller.constants[2];
                    groundedFlag = KineticScroller.constants[1];
                }
                else if (isEqual(scroll.direction, KineticScroller.constants[3]) && isZero(scroll.grounded ? 1 : 0)) {
                    // Released while overscrolled: the target is set to the nearer end and easing
                    // pulls the content back, without a fling.
                    if (isNegative(scroll.posY)) {
                        scroll.targetY = KineticScroller.constants[2];
                    }
                    else if (isGreater(scroll.posY, scroll.maxY)) {
                        scroll.targetY = scroll.maxY;
                    }
                    else {
                        // The terms cancel out to pointer minus history[2], the movement over the
                        // last three frames.
                        final int velSum = PointerInput.pointerY - scroll.history[KineticScroller.constants[2]] + (scroll.history[KineticScroller.constants[2]] - scroll.history[KineticScroller.constants[1]]) + (scroll.history[KineticScroller.constants[1]] - scroll.history[KineticScroller.constants[6]]);
                        // The speed stays at the floor unless the movement exceeds 10 either way,
                        // in which case it is exactly ±10, so a fling starts at speed ±1000 or not
                        // at all.
                        int bounceVel = KineticScroller.constants[2];
                        if (isGreater(velSum, KineticScroller.constants[8])) {
                            bounceVel = KineticScroller.constants[8];
                        }
                        else if (isLess(velSum, KineticScroller.constants[9])) {
                            bounceVel = KineticScroller.constants[9];
                        }
                        // Negated because content moves opposite to the pointer; e.g. pointer 200
                        // and history[2] 230 give -30, clamped to -10, so speed is 1000 and the
                        // target grows by 10 in the first frame.
                        scroll.speed = -bounceVel * KineticScroller.constants[10];
                    }
                }
                // Any release that was being tracked ends the drag and resets the frame count,
                // whichever branch ran.
                scroll.moving = (KineticScroller.constants[2] != 0);
                scroll.frames = KineticScroller.constants[2];
                PointerInput.pointerReleased = (KineticScroller.constants[2] != 0);
            }
            // position carries the picked index, or -1 when nothing is picked.
            final ScrollState result = new ScrollState();
            result.position = scroll.direction;
            result.grounded = ((groundedFlag & 0x1) != 0x0);
            result.moving = scroll.moving;
            return result;
        }
        // Horizontal scrolling: the same press, drag, tap, pick and fling steps on X with
        // pointerX, where a pick is only the column index.
        final KineticScroller scroll = this;
        final int originX = this.originX;
        final int originY = scroll.originY;
        final int viewWidth = scroll.viewWidth;
        final int viewHeight = scroll.viewHeight;
        if (isNonZero(PointerInput.pointerDown ? 1 : 0)) {
            if (isZero(scroll.moving ? 1 : 0) && isNonZero(PointerInput.isPointerInside(originX, originY, viewWidth, viewHeight) ? 1 : 0)) {
                for (int hi = KineticScroller.constants[2]; !atLeast(hi, scroll.history.length); ++hi) {
                    scroll.history[hi] = PointerInput.pointerX;
                }
                scroll.phase = PointerInput.pointerX;
                scroll.moving = (KineticScroller.constants[1] != 0);
                scroll.direction = KineticScroller.constants[3];
                final int wasGrounded = isNonZero(scroll.speed) ? KineticScroller.constants[1] : KineticScroller.constants[2];
                scroll.grounded = ((wasGrounded & 0x1) != 0x0);
                scroll.speed = KineticScroller.constants[2];
            }
            else if (isNonZero(scroll.moving ? 1 : 0)) {
                scroll.frames += KineticScroller.constants[1];
                if (isGreater(scroll.frames, KineticScroller.constants[4]) && isEqual(scroll.phase, PointerInput.pointerX) && isZero(scroll.grounded ? 1 : 0)) {
                    scroll.phase = KineticScroller.constants[5];
                    // Cell index along X: content offset plus pointer position relative to the
                    // view, divided by the cell size.
                    scroll.direction = (scroll.targetX + PointerInput.pointerX - originX) / scroll.cellSize;
                }
                final int dx = PointerInput.pointerX - scroll.history[KineticScroller.constants[2]];
                if (isNonZero(dx) && differs(scroll.direction, KineticScroller.constants[3])) {
                    scroll.direction = KineticScroller.constants[3];
                }
                for (int k = scroll.history.length - KineticScroller.constants[1]; !isNonPositive(k); --k) {
                    scroll.history[k] = scroll.history[k - KineticScroller.constants[1]];
                }
                scroll.history[KineticScroller.constants[2]] = PointerInput.pointerX;
                scroll.targetX -= dx;
                if (isNegative(scroll.targetX)) {
                    scroll.targetX = KineticScroller.constants[2];
                }
                if (isGreater(scroll.targetX, scroll.maxX)) {
                    scroll.targetX = scroll.maxX;
                }
                int scrollDelta = dx;
                // Overscroll past either end on X halves the drag movement, as on Y.
                if (!isNonNegative(scroll.posX) || isGreater(scroll.posX, scroll.maxX)) {
                    scrollDelta /= KineticScroller.constants[6];
                }
                scroll.posX -= scrollDelta;
            }
        }
        int groundedFlag = KineticScroller.constants[2];
        if (isNonZero(PointerInput.pointerReleased ? 1 : 0) && isNonZero(scroll.moving ? 1 : 0)) {
            final int vx = PointerInput.pointerX - scroll.history[KineticScroller.constants[2]];
            PointerInput.pointerReleased = (KineticScroller.constants[2] != 0);
            final boolean falling2 = isLess(MathUtils.abs(vx), KineticScroller.constants[7]) && isLess(MathUtils.abs(PointerInput.pointerX - scroll.phase), KineticScroller.constants[7]) && isZero(scroll.grounded ? 1 : 0);
            if (falling2) {
                scroll.speed = KineticScroller.constants[2];
                scroll.targetX = scroll.posX;
                scroll.phase = KineticScroller.constants[5];
                scroll.direction = (scroll.targetX + PointerInput.pointerX - originX) / scroll.cellSize;
                scroll.frames = KineticScroller.constants[2];
                groundedFlag = KineticScroller.constants[1];
            }
            else if (differs(scroll.direction, KineticScroller.constants[3]) && isGreater(scroll.frames, KineticScroller.constants[4])) {
                scroll.frames = KineticScroller.constants[2];
                groundedFlag = KineticScroller.constants[1];
            }
            else if (isEqual(scroll.direction, KineticScroller.constants[3]) && isZero(scroll.grounded ? 1 : 0)) {
                if (isNegative(scroll.posX)) {
                    scroll.targetX = KineticScroller.constants[2];
                }
                else if (isGreater(scroll.posX, scroll.maxX)) {
                    scroll.targetX = scroll.maxX;
                }
                else {
                    // Telescopes to pointerX minus history[2], the movement over the last three
                    // frames.
                    final int velSum2 = PointerInput.pointerX - scroll.history[KineticScroller.constants[2]] + (scroll.history[KineticScroller.constants[2]] - scroll.history[KineticScroller.constants[1]]) + (scroll.history[KineticScroller.constants[1]] - scroll.history[KineticScroller.constants[6]]);
                    int bounceVel2 = KineticScroller.constants[2];
                    if (isGreater(velSum2, KineticScroller.constants[8])) {
                        bounceVel2 = KineticScroller.constants[8];
                    }
                    else if (isLess(velSum2, KineticScroller.constants[9])) {
                        bounceVel2 = KineticScroller.constants[9];
                    }
                    scroll.speed = -bounceVel2 * KineticScroller.constants[10];
                }
            }
            scroll.moving = (KineticScroller.constants[2] != 0);
            scroll.frames = KineticScroller.constants[2];
            PointerInput.pointerReleased = (KineticScroller.constants[2] != 0);
        }
        final ScrollState result = new ScrollState();
        result.position = scroll.direction;
        result.grounded = ((groundedFlag & 0x1) != 0x0);
        result.moving = scroll.moving;
        return result;
    }
    
    /**
     * Small integer comparisons used by the branches above; each returns the plain Java comparison
     * of its arguments.
     */
    private static boolean isNonZero(final int a) {
        return a != 0;
    }
    
    private static boolean isNegative(final int a) {
        return a < 0;
    }
    
    private static boolean isZero(final int a) {
        return a == 0;
    }
    
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    
    private static boolean differs(final int a, final int b) {
        return a != b;
    }
    
    private static boolean isNonNegative(final int a) {
        return a >= 0;
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    private static boolean atLeast(final int a, final int b) {
        return a >= b;
    }
    
    private static boolean isNonPositive(final int a) {
        return a <= 0;
    }
    
    private static boolean isLess(final int a, final int b) {
        return a < b;
    }
    
    static {
        // Registers the class with Static using the id 184 before the table is filled.
        Static.regClass(184);
        cinitclone();
    }

    // Tuning table: history length, tap tolerance, fling limits and scale, easing shift and mask.
    private static void initConstants() {
        constants = new int[15];
        // History length 3 and the true flag value 1; constants[3] is the -1 "no cell" marker, 5
        // the long-press frame count, -1000 the used-press marker, 2 the divisor for centring and
        // half-speed overscroll, 20 the tap tolerance, ±10 the velocity clamp, 100 the speed
        // scale, 9/10 the decay, -100 the lower stop bound, 4 the easing shift and 15 the
        // remainder mask.
        KineticScroller.constants[0] = "   ".length();
        KineticScroller.constants[1] = " ".length();
        KineticScroller.constants[2] = (0x0 ^ 0x22 ^ 0x25 ^ 0x1C ^ "   ".length()) & (0x1 ^ 0x6B ^ 0xA ^ 0xBF ^ -" ".length());
        KineticScroller.constants[3] = -" ".length();
        KineticScroller.constants[4] = 5;
        KineticScroller.constants[5] = -1000;
        KineticScroller.constants[6] = "  ".length();
        KineticScroller.constants[7] = 20;
        KineticScroller.constants[8] = 10;
        KineticScroller.constants[9] = -10;
        KineticScroller.constants[10] = 100;
        KineticScroller.constants[11] = 9;
        KineticScroller.constants[12] = -100;
        KineticScroller.constants[13] = 4;
        KineticScroller.constants[14] = 15;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Drops the table and the shared instance; a later constructor call would throw
     * NullPointerException unless cinitclone runs again.
     */
    public static void clears() {
        KineticScroller.constants = null;
        KineticScroller.instance = null;
    }
}
