/*
 * Turns pointer input into scrolling of a one-axis list or grid: advance reads the shared
 * Class_Input pointer state and returns a Class_ScrollResult, stepAnim moves the visible offset,
 * and draw or drawAt apply it to a Class_Graphics. configure sets the view rectangle, cell size,
 * limits and axis; isVertical selects the Y path of advance, stepAnim and dragTo, otherwise their
 * X path runs. During a drag the visible position follows the finger while the target stays
 * clamped; on release a tapped or held cell is reported or a fling starts, which stepAnim decays
 * while springing currentX/currentY toward the target.
 */
package c;

public final class Class_Scroller {
	/**
	 * Spring accumulator for Y in sixteenths of a pixel; stepAnim keeps only its remainder 0..15
	 * between steps.
	 */
	private int velocityY;

	/**
	 * Pointer coordinate at the press; set to -1000 once a hold or tap is resolved so the hold
	 * test no longer matches the press position.
	 */
	private int lastSample;

	public int currentY;

	private int velocityX;

	public int originY;

	private int targetY;

	public int originX;

	public int currentX;

	/**
	 * True from a press inside the view until its release is handled; while true stepAnim does
	 * nothing.
	 */
	private boolean moving;

	/**
	 * More than one makes the vertical index math row-major across a grid; the horizontal path
	 * ignores it.
	 */
	private int columns;

	/**
	 * Fling speed in hundredths of a pixel per step on the active axis; a release sets it to
	 * -1000, 0 or 1000.
	 */
	private int velocity;

	private int targetX;

	public int cellSize;

	/**
	 * True for vertical scrolling; the constructor starts it true and configure overwrites it.
	 */
	private boolean active;

	/**
	 * When set, it blocks the hold test and all three release outcomes for the current drag, so
	 * releasing selects nothing and starts no fling.
	 */
	private boolean settling;

	public int viewWidth;

	private int forceX;

	/**
	 * Selected cell index, -1 for none; reset to -1 on press and whenever the pointer moves while
	 * one is set.
	 */
	private int targetIndex;

	private int forceY;

	public int viewHeight;

	// recent pointer positions, newest first
	private int[] history = new int[Class_Scroller.binInt[0]];

	/**
	 * Frames the pointer has been held since the press; more than 5 counts as a hold.
	 */
	private int frameCount;

	/**
	 * Largest target offsets, content length minus view length and never below 0, set by
	 * configure.
	 */
	private int maxTargetY;

	private int maxTargetX;

	public static Class_Scroller instance;

	private static int[] binInt;

	private static void cinit0() {
		(Class_Scroller.binInt = new int[0x0 ^ 0xF])[0] = 3;
		Class_Scroller.binInt[1] = 1;
		Class_Scroller.binInt[2] = 0;
		Class_Scroller.binInt[3] = -1;
		Class_Scroller.binInt[4] = 5;
		Class_Scroller.binInt[5] = -1000;
		Class_Scroller.binInt[6] = 2;
		Class_Scroller.binInt[7] = 20;
		Class_Scroller.binInt[8] = 10;
		Class_Scroller.binInt[9] = -10;
		Class_Scroller.binInt[10] = 100;
		Class_Scroller.binInt[11] = 9;
		Class_Scroller.binInt[12] = -100;
		Class_Scroller.binInt[13] = 4;
		Class_Scroller.binInt[14] = 15;
	}

	static {
		Static.regClass(184);
		cinitclone();
	}

	public static void cinitclone() {
		cinit0();
	}

