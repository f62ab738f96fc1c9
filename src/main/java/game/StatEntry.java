/*
 * Renders a stat as text. format branches on style.code to choose a layout, while formatAlt
 * ignores the code; both use formatSegment when style.variant equals constants[0]. Every layout
 * passes style.text, a placeholder from the pieces table and the value to TextUtil.replaceAll, and
 * range layouts then append " (low-value)". pieces and constants are static and are rebuilt only
 * by cinitclone.
 */
package game;

/*
 * Holds a value of a stat type and formats it into the type's text.
 */
public final class StatEntry {

    /**
     * Literal fragments reached through constants indexes: "#" placeholders, "." decimal points,
     * and " (", "-" and ")" for ranges. Many slots hold the same text.
     */
    private static String[] pieces;

    private static int[] constants;

    public byte mode;

    public int value;

    public StatType style;

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    static {
        Static.regClass(49);
        cinitclone();
    }

    /**
     * style is the shared StatType from GameData.statTypes, not a copy; a typeIndex outside that
     * array throws ArrayIndexOutOfBoundsException.
     */
    public StatEntry(int typeIndex, int value) {
        this.value = value;
        style = GameData.statTypes[typeIndex];
    }

    /**
     * Has constants[8] slots and runs after initConstants, because every slot index comes from
     * constants.
     */
    private static void initPieces() {
        pieces = new String[constants[8]];
        pieces[constants[1]] = "#";
        pieces[constants[2]] = "#";
        pieces[constants[5]] = ".";
        pieces[constants[6]] = ".";
        pieces[constants[17]] = "#";
        pieces[constants[18]] = " (";
        pieces[constants[13]] = "-";
        pieces[constants[14]] = ")";
        pieces[constants[15]] = "#";
        pieces[constants[0]] = "#";
        pieces[constants[4]] = "#";
        pieces[constants[19]] = " (";
        pieces[constants[20]] = "-";
        pieces[constants[21]] = ")";
        pieces[constants[22]] = "#";
        pieces[constants[23]] = " (";
        pieces[constants[27]] = "-";
        pieces[constants[24]] = ")";
        pieces[constants[25]] = "#";
        pieces[constants[16]] = " (";
        pieces[constants[26]] = "-";
        pieces[constants[7]] = ")";
    }

