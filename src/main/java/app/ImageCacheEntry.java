/*
 * Holds one cached Image with a byte priority and two timestamps. Construction stamps createTime
 * with the current clock, leaves accessTime at zero and the image null, and takes the priority
 * from the class's constant table.
 */
package app;

import javax.microedition.lcdui.Image;

public final class ImageCacheEntry {
   public byte priority;
   public Image image;
   public long createTime;
   public long accessTime;
   private static int[] constants;

   static {
      Static.regClass(91);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * After clears, constructing an entry throws NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      constants = null;
   }

   public ImageCacheEntry() {
      this.image = null;
      this.accessTime = 0L;
      this.createTime = System.currentTimeMillis();
      this.priority = (byte)constants[0];
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (15 + 196 - -6 + 32 ^ 164 + 162 - 281 + 136) & (0x60 ^ 0x40 ^ (0xe6 ^ 0x8a) ^ -" ".length());
   }
}
