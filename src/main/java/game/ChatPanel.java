/*
 * Keeps one chat panel that owns a text input, two button widgets and the callback that receives
 * sent text. Callers get it through getInstance, and attach or setName then bind it to a channel
 * name; events from the widgets arrive in onEvent, which either sends the text or deletes a
 * character. Sends from onEvent and sendPending both go through the callback with the stored
 * channel name and share one timestamp, so both paths keep the same one-second gap. Its constants
 * live in two static tables that the static block builds and clears discards.
 */
package game;

public final class ChatPanel
        implements WidgetListener {
    /**
     * Created on the first getInstance call and set back to null by clears, so the next
     * getInstance after clears builds a new panel.
     */
    private static ChatPanel instance;
    public TextInput settings;
    /**
     * Set only by attach, and only when its condition holds; while it is null, sends and closeChat
     * are skipped.
     */
    ChatHandler callback;
    public Widget headerWidget;
    public Widget footerWidget;
    public Widget chatWidget;
    public boolean enabled;
    /**
     * Passed along with the text on every send; attach and setName are the only methods that write
     * it.
     */
    private String channelName;
    /**
     * Shared by onEvent and sendPending; starting at 0 lets the first send through, because the
     * current time in milliseconds is far above 1000.
     */
    private long lastSendTime = 0L;

    protected ChatPanel() {
        this.enabled = ChatPanel.intConsts[0] != 0;
        // Both widgets register this panel as their listener, so their events come back through
        // onEvent; their vertical position is computed once from Client.screenHeight and
        // Config.offsetY and does not follow later changes.
        this.headerWidget = new Widget(ChatPanel.strConsts[ChatPanel.intConsts[0]], this, ChatPanel.intConsts[1], null, ChatPanel.intConsts[2],
                Client.screenHeight - Config.offsetY + ChatPanel.intConsts[2]);
        this.footerWidget = new Widget(ChatPanel.strConsts[ChatPanel.intConsts[2]], this, ChatPanel.intConsts[3], null, Client.screenWidth - ChatPanel.intConsts[4],
                Client.screenHeight - Config.offsetY + ChatPanel.intConsts[2]);
        this.chatWidget = null;
        this.settings = new TextInput();
        this.settings.type = ChatPanel.strConsts[ChatPanel.intConsts[5]];
        this.settings.height = ChatPanel.intConsts[6];
        // Reads Grid.instance, so the grid must exist before the first getInstance call or
        // construction throws a NullPointerException.
        this.settings.width = (Grid.instance.getGridWidth() - ChatPanel.intConsts[7]);
        this.settings.offset = (Config.seed + ChatPanel.intConsts[5]);
        this.settings.active = (ChatPanel.intConsts[2] != 0);
        this.settings.setMaxLength(ChatPanel.intConsts[8]);
    }

    /**
     * Returns the same panel until clears runs; because the panel is built on the first call,
     * Client, Config and Grid must be ready by then.
     */
    public static ChatPanel getInstance() {
        if (instance == null) {
            return instance = new ChatPanel();
        }
        return instance;
    }

    /**
     * Clears the footer label, stores the channel name and moves the input to index before reading
     * its text; the handler replaces the callback only when the text differs from the table entry
     * and Client.screenState matches, otherwise the earlier callback stays.
     */
    public final void attach(int index, ChatHandler handler, String name) {
        this.footerWidget.label = Texts.clearLabel;
        this.channelName = name;
        this.settings.setIndex(index);
        if ((!this.settings.getText().equals(ChatPanel.strConsts[ChatPanel.intConsts[9]])) &&

                (Client.screenState == ChatPanel.intConsts[0])) {
            this.callback = handler;
            this.enabled = (ChatPanel.intConsts[2] != 0);
        }

        this.settings.name = name;
    }

    /**
     * Works like attach but leaves the callback and index alone; focus is requested only when the
     * screen state matches and Client.autoFocus is set.
     */
    public final void setName(String name) {
        this.footerWidget.label = Texts.clearLabel;
        this.channelName = name;
        if (Client.screenState == ChatPanel.intConsts[0]) {
            this.enabled = (ChatPanel.intConsts[2] != 0);
            if (Client.autoFocus) {
                this.settings.focus();
            }
        }
        this.settings.name = name;
    }

    @Override
    public final void onEvent(int code, Object ignored) {
        // The second argument is never read, and codes that match neither table entry are ignored.
        int eventCode = code;
        // "Chat" button: send the typed text, at most once per second
        if (eventCode == ChatPanel.intConsts[1]) {
            if (this.callback != null) {
                long currentTime = System.currentTimeMillis();
                long delta = currentTime - this.lastSendTime;
                // Example: after a send at 5000 ms, a send at 5600 ms (delta 600) returns with the
                // text left in place, while one at 6000 ms (delta 1000) goes through.
                if (delta < 1000L) {
                    return;
                }
                // The time is stamped before sendChat, so a send whose callback throws still
                // starts the one-second wait.
                this.lastSendTime = currentTime;

                this.callback.sendChat(this.settings.getText(), this.channelName);

                // The text is reset and the footer label cleared only after the callback returns.
                this.settings.setText(ChatPanel.strConsts[ChatPanel.intConsts[11]]);
                this.footerWidget.label = Texts.clearLabel;
            }
        // delete button: remove a character and close the chat once the text is empty
        } else if (eventCode == ChatPanel.intConsts[3]) {
            // The callback is notified only when one is set.
            this.settings.deleteChar();

            // deleteChar has already run, so the comparison sees the shortened text.
            if (this.settings.getText().equals(ChatPanel.strConsts[ChatPanel.intConsts[12]])) {
                this.enabled = (ChatPanel.intConsts[0] != 0);
                if (this.callback != null) {
                    this.callback.closeChat();
                }
            }
        }
    }

    /**
     * Repeats the send branch of onEvent for callers outside the widget path, but resets the text
     * from a different table slot.
     */
    public void sendPending() {
        if (this.callback != null) {
            long currentTime = System.currentTimeMillis();
            long delta = currentTime - this.lastSendTime;
            if (delta < 1000L) {
                return;
            }
            this.lastSendTime = currentTime;

            this.callback.sendChat(this.settings.getText(), this.channelName);

            this.settings.setText(ChatPanel.strConsts[ChatPanel.intConsts[10]]);
            this.footerWidget.label = Texts.clearLabel;
        }
    }

    /**
     * After this call, any read of the tables throws a NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        ChatPanel.intConsts = null;
        ChatPanel.strConsts = null;
        ChatPanel.instance = null;
    }

    static {
        Static.regClass(0);
        // The tables are built once when the class loads; cinitclone can rebuild them after
        // clears.
        cinitclone();
    }

    public static void cinitclone() {
        // The int table must be filled first, because the string table's size and slot indices are
        // read from it.
        initIntConsts();
        initStrConsts();
    }

    private static int[] intConsts;

    private static void initIntConsts() {
        ChatPanel.intConsts = new int[15];
        ChatPanel.intConsts[0] = (0xe ^ 0x13) & ~(0xb7 ^ 0xaa);
        ChatPanel.intConsts[1] = -(126 + 20 - 25 + 42) & (~0x2014 & 0x3ff6);
        ChatPanel.intConsts[2] = " ".length();
        ChatPanel.intConsts[3] = ~0x6016 & 0x7f57;
        ChatPanel.intConsts[4] = 0x5b ^ 0x12;
        ChatPanel.intConsts[5] = "  ".length();
        ChatPanel.intConsts[6] = 0x50 ^ 0x40;
        ChatPanel.intConsts[7] = 0x81 ^ 0xbf ^ (0xde ^ 0xc0);
        ChatPanel.intConsts[8] = 0xe6 ^ 0xba ^ (0xd7 ^ 0xa3);
        ChatPanel.intConsts[9] = "   ".length();
        ChatPanel.intConsts[10] = 0x24 ^ 0x20;
        ChatPanel.intConsts[11] = 0x9b ^ 0xaf ^ (0x3d ^ 0xc);
        ChatPanel.intConsts[12] = 0xdd ^ 0x9e ^ (0xd2 ^ 0x97);
        ChatPanel.intConsts[13] = 109 + 66 - 88 + 44 ^ 20 + 35 - 9 + 86;
        ChatPanel.intConsts[14] = 0x43 ^ 0x4b ^ (0x66 ^ 0x36) & ~(0xcb ^ 0x9b);
    }

    private static String[] strConsts;

    private static void initStrConsts() {
        ChatPanel.strConsts = new String[ChatPanel.intConsts[13]];
        ChatPanel.strConsts[ChatPanel.intConsts[0]] = "Chat";
        ChatPanel.strConsts[ChatPanel.intConsts[2]] = "Xo\u00e1";
        ChatPanel.strConsts[ChatPanel.intConsts[5]] = "chat";
        ChatPanel.strConsts[ChatPanel.intConsts[9]] = "";
        ChatPanel.strConsts[ChatPanel.intConsts[10]] = "";
        ChatPanel.strConsts[ChatPanel.intConsts[11]] = "";
        ChatPanel.strConsts[ChatPanel.intConsts[12]] = "";
    }
}
