/*
 * Runs one shared chat input bar with two buttons. getInstance builds the box, and start or
 * setMessage load a draft and a context message and open the bar. Button events arrive through
 * onEvent. A send passes the typed text and the stored message to the ChatListener, limited by one
 * lastSendTime that onEvent and sendStatus share. The delete button removes text and, once the
 * text matches a table string, closes the bar and calls onClose. Every constructor and method
 * reads the static tables, so cinitclone must run before use, and again after clears.
 */
package game;

public final class ChatBox implements ActionHandler {

    /**
     * Index table that supplies button ids, sizes, positions and every stringConstants slot; entry
     * 13 sets the string table's length.
     */
    private static int[] intConstants;
    /**
     * Button labels, the input name and the strings used to reset and compare the input text; only
     * the slots assigned in initStringConstants are filled, and the rest stay null.
     */
    private static String[] stringConstants;
    /**
     * The one shared box, built on the first getInstance call and dropped by clears.
     */
    private static ChatBox instance;
    /**
     * Whether the bar is open. start and setMessage set it from intConstants[2], which is "
     * ".length() and so true; the delete path resets it to the value the constructor gives it.
     */
    public boolean active;
    /**
     * Receiver of send and close events. It stays null until start binds one, and while it is null
     * both send paths and the onClose call are skipped.
     */
    ChatListener listener;
    public TextInput session;
    /**
     * Context string passed to onSend as the second argument, next to the typed text; start and
     * setMessage replace it.
     */
    private String message;
    /**
     * Wall-clock millisecond time of the last accepted send, shared by onEvent and sendStatus.
     * Because it starts at 0, the first send is never throttled.
     */
    private long lastSendTime;
    /**
     * Left button, labelled from the table ("Chat"). It sits at x = intConstants[2], which is 1,
     * on the bottom row.
     */
    public MenuButton chatChannel;
    /**
     * Right button, placed at the screen width minus a table width. Its label is reset to
     * Texts.backLabel whenever a draft is loaded or sent.
     */
    public MenuButton statusChannel;
    public MenuButton channel;

    /**
     * Both buttons share the row y = screenHeight - Layout.offsetY + 1. The input gets height,
     * margin and maximum length from the table; for example, intConstants[5] is 2, so the input
     * sits at y = Layout.seed + 2.
     */
    protected ChatBox() {
        // The delete path later restores this same starting value when the bar closes.
        this.active = isSet(ChatBox.intConstants[0]);
        this.lastSendTime = 0L;
        this.chatChannel = new MenuButton(ChatBox.stringConstants[ChatBox.intConstants[0]], this, ChatBox.intConstants[1], null, ChatBox.intConstants[2], GameCanvas.screenHeight - Layout.offsetY + ChatBox.intConstants[2]);
        this.statusChannel = new MenuButton(ChatBox.stringConstants[ChatBox.intConstants[2]], this, ChatBox.intConstants[3], null, GameCanvas.screenWidth - ChatBox.intConstants[4], GameCanvas.screenHeight - Layout.offsetY + ChatBox.intConstants[2]);
        this.channel = null;
        this.session = new TextInput();
        this.session.name = ChatBox.stringConstants[ChatBox.intConstants[5]];
        this.session.height = ChatBox.intConstants[6];
        // The width is taken from MainView's view width once, at construction, and nothing in this
        // class updates it afterward.
        this.session.width = MainView.instance.getViewWidth() - ChatBox.intConstants[7];
        this.session.y = ChatBox.intConstants[5] + Layout.seed;
        // intConstants[2] is 1, so the input starts enabled.
        this.session.enabled = isSet(ChatBox.intConstants[2]);
        this.session.setMaxLength(ChatBox.intConstants[8]);
    }

    /**
     * Loads s as both the draft text and the send context and resets the right button's label. The
     * bar opens only when no dialog is active, and the input is activated only when touch is
     * enabled. The text is replaced even when a dialog blocks opening.
     */
    public final void setMessage(final String s) {
        this.statusChannel.text = Texts.backLabel;
        this.message = s;
        if (isNull(GameCanvas.activeDialog)) {
            this.active = isSet(ChatBox.intConstants[2]);
            if (isSet(GameCanvas.touchEnabled ? 1 : 0)) {
                this.session.activate();
            }
        }
        this.session.text = s;
    }

