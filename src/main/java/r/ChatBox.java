/*
 * Keeps one chat input bar with two command tabs and passes what the player types to a
 * ChatHandler. setChannelName or attach prepare the bar, and attach also picks the handler. The
 * tabs send their commands to handleEvent, which either sends the text or deletes a character and
 * closes the chat. handleEvent and pollRefresh share one send path and one timestamp. The static
 * tables must be filled before the first instance is built.
 */
package r;

public final class ChatBox implements EventHandler {
    private static int[] intConstants;
    private static String[] stringConstants;
    public MenuCommand frame;
    public boolean active = ChatBox.intConstants[0] != 0;
    private String channelName;
    private static ChatBox instance;
    public TextInput connection;
    /**
     * Set only by attach; every send path does nothing while it is null.
     */
    ChatHandler listener;
    public MenuCommand chatTab;
    public MenuCommand secondaryTab;
    /**
     * Time of the last accepted send in milliseconds; starting at 0 lets the first send through,
     * and rejected attempts leave it unchanged.
     */
    private long lastEventTime = 0L;

   /**
    * After clears, cinitclone must run before this, because the constructor indexes the string
    * table.
    */
   public static ChatBox getInstance() {
      if (isNull(instance)) {
         instance = new ChatBox();
         "".length();
         if (" ".length() <= 0) {
            return null;
         }
      }

      return instance;
   }

   protected ChatBox() {
      // Both tabs pass this object as handler, so their commands arrive in handleEvent.
      this.chatTab = new MenuCommand(stringConstants[intConstants[0]], this, intConstants[1], null, intConstants[2], GameScreen.height - Layout.commandBarHeight + intConstants[2]);
      this.secondaryTab = new MenuCommand(stringConstants[intConstants[2]], this, intConstants[3], null, GameScreen.width - intConstants[4], GameScreen.height - Layout.commandBarHeight + intConstants[2]);
      this.frame = null;
      this.connection = new TextInput();
      this.connection.name = stringConstants[intConstants[5]];
      this.connection.x = intConstants[6];
      this.connection.width = ViewPort.current.getScaledWidth() - intConstants[7];
      this.connection.height = Layout.stepSize + intConstants[5];
      this.connection.visible = true;
      this.connection.setMaxLength(intConstants[8]);
   }

   /**
    * The bar is activated, and on touch screens the input too, only when no popup is open; the
    * channel name and title change either way, and the handler is kept.
    */
   public final void setChannelName(String channelName) {
      this.secondaryTab.label = Texts.deleteLabel;
      this.channelName = channelName;
      if (isNull(GameScreen.activePopup)) {
         this.active = intConstants[2] != 0;
         if (isNonZero(GameScreen.touchEnabled ? 1 : 0)) {
            this.connection.activate();
         }
      }

      this.connection.title = channelName;
   }

   public final void attach(int mode, ChatHandler handler, String channelName) {
      this.secondaryTab.label = Texts.deleteLabel;
      this.channelName = channelName;
      this.connection.setMode(mode);
      "".length();
      // The handler is taken only when the input text differs from the stored constant and no
      // popup is open. Otherwise the old handler stays while the channel name and title still
      // change, so a later send reaches the old handler under the new name.
      if (isZero(this.connection.getText().equals(stringConstants[intConstants[9]]) ? 1 : 0) && isNull(GameScreen.activePopup)) {
         this.listener = handler;
         this.active = intConstants[2] != 0;
      }

      this.connection.title = channelName;
   }

