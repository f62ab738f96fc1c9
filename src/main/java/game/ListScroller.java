/*
 * Turns pointer input into one-axis scrolling of a list or grid. Each frame computeMove reads the
 * shared Input state: it drags the clamped target offset and the drawn offset, detects taps and
 * press-and-hold picks, and on release either reports a selection, snaps back, or starts a fling.
 * update then decays the fling and springs the drawn offset toward the target, and render or
 * renderAt shift a Painter by the drawn offset. configure has to run first, because cellSize is a
 * divisor and the max offsets bound every clamp.
 */
package game;

public final class ListScroller {
   /**
    * Holds the three most recent pointer samples, newest at index 0; the fling speed reads
    * history[2], so the array must keep at least three entries.
    */
   private static final int HISTORY_SIZE = 3;
   private static final int HOLD_TICKS = 5;
   /**
    * Written to pressPosition after a pick, so the hold test and the tap test stop matching the
    * pointer unless the pointer itself sits near this value.
    */
   private static final int NO_PRESS = -1000;
   /**
    * A release counts as a tap only if both the last frame's move and the total move since the
    * press are under this many pixels.
    */
   private static final int TAP_SLOP = 20;
   private static final int MAX_FLING_SPEED = 10;
   /**
    * Velocity is stored times 100 so that the integer friction in update keeps fractions; a fling
    * of ±10 becomes ∓1000, which moves 10 pixels on the first step.
    */
   private static final int FLING_SCALE = 100;
   private int[] history;
   /**
    * The drawn offset, which may leave 0..maxY while dragging (overscroll); the target offsets are
    * always clamped.
    */
   private int scrollY;
   private int scrollX;
   private int targetY;
   private int targetX;
   /**
    * Spring accumulators in 1/16 pixel units; after each step only the 0..15 remainder is kept.
    */
   private int springVelY;
   private int springVelX;
   private int springForceY;
   private int springForceX;
   private int maxY;
   private int maxX;
   public int boundsW;
   public int boundsH;
   public int boundsX;
   public int boundsY;
   private boolean vertical;
   private int columnCount;
   private int pressPosition;
   private boolean moving;
   private int tickCount;
   /**
    * Set when a press lands during a fling; that gesture then only stops the fling and never
    * selects or starts a new fling.
    */
   private boolean flingInterrupted;
   private int velocity;
   /**
    * Index of the picked cell, or -1 when none.
    */
   private int targetIndex;
   public int cellSize;
   public static ListScroller instance;

