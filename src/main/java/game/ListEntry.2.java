/*
 * Holds one list row. toString joins title, label, weight and tier using a static separator table
 * and leaves out amount and active. The static initializer must fill constants before separators,
 * because the separator table's size and slot indices come from constants.
 */
package game;

public class ListEntry {
    public String title;
    public String label;
    public short weight;
    public byte tier;
    public int amount;
    public boolean active;

    private static String[] separators;
    private static int[] constants;

    static {
        Static.regClass(193);
        cinitclone();
    }

    public ListEntry() {}

    public ListEntry(String title, String label, short weight, byte tier, int amount, boolean active) {
        this.title = title;
        this.label = label;
        this.weight = weight;
        this.tier = tier;
        this.amount = amount;
        this.active = active;
    }

    @Override
    public String toString() {
        // A null title or label is written as "null" by String.valueOf and StringBuilder.append.
        return String.valueOf(new StringBuilder(String.valueOf(this.title)).append(separators[constants[0]])
                .append(this.label).append(separators[constants[1]]).append(this.weight).append(separators[constants[2]]).append(this.tier));
    }

    public static void clears() {
        separators = null;
        // After this, toString throws NullPointerException until cinitclone runs again.
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
        initSeparators();
    }

    /**
     * The table size constants[3] and the three slot indices all come from constants, which is why
     * cinitclone runs initConstants first.
     */
    private static void initSeparators() {
        separators = new String[constants[3]];
        separators[constants[0]] = " ";
        separators[constants[1]] = ":";
        separators[constants[2]] = ":";
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = (" ".length() ^ (0xda ^ 0xc4)) & (0 + 9 - -138 + 69 ^ 170 + 100 - 178 + 107 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 140 + 36 - 112 + 84 ^ 25 + 107 - 82 + 106;
    }
}
