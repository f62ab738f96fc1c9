/*
 * Gives NetClient a delayed timeout check as a Runnable that blocks its thread for 20 seconds. It
 * shares state only through the static NetClient.instance and NetClient.initialized.
 */
package app;

public final class ConnectionWatchdog implements Runnable {
   private static int[] intConstants;

   ConnectionWatchdog() {
      super();
   }

   // After a 20 second wait, closes the socket and resets the client flags if it is still marked ready
   @Override
   public final void run() {
      try {
         // An interrupt ends the wait early, and the ready check still runs.
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
      }

      if(NetClient.instance.ready) {
         try {
            // Close errors are ignored, so the flags are still reset and the callback still fires.
            NetClient.instance.socket.close();
         }
         catch(Exception e) {
         }

         NetClient.initialized = intConstants[0] != 0;
         NetClient.instance.ready = intConstants[1] != 0;
         NetClient.instance.connected = intConstants[1] != 0;
         NetClient.instance.callback.onConnectionLost();
      }
   }

   public static void cinitclone() {
      initIntConstants();
   }

   private static void initIntConstants() {
      intConstants = new int[2];
      intConstants[0] = " ".length();
      intConstants[1] = (0xBC ^ 0xAA) & ~(0x8B ^ 0x9D);
   }

   public static void clears() {
      intConstants = null;
   }

   static {
      Static.regClass(221);
      cinitclone();
   }
}
