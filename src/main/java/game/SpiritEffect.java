/*
 * Animates a spirit effect in one of two modes, chosen by the constructor. In mode 1 a single
 * spirit rises with a sideways wobble to a point above its start. It then chases a target actor
 * and removes itself from World.spiritEffects when it gets close or its timer runs out. In mode 2
 * five particles sway within 20 of a home point while rising, and the whole effect is removed once
 * one of them passes above y 0. draw() flickers between sprites 1433 and 1434 based on
 * GameLoop.tick.
 */
package game;

public final class SpiritEffect {

   static {
      Static.regClass(214);
   }

   private int posX, posY;
   private int homeX, homeY;
   private Actor target;
   private int mode;
   private int[] xs;
   private int[] ys;
   private int[] dirs;
   private int phase;
   private int timer;
   private static int[] constants;

   private static void initConstants() {
      constants = new int[16];
      constants[0] = 40;
      constants[1] = 20;
      constants[2] = 1;
      constants[3] = 2;
      constants[4] = 5;
      constants[5] = 300;
      constants[6] = 0;
      constants[7] = 10;
      constants[8] = -1;
      constants[9] = 99 % 32;
      constants[10] = 100;
      constants[11] = 50;
      constants[12] = 4;
      constants[13] = -5;
      constants[14] = 1433;
      constants[15] = 1434;
   }

   static {
      SpiritEffect.initConstants();
   }

   public static void cinitclone() {
      SpiritEffect.initConstants();
   }

   public static void clears() {
      constants = null;
   }

   /**
    * Mode 1: the rise target sits directly over px, 20 plus randomBelow(40) above py.
    */
   public SpiritEffect(final int px, final int py, final Actor target) {
      posX = px;
      posY = py;
      homeX = posX;
      homeY = py - (MathUtil.randomBelow(constants[0]) + constants[1]);
      phase = constants[2];
      mode = constants[2];
      this.target = target;
   }

   /**
    * Mode 2: five particles start 10 above hy at a random x within hx ± 20. Even indices move
    * right and odd ones move left.
    */
   public SpiritEffect(final int hx, final int hy) {
      phase = constants[2];
      mode = constants[3];
      homeX = hx;
      homeY = hy;
      xs = new int[constants[4]];
      ys = new int[constants[4]];
      dirs = new int[constants[4]];
      timer = constants[5];
      int i = constants[6];
      "".length();
      if ("".length() >= " ".length()) {
         return;
      }
      while (i < xs.length) {
         xs[i] = MathUtil.randomInRange(hx - constants[1], hx + constants[1]);
         ys[i] = hy - constants[7];
         dirs[i] = ((i % constants[3] != 0) ? constants[8] : constants[2]);
         ++i;
      }
   }

   public final void update() {
      if (mode == constants[2]) {
         // A missing target ends the effect at once.
         if (target == null) {
            World.spiritEffects.removeElement(this);
            "".length();
            if (" ".length() <= 0) {
               return;
            }
         }
         else if (phase == constants[2]) {
            if (posY > homeY) {
               // Rises 2 per tick while x shifts by 1 - tick % 3, which is +1, 0 or -1.
               posY -= constants[3];
               posX += constants[2] - GameLoop.tick % constants[9];
               "".length();
               if (2 <= 1) {
                  return;
               }
            }
            else {
               phase = constants[3];
            }
            // Holding timer at 100 throughout the rise makes the chase countdown start from 100.
            timer = constants[10];
         }
         else {
            --timer;
            // Steps a tenth of the gap only when both axes are at least 50 away, and a quarter
            // otherwise. For example, dx 200 and dy 30 take the quarter branch and move 50 and 7.
            // Integer division stops the step once a gap falls under 10 (tenth) or under 4
            // (quarter).
            if (MathUtil.absolute(target.posX - posX) >= constants[11] && MathUtil.absolute(target.posY - posY) >= constants[11]) {
               posX += (target.posX - posX) / constants[7];
               posY += (target.posY - posY) / constants[7];
               "".length();
               if (2 < 2) {
                  return;
               }
            }
            else {
               posX += (target.posX - posX) / constants[12];
               posY += (target.posY - posY) / constants[12];
            }
            arrivalCheck: {
               // After the countdown, the spirit sticks to the target, raised by half its
               // animIndex, while timer runs from -1 to -5. It is removed on the tick timer
               // reaches -6.
               if (timer < 0) {
                  posX = target.posX;
                  posY = target.posY - target.animIndex / constants[3];
                  if (timer < constants[13]) {
                     World.spiritEffects.removeElement(this);
                     "".length();
                     if (0 < 0) {
                        return;
                     }
                     break arrivalCheck;
                  }
                  "".length();
                  if (4 < 2) {
                     return;
                  }
                  break arrivalCheck;
               }
               else {
                  // Before the countdown ends, coming within 10 on both axes removes it.
                  if (MathUtil.absolute(target.posX - posX) >= constants[7] || MathUtil.absolute(target.posY - posY) >= constants[7]) {
                     break arrivalCheck;
                  }
                  World.spiritEffects.removeElement(this);
                  "".length();
                  if (4 < -1) {
                     return;
                  }
                  break arrivalCheck;
               }
            }
         }
      }
      else if (mode == constants[3]) {
         int i = constants[6];
         "".length();
         if (" ".length() < "".length()) {
            return;
         }
         while (i < xs.length) {
            // All particles rise by the same amount, tick % 5, which is 0 to 4 per tick.
            ys[i] -= GameLoop.tick % constants[4];
            if (dirs[i] == constants[8]) {
               final int[] xs = this.xs;
               final int n = i;
               --xs[n];
               "".length();
               if (-1 >= 1) {
                  return;
               }
            }
            else {
               final int[] xs2 = this.xs;
               final int n2 = i;
               ++xs2[n2];
            }
            // Reversing at homeX ± 20 keeps each particle swaying inside that band.
            if (xs[i] <= homeX - constants[1] || xs[i] >= homeX + constants[1]) {
               dirs[i] = -dirs[i];
            }
            // One particle passing above y 0 removes the whole effect, but the loop still finishes
            // this call.
            if (ys[i] < 0) {
               World.spiritEffects.removeElement(this);
               "".length();
            }
            ++i;
         }
      }
   }

   public final void draw(final RenderTarget renderTarget) {
      // Any mode other than 1 draws the particle arrays instead of the single spirit.
      if (mode != constants[2]) {
         int i = constants[6];
         "".length();
         if (-1 != -1) {
            return;
         }
         while (i < xs.length) {
            // A tick % 5 of 3 or 4 picks sprite 1433, and 0 to 2 picks 1434, so the frame flickers
            // in a 2:3 rhythm.
            if (GameLoop.tick % constants[4] > constants[3]) {
               SpriteRenderer.drawSprite(renderTarget, constants[14], xs[i], ys[i], constants[6], constants[9]);
               "".length();
               if (-1 >= 0) {
                  return;
               }
            }
            else {
               SpriteRenderer.drawSprite(renderTarget, constants[15], xs[i], ys[i], constants[6], constants[9]);
            }
            ++i;
         }
      }
      else if (GameLoop.tick % constants[4] > constants[3]) {
         SpriteRenderer.drawSprite(renderTarget, constants[14], posX, posY, constants[6], constants[9]);
         "".length();
         if (3 < 0) {
            return;
         }
      }
      else {
         SpriteRenderer.drawSprite(renderTarget, constants[15], posX, posY, constants[6], constants[9]);
         "".length();
         if (2 < 2) {
            return;
         }
      }
   }
}
