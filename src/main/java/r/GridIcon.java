/*
 * Draws a player sprite image in a 24-unit grid cell unless Settings hides icons. The constructor
 * turns a column and row into a fixed drawing point, and paint looks the image up by imageId on
 * each call.
 */
package r;

import javax.microedition.lcdui.Image;

public final class GridIcon
{
  private int x;
  private int y;
  /**
   * Key into Resources.playerSprite, used as its decimal string.
   */
  public int imageId;
  private static int[] numbers;

  static
  {
    Static.regClass(161);
    cinitclone();
  }

  private static boolean isZero(int number)
  {
    return number == 0;
  }

  public final void paint(GraphicsWrapper graphics)
  {
    // Looks the image up twice, once to test it and once to draw it; nothing is drawn when the key
    // has no entry.
    if ((isZero(Settings.hideIcons ? " ".length() : 0)) && (notNull(getImage())))
    {
      graphics.drawImage((Image)getImage(), this.x, this.y, numbers[3]);
    }
  }

  public GridIcon(int column, int row)
  {
    // Cells are 24 wide: x sits 12 into the column and y 3 past the end of the row's cell, so
    // column 2, row 1 gives 60, 51.
    this.x = column * numbers[0] + numbers[1];
    this.y = (row * numbers[0] + numbers[0] + numbers[2]);
  }

  public static void cinitclone()
  {
    initNumbers();
  }

  private static void initNumbers()
  {
    numbers = new int[4];
    numbers[0] = 24;
    numbers[1] = 12;
    numbers[2] = "   ".length();
    numbers[3] = 33;
  }

  private static boolean notNull(Object object)
  {
    return object != null;
  }

  private Object getImage()
  {
    Object result;
    Object image = Resources.playerSprite.get(String.valueOf(this.imageId));
    if (notNull(image))
    {
      result = image;
      "".length();
      if ("  ".length() > "   ".length()) {
        return null;
      }
    }
    else
    {
      result = null;
    }
    return result;
  }

  public static void clears()
  {
    numbers = null;
  }
}
