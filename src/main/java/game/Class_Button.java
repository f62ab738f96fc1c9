/*
 * Implements a clickable on-screen button with a position, size, text or icon, and an action id.
 * Each frame, update calls refreshState, which tests the pointer against the bounds padded by
 * three units on every side. While the pointer is held inside, the button shows as pressed. A
 * release that is also a tap inside counts as a click. activate then passes the id and payload to
 * the listener, or to the game screen when no listener is set. draw shows the icon alone, or a
 * normal or pressed background with the text.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Class_Button 
{
	private static int[] constants;
	private static String[] labels;

	static
	{
		Static.regClass(335); cinitclone();
	}

	/**
	 * When null, clicks go to Class_GameScreen.handleAction instead.
	 */
	public Class_ButtonListener listener;
	public Image icon;
	public int x;
	public int y;
	public int width;
	public int height;
	public String text;
	/**
	 * Only a positive id triggers an action in activate; zero or a negative id makes the button
	 * inert.
	 */
	public int itemId;
	public Object payload;
	public String[] options;
	public boolean selected;
	private Image hoverIcon;
	private Image disabledIcon;

	/**
	 * Position defaults to (0,0), and update ignores a button unless both x and y are above zero.
	 * Size defaults to half the screen width and height.
	 */
	public Class_Button(String text, int itemId)
	{
		x = constants[0];
		y = constants[0];
		width = Class_Screen.halfWidth;
		height = Class_Screen.halfHeight;
		this.text = text;
		this.selected = constants[0] != 0;
		this.itemId = itemId;
	}

	public Class_Button(String text, int itemId, Object payload)
	{
		x = constants[0];
		y = constants[0];
		width = Class_Screen.halfWidth;
		height = Class_Screen.halfHeight;
		this.selected = constants[0] != 0;
		this.text = text;
		this.itemId = itemId;
		this.payload = payload;
	}

	public Class_Button(String text, Class_ButtonListener listener, int itemId, Object payload)
	{
		x = constants[0];
		y = constants[0];
		width = Class_Screen.halfWidth;
		height = Class_Screen.halfHeight;
		this.selected = constants[0] != 0;
		this.text = text;
		this.itemId = itemId;
		this.listener = listener;
		this.payload = payload;
	}

	/**
	 * The default position and size set first are replaced by the given x and y; width and height
	 * are assigned the same half-screen values twice.
	 */
	public Class_Button(String text, Class_ButtonListener listener, int itemId, Object payload, int x, int y)
	{
		this.x = constants[0];
		this.y = constants[0];
		this.width = Class_Screen.halfWidth;
		this.height = Class_Screen.halfHeight;
		this.selected = constants[0] != 0;
		this.text = text;
		this.itemId = itemId;
		this.listener = listener;
		this.payload = payload;
		this.x = x;
		this.y = y;
		this.width = Class_Screen.halfWidth;
		this.height = Class_Screen.halfHeight;
		this.hoverIcon = null;
		this.disabledIcon = null;
	}

	public Class_Button(String text, int itemId, int x, int y)
	{
		this.x = constants[0];
		this.y = constants[0];
		this.width = Class_Screen.halfWidth;
		this.height = Class_Screen.halfHeight;
		this.selected = constants[0] != 0;
		this.text = text;
		// the item id argument is stored; a positive one lets the button trigger an action
		this.itemId = itemId;
		this.x = x;
		this.y = y;
	}

	/**
	 * Clears selected at the start, so the pressed look reflects only the current frame. Returns
	 * true only when a release-and-tap lands inside the padded box.
	 */
	public final boolean refreshState()
	{
		this.selected = constants[0] != 0;
		// Example: a button at (10,20) with size 40x16 tests the box from (7,17) with size 46x22.
		if (isNonZero(Class_Input.isPointerInside(x - constants[2], y - constants[2], width + constants[4], height + constants[4]) ? 1 : 0))
		{
			if (isNonZero(Class_Input.pointerHeld ? 1 : 0))
			{
				this.selected = constants[5] != 0;
			}
			
			if (isNonZero(Class_Input.pointerReleased ? 1 : 0) && isNonZero(Class_Input.pointerTapped ? 1 : 0))
			{
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	public final void activate()
	{
		if (isPositive(itemId))
		{
			if (isNotNull(listener))
			{
				listener.onClick(itemId, payload);
			}
			else
			{
				Class_GameScreen.getInstance().handleAction(itemId, payload);
			}
		}
	}

	/**
	 * A button at 0 or less on either axis is never clicked, though it is still drawn. After a
	 * click, the shared pointerHeld flag and the pressed look are cleared.
	 */
	public final void update()
	{
		if (isPositive(x) && isPositive(y) && isNonZero(refreshState() ? 1 : 0))
		{
			activate();
			Class_Input.pointerHeld = constants[0] != 0;
			this.selected = constants[0] != 0;
		}
	}

	public final void draw(Class_ScaledGraphics graphics)
	{
		
		if (isNotNull(icon))
		{
			// Anchor 3 is Graphics.HCENTER | Graphics.VCENTER, so adding half the image size
			// centres the icon over a box that starts at x,y. No text is drawn in this case.
			graphics.drawImage(icon, x + Class_ScaledGraphics.imageWidth(icon) / constants[1], y + Class_ScaledGraphics.imageHeight(icon) / constants[1], constants[2]);
			return;
		}
		
		// Uses a reference comparison, so only text that is the very "" label object gets no
		// background.
		if (isDifferent(this.text, labels[constants[0]]))
		{
			if (isZero(this.selected ? 1 : 0))
			{
				graphics.drawImage(Class_GameScreen.buttonImage, x, y, constants[0]);
			}
			else
			{
				graphics.drawImage(Class_GameScreen.buttonPressedImage, x, y, constants[0]);
			}
		}
		
		// Text is drawn 36 units right of and 6 units below the button's top-left corner.
		Class_Fonts.defaultFont.drawString(graphics, text, x + constants[3], y + constants[4], constants[1]);
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	private static boolean isNotNull(Object value)
	{
		return value != null;
	}

	private static boolean isDifferent(Object first, Object second)
	{
		return first != second;
	}

	public static void cinitclone()
	{
		initConstants();
		initLabels();
	}

	public static void clears()
	{
		constants = null;
		labels = null;
	}

	private static void initConstants()
	{
		constants = new int[6];
		constants[0] = 0;
		constants[1] = 2;
		constants[2] = 3;
		constants[3] = 36;
		constants[4] = 6;
		constants[5] = 1;
	}

	private static void initLabels()
	{
		labels = new String[constants[5]];
		labels[constants[0]] = "";
	}

}
