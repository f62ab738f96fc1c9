/*
 * Scrolls a strip or grid of equal cells along one axis, picked by horizontal: posX/targetX in
 * that mode, posY/targetY otherwise. configure() sets the viewport and limits, step() turns
 * PointerInput state into drags, taps, long presses and flings, update() advances flings and eases
 * the position toward the target, and draw() applies the position to a Screen. While moving is
 * true, update() leaves everything alone, so step() moves the position directly. All tuning values
 * come from the static constants table built in the static block.
 */
package x;

public final class Scroller {
	public static Scroller instance;
	private static int[] constants;
	public int top;
	public int bottom;
	public int cellSize;
	public int left;
	public int right;
	public int posX;
	/**
	 * Scroll limit per axis: content length minus viewport extent, floored at 0 so content shorter
	 * than the viewport cannot scroll.
	 */
	private int maxTargetY;
	private int maxTargetX;
	public int posY;
	private int targetY;
	private int targetX;
	/**
	 * Easing carry between frames; only its low 4 bits survive each frame.
	 */
	private int speedY;
	private int speedX;
	private int accelY;
	private int accelX;
	/**
	 * Fling speed in hundredths of a unit per update() call; step() only ever sets 1000, -1000 or
	 * 0.
	 */
	private int velocity;
	/**
	 * Pointer coordinate at the press; set to -1000 after a selection so the still-pointer and tap
	 * tests fail for the rest of the gesture.
	 */
	private int lastSample;
	private int direction;
	private boolean moving;
	private boolean horizontal = constants[1] != 0;
	/**
	 * Set when a press interrupts a running fling; that gesture then stops the fling but selects
	 * nothing.
	 */
	private boolean turning;
	private int frameCounter;
	private int columns;
	private int[] history = new int[constants[0]];

	/**
	 * Clips one pixel short in height, translates back by the screen's reported offset, then
	 * shifts by the scroll position, posY along x and posX along y.
	 */
	public final void draw(Screen screen, int x, int y, int w, int h) {
		screen.setClip(x, y, w, h - constants[1]);
		screen.translate(-screen.getOffsetX(), -screen.getOffsetY());
		screen.translate(-posY, -posX);
	}

	public final void drawBounds(Screen screen) {
		screen.setClip(left, top, right, bottom - constants[1]);
		screen.translate(-screen.getOffsetX(), -screen.getOffsetY());
		screen.translate(-posY, -posX);
	}

	/**
	 * Centres the given offset in the viewport by moving only the target, so update() eases there.
	 * Example: bottom 200, cellSize 40, offset 300 gives 300 - 80 = 220, then clamped to
	 * 0..maxTargetX.
	 */
	public final void steer(int offset) {
		if (isNonZero(horizontal ? 1 : 0)) {
			targetX = offset - (bottom - cellSize) / constants[6];
			if (isNegative(targetX)) {
				targetX = constants[2];
			}
			if (isGreaterThan(targetX, maxTargetX)) {
				targetX = maxTargetX;
			}
		} else {
			targetY = offset - (right - cellSize) / constants[6];
			if (isNegative(targetY)) {
				targetY = constants[2];
			}
			if (isGreaterThan(targetY, maxTargetY)) {
				targetY = maxTargetY;
			}
		}
	}

	/**
	 * Only the active axis's limit is recomputed; the other keeps its old value. Example: 10 cells
	 * of 40 in a viewport of 240 gives a limit of 160.
	 */
	public final void configure(int cols, int cellSize, int left, int top, int right, int bottom, boolean horizontal,
			int columns) {
		this.left = left;
		this.top = top;
		this.cellSize = cellSize;
		this.right = right;
		this.bottom = bottom;
		this.horizontal = horizontal;
		this.columns = columns;
		if (isNonZero(horizontal ? 1 : 0)) {
			maxTargetX = cols * cellSize - bottom;
		} else {
			maxTargetY = cols * cellSize - right;
		}
		if (isNegative(maxTargetX)) {
			maxTargetX = constants[2];
		}
		if (isNegative(maxTargetY)) {
			maxTargetY = constants[2];
		}
	}

	public final void reset() {
		// Velocity, drag state and the viewport's left and top are left as they are.
		targetY = targetX = posY = posX = accelY = accelX = speedY = speedX = maxTargetY = maxTargetX = bottom = right = constants[2];
	}

