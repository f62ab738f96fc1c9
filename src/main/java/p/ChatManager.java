/*
 * Keeps one shared list of chat tabs, a list of tag strings and the index of the selected tab. The
 * constructor builds four fixed tabs from the GameText channel texts and gives each one opening
 * lines. setItemDetail adds further tabs on demand through addItem. selectNext and selectPrevious
 * move the selection in a loop. The static block fills indexTable before labels, because labels
 * takes its size from indexTable. After clears nulls both tables, cinitclone has to run again
 * before the class is used.
 */
package p;

public final class ChatManager
{
	/**
	 * Holds ChatTab objects in display order; selectedIndex is a position in this list.
	 */
	public ObjectList items;
	/**
	 * Plain strings compared with equals; addTagIfAbsent keeps them free of duplicates.
	 */
	public ObjectList tags;
	public static boolean enabled;
	private static String[] labels;
	/**
	 * Small constants used as indexes and counts: [0]=1, [1]=0, [2]=3, [3]=4, [4]=2, [5]=5, [6]=6,
	 * [7]=7, [8]=8.
	 */
	private static int[] indexTable;
	private static ChatManager instance;
	public int selectedIndex;
	public static boolean paused;
	public static boolean visible;
	public static boolean dirty;

	static {
		Static.regClass(73);
		ChatManager.cinitclone();
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public final void addTagIfAbsent(final String s) {
		// Linear scan with equals; String.equals(null) is false, so a null tag is appended rather
		// than matched.
		for (int i = indexTable[1]; !isAtLeast(i, tags.size()); ++i) {
			if (isNonZero(((String) this.tags.elementAt(i)).equals(s) ? 1 : 0)) {
				return;
			}
		}
		this.tags.addElement(s);
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	public final void setSelectedIndex(final int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public ChatManager() {
		items = new ObjectList();
		tags = new ObjectList();
		selectedIndex = indexTable[1];
		// Each built-in tab is named by element 0 of its channel's text array, and the four tabs
		// take 0, 1, 3 and 4 as their second argument.
		items.addElement(new ChatTab(GameText.firstChannelTexts[indexTable[1]], indexTable[1]));
		items.addElement(new ChatTab(GameText.secondChannelTexts[indexTable[1]], indexTable[0]));
		items.addElement(new ChatTab(GameText.thirdChannelTexts[indexTable[1]], indexTable[2]));
		items.addElement(new ChatTab(GameText.fourthChannelTexts[indexTable[1]], indexTable[3]));
		// Stored before the lines are added: a tab filled while its view is open asks getInstance
		// for the selected tab, which would otherwise build another list.
		ChatManager.instance = this;

		final ChatTab tab;
		(tab = this.findItem(GameText.thirdChannelTexts[indexTable[1]])).addLine(String.valueOf(labels[indexTable[1]]) + GameText.thirdChannelTexts[indexTable[0]]);
		tab.addLine(String.valueOf(labels[indexTable[0]]) + GameText.thirdChannelTexts[indexTable[4]]);
		tab.addLine(String.valueOf(labels[indexTable[4]]) + GameText.thirdChannelTexts[indexTable[2]]);
		this.findItem(GameText.secondChannelTexts[indexTable[1]]).addLine(String.valueOf(labels[indexTable[2]]) + GameText.secondChannelTexts[indexTable[0]]);
		this.findItem(GameText.fourthChannelTexts[indexTable[1]]).addLine(String.valueOf(labels[indexTable[3]]) + GameText.fourthChannelTexts[indexTable[0]]);
		this.findItem(GameText.firstChannelTexts[indexTable[1]]).addLine(String.valueOf(labels[indexTable[5]]) + GameText.firstChannelTexts[indexTable[0]]);
	}

	public final ChatTab getSelectedItem() {
		return (ChatTab) this.items.elementAt(this.selectedIndex);
	}

	public final ChatTab addItem(final String s) {
		// New tabs take 2 as their second argument and are appended at the end, so selectedIndex
		// still points at the same tab.
		final ChatTab tab = new ChatTab(s, indexTable[4]);
		if (isZero(GameCanvas.hidePrivateNotice ? 1 : 0)) {
			tab.addLine(String.valueOf(labels[indexTable[6]]) + GameText.privateChatNotice);
		}
		this.items.addElement(tab);
		return tab;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	public static ChatManager getInstance() {
		// Builds the list lazily on first use; resetInstance makes the next call build a fresh one
		// with only the four default tabs.
		return isNull(ChatManager.instance) ? (ChatManager.instance = new ChatManager()) : ChatManager.instance;
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	public final void setItemDetail(final String str, final String str2, final String str3) {
		ChatTab tab;
		// Looks up the tab by exact name and creates it if it is missing, so a message to an
		// unknown name opens a new tab before addMessage receives the other two strings.
		if (isNull(tab = this.findItem(str))) {
			tab = this.addItem(str);
		}
		tab.addMessage(str2, str3);
	}

	public final boolean containsTag(final String s) {
		for (int i = indexTable[1]; !isAtLeast(i, tags.size()); ++i) {
			if (isNonZero(((String) this.tags.elementAt(i)).equals(s) ? 1 : 0)) {
				// indexTable[0] is 1, so a match returns true; indexTable[1] is 0, so no match
				// returns false.
				return indexTable[0] != 0;
			}
		}
		return indexTable[1] != 0;
	}

	public final void removeTag(final String s) {
		for (int i = indexTable[1]; !isAtLeast(i, tags.size()); ++i) {
			if (isNonZero(((String) tags.elementAt(i)).equals(s) ? 1 : 0)) {
				// Removes only the first equal entry and stops.
				this.tags.removeElementAt(i);
				return;
			}
		}
	}

	public final void selectPrevious() {
		// Wraps from the first tab to the last: with four tabs, 0 becomes -1, which is reset to 3.
		selectedIndex -= indexTable[0];
		if (isNegative(this.selectedIndex)) {
			this.selectedIndex = items.size() - indexTable[0];
		}
	}

	private static void initIndexTable() {
		ChatManager.indexTable = new int[9];
		ChatManager.indexTable[0] = " ".length();
		ChatManager.indexTable[1] = 0;
		ChatManager.indexTable[2] = "   ".length();
		ChatManager.indexTable[3] = 4;
		ChatManager.indexTable[4] = "  ".length();
		ChatManager.indexTable[5] = 5;
		ChatManager.indexTable[6] = 6;
		ChatManager.indexTable[7] = 7;
		ChatManager.indexTable[8] = (0xCA ^ 0xc2);
	}

	public final void resetSelection() {
		// Selects the last tab; with only the four built-in tabs that is index 3.
		this.selectedIndex = this.items.size() - indexTable[0];
	}

	public final void selectNext() {
		this.selectedIndex += indexTable[0];
		// Wraps from the last tab to the first: with four tabs, 3 becomes 4, which exceeds 3 and
		// is reset to 0.
		if (isGreater(this.selectedIndex, this.items.size() - indexTable[0])) {
			this.selectedIndex = indexTable[1];
		}
	}

	public final void setSelectedItem(final ChatTab tab) {
		this.selectedIndex = this.items.indexOf(tab);
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	public static void resetInstance() {
		ChatManager.instance = null;
	}

	public final ChatTab findItem(final String s) {
		int i = indexTable[1];

		while (!isAtLeast(i, items.size())) {
			ChatTab tab;
			// The first tab whose name equals s wins; null when none matches.
			if (isNonZero((tab = (ChatTab) this.items.elementAt(i)).name.equals(s) ? 1 : 0)) {
				return tab;
			}
			++i;
		}
		return null;
	}

	private static void initLabels() {
		// Seven entries: indexes 0 to 5 prefix the constructor's opening lines, and index 6
		// prefixes the private-chat notice in addItem.
		ChatManager.labels = new String[indexTable[7]];
		ChatManager.labels[indexTable[1]] = "c8";
		ChatManager.labels[indexTable[0]] = "c8";
		ChatManager.labels[indexTable[4]] = "c8";
		ChatManager.labels[indexTable[2]] = "c8";
		ChatManager.labels[indexTable[3]] = "c8";
		ChatManager.labels[indexTable[5]] = "c8";
		ChatManager.labels[indexTable[6]] = "c2";
	}

	public static void cinitclone() {
		// Order matters, because initLabels reads indexTable for its size and indexes.
		initIndexTable();
		initLabels();
	}

	public static void clears() {
		ChatManager.labels = null;
		ChatManager.indexTable = null;
		ChatManager.instance = null;
		ChatManager.enabled = false;
		ChatManager.paused = false;
		ChatManager.visible = false;
		ChatManager.dirty = false;
	}
}
