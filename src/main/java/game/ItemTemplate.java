/*
 * Data record for one item kind, filled once by the constructor and then read field by field.
 * isInRange and hasValidLevel test level against bounds held in a static table filled at class
 * load.
 */
package game;

/*
 * Stores item metadata for lookup and display.
 */
public final class ItemTemplate {

    private static int[] constants;

    public byte tier;

    public String label;

    public boolean stackable;

    public short defense;

    public byte category;

    public short itemId;

    public byte level;

    public short power;

    public String itemName;

    /**
     * Stores every argument as given, with no checks; itemId is the key ItemTemplates.register
     * files the template under.
     */
    public ItemTemplate(short itemId, byte level, byte tier, String itemName, String label, byte category, short power, short defense, boolean stackable) {
        this.itemId = itemId;
        this.level = level;
        this.tier = tier;
        this.itemName = itemName;
        this.label = label;
        this.category = category;
        this.power = power;
        this.defense = defense;
        this.stackable = stackable;
    }

    /**
     * Gives the result held in constants[1] when level lies between constants[3] and constants[4],
     * both ends inclusive, and the one held in constants[2] otherwise. It reads the static table,
     * so calling it after clears() throws NullPointerException.
     */
    public final boolean isInRange() {
        if (ItemTemplate.isAtLeast(level, constants[3]) && ItemTemplate.isAtMost(level, constants[4])) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
        ItemTemplate.initConstants();
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static void initConstants() {
        constants = new int[5];
        ItemTemplate.constants[0] = 0x75 ^ 0x7A;
        ItemTemplate.constants[1] = " ".length();
        ItemTemplate.constants[2] = (0x5D ^ 0x56) & ~(0x62 ^ 0x69);
        ItemTemplate.constants[3] = 0x91 ^ 0xB9 ^ (0x40 ^ 0x7F);
        ItemTemplate.constants[4] = 131 + 108 - 237 + 180 ^ 114 + 14 - 60 + 107;
    }

    public static void clears() {
        constants = null;
    }

    /**
     * Accepts levels from 0 to constants[0] inclusive. level is a signed byte, so a value cast
     * from 200 is stored as -56 and fails the non-negative test.
     */
    public final boolean hasValidLevel() {
        if (ItemTemplate.isNonNegative(level) && ItemTemplate.isAtMost(level, constants[0])) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }
}
