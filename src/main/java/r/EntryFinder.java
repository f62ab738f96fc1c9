/*
 * Looks up entries in World.entries by a linear scan from a shared start index, returning the
 * first entry that is not disabled and whose mark or key matches, or null when none does.
 */
package r;

public class EntryFinder {
    private static int[] startIndex;

    static {
        Static.regClass(111);
        cinitclone();
    }

    /**
     * The scan starts at startIndex[0], which initTable sets to 0, so lookups need cinitclone to
     * have run since the last clears.
     */
    public static Entry findByMark(int mark) {
        for (int index = startIndex[0]; index < World.entries.size(); ++index) {
            Entry entry = (Entry) World.entries.elementAt(index);
            if (!entry.disabled && entry.mark == mark) {
                return entry;
            }
        }

        return null;
    }

    public static Entry findByKey(int key) {
        for (int index = startIndex[0]; index < World.entries.size(); ++index) {
            Entry entry = (Entry) World.entries.elementAt(index);
            if (!entry.disabled && entry.key == key) {
                return entry;
            }
        }

        return null;
    }

    public static void clears() {
        startIndex = null;
    }

    public static void cinitclone() {
        initTable();
    }

    private static void initTable() {
        startIndex = new int[1];
        startIndex[0] = 0;
    }
}
