/*
 * Builds display strings from a ValueFormat template, taken from Tables.valueFormats, and the int
 * held in page. format() picks a case from the template's start code. Several groups of codes
 * substitute page for the "#" placeholder and then append a range " (low-page)", where low is page
 * minus a per-group constant plus constants[2]. Any other code substitutes page as plain digits,
 * or as a decimal from formatIndex when end equals constants[0]. formatShort() does only the plain
 * or decimal substitution. Both depend on the static tables that cinitclone() builds in the static
 * initializer, and after clears() every formatting call throws NullPointerException.
 */
package game;

public final class FormattedValue {
    /**
     * The number written into the template; in the range cases it is also the upper end of the
     * appended range.
     */
    public int page;
    /**
     * Template text plus the start and end codes that choose the output shape; this is the same
     * object stored in Tables.valueFormats.
     */
    public ValueFormat info;
    /**
     * Text fragments addressed through constants: "#" placeholders, "." decimal points, and the "
     * (", "-" and ")" pieces of a range, with a separate slot for each use.
     */
    private static String[] labels;
    /**
     * Index and parameter table; it must be filled before labels, because initLabels takes both
     * its size and its slots from it.
     */
    private static int[] constants;
    public byte mode;

    static {
        Static.regClass(49);
        // Fills constants first and labels second, since the order matters.
        cinitclone();
    }

