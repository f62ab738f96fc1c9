/*
 * Shows a wrapped message box above one InputField and up to three buttons. The constructor lays
 * out the field from the screen size; loadText or showText then clears the field, sets its mask,
 * wraps the message and makes this the MainCanvas active dialog, with showPair prefilling the
 * field afterwards. updateButtons and handleKey forward to the field before the base dialog.
 */
package v;

public final class InputDialog extends BaseDialog {
	private String[] text;
	public InputField panel;

	private int offset;

	private static int[] constants;
	private static String[] strings;

	static {
		Static.regClass(275);
		cinitclone();
	}
	
	private static boolean atMost(final int actual, final int expected) {
		return actual <= expected;
	}

	private static boolean lessThan(final int actual, final int expected) {
		return actual < expected;
	}

	private static boolean isNotNull(final Object obj) {
		return obj != null;
	}
	
	public InputDialog() {
		// offset is 40, or 10 on screens up to 176 wide; the field is inset offset + 10 on both
		// sides, so at width 240 it starts at x 50 with width 140.
		offset = constants[0];

		if (atMost(MainCanvas.screenWidth, constants[1])) offset = constants[2];
		
		panel = new InputField();
		panel.x = offset + constants[2];
		panel.y = MainCanvas.screenHeight - Metrics.lineHeight - constants[3];
		panel.width = MainCanvas.screenWidth - constants[4] * (offset + constants[2]);
		panel.height = Metrics.lineHeight + constants[4];
		panel.focused = (constants[5] != 0);
		spriteC = panel.button;
	}

	@Override
	public final void updateButtons() {
		panel.update();
		super.updateButtons();
	}

	@Override
	public final void handleKey(final int key) {
		panel.handleKey(key);
		super.handleKey(key);
	}

	@Override
	public final void paint(final Surface g) {
		// The box has a fixed height of 69 whatever the number of wrapped lines.
		MainCanvas.textPainter.drawTextBox(g, offset, MainCanvas.screenHeight - constants[12] - Metrics.cellHeight, MainCanvas.screenWidth - (offset << constants[5]), constants[13], text, null);
		panel.paint(g);
		super.paint(g);
	}

	/**
	 * Sets only spriteB; spriteA and spriteC keep whatever position they had. Any exception is
	 * printed and swallowed, and if it is thrown before the last step the dialog is not made
	 * active.
	 */
	public final void loadText(String text, Sprite sprite, int mask) {
		try {
			panel.setText(strings[constants[5]]);
			panel.setMask(mask);
			this.text = Fonts.normal.splitLines(text, MainCanvas.screenWidth - (offset << constants[5]));
			spriteB = sprite;

			if (isNotNull(spriteB)) {
				spriteB.x = MainCanvas.screenWidth / constants[4] - constants[10];
				spriteB.y = MainCanvas.screenHeight - constants[9];
			}
			MainCanvas.activeDialog = this;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public final void showText(String text, Sprite sprite, int mask) {
		try {
			panel.setText(strings[constants[6]]);
			panel.setMask(mask);
			this.text = Fonts.normal.splitLines(text, MainCanvas.screenWidth - (offset << constants[5]));
			// A new left button sprite is built on each call.
			spriteA = new Sprite(Texts.leftButtonLabel, MainCanvas.getIcon(), constants[7], null);
			spriteB = sprite;

			if (isNotNull(spriteA)) {
				spriteA.x = MainCanvas.screenWidth / constants[4] - constants[8];
				spriteA.y = MainCanvas.screenHeight - constants[9];
			}

			if (isNotNull(spriteB)) {
				spriteB.x = MainCanvas.screenWidth / constants[4] - constants[10];
				spriteB.y = MainCanvas.screenHeight - constants[9];
			}
			
			// spriteC is the field's button, set in the constructor.
			if (isNotNull(spriteC)) {
				spriteC.x = MainCanvas.screenWidth / constants[4] + constants[11];
				spriteC.y = MainCanvas.screenHeight - constants[9];
			}
			MainCanvas.activeDialog = this;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void showPair(String text, String pair, Sprite sprite, int mask) {
		// showText clears the field, so the pair text must be set after it.
		showText(text, sprite, mask);
		panel.setText(pair);
	}

	private static void initStrings() {
		strings = new String[constants[4]];
		strings[constants[6]] = "";
		strings[constants[5]] = "";
	}

	private static void initConstants() {
		constants = new int[15];
		constants[0] = 40;
		constants[1] = 176;
		constants[2] = 10;
		constants[3] = 43;
		constants[4] = 2;
		constants[5] = 1;
		constants[6] = 0;
		constants[7] = 8882;
		constants[8] = 160;
		constants[9] = 26;
		constants[10] = 35;
		constants[11] = 88;
		constants[12] = 77;
		constants[13] = 69;
		constants[14] = 8;
	}

	public static void cinitclone() {
		initConstants();
		initStrings();
	}

	public static void clears() {
		constants = null;
		strings = null;
	}

}
