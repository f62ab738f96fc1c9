/*
 * Plain holder for an effect's text (name) and the two numbers Effect uses to pick its format.
 */
package i;

public final class EffectType {
    public String name;
    public int offsetX;
    public int offsetY;

    static {
        Static.regClass(104);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