	/**
	 * One animation step, skipped entirely while moving. Example fling with velocity 1000: targetY
	 * grows by 10, then velocity becomes 900 (+9), 810 (+8), 729 (+7) and so on until it drops
	 * under 100 and is zeroed.
	 */
	public void stepAnim() {
		if ((Class_Scroller.binInt[2] != this.velocity) && !this.moving) {
			if (this.active) {
				targetY += this.velocity / Class_Scroller.binInt[10];
				if (targetY < Class_Scroller.binInt[2]) {
					targetY = Class_Scroller.binInt[2];
				} else if (targetY > maxTargetY) {
					targetY = maxTargetY;
				} else {
					// Inside the limits the visible position jumps with the target, so during a
					// fling the spring below only has work once the target is clamped at an end.
					currentY = targetY;
				}
			} else {
				targetX += this.velocity / Class_Scroller.binInt[10];
				if (targetX < Class_Scroller.binInt[2]) {
					targetX = Class_Scroller.binInt[2];
				} else if (targetX > maxTargetX) {
					targetX = maxTargetX;
				} else {
					currentX = targetX;
				}
			}
			// fling decays by a tenth per step
			this.velocity = this.velocity * Class_Scroller.binInt[11] / Class_Scroller.binInt[8];
			// Speeds strictly between -100 and 100 are zeroed because velocity/100 would add
			// nothing to the target.
			if ((Class_Scroller.binInt[10] > this.velocity)
					&& (Class_Scroller.binInt[12] < this.velocity)) {
				this.velocity = Class_Scroller.binInt[2];
			}
		}
		// spring the visible position towards the target in 1/16 fixed point
		if ((currentX != targetX) && !this.moving) {
			// Example: target 100, current 0, accumulator 0 gives force 400, current += 25,
			// remainder 0; next the gap 75 gives 300, current += 18, remainder 12, so each step
			// covers about a quarter of the gap.
			forceX = ((targetX - currentX) << Class_Scroller.binInt[6]);
			velocityX += forceX;
			currentX += velocityX >> Class_Scroller.binInt[13];
			// Keeping the low four bits leaves a non-negative remainder that matches the
			// rounding-down shift, so even a gap of 1 closes after a few steps.
			velocityX &= Class_Scroller.binInt[14];
		}
		if ((currentY != targetY) && !this.moving) {
			forceY = ((targetY - currentY) << Class_Scroller.binInt[6]);
			velocityY += forceY;
			currentY += velocityY >> Class_Scroller.binInt[13];
			velocityY &= Class_Scroller.binInt[14];
		}
	}

	/**
	 * Starts on the vertical path; configure must still set cellSize before a tap or hold is
	 * resolved, because the index divides by it.
	 */
	public Class_Scroller() {
		active = (Class_Scroller.binInt[1] != 0);
	}

