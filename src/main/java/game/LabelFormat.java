/*
 * Pairs a numeric code with a message string; ValueLabel reads both when formatting.
 */
package game;

public final class LabelFormat {
    public int code;
    public String message;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(288);
        cinitclone();
    }
}
