/*
 * Plain container of public resource fields that other code fills; the static block registers the
 * class once, and the cleanup hooks do nothing.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Class_ResourceSet {
  public int count;
  public byte level;
  public String name;
  public byte kind;
  public short width;
  public byte flagsByte;
  public byte defaultValue;
  public byte[][] frames;
  public byte[][] tiles;
  public byte[] flags;
  public byte[] data;
  public byte[] palette;
  public Class_Part[] parts;
  public Class_Entry[] entries;
  public Image[] images;
  
  static
  {
    Static.regClass(120);
    cinitclone();
  }
  
  
  public static void cinitclone()
  {
    // Nothing to prepare
  }
  
  public Class_ResourceSet() {
    defaultValue = ((byte)0);
    // 'Ā' is char 256, so tiles and flags get 4 slots each, and tiles rows start null.
    tiles = new byte['Ā' / 64][];
    flags = new byte['Ā' / 64];
  }
  
  public static void clears()
  {
    // Nothing to release
  }
}
