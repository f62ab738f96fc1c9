/*
 * Drives a one-axis touch scroller over equal-sized cells. configure sets the viewport and the
 * largest offset. advance reads the static Input pointer fields each frame and turns drags, long
 * presses, taps and flicks into target and settled offsets plus a fresh ScrollState. step eases
 * the settled offset toward the target and runs any fling, and draw or drawAt clip and translate a
 * Painter by the settled offsets. When horizontal is true the offset moves along Y under
 * limitPrimary; otherwise it moves along X under limitSecondary. advance clears
 * Input.pointerReleased, so each release is handled once.
 */
package w;

public final class Scroller {

   /**
    * Last three pointer positions on the scroll axis, newest first, used to measure a flick on
    * release.
    */
   private int history[];

   public int originX;
   public int originY;
   public int extentX;
   public int extentY;
   public int cellSize;
   public int settledX;
   public int settledY;
   private boolean moving;
   private boolean snapBack;
   private boolean horizontal;
   private int cellIndex;
   private int targetX;
   private int targetY;
   private int forceX;
   private int forceY;
   private int velocityX;
   private int velocityY;
   private int limitSecondary;
   private int limitPrimary;
   private int pauseTicks;
   private int lastSample;

   private int flingSpeed;
   private int columns;


   public Scroller() {
      history = new int[3];
      horizontal = true;
   }

   /**
    * Only the limit for the chosen axis is recomputed as content length minus viewport extent, and
    * the other keeps its earlier value; both are then floored at zero. For example, what=10,
    * width=20 and h=150 give limitPrimary 200-150=50, while what=5 gives -50, which becomes 0.
    */
   public void configure(int what, int width, int x, int y, int w, int h, boolean isHorizontal, int columns) {
      this.originX = x;
      this.originY = y;
      this.cellSize = width;
      this.extentX = w;
      this.extentY = h;
      this.horizontal = isHorizontal;
      this.columns = columns;
      if (isHorizontal) this.limitPrimary = what * width - h;
      else this.limitSecondary = what * width - w;
      if (this.limitPrimary < 0) this.limitPrimary = 0;
      if (this.limitSecondary < 0) this.limitSecondary = 0;
   }

   /**
    * Zeroes offsets, limits, extents and easing state, but leaves moving, flingSpeed, cellIndex,
    * history and the origin as they are.
    */
   public void reset() {
      this.forceY = this.forceX = this.targetY = this.targetX = this.settledY = this.settledX = this.limitPrimary = this.limitSecondary = this.extentX = this.extentY = this.velocityX = this.velocityY = 0;
   }

   /**
    * Places the given content offset at the viewport centre, then clamps. With extentY=150,
    * cellSize=20 and scroll=100, targetY is 100-65=35; scroll=10 gives -55, clamped to 0.
    */
   public void updateTarget(int scroll) {
      if (this.horizontal) {
         this.targetY = scroll - (this.extentY - this.cellSize) / 2;
         if (this.targetY < 0) this.targetY = 0;
         if (this.targetY > this.limitPrimary) this.targetY = this.limitPrimary;
      } else {
         this.targetX = scroll - (this.extentX - this.cellSize) / 2;
         if (this.targetX < 0) this.targetX = 0;
         if (this.targetX > this.limitSecondary) this.targetX = this.limitSecondary;
      }
   }

   public void draw(Painter gfx) {
      // The clip is one pixel shorter than the extent, and the two translations cancel any earlier
      // offset before shifting by the settled offsets, so content drawn in its own coordinates
      // appears scrolled.
      gfx.setClip(this.originX, this.originY, this.extentX, this.extentY - 1);
      gfx.translate(-gfx.getOffsetX(), -gfx.getOffsetY());
      gfx.translate(-this.settledX, -this.settledY);
   }

   public void drawAt(Painter gfx, int x, int y, int w, int h) {
      gfx.setClip(x, y, w, h - 1);
      gfx.translate(-gfx.getOffsetX(), -gfx.getOffsetY());
      gfx.translate(-this.settledX, -this.settledY);
   }

