/*
 * Holds one item's fixed data, set once by the constructor, and sorts the item by its state code.
 * isValid accepts states 0 to 15 and isUsable accepts states 23 to 25, both ranges inclusive at
 * each end. Both checks read the constants table, so they work only after cinitclone and before
 * clears.
 */
package s;

public final class ItemTemplate {
    private static int[] constants;
    public byte state;
    public String title;
    public short height;
    public String description;
    public short width;
    public short itemId;
    public boolean enabled;
    public byte kind;
    public byte rarity;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public final boolean isValid() {
        if (isNonNegative(this.state) && isAtMost(this.state, constants[0])) {
            // constants[1] is 1 and constants[2] is 0, so these returns give true and false; state
            // 15 is valid and 16 is not.
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    public final boolean isUsable() {
        // State 24 passes here but fails isValid, and a negative state fails both checks.
        if (isAtLeast(this.state, constants[3]) && isAtMost(this.state, constants[4])) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public ItemTemplate(short id, byte state, byte kind, String description, String title, byte rarity, short width, short height, boolean enabled) {
        this.itemId = id;
        this.state = state;
        this.kind = kind;
        this.description = description;
        this.title = title;
        this.rarity = rarity;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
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
}
