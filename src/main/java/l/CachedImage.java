/*
 * Records an image with its creation time, a last-access time that starts at 0 and a kind byte
 * taken from the static config table.
 */
package l;

import javax.microedition.lcdui.Image;

public final class CachedImage {
   public Image image;
   public long createdAt;
   public long lastAccess;
   public byte kind;
   private static int[] config;

   static {
      Static.regClass(91);
      cinitclone();
   }

   private static void initConfig() {
      config = new int[1];
      config[0] = 0;
   }

   public static void cinitclone() {
      initConfig();
   }

   public static void clears() {
      config = null;
   }

   public CachedImage() {
      this.image = null;
      this.lastAccess = 0L;
      this.createdAt = System.currentTimeMillis();
      // Reads config, so constructing an instance between clears() and the next cinitclone()
      // throws NullPointerException.
      this.kind = (byte)config[0];
   }
}
