/*
 * Shows a centred box of language options over the animated scene and applies the locale when the
 * player confirms. showScreen sizes and places the box, rerolls the scenery mode and builds the
 * soft keys. updateItems and paint share the box origin, size and selection fields, so showScreen
 * must run first. Keys toggle between two rows and touches inside the row area pick one. Both the
 * left soft key and a touch send command 1000 to onCommand, which resets state and reloads the
 * locale.
 */
package game;

/**
 * The language selection screen.
 */
public final class LanguageScreen extends BaseScreen implements CommandListener {

	private int offsetX;
	private int y;
	private int selection = -1;
	private int width;
	private int height;

	static {
		Static.regClass(141);
		cinitclone();
	}

	@Override
	public final void showScreen() {
		Backdrop.height = Engine.screenHeight;

		int l = 2;
		// Scene 2 falls back to scene 0; any other scene uses the current scenery mode, which is
		// rerolled below.
		if (Engine.sceneId == l) {
			Engine.setScene(0);
		} else {
			Engine.setScene(Scenery.mode);
		}
		super.showScreen();
		if (Backdrop.cachedImage != null) {
			Backdrop.cachedImage = null;
		}
		long currentTimeMillis = System.currentTimeMillis();
		int m = 9;
		// currentTimeMillis is non-negative, so the mode is 0 to 8; 5 and 6 are folded into 4,
		// which leaves seven possible modes.
		Scenery.mode = (byte) (currentTimeMillis % m);
		if (Scenery.mode == 5 || Scenery.mode == 6) {
			int mode2 = 4;
			Scenery.mode = (byte) mode2;
		}

		int timer = 100;
		Backdrop.setBlocked(true);
		Backdrop.timer = timer;

		width = 170;
		height = 175;
		// Small screens get a 126 x 160 box instead of 170 x 175.
		if (Engine.screenWidth == 128 || Engine.screenHeight <= 208) {
			width = 126;
			height = 160;
		}

		/* Centre the container on the screen. */
		int m2 = 2;
		// Example: a 240 x 320 screen gives offsetX 120 - 85 = 35 and y 160 - 87 = 73; a 176 x 208
		// screen gets the small box, offsetX 25 and y 24, which becomes 14 after the lift below.
		offsetX = Engine.screenWidth / m2 - width / m2;
		y = Engine.screenHeight / m2 - height / m2;
		int mf = 250;
		if (Engine.screenHeight <= mf) {
			int mf2 = 10;
			y -= mf2;
		}

		/* Create the soft keys. */
		String softLabel;
		if (Engine.touchMode) {
			softLabel = LanguageScreen.strings[0];
		} else {
			softLabel = Texts.softLabel;
		}
		// Command 1000 goes to this screen's onCommand; the right key sends 8885 to Engine.owner
		// instead.
		itemLeft = new SoftKey(softLabel, this, 1000, null);
		itemRight = new SoftKey(Texts.title, Engine.owner, 8885,
				null);

		// Touch mode starts with no row highlighted (-1); keypad mode highlights row 0.
		selection = -1;
		if (!Engine.touchMode) {
			selection = 0;
		}
		int l2 = 320;
		if (Engine.touchMode) {
			if (Engine.screenWidth >= l2) {
				itemLeft.x = Engine.screenWidth / m2 - 35;
				itemRight.x = Engine.screenWidth / m2 + 88;
				itemLeft.y = itemRight.y = Engine.screenHeight - 26;
			}
		}
	}

	@Override
	public final void updateItems() {

		/* Handle active pad/key events. */
		if (Engine.keys[2] || Engine.keys[4] || Engine.keys[6] || Engine.keys[8]) {
			int it = 1;
			int n = 0;
			// Toggles between rows 0 and 1; a selection of -1 becomes 0.
			if (selection == n) {
				selection = it;
			} else {
				selection = n;
			}
		}
		if (Engine.hasTarget) {
			int j = 10;
			int k = 45;
			// The hit area starts 45 px below the box top and is 70 px tall, which covers two 35
			// px rows.
			if (Engine.intersects(offsetX + j, y + k, width - j, 70)) {
				if (Engine.pointerActive) {
					// Example: topY at y + 80 gives (80 - 45) / 35 = row 1.
					selection = (Engine.topY - (y + k)) / 35;
				}
				// Confirms whenever the target lies in the area, even when pointerActive is false
				// and the selection is left unchanged.
				onCommand(1000, null);
			}
		}
		super.updateItems();
		Engine.updateState();
	}

