/*
 * Holds one frame's outcome from DragScroller.advance(): the selected cell index, a tap flag
 * carried in touching, and whether a drag is still active.
 */
package v;

public final class DragResult {
    private static int[] constants;
    public boolean moving;
    public boolean touching;
    public int lastIndex;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public DragResult() {
        // A new result starts with lastIndex -1, meaning no selection, and touching false, because
        // the masked expression in initTable evaluates to 0.
        this.lastIndex = DragResult.constants[0];
        this.touching = DragResult.constants[1] != 0;
    }

    private static void initTable() {
        DragResult.constants = new int[2];
        DragResult.constants[0] = -" ".length();
        DragResult.constants[1] = (4 + 17 - -28 + 93 ^ 104 + 36 - 32 + 96) & (0xb0 ^ 0xc7 ^ (0x55 ^ 0x4c) ^ -" ".length());
    }

    public static void cinitclone() {
        initTable();
    }

    public static void clears() {
        DragResult.constants = null;
    }
}
