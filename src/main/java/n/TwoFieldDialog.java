/*
 * Shows a dialog with two labelled InputFields under a wrapped prompt; only the selected field
 * takes keys. Call setLabels before setUp: it sets the margin column and the label width that the
 * field geometry and setUp's wrap width depend on, and it resets the selection to the first field.
 * Each frame, updateButtons switches the selection from keys or taps, moves focus and the right
 * soft button to the selected field, and places all three soft buttons. render then draws the
 * prompt, the labels and both fields.
 */
package n;

public final class TwoFieldDialog extends BaseDialog implements EventHandler {
	private int selected;
	private String[] lines;
	public InputField firstPanel;
	public InputField secondPanel;
	private int column;
	private int lineCount;
	private static String[] labels;
	private static int[] constants69;
	private int labelWidth;

	static {
		Static.regClass(301);
		cinitclone();
	}

	public final void setUp(String text, SoftButton left, SoftButton center,
			int firstMode, int secondMode) {
		firstPanel.setText(labels[constants69[8]]);
		firstPanel.setInputMode(firstMode);
		secondPanel.setText(labels[constants69[5]]);
		secondPanel.setInputMode(secondMode);
		// The wrap width leaves one and a half columns per side, e.g. 240 - 3*40 = 120; lineCount
		// later sizes the message box in render.
		this.lines = GameFont.defaultFont.wrap(text, Game.screenWidth
				- this.column * constants69[10]);
		this.lineCount = GameFont.defaultFont.wrapList(text, Game.screenWidth
				- this.column * constants69[10]).size();
		this.leftButton = left;
		this.centerButton = center;
		Game.activeDialog = this;
	}

	@Override
	public final void handleEvent(int id, Object data) {
	}

	@Override
	public final void handleKey(int key) {
		if (isZero(this.selected)) {
			this.firstPanel.keyPressed(key);
		} else {
			this.secondPanel.keyPressed(key);
		}

		super.handleKey(key);
	}

	@Override
	public final void render(GameGraphics graphics) {
		// The box grows upward by 13 pixels per wrapped line: with 3 lines its top is 85 + 39
		// pixels plus a cell height above the bottom, and its height is 80 + 39 = 119.
		Game.messageBox.draw(graphics, this.column, Game.screenHeight
				- constants69[11] - Metrics.cellHeight
				- this.lineCount
				* constants69[12], Game.screenWidth
				- (this.column << constants69[8]), constants69[13]
				+ this.lineCount * constants69[12], this.lines, null);
		// Each label, followed by ": ", starts labelWidth + 5 pixels left of its field, so both
		// labels share one left edge; it sits 5 pixels below the field's top.
		GameFont.defaultFont
				.drawString(graphics, String.valueOf(this.firstPanel.label
						+ labels[constants69[10]]), this.firstPanel.x
						- this.labelWidth - constants69[14],
						this.firstPanel.y + constants69[14], constants69[0]);
		this.firstPanel.paint(graphics);
		// Restores a full-screen clip so the second label is not cut by any clip left from
		// painting the first field.
		graphics.setClip(constants69[0], constants69[0], Game.screenWidth, Game.screenHeight);
		GameFont.defaultFont.drawString(graphics, String.valueOf(this.secondPanel.label
				+ labels[constants69[15]]), this.secondPanel.x
				- this.labelWidth - constants69[14], this.secondPanel.y
				+ constants69[14], constants69[0]);
		this.secondPanel.paint(graphics);
		super.render(graphics);
	}