	public final void update() {
		// Flings advance only while no drag is active. velocity/100 is added to the target each
		// call, so 1000 moves it 10; at a limit the target is clamped and the easing below does
		// the rest.
		if (isNonZero(velocity) && isZero(moving ? 1 : 0)) {
			if (isNonZero(horizontal ? 1 : 0)) {
				targetX += velocity / constants[10];
				if (isNegative(targetX)) {
					targetX = constants[2];
				} else if (isGreaterThan(targetX, maxTargetX)) {
					targetX = maxTargetX;
				} else {
					posX = targetX;
				}
			} else {
				targetY += velocity / constants[10];
				if (isNegative(targetY)) {
					targetY = constants[2];
				} else if (isGreaterThan(targetY, maxTargetY)) {
					targetY = maxTargetY;
				} else {
					posY = targetY;
				}
			}
			// Friction: slow the fling down and stop it once it gets small.
			velocity = velocity * constants[11] / constants[8];
			// Each call keeps 9/10 of the speed and zeroes it once strictly inside -100..100, so
			// 105 becomes 94 and stops in the same call.
			if (isLessThan(velocity, constants[10]) && isGreaterThan(velocity, constants[12])) {
				velocity = constants[2];
			}
		}
		// Ease the position toward the target using fixed-point steps.
		if (isDifferent(posY, targetY) && isZero(moving ? 1 : 0)) {
			// The gap times 4 joins the carry and the carry divided by 16 moves the position.
			// Example: gap 100, carry 0 moves 25 and keeps 0; then gap 75 moves 18 and keeps 12.
			accelY = targetY - posY << constants[6];
			speedY += accelY;
			posY += speedY >> constants[13];
			speedY &= constants[14];
		}
		if (isDifferent(posX, targetX) && isZero(moving ? 1 : 0)) {
			accelX = targetX - posX << constants[6];
			speedX += accelX;
			posX += speedX >> constants[13];
			speedX &= constants[14];
		}
	}

