/*
 * Keeps the game's chat channels in order, along with which one is selected, in a shared instance
 * that getInstance creates on first use. The constructor builds four fixed channels of kinds 0, 1,
 * 3 and 4, gives each its opening text, and selects the first. addItem appends further channels of
 * kind 2, and setItemEntry routes a message to a channel by label, creating the channel on first
 * use. movePrevious and moveNext cycle the selection with wraparound, and a separate list of
 * labels is kept free of duplicates. clears resets all static state, so cinitclone must run again
 * before another instance is built.
 */
package game;

public final class ChatManager {
   private static String[] names;
   private static int[] constants;
   private static ChatManager instance = null;
   public ObjectList items;
   public ObjectList labels;
   public static boolean enabled = false;
   public int index;
   public static boolean visible = false;
   public static boolean dirty = false;
   public static boolean locked = false;

   static {
      Static.regClass(73);
      cinitclone();
   }

   public ChatManager() {
      this.items = new ObjectList();
      // The index is 0, so the first channel is selected from the start.
      this.index = constants[1];
      this.labels = new ObjectList();
      // Each fixed channel is named by entry 0 of its text table, and later entries of the same
      // table supply the lines added below.
      this.items.addElement(new ChatChannel(Texts.firstChannelTexts[constants[1]], constants[1]));
      this.items.addElement(new ChatChannel(Texts.secondChannelTexts[constants[1]], constants[0]));
      this.items.addElement(new ChatChannel(Texts.thirdChannelTexts[constants[1]], constants[2]));
      this.items.addElement(new ChatChannel(Texts.fourthChannelTexts[constants[1]], constants[3]));
      // Stored before the lines are added: a channel filled while its view is open asks getInstance
      // for the selected channel, which would otherwise build another list.
      instance = this;
      // The third channel receives entries 1, 2 and 3 of its table in that order, headed by
      // prefixes 0, 1 and 2.
      ChatChannel thirdItem = this.findItem(Texts.thirdChannelTexts[constants[1]]);
      thirdItem.setText(String.valueOf((new StringBuilder(names[constants[1]])).append(Texts.thirdChannelTexts[constants[0]])));
      thirdItem.setText(String.valueOf((new StringBuilder(names[constants[0]])).append(Texts.thirdChannelTexts[constants[4]])));
      thirdItem.setText(String.valueOf((new StringBuilder(names[constants[4]])).append(Texts.thirdChannelTexts[constants[2]])));
      ChatChannel secondItem = this.findItem(Texts.secondChannelTexts[constants[1]]);
      secondItem.setText(String.valueOf((new StringBuilder(names[constants[2]])).append(Texts.secondChannelTexts[constants[0]])));
      ChatChannel fourthItem = this.findItem(Texts.fourthChannelTexts[constants[1]]);
      fourthItem.setText(String.valueOf((new StringBuilder(names[constants[3]])).append(Texts.fourthChannelTexts[constants[0]])));
      ChatChannel firstItem = this.findItem(Texts.firstChannelTexts[constants[1]]);
      firstItem.setText(String.valueOf((new StringBuilder(names[constants[5]])).append(Texts.firstChannelTexts[constants[0]])));
   }

   public static ChatManager getInstance() {
      // Once set, the instance is reused until resetInstance or clears nulls it; the next call
      // then builds a fresh manager with newly added opening lines.
      if(isNull(instance)) {
         instance = new ChatManager();
      }

      return instance;
   }

   public static void resetInstance() {
      instance = null;
   }

   public final ChatChannel addItem(String label) {
      ChatChannel item = new ChatChannel(label, constants[4]);
      // Unless the config disables it, the notice goes in first, so it sits at index 0, the one
      // line that trimming never removes.
      if(isZero(GameConfig.privateNoticeDisabled?1:0)) {
         item.setText(String.valueOf((new StringBuilder(names[constants[6]])).append(Texts.privateChannelNotice)));
      }

      this.items.addElement(item);
      return item;
   }

   public final void setItemEntry(String label, String sender, String text) {
      ChatChannel item;
      // On a miss, a private channel is created and appended, so the first message to a new label
      // both creates the channel and writes to it.
      if(isNull((Object)(item = this.findItem(label)))) {
         item = this.addItem(label);
      }

      item.addEntry(sender, text);
   }

