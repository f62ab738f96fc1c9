/*
 * Builds and drives a chat input dialog, with one shared instance that holds two bottom buttons
 * and an input field and passes typed text to a ChatListener. attach and setName bind a channel
 * name and may enable the dialog; only attach stores the listener. Event 8000 sends the field text
 * at most once per 1000 ms. Event 8001 deletes a character and closes the chat when the text
 * matches a table entry. The static block fills the int table before the string table, because the
 * string table is sized and indexed from it.
 */
package j;

public final class ChatDialog implements CommandHandler {

    public MenuButton headerPanel;
    public MenuButton inputPanel;
    public InputField connection;
    public MenuButton frame;
    public boolean enabled;
    private String name;
    /**
     * Time in ms of the last forwarded message; because it starts at 0, the first send passes the
     * 1000 ms check.
     */
    private long lastSendTime;
    /**
     * Receives sent text and close requests; it stays null until attach stores one, and every use
     * is guarded by a null check.
     */
    ChatListener listener;

    private static ChatDialog instance;

    static {
        Static.regClass(0);
        cinitclone();
    }

    /**
     * The ids passed with this, constants[1] and constants[3], equal the two event ids that
     * onEvent handles.
     */
    protected ChatDialog() {
        this.enabled = constants[0] != 0;
        this.lastSendTime = 0L;
        // Both buttons share one y, the screen height minus the bottom margin plus constants[2];
        // for example, a screenHeight of 320 and a bottomMargin of 30 give 291.
        this.headerPanel = new MenuButton(strings[constants[0]], this, constants[1], null, constants[2], (GameCanvas.screenHeight - Layout.bottomMargin) + constants[2]);
        // x is the screen width minus constants[4] (73), for example 240 - 73 = 167, so the button
        // sits a fixed distance from the right edge.
        this.inputPanel  = new MenuButton(strings[constants[2]], this, constants[3], null, (GameCanvas.screenWidth - constants[4]), (GameCanvas.screenHeight - Layout.bottomMargin) + constants[2]);
        this.frame       = null;
        this.connection  = new InputField();

        InputField chatRoom = this.connection;
        chatRoom.name = strings[constants[5]];
        chatRoom.maxLength = constants[6];
        // Width is the view width less constants[7] (32), y is the base offset plus constants[5]
        // (2), and visible is true because constants[2] is 1.
        chatRoom.width = ScreenManager.current.getViewWidth() - constants[7];
        chatRoom.y = Layout.baseOffset + constants[5];
        chatRoom.visible = constants[2] != 0;
        chatRoom.setHeight(constants[8]);
    }

    /**
     * Lazily creates the one instance and then returns the same object; after clears(), cinitclone
     * must run before this, because the constructor indexes both tables.
     */
    public static ChatDialog getInstance() {
        if (!isNull(instance)) {
            return instance;
        }
        return instance = new ChatDialog();
    }

    /**
     * The same throttled send as event 8000 but reachable without an event; it does nothing
     * without a listener, and a call within 1000 ms of the last send leaves the text unchanged.
     */
    public void flushPending() {
        if (!isNotNull(this.listener))
            return;
        long currentTime = System.currentTimeMillis();
        // at most one message per second
        if (!isNegative(compareDelay(currentTime - this.lastSendTime, 1000L))) {
            this.lastSendTime = currentTime;
            this.listener.sendChat(
                this.connection.getText(),
                this.name
            );

            // Resets the field to table entry constants[10] and the right button to
            // Texts.deleteLabel after each accepted send.
            this.connection.setText(strings[constants[10]]);
            this.inputPanel.label = Texts.deleteLabel;
        }
    }

