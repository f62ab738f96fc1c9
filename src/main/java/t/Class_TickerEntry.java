/*
 * Holds one ticker message: its text, its font, and priority, which the tickers' update methods
 * use as the number of updates the text stays still.
 */
package t;

public final class Class_TickerEntry {

    public String text;
    public int priority;
    Class_BitmapFont font;
    private static int[] constants;

    static {
        Static.regClass(325);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public Class_TickerEntry(final String text, final Class_BitmapFont f, final int dly) {
        font = f;
        this.text = text;
        priority = dly;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 42 + 119 - 156 + 122 ^ (0xAD ^ 0xC6);
    }

    /**
     * Uses textFont and constants[0] as the hold count; this needs constants, so it fails after
     * clears until cinitclone runs.
     */
    public Class_TickerEntry(final String text) {
        font = Class_BitmapFont.textFont;
        this.text = text;
        priority = constants[0];
    }

    public static void clears() {
        constants = null;
    }

}
