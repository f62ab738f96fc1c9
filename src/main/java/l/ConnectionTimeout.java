/*
 * Waits 20 seconds and, if the network is still connected, closes its socket, marks the connection
 * timed out and stopped, and tells the listener.
 */
package l;

public final class ConnectionTimeout implements Runnable {
   private static int[] flags;

   @Override
   public void run() {
      try {
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
         // an interrupted wait still runs the timeout check
      }

      if (Network.instance.connected) {
         try {
            Network.instance.socket.close();
         } catch (Exception e) {
            // closing failures are ignored
         }

         // timedOut becomes true and connected and running become false before onDisconnect runs,
         // so the listener sees the final state.
         Network.timedOut = flags[0] != 0;
         Network.instance.connected = flags[1] != 0;
         Network.instance.running = flags[1] != 0;
         Network.instance.listener.onDisconnect();
      }

   }

   ConnectionTimeout() {
   }

   public static void cinitclone() {
      initFlags();
   }

   private static void initFlags() {
      flags = new int[2];
      flags[0] = 1;
      flags[1] = 0;
   }

   public static void clears() {
      flags = null;
   }

   static {
      Static.regClass(221);
      cinitclone();
   }
}
