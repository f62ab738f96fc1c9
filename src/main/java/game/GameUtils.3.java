/*
 * Shared static helpers for a game: fixed-point trigonometry over whole degrees, point distances,
 * text splitting, countdown and clock-style time text, random numbers, a calendar in a fixed time
 * zone, and resetting a graphics context. Loading the class runs cinitclone, which fills the
 * numeric pool, the string pool and the sine table and creates the Random. cosine, scaledCos and
 * atan2Degrees also need initTables to have run after that, since it derives the cosine and
 * tangent tables from the sine table. Nearly every literal is read from the constants pool and
 * every text fragment from the strings pool, so all methods depend on both. clears drops all of
 * this state, and cinitclone then initTables must run again before any lookup.
 */
package game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * Holds only static members, all fed by the pools and tables filled during class loading.
 */
public final class GameUtils {
   // Fixed-point tables, one entry per degree from 0 to 90, scaled by 1024.
   private static short[] sineTable;
   /**
    * Filled by initTables as the mirror of sineTable, so it stays null until that call.
    */
   private static short[] cosineTable;
   /**
    * Tangent per degree as sine shifted left by 10 over cosine, with Integer.MAX_VALUE where the
    * cosine is 0; atan2Degrees scans it in order.
    */
   private static int[] tanTable;
   /**
    * Shared numeric pool; one slot can serve several unrelated uses, so changing a value changes
    * every method that reads it.
    */
   private static int[] constants;
   /**
    * Text fragments, each addressed through a constants slot that the writer and the readers both
    * use.
    */
   private static String[] strings;
   /**
    * Created by cinitclone and shared by randomRange and randomBelow.
    */
   private static Random random;

   static {
      // Runs once when the class loads, before any static method can run.
      Static.regClass(134);
      // Fills the pools and the sine table; the cosine and tangent tables still wait for
      // initTables.
      cinitclone();
   }

   /**
    * Must run after cinitclone, because it reads constants and sineTable, and before any cosine or
    * arctangent lookup.
    */
   public static void initTables() {
      int angle = constants[174];

      // Length 91 makes index 90 valid, because the loop below includes 90.
      cosineTable = new short[constants[0]];
      tanTable = new int[constants[0]];

      // Runs for angle 0 through 90 inclusive, since the test stops only when angle exceeds 90.
      while(!isGreater(angle, constants[173])) {
         // Uses cos(a) = sin(90 - a); for example cosineTable[60] = sineTable[30] = 512.
         cosineTable[angle] = sineTable[constants[173] - angle];
         // At 90 the cosine comes from sineTable[0], which cinitclone leaves at its default 0, so
         // tanTable[90] becomes Integer.MAX_VALUE and a scan of the table always stops by index
         // 90.
         if (isZero(cosineTable[angle])) {
            tanTable[angle] = constants[175];
         } else {
            // Shifting by 10 keeps the ratio in the same 1024 scale; at 45 degrees (724 << 10) /
            // 724 gives 1024.
            tanTable[angle] = (sineTable[angle] << constants[19]) / cosineTable[angle];
         }

         ++angle;
      }

   }

   /**
    * Prints the trace between two separator lines, one frame per line.
    */
   public static void dumpStackTrace(Exception exception) {
      System.out.println(strings[constants[174]]);
      StackTraceElement[] trace;
      int length = (trace = exception.getStackTrace()).length;

      for(int i = constants[174]; !isAtLeast(i, length); ++i) {
         StackTraceElement element = trace[i];
         // Each frame is prefixed with a tab from the string pool.
         System.out.println(strings[constants[1]] + element);
      }

      System.out.println(strings[constants[3]]);
   }