    /**
     * Handles the ids of the two buttons; any other id is ignored.
     */
    @Override
    public final void onEvent(int eventId, Object data) {
        InputField chatRoom = this.connection;

        switch (eventId) {
            case 8000:
                // send the typed text
                if (isNotNull(this.listener)) {
                    long currentTime = System.currentTimeMillis();
                    // lastSendTime moves only on an accepted send, so rejected presses do not
                    // extend the wait.
                    if (!isNegative(compareElapsed(currentTime - this.lastSendTime, 1000L))) {
                        this.lastSendTime = currentTime;
                        this.listener.sendChat(
                            chatRoom.getText(),
                            this.name
                        );

                        chatRoom.setText(strings[constants[11]]);
                        this.inputPanel.label = Texts.deleteLabel;
                    }
                }
                break;
            case 8001:
                // delete; close the chat once the text is empty
                chatRoom.deleteChar();
                // Compared against strings[6]; reaching it disables the dialog and calls closeChat
                // on the listener, if one is set.
                if (isNonZero(chatRoom.getText().equals(strings[constants[12]]) ? 1 : 0)) {
                    this.enabled = constants[0] != 0;
                    if (isNotNull(this.listener)) {
                        this.listener.closeChat();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Binds a channel name without touching the listener. It enables the dialog, and opens the
     * field if GameCanvas.autoOpenInput is set, only while GameCanvas.frameIndex2 is 0. The title
     * is updated either way.
     */
    public final void setName(String channelName) {
        this.inputPanel.label = Texts.deleteLabel;
        this.name = channelName;
        InputField chatRoom = this.connection;

        if (isZero(GameCanvas.frameIndex2)) {
            this.enabled = constants[2] != 0;
            if (isNonZero(GameCanvas.autoOpenInput ? 1 : 0)) {
                chatRoom.open();
            }
        }

        chatRoom.title = channelName;
    }

    /**
     * Like setName, but it also sets the field mode. The listener is stored and the dialog enabled
     * only when the text differs from entry constants[9] and frameIndex2 is 0; otherwise the
     * earlier listener stays.
     */
    public final void attach(int dockPosition, ChatListener eventListener, String channelName) {
        this.inputPanel.label = Texts.deleteLabel;
        this.name = channelName;
        InputField chatRoom = this.connection;
        chatRoom.setMode(dockPosition);

        if (isZero(chatRoom.getText().equals(strings[constants[9]]) ? 1 : 0)) {
            if (isZero(GameCanvas.frameIndex2)) {
                this.listener = eventListener;
                this.enabled = constants[2] != 0;
            }
        }

        chatRoom.title = channelName;
    }

    public static void clears() {
        ChatDialog.constants = null;
        ChatDialog.strings = null;
        instance = null;
    }

   private static boolean isNull(Object Object) {
      return Object == null;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isNegative(int i) {
      return i < 0;
   }

   private static boolean isNotNull(Object Object) {
      return Object != null;
   }

   public static void cinitclone() {
      initConstants();
      initStrings();
   }

   private static int compareElapsed(long l, long l1) {
      return l < l1 ? -1 : l == l1 ? 0 : 1;
   }

   private static int compareDelay(long l, long l1) {
      return l < l1 ? -1 : l == l1 ? 0 : 1;
   }

   private static void initConstants() {
      constants = new int[15];
      constants[0] = ~(0x13 ^ 0xe) & (0xb7 ^ 0xaa);   // 0
      constants[1] = -(126 + 20 - 25 + 42) & (~0x2014 & 0x3ff6);   // 8000
      constants[2] = " ".length();   // 1
      constants[3] = ~0x6016 & 0x7f57;   // 8001
      constants[4] = 0x5b ^ 0x12;   // 73
      constants[5] = "  ".length();   // 2
      constants[6] = 0x50 ^ 0x40;   // 16
      constants[7] = 0x81 ^ 0xbf ^ (0xde ^ 0xc0);   // 32
      constants[8] = 0xe6 ^ 0xba ^ (0xd7 ^ 0xa3);   // 40
      constants[9] = "   ".length();   // 3
      constants[10] = 0x24 ^ 0x20;   // 4
      constants[11] = 0x9b ^ 0xaf ^ (0x3d ^ 0xc);   // 5
      constants[12] = 0xdd ^ 0x9e ^ (0xd2 ^ 0x97);   // 6
      constants[13] = 109 + 66 - 88 + 44 ^ 20 + 35 - 9 + 86;   // 7
      constants[14] = 0x43 ^ 0x4b ^ (0x66 ^ 0x36) & ~(0xcb ^ 0x9b);   // 8
   }

   private static boolean isLessThan(int i, int i1) {
      return i < i1;
   }

   /**
    * Sized by constants[13] (7), so the valid indices are 0 to 6; each slot index comes from the
    * constants table, which must already be built.
    */
   private static void initStrings() {
      strings = new String[constants[13]];
      strings[constants[0]] = "Chat";
      strings[constants[2]] = "Xoá";
      strings[constants[5]] = "chat";
      strings[constants[9]] = "";
      strings[constants[10]] = "";
      strings[constants[11]] = "";
      strings[constants[12]] = "";
   }

   private static boolean notEqual(int i, int i1) {
      return i != i1;
   }

   private static int[] constants;

   private static String[] strings;
}
