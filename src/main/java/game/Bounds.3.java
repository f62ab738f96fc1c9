/*
 * Holds the four edges of a rectangle and a flags word as plain public fields, with no behavior.
 */
package game;

public final class Bounds
{
    public int bottom;
    public int right;
    public int top;
    public int left;
    public int flags;
    
    static {
        Static.regClass(318);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
