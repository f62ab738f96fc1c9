/*
 * Scrolls a list or grid of equal cells along one axis and turns pointer input into drags, flings
 * and tap or hold selections. configure sets the cell size, the viewport and the largest scroll
 * offset. computeMove reads the shared InputState once per tick: it moves the scroll target and,
 * while dragging, the position directly. update then applies any fling velocity and eases the
 * position towards the target while no drag is active. draw and drawAt clip a GraphicsContext and
 * translate it by the current position. Every method reads the static consts table, so cinitclone
 * must have run, and clears not run since, before an instance is built or used.
 */
package app;

public final class Scroller {
   public int offsetY;
   public int offsetX;
   public int bottomBound;
   public int rightBound;
   public int cellSize;
   /**
    * The last three pointer samples along the scroll axis, newest at index 0; their spread gives
    * the fling speed on release.
    */
   private int[] history;
   /**
    * Pointer coordinate at the press; set to -1000 once a hold or tap picks a cell, which stops
    * the hold check from firing again and fails the release tap test unless the pointer is within
    * 20 of -1000.
    */
   private int lastSample;
   /**
    * Largest scroll offset for the horizontal path: content length minus viewport, never below 0.
    * minY plays the same role for the other path.
    */
   private int minX;
   private int minY;
   private int columns;
   /**
    * Drawn offsets; these may overshoot 0..max while dragging, and easing later pulls them back to
    * the targets.
    */
   public int posX;
   public int posY;
   private int targetX;
   private int targetY;
   /**
    * Easing accumulators in sixteenths; only the low four bits carry over between ticks.
    */
   private int velocityX;
   private int velocityY;
   private int accelX;
   private int accelY;
   private int idleTicks;
   /**
    * Fling speed in hundredths of a step per tick; 0 means no fling.
    */
   private int velocity;
   /**
    * Chosen cell index, or -1 when none.
    */
   private int pathIndex;
   private boolean horizontal;
   /**
    * True when the current press stopped a fling; it blocks tap, hold and fling handling until
    * release.
    */
   private boolean onGround;
   private boolean moving;
   public static Scroller instance;
   private static int[] consts;

   static {
      Static.regClass(184);
      cinitclone();
   }

   public Scroller() {
      super();
      // consts[0] is 3; the fling formula reads indices 0 to 2.
      this.history = new int[consts[0]];
      this.horizontal = consts[1] != 0;
   }

   public final void draw(GraphicsContext graphics) {
      // Clips to the viewport with one less in the last dimension, cancels the translation
      // reported by getOffsetX/getOffsetY, then shifts by the scroll offsets.
      int inset = consts[1];
      graphics.setClip(this.offsetY, this.offsetX, this.bottomBound, this.rightBound - inset);
      graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
      graphics.translate(-this.posY, -this.posX);
   }

   /**
    * Same steps as draw, but with a clip rectangle supplied by the caller.
    */
   public final void drawAt(GraphicsContext graphics, int x, int y, int width, int height) {
      graphics.setClip(x, y, width, height - consts[1]);
      graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
      graphics.translate(-this.posY, -this.posX);
   }

   /**
    * Only the maximum for the chosen axis is computed; the other keeps its earlier value. Example:
    * 20 cells of 40 with rightBound 200 give minX 600, while 4 cells give -40, which is raised to
    * 0 so that short content cannot scroll.
    */
   public final void configure(int count, int cellSize, int offsetY, int offsetX, int bottomBound, int rightBound, boolean horizontal, int columns) {
      this.offsetY = offsetY;
      this.offsetX = offsetX;
      this.cellSize = cellSize;
      this.bottomBound = bottomBound;
      this.rightBound = rightBound;
      this.horizontal = horizontal;
      this.columns = columns;
      if (this.horizontal) {
         this.minX = count * cellSize - rightBound;
      } else {
         this.minY = count * cellSize - bottomBound;
      }

      if (this.minX < consts[2]) {
         this.minX = consts[2];
      }

      if (this.minY < consts[2]) {
         this.minY = consts[2];
      }
   }

