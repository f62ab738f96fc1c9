/*
 * Connects a NetClient on its own thread. run opens a socket at the stored URL, stores the
 * socket's output and input streams on the owner, starts the session and worker threads, and then
 * sends a first packet. The owner's flags and the static NetClient.loaded are reset at the start
 * and updated as the connection comes up. If any step throws, it waits half a second and then
 * reports the failure to the owner's listener, unless NetClient.loaded has become true in the
 * meantime.
 */
package game;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
   private final String url;
   private NetClient owner;
   static {
      Static.regClass(114);
      cinitclone();
   }
   ConnectTask(NetClient owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   public final void run() {
      // constants[0] is 0, so loaded starts false, and a failure is reported only while it is
      // still false.
      NetClient.loaded = constants[0] != 0;
      (new Thread(new BackgroundTask())).start();
      this.owner.ready = constants[1] != 0;
      // constants[1] is 1, which is Thread.MIN_PRIORITY, so the connecting thread runs at the
      // lowest priority.
      Thread.currentThread().setPriority(constants[1]);
      this.owner.open = constants[1] != 0;

      try {
         String url = this.url;
         this.owner.socket = (SocketConnection)Connector.open(url);
         NetClient.setOutput(this.owner, this.owner.socket.openDataOutputStream());
         this.owner.input = this.owner.socket.openDataInputStream();
         (new Thread(NetClient.getSession(this.owner))).start();
         this.owner.worker = new Thread(new ClientWorker(this.owner));
         this.owner.worker.start();
         this.owner.startTime = System.currentTimeMillis();
         // The first packet is built from the byte -27 in constants[2].
         NetClient.sendPacket(this.owner, new Packet((byte)constants[2]));
         // ready returns to false only after the first packet has been handed to sendPacket.
         this.owner.ready = constants[0] != 0;
         System.out.println(messages[constants[0]]);
      } catch (Exception e) {
         try {
            Thread.sleep(500L);
         } catch (InterruptedException e1) {
            // an interrupted wait still reports the failure below
         }

         if (isZero(NetClient.loaded ? 1 : 0) && notNull(this.owner.listener)) {
            this.owner.shutdown();
            this.owner.listener.onConnectFailed();
         }
      }

   }

   private static boolean notNull(Object object) {
      return object != null;
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = -27;
      constants[3] = 2;
   }

   private static void initMessages() {
      messages = new String[constants[1]];
      messages[constants[0]] = "Connect ok";
   }

   private static boolean isZero(int i) {
      return i == 0;
   }
   private static int[] constants;
   private static String[] messages;

   public static void cinitclone() {
      initConstants();
      initMessages();
   }

   public static void clears() {
      constants = null;
      messages = null;
   }
}
