/*
 * Holds one queued message: its text, the font that draws it and a duration. The text-only
 * constructor takes TextFont.font and a shared default duration, which the static block stores
 * through cinitclone.
 */
package u;

public final class Message {
    public int duration;
    public String text;
    private static int[] constants;
    TextFont font;

    public static void cinitclone() {
        initConstants();
    }

    public Message(final String text, final TextFont font, final int duration) {
        this.font = font;
        this.text = text;
        this.duration = duration;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 42 + 119 - 156 + 122 ^ 0xAD ^ 0xC6;
    }

    public Message(final String text) {
        this.font = TextFont.font;
        this.text = text;
        this.duration = constants[0];
    }

    /**
     * Nulls the default duration, so the text-only constructor fails until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
    }

    static {
        Static.regClass(325);
        cinitclone();
    }
}
