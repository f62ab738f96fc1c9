/*
 * Static helpers for text and numbers. They group digits with dots, format a duration in seconds,
 * split strings and replace substrings, and draw random integers. They also read length-prefixed
 * byte blocks, send an SMS through Class_Sms, and hand a URL to the platform before closing the
 * application. All of them share a Random, an int table and a string table that cinitclone builds
 * in that order from the static initializer. clears nulls all three, so the helpers fail until
 * cinitclone runs again.
 */
package p;

import java.io.DataInputStream;
import java.util.Random;

public final class Class_Utils {
    /**
     * Created in cinitclone; randomBelow and randomInRange throw NullPointerException after
     * clears.
     */
    private static Random random;
    /**
     * Separators, suffixes and prefixes, read only through indexes taken from intConstants.
     */
    private static String[] strings;

    private static int[] intConstants;

    /**
     * Must run before initStrings, which takes its table size and every slot index from these
     * values.
     */
    private static void initConstants() {
        intConstants = new int[24];
        intConstants[0] = -(0xb8 ^ 0xbf);
        intConstants[1] = 0x5d ^ 0x4e ^ (0x4b ^ 0x56);
        intConstants[2] = (0x9e ^ 0xc7 ^ (0xa ^ 2)) & (125 + 105 - 9 + 12 ^ 15 + 183 - 180 + 166 ^ -" ".length());
        intConstants[3] = -" ".length();
        intConstants[4] = " ".length();
        intConstants[5] = "  ".length();
        intConstants[6] = 0xd4 ^ 0xb8 ^ (0x31 ^ 0x70);
        intConstants[7] = "   ".length();
        intConstants[8] = 135 + 84 - 138 + 56 ^ 136 + 125 - 178 + 58;
        intConstants[9] = 0x50 ^ 0x71 ^ (0x6a ^ 0x4e);
        intConstants[10] = 0x6e ^ 0x68;
        intConstants[11] = ~0x100 & 0x15bfb;
        intConstants[12] = 0x25 ^ 0x22;
        intConstants[13] = ~0x2100 & 0x17bfc;
        intConstants[14] = 0x18 ^ 0x3b ^ (0x51 ^ 0x4e);
        intConstants[15] = 0x7c ^ 0x27 ^ (0x2a ^ 0x69);
        intConstants[16] = 0xa ^ 0x43 ^ (0xee ^ 0xaf);
        intConstants[17] = 0x54 ^ 0x45 ^ (0x33 ^ 0x2b);
        intConstants[18] = 156 + 102 - 177 + 102 ^ 163 + 80 - 119 + 65;
        intConstants[19] = 0x1b ^ 0x10;
        intConstants[20] = 0x5c ^ 0x50;
        intConstants[21] = 0xab ^ 0xa6;
        intConstants[22] = 156 + 150 - 160 + 55 ^ 99 + 151 - 181 + 129;
        intConstants[23] = 0x7b ^ 0x3a ^ (0x45 ^ 0x14);
    }

    /**
     * Slots are addressed through intConstants, so changing a value in initConstants moves a
     * string: groupDigits reads '.' through intConstants[8] (slot 4), and formatDuration reads ':'
     * through intConstants[1] (slot 14).
     */
    private static void initStrings() {
        strings = new String[intConstants[23]];
        strings[intConstants[2]] = "";
        strings[intConstants[4]] = "";
        strings[intConstants[5]] = "";
        strings[intConstants[7]] = "-";
        strings[intConstants[8]] = ".";
        strings[intConstants[9]] = "sms://";
        strings[intConstants[10]] = "";
        strings[intConstants[12]] = "";
        strings[intConstants[16]] = "";
        strings[intConstants[17]] = "d";
        strings[intConstants[18]] = "h";
        strings[intConstants[19]] = "h";
        strings[intConstants[20]] = "'";
        strings[intConstants[21]] = "0";
        strings[intConstants[1]] = ":";
        strings[intConstants[22]] = "0";
    }

    // Inserts a '.' between every group of three digits, keeping a leading '-'.
    public static String groupDigits(String number) {
        // The result tail and the sign both start as table strings. If the first character equals
        // intConstants[6] ('-'), the sign becomes "-" and only the digits after it are grouped.
        String result = Class_Utils.strings[Class_Utils.intConstants[2]];
        String sign = Class_Utils.strings[Class_Utils.intConstants[4]];
        if (isNonZero(number.equals(Class_Utils.strings[Class_Utils.intConstants[5]]) ? 1 : 0)) {
            return result;
        }
        if (isEqual(number.charAt(Class_Utils.intConstants[2]), Class_Utils.intConstants[6])) {
            sign = Class_Utils.strings[Class_Utils.intConstants[7]];
            number = number.substring(Class_Utils.intConstants[4]);
        }
        // Walks the digits from right to left; length - 1 - digitIndex counts the digits already
        // placed. When that count is a positive multiple of 3, the digit is prepended together
        // with '.'. For "1234567" this builds 7, 67, 567, then 4.567 at count 3 and 1.234.567 at
        // count 6; "-1234" becomes -1.234.
        int digitIndex = number.length() - Class_Utils.intConstants[4];
        "".length();
        if (-" ".length() >= 0) {
            return null;
        }
        while (!isNegative(digitIndex)) {
            if (isZero((number.length() - Class_Utils.intConstants[4] - digitIndex) % Class_Utils.intConstants[7]) && isPositive(number.length() - Class_Utils.intConstants[4] - digitIndex)) {
                result = String.valueOf(new StringBuilder(String.valueOf(number.charAt(digitIndex))).append(Class_Utils.strings[Class_Utils.intConstants[8]]).append(result));
                "".length();
                if ("   ".length() < "   ".length()) {
                    return null;
                }
            } else {
                result = String.valueOf(new StringBuilder(String.valueOf(number.charAt(digitIndex))).append(result));
            }
            --digitIndex;
        }
        return String.valueOf(new StringBuilder(String.valueOf(sign)).append(result));
    }

