/*
 * Supplies the game's shared helpers: fixed-point trigonometry on whole degrees, integer and
 * floating distances, clock and countdown text, string splitting, random numbers, a fixed-zone
 * calendar, stack-trace printing and a graphics reset. All state is static: an int table, a string
 * table, the sine, cosine and tangent tables and one Random. cinitclone builds the int table first
 * because the string and sine tables are indexed through it, and the static initializer runs it
 * when the class loads. The cosine and tangent tables come only from initTrigTables, which reads
 * the sine table and so must run later; clears drops everything until both run again.
 */
package p;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * All members are static, and the methods share the tables that the static initializer at the
 * bottom of the class builds through cinitclone.
 */
public final class GameUtils {
    // Sine, cosine and tangent for 0..90 degrees in fixed point, scaled by 1024
    private static short[] sinTable;
    /**
     * Filled by initTrigTables as the sine table read backwards, so entry i equals sinTable[90 -
     * i]; it is null until then and again after clears.
     */
    private static short[] cosTable;
    /**
     * Tangent for each whole degree from 0 to 90, scaled by 1024 like the sine, with
     * Integer.MAX_VALUE at 90; the entries never decrease, which is what lets angleOf stop at the
     * first entry that reaches its slope.
     */
    private static int[] tanTable;
    /**
     * Created by cinitclone and used by randomBelow and randomRange; null after clears.
     */
    private static Random random;
    /**
     * Every literal the class reads by index: array sizes, string and sine-table slots, the shift
     * amount 10, angle bounds and time units. Filled by initConstants and read by nearly every
     * method.
     */
    private static int[] constants;
    /**
     * Strings reached through constants: two separator lines, a tab, unit letters, padding zeros,
     * a colon, an apostrophe and a time-zone id. Each formatting position in formatDms and
     * formatRemaining has its own slot.
     */
    private static String[] texts;

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Splits on every occurrence of delimiter by recursion: each call takes the text before the
     * first delimiter, recurses on the rest with part + 1, and the deepest call, finding none,
     * allocates an array of part + 1 so each level stores its piece on the way back. Callers pass
     * 0 for part; a larger start leaves the lower slots null. Example: "a,b," with "," gives ["a",
     * "b", ""], since the empty tail after the last delimiter still counts as a piece.
     */
    public static String[] split(String string, String delimiter, int part) {
        int index = string.indexOf(delimiter);
        String[] result;
        if (isNonNegative(index)) {
            result = split(string.substring(index + delimiter.length()),
                           delimiter, part + constants[1]);
        } else {
            result = new String[part + constants[1]];
            // With no delimiter left, the whole remaining text is the final piece.
            index = string.length();
        }
        result[part] = string.substring(constants[174], index);
        return result;
    }

    /**
     * Returns factor times the sine: the 1024-scaled table value is multiplied by factor, then
     * shifted right by 10 to divide by 1024. Example: angle 30 and factor 100 give 512 * 100 =
     * 51200, and 51200 >> 10 = 50. The shift rounds toward negative infinity, so factor 3 gives 1
     * at 30 degrees but -2 at 210. The product must fit in an int.
     */
    public static int sinScaled(int angle, int factor) {
        // The angle is normalized here and again inside sin, so one extra turn still works: 720
        // becomes 360 here and 0 in sin.
        int radians = normalizeAngle(angle);
        int value = sin(radians);
        return (value * factor) >> constants[19];
    }

