/*
 * Holds an entry with a name, value, level, kind, count and enabled flag, and formats it as text.
 * toString reads separators from static arrays that the static initializer fills through
 * cinitclone. Because clears nulls those arrays, cinitclone must run again before toString is used
 * after a clear.
 */
package game;

public class Class_Entry {

    public String name;
    public String value;
    public short level;
    public byte kind;
    public int count;
    public boolean enabled;

    private static String[] sep;
    private static int[] sepIndex;

    /**
     * Sizes the array from sepIndex[3] (3), so initSeparatorIndices must run first, as cinitclone
     * does.
     */
    private static void initSeparators() {
        sep = new String[sepIndex[3]];
        sep[sepIndex[0]] = " ";
        sep[sepIndex[1]] = ":";
        sep[sepIndex[2]] = ":";
    }

    /** @noinspection UnusedDeclaration*/
    public Class_Entry() {

    }

    public Class_Entry(String name, String value, short level, byte kind, int count, boolean enabled) {
        this.name = name;
        this.value = value;
        this.level = level;
        this.kind = kind;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        StringBuilder builder;
        (builder = new StringBuilder(String.valueOf(this.name))).append(sep[sepIndex[0]]);
        builder.append(this.value);
        builder.append(sep[sepIndex[1]]);
        builder.append(this.level);
        builder.append(sep[sepIndex[2]]);
        builder.append(this.kind);
        return builder.toString();
    }

    public static void clears() {
        sep = null;
        sepIndex = null;
    }

    public static void cinitclone() {
        initSeparatorIndices();
        initSeparators();
    }

    private static void initSeparatorIndices() {
        sepIndex = new int[5]; sepIndex[0] = 0;
        sepIndex[1] = 1;
        sepIndex[2] = 2;
        sepIndex[3] = 3;
        sepIndex[4] = 8;
    }

    static {
        Static.regClass(193);
        cinitclone();
    }
}
