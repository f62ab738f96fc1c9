/*
 * A lazily created singleton holding an ordered list of text tabs plus a list of names kept free
 * of duplicates by addName. The constructor builds four fixed tabs from the Texts tables and gives
 * each its starting lines; further tabs are appended by createItem, or by setItemLabels when a
 * header is not found. selectedIndex points into the tab list, and selectNext and selectPrevious
 * wrap around at both ends. The static tables are built by cinitclone (constants before labels)
 * and torn down, with the instance and the pending flags, by clears.
 */
package v;

public final class TabManager {
    private static String[] labels;
    private static int[] constants;
    public ObjectList items;
    public ObjectList names;

    public int selectedIndex;
    private static TabManager instance;
    public static boolean pendingReset;
    public static boolean pendingSave;
    public static boolean pendingLoad;
    public static boolean pendingExit;
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public final void addName(String name) {
        int i = constants[1];
        do {
            if (isAtLeast(i, this.names.size())) break;
            String value = (String) this.names.elementAt(i);
            // Compares with equals and returns on the first match, so a name is stored at most
            // once through this method.
            if (isNonZero(value.equals(name) ? 1 : 0)) return;
            i += constants[0];
        } while (true);
        this.names.addElement(name);
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public final void setSelectedIndex(int idx) {
        this.selectedIndex = idx;
    }

    public TabManager() {
        this.items = new ObjectList();
        this.names = new ObjectList();

        // Each fixed tab takes element 0 of its Texts array as title, with second arguments 0, 1,
        // 3 and 4, and the list order is first, second, third, fourth.
        this.items.addElement(new TextTab(Texts.firstTabTexts[constants[1]], constants[1]));
        this.items.addElement(new TextTab(Texts.secondTabTexts[constants[1]], constants[0]));
        this.items.addElement(new TextTab(Texts.thirdTabTexts[constants[1]], constants[2]));
        this.items.addElement(new TextTab(Texts.fourthTabTexts[constants[1]], constants[3]));
        // Stored before the lines are added: a tab filled while its view is open asks getInstance
        // for the selected tab, which would otherwise build another list.
        instance = this;
        // Tabs are found again by title. The third tab receives three lines, elements 1, 2 and 3
        // of thirdTabTexts with prefixes labels[0], labels[1] and labels[2]; the others get one
        // line each, element 1 with labels[3], labels[4] and labels[5].
        TextTab item1 = findItem(Texts.thirdTabTexts[constants[1]]);
        item1.addLine(labels[constants[1]] + Texts.thirdTabTexts[constants[0]]);
        item1.addLine(labels[constants[0]] + Texts.thirdTabTexts[constants[4]]);
        item1.addLine(labels[constants[4]] + Texts.thirdTabTexts[constants[2]]);
        findItem(Texts.secondTabTexts[constants[1]]).addLine(labels[constants[2]] + Texts.secondTabTexts[constants[0]]);
        findItem(Texts.fourthTabTexts[constants[1]]).addLine(labels[constants[3]] + Texts.fourthTabTexts[constants[0]]);
        findItem(Texts.firstTabTexts[constants[1]]).addLine(labels[constants[5]] + Texts.firstTabTexts[constants[0]]);
    }

    public final TextTab currentItem() {
        // selectedIndex has to lie in 0 to size - 1 for this lookup.
        return (TextTab) this.items.elementAt(this.selectedIndex);
    }

    public final TextTab createItem(String header) {
        // Runtime tabs use second argument 2 and, unless Config.muteNotices is set, open with the
        // notice line prefixed by labels[6]; the tab is appended, so existing indices keep their
        // meaning.
        TextTab item = new TextTab(header, constants[4]);
        if (isZero(Config.muteNotices ? 1 : 0)) item.addLine(labels[constants[6]] + Texts.tabNotice);
        this.items.addElement(item);

        return item;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public static TabManager getInstance() {
        // The first call builds the manager; after resetInstance or clears the next call builds a
        // fresh one with only the four fixed tabs.
        return isNull(instance) ? instance = new TabManager() : instance;
    }
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public final void setItemLabels(String header, String left, String right) {
        TextTab item;
        // A header that matches no tab title creates a new tab at the end, and the left/right pair
        // is then added to it.
        if (isNull(item = findItem(header)))
            item = createItem(header);
        item.addEntry(left, right);
    }

    public final boolean containsName(String name) {
        int i = constants[1];
        while (!isAtLeast(i, this.names.size())) {
            String value = (String) this.names.elementAt(i);
            if (isNonZero(value.equals(name) ? 1 : 0))
                return constants[0] != 0;
            i = i + constants[0];
        }
        return constants[1] != 0;
    }

    public final void removeName(String name) {
        int i = constants[1];
        for (; !isAtLeast(i, this.names.size()); i++) {
            String value = (String) this.names.elementAt(i);
            if (isNonZero(value.equals(name) ? 1 : 0)) {
                // Only the first equal name is removed; names added through addName occur once, so
                // one removal clears them.
                this.names.removeElementAt(i);
                return;
            }
        }
    }

    public final void selectPrevious() {
        this.selectedIndex -= constants[0];
        // Wraps from the first tab to the last: with four tabs, index 0 becomes -1 and then 3.
        if (isNegative(this.selectedIndex)) {
            this.selectedIndex = this.items.size() - constants[0];
        }
    }
    private static void initConstants() {
        constants = new int[9];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 3;
        constants[3] = 4;
        constants[4] = 2;
        constants[5] = 5;
        constants[6] = 6;
        constants[7] = 7;
        constants[8] = 8;
    }
    public final void resetSelection() {
        // Selects the last tab, which right after createItem is the newest one.
        this.selectedIndex = this.items.size() - constants[0];
    }

    public final void selectNext() {
        this.selectedIndex += constants[0];
        // Wraps from the last tab back to the first: with four tabs, index 3 becomes 4, which is
        // above 3, so 0.
        if (isGreater(this.selectedIndex, this.items.size() - constants[0])) {
            this.selectedIndex = constants[1];
        }
    }

    public final void selectItem(TextTab item) {
        this.selectedIndex = this.items.indexOf(item);
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    public static void resetInstance() {
        instance = null;
    }

    public final TextTab findItem(String name) {
        int i = constants[1];
        do {
            if (isAtLeast(i, this.items.size())) break;
            TextTab item = (TextTab) this.items.elementAt(i);
            // Returns the first tab whose title equals name, or null; setItemLabels relies on the
            // null to create a tab.
            if (isNonZero(item.title.equals(name)?1:0))
                return item;

            i = i + constants[0];
        } while (true);

        return null;
    }

    private static void initLabels() {
        // Seven prefixes: indices 0 to 5 serve the constructor's fixed lines and index 6 the
        // notice line in createItem.
        labels = new String[constants[7]];
        labels[constants[1]] = "c8";
        labels[constants[0]] = "c8";
        labels[constants[4]] = "c8";
        labels[constants[2]] = "c8";
        labels[constants[3]] = "c8";
        labels[constants[5]] = "c8";
        labels[constants[6]] = "c2";
    }
    public static void cinitclone() {
        initConstants();
        // initLabels reads constants for its size and indices, so it must follow initConstants.
        initLabels();
    }

    public static void clears() {
        labels = null;
        constants = null;
        // Dropping the singleton as well means the next getInstance rebuilds the tabs, which needs
        // cinitclone to have run again.
        instance = null;
        pendingReset = false;
        pendingSave = false;
        pendingLoad = false;
        pendingExit = false;
    }

    static {
        Static.regClass(73);
        // Builds the tables when the class loads, before getInstance can construct a manager.
        cinitclone();
    }
}
