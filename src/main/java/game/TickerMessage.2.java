/*
 * Carries one ticker entry: its text, which the tickers rewrite in place when merging, the font
 * that draws and measures it, and its hold length in update calls.
 */
package game;

public final class TickerMessage {
    // the font used to draw the text
    GameFont font;
    
    public String text;
    
    public int duration;
    
    public TickerMessage(final String string, final GameFont font, final int duration) {
        this.font = font;
        text = string;
        this.duration = duration;
    }
    
    private static int defaultDuration;
    
    /**
     * Uses the secondary font and defaultDuration, which is 20 after cinitclone and 0 after
     * clears.
     */
    public TickerMessage(final String string) {
        font = GameFont.secondary;
        text = string;
        duration = defaultDuration;
    }
    
    static {
        Static.regClass(325);
        cinitclone();
    }
    
    public static void cinitclone(){
        defaultDuration = 20;
    }
        
    public static void clears() {
        defaultDuration = 0;
    }
}
