/*
 * Runnable that waits 20 seconds and, if Network.instance.ready is still set, closes the socket,
 * resets the network flags and calls the callback's onTimeout.
 */
package client;

public final class ConnectionWatchdog implements Runnable {
   private static int[] intTable;

   static {
      Static.regClass(221);
      cinitclone();
   }

   ConnectionWatchdog() {
   }

   @Override
   public final void run() {
      try {
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
         // an interrupt only ends the wait early
      }

      if (Network.instance.ready) {
         try {
            Network.instance.socket.close();
         } catch (Exception e) {
         }

         // Flags are reset before onTimeout so the callback sees the connection as closed;
         // intTable[0] is 1 and intTable[1] is 0.
         Network.initialized = intTable[0] != 0;
         Network.instance.ready = intTable[1] != 0;
         Network.instance.open = intTable[1] != 0;
         Network.instance.callback.onTimeout();
      }

   }

   public static void cinitclone() {
      initIntTable();
   }

   public static void clears() {
      intTable = null;
   }

   private static void initIntTable() {
      intTable = new int[2];
      intTable[0] = " ".length();
      intTable[1] = " ".length() & ~" ".length();
   }
}
