/*
 * Holds one list record with a label, a tag, numeric major and minor parts, an index and an
 * enabled flag, and renders it as text.
 */
package x;

public class ListEntry {
    public String tag;
    public String label;
    public short major;
    public byte minor;
    public int index;
    public boolean enabled;
    private static int[] constants = null;
    private static String[] separators = null;

    public ListEntry() {}

    /**
     * The first string is stored as label and the second as tag, the reverse of field order.
     */
    public ListEntry(final String text, final String text2, final short major, final byte minor, final int index, final boolean enabled) {
        this.label = text;
        this.tag = text2;
        this.major = major;
        this.minor = minor;
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        // Gives label, a space, tag, a colon, major, a colon, then minor; label "Sword", tag "b",
        // major 5, minor 2 yields "Sword b:5:2", and a null label or tag prints as null.
        return String.valueOf(new StringBuilder(String.valueOf(this.label)).append(ListEntry.separators[ListEntry.constants[0]]).append(this.tag).append(ListEntry.separators[ListEntry.constants[1]]).append(this.major).append(ListEntry.separators[ListEntry.constants[2]]).append(this.minor));
    }

    static {
        Static.regClass(193);
        ListEntry.initStatics();
    }

    private static void initSeparators() {
        ListEntry.separators = new String[ListEntry.constants[3]];
        ListEntry.separators[ListEntry.constants[0]] = " ";
        ListEntry.separators[ListEntry.constants[1]] = ":";
        ListEntry.separators[ListEntry.constants[2]] = ":";
    }

    public static void initStatics() {
        // Constants must come first because initSeparators sizes and indexes its array from them.
        initConstants();
        initSeparators();
    }

    private static void initConstants() {
        ListEntry.constants = new int[5];
        ListEntry.constants[0] = 0;
        ListEntry.constants[1] = 1;
        ListEntry.constants[2] = 2;
        ListEntry.constants[3] = 3;
        ListEntry.constants[4] = 8;
    }

    public static void clearStatics() {
        // toString fails until initStatics runs again.
        ListEntry.separators = null;
        ListEntry.constants = null;
    }
}
