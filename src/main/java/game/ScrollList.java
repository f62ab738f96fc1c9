/*
 * Turns pointer input into scrolling along one axis and reports which cell was picked. configure
 * sets the scroll limit. computeMove runs once per tick: it reads the static Input state, moves
 * target and current offsets while dragging, and returns a ScrollState. animate eases current
 * toward target and decays fling velocity. draw clips and translates a GraphicsContext by the
 * current offsets. When enabled is true the vertical pair targetY/currentY is bounded by maxX and
 * driven by Input.posX; otherwise targetX/currentX is bounded by maxY and driven by Input.posY.
 */
package game;

public final class ScrollList {

   public int baseX;
   public int baseY;
   /**
    * Set at press to whether a fling was still running; while true, that gesture only stops the
    * fling and never picks a cell or starts a new fling.
    */
   private boolean grounded;
   /**
    * True from a press inside the area until release; while true, animate leaves both offsets
    * alone.
    */
   private boolean moving;
   private int targetX;
   private int targetY;
   public int currentX;
   public int currentY;
   private int springForceX;
   private int springForceY;
   private int velocityY;
   private int velocityX;
   /**
    * Picked cell index, or -1; reset at press and cleared again by any movement while dragging.
    */
   private int pathIndex;
   public int cellSize;
   /**
    * Upper bound of the vertical offsets when enabled, never below 0.
    */
   private int maxX;
   /**
    * Upper bound of the horizontal offsets when not enabled, never below 0.
    */
   private int maxY;
   public int edgeY;
   public int edgeX;
   /**
    * Drag ticks since the press; more than 5 with the pointer still at the press sample counts as
    * a long press.
    */
   private int idleTicks;
   /**
    * Press coordinate, replaced by -1000 once a cell is picked.
    */
   private int lastSample;
   /**
    * Fling speed scaled by 100; animate adds velocity / 100 to the target on each call.
    */
   private int velocity;
   /**
    * Last three drag samples, newest at index 0, used for the per-tick delta and the release
    * thrust.
    */
   private int[] history = new int[3];
   private boolean enabled;
   /**
    * When above 1, a pick becomes row * columns + col instead of a single index.
    */
   private int columns;

   public ScrollList() {
      this.enabled = true;
   }

   /**
    * The maxX argument times cellSize, minus the visible extent, gives the scroll limit; for
    * example 10 cells of 30 with edgeX 200 gives 100. Only the limit of the active axis is
    * written; a negative result means the content fits, so it becomes 0.
    */
   public void configure(int maxX, int cellSize, int baseX, int baseY, int edgeY, int edgeX, boolean enabled, int columns) {
      this.baseX = baseX;
      this.baseY = baseY;
      this.cellSize = cellSize;
      this.edgeY = edgeY;
      this.edgeX = edgeX;
      this.enabled = enabled;
      this.columns = columns;

      if(enabled) {
         this.maxX = maxX * cellSize - edgeX;
      } else {
         this.maxY = maxX * cellSize - edgeY;
      }

      if(this.maxX < 0) {
         this.maxX = 0;
      }
      if(this.maxY < 0) {
         this.maxY = 0;
      }

   }

   /**
    * Zeroes offsets, targets, spring state, limits and edge sizes; velocity, moving and history
    * keep their values.
    */
   public void reset() {
      this.currentY = this.edgeY = this.edgeX = this.maxX = this.velocityY = this.velocityX = this.springForceY = this.springForceX = this.currentX = this.maxY = this.targetY = this.targetX = 0;
   }

   /**
    * Clips to the given rectangle one pixel short, cancels any existing translation, then shifts
    * by the negative current offsets so the content at that offset lands at the clip origin.
    */
   public void draw(GraphicsContext client, int x, int y, int width, int height) {
      client.setClip(x, y, width, height - 1);
      client.translate(-client.getTranslateX(), -client.getTranslateY());
      client.translate(-this.currentX, -this.currentY);
   }

