/*
 * Holds one game item's state (a shared stage Template, a list of Entry objects with per-kind
 * counts, a rank and time values) and answers questions about it through range and set checks on
 * rank, stage.level and stage.weight. All numbers come from a static constants table and all text
 * separators from a string table, both built once in the static initializer, initConstants before
 * initStrings. advance and copy return new instances with fresh Entry objects, so the original's
 * counts are untouched while the Template and each entry's info stay shared. formatDate and
 * formatElapsed turn timeMillis into display text, with Texts supplying the words.
 */
package game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class GameItem {

   public Template stage;
   /**
    * Elements are Entry objects; the lookups skip null elements, while copy and advance read every
    * element without a null check, so they expect none to be null.
    */
   public ObjectList entries;
   public int level;
   private int bonus;
   public int phase;
   public int tick;
   public int weight;
   public int turn;
   public int total;
   public int limit;
   public int depth;
   public int rank;
   public long deadline;
   /**
    * formatDate reads this as epoch milliseconds while formatElapsed reads it as a length of time;
    * zero or less means no time in both.
    */
   public long timeMillis;
   public int index;
   private int extra;
   public Schedule schedule;
   public Image icon;
   public int scale;
   public boolean active;
   public boolean locked;
   public boolean dirty;
   public boolean enabled;
   public boolean paused;
   public long baseTime;
   public int mode;
   private static String[] stringTable;
   private static int[] constants;

   static {
      Static.regClass(10);
      // Builds the lookup tables before any instance or method can read them.
      cinitclone();
   }


   /**
    * True only when stage.level lies in 29 to 33 inclusive (constants[28] and constants[29]);
    * stage must be non-null.
    */
   public final boolean isReady() {
      return this.stage.level >= constants[28] && this.stage.level <= constants[29]?constants[1] != 0:constants[0] != 0;
   }

   /**
    * Returns Texts.noTimeText when timeMillis is zero or negative; otherwise prints the instant in
    * the fixed GMT+7 zone.
    */
   public final String formatDate() {
      if(compareTimes(this.timeMillis, (long)constants[0]) <= 0) {
         return Texts.noTimeText;
      } else {
         Calendar calendar = Calendar.getInstance();
         calendar.setTimeZone(TimeZone.getTimeZone(stringTable[constants[0]]));


         calendar.setTime(new Date(this.timeMillis));

         // The Calendar field numbers read from constants are HOUR_OF_DAY (11), MINUTE (12),
         // DAY_OF_MONTH (5), MONTH (2) and YEAR (1), so the local names do not match what they
         // hold; MONTH gets 1 added because Calendar counts months from zero.
         int day = calendar.get(constants[8]);
         int month = calendar.get(constants[9]);
         int year = calendar.get(constants[25]);
         int date = calendar.get(constants[31]) + constants[1];
         int hour = calendar.get(constants[1]);
         // Builds day/month/year, then a space, hour, "h", minute and an apostrophe; nothing is
         // zero-padded, so 9 minutes past the hour prints as h9'.
         String s1 = String.valueOf((new StringBuilder(String.valueOf(year))).append(stringTable[constants[1]]).append(date).append(stringTable[constants[31]]).append(hour).append(stringTable[constants[23]]).append(day).append(stringTable[constants[32]]).append(month).append(stringTable[constants[25]]));
         return s1;
      }
   }


   /**
    * Sets baseTime, mode and the active, locked and paused flags to zero or false; copy does not
    * carry these over, so every copy has them in this state.
    */
   public GameItem() {
      this.baseTime = (long)constants[0];
      this.active = constants[0] != 0;

      this.locked = constants[0] != 0;
      this.mode = constants[0];
      this.paused = constants[0] != 0;
   }

   // Lookup table of the numeric constants used throughout this class.
   private static void initConstants() {
      // Size 40 covers indices 0 to 39; every constants[n] read in this class must stay inside
      // that range, and changing a value here changes every check that reads it.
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
    * True as soon as any non-null entry has info.attack equal to the argument; false when entries
    * is null or empty.
    */
   public boolean hasKind(int attack) {
      if(isPresent(this.entries)) {
         int i = constants[0];

         for(;!reached(i, this.entries.size()); ++i) {
            Entry entry = (Entry)this.entries.elementAt(i);
            if(isPresent(entry) && isEqual(entry.info.attack, attack)) {
               return constants[1] != 0;
            }
         }
      }

      return constants[0] != 0;
   }

   /**
    * Loop-end test shared by every scan over entries: true once the index reaches the size.
    */
   private static boolean reached(int i, int i1) {
      return i >= i1;
   }

   /**
    * Works on a copy, so this object is never changed; the copy is marked dirty even when the tick
    * is unchanged.
    */
   public final GameItem advance(int newTick) {
      GameItem copy = this.copy();
      copy.dirty = constants[1] != 0;
      // delta is negative when newTick is below tick, which lowers counts by the same multiples.
      int delta = newTick - copy.tick;
      if(isZero(delta)) {
         return copy;
      } else {
         copy.tick = newTick;
         if(isPresent(copy.entries)) {
            // Each entry grows by a per-kind multiple of the tick difference.
            for(int i = constants[0]; !reached(i, copy.entries.size()); ++i) {
               Entry entry;
               // Multipliers by info.attack: 6 or 7 gives 15; 8, 9 or 19 gives 10; 10 to 15, 17,
               // 18 or 20 gives 5; 21 to 26 gives 150; 16 gives 3; any other kind keeps its count.
               // Example: kind 21 with delta 2 adds 300.
               if(differs((entry = (Entry)copy.entries.elementAt(i)).info.attack, constants[2]) && differs(entry.info.attack, constants[3])) {
                  if(differs(entry.info.attack, constants[4]) && differs(entry.info.attack, constants[5]) && differs(entry.info.attack, constants[6])) {
                     if(differs(entry.info.attack, constants[7]) && differs(entry.info.attack, constants[8]) && differs(entry.info.attack, constants[9]) && differs(entry.info.attack, constants[10]) && differs(entry.info.attack, constants[11]) && differs(entry.info.attack, constants[12]) && differs(entry.info.attack, constants[13]) && differs(entry.info.attack, constants[14]) && differs(entry.info.attack, constants[15])) {
                        if(differs(entry.info.attack, constants[16]) && differs(entry.info.attack, constants[17]) && differs(entry.info.attack, constants[18]) && differs(entry.info.attack, constants[19]) && differs(entry.info.attack, constants[20]) && differs(entry.info.attack, constants[21])) {
                           if(isEqual(entry.info.attack, constants[22])) {
                              entry.count += delta * constants[23];
                           }
                        } else {
                           entry.count += delta * constants[24];
                        }
                     } else {
                        entry.count += delta * constants[25];
                     }
                  } else {
                     entry.count += delta * constants[7];
                  }
               } else {
                  entry.count += delta * constants[12];
               }
            }
         }

         return copy;
      }
   }

   private static boolean isNonPositive(int i) {
      return i <= 0;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean differs(int i, int i1) {
      return i != i1;
   }

   /**
    * Same test as hasKind: true if any non-null entry has info.attack equal to the argument, false
    * when entries is null.
    */
   public boolean hasEffect(int attack) {
      if(isPresent(this.entries)) {
         int i = constants[0];

         for(;!reached(i, this.entries.size()); ++i) {
            Entry entry = (Entry)this.entries.elementAt(i);
            if(isPresent(entry) && isEqual(entry.info.attack, attack)) {
               return constants[1] != 0;
            }
         }
      }

      return constants[0] != 0;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   /**
    * Resets timeMillis to 0 whenever isReady is false, so both formatters then return
    * Texts.noTimeText.
    */
   public final void clearIfInactive() {
      if(isZero(this.isReady()?constants[1]:constants[0])) {
         this.timeMillis = 0L;
      }

   }

   /**
    * True when rank is 2, 6, 8, any of 16 to 29, or 34; every other rank gives false.
    */
   public final boolean isMaxed() {
      return differs(this.rank, constants[15]) && differs(this.rank, constants[16]) && differs(this.rank, constants[17]) && differs(this.rank, constants[18]) && differs(this.rank, constants[19]) && differs(this.rank, constants[20]) && differs(this.rank, constants[21]) && differs(this.rank, constants[34]) && differs(this.rank, constants[35]) && differs(this.rank, constants[28]) && differs(this.rank, constants[22]) && differs(this.rank, constants[13]) && differs(this.rank, constants[14]) && differs(this.rank, constants[6]) && differs(this.rank, constants[31]) && differs(this.rank, constants[2]) && differs(this.rank, constants[4]) && differs(this.rank, constants[30])?constants[0] != 0:constants[1] != 0;
   }

   private static boolean isLess(int i, int i1) {
      return i < i1;
   }

   /**
    * Returns -1, 0 or 1 by comparing rather than subtracting, so a large gap between the two longs
    * cannot overflow the int result; compareTimes works the same way.
    */
   private static int compareTime(long time, long timestamp) {
      return time < timestamp?-1:(time == timestamp?0:1);
   }

   /**
    * initConstants must run first because initStrings sizes and indexes its table through
    * constants.
    */
   public static void cinitclone() {
      initConstants();
      initStrings();
   }

   /**
    * True only for rank 7 or 9.
    */
   public final boolean isNearEnd() {
      return differs(this.rank, constants[3]) && differs(this.rank, constants[5])?constants[0] != 0:constants[1] != 0;
   }

   /**
    * Maps stage.weight to a tier: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12, 50 to 59
    * gives 14, and anything else, including 0, negatives and 60 or more, gives 16. Example: weight
    * 45 gives 12.
    */
   public final int getTier() {
      return reached(this.stage.weight, constants[1]) && isLess(this.stage.weight, constants[15])?constants[32]:(reached(this.stage.weight, constants[15]) && isLess(this.stage.weight, constants[37])?constants[4]:(reached(this.stage.weight, constants[37]) && isLess(this.stage.weight, constants[38])?constants[9]:(reached(this.stage.weight, constants[38]) && isLess(this.stage.weight, constants[39])?constants[11]:constants[22])));
   }

   /**
    * True only for rank 34, which isMaxed also accepts.
    */
   public final boolean isHidden() {
      return isEqual(this.rank, constants[30])?constants[1] != 0:constants[0] != 0;
   }

   private static boolean isEqual(int i, int i1) {
      return i == i1;
   }

   /**
    * True only when stage.level is 1.
    */
   public final boolean isFirstStage() {
      return isEqual(this.stage.level, constants[1])?constants[1] != 0:constants[0] != 0;
   }

   /**
    * True when stage.level is 3, 5, 7 or 9.
    */
   public final boolean isLastStage() {
      return differs(this.stage.level, constants[23]) && differs(this.stage.level, constants[25]) && differs(this.stage.level, constants[3]) && differs(this.stage.level, constants[5])?constants[0] != 0:constants[1] != 0;
   }

   /**
    * True when stage.level is between 0 and 15 inclusive.
    */
   public final boolean isWithinLimit() {
      return isNonNegative(this.stage.level) && isAtMost(this.stage.level, constants[12])?constants[1] != 0:constants[0] != 0;
   }

   private static int compareTimes(long time1, long time2) {
      return time1 < time2?-1:(time1 == time2?0:1);
   }

   /**
    * Copies the Template reference and builds new Entry objects that share each info but hold
    * their own count, so advance can change counts without touching this item. limit, deadline,
    * schedule, icon, baseTime, mode, active, locked and paused are not copied and keep the
    * constructor's values.
    */
   public GameItem copy() {
      GameItem copy = new GameItem();
      copy.stage = this.stage;
      if(isPresent(this.entries)) {
         copy.entries = new ObjectList();

         for(int i = constants[0]; !reached(i, this.entries.size()); ++i) {
            Entry entry = new Entry();
            entry.info = ((Entry)this.entries.elementAt(i)).info;
            entry.count = ((Entry)this.entries.elementAt(i)).count;
            copy.entries.addElement(entry);
         }
      }

      copy.level = this.level;
      copy.bonus = this.bonus;
      copy.phase = this.phase;
      copy.depth = this.depth;
      copy.timeMillis = this.timeMillis;
      copy.dirty = this.dirty;
      copy.total = this.total;
      copy.tick = this.tick;
      copy.turn = this.turn;
      copy.weight = this.weight;
      copy.index = this.index;
      copy.extra = this.extra;
      copy.scale = this.scale;
      copy.rank = this.rank;
      copy.enabled = this.enabled;
      return copy;
   }

   /**
    * True when isMaxed holds, or failing that when any of isIdle, isWaiting, isBlocked or isHidden
    * holds; in rank terms that is 2, 6, 8, 14, 15, 16 to 29, 32 or 34.
    */
   public final boolean isDone() {
      return isNonZero(this.isMaxed()?constants[1]:constants[0])?constants[1] != 0:(isZero(this.isIdle()?constants[1]:constants[0]) && isZero(this.isWaiting()?constants[1]:constants[0]) && isZero(this.isBlocked()?constants[1]:constants[0]) && isZero(this.isHidden()?constants[1]:constants[0])?constants[0] != 0:constants[1] != 0);
   }

   /**
    * True when rank is 3, 4, 5 or 39.
    */
   public final boolean isFinished() {
      return differs(this.rank, constants[25]) && differs(this.rank, constants[23]) && differs(this.rank, constants[32]) && differs(this.rank, constants[33])?constants[0] != 0:constants[1] != 0;
   }

   /**
    * True only for rank 14.
    */
   public final boolean isIdle() {
      return isEqual(this.rank, constants[11])?constants[1] != 0:constants[0] != 0;
   }

   /**
    * True only for rank 32.
    */
   public final boolean isBlocked() {
      return isEqual(this.rank, constants[36])?constants[1] != 0:constants[0] != 0;
   }

   /**
    * True only for rank 15.
    */
   public final boolean isWaiting() {
      return isEqual(this.rank, constants[12])?constants[1] != 0:constants[0] != 0;
   }

   private static boolean isNonNegative(int i) {
      return i >= 0;
   }

   /**
    * Twelve slots (constants[9]) indexed through constants: slot 0 is the time zone id, slots 1 to
    * 5 are the separators formatDate appends in order, and slots 6 to 11 serve formatElapsed, one
    * per unit plus the under-a-minute result.
    */
   private static void initStrings() {
      stringTable = new String[constants[9]];
      stringTable[constants[0]] = "GMT+7";
      stringTable[constants[1]] = "/";
      stringTable[constants[31]] = "/";
      stringTable[constants[23]] = " ";
      stringTable[constants[32]] = "h";
      stringTable[constants[25]] = "\'";
      stringTable[constants[2]] = " ";
      stringTable[constants[3]] = " ";
      stringTable[constants[4]] = " ";
      stringTable[constants[5]] = " ";
      stringTable[constants[7]] = " ";
      stringTable[constants[8]] = "";
   }

   /**
    * True only when stage.level is 34.
    */
   public final boolean isFinal() {
      return isEqual(this.stage.level, constants[30])?constants[1] != 0:constants[0] != 0;
   }

   /**
    * Returns the count of the first non-null entry whose info.attack is 85, or -1 when entries is
    * null or has no such entry.
    */
   public int getFirstValue() {
      if(isPresent(this.entries)) {
         int i = constants[0];

         for(;!reached(i, this.entries.size()); ++i) {
            Entry entry = (Entry)this.entries.elementAt(i);
            if(isPresent(entry) && isEqual(entry.info.attack, constants[26])) {
               return entry.count;
            }
         }
      }

      return constants[27];
   }

   /**
    * Reads timeMillis as a duration and reports it in the largest whole unit it reaches, using
    * 30-day months and 7-day weeks, with integer division dropping any remainder. Example:
    * 90,000,000 ms is 90,000 s, below a week but at least 86,400, so it prints 1, a space and
    * Texts.daysText.
    */
   public final String formatElapsed() {
      String elapsedStr;
      if(isNonPositive(compareTime(this.timeMillis, (long)constants[0]))) {
         elapsedStr = Texts.noTimeText;
      } else if(isNonNegative(compareTime(this.timeMillis / 1000L, 2592000L))) {
         elapsedStr = String.valueOf((new StringBuilder(String.valueOf(this.timeMillis / 1000L / 2592000L))).append(stringTable[constants[2]]).append(Texts.monthsText));
      } else if(isNonNegative(compareTime(this.timeMillis / 1000L, 604800L))) {
         elapsedStr = String.valueOf((new StringBuilder(String.valueOf(this.timeMillis / 1000L / 604800L))).append(stringTable[constants[3]]).append(Texts.weeksText));
      } else if(isNonNegative(compareTime(this.timeMillis / 1000L, 86400L))) {
         elapsedStr = String.valueOf((new StringBuilder(String.valueOf(this.timeMillis / 1000L / 86400L))).append(stringTable[constants[4]]).append(Texts.daysText));
      } else if(isNonNegative(compareTime(this.timeMillis / 1000L, 3600L))) {
         elapsedStr = String.valueOf((new StringBuilder(String.valueOf(this.timeMillis / 1000L / 3600L))).append(stringTable[constants[5]]).append(Texts.hoursText));
      } else if(isNonNegative(compareTime(this.timeMillis / 1000L, 60L))) {
         elapsedStr = String.valueOf((new StringBuilder(String.valueOf(this.timeMillis / 1000L / 60L))).append(stringTable[constants[7]]).append(Texts.minutesText));
      } else {
         // Under 60 seconds the result is table slot 11 rather than a count.
         elapsedStr = stringTable[constants[8]];
      }

      return elapsedStr;
   }

   /**
    * True as soon as any non-null entry has info.defense equal to the argument.
    */
   public boolean hasKindAt(int defense) {
      if(isPresent(this.entries)) {


         for(int i = constants[0]; !reached(i, this.entries.size()); ++i) {
            Entry entry = (Entry)this.entries.elementAt(i);
            if(isPresent(entry) && isEqual(entry.info.defense, defense)) {
               return constants[1] != 0;
            }
         }
      }

      return constants[0] != 0;
   }

   /**
    * True when tick equals the tier getTier derives from stage.weight; for example weight 25 needs
    * tick 8.
    */
   public final boolean isAtTarget() {
      return isEqual(this.getTier(), this.tick)?constants[1] != 0:constants[0] != 0;
   }

   private static boolean isAtMost(int i, int i1) {
      return i <= i1;
   }

   private static boolean isPresent(Object value) {
      return value != null;
   }

   /**
    * Counts non-null entries whose info.defense matches; 0 when entries is null.
    */
   public int countKind(int defense) {
      int count = constants[0];
      if(isPresent(this.entries)) {


         for(int i = constants[0]; !reached(i, this.entries.size()); ++i) {
            Entry entry = (Entry)this.entries.elementAt(i);
            if(isPresent(entry) && isEqual(entry.info.defense, defense)) {
               ++count;
            }
         }
      }

      return count;
   }

   /**
    * True when stage.level is 0, 2, 4, 6 or 8; every other level gives false.
    */
   public final boolean isReadyToFinish() {
      return isNonZero(this.stage.level) && differs(this.stage.level, constants[31]) && differs(this.stage.level, constants[32]) && differs(this.stage.level, constants[2]) && differs(this.stage.level, constants[4])?constants[0] != 0:constants[1] != 0;
   }

   /**
    * Drops both tables; they are only built in the static initializer, so any later call that
    * reads them throws NullPointerException.
    */
   public static void clears() {
      stringTable = null;
      constants = null;
   }
}
