/*
 * Keeps the wrapped text lines of one chat tab and appends either plain text or a sender header
 * followed by body lines. Both append methods work in the same order. They first check whether the
 * chat view is showing this tab scrolled to its last line, then add the new lines and cap the list
 * through trimLines. Only after that do they scroll to the end, and only when the view was already
 * at the bottom. The static arrays are filled by cinitclone from the static initializer, and must
 * be filled again after clears before any append runs.
 */
package game;

public final class ChatTab {

    public String label;
    public int code;
    public ObjectVector lines;
    private static int[] constants;
    private static String[] prefixes;

    public ChatTab() {
        this.lines = new ObjectVector();
    }

    public ChatTab(String string, int i) {
        this.lines = new ObjectVector();
        this.label = string;
        this.code = i;
    }

    public final void addText(String string) {
        // Stays false unless the view is open on this tab and scrolled to its last line; with 10
        // lines that means scrollIndex equals 9, so a reader who has scrolled up is not pulled
        // down.
        boolean atBottom = constants[0] != 0;
        if (ChatScreen.visible && ChatTabManager.getInstance().getSelectedItem() == this && ChatScreen.scrollIndex == this.lines.size() - constants[1]) {
            atBottom = constants[1] != 0;
        }
        // The text is split to width 160 in the chat font, and each piece is stored as its own
        // line.
        ObjectVector wrapped = Fonts.chatFont.splitToVector(string, constants[2]);
        for (int i = constants[0]; i < wrapped.size(); i++) {
            this.lines.addElement(wrapped.elementAt(i));
        }

        this.trimLines();
        if (atBottom) {
            ChatScreen.getInstance().scrollToEnd();
        }
    }

    public final void addEntry(String string, String text) {
        boolean atBottom = constants[0] != 0;
        if (ChatScreen.visible && ChatTabManager.getInstance().getSelectedItem() == this
                && ChatScreen.scrollIndex == this.lines.size() - constants[1]) {
            atBottom = constants[1] != 0;
        }
        // The sender gets its own header line with the first prefix, and each wrapped body piece
        // below it gets the second prefix.
        this.lines.addElement(new StringBuilder().append(prefixes[constants[0]]).append(string).toString());
        ObjectVector wrapped = Fonts.chatFont.splitToVector(text, constants[2]);
        for (int i = constants[0]; i < wrapped.size(); i++) {
            this.lines.addElement(new StringBuilder().append(prefixes[constants[1]]).append(wrapped.elementAt(i)).toString());
        }

        // Runs before scrolling, so scrollToEnd sees at most 50 lines.
        this.trimLines();
        if (atBottom) {
            ChatScreen.getInstance().scrollToEnd();
        }
    }

    // The first line stays; the oldest lines after it are dropped.
    private void trimLines() {
        while (this.lines.size() > constants[3]) {
            this.lines.removeElementAt(constants[1]);
        }
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 160;
        constants[3] = 50;
        constants[4] = 2;
    }

    private static void initPrefixes() {
        prefixes = new String[constants[4]];
        prefixes[constants[0]] = "c3@";
        prefixes[constants[1]] = "c0";
    }

    public static void cinitclone() {
        initConstants();
        initPrefixes();
    }

    public static void clears() {
        constants = null;
        prefixes = null;
    }

    static {
        Static.regClass(88);
        cinitclone();
    }
}
