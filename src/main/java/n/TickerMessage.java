/*
 * Holds one ticker entry's text, font and hold duration, counted in update calls; text is public
 * and is extended in place when later text is merged into it.
 */
package n;

public final class TickerMessage {

	public int duration;
	public String text;
	private static int[] constants;
	GameFont font;

	public static void cinitclone() {
		initConstants();
	}

	public TickerMessage(final String text, final GameFont font, final int duration) {
		this.font = font;
		this.text = text;
		this.duration = duration;
	}

	private static void initConstants() {
		(TickerMessage.constants = new int[1])[0] = 42 + 119 - 156 + 122 ^ (0xAD ^ 0xC6);
	}

	public TickerMessage(final String text) {
		this.font = GameFont.textFont;
		this.text = text;
		// The default duration comes from constants[0], which the static initializer builds.
		this.duration = TickerMessage.constants[0];
	}

	public static void clears() {
		TickerMessage.constants = null;
	}

	static {
		Static.regClass(325);
		cinitclone();
	}
}
