/*
 * Provides static helpers: integer trigonometry over whole-degree angles read from fixed-point
 * tables, integer and floating distances, random numbers, text for durations and countdowns, a
 * stack-trace printer and a calendar in a fixed zone. All state is static. The class initializer
 * calls cinitclone, which fills the constants array first, then labels, the sine table and the
 * Random. The cosine and tangent tables are built only by initTangentTable, which must run after
 * that and before cos, cosScaled or atan2. Most indexes, bounds, shifts and text pieces come from
 * the constants and labels arrays, and clears empties every table until setup runs again.
 */
package app;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Class_Utils {
    /**
     * Fixed-point tangent per table index, filled by initTangentTable. Where the mirrored cosine
     * is zero the entry holds the largest int, so the search in atan2 always stops there at the
     * latest.
     */
    private static int[] tanTable;
    /**
     * Fixed-point sine for indexes 0 through constants[173], built in cinitclone. sin mirrors it
     * into the other angle ranges, and initTangentTable derives cosTable from it.
     */
    private static short[] sinTable;
    /**
     * Cosine per index: the sine table read backwards from constants[173]. It stays null until
     * initTangentTable runs.
     */
    private static short[] cosTable;
    /**
     * Shared generator behind randomBelow and randomRange. cinitclone creates it and clears sets
     * it to null.
     */
    private static Random random;
    /**
     * Most indexes, bounds, shifts and divisors in the class are read from here, so initConstants
     * must run before any other table is built or read.
     */
    private static int[] constants;
    /**
     * Text pieces for the formatters, the stack-trace banners and the zone id. Each is addressed
     * through a constants entry and filled by initLabels.
     */
    private static String[] labels;

    static {
        Static.regClass(134);
        // Running setup during class loading means sinTable, labels and random are ready before
        // any static method runs; the cosine and tangent tables still wait for initTangentTable.
        cinitclone();
    }

    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    /**
     * Splits text at every occurrence of separator by recursion, one piece per call. The array is
     * allocated only in the deepest call, when no separator is left, and it holds index +
     * constants[1] slots. Each level then writes its own piece on the way back up. The separator
     * must not be empty: indexOf would match it at position 0 every time, so the recursion would
     * never reach the base case.
     */
    public static String[] split(String text, String separator, int index) {
        int at;
        String[] parts;
        // A separator was found at position at. The rest after it is split first, one index
        // higher, and that call returns the already sized array.
        if (isNonNegative(at = text.indexOf(separator))) {
            parts = split(text.substring(at + separator.length()), separator, index + constants[1]);
            "".length();
            if (-(0x34 ^ 0x79 ^ (0xda ^ 0x93)) > 0) {
                return null;
            }
        } else {
            // No separator is left, so this is the last piece: the array is sized here, and at
            // covers the whole remaining text.
            parts = new String[index + constants[1]];
            at = text.length();
        }
        // Each level stores the text before its separator, so adjacent or trailing separators give
        // empty strings; "a,,b" split on "," yields "a", "", "b".
        parts[index] = text.substring(constants[174], at);
        return parts;
    }

    /**
     * Normalizes the angle, multiplies the fixed-point sine by scale, then shifts right by
     * constants[19], which gives roughly scale times the sine. The product is an int, so a large
     * scale can overflow before the shift, and the arithmetic shift rounds negative results toward
     * minus infinity.
     */
    public static int sinScaled(int angle, int scale) {
        return sin(normalizeAngle(angle)) * scale >> constants[19];
    }

    // Angle in degrees found by searching the fixed-point tangent table, then moved into the right quadrant.
    public static final int atan2(int x, int y) {
        int result;
        if (isNonZero(x)) {
            // Builds the magnitude of y over x in the same fixed point as tanTable, shifting y
            // left by constants[19] before dividing. Only this magnitude is searched; the signs
            // pick the quadrant afterwards. A large y can overflow the left shift.
            int ratio = Math.abs((y << constants[19]) / x);
            int index = constants[174];
            "".length();
            if ("   ".length() > (0xad ^ 0xa9)) {
                return (0x46 ^ 0x68) & ~(0x49 ^ 0x67);
            }
            int found;
            // Linear search for the first index whose tangent reaches the ratio. If the index
            // passes constants[173] without a match, the reference angle falls back to
            // constants[174]. The cost grows with the angle.
            while (true) {
                if (isGreater(index, constants[173])) {
                    found = constants[174];
                    break;
                }
                if (!isAtLeast(tanTable[index], ratio)) {
                    index++;
                    continue;
                }
                found = index;
                "".length();
                if ((4 ^ 0) == "  ".length()) {
                    return (0xa4 ^ 0x8f) & ~(0x23 ^ 8);
                }
                break;
            }
            int angle = found;
            // The sign pair picks the quadrant. With x negative and y not negative, the angle is
            // reflected as constants[176] minus it. With both negative, 180 is added. With y
            // negative and x not negative, the result is constants[178] minus it. With both not
            // negative, the table angle is kept. The argument order is x first, unlike Math.atan2.
            if (isNonNegative(y) && isNegative(x)) {
                angle = constants[176] - angle;
            }
            if (isNegative(y) && isNegative(x)) {
                angle += 180;
            }
            if (isNegative(y) && !isNegative(x)) {
                result = constants[178] - angle;
                "".length();
                if (null != null) {
                    return (0xf4 ^ 0x94) & ~(0x63 ^ 3);
                }
                return result;
            }
            return angle;
        }
        int value;
        // x is zero, so no division happens. A positive y gives constants[173], and any other y,
        // including zero, gives constants[177], so atan2(0, 0) lands on constants[177].
        if (isPositive(y)) {
            value = constants[173];
            "".length();
            if (-(0x32 ^ 0x5e ^ (0x5a ^ 0x32)) >= 0) {
                return (11 + 184 - 14 + 15 ^ 15 + 57 - 56 + 114) & (0xa1 ^ 0xb2 ^ (0x78 ^ 0x2d) ^ -" ".length());
            }
        } else {
            value = constants[177];
        }
        result = value;
        return result;
    }

    /**
     * Splits a count into units by repeated carrying. total is divided by constants[116] into
     * minutes, minutes by constants[116] into hours, and hours by constants[46] into days; each
     * step happens only when the value reaches its divisor. Only the two largest units appear:
     * days with hours, hours with minutes, or otherwise minutes and total joined by
     * labels[constants[17]]. A negative total skips every carry and falls to that last form.
     */
    public static String formatAngle(int total) {
        int minutes = constants[174];
        if (isAtLeast(total, constants[116])) {
            minutes = total / constants[116];
            total %= constants[116];
        }
        int hours = constants[174];
        if (isAtLeast(minutes, constants[116])) {
            hours = minutes / constants[116];
            minutes %= constants[116];
        }
        int days = constants[174];
        if (isAtLeast(hours, constants[46])) {
            days = hours / constants[46];
            hours %= constants[46];
        }
        String empty = labels[constants[5]];
        String result;
        if (isPositive(days)) {
            result = String.valueOf(new StringBuilder().append(days).append(labels[constants[7]]).append(hours).append(labels[constants[9]]));
            "".length();
            if (-"  ".length() > 0) {
                return null;
            }
        } else if (isPositive(hours)) {
            result = String.valueOf(new StringBuilder().append(hours).append(labels[constants[11]]).append(minutes).append(labels[constants[13]]));
            "".length();
            if (null != null) {
                return null;
            }
        } else {
            String part;
            // Minutes above constants[17] are written bare; smaller ones get the
            // labels[constants[15]] prefix. The test is greater-than, so a value equal to
            // constants[17] still gets the prefix.
            if (isGreater(minutes, constants[17])) {
                part = String.valueOf(new StringBuilder().append(minutes));
                "".length();
                if (" ".length() == 0) {
                    return null;
                }
            } else {
                part = String.valueOf(new StringBuilder(labels[constants[15]]).append(minutes));
            }
            String head = String.valueOf(new StringBuilder(String.valueOf(part)).append(labels[constants[17]]));
            // The remaining total follows the same rule, with labels[constants[19]] as its prefix.
            if (isGreater(total, constants[17])) {
                result = String.valueOf(new StringBuilder(String.valueOf(head)).append(total));
                "".length();
                if (((0x23 ^ 1) & ~(0x4f ^ 0x6d)) != 0) {
                    return null;
                }
            } else {
                result = String.valueOf(new StringBuilder(String.valueOf(head)).append(labels[constants[19]]).append(total));
            }
        }
        return result;
    }

    /**
     * Pauses the calling thread. Any exception from Thread.sleep is caught and the method just
     * returns: an interruption, or the IllegalArgumentException for a negative argument. Callers
     * therefore cannot tell an early wake-up from a full wait. Thread.sleep clears the interrupt
     * flag when it throws InterruptedException, and nothing here sets the flag again.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception ex) {
            return;
        }
        "".length();
        if ("  ".length() == " ".length()) {
            return;
        }
    }

    /**
     * Returns a uniform value from 0 up to bound minus one. bound must be positive, or
     * Random.nextInt throws IllegalArgumentException.
     */
    public static int randomBelow(int bound) {
        return random.nextInt(bound);
    }

    /**
     * Reads cosTable by the range of the normalized angle. The first range is read directly. The
     * second is negated and mirrored from constants[176]. The third is negated and offset by
     * constants[176]. The last is mirrored from constants[178]. cosTable is null until
     * initTangentTable runs, so an earlier call throws NullPointerException. An input more than
     * one turn below zero stays negative after normalizeAngle and reaches the last branch, whose
     * index then lies past the table.
     */
    public static final int cos(int i) {
        int angle;
        if (isNonNegative(angle = normalizeAngle(i)) && isLess(angle, constants[173])) {
            return cosTable[angle];
        }
        if (isAtLeast(angle, constants[173]) && isLess(angle, constants[176])) {
            return -cosTable[constants[176] - angle];
        }
        int result;
        if (isAtLeast(angle, constants[176]) && isLess(angle, constants[177])) {
            result = -cosTable[angle - constants[176]];
            "".length();
            if ("  ".length() >= (53 + 167 - 44 + 23 ^ 112 + 40 - 35 + 78)) {
                return (69 + 145 - 121 + 146 ^ 164 + 5 - 132 + 149)
                        & (198 + 236 - 410 + 222 ^ 6 + 42 - -107 + 8 ^ -" ".length());
            }
        } else {
            result = cosTable[constants[178] - angle];
        }
        return result;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    /**
     * Zero takes the else branch and returns -0, which is 0. Integer.MIN_VALUE negates to itself,
     * so that result stays negative, as with Math.abs.
     */
    public static int abs(int value) {
        int result;
        if (isPositive(value)) {
            result = value;
            "".length();
            if (null != null) {
                return (0x58 ^ 0x5f) & ~(0x17 ^ 0x10);
            }
        } else {
            result = -value;
        }
        return result;
    }

    /**
     * Returns a Calendar for the current moment in the zone whose id is stored at
     * labels[constants[21]]. TimeZone.getTimeZone falls back to GMT for an id it does not
     * recognise, so an unreadable label silently gives GMT.
     */
    public static Calendar getCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone(labels[constants[21]]));
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Scales like sinScaled but uses cos, so initTangentTable must have run. The angle is
     * normalized here and again inside cos; a value already in range passes through normalizeAngle
     * unchanged.
     */
    public static int cosScaled(int angle, int scale) {
        return cos(normalizeAngle(angle)) * scale >> constants[19];
    }

    /**
     * sinTable is built at class load, so unlike cos this works before initTangentTable. The first
     * range reads the table directly, and the second mirrors it from constants[176] with the sign
     * kept. The third is negated with an offset of constants[176], and the last is negated and
     * mirrored from constants[178]. As in cos, inputs more than one turn below zero reach the last
     * branch with an index past the table.
     */
    public static final int sin(int i) {
        int angle;
        if (isNonNegative(angle = normalizeAngle(i)) && isLess(angle, constants[173])) {
            return sinTable[angle];
        }
        if (isAtLeast(angle, constants[173]) && isLess(angle, constants[176])) {
            return sinTable[constants[176] - angle];
        }
        int result;
        if (isAtLeast(angle, constants[176]) && isLess(angle, constants[177])) {
            result = -sinTable[angle - constants[176]];
            "".length();
            if (" ".length() >= (0x42 ^ 0x6d ^ (0x8c ^ 0xa7))) {
                return (98 + 60 - 141 + 162 ^ 110 + 34 - 141 + 126) & (0xc9 ^ 0xc4 ^ (0x77 ^ 0x48) ^ -" ".length());
            }
        } else {
            result = -sinTable[constants[178] - angle];
        }
        return result;
    }

    /**
     * Writes to standard output rather than standard error: an opening banner, each frame of the
     * exception's own stack prefixed by labels[constants[1]], then a closing banner. The message,
     * the exception type and any cause are not printed. A null argument throws
     * NullPointerException when its stack is read.
     */
    public static void printStackTrace(Exception ex) {
        System.out.println(Class_Utils.labels[Class_Utils.constants[174]]);
        StackTraceElement[] stackTrace;
        int length = (stackTrace = ex.getStackTrace()).length;
        int index = Class_Utils.constants[174];
        "".length();
        if (null != null)
            return;
        for (; !isAtLeast(index, length); index++) {
            StackTraceElement element = stackTrace[index];
            System.out.println(String.valueOf(new StringBuilder(Class_Utils.labels[Class_Utils.constants[1]]).append(element)));
        }
        System.out.println(Class_Utils.labels[Class_Utils.constants[3]]);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Returns the Euclidean distance as a double. The squared differences are computed in int
     * before Math.sqrt sees them, so any single difference of 46341 or more overflows. A sum that
     * wraps negative makes Math.sqrt return NaN.
     */
    public static double distance(int x1, int y1, int x2, int y2) {
        return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
    }

    // Builds the cosine table by mirroring the sine table, and the fixed-point tangent table from both.
    public static void initTangentTable() {
        // Both arrays take sinTable's length constants[0], while the loop writes indexes up to
        // constants[173] inclusive. constants[0] must therefore exceed constants[173].
        cosTable = new short[constants[0]];
        tanTable = new int[constants[0]];
        int index = constants[174];
        "".length();
        if ((0x2b ^ 0x23 ^ (0x34 ^ 0x38)) < ((0xed ^ 0xbc ^ (0xc9 ^ 0x8a)) & (0xce ^ 0x85 ^ (0x52 ^ 0xb) ^ -" ".length())))
            return;
        // The loop reads sinTable, so cinitclone must have run first; after clears this throws
        // NullPointerException.
        for (; !isGreater(index, constants[173]); index++) {
            cosTable[index] = sinTable[constants[173] - index];
            // A zero cosine would divide by zero. The largest int stands in for it, which keeps
            // the atan2 search from running past this index.
            if (isZero(cosTable[index])) {
                tanTable[index] = constants[175];
                "".length();
                if (((2 + 1 - -140 + 4 ^ 164 + 54 - 88 + 55) & (0x44 ^ 0x41 ^ (0x82 ^ 0xad) ^ -" ".length())) >= (117 + 25 - -3 + 39 ^ 175 + 19 - 188 + 182))
                    return;
            } else {
                // Shifting the sine left by constants[19] before dividing puts the quotient in the
                // same fixed point as the ratio that atan2 builds, so the two compare directly.
                tanTable[index] = (sinTable[index] << constants[19]) / cosTable[index];
            }
        }
    }

    /**
     * Calls translate with the negated offsets the screen reports, then sets the clip to a
     * rectangle starting at constants[174] of Class_Canvas.width by Class_Canvas.height.
     */
    public static void negate(Class_Graphics screen) {
        screen.translate(-screen.getOffsetX(), -screen.getOffsetY());
        screen.setClip(constants[174], constants[174], Class_Canvas.width, Class_Canvas.height);
    }

    private static void initLabels() {
        // The length is constants[99], and every slot is addressed through a constants entry, so
        // initConstants must run first. Any slot not assigned below stays null. Several slots hold
        // the same short text, because each formatter branch reads its own slot.
        labels = new String[constants[99]];
        labels[constants[174]] = "========================================================================================================================";
        labels[constants[1]] = "\t";
        labels[constants[3]] = "========================================================================================================================";
        labels[constants[5]] = "";
        labels[constants[7]] = "d";
        labels[constants[9]] = "h";
        labels[constants[11]] = "h";
        labels[constants[13]] = "'";
        labels[constants[15]] = "0";
        labels[constants[17]] = ":";
        labels[constants[19]] = "0";
        labels[constants[21]] = "GMT+7";
        labels[constants[23]] = "";
        labels[constants[25]] = "";
        labels[constants[27]] = "d";
        labels[constants[29]] = "d";
        labels[constants[31]] = "0";
        labels[constants[33]] = "h";
        labels[constants[2]] = "d";
        labels[constants[36]] = "h";
        labels[constants[38]] = "d";
        labels[constants[40]] = "d";
        labels[constants[42]] = "0";
        labels[constants[44]] = "h";
        labels[constants[46]] = "d";
        labels[constants[48]] = "h";
        labels[constants[50]] = "h";
        labels[constants[52]] = "h";
        labels[constants[54]] = "0";
        labels[constants[56]] = "m";
        labels[constants[58]] = "h";
        labels[constants[60]] = "m";
        labels[constants[62]] = "h";
        labels[constants[64]] = "h";
        labels[constants[66]] = "0";
        labels[constants[68]] = "m";
        labels[constants[4]] = "h";
        labels[constants[71]] = "m";
        labels[constants[73]] = "m";
        labels[constants[75]] = "s";
        labels[constants[77]] = "m";
        labels[constants[79]] = "0";
        labels[constants[81]] = "s";
        labels[constants[83]] = "m";
        labels[constants[85]] = "s";
        labels[constants[87]] = "m";
        labels[constants[89]] = "0";
        labels[constants[91]] = "s";
        labels[constants[93]] = "0";
        labels[constants[95]] = "s";
        labels[constants[97]] = "s";
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    // Fills the table of obfuscated integer constants used throughout this class.
    private static void initConstants() {
        // Size 179 covers indexes 0 through 178, and 178 is the highest index read anywhere in the
        // class. Each entry is computed from literals and string lengths, so the values are the
        // same on every run.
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
        // ~0 & 0x7fffffff is the largest positive int. initTangentTable stores it wherever the
        // cosine is zero.
        constants[175] = ~0 & 0x7fffffff;
        constants[176] = (0xc ^ 0x6d) + (0xde ^ 0xaa) - (0x3f ^ 0x58) + (0x26 ^ 0x60);
        constants[177] = -(~0x1602 & 0x7e83) & (~0x1661 & 0x7fef);
        constants[178] = -(~0x42e4 & 0x7af6) & (~0x84 & 0x39fd);
    }

    // Integer square root of the squared distance, by Newton iteration.
    public static int integerDistance(int x1, int y1, int x2, int y2) {
        int distSq;
        // A zero distance returns constants[174] at once, which also avoids dividing by a zero
        // guess. A sum of squares that overflows to a negative number takes the same exit.
        if (isNonPositive(distSq = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2))) {
            return constants[174];
        }
        // The starting guess is about half the squared distance, plus one before halving. By the
        // mean inequality it is never below the true root, so the iteration only descends.
        int root = (distSq + constants[1]) / constants[3];
        int previous;
        // Loops while the guess strictly drops and returns the last guess before it stopped. For a
        // squared distance of 10, the guess is 5, then (5 + 2) / 2 = 3, then (3 + 3) / 2 = 3
        // again, so 3 is returned.
        do {
            previous = root;
            // The Newton step averages the guess with the quotient and truncates once.
            root = (root + distSq / root) / constants[3];
        } while (isLess(root, previous));
        return previous;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Builds the base tables. initConstants comes first because initLabels and every table index
     * below read constants. Then come the labels, the sine table and a new Random. It does not
     * build cosTable or tanTable; initTangentTable is a separate call. Being public, it can run
     * again after clears to rebuild everything, which also creates a fresh Random.
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
        // Sine values for 0..90 degrees in fixed point
        short[] table = new short[constants[0]];
        // Each slot's index and value both come from constants entries, and a slot never assigned
        // keeps Java's default of 0.
        table[constants[1]] = (short) constants[2];
        table[constants[3]] = (short) constants[4];
        table[constants[5]] = (short) constants[6];
        table[constants[7]] = (short) constants[8];
        table[constants[9]] = (short) constants[10];
        table[constants[11]] = (short) constants[12];
        table[constants[13]] = (short) constants[14];
        table[constants[15]] = (short) constants[16];
        table[constants[17]] = (short) constants[18];
        table[constants[19]] = (short) constants[20];
        table[constants[21]] = (short) constants[22];
        table[constants[23]] = (short) constants[24];
        table[constants[25]] = (short) constants[26];
        table[constants[27]] = (short) constants[28];
        table[constants[29]] = (short) constants[30];
        table[constants[31]] = (short) constants[32];
        table[constants[33]] = (short) constants[34];
        table[constants[2]] = (short) constants[35];
        table[constants[36]] = (short) constants[37];
        table[constants[38]] = (short) constants[39];
        table[constants[40]] = (short) constants[41];
        table[constants[42]] = (short) constants[43];
        table[constants[44]] = (short) constants[45];
        table[constants[46]] = (short) constants[47];
        table[constants[48]] = (short) constants[49];
        table[constants[50]] = (short) constants[51];
        table[constants[52]] = (short) constants[53];
        table[constants[54]] = (short) constants[55];
        table[constants[56]] = (short) constants[57];
        table[constants[58]] = (short) constants[59];
        table[constants[60]] = (short) constants[61];
        table[constants[62]] = (short) constants[63];
        table[constants[64]] = (short) constants[65];
        table[constants[66]] = (short) constants[67];
        table[constants[68]] = (short) constants[69];
        table[constants[4]] = (short) constants[70];
        table[constants[71]] = (short) constants[72];
        table[constants[73]] = (short) constants[74];
        table[constants[75]] = (short) constants[76];
        table[constants[77]] = (short) constants[78];
        table[constants[79]] = (short) constants[80];
        table[constants[81]] = (short) constants[82];
        table[constants[83]] = (short) constants[84];
        table[constants[85]] = (short) constants[86];
        table[constants[87]] = (short) constants[88];
        table[constants[89]] = (short) constants[90];
        table[constants[91]] = (short) constants[92];
        table[constants[93]] = (short) constants[94];
        table[constants[95]] = (short) constants[96];
        table[constants[97]] = (short) constants[98];
        table[constants[99]] = (short) constants[100];
        table[constants[101]] = (short) constants[102];
        table[constants[103]] = (short) constants[104];
        table[constants[6]] = (short) constants[105];
        table[constants[106]] = (short) constants[107];
        table[constants[108]] = (short) constants[109];
        table[constants[110]] = (short) constants[111];
        table[constants[112]] = (short) constants[113];
        table[constants[114]] = (short) constants[115];
        table[constants[116]] = (short) constants[117];
        table[constants[118]] = (short) constants[119];
        table[constants[120]] = (short) constants[121];
        table[constants[122]] = (short) constants[123];
        table[constants[124]] = (short) constants[125];
        table[constants[126]] = (short) constants[127];
        table[constants[128]] = (short) constants[129];
        table[constants[130]] = (short) constants[131];
        table[constants[132]] = (short) constants[133];
        table[constants[134]] = (short) constants[135];
        table[constants[136]] = (short) constants[137];
        table[constants[8]] = (short) constants[138];
        table[constants[139]] = (short) constants[140];
        table[constants[141]] = (short) constants[142];
        table[constants[143]] = (short) constants[144];
        table[constants[145]] = (short) constants[146];
        table[constants[147]] = (short) constants[148];
        table[constants[149]] = (short) constants[150];
        table[constants[151]] = (short) constants[152];
        table[constants[153]] = (short) constants[154];
        table[constants[155]] = (short) constants[156];
        table[constants[157]] = (short) constants[158];
        table[constants[159]] = (short) constants[160];
        table[constants[161]] = (short) constants[162];
        table[constants[163]] = (short) constants[164];
        table[constants[165]] = (short) constants[166];
        table[constants[167]] = (short) constants[168];
        table[constants[169]] = (short) constants[170];
        // This slot reuses the previous slot's value, constants[170], and the last two slots
        // likewise both take constants[172].
        table[constants[171]] = (short) constants[170];
        table[constants[10]] = (short) constants[172];
        table[constants[173]] = (short) constants[172];
        // The field is set only once the whole table is filled.
        sinTable = table;
        random = new Random();
    }

    /**
     * Returns -1, 0 or 1, like Long.compare. formatDuration turns its long comparisons into these
     * ints so the int sign helpers can test them.
     */
    private static int compareLong(long first, long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Builds countdown text for the time left until time + offset, both on the
     * System.currentTimeMillis clock, so a positive offset moves the deadline later. The seconds
     * left are split into units, and only the two largest appear: days with hours, hours with
     * minutes, minutes with seconds, or seconds alone. In the first two forms a zero smaller unit
     * is dropped. A smaller unit under 10 gets an extra label piece before it.
     */
    public static String formatDuration(long time, int offset) {
        String empty = labels[constants[23]];
        long remaining;
        // The millisecond difference is cut to whole seconds by division toward zero. Anything
        // already past, or under one second left, returns labels[constants[25]]; for example, 999
        // ms left gives 0 seconds.
        if (isNonPositive(compareLong(remaining = (time + offset - System.currentTimeMillis()) / 1000L, 0L))) {
            return labels[constants[25]];
        }
        // These defaults cover units that a branch does not set. minutes starts as total minutes
        // and seconds as total seconds; the days and hours branches leave them untouched and never
        // print them.
        long days = 0L;
        long hours = 0L;
        long minutes = remaining / 60L;
        long seconds = remaining;
        // For example, 90061 seconds is at least 86400, so days = 1 and hours = 90061 % 86400 /
        // 3600 = 1. By contrast, 3725 seconds takes the next branch, with hours = 1 and minutes =
        // 125 / 60 = 2.
        if (isNonNegative(compareLong(remaining, 86400L))) {
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
            "".length();
            if ((0xc7 ^ 0xc3) != (0 ^ 4))
                return null;
        } else if (isNonNegative(compareLong(remaining, 3600L))) {
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
            "".length();
            if (((0x9b ^ 0xc5 ^ (0xd3 ^ 0xb9)) & (172 + 170 - 306 + 208 ^ 130 + 62 - 53 + 53 ^ -" ".length())) != 0)
                return null;
        } else if (isNonNegative(compareLong(remaining, 60L))) {
            minutes = remaining / 60L;
            seconds = remaining % 60L;
            "".length();
            if (((9 ^ 0x26) & ~(0x4f ^ 0x60)) != 0)
                return null;
        } else {
            seconds = remaining;
        }
        String result;
        // Days are shown. The at-least-10 and under-10 branches build the same three shapes from
        // different label slots: days alone when hours is 0, days with a prefixed hour when hours
        // is under 10, otherwise days and hours. For 90061 seconds, that is the prefixed shape
        // with 1 and 1.
        if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
                String part;
                if (isNegative(compareLong(hours, 1L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(days)).append(labels[constants[27]]));
                    "".length();
                    if (" ".length() < 0)
                        return null;
                } else if (isNegative(compareLong(hours, 10L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(days)).append(labels[constants[29]]).append(labels[constants[31]]).append(hours).append(labels[constants[33]]));
                    "".length();
                    if (-(0 ^ 5) >= 0)
                        return null;
                } else {
                    part = String.valueOf(new StringBuilder(String.valueOf(days)).append(labels[constants[2]]).append(hours).append(labels[constants[36]]));
                }
                result = part;
                "".length();
                if ((0x7e ^ 0xd ^ (0x36 ^ 0x41)) < (((5 ^ 0x56) & ~(0xc ^ 0x5f) ^ (0x36 ^ 0x2a)) & (0x8a ^ 0xa9 ^ (0xf ^ 0x30) ^ -" ".length()))) {
                    return null;
                }
            } else {
                if (isNonNegative(compareLong(days, 10L))) {
                    return empty;
                }
                String part;
                if (isNegative(compareLong(hours, 1L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(days)).append(labels[constants[38]]));
                    "".length();
                    if (-" ".length() != -" ".length())
                        return null;
                } else if (isNegative(compareLong(hours, 10L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(days)).append(labels[constants[40]]).append(labels[constants[42]]).append(hours).append(labels[constants[44]]));
                    "".length();
                    if ("   ".length() < -" ".length())
                        return null;
                } else {
                    part = String.valueOf(new StringBuilder(String.valueOf(days)).append(labels[constants[46]]).append(hours).append(labels[constants[48]]));
                }
                result = part;
                "".length();
                if (null != null)
                    return null;
            }
        } else if (isPositive(compareLong(hours, 0L))) {
            if (isNonNegative(compareLong(hours, 10L))) {
                String part;
                if (isNegative(compareLong(minutes, 1L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(hours)).append(labels[constants[50]]));
                    "".length();
                    if ("   ".length() > "   ".length())
                        return null;
                } else if (isNegative(compareLong(minutes, 10L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(hours)).append(labels[constants[52]]).append(labels[constants[54]]).append(minutes).append(labels[constants[56]]));
                    "".length();
                    if (((0x72 ^ 0x6d) & ~(0x75 ^ 0x6a)) != 0)
                        return null;
                } else {
                    part = String.valueOf(new StringBuilder(String.valueOf(hours)).append(labels[constants[58]]).append(minutes).append(labels[constants[60]]));
                }
                result = part;
                "".length();
                if ("   ".length() == 0)
                    return null;
            } else {
                if (isNonNegative(compareLong(hours, 10L))) {
                    return empty;
                }
                String part;
                if (isNegative(compareLong(minutes, 1L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(hours)).append(labels[constants[62]]));
                    "".length();
                    if ("   ".length() <= 0)
                        return null;
                } else if (isNegative(compareLong(minutes, 10L))) {
                    part = String.valueOf(new StringBuilder(String.valueOf(hours)).append(labels[constants[64]]).append(labels[constants[66]]).append(minutes).append(labels[constants[68]]));
                    "".length();
                    if (-"   ".length() >= 0)
                        return null;
                } else {
                    part = String.valueOf(new StringBuilder(String.valueOf(hours)).append(labels[constants[4]]).append(minutes).append(labels[constants[71]]));
                }
                result = part;
                "".length();
                if (-"   ".length() > 0)
                    return null;
            }
        } else if (isPositive(compareLong(minutes, 0L))) {
            if (isNonNegative(compareLong(minutes, 10L))) {
                if (isNonNegative(compareLong(seconds, 10L))) {
                    result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(labels[constants[73]]).append(seconds).append(labels[constants[75]]));
                    "".length();
                    if (null != null)
                        return null;
                } else {
                    if (isNonNegative(compareLong(seconds, 10L))) {
                        return empty;
                    }
                    result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(labels[constants[77]]).append(labels[constants[79]]).append(seconds).append(labels[constants[81]]));
                    "".length();
                    if ("  ".length() != "  ".length())
                        return null;
                }
            } else {
                if (isNonNegative(compareLong(minutes, 10L))) {
                    return empty;
                }
                if (isNonNegative(compareLong(seconds, 10L))) {
                    result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(labels[constants[83]]).append(seconds).append(labels[constants[85]]));
                    "".length();
                    if ("   ".length() == 0)
                        return null;
                } else {
                    if (isNonNegative(compareLong(seconds, 10L))) {
                        return empty;
                    }
                    result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(labels[constants[87]]).append(labels[constants[89]]).append(seconds).append(labels[constants[91]]));
                    "".length();
                    if (((0x45 ^ 0x72) & ~(0x8d ^ 0xba)) > "  ".length())
                        return null;
                }
            }
        } else {
            // Under a minute, seconds are shown alone, with a leading label piece when the value
            // is under 10.
            String part;
            if (isNegative(compareLong(seconds, 10L))) {
                part = String.valueOf(new StringBuilder(labels[constants[93]]).append(seconds).append(labels[constants[95]]));
                "".length();
                if (null != null)
                    return null;
            } else {
                part = String.valueOf(new StringBuilder(String.valueOf(seconds)).append(labels[constants[97]]));
            }
            result = part;
        }
        return result;
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    /**
     * Brings an angle into table range with one correction each way: values at or above
     * constants[178] lose 360, and negative values gain 360. Only one turn is removed, so -30
     * becomes 330 but -400 becomes -40. Callers of sin and cos must therefore keep inputs within
     * one turn of the range.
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

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Returns a uniform value from min up to max minus one; for example, randomRange(5, 8) gives
     * 5, 6 or 7. max must exceed min, and a gap that overflows int turns negative and makes
     * nextInt throw IllegalArgumentException.
     */
    public static int randomRange(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /**
     * Sets every static table and the generator to null. Afterwards any method reading them throws
     * NullPointerException until cinitclone runs again, and cos, cosScaled and atan2 also need
     * initTangentTable again.
     */
    public static void clears() {
        tanTable = null;
        sinTable = null;
        cosTable = null;
        random = null;
        constants = null;
        labels = null;
    }
}
