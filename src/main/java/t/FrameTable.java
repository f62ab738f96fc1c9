/*
 * Builds small lookup tables when the class loads and gives each instance a three-slot int array.
 * The static block registers the class and calls cinitclone, which fills the constant table first
 * and then reads it to fill a byte table of flags and two int tables, one pairing slots with
 * larger values and one of small per-slot widths. Because the instance field initializer reads the
 * constant table, instances can be made only while that table is loaded.
 */
package t;

public final class FrameTable {
   private static int[] constants;
   /**
    * constants[3] is 3 ("   ".length()), so each instance starts with three zeroed slots.
    */
   public int[] values = new int[FrameTable.constants[3]];

   static {
      Static.regClass(62);
      cinitclone();
   }

   /**
    * Releases the constant table; cinitclone rebuilds it and must run before any further instance
    * is created, since the field initializer reads constants[3].
    */
   public static void clears() {
		FrameTable.constants = null;
   }

   public static void cinitclone() {
      initConstants();
      // initConstants must run first, because every size, index and value below comes from the
      // constant table.
      byte[] hasFrames = new byte[FrameTable.constants[0]];
      // Every written entry is 1 or 2 (constants[1] or constants[2]), set in a repeating one, two,
      // one pattern over the slots named by constants[1] through constants[18]; slots that are
      // never named keep 0.
      hasFrames[FrameTable.constants[1]] = (byte)FrameTable.constants[1];
      hasFrames[FrameTable.constants[2]] = (byte)FrameTable.constants[2];
      hasFrames[FrameTable.constants[3]] = (byte)FrameTable.constants[1];
      hasFrames[FrameTable.constants[4]] = (byte)FrameTable.constants[1];
      hasFrames[FrameTable.constants[5]] = (byte)FrameTable.constants[2];
      hasFrames[FrameTable.constants[6]] = (byte)FrameTable.constants[1];
      hasFrames[FrameTable.constants[7]] = (byte)FrameTable.constants[1];
      hasFrames[FrameTable.constants[8]] = (byte)FrameTable.constants[2];
      hasFrames[FrameTable.constants[9]] = (byte)FrameTable.constants[1];
      hasFrames[FrameTable.constants[10]] = (byte)FrameTable.constants[1];
      hasFrames[FrameTable.constants[11]] = (byte)FrameTable.constants[2];
      hasFrames[FrameTable.constants[12]] = (byte)FrameTable.constants[1];
      hasFrames[FrameTable.constants[13]] = (byte)FrameTable.constants[1];
      hasFrames[FrameTable.constants[14]] = (byte)FrameTable.constants[2];
      hasFrames[FrameTable.constants[15]] = (byte)FrameTable.constants[1];
      hasFrames[FrameTable.constants[16]] = (byte)FrameTable.constants[1];
      hasFrames[FrameTable.constants[17]] = (byte)FrameTable.constants[2];
      hasFrames[FrameTable.constants[18]] = (byte)FrameTable.constants[1];
      byte[] frameFlags = hasFrames;
      // Indices mostly reuse the slot constants from the table above, with constants[21], [26],
      // [31] and [36] filling the gaps between them; values come from constants[12] and from
      // constants[19] to [38].
      int[] fontIndex = new int[FrameTable.constants[14]];
      fontIndex[FrameTable.constants[1]] = FrameTable.constants[12];
      fontIndex[FrameTable.constants[2]] = FrameTable.constants[19];
      fontIndex[FrameTable.constants[3]] = FrameTable.constants[20];
      fontIndex[FrameTable.constants[21]] = FrameTable.constants[22];
      fontIndex[FrameTable.constants[4]] = FrameTable.constants[23];
      fontIndex[FrameTable.constants[5]] = FrameTable.constants[24];
      fontIndex[FrameTable.constants[6]] = FrameTable.constants[25];
      fontIndex[FrameTable.constants[26]] = FrameTable.constants[27];
      fontIndex[FrameTable.constants[7]] = FrameTable.constants[28];
      fontIndex[FrameTable.constants[8]] = FrameTable.constants[29];
      fontIndex[FrameTable.constants[9]] = FrameTable.constants[30];
      fontIndex[FrameTable.constants[31]] = FrameTable.constants[32];
      fontIndex[FrameTable.constants[10]] = FrameTable.constants[33];
      fontIndex[FrameTable.constants[11]] = FrameTable.constants[34];
      fontIndex[FrameTable.constants[12]] = FrameTable.constants[35];
      fontIndex[FrameTable.constants[36]] = FrameTable.constants[37];
      fontIndex[FrameTable.constants[13]] = FrameTable.constants[38];
      int[] fontIndexCopy = fontIndex;
      // Sized by constants[36], the same constant that also serves as an index into the table
      // above.
      int[] glyphWidths = new int[FrameTable.constants[36]];
      // Each entry takes one of the small slot constants, and runs of neighbouring indices share a
      // value; for example, the three slots at constants[21], [4] and [5] all get constants[5],
      // and the last slot written gets constants[1], which is 1.
      glyphWidths[FrameTable.constants[3]] = FrameTable.constants[6];
      glyphWidths[FrameTable.constants[21]] = FrameTable.constants[5];
      glyphWidths[FrameTable.constants[4]] = FrameTable.constants[5];
      glyphWidths[FrameTable.constants[5]] = FrameTable.constants[5];
      glyphWidths[FrameTable.constants[6]] = FrameTable.constants[2];
      glyphWidths[FrameTable.constants[26]] = FrameTable.constants[2];
      glyphWidths[FrameTable.constants[7]] = FrameTable.constants[3];
      glyphWidths[FrameTable.constants[8]] = FrameTable.constants[3];
      glyphWidths[FrameTable.constants[9]] = FrameTable.constants[21];
      glyphWidths[FrameTable.constants[31]] = FrameTable.constants[4];
      glyphWidths[FrameTable.constants[10]] = FrameTable.constants[4];
      glyphWidths[FrameTable.constants[11]] = FrameTable.constants[4];
      glyphWidths[FrameTable.constants[12]] = FrameTable.constants[1];
      int[] glyphWidthsCopy = glyphWidths;
   }

