/*
 * One ticker entry: the text, the font that draws and measures it, and the hold time in frames
 * that the tickers' hold phase compares with elapsed. text is public and mutable, because merges
 * append to it in place.
 */
package game;

public final class TickerMessage {
    public int delay;
    public String text;
    private static int[] constants;
    GameFont renderer;

    static {
        Static.regClass(325);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public TickerMessage(String text, GameFont renderer, int delay) {
        this.renderer = renderer;
        this.text = text;
        this.delay = delay;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 42 + 119 - 156 + 122 ^ (0xad ^ 0xc6);
    }

    public TickerMessage(String text) {
        // Default entry: secondary font and a hold time of constants[0].
        renderer = GameFont.secondary;
        this.text = text;
        delay = constants[0];
    }

    public static void clears() {
        constants = null;
    }
}
