/*
 * Turns pointer input into a scroll offset for a list or grid viewport, and marks which item a tap
 * or hold lands on. configure sets the viewport, item size and scroll limits, so it has to run
 * before anything divides by scale. Each frame, computeFrame reads the pointer fields of
 * Class_Input: it drags the positions, picks items and starts a fling on release. advance then
 * runs the fling and eases currentX/currentY towards targetX/targetY. applyClip or drawAt clips
 * the painter and offsets it by the current scroll before drawing.
 */
package s;

public final class Class_Scroller {
    /**
     * Set to null by clears(); nothing else in this class writes it.
     */
    public static Class_Scroller instance;
    /**
     * Left and top corner of the viewport, as given to configure; used for the hit test and
     * subtracted from the pointer when working out an item index.
     */
    public int touchX;
    public int touchY;
    /**
     * Displayed scroll offset; a drag can push it past 0 or the maximum, and advance eases it back
     * to the target.
     */
    public int currentX;
    public int currentY;
    /**
     * Resting scroll offset; every write keeps it within 0 and maxX or maxY.
     */
    private int targetX;
    private int targetY;
    /**
     * Scratch value holding four times the distance left to the target, in sixteenths of a pixel.
     */
    private int deltaX;
    private int deltaY;
    /**
     * Sixteenths of a pixel not yet applied, kept in the low four bits between calls so that short
     * distances still close in.
     */
    private int velocityX;
    private int velocityY;
    /**
     * Fling speed in hundredths of a pixel per advance call; a release sets it to only 1000, -1000
     * or 0.
     */
    private int flingVelocity;
    /**
     * Largest scroll offset, content length minus viewport length, floored at 0 by configure.
     */
    private int maxX;
    private int maxY;
    /**
     * Item size in pixels; pixel offsets are divided by it to get item indices.
     */
    public int scale;
    // true scrolls along Y, false along X
    private boolean active;
    /**
     * Frames counted while pressed; more than 5 allows a hold selection, and it is reset on
     * release.
     */
    private int idleTicks;
    /**
     * Above 1, vertical indices are row times columnCount plus column.
     */
    private int columnCount;
    /**
     * Holds the viewport height (see configure), while originY holds its width.
     */
    public int originX;
    /**
     * True from a press inside the viewport until its release; advance does nothing while it is
     * set.
     */
    private boolean moving;
    /**
     * Last three pointer samples along the scroll axis, newest at index 0.
     */
    private int[] history = new int[3];
    /**
     * Pointer coordinate at the press; -1000 once a selection is made, which stops a second hold
     * selection and fails the tap distance test on release.
     */
    private int snapTarget;
    /**
     * Selected item index, or -1 when nothing is selected.
     */
    private int heading;
    /**
     * Set when the press stopped a running fling; such a press never selects an item or starts a
     * new fling.
     */
    private boolean snapping;
    public int originY;

    /**
     * Clips to the given rectangle with its last row left out, cancels the painter's reported
     * origin, then shifts by minus the scroll offset.
     */
    public final void drawAt(Class_Painter painter, int x, int y, int width, int height) {
        painter.setClip(x, y, width, height - 1);
        painter.translate(-painter.getOriginX(), -painter.getOriginY());
        painter.translate(-this.currentX, -this.currentY);
    }

    /**
     * Leaves flingVelocity, moving, history and heading as they are; with both limits now 0, a
     * running fling can only clamp the target to 0.
     */
    public final void reset() {
        this.targetY = 0;
        this.targetX = 0;
        this.currentY = 0;
        this.currentX = 0;
        this.deltaY = 0;
        this.deltaX = 0;
        this.velocityY = 0;
        this.velocityX = 0;
        this.maxY = 0;
        this.maxX = 0;
        this.originX = 0;
        this.originY = 0;
    }

