/*
 * Runs one of two sparkle effects held in World.effects. Mode 1 follows a target actor: it rises
 * with a sideways jitter to a randomly raised top, then homes in and removes itself on arrival or
 * after its countdown. Mode 2 spreads five particles that climb and bounce between edges 20 pixels
 * either side of the origin, ending when any particle goes above y 0. draw flickers between two
 * sprites by tick count.
 */
package unnamed;

public final class SparkleEffect {
   private int mode;
   private int[] particleY;
   private static int[] values;
   private int phase;
   private int y;
   private int timer;
   private int x;
   private Actor target;
   private int[] particleX;
   private int[] particleDir;
   private int originX;
   private int topY;

   public SparkleEffect(int x, int y, Actor target) {
      this.x = x;
      this.y = y;
      this.originX = x;
      // The top lies GameMath.random(40) plus 20 pixels above the start.
      this.topY = y - (GameMath.random(values[0]) + values[1]);
      this.phase = values[2];
      this.mode = values[2];
      this.target = target;
   }

   public SparkleEffect(int originX, int topY) {
      this.phase = values[2];
      this.mode = values[3];
      this.originX = originX;
      this.topY = topY;
      this.particleX = new int[values[4]];
      this.particleY = new int[values[4]];
      this.particleDir = new int[values[4]];
      this.timer = values[5];

      for(int i = values[6]; i < this.particleX.length; ++i) {
         this.particleX[i] = GameMath.randomRange(originX - values[1], originX + values[1]);
         this.particleY[i] = topY - values[7];
         // Even-indexed particles start moving right and odd ones start moving left.
         this.particleDir[i] = i % values[3] == 0?values[2]:values[8];
      }

   }

   public static void cinitclone() {
      initTables();
   }

   public final void update() {
      if(this.mode == values[2]) {
         if(this.target == null) {
            World.effects.removeElement(this);
            return;
         }

         if(this.phase == values[2]) {
            // rise up to the top, then start flying to the target
            if(this.y > this.topY) {
               this.y -= values[3];
               // Adds 1 minus ticks mod 3, a drift of -1, 0 or +1 when ticks is non-negative.
               this.x += values[2] - Engine.ticks % values[9];
            } else {
               this.phase = values[3];
            }

            // The timer is reset to 100 on every rising tick, so the homing countdown starts from
            // 100.
            this.timer = values[10];
            return;
         }

         --this.timer;
         // Moves a tenth of the gap when far away on both axes and a quarter otherwise; with
         // integer division, a gap of 30 moves 7.
         if(GameMath.abs(this.target.x - this.x) >= values[11] && GameMath.abs(this.target.y - this.y) >= values[11]) {
            this.x += (this.target.x - this.x) / values[7];
            this.y += (this.target.y - this.y) / values[7];
         } else {
            this.x += (this.target.x - this.x) / values[12];
            this.y += (this.target.y - this.y) / values[12];
         }

         // Once the timer is negative the effect sticks to the target's middle. It is removed when
         // the timer reaches -6, which is 106 ticks into homing.
         if(this.timer < 0) {
            this.x = this.target.x;
            this.y = this.target.y - this.target.height / values[3];
            if(this.timer < values[13]) {
               World.effects.removeElement(this);
               return;
            }
         } else if(GameMath.abs(this.target.x - this.x) < values[7] && GameMath.abs(this.target.y - this.y) < values[7]) {
            World.effects.removeElement(this);
            return;
         }
      } else if(this.mode == values[3]) {
         for(int i = values[6]; i < this.particleX.length; ++i) {
            // Each particle rises by ticks mod 5 per tick, so its speed varies from 0 to 4.
            this.particleY[i] -= Engine.ticks % values[4];
            if(this.particleDir[i] == values[8]) {
               this.particleX[i] -= values[2];
            } else {
               this.particleX[i] += values[2];
            }

            // turn around at the sides of the spread
            if(this.particleX[i] <= this.originX - values[1] || this.particleX[i] >= this.originX + values[1]) {
               this.particleDir[i] = -this.particleDir[i];
            }

            // Any single particle crossing above 0 removes the whole effect.
            if(this.particleY[i] < 0) {
               World.effects.removeElement(this);
            }
         }
      }

   }

   public final void draw(GameGraphics graphics) {
      if(this.mode == values[2]) {
         // Tick mod 5 values of 3 or 4 show sprite 1433 and the rest show 1434.
         if(Engine.ticks % values[4] > values[3]) {
            SpriteRenderer.drawSprite(graphics, values[14], this.x, this.y, values[6], values[9]);
         } else {
            SpriteRenderer.drawSprite(graphics, values[15], this.x, this.y, values[6], values[9]);
         }
      } else {
         // Any mode other than 1 draws the particle arrays.
         for(int i = values[6]; i < this.particleX.length; ++i) {
            if(Engine.ticks % values[4] > values[3]) {
               SpriteRenderer.drawSprite(graphics, values[14], this.particleX[i], this.particleY[i], values[6], values[9]);
            } else {
               SpriteRenderer.drawSprite(graphics, values[15], this.particleX[i], this.particleY[i], values[6], values[9]);
            }
         }
      }

   }

   public static void clears() {
      values = null;
   }

   static {
      Static.regClass(214);
      cinitclone();
   }

   private static void initTables() {
      values = new int[16];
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
}
