package c;

/**
 * Groups Skill widgets with a title, labels, a position and flags; Skill.draw reads its y field
 * when painting.
 */
public final class SkillGroup {
    public String title;
    public String[] labels;
    public int widgetCount;
    public int x;
    /**
     * Skill.draw passes this as the icon argument to IconPainter.drawIcon; the screen position
     * comes from draw's own arguments.
     */
    public int y;
    public Skill[] widgets;
    public byte flags;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(139);
        cinitclone();
    }
}
