/*
 * Singleton chat input bar. The constructor builds a send command (id 8000) and a delete command
 * (id 8001), both routed to this object's onEvent, plus a text input capped at 40 characters.
 * attach or setChatName names the chat target and activates the bar, and only attach installs the
 * ChatHandler. Command 8000 and sendPeriodically share lastSendTime, so together they send at most
 * once per second. The static initializer fills the constant tables and clears nulls them, so
 * cinitclone must run again before getInstance builds a new instance.
 */
package game;

public final class ChatBox implements ActionHandler
{

    protected ChatBox()
    {
        active = intConstants[0] != 0;
        // Both commands share the row at screenHeight minus Metrics.offsetY plus 1. The send
        // command sits at x = 1 and the delete command 73 pixels in from the right edge.
        chatTab = new Command(stringConstants[0] /* "Chat" */, this, intConstants[1] /* 8000 */, null, 1, MainScreen.screenHeight - Metrics.offsetY + 1);
        chatWindow = new Command(stringConstants[1] /* "Xoá" */, this, intConstants[3] /* 8001 */, null, MainScreen.screenWidth - intConstants[4] /* 73 */, MainScreen.screenHeight - Metrics.offsetY + 1);
        tab = null;
        connection = new TextInput();
        connection.name = stringConstants[2] /* "chat" */;
        connection.height = intConstants[6] /* 16 */;
        // The input spans the view width less 32, so a 240-wide view gives 208.
        connection.width = Renderer.instance.getViewWidth() - intConstants[7] /* 32 */;
        connection.top = Metrics.seed + intConstants[5] /* 2 */;
        connection.visible = intConstants[2] /* 1 */ != 0;
        connection.setMaxLength(intConstants[8] /* 40 */);
    }

    static
    {
        Static.regClass(0);
        cinitclone();
    }

    public static void cinitclone()
    {
        initIntConstants();
        initStringConstants();
    }

    private static void initIntConstants()
    {
        intConstants = new int[15];
        intConstants[0] = 0x0; /* 0 */
        intConstants[1] = 0x1f40; /* 8000 */
        intConstants[2] = 0x1; /* 1 */
        intConstants[3] = 0x1f41; /* 8001 */
        intConstants[4] = 0x49; /* 73 */
        intConstants[5] = 0x2; /* 2 */
        intConstants[6] = 0x10; /* 16 */
        intConstants[7] = 0x20; /* 32 */
        intConstants[8] = 0x28; /* 40 */
        intConstants[9] = 0x3; /* 3 */
        intConstants[10] = 0x4; /* 4 */
        intConstants[11] = 0x5; /* 5 */
        intConstants[12] = 0x6; /* 6 */
        intConstants[13] = 0x7; /* 7 */
        intConstants[14] = 0x8; /* 8 */
    }

    private static void initStringConstants()
    {
        stringConstants = new String[7];
        stringConstants[0] = "Chat";
        stringConstants[1] = "Xoá";
        stringConstants[2] = "chat";
        stringConstants[3] = "";
        stringConstants[4] = "";
        stringConstants[5] = "";
        stringConstants[6] = "";
    }

    public static void clears()
    {
        intConstants = null;
        stringConstants = null;
        instance = null;
    }

    public static ChatBox getInstance()
    {
        if(instance == null)
            instance = new ChatBox();
        return instance;
    }

    /**
     * Retargets the bar to name and sets the input's id. The handler is stored and the bar
     * activated only when the input text differs from the stored constant and
     * MainScreen.frameIndex2 is 0. Otherwise the previous listener stays.
     */
    public final void attach(int i, ChatHandler handler, String name)
    {
        chatWindow.label = Texts.deleteLabel;
        chatName = name;
        connection.setId(i);
        if(!connection.getText().equals(stringConstants[3]) && MainScreen.frameIndex2 == 0)
        {
            listener = handler;
            active = intConstants[2] != 0;
        }
        connection.title = name;
    }

    /**
     * Like attach, but it never changes the listener or the input id. In touch mode it also gives
     * the input focus.
     */
    public final void setChatName(String name)
    {
        chatWindow.label = Texts.deleteLabel;
        chatName = name;
        if(MainScreen.frameIndex2 == 0)
        {
            active = intConstants[2] != 0;
            if(MainScreen.touchMode)
                connection.focus();
        }
        connection.title = name;
    }

    @Override
    public final void onEvent(int i, Object obj)
    {
        switch(i)
        {
        case 8000: // "Chat" command: send the typed text, at most once a second
            if(listener != null)
            {
                long now;
                // lastSendTime starts at 0, so the first send passes. After a send at 5000 ms, a
                // tap at 5600 ms gives 600 < 1000 and is dropped, while one at 6000 ms goes
                // through.
                if((now = System.currentTimeMillis()) - lastSendTime < 1000L)
                {
                    return;
                } else
                {
                    lastSendTime = now;
                    listener.sendChat(connection.getText(), chatName);
                    connection.setText(stringConstants[5]);
                    chatWindow.label = Texts.deleteLabel;
                    return;
                }
            }
            break;

        default:
            // "Xoá" command: delete a character, close the chat once the text is empty
            if(i == 8001)
            {
                // Each tap removes one character through TextInput.deleteChar. Ids other than 8000
                // and 8001 reach no branch and do nothing.
                connection.deleteChar();
                if(connection.getText().equals(stringConstants[6]))
                {
                    active = intConstants[0] != 0;
                    listener.closeChat();
                    return;
                }
            }
            break;
        }
    }

    /**
     * Runs the same throttled send as command 8000 and shares lastSendTime with it, so a tap and a
     * periodic call within one second send only once.
     */
    public void sendPeriodically()
    {
        if(listener != null)
        {
            long now;
            if((now = System.currentTimeMillis()) - lastSendTime < 1000L)
            {
                return;
            } else
            {
                lastSendTime = now;
                listener.sendChat(connection.getText(), chatName);
                connection.setText(stringConstants[4]);
                chatWindow.label = Texts.deleteLabel;
                return;
            }
        }
    }

    public boolean active;

    public Command tab;

    public Command chatTab;

    public Command chatWindow;

    public TextInput connection;

    /**
     * Set only by attach; while it is null, sending is skipped.
     */
    ChatHandler listener;

    private String chatName;

    private static ChatBox instance;

    private long lastSendTime;

    private static int intConstants[];

    private static String stringConstants[];
}
