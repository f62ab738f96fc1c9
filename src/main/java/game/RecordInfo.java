/*
 * Holds record data in public fields and turns a text listing into a display string. parseLines
 * splits its input at newlines and each trimmed line at commas. It builds one entry per line,
 * shaped by the numeric type in the second field, and appends each entry to result followed by a
 * newline. The constructor only fills the five string fields from the constant table, so
 * cinitclone must have run since any clears. The other numeric and array fields are plain data
 * that this code does not touch.
 */
package game;

public final class RecordInfo
{

    public RecordInfo()
    {
        defaultValue = stringConstants[0] /* "" */;
        suffix = stringConstants[1] /* "" */;
        prefix = stringConstants[2] /* "" */;
        result = stringConstants[3] /* "" */;
        source = stringConstants[4] /* "" */;
        new UserInfo();
    }

    static
    {
        Static.regClass(196);
        cinitclone();
    }

    /**
     * Plain less-than test used as the loop bound check.
     */
    private static boolean isLess(int a, int b)
    {
        return a < b;
    }

    /* Each non-empty line is "name,type,amount,extra"; the type picks the prefix and label. */
    public final void parseLines(String text)
    {
        String lines[] = StringUtil.splitString(text, stringConstants[5]);
        // result is reset before parsing, so each call replaces the previous listing rather than
        // extending it.
        result = stringConstants[6];
        try
        {
            String rows[] = lines;
            int lineCount = lines.length;
            for(int i = intConstants[0]; isLess(i, lineCount); i++)
            {
                String line;
                // Trimmed lines equal to stringConstants[7] are skipped.
                if(!(line = rows[i].trim()).equals(stringConstants[7]))
                    try
                    {
                        String parts[] = StringUtil.splitString(line, stringConstants[8]);
                        // Field 0 is the name and field 1 the type. Field 2 is an amount formatted
                        // by StringUtil.groupDigits, and field 3 is appended last, after
                        // labels[0].
                        String entry = parts[intConstants[0]];
                        // Types 0 to 5 each prefix a marker string and insert Texts.labels at
                        // index type + 1. Any other type leaves the bare name as the entry, which
                        // is still appended with a newline.
                        switch(Integer.parseInt(parts[intConstants[1]]))
                        {
                        case 0:
                            // Types 0 and 4 place the label straight after the name, with no
                            // separator before it.
                            entry = (new StringBuilder(stringConstants[9])).append(entry).toString() + (Texts.labels[intConstants[1]] + stringConstants[10] + StringUtil.groupDigits(parts[intConstants[2]]) + stringConstants[11] + Texts.labels[intConstants[0]] + stringConstants[12] + parts[intConstants[3]]);
                            break;

                        case 1:
                            // For "Bob,1,12000,3" this yields "c1Bob", a space, labels[2], a
                            // space, groupDigits("12000"), a space, labels[0], a space and "3".
                            entry = (new StringBuilder(stringConstants[13])).append(entry).toString() + (stringConstants[14] + Texts.labels[intConstants[2]] + stringConstants[15] + StringUtil.groupDigits(parts[intConstants[2]]) + stringConstants[16] + Texts.labels[intConstants[0]] + stringConstants[17] + parts[intConstants[3]]);
                            break;

                        case 2:
                            entry = (new StringBuilder(stringConstants[18])).append(entry).toString() + (stringConstants[19] + Texts.labels[intConstants[3]] + stringConstants[20] + StringUtil.groupDigits(parts[intConstants[2]]) + stringConstants[21] + Texts.labels[intConstants[0]] + stringConstants[22] + parts[intConstants[3]]);
                            break;

                        case 3:
                            // Type 3 shares the "c1" marker with types 1 and 4 but uses labels[4].
                            entry = (new StringBuilder(stringConstants[23])).append(entry).toString() + (stringConstants[24] + Texts.labels[intConstants[4]] + stringConstants[25] + StringUtil.groupDigits(parts[intConstants[2]]) + stringConstants[26] + Texts.labels[intConstants[0]] + stringConstants[27] + parts[intConstants[3]]);
                            break;

                        case 4:
                            entry = (new StringBuilder(stringConstants[28])).append(entry).toString() + (Texts.labels[intConstants[5]] + stringConstants[29] + StringUtil.groupDigits(parts[intConstants[2]]) + stringConstants[30] + Texts.labels[intConstants[0]] + stringConstants[31] + parts[intConstants[3]]);
                            break;

                        case 5:
                            // Type 5 shares the "c2" marker with type 2 and uses labels[6].
                            entry = (new StringBuilder(stringConstants[32])).append(entry).toString() + (stringConstants[33] + Texts.labels[intConstants[6]] + stringConstants[34] + StringUtil.groupDigits(parts[intConstants[2]]) + stringConstants[35] + Texts.labels[intConstants[0]] + stringConstants[36] + parts[intConstants[3]]);
                            break;
                        }
                        // Appends the finished entry and the newline constant to the running
                        // result.
                        result = (new StringBuilder(String.valueOf(result))).append(entry).append(stringConstants[37]).toString();
                    }
                    catch(Exception e) { }
            }

        }
        catch(Exception e)
        {
            // Anything thrown outside the per-line handler ends parsing and keeps whatever result
            // already holds.
            return;
        }
    }