    // 8000 is the id of chatChannel, 8001 the id of statusChannel
    @Override
    public final void onEvent(final int n, final Object o) {
        // Any other event id falls through the switch and changes nothing.
        switch (n) {
            case 8000: {
                // Without a listener, the send press does nothing and lastSendTime is left as it
                // was.
                if (isNotNull(this.listener)) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    // Allows at most one send per second. With lastSendTime 10000 and now 10600,
                    // the 600 ms gap compares below 1000 and the press is dropped. At 11000 the
                    // gap equals 1000, compareLong returns 0, and the send goes ahead.
                    if (isNegative(compareLong(currentTimeMillis - this.lastSendTime, 1000L))) {
                        return;
                    }
                    // The time is stamped before onSend, so the throttle window starts from this
                    // send even if onSend throws.
                    this.lastSendTime = currentTimeMillis;
                    this.listener.onSend(this.session.getText(), this.message);
                    // After the text is handed over, the input is reset to a table string and the
                    // right button's label is restored.
                    this.session.setText(ChatBox.stringConstants[ChatBox.intConstants[11]]);
                    this.statusChannel.text = Texts.backLabel;
                    break;
                }
                break;
            }
            case 8001: {
                // After deleteChar, if the remaining text equals the table string at
                // intConstants[12], the bar closes: active returns to its constructor value, and
                // the listener, if any, gets onClose.
                this.session.deleteChar();
                if (isSet(this.session.getText().equals(ChatBox.stringConstants[ChatBox.intConstants[12]]) ? 1 : 0)) {
                    this.active = isSet(ChatBox.intConstants[0]);
                    if (isNotNull(this.listener)) {
                        this.listener.onClose();
                    }
                    break;
                }
                break;
            }
        }
    }

    /**
     * Sets input mode n and the context message. The listener is bound and the bar opened only
     * when the current text differs from the table string at index 3 and no dialog is open;
     * otherwise any earlier listener stays bound. The test reads the text before message
     * overwrites it at the end.
     */
    public final void start(final int n, final ChatListener listener, final String message) {
        this.statusChannel.text = Texts.backLabel;
        this.message = message;
        this.session.setInputMode(n);
        if (isZero(this.session.getText().equals(ChatBox.stringConstants[ChatBox.intConstants[9]]) ? 1 : 0) && isNull(GameCanvas.activeDialog)) {
            this.listener = listener;
            this.active = isSet(ChatBox.intConstants[2]);
        }
        this.session.text = message;
    }

    /**
     * Builds the box on the first call and returns that same box afterward. After clears, the next
     * call builds a fresh box, which needs cinitclone to have rebuilt the tables first.
     */
    public static ChatBox getInstance() {
        if (isNull(ChatBox.instance)) {
            ChatBox.instance = new ChatBox();
            ""
                    .length();
            if (" ".length() <= 0) {
                return null;
            }
        } else {
            return ChatBox.instance;
        }
        return ChatBox.instance;
    }
    /**
     * Same send path as the first case in onEvent, with the same listener check and the shared
     * one-second throttle, but it resets the input to the table string at intConstants[10].
     */
    public void sendStatus() {
        if (isNotNull(this.listener)) {
            final long currentTimeMillis = System.currentTimeMillis();
            if (isNegative(compareTimestamps(currentTimeMillis - this.lastSendTime, 1000L))) {
                return;
            }
            this.lastSendTime = currentTimeMillis;
            this.listener.onSend(this.session.getText(), this.message);
            this.session.setText(ChatBox.stringConstants[ChatBox.intConstants[10]]);
            this.statusChannel.text = Texts.backLabel;
        }
    }

    /**
     * Three-way comparison returning -1, 0 or 1. The caller only tests for a negative result, so a
     * gap of exactly the interval is allowed.
     */
    private static int compareTimestamps(long timeDiff, long interval) {
        if (timeDiff < interval) {
            return -1;
        }
        return (timeDiff == interval) ? 0 : 1;
    }

    /**
     * Same three-way comparison for onEvent; a negative result means a is below b.
     */
    private static int compareLong(long a, long b) {
        if (a < b) {
            return -1;
        }
        return (a == b) ? 0 : 1;
    }

    /**
     * Turns a table int, or a 0/1 made from a boolean, into a boolean; any nonzero value counts as
     * set.
     */
    private static boolean isSet(final int n) {
        return n != 0;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Fills 15 entries. It must run before initStringConstants, which takes its array size and
     * slot indices from them.
     */
    private static void initIntConstants() {
        intConstants = new int[15];
        intConstants[0] = (0xe ^ 0x13) & ~(0xb7 ^ 0xaa);
        intConstants[1] = -(126 + 20 - 25 + 42) & (~0x2014 & 0x3ff6);
        intConstants[2] = " ".length();
        intConstants[3] = ~0x6016 & 0x7f57;
        intConstants[4] = 0x5b ^ 0x12;
        intConstants[5] = "  ".length();
        intConstants[6] = 0x50 ^ 0x40;
        intConstants[7] = 0x81 ^ 0xbf ^ (0xde ^ 0xc0);
        intConstants[8] = 0xe6 ^ 0xba ^ (0xd7 ^ 0xa3);
        intConstants[9] = "   ".length();
        intConstants[10] = 0x24 ^ 0x20;
        intConstants[11] = 0x9b ^ 0xaf ^ (0x3d ^ 0xc);
        intConstants[12] = 0xdd ^ 0x9e ^ (0xd2 ^ 0x97);
        intConstants[13] = 109 + 66 - 88 + 44 ^ 20 + 35 - 9 + 86;
        intConstants[14] = 0x43 ^ 0x4b ^ (0x66 ^ 0x36) & ~(0xcb ^ 0x9b);
    }

    /**
     * The array length comes from intConstants[13], and any slot not named here stays null.
     */
    private static void initStringConstants() {
        stringConstants = new String[ChatBox.intConstants[13]];
        ChatBox.stringConstants[ChatBox.intConstants[0]] = "Chat";
        ChatBox.stringConstants[ChatBox.intConstants[2]] = "Xo\u00e1";
        ChatBox.stringConstants[ChatBox.intConstants[5]] = "chat";
        ChatBox.stringConstants[ChatBox.intConstants[9]] = "";
        ChatBox.stringConstants[ChatBox.intConstants[10]] = "";
        ChatBox.stringConstants[ChatBox.intConstants[11]] = "";
        ChatBox.stringConstants[ChatBox.intConstants[12]] = "";
    }

    /**
     * Drops both tables and the shared box. Until cinitclone runs again, getInstance and each
     * member that reads a table throw NullPointerException.
     */
    public static void clears() {
        ChatBox.intConstants = null;
        ChatBox.stringConstants = null;
        ChatBox.instance = null;
    }

    static {
        // At class load, calls Static.regClass with number 0 and then builds the tables.
        Static.regClass(0);
        cinitclone();
    }

    /**
     * Builds the int table first, because the string table's size and slots come from it; this can
     * be called again after clears.
     */
    public static void cinitclone() {
        initIntConstants();
        initStringConstants();
    }
}
