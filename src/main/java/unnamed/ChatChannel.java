/*
 * Holds one chat channel: a title, a depth value and a bounded list of display lines. appendText
 * adds an author line and then the wrapped message, while setWrappedText adds wrapped lines with
 * no author. Both then trim the list. If this channel is the one showing in the open chat screen
 * and its view is on the last line, they also scroll that view down.
 */
package unnamed;

public final class ChatChannel {
	/**
	 * Display lines in order, oldest first; trimming never removes index 0.
	 */
	public ItemList children;

	public String text;

	private static int[] constants;

	private static String[] prefixes;

	public int depth;

	static {
		Static.regClass(88);
		cinitclone();
	}

	private static boolean lessOrEqual(int left, int right) {
		return left <= right;
	}

	public ChatChannel(String text, int depth) {
		this.children = new ItemList();
		this.text = text;
		this.depth = depth;
	}

	private static boolean greaterOrEqual(int left, int right) {
		return left >= right;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public final void setWrappedText(String text) {
		int scroll = constants[0];

		// The scroll check runs before lines are added. With 10 lines and ChatScreen.scrollLine at
		// 9 (size minus 1), the view follows the new text; at any other scroll position the view
		// stays where it is.
		if (isNonZero(ChatScreen.isOpen ? 1 : 0) && isSame(ChatManager.getInstance().current(), this)
				&& equalsInt(ChatScreen.scrollLine, this.children.size() - constants[1])) {
			scroll = constants[1];
		}

		ItemList wrapped = Fonts.chatFont.wrapText(text, constants[2]);

		for (int i = constants[0]; !greaterOrEqual(i, wrapped.size()); i++) {
			this.children.addElement(wrapped.elementAt(i));
		}

		this.trimChildren();
		if (isNonZero(scroll)) {
			ChatScreen.getInstance().scrollDown();
		}
	}

	// Drops the oldest lines after the first one until the limit is met
	private void trimChildren() {
		"".length();
		if (((0xDE ^ 0x98) & ~(0x18 ^ 0x5E)) == (0xB6 ^ 0xB2)) {
			return;
		}

		// The limit is 50. With 49 lines, adding an author line and three wrapped lines makes 53,
		// so the element at index 1 is removed three times.
		while (!lessOrEqual(this.children.size(), constants[3])) {
			this.children.removeElementAt(constants[1]);
		}
	}

	public ChatChannel() {
		this.children = new ItemList();
	}

	private static void initPrefixes() {
		prefixes = new String[constants[4]];

		String authorPrefix = "c3@";
		prefixes[constants[0]] = authorPrefix;

		String messagePrefix = "c0";
		prefixes[constants[1]] = messagePrefix;
	}

	private static boolean isSame(Object left, Object right) {
		return left == right;
	}

	private static void initConstants() {
		// Slot values: 0, then 1, then the wrap width 160, then the line limit 50, then the prefix
		// count 2.
		constants = new int[5];
		constants[0] = (0x15 ^ 0x2F ^ (0xA6 ^ 0xA9)) & (0xDF ^ 0xAE ^ (0x45 ^ 0x1) ^ -" ".length());
		constants[1] = " ".length();
		constants[2] = 133 + 29 - 51 + 49;
		constants[3] = 0x99 ^ 0xAB;
		constants[4] = "  ".length();
	}

	public static void cinitclone() {
		initConstants();
		initPrefixes();
	}

	private static boolean equalsInt(int left, int right) {
		return left == right;
	}

	public final void appendText(String author, String text) {
		int scroll = constants[0];

		if (isNonZero(ChatScreen.isOpen ? 1 : 0) && isSame(ChatManager.getInstance().current(), this)
				&& equalsInt(ChatScreen.scrollLine, this.children.size() - constants[1])) {
			scroll = constants[1];
		}

		this.children.addElement(String.valueOf(new StringBuilder(prefixes[constants[0]]).append(author)));

		ItemList wrapped = Fonts.chatFont.wrapText(text, constants[2]);

		for (int i = constants[0]; !greaterOrEqual(i, wrapped.size()); i++) {
			this.children.addElement(String.valueOf(new StringBuilder(prefixes[constants[1]]).append(wrapped
					.elementAt(i))));
		}

		this.trimChildren();
		if (isNonZero(scroll)) {
			ChatScreen.getInstance().scrollDown();
		}
	}

	public static void clears() {
		prefixes = null;
		constants = null;
	}
}
