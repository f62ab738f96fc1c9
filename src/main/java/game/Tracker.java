/*
 * A mutable record of position and counters, created with a count of 3 and an enabled flag from
 * the defaults table, then changed directly through its public fields.
 */
package game;

public final class Tracker
{
    public int x;
    public int y;
    public int lastY;
    public int count;
    public boolean enabled;
    private static int[] defaults;
    
    static {
        Static.regClass(189);
        cinitclone();
    }
    
    public Tracker(final int y, final int lastY) {
        super();
        this.count = Tracker.defaults[0];
        this.y = y;
        this.lastY = lastY;
        // x starts from the lastY argument, not from y.
        this.x = lastY;
        this.enabled = (Tracker.defaults[1] != 0);
    }
    
    public static void cinitclone() {
        initDefaults();
    }
    
    private static void initDefaults() {
        final int[] defaults = new int[2];
        // Index 0 is the starting count of 3; index 1 gives the initial enabled flag.
        defaults[0] = "   ".length();
        defaults[1] = ((0x38 ^ 0x7B) & ~(0xF ^ 0x4C));
        Tracker.defaults = defaults;
    }
    
    public static void clears() {
        Tracker.defaults = null;
    }
}
