/*
 * Groups two Entry arrays, items and extras, with a count, and has empty reset hooks.
 */
package frameIndex2;

public final class EntryGroup {

    public Entry[] items;
    public Entry[] extras;
    public int count;

    // cinit
    static {
        Static.regClass(44);
        cinitclone();
    }

    // cinitclone
    public static void cinitclone() {
    }

    // clears
    public static void clears() {
    }

}
