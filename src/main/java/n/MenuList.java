/*
 * Keeps one shared menu: a list of MenuItem entries walked by a wrapping cursor, plus a separate
 * list of name strings. getInstance builds it lazily. The constructor adds four fixed items from
 * Texts and gives each labelled lines; addEntry and putEntry append more items. Items and names
 * are matched by exact equals. clears drops the instance and both tables, so cinitclone must run
 * before the next getInstance.
 */
package n;

public final class MenuList {
	public static boolean isMuted;
	public static boolean isPaused;
	public static boolean isTouched;

    private static MenuList instance;
    
    // Menu items
    public ElementList items = new ElementList();
    
    // Names registered with the menu
    public ElementList names;
    
    // Current selection index
    public int cursor = MenuList.constants[1];
    public static boolean isLocked;

    static {
        // constants and labels are declared below without initializers, so the tables filled here
        // are not reset when static initializers run in text order.
        Static.regClass(73);
        cinitclone();
    }

	public static void resetInstance() { instance = null; }

	private static boolean isZero(int v) { return v == 0; }
	private static boolean isGreater(int a, int b) { return a > b; }
	private static boolean isLess(int a, int b) { return a < b; }
	private static boolean isAtLeast(int a, int b) { return a >= b; }
	private static boolean isNegative(int v) { return v < 0; }
	private static boolean isNonZero(int v) { return v != 0; }
	private static boolean isNull(Object obj) { return obj == null; }

	public final void addUniqueName(String name) {
		// Returns early on an equal name, so names added here never repeat.
		for (int i = MenuList.constants[1]; !isAtLeast(i, names.size()); i++) {
            if (isNonZero(((String) names.elementAt(i)).equals(name) ? 1 : 0)) {
				return;
			}
		}

        names.addElement(name);
    }
    
    public final void setCursor(int index) { cursor = index; }
    
    // Constructor with menu items
    public MenuList() {
        // Initialize menu names
        names = new ElementList();
        
        // The second argument gives types 0, 1, 3 and 4 to the fixed items; addEntry uses 2.
        items.addElement(new MenuItem(Texts.mainTexts[MenuList.constants[1]], MenuList.constants[1]));
        items.addElement(new MenuItem(Texts.infoTexts[MenuList.constants[1]], MenuList.constants[0]));
        items.addElement(new MenuItem(Texts.helpTexts[MenuList.constants[1]], MenuList.constants[2]));
        items.addElement(new MenuItem(Texts.noticeTexts[MenuList.constants[1]], MenuList.constants[3]));
        // Stored before the lines are added: an item filled while its view is open asks getInstance
        // for the selected item, which would otherwise build another list.
        instance = this;
        
        MenuItem languageItem = findEntry(Texts.helpTexts[MenuList.constants[1]]);
        // Each line joins a labels prefix to a Texts string; this item gets helpTexts 1, 4 and 2
        // after labels 0, 1 and 2.
        languageItem.addLine(String.valueOf(new StringBuilder(labels[constants[1]]).append(Texts.helpTexts[MenuList.constants[0]])));
        languageItem.addLine(String.valueOf(new StringBuilder(labels[constants[0]]).append(Texts.helpTexts[MenuList.constants[4]])));
        languageItem.addLine(String.valueOf(new StringBuilder(labels[constants[4]]).append(Texts.helpTexts[MenuList.constants[2]])));
        
        // Add a line to the remaining items
        findEntry(Texts.infoTexts[MenuList.constants[1]]).addLine(String.valueOf(new StringBuilder(labels[constants[2]]).append(Texts.infoTexts[MenuList.constants[0]])));
        findEntry(Texts.noticeTexts[MenuList.constants[1]]).addLine(String.valueOf(new StringBuilder(labels[constants[3]]).append(Texts.noticeTexts[MenuList.constants[0]])));
        findEntry(Texts.mainTexts[MenuList.constants[1]]).addLine(String.valueOf(new StringBuilder(labels[constants[5]]).append(Texts.mainTexts[MenuList.constants[0]])));
    }
    
    // Get instance
    public static MenuList getInstance() {
        if (isNull(instance)) {
            instance = new MenuList();
        }
        return instance;
    }
    
