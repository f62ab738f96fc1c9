/*
 * Holds one ticker message: its text, the TextRenderer that measures and draws it, and width,
 * which the tickers use as the hold time in frames; the one-argument constructor uses the
 * secondary renderer and a default width from table.
 */
package h;

public final class TickerEntry
{

	public static void cinitclone()
	{
		initConstants();
	}

	public TickerEntry(String text)
	{
		renderer = TextRenderer.secondary;
		this.text = text;
		width = table[0x0];
	}

	public TickerEntry(String text, TextRenderer renderer, int width)
	{
		this.renderer = renderer;
		this.text = text;
		this.width = width;
	}

	private static void initConstants()
	{
		table = new int[0x1];
		table[0x0] = 42 + 119 - 156 + 122 ^ (0xad ^ 0xc6);
	}

	public static void clears()
	{
		table = null;
	}

	public int width;
	public String text;
	private static int table[];
	TextRenderer renderer;

	static 
	{
		Static.regClass(325);
		cinitclone();
	}
}