   /**
    * Both branches mirror each other, and a new ScrollState is returned on every call. Only the
    * vertical branch computes grid rows and columns; the horizontal branch indexes a single row.
    */
   public final ScrollState computeMove() {
      if (vertical) {
         int x = boundsX;
         int y = boundsY;
         int width = boundsW;
         int height = boundsH;
         if (Input.pointerPressed) {
            // Filling the history with the press position makes the first frame's delta 0.
            if (!moving && Input.isPointerIn(x, y, width, height)) {
               for (int n = 0; n < history.length; n++) {
                  history[n] = Input.pointerY;
               }

               pressPosition = Input.pointerY;
               moving = true;
               targetIndex = -1;
               flingInterrupted = velocity != 0;
               velocity = 0;
            } else if (moving) {
               tickCount++;
               // Holding the pointer still picks the item under it.
               if (tickCount > HOLD_TICKS && pressPosition == Input.pointerY && !flingInterrupted) {
                  pressPosition = NO_PRESS;
                  if (columnCount > 1) {
                     // Example: cellSize 40, targetY 100, pointer 70 below y, and targetX plus
                     // pointer offset 90, with 3 columns: row 170/40=4, column 90/40=2, index
                     // 4*3+2=14.
                     int row = (targetY + Input.pointerY - y) / cellSize;
                     int column = (targetX + Input.pointerX - x) / cellSize;
                     targetIndex = row * columnCount + column;
                  } else {
                     targetIndex = (targetY + Input.pointerY - y) / cellSize;
                  }
               }

               // Any movement since the previous frame cancels a hold pick.
               int delta = Input.pointerY - history[0];
               if (delta != 0 && targetIndex != -1) {
                  targetIndex = -1;
               }

               for (int n = history.length - 1; n > 0; n--) {
                  history[n] = history[n - 1];
               }

               history[0] = Input.pointerY;
               // The target is clamped but the drawn offset is not, so dragging past an end shows
               // overscroll that the spring pulls back after release.
               targetY -= delta;
               if (targetY < 0) {
                  targetY = 0;
               }

               if (targetY > maxY) {
                  targetY = maxY;
               }

               // Dragging beyond the ends moves at half speed.
               if (scrollY < 0 || scrollY > maxY) {
                  // Integer division truncates toward zero, so 5 becomes 2 and -1 becomes 0.
                  delta /= 2;
               }

               scrollY -= delta;
            }
         }

         boolean selected = false;
         if (Input.pointerReleased && moving) {
            int releaseDelta = Input.pointerY - history[0];
            // Clears the shared flag so this release is handled only once.
            Input.pointerReleased = false;
            if (MathUtil.abs(releaseDelta) < TAP_SLOP && MathUtil.abs(Input.pointerY - pressPosition) < TAP_SLOP && !flingInterrupted) {
               velocity = 0;
               // Stop where the list is drawn, kept within 0..maxY, and hit-test against that offset.
               targetY = scrollY < 0 ? 0 : (scrollY > maxY ? maxY : scrollY);
               pressPosition = NO_PRESS;
               if (columnCount > 1) {
                  int row = (targetY + Input.pointerY - y) / cellSize;
                  int column = (targetX + Input.pointerX - x) / cellSize;
                  targetIndex = row * columnCount + column;
               } else {
                  targetIndex = (targetY + Input.pointerY - y) / cellSize;
               }

               tickCount = 0;
               selected = true;
            } else if (targetIndex != -1 && tickCount > HOLD_TICKS) {
               tickCount = 0;
               selected = true;
            } else if (targetIndex == -1 && !flingInterrupted) {
               if (scrollY < 0) {
                  targetY = 0;
               } else if (scrollY > maxY) {
                  targetY = maxY;
               } else {
                  // The sum telescopes to pointerY minus history[2]. Example: 12 is clamped to 10
                  // and gives velocity -1000, while any value from -10 to 10 gives no fling at
                  // all.
                  int speed = Input.pointerY - history[0]
                     + (history[0] - history[1])
                     + (history[1] - history[2]);
                  int flingSpeed;
                  if (speed > MAX_FLING_SPEED) {
                     flingSpeed = MAX_FLING_SPEED;
                  } else if (speed < -MAX_FLING_SPEED) {
                     flingSpeed = -MAX_FLING_SPEED;
                  } else {
                     flingSpeed = 0;
                  }

                  // Negated because moving the pointer down lowers the offset, as in the drag.
                  velocity = -flingSpeed * FLING_SCALE;
               }
            }

            moving = false;
            tickCount = 0;
            Input.pointerReleased = false;
         }

         ScrollState state;
         (state = new ScrollState()).targetIndex = targetIndex;
         state.selected = selected;
         state.moving = moving;
         return state;
      } else {
         int x = boundsX;
         int y = boundsY;
         int width = boundsW;
         int height = boundsH;
         if (Input.pointerPressed) {
            if (!moving && Input.isPointerIn(x, y, width, height)) {
               for (int n = 0; n < history.length; n++) {
                  history[n] = Input.pointerX;
               }

               pressPosition = Input.pointerX;
               moving = true;
               targetIndex = -1;
               flingInterrupted = velocity != 0;
               velocity = 0;
            } else if (moving) {
               tickCount++;
               // Holding the pointer still picks the item under it.
               if (tickCount > HOLD_TICKS && pressPosition == Input.pointerX && !flingInterrupted) {
                  pressPosition = NO_PRESS;
                  targetIndex = (targetX + Input.pointerX - x) / cellSize;
               }

               int delta = Input.pointerX - history[0];
               if (delta != 0 && targetIndex != -1) {
                  targetIndex = -1;
               }

               for (int n = history.length - 1; n > 0; n--) {
                  history[n] = history[n - 1];
               }

               history[0] = Input.pointerX;
               targetX -= delta;
               if (targetX < 0) {
                  targetX = 0;
               }

               if (targetX > maxX) {
                  targetX = maxX;
               }

               // Dragging beyond the ends moves at half speed.
               if (scrollX < 0 || scrollX > maxX) {
                  delta /= 2;
               }

               scrollX -= delta;
            }
         }

         boolean selected = false;
         if (Input.pointerReleased && moving) {
            int releaseDelta = Input.pointerX - history[0];
            Input.pointerReleased = false;
            if (MathUtil.abs(releaseDelta) < TAP_SLOP && MathUtil.abs(Input.pointerX - pressPosition) < TAP_SLOP && !flingInterrupted) {
               velocity = 0;
               targetX = scrollX < 0 ? 0 : (scrollX > maxX ? maxX : scrollX);
               pressPosition = NO_PRESS;
               targetIndex = (targetX + Input.pointerX - x) / cellSize;
               tickCount = 0;
               selected = true;
            } else if (targetIndex != -1 && tickCount > HOLD_TICKS) {
               tickCount = 0;
               selected = true;
            } else if (targetIndex == -1 && !flingInterrupted) {
               if (scrollX < 0) {
                  targetX = 0;
               } else if (scrollX > maxX) {
                  targetX = maxX;
               } else {
                  int speed = Input.pointerX - history[0]
                     + (history[0] - history[1])
                     + (history[1] - history[2]);
                  int flingSpeed;
                  if (speed > MAX_FLING_SPEED) {
                     flingSpeed = MAX_FLING_SPEED;
                  } else if (speed < -MAX_FLING_SPEED) {
                     flingSpeed = -MAX_FLING_SPEED;
                  } else {
                     flingSpeed = 0;
                  }

                  velocity = -flingSpeed * FLING_SCALE;
               }
            }

            moving = false;
            tickCount = 0;
            Input.pointerReleased = false;
         }

         ScrollState state;
         (state = new ScrollState()).targetIndex = targetIndex;
         state.selected = selected;
         state.moving = moving;
         return state;
      }
   }

