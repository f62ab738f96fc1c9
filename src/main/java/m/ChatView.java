package m;

/**
 * The chat log shown over the current screen (GameState.overlay): the lines of the tab selected
 * in TabManager, newest at the bottom, below the chat input (ChatBox). Left and right switch
 * tabs, up and down scroll, other keys type into the input; ChatBox's soft keys send the line
 * (ChatClient.sendMessage) and delete from it.
 */
public final class ChatView {
	/** True while the chat log is shown. */
	public static boolean visible;
	/** Index in the selected tab's entries of the line drawn last (at the bottom). */
	public static int scrollLine;
	/** How many lines the panel shows. */
	public static final int ROWS = 8;

	private static ChatView instance;

	public static ChatView getInstance() {
		if (instance == null) {
			instance = new ChatView();
		}
		return instance;
	}

	/**
	 * Shows the chat with the selected tab and opens the input for it: the line typed goes to
	 * that tab's channel through ChatClient.
	 */
	public static void open() {
		show();
		ChatBox.getInstance().setChannel(selectedTab().name);
	}

	/** Shows the chat with the selected tab, the line typed going to its channel; the input stays shut. */
	public static void show() {
		// The tabs are made before visible is set: a tab being filled while the chat shows asks
		// TabManager for its selected tab.
		final TextTab tab = selectedTab();
		visible = true;
		final ChatBox box = ChatBox.getInstance();
		box.listener = ChatClient.getInstance();
		box.joinChannel(0, box.listener, tab.name);
		box.enabled = true;
		getInstance().scrollToEnd();
	}

	/** Hides the chat and its input. */
	public static void close() {
		visible = false;
		ChatBox.getInstance().enabled = false;
	}

	public static TextTab selectedTab() {
		return TabManager.getInstance().getSelected();
	}

	/** Shows the newest line of the selected tab. */
	public final void scrollToEnd() {
		// An empty tab gives -1, and paint then draws no lines.
		scrollLine = selectedTab().entries.size() - 1;
	}

	/** Keys while the chat shows: arrows move between tabs and lines, the rest go to the input. */
	public final void handleKey(final int keyCode) {
		final TabManager tabs = TabManager.getInstance();
		final int action = MainCanvas.instance == null ? 0 : gameAction(keyCode);
		if (action == javax.microedition.lcdui.Canvas.LEFT || action == javax.microedition.lcdui.Canvas.RIGHT) {
			if (action == javax.microedition.lcdui.Canvas.LEFT) {
				tabs.selectPrevious();
			} else {
				tabs.selectNext();
			}
			// show() joins the input to the newly selected tab's channel and jumps to that tab's
			// newest line.
			show();
		} else if (action == javax.microedition.lcdui.Canvas.UP) {
			if (scrollLine > 0) {
				scrollLine--;
			}
		} else if (action == javax.microedition.lcdui.Canvas.DOWN) {
			if (scrollLine < selectedTab().entries.size() - 1) {
				scrollLine++;
			}
		} else {
			ChatBox.getInstance().inputField.handleKey(keyCode);
		}
	}

	private static int gameAction(final int keyCode) {
		try {
			// Only negative codes are mapped. Non-negative codes are characters, and mapping them
			// could turn a digit such as 2 into UP instead of typing it.
			return keyCode < 0 ? MainCanvas.instance.getGameAction(keyCode) : 0;
		} catch (Exception ex) {
			return 0;
		}
	}

	/** The tab's name, its lines up to scrollLine, and the input field below them. */
	public final void paint(final ScaledGraphics g) {
		if (!visible) {
			return;
		}
		final TextTab tab = selectedTab();
		final BitmapFont font = BitmapFont.textFont;
		// The 12 is only for layout when there is no font; no text is drawn then.
		final int lineHeight = font == null ? 12 : font.getLineHeight();
		final int width = GameState.screenWidth;
		// This is a header row plus ROWS lines plus a 4-pixel margin. With a line height of 12
		// that is 9 * 12 + 4 = 112.
		final int height = (ROWS + 1) * lineHeight + 4;
		// below the chat input (ChatBox: y bottomY + 2), bottomY + 7 under its top as Class_TwoInputScreen's fields
		final int top = ChatBox.getInstance().inputField.y + BaseScreen.bottomY + 7;
		g.setColor(0x202020);
		g.fillRect(0, top, width, height);
		g.setColor(0xc0c0c0);
		g.drawRect(0, top, width - 1, height - 1);
		if (font != null) {
			font.drawString(g, tab.name == null ? "" : tab.name, 4, top + 2, BitmapFont.LEFT);
			final int last = Math.min(scrollLine, tab.entries.size() - 1);
			final int first = Math.max(0, last - ROWS + 1);
			for (int i = first; i <= last; i++) {
				font.drawString(g, plain((String) tab.entries.elementAt(i)), 4, top + 2 + (i - first + 1) * lineHeight, BitmapFont.LEFT);
			}
		}
		final Class_TextField input = ChatBox.getInstance().inputField;
		input.height = lineHeight + 4;
		input.render(g);
		// the text box leaves its clip set; the tickers and a dialog are drawn after the chat
		g.setClip(0, 0, GameState.screenWidth, GameState.screenHeight);
	}

	/** A line without its colour mark (the letter c and a digit the tabs put in front). */
	public static String plain(final String line) {
		// "c3hi" becomes "hi". A line starting with c and then a non-digit is kept whole.
		if (line != null && line.length() >= 2 && line.charAt(0) == 'c' && Character.isDigit(line.charAt(1))) {
			return line.substring(2);
		}
		return line == null ? "" : line;
	}

	public static void cinitclone() {
	}

	public static void clears() {
		instance = null;
		visible = false;
		scrollLine = 0;
	}
}
