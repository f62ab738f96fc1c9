/*
 * Holds the three soft-key commands of a screen and the shared layout state used to paint and
 * hit-test them. Each frame, updateTargets polls key states, or pointer taps through tryMove, and
 * activates the matching command. While a custom menu is enabled, its panes take over the upper
 * and lower keys. draw paints the soft-key bar for whichever layer is on top. activate makes this
 * the current screen. cameraX and cameraY are the width and height of each soft-key zone, and
 * moveDirection records which zone the pointer is over.
 */
package unnamed;

public class BaseScreen {
	public static int startTime;
	public MenuCommand lowerTarget;
	public MenuCommand upperTarget;
	public MenuCommand centerTarget;
	public static int cameraX;
	public static int cameraY;
	public static int moveDirection;
	
	private static int[] constants;

	
	public void updateTargets() {
		// Key index 5 or a tap on the current screen's center zone fires the center command. The
		// key is cleared, and pointerReleased is reset so that one press fires one command.
		if (ScreenManager.keyStates[BaseScreen.constants[7]] || BaseScreen.tryMove(ScreenManager.currentScreen.centerTarget)) {
			ScreenManager.keyStates[BaseScreen.constants[7]] = false;
			// -1 means no zone is highlighted.
			BaseScreen.moveDirection = BaseScreen.constants[3];
			ScreenManager.pointerReleased = false;
			if (BaseScreen.this.centerTarget != null) {
				BaseScreen.this.centerTarget.activate();
			}
		}
		// Key index 12 is the upper key and key index 13 is the lower key.
		if (ScreenManager.keyStates[BaseScreen.constants[9]] || BaseScreen.tryMove(ScreenManager.currentScreen.upperTarget)) {
			ScreenManager.keyStates[BaseScreen.constants[9]] = false;
			BaseScreen.moveDirection = BaseScreen.constants[3];
			ScreenManager.pointerReleased = false;
			if (CustomMenu.getInstance().enabled) {
				if (CustomMenu.getInstance().primaryPane != null) {
					CustomMenu.getInstance().primaryPane.activate();
				}
			} else if (BaseScreen.this.upperTarget != null) {
				BaseScreen.this.upperTarget.activate();
			}
		}
		if (ScreenManager.keyStates[BaseScreen.constants[10]] || BaseScreen.tryMove(ScreenManager.currentScreen.lowerTarget)) {
			ScreenManager.keyStates[BaseScreen.constants[10]] = false;
			BaseScreen.moveDirection = BaseScreen.constants[3];
			ScreenManager.pointerReleased = false;
			if (CustomMenu.getInstance().enabled) {
				if (CustomMenu.getInstance().secondaryPane != null) {
					CustomMenu.getInstance().secondaryPane.activate();
				}
			} else if (BaseScreen.this.lowerTarget != null) {
				BaseScreen.this.lowerTarget.activate();
			}
		}
	}
	
	public void update() {
	}
	
	public void draw(Painter g) {
		// Resets any leftover translation to the origin. The clip then covers the whole screen
		// plus one extra row, since constants[4] is 1.
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		g.setClip(BaseScreen.constants[8], BaseScreen.constants[8], ScreenManager.screenWidth, ScreenManager.screenHeight + BaseScreen.constants[4]);
		
		SoftKeyPainter.drawBars(g);
		
		// Priority goes to a popup, then the custom menu, then this screen's own commands, which
		// are drawn only when no menu or input panel is open.
		if (Popup.current != null) {
			SoftKeyPainter.drawSoftKeys(g, null, Popup.current.drawer, null);
		} else if (CustomMenu.getInstance().enabled) {
			SoftKeyPainter.drawSoftKeys(g, CustomMenu.getInstance().primaryPane, CustomMenu.getInstance().panel, CustomMenu.getInstance().secondaryPane);
		} else if (ScreenManager.activeMenu == null && !ScreenManager.inputPanel.isOpen) {
			SoftKeyPainter.drawSoftKeys(g, upperTarget, centerTarget, lowerTarget);
		}
	}
	
	public void activate() {
		ScreenManager.resetKeys();
		ScreenManager.resetPointer();
		if (ScreenManager.currentScreen != null) {
			ScreenManager.currentScreen.onHide();
		}
	
		// Starts the updater only once. constants[4] == 1 is true, so started is set after the
		// first start.
		if (!Updater.started) {
			Updater.start();
			Updater.started = BaseScreen.constants[4] == 1;
		}
	
		ScreenManager.currentScreen = this;
		// Always true, because constants[4] is 1.
		KoreanEncoder.instance.setFullScreenMode(BaseScreen.constants[4] == 1);
	}
	
	public void onHide() {
	}
	
	public void onEvent(int source) {
	}
	
	public static void resetCamera() {
		// Gives zone height 26 for the large bar, otherwise 24.
		if (ScreenManager.useLargeBar) {
			BaseScreen.cameraY = BaseScreen.constants[5];
		} else {
			BaseScreen.cameraY = BaseScreen.constants[6];
		}
	}
	
