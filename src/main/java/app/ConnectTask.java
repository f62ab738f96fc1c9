/*
 * Opens a socket connection for a Connection on a background thread and wires it up. It starts a
 * ConnectMonitor thread, opens the socket and its data streams, starts a sender thread and a
 * ReadTask thread, then sends a first Packet. Results go back through the owner's fields (socket,
 * input, readThread, startTime, ready, open) and through Connection's static loaded flag. On any
 * exception it waits half a second; if Connection.loaded is still false and a listener is set, it
 * closes the owner and calls onConnectFailed.
 */
package app;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
   private final String url;
   private static String[] messages;
   private static int[] constants;
   private Connection owner;

   static {
      Static.regClass(114);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      initMessages();
   }

   /**
    * clears nulls both tables, but run and initMessages index them, so cinitclone must run again
    * before the next use.
    */
   public static void clears() {
      messages = null;
      constants = null;
   }

   @Override
   public final void run() {
      Connection.loaded = constants[0] != 0;
      (new Thread(new ConnectMonitor())).start();
      // constants[1] is 1, so ready and open become true and the thread priority is set to 1,
      // which is Thread.MIN_PRIORITY.
      this.owner.ready = constants[1] != 0;
      Thread.currentThread().setPriority(constants[1]);
      this.owner.open = constants[1] != 0;

      try {
         String address = this.url;
         // Both streams are stored on the owner before the sender and reader threads start, so
         // those threads find them there. A ClassCastException from this cast is caught like an
         // I/O failure.
         this.owner.socket = (SocketConnection)Connector.open(address);
         Connection.setOutput(this.owner, this.owner.socket.openDataOutputStream());
         this.owner.input = this.owner.socket.openDataInputStream();
         (new Thread(Connection.getSender(this.owner))).start();
         this.owner.readThread = new Thread(new ReadTask(this.owner));
         this.owner.readThread.start();
         this.owner.startTime = System.currentTimeMillis();
         Connection.send(this.owner, new Packet((byte)constants[2]));
         this.owner.ready = constants[0] != 0;
         System.out.println(messages[constants[0]]);
      } catch (Exception e) {
         try {
            Thread.sleep(500L);
         } catch (InterruptedException interrupted) {
            // an interrupted wait still reports the failure below
         }

         // Connection.loaded is read after the pause, so a change made meanwhile by another thread
         // suppresses the failure report.
         if (isZero(Connection.loaded ? 1 : 0) && isNotNull(this.owner.listener)) {
            this.owner.close();
            this.owner.listener.onConnectFailed();
         }
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   ConnectTask(Connection owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   private static void initMessages() {
      messages = new String[constants[1]];
      messages[constants[0]] = "Connect ok";
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = (0xac ^ 0x8b ^ (0xb ^ 0x68)) & (66 + 12 - 50 + 166 ^ 108 + 100 - 189 + 115 ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = -(0xc5 ^ 0xbe ^ (0x2d ^ 0x4d));
      constants[3] = "  ".length();
   }
}
