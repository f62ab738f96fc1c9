/*
 * Static helpers for a game: fixed-point trigonometry from lookup tables, angle and distance math,
 * time formatting, random numbers, string splitting, stack-trace printing and a graphics reset.
 * The static initializer runs cinitclone, which fills integers first, then strings from it, then
 * sinTable and random. initTrigTables must then be called to derive cosTable and tanTable from
 * sinTable before cosine, cosScaled or angleOf are used. Most constants, indexes, bounds and unit
 * sizes are read from integers, and every text piece comes from strings, so these two arrays are
 * shared state that the methods depend on.
 */
package game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class GameUtils {
   // Tangent of 0..90 degrees, scaled by 1024.
   private static int[] tanTable;
   // Sine of 0..90 degrees, scaled by 1024.
   private static short[] sinTable;
   // Cosine of 0..90 degrees, scaled by 1024.
   private static short[] cosTable;
   /**
    * Shared generator behind randomBelow and randomInRange; created at the end of cinitclone and
    * set to null by clears.
    */
   private static Random random;
   /**
    * Constant table with 179 entries, filled by initConstants; bounds, indexes, shift counts and
    * unit sizes throughout the class are read from it, so it must exist before any other member
    * runs.
    */
   private static int[] integers;
   /**
    * Text pieces addressed by indexes taken from integers; its size is integers[99], which is why
    * initStrings can only run after initConstants.
    */
   private static String[] strings;

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   /**
    * Splits text at every separator by recursion. Each call finds the first separator and recurses
    * on the rest with index advanced by integers[1]. The deepest call, which finds no separator,
    * allocates the array sized index + integers[1]. On the way back each level stores its own
    * piece at slot index. Example with "," on "a,b" starting at index i: the inner call stores "b"
    * at i + integers[1], then "a" goes to slot i.
    */
   public static String[] splitString(String text, String separator, int index) {
      int end;
      String[] parts;
      // indexOf gives -1 when the separator is absent. The separator must be non-empty, because an
      // empty one matches at position 0 on every call and the text would never shrink.
      if(isNonNegative(end = text.indexOf(separator))) {
         // Recurses on everything after the separator, so adjacent or trailing separators produce
         // empty pieces.
         parts = splitString(text.substring(end + separator.length()), separator, index + integers[1]);
         "".length();
         if(-(0x34 ^ 0x79 ^ (0xda ^ 0x93)) > 0) {
            return null;
         }
      } else {
         // Only the last call allocates; the length covers every piece found so far plus this one,
         // and slots below the starting index stay null.
         parts = new String[index + integers[1]];
         // With no separator left, the whole remaining text becomes this level's piece.
         end = text.length();
      }

      // Cuts this level's piece from integers[174] up to the separator, or up to the end of the
      // text for the last piece.
      parts[index] = text.substring(integers[174], end);
      return parts;
   }

   /**
    * Multiplies the table sine by length and shifts right by integers[19] bits. The shift is
    * arithmetic, so negative products round toward negative infinity, and a large length can
    * overflow the int product. sine normalizes the angle again, so the normalization here repeats
    * that step.
    */
   public static int sinScaled(int angle, int length) {
      return sine(normalizeAngle(angle)) * length >> integers[19];
   }

   // Angle in degrees of the vector (x, y), looked up in the tangent table.
   public static final int angleOf(int x, int y) {
      if(isNonZero(x)) {
         // y is shifted left by integers[19] before the division to match the table scale; the
         // division truncates, and a large y can overflow the shift.
         int ratio = Math.abs((y << integers[19]) / x);
         int index = integers[174];
         "".length();
         if("   ".length() > (0xad ^ 0xa9)) {
            return (0x46 ^ 0x68) & ~(0x49 ^ 0x67);
         }

         int angle;
         while(true) {
            // If the scan passes integers[173] without a match, the angle falls back to
            // integers[174].
            if(isGreater(index, integers[173])) {
               angle = integers[174];
               break;
            }

            // The first entry not below the ratio wins, so the result is the smallest table index
            // whose tangent reaches the slope.
            if(isAtLeast(tanTable[index], ratio)) {
               angle = index;
               "".length();
               if((4 ^ 0) == "  ".length()) {
                  return (0xa4 ^ 0x8f) & ~(0x23 ^ 8);
               }
               break;
            }

            ++index;
         }

         // x negative and y zero or positive: the angle is mirrored as integers[176] minus it.
         if(isNonNegative(y) && isNegative(x)) {
            angle = integers[176] - angle;
         }

         // Both negative: a fixed 180 is added to the first-quadrant angle.
         if(isNegative(y) && isNegative(x)) {
            angle += 180;
         }

         // y negative and x positive (x is nonzero in this branch): the angle is mirrored as
         // integers[178] minus it.
         if(isNegative(y) && !isNegative(x)) {
            angle = integers[178] - angle;
            "".length();
            if(null != null) {
               return (0xf4 ^ 0x94) & ~(0x63 ^ 3);
            }
         }

         return angle;
      } else {
         int angle;
         // Vertical vector. Positive y gives integers[173]; zero or negative y gives
         // integers[177], so the zero vector gets the same result as negative y.
         if(isPositive(y)) {
            angle = integers[173];
            "".length();
            if(-(0x32 ^ 0x5e ^ (0x5a ^ 0x32)) >= 0) {
               return (11 + 184 - 14 + 15 ^ 15 + 57 - 56 + 114) & (0xa1 ^ 0xb2 ^ (0x78 ^ 0x2d) ^ -" ".length());
            }
         } else {
            angle = integers[177];
         }

         return angle;
      }
   }

   /**
    * Breaks a count of seconds into larger units by carrying. Each stage moves whole multiples of
    * a unit size read from integers into the next unit and keeps the remainder. Days or hours are
    * shown together with the next smaller unit. Otherwise minutes and seconds are joined by
    * strings[integers[17]], each with an extra strings entry in front when it does not exceed
    * integers[17].
    */
   public static String formatDms(int seconds) {
      int minutes = integers[174];
      // Carrying happens only when the value reaches the unit size; a smaller input stays entirely
      // in seconds.
      if(isAtLeast(seconds, integers[116])) {
         minutes = seconds / integers[116];
         seconds %= integers[116];
      }

      int hours = integers[174];
      if(isAtLeast(minutes, integers[116])) {
         hours = minutes / integers[116];
         minutes %= integers[116];
      }

      int days = integers[174];
      if(isAtLeast(hours, integers[46])) {
         days = hours / integers[46];
         hours %= integers[46];
      }

      String empty = strings[integers[5]];
      String result;
      // Days take priority: the text is days and hours with their suffix strings, and minutes and
      // seconds are dropped.
      if(isPositive(days)) {
         result = String.valueOf(new StringBuilder().append(days).append(strings[integers[7]]).append(hours).append(strings[integers[9]]));
         "".length();
         if(-"  ".length() > 0) {
            return null;
         }
      } else if(isPositive(hours)) {
         result = String.valueOf(new StringBuilder().append(hours).append(strings[integers[11]]).append(minutes).append(strings[integers[13]]));
         "".length();
         if(null != null) {
            return null;
         }
      } else {
         String minutePart;
         // Minutes above integers[17] are written bare; any other value gets strings[integers[15]]
         // in front.
         if(isGreater(minutes, integers[17])) {
            minutePart = String.valueOf(new StringBuilder().append(minutes));
            "".length();
            if(" ".length() == 0) {
               return null;
            }
         } else {
            minutePart = String.valueOf(new StringBuilder(strings[integers[15]]).append(minutes));
         }

         String prefix = String.valueOf(new StringBuilder(String.valueOf(minutePart)).append(strings[integers[17]]));
         // Seconds follow the same threshold, with strings[integers[19]] as the prefix.
         if(isGreater(seconds, integers[17])) {
            result = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(seconds));
            "".length();
            if(((0x23 ^ 1) & ~(0x4f ^ 0x6d)) != 0) {
               return null;
            }
         } else {
            result = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(strings[integers[19]]).append(seconds));
         }
      }

      return result;
   }

   /**
    * Any exception from Thread.sleep ends the call quietly, whether from an interruption or a
    * negative argument. When the sleep is interrupted, the thrown InterruptedException has already
    * cleared the thread's interrupt flag, and nothing here sets it again.
    */
   public static void sleep(long millis) {
      try {
         Thread.sleep(millis);
      } catch (Exception exception) {
         return;
      }

      "".length();
      if("  ".length() == " ".length()) {
         return;
      }

   }

   /**
    * bound must be positive or Random.nextInt throws IllegalArgumentException; the result lies in
    * 0 to bound - 1.
    */
   public static int randomBelow(int bound) {
      return random.nextInt(bound);
   }

   /**
    * Folds the normalized angle onto the first-quadrant table. Below integers[173] it is a direct
    * lookup; up to integers[176] it is mirrored and negated; up to integers[177] it is shifted and
    * negated; above that it is mirrored from integers[178]. It reads cosTable, which only
    * initTrigTables creates.
    */
   public static final int cosine(int angle) {
      int normalized;
      if(isNonNegative(normalized = normalizeAngle(angle)) && isLess(normalized, integers[173])) {
         return cosTable[normalized];
      } else {
         int value;
         if(isAtLeast(normalized, integers[173]) && isLess(normalized, integers[176])) {
            // Mirrored index integers[176] - normalized; at the start of this range it equals
            // integers[173], so the table must hold that entry, and initTrigTables fills it.
            value = -cosTable[integers[176] - normalized];
         } else if(isAtLeast(normalized, integers[176]) && isLess(normalized, integers[177])) {
            value = -cosTable[normalized - integers[176]];
            "".length();
            if("  ".length() >= (53 + 167 - 44 + 23 ^ 112 + 40 - 35 + 78)) {
               return (69 + 145 - 121 + 146 ^ 164 + 5 - 132 + 149) & (198 + 236 - 410 + 222 ^ 6 + 42 - -107 + 8 ^ -" ".length());
            }
         } else {
            value = cosTable[integers[178] - normalized];
         }

         return value;
      }
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   /**
    * Zero and negative values are negated. Integer.MIN_VALUE negates to itself, so it comes back
    * negative.
    */
   public static int absValue(int value) {
      int result;
      if(isPositive(value)) {
         result = value;
         "".length();
         if(null != null) {
            return (0x58 ^ 0x5f) & ~(0x17 ^ 0x10);
         }
      } else {
         result = -value;
      }

      return result;
   }

   /**
    * Calendar in the time zone named by strings[integers[21]]; TimeZone.getTimeZone falls back to
    * GMT for an id it does not recognize.
    */
   public static Calendar getCalendar() {
      return Calendar.getInstance(TimeZone.getTimeZone(strings[integers[21]]));
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Same fixed-point scaling and shift as sinScaled, but through cosine, so it also needs
    * initTrigTables to have run.
    */
   public static int cosScaled(int angle, int length) {
      return cosine(normalizeAngle(angle)) * length >> integers[19];
   }

   /**
    * Same quadrant folding as cosine but on sinTable, which cinitclone builds. The sign stays
    * positive below integers[176] and turns negative from there on.
    */
   public static final int sine(int angle) {
      int normalized;
      if(isNonNegative(normalized = normalizeAngle(angle)) && isLess(normalized, integers[173])) {
         return sinTable[normalized];
      } else {
         int value;
         if(isAtLeast(normalized, integers[173]) && isLess(normalized, integers[176])) {
            value = sinTable[integers[176] - normalized];
         } else if(isAtLeast(normalized, integers[176]) && isLess(normalized, integers[177])) {
            value = -sinTable[normalized - integers[176]];
            "".length();
            if(" ".length() >= (0x42 ^ 0x6d ^ (0x8c ^ 0xa7))) {
               return (98 + 60 - 141 + 162 ^ 110 + 34 - 141 + 126) & (0xc9 ^ 0xc4 ^ (0x77 ^ 0x48) ^ -" ".length());
            }
         } else {
            value = -sinTable[integers[178] - normalized];
         }

         return value;
      }
   }

   /**
    * Prints only the stack frames of the exception, one per line with strings[integers[1]] in
    * front, between the header strings[integers[174]] and the footer strings[integers[3]]. Neither
    * the message nor any cause is printed, and the output goes to standard output.
    */
   public static void logException(Exception exception) {
      System.out.println(strings[integers[174]]);
      StackTraceElement[] stackTrace = exception.getStackTrace();
      int length = stackTrace.length;
      int index = integers[174];
      "".length();
      if(null != null) {
         return;
      }

      // Runs while index is below the frame count, so an empty trace prints only the header and
      // footer.
      while(!isAtLeast(index, length)) {
         StackTraceElement element = stackTrace[index];
         System.out.println(String.valueOf(new StringBuilder(strings[integers[1]]).append(element)));
         ++index;
      }

      System.out.println(strings[integers[3]]);
   }

   public static long currentMillis() {
      return System.currentTimeMillis();
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * The squares and their sum are computed in int before Math.sqrt. Differences up to 32767 per
    * axis keep the sum within int range (2 × 32767² = 2147352578); larger ones can wrap around.
    */
   public static double distance(int x1, int y1, int x2, int y2) {
      return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
   }

   // Derives the cosine and tangent tables from the sine table.
   public static void initTrigTables() {
      cosTable = new short[integers[0]];
      tanTable = new int[integers[0]];
      int angle = integers[174];
      "".length();
      if((0x2b ^ 0x23 ^ (0x34 ^ 0x38)) < ((0xed ^ 0xbc ^ (0xc9 ^ 0x8a)) & (0xce ^ 0x85 ^ (0x52 ^ 0xb) ^ -" ".length()))) {
         return;
      }

      while(!isGreater(angle, integers[173])) {
         // Cosine is read from the sine entry at the complementary index integers[173] - angle.
         cosTable[angle] = sinTable[integers[173] - angle];
         // A zero cosine would make the tangent divide by zero. That slot gets integers[175]
         // instead, which is ~0 & Integer.MAX_VALUE, the largest int, so every ratio angleOf
         // computes is at or below it.
         if(isZero(cosTable[angle])) {
            tanTable[angle] = integers[175];
            "".length();
            if(((2 + 1 - -140 + 4 ^ 164 + 54 - 88 + 55) & (0x44 ^ 0x41 ^ (0x82 ^ 0xad) ^ -" ".length())) >= (117 + 25 - -3 + 39 ^ 175 + 19 - 188 + 182)) {
               return;
            }
         } else {
            // The sine is shifted left by integers[19] before the integer division, so the tangent
            // keeps the same scale as the sine table.
            tanTable[angle] = (sinTable[angle] << integers[19]) / cosTable[angle];
         }

         ++angle;
      }

   }

   /**
    * Undoes the current translation by passing the negated offsets reported by the graphics
    * object. It then resets the clip to the rectangle at origin integers[174] with the size in
    * GameScreen.screenWidth and GameScreen.screenHeight.
    */
   public static void flip(GameGraphics graphics) {
      graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
      graphics.setClip(integers[174], integers[174], GameScreen.screenWidth, GameScreen.screenHeight);
   }

   /**
    * Fills strings at positions taken from integers, so it must follow initConstants. Several
    * slots hold the same literal, and each method reads its own slot, so changing one literal
    * affects only the code that indexes that slot.
    */
   private static void initStrings() {
      strings = new String[integers[99]];
      strings[integers[174]] = "========================================================================================================================";
      strings[integers[1]] = "\t";
      strings[integers[3]] = "========================================================================================================================";
      strings[integers[5]] = "";
      strings[integers[7]] = "d";
      strings[integers[9]] = "h";
      strings[integers[11]] = "h";
      strings[integers[13]] = "'";
      strings[integers[15]] = "0";
      strings[integers[17]] = ":";
      strings[integers[19]] = "0";
      strings[integers[21]] = "GMT+7";
      strings[integers[23]] = "";
      strings[integers[25]] = "";
      strings[integers[27]] = "d";
      strings[integers[29]] = "d";
      strings[integers[31]] = "0";
      strings[integers[33]] = "h";
      strings[integers[2]] = "d";
      strings[integers[36]] = "h";
      strings[integers[38]] = "d";
      strings[integers[40]] = "d";
      strings[integers[42]] = "0";
      strings[integers[44]] = "h";
      strings[integers[46]] = "d";
      strings[integers[48]] = "h";
      strings[integers[50]] = "h";
      strings[integers[52]] = "h";
      strings[integers[54]] = "0";
      strings[integers[56]] = "m";
      strings[integers[58]] = "h";
      strings[integers[60]] = "m";
      strings[integers[62]] = "h";
      strings[integers[64]] = "h";
      strings[integers[66]] = "0";
      strings[integers[68]] = "m";
      strings[integers[4]] = "h";
      strings[integers[71]] = "m";
      strings[integers[73]] = "m";
      strings[integers[75]] = "s";
      strings[integers[77]] = "m";
      strings[integers[79]] = "0";
      strings[integers[81]] = "s";
      strings[integers[83]] = "m";
      strings[integers[85]] = "s";
      strings[integers[87]] = "m";
      strings[integers[89]] = "0";
      strings[integers[91]] = "s";
      strings[integers[93]] = "0";
      strings[integers[95]] = "s";
      strings[integers[97]] = "s";
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   /**
    * Allocates the 179-entry table and computes each entry from an expression of literals alone,
    * so no entry depends on another. It runs first in cinitclone because initStrings, the sine
    * table and every other method read from it.
    */
   private static void initConstants() {
      integers = new int[179];
      integers[0] = 0x9a ^ 0xc1;
      integers[1] = " ".length();
      integers[2] = 0x7f ^ 0x6d;
      integers[3] = "  ".length();
      integers[4] = 0xf3 ^ 0xa2 ^ (0x66 ^ 0x13);
      integers[5] = "   ".length();
      integers[6] = 0xf7 ^ 0xc1;
      integers[7] = 0x68 ^ 0xe ^ (0x67 ^ 5);
      integers[8] = 0x8a ^ 0xba ^ (2 ^ 0x75);
      integers[9] = 40 + 102 - 78 + 65 ^ 29 + 84 - -19 + 0;
      integers[10] = 0x5c ^ 5;
      integers[11] = 119 + 49 - 101 + 97 ^ 154 + 113 - 197 + 92;
      integers[12] = 0x7f ^ 0x14;
      integers[13] = 0x14 ^ 0x66 ^ (0x69 ^ 0x1c);
      integers[14] = 0xb2 ^ 0xaa ^ (0x52 ^ 0x37);
      integers[15] = 0x41 ^ 0x49;
      integers[16] = (0x8a ^ 0x84) + (0x62 ^ 0x30) - -(0x4f ^ 0x50) + (0xae ^ 0xbe);
      integers[17] = 0xaf ^ 0xa6;
      integers[18] = (0x6c ^ 0x15) + (0xa8 ^ 0xa3) - (0x74 ^ 0x65) + (0x66 ^ 0x4b);
      integers[19] = 6 ^ 0xc;
      integers[20] = (0x44 ^ 0x51) + (0x15 ^ 0x25) - (0x28 ^ 0x17) + (3 + 85 - 59 + 143);
      integers[21] = 0xb9 ^ 0xaf ^ (0x9d ^ 0x80);
      integers[22] = 76 + 4 - -108 + 7;
      integers[23] = 0x17 ^ 0x4c ^ (0x64 ^ 0x33);
      integers[24] = 144 + 124 - 177 + 122;
      integers[25] = 0x3e ^ 0x33;
      integers[26] = 156 + 55 - 140 + 107 + (0x3d ^ 0x39) - -"  ".length() + (0x53 ^ 0x7d);
      integers[27] = 0x44 ^ 0x18 ^ (0x2b ^ 0x79);
      integers[28] = 114 + 9 - 92 + 126 + (132 + 52 - 174 + 191) - (111 + 134 - 119 + 21) + (0x8a ^ 0xaf);
      integers[29] = 0xa1 ^ 0xae;
      integers[30] = -(~0x20ce & '\u3edf') & (~0x20a0 & '\u3fb9');
      integers[31] = 0xf ^ 0x1f;
      integers[32] = ~0x5260 & '\u537a';
      integers[33] = 0xf ^ 0x1e;
      integers[34] = ~0x1800 & '\u192b';
      integers[35] = -(~0x222d & '\u7aef') & (~0x2602 & '\u7fff');
      integers[36] = 0x50 ^ 0x43;
      integers[37] = -(~0x4e & '\u7cff') & (~0 & '\u7dfd');
      integers[38] = 0x3f ^ 0x2b;
      integers[39] = ~0x6ea0 & '\u6ffe';
      integers[40] = 0x12 ^ 0x72 ^ (0xf4 ^ 0x81);
      integers[41] = -(~0x110e & '\u5b9f') & (~0x1400 & '\u5fff');
      integers[42] = 0xaa ^ 0xc0 ^ (0xe0 ^ 0x9c);
      integers[43] = ~0x6073 & '\u61f3';
      integers[44] = 110 + 23 - 110 + 147 ^ 87 + 138 - 89 + 53;
      integers[45] = -(~0x10d0 & '\u52de') & (~0x2402 & '\u679f');
      integers[46] = 0x2f ^ 0x37;
      integers[47] = -(~0x731c & '\u7f5e') & (~0x620a & '\u6feb');
      integers[48] = 0x61 ^ 0x4d ^ (0x1d ^ 0x28);
      integers[49] = -(~0x3e80 & '\u7ec7') & (~0x1008 & '\u51ff');
      integers[50] = 0 ^ 0x1a;
      integers[51] = ~0x7a22 & '\u7be3';
      integers[52] = 11 + 59 - 13 + 104 ^ 50 + 185 - 159 + 110;
      integers[53] = -(~0x172 & '\u3d7b') & (~0x4022 & '\u7dfb');
      integers[54] = 0x70 ^ 0x42 ^ (0x35 ^ 0x1b);
      integers[55] = ~0x2812 & '\u29f3';
      integers[56] = 0xe ^ 0x14 ^ (0x43 ^ 0x44);
      integers[57] = -(~0x5a32 & '\u7e37') & (~0x80a & '\u2dfe');
      integers[58] = 116 + 46 - 96 + 101 ^ 136 + 160 - 227 + 116;
      integers[59] = -(~0x6044 & '\u71f5') & (~0x404 & '\u17b4');
      integers[60] = 173 + 7 - 20 + 14 ^ 141 + 47 - 157 + 146;
      integers[61] = ~0x3120 & '\u332f';
      integers[62] = 0xe6 ^ 0xc6;
      integers[63] = -(~0x2202 & '\u2f23') & (~0x3080 & '\u3fbf');
      integers[64] = 0xe ^ 0x2f;
      integers[65] = ~0x6d80 & '\u6fae';
      integers[66] = 0xac ^ 0xaa ^ (0x92 ^ 0xb6);
      integers[67] = ~0x2982 & '\u2bbf';
      integers[68] = 0 ^ 0x23;
      integers[69] = -(~0x1c0 & '\u5df1') & (~0x104 & '\u5f7f');
      integers[70] = -(~0x26d & '\u4eef') & (~0x104 & '\u4fdf');
      integers[71] = 0x2d ^ 8;
      integers[72] = -(~0x22c1 & '\u7ed7') & (~0x180 & '\u5ffd');
      integers[73] = 0x73 ^ 0x44 ^ (0xa3 ^ 0xb2);
      integers[74] = ~0x3808 & '\u3a7e';
      integers[75] = 23 + 66 - -67 + 11 ^ 96 + 52 - 22 + 2;
      integers[76] = ~0x2430 & '\u26b4';
      integers[77] = 0xaa ^ 0x82;
      integers[78] = -(~0xa & '\u154f') & (~0x6020 & '\u77f6');
      integers[79] = 58 + 58 - 5 + 47 ^ 139 + 71 - 46 + 19;
      integers[80] = -(~0x280d & '\u3d1f') & (~0x804 & '\u1fb5');
      integers[81] = 0xa0 ^ 0x8a;
      integers[82] = -(~0x4bbc & '\u7fff') & (~0x4810 & '\u7eff');
      integers[83] = 144 + 146 - 225 + 115 ^ 63 + 74 - 76 + 98;
      integers[84] = -(~0x1830 & '\u7d71') & (~0x1000 & '\u77fa');
      integers[85] = 0x4a ^ 0x66;
      integers[86] = -(~0x6244 & '\u7f6d') & (~0x10 & '\u1fff');
      integers[87] = 0xe ^ 0x23;
      integers[88] = ~0x2102 & '\u23d6';
      integers[89] = 0x6e ^ 0x40;
      integers[90] = ~0x101e & '\u12ff';
      integers[91] = 0x6d ^ 0x42;
      integers[92] = ~0x2c00 & '\u2eed';
      integers[93] = 0x8d ^ 0xbd;
      integers[94] = -(~0xa0 & '\u2da3') & (~0x5000 & '\u7ffb');
      integers[95] = 0xe8 ^ 0xc1 ^ (0x48 ^ 0x50);
      integers[96] = ~0x2ce0 & '\u2fe5';
      integers[97] = 0xf1 ^ 0xc3;
      integers[98] = ~0x48ae & '\u4bbe';
      integers[99] = 0x98 ^ 0xab;
      integers[100] = -(~0x311b & '\u39bf') & (~0x4000 & '\u4bbf');
      integers[101] = 0x2b ^ 0x7a ^ (0xea ^ 0x8f);
      integers[102] = -(~0x5cc6 & '\u7ccf') & (~0x5880 & '\u7baf');
      integers[103] = 122 + 8 - 102 + 163 ^ 43 + 14 - -70 + 11;
      integers[104] = ~0x6c04 & '\u6f36';
      integers[105] = -(54 + 164 - 136 + 112) & (~0x5400 & '\u57fd');
      integers[106] = 0xac ^ 0x80 ^ (0x71 ^ 0x6a);
      integers[107] = -(~0x1d0 & '\u25f1') & (~0x808 & '\u2f6f');
      integers[108] = 0x29 ^ 0x11;
      integers[109] = -(~0x710 & '\u1f3d') & (~0x4080 & '\u5bfd');
      integers[110] = 0xee ^ 0xc1 ^ (0x94 ^ 0x82);
      integers[111] = ~0x6480 & '\u67db';
      integers[112] = 0x27 ^ 0x1d;
      integers[113] = ~0x2c99 & '\u2ffd';
      integers[114] = 64 + 154 - 61 + 9 ^ 69 + 98 - 63 + 53;
      integers[115] = ~0x4880 & '\u4bee';
      integers[116] = 0x89 ^ 0xb5;
      integers[117] = ~0x4880 & '\u4bf7';
      integers[118] = 50 + 35 - -56 + 35 ^ 44 + 7 - 10 + 100;
      integers[119] = ~0x7c73 & '\u7ff3';
      integers[120] = 0xab ^ 0x95;
      integers[121] = ~0x2066 & '\u23ee';
      integers[122] = 0x55 ^ 0x6a;
      integers[123] = -(~0x1290 & '\u7ef5') & (~0xb & '\u6fff');
      integers[124] = 0x7b ^ 3 ^ (0x94 ^ 0xac);
      integers[125] = -(~0x788 & '\u57aa') & (~0xc46 & '\u5fff');
      integers[126] = 0xe9 ^ 0xa8;
      integers[127] = ~0x5448 & '\u57e8';
      integers[128] = 0xd2 ^ 0x94 ^ (0xb ^ 0xf);
      integers[129] = -(~0x1692 & '\u7e9b') & (~0x440 & '\u6fef');
      integers[130] = 4 ^ 0x47;
      integers[131] = -(~0x1fce & '\u3fdf') & (~0x4000 & '\u63bf');
      integers[132] = 2 ^ 0x46;
      integers[133] = ~0x4002 & '\u43b7';
      integers[134] = 0x55 ^ 0x6b ^ (0 ^ 0x7b);
      integers[135] = -(~0x2182 & '\u7d86') & (~0x2040 & '\u7fff');
      integers[136] = 0x61 ^ 4 ^ (0x84 ^ 0xa7);
      integers[137] = -(~0x5300 & '\u7316') & (~0x4828 & '\u6bff');
      integers[138] = ~0x2c00 & '\u2fc8';
      integers[139] = 0xc9 ^ 0x81;
      integers[140] = ~0x5031 & '\u53ff';
      integers[141] = 0x37 ^ 0x7e;
      integers[142] = ~0x6004 & '\u63d7';
      integers[143] = 0x62 ^ 0x28;
      integers[144] = -(~0x252 & '\u3e77') & (~3 & '\u3fff');
      integers[145] = 0x96 ^ 0xa4 ^ (0x38 ^ 0x41);
      integers[146] = ~0x7c22 & '\u7fff';
      integers[147] = 0x52 ^ 0x1e;
      integers[148] = -(~0x4f40 & '\u6f5d') & (~0x1001 & '\u33ff');
      integers[149] = 0xc7 ^ 0x8a;
      integers[150] = -(~0x4261 & '\u4663') & (~0x7800 & '\u7fe7');
      integers[151] = 151 + 107 - 155 + 106 ^ 134 + 99 - 76 + 2;
      integers[152] = ~0x3815 & '\u3bff';
      integers[153] = 0xc6 ^ 0xbe ^ (0xbe ^ 0x89);
      integers[154] = ~0x1410 & '\u17fd';
      integers[155] = 27 + 112 - 10 + 100 ^ 56 + 128 - 51 + 48;
      integers[156] = -(~0x6204 & '\u660e') & (~0x7006 & '\u77ff');
      integers[157] = 0x6e ^ 0x3f;
      integers[158] = -(~0x1816 & '\u5c1f') & (~0x800 & '\u4ffb');
      integers[159] = 0x31 ^ 0xb ^ (0x77 ^ 0x1f);
      integers[160] = ~0x3001 & '\u33f7';
      integers[161] = 0x3b ^ 0x68;
      integers[162] = ~0x3c01 & '\u3ff9';
      integers[163] = 0xc6 ^ 0x92;
      integers[164] = ~0x6c04 & '\u6ffe';
      integers[165] = 0x1a ^ 0x24 ^ (0xfd ^ 0x96);
      integers[166] = ~0x3803 & '\u3bff';
      integers[167] = 0xc2 ^ 0x94;
      integers[168] = ~0x5c01 & '\u5fff';
      integers[169] = 0x9c ^ 0x81 ^ (0x12 ^ 0x58);
      integers[170] = ~0x3000 & '\u33ff';
      integers[171] = 0x72 ^ 0x2a;
      integers[172] = ~0x20c5 & '\u24c5';
      integers[173] = 66 + 178 - 129 + 122 ^ 25 + 182 - 124 + 100;
      integers[174] = "   ".length() & ("   ".length() ^ -" ".length());
      integers[175] = ~0 & Integer.MAX_VALUE;
      integers[176] = (0xc ^ 0x6d) + (0xde ^ 0xaa) - (0x3f ^ 0x58) + (0x26 ^ 0x60);
      integers[177] = -(~0x1602 & '\u7e83') & (~0x1661 & '\u7fef');
      integers[178] = -(~0x42e4 & '\u7af6') & (~0x84 & '\u39fd');
   }

   // Integer distance, computed with an integer square root iteration.
   public static int distanceInt(int x1, int y1, int x2, int y2) {
      int squared;
      // A squared distance of zero or less returns integers[174]; a negative value arises only
      // when the int squares overflow.
      if(isNotPositive(squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2))) {
         return integers[174];
      } else {
         // Starting estimate: squared + integers[1] divided by integers[3].
         int root = (squared + integers[1]) / integers[3];

         int previous;
         do {
            previous = root;
            // Each step replaces root with (root + squared / root) / integers[3]. The loop stops
            // once two successive estimates differ by at most integers[1], and the last estimate
            // is returned.
            root = (root + squared / root) / integers[3];
         } while(!isAtMost(Math.abs(previous - root), integers[1]));

         return root;
      }
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Runs from the static initializer: constants first, then strings, then the sine table and the
    * generator. That order matters because each later step reads integers. It leaves cosTable and
    * tanTable untouched. Calling it again after clears rebuilds these four fields, with a new
    * Random.
    */
   public static void cinitclone() {
      initConstants();
      initStrings();
      // The sine table is filled slot by slot, with indexes and values read from integers and each
      // value cast to short; any slot not assigned keeps the default zero.
      short[] table = new short[integers[0]];
      table[integers[1]] = (short)integers[2];
      table[integers[3]] = (short)integers[4];
      table[integers[5]] = (short)integers[6];
      table[integers[7]] = (short)integers[8];
      table[integers[9]] = (short)integers[10];
      table[integers[11]] = (short)integers[12];
      table[integers[13]] = (short)integers[14];
      table[integers[15]] = (short)integers[16];
      table[integers[17]] = (short)integers[18];
      table[integers[19]] = (short)integers[20];
      table[integers[21]] = (short)integers[22];
      table[integers[23]] = (short)integers[24];
      table[integers[25]] = (short)integers[26];
      table[integers[27]] = (short)integers[28];
      table[integers[29]] = (short)integers[30];
      table[integers[31]] = (short)integers[32];
      table[integers[33]] = (short)integers[34];
      table[integers[2]] = (short)integers[35];
      table[integers[36]] = (short)integers[37];
      table[integers[38]] = (short)integers[39];
      table[integers[40]] = (short)integers[41];
      table[integers[42]] = (short)integers[43];
      table[integers[44]] = (short)integers[45];
      table[integers[46]] = (short)integers[47];
      table[integers[48]] = (short)integers[49];
      table[integers[50]] = (short)integers[51];
      table[integers[52]] = (short)integers[53];
      table[integers[54]] = (short)integers[55];
      table[integers[56]] = (short)integers[57];
      table[integers[58]] = (short)integers[59];
      table[integers[60]] = (short)integers[61];
      table[integers[62]] = (short)integers[63];
      table[integers[64]] = (short)integers[65];
      table[integers[66]] = (short)integers[67];
      table[integers[68]] = (short)integers[69];
      table[integers[4]] = (short)integers[70];
      table[integers[71]] = (short)integers[72];
      table[integers[73]] = (short)integers[74];
      table[integers[75]] = (short)integers[76];
      table[integers[77]] = (short)integers[78];
      table[integers[79]] = (short)integers[80];
      table[integers[81]] = (short)integers[82];
      table[integers[83]] = (short)integers[84];
      table[integers[85]] = (short)integers[86];
      table[integers[87]] = (short)integers[88];
      table[integers[89]] = (short)integers[90];
      table[integers[91]] = (short)integers[92];
      table[integers[93]] = (short)integers[94];
      table[integers[95]] = (short)integers[96];
      table[integers[97]] = (short)integers[98];
      table[integers[99]] = (short)integers[100];
      table[integers[101]] = (short)integers[102];
      table[integers[103]] = (short)integers[104];
      table[integers[6]] = (short)integers[105];
      table[integers[106]] = (short)integers[107];
      table[integers[108]] = (short)integers[109];
      table[integers[110]] = (short)integers[111];
      table[integers[112]] = (short)integers[113];
      table[integers[114]] = (short)integers[115];
      table[integers[116]] = (short)integers[117];
      table[integers[118]] = (short)integers[119];
      table[integers[120]] = (short)integers[121];
      table[integers[122]] = (short)integers[123];
      table[integers[124]] = (short)integers[125];
      table[integers[126]] = (short)integers[127];
      table[integers[128]] = (short)integers[129];
      table[integers[130]] = (short)integers[131];
      table[integers[132]] = (short)integers[133];
      table[integers[134]] = (short)integers[135];
      table[integers[136]] = (short)integers[137];
      table[integers[8]] = (short)integers[138];
      table[integers[139]] = (short)integers[140];
      table[integers[141]] = (short)integers[142];
      table[integers[143]] = (short)integers[144];
      table[integers[145]] = (short)integers[146];
      table[integers[147]] = (short)integers[148];
      table[integers[149]] = (short)integers[150];
      table[integers[151]] = (short)integers[152];
      table[integers[153]] = (short)integers[154];
      table[integers[155]] = (short)integers[156];
      table[integers[157]] = (short)integers[158];
      table[integers[159]] = (short)integers[160];
      table[integers[161]] = (short)integers[162];
      table[integers[163]] = (short)integers[164];
      table[integers[165]] = (short)integers[166];
      table[integers[167]] = (short)integers[168];
      table[integers[169]] = (short)integers[170];
      // The last four assignments reuse integers[170] and integers[172], each for two slots.
      table[integers[171]] = (short)integers[170];
      table[integers[10]] = (short)integers[172];
      table[integers[173]] = (short)integers[172];
      // The table is published only after every slot is written.
      sinTable = table;
      random = new Random();
   }

   /**
    * Three-way comparison returning -1, 0 or 1, which formatCountdown passes to the int sign
    * predicates.
    */
   private static int compareLong(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   // Time left until startMillis + durationMillis, as days/hours, hours/minutes, minutes/seconds or seconds.
   public static String formatCountdown(long startMillis, int durationMillis) {
      String empty = strings[integers[23]];
      long remaining;
      // The sum is formed in long, so it cannot overflow int. Long division truncates toward zero,
      // so less than one second left, or a deadline already past, gives a value that is not
      // positive.
      if(isNotPositive(compareLong(remaining = (startMillis + (long)durationMillis - System.currentTimeMillis()) / 1000L, 0L))) {
         return strings[integers[25]];
      } else {
         // Defaults: minutes starts as the total number of minutes and seconds as the total number
         // of seconds, and each branch overwrites only the values its output uses. Example: 90061
         // seconds gives days 1 and hours 1, since 90061 % 86400 = 3661 and 3661 / 3600 = 1.
         long days = 0L;
         long hours = 0L;
         long minutes = remaining / 60L;
         long seconds = remaining;
         String result;
         if(isNonNegative(compareLong(remaining, 86400L))) {
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
            "".length();
            if((0xc7 ^ 0xc3) != (0 ^ 4)) {
               return null;
            }
         } else if(isNonNegative(compareLong(remaining, 3600L))) {
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
            "".length();
            if(((0x9b ^ 0xc5 ^ (0xd3 ^ 0xb9)) & (172 + 170 - 306 + 208 ^ 130 + 62 - 53 + 53 ^ -" ".length())) != 0) {
               return null;
            }
         } else if(isNonNegative(compareLong(remaining, 60L))) {
            minutes = remaining / 60L;
            seconds = remaining % 60L;
            "".length();
            if(((9 ^ 0x26) & ~(0x4f ^ 0x60)) != 0) {
               return null;
            }
         } else {
            // Under 60 seconds, remaining / 60 is 0, so days, hours and minutes all stay zero and
            // the seconds-only branch at the end is taken.
            seconds = remaining;
         }

         // Days of 10 or more take the outer branch and fewer take the inner one; both build the
         // same shape but read separate strings slots.
         if(isPositive(compareLong(days, 0L))) {
            String text;
            if(isNonNegative(compareLong(days, 10L))) {
               // Zero hours: only the day count and its suffix are shown.
               if(isNegative(compareLong(hours, 1L))) {
                  text = String.valueOf(new StringBuilder(String.valueOf(days)).append(strings[integers[27]]));
                  "".length();
                  if(" ".length() < 0) {
                     return null;
                  }
               } else if(isNegative(compareLong(hours, 10L))) {
                  text = String.valueOf(new StringBuilder(String.valueOf(days)).append(strings[integers[29]]).append(strings[integers[31]]).append(hours).append(strings[integers[33]]));
                  "".length();
                  if(-(0 ^ 5) >= 0) {
                     return null;
                  }
               } else {
                  text = String.valueOf(new StringBuilder(String.valueOf(days)).append(strings[integers[2]]).append(hours).append(strings[integers[36]]));
               }

               result = text;
               "".length();
               if((0x7e ^ 0xd ^ (0x36 ^ 0x41)) < (((5 ^ 0x56) & ~(0xc ^ 0x5f) ^ (0x36 ^ 0x2a)) & (0x8a ^ 0xa9 ^ (0xf ^ 0x30) ^ -" ".length()))) {
                  return null;
               }
            } else {
               if(isNonNegative(compareLong(days, 10L))) {
                  return empty;
               }

               if(isNegative(compareLong(hours, 1L))) {
                  text = String.valueOf(new StringBuilder(String.valueOf(days)).append(strings[integers[38]]));
                  "".length();
                  if(-" ".length() != -" ".length()) {
                     return null;
                  }
               } else if(isNegative(compareLong(hours, 10L))) {
                  text = String.valueOf(new StringBuilder(String.valueOf(days)).append(strings[integers[40]]).append(strings[integers[42]]).append(hours).append(strings[integers[44]]));
                  "".length();
                  if("   ".length() < -" ".length()) {
                     return null;
                  }
               } else {
                  text = String.valueOf(new StringBuilder(String.valueOf(days)).append(strings[integers[46]]).append(hours).append(strings[integers[48]]));
               }

               result = text;
               "".length();
               if(null != null) {
                  return null;
               }
            }
         } else if(isPositive(compareLong(hours, 0L))) {
            String text;
            if(isNonNegative(compareLong(hours, 10L))) {
               if(isNegative(compareLong(minutes, 1L))) {
                  text = String.valueOf(new StringBuilder(String.valueOf(hours)).append(strings[integers[50]]));
                  "".length();
                  if("   ".length() > "   ".length()) {
                     return null;
                  }
               } else if(isNegative(compareLong(minutes, 10L))) {
                  text = String.valueOf(new StringBuilder(String.valueOf(hours)).append(strings[integers[52]]).append(strings[integers[54]]).append(minutes).append(strings[integers[56]]));
                  "".length();
                  if(((0x72 ^ 0x6d) & ~(0x75 ^ 0x6a)) != 0) {
                     return null;
                  }
               } else {
                  text = String.valueOf(new StringBuilder(String.valueOf(hours)).append(strings[integers[58]]).append(minutes).append(strings[integers[60]]));
               }

               result = text;
               "".length();
               if("   ".length() == 0) {
                  return null;
               }
            } else {
               if(isNonNegative(compareLong(hours, 10L))) {
                  return empty;
               }

               if(isNegative(compareLong(minutes, 1L))) {
                  text = String.valueOf(new StringBuilder(String.valueOf(hours)).append(strings[integers[62]]));
                  "".length();
                  if("   ".length() <= 0) {
                     return null;
                  }
               } else if(isNegative(compareLong(minutes, 10L))) {
                  text = String.valueOf(new StringBuilder(String.valueOf(hours)).append(strings[integers[64]]).append(strings[integers[66]]).append(minutes).append(strings[integers[68]]));
                  "".length();
                  if(-"   ".length() >= 0) {
                     return null;
                  }
               } else {
                  text = String.valueOf(new StringBuilder(String.valueOf(hours)).append(strings[integers[4]]).append(minutes).append(strings[integers[71]]));
               }

               result = text;
               "".length();
               if(-"   ".length() > 0) {
                  return null;
               }
            }
         } else if(isPositive(compareLong(minutes, 0L))) {
            if(isNonNegative(compareLong(minutes, 10L))) {
               if(isNonNegative(compareLong(seconds, 10L))) {
                  result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(strings[integers[73]]).append(seconds).append(strings[integers[75]]));
                  "".length();
                  if(null != null) {
                     return null;
                  }
               } else {
                  if(isNonNegative(compareLong(seconds, 10L))) {
                     return empty;
                  }

                  result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(strings[integers[77]]).append(strings[integers[79]]).append(seconds).append(strings[integers[81]]));
                  "".length();
                  if("  ".length() != "  ".length()) {
                     return null;
                  }
               }
            } else {
               if(isNonNegative(compareLong(minutes, 10L))) {
                  return empty;
               }

               if(isNonNegative(compareLong(seconds, 10L))) {
                  result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(strings[integers[83]]).append(seconds).append(strings[integers[85]]));
                  "".length();
                  if("   ".length() == 0) {
                     return null;
                  }
               } else {
                  if(isNonNegative(compareLong(seconds, 10L))) {
                     return empty;
                  }

                  result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(strings[integers[87]]).append(strings[integers[89]]).append(seconds).append(strings[integers[91]]));
                  "".length();
                  if(((0x45 ^ 0x72) & ~(0x8d ^ 0xba)) > "  ".length()) {
                     return null;
                  }
               }
            }
         } else {
            // Below 10 seconds the count gets strings[integers[93]] in front; otherwise only the
            // suffix strings[integers[97]] follows.
            String text;
            if(isNegative(compareLong(seconds, 10L))) {
               text = String.valueOf(new StringBuilder(strings[integers[93]]).append(seconds).append(strings[integers[95]]));
               "".length();
               if(null != null) {
                  return null;
               }
            } else {
               text = String.valueOf(new StringBuilder(String.valueOf(seconds)).append(strings[integers[97]]));
            }

            result = text;
         }

         return result;
      }
   }

   private static boolean isAtMost(int first, int second) {
      return first <= second;
   }

   // Brings an angle in degrees back into 0..359 after a single turn overflow.
   public static final int normalizeAngle(int angle) {
      if(isAtLeast(angle, integers[178])) {
         angle -= 360;
      }

      if(isNegative(angle)) {
         angle += 360;
      }

      return angle;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Returns a value from min inclusive to max exclusive. max must be greater than min, or
    * Random.nextInt throws IllegalArgumentException, and max - min must fit in an int.
    */
   public static int randomInRange(int min, int max) {
      return min + random.nextInt(max - min);
   }

   /**
    * Sets all six static fields to null. Any later call that reads the tables, strings, integers
    * or random throws NullPointerException until cinitclone and initTrigTables run again, while
    * methods that read none of them, such as distance or currentMillis, keep working.
    */
   public static void clears() {
      tanTable = null;
      sinTable = null;
      cosTable = null;
      random = null;
      integers = null;
      strings = null;
   }

   static {
      Static.regClass(134);
      // Builds the constants, strings, sine table and generator once when the class loads; the
      // cosine and tangent tables are still left to initTrigTables.
      cinitclone();
   }
}
