package x;

/**
 * Definition of an item, registered by id in {@link Class_ItemRegistry}.
 */
public final class Class_ItemDef {
    public String description;

    public byte tier;
    public byte kind;
    public String name;

    public byte rarity;

    public short id;
    public short maxStack;

    public short maxCount;

    public boolean stackable;

    /**
     * Returns true if this item's tier is within 0-15.
     *
     * @return true if tier is valid, false otherwise
     */
    public final boolean isValidTier() {
        // Both bounds are inclusive. tier is a signed byte widened to int, so a negative tier
        // always fails the first test.
        if (isNonNegative(tier) && isAtMost(tier, codes[0])) {
            return codes[1] != 0;
        }
        return codes[2] != 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * Returns true if this item's tier is within 23-25.
     *
     * @return true if tier is in max tier range, false otherwise
     */
    public final boolean isMaxTier() {
        // Inclusive range from codes[3] to codes[4]. This check does not consult isValidTier();
        // the two are independent.
        if (isAtLeast(tier, codes[3]) && isAtMost(tier, codes[4])) {
            return codes[1] != 0;
        }
        return codes[2] != 0;
    }


    public static void cinitclone() {
        initCodes();
    }

    /**
     * Returns true if i >= i1
     */
    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    /**
     * Values are stored unchecked. A tier outside either range is accepted and only shows up
     * through the tier checks.
     */
    public Class_ItemDef(short id, byte tier, byte kind, String description, String name, byte rarity, short maxStack, short maxCount, boolean stackable) {
        this.id = id;
        this.tier = tier;
        this.kind = kind;
        this.description = description;
        this.name = name;
        this.rarity = rarity;
        this.maxStack = maxStack;
        this.maxCount = maxCount;
        this.stackable = stackable;
    }

    /**
     * Returns true if i <= i1
     */
    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    //==================================================================
    // Codes
    //==================================================================

    private static void initCodes() {
        // Both tier checks read these codes, so they throw NullPointerException after clears()
        // until cinitclone() runs.
        codes = new int[5];
        // code0: highest valid tier
        codes[0] = 0x75 ^ 0x7a;
        // code1: boolean true
        codes[1] = " ".length();
        // code2: boolean false
        codes[2] = (0x5d ^ 0x56) & ~(0x62 ^ 0x69);
        // code3: max tier lower bound
        codes[3] = 0x91 ^ 0xb9 ^ (0x40 ^ 0x7f);
        // code4: max tier upper bound
        codes[4] = 131 + 108 - 237 + 180 ^ 114 + 14 - 60 + 107;
    }


    public static void clears() {
        codes = null;
    }

    static {
        Static.regClass(33);
        cinitclone();
    }

    private static int[] codes;
}
