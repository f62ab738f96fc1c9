/*
 * Plain holder that pairs a name and an index with an array of ListEntry items.
 */
package frameIndex2;

public final class EntryGroup {
    public ListEntry[] entries;
    public int index;
    public String name;

    public EntryGroup() {
    }

    static {
        Static.regClass(257);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
