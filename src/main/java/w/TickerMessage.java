/*
 * Holds one ticker entry: its text, font and hold length in update ticks. The one-argument
 * constructor uses the small font and a default duration from intTable, so cinitclone must have
 * run first; the tickers rewrite text in place when they merge messages.
 */
package w;

public final class TickerMessage {

	TextFont font;
	public int duration;
	public String text;

	private static int[] intTable;

	static {
		Static.regClass(325);
		cinitclone();
	}

	private static void initIntTable() {
		intTable = new int[1];
		intTable[0] = (42 + 119 - 156 + 122) ^ (0xad ^ 0xc6);
	}

	public static void cinitclone() {
		initIntTable();
	}

	public static void clears() {
		intTable = null;
	}

	public TickerMessage(String text, TextFont font, int duration) {
		this.font = font;
		this.text = text;
		this.duration = duration;
	}

	public TickerMessage(String t) {
		font = TextFont.smallFont;
		text = t;
		duration = intTable[0];
	}

}
