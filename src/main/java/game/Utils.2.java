/*
 * Supplies shared integer math, timing, random numbers and text formatting for the game from
 * static tables built when the class loads. The static block runs initStatics, which fills
 * constants first, then labels and sinTable, and creates the Random. cosTable and tanTable stay
 * unset until buildTanTable runs, so cos, scaledCos and arcTangent depend on it. Angles are whole
 * degrees and trigonometric results are fixed point scaled by 1024. Most thresholds, indices and
 * strings are read through the constants and labels arrays, so changing an entry there changes
 * every method that reads it.
 */
package game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * Holds only static state and methods; the tables are shared by every caller and rebuilt only
 * through the init methods.
 */
public final class Utils {

    /**
     * Sine of 0..90 degrees times 1024, 91 entries; index 0 is never assigned and stays 0, index
     * 90 holds 1024.
     */
    private static short[] sinTable;
    /**
     * Filled by buildTanTable as cosTable[i] = sinTable[90 - i] for i in 0..90, so cosTable[90] is
     * 0.
     */
    private static short[] cosTable;
    /**
     * Tangent of 0..90 degrees times 1024, with Integer.MAX_VALUE where the cosine entry is 0, so
     * the values rise with the index.
     */
    private static int[] tanTable;
    private static Random random;
    /**
     * Numeric table, 179 entries, used as array sizes, angle bounds (90, 180, 270, 360), the shift
     * of 10 and index keys into labels.
     */
    private static int[] constants;
    /**
     * Text pieces such as unit letters, padding zeros, separator lines and the time zone ID,
     * reached only as labels[constants[k]].
     */
    private static String[] labels;

    /**** TIME-RELATED ****/
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static Calendar getCalendar() {
        // The zone ID comes from labels, so this throws NullPointerException if called after
        // clears and before initStatics.
        return Calendar.getInstance(TimeZone.getTimeZone(labels[constants[21]]));
    }

    public static void sleep(long milliseconds) {
        try {
            // Any exception is caught and dropped, including an interrupt and the
            // IllegalArgumentException for a negative delay, so the call simply returns early.
            Thread.sleep(milliseconds);
        } catch (Exception e) {
        }
    }

    /**** RANDOM NUMBER ****/
    public static int randomBelow(int n) {
        // Result is in 0..n-1; n must be positive or Random throws.
        return random.nextInt(n);
    }

    public static int randomRange(int n1, int n2) {
        // Lower bound inclusive, upper exclusive: randomRange(5, 8) yields 5, 6 or 7. n2 must be
        // greater than n1.
        return n1 + random.nextInt(n2 - n1);
    }

    /**** TRIGONOMETRY LOOKUP TABLE ****/
    public static final int sin(int angle) {
        // One wrap is applied, so inputs must lie in -360..719; beyond that the index falls
        // outside the 91-entry table.
        angle = normalizeAngle(angle);
        // Each quadrant mirrors or negates a 0..90 lookup: sin(120) reads sinTable[60] = 887,
        // sin(200) gives -sinTable[20] = -350 and sin(300) gives -sinTable[60] = -887.
        if (isNonNegative(angle) && isLess(angle, constants[173])) {
            return sinTable[angle];
        } else if (isAtLeast(angle, constants[173]) && isLess(angle, constants[176])) {
            return sinTable[constants[176] - angle];
        } else if (isAtLeast(angle, constants[176]) && isLess(angle, constants[177])) {
            return -sinTable[angle - constants[176]];
        } else {
            return -sinTable[constants[178] - angle];
        }
    }

    public static int scaledSin(int angle, int multiplier) {
        angle = normalizeAngle(angle);
        // Scales the 1024-based sine to the multiplier: scaledSin(30, 100) = 512 * 100 >> 10 = 50.
        // The arithmetic shift floors negatives, so -1536 >> 10 is -2.
        return (sin(angle) * multiplier) >> constants[19];
    }

    public static final int cos(int angle) {
        // Reads cosTable, which is null until buildTanTable has run.
        angle = normalizeAngle(angle);
        // cos(120) returns -cosTable[60] = -sinTable[30] = -512, and cos(300) returns cosTable[60]
        // = 512.
        if (isNonNegative(angle) && isLess(angle, constants[173])) {
            return cosTable[angle];
        } else if (isAtLeast(angle, constants[173]) && isLess(angle, constants[176])) {
            return -cosTable[constants[176] - angle];
        } else if (isAtLeast(angle, constants[176]) && isLess(angle, constants[177])) {
            return -cosTable[angle - constants[176]];
        } else {
            return cosTable[constants[178] - angle];
        }
    }

