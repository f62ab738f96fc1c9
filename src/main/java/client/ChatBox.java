/*
 * A singleton chat panel: getInstance builds it once, the constructor lays out two MenuButtons and
 * an InputBox, and onEvent, tick, setTopic and attach drive them. attach may store a ChatTarget; a
 * send passes the input text and the stored topic to that target, then resets the input. tick and
 * action 8000 share lastActionTime, so both go through one 1000 ms window. cinitclone must fill
 * the static tables before the constructor runs, because it reads every label and index from them.
 */
package client;

public final class ChatBox implements EventHandler {
   private static int[] intTable;
   public boolean active;
   public MenuButton chatTab;
   public MenuButton statusTab;
   public MenuButton logTab;
   public InputBox session;
   /**
    * Set only by attach; while it is null, tick and action 8000 send nothing and action 8001 skips
    * closeChat.
    */
   ChatTarget view;
   private String topic;
   private static ChatBox instance;
   private static String[] stringTable;
   private long lastActionTime;

   static {
      Static.regClass(0);
      cinitclone();
   }

   /**
    * Drops both tables and the singleton; cinitclone must run again before getInstance builds a
    * new ChatBox, since the constructor indexes intTable.
    */
   public static void clears() {
      intTable = null;
      stringTable = null;
      instance = null;
   }

   /**
    * With lastActionTime at 5000, a call at 5999 returns early and one at 6000 sends; the starting
    * value 0 lets the first send through.
    */
   public void tick() {
      if (this.view != null) {
         long now;
         // at most one message per second
         if (((now = System.currentTimeMillis()) - this.lastActionTime < 1000L ? -1 : (now - this.lastActionTime == 1000L ? 0 : 1)) < 0) {
            return;
         }

         this.lastActionTime = now;
         this.view.sendChat(this.session.getText(), this.topic);
         this.session.setText(stringTable[intTable[10]]);
         this.statusTab.label = Lang.closeLabel;
      }

   }

   /**
    * Only when Game.frameIndex2 equals 0 does the box become active (intTable[2] is 1) and, with
    * Game.editOnOpen, start editing; the topic replaces the session text either way.
    */
   public final void setTopic(String topic) {
      this.statusTab.label = Lang.closeLabel;
      this.topic = topic;
      if (Game.frameIndex2 == intTable[0]) {
         this.active = intTable[2] != 0;
         if (Game.editOnOpen) {
            this.session.beginEdit();
         }
      }

      this.session.text = topic;
   }

   @Override
   public final void onEvent(int action, Object source) {
      switch(action) {
      // send button
      case 8000:
         if (this.view != null) {
            long now;
            if (((now = System.currentTimeMillis()) - this.lastActionTime < 1000L ? -1 : (now - this.lastActionTime == 1000L ? 0 : 1)) < 0) {
               return;
            }

            this.lastActionTime = now;
            this.view.sendChat(this.session.getText(), this.topic);
            this.session.setText(stringTable[intTable[11]]);
            this.statusTab.label = Lang.closeLabel;
            return;
         }
      // Reached by fall-through when action is 8000 but view is null; the 8001 test then fails, so
      // nothing happens.
      default:
         // delete button: removes a character, closes the chat once the input is empty
         if (action == 8001) {
            this.session.deleteLastChar();
            // Compares with string entry 6 (intTable[12] is 6); on a match active turns false, as
            // intTable[0] is 0.
            if (this.session.getText().equals(stringTable[intTable[12]])) {
               this.active = intTable[0] != 0;
               if (this.view != null) {
                  this.view.closeChat();
               }
            }
         }

         return;
      }
   }

   /**
    * The check reads the session text as it stands before this call overwrites it with the topic;
    * only when that text differs from string entry 3 and Game.frameIndex2 is 0 are target and
    * active stored, otherwise view keeps its earlier value.
    */
   public final void attach(int mode, ChatTarget target, String topic) {
      this.statusTab.label = Lang.closeLabel;
      this.topic = topic;
      this.session.setMode(mode);
      if (!this.session.getText().equals(stringTable[intTable[9]]) && Game.frameIndex2 == intTable[0]) {
         this.view = target;
         this.active = intTable[2] != 0;
      }

      this.session.text = topic;
   }

   public static void cinitclone() {
      initIntTable();
      initStringTable();
   }

   public static ChatBox getInstance() {
      return instance == null ? (instance = new ChatBox()) : instance;
   }

   protected ChatBox() {
      this.active = intTable[0] != 0;
      this.lastActionTime = 0L;
      // The buttons get 8000 and 8001 with this as handler, the same values onEvent switches on.
      this.chatTab = new MenuButton(stringTable[intTable[0]], this, intTable[1], null, intTable[2], Game.screenHeight - Layout.offsetY + intTable[2]);
      this.statusTab = new MenuButton(stringTable[intTable[2]], this, intTable[3], null, Game.screenWidth - intTable[4], Game.screenHeight - Layout.offsetY + intTable[2]);
      this.logTab = null;
      this.session = new InputBox();
      this.session.name = stringTable[intTable[5]];
      this.session.height = intTable[6];
      this.session.width = Viewport.instance.getScaledWidth() - intTable[7];
      this.session.y = Layout.seedValue + intTable[5];
      this.session.enabled = intTable[2] != 0;
      this.session.setMaxLength(intTable[8]);
   }

   private static void initIntTable() {
      intTable = new int[15];
      intTable[0] = " ".length() & ~" ".length();
      intTable[1] = 8000;
      intTable[2] = " ".length();
      intTable[3] = 8001;
      intTable[4] = 73;
      intTable[5] = "  ".length();
      intTable[6] = 16;
      intTable[7] = 32;
      intTable[8] = 40;
      intTable[9] = "   ".length();
      intTable[10] = 4;
      intTable[11] = 5;
      intTable[12] = 6;
      intTable[13] = 7;
      intTable[14] = 8;
   }

   private static void initStringTable() {
      // intTable[13] is 7, giving slots 0 to 6; the indices used below, 0, 2, 5, 9, 10, 11 and 12
      // in intTable, resolve to 0 through 6.
      stringTable = new String[intTable[13]];
      stringTable[intTable[0]] = "Chat";
      stringTable[intTable[2]] = "Xoá";
      stringTable[intTable[5]] = "chat";
      stringTable[intTable[9]] = "";
      stringTable[intTable[10]] = "";
      stringTable[intTable[11]] = "";
      stringTable[intTable[12]] = "";
   }
}
