package c;

/**
 * Turns an integer value into display text by putting it in place of "#" in its AttributeType's
 * pattern, and caches the result from the first call. The type's decimals code chooses between the
 * plain integer and a float of value/1000.
 */
public final class SkillAttribute {
    private static String[] patterns;
    private static int[] constants;
    public AttributeType info;
    /**
     * Set by the first format call and never reset here, so later changes to value or info do not
     * change the returned text.
     */
    private String cachedText;
    public int value;

    private static void initConstants() {
        (SkillAttribute.constants = new int[7])[0] = 70 + 54 - 74 + 12;
        SkillAttribute.constants[1] = (0x34 ^ 0x7 ^ (0xB1 ^ 0xC2));
        SkillAttribute.constants[2] = (0x8 ^ 0x4E);
        SkillAttribute.constants[3] = (" ".length() ^ (0x21 ^ 0x10) ^ (0x86 ^ 0x8D)) & (0x71 ^ 0x79 ^ (0x41 ^ 0x72) ^ -" ".length());
        SkillAttribute.constants[4] = " ".length();
        SkillAttribute.constants[5] = "  ".length();
        SkillAttribute.constants[6] = 146 + 146 - 187 + 79 ^ 103 + 128 - 75 + 20;
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    // Fills the type's pattern with the value; some types show it divided by 1000
    public final String format() {
        if (isNull(this.cachedText)) {
            // Decimals codes 62, 64 and 70 (constants 0 to 2) take the scaled branch; any other
            // code uses the plain integer.
            if (notEquals(this.info.decimals, SkillAttribute.constants[0]) && notEquals(this.info.decimals, SkillAttribute.constants[1]) && notEquals(this.info.decimals, SkillAttribute.constants[2])) {
                this.cachedText = StringUtil.replaceAll(this.info.pattern, SkillAttribute.patterns[SkillAttribute.constants[3]], String.valueOf(this.value));
                "".length();
                if (-"   ".length() >= 0) {
                    return null;
                }
            }
            else {
                // Value 1500 gives 1.5, so "1.5" replaces "#"; value 5 gives 0.005.
                final float n = this.value / 1000.0f;
                this.cachedText = StringUtil.replaceAll(this.info.pattern, SkillAttribute.patterns[SkillAttribute.constants[4]], String.valueOf(n));
            }
        }
        return this.cachedText;
    }

    /**
     * Both entries are "#", so each branch replaces the same marker.
     */
    private static void initPatterns() {
        (SkillAttribute.patterns = new String[SkillAttribute.constants[5]])[SkillAttribute.constants[3]] = "#";
        SkillAttribute.patterns[SkillAttribute.constants[4]] = "#";
    }

    public static void cinitclone() {
        initConstants();
        initPatterns();
    }

    /**
     * After this, format fails for any attribute whose text is not cached, until cinitclone runs
     * again.
     */
    public static void clears() {
        SkillAttribute.patterns = null;
        SkillAttribute.constants = null;
    }

    static {
        Static.regClass(277);
        cinitclone();
    }
}