    public static int scaledCos(int angle, int multiplier) {
        angle = normalizeAngle(angle);
        return (cos(angle) * multiplier) >> constants[19];
    }

    public static final int arcTangent(int x, int y) {
        if (isNonZero(x)) {
            // The ratio is |y / x| times 1024; for x = y = 100 it is 1024. Shifting y left by 10
            // overflows once |y| exceeds about two million.
            int ratio = Math.abs((y << constants[19]) / x);

            // first table angle whose tangent reaches the ratio
            int i = constants[174];
            for (;;) {
                if (isGreater(i, constants[173])) {
                    i = constants[174];
                    break;
                }
                // The scan stops at the first entry not below the ratio: tanTable[44] = 987 is too
                // small and tanTable[45] = 1024 matches, so i becomes 45.
                if (isAtLeast(tanTable[i], ratio)) {
                    break;
                }
                i++;
            }

            // The 0..90 result is folded into the quadrant of (x, y): with i = 45, (-100, 100)
            // gives 135, (-100, -100) gives 225 and (100, -100) gives 315.
            int angle = i;
            if (isNonNegative(y) && isNegative(x)) {
                angle = constants[176] - angle;
            }
            if (isNegative(y) && isNegative(x)) {
                angle += constants[176];
            }
            if (isNegative(y) && !isNegative(x)) {
                angle = constants[178] - angle;
            }
            return angle;
        } else {
            // A vertical vector returns 90 for positive y and 270 otherwise, so (0, 0) also yields
            // 270.
            return isPositive(y) ? constants[173] : constants[177];
        }
    }

    public static final int normalizeAngle(int angle) {
        // wrap angle once into the 0..360 degree range
        if (isAtLeast(angle, constants[178])) {
            angle -= constants[178];
        }
        if (isNegative(angle)) {
            angle += constants[178];
        }
        return angle;
    }

    public static void negatePosition(GraphicsContext g) {
        // undo current translation
        g.translate(-g.getOriginX(), -g.getOriginY());
        // The clip is set after the shift so it spans the whole Screen.width by Screen.height area
        // starting at 0,0.
        g.setClip(constants[174], constants[174], Screen.width, Screen.height);
    }

    /**
     * Squared distance 25 for (0,0)-(3,4) iterates 13, 7, 5, 5 and returns 5. The square overflows
     * int once coordinate differences pass about 46340. Equal points return 0 before any division
     * by the estimate.
     */
    public static int integerDistance(int x1, int y1, int x2, int y2) {
        int powerDistance = ((x1 - x2) * (x1 - x2)) + ((y1 - y2) * (y1 - y2));
        if (isNotPositive(powerDistance)) {
            return constants[174];
        } else {
            // integer square root by Newton iteration
            int sqrt = (powerDistance + constants[1]) / constants[3];
            int sqrtLast;
            do {
                sqrtLast = sqrt;
                sqrt = (sqrt + powerDistance / sqrt) / constants[3];
            } while (!isAtMost(Math.abs(sqrtLast - sqrt), constants[1]));
            return sqrt;
        }
    }

    public static double distance(int x1, int y1, int x2, int y2) {
        // The squares are summed in int before the double square root, so the same overflow limit
        // as integerDistance applies.
        return Math.sqrt(((x2 - x1) * (x2 - x1)) + ((y2 - y1) * (y2 - y1)));
    }

    /**
     * Must run after initStatics, because it reads sinTable, and before any cos, scaledCos or
     * arcTangent call.
     */
    public static void buildTanTable() {
        cosTable = new short[constants[0]];
        tanTable = new int[constants[0]];

        int i = constants[174];
        for (;;) {
            if (isGreater(i, constants[173])) {
                break;
            }

            // cosine is the mirrored sine; tangent is kept in the same fixed point
            cosTable[i] = sinTable[constants[173] - i];
            // Only index 90 has a zero cosine, since sinTable[0] is never assigned; it gets
            // Integer.MAX_VALUE so the arcTangent scan always has an entry large enough.
            if (isZero(cosTable[i])) {
                tanTable[i] = constants[175];
            } else {
                // Tangent in the same 1024 scale: for 44 degrees, (711 << 10) / 737 = 987.
                tanTable[i] = (sinTable[i] << constants[19]) / cosTable[i];
            }
            i++;
        }
    }

    public static int abs(int value) {
        // Zero and negatives both take the negation branch; abs(-7) is 7 and abs(0) is 0.
        return isPositive(value) ? value : -value;
    }

