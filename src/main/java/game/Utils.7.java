/*
 * Shared static helpers: reads of length-prefixed byte blocks, random numbers, text formatting
 * (durations, digit grouping, splitting and replacing), and platform actions that open a URL or
 * start an SMS. Many helpers take their indices and literal strings from two tables, constants and
 * strings. cinitclone builds these tables in order, constants first, because strings is sized and
 * indexed through constants. clears sets them to null, so helpers that use the tables cannot run
 * before class initialization or after clears.
 */
package game;

import java.io.DataInputStream;
import java.util.Random;

public final class Utils {
    /**
     * Text fragments indexed through constants; any slot not assigned in initStrings stays null.
     */
    private static String[] strings;
    /**
     * Created once in cinitclone and shared by both random helpers.
     */
    private static Random random;
    private static int[] constants;

    static {
        // Registration comes before cinitclone, so the tables are built last during class
        // initialization.
        Static.regClass(168);
        cinitclone();
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    /**
     * Reads a block made of a four-byte big-endian length followed by exactly that many bytes. Any
     * failure, including the stream ending early or a negative length, prints the stack trace and
     * returns null, so callers must check for null.
     */
    public static byte[] readBlock(DataInputStream stream) {
        try {
            byte[] bytes = new byte[stream.readInt()];
            stream.readFully(bytes);
            "".length();
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Same block format read through holder; getDataIn() is called once for the length and again
     * for the bytes, so both calls must reach the same stream.
     */
    public static byte[] readHolderBlock(DataSource holder) {
        try {
            byte[] bytes = new byte[holder.getDataIn().readInt()];
            holder.getDataIn().readFully(bytes);
            "".length();
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Returns a value from 0 up to bound - 1; a bound of zero or less makes Random.nextInt throw.
     */
    public static int randomBelow(int bound) {
        return random.nextInt(bound);
    }

    // Formats a number of seconds as days and hours, hours and minutes, or mm:ss.
    public static String formatDuration(int value) {
        // A unit carries into the next one only when it reaches the threshold: value is split by
        // constants[14] into minutes and a remainder, minutes by constants[14] again into hours,
        // and hours by constants[15] into days.
        int minutes = constants[2];
        if (isGreaterOrEqual(value, constants[14])) {
            minutes = value / constants[14];
            value %= constants[14];
        }
        int hours = constants[2];
        if (isGreaterOrEqual(minutes, constants[14])) {
            hours = minutes / constants[14];
            minutes %= constants[14];
        }
        int days = constants[2];
        if (isGreaterOrEqual(hours, constants[15])) {
            days = hours / constants[15];
            hours %= constants[15];
        }
        String prefix = strings[constants[16]];
        String text;
        // At most two units are shown: days with hours, else hours with minutes, else minutes and
        // seconds joined by strings[constants[1]], a colon.
        if (isPositive(days)) {
            String partA = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(days));
            String partB = String.valueOf(new StringBuilder(String.valueOf(partA)).append(strings[constants[17]]));
            text = String.valueOf(new StringBuilder(String.valueOf(partB)).append(hours).append(strings[constants[18]]));
            "".length();
            if (-"   ".length() >= 0) {
                return null;
            }
        } else if (isPositive(hours)) {
            String partA = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(hours));
            String partB = String.valueOf(new StringBuilder(String.valueOf(partA)).append(strings[constants[19]]));
            text = String.valueOf(new StringBuilder(String.valueOf(partB)).append(minutes).append(strings[constants[20]]));
            "".length();
            if (((0x41 ^ 0x5b) & ~(0x97 ^ 0x8d)) != 0) {
                return null;
            }
        } else {
            String partA;
            // Minutes not above constants[17] get a leading "0" from strings[constants[21]], and
            // seconds get the same from strings[constants[22]] below.
            if (isGreaterThan(minutes, constants[17])) {
                partA = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(minutes));
                "".length();
                if ("  ".length() < 0) {
                    return null;
                }
            } else {
                partA = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(strings[constants[21]]).append(minutes));
            }
            String partB = String.valueOf(new StringBuilder(String.valueOf(partA)).append(strings[constants[1]]));
            if (isGreaterThan(value, constants[17])) {
                text = String.valueOf(new StringBuilder(String.valueOf(partB)).append(value));
                "".length();
                if ((119 + 102 - 117 + 53 ^ 103 + 24 - 102 + 128) <= "  ".length()) {
                    return null;
                }
            } else {
                text = String.valueOf(new StringBuilder(String.valueOf(partB)).append(strings[constants[22]]).append(value));
            }
        }
        return text;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }

    /**
     * Repeatedly cuts text at the first match of target and appends the part before it plus
     * replacement, until indexOf returns constants[3] (minus one, no match); the remaining tail is
     * appended last. Example: replaceAll("a,b,c", ",", ";") appends "a;", then "b;", then the tail
     * "c", giving "a;b;c".
     */
    public static String replaceAll(String text, String target, String replacement) {
        StringBuffer buffer = new StringBuffer();
        int start = constants[2];
        "".length();
        if (null != null) {
            return null;
        }
        int indexOf;
        for (; !isEqual(indexOf = text.indexOf(target), constants[3]); text = text.substring(indexOf + target.length())) {
            buffer.append(String.valueOf(new StringBuilder(String.valueOf(text.substring(constants[2], indexOf))).append(replacement)));
            "".length();
        }
        buffer.append(text);
        "".length();
        return buffer.toString();
    }

    private static boolean isGreaterThan(int i, int i1) {
        return i > i1;
    }

    // Inserts a separator every three digits, keeping a leading minus sign.
    public static String groupDigits(String text) {
        // Walks from the last character to the first, prepending each one; when a character's
        // distance from the end is a positive multiple of constants[7] (three), the
        // strings[constants[8]] separator goes right after it. Example: "-1234567" loses its sign,
        // the walk builds "4.567" and then "1.234.567", and "-" is put back in front.
        String digits = strings[constants[2]];
        String sign = strings[constants[4]];
        // Input equal to strings[constants[5]] returns the starting digits string without walking.
        if (isNonZero(text.equals(strings[constants[5]]) ? 1 : 0)) {
            return digits;
        }
        // A first character equal to constants[6] is dropped and the sign becomes
        // strings[constants[7]]; any other input keeps strings[constants[4]] as the sign.
        if (isEqual(text.charAt(constants[2]), constants[6])) {
            sign = strings[constants[7]];
            text = text.substring(constants[4]);
        }
        int pos = text.length() - constants[4];
        "".length();
        if (-"  ".length() >= 0) {
            return null;
        }
        for (; !isNegative(pos); pos--) {
            if (isZero((text.length() - constants[4] - pos) % constants[7]) && isPositive(text.length() - constants[4] - pos)) {
                digits = String.valueOf(new StringBuilder(String.valueOf(text.charAt(pos))).append(strings[constants[8]]).append(digits));
                "".length();
                if (null != null) {
                    return null;
                }
            } else {
                digits = String.valueOf(new StringBuilder(String.valueOf(text.charAt(pos))).append(digits));
            }
        }
        return String.valueOf(new StringBuilder(String.valueOf(sign)).append(digits));
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    /**
     * Asks the platform to handle url, then calls notifyDestroyed on the midlet in every case:
     * when the request returns normally, when it fails with an Exception (printed first), and when
     * it throws another Throwable, which is rethrown after the call.
     */
    public static void openUrl(String url) {
        l1: {
            l2: {
                try {
                    try {
                        MainMidlet.instance.platformRequest(url);
                        "".length();
                    } catch (Exception e) {
                        e.printStackTrace();
                        break l2;
                    }
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                    break l1;
                } catch (Throwable e) {
                    MainMidlet.instance.notifyDestroyed();
                    throw e;
                }
            }
            MainMidlet.instance.notifyDestroyed();
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
            return;
        }
        MainMidlet.instance.notifyDestroyed();
    }

    /**
     * initInts must run first, because initStrings sizes and indexes strings through constants.
     */
    public static void cinitclone() {
        initInts();
        initStrings();
        random = new Random();
    }

    /**
     * The array length is constants[23]; every index used here and by the formatters must be below
     * it, and slots not assigned here stay null.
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
     * Cuts text at each occurrence of sep and then appends the remaining tail, so the result has
     * at least one element and adjacent or trailing separators produce empty strings. Example:
     * splitString("a,,b", ",") yields "a", "", "b".
     */
    public static String[] splitString(String text, String sep) {
        ObjectList parts = new ObjectList();
        int index = text.indexOf(sep);
        "".length();
        if (" ".length()
                < ((0x18 ^ 0x2c ^ (0xba ^ 0xb3)) & (173 + 40 - 148 + 110 ^ 108 + 128 - 222 + 132 ^ -" ".length()))) {
            return null;
        }
        for (; !isNegative(index); index = (text = text.substring(index + sep.length())).indexOf(sep)) {
            parts.addElement(text.substring(constants[2], index));
        }
        parts.addElement(text);
        // Copies the ObjectList into a String array of the same size; because the tail is always
        // added, that size is at least one.
        String[] result = new String[parts.size()];
        if (isPositive(parts.size())) {
            int j = constants[2];
            "".length();
            if (((0x47 ^ 0x15) & ~(0x76 ^ 0x24)) >= (0x7b ^ 0x7f)) {
                return null;
            }
            for (; !isGreaterOrEqual(j, parts.size()); j++) {
                result[j] = (String) parts.elementAt(j);
            }
            return result;
        }
        return result;
    }

    /**
     * Reads the same length-prefixed block as readHolderBlock and likewise returns null on any
     * failure.
     */
    public static byte[] readHolderBlockCopy(DataSource holder) {
        try {
            byte[] bytes = new byte[holder.getDataIn().readInt()];
            holder.getDataIn().readFully(bytes);
            "".length();
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fills all 24 slots; many serve as indices into strings, so those must stay below
     * constants[23].
     */
    private static void initInts() {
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
     * Returns a value from low up to high - 1, so high must exceed low; a gap too large for int
     * overflows high - low and makes nextInt throw. Example: (5, 10) calls nextInt(5) and gives 5
     * to 9.
     */
    public static int randomInRange(int low, int high) {
        return low + random.nextInt(high - low);
    }

    public static void sendSms(String message, short shortCode) {
        Messenger.startThread(message, String.valueOf(new StringBuilder(strings[constants[9]]).append(shortCode)),
                new ResultAction(strings[constants[10]], Screen.getInstance(), constants[11], null), new ResultAction(strings[constants[12]], Screen.getInstance(), constants[13], null));
    }

    /**
     * After this, every helper that reads strings, constants or random throws until cinitclone
     * runs again.
     */
    public static void clears() {
        strings = null;
        random = null;
        constants = null;
    }
}
