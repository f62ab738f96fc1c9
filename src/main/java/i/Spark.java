/*
 * Animates short-lived sparks held in World.sparks, in one of two modes chosen by the constructor.
 * In the first, a single spark rises a random height, then chases a target actor until it reaches
 * it or a timer runs out. In the second, five particles zigzag upward around a starting x until
 * one passes above y 0. update() advances the motion once per call and removes the spark from
 * World.sparks itself, while paint() draws it with two images swapped on the frame count. All
 * numbers come from the constants table, which cinitclone must fill before construction.
 */
package i;

public final class Spark {
   // Numeric literals used by this class, filled by initConstants().
   private static int[] constants;
   private int stage;
   private int x;
   private int y;
   private int limitY;
   private int timer;
   private Actor target;
   private int[] particleX;
   private int[] particleY;
   private int[] particleDir;
   // 1: a single spark that rises and then follows its target; 2: a group of drifting particles.
   private int mode;
   private int originX;

   static {
      Static.regClass(214);
      cinitclone();
   }

   public Spark(int startX, int startY, Actor target) {
      this.x = startX;
      this.y = startY;
      this.originX = startX;
      // The spark rises 20 plus GameMath.random(40) above its start before it begins chasing.
      this.limitY = startY - (GameMath.random(constants[0]) + constants[1]);
      this.stage = constants[2];
      this.mode = constants[2];
      this.target = target;
   }

   public Spark(int startX, int startY) {
      this.stage = constants[2];
      this.mode = constants[3];
      this.originX = startX;
      this.limitY = startY;
      this.particleX = new int[constants[4]];
      this.particleY = new int[constants[4]];
      this.particleDir = new int[constants[4]];
      this.timer = constants[5];

      // Each of the five particles starts within 20 of startX and 10 above startY. Even indexes
      // drift right (1) and odd ones drift left (-1), so the group spreads both ways.
      for(int index = constants[6]; index < this.particleX.length; ++index) {
         this.particleX[index] = GameMath.randomRange(startX - constants[1], startX + constants[1]);
         this.particleY[index] = startY - constants[7];
         int[] directions = this.particleDir;
         int slot = index;
         int direction;
         if(index % constants[3] == 0) {
            direction = constants[2];
         } else {
            direction = constants[8];
         }

         directions[slot] = direction;
      }

   }

   public final void update() {
      if(this.mode == constants[2]) {
         if(this.target == null) {
            World.sparks.removeElement(this);
            return;
         }

         if(this.stage == constants[2]) {
            // While rising, y drops by 2 per update and x shifts by 1 minus frameCount mod 3, that
            // is +1, 0 or -1, giving a wobble. The timer is held at 100 until the rise ends.
            if(this.y > this.limitY) {
               this.y -= constants[3];
               this.x += constants[2] - GameCanvas.frameCount % constants[9];
            } else {
               this.stage = constants[3];
            }

            this.timer = constants[10];
            return;
         }

         --this.timer;
         // Far targets, at least 50 away on both axes, are closed by a tenth of the gap and nearer
         // ones by a quarter. A gap of 100 by 80 moves the spark 10 by 8, while 100 by 30 moves it
         // 25 by 7.
         if(GameMath.abs(this.target.x - this.x) >= constants[11] && GameMath.abs(this.target.y - this.y) >= constants[11]) {
            this.x += (this.target.x - this.x) / constants[7];
            this.y += (this.target.y - this.y) / constants[7];
         } else {
            this.x += (this.target.x - this.x) / constants[12];
            this.y += (this.target.y - this.y) / constants[12];
         }

         // Once the timer goes negative, the spark sits on the target's x, halfway up its height.
         // It is removed on the update that takes the timer to -6, five updates after the first
         // snap.
         if(this.timer < 0) {
            this.x = this.target.x;
            this.y = this.target.y - this.target.height / constants[3];
            if(this.timer < constants[13]) {
               World.sparks.removeElement(this);
               return;
            }
         } else {
            // Until the timer runs out, the spark is removed as soon as it is within 10 of the
            // target on both axes.
            if(GameMath.abs(this.target.x - this.x) < constants[7] && GameMath.abs(this.target.y - this.y) < constants[7]) {
               World.sparks.removeElement(this);
               return;
            }
         }
      } else if(this.mode == constants[3]) {
         for(int index = constants[6]; index < this.particleX.length; ++index) {
            // Each particle rises by frameCount mod 5 per update, so its climb varies from frame
            // to frame. It reverses its horizontal direction on reaching 20 either side of
            // originX.
            this.particleY[index] -= GameCanvas.frameCount % constants[4];
            int[] xs;
            if(this.particleDir[index] == constants[8]) {
               xs = this.particleX;
               xs[index] -= constants[2];
            } else {
               xs = this.particleX;
               xs[index] += constants[2];
            }

            if(this.particleX[index] <= this.originX - constants[1] || this.particleX[index] >= this.originX + constants[1]) {
               this.particleDir[index] = -this.particleDir[index];
            }

            // The whole group is removed as soon as any particle rises above y 0.
            if(this.particleY[index] < 0) {
               World.sparks.removeElement(this);
            }
         }
      }

   }

   public final void paint(RenderTarget surface) {
      // Mode 2 draws every particle and mode 1 draws the single spark. In both cases the image
      // alternates between two ids, using the first when frameCount mod 5 is 3 or 4.
      if(this.mode != constants[2]) {
         for(int index = constants[6]; index < this.particleX.length; ++index) {
            if(GameCanvas.frameCount % constants[4] > constants[3]) {
               Renderer.drawImage(surface, constants[14], this.particleX[index], this.particleY[index], constants[6], constants[9]);
            } else {
               Renderer.drawImage(surface, constants[15], this.particleX[index], this.particleY[index], constants[6], constants[9]);
            }
         }
      } else if(GameCanvas.frameCount % constants[4] > constants[3]) {
         Renderer.drawImage(surface, constants[14], this.x, this.y, constants[6], constants[9]);
      } else {
         Renderer.drawImage(surface, constants[15], this.x, this.y, constants[6], constants[9]);
      }

   }

   private static void initConstants() {
      int[] values = constants = new int[16];
      values[0] = 40;
      values[1] = 20;
      values[2] = 1;
      values[3] = 2;
      values[4] = 5;
      values[5] = 300;
      values[6] = 0;
      values[7] = 10;
      values[8] = -1;
      values[9] = 3;
      values[10] = 100;
      values[11] = 50;
      values[12] = 4;
      values[13] = -5;
      values[14] = 1433;
      values[15] = 1434;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }
}
