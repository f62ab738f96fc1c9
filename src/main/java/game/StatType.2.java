package game;

/*
 * Typed formatting metadata with a variant code.
 */
public final class StatType {

    /**
     * Compared with StatEntry constants[0] to choose fixed-point display.
     */
    public int variant;

    public String text;

    public int code;

    static {
        Static.regClass(104);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
