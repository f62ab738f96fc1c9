/*
 * Pairs an integer code with text, which ValueLabel formats; no behaviour of its own.
 */
package g;

public final class ResultInfo {
    public int code;
    public String text;

    static {
        Static.regClass(288);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {

    }
}
