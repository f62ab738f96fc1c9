/*
 * Background sender that, while the host's `running` flag is set and the host is connected, drains
 * the host's packet queue front first and sends each packet in order, then sleeps 10 ms before
 * polling again. The constructor installs a fresh `PacketQueue` as the host's handler, so the
 * sender must be built before it runs. Any exception during a pass is printed and the loop
 * continues.
 */
package game;

public final class PacketSender
        implements Runnable {
   final NetworkClient host;
   private static int[] constants;

   static {
      Static.regClass(243);
      cinitclone();
   }

   @Override
   public final void run() {
      while (this.host.running) {
         try {
            if (this.host.connected) {
               while (NetworkClient.getHandler(this.host).size() > 0) {
                  GameState.markNetworkActivity();
                  // Reads and then removes the same position, so packets leave in the order they
                  // sit in the queue.
                  Packet packet = (Packet)NetworkClient.getHandler(this.host).elementAt(constants[0]);
                  NetworkClient.getHandler(this.host).removeElementAt(constants[0]);
                  NetworkClient.sendPacket(this.host, packet);
               }
            }

            try {
               Thread.sleep(10L);
            } catch (InterruptedException interrupted) {
               // an interrupted sleep just starts the next poll
            }
         } catch (Exception error) {
            error.printStackTrace();
         }
      }
   }

   public PacketSender(NetworkClient host) {
      this.host = host;
      NetworkClient.setHandler(host, new PacketQueue());
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (0x4f ^ 0x59 ^ (0x36 ^ 0x75)) & (0x4f ^ 0x74 ^ (0xaf ^ 0xc1) ^ -" ".length());
   }

   public static void clears() {
      constants = null;
   }
}
