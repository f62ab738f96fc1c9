/*
 * Keeps the shared set of chat channels, the index of the selected channel and a separate list of
 * names. getInstance builds the set lazily as four channels, each titled by slot 0 of a Texts
 * array and seeded with introductory lines. putValue adds a private channel when a message arrives
 * for an unknown title. moveNext, moveBack, moveToLast and setCurrent change the index that
 * current reads, and ChatChannel calls current to decide whether to scroll. reset or clears drops
 * the instance, so the next getInstance rebuilds it.
 */
package unnamed;

public final class ChatManager {
	private static String[] labels;

	public ItemList entries;

	/**
	 * Holds distinct strings only: addName skips a name already present, compared with equals.
	 */
	public ItemList names;

	public static boolean enabled;

	/**
	 * Position in entries of the selected channel; moveNext and moveBack wrap it around at both
	 * ends.
	 */
	public int index;

	public static boolean paused;

	public static boolean muted;

	public static boolean hidden;

	private static int[] indices;

	private static ChatManager instance;

	static {
		Static.regClass(73);
		cinitclone();
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public final void addName(String name) {
		for (int i = indices[1]; !greaterOrEqual(i, this.names.size()); i++) {
			if (isNonZero(((String) this.names.elementAt(i)).equals(name) ? 1 : 0)) {
				return;
			}
		}
		this.names.addElement(name);
	}

	private static boolean greaterThan(int left, int right) {
		return left > right;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public final void setIndex(int value) {
		this.index = value;
	}

	public ChatManager() {
		this.index = indices[1];
		this.entries = new ItemList();
		this.names = new ItemList();

		// findEntry matches these titles. The depths given here are 0, 1, 3 and 4, while channels
		// made by addEntry get 2.
		this.entries.addElement(new ChatChannel(Texts.mainChannelTexts[indices[1]], indices[1]));
		this.entries.addElement(new ChatChannel(Texts.groupChannelTexts[indices[1]], indices[0]));
		this.entries.addElement(new ChatChannel(Texts.infoChannelTexts[indices[1]], indices[2]));
		this.entries.addElement(new ChatChannel(Texts.eventChannelTexts[indices[1]], indices[3]));
		// Stored before the lines are added: a channel filled while its view is open asks getInstance
		// for the selected channel, which would otherwise build another list.
		instance = this;

		// Each seed line joins a label with a later slot of the same Texts array. The info channel
		// takes slots 1, 2 and 3 with labels 0, 1 and 2; the others take slot 1.
		ChatChannel helpEntry = this.findEntry(Texts.infoChannelTexts[indices[1]]);
		helpEntry.setWrappedText(String.valueOf(new StringBuilder(labels[indices[1]]).append(Texts.infoChannelTexts[indices[0]])));
		helpEntry.setWrappedText(String.valueOf(new StringBuilder(labels[indices[0]]).append(Texts.infoChannelTexts[indices[4]])));
		helpEntry.setWrappedText(String.valueOf(new StringBuilder(labels[indices[4]]).append(Texts.infoChannelTexts[indices[2]])));

		ChatChannel entry = this.findEntry(Texts.groupChannelTexts[indices[1]]);
		entry.setWrappedText(String.valueOf(new StringBuilder(labels[indices[2]]).append(Texts.groupChannelTexts[indices[0]])));

		entry = this.findEntry(Texts.eventChannelTexts[indices[1]]);
		entry.setWrappedText(String.valueOf(new StringBuilder(labels[indices[3]]).append(Texts.eventChannelTexts[indices[0]])));

		entry = this.findEntry(Texts.mainChannelTexts[indices[1]]);
		entry.setWrappedText(String.valueOf(new StringBuilder(labels[indices[5]]).append(Texts.mainChannelTexts[indices[0]])));
	}

	public final ChatChannel current() {
		return (ChatChannel) this.entries.elementAt(this.index);
	}

	public final ChatChannel addEntry(String name) {
		// The channel is not yet in entries while the notice is added. So current cannot return
		// it, and the notice never scrolls the chat screen.
		ChatChannel entry = new ChatChannel(name, indices[4]);

		if (isZero(GameConfig.chatNoticesHidden ? 1 : 0)) {
			entry.setWrappedText(String.valueOf(new StringBuilder(labels[indices[6]]).append(Texts.privateChatNotice)));
		}

		this.entries.addElement(entry);

		return entry;
	}

	private static boolean greaterOrEqual(int left, int right) {
		return left >= right;
	}

	public static ChatManager getInstance() {
		ChatManager localInstance;
		if (isNull(instance)) {
			instance = new ChatManager();
			localInstance = instance;
			"".length();
			if ((0x66 ^ 0x14 ^ (0xfa ^ 0x8c)) <= ((0x7f ^ 6 ^ (0x81 ^ 0xa4)) & (51 + 98 - -17 + 42 ^ 120 + 47 - 73 + 46 ^ -" "
					.length()))) {
				return null;
			}
		} else {
			localInstance = instance;
		}
		return localInstance;
	}

	private static boolean lessThan(int left, int right) {
		return left < right;
	}

	public final void putValue(String name, String left, String right) {
		ChatChannel entry;
		// Looks the channel up by title and creates a private one on first use. left becomes the
		// author line and right the message text.
		if (isNull(entry = this.findEntry(name))) {
			entry = this.addEntry(name);
		}
		entry.appendText(left, right);
	}

	public final boolean containsName(String name) {
		for (int i = indices[1]; !greaterOrEqual(i, this.names.size()); i++) {
			if (isNonZero(((String) this.names.elementAt(i)).equals(name) ? 1 : 0)) {
				// Returns true on the first equal name, and false after the loop finds none.
				return indices[0] != 0;
			}
		}
		return indices[1] != 0;
	}

	public final void removeName(String name) {
		for (int i = indices[1]; !greaterOrEqual(i, this.names.size()); i++) {
			if (isNonZero(((String) this.names.elementAt(i)).equals(name) ? 1 : 0)) {
				this.names.removeElementAt(i);

				return;
			}
		}
	}

	/**
	 * Wraps from the first channel to the last: with 5 channels, index 0 becomes -1 and then 4.
	 */
	public final void moveBack() {
		this.index -= indices[0];
		if (isNegative(this.index)) {
			this.index = this.entries.size() - indices[0];
		}
	}

	private static void initIntTable() {
		// Slots 0 to 8 hold 1, 0, 3, 4, 2, 5, 6, 7, 8. Slot 7 sizes labels, and slots 5 and 6
		// reach its last entries.
		indices = new int[9];
		indices[0] = " ".length();
		indices[1] = ("  ".length() ^ (0x8c ^ 0xa6)) & (0x70 ^ 0x57 ^ (8 ^ 7) ^ -" ".length());
		indices[2] = "   ".length();
		indices[3] = 0xBD ^ 0xB9;
		indices[4] = "  ".length();
		indices[5] = 108 + 68 - 146 + 125 ^ 124 + 114 - 85 + 5;
		indices[6] = 0 ^ 6;
		indices[7] = 20 + 28 - -81 + 2 ^ 25 + 35 - -36 + 36;
		indices[8] = 0xAD ^ 0xA5;
	}

	public final void moveToLast() {
		this.index = this.entries.size() - indices[0];
	}

	public final void moveNext() {
		this.index += indices[0];
		// Past the last channel the index returns to 0: with 5 channels, 4 becomes 5, which
		// exceeds 4, so it resets.
		if (greaterThan(this.index, this.entries.size() - indices[0])) {
			this.index = indices[1];
		}
	}

	public final void setCurrent(ChatChannel entry) {
		this.index = this.entries.indexOf(entry);
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	public static void reset() {
		instance = null;
	}

	public final ChatChannel findEntry(String name) {
		for (int i = indices[1]; !greaterOrEqual(i, this.entries.size()); i++) {
			ChatChannel entry;
			if (isNonZero((entry = (ChatChannel) this.entries.elementAt(i)).text.equals(name) ? 1 : 0)) {
				return entry;
			}
		}
		return null;
	}

	private static void initLabelTable() {
		// Slots 0 to 5 share the label used for the seed lines; slot 6 holds the label for the
		// private-chat notice.
		labels = new String[indices[7]];

		String label = "c8";
		labels[indices[1]] = label;
		labels[indices[0]] = label;
		labels[indices[4]] = label;
		labels[indices[2]] = label;
		labels[indices[3]] = label;
		labels[indices[5]] = label;
		label = "c2";
		labels[indices[6]] = label;
	}

	public static void cinitclone() {
		initIntTable();
		initLabelTable();
	}

	/**
	 * The constructor reads indices and labels, so cinitclone must run again before another
	 * ChatManager is built.
	 */
	public static void clears() {
		labels = null;
		indices = null;
		instance = null;
		enabled = false;
		paused = false;
		muted = false;
		hidden = false;
	}
}
