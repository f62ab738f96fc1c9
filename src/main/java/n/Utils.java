/*
 * Static helpers for time and number formatting, string replace and split, length-prefixed byte
 * reads, random numbers and platform requests. Numbers and text come from two tables, ints and
 * strings, built by cinitclone when the class loads; initInts must run first because the string
 * table's size and slot positions are ints entries. One Random serves both random methods. clears
 * sets all three to null, after which any helper that reads them throws NullPointerException until
 * cinitclone runs again.
 */
package n;

import java.io.DataInputStream;
import java.util.Random;

public final class Utils
{

    public Utils()
    {
    }

    /**
     * Passes 168 to Static.regClass, then builds both tables and the Random.
     */
    static
    {
        Static.regClass(168);
        cinitclone();
    }

    // Formats a number of seconds as days and hours, hours and minutes, or mm:ss.
    public static String formatTime(int i)
    {
        // Seconds carry into minutes and minutes into hours at 60 (ints[14]), and hours into days
        // at 24 (ints[15]), each only once it reaches that limit. Example: 90061 gives 1501
        // minutes and 1 second, then 25 hours and 1 minute, then 1 day and 1 hour, printed as
        // 1d1h.
        int j = ints[2];
        if(isAtLeast(i, ints[14]))
        {
            j = i / ints[14];
            i %= ints[14];
        }
        int k = ints[2];
        if(isAtLeast(j, ints[14]))
        {
            k = j / ints[14];
            j %= ints[14];
        }
        int l = ints[2];
        if(isAtLeast(k, ints[15]))
        {
            l = k / ints[15];
            k %= ints[15];
        }
        String s1 = strings[ints[16]];
        String s = "";
        // Days are followed by hours with an h; hours without days are followed by minutes with a
        // ' mark. Example: 3725 seconds is 1 hour, 2 minutes and 5 seconds and prints 1h2'.
        if(isPositive(l))
        {
            s = String.valueOf(new StringBuilder(String.valueOf(s1)).append(l));
            s = String.valueOf(new StringBuilder(String.valueOf(s)).append(strings[ints[17]]));
            s = String.valueOf(new StringBuilder(String.valueOf(s)).append(k).append(strings[ints[18]]));
        } else
        if(isPositive(k))
        {
            s = String.valueOf(new StringBuilder(String.valueOf(s1)).append(k));
            s = String.valueOf(new StringBuilder(String.valueOf(s)).append(strings[ints[19]]));
            s = String.valueOf(new StringBuilder(String.valueOf(s)).append(j).append(strings[ints[20]]));
        } else
        {
            // Minutes and seconds above 9 print as they are and smaller values get a leading 0, so
            // 125 seconds prints 02:05.
            if(isGreater(j, ints[17]))
                s = String.valueOf(new StringBuilder(String.valueOf(s1)).append(j));
            else
                s = String.valueOf(new StringBuilder(String.valueOf(s1)).append(strings[ints[21]]).append(j));
            s = String.valueOf(new StringBuilder(String.valueOf(s)).append(strings[ints[1]]));
            if(isGreater(i, ints[17]))
                s = String.valueOf(new StringBuilder(String.valueOf(s)).append(i));
            else
                s = String.valueOf(new StringBuilder(String.valueOf(s)).append(strings[ints[22]]).append(i));
        }
        return s;
    }

    public static String replaceAll(String s, String s1, String s2)
    {
        StringBuffer stringbuffer = new StringBuffer();
        // Each pass finds the first remaining match, appends the text before it plus s2, and cuts
        // s after the match, so matches never overlap and inserted text is never searched. The
        // loop ends only when indexOf returns -1, so s1 must be non-empty. Example: "a-b-c" with
        // "-" and "+" gives a+b+c.
        for(int i = ints[2]; !isEqual(i = s.indexOf(s1), ints[3]); s = s.substring(i + s1.length()))
            stringbuffer.append(String.valueOf(new StringBuilder(String.valueOf(s.substring(ints[2], i))).append(s2)));

        stringbuffer.append(s);
        return stringbuffer.toString();
    }

