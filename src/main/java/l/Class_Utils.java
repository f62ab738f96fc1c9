/*
 * Static helpers used by the rest of the game: reading length-prefixed bytes, random numbers,
 * number formatting, substring replace and split, and platform requests for URLs and SMS. The
 * formatting, string, random and SMS helpers read the ints and strings tables or the Random
 * object, all built by cinitclone from the static block. ints is built first because strings is
 * sized and indexed through it. clears() sets all three to null, and those helpers then throw
 * NullPointerException until cinitclone runs again.
 */
package l;

import java.io.DataInputStream;
import java.util.Random;

public final class Class_Utils {
    private static String[] strings;

    private static Random random;

    private static int[] ints;

    static {
        Static.regClass(168);
        cinitclone();
    }

    private static boolean greaterOrEqual(final int x, final int y) {
        return x >= y;
    }

    /**
     * Reads a 4-byte big-endian length, then exactly that many bytes through readFully; a stream
     * that ends early, a negative length or any other exception is printed and returns null, so
     * callers must check for null.
     */
    public static byte[] readBytes(final DataInputStream dataInputStream) {
        try {
            final byte[] array = new byte[dataInputStream.readInt()];
            dataInputStream.readFully(array);
            return array;
        } catch (Exception ex) {
           ex.printStackTrace();
            return null;
        }
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * Uses the same length-prefixed layout as the DataInputStream overload, but calls
     * getDataInput() for each step and fills the array with one read call; any exception is
     * printed and null is returned.
     */
    public static byte[] readBytes(final Class_DataSource dataSource) {
        try {
            final byte[] array = new byte[dataSource.getDataInput().readInt()];
            dataSource.getDataInput().read(array);
            return array;
        } catch (Exception ex) {
           ex.printStackTrace();
            return null;
        }
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Returns a value from 0 to n - 1; Random.nextInt throws IllegalArgumentException when n is
     * not positive.
     */
    public static int nextRandom(final int n) {
        return Class_Utils.random.nextInt(n);
    }

    // Formats a number of seconds as days and hours, hours and minutes, or minutes:seconds.
    public static String formatNumber(int n) {
        // Starting values of the carried units, kept when no carry takes place.
        int n2 = Class_Utils.ints[2];
        int n3 = Class_Utils.ints[2];
        int n4 = Class_Utils.ints[2];

        // A unit is carried into the next one only when it reaches the divisor: n keeps the
        // remainder below ints[14], n2 the remainder below ints[14], n3 the remainder below
        // ints[15], and n4 takes the rest.
        if (greaterOrEqual(n, Class_Utils.ints[14])) {
            n2 = n / Class_Utils.ints[14];
            n %= Class_Utils.ints[14];
        }
        if (greaterOrEqual(n2, Class_Utils.ints[14])) {
            n3 = n2 / Class_Utils.ints[14];
            n2 %= Class_Utils.ints[14];
        }
        if (greaterOrEqual(n3, Class_Utils.ints[15])) {
            n4 = n3 / Class_Utils.ints[15];
            n3 %= Class_Utils.ints[15];
        }
        String string = Class_Utils.strings[Class_Utils.ints[16]];
        // The largest nonzero unit chooses the layout: n4 > 0 gives n4 "d" n3 "h" (for example
        // 2d5h), and n3 > 0 gives n3 "h" n2 "'" (for example 3h12'); smaller units are left out.
        if (isPositive(n4)) {
            string = String.valueOf(
                        new StringBuilder(String.valueOf(string))
                            .append(n4)
                            .append(Class_Utils.strings[Class_Utils.ints[17]])
                            .append(n3)
                            .append(Class_Utils.strings[Class_Utils.ints[18]]));
        }
        else if (isPositive(n3)) {
            string = String.valueOf(
                String.valueOf(
                    new StringBuilder(string)
                        .append(n3)
                        .append(Class_Utils.strings[Class_Utils.ints[19]])
                        .append(n2)
                        .append(Class_Utils.strings[Class_Utils.ints[20]])));
        }
        else {
            // Otherwise n2 and n are joined by strings[ints[1]] (":"), and each gets a "0" in
            // front when it is not above ints[17].
            if (greaterThan(n2, Class_Utils.ints[17])) {
                string = String.valueOf(new StringBuilder(String.valueOf(string)).append(n2));
            }
            else {
                string = String.valueOf(
                    new StringBuilder(string)
                        .append(Class_Utils.strings[Class_Utils.ints[21]])
                        .append(n2));
            }
            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(Class_Utils.strings[Class_Utils.ints[1]]));
            if (greaterThan(n, Class_Utils.ints[17])) {
                string = String.valueOf(new StringBuilder(String.valueOf(string)).append(n));
            }
            else {
                string = String.valueOf(
                    new StringBuilder(string)
                        .append(Class_Utils.strings[Class_Utils.ints[22]])
                        .append(n));
            }
        }
        return string;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    public static String replaceAll(String s, final String s2, final String s3) {
        final StringBuffer sb = new StringBuffer();
        // Matches are taken left to right and never overlap, because s is cut just past each match
        // before the next search; the loop ends when indexOf returns ints[3], which is -1.
        while (!equal(s.indexOf(s2), Class_Utils.ints[3])) {
            sb.append(String.valueOf(new StringBuilder(String.valueOf(s.substring(Class_Utils.ints[2], s.indexOf(s2)))).append(s3)));
            s = s.substring(s.indexOf(s2) + s2.length());
        }
        // The text after the last match is appended unchanged.
        sb.append(s);
        return sb.toString();
    }

    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    // Inserts a separator between every group of three digits, keeping a leading minus sign.
    public static String prefixReversed(String s) {
        // The result is built right to left by putting one char at a time in front of s2.
        String s2 = Class_Utils.strings[Class_Utils.ints[2]];
        String s3 = Class_Utils.strings[Class_Utils.ints[4]];
        // Input equal to strings[ints[5]] returns the starting s2 at once, before charAt is
        // reached.
        if (isNonZero((s.equals(Class_Utils.strings[Class_Utils.ints[5]]) ? 1 : 0))) {
            return s2;
        }
        // When the first char equals ints[6], the prefix becomes strings[ints[7]] ("-") and that
        // char is removed so it is not grouped.
        if (equal(s.charAt(Class_Utils.ints[2]), Class_Utils.ints[6])) {
            s3 = Class_Utils.strings[Class_Utils.ints[7]];
            s = s.substring(Class_Utils.ints[4]);
        }
        for (int i = s.length() - Class_Utils.ints[4]; !isNegative(i); --i) {
            // s.length() - 1 - i counts chars from the right end; at counts 3, 6 and so on a "."
            // follows the char, so the digits 1234567 give 1.234.567 followed by the starting s2.
            if (isZero((s.length() - Class_Utils.ints[4] - i) % Class_Utils.ints[7]) && isPositive(s.length() - Class_Utils.ints[4] - i)) {
                s2 = String.valueOf(new StringBuilder(String.valueOf(s.charAt(i))).append(Class_Utils.strings[Class_Utils.ints[8]]).append(s2));
            }
            else {
                s2 = String.valueOf(new StringBuilder(String.valueOf(s.charAt(i))).append(s2));
            }
        }
        final String s4 = String.valueOf(new StringBuilder(String.valueOf(s3)).append(s2));
        return s4;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

    public static void openUrl(final String s) {
        try {
           // The finally block always calls notifyDestroyed, so the application ends whether
           // platformRequest succeeds or throws.
           Class_GameMidlet.instance.platformRequest(s);
        }
        catch (Exception ex) {
           ex.printStackTrace();
        }
        finally {
            Class_GameMidlet.instance.notifyDestroyed();
        }
    }

    public static void cinitclone() {
        // initInts must run first, because initStrings takes its array size from ints[23] and its
        // indices from other ints entries.
        initInts();
        initStrings();
        Class_Utils.random = new Random();
    }

    private static void initStrings() {
        // Any slot not assigned below stays null.
        Class_Utils.strings = new String[Class_Utils.ints[23]];
        Class_Utils.strings[Class_Utils.ints[2]] = "";
        Class_Utils.strings[Class_Utils.ints[4]] = "";
        Class_Utils.strings[Class_Utils.ints[5]] = "";
        Class_Utils.strings[Class_Utils.ints[7]] = "-";
        Class_Utils.strings[Class_Utils.ints[8]] = ".";
        Class_Utils.strings[Class_Utils.ints[9]] = "sms://";
        Class_Utils.strings[Class_Utils.ints[10]] = "";
        Class_Utils.strings[Class_Utils.ints[12]] = "";
        Class_Utils.strings[Class_Utils.ints[16]] = "";
        Class_Utils.strings[Class_Utils.ints[17]] = "d";
        Class_Utils.strings[Class_Utils.ints[18]] = "h";
        Class_Utils.strings[Class_Utils.ints[19]] = "h";
        Class_Utils.strings[Class_Utils.ints[20]] = "'";
        Class_Utils.strings[Class_Utils.ints[21]] = "0";
        Class_Utils.strings[Class_Utils.ints[1]] = ":";
        Class_Utils.strings[Class_Utils.ints[22]] = "0";
    }

    public static String[] splitString(String substring, final String s) {
        final Class_ObjectList list = new Class_ObjectList();
        // One piece is cut off for each separator found and the rest is added after the loop, so n
        // separators give n + 1 pieces and the result is never empty.
        for (int i = substring.indexOf(s); !isNegative(i); i = substring.indexOf(s)) {
            list.addElement(substring.substring(Class_Utils.ints[2], i));
            substring = substring.substring(i + s.length());
        }
        list.addElement(substring);
        final String[] array = new String[list.size()];
        if (isPositive(list.size())) {
            for (int j = Class_Utils.ints[2]; !greaterOrEqual(j, list.size()); ++j) {
                array[j] = (String) list.elementAt(j);
            }
        }
        return array;
    }

    /**
     * Same steps as readBytes(Class_DataSource): length prefix, one read call, and null after any
     * exception.
     */
    public static byte[] readBytes2(final Class_DataSource dataSource) {
        try {
            final byte[] array = new byte[dataSource.getDataInput().readInt()];
            dataSource.getDataInput().read(array);
            return array;
        } catch (Exception ex) {
           ex.printStackTrace();
            return null;
        }
    }

    private static void initInts() {
        (Class_Utils.ints = new int[24])[0] = -(0xb8 ^ 0xbf);
        Class_Utils.ints[1] = 0x5d ^ 0x4e ^ (0x4b ^ 0x56);
        Class_Utils.ints[2] = (0x9e ^ 0xc7 ^ (0xa ^ 2)) & (125 + 105 - 9 + 12 ^ 15 + 183 - 180 + 166 ^ -" ".length());
        Class_Utils.ints[3] = -" ".length();
        Class_Utils.ints[4] = " ".length();
        Class_Utils.ints[5] = "  ".length();
        Class_Utils.ints[6] = 0xd4 ^ 0xb8 ^ (0x31 ^ 0x70);
        Class_Utils.ints[7] = "   ".length();
        Class_Utils.ints[8] = 135 + 84 - 138 + 56 ^ 136 + 125 - 178 + 58;
        Class_Utils.ints[9] = 0x50 ^ 0x71 ^ (0x6a ^ 0x4e);
        Class_Utils.ints[10] = 0x6e ^ 0x68;
        Class_Utils.ints[11] = ~0x100 & 0x15bfb;
        Class_Utils.ints[12] = 0x25 ^ 0x22;
        Class_Utils.ints[13] = ~0x2100 & 0x17bfc;
        Class_Utils.ints[14] = 0x18 ^ 0x3b ^ (0x51 ^ 0x4e);
        Class_Utils.ints[15] = 0x7c ^ 0x27 ^ (0x2a ^ 0x69);
        Class_Utils.ints[16] = 0xa ^ 0x43 ^ (0xee ^ 0xaf);
        Class_Utils.ints[17] = 0x54 ^ 0x45 ^ (0x33 ^ 0x2b);
        Class_Utils.ints[18] = 156 + 102 - 177 + 102 ^ 163 + 80 - 119 + 65;
        Class_Utils.ints[19] = 0x1b ^ 0x10;
        Class_Utils.ints[20] = 0x5c ^ 0x50;
        Class_Utils.ints[21] = 0xab ^ 0xa6;
        Class_Utils.ints[22] = 156 + 150 - 160 + 55 ^ 99 + 151 - 181 + 129;
        Class_Utils.ints[23] = 0x7b ^ 0x3a ^ (0x45 ^ 0x14);
    }

    public static int randomRange(final int n, final int n2) {
        // The result lies in [n, n2); for example, randomRange(5, 8) gives 5, 6 or 7, and n2 must
        // exceed n or nextInt throws.
        return n + Class_Utils.random.nextInt(n2 - n);
    }

    public static void sendSms(final String s, final short n) {
        Class_Sms.send(s, String.valueOf(new StringBuilder(Class_Utils.strings[Class_Utils.ints[9]]).append(n)), new Class_Action(Class_Utils.strings[Class_Utils.ints[10]], Class_GameCanvas.getInstance(), Class_Utils.ints[11], null), new Class_Action(Class_Utils.strings[Class_Utils.ints[12]], Class_GameCanvas.getInstance(), Class_Utils.ints[13], null));
    }

    public static void clears() {
        // Later calls to the formatting, string, random or SMS helpers throw NullPointerException
        // until cinitclone rebuilds these fields.
        Class_Utils.strings = null;
        Class_Utils.random = null;
        Class_Utils.ints = null;
    }


}
