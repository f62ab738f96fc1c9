/*
 * Plain holder for a count and two Item arrays; its static setup and clear hooks do nothing.
 */
package game;

public final class ItemGroup {
    public int count;
    public Item[] items;
    public Item[] extraItems;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(44);
        cinitclone();
    }
}
