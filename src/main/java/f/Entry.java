/*
 * Holds a labelled record with text, priority, category, count and an enabled flag, and formats it
 * as one line using separators built in a static table at class load.
 */
package f;

public class Entry {
    public String label;
    public String text;
    public short priority;
    public byte category;
    public int count;
    public boolean enabled;
    private static String[] separators;
    private static int[] constants;

    public Entry() {
    }

    public Entry(final String label, final String text, final short priority, final byte category, final int count, final boolean enabled) {
        this.label = label;
        this.text = text;
        this.priority = priority;
        this.category = category;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        // Joins label, a space, text, a colon, priority, a colon and category. For label "a", text
        // "b", priority 5 and category 2 this gives "a b:5:2", and a null label prints as "null";
        // count and enabled are left out.
        return String.valueOf(this.label) + Entry.separators[Entry.constants[0]] + this.text + Entry.separators[Entry.constants[1]] + this.priority + Entry.separators[Entry.constants[2]] + this.category;
    }

    public static void cinitclone() {
        // Constants must be filled first, because initSeparators sizes and indexes its array from
        // them.
        initConstants();
        initSeparators();
    }

    private static void initSeparators() {
        Entry.separators = new String[Entry.constants[3]];
        Entry.separators[Entry.constants[0]] = " ";
        Entry.separators[Entry.constants[1]] = ":";
        Entry.separators[Entry.constants[2]] = ":";
    }

    /**
     * The index values come from string lengths: 0, 1 and 2, with 3 as the separator array size.
     */
    private static void initConstants() {
        (Entry.constants = new int[5])[0] = 0;
        Entry.constants[1] = " ".length();
        Entry.constants[2] = "  ".length();
        Entry.constants[3] = "   ".length();
        Entry.constants[4] = 8;
    }

    public static void clears() {
        Entry.separators = null;
        Entry.constants = null;
    }

    static {
        Static.regClass(193);
        cinitclone();
    }
}
