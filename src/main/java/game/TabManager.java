/*
 * Keeps a lazily created singleton list of Tab objects, a selected index into it, and a list of
 * unique tag strings. The constructor creates four fixed tabs, each named by index 0 of its Texts
 * array, then fills them with prefixed lines. Later tabs come from addItem or setItemText.
 * movePrevious and moveNext cycle the selection with wraparound, getSelected reads it, and addTag,
 * removeTag and hasTag manage the tags.
 */
package game;

public final class TabManager {
    public static boolean enabled;
    public static boolean active;
    private static TabManager instance;
    public static boolean dirty;
    public static boolean paused;
    public ObjectVector items;
    public ObjectVector tags;
    public int selected;
    private static String[] labels;
    /**
     * Holds 1, 0, 3, 4, 2, 5, 6 and 7 at indexes 0 to 7; [0] and [1] double as true and false.
     */
    private static int[] codes;

    static {
        Static.regClass(73);
        cinitclone();
    }

    public TabManager() {
        items = new ObjectVector();
        // Selection starts at index 0, and the four tabs get 0, 1, 3 and 4 as their second
        // argument.
        selected = codes[1];
        tags = new ObjectVector();
        items.addElement(new Tab(Texts.firstTabTexts[codes[1]], codes[1]));
        items.addElement(new Tab(Texts.secondTabTexts[codes[1]], codes[0]));
        items.addElement(new Tab(Texts.thirdTabTexts[codes[1]], codes[2]));
        items.addElement(new Tab(Texts.fourthTabTexts[codes[1]], codes[3]));
        // Stored before the lines are added: a tab filled while its view is open asks getInstance
        // for the selected tab, which would otherwise build another list.
        instance = this;
        Tab item = findItem(Texts.thirdTabTexts[codes[1]]);
        // Each Texts array has the tab name at index 0 and line text after it; each line is
        // prefixed with a labels entry.
        item.addLine(String.valueOf(new StringBuilder(labels[codes[1]]).append(Texts.thirdTabTexts[codes[0]])));
        item.addLine(String.valueOf(new StringBuilder(labels[codes[0]]).append(Texts.thirdTabTexts[codes[4]])));
        item.addLine(String.valueOf(new StringBuilder(labels[codes[4]]).append(Texts.thirdTabTexts[codes[2]])));
        item = findItem(Texts.secondTabTexts[codes[1]]);
        item.addLine(String.valueOf(new StringBuilder(labels[codes[2]]).append(Texts.secondTabTexts[codes[0]])));
        item = findItem(Texts.fourthTabTexts[codes[1]]);
        item.addLine(String.valueOf(new StringBuilder(labels[codes[3]]).append(Texts.fourthTabTexts[codes[0]])));
        item = findItem(Texts.firstTabTexts[codes[1]]);
        item.addLine(String.valueOf(new StringBuilder(labels[codes[5]]).append(Texts.firstTabTexts[codes[0]])));
    }

