package game;

import javax.microedition.lcdui.Image;

/**
 * On-screen button drawn from an icon or a label, with an action kind plus an optional handler and
 * tag passed on when it fires.
 */
public final class Button
{
	private static int consts[];
	private static String strings[];
	public String label;
	public Image icon;
	public String choices[];
	private Image labelImage;
	public int kind;
	public Object tag;
	public ActionHandler handler;
	public int x;
	public int y;
	public int extent;
	public int height;
	public boolean visible;
	private Image focusImage;

	public Button(String label, int kind)
	{
		x = Button.consts[0];
		y = Button.consts[0];
		extent = Layout.centerOffset;
		height = Layout.offsetY;
		visible = (Button.consts[0] != 0);
		this.label = label;
		this.kind = kind;
	}

	public Button(String label, ActionHandler handler, int kind, Object tag)
	{
		x = Button.consts[0];
		y = Button.consts[0];
		extent = Layout.centerOffset;
		height = Layout.offsetY;
		visible = (Button.consts[0] != 0);
		this.label = label;
		this.kind = kind;
		this.handler = handler;
		this.tag = tag;
	}

	public Button(String label, int kind, Object tag)
	{
		x = Button.consts[0];
		y = Button.consts[0];
		extent = Layout.centerOffset;
		height = Layout.offsetY;
		visible = (Button.consts[0] != 0);
		this.label = label;
		this.kind = kind;
		this.tag = tag;
	}

	public Button(String label, int kind, int x, int y)
	{
		this.x = Button.consts[0];
		this.y = Button.consts[0];
		extent = Layout.centerOffset;
		this.height = Layout.offsetY;
		visible = (Button.consts[0] != 0);
		this.label = label;
		this.kind = kind;
		this.x = x;
		this.y = y;
	}

	public Button(String label, ActionHandler handler, int kind, Object tag, int x, int y)
	{
		this.x = Button.consts[0];
		this.y = Button.consts[0];
		extent = Layout.centerOffset;
		height = Layout.offsetY;
		visible = (Button.consts[0] != 0);
		this.label = label;
		this.kind = kind;
		this.handler = handler;
		this.tag = tag;
		this.x = x;
		this.y = y;
		extent = Layout.centerOffset;
		height = Layout.offsetY;
		focusImage = null;
		labelImage = null;
	}

	/**
	 * Fires only for a positive kind. A set handler receives the action; otherwise it goes to the
	 * GameView instance.
	 */
	public final void activate()
	{
		if (kind > 0)
		{
			if (handler != null)
			{
				handler.onAction(kind, tag);
			}
			else
			{
				GameView.getInstance().handleAction(kind, tag);
			}
		}
	}

	/**
	 * Needs both coordinates above zero and a click inside the hit area. After firing, the pointer
	 * pressed flag and the highlight are both reset to the consts[0] state.
	 */
	public final void tryActivate()
	{
		if (x > 0 && y > 0 && updateVisible())
		{
			activate();
			Pointer.pressed = (Button.consts[0] != 0);
			visible = (Button.consts[0] != 0);
		}
	}

	// Highlights the button while the pointer is pressed over it; returns true on a click inside it.
	public final boolean updateVisible()
	{
		visible = (Button.consts[0] != 0);
		// The hit area extends past the drawn rectangle by consts[2] on the left and top, and its
		// size grows by consts[4].
		if (Pointer.isInside(x - Button.consts[2], y - Button.consts[2], extent + Button.consts[4], height + Button.consts[4]))
		{
			if (Pointer.pressed)
			{
				visible = (Button.consts[5] != 0);
			}
			// A release counts as a click only while a touch is active; a press alone just sets
			// the highlight.
			if (Pointer.touchActive && Pointer.released)
			{
				return Button.consts[5] != 0;
			}
		}
		return Button.consts[0] != 0;
	}

	public final void draw(ScaledGraphics gfx)
	{
		if (icon != null)
		{
			// getScaledWidth divides by the scale and drawScaledImage multiplies the position
			// back, so the icon offset lands in device pixels.
			gfx.drawScaledImage(icon, x + ScaledGraphics.getScaledWidth(icon) / Button.consts[1], y + ScaledGraphics.getScaledHeight(icon) / Button.consts[1],
				Button.consts[2]);
		}
		else
		{
			// Compared by reference, so the background is skipped only when label is that exact
			// instance from strings.
			if (label != strings[Button.consts[0]])
			{
				// visible holds the pressed highlight set by updateVisible.
				if (visible)
				{
					gfx.drawScaledImage(GameView.buttonPressedImage, x, y, Button.consts[0]);
				}
				else
				{
					gfx.drawScaledImage(GameView.buttonImage, x, y, Button.consts[0]);
				}
			}
			Fonts.normal.drawString(gfx, label, x + Button.consts[3], y + Button.consts[4], Button.consts[1]);
		}
	}

	static
	{
		Static.regClass(335);
		cinitclone();
	}

	private static void initConsts()
	{
		consts = new int[6];
		consts[0] = (65 + 44 - 54 + 85 ^ 71 + 61 - 34 + 38) & (0x59 ^ 0x4e ^ (0x3a ^ 0x29) ^ -" ".length());
		consts[1] = "  ".length();
		consts[2] = "   ".length();
		consts[3] = 0x94 ^ 0xb0;
		consts[4] = 0x6c ^ 0x74 ^ (5 ^ 0x1b);
		consts[5] = " ".length();
	}

	private static void initStrings()
	{
		strings = new String[consts[5]];
		strings[consts[0]] = "";
	}

	public static void cinitclone()
	{
		// consts must be filled first, because initStrings sizes and indexes its array with them.
		initConsts();
		initStrings();
	}

	private static boolean isLessThan(int a, int b)
	{
		return a < b;
	}

	/**
	 * After this, every constructor and draw call fails on the null tables until cinitclone runs
	 * again.
	 */
	public static void clears()
	{
		consts = null;
		strings = null;
	}

    
}
