/*
 * Shared helpers for random numbers, duration text, digit grouping, substring replace and split,
 * reading length-prefixed byte blocks, and handing URLs or SMS messages to the platform. Every
 * method reads the static constants table for its indexes and thresholds, and the string and
 * formatting methods also read the strings table. cinitclone fills constants, then strings, then
 * creates the Random, and the static block calls it once on class load. clears releases all three,
 * after which any method that reads them throws until cinitclone runs again.
 */
package x;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

public final class Class_Utils {
    /**
     * Index and threshold table; initStrings sizes and fills strings from it, so it must exist
     * first.
     */
    private static int[] constants;
    private static String[] strings;
    private static Random random;

    private static boolean isAtLeast(final int value, final int other) {
        return value >= other;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isLessThan(final int value, final int other) {
        return value < other;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }

    private static boolean isGreaterThan(final int value, final int other) {
        return value > other;
    }

    private static boolean isNonZero(final int i) {
        return i != 0;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static void initInts() {
        (Class_Utils.constants = new int[24])[0] = -(0xb8 ^ 0xbf);
        Class_Utils.constants[1] = 0x5d ^ 0x4e ^ (0x4b ^ 0x56);
        Class_Utils.constants[2] = (0x9e ^ 0xc7 ^ (0xa ^ 2)) & (125 + 105 - 9 + 12 ^ 15 + 183 - 180 + 166 ^ -" ".length());
        Class_Utils.constants[3] = -" ".length();
        Class_Utils.constants[4] = " ".length();
        Class_Utils.constants[5] = "  ".length();
        Class_Utils.constants[6] = 0xd4 ^ 0xb8 ^ (0x31 ^ 0x70);
        Class_Utils.constants[7] = "   ".length();
        Class_Utils.constants[8] = 135 + 84 - 138 + 56 ^ 136 + 125 - 178 + 58;
        Class_Utils.constants[9] = 0x50 ^ 0x71 ^ (0x6a ^ 0x4e);
        Class_Utils.constants[10] = 0x6e ^ 0x68;
        Class_Utils.constants[11] = ~0x100 & 0x15bfb;
        Class_Utils.constants[12] = 0x25 ^ 0x22;
        Class_Utils.constants[13] = ~0x2100 & 0x17bfc;
        Class_Utils.constants[14] = 0x18 ^ 0x3b ^ (0x51 ^ 0x4e);
        Class_Utils.constants[15] = 0x7c ^ 0x27 ^ (0x2a ^ 0x69);
        Class_Utils.constants[16] = 0xa ^ 0x43 ^ (0xee ^ 0xaf);
        Class_Utils.constants[17] = 0x54 ^ 0x45 ^ (0x33 ^ 0x2b);
        Class_Utils.constants[18] = 156 + 102 - 177 + 102 ^ 163 + 80 - 119 + 65;
        Class_Utils.constants[19] = 0x1b ^ 0x10;
        Class_Utils.constants[20] = 0x5c ^ 0x50;
        Class_Utils.constants[21] = 0xab ^ 0xa6;
        Class_Utils.constants[22] = 156 + 150 - 160 + 55 ^ 99 + 151 - 181 + 129;
        Class_Utils.constants[23] = 0x7b ^ 0x3a ^ (0x45 ^ 0x14);
    }

    private static void initStrings() {
        (Class_Utils.strings = new String[Class_Utils.constants[23]])[Class_Utils.constants[2]] = "";
        Class_Utils.strings[Class_Utils.constants[4]] = "";
        Class_Utils.strings[Class_Utils.constants[5]] = "";
        Class_Utils.strings[Class_Utils.constants[7]] = "-";
        Class_Utils.strings[Class_Utils.constants[8]] = ".";
        Class_Utils.strings[Class_Utils.constants[9]] = "sms://";
        Class_Utils.strings[Class_Utils.constants[10]] = "";
        Class_Utils.strings[Class_Utils.constants[12]] = "";
        Class_Utils.strings[Class_Utils.constants[16]] = "";
        Class_Utils.strings[Class_Utils.constants[17]] = "d";
        Class_Utils.strings[Class_Utils.constants[18]] = "h";
        Class_Utils.strings[Class_Utils.constants[19]] = "h";
        Class_Utils.strings[Class_Utils.constants[20]] = "'";
        Class_Utils.strings[Class_Utils.constants[21]] = "0";
        Class_Utils.strings[Class_Utils.constants[1]] = ":";
        Class_Utils.strings[Class_Utils.constants[22]] = "0";
    }

    public static void cinitclone() {
        // Order matters: initStrings indexes strings through constants, so initInts must run
        // first.
        initInts();
        initStrings();
        Class_Utils.random = new Random();
    }

    public static int nextRandom(final int max) {
        // Returns 0 to max - 1; Random.nextInt throws IllegalArgumentException when max is zero or
        // negative.
        return Class_Utils.random.nextInt(max);
    }

    public static int randomRange(final int min, final int max) {
        // Lower bound inclusive, upper exclusive: randomRange(5, 8) is 5 + nextInt(3), giving 5, 6
        // or 7; max must exceed min.
        return min + Class_Utils.random.nextInt(max - min);
    }

    // Formats a number of seconds as "mm:ss", or with hours and days once it gets larger.
    public static String formatValue(int value) {
        int value2 = Class_Utils.constants[2];
        // Each stage divides only when the value reaches the divisor, so smaller inputs keep zero
        // in the higher units. With D = constants[14], value 3 * D + 7 leaves value2 = 3 and value
        // = 7.
        if (isAtLeast(value, Class_Utils.constants[14])) {
            value2 = value / Class_Utils.constants[14];
            value %= Class_Utils.constants[14];
        }
        int value3 = Class_Utils.constants[2];
        if (isAtLeast(value2, Class_Utils.constants[14])) {
            value3 = value2 / Class_Utils.constants[14];
            value2 %= Class_Utils.constants[14];
        }
        int value4 = Class_Utils.constants[2];
        // The third stage uses constants[15] rather than constants[14].
        if (isAtLeast(value3, Class_Utils.constants[15])) {
            value4 = value3 / Class_Utils.constants[15];
            value3 %= Class_Utils.constants[15];
        }
        String string = Class_Utils.strings[Class_Utils.constants[16]];
        // The largest non-zero unit decides the layout: with value4 set, only value4 "d" value3
        // "h" are shown and the two lowest units are dropped.
        if (isPositive(value4)) {
            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(value4));
            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(Class_Utils.strings[Class_Utils.constants[17]]));
            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(value3).append(Class_Utils.strings[Class_Utils.constants[18]]));
        }
        else if (isPositive(value3)) {
            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(value3));
            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(Class_Utils.strings[Class_Utils.constants[19]]));
            // Middle layout is value3 "h" value2 "'", dropping the lowest unit.
            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(value2).append(Class_Utils.strings[Class_Utils.constants[20]]));
        }
        else {
            // Values not above constants[17] get a "0" prefix, so both fields of the "mm:ss"
            // layout are padded the same way.
            if (isGreaterThan(value2, Class_Utils.constants[17])) {
                string = String.valueOf(new StringBuilder(String.valueOf(string)).append(value2));
            }
            else {
                string = String.valueOf(new StringBuilder(String.valueOf(string)).append(Class_Utils.strings[Class_Utils.constants[21]]).append(value2));
            }
            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(Class_Utils.strings[Class_Utils.constants[1]]));
            if (isGreaterThan(value, Class_Utils.constants[17])) {
                string = String.valueOf(new StringBuilder(String.valueOf(string)).append(value));
            }
            else {
                string = String.valueOf(new StringBuilder(String.valueOf(string)).append(Class_Utils.strings[Class_Utils.constants[22]]).append(value));
            }
        }
        return string;
    }

    // Inserts a '.' between each group of three digits, keeping a leading minus sign.
    public static String reverseWithSeparators(String s) {
        String rev = Class_Utils.strings[Class_Utils.constants[2]];
        String s2 = Class_Utils.strings[Class_Utils.constants[4]];
        // Input equal to strings[constants[5]] returns before the sign check.
        if (isNonZero(s.equals(Class_Utils.strings[Class_Utils.constants[5]]) ? 1 : 0)) {
            return rev;
        }
        // A leading character equal to constants[6] is removed and re-added as the "-" prefix, so
        // it is never grouped with the digits.
        if (isEqual(s.charAt(Class_Utils.constants[2]), Class_Utils.constants[6])) {
            s2 = Class_Utils.strings[Class_Utils.constants[7]];
            s = s.substring(Class_Utils.constants[4]);
        }
        // Walks from the last character to the first, prepending each one; "1234567" becomes "7",
        // "67", "567", then "4.567" and finally "1.234.567".
        for (int i = s.length() - Class_Utils.constants[4]; !isNegative(i); --i) {
            // The count of characters already placed must be a positive multiple of three, so no
            // dot is placed after the rightmost digit.
            if (isZero((s.length() - Class_Utils.constants[4] - i) % Class_Utils.constants[7]) && isPositive(s.length() - Class_Utils.constants[4] - i)) {
                rev = String.valueOf(new StringBuilder(String.valueOf(s.charAt(i))).append(Class_Utils.strings[Class_Utils.constants[8]]).append(rev));
            }
            else {
                rev = String.valueOf(new StringBuilder(String.valueOf(s.charAt(i))).append(rev));
            }
        }
        return String.valueOf(new StringBuilder(String.valueOf(s2)).append(rev));
    }

    public static String replace(final String s, final String oldstring, final String newstring) {
        final StringBuffer stringbuffer = new StringBuffer();
        String s2 = s;
        // Loops until indexOf returns constants[3] (-1), moving s2 past each match, so matches do
        // not overlap. For example, replace("a-b-c", "-", "+") gives "a+b+c". oldstring must be
        // non-empty, since indexOf of it would be 0 and s2 would never shrink.
        for (int i = Class_Utils.constants[2]; !isEqual(i = s2.indexOf(oldstring), Class_Utils.constants[3]); s2 = s2.substring(i + oldstring.length())) {
            stringbuffer.append(String.valueOf(new StringBuilder(String.valueOf(s2.substring(Class_Utils.constants[2], i))).append(newstring)));
        }
        // Whatever follows the last match, or the whole input if nothing matched, is kept
        // unchanged.
        stringbuffer.append(s2);
        return stringbuffer.toString();
    }

    public static String[] split(String s, final String s2) {
        final Class_Vector vector = new Class_Vector();
        int i = s.indexOf(s2);
        // Like replace, s2 must be non-empty or this loop never ends.
        while (!isNegative(i)) {
            vector.addElement(s.substring(Class_Utils.constants[2], i));
            i = (s = s.substring(i + s2.length())).indexOf(s2);
        }
        // The text after the last separator is always added, so the result has one more element
        // than there are separators: split("a,b,c", ",") gives three parts.
        vector.addElement(s);
        final String[] parts = new String[vector.size()];
        // The vector always holds at least one element here, so this check never skips the copy.
        if (isPositive(vector.size())) {
            for (int j = Class_Utils.constants[2]; !isAtLeast(j, vector.size()); ++j) {
                parts[j] = (String)vector.elementAt(j);
            }
        }
        return parts;
    }

    // Hands the URL to the platform, then always closes the MIDlet.
    public static void openLink(final String s) {
        try {
            Class_App.midlet.platformRequest(s);
        }
        catch (Exception localException) {
            // Errors are printed and swallowed, so callers cannot tell whether the request went
            // through.
            localException.printStackTrace();
        }
        finally {
            Class_App.midlet.notifyDestroyed();
        }
    }

    // Reads an int length followed by that many bytes, growing the buffer only as data arrives.
    private static byte[] readPrefixedBytes(final DataInput in) throws IOException {
        // A negative length throws IOException, which each public wrapper turns into null.
        final int length = in.readInt();
        if (length < 0) {
            throw new IOException();
        }
        // Buffers at most 1024 bytes at a time: a length of 2500 reads 1024, 1024, then 452. A
        // length of zero skips the loop and returns an empty array.
        final byte[] chunk = new byte[Math.min(length, 1024)];
        final ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            final int n = Math.min(remaining, chunk.length);
            // readFully throws EOFException if the stream ends before n bytes, so a short stream
            // never yields a partial array.
            in.readFully(chunk, 0, n);
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    public static byte[] readStreamBytes(final Class_Message message) {
        try {
            // Reads from the DataInput that message.getDataIn() supplies; callers must handle
            // null, returned for any exception.
            return readPrefixedBytes(message.getDataIn());
        }
        catch (Exception clanmember) {
            clanmember.printStackTrace();
            return null;
        }
    }

    public static byte[] readByteArray(final DataInputStream datainputstream) {
        try {
            // Same block format read straight from the stream; any exception is printed and gives
            // null.
            return readPrefixedBytes(datainputstream);
        }
        catch (Exception clanmember) {
            clanmember.printStackTrace();
            return null;
        }
    }

    public static byte[] readStreamBlock(final Class_Message message) {
        try {
            // Same behaviour as readStreamBytes: one length-prefixed block from the message, or
            // null on any exception.
            return readPrefixedBytes(message.getDataIn());
        }
        catch (Exception clanmember) {
            clanmember.printStackTrace();
            return null;
        }
    }

    public static void sendSms(final String s, final short classId) {
        Class_Sms.send(s, String.valueOf(new StringBuilder(Class_Utils.strings[Class_Utils.constants[9]]).append(classId)), new Class_Command(Class_Utils.strings[Class_Utils.constants[10]], Class_Canvas.getInstance(), Class_Utils.constants[11], null), new Class_Command(Class_Utils.strings[Class_Utils.constants[12]], Class_Canvas.getInstance(), Class_Utils.constants[13], null));
    }

    public static void clears() {
        // Afterwards every method that reads these tables or random throws NullPointerException
        // until cinitclone runs again.
        Class_Utils.strings = null;
        Class_Utils.random = null;
        Class_Utils.constants = null;
    }

    static {
        // Registration comes first, then cinitclone, so the tables and Random exist before any
        // static method is called.
        Static.regClass(168);
        cinitclone();
    }
}
