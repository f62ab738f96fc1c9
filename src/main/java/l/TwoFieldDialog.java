/*
 * Shows a wrapped message with two labelled InputFields stacked one above the other, only one of
 * which has focus at a time. layoutPair must run before setContent, because setContent wraps the
 * message using the lineIndent that layoutPair sets. Each frame, updateAll picks the focused field
 * from keys and pointer, updates only that field and places the buttons. onPress sends keys to the
 * focused field. render draws the message box, each field's label followed by ": ", and both
 * fields.
 */
package l;

public final class TwoFieldDialog extends Dialog implements MessageListener {

	private static int[] constants;
	private static String[] labels;

	private String[] lines;

	/**
	 * Width of the wider label, so both fields start at the same x.
	 */
	private int pairWidth;

	/**
	 * Horizontal margin: 40, or 10 when the screen is at most 176 wide.
	 */
	private int lineIndent;

	/**
	 * Wrapped message lines; the box grows 13 pixels per line.
	 */
	private int lineCount;

	/**
	 * 0 means the left field has focus, 1 the right field.
	 */
	private int focus;

	public InputField leftItem;

	public InputField rightItem;

	static {
		Static.regClass(301);
		cinitclone();
	}

	private static void initLabels() {
		// Five slots; slots 3 and 4 hold the ": " separator drawn after each label.
		labels = new String[constants[14]];
		labels[constants[0]] = "";
		labels[constants[8]] = "";
		labels[constants[5]] = "";
		labels[constants[10]] = ": ";
		labels[constants[15]] = ": ";
	}

	public TwoFieldDialog() {
		new Button(labels[constants[0]], constants[1], null);

		leftItem = new InputField();
		rightItem = new InputField();
	}

	/**
	 * Sets the message, the buttons and the maximum lengths of both fields.
	 */
	public final void setContent(String messageTipe, Button caption, Button leftSprite, int maxLengthLeft, int maxLengthRight) {
		// clear the left field and set its maximum length
		leftItem.setText(labels[constants[8]]);
		leftItem.setMaxLength(maxLengthLeft);

		// clear the right field and set its maximum length
		rightItem.setText(labels[constants[5]]);
		rightItem.setMaxLength(maxLengthRight);

		// set the message
		lines = GameFont.defaultFont.wrapLines(messageTipe, Game.screenWidth - (lineIndent * constants[10]));
		// Wraps at the screen width minus three margins, e.g. 240 - 3 * 40 = 120 pixels; the line
		// count uses the same width.
		lineCount = GameFont.defaultFont.lineList(messageTipe, Game.screenWidth - (lineIndent * constants[10])).size();

		// set the buttons and make this the active dialog
		this.sideSprite = caption;
		// Button positions are set in updateAll, not here.
		this.topSprite = leftSprite;
		Game.activeDialog = this;
	}

	public final void layoutPair(String string1, String string2) {
		pairWidth = GameFont.defaultFont.stringWidth(string1) > GameFont.defaultFont.stringWidth(string2)
				? GameFont.defaultFont.stringWidth(string1) : GameFont.defaultFont.stringWidth(string2);

		lineIndent = constants[2];
		// Each layout returns focus to the left field.
		focus = constants[0];

		if (Game.screenWidth <= constants[3]) {
			lineIndent = constants[4];
		}

		// set left item
		leftItem.x = lineIndent + pairWidth + constants[4];
		// The left field sits seedValue + 7 pixels higher than the right, which is at screenHeight
		// - seedValue - 43.
		leftItem.y = Game.screenHeight - (constants[5] * Metrics.seedValue) - constants[6];
		leftItem.width = (Game.screenWidth - (constants[5] * lineIndent) - pairWidth) - constants[7];
		leftItem.height = constants[5] + Metrics.seedValue;
		leftItem.focused = constants[8] != 0;
		leftItem.label = string1;

		// set right item
		rightItem.x = lineIndent + pairWidth + constants[4];
		rightItem.y = (Game.screenHeight - Metrics.seedValue) - constants[9];
		rightItem.width = (Game.screenWidth - (constants[5] * lineIndent) - pairWidth) - constants[7];
		rightItem.height = constants[5] + Metrics.seedValue;
		// The right field's focus flag is left for updateAll, which sets both flags every frame.
		rightItem.label = string2;

		// show the left item's button
		bottomSprite = leftItem.button;
	}

