/*
 * Builds display text for a stat value by passing its definition's text, a # marker and the
 * value's text to TextUtil.replaceAll. describeShort only does that substitution. describe first
 * sorts info.low into groups and, for most codes, appends a range that ends at the value and spans
 * 50, 10, 5 or 3 numbers. When info.high is 9, the value is counted in hundredths and printed with
 * up to two decimals by formatValue. The constants and labels tables must exist, so calls only
 * work between cinitclone and clears.
 */
package s;

public final class StatLine {
    private static int[] constants;
    public int value;
    public StatDefinition info;
    private static String[] labels;
    public byte flag;

    static {
        Static.regClass(49);
        cinitclone();
    }

    /**
     * Takes the definition from GameData.statDefinitions by index, so a bad index fails here
     * rather than later during formatting.
     */
    public StatLine(int definitionIndex, int value) {
        this.value = value;
        this.info = GameData.statDefinitions[definitionIndex];
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initLabels() {
        // Builds 22 pieces: # markers, dots, and the " (", "-" and ")" parts of a range, each
        // stored at an index read from constants, so initConstants must run first.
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

    public final String describeShort() {
        // With info.high 9 the value goes through the hundredths formatting; any other high value
        // is inserted as a whole number.
        if (isEqual(this.info.high, constants[0])) {
            String formatted = formatValue(this.value);
            return TextUtil.replaceAll(this.info.text, labels[constants[1]], formatted);
        } else {
            return TextUtil.replaceAll(this.info.text, labels[constants[2]], String.valueOf(this.value));
        }
    }

    // Renders a value kept in hundredths, dropping trailing zero decimals.
    private static String formatValue(int value) {
        String result;
        // Whole multiples of 100 print with no decimals: 300 gives 3.
        if (isZero(value % constants[3])) {
            result = String.valueOf(value / constants[3]);
        } else if (isZero(value % constants[4])) {
            // A value ending in 0 prints one decimal: 250 gives 2, then ".", then 50/10, which is
            // 2.5.
            result = String.valueOf((new StringBuilder(String.valueOf(value / constants[3]))).append(labels[constants[5]]).append(value % constants[3] / constants[4]));
        } else {
            // Otherwise two decimals, tens digit then units digit: 1234 gives 12.34 and 205 gives
            // 2.05.
            result = String.valueOf((new StringBuilder(String.valueOf(value / constants[3]))).append(labels[constants[6]]).append(value % constants[3] / constants[4]).append(value % constants[4]));
        }

        return result;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public final String describe() {
        String result;
        // Codes 0, 1 and 21 to 26 fall to the last branch, which shows a range 50 numbers wide.
        if (isNonZero(this.info.low) && isNotEqual(this.info.low, constants[2]) && isNotEqual(this.info.low, constants[7]) && isNotEqual(this.info.low, constants[8]) && isNotEqual(this.info.low, constants[9]) && isNotEqual(this.info.low, constants[10]) && isNotEqual(this.info.low, constants[11]) && isNotEqual(this.info.low, constants[12])) {
            // Codes 6, 7, 8, 9 and 19 fall to a range 10 wide.
            if (isNotEqual(this.info.low, constants[13]) && isNotEqual(this.info.low, constants[14]) && isNotEqual(this.info.low, constants[15]) && isNotEqual(this.info.low, constants[0]) && isNotEqual(this.info.low, constants[16])) {
                // Codes 2 to 5, 10 to 15, 17, 18 and 20 get a range 5 wide; only code 16 and codes
                // outside 0 to 26 pass this test.
                if (isNotEqual(this.info.low, constants[5]) && isNotEqual(this.info.low, constants[6]) && isNotEqual(this.info.low, constants[17]) && isNotEqual(this.info.low, constants[18]) && isNotEqual(this.info.low, constants[4]) && isNotEqual(this.info.low, constants[19]) && isNotEqual(this.info.low, constants[20]) && isNotEqual(this.info.low, constants[21]) && isNotEqual(this.info.low, constants[22]) && isNotEqual(this.info.low, constants[23]) && isNotEqual(this.info.low, constants[24]) && isNotEqual(this.info.low, constants[25]) && isNotEqual(this.info.low, constants[26])) {
                    if (isEqual(this.info.low, constants[27])) {
                        // Code 16 spans 3 numbers: value 10 gives rangeStart 10-3+1 = 8, so the
                        // text ends in " (8-10)".
                        int rangeStart = this.value - constants[6] + constants[2];
                        String text = TextUtil.replaceAll(this.info.text, labels[constants[17]], String.valueOf(this.value));
                        result = String.valueOf((new StringBuilder(String.valueOf(text))).append(labels[constants[18]]).append(rangeStart).append(labels[constants[13]]).append(this.value).append(labels[constants[14]]));
                    } else if (isEqual(this.info.high, constants[0])) {
                        String formatted = formatValue(this.value);
                        result = TextUtil.replaceAll(this.info.text, labels[constants[15]], formatted);
                    } else {
                        result = TextUtil.replaceAll(this.info.text, labels[constants[0]], String.valueOf(this.value));
                    }
                } else {
                    // Range of 5: value 12 appends " (8-12)".
                    int rangeStart = this.value - constants[18] + constants[2];
                    String text = TextUtil.replaceAll(this.info.text, labels[constants[4]], String.valueOf(this.value));
                    result = String.valueOf((new StringBuilder(String.valueOf(text))).append(labels[constants[19]]).append(rangeStart).append(labels[constants[20]]).append(this.value).append(labels[constants[21]]));
                }
            } else {
                // Range of 10: value 25 appends " (16-25)".
                int rangeStart = this.value - constants[4] + constants[2];
                String text = TextUtil.replaceAll(this.info.text, labels[constants[22]], String.valueOf(this.value));
                result = String.valueOf((new StringBuilder(String.valueOf(text))).append(labels[constants[23]]).append(rangeStart).append(labels[constants[27]]).append(this.value).append(labels[constants[24]]));
            }
        } else {
            // Range of 50: value 60 appends " (11-60)"; the marker is replaced first, so the range
            // always comes after the whole template.
            int rangeStart = this.value - constants[28] + constants[2];
            String text = TextUtil.replaceAll(this.info.text, labels[constants[25]], String.valueOf(this.value));
            result = String.valueOf((new StringBuilder(String.valueOf(text))).append(labels[constants[16]]).append(rangeStart).append(labels[constants[26]]).append(this.value).append(labels[constants[7]]));
        }

        return result;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    public static void cinitclone() {
        // initConstants must come before initLabels, which sizes and fills labels using indices
        // read from constants.
        initConstants();
        initLabels();
    }

    private static void initConstants() {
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

    /**
     * Leaves info null, so describe and describeShort throw until info is assigned.
     */
    public StatLine() {
    }

    public static void clears() {
        labels = null;
        constants = null;
    }
}