	/**
	 * Call once per frame, since the long-press test counts calls. Returns the selected cell,
	 * whether a selection happened this frame, and whether a drag is active.
	 */
	public final ScrollResult step() {
		if (isNonZero(horizontal ? 1 : 0)) {
			Scroller lj = this;
			int xx = left;
			int yy = top;
			int br = right;
			int bb = bottom;
			// Press and drag handling runs only while PointerInput.horizontal is set; the release
			// is handled further down through PointerInput.pending.
			if (isNonZero(PointerInput.horizontal ? 1 : 0)) {
				// A press inside the bounds starts a drag.
				if (isZero(lj.moving ? 1 : 0) && isNonZero(PointerInput.isInside(xx, yy, br, bb) ? 1 : 0)) {
					// Filling every slot with the press point makes the first delta and the fling
					// sum start from this gesture.
					for (int i = constants[2]; !isAtLeast(i, lj.history.length); i++) {
						lj.history[i] = PointerInput.posX;
					}
					lj.lastSample = PointerInput.posX;
					lj.moving = constants[1] != 0;
					lj.direction = constants[3];
					int dir = (isNonZero(lj.velocity) ? constants[1] : constants[2]);
					lj.turning = ((dir & constants[1]) != 0);
					lj.velocity = constants[2];
				} else if (isNonZero(lj.moving ? 1 : 0)) {
					lj.frameCounter += constants[1];
					// After more than 5 frames with the pointer exactly at the press point, the
					// cell under it is selected once; any movement cancels it below.
					if (isGreaterThan(lj.frameCounter, constants[4])) {
						if (isEqual(lj.lastSample, PointerInput.posX) && isZero(lj.turning ? 1 : 0)) {
							lj.lastSample = constants[5];
							if (isGreaterThan(lj.columns, constants[1])) {
								// Row times columns plus column, each from scroll target plus
								// pointer minus viewport edge, over cellSize. Example: targetX
								// 120, pointer 90, top 10, cellSize 40 gives 5.
								lj.direction = (lj.targetX + PointerInput.posX - yy) / lj.cellSize * lj.columns
										+ (lj.targetY + PointerInput.posY - xx) / lj.cellSize;
							} else {
								lj.direction = (lj.targetX + PointerInput.posX - yy) / lj.cellSize;
							}
						}
					}
					int dx = PointerInput.posX - lj.history[constants[2]];
					if (isNonZero(dx) && isDifferent(lj.direction, constants[3])) {
						lj.direction = constants[3];
					}
					int h;
					for (h = lj.history.length - constants[1]; !isNotPositive(h); h--) {
						lj.history[h] = lj.history[h - constants[1]];
					}
					lj.history[constants[2]] = PointerInput.posX;
					lj.targetX -= dx;
					if (isNegative(lj.targetX)) {
						lj.targetX = constants[2];
					}
					if (isGreaterThan(lj.targetX, lj.maxTargetX)) {
						lj.targetX = lj.maxTargetX;
					}
					// Within limits the view follows the pointer; past them it moves half the
					// delta (9 moves 4), overshooting until release.
					if (isNonNegative(lj.posX) && !isGreaterThan(lj.posX, lj.maxTargetX)) {
						lj.posX -= dx;
					} else {
						lj.posX -= dx / constants[6];
					}
				}
			}
			boolean turningResult = constants[2] != 0;
			if (isNonZero(PointerInput.pending ? 1 : 0) && isNonZero(lj.moving ? 1 : 0)) {
				int diff = PointerInput.posX - lj.history[constants[2]];
				PointerInput.pending = constants[2] != 0;
				// A tap: under 20 from both the last sample and the press point. The view stops in
				// place within limits and the cell under the pointer is selected.
				if (isLessThan(MathUtil.absolute(diff), constants[7])
						&& isLessThan(MathUtil.absolute(PointerInput.posX - lj.lastSample), constants[7])
						&& isZero(lj.turning ? 1 : 0)) {
					lj.velocity = constants[2];
					lj.targetX = lj.posX;
					if (isNegative(lj.targetX)) {
						lj.targetX = constants[2];
					}
					if (isGreaterThan(lj.targetX, lj.maxTargetX)) {
						lj.targetX = lj.maxTargetX;
					}
					lj.lastSample = constants[5];
					if (isGreaterThan(lj.columns, constants[1])) {
						lj.direction = (lj.targetX + PointerInput.posX - yy) / lj.cellSize * lj.columns
								+ (lj.targetY + PointerInput.posY - xx) / lj.cellSize;
					} else {
						lj.direction = (lj.targetX + PointerInput.posX - yy) / lj.cellSize;
					}
					lj.frameCounter = constants[2];
					turningResult = constants[1] != 0;
				} else if (isDifferent(lj.direction, constants[3]) && isGreaterThan(lj.frameCounter, constants[4])) {
					lj.frameCounter = constants[2];
					turningResult = constants[1] != 0;
				} else if (isEqual(lj.direction, constants[3])) {
					if (isZero(lj.turning ? 1 : 0)) {
						// Released past an edge: the target snaps to that edge and update() eases
						// back.
						if (isNegative(lj.posX)) {
							lj.targetX = constants[2];
						} else if (isGreaterThan(lj.posX, lj.maxTargetX)) {
							lj.targetX = lj.maxTargetX;
						} else {
							// Fling speed from the movement over the recorded samples.
							int coeff = constants[2];
							// The terms telescope to pointer minus history[2], the movement over
							// the last three frames.
							int accel = PointerInput.posX - lj.history[constants[2]]
									+ (lj.history[constants[2]] - lj.history[constants[1]])
									+ (lj.history[constants[1]] - lj.history[constants[6]]);
							// coeff stays 0 unless that movement exceeds 10 either way. Example:
							// 200 down to 170 gives -30, coeff -10 and velocity 1000, moving the
							// target forward 10 per update.
							if (isGreaterThan(accel, constants[8])) {
								coeff = constants[8];
							}
							else if (isLessThan(accel, constants[9])) {
								coeff = constants[9];
							}

							lj.velocity = -coeff * constants[10];
						}
					}
				}
				// Every release ends the drag and clears the release flag, whichever branch ran.
				lj.moving = constants[2] != 0;
				lj.frameCounter = constants[2];
				PointerInput.pending = constants[2] != 0;
			}
			ScrollResult result = new ScrollResult();
			result.offset = lj.direction;
			result.turning = turningResult;
			result.moving = lj.moving;
			return result;
		}
		Scroller lj = this;
		int xx = left;
		int yy = top;
		int br = right;
		int bb = bottom;
		if (isNonZero(PointerInput.horizontal ? 1 : 0)) {
			if (isZero(lj.moving ? 1 : 0) && isNonZero(PointerInput.isInside(xx, yy, br, bb) ? 1 : 0)) {
				for (int i = constants[2]; !isAtLeast(i, lj.history.length); i++) {
					lj.history[i] = PointerInput.posY;
				}
				lj.lastSample = PointerInput.posY;
				lj.moving = constants[1] != 0;
				lj.direction = constants[3];
				int dir = (isNonZero(lj.velocity) ? constants[1] : constants[2]);
				lj.turning = ((dir & constants[1]) != 0);
				lj.velocity = constants[2];
			} else if (isNonZero(lj.moving ? 1 : 0)) {
				lj.frameCounter += constants[1];
				if (isGreaterThan(lj.frameCounter, constants[4])) {
					if (isEqual(lj.lastSample, PointerInput.posY) && isZero(lj.turning ? 1 : 0)) {
						lj.lastSample = constants[5];
						// Here the index uses the row term only, whatever columns is.
						lj.direction = (lj.targetY + PointerInput.posY - xx) / lj.cellSize;
					}
				}
				int dy = PointerInput.posY - lj.history[constants[2]];
				if (isNonZero(dy) && isDifferent(lj.direction, constants[3])) {
					lj.direction = constants[3];
				}
				int h;
				for (h = lj.history.length - constants[1]; !isNotPositive(h); h--) {
					lj.history[h] = lj.history[h - constants[1]];
				}
				lj.history[constants[2]] = PointerInput.posY;
				lj.targetY -= dy;
				if (isNegative(lj.targetY)) {
					lj.targetY = constants[2];
				}
				if (isGreaterThan(lj.targetY, lj.maxTargetY)) {
					lj.targetY = lj.maxTargetY;
				}
				if (isNonNegative(lj.posY) && !isGreaterThan(lj.posY, lj.maxTargetY)) {
					lj.posY -= dy;
				} else {
					lj.posY -= dy / constants[6];
				}
			}
		}
		boolean turningResult = constants[2] != 0;
		if (isNonZero(PointerInput.pending ? 1 : 0) && isNonZero(lj.moving ? 1 : 0)) {
			int diff = PointerInput.posY - lj.history[constants[2]];
			PointerInput.pending = constants[2] != 0;
			if (isLessThan(MathUtil.absolute(diff), constants[7])
					&& isLessThan(MathUtil.absolute(PointerInput.posY - lj.lastSample), constants[7])
					&& isZero(lj.turning ? 1 : 0)) {
				lj.velocity = constants[2];
				lj.targetY = lj.posY;
				if (isNegative(lj.targetY)) {
					lj.targetY = constants[2];
				}
				if (isGreaterThan(lj.targetY, lj.maxTargetY)) {
					lj.targetY = lj.maxTargetY;
				}
				lj.lastSample = constants[5];
				lj.direction = (lj.targetY + PointerInput.posY - xx) / lj.cellSize;
				lj.frameCounter = constants[2];
				turningResult = constants[1] != 0;
			} else if (isDifferent(lj.direction, constants[3]) && isGreaterThan(lj.frameCounter, constants[4])) {
				lj.frameCounter = constants[2];
				turningResult = constants[1] != 0;
			} else if (isEqual(lj.direction, constants[3])) {
				if (isZero(lj.turning ? 1 : 0)) {
					if (isNegative(lj.posY)) {
						lj.targetY = constants[2];
					} else if (isGreaterThan(lj.posY, lj.maxTargetY)) {
						lj.targetY = lj.maxTargetY;
					} else {
						int coeff = constants[2];
						int accel = PointerInput.posY - lj.history[constants[2]]
								+ (lj.history[constants[2]] - lj.history[constants[1]])
								+ (lj.history[constants[1]] - lj.history[constants[6]]);
						if (isGreaterThan(accel, constants[8])) {
							coeff = constants[8];
						} else if (isLessThan(accel, constants[9])) {
							coeff = constants[9];
						}
						lj.velocity = -coeff * constants[10];
					}
				}
			}
			lj.moving = constants[2] != 0;
			lj.frameCounter = constants[2];
			PointerInput.pending = constants[2] != 0;
		}
		ScrollResult result = new ScrollResult();
		result.offset = lj.direction;
		result.turning = turningResult;
		result.moving = lj.moving;
		return result;
	}
	