    /**
     * index must lie inside Tables.valueFormats or the array access throws.
     */
    public FormattedValue(int index, int page) {
        this.page = page;
        info = Tables.valueFormats[index];
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static void initLabels() {
        // The array length comes from constants[8], and any slot not assigned below stays null.
        labels = new String[constants[8]];
        labels[constants[1]] = "#";
        labels[constants[2]] = "#";
        labels[constants[5]] = ".";
        labels[constants[6]] = ".";
        labels[constants[17]] = "#";
        labels[constants[18]] = " (";
        labels[constants[13]] = "-";
        labels[constants[14]] = ")";
        labels[constants[15]] = "#";
        labels[constants[0]] = "#";
        labels[constants[4]] = "#";
        labels[constants[19]] = " (";
        labels[constants[20]] = "-";
        labels[constants[21]] = ")";
        labels[constants[22]] = "#";
        labels[constants[23]] = " (";
        labels[constants[27]] = "-";
        labels[constants[24]] = ")";
        labels[constants[25]] = "#";
        labels[constants[16]] = " (";
        labels[constants[26]] = "-";
        labels[constants[7]] = ")";
    }

    // Renders a value kept in hundredths as a decimal, leaving out trailing zeros.
    private static String formatIndex(int i) {
        // Exact multiples of constants[3] print as the quotient alone, with no decimal point.
        if (isZero(i % constants[3])) {
            return String.valueOf(i / constants[3]);
        }
        String s;
        // When the remainder is a multiple of constants[4], one digit follows the point; otherwise
        // a second digit, i % constants[4], is appended after it.
        if (isZero(i % constants[4])) {
            s = String.valueOf(new StringBuilder(String.valueOf(i / constants[3])).append(labels[constants[5]]).append(i % constants[3] / constants[4]));
            "".length();
            if ("   ".length() > "   ".length()) {
                return null;
            }
        } else {
            s = String.valueOf(new StringBuilder(String
                    .valueOf(i / constants[3])).append(labels[constants[6]]).append(i % constants[3] / constants[4]).append(i % constants[4]));
        }
        return s;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static void initConstants() {
        constants = new int[29];
        constants[0] = 0xcc ^ 0xc5;
        constants[1] = (137 + 30 - 18 + 53 ^ 127 + 33 - 19 + 3) & (48 + 175 - 88 + 60 ^ 74 + 31 - -45 + 3 ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = 0xd4 ^ 0xb0;
        constants[4] = 0xbd ^ 0xb7;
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

    // Fills the template's placeholder with the value; some template kinds also append a range.
    public final String format() {
        Object o = null;
        int i = constants[1];
        String s;
        // The checks are nested, so a code matched by an outer list never reaches the inner lists.
        // A start of zero, or any code in this first list, falls to the last else branch, whose
        // range subtracts constants[28].
        if (isNonZero(info.start) && isNotEqual(info.start, constants[2]) && isNotEqual(info.start, constants[7]) && isNotEqual(info.start,
                constants[8]) && isNotEqual(info.start, constants[9]) && isNotEqual(info.start, constants[10]) && isNotEqual(info.start,
                        constants[11]) && isNotEqual(info.start, constants[12])) {
            // Codes in this list take the branch whose range lower bound subtracts constants[4].
            if (isNotEqual(info.start, constants[13]) && isNotEqual(info.start, constants[14]) && isNotEqual(info.start, constants[15]) && isNotEqual(
                    info.start, constants[0]) && isNotEqual(info.start, constants[16])) {
                // Codes in this list take the branch whose range lower bound subtracts
                // constants[18].
                if (isNotEqual(info.start, constants[5]) && isNotEqual(info.start, constants[6]) && isNotEqual(info.start, constants[17]) && isNotEqual(
                        info.start, constants[18]) && isNotEqual(info.start, constants[4]) && isNotEqual(info.start, constants[19]) && isNotEqual(info.start,
                                constants[20]) && isNotEqual(info.start, constants[21]) && isNotEqual(info.start, constants[22]) && isNotEqual(info.start,
                                        constants[23]) && isNotEqual(info.start, constants[24]) && isNotEqual(info.start, constants[25]) && isNotEqual(
                                                info.start, constants[26])) {
                    // Only constants[27] gets a range (subtracting constants[6]) at this level;
                    // every other code is substituted without a range.
                    if (isEqual(info.start, constants[27])) {
                        // Lower end of the appended range; the upper end is page itself.
                        int i1 = page - constants[6] + constants[2];
                        s = String.valueOf(new StringBuilder(String.valueOf(
                                TextUtil.replaceAll(info.text, labels[constants[17]], String.valueOf(page)))).append(labels[constants[18]]).append(i1).append(labels[constants[13]]).append(page).append(labels[constants[14]]));
                        "".length();
                        if (-(1 ^ 5) > 0) {
                            return null;
                        }
                    } else if (isEqual(info.end, constants[0])) {
                        // Decimal form is chosen only by the end code, and only for codes that did
                        // not match a range group.
                        String s1 = formatIndex(page);
                        s = TextUtil.replaceAll(info.text, labels[constants[15]], s1);
                        "".length();
                        if (-"   ".length() >= 0) {
                            return null;
                        }
                    } else {
                        s = TextUtil.replaceAll(info.text, labels[constants[0]], String.valueOf(page));
                        "".length();
                        if ("   ".length() < " ".length()) {
                            return null;
                        }
                    }
                } else {
                    int i1 = page - constants[18] + constants[2];
                    s = String.valueOf(new StringBuilder(String.valueOf(
                            TextUtil.replaceAll(info.text, labels[constants[4]], String.valueOf(page)))).append(labels[constants[19]]).append(i1).append(labels[constants[20]]).append(page).append(labels[constants[21]]));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
            } else {
                int i1 = page - constants[4] + constants[2];
                s = String.valueOf(new StringBuilder(String.valueOf(
                        TextUtil.replaceAll(info.text, labels[constants[22]], String.valueOf(page)))).append(labels[constants[23]]).append(i1).append(labels[constants[27]]).append(page).append(labels[constants[24]]));
                "".length();
                if ("  ".length() == ((0x65 ^ 5) & ~(0xd0 ^ 0xb0))) {
                    return null;
                }
            }
        } else {
            // Example: a template "Lv #" with page 10 yields "Lv 10 (low-10)", where low = 10 -
            // constants[28] + constants[2].
            int i1 = page - constants[28] + constants[2];
            s = String.valueOf(new StringBuilder(String.valueOf(
                    TextUtil.replaceAll(info.text, labels[constants[25]], String.valueOf(page)))).append(labels[constants[16]]).append(i1).append(labels[constants[26]]).append(page).append(labels[constants[7]]));
        }
        return s;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public FormattedValue() {
    }

    public final String formatShort() {
        // Never appends a range, whatever the start code is; only end decides between the decimal
        // form and plain digits.
        if (isEqual(info.end, constants[0])) {
            String s = formatIndex(page);
            return TextUtil.replaceAll(info.text, labels[constants[1]], s);
        }
        return TextUtil.replaceAll(info.text, labels[constants[2]], String.valueOf(page));
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    public static void clears() {
        labels = null;
        constants = null;
    }
}
