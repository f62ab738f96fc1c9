/*
 * A Runnable that, once its wait ends, checks whether the shared NetworkClient.instance is still
 * flagged ready. If so, it closes the socket, sets NetworkClient.unloaded, clears the ready and
 * connected flags and reports the disconnect to the client's listener.
 */
package w;

public final class ConnectionTimeout
        implements Runnable
{
    @Override
    public final void run()
    {
        // after a 20 second wait, drop the connection if it is still marked ready
        try
        {
            // An interrupt only cuts the wait short; the ready check still runs right away.
            Thread.sleep(20000L);
        }
        catch (InterruptedException ignored) {}

        if (NetworkClient.instance.ready) {
            try
            {
                // A failed close is ignored, so the flags are still reset and the listener is
                // still called.
                NetworkClient.instance.socket.close();
            }
            catch (Exception ignored) {}
            NetworkClient.unloaded = true;
            NetworkClient.instance.ready = false;
            NetworkClient.instance.connected = false;
            NetworkClient.instance.listener.onDisconnected();
        }
    }
        
    static {
        Static.regClass(221);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = 0;
    }
    
    private static boolean isNonZero(int value) {
        return (value != 0);
    }
    
    ConnectionTimeout() {} private static int[] constants;
    
    public static void clears() {
      constants = null;
    }
}
