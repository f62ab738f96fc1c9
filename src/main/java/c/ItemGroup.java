/*
 * Holds two arrays of Item and a count; the class itself only registers with Static when it loads.
 */
package c;

public final class ItemGroup {
    public Item[] items;
    public Item[] overflowItems;
    public int count;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(44);
        cinitclone();
    }
}
