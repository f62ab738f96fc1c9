/*
 * Holds one chat channel's lines as a bounded list of display strings, each wrapped to a fixed
 * width by the chat font. setText appends wrapped text unchanged. addEntry first appends a
 * prefixed sender line, then appends each wrapped line with a second prefix. Both then trim the
 * list and, if the reader was at the bottom, keep the open chat view scrolled to the end. The
 * static block builds the prefix and constant tables, and clears empties them.
 */
package game;

public final class ChatChannel {
   private static String[] prefixes;
   public ObjectList children;
   public String label;
   public int kind;
   private static int[] constants;

   static {
      Static.regClass(88);
      cinitclone();
   }

   public ChatChannel(String label, int kind) {
      this.children = new ObjectList();
      this.label = label;
      this.kind = kind;
   }

   public ChatChannel() {
      this.children = new ObjectList();
   }

   public final void setText(String text) {
      // Whether to follow new lines is decided before anything is added. It is on only when the
      // chat view is open, shows this channel, and its scroll line is the last index (size minus
      // 1): with 10 lines, a scrollLine of 9 qualifies and 8 does not.
      int keepAtEnd = constants[0];
      if(isNonZero(ChatScreen.isOpen?1:0) && isSame(ChatManager.getInstance().getSelectedItem(), this) && isEqual(ChatScreen.scrollLine, this.children.size() - constants[1])) {
         keepAtEnd = constants[1];
      }

      // The wrap width is 160, and each wrapped piece becomes its own entry in the list.
      ObjectList wrapped = Fonts.chatFont.wrapToList(text, constants[2]);

      for(int i = constants[0]; !isAtLeast(i, wrapped.size()); ++i) {
         this.children.addElement(wrapped.elementAt(i));
      }

      this.trimChildren();
      if(isNonZero(keepAtEnd)) {
         ChatScreen.getInstance().scrollToEnd();
      }
   }

   public final void addEntry(String sender, String text) {
      int keepAtEnd = constants[0];
      if(isNonZero(ChatScreen.isOpen?1:0) && isSame(ChatManager.getInstance().getSelectedItem(), this) && isEqual(ChatScreen.scrollLine, this.children.size() - constants[1])) {
         keepAtEnd = constants[1];
      }

      // The sender gets a line of its own ahead of the text, so one entry always takes at least
      // two slots of the limit.
      this.children.addElement(String.valueOf((new StringBuilder(prefixes[constants[0]])).append(sender)));
      ObjectList wrapped = Fonts.chatFont.wrapToList(text, constants[2]);

      for(int i = constants[0]; !isAtLeast(i, wrapped.size()); ++i) {
         this.children.addElement(String.valueOf((new StringBuilder(prefixes[constants[1]])).append(wrapped.elementAt(i))));
      }

      this.trimChildren();
      if(isNonZero(keepAtEnd)) {
         ChatScreen.getInstance().scrollToEnd();
      }
   }

   // Drops the oldest lines after the first one until the limit is met
   private void trimChildren() {
      // The limit is 50, so a list of 53 loses the lines at indexes 1, 2 and 3 in turn as later
      // lines shift down.
      while(!isAtMost(this.children.size(), constants[3])) {
         this.children.removeElementAt(constants[1]);
      }

   }

   /**
    * After this both tables are null, so cinitclone must run again before any channel adds text.
    */
   public static void clears() {
      prefixes = null;
      constants = null;
   }

   private static void initPrefixes() {
      prefixes = new String[constants[4]];
      prefixes[constants[0]] = "c3@";
      prefixes[constants[1]] = "c0";
   }

   private static void initConstants() {
      constants = new int[5];
      // This evaluates to 0, the starting index and initial flag value used throughout.
      constants[0] = (0x15 ^ 0x2f ^ (0xa6 ^ 0xa9)) & (0xdf ^ 0xae ^ (0x45 ^ 1) ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = 133 + 29 - 51 + 49;
      constants[3] = 0x99 ^ 0xab;
      constants[4] = "  ".length();
   }

   public static void cinitclone() {
      initConstants();
      initPrefixes();
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isSame(Object left, Object right) {
      return left == right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }
}
