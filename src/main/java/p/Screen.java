/*
 * Base screen with three soft-key buttons and layout statics shared by the UI. It turns key
 * presses, or taps in the bottom bar, into button actions. update makes this the current screen:
 * it resets input, calls onShow on the screen being replaced, runs Session.init once, and switches
 * the canvas to full screen. paint draws the bar for whichever source is active, a Notice, the
 * PanelManager panels, or this screen's own items. onAttach, onShow and onKey are empty hooks.
 */
package p;

public class Screen {
	public Button itemA;
	public Button itemC;
	/**
	 * The base font's height plus constants[0], fixed at class initialization.
	 */
	public static int screenWidth;
	/**
	 * Records which bottom slot the pointer is over: constants[4] (1) for the centred slot,
	 * constants[12] (2) for the right one, constants[8] for the remaining one, and constants[3]
	 * (-1) after an action runs.
	 */
	public static int direction;
	/**
	 * Slot width, scaled by ScaledGraphics.scale once at class initialization; later changes to
	 * scale do not update it.
	 */
	public static int margin;
	/**
	 * Slot height, chosen by updateOffset. Buttons copy it when they are built, so buttons made
	 * before a layout change keep the old height.
	 */
	public static int offsetY;
	private static int[] constants;

	static {
		Static.regClass(244);
		cinitclone();
	}

