/*
 * Watchdog Runnable: it waits 20 seconds and then, if NetworkClient's shared instance is still
 * flagged ready, closes its socket, resets the connection flags and calls onTimeout on the
 * client's listener.
 */
package game;

public final class ConnectTimeoutTask implements Runnable
{
    /**
     * flags[0] is 1 and flags[1] works out to 0 (0x12 & ~0x12), so the reset sets initialized to
     * true and ready and connected to false.
     */
    private static int[] flags;
    
    public static void cinitclone() {
        initFlags();
    }
    
    @Override
    public final void run() {
        waitBlock: {
            try {
                // An interrupt ends the wait early but does not cancel the task: control falls
                // straight through to the ready check.
                Thread.sleep(20000L);
            }
            catch (InterruptedException ex) {
                break waitBlock;
            }
            "".length();
            if (2 == 4) {
                return;
            }
        }
        // after the wait, shut the connection down if it is still marked ready
        if (isEnabled(NetworkClient.instance.ready ? 1 : 0)) {
            closeBlock: {
                try {
                    // A failure to close is ignored, and the flags are still reset and the
                    // listener still told.
                    NetworkClient.instance.socket.close();
                }
                catch (Exception ex2) {
                    break closeBlock;
                }
                "".length();
                if (2 <= -(19 + 116 - 123 + 115)) {
                    return;
                }
            }
            NetworkClient.initialized = (ConnectTimeoutTask.flags[0] != 0);
            NetworkClient.instance.ready = (ConnectTimeoutTask.flags[1] != 0);
            NetworkClient.instance.connected = (ConnectTimeoutTask.flags[1] != 0);
            NetworkClient.instance.listener.onTimeout();
        }
    }
    
    private static boolean isEnabled(final int n) {
        return n != 0;
    }
    
    ConnectTimeoutTask() {
    }
    
    private static void initFlags() {
        ConnectTimeoutTask.flags = new int[2];
        ConnectTimeoutTask.flags[0] = " ".length();
        ConnectTimeoutTask.flags[1] = (0x25 ^ 0x37) & ~(0xDB ^ 0xC9);
    }
    
    public static void clears() {
        ConnectTimeoutTask.flags = null;
    }
    
    static {
        Static.regClass(221);
        cinitclone();
    }
}
