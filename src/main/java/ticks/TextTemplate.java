/*
 * Holds template text together with the mode and kind numbers that NumberedText uses to fill it
 * in.
 */
package ticks;

public final class TextTemplate
{
    static {
        Static.regClass(104);
        cinitclone();
    }
    
     public static void clears()
    {
    }

    public static void cinitclone()
    {
    }
    public String text;
    public int mode;
    public int kind;
}
