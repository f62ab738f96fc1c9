/*
 * Records an image with creation and last-access times and a level byte taken from a constants
 * table built at class load.
 */
package game;

import javax.microedition.lcdui.Image;

public final class CachedImage {
   public Image image = null;
   public long created;
   public long lastAccess;
   public byte level;
   private static int[] constants;

   static {
      Static.regClass(91);
      cinitclone();
   }

   public CachedImage() {
      this.created = System.currentTimeMillis();
      this.lastAccess = 0L;
      // Needs cinitclone to have run since any clears call, else constants is null and this throws
      // NullPointerException.
      this.level = (byte)constants[0];
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }
}
