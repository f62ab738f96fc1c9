/*
 * Builds a multi-line ranking text from newline-separated rows of comma-separated fields.
 * parseLines resets footer, then turns each row's name, type, number and trailing field into one
 * line. Each line is styled with a tag and color chosen by the type and appended to footer with a
 * newline. The other text fields take their starting values from the static strings table, which
 * is filled when the class loads and emptied by clears.
 */
package w;

public final class RankingInfo
{
    public int rankFirst;
    public int rankSecond;
    public int rankThird;
    public int rankFourth;
    public TextLine[] lines;
    public int indexA;
    public String prefix;
    public String suffix;
    public int indexB;
    public int indexC;
    public int indexD;
    public int indexE;
    public int indexF;
    private static int[] constants;
    public String trailer;
    private static String[] strings;
    public String footer;
    
    public void parseLines(String text)
    {
        // Rows are split on a newline. footer is reset before the try, so a failure midway leaves
        // footer holding the rows built so far.
        String[] rows = TextUtil.split(text, strings[5]);
        footer = strings[6];
        try
        {
            String[] all;
            int count = (all = rows).length;
            for (int i = 0; i < count; i++)
            {
                String row = all[i];
                // Each row is trimmed first, and a row equal to strings[7] after trimming is
                // skipped without touching footer.
                if (!(row = row.trim()).equals(strings[7]))
                {
                    try
                    {
                        // Expected layout is name,type,number,text. Fewer than two fields or a
                        // non-integer type throws, and so do fewer than four fields for types 0 to
                        // 5; the inner catch then drops only that row.
                        String[] parts = TextUtil.split(row, strings[8]);
                        String entry = parts[0];
                        int type = Integer.parseInt(parts[1]);
                        // Example for type 0: row "p1,0,1500,x" becomes "c0p1" + Texts.colors[1] +
                        // " " + TextUtil.formatNumber("1500") + " " + Texts.colors[0] + " " + "x".
                        if (type == 0)
                        {
                            // The tag goes in front of the raw name. The formatted number sits
                            // between the type's color and Texts.colors[0], and parts[3] ends the
                            // line.
                            entry = String.valueOf(new StringBuilder(strings[9]).append(entry));
                            entry = String.valueOf(new StringBuilder(String.valueOf(entry))
                                    .append(Texts.colors[1])
                                    .append(strings[10])
                                    .append(TextUtil.formatNumber(parts[2]))
                                    .append(strings[11])
                                    .append(Texts.colors[0])
                                    .append(strings[12])
                                    .append(parts[3]));
                        }
                        else
                        {
                            // Type n takes Texts.colors[n + 1]. Types 1, 2, 3 and 5 add one
                            // separator between the name and the color, while types 0 and 4 do
                            // not.
                            if (type == 1)
                            {
                                entry = String.valueOf(new StringBuilder(strings[13]).append(entry));
                                entry = String.valueOf(new StringBuilder(String.valueOf(entry))
                                        .append(strings[14])
                                        .append(Texts.colors[2])
                                        .append(strings[15])
                                        .append(TextUtil.formatNumber(parts[2]))
                                        .append(strings[16])
                                        .append(Texts.colors[0])
                                        .append(strings[17])
                                        .append(parts[3]));
                            }
                            else
                            {
                                if (type == 2)
                                {
                                    entry = String.valueOf(new StringBuilder(strings[18]).append(entry));
                                    entry = String.valueOf(new StringBuilder(String.valueOf(entry))
                                            .append(strings[19])
                                            .append(Texts.colors[3])
                                            .append(strings[20])
                                            .append(TextUtil.formatNumber(parts[2]))
                                            .append(strings[21])
                                            .append(Texts.colors[0])
                                            .append(strings[22])
                                            .append(parts[3]));
                                }
                                else
                                {
                                    if (type == 3)
                                    {
                                        entry = String.valueOf(new StringBuilder(strings[23]).append(entry));
                                        entry = String.valueOf(new StringBuilder(String.valueOf(entry))
                                                .append(strings[24])
                                                .append(Texts.colors[4])
                                                .append(strings[25])
                                                .append(TextUtil.formatNumber(parts[2]))
                                                .append(strings[26])
                                                .append(Texts.colors[0])
                                                .append(strings[27])
                                                .append(parts[3]));
                                    }
                                    else
                                    {
                                        if (type == 4)
                                        {
                                            entry = String.valueOf(new StringBuilder(strings[28]).append(entry));
                                            entry = String.valueOf(new StringBuilder(String.valueOf(entry))
                                                    .append(Texts.colors[5])
                                                    .append(strings[29])
                                                    .append(TextUtil.formatNumber(parts[2]))
                                                    .append(strings[30])
                                                    .append(Texts.colors[0])
                                                    .append(strings[31])
                                                    .append(parts[3]));
                                        }
                                        else if (type == 5)
                                        {
                                            entry = String.valueOf(new StringBuilder(strings[32]).append(entry));
                                            entry = String.valueOf(new StringBuilder(String.valueOf(entry))
                                                    .append(strings[33])
                                                    .append(Texts.colors[6])
                                                    .append(strings[34])
                                                    .append(TextUtil.formatNumber(parts[2]))
                                                    .append(strings[35])
                                                    .append(Texts.colors[0])
                                                    .append(strings[36])
                                                    .append(parts[3]));
                                        }
                                    }
                                }
                            }
                        }
                        // Reached for any integer type, so a type outside 0 to 5 still adds a line
                        // holding only the raw name field plus a newline.
                        this.footer = String.valueOf(new StringBuilder(String.valueOf(this.footer)).append(entry).append(strings[37]));
                    }
                    catch (Exception ignored) {}
                }
            }
        }
        catch (Exception ignored) {}
    }
    
