/*
 * Builds the display text for one attribute value: page is put into the template of the linked
 * AttributeInfo, either as a plain integer or as a decimal from formatPage, and describe may add a
 * "(start-end)" span after it. Both public methods read two static tables, constants and
 * separators, which cinitclone fills when the class loads. The separators table gets its size and
 * slot indices from constants, so constants must be filled first. clears empties both tables, and
 * every later formatting call throws NullPointerException until cinitclone runs again.
 */
package game;

public final class Attribute {
    /**
     * Value written into the template; in describe it is also the end of the appended span.
     */
    public int page;
    /**
     * AttributeInfo taken from GameData by reference. Its lowBound selects the span rule and its
     * highBound selects decimal formatting.
     */
    public AttributeInfo info;
    /**
     * Marks and punctuation, looked up only through constants indices; any slot that is never
     * assigned stays null.
     */
    private static String[] separators;
    /**
     * Index and offset table read by every method here; it has to be filled before separators.
     */
    private static int[] constants;

    public byte mode;

    static {
        Static.regClass(49);
        cinitclone();
    }

    /**
     * index must lie within GameData.attributeInfos, or an ArrayIndexOutOfBoundsException is
     * thrown.
     */
    public Attribute(int index, int page) {
        this.page = page;
        this.info = GameData.attributeInfos[index];
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initSeparators() {
        // The length and every slot index come from constants, so initConstants must already have
        // run. The "#" entries are the marks TextUtil.replace swaps for the value, and the " (",
        // "-", ")" entries wrap the span that describe appends.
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

    // Formats a value given in hundredths as a decimal, leaving out trailing zero digits.
    private static String formatPage(int pageNum) {
        // Whole-number case: no separator and no fraction.
        if (isZero(pageNum % constants[3])) {
            return String.valueOf(pageNum / constants[3]);
        }

        if (isZero(pageNum % constants[4])) {
            // The single fractional digit is the remainder by constants[3], divided by
            // constants[4].
            return String.valueOf(new StringBuilder(String.valueOf(pageNum / constants[3])).append(separators[constants[5]]).append(pageNum % constants[3] / constants[4]));
        }

        // The two fractional digits are appended separately, the second being the remainder by
        // constants[4], so a zero first digit is still printed.
        return String.valueOf(new StringBuilder(String.valueOf(pageNum / constants[3])).append(separators[constants[6]]).append(pageNum % constants[3] / constants[4]).append(pageNum % constants[4]));
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Fills the 29 slots that the rest of the class reads by position; cinitclone calls it before
     * initSeparators.
     */
    private static void initConstants() {
        constants = new int[29];
        constants[0] = 204 ^ 197;
        constants[1] = (137 + 30 - 18 + 53 ^ 127 + 33 - 19 + 3) & (48 + 175 - 88 + 60 ^ 74 + 31 - -45 + 3 ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = 212 ^ 176;
        constants[4] = 189 ^ 183;
        constants[5] = "  ".length();
        constants[6] = "   ".length();
        constants[7] = 43 ^ 7 ^ (7 ^ 62);
        constants[8] = 1 + 146 - 103 + 145 ^ 115 + 97 - 51 + 10;
        constants[9] = 121 ^ 110;
        constants[10] = 119 ^ 56 ^ (222 ^ 137);
        constants[11] = 36 ^ 61;
        constants[12] = 209 + 94 - 147 + 67 ^ 56 + 42 - 13 + 112;
        constants[13] = 144 ^ 150;
        constants[14] = 119 ^ 112;
        constants[15] = 54 ^ 62;
        constants[16] = 190 ^ 173;
        constants[17] = 24 ^ 6 ^ (73 ^ 83);
        constants[18] = 105 ^ 108;
        constants[19] = 143 + 107 - 105 + 3 ^ 84 + 128 - 139 + 86;
        constants[20] = 35 ^ 47;
        constants[21] = 82 ^ 95;
        constants[22] = 29 + 163 - 131 + 116 ^ 101 + 181 - 161 + 70;
        constants[23] = 55 ^ 56;
        constants[24] = 91 ^ 74;
        constants[25] = 23 ^ 5;
        constants[26] = 68 ^ 80;
        constants[27] = 129 ^ 145;
        constants[28] = 125 ^ 79;
    }

    private static boolean isZero(int num) {
        return num == 0;
    }

    /**
     * Leaves info null, so describe and describeShort throw NullPointerException until info is
     * assigned.
     */
    public Attribute() {
    }

    // Fills the template of the attribute; some kinds also append the covered range.
    public final String describe() {
        String text = null;
        // Each span branch overwrites this initial value, and the plain branches never read it.
        int rest = constants[1];

        // A zero lowBound, or one of these seven values, leads to the outer else and its span with
        // offset constants[28].
        if (isNonZero(this.info.lowBound) && notEqual(this.info.lowBound, constants[2]) && notEqual(this.info.lowBound, constants[7])
                && notEqual(this.info.lowBound, constants[8]) && notEqual(this.info.lowBound, constants[9]) && notEqual(this.info.lowBound, constants[10])
                && notEqual(this.info.lowBound, constants[11]) && notEqual(this.info.lowBound, constants[12])) {

            // These five values lead to the span with offset constants[4].
            if (notEqual(this.info.lowBound, constants[13]) && notEqual(this.info.lowBound, constants[14]) && notEqual(this.info.lowBound, constants[15])
                    && notEqual(this.info.lowBound, constants[0]) && notEqual(this.info.lowBound, constants[16])) {

                // These thirteen values lead to the span with offset constants[18].
                if (notEqual(this.info.lowBound, constants[5]) && notEqual(this.info.lowBound, constants[6]) && notEqual(this.info.lowBound, constants[17])
                        && notEqual(this.info.lowBound, constants[18]) && notEqual(this.info.lowBound, constants[4]) && notEqual(this.info.lowBound, constants[19])
                        && notEqual(this.info.lowBound, constants[20]) && notEqual(this.info.lowBound, constants[21]) && notEqual(this.info.lowBound, constants[22])
                        && notEqual(this.info.lowBound, constants[23]) && notEqual(this.info.lowBound, constants[24]) && notEqual(this.info.lowBound, constants[25])
                        && notEqual(this.info.lowBound, constants[26])) {

                    // This value is reached only after all three groups above are excluded; it
                    // gets the span with offset constants[6].
                    if (isEqual(this.info.lowBound, constants[27])) {
                        // Start of a fixed-width window that ends at page; the width depends on
                        // this branch's offset constant.
                        rest = this.page - constants[6] + constants[2];
                        text = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replace(this.info.text, separators[constants[17]], String.valueOf(this.page)))).append(separators[constants[18]]).append(rest).append(separators[constants[13]]).append(this.page).append(separators[constants[14]]));
                    } else if (isEqual(this.info.highBound, constants[0])) {
                        String s1 = formatPage(this.page);

                        text = TextUtil.replace(this.info.text, separators[constants[15]], s1);
                    } else {
                        text = TextUtil.replace(this.info.text, separators[constants[0]], String.valueOf(this.page));
                    }
                } else {
                    rest = this.page - constants[18] + constants[2];
                    text = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replace(this.info.text, separators[constants[4]], String.valueOf(this.page)))).append(separators[constants[19]]).append(rest).append(separators[constants[20]]).append(this.page).append(separators[constants[21]]));
                }
            } else {
                rest = this.page - constants[4] + constants[2];
                text = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replace(this.info.text, separators[constants[22]], String.valueOf(this.page)))).append(separators[constants[23]]).append(rest).append(separators[constants[27]]).append(this.page).append(separators[constants[24]]));
            }
        } else {
            // Span start for the first group, computed in the same way with offset constants[28].
            rest = this.page - constants[28] + constants[2];
            text = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replace(this.info.text, separators[constants[25]], String.valueOf(this.page)))).append(separators[constants[16]]).append(rest).append(separators[constants[26]]).append(this.page).append(separators[constants[7]]));
        }

        return text;
    }

    /**
     * Formats the value in the same way as the plain branches of describe but never adds a span,
     * whatever lowBound holds.
     */
    public final String describeShort() {
        if (isEqual(this.info.highBound, constants[0])) {
            String text = formatPage(this.page);

            return TextUtil.replace(this.info.text, separators[constants[1]], text);
        }

        return TextUtil.replace(this.info.text, separators[constants[2]], String.valueOf(this.page));
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * The order is required, because initSeparators takes its array size and slot indices from
     * constants.
     */
    public static void cinitclone() {
        initConstants();
        initSeparators();
    }

    /**
     * The static initializer does not run again, so cinitclone must be called before the class is
     * used after clearing.
     */
    public static void clears() {
        separators = null;
        constants = null;
    }
}
