/*
 * Shows a wrapped message above two labelled InputFields, one active at a time, plus up to three
 * buttons. setLabels sizes the label column and places both fields. initPanels then resets their
 * text, wraps the message with offset and makes this the active dialog, so setLabels should run
 * first. Each update picks the active field from two key states or a tap, moves the third button
 * to it and lays out the buttons, while key presses go only to the active field.
 */
package app;

public final class TwoFieldDialog extends Dialog implements Callback {

	private static String[] labels;

	// Layout values and array indices used throughout this class
	private static int[] constants3;

	private String[] lines;

	/**
	 * Number of wrapped message lines; paint grows the message box by constants3[12] per line.
	 */
	private int itemCount;

	/**
	 * Zero means the left field is active; any other value means the right one.
	 */
	private int selection;

	private int offset;

	/**
	 * Width in pixels of the wider field label, used as the label column width.
	 */
	private int rowCount;

	public InputField leftPanel;

	public InputField rightPanel;

	static {
		Static.regClass(301);
		cinitclone();
	}

	public final void initPanels(String lines, Button left, Button right,
			int col1, int col2) {
		// Both labels used here were set to the empty string by initLabels, so this clears both
		// fields.
		leftPanel.setText(TwoFieldDialog.labels[TwoFieldDialog.constants3[8]]);
		leftPanel.setMaxLength(col1);
		rightPanel.setText(TwoFieldDialog.labels[TwoFieldDialog.constants3[5]]);
		rightPanel.setMaxLength(col2);
		// Wraps to the screen width less three times offset (constants3[10] is 3); the list form
		// is wrapped again only to count the lines.
		this.lines = TextRenderer.instance.wrap(lines, Game.screenWidth
				- offset * TwoFieldDialog.constants3[10]);
		itemCount = TextRenderer.instance.wrapToList(lines,
				Game.screenWidth - offset * TwoFieldDialog.constants3[10]).size();
		firstButton = left;
		secondButton = right;
		Game.activeDialog = this;
	}

	public final void setLabels(String left, String right) {
		int maxLines;
		if (TwoFieldDialog.isGreater(TextRenderer.instance.stringWidth(left),
				TextRenderer.instance.stringWidth(right))) {
			maxLines = (TextRenderer.instance.stringWidth(left));
		} else {
			maxLines = (TextRenderer.instance.stringWidth(right));
		}
		rowCount = (maxLines);
		// The outer margin switches to constants3[4] on screens no wider than constants3[3].
		offset = TwoFieldDialog.constants3[2];
		selection = TwoFieldDialog.constants3[0];
		if (TwoFieldDialog.isAtMost(Game.screenWidth, TwoFieldDialog.constants3[3])) {
			offset = TwoFieldDialog.constants3[4];
		}
		// Both fields start at the same x, just right of the label column, and share one width,
		// which subtracts offset twice (constants3[5] is 2) and the label column.
		leftPanel.x = offset + rowCount + TwoFieldDialog.constants3[4];
		// This y subtracts tickCount twice, while the right field's subtracts it once, each with
		// its own constant.
		leftPanel.y = Game.screenHeight - TwoFieldDialog.constants3[5]
				* Metrics.tickCount - TwoFieldDialog.constants3[6];
		leftPanel.width = Game.screenWidth
				- TwoFieldDialog.constants3[5] * offset
				- rowCount
				- TwoFieldDialog.constants3[7];
		leftPanel.height = Metrics.tickCount + TwoFieldDialog.constants3[5];
		leftPanel.focused = TwoFieldDialog.constants3[8] != 0;
		leftPanel.label = left;
		rightPanel.x = offset + rowCount + TwoFieldDialog.constants3[4];
		rightPanel.y = Game.screenHeight - Metrics.tickCount
				- TwoFieldDialog.constants3[9];
		rightPanel.width = Game.screenWidth
				- TwoFieldDialog.constants3[5] * offset
				- rowCount
				- TwoFieldDialog.constants3[7];
		rightPanel.height = Metrics.tickCount + TwoFieldDialog.constants3[5];
		rightPanel.label = right;
		thirdButton = leftPanel.button;
	}

