/*
 * Opens a socket for a NetClient on its own thread, attaches the client's data streams, starts its
 * owner and reader threads, then sends an opening packet. Before connecting, it clears
 * NetClient.initialized, sets the client's connected and ready flags and starts a BackgroundTask
 * thread. On any failure it waits half a second. If NetClient.initialized is still false and a
 * callback exists, it then resets the client and reports the failure.
 */
package l;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
   private final String url;
   private NetClient client;
   private static int[] config;
   private static String[] messages;

   static {
      Static.regClass(114);
      cinitclone();
   }

   ConnectTask(NetClient client, String url) {
      this.client = client;
      this.url = url;
   }

   private static void initMessages() {
      // Sized from config[1], which is 1, so initConfig must run first, which is why cinitclone
      // calls it before initMessages.
      messages = new String[config[1]];
      messages[config[0]] = "Connect ok";
   }

   @Override
   public final void run() {
      NetClient.initialized = config[0] != 0;
      (new Thread(new BackgroundTask())).start();
      this.client.connected = config[1] != 0;
      // Priority 1 equals Thread.MIN_PRIORITY.
      Thread.currentThread().setPriority(config[1]);
      this.client.ready = config[1] != 0;

      try {
         String address = this.url;
         this.client.socket = (SocketConnection)Connector.open(address);
         // Both streams are attached before the owner and reader threads start, so they are in
         // place when those threads begin.
         NetClient.setOutput(this.client, this.client.socket.openDataOutputStream());
         this.client.input = this.client.socket.openDataInputStream();
         (new Thread(NetClient.getOwner(this.client))).start();
         this.client.reader = new Thread(new ClientWorker(this.client));
         this.client.reader.start();
         this.client.timestamp = System.currentTimeMillis();
         NetClient.sendPacket(this.client, new Packet((byte)config[2]));
         // connected stays true only while the attempt runs and is cleared once the first packet
         // has been sent.
         this.client.connected = config[0] != 0;
         System.out.println(messages[config[0]]);
      } catch (Exception e) {
         try {
            Thread.sleep(500L);
         } catch (InterruptedException ignored) {
         }

         // Report the failure unless the client was initialized meanwhile.
         if (isZero(NetClient.initialized ? 1 : 0) && isNotNull(this.client.callback)) {
            this.client.reset();
            this.client.callback.onConnectFailed();
         }
      }

   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static void initConfig() {
      config = new int[4];
      config[0] = 0;
      config[1] = 1;
      config[2] = -27;
      config[3] = 2;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void cinitclone() {
      initConfig();
      initMessages();
   }

   public static void clears() {
      config = null;
      messages = null;
   }
}
