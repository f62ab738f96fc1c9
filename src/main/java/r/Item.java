/*
 * Models an inventory entry made of an ItemTemplate, a list of ItemOption values, timing fields
 * and state fields, plus predicates that test kind, template category or rarity against a static
 * constants table. copy and shifted build detached copies with fresh option objects.
 * formatTimestamp renders created as a date, and getRelativeAge renders it as a coarse age.
 * Predicates return true through constants[1], which is one, and otherwise return the constants[0]
 * flag. The static block must build constants before strings, and both before any instance exists,
 * because the constructor reads the table.
 */
package r;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Item {
  private static int[] constants;
  private static String[] strings;

  public int extent;
  public int rank;
  public int score;
  public int depth;
  public int votes;
  public int extra;
  public int kind;
  public int weight;
  public int turn;
  public int level;
  public int index;
  private int reserve;
  private int pendingCount;
  public int mark;

  public boolean read;
  public boolean locked;
  public boolean hidden;
  public boolean expanded;
  public boolean selected;

  public long expiry = (long)0;
  public long created;
  public long deadline;

  public ItemTemplate category_obj;
  /**
   * Options are stored as ItemOption elements. Every lookup treats a null list as having no
   * options.
   */
  public VectorList byId;
  public ItemCell cell;
  public Image icon;

  /**
   * The flags and mark start from constants[0]. Items made by copy keep these values instead of
   * the source's.
   */
  public Item() {
    int n0 = constants[0];
    this.expanded = (n0 != 0);
    this.mark = n0;
    this.hidden = (n0 != 0);
    this.locked = (n0 != 0);
  }

  /**
   * Each option becomes a new ItemOption that shares the source's section but holds its own page,
   * so changing pages on the copy leaves this item untouched. extent, mark, hidden, locked,
   * expanded, expiry, deadline, cell and icon are not carried over.
   */
  public Item copy() {
    int n0 = constants[0];
    Item c = new Item();
    c.category_obj = this.category_obj;
    if (isNotNull(this.byId)) {
      c.byId = new VectorList();
      int i = n0;
      while (!isAtLeast(i, this.byId.size())) {
        ItemOption p = new ItemOption();
        p.section = ((ItemOption)this.byId.elementAt(i)).section;
        p.page    = ((ItemOption)this.byId.elementAt(i)).page;
        c.byId.addElement(p);
        i++;
      }
    }
    c.score        = this.score;
    c.pendingCount = this.pendingCount;
    c.rank         = this.rank;
    c.votes        = this.votes;
    c.created      = this.created;
    c.read         = this.read;
    c.extra        = this.extra;
    c.index        = this.index;
    c.turn         = this.turn;
    c.depth        = this.depth;
    c.level        = this.level;
    c.reserve      = this.reserve;
    c.weight       = this.weight;
    c.kind         = this.kind;
    c.selected     = this.selected;
    return c;
  }

  // Copy moved to another index; option values are scaled by the index difference.
  public final Item shifted(int newIndex) {
    Item c = copy();
    // The copy is marked read before the early return, so even an unchanged index yields a read
    // copy.
    c.read = (constants[1] != 0);
    int delta = newIndex - c.index;
    if (isZero(delta)) return c;
    c.index = newIndex;
    if (isNotNull(c.byId)) {
      // Each page grows by delta times a multiplier chosen by section width, and the first
      // matching group wins. Widths constants[2] or constants[3] use constants[12]. constants[4]
      // to constants[6] use constants[7]. constants[7] to constants[15] use constants[25].
      // constants[16] to constants[21] use constants[24], which is 150. Width constants[22] uses
      // constants[23], which is three, so a delta of 2 adds 6. Other widths keep their page.
      for (int i = constants[0]; !isAtLeast(i, c.byId.size()); i++) {
        ItemOption p = (ItemOption)c.byId.elementAt(i);
        if (isNotEqual(p.section.width, constants[2])
         && isNotEqual(p.section.width, constants[3])) {
          if (isNotEqual(p.section.width, constants[4])
           && isNotEqual(p.section.width, constants[5])
           && isNotEqual(p.section.width, constants[6])) {
            if (isNotEqual(p.section.width, constants[7])
             && isNotEqual(p.section.width, constants[8])
             && isNotEqual(p.section.width, constants[9])
             && isNotEqual(p.section.width, constants[10])
             && isNotEqual(p.section.width, constants[11])
             && isNotEqual(p.section.width, constants[12])
             && isNotEqual(p.section.width, constants[13])
             && isNotEqual(p.section.width, constants[14])
             && isNotEqual(p.section.width, constants[15])) {
              if (isNotEqual(p.section.width, constants[16])
               && isNotEqual(p.section.width, constants[17])
               && isNotEqual(p.section.width, constants[18])
               && isNotEqual(p.section.width, constants[19])
               && isNotEqual(p.section.width, constants[20])
               && isNotEqual(p.section.width, constants[21])) {
                if (isEqual(p.section.width, constants[22]))
                  p.page += delta * constants[23];
              } else {
                p.page += delta * constants[24];
              }
            } else {
              p.page += delta * constants[25];
            }
          } else {
            p.page += delta * constants[7];
          }
        } else {
          p.page += delta * constants[12];
        }
      }
    }
    return c;
  }

  /**
   * Matches on section.height, unlike hasSlot, containsSlot and getFirstValue, which match on
   * section.width. Null elements are skipped, and the first match returns true.
   */
  public boolean hasCategory(int byCategory) {
    if (isNotNull(this.byId)) {
      for (int i = constants[0]; !isAtLeast(i, this.byId.size()); i++) {
        ItemOption p = (ItemOption)this.byId.elementAt(i);
        if (isNotNull(p) && isEqual(p.section.height, byCategory))
          return (constants[1] != 0);
      }
    }
    return (constants[0] != 0);
  }

  /**
   * Uses the same height match as hasCategory but counts every matching option instead of stopping
   * at the first.
   */
  public int countCategory(int byCategory) {
    int sum = constants[0];
    if (isNotNull(this.byId)) {
      for (int i = constants[0]; !isAtLeast(i, this.byId.size()); i++) {
        ItemOption p = (ItemOption)this.byId.elementAt(i);
        if (isNotNull(p) && isEqual(p.section.height, byCategory))
          sum++;
      }
    }
    return sum;
  }

  public boolean hasSlot(int idx) {
    if (isNotNull(this.byId)) {
      for (int i = constants[0]; !isAtLeast(i, this.byId.size()); i++) {
        ItemOption p = (ItemOption)this.byId.elementAt(i);
        if (isNotNull(p) && isEqual(p.section.width, idx))
          return (constants[1] != 0);
      }
    }
    return (constants[0] != 0);
  }

  /**
   * Applies the same width test as hasSlot and returns true at the first option whose section
   * width equals idx.
   */
  public boolean containsSlot(int idx) {
    if (isNotNull(this.byId)) {
      for (int i = constants[0]; !isAtLeast(i, this.byId.size()); i++) {
        ItemOption p = (ItemOption)this.byId.elementAt(i);
        if (isNotNull(p) && isEqual(p.section.width, idx))
          return (constants[1] != 0);
      }
    }
    return (constants[0] != 0);
  }

  /**
   * Returns the page of the first option whose section width is constants[26]. With no such
   * option, or no list, it returns constants[27], which is -1.
   */
  public int getFirstValue() {
    if (isNotNull(this.byId)) {
      for (int i = constants[0]; !isAtLeast(i, this.byId.size()); i++) {
        ItemOption p = (ItemOption)this.byId.elementAt(i);
        if (isNotNull(p) && isEqual(p.section.width, constants[26]))
          return p.page;
      }
    }
    return constants[27];
  }

  // Formats as day/month/year hour"h"minute"'" in GMT+7.
  public final String formatTimestamp() {
    // A created value at or below zero counts as unset, which is the state clearIfInactive leaves
    // behind. The date parts are appended as plain ints, without zero padding.
    if (isNonPositive(compareMillis(this.created, (long)constants[0])))
      return Texts.noTime;
    Calendar c = Calendar.getInstance();
    // The zone id is strings[constants[0]], the GMT+7 entry.
    c.setTimeZone(TimeZone.getTimeZone(strings[constants[0]]));
    c.setTime(new Date(this.created));
    int hour   = c.get(constants[8]);
    int minute = c.get(constants[9]);
    int day    = c.get(constants[25]);
    // Field constants[31] is 2, the Calendar month field, which counts from zero, so one is added.
    // Field constants[1], which is 1, is the year.
    int month  = c.get(constants[31]) + constants[1];
    int year   = c.get(constants[1]);
    return new StringBuilder()
      .append(day)
      .append(strings[constants[1]])
      .append(month)
      .append(strings[constants[31]])
      .append(year)
      .append(strings[constants[23]])
      .append(hour)
      .append(strings[constants[32]])
      .append(minute)
      .append(strings[constants[25]])
      .toString();
  }

  // Largest whole unit (30-day months, weeks, days, hours, minutes) of the value in seconds.
  public final String getRelativeAge() {
    int n0 = constants[0];
    if (isNonPositive(compareLong(this.created, (long)n0)))
      return Texts.noTime;
    // created is divided by 1000 and compared with the second counts of 30 days, a week, a day, an
    // hour and a minute, in that order. The first length reached gives a whole count, rounded
    // down, followed by a separator and a unit word. For example, 90,000,000 gives 90,000 seconds:
    // below a week but at least a day, so the result is 1 with Texts.days. Under 60 seconds it
    // returns strings[constants[8]].
    long secs   = this.created / 1000L;
    long months = secs / 2592000L;
    if (isNonNegative(compareLong(secs, 2592000L)))
      return new StringBuilder(String.valueOf(months))
                 .append(strings[constants[2]])
                 .append(Texts.months)
                 .toString();
    long weeks = secs / 604800L;
    if (isNonNegative(compareLong(secs, 604800L)))
      return new StringBuilder(String.valueOf(weeks))
                 .append(strings[constants[3]])
                 .append(Texts.weeks)
                 .toString();
    long days = secs / 86400L;
    if (isNonNegative(compareLong(secs, 86400L)))
      return new StringBuilder(String.valueOf(days))
                 .append(strings[constants[4]])
                 .append(Texts.days)
                 .toString();
    long hours = secs / 3600L;
    if (isNonNegative(compareLong(secs, 3600L)))
      return new StringBuilder(String.valueOf(hours))
                 .append(strings[constants[5]])
                 .append(Texts.hours)
                 .toString();
    long mins = secs / 60L;
    if (isNonNegative(compareLong(secs, 60L)))
      return String.valueOf(
        new StringBuilder(String.valueOf(mins))
          .append(strings[constants[7]])
          .append(Texts.minutes)
      );
    return strings[constants[8]];
  }

  /**
   * True when the tier derived from the template rarity equals this item's index.
   */
  public final boolean isAtIndex() {
    return (isEqual(getTier(), this.index)) ? (constants[1] != 0) : (constants[0] != 0);
  }

  // Tier value chosen by the template's rarity range.
  public final int getTier() {
    // Each range is half-open, from its low bound up to but excluding its high bound. The ranges
    // are checked in order and the first match wins. The first range starts at one, and a rarity
    // matching no range returns constants[22]. Like the other template predicates, this reads
    // category_obj and so needs it set.
    if (isAtLeast(this.category_obj.rarity, constants[1])
     && isLess(this.category_obj.rarity, constants[15]))
      return constants[32];
    if (isAtLeast(this.category_obj.rarity, constants[15])
     && isLess(this.category_obj.rarity, constants[37]))
      return constants[4];
    if (isAtLeast(this.category_obj.rarity, constants[37])
     && isLess(this.category_obj.rarity, constants[38]))
      return constants[9];
    if (isAtLeast(this.category_obj.rarity, constants[38])
     && isLess(this.category_obj.rarity, constants[39]))
      return constants[11];
    return constants[22];
  }

  public final boolean isReady() {
    // True when the template category lies in the inclusive range from constants[28] to
    // constants[29].
    if (isAtMost(constants[28], this.category_obj.category) && isAtMost(this.category_obj.category, constants[29]))
      return (constants[1] != 0);
    return (constants[0] != 0);
  }

  public final void clearIfInactive() {
    // Items whose category lies outside that range lose their created time, so both formatters
    // then return Texts.noTime.
    if (isZero(isReady() ? 1 : 0)) this.created = (long)0;
  }

  public final boolean isSpecial()   { return isEqual(this.kind, constants[30]); }
  public final boolean isStandard()  { return isEqual(this.kind, constants[11]); }
  public final boolean isPremium()   { return isEqual(this.kind, constants[12]); }
  public final boolean isAlternate() { return isEqual(this.kind, constants[36]); }

  public final boolean isComplete() {
    // True when kind equals any of the listed constants. Only a kind that differs from all of them
    // gives the constants[0] flag.
    if (isNotEqual(this.kind, constants[15])
     && isNotEqual(this.kind, constants[16])
     && isNotEqual(this.kind, constants[17])
     && isNotEqual(this.kind, constants[18])
     && isNotEqual(this.kind, constants[19])
     && isNotEqual(this.kind, constants[20])
     && isNotEqual(this.kind, constants[21])
     && isNotEqual(this.kind, constants[34])
     && isNotEqual(this.kind, constants[35])
     && isNotEqual(this.kind, constants[28])
     && isNotEqual(this.kind, constants[22])
     && isNotEqual(this.kind, constants[13])
     && isNotEqual(this.kind, constants[14])
     && isNotEqual(this.kind, constants[6])
     && isNotEqual(this.kind, constants[31])
     && isNotEqual(this.kind, constants[2])
     && isNotEqual(this.kind, constants[4])
     && isNotEqual(this.kind, constants[30]))
      return (constants[0] != 0);
    return constants[1] != 0;
  }

  /**
   * True when kind equals constants[3] or constants[5].
   */
  public final boolean isDone()    { return (isNotEqual(this.kind, constants[3]) && isNotEqual(this.kind, constants[5])) ? (constants[0] != 0) : (constants[1] != 0); }
  /**
   * True when the template category is between zero and constants[12], inclusive.
   */
  public final boolean isFresh()   { return (isNonNegative(this.category_obj.category) && isAtMost(this.category_obj.category, constants[12])) ? (constants[1] != 0) : (constants[0] != 0); }
  /**
   * True when the template category is zero or equals constants[31] (two), constants[32],
   * constants[2] or constants[4].
   */
  public final boolean isAllowed() { return (isNonZero(this.category_obj.category) && isNotEqual(this.category_obj.category, constants[31]) && isNotEqual(this.category_obj.category, constants[32]) && isNotEqual(this.category_obj.category, constants[2]) && isNotEqual(this.category_obj.category, constants[4])) ? (constants[0] != 0) : (constants[1] != 0); }

  /**
   * True for complete kinds and for the kinds matched by isStandard, isPremium, isAlternate or
   * isSpecial. Any other kind gives the constants[0] flag.
   */
  public final boolean isConsumed() {
    int n1 = constants[1];
    return isNonZero(isComplete() ? 1 : 0)
           ? (n1 != 0)
           : (isZero(isStandard() ? 1 : 0)
              && isZero(isPremium() ? 1 : 0)
              && isZero(isAlternate() ? 1 : 0)
              && isZero(isSpecial() ? 1 : 0))
             ? (constants[0] != 0) : (n1 != 0);
  }

  /**
   * True when the template category equals constants[23] (three), constants[25], constants[3] or
   * constants[5].
   */
  public final boolean isVisible() {
    return (isNotEqual(this.category_obj.category, constants[23])
         && isNotEqual(this.category_obj.category, constants[25])
         && isNotEqual(this.category_obj.category, constants[3])
         && isNotEqual(this.category_obj.category, constants[5])) ? (constants[0] != 0) : (constants[1] != 0);
  }

  /**
   * True when kind equals constants[25], constants[23] (three), constants[32] or constants[33].
   */
  public final boolean isEnabled() {
    return (isNotEqual(this.kind, constants[25])
         && isNotEqual(this.kind, constants[23])
         && isNotEqual(this.kind, constants[32])
         && isNotEqual(this.kind, constants[33])) ? (constants[0] != 0) : (constants[1] != 0);
  }

  /**
   * True when the template category is one.
   */
  public final boolean isPublic() { return isEqual(this.category_obj.category, constants[1]) ? (constants[1] != 0) : (constants[0] != 0); }
  public final boolean isOwner()  { return isEqual(this.category_obj.category, constants[30]) ? (constants[1] != 0) : (constants[0] != 0); }

  static {
    // Registration runs first, then cinitclone fills the tables that every constructor and method
    // reads.
    Static.regClass(10);
    cinitclone();
  }

  /**
   * Because of the ternary nesting, a < b gives -1; otherwise the result is 0 plus 0 when equal or
   * 1 when greater.
   */
  private static int compareMillis(long a, long b) { return a < b ? -1 : 0 + (a == b ? 0 : 1); }
  private static int compareLong(long a, long b)   { return a < b ? -1 : 0 + (a == b ? 0 : 1); }

  private static boolean isNotNull(Object o)        { return o != null; }
  private static boolean isAtLeast(int a, int b)    { return a >= b; }
  private static boolean isNonPositive(int a)       { return a <= 0; }
  private static boolean isZero(int a)              { return a == 0; }
  private static boolean isNotEqual(int a, int b)   { return a != b; }
  private static boolean isNonZero(int a)           { return a != 0; }
  private static boolean isLess(int a, int b)       { return a < b; }
  private static boolean isEqual(int a, int b)      { return a == b; }
  private static boolean isAtMost(int a, int b)     { return a <= b; }
  private static boolean isNonNegative(int a)       { return a >= 0; }

  /**
   * Constants must come first, because initStrings sizes and indexes its array through them.
   */
  public static void cinitclone() {
    initConstants();
    initStrings();
  }

  /**
   * Once the tables are null, constructors and methods throw NullPointerException until cinitclone
   * runs again.
   */
  public static void clears() {
    strings = null;
    constants = null;
  }

  // Table of integer constants used throughout the class.
  private static void initConstants() {
    // Entries serve as comparison values, Calendar field numbers and string indices at once, so
    // changing one entry changes every one of its uses.
    constants = new int[40];
    constants[0] = ((0xEC ^ 0xBD) & ~(0xFE ^ 0xAF) ^ (0xF3 ^ 0xA3)) & (8 ^ 0x2D ^ (0xF3 ^ 0x86) ^ -" ".length());
    constants[1] = " ".length();
    constants[2] = 0x14 ^ 0x12;
    constants[3] = 0x1C ^ 0x31 ^ (0x45 ^ 0x6F);
    constants[4] = 193 + 137 - 266 + 143 ^ 21 + 191 - 117 + 104;
    constants[5] = 123 + 40 - 60 + 45 ^ 139 + 88 - 99 + 29;
    constants[6] = 0xB9 ^ 0xAA;
    constants[7] = 0x24 ^ 0x2E;
    constants[8] = 7 + 17 - -144 + 15 ^ 78 + 151 - 130 + 89;
    constants[9] = 0xA4 ^ 0xA8;
    constants[10] = 175 + 42 - 196 + 163 ^ 29 + 6 - -138 + 8;
    constants[11] = 37 + 3 - 10 + 129 ^ 141 + 136 - 237 + 105;
    constants[12] = 0xF5 ^ 0xA6 ^ (0xE5 ^ 0xB9);
    constants[13] = 0x18 ^ 0x5D ^ (0x47 ^ 0x13);
    constants[14] = 0xBF ^ 0xAD;
    constants[15] = 118 + 82 - 68 + 35 ^ 11 + 126 - 135 + 177;
    constants[16] = 72 + 3 - -30 + 68 ^ 173 + 113 - 237 + 135;
    constants[17] = 0x6A ^ 0x61 ^ (0xD ^ 0x10);
    constants[18] = 0x45 ^ 0x52;
    constants[19] = 49 + 20 - 37 + 97 ^ 85 + 84 - 159 + 143;
    constants[20] = 0x70 ^ 0x69;
    constants[21] = 0x74 ^ 0x6C ^ "  ".length();
    constants[22] = 0x5E ^ 7 ^ (0x14 ^ 0x5D);
    constants[23] = "   ".length();
    constants[24] = 126 + 116 - 105 + 13;
    constants[25] = 0x10 ^ 0x15;
    constants[26] = 0x23 ^ 0x76;
    constants[27] = -" ".length();
    constants[28] = 0x4D ^ 0x1F ^ (0xDA ^ 0x95);
    constants[29] = 62 + 133 - 192 + 170 ^ 88 + 18 - 32 + 66;
    constants[30] = 0xAA ^ 0x88;
    constants[31] = "  ".length();
    constants[32] = 0x1D ^ 0x5E ^ (0x5F ^ 0x18);
    constants[33] = 0xB3 ^ 0x94;
    constants[34] = 122 + 46 - 117 + 82 ^ 134 + 96 - 98 + 26;
    constants[35] = 0x61 ^ 0x7D;
    constants[36] = 0x66 ^ 0xF ^ (0x52 ^ 0x1B);
    constants[37] = 0x1D ^ 0x6A ^ (0xF2 ^ 0xAD);
    constants[38] = 0x15 ^ 0x27;
    constants[39] = 0xA ^ 0x36;
  }

  private static void initStrings() {
    int max = constants[9];
    // The array length is constants[9], so every index assigned below must stay under it.
    strings = new String[max];
    strings[constants[0]]  = "GMT+7";
    strings[constants[1]]  = "/";
    strings[constants[31]] = "/";
    strings[constants[23]] = " ";
    strings[constants[32]] = "h";
    strings[constants[25]] = "'";
    strings[constants[2]]  = " ";
    strings[constants[3]]  = " ";
    strings[constants[4]]  = " ";
    strings[constants[5]]  = " ";
    strings[constants[7]]  = " ";
    strings[constants[8]]  = "";
  }
}
