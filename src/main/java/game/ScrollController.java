/*
 * Drives a touch-scrolled list or grid along one axis. computeMove reads the shared Input pointer
 * state to drag, tap-select, long-press-select or fling, and update moves the drawn position
 * toward the target. A drag moves the target, clamped to 0..maxX or 0..maxY, together with the
 * current position. A release either reports a cell or starts a velocity that update decays. setup
 * must set cell size and bounds before computeMove, which divides by cellSize.
 */
package game;

public final class ScrollController {
	/**
	 * Tuning table filled by the static initializer; instance fields read it, so it must be filled
	 * before any instance is built.
	 */
	private static int[] constants;
	
	/**
	 * True scrolls targetX/currentX from pointer Y; false scrolls targetY/currentY from pointer X.
	 */
	private boolean horizontal = true;
	public int originX;
	public int originY;
	public int cellSize;
	private int columns;
	/**
	 * offsetY and offsetX are passed as the width and height of the touch area and the clip, and
	 * setup also subtracts them as the view length.
	 */
	public int offsetY;
	public int offsetX;
	
	/**
	 * Cell index picked by a tap or long press, or -1 while none is picked.
	 */
	private int targetCell;
	private int targetX;
	private int targetY;
	private boolean moving;
	/**
	 * True when the press stopped a running fling; such a press neither selects nor starts a new
	 * fling.
	 */
	private boolean landed;
	/**
	 * Pointer coordinate at press time; set to -1000 once a cell is picked so the long-press test
	 * cannot fire again in the same press.
	 */
	private int lastSample;
	/**
	 * Frames counted since the press; more than 5 counts as a long press.
	 */
	private int stableDuration;
	
	/**
	 * Last three pointer samples, newest at index 0, used for drag deltas and the fling speed.
	 */
	private int[] history = new int[constants[0]];
	/**
	 * Fling speed in hundredths of a pixel; update adds velocity/100 to the target each frame.
	 */
	private int velocity;
	private int maxY;
	private int maxX;
	private int deltaY;
	private int deltaX;
	/**
	 * Sub-pixel remainders in sixteenths (0..15) carried between easing steps in update.
	 */
	private int accelY;
	private int accelX;
	
	public int currentX;
	public int currentY;
	
	public static ScrollController instance;

	static {
		Static.regClass(184);
		cinitclone();
	}

	/**
	 * Clips to the view, one pixel shorter, and shifts drawing by the scroll, with currentY moving
	 * screen x and currentX moving screen y.
	 */
	public final void draw(GraphicsContext g) {
	    g.setClip(originX, originY, offsetY, offsetX - constants[1]);
	    g.translate(-g.getOffsetX(), -g.getOffsetY());
	    g.translate(-currentY, -currentX);
	}

	/**
	 * Same shift as draw, but clipped to the rectangle the caller gives.
	 */
	public final void drawAt(GraphicsContext g, int x, int y, int v, int w) {
	    g.setClip(x, y, v, w - constants[1]);
	    g.translate(-g.getOffsetX(), -g.getOffsetY());
	    g.translate(-currentY, -currentX);
	}

	public final void setup(int rows, int cellSize, int originX, int originY, int offsetY, int offsetX, boolean horizontal, int columns) {
	    this.originX = originX;
	    this.originY = originY;
	    this.cellSize = cellSize;
	    this.offsetY = offsetY;
	    this.offsetX = offsetX;
	    this.horizontal = horizontal;
	    this.columns = columns;
	    // Only the scrolled axis gets a new bound. Content shorter than the view gives a negative
	    // bound, which is clamped below: 3 rows of 40 in a 200 view give -80, then 0.
	    if (horizontal) {
	        maxX = rows * cellSize - offsetX;
	    } else {
	        maxY = rows * cellSize - offsetY;
	    }
	    if (maxX < 0) {
	        maxX = 0;
	    }
	    if (maxY < 0) {
	        maxY = 0;
	    }
	}

