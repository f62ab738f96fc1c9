/*
 * Carries one Scroller.step result: the selected index (frame), whether this step's release
 * counted as a selection (oddPhase), and whether a drag continues.
 */
package r;

public final class ScrollState {
    public int frame;
    public boolean oddPhase;
    public boolean moving;
    private static int[] defaults;

    private static void initDefaults() {
        (ScrollState.defaults = new int[2])[0] = -" ".length();
        ScrollState.defaults[1] = 0;
    }

    public ScrollState() {
        this.frame = ScrollState.defaults[0];
        this.oddPhase = ScrollState.defaults[1] != 0;
    }

    public static void cinitclone() {
        initDefaults();
    }

    public static void clears() {
        // After this, constructing a ScrollState throws NullPointerException until cinitclone runs
        // again.
        ScrollState.defaults = null;
    }

    static {
        Static.regClass(25);
        cinitclone();
    }
}
