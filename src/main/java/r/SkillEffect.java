/*
 * Pairs an EffectTemplate with a numeric value and builds display text by replacing the "#" marker
 * in the template name with that value. The text is built once and cached.
 */
package r;

public final class SkillEffect {

    public EffectTemplate template;
    public int value;

    static {
        Static.regClass(277);
        cinitclone();
    }

    /**
     * Lazily built cache, where null means not yet built; later changes to value or template do
     * not refresh it.
     */
    private String text;

    /**
     * Example: value 2500 with template value 62 gives "2.5", while any other template value gives
     * "2500". template must be non-null on the first call.
     */
    public String getText() {
        if (text == null) {
            // values of these template types are shown divided by 1000
            if (template.value != 62 && template.value != 64 &&
                template.value != 70) {
                text =
                        StringUtil.replaceAll(template.name, SkillEffect.markers[0],
                                              String.valueOf(value));
            } else {
                float temp = (float) value / 1000F;
                text =
                        StringUtil.replaceAll(template.name, SkillEffect.markers[1],
                                              String.valueOf(temp));
            }
        }
        return text;
    }

    /**
     * With markers nulled, only text that is already cached can still be returned.
     */
    public static void clears() {
        SkillEffect.markers = null;
        SkillEffect.constants = null;
    }

    /**
     * Both markers are "#", so the two getText branches differ only in how the number is
     * formatted.
     */
    public static void cinitclone() {
        constants = new int[7];
        constants[0] = 62;
        constants[1] = 64;
        constants[2] = 70;
        constants[3] = 0;
        constants[4] = 1;
        constants[5] = 2;
        constants[6] = 8;
        markers = new String[2];
        markers[constants[3]] = "#";
        markers[constants[4]] = "#";
    }

    private static int[] constants;
    private static String[] markers;
}