   /**
    * Centres the cell that starts at position: with rightBound 200 and cellSize 40, position 400
    * gives 400 - 80 = 320, which is then clamped to 0..minX. Only the target moves; update eases
    * the position there.
    */
   public final void adjustTarget(int position) {
      if (this.horizontal) {
         this.targetX = position - (this.rightBound - this.cellSize) / consts[6];
         if (this.targetX < consts[2]) {
            this.targetX = consts[2];
         }

         if (this.targetX > this.minX) {
            this.targetX = this.minX;
         }
      } else {
         this.targetY = position - (this.bottomBound - this.cellSize) / consts[6];
         if (this.targetY < consts[2]) {
            this.targetY = consts[2];
         }

         if (this.targetY > this.minY) {
            this.targetY = this.minY;
         }
      }
   }

   /**
    * Called once per tick after computeMove; positions stay untouched while a drag is active.
    */
   public final void update() {
      // Each tick adds velocity/100 to the target, so -1000 moves it 10 back.
      if (this.velocity != consts[2] && !this.moving) {
         if (this.horizontal) {
            this.targetX += this.velocity / consts[10];
            if (this.targetX < consts[2]) {
               this.targetX = consts[2];
            } else if (this.targetX > this.minX) {
               this.targetX = this.minX;
            } else {
               // Inside the range the position jumps with the target; at an edge the clamp leaves
               // the position for the easing below to settle.
               this.posX = this.targetX;
            }
         } else {
            this.targetY += this.velocity / consts[10];
            if (this.targetY < consts[2]) {
               this.targetY = consts[2];
            } else if (this.targetY > this.minY) {
               this.targetY = this.minY;
            } else {
               this.posY = this.targetY;
            }
         }

         // the fling slows down every tick until it is negligible
         this.velocity = this.velocity * consts[11] / consts[8];
         // With 9/10 decay, 1000 runs 900, 810, … down to 94 on the 22nd tick, which falls between
         // -100 and 100 and is zeroed.
         if (this.velocity < consts[10] && this.velocity > consts[12]) {
            this.velocity = consts[2];
         }
      }

      // ease the offsets towards their targets, keeping the fractional remainder
      if (this.posY != this.targetY && !this.moving) {
         // The gap times 4 goes into a sixteenths accumulator, whole units are moved, and the low
         // four bits are kept. A gap of 10 gives 40, moves 2 and carries 8, so each tick covers
         // about a quarter of what remains. A gap of -10 gives -40, moves -3 and carries 8,
         // because the shift rounds down.
         this.accelY = this.targetY - this.posY << consts[6];
         this.velocityY += this.accelY;
         this.posY += this.velocityY >> consts[13];
         this.velocityY &= consts[14];
      }

      if (this.posX != this.targetX && !this.moving) {
         this.accelX = this.targetX - this.posX << consts[6];
         this.velocityX += this.accelX;
         this.posX += this.velocityX >> consts[13];
         this.velocityX &= consts[14];
      }
   }

