/*
 * Holds one named record with a value, level, kind, index and visibility flag, and formats it as
 * text. toString joins name, value, level and kind with separators from a static table that
 * cinitclone builds in the static initializer. clears drops both tables, after which toString
 * needs cinitclone again.
 */
package game;

public class Entry {

    public int index;

    public String value;
    public short level;
    public byte kind;
    public boolean visible;

    public String name;

    /**
     * Sized by constants[3] and indexed by constants[0] to constants[2].
     */
    private static String[] separators;

    private static int[] constants;

    static {
        Static.regClass(193);

        cinitclone();
    }

    public Entry() {
    }

    private static void initSeparators() {
        separators = new String[constants[3]];

        separators[constants[0]] = " ";
        separators[constants[1]] = ":";
        separators[constants[2]] = ":";
    }

    @Override
    public String toString() {
        // String.valueOf turns a null name into the text null rather than failing.
        StringBuilder sb = new StringBuilder(String.valueOf(this.name));

        // The result is the name, then separators[constants[0]] and the value, then level and kind
        // each preceded by its own separator; a null value appends as null.
        return String.valueOf(sb.append(separators[constants[0]]).append(this.value).append(separators[constants[1]]).append(this.level).append(separators[constants[2]]).append(this.kind));
    }

    public Entry(String name, String value, short level, byte kind, int index, boolean visible) {
        this.name = name;
        this.value = value;
        this.level = level;
        this.kind = kind;
        this.index = index;
        this.visible = visible;
    }

    public static void cinitclone() {
        initConstants();
        initSeparators();
    }

    /**
     * Must run before initSeparators, which sizes and indexes its array from this table.
     */
    private static void initConstants() {
        constants = new int[5];
        constants[0] = (" ".length() ^ (0xda ^ 0xc4)) & (0 + 9 - -138 + 69 ^ 170 + 100 - 178 + 107 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 140 + 36 - 112 + 84 ^ 25 + 107 - 82 + 106;
    }

    public static void clears() {
        separators = null;
        constants = null;
    }
}
