/*
 * Keeps one shared list of chat channels, a cursor into it and a separate list of names.
 * getInstance builds the list on first use with four fixed channels, each seeded with prefixed
 * lines from its Texts array. updateItem appends further channels through addItem when a label is
 * not yet known. moveForward, moveBack, moveToEnd, selectItem and setIndex move the cursor that
 * current reads. cinitclone must fill the static tables before an instance is made; the static
 * initializer runs it, and clears empties the tables again.
 */
package x;

public final class ChatChannels {

	public static boolean enabled;

	public static boolean visible;

	public static boolean dirty;

	public static boolean locked;

	/**
	 * Shared list returned by getInstance; null until first use and again after resetInstance or
	 * clears.
	 */
	private static ChatChannels instance;

	/**
	 * Filled by initValues: values[0] is 1, values[1] is 0, values[4] is 2 and values[7] is 7.
	 * Every index, step and channel id below is read from here, so it must be filled before any
	 * other member runs.
	 */
	private static int[] values;

	/**
	 * Prefixes put before seeded lines: slots 0 to 5 hold the one used by the constructor, and
	 * slot 6 holds the one used for the notice in addItem.
	 */
	private static String[] labels;

	/**
	 * Channels in display order; index points into this list.
	 */
	public ObjectList items;

	/**
	 * Names compared with equals; addName keeps it free of duplicates.
	 */
	public ObjectList names;

	public int index;

	private static void initValues() {
		values = new int[9];
		values[0] = " ".length();
		values[1] = ("  ".length() ^ (0x8c ^ 0xa6))
				& (0x70 ^ 0x57 ^ (8 ^ 7) ^ -" ".length());
		values[2] = "   ".length();
		values[3] = 0xbd ^ 0xb9;
		values[4] = "  ".length();
		values[5] = 108 + 68 - 146 + 125 ^ 124 + 114 - 85 + 5;
		values[6] = 0 ^ 6;
		values[7] = 20 + 28 - -81 + 2 ^ 25 + 35 - -36 + 36;
		values[8] = 0xad ^ 0xa5;
	}

	private static void initLabels() {
		// values[7] is 7, so the array has slots 0 to 6 and each store below fills a different
		// slot.
		labels = new String[values[7]];
		labels[values[1]] = "c8";
		labels[values[0]] = "c8";
		labels[values[4]] = "c8";
		labels[values[2]] = "c8";
		labels[values[3]] = "c8";
		labels[values[5]] = "c8";
		labels[values[6]] = "c2";
	}

	public ChatChannels() {
		super();
		items = new ObjectList();
		index = values[1];
		names = new ObjectList();
		// The ids passed here are 0, 1, 3 and 4, and addItem uses 2 for later channels. Element 0
		// of each Texts array is the channel's name, which findItem matches below.
		items.addElement(new Channel(Texts.firstChannelTexts[values[1]], values[1]));
		items.addElement(new Channel(Texts.secondChannelTexts[values[1]], values[0]));
		items.addElement(new Channel(Texts.thirdChannelTexts[values[1]], values[2]));
		items.addElement(new Channel(Texts.fourthChannelTexts[values[1]], values[3]));
		// Stored before the lines are added: a channel filled while its view is open asks getInstance
		// for the selected channel, which would otherwise build another list.
		instance = this;
		Channel q;
		(q = findItem(Texts.thirdChannelTexts[values[1]])).addTokens(String.valueOf(
				new StringBuilder(labels[values[1]]).append(Texts.thirdChannelTexts[values[0]])));
		q.addTokens(String.valueOf(
				new StringBuilder(labels[values[0]]).append(Texts.thirdChannelTexts[values[4]])));
		q.addTokens(String.valueOf(
				new StringBuilder(labels[values[4]]).append(Texts.thirdChannelTexts[values[2]])));
		findItem(Texts.secondChannelTexts[values[1]])
				.addTokens(String.valueOf(new StringBuilder(labels[values[2]])
						.append(Texts.secondChannelTexts[values[0]])));
		findItem(Texts.fourthChannelTexts[values[1]])
				.addTokens(String.valueOf(new StringBuilder(labels[values[3]])
						.append(Texts.fourthChannelTexts[values[0]])));
		findItem(Texts.firstChannelTexts[values[1]])
				.addTokens(String.valueOf(new StringBuilder(labels[values[5]])
						.append(Texts.firstChannelTexts[values[0]])));
	}

	/**
	 * initValues must run before initLabels, because labels is sized and indexed from values. Run
	 * this again after clears before building an instance.
	 */
	public static void cinitclone() {
		initValues();
		initLabels();
	}

	static {
		Static.regClass(73);
		cinitclone();
	}