	/**
	 * The vertical branch runs when active is true; the horizontal branch after it mirrors it on
	 * X.
	 */
	public Class_ScrollResult advance() {
		if (this.active) {
			Class_Scroller scroller = this;
			int left = this.originX;
			int top = scroller.originY;
			int areaHeight = scroller.viewHeight;
			int areaWidth = scroller.viewWidth;
			if (Class_Input.pointerDown) {
				if (!scroller.moving
						&& Class_Input.isPointerIn(left, top, areaHeight, areaWidth)) {
					for (int slot = 0; slot < scroller.history.length; slot++) {
						scroller.history[slot] = Class_Input.pointerY;
					}
					scroller.lastSample = Class_Input.pointerY;
					scroller.moving = (Class_Scroller.binInt[1] != 0);
					scroller.targetIndex = Class_Scroller.binInt[3];
					// a press during a fling only stops it
					scroller.settling = (Class_Scroller.binInt[2] != scroller.velocity);
					scroller.velocity = Class_Scroller.binInt[2];
				} else if (scroller.moving) {
					scroller.frameCount += Class_Scroller.binInt[1];
					// Hold: more than 5 frames, pointer at the press coordinate, and no
					// interrupted fling.
					if (scroller.frameCount > Class_Scroller.binInt[4]
							&& scroller.lastSample == Class_Input.pointerY
							&& !scroller.settling) {
						scroller.lastSample = Class_Scroller.binInt[5];
						// Example: targetY 120, pointerY 50, top 10, cellSize 40 gives row
						// (120+50-10)/40 = 4; with 3 columns, targetX 0, pointerX 90 and left 10
						// the index is 4*3 + 80/40 = 14.
						scroller.targetIndex = ((Class_Scroller.binInt[1] < scroller.columns) ? ((scroller.targetY
								+ Class_Input.pointerY - top)
								/ scroller.cellSize
								* scroller.columns + (scroller.targetX
								+ Class_Input.pointerX - left) / scroller.cellSize) : (scroller.targetY
								+ Class_Input.pointerY - top)
								/ scroller.cellSize);
					}
					int delta;
					// Any movement since the last frame drops a hold selection, so a hold only
					// lasts if the pointer stays still until release.
					if ((delta = Class_Input.pointerY
							- scroller.history[Class_Scroller.binInt[2]]) != Class_Scroller.binInt[2]
							&& Class_Scroller.binInt[3] != scroller.targetIndex) {
						scroller.targetIndex = Class_Scroller.binInt[3];
					}
					// Shifting from the end lets each slot take the older value before it is
					// overwritten; history[0] then holds this frame's position.
					for (int slot = scroller.history.length
							- Class_Scroller.binInt[1]; slot > Class_Scroller.binInt[2]; slot--) {
						scroller.history[slot] = scroller.history[slot
								- Class_Scroller.binInt[1]];
					}
					scroller.history[Class_Scroller.binInt[2]] = Class_Input.pointerY;
					// targetY is clamped while currentY follows the finger freely, letting the
					// view overshoot; stepAnim springs it back after release.
					scroller.targetY -= delta;
					if (scroller.targetY < Class_Scroller.binInt[2]) {
						scroller.targetY = Class_Scroller.binInt[2];
					}
					if (scroller.targetY > scroller.maxTargetY) {
						scroller.targetY = scroller.maxTargetY;
					}
					// dragging past the ends moves at half speed
					if (((scroller.currentY < Class_Scroller.binInt[2]) || (scroller.currentY > scroller.maxTargetY))) {
						delta /= Class_Scroller.binInt[6];
					}
					scroller.currentY -= delta;
				}
			}
			int clicked = Class_Scroller.binInt[2];
			// Release handling runs only for a drag this scroller started.
			if (Class_Input.pointerReleased && this.moving) {
				int lastDelta = Class_Input.pointerY
						- this.history[Class_Scroller.binInt[2]];
				// Consumed here so one release is handled once.
				Class_Input.pointerReleased = (Class_Scroller.binInt[2] != 0);
				// Tap: under 20 pixels since the last frame and since the press. After a hold
				// lastSample is -1000, so for any pointer position above -980 this test fails and
				// the next branch handles it.
				if (Class_MathUtil.abs(lastDelta) < Class_Scroller.binInt[7]
						&& Class_MathUtil.abs(Class_Input.pointerY - this.lastSample) < Class_Scroller.binInt[7]
						&& !this.settling) {
					this.velocity = Class_Scroller.binInt[2];
					// The tap index is taken from the visible position, clamped into the limits.
					this.targetY = Math.max(Class_Scroller.binInt[2], Math.min(this.currentY, this.maxTargetY));
					this.lastSample = Class_Scroller.binInt[5];
					this.targetIndex = ((Class_Scroller.binInt[1] < this.columns) ? ((this.targetY + Class_Input.pointerY - top)
							/ this.cellSize * this.columns + (this.targetX
							+ Class_Input.pointerX - left)
							/ this.cellSize) : (this.targetY
							+ Class_Input.pointerY - top)
							/ this.cellSize);
					this.frameCount = Class_Scroller.binInt[2];
					clicked = Class_Scroller.binInt[1];
				} else if (Class_Scroller.binInt[3] != this.targetIndex
						&& this.frameCount > Class_Scroller.binInt[4]) {
					this.frameCount = Class_Scroller.binInt[2];
					clicked = Class_Scroller.binInt[1];
				} else if (Class_Scroller.binInt[3] == this.targetIndex
						&& !this.settling) {
					if (this.currentY < Class_Scroller.binInt[2]) {
						this.targetY = Class_Scroller.binInt[2];
					} else if (this.currentY > this.maxTargetY) {
						this.targetY = this.maxTargetY;
					} else {
						// movement over the last three samples sets the fling speed
						int speed = Class_Input.pointerY
								- this.history[Class_Scroller.binInt[2]]
								+ (this.history[Class_Scroller.binInt[2]] - this.history[Class_Scroller.binInt[1]])
								+ (this.history[Class_Scroller.binInt[1]] - this.history[Class_Scroller.binInt[6]]);
						// The three differences telescope to pointerY - history[2]; more than 10
						// pixels gives -1000, less than -10 gives 1000, anything between gives no
						// fling. The sign is negated because targetY moves opposite to the
						// pointer.
						this.velocity = -(speed > Class_Scroller.binInt[8] ? Class_Scroller.binInt[8]
								: (speed < Class_Scroller.binInt[9] ? Class_Scroller.binInt[9]
										: Class_Scroller.binInt[2]))
								* Class_Scroller.binInt[10];
					}
				}
				// Every handled release ends the drag, whichever branch ran.
				this.moving = (Class_Scroller.binInt[2] != Class_Scroller.binInt[2]);
				this.frameCount = Class_Scroller.binInt[2];
				Class_Input.pointerReleased = (Class_Scroller.binInt[2] != Class_Scroller.binInt[2]);
			}
			Class_ScrollResult result = new Class_ScrollResult();
			result.index = this.targetIndex;
			// True only for a tap or a confirmed hold; index may already be set without it while a
			// hold is still pressed.
			result.settling = (clicked & Class_Scroller.binInt[1]) != Class_Scroller.binInt[2];
			result.moving = this.moving;
			return result;
		}
		// Horizontal path: the same steps on X, and the index ignores columns.
		Class_Scroller scroller = this;
		int left = this.originX;
		int top = scroller.originY;
		int areaHeight = scroller.viewHeight;
		int areaWidth = scroller.viewWidth;
		if (Class_Input.pointerDown) {
			if (!scroller.moving
					&& Class_Input.isPointerIn(left, top, areaHeight, areaWidth)) {
				for (int slot = 0; slot < scroller.history.length; slot++) {
					scroller.history[slot] = Class_Input.pointerX;
				}
				scroller.lastSample = Class_Input.pointerX;
				scroller.moving = (Class_Scroller.binInt[1] != 0);
				scroller.targetIndex = Class_Scroller.binInt[3];
				scroller.settling = (Class_Scroller.binInt[2] != scroller.velocity);
				scroller.velocity = Class_Scroller.binInt[2];
			} else if (scroller.moving) {
				scroller.frameCount += Class_Scroller.binInt[1];
				if (scroller.frameCount > Class_Scroller.binInt[4]
						&& scroller.lastSample == Class_Input.pointerX
						&& !scroller.settling) {
					scroller.lastSample = Class_Scroller.binInt[5];
					// Example: targetX 200, pointerX 70, left 10, cellSize 40 gives (200+70-10)/40
					// = 6.
					scroller.targetIndex = (scroller.targetX
							+ Class_Input.pointerX - left)
							/ scroller.cellSize;
				}
				int delta;
				if ((delta = Class_Input.pointerX - scroller.history[Class_Scroller.binInt[2]]) != Class_Scroller.binInt[2]
						&& Class_Scroller.binInt[3] != scroller.targetIndex) {
					scroller.targetIndex = Class_Scroller.binInt[3];
				}
				for (int slot = scroller.history.length
						- Class_Scroller.binInt[1]; slot > Class_Scroller.binInt[2]; slot--) {
					scroller.history[slot] = scroller.history[slot
							- Class_Scroller.binInt[1]];
				}
				scroller.history[Class_Scroller.binInt[2]] = Class_Input.pointerX;
				scroller.targetX -= delta;
				if (scroller.targetX < Class_Scroller.binInt[2]) {
					scroller.targetX = Class_Scroller.binInt[2];
				}
				if (scroller.targetX > scroller.maxTargetX) {
					scroller.targetX = scroller.maxTargetX;
				}
				if (((scroller.currentX < Class_Scroller.binInt[2]) || (scroller.currentX > scroller.maxTargetX))) {
					delta /= Class_Scroller.binInt[6];
				}
				scroller.currentX -= delta;
			}
		}
		int clicked = Class_Scroller.binInt[2];
		if (Class_Input.pointerReleased && this.moving) {
			int lastDelta = Class_Input.pointerX - this.history[Class_Scroller.binInt[2]];
			Class_Input.pointerReleased = (Class_Scroller.binInt[2] != 0);
			if (Class_MathUtil.abs(lastDelta) < Class_Scroller.binInt[7]
					&& Class_MathUtil.abs(Class_Input.pointerX - this.lastSample) < Class_Scroller.binInt[7]
					&& !this.settling) {
				this.velocity = Class_Scroller.binInt[2];
				this.targetX = Math.max(Class_Scroller.binInt[2], Math.min(this.currentX, this.maxTargetX));
				this.lastSample = Class_Scroller.binInt[5];
				this.targetIndex = (this.targetX + Class_Input.pointerX - left)
						/ this.cellSize;
				this.frameCount = Class_Scroller.binInt[2];
				clicked = Class_Scroller.binInt[1];
			} else if (Class_Scroller.binInt[3] != this.targetIndex
					&& this.frameCount > Class_Scroller.binInt[4]) {
				this.frameCount = Class_Scroller.binInt[2];
				clicked = Class_Scroller.binInt[1];
			} else if (Class_Scroller.binInt[3] == this.targetIndex
					&& !this.settling) {
				if (this.currentX < Class_Scroller.binInt[2]) {
					this.targetX = Class_Scroller.binInt[2];
				} else if (this.currentX > this.maxTargetX) {
					this.targetX = this.maxTargetX;
				} else {
					int speed = Class_Input.pointerX
							- this.history[Class_Scroller.binInt[2]]
							+ (this.history[Class_Scroller.binInt[2]] - this.history[Class_Scroller.binInt[1]])
							+ (this.history[Class_Scroller.binInt[1]] - this.history[Class_Scroller.binInt[6]]);
					this.velocity = -(speed > Class_Scroller.binInt[8] ? Class_Scroller.binInt[8]
							: (speed < Class_Scroller.binInt[9] ? Class_Scroller.binInt[9]
									: Class_Scroller.binInt[2]))
							* Class_Scroller.binInt[10];
				}
			}
			this.moving = (Class_Scroller.binInt[2] != Class_Scroller.binInt[2]);
			this.frameCount = Class_Scroller.binInt[2];
			Class_Input.pointerReleased = (Class_Scroller.binInt[2] != Class_Scroller.binInt[2]);
		}
		Class_ScrollResult result = new Class_ScrollResult();
		result.index = this.targetIndex;
		result.settling = (clicked & Class_Scroller.binInt[1]) != Class_Scroller.binInt[2];
		result.moving = this.moving;
		return result;
	}

