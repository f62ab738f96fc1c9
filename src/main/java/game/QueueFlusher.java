package game;

/**
 * Outgoing packet queue flush thread.
 *
 * While the owning client is connected and its reconnecting flag is set,
 * sends every queued packet in order, taking each from the head of the queue.
 * Sleeps 10 ms between polls.
 * Exits when owner.connected is false.
 */
public final class QueueFlusher implements Runnable
{
    /** Client whose outgoing queue is flushed. */
    final NetworkClient owner;

    /** Integer constant table. */
    private static int[] constants;

    /**
     * Poll the outgoing queue every 10 ms and send any queued packets until
     * the owning client is no longer connected.
     */
    @Override
    public final void run() {
        "".length();
        if (" ".length() != ((123 + 80 - 145 + 80 ^ 138 + 144 - 212 + 83) & (240 + 34 - 12 + 14 ^ 20 + 88 - 83 + 81 ^ -" ".length()))) {
            return;
        }
        // connected is checked once per pass, so a disconnect during a flush takes effect only
        // after the queue is drained.
        while (!isZero(this.owner.connected ? 1 : 0))
        {
            try {
                // Without the reconnecting flag the queue is left untouched and the thread only
                // sleeps.
                if (isNonZero(this.owner.reconnecting ? 1 : 0)) {
                    "".length();
                    if ("   ".length() < "   ".length()) {
                        return;
                    }
                    // The whole queue is drained before the next sleep.
                    while (!isNotPositive(NetworkClient.getOutgoing(this.owner).size())) {
                        World.keepAlive();
                        "".length();
                        // constants[0] is 0, so packets leave from the head in the order they were
                        // queued.
                        final Packet packet = (Packet) NetworkClient.getOutgoing(this.owner).elementAt(QueueFlusher.constants[false ? 1 : 0]);
                        NetworkClient.getOutgoing(this.owner).removeElementAt(QueueFlusher.constants[false ? 1 : 0]);
                        // The packet is removed before sending, so one whose send throws is not
                        // retried.
                        NetworkClient.sendVia(this.owner, packet);
                    }
                }
                // An interrupt only cuts the 10 ms sleep short; the loop continues.
                try {
                    Thread.sleep(10L);
                }
                catch (InterruptedException ex) {
                    "".length();
                    if ((164 + 49 - 129 + 85 & (89 + 179 - 256 + 137 ^ 97 + 38 - 52 + 114 ^ -" ".length())) == ((169 + 165 - 140 + 65 & (140 + 111 - 226 + 124 ^ 124 + 3 - -16 + 56 ^ -" ".length())) & ((216 ^ 183) & ~(26 ^ 33)))) {
                        return;
                    }
                }
                "".length();
                if ("   ".length() == ((163 + 54 - 157 + 124 ^ 183 + 10 - 83 + 57 ^ -" ".length()) & (0xfa ^ 0xba ^ (0xd5 ^ 0xba)))) {
                    return;
                }
            }
            catch (Exception ex2) {
                // Errors are printed and the loop goes on, so one failed send does not stop the
                // thread.
                ex2.printStackTrace();
            }
        }
    }

    /**
     * Construct the flusher for the given client.
     * Installs a fresh outgoing queue on the client.
     */
    public QueueFlusher(final NetworkClient owner) {
        this.owner = owner;
        // Any queue the client had before is replaced, and its packets are not carried over.
        NetworkClient.setOutgoing(owner, new PacketQueue());
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        QueueFlusher.constants = null;
    }

    private static void initConstants() {
        QueueFlusher.constants = new int[1];
        // Head index of the outgoing queue.
        QueueFlusher.constants[0] = 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    static {
        Static.regClass(243);
        cinitclone();
    }
}
