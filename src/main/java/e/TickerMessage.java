/*
 * Holds one ticker line: its text, the font that measures and draws it, and position, the hold
 * length in ticks that both tickers compare frame against.
 */
package e;

public final class TickerMessage
{
    public String url;
    GameFont style;
    public int position;
    private static int[] constants;

    private static void initConstants() {
        TickerMessage.constants = new int[1];
        TickerMessage.constants[0] = 20;
    }
    
    /**
     * The defaults are the secondary font and a hold of 20, which keeps the text still for 21
     * ticks.
     */
    public TickerMessage(final String url) {
        this.style = GameFont.secondary;
        this.url = url;
        this.position = TickerMessage.constants[0];
    }
    
    /**
     * After this, the one-argument constructor throws until cinitclone runs again.
     */
    public static void clears() {
        TickerMessage.constants = null;
    }
    
    public TickerMessage(final String url, final GameFont style, final int position) {
        this.style = style;
        this.url = url;
        this.position = position;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    static {
        Static.regClass(325);
        cinitclone();
    }
}
