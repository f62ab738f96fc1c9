/*
 * Holds one timed effect: a definition, current, base and max values, and a start time with a
 * duration in milliseconds. draw and isRunning both compare the time since startTime with
 * duration. draw paints the definition's icon from Sprites.icons and, while time remains, a shaded
 * box over it. getValue and getBaseValue return values from GameState in place of the buff's own
 * while certain GameState flags are set.
 */
package game;

public final class Buff {
   public BuffDefinition definition;
   public short id;
   public int slot;
   public int currentValue;
   public int baseValue;
   public int maxValue;
   public long startTime;
   public int duration;
   public BuffStat[] labels;
   public int offset;
   public boolean flashing;
   public int frameIndex;
   private static int[] constants;

   static {
      Static.regClass(175);
      cinitclone();
   }

   public Buff() {
      this.flashing = constants[0] != 0;
   }

   private static int compareLong(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   /**
    * Example: with duration 10000 and elapsed 5000, fill is 9, so the 18-pixel box starts 9 pixels
    * lower and is 9 high. Once elapsed reaches duration, nothing is shaded and flashing goes back
    * to its constructor value. With duration 0, the branch that divides runs only if elapsed is
    * negative.
    */
   public final void draw(int x, int y, Painter painter) {
      SpriteDrawer.drawFrame(painter, this.definition.icon, x, y, constants[0], Sprites.icons);
      long elapsed;
      int fill;
      if(isNegative(compareLong(elapsed = System.currentTimeMillis() - this.startTime, (long)this.duration))) {
         painter.setColor(constants[1]);
         // With flashing on, the second colour shows while tick % 6 is 3, 4 or 5, so the box
         // alternates every three ticks.
         if(isNonZero(this.flashing?1:0) && isGreater(GameCanvas.tick % constants[2], constants[3])) {
            painter.setColor(constants[4]);
         }

         // shade the icon from the top as the remaining time runs out
         fill = (int)(elapsed * 18L / (long)this.duration);
         painter.fillRect(x - constants[5], y - constants[5] + fill, constants[6], constants[6] - fill);
      } else {
         this.flashing = constants[0] != 0;
      }

   }

   /**
    * Returns GameState.afkTicks instead of currentValue while GameState.blinking is true.
    */
   public int getValue() {
      int value;
      if(isNonZero(GameState.blinking?1:0)) {
         value = GameState.afkTicks;
      } else {
         value = this.currentValue;
      }

      return value;
   }

   private static void initConstants() {
      constants = new int[8];
      constants[0] = (234 + 93 - 193 + 109 ^ 154 + 152 - 212 + 87) & (152 ^ 180 ^ (117 ^ 31) ^ -1);
      constants[1] = -(~0x2bb4 & 0x2ffd) & (~0x4084 & 0x3377ff);
      constants[2] = 6;
      constants[3] = 2;
      constants[4] = -(~0x106 & 0x192f) & (~0x2091 & 0x447cfd);
      constants[5] = 207 ^ 198;
      constants[6] = 18;
      constants[7] = 1;
   }

   public boolean isRunning() {
      return isNegative(compareTimes(System.currentTimeMillis() - this.startTime, (long)this.duration))?constants[7] != 0:constants[0] != 0;
   }

   private static int compareTimes(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   public static void cinitclone() {
      initConstants();
   }

   public int getBaseValue() {
      int value;
      if(isNonZero(GameState.accepted?1:0)) {
         value = GameState.awayCount;
      } else {
         value = this.baseValue;
      }

      return value;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static void clears() {
      constants = null;
   }
}