   /**
    * Splits recursively: each level finds the first separator, recurses on the rest with count
    * raised by one, and fills slot count once the deeper call returns. Callers start with count 0;
    * for "a,b,c" and "," the innermost call sees "c", allocates three slots, and the levels then
    * fill "c", "b", "a" from the back.
    */
   public static String[] split(String text, String separator, int count) {
      int index = text.indexOf(separator);
      String[] parts;
      // A separator was found, so the remaining text is handled one slot further on and that call
      // allocates the array.
      if (isNonNegative(index)) {
         parts = split(text.substring(index + separator.length()), separator, count + constants[1]);
      } else {
         // No separator is left, so count + 1 is the total piece count; a trailing separator
         // therefore yields an empty last piece.
         parts = new String[count + constants[1]];
         // Makes the substring below take the whole remaining text.
         index = text.length();
      }

      // Each level writes only its own slot, the text before its separator.
      parts[count] = text.substring(constants[174], index);
      return parts;
   }

   /**
    * Result lies from min up to but not including max; Random.nextInt throws
    * IllegalArgumentException unless max is greater than min.
    */
   public static int randomRange(int min, int max) {
      return min + random.nextInt(max - min);
   }

   /**
    * Result lies from 0 to bound - 1, and bound must be positive or Random.nextInt throws.
    */
   public static int randomBelow(int bound) {
      return random.nextInt(bound);
   }

   public static Calendar getCalendar() {
      // The zone ID is "GMT+7" from the string pool, so the calendar's fields follow that fixed
      // offset.
      return Calendar.getInstance(TimeZone.getTimeZone(strings[constants[21]]));
   }

   public static long nowMillis() {
      return System.currentTimeMillis();
   }

   /**
    * startTime is in epoch milliseconds and duration in milliseconds; the time left is truncated
    * to whole seconds and shown in its two largest units, with the smaller unit padded to two
    * digits.
    */
   public static String formatCountdown(long startTime, int duration) {
      String fallback = strings[constants[23]];
      long remaining;
      // Time that has run out, or is under a second, returns the empty string from slot 13.
      if (isNonPositive(compareLong(remaining = (startTime + duration - System.currentTimeMillis()) / 1000L, 0L))) {
         return strings[constants[25]];
      } else {
         long days = 0L;
         long hours = 0L;
         // Defaults for the branches below; the hour and minute tiers replace them before use.
         long minutes = remaining / 60L;
         long seconds = remaining;
         // Chooses the top unit: at least 86400 seconds gives days and hours, at least 3600 gives
         // hours and minutes, at least 60 gives minutes and seconds, otherwise seconds alone.
         if (isNonNegative(compareLong(remaining, 86400L))) {
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
         } else if (isNonNegative(compareLong(remaining, 3600L))) {
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
         } else if (isNonNegative(compareLong(remaining, 60L))) {
            minutes = remaining / 60L;
            seconds = remaining % 60L;
         } else {
            seconds = remaining;
         }

         String result;
         String text;
         // Day format: a zero hour part gives "Nd", a one-digit hour is padded, as in 90061
         // seconds, which is 1 day and 1 hour, giving "1d01h".
         if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
               if (isNegative(compareLong(hours, 1L))) {
                  text = days + strings[constants[27]];
               } else if (isNegative(compareLong(hours, 10L))) {
                  text = days + strings[constants[29]] + strings[constants[31]] + hours + strings[constants[33]];
               } else {
                  text = days + strings[constants[2]] + hours + strings[constants[36]];
               }

               result = text;
            } else {
               if (isNonNegative(compareLong(days, 10L))) {
                  return fallback;
               }

               if (isNegative(compareLong(hours, 1L))) {
                  text = days + strings[constants[38]];
               } else if (isNegative(compareLong(hours, 10L))) {
                  text = days + strings[constants[40]] + strings[constants[42]] + hours + strings[constants[44]];
               } else {
                  text = days + strings[constants[46]] + hours + strings[constants[48]];
               }

               result = text;
            }
         } else if (isPositive(compareLong(hours, 0L))) {
            if (isNonNegative(compareLong(hours, 10L))) {
               if (isNegative(compareLong(minutes, 1L))) {
                  text = hours + strings[constants[50]];
               } else if (isNegative(compareLong(minutes, 10L))) {
                  text = hours + strings[constants[52]] + strings[constants[54]] + minutes + strings[constants[56]];
               } else {
                  text = hours + strings[constants[58]] + minutes + strings[constants[60]];
               }

               result = text;
            } else {
               if (isNonNegative(compareLong(hours, 10L))) {
                  return fallback;
               }

               if (isNegative(compareLong(minutes, 1L))) {
                  text = hours + strings[constants[62]];
               } else if (isNegative(compareLong(minutes, 10L))) {
                  text = hours + strings[constants[64]] + strings[constants[66]] + minutes + strings[constants[68]];
               } else {
                  text = hours + strings[constants[4]] + minutes + strings[constants[71]];
               }

               result = text;
            }
         } else if (isPositive(compareLong(minutes, 0L))) {
            if (isNonNegative(compareLong(minutes, 10L))) {
               if (isNonNegative(compareLong(seconds, 10L))) {
                  result = minutes + strings[constants[73]] + seconds + strings[constants[75]];
               } else {
                  if (isNonNegative(compareLong(seconds, 10L))) {
                     return fallback;
                  }

                  result = minutes + strings[constants[77]] + strings[constants[79]] + seconds + strings[constants[81]];
               }
            } else {
               if (isNonNegative(compareLong(minutes, 10L))) {
                  return fallback;
               }

               if (isNonNegative(compareLong(seconds, 10L))) {
                  result = minutes + strings[constants[83]] + seconds + strings[constants[85]];
               } else {
                  if (isNonNegative(compareLong(seconds, 10L))) {
                     return fallback;
                  }

                  result = minutes + strings[constants[87]] + strings[constants[89]] + seconds + strings[constants[91]];
               }
            }
         } else {
            // Under a minute only seconds remain, padded to two digits, so 7 gives "07s" and 42
            // gives "42s".
            if (isNegative(compareLong(seconds, 10L))) {
               text = strings[constants[93]] + seconds + strings[constants[95]];
            } else {
               text = seconds + strings[constants[97]];
            }

            result = text;
         }

