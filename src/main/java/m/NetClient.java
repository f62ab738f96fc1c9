/*
 * Carries the game's messages over a socket, XOR-scrambling bytes with a key while keyed is set.
 * connect builds a socket URL and hands it to a ConnectTask thread, start launches a PollTask
 * thread, and enqueue appends to a pending queue. Other classes in the package reach the output
 * stream, queue, sender and send path through the static accessors. Outgoing and incoming bytes
 * walk the same key with separate positions, and closeResources resets both, drops the key and
 * closes the socket and streams.
 */
package m;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.SocketConnection;

public final class NetClient {
   private DataOutputStream output;
   public boolean ready;
   private Thread pollThread;
   public SocketConnection socket;
   private Vector pending;
   /**
    * XOR key used by both encodeByte and readByte; null after construction and after every close.
    */
   public byte[] key;
   public Thread worker;
   /**
    * Next key index for outgoing bytes, kept below key.length by encodeByte; readPos does the same
    * for incoming bytes.
    */
   private byte writePos;
   public String address;
   private PacketSender sender;
   public int bytesSent;
   public boolean paused;
   public DataInputStream input;
   public boolean connected;
   protected static NetClient instance;
   long lastActivity;
   public static boolean closed;
   public Thread closeThread;
   public int retryCount;
   public NetListener listener;
   public boolean running;
   private byte readPos;
   /**
    * While false, writeMessage sends type, length and payload unscrambled; connect clears it
    * before each new attempt.
    */
   boolean keyed;
   private static String[] strings;
   private static int[] consts;

   public final boolean isReady() {
      return this.ready;
   }

   public final void setListener(NetListener listener) {
      this.listener = listener;
   }

   public void start() {
      // A second start while running does nothing, and neither stop nor closeResources changes
      // running.
      if (isTrue(this.running ? 1 : 0)) {
         return;
      }
      AutoController.getInstance().stop();
      ResourceManager.release();
      GameState.resetState();
      GameState.clearScreen();
      // consts[1] is 1, so running becomes true before the poll thread is created.
      this.running = (consts[1] != 0);
      // Any earlier poll thread is interrupted before its replacement is made, so the field only
      // ever refers to the newest one.
      if (isNotNull(this.pollThread)) {
         this.pollThread.interrupt();
         System.gc();
      }
      this.pollThread = new Thread(new PollTask(this));
      this.pollThread.start();
   }

   public void stop() {
      // Resets game state before dropping the connection; shutdown closes without this reset.
      AutoController.getInstance().stop();
      GameState.resetState();
      this.closeResources();
   }

   public final void shutdown() {
      this.closeResources();
   }

   private void closeResources() {
      AutoController.getInstance().stop();
      this.key = null;
      // Both positions return to 0 so the next key is walked from its first byte on each side.
      this.readPos = (byte)consts[0];
      this.writePos = (byte)consts[0];
      try {
         // consts[0] is 0, so ready and connected both become false, which lets connect start a
         // new attempt.
         this.ready = (consts[0] != 0);
         this.connected = (consts[0] != 0);
         if (isNotNull(this.socket)) {
            this.socket.close();
            this.socket = null;
         }
         if (isNotNull(this.output)) {
            this.output.close();
            this.output = null;
         }
         if (isNotNull(this.input)) {
            this.input.close();
            this.input = null;
         }
         this.closeThread = null;
         System.gc();
      } catch (Exception ee) {
         ee.printStackTrace();
      }
   }

   public NetClient() {
      this.paused = (consts[0] != 0);
      this.sender = new PacketSender(this);
      this.key = null;
      // The address starts empty; connect keeps the socket URL it builds in a local instead of
      // storing it here.
      this.address = strings[consts[0]];
   }

   public final void connect(String host, int port) {
      // With networking turned off in Settings the call returns without doing anything.
      if (isZero(Settings.networkEnabled ? 1 : 0)) {
         return;
      }
      String address = String.valueOf(new StringBuilder(strings[consts[1]]).append(host).append(strings[consts[2]]).append(port));
      // A new attempt starts only when neither ready nor connected is set; otherwise the call is
      // ignored.
      if (isZero(this.ready ? 1 : 0) && isZero(this.connected ? 1 : 0)) {
         this.keyed = (consts[0] != 0);
         // Both key positions start again at 0: a thread of the closed connection may have moved
         // one after closeResources reset it (readByte/encodeByte step before they touch the key).
         this.readPos = this.writePos = (byte)consts[0];
         this.socket = null;
         this.worker = new Thread(new ConnectTask(this, address));
         this.worker.start();
      }
   }

