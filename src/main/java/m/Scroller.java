/*
 * Turns pointer input into scrolling and item picking along one axis of a list or grid.
 * configure() stores the view rectangle, item size and layout and derives the active axis's Max.
 * step() runs once per input frame: it reads the GameState pointer fields, drags Pos and Rest
 * together, picks an index on a hold or tap, and on release either springs back from past an end
 * or starts a fling. update() advances that fling and eases Rest toward Pos, while draw() and
 * drawAt() clip the painter and offset it by Rest. samples, velocity, moving and targetIndex carry
 * state between calls.
 */
package m;

/**
 * Scrolls a view along one axis. When vertical is true the y fields follow pointerY; otherwise
 * the x fields follow pointerX. For each axis, Pos (posX, posY) is the target offset and is kept
 * within [constants[2], Max]. Rest (restX, restY) is the drawn offset, which update() eases toward
 * Pos.
 */
public final class Scroller {
   /**
    * Items per row when picking on the vertical axis; a value above constants[1] switches picking
    * to row * columns + column.
    */
   private int columns;
   private boolean vertical;
   public int itemSize;
   /**
    * True from a press inside the view until the release that step() consumes; while it is true,
    * update() neither flings nor eases.
    */
   private boolean moving;
   private boolean stoppedFling;
   public int viewX;
   public int viewY;
   public int viewWidth;
   public int viewHeight;
   /**
    * Recent pointer positions on the active axis, newest at index constants[2]; step() needs at
    * least three entries because the fling sum reads indices constants[1] and constants[6].
    */
   private int[] samples;
   /**
    * Picked item index, or constants[3] when nothing is picked; it lasts across frames and is
    * copied into each ScrollResult.
    */
   private int targetIndex;
   /**
    * Fling velocity scaled by constants[10]; each update() moves Pos by velocity / constants[10]
    * and then decays it.
    */
   private int velocity;
   /**
    * Pointer coordinate at press time; after a pick it is set to constants[5], so the hold check
    * in later frames no longer matches unless the pointer sits at that coordinate.
    */
   private int pressPosition;
   /**
    * Frames the current drag has lasted; a hold picks once this exceeds constants[4], and every
    * release resets it.
    */
   private int frameCount;
   /**
    * Spring terms for easing; only speedX and speedY carry over between update() calls.
    */
   private int forceX;
   private int forceY;
   private int speedX;
   private int speedY;
   private int posX;
   private int posY;
   public int restX;
   public int restY;
   private int maxX;
   private int maxY;
   public static Scroller lastInstance;
   private static int[] constants;

   static {
      Static.regClass(184);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[15];
      constants[0] = "   ".length();
      constants[1] = " ".length();
      constants[2] = (0x22 ^ 0x4C ^ (0x1A ^ 0x29)) & (0x50 ^ 0x3D ^ (0xAF ^ 0x9F) ^ -" ".length());
      constants[3] = -" ".length();
      constants[4] = 0x70 ^ 0x75;
      constants[5] = -(~0x411 & 0x7F9);
      constants[6] = "  ".length();
      constants[7] = 0x71 ^ 0x65;
      constants[8] = 0xB3 ^ 0xB9;
      constants[9] = -(141 + 153 - 264 + 151 ^ 190 + 140 - 156 + 17);
      constants[10] = 0x46 ^ 0x4A ^ (0x7D ^ 0x15);
      constants[11] = 0xA1 ^ 0xA8;
      constants[12] = -(0xE ^ 0x6A);
      constants[13] = 0x25 ^ 0x21;
      constants[14] = 24 + 3 - -14 + 97 ^ 68 + 2 - -44 + 19;
   }

   /**
    * Same as draw() but with a caller-given rectangle: the clip is constants[1] shorter than
    * height, and the offset is the negated current origin followed by -Rest.
    */
   public final void drawAt(ScaledGraphics painter, int x, int y, int width, int height) {
      painter.setClip(x, y, width, height - constants[1]);
      painter.translate(-painter.getOriginX(), -painter.getOriginY());
      painter.translate(-this.restX, -this.restY);
   }

   /**
    * Sets Pos, Rest, spring terms and Max of both axes, plus the view size, to constants[2];
    * velocity, samples, moving, targetIndex and the view position are left as they are, so a fling
    * or drag in progress goes on.
    */
   public final void reset() {
      this.maxY = this.maxX = this.speedY = this.speedX = this.forceY = this.forceX = this.restY = this.restX = this.posY = this.posX = this.viewWidth = this.viewHeight = constants[2];
   }

