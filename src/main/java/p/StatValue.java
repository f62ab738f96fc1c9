/*
 * Turns a numeric stat into display text by putting it in place of the "#" marker of a
 * StatTemplate taken from GameData.statTemplates. buildLabel uses the template's left value to
 * choose between appending a range that ends at the value, printing hundredths as a decimal, and
 * plain substitution. buildShortLabel never appends a range. Both read the static constants and
 * separators tables, and initSeparators takes its size and indices from constants, so it must run
 * after initConstants.
 */
package p;

public final class StatValue {
    public int value;
    /**
     * The same object is shared by every StatValue built from the same template index; it stays
     * null after the no-argument constructor, so building a label needs it set first.
     */
    public StatTemplate info;
    private static String[] separators;
    private static int[] constants;
    public byte kind;

    private static void initConstants() {
        constants = new int[29];
        constants[0] = (0xcc ^ 0xc5);
        constants[1] = (137 + 30 - 18 + 53 ^ 127 + 33 - 19 + 3) & (48 + 175 - 88 + 60 ^ 74 + 31 - -45 + 3 ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = (0xd4 ^ 0xb0);
        constants[4] = (0xbd ^ 0xb7);
        constants[5] = "  ".length();
        constants[6] = "   ".length();
        constants[7] = 0x2b ^ 7 ^ (7 ^ 0x3e);
        constants[8] = 1 + 146 - 103 + 145 ^ 115 + 97 - 51 + 10;
        constants[9] = 0x79 ^ 0x6e;
        constants[10] = 0x77 ^ 0x38 ^ (0xde ^ 0x89);
        constants[11] = 0x24 ^ 0x3d;
        constants[12] = 209 + 94 - 147 + 67 ^ 56 + 42 - 13 + 112;
        constants[13] = 0x90 ^ 0x96;
        constants[14] = 0x77 ^ 0x70;
        constants[15] = 0x36 ^ 0x3e;
        constants[16] = 0xbe ^ 0xad;
        constants[17] = 0x18 ^ 6 ^ (0x49 ^ 0x53);
        constants[18] = 0x69 ^ 0x6c;
        constants[19] = 143 + 107 - 105 + 3 ^ 84 + 128 - 139 + 86;
        constants[20] = 0x23 ^ 0x2f;
        constants[21] = 0x52 ^ 0x5f;
        constants[22] = 29 + 163 - 131 + 116 ^ 101 + 181 - 161 + 70;
        constants[23] = 0x37 ^ 0x38;
        constants[24] = 0x5b ^ 0x4a;
        constants[25] = 0x17 ^ 5;
        constants[26] = 0x44 ^ 0x50;
        constants[27] = 0x81 ^ 0x91;
        constants[28] = 0x7d ^ 0x4f;
    }

    // Fills the template's "#" with the value; several template types also append a range "(from-to)".
    public final String buildLabel() {
        String text = null;
        // Starts at 0 and matters only on the range branches, which overwrite it before use.
        int rangeStart = constants[1];
        // The chain of tests sorts info.left into groups: 0, 1 and 21 to 26 fall to the final else
        // and get a range 50 wide, so value 120 appends " (71-120)".
        if (isNonZero(this.info.left) && isNotEqual(this.info.left, constants[2]) && isNotEqual(this.info.left, constants[7]) && isNotEqual(this.info.left, constants[8]) && isNotEqual(this.info.left, constants[9]) && isNotEqual(this.info.left, constants[10]) && isNotEqual(this.info.left, constants[11]) && isNotEqual(this.info.left, constants[12])) {
            // left 6, 7, 8, 9 or 19 takes the else below, a range ten values wide that ends at the
            // value.
            if (isNotEqual(this.info.left, constants[13]) && isNotEqual(this.info.left, constants[14]) && isNotEqual(this.info.left, constants[15]) && isNotEqual(this.info.left, constants[0]) && isNotEqual(this.info.left, constants[16])) {
                // left 2 to 5, 10 to 15, 17, 18 or 20 takes the else below, a range five values
                // wide.
                if (isNotEqual(this.info.left, constants[5]) && isNotEqual(this.info.left, constants[6]) && isNotEqual(this.info.left, constants[17]) && isNotEqual(this.info.left, constants[18]) && isNotEqual(this.info.left, constants[4]) && isNotEqual(this.info.left, constants[19]) && isNotEqual(this.info.left, constants[20]) && isNotEqual(this.info.left, constants[21]) && isNotEqual(this.info.left, constants[22]) && isNotEqual(this.info.left, constants[23]) && isNotEqual(this.info.left, constants[24]) && isNotEqual(this.info.left, constants[25]) && isNotEqual(this.info.left, constants[26])) {
                    // Only left 16 gets a three-value range: value 30 gives rangeStart 30-3+1 = 28
                    // and appends " (28-30)".
                    if (isEqual(this.info.left, constants[27])) {
                        rangeStart = (this.value - constants[6] + constants[2]);
                        text = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replaceAll(this.info.text, separators[constants[17]], String.valueOf(this.value)))).append(separators[constants[18]]).append(rangeStart).append(separators[constants[13]]).append(this.value).append(separators[constants[14]]));
                        "".length();
                        if (-(0xea ^ 0xef) > 0) {
                            return null;
                        }
                    } else if (isEqual(this.info.top, constants[0])) {
                        // Any other left, negatives and 27 upward included, gets no range; with
                        // top 9 the value counts hundredths, so 1250 puts "12.5" in place of "#".
                        String shortNotation = formatCount(this.value);
                        text = TextUtil.replaceAll(this.info.text, separators[constants[15]], shortNotation);
                        "".length();
                        if (-"   ".length() >= 0) {
                            return null;
                        }
                    } else {
                        // Any other left with any other top: plain substitution, so value 7 puts
                        // "7" in place of "#".
                        text = TextUtil.replaceAll(this.info.text, separators[constants[0]], String.valueOf(this.value));
                        "".length();
                        if ("   ".length() < " ".length()) {
                            return null;
                        }
                    }
                } else {
                    // value-5+1: a template "+#" with value 20 gives "+20 (16-20)".
                    rangeStart = (this.value - constants[18] + constants[2]);
                    text = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replaceAll(this.info.text, separators[constants[4]], String.valueOf(this.value)))).append(separators[constants[19]]).append(rangeStart).append(separators[constants[20]]).append(this.value).append(separators[constants[21]]));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
            } else {
                // value-10+1, so value 30 appends " (21-30)".
                rangeStart = (this.value - constants[4] + constants[2]);
                text = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replaceAll(this.info.text, separators[constants[22]], String.valueOf(this.value)))).append(separators[constants[23]]).append(rangeStart).append(separators[constants[27]]).append(this.value).append(separators[constants[24]]));
                "".length();
                if ("  ".length() == (0xb8 ^ 0xb0 ^ (0x6b ^ 0x7b))) {
                    return null;
                }
            }
        } else {
            // value-50+1. Every range includes both ends, so it covers exactly as many values as
            // the constant subtracted.
            rangeStart = (this.value - constants[28] + constants[2]);
            text = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replaceAll(this.info.text, separators[constants[25]], String.valueOf(this.value)))).append(separators[constants[16]]).append(rangeStart).append(separators[constants[26]]).append(this.value).append(separators[constants[7]]));
        }
        return text;
    }

    public StatValue(int kind, int value) {
        this.value = value;
        // kind indexes GameData.statTemplates directly and must be a valid index.
        this.info = GameData.statTemplates[kind];
    }

    private static void initSeparators() {
        // Sized 22 from constants[8]. Slots 0, 1, 4, 8, 9, 10, 14 and 18 hold the "#" marker and
        // slots 2 and 3 the decimal point. The rest hold the " (", "-" and ")" pieces, one set per
        // range branch.
        separators = new String[constants[8]];
        separators[constants[1]] = "#";
        separators[constants[2]] = "#";
        separators[constants[5]] = ".";
        separators[constants[6]] = ".";
        separators[constants[17]] = "#";
        separators[constants[18]] = " (";
        separators[constants[13]] = "-";
        separators[constants[14]] = ")";
        separators[constants[15]] = "#";
        separators[constants[0]] = "#";
        separators[constants[4]] = "#";
        separators[constants[19]] = " (";
        separators[constants[20]] = "-";
        separators[constants[21]] = ")";
        separators[constants[22]] = "#";
        separators[constants[23]] = " (";
        separators[constants[27]] = "-";
        separators[constants[24]] = ")";
        separators[constants[25]] = "#";
        separators[constants[16]] = " (";
        separators[constants[26]] = "-";
        separators[constants[7]] = ")";
    }

    // Formats a value given in hundredths as a decimal, without trailing zeros.
    private static String formatCount(int count) {
        String text;
        // Divisible by 100 gives a whole number: 1500 becomes "15".
        if (isZero(count % constants[3])) {
            text = String.valueOf(count / constants[3]);
            "".length();
            if (" ".length() <= -" ".length()) {
                return null;
            }
        } else if (isZero(count % constants[4])) {
            // Divisible by 10 only gives one decimal digit: 1250 becomes "12" + "." + 50/10, that
            // is "12.5".
            text = String.valueOf(new StringBuilder(String.valueOf(count / constants[3])).append(separators[constants[5]]).append(count % constants[3] / constants[4]));
            "".length();
            if ("   ".length() > "   ".length()) {
                return null;
            }
        } else {
            // Otherwise two digits follow the point: 1234 becomes "12.34", and 105 becomes "1.05"
            // because the tens digit 0 is printed before the 5.
            text = String.valueOf(new StringBuilder(String.valueOf(count / constants[3])).append(separators[constants[6]]).append(count % constants[3] / constants[4]).append(count % constants[4]));
        }
        return text;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public final String buildShortLabel() {
        // Uses the same top-9 test as buildLabel but never appends a range.
        if (isEqual(this.info.top, constants[0])) {
            String shortNotation = formatCount(this.value);
            return TextUtil.replaceAll(this.info.text, separators[constants[1]], shortNotation);
        }
        return TextUtil.replaceAll(this.info.text, separators[constants[2]], String.valueOf(this.value));
    }

    public StatValue() {
    }

    public static void cinitclone() {
        initConstants();
        initSeparators();
    }

    public static void clears() {
        // After this, building a label throws NullPointerException until cinitclone runs again.
        separators = null;
        constants = null;
    }

    static {
        Static.regClass(49);
        cinitclone();
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }
}
