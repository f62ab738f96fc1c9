package game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetClient {
   public Thread worker;
   private static String[] strings;
   private static int[] constants;
   public static boolean initialized;
   protected static NetClient instance;
   private final NetSession sessionState;
   private MessageHandler listener;
   private Thread loopThread;
   public Thread connectThread;
   public StatusHandler statusListener;
   public String host;
   public int bytesSent;
   public byte[] cipherKey;
   private byte readIndex;
   private byte writeIndex;
   boolean connecting;
   public boolean active;
   public boolean open;
   public boolean verbose = constants[0] != 0;
   public boolean started;
   public SocketConnection socket;
   public DataInputStream input;
   private DataOutputStream output;
   public int retries;
   long timestamp;

   static {
      Static.regClass(312);
      cinitclone();
   }

   /**
    * The cipher fields are cleared before the try, so they are reset in every case. An exception
    * while closing skips the remaining closes in the block and is only printed.
    */
   private void reset() {
      TaskRunner.getInstance().stop();
      this.cipherKey = null;
      this.readIndex = (byte)constants[0];
      this.writeIndex = (byte)constants[0];

      try {
         this.active = constants[0] != 0;
         this.open = constants[0] != 0;
         if(isNotNull(this.socket)) {
            this.socket.close();
            this.socket = null;
         }

         if(isNotNull(this.output)) {
            this.output.close();
            this.output = null;
         }

         if(isNotNull(this.input)) {
            this.input.close();
            this.input = null;
         }

         this.worker = null;
         System.gc();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   static NetSession getState(NetClient client) {
      return client.sessionState;
   }

   // XORs an incoming byte with the rolling key
   static byte decryptNext(NetClient client, byte value) {
      // The read and write indexes are separate, so each direction keeps its own position in the
      // key. Example with a 4-byte key: readIndex 3 uses key[3], then steps to 4, which reaches
      // the length and wraps to 0.
      byte[] key = client.cipherKey;
      byte index = client.readIndex;
      client.readIndex = (byte)(client.readIndex + constants[1]);
      byte result = (byte)(key[index] & constants[7] ^ value & constants[7]);
      int next = client.readIndex;
      if(reachedLimit(next, client.cipherKey.length)) {
         client.readIndex = (byte)(client.readIndex % client.cipherKey.length);
      }

      return result;
   }

   public final void setStatusListener(StatusHandler handler) {
      this.statusListener = handler;
   }

   /**
    * Synchronized so that concurrent senders cannot interleave bytes or advance writeIndex out of
    * order. The frame is a type byte, then a length and the payload, or only a short taken from
    * constants[0] when there is no payload. When connecting is set, the type and payload are
    * encrypted, the payload in place in the array returned by toBytes. The length is encrypted
    * too, unless the type equals constants[4].
    */
   private synchronized void writePacket(Packet packet) {
      byte[] data = packet.toBytes();

      try {
         if(isNonZero(this.connecting?1:0)) {
            byte encrypted = this.encryptByte(packet.type);
            this.output.writeByte(encrypted);
         } else {
            this.output.writeByte(packet.type);
         }
         
         (new StringBuffer(strings[constants[3]])).append(packet.type).toString();
         if(isNotNull(data)) {
            int length = data.length;
            if(differs(packet.type, constants[4]) && isNonZero(this.connecting?1:0)) {
               // Each length byte goes through encryptByte separately, so the key advances once
               // per byte, just as it does for the type and payload.
               byte encrypted = this.encryptByte((byte)(length >> constants[5]));
               this.output.writeByte(encrypted);

               encrypted = this.encryptByte((byte)length);
               this.output.writeByte(encrypted);
            } else {
               this.output.writeShort(length);
            }

            int i;
            if(isNonZero(this.connecting?1:0)) {
               for(i = constants[0]; !reachedLimit(i, data.length); ++i) {
                  data[i] = this.encryptByte(data[i]);
               }
            }

            this.output.write(data);
            // bytesSent grows by the payload length plus the fixed constants[6]; with no payload,
            // only constants[6] is added.
            this.bytesSent += data.length + constants[6];
         } else {
            this.output.writeShort(constants[0]);
            this.bytesSent += constants[6];
         }

         this.output.flush();
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   public static NetClient getInstance() {
      return instance;
   }

   public static void cinitclone() {
      // Constants and strings must be filled before the instance is created, since the constructor
      // and the verbose field initializer read them.
      initConstants();
      initStrings();
      instance = new NetClient();
   }

   /**
    * Runs once per client: started is set before the thread starts, so later calls return at once.
    * Before starting, it stops the TaskRunner, clears Session and pending canvas work, and
    * interrupts any earlier loop thread.
    */
   public void startLoop() {
      if(isNonZero(this.started?1:0)) {
         return;
      }

      TaskRunner.getInstance().stop();
      Session.clear();
      GameCanvas.clearPending();
      GameCanvas.prepare();
      this.started = constants[1] != 0;
      if(isNotNull(this.loopThread)) {
         this.loopThread.interrupt();
         System.gc();
      }

      this.loopThread = new Thread(new NetLoop(this));
      this.loopThread.start();
   }

   // XORs an outgoing byte with the rolling key
   private byte encryptByte(byte value) {
      byte[] key = this.cipherKey;
      byte index = this.writeIndex;
      this.writeIndex = (byte)(this.writeIndex + constants[1]);
      byte result = (byte)(key[index] & constants[7] ^ value & constants[7]);
      int next = this.writeIndex;
      if(reachedLimit(next, this.cipherKey.length)) {
         this.writeIndex = (byte)(this.writeIndex % this.cipherKey.length);
      }

      return result;
   }

   public final void connect(String address, int port) {
      if(isZero(Config.online?1:0)) {
         return;
      }
      
      String url = String.valueOf((new StringBuilder(strings[constants[1]])).append(address).append(strings[constants[2]]).append(port));
      if(isZero(this.active?1:0) && isZero(this.open?1:0)) {
         this.connecting = constants[0] != 0;
         this.socket = null;
         this.connectThread = new Thread(new NetConnector(this, url));
         this.connectThread.start();
      }
   }

   /**
    * Same as close, except that it also clears pending GameCanvas work; reset stops the TaskRunner
    * again.
    */
   public void disconnect() {
      TaskRunner.getInstance().stop();
      GameCanvas.clearPending();
      this.reset();
   }

   private static void initConstants() {
      constants = new int[9];
      constants[0] = 26 ^ 63 ^ 184 ^ 157;
      constants[1] = 1;
      constants[2] = 2;
      constants[3] = 3;
      constants[4] = -(239 ^ 143 ^ 34 + 46 - 12 + 59);
      constants[5] = 119 + 55 - 72 + 32 ^ 75 + 134 - 196 + 129;
      constants[6] = 134 + 94 - 218 + 131 ^ 90 + 125 - 133 + 54;
      constants[7] = 97 + 143 - 50 + 65;
      constants[8] = 4;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final boolean isActive() {
      return this.active;
   }

   /**
    * Only queues the packet; nothing is written to the socket here.
    */
   public final void send(Packet packet) {
      this.sessionState.mailbox.queue.addElement(packet);
   }

   private static boolean reachedLimit(int value, int limit) {
      return value >= limit;
   }

   private static boolean differs(int first, int second) {
      return first != second;
   }

   public final void close() {
      this.reset();
   }

   public NetClient() {
      this.sessionState = new NetSession(this);
      this.cipherKey = null;
      this.host = strings[constants[0]];
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Nulls the static tables and the instance. Until cinitclone runs again, getInstance returns
    * null and new clients cannot be built, because field initialization reads constants.
    */
   public static void clears() {
      strings = null;
      instance = null;
      constants = null;
      initialized = false;
   }

   static void setOutput(NetClient client, DataOutputStream stream) {
      client.output = stream;
   }

   static MessageHandler getListener(NetClient client) {
      return client.listener;
   }

   static void setListener(NetClient client, MessageHandler handler) {
      client.listener = handler;
   }

   static void resetSession(NetClient client) {
      client.reset();
   }

   static void sendOutgoing(NetClient client, Packet packet) {
      client.writePacket(packet);
   }

   private static void initStrings() {
      strings = new String[constants[8]];
      strings[constants[0]] = "";
      strings[constants[1]] = "socket://";
      strings[constants[2]] = ":";
      strings[constants[3]] = "cmd send ---> ";
   }
}
