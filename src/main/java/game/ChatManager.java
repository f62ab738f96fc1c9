/*
 * Keeps one shared list of chat tabs, each a ChatTab found by its label, together with a selection
 * index and a separate list of names that never holds the same name twice. getInstance builds the
 * list on first use with four fixed tabs, each seeded with prefixed text from Texts. setItemText
 * then adds lines to a tab by label, and appends a new tab when no tab has that label. The
 * selection moves by index and wraps at both ends. cinitclone fills the static tables when the
 * class loads, and clears empties them along with the shared instance and the four flags.
 */
package game;

public final class ChatManager
{
	public static boolean modified;
	public static boolean ready;
	public static boolean visible;
	public static boolean enabled;

	public ObjectList items;
	public ObjectList names;
	public int selectedIndex;

	/**
	 * Filled by initConstants with 1, 0, 3, 4, 2, 5, 6, 7, 8 for indices 0 to 8, so constants[1]
	 * serves as zero and false, and constants[0] as the step of one and true.
	 */
	private static int[] constants;
	/**
	 * Seven text prefixes, all "c8" except index 6, which holds "c2" and is used only for the
	 * new-tab notice.
	 */
	private static String[] labels;

	/**
	 * Shared list returned by getInstance; null until first use and again after resetInstance or
	 * clears.
	 */
	private static ChatManager instance;

	static 
	{
		Static.regClass(73);
		ChatManager.cinitclone();
	}

	/**
	 * Starts with selection 0 and four tabs labelled by element 0 of each Texts tab array, passing
	 * 0, 1, 3 and 4 as the second ChatTab argument.
	 */
	public ChatManager()
	{
		this.items = new ObjectList();
		this.names = new ObjectList();
		this.selectedIndex = ChatManager.constants[1];

		this.items.addElement(new ChatTab(Texts.firstTabTexts[ChatManager.constants[1]], ChatManager.constants[1]));
		this.items.addElement(new ChatTab(Texts.secondTabTexts[ChatManager.constants[1]], ChatManager.constants[0]));
		this.items.addElement(new ChatTab(Texts.thirdTabTexts[ChatManager.constants[1]], ChatManager.constants[2]));
		this.items.addElement(new ChatTab(Texts.fourthTabTexts[ChatManager.constants[1]], ChatManager.constants[3]));
		// Stored before the lines are added: a tab filled while its view is open asks getInstance
		// for the selected tab, which would otherwise build another list.
		ChatManager.instance = this;

		ChatTab mapItem;
		(mapItem = this.findItem(Texts.thirdTabTexts[ChatManager.constants[1]])).setText(new StringBuilder(ChatManager.labels[ChatManager.constants[1]]).append(Texts.thirdTabTexts[ChatManager.constants[0]]).toString());
		mapItem.setText(new StringBuilder(ChatManager.labels[ChatManager.constants[0]]).append(Texts.thirdTabTexts[ChatManager.constants[4]]).toString());
		mapItem.setText(new StringBuilder(ChatManager.labels[ChatManager.constants[4]]).append(Texts.thirdTabTexts[ChatManager.constants[2]]).toString());

		// The other three tabs each get one text, using prefixes 3, 4 and 5 joined to element 1 of
		// their own text arrays.
		this.findItem(Texts.secondTabTexts[ChatManager.constants[1]]).setText(new StringBuilder(ChatManager.labels[ChatManager.constants[2]]).append(Texts.secondTabTexts[ChatManager.constants[0]]).toString());
		this.findItem(Texts.fourthTabTexts[ChatManager.constants[1]]).setText(new StringBuilder(ChatManager.labels[ChatManager.constants[3]]).append(Texts.fourthTabTexts[ChatManager.constants[0]]).toString());
		this.findItem(Texts.firstTabTexts[ChatManager.constants[1]]).setText(new StringBuilder(ChatManager.labels[ChatManager.constants[5]]).append(Texts.firstTabTexts[ChatManager.constants[0]]).toString());
	}

	/**
	 * Only drops the reference; the next getInstance builds a fresh list with the four default
	 * tabs and selection 0.
	 */
	public static void resetInstance()
	{
		instance = null;
	}

	public static ChatManager getInstance()
	{
		// The constructor already stores instance, so this assignment sets the same object again.
		return isNull(ChatManager.instance) ? (ChatManager.instance = new ChatManager()) : ChatManager.instance;
	}

	/**
	 * Sends a line to the tab labelled label, appending a new tab first if none matches; the
	 * selection is not moved to the new tab.
	 */
	public final void setItemText(String label, String line, String text)
	{
		ChatTab mapItem;
		if (isNull((Object)(mapItem = this.findItem(label))))
		{
			mapItem = this.addItem(label);
		}

		mapItem.addLabeledText(line, text);
	}

	public final ChatTab addItem(String label)
	{
		// New tabs pass 2 as the second ChatTab argument, unlike the four built-in tabs.
		ChatTab mapItem = new ChatTab(label, ChatManager.constants[4]);
		// Unless Options.skipNewTabNotice is set, the tab is given Texts.newTabNotice behind
		// prefix 6.
		if (isZero(Options.skipNewTabNotice ? 1 : 0))
		{
			mapItem.setText(new StringBuilder(ChatManager.labels[ChatManager.constants[6]]).append(Texts.newTabNotice).toString());
		}

		// No duplicate check here; setItemText only calls this after findItem found nothing.
		this.items.addElement(mapItem);
		return mapItem;
	}