   // Applies fling momentum and eases the current offsets toward their targets.
   public void animate() {
      // Momentum only runs while no drag is active. Inside the bounds, current jumps straight to
      // target; at a clamped edge, current is left for the spring below.
      if(this.velocity != 0 && !this.moving) {
         if(this.enabled) {
            this.targetY += this.velocity / 100;
            if(this.targetY < 0) {
               this.targetY = 0;
            } else if(this.targetY > this.maxX) {
               this.targetY = this.maxX;
            } else {
               this.currentY = this.targetY;
            }
         } else {
            this.targetX += this.velocity / 100;
            if(this.targetX < 0) {
               this.targetX = 0;
            } else if(this.targetX > this.maxY) {
               this.targetX = this.maxY;
            } else {
               this.currentX = this.targetX;
            }
         }

         // Decays 10% per call with truncation, e.g. 1000, 900, 810, 729; below 100 in size it
         // stops.
         this.velocity = this.velocity * 9 / 10;
         if((this.velocity < 100) && (this.velocity > -100)) {
            this.velocity = 0;
         }
      }

      // Spring step: the force is 4 times the gap, the offset moves by velocityX / 16, and only
      // the low 4 bits carry over. For example, a gap of 3 gives 12 (no move), then 24 (move 1,
      // keep 8), so small gaps still close.
      if(this.currentX != this.targetX && !this.moving) {
         this.springForceX = this.targetX - this.currentX << 2;
         this.velocityX += this.springForceX;
         this.currentX += this.velocityX >> 4;
         this.velocityX &= 15;
      }

      if(this.currentY != this.targetY && !this.moving) {
         this.springForceY = this.targetY - this.currentY << 2;
         this.velocityY += this.springForceY;
         this.currentY += this.velocityY >> 4;
         this.velocityY &= 15;
      }
   }

