/*
 * Holds one sprite's loaded data: frames, animations, raw bytes, palette, images, and up to four
 * byte sequences with their lengths.
 */
package i;

import javax.microedition.lcdui.Image;

public final class SpriteData {
   private static int[] inputKeys;
   public Frame[] frames;
   public Animation[] animations;
   public String name;
   public byte type;
   public byte layer;
   public short id;
   public byte state;
   public int flags;
   /**
    * This initializer reads inputKeys, so a SpriteData built after clears() and before
    * cinitclone() throws NullPointerException.
    */
   public byte mode = (byte) SpriteData.inputKeys[0];
   public byte[][] frameData;
   public byte[] data;
   public byte[] palette;
   public byte[] sequenceLengths;
   public byte[][] sequences;
   public Image[] images;

   static {
      Static.regClass(120);
      cinitclone();
   }

   private static void initConstants() {
      inputKeys = new int[2];
      inputKeys[0] = 0;
      inputKeys[1] = 4;
   }

   public static void cinitclone() {
      initConstants();
   }

   public SpriteData() {
      // Four sequence slots are allocated, and the inner arrays stay null until something assigns
      // them.
      this.sequences = new byte[inputKeys[1]][];
      this.sequenceLengths = new byte[inputKeys[1]];
   }

   public static void clears() {
      inputKeys = null;
   }
}
