/*
 * Opens a socket connection for a NetClient on its own thread, stores both data streams on the
 * client, starts a background worker, the client's dispatcher and a ClientLoop thread, then sends
 * an opening packet. On any exception it waits half a second and reports failure through the
 * client's callback unless NetClient.initialized became true meanwhile.
 */
package x;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
   private static int[] config;

   private final String url;
   private static String[] messages;
   private NetClient manager;

   @Override
   public final void run() {
      // Clearing the shared initialized flag first lets the failure branch tell whether anything
      // set it during the attempt.
      NetClient.initialized = config[0] != 0;
      new Thread(new BackgroundWorker()).start();
      this.manager.connected = config[1] != 0;
      // Priority 1 equals Thread.MIN_PRIORITY, so the connect work yields to other threads.
      Thread.currentThread().setPriority(config[1]);
      this.manager.open = config[1] != 0;
      try {
         String address = this.url;
         this.manager.socket = (SocketConnection)Connector.open(address);
         // Both streams are stored before any thread that receives the client is started.
         NetClient.setOutput(this.manager, this.manager.socket.openDataOutputStream());
         this.manager.input = this.manager.socket.openDataInputStream();
         new Thread(NetClient.getDispatcher(this.manager)).start();
         this.manager.pendingThread = new Thread(new ClientLoop(this.manager));
         this.manager.pendingThread.start();
         this.manager.startTime = System.currentTimeMillis();
         NetClient.dispatchPacket(this.manager, new Packet((byte)config[2]));
         this.manager.connected = config[0] != 0;
         System.out.println(messages[config[0]]);
      }
      catch (Exception exception) {
         try {
            Thread.sleep(500L);
         }
         catch (InterruptedException interruptedException) {
            // an interrupted wait still reports the failure below
         }
         // The client is closed before onConnectFailed runs, and nothing is reported when no
         // callback is set.
         if (isZero(NetClient.initialized ? 1 : 0) && isNotNull(this.manager.callback)) {
            this.manager.close();
            this.manager.callback.onConnectFailed();
         }
      }
   }

   ConnectTask(NetClient client, String url) {
      this.manager = client;
      this.url = url;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static void initConfig() {
      config = new int[4];
      config[0] = 0;
      config[1] = 1;
      config[2] = -27;
      config[3] = 2;
   }

   private static void initMessages() {
      messages = new String[config[1]];
      messages[config[0]] = "Connect ok";
   }

   public static void clears() {
      config = null;
      messages = null;
   }

   public static void cinitclone() {
      ConnectTask.initConfig();
      ConnectTask.initMessages();
   }

   static {
      Static.regClass(114);
      ConnectTask.cinitclone();
   }
}
