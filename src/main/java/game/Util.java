package game;

import java.io.DataInputStream;
import java.util.Random;

public final class Util {

    static {
        Static.regClass(168);
        // Builds both tables and the Random at class load, so every helper can use them.
        cinitclone();
    }

    /**
     * Reads a 4-byte big-endian length, then exactly that many bytes. Any exception, including a
     * negative length or an early end of stream, is printed and yields null, so callers must check
     * for null.
     */
    public static byte[] readByteArray(DataInputStream input) {
        byte[] data;
        try {
            data = new byte[input.readInt()];
            input.readFully(data);
            return data;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same length prefix and null-on-failure rule as readByteArray, but takes both the
     * length and the bytes from resource.getReader(), calling it once for each.
     */
    public static byte[] readByteArrayFrom(DataResource resource) {
        byte[] data;
        try {
            data = new byte[resource.getReader().readInt()];
            resource.getReader().read(data);
            return data;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Performs the same steps as readByteArrayFrom.
     */
    public static byte[] readByteArrayAlt(DataResource resource) {
        byte[] data;
        try {
            data = new byte[resource.getReader().readInt()];
            resource.getReader().read(data);
            return data;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    // The result lies in [low, high).
    public static int randomInRange(int low, int high) {
        // high must exceed low, or Random.nextInt throws IllegalArgumentException.
        // randomInRange(5, 8) adds 0, 1 or 2 to 5.
        return low + random.nextInt(high - low);
    }

    /**
     * Returns a value from 0 to bound - 1 from the shared Random; bound must be positive.
     */
    public static int nextRandom(int bound) {
        return random.nextInt(bound);
    }

    /**
     * Splits seconds into minutes, hours and days by 60, 60 and 24, then shows only two units.
     * Each split happens only once the value reaches the divisor, so 59 seconds keeps minutes at
     * 0.
     */
    public static String formatDuration(int seconds) {
        int hours;
        int minutes = constants[2];
        if (Util.isAtLeast(seconds, constants[14])) {
            minutes = seconds / constants[14];
            seconds %= constants[14];
        }
        hours = constants[2];
        if (Util.isAtLeast(minutes, constants[14])) {
            hours = minutes / constants[14];
            minutes %= constants[14];
        }
        int days = constants[2];
        if (Util.isAtLeast(hours, constants[15])) {
            days = hours / constants[15];
            hours %= constants[15];
        }
        String text = strings[constants[16]];
        // 90000 s becomes 1500 min, then 25 h, then 1 day 1 h; the day branch appends 1, "d", 1,
        // "h" and drops minutes and seconds. 3725 s becomes 1 h 2 min 5 s, which appends 1, "h", 2
        // and "'".
        if (Util.isPositive(days)) {
            text = String.valueOf(new StringBuilder(String.valueOf(text)).append(days));
            text = String.valueOf(new StringBuilder(String.valueOf(text)).append(strings[constants[17]]));
            text = String.valueOf(new StringBuilder(String.valueOf(text)).append(hours).append(strings[constants[18]]));
        } else if (Util.isPositive(hours)) {
            text = String.valueOf(new StringBuilder(String.valueOf(text)).append(hours));
            text = String.valueOf(new StringBuilder(String.valueOf(text)).append(strings[constants[19]]));
            text = String.valueOf(new StringBuilder(String.valueOf(text)).append(minutes).append(strings[constants[20]]));
        } else {
            // Below one hour the form is minutes, ":" and seconds, each padded with "0" when 9 or
            // less, so 125 s appends 02:05.
            if (Util.isGreaterThan(minutes, constants[17])) {
                text = String.valueOf(new StringBuilder(String.valueOf(text)).append(minutes));
            } else {
                text = String.valueOf(new StringBuilder(String.valueOf(text)).append(strings[constants[21]]).append(minutes));
            }
            text = String.valueOf(new StringBuilder(String.valueOf(text)).append(strings[constants[1]]));
            text = Util.isGreaterThan(seconds, constants[17]) ? String.valueOf(new StringBuilder(String.valueOf(text)).append(seconds)) : String.valueOf(new StringBuilder(String.valueOf(text)).append(strings[constants[22]]).append(seconds));
        }
        return text;
    }

    public static String replaceAll(String text, String target, String replacement) {
        StringBuffer buffer = new StringBuffer();
        int start = constants[2];
        int index;
        // The text is cut after each match, so the search restarts on the remainder and inserted
        // replacements are never matched again. replaceAll("a-b-c", "-", "+") appends a+, then b+,
        // then c, giving a+b+c.
        while (!Util.isEqual(index = text.indexOf(target), constants[3])) {
            buffer.append(String.valueOf(new StringBuilder(String.valueOf(text.substring(start, index))).append(replacement)));
            text = text.substring(index + target.length());
        }
        buffer.append(text);
        return buffer.toString();
    }

    /**
     * Inserts "." before every third digit counted from the right, keeping a leading sign
     * separate.
     */
    public static String groupThousands(String number) {
        String digits = strings[constants[2]];
        String sign = strings[constants[4]];
        if (Util.isNonZero(number.equals(strings[constants[5]]) ? 1 : 0)) {
            return digits;
        }
        // When the first character's code equals constants[6], that character is treated as the
        // sign: sign becomes "-" and only the rest is grouped.
        if (Util.isEqual(number.charAt(constants[2]), constants[6])) {
            sign = strings[constants[7]];
            number = number.substring(constants[4]);
        }
        // i walks from the last character to the first, and length - 1 - i counts positions from
        // the right. A "." goes between a character and the digits already built when that count
        // is a positive multiple of 3. For 1234567, dots follow the 1 and the 4, giving 1.234.567.
        int i = number.length() - constants[4];
        while (!Util.isNegative(i)) {
            if (Util.isZero((number.length() - constants[4] - i) % constants[7]) && Util.isPositive(number.length() - constants[4] - i)) {
                digits = String.valueOf(new StringBuilder(String.valueOf(number.charAt(i))).append(strings[constants[8]]).append(digits));
            } else {
                digits = String.valueOf(new StringBuilder(String.valueOf(number.charAt(i))).append(digits));
            }
            --i;
        }
        return String.valueOf(new StringBuilder(String.valueOf(sign)).append(digits));
    }

    public static void sendSms(String message, short shortCode) {
        SmsSender.startThread(message, String.valueOf(new StringBuilder(strings[constants[9]]).append(shortCode)), new CommandAction(strings[constants[10]], GameCanvas.getInstance(), constants[11], null), new CommandAction(strings[constants[12]], GameCanvas.getInstance(), constants[13], null));
    }

    // The application is closed after the request, whether or not it succeeded.
    public static void openUrl(String url) {
        try {
            // Any exception from platformRequest is only printed, and the caller gets no result
            // either way.
            MainMidlet.instance.platformRequest(url);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            MainMidlet.instance.notifyDestroyed();
        }
    }

    public static String[] splitString(String text, String separator) {
        ItemList list = new ItemList();
        int index = text.indexOf(separator);
        // Every occurrence is split off left to right, so n separators give n + 1 elements.
        // Adjacent separators yield an empty element, and text without the separator returns a
        // one-element array.
        while (!Util.isNegative(index)) {
            list.addElement(text.substring(constants[2], index));
            text = text.substring(index + separator.length());
            index = text.indexOf(separator);
        }
        list.addElement(text);
        // list holds at least one element here, so parts is never empty.
        String[] parts = new String[list.size()];
        if (Util.isPositive(list.size())) {
            int i = constants[2];
            while (Util.isLessThan(i, list.size())) {
                parts[i] = (String)list.elementAt(i);
                ++i;
            }
        }
        return parts;
    }

    /**
     * One-line comparisons used above. For example, isNegative(index) ends the split loop when
     * indexOf returns -1.
     */
    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isGreaterThan(int value, int other) {
        return value > other;
    }

    private static boolean isLessThan(int value, int other) {
        return value < other;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    /**
     * Releases the tables and the Random. Every helper except the three readers and openUrl then
     * throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        strings = null;
        random = null;
        constants = null;
    }

    public static void cinitclone() {
        // initStrings sizes and indexes its array through constants, so initConstants must run
        // first.
        Util.initConstants();
        Util.initStrings();
        random = new Random();
    }

    private static void initStrings() {
        // Sized by constants[23], which is 16; entries 0 to 15 are all filled, and callers reach
        // them only through constants.
        strings = new String[constants[23]];
        Util.strings[constants[2]] = "";
        Util.strings[constants[4]] = "";
        Util.strings[constants[5]] = "";
        Util.strings[constants[7]] = "-";
        Util.strings[constants[8]] = ".";
        Util.strings[constants[9]] = "sms://";
        Util.strings[constants[10]] = "";
        Util.strings[constants[12]] = "";
        Util.strings[constants[16]] = "";
        Util.strings[constants[17]] = "d";
        Util.strings[constants[18]] = "h";
        Util.strings[constants[19]] = "h";
        Util.strings[constants[20]] = "'";
        Util.strings[constants[21]] = "0";
        Util.strings[constants[1]] = ":";
        Util.strings[constants[22]] = "0";
    }

    private static void initConstants() {
        // The values serve both as plain numbers, such as 60 and 24 in formatDuration, and as
        // indices into strings.
        constants = new int[24];
        Util.constants[0] = -7;
        Util.constants[1] = 14;
        Util.constants[2] = 0;
        Util.constants[3] = -1;
        Util.constants[4] = 1;
        Util.constants[5] = 2;
        Util.constants[6] = 45;
        Util.constants[7] = 3;
        Util.constants[8] = 4;
        Util.constants[9] = 5;
        Util.constants[10] = 6;
        Util.constants[11] = 88827;
        Util.constants[12] = 7;
        Util.constants[13] = 88828;
        Util.constants[14] = 60;
        Util.constants[15] = 24;
        Util.constants[16] = 8;
        Util.constants[17] = 9;
        Util.constants[18] = 10;
        Util.constants[19] = 11;
        Util.constants[20] = 12;
        Util.constants[21] = 13;
        Util.constants[22] = 15;
        Util.constants[23] = 16;
    }

    /**
     * Literal text table, indexed only through constants.
     */
    private static String[] strings;
    /**
     * Shared generator behind randomInRange and nextRandom, created in cinitclone.
     */
    private static Random random;
    /**
     * Number and index table; it must be built before strings.
     */
    private static int[] constants;
}
