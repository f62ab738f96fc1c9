/*
 * Data holder for a level template: LevelEntry reads low to pick a span format and high to choose
 * decimal output.
 */
package game;

public final class LevelRange {
    public String label;
    public int low;
    public int high;

    static {
        Static.regClass(104);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
