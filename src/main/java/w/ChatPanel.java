/*
 * Keeps one shared chat input bar with two buttons and passes typed text to a ChatListener.
 * getInstance builds it lazily, and setup or setName bind a recipient name. Button events come
 * back through onEvent: one code sends at most once per second, and the other deletes a character
 * and may close the chat.
 */
package w;

public final class ChatPanel
        implements ActionHandler
{
    public final void setName(String n)
    {
        supportUser.label = Texts.deleteText;
        name = n;
        // The panel becomes active, and on touch screens takes focus, only when
        // GameState.frameIndex2 is zero; the name and target are updated either way.
        if (GameState.frameIndex2 == 0)
        {
            active = true;
            if (GameState.touchScreen)
            {
                state.focus();
            }
        }
        state.target = n;
    }
    
    public boolean active = false;
    private String name;
    private static ChatPanel instance;
    public TextInput state;
    ChatListener callback;
    private long lastSend;
    public MenuButton chatUser;
    public MenuButton supportUser;
    public MenuButton lobbyUser;
    
    @Override
    public final void onEvent(int eventID, Object data) {
        // Code 8000 comes from chatUser and 8001 from supportUser, as wired in the constructor;
        // other codes do nothing.
        if (eventID == 8000) {
            if (callback != null) {
                long curTime = System.currentTimeMillis();
                // at most one message per second
                if (curTime - lastSend < 1000L) return; 
                // Example: with lastSend at 5000 ms, a press at 5600 ms is dropped (600 < 1000),
                // while one at 6000 ms is sent and moves lastSend to 6000.
                lastSend = curTime;
                callback.sendMessage(state.getText(), name);
                state.setText(strings[5]);
                supportUser.label = Texts.deleteText;
            }
        } else {
            if (eventID == 8001) {
                state.backspace();
                // The chat closes only once the text left after deletion equals strings[6], and
                // the listener is told only if one is bound.
                if (state.getText().equals(strings[6])) {
                    active = false;
                    if (callback != null) {
                        callback.onChatClosed();
                    }
                }
                return;
            } 
        } 
    }
    protected ChatPanel() {
        lastSend = 0L;

        // Both buttons sit one pixel below GameState.screenHeight - Layout.offsetY; supportUser is
        // 73 pixels from the right edge, e.g. x = 167 on a 240-wide screen.
        this.chatUser = new MenuButton(strings[0], this, 8000, null, 1, (GameState.screenHeight - Layout.offsetY) + 1);
        this.supportUser = new MenuButton(strings[1], this, 8001, null, GameState.screenWidth - 73, (GameState.screenHeight - Layout.offsetY) + 1);
        this.lobbyUser = null;

        this.state = new TextInput();
        this.state.name = strings[2];
        this.state.height = 16;

        // The input spans the scaled width minus 32, e.g. 208 for a scaled width of 240, and takes
        // at most 40 characters.
        this.state.width = ScreenManager.instance.getScaledWidth() - 32;
        this.state.y = Layout.baseline + 2;
        this.state.enabled = true;

        this.state.setMaxLength(40);
    }

    public static ChatPanel getInstance() {
        // After clears, cinitclone must run again before this builds a new panel, since the
        // constructor reads strings.
        if (isNull(instance)) {
            instance = new ChatPanel();
        }
        return instance;
    }

    public static void clears() {
        indices = null;
        strings = null;
        instance = null;
    }
    
    /**
     * Uses the same one-second limit and lastSend as event 8000, but resets the text to
     * strings[4].
     */
    public void sendPeriodic() { if (this.callback != null) {
            long t = System.currentTimeMillis();
            if (t - this.lastSend < 1000L) return; 
            this.lastSend = t;
            this.callback.sendMessage(this.state.getText(), this.name);
            this.state.setText(strings[4]);
            this.supportUser.label = Texts.deleteText;
        }  }
    
    public final void setup(int id, ChatListener byRef, String name) {
            this.supportUser.label = Texts.deleteText;
            this.name = name;
            this.state.setId(id);
            // The listener is replaced only when the current text differs from strings[3] and
            // GameState.frameIndex2 is zero; otherwise the earlier callback and active flag stay.
            if (!this.state.getText().equals(strings[3]) && GameState.frameIndex2 == 0) {
                this.callback = byRef;
                this.active = true;
            } 
            this.state.target = name;
        }
    private static boolean isNull(Object value) {
        return (value == null);
    }
    
    private static boolean isNotNull(Object value) {
        return (value != null);
    }
    
    private static boolean isNonZero(int value) {
        return (value != 0);
    }
    
    private static boolean isNegative(int value) {
        return (value < 0);
    }
    
    private static boolean isLess(int first, int second) {
        return (first < second);
    }
    
    private static boolean isZero(int value) {
        return (value == 0);
    }
    
    private static boolean differs(int first, int second) {
        return (first != second);
    }
    
    private static int compareLongs(long first, long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }
    
    private static int compareTimes(long first, long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }
    
    private static void initIndices() {
        indices = new int[15];
        indices[0] = 0;
        indices[1] = 8000;
        indices[2] = 1;
        indices[3] = 8001;
        indices[4] = 73;
        indices[5] = 2;
        indices[6] = 16;
        indices[7] = 32;
        indices[8] = 40;
        indices[9] = 3;
        indices[10] = 4;
        indices[11] = 5;
        indices[12] = 6;
        indices[13] = 7;
        indices[14] = 8;
    }
    
    private static void initStrings() {
        // strings is sized by indices[13] (7), so initIndices must run first, as cinitclone orders
        // it.
        strings = new String[indices[13]];
        strings[0] = "Chat";
        strings[1] = "Xo\u00e1";
        strings[2] = "chat";
        strings[3] = "";
        strings[4] = "";
        strings[5] = "";
        strings[6] = "";
    }
    public static void cinitclone() {
        initIndices();
        initStrings();
    } static {
        Static.regClass(0);
        cinitclone();
    }
    private static int[] indices; private static String[] strings;
}
