/*
 * Waits 20 seconds on its own thread. If NetworkClient.instance is still open after that, it
 * closes the socket, clears open and active, sets NetworkClient.initialized and reports the
 * disconnect to the status listener.
 */
package game;

public final class ConnectionTimeout implements Runnable {
   private static int[] numbers;

   static {
      Static.regClass(221);
      cinitclone();
   }

   public static void cinitclone() {
      initNumbers();
   }

   @Override
   public final void run() {
      try {
         // An interrupt ends the wait early, and the check below still runs.
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
         ;
      }

      // drop the connection if it is still open after the wait
      if(NetworkClient.instance.open) {
         try {
            // Close errors are ignored, so the flag updates and the listener call are still
            // reached.
            NetworkClient.instance.socket.close();
         } catch (Exception e) {
            ;
         }

         NetworkClient.initialized = true;
         NetworkClient.instance.open = false;
         NetworkClient.instance.active = false;
         NetworkClient.instance.statusListener.onDisconnected();
      }

   }

   ConnectionTimeout() {
   }

   private static void initNumbers() {
      numbers = new int[2];
      int[] chars = numbers;
      chars[0] = 1;
      chars[1] = 0;

   }

   public static void clears() {
      numbers = null;
   }
}