    /**
     * Treats amount as fixed point with constants[3] units per whole. A multiple of constants[3]
     * prints as the whole part alone, a multiple of constants[4] adds one digit after ".", and any
     * other amount gets two digits: amount % constants[3] / constants[4], then amount %
     * constants[4].
     */
    private static String formatSegment(int amount) {
        String string;
        if (StatEntry.isZero(amount % constants[3])) {
            return String.valueOf(amount / constants[3]);
        }
        if (StatEntry.isZero(amount % constants[4])) {
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(amount / constants[3])).append(pieces[constants[5]]);
            // The remainder is a multiple of constants[4] here, so one digit describes it fully.
            int tenths = amount % constants[3] / constants[4];
            "".length();
            if ("   ".length() <= "   ".length()) return String.valueOf(stringBuilder.append(tenths));
            {
                string = null;
            }
        } else {
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(amount / constants[3])).append(pieces[constants[6]]).append(amount % constants[3] / constants[4]).append(amount % constants[4]);
            string = stringBuilder.toString();
        }
        return string;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static void initConstants() {
        constants = new int[29];
        StatEntry.constants[0] = 0xCC ^ 0xC5;
        StatEntry.constants[1] = (137 + 30 - 18 + 53 ^ 127 + 33 - 19 + 3) & (48 + 175 - 88 + 60 ^ 74 + 31 - -45 + 3 ^ -" ".length());
        StatEntry.constants[2] = " ".length();
        StatEntry.constants[3] = 0xD4 ^ 0xB0;
        StatEntry.constants[4] = 0xBD ^ 0xB7;
        StatEntry.constants[5] = "  ".length();
        StatEntry.constants[6] = "   ".length();
        StatEntry.constants[7] = 0x2B ^ 0x7 ^ (0x7 ^ 0x3E);
        StatEntry.constants[8] = 1 + 146 - 103 + 145 ^ 115 + 97 - 51 + 10;
        StatEntry.constants[9] = 0x79 ^ 0x6E;
        StatEntry.constants[10] = 0x77 ^ 0x38 ^ (0xDE ^ 0x89);
        StatEntry.constants[11] = 0x24 ^ 0x3D;
        StatEntry.constants[12] = 209 + 94 - 147 + 67 ^ 56 + 42 - 13 + 112;
        StatEntry.constants[13] = 0x90 ^ 0x96;
        StatEntry.constants[14] = 0x77 ^ 0x70;
        StatEntry.constants[15] = 0x36 ^ 0x3E;
        StatEntry.constants[16] = 0xBE ^ 0xAD;
        StatEntry.constants[17] = 0x18 ^ 0x6 ^ (0x49 ^ 0x53);
        StatEntry.constants[18] = 0x69 ^ 0x6C;
        StatEntry.constants[19] = 143 + 107 - 105 + 3 ^ 84 + 128 - 139 + 86;
        StatEntry.constants[20] = 0x23 ^ 0x2F;
        StatEntry.constants[21] = 0x52 ^ 0x5F;
        StatEntry.constants[22] = 29 + 163 - 131 + 116 ^ 101 + 181 - 161 + 70;
        StatEntry.constants[23] = 0x37 ^ 0x38;
        StatEntry.constants[24] = 0x5B ^ 0x4A;
        StatEntry.constants[25] = 0x17 ^ 0x5;
        StatEntry.constants[26] = 0x44 ^ 0x50;
        StatEntry.constants[27] = 0x81 ^ 0x91;
        StatEntry.constants[28] = 0x7D ^ 0x4F;
    }

    /**
     * Every return path reads style.code, style.text and value. The range numbers are plain ints,
     * so a value smaller than the span gives a negative low; for example value 1 with span 3
     * yields " (-1-1)".
     */
    public final String format() {
        String string;
        Object object = null;
        int initial = constants[1];
        // First layout: code 0, code 1 (constants[2]), or any of constants[7] through
        // constants[12].
        if (!StatEntry.isNonZero(style.code) || !StatEntry.notEqual(style.code, constants[2]) || !StatEntry.notEqual(style.code, constants[7]) || !StatEntry.notEqual(style.code, constants[8]) || !StatEntry.notEqual(style.code, constants[9]) || !StatEntry.notEqual(style.code, constants[10]) || !StatEntry.notEqual(style.code, constants[11]) || !StatEntry.notEqual(style.code, constants[12])) {
            // low = value - constants[28] + 1, so the printed range covers exactly constants[28]
            // whole numbers and ends at value.
            int rangeStart = value - constants[28] + constants[2];
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(TextUtil.replaceAll(style.text, pieces[constants[25]], String.valueOf(value)))).append(pieces[constants[16]]);
            return stringBuilder.append(rangeStart).append(pieces[constants[26]]).append(value).append(pieces[constants[7]]).toString();
        }
        // Second layout, for constants[13] through constants[16] and constants[0]; its range spans
        // constants[4] values and ends at value.
        if (!StatEntry.notEqual(style.code, constants[13]) || !StatEntry.notEqual(style.code, constants[14]) || !StatEntry.notEqual(style.code, constants[15]) || !StatEntry.notEqual(style.code, constants[0]) || !StatEntry.notEqual(style.code, constants[16])) {
            int rangeStart = value - constants[4] + constants[2];
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(TextUtil.replaceAll(style.text, pieces[constants[22]], String.valueOf(value)))).append(pieces[constants[23]]);
            string = stringBuilder.append(rangeStart).append(pieces[constants[27]]).append(value).append(pieces[constants[24]]).toString();
            "".length();
            if ("  ".length() == ((0x65 ^ 0x5) & ~(0xD0 ^ 0xB0))) return null;
            return string;
        }
        // Codes not in this list go to the branches inside. Codes in it, including 2 and 3
        // (constants[5] and constants[6]), skip to the constants[18]-wide range after this block.
        if (StatEntry.notEqual(style.code, constants[5]) && StatEntry.notEqual(style.code, constants[6]) && StatEntry.notEqual(style.code, constants[17]) && StatEntry.notEqual(style.code, constants[18]) && StatEntry.notEqual(style.code, constants[4]) && StatEntry.notEqual(style.code, constants[19]) && StatEntry.notEqual(style.code, constants[20]) && StatEntry.notEqual(style.code, constants[21]) && StatEntry.notEqual(style.code, constants[22]) && StatEntry.notEqual(style.code, constants[23]) && StatEntry.notEqual(style.code, constants[24]) && StatEntry.notEqual(style.code, constants[25]) && StatEntry.notEqual(style.code, constants[26])) {
            if (StatEntry.isEqual(style.code, constants[27])) {
                // constants[6] is 3, so the span is three values: value 10 gives low 8 and the
                // suffix " (8-10)".
                int rangeStart = value - constants[6] + constants[2];
                StringBuilder stringBuilder = new StringBuilder(String.valueOf(TextUtil.replaceAll(style.text, pieces[constants[17]], String.valueOf(value)))).append(pieces[constants[18]]);
                string = stringBuilder.append(rangeStart).append(pieces[constants[13]]).append(value).append(pieces[constants[14]]).toString();
                "".length();
                if (-(1 ^ 5) > 0) return null;
                return string;
            }
            // Uses the same fixed-point rendering as formatAlt when the variant matches.
            if (StatEntry.isEqual(style.variant, constants[0])) {
                String segment = StatEntry.formatSegment(value);
                string = TextUtil.replaceAll(style.text, pieces[constants[15]], segment);
                "".length();
                if (-"   ".length() >= 0) return null;
                return string;
            }
            // Plain substitution with no range suffix.
            string = TextUtil.replaceAll(style.text, pieces[constants[0]], String.valueOf(value));
            "".length();
            if ("   ".length() < " ".length()) return null;
            return string;
        }
        // value - constants[18] + 1 makes the range constants[18] values wide, ending at value.
        int rangeStart = value - constants[18] + constants[2];
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(TextUtil.replaceAll(style.text, pieces[constants[4]], String.valueOf(value)))).append(pieces[constants[19]]).append(rangeStart).append(pieces[constants[20]]).append(value).append(pieces[constants[21]]);
        "".length();
        if (null != null) return null;
        return stringBuilder.toString();
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Leaves style null, so style has to be set before format or formatAlt, which both dereference
     * it.
     */
    public StatEntry() {
    }

    /**
     * Substitutes value with no range suffix, whatever style.code is.
     */
    public final String formatAlt() {
        String string;
        if (StatEntry.isEqual(style.variant, constants[0])) {
            String segment = StatEntry.formatSegment(value);
            string = TextUtil.replaceAll(style.text, pieces[constants[1]], segment);
            return string;
        }
        string = TextUtil.replaceAll(style.text, pieces[constants[2]], String.valueOf(value));
        return string;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    /**
     * Constants come first, because initPieces sizes and indexes pieces from them.
     */
    public static void cinitclone() {
        StatEntry.initConstants();
        StatEntry.initPieces();
    }

    /**
     * Construction still works afterwards, but format, formatAlt and formatSegment throw
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        pieces = null;
        constants = null;
    }
}
