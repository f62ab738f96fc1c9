/*
 * Holds a display pattern and a decimals code that SkillAttribute.format reads to build its text.
 */
package c;

public final class AttributeType {
    public String pattern;
    public int decimals;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(288);
        cinitclone();
    }
}