   private static boolean differs(int value, int other) {
      return value != other;
   }

   /**
    * Centres the item at position in the view. With viewHeight 100, itemSize 20 and position 200,
    * Pos becomes 200 - 40 = 160 before clamping. Only Pos changes; update() eases Rest toward it.
    */
   public final void dragTo(int position) {
      if (isNonZero(this.vertical ? 1 : 0)) {
         this.posY = position - (this.viewHeight - this.itemSize) / constants[6];
         if (isNegative(this.posY)) {
            this.posY = constants[2];
         }

         // Checked after the lower bound; configure() keeps Max at or above constants[2], so the
         // two checks leave Pos in range.
         if (greaterThan(this.posY, this.maxY)) {
            this.posY = this.maxY;
         }
      } else {
         this.posX = position - (this.viewWidth - this.itemSize) / constants[6];
         if (isNegative(this.posX)) {
            this.posX = constants[2];
         }

         if (greaterThan(this.posX, this.maxX)) {
            this.posX = this.maxX;
         }
      }
   }

   /**
    * A fling runs only while no drag is active. Inside the range Rest snaps to Pos; at an end Pos
    * is clamped and Rest is left for the easing below to bring back.
    */
   public final void update() {
      if (isNonZero(this.velocity) && isZero(this.moving ? 1 : 0)) {
         if (isNonZero(this.vertical ? 1 : 0)) {
            this.posY += this.velocity / constants[10];
            if (isNegative(this.posY)) {
               this.posY = constants[2];
            } else if (greaterThan(this.posY, this.maxY)) {
               this.posY = this.maxY;
            } else {
               this.restY = this.posY;
            }
         } else {
            this.posX += this.velocity / constants[10];
            if (isNegative(this.posX)) {
               this.posX = constants[2];
            } else if (greaterThan(this.posX, this.maxX)) {
               this.posX = this.maxX;
            } else {
               this.restX = this.posX;
            }
         }

         // Integer decay by constants[11] / constants[8], truncating toward zero; once the value
         // falls strictly between constants[12] and constants[10] the fling stops.
         this.velocity = this.velocity * constants[11] / constants[8];
         if (lessThan(this.velocity, constants[10]) && greaterThan(this.velocity, constants[12])) {
            this.velocity = constants[2];
         }
      }

      // Ease the drawn offset toward the target position
      if (differs(this.restX, this.posX) && isZero(this.moving ? 1 : 0)) {
         // Example with a gap of 10: force is 10 << constants[6] = 40 (constants[6] is 2), speed
         // grows by 40, and Rest moves by speed >> constants[13]. The AND with constants[14] keeps
         // only the low bits of speed for the next call.
         this.forceX = this.posX - this.restX << constants[6];
         this.speedX += this.forceX;
         // An arithmetic shift rounds toward negative infinity, so a negative speed moves Rest by
         // at least one unit, while a small positive one may move it by none.
         this.restX += this.speedX >> constants[13];
         this.speedX &= constants[14];
      }

      if (differs(this.restY, this.posY) && isZero(this.moving ? 1 : 0)) {
         this.forceY = this.posY - this.restY << constants[6];
         this.speedY += this.forceY;
         this.restY += this.speedY >> constants[13];
         this.speedY &= constants[14];
      }
   }

   private static boolean atLeast(int value, int other) {
      return value >= other;
   }

