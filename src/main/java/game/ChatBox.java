/*
 * Runs a single chat input bar: a send button, a delete button and an input field capped at 40
 * characters, all built from the constant tables. Callers set a target and title with attachSink,
 * or only a title with setText. Button presses arrive through accept, which either forwards the
 * typed text and title to the target, or deletes a character and closes the chat once the field is
 * empty. The connected flag, the sink and lastSendTime are shared by these paths.
 */
package game;

public final class ChatBox implements ActionHandler {
   public Button room;
   public boolean connected;
   /**
    * Filled by initIntConsts: [1]=8000 and [3]=8001 are the action codes that accept matches, and
    * [2] is 1, so intConsts[2] != 0 yields true while intConsts[0] != 0 yields false.
    */
   private static int[] intConsts;
   private static String[] strConsts;
   private String text;
   private static ChatBox instance = null;
   public InputField session;
   /**
    * Receives sends and close requests; only attachSink assigns it and nothing here clears it, so
    * closeChat leaves it in place.
    */
   ChatTarget sink;
   public Button sendChannel;
   public Button receiveChannel;
   /**
    * Starts at zero, so the first send always passes the one-second check.
    */
   private long lastSendTime = 0L;

   static {
      // The field initializers above run before this block; clears nulls the tables, so cinitclone
      // must run again before getInstance can build a new box.
      Static.regClass(0);
      cinitclone();
   }

   public static ChatBox getInstance() {
      if (instance == null) {
         instance = new ChatBox();
      }

      return instance;
   }

   protected ChatBox() {
      // Starts disconnected; the send button sits at x=1 and the delete button 73 pixels from the
      // right edge, both at one pixel below screen height minus the offset.
      this.connected = intConsts[0] != 0;
      this.sendChannel = new Button(strConsts[intConsts[0]], this, intConsts[1], null, intConsts[2], Config.screenHeight - Screen.offsetY + intConsts[2]);
      this.receiveChannel = new Button(strConsts[intConsts[2]], this, intConsts[3], null, Config.screenWidth - intConsts[4], Config.screenHeight - Screen.offsetY + intConsts[2]);
      this.room = null;
      this.session = new InputField();
      this.session.name = strConsts[intConsts[5]];
      this.session.height = intConsts[6];
      this.session.width = MainView.instance.getViewWidth() - intConsts[7];
      this.session.y = Screen.tickCount + intConsts[5];
      this.session.focused = intConsts[2] != 0;
      this.session.setMaxLength(intConsts[8]);
   }

   /**
    * Same send path as the send button in accept; a blocked send keeps the typed text, e.g. after
    * a send at 5000 ms a call at 5600 ms does nothing, while one at 6000 ms goes through.
    */
   public void flushPending() {
      long now;
      if (null != this.sink) {
         now = System.currentTimeMillis();
         // at most one message per second
         if (now - this.lastSendTime >= 1000L) {
            this.lastSendTime = now;
            this.sink.sendChat(this.session.getText(), this.text);
            this.session.setText(strConsts[intConsts[10]]);
            this.receiveChannel.text = Texts.closeLabel;
         }
      }

   }

   /**
    * Label, title, input mode and caption always update, but the sink and connected flag change
    * only when the field already holds text and Config.inputMode is 0; otherwise the previous sink
    * stays.
    */
   public final void attachSink(int mode, ChatTarget sink, String title) {
      this.receiveChannel.text = Texts.closeLabel;
      this.text = title;
      this.session.setInputMode(mode);
      if (!this.session.getText().equals(strConsts[intConsts[9]]) && Config.inputMode == 0) {
         this.sink = sink;
         this.connected = intConsts[2] != 0;
      }

      this.session.caption = title;
   }

   /**
    * Changes title and caption without touching the sink; in input mode 0 it marks the box
    * connected, and opens the editor when Config.autoFocusInput is set.
    */
   public final void setText(String title) {
      this.receiveChannel.text = Texts.closeLabel;
      this.text = title;
      if (Config.inputMode == 0) {
         this.connected = intConsts[2] != 0;
         if (Config.autoFocusInput) {
            this.session.openEditor();
         }
      }

      this.session.caption = title;
   }

   @Override
   public final void accept(int type, Object _obj) {
      switch(type) {
      // send button
      case 8000:
         if (null != this.sink) {
            long now = System.currentTimeMillis();
            // at most one message per second
            if (now - this.lastSendTime >= 1000L) {
               this.lastSendTime = now;
               this.sink.sendChat(this.session.getText(), this.text);
               this.session.setText(strConsts[intConsts[11]]);
               this.receiveChannel.text = Texts.closeLabel;
            }
         }
      // The send case runs on into this label and stops here.
      default:
         break;
      // delete button: removes a character, closes the chat once the input is empty
      case 8001:
         this.session.deleteChar();
         // Only the press that empties the field disconnects the box and asks the sink to close;
         // earlier presses just remove one character.
         if (this.session.getText().equals(strConsts[intConsts[12]])) {
            this.connected = intConsts[0] != 0;
            if (null != this.sink) {
               this.sink.closeChat();
            }
         }
      }

   }

   private static void initIntConsts() {
      intConsts = new int[15];
      intConsts[0] = 0;
      intConsts[1] = 8000;
      intConsts[2] = " ".length();
      intConsts[3] = 8001;
      intConsts[4] = 73;
      intConsts[5] = "  ".length();
      intConsts[6] = 16;
      intConsts[7] = 32;
      intConsts[8] = 40;
      intConsts[9] = "   ".length();
      intConsts[10] = 4;
      intConsts[11] = 5;
      intConsts[12] = 6;
      intConsts[13] = 7;
      intConsts[14] = 8;
   }

   private static void initStrConsts() {
      strConsts = new String[intConsts[13]];
      strConsts[intConsts[0]] = "Chat";
      strConsts[intConsts[2]] = "Xo" + "á";
      strConsts[intConsts[5]] = "chat";
      strConsts[intConsts[9]] = "";
      strConsts[intConsts[10]] = "";
      strConsts[intConsts[11]] = "";
      strConsts[intConsts[12]] = "";
   }

   public static void cinitclone() {
      initIntConsts();
      initStrConsts();
   }

   /**
    * After this, a constructor call fails on the null tables until cinitclone runs again.
    */
   public static void clears() {
      intConsts = null;
      strConsts = null;
      instance = null;
   }
}
