/*
 * Holds one record of five ints and two strings, set only by its constructor.
 */
package g;

public final class Class_mh {

    public int height, weight, kind, width, count;
    public String label, tooltip;

    static {
        Static.regClass(177);
        cinitclone();
    }

    public Class_mh(byte kind, int health, int solve, String title, String tip, int clear, int puzzle) {
        // Parameter names differ from the fields: health goes to height, solve to width, clear to
        // weight and puzzle to count.
        height = health;
        width = solve;
        this.kind = kind;
        label = title;
        tooltip = tip;
        weight = clear;
        count = puzzle;
    }

    ////////////////////////////////////////////////
    // Clone Init Fields here
    ////////////////////////////////////////////////
    public static void cinitclone() {

    }

    public static void clears() {

    }
}
