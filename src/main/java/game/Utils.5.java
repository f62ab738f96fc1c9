/*
 * Static helpers for duration and digit-group formatting, string splitting and replacing,
 * length-prefixed byte reads, random numbers, and handing a URL or SMS address to the platform.
 * Literals come from two tables, constants and strings, which the static block fills through
 * cinitclone along with a new Random. clears nulls all three, so cinitclone must run again before
 * other calls.
 */
package game;

import java.io.DataInputStream;
import java.util.Random;

public final class Utils {

    private static Random random;
    /**
     * Text slots indexed through constants; initStrings sets all 16 of them.
     */
    private static String[] strings;
    private static int[] constants;

    public static void cinitclone() {
        // initConstants must come first, because initStrings sizes and indexes its array through
        // constants.
        initConstants();
        initStrings();
        random = new Random();
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isGreaterThan(int value, int other) {
        return value > other;
    }

    private static boolean isLessThan(int value, int other) {
        return value < other;
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Several entries serve as both an index and a value. constants[17] (9) is the "d" slot and
     * the two-digit threshold. constants[7] (3) is the "-" slot and the digit group size.
     * Changing one of them changes both uses.
     */
    private static void initConstants() {
        constants = new int[24];
        // Values used below: [2] is 0, [3] is -1 (the not-found result of indexOf), [4] is 1, [8]
        // is 4, [14] is 60 per unit, and [15] is 24 hours per day.
        constants[0] = -7;
        constants[1] = 14;
        constants[2] = 0;
        constants[3] = -" ".length();
        constants[4] = " ".length();
        constants[5] = "  ".length();
        constants[6] = 45; // '-'
        constants[7] = "   ".length();
        constants[8] = 0xae ^ 0xa4 ^ (0x29 ^ 0x27);
        constants[9] = 5;
        constants[10] = 6;
        constants[11] = 88827;
        constants[12] = 7;
        constants[13] = 88828;
        constants[14] = 60;
        constants[15] = 24;
        constants[16] = 8;
        constants[17] = 9;
        constants[18] = 10;
        constants[19] = 11;
        constants[20] = 12;
        constants[21] = 13;
        constants[22] = 15;
        constants[23] = 16;
    }

    private static void initStrings() {
        // Each of the sixteen slots is filled once: [3] is the sign, [4] the group mark, [5] the
        // SMS scheme, [9]-[12] the unit marks, [13] and [15] the zero padding, and [14] the
        // separator. [8] is the prefix formatDuration puts in front.
        strings = new String[constants[23]];
        strings[constants[2]] = "";
        strings[constants[4]] = "";
        strings[constants[5]] = "";
        strings[constants[7]] = "-";
        strings[constants[8]] = ".";
        strings[constants[9]] = "sms://";
        strings[constants[10]] = "";
        strings[constants[12]] = "";
        strings[constants[16]] = "";
        strings[constants[17]] = "d";
        strings[constants[18]] = "h";
        strings[constants[19]] = "h";
        strings[constants[20]] = "'";
        strings[constants[21]] = "0";
        strings[constants[1]] = ":";
        strings[constants[22]] = "0";
    }

    // Hands the URL to the platform, then closes the application.
    public static void openUrl(String url) {
        try {
            // If the request throws, the stack trace is printed and the finally block still ends
            // the application.
            GameMidlet.instance.platformRequest(url);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            GameMidlet.instance.notifyDestroyed();
        }
    }

    public static void sendSms(String port, short number) {
        SmsSender.launch(port, String.valueOf(new StringBuilder().append(strings[constants[9]]).append(number)), new MenuCommand(strings[constants[10]], GameScreen.getInstance(), constants[11], null), new MenuCommand(strings[constants[12]], GameScreen.getInstance(), constants[13], null));
    }

    public static byte[] readBytes(DataInputStream data) {
        try {
            // Reads a 4-byte big-endian length, then exactly that many bytes; readFully throws
            // EOFException if the stream ends early. Any exception, a negative length included,
            // yields null, so callers must check the result; bytes already read are not put back.
            int length = data.readInt();
            byte[] result = new byte[length];
            data.readFully(result);
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static byte[] readStreamBytes(DataSource input) {
        try {
            // Same length-prefixed format as readBytes. getDataInput() is called twice, so it must
            // return the same stream both times.
            int length = input.getDataInput().readInt();
            byte[] result = new byte[length];
            input.getDataInput().readFully(result);
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static byte[] readBytesFrom(DataSource input) {
        try {
            // Same steps as readStreamBytes, returning null on any failure.
            int length = input.getDataInput().readInt();
            byte[] result = new byte[length];
            input.getDataInput().readFully(result);
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static String[] split(String text, String delimiter) {
        ItemList parts = new ItemList();
        // Each match cuts the leading piece off, so the delimiter must be non-empty: an empty one
        // is found at index 0 every time and the text never shrinks. The remainder is always
        // appended, giving at least one piece; "a,b," split on "," ends with a piece of length
        // zero.
        int index = text.indexOf(delimiter);
        while (true) {
            if (isNegative(index)) {
                break;
            }
            parts.addElement(text.substring(constants[2], index));
            text = text.substring(index + delimiter.length());
            index = text.indexOf(delimiter);
        }
        parts.addElement(text);
        // Copies the pieces into an array in the order they appeared.
        String[] result = new String[parts.size()];
        if (isPositive(parts.size())) {
            int j = constants[2];
            while (!isAtLeast(j, parts.size())) {
                result[j] = ((String) parts.elementAt(j));
                ++j;
            }
        }
        return result;
    }

    // Formats seconds as "1d2h", "2h5'" or "mm:ss".
    public static String formatDuration(int totalSeconds) {
        int minutes = constants[2];
        // Each unit is split off only when it reaches the next unit's size: 60 seconds, 60
        // minutes, 24 hours. For example, 90061 s gives 1501 min 1 s, then 25 h 1 min, then 1 day
        // 1 hour.
        if (isAtLeast(totalSeconds, constants[14])) {
            minutes = totalSeconds / constants[14];
            totalSeconds %= constants[14];
        }
        int hours = constants[2];
        if (isAtLeast(minutes, constants[14])) {
            hours = minutes / constants[14];
            minutes %= constants[14];
        }
        int days = constants[2];
        if (isAtLeast(hours, constants[15])) {
            days = hours / constants[15];
            hours %= constants[15];
        }
        String prefix = strings[constants[16]];
        // With days present, minutes and seconds are dropped: 86400 gives 1 day 0 hours, printed
        // after the prefix as "1d0h".
        if (isPositive(days)) {
            return String.valueOf(new StringBuilder().append(String.valueOf(new StringBuilder().append(String.valueOf(new StringBuilder().append(String.valueOf(new StringBuilder().append(prefix).append(days))).append(strings[constants[17]]))).append(hours).append(strings[constants[18]]))));
        }
        // With hours present, seconds are dropped: 3700 gives 1 h 1 min, shown as "1h1'" after the
        // prefix.
        if (isPositive(hours)) {
            return String.valueOf(new StringBuilder().append(String.valueOf(new StringBuilder().append(String.valueOf(new StringBuilder().append(String.valueOf(new StringBuilder().append(prefix).append(hours))).append(strings[constants[19]]))).append(minutes).append(strings[constants[20]]))));
        }
        String prefixedMinutes;
        // Below an hour, minutes and seconds up to 9 get a leading "0" and 10 or more print as
        // they are: 125 gives 2 min 5 s, shown as "02:05" after the prefix.
        if (isGreaterThan(minutes, constants[17])) {
            prefixedMinutes = String.valueOf(new StringBuilder().append(prefix).append(minutes));
        } else {
            prefixedMinutes = String.valueOf(new StringBuilder().append(prefix).append(strings[constants[21]]).append(minutes));
        }
        String withSeparator = String.valueOf(new StringBuilder().append(prefixedMinutes).append(strings[constants[1]]));
        if (isGreaterThan(totalSeconds, constants[17])) {
            return String.valueOf(new StringBuilder().append(withSeparator).append(totalSeconds));
        }
        return String.valueOf(new StringBuilder().append(withSeparator).append(strings[constants[22]]).append(totalSeconds));
    }

    // Inserts a '.' between every group of three digits, keeping a leading '-'.
    public static String formatGrouped(String text) {
        String result = strings[constants[2]];
        String sign = strings[constants[4]];
        if (isNonZero(text.equals(strings[constants[5]]) ? 1 : 0)) {
            return result;
        }
        // A leading '-' moves into the sign slot and is cut off, so only the remaining characters
        // are grouped.
        if (isEqual(text.charAt(constants[2]), constants[6])) {
            sign = strings[constants[7]];
            text = text.substring(constants[4]);
        }
        // Walks from the last character to the first. d = length - 1 - i counts the characters
        // already placed, and a '.' follows the current character when d is a positive multiple of
        // 3. "1234567" gets marks at i = 3 and i = 0, giving "1.234.567", and "-1000" gives
        // "-1.000".
        int i = text.length() - constants[4];
        while (!isNegative(i)) {
            if (isZero((text.length() - constants[4] - i) % constants[7]) && isPositive(text.length() - constants[4] - i)) {
                result = String.valueOf(new StringBuilder().append(text.charAt(i)).append(strings[constants[8]]).append(result));
            } else {
                result = String.valueOf(new StringBuilder().append(text.charAt(i)).append(result));
            }
            --i;
        }
        return String.valueOf(new StringBuilder().append(sign).append(result));
    }

    public static int nextRandom(int bound) {
        // bound must be positive, since Random.nextInt throws otherwise; the result runs from 0 to
        // bound - 1.
        return random.nextInt(bound);
    }

    public static int nextRandomOffset(int low, int high) {
        // The result lies in low up to, but not including, high.
        return low + random.nextInt(high - low);
    }

    public static String replaceAll(String source, String search, String replacement) {
        StringBuffer result = new StringBuffer();
        int index = constants[2];
        while (true) {
            // Matches are replaced left to right without overlap, and the replacement is never
            // rescanned because the source is cut past each match: "aaa" with "aa" replaced by "b"
            // gives "ba". search must be non-empty, or indexOf keeps returning 0 and the loop
            // never ends.
            index = source.indexOf(search);
            if (isEqual(index, constants[3])) {
                break;
            }
            result.append(String.valueOf(new StringBuilder().append(source.substring(constants[2], index)).append(replacement)));
            source = source.substring(index + search.length());
        }
        result.append(source);
        return result.toString();
    }

    public static void clears() {
        // After this, every method that reads the tables or random fails until cinitclone runs
        // again.
        strings = null;
        random = null;
        constants = null;
    }

    static {
        // Registers the class, then fills the tables and creates the Random when the class is
        // first used.
        Static.regClass(168);
        cinitclone();
    }
}
