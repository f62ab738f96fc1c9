/*
 * Holds one ticker message: its text, the font it is drawn with and the number of update calls it
 * is held on screen.
 */
package s;

public final class TickerMessage {
	public String url;
	BitmapFont typeface;
	public int scrollY;
	private static int[] constants;

	static {
		Static.regClass(0x145);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 20;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants = null;
	}

	public TickerMessage(String url, BitmapFont typeface, int scrollY) {
		this.typeface = typeface;
		this.url = url;
		this.scrollY = scrollY;
	}

	public TickerMessage(String url) {
		typeface = BitmapFont.secondary;
		this.url = url;
		// Without a font or count, the message uses the secondary font and a hold of 20 calls.
		scrollY = constants[0];
	}
}
