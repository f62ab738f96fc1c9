/*
 * Wraps one message as a type byte plus a body, and is used either to build a body through a
 * DataOutputStream or to read a received body through a DataInputStream. The constructor chosen
 * decides which side exists: the type-only form creates the output side, the type-plus-data form
 * creates the input side, and the other side stays null. close shuts whichever streams are
 * present.
 */
package n;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet {
   public byte type;
   private ByteArrayOutputStream bytesOut = null;
   private DataOutputStream dataOut = null;
   private ByteArrayInputStream inStream = null;
   private DataInputStream dataIn = null;

   public Packet() {
   }

   public Packet(byte type) {
      this.type = type;
      bytesOut = new ByteArrayOutputStream();
      dataOut = new DataOutputStream(bytesOut);
   }

   public Packet(byte type, byte[] data) {
      this.type = type;
      inStream = new ByteArrayInputStream(data);
      dataIn = new DataInputStream(inStream);
   }

   /**
    * Each getter returns null for the side the constructor did not create, and toBytes needs a
    * packet built with the type-only constructor.
    */
   public final DataInputStream getDataInput() { return dataIn; }
   public final DataOutputStream getDataOutput() { return dataOut; }
   public final byte[] toBytes() { return bytesOut.toByteArray(); }

   /**
    * IOExceptions from closing are ignored, and the null checks let close be called on either kind
    * of packet.
    */
   public final void close() {
      try {
         if (isNotNull(dataIn)) dataIn.close();
         if (isNotNull(dataOut)) dataOut.close();
      } catch (IOException e) { }
   }

   /**
    * Logs the type and, for the three types in constants[1], [2] and [3], also the first body
    * byte. Any exception ends it quietly.
    */
   private void readPacket(int type, byte[] buffer) {
      try {
         ByteArrayInputStream inStream = new ByteArrayInputStream(buffer);
         DataInputStream dataIn = new DataInputStream(inStream);
         System.out.println(strings[constants[0]] + type);
         if (!isNotEqual(type, constants[1]) || !isNotEqual(type, constants[2])
            || isEqual(type, constants[3])) {
            System.out.println(strings[constants[4]] + dataIn.readByte());
         }
         inStream.close(); dataOut.close();
      } catch (Exception e) { return; }
   }

       private static boolean isNotNull(Object a) { return a != null; }
       private static boolean isNotEqual(int a, int b) { return a != b; }
       private static boolean isEqual(int a, int b) { return a == b; }
       private static boolean isLess(int a, int b) { return a < b; }

   public static void clears() {
      constants = null;
      strings = null;
   }
   private static String[] strings;
   private static int[] constants;

   static {
       Static.regClass(50);
       cinitclone();
   }

   /**
    * constants[4] and constants[5] are 1 and 2: the slot of the tab prefix and the size of
    * strings.
    */
   private static void initConstants() {
      constants = new int[6];
      constants[0] = (0x33 ^ 0x14 ^ (0x7d ^ 0x65)) & (10 + 119 - 52 + 114 ^ 18 + 55 - -45 + 10 ^ -" ".length());
      constants[1] = -(0x88 ^ 0xb3 ^ (0x60 ^ 0x47));
      constants[2] = -(0x7e ^ 0x63);
      constants[3] = -(0x76 ^ 0x61 ^ (0x7c ^ 0x75));
      constants[4] = " ".length();
      constants[5] = "  ".length();
   }

   private static void initStrings() {
      strings = new String[constants[5]];
      strings[constants[0]] = "new message in: ";
      strings[constants[4]] = "\t";
   }

      public static void cinitclone() {
      initConstants(); initStrings();
   }
}
