/*
 * Holds a fixed-length array of SlotRecord entries whose size depends on the grid type given to
 * the constructor.
 */
package l;

public final class SlotGrid {

    public SlotRecord[] slots;

    static {
        Static.regClass(290);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Types 0 to 3 give 8, 18, 10 or 2 empty slots; any other type leaves slots null.
     */
    public SlotGrid(int type) {
        if (type == 0) {
            slots = new SlotRecord[8];
        }
        if (type == 1) {
            slots = new SlotRecord[18];
        }
        if (type == 2) {
            slots = new SlotRecord[10];
        }
        if (type == 3) {
            slots = new SlotRecord[2];
        }
    }

    public static void clears() {
    }
}
