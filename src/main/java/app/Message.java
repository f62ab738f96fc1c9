/*
 * Holds one message for the scrolling bars: its text, its font, and how many updates it is held on
 * screen. Its text is public, and MessageBar and Ticker rewrite it in place when they merge later
 * texts into it. The one-argument constructor reads its duration from a static table that
 * cinitclone fills, so after clears it throws until cinitclone runs again.
 */
package app;

public final class Message
{
    public String text;

    public int duration;

    TextFont font;

    private static final int DEFAULT_DURATION = 42 + 119 - 156 + 122 ^ 0xAD ^ 0xC6;

    private static int[] ticker_init_clinit_const;

    private static void initConstants() {
        ticker_init_clinit_const = new int[1];
       ticker_init_clinit_const[0] = DEFAULT_DURATION;
    }

    public Message(String text, TextFont font, int duration)
    {
        this.font = font;
        this.text = text;
        this.duration = duration;
    }

    public Message(String text)
    {
        this.font = TextFont.secondary;
        this.text = text;
        this.duration = ticker_init_clinit_const[0];
    }

    public static void cinitclone() {
        initConstants();
	}

    static {
        Static.regClass(325);
        cinitclone();
    }

    public static void clears() {
        ticker_init_clinit_const = null;
    }
}
