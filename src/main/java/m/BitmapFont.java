/*
 * Measures, wraps and draws text for ScaledGraphics using a device font and a colour. Measured
 * sizes are divided by ScaledGraphics.scale and rounded up, and drawing positions are multiplied
 * by the same scale. splitLines breaks text at newlines and hands each paragraph to wrapParagraph,
 * which tests every candidate line with stringWidth. The class initializer runs cinitclone to
 * build the shared instances and their alias fields, and clears sets all those fields to null.
 */
package m;

import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The program's text font: a MIDP system font with a colour, measured and drawn in the logical
 * units of ScaledGraphics. Align is 0 left, 1 right, 2 centred on x; y is the top of the line.
 * The named instances are the ones the screens draw with (several names share one instance).
 */
public final class BitmapFont {
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int CENTER = 2;
	public static int highlightColor;
	public static int labelColor;
	public static BitmapFont defaultFont;
	public static BitmapFont textFont;
	public static BitmapFont titleFont;
	public static BitmapFont skinFont;
	public static BitmapFont bold;
	public static BitmapFont small;
	public static BitmapFont smallFont;
	public static BitmapFont standard;
	public static BitmapFont label;
	public static BitmapFont labelFont;
	public static BitmapFont main;
	public static BitmapFont font;
	public static BitmapFont defaultRenderer;
	public static BitmapFont textWrapper;
	public final Font systemFont;
	public final int color;

	public BitmapFont(final Font systemFont, final int color) {
		super();
		this.systemFont = systemFont;
		this.color = color;
	}

	private static int scale() {
		// A scale of zero or less counts as 1, so the divisions that follow never divide by zero.
		return ScaledGraphics.scale > 0 ? ScaledGraphics.scale : 1;
	}

	/** Null text is 0 wide. Without a display device (no font metrics) a character is 6 px wide and a line 12 px high. */
	public final int stringWidth(final String s) {
		if (s == null) {
			return 0;
		}
		int w;
		try {
			w = this.systemFont.stringWidth(s);
		} catch (RuntimeException ex) {
			w = s.length() * 6;
		}
		// Rounds up, so text never measures narrower than it draws: 13 device pixels at scale 2
		// give (13 + 1) / 2 = 7.
		return (w + scale() - 1) / scale();
	}

	public final int getHeight() {
		int h;
		try {
			h = this.systemFont.getHeight();
		} catch (RuntimeException ex) {
			h = 12;
		}
		return (h + scale() - 1) / scale();
	}

	public final int getLineHeight() {
		return this.getHeight();
	}

	public final void drawString(final ScaledGraphics g, final String s, final int x, final int y, final int align) {
		this.drawColoredString(g, s, x, y, align, this.color);
	}

	public final void drawText(final ScaledGraphics g, final String s, final int x, final int y, final int align) {
		this.drawColoredString(g, s, x, y, align, this.color);
	}

	public final void drawColoredText(final ScaledGraphics g, final String s, final int x, final int y, final int align, final int color) {
		this.drawColoredString(g, s, x, y, align, color);
	}

	public final void drawColoredString(final ScaledGraphics g, final String s, final int x, final int y, final int align, final int color) {
		if (s == null || g == null || g.graphics == null) {
			return;
		}
		// Every anchor includes TOP, so y is the top of the line, and any align value other than
		// RIGHT or CENTER falls back to LEFT.
		final int anchor = align == RIGHT ? Graphics.TOP | Graphics.RIGHT : (align == CENTER ? Graphics.TOP | Graphics.HCENTER : Graphics.TOP | Graphics.LEFT);
		g.graphics.setFont(this.systemFont);
		g.graphics.setColor(color);
		// Turns logical coordinates back into device pixels, the inverse of the division in
		// stringWidth.
		g.graphics.drawString(s, x * scale(), y * scale(), anchor);
	}

	/** Splits at '\n' and wraps at spaces so that no line is wider than width (a longer word is cut). */
	public final Vector splitLines(final String s, final int width) {
		final Vector lines = new Vector();
		if (s == null) {
			return lines;
		}
		int start = 0;
		// Using <= lets a trailing '\n' produce a final empty line: "a\n" gives "a" and "", and ""
		// gives one empty line.
		while (start <= s.length()) {
			int nl = s.indexOf('\n', start);
			if (nl < 0) {
				nl = s.length();
			}
			this.wrapParagraph(s.substring(start, nl), width, lines);
			start = nl + 1;
		}
		return lines;
	}

	private void wrapParagraph(final String p, final int width, final Vector lines) {
		String line = "";
		int i = 0;
		while (i < p.length()) {
			int sp = p.indexOf(' ', i);
			if (sp < 0) {
				sp = p.length();
			}
			final String word = p.substring(i, sp);
			// The first word on a line gets no leading space. Two spaces in a row give an empty
			// word, which adds one more space if the line still fits.
			final String joined = line.length() == 0 ? word : line + " " + word;
			if (this.stringWidth(joined) <= width) {
				line = joined;
			} else {
				if (line.length() > 0) {
					lines.addElement(line);
				}
				line = word;
				// A word too wide to fit alone is cut into pieces. The length > 1 guard stops at a
				// single character that still does not fit, so a very narrow width cannot loop
				// forever.
				while (line.length() > 1 && this.stringWidth(line) > width) {
					int cut = line.length() - 1;
					// cut never drops below 1, so each piece keeps at least one character. For
					// example, if "abcdef" fits only to "abcd", the loop adds "abcd" and continues
					// with "ef".
					while (cut > 1 && this.stringWidth(line.substring(0, cut)) > width) {
						cut--;
					}
					lines.addElement(line.substring(0, cut));
					line = line.substring(cut);
				}
			}
			i = sp + 1;
		}
		// The unfinished line is always added, even when empty, so each paragraph contributes at
		// least one line.
		lines.addElement(line);
	}

	public final String[] wrapText(final String s, final int width) {
		final Vector v = this.splitLines(s, width);
		final String[] out = new String[v.size()];
		v.copyInto(out);
		return out;
	}

	public final String[] wrap(final String s, final int width) {
		return this.wrapText(s, width);
	}

	/**
	 * The alias fields are set after the base instances are created, and a call resets every
	 * shared font and colour.
	 */
	public static void cinitclone() {
		highlightColor = 0xFFFF00;
		labelColor = 0x00FF00;
		textFont = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xFFFFFF);
		titleFont = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM), 0xFFFFFF);
		bold = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0xFFFFFF);
		small = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xC0C0C0);
		skinFont = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0x000000);
		defaultFont = textFont;
		standard = textFont;
		main = textFont;
		font = textFont;
		defaultRenderer = textFont;
		textWrapper = textFont;
		smallFont = small;
		labelFont = small;
		label = bold;
	}

	public static void clears() {
		// Only the font fields are nulled; highlightColor and labelColor keep their values until
		// cinitclone runs again.
		defaultFont = textFont = titleFont = skinFont = bold = small = smallFont = standard = null;
		label = labelFont = main = font = defaultRenderer = textWrapper = null;
	}

	static {
		BitmapFont.cinitclone();
	}
}
