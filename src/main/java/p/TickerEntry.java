/*
 * One ticker message: its text, the font it is measured and drawn with, and its hold time in
 * frames; the tickers rewrite text in place when they merge messages.
 */
package p;

public final class TickerEntry {
    public int delay;
    public String text;
    GameFont font;
    private static int[] constants;

    static
    {
        Static.regClass(325);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
    }

    private static void initConstants()
    {
        constants = new int[1];
        // default number of frames an entry is held on screen
        constants[0] = 0x35 ^ 0x21;
    }

    /**
     * Uses the secondary font and the default hold.
     */
    public TickerEntry(String text)
    {
        font = GameFont.secondary;
        this.text = text;
        delay = constants[0];
    }

    public TickerEntry(String text, GameFont font, int delay)
    {
        this.font = font;
        this.text = text;
        this.delay = delay;
    }

    public static void clears() {
        constants = null;

    }

}
