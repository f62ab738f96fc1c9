/*
 * Models one item instance: a state code, a link to its parent template, and an optional list of
 * Class_ItemOption entries, each pairing an info record with a page value. Its predicates test
 * state or the parent's level and kind against fixed sets of codes. The entry queries search the
 * entries by info width or height. copy and advanceTo build new instances with their own option
 * objects. Two text methods render timestamp either as a GMT+7 clock reading or as a coarse
 * remaining duration. Every method reads the static consts and texts tables, which exist from
 * class load until clears runs.
 */
package h;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Class_Item {
   public Image icon;
   public boolean expired;
   public boolean paused;
   public Class_ItemTemplate parent;
   public int level;
   public int frame;
   public int state;
   public boolean hidden;
   public int kind;
   /**
    * Holds twelve strings, filled by initStringTable: the zone id and the separators and suffix
    * spacers used by the two text methods.
    */
   private static String[] texts;
   public int index;
   public boolean active;
   /**
    * Backs every integer literal and comparison in this class; an index is not its value
    * (consts[2] is 6, consts[8] is 11), so look values up in initIntTable.
    */
   private static int[] consts;
   public Class_ItemOwner owner;
   public long startTime = 0L;
   public int count;
   public boolean repeating;
   /**
    * Read as milliseconds: getDateText treats it as an absolute instant and getTimeLeftText as a
    * remaining span; zero or negative selects noExpiryText in both.
    */
   public long timestamp;
   public int priority;
   /**
    * May be null, which every entry query treats as "no entries"; elements are Class_ItemOption.
    */
   public Class_ObjectList entries;
   public int speed;
   public int origin;
   public int limit;
   private int shield;
   public int weight;
   public int extra;
   private int offset;
   public long duration;

   static {
      // Runs once at class load, so both tables are filled before any instance method or
      // constructor reads them.
      Static.regClass(10);
      cinitclone();
   }

   /**
    * True only when parent.level lies in 29..33 inclusive; throws if parent is null.
    */
   public final boolean isInRange() {
      return !isAtMost(consts[28], this.parent.level) || !isAtMost(this.parent.level, consts[29])?consts[0] != 0:consts[1] != 0;
   }

   // Formats the timestamp as day/month/year hour"h"minute"'" in GMT+7.
   public final String getDateText() {
      // Returns the fixed no-expiry text for zero or negative stamps before any Calendar work.
      if(isNonPositive(compareDates(this.timestamp, 0L))) {
         return Class_Texts.noExpiryText;
      } else {
         Calendar cal;
         (cal = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(texts[consts[0]]));
         cal.setTime(new Date(this.timestamp));
         // The Calendar field codes used here are 11 HOUR_OF_DAY (24-hour), 12 MINUTE, 5
         // DAY_OF_MONTH, 2 MONTH and 1 YEAR.
         int hour = cal.get(consts[8]);
         int minute = cal.get(consts[9]);
         int day = cal.get(consts[25]);
         // Adds 1 because Calendar.MONTH counts from 0, so January becomes 1.
         int month = cal.get(consts[31]) + consts[1];
         int year = cal.get(consts[1]);
         // Numbers are not zero-padded, so minute 7 appears as "7".
         return String.valueOf((new StringBuilder(String.valueOf(day))).append(texts[consts[1]]).append(month).append(texts[consts[31]]).append(year).append(texts[consts[23]]).append(hour).append(texts[consts[32]]).append(minute).append(texts[consts[25]]));
      }
   }

   /**
    * Sets paused, hidden and active to false and origin to 0; all other fields keep their Java
    * defaults.
    */
   public Class_Item() {
      this.paused = consts[0] != 0;
      this.origin = consts[0];
      this.hidden = consts[0] != 0;
      this.active = consts[0] != 0;
   }

   /**
    * True as soon as one non-null entry has info.width equal to the argument; false for a null or
    * empty list.
    */
   public boolean hasEntryFor(int width) {
      if(isNotNull(this.entries)) {
         for(int s = consts[0]; !isGreaterOrEqual(s, this.entries.size()); ++s) {
            Class_ItemOption e;
            if(isNotNull(e = (Class_ItemOption)this.entries.elementAt(s)) && isEqual(e.info.width, width)) {
               return consts[1] != 0;
            }
         }
      }

      return consts[0] != 0;
   }

   // Returns a copy at the given frame, with each entry's page scaled by the frame difference.
   public final Class_Item advanceTo(int newFrame) {
      Class_Item result;
      (result = this.copy()).repeating = consts[1] != 0;
      int delta;
      // delta is signed, so moving to an earlier frame lowers pages. Example: frame 2 to 5 gives
      // delta 3, and an entry of width 6 gains 3*15 = 45.
      if(isZero(delta = newFrame - result.frame)) {
         return result;
      } else {
         result.frame = newFrame;
         if(isNotNull(result.entries)) {
            for(int s = consts[0]; !isGreaterOrEqual(s, result.entries.size()); ++s) {
               Class_ItemOption e;
               // Rates by info.width: 6 or 7 add 15 per frame; 8, 9 or 19 add 10; 10–15, 17, 18 or
               // 20 add 5; 21–26 add 150; 16 adds 3; any other width is untouched. The copy owns
               // fresh option objects, so the source's pages stay unchanged.
               if(isNotEqual((e = (Class_ItemOption)result.entries.elementAt(s)).info.width, consts[2]) && isNotEqual(e.info.width, consts[3])) {
                  if(isNotEqual(e.info.width, consts[4]) && isNotEqual(e.info.width, consts[5]) && isNotEqual(e.info.width, consts[6])) {
                     if(isNotEqual(e.info.width, consts[7]) && isNotEqual(e.info.width, consts[8]) && isNotEqual(e.info.width, consts[9]) && isNotEqual(e.info.width, consts[10]) && isNotEqual(e.info.width, consts[11]) && isNotEqual(e.info.width, consts[12]) && isNotEqual(e.info.width, consts[13]) && isNotEqual(e.info.width, consts[14]) && isNotEqual(e.info.width, consts[15])) {
                        if(isNotEqual(e.info.width, consts[16]) && isNotEqual(e.info.width, consts[17]) && isNotEqual(e.info.width, consts[18]) && isNotEqual(e.info.width, consts[19]) && isNotEqual(e.info.width, consts[20]) && isNotEqual(e.info.width, consts[21])) {
                           if(isEqual(e.info.width, consts[22])) {
                              e.page += delta * consts[23];
                           }
                        } else {
                           e.page += delta * consts[24];
                        }
                     } else {
                        e.page += delta * consts[25];
                     }
                  } else {
                     e.page += delta * consts[7];
                  }
               } else {
                  e.page += delta * consts[12];
               }
            }
         }

         return result;
      }
   }

   /**
    * Same test as hasEntryFor: true on the first non-null entry whose info.width matches.
    */
   public boolean hasEntryWithWidth(int width) {
      if(isNotNull(this.entries)) {
         for(int s = consts[0]; !isGreaterOrEqual(s, this.entries.size()); ++s) {
            Class_ItemOption e;
            if(isNotNull(e = (Class_ItemOption)this.entries.elementAt(s)) && isEqual(e.info.width, width)) {
               return consts[1] != 0;
            }
         }
      }

      return consts[0] != 0;
   }

   /**
    * Clears timestamp to 0 whenever parent.level is outside 29..33, which makes both text methods
    * return noExpiryText.
    */
   public final void resetTimer() {
      if(isZero(this.isInRange()?1:0)) {
         this.timestamp = 0L;
      }

   }

   /**
    * True when state is one of 2, 6, 8, 16–29 or 34; every other state gives false.
    */
   public final boolean isFullyLoaded() {
      return isNotEqual(this.state, consts[15]) && isNotEqual(this.state, consts[16]) && isNotEqual(this.state, consts[17]) && isNotEqual(this.state, consts[18]) && isNotEqual(this.state, consts[19]) && isNotEqual(this.state, consts[20]) && isNotEqual(this.state, consts[21]) && isNotEqual(this.state, consts[34]) && isNotEqual(this.state, consts[35]) && isNotEqual(this.state, consts[28]) && isNotEqual(this.state, consts[22]) && isNotEqual(this.state, consts[13]) && isNotEqual(this.state, consts[14]) && isNotEqual(this.state, consts[6]) && isNotEqual(this.state, consts[31]) && isNotEqual(this.state, consts[2]) && isNotEqual(this.state, consts[4]) && isNotEqual(this.state, consts[30])?consts[0] != 0:consts[1] != 0;
   }

   /**
    * True only for state 7 or 9.
    */
   public final boolean isReady() {
      return isNotEqual(this.state, consts[3]) && isNotEqual(this.state, consts[5])?consts[0] != 0:consts[1] != 0;
   }

   public final int getTier() {
      // Maps parent.kind to a tier: 1–19 gives 4, 20–39 gives 8, 40–49 gives 12, 50–59 gives 14,
      // and anything else, including 0 or negatives, gives 16. Example: kind 45 fails the first
      // two ranges and returns 12.
      return !isGreaterOrEqual(this.parent.kind, consts[1]) || !isLess(this.parent.kind, consts[15])?(!isGreaterOrEqual(this.parent.kind, consts[15]) || !isLess(this.parent.kind, consts[37])?(!isGreaterOrEqual(this.parent.kind, consts[37]) || !isLess(this.parent.kind, consts[38])?(!isGreaterOrEqual(this.parent.kind, consts[38]) || !isLess(this.parent.kind, consts[39])?consts[22]:consts[11]):consts[9]):consts[4]):consts[32];
   }

   public final boolean isDone() {
      // True only for state 34.
      return isEqual(this.state, consts[30])?consts[1] != 0:consts[0] != 0;
   }

   /**
    * initIntTable must run first, because initStringTable sizes and indexes texts through consts.
    */
   public static void cinitclone() {
      initIntTable();
      initStringTable();
   }

   public final boolean isFirst() {
      // True only when parent.level is 1.
      return isEqual(this.parent.level, consts[1])?consts[1] != 0:consts[0] != 0;
   }

   public final boolean isLast() {
      // True when parent.level is 3, 5, 7 or 9.
      return isNotEqual(this.parent.level, consts[23]) && isNotEqual(this.parent.level, consts[25]) && isNotEqual(this.parent.level, consts[3]) && isNotEqual(this.parent.level, consts[5])?consts[0] != 0:consts[1] != 0;
   }

   public final boolean isEarly() {
      // True for parent.level from 0 through 15.
      return isNonNegative(this.parent.level) && isAtMost(this.parent.level, consts[12])?consts[1] != 0:consts[0] != 0;
   }

   /**
    * The parent template and each entry's info are shared with the source. icon, paused, hidden,
    * active, owner, startTime, origin, duration and extra are not carried over and keep
    * constructor defaults.
    */
   public Class_Item copy() {
      Class_Item r;
      (r = new Class_Item()).parent = this.parent;
      int s;
      if(isNotNull(this.entries)) {
         r.entries = new Class_ObjectList();
         for(s = consts[0]; !isGreaterOrEqual(s, this.entries.size()); ++s) {
            // A new option object per entry lets advanceTo change pages on the copy alone; a null
            // element would throw here.
            Class_ItemOption e = new Class_ItemOption();
            e.info = ((Class_ItemOption)this.entries.elementAt(s)).info;
            e.page = ((Class_ItemOption)this.entries.elementAt(s)).page;
            r.entries.addElement(e);
         }
      }

      r.level = this.level;
      r.shield = this.shield;
      r.index = this.index;
      r.priority = this.priority;
      r.timestamp = this.timestamp;
      r.repeating = this.repeating;
      r.weight = this.weight;
      r.frame = this.frame;
      r.limit = this.limit;
      r.count = this.count;
      r.kind = this.kind;
      r.offset = this.offset;
      r.speed = this.speed;
      r.state = this.state;
      r.expired = this.expired;
      return r;
   }

   public final boolean isVisible() {
      // True if isFullyLoaded holds, or state is 14, 15, 32 or 34 through the four single-state
      // checks.
      return isNonZero(this.isFullyLoaded()?1:0)?consts[1] != 0:(isZero(this.isMarked()?1:0) && isZero(this.isOpen()?1:0) && isZero(this.isPinned()?1:0) && isZero(this.isDone()?1:0)?consts[0] != 0:consts[1] != 0);
   }

   public final boolean isLoaded() {
      // True only for state 3, 4, 5 or 39.
      return isNotEqual(this.state, consts[25]) && isNotEqual(this.state, consts[23]) && isNotEqual(this.state, consts[32]) && isNotEqual(this.state, consts[33])?consts[0] != 0:consts[1] != 0;
   }

   public final boolean isMarked() {
      // True only for state 14.
      return isEqual(this.state, consts[11])?consts[1] != 0:consts[0] != 0;
   }

   public final boolean isPinned() {
      // True only for state 32.
      return isEqual(this.state, consts[36])?consts[1] != 0:consts[0] != 0;
   }

   public final boolean isOpen() {
      // True only for state 15.
      return isEqual(this.state, consts[12])?consts[1] != 0:consts[0] != 0;
   }

   public final boolean isAligned() {
      // True only when parent.level is 34.
      return isEqual(this.parent.level, consts[30])?consts[1] != 0:consts[0] != 0;
   }

   public int getValue() {
      // Returns the page of the first non-null entry with info.width 85, or -1 when none exists or
      // entries is null.
      if(isNotNull(this.entries)) {
         for(int s = consts[0]; !isGreaterOrEqual(s, this.entries.size()); ++s) {
            Class_ItemOption e;
            if(isNotNull(e = (Class_ItemOption)this.entries.elementAt(s)) && isEqual(e.info.width, consts[26])) {
               return e.page;
            }
         }
      }

      return consts[27];
   }

   // Formats the timestamp as a duration in the largest fitting unit (months, weeks, days, hours, minutes).
   public final String getTimeLeftText() {
      if(isNonPositive(compareStamps(this.timestamp, 0L))) {
         return Class_Texts.noExpiryText;
      } else if(isNonNegative(compareStamps(this.timestamp / 1000L, 2592000L))) {
         return String.valueOf((new StringBuilder(String.valueOf(this.timestamp / 1000L / 2592000L))).append(texts[consts[2]]).append(Class_Texts.monthsText));
      } else if(isNonNegative(compareStamps(this.timestamp / 1000L, 604800L))) {
         return String.valueOf((new StringBuilder(String.valueOf(this.timestamp / 1000L / 604800L))).append(texts[consts[3]]).append(Class_Texts.weeksText));
      } else if(isNonNegative(compareStamps(this.timestamp / 1000L, 86400L))) {
         return String.valueOf((new StringBuilder(String.valueOf(this.timestamp / 1000L / 86400L))).append(texts[consts[4]]).append(Class_Texts.daysText));
      } else if(isNonNegative(compareStamps(this.timestamp / 1000L, 3600L))) {
         return String.valueOf((new StringBuilder(String.valueOf(this.timestamp / 1000L / 3600L))).append(texts[consts[5]]).append(Class_Texts.hoursText));
      } else {
         // Spans under 60 seconds return the last texts slot instead of a number.
         return isNonNegative(compareStamps(this.timestamp / 1000L, 60L))?String.valueOf((new StringBuilder(String.valueOf(this.timestamp / 1000L / 60L))).append(texts[consts[7]]).append(Class_Texts.minutesText)):texts[consts[8]];
      }
   }

   /**
    * Like the width queries but matches info.height; stops at the first hit.
    */
   public boolean hasEntryWithHeight(int height) {
      if(isNotNull(this.entries)) {
         for(int s = consts[0]; !isGreaterOrEqual(s, this.entries.size()); ++s) {
            Class_ItemOption e;
            if(isNotNull(e = (Class_ItemOption)this.entries.elementAt(s)) && isEqual(e.info.height, height)) {
               return consts[1] != 0;
            }
         }
      }

      return consts[0] != 0;
   }

   public final boolean isCurrent() {
      // True when the frame equals the tier derived from parent.kind, e.g. kind 45 with frame 12.
      return isEqual(this.getTier(), this.frame)?consts[1] != 0:consts[0] != 0;
   }

   public final boolean isComplete() {
      // True when parent.level is 0, 2, 4, 6 or 8.
      return isNonZero(this.parent.level) && isNotEqual(this.parent.level, consts[31]) && isNotEqual(this.parent.level, consts[32]) && isNotEqual(this.parent.level, consts[2]) && isNotEqual(this.parent.level, consts[4])?consts[0] != 0:consts[1] != 0;
   }

   /**
    * Counts non-null entries whose info.height matches; returns 0 for a null list.
    */
   public int countEntries(int height) {
      int c = consts[0];
      if(isNotNull(this.entries)) {
         for(int s = consts[0]; !isGreaterOrEqual(s, this.entries.size()); ++s) {
            Class_ItemOption e;
            if(isNotNull(e = (Class_ItemOption)this.entries.elementAt(s)) && isEqual(e.info.height, height)) {
               ++c;
            }
         }
      }

      return c;
   }

   /**
    * After this, any method reading consts or texts throws NullPointerException until cinitclone
    * runs again.
    */
   public static void clears() {
      texts = null;
      consts = null;
   }

   /**
    * Small comparison helpers follow; each returns exactly its Java operator result.
    */
   private static boolean isGreaterOrEqual(int a, int b) {
      return a >= b;
   }

   private static void initIntTable() {
      // Forty slots; the loops and predicates above reach indexes up to 39, so shrinking the table
      // breaks them.
      consts = new int[40];
      consts[0] = 0;
      consts[1] = 1;
      consts[2] = 6;
      consts[3] = 7;
      consts[4] = 8;
      consts[5] = 9;
      consts[6] = 19;
      consts[7] = 10;
      consts[8] = 11;
      consts[9] = 12;
      consts[10] = 13;
      consts[11] = 14;
      consts[12] = 15;
      consts[13] = 17;
      consts[14] = 18;
      consts[15] = 20;
      consts[16] = 21;
      consts[17] = 22;
      consts[18] = 23;
      consts[19] = 24;
      consts[20] = 25;
      consts[21] = 26;
      consts[22] = 16;
      consts[23] = 3;
      consts[24] = 150;
      consts[25] = 5;
      consts[26] = 85;
      consts[27] = -1;
      consts[28] = 29;
      consts[29] = 33;
      consts[30] = 34;
      consts[31] = 2;
      consts[32] = 4;
      consts[33] = 39;
      consts[34] = 27;
      consts[35] = 28;
      consts[36] = 32;
      consts[37] = 40;
      consts[38] = 50;
      consts[39] = 60;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNonPositive(int a) {
      return a <= 0;
   }

   private static void initStringTable() {
      // consts[9] is 12, and the assignments below fill indexes 0 through 11.
      texts = new String[consts[9]];
      texts[consts[0]] = "GMT+7";
      texts[consts[1]] = "/";
      texts[consts[31]] = "/";
      texts[consts[23]] = " ";
      texts[consts[32]] = "h";
      texts[consts[25]] = "\'";
      texts[consts[2]] = " ";
      texts[consts[3]] = " ";
      texts[consts[4]] = " ";
      texts[consts[5]] = " ";
      texts[consts[7]] = " ";
      texts[consts[8]] = "";
   }

   private static int compareDates(long a, long b) {
      // Signed three-way comparison of longs; it returns -1, 0 or 1 without the overflow risk of
      // subtracting the values.
      return a < b?-1:(a == b?0:1);
   }

   private static int compareStamps(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }
}
