/*
 * Data holder that groups two ListEntry arrays under an integer id, with no behaviour beyond
 * static registration.
 */
package r;

public final class EntryTable {

    static {
        Static.regClass(44);
        cinitclone();
    }

    public ListEntry[] entries;
    public ListEntry[] extraEntries;
    public int id;

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
