/*
 * Holds the template text and the two kind codes that Attribute reads to format its value.
 */
package game;

public final class AttributeInfo {
    public String text;
    public int lowBound;
    public int highBound;

    static {
        Static.regClass(104);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
