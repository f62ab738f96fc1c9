/*
 * Starts a WorkerTask on a new thread and returns at once without waiting. The task receives
 * second twice, placed around first, plus both callbacks.
 */
package game;

public final class Workers {
   public static void startWorker(String first, String second, Callback firstCallback, Callback secondCallback) {
      (new Thread(new WorkerTask(second, first, second, firstCallback, secondCallback))).start();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(99);
      cinitclone();
   }
}
