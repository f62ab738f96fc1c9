/*
 * Shows a wrapped message box above two stacked InputField rows, each with a label on its left,
 * and lets the user move focus between them. Callers run setTexts to lay out both fields, then
 * setup to clear them, wrap the message and make this the MainCanvas active dialog. Each frame
 * updateButtons picks the active side and updates only that field, handleKey forwards keys to it,
 * and paint draws box, labels and fields.
 */
package v;

public final class DualInputDialog extends BaseDialog implements EventHandler {
	private String[] lines;
	private int itemSize;
	private int textWidth;
	private int lineCount;

	/**
	 * 0 selects leftPanel and 1 selects rightPanel; updateButtons and handleKey route input by it.
	 */
	private int activeSide;
	public InputField leftPanel;
	public InputField rightPanel;

	private static int[] constants;
	private static String[] labels;

	static {
		Static.regClass(301);
		cinitclone();
	}
	
	private static boolean atMost(final int actual, final int expected) {
		return actual <= expected;
	}

	private static boolean lessThan(final int actual, final int expected) {
		return actual < expected;
	}

	private static boolean greaterThan(final int actual, final int expected) {
		return actual > expected;
	}

	private static boolean isNonZero(final int actual) {
		return actual != 0;
	}

	private static boolean isZero(final int actual) {
		return actual == 0;
	}

	private static boolean isNotNull(final Object obj) {
		return obj != null;
	}
	
	public DualInputDialog() {
		new Sprite(labels[constants[0]], constants[1], null);
		leftPanel = new InputField();
		rightPanel = new InputField();
	}

	public final void setup(String text, Sprite spriteA, Sprite spriteB, int leftMask, int rightMask) {
		leftPanel.setText(labels[constants[8]]);
		leftPanel.setMask(leftMask);
		rightPanel.setText(labels[constants[5]]);
		rightPanel.setMask(rightMask);
		
		// Wrap width is screenWidth - 3*itemSize, so setTexts must run first; before it itemSize
		// is 0 and the message wraps to the full screen width. lineCount later sizes the box in
		// paint.
		lines = Fonts.normal.splitLines(text, MainCanvas.screenWidth - constants[10] * itemSize);
		lineCount = Fonts.normal.wrapLines(text, MainCanvas.screenWidth - constants[10] * itemSize).size();
		this.spriteA = spriteA;
		this.spriteB = spriteB;
		MainCanvas.activeDialog = this;
	}

	public final void setTexts(String leftText, String rightText) {
		// Both fields share one x sized to the wider label, so their boxes line up; itemSize is
		// 40, or 10 on screens up to 176 wide.
		textWidth = (greaterThan(Fonts.normal.stringWidth(leftText), Fonts.normal.stringWidth(rightText)) ? Fonts.normal.stringWidth(leftText) : Fonts.normal.stringWidth(rightText));
		itemSize = constants[2];
		activeSide = constants[0];
		if (atMost(MainCanvas.screenWidth, constants[3])) itemSize = constants[4];
		
		leftPanel.x = itemSize + textWidth + constants[4];
		leftPanel.y = MainCanvas.screenHeight - constants[5] * Metrics.lineHeight - constants[6];
		// The field ends itemSize + 10 from the right edge: with screenWidth 240, itemSize 40 and
		// textWidth 30, x is 80 and width 110, ending at 190.
		leftPanel.width = MainCanvas.screenWidth - constants[5] * itemSize - textWidth - constants[7];
		leftPanel.height = Metrics.lineHeight + constants[5];
		leftPanel.focused = (constants[8] != 0);
		leftPanel.label = leftText;
		
		rightPanel.x = itemSize + textWidth + constants[4];
		rightPanel.y = MainCanvas.screenHeight - Metrics.lineHeight - constants[9];
		rightPanel.width = MainCanvas.screenWidth - constants[5] * itemSize - textWidth - constants[7];
		rightPanel.height = Metrics.lineHeight + constants[5];
		rightPanel.label = rightText;
		
		spriteC = leftPanel.button;
	}

