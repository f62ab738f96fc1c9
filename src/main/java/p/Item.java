/*
 * Models an inventory entry that points at an ItemDefinition owner and may carry a list of
 * ItemAttribute entries, each with a category flag and a number. Most queries are fixed membership
 * tests on the item's own level or the owner's level, or scans of the attribute list by category
 * flag or by animation value. copy deep-copies the attribute list, and advanceTo builds on it to
 * return a repositioned copy whose attribute values are scaled by the change in position.
 * formatDate turns timeMillis into a GMT+7 calendar time, while describeAge turns it into a count
 * of a single time unit. The constructor and the instance methods depend on the static constants
 * and labels tables, which the static block fills in that order.
 */
package p;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Item {
   /**
    * Twelve entries: index 0 is the time zone id, 1 to 5 are the separators formatDate places
    * after its fields, 6 to 10 are the spacers describeAge puts before each unit word, and 11 is
    * the text used below one minute.
    */
   private static String[] labels;
   /**
    * Numeric table read in place of literals; the values quoted in these comments are the ones
    * initConstants stores, for example index 1 holds 1 and index 27 holds -1.
    */
   private static int[] constants;
   public int position;
   public boolean isSelected;
   public int index;
   public long deadline;
   public int count;
   public int weight;
   public boolean isFixed;
   public int height;
   public int width;
   public int kind;
   public boolean hasAlert;
   public int level;
   public long timeMillis;
   public boolean isMarked;
   public ItemDefinition owner;
   public Image image;
   public long startMillis = 0L;
   public ItemChain chain;
   public int total;
   public int mode;
   public int phase;
   public boolean isEnabled;
   public ObjectList items;
   public int limit;
   private int group;
   private int tag;
   static {
      Static.regClass(10);
      // Constants must be built before labels, because initLabels sizes its array from
      // constants[9] (12) and picks every slot through other entries.
      cinitclone();
   }

   public final boolean isExpired() {
      // True only when the owner's level lies in 29..33 inclusive, so 31 gives true and 34 gives
      // false.
      if (isAtMost(constants[28], this.owner.level) && isAtMost(this.owner.level, constants[29])) {
         return constants[1] != 0 ? true : false;
      } else {
         return constants[0] != 0 ? true : false;
      }
   }

   private static boolean equalsInt(int left, int right) {
      return left == right;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static void initLabels() {
      labels = new String[constants[9]];
      labels[constants[0]] = "GMT+7";
      labels[constants[1]] = "/";
      labels[constants[31]] = "/";
      labels[constants[23]] = " ";
      labels[constants[32]] = "h";
      labels[constants[25]] = "'";
      labels[constants[2]] = " ";
      labels[constants[3]] = " ";
      labels[constants[4]] = " ";
      labels[constants[5]] = " ";
      labels[constants[7]] = " ";
      labels[constants[8]] = "";
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   // Formats the time as day/month/year hour h minute' in GMT+7.
   public final String formatDate() {
      // A timeMillis of zero or below yields Texts.noTimeText instead of a calendar value.
      if (isNotPositive(compareTimes(this.timeMillis, 0L))) {
         return Texts.noTimeText;
      } else {
         Calendar calendar;
         (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(labels[constants[0]]));
         calendar.setTime(new Date(this.timeMillis));
         // The indexes passed to get are the Calendar field numbers 11, 12, 5, 2 and 1, that is
         // HOUR_OF_DAY, MINUTE, DAY_OF_MONTH, MONTH and YEAR.
         int hour     = calendar.get(constants[8]);
         int minute   = calendar.get(constants[9]);
         int day      = calendar.get(constants[25]);
         // Calendar.MONTH counts from 0, so 1 is added to print January as 1.
         int month    = calendar.get(constants[31]) + constants[1];
         int year     = calendar.get(constants[1]);
         // No field is zero-padded, so a time of 9:05 prints its tail as 9h5'.
         String entry = String.valueOf(new StringBuilder(String.valueOf(day))
            .append(labels[constants[1]])
            .append(month)
            .append(labels[constants[31]])
            .append(year)
            .append(labels[constants[23]])
            .append(hour)
            .append(labels[constants[32]])
            .append(minute)
            .append(labels[constants[25]]));
         return entry;
      }
   }

   private static boolean isSet(Object value) {
      return value != null;
   }

   /**
    * Three-way comparison returning -1, 0 or 1; the callers only test its sign, as compareTimes'
    * callers do.
    */
   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   public Item() {
      // A new item starts with isEnabled, hasAlert and isFixed false and limit 0; every other
      // field keeps its Java default, including a null owner and a null items list.
      this.isEnabled = constants[0] != 0 ? true : false;
      this.limit = constants[0];
      this.hasAlert = constants[0] != 0 ? true : false;
      this.isFixed = constants[0] != 0 ? true : false;
   }

   private static void initConstants() {
      // Some entries are computed: index 2 is 18^0x14 = 6, index 19 is 61^37 = 24, index 21 is
      // 34^56 = 26, index 23 is 3 and index 31 is 2.
      constants = new int[40];
      constants[0] = 0;
      constants[1] = " ".length();
      constants[2] = 18 ^ 0x14;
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
      constants[19] = 61 ^ 37;
      constants[20] = 25;
      constants[21] = 34 ^ 56;
      constants[22] = 16;
      constants[23] = "   ".length();
      constants[24] = 150;
      constants[25] = 5;
      constants[26] = 85;
      constants[27] = -" ".length();
      constants[28] = 29;
      constants[29] = 33;
      constants[30] = 34;
      constants[31] = "  ".length();
      constants[32] = 4;
      constants[33] = 39;
      constants[34] = 27;
      constants[35] = 28;
      constants[36] = 32;
      constants[37] = 40;
      constants[38] = 50;
      constants[39] = 60;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   private static int compareTimes(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void cinitclone() {
      initConstants();
      initLabels();
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public boolean containsKind(int category) {
      // Returns true at the first non-null attribute whose info.categoryFlag equals category; a
      // null items list or no match gives false.
      if (isSet(this.items)) {
         int i = 0;
         if (-" ".length() <= 0) {
            for (; !isAtLeast(i, this.items.size()); i++) {
               ItemAttribute attribute;
               if (isSet((attribute = (ItemAttribute)this.items.elementAt(i)))
                  && equalsInt(attribute.info.categoryFlag, category)) {
                  return constants[1] != 0 ? true : false;
               }
            }
         }
      }

      return constants[0] != 0 ? true : false;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void clearIfExpired() {
      // Resets timeMillis to 0 when isExpired is false, that is when the owner's level is outside
      // 29..33; a level of 30 leaves the time untouched.
      if (isZero(this.isExpired() ? 1 : 0)) {
         this.timeMillis = 0L;
      }
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   // Returns a selected copy moved to the given position; each attribute grows by the step times a per-category factor.
   public final Item advanceTo(int newPosition) {
      // The changes are made on a copy with freshly built attributes, so this item's values stay
      // as they are; the result is flagged selected even when the step is 0 and it comes back
      // otherwise unchanged.
      Item result = this.copy();
      result.isSelected = constants[1] != 0 ? true : false;
      int step;
      // The step may be negative, which lowers the values by the same factors.
      if (isZero(step = newPosition - result.position)) {
         return result;
      } else {
         result.position = newPosition;
         if (isSet(result.items)) {
            int i = 0;
            if (" ".length() <= (18 ^ 0x16)) {
               for (; !isAtLeast(i, result.items.size()); i++) {
                  ItemAttribute attribute = (ItemAttribute)result.items.elementAt(i);
                  // Flags 6 and 7 take factor 15.
                  if (notEquals(attribute.info.categoryFlag, constants[2])
                     && notEquals(attribute.info.categoryFlag, constants[3])) {
                     // Flags 8, 9 and 19 take factor 10.
                     if (notEquals(attribute.info.categoryFlag, constants[4])
                        && notEquals(attribute.info.categoryFlag, constants[5])
                        && notEquals(attribute.info.categoryFlag, constants[6])) {
                        // Flags 10 to 15, 17, 18 and 20 take factor 5.
                        if (notEquals(attribute.info.categoryFlag, constants[7])
                           && notEquals(attribute.info.categoryFlag, constants[8])
                           && notEquals(attribute.info.categoryFlag, constants[9])
                           && notEquals(attribute.info.categoryFlag, constants[10])
                           && notEquals(attribute.info.categoryFlag, constants[11])
                           && notEquals(attribute.info.categoryFlag, constants[12])
                           && notEquals(attribute.info.categoryFlag, constants[13])
                           && notEquals(attribute.info.categoryFlag, constants[14])
                           && notEquals(attribute.info.categoryFlag, constants[15])) {
                           // Flags 21 to 26 take factor 150.
                           if (notEquals(attribute.info.categoryFlag, constants[16])
                              && notEquals(attribute.info.categoryFlag, constants[17])
                              && notEquals(attribute.info.categoryFlag, constants[18])
                              && notEquals(attribute.info.categoryFlag, constants[19])
                              && notEquals(attribute.info.categoryFlag, constants[20])
                              && notEquals(attribute.info.categoryFlag, constants[21])) {
                              // Flag 16 takes factor 3, and any other flag keeps its value; moving
                              // from position 2 to 5 gives step 3, so a flag-8 attribute of 40
                              // becomes 70.
                              if (equalsInt(attribute.info.categoryFlag, constants[22])) {
                                 attribute.value = attribute.value + step * constants[23];
                              }
                           } else {
                              attribute.value = attribute.value + step * constants[24];
                           }
                        } else {
                           attribute.value = attribute.value + step * constants[25];
                        }
                     } else {
                        attribute.value = attribute.value + step * constants[7];
                     }
                  } else {
                     attribute.value = attribute.value + step * constants[12];
                  }
               }

               return result;
            }
         }

         return result;
      }
   }

   public boolean hasKind(int category) {
      // Same test as containsKind: the first non-null attribute with a matching info.categoryFlag
      // gives true, otherwise false.
      if (isSet(this.items)) {
         int i = 0;
         if ((70 ^ 92) < (67 ^ 41)) {
            for (; !isAtLeast(i, this.items.size()); i++) {
               ItemAttribute attribute;
               if (isSet((attribute = (ItemAttribute)this.items.elementAt(i)))
                  && equalsInt(attribute.info.categoryFlag, category)) {
                  return constants[1] != 0 ? true : false;
               }
            }
         }
      }

      return constants[0] != 0 ? true : false;
   }

   public boolean hasCategory(int category) {
      // Unlike hasKind, this compares info.animation, not info.categoryFlag, against the argument.
      if (isSet(this.items)) {
         int i = 0;
         if (-" ".length() <= 0) {
            for (; !isAtLeast(i, this.items.size()); i++) {
               ItemAttribute attribute;
               if (isSet((attribute = (ItemAttribute)this.items.elementAt(i)))
                  && equalsInt(attribute.info.animation, category)) {
                  return constants[1] != 0 ? true : false;
               }
            }
         }
      }

      return constants[0] != 0 ? true : false;
   }

   public final boolean isFull() {
      // True when level is 2, 6, 8, 34 or anything from 16 to 29 inclusive; the eighteen tests
      // below cover exactly that set.
      if (notEquals(this.level, constants[15])
         && notEquals(this.level, constants[16])
         && notEquals(this.level, constants[17])
         && notEquals(this.level, constants[18])
         && notEquals(this.level, constants[19])
         && notEquals(this.level, constants[20])
         && notEquals(this.level, constants[21])
         && notEquals(this.level, constants[34])
         && notEquals(this.level, constants[35])
         && notEquals(this.level, constants[28])
         && notEquals(this.level, constants[22])
         && notEquals(this.level, constants[13])
         && notEquals(this.level, constants[14])
         && notEquals(this.level, constants[6])
         && notEquals(this.level, constants[31])
         && notEquals(this.level, constants[2])
         && notEquals(this.level, constants[4])
         && notEquals(this.level, constants[30])) {
         return constants[0] != 0 ? true : false;
      } else {
         return constants[1] != 0 ? true : false;
      }
   }

   public final boolean isDone() {
      // Also true for level 14 (isRoot), 15 (isHidden), 32 (isLocked) or 34 (isState), so level 15
      // gives true while level 10 gives false.
      if (isNonZero(this.isFull() ? 1 : 0)) {
         return constants[1] != 0 ? true : false;
      } else if (isZero(this.isRoot() ? 1 : 0)
         && isZero(this.isHidden() ? 1 : 0)
         && isZero(this.isLocked() ? 1 : 0)
         && isZero(this.isState() ? 1 : 0)) {
         return constants[0] != 0 ? true : false;
      } else {
         return constants[1] != 0 ? true : false;
      }
   }

   public Item copy() {
      Item copy;
      (copy = new Item()).owner = this.owner;
      if (isSet(this.items)) {
         // Each attribute is rebuilt with the same info object and value, so later edits to the
         // copy's values leave this item's list alone; a null list stays null in the copy.
         copy.items = new ObjectList();
         int i = 0;
         if (-" ".length() <= 0) {
            for (; !isAtLeast(i, this.items.size()); i++) {
               ItemAttribute attribute = new ItemAttribute();
               attribute.info = ((ItemAttribute)this.items.elementAt(i)).info;
               attribute.value = ((ItemAttribute)this.items.elementAt(i)).value;
               copy.items.addElement(attribute);
            }
         } else {
            return copy;
         }
      }

      // Only the fields below are carried over; deadline, weight, hasAlert, isFixed, isEnabled,
      // limit, image, startMillis and chain come from the constructor or from Java defaults
      // instead.
      copy.count = this.count;
      copy.tag = this.tag;
      copy.total = this.total;
      copy.kind = this.kind;
      copy.timeMillis = this.timeMillis;
      copy.isSelected = this.isSelected;
      copy.width = this.width;
      copy.position = this.position;
      copy.height = this.height;
      copy.phase = this.phase;
      copy.index = this.index;
      copy.group = this.group;
      copy.mode = this.mode;
      copy.level = this.level;
      copy.isMarked = this.isMarked;
      return copy;
   }

   public final boolean isReady() {
      // True for level 3, 4, 5 or 39.
      if (notEquals(this.level, constants[25])
         && notEquals(this.level, constants[23])
         && notEquals(this.level, constants[32])
         && notEquals(this.level, constants[33])) {
         return constants[0] != 0 ? true : false;
      } else {
         return constants[1] != 0 ? true : false;
      }
   }

   public final boolean isRoot() {
      if (equalsInt(this.level, constants[11])) {
         return constants[1] != 0 ? true : false;
      } else {
         return constants[0] != 0 ? true : false;
      }
   }

   public final boolean isState() {
      if (equalsInt(this.level, constants[30])) {
         return constants[1] != 0 ? true : false;
      } else {
         return constants[0] != 0 ? true : false;
      }
   }

   public final boolean isLocked() {
      if (equalsInt(this.level, constants[36])) {
         return constants[1] != 0 ? true : false;
      } else {
         return constants[0] != 0 ? true : false;
      }
   }

   public final boolean isHidden() {
      if (equalsInt(this.level, constants[12])) {
         return constants[1] != 0 ? true : false;
      } else {
         return constants[0] != 0 ? true : false;
      }
   }

   public static void clears() {
      // After this, the constructor and every method that reads either table fail with a
      // NullPointerException until cinitclone runs again.
      labels = null;
      constants = null;
   }

   public final boolean isPending() {
      // True for level 7 or 9.
      if (notEquals(this.level, constants[3]) && notEquals(this.level, constants[5])) {
         return constants[0] != 0 ? true : false;
      } else {
         return constants[1] != 0 ? true : false;
      }
   }

   public final int getLevel() {
      // Maps owner.rarity to a tier: 1..19 gives 4, 20..39 gives 8, 40..49 gives 12 and 50..59
      // gives 14, while anything else, including 0, negatives and 60 or more, gives 16; rarity 45
      // gives 12.
      return isAtLeast(this.owner.rarity, constants[1]) && isLessThan(this.owner.rarity, constants[15])
         ? constants[32]
         : (
            isAtLeast(this.owner.rarity, constants[15]) && isLessThan(this.owner.rarity, constants[37])
               ? constants[4]
               : (
                  isAtLeast(this.owner.rarity, constants[37]) && isLessThan(this.owner.rarity, constants[38])
                     ? constants[9]
                     : (
                        isAtLeast(this.owner.rarity, constants[38]) && isLessThan(this.owner.rarity, constants[39])
                           ? constants[11]
                           : constants[22]
                     )
               )
         );
   }

   public final boolean matchesLevel() {
      // Compares the tier from getLevel with position, so rarity 25 matches only position 8.
      if (equalsInt(this.getLevel(), this.position)) {
         return constants[1] != 0 ? true : false;
      } else {
         return constants[0] != 0 ? true : false;
      }
   }

   public final boolean isPrimary() {
      // Reads owner.level, unlike isReady and isPending, which read the item's own level; true
      // only for 1.
      if (equalsInt(this.owner.level, constants[1])) {
         return constants[1] != 0 ? true : false;
      } else {
         return constants[0] != 0 ? true : false;
      }
   }

   public final boolean isInRange() {
      // True when owner.level is 3, 5, 7 or 9.
      if (notEquals(this.owner.level, constants[23])
         && notEquals(this.owner.level, constants[25])
         && notEquals(this.owner.level, constants[3])
         && notEquals(this.owner.level, constants[5])) {
         return constants[0] != 0 ? true : false;
      } else {
         return constants[1] != 0 ? true : false;
      }
   }

   public int getAmount() {
      // Returns the value of the first non-null attribute with categoryFlag 85; a null list or no
      // such attribute gives -1.
      if (isSet(this.items)) {
         int i = 0;
         if ((220 ^ 148 ^ (255 ^ 190)) != 0) {
            for (; !isAtLeast(i, this.items.size()); i++) {
               ItemAttribute attribute;
               if (isSet((attribute = (ItemAttribute)this.items.elementAt(i)))
                  && equalsInt(attribute.info.categoryFlag, constants[26])) {
                  return attribute.value;
               }
            }
         }
      }

      return constants[27];
   }

   public final boolean isVisible() {
      // True for owner.level 0 through 15 inclusive.
      if (isNonNegative(this.owner.level) && isAtMost(this.owner.level, constants[12])) {
         return constants[1] != 0 ? true : false;
      } else {
         return constants[0] != 0 ? true : false;
      }
   }

   public final boolean isStale() {
      // Same test as isState, but on owner.level: true only for 34.
      if (equalsInt(this.owner.level, constants[30])) {
         return constants[1] != 0 ? true : false;
      } else {
         return constants[0] != 0 ? true : false;
      }
   }

   public final boolean isWithin() {
      // True when owner.level is 0, 2, 4, 6 or 8.
      if (isNonZero(this.owner.level)
         && notEquals(this.owner.level, constants[31])
         && notEquals(this.owner.level, constants[32])
         && notEquals(this.owner.level, constants[2])
         && notEquals(this.owner.level, constants[4])) {
         return constants[0] != 0 ? true : false;
      } else {
         return constants[1] != 0 ? true : false;
      }
   }

   // Describes the remaining time in the largest whole unit, from months down to minutes.
   public final String describeAge() {
      String text;
      // timeMillis is read here as a length of time; zero or negative yields Texts.noTimeText.
      if (isNotPositive(compareLong(this.timeMillis, 0L))) {
         text = Texts.noTimeText;
         return text;
      } else if (isNonNegative(compareLong(this.timeMillis / 1000L, 2592000L))) {
         text = String.valueOf(
            new StringBuilder(String.valueOf(this.timeMillis / 1000L / 2592000L)).append(labels[constants[2]]).append(Texts.monthsText)
         );
         return text;
      } else if (isNonNegative(compareLong(this.timeMillis / 1000L, 604800L))) {
         text = String.valueOf(
            new StringBuilder(String.valueOf(this.timeMillis / 1000L / 604800L)).append(labels[constants[3]]).append(Texts.weeksText)
         );
         return text;
      } else if (isNonNegative(compareLong(this.timeMillis / 1000L, 86400L))) {
         text = String.valueOf(
            new StringBuilder(String.valueOf(this.timeMillis / 1000L / 86400L)).append(labels[constants[4]]).append(Texts.daysText)
         );
         return text;
      } else if (isNonNegative(compareLong(this.timeMillis / 1000L, 3600L))) {
         text = String.valueOf(
            new StringBuilder(String.valueOf(this.timeMillis / 1000L / 3600L)).append(labels[constants[5]]).append(Texts.hoursText)
         );
         return text;
      } else {
         if (isNonNegative(compareLong(this.timeMillis / 1000L, 60L))) {
            text = String.valueOf(
               new StringBuilder(String.valueOf(this.timeMillis / 1000L / 60L))
                  .append(labels[constants[7]])
                  .append(Texts.minutesText)
            );
            "".length();
            if (("  ".length() & ("  ".length() ^ -" ".length())) >= (44 ^ 32)) {
               return null;
            }
         } else {
            // Under 60 seconds the result is the label at index 11, with no number in front.
            text = labels[constants[8]];
         }

         return text;
      }
   }

   public int countCategory(int category) {
      // Counts, rather than detects, non-null attributes whose info.animation equals category; a
      // null list gives 0.
      int matches = constants[0];
      if (isSet(this.items)) {
         int i = 0;
         if (("   ".length() & ("   ".length() ^ -" ".length())) == 0) {
            for (; !isAtLeast(i, this.items.size()); i++) {
               ItemAttribute attribute;
               if (isSet((attribute = (ItemAttribute)this.items.elementAt(i)))
                  && equalsInt(attribute.info.animation, category)) {
                  matches++;
               }
            }
         }
      }

      return matches;
   }
}
