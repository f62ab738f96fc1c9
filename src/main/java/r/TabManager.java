package r;

/**
 * Keeps one shared list of Tab objects with a cursor that selects the current tab, plus a separate
 * list of name strings kept unique by addName. The constructor builds four fixed tabs and gives
 * each its first lines behind prefixes from the labels table. putEntry adds a message to the tab
 * with a matching title, appending a new tab when none exists. The cursor wraps around through
 * moveNext and movePrevious. getInstance creates the instance lazily, and initStatics must build
 * the constants before the labels that are indexed by them.
 */
public final class TabManager {
    private static int[] constants;

    static {
        // Runs initStatics once at class load, after the Static.regClass call.
        Static.regClass(73);
        initStatics();
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = 1;
        // Evaluates to 0: ~0x10 & 0x80 is 0x80, its negation -128 has its low four bits clear, and
        // 0xD ^ 0x2 is 0xF. With 0 << 0 ^ 6 being 6, the table reads 1, 0, 3, 4, 2, 5, 6, 7, 8,
        // where index 1 is the loop start and false value and index 0 the step and true value.
        constants[1] = -(~0x10 & 0x80) & (0xD ^ 0x2);
        constants[2] = 3;
        constants[3] = 4;
        constants[4] = 2;
        constants[5] = 5;
        constants[6] = 0 << 0 ^ 6;
        constants[7] = 7;
        constants[8] = 8;
    }

