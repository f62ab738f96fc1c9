/*
 * Plain holder for mode, delay and phase; its init and clear hooks do nothing.
 */
package game;

public final class Step {

    public byte mode;
    public short delay;
    public byte phase;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
