/*
 * Runs on its own thread and sends queued packets for one NetworkClient. The constructor gives
 * that client a fresh PacketQueue as its outbox. run then polls every 10 ms while the client's
 * ready flag is set. Whenever the client's busy flag is set, run empties the outbox and hands each
 * packet to NetworkClient.sendPacket.
 */
package game;

public final class OutboxWorker implements Runnable {
   /**
    * The client whose ready and busy flags steer the loop and whose outbox is drained; it is
    * final, so one worker serves one client.
    */
   final NetworkClient dispatcher;
   private static int[] constants;

   static {
      Static.regClass(243);
      cinitclone();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (0x4f ^ 0x59 ^ (0x36 ^ 0x75)) & (0x4f ^ 0x74 ^ (0xaf ^ 0xc1) ^ -" ".length());
   }

   @Override
   public final void run() {
      "".length();
      if(" ".length() != " ".length()) {
         ;
      } else {
         // Checked once per pass, so clearing ready ends the thread after the current drain and
         // sleep.
         while(!isZero(this.dispatcher.ready?1:0)) {
            pause: {
               try {
                  // drain the outbox while the client is connected
                  if(isNonZero(this.dispatcher.busy?1:0)) {
                     "".length();
                     if(" ".length() >= "   ".length()) {
                        return;
                     }

                     // Size is read again through getOutbox on every iteration, so packets added
                     // during a drain are sent in that same drain.
                     while(!isNotPositive(NetworkClient.getOutbox(this.dispatcher).size())) {
                        GameData.markActivity();
                        "".length();
                        // The packet is read and removed at the same index before it is sent, so
                        // it has left the queue even if sendPacket throws.
                        Packet packet = (Packet)NetworkClient.getOutbox(this.dispatcher).elementAt(constants[0]);
                        NetworkClient.getOutbox(this.dispatcher).removeElementAt(constants[0]);
                        NetworkClient.sendPacket(this.dispatcher, packet);
                     }
                  }

                  // An interrupt only leaves the labelled block; the outer loop then checks ready
                  // again rather than ending the thread.
                  try {
                     Thread.sleep(10L);
                  } catch (InterruptedException e) {
                     break pause;
                  }

                  "".length();
                  if("   ".length() == (135 + 91 - 67 + 4 ^ 59 + 0 - -54 + 54)) {
                     return;
                  }
                  continue;
               } catch (Exception e) {
                  e.printStackTrace();
                  continue;
               }
            }

            "".length();
            if(("  ".length() & ("  ".length() ^ -" ".length())) <= -" ".length()) {
               return;
            }
         }

      }
   }

   public OutboxWorker(NetworkClient dispatcher) {
      this.dispatcher = dispatcher;
      // Each new worker gives the client a new queue, which run later reads back through
      // NetworkClient.getOutbox.
      NetworkClient.setOutbox(dispatcher, new PacketQueue());
   }

   public static void clears() {
      constants = null;
   }
}
