/*
 * Models one item: a shared template (parent), an optional list of ItemOption entries and timing
 * fields. Predicates classify the item by its own index or by the template's frame and scale. Most
 * numeric and string literals are read from two static tables, constants and strings, which
 * cinitclone fills and clears releases. advance builds on copy to produce a deep-copied item whose
 * option values are rescaled. formatTimestamp and formatElapsed render timeMillis as a GMT+7 date
 * or as a coarse duration.
 */
package game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Item {
  public ItemTimer timer;
  public int ticks;
  public int count;
  /**
   * formatTimestamp reads this as an epoch time and formatElapsed reads it as a duration; at zero
   * or below, both return Texts.none.
   */
  public long timeMillis;
  public long lastTime;
  public Image image;
  private int offset;
  public int size;
  public int index;
  public int scale;
  public int depth;
  public boolean locked;
  public int rank;
  public int extra;
  public int mode;
  private int priority;
  public int span;
  public boolean paused;
  public int total;
  /**
   * The item's own frame: advance rewrites it and scales options by the change, and isFull
   * compares it with getBand.
   */
  public int frame;
  public boolean active;
  /**
   * strings is indexed through entries of constants, so constants must already be filled when
   * strings is read or built.
   */
  private static String[] strings;
  private static int[] constants;
  /**
   * copy shares this template rather than duplicating it; most predicates read its frame or scale,
   * so it must be non-null before they are called.
   */
  public ItemTemplate parent;
  /**
   * Holds ItemOption elements and may be null, which the search methods treat as having no
   * options.
   */
  public ObjectList items;
  public boolean ready;
  public boolean done;
  public long startTime = 0;
  
  /**
   * True only while the template's frame lies in 29..33 inclusive; resetIfInactive acts on the
   * false case.
   */
  public final boolean isValid() {
    if (isAtMost(constants[28], this.parent.frame) && isAtMost(this.parent.frame, constants[29])) {
      return constants[1] != 0;
    }
    return constants[0] != 0;
  }
  
  public final String formatTimestamp() {
    if (isNotPositive(compareTimes(this.timeMillis, 0L))) {
      return Texts.none;
    }
    // Date and time are shown in the GMT+7 zone
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeZone(TimeZone.getTimeZone(strings[constants[0]]));
    calendar.setTime(new Date(this.timeMillis));
    // Calendar fields read are 11 (HOUR_OF_DAY), 12 (MINUTE), 5 (DAY_OF_MONTH), 2 (MONTH) and 1
    // (YEAR), in java.util.Calendar numbering.
    int h = calendar.get(constants[8]);
    int min = calendar.get(constants[9]);
    int d = calendar.get(constants[25]);
    // Calendar months are zero-based, so one is added.
    int mo = calendar.get(constants[31]) + constants[1];
    int y = calendar.get(constants[1]);
    // Builds day/month/year, a space, then the hour followed by h and the minute followed by an
    // apostrophe; nothing is zero-padded, so 9:05 renders as 9h5'.
    return String.valueOf(new StringBuilder(String.valueOf(d)).append(strings[constants[1]]).append(mo).append(strings[constants[31]]).append(y).append(strings[constants[23]]).append(h).append(strings[constants[32]]).append(min).append(strings[constants[25]]));
  }
  
  /**
   * mode, paused, ready and done are never carried over by copy, so every new or copied item
   * starts with them cleared here.
   */
  public Item() {
    this.paused = (constants[0] != 0);
    this.mode = constants[0];
    this.done = (constants[0] != 0);
    this.ready = (constants[0] != 0);
  }
  
  /**
   * Small ints used in place of literals throughout the class; entries are not in numeric order,
   * so check the index when reading a comparison (constants[22] is 16, constants[31] is 2).
   */
  private static void initConstants()
  {
    constants = new int[40];
    constants[0] = 0;
    constants[1] = 1;
    constants[2] = 6;
    constants[3] = 7;
    constants[4] = 8;
    constants[5] = 9;
    constants[6] = 19;
    constants[7] = 10;
    constants[8] = 11;
    constants[9] = 12;
    constants[10] = 13;
    constants[11] = 14;
    constants[12] = 15;
    constants[13] = 17;
    constants[14] = 18;
    constants[15] = 20;
    constants[16] = 21;
    constants[17] = 22;
    constants[18] = 23;
    constants[19] = 24;
    constants[20] = 25;
    constants[21] = 26;
    constants[22] = 16;
    constants[23] = 3;
    constants[24] = 150;
    constants[25] = 5;
    constants[26] = 85;
    constants[27] = -1;
    constants[28] = 29;
    constants[29] = 33;
    constants[30] = 34;
    constants[31] = 2;
    constants[32] = 4;
    constants[33] = 39;
    constants[34] = 27;
    constants[35] = 28;
    constants[36] = 32;
    constants[37] = 40;
    constants[38] = 50;
    constants[39] = 60;
  }
  
  /**
   * Linear scan that returns true on the first non-null option whose base id equals slot; a null
   * list or no match gives false. hasMatch runs the identical test.
   */
  public boolean hasSlot(int slot)
  {
    if (isSet(this.items)) {
      for (int i = constants[0]; !isAtLeast(i, this.items.size()); i++)
      {
        ItemOption option = (ItemOption)this.items.elementAt(i);
        if ((isSet(option)) && (isEqual(option.base.id, slot))) {
          return constants[1] != 0;
        }
      }
    }
    return constants[0] != 0;
  }
  
  private static boolean isAtLeast(int value, int limit) {
    return value >= limit;
  }
  
  // Returns a copy advanced to the given frame; option values grow by the frame difference times a per-id factor
  public final Item advance(int frame)
  {
    // Working on a deep copy leaves the receiver's options untouched; the copy is marked locked
    // even when the frame does not change.
    Item result = copy();
    result.locked = (constants[1] != 0);
    // d can be negative, in which case option values shrink by the same factors.
    int d = frame - result.frame;
    if (isZero(d)) {
      return result;
    }
    result.frame = frame;
    if (!isSet(result.items)) {
      return result;
    }
    for (int i = constants[0]; !isAtLeast(i, result.items.size()); i++)
    {
      ItemOption option = (ItemOption)result.items.elementAt(i);
      // Per-id factors: ids 6 and 7 use 15; ids 8, 9 and 19 use 10; ids 10-15, 17, 18 and 20 use
      // 5; ids 21-26 use 150; id 16 uses 3; other ids stay unchanged. Example: moving from frame 2
      // to 5 (d = 3) raises an id-22 option from 100 to 550.
      if ((differs(option.base.id, constants[2])) && (differs(option.base.id, constants[3])))
      {
        if ((differs(option.base.id, constants[4])) && (differs(option.base.id, constants[5])) && (differs(option.base.id, constants[6]))) {
          if ((differs(option.base.id, constants[7])) && (differs(option.base.id, constants[8])) && (differs(option.base.id, constants[9])) && (differs(option.base.id, constants[10])) && (differs(option.base.id, constants[11])) && (differs(option.base.id, constants[12])) && (differs(option.base.id, constants[13])) && (differs(option.base.id, constants[14])) && (differs(option.base.id, constants[15]))) {
            if ((differs(option.base.id, constants[16])) && (differs(option.base.id, constants[17])) && (differs(option.base.id, constants[18])) && (differs(option.base.id, constants[19])) && (differs(option.base.id, constants[20])) && (differs(option.base.id, constants[21]))) {
              if (isEqual(option.base.id, constants[22])) {
                option.value += d * constants[23];
              }
            } else {
              option.value += d * constants[24];
            }
          } else {
            option.value += d * constants[25];
          }
        } else {
          option.value += d * constants[7];
        }
      }
      else {
        option.value += d * constants[12];
      }
    }
    return result;
  }
  
  private static boolean isNotPositive(int value) {
    return value <= 0;
  }
  
  private static boolean isNonZero(int value) {
    return value != 0;
  }
  
  private static boolean differs(int value, int other) {
    return value != other;
  }
  
  /**
   * Same test as hasSlot: true on the first non-null option whose base id equals type.
   */
  public boolean hasMatch(int type)
  {
    if (isSet(this.items)) {
      for (int i = constants[0]; !isAtLeast(i, this.items.size()); i++)
      {
        ItemOption option = (ItemOption)this.items.elementAt(i);
        if ((isSet(option)) && (isEqual(option.base.id, type))) {
          return constants[1] != 0;
        }
      }
    }
    return constants[0] != 0;
  }
  
  private static boolean isZero(int value) {
    return value == 0;
  }
  
  /**
   * Clears timeMillis whenever isValid is false, so both formatters then return Texts.none.
   */
  public final void resetIfInactive()
  {
    if (isZero(isValid() ? 1 : 0)) {
      this.timeMillis = 0L;
    }
  }
  
  /**
   * True when index is 2, 6, 8, 16 through 29, or 34; isFinished builds on this.
   */
  public final boolean isComplete()
  {
    if ((differs(this.index, constants[15])) && (differs(this.index, constants[16])) && (differs(this.index, constants[17])) && (differs(this.index, constants[18])) && (differs(this.index, constants[19])) && (differs(this.index, constants[20])) && (differs(this.index, constants[21])) && (differs(this.index, constants[34])) && (differs(this.index, constants[35])) && (differs(this.index, constants[28])) && (differs(this.index, constants[22])) && (differs(this.index, constants[13])) && (differs(this.index, constants[14])) && (differs(this.index, constants[6])) && (differs(this.index, constants[31])) && (differs(this.index, constants[2])) && (differs(this.index, constants[4])) && (differs(this.index, constants[30])))
    {
      return constants[0] != 0;
    }
    return constants[1] != 0;
  }
  
  private static boolean isLess(int value, int limit) {
    return value < limit;
  }
  
  private static int compareLongs(long value, long other) {
    return value < other ? -1 : value == other ? 0 : 1;
  }
  
  /**
   * True only for index 7 or 9.
   */
  public final boolean isPending()
  {
    if ((differs(this.index, constants[3])) && (differs(this.index, constants[5])))
    {
      return constants[0] != 0;
    }
    return constants[1] != 0;
  }
  
  /**
   * Maps the template's scale to a band: 1-19 gives 4, 20-39 gives 8, 40-49 gives 12 and 50-59
   * gives 14. Anything else, including zero, negatives and 60 or more, gives 16.
   */
  public final int getBand()
  {
    if ((isAtLeast(this.parent.scale, constants[1])) && (isLess(this.parent.scale, constants[15]))) {
      return constants[32];
    }
    if ((isAtLeast(this.parent.scale, constants[15])) && (isLess(this.parent.scale, constants[37]))) {
      return constants[4];
    }
    if ((isAtLeast(this.parent.scale, constants[37])) && (isLess(this.parent.scale, constants[38]))) {
      return constants[9];
    }
    if ((isAtLeast(this.parent.scale, constants[38])) && (isLess(this.parent.scale, constants[39]))) {
      return constants[11];
    }
    return constants[22];
  }
  
  /**
   * True only when index is 34.
   */
  public final boolean isEmpty()
  {
    if (isEqual(this.index, constants[30])) {
      return constants[1] != 0;
    }
    return constants[0] != 0;
  }
  
  private static boolean isEqual(int value, int other) {
    return value == other;
  }
  
  /**
   * True only when the template's frame is 1.
   */
  public final boolean isSelected()
  {
    if (isEqual(this.parent.frame, constants[1])) {
      return constants[1] != 0;
    }
    return constants[0] != 0;
  }
  
  /**
   * True when the template's frame is 3, 5, 7 or 9.
   */
  public final boolean isBlank()
  {
    if ((differs(this.parent.frame, constants[23])) && (differs(this.parent.frame, constants[25])) && (differs(this.parent.frame, constants[3])) && (differs(this.parent.frame, constants[5])))
    {
      return constants[0] != 0;
    }
    return constants[1] != 0;
  }
  
  /**
   * Inclusive range check 0..15 on the template's frame.
   */
  public final boolean isInRange()
  {
    if ((isNotNegative(this.parent.frame)) && (isAtMost(this.parent.frame, constants[12])))
    {
      return constants[1] != 0;
    }
    return constants[0] != 0;
  }
  
  private static int compareTimes(long value, long other) {
    return value < other ? -1 : value == other ? 0 : 1;
  }
  
  /**
   * The option list is rebuilt from new ItemOption objects that share each base, so editing a
   * copy's option value leaves the original alone. timer, image, lastTime, total and startTime are
   * not carried over.
   */
  public Item copy()
  {
    Item result = new Item();
    result.parent = this.parent;
    if (isSet(this.items))
    {
      result.items = new ObjectList();
      for (int i = constants[0]; !isAtLeast(i, this.items.size()); i++)
      {
        ItemOption option = new ItemOption();
        option.base = ((ItemOption)this.items.elementAt(i)).base;
        option.value = ((ItemOption)this.items.elementAt(i)).value;
        result.items.addElement(option);
      }
    }
    result.rank = this.rank;
    result.offset = this.offset;
    result.ticks = this.ticks;
    result.count = this.count;
    result.timeMillis = this.timeMillis;
    result.locked = this.locked;
    result.extra = this.extra;
    result.frame = this.frame;
    result.span = this.span;
    result.size = this.size;
    result.scale = this.scale;
    result.priority = this.priority;
    result.depth = this.depth;
    result.index = this.index;
    result.active = this.active;
    return result;
  }
  
  /**
   * True when isComplete holds or index is 14, 15, 32 or 34, through isHidden, isRemote, isFlagged
   * and isEmpty.
   */
  public final boolean isFinished()
  {
    if (isNonZero(isComplete() ? 1 : 0)) {
      return constants[1] != 0;
    }
    if ((isZero(isHidden() ? 1 : 0)) && (isZero(isRemote() ? 1 : 0)) && (isZero(isFlagged() ? 1 : 0)) && (isZero(isEmpty() ? 1 : 0)))
    {
      return constants[0] != 0;
    }
    return constants[1] != 0;
  }
  
  /**
   * True when index is 3, 4, 5 or 39.
   */
  public final boolean isActive()
  {
    if ((differs(this.index, constants[25])) && (differs(this.index, constants[23])) && (differs(this.index, constants[32])) && (differs(this.index, constants[33])))
    {
      return constants[0] != 0;
    }
    return constants[1] != 0;
  }
  
  /**
   * True only when index is 14.
   */
  public final boolean isHidden()
  {
    if (isEqual(this.index, constants[11])) {
      return constants[1] != 0;
    }
    return constants[0] != 0;
  }
  
  /**
   * True only when index is 32.
   */
  public final boolean isFlagged()
  {
    if (isEqual(this.index, constants[36])) {
      return constants[1] != 0;
    }
    return constants[0] != 0;
  }
  
  /**
   * True only when index is 15.
   */
  public final boolean isRemote()
  {
    if (isEqual(this.index, constants[12])) {
      return constants[1] != 0;
    }
    return constants[0] != 0;
  }
  
  private static boolean isNotNegative(int value) {
    return value >= 0;
  }
  
  /**
   * Slot 0 is the time-zone id, slots 1-5 are the timestamp separators, slots 6-10 are the spacer
   * before each duration unit, and slot 11 is the result for durations under a minute.
   */
  private static void initStrings()
  {
    strings = new String[constants[9]];
    strings[constants[0]] = "GMT+7";
    strings[constants[1]] = "/";
    strings[constants[31]] = "/";
    strings[constants[23]] = " ";
    strings[constants[32]] = "h";
    strings[constants[25]] = "'";
    strings[constants[2]] = " ";
    strings[constants[3]] = " ";
    strings[constants[4]] = " ";
    strings[constants[5]] = " ";
    strings[constants[7]] = " ";
    strings[constants[8]] = "";
  }
  
  /**
   * True only when the template's frame is 34.
   */
  public final boolean isOwned()
  {
    if (isEqual(this.parent.frame, constants[30])) {
      return constants[1] != 0;
    }
    return constants[0] != 0;
  }
  
  /**
   * Returns the value of the first non-null option with base id 85, or -1 when the list is null or
   * holds no such option.
   */
  public int findValue()
  {
    if (isSet(this.items)) {
      for (int i = constants[0]; !isAtLeast(i, this.items.size()); i++)
      {
        ItemOption option = (ItemOption)this.items.elementAt(i);
        if ((isSet(option)) && (isEqual(option.base.id, constants[26]))) {
          return option.value;
        }
      }
    }
    return constants[27];
  }
  
  // Remaining time in the largest fitting unit: months (30 days), weeks, days, hours or minutes
  public final String formatElapsed()
  {
    if (isNotPositive(compareLongs(this.timeMillis, 0L)))
    {
      return Texts.none;
    }
    // Each branch divides whole seconds by its unit and truncates. For example, 90,000,000 ms is
    // 90,000 s, which is below a week but at least a day, so the output is 1 followed by the day
    // unit.
    if (isNotNegative(compareLongs(this.timeMillis / 1000L, 2592000L)))
    {
      return String.valueOf(new StringBuilder(String.valueOf(this.timeMillis / 1000L / 2592000L)).append(strings[constants[2]]).append(Texts.monthUnit));
    }
    if (isNotNegative(compareLongs(this.timeMillis / 1000L, 604800L)))
    {
      return String.valueOf(new StringBuilder(String.valueOf(this.timeMillis / 1000L / 604800L)).append(strings[constants[3]]).append(Texts.weekUnit));
    }
    if (isNotNegative(compareLongs(this.timeMillis / 1000L, 86400L)))
    {
      return String.valueOf(new StringBuilder(String.valueOf(this.timeMillis / 1000L / 86400L)).append(strings[constants[4]]).append(Texts.dayUnit));
    }
    if (isNotNegative(compareLongs(this.timeMillis / 1000L, 3600L)))
    {
      return String.valueOf(new StringBuilder(String.valueOf(this.timeMillis / 1000L / 3600L)).append(strings[constants[5]]).append(Texts.hourUnit));
    }
    if (isNotNegative(compareLongs(this.timeMillis / 1000L, 60L)))
    {
      return String.valueOf(new StringBuilder(String.valueOf(this.timeMillis / 1000L / 60L)).append(strings[constants[7]]).append(Texts.minuteUnit));
    }
    // Below 60 seconds no count or unit is produced, only this table slot.
    return strings[constants[8]];
  }
  
  /**
   * Like hasSlot, but matches base.frame instead of base.id.
   */
  public boolean hasKey(int key)
  {
    if (isSet(this.items)) {
      for (int i = constants[0]; !isAtLeast(i, this.items.size()); i++)
      {
        ItemOption option = (ItemOption)this.items.elementAt(i);
        if ((isSet(option)) && (isEqual(option.base.frame, key))) {
          return constants[1] != 0;
        }
      }
    }
    return constants[0] != 0;
  }
  
  /**
   * True when frame equals the band from getBand; a template scale of 25 gives band 8, so frame 8
   * counts as full.
   */
  public final boolean isFull()
  {
    if (isEqual(getBand(), this.frame)) {
      return constants[1] != 0;
    }
    return constants[0] != 0;
  }
  
  private static boolean isAtMost(int value, int limit) {
    return value <= limit;
  }
  
  private static boolean isSet(Object value) {
    return value != null;
  }
  
  /**
   * Counts every non-null option whose base.frame equals the argument, without stopping at the
   * first; a null list gives 0.
   */
  public int countMatches(int frame)
  {
    int c = constants[0];
    if (isSet(this.items)) {
      for (int i = constants[0]; !isAtLeast(i, this.items.size()); i++)
      {
        ItemOption option = (ItemOption)this.items.elementAt(i);
        if ((isSet(option)) && (isEqual(option.base.frame, frame))) {
          c++;
        }
      }
    }
    return c;
  }
  
  /**
   * True when the template's frame is 0, 2, 4, 6 or 8.
   */
  public final boolean isReady()
  {
    if ((isNonZero(this.parent.frame)) && (differs(this.parent.frame, constants[31])) && (differs(this.parent.frame, constants[32])) && (differs(this.parent.frame, constants[2])) && (differs(this.parent.frame, constants[4])))
    {
      return constants[0] != 0;
    }
    return constants[1] != 0;
  }
  
  /**
   * Releases both tables; until cinitclone runs again, any method that reads them throws
   * NullPointerException.
   */
  public static void clears()
  {
    strings = null;
    constants = null;
  }
  
  /**
   * Constants must be built before strings, because the strings array is sized and indexed through
   * constants.
   */
  public static void cinitclone()
  {
    initConstants();
    initStrings();
  }
  
  /**
   * Runs cinitclone at class load, so the tables exist before any instance is used.
   */
  static
  {
    Static.regClass(10);
    cinitclone();
  }
}
