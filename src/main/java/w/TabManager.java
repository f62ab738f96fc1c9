/*
 * Keeps one shared list of tabs, each a Tab with a title and added text lines, plus a selection
 * index and a list of unique names. getInstance builds the list on first use. The constructor adds
 * four fixed tabs from the Texts tables and gives them starting lines, each prefixed by a label
 * from the labels table. setItemFields sends an entry to the tab with the given title, and addItem
 * creates that tab when no title matches. cinitclone must fill the index and label tables before
 * the first instance is built.
 */
package w;

public final class TabManager {
	/**
	 * Tabs in display order; selectedIndex indexes into this list.
	 */
	public ObjectList items;
	/**
	 * addName keeps this free of duplicates.
	 */
	public ObjectList names = new ObjectList();
	public static boolean visible;
	public static boolean dirty;
	public static boolean locked;
	public static boolean pendingRefresh;
	private static TabManager instance = null;
	private static String[] labels;
	public int selectedIndex;
	private static int[] indices;

	public final void addName(String name) {
		// Linear search using equals; a name already present returns early and is not added twice.
		for (int i = indices[1]; !isAtLeast(i, this.names.size()); i++) {
			if (isNonZero(((String) this.names.elementAt(i))
					.equals(name) ? 1 : 0)) {
				return;
			}
		}
		this.names.addElement(name);
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isZero(int x) {
		return x == 0;
	}

	public final void setSelectedIndex(int value) {
		this.selectedIndex = value;
	}

	public TabManager() {
		this.items = new ObjectList();
		// Each fixed tab takes entry 0 of its Texts array as its title, with second arguments 0,
		// 1, 3 and 4 in turn.
		this.items.addElement(new Tab(Texts.generalTab[indices[1]],
				indices[1]));
		this.items.addElement(new Tab(Texts.teamTab[indices[1]], indices[0]));
		this.items.addElement(new Tab(Texts.systemTab[indices[1]], indices[2]));
		this.items.addElement(new Tab(Texts.tradeTab[indices[1]], indices[3]));
		// Stored before the lines are added: a tab filled while its view is open asks getInstance
		// for the selected tab, which would otherwise build another list.
		instance = this;
		// The system tab gets three starting lines, entries 1, 2 and 3 of Texts.systemTab. The
		// other three tabs get only their entry 1.
		Tab itm = findItem(Texts.systemTab[indices[1]]);
		itm.setItemFields(new StringBuilder(labels[indices[1]])
				.append(Texts.systemTab[indices[0]]).toString());
		itm.setItemFields(new StringBuilder(labels[indices[0]])
				.append(Texts.systemTab[indices[4]]).toString());
		itm.setItemFields(new StringBuilder(labels[indices[4]])
				.append(Texts.systemTab[indices[2]]).toString());
		findItem(Texts.teamTab[indices[1]]).setItemFields(
				new StringBuilder(labels[indices[2]])
						.append(Texts.teamTab[indices[0]]).toString());
		findItem(Texts.tradeTab[indices[1]]).setItemFields(
				new StringBuilder(labels[indices[3]])
						.append(Texts.tradeTab[indices[0]]).toString());
		findItem(Texts.generalTab[indices[1]]).setItemFields(
				new StringBuilder(labels[indices[5]])
						.append(Texts.generalTab[indices[0]]).toString());
	}

	public final Tab getSelected() {
		return (Tab) this.items.elementAt(this.selectedIndex);
	}

	public final Tab addItem(String txt) {
		// Tabs added later take second argument 2. Unless simpleMode is on, they start with a hint
		// line prefixed by labels[6].
		Tab itm = new Tab(txt, indices[4]);
		if (isZero(Settings.simpleMode ? 1 : 0)) {
			itm.setItemFields(new StringBuilder(labels[indices[6]])
					.append(Texts.hintText).toString());
		}
		this.items.addElement(itm);
		return itm;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	public static TabManager getInstance() {
		if (isNull(instance)) {
			instance = new TabManager();
		}
		return instance;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	/**
	 * Adds value1 and value2 as one entry to the tab titled txt, appending a new tab at the end
	 * when no title matches.
	 */
	public final void setItemFields(String txt, String value1, String value2) {
		Tab itm = findItem(txt);
		if (isNull(itm)) {
			itm = addItem(txt);
		}
		itm.addEntry(value1, value2);
	}

	public final boolean containsName(String name) {
		for (int n = indices[1]; !isAtLeast(n, this.names.size()); n++) {
			if (isNonZero(((String) this.names.elementAt(n))
					.equals(name) ? 1 : 0)) {
				// indices[0] is 1, so the first equal name gives true, and a full pass without a
				// match gives false.
				return indices[0] != 0;
			}
		}
		return indices[1] != 0;
	}

	public final void removeName(String name) {
		for (int i = indices[1]; !isAtLeast(i, this.names.size()); i++) {
			if (isNonZero(((String) this.names.elementAt(i))
					.equals(name) ? 1 : 0)) {
				this.names.removeElementAt(i);
				return;
			}
		}
	}

	// Steps back, wrapping around to the last tab.
	public final void moveBack() {
		// Example: with four tabs, moving back from index 0 gives 3.
		this.selectedIndex -= indices[0];
		if (isNegative(this.selectedIndex)) {
			this.selectedIndex = (this.items.size() - indices[0]);
		}
	}

	private static void initIndices() {
		indices = new int[9];
		// The table holds 1, 0, 3, 4, 2, 5, 6, 7, 8.
		indices[0] = " ".length();
		indices[1] = 0;
		indices[2] = "   ".length();
		indices[3] = 4;
		indices[4] = "  ".length();
		indices[5] = 5;
		indices[6] = 0 ^ 6;
		indices[7] = 7;
		indices[8] = 8;
	}

	public final void selectLast() {
		this.selectedIndex = (this.items.size() - indices[0]);
	}

	// Steps forward, wrapping around to the first tab.
	public final void moveForward() {
		// Example: with four tabs, moving forward from index 3 gives 0.
		this.selectedIndex += indices[0];
		if (isGreater(this.selectedIndex, this.items.size()
				- indices[0])) {
			this.selectedIndex = indices[1];
		}
	}

	public final void setSelected(Tab itm) {
		this.selectedIndex = this.items.indexOf(itm);
	}

	private static boolean isNull(Object x) {
		return x == null;
	}

	private static boolean isNegative(int x) {
		return x < 0;
	}

	/**
	 * The next getInstance builds fresh tabs, so added tabs, names and the selection are lost.
	 */
	public static void resetInstance() {
		instance = null;
	}

	public final Tab findItem(String title) {
		// Returns the first tab whose title equals the given one, or null.
		for (int i = indices[1]; !isAtLeast(i, this.items.size()); i++) {
			Tab itm = (Tab) this.items.elementAt(i);
			if (isNonZero(itm.title.equals(title) ? 1 : 0)) {
				return itm;
			}
		}
		return null;
	}

	private static void initLabels() {
		// Seven labels: entries 0 to 5 share one prefix, and entry 6, used by addItem's hint line,
		// has another.
		labels = new String[indices[7]];
		labels[indices[1]] = "c8";
		labels[indices[0]] = "c8";
		labels[indices[4]] = "c8";
		labels[indices[2]] = "c8";
		labels[indices[3]] = "c8";
		labels[indices[5]] = "c8";
		labels[indices[6]] = "c2";
	}

	public static void cinitclone() {
		initIndices();
		initLabels();
	}

	private static boolean isNonZero(int x) {
		return x != 0;
	}

	/**
	 * Also drops the shared instance and resets the four flags. cinitclone must run again before
	 * getInstance.
	 */
	public static void clears() {
		labels = null;
		indices = null;
		instance = null;
		visible = false;
		dirty = false;
		locked = false;
		pendingRefresh = false;
	}

	static {
		Static.regClass(73);
		cinitclone();
	}
}
