/*
 * Holds one frame's result from the scroller: selected item index or -1, a release flag and drag
 * state.
 */
package s;

public final class Class_ScrollState {
    public boolean moving;
    public boolean dirty;
    public int heading = -1;

    public Class_ScrollState() {
        dirty = false;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(25);
        cinitclone();
    }
}
