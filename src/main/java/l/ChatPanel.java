/*
 * Keeps one lazily built chat input panel with two buttons and a text field. open or attach binds
 * it to a channel, and handleEvent or pollUpdate send the field text through the attached
 * ChatHandler. Both send paths share lastActionTime, which allows at most one send per 1000 ms.
 * Labels and layout numbers come from static tables that cinitclone must fill before the first
 * instance is built.
 */
package l;

public final class ChatPanel implements ActionHandler {
   private static ChatPanel instance;
   /**
    * Starting at 0 lets the first send pass the throttle, since the clock is far past 1000 ms.
    */
   private long lastActionTime;
   private static int[] intConstants;
   private static String[] strings;
   public Button chatTab;
   public Button inputTab;
   public Button serverTab;
   public TextField sessionInfo;
   public boolean connected = isTrue(intConstants[0]);
   /**
    * Set only by attach; both send paths do nothing while it is null.
    */
   ChatHandler handler;
   private String channelName;

   protected ChatPanel() {
      this.lastActionTime = 0L;
      // Both buttons share a row measured up from the canvas bottom by ScreenMetrics.offsetY, and
      // the second button is placed from the right edge.
      this.chatTab = new Button(strings[intConstants[0]], this, intConstants[1], null, intConstants[2], GameCanvas.height - ScreenMetrics.offsetY + intConstants[2]);
      this.inputTab = new Button(strings[intConstants[2]], this, intConstants[3], null, GameCanvas.width - intConstants[4], GameCanvas.height - ScreenMetrics.offsetY + intConstants[2]);
      this.serverTab = null;
      this.sessionInfo = new TextField();
      this.sessionInfo.label = strings[intConstants[5]];
      this.sessionInfo.x = intConstants[6];
      // Grid.instance must exist before the first getInstance call.
      this.sessionInfo.width = Grid.instance.getGridWidth() - intConstants[7];
      this.sessionInfo.y = ScreenMetrics.seedValue + intConstants[5];
      this.sessionInfo.active = isTrue(intConstants[2]);
      this.sessionInfo.setMaxLength(intConstants[8]);
   }

   public static ChatPanel getInstance() {
      return isNull(instance) ? (instance = new ChatPanel()) : instance;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public final void open(String channelName) {
      this.inputTab.text = Texts.clearLabel;
      this.channelName = channelName;
      // Only platform 0 marks the panel connected, and only touch devices also open the on-screen
      // keyboard.
      if (GameCanvas.platform == 0) {
         this.connected = isTrue(intConstants[2]);
         if (GameCanvas.touchEnabled) {
            this.sessionInfo.openKeyboard();
         }
      }

      this.sessionInfo.title = channelName;
   }

   @Override
   public void handleEvent(int eventId, Object source) {
      switch(eventId) {
      case 8001:
         this.sessionInfo.erase();
         // an empty field after erasing closes the chat
         if (this.sessionInfo.getText().equals(strings[intConstants[12]])) {
            // Resets connected to the value the field initializer gives.
            this.connected = isTrue(intConstants[0]);
            if (!isNull(this.handler)) {
               this.handler.closeChat();
            }
         }
         break;
      // This is the same send as pollUpdate, but the field is reset to a different table entry.
      case 8000:
         if (isNull(this.handler)) {
            return;
         }

         long now;
         // With lastActionTime at 5000, a call at 5800 is dropped, while a call at 6000 sends and
         // moves lastActionTime to 6000.
         if (!lessThan(compareLong((now = System.currentTimeMillis()) - this.lastActionTime, 1000L))) {
            this.lastActionTime = now;
            this.handler.sendChat(this.sessionInfo.getText(), this.channelName);
            this.sessionInfo.setText(strings[intConstants[11]]);
            this.inputTab.text = Texts.clearLabel;
         }
      }

   }

   private static void initIntConstants() {
      intConstants = new int[15];
      intConstants[0] = (0xe ^ 0x13) & ~(0xb7 ^ 0xaa);
      intConstants[1] = -(126 + 20 - 25 + 42) & (~0x2014 & 0x3ff6);
      intConstants[2] = 1;
      intConstants[3] = ~0x6016 & 0x7f57;
      intConstants[4] = 0x5b ^ 0x12;
      intConstants[5] = 2;
      intConstants[6] = 0x50 ^ 0x40;
      intConstants[7] = 0x81 ^ 0xbf ^ (0xde ^ 0xc0);
      intConstants[8] = 0xe6 ^ 0xba ^ (0xd7 ^ 0xa3);
      intConstants[9] = 3;
      intConstants[10] = 0x24 ^ 0x20;
      intConstants[11] = 0x9b ^ 0xaf ^ (0x3d ^ 0xc);
      intConstants[12] = 0xdd ^ 0x9e ^ (0xd2 ^ 0x97);
      intConstants[13] = 109 + 66 - 88 + 44 ^ 20 + 35 - 9 + 86;
      intConstants[14] = 0x43 ^ 0x4b ^ (0x66 ^ 0x36) & ~(0xcb ^ 0x9b);
   }

   private static void initStrings() {
      strings = new String[intConstants[13]];
      strings[intConstants[0]] = "Chat";
      strings[intConstants[2]] = "Xoá";
      strings[intConstants[5]] = "chat";
      strings[intConstants[9]] = "";
      strings[intConstants[10]] = "";
      strings[intConstants[11]] = "";
      strings[intConstants[12]] = "";
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static int compareLong(long left, long right) {
      // lessThan tests for -1, so a difference of exactly 1000 ms counts as elapsed.
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean lessThan(int value) {
      return value < 0;
   }

   public void pollUpdate() {
      if (isNull(this.handler)) {
         return;
      }

      long now;
      if (!lessThan(compareLong((now = System.currentTimeMillis()) - this.lastActionTime, 1000L))) {
         this.lastActionTime = now;
         this.handler.sendChat(this.sessionInfo.getText(), this.channelName);
         this.sessionInfo.setText(strings[intConstants[10]]);
         this.inputTab.text = Texts.clearLabel;
      }

   }

   public final void attach(int inputMode, ChatHandler handler, String channelName) {
      this.inputTab.text = Texts.clearLabel;
      this.channelName = channelName;
      this.sessionInfo.setInputMode(inputMode);
      // Handler and connected change only when the field text differs from the table entry and
      // platform is 0; otherwise any earlier handler stays.
      if (!this.sessionInfo.getText().equals(strings[intConstants[9]]) && GameCanvas.platform == 0) {
         this.handler = handler;
         this.connected = isTrue(intConstants[2]);
      }

      this.sessionInfo.title = channelName;
   }

   public static void cinitclone() {
      initIntConstants();
      initStrings();
   }

   /**
    * cinitclone must run again before getInstance, since the constructor and the field initializer
    * read both tables.
    */
   public static void clears() {
      intConstants = null;
      strings = null;
      instance = null;
   }

   static {
      Static.regClass(0);
      cinitclone();
   }
}
