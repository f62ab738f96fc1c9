/*
 * Runs a background loop that drains the owner ServerConnection's packet queue while the
 * connection is marked connecting. The constructor installs a fresh PacketQueue as the owner's
 * handler, so it must be built before run starts. run then polls every 10 ms until owner.running
 * turns false.
 */
package game;

public final class PacketSender
implements Runnable {
    private static int[] intConstants;
    final ServerConnection owner;

    static {
        Static.regClass(243);
        cinitclone();
    }

    public PacketSender(ServerConnection owner) {
        this.owner = owner;
        ServerConnection.setHandler(owner, new PacketQueue());
    }

    public final void run() {
        while (this.owner.running) {
            try {
                if (this.owner.connecting) {
                    // send queued packets in order until the queue is empty
                    while (!(ServerConnection.getHandler(this.owner).size() <= PacketSender.intConstants[0])) {
                        GameData.markActivity();
                        Packet packet = (Packet)ServerConnection.getHandler(this.owner).elementAt(PacketSender.intConstants[0]);
                        ServerConnection.getHandler(this.owner).removeElementAt(PacketSender.intConstants[0]);
                        ServerConnection.sendPacketTo(this.owner, packet);
                    }
                }
                try {
                    Thread.sleep(10L);
                }
                catch (InterruptedException interruptedException) {}
            }
            catch (Exception x) {
                x.printStackTrace();
            }
        }
    }

    public static void clears() {
        PacketSender.intConstants = null;
    }

    public static void cinitclone() {
        PacketSender.initConstants();
    }

    private static void initConstants() {
        PacketSender.intConstants = new int[1];
        PacketSender.intConstants[0] = 0;
    }
}
