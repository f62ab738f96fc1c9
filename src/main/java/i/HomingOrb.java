/*
 * Moves a projectile that first flies in an arc under gravity and then homes in on the first actor
 * in World.actors. While homing it speeds up each update, and it removes itself from World.orbs
 * once it enters that actor's bounding box. Its numbers live in a static constants table, which
 * cinitclone fills from the static initializer and clears() empties. update() therefore needs
 * cinitclone to have run since the last clears().
 */
package i;

public final class HomingOrb {
   // Numeric literals used by this class, filled by initConstants().
   private static int[] constants;
   private static int[] cycleLengths;
   private int x;
   private int y;
   private int state;
   private int targetX;
   private int targetY;
   private int velocityX;
   private int velocityY;
   private int frame;
   private int speed;

   static {
      Static.regClass(9);
      cinitclone();
   }

   public final void update() {
      // States 1 to 3 fly freely under gravity; any other state homes in on the first actor.
      if(this.state > 0 && this.state < constants[7]) {
         this.x += this.velocityX;
         this.y += this.velocityY;
         this.velocityY += constants[5];
         // Horizontal velocity is nudged by 1 toward the range -2 to 2 on each update, so a
         // sideways launch at 5 slows to 2 over three updates.
         if(this.velocityX < constants[8]) {
            this.velocityX += constants[3];
         }

         if(this.velocityX > constants[5]) {
            this.velocityX -= constants[3];
         }

         // The arc ends when vertical velocity reaches exactly 6. State 2 switches to 0 and any
         // other free-flight state switches to 4, and both of those take the homing branch. The
         // orb is then re-aimed at the stored target with speed 11.
         if(this.velocityY == constants[9]) {
            if(this.state == constants[5]) {
               this.state = constants[1];
            } else {
               this.state = constants[7];
            }

            this.speed = constants[6];
            this.velocityX = GameMath.polarX(GameMath.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
            this.velocityY = GameMath.polarY(GameMath.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
         }
      } else {
         Object unusedRef = null;
         // The target is re-read from the first actor on every update and aimed at halfHeight
         // above its y. Speed grows by 1 per update, so each homing step is longer than the last.
         Actor actor = (Actor)World.actors.elementAt(constants[1]);
         this.targetX = actor.x;
         this.targetY = actor.y - actor.halfHeight;
         this.x += this.velocityX;
         this.y += this.velocityY;
         this.speed += constants[3];
         this.velocityX = GameMath.polarX(GameMath.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
         this.velocityY = GameMath.polarY(GameMath.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
         this.frame += constants[3];
         // Because cycleLengths[0] is 4, frame cycles through 0, 1, 2, 3.
         if(this.frame == cycleLengths[constants[1]]) {
            this.frame = constants[1];
         }

         // The orb is removed only when it lies strictly within halfWidth and halfHeight of the
         // aim point on both axes.
         if(this.x < this.targetX + actor.halfWidth && this.x > this.targetX - actor.halfWidth && this.y < this.targetY + actor.halfHeight && this.y > this.targetY - actor.halfHeight) {
            World.orbs.removeElement(this);
         }
      }

   }

   private static void initConstants() {
      int[] values = constants = new int[10];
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

   public static void cinitclone() {
      initConstants();
      int[] initialValues = new int[constants[0]];
      initialValues[constants[1]] = constants[2];
      initialValues[constants[3]] = constants[4];
      initialValues[constants[5]] = constants[6];
      int[] initialValuesCopy = new int[constants[0]];
      initialValuesCopy[constants[1]] = constants[2];
      initialValuesCopy[constants[3]] = constants[4];
      initialValuesCopy[constants[5]] = constants[6];
      int[] lengths = new int[constants[0]];
      lengths[constants[1]] = constants[7];
      lengths[constants[3]] = constants[3];
      lengths[constants[5]] = constants[7];
      // cycleLengths ends up as {4, 1, 4}, and update() reads index 0 as the frame cycle length.
      cycleLengths = lengths;
   }

   public static void clears() {
      cycleLengths = null;
      constants = null;
   }
}
