/*
 * Runs one shared chat input bar made of a text field and two bottom-row buttons whose clicks come
 * back through handleEvent. joinChannel attaches the ChatListener; setChannel only retargets the
 * channel. Sending, through sendIfDue or the chat button, hands the field text and the current
 * channel name to that listener, then resets the field and relabels the input button. Both send
 * paths share lastSendTime, so one throttle covers them. The lookup tables built when the class
 * loads must exist before the constructor or any method runs.
 */
package frameIndex2;

public final class ChatBox implements ActionHandler {
    /**
     * Holds the button ids, coordinates, sizes and string indexes the methods read; entries 2, 5
     * and 9 come from string lengths and are 1, 2 and 3.
     */
    private static int[] intConstants;
    private static String[] stringConstants;
    private String channelName;
    private static ChatBox instance;
    public TextField sender;
    /**
     * Only joinChannel assigns it, and while it is null neither send path does anything.
     */
    ChatListener listener;
    public boolean connected;
    public Button chatView;
    public Button inputView;
    public Button overlay;
    /**
     * Starts at 0, so the first send always passes the 1000 ms check.
     */
    private long lastSendTime;

    static {
        Static.regClass(0);
        cinitclone();
    }

    /**
     * If the last accepted send was at 5000 ms and now is 5600, the difference of 600 fails the
     * check, so the call returns and the text stays in the field for a later try.
     */
    public void sendIfDue() {
        if (this.listener != null) {
            long currentTimeMillis;
            // at most one message per second
            if (this.cmpGE((currentTimeMillis = System.currentTimeMillis()) - this.lastSendTime, 1000L)) {
                // The stamp is set before the listener runs, so even a listener call that throws
                // starts the next one-second wait.
                this.lastSendTime = currentTimeMillis;
                this.listener.sendMessage(this.sender.getText(), this.channelName);
                this.sender.setText(ChatBox.stringConstants[ChatBox.intConstants[10]]);
                this.inputView.text = Texts.deleteLabel;
            }
        }
    }

    /**
     * Sets connected from intConstants[2], which is 1, so it becomes true, but only when
     * GameCanvas.gameMode equals intConstants[0]; the listener is left as it was.
     */
    public final void setChannel(final String channelName) {
        this.inputView.text = Texts.deleteLabel;
        this.channelName = channelName;
        if (this.cmpEQ(GameCanvas.gameMode, ChatBox.intConstants[0])) {
            this.connected = (ChatBox.intConstants[2] != 0);
            if (this.cmpNE(GameCanvas.touchEnabled ? 1 : 0, ChatBox.intConstants[0])) {
                this.sender.focus();
            }
        }
        // The title follows the channel name even when the game-mode check fails.
        this.sender.title = channelName;
    }

    public final void joinChannel(final int inputMode, final ChatListener listener, final String channelName) {
        this.inputView.text = Texts.deleteLabel;
        this.channelName = channelName;
        this.sender.setInputMode(inputMode);
        // Compares the field text with table entry 3 and requires the 0-or-1 result to equal
        // intConstants[0]; when either test fails, any earlier listener stays and keeps receiving
        // messages for the new channel name.
        if (this.cmpEQ(this.sender.getText().equals(ChatBox.stringConstants[ChatBox.intConstants[9]]) ? 1 : 0, ChatBox.intConstants[0]) && this.cmpEQ(GameCanvas.gameMode, ChatBox.intConstants[0])) {
            this.listener = listener;
            this.connected = (ChatBox.intConstants[2] != 0);
        }
        this.sender.title = channelName;
    }

    @Override
    public final void handleEvent(final int n, final Object o) {
        // intConstants[1] is the id of the chat button, intConstants[3] the id of the delete button
        if (this.cmpNE(n, ChatBox.intConstants[1])) {
            // The delete path removes one character and then compares the text with entry
            // intConstants[12]; on a match it calls onChatClosed but keeps the listener.
            if (this.cmpNE(n, ChatBox.intConstants[3])) {
                return;
            }
            this.sender.backspace();
            if (this.cmpNE(this.sender.getText().equals(ChatBox.stringConstants[ChatBox.intConstants[12]]) ? 1 : 0, ChatBox.intConstants[0])) {
                this.connected = (ChatBox.intConstants[0] != 0);
                if (this.listener != null) {
                    this.listener.onChatClosed();
                }
            }
            return;
        }
        else if (this.listener == null) {
            return;
        }
        // The chat-button path uses the same lastSendTime throttle as sendIfDue, but resets the
        // field from entry intConstants[11].
        final long currentTimeMillis;
        if (this.cmpLT((currentTimeMillis = System.currentTimeMillis()) - this.lastSendTime, 1000L)) {
            return;
        }
        this.lastSendTime = currentTimeMillis;
        this.listener.sendMessage(this.sender.getText(), this.channelName);
        this.sender.setText(ChatBox.stringConstants[ChatBox.intConstants[11]]);
        this.inputView.text = Texts.deleteLabel;
    }