	@Override
	public final void onKeyPressed(int key) {
		// Keys go only to the active field, then to the base dialog.
		if (TwoFieldDialog.isZero(selection)) {
			leftPanel.keyPressed(key);
		} else {
			rightPanel.keyPressed(key);
		}
		super.onKeyPressed(key);
	}

	@Override
	public final void accept(int arg0, Object arg1) {
	}

	@Override
	public final void update() {
		// Two key states choose a field; if both are down in one frame the second check wins and
		// selects the right field (constants3[8] is 1).
		if (TwoFieldDialog.isNonZero(Game.keyStates[TwoFieldDialog.constants3[5]] ? 1
				: 0)) {
			selection = (TwoFieldDialog.constants3[0]);
		}
		if (TwoFieldDialog.isNonZero(Game.keyStates[TwoFieldDialog.constants3[16]] ? 1
				: 0)) {
			selection = (TwoFieldDialog.constants3[8]);
		}
		// Only the active field is updated, and the third button follows it.
		if (TwoFieldDialog.isZero(selection)) {
			leftPanel.focused = TwoFieldDialog.constants3[8] != 0;
			rightPanel.focused = TwoFieldDialog.constants3[0] != 0;
			thirdButton = leftPanel.button;
			leftPanel.update();
		} else {
			leftPanel.focused = TwoFieldDialog.constants3[0] != 0;
			rightPanel.focused = TwoFieldDialog.constants3[8] != 0;
			thirdButton = rightPanel.button;
			rightPanel.update();
		}
		if (TwoFieldDialog.isNonZero(Game.touchEnabled ? 1 : 0)
				&& TwoFieldDialog.isNonZero(Game.pointerReleased ? 1 : 0)
				&& TwoFieldDialog.isNonZero(Game.inputEnabled ? 1 : 0)) {
			// A tap chosen here affects focus only on the next update, since focus was set above;
			// a tap inside both rectangles selects the right field.
			if (TwoFieldDialog.isNonZero((Game.isPointerInside(leftPanel.x,
					leftPanel.y, leftPanel.width, leftPanel.height)) ? 1
					: 0)) {
				selection = (TwoFieldDialog.constants3[0]);
			}
			if (TwoFieldDialog.isNonZero((Game.isPointerInside(rightPanel.x,
					rightPanel.y, rightPanel.width, rightPanel.height)) ? 1
					: 0)) {
				selection = (TwoFieldDialog.constants3[8]);
			}
		}
		// Buttons are placed every frame because thirdButton can change with the selection.
		if (TwoFieldDialog.isNotNull(firstButton)) {
			firstButton.x = Game.screenWidth / TwoFieldDialog.constants3[5]
					- TwoFieldDialog.constants3[17];
			firstButton.y = Game.screenHeight - TwoFieldDialog.constants3[18];
		}
		if (TwoFieldDialog.isNotNull(secondButton)) {
			secondButton.x = Game.screenWidth / TwoFieldDialog.constants3[5]
					- TwoFieldDialog.constants3[19];
			secondButton.y = Game.screenHeight - TwoFieldDialog.constants3[18];
		}
		if (TwoFieldDialog.isNotNull(thirdButton)) {
			thirdButton.x = Game.screenWidth / TwoFieldDialog.constants3[5]
					+ TwoFieldDialog.constants3[20];
			thirdButton.y = Game.screenHeight - TwoFieldDialog.constants3[18];
		}
		super.update();
	}