   /**
    * Returns the chosen cell, whether a selection happened in this call, and whether a drag is
    * running. Only the horizontal flag's axis is tracked: currentX against targetX/posX, or
    * InputState.posY against targetY/posY. A release is handled regardless of physicsEnabled and
    * is consumed by clearing pointerReleased.
    */
   public final ScrollResult computeMove() {
      if (this.horizontal) {
         if (InputState.physicsEnabled) {
            // A drag starts only for a press inside the viewport rectangle when no drag is active.
            if (!this.moving && InputState.pointerInside(this.offsetY, this.offsetX, this.bottomBound, this.rightBound)) {
               // Seeding every sample with the press point makes the first delta and the fling
               // speed measure from the press, not from an earlier drag.
               for (int i = 0; i < this.history.length; i++) {
                  this.history[i] = InputState.currentX;
               }

               this.lastSample = InputState.currentX;
               // consts[1] is 1, so this sets moving to true.
               this.moving = consts[1] != 0;
               this.pathIndex = consts[3];
               // a press that stops a running fling selects nothing
               this.onGround = this.velocity != consts[2];
               this.velocity = consts[2];
            } else if (this.moving) {
               ++this.idleTicks;
               // pointer held still long enough: pick the cell under it
               if (this.idleTicks > consts[4] && this.lastSample == InputState.currentX && !this.onGround) {
                  this.lastSample = consts[5];
                  if (this.columns > consts[1]) {
                     // In a grid, the cell along this axis is multiplied by columns and the cell
                     // along the other axis is added. With cellSize 40, columns 3 and content
                     // positions 85 and 50, this gives 2*3 + 1 = 7.
                     this.pathIndex = (this.targetX + InputState.currentX - this.offsetX) / this.cellSize * this.columns
                        + (this.targetY + InputState.posY - this.offsetY) / this.cellSize;
                  } else {
                     this.pathIndex = (this.targetX + InputState.currentX - this.offsetX) / this.cellSize;
                  }
               }

               // Any movement since the previous tick cancels a cell picked by holding.
               int delta = InputState.currentX - this.history[consts[2]];
               if (delta != consts[2] && this.pathIndex != consts[3]) {
                  this.pathIndex = consts[3];
               }

               // Shifts each sample one slot older and drops the oldest before the new one goes
               // into index 0.
               for (int i = this.history.length - consts[1]; i > consts[2]; --i) {
                  this.history[i] = this.history[i - consts[1]];
               }

               this.history[consts[2]] = InputState.currentX;
               // Content moves against the pointer. The target is clamped here but the position is
               // not, so the position can overshoot an edge until easing pulls it back after
               // release.
               this.targetX -= delta;
               if (this.targetX < consts[2]) {
                  this.targetX = consts[2];
               }

               if (this.targetX > this.minX) {
                  this.targetX = this.minX;
               }

               // dragging beyond an edge moves at half speed
               if (this.posX < consts[2] || this.posX > this.minX) {
                  // Integer division rounds towards zero, so a 1-pixel move past an edge is
                  // dropped.
                  delta /= consts[6];
               }

               this.posX -= delta;
            }
         }
      } else {
         if (InputState.physicsEnabled) {
            // Same steps for the other axis, with InputState.posY as input; cell selection here
            // ignores columns.
            if (!this.moving && InputState.pointerInside(this.offsetY, this.offsetX, this.bottomBound, this.rightBound)) {
               for (int i = 0; i < this.history.length; i++) {
                  this.history[i] = InputState.posY;
               }

               this.lastSample = InputState.posY;
               this.moving = consts[1] != 0;
               this.pathIndex = consts[3];
               this.onGround = this.velocity != consts[2];
               this.velocity = consts[2];
            } else if (this.moving) {
               ++this.idleTicks;
               if (this.idleTicks > consts[4] && this.lastSample == InputState.posY && !this.onGround) {
                  this.lastSample = consts[5];
                  this.pathIndex = (this.targetY + InputState.posY - this.offsetY) / this.cellSize;
               }

               int delta = InputState.posY - this.history[consts[2]];
               if (delta != consts[2] && this.pathIndex != consts[3]) {
                  this.pathIndex = consts[3];
               }

               for (int i = this.history.length - consts[1]; i > consts[2]; --i) {
                  this.history[i] = this.history[i - consts[1]];
               }

               this.history[consts[2]] = InputState.posY;
               this.targetY -= delta;
               if (this.targetY < consts[2]) {
                  this.targetY = consts[2];
               }

               if (this.targetY > this.minY) {
                  this.targetY = this.minY;
               }

               if (this.posY < consts[2] || this.posY > this.minY) {
                  delta /= consts[6];
               }

               this.posY -= delta;
            }
         }
      }

      // Stays 0 unless this call ends with a tap or a hold selection.
      int selected = consts[2];
      if (InputState.pointerReleased && this.moving) {
         if (this.horizontal) {
            // A tap needs both the last tick's movement and the distance from the press point to
            // be under 20.
            int drag = InputState.currentX - this.history[consts[2]];
            InputState.pointerReleased = consts[2] != 0;
            // a short tap selects the cell under the pointer
            if (MathUtil.abs(drag) < consts[7]
               && MathUtil.abs(InputState.currentX - this.lastSample) < consts[7]
               && !this.onGround) {
               this.velocity = consts[2];
               this.targetX = this.posX;
               this.lastSample = consts[5];
               if (this.columns > consts[1]) {
                  this.pathIndex = (this.targetX + InputState.currentX - this.offsetX) / this.cellSize * this.columns
                     + (this.targetY + InputState.posY - this.offsetY) / this.cellSize;
               } else {
                  this.pathIndex = (this.targetX + InputState.currentX - this.offsetX) / this.cellSize;
               }

               this.idleTicks = consts[2];
               selected = consts[1];
            } else if (this.pathIndex != consts[3] && this.idleTicks > consts[4]) {
               this.idleTicks = consts[2];
               selected = consts[1];
            } else if (this.pathIndex == consts[3] && !this.onGround) {
               if (this.posX < consts[2]) {
                  this.targetX = consts[2];
               } else if (this.posX > this.minX) {
                  this.targetX = this.minX;
               } else {
                  // fling with the distance of the last samples, capped
                  int speed = InputState.currentX - this.history[consts[2]]
                     + (this.history[consts[2]] - this.history[consts[1]])
                     + (this.history[consts[1]] - this.history[consts[6]]);
                  int capped;
                  // The three terms reduce to currentX - history[2]. Above 10 this gives 10, below
                  // -10 it gives -10, and anything between gives 0, so this branch starts a fling
                  // at ±1000 or not at all. A pull of 30 gives velocity -1000.
                  if (speed > consts[8]) {
                     capped = consts[8];
                  } else if (speed < consts[9]) {
                     capped = consts[9];
                  } else {
                     capped = consts[2];
                  }

                  this.velocity = -capped * consts[10];
               }
            }
         } else {
            // Same release handling for the other axis.
            int drag = InputState.posY - this.history[consts[2]];
            InputState.pointerReleased = consts[2] != 0;
            if (MathUtil.abs(drag) < consts[7]
               && MathUtil.abs(InputState.posY - this.lastSample) < consts[7]
               && !this.onGround) {
               this.velocity = consts[2];
               this.targetY = this.posY;
               this.lastSample = consts[5];
               this.pathIndex = (this.targetY + InputState.posY - this.offsetY) / this.cellSize;
               this.idleTicks = consts[2];
               selected = consts[1];
            } else if (this.pathIndex != consts[3] && this.idleTicks > consts[4]) {
               this.idleTicks = consts[2];
               selected = consts[1];
            } else if (this.pathIndex == consts[3] && !this.onGround) {
               if (this.posY < consts[2]) {
                  this.targetY = consts[2];
               } else if (this.posY > this.minY) {
                  this.targetY = this.minY;
               } else {
                  int speed = InputState.posY - this.history[consts[2]]
                     + (this.history[consts[2]] - this.history[consts[1]])
                     + (this.history[consts[1]] - this.history[consts[6]]);
                  int capped;
                  if (speed > consts[8]) {
                     capped = consts[8];
                  } else if (speed < consts[9]) {
                     capped = consts[9];
                  } else {
                     capped = consts[2];
                  }

                  this.velocity = -capped * consts[10];
               }
            }
         }

         // Ends the drag whatever the outcome and restarts idleTicks for the next press.
         this.moving = consts[2] != 0;
         this.idleTicks = consts[2];
         InputState.pointerReleased = consts[2] != 0;
      }

      // A new result each call; grounded carries selected.
      ScrollResult result = new ScrollResult();
      result.direction = this.pathIndex;
      result.grounded = (selected & 1) != 0;
      result.moving = this.moving;
      return result;
   }

