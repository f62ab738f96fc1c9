/*
 * Stores the scrollback of one chat channel as a list of display lines under a label and a kind
 * number. Incoming text is word-wrapped with the chat font to width 160. It is added either as
 * plain lines or as a sender line followed by prefixed message lines. After each add, the list is
 * trimmed to 50 lines. If the open chat screen was showing this channel's last line, it is
 * scrolled to the end again. The static initializer fills the lookup tables and clears releases
 * them.
 */
package game;

public final class ChatChannel {
    /**
     * Display lines in order, oldest first; index 0 survives every trim.
     */
    public ObjectList lines;
    public int kind;
    public String label;
    private static int[] intConstants;
    private static String[] prefixTable;

    static {
        Static.regClass(88);
        cinitclone();
    }

    public ChatChannel() {
        this.lines = new ObjectList();
    }

    public ChatChannel(final String label, final int kind) {
        this.lines = new ObjectList();
        this.label = label;
        this.kind = kind;
    }

    /**
     * Appends already formatted text: each wrapped piece becomes one line with no prefix added.
     */
    public final void setWrappedText(final String s) {
        // Keep following the newest line if the reader is already at the bottom of this channel.
        final boolean followTail = ChatScreen.open && ChatChannels.getInstance().getSelectedItem() == this && ChatScreen.scrollLine == this.lines.size() - intConstants[1];
        int i = intConstants[0];
        for (ObjectList wrapped = Fonts.chatFont.wrap(s, intConstants[2]); i < wrapped.size(); ++i) {
            this.lines.addElement(wrapped.elementAt(i));
        }
        this.trimLines();
        if (followTail) {
            ChatScreen.getInstance().scrollToEnd();
        }
    }

    public final void addTextLine(final String sender, final String message) {
        // Same bottom check as setWrappedText, taken before any line is added: with 12 lines the
        // reader follows the tail only when scrollLine is 11.
        final boolean followTail = ChatScreen.open && ChatChannels.getInstance().getSelectedItem() == this && ChatScreen.scrollLine == this.lines.size() - intConstants[1];
        // The sender gets a line of its own with the first prefix and each wrapped message line
        // gets the second, so one call adds one line more than the wrapped message has.
        this.lines.addElement(prefixTable[intConstants[0]] + sender);
        final ObjectList wrapped = Fonts.chatFont.wrap(message, intConstants[2]);
        for (int i = intConstants[0]; i < wrapped.size(); ++i) {
            this.lines.addElement(prefixTable[intConstants[1]] + wrapped.elementAt(i));
        }
        this.trimLines();
        if (followTail) {
            ChatScreen.getInstance().scrollToEnd();
        }
    }

    // Keeps the first line and drops the oldest lines after it once the limit is exceeded.
    private void trimLines() {
        while (this.lines.size() > intConstants[3]) {
            this.lines.removeElementAt(intConstants[1]);
        }
    }

    public static void cinitclone() {
        initIntConstants();
        initPrefixTable();
    }

    private static void initIntConstants() {
        intConstants = new int[5];
        intConstants[0] = 0;
        intConstants[1] = 1;
        // Wrap width: 133 + 29 - 51 + 49 = 160.
        intConstants[2] = 133 + 29 - 51 + 49;
        intConstants[3] = 0x99 ^ 0xab;
        intConstants[4] = 2;
    }

    private static void initPrefixTable() {
        prefixTable = new String[intConstants[4]];
        prefixTable[intConstants[0]] = "c3@";
        prefixTable[intConstants[1]] = "c0";
    }

    /**
     * Drops the static tables; cinitclone has to run again before any channel text is added.
     */
    public static void clears() {
        intConstants = null;
        prefixTable = null;
    }
}