	@Override
	public final void updateButtons() {
		// key presses and pointer taps pick the active field
		if (isNonZero((MainCanvas.keyStates[constants[5]] ? 1 : 0))) activeSide = constants[0];
		if (isNonZero((MainCanvas.keyStates[constants[16]] ? 1 : 0))) activeSide = constants[8];
		// Focus and spriteC are applied before the pointer check below, so a tap switches sides
		// only on the next call; only the focused field gets update().
		if (isZero(activeSide)) {
			leftPanel.focused = (constants[8] != 0);
			rightPanel.focused = (constants[0] != 0);
			spriteC = leftPanel.button;
			
			leftPanel.update();
		} else {
			leftPanel.focused = (constants[0] != 0);
			rightPanel.focused = (constants[8] != 0);
			spriteC = rightPanel.button;
			
			rightPanel.update();
		}

		if (isNonZero((MainCanvas.hasPointer ? 1 : 0)) && isNonZero((MainCanvas.pointerReleased ? 1 : 0)) && isNonZero((MainCanvas.pointerEnabled ? 1 : 0))) {
			if (isNonZero((MainCanvas.isPointerIn(leftPanel.x, leftPanel.y, leftPanel.width, leftPanel.height) ? 1 : 0))) activeSide = constants[0];
			// Checked after the left field, so where the rectangles overlap the right one wins.
			if (isNonZero((MainCanvas.isPointerIn(rightPanel.x, rightPanel.y, rightPanel.width, rightPanel.height) ? 1 : 0))) activeSide = constants[8];
		}

		// The three buttons sit 26 above the bottom at screenWidth/2 minus 160, minus 35 and plus
		// 88; at width 240 that is x -40, 85 and 208.
		if (isNotNull(spriteA)) {
			spriteA.x = MainCanvas.screenWidth / constants[5] - constants[17];
			spriteA.y = MainCanvas.screenHeight - constants[18];
		}

		if (isNotNull(spriteB)) {
			spriteB.x = MainCanvas.screenWidth / constants[5] - constants[19];
			spriteB.y = MainCanvas.screenHeight - constants[18];
		}

		if (isNotNull(spriteC)) {
			spriteC.x = MainCanvas.screenWidth / constants[5] + constants[20];
			spriteC.y = MainCanvas.screenHeight - constants[18];
		}
		super.updateButtons();
	}

	@Override
	public final void handleEvent(final int event, final Object data) {
	}

	@Override
	public final void handleKey(final int key) {
		if (isZero(activeSide)) {
			leftPanel.handleKey(key);
		} else {
			rightPanel.handleKey(key);
		}
		super.handleKey(key);
	}

	@Override
	public final void paint(final Surface g) {
		// Height grows by 13 per wrapped line while the top moves up by the same amount, keeping
		// the bottom at screenHeight - 5 - cellHeight.
		MainCanvas.textPainter.drawTextBox(g, itemSize, MainCanvas.screenHeight - constants[11] - Metrics.cellHeight - lineCount * constants[12], MainCanvas.screenWidth - (itemSize << constants[8]), constants[13] + lineCount * constants[12], lines, null);
		Fonts.normal.drawString(g, leftPanel.label + labels[constants[10]], leftPanel.x - textWidth - constants[14], leftPanel.y + constants[14], constants[0]);
		leftPanel.paint(g);
		// Resetting the clip between the fields means the right label is not drawn under a clip
		// left by leftPanel.paint.
		g.setClip(constants[0], constants[0], MainCanvas.screenWidth, MainCanvas.screenHeight);
		Fonts.normal.drawString(g, rightPanel.label + labels[constants[15]], rightPanel.x - textWidth - constants[14], rightPanel.y + constants[14], constants[0]);
		rightPanel.paint(g);
		super.paint(g);
	}
	
	private static void initLabels() {
		labels = new String[constants[14]];
		labels[constants[0]] = "";
		labels[constants[8]] = "";
		labels[constants[5]] = "";
		// Indices 3 and 4 hold the separator paint appends after each label; 1 and 2 are the empty
		// texts setup writes into the fields.
		labels[constants[10]] = ": ";
		labels[constants[15]] = ": ";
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

	public static void cinitclone() {
		initConstants();
		initLabels();
	}

	/**
	 * After clears, cinitclone must run again before any constructor or method here reads the
	 * tables.
	 */
	public static void clears() {
		labels = null;
		constants = null;
	}

}