   /**
    * Call once per frame; each call returns a new ScrollResult. Any pick divides by itemSize, so
    * configure() must have set it nonzero first.
    */
   public final ScrollResult step() {
      if (isNonZero(this.vertical ? 1 : 0)) {
         int x = this.viewX;
         int y = this.viewY;
         int width = this.viewWidth;
         int height = this.viewHeight;
         // A drag starts only from a press inside the view rectangle; moving is set nowhere else,
         // so a press that starts outside never scrolls this view.
         if (isNonZero(GameState.touchActive ? 1 : 0)) {
            // Filling every sample with the press coordinate makes an immediate release measure
            // zero flick. stoppedFling records whether the press stopped a running fling; in that case
            // neither a hold nor a tap picks an item.
            if (isZero(this.moving ? 1 : 0) && isNonZero(GameState.isTouchInside(x, y, width, height) ? 1 : 0)) {
               // Pointer went down inside the view: start a drag
               for (int i = constants[2]; !atLeast(i, this.samples.length); i++) {
                  this.samples[i] = GameState.pointerY;
               }

               this.pressPosition = GameState.pointerY;
               this.moving = true;
               // Any earlier pick is dropped at the press, so results show constants[3] until a
               // new hold or tap.
               this.targetIndex = constants[3];
               this.stoppedFling = isNonZero(this.velocity);
               this.velocity = constants[2];
            } else if (isNonZero(this.moving ? 1 : 0)) {
               this.frameCount += constants[1];
               // A hold means the pointer has stayed exactly at its press coordinate for more than
               // constants[4] frames; resetting pressPosition below stops later frames of the same
               // hold from picking again.
               if (greaterThan(this.frameCount, constants[4]) && equalTo(this.pressPosition, GameState.pointerY) && isZero(this.stoppedFling ? 1 : 0)) {
                  this.pressPosition = constants[5];
                  if (greaterThan(this.columns, constants[1])) {
                     // Content coordinate divided by itemSize, which must be nonzero. Example:
                     // with posY 40, pointerY 70, y 10 and itemSize 20, the row is 5. With
                     // posX 0, pointerX 25 and x 5, the column is 1. With 3 columns the
                     // index is 16. column is not limited to columns.
                     int row = (this.posY + GameState.pointerY - y) / this.itemSize;
                     int column = (this.posX + GameState.pointerX - x) / this.itemSize;
                     this.targetIndex = row * this.columns + column;
                  } else {
                     // Single-column picking reads only the vertical coordinate; the horizontal
                     // pointer position is ignored.
                     this.targetIndex = (this.posY + GameState.pointerY - y) / this.itemSize;
                  }
               }

               int delta;
               // delta is taken before the history shifts; any movement since the last frame
               // cancels a hold's pick, so dragging after a hold scrolls instead of selecting.
               if (isNonZero(delta = GameState.pointerY - this.samples[constants[2]]) && differs(this.targetIndex, constants[3])) {
                  this.targetIndex = constants[3];
               }

               // Keep a short history of pointer positions, newest first
               for (int i = this.samples.length - constants[1]; !atMostZero(i); i--) {
                  this.samples[i] = this.samples[i - constants[1]];
               }

               this.samples[constants[2]] = GameState.pointerY;
               // Pos moves against the pointer and is clamped; Rest is not, so the drawn list can
               // be pulled past an end, and after release update() eases it back toward the
               // clamped Pos.
               this.posY -= delta;
               if (isNegative(this.posY)) {
                  this.posY = constants[2];
               }

               if (greaterThan(this.posY, this.maxY)) {
                  this.posY = this.maxY;
               }

               // Dragging beyond either end moves at half speed
               if (!isNonNegative(this.restY) || greaterThan(this.restY, this.maxY)) {
                  // Integer division, so a move of 1 past an end shifts Rest by 0.
                  delta /= constants[6];
               }

               this.restY -= delta;
            }
         }

         // Set to constants[1] when this release settles a pick; its low bit becomes
         // result.settled.
         int released = constants[2];
         // A release counts only while this view owns a drag; touchUp is cleared here so the
         // release is consumed.
         if (isNonZero(GameState.touchUp ? 1 : 0) && isNonZero(this.moving ? 1 : 0)) {
            int delta = GameState.pointerY - this.samples[constants[2]];
            GameState.touchUp = constants[2] != 0;
            // A tap: the pointer moved less than constants[7] both in the last frame and overall
            // since the press, and the press did not stop a fling.
            if (lessThan(Utils.abs(delta), constants[7]) && lessThan(Utils.abs(GameState.pointerY - this.pressPosition), constants[7]) && isZero(this.stoppedFling ? 1 : 0)) {
               // A tap: stop and pick the item under the pointer
               this.velocity = constants[2];
               // Pos takes the drawn offset, kept within [constants[2], maxY], so a tap while
               // the view springs back from past an end does not leave it there.
               this.posY = Math.max(constants[2], Math.min(this.restY, this.maxY));
               this.pressPosition = constants[5];
               if (greaterThan(this.columns, constants[1])) {
                  int row = (this.posY + GameState.pointerY - y) / this.itemSize;
                  int column = (this.posX + GameState.pointerX - x) / this.itemSize;
                  this.targetIndex = row * this.columns + column;
               } else {
                  this.targetIndex = (this.posY + GameState.pointerY - y) / this.itemSize;
               }

               this.frameCount = constants[2];
               released = constants[1];
            } else if (differs(this.targetIndex, constants[3]) && greaterThan(this.frameCount, constants[4])) {
               this.frameCount = constants[2];
               released = constants[1];
            } else if (equalTo(this.targetIndex, constants[3]) && isZero(this.stoppedFling ? 1 : 0)) {
               // Past an end, Pos is set to that end and no fling starts; update() eases Rest
               // back.
               if (isNegative(this.restY)) {
                  this.posY = constants[2];
               } else if (greaterThan(this.restY, this.maxY)) {
                  this.posY = this.maxY;
               } else {
                  // Fling with the distance covered over the last samples
                  int flick;
                  int speed;
                  // The terms telescope to the pointer minus the oldest sample, which is the
                  // motion over the last three frames. Example: samples 100, 95, 90 and pointer
                  // 110 give flick 20.
                  if (greaterThan(flick = GameState.pointerY - this.samples[constants[2]] + (this.samples[constants[2]] - this.samples[constants[1]])
                        + (this.samples[constants[1]] - this.samples[constants[6]]), constants[8])) {
                     // Only direction survives: a flick above constants[8] flings at constants[8],
                     // one below constants[9] at constants[9], and anything between does not
                     // fling.
                     speed = constants[8];
                  } else if (lessThan(flick, constants[9])) {
                     speed = constants[9];
                  } else {
                     speed = constants[2];
                  }

                  // Negated because Pos moves against the pointer; scaled by constants[10] so
                  // update() can decay it in integer steps.
                  this.velocity = -speed * constants[10];
               }
            }

            // The drag ends whatever the release was; targetIndex is kept, so later results still
            // report the pick.
            this.moving = constants[2] != 0;
            this.frameCount = constants[2];
            GameState.touchUp = constants[2] != 0;
         }

         ScrollResult result;
         (result = new ScrollResult()).targetIndex = this.targetIndex;
         // Reports only this call's release; the next call starts released at constants[2] again.
         result.settled = (released & 1) != 0;
         result.moving = this.moving;
         return result;
      }

      // Same logic on pointerX and the x fields. Picking here ignores columns.
      int x = this.viewX;
      int y = this.viewY;
      int width = this.viewWidth;
      int height = this.viewHeight;
      if (isNonZero(GameState.touchActive ? 1 : 0)) {
         if (isZero(this.moving ? 1 : 0) && isNonZero(GameState.isTouchInside(x, y, width, height) ? 1 : 0)) {
            // Pointer went down inside the view: start a drag
            for (int i = constants[2]; !atLeast(i, this.samples.length); i++) {
               this.samples[i] = GameState.pointerX;
            }

            this.pressPosition = GameState.pointerX;
            this.moving = true;
            this.targetIndex = constants[3];
            this.stoppedFling = isNonZero(this.velocity);
            this.velocity = constants[2];
         } else if (isNonZero(this.moving ? 1 : 0)) {
            this.frameCount += constants[1];
            if (greaterThan(this.frameCount, constants[4]) && equalTo(this.pressPosition, GameState.pointerX) && isZero(this.stoppedFling ? 1 : 0)) {
               this.pressPosition = constants[5];
               this.targetIndex = (this.posX + GameState.pointerX - x) / this.itemSize;
            }

            int delta;
            if (isNonZero(delta = GameState.pointerX - this.samples[constants[2]]) && differs(this.targetIndex, constants[3])) {
               this.targetIndex = constants[3];
            }

            // Keep a short history of pointer positions, newest first
            for (int i = this.samples.length - constants[1]; !atMostZero(i); i--) {
               this.samples[i] = this.samples[i - constants[1]];
            }

            this.samples[constants[2]] = GameState.pointerX;
            this.posX -= delta;
            if (isNegative(this.posX)) {
               this.posX = constants[2];
            }

            if (greaterThan(this.posX, this.maxX)) {
               this.posX = this.maxX;
            }

            // Dragging beyond either end moves at half speed
            if (!isNonNegative(this.restX) || greaterThan(this.restX, this.maxX)) {
               delta /= constants[6];
            }

            this.restX -= delta;
         }
      }

      int released = constants[2];
      if (isNonZero(GameState.touchUp ? 1 : 0) && isNonZero(this.moving ? 1 : 0)) {
         int delta = GameState.pointerX - this.samples[constants[2]];
         GameState.touchUp = constants[2] != 0;
         if (lessThan(Utils.abs(delta), constants[7]) && lessThan(Utils.abs(GameState.pointerX - this.pressPosition), constants[7]) && isZero(this.stoppedFling ? 1 : 0)) {
            // A tap: stop and pick the item under the pointer
            this.velocity = constants[2];
            this.posX = Math.max(constants[2], Math.min(this.restX, this.maxX));
            this.pressPosition = constants[5];
            // Computed after Pos was taken from the drawn offset, so the tapped index matches what
            // is on screen.
            this.targetIndex = (this.posX + GameState.pointerX - x) / this.itemSize;
            this.frameCount = constants[2];
            released = constants[1];
         } else if (differs(this.targetIndex, constants[3]) && greaterThan(this.frameCount, constants[4])) {
            this.frameCount = constants[2];
            released = constants[1];
         } else if (equalTo(this.targetIndex, constants[3]) && isZero(this.stoppedFling ? 1 : 0)) {
            if (isNegative(this.restX)) {
               this.posX = constants[2];
            } else if (greaterThan(this.restX, this.maxX)) {
               this.posX = this.maxX;
            } else {
               // Fling with the distance covered over the last samples
               int flick;
               int speed;
               // The same telescoping sum as on the vertical axis: pointerX minus the oldest
               // sample.
               if (greaterThan(flick = GameState.pointerX - this.samples[constants[2]] + (this.samples[constants[2]] - this.samples[constants[1]])
                     + (this.samples[constants[1]] - this.samples[constants[6]]), constants[8])) {
                  speed = constants[8];
               } else if (lessThan(flick, constants[9])) {
                  speed = constants[9];
               } else {
                  speed = constants[2];
               }

               this.velocity = -speed * constants[10];
            }
         }

         this.moving = constants[2] != 0;
         this.frameCount = constants[2];
         GameState.touchUp = constants[2] != 0;
      }

      ScrollResult result;
      (result = new ScrollResult()).targetIndex = this.targetIndex;
      result.settled = (released & 1) != 0;
      result.moving = this.moving;
      return result;
   }

