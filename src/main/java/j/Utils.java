/*
 * Provides static helpers: integer trigonometry from lookup tables, random numbers, distances,
 * time formatting, string splitting and stack-trace printing. The class initializer fills the
 * constants and texts arrays, then the sine table and the Random. buildTables must run after that
 * and before cosFixed, cosScaled or atan2, because they read the cosine and tangent tables it
 * derives from the sine table. Nearly every size, index, bound and shift is read from the shared
 * constants array, and every string comes from texts at a constants index. clears sets all six
 * static fields to null, so the table-reading methods fail with a NullPointerException until
 * cinitclone and buildTables run again.
 */
package j;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Utils {

	/**
	 * Filled by initConstants and read by almost every method as array sizes, indexes, range
	 * bounds and the fixed-point shift. Index 1 holds 1, 3 holds 2, 5 holds 3, 174 holds 0 and 175
	 * holds Integer.MAX_VALUE.
	 */
	private static int[] constants;
	static {
		// Runs before cinitclone, so constants, texts and the tables are all still null at this
		// point.
		Static.regClass(134);
		// Fills constants, texts, sinTable and random. buildTables is not called here, so cosTable
		// and tanTable stay null until a caller runs it.
		cinitclone();
	}
   /**
    * Created in cinitclone and shared by randomBelow and randomRange. It is null after clears.
    */
   private static Random random;
   // sine of 0..90 degrees, scaled by 1024
   private static short[] sinTable;
   /**
    * Derived in buildTables by reading sinTable backwards from constants[173]. It is null until
    * buildTables runs.
    */
   private static short[] cosTable;
   /**
    * Holds sin/cos per angle, shifted left by constants[19] so it shares the sine table's
    * fixed-point scale. Where the cosine entry is zero, the entry is Integer.MAX_VALUE. atan2
    * searches it linearly.
    */
   private static int[] tanTable;
   /**
    * Holds the output strings. Each caller reads them at the same constants index that initStrings
    * writes, so the two sides must change together.
    */
   private static String[] texts;

   public static Calendar getCalendar() {
      // Every call builds a new Calendar with the current time in the zone named by the "GMT+7"
      // entry of texts.
      return Calendar.getInstance(TimeZone.getTimeZone(texts[constants[21]]));
   }

   /**
    * Splits recursively: each level finds the first separator, recurses on the rest with index +
    * 1, and then stores its own leading piece. Only the deepest call, which finds no separator,
    * allocates the array, with length equal to its index + 1. For example, split("a,b,c", ",", 0)
    * recurses to index 2, allocates 3 slots, and fills "c", then "b", then "a". Adjacent or
    * trailing separators give empty strings. Top-level callers pass 0 as the index. Very many
    * separators deepen the stack by one frame each.
    */
   public static String[] split(String text, String separator, int index) {
      int pos = text.indexOf(separator);
      String[] parts;
      if(isNonNegative(pos)) {
         parts = split(text.substring(pos + separator.length()), separator, index + constants[1]);
      } else {
         parts = new String[index + constants[1]];
         pos = text.length();
      }

      // When no separator was found, pos was set to the text length above, so this takes the whole
      // remaining text.
      parts[index] = text.substring(constants[174], pos);
      return parts;
   }

   public static int abs(int value) {
      // Zero and negative values go through negation, so 0 gives 0 and -7 gives 7. As with
      // Math.abs, Integer.MIN_VALUE negates to itself.
      return isPositive(value)?value:-value;
   }

   public static void printStackTrace(Exception exception) {
      // Prints the separator line from texts slot 0, each frame on its own line with a tab in
      // front, and then the closing separator from slot 2. The exception message is not printed.
      System.out.println(texts[constants[174]]);
      StackTraceElement[] stackTrace;
      int length = (stackTrace = exception.getStackTrace()).length;

      for(int i = constants[174]; !isAtLeast(i, length); ++i) {
         StackTraceElement element = stackTrace[i];
         System.out.println(new StringBuilder(texts[constants[1]]).append(element));
      }

      System.out.println(texts[constants[3]]);
   }

   /**
    * Releases all static tables. Afterwards, any method that reads constants, texts, the tables or
    * random throws a NullPointerException unless cinitclone, and for cosine and tangent also
    * buildTables, is called again.
    */
   public static void clears() {
      tanTable = null;
      sinTable = null;
      cosTable = null;
      random = null;
      constants = null;
      texts = null;
   }

   /**
    * Must run before initStrings and before the sine table is filled, since both index through
    * this array. The slot count is fixed at 179, so a new slot needs a larger array.
    */
   private static void initConstants() {
      constants = new int[179];
      constants[0] = 154 ^ 193;
      constants[1] = 1;
      constants[2] = 127 ^ 109;
      constants[3] = 2;
      constants[4] = 243 ^ 162 ^ 102 ^ 19;
      constants[5] = 3;
      constants[6] = 247 ^ 193;
      constants[7] = 104 ^ 14 ^ 103 ^ 5;
      constants[8] = 138 ^ 186 ^ 2 ^ 117;
      constants[9] = 40 + 102 - 78 + 65 ^ 29 + 84 - -19 + 0;
      constants[10] = 92 ^ 5;
      constants[11] = 119 + 49 - 101 + 97 ^ 154 + 113 - 197 + 92;
      constants[12] = 127 ^ 20;
      constants[13] = 20 ^ 102 ^ 105 ^ 28;
      constants[14] = 178 ^ 170 ^ 82 ^ 55;
      constants[15] = 65 ^ 73;
      constants[16] = (138 ^ 132) + (98 ^ 48) - -(79 ^ 80) + (174 ^ 190);
      constants[17] = 175 ^ 166;
      constants[18] = (108 ^ 21) + (168 ^ 163) - (116 ^ 101) + (102 ^ 75);
      constants[19] = 6 ^ 12;
      constants[20] = (68 ^ 81) + (21 ^ 37) - (40 ^ 23) + (3 + 85 - 59 + 143);
      constants[21] = 185 ^ 175 ^ 157 ^ 128;
      constants[22] = 76 + 4 - -108 + 7;
      constants[23] = 23 ^ 76 ^ 100 ^ 51;
      constants[24] = 144 + 124 - 177 + 122;
      constants[25] = 62 ^ 51;
      constants[26] = 156 + 55 - 140 + 107 + (61 ^ 57) - -2 + (83 ^ 125);
      constants[27] = 68 ^ 24 ^ 43 ^ 121;
      constants[28] = 114 + 9 - 92 + 126 + (132 + 52 - 174 + 191) - (111 + 134 - 119 + 21) + (138 ^ 175);
      constants[29] = 161 ^ 174;
      constants[30] = -(~8398 & 16095) & (~8352 & 16313);
      constants[31] = 15 ^ 31;
      constants[32] = ~21088 & 21370;
      constants[33] = 15 ^ 30;
      constants[34] = ~6144 & 6443;
      constants[35] = -(~8749 & 31471) & (~9730 & 32767);
      constants[36] = 80 ^ 67;
      constants[37] = -(~78 & 31999) & (~0 & 32253);
      constants[38] = 63 ^ 43;
      constants[39] = ~28320 & 28670;
      constants[40] = 18 ^ 114 ^ 244 ^ 129;
      constants[41] = -(~4366 & 23455) & (~5120 & 24575);
      constants[42] = 170 ^ 192 ^ 224 ^ 156;
      constants[43] = ~24691 & 25075;
      constants[44] = 110 + 23 - 110 + 147 ^ 87 + 138 - 89 + 53;
      constants[45] = -(~4304 & 21214) & (~9218 & 26527);
      constants[46] = 47 ^ 55;
      constants[47] = -(~29468 & 32606) & (~25098 & 28651);
      constants[48] = 97 ^ 77 ^ 29 ^ 40;
      constants[49] = -(~16000 & 32455) & (~4104 & 20991);
      constants[50] = 0 ^ 26;
      constants[51] = ~31266 & 31715;
      constants[52] = 11 + 59 - 13 + 104 ^ 50 + 185 - 159 + 110;
      constants[53] = -(~370 & 15739) & (~16418 & 32251);
      constants[54] = 112 ^ 66 ^ 53 ^ 27;
      constants[55] = ~10258 & 10739;
      constants[56] = 14 ^ 20 ^ 67 ^ 68;
      constants[57] = -(~23090 & 32311) & (~2058 & 11774);
      constants[58] = 116 + 46 - 96 + 101 ^ 136 + 160 - 227 + 116;
      constants[59] = -(~24644 & 29173) & (~1028 & 6068);
      constants[60] = 173 + 7 - 20 + 14 ^ 141 + 47 - 157 + 146;
      constants[61] = ~12576 & 13103;
      constants[62] = 230 ^ 198;
      constants[63] = -(~8706 & 12067) & (~12416 & 16319);
      constants[64] = 14 ^ 47;
      constants[65] = ~28032 & 28590;
      constants[66] = 172 ^ 170 ^ 146 ^ 182;
      constants[67] = ~10626 & 11199;
      constants[68] = 0 ^ 35;
      constants[69] = -(~448 & 24049) & (~260 & 24447);
      constants[70] = -(~621 & 20207) & (~260 & 20447);
      constants[71] = 45 ^ 8;
      constants[72] = -(~8897 & 32471) & (~384 & 24573);
      constants[73] = 115 ^ 68 ^ 163 ^ 178;
      constants[74] = ~14344 & 14974;
      constants[75] = 23 + 66 - -67 + 11 ^ 96 + 52 - 22 + 2;
      constants[76] = ~9264 & 9908;
      constants[77] = 170 ^ 130;
      constants[78] = -(~10 & 5455) & (~24608 & 30710);
      constants[79] = 58 + 58 - 5 + 47 ^ 139 + 71 - 46 + 19;
      constants[80] = -(~10253 & 15647) & (~2052 & 8117);
      constants[81] = 160 ^ 138;
      constants[82] = -(~19388 & 32767) & (~18448 & 32511);
      constants[83] = 144 + 146 - 225 + 115 ^ 63 + 74 - 76 + 98;
      constants[84] = -(~6192 & 32113) & (~4096 & 30714);
      constants[85] = 74 ^ 102;
      constants[86] = -(~25156 & 32621) & (~16 & 8191);
      constants[87] = 14 ^ 35;
      constants[88] = ~8450 & 9174;
      constants[89] = 110 ^ 64;
      constants[90] = ~4126 & 4863;
      constants[91] = 109 ^ 66;
      constants[92] = ~11264 & 12013;
      constants[93] = 141 ^ 189;
      constants[94] = -(~160 & 11683) & (~20480 & 32763);
      constants[95] = 232 ^ 193 ^ 72 ^ 80;
      constants[96] = ~11488 & 12261;
      constants[97] = 241 ^ 195;
      constants[98] = ~18606 & 19390;
      constants[99] = 152 ^ 171;
      constants[100] = -(~12571 & 14783) & (~16384 & 19391);
      constants[101] = 43 ^ 122 ^ 234 ^ 143;
      constants[102] = -(~23750 & 31951) & (~22656 & 31663);
      constants[103] = 122 + 8 - 102 + 163 ^ 43 + 14 - -70 + 11;
      constants[104] = ~27652 & 28470;
      constants[105] = -(54 + 164 - 136 + 112) & (~21504 & 22525);
      // Evaluates to 0, because 3 ^ -1 clears the low two bits that 3 sets.
      constants[106] = 172 ^ 128 ^ 113 ^ 106;
      // Evaluates to Integer.MAX_VALUE. buildTables stores it as the tangent where the cosine
      // entry is zero.
      constants[107] = -(~464 & 9713) & (~2056 & 12143);
      constants[108] = 41 ^ 17;
      constants[109] = -(~1808 & 7997) & (~16512 & 23549);
      constants[110] = 238 ^ 193 ^ 148 ^ 130;
      constants[111] = ~25728 & 26587;
      constants[112] = 39 ^ 29;
      constants[113] = ~11417 & 12285;
      constants[114] = 64 + 154 - 61 + 9 ^ 69 + 98 - 63 + 53;
      constants[115] = ~18560 & 19438;
      constants[116] = 137 ^ 181;
      constants[117] = ~18560 & 19447;
      constants[118] = 50 + 35 - -56 + 35 ^ 44 + 7 - 10 + 100;
      constants[119] = ~31859 & 32755;
      constants[120] = 171 ^ 149;
      constants[121] = ~8294 & 9198;
      constants[122] = 85 ^ 106;
      constants[123] = -(~4752 & 32501) & (~11 & 28671);
      constants[124] = 123 ^ 3 ^ 148 ^ 172;
      constants[125] = -(~1928 & 22442) & (~3142 & 24575);
      constants[126] = 233 ^ 168;
      constants[127] = ~21576 & 22504;
      constants[128] = 210 ^ 148 ^ 11 ^ 15;
      constants[129] = -(~5778 & 32411) & (~1088 & 28655);
      constants[130] = 4 ^ 71;
      constants[131] = -(~8142 & 16351) & (~16384 & 25535);
      constants[132] = 2 ^ 70;
      constants[133] = ~16386 & 17335;
      constants[134] = 85 ^ 107 ^ 0 ^ 123;
      constants[135] = -(~8578 & 32134) & (~8256 & 32767);
      constants[136] = 97 ^ 4 ^ 132 ^ 167;
      constants[137] = -(~21248 & 29462) & (~18472 & 27647);
      constants[138] = ~11264 & 12232;
      constants[139] = 201 ^ 129;
      constants[140] = ~20529 & 21503;
      constants[141] = 55 ^ 126;
      constants[142] = ~24580 & 25559;
      constants[143] = 98 ^ 40;
      constants[144] = -(~594 & 15991) & (~3 & 16383);
      constants[145] = 150 ^ 164 ^ 56 ^ 65;
      constants[146] = ~31778 & 32767;
      constants[147] = 82 ^ 30;
      constants[148] = -(~20288 & 28509) & (~4097 & 13311);
      constants[149] = 199 ^ 138;
      constants[150] = -(~16993 & 18019) & (~30720 & 32743);
      constants[151] = 151 + 107 - 155 + 106 ^ 134 + 99 - 76 + 2;
      constants[152] = ~14357 & 15359;
      constants[153] = 198 ^ 190 ^ 190 ^ 137;
      constants[154] = ~5136 & 6141;
      constants[155] = 27 + 112 - 10 + 100 ^ 56 + 128 - 51 + 48;
      constants[156] = -(~25092 & 26126) & (~28678 & 30719);
      constants[157] = 110 ^ 63;
      constants[158] = -(~6166 & 23583) & (~2048 & 20475);
      constants[159] = 49 ^ 11 ^ 119 ^ 31;
      constants[160] = ~12289 & 13303;
      constants[161] = 59 ^ 104;
      constants[162] = ~15361 & 16377;
      constants[163] = 198 ^ 146;
      constants[164] = ~27652 & 28670;
      constants[165] = 26 ^ 36 ^ 253 ^ 150;
      constants[166] = ~14339 & 15359;
      constants[167] = 194 ^ 148;
      constants[168] = ~23553 & 24575;
      constants[169] = 156 ^ 129 ^ 18 ^ 88;
      constants[170] = ~12288 & 13311;
      constants[171] = 114 ^ 42;
      constants[172] = ~8389 & 9413;
      constants[173] = 66 + 178 - 129 + 122 ^ 25 + 182 - 124 + 100;
      constants[174] = 3 & (3 ^ -1);
      constants[175] = ~0 & Integer.MAX_VALUE;
      constants[176] = (12 ^ 109) + (222 ^ 170) - (63 ^ 88) + (38 ^ 96);
      constants[177] = -(~5634 & 32387) & (~5729 & 32751);
      constants[178] = -(~17124 & 31478) & (~132 & 14845);
   }

   public static int sinScaled(int angle, int scale) {
      // The product of the table value and scale is shifted right by constants[19], the same shift
      // buildTables uses for the tangent, which removes the table's fixed-point factor. The shift
      // rounds negative results toward negative infinity, so scaling a negative sine gives a
      // result one lower than truncation would. The product must fit in an int.
      return sinFixed(normalizeAngle(angle)) * scale >> constants[19];
   }

   public static int cosScaled(int angle, int scale) {
      // Works like sinScaled but reads cosFixed, so buildTables must have run.
      return cosFixed(normalizeAngle(angle)) * scale >> constants[19];
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static long now() {
      return System.currentTimeMillis();
   }

   public static int randomBelow(int bound) {
      // Returns 0 up to bound - 1. Random.nextInt throws IllegalArgumentException if bound is not
      // positive.
      return random.nextInt(bound);
   }

   public static final int sinFixed(int angle) {
      // Normalizes again, so callers that already normalized, such as sinScaled, pay for it twice
      // with the same result.
      angle = normalizeAngle(angle);
      // Folds the angle into the table range in four bands. Below constants[173] it reads the
      // table directly. Up to constants[176] it reads the table mirrored at constants[176] -
      // angle. Up to constants[177] it reads the entry at angle - constants[176] and negates it.
      // From there it negates the entry mirrored at constants[178] - angle. Only entries 0 through
      // constants[173] are ever indexed, and an angle still out of range after normalizing gives a
      // negative or too-large index.
      return isNonNegative(angle) && isLessThan(angle, constants[173])?sinTable[angle]:(isAtLeast(angle, constants[173]) && isLessThan(angle, constants[176])?sinTable[constants[176] - angle]:(isAtLeast(angle, constants[176]) && isLessThan(angle, constants[177])?-sinTable[angle - constants[176]]:-sinTable[constants[178] - angle]));
   }

   public static void negate(GameGraphics graphics) {
      // Passes the negated current origin to translate, then sets the clip to the full screen size
      // held in ScreenInfo, so later drawing is not limited by an earlier translate or clip.
      graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
      graphics.setClipRect(constants[174], constants[174], ScreenInfo.width, ScreenInfo.height);
   }

   /**
    * Carries seconds into minutes and minutes into hours by constants[116], and hours into days by
    * constants[46]. Each carry uses a strict greater-than, so a value exactly equal to its divisor
    * is not carried and is printed as is. Each carry happens only if the previous unit was large
    * enough, so hours are only derived from carried minutes.
    */
   public static String toDms(int seconds) {
      int minutes = constants[174];
      if(isGreaterThan(seconds, constants[116])) {
         minutes = seconds / constants[116];
         seconds %= constants[116];
      }

      int hours = constants[174];
      if(isGreaterThan(minutes, constants[116])) {
         hours = minutes / constants[116];
         minutes %= constants[116];
      }

      int days = constants[174];
      if(isGreaterThan(hours, constants[46])) {
         days = hours / constants[46];
         hours %= constants[46];
      }

      String empty = texts[constants[5]];
      String result;
      // Shows only the two largest units: days and hours with "d" and "h", or hours and minutes
      // with "h" and "'". The smaller units are dropped.
      if(isPositive(days)) {
         result = String.valueOf(new StringBuilder().append(days).append(texts[constants[7]]).append(hours).append(texts[constants[9]]));
      } else if(isPositive(hours)) {
         result = String.valueOf(new StringBuilder().append(hours).append(texts[constants[11]]).append(minutes).append(texts[constants[13]]));
      } else {
         String prefix;
         // Minutes and seconds are zero-padded with a leading "0" only when they are not greater
         // than constants[17], which gives a "minutes:seconds" clock form.
         if(isGreaterThan(minutes, constants[17])) {
            prefix = String.valueOf(new StringBuilder().append(minutes));
         } else {
            prefix = String.valueOf(new StringBuilder(texts[constants[15]]).append(minutes));
         }

         prefix = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(texts[constants[17]]));
         if(isGreaterThan(seconds, constants[17])) {
            result = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(seconds));
         } else {
            result = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(texts[constants[19]]).append(seconds));
         }
      }

      return result;
   }

   private static boolean isLessThan(int value, int bound) {
      return value < bound;
   }

   public static double distance(int x1, int y1, int x2, int y2) {
      // The squares are summed in int before the conversion to double, so callers need coordinate
      // differences small enough that the sum fits in an int.
      return Math.sqrt((double)((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1)));
   }

   /**
    * Requires sinTable from cinitclone. It fills angles 0 through constants[173] inclusive, and
    * entries above that stay 0 in both new arrays, which are sized like the sine table. The cosine
    * is the sine read backwards, and the tangent is the sine shifted by constants[19] and divided
    * by the cosine. A zero cosine gives Integer.MAX_VALUE instead of a division by zero.
    */
   public static void buildTables() {
      cosTable = new short[constants[0]];
      tanTable = new int[constants[0]];

      for(int angle = constants[174]; !isGreaterThan(angle, constants[173]); ++angle) {
         cosTable[angle] = sinTable[constants[173] - angle];
         if(isZero(cosTable[angle])) {
            tanTable[angle] = constants[175];
         } else {
            tanTable[angle] = (sinTable[angle] << constants[19]) / cosTable[angle];
         }
      }

   }

   /**
    * Takes x first and y second. With x nonzero, the ratio |y/x| is put in the tangent table's
    * fixed-point scale, and the first angle whose tangent reaches it is found by linear search.
    * The sign of x and y then picks the quadrant. With x zero, y > 0 gives constants[173], while y
    * zero or negative gives constants[177]. Requires buildTables, and y shifted by constants[19]
    * must fit in an int.
    */
   public static final int atan2(int x, int y) {
      if(isNonZero(x)) {
         int ratio = Math.abs((y << constants[19]) / x);
         int angle;
         // The search stops at the first entry at or above the ratio, so a ratio between two table
         // entries gives the larger angle.
         for(angle = constants[174]; !isGreaterThan(angle, constants[173]) && !isAtLeast(tanTable[angle], ratio); ++angle) {
            ;
         }

         // no table entry reached the ratio
         if(isGreaterThan(angle, constants[173])) {
            // A ratio above every table entry falls back to angle 0 rather than the end of the
            // range.
            angle = constants[174];
         }

         // The three sign tests exclude each other, so at most one adjustment applies, and with y
         // >= 0 and x > 0 the first-range angle is returned as is.
         if(isNonNegative(y) && isNegative(x)) {
            angle = constants[176] - angle;
         }

         if(isNegative(y) && isNegative(x)) {
            angle += 180;
         }

         if(isNegative(y) && !isNegative(x)) {
            // x is nonzero in this branch, so !isNegative(x) here means x > 0.
            angle = constants[178] - angle;
         }

         return angle;
      } else {
         return isPositive(y)?constants[173]:constants[177];
      }
   }

   private static boolean isGreaterThan(int value, int bound) {
      return value > bound;
   }

   public static int randomRange(int min, int max) {
      // The result runs from min to max - 1. max must exceed min, or Random.nextInt throws
      // IllegalArgumentException, and max - min must not overflow.
      return min + random.nextInt(max - min);
   }

   public static void sleep(long millis) {
      try {
         // An interrupt ends the sleep early and is swallowed along with any other exception, so
         // callers cannot tell that it was cut short.
         Thread.sleep(millis);
      } catch (Exception e) {
         ;
      }

   }

   public static final int cosFixed(int angle) {
      angle = normalizeAngle(angle);
      // Uses the same four bands as sinFixed with different signs: direct, mirrored and negated,
      // shifted and negated, then mirrored and positive. It reads cosTable, so it fails before
      // buildTables has run.
      return isNonNegative(angle) && isLessThan(angle, constants[173])?cosTable[angle]:(isAtLeast(angle, constants[173]) && isLessThan(angle, constants[176])?-cosTable[constants[176] - angle]:(isAtLeast(angle, constants[176]) && isLessThan(angle, constants[177])?-cosTable[angle - constants[176]]:cosTable[constants[178] - angle]));
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Runs initConstants first, because initStrings and every table index and value here read from
    * constants. The sine entries are written into a local array and assigned to sinTable only once
    * complete. Slots not listed stay 0. Calling it again replaces random and sinTable but leaves
    * the derived cosine and tangent tables as they were.
    */
   public static void cinitclone() {
      initConstants();
      initStrings();
      short[] table = new short[constants[0]];
      table[constants[1]] = (short)constants[2];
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
      table[constants[10]] = (short)constants[172];
      table[constants[173]] = (short)constants[172];
      sinTable = table;
      random = new Random();
   }

   private static int compare(long left, long right) {
      // Returns -1, 0 or 1 for less, equal or greater. The formatters test it with isNegative,
      // isPositive and isNonNegative instead of comparing longs directly.
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Counts whole seconds left until startTime + duration, where both are in milliseconds. The
    * division truncates, so less than a second left counts as 0 and gives the empty
    * texts[constants[25]]. Only the two largest units are shown, and the second unit is
    * zero-padded below 10. For example, 3725 s left takes the hours branch with hours 1 and
    * minutes 125 / 60 = 2, giving "1h02m", and 90061 s gives days 1 and hours 3661 / 3600 = 1,
    * shown as "1d01h".
    */
   public static String formatCountdown(long startTime, int duration) {
      String empty = texts[constants[23]];
      long remaining = (startTime + (long)duration - System.currentTimeMillis()) / 1000L;
      if(isNotPositive(compare(remaining, 0L))) {
         return texts[constants[25]];
      } else {
         long days = 0L;
         long hours = 0L;
         // These starting values stay in place when the days or hours branch runs. Those branches
         // never print them, because the output drops units below the second-largest.
         long minutes = remaining / 60L;
         long seconds = remaining;
         if(isNonNegative(compare(remaining, 86400L))) {
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
         } else if(isNonNegative(compare(remaining, 3600L))) {
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
         } else if(isNonNegative(compare(remaining, 60L))) {
            minutes = remaining / 60L;
            seconds = remaining % 60L;
         } else {
            seconds = remaining;
         }

         String result;
         // With days of 10 or more and no hours, only "Nd" is printed. Hours below 10 get a "0"
         // pad, as in "12d05h".
         if(isPositive(compare(days, 0L))) {
            if(isNonNegative(compare(days, 10L))) {
               if(isNegative(compare(hours, 1L))) {
                  result = String.valueOf(new StringBuilder(String.valueOf(days)).append(texts[constants[27]]));
               } else if(isNegative(compare(hours, 10L))) {
                  result = String.valueOf(new StringBuilder(String.valueOf(days)).append(texts[constants[29]]).append(texts[constants[31]]).append(hours).append(texts[constants[33]]));
               } else {
                  result = String.valueOf(new StringBuilder(String.valueOf(days)).append(texts[constants[2]]).append(hours).append(texts[constants[36]]));
               }
            } else {
               if(isNonNegative(compare(days, 10L))) {
                  return empty;
               }

               if(isNegative(compare(hours, 1L))) {
                  result = String.valueOf(new StringBuilder(String.valueOf(days)).append(texts[constants[38]]));
               } else if(isNegative(compare(hours, 10L))) {
                  result = String.valueOf(new StringBuilder(String.valueOf(days)).append(texts[constants[40]]).append(texts[constants[42]]).append(hours).append(texts[constants[44]]));
               } else {
                  result = String.valueOf(new StringBuilder(String.valueOf(days)).append(texts[constants[46]]).append(hours).append(texts[constants[48]]));
               }
            }
         } else if(isPositive(compare(hours, 0L))) {
            // The hour formats mirror the day formats one unit down: "Hh" when minutes are 0,
            // "Hh0Mm" below 10 minutes, and otherwise "HhMMm".
            if(isNonNegative(compare(hours, 10L))) {
               if(isNegative(compare(minutes, 1L))) {
                  result = String.valueOf(new StringBuilder(String.valueOf(hours)).append(texts[constants[50]]));
               } else if(isNegative(compare(minutes, 10L))) {
                  result = String.valueOf(new StringBuilder(String.valueOf(hours)).append(texts[constants[52]]).append(texts[constants[54]]).append(minutes).append(texts[constants[56]]));
               } else {
                  result = String.valueOf(new StringBuilder(String.valueOf(hours)).append(texts[constants[58]]).append(minutes).append(texts[constants[60]]));
               }
            } else {
               if(isNonNegative(compare(hours, 10L))) {
                  return empty;
               }

               if(isNegative(compare(minutes, 1L))) {
                  result = String.valueOf(new StringBuilder(String.valueOf(hours)).append(texts[constants[62]]));
               } else if(isNegative(compare(minutes, 10L))) {
                  result = String.valueOf(new StringBuilder(String.valueOf(hours)).append(texts[constants[64]]).append(texts[constants[66]]).append(minutes).append(texts[constants[68]]));
               } else {
                  result = String.valueOf(new StringBuilder(String.valueOf(hours)).append(texts[constants[4]]).append(minutes).append(texts[constants[71]]));
               }
            }
         } else if(isPositive(compare(minutes, 0L))) {
            // In the minute formats, seconds are always printed and padded below 10, so 120 s
            // gives "2m00s".
            if(isNonNegative(compare(minutes, 10L))) {
               if(isNonNegative(compare(seconds, 10L))) {
                  result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(texts[constants[73]]).append(seconds).append(texts[constants[75]]));
               } else {
                  if(isNonNegative(compare(seconds, 10L))) {
                     return empty;
                  }

                  result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(texts[constants[77]]).append(texts[constants[79]]).append(seconds).append(texts[constants[81]]));
               }
            } else {
               if(isNonNegative(compare(minutes, 10L))) {
                  return empty;
               }

               if(isNonNegative(compare(seconds, 10L))) {
                  result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(texts[constants[83]]).append(seconds).append(texts[constants[85]]));
               } else {
                  if(isNonNegative(compare(seconds, 10L))) {
                     return empty;
                  }

                  result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(texts[constants[87]]).append(texts[constants[89]]).append(seconds).append(texts[constants[91]]));
               }
            }
         } else {
            // Under a minute only seconds remain: 7 s gives "07s" and 45 s gives "45s".
            if(isNegative(compare(seconds, 10L))) {
               result = String.valueOf(new StringBuilder(texts[constants[93]]).append(seconds).append(texts[constants[95]]));
            } else {
               result = String.valueOf(new StringBuilder(String.valueOf(seconds)).append(texts[constants[97]]));
            }

         }
         return result;
      }
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isAtMost(int value, int bound) {
      return value <= bound;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   // integer square root of the squared distance, by Newton iteration
   public static int integerDistance(int x1, int y1, int x2, int y2) {
      int squared;
      if(isNotPositive(squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2))) {
         return constants[174];
      } else {
         int estimate = (squared + constants[1]) / constants[3];

         int previous;
         do {
            previous = estimate;
            estimate = (estimate + squared / estimate) / constants[3];
         } while(!isAtMost(Math.abs(previous - estimate), constants[1]));

         return estimate;
      }
   }

   /**
    * Applies each correction at most once: one turn is subtracted at constants[178] or above, and
    * one is added below zero. An input more than a turn out of range therefore stays out of range,
    * and the table readers index outside their bands.
    */
   public static final int normalizeAngle(int angle) {
      if(isAtLeast(angle, constants[178])) {
         angle -= 360;
      }

      if(isNegative(angle)) {
         angle += 360;
      }

      return angle;
   }

   private static void initStrings() {
      // The array length comes from constants[99]. Any texts index a formatter uses must stay
      // below it.
      texts = new String[constants[99]];
      // Slots 0 and 2 hold the same separator line that printStackTrace prints before and after
      // the frames.
      texts[constants[174]] = "========================================================================================================================";
      texts[constants[1]] = "\t";
      texts[constants[3]] = "========================================================================================================================";
      texts[constants[5]] = "";
      texts[constants[7]] = "d";
      texts[constants[9]] = "h";
      texts[constants[11]] = "h";
      texts[constants[13]] = "\'";
      texts[constants[15]] = "0";
      texts[constants[17]] = ":";
      texts[constants[19]] = "0";
      // Zone ID passed to TimeZone.getTimeZone by getCalendar.
      texts[constants[21]] = "GMT+7";
      texts[constants[23]] = "";
      texts[constants[25]] = "";
      // Each formatter call site has its own slot even when the string repeats, so a unit letter
      // must be changed in every slot that feeds the same output.
      texts[constants[27]] = "d";
      texts[constants[29]] = "d";
      texts[constants[31]] = "0";
      texts[constants[33]] = "h";
      texts[constants[2]] = "d";
      texts[constants[36]] = "h";
      texts[constants[38]] = "d";
      texts[constants[40]] = "d";
      texts[constants[42]] = "0";
      texts[constants[44]] = "h";
      texts[constants[46]] = "d";
      texts[constants[48]] = "h";
      texts[constants[50]] = "h";
      texts[constants[52]] = "h";
      texts[constants[54]] = "0";
      texts[constants[56]] = "m";
      texts[constants[58]] = "h";
      texts[constants[60]] = "m";
      texts[constants[62]] = "h";
      texts[constants[64]] = "h";
      texts[constants[66]] = "0";
      texts[constants[68]] = "m";
      texts[constants[4]] = "h";
      texts[constants[71]] = "m";
      texts[constants[73]] = "m";
      texts[constants[75]] = "s";
      texts[constants[77]] = "m";
      texts[constants[79]] = "0";
      texts[constants[81]] = "s";
      texts[constants[83]] = "m";
      texts[constants[85]] = "s";
      texts[constants[87]] = "m";
      texts[constants[89]] = "0";
      texts[constants[91]] = "s";
      texts[constants[93]] = "0";
      texts[constants[95]] = "s";
      // Unit suffix for a countdown of 10 seconds or more with no larger unit.
      texts[constants[97]] = "s";
   }
}
