/*
 * Manages a chat input line and two soft buttons whose presses come back to onEvent through
 * ActionHandler, with one shared instance served by getInstance. init and setText store the prompt
 * text, set the input's hint and may show the panel. Sending passes the input and the stored text
 * to the ChatListener set by init, then clears the input. A shared timestamp limits sends to one
 * per second, and deleting characters until the input matches a fixed literal hides the panel and
 * notifies the listener.
 */
package x;

public final class ChatTab implements ActionHandler {

    public SoftButton chatTab;
    public SoftButton whisperTab;
    public SoftButton lobbyTab;
    public InputLine connection;
    /**
     * Set only by init, and only when its condition passes; while it is null, both send paths and
     * the close notification do nothing.
     */
    ChatListener listener;
    public boolean visible;
    /**
     * Text given to init or setText; it is sent as the second argument of onSend, after the
     * input's contents.
     */
    private String text;
    private long lastSendTime; //time of the last send, for 1 second rate limiting
    /**
     * Shared instance created lazily by getInstance and dropped by clears.
     */
    private static ChatTab instance;

    private static int[] intConstants;
    private static String[] stringConstants;

    static {
        Static.regClass(0);
        cinitclone();
    }

    public static void cinitclone() {
        initIntConstants();
        initStringConstants();
    }

    public static void clears() {
        intConstants = null;
        stringConstants = null;
        // With instance cleared, the next getInstance builds a fresh ChatTab with new buttons and
        // a new input line.
        instance = null;
    }

