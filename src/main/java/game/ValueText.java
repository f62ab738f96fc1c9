/*
 * Builds display text for a number by filling the '#' placeholder in a TextStyle template taken
 * from GameData.textStyles, using TextUtil.replaceAll. describe picks a format from style.first.
 * Most codes add a range suffix ' (low-high)' that ends at the number, with a width of 50, 10, 5
 * or 3 depending on the code. The remaining codes substitute only the number, and describeShort
 * always does that. In the no-range cases, a style.last of 9 makes the number count as hundredths,
 * written through formatValue.
 */
package game;

public final class ValueText
{
    public int number;
    public TextStyle style;
    public byte mode;
    /**
     * Holds 22 fixed pieces. Each format reads its own '#', ' (', '-' and ')' entries, and entries
     * 2 and 3 hold the decimal point.
     */
    private static String[] symbols;
    private static int[] constants;

    static
    {
        Static.regClass(49);
        cinitclone();
    }

    private static boolean isNonZero(int n)
    {
        return n != 0;
    }

    /**
     * n must be a valid index into GameData.textStyles. The no-argument constructor leaves style
     * unset, yet both describe methods read it.
     */
    public ValueText(final int n, final int number)
    {
        this.number = number;
        this.style = GameData.textStyles[n];
    }

    private static boolean isZero(final int n)
    {
        return n == 0;
    }

    private static void initSymbols()
    {
        symbols = new String[constants[8]];
        symbols[constants[1]] = "#";
        symbols[constants[2]] = "#";
        symbols[constants[5]] = ".";
        symbols[constants[6]] = ".";
        symbols[constants[17]] = "#";
        symbols[constants[18]] = " (";
        symbols[constants[13]] = "-";
        symbols[constants[14]] = ")";
        symbols[constants[15]] = "#";
        symbols[constants[0]] = "#";
        symbols[constants[4]] = "#";
        symbols[constants[19]] = " (";
        symbols[constants[20]] = "-";
        symbols[constants[21]] = ")";
        symbols[constants[22]] = "#";
        symbols[constants[23]] = " (";
        symbols[constants[27]] = "-";
        symbols[constants[24]] = ")";
        symbols[constants[25]] = "#";
        symbols[constants[16]] = " (";
        symbols[constants[26]] = "-";
        symbols[constants[7]] = ")";
    }

    // Formats a value given in hundredths, dropping trailing zero decimals.
    private static String formatValue(final int n)
    {
        // Examples: 1500 gives 15; 1250 gives 12.5, because n % 10 is 0 and only one decimal is
        // kept; 1234 gives 12.34; 105 gives 1.05; 5 gives 0.05.
        if (isZero(n % constants[3]))
        {
            return String.valueOf(n / constants[3]);
        }
        if (isZero(n % constants[4]))
        {
            return new StringBuilder(String.valueOf(n / constants[3])).append(symbols[constants[5]]).append(n % constants[3] / constants[4]).toString();
        }
        return new StringBuilder(String.valueOf(n / constants[3])).append(symbols[constants[6]]).append(n % constants[3] / constants[4]).append(n % constants[4]).toString();
    }

    private static boolean isEqual(final int n, final int n2)
    {
        return n == n2;
    }

    private static void initConstants()
    {
        constants = new int[29];
        constants[0] = 9;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 100;
        constants[4] = 10;
        constants[5] = 2;
        constants[6] = 3;
        constants[7] = 21;
        constants[8] = 22;
        constants[9] = 23;
        constants[10] = 24;
        constants[11] = 25;
        constants[12] = 26;
        constants[13] = 6;
        constants[14] = 7;
        constants[15] = 8;
        constants[16] = 19;
        constants[17] = 4;
        constants[18] = 5;
        constants[19] = 11;
        constants[20] = 12;
        constants[21] = 13;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = 17;
        constants[25] = 18;
        constants[26] = 20;
        constants[27] = 16;
        constants[28] = 50;
    }

