/*
 * Holds the fixed attributes of one item kind and answers two level-range checks. The constructor
 * sets every field once, and the checks compare level against bounds in a static constants table
 * filled when the class loads.
 */
package p;

public final class ItemDef {
    public byte level;
    public short itemId;
    public boolean stackable;
    public short power;
    public byte category;
    public short price;
    public String description;
    public byte rarity;
    public String name;
    private static int[] constants;

    public final boolean isUsable() {
        // Levels 0 through 15 inclusive count as usable; a negative byte level, or any level of 16
        // and up, returns false.
        if (isNonNegative(this.level) && isAtMost(this.level, constants[0])) {
            return (constants[1] != 0);
        }
        return (constants[2] != 0);
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    public final boolean isTradable() {
        // Only levels 23, 24 and 25 are tradable, so the two checks never both hold; level 20, for
        // instance, fails both.
        if (isAtLeast(this.level, constants[3]) && isAtMost(this.level, constants[4])) {
            return (constants[1] != 0);
        }
        return (constants[2] != 0);
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public ItemDef(final short itemId, final byte level, final byte category, final String name, final String description, final byte rarity, final short price, final short power, final boolean stackable) {
        this.itemId = itemId;
        this.level = level;
        this.category = category;
        this.name = name;
        this.description = description;
        this.rarity = rarity;
        this.price = price;
        this.power = power;
        this.stackable = stackable;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = (0x75 ^ 0x7a);
        constants[1] = " ".length();
        constants[2] = (0x58 ^ 0x5d) & ~(0xde ^ 0xd9);
        constants[3] = (0x91 ^ 0xb9 ^ (0x40 ^ 0x7f));
        // Because + and - bind tighter than ^, this is 182 ^ 175 = 25, the upper tradable bound.
        constants[4] = 131 + 108 - 237 + 180 ^ 114 + 14 - 60 + 107;
    }

    public static void clears() {
        // Later calls to isUsable or isTradable then throw NullPointerException until cinitclone
        // runs again.
        constants = null;
    }

    static {
        Static.regClass(33);
        cinitclone();
    }
}
