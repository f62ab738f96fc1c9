/*
 * Plain data holder for one animation whose public fields are filled by other code; the
 * constructor only sets mode to 0 and allocates frameIndex as 4 null rows and attributes as 4
 * bytes.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Class_AnimData {
   public String name;
   public short delay;
   public int size;
   public byte mode;
   public byte[] payload;
   public Image[] images;
   public Class_Part[] parts;
   public Class_Frame[] frames;
   public byte[][] keyFrames;
   public byte[][] frameIndex;
   public byte[] attributes;
   public byte level;
   public byte type;
   public byte flags;
   public byte[] marks;
   private static int[] constants;

   public Class_AnimData() {
      this.mode = (byte)constant(0);
      this.frameIndex = new byte[constant(1)][];
      this.attributes = new byte[constant(1)];
   }
   static {
	      Static.regClass(120);
	      cinitclone();
	   }
   public static void cinitclone() {
	      constants = new int[]{0, 4};
	   }
   /**
    * Once cleared, new instances throw NullPointerException until cinitclone rebuilds the table.
    */
   public static void clears() {
      constants = null;
   }

   private static int constant(int index) {
      return constants[index];
   }
}
