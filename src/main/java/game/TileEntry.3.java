/*
 * Plain data holder for one tile, with byte coordinates and a short id; its init and clear hooks
 * are empty.
 */
package game;

public final class TileEntry
{
  public byte tileX;
  public byte tileY;
  public short tileId;

  static
  {
    Static.regClass(13);
    cinitclone();
  }

  public static void clears()
  {
  }

  public static void cinitclone()
  {
  }
}
