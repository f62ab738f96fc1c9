/*
 * Provides whole-degree fixed-point sine, cosine and direction lookups, integer and floating
 * distances, duration and countdown text, a calendar in a fixed time zone, random numbers, a
 * string splitter and a stack-trace printer, all as static methods over shared static tables. When
 * the class loads, cinitclone builds the integer pool first, then the string pool indexed through
 * it, then the sine table, then the Random. The cosine and tangent tables come only from a later
 * initTangentTable call, which reads the sine table. Table values are scaled integers, turned back
 * into caller units by a right shift. clears drops every table and pool, and any method that reads
 * them then fails until they are rebuilt.
 */
package game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * Utility class containing mathematical helper functions, fixed-point trigonometric
 * lookup tables, and string formatting for times.
 */
public final class Class_Utils {
    /**
     * Tangent per table index, filled by initTangentTable and scanned in index order by arcAngle;
     * null until initTangentTable has run.
     */
    private static int[] tangentTable;
    /**
     * Sine for each first-quadrant index, filled by cinitclone; sinLookup reads it and
     * initTangentTable builds the cosine table from it.
     */
    private static short[] sinTable;
    /**
     * Cosine per first-quadrant index, built by initTangentTable from sinTable mirrored; cosLookup
     * and scaledCos fail while it is null.
     */
    private static short[] cosTable;
    /**
     * Shared generator behind randomBelow and randomInRange; created at the end of cinitclone.
     */
    private static Random random;
    /**
     * Integer pool that nearly every method indexes into for limits, shifts, array sizes and slot
     * numbers; it must be built before the string pool and the sine table.
     */
    private static int[] constants;
    /**
     * Text pool for separators, unit letters, padding and the time-zone id, addressed through
     * entries of the integer pool.
     */
    private static String[] strings;

