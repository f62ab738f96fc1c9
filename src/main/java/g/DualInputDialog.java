/*
 * Runs a dialog with two stacked text fields, each with a caption to its left, under a wrapped
 * message. setNames sizes and places both fields and must run first, because setup wraps the
 * message at a width that depends on the level it sets. setup then resets field contents and
 * scroll, stores the soft keys and makes this the active dialog. Each update picks the active
 * field from keys or a tap and shows only that field. onKey sends input to the active field only.
 */
package g;

public final class DualInputDialog extends Dialog implements EventHandler {

	private int          offset;
	private int          level;
	private int          activePane;

	public InputField    rightPane;
	public InputField    leftPane;

	private int          pageCount;
	private String[]     lines;

	private static String[] labels;

	static {
		Static.regClass(301);
		cinitclone();
	}

	@Override
	public final void onEvent(int code, Object arg) {
	}

	public final void setup(String message, SoftKey frame, SoftKey viewSprite, int rightOffset, int leftOffset) {
		rightPane.setText(labels[1]);
		rightPane.setScroll(rightOffset);
		leftPane.setText(labels[2]);
		leftPane.setScroll(leftOffset);
		// The wrap width is one level narrower than the message box, whose width is screenWidth
		// minus two levels. With width 240 and level 40, the box is 160 wide and text wraps at
		// 120.
		lines = Fonts.font.wrapText(message, Game.screenWidth - level * 3);
		// The line count sets the message box height in paint.
		pageCount = Fonts.font.split(message, Game.screenWidth
				- level * 3).size();
		primarySprite = frame;
		secondarySprite = viewSprite;
		Game.activeDialog = this;
	}

	@Override
	public final void update() {
		// If both flags are set in one frame, the later check wins, so key 8 selects the left
		// pane.
		if(Game.keys[2]) {
			activePane = 0;
		}
		if(Game.keys[8]) {
			activePane = 1;
		}
		if(activePane == 0) {
			rightPane.visible = true;
			leftPane.visible = false;
			tertiarySprite = rightPane.item;
			rightPane.update();
		} else {
			rightPane.visible = false;
			leftPane.visible = true;
			tertiarySprite = leftPane.item;
			leftPane.update();
		}
		// A tap counts only when pressed and released are both set inside a field's bounds. If the
		// bounds overlapped, the left pane's check runs last and wins.
		if(Game.hasPointer &&
				Game.pointerPressed
				&& Game.pointerReleased) {
			if(Game.pointerIn(rightPane.x, rightPane.y,
					rightPane.width, rightPane.height)) {
				activePane = 0;
			}
			if(Game.pointerIn(leftPane.x, leftPane.y,
					leftPane.width, leftPane.height)) {
				activePane = 1;
			}
		}
		// The three soft keys share one row 26 px above the bottom, at centre minus 160, centre
		// minus 35 and centre plus 88. A width of 240 gives x values of -40, 85 and 208.
		if(primarySprite != null) {
			primarySprite.posX = Game.screenWidth
					/ 2
					- 160;
			primarySprite.posY = Game.screenHeight
					- 26;
		}
		if(secondarySprite != null) {
			secondarySprite.posX = Game.screenWidth
					/ 2
					- 35;
			secondarySprite.posY = Game.screenHeight
					- 26;
		}
		if(tertiarySprite != null) {
			tertiarySprite.posX = Game.screenWidth
					/ 2
					+ 88;
			tertiarySprite.posY = Game.screenHeight
					- 26;
		}
		super.update();
	}

	@Override
	public final void paint(GameGraphics g) {
		// The box grows upward by 13 px for each wrapped line. With pageCount 2, it is 106 tall
		// and its top sits 111 + offsetY above the bottom.
		Game.messageBox.draw(g, level, Game.screenHeight
						- 85 - Metrics.offsetY - pageCount
						* 13,
				Game.screenWidth - (level << 1), 80 + pageCount
						* 13, lines, null);
		Fonts.font.drawString(g, String.valueOf(
				new StringBuilder(String.valueOf(rightPane.text)).append(labels[3])), rightPane.x
				- offset - 5, rightPane.y
				+ 5, 0);
		rightPane.paint(g);
		// Resets the clip to the whole screen before the second caption is drawn, so a clip left
		// by painting the first field cannot cut it off.
		g.setClip(0, 0,
				Game.screenWidth,
				Game.screenHeight);
		Fonts.font.drawString(g, String.valueOf(
				new StringBuilder(String.valueOf(leftPane.text)).append(labels[4])), leftPane.x
				- offset - 5, leftPane.y
				+ 5, 0);
		leftPane.paint(g);
		super.paint(g);
	}

	@Override
	public final void onKey(int key) {
		if(activePane == 0) {
			rightPane.onKey(key);
		} else {
			leftPane.onKey(key);
		}
		super.onKey(key);
	}

	public final void setNames(String left, String right) {
		// The wider name sets the caption column, so both fields line up. With name widths 30 and
		// 50, offset is 50.
		offset = ((Fonts.font.stringWidth(left) > Fonts.font.stringWidth(right)) ? (Fonts.font
				.stringWidth(left)) : (Fonts.font.stringWidth(right)));
		level = 40;
		activePane = 0;
		if(Game.screenWidth <= 176) {
			level = 10;
		}
		// With width 240, level 40 and offset 50, each field starts at x 100 and is 90 wide,
		// ending level + 10 from the right edge.
		rightPane.x = level + offset
				+ 10;
		rightPane.y = Game.screenHeight
				- (2 * Metrics.seed)
				- 50;
		rightPane.width = Game.screenWidth
				- 2 * level - offset - 20;
		rightPane.height = Metrics.seed
				+ 2;
		rightPane.visible = true;
		rightPane.text = left;
		leftPane.x = level + offset
				+ 10;
		leftPane.y = Game.screenHeight - Metrics.seed
				- 43;
		leftPane.width = Game.screenWidth
				- 2 * level - offset - 20;
		leftPane.height = Metrics.seed
				+ 2;
		leftPane.text = right;
		tertiarySprite = rightPane.item;
	}

	public DualInputDialog() {
		new SoftKey(labels[0], 1000, null);
		rightPane = new InputField();
		leftPane = new InputField();
	}

	// Runtime hook that (re)builds the static state
	public static void cinitclone() {
		labels = new String[5];
		labels[0] = "";
		labels[1] = "";
		labels[2] = "";
		labels[3] = ": ";
		labels[4] = ": ";
	}

	/**
	 * Until cinitclone runs again, setup and paint throw a NullPointerException on labels.
	 */
	public static void clears() {
		DualInputDialog.labels = null;
	}
}