	@Override
	public final void paint(Painter g) {

		g.setColor(0);
		g.fillRect(0, 0, Engine.screenWidth, Engine.screenHeight);
		Engine.drawScene(g);
		UiPainter.drawFilledBox(offsetX, y, width, height, g);

		/* Draw headline. */
		g.setColor(UiPainter.accentColor);

		int i2 = 12;
		int i3 = 7;
		int i4 = 6;
		// Pill around the headline: it is filled in the accent colour, then the same rectangle is
		// outlined in the highlight colour.
		g.fillRoundRect(Engine.centerX
				- BitmapFont.renderer.measureWidth(Texts.phrase)
				/ 2 - i2, y + i3,
				BitmapFont.renderer.measureWidth(Texts.phrase) + 22, 24, i4, i4);
		g.setColor(UiPainter.highlightColor);
		g.drawRoundRect(Engine.centerX - BitmapFont.renderer.measureWidth(Texts.phrase)
				/ 2 - i2, y + i3, BitmapFont.renderer.measureWidth(Texts.phrase) + 22,
				24, i4, i4);
		BitmapFont.renderer.drawText(g, Texts.phrase, Engine.centerX, y + i2, 2);

		String aString[] = Texts.items;

		/* Draw the options box. */
		int i22 = 35;
		int i25 = 10;
		int i7 = y + 50;

		int i = 0;
		for (; i < aString.length; i++) {
			// Rows start 50 px below the box top, 35 px apart and 28 px tall, inset 10 px on each
			// side.
			int rowY = i7 + i * i22;

			// Draw item box.
			g.setColor(UiPainter.accentColor);
			g.fillRect(offsetX + i25, rowY, width - 20, 28);
			g.setColor(0x574949);
			g.drawRect(offsetX + i25, rowY, width - 20, 28);

			// The selected row is painted again in the highlight colour; with -1, no row matches.
			if (i == selection) {
				g.setColor(UiPainter.highlightColor);
				g.fillRect(offsetX + i25, rowY, width - 20, 28);
				g.setColor(0xa8a8a8);
				g.drawRect(offsetX + i25, rowY, width - 20, 28);
			}

			BitmapFont.smallRenderer.drawText(g, aString[i], offsetX + width / 2,
					rowY + 8, 2);
		}

		super.paint(g);

		/* Draw softkeys. */
		UiPainter.drawSoftKeys(g, itemUp, itemLeft, itemRight);
	}

	@Override
	public final void onCommand(int id, Object arg) {
		if (id == 1000) {
			// Clears the current screen and resets settings and engine state. It then turns
			// translations off, loads the locale for Translations.currentId() and refreshes the
			// screen manager; other ids do nothing.
			Engine.currentScreen = null;

			Settings.reset();
			Engine.resetState();

			Translations.enabled = false;
			LocaleLoader.applyLocale(Translations.currentId());
			Engine.screenManager.refresh();
		}
	}

	public static void clears() {
		// After this, getLanguageId, setLanguageId and touch-mode showScreen throw
		// NullPointerException until cinitclone runs again.
		strings = null;
	}

	public static void cinitclone() {
		initStrings();
	}

	private static void initStrings() {
		// Entry 0 is the left soft-key label in touch mode; entry 1 is the settings key that
		// getLanguageId and setLanguageId read and write.
		strings = new String[3];
		strings[0] = "";
		strings[1] = "indLanguage";
		strings[2] = "indLanguage";
	}

	public static int getLanguageId() {
		int l = 0;
		return Settings.indexOf(strings[1]);
	}

	public static void setLanguageId(int aInt) {
		Settings.store(strings[1], aInt);
	}

	@Override
	public final void onResume() {
		// Advances the backdrop timer on each resume. Once it passes 3 x screenWidth + 100 it
		// wraps back to 100, the value showScreen sets; for a width of 240 the limit is 820.
		Backdrop.timer += 1;
		int mn = 3;
		int m3 = 100;
		if (Backdrop.timer > Engine.screenWidth * mn + m3) {
			Backdrop.timer = m3;
		}
		super.onResume();
	}

	private static String[] strings;

}
