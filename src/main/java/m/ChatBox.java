/*
 * Runs a chat input panel made of a text field plus a send button and a delete button, both of
 * which name this object as their handler. Button events reach handleEvent. The send code passes
 * the field's text and the current channel to the ChatListener, limited by lastSendTime. The
 * delete code removes a character and may disable the panel and ask the listener to close.
 * joinChannel and setChannel retarget the field and may enable the panel, and sendPending repeats
 * the send path outside the event. One shared instance comes from getInstance, and the static
 * tables must be filled by cinitclone before any of this runs.
 */
package m;

public final class ChatBox
implements ActionHandler {
    /**
     * Starts false because intConstants[0] is 0. setChannel and joinChannel set it true, and a
     * deletion that leaves the text equal to strings[6] sets it false again.
     */
    public boolean enabled;
    public Button deleteButton;
    public Class_TextField inputField;
    /**
     * Target passed with every send. It is set only by setChannel and joinChannel, so it is null
     * until one of them runs.
     */
    private String channel;
    public Button sendButton;
    public Button centerButton;
    /**
     * Time of the last accepted send in milliseconds. Starting at 0 means the first send always
     * clears the one-second check.
     */
    private long lastSendTime;
    /**
     * Receives sends and the close request. In the shown code only joinChannel assigns it; while
     * it is null, both send paths do nothing and a deletion skips the close call.
     */
    ChatListener listener;
    private static int[] intConstants;
    private static String[] strings;
    private static ChatBox instance;

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    static {
        // Fills the constant and string tables at class load, before any instance reads them.
        Static.regClass(0);
        ChatBox.cinitclone();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static int compareLongs(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static int compareMillis(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Slot 0 is 0 and slots 2, 5, 9, 10, 11 and 12 are 1 to 6, used as string indexes. Slots 1 and
     * 3 both work out to 8000 and 8001, the codes handleEvent tests. Slots 4, 6, 7 and 8 are 73,
     * 16, 32 and 40, and slot 13 is 7, the size of strings.
     */
    private static void initIntConstants() {
        ChatBox.intConstants = new int[15];
        ChatBox.intConstants[0] = (0xe ^ 0x13) & ~(0xb7 ^ 0xaa);
        ChatBox.intConstants[1] = -(126 + 20 - 25 + 42) & (~0x2014 & 0x3ff6);
        ChatBox.intConstants[2] = " ".length();
        ChatBox.intConstants[3] = ~0x6016 & 0x7f57;
        ChatBox.intConstants[4] = 0x5b ^ 0x12;
        ChatBox.intConstants[5] = "  ".length();
        ChatBox.intConstants[6] = 0x50 ^ 0x40;
        ChatBox.intConstants[7] = 0x81 ^ 0xbf ^ (0xde ^ 0xc0);
        ChatBox.intConstants[8] = 0xe6 ^ 0xba ^ (0xd7 ^ 0xa3);
        ChatBox.intConstants[9] = "   ".length();
        ChatBox.intConstants[10] = 0x24 ^ 0x20;
        ChatBox.intConstants[11] = 0x9b ^ 0xaf ^ (0x3d ^ 0xc);
        ChatBox.intConstants[12] = 0xdd ^ 0x9e ^ (0xd2 ^ 0x97);
        ChatBox.intConstants[13] = 109 + 66 - 88 + 44 ^ 20 + 35 - 9 + 86;
        ChatBox.intConstants[14] = 0x43 ^ 0x4b ^ (0x66 ^ 0x36) & ~(0xcb ^ 0x9b);
    }

    protected ChatBox() {
        this.enabled = ChatBox.intConstants[0] != 0;
        this.lastSendTime = 0L;
        // Built with 8000, the code handleEvent treats as send, and with this object as handler.
        // The delete button below gets 8001. Both take screenHeight - viewHeight + 1 as their last
        // argument.
        this.sendButton = new Button(ChatBox.strings[ChatBox.intConstants[0]], this, ChatBox.intConstants[1], null, ChatBox.intConstants[2], GameState.screenHeight - BaseScreen.viewHeight + ChatBox.intConstants[2]);
        this.deleteButton = new Button(ChatBox.strings[ChatBox.intConstants[2]], this, ChatBox.intConstants[3], null, GameState.screenWidth - ChatBox.intConstants[4], GameState.screenHeight - BaseScreen.viewHeight + ChatBox.intConstants[2]);
        this.centerButton = null;
        this.inputField = new Class_TextField();
        this.inputField.label = ChatBox.strings[ChatBox.intConstants[5]];
        // x of 16 with width screenWidth - 32 leaves 16 on each side; on a 240-wide screen the
        // field spans 16 to 224.
        this.inputField.x = ChatBox.intConstants[6];
        this.inputField.width = GameState.screenWidth - ChatBox.intConstants[7];
        this.inputField.y = BaseScreen.bottomY + ChatBox.intConstants[5];
        this.inputField.focused = (ChatBox.intConstants[2] != 0);
        this.inputField.setMaxLength(ChatBox.intConstants[8]);
    }

    /**
     * Must run after initIntConstants, which gives the size 7 and every index used here. Index 0
     * is the send button's text, 1 the delete button's text and 2 the field label. Index 3 is
     * compared in joinChannel, 4 and 5 are the resets after a send, and 6 is compared after a
     * deletion.
     */
    private static void initStrings() {
        ChatBox.strings = new String[ChatBox.intConstants[13]];
        ChatBox.strings[ChatBox.intConstants[0]] = "Chat";
        ChatBox.strings[ChatBox.intConstants[2]] = "Xoá";
        ChatBox.strings[ChatBox.intConstants[5]] = "chat";
        ChatBox.strings[ChatBox.intConstants[9]] = "";
        ChatBox.strings[ChatBox.intConstants[10]] = "";
        ChatBox.strings[ChatBox.intConstants[11]] = "";
        ChatBox.strings[ChatBox.intConstants[12]] = "";
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    /**
     * Same send sequence as the 8000 branch of handleEvent, except that it resets the field to
     * strings[4] rather than strings[5]. It does nothing while listener is null.
     */
    public void sendPending() {
        if (isNotNull(this.listener)) {
            long currentTimeMillis;
            // at most one message per second
            if (isNegative(compareMillis((currentTimeMillis = System.currentTimeMillis()) - this.lastSendTime, 1000L))) {
                // A send inside the window is dropped, not queued: the text stays in the field and
                // lastSendTime is unchanged, so a retry at 999 ms still measures from the earlier
                // send.
                return;
            }
            // Stamped before the listener call, so a listener that throws has still started a new
            // one-second window.
            this.lastSendTime = currentTimeMillis;
            this.listener.sendMessage(this.inputField.getText(), this.channel);
            this.inputField.setText(ChatBox.strings[ChatBox.intConstants[10]]);
            this.deleteButton.text = Texts.deleteLabel;
        }
    }

    /**
     * Changes the target channel but keeps the current listener. The panel is enabled, and the
     * input opened in touch mode, only while GameState.frameIndex2 is zero.
     */
    public final void setChannel(final String channel) {
        this.deleteButton.text = Texts.deleteLabel;
        this.channel = channel;
        if (isZero(GameState.frameIndex2)) {
            // intConstants[2] is 1, so this sets enabled to true.
            this.enabled = (ChatBox.intConstants[2] != 0);
            if (isNonZero(GameState.touchScreen ? 1 : 0)) {
                this.inputField.openEditor();
            }
        }
        // Assigned outside the frameIndex2 check, so the field's target always follows the newest
        // channel.
        this.inputField.target = channel;
    }

    @Override
    public final void handleEvent(final int kind, final Object data) {
        // 8000 sends the typed text, 8001 deletes from it
        if (notEqual(kind, ~0x208a & 0x3fca)) {
            // Any code other than 8000 or 8001 falls through here and changes nothing.
            if (notEqual(kind, ~0x12 & 0x1f53)) {
                if (ChatBox.intConstants[11] == 0) {
                    return;
                }
            }
            else {
                // Removes one character first, so the comparison with strings[6] sees the
                // shortened text. On a match, enabled becomes false (intConstants[0] is 0) and
                // closeChat runs only if a listener is set.
                this.inputField.backspace();
                if (isNonZero(this.inputField.getText().equals(ChatBox.strings[ChatBox.intConstants[12]]) ? 1 : 0)) {
                    this.enabled = (ChatBox.intConstants[0] != 0);
                    if (isNotNull(this.listener)) {
                        this.listener.closeChat();
                    }
                }
            }
        }
        else {
            if (isNotNull(this.listener)) {
                long currentTimeMillis;
                // Same one-second gate as sendPending: a press 400 ms after the last accepted send
                // returns here with the text intact.
                if (isNegative(compareLongs((currentTimeMillis = System.currentTimeMillis()) - this.lastSendTime, 1000L))) {
                    return;
                }
                this.lastSendTime = currentTimeMillis;
                this.listener.sendMessage(this.inputField.getText(), this.channel);
                // getText was read before this reset, so the listener gets the typed text and the
                // field is then set to strings[5].
                this.inputField.setText(ChatBox.strings[ChatBox.intConstants[11]]);
                this.deleteButton.text = Texts.deleteLabel;
            }
        }
    }

    /**
     * The channel and mode are always updated. The listener is replaced only when the input text
     * differs from strings[9] (the field already holds text) and GameState.frameIndex2 is zero;
     * otherwise the old listener keeps receiving sends.
     */
    public final void joinChannel(final int mode, final ChatListener listener, final String channel) {
        // Label, channel and input mode change before the listener test, so even a call that keeps
        // the old listener redirects later sends to the new channel.
        this.deleteButton.text = Texts.deleteLabel;
        this.channel = channel;
        this.inputField.setMode(mode);
        "".length();
        if (isZero(this.inputField.getText().equals(ChatBox.strings[ChatBox.intConstants[9]]) ? 1 : 0) && isZero(GameState.frameIndex2)) {
            this.listener = listener;
            this.enabled = (ChatBox.intConstants[2] != 0);
        }
        this.inputField.target = channel;
    }

    /**
     * Order matters: initStrings sizes and indexes its table through intConstants and would throw
     * if run first.
     */
    public static void cinitclone() {
        initIntConstants();
        initStrings();
    }

    /**
     * Builds the shared panel on the first call and returns that same object afterwards. After
     * clears, the next call builds a new one, which needs the tables refilled first.
     */
    public static ChatBox getInstance() {
        if (isNull(ChatBox.instance)) {
            "".length();
            if (" ".length() > -" ".length()) {
                return ChatBox.instance = new ChatBox();
            }
        }
        else {
            return ChatBox.instance;
        }
        return null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Drops both tables and the shared instance. Until cinitclone runs again, building a ChatBox
     * or handling an event reads the null arrays and throws NullPointerException.
     */
    public static void clears() {
        ChatBox.intConstants = null;
        ChatBox.strings = null;
        ChatBox.instance = null;
    }
}
