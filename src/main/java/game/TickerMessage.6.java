/*
 * Holds one ticker entry: its text, which the tickers extend in place when merging, the font used
 * to measure and draw it, and its hold time in update ticks.
 */
package game;

public final class TickerMessage
{
    GameFont font;
    public int duration;
    private static int[] numbers;
    public String text;
    
    static {
        Static.regClass(325);
        cinitclone();
    }
    
    public static void cinitclone() {
        initNumbers();
    }
    
    private static void initNumbers() {
        TickerMessage.numbers = new int[1];
        TickerMessage.numbers[0] = 20;
    }
    
    public static void clears() {
        TickerMessage.numbers = null;
    }
    
    /**
     * Uses the small font and the default hold of 20, which the tickers' hold state turns into 21
     * update ticks.
     */
    public TickerMessage(final String text) {
        this.font = GameFont.smallFont;
        this.text = text;
        this.duration = TickerMessage.numbers[0];
    }
    
    public TickerMessage(final String text, final GameFont font, final int duration) {
        this.font = font;
        this.text = text;
        this.duration = duration;
    }
}
