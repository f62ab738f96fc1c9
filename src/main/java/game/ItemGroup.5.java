/*
 * Holds a size, an item array and a name, and has no behaviour of its own.
 */
package game;

public final class ItemGroup {
    public int size;
    public Item[] items;
    public String name;

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(257);
        cinitclone();
    }
}
