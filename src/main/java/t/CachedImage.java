/*
 * Holds one Image together with its creation time and a byte state; the static block registers the
 * class and fills the constant table that the constructor reads for the initial state.
 */
package t;

import javax.microedition.lcdui.Image;

public final class CachedImage {
   public long timestamp = 0L;
   private static int[] constants;
   public byte state;
   public Image image;
   public long createdAt;

   static {
      Static.regClass(91);
      cinitclone();
   }

   public CachedImage() {
      this.image = null;
      // Stamped in epoch milliseconds when the holder is built, before any image is assigned.
      this.createdAt = System.currentTimeMillis();
      this.state = (byte)CachedImage.constants[0];
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      CachedImage.constants = new int[1];
      CachedImage.constants[0] = (15 + 196 - -6 + 32 ^ 164 + 162 - 281 + 136) & (0x60 ^ 0x40 ^ (0xe6 ^ 0x8a) ^ -" ".length());
   }

   public static void clears() {
		CachedImage.constants = null;
   }
}
