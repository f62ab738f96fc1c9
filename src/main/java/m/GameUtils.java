/*
 * Static helpers shared across the game: length-prefixed byte reads from a stream or a Message,
 * text helpers for splitting, replacing, grouping digits and formatting durations, random numbers,
 * and two platform hand-offs (an SMS prompt, and a URL request that ends the MIDlet). All state
 * lives in three static tables. The constants table is filled first, and its entries serve as
 * array indices and thresholds. The strings table is sized and indexed through constants. The
 * third is one shared Random. The static block builds all three through cinitclone, and clears
 * drops them again.
 */
package m;

import java.io.DataInputStream;
import java.util.Random;

public final class GameUtils {
    /**
     * Text pieces reached only through constants entries; for example, strings[constants[9]] holds
     * the SMS address prefix. Filled by initStrings.
     */
    private static String[] strings;
    /**
     * One generator shared by nextRandom and randomInRange, created last in cinitclone.
     */
    private static Random random;
    /**
     * Read by every helper as array indices, loop bounds and formatting thresholds; it must exist
     * before strings, whose size and slots come from it.
     */
    private static int[] constants;

    static {
        // Static.regClass runs first, then cinitclone builds the tables the helpers read.
        Static.regClass(168);
        cinitclone();
    }

    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }

    // Reads a length-prefixed block of bytes; returns null on error.
    public static byte[] readBytes(final DataInputStream dataInputStream) {
        try {
            // readInt gives a big-endian int. A negative length throws NegativeArraySizeException
            // and a short stream makes readFully throw EOFException; both are caught below. Only
            // Exception is caught, so an OutOfMemoryError from a huge length still propagates. On
            // failure the stream may already have consumed the length and part of the data.
            final byte[] data = new byte[dataInputStream.readInt()];
            dataInputStream.readFully(data);
            "".length();
            return data;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * Same layout as readBytes, read through message.getDataInput(): an int length, then that many
     * bytes. Any exception, including a negative length, yields null.
     */
    public static byte[] readResource(final Message message) {
        try {
            final byte[] data = new byte[message.getDataInput().readInt()];
            // getDataInput is called twice; the data bytes follow the length only if both calls
            // return the same stream, positioned just after the int.
            message.getDataInput().readFully(data);
            "".length();
            return data;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Returns a value from 0 up to bound minus 1; Random.nextInt throws IllegalArgumentException
     * when bound is zero or negative.
     */
    public static int nextRandom(final int bound) {
        return GameUtils.random.nextInt(bound);
    }

    // Formats a duration in seconds as days/hours, hours/minutes or mm:ss.
    public static String formatTime(int seconds) {
        // Seconds fold upward in three steps: seconds by constants[14] into minutes, minutes by
        // constants[14] into hours, hours by constants[15] into days. Each step runs only when the
        // value reaches its divisor and keeps the remainder, so a negative input skips every step
        // and reaches the mm:ss branch unchanged.
        int minutes = GameUtils.constants[2];
        if (isAtLeast(seconds, GameUtils.constants[14])) {
            minutes = seconds / GameUtils.constants[14];
            seconds %= GameUtils.constants[14];
        }
        int hours = GameUtils.constants[2];
        if (isAtLeast(minutes, GameUtils.constants[14])) {
            hours = minutes / GameUtils.constants[14];
            minutes %= GameUtils.constants[14];
        }
        int days = GameUtils.constants[2];
        if (isAtLeast(hours, GameUtils.constants[15])) {
            days = hours / GameUtils.constants[15];
            hours %= GameUtils.constants[15];
        }
        // Only the two largest units are printed, days with hours ("d", "h") or hours with minutes
        // ("h", "'"); smaller units are dropped, not rounded.
        String text = GameUtils.strings[GameUtils.constants[16]];
        if (isPositive(days)) {
            text = String.valueOf(new StringBuilder(String.valueOf(text)).append(days));
            text = String.valueOf(new StringBuilder(String.valueOf(text)).append(GameUtils.strings[GameUtils.constants[17]]));
            text = String.valueOf(new StringBuilder(String.valueOf(text)).append(hours).append(GameUtils.strings[GameUtils.constants[18]]));
            "".length();
            if (null != null) {
                return null;
            }
        }
        else if (isPositive(hours)) {
            text = String.valueOf(new StringBuilder(String.valueOf(text)).append(hours));
            text = String.valueOf(new StringBuilder(String.valueOf(text)).append(GameUtils.strings[GameUtils.constants[19]]));
            text = String.valueOf(new StringBuilder(String.valueOf(text)).append(minutes).append(GameUtils.strings[GameUtils.constants[20]]));
            "".length();
            if (((0x41 ^ 0x5b) & ~(0x97 ^ 0x8d)) != 0x0) {
                return null;
            }
        }
        else {
            // Each mm:ss part gets a "0" in front unless it exceeds constants[17].
            if (isGreaterThan(minutes, GameUtils.constants[17])) {
                text = String.valueOf(new StringBuilder(String.valueOf(text)).append(minutes));
                "".length();
                if ("  ".length() < 0) {
                    return null;
                }
            }
            else {
                text = String.valueOf(new StringBuilder(String.valueOf(text)).append(GameUtils.strings[GameUtils.constants[21]]).append(minutes));
            }
            text = String.valueOf(new StringBuilder(String.valueOf(text)).append(GameUtils.strings[GameUtils.constants[1]]));
            if (isGreaterThan(seconds, GameUtils.constants[17])) {
                text = String.valueOf(new StringBuilder(String.valueOf(text)).append(seconds));
                "".length();
                if ((87 + 140 - 137 + 85 ^ 44 + 145 - 59 + 58) <= "  ".length()) {
                    return null;
                }
            }
            else {
                text = String.valueOf(new StringBuilder(String.valueOf(text)).append(GameUtils.strings[GameUtils.constants[22]]).append(seconds));
            }
        }
        return text;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }

    /**
     * Only the unprocessed remainder of text is searched, so matches never overlap, and a
     * replacement that contains target is not scanned again. target must not be empty: indexOf
     * would keep returning 0, text would never shrink and the loop would not end.
     */
    public static String replaceAll(String text, final String target, final String replacement) {
        final StringBuffer sb = new StringBuffer();
        int index = GameUtils.constants[2];
        "".length();
        if (null == null) {
            // constants[3] is -1, what indexOf returns when target is absent.
            while (!isEqual(index = text.indexOf(target), GameUtils.constants[3])) {
                sb.append(String.valueOf(new StringBuilder(String.valueOf(text.substring(GameUtils.constants[2], index))).append(replacement)));
                text = text.substring(index + target.length());
                "".length();
                if (null != null) {
                    return null;
                }
            }
            sb.append(text);
            "".length();
            if (" ".length() != " ".length()) {
                return null;
            }
            return sb.toString();
        }
        return null;
    }

    private static boolean isGreaterThan(final int a, final int b) {
        return a > b;
    }

    // Groups the digits in threes with '.' separators, keeping a leading minus sign.
    public static String formatNumber(String number) {
        String result = GameUtils.strings[GameUtils.constants[2]];
        String sign = GameUtils.strings[GameUtils.constants[4]];
        // A number equal to strings[constants[5]] skips all work and returns result as first set.
        if (!isNonZero(number.equals(GameUtils.strings[GameUtils.constants[5]]) ? 1 : 0)) {
            // If the character at constants[2] equals constants[6], the sign becomes "-" and
            // substring(constants[4]) drops one character, so grouping only sees the rest.
            if (isEqual(number.charAt(GameUtils.constants[2]), GameUtils.constants[6])) {
                sign = GameUtils.strings[GameUtils.constants[7]];
                number = number.substring(GameUtils.constants[4]);
            }
            int i = number.length() - GameUtils.constants[4];
            "".length();
            if ("  ".length() >= "   ".length()) {
                return null;
            }
            while (!isNegative(i)) {
                // number.length() - 1 - i counts the characters already placed to the right of i
                // (constants[4] is 1). When that count is a positive multiple of constants[7],
                // which is 3, the character is followed by "." and then the rest. For "1234567"
                // the dots land after the 1 and after the 4, giving 1.234.567.
                if (isZero((number.length() - GameUtils.constants[4] - i) % GameUtils.constants[7]) && isPositive(number.length() - GameUtils.constants[4] - i)) {
                    result = String.valueOf(new StringBuilder(String.valueOf(number.charAt(i))).append(GameUtils.strings[GameUtils.constants[8]]).append(result));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                else {
                    result = String.valueOf(new StringBuilder(String.valueOf(number.charAt(i))).append(result));
                }
                --i;
            }
            result = String.valueOf(new StringBuilder(String.valueOf(sign)).append(result));
        }
        return result;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    // Hands the URL to the platform, then closes the MIDlet.
    public static void openUrl(final String url) {
        try {
            // platformRequest's boolean result is not checked. notifyDestroyed in finally ends the
            // MIDlet whether the request returns or throws, and MainMidlet.instance must be set.
            MainMidlet.instance.platformRequest(url);
            "".length();
            if ("  ".length() == 0) {}
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            MainMidlet.instance.notifyDestroyed();
        }
    }

    public static void cinitclone() {
        // initStrings sizes and indexes its array through constants, so initConstants must run
        // first. A second call replaces all three tables, including the Random.
        initConstants();
        initStrings();
        GameUtils.random = new Random();
    }

    private static void initStrings() {
        GameUtils.strings = new String[GameUtils.constants[23]];
        GameUtils.strings[GameUtils.constants[2]] = "";
        GameUtils.strings[GameUtils.constants[4]] = "";
        GameUtils.strings[GameUtils.constants[5]] = "";
        GameUtils.strings[GameUtils.constants[7]] = "-";
        GameUtils.strings[GameUtils.constants[8]] = ".";
        GameUtils.strings[GameUtils.constants[9]] = "sms://";
        GameUtils.strings[GameUtils.constants[10]] = "";
        GameUtils.strings[GameUtils.constants[12]] = "";
        GameUtils.strings[GameUtils.constants[16]] = "";
        GameUtils.strings[GameUtils.constants[17]] = "d";
        GameUtils.strings[GameUtils.constants[18]] = "h";
        GameUtils.strings[GameUtils.constants[19]] = "h";
        GameUtils.strings[GameUtils.constants[20]] = "'";
        GameUtils.strings[GameUtils.constants[21]] = "0";
        GameUtils.strings[GameUtils.constants[1]] = ":";
        GameUtils.strings[GameUtils.constants[22]] = "0";
    }

    public static String[] split(String text, final String separator) {
        final NamedVector list = new NamedVector();
        // Pieces gather in a NamedVector and are then copied into an exact-size array. Each
        // separator found adds the piece before it, and the remainder is always added, so n
        // separators give n + 1 parts, and text without one gives a one-element array holding
        // text. separator must not be empty, or indexOf keeps returning 0 on a text that never
        // shrinks.
        int index = text.indexOf(separator);
        while (" ".length() < " ".length() % " ".length()) {}
        while (!isNegative(index)) {
            list.addElement(text.substring(GameUtils.constants[2], index));
            String rest = text.substring(index + separator.length());
            "".length();
            if (((0x73 ^ 0x7d ^ (0xc ^ 0x12)) & (90 + 116 - 131 + 75 ^ 8 + 177 - 136 + 178 ^ -" ".length())) > 0) {
                return null;
            }
            text = rest;
            index = text.indexOf(separator);
        }
        list.addElement(text);
        final String[] parts = new String[list.size()];
        if (isPositive(list.size())) {
            int j = GameUtils.constants[2];
            "".length();
            if (" ".length() > " ".length()) {
                return null;
            }
            while (!isAtLeast(j, list.size())) {
                parts[j] = (String)list.elementAt(j);
                ++j;
            }
        }
        return parts;
    }

    /**
     * Each call consumes one length-prefixed block, so calls must follow the order in which the
     * blocks were written.
     */
    public static byte[] readEntry(final Message message) {
        try {
            final byte[] data = new byte[message.getDataInput().readInt()];
            message.getDataInput().readFully(data);
            "".length();
            return data;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // Lookup table of the integer constants used by this class.
    private static void initConstants() {
        (GameUtils.constants = new int[0x18])[0] = -(0xb8 ^ 0xbf);
        // constants[3], [4], [5] and [7] come out as -1, 1, 2 and 3 from string lengths; the last
        // slot, constants[23], sizes strings.
        GameUtils.constants[1] = 0x5d ^ 0x4e ^ (0x4b ^ 0x56);
        GameUtils.constants[2] = (0x9e ^ 0xc7 ^ (0xa ^ 2)) & (125 + 105 - 9 + 12 ^ 15 + 183 - 180 + 166 ^ -" ".length());
        GameUtils.constants[3] = -" ".length();
        GameUtils.constants[4] = " ".length();
        GameUtils.constants[5] = "  ".length();
        GameUtils.constants[6] = 0xd4 ^ 0xb8 ^ (0x31 ^ 0x70);
        GameUtils.constants[7] = "   ".length();
        GameUtils.constants[8] = 135 + 84 - 138 + 56 ^ 136 + 125 - 178 + 58;
        GameUtils.constants[9] = 0x50 ^ 0x71 ^ (0x6a ^ 0x4e);
        GameUtils.constants[10] = 0x6e ^ 0x68;
        GameUtils.constants[11] = ~0x100 & 0x15bfb;
        GameUtils.constants[12] = 0x25 ^ 0x22;
        GameUtils.constants[13] = ~0x2100 & 0x17bfc;
        GameUtils.constants[14] = 0x18 ^ 0x3b ^ (0x51 ^ 0x4e);
        GameUtils.constants[15] = 0x7c ^ 0x27 ^ (0x2a ^ 0x69);
        GameUtils.constants[16] = 0xa ^ 0x43 ^ (0xee ^ 0xaf);
        GameUtils.constants[17] = 0x54 ^ 0x45 ^ (0x33 ^ 0x2b);
        GameUtils.constants[18] = 156 + 102 - 177 + 102 ^ 163 + 80 - 119 + 65;
        GameUtils.constants[19] = 0x1b ^ 0x10;
        GameUtils.constants[20] = 0x5c ^ 0x50;
        GameUtils.constants[21] = 0xab ^ 0xa6;
        GameUtils.constants[22] = 156 + 150 - 160 + 55 ^ 99 + 151 - 181 + 129;
        GameUtils.constants[23] = 0x7b ^ 0x3a ^ (0x45 ^ 0x14);
    }

    /**
     * Returns a value from low up to high minus 1. high must exceed low, because nextInt rejects a
     * bound of zero or less, and a span past Integer.MAX_VALUE wraps negative and is rejected too.
     * Example: randomInRange(5, 8) returns 5, 6 or 7.
     */
    public static int randomInRange(final int low, final int high) {
        return low + GameUtils.random.nextInt(high - low);
    }

    /**
     * The address is strings[constants[9]] followed by the decimal number, and a negative short
     * prints with a minus sign. Both commands report to GameState.getCommandListener().
     */
    public static void sendSms(final String text, final short number) {
        SmsPrompt.show(text, String.valueOf(new StringBuilder(GameUtils.strings[GameUtils.constants[9]]).append(number)), new Button(GameUtils.strings[GameUtils.constants[10]], GameState.getCommandListener(), GameUtils.constants[11], null), new Button(GameUtils.strings[GameUtils.constants[12]], GameState.getCommandListener(), GameUtils.constants[13], null));
    }

    /**
     * Afterwards, every method here that reads the tables or random throws NullPointerException
     * until cinitclone runs again.
     */
    public static void clears() {
        GameUtils.strings = null;
        GameUtils.random = null;
        GameUtils.constants = null;
    }
}
