/*
 * Holds one tab's text as a list of lines that are already wrapped for display. addText and
 * addLabeledText wrap incoming text with the chat font, append the pieces, trim the oldest lines
 * and then may scroll the view. They scroll only if the message screen is visible, this tab is the
 * board's current one, and the view sits on the last line. In that case the open view keeps
 * following new text, and otherwise the reader's scroll position is left alone.
 */
package game;

public final class MessageTab {
   public String label;
   public int order;
   /**
    * One string per drawn line, in order; both add methods append here and trimLines removes from
    * the front.
    */
   public ObjectList wrappedLines = new ObjectList();
   private static int[] constants;
   private static String[] prefixes;

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isSame(Object left, Object right) {
      return left == right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isEqualTo(int left, int right) {
      return left == right;
   }

   public final void addText(String text) {
      // The follow decision is made before appending, because the check compares scrollLine with
      // the old last index; with 10 lines and scrollLine 9, the view follows.
      int followEnd = constants[0];
      if (isNonZero(MessageScreen.visible ? 1 : 0) && isSame(MessageBoard.getInstance().getCurrent(), this) && isEqualTo(MessageScreen.scrollLine, this.wrappedLines.size() - constants[1])) {
         followEnd = constants[1];
      }

      // Wraps to a width of 160 (133 + 29 - 51 + 49).
      ObjectList wrapped = Fonts.chatFont.wrapToList(text, constants[2]);
      int index = constants[0];

      while(!isAtLeast(index, wrapped.size())) {
         this.wrappedLines.addElement(wrapped.elementAt(index));
         ++index;
      }

      // Trimming before the scroll keeps the count at 50, so the scroll lands on the last line kept.
      this.trimLines();
      if (isNonZero(followEnd)) {
         MessageScreen.getInstance().scrollToEnd();
      }
   }

   // Keeps at most 50 lines; the first line is never dropped.
   private void trimLines() {
      while(!isAtMost(this.wrappedLines.size(), constants[3])) {
         this.wrappedLines.removeElementAt(constants[1]);
      }

   }

   public static void cinitclone() {
      initConstants();
      initStrings();
   }

   static {
      Static.regClass(88);
      cinitclone();
   }

   public MessageTab(String label, int order) {
      this.label = label;
      this.order = order;
   }

   public MessageTab() {
   }

   private static void initStrings() {
      prefixes = new String[constants[4]];
      prefixes[constants[0]] = "c3@";
      prefixes[constants[1]] = "c0";
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = (0x15 ^ 0x2f ^ (0xa6 ^ 0xa9)) & (0x7b ^ 0x40 ^ (0x45 ^ 1) ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = 133 + 29 - 51 + 49;
      constants[3] = 0x99 ^ 0xab;
      constants[4] = "  ".length();
   }

   public static void clears() {
      prefixes = null;
      constants = null;
   }

   public final void addLabeledText(String sender, String text) {
      int followEnd = constants[0];
      if (isNonZero(MessageScreen.visible ? 1 : 0) && isSame(MessageBoard.getInstance().getCurrent(), this) && isEqualTo(MessageScreen.scrollLine, this.wrappedLines.size() - constants[1])) {
         followEnd = constants[1];
      }

      // The sender goes on a header line of its own with the first prefix, and each wrapped
      // message line gets the second prefix; the header counts toward the line limit.
      this.wrappedLines.addElement(prefixes[constants[0]] + sender);
      ObjectList wrapped = Fonts.chatFont.wrapToList(text, constants[2]);
      int index = constants[0];

      while(!isAtLeast(index, wrapped.size())) {
         this.wrappedLines.addElement(prefixes[constants[1]] + wrapped.elementAt(index));
         ++index;
      }

      this.trimLines();
      if (isNonZero(followEnd)) {
         MessageScreen.getInstance().scrollToEnd();
      }
   }
}