   @Override
   public final void handleEvent(int eventId, Object source) {
      int id = eventId;
      if (isNotEqual(id, ~0x208a & 0x3fca)) {
         if (isNotEqual(id, ~0x12 & 0x1f53)) {
            "".length();
            if (((0x57 ^ 0x45 ^ (0xa6 ^ 0xbb)) & (117 + 138 - 79 + 4 ^ 75 + 17 - -71 + 24 ^ -" ".length())) != 0) {
               return;
            }
         } else {
            this.connection.deleteLastChar();
            // When deleting leaves the text equal to the stored constant, active returns to its
            // starting value and the handler, if any, is told to close.
            if (isNonZero(this.connection.getText().equals(stringConstants[intConstants[12]]) ? 1 : 0)) {
               this.active = intConstants[0] != 0;
               if (isNotNull(this.listener)) {
                  this.listener.closeChat();
               }
            }
         }
      } else if (isNotNull(this.listener)) {
         long now;
         // at most one message per second
         if (isNegative(compareLongs((now = System.currentTimeMillis()) - this.lastEventTime, 1000L))) {
            return;
         }

         this.lastEventTime = now;
         this.listener.sendMessage(this.connection.getText(), this.channelName);
         this.connection.setText(stringConstants[intConstants[11]]);
         this.secondaryTab.label = Texts.deleteLabel;
         return;
      }
   }

   /**
    * Sends without an event but shares lastEventTime with handleEvent, so a poll and a send event
    * less than a second apart pass only the first.
    */
   public void pollRefresh() {
      if (isNotNull(this.listener)) {
         long now;
         // at most one message per second
         if (isNegative(compareTimes((now = System.currentTimeMillis()) - this.lastEventTime, 1000L))) {
            return;
         }

         this.lastEventTime = now;
         this.listener.sendMessage(this.connection.getText(), this.channelName);
         this.connection.setText(stringConstants[intConstants[10]]);
         this.secondaryTab.label = Texts.deleteLabel;
         return;
      }
   }

   public static void cinitclone() {
      initIntConstants();
      initStringConstants();
   }

   /**
    * cinitclone must run again before getInstance or any method that reads the tables.
    */
   public static void clears() {
      intConstants = null;
      stringConstants = null;
      instance = null;
   }

   static {
      Static.regClass(0);
      cinitclone();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static int compareLongs(long left, long right) {
       return left < right ? -" ".length() : (left == right ? "".length() : " ".length());
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static int compareTimes(long left, long right) {
       return left < right ? -" ".length() : (left == right ? "".length() : " ".length());
   }

   /**
    * Must run before initStringConstants, which sizes its table from index 13 and places strings
    * at slots read from here.
    */
   private static void initIntConstants() {
      intConstants = new int[15];
      intConstants[0] = (0xE ^ 0x13) & ~(0xB7 ^ 0xAA);
      intConstants[1] = -(126 + 20 - 25 + 42) & (~0x2014 & 0x3FF6);
      intConstants[2] = " ".length();
      intConstants[3] = ~0x6016 & 0x7F57;
      intConstants[4] = 0x5B ^ 0x12;
      intConstants[5] = "  ".length();
      intConstants[6] = 0x50 ^ 0x40;
      intConstants[7] = 0x81 ^ 0xBF ^ (0xDE ^ 0xC0);
      intConstants[8] = 0xE6 ^ 0xBA ^ (0xD7 ^ 0xA3);
      intConstants[9] = "   ".length();
      intConstants[10] = 0x24 ^ 0x20;
      intConstants[11] = 0x9B ^ 0xAF ^ (0x3D ^ 0xC);
      intConstants[12] = 0xDD ^ 0x9E ^ (0xD2 ^ 0x97);
      intConstants[13] = 109 + 66 - 88 + 44 ^ 20 + 35 - 9 + 86;
      intConstants[14] = 0x43 ^ 0x4B ^ (0x66 ^ 0x36) & ~(0xCB ^ 0x9B);
   }

   private static void initStringConstants() {
      stringConstants = new String[intConstants[13]];
      stringConstants[intConstants[0]] = "Chat";
      stringConstants[intConstants[2]] = "Xo\u00e1";
      stringConstants[intConstants[5]] = "chat";
      stringConstants[intConstants[9]] = "";
      stringConstants[intConstants[10]] = "";
      stringConstants[intConstants[11]] = "";
      stringConstants[intConstants[12]] = "";
   }
}