    /**
     * Centres the item at position in the viewport: with height 200, item size 40 and position
     * 400, targetY = 400 - (200 - 40) / 2 = 320, so the item is shown at 80 to 120.
     */
    public final void followTouch(int position) {
        if (this.active) {
            this.targetY = position - (this.originX - this.scale) / 2;
            if (this.targetY < 0) {
                this.targetY = 0;
            }

            if (this.targetY > this.maxY) {
                this.targetY = this.maxY;
                return;
            }
        } else {
            this.targetX = position - (this.originY - this.scale) / 2;
            if (this.targetX < 0) {
                this.targetX = 0;
            }

            if (this.targetX > this.maxX) {
                this.targetX = this.maxX;
            }
        }
    }

    /**
     * Call once per frame after computeFrame; while a drag is running nothing moves here.
     */
    public final void advance() {
        if (this.flingVelocity != 0 && !this.moving) {
            if (this.active) {
                // Inside the range the current position jumps straight to the moved target; at a
                // clamped end it is left to the easing below.
                this.targetY += this.flingVelocity / 100;
                if (this.targetY < 0) {
                    this.targetY = 0;
                } else if (this.targetY > this.maxY) {
                    this.targetY = this.maxY;
                } else {
                    this.currentY = this.targetY;
                }
            } else {
                this.targetX += this.flingVelocity / 100;
                if (this.targetX < 0) {
                    this.targetX = 0;
                } else if (this.targetX > this.maxX) {
                    this.targetX = this.maxX;
                } else {
                    this.currentX = this.targetX;
                }
            }

            // Decays by a tenth each call: 1000 moves 10 px, then 900 moves 9, 810 moves 8, and so
            // on.
            this.flingVelocity = this.flingVelocity * 9 / 10;
            // Below one pixel per call the fling stops, so the decay cannot run on forever.
            if (this.flingVelocity < 100 && this.flingVelocity > -100) {
                this.flingVelocity = 0;
            }
        }

        // ease the current position towards the target in 1/16 pixel steps
        if (this.currentX != this.targetX && !this.moving) {
            // Shift binds looser than minus, so this is (target - current) * 4.
            this.deltaX = this.targetX - this.currentX << 2;
            this.velocityX += this.deltaX;
            // Each call covers about a quarter of the remaining gap: from 0 towards 100, delta 400
            // moves 25 px. With 3 px left, 12 sixteenths wait a call and then 24 move 1 px,
            // keeping 8.
            this.currentX += this.velocityX >> 4;
            this.velocityX &= 15;
        }

        if (this.currentY != this.targetY && !this.moving) {
            this.deltaY = this.targetY - this.currentY << 2;
            this.velocityY += this.deltaY;
            this.currentY += this.velocityY >> 4;
            this.velocityY &= 15;
        }
    }

