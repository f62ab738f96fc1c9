/*
 * Tracks one timed effect from startTime over totalTime milliseconds, drawing its icon with a
 * countdown overlay and reporting whether the time has run out. Reach values can be replaced
 * through Settings flags, and info, labels and frameIndex link it to EffectInfo, StatValue and
 * EffectRegistry.
 */
package m;

public final class TimedEffect {
   public int offsetY;
   public int totalTime;
   public short frameIndex;
   public boolean active;
   public long startTime;
   public int stepX;
   public int scale;
   public StatValue[] labels;
   public int maxTargets;
   public int reachX;
   public EffectInfo info;
   public int reachY;
   private static int[] consts;

   public int getReachY() {
      // While Settings.fakeReachY is set, the Settings value replaces this effect's own; getReachX
      // works the same way for X.
      return Settings.fakeReachY ? Settings.reachY : this.reachY;
   }

   // Draws the icon and, while the effect runs, a shrinking overlay for the remaining time
   public final void draw(int x, int y, ScaledGraphics g) {
      ImageDrawer.drawImage(g, this.info.iconId, x, y, consts[0], ImageDrawer.icons);
      // Elapsed time decides whether the overlay is drawn; once totalTime has passed, draw clears
      // active instead.
      long t = System.currentTimeMillis() - this.startTime;
      if (isNegative(compareLong(t, this.totalTime))) {
         g.setColor(consts[1]);
         // consts[2] is 6 and consts[3] is 2, so an active effect switches to the second color on
         // frames where frameCount % 6 is 3, 4 or 5, a blink of three frames in six.
         if (isTrue(this.active ? 1 : 0) && greater(GameState.frameCount % consts[2], consts[3])) {
            g.setColor(consts[4]);
         }
         // h grows from 0 to 18 over the effect; with totalTime 10000 and t 5000, h is 9, so the
         // 18-wide box starting 9 px above and left of (x, y) covers only its lower 9 rows.
         int h = (int)(t * 18L / this.totalTime);
         g.fillRect(x - consts[5], y - consts[5] + h, consts[6], consts[6] - h);
      } else {
         this.active = (consts[0] != 0);
      }
   }

   private static int compareLong(long a, long b) {
      if (a < b) {
         return -1;
      }
      if (a == b) {
         return 0;
      }
      return 1;
   }

   public int getReachX() {
      return Settings.fakeReachX ? Settings.reachX : this.reachX;
   }

   private static int compareLongs(long a, long b) {
      if (a < b) {
         return -1;
      }
      if (a == b) {
         return 0;
      }
      return 1;
   }

   public boolean isRunning() {
      // Same elapsed-time test as draw, but active is left untouched: true while less than
      // totalTime has passed.
      long t = System.currentTimeMillis() - this.startTime;
      if (isNegative(compareLongs(t, this.totalTime))) {
         return consts[7] != 0;
      }
      return consts[0] != 0;
   }

   private static void initConstants() {
      consts = new int[8];
      consts[0] = (234 + 93 - 193 + 109 ^ 154 + 152 - 212 + 87) & (0x98 ^ 0xb4 ^ (0x75 ^ 0x1f) ^ -" ".length());
      consts[1] = -(~0x2bb4 & 0x2ffd) & (~0x4084 & 0x3377ff);
      consts[2] = 11 ^ 13;
      consts[3] = "  ".length();
      consts[4] = -(~0x106 & 0x192f) & (~0x2091 & 0x447cfd);
      consts[5] = 0xcf ^ 0xc6;
      consts[6] = 0x57 ^ 0x38 ^ (0x17 ^ 0x6a);
      consts[7] = " ".length();
   }

   private static boolean isNegative(int a) { return a < 0; }

   private static boolean greater(int a, int b) { return a > b; }

   private static boolean isTrue(int a) { return a != 0; }

   public static void cinitclone() {
      initConstants();
   }

   static {
      Static.regClass(175);
      cinitclone();
   }

   public static void clears() {
      consts = null;
   }
}
