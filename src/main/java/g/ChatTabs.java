/*
 * Keeps the single list of chat tabs, the index of the selected one and a list of names, created
 * lazily by getInstance. The constructor builds four fixed tabs labelled from the general, group,
 * system and clan texts, with ids 0, 1, 3 and 4. It registers itself as the instance and seeds
 * each tab with starting text; tabs made later by addItem get id 2 and go to the end of the list.
 * Messages arrive through addToItem, which finds a tab by label or creates it and hands both
 * strings to that tab's addPair. next and previous move the selection with wraparound.
 */
package g;

public final class ChatTabs {
    private static String[] prefixes = null;
    private static int[] constants = null;
    private static ChatTabs instance;
    public ObjectList items,
            names;
    public static boolean visible = false,
            active = false,
            paused = false,
            dirty = false;
    public int selected;

    static {
        Static.regClass(73);
        cinitclone();
    }

    private static boolean isTrue(final int val) {
        return val != 0;
    }

    /**
     * Appends the name only when no equal string is already present, so names added this way are
     * never duplicated.
     */
    public final void addName(final String s) {
        int n = constants[1];
        while (!isAtLeast(n, this.names.size())) {
            if (isTrue(((String) this.names.elementAt(n)).equals(s) ? 1 : 0))
                return;
            ++n;
        }
        this.names.addElement(s);
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public final void setSelected(final int n) {
        this.selected = n;
    }

    public ChatTabs() {
        this.items = new ObjectList();
        // Selection starts at index 0, the first tab added below.
        this.selected = constants[1];
        this.names = new ObjectList();
        // Index 0 of each text array is the tab label; the later indexes supply the tabs' opening
        // lines below.
        this.items.addElement(new ChatTab(Texts.generalTabTexts[constants[1]], constants[1]));
        this.items.addElement(new ChatTab(Texts.groupTabTexts[constants[1]], constants[0]));
        this.items.addElement(new ChatTab(Texts.systemTabTexts[constants[1]], constants[2]));
        this.items.addElement(new ChatTab(Texts.clanTabTexts[constants[1]], constants[3]));
        // Stored before the lines are added: a tab filled while its view is open asks getInstance
        // for the selected tab, which would otherwise build another list.
        ChatTabs.instance = this;
        final ChatTab tab = this.findItem(Texts.systemTabTexts[constants[1]]);
        // The system tab receives three lines, built from text indexes 1, 2 and 3 with prefixes 0,
        // 1 and 2; each other tab gets one line from index 1.
        tab.addText(String.valueOf(new StringBuilder().append(prefixes[constants[1]]).append(Texts.systemTabTexts[constants[0]])));
        tab.addText(String.valueOf(new StringBuilder().append(prefixes[constants[0]]).append(Texts.systemTabTexts[constants[4]])));
        tab.addText(String.valueOf(new StringBuilder().append(prefixes[constants[4]]).append(Texts.systemTabTexts[constants[2]])));
        this.findItem(Texts.groupTabTexts[constants[1]]).addText(String.valueOf(new StringBuilder().append(prefixes[constants[2]]).append(Texts.groupTabTexts[constants[0]])));
        this.findItem(Texts.clanTabTexts[constants[1]]).addText(String.valueOf(new StringBuilder().append(prefixes[constants[3]]).append(Texts.clanTabTexts[constants[0]])));
        this.findItem(Texts.generalTabTexts[constants[1]]).addText(String.valueOf(new StringBuilder().append(prefixes[constants[5]]).append(Texts.generalTabTexts[constants[0]])));
    }

    public final ChatTab getSelected() {
        return (ChatTab) this.items.elementAt(this.selected);
    }

    public final ChatTab addItem(final String s) {
        // Private tabs share id 2, which none of the four fixed tabs use; the notice line uses the
        // last prefix, is added before the tab is listed, and is skipped when notices are hidden
        // in settings.
        final ChatTab tab = new ChatTab(s, constants[4]);
        if (isZero(Settings.hideTabNotices ? 1 : 0)) {
            tab.addText(String.valueOf(new StringBuilder().append(prefixes[constants[6]]).append(Texts.privateTabNotice)));
        }
        this.items.addElement(tab);
        return tab;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    public static ChatTabs getInstance() {
        if (isNull(ChatTabs.instance)) {
            return ChatTabs.instance = new ChatTabs();
        }
        return ChatTabs.instance;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    // Adds the message to the tab with the given label, creating that tab when missing.
    public final void addToItem(final String s, final String s2, final String s3) {
        ChatTab addItem = this.findItem(s);
        if (isNull((Object) addItem)) {
            addItem = this.addItem(s);
        }
        addItem.addPair(s2, s3);
    }

    public final boolean containsName(final String s) {
        int n = constants[1];
        while (!isAtLeast(n, this.names.size())) {
            if (isTrue(((String) this.names.elementAt(n)).equals(s) ? 1 : 0))
                return constants[0] != 0;
            ++n;
        }
        return constants[1] != 0;
    }

    public final void removeName(final String s) {
        int n = constants[1];
        while (!isAtLeast(n, this.names.size())) {
            if (isTrue(((String) this.names.elementAt(n)).equals(s) ? 1 : 0)) {
                // Only the first equal entry is removed.
                this.names.removeElementAt(n);
                return;
            }
            ++n;
        }
    }

    public final void previous() {
        // Steps back by one; from index 0 it wraps to the last tab, size minus one.
        this.selected -= constants[0];
        if (isNegative(this.selected)) {
            this.selected = this.items.size() - constants[0];
        }
    }

    private static void initConstants() {
        // Yields 1, 0, 3, 4, 2, 5, 6, 7 and 8 for indexes 0 to 8, so the prefix array has seven
        // slots, 0 through 6.
        constants = new int[9];
        constants[0] = " ".length();
        constants[1] = ("  ".length() ^ (0x99 ^ 0x9b));
        constants[2] = "   ".length();
        constants[3] = ("   ".length() ^ (0x49 ^ 0x4e));
        constants[4] = "  ".length();
        constants[5] = (162 + 108 - 62 + 13 ^ 253 + 188 - 291 + 66);
        constants[6] = ("  ".length() ^ (0xE2 ^ 0xE6));
        constants[7] = (168 + 18 - 148 + 158 ^ 126 + 21 - 32 + 80);
        constants[8] = (("   ".length() ^ (0x7C ^ 0x72)) << "  ".length() ^ (0xC3 ^ 0xFF));
    }

    public final void selectLast() {
        this.selected = this.items.size() - constants[0];
    }

    public final void next() {
        this.selected += constants[0];
        // Past the last index wraps to 0: with four tabs, next from 3 gives 4, which exceeds 3, so
        // the first tab is selected again.
        if (isGreater(this.selected, this.items.size() - constants[0])) {
            this.selected = constants[1];
        }
    }

    public final void selectItem(final ChatTab tab) {
        this.selected = this.items.indexOf((Object) tab);
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    public static void resetInstance() {
        ChatTabs.instance = null;
    }

    public final ChatTab findItem(final String s) {
        int n = constants[1];
        // Returns the first tab whose label equals the string, or null when none does, which
        // addToItem takes as the cue to create the tab.
        while (!isAtLeast(n, this.items.size())) {
            final ChatTab tab;
            if (isTrue((tab = (ChatTab) this.items.elementAt(n)).label.equals(s) ? 1 : 0))
                return tab;
            ++n;
        }
        return null;
    }

    private static void initPrefixes() {
        prefixes = new String[constants[7]];
        prefixes[constants[1]] = "c8";
        prefixes[constants[0]] = "c8";
        prefixes[constants[4]] = "c8";
        prefixes[constants[2]] = "c8";
        prefixes[constants[3]] = "c8";
        prefixes[constants[5]] = "c8";
        prefixes[constants[6]] = "c2";
    }

    public static void cinitclone() {
        initConstants();
        initPrefixes();
    }

    public static void clears() {
        // Also resets the four public flags and leaves constants null, so cinitclone has to run
        // again before a new instance is built.
        ChatTabs.prefixes = null;
        ChatTabs.constants = null;
        ChatTabs.instance = null;
        ChatTabs.visible = false;
        ChatTabs.active = false;
        ChatTabs.paused = false;
        ChatTabs.dirty = false;
    }
}
