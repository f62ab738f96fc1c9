/*
 * A touchable, drawable button that carries an action kind and a payload. Position, size and
 * selection are plain fields. updateSelected tests the latest touch against them, and paint draws
 * either an icon or a background image with text. dispatch passes kind and payload to the button's
 * handler, or to GameState.instance when it has none. click combines the touch test and dispatch
 * for placed buttons.
 */
package m;

import javax.microedition.lcdui.Image;

public final class Button {
	public String text;
	public int kind;
	public ActionHandler handler;
	public Object payload;
	/**
	 * posX and posY start at 0. BaseScreen.canSelect treats a button as placed only when both are
	 * nonzero, and click needs both above 0.
	 */
	public int posX;
	public int posY;
	/**
	 * width and height are copied from BaseScreen.viewWidth and viewHeight when the button is
	 * built, so later changes there do not reach existing buttons.
	 */
	public int width;
	public int height;
	private Image pressedIcon;
	private Image hoverIcon;
	public Image icon;
	public String[] lines;
	public boolean selected;
	private static int[] constants;
	private static String[] labels;

	public Button(final String text, final int kind) {
		super();
		this.posX = Button.constants[0];
		this.posY = Button.constants[0];
		this.width = BaseScreen.viewWidth;
		this.height = BaseScreen.viewHeight;
		this.selected = (Button.constants[0] != 0);
		this.text = text;
		this.kind = kind;
	}

	public Button(final String text, final ActionHandler handler, final int kind, final Object payload) {
		super();
		this.posX = Button.constants[0];
		this.posY = Button.constants[0];
		this.width = BaseScreen.viewWidth;
		this.height = BaseScreen.viewHeight;
		this.selected = (Button.constants[0] != 0);
		this.text = text;
		this.kind = kind;
		this.handler = handler;
		this.payload = payload;
	}

	public Button(final String text, final int kind, final Object payload) {
		super();
		this.posX = Button.constants[0];
		this.posY = Button.constants[0];
		this.width = BaseScreen.viewWidth;
		this.height = BaseScreen.viewHeight;
		this.selected = (Button.constants[0] != 0);
		this.text = text;
		this.kind = kind;
		this.payload = payload;
	}

	/**
	 * posX, posY, width and height are assigned twice here and the later values win. The two extra
	 * icon fields are set to null.
	 */
	public Button(final String text, final ActionHandler handler, final int kind, final Object payload, final int posX, final int posY) {
		super();
		this.posX = Button.constants[0];
		this.posY = Button.constants[0];
		this.width = BaseScreen.viewWidth;
		this.height = BaseScreen.viewHeight;
		this.selected = (Button.constants[0] != 0);
		this.text = text;
		this.kind = kind;
		this.handler = handler;
		this.payload = payload;
		this.posX = posX;
		this.posY = posY;
		this.width = BaseScreen.viewWidth;
		this.height = BaseScreen.viewHeight;
		this.pressedIcon = null;
		this.hoverIcon = null;
	}

	public Button(final String text, final int kind, final int posX, final int posY) {
		super();
		this.posX = Button.constants[0];
		this.posY = Button.constants[0];
		this.width = BaseScreen.viewWidth;
		this.height = BaseScreen.viewHeight;
		this.selected = (Button.constants[0] != 0);
		this.text = text;
		this.kind = kind;
		this.posX = posX;
		this.posY = posY;
	}

	/**
	 * The hit area grows by 3 on each side, so a button at posX 10 and width 70 is tested from x 7
	 * with width 76. selected is true while a touch is active inside. The method returns true only
	 * when touchUp and touchDown are both set inside.
	 */
	public final boolean updateSelected() {
		this.selected = (Button.constants[0] != 0);
		if (isTrue(GameState.isTouchInside(this.posX - Button.constants[2], this.posY - Button.constants[2], this.width + Button.constants[4], this.height + Button.constants[4]) ? 1 : 0)) {
			if (isTrue(GameState.touchActive ? 1 : 0)) {
				this.selected = (Button.constants[5] != 0);
			}
			if (isTrue(GameState.touchUp ? 1 : 0) && isTrue(GameState.touchDown ? 1 : 0)) {
				return Button.constants[5] != 0;
			}
		}
		return Button.constants[0] != 0;
	}

	public final void paint(final ScaledGraphics g) {
		if (isNotNull(this.icon)) {
			// Anchor 3 is HCENTER | VCENTER, so centering at posX plus half the image width puts
			// the icon's left edge at posX. The same holds vertically.
			g.drawImage(this.icon, this.posX + ScaledGraphics.getImageWidth(this.icon) / Button.constants[1], this.posY + ScaledGraphics.getImageHeight(this.icon) / Button.constants[1], Button.constants[2]);
		} else {
			// This compares references with the empty label, not contents, so text given as the
			// literal empty string skips the background and only the text is drawn.
			if (isNotSame(this.text, Button.labels[Button.constants[0]])) {
				if (isZero(this.selected ? 1 : 0)) {
					g.drawImage(GameState.buttonImage, this.posX, this.posY, Button.constants[0]);
				} else {
					g.drawImage(GameState.buttonSelectedImage, this.posX, this.posY, Button.constants[0]);
				}
			}
			// The text is placed 36 units right of and 6 units below the button's corner.
			BitmapFont.label.drawString(g, this.text, this.posX + Button.constants[3], this.posY + Button.constants[4], Button.constants[1]);
		}
	}

	public final void dispatch() {
		// A kind of 0 or below leaves the button inert.
		if (isPositive(this.kind)) {
			if (isNotNull(this.handler)) {
				this.handler.handleEvent(this.kind, this.payload);
			} else {
				GameState.instance.handleEvent(this.kind, this.payload);
			}
		}
	}

	public final void click() {
		// Both coordinates must be above 0, and the touch must have completed inside the button.
		// After dispatch, selected and GameState.touchActive are both cleared.
		if (isPositive(this.posX) && isPositive(this.posY) && isTrue(this.updateSelected() ? 1 : 0)) {
			this.dispatch();
			this.selected = (Button.constants[0] != 0);
			GameState.touchActive = (Button.constants[0] != 0);
		}
	}

	public static void cinitclone() {
		initConstants();
		initLabels();
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean isTrue(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNotSame(final Object a, final Object b) {
		return a != b;
	}

	private static void initConstants() {
		Button.constants = new int[6];
		// Indices 0 to 5 hold 0, 2, 3, 36, 6, 1.
		Button.constants[0] = (65 + 44 - 54 + 85 ^ 71 + 61 - 34 + 38) & (0x59 ^ 0x4e ^ (0x3a ^ 0x29) ^ -" ".length());
		Button.constants[1] = "  ".length();
		Button.constants[2] = "   ".length();
		Button.constants[3] = 0x94 ^ 0xb0;
		Button.constants[4] = 0x6c ^ 0x74 ^ (5 ^ 0x1b);
		Button.constants[5] = " ".length();
	}

	private static void initLabels() {
		// One slot, which holds the empty label that paint compares against.
		Button.labels = new String[Button.constants[5]];
		Button.labels[Button.constants[0]] = "";
	}

	public static void clears() {
		Button.constants = null;
		Button.labels = null;
	}

	static {
		Static.regClass(335);
		Button.cinitclone();
	}
}
