/*
 * Acts as a connection watchdog: run waits twenty seconds and, if the network is still connecting,
 * closes the connection, resets the network flags and reports the timeout through the network
 * callback.
 */
package game;

public final class ConnectTimeout implements Runnable {
   private static int[] intConsts;

   static {
      Static.regClass(221);
      cinitclone();
   }

   ConnectTimeout() {
   }

   @Override
   public final void run() {
      try {
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
         // an interrupted wait still runs the timeout check
      }

      if (Network.instance.connecting) {
         try {
            Network.instance.connection.close();
         } catch (Exception e) {
            // a failed close does not stop the reset below
         }

         // intConsts[0] is 1 and intConsts[1] is 0, so initialized becomes true while connecting
         // and dispatching become false, all before the callback runs.
         Network.initialized = intConsts[0] != 0;
         Network.instance.connecting = intConsts[1] != 0;
         Network.instance.dispatching = intConsts[1] != 0;
         Network.instance.callback.onTimeout();
      }

   }

   private static void initIntConsts() {
      intConsts = new int[2];
      intConsts[0] = " ".length();
      intConsts[1] = 0;
   }

   public static void cinitclone() {
      initIntConsts();
   }

   public static void clears() {
      intConsts = null;
   }
}
