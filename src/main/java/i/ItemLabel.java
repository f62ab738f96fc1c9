/*
 * Builds and caches display text for a stat label by putting its numeric value into the label
 * template of its LabelFormat. The first call to getText picks a number style from the format's
 * amount code and stores the result. Later calls return the cached text even if value or entry
 * changes.
 */
package i;

public final class ItemLabel {
    public LabelFormat entry;
    public int value;
    private String text;
    private static String[] suffixes;
    private static int[] constants;

    public ItemLabel() {
    }

    /**
     * Returns the label's text.
     * 
     * @return the label's text
     */

    public final String getText() {
        // Text is built once; changing value or entry afterwards has no effect on the returned
        // string.
        if (isNull(this.text)) {
            // Amount codes 62, 64 and 70 take the scaled decimal style; every other code uses the
            // raw integer.
            if (!differs(this.entry.amount, constants[0])
                    || !differs(this.entry.amount, constants[1])
                    || !differs(this.entry.amount, constants[2])) {
                // Value is shown in thousandths, e.g. 1500 becomes "1.5" and 2000 becomes "2.0".
                float amount = ((float) this.value) / 1000.0F;
                this.text = TextUtil.replaceAll(this.entry.label,
                        suffixes[constants[4]],
                        String.valueOf(amount));
            } else {
                // Other codes insert the integer unchanged, e.g. 1500 stays "1500".
                this.text = TextUtil.replaceAll(this.entry.label,
                        suffixes[constants[3]],
                        String.valueOf(this.value));
            }
        }
        return this.text;
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 62;
        constants[1] = 64;
        constants[2] = 70;
        constants[3] = 0;
        constants[4] = 1;
        constants[5] = 2;
        constants[6] = 8;
    }

    private static boolean differs(int a, int b) {
        return a != b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public static void cinitclone() {
        // initSuffixes reads constants for the array size and indices, so initConstants has to run
        // first.
        initConstants();
        initSuffixes();
    }

    private static void initSuffixes() {
        suffixes = new String[constants[5]];
        suffixes[constants[3]] = "#";
        suffixes[constants[4]] = "#";
    }

    public static void clears() {
        suffixes = null;
        constants = null;
    }

    static {
        Static.regClass(277);
        cinitclone();
    }

}
