/*
 * Base class for game screens, and holder of the shared soft-key layout state. show() makes a
 * screen current and prepares the session once. updateItems checks the three soft-key items
 * against key states and touches through isItemPressed and dispatches the one triggered. paint
 * draws the bottom bar and the soft keys for whichever is active: popup, chat panel or plain
 * screen. Button reads cellWidth and cellHeight when it is built, and selectedIndex records which
 * bottom slot the pointer is over.
 */
package v;

public class Screen {
	private static int[] constants;
	public static int selectedIndex;
	public static int lineHeight;
	public static int cellWidth;
	public static int cellHeight;
	public Button leftItem;
	public Button upItem;
	public Button downItem;

	static {
		Static.regClass(244);
		cinitclone();
	}

	public void show() {
		Ui.resetPointer();
		Ui.resetKeys();
		if (Ui.currentScreen != null) {
			Ui.currentScreen.onHide();
		}
		// Session.prepare() runs only the first time any screen is shown; ready stays true
		// afterwards.
		if (!Session.ready) {
			Session.prepare();
			Session.ready = constants[4] != 0;
		}
		Ui.currentScreen = this;
		GameCanvas.instance.setFullScreenMode(constants[4] != 0);
	}

	public void onShow() {
	}

	public void onHide() {
	}

	// Soft-key slots along the bottom edge: centre, left (x 0) and right.
	public static boolean isItemPressed(Button item) {
		if (item == null) {
			return false;
		}
		if (item.x != 0 && item.y != 0) {
			return item.checkTouch();
		}
		if (Ui.dialog != null) {
			// All slot rectangles share the same y and height. The centre slot x is (screenWidth -
			// cellWidth) >> 1, because >> binds looser than -, so a 240-wide screen with 60-wide
			// cells puts the centre slot at x 90 and the right slot at 180. A dialog's buttons
			// take the slots in place of the screen's items, and the pointer being over a slot
			// sets selectedIndex (1 centre, 2 right) even when the item does not match or is not
			// released.
			if (Ui.dialog.centerButton != null && Ui.isPointerInside(Ui.screenWidth - cellWidth >> constants[4], Ui.screenHeight - cellHeight - constants[7], cellWidth, cellHeight + constants[11])) {
				selectedIndex = constants[4];
				if (item == Ui.dialog.centerButton && Ui.pointerReleased && Ui.touchEnabled) {
					return constants[4] != 0;
				}
			}
			if (Ui.dialog.leftButton != null && Ui.isPointerInside(constants[8], Ui.screenHeight - cellHeight - constants[7], cellWidth, cellHeight + constants[11])) {
				selectedIndex = constants[8];
				if (item == Ui.dialog.leftButton && Ui.pointerReleased && Ui.touchEnabled) {
					return constants[4] != 0;
				}
			}
			if (Ui.dialog.rightButton != null && Ui.isPointerInside(Ui.screenWidth - cellWidth, Ui.screenHeight - cellHeight - constants[7], cellWidth, cellHeight + constants[11])) {
				selectedIndex = constants[12];
				// The chat panel's roomPane also answers to the right slot while a dialog is
				// shown.
				if ((item == Ui.dialog.rightButton || item == ChatPanel.getInstance().roomPane) && Ui.pointerReleased && Ui.touchEnabled) {
					return constants[4] != 0;
				}
			}
		} else {
			if (item == Ui.currentScreen.upItem && Ui.isPointerInside(constants[8], Ui.screenHeight - cellHeight - constants[7], cellWidth, cellHeight + constants[11])) {
				selectedIndex = constants[8];
				if (Ui.pointerReleased && Ui.touchEnabled) {
					return constants[4] != 0;
				}
			}
			if (item == Ui.currentScreen.downItem && Ui.isPointerInside(Ui.screenWidth - cellWidth, Ui.screenHeight - cellHeight - constants[7], cellWidth, cellHeight + constants[11])) {
				selectedIndex = constants[12];
				if (Ui.pointerReleased && Ui.touchEnabled) {
					return constants[4] != 0;
				}
			}
			// While a popup is open, any item passed in matches the centre slot.
			if ((item == Ui.currentScreen.leftItem || Popup.current != null) && Ui.isPointerInside(Ui.screenWidth - cellWidth >> constants[4], Ui.screenHeight - cellHeight - constants[7], cellWidth, cellHeight + constants[11])) {
				selectedIndex = constants[4];
				if (Ui.pointerReleased && Ui.touchEnabled) {
					return constants[4] != 0;
				}
			}
		}
		return constants[8] != 0;
	}