    /**
     * Call once per frame; it consumes Class_Input.pointerReleased and returns a new state each
     * time.
     */
    public final Class_ScrollState computeFrame() {
        if (this.active) {
            int x = this.touchX;
            int y = this.touchY;
            // Width and height come from the swapped fields that configure fills.
            int width = this.originY;
            int height = this.originX;
            if (Class_Input.pointerPressed) {
                // A drag starts only on a press inside the viewport; filling the history with the
                // press point makes the first delta 0.
                if (!this.moving && Class_Input.inBounds(x, y, width, height)) {
                    for (int i = 0; i < this.history.length; i++) {
                        this.history[i] = Class_Input.pointerY;
                    }

                    this.snapTarget = Class_Input.pointerY;
                    this.moving = true;
                    this.heading = -1;
                    this.snapping = this.flingVelocity != 0;
                    this.flingVelocity = 0;
                } else if (this.moving) {
                    this.idleTicks++;
                    // pointer held still long enough: select the item under it
                    if (this.idleTicks > 5 && this.snapTarget == Class_Input.pointerY && !this.snapping) {
                        // Index example: targetY 120, pointer 250, top 50 and item size 40 give
                        // (120 + 250 - 50) / 40 = 8.
                        this.snapTarget = -1000;
                        if (this.columnCount > 1) {
                            int row = (this.targetY + Class_Input.pointerY - y) / this.scale;
                            int col = (this.targetX + Class_Input.pointerX - x) / this.scale;
                            this.heading = row * this.columnCount + col;
                        } else {
                            this.heading = (this.targetY + Class_Input.pointerY - y) / this.scale;
                        }
                    }

                    int delta;
                    // Any movement along the axis cancels a hold selection made earlier in this
                    // press.
                    if ((delta = Class_Input.pointerY - this.history[0]) != 0 && this.heading != -1) {
                        this.heading = -1;
                    }

                    for (int i = this.history.length - 1; i > 0; i--) {
                        this.history[i] = this.history[i - 1];
                    }

                    this.history[0] = Class_Input.pointerY;
                    // The target follows the drag clamped; the current position follows it
                    // unclamped, at half speed past an end, so a delta of 10 at currentY -6 moves
                    // only 5.
                    this.targetY -= delta;
                    if (this.targetY < 0) {
                        this.targetY = 0;
                    }

                    if (this.targetY > this.maxY) {
                        this.targetY = this.maxY;
                    }

                    // half speed when dragged past either end
                    if (!(this.currentY >= 0) || this.currentY > this.maxY) {
                        delta /= 2;
                    }

                    this.currentY -= delta;
                }
            }

            int dirty = 0;
            // Only a drag that began inside the viewport handles the release; the flag is cleared
            // so later readers do not see it again.
            if (Class_Input.pointerReleased && this.moving) {
                int delta = Class_Input.pointerY - this.history[0];
                Class_Input.pointerReleased = false;
                // This is a tap: under 20 pixels since the last sample and from the press point.
                // The list stops where it is, within its range, and the item under the pointer is selected.
                if (Class_MathUtil.abs(delta) < 20 && Class_MathUtil.abs(Class_Input.pointerY - this.snapTarget) < 20 && !this.snapping) {
                    this.flingVelocity = 0;
                    // Stops where it is, pulled back within range if it was dragged past an end.
                    this.targetY = Math.max(0, Math.min(this.currentY, this.maxY));
                    this.snapTarget = -1000;
                    if (this.columnCount > 1) {
                        int row = (this.targetY + Class_Input.pointerY - y) / this.scale;
                        int col = (this.targetX + Class_Input.pointerX - x) / this.scale;
                        this.heading = row * this.columnCount + col;
                    } else {
                        this.heading = (this.targetY + Class_Input.pointerY - y) / this.scale;
                    }

                    this.idleTicks = 0;
                    dirty = 1;
                } else if (this.heading != -1 && this.idleTicks > 5) {
                    this.idleTicks = 0;
                    dirty = 1;
                } else if (this.heading == -1 && !this.snapping) {
                    // Past an end the target goes back to it and advance eases the list in;
                    // otherwise a fling may start.
                    if (this.currentY < 0) {
                        this.targetY = 0;
                    } else if (this.currentY > this.maxY) {
                        this.targetY = this.maxY;
                    } else {
                        // The sum telescopes to the pointer minus history[2]: samples 0, 6, 14
                        // then a pointer at 25 give 25, which clamps to 10 and makes a fling of
                        // -1000.
                        int speed = Class_Input.pointerY - this.history[0] + (this.history[0] - this.history[1]) + (this.history[1] - this.history[2]);
                        int clamped;
                        if (speed > 10) {
                            clamped = 10;
                        } else if (speed < -10) {
                            clamped = -10;
                        } else {
                            clamped = 0;
                        }

                        this.flingVelocity = -clamped * 100;
                    }
                }

                this.moving = false;
                this.idleTicks = 0;
                Class_Input.pointerReleased = false;
            }

            Class_ScrollState state = new Class_ScrollState();
            state.heading = this.heading;
            // dirty is set only on the release frame that makes or confirms a selection.
            state.dirty = (dirty & 1) != 0;
            state.moving = this.moving;
            return state;
        } else {
            // Horizontal mirror of the branch above, using pointerX; columns are ignored and the
            // index is the offset along X divided by the item size.
            int x = this.touchX;
            int y = this.touchY;
            int width = this.originY;
            int height = this.originX;
            if (Class_Input.pointerPressed) {
                if (!this.moving && Class_Input.inBounds(x, y, width, height)) {
                    for (int i = 0; i < this.history.length; i++) {
                        this.history[i] = Class_Input.pointerX;
                    }

                    this.snapTarget = Class_Input.pointerX;
                    this.moving = true;
                    this.heading = -1;
                    this.snapping = this.flingVelocity != 0;
                    this.flingVelocity = 0;
                } else if (this.moving) {
                    this.idleTicks++;
                    if (this.idleTicks > 5 && this.snapTarget == Class_Input.pointerX && !this.snapping) {
                        this.snapTarget = -1000;
                        this.heading = (this.targetX + Class_Input.pointerX - x) / this.scale;
                    }

                    int delta;
                    if ((delta = Class_Input.pointerX - this.history[0]) != 0 && this.heading != -1) {
                        this.heading = -1;
                    }

                    for (int i = this.history.length - 1; i > 0; i--) {
                        this.history[i] = this.history[i - 1];
                    }

                    this.history[0] = Class_Input.pointerX;
                    this.targetX -= delta;
                    if (this.targetX < 0) {
                        this.targetX = 0;
                    }

                    if (this.targetX > this.maxX) {
                        this.targetX = this.maxX;
                    }

                    if (!(this.currentX >= 0) || this.currentX > this.maxX) {
                        delta /= 2;
                    }

                    this.currentX -= delta;
                }
            }

            int dirty = 0;
            if (Class_Input.pointerReleased && this.moving) {
                int delta = Class_Input.pointerX - this.history[0];
                Class_Input.pointerReleased = false;
                if (Class_MathUtil.abs(delta) < 20 && Class_MathUtil.abs(Class_Input.pointerX - this.snapTarget) < 20 && !this.snapping) {
                    this.flingVelocity = 0;
                    this.targetX = Math.max(0, Math.min(this.currentX, this.maxX));
                    this.snapTarget = -1000;
                    this.heading = (this.targetX + Class_Input.pointerX - x) / this.scale;
                    this.idleTicks = 0;
                    dirty = 1;
                } else if (this.heading != -1 && this.idleTicks > 5) {
                    this.idleTicks = 0;
                    dirty = 1;
                } else if (this.heading == -1 && !this.snapping) {
                    if (this.currentX < 0) {
                        this.targetX = 0;
                    } else if (this.currentX > this.maxX) {
                        this.targetX = this.maxX;
                    } else {
                        int speed = Class_Input.pointerX - this.history[0] + (this.history[0] - this.history[1]) + (this.history[1] - this.history[2]);
                        int clamped;
                        if (speed > 10) {
                            clamped = 10;
                        } else if (speed < -10) {
                            clamped = -10;
                        } else {
                            clamped = 0;
                        }

                        this.flingVelocity = -clamped * 100;
                    }
                }

                this.moving = false;
                this.idleTicks = 0;
                Class_Input.pointerReleased = false;
            }

            Class_ScrollState state = new Class_ScrollState();
            state.heading = this.heading;
            state.dirty = (dirty & 1) != 0;
            state.moving = this.moving;
            return state;
        }
    }

