/*
 * Moves one projectile per update() call. It first follows a ballistic arc, then homes on the
 * first actor in World.actors at rising speed until it reaches that actor and removes itself from
 * World.homingShots. All shots share the static constants and stepTable, and clears() drops them,
 * so update() fails until cinitclone() rebuilds them.
 */
package game;

public final class HomingShot {

   static {
      Static.regClass(9);
   }

   private int targetX;
   private int targetY;
   private int state;
   private int posX;
   private int posY;
   private int velX;
   private int velY;
   private int speed;
   private int timer;
   private static int[] stepTable;
   private static int[] constants;

   private static void initConstants() {
      constants = new int[10];
      constants[0] = 3;
      constants[1] = 0;
      constants[2] = 10;
      constants[3] = 1;
      constants[4] = 5;
      constants[5] = 2;
      constants[6] = 11;
      constants[7] = 4;
      constants[8] = -2;
      constants[9] = 6;
   }

   static {
      HomingShot.cinitclone();
   }

   /**
    * Fills constants, then sets stepTable to {4, 1, 4}. update() reads only entry 0, which is the
    * timer period.
    */
   public static void cinitclone() {
      initConstants();
      int[] array = new int[constants[0]];
      array[constants[1]] = constants[2];
      array[constants[3]] = constants[4];
      array[constants[5]] = constants[6];
      final int[] array2 = array;
      int[] array3 = new int[constants[0]];
      array3[constants[1]] = constants[2];
      array3[constants[3]] = constants[4];
      array3[constants[5]] = constants[6];
      final int[] array4 = array3;
      int[] stepTable2 = new int[constants[0]];
      stepTable2[constants[1]] = constants[7];
      stepTable2[constants[3]] = constants[3];
      stepTable2[constants[5]] = constants[7];
      stepTable = stepTable2;
   }

   public static void clears() {
      stepTable = null;
      constants = null;
   }
   
   public final void update() {
      // States 1..3 fly a ballistic arc until the fall speed peaks; every other state homes in on the first actor
      if (state > 0 && state < constants[7]) {
         // Gravity adds 2 to velY each tick, so a shot starting at velY -4 reaches the trigger
         // value 6 after five ticks.
         posX += velX;
         posY += velY;
         velY += constants[5];
         // velX drifts by 1 per tick back into -2..2. For example, 5 becomes 4, then 3, then 2,
         // and then holds.
         if (velX < constants[8]) {
            velX += constants[3];
         }
         if (velX > constants[5]) {
            velX -= constants[3];
         }

         // At fall speed 6, state 2 drops to 0 and states 1 and 3 move to 4, and both of those
         // home. Speed restarts at 11 and the velocity is aimed at the stored target.
         if (velY == constants[9]) {
            if (state == constants[5]) {
               state = constants[1];
               "".length();
               if (null != null) {
                  return;
               }
            }
            else {
               state = constants[7];
            }
            speed = constants[6];
            velX = MathUtil.cosScaled(MathUtil.atan2(targetX - posX, targetY - posY), speed);
            velY = MathUtil.sinScaled(MathUtil.atan2(targetX - posX, targetY - posY), speed);
            "".length();
            if ("   ".length() == 0) {
               return;
            }
         }
      }
      else {
         // Retargets each tick on actor 0, offset upward by its attackCooldown. This fails if
         // World.actors is empty.
         Actor player = null;
         player = (Actor)World.actors.elementAt(constants[1]);
         targetX = player.posX;
         targetY = player.posY - player.attackCooldown;
         posX += velX;
         posY += velY;
         // Speed climbs by 1 per tick (11, 12, 13, ...), so the shot accelerates as it homes.
         ++speed;
         velX = MathUtil.cosScaled(MathUtil.atan2(targetX - posX, targetY - posY), speed);
         velY = MathUtil.sinScaled(MathUtil.atan2(targetX - posX, targetY - posY), speed);
         ++timer;
         if (timer == stepTable[constants[1]]) {
            timer = constants[1];
         }

         // The shot hits when it is within ammo2 horizontally and within attackCooldown vertically
         // of the target point.
         if (posX < targetX + player.ammo2 && posX > targetX - player.ammo2 && posY < targetY + player.attackCooldown && posY > targetY - player.attackCooldown) {
            World.homingShots.removeElement(this);
            "".length();
         }
      }
   }
}
