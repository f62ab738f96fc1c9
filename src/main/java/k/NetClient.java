package k;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetClient {
   public Thread connectThread;
   boolean encrypted;
   public boolean connecting;
   private final NetWorker worker;
   public byte[] key;
   public boolean connected;
   public String info;
   public Thread receiveThread;
   private byte decryptIndex;
   private NetSession session;
   private byte encryptIndex;
   private static String[] strings;
   private DataOutputStream out;
   public DataInputStream in;
   private Thread workerThread;
   public int receivedBytes;
   public boolean started;
   public int sentBytes;
   public SocketConnection socket;
   protected static NetClient instance;
   private static int[] constants;
   public static boolean active;
   long lastTime;
   public NetListener listener;
   /**
    * Starts false; cinitclone fills constants before it constructs the shared instance, so this
    * read sees the filled table.
    */
   public boolean suspended = NetClient.constants[0] != 0;

   static {
      Static.regClass(312);
      cinitclone();
   }

   /**
    * Resets both indexes to 0 so the next key is applied from its first byte; the stream fields
    * are nulled after closing so later checks treat them as absent. Exceptions are printed, not
    * thrown.
    */
   private void shutdown() {
      Playback.getInstance().stop();
      this.key = null;
      this.decryptIndex = (byte)constants[0];
      this.encryptIndex = (byte)constants[0];

      try {
         this.connected = constants[0] != 0;
         this.connecting = constants[0] != 0;
         if (isSet(this.socket)) {
            this.socket.close();
            this.socket = null;
         }

         if (isSet(this.out)) {
            this.out.close();
            this.out = null;
         }

         if (isSet(this.in)) {
            this.in.close();
            this.in = null;
         }

         this.receiveThread = null;
         System.gc();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   // XORs a byte with the next byte of the key stream kept for incoming data
   static byte decrypt(NetClient client, byte value) {
      byte[] key = client.key;
      byte index = client.decryptIndex;
      // The current index is used and the stored one moves on, so the key must be non-null and
      // non-empty.
      client.decryptIndex = (byte)(index + constants[1]);
      // Both operands are masked to 255 before the XOR; key byte 0x0F and value 0x3C give 0x33.
      byte result = (byte)(key[index] & constants[7] ^ value & constants[7]);
      // Wraps the index back to the start of the key: with a 4-byte key it runs 0, 1, 2, 3, 0.
      if (isAtLeast(client.decryptIndex, client.key.length)) {
         client.decryptIndex = (byte)(client.decryptIndex % client.key.length);
      }

      return result;
   }

   public final void setListener(NetListener listener) {
      this.listener = listener;
   }

   /**
    * Synchronized on this client, so two concurrent callers cannot interleave their frames on the
    * stream.
    */
   private synchronized void send(Command command) {
      byte[] data = command.getBytes();

      try {
         if (isTrue(this.encrypted ? 1 : 0)) {
            byte type = this.encrypt(command.type);
            this.out.writeByte(type);
         } else {
            this.out.writeByte(command.type);
         }

         new StringBuffer(strings[constants[3]]).append(command.type).toString();
         if (isSet(data)) {
            int length = data.length;
            // For type -31 the length is written as a plain big-endian short even when encrypted;
            // for other types each byte is encrypted on its own, high byte first. Length 300 gives
            // high 1 and low 44.
            if (differs(command.type, constants[4]) && isTrue(this.encrypted ? 1 : 0)) {
               byte high = this.encrypt((byte)(length >> constants[5]));
               this.out.writeByte(high);
               byte low = this.encrypt((byte)length);
               this.out.writeByte(low);
            } else {
               this.out.writeShort(length);
            }

            // The array from getBytes is overwritten with ciphertext in place.
            if (isTrue(this.encrypted ? 1 : 0)) {
               for (int i = constants[0]; !isAtLeast(i, data.length); ++i) {
                  data[i] = this.encrypt(data[i]);
               }
            }

            this.out.write(data);
            // Adds 5 plus the payload length to the counter, so a 300-byte payload adds 305.
            this.sentBytes += constants[6] + data.length;
         } else {
            // A null payload goes out as an unencrypted zero length.
            this.out.writeShort(constants[0]);
            this.sentBytes += constants[6];
         }

         this.out.flush();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   public static NetClient getInstance() {
      return instance;
   }

   public static void cinitclone() {
      initConstants();
      initStrings();
      // Must follow both table initializers, since the field initializers and the constructor read
      // constants and strings.
      instance = new NetClient();
   }

   /**
    * Returns at once while started is true. Otherwise it stops playback, releases cached resources
    * and halts canvas updates and input, then interrupts any earlier worker thread and replaces it
    * with a new one.
    */
   public void start() {
      if (isTrue(this.started ? 1 : 0)) {
         return;
      }

      Playback.getInstance().stop();
      ResourceCache.release();
      GameCanvas.stopUpdates();
      GameCanvas.clearInput();
      this.started = constants[1] != 0;
      if (isSet(this.workerThread)) {
         this.workerThread.interrupt();
         System.gc();
      }

      this.workerThread = new Thread(new ReceiveTask(this));
      this.workerThread.start();
   }

   // XORs a byte with the next byte of the key stream kept for outgoing data
   private byte encrypt(byte value) {
      byte[] key = this.key;
      byte index = this.encryptIndex;
      this.encryptIndex = (byte)(index + constants[1]);
      byte result = (byte)(key[index] & constants[7] ^ value & constants[7]);
      if (isAtLeast(this.encryptIndex, this.key.length)) {
         this.encryptIndex = (byte)(this.encryptIndex % this.key.length);
      }

      return result;
   }

   public final void connect(String host, int port) {
      if (isFalse(NetConfig.enabled ? 1 : 0)) {
         return;
      }

      String url = String.valueOf(new StringBuilder(strings[constants[1]]).append(host).append(strings[constants[2]]).append(port));
      if (isFalse(this.connected ? 1 : 0) && isFalse(this.connecting ? 1 : 0)) {
         this.encrypted = constants[0] != 0;
         this.socket = null;
         this.connectThread = new Thread(new ConnectTask(this, url));
         this.connectThread.start();
      }
   }

   static NetSession getSession(NetClient client) {
      return client.session;
   }

   public void close() {
      Playback.getInstance().stop();
      GameCanvas.stopUpdates();
      this.shutdown();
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

   private static boolean isSet(Object value) {
      return value != null;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   /**
    * send writes to this stream, so it must be set before any command is sent or send fails with a
    * NullPointerException.
    */
   static void setOutput(NetClient client, DataOutputStream out) {
      client.out = out;
   }

   public final boolean isConnected() {
      return this.connected;
   }

   public final void enqueue(Command command) {
      // Only hands the command to the worker's owner's listener through addElement; nothing is
      // written to the stream here.
      this.worker.owner.listener.addElement(command);
   }

   private static void initStrings() {
      strings = new String[constants[8]];
      strings[constants[0]] = "";
      strings[constants[1]] = "socket://";
      strings[constants[2]] = ":";
      strings[constants[3]] = "cmd send ---> ";
   }

   static NetWorker getWorker(NetClient client) {
      return client.worker;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean differs(int first, int second) {
      return first != second;
   }

   public final void reset() {
      this.shutdown();
   }

   static void setSession(NetClient client, NetSession session) {
      client.session = session;
   }

   static void shutdownClient(NetClient client) {
      client.shutdown();
   }

   public NetClient() {
      this.worker = new NetWorker(this);
      this.key = null;
      this.info = strings[constants[0]];
   }

   static void sendCommand(NetClient client, Command command) {
      client.send(command);
   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   /**
    * Afterwards getInstance returns null, and code reading constants or strings fails until
    * cinitclone runs again.
    */
   public static void clears() {
      strings = null;
      instance = null;
      constants = null;
      active = false;
   }
}
