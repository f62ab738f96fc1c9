package u;

/**
 * Turns a stored integer into display text by putting its value into the unit template of a
 * Class_ValueFormat.
 */
public final class Class_EffectValue {
    public int value;
    public Class_ValueFormat time;
    private static String[] labels;
    private String text;

    static {
        Static.regClass(277);
        cinitclone();
    }

    /**
     * Builds the text once and caches it, so later changes to value or time don't alter the
     * result.
     */
    public final String formatText() {
        if (isNull(this.text)) {
            // Seconds codes 62, 64 and 70 take the scaled branch; for example value 1500 with code
            // 64 replaces the marker with "1.5", while value 1500 with code 10 gives "1500".
            if (isDifferent(this.time.seconds, constants[0]) && isDifferent(this.time.seconds, constants[1]) && isDifferent(this.time.seconds, constants[2])) {
                this.text = Class_Text.replace(this.time.unit, labels[constants[3]], String.valueOf(this.value));
            } else {
                // these kinds are stored in thousandths
                float scaled = this.value / 1000.0f;
                this.text = Class_Text.replace(this.time.unit, labels[constants[4]], String.valueOf(scaled));
            }
        }
        return this.text;
    }

    /**
     * Both labels are the "#" marker that Class_Text.replace swaps for the number.
     */
    private static void initLabels() {
        labels = new String[constants[5]];
        labels[constants[3]] = "#";
        labels[constants[4]] = "#";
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

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isDifferent(int left, int right) {
        return left != right;
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    public static void clears() {
        labels = null;
        constants = null;
    }

    private static int[] constants;
}
