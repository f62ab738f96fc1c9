/*
 * Opens a socket for a NetClient on a background thread and starts its I/O threads. run() clears
 * NetClient.initialized and starts a ConnectMonitor thread. It then opens the URL, passes the
 * output stream to NetClient.setOutput and stores the input stream. Next it starts the owner's
 * queue thread and a PacketWriter thread, stamps startTime and sends a first Packet. On any
 * exception it waits half a second and, if initialized is still false and a listener exists,
 * resets the owner and calls onConnectFailed.
 */
package game;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
   private final String url;
   private NetClient owner;
   private static String[] messages;
   private static int[] constants;

   static {
      Static.regClass(114);
      cinitclone();
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   @Override
   public final void run() {
      // constants[0] is 0, so this clears initialized; the catch block reads it later to decide
      // whether to report a failure.
      NetClient.initialized = constants[0] != 0;
      new Thread(new ConnectMonitor()).start();
      this.owner.connected = constants[1] != 0;
      // constants[1] is 1, the lowest priority a Java thread can have.
      Thread.currentThread().setPriority(constants[1]);
      this.owner.ready = constants[1] != 0;

      try {
         String address = this.url;
         // If the opened connection is not a SocketConnection, the cast throws and takes the
         // failure path below like any other exception.
         this.owner.socket = (SocketConnection) Connector.open(address);
         NetClient.setOutput(this.owner, this.owner.socket.openDataOutputStream());
         this.owner.input = this.owner.socket.openDataInputStream();
         new Thread(NetClient.getQueue(this.owner)).start();
         this.owner.writerThread = new Thread(new PacketWriter(this.owner));
         this.owner.writerThread.start();
         this.owner.startTime = System.currentTimeMillis();
         // The first packet goes out only after both streams are stored, both threads are running
         // and startTime is set.
         NetClient.sendPacket(this.owner, new Packet((byte) constants[2]));
         // constants[0] is 0, so connected is cleared again once the first packet has been handed
         // to sendPacket.
         this.owner.connected = constants[0] != 0;
         System.out.println(messages[constants[0]]);
      } catch (Exception error) {
         try {
            Thread.sleep(500L);
         } catch (InterruptedException interrupted) {
            // an interrupted wait still reports the failure below
         }

         // isZero is true only when initialized is false, so failure is reported only if nothing
         // set initialized during the half-second wait.
         if (isZero(NetClient.initialized ? 1 : 0) && isNotNull(this.owner.listener)) {
            this.owner.reset();
            this.owner.listener.onConnectFailed();
         }
      }

   }

   ConnectTask(NetClient owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   private static void initMessages() {
      // constants[1] is 1, giving one slot, so constants[0] must stay 0 for the index below to be
      // in range.
      messages = new String[constants[1]];
      messages[constants[0]] = "Connect ok";
   }

   public static void cinitclone() {
      initConstants();
      initMessages();
   }

   public static void clears() {
      constants = null;
      messages = null;
   }

   private static void initConstants() {
      constants = new int[4];
      // Evaluates to 0, because the two operands of & are 68 and its bitwise complement.
      constants[0] = (172 ^ 139 ^ (11 ^ 104)) & (66 + 12 - 50 + 166 ^ 108 + 100 - 189 + 115 ^ -1);
      constants[1] = 1;
      constants[2] = -(197 ^ 190 ^ (45 ^ 77));
      constants[3] = 2;
   }
}
