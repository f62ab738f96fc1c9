/*
 * Builds display text for one effect by putting its value into an EffectType's name text. Each
 * Effect pairs a value (count) with a type taken from GameData.effectTypes. In describe, the
 * type's offsetX decides whether a bracketed range ending at the value is added. An offsetY of 9
 * makes the value print in hundredths through formatHundredths. cinitclone fills the codes table
 * and then the labels table, because labels is sized and indexed through codes; after clears both
 * are null and any describe call throws NullPointerException.
 */
package i;

public final class Effect {
    public byte kind;
    public int count;
    public EffectType data;
    /**
     * Text pieces, 22 entries: every marker handed to TextUtil.replaceAll is "#", plus " (", "-"
     * and ")" for range suffixes and "." for decimals.
     */
    private static String[] labels;
    /**
     * Number table behind every lookup here, e.g. codes[3] is 100, codes[4] is 10 and codes[28] is
     * 50.
     */
    private static int[] codes;

    static {
        Static.regClass(49);
        cinitclone();
    }

    /**
     * j indexes GameData.effectTypes and i becomes the shown value; kind stays at its default 0.
     */
    public Effect(int j, int i) {
        count = i;
        data = GameData.effectTypes[j];
    }

    // Fills the value into the type's text; some kinds also append the range that ends at the value
    public final String describe() {
        String verbose;
        // offsetX 0, 1 or 21 to 26 adds a range 50 wide: count 60 gives the filled-in name plus "
        // (11-60)", since 60 - 50 + 1 = 11.
        if (data.offsetX == codes[1] || data.offsetX == codes[2] || data.offsetX == codes[7] || data.offsetX == codes[8] || data.offsetX == codes[9] || data.offsetX == codes[10] || data.offsetX == codes[11] || data.offsetX == codes[12]) {
            verbose = TextUtil.replaceAll(data.name, labels[codes[25]], String.valueOf(count)) + labels[codes[16]] + (count - codes[28] + codes[2]) + labels[codes[26]] + count + labels[codes[7]];
        } else if (data.offsetX == codes[13] || data.offsetX == codes[14] || data.offsetX == codes[15] || data.offsetX == codes[0] || data.offsetX == codes[16]) {
            // offsetX 6, 7, 8, 9 or 19 adds a range 10 wide: count 30 yields " (21-30)".
            verbose = TextUtil.replaceAll(data.name, labels[codes[22]], String.valueOf(count)) + labels[codes[23]] + (count - codes[4] + codes[2]) + labels[codes[27]] + count + labels[codes[24]];
        } else if (data.offsetX == codes[5] || data.offsetX == codes[6] || data.offsetX == codes[17] || data.offsetX == codes[18] || data.offsetX == codes[4] || data.offsetX == codes[19] || data.offsetX == codes[20] || data.offsetX == codes[21] || data.offsetX == codes[22] || data.offsetX == codes[23] || data.offsetX == codes[24] || data.offsetX == codes[25] || data.offsetX == codes[26]) {
            // offsetX 2 to 5, 10 to 15, 17, 18 or 20 adds a range 5 wide: count 20 yields "
            // (16-20)".
            verbose = TextUtil.replaceAll(data.name, labels[codes[4]], String.valueOf(count)) + labels[codes[19]] + (count - codes[18] + codes[2]) + labels[codes[20]] + count + labels[codes[21]];
        } else if (data.offsetX == codes[27]) {
            // offsetX 16 adds a range 3 wide: count 9 yields " (7-9)".
            verbose = TextUtil.replaceAll(data.name, labels[codes[17]], String.valueOf(count)) + labels[codes[18]] + (count - codes[6] + codes[2]) + labels[codes[13]] + count + labels[codes[14]];
        } else if (data.offsetY == codes[0]) {
            // Reached only when no offsetX case matched, so a range case wins over offsetY 9; here
            // 150 prints as "1.5".
            verbose = TextUtil.replaceAll(data.name, labels[codes[15]], formatHundredths(count));
        } else {
            // Any other type shows the raw count with no suffix.
            verbose = TextUtil.replaceAll(data.name, labels[codes[0]], String.valueOf(count));
        }
        return verbose;
    }

    public final String describeShort() {
        // Inserts the value the way the last two cases of describe do, but never adds a range,
        // whatever offsetX holds.
        return data.offsetY == codes[0] ? TextUtil.replaceAll(data.name, labels[codes[1]], formatHundredths(count)) : TextUtil.replaceAll(data.name, labels[codes[2]], String.valueOf(count));
    }

    // Formats a value kept in hundredths, e.g. 150 -> "1.5", 125 -> "1.25"
    private static String formatHundredths(int value) {
        // Whole multiples of 100 drop the decimal point: 200 gives "2".
        if (isZero(value % codes[3])) {
            return String.valueOf(value / codes[3]);
        }
        String text;
        // One decimal digit when the units digit is zero: 150 gives "1" + "." + 5.
        if (isZero(value % codes[4])) {
            text = value / codes[3] + labels[codes[5]] + value % codes[3] / codes[4];
        } else {
            // Tens and units digits are appended one after the other, so a leading zero stays: 105
            // gives "1.05".
            text = value / codes[3] + labels[codes[6]] + value % codes[3] / codes[4] + value % codes[4];
        }
        return text;
    }

    public static void cinitclone() {
        // initLabels sizes its array with codes[8] (22) and indexes through codes, so initValues
        // must run first.
        initValues();
        initLabels();
    }

    public static void clears() {
        labels = null;
        codes = null;
    }

    public Effect() {
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNotEqual(int n1, int n2) {
        return n1 != n2;
    }

    private static boolean isLess(int n1, int n2) {
        return n1 < n2;
    }

    private static boolean isEqual(int n1, int n2) {
        return n1 == n2;
    }

    private static void initValues() {
        codes = new int[29];
        codes[0] = 9;
        codes[1] = 0;
        codes[2] = 1;
        codes[3] = 100;
        codes[4] = 10;
        codes[5] = 2;
        codes[6] = 3;
        codes[7] = 21;
        codes[8] = 22;
        codes[9] = 23;
        codes[10] = 24;
        codes[11] = 25;
        codes[12] = 26;
        codes[13] = 6;
        codes[14] = 7;
        codes[15] = 8;
        codes[16] = 19;
        codes[17] = 4;
        codes[18] = 5;
        codes[19] = 11;
        codes[20] = 12;
        codes[21] = 13;
        codes[22] = 14;
        codes[23] = 15;
        codes[24] = 17;
        codes[25] = 18;
        codes[26] = 20;
        codes[27] = 16;
        codes[28] = 50;
    }

    private static void initLabels() {
        labels = new String[codes[8]];
        labels[codes[1]] = "#";
        labels[codes[2]] = "#";
        labels[codes[5]] = ".";
        labels[codes[6]] = ".";
        labels[codes[17]] = "#";
        labels[codes[18]] = " (";
        labels[codes[13]] = "-";
        labels[codes[14]] = ")";
        labels[codes[15]] = "#";
        labels[codes[0]] = "#";
        labels[codes[4]] = "#";
        labels[codes[19]] = " (";
        labels[codes[20]] = "-";
        labels[codes[21]] = ")";
        labels[codes[22]] = "#";
        labels[codes[23]] = " (";
        labels[codes[27]] = "-";
        labels[codes[24]] = ")";
        labels[codes[25]] = "#";
        labels[codes[16]] = " (";
        labels[codes[26]] = "-";
        labels[codes[7]] = ")";
    }
}
