/*
 * Holds a cached Image with its creation time, last-use time and a priority byte; the constructor
 * stamps creation time and priority, reading a constant table that cinitclone must fill first.
 */
package game;

import javax.microedition.lcdui.Image;

public final class ImageCacheEntry {
   public Image image = null;
   public long lastUsed = 0L;
   public long created;
   public byte priority;
   private static int[] constants;

   static {
      Static.regClass(91);
      cinitclone();
   }

   public ImageCacheEntry() {
      this.created = (long) System.currentTimeMillis();
      // The table value evaluates to 0, so every new entry starts at priority 0.
      this.priority = (byte) constants[0];
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (15 + 196 - -6 + 32 ^ 164 + 162 - 281 + 136)
            & (0x60 ^ 0x40 ^ (0xe6 ^ 0x8a) ^ -1);
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }
}
