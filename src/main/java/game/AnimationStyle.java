/*
 * Plain data holder for grid columns and rows, a title, an animation array, a name array, an index
 * and a mode byte; its static setup and clear hooks are empty.
 */
package game;

public final class AnimationStyle {
    public int columns;
    public int rows;
    public String title;
    public Animation[] animations;
    public int index;
    public byte mode;
    public String[] names;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(139);
        cinitclone();
    }
}