    static {
        Static.regClass(134);
        // Runs the table setup at class load, so the pools, the sine table and the Random exist
        // before any static method is used; the cosine and tangent tables still need
        // initTangentTable.
        cinitclone();
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    /**
     * Splits str at every occurrence of sep by recursing on the text after the first match, one
     * call level per piece. The deepest call finds no further separator, so it allocates the array
     * with one slot past its own index and stores the whole remaining text as the last piece; each
     * outer level then stores its own leading piece at its index as the calls unwind. A trailing
     * or doubled separator yields an empty piece, so "a," gives "a" and "". Slots below the index
     * first passed in stay null.
     */
    public static String[] splitAll(String str, String sep, int index) {
        int pos;
        String[] parts;

        if (isNonNegative(pos = str.indexOf(sep))) {
            parts = splitAll(str.substring(pos + sep.length()), sep, index + constants[1]);
        } else {
            parts = new String[index + constants[1]];
            pos = str.length();
        }

        // pos is the separator position here, or the full length when no separator was found, so
        // the stored piece never includes the separator.
        parts[index] = str.substring(constants[174], pos);
        return parts;
    }

    /**
     * Multiplies the fixed-point sine by length and shifts right by constants[19], the same shift
     * initTangentTable uses to scale its tangents, so the result is in length's units. The shift
     * is arithmetic, so negative products round toward negative infinity rather than toward zero.
     */
    public static int scaledSin(int angle, int length) {
        return sinLookup(normalizeAngle(angle)) * length >> constants[19];
    }

    /**
     * Returns the whole-degree direction of the vector (x, y) from a linear scan of tangentTable,
     * so initTangentTable must have run first. The first-quadrant index found is then reflected or
     * offset by the signs of x and y. A zero x skips the table and returns one of two pool angles
     * chosen by the sign of y, and a zero y is treated there like a negative y.
     */
    public static final int arcAngle(int x, int y) {
        if (isNonZero(x)) {
            // Shifting y left before dividing keeps precision that plain integer division would
            // drop and puts the ratio in the same scale as the tangent entries. The absolute value
            // folds every quadrant onto the one table.
            int ratio = Math.abs((y << constants[19]) / x);
            int idx = constants[174];

            // first angle of the first quadrant whose tangent reaches the ratio
            while (true) {
                // If the scan runs past the last index without reaching the ratio, the angle falls
                // back to the starting index.
                if (isGreater(idx, constants[173])) {
                    idx = constants[174];
                    break;
                }

                if (isAtLeast(tangentTable[idx], ratio)) {
                    break;
                }

                idx++;
            }

            int angle = idx;

            // Maps the first-quadrant angle by sign: reflected against constants[176] for negative
            // x with non-negative y, moved by 180 when both are negative, and reflected against
            // constants[178] for negative y with non-negative x. Positive x with non-negative y
            // keeps the table angle.
            if (isNonNegative(y) && isNegative(x)) {
                angle = constants[176] - angle;
            }

            if (isNegative(y) && isNegative(x)) {
                angle += 180;
            }

            if (isNegative(y) && !isNegative(x)) {
                return constants[178] - angle;
            }

            return angle;
        }

        if (isPositive(y)) {
            return constants[173];
        }

        return constants[177];
    }

    /**
     * Breaks an integer count into three cascaded larger levels: two successive divisions by
     * constants[116] and then one by constants[46]. Each division happens only when the value
     * reaches its divisor, so small counts pass through with the higher levels left at zero. The
     * text shows the two most significant levels: the top level with "d" and the next with "h", or
     * that next level with "h" and the third with an apostrophe, or otherwise the third level and
     * the remainder joined by ":" and each zero-padded.
     */
    public static String formatDegrees(int minutes) {
        int days = constants[174];
        if (isAtLeast(minutes, constants[116])) {
            days = minutes / constants[116];
            minutes %= constants[116];
        }

        int hours = constants[174];
        if (isAtLeast(days, constants[116])) {
            hours = days / constants[116];
            days %= constants[116];
        }

        int days2 = constants[174];
        if (isAtLeast(hours, constants[46])) {
            days2 = hours / constants[46];
            hours %= constants[46];
        }

        // This initial empty text is always replaced by one of the three branches below.
        String degreeUnit = strings[constants[5]];

        if (isPositive(days2)) {
            degreeUnit = days2 + strings[constants[7]] + hours + strings[constants[9]];
        } else if (isPositive(hours)) {
            degreeUnit = hours + strings[constants[11]] + days + strings[constants[13]];
        } else {
            String timePart;
            // constants[17] serves both as the padding threshold here and as the string slot of
            // the colon that follows.
            if (isGreater(days, constants[17])) {
                timePart = days + "";
            } else {
                timePart = strings[constants[15]] + days;
            }

            degreeUnit = timePart + strings[constants[17]];
            if (isGreater(minutes, constants[17])) {
                degreeUnit += minutes + "";
            } else {
                degreeUnit += strings[constants[19]] + minutes;
            }
        }

        return degreeUnit;
    }

    /**
     * Any exception from Thread.sleep is swallowed and the method just returns early. Thread.sleep
     * clears the interrupted flag when it throws InterruptedException, so callers cannot see that
     * an interrupt happened.
     */
    public static void sleep(long duration) {
        try {
            Thread.sleep(duration);
        } catch (Exception e) {
        }
    }

    /**
     * bound must be positive or Random.nextInt throws; after clears the generator is null.
     */
    public static int randomBelow(int bound) {
        return random.nextInt(bound);
    }

    /**
     * Returns the cosine in the tables' fixed-point scale by reflecting the normalized angle into
     * cosTable's first-quadrant range. The value is positive in the first and fourth quadrants and
     * negated in the second and third. cosTable exists only after initTangentTable, so this method
     * and scaledCos throw NullPointerException before that call.
     */
    public static final int cosLookup(int angle) {
        angle = normalizeAngle(angle);

        if (isNonNegative(angle) && lessThan(angle, constants[173])) {
            return cosTable[angle];
        } else if (isAtLeast(angle, constants[173]) && lessThan(angle, constants[176])) {
            return -cosTable[constants[176] - angle];
        } else if (isAtLeast(angle, constants[176]) && lessThan(angle, constants[177])) {
            return -cosTable[angle - constants[176]];
        } else {
            return cosTable[constants[178] - angle];
        }
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    public static int abs(int val) {
        return isPositive(val) ? val : (-val);
    }

    /**
     * Creates a new Calendar on every call, set to the GMT+7 zone id from the string pool instead
     * of the device default, so the fields it yields do not depend on where the code runs.
     */
    public static Calendar getCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone(strings[constants[21]]));
    }

    private static boolean isPositive(int val) {
        return val > 0;
    }

    /**
     * Same scaling as scaledSin, but it reads cosTable and so needs initTangentTable first.
     */
    public static int scaledCos(int angle, int scale) {
        return cosLookup(normalizeAngle(angle)) * scale >> constants[19];
    }

    /**
     * Reads the first-quadrant sine table and rebuilds the other quadrants by symmetry. The second
     * quadrant reads the mirrored index with the same sign, the third reads the offset index
     * negated, and the fourth reads the mirrored index from the full turn, negated.
     */
    public static final int sinLookup(int angle) {
        angle = normalizeAngle(angle);

        if (isNonNegative(angle) && lessThan(angle, constants[173])) {
            return sinTable[angle];
        } else if (isAtLeast(angle, constants[173]) && lessThan(angle, constants[176])) {
            return sinTable[constants[176] - angle];
        } else if (isAtLeast(angle, constants[176]) && lessThan(angle, constants[177])) {
            return -sinTable[angle - constants[176]];
        } else {
            return -sinTable[constants[178] - angle];
        }
    }

