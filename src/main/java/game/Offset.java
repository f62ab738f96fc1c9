/*
 * A mutable pair of public integer offsets with no behaviour.
 */
package game;

public class Offset {
    static {
        Static.regClass(205);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public int offsetX;
    public int offsetY;
}
