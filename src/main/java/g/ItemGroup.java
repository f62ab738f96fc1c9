/*
 * Plain holder of two Stats arrays and a count, with empty setup and teardown hooks.
 */
package g;

public final class ItemGroup {
    public Stats[] primaryItems;
    public Stats[] secondaryItems;
    public int count;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {

    }
}
