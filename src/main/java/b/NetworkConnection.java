/*
 * Manages one socket connection shared through a static instance. connect builds a socket URL from
 * host and port and hands it to a ConnectTask thread, but only when the connection is neither
 * active nor open. send only queues a Message on the Outbox, while writeMessage, reached through
 * sendMessage, writes a type byte, a length word and the payload, XOR-ing each with a rolling key
 * when encrypting is set. start replaces the WorkerTask thread, and stop, close and resetState all
 * end in disconnect. The static accessors let the task classes reach the listener, output and
 * outbox.
 */
package b;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetworkConnection {
   protected static NetworkConnection instance;
   public SocketConnection connection;
   public boolean active;
   public boolean open;
   public boolean busy;
   /**
    * Created in the constructor with this connection; send appends to its queue and getOutbox
    * exposes it to package code.
    */
   private final Outbox queues;
   public DataInputStream input;
   private ConnectionListener listener;
   private DataOutputStream output;
   public int bytesSent;
   public Thread readerThread;
   /**
    * Separate read and write positions let each direction step through the same key on its own;
    * disconnect resets both.
    */
   private byte readKeyPos;
   private byte writeKeyPos;
   public byte[] key;
   /**
    * Evaluated while each instance is built, so constants must already be filled; cinitclone runs
    * initConstants before constructing the instance.
    */
   public boolean debug = constants[0] != 0;
   long startTime;
   public Thread connectThread;
   public String address;
   public int port;
   /**
    * Turned off by connect before each new attempt; while set, writeMessage XORs the type, the
    * length bytes (except for one message type) and the payload.
    */
   boolean encrypting;
   private Thread workerThread;
   public static boolean initialized;
   private static int[] constants;
   public ConnectionCallback callback;
   private static String[] strings;

   static {
      Static.regClass(312);
      cinitclone();
   }

   /**
    * Clears the key and positions before the try block, so the cipher is reset even if a close
    * fails. It closes the connection, then the output, then the input, nulling each field only
    * after its close succeeds. An exception skips the remaining closes and is printed, not
    * rethrown.
    */
   private void disconnect() {
      Scheduler.getInstance().stop();
      this.key = null;
      this.readKeyPos = (byte)constants[0];
      this.writeKeyPos = (byte)constants[0];

      try {
         this.active = constants[0] != 0;
         this.open = constants[0] != 0;
         if(isNotNull(this.connection)) {
            this.connection.close();
            this.connection = null;
         }

         if(isNotNull(this.output)) {
            this.output.close();
            this.output = null;
         }

         if(isNotNull(this.input)) {
            this.input.close();
            this.input = null;
         }

         this.readerThread = null;
         System.gc();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   // XORs an incoming byte with the next byte of the rolling key
   static byte decrypt(NetworkConnection conn, byte value) {
      // Static so code holding the connection can call it; it uses and advances only readKeyPos,
      // leaving writeKeyPos untouched.
      byte keyByte = conn.key[conn.readKeyPos];
      conn.readKeyPos += constants[1];
      // Masks both bytes with constants[7] before the XOR, and the byte cast keeps the low eight
      // bits.
      value = (byte)(keyByte & constants[7] ^ value & constants[7]);
      // Wraps the position once it reaches the key length, so the key repeats; with a 4-byte key,
      // the position steps 0, 1, 2, 3, then 4 becomes 0.
      if(isAtLeast(conn.readKeyPos, conn.key.length)) {
         conn.readKeyPos = (byte)(conn.readKeyPos % conn.key.length);
      }

      return value;
   }

   public final void setCallback(ConnectionCallback callback) {
      this.callback = callback;
   }

   /**
    * Synchronized so that frames written here from different threads do not interleave, and so
    * that writeKeyPos advances in the same order as bytes reach the stream.
    */
   private synchronized void writeMessage(Message message) {
      byte[] payload = message.toByteArray();

      try {
         if(isNonZero(this.encrypting?1:0)) {
            byte type = this.encrypt((byte)message.type);
            this.output.writeByte(type);
         } else {
            this.output.writeByte((byte)message.type);
         }

         (new StringBuffer(strings[constants[3]])).append(message.type).toString();
         if(isNotNull(payload)) {
            int length = payload.length;
            // Messages of type constants[4] keep a plain big-endian length even while encrypting;
            // all others send the high byte (shifted by constants[5]) then the low byte, each
            // encrypted.
            if(notEqual(message.type, constants[4]) && isNonZero(this.encrypting?1:0)) {
               byte high = this.encrypt((byte)(length >> constants[5]));
               this.output.writeByte(high);
               byte low = this.encrypt((byte)length);
               this.output.writeByte(low);
            } else {
               this.output.writeShort(length);
            }

            // Encrypts in place, overwriting the array that toByteArray returned.
            if(isNonZero(this.encrypting?1:0)) {
               for(int index = constants[0]; !isAtLeast(index, payload.length); ++index) {
                  payload[index] = this.encrypt(payload[index]);
               }
            }

            this.output.write(payload);
            // Adds constants[6] for the header plus the payload length to the running byte count.
            this.bytesSent += constants[6] + payload.length;
         } else {
            // With no payload, constants[0] is written as an unencrypted length word, even while
            // encrypting.
            this.output.writeShort(constants[0]);
            this.bytesSent += constants[6];
         }

         this.output.flush();
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   public static NetworkConnection getInstance() {
      return instance;
   }

   public static void cinitclone() {
      initConstants();
      initStrings();
      instance = new NetworkConnection();
   }

   /**
    * Ignored while busy is set. Otherwise it stops the scheduler and resets the caches and game
    * state before marking busy and launching a new worker.
    */
   public void start() {
      if(isNonZero(this.busy?1:0)) {
         return;
      }

      Scheduler.getInstance().stop();
      ResourceCache.clear();
      GameState.reset();
      GameState.prepare();
      this.busy = constants[1] != 0;
      // The earlier worker is interrupted, not joined, so it may still be running when the new one
      // starts.
      if(isNotNull(this.workerThread)) {
         this.workerThread.interrupt();
         System.gc();
      }

      this.workerThread = new Thread(new WorkerTask(this));
      this.workerThread.start();
   }

   // XORs an outgoing byte with the next byte of the rolling key
   private byte encrypt(byte value) {
      byte keyByte = this.key[this.writeKeyPos];
      this.writeKeyPos += constants[1];
      value = (byte)(keyByte & constants[7] ^ value & constants[7]);
      if(isAtLeast(this.writeKeyPos, this.key.length)) {
         this.writeKeyPos = (byte)(this.writeKeyPos % this.key.length);
      }

      return value;
   }

   public final void connect(String host, int port) {
      if(isZero(NetworkSettings.enabled?1:0)) {
         return;
      }

      String url = String.valueOf((new StringBuilder(strings[constants[1]])).append(host).append(strings[constants[2]]).append(port));
      if(isZero(this.active?1:0) && isZero(this.open?1:0)) {
         this.encrypting = constants[0] != 0;
         this.connection = null;
         this.connectThread = new Thread(new ConnectTask(this, url));
         this.connectThread.start();
      }

   }

   static ConnectionListener getListener(NetworkConnection conn) {
      return conn.listener;
   }

   /**
    * Differs from close only by also resetting GameState; disconnect stops the scheduler again
    * itself.
    */
   public void stop() {
      Scheduler.getInstance().stop();
      GameState.reset();
      this.disconnect();
   }

   /**
    * Must run before initStrings, the constructor and the debug field initializer, since all of
    * them read constants.
    */
   private static void initConstants() {
      constants = new int[9];
      constants[0] = (0x1a ^ 0x3f) & ~(0xb8 ^ 0x9d);
      constants[1] = " ".length();
      constants[2] = "  ".length();
      constants[3] = "   ".length();
      constants[4] = -(0xef ^ 0x8f ^ 34 + 46 - 12 + 59);
      constants[5] = 119 + 55 - 72 + 32 ^ 75 + 134 - 196 + 129;
      constants[6] = 134 + 94 - 218 + 131 ^ 90 + 125 - 133 + 54;
      constants[7] = 97 + 143 - 50 + 65;
      constants[8] = 0x68 ^ 0x4f ^ (0x9c ^ 0xbf);
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   static void setOutput(NetworkConnection conn, DataOutputStream output) {
      conn.output = output;
   }

   public final boolean isActive() {
      return this.active;
   }

   /**
    * Only appends to the outbox queue; nothing is written to the socket here.
    */
   public final void send(Message message) {
      this.queues.queue.messages.addElement(message);
   }

   /**
    * Index constants[1] holds the URL scheme and constants[2] the port separator, both used by
    * connect.
    */
   private static void initStrings() {
      strings = new String[constants[8]];
      strings[constants[0]] = "";
      strings[constants[1]] = "socket://";
      strings[constants[2]] = ":";
      strings[constants[3]] = "cmd send ---> ";
   }

   static Outbox getOutbox(NetworkConnection conn) {
      return conn.queues;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   public final void close() {
      this.disconnect();
   }

   static void setListener(NetworkConnection conn, ConnectionListener listener) {
      conn.listener = listener;
   }

   static void resetState(NetworkConnection conn) {
      conn.disconnect();
   }

   /**
    * Relies on initConstants and initStrings having run, because it indexes strings with
    * constants.
    */
   public NetworkConnection() {
      this.queues = new Outbox(this);
      this.key = null;
      this.address = strings[constants[0]];
   }

   static void sendMessage(NetworkConnection conn, Message message) {
      conn.writeMessage(message);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Drops all static state; getInstance returns null until cinitclone runs again.
    */
   public static void clears() {
      strings = null;
      instance = null;
      constants = null;
      initialized = false;
   }
}
