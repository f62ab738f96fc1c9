/*
 * Holds one animation's data in public fields that other code fills in; the constructor sizes rows
 * and palette from a static table that the static initializer builds and clears() discards.
 */
package q;

import javax.microedition.lcdui.Image;

public final class AnimationData
{
  public byte defaultIndex;
  public byte flags;
  public byte count;
  public byte type;
  public short width;
  public int duration;
  public byte[] payload;
  public byte[] palette;
  public byte[] extra;
  public byte[][] rows;
  public byte[][] tiles;
  public String name;
  public AnimationFrame[] frames;
  public Image[] images;
  public FramePart[] parts;
  private static int[] constants;

  /**
   * Needs the static table, so constructing after clears() throws NullPointerException; each entry
   * of rows stays null until assigned.
   */
  public AnimationData()
  {
    this.defaultIndex = (byte)constants[0];
    this.rows = new byte[constants[1]][];
    this.palette = new byte[constants[1]];
  }

  public static void clears()
  {
    constants = null;
  }

  private static void initConstants() {
    constants = new int[2];
    constants[0] = (0x12 ^ 0x27) & ~(0x3B ^ 0xE);
    constants[1] = (2 + 91 - 71 + 136 ^ 1 + 91 - -33 + 29);
  }

  public static void cinitclone() {
    initConstants();
  }

  static
  {
    Static.regClass(120);

    cinitclone();
  }
}
