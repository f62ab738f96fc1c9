/*
 * Record of an image with a byte type, a last-touch time and a creation time taken from
 * System.currentTimeMillis when the object is made.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Sprite {
  public Image image = null;
  public byte type;
  public long lastTouch;


  public long createdAt = System.currentTimeMillis();

  
  
  static {
    Static.regClass(91);
    cinitclone();
  }
  
  private static void initConstants() {
    constants = new int[1];
    constants[0] = (15 + 196 - -6 + 32 ^ 164 + 162 - 281 + 136) & (0x60 ^ 0x40 ^ (0xE6 ^ 0x8A) ^ -" ".length());
  }
  public static void cinitclone() {
    {
      initConstants();
    }
  }
  private static int[] constants;
  {
    // The instance initializer reads constants, so a new Sprite needs cinitclone to have run since
    // the last clears.
    type = (byte)constants[0];
    lastTouch = 0;
  }
  
  
  
  public static void clears() {
    constants = null;
  }
}
