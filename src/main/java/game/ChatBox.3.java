/*
 * Keeps one shared chat entry box: a lazily created instance holding a text field and two soft
 * buttons, each built with this object passed in. setChannelName or attach opens it with a channel
 * name, which becomes the field title and is passed along with every send; attach may also install
 * the ChatListener. Sends come from handleMessage code 8000 or from pollSend, and both are
 * throttled by the shared lastSendTime. Code 8001 deletes characters and may close the box through
 * onClose. The static tables are built on class load and must be rebuilt with cinitclone after
 * clears.
 */
package game;

public final class ChatBox implements ActionHandler
{
    /**
     * Left soft button, labelled with string entry 0 and built with code 8000, the code that
     * handleMessage treats as send.
     */
    public SoftButton chatChannel;
    /**
     * Right soft button at GameCanvas.width - 73, built with code 8001, the delete-and-close code;
     * its text is reset to Texts.clearLabel whenever a channel opens or a message goes out.
     */
    public SoftButton statusChannel;
    public SoftButton pendingChannel;
    public TextInput settings;
    public boolean enabled;
    private static ChatBox instance;
    private String name;
    /**
     * Time of the last accepted send in epoch milliseconds. Starting at 0 lets the first send
     * through at once. Both send paths share it, so a button press and a pollSend within one
     * second yield a single send.
     */
    private long lastSendTime;
    /**
     * Receiver of onSend and onClose. Only attach sets it, and it stays in place whenever attach
     * declines to replace it.
     */
    ChatListener listener;
    private static int[] constantTable;
    private static String[] stringTable;

    /**
     * Creates the box on the first call and returns the same object after that, until clears drops
     * it.
     */
    public static ChatBox getInstance() {
        ChatBox instance;
        if (isNull(ChatBox.instance)) {
            ChatBox.instance = new ChatBox();
            instance = ChatBox.instance;
            "".length();
            if (-1 >= 1) {
                return null;
            }
        }
        else {
            instance = ChatBox.instance;
        }
        return instance;
    }
    
    protected ChatBox() {
        this.enabled = (ChatBox.constantTable[0] != 0);
        this.lastSendTime = 0L;
        this.chatChannel = new SoftButton(ChatBox.stringTable[ChatBox.constantTable[0]], this, ChatBox.constantTable[1], null, ChatBox.constantTable[2], GameCanvas.height - Metrics.softKeyHeight + ChatBox.constantTable[2]);
        this.statusChannel = new SoftButton(ChatBox.stringTable[ChatBox.constantTable[2]], this, ChatBox.constantTable[3], null, GameCanvas.width - ChatBox.constantTable[4], GameCanvas.height - Metrics.softKeyHeight + ChatBox.constantTable[2]);
        this.pendingChannel = null;
        (this.settings = new TextInput()).name = ChatBox.stringTable[ChatBox.constantTable[5]];
        this.settings.x = ChatBox.constantTable[6];
        // An x of 16 and a width of the ScreenManager screen width minus 32 leave a 16-pixel
        // margin on each side; on a 240-pixel screen the field spans 16 to 224.
        this.settings.width = ScreenManager.instance.getScreenWidth() - ChatBox.constantTable[7];
        this.settings.height = Metrics.seed + ChatBox.constantTable[5];
        this.settings.active = (ChatBox.constantTable[2] != 0);
        this.settings.setMaxLength(ChatBox.constantTable[8]);
    }
    
    public final void setChannelName(final String name) {
        this.statusChannel.text = Texts.clearLabel;
        this.name = name;
        // Only with no modal state does opening enable the box and, on touch screens, open the
        // editor; the title is set either way.
        if (isZero(GameCanvas.modalState)) {
            this.enabled = (ChatBox.constantTable[2] != 0);
            if (isNonZero(GameCanvas.touchScreen ? 1 : 0)) {
                this.settings.openEditor();
            }
        }
        this.settings.title = name;
    }
    
    /**
     * Only when the field's text differs from string entry 3 and no modal state is up does the new
     * listener replace the old one and the box become enabled; otherwise later sends still go to
     * the previous listener.
     */
    public final void attach(final int n, final ChatListener listener, final String name) {
        this.statusChannel.text = Texts.clearLabel;
        this.name = name;
        this.settings.setInputType(n);
        "".length();
        if (isZero(this.settings.getText().equals(ChatBox.stringTable[ChatBox.constantTable[9]]) ? 1 : 0) && isZero(GameCanvas.modalState)) {
            this.listener = listener;
            this.enabled = (ChatBox.constantTable[2] != 0);
        }
        this.settings.title = name;
    }
    
