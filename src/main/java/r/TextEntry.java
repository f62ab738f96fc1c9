/*
 * Holds a piece of text with three integer slots and an inventory entry; text starts empty.
 */
package r;

public final class TextEntry
{
  /**
   * Reads the static string table, which the static initializer fills before any instance can be
   * built.
   */
  public String text = strings[numbers[0]];
  public int primary;
  public int secondary;
  public int tertiary;
  public InventoryEntry entry;
  private static int[] numbers;
  private static String[] strings;

  static
  {
    Static.regClass(107);
    cinitclone();
  }

  public static void cinitclone()
  {
    initNumbers();
    initStrings();
  }

  private static boolean less(int first, int second)
  {
    return first < second;
  }

  private static void initStrings()
  {
    strings = new String[numbers[1]];
    strings[numbers[0]] = "";
  }

  private static void initNumbers()
  {
    numbers = new int[2];
    numbers[0] = 0;
    numbers[1] = " ".length();
  }

  public static void clears()
  {
    strings = null;
    numbers = null;
  }
}
