/*
 * Shows a wrapped message above a single InputField, with up to three buttons along the bottom of
 * the screen. The constructor places the field from the screen size. showDetail or showText then
 * fills in the message, resets the field and makes this the active dialog. Updates, paints and key
 * presses reach the field before the Dialog base class.
 */
package app;

public final class InputDialog extends Dialog {

	private static String[] labels;

	private String[] lines;

	public InputField panel;

	private int index;

	// Layout values and array indices used throughout this class
	private static int[] constants4;

	static {
		Static.regClass(275);
		cinitclone();
	}

	public InputDialog() {
		// The left margin starts at constants4[0] and switches to constants4[2] when the screen is
		// no wider than constants4[1].
		index = (InputDialog.constants4[0]);
		if (InputDialog.isAtMost(Game.screenWidth, InputDialog.constants4[1])) {
			index = (InputDialog.constants4[2]);
		}
		panel = new InputField();
		// The field is inset by index + constants4[2] on each side, so its width subtracts twice
		// that (constants4[4] is 2); for example, a 240-pixel screen with an inset of 20 gives a
		// width of 200.
		panel.x = index + InputDialog.constants4[2];
		panel.y = Game.screenHeight - Metrics.tickCount
				- InputDialog.constants4[3];
		panel.width = Game.screenWidth - InputDialog.constants4[4]
				* (index + InputDialog.constants4[2]);
		panel.height = Metrics.tickCount + InputDialog.constants4[4];
		panel.focused = InputDialog.constants4[5] != 0;
		// The third button slot reuses the field's own button.
		thirdButton = panel.button;
	}

	private static void initConstants4() {
		constants4 = new int[15];
		constants4[0] = " ".length() ^ (0x9c ^ 0xb5);
		constants4[1] = 169 + 143 - 253 + 117;
		constants4[2] = 110 + 3 - -22 + 24 ^ 118 + 41 - 11 + 1;
		constants4[3] = 7 ^ 0x28 ^ (0x9e ^ 0x9a);
		constants4[4] = "  ".length();
		constants4[5] = " ".length();
		constants4[6] = (0x7e ^ 0x5c) & ~(0x74 ^ 0x56);
		constants4[7] = -(~0x429d & 0x5fdf) & (~0x4004 & 0x7ff7);
		constants4[8] = 124 + 92 - 212 + 156;
		constants4[9] = 0x2a ^ 0x6b ^ (0x16 ^ 0x4d);
		constants4[10] = 0x5c ^ 0x7f;
		constants4[11] = 0x4b ^ 0x62 ^ (0x61 ^ 0x10);
		constants4[12] = 15 + 216 - -7 + 2 ^ 126 + 80 - 42 + 25;
		constants4[13] = 0x58 ^ 0x1d;
		constants4[14] = 0xfe ^ 0xc3 ^ (0x9f ^ 0xaa);
	}

	private static void initLabels() {
		// Two slots, both empty, so whichever one showDetail or showText passes to setText clears
		// the field.
		labels = new String[constants4[4]];
		labels[constants4[6]] = "";
		labels[constants4[5]] = "";
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	/**
	 * showDetail clears the field, so the content is set afterward to survive.
	 */
	public void showTitledText(String title, String content,
			Button button, int spacing) {
		showDetail(title, button, spacing);
		panel.setText(content);
	}

	public final void showDetail(String title, Button button, int spacing) {
		try {
			panel.setText(InputDialog.labels[InputDialog.constants4[6]]);
			panel.setMaxLength(spacing);
			// The message wraps to the screen width less index on each side (index << 1).
			lines = TextRenderer.instance.wrap(title, Game.screenWidth
					- (index << InputDialog.constants4[5]));
			// A new first button is built on every call; the three buttons share one y and sit at
			// fixed offsets around the screen centre.
			firstButton = new Button(Strings.defaultButtonLabel,
					Game.getButtonStyle(), InputDialog.constants4[7],
					null);
			secondButton = button;
			if (InputDialog.isNotNull(firstButton)) {
				firstButton.x = Game.screenWidth / InputDialog.constants4[4]
						- InputDialog.constants4[8];
				firstButton.y = Game.screenHeight - InputDialog.constants4[9];
			}
			if (InputDialog.isNotNull(secondButton)) {
				secondButton.x = Game.screenWidth / InputDialog.constants4[4]
						- InputDialog.constants4[10];
				secondButton.y = Game.screenHeight - InputDialog.constants4[9];
			}
			if (InputDialog.isNotNull(thirdButton)) {
				thirdButton.x = Game.screenWidth / InputDialog.constants4[4]
						+ InputDialog.constants4[11];
				thirdButton.y = Game.screenHeight - InputDialog.constants4[9];
			}
			// Only reached when no step above throws; on an exception the trace is printed and the
			// active dialog stays as it was.
			Game.activeDialog = this;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onKeyPressed(int key) {
		panel.keyPressed(key);
		super.onKeyPressed(key);
	}

	public final void showText(String content, Button button, int spacing) {
		try {
			panel.setText(InputDialog.labels[InputDialog.constants4[5]]);
			panel.setMaxLength(spacing);
			lines = TextRenderer.instance.wrap(content, Game.screenWidth
					- (index << InputDialog.constants4[5]));
			// Only the second button is set here; the first and third keep whatever they already
			// held.
			secondButton = button;
			if (InputDialog.isNotNull(secondButton)) {
				secondButton.x = Game.screenWidth / InputDialog.constants4[4]
						- InputDialog.constants4[10];
				secondButton.y = Game.screenHeight - InputDialog.constants4[9];
			}
			Game.activeDialog = this;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void update() {
		panel.update();
		super.update();
	}

	@Override
	public final void paint(GraphicsContext g) {
		// The message box is drawn first so the field paints over it.
		Game.messageBox.draw(
				g,
				index,
				Game.screenHeight - InputDialog.constants4[12]
						- Metrics.offsetY,
				Game.screenWidth - (index << InputDialog.constants4[5]),
				InputDialog.constants4[13], lines, null);
		panel.paint(g);
		super.paint(g);
	}

	public static void cinitclone() {
		InputDialog.initConstants4();
		InputDialog.initLabels();
	}

	public static void clears() {
		InputDialog.constants4 = null;
		InputDialog.labels = null;
	}
}
