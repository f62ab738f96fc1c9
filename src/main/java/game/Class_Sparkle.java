/*
 * Animates one sparkle effect in one of two forms chosen by the constructor. Phase 1 is a single
 * point that moves up to a random height and then chases a target actor. Phase 2 is a burst of
 * five particles that sway sideways while their y shrinks. update advances the chosen form each
 * tick and removes the sparkle from Class_World.sparkles when it ends. draw paints every point
 * with sprite 1433 or 1434, switching by frame count, and all numbers come from the constants
 * table set up at class load.
 */
package game;

public final class Class_Sparkle {
   private int currentX;
   private int currentY;
   private int centerX;
   private int centerY;
   private int[] xs;
   private int[] timers;
   private int[] ys;
   private int phase;
   private int mode;
   private int counter;
   private Class_Actor target;
   private static int[] constants;

   static {
      Static.regClass(214);
      cinitclone();
   }

   public Class_Sparkle(int x, int y, Class_Actor target) {
      this.currentX = x;
      this.currentY = y;
      this.centerX = x;
      // centerY is the height to move up to: 20 plus randomBelow(40) above the start.
      this.centerY = y - (Class_MathUtil.randomBelow(constant(0)) + constant(1));
      this.mode = constant(2);
      this.phase = constant(2);
      this.target = target;
   }

   /**
    * Creates a burst of particles around the given point.
    */
   public Class_Sparkle(int x, int y) {
      // 初始阶段设为2，表示粒子爆发阶段
      this.mode = constant(2);
      this.phase = constant(3);
      this.centerX = x;
      this.centerY = y;
      this.xs = new int[constant(4)];
      // timers holds each particle's y, which update lowers and draw uses as y; ys holds its
      // horizontal step, +1 or -1.
      this.timers = new int[constant(4)];
      this.ys = new int[constant(4)];
      this.counter = constant(5);
      // 粒子起始偏移为10像素
      for(int index = constant(6); !isGreaterOrEqual(index, this.xs.length); ++index) {
         // Particles start within 20 pixels either side of x through randomInRange, and even
         // indices step right first, odd ones left.
         this.xs[index] = Class_MathUtil.randomInRange(x - constant(1), x + constant(1));
         this.timers[index] = y - constant(7);
         int direction;
         if(isZero(index % constant(3))) {
            direction = constant(2);
         } else {
            direction = constant(8);
         }
         this.ys[index] = direction;
      }
   }

   public final void update() {
      // 阶段1：单点运动（先上升，再飞向目标）
      if(isEqual(this.phase, constant(2))) {
         if(isNull(this.target)) {
            Class_World.sparkles.removeElement(this);
            return;
         }
         // While moving up, counter is held at 100, so the chase below starts with a budget of 100
         // ticks.
         if(isEqual(this.mode, constant(2))) {
            if(isGreater(this.currentY, this.centerY)) {
               this.currentY -= constant(3);
               // 上升时水平方向随机偏移 -1..1 像素
               this.currentX += constant(2) - Class_Game.frameCount % constant(9);
            } else {
               this.mode = constant(3);
            }
            this.counter = constant(10);
         } else {
            this.counter -= constant(2);
            // When both gaps are at least 50 the point moves a tenth of the distance, otherwise a
            // quarter; a gap of 200 moves 20 and a gap of 40 moves 10, with integer division
            // truncating toward zero.
            if(isGreaterOrEqual(Class_MathUtil.abs(this.target.posX - this.currentX), constant(11)) && isGreaterOrEqual(Class_MathUtil.abs(this.target.posY - this.currentY), constant(11))) {
               this.currentX += (this.target.posX - this.currentX) / constant(7);
               this.currentY += (this.target.posY - this.currentY) / constant(7);
            } else {
               this.currentX += (this.target.posX - this.currentX) / constant(12);
               this.currentY += (this.target.posY - this.currentY) / constant(12);
            }
            // Once counter goes negative, on chase tick 101, the point pins to the target at half
            // its baseY above posY. The sparkle is removed when counter reaches -6 on tick 106.
            if(isNegative(this.counter)) {
               this.currentX = this.target.posX;
               this.currentY = this.target.posY - this.target.baseY / constant(3);
               if(isLess(this.counter, constant(13))) {
                  Class_World.sparkles.removeElement(this);
                  return;
               }
            } else if(isLess(Class_MathUtil.abs(this.target.posX - this.currentX), constant(7)) && isLess(Class_MathUtil.abs(this.target.posY - this.currentY), constant(7))) {
               Class_World.sparkles.removeElement(this);
               return;
            }
         }
      } else {
         // 阶段2：更新多个粒子的水平/垂直运动（爆炸效果）
         if(isEqual(this.phase, constant(3))) {
            for(int index = constant(6); !isGreaterOrEqual(index, this.xs.length); ++index) {
               // Each particle's y drops by frameCount % 5 per tick, 0 to 4 pixels for a
               // non-negative count.
               this.timers[index] -= Class_Game.frameCount % constant(4);
               // 更新每个粒子的水平方向（±1）和垂直位置
               if(isEqual(this.ys[index], constant(8))) {
                  int[] positions = this.xs;
                  positions[index] -= constant(2);
               } else {
                  int[] positions = this.xs;
                  positions[index] += constant(2);
               }
               // Reaching 20 pixels either side of centerX reverses the particle, so each sways
               // within that band.
               if(!isGreater(this.xs[index], this.centerX - constant(1)) || isGreaterOrEqual(this.xs[index], this.centerX + constant(1))) {
                  this.ys[index] = -this.ys[index];
               }
               // The whole sparkle is removed as soon as any one particle's y drops below 0.
               if(isNegative(this.timers[index])) {
                  Class_World.sparkles.removeElement(this);
               }
            }
         }
      }

   }

   public final void draw(Class_Surface graphics) {
      // Sprite 1433 shows when frameCount % 5 is 3 or 4 and 1434 otherwise. The burst draws each
      // particle, while the single point draws at currentX, currentY.
      if(!isEqual(this.phase, constant(2))) {
         // 绘制多个粒子，根据帧计数交替显示两种图像
         for(int index = constant(6); !isGreaterOrEqual(index, this.xs.length); ++index) {
            if(isGreater(Class_Game.frameCount % constant(4), constant(3))) {
               Class_SpriteDrawer.drawSprite(graphics, constant(14), this.xs[index], this.timers[index], constant(6), constant(9));
            } else {
               Class_SpriteDrawer.drawSprite(graphics, constant(15), this.xs[index], this.timers[index], constant(6), constant(9));
            }
         }
      } else if(isGreater(Class_Game.frameCount % constant(4), constant(3))) {
         Class_SpriteDrawer.drawSprite(graphics, constant(14), this.currentX, this.currentY, constant(6), constant(9));
      } else {
         Class_SpriteDrawer.drawSprite(graphics, constant(15), this.currentX, this.currentY, constant(6), constant(9));
      }
   }
   public static void cinitclone() {
	   initConstants();
   }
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
	      constants[9] = 3;
	      constants[10] = 100;
	      constants[11] = 50;
	      constants[12] = 4;
	      constants[13] = -5;
	      constants[14] = 1433;
	      constants[15] = 1434;
	   }
   /**
    * After clearing, constructors, update and draw all throw NullPointerException until cinitclone
    * runs again.
    */
   public static void clears() {
      constants = null;
   }

   // helper 方法用于将 int 比较转换为 boolean 条件
   private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isGreaterOrEqual(int first, int second) {
        return first >= second;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static int constant(int index) {
      return constants[index];
   }
}