   /**
    * Zeroes offsets, easing and bounds; fling velocity, drag state, cell size and history keep
    * their values. Since minX and minY become 0, no scrolling is possible until configure runs
    * again.
    */
   public final void reset() {
      this.posX = consts[2];
      this.posY = consts[2];
      this.targetX = consts[2];
      this.targetY = consts[2];
      this.velocityX = consts[2];
      this.velocityY = consts[2];
      this.accelX = consts[2];
      this.accelY = consts[2];
      this.minX = consts[2];
      this.minY = consts[2];
      this.bottomBound = consts[2];
      this.rightBound = consts[2];
   }

   /**
    * Table read by index throughout: 3 samples, 5 hold ticks, tap radius 20, fling cap ±10,
    * velocity scale 100, decay 9/10, easing shift 4 with mask 15, -1 for no cell and -1000 as a
    * cleared sample.
    */
   private static void cinit() {
      consts = new int[15];
      consts[0] = 3;
      consts[1] = 1;
      consts[2] = 0;
      consts[3] = -1;
      consts[4] = 5;
      consts[5] = -1000;
      consts[6] = 2;
      consts[7] = 20;
      consts[8] = 10;
      consts[9] = -10;
      consts[10] = 100;
      consts[11] = 9;
      consts[12] = -100;
      consts[13] = 4;
      consts[14] = 15;
   }

   public static void cinitclone() {
      cinit();
   }

   /**
    * Afterwards every constructor and method that reads consts throws NullPointerException until
    * cinitclone runs again.
    */
   public static void clears() {
      consts = null;
      instance = null;
   }
}
