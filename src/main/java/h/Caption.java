/*
 * Draws a framed caption at Screen.baseY showing the session name, or the stored title when there
 * is none, with either a subtitle or, when visible is set, a marker beside the text. setLabels,
 * show and showDefault arm it; reset returns to the empty label with both flags off; draw reads
 * these static fields each frame.
 */
package h;

public final class Caption
{

	public static void cinitclone()
	{
		initConstants();
		initLabels();
	}

	public static void setLabels(String title, String subtitle, int option)
	{
		// A null title is ignored entirely, so the previous labels, selection and flags stay in
		// place.
		if(isNotNull(title))
		{
			active = table[0x0] != 0;
			Caption.title = title;
			Caption.subtitle = subtitle;
			selected = option;
		}
	}

	public static void showDefault()
	{
		// Uses option table[0x1] and sets visible, so draw takes the marker layout.
		setLabels(Texts.defaultMessage, null, table[0x1]);
		visible = table[0x0] != 0;
	}

	public static void show(String message)
	{
		setLabels(message, null, table[0x1]);
		visible = table[0x0] != 0;
	}

	public static void draw(Painter g)
	{
		String s = title;
		if(isNotNull(Session.currentName))
			s = Session.currentName;
		// Draws only when active is set, Overlay is not shown, and either visible is off or
		// selected is at most table[0x2].
		if(isNonZero(active ? 1 : 0) && (!isNonZero(visible ? 1 : 0) || isAtMost(selected, table[0x2])) && isZero(Overlay.shown ? 1 : 0))
		{
			Frames.drawFrame(Screen.baseY - table[0x3], table[0x4], table[0x5], table[0x6], g);
			if(isNonZero(visible ? 1 : 0))
			{
				// The marker sits half the text width (stringWidth / 2) plus table[0x4] left of
				// baseY.
				Screen.drawMarker(Screen.baseY - (TextRenderer.primary.stringWidth(s) / table[0x7]) - table[0x4], table[0x8], g, table[0x9] != 0);
				TextRenderer.primary.drawString(g, s, Screen.baseY + table[0xa], table[0xb], table[0x7]);
			} else
			if(isNotNull(subtitle))
			{
				// Two-line layout: title in the primary renderer and subtitle in the secondary
				// one, at separate y offsets.
				TextRenderer.primary.drawString(g, s, Screen.baseY, table[0xc], table[0x7]);
				TextRenderer.secondary.drawString(g, subtitle, Screen.baseY, table[0xd], table[0x7]);
			} else
			{
				TextRenderer.primary.drawString(g, s, Screen.baseY, table[0xb], table[0x7]);
			}
		}
	}

	public static void reset()
	{
		// labels has one slot, so table[0x9] must be 0 for initLabels to succeed; reset therefore
		// sets visible and active false and selected to 0.
		title = labels[table[0x9]];
		subtitle = null;
		visible = table[0x9] != 0;
		selected = table[0x9];
		active = table[0x9] != 0;
	}

	private static void initConstants()
	{
		table = new int[0xe];
		table[0x0] = 1;
		table[0x1] = -(~0x13a5 & 0x7fb7) & (~0x26 & 0x7fbf);
		table[0x2] = -(~0x3376 & 0x77f7) & (~0x2001 & 0x77ff);
		table[0x3] = 0xec ^ 0xba ^ (0x30 ^ 0x26);
		table[0x4] = 0xf ^ 0x27 ^ (0xb5 ^ 0x97);
		table[0x5] = (0x3a ^ 7) + (0x13 ^ 0x68) - (93 + 166 - 195 + 119) + (74 + 117 - 82 + 18);
		table[0x6] = 0x24 ^ 7 ^ (0x52 ^ 0x59);
		table[0x7] = 2;
		table[0x8] = 0x73 ^ 0x6d;
		table[0x9] = (0xf0 ^ 0x91) & ~(0xd6 ^ 0xb7);
		table[0xa] = 4 + 16 - -97 + 62 ^ 60 + 112 - 166 + 176;
		table[0xb] = 79 + 96 - 78 + 62 ^ 39 + 0 - -50 + 47;
		table[0xc] = 0x5e ^ 0x4c;
		table[0xd] = 0x63 ^ 0x43;
	}

	private static void initLabels()
	{
		labels = new String[table[0x0]];
		labels[table[0x9]] = "";
	}

	public static void clears()
	{
		// After this, setLabels with a title, show, showDefault and reset throw
		// NullPointerException until cinitclone runs again.
		title = null;
		subtitle = null;
		labels = null;
		selected = 0;
		table = null;
		visible = false;
		active = false;
	}

	private static boolean isNonZero(int i)
	{
		return i != 0;
	}

	private static boolean isZero(int i)
	{
		return i == 0;
	}

	private static boolean isNotNull(Object obj)
	{
		return obj != null;
	}

	private static boolean isLessThan(int a, int b)
	{
		return a < b;
	}

	private static boolean isAtMost(int a, int b)
	{
		return a <= b;
	}

	public Caption()
	{
	}

	private static String title;
	private static String subtitle;
	private static String labels[];
	public static int selected;
	private static int table[];
	public static boolean visible;
	static boolean active;

	static 
	{
		Static.regClass(308);
		cinitclone();
	}
}