    private static void initIntConstants()
    {
        // Index i holds the value i, so intConstants[k] in parseLines is simply k.
        intConstants = new int[39];
        intConstants[0] = 0x0; /* 0 */
        intConstants[1] = 0x1; /* 1 */
        intConstants[2] = 0x2; /* 2 */
        intConstants[3] = 0x3; /* 3 */
        intConstants[4] = 0x4; /* 4 */
        intConstants[5] = 0x5; /* 5 */
        intConstants[6] = 0x6; /* 6 */
        intConstants[7] = 0x7; /* 7 */
        intConstants[8] = 0x8; /* 8 */
        intConstants[9] = 0x9; /* 9 */
        intConstants[10] = 0xa; /* 10 */
        intConstants[11] = 0xb; /* 11 */
        intConstants[12] = 0xc; /* 12 */
        intConstants[13] = 0xd; /* 13 */
        intConstants[14] = 0xe; /* 14 */
        intConstants[15] = 0xf; /* 15 */
        intConstants[16] = 0x10; /* 16 */
        intConstants[17] = 0x11; /* 17 */
        intConstants[18] = 0x12; /* 18 */
        intConstants[19] = 0x13; /* 19 */
        intConstants[20] = 0x14; /* 20 */
        intConstants[21] = 0x15; /* 21 */
        intConstants[22] = 0x16; /* 22 */
        intConstants[23] = 0x17; /* 23 */
        intConstants[24] = 0x18; /* 24 */
        intConstants[25] = 0x19; /* 25 */
        intConstants[26] = 0x1a; /* 26 */
        intConstants[27] = 0x1b; /* 27 */
        intConstants[28] = 0x1c; /* 28 */
        intConstants[29] = 0x1d; /* 29 */
        intConstants[30] = 0x1e; /* 30 */
        intConstants[31] = 0x1f; /* 31 */
        intConstants[32] = 0x20; /* 32 */
        intConstants[33] = 0x21; /* 33 */
        intConstants[34] = 0x22; /* 34 */
        intConstants[35] = 0x23; /* 35 */
        intConstants[36] = 0x24; /* 36 */
        intConstants[37] = 0x25; /* 37 */
        intConstants[38] = 0x26; /* 38 */
    }

    private static void initStringConstants()
    {
        // Indices 5 and 37 hold newlines and index 8 a comma, the separators parseLines uses.
        // Indices 9, 13, 18, 23, 28 and 32 hold the type markers.
        stringConstants = new String[38];
        stringConstants[0] = "";
        stringConstants[1] = "";
        stringConstants[2] = "";
        stringConstants[3] = "";
        stringConstants[4] = "";
        stringConstants[5] = "\n";
        stringConstants[6] = "";
        stringConstants[7] = "";
        stringConstants[8] = ",";
        stringConstants[9] = "c0";
        stringConstants[10] = " ";
        stringConstants[11] = " ";
        stringConstants[12] = " ";
        stringConstants[13] = "c1";
        stringConstants[14] = " ";
        stringConstants[15] = " ";
        stringConstants[16] = " ";
        stringConstants[17] = " ";
        stringConstants[18] = "c2";
        stringConstants[19] = " ";
        stringConstants[20] = " ";
        stringConstants[21] = " ";
        stringConstants[22] = " ";
        stringConstants[23] = "c1";
        stringConstants[24] = " ";
        stringConstants[25] = " ";
        stringConstants[26] = " ";
        stringConstants[27] = " ";
        stringConstants[28] = "c1";
        stringConstants[29] = " ";
        stringConstants[30] = " ";
        stringConstants[31] = " ";
        stringConstants[32] = "c2";
        stringConstants[33] = " ";
        stringConstants[34] = " ";
        stringConstants[35] = " ";
        stringConstants[36] = " ";
        stringConstants[37] = "\n";
    }

    /**
     * After clears, constructing or parsing needs cinitclone first.
     */
    public static void clears()
    {
        intConstants = null;
        stringConstants = null;
    }

    public static void cinitclone()
    {
        initIntConstants();
        initStringConstants();
    }

    public int startTime;
    public int endTime;
    public int flags;
    public int width;
    public int height;
    public int count;
    public String defaultValue;
    public String suffix;
    public String prefix;
    public int mode;
    public RecordEntry entries[];
    public int level;
    public int index;
    public int offset;
    /**
     * Output of parseLines, with one formatted line per accepted input line.
     */
    public String result;
    public String source;
    private static int intConstants[];
    private static String stringConstants[];
}
