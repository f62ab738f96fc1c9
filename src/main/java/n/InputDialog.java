/*
 * Shows a one-field text entry dialog: a wrapped prompt in the shared message box above a single
 * InputField, with soft buttons placed around the screen centre. The constructor sizes the field
 * and adopts its button as the right soft button. A layout method then sets the prompt, the field
 * text and the input mode, and makes this the active dialog. Keys reach the field before the base
 * dialog, and rendering draws the prompt, then the field, then the base content.
 */
package n;

public final class InputDialog extends BaseDialog {
	private String[] lines;
	public InputField panel;
	private int column = constants70[0];
	private static String[] labels;
	private static int[] constants70;

	static {
		Static.regClass(275);
		cinitclone();
	}

	public final void layoutSingle(String text,
			SoftButton center, int mode) {
		try {
			this.panel.setText(labels[constants70[5]]);
			this.panel.setInputMode(mode);
			// Wrap width leaves a column-wide margin on each side, e.g. 240 - 2*40 = 160.
			this.lines = GameFont.defaultFont.wrap(text,
					Game.screenWidth
							- (this.column << constants70[5]));
			this.centerButton = center;
			if (this.centerButton != null) {
				// The centre button sits 35 pixels left of mid-screen and 26 above the bottom,
				// e.g. x = 85 on a 240-wide screen.
				this.centerButton.x = Game.screenWidth
						/ constants70[4]
						- constants70[10];
				this.centerButton.y = Game.screenHeight
						- constants70[9];
			}

			Game.activeDialog = this;
		} catch (Exception exception) {
			exception.printStackTrace();
		}

	}

	public final void layoutWithOption(String text,
			SoftButton center, int mode) {
		try {
			this.panel.setText(labels[constants70[6]]);
			this.panel.setInputMode(mode);
			this.lines = GameFont.defaultFont.wrap(text,
					Game.screenWidth
							- (this.column << constants70[5]));
			this.leftButton = new SoftButton(Texts.optionLabel, Game.buttonStyle(), constants70[7], null);
			this.centerButton = center;
			if (this.leftButton != null) {
				this.leftButton.x = Game.screenWidth
						/ constants70[4]
						- constants70[8];
				this.leftButton.y = Game.screenHeight
						- constants70[9];
			}

			if (this.centerButton != null) {
				this.centerButton.x = Game.screenWidth
						/ constants70[4]
						- constants70[10];
				this.centerButton.y = Game.screenHeight
						- constants70[9];
			}

			if (this.rightButton != null) {
				this.rightButton.x = Game.screenWidth
						/ constants70[4]
						+ constants70[11];
				this.rightButton.y = Game.screenHeight
						- constants70[9];
			}

			Game.activeDialog = this;
		} catch (Exception exception) {
			exception.printStackTrace();
		}

	}

	public void layoutWithText(String text, String value,
			SoftButton center, int mode) {
		// This must run first because it resets the field text, so value is applied afterwards and
		// is kept.
		layoutWithOption(text, center, mode);
		this.panel.setText(value);
	}

	@Override
	public final void handleKey(int key) {
		this.panel.keyPressed(key);
		super.handleKey(key);
	}

	@Override
	public final void updateButtons() {
		this.panel.update();
		super.updateButtons();
	}

	@Override
	public final void render(GameGraphics graphics) {
		// The prompt box fills the width inside the column margins and is 69 high, with its top 77
		// pixels plus one cell height above the screen bottom.
		Game.messageBox.draw(graphics, this.column, Game.screenHeight
				- constants70[12] - Metrics.cellHeight,
				Game.screenWidth
						- (this.column << constants70[5]),
				constants70[13], this.lines, null);
		this.panel.paint(graphics);
		super.render(graphics);
	}

	private static boolean notGreater(int value, int limit) {
		return value <= limit;
	}

	public InputDialog() {
		if (notGreater(Game.screenWidth, constants70[1])) {
			this.column = constants70[2];
		}

		this.panel = new InputField();
		// The field is inset 10 pixels past the column on each side: a 240-wide screen gives x =
		// 50 and width 140; a 176-wide screen gives x = 20 and width 136.
		this.panel.x = this.column
				+ constants70[2];
		this.panel.y = Game.screenHeight
				- Metrics.rowOffset
				- constants70[3];
		this.panel.width = Game.screenWidth
				- constants70[4]
				* (this.column + constants70[2]);
		this.panel.height = Metrics.rowOffset
				+ constants70[4];
		this.panel.focused = constants70[5] != 0;
		this.rightButton = this.panel.button;
	}

	public static void cinitclone() {
		// initConstants must run first because initStrings sizes and indexes labels through
		// constants70.
		initConstants();
		initStrings();
	}

	private static void initConstants() {
		constants70 = new int[15];
		constants70[0] = 40;
		constants70[1] = 176;
		constants70[2] = 10;
		constants70[3] = 43;
		constants70[4] = 2;
		constants70[5] = 1;
		constants70[6] = 0;
		constants70[7] = 8882;
		constants70[8] = 160;
		constants70[9] = 26;
		constants70[10] = 35;
		constants70[11] = 88;
		constants70[12] = 77;
		constants70[13] = 69;
		constants70[14] = 8;
	}

	private static void initStrings() {
		labels = new String[constants70[4]];
		labels[constants70[6]] = "";
		labels[constants70[5]] = "";
	}

	public static void clears() {
		constants70 = null;
		labels = null;
	}
}