    private static void initIntConstants() {
        intConstants = new int[15];
        intConstants[0] = " ".length() ^ " ".length();
        intConstants[1] = 158 + 60 - 64 + 76 ^ 16 + 177 - 176 + 8085;
        intConstants[2] = " ".length();
        intConstants[3] = 48 + 28 - 10 + 131 ^ 78 + 5 - 1 + 7986;
        intConstants[4] = 8 + 23 - 19 + 43 ^ 5 + 94 - 88 + 115;
        intConstants[5] = "  ".length();
        // 2 shifted left by 3, that is 16, used as the input's padding.
        intConstants[6] = "  ".length() << "   ".length();
        intConstants[7] = 114 + 123 - 136 + 70 ^ 5 + 66 + 4 + 64;
        // 40, the input's maximum length.
        intConstants[8] = " ".length() + 39;
        intConstants[9] = "   ".length();
        intConstants[10] = "  ".length() << " ".length();
        intConstants[11] = 2 + 90 + 82 + 71 ^ 31 + 82 - -101 + 26;
        intConstants[12] = 14 + 9 + 135 + 83 ^ 82 + 61 - 101 + 205;
        intConstants[13] = 168 + 153 - 147 + 9 ^ 79 + 76 - 140 + 161;
        intConstants[14] = " ".length() << "   ".length();
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[13]];
        stringConstants[intConstants[0]] = "Chat";
        stringConstants[intConstants[2]] = "Xoá";
        stringConstants[intConstants[5]] = "chat";
        stringConstants[intConstants[9]] = "";
        stringConstants[intConstants[10]] = "";
        stringConstants[intConstants[11]] = "";
        stringConstants[intConstants[12]] = "";
    }

    // Sends the current input, at most once per second.
    public void sendIfDue() {
        // With no listener the call does nothing and leaves the timestamp untouched.
        if (this.listener != null) {
            long now = System.currentTimeMillis();
            // Rejected attempts do not move lastSendTime, so the window counts from the last
            // successful send: after a send at 5000 ms, tries at 5600 and 5900 are dropped and one
            // at 6000 goes through; the initial 0 lets the first send pass.
            if (now - this.lastSendTime < 1000L) {
                return;
            }

            this.lastSendTime = now;

            // The stamp is set before onSend, so a send that throws still blocks retries for a
            // second.
            this.listener.onSend(this.connection.getText(), this.text);

            this.connection.setText(stringConstants[intConstants[10]]);

            this.whisperTab.label = Texts.deleteLabel;
        }
    }

    public final void init(int yOffset, ChatListener listener, String defaultText) {
        // The label and stored text are always set here, but the listener and visibility change
        // only when the input's text differs from the stringConstants[intConstants[9]] literal and
        // no dialog is open; otherwise an earlier listener stays in place.
        this.whisperTab.label = Texts.deleteLabel;
        this.text = defaultText;

        this.connection.setY(yOffset);

        if (!this.connection.getText().equals(stringConstants[intConstants[9]]) && MainCanvas.activeDialog == null) {
            this.listener = listener;
            // intConstants[2] is 1, so this sets visible to true.
            this.visible = intConstants[2] != 0;
        }

        this.connection.hint = defaultText;
    }

    public final void setText(String message) {
        this.whisperTab.label = Texts.deleteLabel;
        this.text = message;

        // Unlike init, this shows the panel whenever no dialog is open and leaves the listener
        // unchanged; in touch mode it also activates the input.
        if (MainCanvas.activeDialog == null) {
            this.visible = intConstants[2] != 0;

            if (MainCanvas.touchMode) {
                this.connection.activate();
            }
        }

        this.connection.hint = message;
    }

    @Override
    public final void onEvent(int eventId, Object data) {
        // intConstants[3] is the id the constructor gives whisperTab, so this branch handles that
        // button and deletes one character from the input.
        if (eventId == intConstants[3]) {
            this.connection.deleteChar();

            // Once the input equals the stringConstants[intConstants[12]] literal, visible becomes
            // false (intConstants[0] is 1 XOR 1, so 0) and any listener is told the chat closed.
            if (this.connection.getText().equals(stringConstants[intConstants[12]])) {
                this.visible = intConstants[0] != 0;
                if (this.listener != null) {
                    this.listener.onChatClosed();
                }
            }
        } else if (eventId == intConstants[1]) {
            // intConstants[1] is chatTab's id; this path repeats the steps of sendIfDue and shares
            // its rate limit, but clears the input from a different table slot.
            if (this.listener != null) {
                long now = System.currentTimeMillis();
                if (now - this.lastSendTime < 1000L) {
                    return;
                }

                this.lastSendTime = now;

                this.listener.onSend(this.connection.getText(), this.text);

                this.connection.setText(stringConstants[intConstants[11]]);

                this.whisperTab.label = Texts.deleteLabel;
            }
        }
    }

    protected ChatTab() {
        // visible starts false, and lastSendTime starts at 0 so the first send is never
        // rate-limited.
        this.visible = intConstants[0] != 0;
        this.lastSendTime = 0L;
        // The ids passed here, intConstants[1] and [3], are the values onEvent compares against,
        // so changing one side alone breaks the routing.
        this.chatTab = new SoftButton(stringConstants[intConstants[0]], this, intConstants[1], null, intConstants[2], MainCanvas.screenHeight - UiMetrics.offsetY + intConstants[2]);
        this.whisperTab = new SoftButton(stringConstants[intConstants[2]], this, intConstants[3], null, MainCanvas.screenWidth - intConstants[4], MainCanvas.screenHeight - UiMetrics.offsetY + intConstants[2]);
        this.lobbyTab = null;
        this.connection = new InputLine();
        this.connection.name = stringConstants[intConstants[5]];
        this.connection.padding = intConstants[6];
        this.connection.width = DeviceInfo.instance.getScreenWidth() - intConstants[7];
        // Height is 2 plus the shared UiMetrics.lineHeight.
        this.connection.height = intConstants[5] + UiMetrics.lineHeight;
        this.connection.enabled = intConstants[2] != 0;
        this.connection.setMaxLength(intConstants[8]);
    }

    public static ChatTab getInstance() {
        // Built on the first call and reused on every later call.
        return instance == null ? (instance = new ChatTab()) : instance;
    }
}
