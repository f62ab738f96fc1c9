/*
 * Opens a socket connection for a NetworkClient on its own thread. The task marks the owner as
 * busy and starts a watcher thread, then opens the URL and attaches the data streams to the owner.
 * It then starts a reader thread and a worker thread and sends a first packet. If any step throws,
 * it waits half a second and, provided the client has not been marked initialized and has a status
 * listener, closes the client and reports the failure.
 */
package game;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
   private NetworkClient owner;
   private final String url;
   private static int[] constants;
   private static String[] messages;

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

   private static boolean isZero(int value) {
      return value == 0;
   }

   @Override
   public final void run() {
      // Cleared first because the failure path reports only while this shared flag is still false,
      // so setting it true before the catch runs suppresses the report.
      NetworkClient.initialized = constants[0] != 0;
      (new Thread(new ConnectionWatcher())).start();
      // Set to true while connecting and cleared only after the first packet is sent.
      this.owner.open = constants[1] != 0;
      // A priority of 1 is the lowest Java thread priority.
      Thread.currentThread().setPriority(constants[1]);
      this.owner.active = constants[1] != 0;

      try {
         String address = this.url;
         this.owner.socket = (SocketConnection)Connector.open(address);
         // Both streams are attached before the reader and worker threads are started below.
         NetworkClient.setOutput(this.owner, this.owner.socket.openDataOutputStream());
         this.owner.input = this.owner.socket.openDataInputStream();
         (new Thread(NetworkClient.getState(this.owner))).start();
         this.owner.worker = new Thread(new ClientWorker(this.owner));
         this.owner.worker.start();
         this.owner.timestamp = System.currentTimeMillis();
         // The opening packet carries type byte -27 from constants[2].
         NetworkClient.sendOutgoing(this.owner, new Packet((byte)constants[2]));
         this.owner.open = constants[0] != 0;
         System.out.println(messages[constants[0]]);
      } catch (Exception e) {
         try {
            Thread.sleep(500L);
         } catch (InterruptedException interrupted) {
            // an interrupted wait still reports the failure below
         }

         // isZero(...) is true when initialized is false.
         if(isZero(NetworkClient.initialized ? 1 : 0) && isSet(this.owner.statusListener)) {
            this.owner.close();
            this.owner.statusListener.onConnectionFailed();
         }

      }
   }

   ConnectTask(NetworkClient owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   private static boolean isSet(Object value) {
      return value != null;
   }

   static {
      Static.regClass(114);
      cinitclone();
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