   private static boolean greaterThan(int value, int other) {
      return value > other;
   }

   /**
    * Only the Max of the active axis is recomputed; the other keeps its previous value. With 10
    * items of size 20 and height 100, maxY is 100. Content shorter than the view clamps to
    * constants[2].
    */
   public final void configure(int itemCount, int itemSize, int x, int y, int width, int height, boolean vertical, int columns) {
      this.viewX = x;
      this.viewY = y;
      this.itemSize = itemSize;
      this.viewWidth = width;
      this.viewHeight = height;
      this.vertical = vertical;
      this.columns = columns;
      if (isNonZero(vertical ? 1 : 0)) {
         // int arithmetic, so the product wraps for very large counts or sizes.
         this.maxY = itemCount * itemSize - height;
      } else {
         this.maxX = itemCount * itemSize - width;
      }

      if (isNegative(this.maxY)) {
         this.maxY = constants[2];
      }

      if (isNegative(this.maxX)) {
         this.maxX = constants[2];
      }

   }

   private static boolean atMostZero(int value) {
      return value <= 0;
   }

   /**
    * Rebuilds the table; needed after clears() before either the constructor or any other method
    * runs.
    */
   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Same as drawAt() but uses the rectangle stored by configure().
    */
   public final void draw(ScaledGraphics painter) {
      painter.setClip(this.viewX, this.viewY, this.viewWidth, this.viewHeight - constants[1]);
      painter.translate(-painter.getOriginX(), -painter.getOriginY());
      painter.translate(-this.restX, -this.restY);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean equalTo(int value, int other) {
      return value == other;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean lessThan(int value, int other) {
      return value < other;
   }

   /**
    * After this, any method that reads constants throws NullPointerException until cinitclone()
    * runs again.
    */
   public static void clears() {
      constants = null;
      lastInstance = null;
   }

   /**
    * Starts with three samples and vertical true (constants[1] is 1).
    */
   public Scroller() {
      this.samples = new int[constants[0]];
      this.vertical = constants[1] != 0;
   }
}