	@Override
	public final void paint(GraphicsContext g) {
		// The box's top moves up by constants3[12] per wrapped line while its height grows by the
		// same amount, so its bottom edge stays put for any itemCount.
		Game.messageBox.draw(
				g,
				offset,
				Game.screenHeight - TwoFieldDialog.constants3[11]
						- Metrics.offsetY - itemCount
						* TwoFieldDialog.constants3[12], Game.screenWidth
						- (offset << TwoFieldDialog.constants3[8]),
				TwoFieldDialog.constants3[13] + itemCount
						* TwoFieldDialog.constants3[12], lines, null);
		// Draws the label plus ": " to the left of the field; String.valueOf turns a null label
		// into "null".
		TextRenderer.instance.drawString(g, String.valueOf(new StringBuilder(
				String.valueOf(leftPanel.label)).append(
				TwoFieldDialog.labels[TwoFieldDialog.constants3[10]])), leftPanel.x
				- rowCount - TwoFieldDialog.constants3[14], leftPanel.y
				+ TwoFieldDialog.constants3[14], TwoFieldDialog.constants3[0]);
		leftPanel.paint(g);
		// Resets the clip to the full screen before the right label is drawn, so any clip left by
		// the left field's paint does not cut it off.
		g.setClip(TwoFieldDialog.constants3[0], TwoFieldDialog.constants3[0],
				Game.screenWidth, Game.screenHeight);
		TextRenderer.instance.drawString(g, String.valueOf(new StringBuilder(
				String.valueOf(rightPanel.label)).append(
				TwoFieldDialog.labels[TwoFieldDialog.constants3[15]])), rightPanel.x
				- rowCount - TwoFieldDialog.constants3[14], rightPanel.y
				+ TwoFieldDialog.constants3[14], TwoFieldDialog.constants3[0]);
		rightPanel.paint(g);
		super.paint(g);
	}

	public TwoFieldDialog() {
		new Button(labels[0], constants3[1], null);
		leftPanel = new InputField();
		rightPanel = new InputField();
	}

	private static void initConstants() {
		constants3 = new int[21];
		constants3[0] = (25 + 82 - -8 + 16 ^ 27 + 115 - 76 + 97)
				& (49 + 173 - 176 + 135 ^ 71 + 38 - 86 + 126 ^ -" ".length());
		constants3[1] = ~5 & 0x3ed;
		constants3[2] = 0x1c ^ 0x34;
		constants3[3] = 120 + 126 - 202 + 132;
		constants3[4] = 82 + 137 - 192 + 158 ^ 29 + 40 - -83 + 27;
		constants3[5] = "  ".length();
		constants3[6] = 0x34 ^ 6;
		constants3[7] = 0xbd ^ 0xb2 ^ (0x2b ^ 0x30);
		constants3[8] = " ".length();
		constants3[9] = 0x47 ^ 0x6c;
		constants3[10] = "   ".length();
		constants3[11] = 0x2c ^ 0x79;
		constants3[12] = 0x47 ^ 0x4a;
		constants3[13] = 192 + 17 - 131 + 144 ^ 2 + 61 - -68 + 11;
		constants3[14] = 0x48 ^ 0x4d;
		constants3[15] = 0x5b ^ 0x31 ^ (0x32 ^ 0x5c);
		constants3[16] = 0xa9 ^ 0x8b ^ (0x81 ^ 0xab);
		constants3[17] = (0x1e ^ 0x33) + (71 + 85 - 123 + 120)
				- (13 + 8 - -109 + 13) + (0x7d ^ 0x14);
		constants3[18] = 0x64 ^ 0x7e;
		constants3[19] = 0x20 ^ 0x1f ^ (8 ^ 0x14);
		constants3[20] = 0x1c ^ 0x44;
	}

	private static void initLabels() {
		// labels[3] and labels[constants3[15]] hold the ": " suffix drawn after each field label;
		// the other three slots are empty.
		labels = new String[constants3[14]];
		labels[constants3[0]] = "";
		labels[constants3[8]] = "";
		labels[constants3[5]] = "";
		labels[constants3[10]] = ": ";
		labels[constants3[15]] = ": ";
	}

	public static void cinitclone() {
		TwoFieldDialog.initConstants();
		TwoFieldDialog.initLabels();
	}

	public static void clears() {
		TwoFieldDialog.labels = null;
		TwoFieldDialog.constants3 = null;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}
}
