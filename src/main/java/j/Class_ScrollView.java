/*
 * Scrolls a strip or grid of equal-sized tiles along one axis by pointer drag, with eased and
 * flung motion and tile picking by tap or by holding still. setup fixes the scroll limit for the
 * chosen axis, setTarget centres a position, move reads and consumes the shared Class_Input
 * pointer state, and step advances the fling and easing; draw and drawAt then clip and shift a
 * Class_DrawContext by the drawn offset lagX, lagY. targetX and targetY are where the view should
 * rest and stay between zero and the limit, while the drawn offset chases them and may overrun the
 * limit during a drag.
 */
package j;

public final class Class_ScrollView {
   public static Class_ScrollView instance;
   public int lagX;
   public int lagY;
   private int targetX;
   private int targetY;
   private int lagVelX;
   private int lagVelY;
   private int accelX;
   private int accelY;
   /**
    * Fling speed in hundredths of a unit per step; step adds a hundredth of it to the target each
    * call.
    */
   private int jumpVelocity;
   /**
    * True from a press inside the view until its release; while set, step neither flings nor
    * eases.
    */
   private boolean grounded;
   private int tileIndex;
   /**
    * Counts move calls while the pointer stays held; more than 5 enables picking by holding still.
    */
   private int airTicks;
   /**
    * Pointer coordinate at the press; set to -1000 after a pick, so the hold pick does not repeat
    * and a later release fails the tap distance test.
    */
   private int lastSample;
   /**
    * Last three pointer samples on the scroll axis, newest at index 0.
    */
   private int[] history = new int[3];
   public int originX;
   public int originY;
   public int viewWidth;
   public int viewHeight;
   public int tileSize;
   /**
    * Largest allowed target on each axis; only the axis chosen in setup is set, and the other
    * keeps its earlier value.
    */
   private int maxX;
   private int maxY;
   private boolean vertical = true;
   /**
    * Set when a press stopped a running fling, so that press neither picks nor flings on release.
    */
   private boolean jumpHeld;
   private int columns;

   static {
      Static.regClass(184);
      cinitclone();
   }

   public static void cinitclone() {
      // No static tables to rebuild.
   }

   public static void clears() {
      instance = null;
   }

   /**
    * Origin, tile size, axis and pointer state are left as they are; only offsets, velocities,
    * limits and view size are zeroed.
    */
   public final void reset() {
      this.lagX = this.targetX = 0;
      this.lagY = this.targetY = 0;
      this.accelX = this.lagVelX = 0;
      this.accelY = this.lagVelY = 0;
      this.maxY = this.maxX = 0;
      this.viewWidth = this.viewHeight = 0;
   }

   /**
    * The limit is content length minus view length, floored at zero: 10 tiles of 20 in a view 150
    * high give maxY 50, and 5 such tiles give 0.
    */
   public final void setup(int count, int tileSize, int x, int y, int width, int height, boolean vertical, int columns) {
      this.originX = x;
      this.originY = y;
      this.tileSize = tileSize;
      this.viewWidth = width;
      this.viewHeight = height;
      this.vertical = vertical;
      this.columns = columns;
      if(this.vertical) {
         this.maxY = count * tileSize - this.viewHeight;
      } else {
         this.maxX = count * tileSize - this.viewWidth;
      }

      if(this.maxY < 0) {
         this.maxY = 0;
      }

      if(this.maxX < 0) {
         this.maxX = 0;
      }

   }

   /**
    * Places position so the tile starting there sits in the middle of the view: position 100, view
    * 150, tile 20 gives 100 - 65 = 35, then clamped to 0..maxY; only the target moves, and step
    * eases the drawn offset after it.
    */
   public final void setTarget(int position) {
      if(this.vertical) {
         this.targetY = position - (this.viewHeight - this.tileSize) / 2;
         if(this.targetY < 0) {
            this.targetY = 0;
         }

         if(this.targetY > this.maxY) {
            this.targetY = this.maxY;
         }
      } else {
         this.targetX = position - (this.viewWidth - this.tileSize) / 2;
         if(this.targetX < 0) {
            this.targetX = 0;
         }

         if(this.targetX > this.maxX) {
            this.targetX = this.maxX;
         }
      }

   }