	/**
	 * Zeroes positions, bounds, remainders and view size, but not velocity, drag state, cell size
	 * or orientation, so setup must run again before scrolling.
	 */
	public final void reset() {
	    targetY = 0;
	    targetX = 0;
	    currentY = 0;
	    currentX = 0;
	    deltaY = 0;
	    deltaX = 0;
	    accelY = 0;
	    accelX = 0;
	    maxY = 0;
	    maxX = 0;
	    offsetY = 0;
	    offsetX = 0;
	}

	/**
	 * Places the view so a cell-sized span at index sits in its middle: index 300, view 200, cell
	 * 40 gives 300 - 80 = 220, then clamped. update eases toward it.
	 */
	public final void setTarget(int index) {
	    if (horizontal) {
	        targetX = index - (offsetX - cellSize) / constants[6];
	        if (targetX < 0) {
	            targetX = 0;
	        }
	        if (targetX > maxX) {
	            targetX = maxX;
	        }
	    } else {
	        targetY = index - (offsetY - cellSize) / constants[6];
	        if (targetY < 0) {
	            targetY = 0;
	        }
	        if (targetY > maxY) {
	            targetY = maxY;
	        }
	    }
	}

	public final void update() {
	    // A fling runs only when not dragging. Inside the bounds the current position jumps with
	    // the target; at a bound only the target is clamped, and the easing below finishes the
	    // move.
	    if (velocity != 0 && !moving) {
	        if (horizontal) {
	            targetX += velocity / constants[10];
	            if (targetX < 0) {
	                targetX = 0;
	            } else if (targetX > maxX) {
	                targetX = maxX;
	            } else {
	                currentX = targetX;
	            }
	        } else {
	            targetY += velocity / constants[10];
	            if (targetY < 0) {
	                targetY = 0;
	            } else if (targetY > maxY) {
	                targetY = maxY;
	            } else {
	                currentY = targetY;
	            }
	        }
	        // Velocity decays by 9/10 each frame and stops once its size is under 100, where
	        // velocity/100 would add nothing: 1000, 900, 810 give steps of 10, 9, 8.
	        velocity = velocity * constants[11] / constants[8];
	        if (velocity < constants[10] && velocity > constants[12]) {
	            velocity = 0;
	        }
	    }
	    // 以定点累加的方式平滑逼近目标位置
	    if (currentY != targetY && !moving) {
	        // Moves a quarter of the remaining gap per frame: the difference (minus binds tighter
	        // than <<) is times 4 in sixteenths. From 0 to 100 the step is +25; the gap of 75 then
	        // gives 300, a step of +18, remainder 12.
	        deltaY = targetY - currentY << constants[6];
	        accelY += deltaY;
	        currentY += accelY >> constants[13];
	        // Arithmetic >> floors and the mask keeps a positive remainder, so negative gaps also
	        // converge: a gap of -3 gives -12, a step of -1 and a remainder of 4.
	        accelY &= constants[14];
	    }
	    if (currentX != targetX && !moving) {
	        deltaX = targetX - currentX << constants[6];
	        accelX += deltaX;
	        currentX += accelX >> constants[13];
	        accelX &= constants[14];
	    }
	}

	/**
	 * Uses the rectangle from draw's clip as the touch area.
	 */
	public final ScrollResult computeMove() {
	    if (horizontal) {
	        return computeHorizontalMove(originX, originY, offsetY, offsetX);
	    }
	    return computeVerticalMove(originX, originY, offsetY, offsetX);
	}
	