   public ScrollState advance() {
      if (this.horizontal) return this.advanceHorizontal(this.originX, this.originY, this.extentX, this.extentY);
      else return this.advanceVertical(this.originX, this.originY, this.extentX, this.extentY);
   }

   /**
    * A fling moves the target by flingSpeed/100 per call. The settled offset jumps along with it
    * only inside the limits; at a limit the target is clamped and the easing below takes over.
    * Nothing happens while a drag is under way.
    */
   public void step() {
      if (this.flingSpeed != 0 && !this.moving) {
         if (this.horizontal) {

            this.targetY += this.flingSpeed/100;
            if (this.targetY < 0) {
               this.targetY = 0;
            } else if (this.targetY > this.limitPrimary) {
               this.targetY = this.limitPrimary;
            } else {
               this.settledY = this.targetY;
            }

         } else {

            this.targetX += this.flingSpeed/100;
            if (this.targetX < 0) {
               this.targetX = 0;
            } else if (this.targetX > this.limitSecondary) {
               this.targetX = this.limitSecondary;
            } else {
               this.settledX = this.targetX;
            }

         }
         // The fling decays by a tenth per call, so 1000 becomes 900, then 810, and once its
         // magnitude falls below 100 it stops.
         this.flingSpeed = this.flingSpeed*9/10;
         if (this.flingSpeed < 100 && this.flingSpeed > -100) this.flingSpeed = 0;
      }

      // ease the settled offsets toward the targets, keeping 4 fractional bits in the velocity
      if (this.settledX != this.targetX && !this.moving) {
         // The subtraction binds before the shift, so the force is four times the gap. Each call
         // moves by velocity/16 and keeps the remainder in the low four bits. For a gap of 100
         // from rest, the force is 400 and the move is 25 with remainder 0; the next gap of 75
         // gives 300, a move of 18 and remainder 12.
         this.forceX = this.targetX - this.settledX << 2;
         this.velocityX += this.forceX;
         this.settledX += this.velocityX >> 4;
         this.velocityX &= 15;
      }
      if (this.settledY != this.targetY && !this.moving) {
         this.forceY = this.targetY - this.settledY << 2;
         this.velocityY += this.forceY;
         this.settledY += this.velocityY >> 4;
         this.velocityY &= 15;
      }
   }

