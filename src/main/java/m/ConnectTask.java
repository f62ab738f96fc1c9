/*
 * Runs one connection attempt for a NetClient on its own thread. It resets the shared flags,
 * starts a LoadAllTask thread, opens a socket to the given URL, attaches both data streams, starts
 * the sender and a ConnectionMonitor thread, and then sends a first message. On failure it waits
 * briefly, and unless the client was flagged closed in the meantime, it shuts the connection down
 * and tells its listener.
 */
package m;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectTask
  implements Runnable
{
  private NetClient connection;
  private final String url;
  private static int[] consts;
  private static String[] messages;
  
  static { Static.regClass(114); cinitclone(); }
  
  ConnectTask(NetClient connection, String url)
  {
    this.connection = connection;
    this.url = url;
  }
  
  public final void run()
  {
    NetClient.closed = consts[0] != 0 ? true : false;
    new Thread(new LoadAllTask()).start();
    this.connection.connected = (consts[1] != 0 ? true : false);
    // consts[1] is 1, which equals Thread.MIN_PRIORITY, so the connecting thread drops to the
    // lowest priority.
    Thread.currentThread().setPriority(consts[1]);
    this.connection.ready = (consts[1] != 0 ? true : false);
    try
    {
      this.connection.socket = ((SocketConnection)Connector.open(this.url));
      NetClient.setOutput(this.connection, this.connection.socket.openDataOutputStream());
      this.connection.input = this.connection.socket.openDataInputStream();
      new Thread(NetClient.getSender(this.connection)).start();
      this.connection.closeThread = new Thread(new ConnectionMonitor(this.connection));
      this.connection.closeThread.start();
      this.connection.lastActivity = System.currentTimeMillis();
      // consts[2] is -27, so the first message sent carries that type byte.
      Message keyRequest = new Message((byte)consts[2]);
      NetClient.sendMessage(this.connection, keyRequest);
      // The connected (connect in progress) flag is cleared here only on success.
      this.connection.connected = (consts[0] != 0 ? true : false);
      System.out.println(messages[consts[0]]);
      return;
    }
    catch (Exception e)
    {
      try
      {
        // The closed flag is read only after this pause, so a close flagged during the half second
        // still suppresses the failure callback.
        Thread.sleep(500L);
      }
      catch (InterruptedException ignored) {
        // still report the failure below
      }
      if ((!NetClient.closed) && (this.connection.listener != null)) {
        this.connection.shutdown();
        this.connection.listener.onConnectionFailed();
      }
    }
  }
  
  private static void initConstants()
  {
    consts = new int[4];
    consts[0] = 0;
    consts[1] = 1;
    consts[2] = -27;
    consts[3] = 2;
  }
  

  public static void cinitclone()
  {
    initConstants();
    initMessages();
  }
  
  public static void clears() { consts = null;messages = null; }
  
  private static void initMessages() {
    messages = new String[consts[1]];
    messages[consts[0]] = "Connect ok";
  }
}
