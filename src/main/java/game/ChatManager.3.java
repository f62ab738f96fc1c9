/*
 * Keeps the chat tabs, the index of the selected tab and a list of name strings, in one shared
 * instance built on first use by getInstance. The constructor creates four fixed tabs and fills in
 * their opening lines. addEntry routes each message to the tab with a matching label and opens a
 * private tab for an unknown label. ChatTab reads the selected tab through getInstance to decide
 * whether to scroll the open chat view.
 */
package game;

public final class ChatManager {
    private static ChatManager instance;

    public ItemList items = new ItemList();
    public ItemList names;

    /**
     * Within this class these flags are only reset, by clears().
     */
    public static boolean active;
    public static boolean visible;
    public static boolean dirty;
    public static boolean locked;

    public int selected = constants[1];

    private static String[] prefixTable;
    private static int[] constants;

    static {
        Static.regClass(73);
        cinitclone();
    }

    public static void cinitclone() {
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

        prefixTable = new String[constants[7]];
        prefixTable[constants[1]] = "c8";
        prefixTable[constants[0]] = "c8";
        prefixTable[constants[4]] = "c8";
        prefixTable[constants[2]] = "c8";
        prefixTable[constants[3]] = "c8";
        prefixTable[constants[5]] = "c8";
        prefixTable[constants[6]] = "c2";
    }

    public ChatManager() {
        names = new ItemList();

        // Each fixed tab is labeled by element 0 of its text array and gets id 0, 1, 3 or 4; id 2
        // goes to private tabs from addItem.
        items.addElement(new ChatTab(Texts.firstTabTexts[constants[1]], constants[1]));
        items.addElement(new ChatTab(Texts.secondTabTexts[constants[1]], constants[0]));
        items.addElement(new ChatTab(Texts.thirdTabTexts[constants[1]], constants[2]));
        items.addElement(new ChatTab(Texts.fourthTabTexts[constants[1]], constants[3]));
        // Stored before the lines are added: a tab filled while its view is open asks getInstance
        // for the selected tab, which would otherwise build another list.
        instance = this;

        // The third tab gets three opening lines, elements 1 to 3 of its array; the other tabs get
        // element 1 only. Lookups use the labels given above.
        ChatTab combo = findItem(Texts.thirdTabTexts[constants[1]]);
        combo.setText(prefixTable[constants[1]] + Texts.thirdTabTexts[constants[0]]);
        combo.setText(prefixTable[constants[0]] + Texts.thirdTabTexts[constants[4]]);
        combo.setText(prefixTable[constants[4]] + Texts.thirdTabTexts[constants[2]]);

        findItem(Texts.secondTabTexts[constants[1]]).setText(prefixTable[constants[2]] + Texts.secondTabTexts[constants[0]]);
        findItem(Texts.fourthTabTexts[constants[1]]).setText(prefixTable[constants[3]] + Texts.fourthTabTexts[constants[0]]);
        findItem(Texts.firstTabTexts[constants[1]]).setText(prefixTable[constants[5]] + Texts.firstTabTexts[constants[0]]);
    }

    /**
     * Also drops the tables, so cinitclone must run again before a new manager is built, since the
     * selected field reads them.
     */
    public static void clears() {
        prefixTable = null;
        constants = null;
        instance = null;
        active = false;
        visible = false;
        dirty = false;
        locked = false;
    }

    /**
     * Unlike clears(), this keeps the tables, so the next getInstance builds a fresh manager with
     * new tabs.
     */
    public static void resetInstance() {
        instance = null;
    }

    public final void addName(String deviceName) {
        int i = constants[1];

        while (i < names.size()) {
            if (((String) names.elementAt(i)).equals(deviceName)) {
                break;
            }

            i++;
        }

        // The scan ends with i equal to the size only when no entry matched, so each name is
        // stored once.
        if (i == names.size()) {
            names.addElement(deviceName);
        }
    }

    public final void removeName(String deviceName) {
        int i = constants[1];

        // Stops after the first match, which is the only one when names come through addName.
        while (i < names.size()) {
            if (((String) names.elementAt(i)).equals(deviceName)) {
                names.removeElementAt(i);
                break;
            }

            i++;
        }
    }

    public final boolean contains(String deviceName) {
        int i = constants[1];

        while (i < names.size()) {
            if (((String) names.elementAt(i)).equals(deviceName)) {
                // constants[0] is 1 and constants[1] is 0, so these return true and false.
                return constants[0] != 0;
            }

            i++;
        }

        return constants[1] != 0;
    }

    /**
     * Compares labels exactly and returns the first matching tab, or null when none matches.
     */
    public final ChatTab findItem(String name) {
        int i = constants[1];

        while (i < items.size()) {
            ChatTab item = (ChatTab) items.elementAt(i);

            if (item.label.equals(name)) {
                return item;
            }

            i++;
        }

        return null;
    }

    public final ChatTab addItem(String name) {
        // Private tabs get id 2 and are appended to the end, where selectLast finds them.
        ChatTab item = new ChatTab(name, constants[4]);

        if (!GameSettings.hideChatWarning) {
            item.setText(prefixTable[constants[6]] + Texts.privateTabNotice);
        }

        items.addElement(item);
        return item;
    }

    // Adds a message to the tab with the given name, opening a new tab for it if needed.
    public final void addEntry(String name, String sender, String text) {
        ChatTab item = findItem(name);

        if (item == null) {
            item = addItem(name);
        }

        item.addLine(sender, text);
    }

    public final void setSelected(int index) {
        selected = index;
    }

    public final ChatTab getSelected() {
        return (ChatTab) items.elementAt(selected);
    }

    public final void moveDown() {
        selected += constants[0];

        // Both moves wrap around. With four tabs, moving down from index 3 returns to 0, and
        // moving up from 0 goes to 3.
        if (selected > items.size() - constants[0]) {
            selected = constants[1];
        }
    }

    public final void moveUp() {
        selected -= constants[0];

        if (selected < 0) {
            selected = items.size() - constants[0];
        }
    }

    public final void selectItem(ChatTab item) {
        selected = items.indexOf(item);
    }

    public final void selectLast() {
        selected = items.size() - constants[0];
    }

    public static ChatManager getInstance() {
        // Builds a manager only when none exists: at first use, or after clears() or
        // resetInstance().
        if (instance == null) {
            instance = new ChatManager();
        }

        return instance;
    }
}