    /**
     * Prints to standard output: a rule line from the string pool, then one tab-indented line per
     * stack frame of e, then a second rule line. Only e's own frames are printed; its message and
     * any cause are not.
     */
    public static void logException(Exception e) {
        System.out.println(strings[constants[174]]);
        StackTraceElement[] stackTraceArray;
        for (int idx = constants[174], len = (stackTraceArray = e.getStackTrace()).length; idx < len; idx++) {
            StackTraceElement element = stackTraceArray[idx];
            System.out.println(strings[constants[1]] + element);
        }

        System.out.println(strings[constants[3]]);
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    private static boolean isNegative(int val) {
        return val < 0;
    }

    /**
     * Euclidean distance as a double. The squared differences are summed in int before Math.sqrt
     * sees them.
     */
    public static double distance(int x1, int y1, int x2, int y2) {
        return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
    }

    /**
     * Builds the cosine table and the tangent table (scaled by 1024) for 0..90 degrees;
     * the tangent is Integer.MAX_VALUE where the cosine is zero.
     */
    public static void initTangentTable() {
        // Both arrays take the same size as sinTable from constants[0], so every sine index read
        // through the mirrored index exists.
        cosTable = new short[constants[0]];
        tangentTable = new int[constants[0]];
        for (int idx = constants[174]; !isGreater(idx, constants[173]); idx++) {
            // Reads sinTable, so cinitclone must have filled it before this runs. The mirrored
            // index gives each entry the sine of the complementary angle, which is its cosine.
            cosTable[idx] = sinTable[constants[173] - idx];
            if (isZero(cosTable[idx])) {
                tangentTable[idx] = constants[175];
            } else {
                // The sine is shifted left by constants[19] before the integer division, so the
                // quotient has the same fixed-point form as the ratio arcAngle compares against
                // it.
                tangentTable[idx] = (sinTable[idx] << constants[19]) / cosTable[idx];
            }
        }
    }

    /**
     * Translates g by the negation of the origin it reports, then sets its clip rectangle to the
     * full Class_Screen width and height from the pool origin.
     */
    public static void reverseOffset(Class_Graphics g) {
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClipRect(constants[174], constants[174], Class_Screen.width, Class_Screen.height);
    }

    /**
     * Fills the text pool through index expressions taken from the integer pool, so initInts must
     * run first. Each slot is matched to its reader by the same constants index; for example,
     * strings[constants[27]] is the "d" that formatCountdown appends for whole days. Many slots
     * hold the same short text because each formatting branch reads its own slot.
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
        // Zone id passed to TimeZone.getTimeZone by getCalendar.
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

    private static boolean isNotPositive(int val) {
        return val <= 0;
    }

    // Integer pool used for array indices, limits and sine table values.
    private static void initInts() {
        // Built first in cinitclone because the string pool, the sine table and the methods all
        // index through it. Entries are written only here and are dropped only by clears.
        constants = new int[179];
        constants[0] = 0x9a ^ 0xc1;
        constants[1] = " ".length();
        constants[2] = 0x7f ^ 0x6d;
        constants[3] = "  ".length();
        constants[4] = 0xf3 ^ 0xa2 ^ (0x66 ^ 0x13);
        constants[5] = "   ".length();
        constants[6] = 0xf7 ^ 0xc1;
        constants[7] = 0x68 ^ 0xe ^ (0x67 ^ 5);
        constants[8] = 0x8a ^ 0xba ^ (2 ^ 0x75);
        constants[9] = 40 + 102 - 78 + 65 ^ 29 + 84 - -19 + 0;
        constants[10] = 0x5c ^ 5;
        constants[11] = 119 + 49 - 101 + 97 ^ 154 + 113 - 197 + 92;
        constants[12] = 0x7f ^ 0x14;
        constants[13] = 0x14 ^ 0x66 ^ (0x69 ^ 0x1c);
        constants[14] = 0xb2 ^ 0xaa ^ (0x52 ^ 0x37);
        constants[15] = 0x41 ^ 0x49;
        constants[16] = (0x8a ^ 0x84) + (0x62 ^ 0x30) - -(0x4f ^ 0x50) + (0xae ^ 0xbe);
        constants[17] = 0xaf ^ 0xa6;
        constants[18] = (0x6c ^ 0x15) + (0xa8 ^ 0xa3) - (0x74 ^ 0x65) + (0x66 ^ 0x4b);
        constants[19] = 6 ^ 0xc;
        constants[20] = (0x44 ^ 0x51) + (0x15 ^ 0x25) - (0x28 ^ 0x17) + (3 + 85 - 59 + 143);
        constants[21] = 0xb9 ^ 0xaf ^ (0x9d ^ 0x80);
        constants[22] = 76 + 4 - -108 + 7;
        constants[23] = 0x17 ^ 0x4c ^ (0x64 ^ 0x33);
        constants[24] = 144 + 124 - 177 + 122;
        constants[25] = 0x3e ^ 0x33;
        constants[26] = 156 + 55 - 140 + 107 + (0x3d ^ 0x39) - -"  ".length() + (0x53 ^ 0x7d);
        constants[27] = 0x44 ^ 0x18 ^ (0x2b ^ 0x79);
        constants[28] = 114 + 9 - 92 + 126 + (132 + 52 - 174 + 191) - (111 + 134 - 119 + 21) + (0x8a ^ 0xaf);
        constants[29] = 0xa1 ^ 0xae;
        constants[30] = -(~0x20ce & 0x3edf) & (~0x20a0 & 0x3fb9);
        constants[31] = 0xf ^ 0x1f;
        constants[32] = ~0x5260 & 0x537a;
        constants[33] = 0xf ^ 0x1e;
        constants[34] = ~0x1800 & 0x192b;
        constants[35] = -(~0x222d & 0x7aef) & (~0x2602 & 0x7fff);
        constants[36] = 0x50 ^ 0x43;
        constants[37] = -(~0x4e & 0x7cff) & (~0 & 0x7dfd);
        constants[38] = 0x3f ^ 0x2b;
        constants[39] = ~0x6ea0 & 0x6ffe;
        constants[40] = 0x12 ^ 0x72 ^ (0xf4 ^ 0x81);
        constants[41] = -(~0x110e & 0x5b9f) & (~0x1400 & 0x5fff);
        constants[42] = 0xaa ^ 0xc0 ^ (0xe0 ^ 0x9c);
        constants[43] = ~0x6073 & 0x61f3;
        constants[44] = 110 + 23 - 110 + 147 ^ 87 + 138 - 89 + 53;
        constants[45] = -(~0x10d0 & 0x52de) & (~0x2402 & 0x679f);
        constants[46] = 0x2f ^ 0x37;
        constants[47] = -(~0x731c & 0x7f5e) & (~0x620a & 0x6feb);
        constants[48] = 0x61 ^ 0x4d ^ (0x1d ^ 0x28);
        constants[49] = -(~0x3e80 & 0x7ec7) & (~0x1008 & 0x51ff);
        constants[50] = 0 ^ 0x1a;
        constants[51] = ~0x7a22 & 0x7be3;
        constants[52] = 11 + 59 - 13 + 104 ^ 50 + 185 - 159 + 110;
        constants[53] = -(~0x172 & 0x3d7b) & (~0x4022 & 0x7dfb);
        constants[54] = 0x70 ^ 0x42 ^ (0x35 ^ 0x1b);
        constants[55] = ~0x2812 & 0x29f3;
        constants[56] = 0xe ^ 0x14 ^ (0x43 ^ 0x44);
        constants[57] = -(~0x5a32 & 0x7e37) & (~0x80a & 0x2dfe);
        constants[58] = 116 + 46 - 96 + 101 ^ 136 + 160 - 227 + 116;
        constants[59] = -(~0x6044 & 0x71f5) & (~0x404 & 0x17b4);
        constants[60] = 173 + 7 - 20 + 14 ^ 141 + 47 - 157 + 146;
        constants[61] = ~0x3120 & 0x332f;
        constants[62] = 0xe6 ^ 0xc6;
        constants[63] = -(~0x2202 & 0x2f23) & (~0x3080 & 0x3fbf);
        constants[64] = 0xe ^ 0x2f;
        constants[65] = ~0x6d80 & 0x6fae;
        constants[66] = 0xac ^ 0xaa ^ (0x92 ^ 0xb6);
        constants[67] = ~0x2982 & 0x2bbf;
        constants[68] = 0 ^ 0x23;
        constants[69] = -(~0x1c0 & 0x5df1) & (~0x104 & 0x5f7f);
        constants[70] = -(~0x26d & 0x4eef) & (~0x104 & 0x4fdf);
        constants[71] = 0x2d ^ 8;
        constants[72] = -(~0x22c1 & 0x7ed7) & (~0x180 & 0x5ffd);
        constants[73] = 0x73 ^ 0x44 ^ (0xa3 ^ 0xb2);
        constants[74] = ~0x3808 & 0x3a7e;
        constants[75] = 23 + 66 - -67 + 11 ^ 96 + 52 - 22 + 2;
        constants[76] = ~0x2430 & 0x26b4;
        constants[77] = 0xaa ^ 0x82;
        constants[78] = -(~0xa & 0x154f) & (~0x6020 & 0x77f6);
        constants[79] = 58 + 58 - 5 + 47 ^ 139 + 71 - 46 + 19;
        constants[80] = -(~0x280d & 0x3d1f) & (~0x804 & 0x1fb5);
        constants[81] = 0xa0 ^ 0x8a;
        constants[82] = -(~0x4bbc & 0x7fff) & (~0x4810 & 0x7eff);
        constants[83] = 144 + 146 - 225 + 115 ^ 63 + 74 - 76 + 98;
        constants[84] = -(~0x1830 & 0x7d71) & (~0x1000 & 0x77fa);
        constants[85] = 0x4a ^ 0x66;
        constants[86] = -(~0x6244 & 0x7f6d) & (~0x10 & 0x1fff);
        constants[87] = 0xe ^ 0x23;
        constants[88] = ~0x2102 & 0x23d6;
        constants[89] = 0x6e ^ 0x40;
        constants[90] = ~0x101e & 0x12ff;
        constants[91] = 0x6d ^ 0x42;
        constants[92] = ~0x2c00 & 0x2eed;
        constants[93] = 0x8d ^ 0xbd;
        constants[94] = -(~0xa0 & 0x2da3) & (~0x5000 & 0x7ffb);
        constants[95] = 0xe8 ^ 0xc1 ^ (0x48 ^ 0x50);
        constants[96] = ~0x2ce0 & 0x2fe5;
        constants[97] = 0xf1 ^ 0xc3;
        constants[98] = ~0x48ae & 0x4bbe;
        constants[99] = 0x98 ^ 0xab;
        constants[100] = -(~0x311b & 0x39bf) & (~0x4000 & 0x4bbf);
        constants[101] = 0x2b ^ 0x7a ^ (0xea ^ 0x8f);
        constants[102] = -(~0x5cc6 & 0x7ccf) & (~0x5880 & 0x7baf);
        constants[103] = 122 + 8 - 102 + 163 ^ 43 + 14 - -70 + 11;
        constants[104] = ~0x6c04 & 0x6f36;
        constants[105] = -(54 + 164 - 136 + 112) & (~0x5400 & 0x57fd);
        constants[106] = 0xac ^ 0x80 ^ (0x71 ^ 0x6a);
        constants[107] = -(~0x1d0 & 0x25f1) & (~0x808 & 0x2f6f);
        constants[108] = 0x29 ^ 0x11;
        constants[109] = -(~0x710 & 0x1f3d) & (~0x4080 & 0x5bfd);
        constants[110] = 0xee ^ 0xc1 ^ (0x94 ^ 0x82);
        constants[111] = ~0x6480 & 0x67db;
        constants[112] = 0x27 ^ 0x1d;
        constants[113] = ~0x2c99 & 0x2ffd;
        constants[114] = 64 + 154 - 61 + 9 ^ 69 + 98 - 63 + 53;
        constants[115] = ~0x4880 & 0x4bee;
        constants[116] = 0x89 ^ 0xb5;
        constants[117] = ~0x4880 & 0x4bf7;
        constants[118] = 50 + 35 - -56 + 35 ^ 44 + 7 - 10 + 100;
        constants[119] = ~0x7c73 & 0x7ff3;
        constants[120] = 0xab ^ 0x95;
        constants[121] = ~0x2066 & 0x23ee;
        constants[122] = 0x55 ^ 0x6a;
        constants[123] = -(~0x1290 & 0x7ef5) & (~0xb & 0x6fff);
        constants[124] = 0x7b ^ 3 ^ (0x94 ^ 0xac);
        constants[125] = -(~0x788 & 0x57aa) & (~0xc46 & 0x5fff);
        constants[126] = 0xe9 ^ 0xa8;
        constants[127] = ~0x5448 & 0x57e8;
        constants[128] = 0xd2 ^ 0x94 ^ (0xb ^ 0xf);
        constants[129] = -(~0x1692 & 0x7e9b) & (~0x440 & 0x6fef);
        constants[130] = 4 ^ 0x47;
        constants[131] = -(~0x1fce & 0x3fdf) & (~0x4000 & 0x63bf);
        constants[132] = 2 ^ 0x46;
        constants[133] = ~0x4002 & 0x43b7;
        constants[134] = 0x55 ^ 0x6b ^ (0 ^ 0x7b);
        constants[135] = -(~0x2182 & 0x7d86) & (~0x2040 & 0x7fff);
        constants[136] = 0x61 ^ 4 ^ (0x84 ^ 0xa7);
        constants[137] = -(~0x5300 & 0x7316) & (~0x4828 & 0x6bff);
        constants[138] = ~0x2c00 & 0x2fc8;
        constants[139] = 0xc9 ^ 0x81;
        constants[140] = ~0x5031 & 0x53ff;
        constants[141] = 0x37 ^ 0x7e;
        constants[142] = ~0x6004 & 0x63d7;
        constants[143] = 0x62 ^ 0x28;
        constants[144] = -(~0x252 & 0x3e77) & (~3 & 0x3fff);
        constants[145] = 0x96 ^ 0xa4 ^ (0x38 ^ 0x41);
        constants[146] = ~0x7c22 & 0x7fff;
        constants[147] = 0x52 ^ 0x1e;
        constants[148] = -(~0x4f40 & 0x6f5d) & (~0x1001 & 0x33ff);
        constants[149] = 0xc7 ^ 0x8a;
        constants[150] = -(~0x4261 & 0x4663) & (~0x7800 & 0x7fe7);
        constants[151] = 151 + 107 - 155 + 106 ^ 134 + 99 - 76 + 2;
        constants[152] = ~0x3815 & 0x3bff;
        constants[153] = 0xc6 ^ 0xbe ^ (0xbe ^ 0x89);
        constants[154] = ~0x1410 & 0x17fd;
        constants[155] = 27 + 112 - 10 + 100 ^ 56 + 128 - 51 + 48;
        constants[156] = -(~0x6204 & 0x660e) & (~0x7006 & 0x77ff);
        constants[157] = 0x6e ^ 0x3f;
        constants[158] = -(~0x1816 & 0x5c1f) & (~0x800 & 0x4ffb);
        constants[159] = 0x31 ^ 0xb ^ (0x77 ^ 0x1f);
        constants[160] = ~0x3001 & 0x33f7;
        constants[161] = 0x3b ^ 0x68;
        constants[162] = ~0x3c01 & 0x3ff9;
        constants[163] = 0xc6 ^ 0x92;
        constants[164] = ~0x6c04 & 0x6ffe;
        constants[165] = 0x1a ^ 0x24 ^ (0xfd ^ 0x96);
        constants[166] = ~0x3803 & 0x3bff;
        constants[167] = 0xc2 ^ 0x94;
        constants[168] = ~0x5c01 & 0x5fff;
        constants[169] = 0x9c ^ 0x81 ^ (0x12 ^ 0x58);
        constants[170] = ~0x3000 & 0x33ff;
        constants[171] = 0x72 ^ 0x2a;
        constants[172] = ~0x20c5 & 0x24c5;
        constants[173] = 66 + 178 - 129 + 122 ^ 25 + 182 - 124 + 100;
        constants[174] = "   ".length() & ("   ".length() ^ -" ".length());
        // Integer.MAX_VALUE, which initTangentTable stores as the tangent where the cosine is
        // zero.
        constants[175] = ~0 & 0x7fffffff;
        constants[176] = (0xc ^ 0x6d) + (0xde ^ 0xaa) - (0x3f ^ 0x58) + (0x26 ^ 0x60);
        constants[177] = -(~0x1602 & 0x7e83) & (~0x1661 & 0x7fef);
        constants[178] = -(~0x42e4 & 0x7af6) & (~0x84 & 0x39fd);
    }

    /**
     * Computes the squared distance in int and takes an integer square root by Newton's method,
     * reusing x and y as the previous and current estimates. For points (0,0) and (3,4) the
     * radicand is 25 and the first estimate is 13. The next two estimates are 6 and 5, and since 6
     * and 5 differ by one, 5 is returned.
     */
    public static int integerDistance(int x, int y, int x2, int y2) {
        int radicand;

        // A zero distance, or a sum of squares that wraps to a non-positive int, returns
        // constants[174] without iterating.
        if (isNotPositive(radicand = (x - x2) * (x - x2) + (y - y2) * (y - y2))) {
            return constants[174];
        }

        // integer square root by Newton iteration
        y = (radicand + constants[1]) / constants[3];

        do {
            x = y;
            // The new estimate averages y and radicand / y, computed as two separate halved terms.
            // The loop stops once two consecutive estimates differ by at most one.
            y = y / constants[3] + radicand / (y * constants[3]);
        } while (!isAtMost(Math.abs(x - y), constants[1]));

        return y;
    }

    private static boolean isNonNegative(int val) {
        return val >= 0;
    }

    /**
     * Rebuilds the integer pool, the string pool, the sine table and a new Random, in that order,
     * because each later step indexes through the pool. It runs from the static initializer and
     * can be called again after clears. The cosine and tangent tables are not built here, so
     * initTangentTable is a separate call that must follow.
     */
    public static void cinitclone() {
        initInts();
        initStrings();

        // sine values for 0..90 degrees, scaled by 1024
        sinTable = new short[constants[0]];
        sinTable[constants[1]] = (short) constants[2];
        sinTable[constants[3]] = (short) constants[4];
        sinTable[constants[5]] = (short) constants[6];
        sinTable[constants[7]] = (short) constants[8];
        sinTable[constants[9]] = (short) constants[10];
        sinTable[constants[11]] = (short) constants[12];
        sinTable[constants[13]] = (short) constants[14];
        sinTable[constants[15]] = (short) constants[16];
        sinTable[constants[17]] = (short) constants[18];
        sinTable[constants[19]] = (short) constants[20];
        sinTable[constants[21]] = (short) constants[22];
        sinTable[constants[23]] = (short) constants[24];
        sinTable[constants[25]] = (short) constants[26];
        sinTable[constants[27]] = (short) constants[28];
        sinTable[constants[29]] = (short) constants[30];
        sinTable[constants[31]] = (short) constants[32];
        sinTable[constants[33]] = (short) constants[34];
        sinTable[constants[2]] = (short) constants[35];
        sinTable[constants[36]] = (short) constants[37];
        sinTable[constants[38]] = (short) constants[39];
        sinTable[constants[40]] = (short) constants[41];
        sinTable[constants[42]] = (short) constants[43];
        sinTable[constants[44]] = (short) constants[45];
        sinTable[constants[46]] = (short) constants[47];
        sinTable[constants[48]] = (short) constants[49];
        sinTable[constants[50]] = (short) constants[51];
        sinTable[constants[52]] = (short) constants[53];
        sinTable[constants[54]] = (short) constants[55];
        sinTable[constants[56]] = (short) constants[57];
        sinTable[constants[58]] = (short) constants[59];
        sinTable[constants[60]] = (short) constants[61];
        sinTable[constants[62]] = (short) constants[63];
        sinTable[constants[64]] = (short) constants[65];
        sinTable[constants[66]] = (short) constants[67];
        sinTable[constants[68]] = (short) constants[69];
        sinTable[constants[4]] = (short) constants[70];
        sinTable[constants[71]] = (short) constants[72];
        sinTable[constants[73]] = (short) constants[74];
        sinTable[constants[75]] = (short) constants[76];
        sinTable[constants[77]] = (short) constants[78];
        sinTable[constants[79]] = (short) constants[80];
        sinTable[constants[81]] = (short) constants[82];
        sinTable[constants[83]] = (short) constants[84];
        sinTable[constants[85]] = (short) constants[86];
        sinTable[constants[87]] = (short) constants[88];
        sinTable[constants[89]] = (short) constants[90];
        sinTable[constants[91]] = (short) constants[92];
        sinTable[constants[93]] = (short) constants[94];
        sinTable[constants[95]] = (short) constants[96];
        sinTable[constants[97]] = (short) constants[98];
        sinTable[constants[99]] = (short) constants[100];
        sinTable[constants[101]] = (short) constants[102];
        sinTable[constants[103]] = (short) constants[104];
        sinTable[constants[6]] = (short) constants[105];
        sinTable[constants[106]] = (short) constants[107];
        sinTable[constants[108]] = (short) constants[109];
        sinTable[constants[110]] = (short) constants[111];
        sinTable[constants[112]] = (short) constants[113];
        sinTable[constants[114]] = (short) constants[115];
        sinTable[constants[116]] = (short) constants[117];
        sinTable[constants[118]] = (short) constants[119];
        sinTable[constants[120]] = (short) constants[121];
        sinTable[constants[122]] = (short) constants[123];
        sinTable[constants[124]] = (short) constants[125];
        sinTable[constants[126]] = (short) constants[127];
        sinTable[constants[128]] = (short) constants[129];
        sinTable[constants[130]] = (short) constants[131];
        sinTable[constants[132]] = (short) constants[133];
        sinTable[constants[134]] = (short) constants[135];
        sinTable[constants[136]] = (short) constants[137];
        sinTable[constants[8]] = (short) constants[138];
        sinTable[constants[139]] = (short) constants[140];
        sinTable[constants[141]] = (short) constants[142];
        sinTable[constants[143]] = (short) constants[144];
        sinTable[constants[145]] = (short) constants[146];
        sinTable[constants[147]] = (short) constants[148];
        sinTable[constants[149]] = (short) constants[150];
        sinTable[constants[151]] = (short) constants[152];
        sinTable[constants[153]] = (short) constants[154];
        sinTable[constants[155]] = (short) constants[156];
        sinTable[constants[157]] = (short) constants[158];
        sinTable[constants[159]] = (short) constants[160];
        sinTable[constants[161]] = (short) constants[162];
        sinTable[constants[163]] = (short) constants[164];
        sinTable[constants[165]] = (short) constants[166];
        sinTable[constants[167]] = (short) constants[168];
        sinTable[constants[169]] = (short) constants[170];
        sinTable[constants[171]] = (short) constants[170];
        sinTable[constants[10]] = (short) constants[172];
        sinTable[constants[173]] = (short) constants[172];

        // A new Random made with the default constructor, so its sequence differs from one rebuild
        // or run to the next.
        random = new Random();
    }

    /**
     * Three-way comparison returning -1, 0 or 1, so formatCountdown can test long values with the
     * int sign predicates.
     */
    private static int compareLong(long left, long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Formats the time left until targetTime plus offset, both in the milliseconds of
     * System.currentTimeMillis, cut down to whole seconds. Only the two largest units are shown,
     * with the smaller one zero-padded to two digits. At the day and hour levels that smaller unit
     * is dropped when it is zero. For example, 90061 seconds gives "1d01h", 3725 gives "1h02m",
     * 125 gives "2m05s" and 5 gives "05s". A time already passed returns the empty pool string.
     */
    public static String formatCountdown(long targetTime, int offset) {
        String defaultText = strings[constants[23]];
        long remSeconds;
        // Long division truncates toward zero, so less than one second left already counts as
        // expired.
        if (isNotPositive(compareLong(remSeconds = (targetTime + offset - System.currentTimeMillis()) / 1000L, 0L))) {
            return strings[constants[25]];
        }

        long days = 0L;
        long hours = 0L;
        long minutes = remSeconds / 60L;
        long seconds = remSeconds;

        // Each tier computes only the units it will print: the day tier fills hours, the hour tier
        // minutes, and the minute tier seconds. Below 60 seconds the initial minutes value is
        // zero, so the selection below falls through to the seconds-only branch.
        if (isNonNegative(compareLong(remSeconds, 86400L))) {
            days = remSeconds / 86400L;
            hours = (remSeconds % 86400L) / 3600L;
        } else if (isNonNegative(compareLong(remSeconds, 3600L))) {
            hours = remSeconds / 3600L;
            minutes = (remSeconds % 3600L) / 60L;
        } else if (isNonNegative(compareLong(remSeconds, 60L))) {
            minutes = remSeconds / 60L;
            seconds = remSeconds % 60L;
        } else {
            seconds = remSeconds;
        }

        if (isPositive(compareLong(days, 0L))) {
            // Ten or more days and fewer than ten days give the same layout from different pool
            // slots, so a format change must be made in both branches; the hour level below is
            // split the same way.
            if (isNonNegative(compareLong(days, 10L))) {
                if (isNegative(compareLong(hours, 1L))) {
                    defaultText = days + strings[constants[27]];
                } else if (isNegative(compareLong(hours, 10L))) {
                    defaultText = days + strings[constants[29]] + strings[constants[31]] + hours + strings[constants[33]];
                } else {
                    defaultText = days + strings[constants[2]] + hours + strings[constants[36]];
                }
            } else if (isNonNegative(compareLong(days, 10L))) {
                return defaultText;
            } else if (isNegative(compareLong(hours, 1L))) {
                defaultText = days + strings[constants[38]];
            } else if (isNegative(compareLong(hours, 10L))) {
                defaultText = days + strings[constants[40]] + strings[constants[42]] + hours + strings[constants[44]];
            } else {
                defaultText = days + strings[constants[46]] + hours + strings[constants[48]];
            }
        } else if (isPositive(compareLong(hours, 0L))) {
            if (isNonNegative(compareLong(hours, 10L))) {
                if (isNegative(compareLong(minutes, 1L))) {
                    defaultText = hours + strings[constants[50]];
                } else if (isNegative(compareLong(minutes, 10L))) {
                    defaultText = hours + strings[constants[52]] + strings[constants[54]] + minutes + strings[constants[56]];
                } else {
                    defaultText = hours + strings[constants[58]] + minutes + strings[constants[60]];
                }
            } else if (isNonNegative(compareLong(hours, 10L))) {
                return defaultText;
            } else if (isNegative(compareLong(minutes, 1L))) {
                defaultText = hours + strings[constants[62]];
            } else if (isNegative(compareLong(minutes, 10L))) {
                defaultText = hours + strings[constants[64]] + strings[constants[66]] + minutes + strings[constants[68]];
            } else {
                defaultText = hours + strings[constants[4]] + minutes + strings[constants[71]];
            }
        } else if (isPositive(compareLong(minutes, 0L))) {
            if (isNonNegative(compareLong(minutes, 10L))) {
                if (isNonNegative(compareLong(seconds, 10L))) {
                    defaultText = minutes + strings[constants[73]] + seconds + strings[constants[75]];
                } else if (isNonNegative(compareLong(seconds, 10L))) {
                    return defaultText;
                } else {
                    defaultText = minutes + strings[constants[77]] + strings[constants[79]] + seconds + strings[constants[81]];
                }
            } else if (isNonNegative(compareLong(minutes, 10L))) {
                return defaultText;
            } else if (isNonNegative(compareLong(seconds, 10L))) {
                defaultText = minutes + strings[constants[83]] + seconds + strings[constants[85]];
            } else if (isNonNegative(compareLong(seconds, 10L))) {
                return defaultText;
            } else {
                defaultText = minutes + strings[constants[87]] + strings[constants[89]] + seconds + strings[constants[91]];
            }
        } else {
            if (isNegative(compareLong(seconds, 10L))) {
                defaultText = strings[constants[93]] + seconds + strings[constants[95]];
            } else {
                defaultText = seconds + strings[constants[97]];
            }
        }

        return defaultText;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    /**
     * Applies at most one correction of 360 in each direction, so -30 becomes 330. An angle more
     * than a full turn outside the range stays out of the tables' range, so callers pass angles
     * within one turn.
     */
    public static final int normalizeAngle(int degrees) {
        if (isAtLeast(degrees, constants[178])) {
            degrees -= 360;
        }

        if (isNegative(degrees)) {
            degrees += 360;
        }

        return degrees;
    }

    private static boolean isNonZero(int val) {
        return val != 0;
    }

    /**
     * Returns a value from min, included, up to max, excluded. max must be greater than min, since
     * Random.nextInt rejects a non-positive bound.
     */
    public static int randomInRange(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /**
     * Drops every table, both pools and the Random. Afterwards any method that reads them throws
     * NullPointerException until cinitclone runs again, and for the cosine and tangent tables
     * initTangentTable as well.
     */
    public static void clears() {
        tangentTable = null;
        sinTable = null;
        cosTable = null;
        random = null;
        constants = null;
        strings = null;
    }
}
