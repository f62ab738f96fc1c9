/*
 * Moves a projectile in two stages chosen by state. States 1 to 3 fly a gravity arc until the
 * vertical speed reaches 6, then fix the speed at 11 and aim at the stored target. Any other state
 * chases the first player, speeding up by 1 each tick and cycling a four-step frame counter. The
 * shot removes itself from World.shots once it is inside the player's box.
 */
package unnamed;

public final class HomingShot {
   private int targetX;
   private static int[] frameCounts;
   private static int[] values;
   private int velocityY;
   private int targetY;
   private int frame;
   private int x;
   private int speed;
   private int velocityX;
   private int state;
   private int y;

   public static void cinitclone() {
      initTables();
      // Per-state frame counts are 4, 1 and 4, and only slot 0 is read, by the chase stage.
      frameCounts = new int[values[0]];
      frameCounts[values[1]] = values[7];
      frameCounts[values[3]] = values[3];
      frameCounts[values[5]] = values[7];
   }

   public final void update() {
      if(this.state > 0 && this.state < values[7]) {
         // falling arc until the vertical speed reaches its limit, then aim at the target
         this.x += this.velocityX;
         this.y += this.velocityY;
         // Velocity is applied before gravity is added, so the first tick moves by the starting
         // speed.
         this.velocityY += values[5];
         // Horizontal speed eases by one unit per tick towards the range -2 to 2.
         if(this.velocityX < values[8]) {
            this.velocityX += values[3];
         }

         if(this.velocityX > values[5]) {
            this.velocityX -= values[3];
         }

         // Gravity adds exactly 2 each tick, so this fires only for an even starting value at or
         // below 6; for example, -4 reaches 6 after five ticks.
         if(this.velocityY == values[9]) {
            // State 2 becomes 0 and the others become 4, and both leave the arc range, so the next
            // tick chases.
            if(this.state == values[5]) {
               this.state = values[1];
            } else {
               this.state = values[7];
            }

            this.speed = values[6];
            this.velocityX = GameMath.vectorX(GameMath.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
            this.velocityY = GameMath.vectorY(GameMath.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
         }
      } else {
         // steer towards the first player and disappear once inside the player's box
         Actor player = (Actor)World.players.elementAt(values[1]);
         this.targetX = player.x;
         this.targetY = player.y - player.halfHeight;
         // Movement uses last tick's velocity, and the new velocity is then aimed from the updated
         // position.
         this.x += this.velocityX;
         this.y += this.velocityY;
         this.speed += values[3];
         this.velocityX = GameMath.vectorX(GameMath.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
         this.velocityY = GameMath.vectorY(GameMath.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
         this.frame += values[3];
         if(this.frame == frameCounts[values[1]]) {
            this.frame = values[1];
         }

         if(this.x < this.targetX + player.halfWidth && this.x > this.targetX - player.halfWidth && this.y < this.targetY + player.halfHeight && this.y > this.targetY - player.halfHeight) {
            World.shots.removeElement(this);
         }
      }

   }

   public static void clears() {
      frameCounts = null;
      values = null;
   }

   static {
      Static.regClass(9);
      cinitclone();
   }

   private static void initTables() {
      values = new int[10];
      values[0] = 3;
      values[1] = 0;
      values[2] = 10;
      values[3] = 1;
      values[4] = 5;
      values[5] = 2;
      values[6] = 11;
      values[7] = 4;
      values[8] = -2;
      values[9] = 6;
   }
}
