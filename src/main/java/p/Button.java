/*
 * A clickable label or icon with a position, a size, an action kind and optional data. update
 * hit-tests the pointer through isEnabled and, on a release inside the button, calls activate,
 * which sends kind and data to the listener or to Game.handleAction. paint draws the icon, or else
 * a normal or pressed background chosen by selected, with the text on top. Width and height are
 * copied from Screen's margin and offsetY when a button is built.
 */
package p;

import javax.microedition.lcdui.Image;

public final class Button {
	public String text;
	public Object data;
	private static String[] names;
	public int y;
	private Image iconDisabled;
	public String[] options;
	/**
	 * Assigned from constants[0] before any constructor body runs, and only the constructors that
	 * take a position overwrite it.
	 */
	public int x = Button.constants[0];
	public int height;
	public ButtonListener listener;
	public int width;
	private Image iconSelected;
	public boolean selected;
	public Image icon;
	private static int[] constants;
	public int kind;
	
	static {
		Static.regClass(335);
		cinitclone();
	}

	/**
	 * Sets kind to constants[0] and leaves listener null, so activate routes to Game only if that
	 * value is positive.
	 */
	public Button(String str, int i1, int i2, int i3) {
		super();
		this.y = constants[0];
		this.width = Screen.margin;
		this.height = Screen.offsetY;
		this.selected = constants[0] != 0;
		this.text = str;
		this.kind = constants[0];
		this.x = i2;
		this.y = i3;
	}

	public Button(String str, ButtonListener listener1, int kind1, Object data1) {
		super();
		this.y = constants[0];
		this.width = Screen.margin;
		this.height = Screen.offsetY;
		this.selected = constants[0] != 0;
		this.text = str;
		this.kind = kind1;
		this.listener = listener1;
		this.data = data1;
	}

	// Hit test against the pointer; the button shows as pressed while the pointer is held on it.
	public final boolean isEnabled() {
		// Reset at the start of every test, so the pressed look lasts only while the pointer stays
		// down on the button.
		this.selected = constants[0] != 0;
		// The hit rectangle is widened beyond the drawn size: shifted by constants[2] to the left
		// and up, and enlarged by constants[4] in width and height.
		if (isNonZero(Ui.isPointerIn(this.x - constants[2], this.y - constants[2], this.width + constants[4],
				this.height + constants[4]) ? 1 : 0)) {
			if (isNonZero(Ui.pointerPressed ? 1 : 0))
				this.selected = constants[5] != 0;
			if (isNonZero(Ui.pointerReleased ? 1 : 0) && isNonZero(Ui.pointerEnabled ? 1 : 0))
				return constants[5] != 0;
		}
		return constants[0] != 0;
	}

	public final void update() {
		// Only buttons with both coordinates above zero are handled here. Screen.checkHit tests
		// buttons that have a zero coordinate against the soft-key slots.
		if (isPositive(this.x) && isPositive(this.y) && isNonZero(isEnabled() ? 1 : 0)) {
			activate();
			// Clears the shared pressed flag and this button's pressed look once the action has
			// run.
			Ui.pointerPressed = constants[0] != 0;
			this.selected = constants[0] != 0;
		}
	}

	public Button(String s, int x, Object _data) {
		this.y = constants[0];
		this.width = Screen.margin;
		this.height = Screen.offsetY;
		this.selected = constants[0] != 0;
		this.text = s;
		this.kind = x;
		this.data = _data;
	}

	public Button(String str, int x) {
		super();
		this.y = constants[0];
		this.width = Screen.margin;
		this.height = Screen.offsetY;
		this.selected = constants[0] != 0;
		this.text = str;
		this.kind = x;
	}

	/**
	 * Kinds of zero or below do nothing. For example, kind 5 with no listener calls
	 * Game.getInstance().handleAction(5, data).
	 */
	public final void activate() {
		if (isPositive(this.kind)) {
			if (isNotNull(this.listener))
				this.listener.onAction(this.kind, this.data);
			else
				Game.getInstance().handleAction(this.kind, this.data);
		}
	}

	private static boolean isLess(int i1, int i2) {
		return i1 < i2;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	/**
	 * The only constructor that sets both a listener and an explicit position.
	 */
	public Button(String s, ButtonListener listener, int action, Object _data, int x, int y) {
		super();

		this.y = constants[0];
		this.width = Screen.margin;
		this.height = Screen.offsetY;
		this.selected = constants[0] != 0;
		this.text = s;
		this.kind = action;
		this.listener = listener;
		this.data = _data;

		this.x = x;
		this.y = y;

		this.width = Screen.margin;
		this.height = Screen.offsetY;

		iconSelected = null;
		iconDisabled = null;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	/**
	 * Holds the "" literal that paint compares text against by reference. The table length is
	 * constants[5], which is 1.
	 */
	private static void names() {
		names = new String[constants[5]];
		names[constants[0]] = "";
	}

	public static void cinitclone() {
		initConstants();
		names();
	}

	private static boolean isNotSame(Object first, Object second) {
		return first != second;
	}

	public final void paint(ScaledGraphics g) {
		if (isNotNull(this.icon)) {
			// constants[1] is 2 and anchor 3 is Graphics.HCENTER | VCENTER, so the icon's centre
			// lands at half its logical size past x and y. For example, a 40-wide icon at x=10
			// spans 10 to 50.
			g.drawImage(this.icon, this.x + ScaledGraphics.imageWidth(this.icon) / constants[1],
					this.y + ScaledGraphics.imageHeight(this.icon) / constants[1], constants[2]);
			"".length();
			if ("  ".length() >= "   ".length())
				return;
		} else {
			// This is a reference comparison, but string literals are interned, so any text set
			// from a "" literal matches and gets no background. Text that only has empty content
			// does not match.
			if (isNotSame(this.text, names[constants[0]])) {
				if (isZero(this.selected ? 1 : 0)) {
					g.drawImage(Game.buttonImage, this.x, this.y, constants[0]);
					"".length();
					if ("   ".length() <= 0)
						return;
				} else
					g.drawImage(Game.buttonPressedImage, this.x, this.y, constants[0]);
			}
			// The text is drawn whenever there is no icon, including when the background was
			// skipped.
			Fonts.menuFont.drawString(g, this.text, this.x + constants[3], this.y + constants[4], constants[1]);
		}
	}

	/**
	 * Must run before names(), which sizes its array from constants[5].
	 */
	private static void initConstants() {
		constants = new int[6];
		constants[0] = (65 + 44 - 54 + 85 ^ 71 + 61 - 34 + 38) & (0x59 ^ 0x4e ^ (0x3a ^ 0x29) ^ -" ".length());
		constants[1] = "  ".length();
		constants[2] = "   ".length();
		constants[3] = 0x94 ^ 0xb0;
		constants[4] = 0x6c ^ 0x74 ^ (5 ^ 0x1b);
		constants[5] = " ".length();
	}

	public static void clears() {
		constants = null;
		names = null;
	}
}