    protected ChatBox() {
        this.connected = (ChatBox.intConstants[0] != 0);
        this.lastSendTime = 0L;
        // Both buttons pass this as their handler, each with its own id, and sit at y =
        // screenHeight - Fonts.cellHeight + 1; chatView has x = 1.
        this.chatView = new Button(ChatBox.stringConstants[ChatBox.intConstants[0]], this, ChatBox.intConstants[1], null, ChatBox.intConstants[2], GameCanvas.screenHeight - Fonts.cellHeight + ChatBox.intConstants[2]);
        // inputView starts with the label "Xoá" from entry 1, and later sends replace it with
        // Texts.deleteLabel.
        this.inputView = new Button(ChatBox.stringConstants[ChatBox.intConstants[2]], this, ChatBox.intConstants[3], null, GameCanvas.screenWidth - ChatBox.intConstants[4], GameCanvas.screenHeight - Fonts.cellHeight + ChatBox.intConstants[2]);
        this.overlay = null;
        this.sender = new TextField();
        // The field is named from entry 2, which is "chat", and placed at y = Fonts.baseline + 2.
        this.sender.name = ChatBox.stringConstants[ChatBox.intConstants[5]];
        this.sender.x = ChatBox.intConstants[6];
        this.sender.width = Screen.instance.getScaledWidth() - ChatBox.intConstants[7];
        this.sender.y = Fonts.baseline + ChatBox.intConstants[5];
        this.sender.visible = (ChatBox.intConstants[2] != 0);
        this.sender.setMaxLength(ChatBox.intConstants[8]);
    }

    public static ChatBox getInstance() {
        // The instance is created on the first call and then reused; after clears, the next call
        // builds a new one.
        if (ChatBox.instance == null) {
            ChatBox.instance = new ChatBox();
            return ChatBox.instance;
        }
        return ChatBox.instance;
    }

    private static void initIntConstants() {
        (ChatBox.intConstants = new int[15])[0] = (0xE ^ 0x13) & ~(0xB7 ^ 0xAA);
        ChatBox.intConstants[1] = -(126 + 20 - 25 + 42) & (~0x2014 & 0x3FF6);
        ChatBox.intConstants[2] = " ".length();
        ChatBox.intConstants[3] = ~0x6016 & 0x7F57;
        ChatBox.intConstants[4] = 0x5B ^ 0x12;
        ChatBox.intConstants[5] = "  ".length();
        ChatBox.intConstants[6] = 0x50 ^ 0x40;
        ChatBox.intConstants[7] = 0x81 ^ 0xBF ^ (0xDE ^ 0xC0);
        ChatBox.intConstants[8] = 0xE6 ^ 0xBA ^ (0xD7 ^ 0xA3);
        ChatBox.intConstants[9] = "   ".length();
        ChatBox.intConstants[10] = 0x24 ^ 0x20;
        ChatBox.intConstants[11] = 0x9B ^ 0xAF ^ (0x3D ^ 0xC);
        ChatBox.intConstants[12] = 0xDD ^ 0x9E ^ (0xD2 ^ 0x97);
        ChatBox.intConstants[13] = 109 + 66 - 88 + 44 ^ 20 + 35 - 9 + 86;
        ChatBox.intConstants[14] = 0x43 ^ 0x4B ^ (0x66 ^ 0x36) & ~(0xCB ^ 0x9B);
    }

    private boolean cmpEQ(final int n, final int n2) {
        return n == n2;
    }

    private boolean cmpNE(final int n, final int n2) {
        return n != n2;
    }

    private boolean cmpLT(final long n, final long n2) {
        return n < n2;
    }

    private boolean cmpGE(final long n, final long n2) {
        return n >= n2;
    }

    /**
     * The array size and every slot come from intConstants, so initIntConstants must run first.
     */
    private static void initStringConstants() {
        (ChatBox.stringConstants = new String[ChatBox.intConstants[13]])[ChatBox.intConstants[0]] = "Chat";
        ChatBox.stringConstants[ChatBox.intConstants[2]] = "Xoá";
        ChatBox.stringConstants[ChatBox.intConstants[5]] = "chat";
        ChatBox.stringConstants[ChatBox.intConstants[9]] = "";
        ChatBox.stringConstants[ChatBox.intConstants[10]] = "";
        ChatBox.stringConstants[ChatBox.intConstants[11]] = "";
        ChatBox.stringConstants[ChatBox.intConstants[12]] = "";
    }

    /**
     * Until cinitclone runs again, getInstance and every method that reads a table throw
     * NullPointerException.
     */
    public static void clears() {
        ChatBox.intConstants = null;
        ChatBox.stringConstants = null;
        ChatBox.instance = null;
    }

    public static void cinitclone() {
        initIntConstants();
        initStringConstants();
    }
}
