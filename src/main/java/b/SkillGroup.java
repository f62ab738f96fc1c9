/*
 * A data holder for a skill group's names, Skill sprites, delay, kind, columns, count and title,
 * with no logic.
 */
package b;

public final class SkillGroup {
    public String[] names;
    public Skill[] sprites;
    public int delay;
    public byte kind;
    public int columns;
    public int count;
    public String title;

    static {
        Static.regClass(139);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
