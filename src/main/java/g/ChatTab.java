/*
 * Holds one chat tab's scrollback as a list of display strings and appends incoming text to it.
 * Both append methods first check whether the chat screen is open on this tab and showing its last
 * line. They then wrap and append the text, cap the list through trim, and only then scroll the
 * screen to the end if it was there before. The static constants and prefixes are filled by
 * cinitclone from the static initializer; clears empties them, so cinitclone must run again before
 * any tab adds text.
 */
package g;

public final class ChatTab {
    public ObjectList lines;
    public int id;
    public String label;
    private static String[] prefixes = null;
    private static int[] constants = null;

    static {
        Static.regClass(88);
        cinitclone();
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    public ChatTab(final String label, final int id) {
        this.lines = new ObjectList();
        this.label = label;
        this.id = id;
    }

    public ChatTab() {
        this.lines = new ObjectList();
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    public final void addText(final String s) {
        int atEnd = constants[0];
        // The follow check runs before appending: scrollLine equal to size minus one means the
        // view shows the last line, so a reader who scrolled up is left in place.
        if (isTrue(ChatScreen.open ? 1 : 0) && isSame((Object)ChatTabs.getInstance().getSelected(), (Object)this) && isEqual(ChatScreen.scrollLine, this.lines.size() - constants[1])) {
            atEnd = constants[1];
        }
        // Wraps to a width of 160 and adds every piece in order.
        final ObjectList wrappedLines = Fonts.chatFont.wrap(s, constants[2]);
        int i = constants[0];
        while (!isAtLeast(i, wrappedLines.size())) {
            this.lines.addElement(wrappedLines.elementAt(i));
            ++i;
        }
        this.trim();
        if (isTrue(atEnd)) {
            ChatScreen.getInstance().scrollToEnd();
        }
    }

    // Drops lines after the first one until at most 50 remain.
    private void trim() {
        while (!isAtMost(this.lines.size(), constants[3])) {
            // Always removes index 1, so the first line stays pinned; with 52 lines, two removals
            // leave 50.
            this.lines.removeElementAt(constants[1]);
        }
    }

    private static void initPrefixes() {
        prefixes = new String[constants[4]];
        prefixes[constants[0]] = "c3@";
        prefixes[constants[1]] = "c0";
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    private static void initConstants() {
        // Yields 0, 1, 160, 50 and 2 for indexes 0 to 4.
        constants = new int[5];
        constants[0] = (((0x2b ^ 0x23) & ~(0xe5 ^ 0x8c)) & ~((0xbd ^ 0x95) & ~(0x8f ^ 0xb5)));
        constants[1] = " ".length();
        constants[2] = (196 + 37 - 76 + 29 ^ 180 + 154 - 302 - 6);
        constants[3] = (108 + 100 - 11 + 45 ^ 105 + 67 - 58 + 78);
        constants[4] = "  ".length();
    }

    public static void cinitclone() {
        initConstants();
        initPrefixes();
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    public final void addPair(final String s, final String s2) {
        int atEnd = constants[0];
        if (isTrue(ChatScreen.open ? 1 : 0) && isSame((Object)ChatTabs.getInstance().getSelected(), (Object)this) && isEqual(ChatScreen.scrollLine, this.lines.size() - constants[1])) {
            atEnd = constants[1];
        }
        // Only the first string is prefixed with the first prefix and added unwrapped; each
        // wrapped line of the second string gets the second prefix.
        this.lines.addElement(String.valueOf(new StringBuilder().append(prefixes[constants[0]]).append(s)));
        final ObjectList wrappedLines = Fonts.chatFont.wrap(s2, constants[2]);
        int i = constants[0];
        while (!isAtLeast(i, wrappedLines.size())) {
            this.lines.addElement(String.valueOf(new StringBuilder().append(prefixes[constants[1]]).append(wrappedLines.elementAt(i))));
            ++i;
        }
        this.trim();
        if (isTrue(atEnd)) {
            ChatScreen.getInstance().scrollToEnd();
        }
    }

    public static void clears() {
        ChatTab.prefixes = null;
        ChatTab.constants = null;
    }
}
