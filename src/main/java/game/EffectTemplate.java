/*
 * Groups an effect's data: its frame effects, item id, duration, level (used as the icon index
 * when an Effect draws), flags, title and text lines.
 */
package game;

public final class EffectTemplate {
    public Effect[] frames;
    public int itemId;
    public int duration;
    public String[] lines;
    public int level;
    public byte flags;
    public String title;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(139);
        cinitclone();
    }
}
