/*
 * Keeps one shared list of titled tabs holding lines and messages, plus a list of label strings
 * kept free of duplicates by addLabel. getInstance builds it on first use with four fixed tabs
 * from the Texts tables, each seeded with starting lines. index marks the selected tab for
 * current, moveNext, advance, resetIndex and setCurrent. setItemText routes a message to the tab
 * with a matching title, appending a new tab when none exists. cinitclone must fill the static
 * tables before the constructor runs.
 */
package game;

public final class TabList {

    /**
     * Line prefixes: entries 0 to 5 share one string, and entry 6 is used for tabs added later.
     */
    private static String[] names;

    /**
     * Read in place of literals: entry 0 is 1, entry 1 is 0, and entries 2 to 8 hold 3, 4, 2, 5,
     * 6, 7, 8.
     */
    private static int[] indices;

    private static TabList instance;

    public ObjectList items;
    public ObjectList labels;
    public static boolean flagOne;
    public int index;
    public static boolean flagTwo;
    public static boolean flagThree;
    public static boolean flagFour;

    static {
        Static.regClass(73);
        TabList.cinitclone();
    }

    private static boolean isNonZero(int n_value) {
        return n_value != 0;
    }

    /**
     * Appends only when no equal string is present, with a linear scan.
     */
    public final void addLabel(String v_text) {

        int n_i = TabList.indices[1];

        while (n_i < labels.size()) {

            String v_existing = (String) labels.elementAt(n_i);

            if (TabList.isNonZero(v_existing.equals(v_text) ? 1 : 0)) {
                return;
            }

            n_i++;
        }

        labels.addElement(v_text);
    }

    private static boolean isGreaterThan(int n_left, int n_right) {
        return n_left > n_right;
    }

    private static boolean isZero(int n_value) {
        return n_value == 0;
    }

    public final void setIndex(int n_idx) {
        index = n_idx;
    }

    /**
     * Tabs go in as first, second, third, fourth, with second arguments 0, 1, 3 and 4, so index 0
     * is the first tab.
     */
    public TabList() {

        items = new ObjectList();
        labels = new ObjectList();

        items.addElement(new Tab(Texts.firstTabTexts[TabList.indices[1]],
                                      TabList.indices[1]));
        items.addElement(new Tab(Texts.secondTabTexts[TabList.indices[1]],
                                      TabList.indices[0]));
        items.addElement(new Tab(Texts.thirdTabTexts[TabList.indices[1]],
                                      TabList.indices[2]));
        items.addElement(new Tab(Texts.fourthTabTexts[TabList.indices[1]],
                                      TabList.indices[3]));
        // Stored before the lines are added: a tab filled while its view is open asks getInstance
        // for the selected tab, which would otherwise build another list.
        instance = this;

        // The third tab gets three lines and each other fixed tab gets one. Every line is the
        // shared prefix followed by the next entry of that tab's text table.
        Tab v_stats = findItem(Texts.thirdTabTexts[TabList.indices[1]]);
        v_stats.addLine(TabList.names[TabList.indices[1]]
                     + Texts.thirdTabTexts[TabList.indices[0]]);
        v_stats.addLine(TabList.names[TabList.indices[0]]
                     + Texts.thirdTabTexts[TabList.indices[4]]);
        v_stats.addLine(TabList.names[TabList.indices[4]]
                     + Texts.thirdTabTexts[TabList.indices[2]]);

        findItem(Texts.secondTabTexts[TabList.indices[1]]).addLine(TabList.names[TabList.indices[2]]
                                                     + Texts.secondTabTexts[TabList.indices[0]]);
        findItem(Texts.fourthTabTexts[TabList.indices[1]]).addLine(TabList.names[TabList.indices[3]]
                                                     + Texts.fourthTabTexts[TabList.indices[0]]);
        findItem(Texts.firstTabTexts[TabList.indices[1]]).addLine(TabList.names[TabList.indices[5]]
                                                     + Texts.firstTabTexts[TabList.indices[0]]);

        index = TabList.indices[1];

    }

    public final Tab current() {
        return (Tab) items.elementAt(index);
    }

    /**
     * Adds a tab at the end with second argument 2. Unless quietMode is on, the tab also gets a
     * note line with the entry 6 prefix. index is left unchanged.
     */
    public final Tab addItem(String v_label) {

        Tab v_item = new Tab(v_label, TabList.indices[4]);

        if (TabList.isZero(GameConfig.quietMode ? 1 : 0)) {
            v_item.addLine(TabList.names[TabList.indices[6]]
                           + Texts.newTabNote);
        }

        items.addElement(v_item);

        return v_item;
    }

    private static boolean isAtLeast(int n_left, int n_right) {
        return n_left >= n_right;
    }

