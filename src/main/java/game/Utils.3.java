/*
 * Static helpers for the game: string replacement and splitting, length-prefixed byte reads from
 * data streams, an SMS popup, URL launching through the midlet, random numbers, and text
 * formatting of durations and digit-grouped numbers. They share three static tables built by the
 * static initializer: an int table, a string table sized from that int table, and one Random.
 * clears() drops all three, and every method that reads them then fails until cinitclone() runs
 * again. The three public byte readers all go through readBlock and turn any failure into a null
 * result.
 */
package game;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class Utils {
    /**
     * Numeric table read by index; constants[23] (16) also sizes the strings table, so this table
     * must be filled first.
     */
    private static int[] constants;
    /**
     * Literal pieces used by sendSms, formatTime and formatGrouped, filled at indexes 0 to 15.
     */
    private static String[] strings;
    /**
     * The single generator behind randomBelow and randomRange; null after clears().
     */
    private static Random random;

    static {
        // Runs once when the class loads, so the tables exist before any static method is called.
        Static.regClass(168);
        cinitclone();
    }

    public static void sendSms(String text, short number) {
        // The popup is titled with text, its message is strings[5] followed by the number, and it
        // has two buttons labelled from strings[6] and strings[7] that are given constants[11] and
        // constants[13].
        Popup.show(text, String.valueOf(new StringBuilder(strings[5]).append(number)),
                new PopupButton(strings[6], Engine.getSkin(), constants[11], null),
                new PopupButton(strings[7], Engine.getSkin(), constants[13], null));
    }

    public static String replaceAll(String oldStr, String oldSub, String newSub) {
        StringBuffer result = new StringBuffer();
        int foundPos = 0;
        // Each pass appends the text before the next match plus newSub, then cuts the input just
        // after the match, so replaceAll("a-b-c", "-", "+") gives "a+b+c". oldSub must be
        // non-empty, because an empty one matches at index 0 and the input never shrinks, so the
        // loop would not end.
        while (!isEqual(foundPos = oldStr.indexOf(oldSub), constants[3])) {
            String chunk = oldStr.substring(constants[2], foundPos);
            result.append(String.valueOf(new StringBuilder(String.valueOf(chunk)).append(newSub)));
            oldStr = oldStr.substring(foundPos + oldSub.length());
        }
        // Adds the tail after the last match, or the whole input when nothing matched.
        result.append(oldStr);
        return result.toString();
    }

    /**
     * Reads one length-prefixed block. Any exception is printed and turned into null, so callers
     * must check the result for null rather than catch.
     */
    public static byte[] readBytes(DataInputStream input) {
        try {
            return readBlock(input);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Like readBytes, but the stream comes from reader.getDataInput(). An exception from that call
     * is caught as well and also gives null.
     */
    public static byte[] readLengthPrefixed(DataReader reader) {
        try {
            return readBlock(reader.getDataInput());
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return null;
        }
    }

    /**
     * Splits on every occurrence of separator and keeps empty pieces. The text after the last
     * separator is always added, so split("a,,b", ",") gives {"a", "", "b"}, and input without the
     * separator gives a one-element array. As in replaceAll, an empty separator never advances.
     */
    public static String[] split(String original, String separator) {
        ObjectVector tempVector = new ObjectVector();
        int idx;
        idx = original.indexOf(separator);
        while (!isNegative(idx)) {
            String tmp = original.substring(constants[2], idx);
            tempVector.addElement(tmp);
            original = original.substring(idx + separator.length());
            idx = original.indexOf(separator);
        }
        tempVector.addElement(original);
        String[] result = new String[tempVector.size()];
        // The size is at least one here, because the tail was just added.
        if (isPositive(tempVector.size())) {
            for (int i = 0; !isAtLeast(i, tempVector.size()); i++) {
                result[i] = (String) tempVector.elementAt(i);
            }
        }
        return result;
    }

    /**
     * Behaves the same as readLengthPrefixed: it reads through getDataInput(), and any failure
     * gives null.
     */
    public static byte[] readSizedBytes(DataReader stream) {
        try {
            return readBlock(stream.getDataInput());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void launchUrl(String url) {
        try {
            // A failing platformRequest is only printed, and the finally block still ends the
            // midlet.
            MainMidlet.instance.platformRequest(url);
        } catch (Exception urlEx) {
            urlEx.printStackTrace();
        } finally {
            // the application always exits after the request
            MainMidlet.instance.notifyDestroyed();
        }
    }

    /**
     * initInts must run before initStrings, because initStrings sizes its array from
     * constants[23].
     */
    public static void cinitclone() {
        initInts();
        initStrings();
        random = new Random();
    }

    /**
     * After this, every method that reads constants, strings or random throws NullPointerException
     * until cinitclone() is called again.
     */
    public static void clears() {
        strings = null;
        random = null;
        constants = null;
    }

    /**
     * threshold must be positive, or Random.nextInt throws IllegalArgumentException; the result
     * lies in [0, threshold).
     */
    public static int randomBelow(int threshold) {
        return random.nextInt(threshold);
    }

    // the result lies in [min, max)
    public static int randomRange(int min, int max) {
        // max must be greater than min, so randomRange(3, 7) returns 3, 4, 5 or 6.
        return min + random.nextInt(max - min);
    }

    /**
     * Splits time by 60, 60 and 24 (constants[14], constants[14], constants[15]) into seconds,
     * minutes, hours and days, then shows only the two largest non-zero units. A negative time is
     * never split, so it stays in the seconds field.
     */
    public static String formatTime(int time) {
        int hours;
        int mins;
        int secs;
        // The chained assignments only zero hours and mins; secs is overwritten with time on the
        // next line.
        hours = mins = constants[2];
        mins = secs = constants[2];
        secs = time;
        // With time 3725 this gives secs 5 and mins 62, and the next step turns that into hours 1
        // and mins 2.
        if (isAtLeast(secs, constants[14])) {
            mins = secs / constants[14];
            secs = secs % constants[14];
        }
        if (isAtLeast(mins, constants[14])) {
            hours = mins / constants[14];
            mins = mins % constants[14];
        }
        int days = constants[2];
        if (isAtLeast(hours, constants[15])) {
            days = hours / constants[15];
            hours = hours % constants[15];
        }
        String ret = strings[8];
        // When there are days, the output is days, strings[9], hours and strings[10], and minutes
        // and seconds are dropped. For 90000 that is 1 day and 1 hour, so "1d1h" follows the
        // strings[8] prefix.
        if (isPositive(days)) {
            ret = String.valueOf(new StringBuilder(String.valueOf(ret)).append(days));
            ret = String.valueOf(
                    new StringBuilder(String.valueOf(ret)).append(strings[9])
            );
            ret = String.valueOf(
                    new StringBuilder(String.valueOf(ret)).append(hours)
                            .append(strings[10])
            );
        } else if (isPositive(hours)) {
            // With hours but no days, the output is hours, strings[11], minutes and strings[12],
            // so 3725 yields "1h2'" after the prefix.
            ret = String.valueOf(new StringBuilder(String.valueOf(ret)).append(hours));
            ret = String.valueOf(
                    new StringBuilder(String.valueOf(ret)).append(strings[11])
            );
            ret = String.valueOf(new StringBuilder(String.valueOf(ret))
                    .append(mins).append(strings[12]));
        } else {
            // Under an hour the form is minutes:seconds, and each part is padded with strings[13]
            // or strings[15] when it is 9 or less, so 65 gives "01:05".
            if (isGreater(mins, constants[17])) {
                ret = String.valueOf(new StringBuilder(String.valueOf(ret))
                        .append(mins));
            } else {
                ret = String.valueOf(
                        new StringBuilder(String.valueOf(ret)).append(strings[13])
                                .append(mins)
                );
            }
            ret = String.valueOf(new StringBuilder(String.valueOf(ret))
                    .append(strings[14]));
            if (isGreater(secs, constants[17])) {
                ret = String.valueOf(new StringBuilder(String.valueOf(ret))
                        .append(secs));
            } else {
                ret = String.valueOf(
                        new StringBuilder(String.valueOf(ret)).append(strings[15])
                                .append(secs)
                );
            }
        }
        return ret;
    }


    /**
     * Inserts a dot before each group of three digits counted from the right and puts any sign
     * back in front: "1234567" becomes "1.234.567", and "-1234" becomes "-1.234" through
     * strings[3].
     */
    public static String formatGrouped(String value) {
        int i;
        String ret = strings[0];
        String sign = strings[1];
        // A value equal to strings[2] returns the starting ret at once, before charAt(0) is read.
        if (isNonZero(value.equals(strings[2]) ? 1 : 0)) {
            return ret;
        }
        // A leading character equal to constants[6] moves into the sign and is removed, so it
        // never takes part in the grouping.
        if (isEqual(value.charAt(constants[2]), constants[6])) {
            sign = strings[3];
            value = value.substring(constants[4]);
        }
        i = value.length() - constants[4];
        // a dot goes before every third digit counted from the right
        while (!isNegative(i)) {
            String charactersDisplayed = value.charAt(i) + "";
            // d = length - 1 - i counts from the right. For "1234567" a dot follows the characters
            // at d = 3 ('4') and d = 6 ('1'), and the d > 0 test keeps a dot from being added
            // after the last digit.
            if (isZero((value.length() - constants[4] - i) % constants[7]) && isPositive(
                    value.length() - constants[4] - i)) {
                String groupingSymbol = ".";
                charactersDisplayed = String.valueOf(
                        new StringBuilder(String.valueOf(charactersDisplayed)).append(groupingSymbol));
            }
            ret = String.valueOf(new StringBuilder(String.valueOf(charactersDisplayed))
                    .append(ret));
            i--;
        }

        // The sign is added only after grouping, so it never counts toward a group of three.
        return String.valueOf(new StringBuilder(String.valueOf(sign)).append(ret));
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    /**
     * Reads a big-endian int length, then exactly that many bytes. A zero length gives an empty
     * array, a negative length throws IOException, and a stream that ends early throws
     * EOFException. read may return fewer bytes than asked for, so the loop continues on
     * remaining. Capping the first buffer at 4096 keeps a large claimed length from reserving
     * memory before the bytes arrive.
     */
    private static byte[] readBlock(DataInputStream input) throws IOException {
        int length = input.readInt();
        if (length < 0) {
            throw new IOException("negative length " + length);
        }
        byte[] chunk = new byte[4096];
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, chunk.length));
        int remaining = length;
        while (remaining > 0) {
            int n = input.read(chunk, 0, Math.min(remaining, chunk.length));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    private static boolean isNegative(int val) {
        return val < 0;
    }

    private static boolean isPositive(int val) {
        return val > 0;
    }

    private static boolean isLessThan(int val, int target) {
        return val < target;
    }

    private static boolean isNonZero(int val) {
        return val != 0;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    /**
     * Entries hold literal pieces only; what each one means is set by the index used in sendSms,
     * formatTime and formatGrouped.
     */
    private static void initStrings() {
        strings = new String[constants[23]];
        strings[0] = "";
        strings[1] = "";
        strings[2] = "";
        strings[3] = "-";
        strings[4] = ".";
        strings[5] = "sms://";
        strings[6] = "";
        strings[7] = "";
        strings[8] = "";
        strings[9] = "d";
        strings[10] = "h";
        strings[11] = "h";
        strings[12] = "'";
        strings[13] = "0";
        strings[14] = ":";
        strings[15] = "0";
    }

    /**
     * Fixed values read by index throughout the class, such as 60 and 24 for formatTime and 0 as
     * the usual start index.
     */
    private static void initInts() {
        constants = new int[24];
        constants[0] = -7;
        constants[1] = 14;
        constants[2] = 0;
        constants[3] = -1;
        constants[4] = 1;
        constants[5] = 2;
        constants[6] = 45;
        constants[7] = 3;
        constants[8] = 4;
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
}