   /**
    * Synchronized so two callers cannot interleave bytes on the stream or advance writePos out of
    * the order the bytes are written.
    */
   private synchronized void writeMessage(Message msg) {
      byte[] data = msg.toByteArray();
      try {
         if (isTrue(this.keyed ? 1 : 0)) {
            // The type byte goes first, scrambled only when keyed.
            byte encoded = this.encodeByte(msg.type);
            this.output.writeByte(encoded);
         } else {
            this.output.writeByte(msg.type);
         }
         new StringBuffer(strings[consts[3]]).append(msg.type).toString();
         if (isNotNull(data)) {
            int length = data.length;
            // The length takes two bytes, high then low, each scrambled when keyed; the message
            // type in consts[4] always sends its length as a plain short. Example: 300 gives 0x01
            // then 0x2C.
            if (differs(msg.type, consts[4]) && isTrue(this.keyed ? 1 : 0)) {
               byte encoded = this.encodeByte((byte)(length >> consts[5]));
               this.output.writeByte(encoded);
               encoded = this.encodeByte((byte)length);
               this.output.writeByte(encoded);
            } else {
               this.output.writeShort(length);
            }
            int i;
            if (isTrue(this.keyed ? 1 : 0)) {
               // Scrambles the payload in place in the array from toByteArray, continuing the key
               // walk after the length bytes.
               for (i = consts[0]; !atLeast(i, data.length); ++i) {
                  data[i] = this.encodeByte(data[i]);
               }
            }
            this.output.write(data);
            // consts[6] is 5, so each message adds 5 plus its payload length to bytesSent.
            this.bytesSent += consts[6] + data.length;
         } else {
            // A message without a body still sends a zero length.
            this.output.writeShort(consts[0]);
            this.bytesSent += consts[6];
         }
         this.output.flush();
      }
      catch (IOException e) {
         e.printStackTrace();
         return;
      }
   }

   public final void enqueue(Message msg) {
      // Only queues the message on the Vector reached through the sender's owner; nothing is
      // written to the stream here.
      this.sender.owner.pending.addElement(msg);
   }

   public static NetClient getInstance() {
      return instance;
   }

   // XORs the byte with the key byte at the write position and advances it, wrapping at the key length
   private byte encodeByte(byte value) {
      byte[] key = this.key;
      byte pos = this.writePos;
      // With a 4-byte key, pos 3 is used, writePos becomes 4 and then wraps to 0.
      this.writePos = (byte)(pos + consts[1]);
      // consts[7] is 255, so both operands are masked to a byte before the XOR.
      byte result = (byte)(key[pos] & consts[7] ^ value & consts[7]);
      if (atLeast(this.writePos, this.key.length)) {
         this.writePos %= this.key.length;
      }
      return result;
   }

   // Same as encodeByte, but on the read position
   static byte readByte(NetClient client, byte value) {
      byte[] key = client.key;
      byte pos = client.readPos;
      client.readPos = (byte)(pos + consts[1]);
      byte result = (byte)(key[pos] & consts[7] ^ value & consts[7]);
      if (atLeast(client.readPos, client.key.length)) {
         client.readPos %= client.key.length;
      }
      return result;
   }

   /**
    * These static accessors give other classes in the package access to private state and to
    * closeResources and writeMessage.
    */
   static void closeResourcesOf(NetClient client) {
      client.closeResources();
   }

   static void setOutput(NetClient client, DataOutputStream out) {
      client.output = out;
   }

   static Vector getPending(NetClient client) {
      return client.pending;
   }

   static void setPending(NetClient client, Vector queue) {
      client.pending = queue;
   }

   static void sendMessage(NetClient client, Message msg) {
      client.writeMessage(msg);
   }

   static PacketSender getSender(NetClient client) {
      return client.sender;
   }

   private static boolean isZero(int value) { return value == 0; }

   private static boolean isNotNull(Object a) { return a != null; }

   private static boolean differs(int a, int b) { return a != b; }

   private static boolean atLeast(int a, int b) { return a >= b; }

   private static boolean isTrue(int a) { return a != 0; }

   /**
    * initInts must run first, because initStrings sizes and indexes its table from consts and the
    * constructor reads both tables.
    */
   public static void cinitclone() {
      initInts();
      initStrings();
      instance = new NetClient();
   }

   private static void initInts() {
      consts = new int[9];
      consts[0] = (59 ^ 40) & ~(217 ^ 238);
      consts[1] = " ".length();
      consts[2] = "  ".length();
      consts[3] = "   ".length();
      consts[4] = -(0xef ^ 0x8f ^ 34 + 46 - 12 + 59);
      consts[5] = 119 + 55 - 72 + 32 ^ 75 + 134 - 196 + 129;
      consts[6] = 134 + 94 - 218 + 131 ^ 90 + 125 - 133 + 54;
      consts[7] = 97 + 143 - 50 + 65;
      consts[8] = 0x68 ^ 0x4f ^ (0x9c ^ 0xbf);
   }

   private static void initStrings() {
      strings = new String[consts[8]];
      strings[consts[0]] = "";
      strings[consts[1]] = "socket://";
      strings[consts[2]] = ":";
      strings[consts[3]] = "cmd send ---> ";
   }

   static {
      Static.regClass(312);
      cinitclone();
   }

   /**
    * After this, cinitclone must run again before getInstance or the constructor can be used.
    */
   public static void clears() {
      strings = null;
      instance = null;
      consts = null;
      closed = false;
   }
}