    // Angle in degrees of the vector (deltaX, deltaY), looked up in the tangent table
    public static final int angleOf(int deltaX, int deltaY) {
        int angle;
        if (isNonZero(deltaX)) {
            // The slope |deltaY / deltaX| is kept scaled by 1024 to match tanTable. Example:
            // deltaX 10 and deltaY 10 give 10240 / 10 = 1024.
            int slope = Math.abs((deltaY << constants[19]) / deltaX);
            int index = constants[174];
            angle = constants[174];
            // Takes the first degree from 0 to 90 whose tangent reaches the slope, so the angle
            // rounds up to a whole degree. Because tanTable[90] is Integer.MAX_VALUE, a match is
            // always found. For slope 1024, tanTable[44] is 987 and tanTable[45] is 1024, giving
            // 45. tanTable must already have been built by initTrigTables.
            while (!isGreater(index, constants[173])) {
                if (isAtLeast(tanTable[index], slope)) {
                    angle = index;
                    break;
                }
                index++;
            }
            // The scan gives a first-quadrant angle, and the three checks below move it into the
            // quadrant of the signs, with positive deltaX at 0 and positive deltaY at 90. Using
            // the 45 from the example, (-10, 10) gives 135, (-10, -10) gives 225 and (10, -10)
            // gives 315, while (-10, 0) gives 180.
            if (isNonNegative(deltaY)) {
                if (isNegative(deltaX)) {
                    angle = constants[176] - angle;
                }
            }
            if (isNegative(deltaY)) {
                if (isNegative(deltaX)) {
                    angle += 180;
                }
            }
            if (isNegative(deltaY)) {
                if (!isNegative(deltaX)) {
                    angle = constants[178] - angle;
                }
            }
        } else if (isPositive(deltaY)) {
            angle = constants[173];
        } else {
            angle = constants[177];
        }
        return angle;
    }

    /**
     * Splits a count of seconds into minutes, hours and days by 60, 60 and 24, then picks one of
     * three layouts. Days come with hours (90061 gives "1d1h"), and hours come with minutes and an
     * apostrophe (3720 gives "1h2'"). Otherwise the result is zero-padded minutes and seconds
     * around a colon (65 gives "01:05"). The largest unit shown drops everything below the second
     * unit.
     */
    public static String formatDms(int totalSeconds) {
        int minutes = constants[174];
        int hours = constants[174];
        int days = constants[174];
        if (isAtLeast(totalSeconds, constants[116])) {
            minutes = totalSeconds / constants[116];
            totalSeconds %= constants[116];
        }
        if (isAtLeast(minutes, constants[116])) {
            hours = minutes / constants[116];
            minutes %= constants[116];
        }
        if (isAtLeast(hours, constants[46])) {
            days = hours / constants[46];
            hours %= constants[46];
        }
        String result = texts[constants[5]];
        if (isPositive(days)) {
            result = String.valueOf(new StringBuilder().append(days)
                                        .append(texts[constants[7]]).append(hours)
                                        .append(texts[constants[9]]));
        } else if (isPositive(hours)) {
            result = String.valueOf(new StringBuilder().append(hours)
                                        .append(texts[constants[11]]).append(minutes)
                                        .append(texts[constants[13]]));
        } else {
            String tempString;
            // Values of 9 or less get a leading zero, so both fields of the clock layout are at
            // least two digits.
            if (isGreater(minutes, constants[17])) {
                tempString = String.valueOf(new StringBuilder().append(minutes));
            } else {
                tempString = String.valueOf
                    (new StringBuilder(texts[constants[15]]).append(minutes));
            }
            tempString = String.valueOf(new StringBuilder(String.valueOf
                                                              (tempString)).append
                                            (texts[constants[17]]));
            if (isGreater(totalSeconds, constants[17])) {
                tempString = String.valueOf
                    (new StringBuilder(String.valueOf(tempString)).append
                         (totalSeconds));
            } else {
                tempString = String.valueOf
                    (new StringBuilder(String.valueOf(tempString)).append
                         (texts[constants[19]]).append(totalSeconds));
            }
            result = tempString;
        }
        return result;
    }

    public static void sleep(long duration) {
        try {
            // An InterruptedException, or the IllegalArgumentException from a negative duration,
            // is caught and ignored, so the call returns early or at once and the caller gets no
            // signal.
            Thread.sleep(duration);
        } catch (Exception exception) {
            // ignored
        }
    }

    /**
     * Returns 0 up to bound - 1. Random.nextInt throws IllegalArgumentException unless bound is
     * positive, and random is null after clears.
     */
    public static int randomBelow(int bound) {
        return random.nextInt(bound);
    }

