/*
 * Moves one orb along a gravity arc, then steers it at the actor at index 0 of Class_World.actors.
 * In the homing stage it re-aims and speeds up each tick until it enters a box around that actor
 * and removes itself from Class_World.homingOrbs. update does all the per-tick work, and the state
 * field picks arc or homing. constants and table are built by cinitclone at class load and dropped
 * by clears.
 */
package game;

public final class Class_HomingOrb {
   private int targetX;
   private int targetY;
   private int posX;
   private int posY;
   private int velY;
   private int state;
   private int speed;
   private int velX;
   private int phase;
   private static int[] table;
   private static int[] constants;


   public final void update() {
      // states 1..3: launch arc under gravity; any other state homes in on the first actor
      if(this.state > 0 && this.state < constant(7)) {
         this.posX += this.velX;
         this.posY += this.velY;
         // Gravity adds 2 to velY each tick, while velX is nudged by 1 toward the band -2..2.
         this.velY += constant(5);
         if(this.velX < constant(8)) {
            this.velX += constant(3);
         }

         if(this.velX > constant(5)) {
            this.velX -= constant(3);
         }

         // The arc ends only when velY equals exactly 6; starting from velY -6 that takes six
         // ticks. State 2 then becomes 0 and any other arc state becomes 4, both outside 1..3, and
         // speed restarts at 11 aimed at the stored target.
         if(this.velY == constant(9)) {
            if(this.state == constant(5)) {
               this.state = constant(1);
            } else {
               this.state = constant(7);
            }

            this.speed = constant(6);
            this.velX = Class_MathUtil.cosScaled(Class_MathUtil.atan2Deg(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            this.velY = Class_MathUtil.sinScaled(Class_MathUtil.atan2Deg(this.targetX - this.posX, this.targetY - this.posY), this.speed);
         }
      } else {
         Class_Actor actor = (Class_Actor)Class_World.actors.elementAt(constant(1));
         this.targetX = actor.posX;
         this.targetY = actor.posY - actor.baseCount;
         this.posX += this.velX;
         this.posY += this.velY;
         // Speed grows by 1 every homing tick, and velocity is recomputed from the fresh angle, so
         // the orb keeps turning toward the moving actor.
         this.speed += constant(3);
         this.velX = Class_MathUtil.cosScaled(Class_MathUtil.atan2Deg(this.targetX - this.posX, this.targetY - this.posY), this.speed);
         this.velY = Class_MathUtil.sinScaled(Class_MathUtil.atan2Deg(this.targetX - this.posX, this.targetY - this.posY), this.speed);
         // phase counts 0..3, wrapping to 0 when it reaches table[0], which is 4.
         this.phase += constant(3);
         if(this.phase == table[constant(1)]) {
            this.phase = constant(1);
         }

         // Arrival is a strict box test: within cameraOffset horizontally and baseCount vertically
         // of the target point.
         if(this.posX < this.targetX + actor.cameraOffset && this.posX > this.targetX - actor.cameraOffset && this.posY < this.targetY + actor.baseCount && this.posY > this.targetY - actor.baseCount) {
            Class_World.homingOrbs.removeElement(this);
         }
      }

   }

   static {
	      Static.regClass(9);
	      cinitclone();
	   }
	   // 初始化常量与帧表
	   public static void cinitclone() {
	      initConstants();
	      int[] values = new int[constant(0)];
	      values[constant(1)] = constant(2);
	      values[constant(3)] = constant(4);
	      values[constant(5)] = constant(6);
	      int[] firstTable = values;
	      values = new int[constant(0)];
	      values[constant(1)] = constant(2);
	      values[constant(3)] = constant(4);
	      values[constant(5)] = constant(6);
	      int[] secondTable = values;
	      values = new int[constant(0)];
	      values[constant(1)] = constant(7);
	      values[constant(3)] = constant(3);
	      values[constant(5)] = constant(7);
	      table = values;
	   }

	   private static void initConstants() {
	      int[] values = new int[10];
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
	      constants = values;
	   }
	   public static void clears() {
	      table = null;
	      constants = null;
	   }

	   private static int constant(int index) {
	      return constants[index];
	   }
}
