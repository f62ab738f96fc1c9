/*
 * Holds one slot's short value together with byte kind and level codes, as kept in SlotGrid
 * arrays.
 */
package l;

public final class SlotRecord {

    public short value;

    public byte kindCode;

    public byte levelCode;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
