/*
 * Turns an attribute type and an integer value into display text by putting the value into the
 * type's label at a "#" placeholder. Three type indices have their value shown as a decimal in
 * thousandths; all others show the raw integer. The text is built once and cached, so changing
 * value or info after the first getText call does not change what it returns.
 */
package game;

public final class EffectAttribute {
    public AttributeType info;
    public int value;
    /**
     * Cache for getText; null until the first call.
     */
    private String text;
    private static String[] labels;
    private static int[] codes;

    /**
     * initConstants must come first, because initLabels sizes and indexes its array from codes.
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static void initConstants() {
        (EffectAttribute.codes = new int[7])[0] = (0x54 ^ 0x6A);
        EffectAttribute.codes[1] = (0xCA ^ 0xC4 ^ (0xD8 ^ 0x96));
        EffectAttribute.codes[2] = (0x5B ^ 0x0 ^ (0x77 ^ 0x6A));
        EffectAttribute.codes[3] = (135 + 47 - 146 + 117 ^ 35 + 27 - -71 + 5) & (0xD3 ^ 0x99 ^ (0x9C ^ 0xC5) ^ -" ".length());
        EffectAttribute.codes[4] = " ".length();
        EffectAttribute.codes[5] = "  ".length();
        EffectAttribute.codes[6] = (23 + 52 - 47 + 138 ^ 163 + 101 - 173 + 83);
    }

    private static void initLabels() {
        (EffectAttribute.labels = new String[EffectAttribute.codes[5]])[EffectAttribute.codes[3]] = "#";
        EffectAttribute.labels[EffectAttribute.codes[4]] = "#";
    }

    /**
     * Needs info to be non-null on the first call; after that the cached text is returned without
     * touching info.
     */
    public final String getText() {
        if (isNull(this.text)) {
            if (isNotEqual(this.info.index, EffectAttribute.codes[0]) && isNotEqual(this.info.index, EffectAttribute.codes[1]) && isNotEqual(this.info.index, EffectAttribute.codes[2])) {
                // For a label such as "+# power" and value 25, this yields "+25 power".
                this.text = StringUtil.replaceAll(this.info.label, EffectAttribute.labels[EffectAttribute.codes[3]], String.valueOf(this.value));
                "".length();
                if (-"   ".length() >= 0) {
                    return null;
                }
            } else {
                // these attribute types store the value in thousandths
                final float f = this.value / 1000.0f;
                // For example, value 1500 gives 1.5 and "+1.5 power".
                this.text = StringUtil.replaceAll(this.info.label, EffectAttribute.labels[EffectAttribute.codes[4]], String.valueOf(f));
            }
        }
        return this.text;
    }

    private static boolean isNotEqual(final int i, final int i2) {
        return i != i2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * After this, getText throws on any uncached text until cinitclone runs again.
     */
    public static void clears() {
        EffectAttribute.labels = null;
        EffectAttribute.codes = null;
    }

    static {
        Static.regClass(277);
        cinitclone();
    }
}
