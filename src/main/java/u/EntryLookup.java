/*
 * Looks up a count in the world's enemies array: findEntryValue scans from a start index held in
 * defaults, skips null slots and returns the count of the first entry whose owner id equals
 * topicId, or the fallback in defaults when none matches. clears nulls defaults, so lookups need
 * cinitclone to run again after it.
 */
package u;

public class EntryLookup
{
  private static int[] defaults;

  static
  {
    Static.regClass(93);
    cinitclone();
  }

  public static int findEntryValue(int topicId)
  {
    Entry[] entries = World.getInstance().enemies;
    int length = entries.length;
    for (int i = defaults[0]; !atLeast(i, length); i++) {
      Entry entry = entries[i];
      // The null check comes first so that an empty slot's owner is never read.
      if ((isPresent(entry)) && (equal(entry.owner.id, topicId))) return entry.count;
    }
    return defaults[1];
  }

  private static boolean isPresent(Object obj) {
    return obj != null;
  }

  private static boolean atLeast(int i, int i2) {
    return i >= i2;
  }

  private static boolean equal(int i, int i2) {
    return i == i2;
  }

  public static void cinitclone() {
    initDefaults();
  }

  private static void initDefaults() {
    defaults = new int[2];
    defaults[0] = (30 + 54 - -4 + 41 ^ 21 + 44 - 21 + 92) & (83 + 167 - 179 + 110 ^ 88 + 162 - 230 + 168 ^ -" ".length());
    defaults[1] = -" ".length();
  }

  public static void clears() {
    defaults = null;
  }
}