   public final void step() {
      // During a fling the drawn offset snaps to the target, except when the target is clamped at
      // an end, where the offset is left for the easing below to close.
      if(this.jumpVelocity != 0 && !this.grounded) {
         if(this.vertical) {
            this.targetY += this.jumpVelocity / 100;
            if(this.targetY < 0) {
               this.targetY = 0;
            } else if(this.targetY > this.maxY) {
               this.targetY = this.maxY;
            } else {
               this.lagY = this.targetY;
            }
         } else {
            this.targetX += this.jumpVelocity / 100;
            if(this.targetX < 0) {
               this.targetX = 0;
            } else if(this.targetX > this.maxX) {
               this.targetX = this.maxX;
            } else {
               this.lagX = this.targetX;
            }
         }

         // Speed decays by a tenth per call and stops below 100: 1000 moves the target 10, then
         // 900 moves 9, 810 moves 8, and so on.
         this.jumpVelocity = this.jumpVelocity * 9 / 10;
         if(this.jumpVelocity < 100 && this.jumpVelocity > -100) {
            this.jumpVelocity = 0;
         }
      }

      // Ease the drawn offset toward the target, keeping the fractional remainder in the low bits.
      if(this.lagX != this.targetX && !this.grounded) {
         // The gap times four is added to a velocity in sixteenths: with gap 100 and velocity 0
         // the offset moves 25 and keeps 400 & 15 = 0; a gap of 75 then gives 300, a move of 18
         // and a kept remainder of 12. For negative gaps the shift floors and the mask still
         // leaves 0 to 15.
         this.accelX = this.targetX - this.lagX << 2;
         this.lagVelX += this.accelX;
         this.lagX += this.lagVelX >> 4;
         this.lagVelX &= 15;
      }

      if(this.lagY != this.targetY && !this.grounded) {
         this.accelY = this.targetY - this.lagY << 2;
         this.lagVelY += this.accelY;
         this.lagY += this.lagVelY >> 4;
         this.lagVelY &= 15;
      }

   }

   public final void draw(Class_DrawContext graphics) {
      // Height is shortened by one; the translate first cancels the context's current origin, so
      // the offset is applied from absolute zero.
      graphics.setClipRect(this.originX, this.originY, this.viewWidth, this.viewHeight - 1);
      graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
      graphics.translate(-this.lagX, -this.lagY);
   }

   /**
    * Same as draw, but clips to the given rectangle instead of the view's own.
    */
   public final void drawAt(Class_DrawContext graphics, int x, int y, int width, int height) {
      graphics.setClipRect(x, y, width, height - 1);
      graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
      graphics.translate(-this.lagX, -this.lagY);
   }

