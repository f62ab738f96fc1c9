/*
 * Gives each instance a three-slot int array, values. When the class loads it fills a static
 * constants table, and cinitclone uses it to build a byte array and two int arrays as local
 * variables. clears drops the constants table, which instance creation depends on.
 */
package unnamed;

public final class Table {

  /**
   * constants[3] is the length of a three-space string, so every Table gets three ints, all
   * starting at zero.
   */
  public int[] values = new int[constants[3]];
  
  
  static {
    Static.regClass(62);
    cinitclone();
  }
  
  public static void cinitclone() {
    // initConstants must run first, because every array length, index and stored value below is
    // read from constants.
    initConstants();
    byte[] mul;
    // Each assignment takes both its index and its value from constants entries, so an entry at or
    // above constants[0] would throw ArrayIndexOutOfBoundsException here.
    mul = new byte[constants[0]];
    mul[constants[1]] = (byte) constants[1];
    mul[constants[2]] = (byte) constants[2];
    mul[constants[3]] = (byte) constants[1];
    mul[constants[4]] = (byte) constants[1];
    mul[constants[5]] = (byte) constants[2];
    mul[constants[6]] = (byte) constants[1];
    mul[constants[7]] = (byte) constants[1];
    mul[constants[8]] = (byte) constants[2];
    mul[constants[9]] = (byte) constants[1];
    mul[constants[10]] = (byte) constants[1];
    mul[constants[11]] = (byte) constants[2];
    mul[constants[12]] = (byte) constants[1];
    mul[constants[13]] = (byte) constants[1];
    mul[constants[14]] = (byte) constants[2];
    mul[constants[15]] = (byte) constants[1];
    mul[constants[16]] = (byte) constants[1];
    mul[constants[17]] = (byte) constants[2];
    mul[constants[18]] = (byte) constants[1];
    byte[] mived = mul;
    int[] pack;
    // pack has constants[14] slots, and its indices mix entries such as constants[21],
    // constants[26], constants[31] and constants[36] with those used for mul.
    pack = new int[constants[14]];
    pack[constants[1]] = constants[12];
    pack[constants[2]] = constants[19];
    pack[constants[3]] = constants[20];
    pack[constants[21]] = constants[22];
    pack[constants[4]] = constants[23];
    pack[constants[5]] = constants[24];
    pack[constants[6]] = constants[25];
    pack[constants[26]] = constants[27];
    pack[constants[7]] = constants[28];
    pack[constants[8]] = constants[29];
    pack[constants[9]] = constants[30];
    pack[constants[31]] = constants[32];
    pack[constants[10]] = constants[33];
    pack[constants[11]] = constants[34];
    pack[constants[12]] = constants[35];
    pack[constants[36]] = constants[37];
    pack[constants[13]] = constants[38];
    int[] packed = pack;
    int[] num;
    // num is sized by constants[36], which also serves as an index into pack above, so that entry
    // must be below constants[14].
    num = new int[constants[36]];
    num[constants[3]] = constants[6];
    num[constants[21]] = constants[5];
    num[constants[4]] = constants[5];
    num[constants[5]] = constants[5];
    num[constants[6]] = constants[2];
    num[constants[26]] = constants[2];
    num[constants[7]] = constants[3];
    num[constants[8]] = constants[3];
    num[constants[9]] = constants[21];
    num[constants[31]] = constants[4];
    num[constants[10]] = constants[4];
    num[constants[11]] = constants[4];
    num[constants[12]] = constants[1];
    int[] number = num;
  }
  private static void initConstants() {
    constants = new int[39];
    constants[0] = 0x47 ^ 0x5E;
    // Entries 1 to 3 are the lengths of one-, two- and three-space strings, that is 1, 2 and 3.
    constants[1] = " ".length();
    constants[2] = "  ".length();
    constants[3] = "   ".length();
    constants[4] = 0x8E ^ 0x8B;
    constants[5] = 0x39 ^ 0x3F;
    constants[6] = 0x18 ^ 0x1F;
    constants[7] = 0xB5 ^ 0xBC;
    constants[8] = 0x87 ^ 0x8D;
    constants[9] = 0x57 ^ 0x5C;
    constants[10] = 0x79 ^ 0x74;
    constants[11] = 0xAD ^ 0x96 ^ (0xA5 ^ 0x90);
    constants[12] = 0x5E ^ 0x51;
    constants[13] = 92 + 112 - 199 + 170 ^ 53 + 129 - 154 + 162;
    constants[14] = 0x4F ^ 0x17 ^ (0x75 ^ 0x3F);
    constants[15] = 7 ^ 0x14;
    constants[16] = 0x63 ^ 0x76;
    constants[17] = 0x99 ^ 0x8F;
    constants[18] = 0x46 ^ 0x3F ^ (0xAA ^ 0xC4);
    constants[19] = 0x1B ^ 0x79 ^ (0xE2 ^ 0xA5);
    constants[20] = 0x5A ^ 0x6E;
    constants[21] = 0xD ^ 0x64 ^ (0x10 ^ 0x7D);
    constants[22] = 0x2D ^ 0x66;
    constants[23] = 0x3A ^ 0x53;
    constants[24] = 83 + 47 - 82 + 79;
    constants[25] = (0x7D ^ 0x70) + (0x1B ^ 0x37) - -(0x94 ^ 0x9A) + (7 ^ 0x40);
    constants[26] = 0x14 ^ 0x1C ^ (0x99 ^ 0x87) & ~(0x5A ^ 0x44);
    constants[27] = 84 + 151 - 147 + 77;
    constants[28] = 22 + 87 - 65 + 151;
    constants[29] = 209 + 119 - 260 + 149;
    constants[30] = 196 + 136 - 156 + 56;
    constants[31] = 0x92 ^ 0x9E;
    constants[32] = (0x67 ^ 0x74) + (0xF1 ^ 0xB7) - -(0x6C ^ 0x5B) + (0x6C ^ 3);
    // Entries 33 to 35 are built in two steps: a negated mask, then a second AND mask.
    constants[33] = -(~0x3646 & 32487);
    constants[33] &= ~0x1600 & 24509;
    constants[34] = -(~0x100 & 0x7F8D);
    constants[34] &= ~0x40 & 32767;
    constants[35] = -(~0x6110 & 31026);
    constants[35] &= ~0x4680 & 24547;
    constants[36] = 0x5E ^ 0x4E;
    constants[37] = ~0x2C26 & 11647;
    constants[38] = ~0x2E0C & 12158;
  }
  
  
  
  
  
  
  
  private static int[] constants;
  
  
  
  /**
   * Until cinitclone runs again, constructing a Table fails in the values initializer because
   * constants is null.
   */
  public static void clears() {
    constants = null;
  }
}