         return result;
      }
   }

   /**
    * Turns a count of seconds into "DdHh" past a day, "Hh" plus minutes and an apostrophe past an
    * hour, or "MM:SS" below an hour, using 60 and 24 from the constants pool.
    */
   public static String formatDms(int seconds) {
      int minutes = constants[174];
      int hours = constants[174];
      int days = constants[174];
      // Fewer than 60 seconds skip this step, so minutes stay 0.
      if (isAtLeast(seconds, constants[116])) {
         minutes = seconds / constants[116];
         seconds %= constants[116];
      }

      if (isAtLeast(minutes, constants[116])) {
         hours = minutes / constants[116];
         minutes %= constants[116];
      }

      // The test is strictly greater than 24, so exactly 86400 seconds stays in the hour form as
      // "24h0'", while 90000 seconds gives "1d1h".
      if (isGreater(hours, constants[46])) {
         days = hours / constants[46];
         hours %= constants[46];
      }

      String empty = strings[constants[5]];
      String clock;
      String result;
      if (isPositive(days)) {
         result = days + strings[constants[7]] + hours + strings[constants[9]];
      } else if (isPositive(hours)) {
         // Minutes are not padded here; 3660 seconds gives "1h1'".
         result = hours + strings[constants[11]] + minutes + strings[constants[13]];
      } else {
         String minutePart;
         // Values up to 9 get a leading "0", so 65 seconds gives "01:05" and 600 gives "10:00".
         if (isGreater(minutes, constants[17])) {
            minutePart = String.valueOf(minutes);
         } else {
            minutePart = strings[constants[15]] + minutes;
         }

         clock = minutePart + strings[constants[17]];
         if (isGreater(seconds, constants[17])) {
            result = clock + seconds;
         } else {
            result = clock + strings[constants[19]] + seconds;
         }
      }

      return result;
   }

   public static double distance(int x1, int y1, int x2, int y2) {
      // The squares are summed in int before the conversion to double, so coordinate differences
      // large enough to overflow an int square wrap before sqrt sees them.
      return Math.sqrt((double)((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1)));
   }

   // Integer square root of the squared distance by Newton's iteration.
   public static int integerDistance(int x1, int y1, int x2, int y2) {
      int squared;
      // A squared sum of 0, from coincident points, returns 0 at once, which also keeps the
      // division below away from a zero estimate.
      if (isNonPositive(squared = (x1 - x2) * (x1 - x2) + (y1 - y3Of(y2)) * (y1 - y3Of(y2)))) {
         return constants[174];
      } else {
         // Starts at half the squared sum, rounded up, which is at or above the root for any
         // positive sum.
         int estimate = (squared + constants[1]) / constants[3];

         int previous;
         do {
            previous = estimate;
            // Newton step for the root, computed as est/2 + sq/(2*est) with integer division. For
            // (0,0) to (3,4): 25 starts at 13, then 6, then 5, and stops because 6 to 5 moves by
            // 1.
            estimate = estimate / constants[3] + squared / (estimate * constants[3]);
         } while(!isAtMost(Math.abs(previous - estimate), constants[1]));

         return estimate;
      }
   }

   /**
    * Returns y unchanged, so integerDistance uses y2 as given.
    */
   private static int y3Of(int y) {
      return y;
   }

   public static int scaledCos(int angle, int length) {
      // Multiplies the 1024-scaled cosine by length and shifts right by 10; at 60 degrees and
      // length 100, 512 * 100 >> 10 gives 50. The shift rounds toward negative infinity for
      // negative products.
      return cosine(normalizeAngle(angle)) * length >> constants[19];
   }

   public static int scaledSin(int angle, int length) {
      return sine(normalizeAngle(angle)) * length >> constants[19];
   }

   /**
    * Maps any angle from -360 to 719 onto the first-quadrant table by reflection and sign; needs
    * initTables to have filled cosineTable.
    */
   public static final int cosine(int angle) {
      int normalized = normalizeAngle(angle);
      int value;
      if (isNonNegative(normalized) && lessThan(normalized, constants[173])) {
         value = cosineTable[normalized];
      } else if (isAtLeast(normalized, constants[173]) && lessThan(normalized, constants[176])) {
         // Second quadrant: cos(a) = -cos(180 - a), so 120 reads cosineTable[60] and gives -512.
         value = -cosineTable[constants[176] - normalized];
      } else if (isAtLeast(normalized, constants[176]) && lessThan(normalized, constants[177])) {
         // Third quadrant: cos(a) = -cos(a - 180).
         value = -cosineTable[normalized - constants[176]];
      } else {
         // Fourth quadrant, 270 to 359: cos(a) = cos(360 - a).
         value = cosineTable[constants[178] - normalized];
      }

      return value;
   }

   /**
    * Same quadrant split as cosine, but reads sineTable, which cinitclone fills, so it works
    * before initTables.
    */
   public static final int sine(int angle) {
      int normalized = normalizeAngle(angle);
      int value;
      if (isNonNegative(normalized) && lessThan(normalized, constants[173])) {
         value = sineTable[normalized];
      } else if (isAtLeast(normalized, constants[173]) && lessThan(normalized, constants[176])) {
         // Second quadrant keeps the sign: sin(a) = sin(180 - a).
         value = sineTable[constants[176] - normalized];
      } else if (isAtLeast(normalized, constants[176]) && lessThan(normalized, constants[177])) {
         value = -sineTable[normalized - constants[176]];
      } else {
         // Fourth quadrant: sin(a) = -sin(360 - a), so 330 gives -sineTable[30], -512.
         value = -sineTable[constants[178] - normalized];
      }

      return value;
   }

   /**
    * Adjusts by 360 at most once in each direction, so only inputs from -360 to 719 end up in 0
    * through 359, the range the quadrant lookups index safely.
    */
   public static final int normalizeAngle(int angle) {
      if (isAtLeast(angle, constants[178])) {
         angle -= 360;
      }

      if (isNegative(angle)) {
         angle += 360;
      }

      return angle;
   }

   /**
    * Returns the direction of the vector (x, y) in whole degrees from 0 to 359, counted from the
    * positive x axis toward positive y.
    */
   public static final int atan2Degrees(int x, int y) {
      int angle;
      if (isNonZero(x)) {
         // Ratio |y/x| in the 1024 scale of tanTable; x = 1, y = 1 gives 1024.
         int ratio = Math.abs((y << constants[19]) / x);

         // first table angle whose tangent reaches the ratio, 0 if none does
         int found = constants[174];
         // Scans 0 through 90 in order; with x = 1, y = 1, tanTable[44] is 987 and tanTable[45] is
         // 1024, so 45 is found.
         for(int index = constants[174]; !isGreater(index, constants[173]); ++index) {
            if (isAtLeast(tanTable[index], ratio)) {
               found = index;
               break;
            }
         }

         angle = found;
         if (isNonNegative(y) && isNegative(x)) {
            // Negative x with y at or above 0 reflects into the second quadrant, so (-1, 1) gives
            // 135.
            angle = constants[176] - angle;
         }

         if (isNegative(y) && isNegative(x)) {
            // Both negative gives the third quadrant, so (-1, -1) gives 225.
            angle += 180;
         }

         if (isNegative(y) && !isNegative(x)) {
            // Negative y with x not negative gives the fourth quadrant, so (1, -1) gives 315.
            angle = constants[178] - angle;
         }
      } else if (isPositive(y)) {
         angle = constants[173];
      } else {
         angle = constants[177];
      }

      return angle;
   }

   public static int abs(int value) {
      // Integer.MIN_VALUE has no positive int, so negating it returns it unchanged.
      return isPositive(value) ? value : -value;
   }

   public static void invertPosition(GameGraphics graphics) {
      // Passes the negated current translation back to translate, then sets the clip to the whole
      // GameScreen area from 0,0.
      graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
      graphics.setClip(constants[174], constants[174], GameScreen.width, GameScreen.height);
   }

   public static void sleep(long millis) {
      try {
         // Thread.sleep clears the interrupted status when it throws, and nothing here sets it
         // again.
         Thread.sleep(millis);
      } catch (Exception ignored) {
         // an interrupted wait just ends early
      }

   }

   /**
    * Must fill constants first, because initStrings and every table write below read it; the
    * Random is created last. Being public, it can rebuild the state after clears.
    */
   public static void cinitclone() {
      initConstants();
      initStrings();
      short[] table;
      (table = new short[constants[0]])[constants[1]] = (short)constants[2];
      table[constants[3]] = (short)constants[4];
      table[constants[5]] = (short)constants[6];
      table[constants[7]] = (short)constants[8];
      table[constants[9]] = (short)constants[10];
      table[constants[11]] = (short)constants[12];
      table[constants[13]] = (short)constants[14];
      table[constants[15]] = (short)constants[16];
      table[constants[17]] = (short)constants[18];
      table[constants[19]] = (short)constants[20];
      table[constants[21]] = (short)constants[22];
      table[constants[23]] = (short)constants[24];
      table[constants[25]] = (short)constants[26];
      table[constants[27]] = (short)constants[28];
      table[constants[29]] = (short)constants[30];
      table[constants[31]] = (short)constants[32];
      table[constants[33]] = (short)constants[34];
      table[constants[2]] = (short)constants[35];
      table[constants[36]] = (short)constants[37];
      table[constants[38]] = (short)constants[39];
      table[constants[40]] = (short)constants[41];
      table[constants[42]] = (short)constants[43];
      table[constants[44]] = (short)constants[45];
      table[constants[46]] = (short)constants[47];
      table[constants[48]] = (short)constants[49];
      table[constants[50]] = (short)constants[51];
      table[constants[52]] = (short)constants[53];
      table[constants[54]] = (short)constants[55];
      table[constants[56]] = (short)constants[57];
      table[constants[58]] = (short)constants[59];
      table[constants[60]] = (short)constants[61];
      table[constants[62]] = (short)constants[63];
      table[constants[64]] = (short)constants[65];
      table[constants[66]] = (short)constants[67];
      table[constants[68]] = (short)constants[69];
      table[constants[4]] = (short)constants[70];
      table[constants[71]] = (short)constants[72];
      table[constants[73]] = (short)constants[74];
      table[constants[75]] = (short)constants[76];
      table[constants[77]] = (short)constants[78];
      table[constants[79]] = (short)constants[80];
      table[constants[81]] = (short)constants[82];
      table[constants[83]] = (short)constants[84];
      table[constants[85]] = (short)constants[86];
      table[constants[87]] = (short)constants[88];
      table[constants[89]] = (short)constants[90];
      table[constants[91]] = (short)constants[92];
      table[constants[93]] = (short)constants[94];
      table[constants[95]] = (short)constants[96];
      table[constants[97]] = (short)constants[98];
      table[constants[99]] = (short)constants[100];
      table[constants[101]] = (short)constants[102];
      table[constants[103]] = (short)constants[104];
      table[constants[6]] = (short)constants[105];
      table[constants[106]] = (short)constants[107];
      table[constants[108]] = (short)constants[109];
      table[constants[110]] = (short)constants[111];
      table[constants[112]] = (short)constants[113];
      table[constants[114]] = (short)constants[115];
      table[constants[116]] = (short)constants[117];
      table[constants[118]] = (short)constants[119];
      table[constants[120]] = (short)constants[121];
      table[constants[122]] = (short)constants[123];
      table[constants[124]] = (short)constants[125];
      table[constants[126]] = (short)constants[127];
      table[constants[128]] = (short)constants[129];
      table[constants[130]] = (short)constants[131];
      table[constants[132]] = (short)constants[133];
      table[constants[134]] = (short)constants[135];
      table[constants[136]] = (short)constants[137];
      table[constants[8]] = (short)constants[138];
      table[constants[139]] = (short)constants[140];
      table[constants[141]] = (short)constants[142];
      table[constants[143]] = (short)constants[144];
      table[constants[145]] = (short)constants[146];
      table[constants[147]] = (short)constants[148];
      table[constants[149]] = (short)constants[150];
      table[constants[151]] = (short)constants[152];
      table[constants[153]] = (short)constants[154];
      table[constants[155]] = (short)constants[156];
      table[constants[157]] = (short)constants[158];
      table[constants[159]] = (short)constants[160];
      table[constants[161]] = (short)constants[162];
      table[constants[163]] = (short)constants[164];
      table[constants[165]] = (short)constants[166];
      table[constants[167]] = (short)constants[168];
      table[constants[169]] = (short)constants[170];
      table[constants[171]] = (short)constants[170];
      // Degrees 89 and 90 both get 1024, the top of the scale.
      table[constants[10]] = (short)constants[172];
      table[constants[173]] = (short)constants[172];
      sineTable = table;
      random = new Random();
   }

   /**
    * Afterwards every method that reads these fields throws NullPointerException until cinitclone
    * runs again, then initTables for the cosine and tangent lookups.
    */
   public static void clears() {
      sineTable = null;
      cosineTable = null;
      tanTable = null;
      constants = null;
      strings = null;
      random = null;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static int compareLong(long left, long right) {
      // Turns a long comparison into -1, 0 or 1 so the int predicates can test it.
      return left < right ? -1 : left == right ? 0 : 1;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   // Shared numeric pool: odd slots mostly hold table indexes, even slots sine values.
   private static void initConstants() {
      // Slot 0 holds 91, the length of each degree table; slots 173 to 178 hold 90, 0,
      // Integer.MAX_VALUE, 180, 270 and 360, the quadrant bounds, the loop start and the tangent
      // for a zero cosine.
      constants = new int[179];
      constants[0] = 91;
      constants[1] = 1;
      constants[2] = 18;
      constants[3] = 2;
      constants[4] = 36;
      constants[5] = 3;
      constants[6] = 54;
      constants[7] = 4;
      constants[8] = 71;
      constants[9] = 5;
      constants[10] = 89;
      constants[11] = 6;
      constants[12] = 107;
      constants[13] = 7;
      constants[14] = 125;
      constants[15] = 8;
      constants[16] = 143;
      constants[17] = 9;
      constants[18] = 160;
      // 10 doubles as the fixed-point shift, since 1 << 10 is 1024, and as a table index in
      // cinitclone.
      constants[19] = 10;
      constants[20] = 178;
      constants[21] = 11;
      constants[22] = 195;
      constants[23] = 12;
      constants[24] = 213;
      constants[25] = 13;
      constants[26] = 230;
      constants[27] = 14;
      constants[28] = 248;
      constants[29] = 15;
      constants[30] = 265;
      constants[31] = 16;
      constants[32] = 282;
      constants[33] = 17;
      constants[34] = 299;
      constants[35] = 316;
      constants[36] = 19;
      constants[37] = 333;
      constants[38] = 20;
      constants[39] = 350;
      constants[40] = 21;
      constants[41] = 367;
      constants[42] = 22;
      constants[43] = 384;
      constants[44] = 23;
      constants[45] = 400;
      constants[46] = 24;
      constants[47] = 416;
      constants[48] = 25;
      constants[49] = 433;
      constants[50] = 26;
      constants[51] = 449;
      constants[52] = 27;
      constants[53] = 465;
      constants[54] = 28;
      constants[55] = 481;
      constants[56] = 29;
      constants[57] = 496;
      constants[58] = 30;
      constants[59] = 512;
      constants[60] = 31;
      constants[61] = 527;
      constants[62] = 32;
      constants[63] = 543;
      constants[64] = 33;
      constants[65] = 558;
      constants[66] = 34;
      constants[67] = 573;
      constants[68] = 35;
      constants[69] = 587;
      constants[70] = 602;
      constants[71] = 37;
      constants[72] = 616;
      constants[73] = 38;
      constants[74] = 630;
      constants[75] = 39;
      constants[76] = 644;
      constants[77] = 40;
      constants[78] = 658;
      constants[79] = 41;
      constants[80] = 672;
      constants[81] = 42;
      constants[82] = 685;
      constants[83] = 43;
      constants[84] = 698;
      constants[85] = 44;
      constants[86] = 711;
      constants[87] = 45;
      constants[88] = 724;
      constants[89] = 46;
      constants[90] = 737;
      constants[91] = 47;
      constants[92] = 749;
      constants[93] = 48;
      constants[94] = 761;
      constants[95] = 49;
      constants[96] = 773;
      constants[97] = 50;
      constants[98] = 784;
      constants[99] = 51;
      constants[100] = 796;
      constants[101] = 52;
      constants[102] = 807;
      constants[103] = 53;
      constants[104] = 818;
      constants[105] = 828;
      constants[106] = 55;
      constants[107] = 839;
      constants[108] = 56;
      constants[109] = 849;
      constants[110] = 57;
      constants[111] = 859;
      constants[112] = 58;
      constants[113] = 868;
      constants[114] = 59;
      constants[115] = 878;
      // 60 also serves formatDms as seconds per minute and minutes per hour.
      constants[116] = 60;
      constants[117] = 887;
      constants[118] = 61;
      constants[119] = 896;
      constants[120] = 62;
      constants[121] = 904;
      constants[122] = 63;
      constants[123] = 912;
      constants[124] = 64;
      constants[125] = 920;
      constants[126] = 65;
      constants[127] = 928;
      constants[128] = 66;
      constants[129] = 935;
      constants[130] = 67;
      constants[131] = 943;
      constants[132] = 68;
      constants[133] = 949;
      constants[134] = 69;
      constants[135] = 956;
      constants[136] = 70;
      constants[137] = 962;
      constants[138] = 968;
      constants[139] = 72;
      constants[140] = 974;
      constants[141] = 73;
      constants[142] = 979;
      constants[143] = 74;
      constants[144] = 984;
      constants[145] = 75;
      constants[146] = 989;
      constants[147] = 76;
      constants[148] = 994;
      constants[149] = 77;
      constants[150] = 998;
      constants[151] = 78;
      constants[152] = 1002;
      constants[153] = 79;
      constants[154] = 1005;
      constants[155] = 80;
      constants[156] = 1008;
      constants[157] = 81;
      constants[158] = 1011;
      constants[159] = 82;
      constants[160] = 1014;
      constants[161] = 83;
      constants[162] = 1016;
      constants[163] = 84;
      constants[164] = 1018;
      constants[165] = 85;
      constants[166] = 1020;
      constants[167] = 86;
      constants[168] = 1022;
      constants[169] = 87;
      constants[170] = 1023;
      constants[171] = 88;
      constants[172] = 1024;
      constants[173] = 90;
      constants[174] = 0;
      constants[175] = Integer.MAX_VALUE;
      constants[176] = 180;
      constants[177] = 270;
      constants[178] = 360;
   }

   /**
    * The array length comes from constants[99], 51, so slots 0 through 50 exist; each is written
    * through the same constants slot the readers use, so moving a fragment means changing both
    * places.
    */
   private static void initStrings() {
      strings = new String[constants[99]];
      strings[constants[174]] = "========================================================================================================================";
      strings[constants[1]] = "\t";
      strings[constants[3]] = "========================================================================================================================";
      strings[constants[5]] = "";
      strings[constants[7]] = "d";
      strings[constants[9]] = "h";
      strings[constants[11]] = "h";
      strings[constants[13]] = "'";
      strings[constants[15]] = "0";
      strings[constants[17]] = ":";
      strings[constants[19]] = "0";
      // Zone ID read by getCalendar.
      strings[constants[21]] = "GMT+7";
      strings[constants[23]] = "";
      strings[constants[25]] = "";
      strings[constants[27]] = "d";
      strings[constants[29]] = "d";
      strings[constants[31]] = "0";
      strings[constants[33]] = "h";
      strings[constants[2]] = "d";
      strings[constants[36]] = "h";
      strings[constants[38]] = "d";
      strings[constants[40]] = "d";
      strings[constants[42]] = "0";
      strings[constants[44]] = "h";
      strings[constants[46]] = "d";
      strings[constants[48]] = "h";
      strings[constants[50]] = "h";
      strings[constants[52]] = "h";
      strings[constants[54]] = "0";
      strings[constants[56]] = "m";
      strings[constants[58]] = "h";
      strings[constants[60]] = "m";
      strings[constants[62]] = "h";
      strings[constants[64]] = "h";
      strings[constants[66]] = "0";
      strings[constants[68]] = "m";
      strings[constants[4]] = "h";
      strings[constants[71]] = "m";
      strings[constants[73]] = "m";
      strings[constants[75]] = "s";
      strings[constants[77]] = "m";
      strings[constants[79]] = "0";
      strings[constants[81]] = "s";
      strings[constants[83]] = "m";
      strings[constants[85]] = "s";
      strings[constants[87]] = "m";
      strings[constants[89]] = "0";
      strings[constants[91]] = "s";
      strings[constants[93]] = "0";
      strings[constants[95]] = "s";
      strings[constants[97]] = "s";
   }
}
