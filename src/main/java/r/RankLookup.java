/*
 * Looks up an inventory entry's rank by category id in the shared Game instance.
 */
package r;

public class RankLookup
{
  private static int[] numbers;

  static
  {
    Static.regClass(93);
    cinitclone();
  }

  public static void cinitclone()
  {
    initNumbers();
  }

  private static boolean equal(int first, int second)
  {
    return first == second;
  }

  // Rank of the first entry whose category has the given id, or -1
  public static int getRank(int id)
  {
    InventoryEntry[] entries;
    int count = (entries = Game.getInstance().entries2).length;
    int index = numbers[0];
    "".length();
    if (((102 + 154 - 228 + 140 ^ 108 + 70 - 102 + 78) & (9 ^ 3 ^ (0x80 ^ 0xb8) ^ -" ".length())) > "   ".length()) {
      return 0;
    }
    // Scans entries2 from index 0 and skips empty slots. When several entries match, the earliest
    // wins, and an empty array returns -1 at once.
    for (; !greaterOrEqual(index, count); index++)
    {
      InventoryEntry entry = entries[index];
      if ((notNull(entry)) && (equal(entry.category.id, id))) {
        return entry.rank;
      }
    }
    return numbers[1];
  }

  private static boolean notNull(Object object)
  {
    return object != null;
  }

  private static boolean greaterOrEqual(int first, int second)
  {
    return first >= second;
  }

  private static void initNumbers()
  {
    numbers = new int[2];
    numbers[0] = 0;
    numbers[1] = -" ".length();
  }

  public static void clears()
  {
    numbers = null;
  }
}
