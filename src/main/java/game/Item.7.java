/*
 * Item is a plain record of an item's id, tier, category, rarity, label, description, price,
 * weight and stack flag, plus two tests on the tier. Both tests read the static constants table.
 * The static initializer fills that table through cinitclone after Static.regClass(33). clears
 * drops the table, so isEquippable and isConsumable throw NullPointerException until cinitclone
 * runs again.
 */
package game;

public final class Item {
    public short itemId;
    public byte tier;
    public byte category;
    public byte rarity;
    public String label;
    public String description;
    public short price;
    public short weight;
    public boolean stackable;
    /**
     * Holds the inclusive tier limits (upper bound 15, then 23 to 25) and the values 1 and 0,
     * which the tests compare with zero to return true or false.
     */
    private static int[] constants;

    static {
        Static.regClass(33);
        cinitclone();
    }
    
    private static boolean isNonNegative(int n) {
        return n >= 0;
    }
    
    private static boolean isAtLeast(int n, int threshold) {
        return n >= threshold;
    }
    
    private static boolean isAtMost(int n, int threshold) {
        return n <= threshold;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[5];
        constants[0] = 15;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = 23;
        constants[4] = 25;
    }
    
    public static void clears() {
        constants = null;
    }
    
    public Item(short itemId, byte tier, byte category, String label, String description, byte rarity, short price, short weight, boolean stackable) {
        this.itemId = itemId;
        this.tier = tier;
        this.category = category;
        this.label = label;
        this.description = description;
        this.rarity = rarity;
        this.price = price;
        this.weight = weight;
        this.stackable = stackable;
    }
    
    public final boolean isEquippable() {
        // True only for tiers 0 through 15. Because tier is a byte, tier -1 fails isNonNegative
        // and tier 16 fails isAtMost, so both give false.
        if (isNonNegative(tier) && isAtMost(tier, constants[0])) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }
    
    public final boolean isConsumable() {
        // True for tiers 23, 24 and 25 only, so tiers 16 to 22 are neither equippable nor
        // consumable.
        if (isAtLeast(tier, constants[3]) && isAtMost(tier, constants[4])) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }
}
