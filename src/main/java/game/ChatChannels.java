/*
 * Keeps the chat channel list, a cursor over it and a separate list of label strings, behind a
 * lazily created shared instance. The constructor builds four fixed channels and seeds them with
 * intro texts. Later messages reach a channel by label through addItemText, which opens a new
 * kind-2 channel when no label matches. Selection moves with wraparound. ChatChannel calls
 * getSelectedItem to decide whether to keep the chat screen at the bottom. clearInstance and
 * clears both drop the instance so the next getInstance builds a fresh list, and clears also
 * resets the static flags and tables.
 */
package game;

public final class ChatChannels {
    /**
     * Channels in display order; the four fixed ones come first and channels made by addItem are
     * appended after them.
     */
    public ObjectList items = new ObjectList();
    /**
     * Cursor into items; only moveUp and moveDown wrap it, while the two setters store their value
     * as given.
     */
    public int selectedIndex = 0;
    /**
     * Plain strings kept apart from the channels; the add, contains and remove methods treat it as
     * a set, and addLabelIfAbsent never adds a duplicate.
     */
    public ObjectList labels;
    /**
     * Not read in this class; clears resets this flag and the three below to false.
     */
    public static boolean autoScroll = false;
    public static boolean closeOnSelect = false;
    public static boolean pending = false;
    public static boolean wrapEnabled = false;
    private static ChatChannels instance = null;

    static {
        Static.regClass(73);
        cinitclone();
    }

    public ChatChannels() {
        this.labels = new ObjectList();
        // Kinds 0, 1, 3 and 4 go to the fixed channels; kind 2 is given only to channels made by
        // addItem.
        this.items.addElement(new ChatChannel(Texts.publicChannel[0], 0));
        this.items.addElement(new ChatChannel(Texts.partyChannel[0], 1));
        this.items.addElement(new ChatChannel(Texts.systemChannel[0], 3));
        this.items.addElement(new ChatChannel(Texts.clanChannel[0], 4));
        // Stored before the lines are added: a channel filled while the chat screen is open asks
        // getInstance for the selected channel, which would otherwise build another list.
        instance = this;
        // Each fixed channel is found by the label it was just given. The system channel gets
        // three intro texts and the others one each, all with a table prefix prepended.
        final ChatChannel entry = this.findItem(Texts.systemChannel[0]);
        entry.setWrappedText(prefixTable[0] + Texts.systemChannel[1]);
        entry.setWrappedText(prefixTable[1] + Texts.systemChannel[2]);
        entry.setWrappedText(prefixTable[2] + Texts.systemChannel[3]);
        this.findItem(Texts.partyChannel[0]).setWrappedText(prefixTable[3] + Texts.partyChannel[1]);
        this.findItem(Texts.clanChannel[0]).setWrappedText(prefixTable[4] + Texts.clanChannel[1]);
        this.findItem(Texts.publicChannel[0]).setWrappedText(prefixTable[5] + Texts.publicChannel[1]);
    }

    public final void moveUp() {
        // Steps back with wraparound: with the four fixed channels, index 0 moves to 3.
        --this.selectedIndex;
        if (this.selectedIndex < 0) {
            this.selectedIndex = this.items.size() - 1;
        }
    }

    public final void moveDown() {
        // Steps forward with wraparound: index 3 of 4 returns to 0.
        ++this.selectedIndex;
        if (this.selectedIndex > this.items.size() - 1) {
            this.selectedIndex = 0;
        }
    }

    /**
     * Points at the last channel, such as one just appended by addItem.
     */
    public final void selectLast() {
        this.selectedIndex = this.items.size() - 1;
    }

    public final ChatChannel getSelectedItem() {
        return (ChatChannel)this.items.elementAt(this.selectedIndex);
    }

    public final void setSelectedIndex(final int index) {
        this.selectedIndex = index;
    }

    public final void setSelectedItem(final ChatChannel entry) {
        this.selectedIndex = this.items.indexOf(entry);
    }

    /**
     * Makes a kind-2 channel under the given label and appends it to the end of items. Unless
     * hints are turned off in the settings, it first gets a hint line prefixed from slot 6.
     */
    public final ChatChannel addItem(final String s) {
        final ChatChannel entry = new ChatChannel(s, 2);
        if (!Settings.hintsOff) {
            entry.setWrappedText(prefixTable[6] + Texts.privateChatHint);
        }
        this.items.addElement(entry);
        return entry;
    }

    /**
     * Linear search by exact label match; returns the first match, or null when no channel has the
     * label.
     */
    public final ChatChannel findItem(final String s) {
        for (int i = 0; i < this.items.size(); ++i) {
            final ChatChannel entry = (ChatChannel)this.items.elementAt(i);
            if (entry.label.equals(s)) {
                return entry;
            }
        }
        return null;
    }

    public final void addLabelIfAbsent(final String s) {
        for (int i = 0; i < this.labels.size(); ++i) {
            if (((String)this.labels.elementAt(i)).equals(s)) {
                return;
            }
        }
        this.labels.addElement(s);
    }

    public final boolean containsLabel(final String anObject) {
        for (int i = 0; i < this.labels.size(); ++i) {
            if (((String)this.labels.elementAt(i)).equals(anObject)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first equal label and stops.
     */
    public final void removeLabel(final String anObject) {
        for (int i = 0; i < this.labels.size(); ++i) {
            if (((String)this.labels.elementAt(i)).equals(anObject)) {
                this.labels.removeElementAt(i);
                return;
            }
        }
    }

    /**
     * Appends a sender and message to the channel with this label, creating a kind-2 channel first
     * if none has it.
     */
    public final void addItemText(final String s, final String sender, final String message) {
        ChatChannel entry;
        if ((entry = this.findItem(s)) == null) {
            entry = this.addItem(s);
        }
        entry.addTextLine(sender, message);
    }

    /**
     * The constructor sets instance itself before filling the channels, so calls made during that
     * fill see it here and build no second list.
     */
    public static ChatChannels getInstance() {
        if (instance == null) {
            instance = new ChatChannels();
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    public static void cinitclone() {
        initIntConstants();
        initPrefixTable();
    }

    private static void initIntConstants() {
        intConstants = new int[9];
        intConstants[0] = 1;
        intConstants[1] = 0;
        intConstants[2] = 3;
        intConstants[3] = 4;
        intConstants[4] = 2;
        intConstants[5] = 5;
        intConstants[6] = 6;
        intConstants[7] = 7;
        intConstants[8] = 8;
    }

    private static void initPrefixTable() {
        // Seven slots (intConstants[7]). Slots 0 to 5 hold the intro prefixes used by the
        // constructor and slot 6 the hint prefix used by addItem.
        prefixTable = new String[intConstants[7]];
        prefixTable[intConstants[1]] = "c8";
        prefixTable[intConstants[0]] = "c8";
        prefixTable[intConstants[4]] = "c8";
        prefixTable[intConstants[2]] = "c8";
        prefixTable[intConstants[3]] = "c8";
        prefixTable[intConstants[5]] = "c8";
        prefixTable[intConstants[6]] = "c2";
    }

    /**
     * Unlike clearInstance, also releases the static tables and resets the flags.
     */
    public static void clears() {
        intConstants = null;
        prefixTable = null;
        instance = null;
        autoScroll = false;
        closeOnSelect = false;
        pending = false;
        wrapEnabled = false;
    }

    private static int[] intConstants;
    private static String[] prefixTable;
}
