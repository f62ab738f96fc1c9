/*
 * Holds one sprite's data in public fields. The constructor sets defaultPalette from constants[0]
 * and allocates frameData as four bytes and cells as four rows that stay null until assigned. The
 * other fields stay null or zero until assigned. Construction needs cinitclone to have run; after
 * clears it throws a NullPointerException.
 */
package j;

import javax.microedition.lcdui.Image;

public final class SpriteData {
  public byte defaultPalette;
  public String name;
  public Layer[] layers;
  public byte[][] cells;
  public byte[] frameData;
  public byte[][] frameRows;
  public Part[] parts;
  public byte[] palette;

  public SpriteData() {
    this.defaultPalette = (byte) constants[0];
    this.cells = new byte[constants[1]][];
    this.frameData = new byte[constants[1]];
  }
    private static int[] constants;
    private static void initConstants()
    {
        constants = new int[2];
        constants[0] = (0x12 ^ 0x27) & ~(0x3b ^ 0xe);
        constants[1] = 4;
    }
    
    
    public static void cinitclone()
    {
        initConstants();
    }
    
    static {
        Static.regClass(120);
        cinitclone();
    }
    public byte[] rgbBuffer;
    public int count;
    public Image[] images;
    public short frameWidth;
    public byte frameHeight;
    public byte layerCount;
    public byte flags;
    public static void clears()
    {
      constants = null;
    }
}
