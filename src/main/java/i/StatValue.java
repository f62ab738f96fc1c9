package i;

/**
 * Holds cost, bonus, current, minimum and maximum integer values, with empty static initialisation
 * hooks.
 */
public final class StatValue {

    public int cost;

    public int bonus;

    public int maxValue;

    public int current;

    public int minValue;

    static {
        Static.regClass(318);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