    /**
     * Reduces the angle to the first quadrant through cosTable: the value is negated in the second
     * and third quadrants and mirrored without a sign change in the fourth. Example: 120 reads
     * -cosTable[60], which is -sinTable[30] = -512. Needs initTrigTables first. The angle must lie
     * in -360..719 so that normalizeAngle brings it into 0..359, or the table index falls outside
     * 0..90.
     */
    public static final int cos(int angle) {
        int normalizedAngle = normalizeAngle(angle);
        int value;
        if (isNonNegative(normalizedAngle) && isLess(normalizedAngle, constants[173])) {
            value = cosTable[normalizedAngle];
        } else if (isAtLeast(normalizedAngle, constants[173]) && isLess(normalizedAngle, constants[176])) {
            value = -cosTable[constants[176] - normalizedAngle];
        } else if (isAtLeast(normalizedAngle, constants[176]) && isLess(normalizedAngle, constants[177])) {
            value = -cosTable[normalizedAngle - constants[176]];
        } else {
            value = cosTable[constants[178] - normalizedAngle];
        }
        return value;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Zero and negatives are negated. As with Math.abs, Integer.MIN_VALUE comes back negative
     * because its negation overflows.
     */
    public static int abs(int value) {
        int absValue;
        if (isPositive(value)) {
            absValue = value;
        } else {
            absValue = -value;
        }
        return absValue;
    }

    public static Calendar getCalendar() {
        // The zone id in texts is a fixed offset seven hours ahead of GMT, so the calendar uses
        // that offset rather than the default zone.
        return Calendar.getInstance(TimeZone.getTimeZone(texts[constants[21]]));
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Applies the same fixed-point scaling as sinScaled to the cosine: angle 60 and factor 100
     * read cosTable[60] = sinTable[30] = 512, and 51200 >> 10 = 50. This needs initTrigTables.
     */
    public static int cosScaled(int angle, int factor) {
        int radians = normalizeAngle(angle);
        int value = cos(radians);
        return (value * factor) >> constants[19];
    }

    /**
     * Reads sinTable by reflecting into 0..90: the second quadrant mirrors the first about 90, and
     * the third and fourth are negated copies of the first and of the mirrored first. Example: 150
     * reads sinTable[30] = 512, and 210 reads -sinTable[30] = -512. The input range is the same
     * -360..719 as for cos.
     */
    public static final int sin(int angle) {
        int normalizedAngle = normalizeAngle(angle);
        int value;
        if (isNonNegative(normalizedAngle) && isLess(normalizedAngle, constants[173])) {
            value = sinTable[normalizedAngle];
        } else if (isAtLeast(normalizedAngle, constants[173]) && isLess(normalizedAngle, constants[176])) {
            value = sinTable[constants[176] - normalizedAngle];
        } else if (isAtLeast(normalizedAngle, constants[176]) && isLess(normalizedAngle, constants[177])) {
            value = -sinTable[normalizedAngle - constants[176]];
        } else {
            value = -sinTable[constants[178] - normalizedAngle];
        }
        return value;
    }

    /**
     * Prints to standard output: a separator line, each stack frame on its own tab-indented line,
     * then a closing separator. Only the frames appear; the exception's message and any cause are
     * not printed.
     */
    public static void printStackTrace(Exception exception) {
        System.out.println(texts[constants[174]]);
        StackTraceElement[] stackTraceElements = exception.getStackTrace();
        int length = stackTraceElements.length;
        int iteration = constants[174];
        while (!isAtLeast(iteration, length)) {
            StackTraceElement stackTraceElement = stackTraceElements[iteration];
            System.out.println
                (String.valueOf
                     (new StringBuilder(texts[constants[1]]).append
                          (stackTraceElement)));
            iteration++;
        }
        System.out.println(texts[constants[3]]);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * The squared sum is computed in int before the square root, so the coordinate differences
     * must be small enough for both squares and their sum to fit. Example: (0, 0) to (3, 4) gives
     * 25, then 5.0.
     */
    public static double distance(int x1, int y1, int x2, int y2) {
        int squaredDistance = (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);
        return Math.sqrt(squaredDistance);
    }

    /**
     * Must run after cinitclone, since it reads sinTable and constants. Cosine is the sine
     * mirrored about 45 degrees, and tangent is sine over cosine, scaled by 1024. Example: at 30
     * degrees cosTable[30] = sinTable[60] = 887, and tanTable[30] = (512 << 10) / 887 = 591.
     * Calling it again allocates fresh tables.
     */
    public static void initTrigTables() {
        cosTable = new short[constants[0]];
        tanTable = new int[constants[0]];
        int i = constants[174];
        while (!isGreater(i, constants[173])) {
            cosTable[i] = sinTable[constants[173] - i];
            // At 90 degrees the cosine is sinTable[0] = 0, so the tangent is set to
            // Integer.MAX_VALUE instead of dividing by zero; that entry is what ends the scan in
            // angleOf.
            if (isZero(cosTable[i])) {
                tanTable[i] = constants[175];
            } else {
                tanTable[i] = (sinTable[i] << constants[19]) / cosTable[i];
            }
            i++;
        }
    }

    public static void flip(GameGraphics graphics) {
        // Translating by the negated offsets moves the origin back by the amount the graphics
        // object reports. The clip then covers GameScreen.width by GameScreen.height from the
        // corner.
        graphics.translate(-graphics.getOffsetX(),
                           -graphics.getOffsetY());
        graphics.setClip(constants[174], constants[174], GameScreen.width, GameScreen.height);
    }

    /**
     * Needs initConstants first, because both the array size of 51 and every slot index come from
     * constants. Each of the 51 slots is written exactly once. The unit letters repeat because
     * each output position in the formatters reads its own slot, so changing one slot changes only
     * that position.
     */
    private static void initTexts() {
        texts = new String[constants[99]];
        texts[constants[174]]
            = "========================================================================================================================";
        texts[constants[1]] = "\t";
        texts[constants[3]]
            = "========================================================================================================================";
        texts[constants[5]] = "";
        texts[constants[7]] = "d";
        texts[constants[9]] = "h";
        texts[constants[11]] = "h";
        texts[constants[13]] = "'";
        texts[constants[15]] = "0";
        texts[constants[17]] = ":";
        texts[constants[19]] = "0";
        texts[constants[21]] = "GMT+7";
        texts[constants[23]] = "";
        texts[constants[25]] = "";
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
        texts[constants[97]] = "s";
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    /**
     * Entry 0 is the table length 91, and entries 173 to 178 hold 90, 0, Integer.MAX_VALUE, 180,
     * 270 and 360. The other entries are small counts used as indices or shift amounts, or sine
     * values scaled by 1024 that cinitclone copies into the sine table. Some serve both ways:
     * entry 2 is sin 1 degree = 18, and it is also used as index 18.
     */
    private static void initConstants() {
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
        constants[175] = 2147483647;
        constants[176] = 180;
        constants[177] = 270;
        constants[178] = 360;
    }

    // Integer square root of the squared distance by Newton's method
    public static int intDistance(int x1, int y1, int x2, int y2) {
        int squaredDistance = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        int noDistance = constants[174];
        // A zero distance returns 0 early. With the squared distance at least 1, every later guess
        // is also at least 1, so the division below never sees zero.
        if (isNotPositive(squaredDistance))
            return noDistance;
        // Newton's step is (g + s/g) / 2, starting near s/2. For 25 the guesses run 13, 7, 5, 5,
        // and the loop stops because the last step changed by at most one. Since a change of one
        // ends the loop, the result is approximate.
        int guess = (squaredDistance + constants[1]) / constants[3];
        while (true) {
            int lastGuess = guess;
            guess = (guess + squaredDistance / guess) / constants[3];
            if (isAtMost(Math.abs(lastGuess - guess), constants[1])) {
                return guess;
            }
        }
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Builds the shared state in the order the data needs: constants first, then texts, then the
     * 91-entry sine table, then a new Random. Slot 0 of the sine table stays 0 for sin 0, slots 87
     * and 88 both hold 1023, and slots 89 and 90 both hold 1024. The cosine and tangent tables are
     * not touched here.
     */
    public static void cinitclone() {
        initConstants();
        initTexts();
        short[] tempTable = new short[constants[0]];
        tempTable[constants[1]] = (short) constants[2];
        tempTable[constants[3]] = (short) constants[4];
        tempTable[constants[5]] = (short) constants[6];
        tempTable[constants[7]] = (short) constants[8];
        tempTable[constants[9]] = (short) constants[10];
        tempTable[constants[11]] = (short) constants[12];
        tempTable[constants[13]] = (short) constants[14];
        tempTable[constants[15]] = (short) constants[16];
        tempTable[constants[17]] = (short) constants[18];
        tempTable[constants[19]] = (short) constants[20];
        tempTable[constants[21]] = (short) constants[22];
        tempTable[constants[23]] = (short) constants[24];
        tempTable[constants[25]] = (short) constants[26];
        tempTable[constants[27]] = (short) constants[28];
        tempTable[constants[29]] = (short) constants[30];
        tempTable[constants[31]] = (short) constants[32];
        tempTable[constants[33]] = (short) constants[34];
        tempTable[constants[2]] = (short) constants[35];
        tempTable[constants[36]] = (short) constants[37];
        tempTable[constants[38]] = (short) constants[39];
        tempTable[constants[40]] = (short) constants[41];
        tempTable[constants[42]] = (short) constants[43];
        tempTable[constants[44]] = (short) constants[45];
        tempTable[constants[46]] = (short) constants[47];
        tempTable[constants[48]] = (short) constants[49];
        tempTable[constants[50]] = (short) constants[51];
        tempTable[constants[52]] = (short) constants[53];
        tempTable[constants[54]] = (short) constants[55];
        tempTable[constants[56]] = (short) constants[57];
        tempTable[constants[58]] = (short) constants[59];
        tempTable[constants[60]] = (short) constants[61];
        tempTable[constants[62]] = (short) constants[63];
        tempTable[constants[64]] = (short) constants[65];
        tempTable[constants[66]] = (short) constants[67];
        tempTable[constants[68]] = (short) constants[69];
        tempTable[constants[4]] = (short) constants[70];
        tempTable[constants[71]] = (short) constants[72];
        tempTable[constants[73]] = (short) constants[74];
        tempTable[constants[75]] = (short) constants[76];
        tempTable[constants[77]] = (short) constants[78];
        tempTable[constants[79]] = (short) constants[80];
        tempTable[constants[81]] = (short) constants[82];
        tempTable[constants[83]] = (short) constants[84];
        tempTable[constants[85]] = (short) constants[86];
        tempTable[constants[87]] = (short) constants[88];
        tempTable[constants[89]] = (short) constants[90];
        tempTable[constants[91]] = (short) constants[92];
        tempTable[constants[93]] = (short) constants[94];
        tempTable[constants[95]] = (short) constants[96];
        tempTable[constants[97]] = (short) constants[98];
        tempTable[constants[99]] = (short) constants[100];
        tempTable[constants[101]] = (short) constants[102];
        tempTable[constants[103]] = (short) constants[104];
        tempTable[constants[6]] = (short) constants[105];
        tempTable[constants[106]] = (short) constants[107];
        tempTable[constants[108]] = (short) constants[109];
        tempTable[constants[110]] = (short) constants[111];
        tempTable[constants[112]] = (short) constants[113];
        tempTable[constants[114]] = (short) constants[115];
        tempTable[constants[116]] = (short) constants[117];
        tempTable[constants[118]] = (short) constants[119];
        tempTable[constants[120]] = (short) constants[121];
        tempTable[constants[122]] = (short) constants[123];
        tempTable[constants[124]] = (short) constants[125];
        tempTable[constants[126]] = (short) constants[127];
        tempTable[constants[128]] = (short) constants[129];
        tempTable[constants[130]] = (short) constants[131];
        tempTable[constants[132]] = (short) constants[133];
        tempTable[constants[134]] = (short) constants[135];
        tempTable[constants[136]] = (short) constants[137];
        tempTable[constants[8]] = (short) constants[138];
        tempTable[constants[139]] = (short) constants[140];
        tempTable[constants[141]] = (short) constants[142];
        tempTable[constants[143]] = (short) constants[144];
        tempTable[constants[145]] = (short) constants[146];
        tempTable[constants[147]] = (short) constants[148];
        tempTable[constants[149]] = (short) constants[150];
        tempTable[constants[151]] = (short) constants[152];
        tempTable[constants[153]] = (short) constants[154];
        tempTable[constants[155]] = (short) constants[156];
        tempTable[constants[157]] = (short) constants[158];
        tempTable[constants[159]] = (short) constants[160];
        tempTable[constants[161]] = (short) constants[162];
        tempTable[constants[163]] = (short) constants[164];
        tempTable[constants[165]] = (short) constants[166];
        tempTable[constants[167]] = (short) constants[168];
        tempTable[constants[169]] = (short) constants[170];
        tempTable[constants[171]] = (short) constants[170];
        tempTable[constants[10]] = (short) constants[172];
        tempTable[constants[173]] = (short) constants[172];
        sinTable = tempTable;
        random = new Random();
    }

    /**
     * Returns -1, 0 or 1 like Long.compare, so formatRemaining can test the sign of a long
     * comparison with the int helpers.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Formats the whole seconds left until timeMillis + offset, both in milliseconds, as a
     * countdown of at most two units, padding the second unit with a zero below 10. Examples:
     * 90000 s gives "1d01h", 36000 s gives "10h", 3900 s gives "1h05m", 125 s gives "2m05s" and 7
     * s gives "07s". When nothing is left, including any fraction under one second, the result is
     * the empty string.
     */
    public static String formatRemaining(long timeMillis, int offset) {
        String result = texts[constants[23]];
        long totalRemaining
            = (timeMillis + offset - System.currentTimeMillis()) / 1000L;
        if (isNotPositive(compareLong(totalRemaining, 0L))) {
            result = texts[constants[25]];
        } else {
            long days = 0L;
            long hours = 0L;
            // minutes and seconds start from the whole total, so the under-a-minute case needs no
            // branch: there minutes comes out 0 and seconds is the total. Each branch below sets
            // only the pair it will print, and the other fields hold values the output never
            // reads.
            long minutes = totalRemaining / 60L;
            long seconds = totalRemaining;
            if (isNonNegative(compareLong(totalRemaining, 86400L))) {
                days = totalRemaining / 86400L;
                hours = totalRemaining % 86400L / 3600L;
            } else if (isNonNegative(compareLong(totalRemaining, 3600L))) {
                hours = totalRemaining / 3600L;
                minutes = totalRemaining % 3600L / 60L;
            } else if (isNonNegative(compareLong(totalRemaining, 60L))) {
                minutes = totalRemaining / 60L;
                seconds = totalRemaining % 60L;
            }
            if (isPositive(compareLong(days, 0L))) {
                // The branch for ten days or more and the branch for fewer use separate text slots
                // that hold the same letters, so both produce the same text. The hour and minute
                // branches below are split the same way.
                if (isNonNegative(compareLong(days, 10L))) {
                    if (isNegative(compareLong(hours, 1L))) {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(days)).append
                                 (texts[constants[27]]));
                    } else if (isNegative(compareLong(hours, 10L))) {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(days)).append
                                 (texts[constants[29]]).append
                                 (texts[constants[31]]).append(hours).append
                                 (texts[constants[33]]));
                    } else {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(days)).append
                                 (texts[constants[2]]).append(hours).append
                                 (texts[constants[36]]));
                    }
                } else if (!isNonNegative(compareLong(days, 10L))) {
                    if (isNegative(compareLong(hours, 1L))) {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(days)).append
                                 (texts[constants[38]]));
                    } else if (isNegative(compareLong(hours, 10L))) {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(days)).append
                                 (texts[constants[40]]).append
                                 (texts[constants[42]]).append(hours).append
                                 (texts[constants[44]]));
                    } else {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(days)).append
                                 (texts[constants[46]]).append(hours).append
                                 (texts[constants[48]]));
                    }
                }
            } else if (isPositive(compareLong(hours, 0L))) {
                if (isNonNegative(compareLong(hours, 10L))) {
                    if (isNegative(compareLong(minutes, 1L))) {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(hours)).append
                                 (texts[constants[50]]));
                    } else if (isNegative(compareLong(minutes, 10L))) {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(hours)).append
                                 (texts[constants[52]]).append
                                 (texts[constants[54]]).append(minutes).append
                                 (texts[constants[56]]));
                    } else {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(hours)).append
                                 (texts[constants[58]]).append(minutes).append
                                 (texts[constants[60]]));
                    }
                } else if (!isNonNegative(compareLong(hours, 10L))) {
                    if (isNegative(compareLong(minutes, 1L))) {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(hours)).append
                                 (texts[constants[62]]));
                    } else if (isNegative(compareLong(minutes, 10L))) {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(hours)).append
                                 (texts[constants[64]]).append
                                 (texts[constants[66]]).append(minutes).append
                                 (texts[constants[68]]));
                    } else {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(hours)).append
                                 (texts[constants[4]]).append(minutes).append
                                 (texts[constants[71]]));
                    }
                }
            } else if (isPositive(compareLong(minutes, 0L))) {
                // Seconds always appear here, even when zero, so 120 s gives "2m00s". The day and
                // hour layouts instead drop a zero second unit, as in "2d" or "10h".
                if (isNonNegative(compareLong(minutes, 10L))) {
                    if (isNonNegative(compareLong(seconds, 10L))) {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(minutes)).append
                                 (texts[constants[73]]).append(seconds).append
                                 (texts[constants[75]]));
                    } else if (!isNonNegative(compareLong(seconds, 10L))) {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(minutes)).append
                                 (texts[constants[77]]).append
                                 (texts[constants[79]]).append(seconds).append
                                 (texts[constants[81]]));
                    }
                } else if (!isNonNegative(compareLong(minutes, 10L))) {
                    if (isNonNegative(compareLong(seconds, 10L))) {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(minutes)).append
                                 (texts[constants[83]]).append(seconds).append
                                 (texts[constants[85]]));
                    } else if (!isNonNegative(compareLong(seconds, 10L))) {
                        result = String.valueOf
                            (new StringBuilder(String.valueOf(minutes)).append
                                 (texts[constants[87]]).append
                                 (texts[constants[89]]).append(seconds).append
                                 (texts[constants[91]]));
                    }
                }
            } else if (isNegative(compareLong(seconds, 10L))) {
                result = String.valueOf
                    (new StringBuilder(texts[constants[93]]).append(seconds)
                         .append(texts[constants[95]]));
            } else {
                result = String.valueOf
                    (new StringBuilder(String.valueOf(seconds)).append
                         (texts[constants[97]]));
            }
        }
        return result;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    /**
     * Adds or subtracts 360 at most once, so only inputs in -360..719 land in 0..359. For example,
     * 400 gives 40 and -30 gives 330, while 720 gives 360 and -361 gives -1.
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
     * Returns low up to high - 1, so (5, 8) gives 5, 6 or 7. high must exceed low, or nextInt
     * throws IllegalArgumentException.
     */
    public static int randomRange(int low, int high) {
        return low + random.nextInt(high - low);
    }

    /**
     * Afterwards any method that reads the tables, constants, texts or random throws
     * NullPointerException until cinitclone runs again, and cos, cosScaled and angleOf also need
     * initTrigTables. sleep, now, abs, distance and compareLong keep working.
     */
    public static void clears() {
        sinTable = null;
        cosTable = null;
        tanTable = null;
        random = null;
        constants = null;
        texts = null;
    }

    static {
        Static.regClass(134);
        // cinitclone is public, so this setup can be repeated after clears. Each run replaces
        // constants, texts, sinTable and random, and leaves the cosine and tangent tables as they
        // were.
        cinitclone();
    }
}