    public static TabList getInstance() {

        if (TabList.isNull(instance)) {
            return instance = new TabList();
        }

        return instance;
    }

    private static boolean isLess(int n_left, int n_right) {
        return n_left < n_right;
    }

    /**
     * Titles match by equals and the first match wins. An unknown title gets a new tab, which
     * later calls with that title then reuse.
     */
    public final void setItemText(String v_title,
                        String v_sender, String v_message) {

        Tab v_item = findItem(v_title);

        if (TabList.isNull((Object) v_item)) {
            v_item = addItem(v_title);
        }

        v_item.addMessage(v_sender, v_message);
    }

    public final boolean hasLabel(String v_text) {

        for (int n_j = TabList.indices[1],
                 n_len = labels.size(); n_j < n_len; n_j++) {

            String v_existing = (String) labels.elementAt(n_j);

            if (TabList.isNonZero(v_existing.equals(v_text) ? 1 : 0)) {
                // Returns true on the first equal entry, and false after a full scan finds none.
                return TabList.indices[0] != 0;
            }

        }

        return TabList.indices[1] != 0;
    }

    public final void removeLabel(String v_text) {

        int n_i = TabList.indices[1];

        while (n_i < labels.size()) {

            String v_entry = (String) labels.elementAt(n_i);

            // Removes only the first equal entry, which covers every copy when labels was filled
            // through addLabel.
            if (TabList.isNonZero(v_entry.equals(v_text) ? 1 : 0)) {
                labels.removeElementAt(n_i);
                return;
            }

            n_i++;
        }

    }

    // Steps back one item, wrapping to the last one
    public final void advance() {

        // With four tabs, 0 becomes -1 and wraps to 3.
        index = index - TabList.indices[0];

        if (TabList.isNegative(index)) {
            index = items.size() - TabList.indices[0];
        }

    }

    private static boolean isNegative(int n_value) {
        return n_value < 0;
    }

    private static void initTables() {

        TabList.indices = new int[9];

        TabList.indices[0] = 1;
        TabList.indices[1] = 0;
        TabList.indices[2] = 3;
        TabList.indices[3] = 4;
        TabList.indices[4] = 2;
        TabList.indices[5] = 5;
        TabList.indices[6] = 6;
        TabList.indices[7] = 7;
        TabList.indices[8] = 8;
    }

    public final void resetIndex() {
        // Selects the last tab: index 3 with only the four fixed tabs.
        index = items.size() - TabList.indices[0];
    }

    /**
     * With four tabs, 3 becomes 4, which is past the last index, and wraps to 0.
     */
    public final void moveNext() {
        index = index + TabList.indices[0];
        if (TabList.isGreaterThan(index,
                                   items.size() - TabList.indices[0])) {
            index = TabList.indices[1];
        }
    }

    /**
     * The tab passed should be one held in items for current to work afterwards.
     */
    public final void setCurrent(Tab v_tab) {
        index = items.indexOf(v_tab);
    }

    private static boolean isNull(Object v_value) {
        return v_value == null;
    }

    /**
     * The next getInstance then builds a fresh list with only the four fixed tabs, dropping added
     * tabs and labels.
     */
    public static void clearInstance() {
        instance = null;
    }

    /**
     * Linear scan by title with equals; returns the first match, or null when no title matches.
     */
    public final Tab findItem(String v_title) {

        for (int n_i = TabList.indices[1];
                 !TabList.isAtLeast(n_i, items.size()); n_i++) {

            Tab v_entry = (Tab) items.elementAt(n_i);

            if (TabList.isNonZero(v_entry.title.equals(v_title) ? 1 : 0)) {
                return v_entry;
            }

        }

        return null;
    }

    private static void initNames() {
        TabList.names = new String[TabList.indices[7]];

        TabList.names[TabList.indices[1]] = "c8";
        TabList.names[TabList.indices[0]] = TabList.names[TabList.indices[1]];
        TabList.names[TabList.indices[4]] = TabList.names[TabList.indices[0]];
        TabList.names[TabList.indices[2]] = TabList.names[TabList.indices[4]];
        TabList.names[TabList.indices[3]] = TabList.names[TabList.indices[2]];
        TabList.names[TabList.indices[5]] = TabList.names[TabList.indices[3]];
        TabList.names[TabList.indices[6]] = "c2";
    }

    public static void cinitclone() {

        TabList.initTables();
        TabList.initNames();

    }

    /**
     * cinitclone must run again before another list is built.
     */
    public static void clears() {

        TabList.names = null;
        TabList.indices = null;
        TabList.instance = null;
        TabList.flagOne = false;
        TabList.flagTwo = false;
        TabList.flagThree = false;
        TabList.flagFour = false;

    }

}
