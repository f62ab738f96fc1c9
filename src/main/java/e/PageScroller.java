/*
 * Turns touch drags into one-axis scrolling over a row or grid of fixed-size cells, and picks out
 * the cell the user taps or holds. The geometry call fixes the view rectangle and the largest
 * offset. Each frame, c() reads the shared TouchInput state, moves the target offset (posX/posY)
 * and the drawn offset (displayX/displayY), and reports any selected cell. b() then runs any fling
 * and eases the drawn offset toward the target. The DrawContext calls clip and translate drawing
 * so it uses the drawn offset.
 */
package e;

public final class PageScroller {
	public static PageScroller instance;
	public int startX = 0;
	public int startY = 0;
	public int cellSize = 0;
	public int viewWidth = 0;
	public int viewHeight = 0;
	/**
	 * True scrolls vertically through the Y fields; false scrolls horizontally through the X
	 * fields.
	 */
	private boolean active = true;
	/**
	 * When above 1, a vertical hit is turned into row * columns + column.
	 */
	private int columns;
	private int idleFrames = 0;
	private boolean moving = false;
	/**
	 * The last three pointer samples on the scroll axis, newest at index 0, used for per-frame
	 * movement and fling speed.
	 */
	private int[] history = new int[3];
	private int deltaX = 0;
	private int deltaY = 0;
	/**
	 * Leftover easing step in sixteenths of a pixel, carried from frame to frame.
	 */
	private int subX = 0;
	private int subY = 0;
	private int maxX = 0;
	private int maxY = 0;
	/**
	 * Selected cell index, or -1 when nothing is selected.
	 */
	private int pageIndex = 0;
	/**
	 * Set when a press lands during a fling; that press only stops the fling and can't select.
	 */
	private boolean bouncing = false;
	/**
	 * Pointer coordinate at press; set to -1000 once a selection is made so the hold check can't
	 * fire again.
	 */
	private int lastSample = 0;
	/**
	 * Fling speed in hundredths of a pixel per frame.
	 */
	private int flingVelocity = 0;
	/**
	 * Drawn offset; during a drag it may pass beyond 0..max (overscroll), while posX/posY stay
	 * clamped.
	 */
	public int displayX;
	public int displayY;
	private int posX;
	private int posY;

	static {
		Static.regClass(184);
	}

	/**
	 * Clears offsets and view size; with maxX/maxY at 0, nothing scrolls until the geometry is set
	 * again.
	 */
	public final void a() {
		this.posX = 0;
		this.posY = 0;
		this.displayX = 0;
		this.displayY = 0;
		this.deltaX = 0;
		this.deltaY = 0;
		this.subX = 0;
		this.subY = 0;
		this.maxX = 0;
		this.maxY = 0;
		this.viewWidth = 0;
		this.viewHeight = 0;
	}

	public final void a(DrawContext canvas) {
		canvas.setClip(this.startX, this.startY, this.viewWidth, this.viewHeight - 1);
		// Removes any existing translation first, so the scroll offset is absolute rather than
		// added on.
		canvas.translate(-canvas.getTranslateX(), -canvas.getTranslateY());
		canvas.translate(-this.displayX, -this.displayY);
	}

	public final void a(DrawContext canvas, int x, int y, int width, int height) {
		canvas.setClip(x, y, width, height - 1);
		canvas.translate(-canvas.getTranslateX(), -canvas.getTranslateY());
		canvas.translate(-this.displayX, -this.displayY);
	}

	// Applies the fling velocity, then eases the displayed offset towards the target position.
	public final void b() {
		if (this.flingVelocity != 0 && !this.moving) {
			if (this.active) {
				this.posY += this.flingVelocity / 100;
				if (this.posY < 0) {
					this.posY = 0;
				} else if (this.posY > this.maxY) {
					this.posY = this.maxY;
				} else {
					this.displayY = this.posY;
				}
			} else {
				this.posX += this.flingVelocity / 100;
				if (this.posX < 0) {
					this.posX = 0;
				} else if (this.posX > this.maxX) {
					this.posX = this.maxX;
				} else {
					this.displayX = this.posX;
				}
			}

			// Decays 10% per frame with truncation, so 1000 moves 10, 9, 8, 7… pixels and stops
			// once below 100 in size.
			this.flingVelocity = this.flingVelocity * 9 / 10;
			if (this.flingVelocity < 100 && this.flingVelocity > -100) {
				this.flingVelocity = 0;
			}
		}

		if (this.displayX != this.posX && !this.moving) {
			// Adds four times the gap to a sixteenths accumulator, moving a quarter of the gap per
			// frame: gap 100 moves 25, then gap 75 moves 18 and leaves 12. The arithmetic shift
			// floors and the mask keeps the matching remainder, so negative gaps work too.
			this.deltaX = this.posX - this.displayX << 2;
			this.subX += this.deltaX;
			this.displayX += this.subX >> 4;
			this.subX &= 15;
		}

		if (this.displayY != this.posY && !this.moving) {
			this.deltaY = this.posY - this.displayY << 2;
			this.subY += this.deltaY;
			this.displayY += this.subY >> 4;
			this.subY &= 15;
		}

	}