    /**
     * An empty list gives false.
     */
    public boolean containsName(String name) {
        for (int i = constants[1]; i < names.size(); i++) {
            if (TabManager.isNonZero(((String) names.elementAt(i)).equals(name) ? 1 : 0)) {
                return TabManager.constants[0] != 0;
            }
        }
        return TabManager.constants[1] != 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static void initLabels() {
        // Indices 0 to 5 prefix the constructor's fixed lines, and index 6 prefixes the hint line
        // that addItem adds.
        labels = new String[constants[7]];
        labels[constants[1]] = "c8";
        labels[constants[0]] = "c8";
        labels[constants[4]] = "c8";
        labels[constants[2]] = "c8";
        labels[constants[3]] = "c8";
        labels[constants[5]] = "c8";
        labels[constants[6]] = "c2";
    }

    /**
     * Has no initializer, like the static fields below it: static parts run in textual order, so
     * one here would run after the static block and wipe the table.
     */
    private static String[] labels;

    public ObjectList items;

    public ObjectList names;

    public int cursor;

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static TabManager instance;

    /**
     * The next getInstance builds a fresh manager with the four fixed tabs and no names.
     */
    public static void releaseInstance() {
        instance = null;
    }

    public static boolean isLocked;

    public static boolean isPaused;

    public static boolean isDirty;

    public static boolean isHidden;

    public static TabManager getInstance() {
        TabManager result;
        if (TabManager.isNull(instance)) {
            // The constructor already stores itself in instance, so this assignment sets the same
            // object again.
            result = instance = new TabManager();
        } else {
            result = instance;
        }
        return result;
    }

    public TabManager() {
        this.items = new ObjectList();
        this.cursor = TabManager.constants[1];
        this.names = new ObjectList();
        // The fixed tabs take entry 0 of each text array as title, with numbers 0, 1, 3 and 4,
        // while tabs from addItem get 2.
        this.items.addElement(new Tab(Texts.firstTabTexts[constants[1]], constants[1]));
        this.items.addElement(new Tab(Texts.secondTabTexts[constants[1]], constants[0]));
        this.items.addElement(new Tab(Texts.thirdTabTexts[constants[1]], constants[2]));
        this.items.addElement(new Tab(Texts.fourthTabTexts[constants[1]], constants[3]));
        // Stored before the lines are added: a tab filled while its view is open asks getInstance
        // for the selected tab, which would otherwise build another list.
        instance = this;
        final Tab tab = this.findItem(Texts.thirdTabTexts[constants[1]]);
        // The third tab gets entries 1 to 3 of its text array and the others get entry 1, each
        // behind its own prefix 0 to 5.
        tab.addLine(labels[constants[1]] + Texts.thirdTabTexts[constants[0]]);
        tab.addLine(labels[constants[0]] + Texts.thirdTabTexts[constants[4]]);
        tab.addLine(labels[constants[4]] + Texts.thirdTabTexts[constants[2]]);
        this.findItem(Texts.secondTabTexts[constants[1]]).addLine(labels[constants[2]] + Texts.secondTabTexts[constants[0]]);
        this.findItem(Texts.fourthTabTexts[constants[1]]).addLine(labels[constants[3]] + Texts.fourthTabTexts[constants[0]]);
        this.findItem(Texts.firstTabTexts[constants[1]]).addLine(labels[constants[5]] + Texts.firstTabTexts[constants[0]]);
    }

    /**
     * Returns null when no title matches, which putEntry uses to decide on creating a tab.
     */
    public Tab findItem(String label) {
        for (int i = constants[1]; i < items.size(); i++) {
            final Tab candidate = (Tab) items.elementAt(i);
            if (TabManager.isNonZero(candidate.title.equals(label) ? 1 : 0)) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * The new tab is appended at the end, so existing cursor positions stay valid. The hint line
     * is added unless Config.skipTabHint is set.
     */
    public Tab addItem(String item) {
        final Tab entry = new Tab(item, constants[4]);
        if (isZero(Config.skipTabHint ? 1 : 0)) {
            entry.addLine(labels[constants[6]] + Texts.newTabHint);
        }
        items.addElement(entry);
        return entry;
    }

    public void addName(String name) {
        for (int i = constants[1]; i < names.size(); i++) {
            if (TabManager.isNonZero(((String) names.elementAt(i)).equals(name) ? 1 : 0)) {
                return;
            }
        }
        names.addElement(name);
    }

    /**
     * Stops after removing the first equal name.
     */
    public void removeName(String name) {
        for (int i = constants[1]; i < names.size(); i++) {
            if (TabManager.isNonZero(((String) names.elementAt(i)).equals(name) ? 1 : 0)) {
                names.removeElementAt(i);
                break;
            }
        }
    }

    public void putEntry(String groupKey, String entryText, String meta) {
        Tab entry;
        if (TabManager.isNull(entry = this.findItem(groupKey))) {
            entry = this.addItem(groupKey);
        }
        entry.addMessage(entryText, meta);
    }

    /**
     * Reads without checking, so cursor must be between 0 and items.size() - 1.
     */
    public Tab current() {
        return (Tab) items.elementAt(cursor);
    }

    public void moveNext() {
        cursor += constants[0];
        // Example: with 5 tabs, cursor 4 becomes 5, which exceeds 4, so it wraps to 0.
        if (isGreater(cursor, items.size() - constants[0])) {
            cursor = constants[1];
        }
    }

    public void movePrevious() {
        cursor -= constants[0];
        // Example: cursor 0 becomes -1 and wraps to the last index, size - 1.
        if (isNegative(cursor)) {
            cursor = items.size() - constants[0];
        }
    }

    public void moveToLast() {
        cursor = items.size() - constants[0];
    }

    public void selectItem(Tab item) {
        // Takes whatever indexOf gives, so item must be one of the tabs for current() to work.
        cursor = items.indexOf(item);
    }

    public void setCursor(int value) {
        // Stores the value as given, and current() relies on it being a valid index.
        cursor = value;
    }

    public static void initStatics() {
        initConstants();
        initLabels();
    }

    public static void resetStatics() {
        // Also clears the shared instance and the four flags. initStatics must run before the next
        // getInstance, because the constructor reads both tables.
        labels = null;
        constants = null;
        instance = null;
        isLocked = false;
        isPaused = false;
        isDirty = false;
        isHidden = false;
    }
}
