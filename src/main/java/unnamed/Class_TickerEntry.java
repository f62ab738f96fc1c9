/*
 * Holds one ticker message: its text, which the tickers rewrite in place when merging, the font it
 * is measured and drawn with, and how many updates it is held before scrolling. The one-argument
 * constructor reads its delay of 20 from constants, so cinitclone must have run.
 */
package unnamed;

public final class Class_TickerEntry {

    public int delay;
    public String text;
    private static int[] constants;
    Class_Font font;

    static {
        Static.regClass(325);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public Class_TickerEntry(String text, Class_Font font, int delay) {
        this.font = font;
        this.text = text;
        this.delay = delay;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 20;
    }

    public Class_TickerEntry(String text) {
        font = Class_Font.regular;
        this.text = text;
        delay = constants[0];
    }

    /**
     * After this the one-argument constructor throws until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
    }
}