	// 根据指针按下状态和其他属性，执行初始化或更新操作，判断状态和边界条件，最终计算目标坐标和速度
	private ScrollResult computeVerticalMove(int x, int y, int width, int height) {
	    int wasFlinging = 0;
	    if (Input.pointerDown) {
	        // A drag only starts on a press inside the view. Filling history with the press point
	        // makes the first delta zero.
	        if (!moving && Input.isPointerInside(x, y, width, height)) {
	            for (int i = 0; i < history.length; ++i) {
	                history[i] = Input.pointerX;
	            }
	            lastSample = Input.pointerX;
	            moving = true;
	            targetCell = -1;
	            if (velocity != 0) {
	                wasFlinging = 1;
	            }
	            landed = (wasFlinging & 1) != 0;
	            velocity = 0;
	        } else if (moving) {
	            ++stableDuration;
	            // If the pointer is held exactly still for more than 5 frames, the cell under it
	            // is picked as (targetY + pointer - x) / cellSize, for example (120 + 70 - 10) /
	            // 40 = 4.
	            if (stableDuration > constants[4] && lastSample == Input.pointerX && !landed) {
	                lastSample = constants[5];
	                targetCell = (targetY + Input.pointerX - x) / cellSize;
	            }
	            int delta = Input.pointerX - this.history[0];
	            // Any movement cancels a pending long-press cell.
	            if (delta != 0 && targetCell != -1) {
	                targetCell = -1;
	            }
	            for (int i = this.history.length - 1; i > 0; --i) {
	                this.history[i] = this.history[i - 1];
	            }
	            this.history[0] = Input.pointerX;
	            targetY -= delta;
	            if (targetY < 0) {
	                targetY = 0;
	            }
	            if (targetY > maxY) {
	                targetY = maxY;
	            }
	            // Past a bound the drag moves half as far, truncating so 7 becomes 3. targetY
	            // stays clamped, so update eases back after release.
	            if (currentY < 0 || currentY > maxY) {
	                delta /= constants[6];
	            }
	            currentY -= delta;
	        }
	    }
	    int clicked = 0;
	    if (Input.pointerReleased && moving) {
	        int releaseDelta = Input.pointerX - history[0];
	        Input.pointerReleased = false;
	        // A tap moves under 20 pixels both since the last sample and since the press. It
	        // freezes the scroll and picks the cell under the pointer. After a long press,
	        // lastSample is -1000, so for ordinary coordinates this branch is skipped and the next
	        // one reports the held cell.
	        if (MathUtil.abs(releaseDelta) < constants[7] && MathUtil.abs(Input.pointerX - lastSample) < constants[7] && !landed) {
	            velocity = 0;
	            targetY = currentY;
	            lastSample = constants[5];
	            targetCell = (targetY + Input.pointerX - x) / cellSize;
	            stableDuration = 0;
	            clicked = 1;
	        } else if (targetCell != -1 && stableDuration > constants[4]) {
	            stableDuration = 0;
	            clicked = 1;
	        } else if (targetCell == -1 && !landed) {
	            // On release past a bound, the target goes to the nearest bound and update eases
	            // back.
	            if (currentY < 0) {
	                targetY = 0;
	            } else if (currentY > maxY) {
	                targetY = maxY;
	            } else {
	                // The sum telescopes to the pointer's movement over the last three frames. Any
	                // swipe beyond 10 pixels gives the same fixed speed: 35 pixels gives velocity
	                // -1000, opposite to the pointer as in dragging.
	                int swipe = Input.pointerX - history[0] + history[0] - history[1] + history[1] - history[2];
	                int fling = 0;
	                if (swipe > constants[8]) {
	                    fling = constants[8];
	                } else if (swipe < constants[9]) {
	                    fling = constants[9];
	                }
	                velocity = -fling * constants[10];
	            }
	        }
	        moving = false;
	        stableDuration = 0;
	        Input.pointerReleased = false;
	    }
	    ScrollResult result = new ScrollResult();
	    // position keeps the last picked cell on later calls until the next press resets it;
	    // flipped is true only on the call that made the selection.
	    result.position = targetCell;
	    result.flipped = (clicked & 1) != 0;
	    result.moving = moving;
	    return result;
	}
	
