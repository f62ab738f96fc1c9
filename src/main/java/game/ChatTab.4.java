/*
 * Holds one chat tab's label, id and display lines, wrapping added text to a width of 160 and
 * keeping at most 50 lines. setText adds plain lines, while addLine adds a sender line followed by
 * the message lines, each with its own prefix. Both scroll the open chat view to the end when it
 * was showing this tab's last line.
 */
package game;

public final class ChatTab {
    public int id;
    public String label;
    public ItemList lines = new ItemList();

    private static int[] constants;
    private static String[] prefixes;

    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void cinitclone() {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 160;
        constants[3] = 50;
        constants[4] = 2;

        prefixes = new String[constants[4]];
        prefixes[constants[0]] = "c3@";
        prefixes[constants[1]] = "c0";
    }

    public ChatTab(String label, int id) {
        this.label = label;
        this.id = id;
    }

    public ChatTab() {
    }

    public final void setText(String text) {
        int maxStyle = constants[0];

        // Keep following new lines when the open chat view shows the end of this tab.
        if (ChatScreen.isOpen && ChatManager.getInstance().getSelected() == this) {
            if (ChatScreen.scrollLine == lines.size() - constants[1]) {
                maxStyle = constants[1];
            }
        }

        ItemList wrapped = Fonts.chatFont.splitLines(text, constants[2]);
        int idx = constants[0];

        while (idx < wrapped.size()) {
            lines.addElement(wrapped.elementAt(idx));
            idx++;
        }

        trimLines();
        // XOR with 0 leaves the flag unchanged, so this scrolls only when the check above set it.
        if ((maxStyle ^ constants[0]) != 0) {
            ChatScreen.getInstance().scrollToEnd();
        }
    }

    public final void addLine(String sender, String text) {
        int maxStyle = constants[0];

        if (ChatScreen.isOpen && ChatManager.getInstance().getSelected() == this) {
            if (ChatScreen.scrollLine == lines.size() - constants[1]) {
                maxStyle = constants[1];
            }
        }

        lines.addElement(prefixes[constants[0]] + sender);
        ItemList wrapped = Fonts.chatFont.splitLines(text, constants[2]);
        int idx = constants[0];

        while (idx < wrapped.size()) {
            lines.addElement(prefixes[constants[1]] + wrapped.elementAt(idx));
            idx++;
        }

        trimLines();
        if ((maxStyle ^ constants[0]) != 0) {
            ChatScreen.getInstance().scrollToEnd();
        }
    }

    // Drops the oldest lines after the first one once the tab holds too many.
    private void trimLines() {
        while (!(lines.size() <= constants[3])) {
            lines.removeElementAt(constants[1]);
        }
    }

    public static void clears() {
        prefixes = null;
        constants = null;
    }
}
