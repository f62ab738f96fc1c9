/*
 * Plain rectangle with four public int edges; registers class id 279 when loaded.
 */
package m;

public final class Area {
    static {
        Static.regClass(279);
        cinitclone();
    }

    public int left;
    public int top;
    public int right;
    public int bottom;

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
