/*
 * Shows a wrapped message above a single InputField, with up to three buttons along the bottom.
 * The constructor picks a horizontal margin from the screen width and lays out the field.
 * setContent or setContentWithCaption then fill in the message, reset the field and make this
 * dialog Game.activeDialog. Each frame, updateAll and onPress hand work to the field before the
 * base Dialog. render draws the message box, then the field, then the base content.
 */
package l;

public final class InputDialog extends Dialog {

	private static int[] constants;
	private static String[] labels;

	/**
	 * Message lines, wrapped to the screen width minus both margins.
	 */
	private String[] lines;

	/**
	 * Horizontal margin in pixels: 40, or 10 when the screen is at most 176 wide.
	 */
	private int index;

	public InputField item;

	static {
		Static.regClass(275);
		cinitclone();
	}

	private static void initLabels() {
		// constants[4] is 2, so the array has two slots, indices 0 and 1.
		labels = new String[constants[4]];
		labels[constants[6]] = "";
		labels[constants[5]] = "";
	}

	// sets the content, then the field's text
	public void setContentAndItem(String text, String mbKey, Button content, int maxlength) {
		setContentWithCaption(text, content, maxlength);
		item.setText(mbKey);
	}


	// sets the content with a newly created left button
	public final void setContentWithCaption(String text, Button content, int maxlength) {
		try {
			// clear the field and set its maximum length
			item.setText(labels[constants[6]]);
			item.setMaxLength(maxlength);

			// index << 1 doubles the margin: on a 240-wide screen with margin 40, lines wrap at
			// 240 - 80 = 160 pixels.
			this.lines = GameFont.defaultFont.wrapLines(text, Game.screenWidth - (index << constants[5]));
			// Each call builds a new side button and replaces the previous one.
			this.sideSprite = (new Button(Texts.buttonLabel, Game.getImageSet(), constants[7], null));
			this.topSprite = content;

			if (sideSprite != null) {
				// Buttons sit 26 pixels above the bottom edge: side at centre - 160, top at centre
				// - 35, field button at centre + 88.
				sideSprite.x = (Game.screenWidth / constants[4]) - constants[8];
				sideSprite.y = Game.screenHeight - constants[9];
			}

			if (topSprite != null) {
				topSprite.x = (Game.screenWidth / constants[4]) - constants[10];
				topSprite.y = Game.screenHeight - constants[9];
			}

			if (bottomSprite != null) {
				bottomSprite.x = (Game.screenWidth / constants[4]) + constants[11];
				bottomSprite.y = Game.screenHeight - constants[9];
			}

			// Set last, so an exception earlier leaves the previous active dialog in place;
			// exceptions are printed, not rethrown.
			Game.activeDialog = this;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// sets the content without a left button
	public final void setContent(String text, Button content, int maxlength) {
		try {
			// clear the field and set its maximum length
			item.setText(labels[constants[5]]);
			item.setMaxLength(maxlength);

			this.lines = GameFont.defaultFont.wrapLines(text, Game.screenWidth - (index << constants[5]));
			// Unlike setContentWithCaption, this leaves sideSprite as it was and does not move
			// sideSprite or bottomSprite.
			this.topSprite = content;

			if (topSprite != null) {
				topSprite.x = (Game.screenWidth / constants[4]) - constants[10];
				topSprite.y = Game.screenHeight - constants[9];
			}

			Game.activeDialog = this;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public InputDialog() {
		index = constants[0];
		if (Game.screenWidth <= constants[1]) {
			index = constants[2];
		}

		// set the item
		item = new InputField();
		// Field inset is the margin plus 10: on a 240-wide screen it has x = 50 and width 240 - 2
		// * 50 = 140.
		item.x = index + constants[2];
		item.y = Game.screenHeight - Metrics.seedValue - constants[3];
		item.width = Game.screenWidth - (constants[4] * (index + constants[2]));
		item.height = constants[4] + Metrics.seedValue;
		// constants[5] is 1, so the single field always starts focused.
		item.focused = constants[5] != 0;

		// The field's own button becomes the third bottom button.
		bottomSprite = item.button;
	}

	@Override
	public final void updateAll() {
		item.update();

		super.updateAll();
	}

	@Override
	public final void render(GraphicsContext gr) {
		// The box spans the screen minus both margins, starting 77 pixels plus offsetY above the
		// bottom and 69 pixels tall.
		Game.messageBox.draw(gr, index, Game.screenHeight - constants[12] - Metrics.offsetY, Game.screenWidth - (index << constants[5]),
				constants[13], lines, null);

		item.render(gr);

		super.render(gr);
	}

	public static void cinitclone() {
		initConstants();
		initLabels();
	}

	/**
	 * Afterwards every member that reads constants or labels throws until cinitclone() is called
	 * again.
	 */
	public static void clears() {
		constants = null;
		labels = null;
	}

	@Override
	public final void onPress(int keyboardButton) {
		item.handleKey(keyboardButton);

		super.onPress(keyboardButton);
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
}
