/*
 * Record of one unit type, filled once from constructor arguments, with two range tests on level.
 * isInLowBand holds for 0 <= level <= values[0], and isInHighBand holds for values[3] <= level <=
 * values[4]. Both return values[1] != 0 inside the range and values[2] != 0 outside it.
 */
package game;

public final class UnitType {
    public byte kind;
    public short width;
    public short height;
    private static int[] values;
    public String title;
    public boolean enabled;
    public byte level;
    public String description;
    public short key;
    public byte rank;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public final boolean isInLowBand() {
        // level is a signed byte promoted to int, so a negative level fails the first test.
        if (isNonNegative(level) && isAtMost(level, values[0])) {
            return values[1] != 0;
        }
        return values[2] != 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    public final boolean isInHighBand() {
        // Both bounds are inclusive.
        if (isAtLeast(level, values[3]) && isAtMost(level, values[4])) {
            return values[1] != 0;
        }
        return values[2] != 0;
    }

    public static void cinitclone() {
        initValues();
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    /**
     * Stores every argument as given; the String references are kept, not copied.
     */
    public UnitType(short key, byte level, byte kind, String description, String title, byte rank, short width, short height, boolean enabled) {
        this.key = key;
        this.level = level;
        this.kind = kind;
        this.description = description;
        this.title = title;
        this.rank = rank;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    private static void initValues() {
        values = new int[5];
        values[0] = 0x75 ^ 0x7a;
        values[1] = " ".length();
        values[2] = (0x5d ^ 0x56) & ~(0x62 ^ 0x69);
        values[3] = 0x91 ^ 0xb9 ^ (0x40 ^ 0x7f);
        values[4] = 131 + 108 - 237 + 180 ^ 114 + 14 - 60 + 107;
    }

    public static void clears() {
        values = null;
    }
}
