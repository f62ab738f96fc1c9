/*
 * Watchdog meant to run on its own thread. run sleeps 20 seconds, then, if Network.instance is
 * still flagged connected, closes its socket, clears connected and ready, sets Network.initialized
 * and calls the listener's onDisconnected.
 */
package game;

public final class ConnectTimeout implements Runnable
{

    ConnectTimeout()
    {
    }

    static
    {
        Static.regClass(221);
        cinitclone();
    }

    public static void cinitclone()
    {
        initIntConstants();
    }

    /* After 20 seconds, closes the socket if the connection is still flagged as open. */
    @Override
    public final void run()
    {
        try
        {
            Thread.sleep(20000L);
        }
        catch(InterruptedException e) { }
        // An interrupt only cuts the wait short; the connected check still runs.
        if(Network.instance.connected)
        {
            try
            {
                // Close failures are ignored so that the flags and the callback still follow.
                Network.instance.socket.close();
            }
            catch(Exception e) { }
            Network.initialized = intConstants[0] != 0;
            Network.instance.connected = intConstants[1] != 0;
            Network.instance.ready = intConstants[1] != 0;
            Network.instance.listener.onDisconnected();
        }
    }

    public static void clears()
    {
        intConstants = null;
    }

    private static void initIntConstants()
    {
        intConstants = new int[2];
        intConstants[0] = 0x1; /* 1 */
        intConstants[1] = 0x0; /* 0 */
    }

    private static int intConstants[];
}