	public final void setLabels(String firstLabel, String secondLabel) {
		// labelWidth is the wider of the two label widths, so both fields start at the same x.
		this.labelWidth = GameFont.defaultFont.stringWidth(firstLabel) > GameFont.defaultFont.stringWidth(secondLabel)
				? GameFont.defaultFont.stringWidth(firstLabel)
				: GameFont.defaultFont.stringWidth(secondLabel);
		this.column = constants69[2];
		this.selected = constants69[0];
		if (Game.screenWidth <= constants69[3]) {
			this.column = constants69[4];
		}

		// Example: screen 240 and labelWidth 30 give x = 40 + 30 + 10 = 80 and width = 240 - 80 -
		// 30 - 20 = 110 for both fields; the first field sits one row plus 7 pixels above the
		// second.
		this.firstPanel.x = this.column + this.labelWidth
				+ constants69[4];
		this.firstPanel.y = Game.screenHeight
				- constants69[5] * Metrics.rowOffset
				- constants69[6];
		this.firstPanel.width = Game.screenWidth
				- constants69[5] * this.column - this.labelWidth
				- constants69[7];
		this.firstPanel.height = Metrics.rowOffset
				+ constants69[5];
		this.firstPanel.focused = constants69[8] != 0;
		this.firstPanel.label = firstLabel;
		this.secondPanel.x = this.column + this.labelWidth
				+ constants69[4];
		this.secondPanel.y = Game.screenHeight
				- Metrics.rowOffset - constants69[9];
		this.secondPanel.width = Game.screenWidth
				- constants69[5] * this.column - this.labelWidth
				- constants69[7];
		this.secondPanel.height = Metrics.rowOffset
				+ constants69[5];
		this.secondPanel.label = secondLabel;
		// The right soft button starts as the first field's button; updateButtons swaps it when
		// the selection changes.
		this.rightButton = this.firstPanel.button;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	@Override
	public final void updateButtons() {
		// The two keys are checked in turn, so if both are down the second field is selected.
		if (Game.keys[constants69[5]]) {
			this.selected = constants69[0];
		}

		if (Game.keys[constants69[16]]) {
			this.selected = constants69[8];
		}

		if (isZero(this.selected)) {
			this.firstPanel.focused = constants69[8] != 0;
			this.secondPanel.focused = constants69[0] != 0;
			this.rightButton = this.firstPanel.button;
			this.firstPanel.update();
		} else {
			this.firstPanel.focused = constants69[0] != 0;
			this.secondPanel.focused = constants69[8] != 0;
			this.rightButton = this.secondPanel.button;
			this.secondPanel.update();
		}

		// A tap inside a field changes the selection, but focus and the right button follow only
		// on the next call, since they were already set above.
		if (Game.touchScreen && Game.pointerPressed && Game.pointerActive) {
			if (Game.pointerIn(this.firstPanel.x, this.firstPanel.y,
					this.firstPanel.width, this.firstPanel.height)) {
				this.selected = constants69[0];
			}

			if (Game.pointerIn(this.secondPanel.x,
					this.secondPanel.y, this.secondPanel.width,
					this.secondPanel.height)) {
				this.selected = constants69[8];
			}
		}

		if (this.leftButton != null) {
			// Positions are recomputed on every call because rightButton may have just switched
			// fields. The left, centre and right buttons sit 160 left of, 35 left of and 88 right
			// of mid-screen, 26 pixels above the bottom.
			this.leftButton.x = Game.screenWidth / constants69[5]
					- constants69[17];
			this.leftButton.y = Game.screenHeight
					- constants69[18];
		}

		if (this.centerButton != null) {
			this.centerButton.x = Game.screenWidth / constants69[5]
					- constants69[19];
			this.centerButton.y = Game.screenHeight
					- constants69[18];
		}

		if (this.rightButton != null) {
			this.rightButton.x = Game.screenWidth / constants69[5]
					+ constants69[20];
			this.rightButton.y = Game.screenHeight
					- constants69[18];
		}

		super.updateButtons();
	}

	public TwoFieldDialog() {
		// The created button is not kept.
		new SoftButton(labels[constants69[0]], constants69[1], null);
		this.firstPanel = new InputField();
		this.secondPanel = new InputField();
	}

	public static void cinitclone() {
		// The constants must exist first, because initConstants sizes and indexes labels through
		// them.
		initConstants42();
		initConstants();
	}

	private static void initConstants() {
		labels = new String[constants69[14]];
		labels[constants69[0]] = "";
		labels[constants69[8]] = "";
		labels[constants69[5]] = "";
		labels[constants69[10]] = ": ";
		labels[constants69[15]] = ": ";
	}

	private static void initConstants42() {
		constants69 = new int[21];
		constants69[0] = 0;
		constants69[1] = 1000;
		constants69[2] = 40;
		constants69[3] = 176;
		constants69[4] = 10;
		constants69[5] = 2;
		constants69[6] = 50;
		constants69[7] = 20;
		constants69[8] = 1;
		constants69[9] = 43;
		constants69[10] = 3;
		constants69[11] = 85;
		constants69[12] = 13;
		constants69[13] = 80;
		constants69[14] = 5;
		constants69[15] = 4;
		constants69[16] = 8;
		constants69[17] = 160;
		constants69[18] = 26;
		constants69[19] = 35;
		constants69[20] = 88;
	}

	public static void clears() {
		labels = null;
		constants69 = null;
	}
}
