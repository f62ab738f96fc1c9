/*
 * Holds one sprite's loaded data as public fields: raw bytes, frames, modules, images, lookup
 * tables, layers and descriptive values.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class SpriteData {
   public byte[] data;
   public SpriteFrame[] frames;
   public byte kind;
   public short count;
   public byte variant;
   public int value;
   public byte[] layerFlags;
   public byte[][] tables;
   public Image[] images;
   public SpriteModule[] modules;
   public String name;
   private static int[] values;
   public byte mode;
   public byte[][] layers;
   public byte[] extra;
   /**
    * Reads the table built by the static block, so state starts at 0.
    */
   public byte state = (byte)values[0];

   public SpriteData() {
      // Four layer slots, each null until it is filled, with one flag per slot.
      this.layers = new byte[values[1]][];
      this.layerFlags = new byte[values[1]];
   }

   public static void cinitclone() {
      initTables();
   }

   public static void clears() {
      values = null;
   }

   static {
      Static.regClass(120);
      cinitclone();
   }

   private static void initTables() {
      values = new int[2];
      values[0] = 0;
      values[1] = 4;
   }
}
