/*
 * Turns an EffectType name template into display text by replacing a "#" marker with the effect's
 * millis, either raw or as seconds, and caches the result on the instance.
 */
package b;

public final class SkillEffect {
    private static int[] constants;
    public int millis;
    public EffectType info;
    /**
     * Set on the first format call and never refreshed, so later changes to millis or info do not
     * show.
     */
    private String cachedText;
    private static String[] labelParts;

    static {
        Static.regClass(277);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 0x54 ^ 0x6A;
        constants[1] = 0xCA ^ 0xC4 ^ (0xD8 ^ 0x96);
        constants[2] = (0x5B ^ 0 ^ (0x77 ^ 0x6A));
        constants[3] = ((135 + 47 - 146 + 117 ^ 35 + 27 - -71 + 5) & (0xD3 ^ 0x99 ^ (0x9C ^ 0xC5) ^ -" ".length()));
        constants[4] = " ".length();
        constants[5] = "  ".length();
        constants[6] = ((23 + 52 - 47 + 138 ^ 163 + 101 - 173 + 83));
    }

    // Fills the placeholder with the raw value, or with seconds for the three timed types
    public final String format() {
        // Builds the text once; later calls return the cached string.
        if (isNull(this.cachedText)) {
            if (notEquals(this.info.count, constants[0]) && notEquals(this.info.count, constants[1]) && notEquals(this.info.count, constants[2])) {
                this.cachedText = TextUtil.replaceAllOccurrences(this.info.name, labelParts[constants[3]], String.valueOf(this.millis));
            } else {
                // Float division keeps fractions, so 2500 millis becomes 2.5.
                float seconds = (float) this.millis / 1000.0F;
                this.cachedText = TextUtil.replaceAllOccurrences(this.info.name, labelParts[constants[4]], String.valueOf(seconds));
            }
        }

        return this.cachedText;
    }

    private static boolean notEquals(int val1, int val2) {
        return val1 != val2;
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static void initStrings() {
        // Two slots, both holding the same "#" marker, one for each branch of format.
        labelParts = new String[constants[5]];
        labelParts[constants[3]] = "#";
        labelParts[constants[4]] = "#";
    }

    /**
     * Drops the static tables; cinitclone must run again before format can build new text.
     */
    public static void clears() {
        labelParts = null;
        constants = null;
    }

}
