/*
 * Builds display text for a numbered entry from a TextTemplate, which is chosen by index from
 * TextTables.templates. describe() sorts the template's mode values into groups; for most groups
 * it runs TextUtil.replaceAll on the text with a "#" label and the index, then appends a range
 * ending at the index whose width depends on the group. For the other modes it only does the
 * replaceAll step, passing the index through formatPage() when kind is 9. describeSimple() ignores
 * mode and always takes that last path. The labels table is built from the constants table, so
 * cinitclone() runs initConstants() before initLabels().
 */
package ticks;

public final class NumberedText
{
    public int index;
    /**
     * Template that supplies text, mode and kind; it is null after the no-argument constructor.
     */
    public TextTemplate info;
    /**
     * 22 pieces: "#" at 0, 1, 4, 8, 9, 10, 14 and 18, "." at 2 and 3, and the " (", "-", ")" sets
     * at 5-7, 11-13, 15-17 and 19-21.
     */
    private static String[] labels;
    private static int[] constants;
    public byte flag;

    /**
     * Index table for labels and for mode numbers. constants[0] is 9, the kind that selects
     * formatPage(), and constants[3] and constants[4] are the 100 and 10 that formatPage() uses.
     */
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

    private static void initLabels() {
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

    public final String describe() {
        String replaceAll = null;
        final int n = constants[1];
        // Modes 0, 1 and 21 to 26 fail this test and go to the final else branch, which appends a
        // range 50 wide.
        if (isNonZero(this.info.mode) && isNotEqual(this.info.mode, constants[2]) && isNotEqual(this.info.mode, constants[7]) && isNotEqual(this.info.mode, constants[8]) && isNotEqual(this.info.mode, constants[9]) && isNotEqual(this.info.mode, constants[10]) && isNotEqual(this.info.mode, constants[11]) && isNotEqual(this.info.mode, constants[12])) {
            // Modes 6 to 9 and 19 go to the branch that appends a range 10 wide.
            if (isNotEqual(this.info.mode, constants[13]) && isNotEqual(this.info.mode, constants[14]) && isNotEqual(this.info.mode, constants[15]) && isNotEqual(this.info.mode, constants[0]) && isNotEqual(this.info.mode, constants[16])) {
                // Modes 2 to 5, 10 to 15, 17, 18 and 20 go to the branch that appends a range 5
                // wide.
                if (isNotEqual(this.info.mode, constants[5]) && isNotEqual(this.info.mode, constants[6]) && isNotEqual(this.info.mode, constants[17]) && isNotEqual(this.info.mode, constants[18]) && isNotEqual(this.info.mode, constants[4]) && isNotEqual(this.info.mode, constants[19]) && isNotEqual(this.info.mode, constants[20]) && isNotEqual(this.info.mode, constants[21]) && isNotEqual(this.info.mode, constants[22]) && isNotEqual(this.info.mode, constants[23]) && isNotEqual(this.info.mode, constants[24]) && isNotEqual(this.info.mode, constants[25]) && isNotEqual(this.info.mode, constants[26])) {
                    // Mode 16 gets a range 3 wide: index 5 yields the text followed by " (3-5)".
                    if (isEqual(this.info.mode, constants[27])) {
                        final int n2 = this.index - constants[6] + constants[2];
                        replaceAll = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replaceAll(this.info.text, labels[constants[17]], String.valueOf(this.index)))).append(labels[constants[18]]).append(n2).append(labels[constants[13]]).append(this.index).append(labels[constants[14]]));
                        "".length();
                        if (-(0xC0 ^ 0xC4) > 0) {
                            return null;
                        }
                    }
                    else if (isEqual(this.info.kind, constants[0])) {
                        replaceAll = TextUtil.replaceAll(this.info.text, labels[constants[15]], formatPage(this.index));
                        "".length();
                        if (-"   ".length() >= 0) {
                            return null;
                        }
                    }
                    else {
                        replaceAll = TextUtil.replaceAll(this.info.text, labels[constants[0]], String.valueOf(this.index));
                        "".length();
                        if ("   ".length() < " ".length()) {
                            return null;
                        }
                    }
                }
                else {
                    // The range starts at index - 4, so index 10 gives " (6-10)".
                    final int n3 = this.index - constants[18] + constants[2];
                    replaceAll = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replaceAll(this.info.text, labels[constants[4]], String.valueOf(this.index)))).append(labels[constants[19]]).append(n3).append(labels[constants[20]]).append(this.index).append(labels[constants[21]]));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
            }
            else {
                // The range starts at index - 9, so index 25 gives " (16-25)".
                final int n4 = this.index - constants[4] + constants[2];
                replaceAll = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replaceAll(this.info.text, labels[constants[22]], String.valueOf(this.index)))).append(labels[constants[23]]).append(n4).append(labels[constants[27]]).append(this.index).append(labels[constants[24]]));
                "".length();
                if ("  ".length() == ((0x8B ^ 0xA5) & ~(0x84 ^ 0xB6))) {
                    return null;
                }
            }
        }
        else {
            // The range starts at index - 49, so index 60 gives " (11-60)".
            final int n5 = this.index - constants[28] + constants[2];
            replaceAll = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replaceAll(this.info.text, labels[constants[25]], String.valueOf(this.index)))).append(labels[constants[16]]).append(n5).append(labels[constants[26]]).append(this.index).append(labels[constants[7]]));
        }
        return replaceAll;
    }
    
    /**
     * Uses the same substitution as the last fallback case of describe() but ignores mode, so no
     * range is ever appended.
     */
    public final String describeSimple() {
        if (isEqual(this.info.kind, constants[0])) {
            return TextUtil.replaceAll(this.info.text, labels[constants[1]], formatPage(this.index));
        }
        return TextUtil.replaceAll(this.info.text, labels[constants[2]], String.valueOf(this.index));
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * n indexes TextTables.templates and must be within its range; the template object is shared
     * with that table.
     */
    public NumberedText(final int n, final int index) {
        this.index = index;
        this.info = TextTables.templates[n];
    }
    
    static {
        // Registers class id 49 and builds the tables.
        Static.regClass(49);
        cinitclone();
    }
    public static void cinitclone()
    {
        initConstants();
        initLabels();
    }
    /**
     * Afterwards describe(), describeSimple() and formatPage() fail on null tables until
     * cinitclone() runs again.
     */
    public static void clears()
    {
        labels = null;
        constants = null;
    }
    

    /**
     * Leaves info null, so info must be assigned before describe() or describeSimple() is called.
     */
    public NumberedText()
    {
        
    }

    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isZero(int n)
    {
        return n == 0;
    }

    // Formats n as a decimal with two implied places, e.g. 250 -> "2.5", 205 -> "2.05".
    private static String formatPage(int n)
    {
        String s;
        // Whole hundreds drop the decimal part: 300 gives "3".
        if (isZero(n % constants[3])) {
            int n2 = n / constants[3];
            s = String.valueOf(n2);
        }
        else {
            String s2;
            if (isZero(n % constants[4])) {
                s2 = String.valueOf( new StringBuilder(String.valueOf(n /  constants[3])).append(labels[constants[5]]).append( n % constants[3] /  constants[4]));
                "".length();
                if ("   ".length() > "   ".length()) {
                    return null;
                }
            }
            else {
                // Both decimal digits are shown, the tenths digit as n % 100 / 10 and the
                // hundredths digit as n % 10, so 1234 gives "12.34".
                s2 = String.valueOf( new StringBuilder(String.valueOf(n /  constants[3])).append(labels[constants[6]]).append( n % constants[3] /  constants[4]).append( n % constants[4]));
            }
            s = s2;
        }
        return s;
    }
}
