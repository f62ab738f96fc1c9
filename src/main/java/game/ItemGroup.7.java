/*
 * Holds a count with two item arrays, normal and special, and has no behaviour of its own besides
 * class registration.
 */
package game;

public final class ItemGroup {
    public Item[] normalItems;
    public Item[] specialItems;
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
