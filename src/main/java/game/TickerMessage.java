/*
 * Holds one ticker entry: its text, which the tickers rewrite in place when merging, the font used
 * to draw and measure it, and the number of update ticks it is held on screen (20 by default).
 */
package game;

public final class TickerMessage 
{
    public String text;    
    public int duration;   
    GameFont font;         
    private static int[] constants;

    public static void cinitclone()
    {
        constants = new int[1];        
        constants[0] = 20;          
    }

    // Uses the small font and the default duration
    public TickerMessage(final String text)
    {
        font     = GameFont.small;
        this.text = text;
        duration = constants[0];
    }

    public TickerMessage(final String text, final GameFont font, final int duration)
    {
        this.font = font;
        this.text = text;
        this.duration = duration;
    }

    public static void clears()
    {
        constants = null;
    }

    static
    {
        Static.regClass(325);
        cinitclone();
    }
}