   /**
    * Starts vertical with every offset, bound and cellSize at zero, so configure is needed before
    * use.
    */
   public ListScroller() {
      this.history = new int[HISTORY_SIZE];
      this.vertical = true;
   }

   /**
    * Clips to the bounds, one pixel short in height, moves the translation back to the origin,
    * then shifts by the drawn offset so callers draw items at content coordinates.
    */
   public final void render(Painter painter) {
      painter.setClipScaled(this.boundsX, this.boundsY, this.boundsW, this.boundsH - 1);
      painter.translateScaled(-painter.getTranslateX(), -painter.getTranslateY());
      painter.translateScaled(-this.scrollX, -this.scrollY);
   }

   /**
    * Like render, but clips to the given rectangle instead of the stored bounds.
    */
   public final void renderAt(Painter painter, int x, int y, int width, int height) {
      painter.setClipScaled(x, y, width, height - 1);
      painter.translateScaled(-painter.getTranslateX(), -painter.getTranslateY());
      painter.translateScaled(-this.scrollX, -this.scrollY);
   }

   /**
    * Meant to run once per frame, after computeMove; both parts pause while a drag is active.
    */
   public final void update() {
      if (this.velocity != 0 && !this.moving) {
         if (this.vertical) {
            // Inside the range the drawn offset jumps straight to the target; at an end only the
            // target is clamped and the spring finishes the move.
            this.targetY += this.velocity / FLING_SCALE;
            if (this.targetY < 0) {
               this.targetY = 0;
            } else if (this.targetY > this.maxY) {
               this.targetY = this.maxY;
            } else {
               this.scrollY = this.targetY;
            }
         } else {
            this.targetX += this.velocity / FLING_SCALE;
            if (this.targetX < 0) {
               this.targetX = 0;
            } else if (this.targetX > this.maxX) {
               this.targetX = this.maxX;
            } else {
               this.scrollX = this.targetX;
            }
         }

         // Friction: lose a tenth of the speed per step.
         this.velocity = this.velocity * 9 / 10;
         // Magnitudes under 100 would move 0 pixels per step, so they stop the fling: 1000, 900,
         // 810 and so on.
         if (this.velocity < FLING_SCALE && this.velocity > -FLING_SCALE) {
            this.velocity = 0;
         }
      }

      // Spring the drawn offset towards the target in 1/16 steps.
      if (this.scrollX != this.targetX && !this.moving) {
         // The force is four times the distance, and the move is the accumulator divided by 16, so
         // each step covers about a quarter of the gap. Example: a gap of 40 moves 10, while a gap
         // of 1 builds up 4, 8, 12, 16 and moves 1 on the fourth step.
         this.springForceX = this.targetX - this.scrollX << 2;
         this.springVelX += this.springForceX;
         this.scrollX += this.springVelX >> 4;
         this.springVelX &= 15;
      }

      if (this.scrollY != this.targetY && !this.moving) {
         this.springForceY = this.targetY - this.scrollY << 2;
         this.springVelY += this.springForceY;
         this.scrollY += this.springVelY >> 4;
         this.springVelY &= 15;
      }
   }

