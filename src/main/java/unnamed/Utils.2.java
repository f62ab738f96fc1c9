/*
 * Static helpers for a game: fixed-point trigonometry read from per-degree lookup tables, a search
 * that turns a vector into a whole-degree angle, integer and floating distances, recursive string
 * splitting, clock and countdown text, random numbers, sleeping and stack-trace printing. Every
 * index, bound and text piece is read through the constants and strings arrays. Loading the class
 * runs cinitclone, which fills constants, then strings, then the sine table, and then creates the
 * Random. The cosine and tangent tables are built only by initReciprocals, so cosine, cosineScaled
 * and angleOf need that call first. clears drops all shared tables and the Random, after which any
 * method that reads them fails with a NullPointerException.
 */
package unnamed;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Utils
{
    // tangent of each degree from 0 to 90, 1024 = 1.0
    private static int[] reciprocalTable;
    // sine of each degree from 0 to 90, 1024 = 1.0
    private static short[] sineTable;
    // cosine of each degree from 0 to 90, 1024 = 1.0
    private static short[] cosineTable;
    /**
     * Shared by randomBelow and randomInRange; created at the end of cinitclone and set to null by
     * clears.
     */
    private static Random random;
    /**
     * Almost every index, loop bound, divisor and shift in the class is read from this array. It
     * must therefore be filled before any other initialization step, which is why initConstants
     * comes first in cinitclone.
     */
    private static int[] constants;
    /**
     * Text pieces for the formatters and the stack-trace printer. Every slot is reached through an
     * index taken from constants, so the array is only usable after initConstants and initStrings
     * have both run.
     */
    private static String[] strings;
    
    static {
        Static.regClass(134);
        // Class loading fills constants, strings, the sine table and the Random here. cosineTable
        // and reciprocalTable stay null until initReciprocals is called.
        cinitclone();
    }
    
    private static boolean lessThan(final int left, final int right) {
        return left < right;
    }
    
    /**
     * Splits text at every occurrence of separator, one level of recursion per piece. count is the
     * number of pieces already taken off the front by callers, so outside callers pass the start
     * value; the array is only allocated once the last piece is reached. A null text or separator
     * throws a NullPointerException from indexOf.
     */
    public static String[] split(final String text, final String separator, final int count) {
        String[] parts;
        int index = text.indexOf(separator);
        if (isNonNegative(index)) {
            // Recurses on the text after the first separator with count advanced by constants[1].
            // The deeper call returns the array that this level then writes its own leading piece
            // into.
            parts = split(text.substring(index + separator.length()), separator, count + Utils.constants[1]);
            "".length();
            if (-(0x14 ^ 0x51 ^ (0xcd ^ 0xa6)) > 0) {
                return null;
            }
        }
        else {
            // Base case: no separator is left, so the whole remainder is the last piece and the
            // array is sized from the count reached at this depth. Setting index to the full
            // length lets the shared line below copy the entire remaining text.
            parts = new String[count + Utils.constants[1]];
            index = text.length();
        }
        // Each level writes the text before its separator, or the whole remainder in the base
        // case, at its own count. Because of this, pieces land in their original order as the
        // recursion unwinds.
        parts[count] = text.substring(Utils.constants[174], index);
        return parts;
    }
    
    /**
     * Scales length by the sine of degrees in the tables' fixed-point units. The product is
     * shifted right by constants[19] to drop the table scale. Because an arithmetic shift rounds
     * toward negative infinity, a negative product that leaves a remainder comes out one lower
     * than truncating division would give. sine normalizes the angle again, which has no further
     * effect on a value that is already in range.
     */
    public static int sineScaled(final int degrees, final int length) {
        return sine(normalizeDegrees(degrees)) * length >> Utils.constants[19];
    }
    
    /**
     * Returns the direction of the vector (dx, dy) in whole degrees. It looks up the first
     * tangent-table entry that reaches |dy/dx| and then moves that base angle into the quadrant
     * given by the signs. reciprocalTable must already be built by initReciprocals, or this throws
     * a NullPointerException. A very large |dy| can overflow the left shift before the division.
     */
    public static final int angleOf(final int dx, final int dy) {
        int angle;
        if (isNonZero(dx)) {
            // slope |dy / dx| in 10-bit fixed point, looked up in the tangent table
            final int slope = Math.abs((dy << Utils.constants[19]) / dx);
            // The search starts at index constants[174] and may run up to constants[173]
            // inclusive, the same range that initReciprocals fills.
            int i = Utils.constants[174];
            "".length();
            if ("   ".length() > (0xad ^ 0xa9)) {
                return (0x46 ^ 0x68) & ~(0x49 ^ 0x67);
            }
            int baseAngle;
            while (true) {
                // Reached only when no table entry up to constants[173] is at least the slope. In
                // that case the base angle falls back to constants[174].
                if (greaterThan(i, Utils.constants[173])) {
                    baseAngle = Utils.constants[174];
                    break;
                }
                // Entries below the slope advance the search. The first entry at or above the
                // slope gives the base angle, so the result is the first such degree rather than
                // the nearest one.
                if (!atLeast(Utils.reciprocalTable[i], slope)) {
                    ++i;
                }
                else {
                    baseAngle = i;
                    "".length();
                    if ((4 ^ 0) == "  ".length()) {
                        return (0xa4 ^ 0x8f) & ~(0x23 ^ 0x8);
                    }
                    break;
                }
            }
            // The base angle only measures steepness. The sign tests below choose the quadrant: dy
            // >= 0 with dx < 0 mirrors it against constants[176], both negative add 180, and dy <
            // 0 with dx >= 0 subtracts it from constants[178]. dy >= 0 with dx > 0 keeps it
            // unchanged.
            int quadrantAngle = baseAngle;
            if (isNonNegative(dy) && isNegative(dx)) {
                // Example: a vector pointing left and up keeps the same steepness as its mirror to
                // the right, so the result is constants[176] minus the base angle.
                quadrantAngle = Utils.constants[176] - quadrantAngle;
            }
            if (isNegative(dy) && isNegative(dx)) {
                quadrantAngle += 180;
            }
            if (isNegative(dy) && !isNegative(dx)) {
                angle = Utils.constants[178] - quadrantAngle;
                "".length();
                if (null != null) {
                    return (0xf4 ^ 0x94) & ~(0x63 ^ 0x3);
                }
            }
            else {
                angle = quadrantAngle;
            }
        }
        else {
            int verticalAngle;
            // When dx is zero there is no slope to look up. Straight up (dy > 0) gives
            // constants[173], and every other case gives constants[177], including the zero vector
            // (0, 0).
            if (isPositive(dy)) {
                verticalAngle = Utils.constants[173];
                "".length();
                if (-(0x32 ^ 0x5e ^ (0x5a ^ 0x32)) >= 0) {
                    return (11 + 184 - 14 + 15 ^ 15 + 57 - 56 + 114) & (0xa1 ^ 0xb2 ^ (0x78 ^ 0x2d) ^ -" ".length());
                }
            }
            else {
                verticalAngle = Utils.constants[177];
            }
            angle = verticalAngle;
        }
        return angle;
    }
    
    /**
     * Splits a count of seconds into minutes, hours and days, then renders the two largest nonzero
     * units. The seconds and minutes steps divide by constants[116] and the hours step by
     * constants[46]. Each step divides only when the value reaches its divisor, so smaller values
     * pass through unchanged. A negative input never divides and reaches the last branch with its
     * sign kept.
     */
    public static String formatAngle(int seconds) {
        int minutes = Utils.constants[174];
        if (atLeast(seconds, Utils.constants[116])) {
            minutes = seconds / Utils.constants[116];
            seconds %= Utils.constants[116];
        }
        int hours = Utils.constants[174];
        if (atLeast(minutes, Utils.constants[116])) {
            hours = minutes / Utils.constants[116];
            minutes %= Utils.constants[116];
        }
        int days = Utils.constants[174];
        if (atLeast(hours, Utils.constants[46])) {
            days = hours / Utils.constants[46];
            hours %= Utils.constants[46];
        }
        final String empty = Utils.strings[Utils.constants[5]];
        String text;
        // With at least one day, only days and hours are shown, each followed by the suffix stored
        // under constants[7] or constants[9]. Minutes and seconds are dropped.
        if (isPositive(days)) {
            text = String.valueOf(new StringBuilder().append(days).append(Utils.strings[Utils.constants[7]]).append(hours).append(Utils.strings[Utils.constants[9]]));
            "".length();
            if (-"  ".length() > 0) {
                return null;
            }
        }
        else if (isPositive(hours)) {
            // Without days but with hours, only hours and minutes are shown, with the suffixes
            // under constants[11] and constants[13].
            text = String.valueOf(new StringBuilder().append(hours).append(Utils.strings[Utils.constants[11]]).append(minutes).append(Utils.strings[Utils.constants[13]]));
            "".length();
            if (null != null) {
                return null;
            }
        }
        else {
            String minutesText;
            // Minutes not above constants[17] get the strings[constants[15]] padding in front,
            // which keeps short values the same width. The seconds below are padded by the same
            // rule using the strings[constants[19]] piece.
            if (greaterThan(minutes, Utils.constants[17])) {
                minutesText = String.valueOf(new StringBuilder().append(minutes));
                "".length();
                if (" ".length() == 0) {
                    return null;
                }
            }
            else {
                minutesText = String.valueOf(new StringBuilder(Utils.strings[Utils.constants[15]]).append(minutes));
            }
            // The rendered minutes are followed by the separator stored under constants[17], and
            // the seconds are appended after it.
            final String prefix = String.valueOf(new StringBuilder(String.valueOf(minutesText)).append(Utils.strings[Utils.constants[17]]));
            if (greaterThan(seconds, Utils.constants[17])) {
                text = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(seconds));
                "".length();
                if (((0x23 ^ 0x1) & ~(0x4f ^ 0x6d)) != 0x0) {
                    return null;
                }
            }
            else {
                text = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(Utils.strings[Utils.constants[19]]).append(seconds));
            }
        }
        return text;
    }
    
    /**
     * Blocks the current thread for millis milliseconds. Any exception, including an interrupt or
     * a negative argument, ends the call quietly, so callers cannot tell a full sleep from a
     * cut-short one.
     */
    public static void sleep(final long millis) {
        try {
            Thread.sleep(millis);
        }
        catch (Exception ex) {
            return;
        }
        "".length();
        if ("  ".length() == " ".length()) {
            return;
        }
    }
    
    /**
     * Returns a value from 0 inclusive up to bound exclusive. Random.nextInt throws an
     * IllegalArgumentException for a bound of zero or less.
     */
    public static int randomBelow(final int bound) {
        return Utils.random.nextInt(bound);
    }
    
    /**
     * Cosine in the tables' fixed-point units. It folds the normalized angle into the range
     * covered by cosineTable, using mirror and sign rules for each quarter turn. cosineTable only
     * exists after initReciprocals, so calling this earlier throws a NullPointerException. The
     * angle must lie within one turn either side of the range, or the last branch indexes outside
     * the table.
     */
    public static final int cosine(final int degrees) {
        final int normalized = normalizeDegrees(degrees);
        int value;
        if (isNonNegative(normalized) && lessThan(normalized, Utils.constants[173])) {
            value = Utils.cosineTable[normalized];
        }
        else if (atLeast(normalized, Utils.constants[173]) && lessThan(normalized, Utils.constants[176])) {
            // Second quarter: cosine is the negated value at the mirror angle constants[176] minus
            // the input.
            value = -Utils.cosineTable[Utils.constants[176] - normalized];
        }
        else if (atLeast(normalized, Utils.constants[176]) && lessThan(normalized, Utils.constants[177])) {
            // Third quarter: the angle is shifted back by constants[176] and the value is negated.
            value = -Utils.cosineTable[normalized - Utils.constants[176]];
            "".length();
            if ("  ".length() >= (53 + 167 - 44 + 23 ^ 112 + 40 - 35 + 78)) {
                return (69 + 145 - 121 + 146 ^ 164 + 5 - 132 + 149) & (198 + 236 - 410 + 222 ^ 6 + 42 - -107 + 8 ^ -" ".length());
            }
        }
        else {
            // Fourth quarter: the value at constants[178] minus the angle is used with a positive
            // sign. This branch also catches anything normalizeDegrees left out of range, which
            // then indexes past the table.
            value = Utils.cosineTable[Utils.constants[178] - normalized];
        }
        return value;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean greaterThan(final int left, final int right) {
        return left > right;
    }
    
    /**
     * Zero and negative values take the negating branch, so -7 gives 7 and 0 gives 0.
     * Integer.MIN_VALUE stays negative, because its negation overflows back to itself.
     */
    public static int abs(final int value) {
        int result;
        if (isPositive(value)) {
            result = value;
            "".length();
            if (null != null) {
                return (0x58 ^ 0x5f) & ~(0x17 ^ 0x10);
            }
        }
        else {
            result = -value;
        }
        return result;
    }
    
    /**
     * Builds a new Calendar on every call, in the time zone whose ID initStrings stores under
     * constants[21].
     */
    public static Calendar getCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone(Utils.strings[Utils.constants[21]]));
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    /**
     * Cosine counterpart of sineScaled, with the same fixed-point shift by constants[19] and the
     * same rounding toward negative infinity for negative products. It needs cosineTable from
     * initReciprocals.
     */
    public static int cosineScaled(final int degrees, final int length) {
        return cosine(normalizeDegrees(degrees)) * length >> Utils.constants[19];
    }
    
    /**
     * Sine in fixed-point units, read from sineTable by folding the angle with mirror and sign
     * rules for each quarter turn. Unlike cosine, it only needs the table that class loading
     * builds. Out-of-range angles reach the last branch and index outside the table.
     */
    public static final int sine(final int degrees) {
        final int normalized = normalizeDegrees(degrees);
        int value;
        if (isNonNegative(normalized) && lessThan(normalized, Utils.constants[173])) {
            value = Utils.sineTable[normalized];
        }
        else if (atLeast(normalized, Utils.constants[173]) && lessThan(normalized, Utils.constants[176])) {
            // Second quarter: sine equals the positive value at the mirror angle constants[176]
            // minus the input.
            value = Utils.sineTable[Utils.constants[176] - normalized];
        }
        else if (atLeast(normalized, Utils.constants[176]) && lessThan(normalized, Utils.constants[177])) {
            // Third quarter: the angle is shifted back by constants[176] and the value is negated.
            value = -Utils.sineTable[normalized - Utils.constants[176]];
            "".length();
            if (" ".length() >= (0x42 ^ 0x6d ^ (0x8c ^ 0xa7))) {
                return (98 + 60 - 141 + 162 ^ 110 + 34 - 141 + 126) & (0xc9 ^ 0xc4 ^ (0x77 ^ 0x48) ^ -" ".length());
            }
        }
        else {
            // Fourth quarter: the value at constants[178] minus the angle is negated.
            value = -Utils.sineTable[Utils.constants[178] - normalized];
        }
        return value;
    }
    
    /**
     * Writes the frames of exception to standard output between two ruled lines, one frame per
     * line, each indented with the tab piece. The exception's type and message are not printed,
     * and neither are the frames of any cause. A null argument throws a NullPointerException.
     */
    public static void printStackTrace(final Exception exception) {
        System.out.println(Utils.strings[Utils.constants[174]]);
        final StackTraceElement[] stackTrace = exception.getStackTrace();
        final int length = stackTrace.length;
        int i = Utils.constants[174];
        "".length();
        if (null != null) {
            return;
        }
        while (!atLeast(i, length)) {
            final StackTraceElement stackTraceElement = stackTrace[i];
            System.out.println(String.valueOf(new StringBuilder(Utils.strings[Utils.constants[1]]).append(stackTraceElement)));
            ++i;
        }
        System.out.println(Utils.strings[Utils.constants[3]]);
    }
    
    /**
     * Wall-clock milliseconds since the epoch. This is the same clock formatDuration reads, so
     * start times passed to it should come from here.
     */
    public static long now() {
        return System.currentTimeMillis();
    }
    
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    /**
     * Euclidean distance as a double, for example 5.0 between (0, 0) and (3, 4). The squares are
     * computed in int before the square root, so coordinate differences above about 46340
     * overflow.
     */
    public static double distance(final int x1, final int y1, final int x2, final int y2) {
        return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
    }
    
    /**
     * Builds cosineTable by mirroring sineTable, then stores the tangent for each degree as sine
     * divided by cosine at the same fixed-point scale. It reads sineTable, so it must run after
     * cinitclone. angleOf, cosine and cosineScaled need this call. Calling it again replaces both
     * arrays with freshly computed ones.
     */
    public static void initReciprocals() {
        // Both tables are sized from constants[0], the same size cinitclone uses for sineTable.
        Utils.cosineTable = new short[Utils.constants[0]];
        Utils.reciprocalTable = new int[Utils.constants[0]];
        int i = Utils.constants[174];
        "".length();
        if ((0x2b ^ 0x23 ^ (0x34 ^ 0x38)) < ("   ".length() & (" ".length() ^ -" ".length()))) {
            return;
        }
        while (!greaterThan(i, Utils.constants[173])) {
            // Cosine at degree i is taken from sine at constants[173] minus i, so both tables
            // share one source of values.
            Utils.cosineTable[i] = Utils.sineTable[Utils.constants[173] - i];
            if (isZero(Utils.cosineTable[i])) {
                // A zero cosine would make the division below throw an ArithmeticException. Those
                // degrees store the constants[175] value instead, which angleOf's search can still
                // match against a steep slope.
                Utils.reciprocalTable[i] = Utils.constants[175];
                "".length();
                if (((2 + 1 - -140 + 4 ^ 164 + 54 - 88 + 55) & (0x44 ^ 0x41 ^ (0x82 ^ 0xad) ^ -" ".length())) >= (117 + 25 - -3 + 39 ^ 175 + 19 - 188 + 182)) {
                    return;
                }
            }
            else {
                // The sine is shifted left by constants[19] before the division, so the quotient
                // stays at the same scale as the tables.
                Utils.reciprocalTable[i] = (Utils.sineTable[i] << Utils.constants[19]) / Utils.cosineTable[i];
            }
            ++i;
        }
    }
    
    /**
     * Translates the graphics by the negation of its current offsets and then clips to the whole
     * screen given by GameScreen's width and height. This gives later drawing a known starting
     * state, whatever offset and clip earlier code left behind.
     */
    public static void negate(final GameGraphics graphics) {
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.setClip(Utils.constants[174], Utils.constants[174], GameScreen.screenWidth, GameScreen.screenHeight);
    }
    
    /**
     * Sizes the array from constants[99] and fills each slot at an index read from constants, so
     * it depends on initConstants having run. Several pieces appear under several indices, one for
     * each place where formatAngle, formatDuration or printStackTrace reads them.
     */
    private static void initStrings() {
        Utils.strings = new String[Utils.constants[99]];
        Utils.strings[Utils.constants[174]] = "========================================================================================================================";
        Utils.strings[Utils.constants[1]] = "\t";
        Utils.strings[Utils.constants[3]] = "========================================================================================================================";
        Utils.strings[Utils.constants[5]] = "";
        Utils.strings[Utils.constants[7]] = "d";
        Utils.strings[Utils.constants[9]] = "h";
        Utils.strings[Utils.constants[11]] = "h";
        Utils.strings[Utils.constants[13]] = "'";
        Utils.strings[Utils.constants[15]] = "0";
        Utils.strings[Utils.constants[17]] = ":";
        Utils.strings[Utils.constants[19]] = "0";
        Utils.strings[Utils.constants[21]] = "GMT+7";
        Utils.strings[Utils.constants[23]] = "";
        Utils.strings[Utils.constants[25]] = "";
        Utils.strings[Utils.constants[27]] = "d";
        Utils.strings[Utils.constants[29]] = "d";
        Utils.strings[Utils.constants[31]] = "0";
        Utils.strings[Utils.constants[33]] = "h";
        Utils.strings[Utils.constants[2]] = "d";
        Utils.strings[Utils.constants[36]] = "h";
        Utils.strings[Utils.constants[38]] = "d";
        Utils.strings[Utils.constants[40]] = "d";
        Utils.strings[Utils.constants[42]] = "0";
        Utils.strings[Utils.constants[44]] = "h";
        Utils.strings[Utils.constants[46]] = "d";
        Utils.strings[Utils.constants[48]] = "h";
        Utils.strings[Utils.constants[50]] = "h";
        Utils.strings[Utils.constants[52]] = "h";
        Utils.strings[Utils.constants[54]] = "0";
        Utils.strings[Utils.constants[56]] = "m";
        Utils.strings[Utils.constants[58]] = "h";
        Utils.strings[Utils.constants[60]] = "m";
        Utils.strings[Utils.constants[62]] = "h";
        Utils.strings[Utils.constants[64]] = "h";
        Utils.strings[Utils.constants[66]] = "0";
        Utils.strings[Utils.constants[68]] = "m";
        Utils.strings[Utils.constants[4]] = "h";
        Utils.strings[Utils.constants[71]] = "m";
        Utils.strings[Utils.constants[73]] = "m";
        Utils.strings[Utils.constants[75]] = "s";
        Utils.strings[Utils.constants[77]] = "m";
        Utils.strings[Utils.constants[79]] = "0";
        Utils.strings[Utils.constants[81]] = "s";
        Utils.strings[Utils.constants[83]] = "m";
        Utils.strings[Utils.constants[85]] = "s";
        Utils.strings[Utils.constants[87]] = "m";
        Utils.strings[Utils.constants[89]] = "0";
        Utils.strings[Utils.constants[91]] = "s";
        Utils.strings[Utils.constants[93]] = "0";
        Utils.strings[Utils.constants[95]] = "s";
        Utils.strings[Utils.constants[97]] = "s";
    }
    
    private static boolean isNonPositive(final int value) {
        return value <= 0;
    }
    
    /**
     * Allocates 179 slots and computes each one from integer expressions. Every later initializer
     * and method reads its indices from here, which is why this is the first call in cinitclone.
     */
    private static void initConstants() {
        Utils.constants = new int[179];
        Utils.constants[0] = 0x9a ^ 0xc1;
        Utils.constants[1] = " ".length();
        Utils.constants[2] = 0x7f ^ 0x6d;
        Utils.constants[3] = "  ".length();
        Utils.constants[4] = 0xf3 ^ 0xa2 ^ (0x66 ^ 0x13);
        Utils.constants[5] = "   ".length();
        Utils.constants[6] = 0xf7 ^ 0xc1;
        Utils.constants[7] = 0x68 ^ 0xe ^ (0x67 ^ 5);
        Utils.constants[8] = 0x8a ^ 0xba ^ (2 ^ 0x75);
        Utils.constants[9] = 40 + 102 - 78 + 65 ^ 29 + 84 - -19 + 0;
        Utils.constants[10] = 0x5c ^ 5;
        Utils.constants[11] = 119 + 49 - 101 + 97 ^ 154 + 113 - 197 + 92;
        Utils.constants[12] = 0x7f ^ 0x14;
        Utils.constants[13] = 0x14 ^ 0x66 ^ (0x69 ^ 0x1c);
        Utils.constants[14] = 0xb2 ^ 0xaa ^ (0x52 ^ 0x37);
        Utils.constants[15] = 0x41 ^ 0x49;
        Utils.constants[16] = (0x8a ^ 0x84) + (0x62 ^ 0x30) - -(0x4f ^ 0x50) + (0xae ^ 0xbe);
        Utils.constants[17] = 0xaf ^ 0xa6;
        Utils.constants[18] = (0x6c ^ 0x15) + (0xa8 ^ 0xa3) - (0x74 ^ 0x65) + (0x66 ^ 0x4b);
        Utils.constants[19] = 6 ^ 0xc;
        Utils.constants[20] = (0x44 ^ 0x51) + (0x15 ^ 0x25) - (0x28 ^ 0x17) + (3 + 85 - 59 + 143);
        Utils.constants[21] = 0xb9 ^ 0xaf ^ (0x9d ^ 0x80);
        Utils.constants[22] = 76 + 4 - -108 + 7;
        Utils.constants[23] = 0x17 ^ 0x4c ^ (0x64 ^ 0x33);
        Utils.constants[24] = 144 + 124 - 177 + 122;
        Utils.constants[25] = 0x3e ^ 0x33;
        Utils.constants[26] = 156 + 55 - 140 + 107 + (0x3d ^ 0x39) - -"  ".length() + (0x53 ^ 0x7d);
        Utils.constants[27] = 0x44 ^ 0x18 ^ (0x2b ^ 0x79);
        Utils.constants[28] = 114 + 9 - 92 + 126 + (132 + 52 - 174 + 191) - (111 + 134 - 119 + 21) + (0x8a ^ 0xaf);
        Utils.constants[29] = 0xa1 ^ 0xae;
        Utils.constants[30] = -(~0x20ce & 0x3edf) & (~0x20a0 & 0x3fb9);
        Utils.constants[31] = 0xf ^ 0x1f;
        Utils.constants[32] = ~0x5260 & 0x537a;
        Utils.constants[33] = 0xf ^ 0x1e;
        Utils.constants[34] = ~0x1800 & 0x192b;
        Utils.constants[35] = -(~0x222d & 0x7aef) & (~0x2602 & 0x7fff);
        Utils.constants[36] = 0x50 ^ 0x43;
        Utils.constants[37] = -(~0x4e & 0x7cff) & (~0 & 0x7dfd);
        Utils.constants[38] = 0x3f ^ 0x2b;
        Utils.constants[39] = ~0x6ea0 & 0x6ffe;
        Utils.constants[40] = 0x12 ^ 0x72 ^ (0xf4 ^ 0x81);
        Utils.constants[41] = -(~0x110e & 0x5b9f) & (~0x1400 & 0x5fff);
        Utils.constants[42] = 0xaa ^ 0xc0 ^ (0xe0 ^ 0x9c);
        Utils.constants[43] = ~0x6073 & 0x61f3;
        Utils.constants[44] = 110 + 23 - 110 + 147 ^ 87 + 138 - 89 + 53;
        Utils.constants[45] = -(~0x10d0 & 0x52de) & (~0x2402 & 0x679f);
        Utils.constants[46] = 0x2f ^ 0x37;
        Utils.constants[47] = -(~0x731c & 0x7f5e) & (~0x620a & 0x6feb);
        Utils.constants[48] = 0x61 ^ 0x4d ^ (0x1d ^ 0x28);
        Utils.constants[49] = -(~0x3e80 & 0x7ec7) & (~0x1008 & 0x51ff);
        Utils.constants[50] = 0 ^ 0x1a;
        Utils.constants[51] = ~0x7a22 & 0x7be3;
        Utils.constants[52] = 11 + 59 - 13 + 104 ^ 50 + 185 - 159 + 110;
        Utils.constants[53] = -(~0x172 & 0x3d7b) & (~0x4022 & 0x7dfb);
        Utils.constants[54] = 0x70 ^ 0x42 ^ (0x35 ^ 0x1b);
        Utils.constants[55] = ~0x2812 & 0x29f3;
        Utils.constants[56] = 0xe ^ 0x14 ^ (0x43 ^ 0x44);
        Utils.constants[57] = -(~0x5a32 & 0x7e37) & (~0x80a & 0x2dfe);
        Utils.constants[58] = 116 + 46 - 96 + 101 ^ 136 + 160 - 227 + 116;
        Utils.constants[59] = -(~0x6044 & 0x71f5) & (~0x404 & 0x17b4);
        Utils.constants[60] = 173 + 7 - 20 + 14 ^ 141 + 47 - 157 + 146;
        Utils.constants[61] = ~0x3120 & 0x332f;
        Utils.constants[62] = 0xe6 ^ 0xc6;
        Utils.constants[63] = -(~0x2202 & 0x2f23) & (~0x3080 & 0x3fbf);
        Utils.constants[64] = 0xe ^ 0x2f;
        Utils.constants[65] = ~0x6d80 & 0x6fae;
        Utils.constants[66] = 0xac ^ 0xaa ^ (0x92 ^ 0xb6);
        Utils.constants[67] = ~0x2982 & 0x2bbf;
        Utils.constants[68] = 0 ^ 0x23;
        Utils.constants[69] = -(~0x1c0 & 0x5df1) & (~0x104 & 0x5f7f);
        Utils.constants[70] = -(~0x26d & 0x4eef) & (~0x104 & 0x4fdf);
        Utils.constants[71] = 0x2d ^ 8;
        Utils.constants[72] = -(~0x22c1 & 0x7ed7) & (~0x180 & 0x5ffd);
        Utils.constants[73] = 0x73 ^ 0x44 ^ (0xa3 ^ 0xb2);
        Utils.constants[74] = ~0x3808 & 0x3a7e;
        Utils.constants[75] = 23 + 66 - -67 + 11 ^ 96 + 52 - 22 + 2;
        Utils.constants[76] = ~0x2430 & 0x26b4;
        Utils.constants[77] = 0xaa ^ 0x82;
        Utils.constants[78] = -(~0xa & 0x154f) & (~0x6020 & 0x77f6);
        Utils.constants[79] = 58 + 58 - 5 + 47 ^ 139 + 71 - 46 + 19;
        Utils.constants[80] = -(~0x280d & 0x3d1f) & (~0x804 & 0x1fb5);
        Utils.constants[81] = 0xa0 ^ 0x8a;
        Utils.constants[82] = -(~0x4bbc & 0x7fff) & (~0x4810 & 0x7eff);
        Utils.constants[83] = 144 + 146 - 225 + 115 ^ 63 + 74 - 76 + 98;
        Utils.constants[84] = -(~0x1830 & 0x7d71) & (~0x1000 & 0x77fa);
        Utils.constants[85] = 0x4a ^ 0x66;
        Utils.constants[86] = -(~0x6244 & 0x7f6d) & (~0x10 & 0x1fff);
        Utils.constants[87] = 0xe ^ 0x23;
        Utils.constants[88] = ~0x2102 & 0x23d6;
        Utils.constants[89] = 0x6e ^ 0x40;
        Utils.constants[90] = ~0x101e & 0x12ff;
        Utils.constants[91] = 0x6d ^ 0x42;
        Utils.constants[92] = ~0x2c00 & 0x2eed;
        Utils.constants[93] = 0x8d ^ 0xbd;
        Utils.constants[94] = -(~0xa0 & 0x2da3) & (~0x5000 & 0x7ffb);
        Utils.constants[95] = 0xe8 ^ 0xc1 ^ (0x48 ^ 0x50);
        Utils.constants[96] = ~0x2ce0 & 0x2fe5;
        Utils.constants[97] = 0xf1 ^ 0xc3;
        Utils.constants[98] = ~0x48ae & 0x4bbe;
        Utils.constants[99] = 0x98 ^ 0xab;
        Utils.constants[100] = -(~0x311b & 0x39bf) & (~0x4000 & 0x4bbf);
        Utils.constants[101] = 0x2b ^ 0x7a ^ (0xea ^ 0x8f);
        Utils.constants[102] = -(~0x5cc6 & 0x7ccf) & (~0x5880 & 0x7baf);
        Utils.constants[103] = 122 + 8 - 102 + 163 ^ 43 + 14 - -70 + 11;
        Utils.constants[104] = ~0x6c04 & 0x6f36;
        Utils.constants[105] = -(54 + 164 - 136 + 112) & (~0x5400 & 0x57fd);
        Utils.constants[106] = 0xac ^ 0x80 ^ (0x71 ^ 0x6a);
        Utils.constants[107] = -(~0x1d0 & 0x25f1) & (~0x808 & 0x2f6f);
        Utils.constants[108] = 0x29 ^ 0x11;
        Utils.constants[109] = -(~0x710 & 0x1f3d) & (~0x4080 & 0x5bfd);
        Utils.constants[110] = 0xee ^ 0xc1 ^ (0x94 ^ 0x82);
        Utils.constants[111] = ~0x6480 & 0x67db;
        Utils.constants[112] = 0x27 ^ 0x1d;
        Utils.constants[113] = ~0x2c99 & 0x2ffd;
        Utils.constants[114] = 64 + 154 - 61 + 9 ^ 69 + 98 - 63 + 53;
        Utils.constants[115] = ~0x4880 & 0x4bee;
        Utils.constants[116] = 0x89 ^ 0xb5;
        Utils.constants[117] = ~0x4880 & 0x4bf7;
        Utils.constants[118] = 50 + 35 - -56 + 35 ^ 44 + 7 - 10 + 100;
        Utils.constants[119] = ~0x7c73 & 0x7ff3;
        Utils.constants[120] = 0xab ^ 0x95;
        Utils.constants[121] = ~0x2066 & 0x23ee;
        Utils.constants[122] = 0x55 ^ 0x6a;
        Utils.constants[123] = -(~0x1290 & 0x7ef5) & (~0xb & 0x6fff);
        Utils.constants[124] = 0x7b ^ 3 ^ (0x94 ^ 0xac);
        Utils.constants[125] = -(~0x788 & 0x57aa) & (~0xc46 & 0x5fff);
        Utils.constants[126] = 0xe9 ^ 0xa8;
        Utils.constants[127] = ~0x5448 & 0x57e8;
        Utils.constants[128] = 0xd2 ^ 0x94 ^ (0xb ^ 0xf);
        Utils.constants[129] = -(~0x1692 & 0x7e9b) & (~0x440 & 0x6fef);
        Utils.constants[130] = 4 ^ 0x47;
        Utils.constants[131] = -(~0x1fce & 0x3fdf) & (~0x4000 & 0x63bf);
        Utils.constants[132] = 2 ^ 0x46;
        Utils.constants[133] = ~0x4002 & 0x43b7;
        Utils.constants[134] = 0x55 ^ 0x6b ^ (0 ^ 0x7b);
        Utils.constants[135] = -(~0x2182 & 0x7d86) & (~0x2040 & 0x7fff);
        Utils.constants[136] = 0x61 ^ 4 ^ (0x84 ^ 0xa7);
        Utils.constants[137] = -(~0x5300 & 0x7316) & (~0x4828 & 0x6bff);
        Utils.constants[138] = ~0x2c00 & 0x2fc8;
        Utils.constants[139] = 0xc9 ^ 0x81;
        Utils.constants[140] = ~0x5031 & 0x53ff;
        Utils.constants[141] = 0x37 ^ 0x7e;
        Utils.constants[142] = ~0x6004 & 0x63d7;
        Utils.constants[143] = 0x62 ^ 0x28;
        Utils.constants[144] = -(~0x252 & 0x3e77) & (~3 & 0x3fff);
        Utils.constants[145] = 0x96 ^ 0xa4 ^ (0x38 ^ 0x41);
        Utils.constants[146] = ~0x7c22 & 0x7fff;
        Utils.constants[147] = 0x52 ^ 0x1e;
        Utils.constants[148] = -(~0x4f40 & 0x6f5d) & (~0x1001 & 0x33ff);
        Utils.constants[149] = 0xc7 ^ 0x8a;
        Utils.constants[150] = -(~0x4261 & 0x4663) & (~0x7800 & 0x7fe7);
        Utils.constants[151] = 151 + 107 - 155 + 106 ^ 134 + 99 - 76 + 2;
        Utils.constants[152] = ~0x3815 & 0x3bff;
        Utils.constants[153] = 0xc6 ^ 0xbe ^ (0xbe ^ 0x89);
        Utils.constants[154] = ~0x1410 & 0x17fd;
        Utils.constants[155] = 27 + 112 - 10 + 100 ^ 56 + 128 - 51 + 48;
        Utils.constants[156] = -(~0x6204 & 0x660e) & (~0x7006 & 0x77ff);
        Utils.constants[157] = 0x6e ^ 0x3f;
        Utils.constants[158] = -(~0x1816 & 0x5c1f) & (~0x800 & 0x4ffb);
        Utils.constants[159] = 0x31 ^ 0xb ^ (0x77 ^ 0x1f);
        Utils.constants[160] = ~0x3001 & 0x33f7;
        Utils.constants[161] = 0x3b ^ 0x68;
        Utils.constants[162] = ~0x3c01 & 0x3ff9;
        Utils.constants[163] = 0xc6 ^ 0x92;
        Utils.constants[164] = ~0x6c04 & 0x6ffe;
        Utils.constants[165] = 0x1a ^ 0x24 ^ (0xfd ^ 0x96);
        Utils.constants[166] = ~0x3803 & 0x3bff;
        Utils.constants[167] = 0xc2 ^ 0x94;
        Utils.constants[168] = ~0x5c01 & 0x5fff;
        Utils.constants[169] = 0x9c ^ 0x81 ^ (0x12 ^ 0x58);
        Utils.constants[170] = ~0x3000 & 0x33ff;
        Utils.constants[171] = 0x72 ^ 0x2a;
        Utils.constants[172] = ~0x20c5 & 0x24c5;
        Utils.constants[173] = 66 + 178 - 129 + 122 ^ 25 + 182 - 124 + 100;
        Utils.constants[174] = "   ".length() & ("   ".length() ^ -" ".length());
        Utils.constants[175] = ~0 & 0x7fffffff;
        Utils.constants[176] = (0xc ^ 0x6d) + (0xde ^ 0xaa) - (0x3f ^ 0x58) + (0x26 ^ 0x60);
        Utils.constants[177] = -(~0x1602 & 0x7e83) & (~0x1661 & 0x7fef);
        Utils.constants[178] = -(~0x42e4 & 0x7af6) & (~0x84 & 0x39fd);
    }
    
    /**
     * Integer distance between two points, using the existing Newton iteration on the squared
     * length. Identical points give constants[174]. If the squares overflow to a non-positive
     * total, the same early return is taken instead of a division by zero.
     */
    public static int distanceSquaredRoot(final int x1, final int y1, final int x2, final int y2) {
        final int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        if (isNonPositive(squared)) {
            return Utils.constants[174];
        }
        // integer square root by Newton's iteration
        int root = (squared + Utils.constants[1]) / Utils.constants[3];
        int previous;
        do {
            previous = root;
            // (root + squared / root) / 2, truncated. The loop stops once a step changes root by
            // at most 1, so the result can be one above the true floor. Example: 25 goes 13, 7, 5,
            // 5 and stops at 5, while 8 goes 4, 3 and returns 3.
            root = (root + squared / root) / Utils.constants[3];
        } while (!atMost(Math.abs(previous - root), Utils.constants[1]));
        return root;
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    /**
     * Rebuilds the state that class loading needs, in a fixed order: constants first, because
     * strings and the sine table read their sizes and indices from it; then strings; then the sine
     * table; then a new Random. It leaves cosineTable and reciprocalTable as they are, so after
     * clears, initReciprocals must also be called again.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        // The table is filled in a local array and published with one field assignment at the end,
        // so readers see either the old table or the complete new one. Each value is narrowed to
        // short on the way in.
        final short[] sineTable = new short[Utils.constants[0]];
        sineTable[Utils.constants[1]] = (short)Utils.constants[2];
        sineTable[Utils.constants[3]] = (short)Utils.constants[4];
        sineTable[Utils.constants[5]] = (short)Utils.constants[6];
        sineTable[Utils.constants[7]] = (short)Utils.constants[8];
        sineTable[Utils.constants[9]] = (short)Utils.constants[10];
        sineTable[Utils.constants[11]] = (short)Utils.constants[12];
        sineTable[Utils.constants[13]] = (short)Utils.constants[14];
        sineTable[Utils.constants[15]] = (short)Utils.constants[16];
        sineTable[Utils.constants[17]] = (short)Utils.constants[18];
        sineTable[Utils.constants[19]] = (short)Utils.constants[20];
        sineTable[Utils.constants[21]] = (short)Utils.constants[22];
        sineTable[Utils.constants[23]] = (short)Utils.constants[24];
        sineTable[Utils.constants[25]] = (short)Utils.constants[26];
        sineTable[Utils.constants[27]] = (short)Utils.constants[28];
        sineTable[Utils.constants[29]] = (short)Utils.constants[30];
        sineTable[Utils.constants[31]] = (short)Utils.constants[32];
        sineTable[Utils.constants[33]] = (short)Utils.constants[34];
        sineTable[Utils.constants[2]] = (short)Utils.constants[35];
        sineTable[Utils.constants[36]] = (short)Utils.constants[37];
        sineTable[Utils.constants[38]] = (short)Utils.constants[39];
        sineTable[Utils.constants[40]] = (short)Utils.constants[41];
        sineTable[Utils.constants[42]] = (short)Utils.constants[43];
        sineTable[Utils.constants[44]] = (short)Utils.constants[45];
        sineTable[Utils.constants[46]] = (short)Utils.constants[47];
        sineTable[Utils.constants[48]] = (short)Utils.constants[49];
        sineTable[Utils.constants[50]] = (short)Utils.constants[51];
        sineTable[Utils.constants[52]] = (short)Utils.constants[53];
        sineTable[Utils.constants[54]] = (short)Utils.constants[55];
        sineTable[Utils.constants[56]] = (short)Utils.constants[57];
        sineTable[Utils.constants[58]] = (short)Utils.constants[59];
        sineTable[Utils.constants[60]] = (short)Utils.constants[61];
        sineTable[Utils.constants[62]] = (short)Utils.constants[63];
        sineTable[Utils.constants[64]] = (short)Utils.constants[65];
        sineTable[Utils.constants[66]] = (short)Utils.constants[67];
        sineTable[Utils.constants[68]] = (short)Utils.constants[69];
        sineTable[Utils.constants[4]] = (short)Utils.constants[70];
        sineTable[Utils.constants[71]] = (short)Utils.constants[72];
        sineTable[Utils.constants[73]] = (short)Utils.constants[74];
        sineTable[Utils.constants[75]] = (short)Utils.constants[76];
        sineTable[Utils.constants[77]] = (short)Utils.constants[78];
        sineTable[Utils.constants[79]] = (short)Utils.constants[80];
        sineTable[Utils.constants[81]] = (short)Utils.constants[82];
        sineTable[Utils.constants[83]] = (short)Utils.constants[84];
        sineTable[Utils.constants[85]] = (short)Utils.constants[86];
        sineTable[Utils.constants[87]] = (short)Utils.constants[88];
        sineTable[Utils.constants[89]] = (short)Utils.constants[90];
        sineTable[Utils.constants[91]] = (short)Utils.constants[92];
        sineTable[Utils.constants[93]] = (short)Utils.constants[94];
        sineTable[Utils.constants[95]] = (short)Utils.constants[96];
        sineTable[Utils.constants[97]] = (short)Utils.constants[98];
        sineTable[Utils.constants[99]] = (short)Utils.constants[100];
        sineTable[Utils.constants[101]] = (short)Utils.constants[102];
        sineTable[Utils.constants[103]] = (short)Utils.constants[104];
        sineTable[Utils.constants[6]] = (short)Utils.constants[105];
        sineTable[Utils.constants[106]] = (short)Utils.constants[107];
        sineTable[Utils.constants[108]] = (short)Utils.constants[109];
        sineTable[Utils.constants[110]] = (short)Utils.constants[111];
        sineTable[Utils.constants[112]] = (short)Utils.constants[113];
        sineTable[Utils.constants[114]] = (short)Utils.constants[115];
        sineTable[Utils.constants[116]] = (short)Utils.constants[117];
        sineTable[Utils.constants[118]] = (short)Utils.constants[119];
        sineTable[Utils.constants[120]] = (short)Utils.constants[121];
        sineTable[Utils.constants[122]] = (short)Utils.constants[123];
        sineTable[Utils.constants[124]] = (short)Utils.constants[125];
        sineTable[Utils.constants[126]] = (short)Utils.constants[127];
        sineTable[Utils.constants[128]] = (short)Utils.constants[129];
        sineTable[Utils.constants[130]] = (short)Utils.constants[131];
        sineTable[Utils.constants[132]] = (short)Utils.constants[133];
        sineTable[Utils.constants[134]] = (short)Utils.constants[135];
        sineTable[Utils.constants[136]] = (short)Utils.constants[137];
        sineTable[Utils.constants[8]] = (short)Utils.constants[138];
        sineTable[Utils.constants[139]] = (short)Utils.constants[140];
        sineTable[Utils.constants[141]] = (short)Utils.constants[142];
        sineTable[Utils.constants[143]] = (short)Utils.constants[144];
        sineTable[Utils.constants[145]] = (short)Utils.constants[146];
        sineTable[Utils.constants[147]] = (short)Utils.constants[148];
        sineTable[Utils.constants[149]] = (short)Utils.constants[150];
        sineTable[Utils.constants[151]] = (short)Utils.constants[152];
        sineTable[Utils.constants[153]] = (short)Utils.constants[154];
        sineTable[Utils.constants[155]] = (short)Utils.constants[156];
        sineTable[Utils.constants[157]] = (short)Utils.constants[158];
        sineTable[Utils.constants[159]] = (short)Utils.constants[160];
        sineTable[Utils.constants[161]] = (short)Utils.constants[162];
        sineTable[Utils.constants[163]] = (short)Utils.constants[164];
        sineTable[Utils.constants[165]] = (short)Utils.constants[166];
        sineTable[Utils.constants[167]] = (short)Utils.constants[168];
        sineTable[Utils.constants[169]] = (short)Utils.constants[170];
        sineTable[Utils.constants[171]] = (short)Utils.constants[170];
        sineTable[Utils.constants[10]] = (short)Utils.constants[172];
        sineTable[Utils.constants[173]] = (short)Utils.constants[172];
        Utils.sineTable = sineTable;
        Utils.random = new Random();
    }
    
    /**
     * Three-way comparison of two longs giving -1, 0 or 1. For example, compare(5, 9) gives -1.
     * formatDuration tests its sign with the int helpers.
     */
    private static int compare(final long first, final long second) {
        int result;
        if (first < second) {
            result = -" ".length();
        }
        else if (first == second) {
            result = "".length();
            "".length();
            if (-(0x87 ^ 0x82) >= 0) {
                return (0x32 ^ 0x47) & ~(0x40 ^ 0x75);
            }
        }
        else {
            result = " ".length();
        }
        return result;
    }
    
    private static boolean atLeast(final int left, final int right) {
        return left >= right;
    }
    
    /**
     * Renders the whole seconds left until startTime plus duration milliseconds, using the two
     * largest units that apply: days and hours, hours and minutes, minutes and seconds, or seconds
     * alone. A smaller unit gets a zero piece in front when it is below 10 and is left out
     * entirely when it is zero in the days and hours forms. When the deadline has passed, or less
     * than one second remains, this returns the strings[constants[25]] piece.
     */
    public static String formatDuration(final long startTime, final int duration) {
        final String empty = Utils.strings[Utils.constants[23]];
        // duration is widened to long in the addition. Integer division truncates, so for example
        // 999 milliseconds left becomes 0 seconds and takes the early return below.
        final long remaining = (startTime + duration - System.currentTimeMillis()) / 1000L;
        if (isNonPositive(compare(remaining, 0L))) {
            return Utils.strings[Utils.constants[25]];
        }
        long days = 0L;
        long hours = 0L;
        // These defaults hold total minutes and total seconds. Each range branch below replaces
        // only the pair of units that its output shows; the unused ones keep their defaults.
        long minutes = remaining / 60L;
        long seconds = remaining;
        // Example: 90061 seconds left gives 1 day and 3661 seconds over, that is 1 hour.
        if (isNonNegative(compare(remaining, 86400L))) {
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
            "".length();
            if ((0xc7 ^ 0xc3) != (0 ^ 4)) {
                return null;
            }
        }
        else if (isNonNegative(compare(remaining, 3600L))) {
            // Example: 3725 seconds left gives 1 hour and 125 seconds over, that is 2 minutes.
            // Both are below 10, so later the minutes get the zero piece: 1, the piece under
            // constants[64], the piece under constants[66], 2, and the piece under constants[68].
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
            "".length();
            if (((0x9b ^ 0xc5 ^ (0xd3 ^ 0xb9)) & (172 + 170 - 306 + 208 ^ 130 + 62 - 53 + 53 ^ -" ".length())) != 0) {
                return null;
            }
        }
        else if (isNonNegative(compare(remaining, 60L))) {
            // Example: 90 seconds left gives 1 minute and 30 seconds. Minutes are below 10 and
            // seconds are not, so the text is 1, the piece under constants[83], 30, and the piece
            // under constants[85].
            minutes = remaining / 60L;
            seconds = remaining % 60L;
            "".length();
            if (((9 ^ 0x26) & ~(0x4f ^ 0x60)) != 0) {
                return null;
            }
        }
        else {
            // Below one minute, only the seconds are shown.
            seconds = remaining;
        }
        String text;
        // Two days or more, or exactly one, both end here. The digit count of days only changes
        // which string slots are read, not the shape of the result.
        if (isPositive(compare(days, 0L))) {
            if (isNonNegative(compare(days, 10L))) {
                String part;
                // With a whole number of days, hours are left out. Hours from 1 to 9 get a zero
                // piece in front, so 3 days and 4 hours renders the 3, a suffix, the padding, the
                // 4 and another suffix.
                if (isNegative(compare(hours, 1L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(days)).append(Utils.strings[Utils.constants[27]]));
                    "".length();
                    if (" ".length() < 0) {
                        return null;
                    }
                }
                else if (isNegative(compare(hours, 10L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(days)).append(Utils.strings[Utils.constants[29]]).append(Utils.strings[Utils.constants[31]]).append(hours).append(Utils.strings[Utils.constants[33]]));
                    "".length();
                    if (-(0 ^ 0x5) >= 0) {
                        return null;
                    }
                }
                else {
                    part = String.valueOf(new StringBuilder(String.valueOf(days)).append(Utils.strings[Utils.constants[2]]).append(hours).append(Utils.strings[Utils.constants[36]]));
                }
                text = part;
                "".length();
                if ((0x7E ^ 0xD ^ (0x36 ^ 0x41)) < (((0x5 ^ 0x56) & ~(0xC ^ 0x5F) ^ (0x36 ^ 0x2A)) & (0x8A ^ 0xA9 ^ (0xF ^ 0x30) ^ -" ".length()))) {
                    return null;
                }
            }
            else {
                if (isNonNegative(compare(days, 10L))) {
                    return empty;
                }
                String part;
                if (isNegative(compare(hours, 1L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(days)).append(Utils.strings[Utils.constants[38]]));
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return null;
                    }
                }
                else if (isNegative(compare(hours, 10L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(days)).append(Utils.strings[Utils.constants[40]]).append(Utils.strings[Utils.constants[42]]).append(hours).append(Utils.strings[Utils.constants[44]]));
                    "".length();
                    if ("   ".length() < -" ".length()) {
                        return null;
                    }
                }
                else {
                    part = String.valueOf(new StringBuilder(String.valueOf(days)).append(Utils.strings[Utils.constants[46]]).append(hours).append(Utils.strings[Utils.constants[48]]));
                }
                text = part;
                "".length();
                if (null != null) {
                    return null;
                }
            }
        }
        else if (isPositive(compare(hours, 0L))) {
            // Same shape as the day forms: hours alone when there are no minutes left over, and
            // zero-padded minutes from 1 to 9.
            if (isNonNegative(compare(hours, 10L))) {
                String part;
                if (isNegative(compare(minutes, 1L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(hours)).append(Utils.strings[Utils.constants[50]]));
                    "".length();
                    if ("   ".length() > "   ".length()) {
                        return null;
                    }
                }
                else if (isNegative(compare(minutes, 10L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(hours)).append(Utils.strings[Utils.constants[52]]).append(Utils.strings[Utils.constants[54]]).append(minutes).append(Utils.strings[Utils.constants[56]]));
                    "".length();
                    if (((0x72 ^ 0x6D) & ~(0x75 ^ 0x6A)) != 0x0) {
                        return null;
                    }
                }
                else {
                    part = String.valueOf(new StringBuilder(String.valueOf(hours)).append(Utils.strings[Utils.constants[58]]).append(minutes).append(Utils.strings[Utils.constants[60]]));
                }
                text = part;
                "".length();
                if ("   ".length() == 0) {
                    return null;
                }
            }
            else {
                if (isNonNegative(compare(hours, 10L))) {
                    return empty;
                }
                String part;
                if (isNegative(compare(minutes, 1L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(hours)).append(Utils.strings[Utils.constants[62]]));
                    "".length();
                    if ("   ".length() <= 0) {
                        return null;
                    }
                }
                else if (isNegative(compare(minutes, 10L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(hours)).append(Utils.strings[Utils.constants[64]]).append(Utils.strings[Utils.constants[66]]).append(minutes).append(Utils.strings[Utils.constants[68]]));
                    "".length();
                    if (-"   ".length() >= 0) {
                        return null;
                    }
                }
                else {
                    part = String.valueOf(new StringBuilder(String.valueOf(hours)).append(Utils.strings[Utils.constants[4]]).append(minutes).append(Utils.strings[Utils.constants[71]]));
                }
                text = part;
                "".length();
                if (-"   ".length() > 0) {
                    return null;
                }
            }
        }
        else if (isPositive(compare(minutes, 0L))) {
            // Unlike the day and hour forms, seconds are always shown here, even when they are 0.
            // They are padded below 10, so 12 minutes exactly renders 12, a suffix, the padding, 0
            // and another suffix.
            if (isNonNegative(compare(minutes, 10L))) {
                if (isNonNegative(compare(seconds, 10L))) {
                    text = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(Utils.strings[Utils.constants[73]]).append(seconds).append(Utils.strings[Utils.constants[75]]));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                else {
                    if (isNonNegative(compare(seconds, 10L))) {
                        return empty;
                    }
                    text = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(Utils.strings[Utils.constants[77]]).append(Utils.strings[Utils.constants[79]]).append(seconds).append(Utils.strings[Utils.constants[81]]));
                    "".length();
                    if ("  ".length() != "  ".length()) {
                        return null;
                    }
                }
            }
            else {
                if (isNonNegative(compare(minutes, 10L))) {
                    return empty;
                }
                if (isNonNegative(compare(seconds, 10L))) {
                    text = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(Utils.strings[Utils.constants[83]]).append(seconds).append(Utils.strings[Utils.constants[85]]));
                    "".length();
                    if ("   ".length() == 0) {
                        return null;
                    }
                }
                else {
                    if (isNonNegative(compare(seconds, 10L))) {
                        return empty;
                    }
                    text = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(Utils.strings[Utils.constants[87]]).append(Utils.strings[Utils.constants[89]]).append(seconds).append(Utils.strings[Utils.constants[91]]));
                    "".length();
                    if (((0x45 ^ 0x72) & ~(0x8D ^ 0xBA)) > "  ".length()) {
                        return null;
                    }
                }
            }
        }
        else {
            String part;
            // Seconds from 1 to 9 get the strings[constants[93]] piece in front. Values of 10 to
            // 59 are shown as they are.
            if (isNegative(compare(seconds, 10L))) {
                part = String.valueOf(new StringBuilder(Utils.strings[Utils.constants[93]]).append(seconds).append(Utils.strings[Utils.constants[95]]));
                "".length();
                if (null != null) {
                    return null;
                }
            }
            else {
                part = String.valueOf(new StringBuilder(String.valueOf(seconds)).append(Utils.strings[Utils.constants[97]]));
            }
            text = part;
        }
        return text;
    }
    
    private static boolean atMost(final int left, final int right) {
        return left <= right;
    }
    
    /**
     * Moves the angle by at most one turn in each direction: values at or above constants[178]
     * lose 360, and negative values gain 360. So -30 becomes 330, but -400 only becomes -40 and
     * stays negative. Callers must keep inputs within one turn of the range, or sine and cosine
     * index outside their tables.
     */
    public static final int normalizeDegrees(int degrees) {
        if (atLeast(degrees, Utils.constants[178])) {
            degrees -= 360;
        }
        if (isNegative(degrees)) {
            degrees += 360;
        }
        return degrees;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    /**
     * Returns a value from min inclusive up to max exclusive, for example 5, 6 or 7 for (5, 8).
     * When max is not above min, nextInt throws an IllegalArgumentException. A range wider than
     * Integer.MAX_VALUE overflows the subtraction.
     */
    public static int randomInRange(final int min, final int max) {
        return min + Utils.random.nextInt(max - min);
    }
    
    /**
     * Drops every shared table and the Random. Until cinitclone runs again, with initReciprocals
     * as well for cosine and angleOf, any method that reads constants, strings, the tables or the
     * Random throws a NullPointerException.
     */
    public static void clears() {
        Utils.reciprocalTable = null;
        Utils.sineTable = null;
        Utils.cosineTable = null;
        Utils.random = null;
        Utils.constants = null;
        Utils.strings = null;
    }
}
