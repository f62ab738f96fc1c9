/*
 * Animates two kinds of swarm kept in World.swarms; update moves them and render draws them with
 * two sprites that alternate on Engine.tick. The three-argument constructor makes mode 1, a single
 * point that rises to a random height and then flies onto a target fighter. The two-argument
 * constructor makes mode 2, five particles that drift upward while swaying around their start x.
 * Each swarm removes itself from World.swarms when it is done.
 */
package w;

public final class Swarm {
   private int posY;
   private int posX;
   private int phase;
   private Fighter target;
   private int mode;
   private int[] particleX;
   private int[] particleY;
   private int[] directions;
   private int timer;
   private int homeX;
   private int homeY;
   private static int[] consts;


   public Swarm(int x, int y, Fighter target) {
      this.posX = x;
      this.posY = y;
      this.homeX = x;
      // consts[1] is 20, so the rise stops 20 plus randomBelow(40) pixels above the start.
      this.homeY = y - (consts[1] + GameMath.randomBelow(consts[0]));
      this.phase = consts[2];
      this.mode = consts[2];
      this.target = target;
   }

   public Swarm(int x, int y) {
      this.phase = consts[2];
      this.mode = consts[3];
      this.homeX = x;
      this.homeY = y;
      // Five particles, each starting 10 above y at a random x within 20 of x.
      this.particleX = new int[consts[4]];
      this.particleY = new int[consts[4]];
      this.directions = new int[consts[4]];
      this.timer = consts[5];

      for(int index = consts[6]; !isAtLeast(index, this.particleX.length); ++index) {
         this.particleX[index] = GameMath.randomBetween(x - consts[1], x + consts[1]);
         this.particleY[index] = y - consts[7];
         int[] dirs = this.directions;
         int slot = index;
         int direction;
         // Even indices start moving right (+1) and odd ones left (-1).
         if(isZero(index % consts[3])) {
            direction = consts[2];
         } else {
            direction = consts[8];
         }

         dirs[slot] = direction;
      }

   }

   // Mode 1 rises, then chases the target; mode 2 moves its particles upwards while they sway sideways.
   public final void update() {
      if(isEqual(this.mode, consts[2])) {
         // A null target ends the swarm on its first update.
         if(isNull(this.target)) {
            World.swarms.removeElement(this);
            return;
         }

         if(isEqual(this.phase, consts[2])) {
            if(isGreater(this.posY, this.homeY)) {
               this.posY -= consts[3];
               // Rises 2 per frame while drifting sideways by 1 - tick % 3, which is +1, 0 or -1.
               this.posX += consts[2] - Engine.tick % consts[9];
            } else {
               this.phase = consts[3];
            }

            // timer is held at 100 throughout the rise, so the chase count starts fresh when phase
            // 2 begins.
            this.timer = consts[10];
            return;
         }

         this.timer -= consts[2];
         // When the swarm is at least 50 away on both axes it closes a tenth of the gap per frame,
         // otherwise a quarter. For example, dx 60 moves 6 and dx 30 moves 7 because of integer
         // division.
         if(isAtLeast(GameMath.abs(this.target.posX - this.posX), consts[11]) && isAtLeast(GameMath.abs(this.target.posY - this.posY), consts[11])) {
            this.posX += (this.target.posX - this.posX) / consts[7];
            this.posY += (this.target.posY - this.posY) / consts[7];
         } else {
            this.posX += (this.target.posX - this.posX) / consts[12];
            this.posY += (this.target.posY - this.posY) / consts[12];
         }

         // From the 101st chase frame the timer is negative and the swarm sticks to the target,
         // height/2 above its posY. At -6, on the 106th chase frame, it is removed.
         if(isNegative(this.timer)) {
            this.posX = this.target.posX;
            this.posY = this.target.posY - this.target.height / consts[3];
            if(isLess(this.timer, consts[13])) {
               World.swarms.removeElement(this);
               return;
            }
         } else if(isLess(GameMath.abs(this.target.posX - this.posX), consts[7]) && isLess(GameMath.abs(this.target.posY - this.posY), consts[7])) {
            World.swarms.removeElement(this);
            return;
         }
      } else if(isEqual(this.mode, consts[3])) {
         for(int index = consts[6]; !isAtLeast(index, this.particleX.length); ++index) {
            int[] ys = this.particleY;
            int slot = index;
            // Every particle rises by the same tick % 5, which is 0 to 4 pixels per frame.
            ys[slot] -= Engine.tick % consts[4];
            int[] xs;
            if(isEqual(this.directions[index], consts[8])) {
               xs = this.particleX;
               int previous = xs[index];
               xs[index] = previous - consts[2];
            } else {
               xs = this.particleX;
               int previous = xs[index];
               xs[index] = previous + consts[2];
            }

            // Direction flips at 20 or more from homeX on either side, which keeps x near homeX ±
            // 20.
            if(!isGreater(this.particleX[index], this.homeX - consts[1]) || isAtLeast(this.particleX[index], this.homeX + consts[1])) {
               this.directions[index] = -this.directions[index];
            }

            // Any particle passing above y 0 removes the swarm. The loop still finishes, and
            // repeated removeElement calls find nothing left to remove.
            if(isNegative(this.particleY[index])) {
               World.swarms.removeElement(this);
            }
         }

      }
   }

   public final void render(GraphicsContext graphics) {
      if(!isEqual(this.mode, consts[2])) {
         for(int index = consts[6]; !isAtLeast(index, this.particleX.length); ++index) {
            // A tick % 5 of 3 or 4 picks consts[14], and 0 to 2 picks consts[15], in both modes.
            if(isGreater(Engine.tick % consts[4], consts[3])) {
               SpriteRenderer.drawSprite(graphics, consts[14], this.particleX[index], this.particleY[index], consts[6], consts[9]);
            } else {
               SpriteRenderer.drawSprite(graphics, consts[15], this.particleX[index], this.particleY[index], consts[6], consts[9]);
            }
         }
      } else if(isGreater(Engine.tick % consts[4], consts[3])) {
         SpriteRenderer.drawSprite(graphics, consts[14], this.posX, this.posY, consts[6], consts[9]);
      } else {
         SpriteRenderer.drawSprite(graphics, consts[15], this.posX, this.posY, consts[6], consts[9]);
      }

   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   static {
      Static.regClass(214);
      cinitclone();
   }

   public static void cinitclone() {
      consts = new int[16];
      // The XOR expressions give consts[0] = 40 and consts[1] = 20.
      consts[0] = 88 ^ 61 ^ 24 ^ 85;
      consts[1] = 91 ^ 79;
      consts[2] = 1;
      consts[3] = 2;
      consts[4] = 5;
      consts[5] = 300;
      consts[6] = 0;
      consts[7] = 10;
      consts[8] = -1;
      consts[9] = 3;
      consts[10] = 100;
      consts[11] = 50;
      consts[12] = 4;
      consts[13] = -5;
      consts[14] = 1433;
      consts[15] = 1434;
   }

   public static void clears() {
      consts = null;
   }
}