   /**
    * Each call returns a new ScrollState. The second branch mirrors the first on the other axis
    * but has no columns handling.
    */
   public ScrollState computeMove() {
      if(this.enabled) {
      ScrollList listBox = this;
      int baseX = this.baseX;
      int baseY = listBox.baseY;
      int edgeY = listBox.edgeY;
      int edgeX = listBox.edgeX;

         if(Input.active) {
            if(!listBox.moving && Input.overlaps(baseX, baseY, edgeY, edgeX)) {
               // Filling every slot with the press coordinate makes the first delta and thrust
               // zero.
               for(int e = 0; e < listBox.history.length; ++e) {
                  listBox.history[e] = Input.posX;
               }

               listBox.lastSample = Input.posX;
               listBox.moving = true;
               listBox.pathIndex = -1;
               boolean flag = (listBox.velocity != 0);
               listBox.grounded = flag;
               listBox.velocity = 0;
            } else if(listBox.moving) {
               ++listBox.idleTicks;
               // Long press: after 5 ticks with no motion since the press, pick the cell under the
               // pointer.
               if(listBox.idleTicks > 5 && listBox.lastSample == Input.posX && !listBox.grounded) {
                  listBox.lastSample = -1000;
                  if(listBox.columns > 1) {
                     // Content position is target + pointer - base, divided by cellSize; for
                     // example (60 + 145 - 100) / 30 = 3, and with 4 columns and col 2 the index
                     // is 14.
                     int row = (listBox.targetY + Input.posX - baseY) / listBox.cellSize;
                     int col = (listBox.targetX + Input.posY - baseX) / listBox.cellSize;
                     listBox.pathIndex = row * listBox.columns + col;
                  } else {
                     listBox.pathIndex = (listBox.targetY + Input.posX - baseY) / listBox.cellSize;
                  }
               }

               // Any motion since the last tick cancels a pending long-press pick.
               int delta = Input.posX - listBox.history[0];
               if(delta != 0 && listBox.pathIndex != -1) {
                  listBox.pathIndex = -1;
               }

               for(int slot = listBox.history.length - 1; slot > 0; --slot) {
                  listBox.history[slot] = listBox.history[slot - 1];
               }

               listBox.history[0] = Input.posX;
               // The target follows the pointer and is clamped, while current follows unclamped
               // (half speed past an edge), so overscroll stretches and animate pulls it back
               // later.
               listBox.targetY -= delta;
               if(listBox.targetY < 0) {
                  listBox.targetY = 0;
               }

               if(listBox.targetY > listBox.maxX) {
                  listBox.targetY = listBox.maxX;
               }

               // dragging past either edge moves at half speed
               if(listBox.currentY < 0 || listBox.currentY > listBox.maxX) {
                  delta /= 2;
               }

               listBox.currentY -= delta;
            }
         }

      // Becomes true only when a pick is confirmed by this release.
      boolean gc = false;
         if(Input.released && listBox.moving) {
            int dy = Input.posX - listBox.history[0];
            // Cleared on entry and again at the end, so the same release is not handled on the
            // next call.
            Input.released = false;
            // A tap moved under 20 since the last tick and from the press point. It freezes the
            // target at current, kept within 0..maxX, and selects the cell.
            if(MathUtil.absolute(dy) < 20 && MathUtil.absolute(Input.posX - listBox.lastSample) < 20 && !listBox.grounded) {
               listBox.velocity = 0;
               listBox.targetY = listBox.currentY;
               listBox.lastSample = -1000;
               if(listBox.columns > 1) {
                  int aCol = (listBox.targetY + Input.posX - baseY) / listBox.cellSize;
                  int bRow = (listBox.targetX + Input.posY - baseX) / listBox.cellSize;
                  listBox.pathIndex = aCol * listBox.columns + bRow;
               } else {
                  listBox.pathIndex = (listBox.targetY + Input.posX - baseY) / listBox.cellSize;
               }

               // The picked index uses the unclamped target; only afterwards is the target pulled
               // into 0..maxX.
               listBox.targetY = Math.max(0, Math.min(listBox.targetY, listBox.maxX));
               listBox.idleTicks = 0;
               gc = true;
            } else if(listBox.pathIndex != -1 && listBox.idleTicks > 5) {
               listBox.idleTicks = 0;
               gc = true;
            } else if(listBox.pathIndex == -1 && !listBox.grounded) {
               if(listBox.currentY < 0) {
                  listBox.targetY = 0;
               } else if(listBox.currentY > listBox.maxX) {
                  listBox.targetY = listBox.maxX;
               } else {
                  int thrust = Input.posX - listBox.history[0] + (listBox.history[0] - listBox.history[1]) + (listBox.history[1] - listBox.history[2]);
                  if(thrust > 10) {
                     thrust = 10;
                  } else if(thrust < -10) {
                     thrust = -10;
                  } else {
                     thrust = 0;
                  }

                  listBox.velocity = -thrust * 100;
               }
            }

            // The gesture ends on release whichever branch ran.
            listBox.moving = false;
            listBox.idleTicks = 0;
            Input.released = false;
         }

         ScrollState state = new ScrollState();
         // index stays -1 unless a cell was picked during this gesture.
         state.index = listBox.pathIndex;
         state.locked = gc;
         state.moving = listBox.moving;
         return state;


      } else {
         ScrollList listBox = this;
         int baseX = this.baseX;
         int baseY = listBox.baseY;
         int edgeY = listBox.edgeY;
         int edgeX = listBox.edgeX;

            if(Input.active) {
               if(!listBox.moving && Input.overlaps(baseX, baseY, edgeY, edgeX)) {
                  for(int e = 0; e < listBox.history.length; ++e) {
                     listBox.history[e] = Input.posY;
                  }

                  listBox.lastSample = Input.posY;
                  listBox.moving = true;
                  listBox.pathIndex = -1;
                  boolean flag = (listBox.velocity != 0);
                  listBox.grounded = flag;
                  listBox.velocity = 0;
               } else if(listBox.moving) {
                  ++listBox.idleTicks;
                  if(listBox.idleTicks > 5 && listBox.lastSample == Input.posY && !listBox.grounded) {
                     listBox.lastSample = -1000;
                     // The horizontal pick is always a single index with no row math.
                     listBox.pathIndex = (listBox.targetX + Input.posY - baseX) / listBox.cellSize;
                  }

                  int delta = Input.posY - listBox.history[0];
                  if(delta != 0 && listBox.pathIndex != -1) {
                     listBox.pathIndex = -1;
                  }

                  for(int slot = listBox.history.length - 1; slot > 0; --slot) {
                     listBox.history[slot] = listBox.history[slot - 1];
                  }

                  listBox.history[0] = Input.posY;
                  listBox.targetX -= delta;
                  if(listBox.targetX < 0) {
                     listBox.targetX = 0;
                  }

                  if(listBox.targetX > listBox.maxY) {
                     listBox.targetX = listBox.maxY;
                  }

                  // dragging past either edge moves at half speed
                  if(listBox.currentX < 0 || listBox.currentX > listBox.maxY) {
                     delta /= 2;
                  }

                  listBox.currentX -= delta;
               }
            }

         boolean gc = false;
            if(Input.released && listBox.moving) {
               int dy = Input.posY - listBox.history[0];
               Input.released = false;
               if(MathUtil.absolute(dy) < 20 && MathUtil.absolute(Input.posY - listBox.lastSample) < 20 && !listBox.grounded) {
                  listBox.velocity = 0;
                  listBox.targetX = listBox.currentX;
                  listBox.lastSample = -1000;
                  int aCol = (listBox.targetX + Input.posY - baseX) / listBox.cellSize;
                  listBox.pathIndex = aCol;
                  listBox.targetX = Math.max(0, Math.min(listBox.targetX, listBox.maxY));
                  listBox.idleTicks = 0;
                  gc = true;
               } else if(listBox.pathIndex != -1 && listBox.idleTicks > 5) {
                  listBox.idleTicks = 0;
                  gc = true;
               } else if(listBox.pathIndex == -1 && !listBox.grounded) {
                  if(listBox.currentX < 0) {
                     listBox.targetX = 0;
                  } else if(listBox.currentX > listBox.maxY) {
                     listBox.targetX = listBox.maxY;
                  } else {
                     int thrust = Input.posY - listBox.history[0] + (listBox.history[0] - listBox.history[1]) + (listBox.history[1] - listBox.history[2]);
                     if(thrust > 10) {
                        thrust = 10;
                     } else if(thrust < -10) {
                        thrust = -10;
                     } else {
                        thrust = 0;
                     }

                     listBox.velocity = -thrust * 100;
                  }
               }

               listBox.moving = false;
               listBox.idleTicks = 0;
               Input.released = false;
            }

            ScrollState state = new ScrollState();
            state.index = listBox.pathIndex;
            state.locked = gc;
            state.moving = listBox.moving;
            return state;


      }
   }

