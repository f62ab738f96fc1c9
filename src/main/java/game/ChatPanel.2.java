/*
 * Drives one chat input panel: a text field and two buttons that report ids 8000 and 8001 to
 * onEvent. Id 8000 and poll send the field text with the stored name through the current
 * ChatSession, at most once a second, then clear the field. Id 8001 deletes a character and, once
 * the field is empty, disables the panel and cancels the session. getInstance builds the panel
 * lazily.
 */
package game;

public final class ChatPanel implements EventHandler {
    public Button view;
    public boolean enabled;
    private String name;
    public InputField settings;
    ChatSession session;
    public Button sendWidget;
    public Button inputWidget;
    private long lastSendTime;
    private static String[] stringTable;
    private static int[] intTable;
    private static ChatPanel instance;

    @Override
    public final void onEvent(int id, Object data) {
        // With no session, id 8000 does nothing, since the else-if branches are not reached.
        if (id == intTable[1]) {
            if (ChatPanel.isNotNull(this.session)) {
                long now = System.currentTimeMillis();
                // sends less than a second apart are ignored
                if (ChatPanel.isNegative(ChatPanel.compareTimes(now - this.lastSendTime, 1000L))) {
                    return;
                }
                // lastSendTime starts at 0, so the first send passes. Example: after a send at
                // 5000 ms, a try at 5600 gives 600 and is dropped, while one at 6000 gives exactly
                // 1000, compareTimes returns 0 and it is sent.
                this.lastSendTime = now;
                this.session.send(this.settings.getText(), this.name);
                this.settings.setText(stringTable[intTable[11]]);
                this.inputWidget.label = Texts.closeLabel;
                return;
            }
        } else if (ChatPanel.notEqual(id, intTable[3])) {
            return;
        } else {
            this.settings.backspace();
            if (ChatPanel.isNonZero(this.settings.getText().equals(stringTable[intTable[12]]) ? 1 : 0)) {
                // intTable[0] is 0, so this disables the panel.
                this.enabled = ChatPanel.intTable[0] != 0;
                if (ChatPanel.isNotNull(this.session)) {
                    this.session.cancel();
                }
            }
        }
    }

    /**
     * Stores the name as the sender name and field title and resets the input button label; only
     * when GameScreen.event2 is zero does it enable the panel, activating the field if
     * GameScreen.autoActivate is set.
     */
    public final void setName(String name) {
        this.inputWidget.label = Texts.closeLabel;
        this.name = name;
        if (ChatPanel.isZero(GameScreen.event2)) {
            this.enabled = true;
            if (ChatPanel.isNonZero(GameScreen.autoActivate ? 1 : 0)) {
                this.settings.activate();
            }
        }
        this.settings.title = name;
    }

    /**
     * Does the same throttled send as id 8000 and shares lastSendTime with it, so both paths obey
     * one one-second limit.
     */
    public void poll() {
        if (ChatPanel.isNotNull(this.session)) {
            long now = System.currentTimeMillis();
            if (ChatPanel.isNegative(ChatPanel.compareStamps(now - this.lastSendTime, 1000L))) {
                return;
            }
            this.lastSendTime = now;
            this.session.send(this.settings.getText(), this.name);
            this.settings.setText(stringTable[intTable[10]]);
            this.inputWidget.label = Texts.closeLabel;
            return;
        }
    }

    public final void init(int channelId, ChatSession session, String name) {
        this.inputWidget.label = Texts.closeLabel;
        this.name = name;
        this.settings.setChannel(channelId);
        // A session is taken and the panel enabled only when the field is empty and
        // GameScreen.event2 is zero; otherwise the earlier session stays.
        if (ChatPanel.isZero(this.settings.getText().equals(stringTable[intTable[9]]) ? 1 : 0) && ChatPanel.isZero(GameScreen.event2)) {
            this.session = session;
            this.enabled = true;
        }
        this.settings.title = name;
    }

    /**
     * Afterwards getInstance would build a panel whose constructor reads a null intTable, unless
     * cinitclone runs again.
     */
    public static void clears() {
        stringTable = null;
        intTable = null;
        ChatPanel.instance = null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static int compareTimes(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareStamps(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    static {
        Static.regClass(0);
        cinitclone();
    }

    /**
     * sendWidget uses label entry 0 and id 8000, inputWidget label entry 1 and id 8001, with
     * position arguments 1 and screenWidth - 73 on the row screenHeight - viewY + 1; the field
     * sits at x 16, spans the screen width minus 32 and accepts 40 characters.
     */
    protected ChatPanel() {
        this.enabled = ChatPanel.intTable[0] != 0;
        this.lastSendTime = 0L;
        this.sendWidget = new Button(stringTable[intTable[0]], this, intTable[1], null, intTable[2], GameScreen.screenHeight - Layout.viewY + intTable[2]);
        this.inputWidget = new Button(stringTable[intTable[2]], this, intTable[3], null, GameScreen.screenWidth - intTable[4], GameScreen.screenHeight - Layout.viewY + intTable[2]);
        this.view = null;
        this.settings = new InputField();
        this.settings.name = stringTable[intTable[5]];
        this.settings.x = intTable[6];
        this.settings.width = AppScreen.instance.getScreenWidth() - intTable[7];
        this.settings.y = intTable[5] + Layout.viewHeight;
        this.settings.visible = (intTable[2] != 0);
        this.settings.setMaxLength(intTable[8]);
    }

    private static boolean isNonZero(int zeroCheck) {
        return zeroCheck != 0;
    }

    private static boolean isZero(int zeroCheck) {
        return zeroCheck == 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    public static void cinitclone() {
        // Entry 0's bitwise expression evaluates to 0; stringTable gets 7 slots from entry 13, and
        // slots 3 to 6 hold the empty strings used to clear and test the field.
        ChatPanel.intTable = new int[15];
        ChatPanel.intTable[0] = (0xE ^ 0x13) & ~(0xB7 ^ 0xAA);
        ChatPanel.intTable[1] = 8000;
        ChatPanel.intTable[2] = 1;
        ChatPanel.intTable[3] = 8001;
        ChatPanel.intTable[4] = 73;
        ChatPanel.intTable[5] = 2;
        ChatPanel.intTable[6] = 16;
        ChatPanel.intTable[7] = 32;
        ChatPanel.intTable[8] = 40;
        ChatPanel.intTable[9] = 3;
        ChatPanel.intTable[10] = 4;
        ChatPanel.intTable[11] = 5;
        ChatPanel.intTable[12] = 6;
        ChatPanel.intTable[13] = 7;
        ChatPanel.intTable[14] = 8;
        ChatPanel.stringTable = new String[ChatPanel.intTable[13]];
        ChatPanel.stringTable[ChatPanel.intTable[0]] = "Chat";
        ChatPanel.stringTable[ChatPanel.intTable[2]] = "Xoá";
        ChatPanel.stringTable[ChatPanel.intTable[5]] = "chat";
        ChatPanel.stringTable[ChatPanel.intTable[9]] = "";
        ChatPanel.stringTable[ChatPanel.intTable[10]] = "";
        ChatPanel.stringTable[ChatPanel.intTable[11]] = "";
        ChatPanel.stringTable[ChatPanel.intTable[12]] = "";
    }

    public static ChatPanel getInstance() {
        if (isNull(ChatPanel.instance)) {
            ChatPanel.instance = new ChatPanel();
            return ChatPanel.instance;
        }
        return ChatPanel.instance;
    }
}
