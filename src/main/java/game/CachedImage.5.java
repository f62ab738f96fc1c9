/*
 * Holds an image with creation and start timestamps and a frame byte; the static block fills a
 * one-entry table that the constructor reads to set the frame to 0.
 */
package game;

import javax.microedition.lcdui.Image;

public final class CachedImage {
   public Image image = null;
   public long createdTime = 0L;
   /**
    * Stamped when the object is built, while createdTime starts at 0.
    */
   public long startTime = System.currentTimeMillis();
   public byte frame;
   private static int[] constants;

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }

   static {
      Static.regClass(91);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }

   public CachedImage() {
      this.frame = (byte)constants[0];
   }
}
