/*
 * Pairs an image with a level byte and two millisecond timestamps, stamping createdAt at
 * construction and leaving lastUsed at 0 for callers to update.
 */
package x;

import javax.microedition.lcdui.Image;

public final class CachedImage {
   private static int[] config;

   public Image image;
   public long lastUsed;
   public long createdAt;
   public byte level;

   public CachedImage() {
      // Reads config, so constructing after clears() fails until cinitclone() runs again.
      this.level = (byte)config[0];
      this.image = null;
      this.lastUsed = 0L;
      this.createdAt = System.currentTimeMillis();
   }

   private static void initConfig() {
      config = new int[1];
      config[0] = 0;
   }

   public static void clears() {
      config = null;
   }

   public static void cinitclone() {
      CachedImage.initConfig();
   }

   static {
      Static.regClass(91);
      CachedImage.cinitclone();
   }
}