	@Override
	public final void updateAll() {
		// key pressed: focus the left item
		if (Game.keys[constants[5]]) {
			focus = constants[0];
		}

		// key pressed: focus the right item
		if (Game.keys[constants[16]]) {
			focus = constants[8];
		}

		// Only the focused field is updated; a focus change made by the pointer below applies from
		// the next frame.
		if (focus == constants[0]) {
			leftItem.focused = constants[8] != 0;
			rightItem.focused = constants[0] != 0;
			bottomSprite = leftItem.button;
			leftItem.update();
		} else {
			leftItem.focused = constants[0] != 0;
			rightItem.focused = constants[8] != 0;
			bottomSprite = rightItem.button;
			rightItem.update();
		}

		// focus the item under the pointer
		if (Game.hasPointer && Game.pointerPressed && Game.pointerEnabled) {
			// If the pointer lies inside both fields, the right one wins.
			if (Game.isPointerInside(leftItem.x, leftItem.y, leftItem.width, leftItem.height)) {
				focus = constants[0];
			}

			if (Game.isPointerInside(rightItem.x, rightItem.y, rightItem.width, rightItem.height)) {
				focus = constants[8];
			}
		}

		// place the left button
		if (sideSprite != null) {
			// Same bottom-row layout as the single-field dialog: 26 pixels above the bottom, at
			// centre - 160, centre - 35 and centre + 88.
			sideSprite.x = (Game.screenWidth / constants[5]) - constants[17];
			sideSprite.y = Game.screenHeight - constants[18];
		}

		// place the middle button
		if (topSprite != null) {
			topSprite.x = (Game.screenWidth / constants[5]) - constants[19];
			topSprite.y = Game.screenHeight - constants[18];
		}

		if (bottomSprite != null) {
			bottomSprite.x = (Game.screenWidth / constants[5]) + constants[20];
			bottomSprite.y = Game.screenHeight - constants[18];
		}

		super.updateAll();
	}

	@Override
	public final void render(GraphicsContext gr) {
		// The box top rises 13 pixels per line: with 3 lines it is 80 + 39 = 119 pixels tall,
		// starting 85 + 39 pixels plus offsetY above the bottom.
		Game.messageBox.draw(gr, lineIndent, (Game.screenHeight - constants[11] - Metrics.offsetY) - (lineCount * constants[12]),
				Game.screenWidth - (lineIndent << constants[8]), constants[13] + (lineCount * constants[12]), lines, null);

		// render the left item
		GameFont.defaultFont.drawString(gr, String.valueOf(leftItem.label + labels[constants[10]]).toString(), leftItem.x - pairWidth - constants[14],
				leftItem.y + constants[14], constants[0]);
		leftItem.render(gr);

		// set the clip
		gr.setClip(constants[0], constants[0], Game.screenWidth, Game.screenHeight);

		// render the right item
		GameFont.defaultFont.drawString(gr, String.valueOf(rightItem.label + labels[constants[15]]).toString(), rightItem.x - pairWidth - constants[14],
				rightItem.y + constants[14], constants[0]);
		rightItem.render(gr);

		super.render(gr);
	}

	@Override
	public final void onPress(int keyCode) {
		// Keys reach only the focused field, then the base dialog.
		if (focus == constants[0]) {
			leftItem.handleKey(keyCode);
		} else {
			rightItem.handleKey(keyCode);
		}

		super.onPress(keyCode);
	}

	@Override
	public final void onMessage(int code, Object obj) {
	}

	/**
	 * Labels are built after the constants, since their indices and array size are read from
	 * constants.
	 */
	public static void cinitclone() {
		initConstants();
		initLabels();
	}

	public static void clears() {
		constants = null;
		labels = null;
	}

	private static void initConstants() {
		constants = new int[21];
		constants[0] = 0;
		constants[1] = 1000;
		constants[2] = 40;
		constants[3] = 176;
		constants[4] = 10;
		constants[5] = 2;
		constants[6] = 50;
		constants[7] = 20;
		constants[8] = 1;
		constants[9] = 43;
		constants[10] = 3;
		constants[11] = 85;
		constants[12] = 13;
		constants[13] = 80;
		constants[14] = 5;
		constants[15] = 4;
		constants[16] = 8;
		constants[17] = 160;
		constants[18] = 26;
		constants[19] = 35;
		constants[20] = 88;
	}
}