   /**
    * The first three entries come from string lengths and equal 1, 2 and 3; the rest are fixed
    * integers written as expressions, and the array holds 39 entries because constants[38] is the
    * highest index read.
    */
   private static void initConstants() {
      FrameTable.constants = new int[39];
      FrameTable.constants[0] = 0x47 ^ 0x5e;
      FrameTable.constants[1] = " ".length();
      FrameTable.constants[2] = "  ".length();
      FrameTable.constants[3] = "   ".length();
      FrameTable.constants[4] = 0x8e ^ 0x8b;
      FrameTable.constants[5] = 0x39 ^ 0x3f;
      FrameTable.constants[6] = 0x18 ^ 0x1f;
      FrameTable.constants[7] = 0xb5 ^ 0xbc;
      FrameTable.constants[8] = 0x87 ^ 0x8d;
      FrameTable.constants[9] = 0x57 ^ 0x5c;
      FrameTable.constants[10] = 0x79 ^ 0x74;
      FrameTable.constants[11] = 0xad ^ 0x96 ^ (0xa5 ^ 0x90);
      FrameTable.constants[12] = 0x5e ^ 0x51;
      FrameTable.constants[13] = 92 + 112 - 199 + 170 ^ 53 + 129 - 154 + 162;
      FrameTable.constants[14] = 0x4f ^ 0x17 ^ (0x75 ^ 0x3f);
      FrameTable.constants[15] = 7 ^ 0x14;
      FrameTable.constants[16] = 0x63 ^ 0x76;
      FrameTable.constants[17] = 0x99 ^ 0x8f;
      FrameTable.constants[18] = 0x46 ^ 0x3f ^ (0xaa ^ 0xc4);
      FrameTable.constants[19] = 0x1b ^ 0x79 ^ (0xe2 ^ 0xa5);
      FrameTable.constants[20] = 0x5a ^ 0x6e;
      FrameTable.constants[21] = 0xd ^ 0x64 ^ (0x10 ^ 0x7d);
      FrameTable.constants[22] = 0x2d ^ 0x66;
      FrameTable.constants[23] = 0x3a ^ 0x53;
      FrameTable.constants[24] = 83 + 47 - 82 + 79;
      FrameTable.constants[25] = (0x7d ^ 0x70) + (0x1b ^ 0x37) - -(0x94 ^ 0x9a) + (7 ^ 0x40);
      FrameTable.constants[26] = 0x14 ^ 0x1c ^ (0x99 ^ 0x87) & ~(0x5a ^ 0x44);
      FrameTable.constants[27] = 84 + 151 - 147 + 77;
      FrameTable.constants[28] = 22 + 87 - 65 + 151;
      FrameTable.constants[29] = 209 + 119 - 260 + 149;
      FrameTable.constants[30] = 196 + 136 - 156 + 56;
      FrameTable.constants[31] = 0x92 ^ 0x9e;
      FrameTable.constants[32] = (0x67 ^ 0x74) + (0xf1 ^ 0xb7) - -(0x6c ^ 0x5b) + (0x6c ^ 3);
      FrameTable.constants[33] = -(~0x3646 & 0x7ee7) & (~0x1600 & 0x5fbd);
      FrameTable.constants[34] = -(~0x100 & 0x7f8d) & (~0x40 & 0x7fff);
      FrameTable.constants[35] = -(~0x6110 & 0x7932) & (~0x4680 & 0x5fe3);
      FrameTable.constants[36] = 0x5e ^ 0x4e;
      FrameTable.constants[37] = ~0x2c26 & 0x2d7f;
      FrameTable.constants[38] = ~0x2e0c & 0x2f7e;
   }
}
