/*
 * Acts as a one-shot connection watchdog: after sleeping 20 seconds it checks the shared
 * Connection.instance and, if it is still ready, tears the connection down and notifies its
 * listener.
 */
package unnamed;

public final class ConnectTimeout implements Runnable {

   private static int[] intPool;

   static {
      Static.regClass(221);
      cinitclone();
   }


   // After 20 seconds, closes the socket if the connection is still flagged ready and resets its state.
   @Override
   public final void run() {
      try {
         // An interrupt ends the wait early, and the check below then runs at once.
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
         ;
      }

      if(isNonZero(Connection.instance.ready?1:0)) {
         try {
            Connection.instance.socket.close();
         } catch (Exception e) {
            ;
         }

         // intPool holds 1 and then 0, so ready2 becomes true while ready and open become false.
         Connection.ready2 = intPool[0] != 0;
         Connection.instance.ready = intPool[1] != 0;
         Connection.instance.open = intPool[1] != 0;
         Connection.instance.listener.onTimeout();
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   ConnectTimeout() {}

   private static void initIntPool() {
      intPool = new int[2];
      intPool[0] = 1;
      intPool[1] = 0;
   }

   public static void cinitclone() {
      initIntPool();
   }

   public static void clears() {
      intPool = null;
   }
}
