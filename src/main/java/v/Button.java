/*
 * A screen button with a position, a size, a label or icon, and a command kind with attached data.
 * checkTouch reads the shared pointer state in Ui to decide whether the button was released on.
 * dispatch sends kind and data to the listener, or else to Controller. tryActivate combines the
 * two for positioned buttons. Width and height are copied from Screen.cellWidth and cellHeight at
 * construction, so later changes to those do not resize existing buttons.
 */
package v;

import javax.microedition.lcdui.Image;

public final class Button {
	private static int[] constants;
	public int x;
	public int y;
	public int width;
	public int height;
	public int kind;
	public Object data;
	public String label;
	public Image icon;
	public boolean selected;
	private Image image;
	private Image altImage;
	public String[] options;
	public ButtonListener listener;
	private static String[] strings;

	static {
		Static.regClass(335);
		cinitclone();
	}

	public Button(String label, ButtonListener listener, int kind, Object data, int x, int y) {
		this.x = constants[0];
		this.y = constants[0];
		this.width = Screen.cellWidth;
		this.height = Screen.cellHeight;
		this.selected = false;
		this.label = label;
		this.kind = kind;
		this.listener = listener;
		this.data = data;
		this.x = x;
		this.y = y;
		this.width = Screen.cellWidth;
		this.height = Screen.cellHeight;
		this.altImage = null;
		this.image = null;
	}

	/**
	 * Buttons made without a position keep x and y at 0; Screen.isItemPressed treats those as
	 * soft-key items, and tryActivate ignores them.
	 */
	public Button(String label, ButtonListener listener, int kind, Object data) {
		this.x = constants[0];
		this.y = constants[0];
		this.width = Screen.cellWidth;
		this.height = Screen.cellHeight;
		this.selected = false;
		this.label = label;
		this.kind = kind;
		this.listener = listener;
		this.data = data;
	}

	public Button(String label, int unused, int x, int y) {
		this.x = constants[0];
		this.y = constants[0];
		this.width = Screen.cellWidth;
		this.height = Screen.cellHeight;
		this.selected = false;
		this.label = label;
		this.kind = constants[0];
		this.x = x;
		this.y = y;
	}

	public Button(String label, int kind) {
		this.x = constants[0];
		this.y = constants[0];
		this.width = Screen.cellWidth;
		this.height = Screen.cellHeight;
		this.selected = false;
		this.label = label;
		this.kind = kind;
	}

	public Button(String label, int kind, Object data) {
		this.x = constants[0];
		this.y = constants[0];
		this.width = Screen.cellWidth;
		this.height = Screen.cellHeight;
		this.selected = false;
		this.label = label;
		this.kind = kind;
		this.data = data;
	}

	/**
	 * The hit area is widened by 3 on the left and top edges and by constants[4] in width and
	 * height. A press inside only marks the button selected; true is returned only for a release
	 * inside while touch input is enabled.
	 */
	public final boolean checkTouch() {
		this.selected = false;
		if (!Ui.isPointerInside(this.x - constants[2], this.y - constants[2], this.width + constants[4], this.height + constants[4])) {
			return false;
		}
		if (Ui.pointerPressed) {
			this.selected = true;
		}
		return Ui.touchEnabled && Ui.pointerReleased;
	}

	public final void dispatch() {
		// Kinds of 0 or less carry no action.
		if (this.kind <= 0) {
			return;
		}
		if (this.listener != null) {
			this.listener.onButton(this.kind, this.data);
			return;
		}
		Controller.getInstance().handleCommand(this.kind, this.data);
	}

	public final void draw(ScaledGraphics graphics) {
		if (this.icon != null) {
			// Anchor 3 is Graphics.HCENTER | VCENTER, so the icon is centred half its scaled size
			// in from the corner; at scale 1, a 40x20 icon at (10,10) centres on (30,20).
			graphics.drawImage(this.icon, this.x + ScaledGraphics.scaledWidth(this.icon) / constants[1], this.y + ScaledGraphics.scaledHeight(this.icon) / constants[1], constants[2]);
			return;
		}
		// The shared empty label draws no background.
		if (this.label != strings[constants[0]]) {
			if (!this.selected) {
				graphics.drawImage(Controller.buttonImage, this.x, this.y, constants[0]);
			} else {
				graphics.drawImage(Controller.buttonPressedImage, this.x, this.y, constants[0]);
			}
		}
		Fonts.buttonFont.drawString(graphics, this.label, this.x + constants[3], this.y + constants[4], constants[1]);
	}

	public final void tryActivate() {
		if (this.x <= 0 || this.y <= 0) {
			return;
		}
		if (this.checkTouch()) {
			this.dispatch();
			// After dispatch the press flag and highlight are cleared, so a later checkTouch only
			// selects a button again once Ui.pointerPressed is set anew.
			Ui.pointerPressed = false;
			this.selected = false;
		}
	}

	public static void cinitclone() {
		constants = new int[6];
		constants[0] = 0;
		constants[1] = 2;
		constants[2] = 3;
		constants[3] = 0x94 ^ 0xb0;
		constants[4] = 0x6c ^ 0x74 ^ (5 ^ 0x1b);
		constants[5] = 1;
		strings = new String[constants[5]];
		strings[constants[0]] = "";
	}

	public static void clears() {
		constants = null;
		strings = null;
	}
}