    /**
     * Splits recursively, creating the array only at the last piece, when the count is known, and
     * filling slots on the way back. With "a,b,c", "," and index 0 the calls reach index 2, create
     * a 3-slot array and return {"a", "b", "c"}.
     */
    public static String[] splitString(String original, String token, int index) {
        // An empty token matches at position 0 every time, so the recursion never ends and the
        // stack overflows; a trailing token such as "a," leaves a final empty piece.
        int countIndex = original.indexOf(token);
        String[] split;
        if (isNonNegative(countIndex)) {
            String tempStr = original.substring(countIndex + token.length());
            split = splitString(tempStr, token, index + constants[1]);
        } else {
            // index is the position of the last piece, so the array needs index + 1 slots.
            split = new String[index + constants[1]];
            countIndex = original.length();
        }
        split[index] = original.substring(constants[174], countIndex);
        return split;
    }

    public static String formatRelativeTime(long futureDate, int addMillis) {
        String empty = labels[constants[23]];
        // delta is whole seconds left until futureDate plus addMillis, truncated toward zero.
        long delta = (((futureDate + addMillis) - System.currentTimeMillis()) / 1000);
        // Any moment at or before now returns a fixed label instead of a duration.
        if (isNotPositive(compare(delta, 0))) {
            return labels[constants[25]];
        }

        // minutes and seconds start from the whole delta; only the branch taken below trims them,
        // and larger units ignore the unused ones.
        long days = 0, hours = 0, minutes = delta / 60, seconds = delta;
        // The largest unit that fits decides the format: 90000 seconds gives days 1 and hours 1,
        // while 3725 seconds gives hours 1 and minutes 2.
        if (isNonNegative(compare(delta, 24 * 60 * 60))) {
            days = delta / (24 * 60 * 60);
            hours = (delta % (24 * 60 * 60)) / (60 * 60);
        } else if (isNonNegative(compare(delta, 60 * 60))) {
            hours = delta / (60 * 60);
            minutes = (delta % (60 * 60)) / 60;
        } else if (isNonNegative(compare(delta, 60))) {
            minutes = delta / 60;
            seconds = delta % 60;
        }

        String time;
        // Days use a day and hour pair, with the hour zero-padded under 10: 90000 seconds formats
        // as "1d01h", and a zero hour count shows days alone, as in "1d".
        if (isPositive(compare(days, 0))) {
            if (isNonNegative(compare(days, 10))) {
                if (isNegative(compare(hours, 1))) {
                    time = days + labels[constants[27]];
                } else if (isNegative(compare(hours, 10))) {
                    time = days + labels[constants[29]] + labels[constants[31]] + hours + labels[constants[33]];
                } else {
                    time = days + labels[constants[2]] + hours + labels[constants[36]];
                }
            } else if (isNonNegative(compare(days, 10))) {
                return empty;
            } else {
                if (isNegative(compare(hours, 1))) {
                    time = days + labels[constants[38]];
                } else if (isNegative(compare(hours, 10))) {
                    time = days + labels[constants[40]] + labels[constants[42]] + hours + labels[constants[44]];
                } else {
                    time = days + labels[constants[46]] + hours + labels[constants[48]];
                }
            }
        } else if (isPositive(compare(hours, 0))) {
            if (isNonNegative(compare(hours, 10))) {
                if (isNegative(compare(minutes, 1))) {
                    time = hours + labels[constants[50]];
                } else if (isNegative(compare(minutes, 10))) {
                    time = hours + labels[constants[52]] + labels[constants[54]] + minutes + labels[constants[56]];
                } else {
                    time = hours + labels[constants[58]] + minutes + labels[constants[60]];
                }
            } else if (isNonNegative(compare(hours, 10))) {
                return empty;
            } else {
                if (isNegative(compare(minutes, 1))) {
                    time = hours + labels[constants[62]];
                } else if (isNegative(compare(minutes, 10))) {
                    time = hours + labels[constants[64]] + labels[constants[66]] + minutes + labels[constants[68]];
                } else {
                    time = hours + labels[constants[4]] + minutes + labels[constants[71]];
                }
            }
        } else if (isPositive(compare(minutes, 0))) {
            if (isNonNegative(compare(minutes, 10))) {
                if (isNonNegative(compare(seconds, 10))) {
                    time = minutes + labels[constants[73]] + seconds + labels[constants[75]];
                } else if (isNonNegative(compare(seconds, 10))) {
                    return empty;
                } else {
                    time = minutes + labels[constants[77]] + labels[constants[79]] + seconds + labels[constants[81]];
                }
            } else if (isNonNegative(compare(minutes, 10))) {
                return empty;
            } else {
                if (isNonNegative(compare(seconds, 10))) {
                    time = minutes + labels[constants[83]] + seconds + labels[constants[85]];
                } else if (isNonNegative(compare(seconds, 10))) {
                    return empty;
                } else {
                    time = minutes + labels[constants[87]] + labels[constants[89]] + seconds + labels[constants[91]];
                }
            }
        } else {
            // Under a minute only seconds remain, padded to two digits: 7 seconds gives "07s".
            if (isNegative(compare(seconds, 10))) {
                time = labels[constants[93]] + seconds + labels[constants[95]];
            } else {
                time = seconds + labels[constants[97]];
            }
        }
        return time;
    }

