/*
 * Wraps a one-byte message type together with either a growable output buffer for building a
 * payload or a reader over received bytes, depending on the constructor used. The type-only
 * constructor prepares writing through getDataOutput and toBytes. The type-plus-data constructor
 * prepares reading through getDataInput. close shuts whichever streams exist. Static integer and
 * string tables are built when the class loads and can be dropped with releaseStatics.
 */
package l;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteMessage {
  private DataOutputStream dataOutput;
  private ByteArrayOutputStream byteOutput = null;
  private ByteArrayInputStream byteInput;
  private DataInputStream dataInput;

  public byte type;

  public final DataInputStream getDataInput() {
    return dataInput;
  }

  public final DataOutputStream getDataOutput() {
    return dataOutput;
  }

  public ByteMessage() {
    dataOutput = null;
    byteInput = null;
    dataInput = null;
  }

  /**
   * Closes the input before the output, and swallows any IOException, so close does not throw; a
   * failure closing the input skips closing the output.
   */
  public final void close() {
    try {
      if (isNotNull(dataInput)) {
        dataInput.close();
      }
      if (isNotNull(dataOutput)) {
        dataOutput.close();
      }
    } catch (IOException e) {
    }
  }

  public ByteMessage(byte type) {
    dataOutput = null;
    byteInput = null;
    dataInput = null;
    this.type = type;
    // Only this constructor creates byteOutput; the other two leave it null, so toBytes belongs to
    // messages built here.
    byteOutput = new ByteArrayOutputStream();
    dataOutput = new DataOutputStream(byteOutput);
  }

  public ByteMessage(byte type, byte[] data) {
    dataOutput = null;
    byteInput = null;
    dataInput = null;
    this.type = type;
    // The given array backs the reader directly, and reads consume it from its first byte.
    byteInput = new ByteArrayInputStream(data);
    dataInput = new DataInputStream(byteInput);
  }

  /**
   * Returns everything written through getDataOutput so far, as a new array.
   */
  public final byte[] toBytes() {
    return byteOutput.toByteArray();
  }

  /**
   * Prints the type, and for a type equal to one of three table entries also prints the first
   * payload byte; any exception, such as an empty payload, is swallowed.
   */
  private void logMessage(int type, byte[] data) {
    try {
      ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
      DataInputStream dataStream = new DataInputStream(inputStream);
      System.out.println(strings[0] + type);
      if (!isNotEqual(type, intConstants[1]) ||
          !isNotEqual(type, intConstants[2]) ||
          isEqual(type, intConstants[3])) System.out.println(strings[1] + dataStream.readByte());
      inputStream.close();
      dataOutput.close();
    } catch (Exception e) {
    }
  }

  private static boolean isNotNull(Object obj) {
    return (obj != null);
  }

  private static boolean isEqual(int value, int that) {
    return (value == that);
  }

  private static boolean isNotEqual(int value, int that) {
    return (value != that);
  }

  private static boolean isLessThan(int value, int that) {
    return (value < that);
  }

  static {
    // Registers the class with Static, then builds the tables that logMessage relies on.
    Static.regClass(50);
    initStatics();
  }

  private static int[] intConstants;
  private static String[] strings;

  /**
   * Small integers used as array indices and comparison values; entries 4 and 5 are 1 and 2, taken
   * from string lengths.
   */
  private static void initIntConstants() {
    intConstants = new int[6];
    intConstants[0] = (0x33 ^ 0x14 ^ (0x7D ^ 0x65)) & (10 + 119 - 52 + 114 ^ 18 + 55 - -45 + 10 ^ -" ".length());
    intConstants[1] = -(0x88 ^ 0xB3 ^ (0x60 ^ 0x47));
    intConstants[2] = -(0x7E ^ 0x63);
    intConstants[3] = -(0x76 ^ 0x61 ^ (0x7C ^ 0x75));
    intConstants[4] = " ".length();
    intConstants[5] = "  ".length();
  }

  /**
   * Two log prefixes: the heading printed before the type, and at index 1 the tab printed before
   * the payload byte.
   */
  private static void initStrings() {
    strings = new String[intConstants[5]];
    strings[intConstants[0]] = "new message in: ";
    strings[intConstants[4]] = "\t";
  }

  public static void initStatics() {
    initIntConstants();
    initStrings();
  }

  /**
   * After this, initStatics must run again before logMessage can use the tables.
   */
  public static void releaseStatics() {
    intConstants = null;
    strings = null;
  }
}