	/**
	 * Removes only the first equal entry and then returns; a name that is not present leaves the
	 * list unchanged.
	 */
	public final void removeName(String name) {
		int i = values[1];
		"".length();
		if ((0x31 ^ 0x35) <= 0)
			return;
		while (!atLeast(i, names.size())) {
			if (isNonZero(((String) names.elementAt(i)).equals(name) ? 1 : 0)) {
				names.removeElementAt(i);
				return;
			}
			i++;
		}
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * Appends key only when no equal entry exists.
	 */
	public final void addName(String key) {
		int i = values[1];
		"".length();
		if (-"  ".length() > 0)
			return;
		while (!atLeast(i, names.size())) {
			if (isNonZero(((String) names.elementAt(i)).equals(key) ? 1 : 0))
				return;
			i++;
		}
		names.addElement(key);
	}

	public final boolean containsName(String name) {
		int i = values[1];
		"".length();
		if ("  ".length() >= "   ".length())
			return ((0xd4 ^ 0xb7) & ~(0x10 ^ 0x73)) != 0;
		while (!atLeast(i, names.size())) {
			if (isNonZero(((String) names.elementAt(i)).equals(name) ? 1 : 0))
				return values[0] != 0;
			i++;
		}
		return values[1] != 0;
	}

	public final void setIndex(int index) {
		this.index = index;
	}

	/**
	 * Adds the line to the channel named label, creating that channel at the end of items first
	 * when findItem returns null.
	 */
	public final void updateItem(String label, String value, String state) {
		Channel active = findItem(label);
		if (isNull(active))
			active = addItem(label);
		active.addTokensWithPrefix(value, state);
	}

	private static boolean atLeast(int paramInt1, int paramInt2) {
		return paramInt1 >= paramInt2;
	}

	private static boolean isBelow(int paramInt1, int paramInt2) {
		return paramInt1 < paramInt2;
	}

	/**
	 * index is not range checked here, so setIndex and selectItem must leave it between 0 and size
	 * - 1.
	 */
	public final Channel current() {
		return (Channel) items.elementAt(index);
	}

	public final void selectItem(Channel channel) {
		index = items.indexOf(channel);
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	/**
	 * Wraps past the end: with five channels, index 4 becomes 5, which is above 4, so it resets to
	 * 0.
	 */
	public final void moveForward() {
		index += values[0];
		if (!greaterThan(index, items.size() - values[0]))
			return;
		index = values[1];
	}

	/**
	 * Selects the last channel, which is the most recently added one.
	 */
	public final void moveToEnd() {
		index = items.size() - values[0];
	}

	/**
	 * Wraps from 0 to the last channel, size - 1.
	 */
	public final void moveBack() {
		index -= values[0];
		if (!isNegative(index))
			return;
		index = items.size() - values[0];
	}

	/**
	 * Returns the first channel whose name equals the argument, or null when none does.
	 */
	public final Channel findItem(String name) {
		int i = values[1];
		"".length();
		if (null != null)
			return null;
		while (!atLeast(i, items.size())) {
			Channel q;
			if (isNonZero((q = (Channel) items.elementAt(i)).name.equals(name)
					? 1
					: 0))
				return q;
			i++;
		}
		return null;
	}

	/**
	 * New channels get id 2. The notice line is added only when Settings.skipPrivateNotice is
	 * false, and the channel is appended after all existing ones either way.
	 */
	public final Channel addItem(String label) {
		Channel active = new Channel(label, values[4]);
		if (isZero(Settings.skipPrivateNotice ? 1 : 0)) {
			active.addTokens(String.valueOf(
					new StringBuilder(labels[values[6]]).append(Texts.privateNotice)));
		}
		items.addElement(active);
		return active;
	}

	private static boolean greaterThan(int paramInt1, int paramInt2) {
		return paramInt1 > paramInt2;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNegative(int paramInt) {
		return paramInt < 0;
	}

	public static ChatChannels getInstance() {
		ChatChannels result;
		if (isNull(instance)) {
			// The constructor has already stored itself in instance before seeding lines, so this
			// assignment stores the same object.
			result = instance = new ChatChannels();
			"".length();
			if ((0x66 ^ 0x14 ^ (0xfa ^ 0x8c)) <= ((0x7f ^ 6 ^ (0x81
					^ 0xa4)) & (51 + 98 - -17 + 42 ^ 120 + 47 - 73 + 46
							^ -" ".length())))
				return null;
		} else {
			result = instance;
		}
		return result;
	}

	/**
	 * The next getInstance builds a fresh list with only the four fixed channels, so added
	 * channels and names are lost.
	 */
	public static void resetInstance() {
		instance = null;
	}

	/**
	 * Drops the tables as well, so cinitclone must run before the constructor reads values again.
	 * The chained assignments below leave all four flags false.
	 */
	public static void clears() {
		labels = null;
		values = null;
		instance = null;
		enabled = false;
		visible = enabled;
		dirty = visible;
		locked = dirty;
	}

}
