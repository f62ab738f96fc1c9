/*
 * Holds one item definition, filled in full by the constructor, with two tests that classify the
 * item by its type code. isUsable checks type against the range from zero to thresholds[0], and
 * isEquippable checks it against thresholds[3] to thresholds[4]. Inside the range each test
 * returns whether thresholds[1] is nonzero, and outside it whether thresholds[2] is nonzero. The
 * thresholds table is built when the class loads, and after clears both tests throw
 * NullPointerException.
 */
package game;

public final class ItemDef {
    public byte level;
    public short damage;
    public short defense;
    private static int[] thresholds;
    public String name;
    public boolean stackable;
    public byte type;
    public String description;
    public short id;
    public byte rarity;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public final boolean isUsable() {
        // type is a byte, so negative codes fail the lower check here.
        if (isNonNegative(this.type) && isAtMost(this.type, thresholds[0])) {
            return thresholds[1] != 0;
        }

        return thresholds[2] != 0;
    }

    private static boolean isNonNegative(int typeValue) {
        return typeValue >= 0;
    }

    public final boolean isEquippable() {
        // Both ends of the range are inclusive.
        if (isAtLeast(this.type, thresholds[3]) && isAtMost(this.type, thresholds[4])) {
            return thresholds[1] != 0;
        }

        return thresholds[2] != 0;
    }

    public static void cinitclone() {
        initThresholds();
    }

    private static boolean isAtLeast(int typeValue, int threshold) {
        return typeValue >= threshold;
    }

    /**
     * The arguments are stored as given, with no range checks.
     */
    public ItemDef(short id, byte type, byte level, String description, String name, byte rarity, short damage, short defense, boolean stackable) {
        this.id = id;
        this.type = type;
        this.level = level;
        this.description = description;
        this.name = name;
        this.rarity = rarity;
        this.damage = damage;
        this.defense = defense;
        this.stackable = stackable;
    }

    private static boolean isAtMost(int typeValue, int threshold) {
        return typeValue <= threshold;
    }

    private static void initThresholds() {
        thresholds = new int[5];
        thresholds[0] = 117 ^ 122;
        thresholds[1] = " ".length();
        thresholds[2] = (93 ^ 86) & ~(98 ^ 105);
        thresholds[3] = 145 ^ 185 ^ (64 ^ 127);
        thresholds[4] = 131 + 108 - 237 + 180 ^ 114 + 14 - 60 + 107;
    }

    public static void clears() {
        thresholds = null;
    }
}