	// 根据指针按下状态和其他属性，执行初始化或更新操作，判断状态和边界条件，最终计算目标坐标和速度
	private ScrollResult computeHorizontalMove(int x, int y, int width, int height) {
	    int wasFlinging = 0;
	    if (Input.pointerDown) {
	        if (!moving && Input.isPointerInside(x, y, width, height)) {
	            for (int i = 0; i < history.length; ++i) {
	                history[i] = Input.pointerY;
	            }
	            lastSample = Input.pointerY;
	            moving = true;
	            targetCell = -1;
	            if (velocity != 0) {
	                wasFlinging = 1;
	            }
	            landed = (wasFlinging & 1) != 0;
	            velocity = 0;
	        } else if (moving) {
	            ++stableDuration;
	            if (stableDuration > constants[4] && lastSample == Input.pointerY && !landed) {
	                lastSample = constants[5];
	                // With several columns the cell is row * columns + column, with the column
	                // taken from pointer X. Cell 40 and 4 columns give row (80 + 50 - 10) / 40 =
	                // 3, column (0 + 95 - 15) / 40 = 2, cell 14.
	                if (columns > 1) {
	                    targetCell = (targetX + Input.pointerY - y) / cellSize * columns + (targetY + Input.pointerX - x) / cellSize;
	                } else {
	                    targetCell = (targetX + Input.pointerY - y) / cellSize;
	                }
	            }
	            int delta = Input.pointerY - history[0];
	            if (delta != 0 && targetCell != -1) {
	                targetCell = -1;
	            }
	            for (int i = history.length - 1; i > 0; --i) {
	                history[i] = history[i - 1];
	            }
	            history[0] = Input.pointerY;
	            targetX -= delta;
	            if (targetX < 0) {
	                targetX = 0;
	            }
	            if (targetX > maxX) {
	                targetX = maxX;
	            }
	            if (currentX < 0 || currentX > maxX) {
	                delta /= constants[6];
	            }
	            currentX -= delta;
	        }
	    }
	    int clicked = 0;
	    if (Input.pointerReleased && moving) {
	        int releaseDelta = Input.pointerY - history[0];
	        Input.pointerReleased = false;
	        if (MathUtil.abs(releaseDelta) < constants[7] && MathUtil.abs(Input.pointerY - lastSample) < constants[7] && !landed) {
	            velocity = 0;
	            targetX = currentX;
	            lastSample = constants[5];
	            // Same grid index as the long-press case.
	            if (columns > 1) {
	                targetCell = (targetX + Input.pointerY - y) / cellSize * columns + (targetY + Input.pointerX - x) / cellSize;
	            } else {
	                targetCell = (targetX + Input.pointerY - y) / cellSize;
	            }
	            stableDuration = 0;
	            clicked = 1;
	        } else if (targetCell != -1 && stableDuration > constants[4]) {
	            stableDuration = 0;
	            clicked = 1;
	        } else if (targetCell == -1 && !landed) {
	            if (currentX < 0) {
	                targetX = 0;
	            } else if (currentX > maxX) {
	                targetX = maxX;
	            } else {
	                int swipe = Input.pointerY - history[0] + history[0] - history[1] + history[1] - history[2];
	                int fling = 0;
	                if (swipe > constants[8]) {
	                    fling = constants[8];
	                } else if (swipe < constants[9]) {
	                    fling = constants[9];
	                }
	                velocity = -fling * constants[10];
	            }
	        }
	        moving = false;
	        stableDuration = 0;
	        Input.pointerReleased = false;
	    }
	    ScrollResult result = new ScrollResult();
	    result.position = targetCell;
	    result.flipped = (clicked & 1) != 0;
	    result.moving = moving;
	    return result;
	}

	private static void initConstants() {
		// history's length is read from index 0 when each instance is built.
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

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * After this, building an instance or calling any method that reads the table throws
	 * NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		constants = null;
		instance = null;
	}
}