   public final void updateTarget(int position) {
      // Centres the cell at the given position inside the view.
      if (this.vertical) {
         // Example: position 400, boundsH 200, cellSize 40 gives 400-80=320 before clamping; only
         // the target changes, and update springs the view there.
         this.targetY = position - (this.boundsH - this.cellSize) / 2;
         if (this.targetY < 0) {
            this.targetY = 0;
         }

         if (this.targetY > this.maxY) {
            this.targetY = this.maxY;
         }
      } else {
         this.targetX = position - (this.boundsW - this.cellSize) / 2;
         if (this.targetX < 0) {
            this.targetX = 0;
         }

         if (this.targetX > this.maxX) {
            this.targetX = this.maxX;
         }
      }
   }

   /**
    * Velocity, drag state, history, cellSize and boundsX/boundsY keep their values.
    */
   public final void reset() {
      this.targetX = 0;
      this.targetY = 0;
      this.scrollX = 0;
      this.scrollY = 0;
      this.springForceX = 0;
      this.springForceY = 0;
      this.springVelX = 0;
      this.springVelY = 0;
      this.maxX = 0;
      this.maxY = 0;
      this.boundsW = 0;
      this.boundsH = 0;
   }

   /**
    * Example: 10 items of 40 in a height of 120 give maxY 280. The max is taken from
    * itemCount*cellSize whatever columnCount is. Only the scrolled axis's max is recomputed; the
    * other keeps its last value, floored at 0.
    */
   public final void configure(int itemCount, int cellSize, int x, int y, int width, int height, boolean vertical, int columnCount) {
      this.boundsX = x;
      this.boundsY = y;
      this.cellSize = cellSize;
      this.boundsW = width;
      this.boundsH = height;
      this.vertical = vertical;
      this.columnCount = columnCount;
      if (vertical) {
         this.maxY = itemCount * cellSize - height;
      } else {
         this.maxX = itemCount * cellSize - width;
      }

      if (this.maxY < 0) {
         this.maxY = 0;
      }

      if (this.maxX < 0) {
         this.maxX = 0;
      }
   }

   /**
    * Drops the shared instance.
    */
   public static void clears() {
      instance = null;
   }

   static {
      // Registers the class with Static and runs cinitclone when the class loads.
      Static.regClass(184);
      cinitclone();
   }

   public static void cinitclone() {
      // All tuning values are compile-time constants; there is no static table to rebuild.
   }
}
