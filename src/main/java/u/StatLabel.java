/*
 * Builds a stat's text by passing a TextRange template, a marker string and the value to
 * TextUtil.replace. describeShort substitutes only the value, written in whole-and-fraction form
 * when maxValue equals indexes[0]. describe branches on minValue; for four groups of kinds it also
 * appends a parenthesised span running from a computed start up to the value. Separators and
 * markers come from the strings table, which initStrings fills at positions read from indexes, so
 * initIndexes must run first.
 */
package u;

public final class StatLabel {
    public byte kind;
    public int value;
    private static int[] indexes;
    private static String[] strings;
    public TextRange text;

    static {
        Static.regClass(49);
        cinitclone();
    }

    private static void initIndexes() {
        indexes = new int[29];
        indexes[0] = 0xcc ^ 0xc5;
        indexes[1] = (137 + 30 - 18 + 53 ^ 127 + 33 - 19 + 3) & (48 + 175 - 88 + 60 ^ 74 + 31 - -45 + 3 ^ -" ".length());
        indexes[2] = " ".length();
        indexes[3] = 0xd4 ^ 0xb0;
        indexes[4] = 0xbd ^ 0xb7;
        indexes[5] = "  ".length();
        indexes[6] = "   ".length();
        indexes[7] = 0x2b ^ 7 ^ (7 ^ 0x3e);
        indexes[8] = 1 + 146 - 103 + 145 ^ 115 + 97 - 51 + 10;
        indexes[9] = 0x79 ^ 0x6e;
        indexes[10] = 0x77 ^ 0x38 ^ (0xde ^ 0x89);
        indexes[11] = 0x24 ^ 0x3d;
        indexes[12] = 209 + 94 - 147 + 67 ^ 56 + 42 - 13 + 112;
        indexes[13] = 0x90 ^ 0x96;
        indexes[14] = 0x77 ^ 0x70;
        indexes[15] = 0x36 ^ 0x3e;
        indexes[16] = 0xbe ^ 0xad;
        indexes[17] = 0x18 ^ 6 ^ (0x49 ^ 0x53);
        indexes[18] = 0x69 ^ 0x6c;
        indexes[19] = 143 + 107 - 105 + 3 ^ 84 + 128 - 139 + 86;
        indexes[20] = 0x23 ^ 0x2f;
        indexes[21] = 0x52 ^ 0x5f;
        indexes[22] = 29 + 163 - 131 + 116 ^ 101 + 181 - 161 + 70;
        indexes[23] = 0x37 ^ 0x38;
        indexes[24] = 0x5b ^ 0x4a;
        indexes[25] = 0x17 ^ 5;
        indexes[26] = 0x44 ^ 0x50;
        indexes[27] = 0x81 ^ 0x91;
        indexes[28] = 0x7d ^ 0x4f;
    }

    public final String describeShort() {
        if (equal(this.text.maxValue, indexes[0])) {
            // Here formatIndex writes the value in whole-and-fraction form; the other path below
            // writes it as a plain decimal.
            String formatted = formatIndex(this.value);
            return TextUtil.replace(this.text.text, strings[indexes[1]], formatted);
        }
        return TextUtil.replace(this.text.text, strings[indexes[2]], String.valueOf(this.value));
    }

    private static boolean nonZero(int i) {
        return i != 0;
    }

    /**
     * With D = indexes[3] and d = indexes[4], n = q*D + r. The output is q alone when r is 0. When
     * d divides n, the output is q, the separator strings[indexes[5]] and r / d. Otherwise it is
     * q, strings[indexes[6]], r / d, then n % d.
     */
    private static String formatIndex(int n) {
        if (isZero(n % indexes[3])) {
            return String.valueOf(n / indexes[3]);
        }
        if (isZero(n % indexes[4])) {
            return String.valueOf(new StringBuilder(String.valueOf(n / indexes[3])).append(strings[indexes[5]]).append((n % indexes[3]) / indexes[4]));
        }
        return String.valueOf(new StringBuilder(String.valueOf(n / indexes[3])).append(strings[indexes[6]]).append((n % indexes[3]) / indexes[4]).append(n % indexes[4]));
    }

    private static boolean equal(int i, int i2) {
        return i == i2;
    }

    /**
     * Sizes the array by indexes[8] and places each string at an indexes position. A position past
     * the end would throw during class initialisation, and slots never assigned stay null.
     */
    private static void initStrings() {
        String[] string = new String[indexes[8]];
        string[indexes[1]] = "#";
        string[indexes[2]] = "#";
        string[indexes[5]] = ".";
        string[indexes[6]] = ".";
        string[indexes[17]] = "#";
        string[indexes[18]] = " (";
        string[indexes[13]] = "-";
        string[indexes[14]] = ")";
        string[indexes[15]] = "#";
        string[indexes[0]] = "#";
        string[indexes[4]] = "#";
        string[indexes[19]] = " (";
        string[indexes[20]] = "-";
        string[indexes[21]] = ")";
        string[indexes[22]] = "#";
        string[indexes[23]] = " (";
        string[indexes[27]] = "-";
        string[indexes[24]] = ")";
        string[indexes[25]] = "#";
        string[indexes[16]] = " (";
        string[indexes[26]] = "-";
        string[indexes[7]] = ")";
        strings = string;
    }