	public void draw(final Class_Graphics graphics) {
		// Clips to the configured rectangle, translates by minus the reported origin and then by
		// minus the scroll position, so content drawn next can use content coordinates.
		graphics.setClip(originX, originY, viewHeight, viewWidth
				- Class_Scroller.binInt[1]);
		graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
		graphics.translate(-currentX, -currentY);
	}

	/**
	 * Same as draw but with a caller-given clip rectangle; the scroll offset still comes from this
	 * scroller.
	 */
	public void drawAt(final Class_Graphics graphics, int x, int y, int height,
			int width) {
		graphics.setClip(x, y, height, width - Class_Scroller.binInt[1]);
		graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
		graphics.translate(-currentX, -currentY);
	}

	/**
	 * Clears positions, spring state, limits and view sizes; velocity, moving, history, origin,
	 * cellSize, columns, axis and targetIndex keep their values.
	 */
	public void reset() {
		targetX = Class_Scroller.binInt[2];
		targetY = Class_Scroller.binInt[2];
		currentX = Class_Scroller.binInt[2];
		currentY = Class_Scroller.binInt[2];
		forceX = Class_Scroller.binInt[2];
		forceY = Class_Scroller.binInt[2];
		velocityX = Class_Scroller.binInt[2];
		velocityY = Class_Scroller.binInt[2];
		maxTargetX = Class_Scroller.binInt[2];
		maxTargetY = Class_Scroller.binInt[2];
		viewHeight = Class_Scroller.binInt[2];
		viewWidth = Class_Scroller.binInt[2];
	}

