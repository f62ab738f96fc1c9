/*
 * Carries what one Scroller.handlePointer call reports: the selected cell index or -1, whether
 * that call chose a cell, and whether a drag is still held.
 */
package unnamed;

public final class ScrollResult {
    public int position;
    public boolean flag;
    public boolean moving;
    private static int[] constants;

    static {
        Static.regClass(25);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = -1;
        constants[1] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Starts as no selection and not chosen, so cinitclone must have run after any clears call.
     */
    public ScrollResult() {
        this.position = constants[0];
        this.flag = constants[1] != 0;
    }

    public static void clears() {
        constants = null;
    }
}