   /**
    * Uses the list's own rectangle: edgeY as the width and edgeX as the height, matching how
    * configure measures the visible extent.
    */
   public void draw(GraphicsContext client) {
      client.setClip(baseX, baseY, edgeY, edgeX - 1);
      client.translate(-client.getTranslateX(), -client.getTranslateY());
      client.translate(-currentX, -currentY);
   }

   /**
    * Treats index as a pixel offset and centers a cell there within the view; for example 300 -
    * (200 - 40) / 2 = 220, then clamped. Only the target moves; animate eases current toward it.
    */
   public void setTargetPosition(int index) {
      if(enabled) {
         targetY = index - (edgeX - cellSize) / 2;
         if(targetY < 0) {
            targetY = 0;
         }
         if(targetY > maxX) {
            targetY = maxX;
         }
      } else {
         targetX = index - (edgeY - cellSize) / 2;
         if(targetX < 0) {
            targetX = 0;
         }
         if(targetX > maxY) {
            targetX = maxY;
         }
      }
   }

   private static int[] constants;

   public static ScrollList instance = null;

   /**
    * Registers the class with Static before building the constants table.
    */
   static
   {
      Static.regClass(0xB8);
      initStatics();
   }

   /**
    * Drops the table and the shared instance; initStatics rebuilds only the table.
    */
   public static void clearStatics()
   {
      constants = null;
      instance = null;
   }

   public static void initStatics()
   {
      initConstants();
   }

   private static void initConstants()
   {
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
}