	/**
	 * Centres the cell starting at content coordinate i in the view. Vertical example: i 400,
	 * viewWidth 200, cellSize 40 gives targetY 400 - 80 = 320, then clamped; stepAnim springs
	 * currentY there.
	 */
	public void dragTo(int i) {
		if (active) {
			targetY = i - (viewWidth - cellSize) / Class_Scroller.binInt[6];
			if (targetY < Class_Scroller.binInt[2]) {
				targetY = Class_Scroller.binInt[2];
			}
			if (targetY > maxTargetY) {
				targetY = maxTargetY;
			}
		} else {
			targetX = i - (viewHeight - cellSize) / Class_Scroller.binInt[6];
			if (targetX < Class_Scroller.binInt[2]) {
				targetX = Class_Scroller.binInt[2];
			}
			if (targetX > maxTargetX) {
				targetX = maxTargetX;
			}
		}
	}

	/**
	 * Does not clamp current or target offsets to the new limits; only the limit of the chosen
	 * axis is recomputed, and the other is merely kept non-negative.
	 */
	public void configure(int itemCount, int cellSize, int originX,
			int originY, int viewHeight, int viewWidth, boolean isVertical,
			int columns) {
		this.originX = originX;
		this.originY = originY;
		this.cellSize = cellSize;
		this.viewHeight = viewHeight;
		this.viewWidth = viewWidth;
		active = isVertical;
		this.columns = columns;
		if (active) {
			// Example: 10 items of 40 with viewWidth 160 gives maxTargetY 240; 3 items give -40,
			// raised to 0 below.
			maxTargetY = itemCount * cellSize - this.viewWidth;
		} else {
			maxTargetX = itemCount * cellSize - this.viewHeight;
		}
		if (maxTargetY < Class_Scroller.binInt[2]) {
			maxTargetY = Class_Scroller.binInt[2];
		}
		if (maxTargetX < Class_Scroller.binInt[2]) {
			maxTargetX = Class_Scroller.binInt[2];
		}
	}

	/**
	 * Afterwards construction and every method reading the table throw NullPointerException until
	 * cinitclone rebuilds it.
	 */
	public static void clears() {
		Class_Scroller.binInt = null;
		Class_Scroller.instance = null;
	}
}
