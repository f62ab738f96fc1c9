/*
 * Mutable record of an item's type, count, value, title, note, rank and slot, registered with
 * Static when the class loads; its init and clear hooks do nothing.
 */
package app;

public final class ItemRecord {
    public int type;
    public int count;
    public int value;
    public String title;
    public String note;
    public int rank;
    public int slot;

    static {
        Static.regClass(177);
        cinitclone();
    }

    public ItemRecord(byte value, int count, int type, String title, String note, int rank, int slot) {
        // value arrives as a byte and is sign-extended, so the field only holds -128 to 127.
        this.value = value;
        this.count = count;
        this.type = type;
        this.title = title;
        this.note = note;
        this.rank = rank;
        this.slot = slot;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
