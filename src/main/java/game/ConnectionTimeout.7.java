/*
 * Runnable that waits 20 seconds, then, if NetClient.instance is still ready, closes its socket,
 * marks the client cleared, not ready and not open, and reports the disconnect through its
 * callback.
 */
package game;

public final class ConnectionTimeout implements Runnable {
  ConnectionTimeout() {}
  
  // after the wait, closes the connection if it is still flagged as ready
  @Override
  public final void run() { try { Thread.sleep(20000L); }
    catch (InterruptedException ignored) {}
    if (NetClient.instance.ready) {
      try { NetClient.instance.socket.close();
      } catch (Exception ignored) {}
      // intTable[0] is 1 and intTable[1] is 0, so cleared becomes true and ready and open false
      // before onDisconnected runs.
      NetClient.cleared = (intTable[0] != 0);
      NetClient.instance.ready = (intTable[1] != 0);
      NetClient.instance.open = (intTable[1] != 0);
      NetClient.instance.callback.onDisconnected();
    }
  }
  
  private static int[] intTable;
  private static void initIntTable() { intTable = new int[2];intTable[0] = 1;intTable[1] = 0; }
  static {
    Static.regClass(221);
    cinitclone();
  }
  
  public static void cinitclone() {
    initIntTable();
  }
  
  public static void clears() { intTable = null; }
}
