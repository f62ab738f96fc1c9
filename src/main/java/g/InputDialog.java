/*
 * Runs a dialog with one text field under a wrapped prompt. The constructor sizes the field, and
 * show or showWithFrame resets the field and its scroll, wraps the prompt, places the soft keys
 * and makes this the active dialog. update, paint and onKey pass through to the field before the
 * base Dialog.
 */
package g;

public final class InputDialog extends Dialog {

	private String[]   lines;
	public InputField  panel;
	private int        row    = 40;

	private static String[] labels;

	static {
		Static.regClass(275);
		cinitclone();
	}

	@Override
	public final void update() {
		panel.update();
		super.update();
	}

	@Override
	public final void paint(GameGraphics g) {
		// Unlike the two-field dialog, this message box has a fixed height of 69 that does not
		// depend on the number of lines.
		Game.messageBox.draw(g, row, Game.screenHeight
						- 77 - Metrics.offsetY,
				Game.screenWidth - (row << 1), 69, lines,
				null);
		panel.paint(g);
		super.paint(g);
	}

	@Override
	public final void onKey(int key) {
		panel.onKey(key);
		super.onKey(key);
	}

	public InputDialog() {
		// Screens 176 wide or narrower use a 10 px margin. With width 240 and margin 40, the field
		// starts at x 50 and is 140 wide.
		if(Game.screenWidth <= 176) {
			row = 10;
		}
		panel = new InputField();
		panel.x = row + 10;
		panel.y = Game.screenHeight - Metrics.seed
				- 43;
		panel.width = Game.screenWidth - 2
				* (row + 10);
		panel.height = Metrics.seed + 2;
		panel.visible = true;
		tertiarySprite = panel.item;
	}

	public final void show(String text, SoftKey frame, int rowIndex) {
		// Setting activeDialog last means a failure here is printed and swallowed, and the
		// previous dialog stays active.
		try {
			panel.setText(labels[1]);
			panel.setScroll(rowIndex);
			lines = Fonts.font.wrapText(text, Game.screenWidth
					- (row << 1));
			secondarySprite = frame;
			// Only the secondary key is placed here; the primary and tertiary keys keep their
			// earlier positions.
			if(secondarySprite != null) {
				secondarySprite.posX = Game.screenWidth / 2
						- 35;
				secondarySprite.posY = Game.screenHeight - 26;
			}
			Game.activeDialog = this;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void showWithFrame(String text, SoftKey frame, int rowIndex) {
		try {
			panel.setText(labels[0]);
			panel
					.setScroll(rowIndex);
			lines = Fonts.font.wrapText(text, Game.screenWidth
					- (row << 1));
			// Each call builds a fresh select soft key and places all three keys on the bottom
			// row.
			primarySprite = new SoftKey(Texts.selectLabel,
					Game.softKeyIcon(), 8882,
					null);
			secondarySprite = frame;
			if(primarySprite != null) {
				primarySprite.posX = Game.screenWidth / 2
						- 160;
				primarySprite.posY = Game.screenHeight
						- 26;
			}
			if(secondarySprite != null) {
				secondarySprite.posX = Game.screenWidth / 2
						- 35;
				secondarySprite.posY = Game.screenHeight
						- 26;
			}
			if(tertiarySprite != null) {
				tertiarySprite.posX = Game.screenWidth / 2
						+ 88;
				tertiarySprite.posY = Game.screenHeight
						- 26;
			}
			Game.activeDialog = this;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showLabeled(String text, String label, SoftKey frame, int row) {
		// The label is set after showWithFrame, which would otherwise overwrite it with labels[0].
		showWithFrame(text, frame, row);
		panel.setText(label);
	}

	// Runtime hook that (re)builds the static state
	public static void cinitclone() {
		labels = new String[2];
		labels[0] = "";
		labels[1] = "";
	}

	public static void clears() {
		InputDialog.labels = null;
	}
}
