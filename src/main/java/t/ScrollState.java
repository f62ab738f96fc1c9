/*
 * Holds the per-frame result of KineticScroller.advance: the picked cell index (or -1), whether a
 * tap or pick finished on this release, and whether a drag is still running.
 */
package t;

public final class ScrollState
{
    public int position;
    public boolean grounded;
    public boolean moving;
    private static int[] constants;
    
    public ScrollState() {
        // Starts with no pick (-1) and not grounded, until advance fills in the fields.
        this.position = ScrollState.constants[0];
        this.grounded = (ScrollState.constants[1] != 0);
    }
    
    static {
        // Registers the class under id 25, then fills the two-entry default table.
        Static.regClass(25);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int["  ".length()];
        ScrollState.constants[0] = -" ".length();
        ScrollState.constants[1] = 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Drops the default table, so new instances fail until cinitclone runs.
     */
    public static void clears() {
        ScrollState.constants = null;
    }
}
