/*
 * Holds one animation's data in public fields that other code fills: frames, per-frame bytes,
 * parts, images and palettes. Its constants table is built when the class loads, nulled by
 * clears() and rebuilt by cinitclone().
 */
package game;

import javax.microedition.lcdui.Image;

public final class AnimationSet {

   static {
      Static.regClass(120);
   }

   public int duration;
   public short flags;
   public byte[] rawData;
   public byte style;
   public byte kind;
   public String label;
   public AnimFrame[] frames;
   public byte[][] frameData;
   public FramePart[] parts;
   public byte[] indices;
   public Image[] images;
   public byte[] extra;
   public byte layer;
   public byte[][] palettes;
   public byte count;
   private static int[] constants;

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 0;
      constants[1] = 4;
   }

   static {
      AnimationSet.initConstants();
   }

   public static void cinitclone() {
      AnimationSet.initConstants();
   }

   public static void clears() {
      constants = null;
   }
   
   /**
    * Sets style to 0 and gives frameData and indices 4 slots each. Between clears() and
    * cinitclone() this throws NullPointerException.
    */
   public AnimationSet() {
      style = (byte) constants[0];
      frameData = new byte[constants[1]][];
      indices = new byte[constants[1]];
   }
}