	/**
	 * Linear search in list order using equals on labels; returns the first match, or null when
	 * nothing matches or the list is empty.
	 */
	public final ChatTab findItem(String label)
	{
		int index = ChatManager.constants[1];

		while (!isAtLeast(index, this.items.size()))
		{
			ChatTab mapItem;
			if (isTrue((mapItem = (ChatTab)this.items.elementAt(index)).label.equals(label) ? 1 : 0))
			{
				return mapItem;
			}
			++index;
		}

		return null;
	}

	/**
	 * Callers must keep selectedIndex between 0 and size-1; setSelectedIndex stores any value as
	 * given.
	 */
	public final ChatTab getSelected()
	{
		return (ChatTab)this.items.elementAt(this.selectedIndex);
	}

	public final void setSelectedIndex(int selectedIndex)
	{
		this.selectedIndex = selectedIndex;
	}

	public final void selectItem(ChatTab mapItem)
	{
		this.selectedIndex = this.items.indexOf(mapItem);
	}

	public final void selectPrevious()
	{
		// Wraps from the first tab to the last: with four tabs, index 0 becomes -1 and then 3.
		this.selectedIndex -= ChatManager.constants[0];
		if (isNegative(this.selectedIndex))
		{
			this.selectedIndex = this.items.size() - ChatManager.constants[0];
		}
	}

	public final void selectNext()
	{
		this.selectedIndex += ChatManager.constants[0];
		// Wraps past the last tab back to the first: with four tabs, index 3 becomes 4, which
		// exceeds 3, so 0.
		if (isGreater(this.selectedIndex, this.items.size() - ChatManager.constants[0]))
		{
			this.selectedIndex = ChatManager.constants[1];
		}
	}

	public final void selectLast()
	{
		// With the four default tabs plus one from addItem, this selects index 4, the newest tab.
		this.selectedIndex = this.items.size() - ChatManager.constants[0];
	}

	/**
	 * Names stay in insertion order; a name already present by equals is left where it is.
	 */
	public final void addName(String name)
	{
		int index = ChatManager.constants[1];

		while (!isAtLeast(index, this.names.size()))
		{
			if (isTrue(((String)this.names.elementAt(index)).equals(name) ? 1 : 0))
			{
				return;
			}
			++index;
		}

		this.names.addElement(name);
	}

	/**
	 * Removes only the first equal name, which is the only one because addName stores no
	 * duplicates; an absent name is ignored.
	 */
	public final void removeName(String name)
	{
		int index = ChatManager.constants[1];

		while (!isAtLeast(index, this.names.size()))
		{
			if (isTrue(((String)this.names.elementAt(index)).equals(name) ? 1 : 0))
			{
				this.names.removeElementAt(index);
				return;
			}
			++index;
		}
	}

	/**
	 * Returns true, since constants[0] is 1, on the first equal name, and false, since
	 * constants[1] is 0, after scanning them all.
	 */
	public final boolean containsName(String name)
	{
		int index = ChatManager.constants[1];

		while (!isAtLeast(index, this.names.size()))
		{
			if (isTrue(((String)this.names.elementAt(index)).equals(name) ? 1 : 0))
			{
				return ChatManager.constants[0] != 0;
			}
			++index;
		}

		return ChatManager.constants[1] != 0;
	}

	private static boolean isTrue(int value)
	{
		return value != 0;
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static boolean isGreater(int left, int right)
	{
		return left > right;
	}

	private static boolean isLess(int left, int right)
	{
		return left < right;
	}

	private static boolean isAtLeast(int left, int right)
	{
		return left >= right;
	}

	private static boolean isNegative(int value)
	{
		return value < 0;
	}

	private static boolean isNull(Object object)
	{
		return object == null;
	}

	private static void initConstants()
	{
		ChatManager.constants = new int[9];
		int index = -1;
		ChatManager.constants[++index] = 0x1 & ~0x0;
		// 0x7D ^ 0x5A is 0x27, and every one of its bits is also set in 0x35 ^ 0x42 = 0x77, so the
		// mask clears them all and the result is 0.
		ChatManager.constants[++index] = (0x7D ^ 0x5A) & ~(0x35 ^ 0x42);
		ChatManager.constants[++index] = 0x14 ^ 0x17;
		ChatManager.constants[++index] = 0x4D ^ 0x49;
		ChatManager.constants[++index] = 0x2;
		ChatManager.constants[++index] = 0x5;
		ChatManager.constants[++index] = 0x6;
		ChatManager.constants[++index] = 0x7;
		ChatManager.constants[++index] = 0x8;
	}

	private static void initLabels()
	{
		// Size 7 comes from constants[7]; indices 0 to 6 are each set once.
		ChatManager.labels = new String[ChatManager.constants[7]];
		ChatManager.labels[ChatManager.constants[1]] = "c8";
		ChatManager.labels[ChatManager.constants[0]] = "c8";
		ChatManager.labels[ChatManager.constants[4]] = "c8";
		ChatManager.labels[ChatManager.constants[2]] = "c8";
		ChatManager.labels[ChatManager.constants[3]] = "c8";
		ChatManager.labels[ChatManager.constants[5]] = "c8";
		ChatManager.labels[ChatManager.constants[6]] = "c2";
	}

	/**
	 * Afterwards cinitclone must run again before the constructor or any method that indexes
	 * constants, because both arrays are null.
	 */
	public static void clears()
	{
		ChatManager.labels = null;
		ChatManager.constants = null;

		ChatManager.instance = null;

		ChatManager.modified = false;
		ChatManager.ready = false;
		ChatManager.visible = false;
		ChatManager.enabled = false;
	}

	public static void cinitclone()
	{
		// Order matters: initLabels sizes and indexes its array through constants.
		ChatManager.initConstants();
		ChatManager.initLabels();
	}
}
