/*
 * Holds one Image together with its creation time, a last-use time that starts at 0, and a kind
 * byte.
 */
package game;

import javax.microedition.lcdui.Image;

public final class CachedImage {
   public long created = System.currentTimeMillis();
   public long lastUsed = 0L;
   public Image image = null;
   static {
      Static.regClass(91);
      cinitclone();
   }
   public byte kind;
   private static int[] constants;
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

   public CachedImage() {
      // Reads the table that cinitclone loads, so kind starts at 0; once clears() has run, this
      // throws a NullPointerException.
      this.kind = (byte)constants[0];
   }
}
