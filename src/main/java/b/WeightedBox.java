/*
 * Holds a weight and left, top, right and bottom bounds, and its static hooks do nothing.
 */
package b;

public final class WeightedBox {
    public int weight;
    public int left;
    public int top;
    public int right;
    public int bottom;

    static {
        Static.regClass(318);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