   private ScrollState advanceHorizontal(int x, int y, int w, int h) {
      int changedRow = 0;
      boolean e = Input.pointerDown;

      if (e) {
         // A press inside the viewport starts a drag. Filling the history with the press position
         // makes the first delta zero. If a fling was running, snapBack marks this touch as one
         // that only stops it, so it will neither select nor fling on release.
         if (!this.moving && Input.isPointerInside(x, y, w, h)) {
            for (int i = 0; i < this.history.length; i++) this.history[i] = Input.pointerY;
            this.lastSample = Input.pointerY;
            this.moving = true;
            this.cellIndex = -1;
            this.snapBack = this.flingSpeed != 0;
            this.flingSpeed = 0;
         } else if (this.moving) {
            // pauseTicks counts held frames. After more than five with the pointer still at the
            // press position, a long press picks the cell under it. Setting lastSample to -1000
            // prevents a repeat pick and makes the release treat it as a held selection rather
            // than a tap.
            this.pauseTicks++;
            if (this.pauseTicks > 5 && this.lastSample == Input.pointerY && !this.snapBack) {
               this.lastSample = -1000;
               if (this.columns > 1) {
                  int cgoy = Input.pointerY;
                  int cgox = Input.pointerX;
                  // The content position is the offset plus the pointer's distance from the
                  // origin. With targetY=35, pointer 50 below y, cellSize=20, pointer 45 right of
                  // x, targetX=0 and columns=3, the row is 4, the column is 2 and the index is 14.
                  int targetRow = (this.targetY + cgoy - y) / this.cellSize;
                  int targetColumn = (this.targetX + cgox - x) / this.cellSize;
                  this.cellIndex = targetRow * this.columns + targetColumn;
               } else this.cellIndex = (this.targetY + Input.pointerY - y) / this.cellSize;
            }
            // d is the movement since the last frame; any movement cancels a long-press pick.
            int d = Input.pointerY - this.history[0];
            if (d != 0 && this.cellIndex != -1)
               this.cellIndex = -1;
            for (int pos = this.history.length-1; pos > 0; pos--)
               this.history[pos] = this.history[pos - 1];
            this.history[0] = Input.pointerY;

            // The target stays inside the limits. The settled offset moves the full delta inside
            // them and half beyond, so the content overshoots and step eases it back.
            this.targetY -= d;
            if (this.targetY < 0) this.targetY = 0;
            if (this.targetY > this.limitPrimary) this.targetY = this.limitPrimary;

            if (this.settledY >= 0 && this.settledY <= this.limitPrimary)
               this.settledY -= d;
            else
               this.settledY -= d/2;
         }
      }

      if (Input.pointerReleased && this.moving) {
         // This delta is against the previous frame's sample only, so it tests for a still pointer
         // rather than the whole drag.
         int d = Input.pointerY - this.history[0];
         Input.pointerReleased = false;
         // a release close to the press point selects a cell; otherwise a quick release flings
         if (MathUtil.abs(d) < 20 &&
             MathUtil.abs(Input.pointerY - this.lastSample) < 20 &&
             !this.snapBack) {
            this.flingSpeed = 0;
            // Stops any easing inside the limits so the cell is picked where the content is shown.
            this.targetY = this.settledY;
            if (this.targetY < 0) this.targetY = 0;
            if (this.targetY > this.limitPrimary) this.targetY = this.limitPrimary;
            this.lastSample = -1000;
            if (this.columns > 1) {
               int cgoy = Input.pointerY;
               int cgox = Input.pointerX;
               int targetRow = (this.targetY + cgoy - y) / this.cellSize;
               int targetColumn = (this.targetX + cgox - x) / this.cellSize;
               this.cellIndex = targetRow * this.columns + targetColumn;
            } else this.cellIndex = (this.targetY + Input.pointerY - y) / this.cellSize;
            this.pauseTicks = 0;
            changedRow = 1;
         } else {
            // A long press that was held without moving until release is confirmed here.
            if (this.cellIndex != -1 &&
                this.pauseTicks > 5) {
               changedRow = 1;
               this.pauseTicks = 0;
            } else if (this.cellIndex == -1 && !this.snapBack) {
               // Released past an end, the target is set to that limit and step pulls the content
               // back.
               if (this.settledY < 0) {
                  this.targetY = 0;
               } else if (this.settledY > this.limitPrimary) {
                  this.targetY = this.limitPrimary;
               } else {
                  // The sum telescopes to pointerY minus history[2], the travel over the last few
                  // frames. Travel above 10 in either direction starts a fixed fling of 1000
                  // against the finger's motion, matching the drag sign. For example, d=-15 gives
                  // flingSpeed 1000, moving the target by +10 per step.
                  d = Input.pointerY - this.history[0] +
                              (this.history[0] - this.history[1]) +
                              (this.history[1] - this.history[2]);
                  int dir;

                  if (d > 10) dir = 10;
                  else if (d < -10) dir = -10;
                  else
                     dir = 0;

                  this.flingSpeed = -dir * 100;
               }
            }
         }
         this.moving = false;
         this.pauseTicks = 0;
         Input.pointerReleased = false;
      }

      // A new object is built on each call, so callers may keep it.
      ScrollState r = new ScrollState();
      r.cellIndex = this.cellIndex;
      r.changedAxis = (changedRow & 1) != 0;
      r.moving = this.moving;
      return r;
   }

