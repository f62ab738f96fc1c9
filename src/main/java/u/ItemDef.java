/*
 * Describes an item and answers whether its level falls in either of two inclusive bands, one for
 * equipping and one for using. Both checks read their bounds and their boolean results from the
 * static indexes table, which the static block builds through cinitclone. A result is true when
 * the chosen entry is nonzero. After clears nulls the table, neither check can run until
 * cinitclone runs again.
 */
package u;

public final class ItemDef {
    public byte category;
    public short cost;
    public String description;
    public short id;
    public byte level;
    public String name;
    public short power;
    public boolean stackable;
    public byte tier;

    private static int[] indexes;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public ItemDef(short id, byte level, byte category, String description, String name, byte tier, short power, short cost, boolean stackable) {
        this.id = id;
        this.level = level;
        this.category = category;
        this.description = description;
        this.name = name;
        this.tier = tier;
        this.power = power;
        this.cost = cost;
        this.stackable = stackable;
    }

    /**
     * Slots 0, 3 and 4 are band bounds; slots 1 and 2 are the true and false results returned by
     * both checks.
     */
    private static void initIndexes() {
        indexes = new int[5];
        indexes[0] = 0x75 ^ 0x7a;
        indexes[1] = " ".length();
        indexes[2] = (0x5d ^ 0x56) & ~(0x62 ^ 0x69);
        indexes[3] = 0x91 ^ 0xb9 ^ (0x40 ^ 0x7f);
        indexes[4] = 131 + 108 - 237 + 180 ^ 114 + 14 - 60 + 107;
    }

    /**
     * True when level lies in 0..indexes[0], inclusive at both ends. Level is a signed byte, so
     * negative levels fail the first test.
     */
    public final boolean canEquip() {
        if (isNonNegative(this.level) && atMost(this.level, indexes[0])) {
            return indexes[1] != 0;
        }
        return indexes[2] != 0;
    }

    private static boolean atMost(int i, int i2) {
        return i <= i2;
    }

    private static boolean atLeast(int i, int i2) {
        return i >= i2;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * Same shape as canEquip, but the band runs from indexes[3] to indexes[4], inclusive.
     */
    public final boolean canUse() {
        if (atLeast(this.level, indexes[3]) && atMost(this.level, indexes[4])) {
            return indexes[1] != 0;
        }
        return indexes[2] != 0;
    }

    public static void cinitclone() {
        initIndexes();
    }

    public static void clears() {
        indexes = null;
    }
}
