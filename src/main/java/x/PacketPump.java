/*
 * Runs a background loop for one NetClient. While the client is open and flagged encrypted, the
 * loop takes queued packets off the client's listener queue in arrival order and passes each one
 * to NetClient.dispatchPacket. It sleeps 10 ms between passes and stops only when client.open is
 * false.
 */
package x;

public final class PacketPump implements Runnable {

    final NetClient client;
    private static int[] constants;

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    static {
        Static.regClass(243);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public final void run() {
        // Exceptions from a dispatch are printed and the loop carries on, so one failing packet
        // does not stop the pump.
        do {
            if (isZero(client.open ? 1 : 0)) {
                break;
            }
            try {
                if (isNonZero(client.encrypted ? 1 : 0)) {
                    // Index 0 is read and then removed, which gives first-in, first-out order;
                    // GameData.keepAlive is called once per packet.
                    for (; !isNotPositive(NetClient.getListener(client).size());) {
                        GameData.keepAlive();
                        Packet packet = (Packet) NetClient.getListener(client).elementAt(constants[0]);
                        NetClient.getListener(client).removeElementAt(constants[0]);
                        NetClient.dispatchPacket(client, packet);
                    }

                }
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException interruptedexception) {
                    // an interrupt only ends the pause; the loop keeps running while the client is open
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } while (true);
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    /**
     * Installs a new PacketReader as the client's parser before the pump can run.
     */
    public PacketPump(NetClient client) {
        this.client = client;
        NetClient.setParser(client, new PacketReader());
    }

    public static void clears() {
        constants = null;
    }
}
