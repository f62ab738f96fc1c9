/*
 * Data holder for a kind of skill: its name, flags, the icon id that Skill.draw paints,
 * description texts and the Skill instances that belong to it.
 */
package r;

public final class SkillType {

    static {
        Static.regClass(139);
        cinitclone();
    }

    public SkillType() {
    }

    public String name;
    public byte flags;
    public int id;
    public int iconId;
    public String[] descriptions;
    public int kind;
    public Skill[] skills;

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
