/*
 * Runs a send loop that, while the client's connected flag holds, drains the packet queue kept in
 * the client's session and passes each packet to NetworkClient.sendPacket. The constructor
 * installs a new Session on the client, so each sender starts with an empty queue. Packets wait in
 * the queue whenever the connecting flag is off, and an exception in one pass is printed without
 * ending the loop.
 */
package d;

public final class PacketSender implements Runnable {
    final NetworkClient queue;
    private static int[] constants;

    static {
        Static.regClass(243);
        cinitclone();
    }

    public PacketSender(NetworkClient queue) {
        this.queue = queue;
        NetworkClient.setSession(this.queue, new Session());
    }

    @Override
    public final void run() {
        while (!isZero(this.queue.connected ? 1 : 0)) {
            try {
                if (isNonZero(this.queue.connecting ? 1 : 0)) {
                    // Each packet is read at index 0 and removed before it is sent, so packets
                    // leave first in, first out, and a packet whose send throws is not retried.
                    while (!isNotPositive(NetworkClient.getSession(this.queue).size())) {
                        GameData.notifyActivity();

                        Packet packet = (Packet) NetworkClient.getSession(this.queue)
                                .elementAt(constants[0]);

                        NetworkClient.getSession(this.queue).removeElementAt(
                                constants[0]);

                        NetworkClient.sendPacket(this.queue, packet);
                    }
                }

                try {
                    // The 10 ms pause stops an idle loop from spinning the thread.
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    // an interrupted sleep does not stop the loop
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0 & 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