    // 8000 sends the typed text, 8001 deletes a character and closes the box once it is empty
    @Override
    public final void handleMessage(final int n, final Object o) {
        Label_0189: {
            if (isNotEqual(n, 8000)) {
                if (isNotEqual(n, 8001)) {
                    "".length();
                    if (-" ".length() > 0) {
                        return;
                    }
                }
                else {
                    this.settings.deleteChar();
                    if (isNonZero(this.settings.getText().equals(ChatBox.stringTable[ChatBox.constantTable[12]]) ? 1 : 0)) {
                        this.enabled = (ChatBox.constantTable[0] != 0);
                        if (isNotNull(this.listener)) {
                            this.listener.onClose();
                        }
                    }
                }
            }
            else {
                if (!isNotNull(this.listener)) {
                    break Label_0189;
                }
                final long currentTimeMillis;
                // at most one message per second
                if (isNegative(compareTimes((currentTimeMillis = System.currentTimeMillis()) - this.lastSendTime, 1000L))) {
                    return;
                }
                // The time is stored before onSend, so a listener that triggers another send
                // straight away is held back by the throttle.
                this.lastSendTime = currentTimeMillis;
                this.listener.onSend(this.settings.getText(), this.name);
                this.settings.setText(ChatBox.stringTable[ChatBox.constantTable[11]]);
                this.statusChannel.text = Texts.clearLabel;
            }
        }
    }
    
    /**
     * Sends the current text without a button press, with the same one-second throttle, the same
     * field reset and the same right-button reset; it does nothing while no listener is attached.
     */
    public void pollSend() {
        if (isNotNull(this.listener)) {
            final long currentTimeMillis;
            if (isNegative(compareValues((currentTimeMillis = System.currentTimeMillis()) - this.lastSendTime, 1000L))) {
                return;
            }
            this.lastSendTime = currentTimeMillis;
            this.listener.onSend(this.settings.getText(), this.name);
            this.settings.setText(ChatBox.stringTable[ChatBox.constantTable[10]]);
            this.statusChannel.text = Texts.clearLabel;
        }
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * Three-way compare of two longs that returns -1, 0 or 1; the send checks treat only -1 as too
     * soon.
     */
    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static int compareValues(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * Constants must be built before strings, because initStrings sizes its array from
     * constantTable[13], which is 7, and indexes every slot through constantTable.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
    }
    
    private static void initConstants() {
        ChatBox.constantTable = new int[15];
        ChatBox.constantTable[0] = 0;
        ChatBox.constantTable[1] = 8000;
        ChatBox.constantTable[2] = " ".length();
        ChatBox.constantTable[3] = 8001;
        ChatBox.constantTable[4] = 73;
        ChatBox.constantTable[5] = "  ".length();
        ChatBox.constantTable[6] = 16;
        ChatBox.constantTable[7] = 32;
        ChatBox.constantTable[8] = 40;
        ChatBox.constantTable[9] = "   ".length();
        ChatBox.constantTable[10] = 4;
        ChatBox.constantTable[11] = 5;
        ChatBox.constantTable[12] = 6;
        ChatBox.constantTable[13] = 7;
        ChatBox.constantTable[14] = 8;
    }
    
    private static void initStrings() {
        (ChatBox.stringTable = new String[ChatBox.constantTable[13]])[ChatBox.constantTable[0]] = "Chat";
        ChatBox.stringTable[ChatBox.constantTable[2]] = "Xo\u00e1";
        ChatBox.stringTable[ChatBox.constantTable[5]] = "chat";
        ChatBox.stringTable[ChatBox.constantTable[9]] = "";
        ChatBox.stringTable[ChatBox.constantTable[10]] = "";
        ChatBox.stringTable[ChatBox.constantTable[11]] = "";
        ChatBox.stringTable[ChatBox.constantTable[12]] = "";
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Drops both tables and the instance. A later getInstance would build a new box that reads the
     * null tables and throws, so cinitclone has to run again first.
     */
    public static void clears() {
        ChatBox.constantTable = null;
        ChatBox.stringTable = null;
        ChatBox.instance = null;
    }
    
    static {
        Static.regClass(0);
        cinitclone();
    }
}
