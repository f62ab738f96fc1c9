/*
 * Pairs an image with a type byte and creation and last-use times; constructing one stamps the
 * current time, zeroes lastUsed and takes type from a one-entry constants table built at class
 * load.
 */
package m;

import javax.microedition.lcdui.Image;

public final class CachedImage
{
  public byte type;
  public Image image = null;
  public long createdAt;
  public long lastUsed;
  private static int[] consts;
  
  static
  {
    Static.regClass(91);
    cinitclone();
  }
  

  private static void initConstants()
  {
    consts = new int[1];
    consts[0] = 0;
  }
  

  public CachedImage() { this.lastUsed = 0L;
    
    this.createdAt = System.currentTimeMillis();
    this.type = ((byte)consts[0]);
  }
  
  public static void cinitclone() { initConstants(); }
  
  public static void clears() { consts = null; }
}