   public final ChatChannel findItem(String label) {
      // This is a linear scan from index 0. It returns the first channel whose label equals the
      // argument, or null when none does.
      for(int i = constants[1]; !isAtLeast(i, this.items.size()); ++i) {
         ChatChannel item;
         if(isNonZero((item = (ChatChannel)this.items.elementAt(i)).label.equals(label)?1:0)) {
            return item;
         }
      }

      return null;
   }

   public final void setIndex(int index) {
      this.index = index;
   }

   public final ChatChannel getSelectedItem() {
      return (ChatChannel)this.items.elementAt(this.index);
   }

   public final void movePrevious() {
      // Stepping back from 0 gives -1, which wraps to the last channel: with four channels, the
      // index becomes 3.
      this.index -= constants[0];
      if(isNegative(this.index)) {
         this.index = this.items.size() - constants[0];
      }

   }

   public final void moveNext() {
      this.index += constants[0];
      // Stepping past the last index wraps to the start: with four channels, 3 becomes 4, which
      // exceeds 3, so the index becomes 0.
      if(isGreater(this.index, this.items.size() - constants[0])) {
         this.index = constants[1];
      }

   }

   public final void selectLast() {
      this.index = this.items.size() - constants[0];
   }

   public final void selectItem(ChatChannel item) {
      this.index = this.items.indexOf(item);
   }

   public final void addLabel(String label) {
      // Labels are compared with equals, so a label that is already present is not added again.
      for(int i = constants[1]; !isAtLeast(i, this.labels.size()); ++i) {
         if(isNonZero(((String)this.labels.elementAt(i)).equals(label)?1:0)) {
            return;
         }
      }

      this.labels.addElement(label);
   }

   public final void removeLabel(String label) {
      // Only the first match is removed before returning; because addLabel skips duplicates, that
      // match is the only one.
      for(int i = constants[1]; !isAtLeast(i, this.labels.size()); ++i) {
         if(isNonZero(((String)this.labels.elementAt(i)).equals(label)?1:0)) {
            this.labels.removeElementAt(i);
            return;
         }
      }

   }

   public final boolean containsLabel(String label) {
      for(int i = constants[1]; !isAtLeast(i, this.labels.size()); ++i) {
         // constants[0] is 1 and constants[1] is 0, so these two returns yield true and false.
         if(isNonZero(((String)this.labels.elementAt(i)).equals(label)?1:0)) {
            return constants[0] != 0;
         }
      }

      return constants[1] != 0;
   }

   public static void clears() {
      names = null;
      constants = null;
      instance = null;
      enabled = false;
      visible = false;
      dirty = false;
      locked = false;
   }

   private static void initNames() {
      // There are seven prefixes: entries 0 to 5 head the fixed channels' opening lines, and entry
      // 6 heads the private-channel notice.
      names = new String[constants[7]];
      names[constants[1]] = "c8";
      names[constants[0]] = "c8";
      names[constants[4]] = "c8";
      names[constants[2]] = "c8";
      names[constants[3]] = "c8";
      names[constants[5]] = "c8";
      names[constants[6]] = "c2";
   }

   private static void initConstants() {
      constants = new int[9];
      constants[0] = " ".length();
      // This evaluates to 0, which serves as the first index and as the false value.
      constants[1] = ("  ".length() ^ (0x8c ^ 0xa6)) & (0x70 ^ 0x57 ^ (8 ^ 7) ^ -" ".length());
      constants[2] = "   ".length();
      constants[3] = 0xbd ^ 0xb9;
      constants[4] = "  ".length();
      // 155 XOR 158 gives 5. Likewise, two lines below, 131 XOR 132 gives 7, the prefix table's
      // length.
      constants[5] = 108 + 68 - 146 + 125 ^ 124 + 114 - 85 + 5;
      constants[6] = 0 ^ 6;
      constants[7] = 20 + 28 - -81 + 2 ^ 25 + 35 - -36 + 36;
      constants[8] = 0xad ^ 0xa5;
   }

   public static void cinitclone() {
      initConstants();
      initNames();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }
}