	private static boolean isNonZero(int a) {
		return a != 0;
	}
	
	private static boolean isZero(int a) {
		return a == 0;
	}
	
	private static boolean isLessThan(int a, int b) {
		return a < b;
	}
	
	private static boolean isGreaterThan(int a, int b) {
		return a > b;
	}
	
	private static boolean isNegative(int value) {
		return value < 0;
	}
	
	private static boolean isNonNegative(int value) {
		return value >= 0;
	}
	
	private static boolean isNotPositive(int value) {
		return value <= 0;
	}
	
	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}
	private static boolean isEqual(int a, int b) {
		return a == b;
	}
	private static boolean isDifferent(int a, int b) {
		return a != b;
	}

	/**
	 * History length 3, long-press frames 5, tap radius 20, fling threshold 10 and scale 100,
	 * friction 9/10, easing shift 4 and mask 15; field initializers read this table too.
	 */
	private static void buildConstants() {
		constants = new int[15];
		constants[0] = 0x3;
		constants[1] = 0x1;
		constants[2] = 0x0;
		constants[3] = -0x1;
		constants[4] = 0x5;
		constants[5] = -0x3e8;
		constants[6] = 0x2;
		constants[7] = 0x14;
		constants[8] = 0xa ^ 0x0;
		constants[9] = -0xa;
		constants[10] = 0x64;
		constants[11] = 0x9;
		constants[12] = -0x64;
		constants[13] = 0x45 ^ 0x41;
		constants[14] = 0xf;
	}

	static {
		Static.regClass(184);
		cinitclone();
	}

	public static void cinitclone() {
		buildConstants();
	}

	/**
	 * cinitclone() must run again before a Scroller is built or used, since its methods read the
	 * table.
	 */
	public static void clears() {
		constants = null;
		instance = null;
	}
}
