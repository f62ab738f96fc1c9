/*
 * Builds display strings for a numbered position by putting the index in place of "#" in a style's
 * text. Each label holds an index and a LabelStyle taken from World.labelStyles. formatPosition
 * uses the style's offset to choose between appending a range that ends at the index and plain
 * substitution; formatRelative only substitutes. When the style's align is 9, the index is read as
 * hundredths and printed as a decimal by formatIndex. The placeholder and punctuation strings sit
 * in a static table reached through a second static index table, and both are built on class load.
 */
package m;

public final class RangeLabel {
    public int index;
    public LabelStyle style;
    private static String[] strings;
    private static int[] indexes;
    public byte align;

    /**
     * styleIndex selects the style from World.labelStyles, and index becomes the index.
     */
    public RangeLabel(final int styleIndex, final int index) {
        this.index = index;
        // An out-of-range styleIndex throws ArrayIndexOutOfBoundsException here. The style is held
        // by reference, so later changes to that array entry's fields change what this label
        // prints.
        this.style = World.labelStyles[styleIndex];
    }

    // Replaces the "#" placeholder with the index; some style kinds also append the range that ends at the index.
    public final String formatPosition() {
        // label starts null, but every branch below assigns it before the return.
        String label = null;
        // Offsets 0, 1 and 21 to 26 fail this test and take the last branch, which appends a
        // 50-wide range from index - 49 to index. For example, text "#" with index 100 gives "100
        // (51-100)".
        if (isNonZero(this.style.offset) && isNotEqual(this.style.offset, RangeLabel.indexes[2]) && isNotEqual(this.style.offset, RangeLabel.indexes[7]) && isNotEqual(this.style.offset, RangeLabel.indexes[8]) && isNotEqual(this.style.offset, RangeLabel.indexes[9]) && isNotEqual(this.style.offset, RangeLabel.indexes[10]) && isNotEqual(this.style.offset, RangeLabel.indexes[11]) && isNotEqual(this.style.offset, RangeLabel.indexes[12])) {
            // Offsets 6, 7, 8, 9 and 19 take this level's else branch, which appends a 10-wide
            // range from index - 9 to index: index 20 appends " (11-20)".
            if (isNotEqual(this.style.offset, RangeLabel.indexes[13]) && isNotEqual(this.style.offset, RangeLabel.indexes[14]) && isNotEqual(this.style.offset, RangeLabel.indexes[15]) && isNotEqual(this.style.offset, RangeLabel.indexes[0]) && isNotEqual(this.style.offset, RangeLabel.indexes[16])) {
                // Offsets 2 to 5, 10 to 15, 17, 18 and 20 take this level's else branch, which
                // appends a 5-wide range from index - 4 to index: index 5 appends " (1-5)".
                if (isNotEqual(this.style.offset, RangeLabel.indexes[5]) && isNotEqual(this.style.offset, RangeLabel.indexes[6]) && isNotEqual(this.style.offset, RangeLabel.indexes[17]) && isNotEqual(this.style.offset, RangeLabel.indexes[18]) && isNotEqual(this.style.offset, RangeLabel.indexes[4]) && isNotEqual(this.style.offset, RangeLabel.indexes[19]) && isNotEqual(this.style.offset, RangeLabel.indexes[20]) && isNotEqual(this.style.offset, RangeLabel.indexes[21]) && isNotEqual(this.style.offset, RangeLabel.indexes[22]) && isNotEqual(this.style.offset, RangeLabel.indexes[23]) && isNotEqual(this.style.offset, RangeLabel.indexes[24]) && isNotEqual(this.style.offset, RangeLabel.indexes[25]) && isNotEqual(this.style.offset, RangeLabel.indexes[26])) {
                    // Offset 16 appends a 3-wide range from index - 2 to index, so index 3 appends
                    // " (1-3)". Every offset from 0 to 26 has now been handled, so only offsets
                    // outside that span reach the two branches below.
                    if (isEqual(this.style.offset, RangeLabel.indexes[27])) {
                        final int rangeStart = this.index - RangeLabel.indexes[6] + RangeLabel.indexes[2];
                        // Each range string is built the same way: the substituted text, then "
                        // (", the start, "-", the index and ")". Every piece comes from its own
                        // slot of strings. The range branches ignore align and always print plain
                        // integers.
                        label = String.valueOf(new StringBuilder(String.valueOf(GameUtils.replaceAll(this.style.text, RangeLabel.strings[RangeLabel.indexes[17]], String.valueOf(this.index)))).append(RangeLabel.strings[RangeLabel.indexes[18]]).append(rangeStart).append(RangeLabel.strings[RangeLabel.indexes[13]]).append(this.index).append(RangeLabel.strings[RangeLabel.indexes[14]]));
                        if (-(1 ^ 5) > 0) {
                            return null;
                        }
                    } else if (isEqual(this.style.align, RangeLabel.indexes[0])) {
                        final String indexText = formatIndex(this.index);
                        label = GameUtils.replaceAll(this.style.text, RangeLabel.strings[RangeLabel.indexes[15]], indexText);
                        if (-"   ".length() >= 0) {
                            return null;
                        }
                    } else {
                        label = GameUtils.replaceAll(this.style.text, RangeLabel.strings[RangeLabel.indexes[0]], String.valueOf(this.index));
                        if ("   ".length() < " ".length()) {
                            return null;
                        }
                    }
                } else {
                    final int rangeStart = this.index - RangeLabel.indexes[18] + RangeLabel.indexes[2];
                    label = String.valueOf(new StringBuilder(String.valueOf(GameUtils.replaceAll(this.style.text, RangeLabel.strings[RangeLabel.indexes[4]], String.valueOf(this.index)))).append(RangeLabel.strings[RangeLabel.indexes[19]]).append(rangeStart).append(RangeLabel.strings[RangeLabel.indexes[20]]).append(this.index).append(RangeLabel.strings[RangeLabel.indexes[21]]));
                    if (null != null) {
                        return null;
                    }
                }
            } else {
                final int rangeStart = this.index - RangeLabel.indexes[4] + RangeLabel.indexes[2];
                label = String.valueOf(new StringBuilder(String.valueOf(GameUtils.replaceAll(this.style.text, RangeLabel.strings[RangeLabel.indexes[22]], String.valueOf(this.index)))).append(RangeLabel.strings[RangeLabel.indexes[23]]).append(rangeStart).append(RangeLabel.strings[RangeLabel.indexes[27]]).append(this.index).append(RangeLabel.strings[RangeLabel.indexes[24]]));
                if ("  ".length() == ((0x65 ^ 5) & ~(0xd0 ^ 0xb0))) {
                    return null;
                }
            }
        } else {
            // Nothing clamps the start, so index 10 with this 50-wide range gives " (-39-10)".
            final int rangeStart = this.index - RangeLabel.indexes[28] + RangeLabel.indexes[2];
            label = String.valueOf(new StringBuilder(String.valueOf(GameUtils.replaceAll(this.style.text, RangeLabel.strings[RangeLabel.indexes[25]], String.valueOf(this.index)))).append(RangeLabel.strings[RangeLabel.indexes[16]]).append(rangeStart).append(RangeLabel.strings[RangeLabel.indexes[26]]).append(this.index).append(RangeLabel.strings[RangeLabel.indexes[7]]));
        }
        return label;
    }

