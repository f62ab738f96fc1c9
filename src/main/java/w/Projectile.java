/*
 * Moves one projectile per update call. States 1 to 3 fly a ballistic arc and then switch to
 * homing on the fighter at index 0 of World.fighters. The projectile removes itself from
 * World.projectiles once it enters that fighter's box. Velocities carry over between calls, so
 * each homing step moves by the previous frame's aim before it re-aims.
 */
package w;

public final class Projectile {
   private int targetX;
   private int state;
   private int targetY;
   private int velY;
   private int posX;
   private int frame;
   private int posY;
   private int velX;
   private static int[] frameCounts;
   private int speed;
   private static int[] consts;


   // States 1-3 fly in an arc under gravity; any other state homes in on the first fighter.
   public final void update() {
      if(isPositive(this.state) && isLess(this.state, 4)) {
         this.posX += this.velX;
         this.posY += this.velY;
         // Gravity adds 2 each frame, while velX is pulled one step per frame toward the range -2
         // to 2: a velX of 5 becomes 4, then 3, then 2, and stays there.
         this.velY += 2;
         if(isLess(this.velX, -2)) {
            this.velX += 1;
         }

         if(isGreater(this.velX, 2)) {
            this.velX -= 1;
         }

         // The arc ends on the frame velY is exactly 6. State 2 drops to 0, any other state
         // becomes 4, and both then home in from a speed of 11.
         if(isEqual(this.velY, 6)) {
            if(isEqual(this.state, 2)) {
               this.state = 0;
            } else {
               this.state = 4;
            }

            this.speed = 11;
            this.velX = GameMath.cosScaled(GameMath.atan2Deg(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            this.velY = GameMath.sinScaled(GameMath.atan2Deg(this.targetX - this.posX, this.targetY - this.posY), this.speed);
         }
      } else {
         Fighter target = (Fighter)World.fighters.elementAt(0);
         this.targetX = target.posX;
         // The aim point sits baseY2 above the fighter's posY. The hit test below spans offsetX on
         // each side horizontally and baseY2 on each side vertically around that point.
         this.targetY = target.posY - target.baseY2;
         this.posX += this.velX;
         this.posY += this.velY;
         // Speed grows by 1 per homing frame (12, 13, ...) and scales the cos and sin of the angle
         // to the target.
         this.speed += 1;
         this.velX = GameMath.cosScaled(GameMath.atan2Deg(this.targetX - this.posX, this.targetY - this.posY), this.speed);
         this.velY = GameMath.sinScaled(GameMath.atan2Deg(this.targetX - this.posX, this.targetY - this.posY), this.speed);
         this.frame += 1;
         // frameCounts[0] is 4, so frame cycles 0, 1, 2, 3.
         if(isEqual(this.frame, frameCounts[0])) {
            this.frame = 0;
         }

         if(isLess(this.posX, this.targetX + target.offsetX) && isGreater(this.posX, this.targetX - target.offsetX) && isLess(this.posY, this.targetY + target.baseY2) && isGreater(this.posY, this.targetY - target.baseY2)) {
            World.projectiles.removeElement(this);
            return;
         }
      }

   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   static {
      Static.regClass(9);
      cinitclone();
   }

   public static void cinitclone() {
      consts = new int[10];
      consts[0] = 3;
      consts[1] = 0;
      consts[2] = 10;
      consts[3] = 1;
      consts[4] = 5;
      consts[5] = 2;
      consts[6] = 11;
      consts[7] = 4;
      consts[8] = -2;
      consts[9] = 6;
      int[] table;
      (table = new int[consts[0]])[consts[1]] = consts[2];
      table[consts[3]] = consts[4];
      table[consts[5]] = consts[6];
      int[] spare;
      (spare = new int[consts[0]])[consts[1]] = consts[2];
      spare[consts[3]] = consts[4];
      spare[consts[5]] = consts[6];
      (table = new int[consts[0]])[consts[1]] = consts[7];
      table[consts[3]] = consts[3];
      table[consts[5]] = consts[7];
      frameCounts = table;
   }

   public static void clears() {
      frameCounts = null;
      consts = null;
   }
}
