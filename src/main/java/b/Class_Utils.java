/*
 * Static helpers that read length-prefixed byte blocks, format durations and grouped digits, split
 * and replace text, draw random numbers, open a platform link and send an SMS. Text and integer
 * literals sit in the strings and ints tables, and strings is only reached through ints.
 * cinitclone fills both tables in a fixed order when the class loads. clears empties them and the
 * Random, after which helpers that read them fail until cinitclone runs again.
 */
package b;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.util.Random;

public final class Class_Utils {
    /**
     * Read only through ints; for example strings[ints[17]] is strings[9], which is "d".
     */
    private static String[] strings;
    private static int[] ints;
    private static Random random;
    /**
     * Caps each read buffer and the initial output capacity, so a large declared length is not
     * allocated up front.
     */
    private static final int READ_CHUNK = 4096;

    static {
        Static.regClass(168);
        cinitclone();
    }

    private static boolean isAtLeast(int x, int y) {
        return x >= y;
    }

    /**
     * Reads a big-endian 4-byte length and then that many bytes in chunks. A negative length or
     * any exception returns null, and a length of 0 returns an empty array. A stream that ends
     * early yields only the bytes read so far.
     */
    public static byte[] readByteArray(DataInputStream dis) {
        try {
            int length = dis.readInt();
            if (isNegative(length)) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, READ_CHUNK));
            int remaining = length;
            while (isPositive(remaining)) {
                byte[] chunk = new byte[Math.min(remaining, READ_CHUNK)];
                // read can return fewer bytes than asked, so remaining drops by n and the loop
                // repeats until it reaches 0.
                int n = dis.read(chunk);
                if (!isPositive(n)) {
                    break;
                }
                out.write(chunk, 0, n);
                remaining -= n;
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    /**
     * Uses the same length-prefixed chunked read as readByteArray, but asks inPkt for its data
     * input on every read.
     */
    public static byte[] readPacket(Class_Packet inPkt) {
        try {
            int length = inPkt.getDataInput().readInt();
            if (isNegative(length)) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, READ_CHUNK));
            int remaining = length;
            while (isPositive(remaining)) {
                byte[] chunk = new byte[Math.min(remaining, READ_CHUNK)];
                int n = inPkt.getDataInput().read(chunk);
                if (!isPositive(n)) {
                    break;
                }
                out.write(chunk, 0, n);
                remaining -= n;
            }
            return out.toByteArray();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    /**
     * Returns a value from 0 to range - 1; Random.nextInt throws IllegalArgumentException when
     * range is not positive.
     */
    public static int nextRandom(int range) {
        return random.nextInt(range);
    }

    /**
     * Seconds carry into h at 60, h carries into d at 60, and d carries into m only above 24. For
     * example 125 gives 02:05, 7384 gives d 2 and h 3, printed 2h3', and 90000 gives m 1 and d 1,
     * printed 1d1h, each after strings[8].
     */
    public static String formatDuration(int seconds) {
        int d = ints[2];
        int h = ints[2];
        int m = ints[2];
        if (isAtLeast(seconds, ints[14])) {
            h = seconds / ints[14];
            seconds %= ints[14];
        }
        if (isAtLeast(h, ints[14])) {
            d = h / ints[14];
            h %= ints[14];
        }
        // The strict test keeps a d of exactly 24 as 24, printed through the d branch.
        if (isGreaterThan(d, ints[15])) {
            m = d / ints[15];
            d %= ints[15];
        }
        String result = strings[ints[16]];
        if (isPositive(m)) {
            result = String.valueOf(new StringBuilder(String.valueOf(result)).append(m));
            result = String.valueOf(new StringBuilder(String.valueOf(result)).append(strings[ints[17]]));
            result = String.valueOf(new StringBuilder(String.valueOf(result)).append(d).append(strings[ints[18]]));
        } else if (isPositive(d)) {
            result = String.valueOf(new StringBuilder(String.valueOf(result)).append(d));
            result = String.valueOf(new StringBuilder(String.valueOf(result)).append(strings[ints[19]]));
            result = String.valueOf(new StringBuilder(String.valueOf(result)).append(h).append(strings[ints[20]]));
        } else {
            // Values of 9 or less get strings[13] ("0") in front, so an h of 5 prints as 05.
            if (isGreaterThan(h, ints[17])) {
                result = String.valueOf(new StringBuilder(String.valueOf(result)).append(h));
            } else {
                result = String.valueOf(new StringBuilder(String.valueOf(result)).append(strings[ints[21]]).append(h));
            }
            result = String.valueOf(new StringBuilder(String.valueOf(result)).append(strings[ints[1]]));
            if (isGreaterThan(seconds, ints[17])) {
                result = String.valueOf(new StringBuilder(String.valueOf(result)).append(seconds));
            } else {
                result = String.valueOf(new StringBuilder(String.valueOf(result)).append(strings[ints[22]]).append(seconds));
            }
        }
        return result;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean isLessThan(int x, int y) {
        return x < y;
    }

    /**
     * Each pass appends the text before the first match plus toThis, then drops everything through
     * the match. beginIndex stays 0 because str itself shrinks. ("a.b.c", ".", "-") gives a-b-c.
     */
    public static String replaceAllOccurrences(String str, String fromThis, String toThis) {
        StringBuffer result = new StringBuffer();
        int beginIndex = ints[2];
        for (int ch = str.indexOf(fromThis); !isEqual(ch, ints[3]); ch = str.indexOf(fromThis)) {
            result.append(String.valueOf(new StringBuilder(String.valueOf(str.substring(beginIndex, ch))).append(toThis)));
            str = str.substring(ch + fromThis.length());
        }
        result.append(str);
        return result.toString();
    }

    private static boolean isGreaterThan(int x, int y) {
        return x > y;
    }

    /**
     * Builds the result from the right and inserts strings[4] (".") after each character whose
     * distance from the end is a positive multiple of 3, so 1234567 becomes 1.234.567. A first
     * character equal to ints[6] is removed and becomes the prefix strings[3] ("-"). Input equal
     * to strings[2] returns at once.
     */
    public static String formatGrouped(String str) {
        String result = strings[ints[2]];
        String prefix = strings[ints[4]];
        if (isNonZero(str.equals(strings[ints[5]]) ? 1 : 0)) {
            return result;
        }
        if (isEqual(str.charAt(ints[2]), ints[6])) {
            prefix = strings[ints[7]];
            str = str.substring(ints[4]);
        }
        for (int i = str.length() - ints[4]; !isNegative(i); i--) {
            if (isZero((str.length() - ints[4] - i) % ints[7]) && isPositive(str.length() - ints[4] - i)) {
                result = String.valueOf(new StringBuilder(String.valueOf(str.charAt(i))).append(strings[ints[8]]).append(result));
            } else {
                result = String.valueOf(new StringBuilder(String.valueOf(str.charAt(i))).append(result));
            }
        }
        return String.valueOf(new StringBuilder(String.valueOf(prefix)).append(result));
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    /**
     * A failing platformRequest is only printed; notifyDestroyed runs in finally either way.
     */
    public static void openPlatformLink(String link) {
        try {
            try {
                Class_App.instance.platformRequest(link);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            Class_App.instance.notifyDestroyed();
        }
    }

    /**
     * initInts must come first, because initStrings sizes and indexes its array through ints; the
     * Random is shared by nextRandom and randomInRange.
     */
    public static void cinitclone() {
        initInts();
        initStrings();
        random = new Random();
    }

    private static void initStrings() {
        // ints[23] is 16, and the assignments below fill all slots 0 to 15.
        strings = new String[ints[23]];
        strings[ints[2]] = "";
        strings[ints[4]] = "";
        strings[ints[5]] = "";
        strings[ints[7]] = "-";
        strings[ints[8]] = ".";
        strings[ints[9]] = "sms://";
        strings[ints[10]] = "";
        strings[ints[12]] = "";
        strings[ints[16]] = "";
        strings[ints[17]] = "d";
        strings[ints[18]] = "h";
        strings[ints[19]] = "h";
        strings[ints[20]] = "'";
        strings[ints[21]] = "0";
        strings[ints[1]] = ":";
        strings[ints[22]] = "0";
    }

    /**
     * The text after the last delimiter is always added, so the array has at least one element,
     * and adjacent delimiters give empty pieces: ("a,b,,c", ",") yields a, b, an empty piece and
     * c.
     */
    public static String[] split(String str, String delim) {
        Class_ObjectVector v = new Class_ObjectVector();
        int first = str.indexOf(delim);
        while (!isNegative(first)) {
            v.addElement(str.substring(ints[2], first));
            str = str.substring(first + delim.length());
            first = str.indexOf(delim);
        }
        v.addElement(str);
        String[] strArray = new String[v.size()];
        if (isPositive(v.size())) {
            int i = ints[2];
            while (!isAtLeast(i, v.size())) {
                strArray[i] = (String) v.elementAt(i);
                i++;
            }
        }
        return strArray;
    }

    /**
     * Follows the same steps as readPacket: a negative length or an exception gives null, and
     * early end of data gives a shorter array.
     */
    public static byte[] readBlock(Class_Packet inPkt) {
        try {
            int length = inPkt.getDataInput().readInt();
            if (isNegative(length)) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, READ_CHUNK));
            int remaining = length;
            while (isPositive(remaining)) {
                byte[] chunk = new byte[Math.min(remaining, READ_CHUNK)];
                int n = inPkt.getDataInput().read(chunk);
                if (!isPositive(n)) {
                    break;
                }
                out.write(chunk, 0, n);
                remaining -= n;
            }
            return out.toByteArray();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Holds the indices for strings and the thresholds 60, 24 and 9 that formatDuration compares
     * against; ints[23] sets the size of strings.
     */
    private static void initInts() {
        ints = new int[24];
        ints[0] = -7;
        ints[1] = 14;
        ints[2] = 0;
        ints[3] = -1;
        ints[4] = 1;
        ints[5] = 2;
        ints[6] = 45;
        ints[7] = 3;
        ints[8] = 4;
        ints[9] = 5;
        ints[10] = 6;
        ints[11] = 88827;
        ints[12] = 7;
        ints[13] = 88828;
        ints[14] = 60;
        ints[15] = 24;
        ints[16] = 8;
        ints[17] = 9;
        ints[18] = 10;
        ints[19] = 11;
        ints[20] = 12;
        ints[21] = 13;
        ints[22] = 15;
        ints[23] = 16;
    }

    /**
     * nextInt excludes its bound, so (5, 10) gives 5 to 9; maximum must exceed minimum, or nextInt
     * throws IllegalArgumentException.
     */
    public static int randomInRange(int minimum, int maximum) {
        return (minimum + random.nextInt(maximum - minimum));
    }

    public static void sendSmsMessage(String num, short port) {
        Class_Sms.send(num, String.valueOf(new StringBuilder(strings[ints[9]]).append(port)), new Class_Dialog(strings[ints[10]], Class_GameCanvas.getInstance(), ints[11], null), new Class_Dialog(strings[ints[12]], Class_GameCanvas.getInstance(), ints[13], null));
    }

    /**
     * After this, nextRandom, randomInRange and the text helpers throw NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        strings = null;
        random = null;
        ints = null;
    }
}
