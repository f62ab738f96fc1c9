/*
 * Chat input overlay shared through one lazily built instance. openChat or openChatWith shows it
 * for a named recipient. The chat button (id 8000) or send() then passes the typed text to the
 * ChatPeer with that recipient. Both send paths share lastSendTime, so together they allow at most
 * one message per second. clears() drops the tables and the instance, and the next getInstance
 * rebuilds them.
 */
package game;

public final class ChatBox implements ActionHandler {
   public boolean visible = false;
   public InputBox inputBox;
   public GameButton chatButton;
   public GameButton deleteButton;
   /**
    * Within this class only openChatWith assigns it; while it is null, both send paths do nothing.
    */
   ChatPeer peer;
   private String recipient;
   public GameButton extraButton;
   /**
    * Example: after a send at 5000 ms, any send before 6000 ms is dropped, whichever path it comes
    * from.
    */
   private long lastSendTime = 0L;
   private static ChatBox instance = null;
   private static String[] texts;
   private static int[] numbers;

   static {
      Static.regClass(0);
      cinitclone();
   }

   protected ChatBox() {
      // The ids 8000 and 8001 are the ones onAction dispatches on. Both buttons sit one pixel
      // below the screen height less Metrics.offsetY: chat at x=1 and delete 73 px from the right
      // edge.
      this.chatButton = new GameButton(texts[0], this, 8000, null, 1, GameScreen.height - Metrics.offsetY + 1);
      this.deleteButton = new GameButton(texts[1], this, 8001, null, GameScreen.width - 73, GameScreen.height - Metrics.offsetY + 1);
      this.extraButton = null;
      this.inputBox = new InputBox();
      this.inputBox.name = texts[2];
      this.inputBox.height = 16;
      this.inputBox.width = GameApp.instance.getViewWidth() - 32;
      this.inputBox.x = Metrics.offsetX + 2;
      this.inputBox.focused = true;
      this.inputBox.setMaxLength(40);
   }

   /**
    * Leaves peer as it was, so a later send goes to whichever peer openChatWith last stored. The
    * box is shown, with the keyboard on touch screens, only when GameScreen.state is 0; the title
    * changes in any state.
    */
   public final void openChat(String name) {
      this.deleteButton.caption = Texts.deleteCaption;
      this.recipient = name;
      if(GameScreen.state == 0) {
         this.visible = true;
         if(GameScreen.touchScreen) {
            this.inputBox.openKeyboard();
         }
      }

      this.inputBox.title = name;
   }

   public final void openChatWith(int mode, ChatPeer peer, String name) {
      this.deleteButton.caption = Texts.deleteCaption;
      this.recipient = name;
      this.inputBox.setMode(mode);
      // Otherwise only the recipient, mode and title change, and the old peer is kept.
      if(!this.inputBox.getText().equals(texts[3]) && GameScreen.state == 0) {
         this.peer = peer;
         this.visible = true;
      }

      this.inputBox.title = name;
   }

   @Override
   public final void onAction(int id, Object source) {
      if(id == 8001) {
         this.inputBox.deleteChar();
         if(this.inputBox.getText().equals(texts[6])) {
            this.visible = false;
            if(this.peer != null) {
               this.peer.closeChat();
            }
         }
      } else if(id == 8000 && this.peer != null) {
         long now;
         // at most one message per second
         if((now = System.currentTimeMillis()) - this.lastSendTime < 1000L) {
            // Returning here keeps the typed text in the box, so it can be sent again.
            return;
         }

         this.lastSendTime = now;
         this.peer.sendChat(this.inputBox.getText(), this.recipient);
         this.inputBox.setText(texts[5]);
         this.deleteButton.caption = Texts.deleteCaption;
      }

   }

   public void send() {
      if(this.peer != null) {
         long now;
         // at most one message per second
         if((now = System.currentTimeMillis()) - this.lastSendTime < 1000L) {
            return;
         }

         this.lastSendTime = now;
         this.peer.sendChat(this.inputBox.getText(), this.recipient);
         this.inputBox.setText(texts[4]);
         this.deleteButton.caption = Texts.deleteCaption;
      }

   }

   public static ChatBox getInstance() {
      // After clears() both tables are null, so they are rebuilt before the constructor reads
      // texts.
      if(isNull(instance)) {
         if(isNull(texts)) {
            cinitclone();
         }
         instance = new ChatBox();
      }

      return instance;
   }

   private static boolean isNull(Object obj) {
      return obj == null;
   }

   public static void cinitclone() {
      initNumbers();
      initTexts();
   }

   private static void initNumbers() {
      numbers = new int[15];
      int[] chars = numbers;
      chars[0] = 0;
      chars[1] = 8000;
      chars[2] = 1;
      chars[3] = 8001;
      chars[4] = 73;
      chars[5] = 2;
      chars[6] = 16;
      chars[7] = 32;
      chars[8] = 40;
      chars[9] = 3;
      chars[10] = 4;
      chars[11] = 5;
      chars[12] = 6;
      chars[13] = 7;
      chars[14] = 8;

   }

   private static void initTexts() {
      // numbers[13] is 7, so texts gets seven slots, filled through numbers[0], [2], [5] and [9]
      // to [12].
      texts = new String[numbers[13]];
      String[] strings = texts;
      strings[numbers[0]] = "Chat";
      strings[numbers[2]] = "Xoá";
      strings[numbers[5]] = "chat";
      strings[numbers[9]] = "";
      strings[numbers[10]] = "";
      strings[numbers[11]] = "";
      strings[numbers[12]] = "";

   }

   public static void clears() {
      numbers = null;
      texts = null;
      instance = null;
   }
}
