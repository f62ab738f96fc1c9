/*
 * Holds two Entry arrays and an entry count, with empty static initialisation hooks.
 */
package i;

public final class EntryLists {

    public Entry[] second;

    public Entry[] first;

    public int count;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
