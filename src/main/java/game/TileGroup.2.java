/*
 * Wraps an array of TileEntry slots whose length is chosen by a type code passed to the
 * constructor.
 */
package game;

public final class TileGroup
{
  private static int[] constants;
  public TileEntry[] slots;

  static
  {
    Static.regClass(290);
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

  public TileGroup(int paramInt)
  {
    // Codes 0, 1, 2 and 3 give 8, 18, 10 and 2 slots. Any other code leaves slots null, and the
    // entries start null in every case.
    if (isZero(paramInt))
      this.slots = new TileEntry[8];
    if (isSame(paramInt, constants[1]))
      this.slots = new TileEntry[18];
    if (isSame(paramInt, constants[3]))
      this.slots = new TileEntry[10];
    if (isSame(paramInt, constants[5]))
      this.slots = new TileEntry[2];
  }

  private static void initConstants()
  {
    constants = new int[6];
    constants[0] = 8;
    constants[1] = 1;
    constants[2] = 18;
    constants[3] = 2;
    constants[4] = 10;
    constants[5] = 3;
  }

  private static boolean isSame(int paramInt1, int paramInt2)
  {
    return paramInt1 == paramInt2;
  }

  private static boolean isZero(int paramInt)
  {
    return paramInt == 0;
  }
}
