package u;

/**
 * Plain holder for two Class_Item arrays and a count; its static hooks are empty.
 */
public final class Class_ItemLists {
    public Class_Item[] upItems;
    public Class_Item[] downItems;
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