    /**
     * Never appends a range, whatever the offset. Align 9 prints hundredths, so 1234 becomes
     * "12.34"; any other align inserts the plain index.
     */
    public final String formatRelative() {
        if (isEqual(this.style.align, RangeLabel.indexes[0])) {
            final String formatIndex = formatIndex(this.index);
            return GameUtils.replaceAll(this.style.text, RangeLabel.strings[RangeLabel.indexes[1]], formatIndex);
        }
        return GameUtils.replaceAll(this.style.text, RangeLabel.strings[RangeLabel.indexes[2]], String.valueOf(this.index));
    }

    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    // Formats a value kept in hundredths as a decimal string without trailing zeros.
    private static String formatIndex(final int hundredths) {
        // An exact multiple of 100 prints with no decimal point, so 300 gives "3".
        if (isZero(hundredths % RangeLabel.indexes[3])) {
            return String.valueOf(hundredths / RangeLabel.indexes[3]);
        }
        // A multiple of 10 prints one decimal: 250 gives "2.5" and 10 gives "0.1".
        if (isZero(hundredths % RangeLabel.indexes[4])) {
            final String s = String.valueOf(new StringBuilder(String.valueOf(hundredths / RangeLabel.indexes[3])).append(RangeLabel.strings[RangeLabel.indexes[5]]).append(hundredths % RangeLabel.indexes[3] / RangeLabel.indexes[4]));
            if ("   ".length() > "   ".length()) {
                return null;
            }
            return s;
        }
        else {
            // Otherwise two decimals are printed: 205 gives "2.05" and 1234 gives "12.34". Java
            // remainders take the sign of hundredths, so this layout holds only for hundredths >= 0.
            return String.valueOf(new StringBuilder(String.valueOf(hundredths / RangeLabel.indexes[3])).append(RangeLabel.strings[RangeLabel.indexes[6]]).append(hundredths % RangeLabel.indexes[3] / RangeLabel.indexes[4]).append(hundredths % RangeLabel.indexes[4]));
        }
    }

