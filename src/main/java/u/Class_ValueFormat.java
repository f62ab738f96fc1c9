package u;

/**
 * Pairs a unit template string with the seconds code that Class_EffectValue.formatText reads.
 */
public final class Class_ValueFormat {
    public String unit;
    public int seconds;

    static {
        Static.regClass(288);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
