/*
 * Holds an item's kind, count, rank, tier and mask as narrow public fields; the constructor
 * narrows its int arguments with short casts, so out-of-range values wrap.
 */
package l;

public final class ItemStat {

    public short kind;

    public short count;

    public byte mask = 0;

    public byte rank;

    public short tier;

    static {
        Static.regClass(191);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public ItemStat(
            int kind,
            int count,
            int rank) {

        this.tier = (short) rank;
        this.kind = (short) kind;
        this.count = (short) count;
    }

    public static void clears() {
    }
}
