/*
 * Holds one placed object's origin and width as shorts, with kind starting at 0 from a one-entry
 * table. Because kind's initializer reads constants, creating an instance after clears and before
 * cinitclone throws on the null table.
 */
package game;

public final class PlacedObject
{
  private static int[] constants;
  public short width;
  public short originX;
  public short originY;
  public byte kind = (byte)constants[0];
  public byte flags;

  static
  {
    Static.regClass(191);
    cinitclone();
  }

  public static void clears()
  {
    constants = null;
  }

  public static void cinitclone()
  {
    initConstants();
  }

  /**
   * Arguments come in the order x, y, width and are narrowed to short, so values outside -32768 to
   * 32767 wrap.
   */
  public PlacedObject(int paramInt1, int paramInt2, int paramInt3)
  {
    this.width = (short)paramInt3;
    this.originX = (short)paramInt1;
    this.originY = (short)paramInt2;
  }

  private static void initConstants()
  {
    constants = new int[1];
    constants[0] = 0;
  }
}
