/*
 * Plain holder whose public fields other code fills and reads; the constructor sets only level,
 * blocks and blockTypes.
 */
package w;

import javax.microedition.lcdui.Image;

public final class ResourceData {
   public String label;
   public byte flags;
   public byte level;
   public byte[][] blocks;
   public byte count;
   public DataItem[] items;
   public byte[] rawData;
   public byte kind;
   public byte[] extra;
   public DataEntry[] entries;
   public Image[] images;
   public short width;
   public int size;
   public byte[][] chunks;
   public byte[] blockTypes;
   private static int[] consts;


   public ResourceData() {
      this.level = (byte)consts[0];
      // consts[1] is 4, giving four null block rows and four matching zero type bytes. level is
      // consts[0], which is 0. The constructor reads consts, so cinitclone must have run first.
      this.blocks = new byte[consts[1]][];
      this.blockTypes = new byte[consts[1]];
   }

   static {
      Static.regClass(120);
      cinitclone();
   }

   public static void cinitclone() {
      int[] values;
      (values = new int[2])[0] = 0;
      values[1] = 4;
      consts = values;
   }

   public static void clears() {
      consts = null;
   }
}
