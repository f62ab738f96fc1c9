/*
 * Runs a background thread that keeps sending attack requests for one target through the shared
 * Service. It stops when the target's hp reaches zero, the party count drops to zero, the screen
 * is no longer the game screen, or the round budget runs out. getInstance hands out one shared
 * instance. start does nothing while an earlier run is still going, and running is set back to
 * false once the thread's loop ends.
 */
package game;

public class TargetLoop implements Runnable {
   private static int[] flags;
   private Target target;
   private static TargetLoop instance;
   private boolean running;
   private int delay;

   private static boolean isTrue(int flag) {
      return flag != 0;
   }

   private static boolean isNotNull(Object x) {
      return x != null;
   }

   private static boolean isNull(Object x) {
      return x == null;
   }

   private static boolean isSame(Object a, Object b) {
      return a == b;
   }

   public void start(Target target, int delay) {
      // A second start during a run keeps the old target and delay and starts no new thread.
      if (isTrue(running ? 1 : 0)) {
         return;
      } else {
         this.target = target;
         this.running = flags[0] != 0;
         this.delay = delay;
         (new Thread(this)).start();
      }
   }

   private static boolean isNotPositive(int x) {
      return x <= 0;
   }

   private static void initFlags() {
      flags = new int[3];
      flags[0] = " ".length();
      flags[1] = -" ".length();
      flags[2] = " ".length() & (" ".length() ^ -" ".length());
   }

   private static boolean isPositive(int x) {
      return x > 0;
   }

   @Override
   public void run() {
      "".length();
      if ("  ".length() == 0) {
         return;
      }

      // Repeats while the target is alive; a delay of -1 means no limit on the number of rounds.
      while(isNotNull(this.target) && isPositive(this.target.hp) && isPositive(Party.countUnits()) && isSame(Screen.current, GameScreen.getInstance()) && (!isDifferent(this.delay, flags[1]) || !isNotPositive(this.delay))) {
         Service.getInstance().attackTarget(this.target.id);
         // Example: delay 3 gives three attacks (3→2→1→0), then the loop stops because 0 is
         // neither -1 nor positive. Delay 0 ends before any attack. Delay -1 is never decremented.
         if (isPositive(this.delay)) {
            this.delay -= flags[0];
         }

         // Config.count is read again on every round, so a change applies from the next pause.
         Util.sleep(Config.count);
      }

      this.running = flags[2] != 0;
   }

   private static boolean isDifferent(int a, int b) {
      return a != b;
   }

   public static TargetLoop getInstance() {
      if (isNull(instance)) {
         instance = new TargetLoop();
      }

      return instance;
   }

   static {
      Static.regClass(284);
      cinitclone();
   }

   public static void cinitclone() {
      initFlags();
   }

   public static void clears() {
      instance = null;
      flags = null;
   }
}
