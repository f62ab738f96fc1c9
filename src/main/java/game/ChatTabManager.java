/*
 * Holds the single list of chat tabs, the selected index and a separate list of names, and routes
 * incoming entries to a tab by its label, creating a tab when none matches. getInstance builds the
 * list lazily. The constructor adds four fixed tabs with codes 0, 1, 3 and 4, then writes three
 * opening lines into the third tab and one into each of the others. Tabs added later get code 2.
 * Selection is a plain index into the tab list that moveUp and moveDown wrap at both ends;
 * clearInstance or clears drops the list, so the next getInstance builds a fresh one.
 */
package game;

public final class ChatTabManager {

    private static int[] constants;
    private static ChatTabManager instance;
    public ObjectVector items = new ObjectVector();
    public ObjectVector names;
    public static boolean paused;
    /**
     * Starts at 0, the first fixed tab; this read needs the static block to have filled constants
     * before any instance exists.
     */
    public int selected = constants[1];
    public static boolean hidden;
    public static boolean locked;
    public static boolean ready;
    private static String[] prefixes;

    public ChatTabManager() {
        this.names = new ObjectVector();
        // Index 0 of each Texts array is the tab label, which findItem matches below; the higher
        // indexes hold the opening lines.
        this.items.addElement(new ChatTab(Texts.firstTabTexts[constants[1]], constants[1]));
        this.items.addElement(new ChatTab(Texts.secondTabTexts[constants[1]], constants[0]));
        this.items.addElement(new ChatTab(Texts.thirdTabTexts[constants[1]], constants[2]));
        this.items.addElement(new ChatTab(Texts.fourthTabTexts[constants[1]], constants[3]));
        // Stored before the lines are added: a tab filled while its view is open asks getInstance
        // for the selected tab, which would otherwise build another list.
        ChatTabManager.instance = this;
        // The third tab gets the lines at indexes 1 to 3 of its text array, paired with prefixes 0
        // to 2.
        ChatTab tab = this.findItem(Texts.thirdTabTexts[constants[1]]);
        tab.addText(new StringBuilder().append(prefixes[constants[1]]).append(Texts.thirdTabTexts[constants[0]]).toString());
        tab.addText(new StringBuilder().append(prefixes[constants[0]]).append(Texts.thirdTabTexts[constants[4]]).toString());
        tab.addText(new StringBuilder().append(prefixes[constants[4]]).append(Texts.thirdTabTexts[constants[2]]).toString());
        this.findItem(Texts.secondTabTexts[constants[1]]).addText(new StringBuilder().append(prefixes[constants[2]]).append(Texts.secondTabTexts[constants[0]]).toString());
        this.findItem(Texts.fourthTabTexts[constants[1]]).addText(new StringBuilder().append(prefixes[constants[3]]).append(Texts.fourthTabTexts[constants[0]]).toString());
        this.findItem(Texts.firstTabTexts[constants[1]]).addText(new StringBuilder().append(prefixes[constants[5]]).append(Texts.firstTabTexts[constants[0]]).toString());
    }

    public static ChatTabManager getInstance() {
        if (ChatTabManager.instance == null) {
            return ChatTabManager.instance = new ChatTabManager();
        }
        return ChatTabManager.instance;
    }

    public static void clearInstance() {
        ChatTabManager.instance = null;
    }

    public final ChatTab getSelectedItem() {
        // There is no bounds check here, so selected must lie between 0 and the tab count minus
        // one.
        return (ChatTab) this.items.elementAt(this.selected);
    }

    public final void selectItem(ChatTab tab) {
        // Stores whatever index the list reports for the tab, so the tab should already be in the
        // list.
        this.selected = this.items.indexOf(tab);
    }

    public final void setSelected(int selected) {
        this.selected = selected;
    }

    public final void selectLast() {
        // With four tabs this selects index 3.
        this.selected = this.items.size() - constants[0];
    }

    /**
     * Linear search by exact label; it returns the first match or null, and updateItem takes null
     * as the cue to create a tab.
     */
    public final ChatTab findItem(String string) {
        int i = constants[1];
        while (i < this.items.size()) {
            ChatTab tab = (ChatTab) this.items.elementAt(i);
            if (tab.label.equals(string)) {
                return tab;
            }
            i++;
        }
        return null;
    }

    public final ChatTab addItem(String string) {
        ChatTab tab = new ChatTab(string, constants[4]);
        if (!Config.tabNoticeDisabled) {
            // The notice goes in before the tab joins the list, so the view cannot have this tab
            // selected and addText does not scroll here.
            tab.addText(new StringBuilder().append(prefixes[constants[6]]).append(Texts.newTabNotice).toString());
        }
        this.items.addElement(tab);
        return tab;
    }

    public final void updateItem(String string, String sender, String text) {
        ChatTab tab = this.findItem(string);
        if (tab == null) {
            tab = this.addItem(string);
        }
        tab.addEntry(sender, text);
    }

    public final void removeName(String string) {
        // Removes only the first equal name, then stops.
        int i = constants[1];
        while (i < this.names.size()) {
            if (((String) this.names.elementAt(i)).equals(string)) {
                this.names.removeElementAt(i);
                break;
            }
            i++;
        }
    }

    public final void addName(String string) {
        // Returns early on an existing name, so names added only through addName hold no
        // duplicates.
        int i = constants[1];
        while (i < this.names.size()) {
            if (((String) this.names.elementAt(i)).equals(string)) {
                return;
            }
            i++;
        }
        this.names.addElement(string);
    }

    public final boolean containsName(String string) {
        int i = constants[1];
        while (i < this.names.size()) {
            if (((String) this.names.elementAt(i)).equals(string)) {
                // A match returns true because constants[0] is 1; the fall-through below returns
                // false.
                return constants[0] != 0;
            }
            i++;
        }
        return constants[1] != 0;
    }

    public final void moveUp() {
        // Steps back one and wraps around: with four tabs, 0 goes to -1 and then to 3.
        this.selected -= constants[0];
        if (this.selected < 0) {
            this.selected = this.items.size() - constants[0];
        }
    }

    public final void moveDown() {
        this.selected += constants[0];
        // Stepping past the last index wraps to 0: with four tabs, 3 becomes 4 and then 0.
        if (this.selected > this.items.size() - constants[0]) {
            this.selected = constants[1];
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

    /**
     * This also drops the instance, so getInstance can build a new list only after cinitclone has
     * refilled constants and prefixes.
     */
    public static void clears() {
        constants = null;
        instance = null;
        paused = false;
        hidden = false;
        locked = false;
        ready = false;
        prefixes = null;
    }

    static {
        Static.regClass(73);
        cinitclone();
    }
}
