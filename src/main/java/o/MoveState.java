/*
 * Carries one result of Walker.step: the chosen frame, whether the gesture ended with a selection
 * (grounded), and whether a drag is still active.
 */
package o;

public final class MoveState {
    public int frame;
    public boolean grounded;
    public boolean moving;
    private static int[] constants;

    static {
        Static.regClass(25);
        cinitclone();
    }

    private static void initTable() {
        constants = new int[2];
        constants[0] = -" ".length();
        constants[1] = (134 + 138 - 240 + 146 ^ 129 + 169 - 239 + 111) & (0xfd ^ 0xc0 ^ (0x13 ^ 0x36) ^ -" ".length());
    }

    public static void cinitclone() {
        initTable();
    }

    /**
     * Defaults come from the static table, so constructing after clears() has nulled it throws
     * NullPointerException.
     */
    public MoveState() {
        this.frame = MoveState.constants[0];
        this.grounded = (MoveState.constants[1] != 0);
    }

    public static void clears() {
        MoveState.constants = null;
    }
}
