/*
 * Holds one ticker entry: its text, its font and its display duration in update ticks. The short
 * constructor defaults to GameFont.secondary and constants[0] ticks. text stays mutable because
 * the tickers append merged messages to it.
 */
package g;

public final class TickerMessage {
    public int duration;
    public String text;
    private static int[] constants;
    GameFont font;

    static {
        Static.regClass(325);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public TickerMessage(final String text, final GameFont font, final int duration) {
        this.font = font;
        this.text = text;
        this.duration = duration;
    }

    private static void initConstants() {
        (TickerMessage.constants = new int[1])[0] = 42 + 119 - 156 + 122 ^ (0xad ^ 0xc6);
    }

    public TickerMessage(final String text) {
        this.font = GameFont.secondary;
        this.text = text;
        this.duration = TickerMessage.constants[0];
    }

    public static void clears() {
        TickerMessage.constants = null;
    }
}
