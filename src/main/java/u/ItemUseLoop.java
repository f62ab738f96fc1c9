/*
 * Uses one item over and over on a background thread until the count runs out or the game state
 * changes. getInstance hands out a single shared instance. start records the item and count, then
 * launches a Thread running run, and it refuses while the running flag is set. run keeps calling
 * useItem and sleeps AutoConfig.useDelay between uses; on exit it resets the running flag, which
 * start checks.
 */
package u;

public class ItemUseLoop implements Runnable {
   private int delay;
   private boolean running;
   private static ItemUseLoop instance;
   private Item task;
   private static int[] indices;

   static {
      Static.regClass(284);
      cinitclone();
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isSame(Object o, Object o1) {
      return o == o1;
   }

   public void start(Item item, int count) {
      // A call made while running is set is ignored and keeps the earlier item and count.
      if (isNonZero(this.running ? 1 : 0)) {
         return;
      }

      this.task = item;
      // running is set before the thread starts, so a second start made right after this one is
      // rejected.
      this.running = indices[0] != 0;
      this.delay = count;
      (new Thread(this)).start();
   }

   private static boolean isNotPositive(int i) {
      return i <= 0;
   }

   public static void cinitclone() {
      initIndices();
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   @Override
   public void run() {
      "".length();
      if ("  ".length() == 0) {
         return;
      }

      // a count of -1 means repeat without limit
      while(isNotNull(this.task) && isPositive(this.task.priority) && isPositive(Session.status()) && isSame(ScreenState.current, GameScene.currentScreen()) && (!isNotEqual(this.delay, indices[1]) || !isNotPositive(this.delay))) {
         // useItem receives the item's own count field, not the loop counter.
         Service.getInstance().useItem(this.task.count);
         // The loop continues only while the task is non-null, its priority and Session.status()
         // are positive, and the screen is unchanged. Only positive counts are decremented: -1
         // stays -1 and loops until another condition fails, and any other count at or below zero
         // never enters the loop.
         if (isPositive(this.delay)) {
            --this.delay;
         }

         TimeUtil.sleep(AutoConfig.useDelay);
      }

      // This reset of running is the value start checks before it launches another thread.
      this.running = indices[2] != 0;
   }

   private static void initIndices() {
      indices = new int[3];
      indices[0] = " ".length();
      indices[1] = -" ".length();
      indices[2] = (17 + 91 - -14 + 26 ^ 161 + 24 - 30 + 38) & (59 + 22 - 16 + 184 ^ 37 + 14 - 42 + 163 ^ -" ".length());
   }

   private static boolean isNotEqual(int i, int i1) {
      return i != i1;
   }

   public static ItemUseLoop getInstance() {
      if (isNull(instance)) {
         instance = new ItemUseLoop();
      }

      return instance;
   }

   /**
    * Drops the shared reference; a loop thread already running keeps its own reference and carries
    * on.
    */
   public static void clears() {
      instance = null;
      indices = null;
   }
}