    /**
     * Divides by 60 twice and then by 24, treating the input as the smallest unit. For 3725:
     * seconds 62 and remainder 5, then minutes 1 and seconds 2, giving "1h2'".
     */
    public static String toDms(int degrees) {
        int seconds = constants[174], minutes = constants[174], hours = constants[174];
        if (isAtLeast(degrees, constants[116])) {
            seconds = degrees / constants[116];
            degrees = degrees % constants[116];
        }
        if (isAtLeast(seconds, constants[116])) {
            minutes = seconds / constants[116];
            seconds = seconds % constants[116];
        }
        if (isAtLeast(minutes, constants[46])) {
            hours = minutes / constants[46];
            minutes = minutes % constants[46];
        }

        // Starts from a fixed label that every branch below replaces.
        String result = labels[constants[5]];
        // Large inputs show the two largest units: 90000 gives hours 1 and minutes 1, formatted as
        // "1d1h".
        if (isPositive(hours)) {
            result = hours + labels[constants[7]] + minutes + labels[constants[9]];
        } else if (isPositive(minutes)) {
            result = minutes + labels[constants[11]] + seconds + labels[constants[13]];
        } else {
            // Short inputs render as two zero-padded fields joined by a colon: 125 gives "02:05"
            // and 0 gives "00:00".
            String levelRank = isGreater(seconds, constants[17]) ? seconds + "" : (labels[constants[15]] + seconds);
            result = levelRank + labels[constants[17]];
            if (isGreater(degrees, constants[17])) {
                result += degrees;
            } else {
                result += (labels[constants[19]] + degrees);
            }
        }
        return result;
    }

    private static int compare(long lhs, long rhs) {
        // Reduces a long comparison to -1, 0 or 1 so the int predicates below can test long
        // values.
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }

