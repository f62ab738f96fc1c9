/*
 * Runs one shared chat input: getInstance lazily builds a ChatBox with a TextInput and two
 * buttons, join sets the sender name and may attach a ChatListener, and handleEvent or tick pass
 * the input text and that name to the listener, throttled through lastSent to one send per 1000
 * ms. The static block fills intPool before strPool because strPool is sized and indexed from
 * intPool, and field initializers and methods read both pools.
 */
package unnamed;

public final class ChatBox implements ActionHandler {

   /**
    * Starts false because intPool[0] is 0; setName or join set it true (intPool[2] is 1) when
    * GameConfig.lockLevel is zero, and event 8001 can set it false again.
    */
   public boolean enabled = intPool[0] != 0;
   private static int[] intPool;
   private static String[] strPool;
   private String name;
   private static ChatBox instance;
   public TextInput channel;
   ChatListener listener;
   public UiButton primaryPane;
   public UiButton secondaryPane;
   public UiButton panel;
   private long lastSent = 0L;

   static {
      Static.regClass(0);
      cinitclone();
   }


   /**
    * Enables the box and may focus the input only when GameConfig.lockLevel is zero; it never
    * assigns listener, so sends still need an earlier join.
    */
   public final void setName(String name) {
      this.secondaryPane.label = Texts.deleteText;
      this.name = name;
      if(isZero(GameConfig.lockLevel)) {
         this.enabled = intPool[2] != 0;
         if(isNonZero(GameConfig.autoFocus?1:0)) {
            this.channel.activate();
         }
      }

      this.channel.title = name;
   }

   /**
    * Event 8000 sends the input text and replaces it with strPool[5]; event 8001 deletes one
    * character and, if the text then equals strPool[6], disables the box and calls closeChat.
    * Other ids are ignored, and 8000 with no listener does nothing.
    */
   @Override
   public final void handleEvent(int id, Object source) {
      switch(id) {
      case 8000:
         if(isNotNull(this.listener)) {
            long now;
            // at most one message per second
            if(isNegative(compareLong((now = System.currentTimeMillis()) - this.lastSent, 1000L))) {
               return;
            }

            this.lastSent = now;
            this.listener.sendMessage(this.channel.getText(), this.name);
            this.channel.setText(strPool[intPool[11]]);
            this.secondaryPane.label = Texts.deleteText;
            return ;
         }
         break;
      case 8001:
         this.channel.deleteChar();
         if(isNonZero(this.channel.getText().equals(strPool[intPool[12]])?1:0)) {
            this.enabled = intPool[0] != 0;
            if(isNotNull(this.listener)) {
               this.listener.closeChat();
            }
         }
      }

   }

   /**
    * Sends the same way as event 8000 and shares its throttle, so repeated calls still send at
    * most once per 1000 ms; the text is replaced with strPool[4].
    */
   public void tick() {
      if(isNotNull(this.listener)) {
         long now;
         if(isNegative(compareLongTimes((now = System.currentTimeMillis()) - this.lastSent, 1000L))) {
            return;
         }

         this.lastSent = now;
         this.listener.sendMessage(this.channel.getText(), this.name);
         this.channel.setText(strPool[intPool[10]]);
         this.secondaryPane.label = Texts.deleteText;
      }

   }

   /**
    * Assigns the listener and enables the box only when the input text differs from strPool[3] and
    * GameConfig.lockLevel is zero; name, input mode and title are updated either way.
    */
   public final void join(int mode, ChatListener listener, String name) {
      this.secondaryPane.label = Texts.deleteText;
      this.name = name;
      this.channel.setInputMode(mode);
      if(isZero(this.channel.getText().equals(strPool[intPool[9]])?1:0) && isZero(GameConfig.lockLevel)) {
         this.listener = listener;
         this.enabled = intPool[2] != 0;
      }

      this.channel.title = name;
   }

   protected ChatBox() {
      // The buttons get 8000 and 8001, the ids handleEvent switches on, with this box as handler;
      // a scaled width of 480 gives the input x 16 and width 448.
      this.primaryPane = new UiButton(strPool[intPool[0]], this, intPool[1], null, intPool[2], GameConfig.screenHeight - GameWorld.cameraY + intPool[2]);
      this.secondaryPane = new UiButton(strPool[intPool[2]], this, intPool[3], null, GameConfig.screenWidth - intPool[4], GameConfig.screenHeight - GameWorld.cameraY + intPool[2]);
      this.panel = null;
      this.channel = new TextInput();
      this.channel.name = strPool[intPool[5]];
      this.channel.x = intPool[6];
      this.channel.width = Display.instance.getScaledWidth() - intPool[7];
      this.channel.y = GameWorld.startTime + intPool[5];
      this.channel.visible = intPool[2] != 0;
      this.channel.setMaxLength(intPool[8]);
   }

   public static ChatBox getInstance() {
      ChatBox box;
      if(isNull(instance)) {
         box = instance = new ChatBox();
      } else {
         box = instance;
      }

      return box;
   }

   private static void initIntPool() {
      intPool = new int[15];
      intPool[0] = 0;
      intPool[1] = 8000;
      intPool[2] = " ".length();
      intPool[3] = 8001;
      intPool[4] = 73;
      intPool[5] = "  ".length();
      intPool[6] = 16;
      intPool[7] = 32;
      intPool[8] = 40;
      intPool[9] = "   ".length();
      intPool[10] = 4;
      intPool[11] = 5;
      intPool[12] = 6;
      intPool[13] = 7;
      intPool[14] = 8;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   /**
    * Afterwards, building a ChatBox or calling a method that reads the pools throws
    * NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      intPool = null;
      strPool = null;
      instance = null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static int compareLong(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static int compareLongTimes(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static void initStrPool() {
      strPool = new String[intPool[13]];
      strPool[intPool[0]] = "Chat";
      strPool[intPool[2]] = "Xo\u00e1";
      strPool[intPool[5]] = "chat";
      strPool[intPool[9]] = "";
      strPool[intPool[10]] = "";
      strPool[intPool[11]] = "";
      strPool[intPool[12]] = "";
   }

   public static void cinitclone() {
      initIntPool();
      initStrPool();
   }
}