    public final String describe()
    {
        String replaceAll = "";
        // Codes 0, 1 and 22 to 26 fail this test and fall to the final else, which gives a 50-wide
        // range.
        if (isNonZero(this.style.first) && isNotEqual(this.style.first, constants[2]) && isNotEqual(this.style.first, constants[7]) && isNotEqual(this.style.first, constants[8]) && isNotEqual(this.style.first, constants[9]) && isNotEqual(this.style.first, constants[10]) && isNotEqual(this.style.first, constants[11]) && isNotEqual(this.style.first, constants[12]))
        {
            // Codes 6 to 9 and 19 fail this test and get a 10-wide range.
            if (isNotEqual(this.style.first, constants[13]) && isNotEqual(this.style.first, constants[14]) && isNotEqual(this.style.first, constants[15]) && isNotEqual(this.style.first, constants[0]) && isNotEqual(this.style.first, constants[16]))
            {
                // Codes 2 to 5, 10 to 15, 17, 18 and 20 fail this test and get a 5-wide range.
                if (isNotEqual(this.style.first, constants[5]) && isNotEqual(this.style.first, constants[6]) && isNotEqual(this.style.first, constants[17]) && isNotEqual(this.style.first, constants[18]) && isNotEqual(this.style.first, constants[4]) && isNotEqual(this.style.first, constants[19]) && isNotEqual(this.style.first, constants[20]) && isNotEqual(this.style.first, constants[21]) && isNotEqual(this.style.first, constants[22]) && isNotEqual(this.style.first, constants[23]) && isNotEqual(this.style.first, constants[24]) && isNotEqual(this.style.first, constants[25]) && isNotEqual(this.style.first, constants[26]))
                {
                    // Code 16 gives a 3-wide range: for number 7, the filled template is followed
                    // by ' (5-7)'.
                    if (isEqual(this.style.first, constants[27]))
                    {
                        final int n = this.number - constants[6] + constants[2];
                        replaceAll = TextUtil.replaceAll(this.style.text, symbols[constants[17]], new StringBuilder(String.valueOf(this.number)).toString());
                        final String s = String.valueOf(replaceAll) + symbols[constants[18]] + n + symbols[constants[13]] + this.number + symbols[constants[14]];
                        return s;
                    }
                    // Any other code, such as 21 or a negative one, gets no range suffix. Here a
                    // style.last of 9 switches to hundredths formatting.
                    if (isEqual(this.style.last, constants[0]))
                    {
                        final String formatValue = formatValue(this.number);
                        replaceAll = TextUtil.replaceAll(this.style.text, symbols[constants[15]], formatValue);
                        final String s = replaceAll;
                        return s;
                    }
                    replaceAll = TextUtil.replaceAll(this.style.text, symbols[constants[0]], new StringBuilder(String.valueOf(this.number)).toString());
                    final String s = replaceAll;
                    return s;
                }
                else
                {
                    // The low end is number - 4, so number 12 gives ' (8-12)'.
                    final int n = this.number - constants[18] + constants[2];
                    replaceAll = TextUtil.replaceAll(this.style.text, symbols[constants[4]], new StringBuilder(String.valueOf(this.number)).toString());
                    final String s = String.valueOf(replaceAll) + symbols[constants[19]] + n + symbols[constants[20]] + this.number + symbols[constants[21]];
                    return s;
                }
            }
            else
            {
                // The low end is number - 9, so number 25 gives ' (16-25)'.
                final int n = this.number - constants[4] + constants[2];
                replaceAll = TextUtil.replaceAll(this.style.text, symbols[constants[22]], new StringBuilder(String.valueOf(this.number)).toString());
                final String s = String.valueOf(replaceAll) + symbols[constants[23]] + n + symbols[constants[27]] + this.number + symbols[constants[24]];
                return s;
            }
        }
        else
        {
            // The low end is number - 49, so number 60 gives ' (11-60)'. Range cases always print
            // the raw integer, whatever style.last is.
            final int n = this.number - constants[28] + constants[2];
            replaceAll = TextUtil.replaceAll(this.style.text, symbols[constants[25]], new StringBuilder(String.valueOf(this.number)).toString());
            final String s = String.valueOf(replaceAll) + symbols[constants[16]] + n + symbols[constants[26]] + this.number + symbols[constants[7]];
            return s;
        }
    }

    public final String describeShort()
    {
        // Unlike describe, this ignores style.first and never adds a range.
        if (isEqual(this.style.last, constants[0]))
        {
            return TextUtil.replaceAll(this.style.text, symbols[constants[1]], formatValue(this.number));
        }
        return TextUtil.replaceAll(this.style.text, symbols[constants[2]], new StringBuilder(String.valueOf(this.number)).toString());
    }

    private static boolean isLess(final int n, final int n2)
    {
        return n < n2;
    }

    private static boolean isNotEqual(final int n, final int n2)
    {
        return n != n2;
    }

    public static void cinitclone()
    {
        initConstants();
        initSymbols();
    }

    public ValueText()
    {
    }

    /**
     * After clearing, formatting needs cinitclone to run again, because every path indexes both
     * tables.
     */
    public static void clears()
    {
        ValueText.symbols = null;
        ValueText.constants = null;
    }
}
