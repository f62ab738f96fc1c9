/*
 * Drives one shared chat input bar: a text field, a header button and a footer button along the
 * bottom edge, plus a listener that receives the text. joinChannel or setChannelName sets the
 * channel and title, and may show the panel. The send command or tick passes the field's text and
 * the channel name to the listener, rate limited through the shared lastTick. The delete command
 * removes a character. Once the field's text matches a stored constant, it hides the panel and
 * asks the listener to close the chat.
 */
package app;

public final class ChatPanel implements ActionHandler {
    public UiButton panel;
    /**
     * Holds the millisecond time of the last accepted send, shared by tick and command 8000, so a
     * send through either blocks both for 1000 ms. It starts at 0, so the first send passes.
     */
    private long lastTick;
    private String channelName;
    private static ChatPanel instance;
    public TextInput connection;
    ChatListener listener;
    public UiButton headerPane;
    public UiButton footerPane;
    private static String[] stringConstants;
    private static int[] intConstants;
    /**
     * This field initializer reads intConstants, so the static block must have run before any
     * instance is built.
     */
    public boolean visible = intConstants[0] != 0;

    protected ChatPanel() {
        this.lastTick = 0L;
        // Both buttons sit one cell height above the bottom screen edge, plus 1, and report to
        // this panel. The footer is placed a constant distance in from the right edge.
        this.headerPane = new UiButton(stringConstants[intConstants[0]], this, intConstants[1], null, intConstants[2], MainCanvas.screenHeight - Metrics.cellHeight + intConstants[2]);
        this.footerPane = new UiButton(stringConstants[intConstants[2]], this, intConstants[3], null, MainCanvas.screenWidth - intConstants[4], MainCanvas.screenHeight - Metrics.cellHeight + intConstants[2]);
        this.panel = null;
        this.connection = new TextInput();
        this.connection.name = stringConstants[intConstants[5]];
        this.connection.x = intConstants[6];
        // The input spans the scaled width minus a margin, starts 2 below Metrics.rowOffset and
        // has its length capped by setMaxLength.
        this.connection.width = Scaler.instance.getScaledWidth() - intConstants[7];
        this.connection.y = Metrics.rowOffset + intConstants[5];
        this.connection.active = intConstants[2] != 0;
        this.connection.setMaxLength(intConstants[8]);
    }