	private static boolean isSame(Object first, Object second) {
		return first == second;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	public void update() {
		// Input is reset before the switch so a press made on the previous screen cannot trigger
		// this one.
		Ui.resetPointer();
		Ui.resetKeys();
		if (isNotNull(Ui.currentScreen))
			Ui.currentScreen.onShow();
		// Session.init runs only the first time any screen is shown, because the flag is then set
		// to constants[4], which is 1.
		if (isZero(Session.initialized ? 1 : 0)) {
			Session.init();
			Session.initialized = constants[4] != 0;
		}
		Ui.currentScreen = this;
		GameCanvas.instance.setFullScreenMode(constants[4] != 0);
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	// Buttons without a position are tested against the left, center and right soft-key slots.
	public static boolean checkHit(Button item) {
		// Only items with both coordinates nonzero use their own rectangle.
		if (isNull(item))
			return constants[8] != 0;
		else if (isNonZero(item.x) && isNonZero(item.y))
			return item.isEnabled();
		else {

			// While a popup is open, only the popup's buttons can fire. direction still follows
			// the pointer over a slot even when the item being tested is not that slot's button.
			if (isNotNull(Ui.popup)) {
				if (isNotNull(Ui.popup.centerButton))
					if (isNonZero(Ui.isPointerIn(Ui.width - Screen.margin >> constants[4],
							Ui.height - Screen.offsetY - constants[7], Screen.margin,
							Screen.offsetY + constants[11]) ? 1 : 0)) {
						Screen.direction = constants[4];
						if (isSame(item, Ui.popup.centerButton) && isNonZero(Ui.pointerEnabled ? 1 : 0)
								&& isNonZero(Ui.pointerReleased ? 1 : 0))
							return constants[4] != 0;
					}
				if (isNotNull(Ui.popup.leftButton))
					if (isNonZero(Ui.isPointerIn(constants[8],
							Ui.height - Screen.offsetY - constants[7], Screen.margin,
							Screen.offsetY + constants[11]) ? 1 : 0)) {
						Screen.direction = constants[8];
						if (isSame(item, Ui.popup.leftButton) && isNonZero(Ui.pointerEnabled ? 1 : 0)
								&& isNonZero(Ui.pointerReleased ? 1 : 0))
							return constants[4] != 0;
					}
				if (isNotNull(Ui.popup.rightButton))
					if (isNonZero(Ui.isPointerIn(Ui.width - Screen.margin,
							Ui.height - Screen.offsetY - constants[7], Screen.margin,
							Screen.offsetY + constants[11]) ? 1 : 0)) {
						Screen.direction = constants[12];
						// The right slot also accepts the PanelManager inputPanel while a popup is
						// open.
						if (!isDifferent(item, Ui.popup.rightButton)
								|| isSame(item, PanelManager.getInstance().inputPanel))
							if (isNonZero(Ui.pointerEnabled ? 1 : 0) && isNonZero(Ui.pointerReleased ? 1 : 0))
								return constants[4] != 0;
					}
			} else {
				if (isSame(item, Ui.currentScreen.itemB))
					if (isNonZero(Ui.isPointerIn(constants[8],
							Ui.height - Screen.offsetY - constants[7], Screen.margin,
							Screen.offsetY + constants[11]) ? 1 : 0)) {
						Screen.direction = constants[8];
						if (isNonZero(Ui.pointerEnabled ? 1 : 0) && isNonZero(Ui.pointerReleased ? 1 : 0))
							return constants[4] != 0;
					}
				if (isSame(item, Ui.currentScreen.itemC))
					if (isNonZero(Ui.isPointerIn(Ui.width - Screen.margin,
							Ui.height - Screen.offsetY - constants[7], Screen.margin,
							Screen.offsetY + constants[11]) ? 1 : 0)) {
						Screen.direction = constants[12];
						if (isNonZero(Ui.pointerEnabled ? 1 : 0) && isNonZero(Ui.pointerReleased ? 1 : 0))
							return constants[4] != 0;
					}
				// When a Notice is showing, any item tested here fires on a release in the centred
				// slot.
				if (!isDifferent(item, Ui.currentScreen.itemA) || isNotNull(Notice.current))
					if (isNonZero(Ui.isPointerIn(Ui.width - Screen.margin >> constants[4],
							Ui.height - Screen.offsetY - constants[7], Screen.margin,
							Screen.offsetY + constants[11]) ? 1 : 0)) {
						Screen.direction = constants[4];
						if (isNonZero(Ui.pointerEnabled ? 1 : 0) && isNonZero(Ui.pointerReleased ? 1 : 0))
							return constants[4] != 0;
					}
			}
			return constants[8] != 0;
		}
	}

	public void onAttach() {
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * Switches the slot height between two fixed values according to Ui.largeLayout.
	 */
	public static void updateOffset() {
		if (isNonZero(Ui.largeLayout ? 1 : 0)) {
			Screen.offsetY = constants[5];
			"".length();
			if (-" ".length() >= "   ".length())
				return;
		} else
			Screen.offsetY = constants[6];
	}

	private static void initConstants() {
		constants = new int[13];
		constants[0] = 0x4d ^ 0x45;
		constants[1] = 0x57 ^ 0x11;
		constants[2] = (0x45 ^ 0x1c) ^ (0x6d ^ 0x22);
		constants[3] = -" ".length();
		constants[4] = " ".length();
		constants[5] = (0x5d ^ 0x7d) ^ (0x68 ^ 0x52);
		constants[6] = 72 + 69 - 35 + 21 ^ (0x2f ^ 0x48);
		constants[7] = 102 + 57 - 94 + 64 ^ 31 + 26 - -19 + 56;
		constants[8] = ("   ".length() ^ (0x76 ^ 0x62)) & (13 + 130 - 111 + 121 ^ 12 + 129 - 46 + 47 ^ -" ".length());
		constants[9] = 0xbf ^ 0xb3;
		constants[10] = (0xc0 ^ 0xc6) ^ (0x78 ^ 0x73);
		constants[11] = 0x6c ^ 0x66;
		constants[12] = "  ".length();
	}

	/**
	 * initConstants must run first. Reading Fonts.baseFont and ScaledGraphics.scale here triggers
	 * initialization of those classes if they have not been initialized yet.
	 */
	public static void cinitclone() {
		initConstants();
		Screen.screenWidth = Fonts.baseFont.getHeight() + constants[0];
		Screen.margin = constants[1] * ScaledGraphics.scale;
		Screen.offsetY = constants[2];
		Screen.direction = constants[3];
	}

	private static boolean isDifferent(Object first, Object second) {
		return first != second;
	}

	// Runs the soft-key actions when their key is pressed or their slot is tapped.
	public void updateItems() {
		// A key flag or a tap fires itemA. Clearing pointerReleased stops the same release from
		// also firing the itemB and itemC checks below, since checkHit needs that flag.
		if (!isZero(Ui.keys[constants[7]] ? 1 : 0)
				|| isNonZero(checkHit(Ui.currentScreen.itemA) ? 1 : 0)) {
			Ui.keys[constants[7]] = constants[8] != 0;
			Screen.direction = constants[3];
			Ui.pointerReleased = constants[8] != 0;
			if (isNotNull(this.itemA))
				this.itemA.activate();
		}
		if (!isZero(Ui.keys[constants[9]] ? 1 : 0)
				|| isNonZero(checkHit(Ui.currentScreen.itemB) ? 1 : 0)) {
			Ui.keys[constants[9]] = constants[8] != 0;
			Screen.direction = constants[3];
			Ui.pointerReleased = constants[8] != 0;
			// While PanelManager is enabled, the itemB and itemC slots drive outputPanel and
			// inputPanel instead, matching what paint draws in those slots. The centred slot still
			// fires itemA.
			if (isNonZero(PanelManager.getInstance().enabled ? 1 : 0)) {
				if (isNotNull(PanelManager.getInstance().outputPanel)) {
					PanelManager.getInstance().outputPanel.activate();
					"".length();
					if (" ".length() > " ".length())
						return;
				}
			} else if (isNotNull(this.itemB))
				this.itemB.activate();
		}
		if (!isZero(Ui.keys[constants[10]] ? 1 : 0)
				|| isNonZero(checkHit(Ui.currentScreen.itemC) ? 1 : 0)) {
			Ui.keys[constants[10]] = constants[8] != 0;
			Screen.direction = constants[3];
			Ui.pointerReleased = constants[8] != 0;
			if (isNonZero(PanelManager.getInstance().enabled ? 1 : 0)) {
				if (isNotNull(PanelManager.getInstance().inputPanel))
					PanelManager.getInstance().inputPanel.activate();
			} else if (isNotNull(this.itemC))
				this.itemC.activate();
		}
	}

	public Button itemB;

	public void onShow() {
	}

	public void paint(ScaledGraphics g) {
		// Negating the current logical offsets returns the origin to the device corner, as
		// ScaledGraphics translate and its getters invert each other.
		g.translate(-g.getOffsetX(), -g.getOffsetY());
		// The clip covers the whole screen plus constants[4], which is one extra row.
		g.setClip(constants[8], constants[8], Ui.width, Ui.height + constants[4]);
		MenuBar.drawSeparator(g);
		// Priority order: a Notice, then the panels, then this screen's items only when no popup
		// and no overlay are visible. Otherwise only the separator is drawn.
		if (isNotNull(Notice.current)) {
			MenuBar.drawMenuItems(g, null, Notice.current.button, null);
			"".length();
			if (" ".length() < " ".length())
				return;
		} else if (isNonZero(PanelManager.getInstance().enabled ? 1 : 0)) {
			MenuBar.drawMenuItems(g, PanelManager.getInstance().outputPanel,
					PanelManager.getInstance().panel, PanelManager.getInstance().inputPanel);
			"".length();
			if ("   ".length() <= 0)
				return;
		} else if (isNull(Ui.popup) && isZero(Ui.overlay.visible ? 1 : 0))
			MenuBar.drawMenuItems(g, this.itemB, this.itemA, this.itemC);
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public void onKey(int key) {
	}

	public static void clears() {
		Screen.direction = 0;
		Screen.margin = 0;
		Screen.screenWidth = 0;
		constants = null;
		Screen.offsetY = 0;
	}

}