    public final MenuItem findEntry(String name) {
        // Returns the first item with an equal name, or null; putEntry uses that null to create
        // the item.
        for (int i = MenuList.constants[1]; !isAtLeast(i, items.size()); i++) {
            MenuItem item = (MenuItem) items.elementAt(i);
            if (isNonZero(item.name.equals(name) ? 1 : 0)) {
                return item;
            }
        }
        return null;
    }
    
    public final void removeName(String name) {
        // Removes only the first equal name.
        for (int i = MenuList.constants[1]; !isAtLeast(i, names.size()); i++) {
            if (isNonZero(((String) names.elementAt(i)).equals(name) ? 1 : 0)) {
                names.removeElementAt(i);
                break;
            }
        }
    }
    
    // Add entry with a name and, unless hints are disabled, a hint line
    public final MenuItem addEntry(String name) {
        // New items get type 2; the hint line takes labels[6] as its prefix.
        MenuItem item = new MenuItem(name, MenuList.constants[4]);
        
        if (isZero(GameSettings.hintsDisabled ? 1 : 0)) {
            item.addLine(String.valueOf(new StringBuilder(labels[constants[6]]).append(Texts.hintText)));
        }
        
        items.addElement(item);
        return item;
    }
    
    // Add a pair to the entry with the given name, creating it if needed
    public final void putEntry(String name, String option1, String option2) {
        // Repeated calls with one name add their pairs to the same item.
        MenuItem item = findEntry(name);
        if (isNull((Object) item)) {
            item = addEntry(name);
        }
        
        item.addPair(option1, option2);
    }
    
    // Navigation methods
    public final void next() {
        cursor += constants[0];
        // With 4 items, cursor 3 becomes 4 and wraps to 0.
        if (isGreater(cursor, items.size() - MenuList.constants[0])) {
            cursor = MenuList.constants[1];
        }
    }
    
    public final void previous() {
        cursor -= constants[0];
        // From 0 the cursor goes to -1 and wraps to the last index, 3 with 4 items.
        if (isNegative(cursor)) {
            cursor = items.size() - MenuList.constants[0];
        }
    }
    
    public final void seekLast() { cursor = items.size()-constants[0]; }
    public final void setCursorTo(MenuItem item) { cursor = items.indexOf(item); }
    /**
     * Returns the item at the cursor itself, not the one before it, without a range check.
     */
    public final MenuItem previousItem() { return (MenuItem) items.elementAt(cursor); }
    public final boolean containsName(String name) {
        for (int i = MenuList.constants[1]; !isAtLeast(i, names.size()); i++) {
            if (isNonZero(((String) names.elementAt(i)).equals(name) ? 1 : 0)) {
                // Returns true on the first equal name, since constants[0] is 1 and constants[1]
                // is 0.
                return MenuList.constants[0] != 0;
            }
        }
        return MenuList.constants[1] != 0;
    }
	public static void cinitclone() {
		initIntConstants();
		initStrings();
	}
	public static void clears() {
		labels = null;
		constants = null;
		instance = null;
        // The four static flags are reset along with the tables and the instance.
        isTouched = MenuList.isPaused = MenuList.isMuted = MenuList.isLocked = false;
	}
	private static int[] constants;
	private static String[] labels;

	private static void initIntConstants() {
		// Indices 0 to 8 hold 1, 0, 3, 4, 2, 5, 6, 7 and 8.
		constants = new int[9];
		constants[0] = 1 ^ 0;
		constants[1] = 0x72 ^ 0x72;
		constants[2] = 1 ^ 2;
		constants[3] = 5 ^ 1;
		constants[4] = 6 ^ 4;
		constants[5] = 4 ^ 1;
		constants[6] = 6 ^ 0;
		constants[7] = 5 ^ 2;
		constants[8] = 0x2c ^ 0x24;
	}

	private static void initStrings() {
		// Seven labels; index 6, the hint prefix, differs from the other six.
		labels = new String[constants[7]];
		labels[constants[1]] = "c8";
		labels[constants[0]] = "c8";
		labels[constants[4]] = "c8";
		labels[constants[2]] = "c8";
		labels[constants[3]] = "c8";
		labels[constants[5]] = "c8";
		labels[constants[6]] = "c2";
	}
}
