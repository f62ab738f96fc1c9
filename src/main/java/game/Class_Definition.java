/*
 * Holds one definition record in public fields and tests its tier against a shared static table
 * that cinitclone fills and clears empties. isActive accepts tiers 0 through 15 and isVisible
 * accepts tiers 23 through 25, so tier 24 is visible but not active and tier 5 is the reverse.
 * After clears, both tests throw NullPointerException until cinitclone runs again.
 */
package game;

public final class Class_Definition {

    public String description;
    public String title;
    public boolean enabled;
    public short key;
    public byte tier;
    public byte rank;
    public byte level;
    public short cost;
    public short weight;
    /**
     * Slot 0 is the upper tier bound for isActive, slots 1 and 2 are the true and false results,
     * and slots 3 and 4 are the bounds for isVisible.
     */
    private static int[] flags = null;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
        initFlags();
    }

    private static void initFlags() {
        flags = new int[5];
        flags[0] = 0x75 ^ 0x7A;
        flags[1] = 1;
        flags[2] = 0;
        flags[3] = 23;
        flags[4] = 25;
    }

    public final boolean isActive() {
        boolean result;

        if (!isNonNegative(tier) || !isAtMost(tier, flags[0])) {
            result = flags[2] != 0;
        } else {
            result = flags[1] != 0;
        }
        return result;
    }

    public final boolean isVisible() {
        boolean result;

        if (!isAtLeast(tier, flags[3]) || !isAtMost(tier, flags[4])) {
            result = flags[2] != 0;
        } else {
            result = flags[1] != 0;
        }
        return result;
    }

    public static void clears() {
        flags = null;
    }

    public Class_Definition(short key, byte tier, byte rank, String description, String name, byte level, short cost, short weight, boolean enabled) {

        this.key = key;
        this.tier = tier;
        this.rank = rank;
        this.description = description;
        title = name;
        this.level = level;
        this.cost = cost;
        this.weight = weight;
        this.enabled = enabled;
    }

    private static boolean isNonNegative(int arg) {
        return arg >= 0;
    }

    private static boolean isAtLeast(int arg1, int arg2) {
        return arg1 >= arg2;
    }

    private static boolean isAtMost(int arg1, int arg2) {
        return arg1 <= arg2;
    }
}
