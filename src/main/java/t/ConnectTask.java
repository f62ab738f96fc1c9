/*
 * Opens a socket for a NetClient on its own thread, attaches the output and input streams, starts
 * a dispatcher thread and a PacketReader thread, then sends a first packet and clears the
 * connecting flag. On any exception it waits half a second and, unless the connection was aborted
 * in the meantime, disconnects the client and tells its listener the connection failed.
 */
package t;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
   private final String address;
   private static String[] strings;
   private NetClient client;
   private static int[] constants;

   static {
      Static.regClass(114);
      cinitclone();
   }

   private static boolean notNull(Object connection) {
      return connection != null;
   }

   public static void clears() {
      ConnectTask.constants = null;
      ConnectTask.strings = null;
   }

   @Override
   public final void run() {
      NetClient.aborted = ConnectTask.constants[0] != 0;
      (new Thread(new NetworkMonitor())).start();
      this.client.connecting = ConnectTask.constants[1] != 0;

      // constants[1] is 1 (" ".length()), so the connecting thread runs at Thread.MIN_PRIORITY.
      Thread.currentThread().setPriority(ConnectTask.constants[1]);
      this.client.active = ConnectTask.constants[1] != 0;

      try {
         String url = this.address;
         this.client.socket = (SocketConnection)Connector.open(url);
         // Both streams are in place before either worker thread starts, so neither thread sees a
         // client without its streams.
         NetClient.setOutput(this.client, this.client.socket.openDataOutputStream());
         this.client.input = this.client.socket.openDataInputStream();
         (new Thread(NetClient.getDispatcher(this.client))).start();
         this.client.readThread = new Thread(new PacketReader(this.client));
         this.client.readThread.start();
         this.client.connectTime = System.currentTimeMillis();
         // Sent only after the reader thread is running, so a reply to this first packet can be
         // read.
         NetClient.send(this.client, new Packet((byte)ConnectTask.constants[2]));
         this.client.connecting = ConnectTask.constants[0] != 0;
         System.out.println(ConnectTask.strings[ConnectTask.constants[0]]);
      } catch (Exception failure) {
         try {
            Thread.sleep(500L);
         } catch (InterruptedException interrupted) {
            // an interrupted pause still reports the failure below
         }

         // A failure after an abort, or with no listener set, is dropped silently; otherwise the
         // client is torn down before the listener hears of it.
         if(isZero(NetClient.aborted?1:0) && notNull(this.client.listener)) {
            this.client.disconnect();
            this.client.listener.onConnectionFailed();
         }
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   ConnectTask(NetClient client, String address) {
      this.client = client;
      this.address = address;
   }

   private static void initConstants() {
      ConnectTask.constants = new int[4];
      ConnectTask.constants[0] = (0xac ^ 0x8b ^ (0xb ^ 0x68)) & (66 + 12 - 50 + 166 ^ 108 + 100 - 189 + 115 ^ -" ".length());
      ConnectTask.constants[1] = " ".length();
      ConnectTask.constants[2] = -(0xc5 ^ 0xbe ^ (0x2d ^ 0x4d));
      ConnectTask.constants[3] = "  ".length();
   }

   private static void initStrings() {
      // Sized by constants[1], which is 1, so the table holds only the single log message.
      ConnectTask.strings = new String[ConnectTask.constants[1]];
      ConnectTask.strings[ConnectTask.constants[0]] = "Connect ok";
   }

   public static void cinitclone() {
      initConstants();
      initStrings();
   }
}