    /**
     * initIndexes must run first, because initStrings sizes its array from indexes[8] (22) and
     * places every entry through indexes.
     */
    public static void cinitclone() {
        initIndexes();
        initStrings();
    }

    /**
     * This leaves style null, so formatting a label built this way throws NullPointerException
     * unless style is assigned first.
     */
    public RangeLabel() {
    }

    /**
     * After clears, every formatting call throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        RangeLabel.strings = null;
        RangeLabel.indexes = null;
    }

    static {
        Static.regClass(49);
        cinitclone();
    }

    private static void initStrings() {
        // All 22 slots, 0 to 21, are assigned below. Each formatting branch reads its own copies
        // of "#", " (", "-", ")" and ".", so the slot numbers used in the branches must match
        // these assignments.
        RangeLabel.strings = new String[RangeLabel.indexes[8]];
        RangeLabel.strings[RangeLabel.indexes[1]] = "#";
        RangeLabel.strings[RangeLabel.indexes[2]] = "#";
        RangeLabel.strings[RangeLabel.indexes[5]] = ".";
        RangeLabel.strings[RangeLabel.indexes[6]] = ".";
        RangeLabel.strings[RangeLabel.indexes[17]] = "#";
        RangeLabel.strings[RangeLabel.indexes[18]] = " (";
        RangeLabel.strings[RangeLabel.indexes[13]] = "-";
        RangeLabel.strings[RangeLabel.indexes[14]] = ")";
        RangeLabel.strings[RangeLabel.indexes[15]] = "#";
        RangeLabel.strings[RangeLabel.indexes[0]] = "#";
        RangeLabel.strings[RangeLabel.indexes[4]] = "#";
        RangeLabel.strings[RangeLabel.indexes[19]] = " (";
        RangeLabel.strings[RangeLabel.indexes[20]] = "-";
        RangeLabel.strings[RangeLabel.indexes[21]] = ")";
        RangeLabel.strings[RangeLabel.indexes[22]] = "#";
        RangeLabel.strings[RangeLabel.indexes[23]] = " (";
        RangeLabel.strings[RangeLabel.indexes[27]] = "-";
        RangeLabel.strings[RangeLabel.indexes[24]] = ")";
        RangeLabel.strings[RangeLabel.indexes[25]] = "#";
        RangeLabel.strings[RangeLabel.indexes[16]] = " (";
        RangeLabel.strings[RangeLabel.indexes[26]] = "-";
        RangeLabel.strings[RangeLabel.indexes[7]] = ")";
    }

    private static void initIndexes() {
        // The same values serve both as string slots and as the numbers the branches compare and
        // compute with. For example, indexes[28] is the range width 50, indexes[4] is the width 10
        // and the tenths divisor, and indexes[3] is the hundredths divisor 100.
        RangeLabel.indexes = new int[29];
        RangeLabel.indexes[0] = 9;
        RangeLabel.indexes[1] = 0;
        RangeLabel.indexes[2] = 1;
        RangeLabel.indexes[3] = 100;
        RangeLabel.indexes[4] = 10;
        RangeLabel.indexes[5] = 2;
        RangeLabel.indexes[6] = 3;
        RangeLabel.indexes[7] = 21;
        RangeLabel.indexes[8] = 22;
        RangeLabel.indexes[9] = 23;
        RangeLabel.indexes[10] = 24;
        RangeLabel.indexes[11] = 25;
        RangeLabel.indexes[12] = 26;
        RangeLabel.indexes[13] = 6;
        RangeLabel.indexes[14] = 7;
        RangeLabel.indexes[15] = 8;
        RangeLabel.indexes[16] = 19;
        RangeLabel.indexes[17] = 4;
        RangeLabel.indexes[18] = 5;
        RangeLabel.indexes[19] = 11;
        RangeLabel.indexes[20] = 12;
        RangeLabel.indexes[21] = 13;
        RangeLabel.indexes[22] = 14;
        RangeLabel.indexes[23] = 15;
        RangeLabel.indexes[24] = 17;
        RangeLabel.indexes[25] = 18;
        RangeLabel.indexes[26] = 20;
        RangeLabel.indexes[27] = 16;
        RangeLabel.indexes[28] = 50;
    }
}
