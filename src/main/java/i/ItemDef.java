/*
 * Describes one item kind (id, rarity, tier, names, speed, attack and defense) and answers two
 * range tests on its rarity; ItemRegistry stores these objects by id.
 */
package i;

public final class ItemDef {
    public short id;
    public byte tier;
    public byte rarity;
    public String displayName;
    public String description;
    public byte speed;
    public short attackPower;
    public short defense;
    public boolean isUnique;
    private static int[] constants;

    public final boolean canUpgrade() {
        // True only when rarity lies in 0 to 15 inclusive; constants[1] is 1 and constants[2] is
        // 0, so the != 0 tests turn them into true and false.
        return !isNonNegative(rarity) || !isLessOrEqual(rarity, constants[0]) ? constants[2] != 0 : constants[1] != 0;
    }

    public final boolean canEvolve() {
        // True only for rarity 23, 24 or 25; for example 22 or 26 give false.
        return !isGreaterOrEqual(rarity, constants[3]) || !isLessOrEqual(rarity, constants[4]) ? constants[2] != 0 : constants[1] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isGreaterOrEqual(int n1, int n2) {
        return n1 >= n2;
    }

    private static boolean isLessOrEqual(int n1, int n2) {
        return n1 <= n2;
    }

    static {
        Static.regClass(33);
        cinitclone();
    }

    /**
     * Mind the argument order: the second argument is stored as rarity and the third as tier.
     */
    public ItemDef(short s, byte b, byte b2, String displayName, String description, byte speed, short attackPower, short defense, boolean flag) {
        id = s;
        rarity = b;
        tier = b2;
        this.displayName = displayName;
        this.description = description;
        this.speed = speed;
        this.attackPower = attackPower;
        this.defense = defense;
        isUnique = flag;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 15;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = 23;
        constants[4] = 25;
    }
}