    /**
     * Builds the single instance on first call. After clears() drops it, the next call builds a
     * fresh one.
     */
    public static ChatPanel getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new ChatPanel();
        return instance;
    }

    // Sends the typed text, at most once per second
    public void tick() {
        if (this.listener != null) {
            long now = System.currentTimeMillis();
            // For example, with the last send at 5000 ms and now at 5600 ms, 600 < 1000, so the
            // call returns and the typed text stays in the field.
            if (now - this.lastTick < 1000L) {
                return;
            }
            this.lastTick = now;
            this.listener.sendMessage(this.connection.getText(), this.channelName);
            this.connection.setText(stringConstants[intConstants[10]]);
            this.footerPane.label = Texts.clearLabel;
        }
    }

    // 8000 is the send button, 8001 the delete button
    @Override
    public final void handleEvent(int commandId, Object source) {
        switch (commandId) {
            case 8000: {
                // Without a listener the send command does nothing. The one-second check mirrors
                // tick and updates the same lastTick.
                if (this.listener != null) {
                    long now = System.currentTimeMillis();
                    if (now - this.lastTick < 1000L) {
                        break;
                    }
                    this.lastTick = now;
                    this.listener.sendMessage(this.connection.getText(), this.channelName);
                    this.connection.setText(stringConstants[intConstants[11]]);
                    this.footerPane.label = Texts.clearLabel;
                }

                break;
            }
            case 8001: {
                this.connection.deleteChar();
                // Deleting on an empty input closes the chat
                if (this.connection.getText().equals(stringConstants[intConstants[12]])) {
                    this.visible = intConstants[0] != 0;
                    if (this.listener != null) {
                        this.listener.closeChat();
                    }
                }

                break;
            }
        }
    }

    public final void setChannelName(String name) {
        this.footerPane.label = Texts.clearLabel;
        this.channelName = name;
        // Only when MainCanvas.frameIndex2 is 0 does the panel become visible and, if
        // autoOpenInput is set, the editor open. The title is updated either way.
        if (MainCanvas.frameIndex2 == 0) {
            this.visible = intConstants[2] != 0;
            if (MainCanvas.autoOpenInput) {
                this.connection.openEditor();
            }
        }

        this.connection.title = name;
    }

    public final void joinChannel(int channelId, ChatListener listener, String channelName) {
        this.footerPane.label = Texts.clearLabel;
        this.channelName = channelName;
        // selectBuffer switches the input to channelId's buffer first, so the text check below
        // reads that channel's text.
        this.connection.selectBuffer(channelId);
        // The listener is attached and the panel shown only if the selected text differs from the
        // stored constant and frameIndex2 is 0. Otherwise the previous listener stays.
        if (!this.connection.getText().equals(stringConstants[intConstants[9]]) && MainCanvas.frameIndex2 == 0) {
            this.listener = listener;
            this.visible = intConstants[2] != 0;
        }

        this.connection.title = channelName;
    }

    public static void cinitclone() {
        ChatPanel.initIntConstants();
        ChatPanel.initStringConstants();
    }

    /**
     * After this, getInstance throws until cinitclone runs again, because the field initializer
     * reads the null table.
     */
    public static void clears() {
        ChatPanel.intConstants = null;
        ChatPanel.stringConstants = null;
        ChatPanel.instance = null;
    }

    static {
        Static.regClass(0);
        ChatPanel.cinitclone();
    }

    private static void initStringConstants() {
        ChatPanel.stringConstants = new String[intConstants[13]];
        ChatPanel.stringConstants[intConstants[0]] = "Chat";
        ChatPanel.stringConstants[intConstants[2]] = "Xoá";
        ChatPanel.stringConstants[intConstants[5]] = "chat";
        ChatPanel.stringConstants[intConstants[9]] = "";
        ChatPanel.stringConstants[intConstants[10]] = "";
        ChatPanel.stringConstants[intConstants[11]] = "";
        ChatPanel.stringConstants[intConstants[12]] = "";
    }

    private static void initIntConstants() {
        ChatPanel.intConstants = new int[15];
        ChatPanel.intConstants[0] = (0xE ^ 0x13) & ~(0xB7 ^ 0xAA);
        ChatPanel.intConstants[1] = -(126 + 20 - 25 + 42) & (~0x2014 & 0x3ff6);
        ChatPanel.intConstants[2] = " ".length();
        ChatPanel.intConstants[3] = ~0x6016 & 0x7f57;
        ChatPanel.intConstants[4] = 0x5B ^ 0x12;
        ChatPanel.intConstants[5] = "  ".length();
        ChatPanel.intConstants[6] = 0x50 ^ 0x40;
        ChatPanel.intConstants[7] = 0x81 ^ 0xBF ^ (0xDE ^ 0xC0);
        ChatPanel.intConstants[8] = 0xE6 ^ 0xBA ^ (0xD7 ^ 0xA3);
        ChatPanel.intConstants[9] = "   ".length();
        ChatPanel.intConstants[10] = 0x24 ^ 0x20;
        ChatPanel.intConstants[11] = 0x9B ^ 0xAF ^ (0x3D ^ 0xC);
        ChatPanel.intConstants[12] = 0xDD ^ 0x9E ^ (0xD2 ^ 0x97);
        ChatPanel.intConstants[13] = 109 + 66 - 88 + 44 ^ 20 + 35 - 9 + 86;
        ChatPanel.intConstants[14] = 0x43 ^ 0x4B ^ (0x66 ^ 0x36) & ~(0xCB ^ 0x9B);
    }
}
