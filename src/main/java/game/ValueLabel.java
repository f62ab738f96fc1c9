/*
 * Turns a millisecond value into display text by substituting it into the message of its
 * LabelFormat, caching the result on the first call. Static labels and constants are built by
 * cinitclone and dropped by clears.
 */
package game;

public final class ValueLabel {
    public int millis;
    public LabelFormat info;
    private String cachedText;
    private static String[] labels;
    private static int[] constants;

    public final String formatTime() {
        // Text is computed only once; later changes to millis or info are not reflected in the
        // returned string.
        if (isNull(this.cachedText)) {
            // Three codes, held in constants[0] to constants[2], choose seconds; any other code
            // inserts the raw millisecond count.
            if (isDifferent(this.info.code, constants[0])
                && isDifferent(this.info.code, constants[1])
                && isDifferent(this.info.code, constants[2])) {
                this.cachedText = TextUtil.replaceAll(
                    this.info.message, 
                    labels[constants[3]], 
                    String.valueOf(this.millis)
                );
            } else {
                // Float division keeps the fraction, so 1500 ms gives 1.5 and the text "1.5"; both
                // branches replace the same "#" marker.
                float seconds = (float) this.millis / 1000.0F;
                this.cachedText = TextUtil.replaceAll(
                    this.info.message, 
                    labels[constants[4]], 
                    String.valueOf(seconds)
                );
            }
        }
        
        return this.cachedText;
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = (0x6a ^ 0x54);
        constants[1] = (0xc4 ^ 0xca ^ (0x96 ^ 0xd8));
        constants[2] = (0x5b ^ 0 ^ (0x77 ^ 0x6a));
        constants[3] = (((0 ^ 0xd3 ^ 0x99) ^ (0x9c ^ 0xc5)) 
                       & (-(" ".length()) ^ -(" ".length())));
        constants[4] = " ".length();
        constants[5] = "  ".length();
        constants[6] = ((23 + 52 - 47 + 138) ^ (163 + 101 - 173 + 83));
    }

    private static boolean isDifferent(int value1, int value2) {
        return value1 != value2;
    }

    public static void clears() {
        labels = null;
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static void initLabels() {
        // Two entries, both "#", so either branch looks for the same placeholder in the message.
        labels = new String[constants[5]];
        labels[constants[3]] = "#";
        labels[constants[4]] = "#";
    }

    static {
        Static.regClass(277);
        cinitclone();
    }

    private static boolean isNull(Object object) {
        return object == null;
    }
}
