/*
 * Carries one frame's result from Scroller.computeMove: the selected cell index (-1 for none), a
 * flag set on the frame a release confirms a selection, and whether the pointer is still held.
 */
package game;

public final class MoveState {
    public int frameIndex = MoveState.constants[0];
    public boolean reversed;
    public boolean running;

    private static int[] constants;
    public MoveState() {
        this.reversed = constants[1] != 0;
    }

    public static void cinitclone() {
        fillConstants();
    }

    private static void fillConstants() {
        constants = new int[2];
        constants[0] = -1;
        constants[1] = 0;
    }

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void clears() {
        constants = null;
    }
}