    // Inserts a '.' between groups of three digits, keeping a leading '-'.
    public static String groupDigits(String s)
    {
        String s1 = strings[ints[2]];
        String s3 = strings[ints[4]];
        if(isNonZero(s.equals(strings[ints[5]]) ? 1 : 0))
            return s1;
        // A leading '-' switches the prefix to strings[3] and is dropped before grouping, so -1234
        // becomes -1.234.
        if(isEqual(s.charAt(ints[2]), ints[6]))
        {
            s3 = strings[ints[7]];
            s = s.substring(ints[4]);
        }
        // Digits are prepended right to left, and a '.' follows each digit whose distance from the
        // right end is a positive multiple of 3 (ints[7]). Example: 1234567 builds 7, 67, 567,
        // 4.567 and ends as 1.234.567.
        for(int i = s.length() - ints[4]; !isNegative(i); i--)
        {
            String s2 = "";
            if(isZero((s.length() - ints[4] - i) % ints[7]) && isPositive(s.length() - ints[4] - i))
                s2 = String.valueOf(new StringBuilder(String.valueOf(s.charAt(i))).append(strings[ints[8]]).append(s1));
            else
                s2 = String.valueOf(new StringBuilder(String.valueOf(s.charAt(i))).append(s1));
            s1 = s2;
        }

        return String.valueOf(new StringBuilder(String.valueOf(s3)).append(s1));
    }

    /**
     * The finally block calls notifyDestroyed, so the application asks to exit whether or not
     * platformRequest throws.
     */
    public static void openUrl(String s)
    {
        try
        {
            MainMidlet.instance.platformRequest(s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        finally
        {
            MainMidlet.instance.notifyDestroyed();
        }
    }

    /**
     * Reads an int length, then reads into a new array of that size. Any exception, including
     * NegativeArraySizeException from a negative length, is printed and turns into a null result
     * that callers must check.
     */
    public static byte[] readBytesFrom(DataSource source)
    {
        try
        {
            byte abyte0[] = new byte[source.getDataInput().readInt()];
            source.getDataInput().read(abyte0);
            return abyte0;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Same length-prefixed read as readBytesFrom, with the same null result on any exception.
     */
    public static byte[] readSourceBytes(DataSource source)
    {
        try
        {
            byte abyte0[] = new byte[source.getDataInput().readInt()];
            source.getDataInput().read(abyte0);
            return abyte0;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * readFully either fills the whole array or throws EOFException, and that exception also ends
     * in the null result.
     */
    public static byte[] readBytes(DataInputStream datainputstream)
    {
        try
        {
            byte abyte0[] = new byte[datainputstream.readInt()];
            datainputstream.readFully(abyte0);
            return abyte0;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return null;
    }

    private static void initInts()
    {
        ints = (new int[] {
            -7, 14, 0, -1, 1, 2, 45, 3, 4, 5,
            6, 88827, 7, 88828, 60, 24, 8, 9, 10, 11,
            12, 13, 15, 16
        });
    }

    private static void initStrings()
    {
        // The table has 16 slots (ints[23]), each addressed through an ints entry, so both tables
        // must be edited together.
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

    public static void cinitclone()
    {
        initInts();
        initStrings();
        r = new Random();
    }

    /**
     * Random.nextInt needs a positive bound and throws IllegalArgumentException otherwise; results
     * run from 0 to i - 1.
     */
    public static int randomInt(int i)
    {
        return r.nextInt(i);
    }

    // Returns a value from i up to, but not including, j.
    public static int randomOffset(int i, int j)
    {
        // j must exceed i; randomOffset(3, 7) returns 3, 4, 5 or 6.
        return i + r.nextInt(j - i);
    }

    public static void sendSms(String s, short word0)
    {
        // The address is the prefix in strings[5] followed by word0 in decimal; the two
        // DialogAction objects bound to MainCanvas carry ids 88827 and 88828 (ints[11], ints[13]).
        Messaging.send(s, String.valueOf(new StringBuilder(strings[ints[9]]).append(word0)), new DialogAction(strings[ints[10]], MainCanvas.getInstance(), ints[11], 
            null), new DialogAction(strings[ints[12]], MainCanvas.getInstance(), ints[13], null));
    }

    public static String[] split(String s, String s1)
    {
        ObjectList list = new ObjectList();
        // Each separator ends one piece and s is cut after it; the remainder is added last, so k
        // separators give k + 1 pieces, empty ones included. Example: "a,b," split on "," gives a,
        // b and an empty string. s1 must be non-empty for the loop to end.
        for(int i = s.indexOf(s1); !isNegative(i); i = (s = s.substring(i + s1.length())).indexOf(s1))
            list.addElement(s.substring(ints[2], i));

        list.addElement(s);
        String as[] = new String[list.size()];
        if(isPositive(list.size()))
        {
            for(int j = ints[2]; !isAtLeast(j, list.size()); j++)
                as[j] = (String)list.elementAt(j);

        }
        return as;
    }

    public static void clears()
    {
        strings = null;
        r = null;
        ints = null;
    }

    /**
     * Comparison helpers used in place of operators; each returns the plain result and keeps no
     * state.
     */
    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean isGreater(int i, int j)
    {
        return i > j;
    }

    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isAtLeast(int i, int j)
    {
        return i >= j;
    }

    private static int[] ints;
    private static String strings[];
    private static Random r;

}