   /**
    * Mirrors advanceHorizontal along X. The cell index is the column alone and ignores columns.
    */
   private ScrollState advanceVertical(int x, int y, int w, int h) {
      int changedCol = 0;
      boolean e = Input.pointerDown;

      if (e) {
         if (!this.moving && Input.isPointerInside(x, y, w, h)) {
            for (int i = 0; i < this.history.length; i++) this.history[i] = Input.pointerX;
            this.lastSample = Input.pointerX;
            this.moving = true;
            this.cellIndex = -1;
            this.snapBack = this.flingSpeed != 0;
            this.flingSpeed = 0;
         } else if (this.moving) {
            this.pauseTicks++;
            if (this.pauseTicks > 5 && this.lastSample == Input.pointerX && !this.snapBack) {
               this.lastSample = -1000;
               int targetColumn = (this.targetX + Input.pointerX - x) / this.cellSize;
               this.cellIndex = targetColumn;
            }
            int d = Input.pointerX - this.history[0];
            if (d != 0 && this.cellIndex != -1)
               this.cellIndex = -1;
            for (int pos = this.history.length-1; pos > 0; pos--)
               this.history[pos] = this.history[pos - 1];
            this.history[0] = Input.pointerX;

            this.targetX -= d;
            if (this.targetX < 0) this.targetX = 0;
            if (this.targetX > this.limitSecondary) this.targetX = this.limitSecondary;

            if (this.settledX >= 0 && this.settledX <= this.limitSecondary)
               this.settledX -= d;
            else
               this.settledX -= d/2;
         }
      }

      if (Input.pointerReleased && this.moving) {
         int d = Input.pointerX - this.history[0];
         Input.pointerReleased = false;
         if (MathUtil.abs(d) < 20 &&
             MathUtil.abs(Input.pointerX - this.lastSample) < 20 &&
             !this.snapBack) {
            this.flingSpeed = 0;
            // Settles the target where the content is shown, so the tapped column matches what is
            // visible.
            this.targetX = this.settledX;
            if (this.targetX < 0) this.targetX = 0;
            if (this.targetX > this.limitSecondary) this.targetX = this.limitSecondary;
            this.lastSample = -1000;
            int targetColumn = (this.targetX + Input.pointerX - x) / this.cellSize;
            this.cellIndex = targetColumn;
            this.pauseTicks = 0;
            changedCol = 1;
         } else {
            if (this.cellIndex != -1 &&
                this.pauseTicks > 5) {
               changedCol = 1;
               this.pauseTicks = 0;
            } else if (this.cellIndex == -1 && !this.snapBack) {
               // Past an end, the target returns to that limit; inside the limits, recent X travel
               // decides the fling.
               if (this.settledX < 0) {
                  this.targetX = 0;
               } else if (this.settledX > this.limitSecondary) {
                  this.targetX = this.limitSecondary;
               } else {
                  d = Input.pointerX - this.history[0] +
                              (this.history[0] - this.history[1]) +
                              (this.history[1] - this.history[2]);
                  int dir;

                  if (d > 10) dir = 10;
                  else if (d < -10) dir = -10;
                  else
                     dir = 0;

                  this.flingSpeed = -dir * 100;
               }
            }
         }
         this.moving = false;
         this.pauseTicks = 0;
         Input.pointerReleased = false;
      }

      ScrollState r = new ScrollState();
      r.cellIndex = this.cellIndex;
      r.changedAxis = (changedCol & 1) != 0;
      r.moving = this.moving;
      return r;
   }

   private static int[] cts;
   public static Scroller instance;

   static {
      Static.regClass(184);
      cinitclone();
   }

   private static void loadConstants() {
      cts = new int[15];
      cts[0] = 3;
      cts[1] = 1;
      cts[2] = 0;
      cts[3] = -cts[1];
      cts[4] = 5;
      cts[5] = -1000;
      cts[6] = 2;
      cts[7] = 20;
      cts[8] = 10;
      cts[9] = -10;
      cts[10] = 100;
      cts[11] = 9;
      cts[12] = -100;
      cts[13] = 4;
      cts[14] = 15;
   }

   /**
    * Drops the static table and the shared instance reference; cinitclone rebuilds only the table.
    */
   public static void clears() {
      cts = null;
      instance = null;
   }

   public static void cinitclone() {
      loadConstants();
   }

}
