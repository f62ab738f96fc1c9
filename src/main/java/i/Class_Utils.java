/*
 * Static helpers for length-prefixed byte reads, random numbers, duration and digit-group
 * formatting, string replace and split, and handing URLs or SMS messages to the platform. Nearly
 * all of them read the constants and strings tables, which cinitclone builds at class load in a
 * fixed order: initConstants, then initStrings, then the shared Random. clears drops all three,
 * after which those helpers cannot run until cinitclone is called again.
 */
package i;

import java.io.DataInputStream;
import java.util.Random;

public final class Class_Utils {
    /**
     * Returns true when lhs is at least rhs.
     */
    private static boolean isAtLeast(int lhs, int rhs) {
        return lhs >= rhs;
    }

    static {
        // Runs cinitclone at class load so the tables and the Random exist before any helper is
        // called.
        Static.regClass(168);
        cinitclone();
    }
    /**
     * Text pieces reached through indexes held in constants; filled by initStrings.
     */
    private static String[] strings;
    /**
     * Shared generator behind randomInt and randomRange.
     */
    private static Random random;
    /**
     * Index and value table read by nearly every helper; filled first by initConstants.
     */
    private static int[] constants;

    // Reads a block prefixed by its length as an int.
    public static byte[] readBytes(DataInputStream dataInputStream) {
        // Any failure, including a negative length or the end of the stream, prints the trace and
        // returns null instead of throwing.
        try {
            byte[] bytes = new byte[dataInputStream.readInt()];
            dataInputStream.read(bytes);
            return bytes;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Returns true when n is below zero.
     */
    private static boolean isNegative(int n) {
        return n < 0;
    }


    /**
     * Same layout as the stream version, but source.getReader() is called once for the length and
     * again for the bytes.
     */
    public static byte[] readBytes(Class_DataSource source) {
        try {
            byte[] bytes = new byte[source.getReader().readInt()];
            source.getReader().read(bytes);
            return bytes;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Returns true when n is positive.
     */
    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Returns a value from 0 up to bound - 1; bound must be positive or Random throws.
     */
    public static int randomInt(int bound) {
        return random.nextInt(bound);
    }


    // Formats seconds as "Dd Hh", "Hh M'" or "MM:SS", depending on the largest unit present.
    public static String formatDuration(int seconds) {
        // Seconds become minutes by dividing by constants[14] only when there are at least that
        // many; the same divisor turns minutes into hours and constants[15] turns hours into days,
        // and each unit keeps only its remainder.
        int minutes = constants[2];
        if (isAtLeast(seconds, constants[14])) {
            minutes = seconds / constants[14];
            seconds %= constants[14];
        }
        int hours = constants[2];
        if (isAtLeast(minutes, constants[14])) {
            hours = minutes / constants[14];
            minutes = minutes % constants[14];
        }
        int days = constants[2];
        if (isAtLeast(hours, constants[15])) {
            days = hours / constants[15];
            hours = hours % constants[15];
        }
        // The largest non-zero unit picks the form: days drop minutes and seconds, hours drop
        // seconds, and in the last form minutes and seconds not above constants[17] get
        // strings[constants[21]] or strings[constants[22]] in front and are joined by
        // strings[constants[1]].
        String prefix = strings[constants[16]];
        String result = isPositive(days) ? String.valueOf(
                new StringBuilder(String.valueOf(prefix)).append(days).
                        append(strings[constants[17]]).append(hours).append(strings[constants[18]])) :
                isPositive(hours) ?
                        String.valueOf(
                                new StringBuilder(String.valueOf(prefix))
                                        .append(hours).append(strings[constants[19]]).
                                        append(minutes).append(strings[constants[20]])) :
                        String.valueOf(isAbove(minutes, constants[17]) ?
                                new StringBuilder(String.valueOf(prefix)).append(minutes) :
                                new StringBuilder(String.valueOf(prefix))
                                        .append(strings[constants[21]]).append(minutes)).concat(strings[constants[1]]) + (
                                isAbove(seconds, constants[17]) ? String.valueOf(
                                        new StringBuilder(String.valueOf(prefix)).append(seconds)) :
                                        new StringBuilder(String.valueOf(prefix))
                                                .append(strings[constants[22]]).append(seconds));
        return result;
    }

    /**
     * Returns true for any non-zero value.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Returns true when lhs is less than rhs.
     */
    private static boolean isBelow(int lhs, int rhs) {
        return lhs < rhs;
    }

    /**
     * Appends each slice ending at a match, followed by the replacement, and keeps going until
     * indexOf returns constants[3]; the unmatched tail is then appended as it is.
     */
    public static String replaceAll(String text, String target, String replacement) {
        StringBuffer buffer = new StringBuffer();
        int offset = constants[2];
        int index = text.indexOf(target);
        while (!isEqual(index, constants[3])) {
            buffer.append(String.valueOf(
                    new StringBuilder(String.valueOf(text.substring(constants[2], index)))
                            .append(replacement)));
            // Dropping the consumed prefix means indexOf only searches the unprocessed rest, so
            // inserted replacements are never scanned again.
            text = text.substring(index + target.length());
            index = text.indexOf(target);
        }
        buffer.append(text);
        return buffer.toString();
    }

    /**
     * Returns true when lhs is greater than rhs.
     */
    private static boolean isAbove(int lhs, int rhs) {
        return lhs > rhs;
    }

    // Inserts a separator between every group of three digits, keeping a leading minus sign.
    public static String groupDigits(String number) {
        // digits starts as strings[constants[2]] and sign as strings[constants[4]]; an input equal
        // to strings[constants[5]] returns digits straight away.
        String digits = strings[constants[2]];
        String sign = strings[constants[4]];
        if (isNonZero(number.equals(strings[constants[5]]) ? 1 : 0)) {
            return digits;
        }
        // A first character equal to constants[6] moves strings[constants[7]] into sign and strips
        // that character before grouping.
        if (isEqual(number.charAt(constants[2]), constants[6])) {
            sign = strings[constants[7]];
            number = number.substring(constants[4]);
        }
        // Walks from the last character back, prepending each one; when number.length() -
        // constants[4] - i, the count already placed, is positive and divisible by constants[7],
        // the separator strings[constants[8]] goes right after the current character.
        int i = number.length() - constants[4];
        while (!isNegative(i)) {
            if (!isZero((number.length() - constants[4] - i) % constants[7]) || !isPositive(number.length() - constants[4] - i)) {
                digits = String.valueOf(new StringBuilder(String.valueOf(number.charAt(i))).append(digits));
                --i;
                continue;
            }
            digits = String.valueOf(new StringBuilder(String.valueOf(number.charAt(i))).
                    append(strings[constants[8]]).append(digits));
            --i;
        }
        return sign + digits;
    }

    /**
     * Returns true for zero.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Returns true when lhs equals rhs.
     */
    private static boolean isEqual(int lhs, int rhs) {
        return lhs == rhs;
    }

    // Hands the URL to the platform and then closes the application.
    public static void openUrl(String url) {
        // notifyDestroyed sits in finally, so the application is told to close even when
        // platformRequest throws.
        try {
            Class_App.midlet.platformRequest(url);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            Class_App.midlet.notifyDestroyed();
        }
    }

    /**
     * Order matters: initStrings sizes and indexes its array with constants, so initConstants must
     * run first.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        random = new Random();
    }

    /**
     * The array length is constants[23]; any slot not assigned here stays null.
     */
    private static void initStrings() {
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

    /**
     * Pieces go into a Class_ItemList and are copied into an array at the end; the tail after the
     * last separator is always added, so the result has at least one element, and text without the
     * separator comes back whole as the only one.
     */
    public static String[] split(String text, String separator) {
        Class_ItemList parts = new Class_ItemList();
        int index = text.indexOf(separator);
        while (!isNegative(index)) {
            parts.addElement(text.substring(constants[2], index));
            text = text.substring(index + separator.length());
            index = text.indexOf(separator);
        }
        parts.addElement(text);
        String[] result = new String[parts.size()];
        if (isPositive(parts.size())) {
            for (int i = constants[2]; !isAtLeast(i, parts.size()); ++i) {
                result[i] = (String) parts.elementAt(i);
            }
        }
        return result;
    }

    /**
     * Reads the same length-prefixed layout as readBytes(Class_DataSource) and likewise returns
     * null on any failure.
     */
    public static byte[] readPayload(Class_DataSource source) {
        try {
            byte[] bytes = new byte[source.getReader().readInt()];
            source.getReader().read(bytes);
            return bytes;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Fills the 24-entry table; must run before initStrings.
     */
    private static void initConstants() {
        constants = new int[24];
        constants[0] = -(0xb8 ^ 0xbf);
        constants[1] = 0x5d ^ 0x4e ^ (0x4b ^ 0x56);
        constants[2] = (0x9e ^ 0xc7 ^ (0xa ^ 2)) & (125 + 105 - 9 + 12 ^ 15 + 183 - 180 + 166 ^ -" ".length());
        constants[3] = -" ".length();
        constants[4] = " ".length();
        constants[5] = "  ".length();
        constants[6] = 0xd4 ^ 0xb8 ^ (0x31 ^ 0x70);
        constants[7] = "   ".length();
        constants[8] = 135 + 84 - 138 + 56 ^ 136 + 125 - 178 + 58;
        constants[9] = 0x50 ^ 0x71 ^ (0x6a ^ 0x4e);
        constants[10] = 0x6e ^ 0x68;
        constants[11] = ~0x100 & 0x15bfb;
        constants[12] = 0x25 ^ 0x22;
        constants[13] = ~0x2100 & 0x17bfc;
        constants[14] = 0x18 ^ 0x3b ^ (0x51 ^ 0x4e);
        constants[15] = 0x7c ^ 0x27 ^ (0x2a ^ 0x69);
        constants[16] = 0xa ^ 0x43 ^ (0xee ^ 0xaf);
        constants[17] = 0x54 ^ 0x45 ^ (0x33 ^ 0x2b);
        constants[18] = 156 + 102 - 177 + 102 ^ 163 + 80 - 119 + 65;
        constants[19] = 0x1b ^ 0x10;
        constants[20] = 0x5c ^ 0x50;
        constants[21] = 0xab ^ 0xa6;
        constants[22] = 156 + 150 - 160 + 55 ^ 99 + 151 - 181 + 129;
        constants[23] = 0x7b ^ 0x3a ^ (0x45 ^ 0x14);
    }

    /**
     * Returns a value from min up to max - 1; max must exceed min, or nextInt throws.
     */
    public static int randomRange(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /**
     * Builds the address from the prefix strings[constants[9]] plus the number, then passes the
     * text, the address and two prompts over the current screen, carrying constants[11] and
     * constants[13], to Class_MessageSender.startWorker.
     */
    public static void sendSms(String text, short number) {
        Class_MessageSender.startWorker(text, String.valueOf(new StringBuilder(strings[constants[9]]).append(number)),
                new Class_Prompt(strings[constants[10]], Class_Game.getScreen(), constants[11], null),
                new Class_Prompt(strings[constants[12]], Class_Game.getScreen(), constants[13], null));
    }

    /**
     * Drops the tables and the generator; helpers that read constants, strings or random fail
     * until cinitclone runs again.
     */
    public static void clears() {
        strings = null;
        random = null;
        constants = null;
    }
}
