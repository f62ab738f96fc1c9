/*
 * Plain holder for a title, an array of PartyEntry items and a separate count.
 */
package m;

public final class EntryGroup {
    public String title;
    public int count;
    public PartyEntry[] entries;

    static {
        Static.regClass(257);
        EntryGroup.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
