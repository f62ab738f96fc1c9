/*
 * Runs one socket connection attempt for a NetworkClient on its own thread, filling the client's
 * socket, streams and reader thread from the URL given at construction. On success it starts a
 * state thread and a ReaderTask thread, records a timestamp and sends a first packet. On failure
 * it waits half a second and reports to the client's listener unless the client was cleared in the
 * meantime.
 */
package game;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
   private NetworkClient owner;
   private final String url;
   private static int[] constants;
   private static String[] messages;

   static {
      Static.regClass(114);
      cinitclone();
   }

   ConnectTask(NetworkClient owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   private static void initMessages() {
      messages = new String[constants[1]];
      messages[constants[0]] = "Connect ok";
   }

   /**
    * Flags are set before connecting: cleared goes false, ready and connected go true, and this
    * thread drops to priority 1 (Thread.MIN_PRIORITY).
    */
   public final void run() {
      NetworkClient.cleared = constants[0] != 0;
      (new Thread(new BackgroundTask())).start();
      this.owner.ready = constants[1] != 0;
      Thread.currentThread().setPriority(constants[1]);
      this.owner.connected = constants[1] != 0;

      try {
         String address = this.url;
         this.owner.socket = (SocketConnection)Connector.open(address);
         NetworkClient.setOutput(this.owner, this.owner.socket.openDataOutputStream());
         this.owner.input = this.owner.socket.openDataInputStream();
         (new Thread(NetworkClient.getState(this.owner))).start();
         this.owner.readerThread = new Thread(new ReaderTask(this.owner));
         this.owner.readerThread.start();
         this.owner.timestamp = System.currentTimeMillis();
         NetworkClient.sendVia(this.owner, new Packet((byte)constants[2]));
         // ready returns to false only after the streams, both threads and the first packet are in
         // place.
         this.owner.ready = constants[0] != 0;
         System.out.println(messages[constants[0]]);
      } catch (Exception connectError) {
         try {
            Thread.sleep(500L);
         } catch (InterruptedException interrupted) {
         }

         // If cleared was set true elsewhere during the attempt or the 500 ms wait, both the reset
         // and the failure callback are skipped.
         if (isZero(NetworkClient.cleared ? 1 : 0) && isNotNull(this.owner.listener)) {
            this.owner.reset();
            this.owner.listener.onConnectFailed();
         }
      }

   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = -27;
      constants[3] = 2;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void cinitclone() {
      initConstants();
      initMessages();
   }

   public static void clears() {
      constants = null;
      messages = null;
   }
}