    /**
     * These predicates wrap single comparisons and are used throughout in place of plain
     * operators.
     */
    private static boolean isNegative(int x) {
        return x < 0;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isNotPositive(int x) {
        return x <= 0;
    }

    private static boolean isNonNegative(int x) {
        return x >= 0;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isLess(int lhs, int rhs) {
        return lhs < rhs;
    }

    private static boolean isGreater(int lhs, int rhs) {
        return lhs > rhs;
    }

    private static boolean isAtLeast(int lhs, int rhs) {
        return lhs >= rhs;
    }

    private static boolean isAtMost(int lhs, int rhs) {
        return lhs <= rhs;
    }

    /**
     * Prints only the frames between two separator lines, each prefixed by a tab, to standard
     * output; the message and any cause are not printed.
     */
    public static void printStackTrace(Exception e) {
        System.out.println(labels[constants[174]]);
        for (StackTraceElement element : e.getStackTrace()) {
            System.out.println(labels[constants[1]] + element);
        }
        System.out.println(labels[constants[3]]);
    }

    public static void initStatics() {
        // initConstants must come first, because initLabels and the table fill below take sizes
        // and indices from constants.
        initConstants();
        initLabels();

        // sine of 0..90 degrees, scaled by 1024
        short[] result = new short[constants[0]];
        // Each assignment pairs an angle key with its scaled sine: index 1 gets 18, index 30 gets
        // 512 and index 60 gets 887.
        result[constants[1]] = (short) constants[2];
        result[constants[3]] = (short) constants[4];
        result[constants[5]] = (short) constants[6];
        result[constants[7]] = (short) constants[8];
        result[constants[9]] = (short) constants[10];
        result[constants[11]] = (short) constants[12];
        result[constants[13]] = (short) constants[14];
        result[constants[15]] = (short) constants[16];
        result[constants[17]] = (short) constants[18];
        result[constants[19]] = (short) constants[20];
        result[constants[21]] = (short) constants[22];
        result[constants[23]] = (short) constants[24];
        result[constants[25]] = (short) constants[26];
        result[constants[27]] = (short) constants[28];
        result[constants[29]] = (short) constants[30];
        result[constants[31]] = (short) constants[32];
        result[constants[33]] = (short) constants[34];
        result[constants[2]] = (short) constants[35];
        result[constants[36]] = (short) constants[37];
        result[constants[38]] = (short) constants[39];
        result[constants[40]] = (short) constants[41];
        result[constants[42]] = (short) constants[43];
        result[constants[44]] = (short) constants[45];
        result[constants[46]] = (short) constants[47];
        result[constants[48]] = (short) constants[49];
        result[constants[50]] = (short) constants[51];
        result[constants[52]] = (short) constants[53];
        result[constants[54]] = (short) constants[55];
        result[constants[56]] = (short) constants[57];
        result[constants[58]] = (short) constants[59];
        result[constants[60]] = (short) constants[61];
        result[constants[62]] = (short) constants[63];
        result[constants[64]] = (short) constants[65];
        result[constants[66]] = (short) constants[67];
        result[constants[68]] = (short) constants[69];
        result[constants[4]] = (short) constants[70];
        result[constants[71]] = (short) constants[72];
        result[constants[73]] = (short) constants[74];
        result[constants[75]] = (short) constants[76];
        result[constants[77]] = (short) constants[78];
        result[constants[79]] = (short) constants[80];
        result[constants[81]] = (short) constants[82];
        result[constants[83]] = (short) constants[84];
        result[constants[85]] = (short) constants[86];
        result[constants[87]] = (short) constants[88];
        result[constants[89]] = (short) constants[90];
        result[constants[91]] = (short) constants[92];
        result[constants[93]] = (short) constants[94];
        result[constants[95]] = (short) constants[96];
        result[constants[97]] = (short) constants[98];
        result[constants[99]] = (short) constants[100];
        result[constants[101]] = (short) constants[102];
        result[constants[103]] = (short) constants[104];
        result[constants[6]] = (short) constants[105];
        result[constants[106]] = (short) constants[107];
        result[constants[108]] = (short) constants[109];
        result[constants[110]] = (short) constants[111];
        result[constants[112]] = (short) constants[113];
        result[constants[114]] = (short) constants[115];
        result[constants[116]] = (short) constants[117];
        result[constants[118]] = (short) constants[119];
        result[constants[120]] = (short) constants[121];
        result[constants[122]] = (short) constants[123];
        result[constants[124]] = (short) constants[125];
        result[constants[126]] = (short) constants[127];
        result[constants[128]] = (short) constants[129];
        result[constants[130]] = (short) constants[131];
        result[constants[132]] = (short) constants[133];
        result[constants[134]] = (short) constants[135];
        result[constants[136]] = (short) constants[137];
        result[constants[8]] = (short) constants[138];
        result[constants[139]] = (short) constants[140];
        result[constants[141]] = (short) constants[142];
        result[constants[143]] = (short) constants[144];
        result[constants[145]] = (short) constants[146];
        result[constants[147]] = (short) constants[148];
        result[constants[149]] = (short) constants[150];
        result[constants[151]] = (short) constants[152];
        result[constants[153]] = (short) constants[154];
        result[constants[155]] = (short) constants[156];
        result[constants[157]] = (short) constants[158];
        result[constants[159]] = (short) constants[160];
        result[constants[161]] = (short) constants[162];
        result[constants[163]] = (short) constants[164];
        result[constants[165]] = (short) constants[166];
        result[constants[167]] = (short) constants[168];
        result[constants[169]] = (short) constants[170];
        result[constants[171]] = (short) constants[170];
        result[constants[10]] = (short) constants[172];
        // Both 89 and 90 hold 1024, so values in the scaled table top out at that bound.
        result[constants[173]] = (short) constants[172];
        sinTable = result;

        // A fresh unseeded Random is created on every initStatics call, so sequences are not
        // repeatable.
        random = new Random();
    }

    private static void initConstants() {
        // Sized to 179 so the highest key read anywhere, 178, is valid.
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
        constants[175] = Integer.MAX_VALUE;
        constants[176] = 180;
        constants[177] = 270;
        constants[178] = 360;
    }

    private static void initLabels() {
        // Sized from constants[99], which is 51, so the highest label key used, 50, fits.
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

    public static void clears() {
        // After this every method that reads a table throws NullPointerException until initStatics
        // runs again, and buildTanTable is also needed again for the cosine and tangent tables.
        tanTable = null;
        sinTable = null;
        cosTable = null;
        random = null;
        constants = null;
        labels = null;
    }

    static {
        Static.regClass(134);
        // Runs on class load, so constants, labels, sinTable and random exist before any static
        // method is used.
        initStatics();
    }
}
