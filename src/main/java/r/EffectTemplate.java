/*
 * Holds a name template and an integer value; SkillEffect.getText substitutes into the name and
 * checks the value.
 */
package r;

public final class EffectTemplate {

    static {
        Static.regClass(288);
        cinitclone();
    }

    public EffectTemplate() {
    }

    public String name;
    public int value;

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
