/*
 * Opens a socket connection for a Connection object on its own thread. It wires the socket's
 * streams into that Connection, starts the hub and packet-reader threads and sends an opening
 * packet. Its flags and the printed message come from two static tables, which cinitclone fills
 * when the class loads and clears empties. If opening fails, the task pauses, then notifies the
 * connection's listener only when the static ready2 flag is still false.
 */
package unnamed;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
  private final String url;

  ConnectTask(Connection connection, final String url) {
    this.connection = connection;
    this.url = url;
  }
  
  
  static {
    Static.regClass(114);
    cinitclone();
  }
  
  private static int[] constants;
  private static String[] messages;

  @Override
  public final void run() {
    Connection.ready2 = constants[0] != 0;

    new Thread(new BackgroundWorker()).start();

    this.connection.ready = constants[1] != 0;

    // constants[1] is 1, which is Thread.MIN_PRIORITY.
    Thread.currentThread().setPriority(constants[1]);

    this.connection.open = constants[1] != 0;
    try {
      final String url = this.url;
      this.connection.socket = (SocketConnection) Connector.open(url);
      // Both streams are stored before the hub and reader threads start, so those threads find
      // them in place.
      Connection.setOutput(this.connection, this.connection.socket.openDataOutputStream());
      this.connection.input = this.connection.socket.openDataInputStream();

      new Thread(Connection.getHub(connection)).start();
      this.connection.readThread = new Thread(new PacketReader(connection));
      this.connection.readThread.start();

      this.connection.timestamp = System.currentTimeMillis();
      // The timestamp is taken just before the first packet goes out, while the reader thread is
      // already running to receive any reply.
      Connection.sendPacket(connection, new Packet((byte) constants[2]));
      this.connection.ready = constants[0] != 0;
      // messages has constants[1] slots, that is one, so this lookup needs constants[0] to be
      // zero.
      System.out.println(messages[constants[0]]);
    } catch (Exception e) {
      try {
        Thread.sleep(500);
      } catch (InterruptedException ex) {}

      // A true ready2, however it was set, suppresses both close and the failure callback; with no
      // listener nothing is reported.
      if (Connection.ready2 == false && connection.listener != null) {
        this.connection.close();
        this.connection.listener.onConnectionFailed();
      }
    }
  }

  private static void initConstants() {
    constants = new int[4];
    constants[0] = (0xAC ^ 0x8B ^ (0xB ^ 0x68)) & (66 + 12 - 50 + 166 ^ 108 + 100 - 189 + 115 ^ -" ".length());
    constants[1] = " ".length();
    constants[2] = -(0xC5 ^ 0xBE ^ (0x2D ^ 0x4D));
    constants[3] = "  ".length();
  }
  private static void initMessages() {
    messages = new String[constants[1]];
    messages[constants[0]] = "Connect ok";
  }
  public static void cinitclone() {
    {
      initConstants();
    }
    
    initMessages();
  }
  
  
  
  private Connection connection;
  
  public static void clears() {
    constants = null;
    messages = null;
  }
}