    /**
     * Sets the text fields from the strings table; header has already been set by its field
     * initializer before this body runs.
     */
    public RankingInfo()
    {
        suffix = strings[1];
        prefix = strings[2];
        footer = strings[3];
        trailer = strings[4];
        new Player();
    }
    
    private static boolean isLess(int first, int second) {
        return (first < second);
    }
    
    private static boolean isAtLeast(int first, int second) {
        return (first >= second);
    }
    
    private static boolean isEqual(int first, int second) {
        return (first == second);
    }
    private static boolean isZero(int value) {
        return (value == 0);
    }
    
    /**
     * Runs on each construction, before the constructor body, and needs strings already filled.
     */
    public String header = strings[0];
    /**
     * After this, cinitclone must run again before a new RankingInfo is built or parseLines is
     * called, as both read strings.
     */
    public static void clears() {
        constants = null;
        strings = null;
    }
    
    private static void initConstants() {
        // Each entry holds its own index; only constants[38] is read here, to size strings.
        constants = new int[39];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 6;
        constants[7] = 7;
        constants[8] = 8;
        constants[9] = 9;
        constants[10] = 10;
        constants[11] = 11;
        constants[12] = 12;
        constants[13] = 13;
        constants[14] = 14;
        constants[15] = 15;
        constants[16] = 16;
        constants[17] = 17;
        constants[18] = 18;
        constants[19] = 19;
        constants[20] = 20;
        constants[21] = 21;
        constants[22] = 22;
        constants[23] = 23;
        constants[24] = 24;
        constants[25] = 25;
        constants[26] = 26;
        constants[27] = 27;
        constants[28] = 28;
        constants[29] = 29;
        constants[30] = 30;
        constants[31] = 31;
        constants[32] = 32;
        constants[33] = 33;
        constants[34] = 34;
        constants[35] = 35;
        constants[36] = 36;
        constants[37] = 37;
        constants[38] = 38;
    }
    
    private static void initStrings() {
        // Sized to 38 (indices 0 to 37), which covers strings[37], the highest index parseLines
        // reads.
        strings = new String[constants[38]];
        strings[0] = "";
        strings[1] = "";
        strings[2] = "";
        strings[3] = "";
        strings[4] = "";
        // Separators used by parseLines: row breaks here, the field comma at index 8 and the row
        // terminator at 37.
        strings[5] = "\n";
        strings[6] = "";
        strings[7] = "";
        strings[8] = ",";
        // Tags put in front of the name field: c0 for type 0, c1 for types 1, 3 and 4, and c2 for
        // types 2 and 5.
        strings[9] = "c0";
        strings[10] = " ";
        strings[11] = " ";
        strings[12] = " ";
        strings[13] = "c1";
        strings[14] = " ";
        strings[15] = " ";
        strings[16] = " ";
        strings[17] = " ";
        strings[18] = "c2";
        strings[19] = " ";
        strings[20] = " ";
        strings[21] = " ";
        strings[22] = " ";
        strings[23] = "c1";
        strings[24] = " ";
        strings[25] = " ";
        strings[26] = " ";
        strings[27] = " ";
        strings[28] = "c1";
        strings[29] = " ";
        strings[30] = " ";
        strings[31] = " ";
        strings[32] = "c2";
        strings[33] = " ";
        strings[34] = " ";
        strings[35] = " ";
        strings[36] = " ";
        strings[37] = "\n";
    }
    
    public static void cinitclone() {
        initConstants();
        initStrings();
    } static {
        // Registration comes before the tables are filled. Both finish before any instance can be
        // built, since constructors and field initializers read strings.
        Static.regClass(196);
        cinitclone();
    }
}