    /**
     * initConstants must come first, because initStrings sizes and fills its table from
     * intConstants.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        Class_Utils.random = new Random();
    }

    public static void sendSms(final String text, final short number) {
        final String address = String.valueOf(new StringBuilder(String.valueOf(Class_Utils.strings[Class_Utils.intConstants[9]])).append(number));
        final Class_Notice oneM = new Class_Notice(Class_Utils.strings[Class_Utils.intConstants[10]], Class_GameCanvas.getInstance(), Class_Utils.intConstants[11], null);
        final Class_Notice twoM = new Class_Notice(Class_Utils.strings[Class_Utils.intConstants[12]], Class_GameCanvas.getInstance(), Class_Utils.intConstants[13], null);
        Class_Sms.send(text, address, oneM, twoM);
    }

    /**
     * Reads a four-byte big-endian length, then blocks until exactly that many bytes arrive. Any
     * exception, including end of stream or a negative length, is printed and null is returned, so
     * callers must check for null.
     */
    public static byte[] readLengthPrefixed(final DataInputStream dataInputStream) {
        try {
            final int length = dataInputStream.readInt();
            final byte[] data = new byte[length];
            dataInputStream.readFully(data);
            "".length();
            return data;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the length with readInt from the file's input and then the payload with one read call
     * into a buffer of that size. Any exception is printed and null is returned.
     */
    public static byte[] readLengthPrefixedStream(final Class_DataFile file) {
        try {
            final int length = file.getInput().readInt();
            final byte[] array;
            final byte[] data = array = new byte[length];
            file.getInput().read(array);
            "".length();
            return data;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps as readLengthPrefixedStream, with the buffer sized directly by the readInt
     * result.
     */
    public static byte[] readLengthPrefixedData(final Class_DataFile file) {
        try {
            final byte[] data = new byte[file.getInput().readInt()];
            file.getInput().read(data);
            "".length();
            return data;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // Hands the URL to the platform and then closes the application.
    public static void openUrl(final String url) {
        try {
            Class_App.instance.platformRequest(url);
            "".length();
            if (2 != 2) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            "".length();
            if (-(0x9 ^ 0xd) >= 0) {
                return;
            }
        } finally {
            // Because notifyDestroyed is in finally, the application closes whether
            // platformRequest returns or throws.
            Class_App.instance.notifyDestroyed();
        }
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    // Formats seconds as days and hours, hours and minutes, or "MM:SS".
    public static String formatDuration(final int totalSeconds) {
        // Seconds are split into minutes by 60 (intConstants[14]), minutes into hours by 60, and
        // hours into days by 24 (intConstants[15]). Each division runs only at or above its unit,
        // so 3725 s becomes 62 min 5 s, then 1 h 2 min.
        int totalMinutes = Class_Utils.intConstants[2];
        int seconds;
        if (greaterOrEqual(totalSeconds, Class_Utils.intConstants[14])) {
            totalMinutes = totalSeconds / Class_Utils.intConstants[14];
            seconds = totalSeconds % Class_Utils.intConstants[14];
        } else {
            seconds = totalSeconds;
        }
        int totalHours = Class_Utils.intConstants[2];
        int minutes;
        if (greaterOrEqual(totalMinutes, Class_Utils.intConstants[14])) {
            totalHours = totalMinutes / Class_Utils.intConstants[14];
            minutes = totalMinutes % Class_Utils.intConstants[14];
        } else {
            minutes = totalMinutes;
        }
        int days = Class_Utils.intConstants[2];
        int hours;
        if (greaterOrEqual(totalHours, Class_Utils.intConstants[15])) {
            days = totalHours / Class_Utils.intConstants[15];
            hours = totalHours % Class_Utils.intConstants[15];
        } else {
            hours = totalHours;
        }
        // Every form starts with a table prefix. Days produce days + "d" + hours + "h" and drop
        // minutes; hours produce hours + "h" + minutes + "'" and drop seconds. So 3725 s renders
        // as 1h2', and 90000 s (1 day 1 hour) as 1d1h.
        final String prefix = Class_Utils.strings[Class_Utils.intConstants[16]];
        String result;
        if (isPositive(days)) {
            final String dayCount = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(days));
            final String dayText = String.valueOf(new StringBuilder(String.valueOf(dayCount)).append(Class_Utils.strings[Class_Utils.intConstants[17]]));
            result = String.valueOf(new StringBuilder(String.valueOf(dayText)).append(hours).append(Class_Utils.strings[Class_Utils.intConstants[18]]));
            "".length();
            if (" ".length() != " ".length()) {
                return null;
            }
        } else if (isPositive(hours)) {
            final String hourCount = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(hours));
            final String hourText = String.valueOf(new StringBuilder(String.valueOf(hourCount)).append(Class_Utils.strings[Class_Utils.intConstants[19]]));
            result = String.valueOf(new StringBuilder(String.valueOf(hourText)).append(minutes).append(Class_Utils.strings[Class_Utils.intConstants[20]]));
            "".length();
            if ((125 + 138 - 245 + 143 ^ 21 + 108 - 86 + 125) == 0x0) {
                return null;
            }
        } else {
            String minuteText;
            // Below one hour, values of 9 or less get a leading "0": 65 s gives 01:05, and 600 s
            // gives 10:00.
            if (isGreaterThan(minutes, Class_Utils.intConstants[17])) {
                minuteText = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(minutes));
                "".length();
                if ("  ".length() < 0) {
                    return null;
                }
            } else {
                minuteText = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(Class_Utils.strings[Class_Utils.intConstants[21]]).append(minutes));
            }
            final String clockText = String.valueOf(new StringBuilder(String.valueOf(minuteText)).append(Class_Utils.strings[Class_Utils.intConstants[1]]));
            if (isGreaterThan(seconds, Class_Utils.intConstants[17])) {
                result = String.valueOf(new StringBuilder(String.valueOf(clockText)).append(seconds));
                "".length();
                if ((119 + 102 - 117 + 53 ^ 103 + 24 - 102 + 128) <= "  ".length()) {
                    return null;
                }
            } else {
                result = String.valueOf(new StringBuilder(String.valueOf(clockText)).append(Class_Utils.strings[Class_Utils.intConstants[22]]).append(seconds));
            }
        }
        return result;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Cuts text at each occurrence of separator from the left, and always adds the final
     * remainder. So text without the separator yields a one-element array, and "a,b," split on ","
     * yields a, b and an empty last element. The separator must be non-empty, since indexOf of an
     * empty string returns 0 and the loop would never advance.
     */
    public static String[] split(String text, final String separator) {
        final Class_List parts = new Class_List();
        int index = text.indexOf(separator);
        "".length();
        if (0 >= 2) {
            return null;
        }
        while (!isNegative(index)) {
            parts.addElement(text.substring(Class_Utils.intConstants[2], index));
            text = text.substring(index + separator.length());
            index = text.indexOf(separator);
        }
        parts.addElement(text);
        final String[] elements = new String[parts.size()];
        if (isPositive(parts.size())) {
            for (int i = Class_Utils.intConstants[2]; !greaterOrEqual(i, parts.size()); ++i) {
                elements[i] = (String) parts.elementAt(i);
            }
        }
        return elements;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    /**
     * Replaces non-overlapping occurrences from left to right, resuming after each match, so
     * inserted replacement text is never scanned again: replacing "aa" with "a" in "aaaa" gives
     * "aa". The loop stops when indexOf returns intConstants[3] (-1). As with split, target must
     * be non-empty.
     */
    public static String replaceAll(String text, final String target, final String replacement) {
        final StringBuffer sb = new StringBuffer();
        int i = Class_Utils.intConstants[2];
        "".length();
        if (3 == -" ".length()) {
            return null;
        }
        int index;
        while (!isEqual(index = text.indexOf(target), Class_Utils.intConstants[3])) {
            sb.append(String.valueOf(new StringBuilder(String.valueOf(text.substring(Class_Utils.intConstants[2], index))).append(replacement)));
            "".length();
            text = text.substring(index + target.length());
        }
        sb.append(text);
        "".length();
        return sb.toString();
    }

    /**
     * bound must be positive, as Random.nextInt requires; the result runs from 0 to bound - 1.
     */
    public static int randomBelow(final int bound) {
        return Class_Utils.random.nextInt(bound);
    }

    // The result lies from min up to, but not including, max.
    public static int randomInRange(final int min, final int max) {
        // max must exceed min, so (5, 8) gives 5, 6 or 7. If max - min overflows to a negative
        // value, nextInt throws IllegalArgumentException.
        return min + Class_Utils.random.nextInt(max - min);
    }

    private static boolean greaterOrEqual(final int left, final int right) {
        return left >= right;
    }

    private static boolean isGreaterThan(final int left, final int right) {
        return left > right;
    }

    private static boolean isLessThan(final int left, final int right) {
        return left < right;
    }

    /**
     * After this, every helper that reads strings, intConstants or random throws
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        Class_Utils.strings = null;
        Class_Utils.random = null;
        Class_Utils.intConstants = null;
    }

    static {
        // Registers the class with Static, then builds the constants, the strings and the
        // generator before first use.
        Static.regClass(168);
        cinitclone();
    }
}
