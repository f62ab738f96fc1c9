/*
 * Gathers shared helpers: reading length-prefixed byte blocks, random numbers from one shared
 * Random, formatting durations and digit groups, replacing and splitting strings, and handing URLs
 * or SMS messages to the platform. The three byte readers all go through readBytes; each turns any
 * failure into a printed stack trace and a null result. constants and strings are filled by
 * cinitclone from the static initializer, with constants first because strings is sized and
 * indexed through it. clears sets both tables and the Random to null, and the helpers that use
 * them fail until cinitclone runs again.
 */
package game;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class Utils
{
    /**
     * Text pieces addressed through constants; filled by initStrings.
     */
    private static String[] strings;
    /**
     * One generator shared by randomInt and randomOffset.
     */
    private static Random random;
    /**
     * Values that serve both as numbers and as slot indices into strings.
     */
    private static int[] constants;
    
    static {
        Static.regClass(168);
        cinitclone();
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    // Reads an int length followed by that many bytes; null on error.
    public static byte[] readLengthPrefixed(final DataInputStream dataInputStream) {
        // A short stream, a negative length or any other error is printed and reported as null, so
        // callers must check for null.
        try {
            final byte[] array = readBytes(dataInputStream);
            "".length();
            return array;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    // Reads the int length and its bytes, growing the buffer only as data arrives.
    private static byte[] readBytes(final DataInputStream in) throws IOException {
        final int length = in.readInt();
        // Starts with at most 4096 bytes so that a huge declared length does not allocate all at
        // once. For example, length 10000 gives 4096, then 8192, then min(10000, 16384) = 10000.
        // Length 0 returns an empty array; a negative length throws NegativeArraySizeException
        // here.
        byte[] array = new byte[Math.min(length, 4096)];
        int count = 0;
        while (count < length) {
            if (count == array.length) {
                // Doubles in long arithmetic so that array.length * 2 cannot overflow, then caps
                // the size at length so the final array holds exactly length bytes.
                final byte[] grown = new byte[(int)Math.min((long)length, (long)array.length * 2L)];
                System.arraycopy(array, 0, grown, 0, count);
                array = grown;
            }
            // read may return fewer bytes than asked, so the loop keeps filling until count
            // reaches length; -1 before that means the stream ended early.
            final int read = in.read(array, count, array.length - count);
            if (read < 0) {
                throw new EOFException();
            }
            count += read;
        }
        return array;
    }
    
    /**
     * Behaves like readLengthPrefixed but takes its stream from the reader; returns null on any
     * failure.
     */
    public static byte[] readLengthPrefixedFrom(final DataReader reader) {
        try {
            final byte[] array = readBytes(reader.getInput());
            "".length();
            return array;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Behaves the same as readLengthPrefixedFrom: the reader's stream, the same growth, null on
     * any failure.
     */
    public static byte[] readChunk(final DataReader reader) {
        try {
            final byte[] array = readBytes(reader.getInput());
            "".length();
            return array;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    public static int randomInt(final int n) {
        // Returns 0 to n - 1; Random.nextInt throws IllegalArgumentException when n is not
        // positive.
        return Utils.random.nextInt(n);
    }
    
    /**
     * Returns a value in [n, n2).
     */
    public static int randomOffset(final int n, final int n2) {
        // n2 must be greater than n or nextInt throws; for example, randomOffset(5, 8) returns 5,
        // 6 or 7.
        return n + Utils.random.nextInt(n2 - n);
    }
    
    // Formats seconds as days and hours, hours and minutes, or mm:ss.
    public static String formatDuration(int n) {
        // Divides n by constants[14] twice and then by constants[15]. n ends as the remainder, n2
        // as the next unit, n3 the one after and n4 the largest. Each unit keeps constants[2] when
        // the value below it is too small to divide.
        int n2 = Utils.constants[2];
        if (isAtLeast(n, Utils.constants[14])) {
            n2 = n / Utils.constants[14];
            n %= Utils.constants[14];
        }
        int n3 = Utils.constants[2];
        if (isAtLeast(n2, Utils.constants[14])) {
            n3 = n2 / Utils.constants[14];
            n2 %= Utils.constants[14];
        }
        int n4 = Utils.constants[2];
        if (isAtLeast(n3, Utils.constants[15])) {
            n4 = n3 / Utils.constants[15];
            n3 %= Utils.constants[15];
        }
        final String s = Utils.strings[Utils.constants[16]];
        String s2;
        // Only the two largest units are shown: n4 with "d" and n3 with "h", or n3 with "h" and n2
        // with "'", or else n2 and n joined by ":".
        if (isPositive(n4)) {
            s2 = String.valueOf(new StringBuilder(String.valueOf(s)).append(n4));
            s2 = String.valueOf(new StringBuilder(String.valueOf(s2)).append(Utils.strings[Utils.constants[17]]));
            s2 = String.valueOf(new StringBuilder(String.valueOf(s2)).append(n3).append(Utils.strings[Utils.constants[18]]));
            "".length();
            if (-"   ".length() >= 0) {
                return null;
            }
        }
        else if (isPositive(n3)) {
            s2 = String.valueOf(new StringBuilder(String.valueOf(s)).append(n3));
            s2 = String.valueOf(new StringBuilder(String.valueOf(s2)).append(Utils.strings[Utils.constants[19]]));
            s2 = String.valueOf(new StringBuilder(String.valueOf(s2)).append(n2).append(Utils.strings[Utils.constants[20]]));
            "".length();
            if (((0x41 ^ 0x5B) & ~(0x97 ^ 0x8D)) != 0x0) {
                return null;
            }
        }
        else {
            // In the last form, each field gets a leading "0" unless it is greater than
            // constants[17].
            if (isGreaterThan(n2, Utils.constants[17])) {
                s2 = String.valueOf(new StringBuilder(String.valueOf(s)).append(n2));
                "".length();
                if ("  ".length() < 0) {
                    return null;
                }
            }
            else {
                s2 = String.valueOf(new StringBuilder(String.valueOf(s)).append(Utils.strings[Utils.constants[21]]).append(n2));
            }
            s2 = String.valueOf(new StringBuilder(String.valueOf(s2)).append(Utils.strings[Utils.constants[1]]));
            if (isGreaterThan(n, Utils.constants[17])) {
                s2 = String.valueOf(new StringBuilder(String.valueOf(s2)).append(n));
                "".length();
                if ((0x77 ^ 0x66 ^ (0x35 ^ 0x34)) <= "  ".length()) {
                    return null;
                }
            }
            else {
                s2 = String.valueOf(new StringBuilder(String.valueOf(s2)).append(Utils.strings[Utils.constants[22]]).append(n));
            }
        }
        return s2;
    }
    
    // Hands the URL to the platform, then closes the MIDlet.
    public static void openUrl(final String s) {
        try {
            try {
                // notifyDestroyed sits in the finally block, so it runs whether the request
                // succeeds or throws, even after the return in the catch; the MIDlet ends either
                // way.
                GameMidlet.instance.platformRequest(s);
                "".length();
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        finally {
            GameMidlet.instance.notifyDestroyed();
        }
        "".length();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Finds each s from left to right, appends the text before it and then str, and continues
     * after the match. Inserted text is never searched again, and text with no match comes back
     * unchanged.
     */
    public static String replaceAll(String substring, final String s, final String str) {
        final StringBuffer sb = new StringBuffer();
        int n = Utils.constants[2];
        "".length();
        if (null != null) {
            return null;
        }
        while (true) {
            final int index = substring.indexOf(s);
            // indexOf gives -1 once no match is left, which ends the loop.
            if (isEqual(index, Utils.constants[3])) {
                break;
            }
            sb.append(String.valueOf(new StringBuilder(String.valueOf(substring.substring(Utils.constants[2], index))).append(str)));
            substring = substring.substring(index + s.length());
            "".length();
        }
        // The tail after the last match, or the whole text when nothing matched, is appended last.
        sb.append(substring);
        "".length();
        return sb.toString();
    }
    
    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    // Inserts '.' between groups of three digits, keeping a leading '-'.
    public static String insertGrouping(String substring) {
        String string = Utils.strings[Utils.constants[2]];
        String s = Utils.strings[Utils.constants[4]];
        if (isNonZero(substring.equals(Utils.strings[Utils.constants[5]]) ? 1 : 0)) {
            return string;
        }
        // A leading '-' switches the prefix to "-" and is removed before grouping, so the sign is
        // never counted as a digit.
        if (isEqual(substring.charAt(Utils.constants[2]), Utils.constants[6])) {
            s = Utils.strings[Utils.constants[7]];
            substring = substring.substring(Utils.constants[4]);
        }
        // Walks the digits from right to left, building the result from the front.
        int n = substring.length() - Utils.constants[4];
        "".length();
        if (-"  ".length() >= 0) {
            return null;
        }
        while (!isNegative(n)) {
            // A dot goes after the digit with a positive multiple of three digits to its right, so
            // seven digits come out grouped 1, 3, 3.
            if (isZero((substring.length() - Utils.constants[4] - n) % Utils.constants[7]) && isPositive(substring.length() - Utils.constants[4] - n)) {
                string = String.valueOf(new StringBuilder(String.valueOf(substring.charAt(n))).append(Utils.strings[Utils.constants[8]]).append(string));
                "".length();
                if (null != null) {
                    return null;
                }
            }
            else {
                string = String.valueOf(new StringBuilder(String.valueOf(substring.charAt(n))).append(string));
            }
            --n;
        }
        return String.valueOf(new StringBuilder(String.valueOf(s)).append(string));
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    public static void sendSms(final String s, final short n) {
        SmsSender.launch(s, String.valueOf(new StringBuilder(Utils.strings[Utils.constants[9]]).append(n)), new ActionCommand(Utils.strings[Utils.constants[10]], GameScreen.getInstance(), Utils.constants[11], null), new ActionCommand(Utils.strings[Utils.constants[12]], GameScreen.getInstance(), Utils.constants[13], null));
    }
    
    public static void cinitclone() {
        // constants must be filled first, since initStrings sizes and indexes its array through
        // it.
        initConstants();
        initStrings();
        Utils.random = new Random();
    }
    
    public static void clears() {
        Utils.strings = null;
        Utils.random = null;
        Utils.constants = null;
    }
    
    private static void initStrings() {
        // The array size is constants[23], and every slot is addressed through constants. The text
        // at a given constants index is what formatDuration, insertGrouping, replaceAll and
        // sendSms read.
        Utils.strings = new String[Utils.constants[23]];
        Utils.strings[Utils.constants[2]] = "";
        Utils.strings[Utils.constants[4]] = "";
        Utils.strings[Utils.constants[5]] = "";
        Utils.strings[Utils.constants[7]] = "-";
        Utils.strings[Utils.constants[8]] = ".";
        Utils.strings[Utils.constants[9]] = "sms://";
        Utils.strings[Utils.constants[10]] = "";
        Utils.strings[Utils.constants[12]] = "";
        Utils.strings[Utils.constants[16]] = "";
        Utils.strings[Utils.constants[17]] = "d";
        Utils.strings[Utils.constants[18]] = "h";
        Utils.strings[Utils.constants[19]] = "h";
        Utils.strings[Utils.constants[20]] = "'";
        Utils.strings[Utils.constants[21]] = "0";
        Utils.strings[Utils.constants[1]] = ":";
        Utils.strings[Utils.constants[22]] = "0";
    }
    
    public static String[] split(final String s, final String str) {
        // Cuts s at each occurrence of str from left to right and keeps the pieces in order.
        final ObjectList parts = new ObjectList();
        String s2 = s;
        int n = s2.indexOf(str);
        "".length();
        if (" ".length() < ((0x18 ^ 0x2C ^ (0xBA ^ 0xB3)) & (173 + 40 - 148 + 110 ^ 108 + 128 - 222 + 132 ^ -" ".length()))) {
            return null;
        }
        while (!isNegative(n)) {
            parts.addElement(s2.substring(Utils.constants[2], n));
            s2 = s2.substring(n + str.length());
            n = s2.indexOf(str);
        }
        // The text after the last separator is always added, so a string with no separator gives a
        // one-element array holding all of it.
        parts.addElement(s2);
        // The list is copied into a plain String array; the added tail means there is at least one
        // element.
        final String[] array = new String[parts.size()];
        if (isPositive(parts.size())) {
            int i = Utils.constants[2];
            "".length();
            if (((0x47 ^ 0x15) & ~(0x76 ^ 0x24)) >= (0x7B ^ 0x7F)) {
                return null;
            }
            for (; !isAtLeast(i, parts.size()); ++i) {
                array[i] = (String)parts.elementAt(i);
            }
        }
        return array;
    }
    
    private static void initConstants() {
        // Fills the 24 values; indices 3, 4, 5 and 7 hold the plain -1, 1, 2 and 3 used for search
        // results, offsets and three-digit grouping.
        Utils.constants = new int[24];
        Utils.constants[0] = -(0xB8 ^ 0xBF);
        Utils.constants[1] = 0x5D ^ 0x4E ^ (0x4B ^ 0x56);
        Utils.constants[2] = (0x9E ^ 0xC7 ^ (0xA ^ 0x2)) & (125 + 105 - 9 + 12 ^ 15 + 183 - 180 + 166 ^ -" ".length());
        Utils.constants[3] = -" ".length();
        Utils.constants[4] = " ".length();
        Utils.constants[5] = "  ".length();
        Utils.constants[6] = 0xD4 ^ 0xB8 ^ (0x31 ^ 0x70);
        Utils.constants[7] = "   ".length();
        Utils.constants[8] = 135 + 84 - 138 + 56 ^ 136 + 125 - 178 + 58;
        Utils.constants[9] = 0x50 ^ 0x71 ^ (0x6A ^ 0x4E);
        Utils.constants[10] = 0x6E ^ 0x68;
        Utils.constants[11] = ~0x100 & 0x15BFB;
        Utils.constants[12] = 0x25 ^ 0x22;
        Utils.constants[13] = ~0x2100 & 0x17BFC;
        Utils.constants[14] = 0x18 ^ 0x3B ^ (0x51 ^ 0x4E);
        Utils.constants[15] = 0x7C ^ 0x27 ^ (0x2A ^ 0x69);
        Utils.constants[16] = 0xA ^ 0x43 ^ (0xEE ^ 0xAF);
        Utils.constants[17] = 0x54 ^ 0x45 ^ (0x33 ^ 0x2B);
        Utils.constants[18] = 156 + 102 - 177 + 102 ^ 163 + 80 - 119 + 65;
        Utils.constants[19] = 0x1B ^ 0x10;
        Utils.constants[20] = 0x5C ^ 0x50;
        Utils.constants[21] = 0xAB ^ 0xA6;
        Utils.constants[22] = 156 + 150 - 160 + 55 ^ 99 + 151 - 181 + 129;
        Utils.constants[23] = 0x7B ^ 0x3A ^ (0x45 ^ 0x14);
    }
}
