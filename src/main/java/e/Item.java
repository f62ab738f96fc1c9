/*
 * Holds one item's state: a shared ItemTemplate, a vector of ItemOption entries, counts, upgrade
 * level and an expiry in milliseconds. The static initializer fills a constants table and then a
 * strings table, and every method indexes these tables, so after clears() nothing may be used
 * until cinitclone() runs again. The predicates test template.type or category against fixed table
 * entries. Option queries scan options linearly, and copy() and withUpgrade() build copies whose
 * options can change without touching the original. The two format methods render expiry as a date
 * or as a duration.
 */
package e;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Item {
   public Image image;
   public boolean marked;
   public boolean selected;
   public ItemTemplate template;
   public int quantity;
   public int upgrade;
   public int category;
   public boolean isNew;
   public int index;
   /**
    * Time zone id and separators for the format methods, stored at indices taken from constants,
    * so it is filled only after constants.
    */
   private static String[] strings;
   public int value;
   public boolean pending;
   /**
    * Shared int table used as boolean results, loop starts, range bounds, option ids and
    * multipliers; it is null after clears().
    */
   private static int[] constants;
   public ItemInfo info;
   public long timestamp = 0L;
   public int slot;
   public boolean preview;
   /**
    * formatExpiryDate reads this as an epoch time and formatRemainingTime reads it as a duration,
    * and both treat zero or a negative value as no expiry.
    */
   public long expiry;
   public int cost;
   /**
    * Elements are ItemOption. It may be null, and each option query then behaves as if there were
    * no options.
    */
   public ObjectVector options;
   public int stock;
   public int state;
   public int color;
   private int code;
   public int bonus;
   public int offset;
   private int serial;
   public long startTime;

   static {
      Static.regClass(10);
      // This runs in the static initializer, before any constructor or field initializer, so
      // instances always find both tables filled.
      cinitclone();
   }

   /**
    * Inclusive range test of template.type against constants[28] and constants[29]; resetExpiry
    * relies on it, and it needs template to be set.
    */
   public final boolean isTypeBetween29And33() {
      if (isAtMost(constants[28], this.template.type) && isAtMost(this.template.type, constants[29])) {
         return constants[1] != 0;
      }
      return constants[0] != 0;
   }

   public final String formatExpiryDate() {
      // compareLong returns -1, 0 or 1, so this branch catches any expiry of zero or below.
      if (isNotPositive(compareLong(this.expiry, 0L))) {
         return Texts.noExpiry;
      }
      Calendar calendar;
      (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(strings[constants[0]]));
      calendar.setTime(new Date(this.expiry));
      int hour = calendar.get(constants[8]);
      int minute = calendar.get(constants[9]);
      int day = calendar.get(constants[25]);
      // constants[31] is two, the Calendar.MONTH field, and Calendar months start at zero, so
      // constants[1], which is one, is added.
      int month = calendar.get(constants[31]) + constants[1];
      // constants[1] is one, the Calendar.YEAR field.
      int year = calendar.get(constants[1]);
      // Joins day, month and year with slashes, then a space, hour, an h, minute and an
      // apostrophe, with no zero padding.
      return String.valueOf((new StringBuilder(String.valueOf(day))).append(strings[constants[1]]).append(month).append(strings[constants[31]]).append(year).append(strings[constants[23]]).append(hour).append(strings[constants[32]]).append(minute).append(strings[constants[25]]));
   }

   /**
    * Only these four fields come from the table, and every other field keeps its Java default
    * until copy or a caller fills it.
    */
   public Item() {
      this.selected = constants[0] != 0;
      this.state = constants[0];
      this.isNew = constants[0] != 0;
      this.pending = constants[0] != 0;
   }

   /**
    * Every entry is a fixed expression, so the table comes out identical on each call.
    */
   private static void initConstants() {
      constants = new int[40];
      constants[0] = ((0xec ^ 0xbd) & ~(0xfe ^ 0xaf) ^ (0xf3 ^ 0xa3)) & (8 ^ 0x2d ^ (0xf3 ^ 0x86) ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = 0x14 ^ 0x12;
      constants[3] = 0x1c ^ 0x31 ^ (0x45 ^ 0x6f);
      constants[4] = 193 + 137 - 266 + 143 ^ 21 + 191 - 117 + 104;
      constants[5] = 123 + 40 - 60 + 45 ^ 139 + 88 - 99 + 29;
      constants[6] = 0xb9 ^ 0xaa;
      constants[7] = 0x24 ^ 0x2e;
      constants[8] = 7 + 17 - -144 + 15 ^ 78 + 151 - 130 + 89;
      constants[9] = 0xa4 ^ 0xa8;
      constants[10] = 175 + 42 - 196 + 163 ^ 29 + 6 - -138 + 8;
      constants[11] = 37 + 3 - 10 + 129 ^ 141 + 136 - 237 + 105;
      constants[12] = 0xf5 ^ 0xa6 ^ (0xe5 ^ 0xb9);
      constants[13] = 0x18 ^ 0x5d ^ (0x47 ^ 0x13);
      constants[14] = 0xbf ^ 0xad;
      constants[15] = 118 + 82 - 68 + 35 ^ 11 + 126 - 135 + 177;
      constants[16] = 72 + 3 - -30 + 68 ^ 173 + 113 - 237 + 135;
      constants[17] = 0x6a ^ 0x61 ^ (0xd ^ 0x10);
      constants[18] = 0x45 ^ 0x52;
      constants[19] = 49 + 20 - 37 + 97 ^ 85 + 84 - 159 + 143;
      constants[20] = 0x70 ^ 0x69;
      constants[21] = 0x74 ^ 0x6c ^ "  ".length();
      constants[22] = 0x5e ^ 7 ^ (0x14 ^ 0x5d);
      constants[23] = "   ".length();
      constants[24] = 126 + 116 - 105 + 13;
      constants[25] = 0x10 ^ 0x15;
      constants[26] = 0x23 ^ 0x76;
      constants[27] = -" ".length();
      constants[28] = 0x4d ^ 0x1f ^ (0xda ^ 0x95);
      constants[29] = 62 + 133 - 192 + 170 ^ 88 + 18 - 32 + 66;
      constants[30] = 0xaa ^ 0x88;
      constants[31] = "  ".length();
      constants[32] = 0x1d ^ 0x5e ^ (0x5f ^ 0x18);
      constants[33] = 0xb3 ^ 0x94;
      constants[34] = 122 + 46 - 117 + 82 ^ 134 + 96 - 98 + 26;
      constants[35] = 0x61 ^ 0x7d;
      constants[36] = 0x66 ^ 0xf ^ (0x52 ^ 0x1b);
      constants[37] = 0x1d ^ 0x6a ^ (0xf2 ^ 0xad);
      constants[38] = 0x15 ^ 0x27;
      constants[39] = 0xa ^ 0x36;
   }

   /**
    * Linear scan that returns true at the first option whose template id equals id, and false when
    * options is null or nothing matches; containsOption answers the same way.
    */
   public boolean hasOption(int id) {
      if (isNotNull(this.options)) {
         int index = constants[0];
         "".length();
         if (((66 + 73 - 64 + 157 ^ 169 + 152 - 174 + 26) & (0x38 ^ 0xd ^ (0x53 ^ 0x23) ^ -" ".length())) < ("  ".length() & ("  ".length() ^ -" ".length()))) {
            return ((126 + 51 - 167 + 130 ^ 2 + 43 - -76 + 18) & (0x85 ^ 0xb0 ^ (0 ^ 0x32) ^ -" ".length()) & 1) != 0;
         }
         for (; !isAtLeast(index, this.options.size()); index++) {
            ItemOption option = (ItemOption) this.options.elementAt(index);
            if (isNotNull(option) && isEqual(option.template.id, id)) {
               return constants[1] != 0;
            }
         }
      }
      return constants[0] != 0;
   }

   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   // Returns a copy at the given upgrade level, scaling the upgrade-dependent options by the level change.
   public final Item withUpgrade(int upgrade) {
      // The copy owns new ItemOption objects, so the params changed below leave this item
      // untouched, and the copy is marked as a preview.
      Item item = copy();
      item.preview = constants[1] != 0;
      // copy keeps upgrade, so delta is measured from this item's level; a zero delta returns the
      // copy unchanged.
      int delta = upgrade - item.upgrade;
      if (isZero(delta)) {
         return item;
      }
      item.upgrade = upgrade;
      if (isNotNull(item.options)) {
         int index = constants[0];
         "".length();
         if (" ".length() == (0x16 ^ 0x12)) {
            return null;
         }
         for (; !isAtLeast(index, item.options.size()); index++) {
            ItemOption option;
            // Options are grouped by template id, and each group has its own multiplier: ids
            // constants[2] and [3] use constants[12], ids [4] to [6] use constants[7], ids [7] to
            // [15] use constants[25], ids [16] to [21] use constants[24], and id constants[22]
            // uses constants[23]. Any other id is untouched.
            if (notEqual((option = (ItemOption) item.options.elementAt(index)).template.id, constants[2]) && notEqual(option.template.id, constants[3])) {
               if (notEqual(option.template.id, constants[4]) && notEqual(option.template.id, constants[5]) && notEqual(option.template.id, constants[6])) {
                  if (notEqual(option.template.id, constants[7]) && notEqual(option.template.id, constants[8]) && notEqual(option.template.id, constants[9])
                        && notEqual(option.template.id, constants[10]) && notEqual(option.template.id, constants[11]) && notEqual(option.template.id, constants[12])
                        && notEqual(option.template.id, constants[13]) && notEqual(option.template.id, constants[14]) && notEqual(option.template.id, constants[15])) {
                     if (notEqual(option.template.id, constants[16]) && notEqual(option.template.id, constants[17]) && notEqual(option.template.id, constants[18])
                           && notEqual(option.template.id, constants[19]) && notEqual(option.template.id, constants[20]) && notEqual(option.template.id, constants[21])) {
                        if (isEqual(option.template.id, constants[22])) {
                           // constants[23] is three, so going from upgrade 2 to 5 (delta 3) adds 9
                           // to this param, and going from 5 back to 2 subtracts 9.
                           option.param += delta * constants[23];
                           "".length();
                           if (null != null) {
                              return null;
                           }
                        }
                     } else {
                        option.param += delta * constants[24];
                        "".length();
                        if ("  ".length() < " ".length()) {
                           return null;
                        }
                     }
                  } else {
                     option.param += delta * constants[25];
                     "".length();
                     if ("  ".length() >= (0xd4 ^ 0x82 ^ (0x17 ^ 0x45))) {
                        return null;
                     }
                  }
               } else {
                  option.param += delta * constants[7];
                  "".length();
                  if (null != null) {
                     return null;
                  }
               }
            } else {
               option.param += delta * constants[12];
            }
         }
         return item;
      }
      return item;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean notEqual(int value, int other) {
      return value != other;
   }

   /**
    * Same scan and same result as hasOption.
    */
   public boolean containsOption(int id) {
      if (isNotNull(this.options)) {
         int index = constants[0];
         "".length();
         if (((0xe ^ 0x52) & ~(0xeb ^ 0xb7)) >= "  ".length()) {
            return ((0x40 ^ 0x62) & ~(9 ^ 0x2b)) != 0;
         }
         for (; !isAtLeast(index, this.options.size()); index++) {
            ItemOption option = (ItemOption) this.options.elementAt(index);
            if (isNotNull(option) && isEqual(option.template.id, id)) {
               return constants[1] != 0;
            }
         }
      }
      return constants[0] != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // Only items of type 29 to 33 keep their expiry.
   public final void resetExpiry() {
      if (isZero(isTypeBetween29And33() ? 1 : 0)) {
         this.expiry = 0L;
      }
   }

   /**
    * True when category equals any of eighteen table entries; hasSpecialCategory builds on this
    * test.
    */
   public final boolean hasListedCategory() {
      if (notEqual(this.category, constants[15]) && notEqual(this.category, constants[16]) && notEqual(this.category, constants[17]) && notEqual(this.category, constants[18]) && notEqual(this.category, constants[19]) && notEqual(this.category, constants[20]) && notEqual(this.category, constants[21])
            && notEqual(this.category, constants[34]) && notEqual(this.category, constants[35]) && notEqual(this.category, constants[28]) && notEqual(this.category, constants[22]) && notEqual(this.category, constants[13]) && notEqual(this.category, constants[14]) && notEqual(this.category, constants[6])
            && notEqual(this.category, constants[31]) && notEqual(this.category, constants[2]) && notEqual(this.category, constants[4]) && notEqual(this.category, constants[30])) {
         return constants[0] != 0;
      }
      return constants[1] != 0;
   }

   private static boolean isLess(int value, int bound) {
      return value < bound;
   }

   private static int compare(long value, long other) {
      return value < other ? -1 : value == other ? 0 : 1;
   }

   /**
    * Order matters, because initStrings sizes its array and picks its indices from constants.
    */
   public static void cinitclone() {
      initConstants();
      initStrings();
   }

   /**
    * True when category equals constants[3] or constants[5].
    */
   public final boolean isCategory7Or9() {
      if (notEqual(this.category, constants[3]) && notEqual(this.category, constants[5])) {
         return constants[0] != 0;
      }
      return constants[1] != 0;
   }

   /**
    * Maps template.level through half-open bands [constants[1], constants[15]), [constants[15],
    * constants[37]), [constants[37], constants[38]) and [constants[38], constants[39]), which give
    * constants[32], [4], [9] and [11]. A level below one, which is constants[1], or at or above
    * constants[39] falls through to constants[22].
    */
   public final int getUpgradeLimit() {
      if (isAtLeast(this.template.level, constants[1]) && isLess(this.template.level, constants[15])) {
         return constants[32];
      }
      if (isAtLeast(this.template.level, constants[15]) && isLess(this.template.level, constants[37])) {
         return constants[4];
      }
      if (isAtLeast(this.template.level, constants[37]) && isLess(this.template.level, constants[38])) {
         return constants[9];
      }
      int limit;
      if (isAtLeast(this.template.level, constants[38]) && isLess(this.template.level, constants[39])) {
         limit = constants[11];
         "".length();
         if (((0xfc ^ 0xa4) & ~(0xf0 ^ 0xa8)) >= "   ".length()) {
            return (0x48 ^ 0x7e) & ~(0x12 ^ 0x24);
         }
      } else {
         limit = constants[22];
      }
      return limit;
   }

   public final boolean isCategory34() {
      if (isEqual(this.category, constants[30])) {
         return constants[1] != 0;
      }
      return constants[0] != 0;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   public final boolean isType1() {
      if (isEqual(this.template.type, constants[1])) {
         return constants[1] != 0;
      }
      return constants[0] != 0;
   }

   /**
    * True when template.type equals any of constants[23], [25], [3] or [5].
    */
   public final boolean isOddTypeFrom3To9() {
      if (notEqual(this.template.type, constants[23]) && notEqual(this.template.type, constants[25]) && notEqual(this.template.type, constants[3]) && notEqual(this.template.type, constants[5])) {
         return constants[0] != 0;
      }
      return constants[1] != 0;
   }

   /**
    * Inclusive range from zero to constants[12], so a negative type gives false.
    */
   public final boolean isTypeUpTo15() {
      if (isNonNegative(this.template.type) && isAtMost(this.template.type, constants[12])) {
         return constants[1] != 0;
      }
      return constants[0] != 0;
   }

   private static int compareLong(long value, long other) {
      return value < other ? -1 : value == other ? 0 : 1;
   }

   /**
    * Each new ItemOption shares the source's template but gets its own copy of param. Fields not
    * assigned here, such as image, info, timestamp, startTime, offset, isNew, pending, selected
    * and state, keep the defaults of a new Item.
    */
   public Item copy() {
      Item item = new Item();
      item.template = this.template;
      if (isNotNull(this.options)) {
         item.options = new ObjectVector();
         int index = constants[0];
         "".length();
         if (((0x32 ^ 0x72 ^ (0x23 ^ 0x6f)) & (0x78 ^ 0x38 ^ (0x8a ^ 0xc6) ^ -" ".length())) > 0) {
            return null;
         }
         for (; !isAtLeast(index, this.options.size()); index++) {
            ItemOption option = new ItemOption();
            option.template = ((ItemOption) this.options.elementAt(index)).template;
            option.param = ((ItemOption) this.options.elementAt(index)).param;
            item.options.addElement(option);
         }
      }
      item.quantity = this.quantity;
      item.code = this.code;
      item.value = this.value;
      item.cost = this.cost;
      item.expiry = this.expiry;
      item.preview = this.preview;
      item.bonus = this.bonus;
      item.upgrade = this.upgrade;
      item.color = this.color;
      item.slot = this.slot;
      item.index = this.index;
      item.serial = this.serial;
      item.stock = this.stock;
      item.category = this.category;
      item.marked = this.marked;
      return item;
   }

   /**
    * True if hasListedCategory holds, or if category passes isCategory14, isCategory15,
    * isCategory32 or isCategory34.
    */
   public final boolean hasSpecialCategory() {
      if (isNonZero(hasListedCategory() ? 1 : 0)) {
         return constants[1] != 0;
      }
      if (isZero(isCategory14() ? 1 : 0) && isZero(isCategory15() ? 1 : 0) && isZero(isCategory32() ? 1 : 0) && isZero(isCategory34() ? 1 : 0)) {
         return constants[0] != 0;
      }
      return constants[1] != 0;
   }

   /**
    * True when category equals constants[25], [23], [32] or [33].
    */
   public final boolean isCategory3To5Or39() {
      if (notEqual(this.category, constants[25]) && notEqual(this.category, constants[23]) && notEqual(this.category, constants[32]) && notEqual(this.category, constants[33])) {
         return constants[0] != 0;
      }
      return constants[1] != 0;
   }

   public final boolean isCategory14() {
      if (isEqual(this.category, constants[11])) {
         return constants[1] != 0;
      }
      return constants[0] != 0;
   }

   public final boolean isCategory32() {
      if (isEqual(this.category, constants[36])) {
         return constants[1] != 0;
      }
      return constants[0] != 0;
   }

   public final boolean isCategory15() {
      if (isEqual(this.category, constants[12])) {
         return constants[1] != 0;
      }
      return constants[0] != 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * The array length is constants[9], and every slot is chosen by a table entry, so the index
    * lists here and in the format methods must change together.
    */
   private static void initStrings() {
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

   public final boolean isType34() {
      if (isEqual(this.template.type, constants[30])) {
         return constants[1] != 0;
      }
      return constants[0] != 0;
   }

   /**
    * Returns the param of the first option whose id is constants[26]. It returns constants[27],
    * which is minus one, when options is null or no option matches.
    */
   public int getOption85Param() {
      if (isNotNull(this.options)) {
         int index = constants[0];
         "".length();
         if (-" ".length() > 0) {
            return (0x49 ^ 0x56) & ~(0xb8 ^ 0xa7);
         }
         for (; !isAtLeast(index, this.options.size()); index++) {
            ItemOption option = (ItemOption) this.options.elementAt(index);
            if (isNotNull(option) && isEqual(option.template.id, constants[26])) {
               return option.param;
            }
         }
      }
      return constants[27];
   }

   /**
    * Treats expiry as a duration in milliseconds and shows only the largest whole unit: 30-day
    * months, weeks, days, hours, then minutes. For example, 90,000,000 ms is 90,000 s, which is
    * under 604,800 but at least 86,400, so the result is 1, a space and Texts.day.
    */
   public final String formatRemainingTime() {
      if (isNotPositive(compare(this.expiry, 0L))) {
         return Texts.noExpiry;
      }
      if (isNonNegative(compare(this.expiry / 1000L, 2592000L))) {
         return String.valueOf((new StringBuilder(String.valueOf(this.expiry / 1000L / 2592000L))).append(strings[constants[2]]).append(Texts.month));
      }
      if (isNonNegative(compare(this.expiry / 1000L, 604800L))) {
         return String.valueOf((new StringBuilder(String.valueOf(this.expiry / 1000L / 604800L))).append(strings[constants[3]]).append(Texts.week));
      }
      if (isNonNegative(compare(this.expiry / 1000L, 86400L))) {
         return String.valueOf((new StringBuilder(String.valueOf(this.expiry / 1000L / 86400L))).append(strings[constants[4]]).append(Texts.day));
      }
      if (isNonNegative(compare(this.expiry / 1000L, 3600L))) {
         return String.valueOf((new StringBuilder(String.valueOf(this.expiry / 1000L / 3600L))).append(strings[constants[5]]).append(Texts.hour));
      }
      String text;
      if (isNonNegative(compare(this.expiry / 1000L, 60L))) {
         text = String.valueOf((new StringBuilder(String.valueOf(this.expiry / 1000L / 60L))).append(strings[constants[7]]).append(Texts.minute));
         "".length();
         if ("  ".length() == ((80 + 209 - 107 + 49 ^ 70 + 169 - 95 + 50) & (0x65 ^ 0x38 ^ (0x29 ^ 0x51) ^ -" ".length()))) {
            return null;
         }
      } else {
         // Under sixty seconds the result is the entry at strings[constants[8]].
         text = strings[constants[8]];
      }
      return text;
   }

   /**
    * Matches on option template type rather than id; countOptionType counts the same matches.
    */
   public boolean hasOptionType(int type) {
      if (isNotNull(this.options)) {
         int index = constants[0];
         "".length();
         if (-" ".length() > 0) {
            return ((0x7c ^ 0x6f) & ~(0x3c ^ 0x2f)) != 0;
         }
         for (; !isAtLeast(index, this.options.size()); index++) {
            ItemOption option = (ItemOption) this.options.elementAt(index);
            if (isNotNull(option) && isEqual(option.template.type, type)) {
               return constants[1] != 0;
            }
         }
      }
      return constants[0] != 0;
   }

   /**
    * Uses exact equality, so an upgrade above the limit reports false.
    */
   public final boolean isAtUpgradeLimit() {
      if (isEqual(getUpgradeLimit(), this.upgrade)) {
         return constants[1] != 0;
      }
      return constants[0] != 0;
   }

   private static boolean isAtMost(int value, int bound) {
      return value <= bound;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Counts every option whose template type equals type, and returns zero when options is null.
    */
   public int countOptionType(int type) {
      int count = constants[0];
      if (isNotNull(this.options)) {
         int index = constants[0];
         "".length();
         if ("   ".length() == -" ".length()) {
            return (0x86 ^ 0x97) & ~(0x3e ^ 0x2f);
         }
         for (; !isAtLeast(index, this.options.size()); index++) {
            ItemOption option = (ItemOption) this.options.elementAt(index);
            if (isNotNull(option) && isEqual(option.template.type, type)) {
               count++;
            }
         }
         return count;
      }
      return count;
   }

   /**
    * True for type zero or any of constants[31], [32], [2] or [4], and false for every other type.
    */
   public final boolean isEvenTypeUpTo8() {
      if (isNonZero(this.template.type) && notEqual(this.template.type, constants[31]) && notEqual(this.template.type, constants[32]) && notEqual(this.template.type, constants[2]) && notEqual(this.template.type, constants[4])) {
         return constants[0] != 0;
      }
      return constants[1] != 0;
   }

   /**
    * Drops both tables; until cinitclone runs again, the constructor and any method that reads
    * them throw NullPointerException.
    */
   public static void clears() {
      strings = null;
      constants = null;
   }
}