   /**
    * Returns a new state object on every call; the vertical and horizontal branches follow the
    * same steps on their own axis.
    */
   public final Class_ScrollState move() {
      if(this.vertical) {
         int left = this.originX;
         int top = this.originY;
         int width = this.viewWidth;
         int height = this.viewHeight;
         // A press only starts a drag when it lands inside the view and no drag is already in
         // progress.
         if(Class_Input.pointerDown && !this.grounded && Class_Input.isPointerInside(left, top, width, height)) {
            for(int i = 0; i < this.history.length; ++i) {
               this.history[i] = Class_Input.pointerY;
            }

            this.lastSample = Class_Input.pointerY;
            this.grounded = true;
            this.tileIndex = -1;
            int wasFlinging = 0;
            if(this.jumpVelocity != 0) {
               wasFlinging = 1;
            }

            // A press that stops a running fling is marked, so it neither picks a tile nor flings
            // again on release.
            this.jumpHeld = (wasFlinging & 1) != 0;
            this.jumpVelocity = 0;
         } else if(Class_Input.pointerDown && this.grounded) {
            ++this.airTicks;
            // Holding still long enough picks the tile under the pointer.
            if(this.airTicks > 5 && this.lastSample == Class_Input.pointerY && !this.jumpHeld) {
               // With targetY 35, pointerY 80, top 20 and tile size 20 the row is (35 + 60) / 20 =
               // 4; in a grid with 3 columns, targetX 0, pointerX 50 and left 10 the column is 2
               // and the index 14.
               this.lastSample = -1000;
               if(this.columns > 1) {
                  int row = (this.targetY + Class_Input.pointerY - top) / this.tileSize;
                  int column = (this.targetX + Class_Input.pointerX - left) / this.tileSize;
                  this.tileIndex = row * this.columns + column;
               } else {
                  this.tileIndex = (this.targetY + Class_Input.pointerY - top) / this.tileSize;
               }
            }

            int delta;
            // Runs at most once: if the pointer moved since the last sample while a tile was
            // picked, the pick is cancelled.
            for(delta = Class_Input.pointerY - this.history[0]; delta != 0 && this.tileIndex != -1; this.tileIndex = -1) {
               ;
            }

            // Shifts the samples one place older before storing the newest.
            for(int i = this.history.length - 1; i > 0; --i) {
               this.history[i] = this.history[i - 1];
            }

            this.history[0] = Class_Input.pointerY;
            // Dragging down moves the content down, so the target drops by the movement and is
            // clamped, while the drawn offset is not clamped and can overrun.
            this.targetY -= delta;
            if(this.targetY < 0) {
               this.targetY = 0;
            }

            if(this.targetY > this.maxY) {
               this.targetY = this.maxY;
            }

            // Dragging past either end moves at half speed.
            if(this.lagY < 0 || this.lagY > this.maxY) {
               delta /= 2;
            }

            // The drawn offset is left unclamped; once released, step eases it back toward the
            // clamped target.
            this.lagY -= delta;
         }

         int tapped = 0;
         // Handles a release that ends a drag started in this view; releases with no drag in
         // progress are left set.
         if(Class_Input.pointerReleased && this.grounded) {
            int moved = Class_Input.pointerY - this.history[0];
            // The release flag is consumed here so other readers of Class_Input do not act on it
            // again.
            Class_Input.pointerReleased = false;
            // A tap moved under 20 since the last sample and since the press; it stops any motion
            // and picks the tile under the pointer at the current drawn offset.
            if(Class_Util.abs(moved) < 20 && Class_Util.abs(Class_Input.pointerY - this.lastSample) < 20 && !this.jumpHeld) {
               this.jumpVelocity = 0;
               this.targetY = this.lagY;
               this.lastSample = -1000;
               if(this.columns > 1) {
                  int row = (this.targetY + Class_Input.pointerY - top) / this.tileSize;
                  int column = (this.targetX + Class_Input.pointerX - left) / this.tileSize;
                  this.tileIndex = row * this.columns + column;
               } else {
                  this.tileIndex = (this.targetY + Class_Input.pointerY - top) / this.tileSize;
               }

               this.airTicks = 0;
               tapped = 1;
            } else if(this.tileIndex != -1 && this.airTicks > 5) {
               this.airTicks = 0;
               tapped = 1;
            } else if(this.tileIndex == -1 && !this.jumpHeld) {
               if(this.lagY < 0) {
                  this.targetY = 0;
               } else if(this.lagY > this.maxY) {
                  this.targetY = this.maxY;
               } else {
                  // Fling with the distance covered over the last few samples.
                  int travel = Class_Input.pointerY - this.history[0] + (this.history[0] - this.history[1]) + (this.history[1] - this.history[2]);
                  // The sum telescopes to pointerY minus history[2]: samples 300, 310, 320 and a
                  // release at 290 give travel -30, so speed -10 and jumpVelocity 1000, which
                  // keeps moving the target down the content.
                  int speed = 0;
                  if(travel > 10) {
                     speed = 10;
                  } else if(travel < -10) {
                     speed = -10;
                  }

                  // Speed only ever takes 0, 10 or -10, so a fling starts at 1000 either way or
                  // not at all.
                  this.jumpVelocity = -speed * 100;
               }
            }

            // Clearing grounded hands the motion back to step.
            this.grounded = false;
            this.airTicks = 0;
            Class_Input.pointerReleased = false;
         }

         // tapped is set only when a release completed a pick in this call.
         Class_ScrollState state = new Class_ScrollState();
         state.tileIndex = this.tileIndex;
         state.jumping = (tapped & 1) != 0;
         state.grounded = this.grounded;
         return state;
      } else {
         // Mirrors the vertical branch on X, without grid columns, so the index counts tiles along
         // X.
         int left = this.originX;
         int top = this.originY;
         int width = this.viewWidth;
         int height = this.viewHeight;
         if(Class_Input.pointerDown && !this.grounded && Class_Input.isPointerInside(left, top, width, height)) {
            for(int i = 0; i < this.history.length; ++i) {
               this.history[i] = Class_Input.pointerX;
            }

            this.lastSample = Class_Input.pointerX;
            this.grounded = true;
            this.tileIndex = -1;
            int wasFlinging = 0;
            if(this.jumpVelocity != 0) {
               wasFlinging = 1;
            }

            this.jumpHeld = (wasFlinging & 1) != 0;
            this.jumpVelocity = 0;
         } else if(Class_Input.pointerDown && this.grounded) {
            ++this.airTicks;
            if(this.airTicks > 5 && this.lastSample == Class_Input.pointerX && !this.jumpHeld) {
               this.lastSample = -1000;
               // Tile index is the offset plus pointer distance from the left edge, divided by
               // tile size.
               this.tileIndex = (this.targetX + Class_Input.pointerX - left) / this.tileSize;
            }

            int delta;
            for(delta = Class_Input.pointerX - this.history[0]; delta != 0 && this.tileIndex != -1; this.tileIndex = -1) {
               ;
            }

            for(int i = this.history.length - 1; i > 0; --i) {
               this.history[i] = this.history[i - 1];
            }

            this.history[0] = Class_Input.pointerX;
            this.targetX -= delta;
            if(this.targetX < 0) {
               this.targetX = 0;
            }

            if(this.targetX > this.maxX) {
               this.targetX = this.maxX;
            }

            if(this.lagX < 0 || this.lagX > this.maxX) {
               delta /= 2;
            }

            this.lagX -= delta;
         }

         int tapped = 0;
         if(Class_Input.pointerReleased && this.grounded) {
            int moved = Class_Input.pointerX - this.history[0];
            Class_Input.pointerReleased = false;
            if(Class_Util.abs(moved) < 20 && Class_Util.abs(Class_Input.pointerX - this.lastSample) < 20 && !this.jumpHeld) {
               this.jumpVelocity = 0;
               this.targetX = this.lagX;
               this.lastSample = -1000;
               // The tap pick uses the target just copied from the drawn offset, so it matches
               // what is on screen.
               this.tileIndex = (this.targetX + Class_Input.pointerX - left) / this.tileSize;
               this.airTicks = 0;
               tapped = 1;
            } else if(this.tileIndex != -1 && this.airTicks > 5) {
               this.airTicks = 0;
               tapped = 1;
            } else if(this.tileIndex == -1 && !this.jumpHeld) {
               if(this.lagX < 0) {
                  this.targetX = 0;
               } else if(this.lagX > this.maxX) {
                  this.targetX = this.maxX;
               } else {
                  int travel = Class_Input.pointerX - this.history[0] + (this.history[0] - this.history[1]) + (this.history[1] - this.history[2]);
                  int speed = 0;
                  if(travel > 10) {
                     speed = 10;
                  } else if(travel < -10) {
                     speed = -10;
                  }

                  this.jumpVelocity = -speed * 100;
               }
            }

            this.grounded = false;
            this.airTicks = 0;
            Class_Input.pointerReleased = false;
         }

         Class_ScrollState state = new Class_ScrollState();
         state.tileIndex = this.tileIndex;
         state.jumping = (tapped & 1) != 0;
         state.grounded = this.grounded;
         return state;
      }
   }
}