    // Builds the label text; some kinds append a range ending at the value.
    public final String describe() {
        // minValue equal to zero, or to any of indexes[2] or indexes[7] through indexes[12], fails
        // this test and takes the last branch, whose span starts at value - indexes[28] +
        // indexes[2].
        if (nonZero(this.text.minValue) && notEqual(this.text.minValue, indexes[2]) && notEqual(this.text.minValue, indexes[7]) && notEqual(this.text.minValue, indexes[8]) && notEqual(this.text.minValue, indexes[9]) && notEqual(this.text.minValue, indexes[10]) && notEqual(this.text.minValue, indexes[11]) && notEqual(this.text.minValue, indexes[12])) {
            // Kinds matching indexes[13] to [16] or indexes[0] take the span branch with start
            // value - indexes[4] + indexes[2].
            if (notEqual(this.text.minValue, indexes[13]) && notEqual(this.text.minValue, indexes[14]) && notEqual(this.text.minValue, indexes[15]) && notEqual(this.text.minValue, indexes[0]) && notEqual(this.text.minValue, indexes[16])) {
                // Kinds listed in this test take the span branch with start value - indexes[18] +
                // indexes[2]. Any kind not listed in any test reaches the checks below.
                if (notEqual(this.text.minValue, indexes[5]) && notEqual(this.text.minValue, indexes[6]) && notEqual(this.text.minValue, indexes[17]) && notEqual(this.text.minValue, indexes[18]) && notEqual(this.text.minValue, indexes[4]) && notEqual(this.text.minValue, indexes[19]) && notEqual(this.text.minValue, indexes[20]) && notEqual(this.text.minValue, indexes[21]) && notEqual(this.text.minValue, indexes[22]) && notEqual(this.text.minValue, indexes[23]) && notEqual(this.text.minValue, indexes[24]) && notEqual(this.text.minValue, indexes[25]) && notEqual(this.text.minValue, indexes[26])) {
                    if (equal(this.text.minValue, indexes[27])) {
                        // For value v, the start is v - indexes[6] + indexes[2]. The result is the
                        // substituted text, then " (", the start, "-", v and ")", each taken from
                        // strings as placed by initStrings.
                        int i = (this.value - indexes[6]) + indexes[2];
                        return String.valueOf(new StringBuilder(String.valueOf(TextUtil.replace(this.text.text, strings[indexes[17]], String.valueOf(this.value)))).append(strings[indexes[18]]).append(i).append(strings[indexes[13]]).append(this.value).append(strings[indexes[14]]));
                    } else if (equal(this.text.maxValue, indexes[0])) {
                        return TextUtil.replace(this.text.text, strings[indexes[15]], formatIndex(this.value));
                    } else {
                        return TextUtil.replace(this.text.text, strings[indexes[0]], String.valueOf(this.value));
                    }
                } else {
                    int i2 = (this.value - indexes[18]) + indexes[2];
                    return String.valueOf(new StringBuilder(String.valueOf(TextUtil.replace(this.text.text, strings[indexes[4]], String.valueOf(this.value)))).append(strings[indexes[19]]).append(i2).append(strings[indexes[20]]).append(this.value).append(strings[indexes[21]]));
                }
            } else {
                int i3 = (this.value - indexes[4]) + indexes[2];
                return String.valueOf(new StringBuilder(String.valueOf(TextUtil.replace(this.text.text, strings[indexes[22]], String.valueOf(this.value)))).append(strings[indexes[23]]).append(i3).append(strings[indexes[27]]).append(this.value).append(strings[indexes[24]]));
            }
        } else {
            int i4 = (this.value - indexes[28]) + indexes[2];
            return String.valueOf(new StringBuilder(String.valueOf(TextUtil.replace(this.text.text, strings[indexes[25]], String.valueOf(this.value)))).append(strings[indexes[16]]).append(i4).append(strings[indexes[26]]).append(this.value).append(strings[indexes[7]]));
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean lessThan(int i, int i2) {
        return i < i2;
    }

    private static boolean notEqual(int i, int i2) {
        return i != i2;
    }

    public StatLabel(int type, int value) {
        this.value = value;
        // Picks the template from GameData.statTexts by type, so an out-of-range type throws here.
        this.text = GameData.statTexts[type];
    }

    /**
     * Leaves text null, so text must be set before describe or describeShort is called.
     */
    public StatLabel() {
    }

    public static void cinitclone() {
        initIndexes();
        initStrings();
    }

    public static void clears() {
        strings = null;
        indexes = null;
    }
}
