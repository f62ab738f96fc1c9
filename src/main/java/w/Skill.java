/*
 * Timed icon that paints its image centered at a point and, while fewer than duration milliseconds
 * have passed since startTime, covers it with an 18-pixel overlay whose top edge moves down.
 * isRunning makes the same elapsed-time test without drawing. The size getters return global
 * overrides while their flags are set.
 */
package w;

public final class Skill {
   public SkillInfo info;
   public StatValue[] segments;
   public int width;
   public short code;
   public int duration;
   public int startX;
   public int value;
   public int max;
   public int offset;
   public long startTime;
   public int length;
   public boolean blinking = constants[0] != 0;
   private static int[] constants;

   public static void cinitclone() {
      initConstants();
   }

   // Draws the icon and, while the timer runs, a shrinking overlay
   public final void paint(int x, int y, GameGraphics graphics) {
      ImageUtil.drawImage(graphics, this.info.height, x, y, constants[0], Anchors.center);
      long elapsed;
      // Same three-way compare as isRunning; once time is up, paint clears blinking.
      if (isNegative(compare(elapsed = System.currentTimeMillis() - this.startTime, (long)this.duration))) {
         graphics.setColor(constants[1]);
         long progress;
         // With blinking on, frames where frameCounter % 6 is 3, 4 or 5 use the lighter gray.
         if (isNonZeroFlag(this.blinking ? 1 : 0) && isGreater(GameCanvas.frameCounter % constants[2], constants[3])) {
            graphics.setColor(constants[4]);
         }

         // With duration 1000 and elapsed 250, progress is 4, so the overlay begins 4 pixels lower
         // and is 14 pixels tall.
         progress = elapsed * 18L / (long)this.duration;
         graphics.fillRect(x - constants[5], y - constants[5] + (int)progress, constants[6], constants[6] - (int)progress);
      } else {
         this.blinking = constants[0] != 0;
      }

   }

   public int getWidth() {
      return isNonZeroFlag(GlobalState.bankEnabled ? 1 : 0) ? GlobalState.bankAmount : this.width;
   }

   public int getHeight() {
      return isNonZeroFlag(GlobalState.dirtyB ? 1 : 0) ? GlobalState.gridStep : this.length;
   }

   public boolean isRunning() {
      return isNegative(compareTimes(System.currentTimeMillis() - this.startTime, (long)this.duration)) ? constants[7] != 0 : constants[0] != 0;
   }

   private static int compare(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   private static int compareTimes(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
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

   private static boolean isNonZeroFlag(int i) {
      return i != 0;
   }

   private static boolean isNegative(int i) {
      return i < 0;
   }

   private static boolean isGreater(int A, int B) {
      return A > B;
   }

   public static void clears() {
      constants = null;
   }

   static {
      Static.regClass(175);
      cinitclone();
   }
}
