/*
 * Formats value into its ResultInfo's text once and caches it: codes 62, 64 and 70 use value
 * divided by 1000 as a float, other codes the plain integer, and the string goes with the "#"
 * marker to TextUtil.replaceAll.
 */
package g;

public final class ValueLabel {

    public int value;
    public ResultInfo info;
    private String text;

    private static String[] unitLabels;
    private static int[] constants;

    static {
        Static.regClass(277);
        cinitclone();
    }

    public final String format() {
        // Once text is set it is returned as is, so later changes to value or info leave the
        // result unchanged.
        if (isNull(this.text)) {
            if (isDifferent(this.info.code, constants[0]) &&
                    isDifferent(this.info.code, constants[1]) &&
                    isDifferent(
                            this.info.code, constants[2])) {
                this.text = TextUtil.replaceAll(this.info.text, unitLabels[constants[3]],
                        String.valueOf(value));
            } else {
                // For example value 1500 with code 64 gives the string "1.5".
                float floatVal = value / 1000f;
                this.text = TextUtil.replaceAll(this.info.text, unitLabels[constants[4]],
                        String.valueOf(floatVal));
            }
        }
        return this.text;
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static boolean isNull(Object o) { return o == null; }
    private static boolean isDifferent(int a, int b) { return a != b; }

    private static void initLabels() {
        // Two slots, 0 and 1, both hold "#", so either branch passes the same marker.
        unitLabels = new String[constants[5]];
        unitLabels[constants[3]] = "#";
        unitLabels[constants[4]] = "#";
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 62;
        constants[1] = 64;
        constants[2] = 70;
        constants[3] = 0;
        constants[4] = " ".length();
        constants[5] = 2;
        constants[6] = 8;
    }

    public static void clears() {
        unitLabels = null;
        constants = null;
    }
}