    /**
     * Only the limit for the chosen axis is recomputed; the other keeps its last value. Ten items
     * of 40 in a 150 high view give maxY 250, and five items in 300 give 0.
     */
    public final void configure(int count, int itemSize, int x, int y, int width, int height, boolean vertical, int columns) {
        this.touchX = x;
        this.touchY = y;
        this.scale = itemSize;
        this.originY = width;
        this.originX = height;
        this.active = vertical;
        this.columnCount = columns;
        if (vertical) {
            this.maxY = count * itemSize - height;
        } else {
            this.maxX = count * itemSize - width;
        }

        if (this.maxY < 0) {
            this.maxY = 0;
        }

        if (this.maxX < 0) {
            this.maxX = 0;
        }
    }

    /**
     * Same clip and offset as drawAt, but for the viewport set in configure.
     */
    public final void applyClip(Class_Painter painter) {
        painter.setClip(this.touchX, this.touchY, this.originY, this.originX - 1);
        painter.translate(-painter.getOriginX(), -painter.getOriginY());
        painter.translate(-this.currentX, -this.currentY);
    }

    public Class_Scroller() {
        // Scrolls vertically unless configure says otherwise.
        active = true;
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }

    static {
        // Registers the class with Static and then runs the empty cinitclone.
        Static.regClass(184);
        cinitclone();
    }
}
