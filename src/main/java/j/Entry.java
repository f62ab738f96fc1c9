/*
 * Holds one named entry with tag, level, rank, count and active flag. `toString` joins only the
 * first four, taking separators from a static table. For name "a", tag "b", level 5 and rank 2, it
 * gives "a", the separator at `constants[0]`, then "b:5:2".
 */
package j;

public class Entry {
    public String name;
    public String tag;
    public short level;
    public byte rank;
    public int count;
    public boolean active;
    private static String[] separators;
    private static int[] constants;

    @Override
    public String toString() {
        final StringBuilder sb;
        (sb = new StringBuilder(String.valueOf(this.name))).append(Entry.separators[constants[0]]);
        sb.append(this.tag);
        sb.append(Entry.separators[constants[1]]);
        sb.append(this.level);
        sb.append(Entry.separators[constants[2]]);
        sb.append(this.rank);
        return String.valueOf(sb);
    }

    static {
        Static.regClass(193);
        cinitclone();
    }

    private static void initSeparators() {
        // Three slots, sized by `constants[3]`.
        Entry.separators = new String[constants[3]];
        Entry.separators[constants[0]] = " ";
        Entry.separators[constants[1]] = ":";
        Entry.separators[constants[2]] = ":";
    }

    public static void cinitclone() {
        initConstants();
        // Constants must come first because the separator indices and the array size are read from
        // them.
        initSeparators();
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = (" ".length() ^ (0xda ^ 0xc4)) & (0 + 9 - -138 + 69 ^ 170 + 100 - 178 + 107 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 140 + 36 - 112 + 84 ^ 25 + 107 - 82 + 106;
    }

    public Entry() {
    }

    /**
     * Stores all six values exactly as given.
     */
    public Entry(final String name, final String tag, final short level, final byte rank, final int count, final boolean active) {
        this.name = name;
        this.tag = tag;
        this.level = level;
        this.rank = rank;
        this.count = count;
        this.active = active;
    }

    /**
     * `toString` needs `cinitclone` to run again after this, since both tables become null.
     */
    public static void clears() {
        Entry.separators = null;
        Entry.constants = null;
    }
}
