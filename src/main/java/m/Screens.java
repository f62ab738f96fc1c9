package m;

/**
 * The pop-up menu (Screens.menu): a list of Buttons shown as the dialog over the current screen.
 * Up and down move the selection; fire or the left soft key runs the selected button (its
 * handler gets its kind and payload) and closes the menu; the right soft key closes it.
 */
public final class Screens extends SoftKeyBar implements ActionHandler {
	public static final Screens menu = new Screens();
	/** Kinds of the menu's own soft keys. */
	public static final int SELECT = 8880;
	public static final int CLOSE = 8881;

	public NamedVector items = new NamedVector();
	public int selected;

	public Screens() {
		this.leftButton = new Button(Texts.selectLabel, this, SELECT, null);
		this.rightButton = new Button(Texts.backLabel, this, CLOSE, null);
	}

	/** Shows the buttons, the first one selected. */
	public final void open(final NamedVector buttons) {
		this.items = buttons;
		this.selected = 0;
		GameState.dialog = this;
	}

	public final void close() {
		if (GameState.dialog == this) {
			GameState.dialog = null;
		}
	}

	public void update() {
		// Key 2 is up and key 8 is down. The selection stops at both ends and does not wrap
		// around.
		if (GameState.keyPressed[2] && this.selected > 0) {
			this.selected--;
		}
		if (GameState.keyPressed[8] && this.selected < this.items.size() - 1) {
			this.selected++;
		}
		if (GameState.keyPressed[5]) {
			// Cleared so that one press of fire runs one button, and later key checks do not see
			// it again.
			GameState.keyPressed[5] = false;
			this.handleEvent(SELECT, null);
		}
		super.update();
	}

	public final void handleEvent(final int kind, final Object data) {
		if (kind == SELECT) {
			// Closing before dispatch lets a handler open another menu or dialog without this
			// close removing it.
			this.close();
			// An empty menu, or a selection out of range, just closes without running anything.
			if (this.selected >= 0 && this.selected < this.items.size()) {
				((Button) this.items.elementAt(this.selected)).dispatch();
			}
		} else if (kind == CLOSE) {
			this.close();
		}
	}

	public void render(final ScaledGraphics g) {
		final BitmapFont font = BitmapFont.textFont;
		final int lineHeight = font == null ? 12 : font.getLineHeight();
		final int width = GameState.screenWidth * 3 / 4;
		final int x = (GameState.screenWidth - width) / 2;
		final int y = 8;
		// as many rows as fit above the soft keys, scrolled so that the selected one shows
		final int rows = Math.min(this.items.size(), (GameState.screenHeight - BaseScreen.viewHeight - 2 * y - 4) / lineHeight);
		// With 10 items, 4 rows and item 6 selected, first is 3, so rows 3 to 6 show.
		final int first = Math.max(0, this.selected - rows + 1);
		// the bottom ticker, drawn before, leaves the clip on its strip
		g.setClip(0, 0, GameState.screenWidth, GameState.screenHeight);
		g.setColor(0x202020);
		// The box is rows lines high plus 2 px above and below. The outline is one pixel smaller
		// so it stays inside the fill.
		g.fillRect(x, y, width, rows * lineHeight + 4);
		g.setColor(0xc0c0c0);
		g.drawRect(x, y, width - 1, rows * lineHeight + 3);
		for (int i = first; i < first + rows; i++) {
			if (i == this.selected) {
				g.setColor(0x806020);
				g.fillRect(x + 1, y + 2 + (i - first) * lineHeight, width - 2, lineHeight);
			}
			if (font != null) {
				font.drawString(g, ((Button) this.items.elementAt(i)).text, x + 4, y + 2 + (i - first) * lineHeight, BitmapFont.LEFT);
			}
		}
		super.render(g);
	}

	public static void cinitclone() {
	}

	public static void clears() {
		// Closes the menu only if it is the current dialog.
		menu.close();
	}
}