	/**
	 * Each item fires on its key flag or on a touch release over its slot. The flag is cleared,
	 * selectedIndex reset to -1 and touch disabled before dispatch, so isItemPressed, which needs
	 * Ui.touchEnabled, returns false for the remaining items in this call.
	 */
	public void updateItems() {
		if (Ui.keyStates[constants[7]] || isItemPressed(Ui.currentScreen.leftItem)) {
			Ui.keyStates[constants[7]] = constants[8] != 0;
			selectedIndex = constants[3];
			Ui.touchEnabled = constants[8] != 0;
			if (this.leftItem != null) {
				this.leftItem.dispatch();
			}
		}
		if (Ui.keyStates[constants[9]] || isItemPressed(Ui.currentScreen.upItem)) {
			Ui.keyStates[constants[9]] = constants[8] != 0;
			selectedIndex = constants[3];
			Ui.touchEnabled = constants[8] != 0;
			// While the chat panel is active, its chatPane and roomPane take the place of the up
			// and down items.
			if (ChatPanel.getInstance().active) {
				if (ChatPanel.getInstance().chatPane != null) {
					ChatPanel.getInstance().chatPane.dispatch();
				}
			} else if (this.upItem != null) {
				this.upItem.dispatch();
			}
		}
		if (Ui.keyStates[constants[10]] || isItemPressed(Ui.currentScreen.downItem)) {
			Ui.keyStates[constants[10]] = constants[8] != 0;
			selectedIndex = constants[3];
			Ui.touchEnabled = constants[8] != 0;
			if (ChatPanel.getInstance().active) {
				if (ChatPanel.getInstance().roomPane != null) {
					ChatPanel.getInstance().roomPane.dispatch();
					return;
				}
			} else if (this.downItem != null) {
				this.downItem.dispatch();
			}
		}
	}

	public void onKeyPressed(int keyCode) {
	}

	public static void layoutTop() {
		// Only buttons built after this call get the new cellHeight.
		if (Ui.touchMode) {
			cellHeight = constants[5];
		} else {
			cellHeight = constants[6];
		}
	}

	public void paint(ScaledGraphics graphics) {
		// Translating by the negated current translation moves the origin back to the screen's
		// top-left; the clip then covers the whole screen plus one extra row.
		graphics.translate(-graphics.getScaledTranslateX(), -graphics.getScaledTranslateY());
		graphics.setClip(constants[8], constants[8], Ui.screenWidth, Ui.screenHeight + constants[4]);
		Hud.drawBottomBar(graphics);
		if (Popup.current != null) {
			Hud.drawSoftKeys(graphics, null, Popup.current.animation, null);
		} else if (ChatPanel.getInstance().active) {
			Hud.drawSoftKeys(graphics, ChatPanel.getInstance().chatPane, ChatPanel.getInstance().sidebar, ChatPanel.getInstance().roomPane);
		} else if (Ui.dialog == null && !Ui.overlay.visible) {
			Hud.drawSoftKeys(graphics, upItem, leftItem, downItem);
		}
	}

	public static void cinitclone() {
		constants = new int[13];
		constants[0] = 0x4d ^ 0x45;
		constants[1] = 0x57 ^ 0x11;
		constants[2] = 0x45 ^ 0x1c ^ 0x6d ^ 0x22;
		constants[3] = -1;
		constants[4] = 1;
		constants[5] = 0x5d ^ 0x7d ^ 0x68 ^ 0x52;
		constants[6] = 72 + 69 - 35 + 21 ^ 0x2f ^ 0x48;
		constants[7] = 102 + 57 - 94 + 64 ^ 31 + 26 - -19 + 56;
		constants[8] = ("   ".length() ^ (0x76 ^ 0x62)) & (13 + 130 - 111 + 121 ^ 12 + 129 - 46 + 47 ^ -" ".length());
		constants[9] = 0xbf ^ 0xb3;
		constants[10] = 0xc0 ^ 0xc6 ^ 0x78 ^ 0x73;
		constants[11] = 0x6c ^ 0x66;
		constants[12] = constants[4] + constants[4];
		// lineHeight reads Fonts.textFont and cellWidth reads ScaledGraphics.scale, so both
		// classes initialise first; selectedIndex starts at -1, meaning no slot.
		lineHeight = Fonts.textFont.getHeight() + constants[0];
		cellWidth = constants[1] * ScaledGraphics.scale;
		cellHeight = constants[2];
		selectedIndex = constants[3];
	}

	public static void clears() {
		selectedIndex = 0;
		lineHeight = 0;
		cellWidth = 0;
		cellHeight = 0;
		constants = null;
	}
}