    // Wraps around to the last tab when moving before the first one.
    public final void movePrevious() {
        // With four tabs, stepping back from 0 gives -1, which wraps to 3.
        selected -= codes[0];
        if (isNegative(selected)) {
            selected = items.size() - codes[0];
        }
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    public static void resetInstance() {
        instance = null;
    }

    /**
     * Appends only when no equal string exists, so the list never holds duplicates.
     */
    public final void addTag(String tag) {
        int i = codes[1];
        "".length();
        if (-"  ".length() > 0) {
            return;
        }

        while (!isAtLeast(i, tags.size())) {
            if (isNonZero(((String) tags.elementAt(i)).equals(tag) ? 1 : 0)) {
                return;
            }

            i++;
        }

        tags.addElement(tag);
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    public final void selectLast() {
        selected = items.size() - codes[0];
    }

    public final void removeTag(String tag) {
        int i = codes[1];
        "".length();
        if ((0x31 ^ 0x35) <= 0) {
            return;
        }

        while (!isAtLeast(i, tags.size())) {
            if (isNonZero(((String) tags.elementAt(i)).equals(tag) ? 1 : 0)) {
                // Removes only the first equal element, which is enough because addTag keeps at
                // most one.
                tags.removeElementAt(i);
                return;
            }

            i++;
        }

    }

    public final Tab findItem(String id) {
        int i = codes[1];
        "".length();
        if (null != null) {
            return null;
        }

        while (!isAtLeast(i, items.size())) {
            Tab item;
            // Matches the exact name, and the first match wins; a null result is what makes
            // setItemText create the tab.
            if (isNonZero((item = (Tab) items.elementAt(i)).name.equals(id) ? 1 : 0)) {
                return item;
            }

            i++;
        }

        return null;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    public final Tab getSelected() {
        // selected is not range-checked here, and setSelected stores any index.
        return (Tab) items.elementAt(selected);
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public final boolean hasTag(String tag) {
        int i = codes[1];
        "".length();
        if ("  ".length() >= "   ".length()) {
            return ((0xd4 ^ 0xb7) & ~(0x10 ^ 0x73)) != 0;
        }

        while (!isAtLeast(i, tags.size())) {
            if (isNonZero(((String) tags.elementAt(i)).equals(tag) ? 1 : 0)) {
                return codes[0] != 0;
            }

            i++;
        }

        return codes[1] != 0;
    }

    // Wraps around to the first tab when moving past the last one.
    public final void moveNext() {
        selected += codes[0];
        // From index 3 of four tabs, the step to 4 exceeds size - 1 and wraps to 0.
        if (isGreater(selected, items.size() - codes[0])) {
            selected = codes[1];
        }
    }

    public static TabManager getInstance() {
        TabManager nav;
        if (isNull(instance)) {
            // The constructor already assigns instance, so this stores the same object.
            nav = instance = new TabManager();
            "".length();
            if ((0x66 ^ 0x14 ^ (0xfa ^ 0x8c))
                    <= ((0x7f ^ 6 ^ (0x81 ^ 0xa4)) & (51 + 98 - -17 + 42 ^ 120 + 47 - 73 + 46 ^ -" ".length()))) {
                return null;
            }
        } else {
            nav = instance;
        }

        return nav;
    }

    public final void selectItem(Tab item) {
        selected = items.indexOf(item);
    }

    public final Tab addItem(String id) {
        // New tabs take 2 as their second argument; nothing checks for an existing name, so
        // callers that want one tab per name go through setItemText.
        Tab item = new Tab(id, codes[4]);
        if (isZero(Config.suppressTabNotice ? 1 : 0)) {
            item.addLine(String.valueOf(new StringBuilder(labels[codes[6]]).append(Texts.newTabNotice)));
        }

        items.addElement(item);
        return item;
    }

    public final void setSelected(int index) {
        selected = index;
    }

    // Creates the tab on first use.
    public final void setItemText(String id, String label, String value) {
        Tab item;
        if (isNull((Object) (item = findItem(id)))) {
            item = addItem(id);
        }

        item.addEntry(label, value);
    }

    private static void initLabels() {
        // Seven prefixes indexed through codes: six for the constructor's lines and the last for
        // the new-tab notice.
        labels = new String[codes[7]];
        labels[codes[1]] = "c8";
        labels[codes[0]] = "c8";
        labels[codes[4]] = "c8";
        labels[codes[2]] = "c8";
        labels[codes[3]] = "c8";
        labels[codes[5]] = "c8";
        labels[codes[6]] = "c2";
    }

    private static void initCodes() {
        codes = new int[9];
        codes[0] = " ".length();
        codes[1] = ("  ".length() ^ (0x8c ^ 0xa6)) & (0x70 ^ 0x57 ^ (8 ^ 7) ^ -" ".length());
        codes[2] = "   ".length();
        codes[3] = 0xbd ^ 0xb9;
        codes[4] = "  ".length();
        codes[5] = 108 + 68 - 146 + 125 ^ 124 + 114 - 85 + 5;
        codes[6] = 0 ^ 6;
        codes[7] = 20 + 28 - -81 + 2 ^ 25 + 35 - -36 + 36;
        codes[8] = 0xad ^ 0xa5;
    }

    public static void cinitclone() {
        // codes must come first because initLabels sizes and fills labels through it.
        initCodes();
        initLabels();
    }

    /**
     * Afterwards the constructor fails until cinitclone restores codes and labels; getInstance
     * then builds a fresh manager.
     */
    public static void clears() {
        labels = null;
        codes = null;
        instance = null;
        enabled = false;
        active = false;
        dirty = false;
        paused = false;
    }
}
