/*
 * Singleton socket client that frames outgoing packets and, in secure mode, XORs every byte
 * against a rolling key buffer. connect builds a socket URL and hands it to a ConnectTask thread,
 * while start launches a PollTask thread. Other classes in the package reach the private output
 * stream, packet sink and send method through the static accessors near the end. Outgoing and
 * incoming bytes share one key buffer but keep separate positions, and closeStreams resets both to
 * zero. The static block must run initConstants before initStrings and before the constructor,
 * since both read the constants table.
 */
package w;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetworkClient {
   /**
    * constants[0] is 0, so this starts false.
    */
   public boolean verbose = constants[0] != 0;
   protected static NetworkClient instance;
   public boolean connected;
   public String host;
   boolean secureMode;
   public int bytesSent;
   public DataInputStream input;
   private DataOutputStream output;
   private final Dispatcher speedY = new Dispatcher(this);
   private byte writePos;
   private byte readPos;
   /**
    * Key shared by encryptByte and xorNext, which both need it non-null; closeStreams sets it back
    * to null.
    */
   public byte[] buffer = null;
   public SocketConnection socket;
   private Thread pollThread;
   public Thread connectThread;
   public Thread readerThread;
   private static String[] var_labels;
   private PacketQueue sink;
   public boolean stopped;
   public int retryCount;
   public boolean ready;
   public NetListener listener;
   public static boolean unloaded;
   long startTime;
   private static int[] constants;

   private static boolean isSet(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isAtLeast(int value, int threshold) {
      return value >= threshold;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   public static NetworkClient getInstance() {
      return instance;
   }

   public static void cinitclone() {
      initConstants();
      initStrings();
      instance = new NetworkClient();
   }

   public NetworkClient() {
      // Reads slot 0 of the label table, so initStrings must already have run.
      this.host = var_labels[constants[0]];
   }

   public final void enqueue(Packet packet) {
      // Goes through the dispatcher's owner field to reach the sink queue, so a sink must have
      // been set with setSink first.
      this.speedY.owner.sink.addElement(packet);
   }

   public final void setListener(NetListener l) {
      this.listener = l;
   }

   public final boolean isConnected() {
      return this.connected;
   }

   public final void reset() {
      this.closeStreams();
   }

   /**
    * Unlike reset, this also clears the canvas's pending state before closing the streams.
    */
   public void close() {
      Heartbeat.getInstance().stop();
      GameCanvas.clearPending();
      this.closeStreams();
   }

   private void closeStreams() {
      Heartbeat.getInstance().stop();
      this.buffer = null;
      // Both cipher positions restart at 0, so a new key is applied from its first byte in each
      // direction.
      this.readPos = (byte)constants[0];
      this.writePos = (byte)constants[0];

      try {
         // Clears connected and ready, the two flags connect checks before starting another
         // attempt.
         this.connected = constants[0] != 0;
         this.ready = constants[0] != 0;
         // Closes socket, output and input in that order; if a close throws, the remaining steps
         // are skipped and the exception is printed.
         if (isSet(this.socket)) {
            this.socket.close();
            this.socket = null;
         }

         if (isSet(this.output)) {
            this.output.close();
            this.output = null;
         }

         if (isSet(this.input)) {
            this.input.close();
            this.input = null;
         }

         this.readerThread = null;
         System.gc();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public void start() {
      // stopped is set true below, so a later call returns here unless other code clears the flag.
      if (isNonZero(this.stopped ? 1 : 0)) {
         return;
      }

      Heartbeat.getInstance().stop();
      Session.reset();
      GameCanvas.clearPending();
      GameCanvas.resetState();
      this.stopped = constants[1] != 0;
      if (isSet(this.pollThread)) {
         this.pollThread.interrupt();
         System.gc();
      }

      this.pollThread = new Thread(new PollTask(this));
      this.pollThread.start();
   }

   public final void connect(String host, int port) {
      if (isZero(NetSettings.enabled ? 1 : 0)) {
         return;
      }
      String location = String.valueOf(new StringBuilder(var_labels[constants[1]])
              .append(host)
              .append(var_labels[constants[2]])
              .append(port));
      // While either flag is set the call is ignored; otherwise each attempt starts with secure
      // mode off and no socket.
      if (isZero(this.connected ? 1 : 0) && isZero(this.ready ? 1 : 0)) {
         this.secureMode = constants[0] != 0;
         this.socket = null;
         this.connectThread = new Thread(new ConnectTask(this, location));
         this.connectThread.start();
      }
   }

   // XORs an outgoing byte with the next byte of the key buffer
   private byte encryptByte(byte b) {
      byte byte0 = this.buffer[this.writePos];
      ++this.writePos;
      // Both operands are masked with 0xFF before the XOR; with a 4-byte key, position 3 is used
      // and the next call starts again at 0.
      byte result = (byte)(byte0 & constants[7] ^ b & constants[7]);
      if (isAtLeast(this.writePos, this.buffer.length)) {
         this.writePos = (byte)(this.writePos % this.buffer.length);
      }

      return result;
   }

   // XORs an incoming byte with the next byte of the key buffer
   static byte xorNext(NetworkClient obj, byte b) {
      // Same rolling XOR as encryptByte but on readPos, so incoming bytes advance through the key
      // independently of outgoing ones.
      byte data = obj.buffer[obj.readPos];
      ++obj.readPos;
      byte result = (byte)(data & constants[7] ^ b & constants[7]);
      if (isAtLeast(obj.readPos, obj.buffer.length)) {
         obj.readPos = (byte)(obj.readPos % obj.buffer.length);
      }

      return result;
   }

   /**
    * Synchronized so concurrent senders neither interleave frames nor the writePos steps they
    * consume. A frame is a type byte, a two-byte high-first length and the body; an IOException is
    * printed, not rethrown.
    */
   private synchronized void send(Packet packet) {
      byte[] body = packet.getBytes();

      try {
         int n;
         if (isNonZero(this.secureMode ? 1 : 0)) {
            n = encryptByte(packet.type);
            this.output.writeByte(n);
         } else {
            this.output.writeByte(packet.type);
         }

         new StringBuffer(var_labels[constants[3]]).append(packet.type).toString();
         if (isSet(body)) {
            int length = body.length;
            // Splits the length into high and low bytes so each can be XORed: 300 gives 1 and 44.
            // Type -31 and plain mode use writeShort, which writes the same high-first order
            // unmasked.
            if (isNotEqual(packet.type, constants[4]) && isNonZero(this.secureMode ? 1 : 0)) {
               byte lengthByte = encryptByte((byte)(length >> constants[5]));
               this.output.writeByte(lengthByte);
               lengthByte = encryptByte((byte)length);
               this.output.writeByte(lengthByte);
            } else {
               this.output.writeShort(length);
            }

            if (isNonZero(this.secureMode ? 1 : 0)) {
               // Encrypts in place, so the array returned by getBytes is altered.
               for(n = constants[0]; !isAtLeast(n, body.length); ++n) {
                  body[n] = encryptByte(body[n]);
               }
            }

            this.output.write(body);
            // Adds 5 per frame plus the body length.
            this.bytesSent += constants[6] + body.length;
         } else {
            // A null body is sent as a zero length with no payload.
            this.output.writeShort(constants[0]);
            this.bytesSent += constants[6];
         }

         this.output.flush();
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   private static void initConstants() {
      constants = new int[9];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 2;
      constants[3] = 3;
      constants[4] = -31;
      constants[5] = 8;
      constants[6] = 5;
      constants[7] = 255;
      constants[8] = 4;
   }

   /**
    * These static accessors let other classes in the package set and read private members and call
    * send and closeStreams.
    */
   static void setOutput(NetworkClient obj, DataOutputStream output) {
      obj.output = output;
   }

   static PacketQueue getSink(NetworkClient obj) {
      return obj.sink;
   }

   static void setSink(NetworkClient obj, PacketQueue queue) {
      obj.sink = queue;
   }

   static void sendPacket(NetworkClient obj, Packet packet) {
      obj.send(packet);
   }

   static Dispatcher getOwner(NetworkClient obj) {
      return obj.speedY;
   }

   static void closeFrom(NetworkClient obj) {
      obj.closeStreams();
   }

   /**
    * The constructor and connect read these tables, so cinitclone must run again before either is
    * used.
    */
   public static void clears() {
      var_labels = null;
      instance = null;
      constants = null;
      unloaded = false;
   }

   private static void initStrings() {
      // Sized from constants[8], which is 4, so initConstants must run first.
      var_labels = new String[constants[8]];
      var_labels[constants[0]] = "";
      var_labels[constants[1]] = "socket://";
      var_labels[constants[2]] = ":";
      var_labels[constants[3]] = "cmd send ---> ";
   }

   static {
      Static.regClass(312);
      cinitclone();
   }
}
