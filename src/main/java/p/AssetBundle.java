/*
 * Holds one asset's data in public fields that callers fill and read, with mode, palette and
 * columns preset at construction. The static block registers the class with Static.regClass and
 * builds the consts table that the constructor reads.
 */
package p;

import javax.microedition.lcdui.Image;

public final class AssetBundle
{
  public byte kind;
  public byte[] palette;
  public byte[][] rows;
  public short width;
  public String label;
  public byte flags;
  public byte level;
  public byte[] data;
  public Sprite[] frames;
  public int count;
  public Image[] images;
  public byte[][] columns;
  public byte mode;
  public byte[] extra;
  public Tile[] tiles;
  private static int[] consts;

  static
  {
    Static.regClass(120);
    cinitclone();
  }

  private static void initConstants() {
    consts = new int[2];
    consts[0] = ((0x3B ^ 0xE) & (0x12 ^ 0x27 ^ 0xFFFFFFFF));
    consts[1] = (91 + 1 - -33 + 29 ^ 2 + 91 - 71 + 136);
  }

  public static void cinitclone() {
    initConstants();
  }

  /**
   * Sets mode from consts[0] and gives palette and the outer columns array the same length,
   * consts[1]; each columns row starts null. Calling this after clears() throws
   * NullPointerException, since consts is then null.
   */
  public AssetBundle() {
    this.mode = (byte) consts[0];

    this.columns = new byte[consts[1]][];
    this.palette = new byte[consts[1]];
  }

  public static void clears() {
    consts = null;
  }
}
