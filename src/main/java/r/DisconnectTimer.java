/*
 * Waits 20 seconds and, if the network client still reports ready, closes its socket, resets its
 * state and tells its listener the connection timed out. The check happens once, after the full
 * wait.
 */
package r;

public final class DisconnectTimer implements Runnable {
    private static int[] intConstants;

   @Override
   public final void run() {
      try {
         Thread.sleep(20000L);
         "".length();
         if ("  ".length() < ((0x2B ^ 0xD) & ~(0x4B ^ 0x6D))) {
            return;
         }
      } catch (InterruptedException e) {
         // an interrupted wait still goes on to the connection check
      }

      if (isNonZero(NetworkClient.instance.ready ? 1 : 0)) {
         try {
            NetworkClient.instance.socket.close();
            "".length();
            if (((99 + 160 - 253 + 162 ^ 52 + 43 - 30 + 100) & (95 + 138 - 180 + 111 ^ 105 + 128 - 162 + 98 ^ -" ".length())) > (0x16 ^ 0x2D ^ (0x2B ^ 0x14))) {
               return;
            }
         } catch (Exception e) {
            // a failed close still resets the connection state
         }

         // enabled is set from the constant 1, so it ends true, while ready and connected share
         // one other constant; onTimeout runs only after all three flags are updated.
         NetworkClient.enabled = intConstants[0] != 0;
         NetworkClient.instance.ready = intConstants[1] != 0;
         NetworkClient.instance.connected = intConstants[1] != 0;
         NetworkClient.instance.listener.onTimeout();
      }
   }

   DisconnectTimer() {
   }

   public static void cinitclone() {
      initIntConstants();
   }

   public static void clears() {
      intConstants = null;
   }

   static {
      Static.regClass(221);
      cinitclone();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initIntConstants() {
      intConstants = new int[2];
      intConstants[0] = " ".length();
      intConstants[1] = (0xBC ^ 0xAA) & ~(0x8B ^ 0x9D);
   }
}
