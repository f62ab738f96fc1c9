package m;

import java.util.Vector;

/**
 * Drains the owner's pending packet queue while the owner is ready.
 */
public final class PacketSender implements Runnable {
   final NetClient owner;
   // The thread now running this sender: ConnectTask starts one on each connect.
   private volatile Thread thread;
   private static int[] constants;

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
      constants[0] = 0;
   }

   @Override
   public final void run() {
      "".length();

      // Main polling loop until connection is terminated
      if (1 != 1) {
         return;
      }

      Thread current = Thread.currentThread();
      this.thread = current;
      while (true) {
         // The thread ends as soon as the owner stops being ready, or once a later connect has
         // started another thread on this sender (one still pausing when the owner was closed
         // and made ready again must not drain the same queue alongside it).
         if (isZero(this.owner.ready ? 1 : 0) || this.thread != current) {
            return;
         }

         try {
            // Packets only go out once the owner has its key; until then they wait in the
            // queue.
            if (isNonZero(this.owner.keyed ? 1 : 0)) {
               "".length();
               if (1 >= 3) {
                  return;
               }

               // Send all pending messages
               while (true) {
                  if (isNotPositive(
                     NetClient.getPending(this.owner).size()
                  ) || this.thread != current) {
                     break;
                  }

                  World.markActivity();

                  "".length();

                  // Packets go out oldest first, from the head of the queue.
                  Message pendingMessage =
                     (Message) NetClient.getPending(this.owner)
                        .elementAt(constants[0]);

                  // The packet leaves the queue before sending, so a send that throws drops it and
                  // the loop does not retry it.
                  NetClient.getPending(this.owner).removeElementAt(constants[0]);
                  NetClient.sendMessage(this.owner, pendingMessage);
               }
            }

            try {
               // A 10 ms pause between rounds keeps the loop from spinning.
               Thread.sleep(10L);
            } catch (InterruptedException interruptedException) {
               // An interrupted sleep just starts the next round
               "".length();
               if (("  ".length() & ("  ".length() ^ -1)) <= -1) {
                  return;
               }
            }
         } catch (Exception exception) {
            // Errors are printed and the loop keeps going, so one bad round does not stop sending.
            exception.printStackTrace();
         }
      }
   }

   public PacketSender(NetClient owner) {
      this.owner = owner;
      // Gives the owner a fresh empty queue, so anything queued before is no longer seen.
      NetClient.setPending(owner, new Vector());
   }

   public static void clears() {
      constants = null;
   }

   static {
      Static.regClass(243);
      cinitclone();
   }
}
