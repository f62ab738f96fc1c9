/*
 * Holds one timed effect's state and draws its icon with a dark overlay that shrinks as the effect
 * runs out. The static constants table, filled in the class initializer, supplies colours, sizes,
 * blink timing and the 0/1 values used as booleans, so it must be filled while instances are
 * created or drawn. draw and isRunning both compare time since startTime with duration; getSize
 * and getProgress return DisplayConfig values when those overrides are on.
 */
package k;

public final class TimedEffect {
   private static int[] constants;
   public EffectLabel[] labels;
   public short id;
   public int size;
   /**
    * Starts false because constants[0] is 0, which needs the static block to have run first.
    */
   public boolean blinking = TimedEffect.constants[0] != 0;
   public int level;
   public int count;
   public EffectInfo info;
   public int duration;
   public int source;
   public int flags;
   public long startTime;
   public int progress;

   static {
      Static.regClass(175);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static int compareForDraw(long first, long second) {
      return first < second ? -1 : first == second ? 0 : 1;
   }

   // Draws the icon and, while the effect runs, a shrinking overlay over it
   public final void draw(int x, int y, Painter painter) {
      SpriteDrawer.draw(painter, this.info.icon, x, y, constants[0], Assets.icons);
      long elapsed = System.currentTimeMillis() - this.startTime;
      // The overlay shows only while elapsed time is under duration, so with a non-negative
      // elapsed time a zero duration never reaches the division below.
      if (isNegative(compareForDraw(elapsed, (long)this.duration))) {
         painter.setColor(constants[1]);
         // Frames whose count mod 6 is 3, 4 or 5 use the lighter grey, giving a three-on,
         // three-off flicker.
         if (isTrue(this.blinking ? 1 : 0) && isGreater(GameCanvas.frameCount % constants[2], constants[3])) {
            painter.setColor(constants[4]);
         }

         // With duration 1000 and elapsed 500, offset is 9, so the fill starts at y and covers the
         // lower 9 pixels of the 18-pixel box centred on x,y.
         int offset = (int)(elapsed * 18L / (long)this.duration);
         painter.fillRect(x - constants[5], y - constants[5] + offset, constants[6], constants[6] - offset);
      } else {
         // Blinking is switched off once the effect has run out.
         this.blinking = constants[0] != 0;
      }
   }

   public int getSize() {
      int result;
      if (isTrue(DisplayConfig.useHeightLimit ? 1 : 0)) {
         result = DisplayConfig.heightLimit;
      } else {
         result = this.size;
      }

      return result;
   }

   private static void initConstants() {
      constants = new int[8];
      constants[0] = 0;
      constants[1] = 0x333333;
      constants[2] = 6;
      constants[3] = 2;
      constants[4] = 0x444444;
      constants[5] = 9;
      constants[6] = 18;
      constants[7] = 1;
   }

   private static int compareForExpiry(long first, long second) {
      return first < second ? -1 : first == second ? 0 : 1;
   }

   public boolean isRunning() {
      if (isNegative(compareForExpiry(System.currentTimeMillis() - this.startTime, (long)this.duration))) {
         // Returns true, since constants[7] is 1.
         return constants[7] != 0;
      }

      return constants[0] != 0;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   public int getProgress() {
      int result;
      if (isTrue(DisplayConfig.useDelay ? 1 : 0)) {
         result = DisplayConfig.delay;
      } else {
         result = this.progress;
      }

      return result;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * After this, creating an instance or calling draw or isRunning reads a null table.
    */
   public static void clears() {
      constants = null;
   }
}
