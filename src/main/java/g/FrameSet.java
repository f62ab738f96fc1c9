/*
 * Plain holder of Effect entries, names, flags and a label; its class setup only calls
 * Static.regClass.
 */
package g;

public final class FrameSet {
    public Effect[] frames;
    public int top;
    public int left;
    public int frameCount;
    public String[] names;
    public byte flags;
    public String label;

    static {
        Static.regClass(139);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {

    }
}
