/*
 * Models an item as a template (frame) plus a list of ItemStat entries and many numeric fields.
 * Predicates classify the item by comparing height or the template's state against a constant
 * table. copy and advance return copies whose entry lists are rebuilt, so their stat values can
 * change without touching the source; advance also grows each value by a per-type rate. Two
 * methods render the timestamp, one as a GMT+7 calendar date and one as an elapsed span. The
 * static block fills the constant table, then the text table sized and indexed from it. clears
 * drops both tables, after which any method reading them throws NullPointerException.
 */
package s;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Item
{
  public ObjectList entries;
  public long timestamp;
  public Image image;
  public int height;
  private int flags;
  public int stamp;
  public boolean marked;
  private int extra;
  public int depth;
  public int slot;
  public int value;
  public int total;
  public boolean pinned;
  public ItemTemplate frame;
  private static int[] indexes;
  public long elapsed = 0L;
  public int mode;
  public int rank;
  public int width;
  public int index;
  public int span;
  public TimerInfo timer;
  public boolean locked;
  public boolean hidden;
  public boolean visible;
  public int count;
  private static String[] texts;
  public long delta;

  static
  {
    Static.regClass(10);
    cinitclone();
  }

  public final boolean isActive()
  {
    // Inclusive range check on the template's state. Both answers come from whether table entries
    // are nonzero rather than from literals, so changing indexes[0] or indexes[1] changes what
    // this returns.
    if ((lessOrEqual(indexes[28], this.frame.state)) && (lessOrEqual(this.frame.state, indexes[29])))
      return indexes[1] != 0;
    return indexes[0] != 0;
  }

  // Timestamp as day/month/year hour"h"minute"'" in GMT+7.
  public final String formatAge()
  {
    // A zero or negative timestamp yields Texts.none before any calendar work is done.
    if (isNotPositive(compareStamp(this.timestamp, 0L)))
      return Texts.none;
    Calendar calendar;
    (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(texts[indexes[0]]));
    calendar.setTime(new Date(this.timestamp));
    int hour = calendar.get(indexes[8]);
    int minute = calendar.get(indexes[9]);
    int day = calendar.get(indexes[25]);
    // Calendar numbers months from zero, so indexes[1], which is one, is added to give the usual
    // month number.
    int month = calendar.get(indexes[31]) + indexes[1];
    int year = calendar.get(indexes[1]);
    // Separators come from the text table in the order day, month, year, hour and minute. Minutes
    // are not zero-padded, so seven minutes prints as 7 rather than 07.
    return String.valueOf(new StringBuilder(String.valueOf(day)).append(texts[indexes[1]]).append(month).append(texts[indexes[31]]).append(year).append(texts[indexes[23]]).append(hour).append(texts[indexes[32]]).append(minute).append(texts[indexes[25]]));
  }

  public Item()
  {
    // Only these four fields are set; every other field keeps its Java default of zero, false or
    // null.
    this.pinned = false;
    this.mode = 0;
    this.hidden = false;
    this.locked = false;
  }

  private static void initConstants()
  {
    // These positions are read all over the class, including as Calendar field codes and as slots
    // in the text table. Changing one value can therefore alter several predicates, rates and
    // formats at once.
    indexes = new int[40];
    indexes[0] = ((0xEC ^ 0xBD) & (0xFE ^ 0xAF ^ -1) & (0xF3 ^ 0xA3) & (8 ^ 0x2D ^ 0xF3 ^ 0x86 ^ -" ".length()));
    indexes[1] = " ".length();
    indexes[2] = (0x14 ^ 0x12);
    indexes[3] = (0x1C ^ 0x31 ^ 0x45 ^ 0x6F);
    indexes[4] = 8;
    indexes[5] = ((123 + 40 - 60 + 45 ^ 0xFF) & (139 + 88 - 99 + 29 ^ 0x10));
    indexes[6] = (0xB9 ^ 0xAA);
    indexes[7] = (0x24 ^ 0x2E);
    indexes[8] = 11;
    indexes[9] = (0xA4 ^ 0xA8);
    indexes[10] = 13;
    indexes[11] = 14;
    indexes[12] = (0xF5 ^ 0xA6 ^ 0xE5 ^ 0xB9);
    indexes[13] = (0x18 ^ 0x5D ^ 0x47 ^ 0x13);
    indexes[14] = (0xBF ^ 0xAD);
    indexes[15] = 20;
    indexes[16] = 21;
    indexes[17] = 22;
    indexes[18] = (0x45 ^ 0x52);
    indexes[19] = 24;
    indexes[20] = (0x70 ^ 0x69);
    indexes[21] = 26;
    indexes[22] = 16;
    indexes[23] = "   ".length();
    indexes[24] = (126 + 116 - 105 + 13);
    indexes[25] = (0x10 ^ 0x15);
    indexes[26] = (0x23 ^ 0x76);
    indexes[27] = (0 ^ 0x0 & -" ".length() ^ 0xFFFFFFFF & -" ".length());
    indexes[28] = 29;
    indexes[29] = 33;
    indexes[30] = (0xAA ^ 0x88);
    indexes[31] = "  ".length();
    indexes[32] = 4;
    indexes[33] = 39;
    indexes[34] = 27;
    indexes[35] = (0x61 ^ 0x7D);
    indexes[36] = 32;
    indexes[37] = (0x1D ^ 0x6A ^ 0xF2 ^ 0xAD);
    indexes[38] = 50;
    indexes[39] = 60;
  }

  public boolean hasEntryAt(int type)
  {
    // Returns true on the first non-null stat whose info.opacity equals type; a null list or no
    // match gives false.
    if (isNotNull(this.entries))
      for (int i = 0; i < this.entries.size(); i++)
      {
        ItemStat stat = (ItemStat) this.entries.elementAt(i);
        if ((isNotNull(stat)) && (equalsInt(stat.info.opacity, type)))
          return true;
      }
    return false;
  }

  private static boolean atOrAbove(int first, int second)
  {
    return first >= second;
  }

  // Copy at the given stamp, each entry grown by its type's rate for the stamp difference.
  public final Item advance(int newStamp)
  {
    // Works on a copy, so the receiver's stat values stay unchanged.
    Item item = copy();
    item.marked = true;
    int diff = newStamp - item.stamp;
    // When the stamp is unchanged, the copy is returned with only marked set.
    if (isZero(diff))
      return item;
    // diff may be negative, in which case the affected stat values shrink.
    item.stamp = newStamp;
    if (isNotNull(item.entries))
      for (int i = 0; i < item.entries.size(); i++)
      {
        ItemStat stat = (ItemStat) item.entries.elementAt(i);
        // The nested tests pick a rate by stat type. Types at indexes[2] or [3] grow by
        // indexes[12] per unit, indexes[4] to [6] by indexes[7], and indexes[7] to [15] by
        // indexes[25]. Types at indexes[16] to [21] grow by indexes[24], and only indexes[22]
        // grows by indexes[23]. Any other type is left as it is. For example, a diff of 4 on a
        // type indexes[22] stat adds 4 × 3 = 12.
        if ((differs(stat.info.opacity, indexes[2])) && (differs(stat.info.opacity, indexes[3])))
        {
          if ((differs(stat.info.opacity, indexes[4])) && (differs(stat.info.opacity, indexes[5])) && (differs(stat.info.opacity, indexes[6])))
          {
            if ((differs(stat.info.opacity, indexes[7])) && (differs(stat.info.opacity, indexes[8])) && (differs(stat.info.opacity, indexes[9])) && (differs(stat.info.opacity, indexes[10])) && (differs(stat.info.opacity, indexes[11])) && (differs(stat.info.opacity, indexes[12])) && (differs(stat.info.opacity, indexes[13])) && (differs(stat.info.opacity, indexes[14])) && (differs(stat.info.opacity, indexes[15])))
            {
              if ((differs(stat.info.opacity, indexes[16])) && (differs(stat.info.opacity, indexes[17])) && (differs(stat.info.opacity, indexes[18])) && (differs(stat.info.opacity, indexes[19])) && (differs(stat.info.opacity, indexes[20])) && (differs(stat.info.opacity, indexes[21])))
              {
                if (equalsInt(stat.info.opacity, indexes[22]))
                  stat.value += diff * indexes[23];
              }
              else
                stat.value += diff * indexes[24];
            }
            else
              stat.value += diff * indexes[25];
          }
          else
            stat.value += diff * indexes[7];
        }
        else
          stat.value += diff * indexes[12];
      }
    return item;
  }

  private static boolean isNotPositive(int number)
  {
    return number <= 0;
  }

  private static boolean isNonZero(int number)
  {
    return number != 0;
  }

  private static boolean differs(int first, int second)
  {
    return first != second;
  }

  public boolean hasEntryOf(int type)
  {
    // Same scan and result as hasEntryAt: a match on info.opacity, with false for a null list.
    if (isNotNull(this.entries))
      for (int i = 0; i < this.entries.size(); i++)
      {
        ItemStat stat = (ItemStat) this.entries.elementAt(i);
        if ((isNotNull(stat)) && (equalsInt(stat.info.opacity, type)))
          return true;
      }
    return false;
  }

  private static boolean isZero(int number)
  {
    return number == 0;
  }

  public final void resetIfInactive()
  {
    // An item that is not active loses its timestamp, so both age formatters then return
    // Texts.none.
    if (isZero(isActive() ? 1 : 0))
      this.timestamp = 0L;
  }

  public final boolean isFullyOpen()
  {
    // True only when height equals one of the 18 listed table entries.
    if ((differs(this.height, indexes[15])) && (differs(this.height, indexes[16])) && (differs(this.height, indexes[17])) && (differs(this.height, indexes[18])) && (differs(this.height, indexes[19])) && (differs(this.height, indexes[20])) && (differs(this.height, indexes[21])) && (differs(this.height, indexes[34])) && (differs(this.height, indexes[35])) && (differs(this.height, indexes[28])) && (differs(this.height, indexes[22])) && (differs(this.height, indexes[13])) && (differs(this.height, indexes[14])) && (differs(this.height, indexes[6])) && (differs(this.height, indexes[31])) && (differs(this.height, indexes[2])) && (differs(this.height, indexes[4])) && (differs(this.height, indexes[30])))
      return false;
    return true;
  }

  private static boolean isBelow(int first, int second)
  {
    return first < second;
  }

  private static int compareLong(long first, long second)
  {
    // Gives -1, 0 or 1, with the same result as compareStamp.
    return first < second ? -" ".length() : first == second ? 0 : " ".length();
  }

  public static void cinitclone()
  {
    // The order matters because initTexts sizes and indexes its array from indexes.
    initConstants();
    initTexts();
  }

  public final boolean isReady()
  {
    // True when height equals either indexes[3] or indexes[5].
    if ((differs(this.height, indexes[3])) && (differs(this.height, indexes[5])))
      return false;
    return true;
  }

  // Stamp value that counts as complete, chosen by the template's rarity.
  public final int computeLevel()
  {
    // The rarity bands are half-open and checked in ascending order. Rarity below indexes[1], or
    // at or above indexes[39], falls through to indexes[22]. isOverflowing compares the stamp
    // against this result.
    if ((atOrAbove(this.frame.rarity, indexes[1])) && (isBelow(this.frame.rarity, indexes[15])))
      return indexes[32];
    if ((atOrAbove(this.frame.rarity, indexes[15])) && (isBelow(this.frame.rarity, indexes[37])))
      return indexes[4];
    if ((atOrAbove(this.frame.rarity, indexes[37])) && (isBelow(this.frame.rarity, indexes[38])))
      return indexes[9];
    if ((atOrAbove(this.frame.rarity, indexes[38])) && (isBelow(this.frame.rarity, indexes[39])))
      return indexes[11];
    return indexes[22];
  }

  public final boolean isFlagged()
  {
    // indexes[30] also appears in isFullyOpen's list, so a flagged item is always fully open, and
    // isDone returns true for it on its first test.
    if (equalsInt(this.height, indexes[30]))
      return true;
    return false;
  }

  private static boolean equalsInt(int first, int second)
  {
    return first == second;
  }

  public final boolean isHidden()
  {
    // True only for the single state value indexes[1].
    if (equalsInt(this.frame.state, indexes[1]))
      return true;
    return false;
  }

  public final boolean isPinned()
  {
    // True when the template state equals any of four table entries.
    if ((differs(this.frame.state, indexes[23])) && (differs(this.frame.state, indexes[25])) && (differs(this.frame.state, indexes[3])) && (differs(this.frame.state, indexes[5])))
      return false;
    return true;
  }

  public final boolean isLocked()
  {
    // True for a state from zero up to indexes[12] inclusive; negative states give false.
    if ((isNotNegative(this.frame.state)) && (lessOrEqual(this.frame.state, indexes[12])))
      return true;
    return false;
  }

  private static int compareStamp(long first, long second)
  {
    // Same three-way comparison as compareLong; formatAge uses this one.
    return first < second ? -" ".length() : first == second ? 0 : " ".length();
  }

  public Item copy()
  {
    Item item = new Item();
    item.frame = this.frame;
    // Each stat is a fresh object holding the same info reference. Values are therefore
    // independent, but info objects are shared with the source.
    if (isNotNull(this.entries))
    {
      item.entries = new ObjectList();
      for (int i = 0; i < this.entries.size(); i++)
      {
        ItemStat stat = new ItemStat();
        stat.info = ((ItemStat) this.entries.elementAt(i)).info;
        stat.value = ((ItemStat) this.entries.elementAt(i)).value;
        item.entries.addElement(stat);
      }
    }
    // Fields not copied here, such as image, mode, pinned, hidden, locked, timer, total, elapsed
    // and delta, keep the constructor's defaults in the copy.
    item.width = this.width;
    item.flags = this.flags;
    item.count = this.count;
    item.rank = this.rank;
    item.timestamp = this.timestamp;
    item.marked = this.marked;
    item.value = this.value;
    item.stamp = this.stamp;
    item.slot = this.slot;
    item.depth = this.depth;
    item.index = this.index;
    item.extra = this.extra;
    item.span = this.span;
    item.height = this.height;
    item.visible = this.visible;
    return item;
  }

  public final boolean isDone()
  {
    // Besides the fully-open test, each helper checks height against a single table value.
    if (isNonZero(isFullyOpen() ? 1 : 0))
      return true;
    if ((isZero(isTopRank() ? 1 : 0)) && (isZero(isSpanEmpty() ? 1 : 0)) && (isZero(isSlotEmpty() ? 1 : 0)) && (isZero(isFlagged() ? 1 : 0)))
      return false;
    return true;
  }

  public final boolean isMarked()
  {
    // True when height equals any of four table entries.
    if ((differs(this.height, indexes[25])) && (differs(this.height, indexes[23])) && (differs(this.height, indexes[32])) && (differs(this.height, indexes[33])))
      return false;
    return true;
  }

  public final boolean isTopRank()
  {
    if (equalsInt(this.height, indexes[11]))
      return true;
    return false;
  }

  public final boolean isSlotEmpty()
  {
    if (equalsInt(this.height, indexes[36]))
      return true;
    return false;
  }

  public final boolean isSpanEmpty()
  {
    if (equalsInt(this.height, indexes[12]))
      return true;
    return false;
  }

  private static boolean isNotNegative(int number)
  {
    return number >= 0;
  }

  private static void initTexts()
  {
    // The array length comes from the table, and any slot not assigned below stays null.
    texts = new String[indexes[9]];
    texts[indexes[0]] = "GMT+7";
    texts[indexes[1]] = "/";
    texts[indexes[31]] = "/";
    texts[indexes[23]] = " ";
    texts[indexes[32]] = "h";
    texts[indexes[25]] = "'";
    texts[indexes[2]] = " ";
    texts[indexes[3]] = " ";
    texts[indexes[4]] = " ";
    texts[indexes[5]] = " ";
    texts[indexes[7]] = " ";
    // describeAge returns this empty text for spans under one minute.
    texts[indexes[8]] = "";
  }

  public final boolean isFramed()
  {
    if (equalsInt(this.frame.state, indexes[30]))
      return true;
    return false;
  }

  public int findSlot()
  {
    // Returns the value of the first stat whose type is indexes[26], or indexes[27] when there is
    // none.
    if (isNotNull(this.entries))
      for (int i = 0; i < this.entries.size(); i++)
      {
        ItemStat stat = (ItemStat) this.entries.elementAt(i);
        if ((isNotNull(stat)) && (equalsInt(stat.info.opacity, indexes[26])))
          return stat.value;
      }
    return indexes[27];
  }

  // Timestamp in the largest whole unit reached: months, weeks, days, hours or minutes.
  public final String describeAge()
  {
    // The timestamp is read here as a span in milliseconds. Units are tested from largest to
    // smallest, a month counts as 30 days, and division truncates. For example, 90,000,000 ms is
    // 90,000 s, which is below a week but at least a day, so 90000 / 86400 gives "1" plus the days
    // text.
    if (isNotPositive(compareLong(this.timestamp, 0L)))
      return Texts.none;
    if (isNotNegative(compareLong(this.timestamp / 1000L, 2592000L)))
      return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 2592000L)).append(texts[indexes[2]]).append(Texts.months));
    if (isNotNegative(compareLong(this.timestamp / 1000L, 604800L)))
      return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 604800L)).append(texts[indexes[3]]).append(Texts.weeks));
    if (isNotNegative(compareLong(this.timestamp / 1000L, 86400L)))
      return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 86400L)).append(texts[indexes[4]]).append(Texts.days));
    if (isNotNegative(compareLong(this.timestamp / 1000L, 3600L)))
      return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 3600L)).append(texts[indexes[5]]).append(Texts.hours));
    if (isNotNegative(compareLong(this.timestamp / 1000L, 60L)))
      return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 60L)).append(texts[indexes[7]]).append(Texts.minutes));
    return texts[indexes[8]];
  }

  public boolean hasFrameAt(int layer)
  {
    // Unlike hasEntryAt, this matches on info.layer rather than info.opacity.
    if (isNotNull(this.entries))
      for (int i = 0; i < this.entries.size(); i++)
      {
        ItemStat stat = (ItemStat) this.entries.elementAt(i);
        if ((isNotNull(stat)) && (equalsInt(stat.info.layer, layer)))
          return true;
      }
    return false;
  }

  public final boolean isOverflowing()
  {
    // True only when the stamp exactly equals the level chosen by rarity.
    if (equalsInt(computeLevel(), this.stamp))
      return true;
    return false;
  }

  private static boolean lessOrEqual(int first, int second)
  {
    return first <= second;
  }

  private static boolean isNotNull(Object object)
  {
    return object != null;
  }

  public int countEntries(int layer)
  {
    // Counts stats whose info.layer matches; null stats are skipped, and a null list gives 0.
    int found = 0;
    if (isNotNull(this.entries))
      for (int i = 0; i < this.entries.size(); i++)
      {
        ItemStat stat = (ItemStat) this.entries.elementAt(i);
        if ((isNotNull(stat)) && (equalsInt(stat.info.layer, layer)))
          found++;
      }
    return found;
  }

  public final boolean isBounded()
  {
    // True when the state is zero or equals one of four table entries.
    if ((isNonZero(this.frame.state)) && (differs(this.frame.state, indexes[31])) && (differs(this.frame.state, indexes[32])) && (differs(this.frame.state, indexes[2])) && (differs(this.frame.state, indexes[4])))
      return false;
    return true;
  }

  public static void clears()
  {
    // Once both are null, any method reading the tables throws, until cinitclone is run again.
    texts = null;
    indexes = null;
  }
}
