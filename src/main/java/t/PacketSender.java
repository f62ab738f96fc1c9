/*
 * Runs a polling loop that sends a NetworkManager's outgoing packets in queue order while the
 * connection stays open. The constructor installs a fresh PacketQueue on the manager. run() then
 * drains that queue only while the manager reports encryption on, and sleeps 10 ms between passes.
 */
package t;

// Packet send queue thread
public final class PacketSender implements Runnable {
  final NetworkManager dispatcher;
  private static int[] constants;

  static {
    Static.regClass(243);
    cinitclone();
  }

  @Override
  public final void run() {
    while(!isZero(this.dispatcher.open?1:0)) {
      try {
        if(isNonZero(this.dispatcher.encrypted?1:0)) {
          // Element 0 is taken and removed before sending, so packets leave in the order queued;
          // until encrypted is set, they stay in the queue.
          while(!isNotPositive(NetworkManager.getQueue(this.dispatcher).size())) {
            GameState.markActivity();
            Packet packet = (Packet)NetworkManager.getQueue(this.dispatcher).elementAt(constants[0]);
            NetworkManager.getQueue(this.dispatcher).removeElementAt(constants[0]);
            NetworkManager.sendPacket(this.dispatcher, packet);
          }
        }

        try {
          Thread.sleep(10L);
        } catch (InterruptedException interrupted) {
          // keep polling while the connection is open
          continue;
        }
      } catch (Exception e) {
        // A failure is printed and the loop carries on while the connection is open.
        e.printStackTrace();
      }
    }
  }

  public PacketSender(NetworkManager dispatcher) {
    this.dispatcher = dispatcher;
    NetworkManager.setQueue(dispatcher, new PacketQueue());
  }

  private static void initConstants() {
    constants = new int[1];
    constants[0] = 0;
  }

  public static void cinitclone() {
    initConstants();
  }

  public static void clears() {
    constants = null;
  }

  private static boolean isNotPositive(int value) {
    return value <= 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }
}