	public final void a(int position) {
		if (this.active) {
			// Centers the cell that starts at this pixel position: viewHeight 200, cellSize 40 and
			// position 400 give 320, clamped to maxY. Only the target changes; b() eases to it.
			this.posY = position - (this.viewHeight - this.cellSize) / 2;
			if (this.posY < 0) {
				this.posY = 0;
			}

			if (this.posY > this.maxY) {
				this.posY = this.maxY;
			}
		} else {
			this.posX = position - (this.viewWidth - this.cellSize) / 2;
			if (this.posX < 0) {
				this.posX = 0;
			}

			if (this.posX > this.maxX) {
				this.posX = this.maxX;
			}
		}

	}

	/**
	 * Only the active axis gets a new maximum, e.g. 10 cells of 40 in a 200-pixel view give maxY
	 * 200. Content shorter than the view gives 0.
	 */
	public final void a(int count, int cellSize, int startX, int startY, int viewWidth, int viewHeight, boolean active, int columns) {
		this.startX = startX;
		this.startY = startY;
		this.cellSize = cellSize;
		this.viewWidth = viewWidth;
		this.viewHeight = viewHeight;
		this.active = active;
		this.columns = columns;
		if (active) {
			this.maxY = count * cellSize - viewHeight;
		} else {
			this.maxX = count * cellSize - viewWidth;
		}

		if (this.maxY < 0) {
			this.maxY = 0;
		}

		if (this.maxX < 0) {
			this.maxX = 0;
		}

	}

