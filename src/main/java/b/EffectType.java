/*
 * Holds an effect's count and name template; the class registers itself once loaded.
 */
package b;

public final class EffectType {
    public int count;
    public String name;

    static {
        Static.regClass(288);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
