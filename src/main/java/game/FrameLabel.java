/*
 * Pairs a label template with a count that EffectFrame.getText uses to choose milliseconds or
 * seconds.
 */
package game;

public final class FrameLabel
{
    public int count;
    public String label;
    
    static {
        Static.regClass(288);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