	/**
	 * Call once per frame. It returns a new state: cellIndex, wrapped true only when a selection
	 * is confirmed this frame, and whether a drag is under way.
	 */
	public final ScrollState c() {
		int px, py, vw, vh;
		int hist2;
		int v;
		if(this.active) {
			px = this.startX;
			py = this.startY;
			vw = this.viewWidth;
			vh = this.viewHeight;
			if (TouchInput.pointerDown) {
				// A drag starts only inside the view. Filling the history with the press point
				// makes the first deltas zero.
				if(!this.moving && TouchInput.isPointerIn(px, py, vw, vh)) {
					for(hist2 = 0; hist2 < this.history.length; ++hist2) {
						this.history[hist2] = TouchInput.pointerY;
					}

					this.lastSample = TouchInput.pointerY;
					this.moving = true;
					this.pageIndex = -1;
					this.bouncing = this.flingVelocity != 0;
					this.flingVelocity = 0;
				} else if(this.moving) {
					this.idleFrames += 1;
					// Hold: after more than 5 frames with the pointer back at its press point, the
					// cell under the pointer is selected.
					if(this.idleFrames > 5 && this.lastSample == TouchInput.pointerY && !this.bouncing) {
						this.lastSample = -1000;
						if(this.columns > 1) {
							// Uses the target offsets: posY 120 plus 30 pixels down, with cellSize
							// 40, gives row 3; with 4 columns and column 1, the index is 13.
							v = (this.posY + (TouchInput.pointerY - py)) / this.cellSize;
							hist2 = (this.posX + (TouchInput.pointerX - px)) / this.cellSize;
							this.pageIndex = v * this.columns + hist2;
						} else {
							this.pageIndex = (this.posY + (TouchInput.pointerY - py)) / this.cellSize;
						}
					}

					// Any movement since the last frame cancels a hold selection.
					v = TouchInput.pointerY - this.history[0];
					if(v != 0 && this.pageIndex != -1) {
						this.pageIndex = -1;
					}

					for(hist2 = this.history.length - 1; hist2 > 0; --hist2) {
						this.history[hist2] = this.history[hist2 - 1];
					}

					this.history[0] = TouchInput.pointerY;
					this.posY -= v;
					if(this.posY < 0) {
						this.posY = 0;
					}

					if(this.posY > this.maxY) {
						this.posY = this.maxY;
					}

					// When overscrolled, the content follows the finger at half speed: v of -10
					// moves the drawn offset by 5.
					if(this.displayY >= 0 && this.displayY <= this.maxY) {
						this.displayY -= v;
					} else {
						this.displayY -= v / 2;
					}
				}
			}

			// v is reused as the flag for a confirmed selection.
			v = 0;
			if(TouchInput.pointerReleased && this.moving) {
				hist2 = TouchInput.pointerY - this.history[0];
				TouchInput.pointerReleased = false;
				// Tap: under 20 pixels of movement both in the last frame and since the press.
				// Snapping the target to the drawn offset stops easing.
				if(MathUtil.abs(hist2) < 20 && MathUtil.abs(TouchInput.pointerY - this.lastSample) < 20 && !this.bouncing) {
				flingVelocity = 0;
				this.posY = this.displayY;
				this.lastSample = -1000;
				if(this.columns > 1) {
					v = (this.posY + (TouchInput.pointerY - py)) / this.cellSize;
					hist2 = (this.posX + (TouchInput.pointerX - px)) / this.cellSize;
					this.pageIndex = v * this.columns + hist2;
				} else {
					this.pageIndex = (this.posY + (TouchInput.pointerY - py)) / this.cellSize;
				}

				this.idleFrames = 0;
				v = 1;
				} else if(this.pageIndex != -1 && this.idleFrames > 5) {
					this.idleFrames = 0;
					v = 1;
				} else if(this.pageIndex == -1 && !this.bouncing) {
					// An overscrolled release only resets the target to the edge, and b() eases
					// back.
					if(this.displayY < 0) {
						this.posY = 0;
					} else if(this.displayY > this.maxY) {
						this.posY = this.maxY;
					} else {
						// Sums the last three deltas, which equals pointerY - history[2]. More
						// than 10 pixels becomes a fixed fling of 1000 against the finger;
						// anything less gives none.
						hist2 = TouchInput.pointerY - this.history[0] + (this.history[0] - this.history[1]) + (this.history[1] - this.history[2 ]);
						if(hist2 < -10) {
							hist2 = -10;
						} else if(hist2 > 10) {
							hist2 = 10;
						} else {
							hist2 = 0;
						}

						this.flingVelocity = -hist2 * 100;
					}
				}

				this.moving = false;
				this.idleFrames = 0;
				TouchInput.pointerReleased = false;
			}

			ScrollState state = new ScrollState();
			state.cellIndex = this.pageIndex;
			state.wrapped = (v & 1) != 0;
			state.moving = this.moving;
			return state;
		}


		// Horizontal path: the same steps on the X axis, with the index counted along one row
		// only.
		px = this.startX;
		py = this.startY;
		vw = this.viewWidth;
		vh = this.viewHeight;
		if(TouchInput.pointerDown) {
			if(!this.moving && TouchInput.isPointerIn(px, py, vw, vh)) {
 				for(int i = 0; i < this.history.length; ++i) {
					this.history[i] = TouchInput.pointerX;
				}

				this.lastSample = TouchInput.pointerX;
				this.moving = true;
				this.pageIndex = -1;
				this.bouncing = this.flingVelocity != 0;
				this.flingVelocity = 0;
			} else if(this.moving) {
				this.idleFrames += 1;
				if(this.idleFrames > 5 && this.lastSample == TouchInput.pointerX && !this.bouncing) {
					this.lastSample = -1000;
					this.pageIndex = (this.posX + (TouchInput.pointerX - px)) / this.cellSize;
				}

				v = TouchInput.pointerX - this.history[0];
				if(v != 0 && this.pageIndex != -1) {
					this.pageIndex = -1;
				}

				for(hist2 = this.history.length - 1; hist2 > 0; --hist2) {
					this.history[hist2] = this.history[hist2 - 1];
				}

				this.history[0] = TouchInput.pointerX;
				this.posX -= v;
				if(this.posX < 0) {
					this.posX = 0;
				}

				if(this.posX > this.maxX) {
					this.posX = this.maxX;
				}

				if(this.displayX >= 0 && this.displayX <= this.maxX) {
				this.displayX -= v;
				} else {
					this.displayX -= v / 2;
				}
			}
		}

		v = 0;
		if(TouchInput.pointerReleased && this.moving) {
			hist2 = TouchInput.pointerX - this.history[0];
			TouchInput.pointerReleased = false;
			if(MathUtil.abs(hist2) < 20 && MathUtil.abs(TouchInput.pointerX - this.lastSample) < 20 && !this.bouncing) {
				flingVelocity = 0;
				this.posX = this.displayX;
				this.lastSample = -1000;
				this.pageIndex = (this.posX + (TouchInput.pointerX - px)) / this.cellSize;
				this.idleFrames = 0;
				v = 1;
			} else if(this.pageIndex != -1 && this.idleFrames > 5) {
				this.idleFrames = 0;
				v = 1;
			} else if(this.pageIndex == -1 && !this.bouncing) {
				if(this.displayX < 0) {
					this.posX = 0;
				} else if(this.displayX > this.maxX) {
					this.posX = this.maxX;
				} else {
					hist2 = TouchInput.pointerX - this.history[0] + (this.history[0] - this.history[1]) + (this.history[1] - this.history[2]);
					if(hist2 < -10) {
						hist2 = -10;
					} else if(hist2 > 10) {
						hist2 = 10;
					} else {
						hist2 = 0;
					}

					this.flingVelocity = -hist2 * 100;
				}
			}

			this.moving = false;
			this.idleFrames = 0;
			TouchInput.pointerReleased = false;
		}

		ScrollState state = new ScrollState();
		state.cellIndex = this.pageIndex;
		state.wrapped = (v & 1) != 0;
		state.moving = this.moving;
		return state;
	}

	public PageScroller() {
	}

	public static void cinitclone() {
		// Constants are inlined; nothing to rebuild.
	}

	public static void clears() {
		// Drops only the shared reference; existing scrollers keep their state.
		instance = null;
	}

}