	/**
	 * Returns true only when the pointer has been pressed and released inside the zone belonging
	 * to the command. Commands that carry their own x and y answer through isActivated instead.
	 * Every zone has its top at screenHeight - cameraY - 5, width cameraX and height cameraY + 10.
	 */
	public static boolean tryMove(MenuCommand to) {
		if (to == null) {
			// constants[8] is 0, so this is false.
			return BaseScreen.constants[8] == 1;
		}
		if (to.x != null && to.y != null) {
			return to.isActivated();
		}
		
		if (ScreenManager.activeMenu != null) {
			// Center zone x is (screenWidth - cameraX) >> 1. Example: with screenWidth 240 and
			// scale 1, cameraX is 70, so x = 85. The right zone then starts at 170, and the left
			// zone at 0.
			if (ScreenManager.activeMenu.centerCommand != null && ScreenManager.isPointerInRect(ScreenManager.screenWidth - BaseScreen.cameraX >> BaseScreen.constants[4], ScreenManager.screenHeight - BaseScreen.cameraY - BaseScreen.constants[7], BaseScreen.cameraX, BaseScreen.cameraY + BaseScreen.constants[11])) {
				// Hovering sets moveDirection to 1 for center, 0 for left and 2 for right, even
				// when the tap does not count.
				BaseScreen.moveDirection = BaseScreen.constants[4];
				if (to == ScreenManager.activeMenu.centerCommand && ScreenManager.pointerActive && ScreenManager.pointerReleased) {
					return BaseScreen.constants[4] == 1;
				}
			}
			if (ScreenManager.activeMenu.leftCommand != null && ScreenManager.isPointerInRect(BaseScreen.constants[8], ScreenManager.screenHeight - BaseScreen.cameraY - BaseScreen.constants[7], BaseScreen.cameraX, BaseScreen.cameraY + BaseScreen.constants[11])) {
				BaseScreen.moveDirection = BaseScreen.constants[8];
				if (to == ScreenManager.activeMenu.leftCommand && ScreenManager.pointerActive && ScreenManager.pointerReleased) {
					return BaseScreen.constants[4] == 1;
				}
			}
			if (ScreenManager.activeMenu.rightCommand != null && ScreenManager.isPointerInRect(ScreenManager.screenWidth - BaseScreen.cameraX, ScreenManager.screenHeight - BaseScreen.cameraY - BaseScreen.constants[7], BaseScreen.cameraX, BaseScreen.cameraY + BaseScreen.constants[11])) {
				BaseScreen.moveDirection = BaseScreen.constants[12];
				// A tap on the right zone also counts for the custom menu's secondary pane.
				if ((to == ScreenManager.activeMenu.rightCommand || to == CustomMenu.getInstance().secondaryPane) && ScreenManager.pointerActive && ScreenManager.pointerReleased) {
					return BaseScreen.constants[4] == 1;
				}
			}
		} else {
			if (to == ScreenManager.currentScreen.upperTarget && ScreenManager.isPointerInRect(BaseScreen.constants[8], ScreenManager.screenHeight - BaseScreen.cameraY - BaseScreen.constants[7], BaseScreen.cameraX, BaseScreen.cameraY + BaseScreen.constants[11])) {
				BaseScreen.moveDirection = BaseScreen.constants[8];
				if (ScreenManager.pointerActive && ScreenManager.pointerReleased) {
					return BaseScreen.constants[4] == 1;
				}
			}
			if (to == ScreenManager.currentScreen.lowerTarget && ScreenManager.isPointerInRect(ScreenManager.screenWidth - BaseScreen.cameraX, ScreenManager.screenHeight - BaseScreen.cameraY - BaseScreen.constants[7], BaseScreen.cameraX, BaseScreen.cameraY + BaseScreen.constants[11])) {
				BaseScreen.moveDirection = BaseScreen.constants[12];
				if (ScreenManager.pointerActive && ScreenManager.pointerReleased) {
					return BaseScreen.constants[4] == 1;
				}
			}
			// While a popup is shown, a tap on the center zone counts for any command passed in.
			if ((to == ScreenManager.currentScreen.centerTarget || Popup.current != null) && ScreenManager.isPointerInRect(ScreenManager.screenWidth - BaseScreen.cameraX >> BaseScreen.constants[4], ScreenManager.screenHeight - BaseScreen.cameraY - BaseScreen.constants[7], BaseScreen.cameraX, BaseScreen.cameraY + BaseScreen.constants[11])) {
				BaseScreen.moveDirection = BaseScreen.constants[4];
				if (ScreenManager.pointerActive && ScreenManager.pointerReleased) {
					return BaseScreen.constants[4] == 1;
				}
			}
		}
	
		return BaseScreen.constants[8] == 1;
	}

	static {
		Static.regClass(244);
		BaseScreen.cinitclone();
	}

	
	private static void initConstants() {
		BaseScreen.constants = new int[13];
		BaseScreen.constants[0] = 8;
		BaseScreen.constants[1] = 70;
		BaseScreen.constants[2] = 22;
		BaseScreen.constants[3] = -1;
		BaseScreen.constants[4] = 0 + 2 - 1 + 0 ^ 0;
		BaseScreen.constants[5] = 26;
		BaseScreen.constants[6] = 24;
		BaseScreen.constants[7] = 5;
		BaseScreen.constants[8] = 0;
		BaseScreen.constants[9] = 12;
		BaseScreen.constants[10] = 13;
		BaseScreen.constants[11] = 10;
		BaseScreen.constants[12] = 3 ^ 1;
	}

	public static void cinitclone() {
		BaseScreen.initConstants();
		// Reads the regular font's height, so that font must be loaded before this class
		// initializes.
		BaseScreen.startTime = BaseScreen.constants[0] + FontSet.regular.getHeight();
		// Zone width scales with the painter scale, for example 70 at scale 1 and 140 at scale 2.
		BaseScreen.cameraX = BaseScreen.constants[1] * Painter.scale;
		BaseScreen.cameraY = BaseScreen.constants[2];
		BaseScreen.moveDirection = BaseScreen.constants[3];
	}

	public static void clears() {
		// After this, any method that reads constants throws NullPointerException until cinitclone
		// runs again.
		constants = null;
		startTime = 0;
		moveDirection = 0;
		cameraX = 0;
		cameraY = 0;
	}

}
