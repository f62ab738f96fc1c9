/*
 * Holds one attribute's numeric index and its label text, and registers the class through
 * Static.regClass when loaded.
 */
package game;

public final class AttributeType {
    public int index;
    public String label;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(288);
        cinitclone();
    }
}
