/*
 * Holds one record's fields. Each new record's name is read from a static string table through a
 * static index table, and cinitclone fills indexes before strings because initStrings sizes and
 * places its array from indexes.
 */
package u;

public final class EntryRecord {
    private static String[] strings;
    private static int[] indexes;
    /**
     * Runs at construction, so a record built after clears would read null tables.
     */
    public String name = EntryRecord.strings[EntryRecord.indexes[0]];
    public int count;
    public int level;
    public int weight;
    public Entry target;

    static {
        Static.regClass(107);
        cinitclone();
    }

    public static void cinitclone() {
        initIndexes();
        initStrings();
    }

    private static void initIndexes() {
        indexes = new int[2];
        indexes[0] = (0x2b ^ 0x69) & ~(0xc6 ^ 0x84);
        indexes[1] = " ".length();
    }

    private static boolean lessThan(int i, int i2) {
        return i < i2;
    }

    private static void initStrings() {
        String[] string = new String[indexes[1]];
        string[indexes[0]] = "";
        EntryRecord.strings = string;
    }

    public static void clears() {
        strings = null;
        indexes = null;
    }
}
