/*
 * Base screen that maps three softkeys (left, center and right) to commands, both from keys and
 * from pointer taps in fixed hit areas along the bottom edge. show makes an instance the current
 * screen, update turns key flags or completed taps into command actions, and paint draws the
 * bottom bar. Static sizes come from cinitclone and updateSoftkeyHeight. pressedSoftkey holds the
 * hovered softkey for highlighting and is -1 when none is hovered. While the chat panel is open,
 * the left and right softkeys act on the chat panels instead.
 */
package c;

public class Class_SoftkeyScreen {
	private static int[] numbers;
	public static int pressedSoftkey;
	public static int softkeyWidth;
	public Class_SoftCommand centerCommand;
	public Class_SoftCommand leftCommand;
	public Class_SoftCommand rightCommand;
	public static int softkeyHeight;
	public static int barHeight;
	static {
		Static.regClass(244);
		cinitclone();
	}
	public static void cinitclone() {
		initNumbers();
		// Worked values: barHeight is the normal font height plus 8, softkeyWidth is 70 times the
		// graphics scale, softkeyHeight starts at 22 and pressedSoftkey at -1.
		Class_SoftkeyScreen.barHeight = Class_GameFont.normal.getHeight() + Class_SoftkeyScreen.numbers[0];
		Class_SoftkeyScreen.softkeyWidth = Class_SoftkeyScreen.numbers[1] * Class_Graphics.scale;
		Class_SoftkeyScreen.softkeyHeight = Class_SoftkeyScreen.numbers[2];
		Class_SoftkeyScreen.pressedSoftkey = Class_SoftkeyScreen.numbers[3];
	}
	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}
	private static void initNumbers() {
		Class_SoftkeyScreen.numbers = new int[13];
		Class_SoftkeyScreen.numbers[0] = 0x4d ^ 0x45;
		Class_SoftkeyScreen.numbers[1] = 0x57 ^ 0x11;
		Class_SoftkeyScreen.numbers[2] = 0x45 ^ 0x1c ^ (0x6d ^ 0x22);
		Class_SoftkeyScreen.numbers[3] = -" ".length();
		Class_SoftkeyScreen.numbers[4] = " ".length();
		Class_SoftkeyScreen.numbers[5] = 0x5d ^ 0x7d ^ (0x68 ^ 0x52);
		Class_SoftkeyScreen.numbers[6] = 72 + 69 - 35 + 21 ^ (0x2f ^ 0x48);
		Class_SoftkeyScreen.numbers[7] = 102 + 57 - 94 + 64 ^ 31 + 26 - -19 + 56;
		Class_SoftkeyScreen.numbers[8] = ("   ".length() ^ (0x76 ^ 0x62)) & (13 + 130 - 111 + 121 ^ 12 + 129 - 46 + 47 ^ -" ".length());
		Class_SoftkeyScreen.numbers[9] = 0xbf ^ 0xb3;
		Class_SoftkeyScreen.numbers[10] = 0xc0 ^ 0xc6 ^ (0x78 ^ 0x73);
		Class_SoftkeyScreen.numbers[11] = 0x6c ^ 0x66;
		Class_SoftkeyScreen.numbers[12] = "  ".length();
	}
	private static boolean isTrue(final int n) {
		return n != 0;
	}
	// Checks whether the softkey of the given command was tapped; left, center and right softkeys are 0, 1 and 2
	public static boolean isCommandTriggered(final Class_SoftCommand command) {
		if (isNull((Object)command)) {
			// A null command is never triggered.
			return Class_SoftkeyScreen.numbers[8] != 0;
		}
		// Commands with both an icon and bounds are hit-tested by themselves rather than by the
		// softkey areas.
		if (notNull(command.icon) && notNull(command.bounds)) {
			return command.isTouched();
		}
		if (notNull(Class_GameCanvas.currentDialog)) {
			// Every area is softkeyWidth wide and sits 5 pixels above the bottom with 10 extra
			// pixels of height; the center one starts at (width - softkeyWidth) >> 1. Example:
			// width 240, height 320, scale 1 and touch height 26 give x 85, y 289 and a size of 70
			// by 36.
			if (notNull(Class_GameCanvas.currentDialog.centerCommand) && isTrue(Class_GameCanvas.isPointerIn(Class_GameCanvas.width - Class_SoftkeyScreen.softkeyWidth >> Class_SoftkeyScreen.numbers[4], Class_GameCanvas.height - Class_SoftkeyScreen.softkeyHeight - Class_SoftkeyScreen.numbers[7], Class_SoftkeyScreen.softkeyWidth, Class_SoftkeyScreen.softkeyHeight + Class_SoftkeyScreen.numbers[11]) ? 1 : 0)) {
				// Hovering an area records it in pressedSoftkey even when the tap is not finished;
				// only a press followed by a release on the matching command returns true.
				Class_SoftkeyScreen.pressedSoftkey = Class_SoftkeyScreen.numbers[4];
				if (isSame(command, Class_GameCanvas.currentDialog.centerCommand) && isTrue(Class_GameCanvas.pointerReleased ? 1 : 0) && isTrue(Class_GameCanvas.pointerPressed ? 1 : 0)) {
					return Class_SoftkeyScreen.numbers[4] != 0;
				}
			}
			if (notNull(Class_GameCanvas.currentDialog.leftCommand) && isTrue(Class_GameCanvas.isPointerIn(Class_SoftkeyScreen.numbers[8], Class_GameCanvas.height - Class_SoftkeyScreen.softkeyHeight - Class_SoftkeyScreen.numbers[7], Class_SoftkeyScreen.softkeyWidth, Class_SoftkeyScreen.softkeyHeight + Class_SoftkeyScreen.numbers[11]) ? 1 : 0)) {
				Class_SoftkeyScreen.pressedSoftkey = Class_SoftkeyScreen.numbers[8];
				if (isSame(command, Class_GameCanvas.currentDialog.leftCommand) && isTrue(Class_GameCanvas.pointerReleased ? 1 : 0) && isTrue(Class_GameCanvas.pointerPressed ? 1 : 0)) {
					return Class_SoftkeyScreen.numbers[4] != 0;
				}
			}
			if (notNull(Class_GameCanvas.currentDialog.rightCommand) && isTrue(Class_GameCanvas.isPointerIn(Class_GameCanvas.width - Class_SoftkeyScreen.softkeyWidth, Class_GameCanvas.height - Class_SoftkeyScreen.softkeyHeight - Class_SoftkeyScreen.numbers[7], Class_SoftkeyScreen.softkeyWidth, Class_SoftkeyScreen.softkeyHeight + Class_SoftkeyScreen.numbers[11]) ? 1 : 0)) {
				Class_SoftkeyScreen.pressedSoftkey = Class_SoftkeyScreen.numbers[12];
				// The right area of a dialog also accepts the chat input panel command.
				if ((!differs(command, Class_GameCanvas.currentDialog.rightCommand) || isSame(command, Class_ChatPanel.getInstance().inputPanel)) && isTrue(Class_GameCanvas.pointerReleased ? 1 : 0) && isTrue(Class_GameCanvas.pointerPressed ? 1 : 0)) {
					return Class_SoftkeyScreen.numbers[4] != 0;
				}
			}
		}
		else {
			// Without a dialog the current screen's commands are used, so currentScreen must not
			// be null here.
			if (isSame(command, Class_GameCanvas.currentScreen.leftCommand) && isTrue(Class_GameCanvas.isPointerIn(Class_SoftkeyScreen.numbers[8], Class_GameCanvas.height - Class_SoftkeyScreen.softkeyHeight - Class_SoftkeyScreen.numbers[7], Class_SoftkeyScreen.softkeyWidth, Class_SoftkeyScreen.softkeyHeight + Class_SoftkeyScreen.numbers[11]) ? 1 : 0)) {
				Class_SoftkeyScreen.pressedSoftkey = Class_SoftkeyScreen.numbers[8];
				if (isTrue(Class_GameCanvas.pointerReleased ? 1 : 0) && isTrue(Class_GameCanvas.pointerPressed ? 1 : 0)) {
					return Class_SoftkeyScreen.numbers[4] != 0;
				}
			}
			if (isSame(command, Class_GameCanvas.currentScreen.rightCommand) && isTrue(Class_GameCanvas.isPointerIn(Class_GameCanvas.width - Class_SoftkeyScreen.softkeyWidth, Class_GameCanvas.height - Class_SoftkeyScreen.softkeyHeight - Class_SoftkeyScreen.numbers[7], Class_SoftkeyScreen.softkeyWidth, Class_SoftkeyScreen.softkeyHeight + Class_SoftkeyScreen.numbers[11]) ? 1 : 0)) {
				Class_SoftkeyScreen.pressedSoftkey = Class_SoftkeyScreen.numbers[12];
				if (isTrue(Class_GameCanvas.pointerReleased ? 1 : 0) && isTrue(Class_GameCanvas.pointerPressed ? 1 : 0)) {
					return Class_SoftkeyScreen.numbers[4] != 0;
				}
			}
			// While a popup is showing, any command reaching this check counts as the center one.
			if ((!differs(command, Class_GameCanvas.currentScreen.centerCommand) || notNull(Class_Popup.current)) && isTrue(Class_GameCanvas.isPointerIn(Class_GameCanvas.width - Class_SoftkeyScreen.softkeyWidth >> Class_SoftkeyScreen.numbers[4], Class_GameCanvas.height - Class_SoftkeyScreen.softkeyHeight - Class_SoftkeyScreen.numbers[7], Class_SoftkeyScreen.softkeyWidth, Class_SoftkeyScreen.softkeyHeight + Class_SoftkeyScreen.numbers[11]) ? 1 : 0)) {
				Class_SoftkeyScreen.pressedSoftkey = Class_SoftkeyScreen.numbers[4];
				if (isTrue(Class_GameCanvas.pointerReleased ? 1 : 0) && isTrue(Class_GameCanvas.pointerPressed ? 1 : 0)) {
					return Class_SoftkeyScreen.numbers[4] != 0;
				}
			}
		}
		// Areas are tested center, left, right with a dialog and left, right, center without one,
		// so when they overlap the later match sets pressedSoftkey.
		return Class_SoftkeyScreen.numbers[8] != 0;
	}
	private static boolean notNull(final Object o) {
		return o != null;
	}
	private static boolean differs(final Object o, final Object o2) {
		return o != o2;
	}
	private static boolean isFalse(final int n) {
		return n == 0;
	}
	public void show() {
		// Clearing keys and pointer first stops input meant for the old screen from firing on the
		// new one.
		Class_GameCanvas.clearKeys();
		Class_GameCanvas.clearPointer();
		if (notNull(Class_GameCanvas.currentScreen)) {
			Class_GameCanvas.currentScreen.onLeave();
		}
		// The auto refresher is started once, on the first screen shown; the flag is set after
		// start() returns.
		if (isFalse(Class_AutoRefresher.started ? 1 : 0)) {
			Class_AutoRefresher.start();
			Class_AutoRefresher.started = (Class_SoftkeyScreen.numbers[4] != 0);
		}
		Class_GameCanvas.currentScreen = this;
		Class_CanvasHolder.canvas.setFullScreenMode(Class_SoftkeyScreen.numbers[4] != 0);
	}
	public static void updateSoftkeyHeight() {
		if (isTrue(Class_GameCanvas.touchScreen ? 1 : 0)) {
			// Touch screens get 26-pixel softkeys and others get 24, replacing the initial 22.
			Class_SoftkeyScreen.softkeyHeight = Class_SoftkeyScreen.numbers[5];
		}
		else {
			Class_SoftkeyScreen.softkeyHeight = Class_SoftkeyScreen.numbers[6];
		}
	}
	public void onEnter() {
	}
	public void onLeave() {
	}
	// Key codes 5, 12 and 13 are fire, left softkey and right softkey
	public void update() {
		if (!isFalse(Class_GameCanvas.keyPressed[Class_SoftkeyScreen.numbers[7]] ? 1 : 0) || isTrue(isCommandTriggered(Class_GameCanvas.currentScreen.centerCommand) ? 1 : 0)) {
			// Clearing the key and pointerPressed before acting means the same press or tap cannot
			// trigger the left or right checks later in this update, nor fire again next frame.
			Class_GameCanvas.keyPressed[Class_SoftkeyScreen.numbers[7]] = (Class_SoftkeyScreen.numbers[8] != 0);
			Class_SoftkeyScreen.pressedSoftkey = Class_SoftkeyScreen.numbers[3];
			Class_GameCanvas.pointerPressed = (Class_SoftkeyScreen.numbers[8] != 0);
			if (notNull(this.centerCommand)) {
				this.centerCommand.perform();
			}
		}
		if (!isFalse(Class_GameCanvas.keyPressed[Class_SoftkeyScreen.numbers[9]] ? 1 : 0) || isTrue(isCommandTriggered(Class_GameCanvas.currentScreen.leftCommand) ? 1 : 0)) {
			Class_GameCanvas.keyPressed[Class_SoftkeyScreen.numbers[9]] = (Class_SoftkeyScreen.numbers[8] != 0);
			Class_SoftkeyScreen.pressedSoftkey = Class_SoftkeyScreen.numbers[3];
			Class_GameCanvas.pointerPressed = (Class_SoftkeyScreen.numbers[8] != 0);
			// With the chat panel open, the left key drives the chat output panel and the screen's
			// own left command is ignored.
			if (isTrue(Class_ChatPanel.getInstance().isOpen ? 1 : 0)) {
				if (notNull(Class_ChatPanel.getInstance().outputPanel)) {
					Class_ChatPanel.getInstance().outputPanel.perform();
				}
			}
			else if (notNull(this.leftCommand)) {
				this.leftCommand.perform();
			}
		}
		if (!isFalse(Class_GameCanvas.keyPressed[Class_SoftkeyScreen.numbers[10]] ? 1 : 0) || isTrue(isCommandTriggered(Class_GameCanvas.currentScreen.rightCommand) ? 1 : 0)) {
			Class_GameCanvas.keyPressed[Class_SoftkeyScreen.numbers[10]] = (Class_SoftkeyScreen.numbers[8] != 0);
			Class_SoftkeyScreen.pressedSoftkey = Class_SoftkeyScreen.numbers[3];
			Class_GameCanvas.pointerPressed = (Class_SoftkeyScreen.numbers[8] != 0);
			// Likewise, the right key drives the chat input panel while chat is open.
			if (isTrue(Class_ChatPanel.getInstance().isOpen ? 1 : 0)) {
				if (notNull(Class_ChatPanel.getInstance().inputPanel)) {
					Class_ChatPanel.getInstance().inputPanel.perform();
					return;
				}
			}
			else if (notNull(this.rightCommand)) {
				this.rightCommand.perform();
			}
		}
	}
	public void onKeyPressed(final int n) {
	}
	private static boolean isNull(final Object o) {
		return o == null;
	}
	public void paint(final Class_Graphics graphics) {
		// Translation is reset to the origin and the clip widened to the whole canvas plus one
		// pixel of height, so the bar is not cut by state left from earlier painting.
		graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
		graphics.setClip(Class_SoftkeyScreen.numbers[8], Class_SoftkeyScreen.numbers[8], Class_GameCanvas.width, Class_GameCanvas.height + Class_SoftkeyScreen.numbers[4]);
		Class_Hud.drawBottomLines(graphics);
		// Only one action bar is drawn, chosen by priority: a popup's renderer in the center slot,
		// then the chat panels, then this screen's commands when no dialog or overlay is visible.
		if (notNull(Class_Popup.current)) {
			Class_Hud.drawActionBar(graphics, null, Class_Popup.current.renderer, null);
		}
		else if (isTrue(Class_ChatPanel.getInstance().isOpen ? 1 : 0)) {
			Class_Hud.drawActionBar(graphics, Class_ChatPanel.getInstance().outputPanel, Class_ChatPanel.getInstance().titleBar, Class_ChatPanel.getInstance().inputPanel);
		}
		else if (isNull(Class_GameCanvas.currentDialog) && isFalse(Class_GameCanvas.overlay.visible ? 1 : 0)) {
			Class_Hud.drawActionBar(graphics, this.leftCommand, this.centerCommand, this.rightCommand);
		}
	}
	public static void clears() {
		// After clears, numbers is null, so cinitclone must run again before any method here that
		// reads it.
		Class_SoftkeyScreen.pressedSoftkey = 0;
		Class_SoftkeyScreen.softkeyWidth = 0;
		Class_SoftkeyScreen.barHeight = 0;
		Class_SoftkeyScreen.numbers = null;
		Class_SoftkeyScreen.softkeyHeight = 0;
	}
}
