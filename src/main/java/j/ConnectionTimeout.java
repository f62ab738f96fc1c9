/*
 * Runs as a one-shot watchdog: after a 20 s sleep, it tears down GameSession.current if that
 * session is still linked and then notifies its listener.
 */
package j;

public final class ConnectionTimeout implements Runnable {

   static {
      Static.regClass(221);
      cinitclone();
   }

   ConnectionTimeout() {
   }

   @Override
   public final void run() {
      try {
         // An interrupt ends the wait early, and the link check still runs afterwards.
         Thread.sleep(20000L);
      } catch (InterruptedException ignored) {
      }

      // drop the link if it is still open after the wait
      if (isNonZero(GameSession.current.linked ? 1 : 0)) {
         try {
            GameSession.current.socket.close();
         } catch (Exception ignored) {
         }

         // The flags change before onDisconnected, so the listener sees loaded true and linked and
         // active false.
         GameSession.loaded = flags[0] != 0;
         GameSession.current.linked = flags[1] != 0;
         GameSession.current.active = flags[1] != 0;
         GameSession.current.listener.onDisconnected();
      }
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   public static void cinitclone() {
      initFlags();
   }

   public static void clears() {
      flags = null;
   }

   private static void initFlags() {
      flags = new int[2];
      flags[0] = " ".length();   // 1
      flags[1] = (0xbc ^ 0xaa) & ~(0x8b ^ 0x9d);   // 0
   }

   private static int[] flags;
}
