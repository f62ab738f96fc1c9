/*
 * Keeps a named, indexed list of text lines for a log view. Both add methods wrap the text to
 * width 160 through the shared TextWrapper, append the pieces and cap the list. They then scroll
 * the view to the bottom only if, before the append, the view was open on this buffer and showing
 * its last line. The static constants and prefixes arrays, filled by the static block, must exist
 * before any add call.
 */
package x;

public final class Class_LogBuffer {
    static {
        Static.regClass(88);
        cinitclone();
    }

    public Class_LineList lines = new Class_LineList();
    private static String[] prefixes;
    public int index;
    private static int[] constants;
    public String name;

    private static boolean lessOrEqual(int pL, int pR) {
        return pL <= pR;
    }

    public Class_LogBuffer(String pName, int pIndex) {
        this.name = pName;
        this.index = pIndex;
    }

    public Class_LogBuffer() {

    }

    private static boolean greaterOrEqual(int pL, int pR) {
        return pL >= pR;
    }

    private static boolean isNonZero(int pN) {
        return pN != 0;
    }

    public final void addTokens(String pText) {
        /*Whether the view is open on this buffer and showing its last line*/
        int ignoringTokens = constants[0];
        // The check runs before appending because lines.size() grows afterward; with 10 lines, a
        // scrollLine of 9 makes the view follow new text.
        if ((isNonZero(Class_LogView.active ? 1 : 0) && isSame(Class_LogManager.getInstance().current(), this))
                && isEqual(Class_LogView.scrollLine, lines.size() - constants[1])) {
            ignoringTokens = constants[1];
        }
        /*Wrap the text into lines and append them*/
        Class_LineList tempLines = Class_TextWrapper.instance.wrap(pText, constants[2]);
        for (int passedInIndex = constants[0];
             !greaterOrEqual(passedInIndex, tempLines.size());
             passedInIndex++) {
            lines.addElement(tempLines.elementAt(passedInIndex));
        }
        trimExcess();
        if (isNonZero(ignoringTokens)) {
            Class_LogView.getInstance().scrollToBottom();
        }
    }

    /*Keeps at most 50 lines, always keeping the first one*/
    private void trimExcess() {
        while (!lessOrEqual(lines.size(), constants[3])) {
            // Removing index 1 drops the oldest line after the first; at 52 lines, two removals
            // leave the first line plus the newest 49.
            lines.removeElementAt(constants[1]);
        }
    }

    private static void initPrefixes() {
        prefixes = new String[constants[4]];
        prefixes[constants[0]] = "c3@";
        prefixes[constants[1]] = "c0";
    }

    private static boolean isSame(Object pL, Object pR) {
        return (pL == pR);
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 160;
        constants[3] = 50;
        constants[4] = 2;
    }

    public static void cinitclone() {
        // initConstants must run first, because initPrefixes sizes its array from constants[4].
        initConstants();
        initPrefixes();
    }

    private static boolean isEqual(int pL, int pR) {
        return (pL == pR);
    }

    public final void addTokensWithPrefix(String pPrefix, String pText) {
        int index = constants[0];
        if (isNonZero(Class_LogView.active ? 1 : 0) && isSame(Class_LogManager.getInstance().current(), this) && isEqual(Class_LogView.scrollLine, lines.size() - constants[1])) {
            index = constants[1];
        }
        // One header line carries pPrefix, and every wrapped piece below it gets the second
        // prefix.
        lines.addElement(prefixes[constants[0]] + pPrefix);
        Class_LineList blocks = Class_TextWrapper.instance.wrap(pText, constants[2]);
        for (int idx = constants[0]; !greaterOrEqual(idx, blocks.size()); idx++) {
            lines.addElement(prefixes[constants[1]] + blocks.elementAt(idx));
        }
        trimExcess();
        if (isNonZero(index)) {
            Class_LogView.getInstance().scrollToBottom();
        }
    }

    /**
     * Once these are null, both add methods throw NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        prefixes = null;
        constants = null;
    }
}
