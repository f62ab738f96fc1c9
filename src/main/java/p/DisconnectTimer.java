/*
 * Waits 20 seconds, then, if the shared NetClient is still active, closes its socket, resets its
 * state flags and tells its listener the connection closed.
 */
package p;

public final class DisconnectTimer
  implements Runnable
{
  /**
   * The intConstants field below has no initializer, so the array filled here is not overwritten
   * when its declaration is reached.
   */
  static
  {
    Static.regClass(221);
    cinitclone();
  }
  
  DisconnectTimer() {}
  
  // After 20 seconds, closes the connection if it is still active.
  @Override
  public final void run()
  {
    try
    {
      // An interrupt cuts the wait short, and the active check still runs.
      Thread.sleep(20000L);
    }
    catch (InterruptedException ignored) {}
    if (NetClient.instance.active)
    {
      try
      {
        // Errors from close are swallowed so that the flags and onClosed below are still updated.
        NetClient.instance.socket.close();
      }
      catch (Exception ignored) {}
      NetClient.initialized = (intConstants[0] != 0);
      NetClient.instance.active = (intConstants[1] != 0);
      NetClient.instance.ready = (intConstants[1] != 0);
      NetClient.instance.listener.onClosed();
    }
  }
  
  public static void cinitclone()
  {
    initConstants();
  }
  
  private static void initConstants()
  {
    intConstants = new int[2];
    intConstants[0] = 1;
    intConstants[1] = (0xBC ^ 0xAA ^ 0x8B ^ 0x9D);
  }
  
  private static int[] intConstants;
  
  public static void clears()
  {
    intConstants = null;
  }
}
